package com.cyvovex.adapter.base.agent.api.adapterConfiguration;

import com.cyvovex.adapter.base.agent.api.base.AdapterConfigurationManager;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.configuration.Configuration;

/**
 * Accesses the adapter-configuration.xml file.
 * <p>
 */
public class MOAttrsFilter {

	Configuration config = null;
	BaseCommand base = null;

    /**
	 * Creates an MOAttrsFilter object that reads the MOs and attributes
	 * to filter from the adapter configuration.
	 * @param base   The BaseCommand object reference.
	 * @throws RequestFailure Failed to create an instance of the adapter
	 *                        configuration object reference.
	 */
	public MOAttrsFilter(BaseCommand base) throws RequestFailure {
		super();
		this.config = AdapterConfigurationManager.getAdapterConfiguration(base);
		this.base = base;
	}

	/**
	 * @return Returns the adapter configuration object.
	 */
	public Configuration getConfiguration() {
		return config;
	}

	/**
	 * Gets the MOs and their attributes defined in the configuration.
	 * @return  The list of MOs.
	 */
	public List<NEMO> getMOs() {
		String index = "MOs";
		List<NEMO> moList = new ArrayList<NEMO>();
		// Loop MOs
		String mosIndexString = index + ".MO";
		// The number of name attributes sets how many MO(n) indexes are read. Every MO element
		// therefore needs a name attribute for the indexes to line up.
		String neMos[] = config.getStringArray(mosIndexString + "[@name]");
		if (neMos.length == 0) {
			logEntry("adapter-configuration.xml does not define any MOs for " + index);
		}
		for (int sequenceNumber = 0; sequenceNumber < neMos.length; sequenceNumber++) {
			// Sequence number n becomes the key prefix "MOs.MO(n)".
			NEMO cmd = new NEMO(config, mosIndexString, sequenceNumber, neMos[sequenceNumber]);
			moList.add(cmd);
		}
		return moList;
	}
	
	/**
	 * Gets the attributes to filter for all MOs.
	 * @return  The list of attributes.
	 */
	public String[] getAttrsAll() {
		String index = "attrall";
		List<String> attrList = new ArrayList<String>();
		// A missing key gives an empty array, which is returned as is rather than null.
		String neAttrs[] = config.getStringArray(index);
		if (neAttrs.length == 0) {
			logEntry("adapter-configuration.xml does not define any attributes to filter for all MOs.");
		}
		return neAttrs;
	}
	
	/**
	 * Logs message to the trace file, or displays message in a console (no base object).
	 * @param msg The message.
	 */
	public void logEntry(String msg) {
		//-- Log trace
		if (base != null) {
			base.traceInfo(getClass(), msg);
		}
		else {
			System.out.println(msg);
		}
		
	}

	public static class NEMO {
		
		private Configuration config = null;
		private String originalMOString = null;
		private String moString = null;
		private String moIndex = null;

        public NEMO(Configuration config, String indexString, int sequenceNumber, String moString) {
        	this.config = config;
            this.originalMOString = moString;
            this.moString = moString;
            // For example, "MOs.MO" and 2 give "MOs.MO(2)". The getters below read the
            // configuration through this index on every call.
            String index = indexString + "(" + sequenceNumber + ")";
            this.moIndex = index;
        }

        public String getName() {
        	// The name is read from the configuration, not from the string passed to the
        	// constructor.
        	return (String) config.getProperty(moIndex + "[@name]");
        }

        public String[] getAttrs() {
        	// Returns an empty array when the MO has no attr children.
        	return config.getStringArray(moIndex + ".attr");
        }
        
	}

}
