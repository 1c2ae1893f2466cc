/*
 * Provides project create, update, read, search and delete over ProjectManager, with field values
 * passed as name-to-Serializable maps and converted by the base class. Every read or write of a
 * Project ends with close() in a finally block, so it runs even when the field transfer or the
 * save throws. Data format, access, invalid data and lock errors become BusinessException.
 * InternalFailure becomes BusinessException with a trimmed message, and any other PSException
 * becomes TechnicalException.
 */
package fr.selsaza.psconnect.service;

import com.selsaza.psnext.api.AccessException;
import com.selsaza.psnext.api.DataFormatException;
import com.selsaza.psnext.api.InternalFailure;
import com.selsaza.psnext.api.InvalidDataException;
import com.selsaza.psnext.api.LockException;
import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.Project;

import fr.selsaza.psconnect.helper.CriteriaHelper;
import fr.selsaza.psconnect.manager.ProjectManager;
import fr.selsaza.psconnect.manager.SystemDataManager;
import fr.selsaza.psconnect.manager.filter.ProjectFilter;
import fr.selsaza.psconnect.service.criteria.ProjectCriteria;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ProjectServiceImpl extends AbstractFieldAccessorServiceImpl implements ProjectService {

	/**
	 * Finds, creates and deletes projects. Besides this, the only state is the base class's field
	 * map.
	 */
	private ProjectManager projectManager;

	public ProjectServiceImpl(ProjectManager projectManager, SystemDataManager systemDataManager)
			throws TechnicalException, BusinessException {
		// Field definitions are loaded here, so construction fails with TechnicalException if that
		// lookup throws InvalidDataException.
		super(systemDataManager, 1);
		this.projectManager = projectManager;
	}

	/**
	 * A blank id or name (null, empty or whitespace only, per StringUtils.isBlank) fails before
	 * the manager is called. Next, the fields are copied, saveAs(1) runs, the project is closed
	 * and the ID field is returned. Unknown field names are ignored.
	 */
	public String createProject(String projectId, String name, Map<String, Serializable> fieldsMap)
			throws BusinessException, TechnicalException {
		if (StringUtils.isBlank(name) || StringUtils.isBlank(projectId)) {
			throw new BusinessException("Le nom ou l'ID d'un projet ne doivent pas être null ou être vide, ID : "
					+ projectId + " nom : " + name);
		}
		try {
			final Project project = this.projectManager.createProject(projectId, name);
			try {
				transfertMapSerializableToFieldAccessor(fieldsMap, project);

				// Reached only after every map entry was applied; a failing entry skips it, and
				// the finally block still closes the project.
				project.saveAs(1);
			} finally {
				project.close();
			}

			return project.getStringField("ID");
		} catch (DataFormatException e) {
			throw new BusinessException(e);
		} catch (InternalFailure iF) {
			// Only the text from character 315 up to the next line break is kept. For example, a
			// line break at index 340 yields characters 315 to 339, 25 in all. A shorter message is
			// kept up to its first line break.
			String m = StringUtils.defaultIfEmpty(StringUtils.substring(iF.getMessage(), 315), iF.getMessage());
			throw new BusinessException(iF, StringUtils.substringBefore(m, "\n"));
		} catch (PSException e) {
			throw new TechnicalException(e);
		}

	}

	/**
	 * An unknown id gives BusinessException before anything is opened. Writes open with false,
	 * while the read methods below use true. Unlike createProject, it calls save() rather than
	 * saveAs. A null map saves the project unchanged.
	 */
	public String updateProject(String projectId, Map<String, Serializable> map) throws BusinessException,
			TechnicalException {
		try {
			final Project project = this.projectManager.findProjectById(projectId);
			if (project == null) {
				throw new BusinessException("Le projet ID : <" + projectId + "> est non trouvé.");
			}

			project.open(false);
			try {
				transfertMapSerializableToFieldAccessor(map, project);
				project.save();
			} finally {
				project.close();
			}
			return project.getStringField("ID");
		} catch (DataFormatException e) {
			throw new BusinessException(e);
		} catch (InternalFailure iF) {
			// Same trimming as in createProject.
			String m = StringUtils.defaultIfEmpty(StringUtils.substring(iF.getMessage(), 315), iF.getMessage());
			throw new BusinessException(iF, StringUtils.substringBefore(m, "\n"));
		} catch (PSException e) {
			throw new TechnicalException(e);
		}
	}

	/**
	 * A null or empty array becomes null, which means every known field. For example, ("P1")
	 * returns all fields, while ("P1", "Name") returns only Name.
	 */
	public Map<String, Serializable> getProjectById(String projectId, String... fieldsName) throws BusinessException,
			TechnicalException {

		return this.getProjectById(projectId, fieldsName != null && fieldsName.length != 0 ? Arrays
				.asList(fieldsName) : null);
	}

	/**
	 * A missing project is reported before open(true). The Calendar field failure is tolerated by
	 * the base class; any other read failure aborts.
	 */
	public Map<String, Serializable> getProjectById(String projectId, Collection<String> fieldsName)
			throws BusinessException, TechnicalException {
		final Project project = this.projectManager.findProjectById(projectId);
		if (project == null) {
			throw new BusinessException("Le projet <" + projectId + "> non trouvé");
		}
		try {
			project.open(true);
			try {
				return createFieldAccessorToMap(project, fieldsName);
			} finally {
				project.close();
			}
		} catch (AccessException e) {
			throw new BusinessException(e);
		} catch (InvalidDataException e) {
			throw new BusinessException(e);
		} catch (LockException e) {
			throw new BusinessException(e);
		} catch (PSException e) {
			throw new TechnicalException(e);
		}
	}

	/**
	 * Same null-or-empty rule as getProjectById: no names means every field.
	 */
	public List<Map<String, Serializable>> findProjectByCriteria(final ProjectCriteria projectCriteria,
			String... fieldsName) throws BusinessException, TechnicalException {

		return this.findProjectByCriteria(projectCriteria,
				fieldsName != null && fieldsName.length != 0 ? Arrays.asList(fieldsName) : null);
	}

	/**
	 * Selection is delegated to the manager through an anonymous ProjectFilter. Each kept project
	 * is then opened read-only, mapped and closed, one at a time, in the manager's order. The
	 * first failing project aborts the whole search and drops the maps already built.
	 */
	public List<Map<String, Serializable>> findProjectByCriteria(final ProjectCriteria projectCriteria,
			Collection<String> fieldsName) throws BusinessException, TechnicalException {
		List<Map<String, Serializable>> maps = new LinkedList<Map<String, Serializable>>();
		// The anonymous filter inherits onlyActived(), which returns true, from ProjectFilter.
		List<Project> projects = this.projectManager.findProjectByCriteria(new ProjectFilter() {

			public boolean filter(Project project) throws PSException {
				// A null criteria object keeps every project.
				return CriteriaHelper.testCriterionSetOnFieldAccessor(projectCriteria, project);
			}
		});
		for (Project project : projects) {
			try {
				project.open(true);
				try {
					maps.add(createFieldAccessorToMap(project, fieldsName));
				} finally {
					project.close();
				}
			} catch (AccessException e) {
				throw new BusinessException(e);
			} catch (InvalidDataException e) {
				throw new BusinessException(e);
			} catch (LockException e) {
				throw new BusinessException(e);
			} catch (PSException e) {
				throw new TechnicalException(e);
			}
		}
		return maps;
	}

	/**
	 * Ids are deleted one by one in argument order, with no rollback here. An exception stops the
	 * loop after the earlier calls have run. Passing no ids does nothing.
	 */
	public void deleteProjectById(String... projectId) throws BusinessException, TechnicalException {
		for (String id : projectId) {
			this.projectManager.deleteProject(id);
		}
	}
}
