/*
 * Collects session address builders in insertion order for
 * NEInterfaceCapabilityBuilder.setSessionAddresses, which turns each into its capability.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.ne;

import java.util.ArrayList;
import java.util.List;

public class NEInterfaceSessionAddressListBuilder {

	
	List<NEInterfaceSessionAddressBuilder> builderlist = null;
	
	
	public NEInterfaceSessionAddressListBuilder()
	{
		builderlist = new ArrayList<NEInterfaceSessionAddressBuilder>();
		
	}
	
	public void add(NEInterfaceSessionAddressBuilder builder)
	{
		builderlist.add(builder);
	}
	
	/**
	 * Returns the live list, not a copy, and a null entry added here would fail in
	 * setSessionAddresses.
	 */
	public List<NEInterfaceSessionAddressBuilder> getNEInterfaceSessionAddressListBuilder() {
		return builderlist;
	}
}
