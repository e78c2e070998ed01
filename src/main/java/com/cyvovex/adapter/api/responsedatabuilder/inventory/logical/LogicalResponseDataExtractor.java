/*
 * Gives callers public access to the protected getters of the builders in this package; this class
 * can call them because it shares their package. Each method forwards straight to one builder and
 * returns that builder's result without caching it. FacilityBuilder itself goes through
 * getXConableLayerRateResponseData when it merges overrides into its TTPs.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical;

import com.cyvovex.adapter.api.responsedata.inventory.logical.NELayerCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.OtherResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.TrafficPGResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRConfigResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.UPSRConfigurationBuilder;

import java.util.List;

public class LogicalResponseDataExtractor {

	/**
	 * Returns the flattened chain, with component TTPs before the facility's own.
	 */
	public List<TTPResponseData> getTTPs(FacilityBuilder facility) {
		return facility.getTTPResponseData();
	}

	public List<? extends TrafficPGResponseData> getProtectionGroups(ProtectionGroupBuilder protectionGroup) {
		return protectionGroup.getPGResponseData();
	}

	public List<UPSRConfigResponseData> getUPSRConfigurations(UPSRConfigurationBuilder upsrConfiguration) {
		return upsrConfiguration.getUPSRResponseData();
	}

	public NELayerCapabilitiesResponseData getNELayerCapabilitiesResponseData(MEMultiNetTechBuilder meMultiNetTechBuilder) {
		return meMultiNetTechBuilder.getNELayerCapabilitiesResponseData();
	}

	public List<XConableLayerRateResponseData> getXConableLayerRateResponseData(FacilityNetTechBuilder facilityNetTechBuilder) {
		return facilityNetTechBuilder.getXConableLayerRateResponseData();
	}

	public OtherResponseData getOtherResponseData(OtherBuilder otherBuilder) {
		return otherBuilder.getOtherResponseData();
	}

}
