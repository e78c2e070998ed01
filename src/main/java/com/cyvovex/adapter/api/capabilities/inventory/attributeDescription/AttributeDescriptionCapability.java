package com.cyvovex.adapter.api.capabilities.inventory.attributeDescription;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;
import com.cyvovex.shared.type.inventory.NetworkResourceType;
import com.cyvovex.shared.type.inventory.neConfig.AttributeDependency;
import com.cyvovex.shared.type.inventory.neConfig.AttributeField;
import com.cyvovex.shared.type.inventory.neConfig.AttributeGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * This class is used to store the attribute information of a resource along with its support for dependencies, groups and
 * can be visualized at UI
 * 
 * 
 */
public class AttributeDescriptionCapability extends AdapterCapability {

    private static final long serialVersionUID = 1L;

    public static final String CAPABILITY_NAME = "AttributeDescriptionCapability";

    // used to store Resource Type Resource Type can be string of [ShelfType/CarTyp, CcpType, PtpType etc]
    protected static final String RESOURCE_TYPE = "RESOURCE_TYPE";

    // used to store Attributes. This will be a map <AttributeName, An object of AttributeField class>
    protected static final String ATTRIBUTES = "ATTRIBUTES";
    
    // used to store normalized Attributes. This will be a map <AttributeName, An object of AttributeField class>
    protected static final String NORMALIZED_ATTRIBUTES = "NORMALIZED_ATTRIBUTES";

    // will be a map <AttributeName, An ArrayList of all attributes on which it is dependent
    // on> and AttributeDependency Object
    protected static final String REVERSE_DEPENDENCY = "REVERSE_DEPENDENCY";

    // will be list of attributeGroup attributeGroup and list of attributes
    protected static final String GROUPS = "GROUPS";

    // will be list of allowed resource types resource pair
    protected static final String HIERARCHY_RESTRICTION = "HIERARCHY_RESTRICTION";

    /**
     * This is kept as a field so that each addCreatableChildResource call extends the same map,
     * which is then stored again under HIERARCHY_RESTRICTION.
     */
    private Map<NetworkResourceType, List<String>> hierarchyRestrictionMap;

    /**
     * Same as {@link #getResourceType()}. Constructors in adapters use [equipmentType/ResourceType], so this method
     * name is retained.
     */
    public String getEquipmentType() {
        return (String) get(RESOURCE_TYPE);
    }

    public String getResourceType() {
        return (String) get(RESOURCE_TYPE);
    }

    // returns the list of attribute fields
    public ArrayList<AttributeField> getAttributes() {
        // Order follows HashMap iteration, not the order the attributes were supplied in. The list
        // is empty when no attributes are stored.
        ArrayList<AttributeField> respList = new ArrayList<AttributeField>();

        HashMap<String, AttributeField> attrMap = getAttributeMap();
        if (attrMap != null) {
            for (String name : attrMap.keySet()) {
                respList.add(attrMap.get(name));
            }
        }
        return respList;
    }

    public HashMap<String, AttributeField> getAttributeMap() {
        return (HashMap<String, AttributeField>) get(ATTRIBUTES);
    }

    // returns the list of normalized attribute fields
    public ArrayList<AttributeField> getNormalizedAttributes() {
        ArrayList<AttributeField> respList = new ArrayList<AttributeField>();

        HashMap<String, AttributeField> attrMap = getNormalizedAttributeMap();
        if (attrMap != null) {
            for (String name : attrMap.keySet()) {
                respList.add(attrMap.get(name));
            }
        }
        return respList;
    }

    public HashMap<String, AttributeField> getNormalizedAttributeMap() {
        return (HashMap<String, AttributeField>) get(NORMALIZED_ATTRIBUTES);
    }

    public void setNormalizedAttributeMap(HashMap<String, AttributeField> map) {
        put(NORMALIZED_ATTRIBUTES, map);
    }

    // return list of groups
    public ArrayList<AttributeGroup> getGroups() {
        return (ArrayList<AttributeGroup>) get(GROUPS);
    }

    /**
     * No resource type or attributes are stored here, so getAttributes() returns an empty list and
     * no reverse dependencies are built.
     */
    public AttributeDescriptionCapability() {
        hierarchyRestrictionMap = new HashMap<NetworkResourceType, List<String>>();
    }

    /**
     * This will be used by adapter engineers to provide data of input.
     * 
     * Note that this will also populate a map for DependencyField internally, so use this constructor instead of the
     * empty constructor which does not do this mapping.
     * 
     * @param equipmentType
     * @param attributes
     */

    public AttributeDescriptionCapability(String equipmentType, ArrayList<AttributeField> attributes) {
        Validate.notNull(equipmentType, "Equipment type is null");
        Validate.notNull(attributes, "Attribute list is null");

        // Each field is copied and keyed by name. A later field with the same name replaces an
        // earlier one, so only the last one is kept.
        HashMap<String, AttributeField> attrSet = new HashMap<String, AttributeField>();
        for (AttributeField attribute : attributes) {
            AttributeField attr = new AttributeField(attribute);
            attrSet.put(attr.getName(), attr);
        }
        put(RESOURCE_TYPE, equipmentType);
        put(ATTRIBUTES, attrSet);

        // Generates reverse dependency descriptions
        populateDependencyDescription();

        // create an empty hierarchy-restriction map
        hierarchyRestrictionMap = new HashMap<NetworkResourceType, List<String>>();
    }

    /**
     * Inverse dependency description is needed for displaying at UI. This can never be supplied by adapter engineers.
     */
    private void populateDependencyDescription() {
        // This works on the stored copies, so reverse dependencies are added to the fields this
        // capability holds, not to the caller's list.
        ArrayList<AttributeField> attributes = getAttributes();

        HashMap<String, String> attrDisplayMap = new HashMap<String, String>();
        HashMap<String, AttributeField> attrMap = new HashMap<String, AttributeField>();
        for (AttributeField a : attributes) {
            attrDisplayMap.put(a.getName(), a.getDisplayName());
            attrMap.put(a.getName(), a);
        }

        // Prepare reverse dependencies so that the forward depencies can be
        // described separately e.g. SNCP is dependent upon XXX
        // this should say that XXX is dependednt on SNCP
        for (AttributeField attr : attributes) {
            String attrName = attr.getName();
            HashMap<String, ArrayList<AttributeDependency>> depMap = attr.getDependencies();
            if (depMap == null) {
                continue;
            }
            // for each attribute, this could be that this is my dependency
            for (String depAttrName : depMap.keySet()) {
                // Every dependency must name an attribute of this capability. An unknown name
                // makes the lookup return null, and construction then fails with a
                // NullPointerException.
                ArrayList<AttributeDependency> deps = depMap.get(depAttrName);
                // one attribute/ 2 dependencies
                for (AttributeDependency dep : deps) {
                    // for AttrA that I am dependent upon, add myself as reverse
                    // dependency
                    attrMap.get(dep.getAttributeName()).addReverseDependency(attrName, dep);
                }
            }
        }
        // Prepare reverse dependency description here
        for (AttributeField attr : attributes) {
            // This runs only after every reverse dependency has been added, so each description
            // sees the complete set.
            attr.generateDependencyDescription(attrDisplayMap);
        }
    }

    /**
     * Used by adapter engineers to provide the attribute groups
     * 
     * @param groups
     */
    public void addGroups(ArrayList<AttributeGroup> groups) {
        Validate.notNull(groups, "groups is null");
        // Replaces any earlier group list instead of appending to it.
        put(GROUPS, groups);
    }

    @Override
    public String getCapabilityName() {
        return CAPABILITY_NAME;
    }

    @Override
    public void validateData() throws InvalidDataException {
        
        // The group and duplicate checks use Validate.isTrue, which throws
        // IllegalArgumentException rather than InvalidDataException.
        String eqptType = getResourceType();
        HashMap<String, String> attrGroupMap = new HashMap<String, String>();
        ArrayList<AttributeGroup> groups = getGroups();
        ArrayList<AttributeField> attributes = getAttributes();
    	HashSet<String> attrNameSet = new HashSet<String>();
		for (AttributeField f : attributes) {
			attrNameSet.add(f.getName());
		}
        // Without groups the membership checks are skipped. Every grouped name must be an
        // attribute. An attribute may repeat within one group but may not belong to two groups.
        if (groups != null) {
            for (AttributeGroup group : groups) {
                String groupName = group.getName();
                for (String attr : group.getAttrsNames()) {
                	Validate.isTrue(attrNameSet.contains(attr), eqptType+": Attribute " + groupName + "(" + attr + ") does not exist");
                    if (attrGroupMap.containsKey(attr)) {
                        //group-based edit does not handle one attribute belonging to multiple groups
                        String g= attrGroupMap.get(attr);
                        Validate.isTrue(groupName.equals(g),eqptType+": "+attr +" is member of two groups: "+g+" and "+groupName);
                    }
                    attrGroupMap.put(attr, groupName);
                }
            }
        }
        
        ArrayList<AttributeField> attrs = getAttributes();
        HashSet<String> attrsNames = new HashSet<>();
        for (AttributeField attr : attrs) {
            // Each field validates itself against the resource type before its name is checked
            // against the names already seen.
            attr.validateData(eqptType);
            String attrName = attr.getName();
            Validate.isTrue(!attrsNames.contains(attrName), eqptType+": Duplicate attribute "+attrName);
            attrsNames.add(attrName);
        }
        
    }

    // Adapter engineers
    /**
     * Used by engineer to provide sub-type of possible child resources that can be created under this resource
     * provisioning.
     * 
     * @param resourceType
     *            Type of the child resource that can exist
     * @param equipmentType
     *            Equipment Type of the child resource that can exist
     * 
     */
    public void addCreatableChildResource(NetworkResourceType resourceType, String equipmentType) {
        Validate.notNull(resourceType, "resourceType is null");
        Validate.notNull(equipmentType, "equipmentType is null");
        // get equipmentType list of this resourceType
        List<String> eqptTypes = hierarchyRestrictionMap.get(resourceType);
        if (eqptTypes == null) {
            eqptTypes = new ArrayList<String>();
        }
        // The same equipment type added twice is listed twice, because nothing removes duplicates.
        eqptTypes.add(equipmentType);
        hierarchyRestrictionMap.put(resourceType, eqptTypes);
        // The entry exists only after the first call. Until then,
        // getCreatableChildResourceTypesAndSubTypes reads an unset entry.
        put(HIERARCHY_RESTRICTION, hierarchyRestrictionMap);
    }

    /**
     * End-user method to get possible child resource types and equipmenttypes to display restrictions. note that this
     * will return types for supported child resources only
     * 
     * @return map of child resource type to its creatable equipment types
     */
    public Map<NetworkResourceType, List<String>> getCreatableChildResourceTypesAndSubTypes() {
        return (Map<NetworkResourceType, List<String>>) get(HIERARCHY_RESTRICTION);
    }
}
