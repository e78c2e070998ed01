package com.cyvovex.adapter.base.agent.api.associationmgmt;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.NeighbourResponseData;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.NeighbourResponseDataEntry;
import com.cyvovex.adapter.api.responsedatabuilder.topology.NeighbourResponseDataEntryBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract Strategy class for handling Neighbour requests. The getNeighbourResponseDataEntryList method needs to be
 * implemented in the adapter implementation.
 */
public abstract class NeighbourRequestHandlerBase extends AgentBaseStrategy<EmptyArguments, NeighbourResponseData> {

    protected final static String NEIGHBOUR_REQUEST = "Neighbour_REQ";

    @Override
    protected NeighbourResponseData handleRequest(EmptyArguments args) throws RequestFailure, CannotEditAttribute {
        final String reqName = getRequestName();
        if (reqName.equals(NEIGHBOUR_REQUEST)) {
            // handleRequest only calls this method. The deprecated methods are still abstract, so
            // subclasses must implement them anyway. Builders are converted to entries in list
            // order.
            List<NeighbourResponseDataEntryBuilder> neighbourResponseDataEntries = getNeighbourResponseDataEntryList();
            // A null or empty list yields a NeighbourResponseData with no entries set, and only an
            // info trace records it.
            if (neighbourResponseDataEntries != null && neighbourResponseDataEntries.size() > 0) {
                List<NeighbourResponseDataEntry> entries = null;
                if (neighbourResponseDataEntries != null) {
                    for (NeighbourResponseDataEntryBuilder builder : neighbourResponseDataEntries) {
                        if (entries == null) {
                            entries = new ArrayList<>();
                        }
                        entries.add(builder.getNeighbourResponseDataEntry());
                    }
                }
                // The entry list is always non-null here, because the list held at least one
                // builder.
                NeighbourResponseData neighbourData = new NeighbourResponseData();
                neighbourData.setNeighbourResponseDataEntry(entries);
                return neighbourData;
            }
            traceInfo(getClass(), "No Neighbour data available! ");
            return new NeighbourResponseData();
        }
        // This failure uses the single-argument RequestFailure constructor, without an explicit
        // RequestError.
        throw new RequestFailure("NeighbourRequestHandler is called for the wrong request: " + getRequestName());
    }

    /**
     * Must return the list of Neighbour NE's
     *
     * @return
     * @throws RequestFailure
     * @deprecated Implement {@link #getNeighbourResponseDataEntryList} instead
     */

    @Deprecated
    public abstract List<String> getNeighbourNeList() throws RequestFailure;

    /**
     * Must return the list of Neighbour IP addresses
     *
     * @return
     * @throws RequestFailure
     * @deprecated Implement {@link #getNeighbourResponseDataEntryList} instead
     */

    @Deprecated
    public abstract List<String> getNeighbourIPList() throws RequestFailure;

    /**
     * Must return the list of Neighbour NE's
     *
     * @return
     * @throws RequestFailure
     */
    public abstract List<NeighbourResponseDataEntryBuilder> getNeighbourResponseDataEntryList() throws RequestFailure;

}
