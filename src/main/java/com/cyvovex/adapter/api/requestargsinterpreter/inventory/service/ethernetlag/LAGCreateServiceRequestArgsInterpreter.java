/*
 * Reads an XCon creation request once, in the constructor, and keeps only what a LAG create needs.
 * The single A-end CTP supplies the QoS mapping and control protocol processing interpreters. The
 * XCon itself supplies the layer-specific attributes and user label. Each Z-end CTP supplies one
 * member entity id. The getters return the stored fields as they are, so callers get the same
 * lists the constructor built.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.LAGServiceCreateControlProtocolProcessingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.LAGServiceCreateQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewCTPRequestArguments;
import com.cyvovex.shared.extension.type.inventory.service.ethernetlag.LAGAttrsFull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LAGCreateServiceRequestArgsInterpreter implements Serializable {

	private static final long serialVersionUID = 1L;

	protected LAGAttrsFull lagAttrs;

	protected String userLabel;

	protected List<String> memberEntityIds;

	protected List<LAGServiceCreateQosMappingRequestArgsInterpreter> qosMappings;

	protected List<LAGServiceCreateControlProtocolProcessingRequestArgsInterpreter> cppEntities;

	public LAGCreateServiceRequestArgsInterpreter(final CreateXConServiceRequestArguments newXConService) {
		qosMappings = new ArrayList<>();
		cppEntities = new ArrayList<>();
		Collection<NewCTPRequestArguments> ctps = newXConService.getAEndCtps();
		// Exactly one A-end CTP is accepted. Zero, or two or more, throw here before the
		// attributes, label and members are read.
		if (ctps.size() != 1) {
			throw new IllegalArgumentException("Invalid AEnd CTPs for LAG create");
		}
		// The sole A-end CTP stands for the aggregate. Each of its QoS mappings and control
		// protocol processings becomes one interpreter, in iteration order.
		NewCTPRequestArguments aggCTP = ctps.iterator().next();
		// A null collection leaves the list empty rather than null, so these two getters never
		// return null.
		if(aggCTP.getQosMappings() != null) {
			for (NewQosMappingRequestArguments mapping : aggCTP.getQosMappings()) {
				qosMappings.add(new LAGServiceCreateQosMappingRequestArgsInterpreter(mapping));
			}
		}
		if(aggCTP.getControlProtocolProcessings() != null) {
			for (NewControlProtocolProcessingRequestArguments processing : aggCTP.getControlProtocolProcessings()) {
				cppEntities.add(new LAGServiceCreateControlProtocolProcessingRequestArgsInterpreter(processing));
			}
		}
		lagAttrs = new LAGAttrsFull(newXConService.getXcon().getLayerSpecificAttrs().getAllLayerSpecificAttrs());
		userLabel = newXConService.getXcon().getUserLabel();
		// The ctps variable is reused for the Z-end CTPs. Each one adds its existing parent's
		// entity id, in iteration order, and an empty Z-end collection gives an empty member list.
		ctps = newXConService.getZEndCtps();
		memberEntityIds = new ArrayList<>(ctps.size());
		for (NewCTPRequestArguments fragCTP : ctps) {
			memberEntityIds.add(fragCTP.getExistingParent().getId().getEntityId());
		}
	}

	public LAGAttrsFull getLAGAttrs() {
		return lagAttrs;
	}

	public String getUserLabel() {
		return userLabel;
	}

	public List<String> getMemberEntityIds() {
		return memberEntityIds;
	}

	public List<LAGServiceCreateQosMappingRequestArgsInterpreter> getLAGQosMappings() {
		return qosMappings;
	}

	public List<LAGServiceCreateControlProtocolProcessingRequestArgsInterpreter> getControlProtocolProcessings() {
		return cppEntities;
	}

}
