/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import com.selsaza.psnext.util.HttpIOException;

import java.io.File;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The content of one instance, held in memory, and its XML format (see stubs/instance.xml).
 */
final class Instance {
	static final long ORGANIZATIONS = 1;
	static final long JOB_CLASSIFICATIONS = 2;
	static final long RESOURCES = 4;
	static final long USERS = 8;
	static final long FIELDS = 1L << 32;
	static final long CALENDARS = 1L << 33;
	static final long TABLE_LOOKUPS = 1L << 34;

	private static final Map<String, Instance> INSTANCES = new HashMap<String, Instance>();

	/** login → { password, encrypted text } */
	final Map<String, String[]> users = new LinkedHashMap<String, String[]>();
	final FieldDefinitions fieldDefinitions = new FieldDefinitions();
	final SystemCalendarList calendars = new SystemCalendarList();
	final SystemTableLookupList tableLookups = new SystemTableLookupList();
	Organization organizationRoot;
	JobClassification jobClassificationRoot;
	final Map<String, Resource> working = new LinkedHashMap<String, Resource>();
	final Map<String, Resource> published = new LinkedHashMap<String, Resource>();
	final List<Project> projects = new ArrayList<Project>();
	final Project nonProject = new Project(this);
	final List<TimesheetAssignment> assignments = new ArrayList<TimesheetAssignment>();

	/**
	 * The instance of the URL, read from its file at the first call.
	 */
	static synchronized Instance of(URL url) throws PSException {
		Instance instance = INSTANCES.get(url.toString());
		if (instance == null) {
			File file = new File(url.getPath());
			if (!"file".equals(url.getProtocol()) || !file.canRead()) {
				throw new PSException("The instance <" + url + "> cannot be reached",
						new HttpIOException("No instance at <" + url + ">"));
			}
			instance = new Instance();
			instance.read(file, -1L, new StringBuffer());
			INSTANCES.put(url.toString(), instance);
		}
		return instance;
	}

	static long configuration(BitSet parts) {
		long mask = 0;
		for (int i = 0; i < 3; i++) {
			if (parts.get(i)) {
				mask |= FIELDS << i;
			}
		}
		return mask;
	}

	static Date monday(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
			calendar.add(Calendar.DATE, -1);
		}
		return calendar.getTime();
	}

	static Date addDays(Date date, int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DATE, days);
		return calendar.getTime();
	}

	/**
	 * Reads the parts of the file that the mask names and merges them into the instance: a field,
	 * calendar, table lookup, resource or user replaces the one of the same name, tree nodes join
	 * their parent's children.
	 */
	void read(File file, long mask, StringBuffer report) throws PSException {
		Element root;
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
		} catch (Exception e) {
			throw new DataFormatException("The file <" + file + "> cannot be read: " + e.getMessage());
		}
		if ((mask & USERS) != 0) {
			List<Element> list = elements(root, "users", "user");
			for (Element user : list) {
				users.put(user.getAttribute("login"),
						new String[] { user.getAttribute("password"), user.getAttribute("encrypted") });
			}
			report.append("users: ").append(list.size()).append('\n');
		}
		if ((mask & FIELDS) != 0) {
			List<Element> list = elements(root, "fields", "field");
			for (Element field : list) {
				FieldDefinition definition = new FieldDefinition(Integer.parseInt(field.getAttribute("category")),
						field.getAttribute("name"), Integer.parseInt(field.getAttribute("type")),
						Integer.parseInt(field.getAttribute("dataType")));
				readItems(field, definition.pickList, null);
				fieldDefinitions.put(definition);
			}
			report.append("fields: ").append(list.size()).append('\n');
		}
		if ((mask & CALENDARS) != 0) {
			List<Element> list = elements(root, "calendars", "calendar");
			for (Element element : list) {
				Cal cal = new Cal(element.getAttribute("name"));
				for (Element day : elements(element, "day")) {
					cal.defaultDays[Integer.parseInt(day.getAttribute("of"))] = readDay(day, null);
				}
				for (Element day : elements(element, "special")) {
					cal.specialDays.add(readDay(day, date(day.getAttribute("date"))));
				}
				for (Cal old : calendars) {
					if (old.getName().equals(cal.getName())) {
						calendars.remove(old);
						break;
					}
				}
				calendars.add(cal);
			}
			report.append("calendars: ").append(list.size()).append('\n');
		}
		if ((mask & TABLE_LOOKUPS) != 0) {
			List<Element> list = elements(root, "tableLookups", "tableLookup");
			for (Element element : list) {
				TableLookupDefinition table = new TableLookupDefinition(element.getAttribute("name"));
				for (Element row : elements(element, "row")) {
					Map<String, Object> columns = new LinkedHashMap<String, Object>();
					for (Element column : elements(row, "col")) {
						columns.put(column.getAttribute("id"), column.getTextContent());
					}
					table.rows.put(row.getAttribute("id"), columns);
				}
				for (TableLookupDefinition old : tableLookups) {
					if (old.getName().equals(table.getName())) {
						tableLookups.remove(old);
						break;
					}
				}
				tableLookups.add(table);
			}
			report.append("tableLookups: ").append(list.size()).append('\n');
		}
		if ((mask & ORGANIZATIONS) != 0) {
			int count = 0;
			for (Element element : elements(root, "organizations", "organization")) {
				if (organizationRoot == null) {
					organizationRoot = new Organization(this, element.getAttribute("name"), null);
				}
				count += readTree(element, organizationRoot);
			}
			report.append("organizations: ").append(count).append('\n');
		}
		if ((mask & JOB_CLASSIFICATIONS) != 0) {
			int count = 0;
			for (Element element : elements(root, "jobClassifications", "jobClassification")) {
				if (jobClassificationRoot == null) {
					jobClassificationRoot = new JobClassification(this, element.getAttribute("name"), null);
				}
				count += readTree(element, jobClassificationRoot);
			}
			report.append("jobClassifications: ").append(count).append('\n');
		}
		if ((mask & RESOURCES) != 0) {
			List<Element> list = elements(root, "resources", "resource");
			for (Element element : list) {
				Resource resource = new Resource(this);
				for (Element value : elements(element, "value")) {
					String name = value.getAttribute("name");
					resource.set(name, value(fieldDefinitions.getField(6, name).dataType, value.getTextContent()));
				}
				resource.save(Boolean.parseBoolean(element.getAttribute("published")));
			}
			report.append("resources: ").append(list.size()).append('\n');
		}
	}

	/**
	 * Writes the parts that the mask names in the format that read takes.
	 */
	void write(File file, long mask) throws PSException {
		try {
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = add(document, "instance");
			if ((mask & USERS) != 0) {
				Element section = add(root, "users");
				for (Map.Entry<String, String[]> user : users.entrySet()) {
					add(section, "user", "login", user.getKey(), "password", user.getValue()[0], "encrypted",
							user.getValue()[1]);
				}
			}
			if ((mask & FIELDS) != 0) {
				Element section = add(root, "fields");
				for (FieldDefinition field : fieldDefinitions.fields) {
					writeItems(add(section, "field", "category", "" + field.category, "name", field.name, "type",
							"" + field.type, "dataType", "" + field.dataType), field.pickList);
				}
			}
			if ((mask & CALENDARS) != 0) {
				Element section = add(root, "calendars");
				for (Cal cal : calendars) {
					Element element = add(section, "calendar", "name", cal.getName());
					for (int day = 1; day <= 7; day++) {
						if (cal.defaultDays[day] != null) {
							writeDay(add(element, "day", "of", "" + day), cal.defaultDays[day]);
						}
					}
					for (CalDay day : cal.specialDays) {
						writeDay(add(element, "special", "date", text(day.getDay())), day);
					}
				}
			}
			if ((mask & TABLE_LOOKUPS) != 0) {
				Element section = add(root, "tableLookups");
				for (TableLookupDefinition table : tableLookups) {
					Element element = add(section, "tableLookup", "name", table.getName());
					for (Map.Entry<String, Map<String, Object>> row : table.rows.entrySet()) {
						Element rowElement = add(element, "row", "id", row.getKey());
						for (Map.Entry<String, Object> column : row.getValue().entrySet()) {
							add(rowElement, "col", "id", column.getKey()).setTextContent(text(column.getValue()));
						}
					}
				}
			}
			if ((mask & ORGANIZATIONS) != 0 && organizationRoot != null) {
				writeTree(add(root, "organizations"), organizationRoot, "organization");
			}
			if ((mask & JOB_CLASSIFICATIONS) != 0 && jobClassificationRoot != null) {
				writeTree(add(root, "jobClassifications"), jobClassificationRoot, "jobClassification");
			}
			if ((mask & RESOURCES) != 0) {
				Element section = add(root, "resources");
				for (Map.Entry<String, Resource> resource : working.entrySet()) {
					Element element = add(section, "resource", "published",
							"" + published.containsKey(resource.getKey()));
					for (Map.Entry<String, Object> value : resource.getValue().values.entrySet()) {
						if (value.getValue() != null && !(value.getValue() instanceof List)) {
							add(element, "value", "name", value.getKey()).setTextContent(text(value.getValue()));
						}
					}
				}
			}
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.transform(new DOMSource(document), new StreamResult(file));
		} catch (Exception e) {
			throw new PSException("The file <" + file + "> cannot be written", e);
		}
	}

	private static List<Element> elements(Element parent, String tag) {
		List<Element> list = new ArrayList<Element>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && (tag == null || tag.equals(node.getNodeName()))) {
				list.add((Element) node);
			}
		}
		return list;
	}

	/**
	 * The elements named tag of the root's section, none when the file has no such section.
	 */
	private static List<Element> elements(Element root, String section, String tag) {
		List<Element> sections = elements(root, section);
		return sections.isEmpty() ? sections : elements(sections.get(0), tag);
	}

	private static Element add(Node parent, String tag, String... attributes) {
		Document document = parent instanceof Document ? (Document) parent : parent.getOwnerDocument();
		Element element = document.createElement(tag);
		for (int i = 0; i < attributes.length; i += 2) {
			element.setAttribute(attributes[i], attributes[i + 1]);
		}
		parent.appendChild(element);
		return element;
	}

	private static void readItems(Element element, List<PickListItem> items, PickListItem parent) {
		for (Element child : elements(element, "item")) {
			PickListItem item = new PickListItem(child.getAttribute("name"), parent);
			items.add(item);
			readItems(child, item.children, item);
		}
	}

	private static void writeItems(Element element, List<PickListItem> items) {
		for (PickListItem item : items) {
			writeItems(add(element, "item", "name", item.name), item.children);
		}
	}

	/**
	 * @return the number of nodes read
	 */
	private static <T extends TreeNode<T>> int readTree(Element element, T node) {
		int count = 1;
		for (Element child : elements(element, element.getTagName())) {
			count += readTree(child, node.child(child.getAttribute("name")));
		}
		return count;
	}

	private static void writeTree(Element parent, TreeNode<?> node, String tag) {
		Element element = add(parent, tag, "name", node.name);
		for (TreeNode<?> child : node.children) {
			writeTree(element, child, tag);
		}
	}

	/**
	 * A day of its "period" and "break" elements, in their order.
	 */
	private static CalDay readDay(Element element, Date date) {
		CalDay day = new CalDay(date);
		for (Element period : elements(element, null)) {
			String start = period.getAttribute("start");
			String finish = period.getAttribute("finish");
			day.workPeriods.add("break".equals(period.getTagName()) ? new NonWorkPeriod(start, finish)
					: new WorkPeriod(start, finish));
		}
		return day;
	}

	private static void writeDay(Element element, CalDay day) {
		for (WorkPeriod period : day.workPeriods) {
			add(element, period instanceof NonWorkPeriod ? "break" : "period", "start",
					String.format("%02d:%02d", period.getStartHour(), period.getStartMinute()), "finish",
					String.format("%02d:%02d", period.getFinishHour(), period.getFinishMinute()));
		}
	}

	/**
	 * The text of the file in the type of the data type: 0 int, 1 double, 3 boolean, 4 date
	 * (yyyy-MM-dd), effort and cost types double, the rest text.
	 */
	private static Object value(int dataType, String text) throws PSException {
		switch (dataType) {
		case 0:
			return Integer.valueOf(text);
		case 1:
		case 7:
		case 8:
		case 9:
		case 15:
			return Double.valueOf(text);
		case 3:
			return Boolean.valueOf(text);
		case 4:
			return date(text);
		default:
			return text;
		}
	}

	private static Date date(String text) throws PSException {
		try {
			return new SimpleDateFormat("yyyy-MM-dd").parse(text);
		} catch (ParseException e) {
			throw new DataFormatException("Not a date (yyyy-MM-dd): <" + text + ">");
		}
	}

	private static String text(Object value) {
		return value instanceof Date ? new SimpleDateFormat("yyyy-MM-dd").format((Date) value) : String.valueOf(value);
	}
}
