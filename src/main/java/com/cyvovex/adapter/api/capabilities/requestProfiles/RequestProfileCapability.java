package com.cyvovex.adapter.api.capabilities.requestProfiles;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import java.util.ArrayList;
import java.util.List;

/**
 * The RequestProfileCapability represents a configuration profile for
 * data pulls and formatting.  Contained are the request name and
 * the names of the interfaces for which the request applies.
 */
public class RequestProfileCapability extends AdapterCapability {

	/**
	 * The capability name is shared by every instance, so callers can compare it with
	 * getCapabilityName().
	 */
	private static final long serialVersionUID = 1L;
	public static final String CAPABILITY_NAME = "RequestProfileCapability";

	/*
	 * Keys used to store the request name and the list of interfaces
	 * for which this request profile is applicable
	 */
	private final String REQUESTNAME = "request name";
	private final String INTERFACENAMES = "interface names";

	// Creates a profile whose interface list holds a single empty name.
	public RequestProfileCapability() {
		super();

		List<String> interfaceNames = new ArrayList<String>();
		interfaceNames.add("");
		setInterfaceNames( interfaceNames );
	}

	public RequestProfileCapability( String requestName ) {
		// The no-argument constructor runs first, so every instance starts with the
		// single-empty-name interface list before the request name is stored.
		this();

		setRequestName( requestName );
	}

	public RequestProfileCapability( String requestName, List<String>interfaceNames ) {
		this( requestName );

		// This replaces the default list whole; the empty placeholder name is not kept alongside
		// the given names.
		setInterfaceNames( interfaceNames );
	}

	/**
	 * set the name for the request that indicates the display type
	 * it's associated with (i.e. Details, object name, etc)
	 * @param strRequestName
	 */
	public void setRequestName( String strRequestName ) {
		put(REQUESTNAME, strRequestName);
	}

	/**
	 * set the interfaces for which this requst is capable
	 */
	public void setInterfaceNames( List<String> interfaceNames ) {
		put(INTERFACENAMES, interfaceNames);
	}

	/**
	 * retrieves the name for this request, which indicates the display type
	 * it's associated with (i.e. Details, object name, etc)
	 */
	public String getRequestName() {
		return (String)get(REQUESTNAME);
	}

	/**
	 * retrieves the interface list for which this request is capable
	 */
	@SuppressWarnings("unchecked")
	public List<String> getInterfaceNames() {
		// Generic types are erased, so this cast does not check the element types; a wrong element
		// only fails when it is read as a String.
		return (List<String>)get(INTERFACENAMES);
	}

	@Override
	public String getCapabilityName() { return CAPABILITY_NAME; }

	@Override
	public void validateData() throws InvalidDataException {

		// Each check appends a sentence ending in a space, so several failures can share one
		// exception message.
		String errorMessage = "";
		boolean errorWithData = false;

		// Only null is rejected here; an empty request name passes, and interface names are not
		// checked at all.
		if (getRequestName() == null) {
			errorWithData = true;
			errorMessage += "The request profile name cannot be null. ";
		}

		// Was an error found in the data?  If so, throw an exception.
		if (errorWithData) {
			throw new InvalidDataException(errorMessage);
		}
	}
}
