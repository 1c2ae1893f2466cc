/*
 * Tests `CriteriaHelper.testCriterionSetOnFieldAccessor` against one sample resource loaded fresh
 * before each test. The cases are a null set, an empty set, value-in criteria, negation, several
 * criteria in one set, and a criterion of unknown type.
 */
package fr.selsaza.psconnect.helper;

import static fr.selsaza.psconnect.SampleInstance.in;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.selsaza.psnext.api.Resource;

import fr.selsaza.psconnect.SampleInstance;
import fr.selsaza.psconnect.manager.ResourceManagerImpl;
import fr.selsaza.psconnect.service.criteria.ResourceCriteria;
import fr.selsaza.psconnect.service.criterion.Criterion;
import fr.selsaza.psconnect.service.criterion.CriterionEnum;
import fr.selsaza.psconnect.service.criterion.Not;

import org.junit.Before;
import org.junit.Test;

/**
 * On the sample's resource R1, "Alice Martin", active.
 */
public class CriteriaHelperTest {

	private Resource alice;

	@Before
	public void login() throws Exception {
		alice = new ResourceManagerImpl(SampleInstance.login()).findRessourceById("R1");
	}

	/**
	 * Wraps the given criteria in one `ResourceCriteria`, so a call with no arguments tests an
	 * empty set.
	 */
	private boolean test(Criterion... criteria) throws Exception {
		ResourceCriteria set = new ResourceCriteria();
		for (Criterion criterion : criteria) {
			set.add(criterion);
		}
		return CriteriaHelper.testCriterionSetOnFieldAccessor(set, alice);
	}

	@Test
	public void aNullSetKeepsAllAndAnEmptySetNone() throws Exception {
		assertTrue(CriteriaHelper.testCriterionSetOnFieldAccessor(null, alice));
		assertFalse(test());
	}

	@Test
	public void inValuesNotAndTheOrOfASet() throws Exception {
		assertTrue(test(in("Name", "Bob", "Alice Martin")));
		assertFalse(test(in("Name", "Bob")));
		// The resource's `Active` value is the Boolean true, and the string true does not match
		// it.
		assertFalse(test(in("Active", "true")));
		assertTrue(test(new Not(in("Name", "Bob"))));
		// A double negation gives back the plain result, which is false for Bob.
		assertFalse(test(new Not(new Not(in("Name", "Bob")))));
		// One matching criterion is enough: the Name criterion fails, the Active one passes, and
		// so the set passes.
		assertTrue(test(in("Name", "Bob"), in("Active", true)));
	}

	@Test
	public void anUnknownCriterionTypeThrows() {
		Criterion unknown = new Criterion() {
			private static final long serialVersionUID = 1L;

			public CriterionEnum getType() {
				return null;
			}
		};
		// A criterion whose type is null cannot be handled, so the check ends in a
		// `RuntimeException`.
		assertThrows(RuntimeException.class, () -> test(unknown));
	}
}
