/*
 * Groups four kinds of protection builders into separate lists, one per kind, so a caller can
 * collect every group of each kind and hand them on together. Each list starts as an empty
 * ArrayList. The add methods append to the current list, the set methods replace it, and the get
 * methods return the live list rather than a copy. Because set stores the caller's collection
 * itself, later add calls change that same collection. A null passed to set makes the next add for
 * that kind throw NullPointerException.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection;

import java.util.ArrayList;
import java.util.Collection;

public class ProtectionGroupCollectionBuilder
{
	private static final long serialVersionUID = 1L;
	/**
	 * An ArrayList keeps insertion order and accepts duplicates and nulls, and no check here
	 * rejects either.
	 */
	private Collection<BLSR2FProtectionGroupBuilder> blsr2FCollection = new ArrayList<BLSR2FProtectionGroupBuilder>();
	private Collection<BLSR4FProtectionGroupBuilder> blsr4FCollection = new ArrayList<BLSR4FProtectionGroupBuilder>();
	private Collection<Linear1P1ProtectionGroupBuilder> linear1P1Collection = new ArrayList<Linear1P1ProtectionGroupBuilder>();
	private Collection<UPSRConfigurationBuilder> upsrConfigCollection = new ArrayList<UPSRConfigurationBuilder>();

	public ProtectionGroupCollectionBuilder()
	{
	}

	/**
	 * Replaces the whole list, so anything added earlier to the old list can no longer be reached
	 * through this builder.
	 */
	public void setBLSR2FProtectionGroupCollection( final Collection<BLSR2FProtectionGroupBuilder> blsr2FCollection )
	{
		this.blsr2FCollection = blsr2FCollection;
	}

	public void addBLSR2FProtectionGroup( final BLSR2FProtectionGroupBuilder blsr2FGroupBuilder )
	{
		this.blsr2FCollection.add( blsr2FGroupBuilder );
	}

	public Collection<BLSR2FProtectionGroupBuilder> getBLSR2FProtectionGroupCollection()
	{
		return this.blsr2FCollection;
	}

	public void setBLSR4FProtectionGroupCollection(
			final Collection<BLSR4FProtectionGroupBuilder> blsr4FCollection )
	{
		this.blsr4FCollection = blsr4FCollection;
	}

	public void addBLSR4FProtectionGroup( final BLSR4FProtectionGroupBuilder blsr4FGroupBuilder )
	{
		this.blsr4FCollection.add( blsr4FGroupBuilder );
	}

	public Collection<BLSR4FProtectionGroupBuilder> getBLSR4FProtectionGroupCollection()
	{
		return this.blsr4FCollection;
	}

	public void setLinear1P1ProtectionGroupCollection(
			final Collection<Linear1P1ProtectionGroupBuilder> linear1P1Collection )
	{
		this.linear1P1Collection = linear1P1Collection;
	}

	public void addLinear1P1ProtectionGroup(
			final Linear1P1ProtectionGroupBuilder linear1P1ProtectionGroupBuilder )
	{
		this.linear1P1Collection.add( linear1P1ProtectionGroupBuilder );
	}

	public Collection<Linear1P1ProtectionGroupBuilder> getLinear1P1ProtectionGroupCollection()
	{
		return this.linear1P1Collection;
	}

	public void setUPSRConfigurationCollection(
			final Collection<UPSRConfigurationBuilder> upsrConfigCollection )
	{
		this.upsrConfigCollection = upsrConfigCollection;
	}

	public void addUPSRConfigurationBuilder( final UPSRConfigurationBuilder upsrConfigurationBuilder )
	{
		this.upsrConfigCollection.add( upsrConfigurationBuilder );
	}

	public Collection<UPSRConfigurationBuilder> getUPSRConfigurationCollection()
	{
		return this.upsrConfigCollection;
	}
}
