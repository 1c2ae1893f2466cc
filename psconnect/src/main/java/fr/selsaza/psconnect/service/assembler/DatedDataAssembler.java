/*
 * Builds a PSNext `DatedData` from a `DatedDataDTO` by passing its value, start and finish in that
 * order. The typed public methods differ only in the DTO's value type and all delegate to one
 * private method.
 */
package fr.selsaza.psconnect.service.assembler;

import com.selsaza.psnext.api.DatedData;

import fr.selsaza.psconnect.service.dto.DatedDataDTO;

import java.io.Serializable;
import java.util.Date;

/**
 * Makes the PSNext DatedData of a DatedDataDTO: its value, start and finish.
 */
public class DatedDataAssembler {

	public static DatedData assembleDoubleDatedData(DatedDataDTO<Double> datedDataDTO) {
		return assemble(datedDataDTO);
	}

	public static DatedData assembleIntDatedData(DatedDataDTO<Integer> datedDataDTO) {
		return assemble(datedDataDTO);
	}

	public static DatedData assembleLongDatedData(DatedDataDTO<Long> datedDataDTO) {
		return assemble(datedDataDTO);
	}

	public static DatedData assembleStringDatedData(DatedDataDTO<String> datedDataDTO) {
		return assemble(datedDataDTO);
	}

	public static DatedData assembleDateDatedData(DatedDataDTO<Date> datedDataDTO) {
		return assemble(datedDataDTO);
	}

	public static DatedData assembleBooleanDatedData(DatedDataDTO<Boolean> datedDataDTO) {
		return assemble(datedDataDTO);
	}

	/**
	 * Accepting any serializable value type lets all six public variants share this one
	 * constructor call; a null DTO throws `NullPointerException` here.
	 */
	private static DatedData assemble(DatedDataDTO<? extends Serializable> datedDataDTO) {
		return new DatedData(datedDataDTO.getValue(), datedDataDTO.getStart(), datedDataDTO.getFinish());
	}
}
