/*
 * Serializable item naming one published resource by its ID; `toString` prints it in brackets,
 * such as `[R1]`, or `[null]` when unset.
 */
package fr.selsaza.psconnect.event.dto;

import java.io.Serializable;

/**
 * The resource published item pojo
 */
public class ResourcePublishedItemDTO implements Serializable
{
	private static final long serialVersionUID = -8851932708841262157L;

	private String resourceID;

	public String getResourceID()
	{
		return this.resourceID;
	}

	public void setResourceID(String resourceID)
	{
		this.resourceID = resourceID;
	}

	@Override
	public String toString()
	{
		return "[" + this.resourceID + "]";
	}
}
