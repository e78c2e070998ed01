package com.cyvovex.adapter.api.capabilities.nemanager;

/**
 * Type of the public key an SSH server identifies itself with.
 */
public enum SSHHostKeyType {
	/**
	 * Reordering the constants changes their ordinal() values and compareTo order.
	 */
	RSA,
	DSA,
	ECDSA,
	ED25519
}
