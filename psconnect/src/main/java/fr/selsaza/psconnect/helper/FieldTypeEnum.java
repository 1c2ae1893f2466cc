/*
 * Maps each field kind to its PSNext field type code, each a distinct power of two.
 */
package fr.selsaza.psconnect.helper;

public enum FieldTypeEnum {

	BUILTIN(1), FORMULA(2), FILTER(4), USER_DEFINED(8);

	private int psnextfieldType;

	private FieldTypeEnum(int psnextfieldType) {
		this.psnextfieldType = psnextfieldType;
	}

	public int getPsnextfieldType() {
		return psnextfieldType;
	}
}
