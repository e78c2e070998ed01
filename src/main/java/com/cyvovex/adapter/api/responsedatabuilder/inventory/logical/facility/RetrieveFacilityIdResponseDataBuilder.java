package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPIdResponseData;

import java.io.Serializable;

/**
 * A utility class that provides support while building response data for a
 * retrieve facility Id request. Create a facility Id using
 * one of the subclasses of {@link FacilityIdBuilder}. The method
 * {@link #getResponseData()} will return a response data with the
 * facility Id.
 */
public class RetrieveFacilityIdResponseDataBuilder
	implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Protected so subclasses can fill it; it may stay null, and getResponseData then answers with
	 * an empty response.
	 */
	protected FacilityIdBuilder facilityIdBuilder;

	/**
	 * Creates a builder without a facility Id; the response data will
	 * then be empty.
	 */
	public RetrieveFacilityIdResponseDataBuilder()
	{
	}

	/**
	 * Constructor that accepts as argument the facility Id builder to
	 * return as a response.
	 *
	 * @param facilityIdBuilder	representative of the facility to return as a response.
	 */
	public RetrieveFacilityIdResponseDataBuilder(FacilityIdBuilder facilityIdBuilder)
	{
		// Null is accepted here too and gives the same empty response.
		this.facilityIdBuilder = facilityIdBuilder;
	}

	/**
	 * Gets the response to return for the retrieve facility Id request.
	 * It returns an instance of {@link TTPIdResponseData}.
	 *
	 * @return	response data consisting of the Id of the requested facility,
	 * 			or an empty response data if no facility Id builder was given.
	 */
	public TTPIdResponseData getResponseData()
	{
		if(facilityIdBuilder == null)
		{
			return new TTPIdResponseData();
		}
		// The minimal Id is taken on each call, not at construction.
		return new TTPIdResponseData(
						facilityIdBuilder.toInventoryMinimalId());
	}
}
