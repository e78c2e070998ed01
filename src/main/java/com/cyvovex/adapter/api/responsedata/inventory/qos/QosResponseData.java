/*
 * Abstract base for the QoS inventory response types, built on InventoryResponseData's key/value
 * storage. Its constructor stores the common identity fields: full id, parent id, alias, optional
 * user label, MO type and capabilities name. It also declares map keys that the subclasses share,
 * and two helpers that store an empty collection in place of a null one. Equality and hashing
 * follow the full id, and only objects of exactly the same runtime class are compared.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.ArrayList;
import java.util.Collection;

public abstract class QosResponseData extends InventoryResponseData {

    /**
     * Keys shared by subclasses. SHAREABLE, CAN_MODIFY and FIXED_QOS_MAPPINGS are written by the
     * queue mapping set and traffic classification constructors.
     */
    protected static final String SHAREABLE = "SHAREABLE";
    protected static final String CAN_MODIFY = "CAN_MODIFY";
    // delete permission is stored under the same key as modify permission
    protected static final String CAN_DELETE = "CAN_MODIFY";
    protected static final String CAPABILITIES_NAME = "CAPABILITIES_NAME";
    protected static final String FIXED_QOS_MAPPINGS = "FIXED_QOS_MAPPINGS";

    protected QosResponseData() {
        super();
    }

    /**
     * userLabel is applied only when it is non-null, so a null label leaves whatever the
     * superclass set. moType and capabilitiesName are stored as given, even when they are null.
     */
    protected QosResponseData(InventoryFullId id, MOType moType, InventoryMinimalId parentId, String alias, String userLabel,
            String capabilitiesName) {
        super(id, parentId, alias);
        if (null != userLabel) {
            setUserLabel(userLabel);
        }
        put("moType", moType);
        put(CAPABILITIES_NAME, capabilitiesName);
    }

    public String getEntityId() {
        return (String) get("entityID");
    }

    public String getEntityType() {
        return (String) get("entityType");
    }

    public MOType getMOType() {
        return (MOType) get("moType");
    }

    public String getCapabilitiesName() {
        return (String) get(CAPABILITIES_NAME);
    }

    /**
     * A null list becomes a new empty ArrayList, so later reads of the key find a list instead of
     * null.
     */
    protected <D extends AdapterData> void nullSafePutNestedAdapterDataList(String key, Collection<D> adapterDataList) {
        if (null == adapterDataList) {
            putNestedAdapterDataList(key, new ArrayList<D>());
        } else {
            putNestedAdapterDataList(key, CollectionFactory.newArrayList(adapterDataList));
        }
    }

    /**
     * A null collection becomes the result of CollectionFactory.newHashSet(). Otherwise the given
     * collection is passed to newHashSet(value) before it is stored.
     */
    protected void nullSafePutHashSet(String key, Collection<?> value) {
        Collection<?> setToAdd;
        if (null == value) {
            setToAdd = CollectionFactory.newHashSet();
        } else {
            setToAdd = CollectionFactory.newHashSet(value);
        }
        put(key, setToAdd);
    }

    /**
     * Uses the same rule as equals, so equal objects hash alike: the full id when present,
     * otherwise the superclass hash.
     */
    @Override
    public int hashCode() {
        InventoryFullId id = getFullId();
        if (id == null) {
            return super.hashCode();
        } else {
            return id.hashCode();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null) {
            return false;
        }
        /*
         * Is the adapter http response of same type of this instance and they have same ids then they are considered same. If two objects of
         * different type have same instance id then also they are not considered same
         */
        if (obj.getClass().equals(this.getClass())) {
            // For example, two QueueMappingSetResponseData objects with equal full ids are equal
            // even if their aliases or queue mappings differ. If this object has no full id, the
            // comparison falls back to the superclass.
            InventoryFullId thisId = this.getFullId();
            InventoryFullId targetId = ((QosResponseData) obj).getFullId();
            if (thisId != null) {
                return thisId.equals(targetId);
            } else {
                return super.equals(obj);
            }
        }
        return false;
    }

}
