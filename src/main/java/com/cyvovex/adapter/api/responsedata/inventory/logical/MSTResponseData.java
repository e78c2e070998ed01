package com.cyvovex.adapter.api.responsedata.inventory.logical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.L2MOType;
import com.cyvovex.shared.type.inventory.logical.SpanningTreeProtocolType;

import org.apache.commons.lang.Validate;

/**
 * An object to represent a MST managed object.
 *
 */
public class MSTResponseData extends InventoryResponseData {

	/**
	 * MSTResponseData extend Map allowing variable implementation to add attributes to the response.
	 */
	private static final long serialVersionUID = 1L;

	public static final String l2MoType = L2MOType.class.getSimpleName();
	
	/**
	 * These public keys name the map entries that the getters below read.
	 */
	public static final String regionName = "regionName";
	public static final String revision = "revision";
	public static final String mstConfigDigest = "mstConfigDigest";
	public static final String protocol = "protocol";

	
	/**
	 * Constructor for creating an empty object.
	 */
	public MSTResponseData() {
		super();
	}
	
	public MSTResponseData(InventoryId id, String aRegionName, Integer aRevision) throws InvalidDataException {
		
	// Every MST built this way gets the fixed instance id "1" under the managed element.
	super(new InventoryFullId(MOType.MST, id), InventoryMinimalId.MANAGED_ELEMENT_ID, "1");
	// Only region name and revision are set here. Protocol type and config digest stay unset
	// unless their setters are called, as the deprecated form does.
	this.setRegionName(aRegionName);
	this.setRevision(aRevision);
	}
	
	@Deprecated
	public MSTResponseData(InventoryId id, String usrLbl, String aRegionName, Integer aRevision, SpanningTreeProtocolType aProtocolType, String aDigest) throws InvalidDataException {
		this(id, aRegionName, aRevision);
		this.setUserLabel(usrLbl);
		this.setProtocolType(aProtocolType);
		this.setConfigDigest(aDigest);
	}
	
	/**
	 * Get the mandatory Region Name attribute
	 * @return region name
	 */
	public String getRegionName() {
		return (String) super.get(regionName);
	}
	
	/**
	 * Set the mandatory Region Name attribute
	 * @param aRegionName region name to be set.
	 */
	public void setRegionName(String aRegionName) throws InvalidDataException{
		// Null is rejected with an IllegalArgumentException. An empty name is accepted.
		Validate.notNull(aRegionName);
		
		super.put(regionName, aRegionName);
	}
	
	/**
	 * Get the mandatory Revision attribute.
	 * @return revision Number
	 */
	public Integer getRevision() {
		return (Integer) super.get(revision);
	}
	
	/**
	 * Set the mandatory Revision attribute.
	 * @param aRevision the revision to be set.
	 */
	public void setRevision(Integer aRevision) throws InvalidDataException{
		// Any non-null value is accepted, including zero or a negative number; no range is
		// checked.
		Validate.notNull(aRevision);
					    
		super.put(revision, aRevision);
	}
	
	/**
	 * Get the mandatory Digest configuration attribute
	 * @return config digest
	 */
	public String getConfigDigest() {
		return (String) super.get(mstConfigDigest);
	}
	
	/**
	 * Set the mandatory Configuration digest.
	 * @param aDigest the config to be set.
	 */
	public void setConfigDigest(String aDigest) throws InvalidDataException{
		// The digest is stored as given, with no check on its format or length.
		Validate.notNull(aDigest);
    
		super.put(mstConfigDigest, aDigest);
	}
	
	/**
	 * Get the mandatory protocol type.
	 * @return the spanning tree protocol type.
	 */
	public SpanningTreeProtocolType getProtocolType() {
		return (SpanningTreeProtocolType) super.get(protocol);
	}
	
	/**
	 * Set the mandatory protocol type.
	 * @param aProtocolType the protocol type to be set.
	 */
	public void setProtocolType(SpanningTreeProtocolType aProtocolType){
		Validate.notNull(aProtocolType);
		super.put(protocol, aProtocolType);
	}

    @Override
	public void validateData() throws InvalidDataException {
		// Nothing to do (all data is mandatory, and checked when present)
	}
}
