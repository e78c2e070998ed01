/*
 * Builds the SONET line-terminating technology description by adding line-layer and path-layer
 * entries on top of the section-layer entries the superclass constructor has already registered.
 * For each of OC3, OC12, OC48 and OC192, one line-layer entry is stored, and it lists the STS path
 * rates that can be cross-connected inside it, each with an encoded channel list. Every STS
 * concatenation rate is also registered as a plain path-layer entry. The remove methods check and
 * convert enum arguments to strings, then delegate to the string-keyed removals of the superclass
 * chain.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecListCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericRange;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.ArrayList;
import java.util.List;

/**
 * Base Sonet Line Terminating network technology.
 */
public class SonetLTENetTechBuilder extends SonetSTENetTechBuilder {

    private static final long serialVersionUID = 1L;

    /**
     * Static and protected, so subclasses that declare their own name hide this one rather than
     * replace it.
     */
    protected static final String name =  "DefaultSonetLTE";

    /**
     * Layer, rate and cross-connect keys are converted to strings once, because every entry is
     * stored and looked up by these strings.
     */
    protected static final String LINE_LAYER_STRING = SONETNetworkLayerOrRate.SONET_LINE_LAYER.toString();
    protected static final String PATH_LAYER_STRING = SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString();
    protected static final String PATH_XCON_STRING = XConServiceType.SONET_PATH_XCON_SERVICE.toString();

    /**
     * Only the STS1 path entry inside each line rate reads this flag.
     */
    private boolean equivalentTtpCanExistForSTS1 = false;
    
    /**
     * Default constructor for new SonetLTENetworkTechnologyName network objects.
     */
    public SonetLTENetTechBuilder() {
        // Public builders report no STS1 equivalent TTPs; SonetPTENetTechBuilder calls the
        // protected constructor with true.
        this(false);
    }

    /**
     * Constructor indicating if STS1 EquivalentTTPs can exist.
     */
    protected SonetLTENetTechBuilder(boolean equivalentTtpCanExistForSTS1) {
    	// Must be assigned before the add calls below, because addLayerRateResponses reads it
    	// while building the STS1 entries.
    	this.equivalentTtpCanExistForSTS1 = equivalentTtpCanExistForSTS1;
        addLineOC3Info();
        addLineOC12Info();
        addLineOC48Info();
        addLineOC192Info();
        addAllSTSConcatInfo();
        // Replaces the base name set by the SonetSTENetTechBuilder constructor and drops any
        // additional names, then republishes the name.
        builderName.setBaseName(name);
        builderName.clearAdditionalNames();
        propagateName();
    }


    public LayerRateInfoResponseData removeLineRateInfo(SONETNetworkLayerOrRate lineRate) {
        return removeLayerRateInfo(SONETNetworkLayerOrRate.SONET_LINE_LAYER, lineRate);
    }

    public LayerRateInfoResponseData removeLayerRateInfo(SONETNetworkLayerOrRate layer,SONETNetworkLayerOrRate rate) {
        if(layer == null) throw new IllegalArgumentException("Layer is null");
        if(rate == null) throw new IllegalArgumentException("Rate is null");
        // The layer and rate are passed as their toString forms, so removal matches only entries
        // stored under those same strings.
        return removeLayerRateInfo(layer.toString(), rate.toString(), true);
    }
    
    /**
     * @deprecated this method should not be used. Instead use {@code #removeLayerRateInfo(SONETNetworkLayerOrRate, SONETNetworkLayerOrRate)}
     * 
     * @param lineRate the line rate to remove
     * @return the removed response data or null
     */
    @Deprecated
    public LayerRateInfoResponseData removeLayerRateInfo(SONETNetworkLayerOrRate lineRate) {
        // Always removes from the line layer here, but SonetPTENetTechBuilder overrides this
        // method to remove from the path layer, so the effect depends on the runtime class.
        return removeLayerRateInfo(SONETNetworkLayerOrRate.SONET_LINE_LAYER, lineRate);
    }

    public XConableLayerRateResponseData removeXConableLayerRateInfo(SONETNetworkLayerOrRate lineRate,
            SONETNetworkLayerOrRate crossConnectRate) {
        // Only OC/EC line rates and high-order path rates are accepted, which matches how entries
        // are created in addLayerRateResponses; anything else, including null, throws.
        if (lineRate == null || !lineRate.isOcEcRate())
            throw new IllegalArgumentException("lineRate is invalid: " + lineRate);
        if (crossConnectRate == null || !crossConnectRate.isHighOrderRate())
            throw new IllegalArgumentException("crossConnectRate is invalid" + crossConnectRate);

        String lineRateString = lineRate.toString();
        String crossConnectRateString = crossConnectRate.toString();

        // The entry is located by its line layer and rate, then by the path layer, path rate and
        // SONET path cross-connect type inside it.
        return removeXConableLayerRateInfo(LINE_LAYER_STRING, lineRateString, PATH_LAYER_STRING, crossConnectRateString, PATH_XCON_STRING);
    }

    private void addLineOC3Info() {
        SONETNetworkLayerOrRate myLineRate = SONETNetworkLayerOrRate.OC3_RATE;
        SONETNetworkLayerOrRate[] supportedPathRates = {SONETNetworkLayerOrRate.STS1_RATE, SONETNetworkLayerOrRate.STS3C_RATE};
        addLayerRateResponses(myLineRate, supportedPathRates);
    }

    private void addLineOC12Info() {
        SONETNetworkLayerOrRate myLineRate = SONETNetworkLayerOrRate.OC12_RATE;
        SONETNetworkLayerOrRate[] supportedPathRates = { SONETNetworkLayerOrRate.STS1_RATE,
        		SONETNetworkLayerOrRate.STS3C_RATE, SONETNetworkLayerOrRate.STS12C_RATE };
     
        addLayerRateResponses(myLineRate, supportedPathRates);
    }

    private void addLineOC48Info() {
        SONETNetworkLayerOrRate myLineRate = SONETNetworkLayerOrRate.OC48_RATE;
        SONETNetworkLayerOrRate[] supportedPathRates = { SONETNetworkLayerOrRate.STS1_RATE,
        		SONETNetworkLayerOrRate.STS3C_RATE, SONETNetworkLayerOrRate.STS12C_RATE, 
        		SONETNetworkLayerOrRate.STS24C_RATE,SONETNetworkLayerOrRate.STS48C_RATE
        };
        
        addLayerRateResponses(myLineRate, supportedPathRates);
    }

    private void addLineOC192Info() {
        SONETNetworkLayerOrRate myLineRate = SONETNetworkLayerOrRate.OC192_RATE;
        SONETNetworkLayerOrRate[] supportedPathRates = {SONETNetworkLayerOrRate.STS1_RATE,
        		SONETNetworkLayerOrRate.STS3C_RATE, SONETNetworkLayerOrRate.STS12C_RATE, 
        		SONETNetworkLayerOrRate.STS24C_RATE,SONETNetworkLayerOrRate.STS48C_RATE,
        		SONETNetworkLayerOrRate.STS192C_RATE
        };
        
        addLayerRateResponses(myLineRate, supportedPathRates);
    }

    private void addAllSTSConcatInfo() {
        SONETNetworkLayerOrRate[] supportedPathRates = { SONETNetworkLayerOrRate.STS1_RATE,
        		SONETNetworkLayerOrRate.STS3C_RATE, SONETNetworkLayerOrRate.STS12C_RATE, 
        		SONETNetworkLayerOrRate.STS24C_RATE,SONETNetworkLayerOrRate.STS48C_RATE,
        		SONETNetworkLayerOrRate.STS192C_RATE
        };
        // These path-layer entries carry no cross-connect list; only the line-layer entries list
        // cross-connectable rates.
        for(SONETNetworkLayerOrRate rate : supportedPathRates) {
        	addLayerRateInfo(new LayerRateInfoResponseData(PATH_LAYER_STRING, rate.toString()));
        }        
    }
    


    /**
     * Adds one line-layer entry per call, whose cross-connectable list holds one path-layer entry
     * per supported rate, in array order.
     */
    protected void addLayerRateResponses(SONETNetworkLayerOrRate myLineRate,
            SONETNetworkLayerOrRate[] supportedPathRates) {
        List<XConableLayerRateResponseData> xconUnderlyingPathRates = new ArrayList<XConableLayerRateResponseData>();
        for (SONETNetworkLayerOrRate rate : supportedPathRates) {
            // getListCodec throws if a path rate is larger than the line rate, so every supported
            // rate must fit inside myLineRate.
            String listCodecString = getListCodec(myLineRate, rate).code();
            XConableLayerRateResponseData xconableResponseData = new XConableLayerRateResponseData(PATH_LAYER_STRING,
                    rate.toString(), listCodecString, PATH_XCON_STRING);
            // Only STS1 gets the equivalent-TTP flag; the other concatenated rates keep whatever
            // XConableLayerRateResponseData sets by default.
            if (SONETNetworkLayerOrRate.STS1_RATE.equals(rate))
            	xconableResponseData.setEquivalentTtpCanExist(equivalentTtpCanExistForSTS1);
            xconUnderlyingPathRates.add(xconableResponseData);
        }
        LayerRateInfoResponseData rd = new LayerRateInfoResponseData(LINE_LAYER_STRING, myLineRate.toString());
        rd.setXConableLayerRates(xconUnderlyingPathRates);
        addLayerRateInfo(rd);
    }


	private static NumericChannelSpecListCodec getListCodec(SONETNetworkLayerOrRate ocLineRate, SONETNetworkLayerOrRate containedPathRate) {
		
		// A value of -1 from either call marks a rate of the wrong kind and is rejected below.
		int numberStsInOCRate = ocLineRate.getOCRate();
		int numberStsInPathRate = containedPathRate.getHighOrderConcatenationRate();
		
		if (numberStsInOCRate == -1 || numberStsInPathRate == -1 || numberStsInPathRate > numberStsInOCRate)
			throw new IllegalArgumentException("OC Rate=" + ocLineRate + " Concatenation Rate=" + containedPathRate);
		 
		NumericChannelSpecListCodec listCodec = new NumericChannelSpecListCodec();
		
		// STS1 channels are stored as one range covering the whole line, 1 to N.
		if( SONETNetworkLayerOrRate.STS1_RATE.equals(containedPathRate)) {
			  listCodec.addChannels(new NumericRange(1, numberStsInOCRate));
		} else {
			// Concatenated channels are split into consecutive blocks of the path width. For
			// example, if the line rate yields 12 and the path rate yields 3, the ranges are 1–3,
			// 4–6, 7–9 and 10–12.
			for( int stsNumber = 1; stsNumber <= numberStsInOCRate; stsNumber += numberStsInPathRate) {
				NumericRange range = new NumericRange(stsNumber, stsNumber + numberStsInPathRate - 1);
				NumericChannelSpecCodec codec = new NumericChannelSpecCodec(range);
				listCodec.addChannel(codec);
			}
		}
		return listCodec;
	}
}
