/*
 * Three fixed direction constants, each an id and a lowercase label passed to the EnumSet base;
 * unlike the other label types here, it has no lookup by label.
 */
package com.cyvovex.oss.shared.type;

/**
 * Direction of the traffic through a termination point.
 */
public class TrafficDirection extends EnumSet {

	private static final long serialVersionUID = 1L;

	public static final TrafficDirection BIDIRECTIONAL = new TrafficDirection(1, "bidirectional");
	public static final TrafficDirection SOURCE = new TrafficDirection(2, "source");
	public static final TrafficDirection SINK = new TrafficDirection(3, "sink");

	/**
	 * Protected, so only this class, subclasses or the package can add directions.
	 */
	protected TrafficDirection(int id, String label) {
		super(id, label);
	}
}
