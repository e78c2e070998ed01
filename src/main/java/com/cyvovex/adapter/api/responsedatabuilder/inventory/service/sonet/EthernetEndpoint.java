/*
 * Describes an Ethernet VCG termination as an Endpoint typed VCAT, taking its numeric channel from
 * the caller instead of a fixed constant. The parent is the port id, and the supporting TTP is the
 * facility id tagged with the VCAT prefix from VCGServiceBuilder.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;

public class EthernetEndpoint extends Endpoint {

	protected static final String VCAT_ENTITY_TYPE = "VCAT";

	/**
	 * @param channel
	 *            Ethernet VCGs are always STS-1, so this is numeric, not
	 *            SONET-style
	 */
	public EthernetEndpoint(String entityId, String facEntityId,
			String portEntityId, NumericChannelSpecCodec channel) {
		// The entity id is typed VCAT, while the supporting TTP uses VCAT_ITTP_ENTITY_TYPE_PREFIX,
		// so the two ids carry different types.
		super(new InventoryId(entityId, VCAT_ENTITY_TYPE),
				new InventoryMinimalId(MOType.PORT, portEntityId),
				channel,
				new InventoryMinimalId(MOType.TTP, facEntityId,
						VCGServiceBuilder.VCAT_ITTP_ENTITY_TYPE_PREFIX));
	}

	protected String getFacilityEntityId() {
		return getSupportingTTPMinimalId().getEntityId();
	}

	protected String getPortEntityId() {
		return getParentEntityId();
	}

	protected String getMinimalEntityType() {
		return VCAT_ENTITY_TYPE;
	}
}
