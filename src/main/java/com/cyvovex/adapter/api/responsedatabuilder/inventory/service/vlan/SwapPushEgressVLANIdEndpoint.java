/*
 * Models a VLAN endpoint whose single tag VLAN Id is swapped to a second single VLAN Id and joined
 * to a pushed outer VLAN. The inherited constructor builds the shared CTP for the swap VLAN on the
 * host's parent. getLocalXCons joins that CTP to a tag CTP that hangs off the push TTP, and
 * getTTPs emits that push TTP on the host. The three outputs refer to each other through the push
 * VLAN's entity id and the swap VLAN's ids.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConSource;
import com.cyvovex.oss.shared.type.XConType;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.ArrayList;
import java.util.List;

public class SwapPushEgressVLANIdEndpoint extends SwapVLANIdEndpoint{
    /**
     * Outer VLAN pushed by this endpoint. Its entity id names the TTP from getTTPs and also the
     * parent of the tag CTP in getLocalXCons. The constructor requires it to be exactly one VLAN
     * Id.
     */
    protected VLANFullId pushVLANId;

    /**
     * Creates an endpoint with a single VLAN Id tag
     * @param hostData
     * @param tagVLANId
     */
    protected SwapPushEgressVLANIdEndpoint(EndpointHostData hostData, VLANFullId tagVLANId, VLANFullId swapVLANId, VLANFullId pushVLANId, SwapDirection direction){
        // The superclass checks that tag and swap are each one VLAN Id and builds sharedCTP, so
        // those errors are thrown before the push check below runs.
        super(hostData, tagVLANId, swapVLANId, direction);
        if(pushVLANId.vlanId.getAsIntegers().size()!=1){
            throw new IllegalArgumentException("A single VLAN Id must be specified for push");
        }
        this.pushVLANId = pushVLANId;
    }

    /**
     * Creates an endpoint with a single VLAN Id tag
     * @param hostData
     * @param tagVLANId
     */
    public SwapPushEgressVLANIdEndpoint(EndpointHostData hostData, VLANFullId tagVLANId, VLANFullId swapVLANId, VLANFullId pushVLANId){
        // The public form defaults to SwapDirection.BOTH, which gives a bidirectional
        // cross-connect.
        this(hostData, tagVLANId, swapVLANId, pushVLANId, SwapDirection.BOTH);
    }

    /**
     * Reports only the shared swap CTP, the same single-entry list the parent returns; the tag CTP
     * appears only as an end of the cross-connect.
     */
    @Override
    public List<CTPResponseData> getStackedCTPs() {
        List<CTPResponseData> ctps = new ArrayList<CTPResponseData>(1);
        ctps.add(sharedCTP);
        return ctps;
    }

    @Override
    public List<XConResponseData> getLocalXCons(){
        String tagChannel = tagVLANId.vlanId.code();
        CTPResponseData tagCTP = new CTPResponseData(
                tagVLANId.toInventoryId(CTP_ENTITY_TYPE_PREFIX),
                new InventoryMinimalId(MOType.TTP, pushVLANId.vlanEntityId, TTP_ENTITY_TYPE),
                CTP_ENTITY_TYPE_PREFIX,
                tagChannel,
                EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
                EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                tagChannel);
        // Both the parent and the supporting TTP are the push TTP, referenced by the raw push
        // entity id rather than through toInventoryId.
        tagCTP.setSupportingTTPMinimalId(new InventoryMinimalId(MOType.TTP, pushVLANId.vlanEntityId, TTP_ENTITY_TYPE));

        String subType = getConfigResourceSubType();
        if (subType != null) {
            tagCTP.setConfigResourceSubtype(subType);
        } else {
            tagCTP.setConfigResourceSubtype("N/A");
        }
        List<CTPResponseData> aEnds = new ArrayList<CTPResponseData>(1);
        List<CTPResponseData> zEnds = new ArrayList<CTPResponseData>(1);
        // EGRESS makes the shared CTP the A end and the tag CTP the Z end; INGRESS and BOTH
        // reverse that.
        if(direction==SwapDirection.EGRESS) {
            aEnds.add(sharedCTP);
            zEnds.add(tagCTP);
        }else{
            aEnds.add(tagCTP);
            zEnds.add(sharedCTP);
        }
        // The cross-connect id comes from the swap VLAN's entity id, so each endpoint yields
        // exactly one cross-connect.
        InventoryId xconId = new InventoryId(swapVLANId.vlanEntityId, LOCAL_XCON_ENTITY_TYPE);
        XConResponseData xcon = new XConResponseData(xconId, XConServiceType.VLAN_SERVICE.toString(), XConType.SIMPLE, aEnds);
        xcon.setZEnds(zEnds);
        // Only BOTH is marked bidirectional; INGRESS and EGRESS each give a unidirectional
        // cross-connect.
        if(direction==SwapDirection.BOTH){
            xcon.setDirection(XConDirection.BIDIRECTIONAL);
        }else{
            xcon.setDirection(XConDirection.UNIDIRECTIONAL);
        }
        xcon.setSource(XConSource.NORMAL);
        List<XConResponseData> xcons = new ArrayList<XConResponseData>(1);
        xcons.add(xcon);
        return xcons;
    }

    @Override
    public List<TTPResponseData> getTTPs(){
        // The push VLAN's code is both the constructor's channel argument and the channel field,
        // and toInventoryId applies any endpoint code already added to pushVLANId.
        String channel = pushVLANId.vlanId.code();
        TTPResponseData ttp = new TTPResponseData(
                pushVLANId.toInventoryId(TTP_ENTITY_TYPE),
                hostData.getId(),
                TTP_ENTITY_TYPE,
                channel,
                EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
                EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString());
        ttp.setChannel(channel);
        String TTPSubType = ttp.getConfigResourceSubtype();
        // Fills in N/A when the newly built TTP has no subtype; unlike the CTPs, it does not
        // consult getConfigResourceSubType.
        if(TTPSubType == null)
        {
            ttp.setConfigResourceSubtype( "N/A" );
        }
        List<TTPResponseData> ttps = new ArrayList<TTPResponseData>(1);
        ttps.add(ttp);
        return ttps;
    }
}
