// Stand-in for the host's SNMP protocol event (not part of the SDK): a trap (or inform) an NE
// sent, as the agent hands it to an adapter's trap handler: the event's name and the trap's
// variable bindings, each with its numeric OID, the OID resolved through the MIB names the host
// knows, and its value. The host (a test) gives the name, the MIB names and the bindings.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.event.snmp.SnmpProtocolEvent;
import com.cyvovex.adapter.api.agent.event.snmp.SnmpVariableBinding;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An SNMP trap. A binding's OID is resolved through the longest MIB name (see
 * {@link #name(String, String)}) whose OID is the binding's OID or a prefix of it: the resolved
 * OID is {@code name.rest} (or {@code name} if nothing is left), its prefix the name and its
 * postfix the rest ("" if none). An OID no name covers resolves to itself, with itself as
 * prefix and "" as postfix. OIDs are read without a leading '.'.
 */
public class StandInSnmpEvent implements SnmpProtocolEvent {

	private final String eventName;
	private final Map<String, String> names = new LinkedHashMap<String, String>();
	private final List<String[]> bindings = new ArrayList<String[]>();

	/**
	 * @param eventName the event's name as the host gives it, e.g. the trap's name "linkDown"
	 */
	public StandInSnmpEvent(String eventName) {
		this.eventName = eventName;
	}

	/** Adds a MIB name, e.g. ("1.3.6.1.2.1.2.2.1.1", "ifIndex"). @return this event */
	public StandInSnmpEvent name(String oid, String name) {
		names.put(strip(oid), name);
		return this;
	}

	/** Adds a variable binding, in order. @return this event */
	public StandInSnmpEvent bind(String oid, String value) {
		bindings.add(new String[] { strip(oid), value });
		return this;
	}

	private static String strip(String oid) {
		return oid.startsWith(".") ? oid.substring(1) : oid;
	}

	@Override
	public String getEventName() {
		return eventName;
	}

	/** @return the display string in UTF-8 */
	@Override
	public byte[] getRawEvent() {
		return getEventDisplayString().getBytes(StandardCharsets.UTF_8);
	}

	/** @return the name, then one line {@code resolvedOID = value} per binding */
	@Override
	public String getEventDisplayString() {
		StringBuilder text = new StringBuilder(eventName);
		for (SnmpVariableBinding vb : getVariableBindings()) {
			text.append('\n').append(vb.getResolvedOIDString()).append(" = ").append(vb.getValueString());
		}
		return text.toString();
	}

	/** @return the bindings in the order added */
	@Override
	public List<SnmpVariableBinding> getVariableBindings() {
		List<SnmpVariableBinding> list = new ArrayList<SnmpVariableBinding>();
		for (String[] binding : bindings) {
			list.add(resolve(binding[0], binding[1]));
		}
		return list;
	}

	private SnmpVariableBinding resolve(String oid, String value) {
		String prefixOid = null;
		for (String known : names.keySet()) {
			if ((oid.equals(known) || oid.startsWith(known + "."))
					&& (prefixOid == null || known.length() > prefixOid.length())) {
				prefixOid = known;
			}
		}
		String prefix = prefixOid == null ? oid : names.get(prefixOid);
		String postfix = prefixOid == null || oid.equals(prefixOid) ? "" : oid.substring(prefixOid.length() + 1);
		return new Binding(oid, prefix, postfix, value);
	}

	/** One variable binding of the trap. */
	private static final class Binding implements SnmpVariableBinding {

		private final String oid;
		private final String prefix;
		private final String postfix;
		private final String value;

		Binding(String oid, String prefix, String postfix, String value) {
			this.oid = oid;
			this.prefix = prefix;
			this.postfix = postfix;
			this.value = value;
		}

		public String getOIDString() {
			return oid;
		}

		public String getResolvedOIDString() {
			return postfix.isEmpty() ? prefix : prefix + "." + postfix;
		}

		public String getResolvedOIDPrefix() {
			return prefix;
		}

		public String getResolvedOIDPostfix() {
			return postfix;
		}

		public String getValueString() {
			return value;
		}

		@Override
		public String toString() {
			return getResolvedOIDString() + " = " + value;
		}
	}
}
