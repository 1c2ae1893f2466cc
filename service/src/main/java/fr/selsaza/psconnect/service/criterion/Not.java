package fr.selsaza.psconnect.service.criterion;

/**
 * This criterion represents the negation of the criterion it embeds.
 *
 */
public class Not implements Criterion {
	private static final long serialVersionUID = 6561869486199301055L;
	
	/**
	 * Stored as given; a Not may wrap another Not.
	 */
	private Criterion criterion;

	public Not(Criterion criterion) {
		super();
		this.criterion = criterion;
	}

	public Criterion getCriterion() {
		return criterion;
	}

	public CriterionEnum getType() {
		return CriterionEnum.Not;
	}
}
