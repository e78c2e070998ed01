package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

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
 * Interface class which has to be implemented by the support on demand agent developers to handle the communication 
 * with the EMS for the Sonet XCon services
 * 
 *
 */

public interface SonetXConServiceInterface {
    /**
     * Using this API we pull all the active XCons from the EMS
     * @return list of sonetpathxcon builder and the corresponding xcon response data
     * @throws RequestFailure
     */
	public List<SONETPathXConServiceBuilder> getAllXCons() throws RequestFailure;

    /**
     * Method used to get a XCon Service with specific ID.
     * @param serviceIdInterpreter
     * @return SONETPathXConServiceBuilder which has the corresponding XCOn response data
     * @throws RequestFailure
     */
	public SONETPathXConServiceBuilder getXConService(SONETPathXConServiceIdInterpreter serviceIdInterpreter) throws RequestFailure;

    /**
     * Method used to create a SonetPathXCon service. The agent developers shall implement the port validation checks 
     * and other necessary business logic needed for the creation to happen in the EMS.
     * @param createArgsInterpreter
     * @return SONETPathXConServiceIdBuilder 
     * @throws RequestFailure
     */
	public SONETPathXConServiceIdBuilder createSonetPathXConService(SONETPathXConCreateServiceRequestArgsInterpreter createArgsInterpreter) throws RequestFailure;

    /**
     * Method used to update a Existing Sonet XCon service
     * @param editArgsInterpreter
     * @return SONETPathXConServiceIdBuilder
     * @throws RequestFailure
     * @throws CannotEditAttribute
     */
    public SONETPathXConServiceIdBuilder editSonetPathXConService(SONETPathXConEditServiceRequestArgsInterpreter editArgsInterpreter) throws RequestFailure, CannotEditAttribute;

    /**
     *  Method to delete a Sonet XCon service from the EMS. The agent developers shall implement the necessary business logic 
     *  needed for the deletion to happen in the EMS based on the presence/validy of the attributes.
     * @param deleteArgsInterpreter
     * @throws RequestFailure
     */
    public void deleteSonetPathXConService(SONETPathXConDeleteServiceRequestArgsInterpreter deleteArgsInterpreter) throws RequestFailure;
}
