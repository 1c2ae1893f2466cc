/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.List;

/**
 * A session on an instance. Its content is shared by every session opened on the same URL in the
 * JVM; a file: URL names the XML file it is read from at the first login. Sign-in is a plain
 * stand-in: the file lists the users with their password and their encrypted text.
 */
public class Session {
	/** the session that login or resume made active, null when none is */
	private static Session active;

	private final URL url;
	private Instance instance;
	private boolean loggedIn;
	private boolean paused;

	public Session(String url) throws PSException {
		try {
			this.url = new URL(url);
		} catch (MalformedURLException e) {
			throw new PSException("Malformed instance URL <" + url + ">", e);
		}
	}

	static Instance activeInstance() throws PSException {
		if (active == null) {
			throw new PSException("No active session");
		}
		return active.instance;
	}

	public void setDisplayInfoDialogs(boolean display) {
	}

	public void setDisplayInputDialogs(boolean display) {
	}

	public void login(String login, char[] password) throws PSException {
		signIn(login, password, 0);
	}

	/**
	 * @param encrypted
	 *            compared as it is with the user's stored encrypted text
	 */
	public void encryptedLogin(String login, char[] encrypted) throws PSException {
		signIn(login, encrypted, 1);
	}

	private void signIn(String login, char[] secret, int which) throws PSException {
		Instance signedIn = Instance.of(url);
		String[] user = signedIn.users.get(login);
		if (user == null || !user[which].equals(new String(secret))) {
			throw new AccessException("Sign-in refused for <" + login + ">");
		}
		instance = signedIn;
		loggedIn = true;
		resume();
	}

	public void resume() throws PSException {
		if (!loggedIn) {
			throw new PSException("The session is not logged in");
		}
		paused = false;
		active = this;
	}

	public void pause() throws PSException {
		paused = true;
		if (active == this) {
			active = null;
		}
	}

	public void logout() {
		loggedIn = false;
		if (active == this) {
			active = null;
		}
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public void refresh() {
	}

	public void clearCaches() {
	}

	private Instance data() throws PSException {
		if (!loggedIn || paused) {
			throw new PSException("The session is " + (loggedIn ? "paused" : "not logged in"));
		}
		return instance;
	}

	/**
	 * @param code
	 *            1 field definitions, 2 calendar list, 3 table-lookup list, 4 organization root, 5
	 *            job-classification root
	 */
	public Object getSystemData(int code) throws PSException {
		Instance data = data();
		switch (code) {
		case 1:
			return data.fieldDefinitions;
		case 2:
			return data.calendars;
		case 3:
			return data.tableLookups;
		case 4:
			return data.organizationRoot;
		case 5:
			return data.jobClassificationRoot;
		default:
			throw new PSException("Unknown system data <" + code + ">");
		}
	}

	public List<Resource> getWorkingResourceList() throws PSException {
		return new ArrayList<Resource>(data().working.values());
	}

	public List<Resource> getPublishedResourceList() throws PSException {
		return new ArrayList<Resource>(data().published.values());
	}

	/**
	 * The saved projects, the non-project aside.
	 */
	public List<Project> getProjectList() throws PSException {
		return new ArrayList<Project>(data().projects);
	}

	/**
	 * The one project of the instance that holds the non-project tasks.
	 */
	public Project getNonProject() throws PSException {
		return data().nonProject;
	}

	/**
	 * The resource's timesheet for the week, Monday to Sunday, that holds the date.
	 */
	public Timesheet getTimesheet(Resource resource, Date date) throws PSException {
		Date monday = Instance.monday(date);
		return getTimesheet(resource, monday, Instance.addDays(monday, 6));
	}

	public Timesheet getTimesheet(Resource resource, Date start, Date end) throws PSException {
		return new Timesheet(data(), resource, start, end);
	}

	/**
	 * @param process
	 *            1 organizations, 2 job classifications, 4 resources, 8 users
	 */
	public void exportXML(String file, long process) throws PSException {
		data().write(new File(file), process);
	}

	/**
	 * Merges the file's content into the instance and writes what it imported into report. The
	 * default organizations and createUser are not used by the stand-in.
	 */
	public void importXML(String file, long process, String defaultResOrg, String defaultCostItemOrg,
			boolean createUser, String defaultUserOrg, StringBuffer report) throws PSException {
		data().read(new File(file), process, report);
	}

	/**
	 * @param parts
	 *            bit 0 field definitions, bit 1 calendars, bit 2 table lookups
	 */
	public void exportConfiguration(String file, BitSet parts) throws PSException {
		data().write(new File(file), Instance.configuration(parts));
	}

	public void importConfiguration(String file, BitSet parts, StringBuffer report) throws PSException {
		data().read(new File(file), Instance.configuration(parts), report);
	}
}
