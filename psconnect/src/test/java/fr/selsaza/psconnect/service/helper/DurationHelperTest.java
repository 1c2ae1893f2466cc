package fr.selsaza.psconnect.service.helper;

import static fr.selsaza.psconnect.SampleInstance.day;
import static org.junit.Assert.assertEquals;

import com.selsaza.psnext.api.Cal;
import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.SampleInstance;
import fr.selsaza.psconnect.manager.ImportExportCFGManagerImpl;
import fr.selsaza.psconnect.manager.SystemDataManagerImpl;

import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;

/**
 * On the sample's "Standard" calendar: Monday to Friday, 8 hours a day, 2026-12-25 off.
 */
public class DurationHelperTest {

	private Session session;
	private DurationHelper durationHelper = new DurationHelper();

	@Before
	public void login() throws Exception {
		session = SampleInstance.login();
	}

	private Cal calendar(String name) throws Exception {
		for (Cal cal : new SystemDataManagerImpl(session).getSystemCalendarList()) {
			if (name.equals(cal.getName())) {
				return cal;
			}
		}
		throw new AssertionError(name);
	}

	@Test
	public void wholeWeeksAndRemainingDays() throws Exception {
		Cal standard = calendar("Standard");
		assertEquals(80d, durationHelper.calculateDurationInHours(standard, day("2026-11-02"), day("2026-11-16")), 0);
		// Monday to Wednesday counts Monday and Tuesday
		assertEquals(16d, durationHelper.calculateDurationInHours(standard, day("2026-11-02"), day("2026-11-04")), 0);
		// Thursday to Tuesday across the weekend: Thursday, Friday and Monday
		assertEquals(24d, durationHelper.calculateDurationInHours(standard, day("2026-11-05"), day("2026-11-10")), 0);
		// A week with the spring change to summer time, whose Sunday has 23 hours
		TimeZone timeZone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
		try {
			assertEquals(40d, durationHelper.calculateDurationInHours(standard, day("2027-03-22"), day("2027-03-29")), 0);
		} finally {
			TimeZone.setDefault(timeZone);
		}
	}

	@Test
	public void specialDays() throws Exception {
		assertEquals(32d, durationHelper.calculateDurationInHours(calendar("Standard"), day("2026-12-21"),
				day("2026-12-28")), 0);
		new ImportExportCFGManagerImpl(session).importCFGFromString("<instance><calendars><calendar name='Short'>"
				+ "<day of='2'><period start='08:00' finish='16:30'/></day><day of='5'><period start='08:00' finish='16:30'/></day>"
				+ "<special date='2026-12-24'><period start='08:00' finish='12:15'/></special></calendar></calendars></instance>");
		// 8.5 hours on Monday and Thursday, 4.25 on Thursday 24 December
		assertEquals(12.75d, durationHelper.calculateDurationInHours(calendar("Short"), day("2026-12-21"),
				day("2026-12-28")), 0);
	}
}
