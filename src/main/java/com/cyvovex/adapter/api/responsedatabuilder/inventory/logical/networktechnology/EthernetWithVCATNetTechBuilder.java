/*
 * Builds the network-technology description for an Ethernet port that maps its traffic into a
 * SONET virtual concatenation group. The constructor first links each physical Ethernet rate to
 * the VCAT layer, then links the VCAT layer to three SONET path rates. It then drops the optical
 * channel layer, merges in the SONET PTE description and names the result. The setSupportsVT
 * methods add one VT path rate each to the same tables and append a matching name suffix, so they
 * are called on an already constructed builder.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecListCodec;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public class EthernetWithVCATNetTechBuilder extends EthernetNetTechBuilder {
    private static final long serialVersionUID = 1L;

    public EthernetWithVCATNetTechBuilder(boolean hasOptical, boolean has10Gig, boolean hasLAG) {
        super(hasOptical, has10Gig, hasLAG);

        // Ethernet rates reach the VCAT layer through a channel list holding only channel 1.
        NumericChannelSpecListCodec vcgChannel = new NumericChannelSpecListCodec(new NumericChannelSpecCodec(1).code());
        XConableLayerRateResponseData xconableVCAT = new XConableLayerRateResponseData(
                SONETNetworkLayerOrRate.VCAT_LAYER.toString(),
                SONETNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                vcgChannel.code(), XConServiceType.SONET_VCG_SERVICE.toString());

        addXConableLayerRateInfo(
                EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                EthernetNetworkLayerOrRate.ETH_10MEG_RATE.toString(),
                xconableVCAT);
        addXConableLayerRateInfo(
                EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                EthernetNetworkLayerOrRate.ETH_100MEG_RATE.toString(),
                xconableVCAT);
        addXConableLayerRateInfo(
                EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                EthernetNetworkLayerOrRate.ETH_1GIG_RATE.toString(),
                xconableVCAT);
        // The two 10 Gig rates are registered only when the port has them; the 10 Meg, 100 Meg and
        // 1 Gig rates are always registered.
        if (has10Gig) {
            addXConableLayerRateInfo(
                    EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                    EthernetNetworkLayerOrRate.ETH_10GIG_LAN_RATE.toString(),
                    xconableVCAT);
            addXConableLayerRateInfo(
                    EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                    EthernetNetworkLayerOrRate.ETH_10GIG_WAN_RATE.toString(),
                    xconableVCAT);
        }

        // Each SONET path rate (STS1, STS3C, STS12C) gets its own entry under the VCAT layer, each
        // with an empty channel list, so the VCAT layer can be cross-connected to any of the
        // three.
        XConableLayerRateResponseData xconableSONET =
                new XConableLayerRateResponseData(
                        SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(),
                        SONETNetworkLayerOrRate.STS1_RATE.toString(),
                        new NumericChannelSpecListCodec().code(),
                        XConServiceType.SONET_PATH_XCON_SERVICE.toString());
        addXConableLayerRateInfo(
                SONETNetworkLayerOrRate.VCAT_LAYER.toString(),
                SONETNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                xconableSONET);
        xconableSONET =
                new XConableLayerRateResponseData(
                        SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(),
                        SONETNetworkLayerOrRate.STS3C_RATE.toString(),
                        new NumericChannelSpecListCodec().code(),
                        XConServiceType.SONET_PATH_XCON_SERVICE.toString());
        addXConableLayerRateInfo(
                SONETNetworkLayerOrRate.VCAT_LAYER.toString(),
                SONETNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                xconableSONET);
        xconableSONET =
                new XConableLayerRateResponseData(
                        SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(),
                        SONETNetworkLayerOrRate.STS12C_RATE.toString(),
                        new NumericChannelSpecListCodec().code(),
                        XConServiceType.SONET_PATH_XCON_SERVICE.toString());
        addXConableLayerRateInfo(
                SONETNetworkLayerOrRate.VCAT_LAYER.toString(),
                SONETNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                xconableSONET);

        // Takes the DWDM optical channel layer entry out of the tables built so far, whatever
        // hasOptical was.
        removeLayerRateInfo(
                DWDMNetworkLayerOrRate.OCH_LAYER.toString(),
                DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                true);

        // Merges the SONET PTE description in after the Ethernet and VCAT entries are already in
        // place.
        include(new SonetPTENetTechBuilder());

        // The name becomes the base name plus a "VCAT" suffix; propagateName follows every
        // builderName change in these builders.
        builderName.setBaseName(name);
        builderName.addAdditionalName("VCAT");
        propagateName();
    }

    /**
     * Typed overload: a null layer or rate fails with IllegalArgumentException before the call
     * reaches the string form, which gets the flag set to true.
     */
    public LayerRateInfoResponseData removeLayerRateInfo(SONETNetworkLayerOrRate layer,
            SONETNetworkLayerOrRate rate) {
        if (layer == null) {
            throw new IllegalArgumentException("Layer is null");
        }
        if (rate == null) {
            throw new IllegalArgumentException("Rate is null");
        }

        return removeLayerRateInfo(layer.toString(), rate.toString(), true);
    }

    // VC11-VCG
    public void setSupportsVT1_5() {
    	System.out.println("TESTTESTTESTHERE");
        // The SONET PTE helper registers VT1.5 support on this builder first, then the VCAT link
        // for the same rate is added.
        SonetPTENetTechBuilder.setSupportsVT1_5(this);
        addVtVcatSupport(SONETNetworkLayerOrRate.VT1_5_RATE, "VCG_VT1.5_Xcon");
    }

    // VC12-VCG
    public void setSupportsVT2() {
        SonetPTENetTechBuilder.setSupportsVT2(this);
        addVtVcatSupport(SONETNetworkLayerOrRate.VT2_RATE, "VCG_VT2_Xcon");
    }

    /**
     * VT3 takes the same two steps as the other VT rates: PTE support first, then the VCAT link
     * and name suffix.
     */
    public void setSupportsVT3() {
        SonetPTENetTechBuilder.setSupportsVT3(this);
        addVtVcatSupport(SONETNetworkLayerOrRate.VT3_RATE, "VCG_VT3_Xcon");
    }

    // VC2-VCG
    public void setSupportsVT6() {
        SonetPTENetTechBuilder.setSupportsVT6(this);
        addVtVcatSupport(SONETNetworkLayerOrRate.VT6_RATE, "VCG_VT6_Xcon");
    }

    /**
     * Shared step for the setSupportsVT methods: makes the VCAT layer cross-connectable to the
     * SONET path layer at the given VT rate with an empty channel list, then resets the base name
     * and adds the suffix. Additional names sit in a sorted set, so repeating a call leaves one
     * suffix. With base "B", after setSupportsVT2 the name reads "B-VCAT-VCG_VT2_Xcon".
     */
    private void addVtVcatSupport(SONETNetworkLayerOrRate vtRate, String additionalName) {
        XConableLayerRateResponseData xconableVCAT =
                new XConableLayerRateResponseData(
                        SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(),
                        vtRate.toString(),
                        new NumericChannelSpecListCodec().code(),
                        XConServiceType.SONET_PATH_XCON_SERVICE.toString());
        addXConableLayerRateInfo(
                SONETNetworkLayerOrRate.VCAT_LAYER.toString(),
                SONETNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                xconableVCAT);
        builderName.setBaseName(name);
        builderName.addAdditionalName(additionalName);
        propagateName();
    }
}
