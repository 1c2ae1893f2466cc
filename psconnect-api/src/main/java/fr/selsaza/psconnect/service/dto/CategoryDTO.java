package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.enumeration.CategoryEnum;
import fr.selsaza.psconnect.service.feature.Named;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * DTO describing a category. A category is characterized by fields that might
 * be user defined.
 * 
 */
public class CategoryDTO implements Named, Serializable {

	/** the serialVersionUID -5335076640222799638 */
	private static final long serialVersionUID = -5335076640222799638L;

	private CategoryEnum category;
	private String name;
	/**
	 * Empty by default, so getFields and getFieldMaps never return null after the one-argument
	 * constructor.
	 */
	private Map<String, FieldDTO> fields = Collections.<String, FieldDTO> emptyMap();

	/**
	 * Constructor
	 * 
	 * @param category
	 *            enum category (see {@link CategoryEnum})
	 */
	public CategoryDTO(CategoryEnum category) {
		// name stays null with this constructor.
		this.category = category;
	}

	/**
	 * Constructor
	 * 
	 * @param category
	 *            enum category (see {@link CategoryEnum})
	 * @param name
	 *            name of the category
	 * @param fieldMap
	 *            associating the field name to the field
	 */
	public CategoryDTO(final CategoryEnum category, final String name, final Map<String, FieldDTO> fieldMap) {
		this.name = name;
		this.category = category;
		// A read-only view: callers cannot modify it, but later changes to the passed map still
		// show through. A null map throws NullPointerException.
		this.fields = Collections.unmodifiableMap(fieldMap);
	}

	/**
	 * Retrieves the category type
	 * 
	 * @return the category
	 */
	public CategoryEnum getCategory() {
		return category;
	}

	@Override
	public String getName() {
		return name;
	}

	public Map<String, FieldDTO> getFieldMaps() {
		return fields;
	}

	public Collection<FieldDTO> getFields() {
		return fields.values();
	}

}
