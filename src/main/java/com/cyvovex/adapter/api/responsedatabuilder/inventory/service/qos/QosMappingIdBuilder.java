/*
 * Base for QoS mapping reference ids. It fixes the MO type to QOS_MAPPING and leaves the entity id
 * and type to subclasses.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

public abstract class QosMappingIdBuilder extends QosEntityIdBuilder {

	protected QosMappingIdBuilder(String entityId, String entityType) {
		super(MOType.QOS_MAPPING, entityId, entityType);
	}

}
