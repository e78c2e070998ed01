/*
 * Handles a test request against a network element and accepts only customer-defined tests. The
 * request's custom-action flag picks the path: false rejects the request, and true passes the
 * custom action string to the subclass hook doTestNeCustomerType. A normal return yields an empty
 * response.
 */
package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.TestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class TestNeHandlerBase extends
                AgentBaseStrategy<TestArguments, EmptyResponseData> {

    @Override
    protected EmptyResponseData handleRequest(TestArguments args) throws RequestFailure {
        Boolean customerAction = args.isCustomAction();
        // A false flag means a normalised test was asked for. It is logged and then rejected with
        // a RequestFailure, so the subclass hook never runs for it.
        if (customerAction.equals(Boolean.FALSE)) {
            traceInfo(this.getClass(),
                            "Only Customer Defined Tests are supported on ME resource type!");
            throw new RequestFailure(
                            "Normalised Test Type is not supported on NE resource type!");
        } else {
            String customerTestType = args.getCustomAction();
            // A null custom action is refused before the hook is called.
            if (customerTestType != null) {
                doTestNeCustomerType(customerTestType);
            } else {
                throw new RequestFailure("Test Customer Type null");
            }
        }
        return new EmptyResponseData();
    }

    /**
     * ME Resource Subtype ME/Customer Defined<- NE
     * 
     * @param customerTestType
     * @throws RequestFailure
     */

    public abstract void
                    doTestNeCustomerType(String customerTestType)
                                    throws RequestFailure;

}
