/*
 * Builds one credential resource that sits under a credential store, with an optional
 * security-settings child. The constructor passes the user name and credential type to
 * ResourceBuilder with the fixed credential resource type and marks the credential as not default.
 * It then captures its own id from the inherited entityId, entityType and resourceTypeString
 * fields. Security settings attached later get that id as their parent, and
 * getRawAttrsResponseData puts their attributes after the credential's own.
 */
package com.cyvovex.adapter.api.responsedatabuilder.nesecurity.resource;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;

import java.util.List;

public abstract class AbstractCredentialResponseDataBuilder extends ResourceBuilder {
    private ResourceMinimalId myId;
    private CredentialSecuritySettingsBuilder securitySettings = null;
    
    protected AbstractCredentialResponseDataBuilder(String userName, String credentialType) {
        super(userName, credentialType, CredentialResourceConstants.CREDENTIAL_RESOURCE_TYPE);
        setIsDefaultCredential(false);
        // The id is read once, after super has set the inherited fields, so it reflects their
        // values at construction.
        myId = new ResourceMinimalId(entityId, entityType, resourceTypeString);
    }

    public void setIsDefaultCredential(Boolean isDefaultCredential) {
        // Null adds nothing; true or false is stored as the text "true" or "false".
        if (isDefaultCredential != null) {
            addRawAttr(CredentialResourceConstants.IS_DEFAULT_CREDENTIAL, String.valueOf(isDefaultCredential));
        }
    }

    /**
     * Configures this credential with the specified credential security settings.
     * 
     * @param securitySettings A {@code CredentialSecuritySettingsBuilder} representing the credential security settings
     *        for this credential.
     */
    public void addSecuritySettings(CredentialSecuritySettingsBuilder securitySettings) {
        securitySettings.setParentId(myId);
        this.securitySettings = securitySettings;
    }

    @Override
    public List<RawAttrsResourceResponseData> getRawAttrsResponseData() {
        List<RawAttrsResourceResponseData> responseData = super.getRawAttrsResponseData();
        if (securitySettings != null) {
            responseData.addAll(securitySettings.getRawAttrsResponseData());
        }
        return responseData;
    }

}
