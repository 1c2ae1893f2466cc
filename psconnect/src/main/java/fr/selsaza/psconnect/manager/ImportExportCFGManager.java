/*
 * Contract for exporting a configuration as a string and importing one from a string.
 */
package fr.selsaza.psconnect.manager;

import fr.selsaza.psconnect.service.exception.BusinessException;

public interface ImportExportCFGManager {

	String exportCFGAsString() throws BusinessException;

	String importCFGFromString(String cfg) throws BusinessException;
}
