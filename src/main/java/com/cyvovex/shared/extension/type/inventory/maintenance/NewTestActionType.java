/*
 * Lists the ping and traceroute test actions over Ethernet CFM, IP, MPLS LDP and MPLS RSVP, each
 * with a fixed label that serves as its display text.
 */
package com.cyvovex.shared.extension.type.inventory.maintenance;

public enum NewTestActionType {

	PING_ETHERNET_CFM("Ethernet CFM Ping"),
	PING_IP("IP Ping"),
	PING_MPLS_LDP("MPLS LDP Ping"),
	PING_MPLS_RSVP("MPLS RSVP Ping"),
	TRACEROUTE_ETHERNET_CFM("Ethernet CFM Traceroute"),
	TRACEROUTE_IP("IP Traceroute"),
	TRACEROUTE_MPLS_LDP("MPLS LDP Traceroute"),
	TRACEROUTE_MPLS_RSVP("MPLS RSVP Traceroute");
	
	private String label;
	
	NewTestActionType(String label) {
		this.label = label;
	}
	
	public String getLabel() {
		return label;
	}
	
	public String toDisplayString() {
		return getLabel();
	}
}
