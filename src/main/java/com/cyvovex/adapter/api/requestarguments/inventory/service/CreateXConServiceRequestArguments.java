/*
 * Collects the inputs for creating an XCon service as named entries on the inherited
 * RequestArguments store. These are the new XCon, a service type string, A-end and Z-end CTP
 * lists, per-end UPSR PG and PGM entries, and supporting XCons. Each setter rejects null through
 * commons-lang Validate, which throws IllegalArgumentException, and then writes under one of the
 * key constants. Each getter reads the same key back. The short constructor fills only the XCon,
 * service type and A-end CTPs; the other entries are added afterwards through their setters.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.service;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Arguments for creating an XCon service.
 */
public class CreateXConServiceRequestArguments extends RequestArguments {

    private static final long serialVersionUID = 1L;

    /**
     * Key strings under which the values are stored; a getter and its setter must share the same
     * constant or the getter will not see what the setter wrote.
     */
    protected static final String NEW_XCON = "newXCon";
    protected static final String SERVICE_TYPE = "serviceType";
    protected static final String NEW_AEND_CTPS = "newAEndCTPs";
    protected static final String NEW_ZEND_CTPS = "newZEndCTPs";
    protected static final String NEW_AEND_UPSR_PG = "newAEndUPSRPG";
    protected static final String NEW_ZEND_UPSR_PG = "newZEndUPSRPG";
    protected static final String NEW_AEND_UPSR_PGMS = "newAEndUPSRPGMs";
    protected static final String NEW_ZEND_UPSR_PGMS = "newZEndUPSRPGMs";
    protected static final String NEW_SUPPORTING_XCONS = "newSupportingXCons";

    public CreateXConServiceRequestArguments() {
    }

    /**
     * Sets the XCon, then the service type, then the A-end CTPs, so the constructor fails at the
     * first of them that is null.
     */
    public CreateXConServiceRequestArguments(
            NewXConRequestArguments xcon,
            String serviceType,
            List<NewCTPRequestArguments> aEnds) {
        this();
        setXcon(xcon);
        setServiceType(serviceType);
        setAEndCtps(aEnds);
    }

    /**
     * Builds on the three-argument constructor and then calls every remaining setter; because each
     * of those rejects null, callers with nothing for an end must pass empty lists, and both UPSR
     * PG arguments must be present.
     */
    @Deprecated
    public CreateXConServiceRequestArguments(
            NewXConRequestArguments xcon,
            String serviceType,
            List<NewCTPRequestArguments> aEnds,
            List<NewCTPRequestArguments> zEnds,
            NewUPSRPGRequestArguments aEndUPSRPG,
            List<NewUPSRPGMRequestArguments> aEndUPSRPGMs,
            NewUPSRPGRequestArguments zEndUPSRPG,
            List<NewUPSRPGMRequestArguments> zEndUPSRPGMs,
            List<NewSupportingXConRequestArguments> supportingXCons) {
        this(xcon, serviceType, aEnds);
        setZEndCtps(zEnds);
        setAEndUPSRPG(aEndUPSRPG);
        setAEndUPSRPGMs(aEndUPSRPGMs);
        setZEndUPSRPG(zEndUPSRPG);
        setZEndUPSRPGMs(zEndUPSRPGMs);
        setSupportingXCons(supportingXCons);
    }

    /**
     * Accesses the XCon being created
     */
    public NewXConRequestArguments getXcon() {
        return (NewXConRequestArguments) getNestedAdapterData(NEW_XCON);
    }

    /**
     * Stored through the nested-data accessor rather than plain put, so getXcon must read with
     * getNestedAdapterData to match.
     */
    public void setXcon(NewXConRequestArguments xcon) {
        Validate.notNull(xcon);
        putNestedAdapterData(NEW_XCON, xcon);
    }

    /**
     * The element type comes from the declared return type; nothing here checks that the stored
     * elements really are NewCTPRequestArguments.
     */
    public List<NewCTPRequestArguments> getAEndCtps() {
        return getNestedAdapterDataList(NEW_AEND_CTPS);
    }

    public void setAEndCtps(List<NewCTPRequestArguments> aEndCTPs) {
        Validate.notNull(aEndCTPs);
        putNestedAdapterDataList(NEW_AEND_CTPS, aEndCTPs);
    }

    public List<NewCTPRequestArguments> getZEndCtps() {
        return getNestedAdapterDataList(NEW_ZEND_CTPS);
    }

    public void setZEndCtps(List<NewCTPRequestArguments> zEndCTPs) {
        Validate.notNull(zEndCTPs);
        putNestedAdapterDataList(NEW_ZEND_CTPS, zEndCTPs);
    }

    /**
     * A-end and Z-end UPSR PG values use separate keys, so setting one end never replaces the
     * other.
     */
    public NewUPSRPGRequestArguments getAEndUPSRPG() {
        return (NewUPSRPGRequestArguments) getNestedAdapterData(NEW_AEND_UPSR_PG);
    }


    public void setAEndUPSRPG(NewUPSRPGRequestArguments pg) {
        Validate.notNull(pg);
        putNestedAdapterData(NEW_AEND_UPSR_PG, pg);
    }

    public NewUPSRPGRequestArguments getZEndUPSRPG() {
        return (NewUPSRPGRequestArguments) getNestedAdapterData(NEW_ZEND_UPSR_PG);
    }

    public void setZEndUPSRPG(NewUPSRPGRequestArguments pg) {
        Validate.notNull(pg);
        putNestedAdapterData(NEW_ZEND_UPSR_PG, pg);
    }

    public List<NewUPSRPGMRequestArguments> getAEndUPSRPGMs() {
        return getNestedAdapterDataList(NEW_AEND_UPSR_PGMS);
    }

    /**
     * An empty list passes Validate.notNull and is stored; only a null list is rejected.
     */
    public void setAEndUPSRPGMs(List<NewUPSRPGMRequestArguments> pgms) {
        Validate.notNull(pgms);
        putNestedAdapterDataList(NEW_AEND_UPSR_PGMS, pgms);
    }

    public List<NewUPSRPGMRequestArguments> getZEndUPSRPGMs() {
        return getNestedAdapterDataList(NEW_ZEND_UPSR_PGMS);
    }

    public void setZEndUPSRPGMs(List<NewUPSRPGMRequestArguments> pgms) {
        Validate.notNull(pgms);
        putNestedAdapterDataList(NEW_ZEND_UPSR_PGMS, pgms);
    }

    /**
     * Read with the nested list accessor, matching setSupportingXCons.
     */
    public List<NewSupportingXConRequestArguments> getSupportingXCons() {
        return getNestedAdapterDataList(NEW_SUPPORTING_XCONS);
    }

    public void setSupportingXCons(List<NewSupportingXConRequestArguments> xcons) {
        Validate.notNull(xcons);
        putNestedAdapterDataList(NEW_SUPPORTING_XCONS, xcons);
    }

    /**
     * The service type is a plain string kept with get and put, unlike the nested request objects
     * above.
     */
    public String getServiceType() {
        return (String) get(SERVICE_TYPE);
    }

    public void setServiceType(String serviceType) {
        Validate.notNull(serviceType);
        put(SERVICE_TYPE, serviceType);
    }
}
