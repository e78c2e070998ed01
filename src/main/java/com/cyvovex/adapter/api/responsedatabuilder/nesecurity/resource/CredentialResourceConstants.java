/*
 * Holds the string constants shared by the credential builders. They cover the resource type
 * labels passed to ResourceBuilder, the two store categories, and the raw attribute keys and
 * values written for credentials and SNMP community strings.
 */
package com.cyvovex.adapter.api.responsedatabuilder.nesecurity.resource;

public final class CredentialResourceConstants {

    public static final String CREDENTIAL_STORE_RESOURCE_TYPE = "Credential Store";
    public static final String CREDENTIAL_RESOURCE_TYPE = "Credential";
    /**
     * Also appended to a credential name to form the security settings entity name, e.g. "admin"
     * becomes "adminSecuritySettings".
     */
    public static final String CREDENTIAL_SECUIRTY_SETTINGS_RESOURCE_TYPE = "SecuritySettings";

    public static final String LOCAL_CREDENTIAL_STORE_CATEGORY = "Local";
    public static final String SHARED_CREDENTIAL_STORE_CATEGORY = "Shared";

    public static final String CREDENTIAL_STORE_NAME = "credentialStoreName";

    public static final String CREDENTIAL_STORE_CATEGORY = "credentialStoreCategory";

    public static final String CREDENTIAL_TYPE = "credentialType";
    public static final String ACCOUNT_CREDENTIAL_TYPE = "account";
    public static final String SNMP_CREDENTIAL_TYPE = "SNMP";

    public static final String CREDENTIAL_ID = "credentialId";
    public static final String IS_DEFAULT_CREDENTIAL = "isDefaultCredential";
    public static final String USER_SECURITY_POLICY_NAME = "userSecurityPolicyName";

    public static final String SNMP_COMMUNITY_STRING_TYPE = "communityStringType";
    public static final String COMMUNITY_STRING = "communityString";
    /**
     * Read and Write serve as community type values and as the credential name prefix, e.g.
     * "Read:public".
     */
    public static final String SNMP_READ = "Read";
    public static final String SNMP_WRITE = "Write";
    public static final String SNMP_TRAP = "Trap";
    public static final String SNMP_TRAP_IP_ADDRESS = "trapIPAddress";
    public static final String SNMP_TRAP_PORT = "trapPort";

}
