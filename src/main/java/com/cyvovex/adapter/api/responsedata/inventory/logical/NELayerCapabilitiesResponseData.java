/*
 * Describes what a network element supports as three nested lists kept under separate keys: layer
 * rate info, cross-connectable circuit pack types and cross-connectable layer rates. The main
 * constructor takes only the layer-rate list and fills the other two with fresh ArrayLists; the
 * deprecated constructor then replaces those with the lists it is given. Every list setter rejects
 * null through Validate.notNull, so an empty list is the way to express none, and validateData
 * adds no further checks.
 */
package com.cyvovex.adapter.api.responsedata.inventory.logical;

import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;

public class NELayerCapabilitiesResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;
	
	//"this" attributes
	protected static final String MO_TYPE = "rdnType";
	
	//Nested data
	protected static final String LAYER_RATE_INFO = "layerRateInfo";
	protected static final String XCONABLE_CPTYPES_INFO = "xconableCPTypesInfo";
	protected static final String XCONABLE_LAYER_RATES = "xconableLayerRates";
	
	
	public NELayerCapabilitiesResponseData() { }
	
	public NELayerCapabilitiesResponseData(List<LayerRateInfoResponseData> layerRates) {
		this.setLayerRates(layerRates);
		// Empty lists are stored instead of leaving these keys unset, so all three nested entries
		// exist after this constructor.
		this.setCPTypes(new ArrayList<XConableCircuitPackTypeResponseData>());
		this.setXConableLayerRates(new ArrayList<XConableLayerRateResponseData>());
	}
	
	@Deprecated
	public NELayerCapabilitiesResponseData(List<LayerRateInfoResponseData> layerRates, List<XConableCircuitPackTypeResponseData> supTypes, List<XConableLayerRateResponseData> xconableLayerRates) {
		// The delegated call stores the empty defaults, which the next two setters overwrite; a
		// null argument throws after the layer rates are already stored.
		this(layerRates);
		this.setCPTypes(supTypes);
		this.setXConableLayerRates(xconableLayerRates);
	}
	
	public List<LayerRateInfoResponseData> getLayerRates() {
		return this.getNestedAdapterDataList(LAYER_RATE_INFO);
	}
	
	public void setLayerRates(List<LayerRateInfoResponseData> layerRates) {
		Validate.notNull(layerRates);
		this.putNestedAdapterDataList(LAYER_RATE_INFO, layerRates);
	}
	
	public List<XConableCircuitPackTypeResponseData> getCPTypes() {
		return this.getNestedAdapterDataList(XCONABLE_CPTYPES_INFO);
	}
	
	public void setCPTypes(List<XConableCircuitPackTypeResponseData> cpTypes) {
		Validate.notNull(cpTypes);
		this.putNestedAdapterDataList(XCONABLE_CPTYPES_INFO, cpTypes);
	}
	
	public List<XConableLayerRateResponseData> getXConableLayerRates() {
		return this.getNestedAdapterDataList(XCONABLE_LAYER_RATES);
	}
	
	public void setXConableLayerRates(List<XConableLayerRateResponseData> xconableLayerRates) {
		Validate.notNull(xconableLayerRates);
		this.putNestedAdapterDataList(XCONABLE_LAYER_RATES, xconableLayerRates);
	}

	@Override
	public void validateData() {

	}
}
