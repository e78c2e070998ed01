package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * This class is used to report a set of XCon related creates, edits and deletes.
 * It is assumed that an XCon operation might fail so can carry a success indication. 
 */
public class XConProvisioningResult {

	/**
	 * Result entry class
	 */
	public class XConOperationResult
	{
		/**
		 * The identifier is kept for callers only and is never included in toString output.
		 */
		private Object identifier;
		private String operationType; // The XCon operation performed (Create, Edit, Delete)
		private String objectType;
		private SONETNetworkLayerOrRate rate; // The XCon layer rate
		private String aEndEntityId;
		private String zEndEntityId;
		private boolean result; // The result of the XCon operation
		
		/**
		 * Constructor
		 * @param identifier is an Object
		 * @param operationType is a String
		 * @param objectType is a String
		 * @param rate is a SONETNetworkLayerOrRate
		 * @param aEnd is a String
		 * @param zEnd is a String
		 * @param result is a boolean
		 */
		public XConOperationResult(Object identifier, String operationType,
				String objectType, SONETNetworkLayerOrRate rate, String aEnd,
				String zEnd, boolean result) {
			this.identifier = identifier;
			this.operationType = operationType;
			this.objectType = objectType;
			this.rate = rate;
			this.aEndEntityId = aEnd;
			this.zEndEntityId = zEnd;
			this.result = result;
		}
		
		/**
		 * @return the identifier
		 */
		public Object getIdentifier() {
			return identifier;
		}
		
		/**
		 * @return the operationType
		 */
		public String getOperationType() {
			return operationType;
		}

		/**
		 * @return the objectType
		 */
		public String getObjectType() {
			return objectType;
		}

		/**
		 * @return the rate
		 */
		public SONETNetworkLayerOrRate getRate() {
			return rate;
		}

		/**
		 * @return the aEndEntityId
		 */
		public String getAEndEntityId() {
			return aEndEntityId;
		}

		/**
		 * @return the zEndEntityId
		 */
		public String getZEndEntityId() {
			return zEndEntityId;
		}

		/**
		 * 
		 * @return true if operation succeeded, else false
		 */
		public boolean isSuccess()
		{
			return result;
		}
		
		/* 
		 * formats the operation result
		 * @return string format of operation results
		 * 
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString()
		{
			StringBuffer outString = new StringBuffer();
			outString.append(operationType);
			if( rate != null )
			{
				outString.append(" ");
				outString.append(rate);
			}
			if ( objectType != null )
			{
				outString.append(" ");
				outString.append(objectType);
			}
			// " from " is only used when both ends are set. Otherwise the text reads " entityId ",
			// and a null A end prints as "null". For example, "Create entityId null to Z
			// succeeded."
			if((aEndEntityId != null) && (zEndEntityId != null))
			{
				outString.append(" from ");
			}
			else
			{
				outString.append(" entityId ");
			}
			
			outString.append(aEndEntityId);
			
			// The Z end is only printed when it is present. A single-ended entry therefore reads
			// like "Delete entityId X failed."
			if(zEndEntityId != null)
			{
				outString.append(" to ");
				outString.append(zEndEntityId);
			}
			outString.append(" ");
			outString.append(result?"succeeded":"failed");
			outString.append(".\n");
			return outString.toString();
		}
	}
	
	private ArrayList<XConOperationResult> results = new ArrayList<XConOperationResult>();
	private ArrayList<XConOperationResult> reverseList;
	private ListIterator<XConOperationResult> reverseIterator = null;
	
	/**
	 * Method to add XCon creation results
	 * @param identifier is an Object
	 * @param rate is a SONETNetworkLayerOrRate
	 * @param objectType is a String
	 * @param aEndEntityId is a String
	 * @param zEndEntityId is a String
	 * @param result is a boolean
	 */
	public void addCreateResult(Object identifier, SONETNetworkLayerOrRate rate, String objectType, String aEndEntityId, String zEndEntityId, boolean result)
	{
		results.add(new XConOperationResult(identifier, "Create", objectType, rate, aEndEntityId, zEndEntityId, result));
	}
	
	/**
	 * Method to add XCon edit results
	 * @param identifier is an Object
	 * @param rate is a SONETNetworkLayerOrRate
	 * @param objectType is a String
	 * @param aEndEntityId is a String
	 * @param zEndEntityId is a String
	 * @param result is a boolean
	 */
	public void addEditResult(Object identifier, SONETNetworkLayerOrRate rate, String objectType, String aEndEntityId, String zEndEntityId, boolean result)
	{
		results.add(new XConOperationResult(identifier, "Edit", objectType, rate, aEndEntityId, zEndEntityId, result));
	}
	
	/**
	 * Method to add XCon deletion results
	 * @param identifier is an Object
	 * @param rate is a SONETNetworkLayerOrRate
	 * @param objectType is a String
	 * @param aEndEntityId is a String
	 * @param zEndEntityId is a String
	 * @param result is a boolean
	 */
	public void addDeleteResult(Object identifier, SONETNetworkLayerOrRate rate, String objectType, String aEndEntityId, String zEndEntityId, boolean result)
	{
		results.add(new XConOperationResult(identifier, "Delete", objectType, rate, aEndEntityId, zEndEntityId, result));
	}
	
	/**
	 * This is used to return the operations result in the *reverse* order to which operations were performed using the add methods. 
	 * The reverse snapshot is taken on the first call.
	 * @return next operation result in reverse order, or null when none are left
	 */
    public XConOperationResult getXConOperationResultReverse()
    {
    	// Null means no snapshot has been taken yet. It is never reset, so once the snapshot is
    	// used up every later call keeps returning null.
    	if( reverseIterator == null )
    	{
    		// Copying the list means adds made after the first call never show up here. It also
    		// keeps the iterator from failing when results grows after the snapshot.
    		reverseList = new ArrayList<XConOperationResult>(results);
    		// Starting at size() makes previous() return the last added entry first. For example,
    		// Create, Edit, Delete come back as Delete, Edit, Create, then null.
    		reverseIterator = reverseList.listIterator(reverseList.size());
    	}
    	if( reverseIterator.hasPrevious() )
    	{
    		return reverseIterator.previous();
    	}
    	return null;
    }
    
	/**
	 * @return the string format of all the XConOperation results 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		StringBuffer outString = new StringBuffer();
		// Entries are printed in the order they were added, unlike getXConOperationResultReverse.
		// Each entry ends with ".\n".
		for( XConOperationResult result : results )
		{
			outString.append(result.toString());
		}
		return outString.toString();
	}

}
