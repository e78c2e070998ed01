/*
 * Turns a create-service request into the pieces needed to set up a VLAN service. The constructor
 * hands the request's A-end CTPs and supporting cross-connects to the inherited buildNewEndpoints
 * and keeps the request's xcon, which getUserLabel reads later.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.newendpoint.NewVLANServiceEndpoint;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.newendpoint.VLANServiceEndpointAdder;
import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewXConRequestArguments;

import java.util.List;

import org.apache.commons.lang.Validate;

public class VLANCreateServiceRequestArgsInterpreter extends VLANServiceEndpointAdder {
    private static final long serialVersionUID = 1L;
    protected List<NewVLANServiceEndpoint> endpoints;
    protected NewXConRequestArguments xcon;
    public VLANCreateServiceRequestArgsInterpreter(CreateXConServiceRequestArguments newXConService) {
        super();
        // Validate.notEmpty throws IllegalArgumentException when the A-end CTP collection is null
        // or empty, so a request without endpoints fails before any endpoint is built.
        Validate.notEmpty(newXConService.getAEndCtps());
        endpoints = buildNewEndpoints(newXConService.getAEndCtps(), newXConService.getSupportingXCons());
        xcon = newXConService.getXcon();
    }
    public String getUserLabel() {
        return xcon.getUserLabel();
    }
    public List<NewVLANServiceEndpoint> getEndpoints() {
        return endpoints;
    }
}
