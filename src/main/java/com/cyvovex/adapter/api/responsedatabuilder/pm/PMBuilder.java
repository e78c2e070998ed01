package com.cyvovex.adapter.api.responsedatabuilder.pm;

import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;

/**
 * Abstract class used to build PM response data.
 * 
 * {@link PMCollectionBuilder} is the top level class.
 *
 */
public abstract class PMBuilder extends ResponseDataBuilder {

	/**
	 * Protected no arg constructor for subclasses to use
	 */
	protected PMBuilder() {
	}
	
}
