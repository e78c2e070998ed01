/*
 * Collects one record per cross-connect create, edit or delete in call order, plus the most recent
 * non-null error message, so a batch outcome can be reported. The string-rate add methods go
 * through two private addResult overloads: one for records with A and Z endpoints and one for
 * records with a single cross-connect entity id. The SONET-rate add methods append records
 * directly. toString prints each record's line and then the kept error, and
 * getXConOperationResultReverse walks a snapshot of the records from last to first.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service;

import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Class used to compile results from performing operations on several XCons and
 * store them into List. It also contains methods to easily add, retrieve and 
 * print the results of these operations.
 * 
 *
 */
public class XConProvisioningResult {
	/**
	 * Records in the order the add methods were called; created in the constructor and never null.
	 */
	private ArrayList<XConOperationResult> results;
	private ArrayList<XConOperationResult> reverseList;
	/**
	 * Null until the first reverse read, then positioned inside reverseList; it is never reset, so
	 * the reverse walk happens once per object.
	 */
	private ListIterator<XConOperationResult> reverseIterator=null;
	/**
	 * Keeps only the last non-null message given to addResult; earlier messages are overwritten,
	 * and success calls leave it as it was.
	 */
	private String errorMessage;
	public XConProvisioningResult(){
		results = new ArrayList<XConOperationResult>();
		reverseIterator=null;
		errorMessage = null;
	}
	
	/**
	 * rate must not be null, because its toString value is stored; these SONET-rate variants, like
	 * the edit and delete ones below, never change errorMessage.
	 */
	public void addCreateResult(Object identifier, SONETNetworkLayerOrRate rate,
			String crossConnectType, String aEndEntityId,
			String zEndEntityId, boolean result) {
		results.add(new XConOperationResult(identifier, "Create", crossConnectType, 
				rate.toString(), aEndEntityId, zEndEntityId, result));		
	}
	
	public void addEditResult(Object identifier, SONETNetworkLayerOrRate rate,
			String crossConnectType, String aEndEntityId,
			String zEndEntityId, boolean result) {
		results.add(new XConOperationResult(identifier, "Edit", crossConnectType, 
				rate.toString(), aEndEntityId, zEndEntityId, result));		
	}
	
	public void addDeleteResult(Object identifier, SONETNetworkLayerOrRate rate,
			String crossConnectType, String aEndEntityId,
			String zEndEntityId, boolean result) {
		results.add(new XConOperationResult(identifier, "Delete", crossConnectType, 
				rate.toString(), aEndEntityId, zEndEntityId, result));		
	}
	
	public void addCreateSuccess(Object identifier, String rate,
			String crossConnectType, String aEndEntityId,
			String zEndEntityId) {
		addResult(identifier, "Create", rate, crossConnectType, aEndEntityId, zEndEntityId, true, null);
	}
	
	public void addCreateFailure(Object identifier, String rate,
			String crossConnectType, String aEndEntityId,
			String zEndEntityId, Exception exception) {
		// If the exception carries no message, getMessage returns null and the previously kept
		// errorMessage is left unchanged.
		addResult(identifier, "Create", rate, crossConnectType, aEndEntityId, zEndEntityId, false, exception.getMessage());
	}
	
	public void addCreateFailure(Object identifier, String rate,
			String crossConnectType, String aEndEntityId,
			String zEndEntityId, String errorMessage) {
		addResult(identifier, "Create", rate, crossConnectType, aEndEntityId, zEndEntityId, false, errorMessage);
	}
	
	/**
	 * Edit and delete records carry one xconEntityId instead of A and Z endpoints, so they print
	 * as "entityId" followed by that id.
	 */
	public void addEditSuccess(Object identifier, String rate,
			String crossConnectType, String xconEntityId) {
		addResult(identifier, "Edit", rate, crossConnectType, xconEntityId, true, null);
	}
	
	public void addEditFailure(Object identifier, String rate,
			String crossConnectType, String xconEntityId, Exception exception) {
		addResult(identifier, "Edit", rate, crossConnectType, xconEntityId, false, exception.getMessage());
	}
	
	public void addEditFailure(Object identifier, String rate,
			String crossConnectType, String xconEntityId, String errorMessage) {
		addResult(identifier, "Edit", rate, crossConnectType, xconEntityId, false, errorMessage);
	}
	
	public void addDeleteSuccess(Object identifier, String rate,
			String crossConnectType, String xconEntityId) {
		addResult(identifier, "Delete", rate, crossConnectType, xconEntityId, true, null);
	}
	
	public void addDeleteFailure(Object identifier, String rate,
			String crossConnectType, String xconEntityId, Exception exception) {
		addResult(identifier, "Delete", rate, crossConnectType, xconEntityId, false, exception.getMessage());
	}
	
	public void addDeleteFailure(Object identifier, String rate,
			String crossConnectType, String xconEntityId, String errorMessage) {
		addResult(identifier, "Delete", rate, crossConnectType, xconEntityId, false, errorMessage);
	}
	
	/**
	 * Stores the record, then replaces errorMessage only for a non-null message, so a success
	 * recorded after a failure keeps the failure text.
	 */
	private void addResult(Object identifier,
			String operationType, String rate,
			String crossConnectType, String aEndEntityId,
			String zEndEntityId, boolean result, String errorMessage) {
		results.add(new XConOperationResult(identifier, operationType, crossConnectType, 
				rate, aEndEntityId, zEndEntityId, result));
		if (errorMessage != null) {
			this.errorMessage = errorMessage;
		}
		
	}
	
	private void addResult(Object identifier,
			String operationType, String rate,
			String crossConnectType, String xconEntityId, boolean result, String errorMessage) {
		results.add(new XConOperationResult(identifier, operationType, crossConnectType, 
				rate, xconEntityId, result));
		if (errorMessage != null) {
			this.errorMessage = errorMessage;
		}
		
	}
	
	/**
	 * Returns records newest first, one per call, and null once all are returned. After adding A,
	 * B and C, the calls yield C, B, A and then null on every later call. The snapshot is taken on
	 * the first call, so records added afterwards are never returned.
	 */
	public XConOperationResult getXConOperationResultReverse() {
		if (reverseIterator==null) {
			reverseList = new ArrayList<XConOperationResult>(results);
			reverseIterator = reverseList.listIterator(reverseList.size());
		}
		if (reverseIterator.hasPrevious()) {
			return reverseIterator.previous();
		}
		return null;
	}
	
	/**
	 * One line per record, each ending in a newline, then the kept error on its own line; with no
	 * records and no error the result is an empty string.
	 */
	public String toString() {
		StringBuffer outString = new StringBuffer();
		for (XConOperationResult result : results) {
			outString.append(result.toString());
		}
		if (errorMessage != null) {
			outString.append(errorMessage);
			outString.append("\n");
		}
		return outString.toString();
	}
	
	public class XConOperationResult
	{
		private Object identifier;
		private String operationType;
		private String crossConnecType;
		private String rate;
		/**
		 * The endpoint ids are set only by the seven-argument constructor and xconEntityId only by
		 * the six-argument one; the rest stay null.
		 */
		private String aEndEntityId = null;
		private String zEndEntityId = null;
		private String xconEntityId = null;
		private boolean result;
		
		public XConOperationResult(Object identifier,
				String operationType, String crossConnectType, String rate,
				String aEnd, String zEnd, boolean result) {
			this.identifier = identifier;
			this.operationType = operationType;
			this.crossConnecType = crossConnectType;
			this.rate = rate;
			this.aEndEntityId = aEnd;
			this.zEndEntityId = zEnd;
			this.result = result;
		}
		
		public XConOperationResult(Object identifier,
				String operationType, String crossConnectType, String rate,
				String xconEntityId, boolean result) {
			this.identifier = identifier;
			this.operationType = operationType;
			this.crossConnecType = crossConnectType;
			this.rate = rate;
			this.xconEntityId = xconEntityId;
			this.result = result;
		}
		
		public Object getIdentifier() {
			return identifier;
		}
		
		public String getOperationType() {
			return operationType;
		}
		
		public String getObjectType() {
			return crossConnecType;
		}
		
		public String getRate() {
			return rate;
		}
		
		public String getAEndEntityId() {
			return aEndEntityId;
		}
		
		public String getZEndEntityId() {
			return zEndEntityId;
		}
		
		public boolean isSuccess() {
			return result;
		}
		
		public String toString() {
			StringBuffer outString = new StringBuffer();
			outString.append(operationType);
			if (rate != null) {
				outString.append(" ");
				outString.append(rate);
			}
			if (crossConnecType != null) {
				outString.append(" ");
				outString.append(crossConnecType);
			}
			// The endpoint form is used only when both ends are non-null; otherwise " entityId "
			// and xconEntityId are appended. For operation Create, rate R, type T, ends a and z
			// and success, the output is "Create R T from a to z succeeded." followed by a
			// newline.
			if (aEndEntityId != null && zEndEntityId != null) {
				outString.append(" from ");
				outString.append(aEndEntityId);
				if (zEndEntityId != null) {
					outString.append(" to ");
					outString.append(zEndEntityId);
				}
			} else {
				outString.append(" entityId ");
				outString.append(xconEntityId);
			}
			outString.append(" ");
			outString.append((result ? "succeeded" : "failed"));
			outString.append(".\n");
			
			return outString.toString();
		}
	}
}
