/*
 * Turns new CTP and cross-connect request arguments into VLAN service endpoint descriptions, built
 * through NewEndpointFactory. buildNewEndpoints sorts each CTP by its parent and sends it to one
 * of the protected builders. buildNewEndpointsOnExistingTTP works from the cross-connects alone.
 * The builders search the supporting cross-connects for the one holding a CTP, and they take the
 * opposite end as the local CTP. The direction of a swap comes from whether that cross-connect is
 * bidirectional and which end the CTP sits on. The class keeps no state between calls.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.newendpoint;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewCTPRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewSupportingXConRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewTTPRequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VLANServiceEndpointAdder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Equality here is by adapter data map, not by identity, so two distinct argument objects
     * carrying equal maps match. Two nulls count as the same, and exactly one null never matches.
     */
    private boolean isSameRequestArguments(RequestArguments arg1, RequestArguments arg2) {
	if (arg1 == null && arg2 == null) {
	    return true;
	}

	if (arg1 != null && arg2 != null) {
	    return arg1.getAdapterDataMap().equals(arg2.getAdapterDataMap());
	}

	return false;
    }

    /**
     * Returns BOTH for a bidirectional cross-connect. Otherwise ctp is compared only with the
     * first Z-end CTP: a match gives INGRESS and anything else gives EGRESS. For a
     * non-bidirectional cross-connect the Z-end list must not be empty, since next() is called on
     * its iterator, and the direction must be non-null because equals is called on it.
     */
    private OperationDirection getSwapDirection(NewSupportingXConRequestArguments swapXCon,
	    NewCTPRequestArguments ctp) {

	OperationDirection swapDirection = OperationDirection.BOTH;

	if (!swapXCon.getXcon().getXconDirection().equals(XConDirection.BIDIRECTIONAL)) {
	    if (isSameRequestArguments(ctp, swapXCon.getZEndCtps().iterator().next())) {
		swapDirection = OperationDirection.INGRESS;
	    } else {
		swapDirection = OperationDirection.EGRESS;
	    }
	}

	return swapDirection;

    }

    /**
     * Returns the first cross-connect in list order that holds a CTP equal to ctp on either end.
     * Within one cross-connect the A-end is checked before the Z-end. Returns null when no
     * cross-connect matches.
     */
    private NewSupportingXConRequestArguments getLocalSwapXCon(NewCTPRequestArguments ctp,
	    List<NewSupportingXConRequestArguments> localXCons) {
	for (NewSupportingXConRequestArguments localXCon : localXCons) {
	    // If it was A-End
	    for (NewCTPRequestArguments localCTP : localXCon.getAEndCtps()) {
		if (isSameRequestArguments(ctp, localCTP)) {
		    return localXCon;
		}
	    }
	    // If it was Z-End
	    for (NewCTPRequestArguments localCTP : localXCon.getZEndCtps()) {
		if (isSameRequestArguments(ctp, localCTP)) {
		    return localXCon;
		}
	    }
	}

	return null;
    }

    /**
     * A parent counts as physical when its MO type is neither TTP nor CTP. The existing parent
     * must be non-null, which buildNewEndpoints checks before calling this.
     */
    private boolean isParentPhysicalEntity(NewCTPRequestArguments ctp) {
	MOType parentType = ctp.getExistingParent().getId().getMOType();
	return (!parentType.equals(MOType.TTP) && !parentType.equals(MOType.CTP));
    }

    /**
     * The branches are tried in order, so a CTP whose new parent is a CTP always takes the dual
     * branch, whatever else it has. A null ctps list gives an empty result. Each CTP adds one
     * endpoint, except the terminating-TTP branch, which can add several.
     */
    protected List<NewVLANServiceEndpoint> buildNewEndpoints(List<NewCTPRequestArguments> ctps,
	    List<NewSupportingXConRequestArguments> supportingXCons) {
	List<NewVLANServiceEndpoint> endpoints = new ArrayList<>();

	if (ctps != null) {
	    for (NewCTPRequestArguments ctp : ctps) {
		if (ctp.getNewParent() instanceof NewCTPRequestArguments) {
		    endpoints.add(buildDualTagOrDualSwapEndpoint(ctp, supportingXCons));
		} else if (ctp.getExistingParent() != null && isParentPhysicalEntity(ctp)
			&& ctp.getTerminatingTTP() == null) {
		    endpoints.add(buildSingleSwapOrSwapPushEgressEndpoint(ctp, supportingXCons));
		} else if (ctp.getExistingParent() != null && isParentPhysicalEntity(ctp)
			&& ctp.getTerminatingTTP() != null) {
		    endpoints.addAll(buildPushIngressOrSwapPushIngressEndpoints(ctp, supportingXCons));
		} else if (ctp.getNewParent() instanceof NewTTPRequestArguments) {
		    endpoints.add(buildPushEgressEndpoint(ctp, supportingXCons));
		} else {
		    endpoints.add(buildVLANTaggedEndpoint(ctp));
		}
	    }
	}

	return endpoints;
    }

    /**
     * Unlike ctps in buildNewEndpoints, supportingXCons must not be null, because the for-each
     * loop reads it directly. Each cross-connect needs at least one CTP on each end, because
     * get(0) is called on both lists.
     */
    protected List<NewVLANServiceEndpoint> buildNewEndpointsOnExistingTTP(
	    List<NewSupportingXConRequestArguments> supportingXCons) {
	List<NewVLANServiceEndpoint> endpoints = new ArrayList<>();

	for (NewSupportingXConRequestArguments xcon : supportingXCons) {

	    // Start with the A-End as the local CTP
	    NewCTPRequestArguments localCTP = xcon.getAEndCtps().get(0);
	    NewCTPRequestArguments ctpOnITTP = xcon.getZEndCtps().get(0);

	    // The CTP whose parent is a VLAN service entity is the one on the iTTP
	    // TODO is instance id enough to contain the vlanID?
	    if (localCTP.getExistingParent().getId().getEntityType().startsWith(XConServiceType.VLAN_SERVICE.toString())) {
		localCTP = ctpOnITTP;
		ctpOnITTP = xcon.getAEndCtps().get(0);
	    }

	    // The null check on grandparent data must come first, or reading the grandparent's entity
	    // type would fail. A VLAN service grandparent means two stacked tags: the inner tag comes
	    // from the parent's instance id and the outer tag from the grandparent's instance id.
	    if (ctpOnITTP.getExistingParent().getGrandparentData() != null && ctpOnITTP.getExistingParent()
		    .getGrandparentData().getId().getEntityType().startsWith(XConServiceType.VLAN_SERVICE.toString())) {
		endpoints.add(NewEndpointFactory.buildDualPushOnSingleTag(localCTP.getSupportingTTPId().getEntityId(),
			new VLANChannelSpecCodec(localCTP.getChannel()),
			new VLANChannelSpecCodec(ctpOnITTP.getExistingParent().getInstanceId()),
			new VLANChannelSpecCodec(
				ctpOnITTP.getExistingParent().getGrandparentData().getInstanceId()),
			OperationDirection.INGRESS, localCTP.getQosMappings(),
			localCTP.getControlProtocolProcessings()));
	    } else {
		// Equal channels need no rewrite before the push, so a single push is built. For example,
		// local 100 and iTTP 100 give a single push, while local 100 and iTTP 200 give a swap from
		// 100 to 200 followed by the push.
		if (localCTP.getChannel().equals(ctpOnITTP.getChannel())) {
		    endpoints.add(NewEndpointFactory.buildSinglePush(localCTP.getSupportingTTPId().getEntityId(),
			    new VLANChannelSpecCodec(localCTP.getChannel()),
			    new VLANChannelSpecCodec(ctpOnITTP.getExistingParent().getInstanceId()),
			    OperationDirection.INGRESS, localCTP.getQosMappings(),
			    localCTP.getControlProtocolProcessings()));
		} else {
		    endpoints.add(NewEndpointFactory.buildSwapPush(localCTP.getSupportingTTPId().getEntityId(),
			    new VLANChannelSpecCodec(localCTP.getChannel()),
			    new VLANChannelSpecCodec(ctpOnITTP.getExistingParent().getInstanceId()),
			    new VLANChannelSpecCodec(ctpOnITTP.getChannel()), getSwapDirection(xcon, ctpOnITTP),
			    OperationDirection.INGRESS, localCTP.getQosMappings(),
			    localCTP.getControlProtocolProcessings()));
		}
	    }
	}

	return endpoints;
    }

    /**
     * The new parent is the outer CTP. With no cross-connect matching ctp, a plain dual tag is
     * built from the inner and outer channels. When a match exists, the outer CTP must also appear
     * in some cross-connect, because outerSwapXCon is used without a null check.
     */
    protected NewVLANServiceEndpoint buildDualTagOrDualSwapEndpoint(NewCTPRequestArguments ctp,
	    List<NewSupportingXConRequestArguments> supportingXCons) {

	NewSupportingXConRequestArguments swapXCon = getLocalSwapXCon(ctp, supportingXCons);
	NewCTPRequestArguments outerCTP = (NewCTPRequestArguments) ctp.getNewParent();

	if (swapXCon == null) {
	    return NewEndpointFactory.buildDualTag(outerCTP.getSupportingTTPId().getEntityId(),
		    new VLANChannelSpecCodec(ctp.getChannel()), new VLANChannelSpecCodec(outerCTP.getChannel()),
		    outerCTP.getQosMappings(), outerCTP.getControlProtocolProcessings());
	} else {

	    NewCTPRequestArguments localCTP;
	    // Only the first A-end CTP is compared. If ctp is that CTP, the local side is the first
	    // Z-end CTP; otherwise it is the first A-end CTP.
	    if (isSameRequestArguments(ctp, swapXCon.getAEndCtps().iterator().next())) {
		localCTP = swapXCon.getZEndCtps().iterator().next();
	    } else {
		localCTP = swapXCon.getAEndCtps().iterator().next();
	    }

	    NewSupportingXConRequestArguments outerSwapXCon = getLocalSwapXCon(outerCTP, supportingXCons);
	    NewCTPRequestArguments localOuterCTP;

	    if (isSameRequestArguments(outerCTP, outerSwapXCon.getAEndCtps().iterator().next())) {
		localOuterCTP = outerSwapXCon.getZEndCtps().iterator().next();
	    } else {
		localOuterCTP = outerSwapXCon.getAEndCtps().iterator().next();
	    }

	    // The direction comes from the inner cross-connect only. QoS mappings and control protocol
	    // processings are taken from the local outer CTP.
	    return NewEndpointFactory.buildDualSwap(outerCTP.getSupportingTTPId().getEntityId(),
		    new VLANChannelSpecCodec(localCTP.getChannel()), new VLANChannelSpecCodec(ctp.getChannel()),
		    new VLANChannelSpecCodec(localOuterCTP.getChannel()),
		    new VLANChannelSpecCodec(outerCTP.getChannel()), getSwapDirection(swapXCon, ctp),
		    localOuterCTP.getQosMappings(), localOuterCTP.getControlProtocolProcessings());
	}
    }

    /**
     * ctp must appear in some supporting cross-connect, because the result of the lookup is used
     * without a null check. When the opposite local CTP has a new parent, that parent is cast to a
     * TTP and a swap-push egress endpoint is built on the TTP's existing parent. Otherwise a
     * single swap is built on ctp's supporting TTP.
     */
    protected NewVLANServiceEndpoint buildSingleSwapOrSwapPushEgressEndpoint(NewCTPRequestArguments ctp,
	    List<NewSupportingXConRequestArguments> supportingXCons) {
	NewSupportingXConRequestArguments swapXCon = getLocalSwapXCon(ctp, supportingXCons);
	NewCTPRequestArguments localCTP;
	if (isSameRequestArguments(ctp, swapXCon.getAEndCtps().iterator().next())) {
	    localCTP = swapXCon.getZEndCtps().iterator().next();
	} else {
	    localCTP = swapXCon.getAEndCtps().iterator().next();
	}

	if (localCTP.getNewParent() != null) {
	    NewTTPRequestArguments vlanTTP = (NewTTPRequestArguments) localCTP.getNewParent();

	    return NewEndpointFactory.buildSwapPush(vlanTTP.getExistingParent().getId().getEntityId(),
		    new VLANChannelSpecCodec(localCTP.getChannel()), new VLANChannelSpecCodec(vlanTTP.getChannel()),
		    new VLANChannelSpecCodec(ctp.getChannel()), getSwapDirection(swapXCon, ctp),
		    OperationDirection.EGRESS, localCTP.getQosMappings(),
		    localCTP.getControlProtocolProcessings());
	} else {
	    return NewEndpointFactory.buildSingleSwap(ctp.getSupportingTTPId().getEntityId(),
		    new VLANChannelSpecCodec(localCTP.getChannel()), new VLANChannelSpecCodec(ctp.getChannel()),
		    getSwapDirection(swapXCon, ctp), localCTP.getQosMappings(),
		    localCTP.getControlProtocolProcessings());
	}
    }

    /**
     * Collects the CTPs on both ends of every cross-connect whose new parent is a TTP equal to
     * bottomITTP, or a TTP whose own new parent equals bottomITTP. This covers CTPs sitting
     * directly on the iTTP or one TTP level above it. A CTP listed in several cross-connects is
     * added once per listing. An empty result throws IllegalArgumentException.
     */
    private List<NewCTPRequestArguments> getCTPsOnITTP(NewTTPRequestArguments bottomITTP,
	    List<NewSupportingXConRequestArguments> supportingXCons) {
	List<NewCTPRequestArguments> ctps = new ArrayList<>();

	for (NewSupportingXConRequestArguments localXCon : supportingXCons) {
	    // If it was A-End
	    for (NewCTPRequestArguments localCTP : localXCon.getAEndCtps()) {
		RequestArguments parent = localCTP.getNewParent();
		NewTTPRequestArguments iTTP = parent instanceof NewTTPRequestArguments ? (NewTTPRequestArguments) parent : null;
		if (iTTP != null && (isSameRequestArguments(iTTP, bottomITTP)
			|| isSameRequestArguments(iTTP.getNewParent(), bottomITTP))) {
		    ctps.add(localCTP);
		}
	    }
	    // If it was Z-End
	    for (NewCTPRequestArguments localCTP : localXCon.getZEndCtps()) {
		RequestArguments parent = localCTP.getNewParent();
		NewTTPRequestArguments iTTP = parent instanceof NewTTPRequestArguments ? (NewTTPRequestArguments) parent : null;
		if (iTTP != null && (isSameRequestArguments(iTTP, bottomITTP)
			|| isSameRequestArguments(iTTP.getNewParent(), bottomITTP))) {
		    ctps.add(localCTP);
		}
	    }
	}

	if (ctps.isEmpty()) {
	    throw new IllegalArgumentException("No local XCon hosted on iTTP");
	}

	return ctps;
    }

    /**
     * Builds one ingress endpoint for each CTP found on the terminating TTP. Each of those CTPs is
     * paired with the opposite end of its own cross-connect.
     */
    protected List<NewVLANServiceEndpoint> buildPushIngressOrSwapPushIngressEndpoints(NewCTPRequestArguments ctp,
	    List<NewSupportingXConRequestArguments> supportingXCons) {
	List<NewVLANServiceEndpoint> endpoints = new ArrayList<>();
	NewTTPRequestArguments iTTP = ctp.getTerminatingTTP();

	List<NewCTPRequestArguments> ctpsOnITTP = getCTPsOnITTP(iTTP, supportingXCons);

	for (NewCTPRequestArguments ctpOnITTP : ctpsOnITTP) {

	    NewSupportingXConRequestArguments localXCon = getLocalSwapXCon(ctpOnITTP, supportingXCons);
	    NewCTPRequestArguments localCTP;
	    if (isSameRequestArguments(ctpOnITTP, localXCon.getAEndCtps().iterator().next())) {
		localCTP = localXCon.getZEndCtps().iterator().next();
	    } else {
		localCTP = localXCon.getAEndCtps().iterator().next();
	    }

	    // A CTP sitting directly on the iTTP gives a single push of ctp's channel when the
	    // channels match. Otherwise it gives a swap to the iTTP CTP's channel followed by that
	    // push. A CTP one level up gives a dual push, with the inner tag from its own TTP and the
	    // outer tag from that TTP's parent.
	    if (isSameRequestArguments(ctpOnITTP.getNewParent(), iTTP)) {
		if (localCTP.getChannel().equals(ctpOnITTP.getChannel())) {
		    endpoints.add(NewEndpointFactory.buildSinglePush(ctp.getSupportingTTPId().getEntityId(),
			    new VLANChannelSpecCodec(localCTP.getChannel()),
			    new VLANChannelSpecCodec(ctp.getChannel()), OperationDirection.INGRESS,
			    localCTP.getQosMappings(), localCTP.getControlProtocolProcessings()));
		} else {
		    endpoints.add(NewEndpointFactory.buildSwapPush(ctp.getSupportingTTPId().getEntityId(),
			    new VLANChannelSpecCodec(localCTP.getChannel()),
			    new VLANChannelSpecCodec(ctp.getChannel()),
			    new VLANChannelSpecCodec(ctpOnITTP.getChannel()), getSwapDirection(localXCon, ctpOnITTP),
			    OperationDirection.INGRESS, localCTP.getQosMappings(),
			    localCTP.getControlProtocolProcessings()));
		}
	    } else {

		NewTTPRequestArguments innerITTP = (NewTTPRequestArguments) ctpOnITTP.getNewParent();
		NewTTPRequestArguments outerITTP = (NewTTPRequestArguments) innerITTP.getNewParent();

		endpoints.add(NewEndpointFactory.buildDualPushOnSingleTag(ctp.getSupportingTTPId().getEntityId(),
			new VLANChannelSpecCodec(localCTP.getChannel()),
			new VLANChannelSpecCodec(innerITTP.getChannel()),
			new VLANChannelSpecCodec(outerITTP.getChannel()), OperationDirection.INGRESS,
			localCTP.getQosMappings(), localCTP.getControlProtocolProcessings()));
	    }
	}

	return endpoints;
    }

    /**
     * The new parent must be a TTP, because it is cast without a check. A TTP with no new parent
     * of its own gives a single push egress endpoint on the TTP's existing parent. A nested TTP
     * gives a dual push, with oTTP's channel as the inner tag and the outer TTP's channel as the
     * outer tag.
     */
    protected NewVLANServiceEndpoint buildPushEgressEndpoint(NewCTPRequestArguments ctp,
	    List<NewSupportingXConRequestArguments> supportingXCons) {
	NewTTPRequestArguments oTTP = (NewTTPRequestArguments) ctp.getNewParent();
	if (oTTP.getNewParent() == null) {
	    return NewEndpointFactory.buildSinglePush(oTTP.getExistingParent().getId().getEntityId(),
		    new VLANChannelSpecCodec(ctp.getChannel()), new VLANChannelSpecCodec(oTTP.getChannel()),
		    OperationDirection.EGRESS, ctp.getQosMappings(), ctp.getControlProtocolProcessings());
	} else {
	    NewTTPRequestArguments outerOTTP = (NewTTPRequestArguments) oTTP.getNewParent();
	    return NewEndpointFactory.buildDualPushOnSingleTag(ctp.getSupportingTTPId().getEntityId(),
		    new VLANChannelSpecCodec(ctp.getChannel()), new VLANChannelSpecCodec(oTTP.getChannel()),
		    new VLANChannelSpecCodec(outerOTTP.getChannel()), OperationDirection.EGRESS,
		    ctp.getQosMappings(), ctp.getControlProtocolProcessings());
	}
    }

    /**
     * This is the fallback for a CTP that matches none of the other branches. It carries a single
     * tag equal to the CTP's own channel on its supporting TTP.
     */
    protected NewVLANServiceEndpoint buildVLANTaggedEndpoint(NewCTPRequestArguments ctp) {
	return NewEndpointFactory.buildSingleTag(ctp.getSupportingTTPId().getEntityId(),
		new VLANChannelSpecCodec(ctp.getChannel()), ctp.getQosMappings(), ctp.getControlProtocolProcessings());
    }
}
