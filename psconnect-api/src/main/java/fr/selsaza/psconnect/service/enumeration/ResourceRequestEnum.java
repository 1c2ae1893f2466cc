/*
 * Lists five request actions, from APPROVE to SUBMIT, as plain constants with no codes.
 */
package fr.selsaza.psconnect.service.enumeration;

public enum ResourceRequestEnum {
    APPROVE, RECALL, REVISE, REWORK, SUBMIT
}
