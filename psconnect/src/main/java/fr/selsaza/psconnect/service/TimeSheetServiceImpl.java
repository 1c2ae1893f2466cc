/*
 * Reads and writes a resource's timesheet assignments through a PS session. Adding one resolves
 * the resource's timesheet for a date and the task in its project, copies the given field map onto
 * a new assignment, then saves. The find methods fetch the timesheet over a date range and turn
 * each assignment that passes optional criteria into a field map. Resources and projects are
 * looked up through the two managers, and an unknown id throws BusinessException. The today field
 * is the fallback date for timesheet lookups and can be replaced with setToday or withToday.
 */
package fr.selsaza.psconnect.service;

import com.selsaza.psnext.api.AccessException;
import com.selsaza.psnext.api.InvalidDataException;
import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.Project;
import com.selsaza.psnext.api.Resource;
import com.selsaza.psnext.api.Session;
import com.selsaza.psnext.api.Task;
import com.selsaza.psnext.api.Timesheet;
import com.selsaza.psnext.api.TimesheetAssignment;

import fr.selsaza.psconnect.helper.CriteriaHelper;
import fr.selsaza.psconnect.manager.ProjectManager;
import fr.selsaza.psconnect.manager.ResourceManager;
import fr.selsaza.psconnect.manager.SystemDataManager;
import fr.selsaza.psconnect.manager.filter.TimesheetAssignmentFilter;
import fr.selsaza.psconnect.service.criteria.DateRange;
import fr.selsaza.psconnect.service.criteria.TimesheetCriteria;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class TimeSheetServiceImpl extends AbstractFieldAccessorServiceImpl implements TimeSheetService {

	private static Logger log = Logger.getLogger(TimeSheetServiceImpl.class);

	private ResourceManager resourceManager;

	private ProjectManager projectManager;
	
	private Session session;
	
	/**
	 * Fallback date for getTimeSheet when it receives neither one nor two dates; it is fixed when
	 * the instance is built unless replaced.
	 */
	private Date today = new Date();

	public TimeSheetServiceImpl(Session session, ResourceManager resourceManager, ProjectManager projectManager, SystemDataManager systemDataManager) throws BusinessException, TechnicalException {
		super(systemDataManager, 14);
		this.resourceManager = resourceManager;
		this.projectManager = projectManager;
		this.session = session;
		if (log.isDebugEnabled()) {
			log.debug("initialisation timesheet service");
		}
	}
	
	/**
	 * @param today today to set
	 */
	public void setToday(Date today) {
		this.today = today;
	}
	
	/**
	 * @param today today to set
	 */
	public TimeSheetServiceImpl withToday(Date today) {
		// Same effect as setToday, but returns this so it can be chained after the constructor.
		this.today = today;
		return this;
	}
	
	
	
	@Override
	public String addTimeSheetAssignment(String projectId, String taskId, String resourceId, Date date,
			Map<String, Serializable> timeSheetAssignementMap) throws BusinessException, TechnicalException {
		// The timesheet and task are resolved before anything is added, so an unknown resource,
		// project or task fails before the timesheet changes. Fields are copied before save so
		// they are stored with the new assignment, and the returned "ID" is read after save.
		try {
			Timesheet timeSheet = getTimeSheet(resourceId, date);
			Task task = getTask(projectId, taskId);
			TimesheetAssignment timesheetAssignment = timeSheet.addAssignment(task);
			transfertMapSerializableToFieldAccessor(timeSheetAssignementMap, timesheetAssignment);

			timeSheet.save();
			
			return timesheetAssignment.getStringField("ID");
		} catch (InvalidDataException e) {
			throw new BusinessException(e);
		} catch (PSException e) {
			throw new TechnicalException(e);
		}
	}
	
	@Override
	public List<Map<String, Serializable>> findAllTimeSheetInRange(String resourceId, DateRange dateRange, String... fieldNames)
			throws BusinessException, TechnicalException {
		// A null or empty varargs array becomes a null collection, so both cases reach the
		// Collection overload in the same form.
		return findAllTimeSheetInRange(resourceId, dateRange, fieldNames != null && fieldNames.length != 0 ? Arrays.asList(fieldNames) : null);
	}

	@Override
	public List<Map<String, Serializable>> findAllTimeSheetInRangeByCriteria(String resourceId, DateRange dateRange, final TimesheetCriteria timesheetCriteria, String... fieldNames)
			throws BusinessException, TechnicalException {
		return findAllTimeSheetInRangeByCriteria(resourceId, dateRange, timesheetCriteria, fieldNames != null && fieldNames.length != 0 ? Arrays.asList(fieldNames) : null);
	}

	@Override
	public List<Map<String, Serializable>> findAllTimeSheetInRange(String resourceId, DateRange dateRange, Collection<String> fieldNames)
			throws BusinessException, TechnicalException {
		// Null criteria make the filter accept every assignment, so all assignments in the range
		// are returned.
		return findAllTimeSheetInRangeByCriteria(resourceId, dateRange, null, fieldNames);
	}

	@Override
	public List<Map<String, Serializable>> findAllTimeSheetInRangeByCriteria(String resourceId, DateRange dateRange, final TimesheetCriteria timesheetCriteria, Collection<String> fieldNames)
			throws BusinessException, TechnicalException {

		List<Map<String, Serializable>> list = new LinkedList<Map<String, Serializable>>();
		
		if (log.isDebugEnabled()) {
			log.debug("retrieve timesheet for resource ID : <" + resourceId + ">");
		}
		// Passing two dates selects the range lookup in getTimeSheet.
		Timesheet timesheet = getTimeSheet(resourceId,  dateRange.getDateDebut(), dateRange.getDateFin());

		if (log.isDebugEnabled()) {
			// The status is read only for the log line, and a failure here is ignored so that
			// logging cannot abort the search.
			try {
				log.debug("timesheet :" + timesheet.getStatus());
			} catch (PSException ignored) { }
		}
		
		 TimesheetAssignmentFilter timesheetAssignmentFilter = new TimesheetAssignmentFilter() {
			 
			@Override
			public boolean filter(TimesheetAssignment fieldAccessor) throws PSException {

				if (timesheetCriteria == null) {
					return true;
				}
				// The assignment must first match the criteria on its own fields. Non-empty task
				// criteria are then tested on the task named by its "Project ID" and "Task ID"
				// fields, which opens and closes that project for each assignment tested.
				if (CriteriaHelper.testCriterionSetOnFieldAccessor(timesheetCriteria, fieldAccessor)) {
					if (!timesheetCriteria.getTaskCriteria().isEmpty()) {
						try {
							if (CriteriaHelper.testCriterionSetOnFieldAccessor(timesheetCriteria.getTaskCriteria(), getTask(fieldAccessor.getStringField("Project ID"),
									fieldAccessor.getStringField("Task ID")))) {
								return true;
							} else {
								return false;
							}
						} catch (BusinessException e) {
							log.warn("activité non trouvée", e);
							return true;
						}
					}
					return true;
				}
				else {
					return false;
				}
			}
		};
		
		
		// Results keep the timesheet's order. An assignment that raises PSException while being
		// evaluated is logged and skipped, so the list can be partial while the call still
		// succeeds.
		for (TimesheetAssignment timesheetAssignment : timesheet.getTimesheetAssignmentList()) {
			try {
				if (timesheetAssignmentFilter.filter(timesheetAssignment)) {
					list.add(createFieldAccessorToMap(timesheetAssignment, fieldNames));
				}
			} catch (PSException e) {
				log.warn("ne peut pas évaluer ce timesheetAssignment <" + timesheetAssignment + ">", e);
			}
		}
		return list;
	}
	
	/**
	 * Turns a null from the manager into a BusinessException naming the id.
	 */
	private Project getProject(String projectId) throws BusinessException {

		Project project = projectManager.findProjectById(projectId);
		if (project == null) {
			throw new BusinessException("Le project <" + projectId + "> n'a pas été trouvé.");
		}
		return project;
	}

	private Task getTask(String projectId, String taskId) throws BusinessException {
		try {
			Project project = getProject(projectId);
			// The project is opened only around the task read and closed whether or not getTask
			// succeeded.
			project.open(true);

			Task task = null;

			PSException e = null;
			try {
				task = project.getTask(taskId);
			} catch (PSException exception) {
				log.error(exception);
				e = exception;
			}
			// Closing comes before the null check, so a failed lookup still leaves the project
			// closed. The BusinessException carries the caught PSException as cause, or null when
			// getTask simply returned null.
			project.close();
			if (task == null) {
				throw new BusinessException(e, "La tâche <" + taskId + "> du projet <" + projectId + " n'a pas été trouvée.");
			}
			return task;
		} catch (PSException e) {
			throw new TechnicalException(e);
		}
	}

	private Resource getResource(String resourceId) throws BusinessException {
		Resource resource = resourceManager.findRessourceById(resourceId);
		if (resource == null) {
			throw new BusinessException("La ressource <" + resourceId + "> n'a pas été trouvée.");
		}
		return resource;
	}
	
	/**
	 * Picks the session call by the number of dates. One date gives the timesheet containing that
	 * date, and two give the range from the first to the second. Any other count, including none,
	 * uses today.
	 */
	private Timesheet getTimeSheet(String resourceId, Date... dates) throws BusinessException {
		
		try {
			if (dates.length == 1)
				return session.getTimesheet(getResource(resourceId), dates[0]);
			
			if (dates.length == 2)
				return session.getTimesheet(getResource(resourceId), dates[0], dates[1]);
			
			return session.getTimesheet(getResource(resourceId), today);
		} catch (AccessException e) {
			throw new BusinessException(e);
		} catch (InvalidDataException e) {
			throw new BusinessException(e);
		} catch (PSException e) {
			throw new TechnicalException(e);
		}
	}
}
