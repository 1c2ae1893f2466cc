/*
 * Runtime-retained annotation that tags a DTO type with its CategoryEnum value, so reflection on
 * the class can read it.
 */
package fr.selsaza.psconnect.service.annotation;

import fr.selsaza.psconnect.service.enumeration.CategoryEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Category {

	public abstract CategoryEnum category();
}
