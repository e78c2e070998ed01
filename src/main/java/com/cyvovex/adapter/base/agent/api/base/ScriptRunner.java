package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.shared.util.Trace;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * This class is used to run scripts that are packaged with the adapter. The scripts are loaded as resources
 * through the class loader.
 */
public class ScriptRunner {

	private boolean Windows = false;

	private String PATH_SEPARATOR_UNIX    = "/"; 
	private String PATH_SEPARATOR_WINDOWS = File.separator; 

	private String TMP_DIR_BASE_UNIX    = "/tmp/adapter"; 
	private String TMP_DIR_BASE_WINDOWS = "c:" + File.separator + "tmp" + File.separator + "adapter"; 

	private String PathSeparator  = PATH_SEPARATOR_UNIX;
	private String WorkingDirBase = TMP_DIR_BASE_UNIX;

	private String scriptDirName = null;

	List<String> scriptNameList = new ArrayList<String>();

	/**
	 * Constructor to copy the scripts bundled with the adapter onto the agent for running.
	 * 
	 * @param pScriptList		A list of the scripts the adapter uses and which have been packaged with the adapter.
	 * 
	 * @throws RequestFailure	Thrown if something fails during the copy of one or more scripts.
	 */
	public ScriptRunner (List<String> pScriptList) throws RequestFailure {

		String absoluteScriptName = null;

		log ("Version 18-1");

		String osType = System.getProperty("os.name").toLowerCase();

		if (osType.contains("win")) {
			log ("Special handling for running on Windows - os.name: " + osType);
			Windows = true;
			WorkingDirBase = TMP_DIR_BASE_WINDOWS;
			PathSeparator  = PATH_SEPARATOR_WINDOWS;
		}

		// Create a unique location for this script to run, which only this user can reach. The below format is an epoch formatted number.
		Long workingSubDir = new Date().getTime(); 
		// Place the scripts in the adapter tmp directory under a new sub-dir whose name starts with the current epoch time. 
		try {
			scriptDirName = Files.createTempDirectory(Files.createDirectories(Paths.get(WorkingDirBase)), workingSubDir + "-").toString();
		} catch (IOException e) {
			throw new RequestFailure ("The script working dir could not be created under: " + WorkingDirBase);
		}

		for (String scriptName : pScriptList) {

			scriptNameList.add(scriptName);

			absoluteScriptName = scriptDirName + PathSeparator + scriptName;

			// Get the script file from the resources in this class.
			ClassLoader cl = this.getClass().getClassLoader();
			InputStream inputStream = cl.getResourceAsStream(scriptName);

			// Fail fast if the adapter jar was not packaged properly.
			if (inputStream == null) {
				// Remove the working dir created above, as no runner is returned to clean it up.
				cleanup();
				throw new RequestFailure("The script " + scriptName + " was not packaged with the adapter.");
			}

			BufferedWriter fbw = null;
			// Try to write the script to a file on the agent.
			try {

				log ("Extracting script from adapter onto agent: " + absoluteScriptName);

				File scriptWorkingDir = new File(scriptDirName);

				if (Windows) {
					// Windows has a slightly different processing from UNIX.
					if (!scriptWorkingDir.exists()) {

						// Create each level of the directory path that is missing.
						File dirTmp           = new File("c:" + PathSeparator + "tmp");
						File dirTmpAdapter    = new File("c:" + PathSeparator + "tmp" + PathSeparator + "adapter");
						File dirTmpAdapterNum = new File("c:" + PathSeparator + "tmp" + PathSeparator + "adapter" + PathSeparator + workingSubDir);

						if (!dirTmp.exists()) {
							if (!dirTmp.mkdir()) {
								throw new RequestFailure("Could not create dir: " + dirTmp.getAbsolutePath());
							}
						}
						if (!dirTmpAdapter.exists()) {
							if (!dirTmpAdapter.mkdir()) {
								throw new RequestFailure("Could not create dir: " + dirTmpAdapter.getAbsolutePath());
							}
						}
						if (!dirTmpAdapterNum.exists()) {
							if (!dirTmpAdapterNum.mkdir()) {
								throw new RequestFailure("Could not create dir: " + dirTmpAdapterNum.getAbsolutePath());
							}
						}
					}
				} else {
					// UNIX processing.
					if (!scriptWorkingDir.exists()) {
						scriptWorkingDir.mkdirs();
					}
				}

				int c;

				File file = new File(absoluteScriptName);

				if (!file.exists()) {
					file.createNewFile();
				}

				fbw = new BufferedWriter (new FileWriter(absoluteScriptName));

				while ((c = inputStream.read()) != -1) {
					if (Windows) { 
						// Don't strip the carriage returns.
						fbw.write(c);
					} else {
						if (c != 13) {			// Don't write any carriage returns to the file which likely came from Windows.
							fbw.write(c);
						}
					}
				}

				// Set the file to executable in the file system, for this user only.
				file.setExecutable (true, true);

				log ("Script now on agent file system.");

			} catch (Exception e) {
				e.printStackTrace();
				throw new RequestFailure ("The script could not be extracted to the agent: " + absoluteScriptName);
			} finally {
				try {
					if (fbw != null) fbw.close();
					if (inputStream != null) inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}	
	}

	/**
	 * This method runs the specified script. The script name must be one that was in the list of scripts that was
	 * passed in the constructor. If the script is not contained in the constructor then the script can not be run.
	 * 
	 * @param pScriptName		The script name which was previously added via the {@link #ScriptRunner(List)} constructor.
	 * 
	 * @param pArgs				An array of arguments to pass to the script if there are any arguments.
	 * 
	 * @return					The ScriptResult object holding the return code, stdout and stderr.
	 * 
	 * @throws RequestFailure	Thrown if there are problems finding or executing the script.
	 */
	public ScriptResult runScript (String pScriptName, String[] pArgs) throws RequestFailure {

		ScriptResult result = null;
		List<String> argsList = null;

		// Some basic checking and fail fast if some things are not valid.
		if ((pScriptName == null) || (pScriptName.length() == 0)) {
			throw new RequestFailure ("The scriptName can not be null or empty.");
		}
		if (!scriptNameList.contains(pScriptName)) {
			throw new RequestFailure ("The script is not valid. It was not in the list provided to the constructor to load the scripts: " + pScriptName);
		}
		if (!new File(scriptDirName).exists()) {
			throw new RequestFailure ("The script working dir created at construction no longer exists. Can not continue. " + scriptDirName);
		}
		String absoluteScriptName = scriptDirName + PathSeparator + pScriptName;

		// Check that the script has been created before trying to run it.
		if (! new File(absoluteScriptName).exists()) {
			throw new RequestFailure ("The script does not exist. Can not continue. " + absoluteScriptName);
		}

		result = null;
		argsList = new ArrayList<String>();

		if (Windows) {
			// Only bat files are supported when running on Windows.
			if (pScriptName.endsWith(".bat")) {
				log ("Processing .bat called: " + pScriptName);
				argsList.add ("cmd");
				argsList.add ("/q");
				argsList.add ("/c");
				argsList.add (scriptDirName + PathSeparator + pScriptName);
			} else {
				throw new RequestFailure ("Only .bat scripts are allowed when executing on Windows.");
			}
		} else {
			// The ProcessBuilder takes in the command and arguments as a list of strings. All must be in the list in the
			// order they will be processed.
			argsList.add ("/usr/bin/bash");
			argsList.add (absoluteScriptName);
		}

		if (pArgs != null) {
			// Be sure to add the arguments in order of use in a command line.
			for (String arg : pArgs) {
				argsList.add (arg);
			}
		}

		// Write the command out the Trace for debugging purposes.
		StringBuffer commandStringBuffer = new StringBuffer();
		for (String str : argsList) {
			commandStringBuffer.append(str + " ");
		}
		log ("Running the script: " + commandStringBuffer.toString().trim());

		// Create the process to execute, set the working dir and execute the command on the command line.
		// The builder takes a list of strings ti make up the program to run along with its arguments. The first entry in the list is the
		// program, subsequent strings are the arguments in the right order.
		ProcessBuilder processBuilder = new ProcessBuilder();
		processBuilder = processBuilder.command (argsList);

		processBuilder.directory(new File(scriptDirName));
		log ("Working directory: " + scriptDirName);

		// The script writes its output straight into the log files, so a script with more output than a pipe holds can not block.
		File stdoutLog = new File(scriptDirName + PathSeparator + pScriptName + ".stdout.log");
		File stderrLog = new File(scriptDirName + PathSeparator + pScriptName + ".stderr.log");
		processBuilder.redirectOutput(stdoutLog);
		processBuilder.redirectError(stderrLog);

		if (!Windows) {
			// This is needed to set the binary path to also look for executables in the directory where this script is running.
			Map<String, String> envMap = processBuilder.environment();
			String path = envMap.get("PATH");
			envMap.put("PATH", scriptDirName + File.pathSeparatorChar + path);
			log ("Path " + scriptDirName + File.pathSeparatorChar + path);
		}

		int rc = 0;
		InputStream  stdin  = null;
		OutputStream stdout = null;
		InputStream  stderr = null;

		try {
			log ("Start script: " + pScriptName);
			Process p = processBuilder.start();

			log ("Wait for script: " + pScriptName);
			rc = p.waitFor();
			log ("Done script: " + pScriptName);

			stdin  = new FileInputStream(stdoutLog);
			stderr = new FileInputStream(stderrLog);

			// Create the result from the return code and streams from the above process results.
			result = new ScriptResult (rc, stdin, stderr);

			log ("Return Code from script " + pScriptName + ": " + result.getReturnCode());

		} catch (Exception e) {
			e.printStackTrace();
			throw new RequestFailure ("The script could not be run: " + pScriptName);
		} finally {
			try {
				if (result != null) {
					writeToStdOutLogFile (scriptDirName + PathSeparator + pScriptName, result.getStandardOut());
					writeToStdErrLogFile (scriptDirName + PathSeparator + pScriptName, result.getStandardError());
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			} finally {
				try {
					// Be sure to close all streams.
					if (stdout != null) stdout.close();
					if (stdin  != null) stdin.close();
					if (stderr != null) stderr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * This method creates a file under the working directory that contains any output written to stderr by the script.
	 * The file is named the same as the script filename with the suffix ".stderr.log" added to the filename.
	 * 
	 * @param absFileName		The absolute filename of the script executed.
	 * 
	 * @param contentAsString	The string holding the content of what was written to stderr.
	 */
	private void writeToStdErrLogFile (String absFileName, String contentAsString) {
		writeToLogFile (absFileName, contentAsString, ".stderr.log");
	}

	/**
	 * This method creates a file under the working directory that contains any output written to stdout by the script.
	 * The file is named the same as the script filename with the suffix ".stdout.log" added to the filename.
	 * 
	 * @param absFileName		The absolute filename of the script executed.
	 * 
	 * @param contentAsString	The string holding the content of what was written to stdout.
	 */
	private void writeToStdOutLogFile (String absFileName, String contentAsString) {
		writeToLogFile (absFileName, contentAsString, ".stdout.log");
	}

	/**
	 * This is the common method used to write the file for the script working directory containing the content written to the 
	 * specified stream. 
	 * 
	 * @param absFileName		The absolute filename of the script executed.
	 * 
	 * @param contentAsString	The string holding the content of what was written to the specified stream.
	 * 
	 * @param suffix			The suffix to add to the absFileName executed for the name of the log file written.
	 */
	private void writeToLogFile (String absFileName, String contentAsString, String suffix) {

		log ("Creating log file: " + absFileName + suffix);
		// Write the data from the script to a log file in the working directory.
		File outStream = new File(absFileName + suffix);
		if (outStream.exists()) {
			outStream.delete();
		}
		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new FileWriter(outStream));
			if (contentAsString != null) {
				writer.write(contentAsString);
			}
			writer.newLine();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		log ("Log file created.");
	}

	/**
	 * This method is used to cleanup the temporary directory that was created by the constructor. Before calling
	 * this method, any files that need to be kept should be moved out of the temporary directory otherwise they
	 * will be deleted.
	 * 
	 * If a file named nocleanup exists in the working base directory then this method will NOT run the delete.
	 */
	public void cleanup() {

		log ("Removing the temporary directory: " + scriptDirName);

		String noCleanupFile = WorkingDirBase + PathSeparator + "nocleanup";

		File nocleanupFile = new File(noCleanupFile);

		if (nocleanupFile.exists()) {
			Trace.warn(getClass(), "No cleanup of files will be done as the override file exists: " + noCleanupFile);
			return;
		}

		File workingDir = new File (scriptDirName);
		if (!workingDir.exists()) {
			log ("The directory was already removed. No work to do.");
			return;
		}

		// Get the list of files in the directory
		File[] files = workingDir.listFiles();
		for (File file : files) {
			file.delete();
		}
		boolean wasDeleted = workingDir.delete();
		if (!wasDeleted) {
			Trace.warn(getClass(), "Was unable to delete directory: " + workingDir);
		}
		log ("Temporary directory removed.");
	}

	/**
	 * Gets the temporary directory that was created for the scripts.
	 * @return	The name of the script working directory.
	 */
	public String getScriptWorkingDirectory() {
		return scriptDirName;
	}

	/**
	 * Writes the message to the trace at warning level so it gets into the trace regardless of logging level.
	 * @param msg	The message to write.
	 */
	private void log (String msg) {
		Trace.warn (getClass(), msg);
	}
}
