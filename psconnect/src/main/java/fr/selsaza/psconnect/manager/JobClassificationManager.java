package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.JobClassification;

import fr.selsaza.psconnect.manager.filter.JobClassificationFilter;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.util.List;

/**
 * Searches the job classification tree from its root; qnames use "/" as separator.
 */
public interface JobClassificationManager {

	/**
	 * Recherche le métier en utilisant son qname.</br>
	 * Le séparateur du qname est "/"
	 *
	 * @param qname
	 *              le qname exemple : /Racine Metiers/Dev/Chef de Dev
	 * @return le métier en rapport avec le qname
	 * @throws TechnicalException
	 * @throws BusinessException
	 */
	public JobClassification findJobClassificationByQName(String qname) throws TechnicalException, BusinessException;

	/**
	 * Recherche les métiers en corrélation avec les critères
	 *
	 * @param jobClassificationCriteria le critères
	 * @return la liste des métiers
	 * @throws TechnicalException
	 * @throws BusinessException
	 */
	public List<JobClassification> findJobClassificationByCriteria(JobClassificationFilter jobClassificationCriteria)
			throws BusinessException, TechnicalException;

	/**
	 * Permet de récupérer la racine des métiers
	 *
	 * @return la racine des métiers
	 * @throws BusinessException
	 * @throws TechnicalException
	 */
	public JobClassification getJobClassificationRoot() throws BusinessException, TechnicalException;

}
