/*
 * Enumerates three plain constants with no numeric code, so only name() and ordinal() tell them
 * apart.
 */
package fr.selsaza.psconnect.service.enumeration;

public enum ApprovalViewEnum {
  SUMMARY,
  TIMESHEET,
  CALENDAR
}
