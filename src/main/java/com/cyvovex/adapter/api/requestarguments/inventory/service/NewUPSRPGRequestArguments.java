/*
 * Declares no arguments or checks beyond those inherited from RequestArguments.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.service;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;

public class NewUPSRPGRequestArguments extends RequestArguments {
	private static final long serialVersionUID = 1L;
}
