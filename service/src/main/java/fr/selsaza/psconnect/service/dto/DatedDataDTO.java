/*
 * A serializable holder of one value with its start and finish dates, read only through getters.
 */
package fr.selsaza.psconnect.service.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * one value with its start and finish dates
 */
public class DatedDataDTO<T extends Serializable> implements Serializable {
	private static final long serialVersionUID = -3315408746519287243L;

	private T value;
	private Date start;
	private Date finish;

	public DatedDataDTO(T value, Date start, Date finish) {
		super();
		this.value = value;
		this.start = start;
		this.finish = finish;
	}

	public T getValue() {
		return value;
	}

	public Date getStart() {
		return start;
	}

	public Date getFinish() {
		return finish;
	}

	@Override
	public String toString() {
		// Prints as [value,start,finish], and a missing date prints as null, e.g. [1,null,null].
		return "[" + value + "," + start + "," + finish + "]";
	}
}
