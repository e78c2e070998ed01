package com.cyvovex.adapter.api.capabilities.nemanager;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;
import com.cyvovex.oss.shared.ssh.AdapterSSHConfig;

/**
 * SSH configuration of an NE interface. Without an {@link AdapterSSHConfig} the defaults apply.
 */
public class NEInterfaceSSHConfigCapability extends AdapterCapability {

	private static final long serialVersionUID = 1L;
	public static final String CAPABILITY_NAME = NEInterfaceSSHConfigCapability.class.getName();

	/**
	 * Key shared by the constructor and the getter. Changing it in one place only loses the stored
	 * config.
	 */
	private static final String SSH_CONFIG = "SSH Config";

	public NEInterfaceSSHConfigCapability() {
	}

	public NEInterfaceSSHConfigCapability(AdapterSSHConfig sshConfig) {
		super.put(SSH_CONFIG, sshConfig);
	}

	/**
	 * @return the SSH configuration, or null if the defaults apply
	 */
	public AdapterSSHConfig getSSHConfig() {
		// The cast throws ClassCastException if something other than an AdapterSSHConfig was
		// stored under this key.
		return (AdapterSSHConfig) super.get(SSH_CONFIG, null);
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	@Override
	public void validateData() throws InvalidDataException {
		// a missing configuration means the defaults apply
	}
}
