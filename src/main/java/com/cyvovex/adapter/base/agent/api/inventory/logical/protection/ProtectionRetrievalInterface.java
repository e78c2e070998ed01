package com.cyvovex.adapter.base.agent.api.inventory.logical.protection;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.BLSRProtectionGroupBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.Linear1P1ProtectionGroupBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.ProtectionGroupCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.ProtectionGroupMember;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.UPSRConfigurationBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * This interface allows retrieval of 1+1, UPSR, and BLSR protection groups.
 *
 */
public interface ProtectionRetrievalInterface
{
    /**
     * Retrieves all the protection groups available on the NE.
     * 
     * @return All the protection groups of a NE.
     */
    public ProtectionGroupCollectionBuilder getAllProtectionGroups()
        throws RequestFailure;

    /**
     * Retrieves a UPSR Configuration for the specified ID.
     * 
     * @param aEntityId
     *            The ID of the configuration to be retrieved.
     * @return The UPSR Configuration identified by the aEntityId parameter.
     */
    public UPSRConfigurationBuilder getUPSRConfiguration(String aEntityId)
        throws RequestFailure;

    /**
     * Retrieves a BLSR Protection Group for the specified ID.
     * 
     * @param aEntityId
     *            The ID of the protection group to be retrieved.
     * @return The BLSR Protection Group identified by the aEntityId parameter.
     */
    public BLSRProtectionGroupBuilder getBLSRProtectionGroup(String aEntityId)
        throws RequestFailure;

    /**
     * Retrieves a 1plus1 Protection Group for the specified ID.
     * 
     * @param aEntityId
     *            The ID of the protection group to be retrieved.
     * @return The 1plus1 Protection Group identified by the aEntityId
     *         parameter.
     */
    public Linear1P1ProtectionGroupBuilder getOnePlusOneProtectionGroup(
        String aEntityId) throws RequestFailure;

    /**
     * Retrieves a Protection Group Member for the specified ID.
     * 
     * @param aEntityId
     *            The ID of the Protection Group Member to be retrieved.
     * @return The Protection Group Member identified by the aEntityId
     *         parameter.
     */
    public ProtectionGroupMember getProtectionGroupMember(String aEntityId)
        throws RequestFailure;
}
