package fr.selsaza.psconnect.helper;

/**
 * Permet de transcrire les valeurs des constantes de type de données PSNext
 *
 */
public enum DataTypeEnum {

	/**
	 * Codes are not in declaration order (TIME is 10, after BOOLEAN at 3), so use
	 * getPsnextDataType(), never ordinal().
	 */
	INT(0),
	DOUBLE(1),
	STRING(2),
	BOOLEAN(3),
	TIME(10),
	DATE(4),
	DURATION(5),
	RATE(6),
	EFFORT(7),
	COST(8),
	COSTPERUNIT(15),
	COSTRATE(9),
	UNIT(16),
	UNITRATE(17);

	private int psnextDatatype;

	private DataTypeEnum(int psnextDatatype) {
		this.psnextDatatype = psnextDatatype;
	}

	public int getPsnextDataType() {
		return psnextDatatype;
	}

}
