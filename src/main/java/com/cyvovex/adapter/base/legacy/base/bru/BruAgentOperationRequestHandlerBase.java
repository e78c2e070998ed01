/*
 * Base for agent strategies that run a named operation: handleRequest reads the operation name
 * from the request arguments map, rejects a missing or empty name, and passes the name and the
 * whole map to the subclass's performOperation.
 */
package com.cyvovex.adapter.base.legacy.base.bru;

import com.cyvovex.adapter.api.requestarguments.bru.BruAgentOperationRequestHandlerArguments;
import com.cyvovex.adapter.api.responsedata.bru.BruAgentOperationResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

public abstract class BruAgentOperationRequestHandlerBase extends
	   AgentBaseStrategy<BruAgentOperationRequestHandlerArguments , 
                         BruAgentOperationResponseData> {

   @Override
   protected BruAgentOperationResponseData handleRequest ( BruAgentOperationRequestHandlerArguments args ) 
           throws RequestFailure {
	
      BruAgentOperationResponseData responseData = null;
      Map requestArgsMap = args.getRequestArgumentsMap ();
      String operation = (String) requestArgsMap.get (
              BruAgentOperationRequestHandlerArguments.OPERATION_KEY );

      // An absent key, a null value or an empty string all stop here before any subclass code
      // runs.
      if( operation == null || operation.length() == 0 ) {
          throw new RequestFailure( "No OPERATION_KEY was provided." );
      }
		
      try {
         responseData = performOperation ( operation, requestArgsMap );
      }catch (BruException bru){
         // BruException is wrapped with the original as its cause; unchecked exceptions from
         // performOperation pass through as they are.
         throw new RequestFailure ( "performOperation Failed due to an exception ", bru );
      }

      return responseData;  
   }

    /*
    * Each BruAgentOperationRequestHandlerBase implementation needs to define
    * the BruAgent performOperation method.
    */

   public abstract BruAgentOperationResponseData performOperation ( 
                        String operationName, Map requestArgs )
      throws BruException;


}
