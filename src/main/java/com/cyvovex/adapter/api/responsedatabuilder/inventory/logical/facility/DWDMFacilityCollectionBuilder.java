/*
 * Groups DWDM facility builders into three separate collections, one each for OCH, OMS and OTS
 * builders. Each collection can be replaced whole by its setter or grown one builder at a time by
 * its add method. Each getter hands back the stored collection object itself.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import java.util.ArrayList;
import java.util.Collection;

public class DWDMFacilityCollectionBuilder {
  
    private static final long serialVersionUID = 1L;
    /**
     * Each collection stays null until a setter or add call, so getters return null rather than an
     * empty collection when nothing was supplied.
     */
    private Collection<DWDMOCHFacilityBuilder> dwdmOCHCollection = null;
    private Collection<DWDMOMSFacilityBuilder> dwdmOMSCollection = null;
    private Collection<DWDMOTSFacilityBuilder> dwdmOTSCollection = null;
    
    public void setDWDMOCHFacilities(Collection<DWDMOCHFacilityBuilder> dwdmOCHCollection) {
        this.dwdmOCHCollection = dwdmOCHCollection;
    }
    
    /**
     * Creates an ArrayList on first use; after setDWDMOCHFacilities the builder is added to the
     * caller's collection instead, and neither duplicates nor null are filtered out.
     */
    public void addDWDMOCHFacility(DWDMOCHFacilityBuilder dwdmOCHBuilder) {
        if (this.dwdmOCHCollection == null) {
            this.dwdmOCHCollection = new ArrayList<DWDMOCHFacilityBuilder>();
        }
        this.dwdmOCHCollection.add(dwdmOCHBuilder);
    }
    
    public Collection<DWDMOCHFacilityBuilder> getDWDMOCHFacilityCollection() {
        return this.dwdmOCHCollection;
    }
    
    public void setDWDMOMSFacilities(Collection<DWDMOMSFacilityBuilder> dwdmOMSCollection) {
        this.dwdmOMSCollection = dwdmOMSCollection;
    }
    
    /**
     * Same lazy creation as the OCH add, applied to the OMS collection.
     */
    public void addDWDMOMSFacility(DWDMOMSFacilityBuilder dwdmOMSBuilder) {
        if (this.dwdmOMSCollection == null) {
            this.dwdmOMSCollection = new ArrayList<DWDMOMSFacilityBuilder>();
        }
        this.dwdmOMSCollection.add(dwdmOMSBuilder);
    }
    
    public Collection<DWDMOMSFacilityBuilder> getDWDMOMSFacilityCollection() {
        return this.dwdmOMSCollection;
    }
    
    public void setDWDMOTSFacilities(Collection<DWDMOTSFacilityBuilder> dwdmOTSCollection) {
        this.dwdmOTSCollection = dwdmOTSCollection;
    }
    
    public void addDWDMOTSFacility(DWDMOTSFacilityBuilder dwdmOTSBuilder) {
        if (this.dwdmOTSCollection == null) {
            this.dwdmOTSCollection = new ArrayList<DWDMOTSFacilityBuilder>();
        }
        this.dwdmOTSCollection.add(dwdmOTSBuilder);
    }
    
    public Collection<DWDMOTSFacilityBuilder> getDWDMOTSFacilityCollection() {
        return this.dwdmOTSCollection;
    }
}
