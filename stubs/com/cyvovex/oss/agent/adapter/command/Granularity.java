// Stand-in for the host agent's command granularity (not part of the SDK): the OSS type that
// the SDK's com.cyvovex.adapter.base.agent.api.base.Granularity copies (same ids and labels).
package com.cyvovex.oss.agent.adapter.command;

import com.cyvovex.oss.shared.type.EnumSet;

/**
 * How finely the agent splits commands: per attribute, per element or per command.
 */
public class Granularity extends EnumSet {

	private static final long serialVersionUID = 1L;

	public static final int ATTRIBUTE_ID = 1;

	public static final int ELEMENT_ID = 2;

	public static final int COMMAND_ID = 3;

	public static final Granularity ATTRIBUTE = new Granularity(ATTRIBUTE_ID, "Attribute");

	public static final Granularity ELEMENT = new Granularity(ELEMENT_ID, "Element");

	public static final Granularity COMMAND = new Granularity(COMMAND_ID, "Command");

	private Granularity(int id, String label) {
		super(id, label);
	}
}
