package com.cyvovex.adapter.base.agent.api.adapterentityid;

/**
 * AdapterSourceType is used for inventory and alarm entity types at both source NE and MTOSI format level.
 * Only binding data types that needs to be supported are present in this enum.
 */
         public enum AdapterSourceType {
            ME,
            SHELF,
            SUBSHELF,
            SLOT,
            SUBSLOT,
            CIRCUIT_PACK,
            PORT,
            TRANSCEIVER_MODULE,
            FACILITY,
            FACILITY_SONET,
            FACILITY_OC3,
            FACILITY_OC12,
            FACILITY_OC48,
            FACILITY_OC192,
            FACILITY_EC1,
            FACILITY_T1,
            FACILITY_T3,
            FACILITY_ETHERNET,
            FACILITY_DWDMOCH,
   	    	FACILITY_DWDMOTS,
	    	FACILITY_DWDMOMS,
            /**
             * generateAlarmedInventoryId matches these by the name prefix CTP, so any new constant
             * starting with CTP is redirected to its parent entity.
             */
            CTP,
            CTP_STS,
            CTP_VT,
            CTP_WDM,
            XCON,
            UNKNOWN,
            LAST;


   public String toDisplayString(){
      return this.toString();
   }
}
