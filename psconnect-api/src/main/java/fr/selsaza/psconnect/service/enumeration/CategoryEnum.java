/*
 * Pairs each category constant with a numeric id and resolves an id back to its constant through a
 * linear lookup that throws on an unknown id.
 */
package fr.selsaza.psconnect.service.enumeration;

import fr.selsaza.psconnect.exception.TechnicalException;

public enum CategoryEnum {

    COST_ITEM(11),
    COST_ITEM_ASSIGNMENT(12),
    COST_ITEM_CATEGORY(15),
    GLOBAL(0),
    JOB_CLASSIFICATION(8),
    LABOR_ASSIGNMENT(5),
    MYWORK_TASKS(16),
    ORGANIZATION(7),
    PENDING_ORGANIZATION(13),
    PROJECT(1),
    RESOURCE(6),
    SKILL(9),
    TASK(2),
    TASKLINK(3),
    TASKSTEP(4),
    TIMESHEET(14),
    USER(10),
    RESOURCE_REQUEST(20),
    RESOURCE_COMMITMENT(21),
    ISSUE(17),
    DOCUMENT(22);

    /**
     * Ids are unique but neither contiguous nor in declaration order. No constant carries 18 or
     * 19, so looking up either value throws.
     */
    private int categoryId;

    CategoryEnum(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Matching ignores declaration order. For example, 0 returns GLOBAL even though GLOBAL is
     * declared fourth, and 22 returns DOCUMENT.
     */
    public static CategoryEnum findCategoryEnumByCategoryId(int categoryId) {
        for (CategoryEnum categoryEnum : CategoryEnum.values()) {
            if (categoryEnum.categoryId == categoryId) {
                return categoryEnum;
            }
        }

        throw new TechnicalException("category unknown <" + categoryId + ">");
    }

}
