/*
 * Interprets a QoS mapping edit request, turning each part of the arguments into entity IDs or
 * sub-interpreters. Deleted, unreferenced and new-reference entries become entity IDs. Modified
 * and new entities go to the shared builder for their kind (bandwidth profile, marker, queue
 * mapping set, traffic classification), which yields an edit or new interpreter. Each of the
 * common, conforming and non-conforming marker lists is handed to both the simple and the mapping
 * marker builder. An absent part comes back as null, while a present but empty list comes back as
 * an empty set.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.QosRequestArguments;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Collection;
import java.util.Set;

import org.apache.commons.lang.Validate;

public abstract class EditQosMappingRequestArgsInterpreter {
  /**
   * The wrapped request, set once in the constructor and read by every getter.
   */
  private EditQosMappingRequestArguments args;

  protected EditQosMappingRequestArgsInterpreter(EditQosMappingRequestArguments args) {
    // Null arguments are rejected here, so the getters below dereference args without a check.
    Validate.notNull(args, "args is null");
    this.args = args;
  }

  protected EditQosMappingRequestArguments getArgs() {
    return args;
  }

  public String getDeletedBandwidthProfileEntityID() {
    // Single-entity parts go through extractEntityID, which maps a missing id to null.
    return extractEntityID(args.getDeletedBandwidthProfile());
  }

  public Set<String> getDeletedCommonMarkerEntityIDs() {
    // Multi-entity parts go through extractEntityIDs, where duplicate entity IDs in the list
    // collapse into one.
    return extractEntityIDs(args.getDeletedCommonMarkers());
  }

  public Set<String> getDeletedConformingMarkerEntityIDs() {
    return extractEntityIDs(args.getDeletedConformingMarkers());
  }

  public Set<String> getDeletedNonConformingMarkerEntityIDs() {
    return extractEntityIDs(args.getDeletedNonConformingMarkers());
  }

  public String getDeletedQueueMappingSetEntityID() {
    return extractEntityID(args.getDeletedQueueMappingSet());
  }

  public String getDeletedTrafficClassificationEntityID() {
    return extractEntityID(args.getDeletedTrafficClassification());
  }

  public EditBandwidthProfileRequestArgsInterpreter getModifiedBandwidthProfile() {
    // A null modified profile gives null without calling the builder. Otherwise the builder's edit
    // interpreter is cast to the bandwidth profile type, and any other runtime type throws
    // ClassCastException.
    return (EditBandwidthProfileRequestArgsInterpreter) getEditInterpreter(args.getModifiedBandwidthProfile(), BandwidthProfileRequestArgsInterpreterBuilder.onlyInstance());
  }

  public Set<EditSimpleMarkerRequestArgsInterpreter> getModifiedCommonSimpleMarkers() {
    // The same modified common marker list feeds both this getter and the next, each with its own
    // builder. Any entry the builder turns into null is left out, so which markers each set holds
    // depends on what that builder returns.
    return getEditInterpreters(args.getModifiedCommonMarkers(), SimpleMarkerRequestArgsInterpreterBuilder.onlyInstance());
  }

  public Set<EditMappingMarkerRequestArgsInterpreter> getModifiedCommonMappingMarkers() {
    return getEditInterpreters(args.getModifiedCommonMarkers(), MappingMarkerRequestArgsInterpreterBuilder.onlyInstance());
  }

  public Set<EditSimpleMarkerRequestArgsInterpreter> getModifiedConformingSimpleMarkers() {
    return getEditInterpreters(args.getModifiedConformingMarkers(), SimpleMarkerRequestArgsInterpreterBuilder.onlyInstance());
  }

  public Set<EditMappingMarkerRequestArgsInterpreter> getModifiedConformingMappingMarkers() {
    return getEditInterpreters(args.getModifiedConformingMarkers(), MappingMarkerRequestArgsInterpreterBuilder.onlyInstance());
  }

  public Set<EditSimpleMarkerRequestArgsInterpreter> getModifiedNonConformingSimpleMarkers() {
    return getEditInterpreters(args.getModifiedNonConformingMarkers(), SimpleMarkerRequestArgsInterpreterBuilder.onlyInstance());
  }

  public Set<EditMappingMarkerRequestArgsInterpreter> getModifiedNonConformingMappingMarkers() {
    return getEditInterpreters(args.getModifiedNonConformingMarkers(), MappingMarkerRequestArgsInterpreterBuilder.onlyInstance());
  }

  public EditQueueMappingSetRequestArgsInterpreter getModifiedQueueMappingSet() {
    return (EditQueueMappingSetRequestArgsInterpreter) getEditInterpreter(args.getModifiedQueueMappingSet(), QueueMappingSetRequestArgsInterpreterBuilder.onlyInstance());
  }

  public EditTrafficClassificationRequestArgsInterpreter getModifiedTrafficClassification() {
    return (EditTrafficClassificationRequestArgsInterpreter) getEditInterpreter(args.getModifiedTrafficClassification(), TrafficClassificationRequestArgsInterpreterBuilder.onlyInstance());
  }

  /**
   * Returns only the entity ID of the referenced profile. By contrast, getNewBandwidthProfile
   * builds a full interpreter from profile arguments supplied in the request.
   */
  public String getNewBandwidthProfileReferenceEntityID() {
    return extractEntityID(args.getNewBandwidthProfileReference());
  }

  public NewBandwidthProfileRequestArgsInterpreter getNewBandwidthProfile() {
    // Null when the request carries no new bandwidth profile. Otherwise the builder's result is
    // cast to the new-profile interpreter type.
    return (NewBandwidthProfileRequestArgsInterpreter) getNewInterpreter(args.getNewBandwidthProfile(), BandwidthProfileRequestArgsInterpreterBuilder.onlyInstance());
  }

  public Set<String> getNewCommonMarkerReferenceEntityIDs() {
    return extractEntityIDs(args.getNewCommonMarkerReferences());
  }

  public Set<NewSimpleMarkerRequestArgsInterpreter> getNewCommonSimpleMarkers() {
    return getNewInterpreters(args.getNewCommonMarkers(), SimpleMarkerRequestArgsInterpreterBuilder.onlyInstance());
  }

  public Set<NewMappingMarkerRequestArgsInterpreter> getNewCommonMappingMarkers() {
    return getNewInterpreters(args.getNewCommonMarkers(), MappingMarkerRequestArgsInterpreterBuilder.onlyInstance());
  }

  public Set<String> getNewConformingMarkerReferenceEntityIDs() {
    return extractEntityIDs(args.getNewConformingMarkerReferences());
  }

  public Set<NewSimpleMarkerRequestArgsInterpreter> getNewConformingSimpleMarkers() {
    return getNewInterpreters(args.getNewConformingMarkers(), SimpleMarkerRequestArgsInterpreterBuilder.onlyInstance());
  }

  public Set<NewMappingMarkerRequestArgsInterpreter> getNewConformingMappingMarkers() {
    return getNewInterpreters(args.getNewConformingMarkers(), MappingMarkerRequestArgsInterpreterBuilder.onlyInstance());
  }

  public Set<String> getNewNonConformingMarkerReferenceEntityIDs() {
    return extractEntityIDs(args.getNewNonConformingMarkerReferences());
  }

  public Set<NewSimpleMarkerRequestArgsInterpreter> getNewNonConformingSimpleMarkers() {
    return getNewInterpreters(args.getNewNonConformingMarkers(), SimpleMarkerRequestArgsInterpreterBuilder.onlyInstance());
  }

  public Set<NewMappingMarkerRequestArgsInterpreter> getNewNonConformingMappingMarkers() {
    return getNewInterpreters(args.getNewNonConformingMarkers(), MappingMarkerRequestArgsInterpreterBuilder.onlyInstance());
  }

  public String getNewQueueMappingReferenceEntityID() {
    return extractEntityID(args.getNewQueueMappingSetReference());
  }

  public NewQueueMappingSetRequestArgsInterpreter getNewQueueMappingSet() {
    return (NewQueueMappingSetRequestArgsInterpreter) getNewInterpreter(args.getNewQueueMappingSet(), QueueMappingSetRequestArgsInterpreterBuilder.onlyInstance());
  }

  public String getNewTrafficClassificationReferenceEntityID() {
    return extractEntityID(args.getNewTrafficClassificationReference());
  }

  public NewTrafficClassificationRequestArgsInterpreter getNewTrafficClassification() {
    return (NewTrafficClassificationRequestArgsInterpreter) getNewInterpreter(args.getNewTrafficClassification(), TrafficClassificationRequestArgsInterpreterBuilder.onlyInstance());
  }

  public String getQosMappingEntityID() {
    // There are no null checks, so the request must name the QoS mapping with an inventory id.
    return args.getQosMappingId().getInventoryId().getEntityId();
  }

  public int getSelectionGroupIndex() {
    // Returned as is, with no range checked here.
    return args.getSelectionGroupIndex();
  }

  public int getSelectionPriority() {
    return args.getSelectionPriority();
  }

  public String getUnreferencedBandwidthProfileEntityID() {
    return extractEntityID(args.getUnreferencedBandwidthProfile());
  }

  public Set<String> getUnreferencedCommonMarkerEntityIDs() {
    return extractEntityIDs(args.getUnreferencedCommonMarkers());
  }

  public Set<String> getUnreferencedConformingMarkerEntityIDs() {
    return extractEntityIDs(args.getUnreferencedConformingMarkers());
  }

  public Set<String> getUnreferencedNonConformingMarkerEntityIDs() {
    return extractEntityIDs(args.getUnreferencedNonConformingMarkers());
  }

  public String getUnreferencedQueueMappingEntityID() {
    return extractEntityID(args.getUnreferencedQueueMappingSet());
  }

  public String getUnreferencedTrafficClassificationEntityID() {
    return extractEntityID(args.getUnreferencedTrafficClassification());
  }

  public String getUserLabel() {
    return args.getUserLabel();
  }

  /**
   * Runs the builder on each argument and gathers its results in a set sized to the input. A null
   * collection gives null, and arguments the builder maps to null are dropped. Example: three
   * marker arguments where the builder returns null for one give a set of two.
   */
  protected <Args extends QosRequestArguments, Interpreter, Builder extends NewRequestArgsInterpreterBuilder<Args, Interpreter>> Set<Interpreter> getNewInterpreters(Collection<Args> args, Builder builder) {
    if (args == null) {
      return null;
    }

    // Sized to the input count because at most that many interpreters are added.
    Set<Interpreter> ret = CollectionFactory.newHashSet(args.size());
    for (Args arg : args) {
      Interpreter interpreter = builder.buildNewRequestArgsInterpreter(arg);
      // A null from the builder is skipped so the set never holds null.
      if (interpreter != null) {
        ret.add(builder.buildNewRequestArgsInterpreter(arg));
      }
    }
    return ret;
  }

  protected <Args extends QosRequestArguments, Interpreter, Builder extends NewRequestArgsInterpreterBuilder<Args, Interpreter>> Interpreter getNewInterpreter(Args args, Builder builder) {
    // Single-entity form: a null argument gives null without calling the builder.
    return args == null ? null : builder.buildNewRequestArgsInterpreter(args);
  }

  protected <Args extends QosRequestArguments, Interpreter, Builder extends EditRequestArgsInterpreterBuilder<Args, Interpreter>> Interpreter getEditInterpreter(Args args, Builder builder) {
    return args == null ? null : builder.buildEditRequestArgsInterpreter(args);
  }

  /**
   * Edit-side counterpart of getNewInterpreters. A null collection gives null, entries the builder
   * returns null for are skipped, and the result is a set sized to the input.
   */
  protected <Args extends QosRequestArguments, Interpreter, Builder extends EditRequestArgsInterpreterBuilder<Args, Interpreter>> Set<Interpreter> getEditInterpreters(Collection<Args> args, Builder builder) {
    if (args == null) {
      return null;
    }

    Set<Interpreter> ret = CollectionFactory.newHashSet(args.size());
    for (Args arg : args) {
      Interpreter interpreter = builder.buildEditRequestArgsInterpreter(arg);
      if (interpreter != null) {
        ret.add(builder.buildEditRequestArgsInterpreter(arg));
      }
    }
    return ret;
  }

  protected String extractEntityID(InventoryFullId fullId) {
    // A null id gives null. Otherwise the result is the full id's own entity ID.
    return fullId == null ? null : fullId.getEntityId();
  }

  /**
   * Collects each full id's entity ID through its inventory id. A null collection gives null and
   * an empty one gives an empty set. Two full ids sharing an entity ID give a single entry.
   */
  protected Set<String> extractEntityIDs(Collection<InventoryFullId> fullIds) {
    if (fullIds == null) {
      return null;
    }
    Set<String> ret = CollectionFactory.newHashSet(fullIds.size());
    for (InventoryFullId id : fullIds) {
      ret.add(id.getInventoryId().getEntityId());
    }
    return ret;
  }

  protected String getTerminationPointEntityId() {
    // Null when the request names no termination point; otherwise that point's entity ID.
    return args.getTerminationPointId() == null ? null : args.getTerminationPointId().getEntityId();
  }

  protected String getTerminationPointEntityIdCode() {
    // The code is derived by EntityCodeUtil from the termination point's inventory id, or is null
    // when no termination point is given.
    return args.getTerminationPointId() == null ? null : EntityCodeUtil.extractEntityCode(args.getTerminationPointId().getInventoryId());
  }

  protected String getXConEntityId() {
    // Null when the request names no XCon.
    return args.getXConId() == null ? null : args.getXConId().getEntityId();
  }
public String getCapabilitiesName() {
	return args.getCapabilitiesName();
}
/**
 * Reports the user-label change flag exactly as the arguments hold it.
 */
public boolean isUserLabelModified() {
	return args.isUserLabelModified();
}

}
