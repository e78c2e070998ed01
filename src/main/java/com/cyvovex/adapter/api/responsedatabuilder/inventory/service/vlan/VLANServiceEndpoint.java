/*
 * Models one endpoint of a VLAN service as input to VLANServiceBuilder, which reads its stacked
 * CTPs, local XCons, TTPs, QoS mappings and control-protocol processings once, in its constructor.
 * Subclasses must supply the CTP stack and may override the local XCon and TTP methods, whose
 * defaults contribute nothing. The constants build the entity-type names for CTPs, TTPs and local
 * XCons, with a "-1" suffix marking the inner level. The setters must be called before the
 * endpoint is handed to the builder, because the builder copies the lists at construction and
 * later replacements are not picked up.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.ControlProtocolProcessingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.ControlProtocolProcessingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingBuilder;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * 
 * A class representing a single tagged VLAN service endpoint
 *
 */
public abstract class VLANServiceEndpoint {

	protected static final String LOCAL_A_POSTFIX = "-A";
	protected static final String LOCAL_Z_POSTFIX = "-Z";
	
	/**
	 * The A-side CTP prefix is also the entity type for endpoint IDs made by createEndpointId.
	 */
	protected static final String CTP_ENTITY_TYPE_PREFIX = XConServiceType.VLAN_SERVICE.toString() + LOCAL_A_POSTFIX;
	protected static final String CTP_ENTITY_TYPE_PREFIX_Z = XConServiceType.VLAN_SERVICE.toString() + LOCAL_Z_POSTFIX;
	
	protected static final String SHARED_CTP_ENTITY_TYPE = XConServiceType.VLAN_SERVICE.toString() + LOCAL_Z_POSTFIX + "-SHARED";
	protected static final String SHARED_CTP_ENTITY_TYPE_OUTER = SHARED_CTP_ENTITY_TYPE;
	protected static final String SHARED_CTP_ENTITY_TYPE_INNER = SHARED_CTP_ENTITY_TYPE + "-1";
	protected static final String CTP_ENTITY_TYPE_OUTER = CTP_ENTITY_TYPE_PREFIX;
	protected static final String CTP_ENTITY_TYPE_INNER = CTP_ENTITY_TYPE_PREFIX + "-1";

	protected static final String TTP_ENTITY_TYPE = XConServiceType.VLAN_SERVICE.toString();
	protected static final String TTP_ENTITY_TYPE_OUTER = TTP_ENTITY_TYPE;
	protected static final String TTP_ENTITY_TYPE_INNER = TTP_ENTITY_TYPE + "-1";
	
	/**
	 * Shares its base with the builder's service XCon type, so local XCon types differ from it
	 * only by the "-LOCAL" suffix.
	 */
	protected static final String LOCAL_XCON_ENTITY_TYPE = VLANServiceBuilder.VLAN_ENTITY_TYPE + "-LOCAL";
	protected static final String LOCAL_XCON_ENTITY_TYPE_OUTER = LOCAL_XCON_ENTITY_TYPE;
	protected static final String LOCAL_XCON_ENTITY_TYPE_INNER = LOCAL_XCON_ENTITY_TYPE + "-1";
	
	
	
	protected EndpointHostData hostData;

	/**
	 * Despite its constant-style name, this is a per-instance value, starting as the same "N/A" as
	 * CONFIG_SUBTYPE_DEFAULT.
	 */
	protected String CONFIG_RESOURCE_SUBTYPE = "N/A";
	protected static final String CONFIG_SUBTYPE_DEFAULT = "N/A";
	
	protected List<QosMappingResponseData> qosMappings = new ArrayList<QosMappingResponseData>();
	
	protected List<ControlProtocolProcessingResponseData> controlProtocolProcessings = new ArrayList<ControlProtocolProcessingResponseData>();
	
	protected VLANServiceEndpoint(EndpointHostData hostData) {
		this.hostData = hostData;
	}
	
	public EndpointHostData getHostData() {
		return hostData;
	}
	
	/**
	 * Returns a new empty list by default; the builder appends whatever is returned to its
	 * supporting XCons.
	 */
	protected List<XConResponseData> getLocalXCons() {
		return new ArrayList<XConResponseData>();
	}

	protected List<TTPResponseData> getTTPs() {
		return new ArrayList<TTPResponseData>();
	}

	/**
	 * Must return a non-empty list, since the builder groups the n-th CTP of every endpoint into
	 * the n-th tag-level XCon, so the order of the list matters.
	 */
	protected abstract List<CTPResponseData> getStackedCTPs();


	/**
	 * Returns the stored list itself, which the builder copies at construction.
	 */
	protected List<QosMappingResponseData> getQosMappings() {
		return qosMappings;
	}


	/**
	 * Replaces any earlier mappings and converts each builder right away; a null list is rejected,
	 * and a null element fails with a NullPointerException.
	 */
	public void setQosMappings(List<QosMappingBuilder> qosMappings) {
		Validate.notNull(qosMappings);
		this.qosMappings = new ArrayList<QosMappingResponseData>(qosMappings.size());
		for (QosMappingBuilder builder : qosMappings) {
			this.qosMappings.add(builder.getQosMappingResponseData());
		}
	}
	

	protected List<ControlProtocolProcessingResponseData> getControlProtocolProcessings() {
		return controlProtocolProcessings;
	}


	public void setControlProtocolProcessings(List<ControlProtocolProcessingBuilder> controlProtocolProcessings) {
		Validate.notNull(controlProtocolProcessings);
		this.controlProtocolProcessings = new ArrayList<ControlProtocolProcessingResponseData>(controlProtocolProcessings.size());
		for (ControlProtocolProcessingBuilder builder : controlProtocolProcessings) {
			this.controlProtocolProcessings.add(builder.getControlProtocolProcessingResponseData());
		}
	}

	
	/**
	 * Only the VLAN entity id of the given full id is used; the type comes from
	 * CTP_ENTITY_TYPE_PREFIX.
	 */
	public static VLANServiceEndpointIdBuilder createEndpointId(VLANFullId tagVLANId) {
		return new VLANServiceEndpointIdBuilder(tagVLANId.vlanEntityId);
	}

	/**
	 * No check is made, so null replaces the "N/A" default.
	 */
	public void setConfigResourceSubType(String subType) {
		CONFIG_RESOURCE_SUBTYPE = subType;
	}

	public String getConfigResourceSubType() {
		return CONFIG_RESOURCE_SUBTYPE;
	}
	
}
