/*
 * Interprets an edit request for an existing VLAN service into endpoints to add, entity ids of
 * endpoints to remove, endpoints whose channel changes, and the new user label. Added endpoints
 * first come from the new A-end CTPs and supporting cross-connects via the inherited
 * buildNewEndpoints. Supporting cross-connects whose channel matches no resulting endpoint are
 * then built on an existing TTP and appended. Everything is built once in the constructor; getters
 * return the stored lists, except deleted ids, which are mapped on each call.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.newendpoint.NewVLANServiceEndpoint;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.newendpoint.VLANServiceEndpointAdder;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditCTPNormalizedRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewCTPRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewSupportingXConRequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANChannelSpecCodec;

import java.util.ArrayList;
import java.util.List;

public class VLANEditServiceRequestArgsInterpreter extends VLANServiceEndpointAdder {
    private static final long serialVersionUID = 1L;
    protected InventoryFullId serviceId;
    protected List<NewVLANServiceEndpoint> newEndpoints;
    protected List<InventoryFullId> deletedEndpoints;
    protected List<ChangedVLANServiceEndpoint> updatedEndpoints;
    protected String userLabel;
    /**
     * Non-static inner class, so each instance belongs to an enclosing interpreter; pairs an
     * existing endpoint's entity id with the channel it should change to.
     */
    public class ChangedVLANServiceEndpoint {
        protected String entityId;
        protected VLANChannelSpecCodec newChannel;
        protected ChangedVLANServiceEndpoint(String entityId, VLANChannelSpecCodec newChannel) {
            super();
            this.entityId = entityId;
            this.newChannel = newChannel;
        }

        public String getEntityId() {
            return entityId;
        }

        public VLANChannelSpecCodec getNewVLANId() {
            return newChannel;
        }
    }

    /**
     * Returns, in input order, the supporting xcons not yet covered by any endpoint in
     * newEndpoints; a null list gives an empty result. Because it reads newEndpoints, the
     * constructor must fill that field first.
     */
    private List<NewSupportingXConRequestArguments> getRemainingSupportingXCons(List<NewSupportingXConRequestArguments> all) {
        List<NewSupportingXConRequestArguments> remainder = new ArrayList<NewSupportingXConRequestArguments>();
        if (all != null) {
            for (NewSupportingXConRequestArguments xcon : all) {
                boolean found = false;
                for (NewVLANServiceEndpoint endpoint : newEndpoints) {
                    // newEndpoints already contains all endpoints associated with supportingXCons
                    // So if a newEndpoint has a VLAN matching that of a supportingXCon
                    // it means that the supportingXCon has already been processed and is no longer
                    // remaining
                    String channel = ((NewCTPRequestArguments) xcon.getAEndCtps().iterator().next()).getChannel();
                    // A supporting xcon counts as handled when the channel of its first A-end CTP
                    // equals the code() of any new endpoint's inner or outer tag. The first A-end
                    // CTP must be a NewCTPRequestArguments. An empty A-end collection throws
                    // NoSuchElementException, but only if newEndpoints is non-empty.
                    if ((endpoint.getInnerTagVLANId() != null && channel.equals(endpoint.getInnerTagVLANId().code())) || (endpoint.getOuterTagVLANId() != null && channel.equals(endpoint.getOuterTagVLANId().code()))) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    remainder.add(xcon);
                }
            }
        }

        return remainder;
    }

    public VLANEditServiceRequestArgsInterpreter(EditXConServiceRequestArguments changedXConService) {
        super();
        this.serviceId = changedXConService.getXConId();
        this.userLabel = changedXConService.getUserLabel();
        // Built before the remainder is computed because getRemainingSupportingXCons matches
        // against this list; the list is then extended in place, so it must accept addAll.
        this.newEndpoints = buildNewEndpoints(changedXConService.getNewAEndCtps(), changedXConService.getNewSupportingXCons());
        List<NewSupportingXConRequestArguments> remainder = getRemainingSupportingXCons(changedXConService.getNewSupportingXCons());
        // Endpoints for leftover supporting xcons are appended after those built from the request
        // directly.
        this.newEndpoints.addAll(buildNewEndpointsOnExistingTTP(remainder));
        this.deletedEndpoints = changedXConService.getDeletedAEndIds();
        // A null deletion list becomes empty so getDeletedEndpointEntityIds can iterate it
        // unconditionally.
        if (this.deletedEndpoints == null) {
            this.deletedEndpoints = new ArrayList<InventoryFullId>();
        }
        this.updatedEndpoints = buildUpdatedEndpoints(changedXConService.getUpdatedAEnds());
    }

    /**
     * Creates a new wrapper on every call from the stored service id's inventory id.
     */
    public VLANServiceIdInterpreter getVLANId() {
        return new VLANServiceIdInterpreter(serviceId.getInventoryId());
    }

    public String getNewUserLabel() {
        return userLabel;
    }

    public List<NewVLANServiceEndpoint> getNewEndpoints() {
        return newEndpoints;
    }

    /**
     * Maps each deleted full id to its entity id, keeping order; empty when the request listed no
     * deletions.
     */
    public List<String> getDeletedEndpointEntityIds() {
        List<String> ids = new ArrayList<String>(deletedEndpoints.size());
        for (InventoryFullId fullId : deletedEndpoints) {
            ids.add(fullId.getEntityId());
        }

        return ids;
    }

    public List<ChangedVLANServiceEndpoint> getUpdatedEndpoints() {
        return updatedEndpoints;
    }

    /**
     * Pairs each edited CTP's entity id with its new channel wrapped in a VLANChannelSpecCodec; a
     * null list yields an empty list.
     */
    private List<ChangedVLANServiceEndpoint> buildUpdatedEndpoints(List<EditCTPNormalizedRequestArguments> argList) {
        List<ChangedVLANServiceEndpoint> endpoints = new ArrayList<ChangedVLANServiceEndpoint>();
        if (argList != null) {
            for (EditCTPNormalizedRequestArguments args : argList) {
                endpoints.add(new ChangedVLANServiceEndpoint(args.getCTPId().getEntityId(), new VLANChannelSpecCodec(args.getNewChannel())));
            }
        }

        return endpoints;
    }
}
