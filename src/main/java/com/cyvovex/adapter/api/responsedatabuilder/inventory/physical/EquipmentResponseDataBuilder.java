/*
 * Abstract base for equipment builders whose response data is an EquipmentResponseData. Each
 * accessor casts the inherited getResponseData() to that type and reads or writes one field on it.
 * Setters reject null through commons-lang Validate.notNull, which throws
 * IllegalArgumentException, so this builder cannot clear a field. getResourceResponseData takes
 * the superclass result for a given type and parent and appends a normalized attribute for each
 * field that is set, including the combined state text and separate admin and oper state labels.
 * If getResponseData returns any other type, every accessor here throws ClassCastException.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentResponseData;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.Date;

import org.apache.commons.lang.Validate;

public abstract class EquipmentResponseDataBuilder extends PhysicalEquipmentResponseDataBuilder {

	/**
	 * Whatever response data the superclass supplies must be an EquipmentResponseData for the
	 * casts below to succeed.
	 */
	public EquipmentResponseDataBuilder() {
		super();
	}

	public EquipmentResponseDataBuilder(EquipmentResponseData responseData) {
		super(responseData);
	}

	/**
	 * There is no null check on the way out, so this returns null when the state was never set.
	 */
	public StateResponseData getStateData() {
		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		return responseData.getStateData();
	}

	public void setStateData(StateResponseData stateData) {
		// A null argument throws IllegalArgumentException before the response data is touched, so
		// a rejected call changes nothing.
		Validate.notNull(stateData);

		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		responseData.setStateData(stateData);
	}

	public String getClei() {
		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		return responseData.getClei();
	}

	public void setClei(String clei) {
		Validate.notNull(clei);

		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		responseData.setClei(clei);
	}

	public String getFirmwareVersion() {
		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		return responseData.getFirmwareVersion();
	}

	public void setFirmwareVersion(String firmwareVersion) {
		Validate.notNull(firmwareVersion);

		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		responseData.setFirmwareVersion(firmwareVersion);
	}

	public String getHardwareVersion() {
		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		return responseData.getHardwareVersion();
	}

	public void setHardwareVersion(String hardwareVersion) {
		Validate.notNull(hardwareVersion);

		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		responseData.setHardwareVersion(hardwareVersion);
	}

	public Date getManufactureDate() {
		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		return responseData.getManufactureDate();
	}

	/**
	 * The Date is stored as passed in. Only the resource output turns it into epoch milliseconds.
	 */
	public void setManufactureDate(Date manufactureDate) {
		Validate.notNull(manufactureDate);

		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		responseData.setManufactureDate(manufactureDate);
	}

	public String getPartNumber() {
		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		return responseData.getPartNumber();
	}

	public void setPartNumber(String partNumber) {
		Validate.notNull(partNumber);

		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		responseData.setPartNumber(partNumber);
	}

	public String getSerialNumber() {
		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		return responseData.getSerialNumber();
	}

	public void setSerialNumber(String serialNumber) {
		Validate.notNull(serialNumber);

		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		responseData.setSerialNumber(serialNumber);
	}

	public String getVendor() {
		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		return responseData.getVendor();
	}

	public void setVendor(String vendor) {
		Validate.notNull(vendor);

		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();
		responseData.setVendor(vendor);
	}

	/**
	 * The type and parent are passed straight to the superclass, and this method only adds
	 * normalized attributes to that result. Each attribute is added only when its field is
	 * non-null, so an unset field is left out rather than written as an empty value.
	 */
	@Override
	protected RawAttrsResourceResponseData getResourceResponseData(
		ResourceType resourceType, ResourceMinimalId parentResourceId) {

		RawAttrsResourceResponseData resourceResponseData =
			super.getResourceResponseData(resourceType, parentResourceId);

		EquipmentResponseData responseData = (EquipmentResponseData) getResponseData();

		if (responseData.getClei() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.CLEI.getLabel(), responseData.getClei());
		}
		if (responseData.getFirmwareVersion() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.FW_VERSION.getLabel(), responseData.getFirmwareVersion());
		}
		if (responseData.getHardwareVersion() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.HW_VERSION.getLabel(), responseData.getHardwareVersion());
		}
		// The date is written as epoch milliseconds in decimal text. For example, a Date one
		// second after the epoch yields "1000".
		if (responseData.getManufactureDate() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.MANUFACTURE_DATE.getLabel(),
				Long.toString(responseData.getManufactureDate().getTime()));
		}
		if (responseData.getPartNumber() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.PART_NUMBER.getLabel(), responseData.getPartNumber());
		}
		if (responseData.getSerialNumber() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.SERIAL_NUMBER.getLabel(), responseData.getSerialNumber());
		}
		if (responseData.getVendor() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.VENDOR.getLabel(), responseData.getVendor());
		}
		// The combined state text is added whenever state data exists, even if both of its states
		// are null.
		if (responseData.getStateData() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.STATE_DATA.getLabel(),
				StateResponseData.stateDataToString(responseData.getStateData()));
		}
		// Admin and oper states are checked separately, so either one can appear without the
		// other.
		if (responseData.getStateData() != null
			&& responseData.getStateData().getAdministrativeState() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.ADMIN_STATE.getLabel(),
				responseData.getStateData().getAdministrativeState().getLabel());
		}
		if (responseData.getStateData() != null
			&& responseData.getStateData().getOperationalState() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.OPER_STATE.getLabel(),
				responseData.getStateData().getOperationalState().getLabel());
		}

		return resourceResponseData;
	}
}
