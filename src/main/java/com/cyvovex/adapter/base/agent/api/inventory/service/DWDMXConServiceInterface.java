/*
 * Declares what a DWDM cross-connect handler offers: list all, fetch one by id, create, edit and
 * delete. Create and edit return an id builder, which CreateXConServiceRequestHandlerBase and
 * EditXConServiceRequestHandlerBase turn into the response's entity id and type. Delete returns
 * nothing, so the delete handler treats a call that does not throw as success.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConServiceIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

public interface DWDMXConServiceInterface
{

    List<DWDMOCHXConServiceBuilder> getAllDWDMXCons()
            throws RequestFailure;

    DWDMOCHXConServiceBuilder getDWDMXConService( DWDMOCHXConServiceIdInterpreter serviceIdArgs )
            throws RequestFailure;

    DWDMOCHXConServiceIdBuilder createDWDMXConService( DWDMOCHXConCreateServiceRequestArgsInterpreter createArgs )
            throws RequestFailure;

    /**
     * Only this operation may also throw CannotEditAttribute, which
     * EditXConServiceRequestHandlerBase lets propagate from handleRequest.
     */
    DWDMOCHXConServiceIdBuilder editDWDMXConService( DWDMOCHXConEditServiceRequestArgsInterpreter editArgs )
            throws RequestFailure, CannotEditAttribute;

    void deleteDWDMXConService( DWDMOCHXConDeleteServiceRequestArgsInterpreter deleteArgs )
            throws RequestFailure;

}
