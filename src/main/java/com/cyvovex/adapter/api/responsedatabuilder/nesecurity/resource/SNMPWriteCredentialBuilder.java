package com.cyvovex.adapter.api.responsedatabuilder.nesecurity.resource;

public class SNMPWriteCredentialBuilder extends SNMPCredentialBuilder {
    /**
     * Constructs a new instance of {@code SNMPWriteCredentialBuilder} with the given community string.
     * 
     * @param communityString A {@code String} which represents the SNMP community string.
     */
    public SNMPWriteCredentialBuilder(String communityString) {
        // The name is "Write:" plus the community string, e.g. "Write:abc". A null string gives
        // "Write:null".
        super(CredentialResourceConstants.SNMP_WRITE + ":" + communityString);
        setCommunityType(CredentialResourceConstants.SNMP_WRITE);        
        setCommunityString(communityString);        
    }
}
