package com.cyvovex.oss.shared.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * An XML element built from strings: a name, attributes and contents. The contents are XML
 * text, kept as given (they are not escaped), and child elements; {@link #toString()} gives
 * the element's XML text. Attribute values are plain text and are escaped when written.
 * <p>
 * {@link ElementExtractor} does the reverse: it reads the elements of an XML string.
 */
public class XmlStringWrappingElement {

	private final String name;
	/**
	 * LinkedHashMap keeps attributes in insertion order, so the written XML is stable.
	 */
	private final Map<String, String> attributes = new LinkedHashMap<String, String>();
	/** Strings and child elements, in the order added. */
	private final List<Object> contents = new ArrayList<Object>();

	/**
	 * @param name the element name, with its namespace prefix if any
	 * @param attributes the attributes (copied), or null for none
	 * @param contents the initial XML contents, or null or "" for none
	 */
	public XmlStringWrappingElement(String name, Map<String, String> attributes, String contents) {
		// A name is required: without one, toString would write "<>" or "</>".
		if (name == null || name.length() == 0) {
			throw new IllegalArgumentException("element name is empty");
		}
		this.name = name;
		if (attributes != null) {
			// Copied, so later changes to the caller's map do not show here.
			this.attributes.putAll(attributes);
		}
		// Null or "" leaves the contents empty, and toString then writes a self-closing tag.
		addToContents(contents);
	}

	/**
	 * Appends XML text to the contents; null is ignored.
	 */
	public void addToContents(String xml) {
		// Empty strings are dropped too, so they cannot turn "<a/>" into "<a></a>".
		if (xml != null && xml.length() > 0) {
			contents.add(xml);
		}
	}

	/**
	 * Appends a child element to the contents; it is written as it is when this element is.
	 */
	public void addToContents(XmlStringWrappingElement element) {
		// Null is ignored. The child is held by reference, so changes made to it later show in
		// this element's text.
		if (element != null) {
			contents.add(element);
		}
	}

	/**
	 * Sets an attribute, replacing any value it had.
	 */
	public void addAttribute(String key, String value) {
		// A null value is written as an empty attribute, key="".
		attributes.put(key, value);
	}

	@Override
	public String toString() {
		StringBuilder xml = new StringBuilder();
		xml.append('<').append(name);
		for (Map.Entry<String, String> attribute : attributes.entrySet()) {
			String value = attribute.getValue() == null ? "" : attribute.getValue();
			// Only the value is escaped; the key is written as given.
			xml.append(' ').append(attribute.getKey()).append("=\"")
					.append(StringEscapeUtils.escapeXml(value)).append('"');
		}
		// No contents: new XmlStringWrappingElement("a", null, "") gives "<a/>".
		if (contents.isEmpty()) {
			return xml.append("/>").toString();
		}
		xml.append('>');
		for (Object part : contents) {
			// Strings go in unescaped; child elements are written through their own toString,
			// recursively.
			xml.append(part);
		}
		return xml.append("</").append(name).append('>').toString();
	}

	/**
	 * Reads, one after the other, the top-level elements of an XML string. The XML
	 * declaration, processing instructions, comments, DOCTYPE and text between the elements
	 * are skipped. Each element read keeps its name and attributes, and its contents as the
	 * XML text between its start and end tags.
	 */
	public static class ElementExtractor {

		/**
		 * Starts empty, so getNextElement before setXmlString returns null.
		 */
		private String xml = "";
		private int position = 0;

		public ElementExtractor() {
		}

		/**
		 * Sets the string to read and starts at its beginning.
		 */
		public void setXmlString(String xmlString) {
			// Null is read as an empty string.
			this.xml = xmlString == null ? "" : xmlString;
			this.position = 0;
		}

		/**
		 * @return the next top-level element, or null when there is none left
		 * @throws IllegalArgumentException if the XML is not well formed
		 */
		public XmlStringWrappingElement getNextElement() {
			int start = findNextStartTag();
			if (start < 0) {
				// Moves to the end so that later calls return null without searching again.
				position = xml.length();
				return null;
			}
			Tag tag = readTag(start);
			if (tag.selfClosing) {
				position = tag.end;
				return new XmlStringWrappingElement(tag.name, tag.attributes, "");
			}
			// Counts open elements of any name; only the outermost end tag's name is checked
			// against the start tag.
			int depth = 1;
			int i = tag.end;
			while (true) {
				int lt = xml.indexOf('<', i);
				if (lt < 0) {
					throw new IllegalArgumentException("No end tag for element <" + tag.name + ">");
				}
				// Comments, CDATA, processing instructions and declarations are skipped, so a '<'
				// inside them is not read as a tag.
				int skipped = skipMarkup(lt);
				if (skipped >= 0) {
					i = skipped;
				} else if (xml.startsWith("</", lt)) {
					int gt = indexOfOrFail('>', lt);
					// The name of a nested end tag is not checked; only the depth count matters.
					if (--depth == 0) {
						// Trimmed, so "</a >" matches <a>.
						String endName = xml.substring(lt + 2, gt).trim();
						if (!endName.equals(tag.name)) {
							throw new IllegalArgumentException("End tag </" + endName + "> does not match <" + tag.name
									+ ">");
						}
						// Moves past the end tag, so the next call continues after this element.
						position = gt + 1;
						// The contents are the raw text between the tags: "<a><b/>x</a>" gives
						// "<b/>x".
						return new XmlStringWrappingElement(tag.name, tag.attributes, xml.substring(tag.end, lt));
					}
					i = gt + 1;
				} else {
					// Inner tags are fully parsed only so that depth is right. A malformed
					// attribute, or a bare '<' in text as in "1 < 2", throws here.
					Tag inner = readTag(lt);
					if (!inner.selfClosing) {
						depth++;
					}
					i = inner.end;
				}
			}
		}

		/** Finds the next start tag from the current position, skipping markup and text. */
		private int findNextStartTag() {
			int i = position;
			while (true) {
				int lt = xml.indexOf('<', i);
				if (lt < 0) {
					return -1;
				}
				int skipped = skipMarkup(lt);
				if (skipped >= 0) {
					i = skipped;
				} else if (xml.startsWith("</", lt)) {
					// An end tag before any start tag means the string is not a sequence of
					// elements.
					throw new IllegalArgumentException("Unexpected end tag at offset " + lt);
				} else {
					return lt;
				}
			}
		}

		/**
		 * @return the offset just after the comment, CDATA section, processing instruction or
		 *         DOCTYPE starting at lt, or -1 if lt starts a tag
		 */
		private int skipMarkup(int lt) {
			if (xml.startsWith("<!--", lt)) {
				return indexAfterOrFail("-->", lt);
			}
			if (xml.startsWith("<![CDATA[", lt)) {
				return indexAfterOrFail("]]>", lt);
			}
			if (xml.startsWith("<?", lt)) {
				return indexAfterOrFail("?>", lt);
			}
			// DOCTYPE: brackets are counted, so a '>' inside an internal subset [...] does not end
			// the declaration.
			if (xml.startsWith("<!", lt)) {
				int depth = 0;
				for (int i = lt + 1; i < xml.length(); i++) {
					char c = xml.charAt(i);
					if (c == '[') {
						depth++;
					} else if (c == ']') {
						depth--;
					} else if (c == '>' && depth <= 0) {
						return i + 1;
					}
				}
				throw new IllegalArgumentException("Unterminated declaration at offset " + lt);
			}
			// -1 tells callers that lt starts an ordinary start or end tag.
			return -1;
		}

		private int indexAfterOrFail(String end, int from) {
			int i = xml.indexOf(end, from);
			if (i < 0) {
				throw new IllegalArgumentException("Missing '" + end + "' after offset " + from);
			}
			return i + end.length();
		}

		private int indexOfOrFail(char c, int from) {
			int i = xml.indexOf(c, from);
			if (i < 0) {
				throw new IllegalArgumentException("Missing '" + c + "' after offset " + from);
			}
			return i;
		}

		/** Reads the start tag at lt: its name, attributes (unescaped) and end. */
		private Tag readTag(int lt) {
			Tag tag = new Tag();
			int i = lt + 1;
			int nameStart = i;
			// The name ends at whitespace, '>' or '/', so "<a/>" gives the name "a".
			while (i < xml.length() && !Character.isWhitespace(xml.charAt(i)) && xml.charAt(i) != '>'
					&& xml.charAt(i) != '/') {
				i++;
			}
			tag.name = xml.substring(nameStart, i);
			if (tag.name.length() == 0) {
				throw new IllegalArgumentException("Missing element name at offset " + lt);
			}
			// Reads attributes until '>' or "/>".
			while (true) {
				while (i < xml.length() && Character.isWhitespace(xml.charAt(i))) {
					i++;
				}
				if (i >= xml.length()) {
					throw new IllegalArgumentException("Unterminated tag <" + tag.name + ">");
				}
				char c = xml.charAt(i);
				if (c == '>') {
					tag.end = i + 1;
					return tag;
				}
				if (c == '/') {
					// '/' must be followed directly by '>'.
					if (i + 1 >= xml.length() || xml.charAt(i + 1) != '>') {
						throw new IllegalArgumentException("Malformed tag <" + tag.name + ">");
					}
					tag.selfClosing = true;
					tag.end = i + 2;
					return tag;
				}
				// The key is all text up to the next '=', which may lie past this tag's end.
				int eq = indexOfOrFail('=', i);
				String key = xml.substring(i, eq).trim();
				// The '<' and '>' check catches an '=' found in a later tag, as in "<a b><c
				// d='1'/>".
				if (key.length() == 0 || key.indexOf('>') >= 0 || key.indexOf('<') >= 0) {
					throw new IllegalArgumentException("Malformed attribute in <" + tag.name + ">");
				}
				i = eq + 1;
				while (i < xml.length() && Character.isWhitespace(xml.charAt(i))) {
					i++;
				}
				// Either quote is accepted, and the value must be quoted.
				if (i >= xml.length() || (xml.charAt(i) != '"' && xml.charAt(i) != '\'')) {
					throw new IllegalArgumentException("Unquoted value of attribute " + key + " in <" + tag.name + ">");
				}
				// The value closes at the same quote character, so the other quote may appear
				// inside it.
				int close = indexOfOrFail(xml.charAt(i), i + 1);
				// Unescaped here and escaped again by toString, so a read-then-write round trip
				// keeps the value.
				tag.attributes.put(key, StringEscapeUtils.unescapeXml(xml.substring(i + 1, close)));
				i = close + 1;
			}
		}

		/**
		 * end is the offset just past the tag's '>'.
		 */
		private static class Tag {
			String name;
			Map<String, String> attributes = new LinkedHashMap<String, String>();
			boolean selfClosing;
			int end;
		}
	}
}
