/*
 * Builds the inventory response data for a SONET VCG service on a facility: one bidirectional
 * FRAG_AGG cross-connect whose single A-end CTP sits on the port, references an "ETH" supporting
 * TTP, and points at an inward-facing terminating TTP. Each constructor validates the member
 * rates, creates the CTP, TTP and cross-connect with ids derived from facEntityId, then calls
 * setVCGAttrs. setVCGAttrs copies the VCG attributes onto the cross-connect and computes the TTP's
 * cross-connectable layer rates. The overridden getters give the superclass single-element lists
 * holding the cross-connect and the TTP, and empty lists for protection groups, QoS mappings and
 * control-protocol processing. getRawAttrsResponseData adds a raw-attribute record for the TTP.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg;

import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.ControlProtocolProcessingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRPGResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConSource;
import com.cyvovex.oss.shared.type.XConType;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecListCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericRange;
import com.cyvovex.shared.extension.type.inventory.logical.common.VtChannelSpecListCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;
import com.cyvovex.shared.extension.type.inventory.service.vcg.VCGAttrsFull;
import com.cyvovex.shared.extension.type.inventory.service.vcg.VCGNetTechCustomData;
import com.cyvovex.shared.extension.type.inventory.service.vcg.VCGPossibleMemberRateAndNumber;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;

public class VCGServiceBuilder extends ServiceResponseDataBuilder
{
	private static final long serialVersionUID = 1L;
	
	public static final String VCAT_ENTITY_TYPE = XConServiceType.SONET_VCG_SERVICE.toString();
	/**
	 * Both prefixes equal VCAT_ENTITY_TYPE, so the CTP, terminating TTP and cross-connect ids
	 * built from one facEntityId all carry the same entity type.
	 */
	public static final String VCAT_CTP_ENTITY_TYPE_PREFIX = VCAT_ENTITY_TYPE;	
	public static final String VCAT_ITTP_ENTITY_TYPE_PREFIX = VCAT_ENTITY_TYPE;

	/**
	 * Channel given to the single CTP by both constructors.
	 */
	protected static final String VCG_CHANNEL = "1";
	
	/**
	 * Created in each constructor before setVCGAttrs fills its cross-connectable info; returned by
	 * getTTPResponseData and read by getRawAttrsResponseData.
	 */
	protected TTPResponseData terminatingTTP;
	
	/**
	 * Config resource subtype written to the TTP, CTP and cross-connect by the three-argument
	 * constructor.
	 */
	private String CONFIG_RESOURCE_SUB_TYPE_DEFAULT = "N/A";

	/**
	 * Linear check against the eight accepted rates; a null or any other rate falls through the
	 * loop and raises IllegalArgumentException naming the rate.
	 */
	private void validateRate(final SONETNetworkLayerOrRate rate)
	{
		final SONETNetworkLayerOrRate[] supportedRates = 
			{SONETNetworkLayerOrRate.STS1_RATE,
			 SONETNetworkLayerOrRate.STS3C_RATE,
			 SONETNetworkLayerOrRate.STS12C_RATE,
			 SONETNetworkLayerOrRate.STS24C_RATE,
			 SONETNetworkLayerOrRate.VT1_5_RATE,
			 SONETNetworkLayerOrRate.VT2_RATE,
			 SONETNetworkLayerOrRate.VT3_RATE,
			 SONETNetworkLayerOrRate.VT6_RATE};
		
		for(SONETNetworkLayerOrRate supportedRate: supportedRates)
		{
			if(supportedRate.equals(rate))
			{
				return;
			}
		}
		
		throw new IllegalArgumentException("Unsupported member rate for VCG: " + rate);
	}
	
	private void validateRate(final VCGAttrsFull vcgAttrs)
	{
		// validates both the single rate (member) or possible member rates
		final SONETNetworkLayerOrRate memberRate = vcgAttrs.getMemberRate();
		
		// can only have one of these two values, so check whichever one is not null
		if(memberRate != null)
		{
			validateRate(memberRate);
		}
		else
		{
			// Every possible member rate must pass, so a single unsupported entry rejects the
			// whole VCG.
			for(VCGPossibleMemberRateAndNumber rate: vcgAttrs.getPossibleMemberInfo())
			{
				validateRate(rate.getRate());
			}
		}
	}
	
	/**
	 * setVCGAttrs is called last because it writes into both xcon and terminatingTTP, which must
	 * already exist.
	 */
	public VCGServiceBuilder(String portEntityId, String facEntityId, VCGAttrsFull vcgAttrs, String configResourceSubType)
	{
		super(facEntityId);

		// Checks run before any response object is built, so invalid input fails without partial
		// state.
		Validate.notNull(vcgAttrs);
		Validate.notNull(configResourceSubType);
		
		validateRate(vcgAttrs);
		
		

		final String channel = VCG_CHANNEL;
		final String instanceId = "1";
		
		List<CTPResponseData> aEnd = new ArrayList<CTPResponseData>(1);
		
		// All three ids use the same facEntityId and the same type string.
		InventoryId ctpId = new InventoryId(facEntityId, VCAT_CTP_ENTITY_TYPE_PREFIX);		
		InventoryId iTTPId = new InventoryId(facEntityId, VCAT_ITTP_ENTITY_TYPE_PREFIX);		
		InventoryId xconId = new InventoryId(facEntityId, VCAT_ENTITY_TYPE);
		
		CTPResponseData ctp = new CTPResponseData(ctpId,
				new InventoryMinimalId(MOType.PORT, portEntityId),
				VCAT_CTP_ENTITY_TYPE_PREFIX,
				instanceId, 
				SONETNetworkLayerOrRate.VCAT_LAYER.toString(),
				SONETNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
				channel);
		
		// The supporting TTP is named on the same facility with the "ETH" type.
		ctp.setSupportingTTPMinimalId(new InventoryMinimalId(MOType.TTP, facEntityId, "ETH"));
		
		terminatingTTP = new TTPResponseData(iTTPId, 
			new InventoryMinimalId(MOType.PORT, portEntityId), 
			VCAT_ITTP_ENTITY_TYPE_PREFIX,
			instanceId, 
			SONETNetworkLayerOrRate.VCAT_LAYER.toString(),
			SONETNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString());
		
		terminatingTTP.setInwardFacing(true);
		
		terminatingTTP.setConfigResourceSubtype(configResourceSubType);		
		
		// This minimal id matches iTTPId's entity id and type, which links the CTP to
		// terminatingTTP.
		ctp.setTerminatingTTPMinimalId(new InventoryMinimalId(MOType.TTP, facEntityId, VCAT_ITTP_ENTITY_TYPE_PREFIX));
		
		ctp.setConfigResourceSubtype(configResourceSubType);
		
		aEnd.add(ctp);
		
		// The cross-connect's A end is the one-element list holding the CTP above.
		this.xcon = new XConResponseData(xconId, 
		                                 XConServiceType.SONET_VCG_SERVICE.toString(), XConType.FRAG_AGG, aEnd);
		
		this.xcon.setDirection(XConDirection.BIDIRECTIONAL); // always BI
		this.xcon.setSource(XConSource.NORMAL);
		
		this.xcon.setConfigResourceSubtype(configResourceSubType);

		// now do all the arguably specialised VCG-specific stuff:
		
		setVCGAttrs(vcgAttrs);
	}	
	/**
	 * Same construction as the four-argument constructor, but the TTP, CTP and cross-connect get
	 * CONFIG_RESOURCE_SUB_TYPE_DEFAULT instead of a caller-supplied subtype.
	 */
	public VCGServiceBuilder(String portEntityId, final String facEntityId, VCGAttrsFull vcgAttrs)
	{
		super(facEntityId);

		Validate.notNull(vcgAttrs);
		
		validateRate(vcgAttrs);
		
		

		final String channel = VCG_CHANNEL;
		final String instanceId = "1";
		
		List<CTPResponseData> aEnd = new ArrayList<CTPResponseData>(1);
		
		InventoryId ctpId = new InventoryId(facEntityId, VCAT_CTP_ENTITY_TYPE_PREFIX);		
		InventoryId iTTPId = new InventoryId(facEntityId, VCAT_ITTP_ENTITY_TYPE_PREFIX);		
		InventoryId xconId = new InventoryId(facEntityId, VCAT_ENTITY_TYPE);
		
		CTPResponseData ctp = new CTPResponseData(ctpId,
				new InventoryMinimalId(MOType.PORT, portEntityId),
				VCAT_CTP_ENTITY_TYPE_PREFIX,
				instanceId, 
				SONETNetworkLayerOrRate.VCAT_LAYER.toString(),
				SONETNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
				channel);
		
		ctp.setSupportingTTPMinimalId(new InventoryMinimalId(MOType.TTP, facEntityId, "ETH"));
		
		terminatingTTP = new TTPResponseData(iTTPId, 
			new InventoryMinimalId(MOType.PORT, portEntityId), 
			VCAT_ITTP_ENTITY_TYPE_PREFIX,
			instanceId, 
			SONETNetworkLayerOrRate.VCAT_LAYER.toString(),
			SONETNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString());
		
		terminatingTTP.setInwardFacing(true);
		
		terminatingTTP.setConfigResourceSubtype(CONFIG_RESOURCE_SUB_TYPE_DEFAULT);		
		
		ctp.setTerminatingTTPMinimalId(new InventoryMinimalId(MOType.TTP, facEntityId, VCAT_ITTP_ENTITY_TYPE_PREFIX));
		
		ctp.setConfigResourceSubtype(CONFIG_RESOURCE_SUB_TYPE_DEFAULT);
		
		aEnd.add(ctp);
		
		this.xcon = new XConResponseData(xconId, 
		                                 XConServiceType.SONET_VCG_SERVICE.toString(), XConType.FRAG_AGG, aEnd);
		
		this.xcon.setDirection(XConDirection.BIDIRECTIONAL); // always BI
		this.xcon.setSource(XConSource.NORMAL);
		
		this.xcon.setConfigResourceSubtype(CONFIG_RESOURCE_SUB_TYPE_DEFAULT);
		
		
		
		// now do all the arguably specialised VCG-specific stuff:
		
		setVCGAttrs(vcgAttrs);
	}
	
	/**
	 * Defines the rates/channels that this VCG can be used with.
	 * this includes higher order path/SONET rates and lower order
	 * VT rates
	 * @param vcgAttrs the VCG attributes holding the member rate(s)
	 * @return the cross-connectable layer rates for the terminating TTP
	 */
	private List<XConableLayerRateResponseData> calculateXConableInfo(final VCGAttrsFull vcgAttrs)
	{
		// first parse the VCG attributes to extract possible member rates:
		final String customData = new VCGNetTechCustomData(false).code();

		// A single member rate becomes one entry paired with maxNumberOfMembers; otherwise the
		// possible member list is copied.
		List<VCGPossibleMemberRateAndNumber> possibleRates = new ArrayList<VCGPossibleMemberRateAndNumber>(1);

		if(vcgAttrs.getMemberRate() != null)
		{
			possibleRates.add(new VCGPossibleMemberRateAndNumber(vcgAttrs.getMemberRate(),
														vcgAttrs.getMaxNumberOfMembers()));				
		}
		else
		{
			possibleRates = new ArrayList<VCGPossibleMemberRateAndNumber>(vcgAttrs.getPossibleMemberInfo());
		}	

		// is there a mix of rates that need to be supported?
		boolean allCTPsSameRate = possibleRates.size() != 1;
		
		List<XConableLayerRateResponseData> xconableInfo = new ArrayList<XConableLayerRateResponseData>();

		for(VCGPossibleMemberRateAndNumber info:possibleRates)
		{
			final SONETNetworkLayerOrRate rate = info.getRate();

			// Low-order (VT) rates have two channel layouts, chosen by whether the VTG and VTN
			// limits are present.
			if(rate.isLowOrderRate())
			{
				if(info.getMaxVtgNumber() == null && info.getMaxVtnNumber() == null)
				{
					// without VTG/VTN limits the potential channels are
					// numbered 1, 2, 3 ... up to maxStsNumber
					final NumericChannelSpecListCodec channelSpec = new NumericChannelSpecListCodec();
					
					// For example, a maxStsNumber of 48 gives channels 1 through 48.
					channelSpec.addChannels(new NumericRange(1, info.getMaxStsNumber()));
					
					XConableLayerRateResponseData xconable =  new XConableLayerRateResponseData(SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(), rate.toString(), 
					                                                      channelSpec.code(), 
					                                                      XConServiceType.SONET_PATH_XCON_SERVICE.toString());		
					// Every entry is marked as not contained by the TTP and gets the same custom
					// data string and same-rate flag.
					xconable.setContainedByTTP(false);
					xconable.setCustomData(customData);
					xconable.setAllCTPsSameRate(allCTPsSameRate);
					
					xconableInfo.add(xconable);				
				}
				else if(info.getMaxVtgNumber() != null && info.getMaxVtnNumber() != null)
				{
					// with VTG/VTN limits the potential channels are VT channels
					// built from maxStsNumber, maxVtgNumber and maxVtnNumber
					final VtChannelSpecListCodec channelSpec = new VtChannelSpecListCodec(info.getRate(), 
						info.getMaxStsNumber(), info.getMaxVtgNumber(), info.getMaxVtnNumber());
					
					XConableLayerRateResponseData xconable =  new XConableLayerRateResponseData(SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(), rate.toString(), 
					                                                      channelSpec.code(), 
					                                                      XConServiceType.SONET_PATH_XCON_SERVICE.toString());
					xconable.setContainedByTTP(false);
					xconable.setCustomData(customData);
					xconable.setAllCTPsSameRate(allCTPsSameRate);
					
					xconableInfo.add(xconable);				
				}
				else
				{
					// Exactly one of the VTG and VTN limits set is rejected, with the entry's text
					// as the message.
					throw new IllegalArgumentException(info.toString());
				}				
			}
			else if(rate.equals(SONETNetworkLayerOrRate.STS1_RATE))
			{
				// then this is potentially all the STS channels:
				final NumericChannelSpecListCodec channelSpec = new NumericChannelSpecListCodec();
				
				// STS-1 members may use any single STS channel from 1 to maxStsNumber.
				channelSpec.addChannels(new NumericRange(1, info.getMaxStsNumber()));
				
				XConableLayerRateResponseData xconable =  new XConableLayerRateResponseData(SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(), 
				                                                                            SONETNetworkLayerOrRate.STS1_RATE.toString(), 
				                                                                            channelSpec.code(), 
				                                                                            XConServiceType.SONET_PATH_XCON_SERVICE.toString());
				xconable.setContainedByTTP(false);
				xconable.setCustomData(customData);
				xconable.setAllCTPsSameRate(allCTPsSameRate);

				xconableInfo.add(xconable);
			}
			else
			{
				// higher order concatenations: each channel is a block of 'size' consecutive STS channels
				final int size = rate.getHighOrderConcatenationRate();
				
				// Here maxStsNumber counts blocks rather than bounding the STS number.
				final NumericChannelSpecListCodec channelSpec = new NumericChannelSpecListCodec();
				
				// Block i covers size*i+1 to size*(i+1); with size 3 and maxStsNumber 2 the
				// channels are 1-3 and 4-6.
				for(int i=0; i<info.getMaxStsNumber(); i++)
				{
					channelSpec.addChannel(new NumericChannelSpecCodec(new NumericRange(size*i+1, 
					                                                                (size*(i+1)))));
				}

				XConableLayerRateResponseData xconable =  new XConableLayerRateResponseData(SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(), info.getRate().toString(), 
				                                                                            channelSpec.code(), 
				                                                                            XConServiceType.SONET_PATH_XCON_SERVICE.toString());
				xconable.setContainedByTTP(false);
				xconable.setCustomData(customData);
				xconable.setAllCTPsSameRate(allCTPsSameRate);
				
				xconableInfo.add(xconable);
			}
		}
		
		// One entry per possible rate, in the order of possibleRates.
		return xconableInfo;
	}	
	
	/**
	 * Replaces the cross-connect's layer-specific attributes and the TTP's cross-connectable info;
	 * xcon and terminatingTTP must be set first or this fails with a NullPointerException.
	 */
	protected void setVCGAttrs(final VCGAttrsFull vcgAttrs)
	{
		Validate.notNull(vcgAttrs);
		
		LayerSpecificAttrsResponseData attrs = new LayerSpecificAttrsResponseData();
		
		// Every VCG attribute is copied as strings onto the cross-connect.
		attrs.addLayerSpecificAttrs(vcgAttrs.getAllAsStrings());
		
		xcon.setLayerSpecificAttrs(attrs);		
		
		terminatingTTP.setXconableInfo(calculateXConableInfo(vcgAttrs));		
	}
	
	/**
	 * Delegates to the single cross-connect.
	 */
	public void setFixed(boolean b)
	{
		this.xcon.setFixed(b);
	}
	
	/**
	 * The label goes on the cross-connect only, not on the CTP or TTP.
	 */
	public void setUserLabel(String userLabel)
	{
		this.xcon.setUserLabel(userLabel);
	}

	/* (non-Javadoc)
	 * @see com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataBuilder#getXConResponseData()
	 */
	@Override
	protected List<XConResponseData> getXConResponseData()
	{
        // A new list is built on each call, so callers cannot alter the builder's contents through
        // it.
        List<XConResponseData> xcons = new ArrayList<XConResponseData>(1);
        xcons.add(xcon);
		return xcons;
	}

	/* (non-Javadoc)
	 * @see com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataBuilder#getTTPResponseData()
	 */
	@Override
	protected List<TTPResponseData> getTTPResponseData()
	{
		List<TTPResponseData> ttps = new ArrayList<TTPResponseData>(1);
		ttps.add(terminatingTTP);		
		return ttps;
	}

	/* (non-Javadoc)
	 * @see com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataBuilder#getUPSRPGResponseData()
	 */
	@Override
	protected List<UPSRPGResponseData> getUPSRPGResponseData()
	{
		// No protection groups are built for a VCG, so this is always a new empty list.
		List<UPSRPGResponseData> pgs = new ArrayList<UPSRPGResponseData>();
		return pgs;
	}

	/* (non-Javadoc)
	 * @see com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataBuilder#getQosMappingResponseData()
	 */
	@Override
	protected List<QosMappingResponseData> getQosMappingResponseData()
	{
		// Always a new empty list; no QoS mappings are built.
		List<QosMappingResponseData> mappings = new ArrayList<QosMappingResponseData>();
		return mappings;
	}

	/* (non-Javadoc)
	 * @see com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataBuilder#getControlProtocolProcessingResponseData()
	 */
	@Override
	protected List<ControlProtocolProcessingResponseData> getControlProtocolProcessingResponseData()
	{
		// Always a new empty list; no control-protocol processing is built.
		List<ControlProtocolProcessingResponseData> processings = new ArrayList<ControlProtocolProcessingResponseData>();
		return processings;
	}
	
	@Override
	public List<RawAttrsResourceResponseData> getRawAttrsResponseData()
	{
		// Starts from the superclass's records and appends one for the terminating TTP.
		List<RawAttrsResourceResponseData> respDataList = super.getRawAttrsResponseData();
		
		InventoryFullId ttpId = terminatingTTP.getFullId();
		// The TTP is reported with the FACILITY resource label, keyed by its own entity id and
		// type.
		ResourceId ttpResourceId = new ResourceId(ttpId.getEntityId(), ttpId.getEntityType(), ResourceType.FACILITY.getLabel());

		RawAttrsResourceResponseData ttpRawData = new RawAttrsResourceResponseData(ttpResourceId);
		ttpRawData.setInstanceId(terminatingTTP.getInstanceId());		
		ttpRawData.setNativeName(terminatingTTP.getNativeName());

		// The constructors shown always set a subtype, so this guard only matters if a subclass
		// clears it.
		if(terminatingTTP.getConfigResourceSubtype() != null)
		{
			ttpRawData.setConfigResourceSubType(terminatingTTP.getConfigResourceSubtype());
		}

		InventoryMinimalId parentId = terminatingTTP.getParentId();
		// The parent is the port given to the constructor and carries the PORT label.
		ResourceMinimalId ttpParentId = new ResourceMinimalId(parentId.getEntityId(), parentId.getEntityType(), ResourceType.PORT.getLabel());
		
		ttpRawData.setParentId(ttpParentId);
		
		respDataList.add(ttpRawData);
		
		return respDataList;
	}	
}
