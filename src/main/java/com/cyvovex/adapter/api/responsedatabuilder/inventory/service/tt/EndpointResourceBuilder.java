package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class is used to format SDH Endpoint network data for customer use (in response data). A SDH Endpoint
 * is a TP/CTP (Ex: TTP from an NE Name, or SCTT for an OCh) that you can 'see' in an SDH NMS GUI.
 */
public class  EndpointResourceBuilder extends ResourceBuilderForAdapter implements TransmissionServicesResourceBuilderConstants {

  protected String id = null;
  protected String neName = null;
  protected String neNameProcessed = null;
  protected PhysicalPort physicalPort = null;
  protected LogicalPort logicalPort = null;


  /**
   * Needed for the children of ResourceBuilderForAdapter. The Endpoint constructor. This stores all the information
   * we need to identify an endpoint on a given NE (neName). The physical port is the PTP/MTP/CTP that you 
   * would see on the GUI (Ex: SCTT, IETSTM). The logical port is 'JKLM' tuple that we need to keep track of which
   * SDH internal ports are routable.
   * 
   * @param neName The neName that this endpoint resides (Ex: 2-UA11-2)
   * @param physicalPort The physical port that you would see in the GUI (Ex: SCTT)
   * @param logicalPort The logical port identification host string (Ex: [1][34][5],[-][-][-])
   * @throws RequestFailure on error
   */
  protected EndpointResourceBuilder(String neName, PhysicalPort physicalPort, LogicalPort logicalPort) throws RequestFailure {
    // Derives the unique id from the parts. Example: neName "2-UA11-2", physical port "SCTT" and
    // logical port "[1][1][1]" give "2-UA11-2:SCTT:[1][1][1]", so the resource becomes
    // "Endpoint:2-UA11-2:SCTT:[1][1][1]".
    this(neName, physicalPort, logicalPort, neName + ":" + physicalPort.toString() + ":" + logicalPort.toString());
  }

  /**
   * Needed for the children of ResourceBuilderForAdapter. The Endpoint constructor. This stores all the information
   * we need to identify an endpoint on a given NE (neName). The physical port is the PTP/MTP/CTP that you 
   * would see on the GUI (Ex: SCTT, IETSTM). The logical port is 'JKLM' tuple that we need to keep track of which
   * SDH internal ports are routable.
   * 
   * @param neName The neName that this endpoint resides (Ex: 2-UA11-2)
   * @param physicalPort The physical port that you would see in the GUI (Ex: SCTT)
   * @param logicalPort The logical port identification host string (Ex: [1][34][5],[-][-][-])
   * @param resourceUniqueId A String ID that uniquely identifies this resource in this NMS.
   * @throws RequestFailure on error
   */
  protected EndpointResourceBuilder(String neName, PhysicalPort physicalPort, LogicalPort logicalPort, String resourceUniqueId) throws RequestFailure {
    super("Endpoint" + ":" + resourceUniqueId,"Service","Endpoint");
    validateNotNull(physicalPort, "The physicalPort can not be null or empty.");
    validateNotNull(logicalPort, "The logicalPort can not be null or empty.");
    validateNotEmpty(resourceUniqueId, "The resourceUniqueId can not be null or empty.");
    // Colons and commas are barred because getId joins the parts with ':' and
    // getEndpointIdsAsSortedCSV joins ids with ','. Either character inside a part would make ids
    // ambiguous.
    validateNoCommaOrColon(neName, "The neName can not contain a colon or a comma.");
    validateNoCommaOrColon(physicalPort.toString(), "The physicalPort can not contain a colon or a comma.");
    validateNoCommaOrColon(logicalPort.toString(), "The logicalPort can not contain a colon or a comma.");
    String entityIdString = "Endpoint" + ":" + resourceUniqueId.toString();
    // This field keeps the Endpoint-prefixed form. getId() does not read it.
    this.id=entityIdString;
    this.neName = neName;
    this.physicalPort = physicalPort;
    this.logicalPort = logicalPort;
    // If the endpoint is on a VNE, we need to append "vne=" to the front of the Network Element name.
    neNameProcessed = getNEName();
    // The VNE flag on either port prefixes the NE name. A VNE logical port also prefixes its own
    // text, so an id can carry vne= twice, e.g. "vne=NE1:SCTT:vne=[1][2][3]".
    if (logicalPort.isVNE || physicalPort.isVNE) {
      neNameProcessed = "vne=" + getNEName();
    }
    addRawAttr("NMS Network Resource Id", entityIdString);
    addRawAttr("NEName", neNameProcessed);
    addRawAttr("PhysicalPort", physicalPort.toString());
    addRawAttr("LogicalPort", logicalPort.toString());

  }

  /**
   * Gets the unique Id of this endpoint (Ex: 2-UA11-2:SCTT:[1][1][1])
   * @return the unique Id of this endpoint (Ex: 2-UA11-2:SCTT:[1][1][1])
   */
  public String getId() {
    // Built from the processed name, so for VNE endpoints this differs from the resourceUniqueId
    // passed in.
    return neNameProcessed + ":" + physicalPort + ":" + logicalPort;
  }

  /**
   * Gets the neName of the network element on which this endpoint resides
   * (Ex: 2-UA11-2)
   * @return The neName of the network element on which this endpoint resides
   */
  public String getNEName() {
    return neName;
  }
  
  /**
   * Gets the physical port portion of this endpoint (Ex: SCTT, IOTSTM). This is what would be displayed in whatever NMS you are using.
   * @return the physical port portion of this endpoint
   */
  public PhysicalPort getPhysicalPort() {
    return physicalPort;
  }

  /**
   * Gets the lostical port ([1][1][1], [-][-][-]) portion of this endpoint that helps identify to 
   * us how it can route paths to other endpoints, and how we are switching internally.
   * @return The logical port ([1][1][1], [-][-][-]) portion of this endpoint that helps identify to 
   * us how it can route paths to other endpoints, and how we are switching internally.
   */
  public LogicalPort getLogicalPort() {
    return logicalPort;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return getId();
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object otherEP) {
    if (otherEP == null) {
      return false;
    }
    // Equality rests only on getId(). Two endpoints with different resourceUniqueIds but the same
    // NE and ports are equal.
    if (otherEP instanceof EndpointResourceBuilder) {
      return this.getId().equals(((EndpointResourceBuilder)otherEP).getId());
    } else {
      return false;
    }
  }

  /**
   * Returns a String of the ID's of all the Endpoints in a given list (specifying A-Endpoints and Z-Endpoitns)
   * @return a String of the ID's of all the Endpoints in a given list in a sorted CSV String.
   * @throws RequestFailure on error
   */
  protected static String getEndpointIdsAsSortedCSV(List<? extends EndpointResourceBuilder> endpointsA, List<? extends EndpointResourceBuilder> endpointsZ) throws RequestFailure {
    // Both lists must be non-null and non-empty, else RequestFailure. An endpoint present in both
    // A and Z is listed once. Example: A ["b:p:l"] and Z ["a:p:l","b:p:l"] give "a:p:l,b:p:l".
    if (endpointsA != null && endpointsZ != null &&
        endpointsA.size() != 0 && endpointsZ.size() != 0) {
      StringBuffer sb = new StringBuffer();
      List<String> epNames = new ArrayList<String> ();
      String epString = null;
      for (EndpointResourceBuilder ep : endpointsA) {
        epString = ep.toString();
        if (!epNames.contains(epString)) {
          epNames.add(epString);
        }
      }
      for (EndpointResourceBuilder ep : endpointsZ) {
        epString = ep.toString();
        if (!epNames.contains(epString)) {
          epNames.add(epString);
        }
      }
      // Sort the endpoint names so they are always returned in the same order.
      Collections.sort(epNames);
      for(String epName : epNames) {
        sb.append(epName);
        sb.append(",");
      }
      // The list has at least one entry, so a trailing comma always exists and this removes it.
      return sb.toString().substring(0, sb.toString().lastIndexOf(","));
    } else {
      throw new RequestFailure("Must provide a non-null non-empty list of endpoints.");
    }
  }
  
  /**
   * Returns a String of the ID's of all the Endpoints in a given list
   * @return a String of the ID's of all the Endpoints in a given list in a sorted CSV String.
   * @throws RequestFailure on error
   */
  protected static String getEndpointIdsAsSortedCSV(List<? extends EndpointResourceBuilder> endpoints) throws RequestFailure {
    // Same as the two-list form but for one list. Null or empty throws RequestFailure.
    if (endpoints != null && endpoints.size() != 0) {
      StringBuffer sb = new StringBuffer();
      List<String> epNames = new ArrayList<String> ();
      String epString = null;
      for (EndpointResourceBuilder ep : endpoints) {
        epString = ep.toString();
        if (!epNames.contains(epString)) {
          epNames.add(epString);
        }
      }
      // Sort the endpoint names so they are always returned in the same order.
      Collections.sort(epNames);
      for(String epName : epNames) {
        sb.append(epName);
        sb.append(",");
      }
      return sb.toString().substring(0, sb.toString().lastIndexOf(","));
    } else {
      throw new RequestFailure("Must provide a non-null non-empty list of endpoints.");
    }
  }

}
