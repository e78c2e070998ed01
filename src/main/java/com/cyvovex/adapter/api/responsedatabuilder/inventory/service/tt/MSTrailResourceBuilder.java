package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.TransmissionServicesRetrieveResourceRawAttrsRequestHandler;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.List;

/**
 * This class is used to format SDH network trail data for customer use (in response data)
 */
public abstract class MSTrailResourceBuilder extends ResourceBuilderForAdapter implements TransmissionServicesResourceBuilderConstants {

  /**
   * Needed for the children of SDHTrailResourceBuilder. The standard constructor.
   * 
   * @param resourceUniqueId A String ID that uniquely identifies this resource in this NMS.
   * @param mstrailName The name given to this trail by the user.
   * @param ANeName The NeName of the A-Endpoint
   * @param ZNeName The NeName of the Z-Endpoint
   * @param AEndpoint The A-Endpoint
   * @param ZEndpoint The Z-Endpoint
   * @param capacity The bandwidth capacity that the layer on which this mstrail is created, is capable of. (SDH will adjust the actual capacity of the mstrail)
   * @param relatedResourceIds Related resources for this resource.
   * @throws RequestFailure on error
   */
  protected MSTrailResourceBuilder(TransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String mstrailName, String ANeName, String ZNeName, PhysicalPort AEndpoint,
      PhysicalPort ZEndpoint, String capacity, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
    // The resource id is built here, before the checks below run.
    super(NetworkResourceType.MSTRAIL.getType() + ":" + resourceUniqueId,"Service",NetworkResourceType.MSTRAIL.getType());
    String NMSName = requestHandler.getNMSName();

    validateNotEmpty(resourceUniqueId, "The resourceUniqueId can not be null or empty.");
    // A comma in this id would split it when it appears in a comma-separated id list.
    validateNoComma(resourceUniqueId, "The Network Resource Id can not contain a comma.");
    validateNotEmpty(NMSName, "The NMSName can not be null or empty.");
    validateNotEmpty(mstrailName, "The mstrailName can not be null or empty.");
    validateNotEmpty(ANeName, "The ANeName can not be null or empty.");
    validateNotEmpty(ZNeName, "The ZNeName can not be null or empty.");
    validateNotNull(AEndpoint, "The AEndpoint can not be null or empty.");
    validateNotNull(ZEndpoint, "The ZEndpoint can not be null or empty.");
    
    addRawAttr("NMSName", NMSName);
    addRawAttr("NMS Network Resource Id", resourceUniqueId);
    addRawAttr("Name", mstrailName);
    
    // Only physical ports exist here, so the logical part is fixed. The result mirrors an endpoint
    // id, e.g. "vne=NE1:SCTT:NoLogicalPort". Reassigning ANeName changes only this local copy.
    if (AEndpoint.isVNE) {
      ANeName = "vne=" + ANeName;
    }
    addRawAttr("A Endpoint", ANeName + ":" + AEndpoint.toString() + ":" + "NoLogicalPort");
    if (ZEndpoint.isVNE) {
      ZNeName = "vne=" + ZNeName;
    }
    addRawAttr("Z Endpoint", ZNeName + ":" + ZEndpoint.toString() + ":" + "NoLogicalPort");

    // capacity is not checked and is stored as given.
    addRawAttr("Bandwidth", capacity);
    addRawAttr("Related Resource Ids", getNetworkResourceIdListAsSortedCSVString(relatedResourceIds));
    
    // The parent is the NE itself, with "N/A" as the second identifier part.
    ResourceMinimalId parentId = new ResourceMinimalId(requestHandler.getNeIdentifier(),"N/A", ResourceType.ME.getLabel());
    this.setParentId(parentId);

  }

}
