/*
 * Builds the network-technology description for an Ethernet port that carries VLANs. Each
 * constructor merges its VLAN ID ranges into one encoded channel list. initializeVLANInfo then
 * registers one VLAN cross-connect entry under every physical Ethernet rate, and also under the 10
 * Gig rates and the LAG layer when those flags are set; the constructor then sets and propagates
 * the base name. The allow...Assignment methods later widen the channel list of the physical-rate
 * entries to accept extra channel forms, and each call keeps what earlier calls added.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericRange;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANChannelSpecListCodec;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANNetTechCustomData;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.List;

public class EthernetWithVLANNetTechBuilder extends EthernetNetTechBuilder {
    private static final long serialVersionUID = 1L;

    /**
     * Base name for the protected range constructor: it has no name parameter, so its name
     * reference resolves to this field.
     */
    private static final String name = "DefaultEthVlan";

    /**
     * Default range for the shortest constructor: IDs 1 through 4094.
     */
    public static final int MIN_VLAN_ID = 1;
    public static final int MAX_VLAN_ID = 4094;

    /**
     * Covers every VLAN ID, passes an empty base name and then appends the "VLAN" suffix.
     */
    public EthernetWithVLANNetTechBuilder(boolean hasOptical, boolean has10Gig, boolean hasLAG,
            VLANNetTechCustomData customData) {
        this("", hasOptical, has10Gig, hasLAG, new NumericRange(MIN_VLAN_ID, MAX_VLAN_ID), customData);

        builderName.addAdditionalName("VLAN");
        propagateName();
    }

    public EthernetWithVLANNetTechBuilder(String name, boolean hasOptical, boolean has10Gig, boolean hasLAG,
            NumericRange supportedVLANIDs, VLANNetTechCustomData customData) {
        super(hasOptical, has10Gig, hasLAG);

        VLANChannelSpecListCodec vlans = new VLANChannelSpecListCodec();
        vlans.addChannels(supportedVLANIDs);

        initializeVLANInfo(hasOptical, has10Gig, hasLAG, vlans, customData);

        // A null name keeps the base name the builder already has instead of reaching setBaseName.
        if (name != null) {
            builderName.setBaseName(name);
        }
        propagateName();
    }

    public EthernetWithVLANNetTechBuilder(String name, boolean hasOptical, boolean has10Gig, boolean hasLAG,
            List<NumericRange> supportedVLANIDs, VLANNetTechCustomData customData) {
        // The null S-VLAN argument selects the protected list constructor, so only the given
        // ranges become channels; supportedVLANIDs must not be null because that constructor loops
        // over it.
        this(name, hasOptical, has10Gig, hasLAG, supportedVLANIDs, null, customData);
    }

    protected EthernetWithVLANNetTechBuilder(boolean hasOptical, boolean has10Gig, boolean hasLAG,
            NumericRange supportedCVLANIDs, NumericRange supportedSVLANIDs, VLANNetTechCustomData customData) {
        super(hasOptical, has10Gig, hasLAG);

        VLANChannelSpecListCodec vlans = new VLANChannelSpecListCodec();
        vlans.addChannels(supportedCVLANIDs);

        // An S-VLAN range equal to the C-VLAN range is not added twice: C 1-100 with S 1-100 gives
        // one range, while S 200-300 is appended. A null S range is skipped.
        if (supportedSVLANIDs != null && !supportedSVLANIDs.equals(supportedCVLANIDs)) {
            vlans.addChannels(supportedSVLANIDs);
        }
        initializeVLANInfo(hasOptical, has10Gig, hasLAG, vlans, customData);

        builderName.setBaseName(name);
        propagateName();
    }

    protected EthernetWithVLANNetTechBuilder(String name, boolean hasOptical, boolean has10Gig, boolean hasLAG,
            List<NumericRange> supportedCVLANIDs, List<NumericRange> supportedSVLANIDs,
            VLANNetTechCustomData customData) {
        super(hasOptical, has10Gig, hasLAG);

        VLANChannelSpecListCodec vlans = new VLANChannelSpecListCodec();
        // supportedCVLANIDs must not be null; the enhanced for loop throws NullPointerException on
        // it.
        for (NumericRange range : supportedCVLANIDs) {
            vlans.addChannels(range);
        }

        // List equality compares elements in order, so the S-VLAN list is skipped only when it
        // matches the C-VLAN list element for element.
        if (supportedSVLANIDs != null && !supportedSVLANIDs.equals(supportedCVLANIDs)) {
            for (NumericRange range : supportedSVLANIDs) {
                vlans.addChannels(range);
            }
        }
        initializeVLANInfo(hasOptical, has10Gig, hasLAG, vlans, customData);

        if (name != null) {
            builderName.setBaseName(name);
        }
        propagateName();
    }

    /**
     * Encodes the channel list once and registers a single VLAN entry under every layer and rate
     * it handles. The entry is marked as not contained by a TTP and carries the custom data.
     * customData must not be null because code() is called on it.
     */
    private void initializeVLANInfo(boolean hasOptical, boolean has10Gig, boolean hasLAG, VLANChannelSpecListCodec vlans,
            VLANNetTechCustomData customData) {
        String encodedChannelList = vlans.code();

        boolean ctpInTTP = false;
        XConableLayerRateResponseData xconableVLAN = new XConableLayerRateResponseData(
                EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
                EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                encodedChannelList, XConServiceType.VLAN_SERVICE.toString());

        xconableVLAN.setContainedByTTP(ctpInTTP);
        xconableVLAN.setCustomData(customData.code());

        addXConableLayerRateInfo(
                EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                EthernetNetworkLayerOrRate.ETH_10MEG_RATE.toString(),
                xconableVLAN);
        addXConableLayerRateInfo(
                EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                EthernetNetworkLayerOrRate.ETH_100MEG_RATE.toString(),
                xconableVLAN);
        addXConableLayerRateInfo(
                EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                EthernetNetworkLayerOrRate.ETH_1GIG_RATE.toString(),
                xconableVLAN);
        if (has10Gig) {
            addXConableLayerRateInfo(
                    EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                    EthernetNetworkLayerOrRate.ETH_10GIG_LAN_RATE.toString(),
                    xconableVLAN);
            addXConableLayerRateInfo(
                    EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                    EthernetNetworkLayerOrRate.ETH_10GIG_WAN_RATE.toString(),
                    xconableVLAN);
        }
        // With LAG, the VLAN layer can also be reached from the LAG layer, using the same channel
        // list.
        if (hasLAG) {
            addXConableLayerRateInfo(
                    EthernetNetworkLayerOrRate.LAG_LAYER.toString(),
                    EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                    xconableVLAN);
        }
    }

    /**
     * Takes out the VLAN entry for one layer and rate, widens its channel list with each requested
     * form, and stores it back under the same layer and rate. The existing channels are parsed
     * first, so forms added by earlier calls stay. When the lookup returns null, nothing is
     * stored.
     */
    private void allowForOne(String layer, String rate, boolean all, boolean range,
            boolean list,
            boolean not,
            boolean remainder, boolean untagged) {
        XConableLayerRateResponseData xconable = removeXConableLayerRateInfo(
                layer,
                rate,
                EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
                EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString());

        if (xconable != null) {
            VLANChannelSpecListCodec channels = new VLANChannelSpecListCodec(xconable.getChannels());
            if (all) {
                channels.addChannel(VLANChannelSpecCodec.ALL);
            }
            if (range) {
                channels.addArbitraryRange();
            }
            if (list) {
                channels.addArbitraryList();
            }
            if (not) {
                channels.addArbitraryNot();
            }
            if (remainder) {
                channels.addChannel(VLANChannelSpecCodec.REMAINDER);
            }
            if (untagged) {
                channels.addUntagged();
            }
            xconable.setChannels(channels.code());
            addXConableLayerRateInfo(
                    layer,
                    rate,
                    xconable);
        }
    }

    /**
     * Applies the same widening to all five physical Ethernet rates, including both 10 Gig rates
     * whatever has10Gig was; the LAG layer entry is not touched.
     */
    private void allowForAll(boolean all, boolean range, boolean list, boolean not, boolean remainder,
            boolean untagged) {
        allowForOne(
                EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                EthernetNetworkLayerOrRate.ETH_10MEG_RATE.toString(),
                all, range, list, not, remainder, untagged);
        allowForOne(
                EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                EthernetNetworkLayerOrRate.ETH_100MEG_RATE.toString(),
                all, range, list, not, remainder, untagged);
        allowForOne(
                EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                EthernetNetworkLayerOrRate.ETH_1GIG_RATE.toString(),
                all, range, list, not, remainder, untagged);
        allowForOne(
                EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                EthernetNetworkLayerOrRate.ETH_10GIG_LAN_RATE.toString(),
                all, range, list, not, remainder, untagged);
        allowForOne(
                EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                EthernetNetworkLayerOrRate.ETH_10GIG_WAN_RATE.toString(),
                all, range, list, not, remainder, untagged);
    }

    /**
     * Each public allow method sets one flag only. Calling allowAllAssignment and then
     * allowUntaggedAssignment leaves both ALL and untagged in every physical-rate entry.
     */
    public void allowAllAssignment() {
        allowForAll(true, false, false, false, false, false);
    }

    public void allowRangeAssignment() {
        allowForAll(false, true, false, false, false, false);
    }

    public void allowListAssignment() {
        allowForAll(false, false, true, false, false, false);
    }

    public void allowNotAssignment() {
        allowForAll(false, false, false, true, false, false);
    }

    public void allowRemainderAssignment() {
        allowForAll(false, false, false, false, true, false);
    }

    public void allowUntaggedAssignment() {
        allowForAll(false, false, false, false, false, true);
    }
}
