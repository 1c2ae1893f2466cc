package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.service.exception.BusinessException;

import java.util.BitSet;

import org.apache.log4j.Logger;

public class ImportExportCFGManagerImpl extends AbstractManagerImpl implements ImportExportCFGManager {

	@SuppressWarnings("unused")
	private static Logger log = Logger.getLogger(ImportExportCFGManagerImpl.class);
	@SuppressWarnings("unused")
	private BitSet configs;

	public ImportExportCFGManagerImpl(Session session) {
		super(session);
	}

	public ImportExportCFGManagerImpl(Session session, BitSet configs) {
		super(session);
	}

	@Override
	public String exportCFGAsString() throws BusinessException {
		return null;
	}

	@Override
	public String importCFGFromString(String cfg) throws BusinessException {
		return null;
	}

}
