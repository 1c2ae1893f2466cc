/*
 * Finds, creates, deletes and filters PSNext projects by scanning the session's project list on
 * each call, with no cache kept between calls. Library errors are logged and then rethrown:
 * invalid data on creation becomes a `BusinessException`, and other `PSException`s become a
 * `TechnicalException`. `deleteProject` relies on `findProjectById` and turns its null result into
 * a `BusinessException`.
 */
package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.InvalidDataException;
import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.Project;
import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.manager.filter.ProjectFilter;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Projects are read from the session's project list at each call.
 */
public class ProjectManagerImpl extends AbstractManagerImpl implements ProjectManager {

  /**
   * The logger is named after the interface, so this class logs under `ProjectManager`.
   */
  private static Logger log = Logger.getLogger(ProjectManager.class);

  public ProjectManagerImpl(Session session) {
    super(session);
  }

  /**
   * Null when no project has this ID.
   */
  @Override
  public Project findProjectById(String code) throws BusinessException, TechnicalException {
    try {
      // A linear scan where the first project with a matching ID wins if IDs repeat.
      for (Project project : session.getProjectList()) {
        // Calling `equals` on `code` means a null code throws `NullPointerException`, while a
        // project whose ID is null simply does not match.
        if (code.equals(project.getStringField("ID"))) {
          return project;
        }
      }
    } catch (PSException e) {
      log.error(e.getMessage(), e);
      throw new TechnicalException(e);
    }
    if (log.isDebugEnabled()) {
      log.debug("project not found " + code);
    }
    return null;
  }

  /**
   * The new project is not saved: the caller saves it.
   */
  @Override
  public Project createProject(String code, String name) throws BusinessException, TechnicalException {
    try {
      // The constructor takes the name first and the code second, the reverse of this method's
      // parameters.
      return new Project(name, code);
    } catch (InvalidDataException e) {
      log.error(e.getMessage(), e);
      throw new BusinessException(e);
    } catch (PSException e) {
      log.error(e.getMessage(), e);
      throw new TechnicalException(e);
    }
  }

  @Override
  public void deleteProject(String code) throws BusinessException, TechnicalException {
    Project project = findProjectById(code);
    if (project == null) {
      // A missing project is a business error, so nothing is deleted and no library call is made.
      throw new BusinessException("Le projet ID : <" + code + "> est non trouvé.");
    }
    try {
      project.delete();
    } catch (PSException e) {
      log.error(e.getMessage(), e);
      throw new TechnicalException(e);
    }
  }

  /**
   * Only active projects are tested when the filter asks for them.
   */
  @Override
  public List<Project> findProjectByCriteria(ProjectFilter projectFilter) throws BusinessException, TechnicalException {
    List<Project> list = new LinkedList<Project>();
    try {
      for (Project project : session.getProjectList()) {
        // When only active projects are wanted, `Active` must equal `Boolean.TRUE`, so a null or
        // non-Boolean value counts as inactive. Otherwise `Active` is not read at all, and the
        // filter runs only on projects that pass this check.
        if ((!projectFilter.onlyActived() || Boolean.TRUE.equals(project.getValue("Active")))
            && projectFilter.filter(project)) {
          list.add(project);
        }
      }
    } catch (PSException e) {
      log.error(e.getMessage(), e);
      throw new TechnicalException(e);
    }
    return list;
  }

  /**
   * The non-project, opened for writing.
   */
  @Override
  public Project openNonProject() throws BusinessException, TechnicalException {
    try {
      Project project = session.getNonProject();
      project.open(false);
      return project;
    } catch (PSException e) {
      log.error(e.getMessage(), e);
      throw new TechnicalException(e);
    }
  }
}
