/*
 * Holds the attributes of one service endpoint in the resource tree as plain mutable properties,
 * on top of the generic resource's id, parent and raw attribute map. Every string property starts
 * as null and keeps whatever its setter is given, with no parsing or checks, so callers must treat
 * null as not read. The endpoint may also point to a flow resource.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.Resource;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

import java.util.Set;

public class ServiceEndpointResource extends GenericResource {
	
	/**
	 * Null until setFlow is called; nothing in this class fills it from the raw attributes.
	 */
	private FlowResource flow;
	
	private String portMediaType = null;
	private String portSpeed = null;
	private String type = null;
	private String circuitId = null;
	private String vlanId = null;
	private String priority = null;
	private String cir = null;
	private String cbs = null;
	private String eir = null;
	private String ebs = null;
	private String bufferSize = null;
	private String qqEthertype = null;
	private String n2aRateLimiting = null;
	/**
	 * Stays null, not empty, until set; setCustomerVlanIds keeps the caller's set itself, so later
	 * changes the caller makes to that set show through getCustomerVlanIds.
	 */
	private Set<String> customerVlanIds = null;

    /**
     * The parent must be non-null, because the Resource constructor reads the parent's id; the new
     * endpoint starts invalid until something calls setValid.
     */
    public <P extends Resource> ServiceEndpointResource(ResourceId id, P parent) {
        super(id, parent);
    }
    
    public FlowResource getFlow() {
        return flow;
    }

    public void setFlow(FlowResource flow) {
        this.flow = flow;
    }
   
    public String getPortMediaType() {
		return portMediaType;
	}

	public void setPortMediaType(String portMediaType) {
		this.portMediaType = portMediaType;
	}

	public String getPortSpeed() {
		return portSpeed;
	}

	public void setPortSpeed(String portSpeed) {
		this.portSpeed = portSpeed;
	}

	public String getType() {
		return type;
	}

	public void setType(String serviceType) {
		this.type = serviceType;
	}

	public String getCircuitId() {
		return circuitId;
	}

	public void setCircuitId(String circuitId) {
		this.circuitId = circuitId;
	}
	
	public String getVlanId() {
		return vlanId;
	}

	public void setVlanId(String vlanId) {
		this.vlanId = vlanId;
	}

	public Set<String> getCustomerVlanIds() {
		return customerVlanIds;
	}

	public void setCustomerVlanIds(Set<String> customerVlanIds) {
		this.customerVlanIds = customerVlanIds;
	}

	public String getCir() {
		return cir;
	}

	public void setCir(String ingressCirBandwidth) {
		this.cir = ingressCirBandwidth;
	}

	public String getCbs() {
		return cbs;
	}

	public void setCbs(String cbs) {
		this.cbs = cbs;
	}

	public String getEir() {
		return eir;
	}

	public void setEir(String eir) {
		this.eir = eir;
	}

	public String getEbs() {
		return ebs;
	}

	public void setEbs(String ebs) {
		this.ebs = ebs;
	}

	public String getBufferSize() {
		return bufferSize;
	}

	public void setBufferSize(String bufferSize) {
		this.bufferSize = bufferSize;
	}
	
	public void setQqEthertype(String qqEthertype) {
		this.qqEthertype = qqEthertype;
	}
	
	public String getQqEthertype() {
		return qqEthertype;
	}
	
	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getPriority() {
		return priority;
	}
	
	public void setN2aRateLimiting(String n2aRateLimiting) {
		this.n2aRateLimiting = n2aRateLimiting;
	}
	
	public String getN2aRateLimiting() {
		return n2aRateLimiting;
	}

}
