package com.cyvovex.oss.shared.ssh;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SSH client settings an adapter asks the host to use with its network elements (for
 * example the ciphers or host key algorithms to offer), as named properties.
 */
public class AdapterSSHConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Keeps the order in which properties were first set. Setting an existing name again keeps its
	 * place, while removing and re-adding it moves it to the end.
	 */
	private final Map<String, String> properties = new LinkedHashMap<String, String>();

	public AdapterSSHConfig() {
	}

	/**
	 * Sets a property; a null value removes it.
	 */
	public void setProperty(String name, String value) {
		if (value == null) {
			properties.remove(name);
		} else {
			properties.put(name, value);
		}
	}

	/**
	 * @return the value of the property, or null if it is not set
	 */
	public String getProperty(String name) {
		return properties.get(name);
	}

	/**
	 * @return all properties set, in the order they were first set (read-only)
	 */
	public Map<String, String> getProperties() {
		// A read-only view, so later calls to setProperty show through it.
		return Collections.unmodifiableMap(properties);
	}
}
