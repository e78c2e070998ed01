/*
 * Builds the top-level credentials response for one managed element as a flat list of raw
 * attribute records. addCredentialStore points each store at the managed element id.
 * getRawAttrsResponseData then joins each store's records, which already include their credentials
 * and security settings, in insertion order. This builder's own inherited attributes are left out.
 */
package com.cyvovex.adapter.api.responsedatabuilder.nesecurity.resource;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.ArrayList;
import java.util.List;

public class CredentialsResponseDataBuilder extends ResourceBuilder {
    private List<AbstractCredentialStoreResponseDataBuilder> credentialStoreBuilders = new ArrayList<AbstractCredentialStoreResponseDataBuilder>();
    private ResourceMinimalId meId;

    public CredentialsResponseDataBuilder() {
        // Without an explicit id, defaults to a managed element with entity id "1", an empty
        // entity type and the ME resource type label.
        this.meId = new ResourceMinimalId("1", "", ResourceType.ME.getLabel());
    }
    
    public CredentialsResponseDataBuilder(ResourceMinimalId managedElementId) {
        this.meId = managedElementId;
    }
    
    @Override
    public List<RawAttrsResourceResponseData> getRawAttrsResponseData() {
        // Starts from a fresh list rather than super's, so a builder with no stores returns an
        // empty list.
        List<RawAttrsResourceResponseData> responseData = new ArrayList<RawAttrsResourceResponseData>();

        for (AbstractCredentialStoreResponseDataBuilder credentialStoreBuilder : credentialStoreBuilders) {
            responseData.addAll(credentialStoreBuilder.getRawAttrsResponseData());
        }

        return responseData;
    }

    /**
     * Adds a credential store.
     * 
     * @param credentialStoreBuilder An {@code AbstractCredentialStoreResponseDataBuilder} representing the credential store.
     */
    public void addCredentialStore(AbstractCredentialStoreResponseDataBuilder credentialStoreBuilder) {
        credentialStoreBuilder.setParentId(meId);
        credentialStoreBuilders.add(credentialStoreBuilder);
    }
}
