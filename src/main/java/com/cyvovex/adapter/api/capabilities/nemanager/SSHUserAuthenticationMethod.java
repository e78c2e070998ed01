package com.cyvovex.adapter.api.capabilities.nemanager;

/**
 * Method an SSH client uses to authenticate its user.
 */
public enum SSHUserAuthenticationMethod {
	/**
	 * Reordering the constants changes their ordinal() values and compareTo order.
	 */
	PASSWORD,
	PUBLIC_KEY,
	KEYBOARD_INTERACTIVE
}
