/*
 * Collects one per-resource-type attribute description capability in a map stored under
 * CAPABILITIES, keyed by the string form of each capability's resource type. The constructor
 * installs the empty map that addResourceCapability writes into, and every lookup reads that same
 * stored map. Typed getters cast the entry for a fixed NetworkResourceType key to the matching
 * subclass. The getCapability overloads never return null: when nothing is registered, they return
 * fresh empty descriptions that are not stored.
 */
package com.cyvovex.adapter.api.capabilities.inventory.attributeDescription;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;
import com.cyvovex.shared.type.inventory.NetworkResourceType;
import com.cyvovex.shared.type.inventory.neConfig.AttributeField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the attribute description capabilities of all resource types, keyed by resource type.
 * 
 */
public class AttributeDescriptionContainerCapability extends AdapterCapability {

    private static final long serialVersionUID = 1L;

    public static final String CAPABILITY_NAME = "AttributeDescriptionContainerCapability";

    public static final String CAPABILITIES = "CAPABILITIES";

    /**
     * Default Constructor
     */
    public AttributeDescriptionContainerCapability() {
        // The map is created here so that addResourceCapability can write into it without checking
        // that it exists.
        put(CAPABILITIES, new HashMap<String, BaseAttributeDescriptionCapability>());
    }

    public void addResourceCapability(BaseAttributeDescriptionCapability cap) {
        HashMap<String, BaseAttributeDescriptionCapability> baseCap = (HashMap<String, BaseAttributeDescriptionCapability>) get(CAPABILITIES);
        // The key comes from the capability itself, so a second capability reporting the same
        // resource type replaces the earlier one.
        baseCap.put(cap.getResourceType().toString(), cap);
    }

    public BaseAttributeDescriptionCapability getResourceCapability(String resourceType) {
        HashMap<String, BaseAttributeDescriptionCapability> baseCap = (HashMap<String, BaseAttributeDescriptionCapability>) get(CAPABILITIES);
        // Returns null both when the map is missing and when no capability was registered for the
        // given resource type.
        if (baseCap != null) {
            // note that this may return null
            return baseCap.get(resourceType);
        }
        return null;
    }

    public Set<String> getResourceTypeSet() {
        HashMap<String, BaseAttributeDescriptionCapability> cap = (HashMap<String, BaseAttributeDescriptionCapability>) get(CAPABILITIES);
        if (cap != null) {
            return cap.keySet();
        }
        // When the map is absent a new empty set is returned, so callers can iterate without a
        // null check.
        return new HashSet<String>();
    }

    public ManagedElementAttributeDescriptionCapability getManagementElementCapability() {
        // Each typed getter looks up its resource type's string form and casts the result. It
        // returns null when nothing is registered, and throws a ClassCastException if a different
        // subclass was registered under that key.
        return (ManagedElementAttributeDescriptionCapability) getResourceCapability((NetworkResourceType.ME).toString());
    }

    public ShelfAttributeDescriptionCapability getShelfCapability() {
        return (ShelfAttributeDescriptionCapability) getResourceCapability(NetworkResourceType.SHELF.toString());
    }

    public RemoteShelfAttributeDescriptionCapability getRemoteShelfCapability() {
        return (RemoteShelfAttributeDescriptionCapability) getResourceCapability(NetworkResourceType.REMOTE_SHELF.toString());
    }

    public SubShelfAttributeDescriptionCapability getSubShelfCapability() {
        return (SubShelfAttributeDescriptionCapability) getResourceCapability(NetworkResourceType.SUB_SHELF.toString());
    }

    public SlotAttributeDescriptionCapability getSlotCapability() {
        return (SlotAttributeDescriptionCapability) getResourceCapability(NetworkResourceType.SLOT.toString());
    }

    public SubSlotAttributeDescriptionCapability getSubSlotCapability() {
        return (SubSlotAttributeDescriptionCapability) getResourceCapability(NetworkResourceType.SUB_SLOT.toString());
    }

    public CircuitPackAttributeDescriptionCapability getCircuitPackCapability() {
        return (CircuitPackAttributeDescriptionCapability) getResourceCapability(NetworkResourceType.CIRCUIT_PACK.toString());
    }

    public PortAttributeDescriptionCapability getPortCapability() {
        return (PortAttributeDescriptionCapability) getResourceCapability(NetworkResourceType.PORT.toString());
    }

    public PluggableModuleAttributeDescriptionCapability getPluggableModuleCapability() {
        return (PluggableModuleAttributeDescriptionCapability) getResourceCapability(NetworkResourceType.PLUGGABLE_MODULE.toString());
    }

    public InterfaceAttributeDescriptionCapability getInterfaceCapability() {
        // The interface capability is looked up under the FACILITY resource type.
        return (InterfaceAttributeDescriptionCapability) getResourceCapability(NetworkResourceType.FACILITY.toString());
    }

    public OtherInventoryAttributeDescriptionCapability getOtherCapability() {
        return (OtherInventoryAttributeDescriptionCapability) getResourceCapability(NetworkResourceType.OTHER.toString());
    }

    public HashMap<String, BaseAttributeDescriptionCapability> getCapability() {
        return (HashMap<String, BaseAttributeDescriptionCapability>) get(CAPABILITIES);
    }
    
    public BaseAttributeDescriptionCapability getCapability(String resourceType){
    	BaseAttributeDescriptionCapability cap= getResourceCapability(resourceType);
		if (cap != null) {
			return cap;
		} else {
			// The fallback is not added to the map, so repeated calls for an unregistered type
			// each create a separate empty object.
			return new ResourceAttributeDescriptionCapability(resourceType);
		}
    }
    public AttributeDescriptionCapability getCapability(String resourceType, String resourceSubType) {
        BaseAttributeDescriptionCapability cap = getResourceCapability(resourceType);
        if (cap != null) {
            // The resource type selects the per-type capability, whose list is then searched for
            // the sub-type. A null sub-type throws an IllegalArgumentException here and also in
            // the fallback constructor below.
            AttributeDescriptionCapability subCap = cap.getAttributeDescriptionCapability(resourceSubType);
            if (subCap != null) {
                return subCap;
            }
        }
        // The fallback is an empty, unstored description whose resource type is the sub-type, and
        // its constructor runs the reverse-dependency pass over an empty list.
        return new AttributeDescriptionCapability(resourceSubType, new ArrayList<AttributeField>());
    }

    /**
     * {@inheritDoc} No validation is performed
     */
    @Override
    public void validateData() throws InvalidDataException {
    }

    /**
     * {@inheritDoc} Obtains the name of the AttributeDescriptionContainerCapability capability
     */
    @Override
    public String getCapabilityName() {
        return CAPABILITY_NAME;
    }
}
