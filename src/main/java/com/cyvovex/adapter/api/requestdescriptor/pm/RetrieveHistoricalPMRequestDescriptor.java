/*
 * Describes the RetrieveHistoricalPM_REQ request, which takes the same interface PM arguments as
 * the current-PM request and fills a RetrievePMsResponseData result.
 */
package com.cyvovex.adapter.api.requestdescriptor.pm;

import com.cyvovex.adapter.api.requestarguments.pm.RetrieveInterfacePMRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.pm.RetrievePMsResponseData;

import java.io.Serializable;

public class RetrieveHistoricalPMRequestDescriptor
        extends RequestDescriptor<RetrieveInterfacePMRequestArguments, RetrievePMsResponseData>
        implements Serializable {

    /**
     * Fixing the version at 1 keeps serialized instances readable after changes that Java
     * serialization treats as compatible.
     */
    private static final long serialVersionUID = 1L;
    public static final String REQUEST_NAME = "RetrieveHistoricalPM_REQ";

    /**
     * A fresh RetrievePMsResponseData is attached to every descriptor, so results from separate
     * requests never land in a shared holder.
     */
    public RetrieveHistoricalPMRequestDescriptor(RetrieveInterfacePMRequestArguments requestArguments) {
        super(REQUEST_NAME, false, requestArguments, new RetrievePMsResponseData());
    }
}
