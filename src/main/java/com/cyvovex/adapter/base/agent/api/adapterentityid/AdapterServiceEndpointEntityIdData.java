/*
 * Adds facility, port, STS/VT channel and WDM channel fields to the inventory entity data and
 * turns them into service endpoint objects. generateSonetEndPoint handles CTP, CTP_STS and CTP_VT
 * sources, choosing the endpoint class by facility type first and by its own source type second.
 * generateDwdmOchEndPoint handles CTP_WDM sources and takes its facility from the inherited parent
 * fields. Both throw InvalidDataException when the entity id or source type is null, and return
 * null for combinations they do not handle. The channel fields each branch reads must be set
 * through setters before the call.
 */
package com.cyvovex.adapter.base.agent.api.adapterentityid;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.OCHEndpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.DS1Endpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.DS3Endpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.Endpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.EthernetEndpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.STSEndpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.VTEndpoint;
import com.cyvovex.adapter.api.shared.util.Trace;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONET_VTChannelSpecCodec;

/**
 *
 * This class is used in Facility/TTP Endpoint Hierarchy creation for the
 * NEType Specific Implementation Code. This class captures the
 * AdapterInventoryData Entity Id/SourceType Mapping, Facility Id/Sourcetype Data
 * and Endpoint Specific Data. An object of this class along with AdapterAlarmEntityIdDataList can make it
 * easy to do specific handling in Alarm API MO Data populations.
 * This class provides methods to construct Facility and Endpoint objects which are then used in alarm API Data population.
 */

public class AdapterServiceEndpointEntityIdData extends AdapterInventoryEntityIdData {

	/**
	 * The facility fields are read only by generateSonetEndPoint, where facSourceType picks the
	 * endpoint class; the DWDM path uses the parent fields instead.
	 */
	private String facEntityId;
	private AdapterSourceType 	facSourceType;
	private String portEntityId;
	/**
	 * stsCodedChannel is read by the Ethernet, CTP_STS and CTP_VT branches; vtCodedChannel and
	 * stsEntityId are read only by the CTP_VT branch.
	 */
	private String	stsCodedChannel;
	private String	stsEntityId;
	private String	vtCodedChannel;
	/**
	 * Both are passed unchanged to OCHEndpoint as the channel id and wavelength.
	 */
	private String	wdmChannel;
	private String waveLength;

	public AdapterServiceEndpointEntityIdData() {

	}

	public AdapterServiceEndpointEntityIdData(String invEntityId, AdapterSourceType invSourceType) {
		super(invEntityId, invSourceType);
	}

	public AdapterServiceEndpointEntityIdData(String invEntityId, AdapterSourceType invSourceType, String parentEntityId,
											  AdapterSourceType parentSourceType) {
		super(invEntityId, invSourceType, parentEntityId, parentSourceType);
	}

	public String getFacEntityId() {
		return facEntityId;
	}

	public void setFacEntityId(String facEntityId) {
		this.facEntityId = facEntityId;
	}

	public AdapterSourceType getFacSourceType() {
		return facSourceType;
	}

	public void setFacSourceType(AdapterSourceType facSourceType) {
		this.facSourceType = facSourceType;
	}

	public String getPortEntityId() {
		return portEntityId;
	}

	public void setPortEntityId(String portEntityId) {
		this.portEntityId = portEntityId;
	}

	public String getStsCodedChannel() {
		return stsCodedChannel;
	}

	public void setStsCodedChannel(String stsCodedChannel) {
		this.stsCodedChannel = stsCodedChannel;
	}

	public String getStsEntityId() {
		return stsEntityId;
	}

	public void setStsEntityId(String stsEntityId) {
		this.stsEntityId = stsEntityId;
	}

	public String getVtCodedChannel() {
		return vtCodedChannel;
	}

	public void setVtCodedChannel(String vtCodedChannel) {
		this.vtCodedChannel = vtCodedChannel;
	}

	public String getWdmChannel() {
		return wdmChannel;
	}

	public void setWdmChannel(String wdmChannel) {
		this.wdmChannel = wdmChannel;
	}

	public String getWaveLength() {
		return waveLength;
	}

	public void setWaveLength(String waveLength) {
		this.waveLength = waveLength;
	}

	/**
	 * The facility type is tested before the own type, so a CTP_VT entity on a T1 facility gives a
	 * DS1Endpoint, not a VTEndpoint. A plain CTP on a facility other than T1, T3 or Ethernet falls
	 * through to null.
	 */
	public Endpoint generateSonetEndPoint() {
		String entityId = getEntityId();
		AdapterSourceType sourceType = getInventorySourceType();

		if ((entityId != null) && (sourceType != null)) {
			Trace.debug(this.getClass(), " Called generateSonetEndPoint for entityId:  " + entityId + " sourceType: " + sourceType);
			if (sourceType.equals(AdapterSourceType.CTP) ||
					sourceType.equals(AdapterSourceType.CTP_STS) ||
					sourceType.equals(AdapterSourceType.CTP_VT)){
				String facEntityId = getFacEntityId();
				AdapterSourceType facType = getFacSourceType();
				String portEntityId = getPortEntityId();
				if (AdapterSourceType.FACILITY_T1.equals(facType)) {
					return new DS1Endpoint(entityId, facEntityId, portEntityId);
				} else if (AdapterSourceType.FACILITY_T3.equals(facType)) {
					return new DS3Endpoint(entityId, facEntityId, portEntityId);
				} else if (AdapterSourceType.FACILITY_ETHERNET.equals(facType)) {
					// The Ethernet endpoint takes its channel spec from the STS coded channel
					// field.
					String channel = getStsCodedChannel();
					NumericChannelSpecCodec chanSpecCodec = new NumericChannelSpecCodec(channel);
					return new EthernetEndpoint(entityId, facEntityId, portEntityId, chanSpecCodec);
				} else if (AdapterSourceType.CTP_STS.equals(sourceType)) {
					String channel = getStsCodedChannel();
					NumericChannelSpecCodec chanSpecCodec = new NumericChannelSpecCodec(channel);
					return new STSEndpoint(entityId, facEntityId, chanSpecCodec);
				} else if (AdapterSourceType.CTP_VT.equals(sourceType)) {
					String channel = getStsCodedChannel();
					String vtChannel = getVtCodedChannel();
					// The VT endpoint is linked to its STS entity rather than to the port, so
					// portEntityId is not used on this path.
					String stsEntityId = getStsEntityId();
					NumericChannelSpecCodec chanSpecCodec = new NumericChannelSpecCodec(channel);
					SONET_VTChannelSpecCodec vtChanSpecCodec = new SONET_VTChannelSpecCodec(vtChannel);
					return new VTEndpoint(entityId, facEntityId, stsEntityId, chanSpecCodec, vtChanSpecCodec);
				}
			}
		} else {
			throw new InvalidDataException(
					"Missing Required Entity Information - EntityId and InventorySourceType.");
		}
		// Reached for any source type other than the three CTP types, or for a CTP combination
		// that no branch matched.
		return null;
	}

   public OCHEndpoint generateDwdmOchEndPoint(){
      String entityId = getEntityId();
      AdapterSourceType sourceType = getInventorySourceType();
      if ((entityId != null) && (sourceType != null)) {
         // Only CTP_WDM gives an endpoint; every other type returns null.
         if(sourceType.equals(AdapterSourceType.CTP_WDM)){
            String facEntityId = getParentEntityId();
            AdapterSourceType facType = getParentInventorySourceType();
            // The facility kind defaults to "OTS", and only a FACILITY_DWDMOMS parent changes it
            // to "OMS". The parent source type must be set before this call, because equals is
            // called on it directly.
            String facilityEntityType = "OTS";
            if (facType.equals(AdapterSourceType.FACILITY_DWDMOMS)) {
               facilityEntityType = "OMS";
            }
            String channelId = getWdmChannel();
            String wavelength = getWaveLength();
            return new OCHEndpoint(entityId, facEntityId, facilityEntityType, channelId, wavelength);
         }
      } else {
         throw new InvalidDataException(
            "Missing Required Entity Information - EntityId and InventorySourceType.");
      }
      return null;
   }
}
