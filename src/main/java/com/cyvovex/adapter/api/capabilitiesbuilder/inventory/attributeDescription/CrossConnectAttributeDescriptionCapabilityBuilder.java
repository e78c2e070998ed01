package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.CrossConnectAttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.type.inventory.neConfig.AttributeField;
import com.cyvovex.shared.type.inventory.neConfig.AttributeType;
import com.cyvovex.shared.type.inventory.neConfig.SimpleString;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang.Validate;

/**
 * Cross connect builder. All normalized attributes are included if you call this builder.
 * if you want to disallow some of these normalized attributes from the capability call undefine<normalized attribute> using
 * the capability created here.
 */
public class CrossConnectAttributeDescriptionCapabilityBuilder implements
        AdapterCapabilitiesBuilder<CrossConnectAttributeDescriptionCapability> {

    /**
     * Capabilities in the order addAttrs received them. getAdapterCapability builds every result
     * from this list.
     */
    protected ArrayList<AttributeDescriptionCapability> attrs = new ArrayList<AttributeDescriptionCapability>();

    //operations
    Boolean supportsRetrieve = false;
    Boolean supportsEdit = false;
    Boolean supportsCreate = false;
    Boolean supportsDelete = false;


    /**
     * Template only. addAttrs gives each capability its own copy, so an undefine call on one
     * capability never reaches this map or any other capability. The copy is shallow, so the
     * AttributeField values themselves are shared.
     */
    HashMap<String,AttributeField> normalizedAttributes = new HashMap<String,AttributeField>();

    private static final String XCON_DIRECTION = NormalizedAttribute.XCON_DIRECTION.getLabel();
    private static final String XCON_TYPE = NormalizedAttribute.XCON_TYPE.getLabel();
    private static final String XCON_SOURCE = NormalizedAttribute.XCON_SOURCE.getLabel();
    private static final String NETWORK_LAYER = NormalizedAttribute.NETWORK_LAYER.getLabel();
    private static final String NETWORK_LAYER_RATE = NormalizedAttribute.NETWORK_LAYER_RATE.getLabel();
    private static final String USER_LABEL = NormalizedAttribute.USER_LABEL.getLabel();

    /**
     * Read when addAttrs runs, so a new value only affects capabilities added afterwards.
     */
    Integer defaultStringLength = 32;


    /**
     * set the default string length to something other than 32
     *
     * @param len
     */
    public void setDefaultStringLength(Integer len) {
        defaultStringLength = len;
    }


    /**
     * indicate support for a retrieve request
     */
    public void supportsRetrieveRequest() {
        supportsRetrieve = true;
    }



    /**
     * initialize all normalized values to simple strings
     */
    public CrossConnectAttributeDescriptionCapabilityBuilder() {
        // One SimpleString instance backs every normalized field below, so any change to it shows
        // in all of them.
        SimpleString simpleString = new SimpleString();
        AttributeField attr = null;

        attr = new AttributeField(XCON_DIRECTION, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(XCON_DIRECTION,attr);

        attr = new AttributeField(XCON_TYPE, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(XCON_TYPE,attr);

        attr = new AttributeField(XCON_SOURCE, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(XCON_SOURCE,attr);

        attr = new AttributeField(NETWORK_LAYER, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(NETWORK_LAYER,attr);

        attr = new AttributeField(NETWORK_LAYER_RATE, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(NETWORK_LAYER_RATE,attr);


        attr = new AttributeField(USER_LABEL, simpleString);
        attr.setRead(true);
        normalizedAttributes.put(USER_LABEL,attr);

    }


    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineDirection(AttributeDescriptionCapability cap) {
        // Only this capability's map changes. Call it after addAttrs, because addAttrs replaces
        // the map with a fresh full copy and would bring the attribute back. Removing a key that
        // is already gone changes nothing.
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(XCON_DIRECTION);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineCrossConnectType(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(XCON_TYPE);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineCrossConnectSource(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(XCON_SOURCE);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineNetworkLayer(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(NETWORK_LAYER);
        cap.setNormalizedAttributeMap(map);
    }

    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineNetworkLayerRate(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(NETWORK_LAYER_RATE);
        cap.setNormalizedAttributeMap(map);
    }
    /**
     * this normalized attribute will not be bound to any attribute on the element
     *
     * @param cap
     */
    public void undefineUserLabel(AttributeDescriptionCapability cap) {
        HashMap<String,AttributeField> map = cap.getNormalizedAttributeMap();
        map.remove(USER_LABEL);
        cap.setNormalizedAttributeMap(map);
    }



    /**
     * add the attributes from an AttributeDescriptionCapability
     *
     * @param attributeCapability
     */
    public void addAttrs(AttributeDescriptionCapability attributeCapability){
        // Throws IllegalArgumentException with this message on null.
        Validate.notNull(attributeCapability,"attribute capability is null");

        ArrayList<AttributeField> attributes = attributeCapability.getAttributes();
        for(AttributeField attr : attributes) {
            // The cast below relies on the type tag matching the SimpleString class.
            if(attr.getType().getType().equals(AttributeType.Type.SIMPLE_STRING)) {
                SimpleString simpleString = (SimpleString)attr.getType();
                if(simpleString.getLength() == null) {
                    // Fills in missing lengths only, in place on the caller's fields. With the
                    // default, null becomes 32 and an explicit 64 stays 64.
                    simpleString.setLength(defaultStringLength);
                }
            }
        }

        // Overwrites any normalized map the capability already had, so the full set comes back on
        // every add.
        attributeCapability.setNormalizedAttributeMap(new HashMap<String,AttributeField>(normalizedAttributes));
        // There is no duplicate check, so adding the same capability twice lists it twice.
        attrs.add(attributeCapability);
    }


    /**
     * add the attributes from an AttributeDescriptionCapabilityBuilder
     *
     * @param builder
     */
    public void addAttrs(AttributeDescriptionCapabilityBuilder builder) {
        Validate.notNull(builder,"attribute capability builder is null");
        // A null result from the builder fails the check in the other overload.
        addAttrs(builder.getAttributeDescriptionCapability());
    }


    @Override
    public CrossConnectAttributeDescriptionCapability getAdapterCapability() {
        // The flags are read at this call, so support methods called later do not change a
        // capability already returned.
        CrossConnectAttributeDescriptionCapability cap = new CrossConnectAttributeDescriptionCapability(attrs);
        if(supportsRetrieve) {
            cap.setRetrieveRequestName("RetrieveXConRawAttrs_REQ");
        }
        if(supportsEdit) {
            cap.setEditRequestName("EditXConRawAttrs_REQ");
        }

        if(supportsCreate) {
            cap.setCreateRequestName("CreateXConRawAttrs_REQ");
        }
        if(supportsDelete) {
            cap.setDeleteRequestName("DeleteXConRawAttrs_REQ");
        }
        return cap;
    }
}
