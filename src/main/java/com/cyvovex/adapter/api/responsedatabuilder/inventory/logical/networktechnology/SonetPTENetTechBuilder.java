package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONET_VTChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONET_VTChannelSpecListCodec;

/**
 * Base Sonet Path Terminating (PTE) Network Technology. PTE Network Technology
 * supports Line, Section, and High Order Paths in the Transport Data Plane.
 */
public class SonetPTENetTechBuilder extends SonetLTENetTechBuilder {


    private static final long serialVersionUID = 1L;

    private static final String name = "DefaultSonetPTE";


    /**
     * Default constructor for new PTE network technology objects.
     */
    public SonetPTENetTechBuilder() {
        // Runs the parent setup before naming, so the base name set next is the one this builder
        // propagates.
        super(true);
        builderName.setBaseName(name);
        propagateName();
    }
    
    public SonetPTENetTechBuilder(boolean hasVT1_5, boolean hasVT2, boolean hasVT3) {
    	// this() must run first so the base name exists before each VT rate appends its own
    	// suffix. For example, VT1.5 and VT6 append "VT1.5Con" and then "VT6Con".
    	this();
    	if (hasVT1_5) {
    		setSupportsVT1_5();
    	}
    	if (hasVT2) {
    		setSupportsVT2();
    	}
    	if (hasVT3) {
    		setSupportsVT3();
    	}
    	// VT6 is added whatever the flags say; only VT1.5, VT2 and VT3 are optional.
    	setSupportsVT6();
    }

    /**
     * Set this network technology to support VT1.5xConn
     */
    public void setSupportsVT1_5() {
        setSupportsVT1_5(this);
    }
    
    /**
     * Set the provided builder to support VT1.5xConn
     * @param builder the builder to set
     */
    protected static void setSupportsVT1_5(NetworkTechnologyBuilder builder) {
    	addVTSupport(builder,SONETNetworkLayerOrRate.VT1_5_RATE,"VT1.5Con");
    }
    
    /**
     * Set this network technology to support VT2xConn
     */
    public void setSupportsVT2() {
        setSupportsVT2(this);
    }
    
    /**
     * Set the provided builder to support VT2xConn
     * @param builder the builder to set
     */
    protected static void setSupportsVT2(NetworkTechnologyBuilder builder) {
    	addVTSupport(builder,SONETNetworkLayerOrRate.VT2_RATE,"VT2Con");
    }

    /**
     * Set this network technology to support VT3xConn
     */
    public void setSupportsVT3() {
        setSupportsVT3(this);
    }
    
    /**
     * Set the provided builder to support VT3xConn
     * @param builder the builder to set
     */
    protected static void setSupportsVT3(NetworkTechnologyBuilder builder) {
    	addVTSupport(builder,SONETNetworkLayerOrRate.VT3_RATE,"VT3Con");
    }
    
    /**
     * Set this network technology to support VT6xConn
     */
    public void setSupportsVT6() {
        setSupportsVT6(this);
    }
    
    /**
     * Set the provided builder to support VT6xConn
     * @param builder the builder to set
     */
    protected static void setSupportsVT6(NetworkTechnologyBuilder builder) {
    	addVTSupport(builder,SONETNetworkLayerOrRate.VT6_RATE,"VT6Con");
    }
    
    /**
     * Add support for the provide VT rate.
     * @param builder the builder to add support for. This may the PTE Builder or the Routing builder. 
     * @param vtRate the vt rate to support
     * @param supportString the additional name appended to the builder name
     */
    private static void addVTSupport(NetworkTechnologyBuilder builder, SONETNetworkLayerOrRate vtRate, String supportString) {
    	// Each call does three things in order: it declares the VT rate on the path layer, makes
    	// it cross-connectable inside STS1, and appends the name suffix. The name is propagated
    	// last so it carries the new suffix.
    	builder.addLayerRateInfo(new LayerRateInfoResponseData(PATH_LAYER_STRING, vtRate.toString()));
    	// VT rates are always placed inside STS1 here; no other high-order rate is used.
    	addVtXconnect(builder,  SONETNetworkLayerOrRate.STS1_RATE, vtRate);
    	builder.builderName.addAdditionalName(supportString);
    	builder.propagateName();
    }


    public LayerRateInfoResponseData removePathRateInfo(SONETNetworkLayerOrRate pathRate) {
        // Removes the rate only from the SONET path layer; the same rate on another layer stays.
        return removeLayerRateInfo(SONETNetworkLayerOrRate.SONET_PATH_LAYER, pathRate);
    }
    
    /**
     * @deprecated this method should not be used. Instead use {@code #removePathRateInfo(SONETNetworkLayerOrRate)}
     * 
     * @param pathRate the path to remove
     * @return the removed response data or null
     */
    @Deprecated
    @Override
    public LayerRateInfoResponseData removeLayerRateInfo(SONETNetworkLayerOrRate pathRate) {
        return removeLayerRateInfo(SONETNetworkLayerOrRate.SONET_PATH_LAYER, pathRate);
    }

    /**
     * Add VT Xconnect between the two given rates.
     * @param builder the builder to add the Xconnect to. May be this PTE Builder or the rotuing builder.
     * @param higherOrderPathRate the high order rate that supports the VT rate
     * @param supportedVtRate the VT rate
     */
    protected static void addVtXconnect(NetworkTechnologyBuilder builder, SONETNetworkLayerOrRate higherOrderPathRate,
    		SONETNetworkLayerOrRate supportedVtRate) {
    	XConableLayerRateResponseData xconableResponseData =  getVtPathXconableResponseData(supportedVtRate);
    	builder.addXConableLayerRateInfo(PATH_LAYER_STRING, 
    			higherOrderPathRate.toString(), xconableResponseData);
    }
    
    /**
     * Get the VT XConable response data for the given supportedVt Rate
     * @param supportedVtRate the supported vt
     * @return the Xconable response data or a non-null value.
     */
    protected static XConableLayerRateResponseData getVtPathXconableResponseData(SONETNetworkLayerOrRate supportedVtRate)	{
	    String listCodecString = getVtListCodec(supportedVtRate);
	    XConableLayerRateResponseData xconableResponseData = new XConableLayerRateResponseData(PATH_LAYER_STRING, 
	    		supportedVtRate.toString(), listCodecString, PATH_XCON_STRING);
	    return xconableResponseData;
   	
    }

    protected static String getVtListCodec(SONETNetworkLayerOrRate myVtRate) {
        // Only low-order (VT) rates are accepted. Any other rate, such as STS1, throws
        // IllegalArgumentException.
        if(! myVtRate.isLowOrderRate())
            throw new IllegalArgumentException("Rate=" + myVtRate);

        SONET_VTChannelSpecListCodec listCodec = new SONET_VTChannelSpecListCodec();
        int totalVtgs = SONETNetworkLayerOrRate.getNumberOfVTGroups();
        int totalVts = myVtRate.getNumberOfVTPerVTG();
        // Channels are listed group by group, with VTs numbered from 1 inside each group. With 7
        // groups and 4 VTs per group this gives 28 channels: (1,1), (1,2) ... (7,4).
        for (int vtg = 1; vtg <= totalVtgs; vtg++) {
            for (int vt = 1; vt <= totalVts; vt++) {
                SONET_VTChannelSpecCodec codec = new SONET_VTChannelSpecCodec(myVtRate, vtg, vt);
                listCodec.addChannel(codec);
            }
        }
        return listCodec.code();
    }

    
}
