/*
 * Pairs four type constants with the codes 1, 2, 4 and 8, the same codes FieldTypeEnum uses, and
 * resolves a code to its constant.
 */
package fr.selsaza.psconnect.service.enumeration;

import fr.selsaza.psconnect.exception.TechnicalException;

public enum TypeEnum {

    BUILTIN(1),
    FORMULA(2),
    FILTER(4),
    USER_DEFINED(8);

    private int typeId;

    TypeEnum(int typeId) {
        this.typeId = typeId;
    }

    /**
     * No getter exposes the code, so callers can only go from code to constant. An unmatched code
     * such as 3 throws TechnicalException.
     */
    public static TypeEnum findTypeEnumByTypeId(int typeId) {
        for (TypeEnum typeEnum : TypeEnum.values()) {
            if (typeEnum.typeId == typeId) {
                return typeEnum;
            }
        }

        throw new TechnicalException("type unknown <" + typeId + ">");
    }

}
