/*
 * Response object for one member of a UPSR protection group, adding a protection member role and a
 * CTP reference to the member base. The role is stored as its label and converted back on read.
 * The CTP reference is kept under CTP_ENTITY_ID as an InventoryMinimalId: the deprecated String
 * setter wraps the entity id with type CTP, and the deprecated String getter unwraps it.
 * Constructors call the base first and then the CTP setter. The six-argument forms also set the
 * role and user label.
 */
package com.cyvovex.adapter.api.responsedata.inventory.traffprot;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.ProtectionMemberRole;

import org.apache.commons.lang.Validate;

/**
 * UPSRProtectionGroupMember Response Data Object
 */
public class UPSRPGMResponseData extends TrafficPGMResponseData {
    private static final long serialVersionUID = 1L;
    protected static final String PROTECTION_MEMBER_ROLE = "protectionMemberRole";
    /**
     * The key is public, so code outside this package and its subclasses can also use it.
     */
    public static final String CTP_ENTITY_ID = "ctpEntityId";

    public UPSRPGMResponseData() {
        super();
    }

    @Deprecated
    public UPSRPGMResponseData(InventoryId pgmId,
            InventoryMinimalId parentId,
            String trafficTerminationManagedEntityId,
            String ctpEntityId) {
        super(pgmId, parentId, trafficTerminationManagedEntityId);
        // The String is wrapped as InventoryMinimalId(CTP, ctpEntityId) before it is stored.
        setCTPEntityId(ctpEntityId);
    }

    public UPSRPGMResponseData(InventoryId pgmId,
            InventoryMinimalId parentId,
            String trafficTerminationManagedEntityId,
            InventoryMinimalId ctpId) {
        super(pgmId, parentId, trafficTerminationManagedEntityId);
        setCTPId(ctpId);
    }

    @Deprecated
    public UPSRPGMResponseData(InventoryId pgmId,
            InventoryMinimalId parentId,
            String trafficTerminationManagedEntityId,
            String ctpEntityId,
            ProtectionMemberRole protectionMemberRole,
            String userLabel) {
        // The role must be non-null, and it is set only after the id and the CTP.
        this(pgmId, parentId, trafficTerminationManagedEntityId, ctpEntityId);
        setProtectionMemberRole(protectionMemberRole);
        setUserLabel(userLabel);
    }

    @Deprecated
    public UPSRPGMResponseData(InventoryId pgmId,
            InventoryMinimalId parentId,
            String trafficTerminationManagedEntityId,
            InventoryMinimalId ctpId,
            ProtectionMemberRole protectionMemberRole,
            String userLabel) {
        this(pgmId, parentId, trafficTerminationManagedEntityId, ctpId);
        setProtectionMemberRole(protectionMemberRole);
        setUserLabel(userLabel);
    }

    /**
     * @return the protectionMemberRole
     */
    public ProtectionMemberRole getProtectionMemberRole() {
        return ProtectionMemberRole.convertFromString((String) get(PROTECTION_MEMBER_ROLE));
    }

    /**
     * @param protectionMemberRole the protectionMemberRole to set
     */
    public void setProtectionMemberRole(ProtectionMemberRole protectionMemberRole) {
        Validate.notNull(protectionMemberRole);
        // Only the label is stored, and getProtectionMemberRole converts it back.
        put(PROTECTION_MEMBER_ROLE, protectionMemberRole.getLabel());
    }

    /**
     * @return the CTP entity id
     */
    @Deprecated
    public String getCTPEntityId() {
        // Works whichever CTP setter was used, since both store an InventoryMinimalId under the
        // same key.
        return ((InventoryMinimalId) get(CTP_ENTITY_ID)).getEntityId();
    }

    /**
     * @return the CTP InventoryMinimalId
     */
    public InventoryMinimalId getCTPId() {
        return (InventoryMinimalId) get(CTP_ENTITY_ID);
    }

    /**
     * @param ctpId the CTP entity id to set
     */
    @Deprecated
    public void setCTPEntityId(String ctpId) {
        Validate.notNull(ctpId);
        // For example, "c7" is stored as InventoryMinimalId(CTP, "c7"), and getCTPId then returns
        // that wrapped id.
        put(CTP_ENTITY_ID, new InventoryMinimalId(MOType.CTP, ctpId));
    }

    /**
     * @param ctpId the CTP InventoryMinimalId to set
     */
    public void setCTPId(InventoryMinimalId ctpId) {
        Validate.notNull(ctpId);
        // The id is stored as given and keeps its own MOType.
        put(CTP_ENTITY_ID, ctpId);
    }

    @Override
    public void validateData() {
        // empty body, for now length validations are non-existent!
    }
}
