package com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility;

import com.cyvovex.adapter.api.requestarguments.inventory.logical.RetrieveTTPIdRequestArguments;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdInterpreterFactory;

import java.io.Serializable;

/**
 * An object of this class is used to interpret an object of
 * {@link RetrieveTTPIdRequestArguments}.
 */
public class RetrieveFacilityIdRequestArgsInterpreter implements Serializable
{
	/**
	 * The defined serial version ID.
	 */
	private static final long serialVersionUID = 1L;
	
	/* Declarations */
	
	/**
	 * The wrapped request arguments.
	 */
	protected RetrieveTTPIdRequestArguments args = null;

	/**
	 * Creates a RetrieveFacilityIdRequestArgsInterpreter for the
	 * given {@link RetrieveTTPIdRequestArguments request arguments}.
	 * 
	 * @param args The wrapped request arguments.
	 */
	public RetrieveFacilityIdRequestArgsInterpreter(
		final RetrieveTTPIdRequestArguments args)
	{
		// Keeps a reference to the arguments object, and every getter reads from it on each call.
		// getFarEndEntityId throws NullPointerException if the far-end TTP inventory id is null.
		this.args = args;
	}
	
	/**
	 * Get a FacilityIdInterpreter for the termination point impacted
	 * at the far-end of the circuit.
	 * 
	 * @return An interpreter for the far-end inventory ID supplied.
	 */
	public FacilityIdInterpreter getFarEndEntityId()
	{
		//Create the basic TTP ID.
		return FacilityIdInterpreterFactory.createIdInterpreter(
				this.args.getFarEndTTPInventoryId().getInventoryId());
	}

	/**
	 * This getter and those below pass values straight through from the arguments, with no checks
	 * or conversion, so nulls reach the caller unchanged.
	 */
	public String getFarEndAdapterModel()
	{
		return this.args.getFarEndAdapterModel();
	}

	public String getFarEndAdapterVendor()
	{
		return this.args.getFarEndAdapterVendor();
	}

	public String getFarEndAdapterSWVer()
	{
		return this.args.getFarEndAdapterSWVer();
	}

	public String getFarEndNEId()
	{
		return this.args.getFarEndNEId();
	}

	public String getFarEndNEIPAddr()
	{
		return this.args.getFarEndNEIPAddr();
	}

	public String getFarEndNEOSIAddr()
	{
		return this.args.getFarEndNEOSIAddr();
	}

	public String getNEId()
	{
		return this.args.getNEId();
	}

	public String getNEIPAddr()
	{
		return this.args.getNEIPAddr();
	}

	public String getNEOSIAddr()
	{
		return this.args.getNEOSIAddr();
	}

	public String getNetworkLayer()
	{
		return this.args.getNetworkLayer();
	}

	public String getNetworkLayerRate()
	{
		return this.args.getNetworkLayerRate();
	}

	/**
	 * Returns the TTP entity id of the request under a facility name. getFacilityData does the
	 * same for the TTP entity data.
	 */
	public String getFacilityId()
	{
		return this.args.getTTPEntityId();
	}

	public String getFacilityData()
	{
		return this.args.getTTPEntityData();
	}
}
