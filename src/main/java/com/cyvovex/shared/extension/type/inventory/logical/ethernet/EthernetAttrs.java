/*
 * Holds Ethernet interface attributes (wire speed, auto-negotiation, duplex mode, MTU size, flow
 * control and interface role), each of which may be unset as null. Values enter through setters,
 * the full-argument constructor, or a string map keyed by the constants below, and getAllAsStrings
 * writes the set ones back into such a map. Subclasses reuse the protected fields and keys. equals
 * and hashCode compare all six fields, treating two nulls as equal.
 */
package com.cyvovex.shared.extension.type.inventory.logical.ethernet;

import com.cyvovex.oss.shared.type.DuplexMode;
import com.cyvovex.oss.shared.type.EthernetFlowControl;
import com.cyvovex.shared.type.inventory.EthernetInterfaceRole;

import java.util.HashMap;
import java.util.Map;

public class EthernetAttrs {

    // attribute map keys
    protected static final String WIRE_SPEED = "Wire Speed";
    /**
     * These strings are the keys both read by the map constructor and written by getAllAsStrings,
     * so changing one changes parsing and output together.
     */
    protected static final String AUTO_NEGOTIATION = "Auto Negotiation";
    protected static final String DUPLEX_MODE = "Duplex Mode";
    protected static final String MTU_SIZE = "MTU Size";
    protected static final String ETHERNET_FLOW_CONTROL = "Ethernet Flow Control";
    protected static final String ETHERNET_INTERFACE_ROLE = "Ethernet Interface Role";

    /**
     * Shared preset of speed 100, auto-negotiation on, full duplex, MTU 1522, passthrough flow
     * control and UNI role; the Integer wrappers are unboxed straight to int for the primitive
     * constructor.
     */
    public static final EthernetAttrs DEFAULT = new EthernetAttrs(
                                                                  new Integer(100).intValue(),
                                                                  Boolean.TRUE.booleanValue(),
                                                                  DuplexMode.FULL,
                                                                  new Integer(1522).intValue(),
                                                                  EthernetFlowControl.PASSTHROUGH,
                                                                  EthernetInterfaceRole.UNI);

    /**
     * Null means the attribute was not given; getAllAsStrings omits it and equals treats it as
     * different from any value.
     */
    protected Integer wireSpeed = null;
    protected Boolean autoNegotiation = null;
    protected DuplexMode duplexMode = null;
    protected Integer mtuSize = null;
    protected EthernetFlowControl flowControl = null;
    protected EthernetInterfaceRole ifRole = null;

    /** Constructs EthernetAttrs with no attributes set. */
    public EthernetAttrs() {
    }

    /** Constructs EthernetAttrs with given attributes.
      * Throws IllegalArgumentException if given duplex mode, flow control,
      * or interface role are not one of the known DuplexMode, EthernetFlowControl,
      * or EthernetInterfaceRole values with a valid label. */
    public EthernetAttrs(Map<String,String> attrs) {
        // Any exception in the parse, including NumberFormatException from a non-numeric speed or
        // MTU or a NullPointerException from a null map, is rethrown as IllegalArgumentException
        // whose message adds the original message and the map contents.
        try {

        // A key present with a null value still enters the branch; Integer.valueOf(null) then
        // throws and the catch below reports it.
        if (attrs.containsKey(WIRE_SPEED)) {
            wireSpeed = Integer.valueOf(attrs.get(WIRE_SPEED));
        }

        if (attrs.containsKey(AUTO_NEGOTIATION)) {
            // Boolean.valueOf is true only for "true" in any case; any other text, such as "yes",
            // silently gives false rather than an error.
            autoNegotiation = Boolean.valueOf(attrs.get(AUTO_NEGOTIATION));
        }

        if (attrs.containsKey(DUPLEX_MODE)) {
            // A null result from lookup is turned into an error, so an unrecognized duplex label
            // never leaves the field silently unset.
            duplexMode = (DuplexMode) DuplexMode.lookup(DuplexMode.class, attrs.get(DUPLEX_MODE));
            if (duplexMode == null) {
                throw new IllegalArgumentException("Invalid duplexMode: " + attrs.get(DUPLEX_MODE));
            }
        }

        if (attrs.containsKey(MTU_SIZE)) {
            mtuSize = Integer.valueOf(attrs.get(MTU_SIZE));
        }

        if (attrs.containsKey(ETHERNET_FLOW_CONTROL)) {
            // Same null-to-error rule as for the duplex mode.
            flowControl = (EthernetFlowControl) EthernetFlowControl.lookup(EthernetFlowControl.class, attrs.get(ETHERNET_FLOW_CONTROL));
            if (flowControl == null) {
                throw new IllegalArgumentException("Invalid ethernetFlowControl: " + attrs.get(ETHERNET_FLOW_CONTROL));
            }
        }

        if (attrs.containsKey(ETHERNET_INTERFACE_ROLE)) {
            // Same null-to-error rule for the interface role; like the others, this message is
            // wrapped again by the catch below.
            ifRole = (EthernetInterfaceRole) EthernetFlowControl.lookup(EthernetInterfaceRole.class, attrs.get(ETHERNET_INTERFACE_ROLE));
            if (ifRole == null) {
                throw new IllegalArgumentException("Invalid ethernetInterfaceRole: " + attrs.get(ETHERNET_INTERFACE_ROLE));
            }
        }

        } catch (Exception e) {
            throw new IllegalArgumentException("Error in Ethernet TTP attributes: " +
                                                    e.getMessage() +
                                               " Attributes: " +
                                               attrs);
        }
    }

    /**
     * Boxes the three primitive arguments, so wire speed, auto-negotiation and MTU are always set,
     * while the three object arguments are stored as given and may be null.
     */
    public EthernetAttrs(int wireSpeed,
                         boolean autoNegotiation,
                         DuplexMode duplexMode,
                         int mtuSize,
                         EthernetFlowControl flowControl,
                         EthernetInterfaceRole ifRole) {
        this.wireSpeed = new Integer(wireSpeed);
        this.autoNegotiation = new Boolean(autoNegotiation);
        this.duplexMode = duplexMode;
        this.mtuSize = new Integer(mtuSize);
        this.flowControl = flowControl;
        this.ifRole = ifRole;
    }

    /**
     * Emits one entry per non-null field, using toString for numbers and booleans and getLabel for
     * the others; unset fields are left out, so a default-constructed instance yields an empty
     * map.
     */
    public Map<String,String> getAllAsStrings() {
        Map<String,String> attrs = new HashMap<String,String>(5);

        if (wireSpeed != null) {
            attrs.put(WIRE_SPEED, wireSpeed.toString());
        }

        if (autoNegotiation != null) {
            attrs.put(AUTO_NEGOTIATION, autoNegotiation.toString());
        }

        if (duplexMode != null) {
            attrs.put(DUPLEX_MODE, duplexMode.getLabel());
        }

        if (mtuSize != null) {
            attrs.put(MTU_SIZE, mtuSize.toString());
        }

        if (flowControl != null) {
            attrs.put(ETHERNET_FLOW_CONTROL, flowControl.getLabel());
        }

        if (ifRole != null) {
            attrs.put(ETHERNET_INTERFACE_ROLE, ifRole.getLabel());
        }
        return attrs;
    }

    /**
     * Setters for numeric and boolean fields take primitives, so once set, those fields cannot be
     * cleared back to null through them.
     */
    public void setWireSpeed(int wireSpeed) {
        this.wireSpeed = new Integer(wireSpeed);
    }

    public Integer getWireSpeed() {
        return wireSpeed;
    }

    public void setAutoNegotiation(boolean autoNegotiation) {
        this.autoNegotiation = new Boolean(autoNegotiation);
    }

    public Boolean getAutoNegotiation() {
        return autoNegotiation;
    }

    public void setDuplexMode(DuplexMode duplexMode) {
        this.duplexMode = duplexMode;
    }

    public DuplexMode getDuplexMode() {
        return duplexMode;
    }

    public void setMTUSize(int mtuSize) {
        this.mtuSize = new Integer(mtuSize);
    }

    public Integer getMTUSize() {
        return mtuSize;
    }

    public void setFlowControl(EthernetFlowControl flowControl) {
        this.flowControl = flowControl;
    }

    public EthernetFlowControl getFlowControl() {
        return flowControl;
    }

    public void setInterfaceRole(EthernetInterfaceRole ifRole) {
        this.ifRole = ifRole;
    }

    public EthernetInterfaceRole getInterfaceRole() {
        return ifRole;
    }

    /**
     * Multiplier-31 hash over the six fields with null counting as 0, built from the same fields
     * as equals so equal objects hash alike.
     */
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((autoNegotiation == null) ? 0 : autoNegotiation.hashCode());
        result = PRIME * result + ((duplexMode == null) ? 0 : duplexMode.hashCode());
        result = PRIME * result + ((flowControl == null) ? 0 : flowControl.hashCode());
        result = PRIME * result + ((ifRole == null) ? 0 : ifRole.hashCode());
        result = PRIME * result + ((mtuSize == null) ? 0 : mtuSize.hashCode());
        result = PRIME * result + ((wireSpeed == null) ? 0 : wireSpeed.hashCode());
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison: an EthernetAttrs never equals an instance of a subclass such as
        // EthernetAttrsFull, even with identical fields.
        if (getClass() != obj.getClass())
            return false;
        final EthernetAttrs other = (EthernetAttrs) obj;
        if (autoNegotiation == null) {
            if (other.autoNegotiation != null)
                return false;
        } else if (!autoNegotiation.equals(other.autoNegotiation))
            return false;
        if (duplexMode == null) {
            if (other.duplexMode != null)
                return false;
        } else if (!duplexMode.equals(other.duplexMode))
            return false;
        if (flowControl == null) {
            if (other.flowControl != null)
                return false;
        } else if (!flowControl.equals(other.flowControl))
            return false;
        if (ifRole == null) {
            if (other.ifRole != null)
                return false;
        } else if (!ifRole.equals(other.ifRole))
            return false;
        if (mtuSize == null) {
            if (other.mtuSize != null)
                return false;
        } else if (!mtuSize.equals(other.mtuSize))
            return false;
        if (wireSpeed == null) {
            if (other.wireSpeed != null)
                return false;
        } else if (!wireSpeed.equals(other.wireSpeed))
            return false;
        return true;
    }
}
