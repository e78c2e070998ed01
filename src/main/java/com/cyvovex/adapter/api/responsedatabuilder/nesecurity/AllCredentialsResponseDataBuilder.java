package com.cyvovex.adapter.api.responsedatabuilder.nesecurity;

import com.cyvovex.adapter.api.responsedata.nesecurity.AccountResponseData;
import com.cyvovex.adapter.api.responsedata.nesecurity.CommunityStringResponseData;
import com.cyvovex.adapter.api.responsedata.nesecurity.CredentialDBResponseData;
import com.cyvovex.adapter.api.responsedata.nesecurity.CredentialResponseData;
import com.cyvovex.adapter.api.responsedata.nesecurity.RetrieveAllCredentialsResponseData;
import com.cyvovex.adapter.api.responsedata.nesecurity.TrapCommunityStringResponseData;
import com.cyvovex.oss.shared.util.Trace;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects account users grouped by account name, plus SNMP community entries, and turns them into
 * one RetrieveAllCredentialsResponseData. Each add method stores the object it returns, so the
 * caller can set more fields on it before building the response.
 */
public class AllCredentialsResponseDataBuilder {
    /**
     * HashMap keyed by account name, so accounts come out in hash order, not in the order they
     * were added.
     */
    private Map<String,  List<AccountResponseData>> accountResponseDataMap = new HashMap<String,List<AccountResponseData>>();
    private List<CommunityStringResponseData> communityStringResponseDataList = new ArrayList<CommunityStringResponseData>();
    private List<TrapCommunityStringResponseData> trapCommunityResponseDataList = new ArrayList<TrapCommunityStringResponseData>();
    /**
     * Every read, write and trap entry also goes into this list, in call order. This combined list
     * is what becomes the single "SNMPv2" entry.
     */
    private List<CredentialResponseData> snmpCommunityResponseDataList = new ArrayList<CredentialResponseData>();

    /**
     * Constructor to create the AllCredentialsResponseDataBuilder.
     */
    public AllCredentialsResponseDataBuilder() {

    }

    /**
     * add a new account user
     * 
     * @param accountName - <code>String<code> which describe the account name
     * @param userName - <code>String</code> which describe the user name
     * @return <code>AccountResponseData</code> which represent the account user
     */
    public AccountResponseData addAccountUser(String accountName, String userName) {
        // Only the account name is traced, not the user name.
        Trace.info(getClass(), "addAccountUser accountName: " + accountName);
        AccountResponseData accountData = new AccountResponseData(userName);
        List<AccountResponseData> accountList = null;
        // A known account name gets the user appended to its existing list. Duplicate user names
        // are not checked, so the same user can appear twice under one account.
        if ( accountResponseDataMap.containsKey(accountName) ) {
            accountList = accountResponseDataMap.get(accountName);
        }
        else {
            accountList = new ArrayList<AccountResponseData>();
        }
        accountList.add(accountData);
        // For an existing account this puts back the same list. It only changes the map when the
        // list is new.
        accountResponseDataMap.put(accountName, accountList);
        return accountData;
    }

    /**
     * add a new account user
     * 
     * @param accountName - <code>String<code> which describe the account name
     * @param userName - <code>String</code> which describe the user name
     * @param vendorUAP - <code>String</code> which describe the user access policy
     * @return <code>AccountResponseData</code> which represent the account user
     */
    public AccountResponseData addAccountUser(String accountName, String userName, String vendorUAP) {
        Trace.info(getClass(), "addAccountUser accountName: " + accountName);
        AccountResponseData accountData = new AccountResponseData(userName);
        // Unlike the nine-argument overload, this one sets the access policy after construction
        // and leaves all aging, timeout and expiry fields at their constructor defaults.
        accountData.setVendorUAP(vendorUAP);
        List<AccountResponseData> accountList = null;
        if ( accountResponseDataMap.containsKey(accountName) ) {
            accountList = accountResponseDataMap.get(accountName);
        }
        else {
            accountList = new ArrayList<AccountResponseData>();
        }
        accountList.add(accountData);
        accountResponseDataMap.put(accountName, accountList);
        return accountData;
    }
    
    /**
     * add a new account user
     * 
     * @param accountName - <code>String<code> which describe the account name
     * @param userName - <code>String</code> which describe the user name
     * @param vendorUAP - <code>String</code> which describe the user access policy
     * @param passwordAgingEnabled  - {@code Boolean} true if password aging is enabled
     * @param passwordAgingInDays  - {@code Integer} indicates the password aging period in days
     * @param inactiveSessionTimeoutEnabled  - {@code Boolean} true if the inactive session timeout is enabled
     * @param inactiveSessionTimeoutInMinutes  - {@code Integer} indicates the session timeout period in minutes
     * @param accountExpiryEnabled  - {@code Boolean} true if account expiry is enabled
     * @param accountExpiryDate  - {@code Date} indicates the date when the account will expire
     * @return <code>AccountResponseData</code> which represent the account user
     */
    public AccountResponseData addAccountUser(String accountName, String userName, String vendorUAP, Boolean passwordAgingEnabled, Integer passwordAgingInDays, Boolean inactiveSessionTimeoutEnabled, Integer inactiveSessionTimeoutInMinutes, Boolean accountExpiryEnabled, Date accountExpiryDate) {
        Trace.info(getClass(), "addAccountUser accountName: " + accountName);
        // Every argument goes to the constructor as given. Null Boolean, Integer or Date values
        // are passed through unchanged.
        AccountResponseData accountData = new AccountResponseData(userName, vendorUAP, passwordAgingEnabled, passwordAgingInDays, inactiveSessionTimeoutEnabled, inactiveSessionTimeoutInMinutes, accountExpiryEnabled, accountExpiryDate);
        List<AccountResponseData> accountList = null;
        if ( accountResponseDataMap.containsKey(accountName) ) {
            accountList = accountResponseDataMap.get(accountName);
        }
        else {
            accountList = new ArrayList<AccountResponseData>();
        }
        accountList.add(accountData);
        accountResponseDataMap.put(accountName, accountList);
        return accountData;
    }

    /**
     * add snmp community read
     * 
     * @param readString
     * @return <code>CommunityStringResponseData</code> which represent the community
     */
    public CommunityStringResponseData addSnmpCommunityRead(String readString) {
        Trace.info(getClass(), "addSnmpCommunityRead");
        // Read and write communities go into both the typed list and the combined SNMP list.
        CommunityStringResponseData communityStringData = new CommunityStringResponseData(readString, CommunityStringResponseData.CommunityStringType.READ);
        communityStringResponseDataList.add(communityStringData);
        snmpCommunityResponseDataList.add(communityStringData);
        return communityStringData;
    }

    /**
     * add snmp community write
     * 
     * @param writeString
     * @return <code>CommunityStringResponseData</code> which represent the community
     */
    public CommunityStringResponseData addSnmpCommunityWrite(String writeString) {
        Trace.info(getClass(), "addWriteCommunity");
        CommunityStringResponseData communityStringData = new CommunityStringResponseData(writeString, CommunityStringResponseData.CommunityStringType.WRITE);
        communityStringResponseDataList.add(communityStringData);
        snmpCommunityResponseDataList.add(communityStringData);
        return communityStringData;
    }

    /**
     * add snmp community trap with only ip address specified
     * 
     * @param ipAddressString
     * @return <code>TrapCommunityStringResponseData</code> which represent the trap community
     */
    public TrapCommunityStringResponseData addSnmpCommunityTrap(String ipAddressString) {
        Trace.info(getClass(), "addSnmpCommunityTrap ip: " + ipAddressString);
        TrapCommunityStringResponseData trapStringData = new TrapCommunityStringResponseData(ipAddressString);
        trapCommunityResponseDataList.add(trapStringData);
        snmpCommunityResponseDataList.add(trapStringData);
        return trapStringData;
    }

    /**
     * add snmp community trap with String: trapString and ipAddressString
     * 
     * @param ipAddressString
     * @param trapString
     * @return <code>TrapCommunityStringResponseData</code> which represent the trap community
     */
    public TrapCommunityStringResponseData addSnmpCommunityTrap(String ipAddressString, String trapString) {
        Trace.info(getClass(), "addSnmpCommunityTrap ip: " + ipAddressString);
        TrapCommunityStringResponseData trapStringData = new TrapCommunityStringResponseData(ipAddressString);
        // A null trap string keeps the constructor's default community string.
        if ( trapString != null ) {
            trapStringData.setTrapCommunityString(trapString);
        }
        trapCommunityResponseDataList.add(trapStringData);
        snmpCommunityResponseDataList.add(trapStringData);
        return trapStringData;
    }

    /**
     * add snmp community trap with only ip address and port specified
     * 
     * @param ipAddressString
     * @param port
     * @return <code>TrapCommunityStringResponseData</code> which represent the trap community
     */
    public TrapCommunityStringResponseData addSnmpCommunityTrap(String ipAddressString, Integer port) {
        Trace.info(getClass(), "addSnmpCommunityTrap ip: " + ipAddressString);
        TrapCommunityStringResponseData trapStringData = new TrapCommunityStringResponseData(ipAddressString);
        // A null port keeps the constructor's default port.
        if ( port != null ) {
            trapStringData.setPort(port);
        }
        trapCommunityResponseDataList.add(trapStringData);
        snmpCommunityResponseDataList.add(trapStringData);
        return trapStringData;
    }

    /**
     * add snmp community trap
     * 
     * @param ipAddressString
     * @param trapString
     * @param port
     * @return <code>TrapCommunityStringResponseData</code> which represent the trap community
     */
    public TrapCommunityStringResponseData addSnmpCommunityTrap(String ipAddressString, String trapString, Integer port) {
        Trace.info(getClass(), "addSnmpCommunityTrap ip: " + ipAddressString);
        TrapCommunityStringResponseData trapStringData = new TrapCommunityStringResponseData(ipAddressString);
        if ( trapString != null ) {
            trapStringData.setTrapCommunityString(trapString);
        }
        if ( port != null ) {
            trapStringData.setPort(port);
        }
        trapCommunityResponseDataList.add(trapStringData);
        snmpCommunityResponseDataList.add(trapStringData);
        return trapStringData;
    }

    /**
     * @return - <code>RetrieveAllCredentialsResponseData</code> which represent the credentials
     */
    public final RetrieveAllCredentialsResponseData  getAllCredentialsResponseData() {
        // With no accounts and no SNMP entries, the credential DB list is left unset rather than
        // set to an empty list.
        RetrieveAllCredentialsResponseData responseData = new RetrieveAllCredentialsResponseData();
        List<CredentialDBResponseData> credentialDBList = getAllCredentialDBList();
        if (credentialDBList != null && credentialDBList.size() > 0) {
            responseData.setCredentialDBList(credentialDBList);
        }
        return responseData;
    }

   /**
    * Builds the result fresh on each call: one entry per account name first, then at most one
    * "SNMPv2" entry last.
    */
   private List<CredentialDBResponseData> getAllCredentialDBList() {    
        List<CredentialDBResponseData> credentialDBList = new ArrayList<CredentialDBResponseData>();
        if (accountResponseDataMap != null && accountResponseDataMap.size() > 0) {            
            Set<Map.Entry<String,List<AccountResponseData>>> entries = accountResponseDataMap.entrySet();
            Iterator<Map.Entry<String, List<AccountResponseData>>> iter = entries.iterator();
            while (iter.hasNext()) {
                Map.Entry<String, List<AccountResponseData>> entry = iter.next();
                CredentialDBResponseData data = new CredentialDBResponseData(entry.getKey(), entry.getValue());
                credentialDBList.add(data);
            }
        }
        if (snmpCommunityResponseDataList != null && snmpCommunityResponseDataList.size() > 0) {
            // Read, write and trap communities share this one entry, mixed in call order. It is
            // added only when at least one community was added.
            CredentialDBResponseData data = new CredentialDBResponseData("SNMPv2", snmpCommunityResponseDataList);
            credentialDBList.add(data);
        }
        return credentialDBList;
    }

}
