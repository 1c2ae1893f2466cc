/*
 * Links four field type constants to the codes 1, 2, 4 and 8, and resolves a code back to its
 * constant.
 */
package fr.selsaza.psconnect.service.enumeration;

import fr.selsaza.psconnect.exception.TechnicalException;

public enum FieldTypeEnum {

    BUILT_IN(1),
    FORMULA(2),
    FILTER(4),
    USER_DEFINED(8);

    private int fieldType;

    FieldTypeEnum(int fieldType) {
        this.fieldType = fieldType;
    }

    public int getFieldType() {
        return this.fieldType;
    }

    /**
     * Only an exact code matches. A sum such as 3, or 0, throws TechnicalException with the code
     * in its message.
     */
    public static FieldTypeEnum findFieldTypeEnumByFieldType(int fieldType) {
        for (FieldTypeEnum fieldTypeEnum : FieldTypeEnum.values()) {
            if (fieldTypeEnum.fieldType == fieldType) {
                return fieldTypeEnum;
            }
        }

        throw new TechnicalException("type de champs inconnu <" + fieldType + ">");
    }

}
