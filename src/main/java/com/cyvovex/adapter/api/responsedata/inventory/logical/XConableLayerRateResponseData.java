/*
 * Describes one cross-connectable layer and rate: the network layer, rate, channels and service
 * type, plus optional flags, custom data and a name. Each value is kept under a string key in the
 * inherited key/value store and read back with a cast. The four-argument constructor sets the four
 * fields that must not be null; the remaining values are added through their setters.
 */
package com.cyvovex.adapter.api.responsedata.inventory.logical;

import com.cyvovex.adapter.api.responsedata.ResponseData;

import org.apache.commons.lang.Validate;

public class XConableLayerRateResponseData extends ResponseData {
	
	private static final long serialVersionUID = 1L;
	
	protected static final String CHANNELS                    = "channels";
	protected static final String CONTAINED_BY_TTP            = "containedByTTP";
	protected static final String NETWORK_LAYER               = "networkLayer";
	protected static final String NETWORK_LAYER_RATE          = "networkLayerRate";
	protected static final String SERVICE_TYPE                = "serviceType";
	protected static final String CUSTOM_DATA                 = "customData";
	protected static final String NAME					      = "name";
	protected static final String EQUIVALENT_TTP_CAN_EXIST    = "equivalentTtpCanExist";
	protected static final String ALL_CTPS_SAME_RATE          = "allCTPsSameRate";
	
	public XConableLayerRateResponseData() {}
	
	/**
	 * Each of the four setters rejects null, so any null argument throws IllegalArgumentException.
	 */
	public XConableLayerRateResponseData(String layer, String rate, String channels,
                                        String serviceType) {
		setLayer(layer);
		setRate(rate);
		setChannels(channels);
		setServiceType(serviceType);
	}
	
	/** Use the other constructor instead. */
	@Deprecated
	public XConableLayerRateResponseData(String layer, String rate, String channels,
                                        String serviceType, boolean containedByTTP,
			                            String customData, String name) {
		
		// The required fields are set first; after that, setCustomData still rejects null, while
		// name may be null.
		this(layer, rate, channels, serviceType);
		
		setContainedByTTP(containedByTTP);
		setCustomData(customData);
		setName(name);
	}

	public String getLayer() {
		return (String)get(NETWORK_LAYER);
	}

	public void setLayer(String layer) {
		Validate.notNull(layer);
		put(NETWORK_LAYER, layer);
	}
	
	public String getRate() {
		return (String)get(NETWORK_LAYER_RATE);
	}

	public void setRate(String rate) {
		Validate.notNull(rate);
		put(NETWORK_LAYER_RATE, rate);
	}

	public String getServiceType() {
		return (String)get(SERVICE_TYPE);
	}

	public void setServiceType(String serviceType) {
		Validate.notNull(serviceType);
		put(SERVICE_TYPE, serviceType);
	}
	
	public String getChannels() {
		return (String)get(CHANNELS);
	}

	public void setChannels(String channels) {
		Validate.notNull(channels);
		put(CHANNELS, channels);
	}

	public String getCustomData() {
		return (String)get(CUSTOM_DATA);
	}

	public void setCustomData(String customData) {
		Validate.notNull(customData);
		put(CUSTOM_DATA, customData);
	}

	public Boolean getContainedByTTP() {
		return (Boolean)get(CONTAINED_BY_TTP);
	}

	/**
	 * Stores the primitive as a Boolean object so that getContainedByTTP's cast succeeds.
	 */
	public void setContainedByTTP(boolean containedByTTP) {
		put(CONTAINED_BY_TTP, Boolean.valueOf(containedByTTP));
	}

	public String getName() {
		return (String)get(NAME);
	}

	public void setName(String name) {
		put(NAME, name);
	}
	
	/**
	 * Performs no checks; the setters' notNull calls are the only validation here.
	 */
	@Override
	public void validateData()
	{
	}

	/**
	 * The boolean is autoboxed to a Boolean here, which has the same effect as the Boolean.valueOf
	 * call in setContainedByTTP, so the getter's cast still works.
	 */
	public void setEquivalentTtpCanExist(boolean equivalentTtpCanExist) {
		put(EQUIVALENT_TTP_CAN_EXIST, equivalentTtpCanExist);
	}
	
	/**
	 * Returns whatever is stored under the key, cast to Boolean.
	 */
	public Boolean getEquivalentTtpCanExist() {
		return (Boolean)get(EQUIVALENT_TTP_CAN_EXIST);
	}
	/**
	 * Autoboxed like setEquivalentTtpCanExist, so getAllCTPsSameRate can cast the stored value to
	 * Boolean.
	 */
	public void setAllCTPsSameRate(boolean allCTPsSameRate) {
		put(ALL_CTPS_SAME_RATE, allCTPsSameRate);
	}
	
	public Boolean getAllCTPsSameRate() {
		return (Boolean)get(ALL_CTPS_SAME_RATE);
	}
}
