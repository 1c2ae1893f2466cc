/*
 * Tests the system-data reads and the XML and configuration exchanges on fresh sample sessions.
 * What is written or exported in one session is imported into a second session and read back
 * there. Each login works on its own copy of the sample file, so a change made in one session
 * never shows in the other.
 */
package fr.selsaza.psconnect.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selsaza.psnext.api.FieldDefinition;
import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.SampleInstance;
import fr.selsaza.psconnect.service.ResourceServiceImpl;
import fr.selsaza.psconnect.service.TableLookupServiceImpl;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class SystemDataAndExchangeTest {

	private Session session;
	private SystemDataManagerImpl systemDataManager;

	@Before
	public void login() throws Exception {
		session = SampleInstance.login();
		systemDataManager = new SystemDataManagerImpl(session);
	}

	/**
	 * Collects the field names in list order, so the assertions compare their sequence as text.
	 */
	private static List<String> userDefinedProjectFields(Session session) throws Exception {
		List<String> names = new ArrayList<String>();
		for (FieldDefinition field : new SystemDataManagerImpl(session).getFieldDefinitions().getFieldList(1, 8)) {
			names.add(field.getName());
		}
		return names;
	}

	/**
	 * Counts the `.psconnect` files in the temporary directory, so a test can see whether an
	 * export left one behind.
	 */
	private static int temporaryFiles() {
		return new File(System.getProperty("java.io.tmpdir")).list((dir, name) -> name.endsWith(".psconnect")).length;
	}

	@Test
	public void systemDataAndTableLookups() throws Exception {
		assertEquals("Standard", systemDataManager.getSystemCalendarList().get(0).getName());
		assertEquals("[Region]", userDefinedProjectFields(session).toString());
		assertEquals("Rates", systemDataManager.getTableLookupDefinition().get(0).getName());

		TableLookupServiceImpl tableLookupService = new TableLookupServiceImpl(systemDataManager);
		Map<Serializable, Map<Serializable, Serializable>> rates = tableLookupService.getTableLookupById("Rates");
		// The table prints as nested maps, with the outer key first and then the inner key with
		// its value.
		assertEquals("{Junior={Daily=400, Hourly=50}, Senior={Daily=640, Hourly=80}}", rates.toString());
		// An unknown table name gives null rather than an exception.
		assertNull(tableLookupService.getTableLookupById("Taxes"));
	}

	@Test
	public void anXmlExportImportsIntoAnotherInstance() throws Exception {
		// A resource is added before exporting, so the other session can be checked for it after
		// the import.
		new ResourceServiceImpl(new ResourceManagerImpl(session), systemDataManager).createResource("R9", "Dan Roy", null);
		ImportExportXMLManagerImpl export = new ImportExportXMLManagerImpl(session);
		String xml = export.exportXMLAsString();
		assertTrue(xml, xml.contains("Dan Roy"));
		int temporaryFiles = temporaryFiles();
		// The node export is a DOM `Document` whose root element is instance.
		Node node = export.exportXMLAsNode();
		assertEquals("instance", ((Document) node).getDocumentElement().getTagName());
		// Taking the count before and after the node export shows that it leaves no temporary file
		// behind.
		assertEquals(temporaryFiles, temporaryFiles());

		// A second login gets its own fresh copy of the sample, so the new resource can only
		// arrive there through the import.
		Session other = SampleInstance.login();
		String report = new ImportExportXMLManagerImpl(other).importXMLFromString(xml);
		assertTrue(report, report.contains("resources: 4"));
		assertEquals("Dan Roy", new ResourceManagerImpl(other).findRessourceById("R9").getStringField("Name"));
	}

	@Test
	public void aConfigurationExportImportsIntoAnotherInstance() throws Exception {
		// With only bit 0 set, the export holds Region but not the Standard calendar.
		BitSet fields = new BitSet();
		fields.set(0);
		String cfg = new ImportExportCFGManagerImpl(session, fields).exportCFGAsString();
		assertTrue(cfg, cfg.contains("Region") && !cfg.contains("Standard"));

		Session other = SampleInstance.login();
		// Renaming Region to Zone in the text makes the import add a second field next to the
		// existing Region.
		String report = new ImportExportCFGManagerImpl(other).importCFGFromString(cfg.replace("Region", "Zone"));
		assertTrue(report, report.contains("fields: 13"));
		assertEquals("[Region, Zone]", userDefinedProjectFields(other).toString());
		// An export built without a field set, from the importing session, still holds calendars
		// and table lookups as well as the imported field.
		String all = new ImportExportCFGManagerImpl(other).exportCFGAsString();
		assertTrue(all, all.contains("Zone") && all.contains("Standard") && all.contains("Rates"));
	}
}
