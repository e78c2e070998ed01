/*
 * Edits a TTP facility by choosing a per-technology handler from the prefix of the entity type in
 * the request's inventory id. Types starting with ETH go to the Ethernet edit handler, and types
 * starting with SONET or LINE both go to the SONET edit handler through handleSONET. Each handler
 * comes from an abstract getter a subclass implements. A null handler is reported as an
 * OPERATION_FAILED RequestFailure, as is any other prefix. After a successful edit, the response
 * echoes the request's inventory id.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.EthernetEditFacilityRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETEditFacilityRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.logical.EditTTPNormalizedRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class EditTTPNormalizedRequestHandlerBase extends AgentBaseStrategy<EditTTPNormalizedRequestArguments,InventoryIdResponseData> {

	public EditTTPNormalizedRequestHandlerBase() {
		super();
	}
	
	public EditTTPNormalizedRequestHandlerBase(BaseCommand aHandler) {
		this.copyData(aHandler);
	}
	
	@Override
	protected InventoryIdResponseData handleRequest(EditTTPNormalizedRequestArguments args) throws RequestFailure, CannotEditAttribute
	{
		/*
		 * Only Ethernet, SONET and LINE facilities can be edited; any other TTP type is rejected.
		 */
		if (args.getInventoryId().getEntityType().startsWith("ETH"))
		{
			// The Ethernet handler is fetched only when the type matches, so an adapter may return
			// null here without affecting SONET or LINE edits. The prefix match is case-sensitive,
			// so a type such as "eth0" falls to the final else.
			EthernetFacilityEditInterface handler = this.getEthernetFacilityHandler();
			if (handler == null)
				throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter does not support EditTTPNormalized_REQ for Ethernet Facilities");
			EthernetEditFacilityRequestArgsInterpreter interpreter = new EthernetEditFacilityRequestArgsInterpreter(args);
			handler.editEthernetFacility(interpreter);
		}
		else if (args.getInventoryId().getEntityType().startsWith("SONET"))
		{
			handleSONET(args);
		}
		else if (args.getInventoryId().getEntityType().startsWith("LINE"))// LINE facilities are edited through the SONET handler
		{
			handleSONET(args);
		}
		else
			throw new RequestFailure(RequestError.OPERATION_FAILED, "EditTTPNormalized_REQ is not supported for facility type " + args.getInventoryId().getEntityType());
					
		// Reached only when the chosen handler returned without throwing. The id sent back is the
		// request's own.
		return (new InventoryIdResponseData(args.getInventoryId()));
	}
	
	private void handleSONET(EditTTPNormalizedRequestArguments args) throws RequestFailure, CannotEditAttribute
	{
		SonetFacilityEditInterface handler = this.getSonetFacilityHandler();
		if (handler == null)
			throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter does not support EditTTPNormalized_REQ for SONET Facilities");
		SONETEditFacilityRequestArgsInterpreter interpreter = new SONETEditFacilityRequestArgsInterpreter(args);	
		handler.editSonetFacility(interpreter);		
	}
	
	/**
	 * A null return from either getter makes every request of that type fail with
	 * OPERATION_FAILED.
	 */
	public abstract EthernetFacilityEditInterface getEthernetFacilityHandler();
	public abstract SonetFacilityEditInterface getSonetFacilityHandler();
	
}
