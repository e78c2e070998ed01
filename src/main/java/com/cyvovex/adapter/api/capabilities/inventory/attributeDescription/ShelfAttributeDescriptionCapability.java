/*
 * Describes which attributes shelf resources support. It groups nested attribute description
 * capabilities under the SHELF resource type. The constructors fix the type and can seed the
 * nested list. validateData requires at least one request name, then walks the nested list,
 * rejecting repeated sub-types and delegating to each child's validation in list order.
 */
package com.cyvovex.adapter.api.capabilities.inventory.attributeDescription;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedAttributeCapability;
import com.cyvovex.shared.type.inventory.NetworkResourceType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.Validate;

public class ShelfAttributeDescriptionCapability extends BaseAttributeDescriptionCapability {
    private static final long serialVersionUID = 1L;
    public static final String CAPABILITY_NAME = "ShelfAttributeDescriptionCapability";

    public ShelfAttributeDescriptionCapability() {
        super(NetworkResourceType.SHELF.toString());
    }

    /**
     * Hands the given nested capabilities to the base class, with SHELF as this capability's
     * resource type.
     */
    public ShelfAttributeDescriptionCapability(ArrayList<AttributeDescriptionCapability> capabilities) {
        super(NetworkResourceType.SHELF.toString(), capabilities);
    }

    public List<SupportedAttributeCapability> getSupportedAttributes() {
        return super.getSupportedAttributesList();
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

        // Sub-types seen so far. For nested types A, B, A, the third entry fails after A and B
        // have already been validated.
        final HashSet<String> typeSet = new HashSet<>();
        for (final AttributeDescriptionCapability cap : caps) {
            Validate.isTrue(!typeSet.contains(cap.getResourceType()), "Duplicate shelf sub-type " + cap.getResourceType());
            typeSet.add(cap.getResourceType());

            // Reached only when this child's sub-type has not been seen before.
            cap.validateData();
        }
    }
}
