/*
 * Holds a possibly partial set of VCG attributes, built empty or parsed from a map, with each
 * field null unless given.
 */
package com.cyvovex.shared.extension.type.inventory.service.vcg;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class VCGAttrsUpd extends VCGAttrs {

    //
    // Data members
    //

    protected Set<String> dirtyFlags = new HashSet<String>();
	
	//
	// Constructors
	//
	
	public VCGAttrsUpd() {
		super();
	}

	public VCGAttrsUpd(Map<String, String> map) {
		super(map);
	}
	
}
