/*
 * Extends the fully populated Ethernet attributes with two optional VCG values: a count of shared
 * VCG channels and a flag for whether VCG channels use VT format. Both round-trip through the same
 * string map, read by the map constructor and added by getAllAsStrings under their own keys.
 * equals and hashCode are inherited, so these two fields take no part in them.
 */
package com.cyvovex.shared.extension.type.inventory.logical.ethernet;

import com.cyvovex.oss.shared.type.DuplexMode;
import com.cyvovex.oss.shared.type.EthernetFlowControl;
import com.cyvovex.shared.type.inventory.EthernetInterfaceRole;

import java.util.Map;

public class EthernetAttrsFullPlusVCG
    extends EthernetAttrsFull
{
    // attribute map keys
    protected static final String SHARED_VCG_CHANNELS = "numSharedVCGChannels";
    protected Integer numSharedVCGChannels = null;

    protected static final String VCG_CHANNELS_USE_VT_FORMAT = "vcgChannelsUseVtFormat";
    protected Boolean vcgChannelsUseVtFormat = null;

    public EthernetAttrsFullPlusVCG(int wireSpeed,
                                    boolean autoNegotiation,
                                    DuplexMode duplexMode,
                                    int mtuSize,
                                    EthernetFlowControl flowControl,
                                    EthernetInterfaceRole ifRole)
    {
        super(wireSpeed, autoNegotiation, duplexMode, mtuSize, flowControl, ifRole);
    }

    public EthernetAttrsFullPlusVCG(Map<String, String> map) {
        super(map);
        if(map.containsKey(SHARED_VCG_CHANNELS)) {
            // Integer.parseInt runs outside the superclass's wrapping, so a non-numeric count
            // surfaces as a plain NumberFormatException rather than the wrapped message.
            this.numSharedVCGChannels = Integer.parseInt(map.get(SHARED_VCG_CHANNELS));
        }
        if(map.containsKey(VCG_CHANNELS_USE_VT_FORMAT)) {
            // parseBoolean gives false for anything but "true" ignoring case, including a key
            // present with a null value.
            this.vcgChannelsUseVtFormat = Boolean.parseBoolean(map.get(VCG_CHANNELS_USE_VT_FORMAT));
        }
    }

    public void setNumSharedVCGChannels(int numSharedChannels) {
        this.numSharedVCGChannels = numSharedChannels;
    }

    public Integer getNumSharedVCGChannels() {
        return this.numSharedVCGChannels;
    }

    public void setVcgChannelsUseVtFormat(boolean useVtFormat) {
        this.vcgChannelsUseVtFormat = useVtFormat;
    }

    public Boolean doVcgChannelsUseVtFormat() {
        return this.vcgChannelsUseVtFormat;
    }

    @Override
    public Map<String,String> getAllAsStrings() {
        // Starts from the superclass map and adds each VCG entry only when it is set.
        Map<String,String> attrs = super.getAllAsStrings();
        if(numSharedVCGChannels != null) {
            attrs.put(SHARED_VCG_CHANNELS, Integer.toString(numSharedVCGChannels));
        }
        if(vcgChannelsUseVtFormat != null) {
            attrs.put(VCG_CHANNELS_USE_VT_FORMAT, Boolean.toString(vcgChannelsUseVtFormat));
        }
        return attrs;
    }
    
}
