/*
 * Provides create, update and lookup of resources through ResourceManager, with fields converted
 * by the base class. Creation sets Name and then delegates to updateResource, so create and update
 * share the same transfer, save(true) and ID return path. Reads never open or close a resource,
 * unlike projects. Searches by criteria or by exact name pass ResourceFilter instances to
 * findRessourceByCriteria.
 */
package fr.selsaza.psconnect.service;

import com.selsaza.psnext.api.DataFormatException;
import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.Resource;

import fr.selsaza.psconnect.helper.CriteriaHelper;
import fr.selsaza.psconnect.manager.ResourceManager;
import fr.selsaza.psconnect.manager.SystemDataManager;
import fr.selsaza.psconnect.manager.filter.ResourceFilter;
import fr.selsaza.psconnect.service.criteria.ResourceCriteria;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ResourceServiceImpl extends AbstractFieldAccessorServiceImpl implements ResourceService {

	/**
	 * Supplies lookup and creation; the service keeps no other state beyond the base class's field
	 * map.
	 */
	private ResourceManager resourceManager;

	public ResourceServiceImpl(ResourceManager resourceManager, SystemDataManager systemDataManager)
			throws BusinessException, TechnicalException {
		// Field definitions are loaded here; an InvalidDataException during the load makes
		// construction fail with TechnicalException.
		super(systemDataManager, 6);
		this.resourceManager = resourceManager;
	}

	/**
	 * Blank ID or name is rejected before the manager is called. Returns the ID field of the saved
	 * resource.
	 */
	public String createResource(String resourceId, String name, Map<String, Serializable> fieldsMap)
			throws BusinessException, TechnicalException {
		if (StringUtils.isBlank(resourceId) || StringUtils.isBlank(name)) {
			throw new BusinessException("Le nom ou l'ID d'une ressource ne doivent pas être null ou être vide, ID : "
					+ resourceId + " nom : " + name);
		}
		try {
			// Name is set before fieldsMap is applied, so a "Name" entry in the map wins. For
			// example, name "A" with {"Name":"B"} ends up as "B". A PSException here becomes
			// TechnicalException before any map field is written.
			this.resourceManager.createResource(resourceId).setStringField("Name", name);
		} catch (PSException e) {
			throw new TechnicalException(e);
		}
		// The manager keeps the new resource, so the update finds it, applies the map and saves it.
		return this.updateResource(resourceId, fieldsMap);
	}

	/**
	 * An unknown ID gives BusinessException.
	 */
	public String updateResource(String resourceId, Map<String, Serializable> map) throws BusinessException,
			TechnicalException {
		final Resource resource = this.resourceManager.findRessourceById(resourceId);
		if (resource == null) {
			throw new BusinessException("La resource d'ID : <" + resourceId + "> n'a pas été trouvé.");
		}
		try {
			transfertMapSerializableToFieldAccessor(map, resource);
			// Runs only after every entry was applied. InvalidDataException from the transfer
			// already arrives wrapped as BusinessException by the base class. A null map saves the
			// resource unchanged.
			resource.save(true);
			return resource.getStringField("ID");
		} catch (DataFormatException e) {
			throw new BusinessException(e);
		} catch (PSException e) {
			throw new TechnicalException(e);
		}
	}

	/**
	 * A null or empty array becomes null, meaning every known field.
	 */
	public List<Map<String, Serializable>> findResourceByCriteria(final ResourceCriteria resourceCriteria,
			String... fieldsName) throws BusinessException, TechnicalException {
		
		return this.findResourceByCriteria(resourceCriteria, fieldsName != null && fieldsName.length != 0 ? Arrays
				.asList(fieldsName) : null);
	}

	/**
	 * A null criteria object keeps every resource. Each kept resource is mapped directly, with no
	 * open or close, and any failure stops the search.
	 */
	public List<Map<String, Serializable>> findResourceByCriteria(final ResourceCriteria resourceCriteria,
			Collection<String> fieldsName) throws BusinessException, TechnicalException {
		List<Map<String, Serializable>> maps = new LinkedList<Map<String, Serializable>>();
		List<Resource> resources = this.resourceManager.findRessourceByCriteria(new ResourceFilter() {

			public boolean filter(Resource resource) throws PSException {
				if (resourceCriteria == null) {
					return true;
				} else {
					return CriteriaHelper.testCriterionSetOnFieldAccessor(resourceCriteria, resource);
				}
			}
		});
		for (Resource resource : resources) {
			maps.add(this.createFieldAccessorToMap(resource, fieldsName));
		}
		return maps;
	}

	/**
	 * An unknown id throws, unlike getResourceByName, which returns null.
	 */
	public Map<String, Serializable> getResourceById(String resourceId, String... fieldsName) throws BusinessException,
			TechnicalException {
		Resource resource = this.resourceManager.findRessourceById(resourceId);
		if (resource == null) {
			throw new BusinessException("La resource d'ID : <" + resourceId + "> n'a pas été trouvé.");
		} else {
			return this.createFieldAccessorToMap(resource, (fieldsName == null || fieldsName.length == 0 ? null : Arrays
					.asList(fieldsName)));
		}
	}

	/**
	 * A null or empty array becomes null, meaning every known field.
	 */
	public Map<String, Serializable> getResourceByName(String resourceName, String... fieldsName)
			throws BusinessException, TechnicalException {
		
		return this.getResourceByName(resourceName, fieldsName != null && fieldsName.length != 0 ? Arrays
				.asList(fieldsName) : null);
	}

	/**
	 * Matching is exact and case-sensitive on the Name field, and a resource with a null Name
	 * never matches. Every match is fully mapped before counting. Zero matches return null, and
	 * several matches log a warning and return the first in the manager's order.
	 */
	public Map<String, Serializable> getResourceByName(final String name, Collection<String> fieldnames)
			throws BusinessException, TechnicalException {
		List<Map<String, Serializable>> maps = new LinkedList<Map<String, Serializable>>();
		List<Resource> resources = this.resourceManager.findRessourceByCriteria(new ResourceFilter() {
			public boolean filter(Resource resource) throws PSException {
				String name_ = resource.getStringField("Name");
				return (name_ != null && name_.equals(name));
			}
		});
		for (Resource resource : resources) {
			maps.add(this.createFieldAccessorToMap(resource, fieldnames));
		}
		if (maps.size() == 0) {
			return null;
		} else if (maps.size() > 1) {
			this.log.warn("attention la base des resources comporte des homonymes");
		}
		return maps.get(0);
	}

}
