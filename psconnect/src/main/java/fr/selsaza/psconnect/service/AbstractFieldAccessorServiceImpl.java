/*
 * Loads, once per service, an ordered name-to-definition map of the field definitions for one
 * category, then uses it to move values between Serializable maps and FieldAccessor objects.
 * Subclasses pass their category to the constructor. transfertMapSerializableToFieldAccessor
 * writes map entries onto an accessor, but only for names found in the definition map.
 * createFieldAccessorToMap reads the requested fields, or every known field when none are given,
 * into an insertion-ordered map. PS API exceptions are turned into BusinessException or
 * TechnicalException.
 */
package fr.selsaza.psconnect.service;

import com.selsaza.psnext.api.AccessException;
import com.selsaza.psnext.api.DataFormatException;
import com.selsaza.psnext.api.DatedData;
import com.selsaza.psnext.api.FieldAccessor;
import com.selsaza.psnext.api.FieldDefinition;
import com.selsaza.psnext.api.InvalidDataException;
import com.selsaza.psnext.api.PSException;

import fr.selsaza.psconnect.helper.FieldTypeEnum;
import fr.selsaza.psconnect.manager.SystemDataManager;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class AbstractFieldAccessorServiceImpl {

	/**
	 * getClass() makes messages go to the logger of the concrete subclass, not this class.
	 */
	protected final Logger log = Logger.getLogger(getClass());

	/**
	 * Filled only by the constructor. Its keys decide which incoming entries are written, and its
	 * value order gives the default field order for reads.
	 */
	protected Map<String, FieldDefinition> _fieldDefinitionsMap = new LinkedHashMap<String, FieldDefinition>();

	/**
	 * category is passed unchanged to getFieldList for each of the four field types. Only
	 * InvalidDataException is caught here, and it is rethrown as TechnicalException carrying the
	 * same message.
	 */
	public AbstractFieldAccessorServiceImpl(SystemDataManager systemDataManager, int category)
			throws BusinessException, TechnicalException {
		try {
			if (log.isDebugEnabled()) {
				log.debug("Récuperation des métadonnées pour la categorie " + category);
			}
			// Four lists are merged in the order built-in, user-defined, formula, filter. A name seen
			// again replaces the earlier definition but keeps its first position in the LinkedHashMap.
			for (FieldDefinition fieldDefinition : systemDataManager.getFieldDefinitions().getFieldList(category,
					FieldTypeEnum.BUILTIN.getPsnextfieldType())) {
				this._fieldDefinitionsMap.put(fieldDefinition.getName(), fieldDefinition);
			}
			for (FieldDefinition fieldDefinition : systemDataManager.getFieldDefinitions().getFieldList(category,
					FieldTypeEnum.USER_DEFINED.getPsnextfieldType())) {
				this._fieldDefinitionsMap.put(fieldDefinition.getName(), fieldDefinition);
			}
			for (FieldDefinition fieldDefinition : systemDataManager.getFieldDefinitions().getFieldList(category,
					FieldTypeEnum.FORMULA.getPsnextfieldType())) {
				this._fieldDefinitionsMap.put(fieldDefinition.getName(), fieldDefinition);
			}
			for (FieldDefinition fieldDefinition : systemDataManager.getFieldDefinitions().getFieldList(category,
					FieldTypeEnum.FILTER.getPsnextfieldType())) {
				this._fieldDefinitionsMap.put(fieldDefinition.getName(), fieldDefinition);
			}
			if (log.isDebugEnabled()) {
				log.debug("Fin de la récuperation des métadonnes pour la categorie " + category);
			}
		} catch (InvalidDataException ide) {
			this.log.error(ide.getLocalizedMessage(), ide);
			throw new TechnicalException(ide, ide.getLocalizedMessage());
		}
	}

	/**
	 * A null or empty map is a no-op, so callers may pass null. Entries are applied one by one in
	 * map order; the first failure stops the loop, and values already set stay on the accessor.
	 */
	@SuppressWarnings("unchecked")
	protected void transfertMapSerializableToFieldAccessor(Map<String, Serializable> map, FieldAccessor fieldAccessor)
			throws BusinessException {
		if (map == null || map.isEmpty()) {
			return;
		}
		for (Map.Entry<String, Serializable> entry : map.entrySet()) {
			transfertEntrySerializableToFieldAccessor(fieldAccessor, entry);
		}
	}

	@SuppressWarnings("unchecked")
	protected void transfertEntrySerializableToFieldAccessor(FieldAccessor fieldAccessor, Map.Entry<String, Serializable> entry)
			throws BusinessException {
		if (log.isDebugEnabled()) {
			log.debug("Assignation de la valeur du champs : " + entry.getKey() + " avec la valeur : " + entry.getValue());
		}
		// A key with no known definition is skipped silently, without an exception.
		if (this._fieldDefinitionsMap.containsKey(entry.getKey())) {
			try {
				// The runtime type of the value picks the setter, checked in this order. A value
				// of any other type, such as Float, or a null value, is skipped without error.
				if (entry.getValue() instanceof Double) {
					fieldAccessor.setDoubleField(entry.getKey(), (Double) entry.getValue());
				} else if (entry.getValue() instanceof Integer) {
					fieldAccessor.setIntField(entry.getKey(), (Integer) entry.getValue());
				} else if (entry.getValue() instanceof Boolean) {
					fieldAccessor.setBooleanField(entry.getKey(), (Boolean) entry.getValue());
				} else if (entry.getValue() instanceof Long) {
					fieldAccessor.setLongField(entry.getKey(), (Long) entry.getValue());
				} else if (entry.getValue() instanceof String) {
					fieldAccessor.setStringField(entry.getKey(), (String) entry.getValue());
				} else if (entry.getValue() instanceof Date) {
					fieldAccessor.setDateField(entry.getKey(), (Date) entry.getValue());
				} else if (entry.getValue() instanceof List) {
					// A list's type is judged by its first element only. ["a","b"] goes to
					// setStringListField and a list of DatedData goes to setDatedData. An empty
					// list, or one that starts with another type, is not written.
					List values = (List) entry.getValue();
					if (!values.isEmpty()) {
						if (values.iterator().next() instanceof String) {
							fieldAccessor.setStringListField(entry.getKey(), values);
						} else if (values.iterator().next() instanceof DatedData) {
							fieldAccessor.setDatedData(entry.getKey(), values);
						}
					}
				}
			} catch (InvalidDataException e) {
				// The field name and value go into the message, and nothing is logged. The
				// DataFormat and Access cases below are logged before being wrapped.
				throw new BusinessException(e, "Donnée invalide pour <" + entry.getKey() + "> " + entry.getValue());
			} catch (DataFormatException e) {
				this.log.error(e.getMessage(), e);
				throw new BusinessException(e);
			} catch (AccessException e) {
				this.log.error(e.getMessage(), e);
				throw new BusinessException(e);
			} catch (PSException e) {
				this.log.error(e.getMessage(), e);
				// Any other PSException is treated as technical rather than business.
				throw new TechnicalException(e);
			}
		}
	}

	/**
	 * With fields null, every known definition name is read in definition order. An empty
	 * collection, unlike null, yields an empty map. The result keeps the order of fields, and a
	 * name given twice ends up as one key.
	 */
	protected Map<String, Serializable> createFieldAccessorToMap(FieldAccessor fieldAccessor, Collection<String> fields)
			throws BusinessException {
		if (fields == null) {
			// LinkedHashSet keeps definition order and drops duplicate names.
			fields = new LinkedHashSet<String>();
			for (FieldDefinition fieldDefinition : _fieldDefinitionsMap.values()) {
				fields.add(fieldDefinition.getName());
			}
			if (log.isDebugEnabled()) {
				log.debug("Constitution de la liste des champs : " + fields);
			}
		}
		Map<String, Serializable> map = new LinkedHashMap<String, Serializable>();
		for (String field : fields) {
			if (log.isDebugEnabled()) {
				log.debug("Récuperation de la valeur du champs : " + field);
			}
			try {
				map.put(field, (Serializable) fieldAccessor.getValue(field));
			} catch (PSException e) {
				// A failure on the "Calendar" field is only logged; any other field aborts
				if (!"Calendar".equalsIgnoreCase(field)) {
					this.log.error(e.getMessage(), e);
					throw new TechnicalException(e);
				} else {
					// The put was never reached, so the Calendar key is absent from the result
					// rather than mapped to null.
					if (log.isDebugEnabled()) {
						log.debug(e.getLocalizedMessage(), e);
					}
				}
			}
		}
		return map;
	}
}
