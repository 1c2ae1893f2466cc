/*
 * Criterion stating that a named field's value must be one of expectedValues. It always reports
 * InValues as its type.
 */
package fr.selsaza.psconnect.service.criterion;

import java.io.Serializable;

public class InValueCriterion <T extends Serializable> extends FieldCriterion<T> {
	private static final long serialVersionUID = 828741294014877590L;
	
	private T[] expectedValues;

	/**
	 * The array is stored as given, not copied, so later changes by the caller show through
	 * getExpectedValues.
	 */
	public InValueCriterion(String fieldName, T[] expectedValues) {
		super(fieldName);
		this.expectedValues = expectedValues;
	}

	public T[] getExpectedValues() {
		return expectedValues;
	}

	public CriterionEnum getType() {
		return CriterionEnum.InValues;
	}
}
