package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.oss.shared.util.Trace;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ScriptResult {
	private int rc = 0;
	private String stdinString = null;
	private String stderrString = null;
	
	/**
	 * The constructor is protected as users of the scriptRunner class can not call this directly. The program
	 * calling the script runner can only deal with the return value of the runScript() call and get the results
	 * of that script with this result class.
	 * 
	 * @param pRc		The integer return code from the script when executed. 0 is success.
	 * @param pStdin	The input stream holding the standard output from the running script.
	 * @param pStderr	The input stream holding the standard error output from the running script.
	 */
	protected ScriptResult (int pRc, InputStream pStdin, InputStream pStderr) {
		rc = pRc;
		// Both streams are read fully here, so the getters only return stored text.
		stderrString = getStringFromInputString (pStderr);
		stdinString = getStringFromInputString (pStdin);
	}
	
	/**
	 * Returns true if the return code from the script was 0 which is the unix success.
	 * 
	 * @return	True for success, false if the return code is anything != to 0.
	 */
	public boolean isSuccess() {
		return (rc == 0);
	}
	
	/**		
	 * Gets the return code from the script. 
	 * 
	 * @return	The return code value captured when executing the script.
	 */
	public int getReturnCode () {
		return rc;
	}
	
	public String getStandardOut() {
		return stdinString;
	}
	
	public String[] getStandardOutAsArray() {
		// With no output this returns a one-element array holding an empty string.
		return stdinString.split("\n");
	}

	public String getStandardError() {
		return stderrString;
	}
	
	public String[] getStandardErrorAsArray() {
		return stderrString.split("\n");
	}
	
	/**
	 * Converts the input stream to a trimmed string, one line per stream line.
	 */
	private String getStringFromInputString (InputStream pInputStream) {
		BufferedReader br = null;
		String sCurrentLine = null;
		br = new BufferedReader(new InputStreamReader(pInputStream));
		StringBuilder out = new StringBuilder();
		
		try {
			while ((sCurrentLine = br.readLine()) != null) {
				out.append (sCurrentLine + "\n");
			}
		} catch (IOException e) {
			// A read error is only logged; the lines read before it are still returned.
			Trace.error(getClass(), "Caught exception", e);
		} finally {
			if (br != null) {
				try {
					// Closing the reader also closes the stream passed in.
					br.close();
				} catch (IOException e) {
					Trace.error(getClass(), "Caught exception", e);
				}
			}
		}
		
		// Trimming drops the trailing newline and blank lines at either end, so an empty stream
		// gives an empty string, never null.
		return out.toString().trim();
	}
}
