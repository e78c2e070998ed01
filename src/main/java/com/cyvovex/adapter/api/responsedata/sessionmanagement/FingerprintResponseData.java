package com.cyvovex.adapter.api.responsedata.sessionmanagement;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Map;

/**
 * Identifies an NE by vendor, model and software version, with optional NE name, alias and custom
 * fields.
 */
public class FingerprintResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;

	/**
	 * Public key names under which each field is stored. Readers of the data depend on these exact
	 * strings; for example, the version is stored under swVer.
	 */
	public static final String NEVENDOR = "vendor";
	public static final String NEMODEL = "model";
	public static final String NEVERSION = "swVer";
	public static final String NENAME = "neName";
	public static final String ALIAS = "alias";
	public static final String CUSTOMFIELDS = "customFields";

	/**
	 * Constructor required for serialisation. Usually only one of FingerprintResponseData should be used by the means of
	 * constructing.
	 */
	public FingerprintResponseData() {
	}

	/**
	 * Constructor with essential data(vendor, model & version) to be retrieved
	 * 
	 * @param neVendor setting neVendor with given String
	 * @param neModel setting neModel with given String
	 * @param neVersion setting neVersion with given String
	 */
	public FingerprintResponseData(final String neVendor, final String neModel, final String neVersion) {
		// The constructors use the setters, so fields land under the same keys as later setter
		// calls.
		this.setVendor(neVendor);
		this.setModel(neModel);
		this.setVersion(neVersion);
	}
	
	/**
	 * Constructor with essential data(vendor, model, version & NE Name) to be retrieved
	 * 
	 * @param neVendor setting neVendor with given String
	 * @param neModel setting neModel with given String
	 * @param neVersion setting neVersion with given String
	 * @param NEName setting NEName with given String
	 */
	public FingerprintResponseData(final String neVendor, final String neModel, final String neVersion, final String NEName) {
		// The three-argument constructor runs first, so the NE name is added after vendor, model
		// and version are set.
		this(neVendor, neModel, neVersion);
		this.setNEName(NEName);
	}

	/**
	 * Constructor with essential data(vendor, model, version, NE Name, Alias & Custom Fields) to be retrieved
	 *
	 * @param neVendor setting neVendor with given String
	 * @param neModel setting neModel with given String
	 * @param neVersion setting neVersion with given String
	 * @param neName setting NE Name with given String
	 * @param alias setting Alias with given String
	 * @param customFields setting Custom Fields with given Map
	 */
	public FingerprintResponseData(final String neVendor, final String neModel, final String neVersion, final String neName,
								   final String alias, final Map<String, ?> customFields) {
		this(neVendor, neModel, neVersion, neName);
		this.setAlias(alias);
		this.setCustomFields(customFields);

	}

	public String getVendor() {
		return super.get(NEVENDOR, null);
	}

	public void setVendor(final String neVendor) {
		super.put(NEVENDOR, neVendor);
	}

	public String getModel() {
		return super.get(NEMODEL, null);
	}

	public void setModel(final String neModel) {
		super.put(NEMODEL, neModel);
	}

	public String getVersion() {
		return super.get(NEVERSION, null);
	}

	public void setVersion(final String neVersion) {
		super.put(NEVERSION, neVersion);
	}

	public String getNEName() {
		return super.get(NENAME, null);
	}

	public void setNEName(final String neName) {
		super.put(NENAME, neName);
	}

	public String getAlias() {
		return super.get(ALIAS, null);
	}

	public void setAlias(final String alias) {
		super.put(ALIAS, alias);
	}

	public Map<String, ?> getCustomFields() {
		// When no custom fields were stored, an empty map is returned instead of null.
		return super.get(CUSTOMFIELDS, CollectionFactory.emptyMap(String.class, Object.class));
	}

	public void setCustomFields(final Map<String, ?> customFields) {
		super.put(CUSTOMFIELDS, customFields);
	}

	/**
	 * @see com.cyvovex.adapter.api.AdapterData#validateData()
	 * @throws com.cyvovex.adapter.api.InvalidDataException
	 */
	@Override
	public void validateData() throws InvalidDataException {
		// Vendor, model and version must be non-null and non-empty. They are not trimmed, so a
		// single space passes.
		if (getVendor() == null || getVendor().isEmpty()) throw new InvalidDataException("vendor cannot be null or empty");
		if (getModel() == null || getModel().isEmpty()) throw new InvalidDataException("model cannot be null or empty");
		if (getVersion() == null || getVersion().isEmpty()) throw new InvalidDataException("version cannot be null or empty");
		// The NE name is optional but must not be blank when given. It is trimmed, so "  " fails.
		if (getNEName() != null && getNEName().trim().isEmpty()) throw new InvalidDataException("neName cannot be empty if not null");
	}

	/**
	 * @return a string containing textual representation of FingerprintResponseData representing different parts of
	 *         fingerprint information
	 */
	@Override
	public String toString() {
		// Optional parts are appended only when set, e.g. "Vendor: V, Model: M, Version: 1.0, NE
		// Name: ne1".
		String neName = getNEName() == null ? "" : ", NE Name: " + getNEName();
		String alias = getAlias() == null ? "" : ", Alias: " + getAlias();
		String customFields = getCustomFields() == null ? "" : ", Custom Fields: " + getCustomFields();
		return "Vendor: " + getVendor() + ", Model: " + getModel() + ", Version: " + getVersion() + neName + alias + customFields;
	}
}
