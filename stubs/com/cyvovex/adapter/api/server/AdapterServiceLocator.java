// Stand-in for the host server's service locator (not part of the SDK): the single place where
// adapter code running on the server (BT strategies) finds the server's request service,
// request details factory, file management service and NE service. The host's wiring (or a
// test) installs the services with the plain setters below; a getter hands out whatever was
// installed, or null if nothing was.
package com.cyvovex.adapter.api.server;

import com.cyvovex.oss.shared.request.AdapterRequestDetailsFactoryInterface;

/**
 * Locates the services the host server offers to adapters.
 */
public final class AdapterServiceLocator {

	private static final AdapterServiceLocator INSTANCE = new AdapterServiceLocator();

	private volatile BTRequestService requestService;

	private volatile AdapterRequestDetailsFactoryInterface adapterRequestDetailsFactory;

	private volatile BTFileManagementService fileManagementService;

	private volatile BTNEService neService;

	private AdapterServiceLocator() {
	}

	/**
	 * @return the one locator of this server
	 */
	public static AdapterServiceLocator onlyInstance() {
		return INSTANCE;
	}

	public BTRequestService getRequestService() {
		return requestService;
	}

	public void setRequestService(BTRequestService requestService) {
		this.requestService = requestService;
	}

	public AdapterRequestDetailsFactoryInterface getAdapterRequestDetailsFactory() {
		return adapterRequestDetailsFactory;
	}

	public void setAdapterRequestDetailsFactory(AdapterRequestDetailsFactoryInterface adapterRequestDetailsFactory) {
		this.adapterRequestDetailsFactory = adapterRequestDetailsFactory;
	}

	public BTFileManagementService getFileManagementService() {
		return fileManagementService;
	}

	public void setFileManagementService(BTFileManagementService fileManagementService) {
		this.fileManagementService = fileManagementService;
	}

	public BTNEService getNEService() {
		return neService;
	}

	public void setNEService(BTNEService neService) {
		this.neService = neService;
	}
}
