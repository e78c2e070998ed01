package com.cyvovex.adapter.api.responsedatabuilder.nesecurity.resource;

/**
 * SNMP credential base. Subclasses set the community type and string.
 */
public class SNMPCredentialBuilder extends AbstractCredentialResponseDataBuilder {

    /**
     * Constructs a new instance of {@code SNMPCredentialBuilder} with the given credential name.
     * 
     * @param credentialName A {@code String} which represents the name of this credential.
     */
    public SNMPCredentialBuilder(String credentialName) {
        super(credentialName, CredentialResourceConstants.SNMP_CREDENTIAL_TYPE);
    }

    public void setCommunityType(String communityType) {
        // A null value adds no attribute.
        if (communityType != null) {
            addRawAttr(CredentialResourceConstants.SNMP_COMMUNITY_STRING_TYPE, communityType);
        }
    }

    public void setCommunityString(String communityString) {
        if (communityString != null) {
            addRawAttr(CredentialResourceConstants.COMMUNITY_STRING, communityString);
        }
    }
}
