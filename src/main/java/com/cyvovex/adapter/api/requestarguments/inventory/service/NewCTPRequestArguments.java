/*
 * Describes one CTP to create: its network layer, rate and channel, which are required, and its
 * parent. It also takes an optional supporting TTP ID, terminating TTP, user label, QoS mappings
 * and control protocol processings. The parent is either an existing one, held as
 * ExistingParentData through plain put, or a new one given as any RequestArguments and held as
 * nested data. The constructor and both parent setters keep these two kinds mutually exclusive.
 * Required setters reject null through Validate; optional setters store whatever they receive,
 * null included.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.service;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewQosMappingRequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * A class to hold the information about a new CTP, placed either under an existing parent or under a new one.
 */
public class NewCTPRequestArguments extends RequestArguments {

    /** The serial version ID */
    private static final long serialVersionUID = 1L;

    /**
     * Key strings; the last three are public, the others visible only to subclasses and the
     * package.
     */
    protected static final String NETWORK_LAYER = "networkLayer";
    protected static final String NETWORK_LAYER_RATE = "networkLayerRate";

    protected static final String CHANNEL = "channel";
    protected static final String SUPPORTING_TTP_ID = "supportingTTPId";
    protected static final String TERMINATING_TTP = "terminatingTTP";
    protected static final String EXISTING_PARENT = "existingParent";
    protected static final String NEW_PARENT = "newParent";
    public static final String USER_LABEL = "userLabel";
    public static final String QOS_MAPPINGS = "qosMappings";
    public static final String CONTROL_PROTOCOL_PROCESSINGS = "controlProtocolProcessings";

    public NewCTPRequestArguments() {
    }

    /**
     * Exactly one of existingParent and newParent must be given.
     */
    public NewCTPRequestArguments(
            ExistingParentData existingParent,
            RequestArguments newParent,
            String layer,
            String rate,
            String channel) {
        this();

        // Picks the parent branch: existing set and new null runs setExistingParent, existing null
        // and new set runs setNewParent, and both set or both null throws IllegalArgumentException
        // before anything is stored.
        if (existingParent != null) {
            if (newParent != null) throw new IllegalArgumentException("Both new and existing parents are specified");
            setExistingParent(existingParent);
        } else {
            if (newParent == null) throw new IllegalArgumentException("newParent or existingParent must be specified");
            setNewParent(newParent);
        }

        // Checked after the parent, so a null layer, rate or channel still makes the constructor
        // throw even though the parent entry was already written.
        setNetworkLayer(layer);
        setNetworkLayerRate(rate);

        setChannel(channel);
    }

    /**
     * The constructor that includes the arguments used for a TTP, QoSMapping & ControlProtocolProcessings.
     */
    @Deprecated
    public NewCTPRequestArguments(
            ExistingParentData existingParent,
            RequestArguments newParent,
            InventoryId supportingTTPId,
            NewTTPRequestArguments terminatingTTP,
            String layer,
            String rate,
            String channel,
            String userLabel,
            List<NewQosMappingRequestArguments> qosMappings,
            List<NewControlProtocolProcessingRequestArguments> controlProtocolProcessings) {

        // Supporting TTP ID, terminating TTP, user label and both lists have no null check, so
        // null is accepted for any of them.
        this(existingParent, newParent, layer, rate, channel);
        setSupportingTTPId(supportingTTPId);
        setTerminatingTTP(terminatingTTP);
        setUserLabel(userLabel);
        setQosMappings(qosMappings);
        setControlProtocolProcessings(controlProtocolProcessings);
    }

    /**
     * @return the existing parent of the CTP, or null if a new parent is used
     */
    public ExistingParentData getExistingParent() {
        return (ExistingParentData) get(EXISTING_PARENT);
    }

    public void setExistingParent(ExistingParentData existingParent) {
        Validate.notNull(existingParent);
        // Rejects mixing the two parent kinds but not repeating one: a second call replaces the
        // existing parent, while a call after setNewParent throws; this relies on getNewParent
        // reporting null while no new parent is stored.
        if (getNewParent() != null) throw new IllegalArgumentException("Both existing and new parent are specified");

        put(EXISTING_PARENT, existingParent);
    }

    /**
     * @return the new parent to create for the CTP, or null if an existing parent is used
     */
    public RequestArguments getNewParent() {
        return (RequestArguments) getNestedAdapterData(NEW_PARENT);
    }

    /**
     * The new parent goes through nested data while the existing parent uses plain put, so each
     * getter must use the matching accessor.
     */
    public void setNewParent(RequestArguments newParent) {
        Validate.notNull(newParent);
        if (getExistingParent() != null) throw new IllegalArgumentException("Both existing and new parent are specified");

        putNestedAdapterData(NEW_PARENT, newParent);
    }


    public InventoryId getSupportingTTPId() {
        return (InventoryId) get(SUPPORTING_TTP_ID);
    }

    /**
     * Optional; null is stored as given.
     */
    public void setSupportingTTPId(InventoryId supportingTTPId) {
        put(SUPPORTING_TTP_ID, supportingTTPId);
    }

    public NewTTPRequestArguments getTerminatingTTP() {
        return (NewTTPRequestArguments) get(TERMINATING_TTP);
    }

    public void setTerminatingTTP(NewTTPRequestArguments terminatingTTP) {
        put(TERMINATING_TTP, terminatingTTP);
    }


    public String getNetworkLayer() {
        return (String) get(NETWORK_LAYER);
    }

    public void setNetworkLayer(String networkLayer) {
        Validate.notNull(networkLayer);
        put(NETWORK_LAYER, networkLayer);
    }

    public String getNetworkLayerRate() {
        return (String) get(NETWORK_LAYER_RATE);
    }

    public void setNetworkLayerRate(String networkLayerRate) {
        Validate.notNull(networkLayerRate);
        put(NETWORK_LAYER_RATE, networkLayerRate);
    }

    public String getChannel() {
        return (String) get(CHANNEL);
    }

    /**
     * Channel is required here, whereas EditCTPNormalizedRequestArguments accepts a null new
     * channel.
     */
    public void setChannel(String channel) {
        Validate.notNull(channel);
        put(CHANNEL, channel);
    }

    /**
     * The optional user label for the new CTP
     */
    public String getUserLabel() {
        return (String) get(USER_LABEL);
    }

    public void setUserLabel(String userLabel) {
        put(USER_LABEL, userLabel);
    }

    public List<NewQosMappingRequestArguments> getQosMappings() {
        return getNestedAdapterDataList(QOS_MAPPINGS);
    }

    /**
     * No null check, unlike the list setters in the XCon request classes, so a null list is handed
     * straight to putNestedAdapterDataList.
     */
    public void setQosMappings(List<NewQosMappingRequestArguments> qosMappings) {
        putNestedAdapterDataList(QOS_MAPPINGS, qosMappings);
    }

    public List<NewControlProtocolProcessingRequestArguments> getControlProtocolProcessings() {
        return getNestedAdapterDataList(CONTROL_PROTOCOL_PROCESSINGS);
    }

    /**
     * Optional like the QoS mappings, and stored with the nested list accessor so
     * getControlProtocolProcessings can read it back.
     */
    public void setControlProtocolProcessings(List<NewControlProtocolProcessingRequestArguments> controlProtocolProcessings) {
        putNestedAdapterDataList(CONTROL_PROTOCOL_PROCESSINGS, controlProtocolProcessings);
    }

}
