/*
 * Contract for exporting XML as a string or DOM Node, and for importing XML given as a string.
 */
package fr.selsaza.psconnect.manager;

import fr.selsaza.psconnect.service.exception.BusinessException;

import org.w3c.dom.Node;

public interface ImportExportXMLManager {
	String exportXMLAsString() throws BusinessException;
	Node exportXMLAsNode() throws BusinessException;
	String importXMLFromString(String xml) throws BusinessException;
}
