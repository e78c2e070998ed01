package com.cyvovex.adapter.base.legacy.base.bru;

import com.cyvovex.adapter.api.agent.AgentRequestStrategyInterface;
import com.cyvovex.adapter.api.agent.AgentServiceLocator;
import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.oss.netagent.remote.request.RequestInterface;

import java.io.File;
import java.util.Map;

/**
 * Handles four request names, matched without regard to case: createAgentDir, deleteAgentDir,
 * createAgentFile and deleteAgentFile. Any other name gets an unsuccessful response.
 */
public class AgentFileManagementStrategy implements AgentRequestStrategyInterface {

	/**
	 * Handles the agent directory and file requests. The contents of a
	 * request can be viewed as a structure:
	 * 
	 * Request 
	 * 		request name / operation / command (the operation you are performing) 
	 * 			args / parameters (map of keys and values specific to the operation)
	 * 
	 * @param aRequest the incoming request
	 * @param adapter the adapter handling the request
	 * @return the response, successful only if the requested operation succeeded
	 */
	public ResponseInterface execute(RequestInterface aRequest, AdapterInterface adapter) {

		BruInternalUtilities.traceInfo(this.getClass(), "Incoming Request: " +  aRequest.toString());
		BruInternalUtilities.traceInfo(this.getClass(), "Incoming Request Args: " +  aRequest.getArguments().toString());

		ResponseInterface response = AgentServiceLocator.onlyInstance().getAgentRequestService().createResponse(aRequest);

		// Failure is the default, so an unknown request name or a missing argument leaves the
		// response unsuccessful.
		response.setSuccess(false);

		// request to create the agent directory
		if (aRequest.getRequestName().equalsIgnoreCase("createAgentDir")) {
			String directory = getDirectory(aRequest.getArguments());
			// mkdir creates only the last path element. It fails if the parent is missing or the
			// directory already exists.
			if(directory != null && createAgentDir(directory)) {
				response.setSuccess(true);			
			} else {
				response.setSuccess(false);			
			}

		} else if (aRequest.getRequestName().equalsIgnoreCase("deleteAgentDir")) { // request to delete the agent directory
			String directory = getDirectory(aRequest.getArguments());
			if(directory != null && deleteAgentDir(directory)) {
				response.setSuccess(true);
			} else {
				response.setSuccess(false);
			}

		} else if (aRequest.getRequestName().equalsIgnoreCase("createAgentFile")) { // request to create the agent file
			String directory = getDirectory(aRequest.getArguments());
			String filename = getFileName(aRequest.getArguments());
			if(directory != null && filename != null) {
				// The path is directory, separator and filename joined as text. For example,
				// "/opt/agent" and "a.txt" give "/opt/agent/a.txt".
				File fileToCreate = new File(directory + File.separator + filename);

				boolean createSucceeded = false;
				try{
					// createNewFile returns false when the file already exists, so a repeated
					// create reports failure.
					createSucceeded = fileToCreate.createNewFile();
				} catch (Exception e){
					e.printStackTrace();
					createSucceeded = false;
				}
				response.setSuccess(createSucceeded);

			} else {
				response.setSuccess(false);
			}
		} else if (aRequest.getRequestName().equalsIgnoreCase("deleteAgentFile")) { // request to delete the agent file
			String directory = getDirectory(aRequest.getArguments());
			String filename = getFileName(aRequest.getArguments());
			if(directory != null && filename != null) {
				File fileToDelete = new File(directory + File.separator + filename);

				boolean deleteSucceeded = false;
				try {
					// A file that does not exist is reported as a failed delete, not a success.
					if(fileToDelete.exists()){
						deleteSucceeded = fileToDelete.delete();
					}
				} catch (Exception e) {
					e.printStackTrace();
					deleteSucceeded = false;
				}
				response.setSuccess(deleteSucceeded);

			} else {
				response.setSuccess(false);
			}
		} 
		BruInternalUtilities.traceInfo(this.getClass(), "Returning Response: " +  response.toString());

		return response;
	}

	/**
	 * Returns null when the key is absent or its value is not a String. Callers treat null as a
	 * failed request.
	 */
	private String getDirectory(Map args) {
		String directory = null;
		try {			
			directory = (String) args.get("directory");			
		} catch (ClassCastException e) {
			BruInternalUtilities.traceInfo(this.getClass(), "Class cast exception for args.");
		}		
		return directory;
	}

	private String getFileName(Map args) {
		String filename = null;
		try {
			filename = (String) args.get("filename");			
		} catch (ClassCastException e) {
			BruInternalUtilities.traceInfo(this.getClass(), "Class cast exception for args.");
		}		
		return filename;
	}

	/**
	 * Creates a directory on the local file system for software files.
	 * 
	 * @param dir - the directory to create - full dir path e.g. c:\software
	 * @return boolean - if successfully create return true, otherwise false
	 */
	boolean createAgentDir(String dir) {
		File locDir = null;
		boolean result = false; // default to false

		if (dir != null) 
		{
			locDir = new File(dir);
			try 
			{
				result = locDir.mkdir();
			} 
			catch (Exception e) 
			{
				result = false;
				BruInternalUtilities.traceInfo(this.getClass(), "Exception thrown by File.mkdir() in createAgentTempDir: " + e.toString());
			}
		}	
		return result;
	}

	/**
	 * Deletes a local file system directory for all software files.
	 * 
	 * @param dir -
	 *            the directory to delete - full dir path
	 * @return true if the directory and all its contents were deleted
	 */
	boolean deleteAgentDir(String dir) {
		// deletes recursively so the directory contents are removed as well
		return recursiveDeleteDirectory(new File(dir));
	}

	/**
	 * A path that is not a directory is deleted directly, so deleteAgentDir on a plain file
	 * removes that file. Children are deleted depth-first before their parent. The first failure
	 * stops the walk, and anything already removed stays deleted.
	 */
	private boolean recursiveDeleteDirectory(File directory) {

	    if (!directory.isDirectory()) {
	        return directory.delete();
	    } else {
	        String[] children = directory.list();
	        for (int i=0; i<children.length; i++) {
	            if (!recursiveDeleteDirectory(new File(directory, children[i]))) {
	                return false;
	            }
	        }
	        return directory.delete();
	    }
	}
}
