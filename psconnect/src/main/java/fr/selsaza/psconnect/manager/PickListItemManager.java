package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.PickListItem;

import fr.selsaza.psconnect.manager.filter.PickListItemFilter;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.util.List;

/**
 * Picklist items are searched per field, given by its category and its name.
 */
public interface PickListItemManager {

	/**
	 * Recherche une picklistItem en utilisant son qname.</br>
	 * Le séparateur du qname est "/"
	 *
	 * @param category la catégorie du champ
	 * @param fieldName le nom du champ
	 * @param qName le qname de l'élément
	 * @return l'élément de picklist correspondant au qname
	 * @throws TechnicalException
	 * @throws BusinessException
	 */
	public PickListItem findPickListItemByQName(int category, String fieldName, String qName) throws TechnicalException, BusinessException;

	/**
	 * Recherche les éléments de picklist en corrélation avec les critères
	 *
	 * @param category la catégorie du champ
	 * @param fieldName le nom du champ
	 * @param pickListItemCriteria le critères
	 * @return la liste des éléments de picklist
	 * @throws TechnicalException
	 * @throws BusinessException
	 */
	public List<PickListItem> findPickListItemByCriteria(int category, String fieldName, PickListItemFilter pickListItemCriteria)
			throws BusinessException, TechnicalException;
}
