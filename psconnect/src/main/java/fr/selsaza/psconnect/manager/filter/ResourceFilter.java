/*
 * Base class binding Filter to Resource; subclasses supply filter().
 */
package fr.selsaza.psconnect.manager.filter;

import com.selsaza.psnext.api.Resource;

public abstract class ResourceFilter implements Filter<Resource> {
	
	
}
