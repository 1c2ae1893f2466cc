/*
 * Finds job classifications by walking the tree under a root fetched once from the session at
 * construction, optionally caching nodes by their toString() qname. Both public finders go through
 * findAndCacheByFilter, which tests the root and then hands off to the recursive walk. A qname
 * lookup checks the cache first and stops at the first match, while a criteria search collects
 * every match. The walks fill the cache as a side effect, and only the qname lookup reads it.
 */
package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.DataFormatException;
import com.selsaza.psnext.api.JobClassification;
import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.manager.filter.JobClassificationFilter;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class JobClassificationManagerImpl implements JobClassificationManager {

	private Session session;
	private JobClassification root = null;
	private Map<String, JobClassification> _mapJobClassification = new HashMap<String, JobClassification>();
	/**
	 * Turning the flag off stops cache reads and writes but leaves existing entries in the map.
	 */
	private boolean hasJobClassificationCache = true;

	public void setHasJobClassificationCache(boolean hasJobClassificationCache) {
		this.hasJobClassificationCache = hasJobClassificationCache;
	}
	public JobClassificationManagerImpl withHasJobClassificationCache(boolean hasJobClassificationCache) {
		this.hasJobClassificationCache = hasJobClassificationCache;
		return this;
	}

	public JobClassificationManagerImpl(Session session) throws TechnicalException, BusinessException {
		this.session = session;
		// The root is loaded eagerly, so a session failure here makes construction fail with
		// TechnicalException.
		this.root = getJobClassificationRoot();
	}

	@Override
	public JobClassification findJobClassificationByQName(final String qname)
			throws TechnicalException, BusinessException {
		if(hasJobClassificationCache) {
			JobClassification cachedJobClassification = _mapJobClassification.get(qname);
			if (cachedJobClassification != null) {
				return cachedJobClassification;
			}
		}
		JobClassificationFilter jobClassificationFilter = new JobClassificationFilter() {
			@Override
			public boolean filter(JobClassification jobClassification) throws PSException {
				// Matches on toString(), the same key the walk uses for the cache, so a qname
				// cached by an earlier walk is found by the lookup above.
				return qname.equals(jobClassification.toString());
			}};
		List<JobClassification> jobClassificationList = findAndCacheByFilter(jobClassificationFilter, true);
		return jobClassificationList.isEmpty() ? null : jobClassificationList.iterator().next();
	}

	@Override
	public List<JobClassification> findJobClassificationByCriteria(JobClassificationFilter jobClassificationCriteria)
			throws BusinessException, TechnicalException {
		return findAndCacheByFilter(jobClassificationCriteria, false);
	}

	private List<JobClassification> findAndCacheByFilter(JobClassificationFilter jobClassificationFilter, boolean firstStop)
			throws BusinessException {
		try {
			LinkedList<JobClassification> linkedList = new LinkedList<JobClassification>();
			if (jobClassificationFilter.filter(root)) {
				linkedList.add(root);
				if (firstStop) {
					return linkedList;
				}
			}
			return findAndCacheByFilterInDepth(root, jobClassificationFilter, firstStop, linkedList, 0);
		} catch (DataFormatException e) {
			throw new BusinessException(e,
					"Un problème de format de données avec le qname du métier racine est arrivé.");
		} catch (PSException e) {
			throw new TechnicalException(e,
					"Un problème technique avec le qname de du métier racine est arrivé.");
		}
	}

	private List<JobClassification> findAndCacheByFilterInDepth(JobClassification _root, JobClassificationFilter jobClassificationFilter, boolean firstStop, List<JobClassification> list, int deep) {
		if(_root.getChildren() != null) {
			for (JobClassification jobClassification : _root.getChildren()) {
				try {
					String qname = jobClassification.toString();
					if (jobClassificationFilter.filter(jobClassification)) {
						list.add(jobClassification);
						if (firstStop) {
							return list;
						}
					}
					// With firstStop a matching node returns before this line, so a qname lookup
					// caches only the nodes it passes over, not the one it finds.
					if(hasJobClassificationCache) {
						putInCache(qname, jobClassification);
					}
					// deep counts from 0 at the root's children, and a deep() of 0 means
					// unlimited. With deep() 1, levels 0, 1 and 2 are tested and cached, but the
					// children of level 2 are never visited.
					if (jobClassificationFilter.deep() != 0 && jobClassificationFilter.deep() < deep) {
						continue;
					}
					findAndCacheByFilterInDepth(jobClassification, jobClassificationFilter, firstStop, list, deep + 1);
					// Once a firstStop match has been added, each level returns at once instead of
					// visiting its remaining siblings.
					if (firstStop && !list.isEmpty()) {
						return list;
					}
				} catch (PSException e) {
					throw new TechnicalException(e);
				}
			}
		}
		return list;
	}

	private void putInCache(String qname, JobClassification classification) {
		_mapJobClassification.put(qname, classification);
	}

	@Override
	public JobClassification getJobClassificationRoot() throws BusinessException, TechnicalException {
		try {
			// 5 : JOB_CLASSIFICATIONS
			return (JobClassification) session.getSystemData(5);
		} catch (PSException e) {
			throw new TechnicalException(e, "Un problème technique avec getSystemData pour JOB_CLASSIFICATIONS est arrivé.");
		}
	}
}
