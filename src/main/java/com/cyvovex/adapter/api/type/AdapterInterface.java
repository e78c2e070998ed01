/*
 * Describes an adapter for a family of network elements: its naming and version strings, supported
 * NE types, a version-matching pattern, PM group listings, a MIB manager, packaged resources read
 * by path, and capability names.
 */
package com.cyvovex.adapter.api.type;

import com.cyvovex.oss.shared.adapter.AdapterException;
import com.cyvovex.oss.shared.model.NEType;

import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public interface AdapterInterface
{

   public String getVersionString();

   public NEType[] getNETypes();

   public String getModel();

   public String getVendor();

   public String getName();

   public String getDisplayName();

   public String getNEVersion();

   public Pattern getVersionPattern();

   public Collection getPMGroupKeys();

   public List getAllPMGroups();

   public List getAllSupportedPMGroups();

   public MibManagerInterface getMibManager();

   public byte[] getResource(String resourcePath) throws AdapterException;

   public List<String> getAllCapabilityNames() throws AdapterException;

}
