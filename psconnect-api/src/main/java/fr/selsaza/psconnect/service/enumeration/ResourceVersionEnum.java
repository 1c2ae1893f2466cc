/*
 * Maps the two resource version constants to ids 1 and 0 and back. WORKING and PUBLISHED use the
 * same ids as the matching constants in ProjectVersionEnum.
 */
package fr.selsaza.psconnect.service.enumeration;

import fr.selsaza.psconnect.exception.TechnicalException;

public enum ResourceVersionEnum {

    WORKING(1),
    PUBLISHED(0);

    private int versionId;

    ResourceVersionEnum(int versionId) {
        this.versionId = versionId;
    }

    public int getVersionId() {
        return this.versionId;
    }

    /**
     * Any id other than 0 or 1, for example 2, throws TechnicalException with that id in the
     * message.
     */
    public static ResourceVersionEnum findResouceVersionEnumByVersionId(int versionId) {
        for (ResourceVersionEnum resourceVersionEnum : ResourceVersionEnum.values()) {
            if (resourceVersionEnum.versionId == versionId) {
                return resourceVersionEnum;
            }
        }

        throw new TechnicalException("Resource version unknown <" + versionId + ">");
    }

}
