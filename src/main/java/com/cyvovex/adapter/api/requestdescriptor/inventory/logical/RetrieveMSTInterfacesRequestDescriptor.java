package com.cyvovex.adapter.api.requestdescriptor.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTInterfaceContainerResponseData;

/**
 * Request descriptor for the RetrieveMSTInterfaces request.
 */
public class RetrieveMSTInterfacesRequestDescriptor
		extends RequestDescriptor<InventoryRetrieveRequestArguments, MSTInterfaceContainerResponseData> {
	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "RetrieveMSTInterfaces_REQ";

	/**
	 * Constructor.
	 * 
	 * @param arguments
	 *            the request arguments
	 */
	public RetrieveMSTInterfacesRequestDescriptor(InventoryRetrieveRequestArguments arguments) {
		// Defaults to publishable; call the two-argument form to build one that is not.
		this(true, arguments);
	}

	/**
	 * Constructor that allows controlling publishability.
	 * 
	 * @param isPublishable
	 *            whether or not the request is publishable
	 * @param arguments
	 *            the request arguments
	 */
	public RetrieveMSTInterfacesRequestDescriptor(boolean isPublishable, InventoryRetrieveRequestArguments arguments) {
		// Each call builds its own interface container response, so two descriptors never share
		// one result object.
		super(REQUEST_NAME, isPublishable, arguments, new MSTInterfaceContainerResponseData());
	}
}
