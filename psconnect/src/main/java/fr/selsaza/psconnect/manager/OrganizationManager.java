package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.Organization;

import fr.selsaza.psconnect.manager.filter.OrganizationFilter;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.util.List;

/**
 * Searches the organization tree from its root; qnames use "/" as separator.
 */
public interface OrganizationManager {

	/**
	 * Permet de récupérer la racine organisationnelle
	 *
	 * @return la racine organisationnelle
	 * @throws TechnicalException
	 * @throws BusinessException
	 */
	public Organization getOrganizationRoot() throws TechnicalException, BusinessException;


	/**
	 * Recherche une organisation en utilisant son qname.</br>
	 * Le séparateur du qname est "/"
	 *
	 * @param qname
	 *              le qname exemple : /Organization Root/Dev/équipe A
	 * @return l'organisation correspondante au qname
	 * @throws TechnicalException
	 * @throws BusinessException
	 */
	public Organization findOrganizationByQName(String qname) throws TechnicalException, BusinessException;

	/**
	 * Recherche les organisations en corrélation avec les critères
	 *
	 * @param organizationCriteria le critères
	 * @return la liste des organisations
	 * @throws TechnicalException
	 * @throws BusinessException
	 */
	public List<Organization> findOrganizationByCriteria(OrganizationFilter organizationCriteria)
			throws BusinessException, TechnicalException;
}
