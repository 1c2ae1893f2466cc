/*
 * Moves XML between strings or DOM nodes and the PSNext session, which reads and writes files, so
 * each operation goes through a temporary file. Exports let exportXMLAsFile have the session write
 * the file, then read it as text or parse it with JXPath. Imports write the string to a file and
 * hand its path to session.importXML. The xmlprocess value set at construction goes to every
 * session call, and deleteTemp removes the file afterwards.
 */
package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.xml.DocumentContainer;
import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public class ImportExportXMLManagerImpl extends AbstractManagerImpl implements ImportExportXMLManager {

	private static Logger log = Logger.getLogger(ImportExportXMLManagerImpl.class);
	
	/**
	 * choix du fichier xml à exporter et importer
	 */
	private long xmlprocess = 20479L;
	
	/**
	 * These import defaults are passed unchanged to session.importXML; nothing in this class
	 * assigns them after initialisation.
	 */
	private String defaultResOrg = "";
	private String defaultCostItemOrg = "";
	private String defaultUserOrg = "";
	private boolean createUser = true;


	public ImportExportXMLManagerImpl(Session session) {
		super(session);
	}
	
	/**
	 * Uses the given xmlprocess instead of the default for every export and import made by this
	 * instance.
	 */
	public ImportExportXMLManagerImpl(Session session, long xmlprocess) {
		super(session);
		this.xmlprocess = xmlprocess;
	}

	@Override
	public String exportXMLAsString() throws BusinessException {
		File tmpFile = exportXMLAsFile();
		StringBuilder stringBuilder = new StringBuilder();
		try (BufferedReader bufferedReader = new BufferedReader(new FileReader(tmpFile))) {
			String line;
			// readLine strips line terminators and they are not added back, so the returned string
			// has its lines joined without breaks.
			while ((line = bufferedReader.readLine()) != null) {
				stringBuilder.append(line);
			}
		} catch (IOException e) {
			log.error(e.getMessage(), e);
			throw new TechnicalException(e);
		} finally {
			// The temp file is removed once read, or once reading it has failed.
			deleteTemp(tmpFile);
		}
		return stringBuilder.toString();
	}
	
	private void deleteTemp(File tmpFile) {
		// A failed deletion is only logged as a warning and never throws, so it cannot replace the
		// caller's result or exception.
		if (tmpFile.delete()) {
			if(log.isDebugEnabled()) log.debug("suppression du fichier temporel : <" + tmpFile + ">");
		} else {
			log.warn("lors de l'exporation la suppression de <" + tmpFile + "> n'a pas été réalisée.");
		}
	}

	@Override
	public Node exportXMLAsNode() throws BusinessException {
		File tmpFile = exportXMLAsFile();
		DocumentContainer container;
		try {
			container = new DocumentContainer(tmpFile.toURL());
		} catch (MalformedURLException e) {
			log.error(e.getMessage(), e);
			throw new TechnicalException(e);
		}
		// Parser options: comments and element-content whitespace are dropped, and entity
		// references are expanded in the returned tree.
		container.setIgnoringComments(true);
		container.setIgnoringElementContentWhitespace(true);
		container.setExpandEntityReferences(true);
		try {
			return (Node) JXPathContext.newContext(container).selectSingleNode("/");
		} finally {
			// The document is parsed by then, so the temp file is no longer needed.
			deleteTemp(tmpFile);
		}
	}

	private File exportXMLAsFile() {
		File tmpFile;
		try {
			// The random number and xmlprocess form the name prefix; createTempFile adds its own
			// unique part and the .psconnect suffix.
			tmpFile = File.createTempFile(Math.round(Math.random()*Long.MAX_VALUE) + "-" + xmlprocess, ".psconnect");
		} catch (IOException e) {
			log.error(e.getMessage(), e);
			throw new TechnicalException(e);
		}
		if(log.isDebugEnabled()) log.debug("création d'un fichier temporel pour l'exportation de <" + xmlprocess + "> : <" + tmpFile + ">");
		try {
			session.exportXML(tmpFile.getAbsolutePath(), xmlprocess);
		} catch (PSException e) {
			log.error("problème technique à la exportation de <" + xmlprocess + "> ", e);
			throw new TechnicalException(e);
		}
		return tmpFile;
	}

	@Override
	public String importXMLFromString(String xml) throws BusinessException {
		File tmpFile;
		try {
			tmpFile = File.createTempFile(Math.round(Math.random()*Long.MAX_VALUE) + "-" + xmlprocess, ".psconnect");
			if(log.isDebugEnabled()) log.debug("création d'un fichier temporel pour l'imporation de <" + xmlprocess + "> : <" + tmpFile + ">");
		} catch (IOException e) {
			log.error(e.getMessage(), e);
			throw new TechnicalException(e);
		}
		try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(tmpFile))) {
			bufferedWriter.write(xml);
		} catch (IOException e) {
			log.error(e.getMessage(), e);
			throw new TechnicalException(e);
		}
		StringBuffer stringBuffer = new StringBuffer();
		try {
			// The session appends text to stringBuffer during the import, and that text becomes
			// the method's return value.
			session.importXML(tmpFile.getAbsolutePath(), xmlprocess, defaultResOrg, defaultCostItemOrg, createUser, defaultUserOrg, stringBuffer);
		} catch (PSException e) {
			log.error(e.getMessage(), e);
			throw new TechnicalException(e);
		} finally {
			deleteTemp(tmpFile);
		}
		return stringBuffer.toString();
	}

}
