/*
 * Declares three report view constants with no codes or methods.
 */
package fr.selsaza.psconnect.service.enumeration;

public enum ReportViewEnum {
    REPORT, STATIC, FAVORIS
}
