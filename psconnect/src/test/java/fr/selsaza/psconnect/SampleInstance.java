package fr.selsaza.psconnect;

import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.service.criterion.Criterion;
import fr.selsaza.psconnect.service.criterion.InValueCriterion;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Test helper: sessions on a fresh copy of the stand-in's sample instance (stubs/instance.xml), so
 * that each test has an instance of its own.
 */
public final class SampleInstance {

	private SampleInstance() {
	}

	public static String url() throws IOException {
		File copy = File.createTempFile("instance-", ".xml");
		copy.deleteOnExit();
		Files.copy(Paths.get("../stubs/instance.xml"), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return copy.toURI().toString();
	}

	/**
	 * A session logged in as the sample's administrator, and so the active one.
	 */
	public static Session login() throws Exception {
		Session session = new Session(url());
		session.login("admin", "admin".toCharArray());
		return session;
	}

	public static Map<String, Serializable> map(Object... keysAndValues) {
		Map<String, Serializable> map = new HashMap<String, Serializable>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put((String) keysAndValues[i], (Serializable) keysAndValues[i + 1]);
		}
		return map;
	}

	public static Criterion in(String field, Serializable... values) {
		return new InValueCriterion<Serializable>(field, values);
	}

	public static Date day(String yyyyMMdd) throws ParseException {
		return new SimpleDateFormat("yyyy-MM-dd").parse(yyyyMMdd);
	}
}
