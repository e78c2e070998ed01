/*
 * The no-argument form takes the parent defaults, and the map form sets only the keys given.
 */
package com.cyvovex.shared.extension.type.inventory.service.ethernetlag;

import java.util.Map;

public class LAGAttrsUpd extends LAGAttrs {
	
	public LAGAttrsUpd() {
		
	}

	public LAGAttrsUpd(Map<String, String> attrs) {
		super(attrs);
	}
}
