package com.cyvovex.adapter.api;

import com.cyvovex.adapter.api.requestarguments.RequestArgumentsInterface;
import com.cyvovex.oss.shared.request.RequestLoggingType;
import com.cyvovex.oss.shared.type.ApplicationType;

import java.util.List;

/**
 * <p>
 * Description: Interface that any enum representing an adapter request must implement to
 * allow Command moving code away from enums. This is only needed while using the
 * AbstractAdapterDescriptor and not if you would wish to implement your own descriptor
 * ie in commands that do not wish to use an Enum to model request details.
 * </p>
 */
public interface AdapterReqDetails<R extends RequestArgumentsInterface> {

	/**
	 * Request name.
	 * @return Name
	 */
	public String getRequestName();

	/**
	 * Get destination name.
	 * @return Destination
	 */
	public String getDestination();

	/**
	 * Gets the full class name for the request arguments
	 * @return Request arguments class name
	 */
	public String getRequestArgumentsClassname();

	/**
	 * Gets the full class name for the response data
	 * @return Response data class name
	 */
	public String getResponseDataClassname();

	/**
	 * Get the application type
	 * @return Application type
	 */
	public ApplicationType getApplicationType();

	/**
	 * Get the Network Element name.
	 * @return Network element name
	 */
	public String getNeName();

	/**
	 * Is the request bound to a specific interface for the application.
	 * @return Requires interface
	 */
	public boolean isRequiresInterface();

	/**
	 * Get name of interface specific to application if needed.
	 * @return Interface name.
	 */
	public String getInterfaceName();
	
	/**
	 * Get the names of the allowed interfaces of a request
	 * @return List of interface names 
	 */
	public List<String> getInterfaceNames();

	/**
	 * Get the RequestLoggingType for this enum
	 * @return RequestLoggingType
	 */
	public RequestLoggingType getLoggingType();

	/**
	 * Set the RequestLoggingType for this enum
	 * @param loggingType RequestLoggingType to set
	 */
	public void setLoggingType(RequestLoggingType loggingType);

}
