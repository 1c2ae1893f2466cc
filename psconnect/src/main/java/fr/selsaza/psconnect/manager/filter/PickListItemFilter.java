/*
 * Predicate over pick-list items; unlike the other filters here, it does not implement Filter.
 */
package fr.selsaza.psconnect.manager.filter;

import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.PickListItem;

public abstract class PickListItemFilter {

	public abstract boolean filter(PickListItem fieldAccessor) throws PSException;
}
