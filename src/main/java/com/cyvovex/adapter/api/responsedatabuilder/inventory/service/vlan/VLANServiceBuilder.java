/*
 * Assembles the inventory response for one VLAN service from a non-empty list of endpoints. The
 * constructor gathers each endpoint's local XCons, TTPs, QoS mappings and control-protocol
 * processings, and groups their stacked CTPs by position to make one multipoint, bidirectional
 * XCon per tag level. The level-0 XCon becomes the main xcon, and deeper levels join the
 * supporting XCons. The label and name setters update the main and supporting XCons together, and
 * getXConResponseData attaches the supporting XCons to the main one. The other getters hand out
 * copies of the gathered lists, and raw attributes add one facility entry per TTP.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.ControlProtocolProcessingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRPGResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConSource;
import com.cyvovex.oss.shared.type.XConType;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

public class VLANServiceBuilder extends ServiceResponseDataBuilder {

	private static final long serialVersionUID = 1L;

	/**
	 * Also the base of entity type names in the endpoint and service ID classes, so changing it
	 * renames those types too.
	 */
	protected static final String VLAN_ENTITY_TYPE = XConServiceType.VLAN_SERVICE.toString(); 
	
	/**
	 * Holds the endpoint-local XCons first, in endpoint order, then the generated XCons for tag
	 * levels 1 and up.
	 */
	protected List<XConResponseData> supportingXCons = new ArrayList<XConResponseData>();
	protected List<TTPResponseData> ttps = new ArrayList<TTPResponseData>();
	protected List<QosMappingResponseData> qosMappings = new ArrayList<QosMappingResponseData>();
	protected List<ControlProtocolProcessingResponseData> controlProtocolProcessings = new ArrayList<ControlProtocolProcessingResponseData>();
	/**
	 * Kept as the caller's list, not copied; getEndpoints returns this same reference.
	 */
	protected List<VLANServiceEndpoint> endpoints;
	
	public VLANServiceBuilder(String entityId, List<VLANServiceEndpoint> endpoints) {
		super(entityId);
		// Commons Lang throws IllegalArgumentException for a null or empty list.
		Validate.notEmpty(endpoints);
		this.endpoints = endpoints;
		
		// one list of A-ends per tag level: index i collects the i-th stacked CTP of every endpoint
		List<List<CTPResponseData>> aEndsPerXCon = new ArrayList<List<CTPResponseData>>();
		
		for (VLANServiceEndpoint endpoint : endpoints) {
			List<XConResponseData> xcons = endpoint.getLocalXCons();
			supportingXCons.addAll(xcons);
			
			ttps.addAll(endpoint.getTTPs());
			
			List<CTPResponseData> ctps = endpoint.getStackedCTPs();
			// A non-empty CTP stack for every endpoint guarantees that level 0 exists, so the
			// second loop always assigns this.xcon.
			Validate.notEmpty(ctps);
			
			for (int i=0; i<ctps.size(); i++) {
				// Because i grows by one, at most one new level is added per step. For example,
				// endpoint A with CTPs [A0, A1] and endpoint B with [B0] give [[A0, B0], [A1]], so
				// an endpoint with a shallower stack is simply absent from deeper levels.
				if (i+1 > aEndsPerXCon.size()) {
					aEndsPerXCon.add(new ArrayList<CTPResponseData>());
				}
				aEndsPerXCon.get(i).add(ctps.get(i));
			}
			
			qosMappings.addAll(endpoint.getQosMappings());
			controlProtocolProcessings.addAll(endpoint.getControlProtocolProcessings());
		}
		
		for (int i=0; i<aEndsPerXCon.size(); i++) {
			
			// Level 0 keeps VLAN_ENTITY_TYPE, while level 2, for example, becomes VLAN_ENTITY_TYPE
			// plus "_2"; all these XCons share entityId and differ only by type.
			String entityType = (i == 0 ? VLAN_ENTITY_TYPE : VLAN_ENTITY_TYPE + "_" + i);
			InventoryId xconId = new InventoryId(entityId, entityType);
			
			XConResponseData xcon = new XConResponseData(xconId, 
					XConServiceType.VLAN_SERVICE.toString(),
					XConType.MP_TO_MP,
					aEndsPerXCon.get(i));
			
			xcon.setDirection(XConDirection.BIDIRECTIONAL);
			xcon.setSource(XConSource.NORMAL);
			
			// The level-0 XCon is the service's main XCon, and every other level is reported only
			// as one of its supporting XCons.
			if (i == 0) {
				this.xcon = xcon;
			} else {
				supportingXCons.add(xcon);
			}
		}
	}
	
	public VLANServiceBuilder(String entityId, List<VLANServiceEndpoint> endpoints, String userLabel, Map<String,String> rawAttrs) {
		// The label setter needs the XCons built by the delegated constructor, so it must run
		// after that constructor, and a null label is rejected.
		this(entityId, endpoints);
		setUserLabel(userLabel);
		addRawAttrs(rawAttrs);
	}

	/**
	 * Applies to the main XCon and to every supporting one, including endpoint-local XCons;
	 * getUserLabel reads only the main XCon.
	 */
	public void setUserLabel(String userLabel) {
		Validate.notNull(userLabel);
		xcon.setUserLabel(userLabel);
		for (XConResponseData suppXCon : supportingXCons) {
			suppXCon.setUserLabel(userLabel);
		}
	}
	
	@Override
	public void setNativeName(String nativeName) {
		Validate.notNull(nativeName);
		xcon.setNativeName(nativeName);
		for (XConResponseData suppXCon : supportingXCons) {
			suppXCon.setNativeName(nativeName);
		}
	}
	
	public String getUserLabel() {
		return xcon.getUserLabel();
	}

	public List<VLANServiceEndpoint> getEndpoints() {
		return endpoints;
	}
	
	@Override
	protected List<XConResponseData> getXConResponseData() {
		List<XConResponseData> xcons = new ArrayList<XConResponseData>(supportingXCons.size() + 1);
		// Re-attaches the current supporting list on every call, so supporting XCons reach the
		// caller only through the single main XCon in the returned list.
		xcon.setSupportingXCons(supportingXCons);
		xcons.add(xcon);
		return xcons;
	}
	
	@Override
	protected List<TTPResponseData> getTTPResponseData() {
		// Returns a fresh copy, so callers can change the returned list without touching the
		// gathered TTPs.
		List<TTPResponseData> ttps = new ArrayList<TTPResponseData>(this.ttps.size());
		ttps.addAll(this.ttps);
		return ttps;
	}
	
	@Override
	protected List<UPSRPGResponseData> getUPSRPGResponseData() {
		// No protection groups are reported for VLAN services; each call returns a new empty list.
		List<UPSRPGResponseData> pgs = new ArrayList<UPSRPGResponseData>();
		return pgs;
	}
	
	@Override
	protected List<ControlProtocolProcessingResponseData> getControlProtocolProcessingResponseData() {
		List<ControlProtocolProcessingResponseData> processings = new ArrayList<ControlProtocolProcessingResponseData>(this.controlProtocolProcessings.size());
		processings.addAll(this.controlProtocolProcessings);
		return processings;
	}

	@Override
	protected List<QosMappingResponseData> getQosMappingResponseData() {
		List<QosMappingResponseData> mappings = new ArrayList<QosMappingResponseData>(this.qosMappings.size());
		mappings.addAll(this.qosMappings);
		return mappings;
	}
	
	@Override
	public List<RawAttrsResourceResponseData> getRawAttrsResponseData() {
		List<RawAttrsResourceResponseData> respDataList = super.getRawAttrsResponseData();
		// Appends one raw-attribute entry per gathered TTP after the parent class's entries,
		// typing both the TTP and its parent as FACILITY resources.
		for(TTPResponseData ttp : ttps) {
			InventoryFullId ttpId = ttp.getFullId();
			ResourceId ttpResourceId = new ResourceId(ttpId.getEntityId(), ttpId.getEntityType(), ResourceType.FACILITY.getLabel());
			RawAttrsResourceResponseData ttpRawData = new RawAttrsResourceResponseData(ttpResourceId);
			ttpRawData.setInstanceId(ttp.getInstanceId());
			ttpRawData.setNativeName(ttp.getNativeName());
			// A null subtype leaves the entry's own default untouched.
			if(ttp.getConfigResourceSubtype() != null) {
				ttpRawData.setConfigResourceSubType(ttp.getConfigResourceSubtype());
			}
			InventoryMinimalId parentId = ttp.getParentId();
			ResourceMinimalId ttpParentId = new ResourceMinimalId(parentId.getEntityId(), parentId.getEntityType(), ResourceType.FACILITY.getLabel());
			ttpRawData.setParentId(ttpParentId);
			respDataList.add(ttpRawData);
		}
		return respDataList;
	}
}
