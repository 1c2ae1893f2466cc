/*
 * Exports or imports the session's configuration as text through a temporary file. Export has the
 * session write the file, then reads it back as UTF-8. Import writes the UTF-8 text, then has the
 * session read it. The BitSet given at construction selects which parts of the configuration both
 * directions handle.
 */
package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.BitSet;

import org.apache.log4j.Logger;

public class ImportExportCFGManagerImpl extends AbstractManagerImpl implements ImportExportCFGManager {

	private static Logger log = Logger.getLogger(ImportExportCFGManagerImpl.class);
	/**
	 * parts of the configuration: bit 0 field definitions, bit 1 calendars, bit 2 table lookups
	 */
	private BitSet configs;

	/**
	 * All the parts of the configuration.
	 */
	public ImportExportCFGManagerImpl(Session session) {
		this(session, new BitSet());
		// set(0, 3) sets bits 0, 1 and 2 (the end is exclusive), so all three parts are selected.
		configs.set(0, 3);
	}

	public ImportExportCFGManagerImpl(Session session, BitSet configs) {
		super(session);
		// The set is kept by reference, so later changes the caller makes to it affect both
		// operations.
		this.configs = configs;
	}

	@Override
	public String exportCFGAsString() throws BusinessException {
		try {
			File tmpFile = File.createTempFile("cfg-", ".psconnect");
			try {
				session.exportConfiguration(tmpFile.getAbsolutePath(), configs);
				// The file is read only after exportConfiguration returns.
				return new String(Files.readAllBytes(tmpFile.toPath()), "UTF-8");
			} finally {
				// This runs on success or failure, so the temp file is removed either way; an
				// IOException from the delete is wrapped below.
				Files.delete(tmpFile.toPath());
			}
		} catch (IOException e) {
			log.error(e.getMessage(), e);
			throw new TechnicalException(e);
		} catch (PSException e) {
			log.error("problème technique à la exportation de <" + configs + "> ", e);
			throw new TechnicalException(e);
		}
	}

	@Override
	public String importCFGFromString(String cfg) throws BusinessException {
		// importConfiguration writes its report into this buffer, which becomes the return value.
		StringBuffer stringBuffer = new StringBuffer();
		try {
			File tmpFile = File.createTempFile("cfg-", ".psconnect");
			try {
				Files.write(tmpFile.toPath(), cfg.getBytes("UTF-8"));
				// The session reads the file while it still exists, before the finally block
				// deletes it.
				session.importConfiguration(tmpFile.getAbsolutePath(), configs, stringBuffer);
			} finally {
				Files.delete(tmpFile.toPath());
			}
		} catch (IOException e) {
			log.error(e.getMessage(), e);
			throw new TechnicalException(e);
		} catch (PSException e) {
			log.error(e.getMessage(), e);
			throw new TechnicalException(e);
		}
		return stringBuffer.toString();
	}

}
