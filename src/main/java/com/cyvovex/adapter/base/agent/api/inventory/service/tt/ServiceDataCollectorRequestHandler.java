package com.cyvovex.adapter.base.agent.api.inventory.service.tt;

import com.cyvovex.adapter.api.requestarguments.sessionmanagement.AuthenticationArguments;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalEquipmentResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;
import com.cyvovex.adapter.api.shared.util.Trace;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.resource.ResourceRawRetrievalInterface;
import com.cyvovex.adapter.base.agent.api.inventory.resource.ResourceRawRetrievalRequestHandlerBase;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * This RequestHandler is responsible for implementing the collection of the
 * entire data from a network.
 * 
 * This RequestHandler is built to support the Simplified Inventory Data
 * Retrieval Mechanism, that is based in a single request to get all the
 * resource data from a given network.
 * 
 * It is possible to provide, during the execution of the
 * collectServiceDataFromNMS() method, step result information using the
 * addStepResultMessage() method. These results are added as raw attributes
 * of the response.
 */
public abstract class ServiceDataCollectorRequestHandler extends ResourceRawRetrievalRequestHandlerBase implements ResourceRawRetrievalInterface {

  /**
   * This field must stay declared before the error message below. Instance fields are initialized
   * in textual order, so otherwise the message would show "null" as the suffix.
   */
  private String NE_NAME_SUFFIX = "Collect";
  private String NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE = " The NE Identifier must have the format <NMSName>-<Technology>-" + NE_NAME_SUFFIX;

  /**
   * Insertion-ordered, so step results are emitted in the order the steps were first reported.
   * Reporting a step again replaces its message but keeps its first position.
   */
  Map<String, String> stepResultMessageMap = new LinkedHashMap<String, String>();

  /**
   * Add step result messages at all points of the collection process using this method.
   * 
   * @param stepName
   *     The name of the step
   * @param resultMessage
   *     The result message
   * @throws RequestFailure
   *     If the step name or the result message is null or empty.
   */
  protected void addStepResultMessage(String stepName, String resultMessage) throws RequestFailure {
    if (stepName == null || stepName.isEmpty()) {
      throw new RequestFailure("The stepName can not be null or empty.");
    }
    if (resultMessage == null || resultMessage.isEmpty()) {
      throw new RequestFailure("The progressMessage can not be null or empty.");
    }
    stepResultMessageMap.put(stepName, resultMessage);
  }

  /**
   * Validates the NE name, collects the service data from the NMS and
   * returns a single ME resource holding the timing and step results.
   */
  @Override
  public final List<ResponseDataBuilder> getAllRawResourceData() throws RequestFailure {

    String neName = this.getNeIdentifier();
    Trace.info(this.getClass(), "Invoke the collection of the data from the network: " + neName + "...");
    // Validation runs before the NMS name and connection details are read, so a malformed NE
    // identifier fails before any collection starts.
    validateNEName(neName);
    String nmsName = this.getNMSName();
    String interfaceName = this.getRequestInterfaceName();
    Map<String, String> gatewayIPandPort = this.getGatewayIPAddress(interfaceName);
    AuthenticationArguments authArgs = this.getAuthenticationArguments(interfaceName);

    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z");
    Date startDate = null;
    Date endDate = null;
    
    try {
      startDate = new Date();
      this.collectServiceDataFromNMS(nmsName, gatewayIPandPort, authArgs);
      endDate = new Date();
      
    } catch (Throwable t) {
      String msg = "The collection of the service data from the NMS " + nmsName + " has failed. " + t.getMessage();
      Trace.error(this.getClass(), msg);
      t.printStackTrace();
      throw new RequestFailure(msg);
    }

    Trace.info(this.getClass(), "Resources from " + nmsName + " collected.");

    List<ResponseDataBuilder> resources = new ArrayList<ResponseDataBuilder>();

    ResourceBuilder meResourceBuilder = new ResourceBuilder("1", "N/A", ResourceType.ME);
    meResourceBuilder.setNativeName(this.getNeIdentifier());
    meResourceBuilder.addRawAttr("NMSName", this.getNMSName());
    // This is always Success, because a failed collection has already thrown out of this method.
    meResourceBuilder.addRawAttr("Overall Result", "Success");
    meResourceBuilder.addRawAttr("Start Time", dateFormat.format(startDate));
    meResourceBuilder.addRawAttr("End Time", dateFormat.format(endDate));
    long elapsedTimeInMilliseconds = (endDate.getTime() - startDate.getTime());
    boolean hasHours = false;
    if(elapsedTimeInMilliseconds >= (3600*1000)) {
      hasHours = true;
    }
    boolean hasMinutes = false;
    if(elapsedTimeInMilliseconds >= (60*1000)) {
      hasMinutes = true;
    }
    Date elapsedTime = new Date(elapsedTimeInMilliseconds);
    SimpleDateFormat df = null;
    // hasHours implies hasMinutes, so this branch covers runs of one hour or more. For example,
    // 3,723,456 ms gives 01:02:03:456, 75,250 ms gives 01:15:250, and 4,321 ms gives 04:321. HH is
    // hour of day (00-23), so whole days are not shown.
    if(hasHours && hasMinutes) {
      df = new SimpleDateFormat("HH:mm:ss:SSS");
    } else if(hasMinutes) {
      df = new SimpleDateFormat("mm:ss:SSS");
    } else {
      df = new SimpleDateFormat("ss:SSS");
    }
    // The elapsed time is a duration, so it must not be shifted by the local time zone
    df.setTimeZone(TimeZone.getTimeZone("UTC"));
    
    String elapsedTimeString = df.format(elapsedTime);
    meResourceBuilder.addRawAttr("Elapsed Time", elapsedTimeString);

    // Step results come after the fixed attributes, in reporting order.
    Set<String> stepNames = stepResultMessageMap.keySet();
    for (String stepName : stepNames) {
      meResourceBuilder.addRawAttr(stepName, stepResultMessageMap.get(stepName));
    }
    Integer instanceIdAsInteger = new Integer(1);
    meResourceBuilder.setInstanceId(instanceIdAsInteger.toString());
    resources.add(meResourceBuilder);
    return resources;
  }

  /**
   * This method must be implemented by data collectors, it is responsible
   * for implementing all the strategy needed to collect all data
   * from a given network.
   * 
   * @param nmsName
   *     The name of the NMS
   * @param gatewayIPandPort
   *     The IP Address and port of the NMS.
   * @param authArgs
   *     The authentication arguments.
   * @throws RequestFailure
   *     If any problem occurs.
   */
  public abstract void collectServiceDataFromNMS(String nmsName, Map<String, String> gatewayIPandPort, AuthenticationArguments authArgs)
      throws RequestFailure;

  /**
   * Validates that the NE name has the format
   * &lt;NMSName&gt;-&lt;Technology&gt;-Collect.
   * 
   * @param neName
   *     The NE name
   * @throws RequestFailure
   *     If the NE Name is invalid.
   */
  private void validateNEName(String neName) throws RequestFailure {
    if (neName == null || neName.isEmpty()) {
      throw new RequestFailure("Invalid Virtual NE Name: " + neName 
          + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE);
    }
    // Parsing works from the right, so the NMS segment may itself contain hyphens. For example,
    // A-B-SDH-Collect gives A-B, SDH and Collect.
    String[] parts = getPartitionNameParts(neName);
    if (parts.length != 3) {
      throw new RequestFailure("Invalid Virtual NE Name: " + neName 
          + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE);
    }
    String nmsName = parts[0];
    // A blank first segment is rejected, for example "-SDH-Collect" or " -SDH-Collect".
    if(nmsName.trim().isEmpty()) {
      throw new RequestFailure("Invalid Virtual NE Name: " + neName 
          + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE
          + " The NMS name segment is empty.");
    }
    String tech = parts[1];
    // The technology match is exact and case-sensitive, and only these three values are accepted.
    if(!"SDH".equals(tech)
        && !"DWDM".equals(tech)
        && !"RL".equals(tech)) {
      throw new RequestFailure("Invalid Virtual NE Name: " + neName 
          + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE
          + " Invalid Technology segment: "+ tech);
    }
    String suffix = parts[2];
    
    if(!NE_NAME_SUFFIX.equals(suffix)) {
      throw new RequestFailure("Invalid Virtual NE Name: " + neName 
          + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE
          + " Invalid Suffix: " + suffix);
    }
  }

  /**
   * Returns the first segment of the NE identifier, or "unknown" when the identifier is null.
   * Throws when the identifier has no hyphen or cannot be split into three segments, for example
   * X-Collect.
   */
  public final String getNMSName() throws RequestFailure {

    String neIdentifier = this.getNeIdentifier();
    String nmsName = "unknown";
    if (neIdentifier != null) {
      if (!neIdentifier.contains("-")) {
        throw new RequestFailure(NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE);
      }
      String[] parts = getPartitionNameParts(neIdentifier);
      if (parts.length > 0) {
        nmsName = parts[0];
      }
    }
    return nmsName;
  }

  /**
   * Splits the name into NMS, technology and suffix by cutting off the last two hyphen-separated
   * segments. The name needs at least two hyphens and must not end with one. Empty inner segments
   * come back as empty strings, for example A--Collect gives A, "" and Collect, and the caller
   * rejects them.
   */
  private String[] getPartitionNameParts(String neName) throws RequestFailure {
    String copyOfName = new String(neName);
    String[] parts = new String[3];
    if (copyOfName == null | copyOfName.isEmpty()) {
      throw new RequestFailure("Invalid Virtual NE Name: " + neName 
          + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE);
    }
    if (copyOfName.endsWith("-")) {
      throw new RequestFailure("Invalid Virtual NE Name: " + neName 
          + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE);
    }
    if (copyOfName.contains("-")) {
      int lastHyphenIndex = 0;
      // i runs 2 then 1, so the suffix is filled before the technology and the remainder becomes
      // the NMS segment.
      for (int i = 2; i > 0; i --) {
        lastHyphenIndex = copyOfName.lastIndexOf("-");
        if (lastHyphenIndex < 0) {
          throw new RequestFailure("Invalid Virtual NE Name: " + neName
              + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE);
        }
        parts [i] = copyOfName.substring(lastHyphenIndex +1, copyOfName.length());
        copyOfName = copyOfName.substring(0, lastHyphenIndex);
      }
      parts [0] = copyOfName;

    } else {
      throw new RequestFailure("Invalid Virtual NE Name: " + neName
          + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE);
    }
    return parts;
  }

  /**
   * Not used by this adapter implementation
   */
  @Override
  public List<ResponseDataBuilder> getCustomDataByResourceSubType(String resourceType, String resourceSubtype) throws RequestFailure {
    Trace.info(this.getClass(), "This method is not used by IDR.");
    return null;
  }

  /**
   * Not used by this adapter implementation
   */
  @Override
  public List<ResponseDataBuilder> getCustomDataByResourceType(String resourceType) throws RequestFailure {
    Trace.info(this.getClass(), "This method is not used by IDR.");
    return null;
  }

  /**
   * Not used by this adapter implementation
   */
  @Override
  public ResponseDataBuilder getCustomRawResourceData(String entityId, String entityType, String resourceType) throws RequestFailure {
    Trace.info(this.getClass(), "This method is not used by IDR.");
    return null;
  }

  /**
   * Not used by this adapter implementation
   */
  @Override
  public List<ResponseDataBuilder> getLogicalInventoryDataByResourceSubType(String resourceType, String resourceSubtype) throws RequestFailure {
    Trace.info(this.getClass(), "This method is not used by IDR.");
    return null;
  }

  /**
   * Not used by this adapter implementation
   */
  @Override
  public List<ResponseDataBuilder> getLogicalInventoryDataByResourceType(String resourceType) throws RequestFailure {
    Trace.info(this.getClass(), "This method is not used by IDR.");
    return null;
  }

  /**
   * Not used by this adapter implementation
   */
  @Override
  public ResponseDataBuilder getLogicalInventoryRawResourceData(String entityId, String entityType, String resourceType) throws RequestFailure {
    Trace.info(this.getClass(), "This method is not used by IDR.");
    return null;
  }

  /**
   * Not used by this adapter implementation
   */
  @Override
  public List<PhysicalEquipmentResponseDataBuilder> getPhysicalInventoryDataByResourceSubType(String resourceType, String resourceSubtype) throws RequestFailure {
    Trace.info(this.getClass(), "This method is not used by IDR.");
    return null;
  }

  /**
   * Not used by this adapter implementation
   */
  @Override
  public List<PhysicalEquipmentResponseDataBuilder> getPhysicalInventoryDataByResourceType(String resourceType) throws RequestFailure {
    Trace.info(this.getClass(), "This method is not used by IDR.");
    return null;
  }

  /**
   * Not used by this adapter implementation
   */
  @Override
  public PhysicalEquipmentResponseDataBuilder getPhysicalInventoryRawResourceData(String entityId, String entityType, String resourceType) throws RequestFailure {
    Trace.info(this.getClass(), "This method is not used by IDR.");
    return null;
  }

  @Override
  protected ResourceRawRetrievalInterface getRequestHandler() {
    // The base class dispatches retrieval calls to this object, so the overrides in this class are
    // the ones used.
    return this;
  }
}
