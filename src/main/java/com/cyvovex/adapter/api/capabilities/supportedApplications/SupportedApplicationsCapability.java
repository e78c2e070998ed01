package com.cyvovex.adapter.api.capabilities.supportedApplications;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import java.util.Collections;
import java.util.List;

/**
 * Capability that lists application names. The names are kept in the underlying data map under a
 * single string key.
 */
public class SupportedApplicationsCapability extends AdapterCapability {

   private static final long serialVersionUID = 1L;

   public static final String CAPABILITY_NAME = "SupportedApplicationsCapability";

   /**
    * <table border="1">
    * <colgroup>
    * <col width="17%">
    * <col width="50%">
    * <col width="33%">
    * </colgroup>
    * <tbody>
    * <tr>
    * <th>Data Name</th>
    * <th>Description</th>
    * <th>Supported Values</th>
    * </tr>
    * <tr>
    * <td>supported application names</td>
    * <td>Names of the supported applications</td>
    * <td>Application names</td>
    * </tr>
    * </tbody>
    * </table>
    */
   private final String SUPPORTEDAPPLICATIONNAMES = "supported application names";

   public SupportedApplicationsCapability() {
      super();
   }

   /**
    * Runs the no-argument constructor first and then stores the list.
    */
   public SupportedApplicationsCapability(List<String> supportedApplicationNames) {
      this();
      setSupportedApplicationNames(supportedApplicationNames);
   }

   public void setSupportedApplicationNames(List<String> supportedApplicationNames) {
      put(SUPPORTEDAPPLICATIONNAMES, supportedApplicationNames);
   }

   public List<String> getSupportedApplicationNames() {
      // The fallback is Collections.emptyList(), which is immutable, so callers must not add to a
      // list they get back when no names were set.
      return get(SUPPORTEDAPPLICATIONNAMES, Collections.<String>emptyList());
   }

   @Override
   public String getCapabilityName() {
      return CAPABILITY_NAME;
   }

   /**
    * No checks are made here, so any stored list passes, and so does no list at all.
    */
   @Override
   public void validateData() throws InvalidDataException {
   }

}
