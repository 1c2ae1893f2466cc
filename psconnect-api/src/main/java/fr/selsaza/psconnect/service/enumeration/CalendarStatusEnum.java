/*
 * Maps calendar status codes 0 to 3 to constants and back. getStatusId gives the code of a
 * constant, and the static lookup turns a stored code into its constant or fails.
 */
package fr.selsaza.psconnect.service.enumeration;

import fr.selsaza.psconnect.exception.TechnicalException;

public enum CalendarStatusEnum {

    WORKING(0),
    REWORK(1),
    SUBMITTED(2),
    APPROVED(3);

    private int statusId;

    CalendarStatusEnum(int statusId) {
        this.statusId = statusId;
    }

    public int getStatusId() {
        return statusId;
    }

    /**
     * Scans values() in order and widens each int code to long for the comparison. For example, 2
     * returns SUBMITTED, while 4 or -1 matches nothing and throws TechnicalException naming that
     * code.
     */
    public static CalendarStatusEnum findCalendarStatusEnumByStatusId(long statusId) {
        for (CalendarStatusEnum calendarStatusEnum : CalendarStatusEnum.values()) {
            if (calendarStatusEnum.statusId == statusId) {
                return calendarStatusEnum;
            }
        }

        throw new TechnicalException("calendar status unknown <" + statusId + ">");
    }
}
