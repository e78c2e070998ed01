package com.cyvovex.adapter.api.responsedata.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;

import java.util.Date;

/**
 * A user account of the NE and its security settings.
 */
public class AccountResponseData extends CredentialResponseData {

	private static final long serialVersionUID = 1L;

	/**
	 * Keys under which each field is put and read; changing a string changes the key stored in the
	 * response data.
	 */
	private static final String USER_NAME = "userName";
	private static final String VENDOR_UAP = "vendorUAP";
	private static final String PASSWORD_AGING_ENABLED = "passwordAgingEnabled";
	private static final String PASSWORD_AGING_IN_DAYS = "passwordAgingInDays";
	private static final String INACTIVE_SESSION_TIMEOUT_ENABLED = "inactiveSessionTimeoutEnabled";
	private static final String INACTIVE_SESSION_TIMEOUT_IN_MINUTES = "inactiveSessionTimeoutInMinutes";
	private static final String ACCOUNT_EXPIRY_ENABLED = "accountExpiryEnabled";
	private static final String ACCOUNT_EXPIRY_DATE = "accountExpiryDate";

	public AccountResponseData() {
	}

	/**
	 * @param userName the user name of the account
	 */
	public AccountResponseData(String userName) {
		super.put(USER_NAME, userName);
	}

	/**
	 * @param userName the user name of the account
	 * @param vendorUAP the user access policy of the account
	 * @param passwordAgingEnabled true if password aging is enabled
	 * @param passwordAgingInDays the password aging period in days
	 * @param inactiveSessionTimeoutEnabled true if the inactive session timeout is enabled
	 * @param inactiveSessionTimeoutInMinutes the inactive session timeout in minutes
	 * @param accountExpiryEnabled true if the account expires
	 * @param accountExpiryDate the date the account expires
	 */
	public AccountResponseData(String userName, String vendorUAP, Boolean passwordAgingEnabled,
			Integer passwordAgingInDays, Boolean inactiveSessionTimeoutEnabled, Integer inactiveSessionTimeoutInMinutes,
			Boolean accountExpiryEnabled, Date accountExpiryDate) {
		// The user name goes through the one-argument constructor, so both constructors store it
		// under the same key.
		this(userName);
		setVendorUAP(vendorUAP);
		// Each setting is passed to put as given, null included; validateData checks none of them.
		super.put(PASSWORD_AGING_ENABLED, passwordAgingEnabled);
		super.put(PASSWORD_AGING_IN_DAYS, passwordAgingInDays);
		super.put(INACTIVE_SESSION_TIMEOUT_ENABLED, inactiveSessionTimeoutEnabled);
		super.put(INACTIVE_SESSION_TIMEOUT_IN_MINUTES, inactiveSessionTimeoutInMinutes);
		super.put(ACCOUNT_EXPIRY_ENABLED, accountExpiryEnabled);
		super.put(ACCOUNT_EXPIRY_DATE, accountExpiryDate);
	}

	/**
	 * @param vendorUAP the user access policy of the account
	 */
	public void setVendorUAP(String vendorUAP) {
		super.put(VENDOR_UAP, vendorUAP);
	}

	@Override
	public void validateData() throws InvalidDataException {
		// Only the user name is required. Reading it with a null default makes an absent user name
		// fail here.
		if (super.get(USER_NAME, null) == null) {
			throw new InvalidDataException("User name can not be null");
		}
	}
}
