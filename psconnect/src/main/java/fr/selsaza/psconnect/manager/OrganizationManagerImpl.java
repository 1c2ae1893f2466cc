/*
 * Resolves organizations by a depth-first walk of the tree below a root obtained from the session
 * when the instance is built, with an optional map caching visited nodes by toString() qname.
 * findOrganizationByQName consults the cache, then walks with firstStop so the first match ends
 * the search. findOrganizationByCriteria walks with firstStop off and returns all matches in
 * visiting order, with the root first if it matches.
 */
package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.DataFormatException;
import com.selsaza.psnext.api.Organization;
import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.manager.filter.OrganizationFilter;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OrganizationManagerImpl implements OrganizationManager {

	private Session session;
	private Organization root = null;
	private Map<String, Organization> _mapOrganization = new HashMap<String, Organization>();
	/**
	 * Controls both reading and filling _mapOrganization; switching it off does not clear entries
	 * already stored.
	 */
	private boolean hasOrganizationCache = true;

	public void setHasOrganizationCache(boolean hasOrganizationCache) {
		this.hasOrganizationCache = hasOrganizationCache;
	}

	public OrganizationManagerImpl withHasOrganizationCache(boolean hasOrganizationCache) {
		this.hasOrganizationCache = hasOrganizationCache;
		return this;
	}

	public OrganizationManagerImpl(Session session) throws TechnicalException, BusinessException {
		this.session = session;
		// The root is fetched eagerly, so a failing session makes the constructor throw
		// TechnicalException.
		this.root = getOrganizationRoot();
	}

	@Override
	public Organization findOrganizationByQName(final String qname) throws TechnicalException, BusinessException {
		if(hasOrganizationCache) {
			Organization cachedOrganization = _mapOrganization.get(qname);
			if (cachedOrganization != null) {
				return cachedOrganization;
			}
		}
		OrganizationFilter organizationFilter = new OrganizationFilter() {
			@Override
			public boolean filter(Organization organization) throws PSException {
				return qname.equals(organization.toString());
			}};
		List<Organization> organizationList = findAndCacheByFilter(
				organizationFilter,
				true);
		// A qname that matches no node yields null rather than an exception.
		return organizationList.isEmpty() ? null : organizationList.iterator().next();
	}

	@Override
	public List<Organization> findOrganizationByCriteria(OrganizationFilter organizationCriteria)
			throws BusinessException, TechnicalException {
		return findAndCacheByFilter(organizationCriteria, false);
	}

	private List<Organization> findAndCacheByFilter(OrganizationFilter organizationFilter, boolean firstStop)
			throws BusinessException {
		try {
			LinkedList<Organization> linkedList = new LinkedList<Organization>();
			if (organizationFilter != null && organizationFilter.filter(root)) {
				linkedList.add(root);
				if (firstStop) {
					return linkedList;
				}
			}
			// The walk appends to the same list, so results keep depth-first order after the root.
			return findAndCacheByFilterInDepth(root, organizationFilter, firstStop, linkedList, 0);
		} catch (DataFormatException e) {
			throw new BusinessException(e,
					"Un problème de format de données avec le qname de l'organisation racine est arrivé.");
		} catch (PSException e) {
			throw new TechnicalException(e,
					"Un problème technique avec le qname de l'organisation racine est arrivé.");
		}
	}

	private List<Organization> findAndCacheByFilterInDepth(Organization _root, OrganizationFilter organizationFilter, boolean firstStop, List<Organization> list, int deep) {
		if(_root.getChildren() != null) {
			for (Organization organization : _root.getChildren()) {
				try {
					String qname = organization.toString();
					if (organizationFilter.filter(organization)) {
						list.add(organization);
						if (firstStop) {
							return list;
						}
					}
					// Every visited node is cached, including non-matching ones, which lets later
					// qname lookups skip the walk. A node that matches with firstStop returns
					// above and is not cached.
					if(hasOrganizationCache) {
						putInCache(qname, organization);
					}
					// With deep() 2, nodes at deep 0 to 3 are tested, with deep counting from 0 at
					// the root's children; a deep() of 0 removes the limit.
					if(organizationFilter.deep() != 0 && organizationFilter.deep() < deep) {
						continue;
					}
					findAndCacheByFilterInDepth(organization, organizationFilter, firstStop, list, deep+1);
					// Stops at each enclosing level once the recursive call has found a firstStop
					// match.
					if (firstStop && !list.isEmpty()) {
						return list;
					}
				} catch (PSException e) {
					// TechnicalException must be unchecked, since this method declares nothing;
					// findAndCacheByFilter's PSException handlers do not catch it.
					throw new TechnicalException(e);
				}
			}
		}
		return list;
	}

	private void putInCache(String QName, Organization organization) {
		_mapOrganization.put(QName, organization);
	}

	@Override
	public Organization getOrganizationRoot() throws TechnicalException, BusinessException {
		try {
			// 4 : ORGANIZATIONS
			return (Organization) session.getSystemData(4);
		} catch (PSException e) {
			throw new TechnicalException(e, "Un problème technique avec getSystemData pour ORGANIZATIONS est arrivé.");
		}
	}

}
