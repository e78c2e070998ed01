/*
 * Builds the security settings resource attached to a credential. The public constructor derives
 * the entity name by appending the settings label to the credential name and uses that label for
 * both remaining arguments. getRawAttrsResponseData returns the inherited attributes unchanged.
 */
package com.cyvovex.adapter.api.responsedatabuilder.nesecurity.resource;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;

import java.util.List;

public class CredentialSecuritySettingsBuilder extends ResourceBuilder {

    protected CredentialSecuritySettingsBuilder() {
    }

    public CredentialSecuritySettingsBuilder(String credentialName) {
        super(credentialName + CredentialResourceConstants.CREDENTIAL_SECUIRTY_SETTINGS_RESOURCE_TYPE, 
              CredentialResourceConstants.CREDENTIAL_SECUIRTY_SETTINGS_RESOURCE_TYPE, 
              CredentialResourceConstants.CREDENTIAL_SECUIRTY_SETTINGS_RESOURCE_TYPE);
    }

    @Override
    public List<RawAttrsResourceResponseData> getRawAttrsResponseData() {
        List<RawAttrsResourceResponseData> responseData = super.getRawAttrsResponseData();
        return responseData;
    }
}
