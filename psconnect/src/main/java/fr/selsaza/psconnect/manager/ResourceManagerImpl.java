/*
 * Keeps two in-memory indexes of the session's resources, working and published, both keyed by
 * each resource's "ID" string field and both loaded by the constructor. findRessourceById checks
 * the working map, then the published map. createResource saves a new resource and adds it to the
 * working map. activate and desactivate flip the "Active" field and save. findRessourceByCriteria
 * filters only the working map.
 */
package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.InvalidDataException;
import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.Resource;
import com.selsaza.psnext.api.Session;
import com.selsaza.psnext.api.UnlockedSaveException;

import fr.selsaza.psconnect.manager.filter.ResourceFilter;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ResourceManagerImpl extends AbstractManagerImpl implements ResourceManager, ActivationManager<Resource> {

  private static Logger log = Logger.getLogger(ResourceManager.class);

  /**
   * Cleared by rePopulateWorkingRessourceMaps before it loads, so later calls to that method do
   * nothing.
   */
  private boolean needPopulateWorkingResource = true;

  /**
   * Same role as needPopulateWorkingResource, for the published map.
   */
  private boolean needPopulatePublishedResource = true;

  private Map<String, Resource> _mapPublishedRessource = new HashMap<String, Resource>();

  /**
   * Keyed by the "ID" field when loaded, and by the id argument when added by createResource.
   */
  private Map<String, Resource> _mapWorkingRessource = new HashMap<String, Resource>();

  public ResourceManagerImpl(Session session) {
    super(session);

    // TechnicalException is thrown from these loaders without being declared, so it is unchecked
    // and can escape the constructor.
    rePopulateWorkingRessourceMaps();
    rePopulatePublishedRessourceMaps();
  }

  /**
   * The working map is checked first, so an id present in both maps yields the working copy. The
   * method returns null when neither map holds the id.
   */
  @Override
  public Resource findRessourceById(String id) {
    Resource ressource;

    ressource = _mapWorkingRessource.get(id);
    if (ressource != null) {
      if (log.isDebugEnabled()) {
        log.debug("resource is working " + id);
      }
      return ressource;
    }

    if (log.isDebugEnabled()) {
      log.debug("resource not found " + id);
    }

    ressource = _mapPublishedRessource.get(id);
    if (ressource != null) {
      if (log.isDebugEnabled()) {
        log.debug("resource is published " + id);
      }
      return ressource;
    }

    if (log.isDebugEnabled()) {
      log.debug("resource is not published " + id);
    }

    return null;
  }

  private void rePopulatePublishedRessourceMaps() {
    if (needPopulatePublishedResource) {
      needPopulatePublishedResource = false;
      try {
        if (log.isDebugEnabled()) {
          log.debug("rePopulate published map");
        }
        // The raw iterator is cast element by element to Resource.
        for (Iterator i = session.getPublishedResourceList().iterator(); i.hasNext();) {
          Resource ressource = (Resource) i.next();
          // Two resources with the same "ID" collapse into one entry; the last one loaded wins.
          final String ID = ressource.getStringField("ID");
          if (log.isDebugEnabled()) {
            log.debug("Loading published ressource " + ressource.toString());
          }
          _mapPublishedRessource.put(ID, ressource);
        }
        if (log.isDebugEnabled()) {
          log.debug("rePopulate published map " + _mapPublishedRessource.size());
        }
      } catch (PSException e) {
        log.error(e.getMessage(), e);
        throw new TechnicalException(e);
      }
    }
  }

  private void rePopulateWorkingRessourceMaps() {
    if (needPopulateWorkingResource) {
      needPopulateWorkingResource = false;
      try {
        if (log.isDebugEnabled()) {
          log.debug("rePopulate working map");
        }
        for (Iterator i = session.getWorkingResourceList().iterator(); i.hasNext();) {
          Resource ressource = (Resource) i.next();
          final String ID = ressource.getStringField("ID");
          if (log.isDebugEnabled()) {
            log.debug("Loading published ressource " + ressource.toString());
          }
          _mapWorkingRessource.put(ID, ressource);
        }
        if (log.isDebugEnabled()) {
          log.debug("rePopulate working map " + _mapWorkingRessource.size());
        }
      } catch (PSException e) {
        log.error(e.getMessage(), e);
        throw new TechnicalException(e);
      }
    }
  }

  @Override
  public Resource createResource(String id) throws BusinessException, TechnicalException {
    try {
      // The saved resource joins the working map, so findRessourceById returns it.
      Resource r = new Resource(id);
      // The resource is saved before it is put in the map, so a failed save leaves the working map
      // unchanged.
      r.save(true);
      _mapWorkingRessource.put(id, r);
      return r;
    } catch (UnlockedSaveException e) {
      log.error(e.getMessage(), e);
      throw new BusinessException(e);
    } catch (InvalidDataException e) {
      log.error(e.getMessage(), e);
      throw new BusinessException(e);
    } catch (PSException e) {
      log.error(e.getMessage(), e);
      throw new TechnicalException(e);
    }
  }

  @Override
  public boolean activate(Resource o) throws BusinessException, TechnicalException {
    return setActive(o, true);
  }

  @Override
  public boolean desactivate(Resource o) throws BusinessException, TechnicalException {
    return setActive(o, false);
  }

  /**
   * Sets the "Active" field and saves the resource; true when that changed its state.
   */
  private boolean setActive(Resource o, boolean active) throws BusinessException, TechnicalException {
    try {
      // The field is compared as a Boolean. For example, activate on a resource whose "Active" is
      // already TRUE returns false without saving, while a null or non-Boolean value leads to a
      // set and a save.
      if (Boolean.valueOf(active).equals(o.getValue("Active"))) {
        return false;
      }
      o.setBooleanField("Active", active);
      o.save(true);
      return true;
    } catch (UnlockedSaveException e) {
      log.error(e.getMessage(), e);
      throw new BusinessException(e);
    } catch (InvalidDataException e) {
      log.error(e.getMessage(), e);
      throw new BusinessException(e);
    } catch (PSException e) {
      log.error(e.getMessage(), e);
      throw new TechnicalException(e);
    }
  }

  @Override
  public List<Resource> findRessourceByCriteria(ResourceFilter resourceFilter) throws BusinessException, TechnicalException {
    List<Resource> list = new LinkedList<Resource>();

    // Only working resources are examined, so a resource held only in the published map is never
    // returned. A resource whose filter throws PSException is logged and skipped.
    for (Resource resource : _mapWorkingRessource.values()) {
      try {
        if (resourceFilter.filter(resource)) {
          list.add(resource);
        }
      } catch (PSException e) {
        log.warn("ne peut pas évaluer cet ressource <" + resource + ">", e);
      }
    }

    return list;
  }
}
