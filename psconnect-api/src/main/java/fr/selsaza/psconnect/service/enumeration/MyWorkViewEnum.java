/*
 * Lists five view constants with no codes, so they are identified only by name and ordinal.
 */
package fr.selsaza.psconnect.service.enumeration;

public enum MyWorkViewEnum {
    OVERVIEW,
    TIMESHEET,
    CALENDAR,
    TASKS,
    MYGANTT
}
