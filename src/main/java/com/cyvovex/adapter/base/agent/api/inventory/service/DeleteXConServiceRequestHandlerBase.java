package com.cyvovex.adapter.base.agent.api.inventory.service;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * Dispatches a delete-cross-connect request to the adapter's handler for the service type. No data
 * is returned; the request succeeds only by returning without an exception.
 */
public abstract class DeleteXConServiceRequestHandlerBase extends AgentBaseStrategy<DeleteXConServiceRequestArguments, EmptyResponseData>
{
    @Override
    protected EmptyResponseData handleRequest( DeleteXConServiceRequestArguments args )
            throws RequestFailure
    {
        // Every handler is fetched, including unused ones. A null one marks that service family as
        // unsupported by this adapter.
        final SonetXConServiceInterface sonetHandler = this.getSonetService();
        final EthernetServiceInterface ethernetHandler = this.getEthernetService();
        final VCGServiceInterface vcgHandler = this.getVCGService();
        final DWDMXConServiceInterface dwdmHandler = this.getDWDMService();

        String serviceString = args.getServiceType();
        // An unknown or differently cased name makes valueOf throw IllegalArgumentException, and a
        // null name makes it throw NullPointerException. Neither goes through the RequestFailure
        // paths below.
        XConServiceType serviceType = XConServiceType.valueOf( serviceString );
        switch( serviceType )
        {
            case SONETPath:
            {
                // Checked before the interpreter is built, so an unsupported type never touches
                // the arguments.
                if ( sonetHandler == null )
                {
                    throw new RequestFailure( RequestError.OPERATION_FAILED, "Adapter does not support SONET services" );
                }

                final SONETPathXConDeleteServiceRequestArgsInterpreter deleteSONETXconServiceArgs = new SONETPathXConDeleteServiceRequestArgsInterpreter( args );
                sonetHandler.deleteSonetPathXConService( deleteSONETXconServiceArgs );
                break;
            }
            case SONETVCG:
            {
                if ( vcgHandler == null )
                {
                    throw new RequestFailure( RequestError.OPERATION_FAILED, "Adapter does not support VCG services" );
                }

                final VCGDeleteServiceRequestArgsInterpreter deleteVCGServiceArgs = new VCGDeleteServiceRequestArgsInterpreter( args );
                vcgHandler.deleteVCGService( deleteVCGServiceArgs );
                break;
            }
            // VLAN and EthernetLAG share the Ethernet handler; a null handler rejects both with
            // the same message.
            case VLAN:
            {
                if ( ethernetHandler == null )
                {
                    throw new RequestFailure( RequestError.OPERATION_FAILED, "Adapter does not support Ethernet LAG or VLAN services" );
                }

                final VLANDeleteServiceRequestArgsInterpreter deleteVLANServiceArgs = new VLANDeleteServiceRequestArgsInterpreter( args );
                ethernetHandler.deleteVLANService( deleteVLANServiceArgs );
                break;
            }
            case EthernetLAG:
            {
                if ( ethernetHandler == null )
                {
                    throw new RequestFailure( RequestError.OPERATION_FAILED, "Adapter does not support Ethernet LAG or VLAN services" );
                }

                final LAGDeleteServiceRequestArgsInterpreter newLAGServiceArgs = new LAGDeleteServiceRequestArgsInterpreter( args );
                ethernetHandler.deleteLAGService( newLAGServiceArgs );
                break;
            }
            case OpticalXC:
            {
                if ( dwdmHandler == null )
                {
                    throw new RequestFailure( RequestError.OPERATION_FAILED, "Adapter does not support DWDM services" );
                }

                final DWDMOCHXConDeleteServiceRequestArgsInterpreter newDWDMServiceArgs = new DWDMOCHXConDeleteServiceRequestArgsInterpreter( args );
                dwdmHandler.deleteDWDMXConService( newDWDMServiceArgs );
                break;
            }
            // Only enum constants without a case land here, and they are reported as
            // MISSING_MANDATORY_ATTRIBUTES.
            default:
                throw new RequestFailure( RequestError.MISSING_MANDATORY_ATTRIBUTES, serviceString + " is not supported on this NE" );
        }

        // No need to serialize, return an `EmptyResponseData` object. If adapter did not throw any exceptions, the request was successful
        return new EmptyResponseData();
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
