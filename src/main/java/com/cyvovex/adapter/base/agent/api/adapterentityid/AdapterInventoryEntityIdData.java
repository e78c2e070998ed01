/*
 * Holds an entity id and source type, plus an optional parent id and parent type, and turns them
 * into inventory identifiers. generateInventoryFullId builds a full id for circuit pack,
 * transceiver module and port types and returns null for any other type. The minimal-id methods
 * all go through buildInventoryMinimalId, which picks a builder by source type and falls back to
 * the ME id. generateAlarmedInventoryId swaps in the parent fields when the own type's name starts
 * with "CTP", so a connection point is reported against its parent. The fields are mutable state
 * set by constructors or setters, and each generator first checks that the pair it starts from is
 * non-null.
 */
package com.cyvovex.adapter.base.agent.api.adapterentityid;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedatabuilder.InventoryMinimalIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.DWDMOCHFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.EthernetFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SimplePDHFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SimplePDHFacilityIdBuilder;
import com.cyvovex.adapter.api.shared.util.Trace;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

/**
 * Class to capture entity data mapping NE-specific entry to one or more alarm or performance record entities.
 * This definition is to be used only for inventory.
 *
 *  This class provides method to generate InventoryId, InventoryFullId and InventoryMinimalId for
 *  NE inventory and perf entities.
 */
public class AdapterInventoryEntityIdData {
   /**
    * The entity id and its source type form the mandatory pair: validatedata and every generator
    * except generateParentInventoryMinimalId reject the object when either is null.
    */
   private String entityId;
   private AdapterSourceType inventorySourceType;
   /**
    * The parent pair is read only by generateParentInventoryMinimalId and, for CTP source types,
    * by generateAlarmedInventoryId.
    */
   private String parentEntityId;
   private AdapterSourceType parentInventorySourceType;

   /**
    * Leaves all four fields null, so the id and type must be set through setters before any
    * generator is called, or it throws InvalidDataException.
    */
   public AdapterInventoryEntityIdData() {

   }

   public AdapterInventoryEntityIdData(String invEntityId, AdapterSourceType invSourceType) {
      entityId = invEntityId;
      inventorySourceType = invSourceType;
   }

   public AdapterInventoryEntityIdData(String invEntityId, AdapterSourceType invSourceType, String parentEntityId,
         AdapterSourceType parentSourceType) {
      entityId = invEntityId;
      inventorySourceType = invSourceType;
      this.parentEntityId = parentEntityId;
      parentInventorySourceType = parentSourceType;
   }

   public String getEntityId() {
      return entityId;
   }

   public void setEntityId(String entityId) {
      this.entityId = entityId;
   }

   public AdapterSourceType getInventorySourceType() {
      return inventorySourceType;
   }

   public void setInventorySourceType(AdapterSourceType inventorySourceType) {
      this.inventorySourceType = inventorySourceType;
   }

   public String getParentEntityId() {
      return parentEntityId;
   }

   public void setParentEntityId(String parentEntityId) {
      this.parentEntityId = parentEntityId;
   }

   public AdapterSourceType getParentInventorySourceType() {
      return parentInventorySourceType;
   }

   public void setParentInventorySourceType(AdapterSourceType parentInventorySourceType) {
      this.parentInventorySourceType = parentInventorySourceType;
   }


   /**
    * Checks only the entity id and its type; an object whose parent fields are null still passes.
    */
   public void validatedata() throws InvalidDataException {
      if((getEntityId() == null) || (getInventorySourceType() == null)) {
         throw new InvalidDataException("Missing Manadatory Entity Id Information.");
      }
   }

   /**
    * Only CIRCUIT_PACK, TRANSCEIVER_MODULE and PORT give a result, each paired with a fixed entity
    * type name. Any other type, such as SHELF or any facility, returns null, so callers must
    * handle null. Example: id "1-3" with PORT gives InventoryFullId(MOType.PORT,
    * InventoryId("1-3", "Port")).
    */
   public InventoryFullId generateInventoryFullId() {
      String entityId = getEntityId();
      AdapterSourceType sourceType = getInventorySourceType();

      if ((entityId == null) || (sourceType == null)) {
         throw new InvalidDataException(
               "Missing Required Entity Information - EntityId and InventorySourceType.");
      }
      MOType moType = null;
      String entityType  = null;
      if (sourceType.equals(AdapterSourceType.CIRCUIT_PACK)) {
         moType = MOType.CIRCUIT_PACK;
         entityType = "CircuitPack";
      } else if (sourceType.equals(AdapterSourceType.TRANSCEIVER_MODULE)) {
         moType = MOType.TRANSCEIVER_MODULE;
         entityType = "TransceiverModule";
      } else if (sourceType.equals(AdapterSourceType.PORT)) {
         moType = MOType.PORT;
         entityType = "Port";
      }
      if (moType != null) {
         return new InventoryFullId(moType, new InventoryId(entityId, entityType));
      } else {
         return null;
      }
   }

   /**
    * Unlike generateInventoryFullId, this never returns null for a type with no branch; such a
    * type yields the ME id from buildInventoryMinimalId.
    */
   public InventoryMinimalId generateInventoryMinimalId() {
      String entityId = getEntityId();
      AdapterSourceType sourceType = getInventorySourceType();

      if ((entityId == null) || (sourceType == null)) {
         throw new InvalidDataException(
               "Missing Required Entity Information - EntityId and InventorySourceType.");
      }
      InventoryMinimalId id = buildInventoryMinimalId(entityId, sourceType);
      return id;
   }

   /**
    * Builds from the parent pair only, and throws when either parent field is null even if the
    * entity's own fields are set.
    */
   public InventoryMinimalId generateParentInventoryMinimalId() {
      String parentEntityId = getParentEntityId();
      AdapterSourceType parentSourceType = getParentInventorySourceType();

      if ((parentEntityId == null) || (parentSourceType == null)) {
         throw new InvalidDataException(
               "Missing Required Entity Information - ParentyEntitId and ParentInventorySourceType.");
      }
      InventoryMinimalId id = buildInventoryMinimalId(parentEntityId, parentSourceType);
      return id;
   }

   public InventoryMinimalId generateAlarmedInventoryId() {
      String entityId = getEntityId();
      AdapterSourceType sourceType = getInventorySourceType();

      if ((entityId == null) || (sourceType == null)) {
         throw new InvalidDataException(
               "Missing Required Entity Information - EntityId and InventorySourceType.");
      }

      // Compares enum names by prefix, so CTP, CTP_STS, CTP_VT and CTP_WDM all switch to the
      // parent pair. The parent fields are not null-checked here; if either is null,
      // buildInventoryMinimalId returns the ME id.
      if (sourceType.toString().startsWith(AdapterSourceType.CTP.toString())) {
         sourceType = getParentInventorySourceType();
         entityId = getParentEntityId();
      }

      InventoryMinimalId id = buildInventoryMinimalId(entityId, sourceType);
      Trace.info(this.getClass(), " generateAlarmInventoryId result:  " + id.toString());
      return id;
   }

   /**
    * Starts from the ME id as the default result. A null id, a null type, UNKNOWN, or a type with
    * no branch (SUBSHELF, SUBSLOT, FACILITY_DWDMOTS, FACILITY_DWDMOMS, any CTP type, XCON, LAST)
    * therefore comes back as the ME id.
    */
   private InventoryMinimalId buildInventoryMinimalId(String invEntityId, AdapterSourceType invSourceType) {
      Trace.debug(this.getClass(), " Called buildInventoryMinimalId for invEntityId:  " + invEntityId + " invSourceType: " + invSourceType);
      InventoryMinimalId id = InventoryMinimalIdBuilder.generateMeInventoryId();

      if ((invEntityId != null) && (invSourceType != null) &&
            !AdapterSourceType.UNKNOWN.equals(invSourceType) ) {
         if (AdapterSourceType.ME.equals(invSourceType)) {
            id = InventoryMinimalIdBuilder.generateMeInventoryId();
         } else if (AdapterSourceType.SHELF.equals(invSourceType)) {
            // Equipment types pass the raw entity id to the matching builder, with null as the
            // second argument.
            id = InventoryMinimalIdBuilder.generateShelfInventoryId(invEntityId, null);
         } else if (invSourceType.equals(AdapterSourceType.SLOT)) {
            id = InventoryMinimalIdBuilder.generateSlotInventoryId(invEntityId, null);
         } else if (invSourceType.equals(AdapterSourceType.CIRCUIT_PACK)) {
            id = InventoryMinimalIdBuilder.generateCircuitPackInventoryId(invEntityId, null);
         } else if (AdapterSourceType.PORT.equals(invSourceType)) {
            id = InventoryMinimalIdBuilder.generatePortInventoryId(invEntityId, null);
         } else if (AdapterSourceType.TRANSCEIVER_MODULE.equals(invSourceType)) {
            id = InventoryMinimalIdBuilder.generateTransceiverModuleInventoryId(invEntityId, null);
         }  else if (invSourceType.equals(AdapterSourceType.FACILITY)){
            // A plain FACILITY becomes a TTP minimal id built straight from the raw entity id,
            // with no facility builder involved.
            id = new InventoryMinimalId(MOType.TTP, invEntityId);
         } else if (AdapterSourceType.FACILITY_SONET.equals(invSourceType) ||
            AdapterSourceType.FACILITY_OC3.equals(invSourceType) ||
            AdapterSourceType.FACILITY_OC12.equals(invSourceType) ||
            AdapterSourceType.FACILITY_OC48.equals(invSourceType) ||
            AdapterSourceType.FACILITY_OC192.equals(invSourceType) ||
                   AdapterSourceType.FACILITY_EC1.equals(invSourceType)) {
            // All SONET rate variants share one builder, and only the entity id is passed to it,
            // so the rate is not handed on by this code.
            FacilityIdBuilder facId = new SONETFacilityIdBuilder(invEntityId);
            id = facId.toInventoryMinimalId();
         } else if (AdapterSourceType.FACILITY_T1.equals(invSourceType)) {
            // T1 and T3 go through the DS1 and DS3 factory methods rather than a facility builder
            // constructor.
            SimplePDHFacilityIdBuilder facId = SimplePDHFacilityBuilder.
                  createEndpointIdForDS1Facility(invEntityId);
            id = facId.toInventoryMinimalId();
         } else if (AdapterSourceType.FACILITY_T3.equals(invSourceType)) {
            SimplePDHFacilityIdBuilder facId = SimplePDHFacilityBuilder.
                  createEndpointIdForDS3Facility(invEntityId);
            // Returns at once, so the T3 case skips the debug trace below. The id returned is the
            // same as in the other branches.
            return facId.toInventoryMinimalId();
         } else if (AdapterSourceType.FACILITY_ETHERNET.equals(invSourceType)) {
            FacilityIdBuilder facId = new EthernetFacilityIdBuilder(invEntityId);
            id = facId.toInventoryMinimalId();
         } else if (AdapterSourceType.FACILITY_DWDMOCH.equals(invSourceType)) {
            FacilityIdBuilder facId = new DWDMOCHFacilityIdBuilder(invEntityId);
            id = facId.toInventoryMinimalId();
         }
         // Runs only when the id, the type and a non-UNKNOWN check all passed, including when no
         // branch matched and the ME default stands.
         Trace.debug(this.getClass(), " buildInventoryMinimalId returned id:  " + id.toString());
      }

      return id;
   }
}
