package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.exception.TechnicalException;
import fr.selsaza.psconnect.service.dto.CategoryDTO;
import fr.selsaza.psconnect.service.enumeration.CategoryEnum;

import java.util.List;

/**
 * The Service MetaDataService represents the API to configure the
 * project management workspace..
 *
 */
public interface MetaDataService {

	/**
	 * Gets the category.
	 *
	 * @param category the category
	 * @return the category
	 */
	public CategoryDTO getCategory(CategoryEnum category) throws BusinessException, TechnicalException;

	/**
	 * Gets the categories.
	 *
	 * @return the categories
	 */
	public List<CategoryDTO> getCategories() throws BusinessException, TechnicalException;

}
