/*
 * Decides whether a FieldAccessor satisfies a set of criteria. The public method ORs the set, and
 * a private recursive test evaluates each criterion: it negates nested Not criteria and matches
 * InValues criteria against a single field value.
 */
package fr.selsaza.psconnect.helper;

import com.selsaza.psnext.api.FieldAccessor;
import com.selsaza.psnext.api.PSException;

import fr.selsaza.psconnect.service.criterion.Criterion;
import fr.selsaza.psconnect.service.criterion.InValueCriterion;
import fr.selsaza.psconnect.service.criterion.Not;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Set;

public class CriteriaHelper {

	/**
	 *
	 * @param resourceCriteria une liste de critère (OR entre chaque critères)
	 * @param resource un FieldAccessor (Ressource, Workstation, Tag, Generic
	 *                 Calendar)
	 * @return true si le FieldAccessor correspond aux critères
	 * @throws PSException
	 */
	public static boolean testCriterionSetOnFieldAccessor(Set<Criterion> resourceCriteria, FieldAccessor resource)
			throws PSException {
		// A null set means no restriction and accepts everything, while an empty set accepts
		// nothing because the loop below never returns true.
		if (resourceCriteria == null) {
			return true;
		}
		// Criteria are ORed: the first match returns true and the remaining ones are not
		// evaluated.
		for (Criterion criterion : resourceCriteria) {
			if (testCriterionOnFieldAccessor(criterion, resource)) {
				return true;
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	private static boolean testCriterionOnFieldAccessor(Criterion criterion, FieldAccessor resource) throws PSException {
		switch (criterion.getType()) {
		case Not: {
			Not not = (Not) criterion;
			if (testCriterionOnFieldAccessor(not.getCriterion(), resource)) {
				return false;
			}
			return true;
		}
		case InValues: {
			InValueCriterion<Serializable> inValueCriterion = (InValueCriterion) criterion;
			// Matching uses equals through List.contains: a field value "B" with expected values
			// {"A","B"} gives true.
			if (Arrays.asList(inValueCriterion.getExpectedValues())
					.contains(resource.getValue(inValueCriterion.getFieldName()))) {
				return true;
			}
			return false;
		}
		default:
			throw new TechnicalException("Criterion inconnu <" + criterion + ">");
		}
	}
}
