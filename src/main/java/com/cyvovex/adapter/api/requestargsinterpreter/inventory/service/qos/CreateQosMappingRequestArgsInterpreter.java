/*
 * Wraps a new QoS mapping request and turns each nested part into either a new sub-interpreter or
 * the entity id of an existing entity it references. Bandwidth profile, traffic classification and
 * queue mapping set parts go through getNewInterpreter with each type's shared builder.
 * Conforming, non-conforming and common markers go through getNewInterpreters, once with the
 * simple marker builder and once with the mapping marker builder over the same collection. A
 * creation request also supplies a termination point and an XCon id. The bare-mapping constructor
 * leaves both null, and the protected id getters then report null.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.QosRequestArguments;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Collection;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Abstract base interpreter for a QoS mapping creation request
 */
@SuppressWarnings("unused")
public abstract class CreateQosMappingRequestArgsInterpreter {

	/**
	 * Both ids are null when the object is built from bare new-mapping arguments.
	 */
	private InventoryFullId terminationPointId;
	private InventoryFullId xconId;
	private NewQosMappingRequestArguments args;

	protected CreateQosMappingRequestArgsInterpreter(CreateQosMappingRequestArguments args) {
		// Only the outer request is checked for null here; the nested new mapping is stored as
		// given.
		Validate.notNull(args, "args is null");
		this.terminationPointId = args.getTerminationPoint();
		this.xconId = args.getXConId();
		this.args = args.getNewQosMapping();
	}

	protected CreateQosMappingRequestArgsInterpreter(NewQosMappingRequestArguments args) {
		Validate.notNull(args, "args is null");
		this.terminationPointId = null;
		this.xconId = null;
		this.args = args;
	}

	protected NewQosMappingRequestArguments getArgs() {
		return args;
	}

	public NewBandwidthProfileRequestArgsInterpreter getNewBandwidthProfile() {
	    return getNewInterpreter(args.getNewBandwidthProfile(), BandwidthProfileRequestArgsInterpreterBuilder.onlyInstance());
	}

	public String getReferencedBandwidthProfileEntityID() {
	    return extractEntityID(args.getReferencedBandwidthProfile());
	}

	/**
	 * The simple and mapping marker getters read the same conforming collection. Which entries
	 * become interpreters depends on what each builder returns, since getNewInterpreters drops
	 * null results.
	 */
	public Set<NewSimpleMarkerRequestArgsInterpreter> getNewConformingSimpleMarkers() {
	    return getNewInterpreters(args.getNewConformingMarkers(), SimpleMarkerRequestArgsInterpreterBuilder.onlyInstance());
	}

	public Set<NewMappingMarkerRequestArgsInterpreter> getNewConformingMappingMarkers() {
	    return getNewInterpreters(args.getNewConformingMarkers(), MappingMarkerRequestArgsInterpreterBuilder.onlyInstance());
	}

	/**
	 * Gives null when the request has no referenced collection, and a set of entity ids otherwise.
	 */
	public Set<String> getReferencedConformingMarkers() {
	    return extractEntityIDs(args.getReferencedConformingMarkers());
	}

	public Set<NewSimpleMarkerRequestArgsInterpreter> getNewNonConformingSimpleMarkers() {
	    return getNewInterpreters(args.getNewNonConformingMarkers(), SimpleMarkerRequestArgsInterpreterBuilder.onlyInstance());
	}

	public Set<NewMappingMarkerRequestArgsInterpreter> getNewNonConformingMappingMarkers() {
	    return getNewInterpreters(args.getNewNonConformingMarkers(), MappingMarkerRequestArgsInterpreterBuilder.onlyInstance());
	}

	public Set<String> getReferencedNonConformingMarkers() {
	    return extractEntityIDs(args.getReferencedNonConformingMarkers());
	}

	public Set<NewSimpleMarkerRequestArgsInterpreter> getNewCommonSimpleMarkers() {
	    return getNewInterpreters(args.getNewCommonMarkers(), SimpleMarkerRequestArgsInterpreterBuilder.onlyInstance());
	}

	public Set<NewMappingMarkerRequestArgsInterpreter> getNewCommonMappingMarkers() {
	    return getNewInterpreters(args.getNewCommonMarkers(), MappingMarkerRequestArgsInterpreterBuilder.onlyInstance());
	}

	public Set<String> getReferencedCommonMarkers() {
	    return extractEntityIDs(args.getReferencedCommonMarkers());
	}

	public NewTrafficClassificationRequestArgsInterpreter getNewTrafficClassification() {
	    return getNewInterpreter(args.getNewTrafficClassification(), TrafficClassificationRequestArgsInterpreterBuilder.onlyInstance());
	}

	public String getReferencedTrafficClassification() {
	    return extractEntityID(args.getReferencedTrafficClassification());
	}

	public NewQueueMappingSetRequestArgsInterpreter getNewQueueMappingSet() {
	    return getNewInterpreter(args.getNewQueueMappingSet(), QueueMappingSetRequestArgsInterpreterBuilder.onlyInstance());
	}

	public String getReferencedQueueMappings() {
	    return extractEntityID(args.getReferencedQueueMappingSet());
	}

	public String getUserLabel() {
		return args.getUserLabel();
	}

	protected String getEntityId() {
		return terminationPointId == null ? null : terminationPointId.getEntityId();
	}

	protected String getEntityIdCode() {
		return terminationPointId == null ? null : EntityCodeUtil.extractEntityCode(terminationPointId.getInventoryId());
	}

	protected String getXConEntityId() {
		return xconId == null ? null : xconId.getEntityId();
	}

	public boolean isIngress() {
		return args.isIngress();
	}

	public boolean isEgress() {
		return args.isEgress();
	}

	/**
	 * Returns null rather than an empty set for a null collection, so absent and empty stay
	 * distinct. Each id is read through getInventoryId(), unlike extractEntityID, which calls
	 * getEntityId on the full id directly. Duplicates collapse: two references to the same entity
	 * give a one-element set.
	 */
	protected Set<String> extractEntityIDs(Collection<InventoryFullId> fullIds) {
	    if (fullIds == null)
		return null;
	    Set<String> ret = CollectionFactory.newHashSet(fullIds.size());
	    for (InventoryFullId id : fullIds) {
		ret.add(id.getInventoryId().getEntityId());
	    }
	    return ret;
	}

	/**
	 * Null in, null out.
	 */
	protected String extractEntityID(InventoryFullId fullId) {
	    return fullId == null ? null : fullId.getEntityId();
	}
	protected
		<Args extends QosRequestArguments,
		Interpreter,
		Builder extends NewRequestArgsInterpreterBuilder<Args, Interpreter>>
	Set<Interpreter> getNewInterpreters(Collection<Args> args, Builder builder) {
		// A null collection gives null, and an empty one gives an empty set.
		if (args == null)
			return null;
		Set<Interpreter> ret = CollectionFactory.newHashSet(args.size());
		for (Args a : args) {
			// This first result is used only for the null test; the element actually added comes
			// from a second call to the builder.
			Interpreter i = builder.buildNewRequestArgsInterpreter(a);
			if (i != null) {
				ret.add(builder.buildNewRequestArgsInterpreter(a));
			}
		}
		return ret;
	}

	protected
		<Args extends QosRequestArguments,
		Interpreter,
		Builder extends NewRequestArgsInterpreterBuilder<Args, Interpreter>>
	Interpreter getNewInterpreter(Args args, Builder builder) {
		// Unlike getNewInterpreters, this returns the builder's result as is, including null.
		return (args == null) ? null : builder.buildNewRequestArgsInterpreter(args);
	}

	public String getCapabilitiesName() {
		return args.getCapabilitiesName();
	}
}
