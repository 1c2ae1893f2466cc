/*
 * Copies a named table lookup definition from SystemDataManager into nested maps: the outer map is
 * keyed by row identifier and the inner ones by column identifier, both in identifier order. The
 * first definition whose name matches is used. null is returned when none matches, and PS errors
 * become TechnicalException.
 */
package fr.selsaza.psconnect.service;

import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.TableLookupDefinition;

import fr.selsaza.psconnect.manager.SystemDataManager;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class TableLookupServiceImpl implements TableLookupService {

	private static final Logger log = Logger.getLogger(TableLookupServiceImpl.class);

	private SystemDataManager systemDataManager;

	public TableLookupServiceImpl(SystemDataManager systemDataManager) {
		this.systemDataManager = systemDataManager;
	}

	public Map<Serializable, Map<Serializable, Serializable>> getTableLookupById(final String tableLookupId)
			throws BusinessException, TechnicalException {
		for (TableLookupDefinition tableLookupDefinition : this.systemDataManager.getTableLookupDefinition()) {
			// tableLookupId must not be null, since equals is called on it.
			if (tableLookupId.equals(tableLookupDefinition.getName())) {
				try {
					// Both maps are sized to the identifier counts up front.
					Map<Serializable, Map<Serializable, Serializable>> rows = new LinkedHashMap<Serializable, Map<Serializable, Serializable>>(
							tableLookupDefinition.getRowIdentifiers().size());
					for (Serializable row : tableLookupDefinition.getRowIdentifiers()) {
						// A repeated row identifier keeps its first column map, and the repeat is
						// only logged. Rows [A, B, A] give two entries, A then B.
						if (rows.get(row) == null) {
							Map<Serializable, Serializable> cols = new LinkedHashMap<Serializable, Serializable>(
									tableLookupDefinition.getColIdentifiers().size());
							for (Serializable column : tableLookupDefinition.getColIdentifiers()) {
								cols.put(column, (Serializable) tableLookupDefinition.getValue(row, column));
							}
							rows.put(row, cols);
						} else {
							log.warn("already exists : " + row);
						}
					}
					// Returning here means later definitions with the same name are never read.
					return rows;
				} catch (PSException e) {
					log.error(e.getLocalizedMessage(), e);
					throw new TechnicalException(e, e.getLocalizedMessage());
				}
			}
		}
		return null;
	}

}
