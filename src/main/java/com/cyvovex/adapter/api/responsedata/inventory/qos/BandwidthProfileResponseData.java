/*
 * Carries a bandwidth profile as a keyed response record. The full constructor tags the inventory
 * id with MOType.BANDWIDTH_PROFILE and passes the identity fields to QosResponseData. It then puts
 * rates, burst sizes, flags and fixed QoS mappings under string keys that the getters read back.
 * Rates are AbsoluteOrPercentValue while burst sizes are Long, and the boolean getters unbox what
 * was stored. The no-arg constructor stores only the modify and delete permissions, both true, so
 * the other getters depend on values put later.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue;

import java.util.Collection;
import java.util.List;

public class BandwidthProfileResponseData extends QosResponseData
{
	private static final long serialVersionUID = 1L;

	protected static final String CBS = "CBS";
	protected static final String EBS = "EBS";
	protected static final String CIR = "CIR";
	protected static final String EIR = "EIR";
	protected static final String AVERAGE_RATE = "AVERAGE_RATE";
	protected static final String AGGREGATE_POLICING = "AGGREGATE_POLICING";
	
	
	public BandwidthProfileResponseData( 
		InventoryId id,
		InventoryMinimalId parentId,
		String instanceId,
		String userLabel,
		AbsoluteOrPercentValue cir,
		AbsoluteOrPercentValue eir,
		Long cbs,
		Long ebs,
		AbsoluteOrPercentValue averageRate,
		boolean aggregatePolicing,
		boolean shareable,
		boolean canModify,
		boolean canDelete,
		Collection<QosMappingResponseData> fixedQosMappings,
		String capabilitiesName )
	{
		super( 
			new InventoryFullId(
					MOType.BANDWIDTH_PROFILE,
					id ),
			MOType.BANDWIDTH_PROFILE,
			parentId,
			instanceId,
			userLabel,
			capabilitiesName);
		
		// Defaults that the canModify and canDelete arguments overwrite further down; the later
		// puts under the same keys win, so these two lines never decide the final values.
		this.put("CAN_MODIFY", true);
		this.put("CAN_DELETE", true);
		
		this.put(CIR, cir);
		this.put(EIR, eir);
		
		this.put(CBS, cbs);
		this.put(EBS, ebs);
		
		this.put(AVERAGE_RATE, averageRate);

		this.put(AGGREGATE_POLICING, aggregatePolicing );
		
		this.put("SHAREABLE", shareable );

		// Modify and delete permissions.
		this.put("CAN_MODIFY", canModify);
		this.put("CAN_DELETE", canDelete );
		
		// The mappings go into a nested list under FIXED_QOS_MAPPINGS, the key that
		// getFixedQosMappings reads back.
		this.nullSafePutNestedAdapterDataList("FIXED_QOS_MAPPINGS", fixedQosMappings);
		
	}
	
	/**
	 * Leaves every key except the two permissions unset; if get yields null for an unset key,
	 * isShareable and isAggregatePolicing would fail unboxing with a NullPointerException until
	 * those keys are put.
	 */
	public BandwidthProfileResponseData()
	{
		this.put("CAN_MODIFY", true);
		this.put("CAN_DELETE", true);
	}

	/**
	* Get the CIR (Committed Information Rate).
	*
	* @return The CIR (Committed Information Rate).
	*/
	public AbsoluteOrPercentValue getCir()
	{
		return (AbsoluteOrPercentValue)this.get(CIR);
	}

	/**
	* Get the EIR (Excess Information Rate).
	*
	* @return The EIR (Excess Information Rate).
	*/
	public AbsoluteOrPercentValue getEir()
	{
		return (AbsoluteOrPercentValue)this.get(EIR);
	}

	/**
	* Get the CBS (Committed Burst Size).
	*
	* @return The CBS (Committed Burst Size).
	*/
	public Long getCbs()
	{
		return (Long)this.get(CBS);
	}

	/**
	* Get the EBS.
	*
	* @return The EBS.
	*/
	public Long getEbs()
	{
		return (Long)this.get(EBS);
	}
	
	/**
	* Get the Average Rate.
	*
	* @return The Average Rate.
	*/
	public AbsoluteOrPercentValue getAverageRate()
	{
		return (AbsoluteOrPercentValue)this.get(AVERAGE_RATE);
	}
	

	public boolean isShareable()
	{
		return (Boolean)this.get( "SHAREABLE" );
	}
	
	public boolean canModify()
	{
		return (Boolean)this.get( "CAN_MODIFY" );
	}

	public boolean canDelete()
	{
		return (Boolean)this.get("CAN_DELETE");
	}

	public boolean isAggregatePolicing()
	{
		return (Boolean)this.get( AGGREGATE_POLICING );
	}
	

	@Override
	public void validateData() throws InvalidDataException {
	}
	
	/**
	 * Passes the stored nested list to CollectionFactory.newHashSet; the declared Collection
	 * return type gives callers no guarantee of order or index access.
	 */
	public Collection<QosMappingResponseData> getFixedQosMappings()
	{
		List<QosMappingResponseData> l = this.getNestedAdapterDataList("FIXED_QOS_MAPPINGS");
		return CollectionFactory.newHashSet(l);
	}	

}
