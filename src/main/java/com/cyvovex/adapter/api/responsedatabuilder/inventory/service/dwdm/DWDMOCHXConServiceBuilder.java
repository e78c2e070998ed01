/*
 * Builds the inventory response for one optical channel cross-connect from lists of A-end and
 * Z-end OCH endpoints. The constructor turns each endpoint into a CTP record, picks the
 * cross-connect type from the endpoint counts, and fills the inherited xcon with its ends,
 * direction, source, fixed flag, an instance id and a channel-qualified entity type. The public
 * setters then change that same xcon. The overridden getters hand it to the base builder as a
 * one-element list, and every other category comes back empty.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm;

import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.ControlProtocolProcessingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRPGResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConSource;
import com.cyvovex.oss.shared.type.XConType;
import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;

public class DWDMOCHXConServiceBuilder extends ServiceResponseDataBuilder
{
    private static final long serialVersionUID = 1L;

    /**
     * Base entity type without the channel postfix. It goes into the InventoryId passed to the
     * XConResponseData constructor and into DWDMOCHXConServiceIdBuilder; the constructor later
     * replaces the xcon's entity type with a postfixed form.
     */
    protected static final String XCON_ENTITY_TYPE_PREFIX = XConServiceType.OPTICAL_XCON_SERVICE.toString();

    /**
     * Defaults to a unidirectional, normal-source, non-fixed cross-connect; the setters can change
     * all three values afterward.
     */
    public DWDMOCHXConServiceBuilder(String entityId, List<OCHEndpoint> aEnds, List<OCHEndpoint> zEnds)
    {
        this(entityId, aEnds, zEnds, XConDirection.UNIDIRECTIONAL, XConSource.NORMAL, false);
    }

    /**
     * Both endpoint lists must be non-empty, since Validate.notEmpty throws
     * IllegalArgumentException on null or empty. They must also be of equal size 1 or 2; other
     * combinations are rejected after the CTP lists are built but before xcon is assigned.
     */
    private DWDMOCHXConServiceBuilder(String entityId, List<OCHEndpoint> aEnds, List<OCHEndpoint> zEnds, XConDirection direction, XConSource source, boolean fixed)
    {

        super(entityId);
        Validate.notEmpty(aEnds);
        Validate.notEmpty(zEnds);


        // Each A-end CTP reuses the endpoint's OCH InventoryId and takes its TTP minimal id as
        // parent. Its channel codec comes from channel id and wavelength; for example, channel "3"
        // and wavelength "1550.12" give "3-1550.12".
        List<CTPResponseData> aCTPs = new ArrayList<CTPResponseData>(aEnds.size());
        for (OCHEndpoint aEnd : aEnds)
        {
            CTPResponseData ctp = new CTPResponseData
                        (
                          aEnd.getId(), // MO ID
                          aEnd.getParentId(), // this is a minimal data structure that has the entity id,
                                              // its type (ttp) and native name
                          "OCH",
                          aEnd.getChannelId(),
                          DWDMNetworkLayerOrRate.OCH_LAYER.toString(),
                          DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                          buildOCHChannelCodec(aEnd)
                        );


// A null user label is skipped, so the CTP keeps the value its constructor gave it.
if (aEnd.getUserLabel() != null)
            {
                ctp.setUserLabel(aEnd.getUserLabel());
            }

            // The TTP minimal id passed as parent is also recorded as the supporting TTP.
            ctp.setSupportingTTPMinimalId(aEnd.getParentId());

            aCTPs.add(ctp);
         }

        // Z-ends go through the same conversion as A-ends; only the list that receives them
        // differs.
        List<CTPResponseData> zCTPs = new ArrayList<CTPResponseData>(zEnds.size());
        for (OCHEndpoint zEnd : zEnds)
        {
            CTPResponseData ctp = new CTPResponseData
                        (
                          zEnd.getId(), // MO ID
                          zEnd.getParentId(), // this is a minimal data structure that has the entity id,
                                              // its type (ttp) and native name
                          "OCH",
                          zEnd.getChannelId(),
                          DWDMNetworkLayerOrRate.OCH_LAYER.toString(),
                          DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                          buildOCHChannelCodec(zEnd)
                        );


if (zEnd.getUserLabel() != null)
            {
                ctp.setUserLabel(zEnd.getUserLabel());
            }

            ctp.setSupportingTTPMinimalId(zEnd.getParentId());

            zCTPs.add(ctp);

        }


        // The type comes only from the endpoint counts: 1 A and 1 Z give SIMPLE, 2 and 2 give
        // DOUBLE_ADD_DROP. Any other pair, such as 1 A with 2 Z or 3 and 3, reaches the exception.
        XConType type = XConType.OTHER;
        if (aEnds.size() == 1 && zEnds.size() == 1)
        {
            type = XConType.SIMPLE;
        }
        else if (aEnds.size() == 2 && zEnds.size() == 2)
        {
            type = XConType.DOUBLE_ADD_DROP;
        }

        else
        {
            throw new IllegalArgumentException("Not supported. The number of endpoints must be 1 or 2 and equal between aEnd and zEnd.");
        }

        String entityType = XCON_ENTITY_TYPE_PREFIX;
    	// The xcon is created with the A-end CTPs only; Z-ends, direction, source, fixed flag,
    	// instance id and final entity type are set in the steps that follow.
    	xcon = new XConResponseData
            (
              new InventoryId(entityId, entityType),
              XConServiceType.OPTICAL_XCON_SERVICE.toString(),
              type,
              aCTPs
            );

        xcon.setZEnds(zCTPs);
        // A null direction falls back to UNIDIRECTIONAL and a null source to NORMAL. The public
        // constructor already passes those values, so the fallback only matters for null arguments
        // reaching this private constructor.
        if (direction == null)
        {
            direction = XConDirection.UNIDIRECTIONAL;
        }
        xcon.setDirection(direction);
        if (source == null)
        {
            source = XConSource.NORMAL;
        }
        xcon.setSource(source);
        xcon.setFixed(fixed);
        // Joins the entity id and every endpoint entity id with '?', A-ends first; see
        // buildXconInstanceId for a worked example.
        String instanceId = buildXconInstanceId(entityId, aEnds, zEnds);
        xcon.setInstanceId(instanceId);

        // The entity type carries the endpoint channel ids, so services of the
        // same base type between different endpoints stay distinct.
        String post = buildXconEntityTypePostFix(aEnds, zEnds);
        xcon.setEntityType(XConServiceType.OPTICAL_XCON_SERVICE + "-" + post);
    }

    // Channel codec is "<channelId>-<wavelength>".
    protected static String buildOCHChannelCodec(OCHEndpoint ochep)
    {
        // The OCHEndpoint constructor rejects a null channel id or wavelength, so endpoints built
        // through it give this StringBuffer a non-null seed.
        StringBuffer channel_str = new StringBuffer(ochep.getChannelId());

        channel_str.append('-');
        channel_str.append(ochep.getWavelength());

        return channel_str.toString();

    }

    /**
     * Writes straight through to the xcon and overrides the constructor's value; unlike the
     * constructor, setDirection and setSource apply no null fallback.
     */
    public void setFixed(boolean fixed)
    {
        xcon.setFixed(fixed);
    }

    public void setDirection(XConDirection direction)
    {
        xcon.setDirection(direction);
    }

    public void setSource(XConSource source)
    {
        xcon.setSource(source);
    }

     /**
      * Labels the cross-connect itself, not its CTPs; those take their labels from their
      * endpoints.
      */
     public void setUserLabel(String userLabel)
   {
      xcon.setUserLabel(userLabel);
   }

    @Override
    protected List<XConResponseData> getXConResponseData()
    {
        // Makes a new one-element list on each call, holding the single xcon built in the
        // constructor.
        List<XConResponseData> xcons = new ArrayList<XConResponseData>(1);
        xcons.add(xcon);
        return xcons;
    }

    @Override
    protected List<TTPResponseData> getTTPResponseData()
    {
        // OCH cross-connects contribute no TTPs, control-protocol processings, QoS mappings or
        // UPSR protection groups; each of these getters returns a new empty list.
        List<TTPResponseData> ttps = new ArrayList<TTPResponseData>();
        return ttps;
    }

    @Override
    protected List<ControlProtocolProcessingResponseData> getControlProtocolProcessingResponseData()
    {
        List<ControlProtocolProcessingResponseData> processings = new ArrayList<ControlProtocolProcessingResponseData>();
        return processings;
    }

    @Override
    protected List<QosMappingResponseData> getQosMappingResponseData()
    {
        List<QosMappingResponseData> mappings = new ArrayList<QosMappingResponseData>();
        return mappings;
    }

    @Override
    protected List<UPSRPGResponseData> getUPSRPGResponseData()
    {
          List<UPSRPGResponseData> pgs = new ArrayList<UPSRPGResponseData>();
          return pgs;
    }

    private String buildXconInstanceId(String entityId, List<OCHEndpoint> aEnds, List<OCHEndpoint> zEnds)
    {
        // Example: entity id "X", A-end entity ids "A1" and "A2", and Z-end ids "Z1" and "Z2" give
        // "X?A1?A2?Z1?Z2". Each id is followed by '?', and the trailing one is then removed.
        String separator = "?";
        StringBuffer sb = new StringBuffer(entityId+separator);
        for (OCHEndpoint ep : aEnds)
        {
            sb.append(ep.getId().getEntityId());
            sb.append(separator);
        }
        
        for (OCHEndpoint ep : zEnds)
        {
            sb.append(ep.getId().getEntityId());
            sb.append(separator);
        }        
        // lastIndexOf finds the separator appended by the final loop pass. At least one separator
        // always exists, because the seed itself ends in one.
        sb.deleteCharAt(sb.lastIndexOf(separator));
        
        return sb.toString();
    }

    private String buildXconEntityTypePostFix(List<OCHEndpoint> aEnds, List<OCHEndpoint> zEnds)
    {
        // Example: A-end channels "3" and "5" with Z-end channels "7" and "9" give "3-5-7-9". The
        // constructor appends this to the service type after a hyphen.
        String separator = "-";
        StringBuffer sb = new StringBuffer();
        for (OCHEndpoint ep : aEnds)
        {
            sb.append(ep.getChannelId());
            sb.append(separator);
        }
        
        for (OCHEndpoint ep : zEnds)
        {
            sb.append(ep.getChannelId());
            sb.append(separator);
        }        
        // Removes the trailing '-'. With empty lists, lastIndexOf would return -1 and deleteCharAt
        // would throw, but the constructor's notEmpty checks stop that case.
        sb.deleteCharAt(sb.lastIndexOf(separator));
        
        return sb.toString();
    }
}
