/*
 * Enumerates six interval constants from HOUR to YEAR, with no attached codes.
 */
package fr.selsaza.psconnect.service.enumeration;

public enum IntervalEnum {
  HOUR,
  DAY,
  WEEK,
  MONTH,
  QUATER,
  YEAR
}
