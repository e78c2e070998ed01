/*
 * Builds a NETCONF cancel-commit request, optionally naming the persist-id of the commit to
 * cancel, and sends it through the inherited send. Settings come from the constructor or from
 * chained with* methods that each return this, and getRequestElement rebuilds the XML from the
 * current fields on every call.
 */
package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.Map;

public class NetConfCancelCommitCommand extends AbstractNetConfCommand {

	private static final String cancelCommitElementName = "cancel-commit";
	private static final String persistIdElementName = "persist-id";

	private String persistId = null;

	private XmlStringWrappingElement requestElement = null;

	public NetConfCancelCommitCommand(BaseCommand strategy) {
		super(strategy);
	}

	public NetConfCancelCommitCommand(BaseCommand strategy, String persistId, Integer timeout) {
		super(strategy);
		this.persistId = persistId;
		setTimeout(timeout);
	}


	public NetConfCancelCommitCommand withPersistId(String persistId) {
		this.persistId = persistId;
		return this;
	}

	public NetConfCancelCommitCommand withTimeout(Integer timeout) {
		setTimeout(timeout);
		return this;
	}

	public NetConfCancelCommitCommand withInterfaceName(String interfaceName) {
		setInterfaceName(interfaceName);
		return this;
	}

	/**
	 * Stores the caller's map itself, replacing the empty default; later changes to that map show
	 * up in the next request.
	 */
	public NetConfCancelCommitCommand withCommandAttributes(Map<String, String> commandAttributes) {
		this.commandAttributes = commandAttributes;
		return this;
	}

	public NetConfCancelCommitCommand withAdditionalNetConfAttributes(Map<String, String> additionalNetConfAttributes) {
		this.additionalNetConfAttributes = additionalNetConfAttributes;
		return this;
	}


	@Override
	protected XmlStringWrappingElement getRequestElement() throws RequestFailure {

		requestElement = new XmlStringWrappingElement(cancelCommitElementName, commandAttributes, "");

		// A null or empty persistId omits the child, giving a bare cancel-commit; with persistId
		// "p1" the element holds a persist-id child containing p1.
		if (persistId != null && (!persistId.isEmpty())) {
			requestElement.addToContents(makePersistIdElement());
		}

		return requestElement;
	}

	private XmlStringWrappingElement makePersistIdElement() {
		XmlStringWrappingElement persistIdElement = new XmlStringWrappingElement(persistIdElementName, null, "");
		persistIdElement.addToContents(persistId);
		return persistIdElement;
	}

}
