/*
 * Tests the resource manager and service on a sample instance: lookups by id and by name, creation
 * and update, criteria search and activation. The session keeps a working list and a published
 * list of resources, and lookups by id are expected to answer from the working one. Each test
 * opens its own session first.
 */
package fr.selsaza.psconnect.service;

import static fr.selsaza.psconnect.SampleInstance.in;
import static fr.selsaza.psconnect.SampleInstance.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.selsaza.psnext.api.Resource;
import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.SampleInstance;
import fr.selsaza.psconnect.manager.ResourceManagerImpl;
import fr.selsaza.psconnect.manager.SystemDataManagerImpl;
import fr.selsaza.psconnect.service.criteria.ResourceCriteria;
import fr.selsaza.psconnect.service.exception.BusinessException;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class ResourcesTest {

	private Session session;
	private ResourceManagerImpl resourceManager;
	private ResourceServiceImpl resourceService;

	@Before
	public void login() throws Exception {
		session = SampleInstance.login();
		resourceManager = new ResourceManagerImpl(session);
		resourceService = new ResourceServiceImpl(resourceManager, new SystemDataManagerImpl(session));
	}

	@Test
	public void theWorkingResourceComesBeforeThePublishedOne() throws Exception {
		Resource published = session.getPublishedResourceList().get(0);
		// The published resource's id is looked up, and the manager must return the working copy,
		// a different object from the published one.
		Resource found = resourceManager.findRessourceById(published.getStringField("ID"));
		assertNotSame(published, found);
		assertSame(session.getWorkingResourceList().get(0), found);
		assertEquals("Chloe Durand", resourceManager.findRessourceById("R3").getStringField("Name"));
	}

	@Test
	public void aCreatedResourceIsFoundAndUpdated() throws Exception {
		assertEquals("R9", resourceService.createResource("R9", "Dan Roy", map("Active", true)));
		Map<String, Serializable> created = resourceService.getResourceById("R9");
		assertEquals("Dan Roy", created.get("Name"));
		assertEquals(Boolean.TRUE, created.get("Active"));

		assertEquals("R9", resourceService.updateResource("R9", map("Name", "Daniel Roy")));
		// The lookup by the new name finds R9, and the field-name argument asks for ID.
		assertEquals("R9", resourceService.getResourceByName("Daniel Roy", "ID").get("ID"));
		// Looked up by name, an unknown resource gives null, whereas a lookup by id throws.
		assertEquals(null, resourceService.getResourceByName("Dan Roy"));
	}

	@Test
	public void blankOrUnknownResourcesAreRefused() throws Exception {
		assertThrows(BusinessException.class, () -> resourceService.createResource("R9", " ", null));
		assertThrows(BusinessException.class, () -> resourceService.createResource(null, "Dan Roy", null));
		// Updating or reading an unknown id throws instead of returning null.
		assertThrows(BusinessException.class, () -> resourceService.updateResource("R0", map("Name", "X")));
		assertThrows(BusinessException.class, () -> resourceService.getResourceById("R0"));
	}

	@Test
	public void resourcesAreFoundByCriteria() throws Exception {
		ResourceCriteria inactive = new ResourceCriteria();
		// R3 is the only inactive resource in the sample, so this criterion matches a single map.
		inactive.add(in("Active", false));
		List<Map<String, Serializable>> found = resourceService.findResourceByCriteria(inactive, "ID");
		assertEquals(1, found.size());
		assertEquals("R3", found.get(0).get("ID"));
		assertEquals(3, resourceService.findResourceByCriteria(null).size());
	}

	@Test
	public void activatingTwiceChangesTheStateOnce() throws Exception {
		Resource resource = resourceManager.findRessourceById("R3");
		// activate returns true only when it changes the state. R3 starts inactive, so the first
		// call flips it and the second finds it already active; desactivate behaves the same way.
		assertTrue(resourceManager.activate(resource));
		assertFalse(resourceManager.activate(resource));
		assertEquals(Boolean.TRUE, resourceService.getResourceById("R3").get("Active"));
		assertTrue(resourceManager.desactivate(resource));
		assertFalse(resourceManager.desactivate(resource));
	}
}
