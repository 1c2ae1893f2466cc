/*
 * Declares three resource view constants with no codes or methods.
 */
package fr.selsaza.psconnect.service.enumeration;

public enum ResourceViewEnum {
    RESOURCE, RESOURCE_AC, RESOURCE_UTILIZATION
}
