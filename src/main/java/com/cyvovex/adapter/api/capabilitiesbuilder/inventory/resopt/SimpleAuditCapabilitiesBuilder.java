package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.resopt;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedAttributeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedAttributesCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedDoubleAttributeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedIntegerAttributeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedStringAttributeCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription.CircuitPackAttributeDescriptionCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription.InterfaceAttributeDescriptionCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription.ManagedElementAttributeDescriptionCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription.OtherInventoryAttributeDescriptionCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription.PluggableModuleAttributeDescriptionCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription.PortAttributeDescriptionCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription.ShelfAttributeDescriptionCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription.SlotAttributeDescriptionCapabilityBuilder;
import com.cyvovex.shared.type.inventory.neConfig.AttributeField;
import com.cyvovex.shared.type.inventory.neConfig.AttributeType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Builder for {@link SupportedAttributesCapability}, that constructs 
 * SupportedAttributeCapabilities from attribute names or from lists of
 * attribute descriptions.
 */
public class SimpleAuditCapabilitiesBuilder implements AdapterCapabilitiesBuilder<SupportedAttributesCapability> {
    /**
     * There is one list per resource kind. Shelf and slot attributes both go into ehAttrs, so
     * there they are told apart only by their configResourceSubtype.
     */
    private List<SupportedAttributeCapability> meAttrs = new ArrayList<>();
    private List<SupportedAttributeCapability> ehAttrs = new ArrayList<>();
    private List<SupportedAttributeCapability> cpAttrs = new ArrayList<>();
    private List<SupportedAttributeCapability> portAttrs = new ArrayList<>();
    private List<SupportedAttributeCapability> tmAttrs = new ArrayList<>();
    private List<SupportedAttributeCapability> ttpAttrs = new ArrayList<>();
    private List<SupportedAttributeCapability> otherAttrs = new ArrayList<>();  
    
    /**
     * These defaults apply to every attribute this builder creates: strings are limited to 32
     * characters, and nothing is service affecting.
     */
    protected static final int DEFAULT_MAX_STRING = 32;
    protected static final boolean DEFAULT_SERVICE_AFFECTING = false;
       
    /**
     * Adds a supported attribute names for the ME resource to the capabilities builder.
     * <p>All attributes are created with defaults values in place, ie. serviceAffecting = false, maxString = 32
     *
     * @param supportedAttributeNames the attribute names to add
     */
    public void addSupportedMEAttrs(List<String> supportedAttributeNames) {
        // Name-only attributes carry no subtype, unlike those built from attribute descriptions.
        addSupportedAttrs(meAttrs, null, supportedAttributeNames);
    }
    
    /**
     * Adds a supported attribute names for the Equipment Holder (Shelf, Slot) resource to the capabilities builder. 
     * <p>All attributes are created with defaults values in place, ie. serviceAffecting = false, maxString = 32
     *  
     * @param supportedAttributeNames the attribute names to add
     */
    public void addSupportedEquipmentHolderAttrs(List<String> supportedAttributeNames) {
        addSupportedAttrs(ehAttrs, null, supportedAttributeNames);
    }

    /**
     * Adds a supported attribute names for the Circuit Pack resource to the capabilities builder.
     * <p>All attributes are created with defaults values in place, ie. serviceAffecting = false, maxString = 32 
     * 
     * @param supportedAttributeNames the attribute names to add
     */
    public void addSupportedCircuitPackAttrs(List<String> supportedAttributeNames) {
        addSupportedAttrs(cpAttrs, null, supportedAttributeNames);
    }

    /**
     * Adds supported attribute names for the Port resource to the capabilities builder.
     * <p>All attributes are created with defaults values in place, ie. serviceAffecting = false, maxString = 32 
     * 
     * @param supportedAttributeNames the attribute names to add
     */
    public void addSupportedPortAttrs(List<String> supportedAttributeNames) {
        addSupportedAttrs(portAttrs, null, supportedAttributeNames);
    }

    /**
     * Adds supported attribute names for the Pluggable (TransceiverModule) resource to the capabilities builder.
     * <p>All attributes are created with defaults values in place, ie. serviceAffecting = false, maxString = 32 
     * 
     * @param supportedAttributeNames the attribute names to add
     */
    public void addSupportedTransceiverModuleAttrs(List<String> supportedAttributeNames) {
        addSupportedAttrs(tmAttrs, null, supportedAttributeNames);
    }
    
    /**
     * Adds a supported attribute for the Interface (TTP) resource to the capabilities builder.
     * <p>All attributes are created with defaults values in place, ie. serviceAffecting = false, maxString = 32 
     * 
     * @param supportedAttributeNames the attribute names to add
     */
    public void addSupportedInterfaceAttrs(List<String> supportedAttributeNames) {
        addSupportedAttrs(ttpAttrs, null, supportedAttributeNames);
    }
    
    /**
     * Adds a supported attribute for the Other resource to the capabilities builder.
     * <p>All attributes are created with defaults values in place, ie. serviceAffecting = false, maxString = 32 
     * 
     * @param supportedAttributeNames the attribute names to add
     */
    
    public void addSupportedOtherResourceAttrs(List<String> supportedAttributeNames) {
        addSupportedAttrs(otherAttrs, null, supportedAttributeNames);
    }
    
	/**
	 * Adds a supported attribute names for the ME resource to the capabilities
	 * builder.
	 * 
	 * @param meAttrDescrBuilder
	 *            builder of the attribute descriptions to add
	 */
    public void addSupportedMEAttrs(ManagedElementAttributeDescriptionCapabilityBuilder meAttrDescrBuilder) {        
        // The ME builder yields a single description, so it is wrapped in a one-element list to
        // reuse the shared conversion.
        List<AttributeDescriptionCapability> attrDescrList = new ArrayList<>();
        attrDescrList.add(meAttrDescrBuilder.getAdapterCapability().getAttributeDescriptionCapability());
        addSupportedAttrs(meAttrs, attrDescrList);
    }
    
	/**
	 * Adds a supported attribute names for the Shelf resource to the
	 * capabilities builder.
	 * 
	 * @param shelfAttrDescrBuilder
	 *            builder of the attribute descriptions to add
	 */
    public void addSupportedShelfAttrs(ShelfAttributeDescriptionCapabilityBuilder shelfAttrDescrBuilder) {
        // Shelf attributes go into the equipment-holder list, next to slot attributes.
        addSupportedAttrs(ehAttrs, shelfAttrDescrBuilder.getAdapterCapability().getAttributeDescriptionCapabilityList());
    }
    
	/**
	 * Adds a supported attribute names for the Slot resource to the capabilities
	 * builder.
	 * 
	 * @param slotAttrDescrBuilder
	 *            builder of the attribute descriptions to add
	 */
    public void addSupportedSlotAttrs(SlotAttributeDescriptionCapabilityBuilder slotAttrDescrBuilder) {
        // Slot attributes share ehAttrs with shelf attributes.
        addSupportedAttrs(ehAttrs, slotAttrDescrBuilder.getAdapterCapability().getAttributeDescriptionCapabilityList());
    }

	/**
	 * Adds a supported attribute names for the Circuit Pack resource to the
	 * capabilities builder.
	 * 
	 * @param cpAttrDescrBuilder
	 *            builder of the attribute descriptions to add
	 */
    public void addSupportedCircuitPackAttrs(CircuitPackAttributeDescriptionCapabilityBuilder cpAttrDescrBuilder) {
        addSupportedAttrs(cpAttrs, cpAttrDescrBuilder.getAdapterCapability().getAttributeDescriptionCapabilityList());
    }

	/**
	 * Adds a supported attribute for the Port resource to the capabilities
	 * builder.
	 * 
	 * @param portAttrDescrBuilder
	 *            builder of the attribute descriptions to add
	 */
    public void addSupportedPortAttrs(PortAttributeDescriptionCapabilityBuilder portAttrDescrBuilder) {
        addSupportedAttrs(portAttrs, portAttrDescrBuilder.getAdapterCapability().getAttributeDescriptionCapabilityList());
    }

	/**
	 * Adds supported attributes for the Pluggable (TransceiverModule) resource
	 * to the capabilities builder.
	 * 
	 * @param ppmAttrDescrBuilder
	 *            builder of the pluggable module attribute descriptions to add
	 */
    public void addSupportedPluggableTransceiverModuleAttrs(PluggableModuleAttributeDescriptionCapabilityBuilder ppmAttrDescrBuilder) {
        addSupportedAttrs(tmAttrs, ppmAttrDescrBuilder.getAdapterCapability().getAttributeDescriptionCapabilityList());
    }
    
	/**
	 * Adds a supported attribute for the Interface (TTP) resource to the
	 * capabilities builder.
	 * 
	 * @param interfaceAttrDescrBuilder
	 *            builder of the attribute descriptions to add
	 */
    private void addSupportedInterfaceAttrs(InterfaceAttributeDescriptionCapabilityBuilder interfaceAttrDescrBuilder) {
        addSupportedAttrs(ttpAttrs, interfaceAttrDescrBuilder.getAdapterCapability().getAttributeDescriptionCapabilityList());
    }
    
	/**
	 * Adds a supported attribute for the Other resource to the capabilities
	 * builder.
	 * 
	 * @param otherAttrDescrBuilder
	 *            builder of the attribute descriptions to add
	 */
	public void addSupportedOtherResourceAttrs(OtherInventoryAttributeDescriptionCapabilityBuilder otherAttrDescrBuilder) {
        addSupportedAttrs(otherAttrs, otherAttrDescrBuilder.getAdapterCapability().getAttributeDescriptionCapabilityList());
    }
    
    /**
     * The parameter set is wrapped in a new ME description builder and then sent through the
     * description-based overload.
     */
    public void addSupportedMEAttrs(ParametersNoSubtypeCapabilityBuilder meAttributeNames) {        
        ManagedElementAttributeDescriptionCapabilityBuilder meAttrDescrBuilder = new ManagedElementAttributeDescriptionCapabilityBuilder();
        meAttrDescrBuilder.addAttrs(meAttributeNames);
        addSupportedMEAttrs(meAttrDescrBuilder);
    }
    
    /**
     * A new shelf description builder is filled from the parameters. Its subtype comes from the
     * ParametersWithSubtypeCapabilityBuilder.
     */
    public void addSupportedShelfAttrs(ParametersWithSubtypeCapabilityBuilder shelfAttributeNames) {
        ShelfAttributeDescriptionCapabilityBuilder shelfAttrDescrBuilder = new ShelfAttributeDescriptionCapabilityBuilder();
        shelfAttrDescrBuilder.addAttrs(shelfAttributeNames);
        addSupportedShelfAttrs(shelfAttrDescrBuilder);
    }

    /**
     * This works like the shelf variant, and the result also lands in ehAttrs.
     */
    public void addSupportedSlotAttrs(ParametersWithSubtypeCapabilityBuilder slotAttributeNames) {
        SlotAttributeDescriptionCapabilityBuilder slotAttrDescrBuilder = new SlotAttributeDescriptionCapabilityBuilder();
        slotAttrDescrBuilder.addAttrs(slotAttributeNames);
        addSupportedSlotAttrs(slotAttrDescrBuilder);
    }

    public void addSupportedCircuitPackAttrs(ParametersWithSubtypeCapabilityBuilder cpAttributeNames) {
        CircuitPackAttributeDescriptionCapabilityBuilder cpAttrDescrBuilder = new CircuitPackAttributeDescriptionCapabilityBuilder();
        cpAttrDescrBuilder.addAttrs(cpAttributeNames);
        addSupportedCircuitPackAttrs(cpAttrDescrBuilder);
    }

    public void addSupportedPortAttrs(ParametersWithSubtypeCapabilityBuilder portAttributeNames) {
        PortAttributeDescriptionCapabilityBuilder portAttrDescrBuilder = new PortAttributeDescriptionCapabilityBuilder();
        portAttrDescrBuilder.addAttrs(portAttributeNames);
        addSupportedPortAttrs(portAttrDescrBuilder);
    }

    public void addSupportedPluggableTransceiverModuleAttrs(ParametersWithSubtypeCapabilityBuilder pluggableModuleAttributeNames) {
        PluggableModuleAttributeDescriptionCapabilityBuilder pluggableModuleAttrDescrBuilder = new PluggableModuleAttributeDescriptionCapabilityBuilder();
        pluggableModuleAttrDescrBuilder.addAttrs(pluggableModuleAttributeNames);
        addSupportedPluggableTransceiverModuleAttrs(pluggableModuleAttrDescrBuilder);
    }

    public void addSupportedOtherResourceAttrs(ParametersWithSubtypeCapabilityBuilder otherAttributeNames) {
        OtherInventoryAttributeDescriptionCapabilityBuilder otherAttrDescrBuilder = new OtherInventoryAttributeDescriptionCapabilityBuilder();
        otherAttrDescrBuilder.addAttrs(otherAttributeNames);
        addSupportedOtherResourceAttrs(otherAttrDescrBuilder);
    }
    
    /**
     * Adds supported attributes for resource to the capabilities builder, one per attribute of each description.
     *  
     * @param attrs list the created attributes are added to
     * @param attrDescrList attribute descriptions to add
     */
    private void addSupportedAttrs(List<SupportedAttributeCapability> attrs, List<AttributeDescriptionCapability> attrDescrList) {
		// A null list throws IllegalArgumentException. An empty list, or a description with no
		// attributes, adds nothing.
		Validate.notNull(attrDescrList, "list of attribute description is null");
		for (AttributeDescriptionCapability attrDescr : attrDescrList) {
    		// The equipment type of each description becomes the subtype of every attribute
    		// created from it. For example, a shelf description with three attributes yields three
    		// entries with the same subtype.
    		String configResourceSubtype = attrDescr.getEquipmentType();
    		for (AttributeField attr : attrDescr.getAttributes()) {
    			String name = attr.getName();
    			// The attribute type decides the capability kind and its limits. All created
    			// attributes are marked not service affecting.
    			AttributeType.Type type = attr.getType().getType();
    			SupportedAttributeCapability supportedAttribute = null;
    			switch (type) {
    			case BIT_SET:
    			case SIMPLE_INTEGER:
    			case INTEGER_VALUES:
    			case INTEGER_RANGE:
    				// Integer-like types, including bit sets, all get the same fixed range of 0 to
    				// 100000000.
    				supportedAttribute = new SupportedIntegerAttributeCapability(name, 0, 100000000, DEFAULT_SERVICE_AFFECTING);
    				break;
    			case STRING_VALUES:
    			// Booleans and enumerated string values are reported as strings limited to
    			// DEFAULT_MAX_STRING (32) characters.
    			case SIMPLE_BOOLEAN:
    			case SIMPLE_STRING:
    				supportedAttribute = new SupportedStringAttributeCapability(name, DEFAULT_MAX_STRING, DEFAULT_SERVICE_AFFECTING);
    				break;
    			case FLOAT_RANGE:
    			case SIMPLE_FLOAT:
    				// Float types get the same 0 to 100000000 range as integers, but as double
    				// bounds.
    				supportedAttribute = new SupportedDoubleAttributeCapability(name, 0, 100000000, DEFAULT_SERVICE_AFFECTING);
    				break;
    			default:

    			}
    			supportedAttribute.setConfigResourceSubtype(configResourceSubtype);
    			attrs.add(supportedAttribute);
    		}
    	}
		  
    }
    
  
	/**
	 * Every name becomes a string attribute with the defaults, whatever its real type, and no
	 * subtype is set on it. A null list throws IllegalArgumentException.
	 */
	private void addSupportedAttrs(List<SupportedAttributeCapability> attrs, String configResourceSubtype, List<String> supportedAttributeNames) {
		Validate.notNull(supportedAttributeNames, "list of attribute names is null");
		for (String attributeName : supportedAttributeNames) {
            attrs.add(new SupportedStringAttributeCapability(attributeName, DEFAULT_MAX_STRING, DEFAULT_SERVICE_AFFECTING));
        }		 
	}	
    
    @Override
    public SupportedAttributesCapability getAdapterCapability () {
        // All seven lists are set even when empty, unlike MtceNeCapabilityBuilder, which skips
        // empty ones. Each call builds a new capability object.
        SupportedAttributesCapability supportedAttrsCap = new SupportedAttributesCapability();
        supportedAttrsCap.setMEAttributes(meAttrs);
        supportedAttrsCap.setEHAttributes(ehAttrs);
        supportedAttrsCap.setCPAttributes(cpAttrs);
        supportedAttrsCap.setPortAttributes(portAttrs);
        supportedAttrsCap.setTMAttributes(tmAttrs);
        supportedAttrsCap.setTTPAttributes(ttpAttrs);
        supportedAttrsCap.setOtherAttributes(otherAttrs);
        
        return supportedAttrsCap;
    }
}
