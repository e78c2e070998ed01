/*
 * Base for upgrade request strategies: validateIncomingRequest copies the upgrade arguments from
 * the request map into fields, rejects missing required values, and derives the source directory
 * and the bare file names from sourceFilesList. The getters only expose those fields, so apart
 * from getFileServerPK they return null until validation has succeeded. doSubclassExecute hands
 * the actual work to the subclass's doRequest, and switchToNewAdapter asks the NE service to
 * re-fingerprint the destination NE and fails unless an adapter name comes back.
 */
package com.cyvovex.adapter.base.legacy.base.bru.upgrade;

import com.cyvovex.adapter.api.server.AdapterServiceLocator;
import com.cyvovex.adapter.base.legacy.base.bru.BruBTStategyBase;
import com.cyvovex.adapter.base.legacy.base.bru.BruException;
import com.cyvovex.oss.server.remote.objectmodel.inventory.ManagedElementPK;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class LegacyUpgradeBTStrategyBase extends BruBTStategyBase {
	/**
	 * Stays null for a CleanupStagingRequest, because validation reads it only for other request
	 * names.
	 */
	private String runningSoftwareReleaseId = null;
	private List sourceFilesList = null;
	private ManagedElementPK fileServerPK = null;
	private ManagedElementPK sourceNePK = null;
	private String softwareReleaseId = null;
	/**
	 * Set only for a RevertActivateRequest; null for every other request.
	 */
	private String revertSoftwareReleaseId = null;
	private String sourceFileDirectory = null;
	/**
	 * Keeps the order of sourceFilesList but drops null entries, so the two lists can differ in
	 * length and indexes.
	 */
	private List sourceFilesListWithoutDirectory = null;

	protected final String getLogPrefix() {
		return "Upgrade";
	}

	/**
	 * Works before validation: while the field is still null it reads the "fileServerPK" argument
	 * and keeps it. A null result is retried on the next call.
	 */
	protected final ManagedElementPK getFileServerPK() {
		if (fileServerPK == null)
			fileServerPK = (ManagedElementPK) getValueFromRequestArguments("fileServerPK");
		return fileServerPK;
	}

	/**
	 * Surrounds the subclass call with trace lines only; a BruException from doRequest propagates
	 * unchanged.
	 */
	protected final void doSubclassExecute() throws BruException {
		traceInfo("Requesting the subclass to doExecute()");
		doRequest();
		traceInfo("Subclass doRequest() succeeded");
	}

	protected abstract void doRequest() throws BruException;

	protected final void validateIncomingRequest() throws BruException {
		Map args = getRequestArguments();
		String requestName = getRequestName();
		traceInfo("processRequestArguments start");

		try {
			// Get arguments common to all upgrade workflow requests
			sourceFilesList = (List) args.get("sourceFilesList");
			fileServerPK = (ManagedElementPK) args.get("fileServerPK");
			sourceNePK = (ManagedElementPK) args.get("sourceNePK");
			softwareReleaseId = (String) args.get("softwareReleaseId");

			// Required are softwareReleaseId, fileServerPK and a non-empty sourceFilesList;
			// sourceNePK is optional and may stay null.
			if (softwareReleaseId == null || sourceFilesList == null || fileServerPK == null || sourceFilesList == null
					|| sourceFilesList.isEmpty()) {
				traceError("One of the args is null. args: " + args.toString());
				throw new BruException("One of the provided arguments has no value.");
			}

			if (sourceFilesList.isEmpty())
				throw new BruException("sourceFilesList is empty. At least one file must exist in the directory.");

			// All requests use the runningSoftwareReleaseId except for the CleanupStaging
			// request.
			if (!requestName.equalsIgnoreCase("CleanupStagingRequest")) {
				runningSoftwareReleaseId = (String) args.get("runningSoftwareReleaseId");

				if (runningSoftwareReleaseId == null)
					throw new BruException("runningSoftwareReleaseId has no value.");
			}

			// RevertActivate request unique arg
			if (requestName.equalsIgnoreCase("RevertActivateRequest")) {
				revertSoftwareReleaseId = (String) args.get("revertSoftwareReleaseId");
				if (revertSoftwareReleaseId == null)
					throw new BruException("revertSoftwareReleaseId has no value.");
			}

			// set the sourceFileDirectory.
			sourceFileDirectory = getDir();
			if (sourceFileDirectory == null)
				throw new BruException("Unable to fine the source file directory: " + sourceFileDirectory);

			// create a list of the files without any directory names at the beginning of
			// each file.
			sourceFilesListWithoutDirectory = stripDirFromFiles();
			if (sourceFilesListWithoutDirectory == null)
				throw new BruException("Unable to strip the dir name from the files: " + sourceFilesListWithoutDirectory);

		} catch (Exception e) {
			traceError("Exception thrown while trying to process request args.", e);
			throw new BruException("Exception during process of request args.", e);
		}
		traceInfo("processRequestArguments finish");
	}

	/**
	 * A first entry without '/' makes substring(0, -1) throw, and a null entry throws too; both
	 * are logged and yield null, which validation then rejects.
	 */
	private final String getDir() {
		String dirName = null;
		try {
			String fileName = (String) sourceFilesList.get(0);
			dirName = fileName.substring(0, fileName.lastIndexOf('/'));
		} catch (Exception e) {
			traceError("can't determine dir name.", e);
		}
		traceInfo("dir is " + dirName);
		return dirName;
	}

	/**
	 * Creates listOfFilesWithoutDirectory from the sourceFilesList (iteration thru)
	 * by stripping out the leading dir from each file name, e.g.
	 * "myDir/myFile.bin.tar" turns into "myFile.bin.tar".
	 */
	private final List stripDirFromFiles() throws BruException {
		traceInfo("Creating a list of files without the dir from the list: " + sourceFilesList);

		List listOfFilesWithoutDirectory = new ArrayList();

		Iterator filesWithDirectory = sourceFilesList.iterator();
		String fileName = null;
		String strippedFileName = null;
		int indexOfLastDirSeparator = 0;
		while (filesWithDirectory.hasNext()) {
			// A non-String element fails this cast outside the inner try, so it reaches the
			// caller's catch instead.
			fileName = (String) filesWithDirectory.next();
			if (fileName != null) {
				try {
					indexOfLastDirSeparator = fileName.lastIndexOf('/');
					// With no '/', lastIndexOf gives -1 and the whole name is kept;
					// "myDir/sub/x.tar" has its last '/' at 9, giving "x.tar".
					strippedFileName = fileName.substring(indexOfLastDirSeparator + 1);
				} catch (Exception e) {
					throw new BruException("Could not create the list of files without directory."
							+ " sourceFilesList: " + sourceFilesList.toString());
				}
				// add the stripped file name to the list
				listOfFilesWithoutDirectory.add(strippedFileName);
			}
		}
		traceInfo("List of files without dir names is: " + listOfFilesWithoutDirectory.toString());
		return listOfFilesWithoutDirectory;
	}

	protected final void switchToNewAdapter() throws BruException {
		String newAdapter;

		traceInfo("Try to switch NE to the new adapter...");
		try {
			// Any exception from the lookup or the call becomes a BruException carrying the
			// original message and cause.
			newAdapter = AdapterServiceLocator.onlyInstance().getNEService()
					.reFingerPrintNeAndChangeAdapter(getDestination());
		} catch (Exception e) {
			throw new BruException("Could not switch to the new adapter because the NE Service"
					+ " reFingerPrintNeAndChangeAdapter() threw an exception: " + e.getMessage(), e);
		}

		// A null adapter name counts as failure even though no exception was thrown.
		if (newAdapter != null) {
			traceInfo("The NE is now switched to a new adapter. Adapter Name: " + newAdapter);
		} else {
			throw new BruException("Could not fingerprint with a new adapter.");
		}
	}

	protected final String getRevertSoftwareReleaseId() {
		return revertSoftwareReleaseId;
	}

	protected final String getRunningSoftwareReleaseId() {
		return runningSoftwareReleaseId;
	}

	protected final String getSoftwareReleaseId() {
		return softwareReleaseId;
	}

	protected final String getSourceFileDirectory() {
		return sourceFileDirectory;
	}

	protected final List getSourceFilesList() {
		return sourceFilesList;
	}

	protected final List getSourceFilesListWithoutDirectory() {
		return sourceFilesListWithoutDirectory;
	}

	protected final ManagedElementPK getSourceNePK() {
		return sourceNePK;
	}
}
