package com.cyvovex.adapter.api.capabilities.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 
 * This capability indicates the existence of a database of credentials with a
 * particular service. It is indicated by the base object alone that the
 * credential database exists, whether and which interfaces are used for gaining
 * access to manage the databases, and the credential type of each entry in the
 * database (by which CredentialCapability from which credential type is used to
 * defined each entry in the database). This capability is extended by
 * sub-capabilities that define details of the database such as minimum entries,
 * maximum entries, username rules, password rules, etc. Each credential
 * database is associated to a service or credential type.
 * 
 */
public abstract class CredentialDBCapability extends AdapterCapability {

	private static final long serialVersionUID = 1L;

	/**
	 * This is evaluated per instance from the runtime class, so each subclass reports its own
	 * name.
	 */
	private String CAPABILITY_NAME = getClass().getName();

	// recommended names for credential databases
	public static final class RECOMMENDED_CREDENTIAL_DB_NAMES {
		public static final String ACCOUNTS = "Accounts";
		public static final String CLI_ACCOUNTS = "CLI";
		public static final String TL1_ACCOUNTS = "TL1";
		public static final String FTP_ACCOUNTS = "FTP";
		public static final String SFTP_ACCOUNTS = "SFTP";
		public static final String FTPS_ACCOUNTS = "FTPS";
		public static final String SNMP_COMMUNITY_STRINGS = "SNMP Community Strings";
		public static final String SNMP_V1 = "SNMPv1";
		public static final String SNMP_V2C = "SNMPv2";
		public static final String SNMP_V3_ACCOUNTS = "SNMPv3 Accounts";
		public static final String HTTP_SERVER_ACCOUNTS = "HTTP Server Accounts";
		public static final String LDAP = "LDAP";
		public static final String RADIUS = "RADIUS";
		public static final String DIAMETER = "DIAMETER";
		public static final String TACACS = "TACACS";
		public static final String TACACS_PLUS = "TACACS+";
	}

	/**
	 * These strings, spaces included, are the map keys the values are stored under. Changing one
	 * changes where the value is read from.
	 */
	private static final String CREDENTIAL_DB_NAME = "Credential DB Name";
	private static final String NE_SUPPORTS_CRUD_REQUESTS = "NE Supports CRUD Requests";
	private static final String INTERFACE_NAMES_USING_THIS_CREDENTIAL_DB = "Interface Names Using This Credential DB";
	private static final String INTERFACE_NAME_SUPPORTING_CRUD_REQUESTS = "Interface Name";
	private static final String IS_REMOTE_DB = "isRemoteDB";
	private static final String IS_SHARED_STORE = "isSharedStore";

	/**
	 * The credential DB name is never set here, so set it before validateData or that check fails.
	 * The interface list starts empty rather than null so the list check passes.
	 */
	public CredentialDBCapability() {
		// put in empty capability
		setNESupportsCRUDRequests(false);
		setInterfaceNameSupportingCRUDRequests(null);
		setInterfaceNamesUsingThisCredentialDB(new ArrayList<String>());
		setIsSharedStore(false);
	}

	/**
	 * CredentialDBCapability that indicates that NE attributes cannot be
	 * specified.
	 * 
	 * @param credentialDBName
	 *            is details of this particular credential database in terms of
	 *            the service and NE user group. Other credentials can overlay,
	 *            extend, or be entirely separate.
	 * @param neSupportsCrudRequests
	 *            indicates whether this adapter and NE together support modification
	 *            of this database.
	 * @param interfaceNameSupportingCRUDRequests
	 *            indicates which protocol interface the NE uses for CRUD
	 *            requests on this database.
	 * @param interfaceNamesUsingThisCredentialDB
	 *            is a list of the interface protocols in which this credential
	 *            database is used. Can be an empty list but not null.
	 * @param isRemoteDB
	 *            ignored.
	 */
	@Deprecated
	public CredentialDBCapability(String credentialDBName, Boolean neSupportsCrudRequests,
			String interfaceNameSupportingCRUDRequests, List<String> interfaceNamesUsingThisCredentialDB,
			Boolean isRemoteDB) {
		// isRemoteDB is ignored, and no constructor writes IS_REMOTE_DB. Only setIsRemoteDB stores
		// it.
		this( false, credentialDBName, neSupportsCrudRequests, interfaceNameSupportingCRUDRequests, interfaceNamesUsingThisCredentialDB);
	}
	
	/**
	 * CredentialDBCapability that indicates that NE attributes cannot be
	 * specified.
	 * 
	 * @param isSharedStore
	 *            is false if the credential database is configured at each MO. True indicates
	 *            that this credential database is a shared store driven by a single external store.
	 * @param credentialDBName
	 *            is details of this particular credential database in terms of
	 *            the service and NE user group. Other credentials can overlay,
	 *            extend, or be entirely separate.
	 * @param neSupportsCrudRequests
	 *            indicates whether this adapter and NE together support modification
	 *            of this database.
	 * @param interfaceNameSupportingCRUDRequests
	 *            indicates which protocol interface the NE uses for CRUD
	 *            requests on this database.
	 * @param interfaceNamesUsingThisCredentialDB
	 *            is a list of the interface protocols in which this credential
	 *            database is used. Can be an empty list but not null.
	 */
	public CredentialDBCapability( boolean isSharedStore, String credentialDBName,
			Boolean neSupportsCrudRequests, String interfaceNameSupportingCRUDRequests,
			List<String> interfaceNamesUsingThisCredentialDB) {
		super();
		setCredentialDBName(credentialDBName);
		setNESupportsCRUDRequests(neSupportsCrudRequests);
		setInterfaceNameSupportingCRUDRequests(interfaceNameSupportingCRUDRequests);
		setInterfaceNamesUsingThisCredentialDB(interfaceNamesUsingThisCredentialDB);
		setIsSharedStore(isSharedStore);
	}

	public String getCredentialDBName() {
		return (String) super.get(CREDENTIAL_DB_NAME);
	}

	public void setCredentialDBName(String credentialDBName) {
		super.put(CREDENTIAL_DB_NAME, credentialDBName);
	}

	public Boolean getNESupportsCRUDRequests() {
		return (Boolean) super.get(NE_SUPPORTS_CRUD_REQUESTS);
	}

	public void setNESupportsCRUDRequests(Boolean neSupportsCRUDRequests) {
		super.put(NE_SUPPORTS_CRUD_REQUESTS, neSupportsCRUDRequests);
	}

	public String getInterfaceNameSupportingCRUDRequests() {
		return (String) super.get(INTERFACE_NAME_SUPPORTING_CRUD_REQUESTS);
	}

	public void setInterfaceNameSupportingCRUDRequests(
			String interfaceNameSupportingCRUDRequests) {
		super.put(INTERFACE_NAME_SUPPORTING_CRUD_REQUESTS,
				interfaceNameSupportingCRUDRequests);
	}

	public List<String> getInterfaceNamesUsingThisCredentialDB() {
		return (List<String>) super.get(INTERFACE_NAMES_USING_THIS_CREDENTIAL_DB);
	}
	
	public void setInterfaceNamesUsingThisCredentialDB(
			List<String> interfaceNamesUsingThisCredentialDB) {
		super.put(INTERFACE_NAMES_USING_THIS_CREDENTIAL_DB,
				interfaceNamesUsingThisCredentialDB);
	}

	@Deprecated
	public Boolean isRemoteDB() {
		return (Boolean) super.get(IS_REMOTE_DB);
	}

	@Deprecated
	public void setIsRemoteDB(Boolean isRemoteDB) {
		super.put(IS_REMOTE_DB, isRemoteDB);
	}
	
	public boolean isSharedStore() {
		// If nothing is stored under the key, the result is false instead of the unboxing throwing
		// NullPointerException.
		if(super.get(IS_SHARED_STORE) == null){
			return false;
		}
		return (Boolean) super.get(IS_SHARED_STORE);
	}

	public void setIsSharedStore(boolean isSharedStore) {
		super.put(IS_SHARED_STORE, isSharedStore);
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}
	
	@Override
	public void validateData() throws InvalidDataException {
		if(getCredentialDBName() == null){
			throw new InvalidDataException("Credential DB Name must not be null");
		}
		
		if(getNESupportsCRUDRequests() == null){
			throw new InvalidDataException("NESupportsCRUDRequests must not be null");
		}
		
		// This unboxes the Boolean and relies on the null check just above running first.
		if(getNESupportsCRUDRequests()){
			// The interface name is required only when CRUD requests are supported. With false, a
			// null name passes.
			if(getInterfaceNameSupportingCRUDRequests()==null){
				throw new InvalidDataException("InterfaceNameSupportingCRUDRequests must not be null when NESupportsCRUDRequests is set to true.");
			}
		}
		
		if(getInterfaceNamesUsingThisCredentialDB() == null){
			throw new InvalidDataException("InterfaceNamesUsingThisCredentialDB can't be null.  Can be an empty list but not null.");
		}else{
			// The list is rescanned once for each entry, so the cost is quadratic in its length.
			// The first repeated name found is reported. Example: ["CLI", "SSH", "CLI"] throws on
			// "CLI", and two null entries throw with the name shown as null.
			for(String interfaceName : getInterfaceNamesUsingThisCredentialDB()){
				if(Collections.frequency(getInterfaceNamesUsingThisCredentialDB(), interfaceName) != 1){
					throw new InvalidDataException("interfaceName '" + interfaceName + "' in InterfaceNamesUsingThisCredentialDB list is repeated.  Make it unique.");
				}
			}
		}
	}

}
