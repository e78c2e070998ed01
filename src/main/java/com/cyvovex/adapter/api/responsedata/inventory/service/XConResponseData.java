/*
 * Describes a cross-connection between CTPs, storing every attribute under a key constant in the
 * inherited response-data store. Direction, source and type are written as their enums' label
 * strings and turned back into enums by convertFromString on read. The A-end, Z-end and supporting
 * cross-connection lists, and the layer-specific attributes, go through the nested adapter-data
 * helpers instead of plain put. The main constructor fixes the type to CROSS_CONNECT and the
 * parent to the managed element id. The deprecated constructor chains to it and then fills the
 * remaining fields.
 */
package com.cyvovex.adapter.api.responsedata.inventory.service;

import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConSource;
import com.cyvovex.oss.shared.type.XConType;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 *  Represents a cross-connection
 *
 */

public class XConResponseData extends InventoryResponseData {

    private static final long serialVersionUID = 1L;
    
    /**
     * Each getter must read the key its setter writes. The direction, source and type keys hold
     * label strings, not enum objects.
     */
    protected static final String A_END_CTPS = "aEndCTPs";
    protected static final String Z_END_CTPS = "zEndCTPs";
    protected static final String XCON_DIRECTION = "XConDirection";
    protected static final String XCON_SOURCE = "XConSource";
    protected static final String XCON_TYPE = "XConType";
    protected static final String SERVICE_TYPE = "serviceType";
    protected static final String FIXED = "fixed";
    protected static final String IMPLICIT = "implicit";    
    protected static final String SUPPORTING_XCONS = "supportingXCons";
    protected static final String LAYER_SPECIFIC_ATTRS = "layerSpecificAttrs";
    protected static final String NATIVE_NAME = "nativeName";
    
    public XConResponseData() {
        super();
    }
    
    public XConResponseData(
            InventoryId id, 
            String serviceType, 
            XConType xconType, 
            List<CTPResponseData> aEnds) 
            {
        // The parent is always the managed element id constant, never a caller-given parent. The
        // entity id of the given id serves as the instance id and, a few lines below, also as the
        // native name.
        super(new InventoryFullId(MOType.CROSS_CONNECT, id), 
              InventoryMinimalId.MANAGED_ELEMENT_ID, 
              id.getEntityId());
        // setServiceType has no null check, but setType and setAEnds throw
        // IllegalArgumentException on null. So an xconType and an A-end list are required; an
        // empty list passes the check.
        setServiceType(serviceType);
        setType(xconType);
        setAEnds(aEnds);
        setNativeName(id.getEntityId()); 
    }
    
    @Deprecated
    public XConResponseData(
            InventoryId id, 
            String serviceType, 
            XConType xconType, 
            List<CTPResponseData> aEnds,
            List<CTPResponseData> zEnds, 
            XConDirection xconDirection, 
            XConSource xconSource, 
            boolean fixed, 
            boolean implicit, 
            String userLabel,
            List<XConResponseData> supportingXCons,
            LayerSpecificAttrsResponseData layerSpecificAttrs){
        // Runs the main constructor first. Afterwards zEnds, direction, source, supportingXCons
        // and layerSpecificAttrs must each be non-null, or IllegalArgumentException is thrown
        // during construction.
        this(id, serviceType, xconType, aEnds);
        setZEnds(zEnds);
        setDirection(xconDirection);
        setSource(xconSource);
        setFixed(fixed);
        setImplicit(implicit);
        setUserLabel(userLabel);
        setSupportingXCons(supportingXCons);
        setLayerSpecificAttrs(layerSpecificAttrs);
    }
    
    public List<CTPResponseData> getAEnds(){
        // The explicit type witness makes the generic nested-list helper return CTPResponseData
        // elements.
        return this.<CTPResponseData>getNestedAdapterDataList(A_END_CTPS);
    }
    
    /**
     * Protected, so code outside the package and subclasses can set the A-ends only through a
     * constructor.
     */
    protected void setAEnds(List<CTPResponseData> aEnds){
    	Validate.notNull(aEnds);
        this.putNestedAdapterDataList(A_END_CTPS, aEnds);
    }
    
    public XConDirection getDirection(){
        // Converts the stored label back into the enum. The main constructor never calls
        // setDirection, so direction is present only when it was set separately.
        return XConDirection.convertFromString((String) get(XCON_DIRECTION));
    }
    
    public void setDirection(XConDirection direction){
    	Validate.notNull(direction);
        this.put(XCON_DIRECTION, direction.getLabel());
    }
    
    public XConSource getSource() {
        return XConSource.convertFromString((String) get(XCON_SOURCE));
    }
    
    public void setSource(XConSource source) {
    	Validate.notNull(source);
        this.put(XCON_SOURCE, source.getLabel());
    }
    
    /**
     * setFixed takes a primitive, so any value it wrote comes back as a non-null Boolean. The main
     * constructor does not set it.
     */
    public Boolean getFixed(){
        return (Boolean) get(FIXED);
    }
    
    public void setFixed(boolean fixed){
        this.put(FIXED, fixed);
    }
    
    public XConType getType(){
        return XConType.convertFromString((String) get(XCON_TYPE));
    }
    /**
     * Protected like setAEnds; stores the label so that getType can convert it back.
     */
    protected void setType(XConType type){
    	Validate.notNull(type);
        this.put(XCON_TYPE, type.getLabel());
    }
    
    public List<CTPResponseData>  getZEnds(){
        return this.<CTPResponseData>getNestedAdapterDataList(Z_END_CTPS);
    }
    
    public void setZEnds(List<CTPResponseData> zEnds) {
    	Validate.notNull(zEnds);
        this.putNestedAdapterDataList(Z_END_CTPS, zEnds);
    }
    
    public LayerSpecificAttrsResponseData getLayerSpecificAttrs(){
        return (LayerSpecificAttrsResponseData) getNestedAdapterData(LAYER_SPECIFIC_ATTRS); 
    }
    
    public void setLayerSpecificAttrs(LayerSpecificAttrsResponseData layerSpecificAttrs){
    	Validate.notNull(layerSpecificAttrs);
        this.putNestedAdapterData(LAYER_SPECIFIC_ATTRS, layerSpecificAttrs);
    }
    
    public Boolean getImplicit(){
        return (Boolean) get(IMPLICIT);
    }
    
    public void setImplicit(boolean implicit){
        this.put(IMPLICIT, implicit);
    }
    
    public String getServiceType(){
        return (String) get(SERVICE_TYPE);
    }
    
    protected void setServiceType(String serviceType){
        // Unlike most setters here, this has no null check of its own.
        this.put(SERVICE_TYPE, serviceType);
    }
    
    public List<XConResponseData> getSupportingXCons(){
        // Here the element type is inferred from the return type, whereas getAEnds and getZEnds
        // state it explicitly.
        return this.getNestedAdapterDataList(SUPPORTING_XCONS);
    }
    
    public void setSupportingXCons(List<XConResponseData> supportingXCons){
    	Validate.notNull(supportingXCons);
        this.putNestedAdapterDataList(SUPPORTING_XCONS,supportingXCons);
    }
    
    public String getNativeName(){
        return (String) get(NATIVE_NAME);
    }
    
    public void setNativeName(String nativeName){
        // Overwrites the entity id that the main constructor stored under this key; there is no
        // null check.
        this.put(NATIVE_NAME, nativeName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validateData() {
    }    
}
