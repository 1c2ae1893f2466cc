/*
 * Checks that the assembler writes a map of serializable values into a field accessor, here
 * resource R1 from the sample. It covers plain values, lists, dated data, an unset date, and the
 * errors raised for bad input.
 */
package fr.selsaza.psconnect.service.assembler;

import static fr.selsaza.psconnect.SampleInstance.day;
import static fr.selsaza.psconnect.SampleInstance.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.selsaza.psnext.api.DatedData;
import com.selsaza.psnext.api.Resource;

import fr.selsaza.psconnect.SampleInstance;
import fr.selsaza.psconnect.manager.ResourceManagerImpl;
import fr.selsaza.psconnect.service.dto.DatedDataDTO;
import fr.selsaza.psconnect.service.dto.DatedDataExtractDTO;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class FieldAccessorAssemblerTest {

	private Resource resource;

	@Before
	public void login() throws Exception {
		resource = new ResourceManagerImpl(SampleInstance.login()).findRessourceById("R1");
	}

	@Test
	public void simpleValuesAndListsAreSet() throws Exception {
		// Each entry of the map is written to the field with the same name.
		FieldAccessorAssembler.transfertMapSerializableToFieldAccessor(map("Active", false, "Name", "Alice B"), resource);
		assertEquals(Boolean.FALSE, resource.getValue("Active"));
		assertEquals("Alice B", resource.getValue("Name"));
		// A list is stored as the field value just as given.
		FieldAccessorAssembler.transfertMapSerializableToFieldAccessor(
				map("Name", new ArrayList<String>(Arrays.asList("A", "B"))), resource);
		assertEquals(Arrays.asList("A", "B"), resource.getValue("Name"));
	}

	@Test
	public void datedDataAreAssembled() throws Exception {
		DatedDataExtractDTO<String> names = new DatedDataExtractDTO<String>("Alice");
		names.getDatedDatas().add(new DatedDataDTO<String>("Alice", day("2026-01-01"), day("2026-06-30")));
		names.getDatedDatas().add(new DatedDataDTO<String>("Alice B", day("2026-07-01"), day("2026-12-31")));
		// The extract's dated entries become DatedData objects in the field, in the order they
		// were added, each keeping its value, start and finish.
		FieldAccessorAssembler.transfertMapSerializableToFieldAccessor(map("Name", names), resource);
		List<?> datedDatas = (List<?>) resource.getValue("Name");
		DatedData second = (DatedData) datedDatas.get(1);
		assertEquals(2, datedDatas.size());
		assertEquals("Alice B", second.getValue());
		assertEquals(day("2026-07-01"), second.getStart());
		assertEquals(day("2026-12-31"), second.getFinish());
	}

	@Test
	public void aDateOfMinusOneIsLeftUnset() throws Exception {
		// A Date of -1 milliseconds counts as no value, so the field keeps its earlier name.
		FieldAccessorAssembler.transfertMapSerializableToFieldAccessor(map("Name", new Date(-1)), resource);
		assertEquals("Alice Martin", resource.getValue("Name"));
	}

	@Test
	public void anUnsupportedTypeOrUnknownFieldThrows() {
		// A Float is not a handled type and Colour is not a field of the resource, so both raise a
		// TechnicalException.
		assertThrows(TechnicalException.class,
				() -> FieldAccessorAssembler.transfertMapSerializableToFieldAccessor(map("Name", 1.5f), resource));
		assertThrows(TechnicalException.class,
				() -> FieldAccessorAssembler.transfertMapSerializableToFieldAccessor(map("Colour", "red"), resource));
	}
}
