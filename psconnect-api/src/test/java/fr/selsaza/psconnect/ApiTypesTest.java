/*
 * Tests API types that need no session. The enum lookups by numeric id are checked for both known
 * and unknown ids. `WarningException` is checked for how it gathers messages and causes. DTOs are
 * checked for their category, version and annotated field names, and two event objects for their
 * printed text.
 */
package fr.selsaza.psconnect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.selsaza.psconnect.event.dto.CalendarStatusChangedItemDTO;
import fr.selsaza.psconnect.event.dto.ProjectSavedServerEventDTO;
import fr.selsaza.psconnect.exception.TechnicalException;
import fr.selsaza.psconnect.exception.WarningException;
import fr.selsaza.psconnect.service.annotation.FieldDefinition;
import fr.selsaza.psconnect.service.dto.ProjectDTO;
import fr.selsaza.psconnect.service.enumeration.CalendarStatusEnum;
import fr.selsaza.psconnect.service.enumeration.CategoryEnum;
import fr.selsaza.psconnect.service.enumeration.ComponentEnum;
import fr.selsaza.psconnect.service.enumeration.DataTypeEnum;
import fr.selsaza.psconnect.service.enumeration.FieldTypeEnum;
import fr.selsaza.psconnect.service.enumeration.KindEnum;
import fr.selsaza.psconnect.service.enumeration.ProjectVersionEnum;
import fr.selsaza.psconnect.service.enumeration.ResourceVersionEnum;
import fr.selsaza.psconnect.service.enumeration.TypeEnum;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class ApiTypesTest {

	@Test
	public void enumsAreFoundByIdAndAnUnknownIdThrows() {
		// `assertSame` is used because each lookup must return the enum constant itself.
		assertSame(CategoryEnum.GLOBAL, CategoryEnum.findCategoryEnumByCategoryId(0));
		assertSame(CalendarStatusEnum.APPROVED, CalendarStatusEnum.findCalendarStatusEnumByStatusId(3));
		assertSame(ComponentEnum.PORTFOLIO_CONTROL, ComponentEnum.findComponentEnumByComponentId(32768));
		assertSame(DataTypeEnum.TIME, DataTypeEnum.findDataTypeEnumByFieldType(10));
		assertSame(FieldTypeEnum.FILTER, FieldTypeEnum.findFieldTypeEnumByFieldType(4));
		assertSame(KindEnum.DATED, KindEnum.findKindEnumByKindId(3));
		assertSame(ProjectVersionEnum.PUBLISHED, ProjectVersionEnum.findProjectVersionEnumByVersionId(0));
		assertSame(ResourceVersionEnum.WORKING, ResourceVersionEnum.findResouceVersionEnumByVersionId(1));
		assertSame(TypeEnum.USER_DEFINED, TypeEnum.findTypeEnumByTypeId(8));
		// An id that matches no constant must make the lookup throw `TechnicalException` rather
		// than return null; the array lets one loop check all nine enums.
		ThrowingRunnable[] unknown = { () -> CategoryEnum.findCategoryEnumByCategoryId(18),
				() -> CalendarStatusEnum.findCalendarStatusEnumByStatusId(4),
				() -> ComponentEnum.findComponentEnumByComponentId(3),
				() -> DataTypeEnum.findDataTypeEnumByFieldType(11),
				() -> FieldTypeEnum.findFieldTypeEnumByFieldType(6), () -> KindEnum.findKindEnumByKindId(4),
				() -> ProjectVersionEnum.findProjectVersionEnumByVersionId(9),
				() -> ResourceVersionEnum.findResouceVersionEnumByVersionId(2), () -> TypeEnum.findTypeEnumByTypeId(3) };
		for (ThrowingRunnable lookUp : unknown) {
			assertThrows(TechnicalException.class, lookUp);
		}
	}

	@Test
	public void warningsKeepTheirMessagesAndCauses() {
		IllegalStateException cause = new IllegalStateException();
		// The boolean decides whether added warnings count: with false they do, while with true,
		// as below, `addWarning` leaves `hasWarning` false.
		WarningException warning = new WarningException("Failed", false);
		assertFalse(warning.hasWarning());
		warning.addWarning("a");
		warning.addWarning("b", cause);
		assertTrue(warning.hasWarning());
		// The warnings are appended to the base message with no separator, so Failed, a and b give
		// Failedab.
		assertEquals("Failedab", warning.getMessage());
		assertArrayEquals(new String[] { "a", "b" }, warning.getMessages());
		// The causes line up with the messages by position, with null for the warning added
		// without a cause.
		assertArrayEquals(new Throwable[] { null, cause }, warning.getCauses());

		WarningException ignored = new WarningException("Failed", true);
		ignored.addWarning("a");
		assertFalse(ignored.hasWarning());
	}

	@Test
	public void dtosCarryTheirCategoryAndPrintThemselves() throws Exception {
		// A project built from an ID alone starts in the `PROJECT` category and the `WORKING`
		// version.
		ProjectDTO project = new ProjectDTO("P-1");
		assertSame(CategoryEnum.PROJECT, project.getCategory().getCategory());
		assertSame(ProjectVersionEnum.WORKING, project.getVersion());
		// The API field names are read by reflection
		assertEquals("ID", ProjectDTO.class.getDeclaredField("id").getAnnotation(FieldDefinition.class).name());

		CalendarStatusChangedItemDTO item = new CalendarStatusChangedItemDTO();
		item.setResourceID("R1");
		// The resource ID is printed first, then the unset second value as null.
		assertEquals("[R1,null]", item.toString());

		ProjectSavedServerEventDTO event = new ProjectSavedServerEventDTO();
		// Only the start of the text is pinned.
		assertTrue(event.toString().startsWith("project <null> saved event <"));
	}
}
