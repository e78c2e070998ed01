package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.RawTextResponseData;

/**
 * Abstract superclass for all <em>maintenance action</em> requests sent to the inventory. These requests have in
 * common that they are used to perform actions using the inventory (e.g. circuit packs, ports etc.). They take
 * {@link MaintenanceActionRequestArguments} and provide a textual (raw) response.
 * 
 */
public abstract class AbstractMaintenanceActionRequestDescriptor
	extends
		RequestDescriptor<MaintenanceActionRequestArguments, RawTextResponseData> {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Subclasses supply only their request name. The response type is fixed here to raw text, and
	 * the arguments pass through without a null check.
	 */
	public AbstractMaintenanceActionRequestDescriptor(final String requestName,
			final MaintenanceActionRequestArguments requestArguments) {
		// A new RawTextResponseData is created for each instance, so no two descriptors share a
		// response object.
		super(requestName, true, requestArguments, new RawTextResponseData());
	}
}
