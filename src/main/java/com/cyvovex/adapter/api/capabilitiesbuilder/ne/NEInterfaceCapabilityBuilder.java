/*
 * Collects the settings of one network-element interface by writing each value straight into a
 * single NEInterfaceCapability created in the constructor. There is no separate build step. Most
 * setters pass their argument through unchanged. A few wrap or convert it first: communications
 * profiles, factory default credentials, session addresses and the SSH config.
 * getAdapterCapability and getCapability return that same instance, so setter calls made after it
 * is fetched still change what the caller holds.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.ne;

import com.cyvovex.adapter.api.capabilities.nemanager.FactoryDefaultAccountCapability;
import com.cyvovex.adapter.api.capabilities.nemanager.FactoryDefaultCommunityStringCapability;
import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceCapability;
import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceCommunicationsProfile;
import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceNetConfProperties;
import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceSSHConfigCapability;
import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceSessionAddressCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.oss.shared.proxy.CommandCancellationMechanism;
import com.cyvovex.oss.shared.ssh.AdapterSSHConfig;
import com.cyvovex.oss.shared.type.ConnectionProtocol;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.oss.shared.type.NESecurityCredentialType;
import com.cyvovex.oss.shared.util.Pair;
import com.cyvovex.shared.type.adapter.interfaces.LockoutProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NEInterfaceCapabilityBuilder implements AdapterCapabilitiesBuilder<NEInterfaceCapability> {

	/**
	 * Owned by this builder from construction on. Every setter writes into it at once, so values
	 * set after getAdapterCapability is called still reach the returned object.
	 */
	private NEInterfaceCapability capability;
	
	public NEInterfaceCapabilityBuilder()
	{
		super();
		
		capability = new NEInterfaceCapability();
	}
	
	/**
	 * Passes the four values straight to the capability constructor, and the profile list is
	 * handed over as given.
	 */
	public NEInterfaceCapabilityBuilder(String name, ManagementProtocol sessionProtocol, NESecurityCredentialType sessionCredentialType, List<NEInterfaceCommunicationsProfile> profiles)
	{
		super();
		
		capability = new NEInterfaceCapability(name,sessionProtocol,sessionCredentialType,profiles);
	}
	
	
	/**
	 * Same as the four-argument constructor but passes null for the profile list. Call
	 * setCommunicationsProfile or setCommunicationsProfiles afterwards to supply profiles.
	 */
	public NEInterfaceCapabilityBuilder(String name, ManagementProtocol sessionProtocol, NESecurityCredentialType sessionCredentialType) 
	{
		super();
		
		capability = new NEInterfaceCapability(name,sessionProtocol,sessionCredentialType,null);
	}

	// Access types for factory default community strings
	public static final String READ = "read";
	public static final String WRITE = "write";
	
	/**
	 * 
	 * @param transportProtocol - type is enum  ConnectionProtocol
	 */
	public void setCommunicationsProfile(String stringTransport, String stringPort, ConnectionProtocol transportProtocol) 
	{
		NEInterfaceCommunicationsProfile profile = new NEInterfaceCommunicationsProfile(stringTransport,stringPort,transportProtocol);
		 
		capability.setCommunicationsProfiles(Arrays.asList(profile));
	}

	/**
	 * 
	 * @param list - type is List <NEInterfaceCommunicationsProfile> 
	 */
	public void setCommunicationsProfiles(List<NEInterfaceCommunicationsProfile> list) 
	{		
		capability.setCommunicationsProfiles(list);
	}

	
	public void setConnectionTimeout(int v) 
	{
		capability.setConnectionTimeout(v);
	}

	
	/**
	 * Shares setFactoryDefaultCredential with setFactoryDefaultCommunityString, so an account
	 * credential and a community string go through the same setter. Mind the order if both are
	 * called.
	 */
	public void setFactoryDefaultAccountCredentials(String username, String password) 
	{
		FactoryDefaultAccountCapability factoryDefaultAccountCapability = new FactoryDefaultAccountCapability(username, password);
		
		capability.setFactoryDefaultCredential(factoryDefaultAccountCapability);  
	}

	
	/**
	 * readOrWrite is not checked here, so pass READ or WRITE to match the constants above.
	 */
	public void setFactoryDefaultCommunityString(String v, String readOrWrite) {
		
		FactoryDefaultCommunityStringCapability factoryDefaultCommunityString = new FactoryDefaultCommunityStringCapability(v,readOrWrite);
		
		capability.setFactoryDefaultCredential(factoryDefaultCommunityString);
	}

	
	public void setGNERequired(boolean v) {
	
		capability.setGNERequired(v);
	
	}

	
	public void setLockoutProfile(LockoutProfile v) {
		
		capability.setLockoutProfile(v);
	}

	
	public void setManagementSupport(boolean v) {
		
		capability.setManagementSupport(v);
	}

	
	public void setMaxConcurrentCommands(int v) {
		
		capability.setMaxConcurrentCommands(v);
	}

	
	public void setMaxConnections(int v) {
		
		capability.setMaxConnections(v);
	}

	
	public void setMaxSessions(int v) {
		
		capability.setMaxSessions(v);
	}

	
	public void setMaxSessionsPerConnection(int v) {
	
		capability.setMaxSessionsPerConnection(v);
	}

	
	public void setMaxTunnelSessionsPerConnection(int v) {
		
		capability.setMaxTunnelSessionsPerConnection(v);
	}

	
	public void setMaxUserSessions(int v) {
		
		capability.setMaxUserSessions(v);
	}

	
	public void setMinMilliSecondsBetweenCommands(int v) {
		
		capability.setMinMilliSecondsBetweenCommands(v);
	}

	
	public void setNEInterfaceName(String v) {
		
		capability.setNEInterfaceName(v);
	}

	
	public void setPublishesEvents(boolean v) {
		
		capability.setPublishesEvents(v);
	}

	
	public void setRequiresGatewayAuthentication(boolean v) {
		
		capability.setRequiresGatewayAuthentication(v);
	}

	
	public void setRequiresSessionCredentials(boolean v) {
		
		capability.setRequiresSessionCredentials(v);
	}

	
	/**
	 * Converts each address builder into its capability, in list order, filling a new list sized
	 * to match. For example, a list builder holding three address builders yields a three-element
	 * list. The new list is a snapshot, so builders added to the list builder later are not seen.
	 * Its entries are still the same capability instances the address builders keep. Every entry
	 * must be non-null, because getAdapterCapability is called on each.
	 */
	public void setSessionAddresses(NEInterfaceSessionAddressListBuilder builder) {
		
		if (builder != null)
		{
			List<NEInterfaceSessionAddressBuilder> list = builder.getNEInterfaceSessionAddressListBuilder();
			
			List<NEInterfaceSessionAddressCapability> capslist = new ArrayList<NEInterfaceSessionAddressCapability>(list.size());
			
			for (int i=0;i<list.size();i++)
				capslist.add(list.get(i).getAdapterCapability());
			
			capability.setSessionAddresses(capslist);
		}
		else
		{
			// A null list builder passes null on rather than an empty list.
			capability.setSessionAddresses(null);
		}
	}

	
	public void setSessionCredentialType(NESecurityCredentialType v) {
		
		capability.setSessionCredentialType(v);
	}

	
	public void setSessionProtocol(ManagementProtocol v) {
		
		capability.setSessionProtocol(v);
	}

	
	/**
	 * A null config is not passed on as null. It is replaced by a default-constructed
	 * NEInterfaceSSHConfigCapability, so this method always hands the capability an object.
	 */
	public void setSSHConfigCapability(AdapterSSHConfig v) {
		
		NEInterfaceSSHConfigCapability sshConfig;
		
		if (v == null)
			sshConfig = new NEInterfaceSSHConfigCapability();
		else
			sshConfig = new NEInterfaceSSHConfigCapability(v);
		
		capability.setSSHConfigCapability(sshConfig);
	}

	
	public void setTerminalHeightInPixels(int v) {
		
		capability.setTerminalHeightInPixels(v);
	}

	
	public void setTerminalHeightInRows(int v) {
		  
		capability.setTerminalHeightInRows(v);
	}

	
	public void setTerminalType(String v) {
		
		capability.setTerminalType(v);
	}

	
	public void setTerminalWidthInCharacters(int v) {
	
		capability.setTerminalWidthInCharacters(v);
	}

	
	public void setTerminalWidthInPixels(int v) {
		capability.setTerminalWidthInPixels(v);
	}

	
	public void setUnreliableEventFeed(boolean v) {
		
		capability.setUnreliableEventFeed(v);
	}

	
	/**
	 * Takes a boxed Byte, so null is accepted here and passed straight on, unlike
	 * setBackSpaceByte, which takes a primitive.
	 */
	public void setCommandAutoCompletionRequestByte(Byte v) {
		
		capability.setCommandAutoCompletionRequestByte(v);
	}

	
	public void setCommandEchoCompletionTimeOutInMillis(int v) {
		
		capability.setCommandEchoCompletionTimeOutInMillis(v);
	}

	
	public void setExpectedBackspaceSequenceBytes(byte[] v) {
	
		capability.setExpectedBackspaceSequenceBytes(v);
	}

	
	public void setCommandFilteringDelimiterBytes(byte[] v) {
		capability.setCommandFilteringDelimiterBytes(v);
	}

	
	public void setBackSpaceByte(byte v) {
		
		capability.setBackSpaceByte(v);
	}

	public void setSessionTunnelProxy(boolean v){
		capability.setSessionTunnelProxy(v);
	}

	public void setAllowedUseridPromptsForCredentialInjectionAsCSV(String v){
		capability.setAllowedUseridPromptsForCredentialInjectionAsCSV(v);
	}

	public void setAllowedPasswordPromptsForCredentialInjectionAsCSV(String v){
		capability.setAllowedPasswordPromptsForCredentialInjectionAsCSV(v);
	}

	public void setCommandCancellationMechanism(CommandCancellationMechanism v){
		capability.setCommandCancellationMechanism(v);
	}

	public void setCommandAbortRequestBytes(byte[] v){
		capability.setCommandAbortRequestBytes(v);
	}

	public void setCommandLineClearRequestBytes(byte[] v){
		capability.setCommandLineClearRequestBytes(v);
	}

	public void setCommandLineEOLRequestBytes(byte[] v){
		capability.setCommandLineEOLRequestBytes(v);
	}

	public void setCommandFilterForbiddenBytes(byte[] v){
		capability.setCommandFilterForbiddenBytes(v);
	}

	public void setCommandFilterForbiddenCommandBytes(byte[] v){
		capability.setCommandFilterForbiddenCommandBytes(v);
	}
	
	public void setNetConfProperties(NEInterfaceNetConfProperties props){
		capability.setNetConfProperties(props);
	}

	public void setCommandFilterCommandPromptOverrides(Map<Byte, String> overrides){
		capability.setCommandFilterCommandPromptOverrides(overrides);
	}

	public void setCommandFilterInteractiveKeyApplications(Map<String,Pair<Set<String>, Set<String>>> appMap) {
		capability.setCommandFilterInteractiveKeyApplications(appMap);
	}

	public void setCommandFilterInteractiveCmdApplications(Map<String,Pair<Set<String>, Set<String>>> appMap) {
		capability.setCommandFilterInteractiveCmdApplications(appMap);
	}

	/**
	 * Takes a boxed Integer, so null is accepted and passed through unchanged.
	 */
	public void setCommandFilterDeviceResponseCompletionCount(Integer v) {
		capability.setCommandFilterDeviceResponseCompletionCount(v);
	}
    
	public void setCommandFilterLineGeneratingByteSequences(List<byte[]> byteSequenceList) {
		
		capability.setCommandFilterLineGeneratingByteSequences(byteSequenceList);
	}

	
	/**
	 * Returns the same live instance as getAdapterCapability. Nothing is copied, so later setter
	 * calls still change what callers hold.
	 */
	public NEInterfaceCapability getCapability()
	{
		return capability;
	}


	@Override
	public NEInterfaceCapability getAdapterCapability() {
		
		return capability;
	}


}
