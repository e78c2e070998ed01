package com.cyvovex.adapter.base.agent.api.redirect;

import com.cyvovex.adapter.api.requestarguments.inventory.common.ResourceRetrieveRequestArguments;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

/**
 * The base Adapter class used for re-directing a RetrieveResourceRawData request to another
 * request.
 */
public abstract class RetrieveTypeRawDataRequestHandlerBase extends RetrieveResourceRawDataRequestHandlerBase {

	protected RetrieveTypeRawDataRequestHandlerBase() throws RequestFailure {
	}
	
	/**
	 * valueOf below matches these constant names exactly and case-sensitively. Renaming a constant
	 * changes which auditType strings are accepted.
	 */
	public static enum AuditType{immediateAudit,scheduledAudit}

	
	/**
	 * This is final, so subclasses choose only the redirection for an audit type, not how the type
	 * is read from the key map.
	 */
	@Override
	final protected RequestRedirection redirectResourceRetrieveRequest(
			ResourceRetrieveRequestArguments requestArguments,
			Map<String, String> key)  throws RequestFailure {
	   // An auditType value that is neither immediateAudit nor scheduledAudit makes valueOf throw
	   // IllegalArgumentException, not RequestFailure.
	   AuditType type=null;
	   // Without retrieval parameters the request is treated as an immediate audit.
	   if(key==null||key.get("auditType")==null)type= AuditType.immediateAudit;
	   else type=AuditType.valueOf(key.get("auditType"));
	   return redirectResourceRetrieveRequest(type);

	}
	
	/**
	 * This method is intended to return a RequestRedirection instance containing
	 * the redirected request name and RequestArguments subtype.
     * <p/>
	 * For example, if the Adapter knew that the RetrieveResourceRawDataRequest
	 * for a resource could be retrieved via the RetrieveFileRawDataRequest,
	 * this method would return a RequestRedirection specifying the request name
	 * "Retrieve File Raw Data Request" and an instance of FileRawDataRequestArguments
	 * containing the necessary FileRawDataRequestArguments data, such as the
	 * filePath.
     * <p/>
	 * A RequestRedirection instance redirects the current request to the
	 * RequestName.
	 *
	 * @param type The type of audit requested
	 */
	abstract protected RequestRedirection redirectResourceRetrieveRequest(AuditType type)
			throws RequestFailure;
	
}
