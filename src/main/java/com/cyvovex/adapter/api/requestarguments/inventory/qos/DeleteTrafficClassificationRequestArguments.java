/*
 * Holds the arguments for deleting a traffic classification; the identifier goes unchanged to the
 * QoS-entity delete base, and the no-argument constructor leaves it unset.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

public class DeleteTrafficClassificationRequestArguments extends DeleteQosEntityRequestArguments
{
    private static final long serialVersionUID = 1L;

    public DeleteTrafficClassificationRequestArguments()
    {
    }

    public DeleteTrafficClassificationRequestArguments(InventoryFullId trafficClassificationId)
    {
        super(trafficClassificationId);
    }

}
