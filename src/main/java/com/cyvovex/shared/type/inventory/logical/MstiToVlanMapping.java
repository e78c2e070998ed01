package com.cyvovex.shared.type.inventory.logical;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Mapping of multiple spanning tree instances (MSTIs) to VLANs, parsed from and printed as a
 * string of the form {@code "msti:vlans;msti:vlans"}, where vlans is a comma separated list of
 * VLAN ids and ranges, e.g. {@code "0:1-99,200;1:100-199"}. MSTI ids are 0 to 4094, VLAN ids
 * 1 to 4094, and a VLAN may be mapped to one MSTI only.
 */
public class MstiToVlanMapping {

	private static final int MAX_MSTI = 4094;
	private static final int MIN_VLAN = 1;
	private static final int MAX_VLAN = 4094;

	private final TreeMap<Integer, SortedSet<Integer>> mapping = new TreeMap<Integer, SortedSet<Integer>>();

	/**
	 * @param mappingString the mapping, e.g. {@code "1:100-199;2:200,300-310"}
	 * @throws IllegalArgumentException if the string is null or not a valid mapping
	 */
	public MstiToVlanMapping(String mappingString) {
		// A null or blank string is rejected before splitting.
		if (mappingString == null || mappingString.trim().length() == 0) {
			throw new IllegalArgumentException("MSTI to VLAN mapping is empty");
		}
		// Shared by all entries, so one VLAN under two MSTIs fails. A repeat within one entry,
		// e.g. "1:5,5", fails too.
		Set<Integer> mappedVlans = new TreeSet<Integer>();
		// split drops trailing empty strings, so "1:100;" is accepted. An empty entry in the
		// middle, e.g. "1:5;;2:6", has no ':' and fails.
		for (String entry : mappingString.split(";")) {
			int colon = entry.indexOf(':');
			if (colon < 0) {
				throw new IllegalArgumentException("Missing ':' in MSTI to VLAN mapping entry: " + entry);
			}
			int msti = parse(entry.substring(0, colon), 0, MAX_MSTI, "MSTI id");
			if (mapping.containsKey(msti)) {
				throw new IllegalArgumentException("MSTI " + msti + " is mapped twice");
			}
			SortedSet<Integer> vlans = new TreeSet<Integer>();
			String vlanList = entry.substring(colon + 1).trim();
			// An empty VLAN list is allowed: "3:" maps MSTI 3 to no VLANs and prints back as "3:".
			if (vlanList.length() > 0) {
				for (String range : vlanList.split(",")) {
					// Only the first '-' splits a range. "5-" and "-5" leave an empty number,
					// which fails as an invalid VLAN id.
					int dash = range.indexOf('-');
					int first = parse(dash < 0 ? range : range.substring(0, dash), MIN_VLAN, MAX_VLAN, "VLAN id");
					int last = dash < 0 ? first : parse(range.substring(dash + 1), MIN_VLAN, MAX_VLAN, "VLAN id");
					if (last < first) {
						throw new IllegalArgumentException("Invalid VLAN range: " + range);
					}
					// Ranges are stored as single ids, so "1-4094" holds 4094 entries.
					for (int vlan = first; vlan <= last; vlan++) {
						if (!mappedVlans.add(vlan)) {
							throw new IllegalArgumentException("VLAN " + vlan + " is mapped to more than one MSTI");
						}
						vlans.add(vlan);
					}
				}
			}
			mapping.put(msti, vlans);
		}
	}

	/**
	 * Trims before parsing; min and max are both inclusive.
	 */
	private static int parse(String value, int min, int max, String what) {
		int result;
		try {
			result = Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Invalid " + what + ": " + value);
		}
		if (result < min || result > max) {
			throw new IllegalArgumentException(what + " out of range " + min + "-" + max + ": " + result);
		}
		return result;
	}

	/**
	 * @return the ids of the MSTIs in this mapping
	 */
	public Set<Integer> getMstiIdSet() {
		// Read-only view of the keys, in ascending order.
		return Collections.unmodifiableSet(mapping.keySet());
	}

	/**
	 * @param mstiId an MSTI id
	 * @return the VLANs of that MSTI as a list of ids and ranges (e.g. "100-199,250"), or null
	 *         if the MSTI is not in this mapping
	 */
	public String toString(int mstiId) {
		SortedSet<Integer> vlans = mapping.get(mstiId);
		return vlans == null ? null : rangesToString(vlans);
	}

	/**
	 * Merges consecutive ids back into ranges, e.g. {100..199, 250} gives "100-199,250" and an
	 * empty set gives "".
	 */
	private static String rangesToString(SortedSet<Integer> vlans) {
		StringBuilder sb = new StringBuilder();
		Iterator<Integer> it = vlans.iterator();
		if (!it.hasNext()) {
			return "";
		}
		int first = it.next();
		int last = first;
		while (it.hasNext()) {
			int vlan = it.next();
			if (vlan == last + 1) {
				last = vlan;
			} else {
				appendRange(sb, first, last);
				first = vlan;
				last = vlan;
			}
		}
		appendRange(sb, first, last);
		return sb.toString();
	}

	private static void appendRange(StringBuilder sb, int first, int last) {
		if (sb.length() > 0) {
			sb.append(',');
		}
		sb.append(first);
		if (last != first) {
			sb.append('-').append(last);
		}
	}

	/**
	 * @return the whole mapping in canonical form, MSTIs in ascending order
	 */
	@Override
	public String toString() {
		// Canonical form: "2:5,3-4;1:" prints as "1:;2:3-5".
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<Integer, SortedSet<Integer>> entry : mapping.entrySet()) {
			if (sb.length() > 0) {
				sb.append(';');
			}
			sb.append(entry.getKey()).append(':').append(rangesToString(entry.getValue()));
		}
		return sb.toString();
	}

	@Override
	public int hashCode() {
		// Equality and hash come from the parsed content, so differently written strings that
		// parse the same are equal.
		return mapping.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof MstiToVlanMapping && ((MstiToVlanMapping) obj).mapping.equals(mapping);
	}
}
