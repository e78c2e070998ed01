/*
 * Describes how an adapter talks to a network element's management interface as a bag of settings:
 * each setting is kept in the inherited AdapterCapability storage under a fixed string key, and
 * most methods are getter and setter pairs that read or write one key. Nested capability objects
 * and lists go through the inherited nested-data calls instead. The four-argument constructor,
 * which the three-argument one delegates to, seeds most keys with the DEFAULT_ constants, while
 * the no-argument constructor seeds none. validateData then checks rules that span settings
 * (credential type against the factory default credential, event flags, and the byte sets used for
 * command filtering) and throws InvalidDataException at the first rule that fails.
 */
package com.cyvovex.adapter.api.capabilities.nemanager;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;
import com.cyvovex.oss.shared.proxy.CommandCancellationMechanism;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.oss.shared.type.NESecurityCredentialType;
import com.cyvovex.oss.shared.util.Pair;
import com.cyvovex.shared.type.adapter.interfaces.LockoutProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NEInterfaceCapability extends AdapterCapability {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Identifier returned by getCapabilityName; it is the fully qualified class name, so moving or
	 * renaming the class changes it.
	 */
	public static final String CAPABILITY_NAME = NEInterfaceCapability.class.getName();

	/**
	 * Seed values written by the four-argument constructor, and fallbacks passed by several
	 * getters; DEFAULT_CONNECTION_TIMEOUT is only used as a getter fallback, since no constructor
	 * stores a connection timeout.
	 */
	public static final boolean DEFAULT_MANAGEMENT_SUPPORT = true;
	public static final boolean DEFAULT_PUBLISHES_EVENTS = false;
	public static final boolean DEFAULT_REQUIRES_GATEWAY_AUTHENTICATION = false;
	public static final boolean DEFAULT_REQUIRES_SESSON_CREDENTIALS = true;
	public static final boolean DEFAULT_UNRELIABLE_EVENT_FEED = false;
	public static final int DEFAULT_MAX_CONNECTIONS = 0;
	public static final int DEFAULT_CONNECTION_TIMEOUT = -1;
	public static final int DEFAULT_MAX_SESSIONS = 0;
	public static final int DEFAULT_MAX_CONCURRENT_COMMANDS = 0;
	public static final int DEFAULT_MIN_MSEC_BETWEEN_COMMANDS = 0;
	public static final int DEFAULT_MAX_USER_SESSIONS = 0;
	public static final int DEFAULT_MAX_SESSIONS_PER_CONNECTION = 0;
	public static final int DEFAULT_MAX_TUNNEL_SESSIONS_PER_CONNECTION = 1;
	public static final int DEFAULT_COMMAND_ECHO_COMPLETION_TIMEOUT = 500;
	/**
	 * Seed for the backspace byte and fallback in getBackSpaceByte; 0x08 is the ASCII backspace
	 * code, which the delimiter rules in validateData also exclude, so a delimiter equal to this
	 * default fails the delimiter check before the backspace check is reached.
	 */
	public static final byte DEFAULT_BACKSPACE_BYTE = (byte) 0x08;
	public static final boolean DEFAULT_SESSION_TUNNEL_PROXY = false;
	public static final String DEFAULT_TERMINAL_TYPE = "dumb";

	/**
	 * Keys under which each setting is kept in the inherited storage; a getter and its setter must
	 * use the same key, and changing a key's text makes getters miss values already stored under
	 * the old text.
	 */
	private final String INTERFACE_NAME = "Interface Name";
	private final String MAX_CONNECTIONS = "Maximum concurrent connections";
	private final String SSH_CONFIG_CAPABILITY = "SSH Configuration Capability";
	private final String COMMUNICATIONS_PROFILES = "Communication profiles";
	private final String CONNECTION_TIMEOUT = "Connection Timeout"; 
	private final String MANAGEMENT_SUPPORT = "Management Support";
	private final String PUBLISHES_EVENTS = "Publishes Events";
	private final String UNRELIABLE_EVENT_FEED = "Unreliable Event Feed";
	private final String SESSION_ADDRESS_CAPABILITY = "Session Address Capability";
	private final String REQUIRES_SESSION_CREDENTIALS = "Requires Authentication";
	private final String SESSION_PROTOCOL = "Session Protocol";
	private final String MAX_SESSIONS = "Max concurrent authenticated sessions";
	private final String LOCKOUT_PROFILE = "Lockout Profile";
	private final String MAX_CONCURRENT_COMMANDS = "Max Concurrent Commands";
	/**
	 * Holds the value passed as msec to setMinMilliSecondsBetweenCommands and read back by
	 * getMinMilliSecondsBetweenCommands.
	 */
	private final String MIN_MILLISECONDS_BETWEEN_COMMANDS = "Min Secs Between Commands";
	private final String REQUIRES_GW_AUTHENTICATION = "Subtending NE requires authentication on GW";
	private final String MAX_USER_SESSIONS = "Maximum concurrent sessions by same user";
	private final String MAX_SESSIONS_PER_CONNECTION = "Maximum concurrent sessions per connection";
	private final String MAX_TUNNEL_SESSIONS_PER_CONNECTION = "Maximum concurrent tunnel sessions per connection";
	private final String SESSION_CREDENTIAL_TYPE = "Session Credential Type";
	private final String SESSION_ADDRESSES = "Session Addresses";
	/**
	 * Keys for the command echo, auto-completion, backspace and filtering settings, several of
	 * which validateData cross-checks against each other.
	 */
	private String COMMAND_ECHO_COMPLETION_TIMEOUT = "Command Echo Completion TimeOut";
	private String COMMAND_AUTO_COMPLETION_REQUEST_BYTE = "Command Auto Completion Request Byte";
	private String EXPECTED_BACKPACE_SEQUENCE_BYTES = "Command Expected Backspace Sequence Bytes";
	private String COMMAND_FILTERING_DELIMITER_BYTES = "Command Filtering Delimiter Bytes";
	private String BACKSPACE_BYTE = "Command BackSpace Byte";
	private String ALLOWED_USERID_PROMPTS_FOR_CREDENTIAL_INJECTION_KEY = "Allowed UserId Prompts For Credential Injection";
	private String ALLOWED_PASSWORD_PROMPTS_FOR_CREDENTIAL_INJECTION_KEY = "Allowed Password Prompts For Credential Injection";
	private String COMMAND_CANCELLATION_MECHANISM = "Command Cancellation Mechanism";
	private String COMMAND_ABORT_REQUEST_BYTES = "Command Abort Request Bytes";
	private String COMMAND_LINE_CLEAR_REQUEST_BYTES = "Command Line Clear Request Bytes";
	private String COMMAND_LINE_EOL_REQUEST_BYTES = "Command Line EOL Request Bytes";
	private String COMMAND_FILTER_FORBIDDEN_BYTES = "Command Filter Forbidden Bytes";
	private String COMMAND_FILTER_FORBIDDEN_COMMAND_BYTES = "Command Filter Forbidden Command Bytes";
	private String COMMAND_FILTER_COMMAND_PROMPT_OVERRIDES = "Command Filter Command Prompt Overrides";
	private String COMMAND_FILTER_INTERACTIVE_KEY_APPLICATIONS = "Command Filter Interactive Key Applications";
	private String COMMAND_FILTER_INTERACTIVE_CMD_APPLICATIONS = "Command Filter Interactive Cmd Applications";
	private String COMMAND_FILTER_DEVICE_RESPONSE_COMPLETION_COUNT = "Command Filter Device Response Completion Count";
	private String COMMAND_FILTER_LINE_GENERATING_BYTE_SEQUENCES = "Command Filter Line Generating Byte Sequences";
	
	private final String SESSION_TUNNEL_PROXY = "Session Tunnel Proxy";
	private final String TERMINAL_TYPE = "Terminal Type";
	private final String TERMINAL_WIDTH_IN_CHARACTERS = "Terminal Width in Characters";
	private final String TERMINAL_HEIGHT_IN_ROWS = "Terminal Height in Rows";
	private final String TERMINAL_WIDTH_IN_PIXELS = "Terminal Width in Pixels";
	private final String TERMINAL_HEIGHT_IN_PIXELS = "Terminal Height in Pixels";
	private final String FACTORY_DEFAULT_CREDENTIAL = "FactoryDefaultCredential";
	
	// Bytes that may not be used as the command auto completion request byte.
	private final Byte[] INVALID_COMMAND_AUTO_COMPLETION_REQUEST_BYTES = new Byte[] {'\r', '\n', (byte) 0x04, 0x08, 0x7F, (byte)59};

	// Bytes that may not be used as command filtering delimiters.
	private final Byte[] INVALID_COMMAND_FILTERING_DELIMITER_BYTES = new Byte[] { '\b', 0x7F };

	
	private final String NETCONF_PROPERTIES = "NetConf Properties";

	/**
	 * Stores nothing, so a getter that casts a null fallback to int, such as
	 * getMaxTunnelSessionsPerConnection, throws NullPointerException unless its key was set first;
	 * validateData likewise needs a session credential type to be set.
	 */
	public NEInterfaceCapability() {
	}

	public NEInterfaceCapability(String name, ManagementProtocol sessionProtocol,
			NESecurityCredentialType sessionCredentialType) {
		// Delegates with null profiles, which the four-argument constructor replaces with an empty
		// list.
		this(name, sessionProtocol, sessionCredentialType, null);
	}

	public NEInterfaceCapability(String name, ManagementProtocol sessionProtocol,
			NESecurityCredentialType sessionCredentialType, List<NEInterfaceCommunicationsProfile> profiles) {
		setNEInterfaceName(name);
		setMaxConnections(DEFAULT_MAX_CONNECTIONS);
		// A null list is swapped for an empty ArrayList so that addCommunicationsProfile has a
		// list to append to after this constructor.
		if (profiles != null) {
			setCommunicationsProfiles(profiles);
		} else {
			setCommunicationsProfiles(new ArrayList<NEInterfaceCommunicationsProfile>());
		}
		setManagementSupport(DEFAULT_MANAGEMENT_SUPPORT);
		setSessionProtocol(sessionProtocol);
		setRequiresSessionCredentials(DEFAULT_REQUIRES_SESSON_CREDENTIALS);
		setPublishesEvents(DEFAULT_PUBLISHES_EVENTS);
		setUnreliableEventFeed(DEFAULT_UNRELIABLE_EVENT_FEED);
		setMaxSessions(DEFAULT_MAX_SESSIONS);
		setMaxConcurrentCommands(DEFAULT_MAX_CONCURRENT_COMMANDS);
		setMinMilliSecondsBetweenCommands(DEFAULT_MIN_MSEC_BETWEEN_COMMANDS);
		setRequiresGatewayAuthentication(DEFAULT_REQUIRES_GATEWAY_AUTHENTICATION);
		setMaxUserSessions(DEFAULT_MAX_USER_SESSIONS);
		setMaxSessionsPerConnection(DEFAULT_MAX_SESSIONS_PER_CONNECTION);
		setMaxTunnelSessionsPerConnection(DEFAULT_MAX_TUNNEL_SESSIONS_PER_CONNECTION);
		setSessionCredentialType(sessionCredentialType);
		// The null factory credential, auto-completion byte, backspace sequence, delimiters and
		// prompt lists leave those settings empty; validateData skips the rules tied to each of
		// them while it is null.
		setFactoryDefaultCredential(null);
		setTerminalType(DEFAULT_TERMINAL_TYPE);
		// Terminal sizes are seeded with 0 because their getters pass null as the fallback and
		// cast to int, so an unset key would unbox null.
		setTerminalWidthInCharacters(0);
		setTerminalHeightInRows(0);
		setTerminalWidthInPixels(0);
		setTerminalHeightInPixels(0);
		setCommandAutoCompletionRequestByte(null);
		setBackSpaceByte(DEFAULT_BACKSPACE_BYTE);
		setExpectedBackspaceSequenceBytes(null);
		// Seeds 500 ms; its getter passes null as the fallback, so this seed is what lets it
		// return an int.
		setCommandEchoCompletionTimeOutInMillis(DEFAULT_COMMAND_ECHO_COMPLETION_TIMEOUT);
		setCommandFilteringDelimiterBytes(null);
		setSessionTunnelProxy(DEFAULT_SESSION_TUNNEL_PROXY);
		setAllowedUseridPromptsForCredentialInjectionAsCSV(null);
		setAllowedPasswordPromptsForCredentialInjectionAsCSV(null);
	}

	public String getNEInterfaceName() {
		return (String) super.get(INTERFACE_NAME, null);
	}

	public void setNEInterfaceName(String name) {
		super.put(INTERFACE_NAME, name);
	}

	public NESecurityCredentialType getSessionCredentialType() {
		return (NESecurityCredentialType) super.get(SESSION_CREDENTIAL_TYPE, null);
	}

	public void setSessionCredentialType(NESecurityCredentialType sessionCredentialType) {
		super.put(SESSION_CREDENTIAL_TYPE, sessionCredentialType);
	}

	public boolean getRequiresGatewayAuthentication() {
		return (boolean) super.get(REQUIRES_GW_AUTHENTICATION, DEFAULT_REQUIRES_GATEWAY_AUTHENTICATION);
	}

	public void setRequiresGatewayAuthentication(boolean authenticationRequired) {
		super.put(REQUIRES_GW_AUTHENTICATION, authenticationRequired);
	}

	public int getMaxConnections() {
		return (int) super.get(MAX_CONNECTIONS, DEFAULT_MAX_CONNECTIONS);
	}

	public void setMaxConnections(int max) {
		super.put(MAX_CONNECTIONS, max);
	}
	/**
	 * Falls back to -1, and no constructor stores this key, so -1 is what callers see until
	 * setConnectionTimeout runs.
	 */
	public int getConnectionTimeout() {
		return super.get(CONNECTION_TIMEOUT, DEFAULT_CONNECTION_TIMEOUT);
	}

	public void setConnectionTimeout(int to) {
		super.put(CONNECTION_TIMEOUT, to);
	}

	public List<NEInterfaceCommunicationsProfile> getCommunicationsProfiles() {
		return super.<NEInterfaceCommunicationsProfile>getNestedAdapterDataList(COMMUNICATIONS_PROFILES);
	}

	public void setCommunicationsProfiles(List<NEInterfaceCommunicationsProfile> profiles) {
		super.putNestedAdapterDataList(COMMUNICATIONS_PROFILES, profiles);
	}

	/**
	 * Reads the stored list, appends, then writes the whole list back, so the stored profiles
	 * include the new one whether or not the getter hands out a separate list.
	 */
	public void addCommunicationsProfile(NEInterfaceCommunicationsProfile profile) {
		List<NEInterfaceCommunicationsProfile> profiles = getCommunicationsProfiles();
		profiles.add(profile);
		setCommunicationsProfiles(profiles);
	}

	/**
	 * Pairs with setMaxUserSessions, reading the same key with 0 as the fallback.
	 */
	public int getUserSessions() {
		return super.get(MAX_USER_SESSIONS, DEFAULT_MAX_USER_SESSIONS);
	}

	public void setMaxUserSessions(int max) {
		super.put(MAX_USER_SESSIONS, max);
	}

	public int getMaxSessionsPerConnection() {
		return super.get(MAX_SESSIONS_PER_CONNECTION, DEFAULT_MAX_SESSIONS_PER_CONNECTION);
	}

	public void setMaxSessionsPerConnection(int max) {
		super.put(MAX_SESSIONS_PER_CONNECTION, max);
	}

	public int getMaxTunnelSessionsPerConnection() {
		// Passes null as the fallback and casts to int, so it depends on the constructor's seed of
		// 1; with the key unset, unboxing throws NullPointerException.
		return (int) super.get(MAX_TUNNEL_SESSIONS_PER_CONNECTION, null);
	}

	public void setMaxTunnelSessionsPerConnection(int max) {
		super.put(MAX_TUNNEL_SESSIONS_PER_CONNECTION, max);
	}

	public int getMaxConcurrentCommands() {
		return (int) super.get(MAX_CONCURRENT_COMMANDS, DEFAULT_MAX_CONCURRENT_COMMANDS);
	}

	public void setMaxConcurrentCommands(int max) {
		super.put(MAX_CONCURRENT_COMMANDS, max);
	}

	public LockoutProfile getLockoutProfile() {
		return (LockoutProfile) super.get(LOCKOUT_PROFILE, null);
	}

	public void setLockoutProfile(LockoutProfile profile) {
		super.put(LOCKOUT_PROFILE, profile);
	}

	public int getMaxSessions() {
		return (int) super.get(MAX_SESSIONS, DEFAULT_MAX_SESSIONS);
	}

	/**
	 * The argument, whatever its name, is stored under MAX_SESSIONS and read back by
	 * getMaxSessions.
	 */
	public void setMaxSessions(int port) {
		super.put(MAX_SESSIONS, port);
	}

	public int getMinMilliSecondsBetweenCommands() {
		// Needs its key set, like getMaxTunnelSessionsPerConnection; the four-argument constructor
		// seeds 0.
		return (int) super.get(MIN_MILLISECONDS_BETWEEN_COMMANDS, null);
	}

	public void setMinMilliSecondsBetweenCommands(int msec) {
		super.put(MIN_MILLISECONDS_BETWEEN_COMMANDS, msec);
	}

	/**
	 * @deprecated use {@link NEInterfaceCapability#getSessionAddresses()}.
	 */
	@Deprecated
	public NEInterfaceManagementSessionAddressCapability getSessionAddressCapability() {
		// Uses a different key from getSessionAddresses, so data set through this deprecated pair
		// does not appear in the session address list, and the reverse holds too.
		return (NEInterfaceManagementSessionAddressCapability) super.getNestedAdapterData(SESSION_ADDRESS_CAPABILITY);
	}

	/**
	 * @deprecated use {@link NEInterfaceCapability#setSessionAddresses(List)}.
	 */
	@Deprecated
	public void setSessionAddressCapability(NEInterfaceManagementSessionAddressCapability sessionAddressCap) {
		super.putNestedAdapterData(SESSION_ADDRESS_CAPABILITY, sessionAddressCap);
	}
	/**
	 * @deprecated use {@link NEInterfaceCapability#getRequiresSessionCredentials()}
	 */
	@Deprecated
	public boolean getRequiresAuthentication() {
		// Reads the same key as getRequiresSessionCredentials, and setRequiresAuthentication
		// writes that key too, so the deprecated and current accessors can be mixed freely.
		return (boolean) super.get(REQUIRES_SESSION_CREDENTIALS, DEFAULT_REQUIRES_SESSON_CREDENTIALS);
	}

	public void setRequiresSessionCredentials(boolean requiresSessionCredentials) {
		super.put(REQUIRES_SESSION_CREDENTIALS, requiresSessionCredentials);
	}

	public boolean getRequiresSessionCredentials() {
		return (boolean) super.get(REQUIRES_SESSION_CREDENTIALS, DEFAULT_REQUIRES_SESSON_CREDENTIALS);
	}
	/**
	 * @deprecated use {@link NEInterfaceCapability#setRequiresSessionCredentials(boolean)}
	 */
	@Deprecated
	public void setRequiresAuthentication(boolean requiresAuthentication) {
		super.put(REQUIRES_SESSION_CREDENTIALS, requiresAuthentication);
	}

	public boolean getPublishesEvents() {
		return (boolean) super.get(PUBLISHES_EVENTS, DEFAULT_PUBLISHES_EVENTS);
	}

	public void setPublishesEvents(boolean publishesEvents) {
		super.put(PUBLISHES_EVENTS, publishesEvents);
	}

	public boolean isUnreliableEventFeed() {
		return (boolean) super.get(UNRELIABLE_EVENT_FEED, DEFAULT_UNRELIABLE_EVENT_FEED);
	}

	public void setUnreliableEventFeed(boolean unreliableEventFeed) {
		super.put(UNRELIABLE_EVENT_FEED, unreliableEventFeed);
	}

	public ManagementProtocol getSessionProtocol() {
		return (ManagementProtocol) super.get(SESSION_PROTOCOL, null);
	}

	public void setSessionProtocol(ManagementProtocol sessionProtocol) {
		super.put(SESSION_PROTOCOL, sessionProtocol);
	}

	/**
	 * @deprecated always returns true.
	 * @return always true.
	 */
	@Deprecated
	public boolean getGNERequired() {
		return true;
	}

	/**
	 * @deprecated this api is a no-op.
	 */
	@Deprecated
	public void setGNERequired(boolean gneRequired) {
	}

	public String getTerminalType() {
		// Falls back to "dumb", the same value the constructor seeds.
		return (String) super.get(TERMINAL_TYPE, DEFAULT_TERMINAL_TYPE);
	}

	public void setTerminalType(String terminalType) {
		super.put(TERMINAL_TYPE, terminalType);
	}

	/**
	 * The four terminal-size getters pass null as the fallback and cast to int, so they need the
	 * constructor's seed of 0 or an explicit set.
	 */
	public int getTerminalWidthInCharacters() {
		return (int) super.get(TERMINAL_WIDTH_IN_CHARACTERS, null);
	}

	public void setTerminalWidthInCharacters(int width) {
		super.put(TERMINAL_WIDTH_IN_CHARACTERS, width);
	}

	public int getTerminalHeightInRows() {
		return (int) super.get(TERMINAL_HEIGHT_IN_ROWS, null);
	}

	public void setTerminalHeightInRows(int height) {
		super.put(TERMINAL_HEIGHT_IN_ROWS, height);
	}

	public int getTerminalWidthInPixels() {
		return (int) super.get(TERMINAL_WIDTH_IN_PIXELS, null);
	}

	public void setTerminalWidthInPixels(int width) {
		super.put(TERMINAL_WIDTH_IN_PIXELS, width);
	}

	public int getTerminalHeightInPixels() {
		return (int) super.get(TERMINAL_HEIGHT_IN_PIXELS, null);
	}

	public void setTerminalHeightInPixels(int height) {
		super.put(TERMINAL_HEIGHT_IN_PIXELS, height);
	}

	public boolean getManagementSupport() {
		return super.get(MANAGEMENT_SUPPORT, DEFAULT_MANAGEMENT_SUPPORT);
	}

	public void setManagementSupport(boolean support) {
		super.put(MANAGEMENT_SUPPORT, support);
	}

	/**
	 * No constructor seeds this nested capability; it stays unset until setSSHConfigCapability is
	 * called.
	 */
	public NEInterfaceSSHConfigCapability getSSHConfigCapability() {
		return (NEInterfaceSSHConfigCapability) super.getNestedAdapterData(SSH_CONFIG_CAPABILITY);
	}

	public void setSSHConfigCapability(NEInterfaceSSHConfigCapability sshConfig) {
		super.putNestedAdapterData(SSH_CONFIG_CAPABILITY, sshConfig);
	}

	/**
	 * validateData checks the subtype of this value against the session credential type.
	 */
	public FactoryDefaultCredentialCapability getFactoryDefaultCredential() {
		return (FactoryDefaultCredentialCapability) super.getNestedAdapterData(FACTORY_DEFAULT_CREDENTIAL);
	}

	public void setFactoryDefaultCredential(FactoryDefaultCredentialCapability defaultCredential) {
		super.putNestedAdapterData(FACTORY_DEFAULT_CREDENTIAL, defaultCredential);
	}

	public void setSessionAddresses(List<NEInterfaceSessionAddressCapability> sessionAddressCapList) {
		super.putNestedAdapterDataList(SESSION_ADDRESSES, sessionAddressCapList);
	}

	public List<NEInterfaceSessionAddressCapability> getSessionAddresses() {
		return super.getNestedAdapterDataList(SESSION_ADDRESSES);
	}

	/**
	 * A null byte switches off every auto-completion rule in validateData; a non-null one must
	 * avoid the bytes listed as invalid, must not be a delimiter, and requires expected backspace
	 * sequence bytes to be set.
	 */
	public void setCommandAutoCompletionRequestByte(Byte commandAutoCompletionRequestByte) {
		put(COMMAND_AUTO_COMPLETION_REQUEST_BYTE, commandAutoCompletionRequestByte);
	}

	public Byte getCommandAutoCompletionRequestByte() {
		return (Byte) get(COMMAND_AUTO_COMPLETION_REQUEST_BYTE, null);
	}

	public void setCommandEchoCompletionTimeOutInMillis(int commandEchoCompletionTimeOutInMillis) {
		put(COMMAND_ECHO_COMPLETION_TIMEOUT, commandEchoCompletionTimeOutInMillis);
	}

	public int getCommandEchoCompletionTimeOutInMillis() {
		return (int) get(COMMAND_ECHO_COMPLETION_TIMEOUT, null);
	}

	/**
	 * Must be non-null whenever an auto-completion request byte is set, or validateData rejects
	 * the capability.
	 */
	public void setExpectedBackspaceSequenceBytes(byte[] expectedBackspaceSequenceBytes) {
		super.put(EXPECTED_BACKPACE_SEQUENCE_BYTES, expectedBackspaceSequenceBytes);
	}

	public byte[] getExpectedBackSpaceSequenceBytes() {
		return (byte[]) get(EXPECTED_BACKPACE_SEQUENCE_BYTES, null);
	}

	/**
	 * Delimiters may not include 0x08, 0x7F, the auto-completion byte or the backspace byte. No
	 * forbidden, forbidden-command, prompt-override or line-generating byte may equal any
	 * delimiter.
	 */
	public void setCommandFilteringDelimiterBytes(byte[] commandFilteringDelimiterBytes) {
		super.put(COMMAND_FILTERING_DELIMITER_BYTES, commandFilteringDelimiterBytes);
	}

	public byte[] getCommandFilteringDelimiterBytes() {
		return (byte[]) get(COMMAND_FILTERING_DELIMITER_BYTES, null);
	}
	
	/**
	 * Takes a primitive, so a value written through this setter is never null; the getter returns
	 * a boxed Byte with 0x08 as the fallback.
	 */
	public void setBackSpaceByte(byte backSpaceByte) {
		super.put(BACKSPACE_BYTE, backSpaceByte);
	}

	public Byte getBackSpaceByte() {
		return (Byte) super.get(BACKSPACE_BYTE, DEFAULT_BACKSPACE_BYTE);
	}

	/**
	 * Stored as one CSV string; this class keeps it as given and does not split it.
	 */
	public void setAllowedUseridPromptsForCredentialInjectionAsCSV(String allowedUserIdPrompts) {
		super.put(ALLOWED_USERID_PROMPTS_FOR_CREDENTIAL_INJECTION_KEY, allowedUserIdPrompts);
	}
	
	public String getAllowedUseridPromptsForCredentialInjectionAsCSV() {
		return (String) super.get(ALLOWED_USERID_PROMPTS_FOR_CREDENTIAL_INJECTION_KEY, null);
	}
	
	public void setAllowedPasswordPromptsForCredentialInjectionAsCSV(String allowedPasswordPrompts) {
		super.put(ALLOWED_PASSWORD_PROMPTS_FOR_CREDENTIAL_INJECTION_KEY, allowedPasswordPrompts);
	}
	
	public String getAllowedPasswordPromptsForCredentialInjectionAsCSV() {
		return (String) super.get(ALLOWED_PASSWORD_PROMPTS_FOR_CREDENTIAL_INJECTION_KEY, null);
	}
	
	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	public boolean isSessionTunnelProxy() {
		return get(SESSION_TUNNEL_PROXY, DEFAULT_SESSION_TUNNEL_PROXY);
	}

	public void setSessionTunnelProxy(boolean sessionTunnelProxy) {
		put(SESSION_TUNNEL_PROXY, sessionTunnelProxy);
	}

	public CommandCancellationMechanism getCommandCancellationMechanism() {
		return (CommandCancellationMechanism) super.get(COMMAND_CANCELLATION_MECHANISM, null);
	}

	public void setCommandCancellationMechanism(CommandCancellationMechanism commandCancellationMechanism) {
		super.put(COMMAND_CANCELLATION_MECHANISM, commandCancellationMechanism);
	}

	public void setCommandAbortRequestBytes(byte[] commandAbortRequestBytes) {
		super.put(COMMAND_ABORT_REQUEST_BYTES, commandAbortRequestBytes);
	}

	public byte[] getCommandAbortRequestBytes() {
		return (byte[]) get(COMMAND_ABORT_REQUEST_BYTES, null);
	}

	public void setCommandLineClearRequestBytes(byte[] commandLineClearRequestBytes) {
		super.put(COMMAND_LINE_CLEAR_REQUEST_BYTES, commandLineClearRequestBytes);
	}

	public byte[] getCommandLineClearRequestBytes() {
		return (byte[]) get(COMMAND_LINE_CLEAR_REQUEST_BYTES, null);
	}

	public void setCommandLineEOLRequestBytes(byte[] commandLineEOLRequestBytes) {
		super.put(COMMAND_LINE_EOL_REQUEST_BYTES, commandLineEOLRequestBytes);
	}

	public byte[] getCommandLineEOLRequestBytes() {
		return (byte[]) get(COMMAND_LINE_EOL_REQUEST_BYTES, null);
	}

	/**
	 * validateData requires every forbidden byte to be non-printable (outside 0x20 to 0x7E) and
	 * different from every delimiter.
	 */
	public void setCommandFilterForbiddenBytes(byte[] commandFilterForbiddenBytes) {
		super.put(COMMAND_FILTER_FORBIDDEN_BYTES, commandFilterForbiddenBytes);
	}

	public byte[] getCommandFilterForbiddenBytes() {
		return (byte[]) get(COMMAND_FILTER_FORBIDDEN_BYTES, null);
	}

	/**
	 * Held to the same rules as the forbidden bytes: non-printable and not a delimiter.
	 */
	public void setCommandFilterForbiddenCommandBytes(byte[] commandFilterForbiddenCommandBytes) {
		super.put(COMMAND_FILTER_FORBIDDEN_COMMAND_BYTES, commandFilterForbiddenCommandBytes);
	}

	public byte[] getCommandFilterForbiddenCommandBytes() {
		return (byte[]) get(COMMAND_FILTER_FORBIDDEN_COMMAND_BYTES, null);
	}
	
	/**
	 * Checks run in a fixed order and the first rule that fails throws InvalidDataException, so
	 * when several rules fail only the first one's message is reported.
	 */
	@Override
	public void validateData() throws InvalidDataException {
		// The credential type must be SNMP_WRITE or ACCOUNT; equals is called on it directly, so
		// an unset type throws NullPointerException instead of InvalidDataException.
		if (!getSessionCredentialType().equals(NESecurityCredentialType.SNMP_WRITE) &&
				!getSessionCredentialType().equals(NESecurityCredentialType.ACCOUNT)) {
			throw new InvalidDataException("NESecurityCredentialType must be either SNMP_WRITE or ACCOUNT");
		}
		// A factory default credential must match the type: an account default needs ACCOUNT and a
		// community-string default needs SNMP_WRITE, while any other subtype passes.
		if (getFactoryDefaultCredential() != null) {
			if (getFactoryDefaultCredential() instanceof FactoryDefaultAccountCapability && 
			   !getSessionCredentialType().equals(NESecurityCredentialType.ACCOUNT)) {
				throw new InvalidDataException("FactoryDefaultAccount should be used with NESecurityCredentialType.ACCOUNT");
			}
			if (getFactoryDefaultCredential() instanceof FactoryDefaultCommunityStringCapability &&
				!getSessionCredentialType().equals(NESecurityCredentialType.SNMP_WRITE)) {
				throw new InvalidDataException("FactoryDefaultCommunityString should be used with NESecurityCredentialType.SNMP_WRITE");
			}
		}
		// An unreliable feed is allowed only on an interface that publishes events; the
		// constructor defaults both flags to false, which passes.
		if (isUnreliableEventFeed() && !getPublishesEvents()) {
			throw new InvalidDataException("Unreliable event feed should only be set on events publishing interfaces");
		}

		// Example: delimiters {0x0A, 0x7F} fail on 0x7F. Delimiters {0x0A} pass, and the
		// auto-completion byte, if set, is then compared against each delimiter.
		if (getCommandFilteringDelimiterBytes() != null) {
			for (int i = 0; i < INVALID_COMMAND_FILTERING_DELIMITER_BYTES.length; i++) {
				for (int j = 0; j < getCommandFilteringDelimiterBytes().length; j++) {
					if (getCommandFilteringDelimiterBytes()[j] == INVALID_COMMAND_FILTERING_DELIMITER_BYTES[i]) {
						throw new InvalidDataException("Invalid Command Filtering Delimiter Byte");
					}
				}
			}

			if (getCommandAutoCompletionRequestByte() != null) {
				for (int j = 0; j < getCommandFilteringDelimiterBytes().length; j++) {
					if (getCommandFilteringDelimiterBytes()[j] == getCommandAutoCompletionRequestByte()) {
						throw new InvalidDataException(
								"Invalid Command Auto Completion Byte - cannot contain Command Filtering Delimiter Byte");
					}
				}
			}
		}

		// Example: auto-completion byte 0x09 is not in the invalid list, yet still fails if the
		// expected backspace sequence bytes are null, which is the constructor's seed.
		if (getCommandAutoCompletionRequestByte() != null) {
			for (int i = 0; i < INVALID_COMMAND_AUTO_COMPLETION_REQUEST_BYTES.length; i++) {
				if (getCommandAutoCompletionRequestByte() == INVALID_COMMAND_AUTO_COMPLETION_REQUEST_BYTES[i]) {
					throw new InvalidDataException("Invalid Auto Completion Request Byte");
				}
			}

			if (getCommandFilteringDelimiterBytes() != null) {
				for (int j = 0; j < getCommandFilteringDelimiterBytes().length; j++) {
					if (getCommandFilteringDelimiterBytes()[j] == getCommandAutoCompletionRequestByte()) {
						throw new InvalidDataException(
								"Invalid Command Filtering Delimiter Byte - cannot contain Command Auto Completion Byte");
					}
				}
			}

			if (getExpectedBackSpaceSequenceBytes() == null) {
				throw new InvalidDataException(
						"Expected Backspace Sequence Bytes can not be null when Command AutoCompletion Request Byte is set");
			}
		}

		// Rejects a backspace byte that appears among the delimiters; with the default 0x08 the
		// earlier delimiter check throws first.
		if (getBackSpaceByte() != null && getCommandFilteringDelimiterBytes() != null) {
			for (int j = 0; j < getCommandFilteringDelimiterBytes().length; j++) {
				if (getCommandFilteringDelimiterBytes()[j] == getBackSpaceByte()) {
					throw new InvalidDataException(
							"Invalid Backspace Byte - cannot contain Command Auto Completion Byte");
				}
			}
		}
		
		// Read once and reused by the loops below; nothing in between changes the stored
		// delimiters.
		byte[] delimiterBytes = getCommandFilteringDelimiterBytes();
		
		// Bytes are signed in Java, so the 0x20 to 0x7E printable test lets through control bytes
		// and every byte from 0x80 up, which are negative. Example: 0x1B passes and 'A' (0x41)
		// fails.
		if (getCommandFilterForbiddenBytes() != null) {
			byte[] forbiddenBytes = getCommandFilterForbiddenBytes();
			for (byte fbByte: forbiddenBytes) {
				if (fbByte >= 0x20 && fbByte <= 0x7E) {
					throw new InvalidDataException("Invalid Command Filtering Forbidden Byte - can't be printable");
				}
				if (delimiterBytes != null) {
					for (byte dByte: delimiterBytes) {
						if (fbByte == dByte) {
							throw new InvalidDataException("Invalid Command Filtering Forbidden Byte - can't be a delimiter byte");
						}
					}
				}
			}
		}
		if (getCommandFilterForbiddenCommandBytes() != null) {
			byte[] forbiddenCommandBytes = getCommandFilterForbiddenCommandBytes();
			for (byte fbcByte: forbiddenCommandBytes) {
				if (fbcByte >= 0x20 && fbcByte <= 0x7E) {
					throw new InvalidDataException("Invalid Command Filtering Forbidden Command Byte - can't be printable");
				}
				if (delimiterBytes != null) {
					for (byte dByte: delimiterBytes) {
						if (fbcByte == dByte) {
							throw new InvalidDataException("Invalid Command Filtering Forbidden Command Byte - can't be a delimiter byte");
						}
					}
				}
			}
		}
		// Only the map keys are checked, under the same non-printable and non-delimiter rules; the
		// prompt strings themselves are not examined.
		if (getCommandFilterCommandPromptOverrides() != null) {
			Set<Byte> invokingBytes = getCommandFilterCommandPromptOverrides().keySet();
			for (byte fbcByte: invokingBytes) {
				if (fbcByte >= 0x20 && fbcByte <= 0x7E) {
					throw new InvalidDataException("Invalid Command Filtering Command Prompt Override Byte - can't be printable");
				}
				if (delimiterBytes != null) {
					for (byte dByte: delimiterBytes) {
						if (fbcByte == dByte) {
							throw new InvalidDataException("Invalid Command Filtering Command Prompt Override Byte - can't be a delimiter byte");
						}
					}
				}
			}
		}
		// Only the first byte of a sequence must be non-printable, but every byte is checked
		// against the delimiters and the backspace byte. Each sequence needs at least one byte,
		// since element 0 is read without a length check. Example with backspace 0x08 and no
		// delimiters: {0x1B, 0x5B, 0x41} passes, {0x1B, 0x08} fails.
		if (getCommandFilterLineGeneratingByteSequences() != null) {
			List<byte[]> byteSequences = getCommandFilterLineGeneratingByteSequences();
			for (byte[] byteSequence: byteSequences) {
				byte firstByte = byteSequence[0];
				if (firstByte >= 0x20 && firstByte <= 0x7E) {
					throw new InvalidDataException("Invalid first byte in Command Filtering Line Generating Byte Sequence - can't be printable");
				}
				for (byte currentByte: byteSequence) {
					if (getCommandFilteringDelimiterBytes() != null) {
						for (byte dByte: delimiterBytes) {
							if (currentByte == dByte) {
								throw new InvalidDataException("Invalid Command Filtering Line Generating Byte Sequence - can't contain a delimiter byte");
							}
						}
					}
					if (getBackSpaceByte() != null) { 
						if (currentByte == getBackSpaceByte()) {
							throw new InvalidDataException("Invalid Command Filtering Line Generating Byte Sequence - can't contain a backspace byte");
						}
					}
				}
			}
		}

	}

	/**
	 * Constant true; no stored setting changes it.
	 */
	public boolean getUsesAdapterManagedConnection() {
		return true;
	}

	/**
	 * No constructor seeds this key, so the result is null until setNetConfProperties is called.
	 */
	public NEInterfaceNetConfProperties getNetConfProperties() {
		NEInterfaceNetConfProperties result =
			get(NETCONF_PROPERTIES, null);
		return result;
	}

	public void setNetConfProperties(NEInterfaceNetConfProperties properties) {
		super.put(NETCONF_PROPERTIES, properties);
	}
	
	/**
	 * The cast is unchecked: at run time only the Map type is known, so wrong key or value types
	 * surface only when entries are used; validateData checks just the keys.
	 */
	public Map<Byte, String> getCommandFilterCommandPromptOverrides() {
		Map<Byte, String> result =
			(Map<Byte, String>) get(COMMAND_FILTER_COMMAND_PROMPT_OVERRIDES, null);
		return result;
	}

	public void setCommandFilterCommandPromptOverrides(Map<Byte,String> overrides) {
	  super.put(COMMAND_FILTER_COMMAND_PROMPT_OVERRIDES, overrides);
	}
	
	/**
	 * The interactive application maps are stored and returned as given; validateData does not
	 * check either of them.
	 */
	public Map<String, Pair<Set<String>, Set<String>>> getCommandFilterInteractiveKeyApplications() {
		Map<String, Pair<Set<String>, Set<String>>> result =
			(Map<String, Pair<Set<String>, Set<String>>>) get(COMMAND_FILTER_INTERACTIVE_KEY_APPLICATIONS, null);
		return result;
	}
	
	public void setCommandFilterInteractiveKeyApplications(Map<String, Pair<Set<String>, Set<String>>> appMap) {
		super.put(COMMAND_FILTER_INTERACTIVE_KEY_APPLICATIONS, appMap);
	}
	
	public Map<String, Pair<Set<String>, Set<String>>> getCommandFilterInteractiveCmdApplications() {
		Map<String, Pair<Set<String>, Set<String>>> result =
			(Map<String, Pair<Set<String>, Set<String>>>) get(COMMAND_FILTER_INTERACTIVE_CMD_APPLICATIONS, null);
		return result;
	}
	
	public void setCommandFilterInteractiveCmdApplications(Map<String, Pair<Set<String>, Set<String>>> appMap) {
		super.put(COMMAND_FILTER_INTERACTIVE_CMD_APPLICATIONS,appMap);
	}
	
	/**
	 * Returns a boxed Integer, so null means unset, unlike the int getters; validateData does not
	 * check it.
	 */
	public Integer getCommandFilterDeviceResponseCompletionCount() {
		Integer result =
			(Integer) get(COMMAND_FILTER_DEVICE_RESPONSE_COMPLETION_COUNT, null);
		return result;
	}
	
	public void setCommandFilterDeviceResponseCompletionCount(Integer count) {
		super.put(COMMAND_FILTER_DEVICE_RESPONSE_COMPLETION_COUNT, count);
	}
	
	/**
	 * Each byte[] in the list must be non-empty to pass validateData, which reads its first byte.
	 */
	public List<byte[]> getCommandFilterLineGeneratingByteSequences() {
		List<byte[]> result =
			(List<byte[]>) get(COMMAND_FILTER_LINE_GENERATING_BYTE_SEQUENCES, null);
		return result;
	}
	
	public void setCommandFilterLineGeneratingByteSequences(List<byte[]> byteSequenceList) {
		super.put(COMMAND_FILTER_LINE_GENERATING_BYTE_SEQUENCES, byteSequenceList);
	}
}
