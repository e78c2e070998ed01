/*
 * Routes a request to delete a cross connect service to the handler for its type. handleRequest
 * turns the service type string into an XConServiceType and asks the subclass for all four type
 * handlers through the abstract getters. It then wraps the arguments in the delete interpreter for
 * that type and passes them to the matching handler. A subclass that returns null from a getter
 * marks that type as unsupported, so a request of that type fails with OPERATION_FAILED. Success
 * yields an empty response.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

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
 * API implementation for deleting a cross connect service.
 */
public abstract class DeleteXConServiceRequestHandlerBase extends AgentBaseStrategy<DeleteXConServiceRequestArguments, EmptyResponseData> {

	@Override
	protected EmptyResponseData handleRequest( final DeleteXConServiceRequestArguments args) throws RequestFailure {

		// Each of the four getters runs on every request before the type is known, even though at
		// most one of the results is used.
		final SonetXConServiceInterface sonetHandler = getSonetService();
		final EthernetServiceInterface ethernetHandler = getEthernetService();
		final VCGServiceInterface vcgHandler = getVCGService();
		final DWDMXConServiceInterface dwdmHandler = getDWDMService();

		// Get the service type
	    final String serviceString = args.getServiceType();
		// valueOf accepts only the exact constant name, such as SONETPath or OpticalXC. A null
		// type throws NullPointerException and any other unknown string throws
		// IllegalArgumentException here, so such a request never reaches the default case below.
		final XConServiceType serviceType = XConServiceType.valueOf( serviceString );

		switch ( serviceType ) {

	        // If the client is asking to delete a SONET service we will look up the handler.
			case SONETPath:
			    // If the handler does not exist for this implementation we will throw an exception
				if ( sonetHandler == null ) {
					throw new RequestFailure( RequestError.OPERATION_FAILED,
							"Adapter does not support SONET services" );
				}

				final SONETPathXConDeleteServiceRequestArgsInterpreter deleteSONETXconServiceArgs = new SONETPathXConDeleteServiceRequestArgsInterpreter( args );
				sonetHandler.deleteSonetPathXConService(deleteSONETXconServiceArgs);
				break;

			// SONETVCG requests go to the VCG handler, not the SONET one, so an adapter can
			// support one without the other.
			case SONETVCG:
                if ( vcgHandler == null ) {
                    throw new RequestFailure( RequestError.OPERATION_FAILED,
                            "Adapter does not support VCG services" );
                }

                final VCGDeleteServiceRequestArgsInterpreter deleteVCGServiceArgs = new VCGDeleteServiceRequestArgsInterpreter( args );
                vcgHandler.deleteVCGService(deleteVCGServiceArgs);
                break;

            // VLAN and EthernetLAG share the Ethernet handler, so a null getEthernetService
            // rejects both with the same message.
            case VLAN:
                if ( ethernetHandler == null ) {
                    throw new RequestFailure( RequestError.OPERATION_FAILED,
                            "Adapter does not support Ethernet LAG or VLAN services" );
                }

                final VLANDeleteServiceRequestArgsInterpreter deleteVLANServiceArgs = new VLANDeleteServiceRequestArgsInterpreter( args );
                ethernetHandler.deleteVLANService(deleteVLANServiceArgs);
                break;

            case EthernetLAG:
                if ( ethernetHandler == null ) {
                    throw new RequestFailure( RequestError.OPERATION_FAILED,
                            "Adapter does not support Ethernet LAG or VLAN services" );
                }

                final LAGDeleteServiceRequestArgsInterpreter newLAGServiceArgs = new LAGDeleteServiceRequestArgsInterpreter( args );
                ethernetHandler.deleteLAGService(newLAGServiceArgs);
                break;

            case OpticalXC:
                if (dwdmHandler == null){
                    throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter does not support DWDM services");
                }

                final DWDMOCHXConDeleteServiceRequestArgsInterpreter newDWDMServiceArgs = new DWDMOCHXConDeleteServiceRequestArgsInterpreter(args);
                dwdmHandler.deleteDWDMXConService(newDWDMServiceArgs);
                break;

			// Reached only for an XConServiceType constant that has no case here; it fails with
			// MISSING_MANDATORY_ATTRIBUTES rather than OPERATION_FAILED.
			default:
				// We don't know what this service type is. We'll throw an exception
				throw new RequestFailure( RequestError.MISSING_MANDATORY_ATTRIBUTES, serviceString + " is not supported on this NE" );

		}

		// The handler calls return nothing, so success carries no data; any failure has already
		// left through an exception before this point.
		return new EmptyResponseData();
	}

    /**
     * Subclasses supply the per-type handlers; returning null from any of these makes the matching
     * service types fail with OPERATION_FAILED instead of being dispatched.
     */
    public abstract SonetXConServiceInterface getSonetService();
    public abstract EthernetServiceInterface getEthernetService();
    public abstract VCGServiceInterface getVCGService();
    public abstract DWDMXConServiceInterface getDWDMService();
}
