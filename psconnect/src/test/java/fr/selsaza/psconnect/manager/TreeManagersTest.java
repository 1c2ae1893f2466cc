/*
 * Checks three tree lookups on a sample instance: organizations, job classifications and pick-list
 * items, each found by qualified path or by walking the tree with a filter. A session is opened
 * before each test, and each manager is built directly on it. Results are compared through their
 * string form, which the tests expect to be the full slash-separated path from the root.
 */
package fr.selsaza.psconnect.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selsaza.psnext.api.FieldAccessor;
import com.selsaza.psnext.api.JobClassification;
import com.selsaza.psnext.api.Organization;
import com.selsaza.psnext.api.PickListItem;
import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.SampleInstance;
import fr.selsaza.psconnect.manager.filter.JobClassificationFilter;
import fr.selsaza.psconnect.manager.filter.OrganizationFilter;
import fr.selsaza.psconnect.manager.filter.PickListItemFilter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class TreeManagersTest {

	private Session session;

	@Before
	public void login() throws Exception {
		session = SampleInstance.login();
	}

	/**
	 * Turns each node into its string form, so a test can check paths with contains and size
	 * instead of comparing node objects.
	 */
	private static List<String> qnames(List<? extends FieldAccessor> nodes) {
		List<String> qnames = new ArrayList<String>();
		for (FieldAccessor node : nodes) {
			qnames.add(node.toString());
		}
		return qnames;
	}

	@Test
	public void organizationsByQNameAreCachedAndUnknownOnesAreNull() throws Exception {
		OrganizationManagerImpl manager = new OrganizationManagerImpl(session);
		assertEquals("/Organization Root", manager.getOrganizationRoot().toString());
		Organization teamA = manager.findOrganizationByQName("/Organization Root/Dev/Team A");
		assertEquals("/Organization Root/Dev/Team A", teamA.toString());
		// A second lookup of the same path must return the very same instance, not an equal copy.
		assertSame(teamA, manager.findOrganizationByQName("/Organization Root/Dev/Team A"));
		// A path whose last segment is unknown yields null, not an exception.
		assertNull(manager.findOrganizationByQName("/Organization Root/Dev/Team Z"));
	}

	@Test
	public void deepLimitsTheWalkOfTheOrganizations() throws Exception {
		// Adds a five-level chain under the root, so the walk has nodes deeper than the cut the
		// test applies.
		new ImportExportXMLManagerImpl(session, 1).importXMLFromString("<instance><organizations>"
				+ "<organization name='Organization Root'><organization name='Dev'><organization name='Team A'>"
				+ "<organization name='Squad 1'><organization name='Pair X'/></organization>"
				+ "</organization></organization></organization></organizations></instance>");
		OrganizationManagerImpl manager = new OrganizationManagerImpl(session);
		// A one-element array, because the anonymous filter can only read an effectively final
		// local. Changing its element changes what deep() returns on the next search.
		final int[] deep = { 0 };
		OrganizationFilter all = new OrganizationFilter() {
			@Override
			public boolean filter(Organization organization) {
				return true;
			}

			@Override
			public int deep() {
				return deep[0];
			}
		};
		List<String> found = qnames(manager.findOrganizationByCriteria(all));
		// With deep at 0, the walk reaches the deepest imported node.
		assertEquals(7, found.size());
		assertTrue(found.contains("/Organization Root/Dev/Team A/Squad 1/Pair X"));
		deep[0] = 1;
		found = qnames(manager.findOrganizationByCriteria(all));
		// Raising deep to 1 drops one node of the seven, but the node just above the deepest leaf
		// is still returned.
		assertEquals(6, found.size());
		assertTrue(found.contains("/Organization Root/Dev/Team A/Squad 1"));
	}

	@Test
	public void jobClassificationsByQNameAndByCriteria() throws Exception {
		JobClassificationManagerImpl manager = new JobClassificationManagerImpl(session);
		assertEquals("/Racine Metiers", manager.getJobClassificationRoot().toString());
		assertEquals("/Racine Metiers/Dev/Chef de Dev",
				manager.findJobClassificationByQName("/Racine Metiers/Dev/Chef de Dev").toString());
		assertNull(manager.findJobClassificationByQName("/Racine Metiers/Chef"));
		List<JobClassification> underDev = manager.findJobClassificationByCriteria(new JobClassificationFilter() {
			@Override
			public boolean filter(JobClassification jobClassification) {
				// The trailing slash keeps the Dev node itself out, so only the two nodes below it
				// match.
				return jobClassification.toString().startsWith("/Racine Metiers/Dev/");
			}
		});
		assertEquals(2, underDev.size());
	}

	@Test
	public void pickListItemsByQNameAndByCriteria() throws Exception {
		PickListItemManagerImpl manager = new PickListItemManagerImpl(session);
		assertEquals("/Europe/France", manager.findPickListItemByQName(1, "Region", "/Europe/France").getFullyQualifiedName());
		// A path that leaves out the top-level item returns null; only the full path matches.
		assertNull(manager.findPickListItemByQName(1, "Region", "/France"));
		List<PickListItem> inEurope = manager.findPickListItemByCriteria(1, "Region", new PickListItemFilter() {
			@Override
			public boolean filter(PickListItem item) {
				return item.getFullyQualifiedName().startsWith("/Europe/");
			}
		});
		assertEquals(2, inEurope.size());
	}
}
