/*
 * Common type of search criteria; getType reports the CriterionEnum kind, so consumers can branch
 * on it.
 */
package fr.selsaza.psconnect.service.criterion;

import java.io.Serializable;

public interface Criterion extends Serializable{
	public CriterionEnum getType();
}
