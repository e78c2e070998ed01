/*
 * Defines the SDH high order path performance monitoring group. The constructor builds one
 * PMGroupDefinition holding sixteen integer counter definitions and passes it to the
 * PMGroupDefinitionBuilder base. Each getter then looks up one of those counts by its code through
 * the inherited getCount. The counts come in near and far pairs, where each far end code is the
 * near end code plus an FE suffix. The getters read the definition handed to super, so they rely
 * on construction having completed.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.pm.sdh;

import com.cyvovex.adapter.api.capabilities.pm.PMCountDefinition;
import com.cyvovex.adapter.api.capabilities.pm.PMCountType;
import com.cyvovex.adapter.api.capabilities.pm.PMDataType;
import com.cyvovex.adapter.api.capabilities.pm.PMDirection;
import com.cyvovex.adapter.api.capabilities.pm.PMGroupDefinition;
import com.cyvovex.adapter.api.capabilities.pm.PMVisibility;
import com.cyvovex.adapter.api.capabilitiesbuilder.pm.PMGroupDefinitionBuilder;
import com.cyvovex.oss.shared.type.PMGroupType;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SDHNetworkLayerOrRate;

/**
 * A getter and its count are linked only by the code string. A new count needs an entry in the
 * constructor array, plus a getter with exactly the same literal if callers want a typed accessor.
 */
public class SDHHighOrderPathPMGroupDefinitionBuilder extends PMGroupDefinitionBuilder {

    public SDHHighOrderPathPMGroupDefinitionBuilder() {
        // The group's layer is the toString text of the SDH path layer enum constant. It is
        // declared NEARFAR, which matches its counts, half of which are NEAR and half FAR. The
        // group type is UNKNOWN, and the positional null arguments are passed through unset.
        super(new PMGroupDefinition(
                "SDHHighOrderPath",
                "Acme MVEMS R5/R6 PM Group",
                "SDH High Order Path PM counts",
                PMGroupType.UNKNOWN,
                SDHNetworkLayerOrRate.SDH_PATH_LAYER.toString(),
                PMDirection.NEARFAR,
                PMVisibility.PUBLIC,
                null,
                null,
                null,
                CollectionFactory.<PMCountDefinition>newHashSet(new PMCountDefinition[] {
                        new PMCountDefinition("HPEB", "Path Errored Block", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                        new PMCountDefinition("HPEBFE", "Path Errored Block Far End", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                        new PMCountDefinition("HPBBE", "Path Background Block Error", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                        new PMCountDefinition("HPBBEFE", "Path Background Block Error Far End", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                        new PMCountDefinition("HPES", "Path Errored Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                        new PMCountDefinition("HPESFE", "Path Errored Seconds Far End", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                        new PMCountDefinition("HPSES", "Path Severely Errored Second", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                        new PMCountDefinition("HPSESFE", "Path Severely Errored Second Far End", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                        new PMCountDefinition("HPUAS", "Path Unavailable Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                        new PMCountDefinition("HPUASFE", "Path Unavailable Seconds Far End", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                        new PMCountDefinition("HPESR", "Path Errored Seconds Ratio", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                        new PMCountDefinition("HPESRFE", "Path Errored Seconds Ratio Far End", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                        new PMCountDefinition("HPSESR", "Path Severely Errored Seconds Ratio", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                        new PMCountDefinition("HPSESRFE", "Path Severely Errored Seconds Ratio Far End", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                        new PMCountDefinition("HPBBER", "Path Background Block Error Ratio", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                        new PMCountDefinition("HPBBERFE", "Path Background Block Error Ratio Far End", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null)
                }),
                null,
                null));
    }

    /**
     * Returns what getCount gives for HPEB, the near end member of the first pair. The literal
     * must match the constructor's code exactly, or the lookup asks for a name this group never
     * defines.
     */
    public PMCountDefinition getHPEB() {
        return getCount("HPEB");
    }

    /**
     * Far end partner of getHPEB; it differs only by the FE suffix in the code it looks up.
     */
    public PMCountDefinition getHPEBFE() {
        return getCount("HPEBFE");
    }

    public PMCountDefinition getHPBBE() {
        return getCount("HPBBE");
    }

    public PMCountDefinition getHPBBEFE() {
        return getCount("HPBBEFE");
    }

    public PMCountDefinition getHPES() {
        return getCount("HPES");
    }

    public PMCountDefinition getHPESFE() {
        return getCount("HPESFE");
    }

    public PMCountDefinition getHPSES() {
        return getCount("HPSES");
    }

    public PMCountDefinition getHPSESFE() {
        return getCount("HPSESFE");
    }

    public PMCountDefinition getHPUAS() {
        return getCount("HPUAS");
    }

    public PMCountDefinition getHPUASFE() {
        return getCount("HPUASFE");
    }

    /**
     * The ratio codes from here on are declared in the constructor with the same INTEGER data type
     * and COUNTER count type as the raw counts above. Callers get the same type information for
     * ratios as for plain counts.
     */
    public PMCountDefinition getHPESR() {
        return getCount("HPESR");
    }

    public PMCountDefinition getHPESRFE() {
        return getCount("HPESRFE");
    }

    public PMCountDefinition getHPSESR() {
        return getCount("HPSESR");
    }

    public PMCountDefinition getHPSESRFE() {
        return getCount("HPSESRFE");
    }

    public PMCountDefinition getHPBBER() {
        return getCount("HPBBER");
    }

    /**
     * This is the last of sixteen accessors, so every code in the constructor array now has
     * exactly one getter.
     */
    public PMCountDefinition getHPBBERFE() {
        return getCount("HPBBERFE");
    }

}
