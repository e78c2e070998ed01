package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Interface class which has to be implemented by the support on demand agent developers to handle the communication 
 * with the EMS for the VCG services
 * 
 *
 */
public interface VCGServiceInterface {
	/**
	 * Using this API we pull all the active VCG Services from the EMS
	 * @return list of VCGServiceBuilder and the corresponding VCGServiceResponse data
	 * @throws RequestFailure
	 */
	public List<VCGServiceBuilder> getAllVCGServices() throws RequestFailure;
	
	/**
	 * This API should be used to get the necessary information about a VCG service from the EMS 
	 * using the VCG ID specified as the input.
	 * @param serviceId is a string which represents the ID of the VCG service from the EMS
	 * @return VCGServiceBuilder which has the corresponding VCGServiceResponse Data
	 * @throws RequestFailure
	 */
	public VCGServiceBuilder getVCGService(String serviceId) throws RequestFailure ;
	
	/**
	 * Method used to create a VCG service. The agent developers shall implement the port validation checks 
     * and other necessary business logic needed for the creation to happen in the EMS.
	 * @param parser
	 * @return ServiceIdBuilder which has the corresponding ServiceId 
	 */
	public VCGServiceIdBuilder createVCGService(VCGCreateServiceRequestArgsInterpreter parser) throws RequestFailure;
	
	
	/**
	 * Method used to update a Existing VCG service
	 * @param parser
	 * @return VCGServiceIdBuilder
	 * @throws RequestFailure
	 * @throws CannotEditAttribute
	 */
	public VCGServiceIdBuilder editVCGService(VCGEditServiceRequestArgsInterpreter parser) throws RequestFailure,CannotEditAttribute;
	
	/**
	 * Method to delete a VCG service from the EMS. The agent developers shall implement the necessary business logic 
     * needed for the deletion to happen in the EMS based on the presence/validy of the attributes.
	 * @param parser
	 * @throws RequestFailure
	 */
	public void deleteVCGService(VCGDeleteServiceRequestArgsInterpreter parser) throws RequestFailure;
}
