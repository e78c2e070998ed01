package com.cyvovex.adapter.api.responsedata.inventory.logical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.L2MOType;
import com.cyvovex.shared.type.inventory.logical.MstiToVlanMapping;

import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.lang.Validate;

/**
 * Data for one MST instance. Its MSTI id, as a string, is also its instance id under the managed
 * element.
 */
public class MSTInstanceResponseData extends InventoryResponseData {

	/**
	 * MSTInstanceResponseData extend Map allowing variable implementation to add attributes to the response.
	 */
	private static final long serialVersionUID = 1L;
	private static final String l2MoType = L2MOType.class.getSimpleName();
	private static final String mstiId="mstiId";
	private static final String bridgePriority="bridgePriority";
	private static final String macAddress="macAddress";
	private static final String instanceToVLANmappings="instanceToVLANmappings";
	private static final String vlanRange="vlanRange";
	private static final String mstiRoot="mstiRoot";
	private static final String mstiIST="mstiIST";
	
	/**
	 * Constructor for MSTInstanceResponseData creating the required map.
	 */
	public MSTInstanceResponseData() {
		super();
	}
	
	public MSTInstanceResponseData(InventoryId id,Integer mstiId, Integer prio, String macAddress, MstiToVlanMapping instanceToVLANmappings) 
			throws InvalidDataException {
		// mstiId.toString() runs before setMstiId can check for null, so a null id fails here with
		// a NullPointerException instead.
		super(new InventoryFullId(MOType.MST_INSTANCE, id), InventoryMinimalId.MANAGED_ELEMENT_ID, mstiId.toString());

		// The MSTI id must be stored first, because setMSTItoVLANmappings reads it back to check
		// the mapping and to derive the VLAN range.
		this.setMstiId(mstiId);
		this.setBridgePriority(prio);	
		this.setMacAddress(macAddress);
		this.setMSTItoVLANmappings(instanceToVLANmappings);
	}

	
	@Deprecated
	/**
	 * Constructor for MSTInstanceResponseData creating the required map and setting the mandatory parameters.
	 * @param macAddress used to set the mandatory field
	 * @param instanceToVLANmappings used to set mandatory field
	 * @param mstiId used to set mandatory field
	 * @param prio used to set mandatory filed
	 * @throws InvalidDataException
	 */
	
	public MSTInstanceResponseData(InventoryId id, String usrLbl, Integer mstiId, Integer prio, String macAddress, MstiToVlanMapping instanceToVLANmappings, Boolean isRoot, Boolean isIST) 
	throws InvalidDataException 
	{
		// This form also requires non-null root and IST flags. The user label is set as given.
		this(id, mstiId, prio, macAddress, instanceToVLANmappings);
		this.setUserLabel(usrLbl);
		this.setRoot(isRoot);
		this.setInternalSpanningTree(isIST);
	}
	
	/**
	 * Check if a given MAC string is valid
	 * @param aMacStr string to be checked
	 * @return result of the check
	 */
    private boolean isMACAddr(String aMacStr ) {
        
		boolean isMACString = false;
		
        if(aMacStr==null)
        	return isMACString;
        
        byte bytes[] = new byte[6]; 
        
        // Only the hyphen-separated form is accepted. "00-1A-2B-3C-4D-5E" splits into six groups,
        // while "00:1A:2B:3C:4D:5E" is a single group and fails.
        String hex[] = aMacStr.split("\\-");
        if(hex.length != 6) {
        	return isMACString;	
        }
        
        try{
            for(int i=0;i<6;i++){
               // Each group only has to parse as hexadecimal. Its width is not limited, so "123"
               // or "-1" also counts as a group.
               bytes[i] = (byte)Integer.parseInt(hex[i], 16);
            }
        }catch(NumberFormatException e) {
        	return isMACString;
        }
        
    	isMACString = true;
        
        return isMACString;

    }    
	
    /**
     * Method check if the access mapping map string is valid
     * @param mstitovlanmappings Mapping string to be used to check.
     * @return result of the validation
     */
    private boolean isValidMstiToVlanMappingString(String mstitovlanmappings)
	{
		boolean isValid = true;
		try{
			// The string counts as valid when this constructor accepts it without an
			// IllegalArgumentException. Any other exception propagates.
			new MstiToVlanMapping(mstitovlanmappings);
		}
		catch (IllegalArgumentException ex)
		{
			isValid = false;
		}
		return isValid;
	}
	
	/**
	 * checkMACAddress to check MAC address.
	 * @param addrValue string shall be checked.
	 * @return result.
	 */
	private boolean checkMACAddress(String addrValue ) {
		
		boolean resultCode = false; // default
		
		Validate.notNull(addrValue);
		
		if (isMACAddr(addrValue)) {
			resultCode = true;
		} else {
			resultCode = false;
		}
		
		return resultCode;
	}
	
	/**
	 * Method used to check if the ifNamem list is valid
	 * @param ifNames List to be checked
	 * @return result of the check
	 */
	private boolean checkIfNameList(Collection<String> ifNames) {
		
		boolean resultCode = true; // default
			
		Validate.notNull(ifNames); 
		
		Iterator<String> ifNameItv = ifNames.iterator();
	
		String name;
		
		while(ifNameItv.hasNext()) {
			name = ifNameItv.next();
			if (name.length() > 0) {
				//NOP.
			} else {
				resultCode = false;
				break;
			}
		}

		return resultCode;
	}
	
	/**
	 * Method used to check the Msti TO Vlan mappings if is valid.
	 * @param mappingString mappings to be checked
	 * @return result
	 */
	private boolean checkMstiToVlanMappings(String mappingString) {
		boolean resultCode = false; //default
		
		Validate.notNull(mappingString);
		if (isValidMstiToVlanMappingString(mappingString)) {
			// A parseable mapping is still rejected unless it lists this instance's own MSTI id,
			// so the id must already be set.
			Integer msti = this.getMstiId();
			MstiToVlanMapping helper = new MstiToVlanMapping(mappingString);
			if (helper.getMstiIdSet().contains(msti)) {
				resultCode = true;
			} else {
				resultCode = false;
			}
		} else {
			resultCode = false;
		}
		
		return resultCode;
	}
	/**
	 * Get the mandatory MSTI ID attribute
	 * @return MSTI Id
	 */
	public Integer getMstiId(){
		return (Integer) super.get(mstiId);
	}
	
	/**
	 * Set the mandatory MSTI ID attribute
	 * @param aMstiId MstiId to be set
	 */
	public void setMstiId(Integer aMstiId) throws InvalidDataException{
		// Null is rejected with an IllegalArgumentException from Validate, not with the declared
		// InvalidDataException.
		Validate.notNull(aMstiId);
		super.put(mstiId, aMstiId);
	}
	
	/**
	 * Get the mandatory Bridge Priority attribute.
	 * @return returned value
	 */
	public Integer getBridgePriority(){
		return (Integer) super.get(bridgePriority);
	}
	
	/**
	 * Set the mandatory Bridge Priority attribute.
	 * @param aBridgePriority to be set.
	 */
	public void setBridgePriority(Integer aBridgePriority) throws InvalidDataException{
		Validate.notNull(aBridgePriority);
		super.put(bridgePriority, aBridgePriority);
	}
	
	/**
	 * Get the mandatory MacAddress attribute 
	 * @return MAC Address
	 */
	public String getMacAddress(){
		return (String) super.get(macAddress);
	}
	
	/**
	 * Set the mandatory MacAddress attribute
	 * @param aMacAddress MAC Address to be set
	 */
	public void setMacAddress(String aMacAddress) throws InvalidDataException{
		// A null address and a malformed address both lead to InvalidDataException, because
		// isMACAddr returns false for null.
		if (!isMACAddr(aMacAddress))
			throw new InvalidDataException("Invalid macAddress string.");
		super.put(macAddress, aMacAddress);
	}
	
	/**
	 * Get isRoot bit
	 * @return isRoot bit
	 */
	public Boolean isRoot(){
		return (Boolean) super.get(mstiRoot);
	}
	
	/**
	 * Set isRoot bit
	 * @param setRoot to be set
	 */
	public void setRoot(Boolean setRoot){
		Validate.notNull(setRoot);
		super.put(mstiRoot, setRoot);
	}
	
	/**
	 * Get Internal Spanning Tree bit
	 * @return internaSpanningTree bit
	 */
	public Boolean isInternalSpanningTree(){
		return (Boolean) super.get(mstiIST);
	}
	
	/**
	 * Set Internal Spanning Tree bit
	 * @param isInternalSpanningTree to be set
	 */
	public void setInternalSpanningTree(Boolean isInternalSpanningTree){
		Validate.notNull(isInternalSpanningTree);
		super.put(mstiIST, isInternalSpanningTree);
	}
	
	/**
	 * Get the mandatory List of VLANs attribute as String
	 * @return string of mappings
	 */
    public String getMSTItoVLANmappings(){
    	return   (String) super.get(instanceToVLANmappings);
    }
    
    /**
     * Set the List of VLANs attribute as String
     * @param anInstanceToVLANmappings mapping object to be converted to String.
     */
    public void setMSTItoVLANmappings(MstiToVlanMapping anInstanceToVLANmappings) throws InvalidDataException{
		// The mapping must contain this instance's MSTI id, or InvalidDataException is thrown and
		// nothing is stored.
		if (!checkMstiToVlanMappings(anInstanceToVLANmappings.toString()))
			throw new InvalidDataException("Invalid anInstanceToVLANmappings object passed.");
    	// Two entries come from the same object: the full mapping string, and under vlanRange only
    	// the part for this instance's MSTI id.
    	super.put(instanceToVLANmappings, anInstanceToVLANmappings.toString());
    	super.put(vlanRange, anInstanceToVLANmappings.toString(this.getMstiId().intValue()));
    }

    @Override
	public void validateData() throws InvalidDataException {
		
	}
}
