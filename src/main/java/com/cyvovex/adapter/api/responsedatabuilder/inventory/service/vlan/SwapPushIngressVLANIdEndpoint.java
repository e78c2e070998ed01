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

/**
 * Represents a VLAN endpoint that supports push in the ingress direction only.
 */
public class SwapPushIngressVLANIdEndpoint extends SwapVLANIdEndpoint{
    /**
     * Must hold exactly one VLAN Id; the constructor enforces this.
     */
    protected VLANFullId pushVLANId;

    /**
     * Creates an endpoint with a single VLAN Id tag
     * @param hostData The physical or virtual interface being mapped
     * @param tagVLANId The VLAN Id
     * @param swapVLANId The VLAN Id of the tag for ingress frames to be swapped to
     * @param pushVLANId The VLAN Id of the single tag for ingress frames to be pushed with
     * @param direction Direction swap is to be performed in
     */
    protected SwapPushIngressVLANIdEndpoint(EndpointHostData hostData, VLANFullId tagVLANId, VLANFullId swapVLANId, VLANFullId pushVLANId, SwapDirection direction){
        super(hostData, tagVLANId, swapVLANId, direction);
        // Same one-Id rule as the tag and swap Ids. It runs after the base constructor has already
        // built the shared CTP.
        if(pushVLANId.vlanId.getAsIntegers().size()!=1){
            throw new IllegalArgumentException("A single VLAN Id must be specified for push");
        }
        this.pushVLANId = pushVLANId;
    }

    /**
     * Creates an endpoint with a single VLAN Id tag
     * @param hostData The physical or virtual interface being mapped
     * @param tagVLANId The VLAN Id
     * @param swapVLANId The VLAN Id of the tag for ingress frames to be swapped to
     * @param pushVLANId The VLAN Id of the single tag for ingress frames to be pushed with
     */
    public SwapPushIngressVLANIdEndpoint(EndpointHostData hostData, VLANFullId tagVLANId, VLANFullId swapVLANId, VLANFullId pushVLANId){
        this(hostData, tagVLANId, swapVLANId, pushVLANId, SwapDirection.BOTH);
    }

    /**
     * This replaces the shared CTP with a CTP on the push Id. The CTP sits under the host's
     * parent, is supported by the host and is terminated by the push TTP. The shared CTP built by
     * the base class is not returned here.
     */
    @Override
    public List<CTPResponseData> getStackedCTPs() {
        String channel = pushVLANId.vlanId.code();
        CTPResponseData ctp = new CTPResponseData(pushVLANId.toInventoryId(CTP_ENTITY_TYPE_PREFIX),
                hostData.getParentId(),
                CTP_ENTITY_TYPE_PREFIX,
                channel,
                EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
                EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                channel);
        ctp.setSupportingTTPMinimalId(hostData.getId());
        ctp.setTerminatingTTPMinimalId(new InventoryMinimalId(MOType.TTP, pushVLANId.vlanEntityId, TTP_ENTITY_TYPE));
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

    @Override
    public List<XConResponseData> getLocalXCons(){
        String tagChannel = tagVLANId.vlanId.code();
        // The tag CTP is parented and supported by the host itself, unlike in the egress push
        // variant.
        CTPResponseData tagCTP = new CTPResponseData(
                tagVLANId.toInventoryId(CTP_ENTITY_TYPE_PREFIX),
                hostData.getId(),
                CTP_ENTITY_TYPE_PREFIX,
                tagChannel,
                EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
                EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                tagChannel);
        tagCTP.setSupportingTTPMinimalId(hostData.getId());




        String swapChannel = swapVLANId.vlanId.code();
        // The swap CTP uses the Z prefix and sits on the push TTP. The shared CTP from the base
        // class plays no part in this cross-connect.
        CTPResponseData swapCTP = new CTPResponseData(
                swapVLANId.toInventoryId(CTP_ENTITY_TYPE_PREFIX_Z),
                new InventoryMinimalId(MOType.TTP, pushVLANId.vlanEntityId, TTP_ENTITY_TYPE),
                CTP_ENTITY_TYPE_PREFIX_Z,
                swapChannel,
                EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
                EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                swapChannel);
        swapCTP.setSupportingTTPMinimalId(new InventoryMinimalId(MOType.TTP, pushVLANId.vlanEntityId, TTP_ENTITY_TYPE));

        // The tag and swap CTPs always get the same subtype, or "N/A" when none is set.
        String subType = getConfigResourceSubType();
        if (subType != null) {
            tagCTP.setConfigResourceSubtype(subType);
            swapCTP.setConfigResourceSubtype(subType);
        } else {
            tagCTP.setConfigResourceSubtype("N/A");
            swapCTP.setConfigResourceSubtype("N/A");
        }
        List<CTPResponseData> aEnds = new ArrayList<CTPResponseData>(1);
        List<CTPResponseData> zEnds = new ArrayList<CTPResponseData>(1);
        // EGRESS puts the swap CTP at the A-end. INGRESS and BOTH put the tag CTP at the A-end.
        if(direction==SwapDirection.EGRESS) {
            aEnds.add(swapCTP);
            zEnds.add(tagCTP);
        }else{
            aEnds.add(tagCTP);
            zEnds.add(swapCTP);
        }
        // The Id comes from the swap entity Id alone, built without the endpoint code.
        InventoryId xconId = new InventoryId(swapVLANId.vlanEntityId, LOCAL_XCON_ENTITY_TYPE);
        XConResponseData xcon = new XConResponseData(xconId, XConServiceType.VLAN_SERVICE.toString(), XConType.SIMPLE, aEnds);
        xcon.setZEnds(zEnds);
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

    /**
     * One outer TTP, marked inward facing, under the host's parent.
     */
    @Override
    public List<TTPResponseData> getTTPs(){
        String channel = pushVLANId.vlanId.code();
        // The Id is built straight from the push entity Id. Any code added through
        // addEndpointCodeToId is therefore not applied here.
        TTPResponseData iTTP = new TTPResponseData(
                new InventoryId(pushVLANId.vlanEntityId, TTP_ENTITY_TYPE_OUTER),
                hostData.getParentId(),
                TTP_ENTITY_TYPE_OUTER,
                channel,
                EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
                EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString());
        iTTP.setChannel(channel);
        iTTP.setInwardFacing(true);
        String TTPSubType = iTTP.getConfigResourceSubtype();
        if(TTPSubType == null)
        {
            iTTP.setConfigResourceSubtype( "N/A" );
        }
        List<TTPResponseData> ttps = new ArrayList<TTPResponseData>(1);
        ttps.add(iTTP);
        return ttps;
    }

    /**
     * Endpoint Ids for push endpoints are derived from the push VLAN Id.
     */
    public static VLANServiceEndpointIdBuilder createEndpointIdForPushVLAN(VLANFullId pushVLANId){
        return VLANServiceEndpoint.createEndpointId(pushVLANId);
    }
}
