/*
 * Maps project version constants to integer version ids and back, throwing TechnicalException for
 * an id that no constant carries.
 */
package fr.selsaza.psconnect.service.enumeration;

import fr.selsaza.psconnect.exception.TechnicalException;

public enum ProjectVersionEnum {

    WORKING(1),
    WORKING2(2),
    WORKING3(3),
    WORKING4(4),
    WORKING5(5),
    OBJECTIVE(6),
    OBJECTIVE2(7),
    OBJECTIVE3(8),
    TEMPLATE(15),
    PUBLISHED(0);

    /**
     * Ids 1 to 5 are the WORKING constants, 6 to 8 the OBJECTIVE constants, 15 is TEMPLATE and 0
     * is PUBLISHED. Ids 9 to 14 belong to no constant.
     */
    private int versionId;

    ProjectVersionEnum(int versionId) {
        this.versionId = versionId;
    }

    public int getVersionId() {
        return this.versionId;
    }

    /**
     * Uses a linear scan, so an id of 0 returns PUBLISHED even though it is declared last, and 9
     * throws.
     */
    public static ProjectVersionEnum findProjectVersionEnumByVersionId(int versionId) {
        for (ProjectVersionEnum projectVersionEnum : ProjectVersionEnum.values()) {
            if (projectVersionEnum.versionId == versionId) {
                return projectVersionEnum;
            }
        }

        throw new TechnicalException("Project version unknown <" + versionId + ">");
    }

}
