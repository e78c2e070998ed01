package com.cyvovex.adapter.api.requestdescriptor.bru.backuprestore;

import com.cyvovex.adapter.api.requestarguments.bru.backuprestore.BackupRestoreArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * A program layer, worker thread not aware request descriptor to perform restore requests.
 * 
 *
 */
public class RestoreRequestDescriptor extends RequestDescriptor<BackupRestoreArguments, EmptyResponseData> {

    private static final long serialVersionUID = 234321L;

    /**
     * Must stay Restore followed by _REQ to match the class name, or construction throws
     * IllegalArgumentException.
     */
    public static final String REQUEST_NAME = "Restore_REQ";

    /**
     * @param requestArguments arguments for bru restore requests.
     */
    public RestoreRequestDescriptor(BackupRestoreArguments requestArguments){
        // Not publishable, and a new empty response data object is created for every descriptor.
        super(REQUEST_NAME, false, requestArguments, new EmptyResponseData());
    }
}
