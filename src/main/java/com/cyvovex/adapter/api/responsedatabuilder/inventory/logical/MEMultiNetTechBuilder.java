/*
 * Abstract builder whose subclasses supply NE layer capability data, which is read through
 * LogicalResponseDataExtractor because the getter is protected.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical;

import com.cyvovex.adapter.api.responsedata.inventory.logical.NELayerCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;

abstract public class MEMultiNetTechBuilder extends ResponseDataBuilder {

	protected abstract NELayerCapabilitiesResponseData getNELayerCapabilitiesResponseData();

}
