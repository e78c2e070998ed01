/*
 * Builds a linked graph of on-demand resources from raw-attrs containers. Each response entry is
 * wrapped in an OnDemandResource and indexed by resource type, entity id and entity type. Parent
 * links are then resolved, with a Facility under a Facility moved up to its grandparent, and
 * resources with no parent are collected as orphans. The parent chains are checked for loops, and
 * last each named association is turned into links to the indexed resources. The index must be
 * complete before parents or associations are resolved, because both look targets up in it; any
 * lookup that fails throws IllegalArgumentException.
 */
package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.type.inventory.NetworkResourceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wrapper set of on demand resources; provides helper methods.
 * <p/>
 * NOTE the expectation is that resource IDs with associations to other resource IDs will be unique
 */
public class OnDemandResources implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Three-level index: resource type, then entity id, then entity type, down to the resource; an
     * entry with the same three keys as an earlier one replaces it.
     */
    protected Map<String, Map<String, Map<String, OnDemandResource>>> resources;

    /**
     * Resources with no parent id, other than the ME type, plus Facility resources whose
     * grandparent turned out to be null.
     */
    protected List<OnDemandResource> orphans;

    /**
     * String form of NetworkResourceType.ME; resources of this type without a parent are top-level
     * by design and are not counted as orphans.
     */
    protected final String ME_RESOURCE_TYPE;

    /**
     * Taken from the last container read that carried a non-null retrieval time; stays null if
     * none did.
     */
    private Date networkRetrievalTime;

    public OnDemandResources(RawAttrsResourceContainerResponseData container) {
        resources = new HashMap<String, Map<String, Map<String, OnDemandResource>>>();
        orphans = new ArrayList<OnDemandResource>();
        ME_RESOURCE_TYPE = NetworkResourceType.ME.toString();
        buildResources(container);
        buildParentHierarchy();
        buildAssociations();
    }

    /**
     * All containers are merged into one index before any parent or association is resolved, so a
     * resource may refer to one delivered in a different container.
     */
    public OnDemandResources(List<RawAttrsResourceContainerResponseData> containers) {
        resources = new HashMap<String, Map<String, Map<String, OnDemandResource>>>();
        orphans = new ArrayList<OnDemandResource>();
        ME_RESOURCE_TYPE = NetworkResourceType.ME.toString();
        for (RawAttrsResourceContainerResponseData container : containers) {
            buildResources(container);
        }
        buildParentHierarchy();
        buildAssociations();
    }

    /**
     * When the flag is false only the index is built: parents stay unset, orphans stays empty and
     * associations are not resolved.
     */
    public OnDemandResources(RawAttrsResourceContainerResponseData container, boolean buildHierarchyAndAssociations) {
        ME_RESOURCE_TYPE = NetworkResourceType.ME.toString();
        resources = new HashMap<String, Map<String, Map<String, OnDemandResource>>>();
        orphans = new ArrayList<OnDemandResource>();
        buildResources(container);
        if (buildHierarchyAndAssociations) {
            buildParentHierarchy();
            buildAssociations();
        }
    }

    private void buildResources(RawAttrsResourceContainerResponseData container) {
        // For now set last provided network retrieval time as top-level resource cache time.
        if (container.getNetworkRetrievalTime() != null) {
            networkRetrievalTime = container.getNetworkRetrievalTime();
        }
        for (RawAttrsResourceResponseData responseData : container.getRawAttrsResponseDataList()) {
            ResourceId resourceId = responseData.getResourceId();
            String resourceType = resourceId.getResourceType();
            if (!resources.containsKey(resourceType)) {
                resources.put(resourceType, new HashMap<String, Map<String, OnDemandResource>>());
            }
            Map<String, Map<String, OnDemandResource>> oneType = resources.get(resourceType);
            if (!oneType.containsKey(resourceId.getEntityId())) {
                oneType.put(resourceId.getEntityId(), new HashMap<String, OnDemandResource>());
            }
            Map<String, OnDemandResource> oneEntity = oneType.get(resourceId.getEntityId());
            // Overwrites any resource already stored under the same type, entity id and entity
            // type.
            oneEntity.put(resourceId.getEntityType(), new OnDemandResource(responseData));
        }
    }

    private void buildParentHierarchy() {
        final String FACILITY = "Facility";

        // Have to keep track of "indirect" parentage where a Facility is linked to another Facility
        // and must instead be attached to that Facility's parent
        Set<OnDemandResource> indirectParentage = new HashSet<OnDemandResource>();

        for (Map<String, Map<String, OnDemandResource>> oneType : resources.values()) {
            for (Map<String, OnDemandResource> oneEntity : oneType.values()) {
                for (OnDemandResource resource : oneEntity.values()) {
                    RawAttrsResourceResponseData responseData = resource.getResponseData();
                    OnDemandResource parent = null;
                    ResourceMinimalId parentId = responseData.getParentId();
                    if (parentId != null) {
                        // Resolved through getResource, so the parent id may carry a shorter
                        // entity type that prefix-matches the stored one.
                        parent = getResource(parentId);
                        if (parent == null) {
                            throw new IllegalArgumentException("Could not find parent: " + parentId + " of resource: "
                                    + resource.getResponseData().getResourceId());
                        }
                        if (FACILITY.equals(resource.getResponseData().getResourceId().getResourceType()) &&
                                FACILITY.equals(parentId.getResourceType())) {
                            // The adjustment waits until after the loop because the maps are
                            // walked in hash order, so the parent's own parent may not be set yet
                            // at this point.
                            indirectParentage.add(resource);
                        }
                        resource.setParent(parent);
                    } else {
                        // Put all null-parent resources into the ether unless they are "Me"
                        if (!ME_RESOURCE_TYPE.equals(resource.getResponseData().getResourceId().getResourceType())) {
                            orphans.add(resource);
                        }
                    }
                }
            }
        }

        // Perform the indirect parentage adjustment
        for (OnDemandResource resource : indirectParentage) {
            // Lifts exactly one level: Facility A under Facility B under Site C ends up under C;
            // if B has no parent, A's parent becomes null and A joins the orphans.
            resource.setParent(resource.getParent().getParent());
            if (resource.getParent() == null) {
                orphans.add(resource);
            }
        }

        // Validate that no hierarchy loop exists
        assertValidAncestry();
    }

    /**
     * Walks up the parent chain, with ancestry holding the ids seen on the current path; meeting
     * one again means a loop and fails the build. The walk stops at the top of the chain or at a
     * resource whose chain was already walked, since that chain has been checked.
     */
    private void assertValidAncestry(OnDemandResource resource, Set<ResourceId> ancestry,
                                     Set<ResourceId> processed) {
        if (resource == null) {
            return;
        }
        ResourceId resourceId = resource.getResponseData().getResourceId();
        if (ancestry.contains(resourceId)) {
            throw new IllegalArgumentException("Illegal ancestry hierarchy for: " + resourceId);
        }
        ancestry.add(resourceId);
        if (processed.contains(resourceId)) {
            // OnDemandResource has already been visited from a different ancestry path
            return;
        }
        processed.add(resourceId);
        assertValidAncestry(resource.getParent(), ancestry, processed);
    }

    /**
     * Each starting resource gets a fresh ancestry set, while the processed set is shared across
     * all starts.
     */
    private void assertValidAncestry() {
        // The processed set is an optimization: checking tree structures for cycles is costly, so once a resource's
        // ancestry has been walked it is not walked again when reached from another resource.
        Set<ResourceId> processed = new HashSet<ResourceId>();
        for (Map<String, Map<String, OnDemandResource>> oneType : resources.values()) {
            for (Map<String, OnDemandResource> oneEntity : oneType.values()) {
                for (OnDemandResource resource : oneEntity.values()) {
                    assertValidAncestry(resource, new HashSet<ResourceId>(), processed);
                }
            }
        }
    }

    /**
     * Needs an exact match on resource type and entity id, then scans the entity-type entries.
     * Both entity types null match; a null requested type matches any non-null stored one;
     * otherwise the stored type must start with the requested one, so "Port" matches "PortEth". A
     * stored null never matches a requested non-null type. The first match in hash order is
     * returned, so when several match, which one comes back is not fixed.
     */
    private OnDemandResource getResource(ResourceMinimalId id) {
        Map<String, Map<String, OnDemandResource>> oneType = resources.get(id.getResourceType());
        if (oneType != null) {
            Map<String, OnDemandResource> oneEntity = oneType.get(id.getEntityId());
            if (oneEntity != null)
                for (OnDemandResource resource : oneEntity.values()) {
                    String eType = resource.getResponseData().getResourceId().getEntityType();
                    if (eType == null && id.getEntityType() == null) {
                        return resource;
                    }
                    if (eType != null && (id.getEntityType() == null || eType.startsWith(id.getEntityType()))) {
                        return resource;
                    }
                }
        }
        return null;
    }

    /**
     * Keeps the order of ids and stops with an exception at the first id that cannot be resolved.
     */
    private List<OnDemandResource> getResources(List<ResourceMinimalId> ids, OnDemandResource source, String ass) {
        List<OnDemandResource> resources = new ArrayList<OnDemandResource>(ids.size());
        for (ResourceMinimalId id : ids) {
            OnDemandResource resource = getResource(id);
            if (resource == null) {
                throw new IllegalArgumentException("Could not find associated resource: " + id + " of resource: "
                        + source.getResponseData().getResourceId() + " for association: " + ass);
            }
            resources.add(resource);
        }
        return resources;
    }

    /**
     * Each association value is handled by its shape: a single id becomes one-to-one, a list of
     * ids one-to-many, and a list of id lists one-to-many-many. Any other shape is unsupported.
     */
    private void buildAssociations() {
        for (Map<String, Map<String, OnDemandResource>> oneType : resources.values()) {
            for (Map<String, OnDemandResource> oneEntity : oneType.values()) {
                for (OnDemandResource resource : oneEntity.values()) {
                    Map<String, Object> associations = resource.getResponseData().getAssociations();
                    for (Map.Entry<String, Object> association : associations.entrySet()) {
                        String assName = association.getKey();
                        Class<? extends Object> badAss = null;
                        if (association.getValue() instanceof ResourceMinimalId) {
                            OnDemandResource associated = getResource((ResourceMinimalId) association.getValue());
                            if (associated == null) {
                                throw new IllegalArgumentException("Could not find associated resource: "
                                        + association.getValue() + " of resource: "
                                        + resource.getResponseData().getResourceId() + " for association: "
                                        + assName);
                            }
                            resource.addOneToOneAssociation(assName, associated);
                        } else if (association.getValue() instanceof List) {
                            List<? extends Object> listOfObjs = (List<? extends Object>) association.getValue();
                            // An empty list gives no element to judge its shape by, so it is
                            // stored as an empty one-to-many association.
                            if (listOfObjs.isEmpty()) {
                                resource.addOneToManyAssociation(assName, new ArrayList<OnDemandResource>());
                            } else {
                                // The shape of the whole list is decided by its first element
                                // alone.
                                Object item = listOfObjs.get(0);
                                if (item instanceof ResourceMinimalId) {
                                    List<ResourceMinimalId> ids = (List<ResourceMinimalId>) association.getValue();
                                    resource.addOneToManyAssociation(assName, getResources(ids, resource, assName));
                                } else if (item instanceof List) {
                                    List<List<OnDemandResource>> resources = new ArrayList<List<OnDemandResource>>();
                                    List<? extends List<? extends Object>> listOfListOfIds = (List<? extends List<? extends Object>>) association
                                            .getValue();
                                    for (List<? extends Object> ids : listOfListOfIds) {
                                        // An empty inner list resolves to an empty list. An inner
                                        // list starting with anything other than an id records its
                                        // class, and the exception follows once the outer loop is
                                        // done.
                                        if (ids.isEmpty() || ids.get(0) instanceof ResourceMinimalId) {
                                            resources.add(getResources((List<ResourceMinimalId>) ids, resource,
                                                    assName));
                                        } else {
                                            badAss = (Class<? extends Object>) ids.get(0).getClass();
                                        }
                                    }
                                    resource.addOneToManyManyAssociation(assName, resources);
                                } else {
                                    badAss = (Class<? extends Object>) item.getClass();
                                }
                            }
                        } else {
                            badAss = (Class<? extends Object>) association.getValue().getClass();
                        }
                        // A single unsupported value anywhere stops the whole build, naming the
                        // offending class and the association.
                        if (badAss != null) {
                            throw new IllegalArgumentException("Unsupported association type: "
                                    + badAss.getSimpleName() + " for association: " + association.getKey());
                        }
                    }
                }
            }
        }
    }

    /**
     * Flattens the index into a newly built set on each call, so adding to or removing from the
     * returned set leaves the index unchanged.
     */
    public Set<OnDemandResource> getAllResources() {
        Set<OnDemandResource> allResources = new HashSet<OnDemandResource>();
        for (Map<String, Map<String, OnDemandResource>> oneType : resources.values()) {
            for (Map<String, OnDemandResource> oneEntity : oneType.values()) {
                for (OnDemandResource resource : oneEntity.values()) {
                    allResources.add(resource);
                }
            }
        }
        return allResources;
    }

    /**
     * Returns the live list, so changes made by callers change this object's orphans.
     */
    public List<OnDemandResource> getOrphans() {
        return orphans;
    }

    public Date getNetworkRetrievalTime() {
        return networkRetrievalTime;
    }

    /**
     * Hash and equality depend only on the index; the orphans and the retrieval time are ignored.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((resources == null) ? 0 : resources.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        OnDemandResources other = (OnDemandResources) obj;
        if (resources == null) {
            if (other.resources != null)
                return false;
        } else if (!resources.equals(other.resources))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // The retrieval time is not included in the text.
        return "OnDemandResources [resources=" + resources + ",\norphans=" + orphans + "]";
    }
}
