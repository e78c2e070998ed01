/*
 * Describes which attributes managed element resources support, under the ME resource type. It
 * also keeps, for each resource type, a map from normalised to native identifiers. The getters
 * read only the first nested entry, so one nested capability is the expected shape. Each new id
 * map is added to a field, and that field's map is then stored again under
 * NORMALISED_TO_NATIVE_ID_MAP. The getter reads it back from that stored entry, not from the
 * field.
 */
package com.cyvovex.adapter.api.capabilities.inventory.attributeDescription;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedAttributeCapability;
import com.cyvovex.shared.type.inventory.NetworkResourceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

public class ManagedElementAttributeDescriptionCapability extends BaseAttributeDescriptionCapability {
    private static final long serialVersionUID = 1L;
    public static final String CAPABILITY_NAME = "ManagedElementAttributeDescriptionCapability";
    protected static final String NORMALISED_TO_NATIVE_ID_MAP = "NORMALISED_TO_NATIVE_ID_MAP";
    /**
     * Keyed by resource type. A second addNormalisedToNativeIdMap call for the same type replaces
     * the earlier map, since HashMap.put overwrites.
     */
    private Map<NetworkResourceType, Map<String, String>> normalisedToNativeIdMap;

    public ManagedElementAttributeDescriptionCapability() {
        super(NetworkResourceType.ME.toString());
        this.normalisedToNativeIdMap = new HashMap<>();
    }

    /**
     * Wraps the single given capability in a one-element list under CAPABILITIES, the key
     * validateData reads.
     */
    public ManagedElementAttributeDescriptionCapability(AttributeDescriptionCapability capabilities) {
        super(NetworkResourceType.ME.toString());
        ArrayList<AttributeDescriptionCapability> capList = new ArrayList<>();
        capList.add(capabilities);
        this.putNestedAdapterDataList("CAPABILITIES", capList);
        this.normalisedToNativeIdMap = new HashMap<>();
    }

    public SupportedAttributeCapability getSupportedAttributes() {
        List<SupportedAttributeCapability> l = super.getSupportedAttributesList();
        // Returns only the first entry. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        return l.get(0);
    }

    public AttributeDescriptionCapability getAttributeDescriptionCapability() {
        List<AttributeDescriptionCapability> l = this.getAttributeDescriptionCapabilityList();
        // As with getSupportedAttributes, any entries after the first are ignored here.
        return l.get(0);
    }

    @Override
    public String getCapabilityName() {
        return CAPABILITY_NAME;
    }

    @Override
    public void validateData() throws InvalidDataException {
        // Validate throws IllegalArgumentException when neither the edit nor the retrieve request
        // name is set.
        Validate.isTrue((this.getEditRequestName() != null || this.getRetrieveRequestName() != null), "No request supported");

        final List<AttributeDescriptionCapability> caps = this.getNestedAdapterDataList("CAPABILITIES");

        // Unlike the other inventory capabilities, this loop does not check for duplicate resource
        // types; each child is only validated.
        for (final AttributeDescriptionCapability cap : caps) {
            cap.validateData();
        }
    }

    public void addNormalisedToNativeIdMap(NetworkResourceType resourceType, Map<String, String> idMap) {
        // Null arguments are rejected with IllegalArgumentException before the map is touched.
        Validate.notNull(resourceType, "resourceType is null");
        Validate.notNull(idMap, "idMap is null");

        this.normalisedToNativeIdMap.put(resourceType, idMap);
        // Stored again after every addition, so the entry under the key follows the latest
        // contents of the field's map.
        this.put(NORMALISED_TO_NATIVE_ID_MAP, this.normalisedToNativeIdMap);
    }

    public Map<NetworkResourceType, Map<String, String>> getNormalisedToNativeIdMaps() {
        // Unchecked cast of whatever is stored under NORMALISED_TO_NATIVE_ID_MAP; the field is not
        // read here.
        return (Map<NetworkResourceType, Map<String, String>>) this.get(NORMALISED_TO_NATIVE_ID_MAP);
    }
}
