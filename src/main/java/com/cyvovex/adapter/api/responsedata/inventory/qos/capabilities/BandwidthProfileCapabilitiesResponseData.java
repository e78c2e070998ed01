package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Standard bandwidth profile capabilities
 * 
 */
public class BandwidthProfileCapabilitiesResponseData extends QosCapabilitiesResponseData {
	private static final long serialVersionUID = 1L;

	public enum AggregateSupportType {
		/**
		 * QoS profiles with an aggregate specified with the cir is mandatory.
		 */
		MANDATORY,
		/**
		 * QoS profiles with an aggregate specified with the cir is supported.
		 */
		SUPPORTED,
		/**
		 * QoS profiles with an aggregate specified with the cir are not supported.
		 */
		NOT_SUPPORTED
	}
	
	/**
	 * These keys, and the string literals used further down, name entries in the underlying
	 * response data. Each getter and its setter must use the same key.
	 */
	protected static final String CIR = "CIR";
	protected static final String EIR = "EIR";
	protected static final String CBS = "CBS";
	protected static final String EBS = "EBS";
	protected static final String AVERAGE_RATE = "AVERAGE_RATE";

	protected static final String AGGREGATE_SUPPORT_TYPE = "AGGREGATE_SUPPORT_TYPE";
	
	public BandwidthProfileCapabilitiesResponseData() {
	}

	/**
	 * @param name
	 *            simple validity rules apply.
	 * @param description
	 *            simple validity rules apply.
	 * @param cir
	 *            Committed Information Rate. This provides a description of
	 *            bandwidth edit capabilities.
	 * @param cbs
	 *            Committed Burst Size. This provides a description of cbs capabilities.
	 * @param eir
	 *            Excess Information Rate. This provides a description of eir capabilities.
	 * @param ebs
	 *            Excess Burst Size. This provides a description of ebs capabilities.
	 * @param avg
	 *            Average Rate. This provides a description of average rate capabilities.
	 * @param aggregateSupport
	 *            Determine the support of QoS profile with an aggregate bandwidth profile
	 *            specified with the cir. Aggregates are defined by referencing bandwidth
	 *            profiles from a cross-connection edge.
	 * @param shareable
	 *            when creating QoS mappings for different QoS mapping points, is the
	 *            bandwidth profile reused or does it need to be unique?
	 * @param independentLifecycle
	 *            Whether cir can be created without a reference to a QoS mapping.
	 * @param fixedQosMappings
	 *            if not null, then instances of this QoS profile need to be applied
	 *            simultaneously on QoS mapping points specified by a list of inventory
	 *            type CAPABILITIES names (i.e. of CONTROL_PROTOCOL_PROCESSING
	 *            and/or SA_TERMINATION_POINT type). In this case, minimum and
	 *            maximum instances is irrelevant and only create/update/delete
	 *            constraints apply. Otherwise, QoS profiles must be applied
	 *            individually on each QoS mapping point and apply the cir
	 *            minimum and maximum instance rules.
	 * @param minInstancesPerOwningEntity
	 *            The minimum instances needed to turn up (>1 if shared)
	 * @param maxInstancesPerOwningEntity
	 *            The maximum allowed (eg deployment or functional constraints, -1 if no
	 *            constraints).
	 * @param canCreate
	 *            indicates if QoS profiles can be on-the-fly created for the entity or must
	 *            be assigned from a NM or EM provided list
	 * @param canUpdate
	 *            indicates if QoS profiles can be on-the-fly changed for the entity or must
	 *            be assigned from a NM or EM provided list
	 * @param canDelete
	 *            indicates if QoS profiles can be on-the-fly deleted for the entity or must
	 *            be assigned from a NM or EM provided list
	 */
	public BandwidthProfileCapabilitiesResponseData(String name, String description, CirCapabilitiesResponseData cir, 
			CbsCapabilitiesResponseData cbs,
			EirCapabilitiesResponseData eir, EbsCapabilitiesResponseData ebs, 
			AverageRateCapabilitiesResponseData avg,
			AggregateSupportType aggregateSupport,
			boolean shareable, boolean independentLifecycle, List<String> fixedQosMappings,
			Integer minInstancesPerOwningEntity, Integer maxInstancesPerOwningEntity,
			boolean canCreate, boolean canUpdate, boolean canDelete) {
		// The base class stores name and description first; the setters below then add each field.
		super(name, description);
		// cir, cbs, eir, ebs, avg and aggregateSupport must be non-null. Each setter throws
		// IllegalArgumentException otherwise, which aborts construction partway through.
		setCir(cir);
		setCbs(cbs);
		setEir(eir);
		setEbs(ebs);
		setAverageRate(avg);
		setAggregateSupportType(aggregateSupport);
		// The booleans are stored boxed; their getters unbox them.
		setShareable(shareable);
		// The instance bounds are Integers that may be null. They are stored without any range or
		// ordering check.
		setMinInstances(minInstancesPerOwningEntity);
		setMaxInstances(maxInstancesPerOwningEntity);
		setCanCreate(canCreate);
		setCanUpdate(canUpdate);
		setCanDelete(canDelete);
		// The owning entity type is not set here; only setOwningEntityType stores it.
		setIndependentLifecycle(independentLifecycle);
		// A null list is stored as is. Per the contract above, null means profiles are applied
		// individually under the min and max rules.
		setFixedQosMappings(fixedQosMappings);
	}

	/**
	 * Checks nothing, not even the nested parameter capabilities, which each have their own
	 * validateData.
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}
	
	/**
	 * @return
	 * The committed information rate capabilities.
	 */
	public CirCapabilitiesResponseData getCir() {
		// The cast holds for values stored through setCir, which only accepts
		// CirCapabilitiesResponseData. The other parameter getters rely on their setters the same
		// way.
		return (CirCapabilitiesResponseData) getNestedAdapterData(CIR);
	}

	/**
	 * @return
	 * The excess information rate capabilities.
	 */
	public EirCapabilitiesResponseData getEir() {
		return (EirCapabilitiesResponseData) getNestedAdapterData(EIR);
	}

	/**
	 * @return
	 * The committed burst size capabilities.
	 */
	public CbsCapabilitiesResponseData getCbs() {
		return (CbsCapabilitiesResponseData) getNestedAdapterData(CBS);
	}

	/**
	 * @return
	 * The excess burst size capabilities.
	 */
	public EbsCapabilitiesResponseData getEbs() {
		return (EbsCapabilitiesResponseData) getNestedAdapterData(EBS);
	}

	/**
	 * @return
	 * The average rate capabilities.
	 */
	public AverageRateCapabilitiesResponseData getAverageRate() {
		return (AverageRateCapabilitiesResponseData) getNestedAdapterData(AVERAGE_RATE);
	}

	public void setCir(CirCapabilitiesResponseData cir) {
		// Null is rejected with IllegalArgumentException. The same rule applies to the EIR, CBS,
		// EBS and average rate setters below.
		Validate.notNull(cir);
		putNestedAdapterData(CIR, cir);
	}

	public void setEir(EirCapabilitiesResponseData eir) {
		Validate.notNull(eir);
		putNestedAdapterData(EIR, eir);
	}

	public void setCbs(CbsCapabilitiesResponseData cbs) {
		Validate.notNull(cbs);
		putNestedAdapterData(CBS, cbs);
	}

	public void setEbs(EbsCapabilitiesResponseData ebs) {
		Validate.notNull(ebs);
		putNestedAdapterData(EBS, ebs);
	}
	
	public void setAverageRate(AverageRateCapabilitiesResponseData avg) {
		Validate.notNull(avg);
		putNestedAdapterData(AVERAGE_RATE, avg);
	}
	
	public OwningEntityTypeResponseData getOwningEntityType() {
		// The key is a literal shared with setOwningEntityType; keep both spellings identical.
		return (OwningEntityTypeResponseData) getNestedAdapterData("OWNING_ENTITY_TYPE");
	}
	
	public void setOwningEntityType(OwningEntityTypeResponseData owner) {
		Validate.notNull(owner);
		putNestedAdapterData("OWNING_ENTITY_TYPE", owner);
	}
	
	/**
	 * @return
	 * indicates if the QoS profile can be on-the-fly created for the entity or must
	 *            be assigned from a NM or EM provided list
	 */
	public boolean canCreate() {
		// Unboxing throws NullPointerException if no value was stored, e.g. after the no-argument
		// constructor. The same holds for every boolean getter here.
		return (Boolean) get("CAN_CREATE");
	}
	
	/**
	 * @return
	 * indicates if the QoS profile can be on-the-fly deleted for the entity or must
	 *            be assigned from a NM or EM provided list
	 */
	public boolean canDelete() {
		return (Boolean) get("CAN_DELETE");
	}

	/**
	 * @return
	 * indicates if the QoS profile can be on-the-fly updated for the entity or must
	 *            be assigned from a NM or EM provided list
	 */
	public boolean canUpdate() {
		return (Boolean) get("CAN_UPDATE");
	}

	/**
	 * @param b
	 * indicates if the QoS profile can be on-the-fly created for the entity or must
	 *            be assigned from a NM or EM provided list
	 * 
	 */
	public void setCanCreate(boolean b) {
		// The CAN_CREATE, CAN_DELETE and CAN_UPDATE literals must match their getters exactly, or
		// the getters unbox null.
		put("CAN_CREATE", b);
	}
	
	/**
	 * @param b
	 * indicates if the QoS profile can be on-the-fly deleted for the entity or must
	 *            be assigned from a NM or EM provided list
	 * 
	 */
	public void setCanDelete(boolean b) {
		put("CAN_DELETE", b);
	}

	/**
	 * @param b
	 * indicates if QoS profiles can be on-the-fly changed for the entity or must
	 *            be assigned from a NM or EM provided list
	 * 
	 */
	public void setCanUpdate(boolean b) {
		put("CAN_UPDATE", b);
	}
	
	/**
	 * @return
	 * the support of QoS profiles with an aggregate bandwidth profile
	 * specified with the cir.
	 */
	public AggregateSupportType getAggregateSupportType() {
		return (AggregateSupportType) get(AGGREGATE_SUPPORT_TYPE);
	}
	
	/**
	 * @param type
	 * the support of QoS profiles with an aggregate bandwidth profile
	 * specified with the cir, not null.
	 */
	public void setAggregateSupportType(AggregateSupportType type) {
		// Rejects null with IllegalArgumentException, so an instance built by the full constructor
		// always has an aggregate support type.
		Validate.notNull(type);
		put(AGGREGATE_SUPPORT_TYPE, type);
	}

	/**
	 * @return
	 * when modelled as reference data relationships from the 
	 * QoS profile to QoS mapping points, does the relationship allow
	 * to express shared references?
	 */
	public boolean isShareable() {
		// Unboxing throws NullPointerException unless setShareable has run.
		return (Boolean) get("SHAREABLE");
	}

	/**
	 * @param b
	 * whether the bandwidth profile can be shared between QoS mappings
     */
	public void setShareable(boolean b) {
		put("SHAREABLE", b);
	}

	/**
	 * @return
	 * minimum instances for QoS profile
	 */
	public Integer getMinInstances() {
		// May return null, since the constructor accepts a null minimum.
		return (Integer) get("MIN_INSTANCES");
	}

	/**
	 * @param minInstances
	 * minimum instances for QoS profile
     */
	public void setMinInstances(Integer minInstances) {
		put("MIN_INSTANCES", minInstances);
	}

	/**
	 * @return
	 * maximum instances for QoS profile
	 */
	public Integer getMaxInstances() {
		// May return null. Per the constructor contract, -1 means no maximum constraint.
		return (Integer) get("MAX_INSTANCES");
	}

	/**
	 * @param maxInstances
	 * maximum instances for QoS profile
     */
	public void setMaxInstances(Integer maxInstances) {
		put("MAX_INSTANCES", maxInstances);
	}

	/**
	 * @return
	 * Whether a QoS profile can be created independently or is nested as part of
	 * a bandwidth profile
	 */
	public boolean isIndependentLifecycle() {
		// Unboxing throws NullPointerException unless setIndependentLifecycle has run.
		return (Boolean) get("INDEPENDENT_LIFECYCLE");
	}

	/**
	 * @param independentLifecycle
	 * Whether a QoS profile can be created independently or is nested as part of
	 * a bandwidth profile
	 */
	public void setIndependentLifecycle(boolean independentLifecycle) {
		put("INDEPENDENT_LIFECYCLE", independentLifecycle);
	}

	
	/**
	 * @param fixedQosMappings
	 * if not null, then instances of the QoS profile need to be applied
	 *            simultaneously on QoS mapping points specified by a list of inventory
	 *            type CAPABILITIES names (i.e. of CONTROL_PROTOCOL_PROCESSING
	 *            and/or SA_TERMINATION_POINT type). In this case, minimum and
	 *            maximum instances is irrelevant and only create/update/delete
	 *            constraints apply. Otherwise, QoS profiles must be applied
	 *            individually on each QoS mapping point and apply the cir
	 *            minimum and maximum instance rules.
	 */
	public void setFixedQosMappings(List<String> fixedQosMappings) {
		// Stored as given, including null; the names in the list are not checked.
		put("FIXED_QOSMAPPINGS", fixedQosMappings);
	}
	
	/**
	 * @return
	 * if not null, then instances of this QoS profile need to be applied
	 *            simultaneously on QoS mapping points specified by a list of inventory
	 *            type CAPABILITIES names (i.e. of CONTROL_PROTOCOL_PROCESSING
	 *            and/or SA_TERMINATION_POINT type). In this case, minimum and
	 *            maximum instances is irrelevant and only create/update/delete
	 *            constraints apply. Otherwise, QoS profiles must be applied
	 *            individually on each QoS mapping point and apply the cir
	 *            minimum and maximum instance rules.
	 */
	public List<String> getFixedQosMappings() {
		// Unchecked cast; element types are not verified on retrieval.
		return (List<String>) get("FIXED_QOSMAPPINGS");
	}
}
