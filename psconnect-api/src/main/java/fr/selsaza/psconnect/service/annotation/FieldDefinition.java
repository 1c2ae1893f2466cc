package fr.selsaza.psconnect.service.annotation;

import fr.selsaza.psconnect.service.enumeration.DataTypeEnum;
import fr.selsaza.psconnect.service.enumeration.FieldTypeEnum;
import fr.selsaza.psconnect.service.enumeration.KindEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * This class lets DTO fields being mapped to API fields
 *
 */

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldDefinition {
	/**
	 * Field name
	 * 
	 * @return the specified name
	 */
	String name() default "";

	/**
	 * Field type
	 * 
	 * @return the type of field
	 */
	FieldTypeEnum type() default FieldTypeEnum.BUILT_IN;

	/**
	 * Field data type
	 * 
	 * @return the data type of field
	 */
	DataTypeEnum dataType() default DataTypeEnum.AUTO;

	/**
	 * Field kind
	 * 
	 * @return the kind of field
	 */
	KindEnum kindEnum() default KindEnum.NORMAL;
}
