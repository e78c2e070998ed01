package com.cyvovex.adapter.base.agent.api.inventory.service;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConServiceIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Create and edit return only an id builder, so a caller who needs the full service must fetch it
 * again with getXConService. Edit reports a refused attribute change through CannotEditAttribute,
 * kept apart from RequestFailure. Delete returns nothing, so RequestFailure is its only failure
 * signal. Unlike VCGServiceInterface, the single lookup takes an id interpreter rather than a
 * plain string.
 */
public interface SonetXConServiceInterface {

	/**
	 * Get the details of all the sonet services out there.
	 * 
	 * @return A list of SONETPathXConServiceBuilder objects.
	 * @throws RequestFailure 
	 */
	List<SONETPathXConServiceBuilder> getAllXCons() throws RequestFailure;

	/**
	 * Get the SonetXCon Data for a particular Sonet Path.
	 * 
	 * @param serviceId
	 * @return Returns each SONETPathXConServiceBuilder
	 * @throws RequestFailure 
	 */
	SONETPathXConServiceBuilder getXConService(SONETPathXConServiceIdInterpreter serviceId) throws RequestFailure;

	/**
	 * Create a new SonetPath XCon Service.  Sends back the Service Id.
	 * 
	 * @param sonetPathXConCreateArgs
	 * @return Return a SONETPathXConServiceIdBuilder
	 * @throws RequestFailure 
	 */
	SONETPathXConServiceIdBuilder createSonetPathXConService(
			SONETPathXConCreateServiceRequestArgsInterpreter sonetPathXConCreateArgs) throws RequestFailure;

	/**
	 * Edits a SonetPath XCon Service.
	 * 
	 * @param sonetPathXConEditArgs
	 * @return Return a SONETPathXConServiceIdBuilder
	 * @throws RequestFailure 
	 * @throws CannotEditAttribute 
	 */
	SONETPathXConServiceIdBuilder editSonetPathXConService(SONETPathXConEditServiceRequestArgsInterpreter sonetPathXConEditArgs)
			throws RequestFailure, CannotEditAttribute;

	/**
	 * Deletes a SonetPath XCon Service.
	 * 
	 * @param sonetPathXConDeleteArgs
	 * @throws RequestFailure 
	 */
	void deleteSonetPathXConService(SONETPathXConDeleteServiceRequestArgsInterpreter sonetPathXConDeleteArgs)
			throws RequestFailure;

}
