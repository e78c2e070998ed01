package com.cyvovex.shared.extension.type.inventory.logical.common;

import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * A channel spec list codec for VT channels.
 *
 * Since there can only be one range, this mimics the
 * use of a single channel spec codec.
 *
 */

public class VtChannelSpecListCodec extends ChannelSpecListCodec {

    /**
     * Separates channels; returned by getChannelDelim.
     */
    protected final char CHANNEL_DELIM  = '@';
    /**
     * Must match the "-" that createOneOrMoreChannels splits on, or code() output would not parse
     * back.
     */
    protected final char RANGE_DELIM    = '-';

    /**
     * Supplies the VTs per group below the maximum STS; it is always a low-order rate.
     */
    protected final SONETNetworkLayerOrRate vtRate;

    /**
     * An inner class which implements the single allowable range.
     */
    protected class SingleRange extends ChannelSpecListCodec.OneOrMoreChannels {

        /**
         * The lower bound is always STS 1, VTG 1, VT 1; only the maximum varies.
         */
        private final VtChannelSpecCodec MINIMUM = new VtChannelSpecCodec(1, 1, 1);

        protected VtChannelSpecCodec maximumChannel;

        protected SingleRange(VtChannelSpecCodec maximumChannel) {
            this.maximumChannel = maximumChannel;
        }

        /**
         * The string codes only the maximum channel, not a whole "min-max" range.
         */
        protected SingleRange(String codedString) {
            this.maximumChannel = new VtChannelSpecCodec(codedString);
        }

        @Override
        public String code() {
            // Gives "minimum-maximum"; createOneOrMoreChannels reads back only the part after the
            // hyphen.
            return this.MINIMUM.code() + RANGE_DELIM + this.maximumChannel.code();
        }

        @Override
        public boolean containsChannel(ChannelSpecCodec channel) {
            // A codec of another type is never contained.
            if(!(channel instanceof VtChannelSpecCodec)) {
                // incorrect spec codec type
                return false;
            }
            VtChannelSpecCodec other = (VtChannelSpecCodec)channel;
            final int otherSts = other.getStsChannel();
            final int otherVtg = other.getVtg();
            final int otherVtn = other.getVtn();
            // A zero or negative part is never contained.
            if(otherSts < 1 || otherVtg < 1 || otherVtn < 1) {
                // invalid values in "other"
                return false;
            }
            // check that "other" is equal to or less than the maximum
            if(otherSts > this.maximumChannel.getStsChannel()) {
                // definitely greater
                return false;
            }
            int maxVtg = 0;
            int maxVtn = 0;
            // On the maximum STS, VTG and VT number are each capped separately, not compared in
            // order. This matches getChannels: with the maximum at (3, 4, 2), (3, 2, 3) is not
            // contained.
            if(otherSts == this.maximumChannel.getStsChannel()) {
                // must be less than this maximum
                maxVtg = this.maximumChannel.getVtg();
                maxVtn = this.maximumChannel.getVtn();
            }
            else {
                // must be less than this maximum
                maxVtg = SONETNetworkLayerOrRate.getNumberOfVTGroups();
                // Below the maximum STS, the whole STS is in range, up to the full capacity of the
                // rate.
                maxVtn = vtRate.getNumberOfVTPerVTG();
            }
            if(otherVtg > maxVtg) {
                return false;
            }
            if(otherVtn > maxVtn) {
                return false;
            }
            return true;
        }

        @Override
        public List<? extends ChannelSpecCodec> getChannels() {
            List<VtChannelSpecCodec> channels = new ArrayList<VtChannelSpecCodec>();
            // With G groups of N VTs, a maximum of (2, 1, 3) gives G*N + 3 channels.
            final int maxStsChannel = this.maximumChannel.getStsChannel();
            final int maxVtg = this.maximumChannel.getVtg();
            final int maxVtn = this.maximumChannel.getVtn();
            // Channels come out in ascending order of STS, then VTG, then VT.
            for(int sts = 1; sts <= maxStsChannel; sts++) {
                // for sts channels less than maxStsChannel,
                // allow all vtgs and vtns
                final int currentMaxVtg = (sts < maxStsChannel) ?
                                            SONETNetworkLayerOrRate.getNumberOfVTGroups() : maxVtg;
                final int currentMaxVtn = (sts < maxStsChannel) ?
                                            vtRate.getNumberOfVTPerVTG() : maxVtn;
                for(int vtg = 1; vtg <= currentMaxVtg; vtg++) {
                    for(int vtn = 1; vtn <= currentMaxVtn; vtn++) {
                        channels.add(new VtChannelSpecCodec(sts, vtg, vtn));
                    }
                }
            }
            return channels;
        }

        @Override
        public List<? extends ChannelSpecCodec> decode() {
            // nothing to do; matches getChannels()
            return getChannels();
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Hashes on the maximum only, because the minimum is the same for every range.
            result = prime * result + ((maximumChannel == null) ? 0 : maximumChannel.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            // An exact class check, matching the hash on the maximum alone.
            if (getClass() != obj.getClass())
                return false;
            SingleRange other = (SingleRange) obj;
            if (maximumChannel == null) {
                if (other.maximumChannel != null)
                    return false;
            } else if (!maximumChannel.equals(other.maximumChannel))
                return false;
            return true;
        }

        private VtChannelSpecListCodec getOuterType() {
            return VtChannelSpecListCodec.this;
        }

    }

    /**
     * Constructor.
     * @param vtRate The VT rate for this layer.
     */
    public VtChannelSpecListCodec(SONETNetworkLayerOrRate vtRate) {
        // A null rate or a rate that is not low order throws IllegalArgumentException.
        Validate.notNull(vtRate);
        Validate.isTrue(vtRate.isLowOrderRate());
        // No range is set, so code() returns " " until setMaximumValues is called.
        this.vtRate = vtRate;
    }

    /**
     * Constructor.
     * @param vtRate The VT rate for this layer.
     * @param maxStsNumber The maximum STS channel number.
     * @param maxVtg The maximum VT group for the maximum STS channel.
     * @param maxVtn The maximum VT number for the maximum STS channel.
     */
    public VtChannelSpecListCodec(SONETNetworkLayerOrRate vtRate,
                                          int maxStsNumber,
                                          int maxVtg,
                                          int maxVtn) {
        Validate.notNull(vtRate);
        Validate.isTrue(vtRate.isLowOrderRate());
        this.vtRate = vtRate;
        // Replaces any range already present.
        setMaximumValues(maxStsNumber, maxVtg, maxVtn);
    }

    /**
     * Constructor.
     * @param vtRate The VT rate for this layer.
     * @param codedChannels The coded-string representation of the maximum VT channel.
     */
    public VtChannelSpecListCodec(SONETNetworkLayerOrRate vtRate,
                                          String codedChannels) {
        // vtRate is still null while the superclass constructor runs; creating a SingleRange does
        // not read it.
        super(codedChannels);
        Validate.notNull(vtRate);
        Validate.isTrue(vtRate.isLowOrderRate());
        this.vtRate = vtRate;
    }

    /**
     * Set the maximum STS, VT Group and VT number;
     * @param maxStsNumber The maximum STS channel number.
     * @param maxVtg The maximum VT group for the maximum STS channel.
     * @param maxVtn The maximum VT number for the maximum STS channel.
     */
    public void setMaximumValues(int maxStsNumber,
                                 int maxVtg,
                                 int maxVtn) {
        VtChannelSpecCodec maxChannelSpec = new VtChannelSpecCodec(maxStsNumber, maxVtg, maxVtn);
        // Cleared first, so there is never more than one range, which code() requires.
        this.channels.clear();
        this.addOneOrMoreChannels(new SingleRange(maxChannelSpec));
    }
    @Override
    protected ChannelSpecListCodec.OneOrMoreChannels createOneOrMoreChannels(String specAsString) {
        // Exactly one hyphen is required: "A-B" splits in two, while "A-" splits into one part,
        // because split drops the trailing empty string, and is rejected.
        String[] parts = specAsString.split("-");
        if(parts.length != 2) {
            throw new IllegalArgumentException("Invalid codec string: " + specAsString);
        }
        // The part before the hyphen is ignored, since the minimum is fixed.
        return new SingleRange(parts[1]);
    }
    @Override
    protected char getChannelDelim() {
        return CHANNEL_DELIM;
    }

    @Override
    public String code() {
        // More than one range cannot be coded in this format.
        if(this.channels.size() > 1) {
            throw new IllegalArgumentException("Should not be more than one range: " + this.channels.size());
        }
        if(this.channels.isEmpty()) {
            // An empty list codes as a single space, which isCodedStringOfThisCodec accepts back
            // as blank.
            return " ";
        }
        return this.channels.get(0).code();
    }

    public static boolean isCodedStringOfThisCodec(String codedString) {
        if (codedString == null) {
            return false;
        }
        // A blank string is accepted, matching the " " that code() writes for an empty list.
        if (codedString.trim().length() == 0) {
            return true;
        }
        try {
            VtChannelSpecListCodec listCodec;
            // The rate is irrelevant;
            // just use T1
            listCodec = new VtChannelSpecListCodec(SONETNetworkLayerOrRate.VT1_5_RATE);
            // The result is discarded; whether parsing succeeds is the test. Only
            // IllegalArgumentException means no match, and other exceptions propagate.
            listCodec.createOneOrMoreChannels(codedString);
            return true;
        }  catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Determine if a channel is contained within the range.
     * This is equivalent to containsChannel(VtChannelSpecCodec).
     *
     * @param stsChannel The STS channel number, from 1 to N.
     * @param vtg The VT group number, from 1 to N.
     * @param vtn The VT/VT2 number, 1 to N.
     * @return True if it is in the range, and false otherwise.
     */
    public boolean containsChannel(int stsChannel,
                                   int vtg,
                                   int vtn) {
        VtChannelSpecCodec codec = new VtChannelSpecCodec(stsChannel, vtg, vtn);
        return containsChannel(codec);
    }

}
