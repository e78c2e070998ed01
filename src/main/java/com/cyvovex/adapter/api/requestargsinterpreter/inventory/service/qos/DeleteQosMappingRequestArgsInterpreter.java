/*
 * Interprets a QoS mapping delete request: the mapping's own entity ID, its termination point and
 * XCon lookups, and the extra entities listed for deletion. The constructor sorts those extra
 * entities once into four sets by managed object type, and the dependent-ID getters hand those
 * sets out. Because sorting happens only at construction, the getters do not reflect later changes
 * to the arguments.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQosMappingRequestArguments;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Set;

public class DeleteQosMappingRequestArgsInterpreter extends DeleteRequestArgsInterpreter<DeleteQosMappingRequestArguments> {
  /**
   * Entity IDs of dependent bandwidth profiles. Since this is a set, two BANDWIDTH_PROFILE entries
   * with the same entity ID are kept once.
   */
  private Set<String> bandwidthProfiles = CollectionFactory.newHashSet();
  private Set<String> trafficClassifications = CollectionFactory.newHashSet();
  private Set<String> markers = CollectionFactory.newHashSet();
  private Set<String> queueMappings = CollectionFactory.newHashSet();

  protected DeleteQosMappingRequestArgsInterpreter(DeleteQosMappingRequestArguments args) {
    super(args);
    Set<InventoryFullId> ids = args.getOtherEntitiesToDelete();
    // A null list leaves all four sets empty rather than null, so the dependent-ID getters never
    // return null.
    if (ids != null) {
      // Sort the dependent entities by their managed object type
      for (InventoryFullId id : ids) {
        switch (id.getMOType()) {
          case BANDWIDTH_PROFILE:
            // Each entry must carry an inventory id, because its entity ID is read without a null
            // check.
            bandwidthProfiles.add(id.getInventoryId().getEntityId());
            break;
          case MARKER:
            markers.add(id.getInventoryId().getEntityId());
            break;
          case QUEUE_MAPPING_SET:
            queueMappings.add(id.getInventoryId().getEntityId());
            break;
          case TRAFFIC_CLASSIFICATION:
            trafficClassifications.add(id.getInventoryId().getEntityId());
            break;
          // Any type outside these four aborts construction with IllegalArgumentException, so no
          // interpreter is made for such a request.
          default:
            throw new IllegalArgumentException("Unsupported MOType in otherEntitiesToDelete: " + id.getMOType());
        }
      }
    }
  }

  public String getQosMappingEntityID() {
    return getEntityId();
  }

  protected String getTerminationPointEntityID() {
    return getRequestArgs().getTerminationPointId() == null ? null : getRequestArgs().getTerminationPointId().getEntityId();
  }

  protected String getTerminationPointEntityIdCode() {
    return getRequestArgs().getTerminationPointId() == null ? null : EntityCodeUtil.extractEntityCode(getRequestArgs().getTerminationPointId().getInventoryId());
  }

  protected String getXConEntityId() {
    return getRequestArgs().getXConId() == null ? null : getRequestArgs().getXConId().getEntityId();
  }

  /**
   * Returns the field itself, not a copy, so a caller's changes are seen by later calls.
   */
  public Set<String> getDependentBandwidthProfileEntityIDs() {
    return bandwidthProfiles;
  }

  public Set<String> getDependentTrafficClassificationEntityIDs() {
    return trafficClassifications;
  }

  public Set<String> getDependentMarkerEntityIDs() {
    return markers;
  }

  public Set<String> getDependentQueueMappingEntityIDs() {
    return queueMappings;
  }
}
