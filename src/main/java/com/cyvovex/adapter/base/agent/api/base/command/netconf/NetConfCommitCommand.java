/*
 * Builds a NETCONF commit request whose children depend on three flags set by chained methods: a
 * confirmed marker, an optional confirm-timeout, and the persist id written as either a persist or
 * a persist-id child. Each chained method overwrites flags, so the last call decides the shape,
 * and getRequestElement rebuilds the XML from them on every send.
 */
package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class NetConfCommitCommand extends AbstractNetConfCommand {

	private static final String commitElementName = "commit";
	private static final String confirmTimeoutElementName = "confirm-timeout";
	private static final String persistElementName = "persist";
	private static final String persistIdElementName = "persist-id";

	/**
	 * With the default flags (not confirmed, confirming), a persistId given to the constructor is
	 * sent as a persist-id child of a commit with no confirmed marker.
	 */
	private boolean isConfirmed = false;
	private boolean isConfirming = true;
	private boolean isModifying = false;
	private String confirmTimeout = null;
	private String persistId = null;

	private XmlStringWrappingElement requestElement = null;

	public NetConfCommitCommand(BaseCommand strategy) {
		super(strategy);
	}

	public NetConfCommitCommand(BaseCommand strategy, String persistId, Integer timeout) {
		super(strategy);
		this.persistId = persistId;
		setTimeout(timeout);
	}

	/**
	 * Adds the confirmed marker; a persistId set earlier is then written as persist rather than
	 * persist-id unless isModifying is still true.
	 */
	public NetConfCommitCommand toBeConfirmed() {
		isConfirmed = true;
		isConfirming = false;
		return this;
	}


	public NetConfCommitCommand withPersistId(String persistId) {
		isConfirmed = true;
		isModifying = false;
		isConfirming = false;
		this.persistId = persistId;
		return this;
	}

	public NetConfCommitCommand modifyingPersistId(String persistId) {
		isConfirmed = true;
		isModifying = true;
		isConfirming = false;
		this.persistId = persistId;
		return this;
	}

	// NOTE: Confirm timeout is reset to null, because when a confirming commit is requested,
	// confirmTimeout needs to be null.
	public NetConfCommitCommand confirmingPersistId(String persistId) {
		isConfirming = true;
		this.persistId = persistId;
		isConfirmed = false;
		isModifying = false;
		confirmTimeout = null;
		return this;
	}

	/**
	 * Also clears isConfirming but leaves isModifying as it was, so calling this after
	 * confirmingPersistId turns that persist-id into a persist child.
	 */
	public NetConfCommitCommand withConfirmTimeout(String confirmTimeout) {
		isConfirmed = true;
		this.confirmTimeout = confirmTimeout;
		isConfirming = false;
		return this;
	}
	public NetConfCommitCommand withTimeout(Integer timeout) {
		setTimeout(timeout);
		return this;
	}

	public NetConfCommitCommand withInterfaceName(String interfaceName) {
		setInterfaceName(interfaceName);
		return this;
	}

	public NetConfCommitCommand withCommandAttributes(Map<String, String> commandAttributes) {
		this.commandAttributes = commandAttributes;
		return this;
	}

	public NetConfCommitCommand withAdditionalNetConfAttributes(Map<String, String> additionalNetConfAttributes) {
		this.additionalNetConfAttributes = additionalNetConfAttributes;
		return this;
	}



	@Override
	protected XmlStringWrappingElement getRequestElement() throws RequestFailure {

		requestElement = new XmlStringWrappingElement(commitElementName, commandAttributes, "");

		if (isConfirmed) {
			requestElement.addToContents("<confirmed/>");
		}
		// Children are appended in a fixed order: confirmed marker, then confirm-timeout, then the
		// persist or persist-id child; a null or empty string skips its child.
		if (confirmTimeout != null && (!confirmTimeout.isEmpty())) {
			requestElement.addToContents(makeConfirmTimeoutElement());
		}

		if (persistId != null && (!persistId.isEmpty())) {
			// For example modifyingPersistId("p1") gives confirmed plus persist-id p1,
			// withPersistId("p1") gives confirmed plus persist p1, and confirmingPersistId("p1")
			// gives only persist-id p1.
			if (isConfirming || isModifying) {
				requestElement.addToContents(makePersistIdElement());
			} else {
				requestElement.addToContents(makePersistElement());
			}
		}

		return requestElement;
	}

	private XmlStringWrappingElement makeConfirmTimeoutElement() {
		XmlStringWrappingElement confirmTimeoutElement = new XmlStringWrappingElement(confirmTimeoutElementName, null, "");
		confirmTimeoutElement.addToContents(confirmTimeout);
		return confirmTimeoutElement;
	}

	private XmlStringWrappingElement makePersistElement() {
		XmlStringWrappingElement persistElement = new XmlStringWrappingElement(persistElementName, null, "");
		persistElement.addToContents(persistId);
		return persistElement;
	}

	private XmlStringWrappingElement makePersistIdElement() {
		XmlStringWrappingElement persistIdElement = new XmlStringWrappingElement(persistIdElementName, null, "");
		persistIdElement.addToContents(persistId);
		return persistIdElement;
	}

}
