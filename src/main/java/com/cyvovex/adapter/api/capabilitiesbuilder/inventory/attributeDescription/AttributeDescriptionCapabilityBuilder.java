/*
 * Collects named attribute fields, each typed as a simple integer, string or float, and wraps them
 * with a name into an AttributeDescriptionCapability. addReadAttribute adds read-only fields, and
 * addWriteAttribute adds fields marked both writable and readable. Both append to one list in call
 * order, and getAttributeDescriptionCapability hands that list to a new capability.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.shared.type.inventory.neConfig.AttributeField;
import com.cyvovex.shared.type.inventory.neConfig.AttributeType;
import com.cyvovex.shared.type.inventory.neConfig.SimpleFloat;
import com.cyvovex.shared.type.inventory.neConfig.SimpleInteger;
import com.cyvovex.shared.type.inventory.neConfig.SimpleString;

import java.util.ArrayList;

import org.apache.commons.lang.Validate;

public class AttributeDescriptionCapabilityBuilder {

    /**
     * Entries are appended in call order; names are not checked for duplicates, so adding the same
     * name twice yields two entries.
     */
    protected ArrayList<AttributeField> attrs = new ArrayList<AttributeField>();
    protected String name;

    public AttributeDescriptionCapabilityBuilder(String name) {
        // Validate.notNull throws IllegalArgumentException on null, so every builder carries a
        // name.
        Validate.notNull(name, "Name is null");
        this.name = name;
    }

    public void addReadAttribute(String name, AttributeType.Type type) {
        AttributeType o = null;
        switch (type) {
            case SIMPLE_INTEGER:
                o = new SimpleInteger();
                break;
            case SIMPLE_STRING:
                o = new SimpleString();
                break;
            case SIMPLE_FLOAT:
                o = new SimpleFloat();
                break;
            default:
                // Validate.isTrue(false, ...) always throws IllegalArgumentException, so an
                // unsupported type stops here and no field with a null type is added.
                Validate.isTrue(false, "Attribute " + name + ": " + type + " not supported in this builder");
                break;
        }
        AttributeField attr = new AttributeField(name, name, o);
        attr.setRead(true);
        attrs.add(attr);
    }

    public void addWriteAttribute(String name, AttributeType.Type type) {
        AttributeType o = null;
        switch (type) {
            case SIMPLE_INTEGER:
                o = new SimpleInteger();
                break;
            case SIMPLE_STRING:
                o = new SimpleString();
                break;
            case SIMPLE_FLOAT:
                o = new SimpleFloat();
                break;
            default:
                Validate.isTrue(false, "Attribute " + name + ": " + type + " not supported in this builder");
                break;
        }
        AttributeField attr = new AttributeField(name, name, o);
        attr.setWrite(true);
        // A writable attribute is always readable too.
        attr.setRead(true);
        attrs.add(attr);
    }

    public AttributeDescriptionCapability getAttributeDescriptionCapability() {
        return new AttributeDescriptionCapability(name, attrs);
    }
}
