package fr.selsaza.psconnect.service.criteria;

import java.io.Serializable;
import java.util.Date;

/**
 * A range of two dates, from its start (dateDebut) to its end (dateFin).
 */
public class DateRange implements Serializable {
	private static final long serialVersionUID = 2617402353411586921L;

	private Date dateDebut;
	private Date dateFin;

	public DateRange(Date dateDebut, Date dateFin) {
		super();
		this.dateDebut = dateDebut;
		this.dateFin = dateFin;
	}

	public Date getDateDebut() {
		return dateDebut;
	}

	public Date getDateFin() {
		return dateFin;
	}
}
