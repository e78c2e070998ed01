package com.cyvovex.adapter.base.legacy.base.bru.backuprestore;

import com.cyvovex.adapter.base.legacy.base.bru.BruBTStategyBase;
import com.cyvovex.adapter.base.legacy.base.bru.BruException;
import com.cyvovex.oss.server.remote.objectmodel.inventory.ManagedElementPK;

import java.util.Date;
import java.util.List;

/**
 * This class provides a base for backup and restore of legacy devices.
 * 
 */
public abstract class LegacyBackupRestoreBTStrategyBase extends BruBTStategyBase {

	/**
	 * Stays true until validateIncomingRequest reads the request name. doSubclassExecute relies on
	 * that having run.
	 */
	private Boolean isBackup = new Boolean(true);
	private String fileServerDirectory = null;
	private String fileName = null;	

	@Override
	public final String getLogPrefix() {
		return "Backup/Restore";
	}

	/**
	 * Does the work for the request.
	 * Validates the file server directory, lets the subclass perform the backup or restore
	 * and then does the final validation.
	 */
	@Override
	protected final void doSubclassExecute() throws BruException {
		setClassGlobalValues();
		if (!directoryExistsOnFileServer(fileServerDirectory)) throw new BruException("Directory provided by user does not exist on the fileserver.");		
		// A backup needs an empty directory. A restore instead takes the first file listed there.
		if (isBackup() && !(getFileNamesOnFileServer(fileServerDirectory).isEmpty())) {
			throw new BruException("An empty directory must always be used. The provided directory is not empty.: " + fileServerDirectory);
		}
		if (fileName == null) throw new BruException("Can not backup/restore database because the file does not exist.");		
		// Now call the subclass to actually do the work.
		traceInfo("All base class validation has passed. Now ask the subclass to do the work.");
		if (isBackup()) {
			performBackup();
		} else {
			performRestore();
		}
		traceInfo("The requested operation has completed. Do final validation");
		// Only one final check runs, chosen by the operation. Subclasses can switch it off through
		// the two hooks at the end of this class.
		if (isBackup() && doVerifyOfFileAfterBackup()) {			
			verifyFilesInDirectoryNotEmpty(fileServerDirectory, true);
		} else if (!isBackup() && doMonitorForNERestartAfterRestore()) {
			monitorForNERestart();
		}		
	}

	protected abstract void performBackup() throws BruException;

	protected abstract void performRestore() throws BruException;

	/**
	 * Validates the incoming request arguments.
	 */
	@Override
	protected final void validateIncomingRequest() throws BruException {
		String errorMsgPrefix = "Validation of the incoming arguments has failed. ";
		String reqName = getRequestName();
		if ("BackupRequest".equalsIgnoreCase(reqName) || "RestoreRequest".equalsIgnoreCase(reqName)) {
			// The request name is matched ignoring case, so "backuprequest" also selects a backup.
			isBackup = new Boolean("BackupRequest".equalsIgnoreCase(reqName));
		} else {
			throw new BruException(errorMsgPrefix + this.getClass().toString() + " does not serve " + reqName);
		}		
		ManagedElementPK fsPK = null;
		String destinationDirectory = null;
		try {
			fsPK = (ManagedElementPK)getValueFromRequestArguments("destinationNePK");
			// Only a restore may fall back to sourceNePK. A backup must name destinationNePK.
			if (fsPK == null && !isBackup) {
				fsPK = (ManagedElementPK)getValueFromRequestArguments("sourceNePK");
				traceInfo("destinationNePK was null. Try sourceNePK: " + fsPK);
			}
			destinationDirectory = (String)getValueFromRequestArguments("directory");
		} catch (ClassCastException e) {
			throw new BruException(errorMsgPrefix + "Class cast exception for args.", e);
		}
		if (fsPK == null || destinationDirectory == null) throw new BruException(errorMsgPrefix + "Can not continue as fileserver is null or destinationDirectory is null.");
	}

	@Override
	protected final ManagedElementPK getFileServerPK() {
		traceInfo("getFileServerPK start");
		ManagedElementPK fsPK = (ManagedElementPK)getValueFromRequestArguments("destinationNePK");
		// Unlike validation, this falls back to sourceNePK for backups as well as restores.
		if (fsPK == null) {
			fsPK = (ManagedElementPK)getValueFromRequestArguments("sourceNePK");
			traceInfo("destinationNePK was null. Try sourceNePK: " + fsPK);
		}
		traceInfo("getFileServerPK returns: " + fsPK);
		return fsPK;
	}

	private void setClassGlobalValues() throws BruException {
		fileServerDirectory = (String)getValueFromRequestArguments("directory");
		if (fileServerDirectory == null) {
			throw new BruException("No file server directory has been provided.");
		}
		if (!isBackup) {
			fileName = getRestoreFileName();
		} else {
			// The backup name is the prefix, the vendor and the current time in milliseconds. For
			// example, vendor "V" at time 1000 gives "Cyvovex_V_1000".
			fileName = "Cyvovex_" + getVendor() + "_" + (new Date()).getTime();
		}
	}

	// The first file found in the file server directory is used as the restore file.
	private String getRestoreFileName() throws BruException {
		// Which file comes first depends on the order getFileNamesOnFileServer returns the names
		// in.
		List files = getFileNamesOnFileServer(fileServerDirectory);
		if (files.isEmpty()) throw new BruException("The provided directory contains no files. The restore file could not be found.");
		String filename = (String)files.get(0);
		traceInfo("The restore file name found in " + fileServerDirectory + " is " + filename);
		return filename;
	}

	/**
	 * A getter for use by subclasses to find out if it is backup or restore.
	 * @return true if it is a backup operation, false if it is a restore operation.
	 */
	public final boolean isBackup() {
		return isBackup;
	}

	/**
	 * A getter for use by subclasses.
	 * @return The fully qualified directory to use on the file server.
	 */
	public final String getFileServerDirectory() {
		return fileServerDirectory;
	}

	/**
	 * A getter for use by subclasses.
	 * @return The name of the file as it should be backed up or restored.
	 */
	public final String getFileName() {
		return fileName;
	}

	/**
	 * A hook that defaults to true. A subclass returns false to skip the check of the backup
	 * directory.
	 */
	protected boolean doVerifyOfFileAfterBackup() {
		return true;
	}

	/**
	 * A hook that defaults to true. A subclass returns false to skip waiting for the NE restart.
	 */
	protected boolean doMonitorForNERestartAfterRestore() {
		return true;
	}
}
