package com.cyvovex.oss.shared.qos;

/**
 * Defaults and bounds of the automated selection of QoS mappings. A larger selection
 * priority is preferred; priorities lie in [{@link #LOWEST_SELECTION_PRIORITY},
 * {@link #HIGHEST_SELECTION_PRIORITY}]. Lower selection group indices are used first.
 */
public final class QosConstants {

	/**
	 * The bounds are inclusive. The named steps sit at 25, 50 and 75 between 1 and 100.
	 */
	public static final int LOWEST_SELECTION_PRIORITY = 1;
	public static final int LOW_SELECTION_PRIORITY = 25;
	public static final int DEFAULT_SELECTION_PRIORITY = 50;
	public static final int HIGH_SELECTION_PRIORITY = 75;
	public static final int HIGHEST_SELECTION_PRIORITY = 100;

	/**
	 * Group 0 is the lowest index, so it is used first.
	 */
	public static final int DEFAULT_SELECTION_GROUP_INDEX = 0;

	private QosConstants() {
	}
}
