/*
 * Tests one field accessor and returns true to keep it; may throw PSException.
 */
package fr.selsaza.psconnect.manager.filter;

import com.selsaza.psnext.api.FieldAccessor;
import com.selsaza.psnext.api.PSException;

public interface Filter<T extends FieldAccessor> {

	public boolean filter(T fieldAccessor) throws PSException;
}
