/*
 * Computes working hours between two dates from a work calendar. Per-weekday hours come from the
 * calendar's default days and are cached by calendar name. Whole weeks are multiplied by the
 * weekly total, and leftover days are summed by weekday. Each special day inside the range then
 * adjusts the total by its own work hours minus the default hours for its weekday.
 */
package fr.selsaza.psconnect.service.helper;

import com.selsaza.psnext.api.Cal;
import com.selsaza.psnext.api.CalDay;
import com.selsaza.psnext.api.NonWorkPeriod;
import com.selsaza.psnext.api.WorkPeriod;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/**
 * Helper de calcul de durée en heures sur un calendrier.
 */
public class DurationHelper {
    private Logger log = Logger.getLogger(DurationHelper.class);

    /**
     * Cache keyed by calendar name. Index 0 holds the weekly total, and indexes Calendar.SUNDAY
     * (1) to Calendar.SATURDAY (7) hold that weekday's hours. Default days are read only the first
     * time a name is seen, so later changes under the same name are not picked up.
     */
    private Map<String, Double[]> nbHeuresParJourDeSemaineMap = new HashMap<>();

    /**
     * Retourne le nombre d'heures entre deux dates en fonction d'un calendrier
     * 
     * @param calendar
     *            le calendrier de travail
     * @param start
     *            date de début
     * @param end
     *            Date de fin
     * @return le nombre d'heures en décimales si nécessaire
     */
    public Double calculateDurationInHours(Cal calendar, Date start, Date end) {
        if (log.isDebugEnabled()) {
            log.debug("Calculate the duration between <" + start + "> and <" + end + ">");
        }
        /** Element jour de semaine => index */
        Double[] nbHeuresParJourDeSemaine = nbHeuresParJourDeSemaineMap.get(calendar.getName());
        if (nbHeuresParJourDeSemaine == null) {
            nbHeuresParJourDeSemaine = new Double[8];
            /**
             * index 0 : stocke les heures par semaine, index de 1 à 7 : stocke les heures par jour
             */
            nbHeuresParJourDeSemaine[0] = 0d;
            for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
                nbHeuresParJourDeSemaine[i] = 0d;
                CalDay effectiveDefaultDay = calendar.getDefaultDay(i);
                if (effectiveDefaultDay != null) {
                    for (WorkPeriod workPeriod : effectiveDefaultDay.getWorkPeriods()) {
                        if (workPeriod != null && !(workPeriod instanceof NonWorkPeriod)) {
                            // A period adds its hour difference plus its minute difference in
                            // hours, so 8:30 to 12:00 gives 4 + (0 - 30) / 60 = 3.5. Null and
                            // NonWorkPeriod entries add nothing.
                            nbHeuresParJourDeSemaine[i] += workPeriod.getFinishHour()
                                    - workPeriod.getStartHour() + (double) (workPeriod.getFinishMinute() - workPeriod.getStartMinute()) / 60;
                        }
                    }
                }
                nbHeuresParJourDeSemaine[0] += nbHeuresParJourDeSemaine[i];
            }
            nbHeuresParJourDeSemaineMap.put(calendar.getName(), nbHeuresParJourDeSemaine);
            if (log.isDebugEnabled()) {
                log.debug("Configuration des heures par jours de la semaine pour le calendrier <" + calendar.getName() + "> est <"
                        + Arrays.deepToString(nbHeuresParJourDeSemaine) + ">");
            }
        }

        Calendar startCalendar = Calendar.getInstance();
        // Rounding to the nearest midnight makes times from noon onward count as the next day, so
        // both ends fall on day boundaries before days and weekdays are taken.
        startCalendar.setTime(DateUtils.round(start, Calendar.DATE));

        int startDayOfWeek = startCalendar.get(Calendar.DAY_OF_WEEK);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(DateUtils.round(end, Calendar.DATE));

        int endDayOfWeek = endCalendar.get(Calendar.DAY_OF_WEEK);

        // Whole days between the two rounded dates, a 23- or 25-hour day at a daylight-saving change
        // counting as one. For example, Monday to the Wednesday of the next week is 9 days, which is
        // 1 week plus 2 remaining days.
        double nbJours = Math.round((endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / (1000d * 60 * 60 * 24));
        double nbSemaines = Math.floor(nbJours / 7);
        double nbJoursRestants = nbJours % 7;
        double nbHeuresRestantes = 0;
        if (nbJoursRestants != 0) {
            // Leftover days run from the start weekday up to but excluding the end weekday. From
            // Friday (6) to Tuesday (3), the second branch adds Sunday and Monday, then Friday and
            // Saturday, which makes 4 days.
            if (startDayOfWeek < endDayOfWeek) {
                for (int j = startDayOfWeek; j < endDayOfWeek; j++) {
                    nbHeuresRestantes += nbHeuresParJourDeSemaine[j];
                }
            } else if (startDayOfWeek > endDayOfWeek) {
                for (int j = Calendar.SUNDAY; j < endDayOfWeek; j++) {
                    nbHeuresRestantes += nbHeuresParJourDeSemaine[j];
                }
                for (int j = startDayOfWeek; j <= Calendar.SATURDAY; j++) {
                    nbHeuresRestantes += nbHeuresParJourDeSemaine[j];
                }
            }
        }

        double deltaNonFeriees = 0;
        if (calendar.getSpecialDays() != null && !calendar.getSpecialDays().isEmpty()) {
            for (CalDay calDay : calendar.getSpecialDays()) {
                Calendar dayCalendar = Calendar.getInstance();
                dayCalendar.setTime(DateUtils.round(calDay.getDay(), Calendar.DATE));
                // With noon set, a special day on the start date is counted because noon falls
                // after the start midnight. One on the end date is skipped, matching the leftover
                // loops that stop before the end weekday.
                dayCalendar.set(Calendar.HOUR_OF_DAY, 12);
                int dayOfWeek = dayCalendar.get(Calendar.DAY_OF_WEEK);
                if (dayCalendar.after(startCalendar) && dayCalendar.before(endCalendar)) {
                    // The default hours for the weekday are removed and the special day's own
                    // periods are added back. A holiday with no periods on a 7-hour Monday gives
                    // -7, and a 4-hour special Monday gives -3.
                    double deltaNonFeriee = -nbHeuresParJourDeSemaine[dayOfWeek];
                    if (calDay.getWorkPeriods() != null) {
                        for (WorkPeriod workPeriod : calDay.getWorkPeriods()) {
                            if (workPeriod != null && !(workPeriod instanceof NonWorkPeriod)) {
                                deltaNonFeriee += workPeriod.getFinishHour() - workPeriod.getStartHour() + (double) (workPeriod.getFinishMinute() - workPeriod.getStartMinute()) / 60;
                            }
                        }
                    }
                    if (log.isDebugEnabled()) {
                        log.debug("Prise en compte du jour spécial ." + "<" + dayCalendar.getTime() + "> avec le delta <" + deltaNonFeriee + ">");
                    }
                    deltaNonFeriees += deltaNonFeriee;
                }
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("nbSemaines : <" + nbSemaines + ">, nbHeuresParSemaine : <" + nbHeuresParJourDeSemaine[0] + ">, nbHeuresRestantes : <"
                    + nbHeuresRestantes + ">, prise en compte jours spéciaux : <" + deltaNonFeriees + ">");
        }

        // For example, 1 week of a 35-hour calendar, 14 leftover hours and one -7 holiday give 35
        // + 14 - 7 = 42.
        return nbSemaines * nbHeuresParJourDeSemaine[0] + nbHeuresRestantes + deltaNonFeriees;
    }

}
