/*
 * Retrieves historical PM data for one facility by the same steps as the current-PM handler. The
 * PM group keys and inventory id come from the arguments, and a SONET rate is read from whichever
 * facility id interpreter the factory builds. The keys, entity id and rate then go to the
 * subclass's retrieveHistoricalPMs. A new PMResponseDataExtractor converts the returned
 * PMCollectionBuilder into the response, which keeps response construction out of subclasses.
 */
package com.cyvovex.adapter.base.agent.api.pm;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETECFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETOCFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETPathFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETSectionOnlyOCFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.UnknownTypeFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.pm.RetrieveInterfacePMRequestArguments;
import com.cyvovex.adapter.api.responsedata.pm.RetrievePMsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdInterpreterFactory;
import com.cyvovex.adapter.api.responsedatabuilder.pm.PMCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.pm.PMResponseDataExtractor;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.type.pm.PMGroupKey;

import java.util.Set;

public abstract class RetrieveHistoricalPMsRequestHandler 
    extends AgentBaseStrategy<RetrieveInterfacePMRequestArguments,RetrievePMsResponseData> {

    @Override
    protected RetrievePMsResponseData handleRequest(RetrieveInterfacePMRequestArguments args) throws RequestFailure {

    	// Remains null for an UnknownTypeFacilityIdInterpreter and for any interpreter type the
    	// chain below does not list, so retrieveHistoricalPMs must handle a null rate.
    	SONETNetworkLayerOrRate entityType = null;

        Set<PMGroupKey> groupsKeys = args.getPmGroupKeys();
        InventoryId inventoyId = args.getInventoryId();
        // Dereferences the inventory id directly, so arguments without one fail here with a
        // NullPointerException.
        String entityId = inventoyId.getEntityId();
        
		FacilityIdInterpreter facId = FacilityIdInterpreterFactory.createIdInterpreter(inventoyId);
		// The chain casts to the matched interpreter type to reach its getRate; branches are
		// tested in order and at most one runs.
		if (facId instanceof SONETFacilityIdInterpreter) 
		{
			entityType = (((SONETFacilityIdInterpreter)facId).getRate());
		} 
		else if (facId instanceof SONETECFacilityIdInterpreter) 
		{
			entityType = (((SONETECFacilityIdInterpreter)facId).getRate());			
		
		} 
		else if (facId instanceof SONETOCFacilityIdInterpreter) 
		{
			entityType = (((SONETOCFacilityIdInterpreter)facId).getRate());			
		
		} 
		else if (facId instanceof SONETSectionOnlyOCFacilityIdInterpreter) 
		{
			entityType = (((SONETSectionOnlyOCFacilityIdInterpreter)facId).getRate());			
		
		} 
		else if (facId instanceof SONETPathFacilityIdInterpreter) 
		{
			entityType = (((SONETPathFacilityIdInterpreter)facId).getRate());			
		
		} 
		else if (facId instanceof UnknownTypeFacilityIdInterpreter) 
		{
			entityType = null;			
		}
        

        // A RequestFailure from the subclass propagates unchanged, and in that case no extractor
        // is created.
        PMCollectionBuilder pmCollectionBuilder = 
        			retrieveHistoricalPMs(groupsKeys,entityId,entityType);
        
        PMResponseDataExtractor pmDataExtractor = new PMResponseDataExtractor();
        // The extractor is created per request and receives the builder exactly as the subclass
        // returned it.
        return pmDataExtractor.getResponseData(pmCollectionBuilder);
    }

    public abstract PMCollectionBuilder retrieveHistoricalPMs(Set<PMGroupKey> groupsKeys,
            String entityId, SONETNetworkLayerOrRate entityType) 
            throws RequestFailure;

}
