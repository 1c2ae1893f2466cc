/*
 * Checks timesheet assignments: adding one for a resource on a task at a date, then listing a
 * resource's assignments over a date range, optionally filtered by assignment and task criteria.
 * Setup builds project P-1 with tasks T-1 and T-2. It gives resource R1 two assignments in one
 * Monday-to-Sunday week: 7.5 hours on the Wednesday and 2 hours on the Sunday. The service
 * combines a resource manager, the project manager and the system data manager, all built on the
 * same session.
 */
package fr.selsaza.psconnect.service;

import static fr.selsaza.psconnect.SampleInstance.day;
import static fr.selsaza.psconnect.SampleInstance.in;
import static fr.selsaza.psconnect.SampleInstance.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.SampleInstance;
import fr.selsaza.psconnect.manager.ProjectManagerImpl;
import fr.selsaza.psconnect.manager.ResourceManagerImpl;
import fr.selsaza.psconnect.manager.SystemDataManagerImpl;
import fr.selsaza.psconnect.service.criteria.DateRange;
import fr.selsaza.psconnect.service.criteria.TimesheetCriteria;
import fr.selsaza.psconnect.service.exception.BusinessException;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class TimeSheetServiceTest {

	private TimeSheetServiceImpl timeSheetService;
	/**
	 * The id returned by addTimeSheetAssignment, kept to check that listing reports the same id.
	 */
	private String designAssignmentId;

	@Before
	public void addAssignments() throws Exception {
		Session session = SampleInstance.login();
		ProjectManagerImpl projectManager = new ProjectManagerImpl(session);
		SystemDataManagerImpl systemDataManager = new SystemDataManagerImpl(session);
		new ProjectServiceImpl(projectManager, systemDataManager).createProject("P-1", "Website", null);
		TaskServiceImpl taskService = new TaskServiceImpl(projectManager, systemDataManager);
		taskService.createTask("P-1", "Design", "T-1");
		taskService.createTask("P-1", "Build", "T-2");
		timeSheetService = new TimeSheetServiceImpl(session, new ResourceManagerImpl(session), projectManager,
				systemDataManager);
		designAssignmentId = timeSheetService.addTimeSheetAssignment("P-1", "T-1", "R1", day("2026-12-16"),
				map("Actual Effort", 7.5d));
		timeSheetService.addTimeSheetAssignment("P-1", "T-2", "R1", day("2026-12-20"), map("Actual Effort", 2d));
	}

	@Test
	public void anAssignmentLandsInTheWeekOfItsDate() throws Exception {
		List<Map<String, Serializable>> week = timeSheetService.findAllTimeSheetInRange("R1",
				new DateRange(day("2026-12-14"), day("2026-12-20")));
		// Both assignments fall inside the Monday-to-Sunday range, and the T-1 one is listed
		// first.
		assertEquals(2, week.size());
		assertEquals(7.5d, week.get(0).get("Actual Effort"));
		assertEquals(designAssignmentId, week.get(0).get("ID"));
		assertEquals("T-1", week.get(0).get("Task ID"));
		assertEquals("P-1", week.get(0).get("Project ID"));
		// The next week is empty, so the Sunday assignment counts only in the earlier week; R2 has
		// no assignments at all.
		assertEquals(0, timeSheetService.findAllTimeSheetInRange("R1",
				new DateRange(day("2026-12-21"), day("2026-12-27"))).size());
		assertEquals(0, timeSheetService.findAllTimeSheetInRange("R2",
				new DateRange(day("2026-12-14"), day("2026-12-20"))).size());
	}

	@Test
	public void assignmentAndTaskCriteriaFilterTheAssignments() throws Exception {
		TimesheetCriteria criteria = new TimesheetCriteria();
		criteria.add(in("Project ID", "P-1"));
		// Task criteria are nested inside the timesheet criteria, and a Name of Build keeps only
		// T-2.
		criteria.getTaskCriteria().add(in("Name", "Build"));
		List<Map<String, Serializable>> found = timeSheetService.findAllTimeSheetInRangeByCriteria("R1",
				new DateRange(day("2026-12-14"), day("2026-12-20")), criteria, "Task ID");
		assertEquals(1, found.size());
		assertEquals("T-2", found.get(0).get("Task ID"));

		// Clearing resets the assignment criteria before P-2 is added; no assignment belongs to
		// P-2, so nothing is found.
		criteria.clear();
		criteria.add(in("Project ID", "P-2"));
		assertEquals(0, timeSheetService.findAllTimeSheetInRangeByCriteria("R1",
				new DateRange(day("2026-12-14"), day("2026-12-20")), criteria).size());
	}

	@Test
	public void anUnknownResourceProjectOrTaskIsRefused() {
		assertThrows(BusinessException.class,
				() -> timeSheetService.addTimeSheetAssignment("P-1", "T-1", "R0", day("2026-12-16"), null));
		assertThrows(BusinessException.class,
				() -> timeSheetService.addTimeSheetAssignment("P-0", "T-1", "R1", day("2026-12-16"), null));
		assertThrows(BusinessException.class,
				() -> timeSheetService.addTimeSheetAssignment("P-1", "T-0", "R1", day("2026-12-16"), null));
	}
}
