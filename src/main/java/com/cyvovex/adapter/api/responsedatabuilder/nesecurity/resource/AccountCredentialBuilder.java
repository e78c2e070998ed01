package com.cyvovex.adapter.api.responsedatabuilder.nesecurity.resource;

/**
 * Credential of type "account", named by the user name, with no attributes beyond the base ones.
 */
public class AccountCredentialBuilder extends AbstractCredentialResponseDataBuilder {

    /**
     * Constructs a new instance of {@code AccountCredentialBuilder} with the given user name.
     * 
     * @param userName A {@code String} which represents the user name of this credential.
     */
    public AccountCredentialBuilder(String userName) {
        super(userName, CredentialResourceConstants.ACCOUNT_CREDENTIAL_TYPE);
    }
}
