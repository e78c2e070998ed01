/*
 * A mutable address type and address, both null until set; equality and hash use both fields, and
 * two nulls count as equal.
 */
package com.cyvovex.shared.type.inventory;

import java.io.Serializable;

/**
 * An address of a network element together with its type (e.g. "IPv4", "OSI").
 */
public class NetworkAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	private String addressType;
	private String address;

	public NetworkAddress() {
	}

	public String getAddressType() {
		return addressType;
	}

	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	@Override
	public String toString() {
		// Unset fields print as "null", so a new address gives null:null.
		return addressType + ":" + address;
	}

	@Override
	public int hashCode() {
		// A null field adds 0, in line with equals treating two nulls as equal.
		return 31 * (addressType == null ? 0 : addressType.hashCode()) + (address == null ? 0 : address.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		// Since the setters change the fields used here, change an address only while it is not
		// held in a hash set or map.
		if (!(obj instanceof NetworkAddress)) {
			return false;
		}
		NetworkAddress other = (NetworkAddress) obj;
		return (addressType == null ? other.addressType == null : addressType.equals(other.addressType))
				&& (address == null ? other.address == null : address.equals(other.address));
	}
}
