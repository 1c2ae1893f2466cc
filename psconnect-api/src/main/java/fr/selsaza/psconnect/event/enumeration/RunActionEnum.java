/*
 * Enumerates three run positions: BEFORE, AFTER and INSTEAD_OF.
 */
package fr.selsaza.psconnect.event.enumeration;

public enum RunActionEnum {
	BEFORE, AFTER, INSTEAD_OF;
}
