/*
 * Supplies the string keys shared by the QoS request arguments, plus two helpers that store a
 * collection under a key without ever storing null in its place.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Base for QoS request arguments, with null-safe helpers for storing
 * nested lists and sets.
 */
public abstract class QosRequestArguments extends
		RequestArguments {

	protected static final String MO_TYPE = "MO_TYPE";

	protected static final String ENTITY_ID = "ENTITY_ID";
	protected static final String ENTITY_TYPE = "ENTITY_TYPE";
	protected static final String INVENTORY_FULL_ID = "INVENTORY_FULL_ID";
	protected static final String PARENT = "PARENT";

	protected static final String SHAREABLE = "SHAREABLE";
	protected static final String USER_LABEL = "USER_LABEL";
	protected static final String CAPABILITIES_NAME = "CAPABILITIES_NAME";


	/**
	 * A null collection becomes a new empty ArrayList; otherwise CollectionFactory.newArrayList
	 * builds the list from c, and both cases end in putNestedAdapterDataList.
	 */
	protected <D extends AdapterData> void nullSafePutNestedAdapterDataList(String name, Collection<D> c){
		if(c == null){
			putNestedAdapterDataList(name, new ArrayList<D>());
		}else{
			putNestedAdapterDataList(name, CollectionFactory.newArrayList(c));
		}
	}

	/**
	 * Stores a hash set under name, so duplicate elements of c collapse; a null c stores the
	 * result of CollectionFactory.newHashSet() instead.
	 */
	protected void nullSafePutHashSet(String name, Collection<?> c){
		put(name, c == null ? CollectionFactory.newHashSet() : CollectionFactory.newHashSet(c));
	}

}
