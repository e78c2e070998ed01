/*
 * Holds the attributes of one managed element as values under the string keys below in the
 * inherited keyed store, and the getters cast them back out. Setters check their argument with
 * commons-lang Validate, which throws IllegalArgumentException, before storing. The type-taking
 * constructor fills the identifiers and the element type, which validateData later requires. The
 * static helpers turn address sets and layer lists into single strings and back, encoding each
 * address as type, separator and address.
 */
package com.cyvovex.adapter.api.responsedata.inventory.physical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.shared.type.inventory.NetworkAddress;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Response data describing a managed element
 */
public final class ManagedElementResponseData extends PhysicalInventoryResponseData {
	private static final long serialVersionUID = 1L;
	
	public static final String ME_TYPE = "managedElementType";
	public static final String STATE = "state";
	public static final String NE_ADDRESSES = "neAddresses";
	public static final String CLLI = "clli";
	public static final String LOCATION = "location";
	public static final String MANUFACTURE_DATE = "manufactureDate";
	public static final String XCOORDINATE = "xCoordinate";
	public static final String YCOORDINATE = "yCoordinate";
	
	private static final String TYPE_ADDRESS_SEPARATOR = "~";
	/**
	 * Written in place of a null type or address so that every encoded entry still has two parts;
	 * decoding turns it back into null by leaving that field unset.
	 */
	private static final String NULL_VALUE = ";;";
	
	public ManagedElementResponseData() {
		
	}
	public ManagedElementResponseData(String managedElementType) {
		// Uses the managed-element constants as full id and parent id, with the instance id fixed
		// at "1".
		super(InventoryFullId.MANAGED_ELEMENT_ID, InventoryMinimalId.MANAGED_ELEMENT_ID, "1");
		this.setManagedElementType(managedElementType);
	}
	
	@Override
	public void validateData() throws InvalidDataException {
		super.validateData();
		// A missing type surfaces here as IllegalArgumentException from Validate, not as
		// InvalidDataException.
		Validate.notNull(getManagedElementType());
	}
	
	public String getManagedElementType() {
		return (String)this.get(ME_TYPE);
	}
	
	protected void setManagedElementType(String managedElementType) {
		Validate.notNull(managedElementType);
		// Trimming first means a whitespace-only type such as "  " is rejected, though the
		// untrimmed value is what gets stored.
		Validate.notEmpty(managedElementType.trim());
		this.put(ME_TYPE, managedElementType);
	}
	
	public StateResponseData getStateData() {
		return (StateResponseData)this.getNestedAdapterData(STATE);
	}
	
	public void setStateData(StateResponseData stateData) {
		Validate.notNull(stateData);
		this.putNestedAdapterData(STATE, stateData);
	}
	
	public Set<NetworkAddress> getNeAddresses() {
		return (Set<NetworkAddress>)this.get(NE_ADDRESSES);
	}
	
	public void setNeAddresses(Set<NetworkAddress> neAddresses) {
		// Rejects a null set as well as any null element; an empty set is accepted.
		Validate.noNullElements(neAddresses);
		this.put(NE_ADDRESSES, neAddresses);
	}
	
	public String getClli() {
		return (String)this.get(CLLI);
	}
	
	public void setClli(String clli) {
		Validate.notNull(clli);
		this.put(CLLI, clli);
	}
	
	public String getLocation() {
		return (String)this.get(LOCATION);
	}
	
	public void setLocation(String location) {
		Validate.notNull(location);
		this.put(LOCATION, location);
	}
	
	public Date getManufactureDate() {
		Long longManDate = (Long)this.get(MANUFACTURE_DATE);
		return (longManDate != null) ? new Date(longManDate) : null;
	}
	
	public void setManufactureDate(Date manufactureDate) {
		Validate.notNull(manufactureDate);
		// Stored as epoch milliseconds, so new Date(0) is kept as 0L and the getter builds a new
		// Date from it on each call.
		put(MANUFACTURE_DATE, manufactureDate.getTime());
	}
	
	public Double getXCoordinate() {
		return (Double)this.get(XCOORDINATE);
	}
	
	public void setXCoordinate(double xCoordinate) {
		// Takes a primitive, so the coordinate cannot be set to null here; the getter returns null
		// only while the key is unset.
		put(XCOORDINATE, xCoordinate);
	}
	
	public Double getYCoordinate() {
		return (Double)this.get(YCOORDINATE);
	}
	
	public void setYCoordinate(double yCoordinate) {
		put(YCOORDINATE, yCoordinate);
	}
	
	public static String neAddressesToString(Set<NetworkAddress> neAddresses) {
		if(neAddresses == null) {
			return null;
		}
		
		// Being a set of strings, two addresses with equal type and address collapse into one
		// entry, and order is not kept.
		Set<String> addrStrings = new HashSet<String>(); 
		for(NetworkAddress address : neAddresses) {
			// For type "IP" and a null address this yields "IP~;;".
			addrStrings.add( 
					(address.getAddressType() == null ? NULL_VALUE : address.getAddressType())
					+ TYPE_ADDRESS_SEPARATOR +
					(address.getAddress() == null ? NULL_VALUE : address.getAddress())
			);
		}
		return collectionToString(addrStrings);
	}
	
	public static Set<NetworkAddress> neAddressesFromString(String neAddressesString) {
		Set<String> addrStrings = setFromString(neAddressesString);
		// A null result from setFromString is passed on as null rather than as an empty set.
		if(addrStrings == null) {
			return null;
		}
		
		Set<NetworkAddress> neAddresses = new HashSet<NetworkAddress>();
		for(String addrString : addrStrings) {
			String[] parts = addrString.split(TYPE_ADDRESS_SEPARATOR);
			// Only entries that split into exactly two pieces are kept; "a~b~c" gives three pieces
			// and is skipped without error.
			if(parts.length == 2) {
				NetworkAddress addr = new NetworkAddress();
				if(!NULL_VALUE.equals(parts[0])) {
					addr.setAddressType(parts[0]);
				}
				if(!NULL_VALUE.equals(parts[1])) {
					addr.setAddress(parts[1]);
				}
				neAddresses.add(addr);
			}
		}
		return neAddresses;
	}
	
	public static String networkLayersToString(List<String> layers) {
		return collectionToString(layers);
	}
	
	public static List<String> networkLayersFromString(String layersString) {
		return listFromString(layersString);
	}
}
