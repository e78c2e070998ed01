/*
 * Abstract base that stores, under CAPABILITIES, a nested list of AttributeDescriptionCapability
 * objects, one per resource sub-type. It also holds a resource type string and optional retrieve,
 * edit, create and delete request names. Subclasses fix the resource type in their constructors
 * and add their own validation. Lookups by sub-type scan the nested list, and
 * getSupportedAttributesList turns every described attribute into a supported-attribute capability
 * with fixed default bounds, tagged with its sub-type.
 */
package com.cyvovex.adapter.api.capabilities.inventory.attributeDescription;

import com.cyvovex.adapter.api.capabilities.AdapterCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedAttributeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedDoubleAttributeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedIntegerAttributeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedStringAttributeCapability;
import com.cyvovex.shared.type.inventory.neConfig.AttributeField;
import com.cyvovex.shared.type.inventory.neConfig.AttributeType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * This class is used to store the attribute descriptions of the resourceSubtypes along with the edit/create/delete
 * request names
 * 
 * 
 */
public abstract class BaseAttributeDescriptionCapability extends AdapterCapability {

    private static final long serialVersionUID = 1L;

    // defaults used for supported attributes that are not fully described by adapters
    protected static final int DEFAULT_MAX_STRING = 32;
    /**
     * Together with DEFAULT_MAX_STRING (32), this is passed to every string-like supported
     * attribute built in getSupportedAttributesList, including boolean ones.
     */
    protected static final boolean DEFAULT_SERVICE_AFFECTING= false;
    
    protected static final String CAPABILITIES = "CAPABILITIES";

    protected static final String RETRIEVE_REQ_NAME = "RETRIEVE_REQ_NAME";

    protected static final String EDIT_REQ_NAME = "EDIT_REQ_NAME";

    protected static final String CREATE_REQ_NAME = "CREATE_REQ_NAME";

    protected static final String DELETE_REQ_NAME = "DELETE_REQ_NAME";

    // This is for being able to check which capability (SlotAttributeDescription)
    protected static final String RESOURCE_TYPE = "RESOURCE_TYPE";

    /**
     * Sets neither the resource type nor the nested sub-type list.
     */
    public BaseAttributeDescriptionCapability() {
    }

    // Resource name can be SLOT, SHELF, CP etc.
    public BaseAttributeDescriptionCapability(String resourceType) {
        Validate.notNull(resourceType, "Resource type is null");
        // Only the resource type is stored; this constructor does not create the nested list under
        // CAPABILITIES.
        put(RESOURCE_TYPE, resourceType);
    }

    public BaseAttributeDescriptionCapability(String resourceType, ArrayList<AttributeDescriptionCapability> capabilities) {
        Validate.notNull(capabilities, "Capability list is null");
        Validate.notNull(resourceType, "Resource type is null");

        // The list is stored through the nested-data helper rather than put, matching the
        // getNestedAdapterDataList reads in every sub-type method below.
        putNestedAdapterDataList(CAPABILITIES, capabilities);
        put(RESOURCE_TYPE, resourceType);
    }

    public String getResourceType() {
        return (String) get(RESOURCE_TYPE);
    }

    /**
     * This will be list of static attribute descriptions for all subtypes
     * 
     * @return list of attribute description capabilities
     */
    public List<AttributeDescriptionCapability> getAttributeDescriptionCapabilityList() {
        return getNestedAdapterDataList(CAPABILITIES);
    }

    /**
     * Fetch set of resource sub-types that have attribute descriptions.
     * 
     * @return set of resource sub-types
     */
    public Set<String> getResourceSubTypeSet() {
        List<AttributeDescriptionCapability> capList = getNestedAdapterDataList(CAPABILITIES);
        Set<String> subTypeSet = new HashSet<String>();

        for (AttributeDescriptionCapability cap : capList) {
            // Collecting into a set makes two descriptions for the same sub-type count once; the
            // subclasses' validateData rejects such duplicates.
            subTypeSet.add(cap.getResourceType());
        }

        return subTypeSet;
    }

    public List<SupportedAttributeCapability> getSupportedAttributesList() {
        List<AttributeDescriptionCapability> attrDesc = getNestedAdapterDataList(CAPABILITIES);
        List<SupportedAttributeCapability> attrs = new ArrayList<SupportedAttributeCapability>();

        for (AttributeDescriptionCapability attrDescr : attrDesc) {
            String configResourceSubtype = attrDescr.getResourceType();

            for (AttributeField attr : attrDescr.getAttributes())
            {
                String name = attr.getName();
                AttributeType.Type type = attr.getType().getType();
                SupportedAttributeCapability cap = null;

                // Integer-like types get range 0 to 100000000. String-like types, including
                // SIMPLE_BOOLEAN, get max length 32 and DEFAULT_SERVICE_AFFECTING. Float types get
                // 0.0 to 1E08, the same 100,000,000 bound. For example, sub-type "A" with one
                // SIMPLE_INTEGER and one SIMPLE_BOOLEAN attribute yields an integer and a string
                // capability.
                switch(type)
                {
                case BIT_SET:
                case SIMPLE_INTEGER:
                case INTEGER_VALUES:
                case INTEGER_RANGE:
                    cap = new SupportedIntegerAttributeCapability(name, 0, 100000000, false);
                    break;
                case SIMPLE_STRING:
                case STRING_VALUES:
                case SIMPLE_BOOLEAN:
                    cap = new SupportedStringAttributeCapability(name, DEFAULT_MAX_STRING, DEFAULT_SERVICE_AFFECTING);
                    break;
                case SIMPLE_FLOAT:
                case FLOAT_RANGE:
                    cap = new SupportedDoubleAttributeCapability(name, 0.0, 1E08, false);
                    break;
                default:
                    break;
                }
                // attribute types without a supported-attribute mapping are skipped
                if (cap == null) {
                    continue;
                }
                // The result is one flat list across all sub-types, so each entry records the
                // sub-type of the description it came from.
                cap.setConfigResourceSubtype(configResourceSubtype);
                attrs.add(cap);
            }
        }

        return attrs;
    }

    public AttributeDescriptionCapability getAttributeDescriptionCapability(String resourceSubType) {
        // Returns the first description in list order whose resource type equals the sub-type, or
        // null if none matches; a null argument throws an IllegalArgumentException before the
        // scan.
        Validate.notNull(resourceSubType, "resource sub-type is null");
        for (AttributeDescriptionCapability attr : getAttributeDescriptionCapabilityList()) {
            if (resourceSubType.equals(attr.getResourceType())) {
                return attr;
            }
        }
        return null;
    }

    public String getRetrieveRequestName() {
        return (String) get(RETRIEVE_REQ_NAME);
    }

    public void setRetrieveRequestName(String reqName) {
        // Names are stored as given, including null; the subclasses' validateData requires a
        // non-null edit or retrieve name.
        put(RETRIEVE_REQ_NAME, reqName);
    }

    public String getEditRequestName() {
        return (String) get(EDIT_REQ_NAME);
    }

    public void setEditRequestName(String reqName) {
        put(EDIT_REQ_NAME,reqName);
    }

    public String getCreateRequestName() {
        return (String) get(CREATE_REQ_NAME);
    }

    public void setCreateRequestName(String reqName) {
        put(CREATE_REQ_NAME,reqName);
    }

    public String getDeleteRequestName() {
        return (String) get(DELETE_REQ_NAME);
    }
    public void setDeleteRequestName(String reqName) {
        put(DELETE_REQ_NAME,reqName);
    }
}
