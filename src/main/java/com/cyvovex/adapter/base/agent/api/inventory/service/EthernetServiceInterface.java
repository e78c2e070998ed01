package com.cyvovex.adapter.base.agent.api.inventory.service;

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

/**
 * <p>
 * 	The adapter must implement this interface in order to indicate its ability to receive Ethernet VLAN and EthernetLAG service related requests from
 * managing Dragon.
 * 
 * When implementing this interface, the vendor must write a responseData builder for each response type (i.e. VLAN and EthernetLAG)
 * This interface defines the following methods:
 * <ul>
 * <li> L2Switch service retrieval (retrieves the following entities: VLAN and EthernetLAG instances)
 * <li> VLANService provisioning (i.e. create, edit, delete)
 * <li> EthernetLAG service provisioning (i.e. create, edit, delete)
 * </ul>
 * 
 * </p>
 *
 */

public interface EthernetServiceInterface{
	
	/**
	 * <p>
	 * Retrieve all the VLAN instances supported by the adapter
	 * 
	 * 
	 * @return - Please refer to the following table for detailed specifications for each property:
	 *           The vendor writer may want to write a VLANServiceBuilder extractor to simplify the development of this method (see template for details)
	 * 	 
	 * 	 <table><tr><td>Property</td><td>Source-Destination</td><td>Other Details</td></tr>
	 *   <tr><td>serviceType</td><td>MANDATORY: manually input = "VLAN"</td><td> </td></tr>
	 *   
	 *   <tr><td>serviceUUID</td><td>MANDATORY: autofill</td><td>The UUID of the entity in agent to correlate with EMS.</td></tr>
	 *   <tr><td>vlanId</td><td>MANDATORY: autofill</td><td>The VLAN that the service represents.</td></tr>
	 *   <tr><td>vlanName</td><td></td><td>The name of the service represents.</td></tr>

	 *   <tr><td>serviceId</td><td>MANDATORY: model</td><td></td></tr>
	 *   <tr><td>endpoint</td><td>OPTIONAL: autofill</td><td>Refers CommonEndpointBuilder for more info</td></tr>
	 *   <tr><td>serviceState</td><td>OPTIONAL: manually input</td><td>Refers CommonServiceBuilder for more info</td></tr>
	 *   <tr><td>serviceType</td><td>OPTIONAL: manually input</td><td>Refers Common ServiceBuilder for more info</td></tr>
	 *   </table><br>
	 * @throws RequestFailure
	 */
	public List<VLANServiceBuilder> getAllVLANs()throws RequestFailure;
	
	/**
	 * Retrieve a single VLAN instance via specified VLANServiceIdInterpreter provided
	 * 
	 * @param arg
	 * @return - Please refer to the following table for detailed specifications for each property:
	 *           The vendor writer may want to write a VLANServiceBuilder extractor to simplify the development of this method (see template for details)
	 * 	 
	 * 	 <table><tr><td>Property</td><td>Source-Destination</td><td>Other Details</td></tr>
	 *   <tr><td>serviceType</td><td>MANDATORY: manually input = "VLAN"</td><td> </td></tr>
	 *   
	 *   <tr><td>serviceUUID</td><td>MANDATORY: autofill</td><td>The UUID of the entity in agent to correlate with EMS.</td></tr>
	 *   <tr><td>vlanId</td><td>MANDATORY: autofill</td><td>The VLAN that the service represents.</td></tr>
	 *   <tr><td>vlanName</td><td></td><td>The name of the service represents.</td></tr>

	 *   <tr><td>serviceId</td><td>MANDATORY: model</td><td></td></tr>
	 *   <tr><td>endpoint</td><td>OPTIONAL: autofill</td><td>Refers CommonEndpointBuilder for more info</td></tr>
	 *   <tr><td>serviceState</td><td>OPTIONAL: manually input</td><td>Refers CommonServiceBuilder for more info</td></tr>
	 *   <tr><td>serviceType</td><td>OPTIONAL: manually input</td><td>Refers Common ServiceBuilder for more info</td></tr>
	 *   </table><br>
	 * 
	 * @throws RequestFailure
	 */
	public VLANServiceBuilder getVLANService(VLANServiceIdInterpreter arg)throws RequestFailure;
	
	
	/**
	 * Create a VLAN with VLANCreateServiceRequestArgsInterpreter management interface provided (like a command line arguments).
	 *  
	 * @param arg
	 * @return - please refer to the following table for detailed specifications for each property:
	 *          The vendor writer may want to write a VLANServiceIdBuilder extractor to simplify the development of this method (see template for details).
	 * 	    
	 * 	    <table><tr><td>Property</td><td>Source-Destination</td><td>Other Details</td></tr>
	 *      <tr><td>serviceId</td><td>MANDATORY: model</td><td> </td></tr>
	 *      <tr><td>customId</td><td>OPTIONAL: model</td><td> </td></tr>
	 *      
	 *      </table><br>
	 * @throws RequestFailure
	 */
	public VLANServiceIdBuilder createVLANService(VLANCreateServiceRequestArgsInterpreter arg)throws RequestFailure;
	
	
	/**
	 * Edit a VLAN with VLANEditServiceRequestArgsInterpreter management interface provided (like a command line arguments).
	 *  
	 * @param arg
	 * @return - please refer to the following table for detailed specifications for each property:
	 *          The vendor writer may want to write a VLANServiceIdBuilder extractor to simplify the development of this method (see template for details).
	 * 	    
	 * 	    <table><tr><td>Property</td><td>Source-Destination</td><td>Other Details</td></tr>
	 *      <tr><td>serviceId</td><td>MANDATORY: model</td><td> </td></tr>
	 *      
	 *      </table><br>.
	 * 
	 * @throws RequestFailure
	 * @throws CannotEditAttribute
	 */
	public VLANServiceIdBuilder editVLANService(VLANEditServiceRequestArgsInterpreter arg)throws RequestFailure,CannotEditAttribute;
	
	/**
	 * Delete a VLAN with VLANDeleteServiceRequestArgsInterpreter management interface provided (like a command line arguments).
	 * 
	 * @param arg
	 * @throws RequestFailure
	 */
	public void deleteVLANService(VLANDeleteServiceRequestArgsInterpreter arg)throws RequestFailure;
	
	
	/**
	 * Retrieve all the Ethernet LAG instances supported by the adapter.
	 * 
	 * 
	 * @return  Please refer to the following table for detailed specifications for each property:
	 * The vendor writer may want to write a EthernetLagServiceBuilder extractor to simplify the development of this method (see template for details)
	 * 
	 * <table><tr><td>Property</td><td>Source-Destination</td><td>Other Details</td></tr>
	 * <tr><td>serviceType</td><td>MANDATORY: manually input = "EthernetLAG"</td><td> </td></tr>
	 * 
	 * <tr><td>serviceUUID</td><td>MANDATORY: agent autofill</td><td>The UUID of the entity in agent to correlate with EMS.</td></tr>
	 * <tr><td>luId</td><td>MANDATORY: manually input</td><td>The Link Aggregation Unit ID, that the LAG represent</td></tr>
	 *
	 * <tr><td>serviceId</td><td>MANDATORY: model</td><td> </td></tr>
	 * <tr><td>endpoint</td><td>OPTIONAL: autofill</td><td>Refers CommonEndpointBuilder for more info</td></tr>
	 * <tr><td>serviceState</td><td>OPTIONAL: manually input</td><td>Refers CommonServiceBuilder for more info</td></tr>
	 * <tr><td>serviceType</td><td>OPTIONAL: manually input</td><td>Refers Common ServiceBuilder for more info</td></tr>
	 * </table><br>
	 * @throws RequestFailure
	 */
	public List<LAGServiceBuilder> getAllEthernetLinkAggregationGroups()throws RequestFailure;
	
	/**
	 * Retrieve a single LAG instance via specified LAGServiceIdInterpreter provided.
	 * 
	 * @param arg
	 * @return Please refer to the following table for detailed specifications for each property: 
	 * The vendor writer may want to write a EthernetLagServiceBuilder extractor to simplify the development of this method (see template for details)
	 * 
	 * <table><tr><td>Property</td><td>Source-Destination</td><td>Other Details</td></tr>
	 * <tr><td>serviceType</td><td>MANDATORY: manually input = "EthernetLAG"</td><td> </td></tr>
	 * 
	 * <tr><td>serviceUUID</td><td>MANDATORY: agent autofill</td><td>The UUID of the entity in agent to correlate with EMS.</td></tr>
	 * <tr><td>luId</td><td>MANDATORY: manually input</td><td>The Link Aggregation Unit ID, that the LAG represent</td></tr>
	 *
	 * <tr><td>serviceId</td><td>MANDATORY: model</td><td> </td></tr>
	 * <tr><td>endpoint</td><td>OPTIONAL: autofill</td><td>Refers CommonEndpointBuilder for more info</td></tr>
	 * <tr><td>serviceState</td><td>OPTIONAL: manually input</td><td>Refers CommonServiceBuilder for more info</td></tr>
	 * <tr><td>serviceType</td><td>OPTIONAL: manually input</td><td>Refers Common ServiceBuilder for more info</td></tr>
	 * </table><br>
	 * 
	 * @throws RequestFailure
	 */
	public LAGServiceBuilder getLAGService(LAGServiceIdInterpreter arg)throws RequestFailure;
	
	/**
	 * Create a LAG with LAGCreateServiceRequestArgsInterpreter management interface provided (like a command line arguments).
	 *  
	 * @param arg
	 * @return - please refer to the following table for detailed specifications for each property:
	 * The vendor writer may want to write a EthernetLAGServiceIdBuilder extractor to simplify the development of this method (see template for details).
	 * 
	 * <table><tr><td>Property</td><td>Source-Destination</td><td>Other Details</td></tr>
	 * <tr><td>serviceId</td><td>MANDATORY: model</td><td> </td></tr>
	 * <tr><td>customId</td><td>OPTIONAL: model</td><td> </td></tr>
	 * 
	 * </table><br>
	 * @throws RequestFailure
	 */
	public LAGServiceIdBuilder createLAGService(LAGCreateServiceRequestArgsInterpreter arg)throws RequestFailure;
	
	/**
	 * Edit a LAG with LAGEditServiceRequestArgsInterpreter management interface provided (like a command line arguments).
	 * 
	 * @param arg
	 * @return - please refer to the following table for detailed specifications for each property:
	 * The vendor writer may want to write a EthernetLAGServiceIdBuilder extractor to simplify the development of this method (see template for details).
	 * 
	 * <table><tr><td>Property</td><td>Source-Destination</td><td>Other Details</td></tr>
	 * <tr><td>serviceId</td><td>MANDATORY: model</td><td> </td></tr>
	 * 
	 * </table><br>
	 * @throws RequestFailure
	 * @throws CannotEditAttribute
	 */
	public LAGServiceIdBuilder editLAGService(LAGEditServiceRequestArgsInterpreter arg)throws RequestFailure,CannotEditAttribute;
	
	/**
	 * Delete a LAG with LAGDeleteServiceRequestArgsInterpreter management interface provided (like a command line arguments).
	 * 
	 * @param arg
	 * @throws RequestFailure
	 */
	public void deleteLAGService(LAGDeleteServiceRequestArgsInterpreter arg)throws RequestFailure;
}
