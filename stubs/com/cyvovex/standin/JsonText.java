// Part of the stand-in devices (not part of the SDK): writes a request payload as JSON text, as
// the host does before sending it.
package com.cyvovex.standin;

import java.lang.reflect.Array;
import java.util.Map;

final class JsonText {

	private JsonText() {
	}

	/**
	 * @return the JSON text of the value: a map is an object (keys by their string value), an
	 *         iterable or array an array, a number or boolean a literal, null {@code null}, and
	 *         anything else (a string too) a JSON string of its {@code toString()}
	 */
	static String write(Object value) {
		StringBuilder json = new StringBuilder();
		write(value, json);
		return json.toString();
	}

	private static void write(Object value, StringBuilder json) {
		if (value == null) {
			json.append("null");
		} else if (value instanceof Map) {
			json.append('{');
			boolean first = true;
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				json.append(first ? "" : ",");
				string(String.valueOf(entry.getKey()), json);
				json.append(':');
				write(entry.getValue(), json);
				first = false;
			}
			json.append('}');
		} else if (value instanceof Iterable) {
			json.append('[');
			boolean first = true;
			for (Object item : (Iterable<?>) value) {
				json.append(first ? "" : ",");
				write(item, json);
				first = false;
			}
			json.append(']');
		} else if (value.getClass().isArray()) {
			json.append('[');
			for (int i = 0; i < Array.getLength(value); i++) {
				json.append(i == 0 ? "" : ",");
				write(Array.get(value, i), json);
			}
			json.append(']');
		} else if (value instanceof Number || value instanceof Boolean) {
			json.append(value);
		} else {
			string(value.toString(), json);
		}
	}

	private static void string(String text, StringBuilder json) {
		json.append('"');
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '"':
				json.append("\\\"");
				break;
			case '\\':
				json.append("\\\\");
				break;
			case '\n':
				json.append("\\n");
				break;
			case '\r':
				json.append("\\r");
				break;
			case '\t':
				json.append("\\t");
				break;
			default:
				if (c < 0x20) {
					json.append(String.format("\\u%04x", (int) c));
				} else {
					json.append(c);
				}
			}
		}
		json.append('"');
	}
}
