// Stand-in for the host's view of an installed adapter (not part of the SDK): what the host
// passes to a request handler with execute(request, adapter): the adapter's name, the NE kind
// it manages, and its resources, read here from the class path.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.adapter.api.type.MibManagerInterface;
import com.cyvovex.oss.shared.adapter.AdapterException;
import com.cyvovex.oss.shared.model.NEType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

/**
 * An adapter with a name, vendor, model and NE version, whose resources are read from the class
 * path. Its other members return null or empty values.
 */
public class StandInAdapter implements AdapterInterface {

	private final String name;
	private final String vendor;
	private final String model;
	private final String neVersion;

	/** Creates an adapter with the given name, vendor, model and NE version. */
	public StandInAdapter(String name, String vendor, String model, String neVersion) {
		this.name = name;
		this.vendor = vendor;
		this.model = model;
		this.neVersion = neVersion;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getVendor() {
		return vendor;
	}

	@Override
	public String getModel() {
		return model;
	}

	@Override
	public String getNEVersion() {
		return neVersion;
	}

	/**
	 * @param resourcePath the resource's path on the class path (a leading '/' is ignored)
	 * @return the resource's bytes
	 * @throws AdapterException if there is no such resource or it cannot be read
	 */
	@Override
	public byte[] getResource(String resourcePath) throws AdapterException {
		String path = resourcePath.startsWith("/") ? resourcePath.substring(1) : resourcePath;
		try (InputStream in = StandInAdapter.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null) {
				throw new AdapterException("No resource " + resourcePath + " on the class path");
			}
			return in.readAllBytes();
		} catch (IOException e) {
			throw new AdapterException("Cannot read the resource " + resourcePath, e);
		}
	}

	/** @return null */
	@Override
	public String getVersionString() {
		return null;
	}

	/** @return an empty array */
	@Override
	public NEType[] getNETypes() {
		return new NEType[0];
	}

	/** @return null */
	@Override
	public String getDisplayName() {
		return null;
	}

	/** @return null */
	@Override
	public Pattern getVersionPattern() {
		return null;
	}

	/** @return an empty collection */
	@Override
	public Collection getPMGroupKeys() {
		return new ArrayList<Object>();
	}

	/** @return an empty list */
	@Override
	public List getAllPMGroups() {
		return new ArrayList<Object>();
	}

	/** @return an empty list */
	@Override
	public List getAllSupportedPMGroups() {
		return new ArrayList<Object>();
	}

	/** @return null */
	@Override
	public MibManagerInterface getMibManager() {
		return null;
	}

	/** @return an empty list */
	@Override
	public List<String> getAllCapabilityNames() throws AdapterException {
		return new ArrayList<String>();
	}
}
