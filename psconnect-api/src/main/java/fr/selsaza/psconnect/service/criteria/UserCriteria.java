/*
 * A serializable set of Criterion objects; because it inherits from HashSet, a criterion equal to
 * one already present is stored only once.
 */
package fr.selsaza.psconnect.service.criteria;

import fr.selsaza.psconnect.service.criterion.Criterion;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class UserCriteria extends HashSet<Criterion> implements Set<Criterion>, Serializable {

	/** the serialVersionUID -4754815999300486928 */
	private static final long serialVersionUID = -4754815999300486928L;

}
