/*
 * Builds the TTP response data for one facility and, recursively, for a chain of component
 * (supporting) facilities. Each constructor first rewrites the component chain's entity types to
 * this facility's type name and postfix. It then creates the first TTP, whose supporting ID points
 * at a component TTP. addPeerTTP appends further TTPs that share the first TTP's entity ID, layer,
 * rate and parent. Several setters apply to every own TTP and then recurse into the component, so
 * the outermost builder configures the whole chain. getTTPResponseData and getRawAttrsResponseData
 * flatten the chain with component entries first.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.StateResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.oss.shared.type.TrafficDirection;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.extension.type.inventory.logical.common.FarEndFacilityData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

abstract public class FacilityBuilder extends ResponseDataBuilder {

	/**
	 * Separates the segments of composed entity types. getNewEntityType splits on it, and addTTP
	 * and postfixEntityType join with it, so changing it changes every entity type produced.
	 */
	protected static final String ENTITY_TYPE_DELIM = "-";
	/**
	 * Default config resource subtype. addTTP stamps it on each new TTP, and
	 * getRawAttrsResponseData substitutes it when a TTP's subtype is null.
	 */
	private static final String CONFIG_SUBTYPE_NA = "N/A";

	protected abstract FacilityIdInterpreter createMyIdInterpreter(InventoryId entityId);
	/**
	 * Called from the constructors, through addTTP and the component rename, so subclass
	 * implementations run before the subclass constructor body and must not rely on subclass
	 * instance fields.
	 */
	protected abstract String getFacTypeName();

	/* The component facility is deemed supporting to this facility; its TTPs
	 * are referenced as the supporting TTPs of this facility's TTPs. */
	protected FacilityBuilder componentFac;
	protected String minEntityType; /* Actual entity type at discovery time. */
	protected List<TTPResponseData> ttps; /* Facilities may be broken down in multiple ttps. */
	/**
	 * Resource type label put into each ResourceId that getRawAttrsResponseData builds for this
	 * level only; the component uses its own value. Defaults to the facility label.
	 */
	private String resourceType = ResourceType.FACILITY.getLabel();

	/**
	 * Leaves ttps and componentFac null. A subclass using this constructor must assign ttps
	 * itself, since most methods iterate it or read its first element.
	 */
	protected FacilityBuilder() {
		// nothing to do
	}

	/**
	 * Constructor for facilities discovered in Port build.
	 *
	 * @param componentFac The primary / actual / supporting fac
	 * @param entityId fac entity ID
	 * @param minEntityType Entity type at discovery time,
	 * before TCP or NML augmenting
	 * @param entityTypePostfix A code to uniquely identify entities
	 * @param layer For RC.inventory TTP
	 * @param rate For RC.inventory TTP
	 * @param portEntityId For RC.inventory TTP
	 * @param direction For RC.inventory TTP
	 */
	public FacilityBuilder(FacilityBuilder componentFac,
			String entityId,
			String minEntityType,
			String entityTypePostfix,
			String layer,
			String rate,
			String portEntityId,
			TrafficDirection direction) {

		this.minEntityType = minEntityType;
		// The component is renamed and postfixed before addTTP, so the supporting ID that addTTP
		// reads from it already carries the final entity type. With no component, the new TTP gets
		// no supporting ID.
		if (componentFac != null) {
			this.componentFac = componentFac;
			componentFac.replaceFacTypeName(getFacTypeName());
			if (entityTypePostfix != null) {
				componentFac.postfixEntityType(entityTypePostfix);
			}
		}

		// In this constructor the facility's parent is always the port named by portEntityId.
		InventoryMinimalId parentId = new InventoryMinimalId(MOType.PORT, portEntityId);
		addTTP(entityId, minEntityType, entityTypePostfix, layer, rate, parentId, direction);
	}

	/**
	 * Constructor for facilities discovered in MEMultiNetTech build.
	 * @param componentFac The primary / actual / supporting fac
	 * @param entityId fac entity ID
	 * @param minEntityType Entity type at discovery time,
	 * before TCP or NML augmenting
	 * @param entityTypePostfix A code to uniquely identify entities
	 * @param layer For RC.inventory TTP
	 * @param rate For RC.inventory TTP
	 * @param direction For RC.inventory TTP
	 * @param parentId For RC.inventory TTP
	 * @param instanceId For RC.inventory TTP
	 */
	public FacilityBuilder(FacilityBuilder componentFac,
			String entityId,
			String minEntityType,
			String entityTypePostfix,
			String layer,
			String rate,
			TrafficDirection direction,
			InventoryMinimalId parentId,
			String instanceId) {

		this.minEntityType = minEntityType;
		if (componentFac != null) {
			this.componentFac = componentFac;
			componentFac.replaceFacTypeName(getFacTypeName());
			if (entityTypePostfix != null) {
				componentFac.postfixEntityType(entityTypePostfix);
			}
		}

		addTTP(entityId, minEntityType, entityTypePostfix, layer, rate, parentId, direction);
		// Runs after addTTP and overrides the position-based instance ID "1" on every TTP here and
		// down the component chain.
		setInstanceId(instanceId);
	}

	/**
	 * Replaces the second delimited segment with newFacType and keeps everything after it. For
	 * example, "A-B-C" with "X" gives firstPos 1 and secondPos 3, so the result is "A" + "-X" +
	 * "-C" = "A-X-C". "A-B" has secondPos -1 and gives "A-X". An entity type with no delimiter
	 * makes firstPos -1, and substring(0, -1) throws StringIndexOutOfBoundsException.
	 */
	private String getNewEntityType(String oldEntityType, String newFacType) {
		int firstPos = oldEntityType.indexOf(ENTITY_TYPE_DELIM);
		int secondPos = oldEntityType.indexOf(ENTITY_TYPE_DELIM, firstPos + 1);
		String newType = oldEntityType.substring(0, firstPos) + ENTITY_TYPE_DELIM + newFacType;
		if (secondPos > 0) {
			newType += oldEntityType.substring(secondPos);
		}

		return newType;
	}

	/**
	 * Rewrites the type segment of every TTP and of each TTP's supporting ID, depth first through
	 * the component chain, so the whole chain ends up carrying the outer facility's type name.
	 */
	private void replaceFacTypeName(String facTypeName) {
		if (componentFac != null) {
			componentFac.replaceFacTypeName(facTypeName);
		}

		for (TTPResponseData ttp : ttps) {
			ttp.setEntityType(getNewEntityType(ttp.getFullId().getEntityType(), facTypeName));
			InventoryMinimalId suppId = ttp.getSupportingTTPId();
			if (suppId != null) {
				suppId.setEntityType(getNewEntityType(suppId.getEntityType(), facTypeName));
			}
		}
	}

	private void addTTP(
			String entityId,
			String minEntityType,
			String entityTypePostfix,
			String layer,
			String rate,
			InventoryMinimalId parentId,
			TrafficDirection direction) {
		/*
		 * The entity type is built from the discovery-level entity type, the fac type name
		 * and an optional postfix. TTPs within the same facility are numbered by instance ID. */
		String myMinEntityType = minEntityType + ENTITY_TYPE_DELIM + getFacTypeName();
		if (entityTypePostfix != null) {
			myMinEntityType += ENTITY_TYPE_DELIM + entityTypePostfix;
		}

		if (ttps == null) {
			ttps = new ArrayList<TTPResponseData>(1);
		}

		// Instance IDs are 1-based positions: the first TTP gets "1" and the first peer gets "2".
		String instanceId = Integer.toString(ttps.size() + 1);
		TTPResponseData ttp = new TTPResponseData(new InventoryId(entityId, myMinEntityType),
				parentId,
				minEntityType, /* not myMinEntityType */
				instanceId, layer,
				rate);
		ttp.setTrafficDirection(direction);
		ttp.setConfigResourceSubtype(CONFIG_SUBTYPE_NA);
		// When the component has exactly one TTP, every TTP here shares it as supporting TTP.
		// Otherwise TTPs pair by position, so the component needs at least as many TTPs as this
		// facility will have, or get throws IndexOutOfBoundsException, including when it has none.
		if (componentFac != null) {
			if (componentFac.ttps.size() == 1) {
				/* Supp fac defined at outer port level, which
				 * is used for all inner facilities. */
				ttp.setSupportingTTPId(componentFac.ttps.get(0).getFullId());
			} else {
				ttp.setSupportingTTPId(componentFac.ttps.get(ttps.size()).getFullId());
			}
		}
		ttps.add(ttp);
	}

	/**
	 * Add a new TTP to an existing facility, as a collaborator
	 * of the facility. A facility itself can be viewed as one TTP in
	 * a network design sense.
	 *
	 * The new TTP shares the entity ID, layer, rate and parent of the
	 * first TTP and is differentiated by instance ID.
	 *
	 * @param facilityType Type being added, e.g., TRACE_MON; not actual
	 * entity type
	 * @param entityTypePostfix A code to uniquely identify entities
	 * @param direction For TTPResponseData
	 */
	protected void addPeerTTP(
			String facilityType,
			String entityTypePostfix,
			TrafficDirection direction) {

		// Requires the first TTP to exist already. facilityType takes the minEntityType slot, so
		// the peer's entity type becomes facilityType + "-" + getFacTypeName() plus the optional
		// postfix, and its minimal entity type is facilityType.
		TTPResponseData initialTTP = ttps.get(0);

		addTTP(initialTTP.getFullId().getEntityId(),
				facilityType,
				entityTypePostfix,
				initialTTP.getNetworkLayer(),
				initialTTP.getNetworkLayerRate(),
				initialTTP.getParentId(),
				direction);
	}

	@Override
	public String getEntityId() {
		// The facility's identity is the entity ID of its first TTP, which peers share.
		return ttps.get(0).getFullId().getEntityId();
	}

	/**
	 * Every level receives the same base label, and each component then appends only its own
	 * minEntityType. With label "L" and components of types M1 then M2, this level's TTPs get "L",
	 * the first component "L(M1)" and the next "L(M2)", never "L(M1)(M2)".
	 */
	public void setUserLabel(String userLabel) {
		for (TTPResponseData ttp : ttps) {
			ttp.setUserLabel(userLabel);
		}
		if (componentFac != null) {
			componentFac.setUserLabel(userLabel);
			componentFac.postfixUserLabel();
		}
	}

	public void setFarEndData(FarEndFacilityData farEndData) {
		// Far-end data is kept on the first TTP only and is not passed to peers or the component.
		ttps.get(0).setFarEndNEId(farEndData.getFarEndNEId());
		ttps.get(0).setFarEndNEIPAddr(farEndData.getFarEndNEIPAddr());
		ttps.get(0).setFarEndNEOSIAddr(farEndData.getFarEndNEOSIAddr());
		ttps.get(0).setFarEndTTPEntityData(farEndData.getFarEndFacilityData());
		ttps.get(0).setFarEndTTPEntityId(farEndData.getFarEndFacilityId());
	}

	protected void addMENetTechOverride(FacilityNetTechBuilder facilityNetTechBuilder) {
		// Every TTP's list receives the same newRDs entries.
		List<XConableLayerRateResponseData> newRDs = new LogicalResponseDataExtractor()
			.getXConableLayerRateResponseData(facilityNetTechBuilder);
		for (TTPResponseData ttp : ttps) {
			List<XConableLayerRateResponseData> oldRDs = ttp.getXconableInfo();
			if (oldRDs == null) {
				// A TTP without a list gets a fresh empty one, so the duplicate check below finds
				// nothing to compare against.
				oldRDs = new ArrayList<>(newRDs.size());
			}

			// Rejects a new entry whose service type, layer and rate all equal an entry already on
			// the TTP. TTPs processed before the throwing one keep their additions.
			for (XConableLayerRateResponseData oldRD : oldRDs) {
				for (XConableLayerRateResponseData newRD : newRDs) {
					if (oldRD.getServiceType().equals(newRD.getServiceType()) &&
					oldRD.getLayer().equals(newRD.getLayer()) &&
					oldRD.getRate().equals(newRD.getRate())) {
						throw new IllegalArgumentException("Override already specified for this service, layer and rate");
					}
				}
			}

			oldRDs.addAll(newRDs);
			ttp.setXconableInfo(oldRDs);
		}
	}

	protected List<TTPResponseData> getTTPResponseData() {
		List<TTPResponseData> data = new ArrayList<TTPResponseData>();

		// Component entries come first, recursively, so the innermost supporting facility's TTPs
		// lead the list and this level's TTPs come last.
		if (componentFac != null) {
			data.addAll(componentFac.getTTPResponseData());
		}

		data.addAll(ttps);

		return data;
	}

	protected void postfixEntityType(String postfix) {
		// Validate.notNull throws IllegalArgumentException on a null postfix. Only TTP entity
		// types change here; supporting IDs are left as they are.
		Validate.notNull(postfix);
		for (TTPResponseData ttp : ttps) {
			ttp.setEntityType(ttp.getFullId().getInventoryId().getEntityType() + ENTITY_TYPE_DELIM + postfix);
		}

		if (componentFac != null) {
			componentFac.postfixEntityType(postfix);
		}
	}

	/**
	 * Rebuilds each TTP's full ID and its supporting ID with the code inserted by EntityCodeUtil,
	 * then repeats this down the component chain.
	 */
	public void addFacilityCodeToId(String code) {
		for (TTPResponseData ttp : ttps) {
			ttp.setFullId(new InventoryFullId(ttp.getFullId().getMOType(),
					EntityCodeUtil.insertEntityCode(ttp.getFullId().getInventoryId(),
							code)));
			InventoryMinimalId suppId = ttp.getSupportingTTPId();
			if (suppId != null) {
				ttp.setSupportingTTPId(new InventoryFullId(suppId.getMOType(),
						EntityCodeUtil.insertEntityCode(
							new InventoryId(suppId.getEntityId(), suppId.getEntityType()),
							code)));
			}
		}
		if (componentFac != null) {
			componentFac.addFacilityCodeToId(code);
		}
	}

	/**
	 * Called by setUserLabel on the component right after the label is set. Appends "(" +
	 * minEntityType + ")" to each own TTP label and does not recurse.
	 */
	protected void postfixUserLabel() {
		for (TTPResponseData ttp : ttps) {
			ttp.setUserLabel(ttp.getUserLabel() + "(" + minEntityType + ")");
		}
	}

	/**
	 * Overwrites every TTP's instance ID, peers included, with one value, then does the same down
	 * the component chain.
	 */
	protected void setInstanceId(String instanceId) {
		for (TTPResponseData ttp : ttps) {
			ttp.setInstanceId(instanceId);
		}
		if (componentFac != null) {
			componentFac.setInstanceId(instanceId);
		}
	}

	protected void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	/**
	 * Sets only the first TTP's subtype; the others keep the "N/A" set by addTTP.
	 */
	public void setConfigResourceSubtype(String configResourceSubtype) {
		Validate.notNull(configResourceSubtype);
		ttps.get(0).setConfigResourceSubtype(configResourceSubtype);
	}

	@Override
	public String getConfigResourceSubtype() {
		return ttps.get(0).getConfigResourceSubtype();
	}

	public void setNativeName(String nativeName) {
		for (TTPResponseData ttp : ttps) {
			ttp.setNativeName(nativeName);
		}
		if (componentFac != null) {
			componentFac.setNativeName(nativeName);
		}
	}

	public void setDescription(String description) {
		for (TTPResponseData ttp : ttps) {
			ttp.setDescription(description);
		}
		if (componentFac != null) {
			componentFac.setDescription(description);
		}
	}

	/**
	 * Unlike the label, native name, description and state setters, this does not reach the
	 * component facility.
	 */
	public void setMonitorOnly(boolean monitorOnly) {
		for (TTPResponseData ttp : ttps) {
			ttp.setMonitorOnly(monitorOnly);
		}
	}

	public void setStateData(StateResponseDataBuilder stateData) {
		for (TTPResponseData ttp : ttps) {
			// getStateResponseData is called once per TTP, here and again at each component level.
			ttp.setState(stateData.getStateResponseData());
		}
		if (componentFac != null) {
			componentFac.setStateData(stateData);
		}
	}

	/**
	 * this.rawAttrs is the inherited map; getRawAttrsResponseData attaches its contents to every
	 * TTP of this level.
	 */
	public void addRawAttrs(Map<String, String> rawAttrs) {
		this.rawAttrs.putAll(rawAttrs);
	}

	public void addRawAttr(String name, String value) {
		rawAttrs.put(name, value);
	}

	@Override
	public List<RawAttrsResourceResponseData> getRawAttrsResponseData() {
		// Collects the component's entries first, then one entry per own TTP.
		List<RawAttrsResourceResponseData> respDataList = new ArrayList<RawAttrsResourceResponseData>();
		if (componentFac != null) {
			respDataList.addAll(componentFac.getRawAttrsResponseData());
		}
		for (TTPResponseData ttp : ttps) {
			ResourceId resourceId = new ResourceId(ttp.getFullId().getEntityId(), ttp.getFullId().getEntityType(), resourceType);
			RawAttrsResourceResponseData respData = new RawAttrsResourceResponseData(resourceId);
			respData.addRawAttrs(getRawAttrs());
			InventoryMinimalId parentMinimalId = ttp.getParentId();
			// The parent resource type comes from the parent MO type: MANAGED_ELEMENT maps to ME,
			// EQUIPMENT_HOLDER to SHELF, and anything else to PORT. A TTP without a parent ID
			// throws NullPointerException here.
			ResourceType parentType = ResourceType.PORT;
			if (parentMinimalId.getMOType() == MOType.MANAGED_ELEMENT) {
				parentType = ResourceType.ME;
			} else if (parentMinimalId.getMOType() == MOType.EQUIPMENT_HOLDER) {
				parentType = ResourceType.SHELF;
			}
			ResourceMinimalId parentResourceId = new ResourceMinimalId(parentMinimalId.getEntityId(), parentMinimalId.getEntityType(), parentType.getLabel());
			respData.setParentId(parentResourceId);
			respData.setInstanceId(ttp.getInstanceId());
			respData.setNativeName(ttp.getNativeName());
			if (ttp.getConfigResourceSubtype() != null) {
				respData.setConfigResourceSubType(ttp.getConfigResourceSubtype());
			} else {
				respData.setConfigResourceSubType(CONFIG_SUBTYPE_NA);
			}
			// Normalized attributes are added only for non-null TTP values, so absent data is left
			// out rather than written as empty.
			HashMap<String, String> map = new HashMap<String, String>();
			if (ttp.getChannel() != null) {
				map.put(NormalizedAttribute.CHANNEL.getLabel(), ttp.getChannel());
			}
			if (ttp.getExpectedTrace() != null) {
				map.put(NormalizedAttribute.EXPECTED_TRACE.getLabel(), ttp.getExpectedTrace());
			}
			if (ttp.getFarEndNEId() != null) {
				map.put(NormalizedAttribute.FAR_END_NE_NAME.getLabel(), ttp.getFarEndNEId());
			}
			if (ttp.getFarEndNEIPAddr() != null) {
				map.put(NormalizedAttribute.FAR_END_NE_IP_ADDRESS.getLabel(), ttp.getFarEndNEIPAddr());
			}
			if (ttp.getFarEndNEOSIAddr() != null) {
				map.put(NormalizedAttribute.FAR_END_NE_OSI_ADDRESS.getLabel(), ttp.getFarEndNEOSIAddr());
			}
			if (ttp.getFarEndTTPEntityId() != null) {
				map.put(NormalizedAttribute.FAR_END_FACILITY_ID.getLabel(), ttp.getFarEndTTPEntityId());
			}
			if (ttp.getFarEndTTPEntityData() != null) {
				map.put(NormalizedAttribute.FAR_END_FACILITY_DATA.getLabel(), ttp.getFarEndTTPEntityData());
			}
			if (ttp.getInwardFacing() != null) {
				map.put(NormalizedAttribute.INWARD_FACING.getLabel(), ttp.getInwardFacing().toString());
			}
			// Layer-specific attributes are written only when at least one is present.
			if (ttp.getLayerSpecificAttrs() != null && !ttp.getLayerSpecificAttrs().getAllLayerSpecificAttrs().isEmpty()) {
				map.put(NormalizedAttribute.LAYER_SPECIFIC_ATTRS.getLabel(), TTPResponseData.layerSpecificAttributesToString(ttp.getLayerSpecificAttrs()));
			}
			if (ttp.getMinimalEntityType() != null) {
				map.put(NormalizedAttribute.MINIMAL_ENTITY_TYPE.getLabel(), ttp.getMinimalEntityType());
			}
			if (ttp.getMonitorOnly() != null) {
				map.put(NormalizedAttribute.MONITOR_ONLY.getLabel(), ttp.getMonitorOnly().toString());
			}
			// Written as "true" for every facility TTP, unconditionally.
			map.put(NormalizedAttribute.LOGICAL_NOT_SERVICE.getLabel(), Boolean.TRUE.toString());
			if (ttp.getNetworkLayer() != null) {
				map.put(NormalizedAttribute.NETWORK_LAYER.getLabel(), ttp.getNetworkLayer());
			}
			if (ttp.getNetworkLayerRate() != null) {
				map.put(NormalizedAttribute.NETWORK_LAYER_RATE.getLabel(), ttp.getNetworkLayerRate());
			}
			if (ttp.getNativeName() != null) {
				map.put(NormalizedAttribute.NATIVE_NAME.getLabel(), ttp.getNativeName());
			}
			if (ttp.getReceivedTrace() != null) {
				map.put(NormalizedAttribute.RECEIVED_TRACE.getLabel(), ttp.getReceivedTrace());
			}
			if (ttp.getState() != null) {
				map.put(NormalizedAttribute.STATE_DATA.getLabel(), StateResponseData.stateDataToString(ttp.getState()));
			}
			if (ttp.getSupportingTTPId() != null) {
				map.put(NormalizedAttribute.SUPPORTING_FACILITY_ID.getLabel(), TTPResponseData.inventoryMinimalIdToString(ttp.getSupportingTTPId()));
			}
			if (ttp.getTrafficDirection() != null) {
				map.put(NormalizedAttribute.TRAFFIC_DIRECTION.getLabel(), ttp.getTrafficDirection().getLabel());
			}
			if (ttp.getTransmittedTrace() != null) {
				map.put(NormalizedAttribute.TRANSMITTED_TRACE.getLabel(), ttp.getTransmittedTrace());
			}
			if (ttp.getUserLabel() != null) {
				map.put(NormalizedAttribute.USER_LABEL.getLabel(), ttp.getUserLabel());
			}
			if (ttp.getDescription() != null) {
				map.put(NormalizedAttribute.DESCRIPTION.getLabel(), ttp.getDescription());
			}
			respData.addNormalizedAttrs(map);
			respDataList.add(respData);
		}
		return respDataList;
	}

}
