/*
 * Builds a credential store resource that owns an ordered list of credential builders. The
 * constructor hands name and category to ResourceBuilder with the credential store resource type,
 * records the category as a raw attribute, and keeps its own id. addCredential uses that id so
 * each added credential points at this store. getRawAttrsResponseData returns the store's
 * attributes followed by each credential's, in the order they were added.
 */
package com.cyvovex.adapter.api.responsedatabuilder.nesecurity.resource;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;

public abstract class AbstractCredentialStoreResponseDataBuilder extends ResourceBuilder {
    private List<AbstractCredentialResponseDataBuilder> credentials = new ArrayList<AbstractCredentialResponseDataBuilder>();
    private ResourceMinimalId myId;

    protected AbstractCredentialStoreResponseDataBuilder(String credentialStoreName, String credentialStoreCategory) {
        super(credentialStoreName, credentialStoreCategory, CredentialResourceConstants.CREDENTIAL_STORE_RESOURCE_TYPE);
        setCredentialStoreCategory(credentialStoreCategory);
        myId = new ResourceMinimalId(entityId, entityType, resourceTypeString);
    }

    private void setCredentialStoreCategory(String credentialStoreCategory) {
        // Validate throws IllegalArgumentException for a null or empty category, so construction
        // fails before the id is built.
        Validate.notNull(credentialStoreCategory);
        Validate.notEmpty(credentialStoreCategory);
        addRawAttr(CredentialResourceConstants.CREDENTIAL_STORE_CATEGORY, credentialStoreCategory);
    }

    @Override
    public List<RawAttrsResourceResponseData> getRawAttrsResponseData() {
        List<RawAttrsResourceResponseData> responseData = super.getRawAttrsResponseData();

        // Each credential's list already contains its security settings, so the result nests
        // store, then credentials, then settings.
        for (AbstractCredentialResponseDataBuilder credentialBuilder : credentials) {
            responseData.addAll(credentialBuilder.getRawAttrsResponseData());
        }

        return responseData;
    }

    /**
     * Adds the provided credential.
     * 
     * @param credential An {@code AbstractCredentialResponseDataBuilder} which represents the credential to be added.
     */
    public void addCredential(AbstractCredentialResponseDataBuilder credential) {
        credential.setParentId(myId);
        credentials.add(credential);
    }
}
