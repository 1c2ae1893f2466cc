/*
 * Checks two string helpers: the bean name derived from a service class, and the text of a
 * dated-data extract.
 */
package fr.selsaza.psconnect.service;

import static org.junit.Assert.assertEquals;

import fr.selsaza.psconnect.service.dto.DatedDataDTO;
import fr.selsaza.psconnect.service.dto.DatedDataExtractDTO;
import fr.selsaza.psconnect.service.exception.PSConnectNaming;

import org.junit.Test;

public class ServiceTypesTest {

	@Test
	public void nameBeanIsTheClassNameAfterThePrefix() {
		assertEquals(".service.ProjectService", PSConnectNaming.getNameBean(ProjectService.class));
	}

	@Test
	public void datedDataExtractShowsAtMostTwoEntries() {
		// An empty list prints as empty. With up to two entries, each entry is shown and a period
		// ends the text. Beyond two, only the first two appear, followed by the entry count.
		DatedDataExtractDTO<Integer> extract = new DatedDataExtractDTO<Integer>(7);
		assertEquals("Dated Data lum value: 7 values: empty", extract.toString());
		for (int i = 1; i <= 5; i++) {
			extract.getDatedDatas().add(new DatedDataDTO<Integer>(i, null, null));
			if (i == 2) {
				assertEquals("Dated Data lum value: 7 values: [1,null,null][2,null,null].", extract.toString());
			}
		}
		assertEquals("Dated Data lum value: 7 values: [1,null,null][2,null,null] .. [5 elements]", extract.toString());
	}
}
