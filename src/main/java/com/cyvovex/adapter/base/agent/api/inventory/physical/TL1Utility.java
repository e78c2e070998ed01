package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.oss.shared.type.PrimaryState;
import com.cyvovex.shared.extension.type.inventory.SecondaryState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Contains utility functions to convert TL1 states to {@link PrimaryState} and {@link SecondaryState}.
 */
public class TL1Utility extends BaseUtility
{

   /**
    * Only these nine strings are accepted; matching is exact and case-sensitive.
    */
   private static final Map<String, PrimaryState> pstToPrimaryState = new HashMap<String, PrimaryState>()
   {
      {
         put("IS-ANR", PrimaryState.IS_ANR);
         put("IS-ANRST", PrimaryState.IS_ANRST);
         put("IS-NR", PrimaryState.IS_NR);
         put("IS-RST", PrimaryState.IS_RST);
         put("OOS-AURST", PrimaryState.OOS_AURST);
         put("OOS-AU", PrimaryState.OOS_AU);
         put("OOS-AUMA", PrimaryState.OOS_AUMA);
         put("OOS-MA", PrimaryState.OOS_MA);
         put("OOS-MAANR", PrimaryState.OOS_MAANR);
      }
   };

   // Maps each SecondaryState's string form to the state itself
   private static final Map<String, SecondaryState> sstToSecondaryState = new HashMap<String, SecondaryState>()
   {
      {
         // Keys are each constant's toString, so TL1 input must match that text exactly.
         SecondaryState[] ssts = SecondaryState.values();
         for(int i = 0; i < ssts.length; i++)
         {
            put(ssts[i].toString(), ssts[i]);
         }
      }
   };

   /**
    * Convert a TL1 primary state string to {@link PrimaryState}.
    *
    * @param pst
    *           the TL1 primary state
    * @return the matching {@link PrimaryState}
    * @throws InvalidDataException if the string is not a known primary state
    */
   public static PrimaryState convertToPST(String pst) throws InvalidDataException
   {
      // An unknown or null string throws rather than returning null.
      if(pstToPrimaryState.containsKey(pst))
         return pstToPrimaryState.get(pst);
      throw new InvalidDataException("Invalid PST string " + pst);
   }

   /**
    * Convert a TL1 secondary state string, with states separated by '&amp;', to a set of
    * {@link SecondaryState}. A <code>null</code> string gives an empty set.
    *
    * @param sst
    *           the TL1 secondary states
    * @return the matching set of {@link SecondaryState}
    * @throws InvalidDataException if any part is not a known secondary state
    */
   public static Set<SecondaryState> convertToSST(String sst) throws InvalidDataException
   {
      // Null gives an empty set. An empty string still splits into one empty part, which is looked
      // up like any other. Duplicates collapse, so "A&B&A" gives two states when A and B are
      // known.
      String[] ssts = new String[0];
      if(sst != null)
         ssts = sst.split("&");
      Set<SecondaryState> sstSet = new HashSet<SecondaryState>();
      for(String s : ssts)
      {
         SecondaryState sstate = sstToSecondaryState.get(s);
         // One unknown part fails the whole conversion; no partial set is returned.
         if(sstate == null)
            throw new InvalidDataException("Invalid SST string " + s);
         sstSet.add(sstate);
      }
      return sstSet;
   }
}
