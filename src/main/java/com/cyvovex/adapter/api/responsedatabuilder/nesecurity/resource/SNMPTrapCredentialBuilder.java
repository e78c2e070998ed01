package com.cyvovex.adapter.api.responsedatabuilder.nesecurity.resource;

public class SNMPTrapCredentialBuilder extends SNMPCredentialBuilder {

    /**
     * Constructs a new instance of {@code SNMPTrapCredentialBuilder} with the given community string.
     * 
     * @param communityString A {@code String} which represents the SNMP community string.
     * @param ipAddress A {@code String} which represents the IP address.
     */
    public SNMPTrapCredentialBuilder(String communityString, String ipAddress) {
        // Named by IP address alone, so two traps to the same address get the same name. No port
        // attribute is added.
        super(ipAddress);
        setCommunityType(CredentialResourceConstants.SNMP_TRAP);
        setCommunityString(communityString);
        setTrapIPAddress(ipAddress);
    }

    /**
     * Constructs a new instance of {@code SNMPTrapCredentialBuilder} with the given community string.
     * 
     * @param communityString A {@code String} which represents the SNMP community string.
     * @param ipAddress A {@code String} which represents the IP address.
     * @param port An {@code int} which represents the port to expect traps on. 
     */
    public SNMPTrapCredentialBuilder(String communityString, String ipAddress, int port) {
        super(ipAddress + ":" + port);
        setCommunityType(CredentialResourceConstants.SNMP_TRAP);
        setCommunityString(communityString);
        setTrapIPAddress(ipAddress);
        setTrapPort(port);
    }

    public void setTrapIPAddress(String ipAddress) {
        if (ipAddress != null) {
            addRawAttr(CredentialResourceConstants.SNMP_TRAP_IP_ADDRESS, ipAddress);
        }
    }
    
    /**
     * An int cannot be null, so the attribute is always added. A port of 0 is stored as "0".
     */
    public void setTrapPort(int port) {
            addRawAttr(CredentialResourceConstants.SNMP_TRAP_PORT, String.valueOf(port));
    }
}
