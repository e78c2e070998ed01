package com.cyvovex.adapter.api.requestarguments.configuration;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.FileServerInfo;

import java.util.List;

/**
 * {@link RequestArguments} for applying uploaded configuration files.
 */
@SuppressWarnings("serial")
public class ApplyConfigFilesArguments extends RequestArguments {

	private static final long serialVersionUID = 1l;
	
	/**
	 * Key for the filenames list.
	 */
	protected static final String FILENAMES = "filenames";
	
	/**
	 * Key for the filesDirectory on the shopc host.
	 */
	protected static final String FILES_DIRECTORY = "filesDirectory";
	
	/**
	 * Key for the file server info.
	 */
	protected static final String FILE_SERVER_INFO = "fileServerInfo";
	
	/**
	 * Constructor.
	 */
	public ApplyConfigFilesArguments() {
		super();
	}
	
	/**
	 * Constructor.
	 * 
	 * @param filenames filenames of uploaded files
	 * @param filesDirectory directory on the shopc host file system where files were uploaded.
	 */
	public ApplyConfigFilesArguments(final List<String> filenames, final String filesDirectory) {
		// This form stores no file server info entry, so getFileServerInfo reads an absent key.
		this.setFilenames(filenames);
		this.setFilesDirectory(filesDirectory);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param filenames filenames of uploaded files
	 * @param fileServerInfo information on the SHOPC.
	 * @param filesDirectory directory on the shopc host file system where files were uploaded.
	 */
	public ApplyConfigFilesArguments(final List<String> filenames, final FileServerInfo fileServerInfo, final String filesDirectory) {
		// Each setter writes its own key, so the order of these calls does not matter.
		this.setFilenames(filenames);
		this.setFileServerInfo(fileServerInfo);
		this.setFilesDirectory(filesDirectory);
	}
	
	/**
	 * Get the filenames of uploaded files.
	 * 
	 * @return {@link List} of filenames.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getFilenames() {
		// The cast is unchecked: elements are not verified to be strings until a caller reads
		// them.
		return (List<String>) this.get(FILENAMES);
	}
	
	/**
	 * Set the filenames of uploaded files.
	 * 
	 * @param filenames {@link List} of uploaded filenames.
	 */
	public void setFilenames(final List<String> filenames) {
		// No check is made here, so an empty list is accepted.
		this.put(FILENAMES, filenames);
	}
	
	/**
	 * Get the file server information.
	 * 
	 * @return {@link FileServerInfo}.
	 */
	public FileServerInfo getFileServerInfo() {
		return (FileServerInfo) this.get(FILE_SERVER_INFO);
	}
	
	/**
	 * Set the {@link FileServerInfo}.
	 * 
	 * @param info information on the SHOPC.
	 */
	public void setFileServerInfo(final FileServerInfo info) {
		this.put(FILE_SERVER_INFO, info);
	}
	
	/**
	 * Get the files directory.
	 * 
	 * @return files directory value
	 */
	public String getFilesDirectory() {
		return (String) this.get(FILES_DIRECTORY);
	}
	
	/**
	 * Set the filesDirectory.
	 * 
	 * @param directory files directory value.
	 */
	public void setFilesDirectory(final String directory) {
		// The directory is not validated; an empty string is accepted.
		this.put(FILES_DIRECTORY, directory);
	}
	
}
