/*
 * Describes the capabilities of a marker that maps values of one matched field to values of a
 * modified field. It holds the permitted value sets on each side, optional minimum and maximum
 * counts of distinct values, and whether modify values may repeat. The full constructor passes the
 * shared marker settings up through MarkerCapabilitiesResponseData to QosCapabilitiesResponseData,
 * then stores its own entries through setters. Every value lives in the inherited ResponseData
 * store under the key constants here, which differ from the inherited keys, so no entry overwrites
 * another.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

public class MappingMarkerCapabilitiesResponseData extends MarkerCapabilitiesResponseData
{
	private static final long serialVersionUID = 1L;
	/**
	 * These are the keys for the entries this class adds. A key equal to one declared in
	 * QosCapabilitiesResponseData would make the two setters overwrite each other's value.
	 */
	protected static final String MIN_DISTINCT_MATCH_VALUES = "MIN_DISTINCT_MATCH_VALUES";
	protected static final String MAX_DISTINCT_MATCH_VALUES = "MAX_DISTINCT_MATCH_VALUES";
	protected static final String MIN_DISTINCT_MODIFY_VALUES = "MIN_DISTINCT_MODIFY_VALUES";
	protected static final String MAX_DISTINCT_MODIFY_VALUES = "MAX_DISTINCT_MODIFY_VALUES";
	
	protected static final String MATCHED_FIELD = "MATCHED_FIELD";	
	protected static final String PERMITTED_MATCHED_VALUES = "PERMITTED_MATCHED_VALUES";
	protected static final String MODIFIED_FIELD = "MODIFIED_FIELD";
	protected static final String PERMITTED_MODIFIED_VALUES = "PERMITTED_MODIFIED_VALUES";
	protected static final String ALLOW_DUPLICATE_MODIFY_VALUES = "ALLOW_DUPLICATE_MODIFY_VALUES";
	
	public MappingMarkerCapabilitiesResponseData()
	{
	}

	/**
	 * The superclass chain runs first, so a null name or description fails there before any
	 * mapping entry is stored; the setters then run in the order listed. For example, an empty
	 * permittedMatchedValues passes super, stores MATCHED_FIELD, then throws
	 * IllegalArgumentException in setPermittedMatchedValues, and the later entries are never set.
	 * The four Integer bounds are stored as given, null included.
	 */
	public MappingMarkerCapabilitiesResponseData(String name,
			String description,
			String matchedField,
			Set<String> permittedMatchedValues,
			String modifiedField, 
			Set<String> permittedModifiedValues,
			Integer minDistinctMatchValues, 
			Integer maxDistinctMatchValues, 
			Integer minDistinctModifyValues, 
			Integer maxDistinctModifyValues, 
			boolean allowDuplicateModifyValues,
			boolean shareable,
			boolean independentLifecycle,
			List<FixedQosMappingCapabilitiesForMarkerResponseData> fixedQosMappings, 
			Integer minInstances, 
			Integer maxInstances,
			boolean canCreate, 
			boolean canUpdate, 
			boolean canDelete)
	{
		super(name, description, shareable, independentLifecycle, fixedQosMappings, minInstances, maxInstances, canCreate, canUpdate, canDelete);
		
		this.setMatchedField(matchedField);
		this.setPermittedMatchedValues(permittedMatchedValues);
		this.setModifiedField(modifiedField);
		this.setPermittedModifiedValues(permittedModifiedValues);
		this.setMinDistinctMatchValues(minDistinctMatchValues);
		this.setMaxDistinctMatchValues(maxDistinctMatchValues);
		this.setMinDistinctModifyValues(minDistinctModifyValues);
		this.setMaxDistinctModifyValues(maxDistinctModifyValues);
		this.setAllowDuplicateModifyValues(allowDuplicateModifyValues);
	}
	
	public void setMinDistinctMatchValues(Integer i)
	{
		this.put(MIN_DISTINCT_MATCH_VALUES, i);
	}
	
	public void setMaxDistinctMatchValues(Integer i)
	{
		this.put(MAX_DISTINCT_MATCH_VALUES, i);
	}
	
	public void setMinDistinctModifyValues(Integer i)
	{
		this.put(MIN_DISTINCT_MODIFY_VALUES, i);
	}
	
	public void setMaxDistinctModifyValues(Integer i)
	{
		this.put(MAX_DISTINCT_MODIFY_VALUES, i);
	}
	
	public void setAllowDuplicateModifyValues(boolean b)
	{
		this.put(ALLOW_DUPLICATE_MODIFY_VALUES, b);
	}
	
	/**
	 * This unboxes the stored Boolean, so a null stored value throws NullPointerException. The
	 * full constructor always sets it from a primitive.
	 */
	public boolean isAllowDuplicateModifyValues()
	{
		return (Boolean) this.get(ALLOW_DUPLICATE_MODIFY_VALUES);
	}
	
	public Integer getMinDistinctMatchValues()
	{
		return (Integer) this.get(MIN_DISTINCT_MATCH_VALUES);
	}

	public Integer getMaxDistinctMatchValues()
	{
		return (Integer) this.get(MAX_DISTINCT_MATCH_VALUES);
	}
	
	public Integer getMinDistinctModifyValues()
	{
		return (Integer) this.get(MIN_DISTINCT_MODIFY_VALUES);
	}

	public Integer getMaxDistinctModifyValues()
	{
		return (Integer) this.get(MAX_DISTINCT_MODIFY_VALUES);
	}

	@Override
	public void validateData() throws InvalidDataException
	{

	}

	public String getMatchedField()
	{
		return (String) this.get(MATCHED_FIELD);
	}

	public void setMatchedField(String field)
	{
		this.put(MATCHED_FIELD, field);
	}

	@SuppressWarnings("unchecked")
	public Set<String> getPermittedMatchedValues()
	{
		return (Set<String>) this.get(PERMITTED_MATCHED_VALUES);
	}

	/**
	 * Rejects null and empty sets with IllegalArgumentException and stores nothing in that case.
	 * The stored set is what getPermittedMatchedValues later returns through an unchecked cast to
	 * Set<String>.
	 */
	public void setPermittedMatchedValues(Set<String> values)
	{
		Validate.notNull(values);
		Validate.notEmpty(values);
		
		this.put(PERMITTED_MATCHED_VALUES, values);
	}

	public String getModifiedField()
	{
		return (String) this.get(MODIFIED_FIELD);
	}

	public void setModifiedField(String field)
	{
		this.put(MODIFIED_FIELD, field);
	}

	@SuppressWarnings("unchecked")
	public Set<String> getPermittedModifiedValues()
	{
		return (Set<String>) this.get(PERMITTED_MODIFIED_VALUES);
	}

	/**
	 * Follows the same rule as setPermittedMatchedValues: a null or empty set throws
	 * IllegalArgumentException, and nothing is stored.
	 */
	public void setPermittedModifiedValues(Set<String> values)
	{
		Validate.notNull(values);
		Validate.notEmpty(values);
		
		this.put(PERMITTED_MODIFIED_VALUES, values);
	}

}
