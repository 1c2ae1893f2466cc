package fr.selsaza.psconnect.service.exception;

public class PSConnectNaming {
	public static final String PREFIX="fr.selsaza.psconnect";
	
	public static String getNameBean(final Class clazz){
		// Cuts by length only: fr.selsaza.psconnect.service.ProjectService gives
		// .service.ProjectService; shorter names make substring throw.
		return clazz.getName().substring(PSConnectNaming.PREFIX.length());
	}
}
