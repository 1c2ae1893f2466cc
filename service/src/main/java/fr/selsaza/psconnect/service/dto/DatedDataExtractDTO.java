/*
 * Pairs one value with the list of DatedDataDTO entries recorded for it; the list starts as an
 * empty LinkedList and setDatedDatas replaces it wholesale.
 */
package fr.selsaza.psconnect.service.dto;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * one value with its associated DatedData
 */
public class DatedDataExtractDTO<T extends Serializable> implements Serializable {

	/**
	 * the serialVersionUID -8725412410708114187
	 */
	private static final long serialVersionUID = -8725412410708114187L;
	private T lum;
	private List<DatedDataDTO<T>> datedDatas = new LinkedList<DatedDataDTO<T>>();

	public DatedDataExtractDTO(T v) {
		super();
		lum = v;
	}

	public T getValue() {
		return lum;
	}

	public void setValue(T value) {
		this.lum = value;
	}

	public List<DatedDataDTO<T>> getDatedDatas() {
		return datedDatas;
	}

	public void setDatedDatas(List<DatedDataDTO<T>> datedDatas) {
		this.datedDatas = datedDatas;
	}

	/**
	 * <p>
	 * Dated Data lum value: [VALUE] values: FIRST_ITEM_OF_DATEDDATA..[NB]
	 * */
	@Override
	public String toString() {
		// Shows at most the first two entries, joined with no separator, and appends the total
		// count when there are more: entries printing A, B, C give "AB .. [3 elements]". One or
		// two entries end with a period, and an empty list gives "empty".
		String result;
		Iterator<DatedDataDTO<T>> it = datedDatas.iterator();
		if (it.hasNext()) {
			result = it.next().toString();
			if (it.hasNext()) {
				result += it.next().toString();
				if (it.hasNext()) {
					result += " .. [" + datedDatas.size() + " elements]";
				} else {
					result += "."; // end of sentence
				}
			} else {
				result += "."; // end of sentence
			}
		} else {
			result = "empty";
		}
		return "Dated Data lum value: " + lum + " values: " + result;
	}

}
