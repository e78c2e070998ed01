package com.cyvovex.adapter.api.type.inventory.common;

/**
 * <p>This Enum is used to create MO Type<p>
 */
public enum MOType {

	/**
	 * RDN names must stay distinct, because fromRDNTypeName returns the first match in declaration
	 * order.
	 */
	MANAGED_ELEMENT("ManagedElement"), EQUIPMENT_HOLDER("EquipmentHolder"), CIRCUIT_PACK("CircuitPack"), PORT("Port"), TRANSCEIVER_MODULE("TransceiverModule"), EQUIPMENT_PROTECTION_GROUP("EquipPG"),
	
	TTP("TTP"), PROTECTION_GROUP("PG"), PROTECTION_GROUP_MEMBER("PGM"),		
	UPSR_CONFIG("UPSRConfig"), NE_LAYER_CAPABILITIES("NELayerCapabilities"),
	MST("MST"), MST_INSTANCE("MSTInstance"), MST_INTERFACE("MSTInterface"), OTHER("Other"),
	BANDWIDTH_PROFILE("BandwidthProfile"), TRAFFIC_CLASSIFICATION("TrafficClassification"),
	TRAFFIC_DESCRIPTOR("TrafficDescriptor"), MARKER("Marker"), QUEUE_MAPPING("QueueMapping"), QUEUE_MAPPING_SET("QueueMappingSet"),
	/**
	 * These three have no RDN type name, so getRDNTypeName returns null for them and
	 * fromRDNTypeName never returns them.
	 */
	QOS_MAPPING, CONTROL_PROTOCOL_PROCESSING, CROSS_CONNECT, 
    
    CTP("CTP"); 

	private String rdnTypeName;

	private MOType()
	{
		this.rdnTypeName = null;
	}

	private MOType(String rdnTypeName)
	{
		this.rdnTypeName = rdnTypeName;
	}
	
	/**<p>Returns null for types without an RDN type name, callers should always verify for null first.</p>*/
	public String getRDNTypeName() {
		return rdnTypeName;
	}
	
	/**<p>If RDN doesn't match with a type, it return null, callers should always verify for null first.</p>*/
	public static MOType fromRDNTypeName(String rdnTypeName) {
		// A null argument matches nothing and yields null, and matching is case-sensitive.
		for (MOType m : MOType.values()) {
            if (m.getRDNTypeName() != null && m.getRDNTypeName().equals(rdnTypeName)){
            	return m;
            }
        }
		return null;
	}
}
