/*
 * Runs one pass of the library against an instance: it builds a session pool, gets a session
 * through a template, and in `run` creates the managers on that session and wraps them in
 * services. It then creates a project, a task and a time-sheet assignment, and prints what the
 * services and managers read back. Each manager takes the session, and each service takes managers
 * and the system-data manager, so every object here works on the one session the template
 * supplies. The pool is prepared before the template runs and closed after it returns.
 */
package fr.selsaza.psconnect.example;

import com.selsaza.psnext.api.Cal;
import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.manager.ImportExportXMLManagerImpl;
import fr.selsaza.psconnect.manager.OrganizationManager;
import fr.selsaza.psconnect.manager.OrganizationManagerImpl;
import fr.selsaza.psconnect.manager.ProjectManager;
import fr.selsaza.psconnect.manager.ProjectManagerImpl;
import fr.selsaza.psconnect.manager.ResourceManager;
import fr.selsaza.psconnect.manager.ResourceManagerImpl;
import fr.selsaza.psconnect.manager.SystemDataManager;
import fr.selsaza.psconnect.manager.SystemDataManagerImpl;
import fr.selsaza.psconnect.service.ProjectService;
import fr.selsaza.psconnect.service.ProjectServiceImpl;
import fr.selsaza.psconnect.service.ResourceService;
import fr.selsaza.psconnect.service.ResourceServiceImpl;
import fr.selsaza.psconnect.service.TableLookupService;
import fr.selsaza.psconnect.service.TableLookupServiceImpl;
import fr.selsaza.psconnect.service.TaskService;
import fr.selsaza.psconnect.service.TaskServiceImpl;
import fr.selsaza.psconnect.service.TimeSheetService;
import fr.selsaza.psconnect.service.TimeSheetServiceImpl;
import fr.selsaza.psconnect.service.criteria.DateRange;
import fr.selsaza.psconnect.service.helper.DurationHelper;
import fr.selsaza.psconnect.session.AbstractSessionTemplate;
import fr.selsaza.psconnect.session.SessionFactory;
import fr.selsaza.psconnect.session.SessionPool;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * What a caller of the library does: a session pool on an instance, and the managers and services
 * on a borrowed session. The instance URL is the system property psnext.url.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// Without the `psnext.url` system property, the sample instance file under the working
		// directory is used.
		String url = System.getProperty("psnext.url", "file:stubs/instance.xml");
		SessionPool sessionPool = new SessionPool(new SessionFactory(url, "admin", "admin"), 1, 2);
		// The pool is prepared before the template asks it for a session.
		sessionPool.prepare();
		// `doExecute` calls `execute` with a session taken from the pool.
		new AbstractSessionTemplate(sessionPool) {
			@Override
			protected void execute(Session session) {
				try {
					run(session);
				} catch (Exception e) {
					// `execute` declares no checked exceptions, so failures from `run` are wrapped
					// and leave `doExecute` and `main` as a `RuntimeException`.
					throw new RuntimeException(e);
				}
			}
		}.doExecute();
		// This is only reached after the template has returned normally.
		sessionPool.close();
	}

	private static void run(Session session) throws Exception {
		// All the managers below share this one session.
		SystemDataManager systemDataManager = new SystemDataManagerImpl(session);
		ProjectManager projectManager = new ProjectManagerImpl(session);
		ResourceManager resourceManager = new ResourceManagerImpl(session);
		OrganizationManager organizationManager = new OrganizationManagerImpl(session);
		// Services are built on managers rather than on the session, except the time-sheet
		// service, which also takes the session itself.
		ProjectService projectService = new ProjectServiceImpl(projectManager, systemDataManager);
		TaskService taskService = new TaskServiceImpl(projectManager, systemDataManager);
		ResourceService resourceService = new ResourceServiceImpl(resourceManager, systemDataManager);
		TimeSheetService timeSheetService = new TimeSheetServiceImpl(session, resourceManager, projectManager,
				systemDataManager);
		TableLookupService tableLookupService = new TableLookupServiceImpl(systemDataManager);
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");

		// Extra field values for the new project, keyed by field name.
		Map<String, Serializable> projectData = new HashMap<String, Serializable>();
		projectData.put("Region", "/Europe/France");
		// The returned ID, not the code passed in, is what the following calls use to find the
		// project.
		String projectId = projectService.createProject("P-1", "Website", projectData);
		String taskId = taskService.createTask(projectId, "Design", "T-1");
		Map<String, Serializable> assignmentData = new HashMap<String, Serializable>();
		// The effort is stored as a `Double`, 7.5 here.
		assignmentData.put("Actual Effort", 7.5d);
		// Adds an assignment for resource R1 on the new task, on one day.
		timeSheetService.addTimeSheetAssignment(projectId, taskId, "R1", day.parse("2026-12-16"), assignmentData);

		System.out.println("Project: " + projectService.getProjectById(projectId));
		System.out.println("Resources: " + resourceService.findResourceByCriteria(null, "ID", "Name", "Active"));
		// The range starts before the assignment day and ends after it, so the assignment added
		// above falls inside it.
		System.out.println("Timesheet of R1: " + timeSheetService.findAllTimeSheetInRange("R1",
				new DateRange(day.parse("2026-12-14"), day.parse("2026-12-20"))));
		System.out.println("Organization: " + organizationManager.findOrganizationByQName("/Organization Root/Dev/Team A"));
		System.out.println("Table lookup Rates: " + tableLookupService.getTableLookupById("Rates"));
		// Only calendars named Standard are measured, and the loop prints once for each calendar
		// with that name.
		for (Cal cal : systemDataManager.getSystemCalendarList()) {
			if ("Standard".equals(cal.getName())) {
				System.out.println("Working hours, Standard, 2026-12-21 to 2027-01-04: "
						+ new DurationHelper().calculateDurationInHours(cal, day.parse("2026-12-21"), day.parse("2027-01-04")));
			}
		}
		// Only the length of the exported text is printed, not the text.
		System.out.println("XML export: " + new ImportExportXMLManagerImpl(session).exportXMLAsString().length() + " characters");
	}
}
