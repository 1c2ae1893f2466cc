/*
 * A serializable HashSet of Criterion passed to task searches. Adding the same criterion object
 * twice keeps one copy.
 */
package fr.selsaza.psconnect.service.criteria;

import fr.selsaza.psconnect.service.criterion.Criterion;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class TaskCriteria extends HashSet<Criterion> implements Set<Criterion>, Serializable{
	private static final long serialVersionUID = -2480074717385156542L;
}
