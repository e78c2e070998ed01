package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SimplePDHFacilityIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SimplePDHFacilityBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Implement this interface on one of your classes
 *
 */
public interface PDHFacilityRetrievalInterface {
	
	/**
     * You should return one or more SimplePDHFacilityBuilder objects if your equipment has some
     */
    public List<SimplePDHFacilityBuilder> getAllPDHFacilities() throws RequestFailure;
    
    /**
	 * Retrieve data for the PDH TTP with the given id interpreter
	 * @param idInterpreter
	 * @return {@link SimplePDHFacilityBuilder}
	 * @throws RequestFailure
	 */
    SimplePDHFacilityBuilder getSimplePDHFacility(SimplePDHFacilityIdInterpreter idInterpreter) throws RequestFailure;
    
}
