/*
 * Declares an enum with no constants, so values() returns an empty array and a variable of this
 * type can only hold null.
 */
package fr.selsaza.psconnect.service.enumeration;

public enum TimesheetStatusEnum {
}
