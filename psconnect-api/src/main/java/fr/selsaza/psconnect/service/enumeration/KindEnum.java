/*
 * Associates four kind constants with the codes 0 to 3, and offers only the code-to-constant
 * direction.
 */
package fr.selsaza.psconnect.service.enumeration;

import fr.selsaza.psconnect.exception.TechnicalException;

public enum KindEnum {

  NORMAL(0),
  LIST(1),
  DISTRIBUTED(2),
  DATED(3);

  /**
   * This field is read only by the lookup below. A code outside 0 to 3 makes that lookup throw
   * TechnicalException.
   */
  private int kindId;

  KindEnum(int kindId) {
    this.kindId = kindId;
  }

  public static KindEnum findKindEnumByKindId(int kindId) {
    for (KindEnum kindEnum : KindEnum.values()) {
      if (kindEnum.kindId == kindId) {
        return kindEnum;
      }
    }

    throw new TechnicalException("genre inconnu <" + kindId + ">");
  }

}
