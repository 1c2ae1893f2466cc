/*
 * Keys for the part of the day in the calendar service's non-work period maps.
 */
package fr.selsaza.psconnect.service.enumeration;

public enum MatinApresMidiJourneeEnum {
	Matin,ApresMidi,Journee;
}
