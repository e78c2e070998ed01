/*
 * Packs a backup or restore directory into the inherited BruArguments key-value store, next to the
 * file server info handed to the parent constructor. getDirectory reads the value back from that
 * store by directoryKey.
 */
package com.cyvovex.adapter.api.requestarguments.bru.backuprestore;

import com.cyvovex.adapter.api.requestarguments.bru.BruArguments;
import com.cyvovex.adapter.api.type.FileServerInfo;

@SuppressWarnings("serial")
public class BackupRestoreArguments extends BruArguments {

	private static final long serialVersionUID = -135774666574369l;
	public static final String directoryKey = "directory";
	private String directory = "";

	public BackupRestoreArguments(){
		
	}
	
	/**
	 * @param directory - location of the backup file
	 * @throws Exception if no directory is provided
	 */
	public BackupRestoreArguments(String directory, FileServerInfo fileServerInfo) throws Exception {
		super(fileServerInfo);
		this.directory = directory;
		// Null and zero-length strings are rejected, but a string of only spaces passes. The store
		// entry is written only after this check succeeds.
		if(directory==null || directory.length()==0)throw new Exception("A directory must be provided.");
		super.put(directoryKey, directory);
	}

	public String getDirectory() {
		// Reads the store entry, not the directory field. After the no-argument constructor the
		// field is an empty string but nothing has been put under directoryKey.
		return ((String)super.get(directoryKey));
	}
	
}
