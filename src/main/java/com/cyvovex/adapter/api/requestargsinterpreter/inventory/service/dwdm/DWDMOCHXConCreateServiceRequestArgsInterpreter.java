package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm;

import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewCTPRequestArguments;
import com.cyvovex.oss.shared.type.TrafficDirection;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * DWDMOCHXConCreateServiceRequestArgsInterpreter class.
 * </p>
 * 
 * 
 */
public class DWDMOCHXConCreateServiceRequestArgsInterpreter implements Serializable {
    /**
     * Converts a create-XCon request into A-end and Z-end endpoint lists. It also keeps the XCon
     * type and label.
     */
    private static final long serialVersionUID = 1L;

    protected List<DWDMOCHXConServiceEndpoint> aEnds;
    protected List<DWDMOCHXConServiceEndpoint> zEnds;
    protected XConType xconType;
    protected String userLabel;

    /**
     * <p>
     * Constructor for DWDMOCHXConCreateServiceRequestArgsInterpreter.
     * </p>
     * 
     * @param newXConService
     *        a
     *        {@link com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments}
     *        object.
     */
    public DWDMOCHXConCreateServiceRequestArgsInterpreter(CreateXConServiceRequestArguments newXConService) {
        // Only SIMPLE and DOUBLE_ADD_DROP XCons are accepted. Any other type fails before any
        // field is set.
        if (!newXConService.getXcon().getXconType().equals(XConType.SIMPLE)
            && !newXConService.getXcon().getXconType().equals(XConType.DOUBLE_ADD_DROP)) {
            throw new IllegalArgumentException("non supported XCon type.");
        }
        this.xconType = newXConService.getXcon().getXconType();
        this.userLabel = newXConService.getXcon().getUserLabel();
        // The direction is read once and applied to every endpoint on both sides.
        XConDirection xconDir = newXConService.getXcon().getXconDirection();

        // An empty A-end CTP list leaves this an empty list, never null.
        this.aEnds = new ArrayList<DWDMOCHXConServiceEndpoint>();
        for (NewCTPRequestArguments ctp : newXConService.getAEndCtps()) {
            // With BIDIRECTIONAL, every endpoint is BIDIRECTIONAL. With any other direction, A
            // ends become SOURCE.
            aEnds.add(new DWDMOCHXConServiceEndpoint(ctp.getSupportingTTPId(), ctp.getChannel(), xconDir
                .equals(XConDirection.BIDIRECTIONAL) ? TrafficDirection.BIDIRECTIONAL : TrafficDirection.SOURCE));
        }

        // An empty Z-end CTP list leaves this an empty list, never null.
        this.zEnds = new ArrayList<DWDMOCHXConServiceEndpoint>();
        for (NewCTPRequestArguments ctp : newXConService.getZEndCtps()) {
            // With BIDIRECTIONAL, every endpoint is BIDIRECTIONAL. With any other direction, Z
            // ends become SINK, the mirror of the A side.
            zEnds.add(new DWDMOCHXConServiceEndpoint(ctp.getSupportingTTPId(), ctp.getChannel(), xconDir
                .equals(XConDirection.BIDIRECTIONAL) ? TrafficDirection.BIDIRECTIONAL : TrafficDirection.SINK));
        }

    }

    /**
     * <p>
     * Getter for the field <code>aEnds</code>.
     * </p>
     * 
     * @return a {@link java.util.List} object.
     */
    public List<DWDMOCHXConServiceEndpoint> getAEnds() {
        // This returns the internal list itself, so changes made by the caller affect this
        // interpreter.
        return aEnds;
    }

    /**
     * <p>
     * Getter for the field <code>zEnds</code>.
     * </p>
     * 
     * @return a {@link java.util.List} object.
     */
    public List<DWDMOCHXConServiceEndpoint> getZEnds() {
        // This returns the internal list itself, so changes made by the caller affect this
        // interpreter.
        return zEnds;
    }

    /**
     * <p>
     * Getter for the field <code>xconType</code>.
     * </p>
     * 
     * @return a {@link com.cyvovex.oss.shared.type.XConType} object.
     */
    public XConType getXconType() {
        return xconType;
    }

    /**
     * <p>
     * Getter for the field <code>userLabel</code>.
     * </p>
     * 
     * @return a {@link java.lang.String} object.
     */
    public String getUserLabel() {
        return userLabel;
    }
}
