/*
 * Adds a sharedChannelsSupported flag to the base network-technology custom data and passes
 * version 1 to the base constructor. code appends the flag and a colon after the base encoding.
 * processCodedData reads the flag back as the first token after those the base consumed, so the
 * two must keep the same field order.
 */
package com.cyvovex.shared.extension.type.inventory.service.vcg;

import com.cyvovex.shared.extension.type.inventory.logical.common.NetTechCustomData;

import java.util.StringTokenizer;

public class VCGNetTechCustomData extends NetTechCustomData {

	//
	// Static members
	//

	protected static final int MY_VERSION = 1;
	
	//
	// Data members
	//
	
	private Boolean sharedChannelsSupported = false;

	//
	// Constructors
	//
	
    public VCGNetTechCustomData() {
        super(MY_VERSION);
    }

    public VCGNetTechCustomData(boolean sharedChannelsSupported) {
        this();
        setSharedChannelsSupported(sharedChannelsSupported);
    }

    public VCGNetTechCustomData(String codedData) {
        this();
        processCodedData(codedData);
    }

	//
	// Public methods
	//
	
	public void setSharedChannelsSupported(boolean sharedChannelsSupported) {
		this.sharedChannelsSupported = sharedChannelsSupported;
	}

	public boolean getSharedChannelsSupported() {
		if (sharedChannelsSupported != null) {
			return sharedChannelsSupported;
		} else {
			return false;
		}
	}

	//
	// Encoding / decoding
	//
	
    @Override
    public String code() {
        StringBuffer data = new StringBuffer(super.code());

        data.append(sharedChannelsSupported);
        data.append(":");

        return data.toString();
    }

    @Override
    protected StringTokenizer processCodedData(String codedData) {
    	StringTokenizer tok = super.processCodedData(codedData);

    	if (tok.hasMoreTokens()) {
    		// parseBoolean gives true only for "true" in any letter case. A missing token raises
    		// an error that carries the whole coded string.
    		sharedChannelsSupported = Boolean.parseBoolean(tok.nextToken());
    	} else {
    		throw new IllegalArgumentException("No sharedChannelsSupported in coded string: " + codedData);
    	}

    	// Hands the tokenizer on so that a subclass can read further fields after this one.
    	return tok;
		
	}
}
