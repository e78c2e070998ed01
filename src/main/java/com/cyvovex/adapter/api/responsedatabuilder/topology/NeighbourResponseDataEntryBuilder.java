/*
 * Builds one NeighbourResponseDataEntry, either in a single call through the all-arguments
 * constructor or by creating an empty entry and filling it through the setters. Every setter
 * forwards one value straight to the held entry, with no checking or conversion. The getter hands
 * back that same entry, so setters called after the getter still change the object the caller
 * holds.
 */
package com.cyvovex.adapter.api.responsedatabuilder.topology;

import com.cyvovex.adapter.api.capabilities.nemanager.SSHHostKeyType;
import com.cyvovex.adapter.api.capabilities.nemanager.SSHUserAuthenticationMethod;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.NeighbourResponseDataEntry;

import java.util.Map;

public class NeighbourResponseDataEntryBuilder {
    /**
     * Package-private and not final; each constructor replaces the null with a new entry, so
     * within this class the setters never see null.
     */
    NeighbourResponseDataEntry neighbourResponseDataEntry = null;

    public NeighbourResponseDataEntryBuilder(){
        neighbourResponseDataEntry = new NeighbourResponseDataEntry();
    }

    /**
     * Arguments pass through by position to the entry's constructor, so neighbouring parameters of
     * the same type, such as ipPort, ipForwardPort and sshKeyLength or the many Strings, can be
     * swapped without any compile error.
     */
    public NeighbourResponseDataEntryBuilder(Boolean networkReportedIssue, String neName, String alias, String vendor, String model, String version, String interfaceName, Map<String, String> sessionAddresses, Boolean subtending, SSHUserAuthenticationMethod userAutherticationMethod,
                                             String ipAddress, Integer ipPort, Integer ipForwardPort, SSHHostKeyType sshKeyType, Integer sshKeyLength, String sshKeyFingerprint,
                                             String agentGroupName, String comments, Boolean verifyConfig, Map<String, Object> customData) {
        neighbourResponseDataEntry = new NeighbourResponseDataEntry(networkReportedIssue, neName, alias, vendor, model, version, interfaceName, sessionAddresses, subtending, userAutherticationMethod,
                ipAddress, ipPort, ipForwardPort, sshKeyType, sshKeyLength, sshKeyFingerprint, agentGroupName, comments, verifyConfig, customData);
    }

    /**
     * Setters return void, so calls cannot be chained; any of them may pass null, which this
     * builder does not reject.
     */
    public void setNetworkReportedIssue(Boolean networkReportedIssue){
        neighbourResponseDataEntry.setNetworkReportedIssue(networkReportedIssue);
    }

    public void setNeName(String neName){
        neighbourResponseDataEntry.setNeName(neName);
    }

    public void setAlias(String alias) {
        neighbourResponseDataEntry.setAlias(alias);
    }

    public void setVendor(String vendor) {
        neighbourResponseDataEntry.setVendor(vendor);
    }

    public void setModel(String model) {
        neighbourResponseDataEntry.setModel(model);
    }

    public void setVersion(String version) {
        neighbourResponseDataEntry.setVersion(version);
    }

    public void setInterfaceName(String interfaceName) {
        neighbourResponseDataEntry.setInterfaceName(interfaceName);
    }

    /**
     * The builder makes no copy of the map; it forwards the caller's reference.
     */
    public void setSessionAddresses(Map<String, String> sessionAddresses) {
        neighbourResponseDataEntry.setSessionAddresses(sessionAddresses);
    }

    public void setSubtending(Boolean subtending) {
        neighbourResponseDataEntry.setSubtending(subtending);
    }

    public void setUserAuthenticationMethod(SSHUserAuthenticationMethod userAutherticationMethod) {
        neighbourResponseDataEntry.setUserAuthenticationMethod(userAutherticationMethod);
    }

    public void setIpAddress(String ipAddress) {
        neighbourResponseDataEntry.setIpAddress(ipAddress);
    }

    /**
     * There is no range check here; a port such as 70000 or a negative number is forwarded
     * unchanged.
     */
    public void setIpPort(Integer ipPort) {
        neighbourResponseDataEntry.setIpPort(ipPort);
    }

    public void setIpForwardPort(Integer ipForwardPort) {
        neighbourResponseDataEntry.setIpForwardPort(ipForwardPort);
    }

    public void setSshKeyType(SSHHostKeyType sshKeyType) {
        neighbourResponseDataEntry.setSshKeyType(sshKeyType);
    }

    public void setSshKeyLength(Integer sshKeyLength) {
        neighbourResponseDataEntry.setSshKeyLength(sshKeyLength);
    }

    public void setSshKeyFingerprint(String sshKeyFingerprint) {
        neighbourResponseDataEntry.setSshKeyFingerprint(sshKeyFingerprint);
    }

    public void setAgentGroupName(String agentGroupName) {
        neighbourResponseDataEntry.setAgentGroupName(agentGroupName);
    }

    public void setComments(String comments) {
        neighbourResponseDataEntry.setComments(comments);
    }

    public void setVerifyConfig(Boolean verifyConfig) {
        neighbourResponseDataEntry.setVerifyConfig(verifyConfig);
    }

    /**
     * As with the session-address map, the custom data map reference is forwarded without copying.
     */
    public void setCustomData(Map<String, Object> customData) {
        neighbourResponseDataEntry.setCustomData(customData);
    }

    /**
     * Returns the live entry rather than a snapshot, so one builder shared between callers yields
     * one shared entry.
     */
    public NeighbourResponseDataEntry getNeighbourResponseDataEntry(){
        return neighbourResponseDataEntry;
    }
}
