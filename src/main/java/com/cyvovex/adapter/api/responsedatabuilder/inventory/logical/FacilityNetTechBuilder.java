/*
 * Abstract source of cross-connectable layer/rate entries that FacilityBuilder merges into each
 * TTP through addMENetTechOverride.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical;

import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;

import java.util.List;

abstract public class FacilityNetTechBuilder {

	protected abstract List<XConableLayerRateResponseData> getXConableLayerRateResponseData();

}
