/*
 * Holds one network layer and its rate as string entries read and written with the inherited get
 * and put, plus an optional name and a nested list of cross-connectable layer rates kept through
 * the parent's nested-list helpers. The layer, rate and list setters reject null via
 * Validate.notNull, which throws IllegalArgumentException, while setName accepts null;
 * validateData adds no checks, so values are checked only as they are set.
 */
package com.cyvovex.adapter.api.responsedata.inventory.logical;

import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.List;

import org.apache.commons.lang.Validate;

public class LayerRateInfoResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;

	//Nested data
	protected static final String XCONABLE_LAYER_RATES = "xconableLayerRates";

	//"this" attributes
	protected static final String NAME = "name";
	protected static final String NETWORK_LAYER = "networkLayer";
	protected static final String NETWORK_LAYER_RATE = "networkLayerRate";
	
	
	public LayerRateInfoResponseData() { }
		
	public LayerRateInfoResponseData(String layer, String rate) {
		this.setLayer(layer);
		this.setRate(rate);
	}
	
	@Deprecated
	public LayerRateInfoResponseData(String layer, String rate, List<XConableLayerRateResponseData> xconableLayerRates, String name) {
		// Delegating first checks and stores layer and rate, so a null list here throws after
		// those two entries are already set.
		this(layer, rate);
		this.setXConableLayerRates(xconableLayerRates);
		this.setName(name);
	}
	
	public List<XConableLayerRateResponseData> getXConableLayerRates() {
		
		return this.getNestedAdapterDataList(XCONABLE_LAYER_RATES);
	}
	
	public void setXConableLayerRates(List<XConableLayerRateResponseData> xconableLayerRates) {
		
		Validate.notNull(xconableLayerRates);
		this.putNestedAdapterDataList(XCONABLE_LAYER_RATES, xconableLayerRates);
	}
	
	public String getLayer() {
		
		return (String) this.get(NETWORK_LAYER);
	}
	
	public void setLayer(String layer) {
		
		Validate.notNull(layer);
		this.put(NETWORK_LAYER, layer);
	}
	
	public String getRate() {
		
		return (String) this.get(NETWORK_LAYER_RATE);
	}
	
	public void setRate(String rate) {
		
		Validate.notNull(rate);
		this.put(NETWORK_LAYER_RATE, rate);
	}
	
	public String getName() {
		
		return (String) this.get(NAME);
	}
	
	public void setName(String name) {
		
		this.put(NAME, name);
	}

	@Override
	public void validateData() {

	}
}
