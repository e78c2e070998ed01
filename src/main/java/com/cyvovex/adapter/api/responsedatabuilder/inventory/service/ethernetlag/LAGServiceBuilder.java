/*
 * Builds the inventory response for one Ethernet link aggregation service. It is a
 * fragment-aggregation cross-connect whose single A-end CTP terminates on an inward-facing LAG
 * TTP, with one Z-end CTP per member port. The constructors create the CTP, TTP and xcon and
 * attach the LAG attributes. setMemberEntityIds, setQosMappings, setControlProtocolProcessings and
 * setUserLabel fill in the rest afterward. The overridden getters return copies of this state to
 * the base builder, and getRawAttrsResponseData adds a raw-attribute record for the terminating
 * TTP.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag;

import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.ControlProtocolProcessingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRPGResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.ControlProtocolProcessingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingBuilder;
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
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetAttrsFull;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;
import com.cyvovex.shared.extension.type.inventory.service.ethernetlag.LAGAttrsFull;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;

public class LAGServiceBuilder extends ServiceResponseDataBuilder
{
    private static final long serialVersionUID = 1L;

    /**
     * The service entity type and the CTP type below are the same string, so the A-end CTP and the
     * xcon carry the same entity id and type.
     */
    public static final String LAG_ENTITY_TYPE = XConServiceType.ETHERNET_LAG_SERVICE.toString();

	public static final String LAG_CTP_TYPE_PREFIX = XConServiceType.ETHERNET_LAG_SERVICE.toString();

    /**
     * This TTP type differs from the CTP type, so the TTP built from the same lagEntityId gets a
     * different id.
     */
    public static final String LAG_TTP_TYPE_PREFIX = "ETH-LAG";

    /**
     * Serves as both channel and instance id for every CTP and TTP this builder makes.
     */
    protected static final String LAG_CHANNEL = "1";

    protected TTPResponseData terminatingTTP;

    /**
     * Both lists start empty, so the getters return empty lists if the setters are never called.
     */
    protected List<QosMappingResponseData> qosMappings = new ArrayList<QosMappingResponseData>();

    protected List<ControlProtocolProcessingResponseData> controlProtocolProcessings = new ArrayList<ControlProtocolProcessingResponseData>();

    /**
     * The three-argument constructor applies this subtype to the A-end CTP and the xcon; the
     * four-argument one takes it from the caller instead.
     */
    private String CONFIG_RESOURCE_SUBTYPE_DEFAULT = "N/A";

    /**
     * ethernetAttrs must be non-null, because its attributes are read directly. lagAttrs is
     * checked in setLAGAttrs, which runs last because it writes to the xcon created just before
     * it.
     */
    public LAGServiceBuilder(String lagEntityId, LAGAttrsFull lagAttrs, EthernetAttrsFull ethernetAttrs)
    {

        super(lagEntityId);

        String channel = LAG_CHANNEL;
        String instanceId = LAG_CHANNEL;

        List<CTPResponseData> aEnd = new ArrayList<CTPResponseData>(1);

        // CTP, TTP and xcon all use lagEntityId as entity id and differ only in type.
        InventoryId ctpId = new InventoryId(lagEntityId, LAG_CTP_TYPE_PREFIX);
        InventoryId iTTPId = new InventoryId(lagEntityId, LAG_TTP_TYPE_PREFIX);
        InventoryId xconId = new InventoryId(lagEntityId, LAG_ENTITY_TYPE);

        // create the CTP. Create the ITTP. Set the TTP on the CTP. Create the XCon and set the CTP on the XCon.
        CTPResponseData ctp = new CTPResponseData
            (
              ctpId,
              InventoryMinimalId.MANAGED_ELEMENT_ID,
              LAG_CTP_TYPE_PREFIX,
              lagEntityId,
              EthernetNetworkLayerOrRate.LAG_LAYER.toString(),
              EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
              channel
            );

        // Instance id "1", parented on the managed element like the CTP.
        terminatingTTP = new TTPResponseData
             (
               iTTPId,
               InventoryMinimalId.MANAGED_ELEMENT_ID,
               LAG_TTP_TYPE_PREFIX,
               instanceId,
               EthernetNetworkLayerOrRate.LAG_LAYER.toString(),
               EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString()
            );
        // The TTP is inward facing, and its Ethernet attributes go in as layer-specific
        // attributes.
        terminatingTTP.setInwardFacing(true);

        LayerSpecificAttrsResponseData attrs = new LayerSpecificAttrsResponseData();
        attrs.addLayerSpecificAttrs(ethernetAttrs.getAllAsStrings());
        terminatingTTP.setLayerSpecificAttrs(attrs);

        // Links the CTP by full id to the TTP built above, making it the terminating TTP.
        ctp.setTerminatingTTPMinimalId(new InventoryFullId(MOType.TTP, iTTPId));
		ctp.setConfigResourceSubtype(CONFIG_RESOURCE_SUBTYPE_DEFAULT);

        aEnd.add(ctp);

        // Only the A-end is set here; the Z-ends stay unset until setMemberEntityIds is called.
        // Direction is fixed to BIDIRECTIONAL.
        xcon = new XConResponseData(xconId, XConServiceType.ETHERNET_LAG_SERVICE.toString(), XConType.FRAG_AGG, aEnd);
        xcon.setDirection(XConDirection.BIDIRECTIONAL);
        xcon.setSource(XConSource.NORMAL);
        xcon.setConfigResourceSubtype(CONFIG_RESOURCE_SUBTYPE_DEFAULT);
        setLAGAttrs(lagAttrs);
    }
	
	/**
	 * Same steps as the three-argument constructor, except that configResourceSubtype replaces the
	 * "N/A" default on both the CTP and the xcon. It is passed through without a null check.
	 */
	public LAGServiceBuilder(String lagEntityId, LAGAttrsFull lagAttrs, EthernetAttrsFull ethernetAttrs, String configResourceSubtype)
    {

        super(lagEntityId);

        String channel = LAG_CHANNEL;
        String instanceId = LAG_CHANNEL;

        List<CTPResponseData> aEnd = new ArrayList<CTPResponseData>(1);

        InventoryId ctpId = new InventoryId(lagEntityId, LAG_CTP_TYPE_PREFIX);
        InventoryId iTTPId = new InventoryId(lagEntityId, LAG_TTP_TYPE_PREFIX);
        InventoryId xconId = new InventoryId(lagEntityId, LAG_ENTITY_TYPE);

        // create the CTP. Create the ITTP. Set the TTP on the CTP. Create the XCon and set the CTP on the XCon.
        CTPResponseData ctp = new CTPResponseData
            (
              ctpId,
              InventoryMinimalId.MANAGED_ELEMENT_ID,
              LAG_CTP_TYPE_PREFIX,
              lagEntityId,
              EthernetNetworkLayerOrRate.LAG_LAYER.toString(),
              EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
              channel
            );

        terminatingTTP = new TTPResponseData
             (
               iTTPId,
               InventoryMinimalId.MANAGED_ELEMENT_ID,
               LAG_TTP_TYPE_PREFIX,
               instanceId,
               EthernetNetworkLayerOrRate.LAG_LAYER.toString(),
               EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString()
            );
        terminatingTTP.setInwardFacing(true);

        LayerSpecificAttrsResponseData attrs = new LayerSpecificAttrsResponseData();
        attrs.addLayerSpecificAttrs(ethernetAttrs.getAllAsStrings());
        terminatingTTP.setLayerSpecificAttrs(attrs);

        ctp.setTerminatingTTPMinimalId(new InventoryFullId(MOType.TTP, iTTPId));
		ctp.setConfigResourceSubtype(configResourceSubtype);

        aEnd.add(ctp);

        xcon = new XConResponseData(xconId, XConServiceType.ETHERNET_LAG_SERVICE.toString(), XConType.FRAG_AGG, aEnd);
        xcon.setDirection(XConDirection.BIDIRECTIONAL);
        xcon.setSource(XConSource.NORMAL);
        xcon.setConfigResourceSubtype(configResourceSubtype);
        setLAGAttrs(lagAttrs);
    }

    /**
     * Overwrites the xcon's layer-specific attributes with the LAG attributes, so xcon must
     * already be assigned. A null lagAttrs throws IllegalArgumentException.
     */
    protected void setLAGAttrs(LAGAttrsFull lagAttrs)
    {

        Validate.notNull(lagAttrs);

        LayerSpecificAttrsResponseData attrs = new LayerSpecificAttrsResponseData();
        attrs.addLayerSpecificAttrs(lagAttrs.getAllAsStrings());
        xcon.setLayerSpecificAttrs(attrs);
    }

    public void setUserLabel(String userLabel)
    {
        xcon.setUserLabel(userLabel);
    }

    /**
     * Converts each builder to its response data at call time. Each call replaces the previous
     * list, an empty list clears it, and null is rejected with IllegalArgumentException.
     */
    public void setQosMappings(List<QosMappingBuilder> qosMappings)
    {

        Validate.notNull(qosMappings);
        this.qosMappings = new ArrayList<QosMappingResponseData>(qosMappings.size());
        for (QosMappingBuilder builder : qosMappings)
        {
            this.qosMappings.add(builder.getQosMappingResponseData());
        }
    }

    /**
     * Same replace-on-call behavior as setQosMappings, applied to control-protocol processing
     * builders.
     */
    public void setControlProtocolProcessings(List<ControlProtocolProcessingBuilder> controlProtocolProcessings)
    {

        Validate.notNull(controlProtocolProcessings);

        this.controlProtocolProcessings = new ArrayList<ControlProtocolProcessingResponseData>(controlProtocolProcessings.size());
        for (ControlProtocolProcessingBuilder builder : controlProtocolProcessings)
        {
            this.controlProtocolProcessings.add(builder.getControlProtocolProcessingResponseData());
        }
    }

    /**
     * Replaces the xcon's Z-ends with one CTP per member id. For example, ["p1", "p2"] gives two
     * CTPs with entity ids p1 and p2 of the LAG CTP type, parented on TTPs p1 and p2 of type
     * "ETH". An empty list sets no Z-ends, duplicate ids yield duplicate CTPs, and a null list
     * fails on size().
     */
    public void setMemberEntityIds(List<String> memberEntityIds)
    {

        String channel = LAG_CHANNEL;
        String instanceId = LAG_CHANNEL;

        List<CTPResponseData> zEnds = new ArrayList<CTPResponseData>(memberEntityIds.size());
        for (String memberId : memberEntityIds)
        {
            InventoryId ctpId = new InventoryId(memberId, LAG_CTP_TYPE_PREFIX);

            CTPResponseData ctp = new CTPResponseData
        (
          ctpId,
          new InventoryMinimalId(MOType.TTP, memberId, "ETH"),
          LAG_CTP_TYPE_PREFIX,
          instanceId,
          EthernetNetworkLayerOrRate.LAG_LAYER.toString(),
          EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
          channel
        );

            zEnds.add(ctp);
        }

        xcon.setZEnds(zEnds);
    }

    @Override
    protected List<XConResponseData> getXConResponseData()
    {
        // Makes a new one-element list on each call.
        List<XConResponseData> xcons = new ArrayList<XConResponseData> (1);
        xcons.add(xcon);
        return xcons;
    }

    @Override
    protected List<TTPResponseData> getTTPResponseData()
    {
        // Only the terminating TTP is reported; member TTPs are referenced as parents of the Z-end
        // CTPs but are not returned.
        List<TTPResponseData> ttps = new ArrayList<TTPResponseData> (1);
        ttps.add(terminatingTTP);
        return ttps;
    }

    @Override
    protected List<UPSRPGResponseData> getUPSRPGResponseData()
    {
        // LAG services carry no UPSR protection groups.
        List<UPSRPGResponseData> pgs = new ArrayList<UPSRPGResponseData>();
        return pgs;
    }

    @Override
    protected List<ControlProtocolProcessingResponseData> getControlProtocolProcessingResponseData()
    {

        // Returns a copy, so callers that modify the result do not change the builder's list; the
        // elements themselves are shared.
        List<ControlProtocolProcessingResponseData> processings = new ArrayList<ControlProtocolProcessingResponseData>(controlProtocolProcessings.size());
        processings.addAll(controlProtocolProcessings);
        return processings;
    }

    @Override
    protected List<QosMappingResponseData> getQosMappingResponseData()
    {
        // Copied for the same reason as the control-protocol processings.
        List<QosMappingResponseData> mappings = new ArrayList<QosMappingResponseData>(qosMappings.size());
        mappings.addAll(qosMappings);
        return mappings;
    }

    @Override
    public List<RawAttrsResourceResponseData> getRawAttrsResponseData()
    {

        // Starts from the base builder's list and appends one record for the terminating TTP.
        List<RawAttrsResourceResponseData> respDataList = super.getRawAttrsResponseData();

        //TTP NativeName, instanceID, configSubType preservation in RawAttrsMap
        InventoryFullId ttpId = terminatingTTP.getFullId();
        // The TTP is reported as a facility resource, keyed by the entity id and type of its full
        // id.
        ResourceId ttpResourceId = new ResourceId(ttpId.getEntityId(), ttpId.getEntityType(), ResourceType.FACILITY.getLabel());

        RawAttrsResourceResponseData ttpRawData = new RawAttrsResourceResponseData(ttpResourceId);
        ttpRawData.setInstanceId(terminatingTTP.getInstanceId());
        ttpRawData.setNativeName(terminatingTTP.getNativeName());

        // The config subtype is copied only when present; otherwise the record keeps its own
        // value.
        if (terminatingTTP.getConfigResourceSubtype() != null)
        {
            ttpRawData.setConfigResourceSubType(terminatingTTP.getConfigResourceSubtype());
        }

        // The TTP's parent, the managed element id set in the constructor, is converted to a
        // facility-labelled minimal id in the same way.
        InventoryMinimalId parentId = terminatingTTP.getParentId();
        ResourceMinimalId ttpParentId = new ResourceMinimalId(parentId.getEntityId(), parentId.getEntityType(), ResourceType.FACILITY.getLabel());
        ttpRawData.setParentId(ttpParentId);

        respDataList.add(ttpRawData);

        return respDataList;
    }
}
