/*
 * The kinds a Criterion reports through getType: a match among values, or a negation.
 */
package fr.selsaza.psconnect.service.criterion;

public enum CriterionEnum {
	InValues,Not;
}
