/*
 * Base VLAN endpoint for one tag VLAN on a host. getStackedCTPs reports a single CTP for the tag
 * VLAN, and the swap subclasses replace it with their shared CTP.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;

import java.util.ArrayList;
import java.util.List;

public class VLANIdEndpoint extends VLANServiceEndpoint{
    /**
     * Tag VLAN matched on the host. It is not checked here for being a single id, unlike in the
     * swap subclasses.
     */
    protected VLANFullId tagVLANId;

    /**
     * Creates a Service Access Endpoint with a single VLAN Id
     * @param hostData
     */
    public VLANIdEndpoint(EndpointHostData hostData, VLANFullId tagVLANId){
        super(hostData);
        this.tagVLANId = tagVLANId;
    }

    @Override
    public List<CTPResponseData> getStackedCTPs() {
        // The CTP is parented on and supported by the host itself, with the tag code as its
        // channel. Its subtype falls back to N/A when getConfigResourceSubType returns null.
        String channel = tagVLANId.vlanId.code();
        CTPResponseData ctp = new CTPResponseData(
                tagVLANId.toInventoryId(CTP_ENTITY_TYPE_PREFIX),
                hostData.getId(),
                CTP_ENTITY_TYPE_PREFIX,
                channel,
                EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
                EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                channel);
        ctp.setSupportingTTPMinimalId(hostData.getId());

        String subType = getConfigResourceSubType();
        if (subType != null) {
            ctp.setConfigResourceSubtype(subType);
        } else {
            ctp.setConfigResourceSubtype("N/A");
        }
        List<CTPResponseData> ctps = new ArrayList<CTPResponseData>(1);
        ctps.add(ctp);
        return ctps;
    }

}
