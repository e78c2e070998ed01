/*
 * Models a VLAN endpoint that rewrites a single tag VLAN Id to a single swap VLAN Id. The
 * constructor validates both ids and builds the shared CTP for the swap VLAN once, so
 * getStackedCTPs and getLocalXCons return that same object. getLocalXCons adds a fresh CTP for the
 * tag VLAN on the host and joins the two with one cross-connect, whose ends and direction follow
 * the SwapDirection. Subclasses reuse sharedCTP, swapVLANId and direction.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConSource;
import com.cyvovex.oss.shared.type.XConType;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.ArrayList;
import java.util.List;

public class SwapVLANIdEndpoint extends VLANIdEndpoint{
    /**
     * Target VLAN of the swap; its entity id also names the local cross-connect.
     */
    protected VLANFullId swapVLANId;
    /**
     * Built once in the constructor, so each call to getStackedCTPs and getLocalXCons hands out
     * this same instance.
     */
    protected CTPResponseData sharedCTP;
    protected SwapDirection direction;

    /**
     * Decides which CTP is the cross-connect's A end, and whether the cross-connect is
     * bidirectional.
     */
    protected enum SwapDirection{
        INGRESS,
        EGRESS,
        BOTH
    }

    /**
     * Creates an endpoint with a single VLAN Id tag
     * @param hostData
     * @param tagVLANId
     * @param direction
     */
    protected SwapVLANIdEndpoint(EndpointHostData hostData, VLANFullId tagVLANId, VLANFullId swapVLANId, SwapDirection direction){
        super(hostData, tagVLANId);
        // Tag and swap must each resolve to exactly one integer VLAN Id; any other count,
        // including zero, throws.
        if(tagVLANId.vlanId.getAsIntegers().size()!=1 || swapVLANId.vlanId.getAsIntegers().size()!=1){
            throw new IllegalArgumentException("A single VLAN Id must be specified for swap");
        }
        this.swapVLANId = swapVLANId;
        this.direction = direction;
        // The shared CTP sits on the host's parent, takes the swap VLAN's code as its channel, and
        // is supported by the host itself.
        String channel = swapVLANId.vlanId.code();
        sharedCTP = new CTPResponseData(
                swapVLANId.toInventoryId(SHARED_CTP_ENTITY_TYPE),
                hostData.getParentId(),
                SHARED_CTP_ENTITY_TYPE,
                channel,
                EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
                EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                channel);
        // This is called during construction, so subclass fields such as pushVLANId are still
        // unset at this point.
        String subType = getConfigResourceSubType();
        if (subType != null) {
            sharedCTP.setConfigResourceSubtype(subType);
        } else {
            sharedCTP.setConfigResourceSubtype("N/A");
        }
        sharedCTP.setSupportingTTPMinimalId(hostData.getId());
    }

    /**
     * Creates an endpoint with a single VLAN Id tag
     * @param hostData
     * @param tagVLANId
     */
    public SwapVLANIdEndpoint(EndpointHostData hostData, VLANFullId tagVLANId, VLANFullId swapVLANId){
        // Defaults to BOTH.
        this(hostData, tagVLANId, swapVLANId, SwapDirection.BOTH);
    }

    @Override
    public List<CTPResponseData> getStackedCTPs() {
        List<CTPResponseData> ctps = new ArrayList<CTPResponseData>(1);
        ctps.add(sharedCTP);
        return ctps;
    }

    @Override
    public List<XConResponseData> getLocalXCons(){
        String channel = tagVLANId.vlanId.code();
        // Unlike sharedCTP, the tag CTP is rebuilt on every call and placed on the host itself.
        CTPResponseData localCTP = new CTPResponseData(
                tagVLANId.toInventoryId(CTP_ENTITY_TYPE_PREFIX),
                hostData.getId(),
                CTP_ENTITY_TYPE_PREFIX,
                channel,
                EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
                EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                channel);
        localCTP.setSupportingTTPMinimalId(hostData.getId());
        String subType = getConfigResourceSubType();
        if (subType != null) {
            localCTP.setConfigResourceSubtype(subType);
        } else {
            localCTP.setConfigResourceSubtype("N/A");
        }
        List<CTPResponseData> aEnds = new ArrayList<CTPResponseData>(1);
        List<CTPResponseData> zEnds = new ArrayList<CTPResponseData>(1);
        // Example: EGRESS gives A = sharedCTP and Z = localCTP, unidirectional; BOTH gives A =
        // localCTP and Z = sharedCTP, bidirectional.
        if(direction==SwapDirection.EGRESS) {
            aEnds.add(sharedCTP);
            zEnds.add(localCTP);
        }else{
            aEnds.add(localCTP);
            zEnds.add(sharedCTP);
        }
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


}
