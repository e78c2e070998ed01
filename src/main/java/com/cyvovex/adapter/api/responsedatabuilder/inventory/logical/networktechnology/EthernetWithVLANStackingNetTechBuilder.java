/*
 * Builds a VLAN description for stacked VLANs, where a port carries both C-VLAN and S-VLAN ranges.
 * Both constructors let the VLAN superclass register the merged ranges under the Ethernet layers.
 * The list form also registers the VLAN layer as cross-connectable to itself, using only the
 * C-VLAN ranges. A non-null name replaces the default base name.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericRange;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANChannelSpecListCodec;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANNetTechCustomData;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.List;

public class EthernetWithVLANStackingNetTechBuilder
        extends EthernetWithVLANNetTechBuilder
{
    private static final long serialVersionUID = 1L;

    public EthernetWithVLANStackingNetTechBuilder(String name, boolean hasOptical, boolean has10Gig, boolean hasLAG,
            NumericRange supportedCVLANIDs,
            NumericRange supportedSVLANIDs,
            VLANNetTechCustomData customData)
    {
        // The superclass range constructor sets the base name "DefaultEthVlan", which stays when
        // name is null.
        super(hasOptical, has10Gig, hasLAG, supportedCVLANIDs, supportedSVLANIDs, customData);

        if (name != null)
        {
            builderName.setBaseName(name);
        }
        propagateName();
    }

    public EthernetWithVLANStackingNetTechBuilder(String name, boolean hasOptical, boolean has10Gig, boolean hasLAG,
            List<NumericRange> supportedCVLANIDs,
            List<NumericRange> supportedSVLANIDs,
            VLANNetTechCustomData customData)
    {
        // "DefaultEthStackingVlan" becomes the base name and stays when name is null;
        // supportedCVLANIDs must not be null, because both the superclass and the loop below
        // iterate over it.
        super("DefaultEthStackingVlan", hasOptical, has10Gig, hasLAG, supportedCVLANIDs, supportedSVLANIDs, customData);

        // Only C-VLAN ranges go into this VLAN-under-VLAN entry; S-VLAN ranges appear only in the
        // superclass's physical-rate entries.
        VLANChannelSpecListCodec channels = new VLANChannelSpecListCodec();

        for (NumericRange range : supportedCVLANIDs)
        {
            channels.addChannels(range);
        }

        boolean ctpInTTP = false;
        XConableLayerRateResponseData xconableVLAN = new XConableLayerRateResponseData(
                EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
                EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                channels.code(), XConServiceType.VLAN_SERVICE.toString());

        xconableVLAN.setContainedByTTP(ctpInTTP);
        xconableVLAN.setCustomData(customData.code());

        // Registers the VLAN layer as a source of VLAN cross-connects; the superclass registers
        // only physical Ethernet and LAG layers.
        addXConableLayerRateInfo(
                EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
                EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                xconableVLAN);

        if (name != null)
        {
            builderName.setBaseName(name);
        }
        propagateName();
    }
}
