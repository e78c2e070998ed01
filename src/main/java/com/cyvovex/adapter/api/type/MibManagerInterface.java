/*
 * Declares lookups between MIB names and OIDs, their types, map sizes by id, and OID resolution
 * from names or prefixes.
 */
package com.cyvovex.adapter.api.type;

public interface MibManagerInterface {


	
	public String getOidFromName(String mibName);

	public String getNameFromOid(String oid);

	public String getTypeFromName(String mibName);
	
	public String getTypeFromOid(String oid);

	public int getSizeOfMap(int MibManagerMapIds);

	
	public String resolveOid (String name);
	
	public String[] resolveOidPrefix(String prefix);
}
