/*
 * Marker annotation for fields; with CLASS retention, runtime reflection cannot see it.
 */
package fr.selsaza.psconnect.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface FieldId {

}
