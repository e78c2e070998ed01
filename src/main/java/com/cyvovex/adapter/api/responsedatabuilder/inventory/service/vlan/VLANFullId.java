package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANChannelSpecCodec;

/**
 * Pairs a VLAN channel spec with its entity id and an optional endpoint code, and turns them into
 * inventory ids for a given entity type.
 */
public class VLANFullId{
    public VLANChannelSpecCodec vlanId;
    public String vlanEntityId;
    public String vlanIdCode;

    public VLANFullId(VLANChannelSpecCodec vlanId, String vlanEntityId){
        this.vlanId = vlanId;
        this.vlanEntityId = vlanEntityId;
    }

    /**
     * Call this before building an endpoint from this id, because swap endpoints already compute
     * ids in their constructor.
     */
    public void addEndpointCodeToId(String code){
        vlanIdCode = code;
    }

    protected InventoryId toInventoryId(String entityType){
        // Without a code, the id is just the entity id plus the type.
        if(vlanIdCode==null){
            return new InventoryId(vlanEntityId, entityType);
        }else{
            return EntityCodeUtil.insertEntityCode(new InventoryId(vlanEntityId, entityType), vlanIdCode);
        }
    }
}
