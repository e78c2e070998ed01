/*
 * Credential store builder whose category is always "Local", so only the store name varies and the
 * category check always passes.
 */
package com.cyvovex.adapter.api.responsedatabuilder.nesecurity.resource;

public class LocalCredentialStoreResponseDataBuilder extends AbstractCredentialStoreResponseDataBuilder {

    public LocalCredentialStoreResponseDataBuilder(String credentialStoreName) {
        super(credentialStoreName, CredentialResourceConstants.LOCAL_CREDENTIAL_STORE_CATEGORY);
    }

}
