/*
 * Variant of the Ethernet attributes in which all six values must be set. The primitive-argument
 * constructor already guarantees this for the numeric and boolean fields; the map constructor
 * parses through the superclass and then rejects any absent value.
 */
package com.cyvovex.shared.extension.type.inventory.logical.ethernet;

import com.cyvovex.oss.shared.type.DuplexMode;
import com.cyvovex.oss.shared.type.EthernetFlowControl;
import com.cyvovex.shared.type.inventory.EthernetInterfaceRole;

import java.util.Map;

import org.apache.commons.lang.Validate;

public class EthernetAttrsFull 
    extends EthernetAttrs {

    public EthernetAttrsFull(int wireSpeed,
                             boolean autoNegotiation,
                             DuplexMode duplexMode,
                             int mtuSize,
                             EthernetFlowControl flowControl,
                             EthernetInterfaceRole ifRole) {
        super(wireSpeed, autoNegotiation, duplexMode, mtuSize, flowControl, ifRole);
    }

    public EthernetAttrsFull(Map<String, String> map) {
        super(map);
        // Validate.notNull throws IllegalArgumentException, so a map missing any of the six keys
        // fails after parsing.
        Validate.notNull(wireSpeed);
        Validate.notNull(autoNegotiation);
        Validate.notNull(duplexMode);
        Validate.notNull(mtuSize);
        Validate.notNull(flowControl);
        Validate.notNull(ifRole);
    }
}
