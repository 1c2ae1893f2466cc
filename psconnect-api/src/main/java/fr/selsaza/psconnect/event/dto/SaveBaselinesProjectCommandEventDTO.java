package fr.selsaza.psconnect.event.dto;

import fr.selsaza.psconnect.service.dto.TaskDTO;

import java.util.LinkedList;
import java.util.List;

/**
 * The save baseline command event pojo
 */
public class SaveBaselinesProjectCommandEventDTO extends BaseProjectCommandEventDTO
{
	private static final long serialVersionUID = -6211273635597272506L;

	/**
	 * Baseline positions, e.g. [1, 3]; the list starts empty, not null.
	 */
	private List<Integer> baselines = new LinkedList<>();
	
	// list of task where to save baseline
	// (empty list means apply all tasks)
	private List<TaskDTO> selectedTasks = new LinkedList<>();

	/**
	 * @return the list of baseline position to save (1,3...)
	 */
	public List<Integer> getBaselines()
	{
		return this.baselines;
	}

	public void setBaselines(List<Integer> baselines)
	{
		// Stores the caller's list itself, without copying it.
		this.baselines = baselines;
	}

	/**
	 * Gets the all selected tasks.<br> 
	 * If this is the empty list, will apply to all tasks
	 * 
	 * @return the selectedTasks
	 */
	public List<TaskDTO> getSelectedTasks()
	{
		return this.selectedTasks;
	}

	/**
	 * Sets the tasks where to apply the baseline (note: empty means all tasks).
	 * 
	 * @param selectedTasks
	 *            the selectedTasks to set
	 */
	public void setSelectedTasks(List<TaskDTO> selectedTasks)
	{
		// Keeps the caller's list without copying; a null argument is stored as null, not as the
		// empty "all tasks" list.
		this.selectedTasks = selectedTasks;
	}
}
