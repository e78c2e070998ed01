/*
 * Builds the apply-config-files transfer capability for an adapter and leaves one decision to the
 * subclass. retrieveCapability asks networkElementWillDoTheRetrieveOfTheFiles and logs which
 * transfer mode applies. It then passes that answer to the builder as the staging flag and returns
 * the built capability; capabilityName is not used.
 */
package com.cyvovex.adapter.base.capability.api;

import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.configuration.ApplyConfigFilesFileTransferCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.configuration.ApplyConfigFilesFileTransferCapabilityBuilder;
import com.cyvovex.adapter.api.shared.util.Trace;

public abstract  class ApplyConfigFilesFileTransferCapabilityBase  implements AdapterCapabilityStrategyInterface<ApplyConfigFilesFileTransferCapability>{

	@Override
	public ApplyConfigFilesFileTransferCapability retrieveCapability(String capabilityName) {
		
		Trace.info(this.getClass(), "Setting the ACF capabilities for this adapter.");
		
		ApplyConfigFilesFileTransferCapabilityBuilder acfBuilder = new ApplyConfigFilesFileTransferCapabilityBuilder();
		
		// should the NE retrieve the files from a file server?
		boolean neDoesRetrieve = networkElementWillDoTheRetrieveOfTheFiles();
		if(neDoesRetrieve) {
			Trace.info(this.getClass(), 
					   "The application will place the acf files on a fileserver and the NE will fetch them from there. Staging == true");
		} else {
			Trace.info(this.getClass(), 
					   "The application will place the acf files on the agent and adapter will put them onto the NE. Staging == false");
		}
		// Staging is exactly the subclass answer: true means the files go to a file server for the
		// network element to fetch, and false means the adapter pushes them onto it.
		acfBuilder.setUsesStaging(neDoesRetrieve);
		
		return acfBuilder.getAdapterCapability();

	}
	
	abstract public boolean networkElementWillDoTheRetrieveOfTheFiles();


}
