/*
 * Credential store builder whose category is always "Shared", so only the store name varies and
 * the category check always passes.
 */
package com.cyvovex.adapter.api.responsedatabuilder.nesecurity.resource;

public class SharedCredentialStoreResponseDataBuilder extends AbstractCredentialStoreResponseDataBuilder {

    public SharedCredentialStoreResponseDataBuilder(String credentialStoreName) {
        super(credentialStoreName, CredentialResourceConstants.SHARED_CREDENTIAL_STORE_CATEGORY);
    }

}
