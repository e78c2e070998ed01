package com.cyvovex.adapter.api.responsedatabuilder.nesecurity.resource;

public class SNMPReadCredentialBuilder extends SNMPCredentialBuilder {
    /**
     * Constructs a new instance of {@code SNMPReadCredentialBuilder} with the given community string.
     * 
     * @param communityString A {@code String} which represents the SNMP community string.
     */
    public SNMPReadCredentialBuilder(String communityString) {
        // The name is "Read:" plus the community string, e.g. "Read:abc". A null string gives
        // "Read:null" and no community string attribute.
        super(CredentialResourceConstants.SNMP_READ + ":" + communityString);
        setCommunityType(CredentialResourceConstants.SNMP_READ);
        setCommunityString(communityString);        
    }
}
