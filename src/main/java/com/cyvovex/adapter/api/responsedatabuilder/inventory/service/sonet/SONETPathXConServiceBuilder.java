/*
 * Builds the inventory response data for one SONET path cross-connect from lists of A-end and
 * Z-end endpoints at a given rate. The constructor and every setter call rebuildResponseDatas,
 * which clears and regenerates three things: the inherited xcon record, the path TTPs created for
 * VT and monitor-only STS endpoints, and the UPSR protection groups for any side that has two
 * endpoints. The cross-connect type comes from the direction and the endpoint counts. Once xcon
 * exists, its id is reused on later rebuilds. The overridden getters hand copies of these results
 * to the base class, and the raw-attribute getter adds one facility record for each generated TTP.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.ControlProtocolProcessingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRPGMResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRPGResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConSource;
import com.cyvovex.oss.shared.type.XConType;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

public class SONETPathXConServiceBuilder extends ServiceResponseDataBuilder {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Leading part of every cross-connect entity type built by buildXConEntityType, which
	 * SONETPathXConServiceIdBuilder also uses.
	 */
	protected static final String XCON_ENTITY_TYPE_PREFIX = XConServiceType.SONET_PATH_XCON_SERVICE.toString();
	public static final String UPSR_ENTITY_TYPE = "UPSR";

	/**
	 * Both lists are emptied and refilled on every rebuild, so their contents always match the
	 * current builder attributes.
	 */
	protected List<UPSRPGResponseData> upsrPGs = new ArrayList<UPSRPGResponseData>();
	protected List<TTPResponseData> ttps = new ArrayList<TTPResponseData>();
	
	// Builder attributes
	private List<Endpoint> aEnds;
	private List<Endpoint> zEnds;
	private SONETNetworkLayerOrRate rate;
	/**
	 * These initial values are assigned again in the constructor before the first rebuild.
	 */
	private XConDirection direction = XConDirection.BIDIRECTIONAL;
	private XConSource source = XConSource.NORMAL;
	private String userLabel = null;
	private boolean fixed = false;
	private static final String SUB_TYPE_DEFAULT = "N/A";
	/**
	 * Null sentinel passed as the terminating TTP id of plain CTPs.
	 */
	protected static final InventoryMinimalId NO_SONET_PATH_TTP = null;



	/**
	 * Builder for SONET_PATH_XCON_SERVICE. 
	 * Default values are: 
	 * - direction: BIDIRECTIONAL
	 * - source: NORMAL
	 * - fixed: false
	 * - NO user_label.
	 * @param entityId
	 * @param aEnds
	 * @param zEnds
	 * @param rate
	 */
	public SONETPathXConServiceBuilder(String entityId, 
									   List<Endpoint> aEnds,
									   List<Endpoint> zEnds, 
									   SONETNetworkLayerOrRate rate) {
		super(entityId);
		this.aEnds = aEnds;
		this.zEnds = zEnds;
		this.rate = rate;
		this.direction = XConDirection.BIDIRECTIONAL;
		this.source = XConSource.NORMAL;
		this.fixed = false;
		this.userLabel = null;
		// Builds at once so the getters have data right after construction; Validate.notEmpty
		// throws IllegalArgumentException if either endpoint list is null or empty.
		rebuildResponseDatas();
		
	}

	private void rebuildResponseDatas() {		
		// Cleared first so that a rebuild triggered by a setter does not append a second copy of
		// each TTP or protection group.
		upsrPGs.clear();
		ttps.clear();
		
		Validate.notEmpty(aEnds);
		Validate.notEmpty(zEnds);

		List<CTPResponseData> aCTPs = new ArrayList<CTPResponseData>(aEnds.size());
		for (Endpoint aEnd : aEnds) {
			// can be either sts or vt end points
			CTPResponseData ctp = null;
			// Only STS endpoints carry a monitor-only flag; VT endpoints keep false here.
			Boolean monitorOnly = false;
			if (aEnd instanceof STSEndpoint) {
				STSEndpoint stsEndpoint = (STSEndpoint)aEnd;
				monitorOnly = stsEndpoint.getMonitorOnly();
			}
			// The VT check comes first. A VT endpoint always gets its own STS-1 path TTP, a
			// monitor-only STS endpoint gets a path TTP at the builder rate, and any other
			// endpoint becomes a plain CTP with no generated TTP.
			if (aEnd instanceof VTEndpoint) {
				// building a VT cross connection  
				TTPResponseData ttp = buildTTPResponseData((VTEndpoint)aEnd);
				ctp = buildCTPResponseData(ttp,(VTEndpoint)aEnd);
				ttps.add(ttp);
			} else if (monitorOnly) {
				// building a STS-Nc if aEnd is a monitor port
				TTPResponseData ttp = buildTTPResponseData((STSEndpoint)aEnd, rate);
				ttp.setMonitorOnly(true);
				ctp = buildCTPResponseData(ttp,(STSEndpoint)aEnd);
				ttps.add(ttp);
			} else {
				ctp = buildCTPResponseData(aEnd);
			}
			// An endpoint native name replaces the CTP's native name only when it is non-null.
			if (aEnd.getNativeName() != null) {
				ctp.setNativeName(aEnd.getNativeName());
			}
			aCTPs.add(ctp);
		}

		List<CTPResponseData> zCTPs = new ArrayList<CTPResponseData>(aEnds.size());
		// Mirrors the A-end loop so Z endpoints get the same TTP and CTP handling.
		for (Endpoint zEnd : zEnds) {
			// can be either sts or vt end points
			CTPResponseData ctp = null;
			Boolean monitorOnly = false;
			if (zEnd instanceof STSEndpoint) {
				STSEndpoint stsEndpoint = (STSEndpoint)zEnd;
				monitorOnly = stsEndpoint.getMonitorOnly();
			}
			if (zEnd instanceof VTEndpoint) {
				// building a VT cross connection  
				TTPResponseData ttp = buildTTPResponseData((VTEndpoint)zEnd);
				ctp = buildCTPResponseData(ttp,(VTEndpoint)zEnd);
				ttps.add(ttp);
			} else if (monitorOnly) {
				// building a STS-Nc if zEnd is a monitor port
				TTPResponseData ttp = buildTTPResponseData((STSEndpoint)zEnd, rate);
				ttp.setMonitorOnly(true);
				ctp = buildCTPResponseData(ttp,(STSEndpoint)zEnd);
				ttps.add(ttp);
			} else {
				ctp = buildCTPResponseData(zEnd);
			}
			if (zEnd.getNativeName() != null) {
				ctp.setNativeName(zEnd.getNativeName());
			}
			zCTPs.add(ctp);
		}

		// Only bidirectional cross-connects with one or two endpoints per side get a specific
		// type. For example, bidirectional with 2 A-ends and 1 Z-end gives ADD_DROP_A, while
		// unidirectional, or 3 endpoints on a side, stays OTHER.
		XConType type = XConType.OTHER;
		if (direction.equals(XConDirection.BIDIRECTIONAL)) {
			if (aEnds.size() == 1 && zEnds.size() == 1) {
				type = XConType.SIMPLE;
			} else if (aEnds.size() == 2 && zEnds.size() == 1) {
				type = XConType.ADD_DROP_A;
			} else if (aEnds.size() == 1 && zEnds.size() == 2) {
				type = XConType.ADD_DROP_Z;
			} else if (aEnds.size() == 2 && zEnds.size() == 2) {
				type = XConType.DOUBLE_ADD_DROP;
			}
		}
		// The STS-6c, 9c, 18c and 36c rates force OTHER whatever the counts, so no UPSR groups are
		// built for them.
		if (SONETNetworkLayerOrRate.STS6C_RATE.equals(rate) || 
				SONETNetworkLayerOrRate.STS9C_RATE.equals(rate) || 
				SONETNetworkLayerOrRate.STS18C_RATE.equals(rate) || 
				SONETNetworkLayerOrRate.STS36C_RATE.equals(rate)) {
			type = XConType.OTHER;
		}
		
		InventoryId id;
		// Reusing the existing id keeps the entity type from the first build. If a later
		// setDirection changes SIMPLE to OTHER, the record's type changes but its entity type
		// label does not.
		if (xcon != null) {
			id = xcon.getFullId().getInventoryId();
		} else {
			id = new InventoryId(entityId, buildXConEntityType(rate, type));
		}
		xcon = new XConResponseData(id, XConServiceType.SONET_PATH_XCON_SERVICE.toString(), type, aCTPs);
		if (userLabel != null) {
			xcon.setUserLabel(userLabel);
		}
		// Z ends, direction, source and fixed are applied after construction and are refreshed on
		// each rebuild.
		xcon.setZEnds(zCTPs);
		xcon.setDirection(direction);
		xcon.setSource(source);
		xcon.setFixed(fixed);

		// Each protection group is built from the side holding two CTPs; DOUBLE_ADD_DROP yields
		// one group per side.
		if (type.equals(XConType.ADD_DROP_A)) {
			upsrPGs.add(buildUPSRPG(aCTPs));
		} else if (type.equals(XConType.ADD_DROP_Z)) {
			upsrPGs.add(buildUPSRPG(zCTPs));
		} else if (type.equals(XConType.DOUBLE_ADD_DROP)) {
			upsrPGs.add(buildUPSRPG(aCTPs));
			upsrPGs.add(buildUPSRPG(zCTPs));
		}
	}

	
	/**
	 * Plain CTP used for non-monitor STS endpoints. The channel code fills both channel arguments,
	 * the endpoint's supporting TTP is copied when present, and the configuration sub-type falls
	 * back to "N/A".
	 */
	private CTPResponseData buildCTPResponseData(Endpoint endpoint) {
		
		CTPResponseData ctp = new CTPResponseData(endpoint.getId(), endpoint.getParentId(), endpoint.getMinimalEntityType(),
				endpoint.getChannel().code(), SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(), rate.toString(), endpoint.getChannel().code());
		if (endpoint.getUserLabel() != null) {
			ctp.setUserLabel(endpoint.getUserLabel());
		}
		if (endpoint.getSupportingTTPMinimalId() != null) {
			ctp.setSupportingTTPMinimalId(endpoint.getSupportingTTPMinimalId());
		}
		//Set Terminating TTP MinimalId to Null if the Endpoint is SONET Path
		ctp.setTerminatingTTPMinimalId(NO_SONET_PATH_TTP);
		String configSubType = endpoint.getConfigurationSubType();
		if (configSubType != null) {
			ctp.setConfigResourceSubtype(configSubType);
		} else {
			ctp.setConfigResourceSubtype(SUB_TYPE_DEFAULT);
		}

		return ctp;
	}
	
	/**
	 * VT CTP whose channel is the VT channel code and whose supporting TTP is the STS-1 path TTP
	 * generated for the same endpoint.
	 */
	private CTPResponseData buildCTPResponseData(TTPResponseData sonetPathTTP, VTEndpoint endpoint) {
		
		CTPResponseData ctp = new CTPResponseData(endpoint.getId(), endpoint.getParentId(), endpoint.getMinimalEntityType(),
				endpoint.getVTChannel().code(), SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(), rate.toString(), endpoint.getVTChannel().code());
		if (endpoint.getUserLabel() != null) {
			ctp.setUserLabel(endpoint.getUserLabel());
		}
		ctp.setSupportingTTPMinimalId(sonetPathTTP.getFullId());
		ctp.setTerminatingTTPMinimalId(null);
		String configSubType = endpoint.getConfigurationSubType();
		if (configSubType != null) {
			ctp.setConfigResourceSubtype(configSubType);
		} else {
			ctp.setConfigResourceSubtype(SUB_TYPE_DEFAULT);
		}

		return ctp;
	}

	/**
	 * Monitor-only STS CTP, supported by the path TTP generated at the builder rate.
	 */
	private CTPResponseData buildCTPResponseData(TTPResponseData sonetPathTTP, STSEndpoint endpoint) {
		
		CTPResponseData ctp = new CTPResponseData(endpoint.getId(), endpoint.getParentId(), endpoint.getMinimalEntityType(),
				endpoint.getChannel().code(), SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(), rate.toString(), endpoint.getChannel().code());
		if (endpoint.getUserLabel() != null) {
			ctp.setUserLabel(endpoint.getUserLabel());
		}
		ctp.setSupportingTTPMinimalId(sonetPathTTP.getFullId());
		ctp.setTerminatingTTPMinimalId(null);
		String configSubType = endpoint.getConfigurationSubType();
		if (configSubType != null) {
			ctp.setConfigResourceSubtype(configSubType);
		} else {
			ctp.setConfigResourceSubtype(SUB_TYPE_DEFAULT);
		}

		return ctp;
	}

	/**
	 * The path TTP is named after the VT endpoint's parent, the STS entity, with entity type
	 * "PATH-SONET-" plus the STS-1 rate string. It is always STS-1 and is supported by the LINE
	 * TTP of the endpoint's facility.
	 */
	private TTPResponseData buildTTPResponseData(VTEndpoint endpoint) {
		InventoryMinimalId sonetLineTTP = new InventoryMinimalId(MOType.TTP, endpoint.getFacilityEntityId(), "LINE");
		String ttpRateString = SONETNetworkLayerOrRate.STS1_RATE.toString();
		String entityType = "PATH-SONET-"+ttpRateString;
		TTPResponseData ttp = new TTPResponseData(
				new InventoryId(endpoint.getParentEntityId(), entityType),
				sonetLineTTP, "PATH", endpoint.getChannel().code(), SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(), ttpRateString);
		ttp.setSupportingTTPId(sonetLineTTP);
		ttp.setChannel(endpoint.getSTSChannel().code());
		if (endpoint.getUserLabel() != null) {
			ttp.setUserLabel(endpoint.getUserLabel());
		}
		ttp.setConfigResourceSubtype(SUB_TYPE_DEFAULT);

		return ttp;
	}

	/**
	 * Build sonet path TTP response for the STS endpoint at the given rate,
	 * supported by the endpoint's sonet line TTP.
	 * @param endpoint
	 * @param rate
	 */
	private TTPResponseData buildTTPResponseData(STSEndpoint endpoint, SONETNetworkLayerOrRate rate) {
		// Unlike the VT case, this TTP is named after the STS endpoint's own entity id and uses
		// the rate passed in.
		InventoryMinimalId sonetLineTTP = new InventoryMinimalId(MOType.TTP, endpoint.getFacilityEntityId(), "LINE");
		String ttpRateString = rate.toString();
		String entityType = "PATH-SONET-"+ttpRateString;
		TTPResponseData ttp = new TTPResponseData(
				new InventoryId(endpoint.getEntityId(), entityType),
				sonetLineTTP, "PATH", endpoint.getChannel().code(), SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(), ttpRateString);
		ttp.setSupportingTTPId(sonetLineTTP);
		ttp.setChannel(endpoint.getChannel().code());
		if (endpoint.getUserLabel() != null) {
			ttp.setUserLabel(endpoint.getUserLabel());
		}
		ttp.setConfigResourceSubtype(SUB_TYPE_DEFAULT);

		return ttp;
	}

	/**
	 * Needs at least two CTPs and uses only the first two. For CTP ids "a1" and "a2", the group id
	 * is "a1,a2", with member "1" for a1 and member "2" for a2, each pointing at its CTP.
	 */
	private UPSRPGResponseData buildUPSRPG(List<CTPResponseData> ctps) {
	
		List<UPSRPGMResponseData> members = new ArrayList<UPSRPGMResponseData>(2);

		String ctpId1 = ctps.get(0).getFullId().getInventoryId().getEntityId();
		String ctpId2 = ctps.get(1).getFullId().getInventoryId().getEntityId();
		
		// pg identifier is the id1 and id2 separated by ","
		String pgEntityId = ctpId1+","+ctpId2;
	
		InventoryMinimalId pgId = new InventoryMinimalId(MOType.PROTECTION_GROUP, pgEntityId, UPSR_ENTITY_TYPE);

		members.add(new UPSRPGMResponseData(
				new InventoryId(ctpId1, UPSR_ENTITY_TYPE),
				pgId, "1", new InventoryMinimalId(MOType.CTP, ctpId1)));
		members.add(new UPSRPGMResponseData(
				new InventoryId(ctpId2, UPSR_ENTITY_TYPE),
				pgId, "2", new InventoryMinimalId(MOType.CTP, ctpId2)));
		
		// The protection group's parent is the managed element itself.
		return new UPSRPGResponseData(new InventoryId(pgEntityId, UPSR_ENTITY_TYPE), InventoryMinimalId.MANAGED_ELEMENT_ID, members);
	}

	protected static String buildXConEntityType(SONETNetworkLayerOrRate rate, XConType type) {
		// Joins the prefix, the rate string and the type label with hyphens, so the same rate and
		// type always give the same entity type.
		StringBuffer entityType = new StringBuffer(XCON_ENTITY_TYPE_PREFIX);
		entityType.append("-").append(rate.toString()).append("-").append(type.getLabel());
		return entityType.toString();
	}
	
	/**
	 * Every setter triggers a full rebuild, so setting several attributes rebuilds once per call.
	 */
	public void setFixed(boolean fixed) {
		this.fixed = fixed;
		rebuildResponseDatas();
	}

	public void setDirection(XConDirection direction) {
		this.direction = direction;
		rebuildResponseDatas();
	}

	public void setSource(XConSource source) {
		this.source = source;
		rebuildResponseDatas();
	}

	public void setUserLabel(String userLabel) {
		this.userLabel = userLabel;
		rebuildResponseDatas();
	}
	
	@Override
	protected List<XConResponseData> getXConResponseData() {
		// Always a one-element list holding the current xcon.
		List<XConResponseData> xcons = new ArrayList<XConResponseData>(1);
		xcons.add(this.xcon);
		return xcons;
	}
	
	@Override
	protected List<TTPResponseData> getTTPResponseData() {
		// Returns a copy so callers cannot change the builder's own list.
		List<TTPResponseData> _ttps = new ArrayList<TTPResponseData>();
		_ttps.addAll(ttps);
		return _ttps;
	}
	
	@Override
	protected List<UPSRPGResponseData> getUPSRPGResponseData() {
		List<UPSRPGResponseData> pgs = new ArrayList<UPSRPGResponseData>();
		pgs.addAll(upsrPGs);		
		return pgs;
	}
	
	@Override
	protected List<QosMappingResponseData> getQosMappingResponseData() {
		// This cross-connect produces no QoS mappings, so the list is always empty.
		List<QosMappingResponseData> mappings = new ArrayList<QosMappingResponseData>();
		return mappings;
	}
	
	@Override
	protected List<ControlProtocolProcessingResponseData> getControlProtocolProcessingResponseData() {
		// No control protocol processing is produced, so the list is always empty.
		List<ControlProtocolProcessingResponseData> processings = new ArrayList<ControlProtocolProcessingResponseData>();
		return processings;
	}
	
	@Override
	public List<RawAttrsResourceResponseData> getRawAttrsResponseData() {
		// Appends one FACILITY raw-data record per generated TTP to the base list; its parent is
		// the TTP's parent, the facility LINE TTP.
		List<RawAttrsResourceResponseData> respDataList =  super.getRawAttrsResponseData();
		for (TTPResponseData ttp : this.ttps) {
			InventoryFullId ttpId = ttp.getFullId();
		    ResourceId ttpResourceId = new ResourceId(ttpId.getEntityId(), 
		    		ttpId.getEntityType(), ResourceType.FACILITY.getLabel());
		    RawAttrsResourceResponseData ttpRawData = new RawAttrsResourceResponseData(ttpResourceId);
		    ttpRawData.setInstanceId(ttp.getInstanceId());
		    ttpRawData.setNativeName(ttp.getNativeName());
		    
		    if (ttp.getConfigResourceSubtype() != null) {
		    	ttpRawData.setConfigResourceSubType(ttp.getConfigResourceSubtype());
		    }
		    
		    InventoryMinimalId parentId = ttp.getParentId();
		    ResourceMinimalId ttpParentId = new ResourceMinimalId(
		    			parentId.getEntityId(), parentId.getEntityType(), ResourceType.FACILITY.getLabel());
		    		
		    ttpRawData.setParentId(ttpParentId);
		    
		    respDataList.add(ttpRawData);
		}
		return respDataList;
	}
	@Override
	protected Map<String, Map<String, String>> getEndpointRawData(){
		// Keyed by endpoint entity id; if an A-end and a Z-end share an id, the Z-end raw
		// attributes replace the A-end ones.
		Map<String,Map<String,String>> rawDataMap = new HashMap<String, Map<String,String>>();
		for (Endpoint endpoint: aEnds){
			rawDataMap.put(endpoint.getId().getEntityId(), endpoint.getRawAttrs());
		}
		for (Endpoint endpoint: zEnds){
			rawDataMap.put(endpoint.getId().getEntityId(), endpoint.getRawAttrs());
		}
		return rawDataMap;
	}
	
}
