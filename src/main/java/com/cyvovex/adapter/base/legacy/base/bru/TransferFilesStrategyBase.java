/*
 * Runs the TransferFiles_REQ request over an SFTP management interface, moving files between a
 * network element and a file server in the direction the arguments select. handleRequest checks
 * the request name and protocol first, then passes the transfer arguments to the SFTP file
 * transfer command manager; transfer and timeout errors become OPERATION_FAILED request failures,
 * and success returns an empty response.
 */
package com.cyvovex.adapter.base.legacy.base.bru;

import com.cyvovex.adapter.api.agent.commandmanager.filetransfer.FileTransferCommandManager;
import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferException;
import com.cyvovex.adapter.api.requestarguments.bru.TransferFilesArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.ManagementProtocol;

import java.util.concurrent.TimeoutException;

public class TransferFilesStrategyBase extends AgentBaseStrategy<TransferFilesArguments, EmptyResponseData> {
	
	protected final static String TRANSFER_FILES_REQUEST = "TransferFiles_REQ";
	
	@Override
	protected EmptyResponseData handleRequest(TransferFilesArguments args)
			throws RequestFailure {
		
		EmptyResponseData response = new EmptyResponseData();
		String reqName = getRequestName();
		// Both guards reject before any manager is obtained; a wrong request name or a protocol
		// other than SFTP each throws OPERATION_FAILED with its own message.
		if(reqName.equals(TRANSFER_FILES_REQUEST)){
			if(ManagementProtocol.SFTP.equals(getManagementProtocol())){
				
			   	try{   				
					FileTransferCommandManager fileTransferClient = getFileTransferCommandManager("SFTP");
			   	    // True pushes files from the file server to the NE, false pulls them from the
			   	    // NE to the file server; both calls take the same ten arguments in the same
			   	    // order, leaving existing-file handling and the timeout to the manager.
			   	    if(args.isTransferToNE())
						fileTransferClient.transferFilesFromFileServerToNE(args.getFilePaths(),
												   args.getFinalFileNames(),
												   args.getTargetDirectory(),
												   args.getFileServerIpAddress(),
												   args.getFileServerPort(),
												   args.getFileServerTransferProtocol(),
												   args.getFileServerUserId(),
												   args.getFileServerPassword(),
												   args.getExistingFileAction(),
												   args.getTimeout());
					else
						fileTransferClient.transferFilesFromNEToFileServer(args.getFilePaths(),
												   args.getFinalFileNames(),
												   args.getTargetDirectory(),
												   args.getFileServerIpAddress(),
												   args.getFileServerPort(),
												   args.getFileServerTransferProtocol(),
												   args.getFileServerUserId(),
												   args.getFileServerPassword(),
												   args.getExistingFileAction(),
												   args.getTimeout());
			   	}catch(FileTransferException fte){
					// Only the exception's message is carried into the failure; the exception
					// itself is not attached as a cause.
					throw new RequestFailure(RequestError.OPERATION_FAILED, "Exception caugth in TransferFilesStrategyBase: " + fte.getMessage());					
			   	}catch(TimeoutException te) {
					throw new RequestFailure(RequestError.OPERATION_FAILED, "Timeout occurred while transferring files.");
				} 
			}
			else
				throw new RequestFailure(RequestError.OPERATION_FAILED, reqName + " using TransferFilesStrategyBase is only supported on SFTP interfaces.");
		}
		else
			throw new RequestFailure(RequestError.OPERATION_FAILED, "TransferFilesStrategyBase called for wrong request: " + reqName);
		
		// Reached only when the chosen transfer call returns without throwing.
		return response;
	}

}
