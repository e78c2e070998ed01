/*
 * Names the cross-connect service kinds.
 */
package com.cyvovex.shared.extension.type.inventory.service;

public enum XConServiceType {
	SONETPath, 
	SONETVCG,
	VLAN,
	EthernetLAG,
	OpticalXC;
	
	/**
	 * Each constant is only another name for the enum value of the same kind and refers to that
	 * same instance.
	 */
	public static final XConServiceType SONET_PATH_XCON_SERVICE = SONETPath;
	public static final XConServiceType SONET_VCG_SERVICE = SONETVCG;
	public static final XConServiceType VLAN_SERVICE = VLAN;
	public static final XConServiceType ETHERNET_LAG_SERVICE = EthernetLAG;
	public static final XConServiceType OPTICAL_XCON_SERVICE = OpticalXC;
}
