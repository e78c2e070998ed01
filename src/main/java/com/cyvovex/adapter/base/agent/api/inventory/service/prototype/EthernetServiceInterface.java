/*
 * Defines the operations an adapter implements for VLAN and Ethernet LAG services, in two parallel
 * sets: list all, fetch one by an id interpreter, create, edit and delete. The edit and delete
 * request handlers in this package pick the VLAN or LAG method from the service type. If no
 * instance of this interface is supplied (null), both VLAN and EthernetLAG requests fail.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGServiceIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANServiceIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

public interface EthernetServiceInterface {

    public List<VLANServiceBuilder> getAllVLANs() throws RequestFailure;

    public VLANServiceBuilder getVLANService(final VLANServiceIdInterpreter vlanService) throws RequestFailure;

    /**
     * Create and edit return id builders rather than full service builders; the edit request
     * handler turns them into an InventoryMinimalId for its response.
     */
    public VLANServiceIdBuilder createVLANService(final VLANCreateServiceRequestArgsInterpreter newService) throws RequestFailure;

    /**
     * CannotEditAttribute is declared only on the two edit methods, separately from
     * RequestFailure.
     */
    public VLANServiceIdBuilder editVLANService(final VLANEditServiceRequestArgsInterpreter modification) throws RequestFailure, CannotEditAttribute;

    /**
     * Delete returns nothing, so failure is signalled only by RequestFailure.
     */
    public void deleteVLANService(final VLANDeleteServiceRequestArgsInterpreter service) throws RequestFailure;

    public List<LAGServiceBuilder> getAllEthernetLinkAggregationGroups() throws RequestFailure;

    public LAGServiceBuilder getLAGService(final LAGServiceIdInterpreter lagService) throws RequestFailure;

    public LAGServiceIdBuilder createLAGService(final LAGCreateServiceRequestArgsInterpreter newService) throws RequestFailure;

    public LAGServiceIdBuilder editLAGService(final LAGEditServiceRequestArgsInterpreter modification) throws RequestFailure, CannotEditAttribute;

    public void deleteLAGService(final LAGDeleteServiceRequestArgsInterpreter service) throws RequestFailure;

}
