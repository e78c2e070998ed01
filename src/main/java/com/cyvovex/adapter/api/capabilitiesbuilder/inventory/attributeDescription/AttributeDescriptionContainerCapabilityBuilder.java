/*
 * Gathers the capabilities produced by per-resource attribute description builders into one
 * AttributeDescriptionContainerCapability. Each add method takes the builder for one kind of
 * inventory resource and calls that builder's getAdapterCapability at that moment. It then passes
 * the result to the container's addResourceCapability. The container is created once and is
 * returned by getAdapterCapability.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionContainerCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;

public class AttributeDescriptionContainerCapabilityBuilder implements AdapterCapabilitiesBuilder<AttributeDescriptionContainerCapability> {
    /**
     * Created once per builder and shared by every add method and by getAdapterCapability.
     */
    AttributeDescriptionContainerCapability container = new AttributeDescriptionContainerCapability();

    public void addManagementElementCapability(ManagedElementAttributeDescriptionCapabilityBuilder builder){
        container.addResourceCapability(builder.getAdapterCapability());
    }

    public void addShelfCapability(ShelfAttributeDescriptionCapabilityBuilder builder){
        container.addResourceCapability(builder.getAdapterCapability());
    }

    public void addRemoteShelfCapability(RemoteShelfAttributeDescriptionCapabilityBuilder builder){
        container.addResourceCapability(builder.getAdapterCapability());
    }

    public void addSlotCapability(SlotAttributeDescriptionCapabilityBuilder builder){
        container.addResourceCapability(builder.getAdapterCapability());
    }

    /**
     * The circuit pack and cross connect builders build a new capability on each
     * getAdapterCapability call, so request support enabled on such a builder after it is added
     * here is not reflected in the container.
     */
    public void addCircuitPackCapability(CircuitPackAttributeDescriptionCapabilityBuilder builder){
        container.addResourceCapability(builder.getAdapterCapability());
    }

    public void addPortCapability(PortAttributeDescriptionCapabilityBuilder builder){
        container.addResourceCapability(builder.getAdapterCapability());
    }

    public void addPluggableModuleCapability(PluggableModuleAttributeDescriptionCapabilityBuilder builder){
        container.addResourceCapability(builder.getAdapterCapability());
    }

    public void addInterfaceCapability(InterfaceAttributeDescriptionCapabilityBuilder builder){
        container.addResourceCapability(builder.getAdapterCapability());
    }

    public void addCrossConnectCapability(CrossConnectAttributeDescriptionCapabilityBuilder builder){
        container.addResourceCapability(builder.getAdapterCapability());
    }

    public void addOtherCapability(OtherInventoryAttributeDescriptionCapabilityBuilder builder){
        container.addResourceCapability(builder.getAdapterCapability());
    }

    public void addSubslotCapability(SubSlotAttributeDescriptionCapabilityBuilder builder){
        container.addResourceCapability(builder.getAdapterCapability());
    }

    public void addResourceCapability(ResourceAttributeDescriptionCapabilityBuilder builder){
        container.addResourceCapability(builder.getAdapterCapability());
    }

    @Override
    public AttributeDescriptionContainerCapability getAdapterCapability() {
        // Returns the same container each time, so resources added after this call still appear in
        // the returned object.
        return container;
    }

}
