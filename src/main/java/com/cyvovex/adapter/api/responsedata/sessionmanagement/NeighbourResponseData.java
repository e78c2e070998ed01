package com.cyvovex.adapter.api.responsedata.sessionmanagement;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;

/**
 * Represents the neighbours who are connected to the requested NE.
 *
 */
public class NeighbourResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;

	/**
	 * @deprecated This key is now unused and should have no value.
	 *
	 */
	@Deprecated
	public static final String NENAMES = "neNames";
	/**
	 * @deprecated This key is now unused and should have no value.
	 *
	 */
	@Deprecated
	public static final String IP_ADDRESSES = "ipAddresses";

	/**
	 * The only key that validateData checks. NENAMES and IP_ADDRESSES remain for callers of the
	 * deprecated constructors and accessors.
	 */
	public static final String NEIGHBOUR_RESPONSE_DATA_ENTRIES = "neighbourResponseDataEntries";

	/**
	 * Constructor required for serialisation. Usually only one NeighbourResponseData should be
	 * constructed through normal use.
	 */
	public NeighbourResponseData() {
		super();
	}

	/**
	 * Constructs NeighbourResponseData with the specified neighbour names and IP Addresses.
	 *
	 * @param neNames
	 *            the neighbour NE names
	 * @param ipAddresses
	 *            the IP addresses/hostnames of the neighbours
	 *
	 *            These parameters are now unused and only exist to allow older adapter
	 *            version to function
	 */
	@Deprecated
	public NeighbourResponseData(final List<String> neNames,final List<String> ipAddresses) {
		// Both lists are stored as given, including null. No neighbour entries are set by this
		// constructor.
		this.setNENames(neNames);
		this.setIPAddresses(ipAddresses);
	}

	/**
	 * Constructs NeighbourResponseData with the specified neighbour data (neighbour names, IP Addresses and
	 * neighbour entries).
	 *
	 * @param neighbourResponseDataEntry
	 *            list of NeighbourResponseDataEntry containing data
	 *            about the neighbour
	 *
	 *            the neNames and ipAddresses parameters are now unused and only exist to allow older adapter
	 *            version to function
	 */
	@Deprecated
	public NeighbourResponseData (final List<String> neNames,final List<String> ipAddresses, final List<NeighbourResponseDataEntry> neighbourResponseDataEntry) {
		// Stores the deprecated lists first, then the entries, which are the part validateData
		// checks.
		this(neNames,ipAddresses);
		this.setNeighbourResponseDataEntry(neighbourResponseDataEntry);
	}

	/**
	 * Constructs NeighbourResponseData with the specified neighbour names.
	 *
	 * @param neNames
	 *            the neighbour NE names
	 *
	 *            These parameters are now unused and only exist to allow older adapter
	 *            version to function
	 */
	@Deprecated
	public NeighbourResponseData(final List<String> neNames) {
		// Only NENAMES is stored. IP_ADDRESSES stays unset.
		this.setNENames(neNames);
	}

	/**
	 * @deprecated This is now unused but will continue to return the original value
	 * @return Returns the list of neighbour NE names.
	 */
	@Deprecated
	public List<String> getNENames() {
		// The empty list is the fallback passed to get for when no names were stored.
		return super.get(NENAMES, CollectionFactory.emptyList(String.class));
	}

	/**
	 * Sets the list of neighbour NE names.
	 *
	 * @param neNames
	 *            the list of neighbour NE names
	 * @deprecated This is now unused but will continue to work
	 */
	@Deprecated
	public void setNENames(final List<String> neNames) {
		super.put(NENAMES, neNames);
	}

	/**
	 * @deprecated This is now unused but will continue to return the original value
	 * @return Returns the list of neighbour IP addresses/hostnames included in NeighbourResponseData.
	 */
	@Deprecated
	public List<String> getIPAddresses() {
		// The empty list is the fallback passed to get for when no addresses were stored.
		return super.get(IP_ADDRESSES, CollectionFactory.emptyList(String.class));
	}

	/**
	 * Sets the list of IP addresses/hostnames of the neighbours.
	 *
	 * @param ipAddresses
	 *            the list of neighbour IP addresses
	 * @deprecated This is now unused but will continue to work
	 */
	@Deprecated
	public void setIPAddresses(final List<String> ipAddresses) {
		super.put(IP_ADDRESSES, ipAddresses);
	}

	/**
	 * @return Returns the list of neighbour NeighbourResponseDataEntries added in NeighbourResponseData.
	 */
	public List<NeighbourResponseDataEntry> getNeighbourResponseDataEntry() {
		return super.get(NEIGHBOUR_RESPONSE_DATA_ENTRIES, CollectionFactory.emptyList(NeighbourResponseDataEntry.class));
	}

	/**
	 * Sets the list of NeighbourResponseDataEntry, each entry containing one neighbour's data.
	 * @param neighbourResponseDataEntry List of NeighbourResponseDataEntry
	 */
	public void setNeighbourResponseDataEntry(final List<NeighbourResponseDataEntry> neighbourResponseDataEntry) {
		// The list is stored as given. validateData checks the entries only when get returns a
		// non-null list.
		super.put(NEIGHBOUR_RESPONSE_DATA_ENTRIES, neighbourResponseDataEntry);
	}





	/**
	 *
	 * @throws InvalidDataException if the neighbourResponseDataEntry list
	 *  exists and contains any entries that have not contained enough data (or contained a report of a network issue).
	 *  Whether a NeighbourResponseDataEntry is acceptable is left up to the implementer of the
	 *  NeighbourResponseDataEntry.
	 *
	 * @see com.cyvovex.adapter.api.AdapterData#validateData()
	 */
	@Override
	public void validateData() throws InvalidDataException {

		// Reads through the same accessor callers use, so the empty-list fallback applies when
		// nothing was stored.
		List<NeighbourResponseDataEntry> entries = this.getNeighbourResponseDataEntry();

		if (entries != null) {
			for (NeighbourResponseDataEntry entry : entries) {
				// Each entry decides for itself what counts as sufficient. The first entry that
				// reports a network issue or lacks data fails the whole response, and later
				// entries are not examined.
				if (entry.isNetworkReportedIssue() || !entry.containsSufficientData()) {
					throw new InvalidDataException("At lease one of the NeighbourResponseDataEntry received does not contain sufficient data or reported a network issue.");
				}
			}

		}
	}
}
