/*
 * Declares the project operations of the manager layer; every method can report failure through
 * BusinessException or TechnicalException, and the behavior lies with implementations.
 */
package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.Project;

import fr.selsaza.psconnect.manager.filter.ProjectFilter;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.util.List;

/**
 * Projects are addressed by their code for lookup, creation and deletion; criteria search takes a
 * ProjectFilter.
 */
public interface ProjectManager {
  Project findProjectById(String code) throws BusinessException, TechnicalException;
  /**
   * Creation is the only operation here that takes a name as well as the code.
   */
  Project createProject(String code, String name) throws BusinessException, TechnicalException;
  void deleteProject(String code) throws BusinessException, TechnicalException;
  List<Project> findProjectByCriteria(ProjectFilter projectFilter) throws BusinessException, TechnicalException;
  /**
   * Unlike the other methods, this one takes no code or filter.
   */
  Project openNonProject() throws BusinessException, TechnicalException;
}
