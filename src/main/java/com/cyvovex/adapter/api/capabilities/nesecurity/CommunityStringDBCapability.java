package com.cyvovex.adapter.api.capabilities.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.nemanager.FactoryDefaultCommunityStringCapability;

import java.util.List;

/**
 * This capability object is for defining properties and attributes of the
 * Community String database of the device. See sub-capabilities included with
 * this capability. One sub-capability defines the attributes of each of the
 * read and write community strings and another sub-capability defines the
 * attributes of each trap that will eventually be modeled in the community
 * string database.
 * 
 */
public class CommunityStringDBCapability extends CredentialDBCapability {

	/**
	 * getClass() is resolved at run time, so a subclass instance reports its own class name rather
	 * than this one.
	 */
	private String CAPABILITY_NAME = getClass().getName();

	private static final String MIN_READ_STRINGS = "minReadStrings";
	private static final String MAX_READ_STRINGS = "maxReadStrings";
	private static final String MIN_WRITE_STRINGS = "minWriteStrings";
	private static final String MAX_WRITE_STRINGS = "maxWriteStrings";
	private static final String MIN_TRAP_ENTRIES = "minTrapEntries";
	private static final String MAX_TRAP_ENTRIES = "maxTrapEntries";
	private static final String FACTORY_DEFAULT_COMMUNITY_STRINGS = "factoryDefaultCommunityStrings";
	private static final String READ_AND_WRITE_COMMUNITY_STRING_ATTRIBUTES_CAPABILITY = "communityStringAttributesCapability";
	private static final String TRAP_COMMUNITY_STRING_ATTRIBUTES_CAPABILITY = "trapCommunityStringAttributesCapability";

	/**
	 * Unlike the other constructors, this one sets none of the limits or sub-capabilities. The int
	 * getters then unbox whatever is stored, and a null stored value throws NullPointerException.
	 */
	public CommunityStringDBCapability() {
	}

	@Deprecated
	public CommunityStringDBCapability(String credentialDBName, Boolean neSupportsCRUDRequests,
			String interfaceNameSupportingCRUDRequests, List<String> interfaceNamesUsingThisCredentialDB,
			Boolean isRemoteDB) {
		// isRemoteDB is dropped and isSharedStore is always false here.
		this(false, credentialDBName, neSupportsCRUDRequests, interfaceNameSupportingCRUDRequests, interfaceNamesUsingThisCredentialDB);
	}

	/**
	 * CommunityStringDBCapability that indicates that NE attributes cannot be
	 * specified.
	 */
	public CommunityStringDBCapability( boolean isSharedStore, String credentialDBName,
			Boolean neSupportsCRUDRequests, String interfaceNameSupportingCRUDRequests,
			List<String> interfaceNamesUsingThisCredentialDB) {
		// All six limits are 0, which means no limit. That makes every min/max pair pass
		// validateData and gives the int getters a stored value to unbox.
		super( isSharedStore, credentialDBName, neSupportsCRUDRequests, interfaceNameSupportingCRUDRequests, interfaceNamesUsingThisCredentialDB);

		// put in empty capability
		setMinReadStrings(0);
		setMaxReadStrings(0);
		setMinWriteStrings(0);
		setMaxWriteStrings(0);
		setMinTrapEntries(0);
		setMaxTrapEntries(0);
		setFactoryDefaultCommunityStrings(null);
		setReadAndWriteCommunityStringAttributesCapability(null);
		setTrapCommunityStringAttributesCapability(null);
	}

	@Deprecated
	public CommunityStringDBCapability(String credentialDBName, Boolean neSupportsCRUDRequests,
			String interfaceNameSupportingCRUDRequests, List<String> interfaceNamesUsingThisCredentialDB,
			Boolean isRemoteDB, int minReadStrings, int maxReadStrings, int minWriteStrings, int maxWriteStrings,
			int minTrapEntries, int maxTrapEntries, List<FactoryDefaultCommunityStringCapability> factoryDefaultCommunityStrings,
			CommunityStringAttributesCapability readAndWriteCommunityStringAttributesCapability,
			TrapCommunityStringAttributesCapability trapCommunityStringAttributesCapability) {
		// isRemoteDB is dropped and isSharedStore is always false. All other arguments pass
		// through unchanged.
		this( false, credentialDBName, neSupportsCRUDRequests, interfaceNameSupportingCRUDRequests, interfaceNamesUsingThisCredentialDB, minReadStrings, maxReadStrings, minWriteStrings, maxWriteStrings,
				minTrapEntries, maxTrapEntries, factoryDefaultCommunityStrings, readAndWriteCommunityStringAttributesCapability, trapCommunityStringAttributesCapability);
	}
	
	/**
	 * CommunityStringDBCapability that indicates detailed database parameters.
	 * 
	 * @param minReadStrings
	 *            is the minimum number of read community strings that can co
	 *            exist in the NE's community string database. 0 means no minimum limit.
	 * @param maxReadStrings
	 *            is the maximum number of read community strings that can co
	 *            exist in the NE's community string database. 0 means no maximum limit.
	 * @param minWriteStrings
	 *            is the minimum number of write community strings that can co
	 *            exist in the NE's community string database. 0 means no minimum limit.
	 * @param maxWriteStrings
	 *            is the maximum number of write community strings that can co
	 *            exist in the NE's community string database. 0 means no maximum limit.
	 * @param minTrapEntries
	 *            is the minimum number of trapped community string pairs that
	 *            can co exist in the NE's community string database. 0 means no minimum limit.
	 * @param maxTrapEntries
	 *            is the maximum number of trapped community string pairs that
	 *            can co exist in the NE's community string database. 0 means no maximum limit.
	 * @param factoryDefaultCommunityStrings
	 *            is a list of factory default community string values.
	 * @param readAndWriteCommunityStringAttributesCapability
	 *            is the CommunityStringAttributesCapability defining the
	 *            attributes of individual read and write community strings.
	 * @param trapCommunityStringAttributesCapability
	 *            is the TrapCommunityStringAttributesCapability defining the
	 *            attributes of individual trapped community strings.
	 */
	public CommunityStringDBCapability( boolean isSharedStore, String credentialDBName, Boolean neSupportsCRUDRequests,
			String interfaceNameSupportingCRUDRequests, List<String> interfaceNamesUsingThisCredentialDB,
			int minReadStrings, int maxReadStrings, int minWriteStrings, int maxWriteStrings, int minTrapEntries,
			int maxTrapEntries, List<FactoryDefaultCommunityStringCapability> factoryDefaultCommunityStrings,
			CommunityStringAttributesCapability readAndWriteCommunityStringAttributesCapability,
			TrapCommunityStringAttributesCapability trapCommunityStringAttributesCapability) {
		super( isSharedStore, credentialDBName, neSupportsCRUDRequests, interfaceNameSupportingCRUDRequests,
				interfaceNamesUsingThisCredentialDB);
		setMinReadStrings(minReadStrings);
		setMaxReadStrings(maxReadStrings);
		setMinWriteStrings(minWriteStrings);
		setMaxWriteStrings(maxWriteStrings);
		setMinTrapEntries(minTrapEntries);
		setMaxTrapEntries(maxTrapEntries);
		setFactoryDefaultCommunityStrings(factoryDefaultCommunityStrings);
		setReadAndWriteCommunityStringAttributesCapability(readAndWriteCommunityStringAttributesCapability);
		setTrapCommunityStringAttributesCapability(trapCommunityStringAttributesCapability);
	}

	/**
	 * The int is boxed into the map under its key. Every getter below casts it back, so anything
	 * else stored under these keys makes the cast fail.
	 */
	public void setMinReadStrings(int minReadStrings) {
		super.put(MIN_READ_STRINGS, minReadStrings);
	}

	public int getMinReadStrings() {
		// The cast to Integer is unboxed to int, so a null stored value throws
		// NullPointerException instead of returning 0.
		return (Integer) super.get(MIN_READ_STRINGS);
	}

	public void setMaxReadStrings(int maxReadStrings) {
		super.put(MAX_READ_STRINGS, maxReadStrings);
	}

	public int getMaxReadStrings() {
		return (Integer) super.get(MAX_READ_STRINGS);
	}

	public void setMinWriteStrings(int minWriteStrings) {
		super.put(MIN_WRITE_STRINGS, minWriteStrings);
	}

	public int getMinWriteStrings() {
		return (Integer) super.get(MIN_WRITE_STRINGS);
	}

	public void setMaxWriteStrings(int maxWriteStrings) {
		super.put(MAX_WRITE_STRINGS, maxWriteStrings);
	}

	public int getMaxWriteStrings() {
		return (Integer) super.get(MAX_WRITE_STRINGS);
	}

	public void setMinTrapEntries(int minTrapEntries) {
		super.put(MIN_TRAP_ENTRIES, minTrapEntries);
	}

	public int getMinTrapEntries() {
		return (Integer) super.get(MIN_TRAP_ENTRIES);
	}

	public void setMaxTrapEntries(int maxTrapEntries) {
		super.put(MAX_TRAP_ENTRIES, maxTrapEntries);
	}

	public int getMaxTrapEntries() {
		return (Integer) super.get(MAX_TRAP_ENTRIES);
	}

	public void setFactoryDefaultCommunityStrings(List<FactoryDefaultCommunityStringCapability> factoryDefaultCommunityStrings) {
		// Lists of nested capabilities go through putNestedAdapterDataList. Read them back with
		// getNestedAdapterDataList, not the plain get.
		super.putNestedAdapterDataList(FACTORY_DEFAULT_COMMUNITY_STRINGS, factoryDefaultCommunityStrings);
	}

	public List<FactoryDefaultCommunityStringCapability> getFactoryDefaultCommunityStrings() {
		return super.getNestedAdapterDataList(FACTORY_DEFAULT_COMMUNITY_STRINGS);
	}

	public void setReadAndWriteCommunityStringAttributesCapability(
			CommunityStringAttributesCapability communityStringAttributesCapability) {
		// The value stored under this key must be a CommunityStringAttributesCapability, or the
		// cast in the getter fails.
		super.putNestedAdapterData(READ_AND_WRITE_COMMUNITY_STRING_ATTRIBUTES_CAPABILITY, communityStringAttributesCapability);
	}

	public CommunityStringAttributesCapability getReadAndWriteCommunityStringAttributesCapability() {
		return (CommunityStringAttributesCapability) super.getNestedAdapterData(READ_AND_WRITE_COMMUNITY_STRING_ATTRIBUTES_CAPABILITY);
	}

	public void setTrapCommunityStringAttributesCapability(
			TrapCommunityStringAttributesCapability trapCommunityStringAttributesCapability) {
		super.putNestedAdapterData(TRAP_COMMUNITY_STRING_ATTRIBUTES_CAPABILITY, trapCommunityStringAttributesCapability);
	}

	public TrapCommunityStringAttributesCapability getTrapCommunityStringAttributesCapability() {
		return (TrapCommunityStringAttributesCapability) super.getNestedAdapterData(TRAP_COMMUNITY_STRING_ATTRIBUTES_CAPABILITY);
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}
	
	@Override
	public void validateData() throws InvalidDataException {
		// The base credential DB checks run first, so their errors are reported before any limit
		// error.
		super.validateData();
		// The same local variables are reused for the read, write and trap pairs. Each pair must
		// be reloaded before its check.
		int first = (Integer) super.get(MIN_READ_STRINGS);
		int second = (Integer) super.get(MAX_READ_STRINGS);
		// A 0 on either side means that side is unlimited, so the pair is skipped. Example: min 5,
		// max 3 throws; min 5, max 0 passes; min 0, max 3 passes.
		if(!((first == 0) || (second == 0)) && (first > second)){
			throw new InvalidDataException("Minimum number of read strings is bigger than maximum number of read strings");
		}
		first = (Integer) super.get(MIN_WRITE_STRINGS);
		second = (Integer) super.get(MAX_WRITE_STRINGS);
		if(!((first == 0) || (second == 0)) && (first > second)){
			throw new InvalidDataException("Minimum number of write strings is bigger than maximum number of write strings");
		}
		first = (Integer) super.get(MIN_TRAP_ENTRIES);
		second = (Integer) super.get(MAX_TRAP_ENTRIES);
		if(!((first == 0) || (second == 0)) && (first > second)){
			throw new InvalidDataException("Minimum number of trap entries is bigger than maximum number of trap entries");
		}
	}

}
