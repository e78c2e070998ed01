package com.cyvovex.adapter.base.agent.api.inventory.service;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * Dispatches an edit-cross-connect request to the handler for the service type. It answers with
 * the entity id and type returned by that handler's edit.
 */
public abstract class EditXConServiceRequestHandlerBase extends AgentBaseStrategy<EditXConServiceRequestArguments, InventoryIdResponseData>
{

    /**
     * A CannotEditAttribute thrown by a handler's edit is not caught here and reaches the caller
     * unchanged.
     */
    @Override
    protected InventoryIdResponseData handleRequest( EditXConServiceRequestArguments args )
            throws RequestFailure, CannotEditAttribute
    {
        // All four getters run on every request. A null result means the adapter does not support
        // that family, and the check happens only in the matching case.
        final SonetXConServiceInterface sonetHandler = this.getSonetService();
        final EthernetServiceInterface ethernetHandler = this.getEthernetService();
        final VCGServiceInterface vcgHandler = this.getVCGService();
        final DWDMXConServiceInterface dwdmHandler = this.getDWDMService();

        final String xconTypeString = args.getServiceType();
        // An unrecognised or case-mismatched name throws IllegalArgumentException, and a null name
        // throws NullPointerException. Both happen before any RequestFailure can be raised.
        final XConServiceType xconType = XConServiceType.valueOf( xconTypeString );

        // Final and set in each case; the throwing default lets the compiler prove it is assigned
        // after the switch.
        final InventoryMinimalId id;
        switch( xconType )
        {
            case SONETPath:
            {
                // An absent handler is reported as OPERATION_FAILED before the arguments are
                // interpreted.
                if ( sonetHandler == null )
                {
                    throw new RequestFailure( RequestError.OPERATION_FAILED, "Adapter does not support SONET services" );
                }

                final SONETPathXConEditServiceRequestArgsInterpreter changeSONETXconServiceArgs = new SONETPathXConEditServiceRequestArgsInterpreter( args );
                final SONETPathXConServiceIdBuilder pathIdBuilder = sonetHandler.editSonetPathXConService( changeSONETXconServiceArgs );
                id = pathIdBuilder.toInventoryMinimalId();
                break;
            }
            case SONETVCG:
            {
                if ( vcgHandler == null )
                {
                    throw new RequestFailure( RequestError.OPERATION_FAILED, "Adapter does not support VCG services" );
                }

                final VCGEditServiceRequestArgsInterpreter newVCGServiceArgs = new VCGEditServiceRequestArgsInterpreter( args );
                final VCGServiceIdBuilder vcgIdBuilder = vcgHandler.editVCGService( newVCGServiceArgs );
                id = vcgIdBuilder.toInventoryMinimalId();
                break;
            }
            // VLAN and EthernetLAG both depend on the Ethernet handler, so a null handler rejects
            // both.
            case VLAN:
            {
                if ( ethernetHandler == null )
                {
                    throw new RequestFailure( RequestError.OPERATION_FAILED, "Adapter does not support Ethernet LAG or VLAN services" );
                }

                final VLANEditServiceRequestArgsInterpreter editVLANServiceArgs = new VLANEditServiceRequestArgsInterpreter( args );
                final VLANServiceIdBuilder newVlanEntityId = ethernetHandler.editVLANService( editVLANServiceArgs );
                id = newVlanEntityId.toInventoryMinimalId();
                break;
            }
            case EthernetLAG:
            {
                if ( ethernetHandler == null )
                {
                    throw new RequestFailure( RequestError.OPERATION_FAILED, "Adapter does not support Ethernet LAG or VLAN services" );
                }

                final LAGEditServiceRequestArgsInterpreter editLAGServiceArgs = new LAGEditServiceRequestArgsInterpreter( args );

                final LAGServiceIdBuilder newEntityId = ethernetHandler.editLAGService( editLAGServiceArgs );
                id = newEntityId.toInventoryMinimalId();
                break;
            }
            case OpticalXC:
            {
                if ( dwdmHandler == null )
                {
                    throw new RequestFailure( RequestError.OPERATION_FAILED, "Adapter does not support DWDM services" );
                }

                final DWDMOCHXConEditServiceRequestArgsInterpreter editDWDMOCHXConServiceArgs = new DWDMOCHXConEditServiceRequestArgsInterpreter( args );
                final DWDMOCHXConServiceIdBuilder newDWDMEntityId = dwdmHandler.editDWDMXConService( editDWDMOCHXConServiceArgs );
                id = newDWDMEntityId.toInventoryMinimalId();
                break;
            }
            // Reached only by an enum constant lacking a case above, and reported as
            // MISSING_MANDATORY_ATTRIBUTES.
            default:
            {
                throw new RequestFailure( RequestError.MISSING_MANDATORY_ATTRIBUTES, xconTypeString + " is not supported on this NE" );
            }
        }

        // Only the entity id and type are taken from the handler's id builder.
        final InventoryIdResponseData response = new InventoryIdResponseData();
        response.setEntityId( id.getEntityId() );
        response.setEntityType( id.getEntityType() );
        return response;
    }

    /**
     * Basic interface that adapters will use to add or remove services.  Adapters should not have direct access to service management and must do so through the 
     * interface provided through this method.
     * 
     * @return handler for service management
     */
    public abstract SonetXConServiceInterface getSonetService();

    /**
     * Basic interface that adapters will use to add or remove services.  Adapters should not have direct access to service management and must do so through the 
     * interface provided through this method.
     *
     * @return handler for service management
     */
    public abstract EthernetServiceInterface getEthernetService();

    /**
     * Basic interface that adapters will use to add or remove services.  Adapters should not have direct access to service management and must do so through the 
     * interface provided through this method.
     *
     * @return handler for service management
     */
    public abstract VCGServiceInterface getVCGService();

    /**
     * Basic interface that adapters will use to add or remove services.  Adapters should not have direct access to service management and must do so through the 
     * interface provided through this method.
     *
     * @return handler for service management
     */
    public abstract DWDMXConServiceInterface getDWDMService();

}
