// Part of the stand-in TL1 device (not part of the SDK): reads the text of a TL1 message (a
// response or an autonomous message) the way the host's TL1 layer hands it to adapters.
//
// A message is two header lines, then body lines, then the terminator ';' (or '>'):
//
//      SID 24-01-31 12:00:00
//   M  1 COMPLD                        (an autonomous message: *C 17 REPT ALM EQPT)
//      "AID-1:MJ,LOS,SA:\"text, with: separators\""
//      /* a comment */
//   ;
//
// Each quoted body line gives one row, keyed as the adapter base reads it (TL1Position,
// BaseTL1Command.processResponse, EventHandlerTL1Base):
//   HeaderPosition<i>      i-th whitespace token of the two header lines
//                          (SID date time M ctag COMPLD / SID date time *C atag REPT ALM EQPT)
//   Block<b>Position<p>    p-th ','-separated field of the b-th ':'-separated block of the line,
//                          trimmed; separators inside \"...\" are text, \" reads as "
//   CommentPosition0       the text of the message's /* */ comments (joined by a space), if any
//   AllPosition0           the whole line, without its outer quotes, as written
//   SID, HeaderDate, HeaderTime, AID (TL1RetrieveCommand's names): header tokens 0, 1, 2 and
//                          Block0Position0
package com.cyvovex.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TL1Text {

	private TL1Text() {
	}

	/** @return the non-blank lines of the message, without the terminator line */
	static List<String> lines(String text) {
		List<String> lines = new ArrayList<String>();
		if (text == null) {
			return lines;
		}
		for (String line : text.split("\r\n|\r|\n")) {
			String trimmed = line.trim();
			if (trimmed.length() > 0 && !trimmed.equals(";") && !trimmed.equals(">")) {
				lines.add(line);
			}
		}
		return lines;
	}

	/** @return the whitespace tokens of the two header lines */
	static List<String> headerTokens(String text) {
		List<String> tokens = new ArrayList<String>();
		List<String> lines = lines(text);
		for (int i = 0; i < Math.min(2, lines.size()); i++) {
			tokens.addAll(Arrays.asList(lines.get(i).trim().split("\\s+")));
		}
		return tokens;
	}

	/** @return the body lines (after the two header lines), trimmed */
	static List<String> bodyLines(String text) {
		List<String> body = new ArrayList<String>();
		List<String> lines = lines(text);
		for (int i = 2; i < lines.size(); i++) {
			body.add(lines.get(i).trim());
		}
		return body;
	}

	/** @return the completion code of a response (COMPLD, DENY, ...), or null if there is none */
	static String completionCode(String text) {
		List<String> lines = lines(text);
		if (lines.size() < 2) {
			return null;
		}
		String[] tokens = lines.get(1).trim().split("\\s+");
		return tokens.length >= 3 && tokens[0].equals("M") ? tokens[2] : null;
	}

	/** @return one row per quoted body line, keyed as described at the top of this file */
	static List<Map<String, String>> rows(String text) {
		List<String> header = headerTokens(text);
		List<String> quoted = new ArrayList<String>();
		StringBuilder comments = new StringBuilder();
		StringBuilder comment = null;
		for (String line : bodyLines(text)) {
			if (comment == null && line.startsWith("\"")) {
				quoted.add(line);
				continue;
			}
			String rest = line;
			while (rest.length() > 0) {
				if (comment == null) {
					int start = rest.indexOf("/*");
					if (start < 0) {
						break;
					}
					comment = new StringBuilder();
					rest = rest.substring(start + 2);
				}
				int end = rest.indexOf("*/");
				comment.append(comment.length() > 0 ? " " : "").append((end < 0 ? rest : rest.substring(0, end)).trim());
				if (end < 0) {
					break;
				}
				comments.append(comments.length() > 0 ? " " : "").append(comment.toString().trim());
				comment = null;
				rest = rest.substring(end + 2);
			}
		}

		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (String line : quoted) {
			Map<String, String> row = new LinkedHashMap<String, String>();
			for (int i = 0; i < header.size(); i++) {
				row.put("HeaderPosition" + i, header.get(i));
			}
			putIfPresent(row, "SID", header, 0);
			putIfPresent(row, "HeaderDate", header, 1);
			putIfPresent(row, "HeaderTime", header, 2);
			String content = line.substring(1);
			if (content.endsWith("\"")) {
				content = content.substring(0, content.length() - 1);
			}
			List<List<String>> blocks = blocks(content);
			row.put("AID", blocks.get(0).get(0));
			for (int b = 0; b < blocks.size(); b++) {
				for (int p = 0; p < blocks.get(b).size(); p++) {
					row.put("Block" + b + "Position" + p, blocks.get(b).get(p));
				}
			}
			if (comments.length() > 0) {
				row.put("CommentPosition0", comments.toString());
			}
			row.put("AllPosition0", content);
			rows.add(row);
		}
		return rows;
	}

	private static void putIfPresent(Map<String, String> row, String key, List<String> tokens, int index) {
		if (index < tokens.size()) {
			row.put(key, tokens.get(index));
		}
	}

	/** Splits the content of a quoted line into ':' blocks of ',' fields, minding \"...\" text. */
	private static List<List<String>> blocks(String content) {
		List<List<String>> blocks = new ArrayList<List<String>>();
		List<String> block = new ArrayList<String>();
		StringBuilder field = new StringBuilder();
		boolean inQuote = false;
		for (int i = 0; i < content.length(); i++) {
			char c = content.charAt(i);
			if (c == '\\' && i + 1 < content.length() && content.charAt(i + 1) == '"') {
				field.append('"');
				inQuote = !inQuote;
				i++;
			} else if (c == '"') {
				field.append(c);
				inQuote = !inQuote;
			} else if (!inQuote && (c == ':' || c == ',')) {
				block.add(field.toString().trim());
				field.setLength(0);
				if (c == ':') {
					blocks.add(block);
					block = new ArrayList<String>();
				}
			} else {
				field.append(c);
			}
		}
		block.add(field.toString().trim());
		blocks.add(block);
		return blocks;
	}
}
