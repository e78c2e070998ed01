/*
 * Maps a facility inventory id to the id interpreter that matches its facility type. The entity
 * code is stripped first, and the facility type name and rate are cut out of the dash-separated
 * entity type. The type name is then compared against the name that each facility builder reports.
 * Builders are created and thrown away through their no-argument constructors, only to read that
 * name or to create the interpreter.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETPathFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETVCGFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.UnknownTypeFacilityIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public class FacilityIdInterpreterFactory {

  protected static final String ENTITY_TYPE_DELIM = "-";

  //--------------------------------------------------------------------------
  // Public static methods
  //--------------------------------------------------------------------------

  public static FacilityIdInterpreter createIdInterpreter(InventoryId id) {
    if (id == null) {
      throw new IllegalArgumentException("null id");
    }
    // Stripping only affects parsing; every interpreter below is built from the original id.
    InventoryId stripped = EntityCodeUtil.deleteEntityCode(id);

    String entityType = stripped.getEntityType();
    // Parsing example: "A-B-C-D" gives type "B" and rate "C-D"; "A-B" gives type "B" and the
    // placeholder rate; with no dash at all the whole string becomes the type.
    int firstPos = entityType.indexOf(FacilityIdInterpreterFactory.ENTITY_TYPE_DELIM);
    int secondPos = entityType.indexOf(FacilityIdInterpreterFactory.ENTITY_TYPE_DELIM, firstPos + 1);
    String facTypeName = (secondPos < 0) ? entityType.substring(firstPos + 1) :
        entityType.substring(firstPos + 1, secondPos);
    String rateString = (secondPos < 0) ? "No rate string" : entityType.substring(secondPos + 1, entityType.length());
    // SONET ids are split three ways: an entity type starting with "PATH" gets a path interpreter,
    // an EC1 rate gets the EC interpreter, and any other rate, including the placeholder, gets the
    // OC one.
    if (facTypeName.equals(new SONETFacilityBuilder().getFacTypeName())) {
      if (entityType.startsWith("PATH")) {
        return new SONETPathFacilityIdInterpreter(id);
      } else if (rateString.equals(SONETNetworkLayerOrRate.EC1_RATE.toString())) {
        return new SONETECFacilityBuilder().createMyIdInterpreter(id);
      } else {
        return new SONETOCFacilityBuilder().createMyIdInterpreter(id);
      }
    } else if (facTypeName.equals(new EthernetFacilityBuilder().getFacTypeName())) {
      return new EthernetFacilityBuilder().createMyIdInterpreter(id);
    } else if (facTypeName.equals(new SimplePDHFacilityBuilder().getFacTypeName())) {
      return new SimplePDHFacilityBuilder().createMyIdInterpreter(id);
    } else if (facTypeName.equals(new SimpleOpticalFacilityBuilder().getFacTypeName())) {
      return new SimpleOpticalFacilityBuilder().createMyIdInterpreter(id);
    } else if (facTypeName.equals(new DWDMOCHFacilityBuilder().getFacTypeName())) {
      return new DWDMOCHFacilityBuilder().createMyIdInterpreter(id);
    } else if (facTypeName.equals(new DWDMOTSFacilityBuilder().getFacTypeName())) {
      return new DWDMOTSFacilityBuilder().createMyIdInterpreter(id);
    } else if (facTypeName.equals(new DWDMOMSFacilityBuilder().getFacTypeName())) {
      return new DWDMOMSFacilityBuilder().createMyIdInterpreter(id);
    } else if (facTypeName.equals(new SONETSectionOnlyOCFacilityBuilder().getFacTypeName())) {
      if (rateString.equals(SONETNetworkLayerOrRate.EC1_RATE.toString())) {
        return new SONETSectionOnlyECFacilityBuilder().createMyIdInterpreter(id);
      } else {
        return new SONETSectionOnlyOCFacilityBuilder().createMyIdInterpreter(id);
      }
    } else if (facTypeName.contains(XConServiceType.SONET_VCG_SERVICE.toString())) {
      return new SONETVCGFacilityIdInterpreter(id);
    } else {
      return new UnknownTypeFacilityIdInterpreter(id);
    }
  }
}
