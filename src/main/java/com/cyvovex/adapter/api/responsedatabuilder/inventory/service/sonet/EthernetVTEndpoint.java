/*
 * Describes an Ethernet VCG termination carried on a VT channel, typed VCAT_VT. The constructor
 * builds the same port parent and VCAT-prefixed facility TTP as EthernetEndpoint. It keeps the VT
 * codec twice: once in the base channel field and once in its own typed field, which getVTChannel
 * returns.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.extension.type.inventory.logical.common.VtChannelSpecCodec;

public class EthernetVTEndpoint extends Endpoint {

	protected static final String VCAT_ENTITY_TYPE = "VCAT_VT";
	private VtChannelSpecCodec vtChannelSpecCodec = null;

	public EthernetVTEndpoint(String entityId, String facEntityId,
			String portEntityId, VtChannelSpecCodec channel) {
		super(new InventoryId(entityId, VCAT_ENTITY_TYPE),
				new InventoryMinimalId(MOType.PORT, portEntityId),
				channel,
				new InventoryMinimalId(MOType.TTP, facEntityId,
						VCGServiceBuilder.VCAT_ITTP_ENTITY_TYPE_PREFIX));
		// Keeping a typed reference lets callers get a VtChannelSpecCodec without casting
		// getChannel(); it is null only if null was passed in.
		this.vtChannelSpecCodec = channel;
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

	/**
	 * Get the vt channel spec, this may be null
	 */
	public VtChannelSpecCodec getVTChannel() {
		return this.vtChannelSpecCodec;
	}

}
