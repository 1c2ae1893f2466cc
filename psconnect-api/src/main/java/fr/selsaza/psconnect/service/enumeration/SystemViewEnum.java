/*
 * Declares two system view constants with no codes or methods.
 */
package fr.selsaza.psconnect.service.enumeration;

public enum SystemViewEnum {
    ADD_PROJECT_ACCESS, ASSIGNMENT_OPTIONS
}
