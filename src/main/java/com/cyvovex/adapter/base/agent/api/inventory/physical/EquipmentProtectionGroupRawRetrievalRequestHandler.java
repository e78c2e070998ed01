package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

@Deprecated
public abstract class EquipmentProtectionGroupRawRetrievalRequestHandler
		extends AgentBaseStrategy<RequestArguments, RawAttrsContainerResponseData> {
	
	@Override
	protected RawAttrsContainerResponseData handleRequest(
			RequestArguments args) throws RequestFailure, CannotEditAttribute {

		// Both keys come from the adapter data map. An absent key yields null, and a value that is
		// not a String fails the cast with ClassCastException.
		String entityId	= (String) args.getAdapterDataMap().get("entityID");
		String entityType	= (String) args.getAdapterDataMap().get("entityType");

		RawAttrsContainerResponseData container= new RawAttrsContainerResponseData();
		EquipmentProtectionGroupRawRetrievalInterface h = getRequestHandler();
		
		// A null entityID selects the whole inventory, and entityType is not used. The returned
		// list goes into the container without a null or empty check.
		if(entityId==null) {
			//return all the data
			container.setRawAttrsResponseDataList(h.getAllRawEquipmentProtectionGroupData());
		} else {
			RawAttrsResponseData rawData = h.getRawEquipmentProtectionGroupData(entityId, entityType);
			// entityType may still be null here. For id "7" with no type, the message reads
			// "7/null does not exist on the NE".
			if(rawData==null) throw new RequestFailure(RequestError.OPERATION_FAILED, entityId+"/"+entityType+" does not exist on the NE");
		
			container.setSingleRawAttrsResponseData(rawData);
		}
		return container;
	}
	
	public EquipmentProtectionGroupRawRetrievalRequestHandler(BaseCommand env) {
		super();
		copyData(env);
	}
	
	/**
	 * An existing instance of an abstract class reference must be passed into the super constructor or by 
	 * a super.copyData(existing reference) call.
	 * Adapters should not have to work directly with instances of this class, the constructor is provided  for sub
	 * classes only.
	 */
	public EquipmentProtectionGroupRawRetrievalRequestHandler() {
		super();
	}
	
	protected abstract EquipmentProtectionGroupRawRetrievalInterface getRequestHandler();

}
