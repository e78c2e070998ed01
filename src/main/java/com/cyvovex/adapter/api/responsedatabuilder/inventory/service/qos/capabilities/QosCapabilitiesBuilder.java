package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;

/**
 * Abstract base class for all QoS capabilities.
 */
public abstract class QosCapabilitiesBuilder extends ResponseDataBuilder {
}
