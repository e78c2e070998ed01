/*
 * Splits one bulk QoS mapping request into create, edit and delete batches. Each batch is sorted
 * into service-endpoint (VLAN) entries and facility entries, and each group goes to the
 * BulkQosMappingsRequestInterface that a subclass supplies through getBulkRequestHandler. The
 * stages run in a fixed order: creates, then edits, then deletes, and within each stage the VLAN
 * group is sent before the facility group. Id builders returned for creates and edits become
 * InventoryIdResponseData entries in two separate lists, while deletes add nothing to the
 * response.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityCreateQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityDeleteQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityEditQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceDeleteQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceEndpointCreateQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceEndpointEditQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.BulkQosMappingOperationsRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQosMappingRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.BulkQosMappingOperationsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.List;

public abstract class BulkQosMappingsRequestHandler extends AgentBaseStrategy<BulkQosMappingOperationsRequestArguments,ResponseData> {

    /**
     * Any entry in any of the three lists that is neither service-endpoint nor facility based
     * fails the whole request with MISSING_MANDATORY_ATTRIBUTES. A null list only skips its stage,
     * so a request whose three lists are all null returns two empty id lists.
     */
    @Override
    protected BulkQosMappingOperationsResponseData handleRequest(BulkQosMappingOperationsRequestArguments bulkArgs) throws RequestFailure {
        List<CreateQosMappingRequestArguments> createList = bulkArgs.getCreateQosMappingRequestArguments();
        BulkQosMappingsRequestInterface requestHandler = getBulkRequestHandler();
        // These lists start empty so the response loops below find no ids when the create or edit
        // list is null.
        List<QosMappingIdBuilder> createEntityBuilderList = new ArrayList<>();
        List<QosMappingIdBuilder> editEntityBuilderList = new ArrayList<>();
            if (createList != null) {
            List<VLANServiceEndpointCreateQosMappingRequestArgsInterpreter> newVlanIntArgsList = new ArrayList<VLANServiceEndpointCreateQosMappingRequestArgsInterpreter>();
            List<EthernetFacilityCreateQosMappingRequestArgsInterpreter> newFacArgsList = new ArrayList<EthernetFacilityCreateQosMappingRequestArgsInterpreter>();
            for (CreateQosMappingRequestArguments createArg : createList) {
                Boolean vlanCheck = createArg.isServiceEndpointBased();
                Boolean facilityCheck = createArg.isFacilityBased();
                // Service-endpoint based is checked first, so an entry flagged both ways goes to
                // the VLAN group. Example: creates [VLAN A, facility B, VLAN C] give a VLAN group
                // [A, C] and a facility group [B].
                if (vlanCheck) {
                    VLANServiceEndpointCreateQosMappingRequestArgsInterpreter newVlanIntArgs = new VLANServiceEndpointCreateQosMappingRequestArgsInterpreter(createArg);
                    newVlanIntArgsList.add(newVlanIntArgs);
                } else if (facilityCheck) {
                    EthernetFacilityCreateQosMappingRequestArgsInterpreter newFacArgs = new EthernetFacilityCreateQosMappingRequestArgsInterpreter(createArg);
                    newFacArgsList.add(newFacArgs);
                } else {
                    throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, "Unsupported QOS mapping request ");
                }
            }

            // Edit entries are checked here, before any create reaches the handler, so an edit
            // with neither flag fails the request while nothing has been created yet. The edit
            // stage repeats the check, which also covers requests that have no create list.
            List<EditQosMappingRequestArguments> pendingEditList = bulkArgs.getEditQosMappingRequestArguments();
            if (pendingEditList != null) {
                for (EditQosMappingRequestArguments pendingEdit : pendingEditList) {
                    if (!pendingEdit.isServiceEndpointBased() && !pendingEdit.isFacilityBased()) {
                        throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, "Unsupported QOS mapping request ");
                    }
                }
            }
                // Both bulk methods are called even when a group is empty, so implementations must
                // accept an empty list. Facility ids are appended in place with addAll, so
                // bulkCreateVlanQosMappings must return a mutable list. If the handler returns ids
                // in input order, the example above yields ids for A, C, then B, not the request
                // order.
                createEntityBuilderList = requestHandler.bulkCreateVlanQosMappings(newVlanIntArgsList);
                createEntityBuilderList.addAll(requestHandler.bulkCreateFacilitiesQosMappings(newFacArgsList));
        }

        // Edits run only after all creates have been passed to the handler, so a failure here or
        // in the delete stage propagates with the creates already sent.
        List<EditQosMappingRequestArguments> modifyList = bulkArgs.getEditQosMappingRequestArguments();

            if (modifyList != null) {
            List<VLANServiceEndpointEditQosMappingRequestArgsInterpreter> newEditVlanIntArgsList =  new ArrayList<VLANServiceEndpointEditQosMappingRequestArgsInterpreter>();
            List<EthernetFacilityEditQosMappingRequestArgsInterpreter> newEditFacArgsList =  new ArrayList<EthernetFacilityEditQosMappingRequestArgsInterpreter>();
            for (EditQosMappingRequestArguments modifyArg : modifyList) {
                Boolean vlanCheck = modifyArg.isServiceEndpointBased();
                Boolean facilityCheck = modifyArg.isFacilityBased();
                // The rule is the same as for creates: VLAN first, then facility, and anything
                // else fails the request.
                if (vlanCheck) {
                    VLANServiceEndpointEditQosMappingRequestArgsInterpreter newVlanIntArgs = new VLANServiceEndpointEditQosMappingRequestArgsInterpreter(modifyArg);
                    newEditVlanIntArgsList.add(newVlanIntArgs);
                }
                else if (facilityCheck){
                    EthernetFacilityEditQosMappingRequestArgsInterpreter newFacArgs = new EthernetFacilityEditQosMappingRequestArgsInterpreter(modifyArg);
                    newEditFacArgsList.add(newFacArgs);
                }else {
                    throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES,"Unsupported QOS mapping request ");
                }
            }
            // As with creates, facility ids are appended to the VLAN result, so
            // bulkModifyVlanQosMappings must return a mutable list.
            editEntityBuilderList = requestHandler.bulkModifyVlanQosMappings(newEditVlanIntArgsList);
            editEntityBuilderList.addAll(requestHandler.bulkModifyFacilitiesQosMappings(newEditFacArgsList));
        }

        List<DeleteQosMappingRequestArguments> deleteList = bulkArgs.getDeleteQosMappingRequestArguments();

            if (deleteList != null) {
            List<VLANServiceDeleteQosMappingRequestArgsInterpreter> newDeleteVlanIntArgsList = new ArrayList<VLANServiceDeleteQosMappingRequestArgsInterpreter>();
            List<EthernetFacilityDeleteQosMappingRequestArgsInterpreter> newDeleteFacArgsList = new ArrayList<EthernetFacilityDeleteQosMappingRequestArgsInterpreter>();
            for (DeleteQosMappingRequestArguments deleteArg : deleteList) {
                Boolean vlanCheck = deleteArg.isServiceEndpointBased();
                Boolean facilityCheck = deleteArg.isFacilityBased();
                // Deletes follow the same precedence and failure rule, and run last, after creates
                // and edits.
                if (vlanCheck) {
                    VLANServiceDeleteQosMappingRequestArgsInterpreter newVlanIntArgs = new VLANServiceDeleteQosMappingRequestArgsInterpreter(deleteArg);
                    newDeleteVlanIntArgsList.add(newVlanIntArgs);
                }
                else if (facilityCheck){
                    EthernetFacilityDeleteQosMappingRequestArgsInterpreter newFacArgs = new EthernetFacilityDeleteQosMappingRequestArgsInterpreter(deleteArg);
                    newDeleteFacArgsList.add(newFacArgs);
                }else {
                    throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES,"Unsupported QOS mapping request ");
                }
            }
                // Both delete calls return void, so deleted mappings never appear in the response.
                requestHandler.bulkDeleteVlanQosMappings(newDeleteVlanIntArgsList);
                requestHandler.bulkDeleteFacilitiesQosMappings(newDeleteFacArgsList);
        }

        InventoryIdResponseData response = new InventoryIdResponseData();
        List<InventoryIdResponseData> createRespondList = new ArrayList<InventoryIdResponseData>();
        List<InventoryIdResponseData> editRespondList = new ArrayList<InventoryIdResponseData>();
       // Each builder is converted separately; the InventoryIdResponseData created before the
       // loops is only a placeholder that the first conversion replaces.
       for ( QosMappingIdBuilder createId : createEntityBuilderList ){
           response = createId.toInventoryIdResponseData();
           createRespondList.add(response);
       }
       for( QosMappingIdBuilder editId : editEntityBuilderList) {
           response = editId.toInventoryIdResponseData();
           editRespondList.add(response);
       }
       // Create ids and edit ids stay in separate lists, each in the order the handler calls
       // returned them.
       BulkQosMappingOperationsResponseData finalResponse = new BulkQosMappingOperationsResponseData(createRespondList, editRespondList);

        return finalResponse;
    }

    /**
     * Subclasses supply the device-specific implementation. It is fetched once per request, before
     * any stage runs, and is shared by all six calls.
     */
    public abstract BulkQosMappingsRequestInterface getBulkRequestHandler();
}
