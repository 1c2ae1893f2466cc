/*
 * Declares five view constants with no codes, several of which share names with PlannerViewEnum.
 */
package fr.selsaza.psconnect.service.enumeration;

public enum PortfolioViewEnum {
    PROJECTS, GNATT, RANKING, TASK_UTILIZATION, GRAPHS
}
