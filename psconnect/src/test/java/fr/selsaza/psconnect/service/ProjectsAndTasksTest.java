/*
 * Runs the project and task services end to end on a sample instance: create, read, update, delete
 * and search, plus the errors for blank, unknown or failing input. Before each test a session is
 * opened and project P-1 is created with a region, so every test can rely on it. Both services
 * share one project manager and one system data manager. One test swaps in a manager subclass
 * whose project always fails to save, to check how the failure is reported and that the project is
 * closed afterwards.
 */
package fr.selsaza.psconnect.service;

import static fr.selsaza.psconnect.SampleInstance.in;
import static fr.selsaza.psconnect.SampleInstance.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.selsaza.psnext.api.InternalFailure;
import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.Project;
import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.SampleInstance;
import fr.selsaza.psconnect.manager.ProjectManagerImpl;
import fr.selsaza.psconnect.manager.SystemDataManagerImpl;
import fr.selsaza.psconnect.service.criteria.ProjectCriteria;
import fr.selsaza.psconnect.service.criteria.TaskCriteria;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class ProjectsAndTasksTest {

	private Session session;
	private ProjectManagerImpl projectManager;
	private ProjectServiceImpl projectService;
	private TaskServiceImpl taskService;

	@Before
	public void login() throws Exception {
		session = SampleInstance.login();
		projectManager = new ProjectManagerImpl(session);
		SystemDataManagerImpl systemDataManager = new SystemDataManagerImpl(session);
		projectService = new ProjectServiceImpl(projectManager, systemDataManager);
		taskService = new TaskServiceImpl(projectManager, systemDataManager);
		// Every test starts from this project; tests that need more projects create them.
		projectService.createProject("P-1", "Website", map("Region", "/Europe/France"));
	}

	@Test
	public void aProjectIsCreatedReadUpdatedAndDeleted() throws Exception {
		Map<String, Serializable> project = projectService.getProjectById("P-1");
		assertEquals("Website", project.get("Name"));
		assertEquals("/Europe/France", project.get("Region"));
		// Active was not given at creation, so TRUE here is the value the service gives a new
		// project.
		assertEquals(Boolean.TRUE, project.get("Active"));

		// Update returns the id of the project it changed.
		assertEquals("P-1", projectService.updateProject("P-1", map("Name", "Web site")));
		// The field-name argument names what to read, and the returned map must hold Name with its
		// new value.
		assertEquals("Web site", projectService.getProjectById("P-1", "Name").get("Name"));

		projectService.deleteProjectById("P-1");
		// Once the project is deleted, reading it, deleting it again and updating it all raise a
		// BusinessException, even with a null change map.
		assertThrows(BusinessException.class, () -> projectService.getProjectById("P-1"));
		assertThrows(BusinessException.class, () -> projectService.deleteProjectById("P-1"));
		assertThrows(BusinessException.class, () -> projectService.updateProject("P-1", null));
	}

	/**
	 * A project whose save fails inside the server, and that tells whether it was closed.
	 */
	private static class FailingProject extends Project {
		/**
		 * Set by close, so the test can see whether the service closed the project after the
		 * failed save.
		 */
		private boolean closed;

		FailingProject() throws PSException {
			super("Broken", "P-9");
		}

		@Override
		public void save() throws PSException {
			// The message spans two lines, and the tests expect the service to report only the
			// text before the line break.
			throw new InternalFailure("Erreur interne\nà la sauvegarde");
		}

		@Override
		public void close() {
			closed = true;
		}
	}

	@Test
	public void aFailedSaveIsReportedAndTheProjectClosed() throws Exception {
		final FailingProject failing = new FailingProject();
		// Lookup and creation both return the failing project, so create, update and task creation
		// all reach its save.
		ProjectManagerImpl failingManager = new ProjectManagerImpl(session) {
			@Override
			public Project findProjectById(String code) {
				return failing;
			}

			@Override
			public Project createProject(String code, String name) {
				return failing;
			}
		};
		SystemDataManagerImpl systemDataManager = new SystemDataManagerImpl(session);
		ProjectServiceImpl failingProjects = new ProjectServiceImpl(failingManager, systemDataManager);
		assertEquals("Erreur interne", assertThrows(BusinessException.class,
				() -> failingProjects.createProject("P-9", "Broken", null)).getMessage());
		assertTrue(failing.closed);
		// Reset between calls, so each assertTrue checks only the call just made.
		failing.closed = false;
		assertEquals("Erreur interne", assertThrows(BusinessException.class,
				() -> failingProjects.updateProject("P-9", null)).getMessage());
		assertTrue(failing.closed);
		failing.closed = false;
		// A failed save during task creation comes out as a TechnicalException instead of a
		// BusinessException, yet the project is still closed.
		assertThrows(TechnicalException.class,
				() -> new TaskServiceImpl(failingManager, systemDataManager).createTask("P-9", "Design", "T-1"));
		assertTrue(failing.closed);
	}

	@Test
	public void aBlankIdOrNameIsRefused() {
		// An id made only of whitespace is refused, just like an empty name.
		assertThrows(BusinessException.class, () -> projectService.createProject(" ", "Website", null));
		assertThrows(BusinessException.class, () -> projectService.createProject("P-2", "", null));
	}

	@Test
	public void findByCriteriaAppliesTheCriteriaToActiveProjects() throws Exception {
		projectService.createProject("P-2", "Shop", map("Region", "/America/Canada"));
		// P-3 is in France but inactive, so the France search must return only P-1.
		projectService.createProject("P-3", "Archive", map("Region", "/Europe/France", "Active", false));
		ProjectCriteria inFrance = new ProjectCriteria();
		inFrance.add(in("Region", "/Europe/France"));
		List<Map<String, Serializable>> found = projectService.findProjectByCriteria(inFrance, "ID");
		assertEquals(1, found.size());
		assertEquals("P-1", found.get(0).get("ID"));
		// Without criteria, only the two active projects, P-1 and P-2, are returned.
		assertEquals(2, projectService.findProjectByCriteria((ProjectCriteria) null).size());
	}

	@Test
	public void theNonProjectIsOpenedAndNotListed() throws Exception {
		Project nonProject = projectManager.openNonProject();
		assertNotNull(nonProject);
		// The non-project is opened by its own call and is not part of the session's project list.
		assertFalse(session.getProjectList().contains(nonProject));
	}

	@Test
	public void tasksAreCreatedReadUpdatedFoundAndDeleted() throws Exception {
		assertEquals("T-1", taskService.createTask("P-1", "Design", "T-1"));
		// The extra map overrides the name given as the second argument, so T-2 is named Build it.
		taskService.createTask("P-1", "Build", "T-2", map("Name", "Build it"));
		assertEquals("Build it", taskService.getTaskById("P-1", "T-2").get("Name"));

		assertEquals("T-1", taskService.updateTask("P-1", "T-1", map("Name", "Draw")));
		assertEquals("Draw", taskService.getTaskById("P-1", "T-1", "Name").get("Name"));

		TaskCriteria drawn = new TaskCriteria();
		drawn.add(in("Name", "Draw"));
		List<Map<String, Serializable>> found = taskService.findTaskByCriteria(drawn, "ID");
		assertEquals(1, found.size());
		assertEquals("T-1", found.get(0).get("ID"));
		// With no criteria, both tasks of P-1 are found.
		assertEquals(2, taskService.findTaskByCriteria((TaskCriteria) null).size());

		taskService.deleteTaskById("P-1", "T-2");
		assertThrows(BusinessException.class, () -> taskService.getTaskById("P-1", "T-2"));
		// After the deletion only T-1 is left.
		assertEquals(1, taskService.findTaskByCriteria((TaskCriteria) null).size());
	}

	@Test
	public void anUnknownProjectOrTaskIsRefused() {
		// Each case raises a BusinessException: unknown project P-0, a blank task name, and
		// unknown task T-0.
		assertThrows(BusinessException.class, () -> taskService.createTask("P-0", "Design", "T-1"));
		assertThrows(BusinessException.class, () -> taskService.createTask("P-1", "", "T-1"));
		assertThrows(BusinessException.class, () -> taskService.getTaskById("P-0", "T-1"));
		assertThrows(BusinessException.class, () -> taskService.updateTask("P-1", "T-0", null));
		assertThrows(BusinessException.class, () -> taskService.deleteTaskById("P-1", "T-0"));
	}
}
