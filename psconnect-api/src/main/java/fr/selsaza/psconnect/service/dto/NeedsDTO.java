/*
 * Mutable transfer object that adds an organization, a job classification and a set of skills to
 * BaseObjectDTO; its implicit constructor uses the no-argument parent one, leaving internal ID and
 * category unset.
 */
package fr.selsaza.psconnect.service.dto;

import java.util.Set;

/**
 * Transfer object used to retrieve/modify information of the resource needs
 */
public class NeedsDTO extends BaseObjectDTO {

	private OrganizationDTO organization;
	private JobClassificationDTO job;
	private Set<SkillDTO> skills;

	public OrganizationDTO getOrganization() {
		return organization;
	}

	public void setOrganization(OrganizationDTO organization) {
		this.organization = organization;
	}

	public JobClassificationDTO getJob() {
		return job;
	}

	public void setJob(JobClassificationDTO job) {
		this.job = job;
	}

	/**
	 * Returns the stored set itself, which is null until setSkills is called.
	 */
	public Set<SkillDTO> getSkills() {
		return skills;
	}

	public void setSkills(Set<SkillDTO> skills) {
		this.skills = skills;
	}

}
