/*
 * Manages tasks inside projects. Each operation finds the project through ProjectManager, opens
 * it, works on its task outline list and closes it in a finally block. Writes open with false and
 * call save(), and creation also publishes; reads open with true. Missing projects or tasks give
 * BusinessException through getProject and getTask, and PS failures become TechnicalException.
 */
package fr.selsaza.psconnect.service;

import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.Project;
import com.selsaza.psnext.api.Task;

import fr.selsaza.psconnect.helper.CriteriaHelper;
import fr.selsaza.psconnect.manager.ProjectManager;
import fr.selsaza.psconnect.manager.SystemDataManager;
import fr.selsaza.psconnect.manager.filter.ProjectFilter;
import fr.selsaza.psconnect.service.criteria.TaskCriteria;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class TaskServiceImpl extends AbstractFieldAccessorServiceImpl implements TaskService {

	/**
	 * Used to find projects; tasks are always reached through their project.
	 */
	private ProjectManager projectManager;

	public TaskServiceImpl(ProjectManager projectManager, SystemDataManager systemDataManager)
			throws TechnicalException, BusinessException {
		// Field definitions are loaded here; an InvalidDataException during the load makes
		// construction fail with TechnicalException.
		super(systemDataManager, 2);
		this.projectManager = projectManager;
	}

	public String createTask(String projectId, String name, String taskId) throws BusinessException,
			TechnicalException {
		// A null fieldsMap is accepted because the base transfer ignores null.
		return this.createTask(projectId, name, taskId, null);
	}

	/**
	 * All three ids are checked for blanks before the project lookup. The task is added to the
	 * outline, its fields are set, then save() and publish() run. A bad value aborts before save,
	 * so this call saves nothing.
	 */
	public String createTask(String projectId, String name, String taskId, Map<String, Serializable> fieldsMap)
			throws BusinessException, TechnicalException {
		if (StringUtils.isBlank(projectId) || StringUtils.isBlank(name) || StringUtils.isBlank(taskId)) {
			throw new BusinessException(
					"Le nom ou l'id ou le projet d'une tâche ne doivent pas être null ou être vide, id : " + taskId
							+ " nom : " + name + " projetId : " + projectId);
		}
		try {
			final Project project = this.getProject(projectId);
			project.open(false);
			try {
				final Task task = new Task(name, taskId, project);

				project.getTaskOutlineList().add(task);

				this.transfertMapSerializableToFieldAccessor(fieldsMap, task);

				// Save et Publication du Plan de travail
				project.save();
				// Runs after save(), and is skipped if save() throws.
				project.publish();

				return task.getStringField("ID");
			} finally {
				project.close();
			}
		} catch (PSException e) {
			throw new TechnicalException(e);
		}
	}

	/**
	 * An unknown project or task gives BusinessException. The project is opened with false before
	 * the map's values are applied and saved.
	 */
	public String updateTask(String projectId, String id, Map<String, Serializable> map) throws BusinessException,
			TechnicalException {
		try {
			final Project project = this.getProject(projectId);
			project.open(false);
			try {
				// An unknown task throws inside the try, and the finally block still closes the
				// project without saving.
				final Task task = this.getTask(project, id);
				this.transfertMapSerializableToFieldAccessor(map, task);
				project.save();
				return task.getStringField("ID");
			} finally {
				project.close();
			}
		} catch (PSException e) {
			throw new TechnicalException(e);
		}
	}

	/**
	 * The tasks are removed from the project's outline, then the project is saved once.
	 */
	public void deleteTaskById(String projectId, String... ids) throws BusinessException, TechnicalException {
		try {
			final Project project = this.getProject(projectId);
			project.open(false);
			try {
				// Each id is resolved before its removal. An unknown id throws before save() is
				// reached, so no removal from this call is saved. An empty ids array saves the
				// project unchanged.
				for (String id : ids) {
					project.getTaskOutlineList().remove(this.getTask(project, id));
				}
				project.save();
			} finally {
				project.close();
			}
		} catch (PSException e) {
			throw new TechnicalException(e);
		}
	}

	public List<Map<String, Serializable>> findTaskByCriteria(TaskCriteria taskCriteria, String... fieldsName)
			throws BusinessException, TechnicalException {
		return this.findTaskByCriteria(taskCriteria,
				fieldsName != null && fieldsName.length != 0 ? Arrays.asList(fieldsName) : null);
	}

	/**
	 * Walks the tasks of every active project; a null criteria object keeps every task.
	 */
	public List<Map<String, Serializable>> findTaskByCriteria(TaskCriteria taskCriteria, Collection<String> fieldsName)
			throws BusinessException, TechnicalException {
		List<Map<String, Serializable>> maps = new LinkedList<Map<String, Serializable>>();
		// The filter accepts every project the manager offers.
		List<Project> projects = this.projectManager.findProjectByCriteria(new ProjectFilter() {

			public boolean filter(Project project) {
				return true;
			}
		});
		// Projects are opened read-only one at a time. Results follow project order, then outline
		// order. Any PSException aborts the whole search.
		for (Project project : projects) {
			try {
				project.open(true);
				try {
					for (Task task : project.getTaskOutlineList()) {
						if (CriteriaHelper.testCriterionSetOnFieldAccessor(taskCriteria, task)) {
							maps.add(createFieldAccessorToMap(task, fieldsName));
						}
					}
				} finally {
					project.close();
				}
			} catch (PSException e) {
				throw new TechnicalException(e);
			}
		}
		return maps;
	}

	public Map<String, Serializable> getTaskById(String projectId, String taskId, String... fieldsName)
			throws BusinessException, TechnicalException {
		// A null or empty array becomes null, meaning every known field.
		return this.getTaskById(projectId, taskId,
				fieldsName != null && fieldsName.length != 0 ? Arrays.asList(fieldsName) : null);
	}

	public Map<String, Serializable> getTaskById(String projectId, String taskId, Collection<String> fieldsName)
			throws BusinessException, TechnicalException {
		// Called outside the try, so a missing project fails before anything is opened.
		final Project project = this.getProject(projectId);
		try {
			project.open(true);
			try {
				return createFieldAccessorToMap(this.getTask(project, taskId), fieldsName);
			} finally {
				project.close();
			}
		} catch (PSException e) {
			throw new TechnicalException(e);
		}
	}

	/**
	 * An unknown task gives BusinessException instead of null; the caller closes the project.
	 */
	private Task getTask(Project project, String taskId) throws BusinessException, PSException {
		Task task = project.getTask(taskId);
		if (task == null) {
			throw new BusinessException("La tâche <" + taskId + "> du projet <" + project.getStringField("ID")
					+ "> n'a pas été trouvée.");
		}
		return task;
	}

	/**
	 * Turns a null from the manager into BusinessException, so callers can open the result without
	 * a null check.
	 */
	private Project getProject(String projectId) throws BusinessException {
		Project project = this.projectManager.findProjectById(projectId);
		if (project == null) {
			throw new BusinessException("La project <" + projectId + "> n'a pas été trouvé.");
		}
		return project;
	}
}
