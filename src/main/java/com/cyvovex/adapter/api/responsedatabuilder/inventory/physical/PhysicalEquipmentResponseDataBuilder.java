package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.PhysicalInventoryResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the builders of one physical inventory object (managed element, equipment, port, protection group).
 * It holds the object's {@link PhysicalInventoryResponseData} and, optionally, its raw attributes, and turns
 * both into the object's raw-attribute resource ({@link #getResourceResponseData()}).
 * The native name of the object is the user label of its response data.
 */
public abstract class PhysicalEquipmentResponseDataBuilder extends ResponseDataBuilder {

	/**
	 * The config resource subtype used when the response data has none.
	 */
	protected static final String CONFIG_SUBTYPE_NA = "N/A";

	private PhysicalInventoryResponseData responseData;

	private RawAttrsResponseData rawResponseData;

	/**
	 * Creates a builder without response data; it is set later with {@link #setResponseData}.
	 */
	public PhysicalEquipmentResponseDataBuilder() {
		super();
	}

	/**
	 * Creates a builder working on the given response data.
	 * 
	 * @param responseData the response data of the physical object
	 */
	public PhysicalEquipmentResponseDataBuilder(PhysicalInventoryResponseData responseData) {
		super();
		this.responseData = responseData;
	}

	public PhysicalInventoryResponseData getResponseData() {
		return responseData;
	}

	protected void setResponseData(PhysicalInventoryResponseData responseData) {
		this.responseData = responseData;
	}

	/**
	 * @return the raw attributes of the object, or null if none were set
	 */
	public RawAttrsResponseData getRawResponseData() {
		return rawResponseData;
	}

	public void setRawResponseData(RawAttrsResponseData rawResponseData) {
		this.rawResponseData = rawResponseData;
	}

	/**
	 * @return the native name of the object, i.e. the user label of its response data
	 */
	public String getNativeName() {
		// A builder without response data has no native name, so this returns null rather than
		// failing.
		return responseData == null ? null : responseData.getUserLabel();
	}

	public void setNativeName(String nativeName) {
		// Requires response data. A builder made with the no-argument constructor must call
		// setResponseData first. Subclasses that keep the name elsewhere override both methods.
		responseData.setUserLabel(nativeName);
	}

	/**
	 * Builds the raw-attribute resource describing this object.
	 * 
	 * @return the resource response data
	 */
	public abstract RawAttrsResourceResponseData getResourceResponseData();

	/**
	 * The raw-attribute resource of this object, as a one-element list.
	 */
	@Override
	public List<RawAttrsResourceResponseData> getRawAttrsResponseData() {
		// Capacity 1 because the list always holds exactly this object's resource.
		List<RawAttrsResourceResponseData> respDataList = new ArrayList<RawAttrsResourceResponseData>(1);
		respDataList.add(getResourceResponseData());
		return respDataList;
	}

	/**
	 * Builds the resource common to all physical objects: id from the full id and the resource type, instance id,
	 * native name, config subtype (default "N/A"), parent, raw attributes, and the USER_LABEL / NATIVE_NAME
	 * normalized attributes. Subclasses add their own normalized attributes.
	 * 
	 * @param resourceType the resource type of this object
	 * @param parentResourceId the parent resource, null for the managed element
	 * @return the resource response data
	 */
	protected RawAttrsResourceResponseData getResourceResponseData(ResourceType resourceType,
		ResourceMinimalId parentResourceId) {

		// Response data must be set; its full id supplies the entity id and type of the resource
		// id.
		PhysicalInventoryResponseData data = getResponseData();
		ResourceId resourceId = new ResourceId(data.getFullId().getInventoryId(), resourceType.getLabel());
		RawAttrsResourceResponseData resourceResponseData = new RawAttrsResourceResponseData(resourceId);

		if (data.getInstanceId() != null) {
			resourceResponseData.setInstanceId(data.getInstanceId());
		}
		String nativeName = getNativeName();
		if (nativeName != null) {
			resourceResponseData.setNativeName(nativeName);
		}
		String configSubtype = data.getConfigResourceSubtype();
		// Falls back to "N/A", so the config subtype is never null.
		resourceResponseData.setConfigResourceSubType(configSubtype != null ? configSubtype : CONFIG_SUBTYPE_NA);
		if (parentResourceId != null) {
			resourceResponseData.setParentId(parentResourceId);
		}

		// Attributes from the raw response data go in first, then any collected on this builder
		// itself; both sources are kept.
		if (rawResponseData != null) {
			resourceResponseData.addRawAttrs(rawResponseData.getAllRawAttrs());
		}
		if (!getRawAttrs().isEmpty()) {
			resourceResponseData.addRawAttrs(getRawAttrs());
		}

		if (data.getUserLabel() != null) {
			resourceResponseData.addNormalizedAttr(NormalizedAttribute.USER_LABEL.getLabel(), data.getUserLabel());
		}
		// With the base getNativeName this equals the user label, so both attributes carry the
		// same text. A subclass overriding getNativeName can make them differ.
		if (nativeName != null) {
			resourceResponseData.addNormalizedAttr(NormalizedAttribute.NATIVE_NAME.getLabel(), nativeName);
		}

		return resourceResponseData;
	}
}
