/*
 * Collects unidirectional cross-connects, each an id, a source endpoint, a destination endpoint
 * and an attribute map, and rebuilds them into combined connection maps tagged with a shape label.
 * Callers cache entries with cacheUnidirectionalCrsForSorting and then call
 * getListOfSortedConnectionMaps or getMapOfConnectionMaps. The first splits the cache into groups
 * linked by shared endpoints and classifies each group; the second classifies the whole cache as
 * one group. Classification dispatches on group size (1, 2, 4, 8 or any other) to builders that
 * test endpoint patterns with the static predicates and hand the matching endpoint layout to
 * buildCombinedCC. The cache is the only instance state and lasts until
 * clearUnidirectionalCrsCache.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

import com.cyvovex.adapter.api.shared.util.Trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance holds its own cache, so entries from successive batches are combined together
 * unless clearUnidirectionalCrsCache runs between them.
 */
public class CrossConnectCombinationHelper
{

	/**
	 * Shape labels written under COMBINED_CCT in each combined map to name the pattern its
	 * endpoints matched.
	 */
	public static final String HAIRPIN = "Hairpin";
	public static final String UNI_SIMPLE = "UnidirectionalSimple";
	public static final String BI_SIMPLE = "BidirectionalSimple";
	public static final String BRIDGE = "Bridge";
	public static final String SELECTOR = "Selector";
	public static final String ADD_DROP = "AddDrop";
	public static final String MULTICAST = "Multicast";
	public static final String OTHER = "Other";
	public static final String UNI_DOUBLE_ADD_DROP = "UnidirectionalDoubleAddDrop";
	public static final String BI_DOUBLE_ADD_DROP = "BidirectionalDoubleAddDrop";
	public static final String UNI_OPEN_ADD_DROP = "UnidirectionalOpenAddDrop";
	public static final String BI_OPEN_ADD_DROP = "BidirectionalOpenAddDrop";
	public static final String UNI_DROP_CONTINUE = "UnidirectionalDropContinue";
	public static final String BI_DROP_CONTINUE = "BidirectionalDropContinue";
	public static final String DOUBLE_INTERCONNECT = "DoubleDropContinue";

	// Specialized Attribute Keys
	public static final String COMBINED_SET_EP_A = "sorted_epas";
	/**
	 * With COMBINED_SET_EP_A these are the keys buildCombinedCC adds to each non-empty result. The
	 * two endpoint keys hold HashSets of endpoint strings, COMBINED_SSV_IDS holds the ids sorted
	 * and joined with semicolons, and COMBINED_CCT holds a shape label; any attribute with the
	 * same key is overwritten.
	 */
	public static final String COMBINED_SET_EP_Z = "sorted_epzs";
	public static final String COMBINED_SSV_IDS = "sorted_ids_ssv";
	public static final String COMBINED_CCT = "sorted_cct";

	/**
	 * Raw list of PreSortedCrossConnect entries in caching order; neither getter clears it, so
	 * repeated calls give the same result until it is cleared.
	 */
	private List rawPreSortedCrsList = new ArrayList();

	public CrossConnectCombinationHelper()
	{
		super();
	}

	/**
	 * Appends without any check, so a duplicate entry is kept; since it shares both endpoints with
	 * its twin, the two always end up in the same group.
	 */
	public void cacheUnidirectionalCrsForSorting(String id, String srcEp, String dstEp, Map otherCrsDetails)
	{
		rawPreSortedCrsList.add(new PreSortedCrossConnect(id, srcEp, dstEp, otherCrsDetails));
	}

	public void clearUnidirectionalCrsCache()
	{
		rawPreSortedCrsList.clear();
	}

	/**
	 * Result order follows the order in which groups are seeded, which is cache order; an empty
	 * cache yields an empty list.
	 */
	public List getListOfSortedConnectionMaps()
	{
		// add each sorted connection to the list
		List sortedConnectionMaps = new ArrayList();

		List crsGroups = sortRawCrsIntoGroups();
		Iterator i = crsGroups.iterator();
		while (i.hasNext())
		{
			sortedConnectionMaps.add(combineCrossConnectionGroup((List)i.next()));
		}

		return sortedConnectionMaps;
	}

	/**
	 * Skips grouping entirely, so two unrelated connections X->Y and P->Q are still judged as one
	 * two-piece connection and come out as OTHER with both sources and both destinations.
	 */
	public Map getMapOfConnectionMaps()
	{
		return combineCrossConnectionGroup(rawPreSortedCrsList);
	}

	/**
	 * Builds connected groups: entries join a group when they share any endpoint with some member,
	 * directly or through a chain of members. The work is quadratic in the cache size because
	 * every member is compared with every entry still unsorted.
	 */
	private List sortRawCrsIntoGroups()
	{
		// separate unidirectional crs into logical CC groupings
		List preSortCrsList = new ArrayList(rawPreSortedCrsList);
		List crsGroups = new ArrayList();

		// parse all connections for paired connections
		// form this into combinable uni's
		while (!preSortCrsList.isEmpty())
		{
			// The first unsorted entry seeds each new group, and it leaves the unsorted list so it
			// cannot be matched again.
			List crsGroup = new ArrayList();
			crsGroup.add(preSortCrsList.get(0));
			preSortCrsList.remove(0);

			// The bound is re-read on every pass, so entries added to the group during the scan
			// are scanned in turn. Trace: cache X->Y, P->Q, Y->P. Seed X->Y pulls in Y->P, then
			// Y->P pulls in P->Q, giving one three-piece group.
			for (int crsGroupCtr = 0; crsGroupCtr < crsGroup.size(); crsGroupCtr++)
			{
				PreSortedCrossConnect initialCrs = (PreSortedCrossConnect)crsGroup.get(crsGroupCtr);

				for (int preSortCtr = 0; preSortCtr < preSortCrsList.size(); preSortCtr++)
				{
					PreSortedCrossConnect preSortCrs = (PreSortedCrossConnect) preSortCrsList.get(preSortCtr);

					// if these are paired, move the connection from the sorting list into the group
					if (isConnectedPair(initialCrs, preSortCrs))
					{
						// Stepping the index back after the removal makes the next iteration read
						// the entry that shifted into this slot; without it that entry would be
						// skipped for this member.
						preSortCrsList.remove(preSortCtr--);
						crsGroup.add(preSortCrs);
					}
				} // end loop for all remaining unsorted pairs

				// Logs the device ids of the group after each member's scan, each preceded by a
				// comma.
				String groupString = new String();
				for (int i = 0; i < crsGroup.size(); i++)
				{
					PreSortedCrossConnect xcon = (PreSortedCrossConnect) crsGroup.get(i);
					groupString += ", " + xcon.getDeviceId();
				}
				Trace.info(this.getClass(), "crsGroup after pass = " + groupString);
			} // end loop for single connection pairs

			crsGroups.add(crsGroup);
		} // end loop to identify all logical connection groupings

		return crsGroups;
	}


	/**
	 * True when the two entries share any endpoint, in any role (source-source,
	 * source-destination, destination-source or destination-destination). A null endpoint on the
	 * first argument throws NullPointerException.
	 */
	private boolean isConnectedPair(PreSortedCrossConnect preSortCrs1, PreSortedCrossConnect preSortCrs2)
	{
		if (preSortCrs1.getSrcEndpoint().equals(preSortCrs2.getSrcEndpoint()) ||
				preSortCrs1.getSrcEndpoint().equals(preSortCrs2.getDstEndpoint()) ||
				preSortCrs1.getDstEndpoint().equals(preSortCrs2.getSrcEndpoint()) ||
				preSortCrs1.getDstEndpoint().equals(preSortCrs2.getDstEndpoint()))
			return true;
		else return false;
	}

	private Map combineCrossConnectionGroup(List crsGroup)
	{
		// Null or empty input gives an empty map without any of the COMBINED_ keys.
		if (null == crsGroup || 0 == crsGroup.size())
			return new HashMap();

		// determine the type of cc from the number of pieces in the group

		if (1 == crsGroup.size())
			return buildOnePieceCrs((PreSortedCrossConnect) crsGroup.get(0));
		else if (2 == crsGroup.size())
			return buildTwoPieceCrs((PreSortedCrossConnect) crsGroup.get(0), (PreSortedCrossConnect) crsGroup.get(1));
		else if (4 == crsGroup.size())
			return buildFourPieceCrs((PreSortedCrossConnect) crsGroup.get(0), (PreSortedCrossConnect) crsGroup.get(1),
					(PreSortedCrossConnect) crsGroup.get(2), (PreSortedCrossConnect) crsGroup.get(3));
		else if (8 == crsGroup.size())
			return buildEightPieceCrs((PreSortedCrossConnect) crsGroup.get(0), (PreSortedCrossConnect) crsGroup.get(1),
					(PreSortedCrossConnect) crsGroup.get(2), (PreSortedCrossConnect) crsGroup.get(3),
					(PreSortedCrossConnect) crsGroup.get(4), (PreSortedCrossConnect) crsGroup.get(5),
					(PreSortedCrossConnect) crsGroup.get(6), (PreSortedCrossConnect) crsGroup.get(7));

		// Groups of 3, 5, 6, 7 or more than 8 pieces have no dedicated builder and fall through to
		// the generic multicast test.
		return buildMulticastOrOtherCrs(crsGroup);
	}

	/**
	 * A single piece is a hairpin when its source equals its destination and a simple
	 * unidirectional connection otherwise.
	 */
	private Map buildOnePieceCrs(PreSortedCrossConnect crs)
	{
		String[] ids = new String[] { crs.getId() };
		String[] aEnds = new String[] { crs.getSrcEndpoint() };
		String[] zEnds = new String[] { crs.getDstEndpoint() };

		if (isHairpinCrs(crs.getSrcEndpoint(), crs.getDstEndpoint()))
			return buildCombinedCC(crs.getAttrs(), HAIRPIN, ids, aEnds, zEnds);
		else if (isSimpleUnidirectionalCrs(crs.getSrcEndpoint(), crs.getDstEndpoint()))
			return buildCombinedCC(crs.getAttrs(), UNI_SIMPLE, ids, aEnds, zEnds);
		else
			return buildCombinedCC(crs.getAttrs(), OTHER, ids, aEnds, zEnds);
	}

	private Map buildTwoPieceCrs(PreSortedCrossConnect crs1, PreSortedCrossConnect crs2)
	{

		String a1 = crs1.getSrcEndpoint();
		String z1 = crs1.getDstEndpoint();
		String a2 = crs2.getSrcEndpoint();
		String z2 = crs2.getDstEndpoint();

		String[] ids = new String[] { crs1.getId(), crs2.getId() };
		// Attributes are merged in group order, so on a shared key the second piece's value wins.
		Map combinedAttrs = new HashMap(crs1.getAttrs());
		combinedAttrs.putAll(crs2.getAttrs());

		// Tests run in this order and the first match decides. X->Y with Y->X is bidirectional
		// with A {X}, Z {Y}. X->Y with X->W is a bridge with A {X}, Z {Y, W}. X->Y with W->Y is a
		// selector with A {X, W}, Z {Y}.
		if (isSimpleBidirectionalCrs(a1, z1, a2, z2))
		{
			String[] aEnds = new String[] { a1 };
			String[] zEnds = new String[] { z1 };
			return buildCombinedCC(combinedAttrs, BI_SIMPLE, ids, aEnds, zEnds);
		}
		else if (isBridgeCrs(a1, z1, a2, z2))
		{
			String[] aEnds = new String[] { a1 };
			String[] zEnds = new String[] { z1, z2 };
			return buildCombinedCC(combinedAttrs, BRIDGE, ids, aEnds, zEnds);
		}
		else if (isSelectorCrs(a1, z1, a2, z2))
		{
			String[] aEnds = new String[] { a1, a2 };
			String[] zEnds = new String[] { z1 };
			return buildCombinedCC(combinedAttrs, SELECTOR, ids, aEnds, zEnds);
		} else
		{
			String[] aEnds = new String[] { a1, a2 };
			String[] zEnds = new String[] { z1, z2 };
			return buildCombinedCC(combinedAttrs, OTHER, ids, aEnds, zEnds);
		}
	}

	/**
	 * Four pieces are tried as multicast, then single add-drop, then unidirectional double
	 * add-drop; the first match fixes the label and the endpoint sets.
	 */
	private Map buildFourPieceCrs(PreSortedCrossConnect crs1, PreSortedCrossConnect crs2,
										PreSortedCrossConnect crs3, PreSortedCrossConnect crs4)
	{

		String a1 = crs1.getSrcEndpoint();
		String z1 = crs1.getDstEndpoint();
		String a2 = crs2.getSrcEndpoint();
		String z2 = crs2.getDstEndpoint();
		String a3 = crs3.getSrcEndpoint();
		String z3 = crs3.getDstEndpoint();
		String a4 = crs4.getSrcEndpoint();
		String z4 = crs4.getDstEndpoint();

		String[] ids = new String[] { crs1.getId(), crs2.getId(), crs3.getId(), crs4.getId() };
		Map combinedAttrs = new HashMap(crs1.getAttrs());
		combinedAttrs.putAll(crs2.getAttrs());
		combinedAttrs.putAll(crs3.getAttrs());
		combinedAttrs.putAll(crs4.getAttrs());

		String[] aEnds = new String[] { a1, a2, a3, a4 };
		String[] zEnds = new String[] { z1, z2, z3, z4 };

		// Passing HashSets removes duplicate destinations before the check, so X->A, X->B, X->C,
		// X->A still passes with three distinct destinations. The A set is then reduced to the one
		// shared source.
		if (isMulticastCrs(new HashSet(Arrays.asList(aEnds)), new HashSet(Arrays.asList(zEnds))))
		{
			aEnds = new String[] { a1 };
			zEnds = new String[] { z1, z2, z3, z4 };
			return buildCombinedCC(combinedAttrs, MULTICAST, ids, aEnds, zEnds);
		}

		// Add-drop needs a bridge and a selector that mirror each other; the result keeps the
		// bridge's source as A and its two destinations as Z.
		AddDropEndpointSet addDrop = getAddDropEndpoints(a1, z1, a2, z2, a3, z3, a4, z4);
		if (addDrop.isValidEndpointSet())
		{
			aEnds = new String[] { addDrop.getA1() };
			zEnds = new String[] { addDrop.getZ1(), addDrop.getZ2() };
			return buildCombinedCC(combinedAttrs, ADD_DROP, ids, aEnds, zEnds);
		}

		// Reached only when no add-drop pairing matched; two bridges from different sources to the
		// same pair of destinations are reported with both sources as A and both destinations as
		// Z.
		DoubleAddDropEndpointSet dblAddDrop = getDoubleAddDropUniEndpoints(a1, z1, a2, z2, a3, z3, a4, z4);
		if (dblAddDrop.isValidEndpointSet())
		{
			aEnds = new String[] { dblAddDrop.getA1(), dblAddDrop.getA2() };
			zEnds = new String[] { dblAddDrop.getZ1(), dblAddDrop.getZ2() };
			return buildCombinedCC(combinedAttrs, UNI_DOUBLE_ADD_DROP, ids, aEnds, zEnds);
		}

		// No pattern matched, so all four sources and all four destinations are kept, with
		// duplicates collapsed later by the sets.
		return buildCombinedCC(combinedAttrs, OTHER, ids, aEnds, zEnds);
	}


	/**
	 * Eight pieces are tried as a bidirectional double add-drop, then as multicast, and otherwise
	 * labelled OTHER.
	 */
	private Map buildEightPieceCrs(PreSortedCrossConnect crs1, PreSortedCrossConnect crs2,
											 PreSortedCrossConnect crs3, PreSortedCrossConnect crs4,
											 PreSortedCrossConnect crs5, PreSortedCrossConnect crs6,
											 PreSortedCrossConnect crs7, PreSortedCrossConnect crs8)
	{

		String a1 = crs1.getSrcEndpoint();
		String z1 = crs1.getDstEndpoint();
		String a2 = crs2.getSrcEndpoint();
		String z2 = crs2.getDstEndpoint();
		String a3 = crs3.getSrcEndpoint();
		String z3 = crs3.getDstEndpoint();
		String a4 = crs4.getSrcEndpoint();
		String z4 = crs4.getDstEndpoint();
		String a5 = crs5.getSrcEndpoint();
		String z5 = crs5.getDstEndpoint();
		String a6 = crs6.getSrcEndpoint();
		String z6 = crs6.getDstEndpoint();
		String a7 = crs7.getSrcEndpoint();
		String z7 = crs7.getDstEndpoint();
		String a8 = crs8.getSrcEndpoint();
		String z8 = crs8.getDstEndpoint();

		String[] ids = new String[] { crs1.getId(), crs2.getId(), crs3.getId(), crs4.getId(),
				crs5.getId(), crs6.getId(), crs7.getId(), crs8.getId() };
		Map combinedAttrs = new HashMap(crs1.getAttrs());
		combinedAttrs.putAll(crs2.getAttrs());
		combinedAttrs.putAll(crs3.getAttrs());
		combinedAttrs.putAll(crs4.getAttrs());
		combinedAttrs.putAll(crs5.getAttrs());
		combinedAttrs.putAll(crs6.getAttrs());
		combinedAttrs.putAll(crs7.getAttrs());
		combinedAttrs.putAll(crs8.getAttrs());

		// This runs before the multicast test, so a group that matches both comes out as a double
		// add-drop.
		DoubleAddDropEndpointSet dblAddDrop = getDoubleAddDropBiEndpoints(a1, z1, a2, z2, a3, z3, a4, z4,
				a5, z5, a6, z6, a7, z7, a8, z8);
		if (dblAddDrop.isValidEndpointSet())
		{
			String[] aEnds = new String[] { dblAddDrop.getA1(), dblAddDrop.getA2() };
			String[] zEnds = new String[] { dblAddDrop.getZ1(), dblAddDrop.getZ2() };
			return buildCombinedCC(combinedAttrs, BI_DOUBLE_ADD_DROP, ids, aEnds, zEnds);
		}

		String[] aEnds = new String[] { a1, a2, a3, a4, a5, a6, a7, a8 };
		String[] zEnds = new String[] { z1, z2, z3, z4, z5, z6, z7, z8 };
		// Plain lists are passed here, unlike the four-piece case, so a repeated destination fails
		// the multicast test; all eight sources must be the same endpoint.
		if (isMulticastCrs(Arrays.asList(aEnds), Arrays.asList(zEnds)))
		{
			return buildCombinedCC(combinedAttrs, MULTICAST, ids, new String[] { a1 }, zEnds);
		}
		return buildCombinedCC(combinedAttrs, OTHER, ids, aEnds, zEnds);
	}


	/**
	 * Generic path for groups of any size: collects ids, sources, destinations and merged
	 * attributes in group order, with later pieces overriding earlier ones on shared attribute
	 * keys.
	 */
	private Map buildMulticastOrOtherCrs(List crsGroup)
	{

		List idList = new ArrayList();
		List aEndList = new ArrayList();
		List zEndList = new ArrayList();
		// These one-slot arrays only fix the element type for toArray; a list longer than one
		// element gets a new array of its own size.
		String idArray[] = new String[1];
		String aEndArray[] = new String[1];
		String zEndArray[] = new String[1];
		Map combinedAttrs = new HashMap();

		Iterator i = crsGroup.iterator();
		while (i.hasNext())
		{
			PreSortedCrossConnect crs = (PreSortedCrossConnect)i.next();

			idList.add(crs.getId());
			aEndList.add(crs.getSrcEndpoint());
			zEndList.add(crs.getDstEndpoint());
			combinedAttrs.putAll(crs.getAttrs());
		}

		// Example: X->A, X->B, X->C passes, giving MULTICAST with A {X} and Z {A, B, C}; any other
		// shape keeps every source and destination.
		if (isMulticastCrs(aEndList, zEndList))
		{
			String[] aEnds = new String[] { (String) aEndList.get(0) };
			return buildCombinedCC(combinedAttrs, MULTICAST, (String[]) idList.toArray(idArray), aEnds, (String[]) zEndList.toArray(zEndArray));
		}
		else
		{
			return buildCombinedCC(combinedAttrs, OTHER, (String[]) idList.toArray(idArray),
					(String[]) aEndList.toArray(aEndArray), (String[]) zEndList.toArray(zEndArray));
		}
	}

	/**
	 * Copies the merged attributes so the pieces' own maps are not modified, then adds the label,
	 * the joined ids and the A and Z endpoint sets. Because the ends go into HashSets, duplicates
	 * collapse and their order is not kept.
	 */
	private Map buildCombinedCC(Map baseData, String sorted_cct,
									  String[] ids, String[] aEnds, String[] zEnds)
	{
		Map crs = new HashMap(baseData);

		crs.put(COMBINED_CCT, sorted_cct);
		// The ids array is sorted in place as a side effect of building the joined string.
		crs.put(COMBINED_SSV_IDS, sortAndCombineIds(ids));

		Set aEndsSet = new HashSet(Arrays.asList(aEnds));
		crs.put(COMBINED_SET_EP_A, aEndsSet);

		Set zEndsSet = new HashSet(Arrays.asList(zEnds));
		crs.put(COMBINED_SET_EP_Z, zEndsSet);

		return  crs;
	}

	/**
	 * This method sorts and combines ids to form the
	 * String version of SSV ids: sorted_ids_ssv,
	 */
	public String sortAndCombineIds(String ids[])
	{
		// Arrays.asList is backed by the caller's array, so the sort in the list overload reorders
		// that array too.
		List idList = Arrays.asList(ids);
		return sortAndCombineIds(idList);
	}

	/**
	 * This method sorts and combines ids to form the
	 * String version of SSV ids: sorted_ids_ssv,
	 */
	public String sortAndCombineIds(List idList)
	{
		// Sorts the caller's list in place by natural string order, so an unmodifiable list throws
		// UnsupportedOperationException. An empty list fails at get(0). Example: ["b", "a", "c"]
		// gives "a;b;c".
		Collections.sort(idList);
		StringBuffer aidsStr = new StringBuffer((String) idList.get(0));
		for (int ctr = 1; ctr < idList.size(); ctr++)
		{
			aidsStr.append(";" + idList.get(ctr));
		}
		return aidsStr.toString();
	}


	// =======================   top-level type indicators
	public static boolean isHairpinCrs(String a, String z) {
		// A single piece whose source and destination are the same endpoint.
		if (a.equals(z))
			return true;
		else
			return false;
	}

	public static boolean isSimpleUnidirectionalCrs(String a, String z) {
		// Exact complement of the hairpin test for the same two endpoints.
		if (!a.equals(z))
			return true;
		else
			return false;
	}

	public static boolean isSimpleBidirectionalCrs(String a1, String z1, String a2, String z2) {
		// Each piece's source is the other's destination, and the sources differ. That excludes
		// two identical hairpins X->X, X->X, which would otherwise satisfy both equalities.
		if (a1.equals(z2) && a2.equals(z1) && !a1.equals(a2))
			return true;
		else
			return false;
	}

	// =======================   mid-level type indicators
	public static boolean isBridgeCrs(String a1, String z1, String a2, String z2) {
		// Same source, two different destinations, and the source is neither destination; order of
		// the two pieces does not matter.
		if (a1.equals(a2) && !z1.equals(z2) && !a1.equals(z1) && !a1.equals(z2))
			return true;
		else
			return false;
	}

	public static boolean isSelectorCrs(String a1, String z1, String a2, String z2) {
		// Two different sources, same destination, and neither source equals the destination.
		if (!a1.equals(a2) && z1.equals(z2) && !a1.equals(z1) && !a2.equals(z1))
			return true;
		else
			return false;
	}

	/**
	 * True when there are at least three destinations, all sources are the same endpoint, no
	 * destination repeats and no destination equals that source.
	 */
	public static boolean isMulticastCrs(Collection aCollection, Collection zCollection) {

		String firstA = null;
		// Counts destinations, so a caller passing a Set is counting distinct destinations only.
		if (3 > zCollection.size()) return false;

		Iterator i = aCollection.iterator();
		while (i.hasNext()) {
			String a = (String) i.next();
			// The first source becomes the reference that every later source must equal.
			if (null == firstA) firstA = new String(a);
			if (!firstA.equals(a)) return false;
		}

		List uniqueZ = new ArrayList();
		i = zCollection.iterator();
		while (i.hasNext()) {
			String z = (String) i.next();
			// A repeated destination rejects the group at once.
			if (uniqueZ.contains(z)) return false;
			uniqueZ.add(z);
		}

		// A destination looping back to the shared source rejects the group.
		if (uniqueZ.contains(firstA)) return false;
		return true;
	}

	/**
	 * Public wrapper reporting only whether any of the six add-drop pairings matched.
	 */
	public static boolean isAddDropCrs(String a1, String z1, String a2, String z2,
		String a3, String z3, String a4, String z4)
	{
		return getAddDropEndpoints(a1, z1, a2, z2, a3, z3, a4, z4).isValidEndpointSet();
	}

	/**
	 * Tries every way of choosing two of the four pieces as the bridge, with the other two as the
	 * selector, in a fixed order. The first match returns the bridge's source and its two
	 * destinations; otherwise the no-argument set is returned.
	 */
	private static AddDropEndpointSet getAddDropEndpoints(String a1, String z1, String a2, String z2,
														 String a3, String z3, String a4, String z4) {
		if (isAddDropCrs_A1A2(a1, z1, a2, z2, a3, z3, a4, z4))
			return new AddDropEndpointSet(a1, z1, z2);
		else if (isAddDropCrs_A1A3(a1, z1, a2, z2, a3, z3, a4, z4))
			return new AddDropEndpointSet(a1, z1, z3);
		else if (isAddDropCrs_A1A4(a1, z1, a2, z2, a3, z3, a4, z4))
			return new AddDropEndpointSet(a1, z1, z4);
		else if (isAddDropCrs_A2A3(a1, z1, a2, z2, a3, z3, a4, z4))
			return new AddDropEndpointSet(a2, z2, z3);
		else if (isAddDropCrs_A2A4(a1, z1, a2, z2, a3, z3, a4, z4))
			return new AddDropEndpointSet(a2, z2, z4);
		else if (isAddDropCrs_A3A4(a1, z1, a2, z2, a3, z3, a4, z4))
			return new AddDropEndpointSet(a3, z3, z4);
		else
			return new AddDropEndpointSet();
	}

	/**
	 * Example: X->Y, X->W, Y->X, W->X. Pieces 1 and 2 form a bridge from X and pieces 3 and 4 a
	 * selector into X whose sources are the bridge's destinations, so this pairing matches.
	 */
	private static boolean isAddDropCrs_A1A2(String a1, String z1, String a2, String z2,
		                                     String a3, String z3, String a4, String z4) {
		if (isBridgeCrs(a1, z1, a2, z2) && isSelectorCrs(a3, z3, a4, z4))
			return doBridgeSelectorReflect(a1, z1, z2, a3, a4, z3);
		else
			return false;
	}

	private static boolean isAddDropCrs_A1A3(String a1, String z1, String a2, String z2,
		                                     String a3, String z3, String a4, String z4) {
		if (isBridgeCrs(a1, z1, a3, z3) && isSelectorCrs(a2, z2, a4, z4))
			return doBridgeSelectorReflect(a1, z1, z3, a2, a4, z2);
		else
			return false;
	}

	private static boolean isAddDropCrs_A1A4(String a1, String z1, String a2, String z2,
		                                     String a3, String z3, String a4, String z4) {
		if (isBridgeCrs(a1, z1, a4, z4) && isSelectorCrs(a2, z2, a3, z3))
			return doBridgeSelectorReflect(a1, z1, z4, a2, a3, z2);
		else
			return false;
	}

	private static boolean isAddDropCrs_A2A3(String a1, String z1, String a2, String z2,
		                                     String a3, String z3, String a4, String z4) {
		if (isBridgeCrs(a2, z2, a3, z3) && isSelectorCrs(a1, z1, a4, z4))
			return doBridgeSelectorReflect(a2, z2, z3, a1, a4, z1);
		else
			return false;
	}

	private static boolean isAddDropCrs_A2A4(String a1, String z1, String a2, String z2,
		                                     String a3, String z3, String a4, String z4) {
		if (isBridgeCrs(a2, z2, a4, z4) && isSelectorCrs(a1, z1, a3, z3))
			return doBridgeSelectorReflect(a2, z2, z4, a1, a3, z1);
		else
			return false;
	}

	private static boolean isAddDropCrs_A3A4(String a1, String z1, String a2, String z2,
		                                     String a3, String z3, String a4, String z4) {
		if (isBridgeCrs(a3, z3, a4, z4) && isSelectorCrs(a1, z1, a2, z2))
			return doBridgeSelectorReflect(a3, z3, z4, a1, a2, z1);
		else
			return false;
	}

	/**
	 * Public wrapper over the two-bridge test for four unidirectional pieces.
	 */
	public static boolean isDoubleAddDropUniCrs(String a1, String z1, String a2, String z2,
												String a3, String z3, String a4, String z4)
	{
		return getDoubleAddDropUniEndpoints(a1, z1, a2, z2, a3, z3, a4, z4).isValidEndpointSet();
	}

	/**
	 * Tries the three ways of splitting four pieces into two pairs. Only the first split whose
	 * halves are both bridges is tested further; when that test fails, the no-argument set is
	 * returned without trying the later splits.
	 */
	private static DoubleAddDropEndpointSet getDoubleAddDropUniEndpoints(String a1, String z1, String a2, String z2, String a3, String z3, String a4, String z4) {
		// Example: X->Y, X->W, V->Y, V->W gives bridges from X and from V to the same destinations
		// Y and W, so it matches and A becomes {X, V}, Z {Y, W}.
		if (isBridgeCrs(a1, z1, a2, z2) && isBridgeCrs(a3, z3, a4, z4)) {
			if (doBridge1AndBridge2FormDoubleAddDrop(a1, z1, z2, a3, z3, z4))
				return new DoubleAddDropEndpointSet(a1, z1, a3, z2);
		} else if (isBridgeCrs(a1, z1, a3, z3) && isBridgeCrs(a2, z2, a4, z4)) {
			if (doBridge1AndBridge2FormDoubleAddDrop(a1, z1, z3, a2, z2, z4))
				return new DoubleAddDropEndpointSet(a1, z1, a2, z3);
		} else if (isBridgeCrs(a1, z1, a4, z4) && isBridgeCrs(a2, z2, a3, z3)) {
			if (doBridge1AndBridge2FormDoubleAddDrop(a1, z1, z4, a2, z2, z3))
				return new DoubleAddDropEndpointSet(a1, z1, a2, z4);
		}
		return new DoubleAddDropEndpointSet();
	}

	/**
	 * Public wrapper over the eight-piece search for two mirrored add-drops.
	 */
	public static boolean isDoubleAddDropBiCrs(String a1, String z1, String a2, String z2,
											   String a3, String z3, String a4, String z4,
											   String a5, String z5, String a6, String z6,
											   String a7, String z7, String a8, String z8)
	{
		return getDoubleAddDropBiEndpoints(a1, z1, a2, z2, a3, z3, a4, z4,
				a5, z5, a6, z6, a7, z7, a8, z8).isValidEndpointSet();
	}

	/**
	 * Matches when both halves are add-drops with different sources and the same pair of
	 * destinations in either order; the result carries the first half's source and destinations
	 * plus the second half's source.
	 */
	private static DoubleAddDropEndpointSet getDoubleAddDropBiEndpoints(AddDropEndpointSet ad1, AddDropEndpointSet ad2) {
		if (ad1.isValidEndpointSet() && ad2.isValidEndpointSet() &&
				doAddDrop1AndAddDrop2FormDoubleAddDrop(
				ad1.getA1(), ad1.getZ1(), ad1.getZ2(),
				ad2.getA1(), ad2.getZ1(), ad2.getZ2()))
		{
			return new DoubleAddDropEndpointSet(ad1.getA1(), ad1.getZ1(), ad2.getA1(), ad1.getZ2());
		}
		return new DoubleAddDropEndpointSet();
	}


	/**
	 * Searches the 35 ways of splitting the eight pieces into two groups of four with piece 1
	 * always in the first group, which covers every split once. Each group must be an add-drop,
	 * and the two must share destinations; the first matching split wins, otherwise the
	 * no-argument set is returned.
	 */
	private static DoubleAddDropEndpointSet getDoubleAddDropBiEndpoints(String a1, String z1, String a2, String z2,
																		String a3, String z3, String a4, String z4,
																		String a5, String z5, String a6, String z6,
																		String a7, String z7, String a8, String z8) {

		DoubleAddDropEndpointSet dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a3, z3, a4, z4),
															  getAddDropEndpoints(a5, z5, a6, z6, a7, z7, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a3, z3, a5, z5),
												 getAddDropEndpoints(a4, z4, a6, z6, a7, z7, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a3, z3, a6, z6),
												 getAddDropEndpoints(a4, z4, a5, z5, a7, z7, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a3, z3, a7, z7),
												 getAddDropEndpoints(a4, z4, a5, z5, a6, z6, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a3, z3, a8, z8),
												 getAddDropEndpoints(a4, z4, a5, z5, a6, z6, a7, z7));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a4, z4, a5, z5),
												 getAddDropEndpoints(a3, z3, a6, z6, a7, z7, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a4, z4, a6, z6),
												 getAddDropEndpoints(a3, z3, a5, z5, a7, z7, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a4, z4, a7, z7),
												 getAddDropEndpoints(a3, z3, a5, z5, a6, z6, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a4, z4, a8, z8),
												 getAddDropEndpoints(a3, z3, a5, z5, a6, z6, a7, z7));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a5, z5, a6, z6),
												 getAddDropEndpoints(a3, z3, a4, z4, a7, z7, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a5, z5, a7, z7),
												 getAddDropEndpoints(a3, z3, a4, z4, a6, z6, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a5, z5, a8, z8),
												 getAddDropEndpoints(a3, z3, a4, z4, a6, z6, a7, z7));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a6, z6, a7, z7),
												 getAddDropEndpoints(a3, z3, a4, z4, a5, z5, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a6, z6, a8, z8),
												 getAddDropEndpoints(a3, z3, a4, z4, a5, z5, a7, z7));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a2, z2, a7, z7, a8, z8),
												 getAddDropEndpoints(a3, z3, a4, z4, a5, z5, a6, z6));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a3, z3, a4, z4, a5, z5),
												 getAddDropEndpoints(a2, z2, a6, z6, a7, z7, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a3, z3, a4, z4, a6, z6),
												 getAddDropEndpoints(a2, z2, a5, z5, a7, z7, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a3, z3, a4, z4, a7, z7),
												 getAddDropEndpoints(a2, z2, a5, z5, a6, z6, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a3, z3, a4, z4, a8, z8),
												 getAddDropEndpoints(a2, z2, a5, z5, a6, z6, a7, z7));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a3, z3, a5, z5, a6, z6),
												 getAddDropEndpoints(a2, z2, a4, z4, a7, z7, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a3, z3, a5, z5, a7, z7),
												 getAddDropEndpoints(a2, z2, a4, z4, a6, z6, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a3, z3, a5, z5, a8, z8),
												 getAddDropEndpoints(a2, z2, a4, z4, a6, z6, a7, z7));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a3, z3, a6, z6, a7, z7),
												 getAddDropEndpoints(a2, z2, a4, z4, a5, z5, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a3, z3, a6, z6, a8, z8),
												 getAddDropEndpoints(a2, z2, a4, z4, a5, z5, a7, z7));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a3, z3, a7, z7, a8, z8),
												 getAddDropEndpoints(a2, z2, a4, z4, a5, z5, a6, z6));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a4, z4, a5, z5, a6, z6),
												 getAddDropEndpoints(a2, z2, a3, z3, a7, z7, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a4, z4, a5, z5, a7, z7),
												 getAddDropEndpoints(a2, z2, a3, z3, a6, z6, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a4, z4, a5, z5, a8, z8),
												 getAddDropEndpoints(a2, z2, a3, z3, a6, z6, a7, z7));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a4, z4, a6, z6, a7, z7),
												 getAddDropEndpoints(a2, z2, a3, z3, a5, z5, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a4, z4, a6, z6, a8, z8),
												 getAddDropEndpoints(a2, z2, a3, z3, a5, z5, a7, z7));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a4, z4, a7, z7, a8, z8),
												 getAddDropEndpoints(a2, z2, a3, z3, a5, z5, a6, z6));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a5, z5, a6, z6, a7, z7),
												 getAddDropEndpoints(a2, z2, a3, z3, a4, z4, a8, z8));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a5, z5, a6, z6, a8, z8),
												 getAddDropEndpoints(a2, z2, a3, z3, a4, z4, a7, z7));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a5, z5, a7, z7, a8, z8),
												 getAddDropEndpoints(a2, z2, a3, z3, a4, z4, a6, z6));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		dblAddDrop = getDoubleAddDropBiEndpoints(getAddDropEndpoints(a1, z1, a6, z6, a7, z7, a8, z8),
												 getAddDropEndpoints(a2, z2, a3, z3, a4, z4, a5, z5));
		if (dblAddDrop.isValidEndpointSet())
			return dblAddDrop;

		return new DoubleAddDropEndpointSet();
	}


	/**
	 * Two bridges form a double add-drop when their sources differ and they reach the same two
	 * destinations in either order, e.g. X to {Y, W} and V to {W, Y}.
	 */
	public static boolean doBridge1AndBridge2FormDoubleAddDrop(String b1_A, String b1_Z1, String b1_Z2,
			                                                   String b2_A, String b2_Z1, String b2_Z2) {

		if (!b1_A.equals(b2_A) &&
				((b1_Z1.equals(b2_Z1) && b1_Z2.equals(b2_Z2)) || (b1_Z1.equals(b2_Z2) && b1_Z2.equals(b2_Z1))))
			return true;
		else
			return false;
	}


	/**
	 * Applies the same rule as the bridge version to two add-drops: different sources, same
	 * destination pair in either order.
	 */
	private static boolean doAddDrop1AndAddDrop2FormDoubleAddDrop(String ad1_a, String ad1_z1, String ad1_z2,
																 String ad2_a, String ad2_z1, String ad2_z2) {

		if (!ad1_a.equals(ad2_a) &&
				((ad1_z1.equals(ad2_z1) && ad1_z2.equals(ad2_z2)) || (ad1_z1.equals(ad2_z2) && ad1_z2.equals(ad2_z1))))
			return true;
		else
			return false;
	}


	/**
	 * A bridge and a selector mirror each other when the bridge's source is the selector's
	 * destination and the bridge's two destinations are the selector's two sources in either
	 * order.
	 */
	public static boolean doBridgeSelectorReflect(String brA, String brZ1, String brZ2,
			                                      String selA1, String selA2, String selZ) {
		if (brA.equals(selZ) &&
				((brZ1.equals(selA1) && brZ2.equals(selA2)) || (brZ1.equals(selA2) && brZ2.equals(selA1))))
			return true;
		else
			return false;
	}


}
