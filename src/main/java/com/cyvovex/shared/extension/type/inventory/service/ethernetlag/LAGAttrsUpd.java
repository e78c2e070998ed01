package com.cyvovex.shared.extension.type.inventory.service.ethernetlag;

import java.util.HashMap;
import java.util.Map;

public class LAGAttrsUpd extends LAGAttrs {
	
	public LAGAttrsUpd() {
		// Leave every attribute unset, so that only the ones set afterwards are updated.
		super(new HashMap<String, String>());
	}

	public LAGAttrsUpd(Map<String, String> attrs) {
		super(attrs);
	}
}
