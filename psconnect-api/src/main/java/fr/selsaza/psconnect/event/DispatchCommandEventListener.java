package fr.selsaza.psconnect.event;

import fr.selsaza.psconnect.event.dto.ActivateProjectsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.BaseCommandEventDTO;
import fr.selsaza.psconnect.event.dto.BaseResourcesCommandEventDTO;
import fr.selsaza.psconnect.event.dto.CloseAllProjectsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.CloseProjectCommandEventDTO;
import fr.selsaza.psconnect.event.dto.DeActivateProjectsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.InsertTemplateProjectCommandEventDTO;
import fr.selsaza.psconnect.event.dto.LogCaptureProjectsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.LoginCommandEventDTO;
import fr.selsaza.psconnect.event.dto.OpenProjectsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.PMApproveResourceRequestsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.PMRecallResourceRequestsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.PMReviseResourceRequestsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.PMReworkResourceRequestsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.PMSubmitResourceRequestsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.PMTruncateResourceRequestsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.ProjectSaveAsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.PublishProjectsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.PurgeProjectsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.PurgeResourcesCommandEventDTO;
import fr.selsaza.psconnect.event.dto.RMRecallResourceRequestsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.RMReworkResourceRequestsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.RMSubmitResourceRequestsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.RemoveBaselinesProjectCommandEventDTO;
import fr.selsaza.psconnect.event.dto.SaveAllProjectsCommandEventDTO;
import fr.selsaza.psconnect.event.dto.SaveAndPublishProjectCommandEventDTO;
import fr.selsaza.psconnect.event.dto.SaveBaselinesProjectCommandEventDTO;
import fr.selsaza.psconnect.event.dto.SaveProjectCommandEventDTO;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.exception.TechnicalException;

/**
 * Declares the command event methods to be implemented by services.
 */
public interface DispatchCommandEventListener
{

	/**
	 * Performs a request activate Projects command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedActivateProjects(ActivateProjectsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request close all Projects command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedCloseAllProjects(CloseAllProjectsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request close project command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedCloseProject(CloseProjectCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request de-activate Projects command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedDeActivateProjects(DeActivateProjectsCommandEventDTO event) throws BusinessException,
			TechnicalException;

	/**
	 * Performs an insert<br>
	 * template project command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedInsertTemplateProject(InsertTemplateProjectCommandEventDTO event) throws BusinessException,
			TechnicalException;

	/**
	 * Performs a log capture Projects command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedLogCaptureProjects(LogCaptureProjectsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a log in command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedLogin(LoginCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a new project command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedNewProject(BaseCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request open projects command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedOpenProjects(OpenProjectsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request PM approve resource requests command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedPMApproveResourceRequests(PMApproveResourceRequestsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request PM recall resource requests command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedPMRecallResourceRequests(PMRecallResourceRequestsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request PM revise resource requests command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedPMReviseResourceRequests(PMReviseResourceRequestsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request PM rework resource requests command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedPMReworkResourceRequests(PMReworkResourceRequestsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request PM submit resource requests command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedPMSubmitResourceRequests(PMSubmitResourceRequestsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request PM truncate resource requests command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedPMTruncateResourceRequests(PMTruncateResourceRequestsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request project save as command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedProjectSaveAs(ProjectSaveAsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request publish Projects command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedPublishProjects(PublishProjectsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a publish Resources command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedPublishResources(BaseResourcesCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request purge Projects command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedPurgeProjects(PurgeProjectsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request purge Resources command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedPurgeResources(PurgeResourcesCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request to remove baselines for a given project
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedRemoveBaselinesProject(RemoveBaselinesProjectCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request RM recall resource requests command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedRMRecallResourceRequests(RMRecallResourceRequestsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request RM rework resource requests command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedRMReworkResourceRequests(RMReworkResourceRequestsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request RM submit resource requests command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedRMSubmitResourceRequests(RMSubmitResourceRequestsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request save all Projects command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedSaveAllProjects(SaveAllProjectsCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a save<br>
	 * and publish project command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedSaveAndPublishProject(SaveAndPublishProjectCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request to trigger a set baselines for a given project
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedSaveBaselinesProject(SaveBaselinesProjectCommandEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a request save project command event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedSaveProject(SaveProjectCommandEventDTO event) throws BusinessException, TechnicalException;

}
