/*
 * Describes a circuit pack type and the cross-connectable layer rates it supports, kept as entries
 * in the inherited key/value store. The type and the rate list are required and reject null. The
 * name is optional and has no null check.
 */
package com.cyvovex.adapter.api.responsedata.inventory.logical;

import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.List;

import org.apache.commons.lang.Validate;

public class XConableCircuitPackTypeResponseData extends ResponseData {
	
	private static final long serialVersionUID = 1L;
	
	protected static final String CIRCUIT_PACK_TYPE		= "circuitPackType";
	protected static final String XCONABLE_LAYER_RATES	= "xconableLayerRates";
	protected static final String NAME					= "name";

	public XConableCircuitPackTypeResponseData() {}
	
	/**
	 * Both setters called here reject null, so either null argument throws
	 * IllegalArgumentException.
	 */
	public XConableCircuitPackTypeResponseData(String cpType, List<XConableLayerRateResponseData> layerRates) {
		setCPType(cpType);
		setLayerRates(layerRates);
	}
	
	/** Use the other constructor instead. */
	@Deprecated
	public XConableCircuitPackTypeResponseData(String cpType, List<XConableLayerRateResponseData> layerRates, String name) {
		
		this(cpType, layerRates);
		
		setName(name);
	}

	public List<XConableLayerRateResponseData> getLayerRates() {
		return getNestedAdapterDataList(XCONABLE_LAYER_RATES);
	}

	/**
	 * The list goes in through the nested-list call that getLayerRates reads back from.
	 */
	public void setLayerRates(List<XConableLayerRateResponseData> layerRates) {
		Validate.notNull(layerRates);
		putNestedAdapterDataList(XCONABLE_LAYER_RATES, layerRates);
	}
	
	public String getCPType() {
		return (String)get(CIRCUIT_PACK_TYPE);
	}

	public void setCPType(String cpType) {
		Validate.notNull(cpType);
		put(CIRCUIT_PACK_TYPE, cpType);
	}
	
	public String getName() {
		return (String)get(NAME);
	}

	/**
	 * Unlike the other setters, this one has no null check, so it can store null.
	 */
	public void setName(String name) {
		put(NAME, name);
	}
	
	/**
	 * Performs no checks beyond the setters' own.
	 */
	@Override
	public void validateData() {
	}

}
