package com.cyvovex.adapter.base.agent.api.inventory.topology;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.RetrieveFacilityIdRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.logical.RetrieveTTPIdRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.RetrieveFacilityIdResponseDataBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Retrieve TTP Id request handler base class.
 */
public abstract class RetrieveTTPIdRequestHandlerBase extends AgentBaseStrategy<RetrieveTTPIdRequestArguments, TTPIdResponseData> {

    /**
     * Handle the request returning the TTP Id response data.
     *
     * @param args Request arguments.
     * @return TTP Id response data.
     * @throws RequestFailure If a problem occurs.
     * @throws CannotEditAttribute If cannot edit attribute.
     */
    @Override
    protected TTPIdResponseData handleRequest(RetrieveTTPIdRequestArguments args) throws RequestFailure, CannotEditAttribute {

        // Subclasses receive the request only through this interpreter, never the raw arguments.
        RetrieveFacilityIdRequestArgsInterpreter facilityInfo = new RetrieveFacilityIdRequestArgsInterpreter(args);
        // The subclass lookup runs before any response is built. A RequestFailure it throws
        // reaches the caller unchanged.
        FacilityIdBuilder idBuilder = retrieveFacilityId(facilityInfo);
        // The response is built only from the facility ID builder returned by the subclass.
        RetrieveFacilityIdResponseDataBuilder respBuilder = new RetrieveFacilityIdResponseDataBuilder(idBuilder);

        return respBuilder.getResponseData();
    }

    /**
     * Retrieve the facility ID.
     *
     * @param facilityInfo Facility info.
     * @return ID builder for the facility.
     * @throws RequestFailure If some error occurs.
     */
    public abstract FacilityIdBuilder retrieveFacilityId(RetrieveFacilityIdRequestArgsInterpreter facilityInfo) throws RequestFailure;

}
