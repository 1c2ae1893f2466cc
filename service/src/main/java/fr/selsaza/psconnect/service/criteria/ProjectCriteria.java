/*
 * A serializable HashSet of Criterion passed to project searches. Adding the same criterion object
 * twice keeps one copy.
 */
package fr.selsaza.psconnect.service.criteria;

import fr.selsaza.psconnect.service.criterion.Criterion;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class ProjectCriteria extends HashSet<Criterion> implements Serializable, Set<Criterion>{
	private static final long serialVersionUID = -1720007541565936356L;
}
