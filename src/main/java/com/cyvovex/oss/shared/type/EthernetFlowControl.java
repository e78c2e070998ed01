package com.cyvovex.oss.shared.type;

/**
 * Flow control setting of an Ethernet interface.
 */
public class EthernetFlowControl extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Equality compares class and id, so only the id 1 identifies this value.
	 */
	public static final EthernetFlowControl PASSTHROUGH = new EthernetFlowControl(1, "passthrough");

	protected EthernetFlowControl(int id, String label) {
		super(id, label);
	}
}
