/*
 * A serializable HashSet of Criterion passed to resource searches. Adding the same criterion
 * object twice keeps one copy.
 */
package fr.selsaza.psconnect.service.criteria;

import fr.selsaza.psconnect.service.criterion.Criterion;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class ResourceCriteria extends HashSet<Criterion> implements Set<Criterion>, Serializable{
	private static final long serialVersionUID = -4754815320512486928L;
}
