package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.shared.type.inventory.qos.ControlProtocolProcessingType;

import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * CONTROL_PROTOCOL_PROCESSING specific limitations (as opposed to equivalent structures for other super-types such as MAC bridge). 
 * 
 */
public class ControlProtocolProcessingCapabilitiesResponseData extends QosCapabilitiesResponseData {
	private static final long serialVersionUID = 1L;

	/**
	 * Keys into the underlying response data. The instance-bound and CAN_* entries use literals
	 * instead, which must match between getter and setter.
	 */
	protected static final String  CTP_MINIMAL_IDS= "CTP_MINIMAL_IDS";
	protected static final String  TTP_MINIMAL_IDS = "TTP_MINIMAL_IDS";
	
	protected static final String  SUPPORTED_PROTOCOLS = "SUPPORTED_PROTOCOLS";
	protected static final String  SUPPORTED_ACTIONS = "SUPPORTED_ACTIONS";
	protected static final String  SUPPORTED_NETWORK_LAYERS= "SUPPORTED_NETWORK_LAYERS";

	public ControlProtocolProcessingCapabilitiesResponseData() {
	}
	
	/**
	 * @param name
	 *            simple validity rules apply.
	 * @param description
	 *            simple validity rules apply.
	 * @param supportedProtocols
	 *            defined QoS on control protocol processing will have a subset of the values supported. Not null.
	 * @param supportedActions
	 *            defined QoS on control protocol processing will have a subset of the values supported. Not null.
	 * @param supportedNetworkLayers
	 *            defined CONTROL_PROTOCOL_PROCESSING instances supported in the network layers
	 *            (e.g. ETHERNET or AAL5). Not null.
	 * @param ctpIDs
	 *            instances of QoS profile can be applied 
	 *          to ONLY to these identified CTP and must have different scopes. Null implies any.
	 * @param ttpIDs
	 *            instances of QoS profile can be applied 
	 *          to ONLY to these identified TTP and must have different scopes. Null implies any.
	 * @param minInstances
	 *            minimum number of QoS profiles
	 * @param maxInstances
	 *            maximum number of QoS profiles
	 * @param canCreate
	 *            indicates if QoS profiles can be on-the-fly created for the
	 *            entity (any QoS mappings for the specified supported actions,
	 *            protocols and network layers) or must be assigned from a NM or
	 *            EM provided list
	 * @param canUpdate
	 *            indicates if QoS profiles can be on-the-fly changed for the
	 *            entity or must be assigned from a NM or EM provided list
	 * @param canDelete
	 *            indicates if QoS profiles can be on-the-fly deleted for the
	 *            entity or must be assigned from a NM or EM provided list
	 */
	public ControlProtocolProcessingCapabilitiesResponseData(String name, String description,
			Set<String> supportedProtocols, Set<ControlProtocolProcessingType> supportedActions,
			Set<String> supportedNetworkLayers, Set<InventoryMinimalId> ctpIDs, Set<InventoryMinimalId> ttpIDs,  
			Integer minInstances, Integer maxInstances,
			boolean canCreate, boolean canUpdate, boolean canDelete) {
		// Protocols, actions and layers are checked first. A null in any of them throws
		// IllegalArgumentException before the later fields are stored.
		super(name, description);
		setSupportedProtocols(supportedProtocols);
		setSupportedActions(supportedActions);
		setSupportedNetworkLayers(supportedNetworkLayers);
		// CTP and TTP sets may be null, meaning any point applies; they are stored unchecked.
		setCtpIDs(ctpIDs);
		setTtpIDs(ttpIDs);
		// The bounds are Integers that may be null, with no ordering or range check.
		setMinInstances(minInstances);
		setMaxInstances(maxInstances);
		setCanCreate(canCreate);
		setCanUpdate(canUpdate);
		setCanDelete(canDelete);
	}

	/**
	 * Checks nothing; the non-null rules are enforced only by the setters.
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}
	
	/**
	 * @return
	 * defined QoS on control protocol processing will have a subset of the values supported.
	 */
	public Set<String> getSupportedProtocols() {
		// Unchecked cast; element types are not verified on retrieval.
		return (Set<String>) get(SUPPORTED_PROTOCOLS);
	}
	
	/**
	 * @return
	 * defined QoS on control protocol processing will have a subset of the values supported.
	 */
	public Set<ControlProtocolProcessingType> getSupportedActions() {
		return (Set<ControlProtocolProcessingType>) get(SUPPORTED_ACTIONS);
	}

	/**
	 * @param actions a list of actions
	 */
	public void setSupportedActions(Set<ControlProtocolProcessingType> actions) {
		// Null is rejected with IllegalArgumentException. An empty set is accepted.
		Validate.notNull(actions);
		put(SUPPORTED_ACTIONS, actions);
	}

	/**
	 * @param layers a list of network layers
	 */
	public void setSupportedNetworkLayers(Set<String> layers) {
		Validate.notNull(layers);
		put(SUPPORTED_NETWORK_LAYERS, layers);
	}
	
	/**
	 * @return
	 * defined CONTROL_PROTOCOL_PROCESSING instances supported in the network layers
	 * (e.g. ETHERNET or AAL5)
	 */
	public Set<String> getSupportedNetworkLayers() {
		return (Set<String>) get(SUPPORTED_NETWORK_LAYERS);
	}

	/**
	 * @param protocols the list of protocols supported, not null
	 */
	public void setSupportedProtocols(Set<String> protocols) {
		Validate.notNull(protocols);
		put(SUPPORTED_PROTOCOLS, protocols);
	}

	/**
	 * @return
	 * indicates if QoS profile can be on-the-fly created for the entity or must
	 *            be assigned from a NM or EM provided list
	 */
	public boolean canCreate() {
		// Unboxing throws NullPointerException if no value was stored, as after the no-argument
		// constructor. The same applies to canDelete and canUpdate.
		return (Boolean) get("CAN_CREATE");
	}
	
	/**
	 * @return
	 * indicates if QoS profile can be on-the-fly deleted for the entity or must
	 *            be assigned from a NM or EM provided list
	 */
	public boolean canDelete() {
		return (Boolean) get("CAN_DELETE");
	}

	/**
	 * @return
	 * indicates if QoS profile can be on-the-fly updated for the entity or must
	 *            be assigned from a NM or EM provided list
	 */
	public boolean canUpdate() {
		return (Boolean) get("CAN_UPDATE");
	}

	/**
	 * @param b
	 * indicates if QoS profile can be on-the-fly created for the entity or must
	 *            be assigned from a NM or EM provided list
	 */
	public void setCanCreate(boolean b) {
		// The CAN_CREATE, CAN_DELETE and CAN_UPDATE literals must match their getters exactly.
		put("CAN_CREATE", b);
	}
	
	/**
	 * @param b
	 * indicates if QoS profile can be on-the-fly deleted for the entity or must
	 *            be assigned from a NM or EM provided list
	 */
	public void setCanDelete(boolean b) {
		put("CAN_DELETE", b);
	}

	/**
	 * @param b
	 * indicates if QoS profiles can be on-the-fly changed for the entity or must
	 *            be assigned from a NM or EM provided list
	 */
	public void setCanUpdate(boolean b) {
		put("CAN_UPDATE", b);
	}
	
	/**
	 * @return
	 * minimum number of QoS profiles
	 */
	public Integer getMinInstances() {
		// May return null, since the constructor accepts a null minimum.
		return (Integer) get("MIN_INSTANCES");
	}

	/**
	 * @param minInstances minimum number of QoS profiles
	 */
	public void setMinInstances(Integer minInstances) {
		put("MIN_INSTANCES", minInstances);
	}

	/**
	 * @return
	 * maximum number of QoS profiles
	 */
	public Integer getMaxInstances() {
		return (Integer) get("MAX_INSTANCES");
	}

	/**
	 * @param maxInstances maximum number of QoS profiles
	 */
	public void setMaxInstances(Integer maxInstances) {
		put("MAX_INSTANCES", maxInstances);
	}
	
	
	/**
	 * @param ctpIDs
	 * instances of the related QoS profile can be applied 
	 *       to ONLY to these identified CTP and must have different scopes. Null implies any.
	 */
	public void setCtpIDs(Set<InventoryMinimalId> ctpIDs) {
		// Null is allowed and means any CTP. The same holds for TTP in setTtpIDs.
		put(CTP_MINIMAL_IDS, ctpIDs);
	}
	
	/**
	 * @param ttpIDs
	 * instances of the related QoS profile can be applied 
	 *       to ONLY to these identified TTP and must have different scopes. Null implies any.
	 */
	public void setTtpIDs(Set<InventoryMinimalId> ttpIDs) {
		put(TTP_MINIMAL_IDS, ttpIDs);
	}
	
	/**
	 * @return
	 * instances of the related QoS profile can be applied 
	 *         to ONLY to these identified CTP and must have different scopes. Null implies any.
	 */
	public Set<InventoryMinimalId> getCtpIDs() {
		// Returns null when no restriction to specific CTPs applies.
		return (Set<InventoryMinimalId>) get(CTP_MINIMAL_IDS);
	}
	
	/**
	 * @return
	 * instances of the related QoS profile can be applied 
	 *         to ONLY to these identified TTP and must have different scopes. Null implies any.
	 */
	public Set<InventoryMinimalId> getTtpIDs() {
		return (Set<InventoryMinimalId>) get(TTP_MINIMAL_IDS);
	}
}
