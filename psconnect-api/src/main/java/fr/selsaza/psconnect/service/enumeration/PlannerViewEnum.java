/*
 * Declares eight view constants on one line, with no attached codes or behaviour.
 */
package fr.selsaza.psconnect.service.enumeration;

public enum PlannerViewEnum {
    PROJECT, GNATT, NETWORK, OUTLINE, TASK_UTILIZATION, RESOURCE_UTILIZATION, COST_UTILIZATION, GRAPHS
}
