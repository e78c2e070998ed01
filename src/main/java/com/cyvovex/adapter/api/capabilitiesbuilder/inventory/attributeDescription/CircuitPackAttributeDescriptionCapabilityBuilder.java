package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.CircuitPackAttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.type.inventory.neConfig.AttributeField;
import com.cyvovex.shared.type.inventory.neConfig.AttributeType;
import com.cyvovex.shared.type.inventory.neConfig.SimpleString;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang.Validate;

/**
 * Circuit pack builder. All normalized attributes are included if you call this builder.
 * if you want to disallow some of these normalized attributes from the capability call undefine<normalized attribute> using
 * the capability created here.
 */
public class CircuitPackAttributeDescriptionCapabilityBuilder implements
        AdapterCapabilitiesBuilder<CircuitPackAttributeDescriptionCapability> {

    /**
     * Capabilities are kept in the order addAttrs received them, and a capability added twice
     * appears twice. getAdapterCapability passes this same list object to every capability it
     * builds.
     */
    protected ArrayList<AttributeDescriptionCapability> attrs = new ArrayList<AttributeDescriptionCapability>();

    //operations
    Boolean supportsRetrieve = false;
    /**
     * Like supportsRetrieve above, these flags start false and are only ever set to true. Unboxing
     * them in getAdapterCapability never meets null, and support cannot be withdrawn once
     * declared.
     */
    Boolean supportsEdit = false;
    Boolean supportsCreate = false;
    Boolean supportsDelete = false;


    /**
     * Template of the fourteen normalized attributes. Each added capability gets its own copy of
     * the map, but the copy is shallow, so the AttributeField objects are shared by the builder
     * and all capabilities.
     */
    HashMap<String,AttributeField> normalizedAttributes = new HashMap<String,AttributeField>();

    /**
     * These labels serve as map keys. Two equal labels would leave fewer than fourteen entries,
     * with the later put replacing the earlier.
     */
    private static final String CLEI = NormalizedAttribute.CLEI.getLabel();
    private static final String FW_VERSION = NormalizedAttribute.FW_VERSION.getLabel();
    private static final String HW_VERSION = NormalizedAttribute.HW_VERSION.getLabel();
    private static final String MANUFACTURE_DATE = NormalizedAttribute.MANUFACTURE_DATE.getLabel();
    private static final String PART_NUMBER = NormalizedAttribute.PART_NUMBER.getLabel();
    private static final String SERIAL_NUMBER = NormalizedAttribute.SERIAL_NUMBER.getLabel();
    private static final String VENDOR = NormalizedAttribute.VENDOR.getLabel();
    private static final String ADMIN_STATE = NormalizedAttribute.ADMIN_STATE.getLabel();
    private static final String OPER_STATE = NormalizedAttribute.OPER_STATE.getLabel();
    private static final String EXPECTED_CP_TYPE = NormalizedAttribute.EXPECTED_CP_TYPE.getLabel();
    private static final String INSTALLED_CP_TYPE = NormalizedAttribute.INSTALLED_CP_TYPE.getLabel();
    private static final String SW_VERSION = NormalizedAttribute.SW_VERSION.getLabel();
    private static final String PROT_STATUS = NormalizedAttribute.PROT_STATUS.getLabel();
    private static final String PROT_SWITCH_STATUS = NormalizedAttribute.PROT_SWITCH_STATUS.getLabel();

    /**
     * Applied in addAttrs to SIMPLE_STRING attributes with no length, e.g. 64 if
     * setDefaultStringLength(64) ran first. Normalized attributes are not given this length.
     */
    Integer defaultStringLength = 32;


    /**
     * set the default string length to something other than 32
     *
     * @param len
     */
    public void setDefaultStringLength(Integer len) {
        // Affects only later addAttrs calls; attributes already added keep the length they got. A
        // null value leaves unsized strings unsized.
        defaultStringLength = len;
    }


    /**
     * indicate support for a retrieve request
     */
    public void supportsRetrieveRequest() {
        supportsRetrieve = true;
    }

    /**
     * indicate support for an edit request
     */
    public void supportsEditRequest() {
        supportsEdit = true;
    }

    /**
     * indicate support for a create request
     */
    public void supportsCreateRequest() {
        supportsCreate = true;
    }

    /**
     * indicate support for a delete request
     */
    public void supportsDeleteRequest() {
        supportsDelete = true;
    }



    /**
     * Constructor for circuit pack.
     * initialize all normalized values to simple strings
     */
    public CircuitPackAttributeDescriptionCapabilityBuilder() {
        // One SimpleString instance backs all fourteen fields, and through the shallow map copies
        // every capability too. Setting its length on one field changes it everywhere.
        SimpleString simpleString = new SimpleString();
        AttributeField attr = null;

        // Every normalized attribute is marked readable; nothing here sets write access.
        attr = new AttributeField(CLEI, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(CLEI,attr);

        attr = new AttributeField(FW_VERSION, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(FW_VERSION,attr);

        attr = new AttributeField(HW_VERSION, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(HW_VERSION,attr);

        attr = new AttributeField(MANUFACTURE_DATE, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(MANUFACTURE_DATE,attr);

        attr = new AttributeField(PART_NUMBER, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(PART_NUMBER,attr);

        attr = new AttributeField(SERIAL_NUMBER, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(SERIAL_NUMBER,attr);

        attr = new AttributeField(VENDOR, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(VENDOR,attr);

        attr = new AttributeField(ADMIN_STATE, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(ADMIN_STATE,attr);

        attr = new AttributeField(OPER_STATE, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(OPER_STATE,attr);

        attr = new AttributeField(EXPECTED_CP_TYPE, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(EXPECTED_CP_TYPE,attr);

        attr = new AttributeField(INSTALLED_CP_TYPE, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(INSTALLED_CP_TYPE,attr);

        attr = new AttributeField(SW_VERSION, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(SW_VERSION,attr);

        attr = new AttributeField(PROT_STATUS, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(PROT_STATUS,attr);

        attr = new AttributeField(PROT_SWITCH_STATUS, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(PROT_SWITCH_STATUS,attr);
    }


    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineClei(AttributeDescriptionCapability cap) {
        // Acts on the capability's map, not the builder's template, so call it after addAttrs,
        // which replaces the map and would restore the attribute. Removing an absent label does
        // nothing. Setting the map back keeps the removal whether the getter returns the stored
        // map or a copy.
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(CLEI);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineFwVersion(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(FW_VERSION);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineHwVersion(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(HW_VERSION);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineManufactureData(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(MANUFACTURE_DATE);
        cap.setNormalizedAttributeMap(map);
    }
    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefinePartNumber(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(PART_NUMBER);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineSerialNumber(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(SERIAL_NUMBER);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineVendor(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(VENDOR);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineAdminState(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(ADMIN_STATE);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineOperState(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(OPER_STATE);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineExpectedCircuitPackType(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(EXPECTED_CP_TYPE);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineInstalledCircuitPackType(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(INSTALLED_CP_TYPE);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineSoftwareVersion(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(SW_VERSION);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineProtectionStatus(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(PROT_STATUS);
        cap.setNormalizedAttributeMap(map);
    }
    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineProtectionSwitchStatus(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(PROT_SWITCH_STATUS);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * add the attributes from an AttributeDescriptionCapability
     *
     * @param attributeCapability
     */
    public void addAttrs(AttributeDescriptionCapability attributeCapability){
        // Validate.notNull throws IllegalArgumentException with this message.
        Validate.notNull(attributeCapability,"attribute capability is null");

       ArrayList<AttributeField> attributes = attributeCapability.getAttributes();
       for(AttributeField attr : attributes) {
           // The cast relies on a SIMPLE_STRING tag always coming with a SimpleString type object.
           if(attr.getType().getType().equals(AttributeType.Type.SIMPLE_STRING)) {
               SimpleString simpleString = (SimpleString)attr.getType();
               // Explicit lengths are kept. The attribute types are changed in place, so the
               // caller's objects see the new length.
               if(simpleString.getLength() == null) {
                   simpleString.setLength(defaultStringLength);
               }
           }
       }

        // Overwrites any normalized map the capability already had, including earlier undefine
        // calls.
        attributeCapability.setNormalizedAttributeMap(new HashMap<String,AttributeField>(normalizedAttributes));
        attrs.add(attributeCapability);
   }


    /**
     * add the attributes from an AttributeDescriptionCapabilityBuilder
     *
     * @param builder
     */
    public void addAttrs(AttributeDescriptionCapabilityBuilder builder) {
        Validate.notNull(builder,"attribute capability builder is null");
        // The built capability is added as is; the builder itself is not kept.
        addAttrs(builder.getAttributeDescriptionCapability());
    }


    @Override
    public CircuitPackAttributeDescriptionCapability getAdapterCapability() {
        // Only flagged operations get a request name; the others are left unset here. Each call
        // builds a new capability.
        CircuitPackAttributeDescriptionCapability cap = new CircuitPackAttributeDescriptionCapability(attrs);
        if(supportsRetrieve) {
            cap.setRetrieveRequestName("RetrieveCircuitPackRawAttrs_REQ");
        }
        if(supportsEdit) {
            cap.setEditRequestName("EditCircuitPackRawAttrs_REQ");
        }

        if(supportsCreate) {
            cap.setCreateRequestName("CreateCircuitPackRawResource_REQ");
        }
        if(supportsDelete) {
            cap.setDeleteRequestName("DeleteCircuitPackResource_REQ");
        }
        return cap;
    }
}
