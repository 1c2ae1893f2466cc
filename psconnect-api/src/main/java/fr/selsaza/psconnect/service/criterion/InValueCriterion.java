package fr.selsaza.psconnect.service.criterion;

import java.io.Serializable;

/**
 * Simple helper to allow caller defining a criterion on a value
 * 
 * @param <T>
 *            type of value of this criterion
 */
public class InValueCriterion<T extends Serializable> extends FieldCriterion<T> {

	/** the serialVersionUID 828741294014877590 */
	private static final long serialVersionUID = 828741294014877590L;
	private T[] expectedValues;

	/**
	 * The array is stored as given, not copied, so later changes by the caller show through
	 * getExpectedValues.
	 */
	public InValueCriterion(final String fieldName, final T[] expectedValues) {
		super(fieldName);
		this.expectedValues = expectedValues;
	}

	public T[] getExpectedValues() {
		return expectedValues;
	}

	@Override
	public CriterionEnum getType() {
		return CriterionEnum.InValues;
	}

}
