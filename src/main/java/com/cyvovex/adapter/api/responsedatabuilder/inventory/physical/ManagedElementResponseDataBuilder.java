/*
 * Final builder for a managed element's response data. It overrides getResponseData to narrow the
 * inherited result to ManagedElementResponseData, so the accessors need no casts of their own.
 * Object setters reject null through commons-lang Validate, while the coordinate setters take a
 * primitive double and so cannot receive null. getResourceResponseData asks the superclass for an
 * ME resource with a null parent and then adds a normalized attribute for each field that is not
 * null. The managed element type is a string, set only through a constructor.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.ManagedElementResponseData;
import com.cyvovex.shared.extension.type.inventory.ManagedElementType;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.type.inventory.NetworkAddress;

import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.Validate;

public final class ManagedElementResponseDataBuilder extends PhysicalEquipmentResponseDataBuilder {

	public ManagedElementResponseDataBuilder() {
		super();
	}

	public ManagedElementResponseDataBuilder(ManagedElementResponseData responseData) {
		super(responseData);
	}

	/**
	 * The type is stored as its toString() text, and a null type throws NullPointerException here.
	 */
	public ManagedElementResponseDataBuilder(ManagedElementType managedElementType) {
		super(new ManagedElementResponseData(managedElementType.toString()));
	}

	public String getManagedElementType() {
		ManagedElementResponseData responseData = getResponseData();
		return responseData.getManagedElementType();
	}

	public StateResponseData getStateData() {
		ManagedElementResponseData responseData = getResponseData();
		return responseData.getStateData();
	}

	public void setStateData(StateResponseData stateData) {
		Validate.notNull(stateData);

		ManagedElementResponseData responseData = getResponseData();
		responseData.setStateData(stateData);
	}

	public Set<NetworkAddress> getNeAddresses() {
		ManagedElementResponseData responseData = getResponseData();
		return responseData.getNeAddresses();
	}

	public void setNeAddresses(Set<NetworkAddress> neAddresses) {
		// noNullElements throws IllegalArgumentException for a null set or a null element. An
		// empty set is accepted.
		Validate.noNullElements(neAddresses);

		ManagedElementResponseData responseData = getResponseData();
		responseData.setNeAddresses(neAddresses);
	}

	public String getClli() {
		ManagedElementResponseData responseData = getResponseData();
		return responseData.getClli();
	}

	public void setClli(String clli) {
		Validate.notNull(clli);

		ManagedElementResponseData responseData = getResponseData();
		responseData.setClli(clli);
	}

	public String getLocation() {
		ManagedElementResponseData responseData = getResponseData();
		return responseData.getLocation();
	}

	public void setLocation(String location) {
		Validate.notNull(location);

		ManagedElementResponseData responseData = getResponseData();
		responseData.setLocation(location);
	}

	public Date getManufactureDate() {
		ManagedElementResponseData responseData = getResponseData();
		return responseData.getManufactureDate();
	}

	public void setManufactureDate(Date manufactureDate) {
		Validate.notNull(manufactureDate);

		ManagedElementResponseData responseData = getResponseData();
		responseData.setManufactureDate(manufactureDate);
	}

	/**
	 * The getter returns a Double that is null until a coordinate is set.
	 */
	public Double getXCoordinate() {
		ManagedElementResponseData responseData = getResponseData();
		return responseData.getXCoordinate();
	}

	/**
	 * The primitive argument is boxed when stored. For example, 12.5 is read back as 12.5 and
	 * rendered as "12.5".
	 */
	public void setXCoordinate(double xCoordinate) {
		ManagedElementResponseData responseData = getResponseData();
		responseData.setXCoordinate(xCoordinate);
	}

	public Double getYCoordinate() {
		ManagedElementResponseData responseData = getResponseData();
		return responseData.getYCoordinate();
	}

	public void setYCoordinate(double yCoordinate) {
		ManagedElementResponseData responseData = getResponseData();
		responseData.setYCoordinate(yCoordinate);
	}

	/**
	 * If the inherited data is not a ManagedElementResponseData, this cast, and so every accessor
	 * in this class, throws ClassCastException.
	 */
	@Override
	public ManagedElementResponseData getResponseData() {
		return (ManagedElementResponseData) super.getResponseData();
	}

	@Override
	public RawAttrsResourceResponseData getResourceResponseData() {
		// The parent is null, whereas a protection group names the managed element as its parent.
		RawAttrsResourceResponseData resourceResponseData =
			super.getResourceResponseData(ResourceType.ME, null);

		ManagedElementResponseData responseData = getResponseData();

		if (responseData.getClli() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.CLLI.getLabel(), responseData.getClli());
		}
		if (responseData.getLocation() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.LOCATION.getLabel(), responseData.getLocation());
		}
		// The value is the string given to the constructor, such as a ManagedElementType's
		// toString() text, and is not validated here.
		if (responseData.getManagedElementType() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.ME_TYPE.getLabel(), responseData.getManagedElementType());
		}
		if (responseData.getXCoordinate() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.X_COORDINATE.getLabel(),
				responseData.getXCoordinate().toString());
		}
		if (responseData.getYCoordinate() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.Y_COORDINATE.getLabel(),
				responseData.getYCoordinate().toString());
		}
		// The date is written in epoch milliseconds, the same way the equipment builder writes it.
		if (responseData.getManufactureDate() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.MANUFACTURE_DATE.getLabel(),
				Long.toString(responseData.getManufactureDate().getTime()));
		}
		// An empty address set still passes this check and is rendered through
		// neAddressesToString.
		if (responseData.getNeAddresses() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.NE_ADDRESSES.getLabel(),
				ManagedElementResponseData.neAddressesToString(
					responseData.getNeAddresses()));
		}
		// Only the combined state text is written here. Unlike the equipment builder, no separate
		// admin or oper attribute is added.
		if (responseData.getStateData() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.STATE_DATA.getLabel(),
				StateResponseData.stateDataToString(responseData.getStateData()));
		}

		return resourceResponseData;
	}
}
