// Stand-in for the host server's inventory key of a managed element (not part of the SDK):
// BT strategies get it from request arguments and turn it into an NE identifier with
// BTNEService.getNeIdentifier.
package com.cyvovex.oss.server.remote.objectmodel.inventory;

import java.io.Serializable;

/**
 * The key of a managed element (an NE or a file server) in the server's inventory.
 */
public class ManagedElementPK implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String key;

	public ManagedElementPK(String key) {
		if (key == null) {
			throw new IllegalArgumentException("key is null");
		}
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ManagedElementPK && ((ManagedElementPK) obj).key.equals(key);
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		return key;
	}
}
