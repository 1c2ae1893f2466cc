/*
 * Copies a map of serializable values onto a PS FieldAccessor, treating each key as a field name
 * and choosing the setter from the value's runtime type. Lists go to setListField.
 * DatedDataExtractDTO values are converted element by element through DatedDataAssembler and set
 * with setDatedData. Scalar values use the matching typed setter. Null values leave the field
 * untouched, and each PS failure is logged and rethrown as a TechnicalException naming the
 * category, field and value; because the public method declares no exceptions, TechnicalException
 * travels unchecked.
 */
package fr.selsaza.psconnect.service.assembler;

import com.selsaza.psnext.api.AccessException;
import com.selsaza.psnext.api.DataFormatException;
import com.selsaza.psnext.api.DatedData;
import com.selsaza.psnext.api.FieldAccessor;
import com.selsaza.psnext.api.InvalidDataException;
import com.selsaza.psnext.api.PSException;

import fr.selsaza.psconnect.service.dto.DatedDataDTO;
import fr.selsaza.psconnect.service.dto.DatedDataExtractDTO;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class FieldAccessorAssembler extends MapSerializableAssembler {

	private static final Logger log = Logger.getLogger(FieldAccessorAssembler.class);

	/**
	 * A null or empty map does nothing. Entries are applied in the map's iteration order, and the
	 * first failing entry stops the loop, leaving fields set by earlier entries in place.
	 */
	public static void transfertMapSerializableToFieldAccessor(Map<String, Serializable> map, FieldAccessor fieldAccessor) {
		if (map == null || map.isEmpty()) {
			return;
		}

		for (Map.Entry<String, Serializable> entry : map.entrySet()) {
			transfertEntrySerializableToFieldAccessor(fieldAccessor, entry);
		}
	}
	
	@SuppressWarnings("unchecked")
	private static void transfertEntrySerializableToFieldAccessor(FieldAccessor fieldAccessor, 
				Map.Entry<String, Serializable> entry) {
		// The old value is read only when debug logging is on, solely for the log line after
		// assignment. Otherwise it stays null and no extra read happens.
		Object oldValue = null;
		Serializable value = entry.getValue();
		String key = entry.getKey();

		if (log.isDebugEnabled()) {
			log.debug("Try affect the value: <" + value + "> on the category: <" 
					+ fieldAccessor.getCategoryName() + "> field: <" + key + ">");
			try {
				oldValue = fieldAccessor.getValue(key);
			} catch (PSException e) {
				log.warn("error when retrieve old value", e);
			}
		}
		// Because nulls are skipped, a field cannot be cleared through this map.
		if (value == null) {
			// set nothing
			return;
		}
		try {

			// Lists and dated extracts are tested before scalar types; every other value goes to
			// assignSimpleData.
			if (value instanceof List<?>) {
				fieldAccessor.setListField(key, (List<Object>) value);
			} else if (value instanceof DatedDataExtractDTO) {
				assignDatedData(fieldAccessor, key, (DatedDataExtractDTO<?>) value);
			} else {
				assignSimpleData(fieldAccessor, key, value);
			}
			if (log.isDebugEnabled()) {
				log.debug("Affected value: <" + value + "> on the category: <" 
						+ fieldAccessor.getCategoryName() + "> field: <" + key 
						+ ">, oldValue: <" + oldValue + ">");
			}
			
		} catch (InvalidDataException e) {
			String message = "Invalid data error on category <" + fieldAccessor.getCategoryName() 
					+ "> field:" + key + "> and value :<" + value + ">";
			log.error(message, e);
			throw new TechnicalException(e, message);
		} catch (DataFormatException e) {
			String message = "Data format error on category <" + fieldAccessor.getCategoryName() 
					+ "> field: <" + key + "> and value :<"	+ value + ">";
			log.error(message, e);
			throw new TechnicalException(e, message);
		} catch (AccessException e) {
			String message = "Access error on category <" + fieldAccessor.getCategoryName() 
					+ "> field: <" + key + "> and value :<" + value + ">";
			log.error(message);
			throw new TechnicalException(e, message);
		} catch (PSException e) {
			String message = "Technical error on category <" + fieldAccessor.getCategoryName() 
					+ "> field: <" + key + "> and value :<" + value + ">";
			log.error(message, e);
			throw new TechnicalException(e, message);
		}
	}

	private static void assignSimpleData(FieldAccessor fieldAccessor, String key, Serializable value) throws DataFormatException, PSException {
		// Each type maps to its own typed setter. Any type outside these six, a Float or
		// BigDecimal for instance, is logged and rejected with TechnicalException.
		if (value instanceof Double) {
			fieldAccessor.setDoubleField(key, (Double) value);
		} else if (value instanceof Integer) {
			fieldAccessor.setIntField(key, (Integer) value);
		} else if (value instanceof Boolean) {
			fieldAccessor.setBooleanField(key, (Boolean) value);
		} else if (value instanceof Long) {
			fieldAccessor.setLongField(key, (Long) value);
		} else if (value instanceof String) {
			fieldAccessor.setStringField(key, (String) value);
		} else if (value instanceof Date) {
			// For example, new Date(-1L) leaves the field as it was, while new Date(0L) is set.
			if (((Date) value).getTime() != -1) { // une date à -1 n'est pas affectée
				fieldAccessor.setDateField(key, (Date) value);
			}
		} else {
			log.error("Category <" + fieldAccessor.getCategoryName() + "> field: <" + key
					+ "> is not known datedData datatype value: <" + value + ">");
			throw new TechnicalException("Category <" + fieldAccessor.getCategoryName() + "> field: <" + key
					+ "> is not known datedData datatype value: <" + value + ">");
		}
	}
	
	@SuppressWarnings("unchecked")
	private static void assignDatedData(FieldAccessor fieldAccessor, String key, DatedDataExtractDTO<?> dataExtractDTO) throws DataFormatException,
				PSException {

		// An empty list returns without touching the field, so existing dated data is never
		// cleared this way.
		if (dataExtractDTO.getDatedDatas().isEmpty()) {
			return;
		}
		List<DatedData> datedDatas = new LinkedList<DatedData>();
		// The element type is decided by getValue(), not by the elements, and the unchecked casts
		// assume all elements share that type. A null getValue() matches no branch and ends in the
		// TechnicalException below.
		if (dataExtractDTO.getValue() instanceof Double) {
			DatedDataExtractDTO<Double> datedDataExtractDTO = (DatedDataExtractDTO<Double>) dataExtractDTO;
			for (DatedDataDTO<Double> datedDataDTO : datedDataExtractDTO.getDatedDatas()) {
				datedDatas.add(DatedDataAssembler.assembleDoubleDatedData(datedDataDTO));
			}
		} else if (dataExtractDTO.getValue() instanceof Integer) {
			DatedDataExtractDTO<Integer> datedDataExtractDTO = (DatedDataExtractDTO<Integer>) dataExtractDTO;
			for (DatedDataDTO<Integer> datedDataDTO : datedDataExtractDTO.getDatedDatas()) {
				datedDatas.add(DatedDataAssembler.assembleIntDatedData(datedDataDTO));
			}
		} else if (dataExtractDTO.getValue() instanceof Long) {
			DatedDataExtractDTO<Long> datedDataExtractDTO = (DatedDataExtractDTO<Long>) dataExtractDTO;
			for (DatedDataDTO<Long> datedDataDTO : datedDataExtractDTO.getDatedDatas()) {
				datedDatas.add(DatedDataAssembler.assembleLongDatedData(datedDataDTO));
			}
		} else if (dataExtractDTO.getValue() instanceof String) {
			DatedDataExtractDTO<String> datedDataExtractDTO = (DatedDataExtractDTO<String>) dataExtractDTO;
			for (DatedDataDTO<String> datedDataDTO : datedDataExtractDTO.getDatedDatas()) {
				datedDatas.add(DatedDataAssembler.assembleStringDatedData(datedDataDTO));
			}
		} else if (dataExtractDTO.getValue() instanceof Date) {
			DatedDataExtractDTO<Date> datedDataExtractDTO = (DatedDataExtractDTO<Date>) dataExtractDTO;
			for (DatedDataDTO<Date> datedDataDTO : datedDataExtractDTO.getDatedDatas()) {
				datedDatas.add(DatedDataAssembler.assembleDateDatedData(datedDataDTO));
			}
		} else if (dataExtractDTO.getValue() instanceof Boolean) {
			DatedDataExtractDTO<Boolean> datedDataExtractDTO = (DatedDataExtractDTO<Boolean>) dataExtractDTO;
			for (DatedDataDTO<Boolean> datedDataDTO : datedDataExtractDTO.getDatedDatas()) {
				datedDatas.add(DatedDataAssembler.assembleBooleanDatedData(datedDataDTO));
			}
		} else {
			throw new TechnicalException("unknow dated data type");
		}
		// All elements are converted before this single call, so a conversion failure leaves the
		// field unchanged.
		fieldAccessor.setDatedData(key, datedDatas);
	}
}
