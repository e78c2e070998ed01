/*
 * Builds a control plane resource on the shared ASON base builder and adds a required control
 * plane name attribute. The base builder does all other validation and attribute filling.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.TransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.List;

public class ControlPlaneResourceBuilder extends ASONBaseResourceBuilder {



	public ControlPlaneResourceBuilder(TransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler,
			String resourceUniqueId, String asonResourceName, String controlPlaneName, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
		super(requestHandler, NetworkResourceType.ControlPlane.getType(), resourceUniqueId, asonResourceName, relatedResourceIds);

		// This check runs only after the base constructor has finished. A bad base argument is
		// therefore reported before a missing control plane name.
		validateNotEmpty(controlPlaneName, "The ControlPlane controlPlaneName can not be null or empty.");
		addRawAttr("ControlPlane Name", controlPlaneName);
	}


}
