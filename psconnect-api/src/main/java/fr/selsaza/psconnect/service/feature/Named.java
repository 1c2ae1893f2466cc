/*
 * Declares one method, getName, returning a String; each implementation supplies its own value.
 */
package fr.selsaza.psconnect.service.feature;

public interface Named {

    String getName();
}
