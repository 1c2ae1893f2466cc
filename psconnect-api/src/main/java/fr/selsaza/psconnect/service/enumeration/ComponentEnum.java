/*
 * Assigns each component a long id that is a single power of two, and converts an id back to its
 * constant by linear search.
 */
package fr.selsaza.psconnect.service.enumeration;

import fr.selsaza.psconnect.exception.TechnicalException;

/**
 * Les identifiants sont des puissances de deux (flags).
 */
public enum ComponentEnum {

    RESOURCES(1L),
    PROJECT_CONTROL(2L),
    PLANNER(4L),
    COST_ITEMS(8L),
    APPROVALS(16L),
    MYWORK(32L),
    COLLABORATION(64L),
    REPORTS(128L),
    SYSTEM(256L),
    USERS(512L),
    PORTFOLIO_CONTROL(32768L),
    ;

    /**
     * Each id has exactly one bit set: 1 up to 512, then 32768. Ids of several components can
     * therefore be ORed into one mask without overlap.
     */
    private long componentId;

    ComponentEnum(long componentId) {
        this.componentId = componentId;
    }

    public long getComponentId() {
        return componentId;
    }

    /**
     * Only an exact single id matches. A combined mask such as 3 (RESOURCES | PROJECT_CONTROL)
     * equals no constant's id and throws TechnicalException.
     */
    public static ComponentEnum findComponentEnumByComponentId(long componentId) {
        for (ComponentEnum componentEnum : ComponentEnum.values()) {
            if (componentEnum.componentId == componentId) {
                return componentEnum;
            }
        }

        throw new TechnicalException("component unknown <" + componentId + ">");
    }

}
