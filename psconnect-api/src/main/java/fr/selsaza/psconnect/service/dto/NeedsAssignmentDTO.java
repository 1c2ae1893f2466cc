package fr.selsaza.psconnect.service.dto;

/**
 * Transfer object used to retrieve information from the resource needs
 *
 */
public class NeedsAssignmentDTO extends BaseObjectDTO {

}
