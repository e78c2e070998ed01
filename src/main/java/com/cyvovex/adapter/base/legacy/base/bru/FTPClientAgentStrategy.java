/*
 * Handles an agent request to list, rename or delete files in one directory on an FTP server.
 * execute reads the server info and the operation name from the request's argument map, gets an
 * FTP client for that server, checks the operation, and then passes control to doOperation.
 * doOperation connects, changes into the directory, runs the chosen operation and then
 * disconnects. Any failure becomes a response marked unsuccessful instead of an exception reaching
 * the caller. The client lives in an instance field that execute sets and doOperation reads, so
 * doOperation depends on execute having run first.
 */
package com.cyvovex.adapter.base.legacy.base.bru;

import com.cyvovex.adapter.api.agent.AgentRequestStrategyInterface;
import com.cyvovex.adapter.api.agent.AgentServiceLocator;
import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferClientInterface;
import com.cyvovex.adapter.api.agent.filetransfer.client.RemoteFile;
import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.adapter.api.type.FileServerInfo;
import com.cyvovex.adapter.api.type.FileTransferProtocol;
import com.cyvovex.oss.netagent.remote.request.RequestInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class provides common functionality for FTPClient interface.
 * <p>
 * Supports the basic operations of listing, renaming and deleting files in a directory on the file server.
 */
public class FTPClientAgentStrategy implements AgentRequestStrategyInterface {

	/**
	 * Argument key for the FileServerInfo object in the request's argument map; execute fails the
	 * request when no value is stored under it.
	 */
	public final static String fileServerInfo = "BackupRestoreConstants.ftpServerInfo";

	/**
	 * The operation to perform.
	 * String. 
	 */  	
	public final static String operation = "FTPClientAgentStrategy.operation";

	/**
	 * Operation value: list the files in the directory.
	 */  	
	public final static String listFiles = "FTPClientAgentStrategy.listFiles";
	/**
	 * Operation value: rename the files in the directory.
	 */  	
	public final static String renameFiles = "FTPClientAgentStrategy.renameFiles";
	/**
	 * Operation value: delete the files in the directory.
	 */  	
	public final static String deleteFiles = "FTPClientAgentStrategy.deleteFiles";

	/**
	 * The directory to operate in.
	 * String. 
	 */  	
	public final static String directory = "FTPClientAgentStrategy.directory";

	/**
	 * The list of existing filenames in String array format.
	 * ArrayList(String). 
	 */  	
	public final static String existingFileNamesArrayList = "FTPClientAgentStrategy.existingFileNamesArrayList";

	/**
	 * The list of new filenames in String array format.
	 * ArrayList(String). 
	 */  	
	public final static String newFileNamesArrayList = "FTPClientAgentStrategy.newFileNamesArrayList";


	/**
	 * Assigned anew by execute on each request, and then used by doOperation for connect, the file
	 * operations and disconnect.
	 */
	FileTransferClientInterface ftpClient = null;

	/**
	 * Does the work for the request.
	 *@param request The arguments needed for this request. Look for these in the Constants class.
	 *@return The response, marked unsuccessful if the operation failed.
	 */
	public ResponseInterface execute (RequestInterface request, AdapterInterface adapter) {
		BruInternalUtilities.traceInfo(this.getClass(), "Incoming Request: " + request.toString());	
		BruInternalUtilities.traceDebug(this.getClass(), "Incoming Request Args: " + request.getArguments().toString());
		ResponseInterface response = AgentServiceLocator.onlyInstance().getAgentRequestService().createResponse(request);
		// Starts as success; each failure path below sets it to false, so a request that reaches
		// the return untouched counts as succeeded.
		response.setSuccess(true);
		try {
			FileServerInfo ftpServerInfo = (FileServerInfo)request.getArguments().get(fileServerInfo);
			if (ftpServerInfo == null)  {
				throw new BruException("Must provide the file server info.");
			}
			BruInternalUtilities.traceInfo(this.getClass(), "Got the file server info.");
			ftpClient = AgentServiceLocator.onlyInstance().getFileTransferClient(FileTransferProtocol.FTP, ftpServerInfo.getHost(), ftpServerInfo.getPort(), ftpServerInfo.getUserId(), ftpServerInfo.getPassword());
			if (ftpClient == null) {
				throw new BruException("Unable to get the ftpClient.");
			}
			BruInternalUtilities.traceInfo(this.getClass(), "Got the ftpClient.");
			String operation = (String)request.getArguments().get(FTPClientAgentStrategy.operation);
			if (operation == null) {
				throw new BruException("No operation provided for the ftpClient.");
			}
			// Compares against the full constant strings, ignoring case, so
			// "ftpclientagentstrategy.listfiles" is accepted while a bare "listFiles" is rejected.
			if (!operation.equalsIgnoreCase(deleteFiles) && !operation.equalsIgnoreCase(FTPClientAgentStrategy.renameFiles) && !operation.equalsIgnoreCase(FTPClientAgentStrategy.listFiles)) {
				throw new BruException("Unsupported operation provided: " + operation);
			}
			BruInternalUtilities.traceInfo(this.getClass(), "Request to do the operation: " + operation);
			doOperation(operation, request.getArguments(), response);
		} catch (BruException bre) {
			// Only the success flag records the failure; the exception message is not copied into
			// the response.
			response.setSuccess(false);
		} catch (Exception e) {
			response.setSuccess(false);
		}
		return response;
	}

	/**
	 * Throws BruException for any failure, including a missing directory or missing lists; execute
	 * turns that into an unsuccessful response. For a list request, the response data is replaced
	 * by the listing.
	 */
	void doOperation(String operation, Map args, ResponseInterface response) throws BruException {		
		try {
			BruInternalUtilities.traceInfo(this.getClass(), "Try to do ftpconnect.");
			// The connection opens before the directory argument is checked, so a missing
			// directory still goes through the finally block's disconnect.
			ftpClient.connect();
			BruInternalUtilities.traceInfo(this.getClass(), "ftpconnect success.");
			String dir = (String)args.get(FTPClientAgentStrategy.directory);
			if (dir == null) {
				throw new BruException("The operation can not be completed as the directory has not been provided.");
			}
			ftpClient.setDir(dir);
			BruInternalUtilities.traceInfo(this.getClass(), "now in directory: " + (String)args.get(FTPClientAgentStrategy.directory));
			if (operation.equalsIgnoreCase(FTPClientAgentStrategy.renameFiles)) {
				BruInternalUtilities.traceInfo(this.getClass(), "renameFiles start.");
				ArrayList origFiles = (ArrayList)args.get(FTPClientAgentStrategy.existingFileNamesArrayList);
				ArrayList finalFiles = (ArrayList)args.get(FTPClientAgentStrategy.newFileNamesArrayList);
				if (origFiles == null || finalFiles == null) {
					throw new BruException("Rename files has failed. One of the required lists of filenames is null.");
				}
				// Names are paired by index, so the two lists must be the same length: with
				// ["a","b"] and ["x","y"], a becomes x, then b becomes y.
				if (origFiles.size() != finalFiles.size()) {
					throw new BruException("Rename files has failed. The original list of file names is not the same size as the list of new names");
				}
				// A failing rename aborts the loop, and the renames done before it are not undone.
				for (int i = 0; i < finalFiles.size(); i++) {
					BruInternalUtilities.traceInfo(this.getClass(), "Renaming file: " + (String)origFiles.get(i) + " to: " + (String)finalFiles.get(i));
					ftpClient.renameFile((String)origFiles.get(i), (String)finalFiles.get(i));
				}
				BruInternalUtilities.traceInfo(this.getClass(), "renameFiles end.");
			} else if (operation.equalsIgnoreCase(FTPClientAgentStrategy.deleteFiles)) {
				BruInternalUtilities.traceInfo(this.getClass(), "deleteFiles start.");
				// Delete reuses the existing-names key; an empty list deletes nothing and still
				// counts as success.
				ArrayList filesToDelete = (ArrayList)args.get(FTPClientAgentStrategy.existingFileNamesArrayList);
				if (filesToDelete == null) {
					throw new BruException("Delete files has failed. No list of files to delete was provided.");
				}
				for (int i = 0; i < filesToDelete.size(); i++) {
					BruInternalUtilities.traceInfo(this.getClass(), "Deleting file: " + (String)filesToDelete.get(i));
					ftpClient.deleteFile((String)filesToDelete.get(i));
				}
				BruInternalUtilities.traceInfo(this.getClass(), "deleteFiles end.");
			} else if (operation.equalsIgnoreCase(FTPClientAgentStrategy.listFiles)) {
				BruInternalUtilities.traceInfo(this.getClass(), "listFiles start.");
				// Each RemoteFile becomes a HashMap with keys filename, size (a Long) and
				// isDirectory (a Boolean), so the response data holds only plain library types.
				List dirListingAsRemoteFile = ftpClient.getDirListing();
				Iterator itr = dirListingAsRemoteFile.iterator();
				List dirListingAsMaps = new ArrayList();
				while (itr.hasNext()) {
					HashMap fileInfo = new HashMap();
					RemoteFile remoteFile = (RemoteFile)itr.next();
					fileInfo.put("filename", remoteFile.getFilename());
					fileInfo.put("size", Long.valueOf(remoteFile.getFileSize()));
					fileInfo.put("isDirectory", new Boolean(remoteFile.isDirectory()));
					dirListingAsMaps.add(fileInfo);
				}
				response.setResponseData(dirListingAsMaps);
				BruInternalUtilities.traceInfo(this.getClass(), "listFiles end.");
			}
		} catch (Exception e) {
			// Wraps every exception, including the BruExceptions thrown above, so the caller
			// always gets a BruException whose cause is the original.
			throw new BruException("Exception during ftpClient operations.", e);
		} finally {
			BruInternalUtilities.traceInfo(this.getClass(), "disconnect.");
			// Errors on disconnect are swallowed so that they cannot replace the result or the
			// exception of the operation itself.
			try {
				ftpClient.disconnect();
			} catch (Exception e) {}
		}		
	}



}
