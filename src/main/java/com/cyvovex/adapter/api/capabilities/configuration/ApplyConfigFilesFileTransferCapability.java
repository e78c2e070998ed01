/*
 * Capability telling whether an adapter stages configuration files and which file-transfer
 * protocols it supports, with both values kept in the inherited key-value store under the two
 * protected keys.
 */
package com.cyvovex.adapter.api.capabilities.configuration;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;
import com.cyvovex.shared.type.fileserver.FileTransferProtocol;

import java.util.Set;

public class ApplyConfigFilesFileTransferCapability extends AdapterCapability {
    private static final long serialVersionUID = 1L;

    /**
     * Unlike CAPABILITY_NAME in the sibling capabilities, this is a private instance field, so it
     * is reachable only through getCapabilityName.
     */
    private String CAPABILITY_NAME = "ApplyConfigFilesFileTransferCapability";

    protected static final String USES_STAGING = "usesStaging";
    protected static final String SUPPORTED_PROTOCOLS = "supportedProtocols";

    public ApplyConfigFilesFileTransferCapability() {
        super();
    }

    /**
     * Sets whether or not the adapter uses staging.
     * 
     * @param flag
     *            true or false; null is stored as false.
     */
    public void setUsesStaging(Boolean flag) {
        // Null is stored as false, so a flag set through this method never reads back as null.
        if (flag == null) {
            put(USES_STAGING, false);
        } else {
            put(USES_STAGING, flag);
        }
    }

    public Boolean usesStaging() {
        return (Boolean) get(USES_STAGING);
    }

    public void setSupportedProtocols(Set<FileTransferProtocol> supportedProtocols) {
        put(SUPPORTED_PROTOCOLS, supportedProtocols);
    }

    /**
     * The stored set is returned as is, through an unchecked cast.
     */
    public Set<FileTransferProtocol> getSupportedProtocols() {
        return (Set<FileTransferProtocol>) get(SUPPORTED_PROTOCOLS);
    }
    
    // ***********************************************************************
    // AdapterCapability Abstract Methods
    // ***********************************************************************
    @Override
    public String getCapabilityName() {
        return CAPABILITY_NAME;
    }

    /**
     * Accepts any contents, including an unset staging flag or protocol set.
     */
    @Override
    public void validateData() throws InvalidDataException {
    }
}
