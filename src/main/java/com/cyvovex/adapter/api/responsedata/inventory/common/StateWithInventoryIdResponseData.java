package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.AdministrativeState;
import com.cyvovex.oss.shared.type.IfAdminStatus;
import com.cyvovex.oss.shared.type.IfOperStatus;
import com.cyvovex.oss.shared.type.OperationalState;
import com.cyvovex.oss.shared.type.PrimaryState;

import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Response data class for the generic state response model. Encodes the state and it's identifier in the inventory.
 * 
 * 
 */
public class StateWithInventoryIdResponseData extends StateResponseData {

    /**
     * Serial
     */
    private static final long serialVersionUID = 1L;
    /**
     * Inventory identifier of the Managed Object for which the state response has been requested.
     */
    protected static final String INVENTORY_ID = "inventoryId";

    /**
     * Constructor
     */
    public StateWithInventoryIdResponseData() {
    }

    /**
     * Constructor to be used when using the adminState/operState model.
     * 
     * @param id
     *            InventoryId
     * @param adminState
     *            Admin State
     * @param operState
     *            Operational State
     */
    public StateWithInventoryIdResponseData(final InventoryId id, final AdministrativeState adminState,
            final OperationalState operState) {
        // The states are set and checked before the id. A null id throws IllegalArgumentException
        // from setId after the states were stored.
        super(adminState, operState);
        setId(id);
    }

    /**
     * Constructor for Telcordia state model. At least one of the mandatory states has to be set.
     * 
     * @param id
     *            InventoryId
     * @param pst
     *            Primary State
     * @param sst
     *            Secondary State
     */
    public StateWithInventoryIdResponseData(final InventoryId id, final PrimaryState pst, final Set<String> sst) {
        // Inherits the Telcordia rule: both states may be null, and then only the state model and
        // the id are set.
        super(pst, sst);
        setId(id);
    }

    /**
     * Constructor for IETF (RFC 2863) state model. At least one of the mandatory states has to be set.
     * 
     * @param id
     *            InventoryId
     * @param ifAdminStatus
     *            Admin State
     * @param ifOperStatus
     *            Operational State
     */
    public StateWithInventoryIdResponseData(final InventoryId id, final IfAdminStatus ifAdminStatus,
            final IfOperStatus ifOperStatus) {
        super(ifAdminStatus, ifOperStatus);
        setId(id);
    }

    /**
     * @param id
     *            InventoryId
     */
    public StateWithInventoryIdResponseData(final InventoryId id) {
        // Sets only the id. No state and no state model is stored.
        setId(id);
    }

    /**
     * @return InventoryId
     */
    public InventoryId getId() {
        // Null only for objects built with the no-argument constructor. Every other constructor
        // requires an id.
        return (InventoryId) get(INVENTORY_ID);
    }

    /**
     * @param id
     *            InventoryId
     */
    protected void setId(final InventoryId id) {
        // Protected, so only this class and subclasses can set or replace the id after
        // construction.
        Validate.notNull(id);
        put(INVENTORY_ID, id);
    }

    /**
     * No checks are done, not even for a missing id. The parent's validateData is also empty.
     */
    @Override
    public void validateData() throws InvalidDataException {
    }
}
