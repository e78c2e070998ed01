package com.cyvovex.adapter.base.agent.api.inventory.service;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Create and edit return only an id builder; full details come back through getVCGService. That
 * lookup takes the id as a plain String, so nothing here parses it. Edit reports a refused
 * attribute change through CannotEditAttribute, kept apart from RequestFailure. Delete returns
 * nothing, so RequestFailure is its only failure signal.
 */
public interface VCGServiceInterface
{
	/**
	 * Get the details of all the VCG services out there.
	 * 
	 * @return A list of VCGServiceBuilder objects.
	 * @throws RequestFailure 
	 */
	List<VCGServiceBuilder> getAllVCGServices()
	throws RequestFailure;
	
	/**
	 * Get the details of one VCG services.  It should return an equal to the one
	 * selected from the list all.
	 * 
	 * @param serviceId
	 * 
	 * @return A VCGServiceBuilder objects.
	 * @throws RequestFailure 
	 */
	VCGServiceBuilder getVCGService( String serviceId )
	throws RequestFailure;
	
	/**
	 * Create a new VCG Service.
	 *
	 * @param vcgCreateArgs
	 * @return Return a VCGServiceIdBuilder
	 * @throws RequestFailure 
	 */
	VCGServiceIdBuilder createVCGService( VCGCreateServiceRequestArgsInterpreter vcgCreateArgs )
	throws RequestFailure;
	
	/**
	 * Edit the VCG Service.
	 *
	 * @param vcgEditArgs
	 * @return Return a VCGServiceIdBuilder
	 * @throws RequestFailure 
	 * @throws CannotEditAttribute 
	 */
	VCGServiceIdBuilder editVCGService( VCGEditServiceRequestArgsInterpreter vcgEditArgs )
	throws RequestFailure, CannotEditAttribute;
	
	/**
	 * Delete a VCG Service
	 *
	 * @param vcgDeleteArgs
	 * 
	 * @throws RequestFailure 
	 */
	void deleteVCGService( VCGDeleteServiceRequestArgsInterpreter vcgDeleteArgs )
	throws RequestFailure;
}
