/*
 * Translates between data type constants and the integer codes held in psnextDataType, in both
 * directions.
 */
package fr.selsaza.psconnect.service.enumeration;

import fr.selsaza.psconnect.exception.TechnicalException;

public enum DataTypeEnum {

    AUTO(-1),
    INT(0),
    DOUBLE(1),
    TEXTE(2),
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

    /**
     * Codes run from -1 for AUTO up to 17 and are unique. Declaration order differs from code
     * order: TIME is 10 yet is declared before DATE at 4.
     */
    private int psnextDataType;

    DataTypeEnum(int psnextDatatype) {
        this.psnextDataType = psnextDatatype;
    }

    public int getPsnextDataType() {
        return this.psnextDataType;
    }

    /**
     * The fieldType argument is compared with the data type code. For example, 15 returns
     * COSTPERUNIT, while 11 to 14 match no constant and throw.
     */
    public static DataTypeEnum findDataTypeEnumByFieldType(int fieldType) {
        for (DataTypeEnum dataTypeEnum : DataTypeEnum.values()) {
            if (dataTypeEnum.psnextDataType == fieldType) {
                return dataTypeEnum;
            }
        }

        throw new TechnicalException("type de champs inconnu <" + fieldType + ">");
    }

}
