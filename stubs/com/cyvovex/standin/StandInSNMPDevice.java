// Stand-in for the host's SNMP command manager and the SNMP agent of the NE behind it (not part
// of the SDK): an in-memory MIB, filled by whoever plays the host, that answers GET, GETNEXT,
// SET and GETTABLE. No network, no waiting: timeouts, max-repetitions, non-repeaters and the
// context are not used.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.command.snmp.SnmpVariableBinding;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandResponse;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandType;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPTable;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPTableCommandResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * An SNMP agent in process, holding a MIB of {@code OID.instance -> value}, ordered by numeric
 * OID. A variable binding names the OID {@code name.instanceId}, or {@code name} alone when the
 * instance id is null, empty or {@code "*"}. A response maps {@code OID.instance} to the value.
 * <ul>
 * <li>GET: the value of each named OID; a missing one fails the command with
 * {@link #NO_SUCH_NAME}.</li>
 * <li>GETNEXT: for each named OID, the first OID after it in the MIB and its value; none after
 * it fails the command with {@link #NO_SUCH_NAME}.</li>
 * <li>SET: stores each value (a new OID is created) and answers with the values set; a null
 * value fails the command with {@link #BAD_VALUE}, storing nothing.</li>
 * <li>GETTABLE: for each binding (a column OID), every instance under it (under
 * {@code column.instanceId} if the instance id is not {@code "*"}); the response maps each
 * {@code OID.instance} to its value and its table is a {@link Table}.</li>
 * </ul>
 * Error code 0 is success. {@link #failNext(int, int)} makes the next commands fail.
 */
public class StandInSNMPDevice implements SNMPCommandManager {

	/** Error code of a command that got no reply. */
	public static final int NO_REPLY = -1;
	/** SNMP noSuchName. */
	public static final int NO_SUCH_NAME = 2;
	/** SNMP badValue. */
	public static final int BAD_VALUE = 3;

	/** A command received: its name, type, variable bindings and context. */
	public record Command(String name, SNMPCommandType type, List<SnmpVariableBinding> bindings, String context) {
	}

	private final TreeMap<String, String> mib = new TreeMap<String, String>(OID_ORDER);
	private final List<Command> commands = new ArrayList<Command>();
	private int failCount = 0;
	private int failCode = 0;

	/**
	 * Puts a value into the MIB.
	 *
	 * @param oid the attribute OID, e.g. "1.3.6.1.2.1.1.5"
	 * @param instance the instance id, e.g. "0"; null for none
	 * @return this device
	 */
	public synchronized StandInSNMPDevice put(String oid, String instance, String value) {
		mib.put(key(oid, instance), value);
		return this;
	}

	/** @return the value held for the OID and instance (null for none), or null if there is none */
	public synchronized String get(String oid, String instance) {
		return mib.get(key(oid, instance));
	}

	/**
	 * Makes the next commands fail, as an NE that is busy or unreachable would.
	 *
	 * @param count how many commands fail
	 * @param errorCode their error code, e.g. 13 (resource unavailable), or {@link #NO_REPLY}
	 */
	public synchronized void failNext(int count, int errorCode) {
		this.failCount = count;
		this.failCode = errorCode;
	}

	/** @return the commands received, in order (failed ones too) */
	public synchronized List<Command> getCommands() {
		return new ArrayList<Command>(commands);
	}

	private static String key(String oid, String instance) {
		String base = strip(oid);
		if (instance == null || instance.isEmpty() || instance.equals("*")) {
			return base;
		}
		return base + "." + strip(instance);
	}

	private static String strip(String oid) {
		return oid.startsWith(".") ? oid.substring(1) : oid;
	}

	private synchronized Response receive(String name, SNMPCommandType type, List<SnmpVariableBinding> bindings,
			String context) {
		List<SnmpVariableBinding> vbs = bindings == null ? new ArrayList<SnmpVariableBinding>()
				: new ArrayList<SnmpVariableBinding>(bindings);
		commands.add(new Command(name, type, Collections.unmodifiableList(vbs), context));
		if (failCount > 0) {
			failCount--;
			return new Response(name, failCode, null);
		}
		Map<String, String> values = new LinkedHashMap<String, String>();
		switch (type) {
		case GET:
			for (SnmpVariableBinding vb : vbs) {
				String key = key(vb.getName(), vb.getInstanceId());
				if (!mib.containsKey(key)) {
					return new Response(name, NO_SUCH_NAME, null);
				}
				values.put(key, mib.get(key));
			}
			return new Response(name, 0, values);
		case GETNEXT:
			for (SnmpVariableBinding vb : vbs) {
				String next = mib.higherKey(key(vb.getName(), vb.getInstanceId()));
				if (next == null) {
					return new Response(name, NO_SUCH_NAME, null);
				}
				values.put(next, mib.get(next));
			}
			return new Response(name, 0, values);
		case SET:
			for (SnmpVariableBinding vb : vbs) {
				if (vb.getValue() == null) {
					return new Response(name, BAD_VALUE, null);
				}
			}
			for (SnmpVariableBinding vb : vbs) {
				String key = key(vb.getName(), vb.getInstanceId());
				mib.put(key, vb.getValue());
				values.put(key, vb.getValue());
			}
			return new Response(name, 0, values);
		default:
			Table table = new Table();
			for (SnmpVariableBinding vb : vbs) {
				String column = strip(vb.getName());
				table.columns.add(column);
				String under = key(column, vb.getInstanceId());
				for (Map.Entry<String, String> entry : mib.tailMap(under, true).entrySet()) {
					String key = entry.getKey();
					if (!key.equals(under) && !key.startsWith(under + ".")) {
						break;
					}
					if (key.length() == column.length()) {
						continue;
					}
					String instance = key.substring(column.length() + 1);
					table.rows.computeIfAbsent(instance, i -> new LinkedHashMap<String, String>())
							.put(column, entry.getValue());
					values.put(key, entry.getValue());
				}
			}
			Response response = new Response(name, 0, values);
			response.table = table;
			return response;
		}
	}

	@Override
	public SNMPCommandResponse createAndSendCommand(String commandName, SNMPCommandType commandType,
			List<SnmpVariableBinding> variableBindings, String context) {
		return receive(commandName, commandType, variableBindings, context);
	}

	@Override
	public SNMPCommandResponse createAndSendCommand(String commandName, SNMPCommandType commandType,
			List<SnmpVariableBinding> variableBindings, String context, int timeout) {
		return receive(commandName, commandType, variableBindings, context);
	}

	@Override
	public SNMPCommandResponse createAndSendCommand(String commandName, SNMPCommandType commandType,
			int maxRepetitions, int nonRepeaters, List<SnmpVariableBinding> variableBindings, String context) {
		return receive(commandName, commandType, variableBindings, context);
	}

	@Override
	public SNMPCommandResponse createAndSendCommand(String commandName, SNMPCommandType commandType,
			int maxRepetitions, int nonRepeaters, List<SnmpVariableBinding> variableBindings, String context,
			int timeout) {
		return receive(commandName, commandType, variableBindings, context);
	}

	@Override
	public SNMPTableCommandResponse createAndSendTableCommand(String commandName, SNMPCommandType commandType,
			List<SnmpVariableBinding> variableBindings, String context) {
		return receive(commandName, commandType, variableBindings, context);
	}

	@Override
	public SNMPTableCommandResponse createAndSendTableCommand(String commandName, SNMPCommandType commandType,
			List<SnmpVariableBinding> variableBindings, String context, int timeout) {
		return receive(commandName, commandType, variableBindings, context);
	}

	@Override
	public SNMPTableCommandResponse createAndSendTableCommand(String commandName, SNMPCommandType commandType,
			int maxRepetitions, int nonRepeaters, List<SnmpVariableBinding> variableBindings, String context) {
		return receive(commandName, commandType, variableBindings, context);
	}

	@Override
	public SNMPTableCommandResponse createAndSendTableCommand(String commandName, SNMPCommandType commandType,
			int maxRepetitions, int nonRepeaters, List<SnmpVariableBinding> variableBindings, String context,
			int timeout) {
		return receive(commandName, commandType, variableBindings, context);
	}

	/** The table a GETTABLE command gives: rows by instance, each mapping column OID to value. */
	public static final class Table implements SNMPTable {

		private final List<String> columns = new ArrayList<String>();
		private final Map<String, Map<String, String>> rows = new TreeMap<String, Map<String, String>>(OID_ORDER);

		/** @return the column OIDs asked for, in order */
		public List<String> getColumns() {
			return Collections.unmodifiableList(columns);
		}

		/** @return instance id -&gt; (column OID -&gt; value), rows in numeric OID order */
		public Map<String, Map<String, String>> getRows() {
			return Collections.unmodifiableMap(rows);
		}

		/** @return the value in the column for the instance, or null */
		public String getValue(String column, String instance) {
			Map<String, String> row = rows.get(instance);
			return row == null ? null : row.get(strip(column));
		}
	}

	/** The agent's answer to one command. */
	private static final class Response implements SNMPTableCommandResponse {

		private final String name;
		private final int errorCode;
		private final Map<String, String> values;
		private Table table;

		Response(String name, int errorCode, Map<String, String> values) {
			this.name = name;
			this.errorCode = errorCode;
			this.values = values == null ? new LinkedHashMap<String, String>() : values;
		}

		public boolean isCommandSuccessful() {
			return errorCode == 0;
		}

		public int getErrorCode() {
			return errorCode;
		}

		public String getOriginalCommandName() {
			return name;
		}

		public Map<String, String> getResponse() {
			return values;
		}

		/** @return the table of a GETTABLE command, else null */
		public SNMPTable getTable() {
			return table;
		}
	}

	/** Numeric OID order: component by component, numbers as numbers (others as text, after). */
	private static final Comparator<String> OID_ORDER = new Comparator<String>() {
		public int compare(String a, String b) {
			String[] x = a.split("\\.");
			String[] y = b.split("\\.");
			for (int i = 0; i < Math.min(x.length, y.length); i++) {
				int c = component(x[i], y[i]);
				if (c != 0) {
					return c;
				}
			}
			return Integer.compare(x.length, y.length);
		}

		private int component(String p, String q) {
			p = p.replaceFirst("^0+(?=\\d)", "");
			q = q.replaceFirst("^0+(?=\\d)", "");
			boolean pn = p.matches("\\d+");
			boolean qn = q.matches("\\d+");
			if (pn && qn) {
				int c = Integer.compare(p.length(), q.length());
				return c != 0 ? c : p.compareTo(q);
			}
			return pn ? -1 : qn ? 1 : p.compareTo(q);
		}
	};
}
