/*
 * Abstract base for criteria that test one named field. It stores only the field name and leaves
 * getType and the value type T to subclasses.
 */
package fr.selsaza.psconnect.service.criterion;

import java.io.Serializable;

public abstract class FieldCriterion <T extends Serializable> implements Criterion {
	private static final long serialVersionUID = -6001335177952007031L;
	private String fieldName;
	
	public FieldCriterion(String fieldName) {
		super();
		this.fieldName = fieldName;
	}

	/**
	 * @return the fieldName
	 */
	public String getFieldName() {
		return fieldName;
	}
}
