/*
 * Bundles the arguments for a new supporting cross-connect: one NewXConRequestArguments and a list
 * of A-end CTP arguments, each stored under its own key through the inherited nested-data helpers.
 * Every setter rejects null with IllegalArgumentException, so the two-argument constructor fails
 * unless both values are given.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.service;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;

import java.util.List;

import org.apache.commons.lang.Validate;

public class NewSupportingXConRequestArguments extends RequestArguments {
	private static final long serialVersionUID = 1L;
	
	protected static final String NEW_XCON = "newXCon";
	protected static final String NEW_AEND_CTPS = "newAEndCTPs";
	protected static final String NEW_ZEND_CTPS = "newZEndCTPs";
	
	public NewSupportingXConRequestArguments(){
		super();
	}
	
	/**
	 * Preferred constructor; Z-end CTPs stay unset unless setZEndCtps is called later.
	 */
	public NewSupportingXConRequestArguments(NewXConRequestArguments xcon, List<NewCTPRequestArguments> aEnds){
		this();
		setXcon(xcon);
		setAEndCtps(aEnds);
	}
	
	/**
	 * @deprecated Use the constructor without Z end CTPs
	 */
	@Deprecated
	public NewSupportingXConRequestArguments(NewXConRequestArguments xcon, List<NewCTPRequestArguments> aEnds, List<NewCTPRequestArguments> zEnds) {
		// Builds through the two-argument constructor first, so a null zEnds list throws only
		// after xcon and the A-ends are already stored.
		this(xcon, aEnds);
		setZEndCtps(zEnds);
	}
	
	public NewXConRequestArguments getXcon(){
		return (NewXConRequestArguments)getNestedAdapterData(NEW_XCON);
	}
	
	public void setXcon(NewXConRequestArguments xcon){
		Validate.notNull(xcon);
		putNestedAdapterData(NEW_XCON, xcon);
	}
	
	public List<NewCTPRequestArguments> getAEndCtps(){
		return getNestedAdapterDataList(NEW_AEND_CTPS);
	}
	
	public void setAEndCtps(List<NewCTPRequestArguments> aEndCTPs){
		Validate.notNull(aEndCTPs);
		putNestedAdapterDataList(NEW_AEND_CTPS, aEndCTPs);
	}
	
	public List<NewCTPRequestArguments> getZEndCtps(){
		return getNestedAdapterDataList(NEW_ZEND_CTPS);
	}
	
	public void setZEndCtps(List<NewCTPRequestArguments> zEndCTPs){
		Validate.notNull(zEndCTPs);
		putNestedAdapterDataList(NEW_ZEND_CTPS, zEndCTPs);
	}
}
