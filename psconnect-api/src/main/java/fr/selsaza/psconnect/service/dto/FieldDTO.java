package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.enumeration.CategoryEnum;
import fr.selsaza.psconnect.service.enumeration.DataTypeEnum;
import fr.selsaza.psconnect.service.enumeration.KindEnum;
import fr.selsaza.psconnect.service.enumeration.TypeEnum;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * DTO describing a field. A field is characterized by a type, a name and data
 * type. It might be a user defined field
 * 
 */
public class FieldDTO implements Serializable {

	/** the serialVersionUID 3011820725207646710 */
	private static final long serialVersionUID = 3011820725207646710L;

	private CategoryEnum category;
	private TypeEnum typeType;
	private String name;
	private DataTypeEnum dataType;
	private KindEnum kind;
	private String format;
	private String comment;
	/**
	 * Empty by default, so getPicklists never returns null after the two-argument constructor.
	 */
	private List<PickListItemDTO> picklists = Collections.<PickListItemDTO> emptyList();

	/**
	 * Constructor
	 * 
	 * @param category
	 *            category of the field
	 * @param name
	 *            name of the field
	 */
	public FieldDTO(CategoryEnum category, String name) {
		// This constructor leaves typeType, dataType, kind, format and comment null.
		super();
		this.category = category;
		this.name = name;
	}

	/**
	 * Main constructor
	 * 
	 * @param category
	 *            specifies Category Enum Type
	 * @param typeType
	 *            specifies Type Enum Type
	 * @param name
	 *            name of the field (includes standard and field id on user
	 *            fields)
	 * @param dataType
	 *            data type which the field has
	 * @param kind
	 *            the kind of field
	 * @param format
	 *            format for the field, will be null unless a custom UOM was
	 *            chosen
	 * @param comment
	 *            comment written on the field definition
	 * @param picklistList
	 *            list of objects corresponding to the different picklist values
	 */
	public FieldDTO(final CategoryEnum category, final TypeEnum typeType, final String name,
			final DataTypeEnum dataType, final KindEnum kind, final String format, final String comment,
			final List<PickListItemDTO> picklistList) {
		// Delegates, so category and name are set the same way by both constructors.
		this(category, name);
		this.typeType = typeType;
		this.dataType = dataType;
		this.kind = kind;
		this.format = format;
		this.comment = comment;
		// A read-only view over the caller's list. A null list throws NullPointerException, so
		// pass an empty list when there are no picklist values.
		this.picklists = Collections.unmodifiableList(picklistList);
	}

	public CategoryEnum getCategory() {
		return category;
	}

	public TypeEnum getTypeType() {
		return typeType;
	}

	public String getName() {
		return name;
	}

	public DataTypeEnum getDataType() {
		return dataType;
	}

	public KindEnum getKind() {
		return kind;
	}

	public String getFormat() {
		return format;
	}

	public List<PickListItemDTO> getPicklists() {
		return picklists;
	}

	public String getComment() {
		return comment;
	}

}
