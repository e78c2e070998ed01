/*
 * Fills one ApplyConfigFilesFileTransferCapability through setters and returns it. The staging
 * flag and the set of transfer protocols are written straight into the held object.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.configuration;

import com.cyvovex.adapter.api.capabilities.configuration.ApplyConfigFilesFileTransferCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.shared.type.fileserver.FileTransferProtocol;

import java.util.Set;

public class ApplyConfigFilesFileTransferCapabilityBuilder implements AdapterCapabilitiesBuilder<ApplyConfigFilesFileTransferCapability> {

    private static final long serialVersionUID = 1L;
    private ApplyConfigFilesFileTransferCapability capability = new ApplyConfigFilesFileTransferCapability();

    public void setUsesStaging(Boolean flag) {
        // A null flag is stored as false, so the capability never receives null for staging.
        Boolean usesStaging = false;
        if(flag != null) {
            usesStaging = flag;
        }
        capability.setUsesStaging(usesStaging);
    }

    public void setSupportedProtocols(Set<FileTransferProtocol> supportedProtocols) {
        capability.setSupportedProtocols(supportedProtocols);
    }
    @Override
    public ApplyConfigFilesFileTransferCapability getAdapterCapability() {
        // Returns the same instance on each call, so setters called afterwards still change it.
        return capability;
    }
}
