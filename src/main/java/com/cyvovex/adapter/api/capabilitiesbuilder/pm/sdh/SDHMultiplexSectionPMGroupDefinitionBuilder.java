/*
 * Defines the SDH multiplex section PM group in the same pattern as the high order path builder. A
 * PMGroupDefinition with sixteen integer counter definitions is built in the constructor and given
 * to the base, and getters resolve single counts by code through getCount. Ten counts form near
 * and far pairs, with FE marking the far end. The other six are protection switch count and
 * duration plus four pointer justification counts, and they carry a null direction.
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
 * Getters and constructor entries are tied only by matching code literals, so renaming a code
 * means changing both places.
 */
public class SDHMultiplexSectionPMGroupDefinitionBuilder extends PMGroupDefinitionBuilder {

    public SDHMultiplexSectionPMGroupDefinitionBuilder() {
        // The layer is the multiplex section enum constant's toString text. The group is NEARFAR
        // because it mixes NEAR, FAR and direction-less counts. The group type is UNKNOWN, and the
        // null arguments are left unset.
        super(new PMGroupDefinition(
                "SDHMultiplexSection",
                "Acme MVEMS R5/R6 PM Group",
                "SDH multiplex section PM counts",
                PMGroupType.UNKNOWN,
                SDHNetworkLayerOrRate.SDH_MULTIPLEX_SECTION_LAYER.toString(),
                PMDirection.NEARFAR,
                PMVisibility.PUBLIC,
                null,
                null,
                null,
                CollectionFactory.<PMCountDefinition>newHashSet(new PMCountDefinition[] {
                        new PMCountDefinition("MSEB", "Section Errored Block", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                        new PMCountDefinition("MSEBFE", "Section Errored Block Far End", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                        new PMCountDefinition("MSBBE", "Section Background Block Error", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                        new PMCountDefinition("MSBBEFE", "Section Background Block Error Far End", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                        new PMCountDefinition("MSES", "Errored Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                        new PMCountDefinition("MSESFE", "Errored Seconds Far End", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                        new PMCountDefinition("MSSES", "Section Severely Errored Second", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                        new PMCountDefinition("MSSESFE", "Section Severely Errored Second Far End", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                        new PMCountDefinition("MSUAS", "Section Unavailable Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                        new PMCountDefinition("MSUASFE", "Section Unavailable Seconds Far End", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                        new PMCountDefinition("MSPSC", "Section Protection Switch Count", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                        new PMCountDefinition("MSPSD", "Section Protection Switch Duration", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                        new PMCountDefinition("MSPPJCPDet", "Section Positive Pointer Justification Count", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                        new PMCountDefinition("MSNPJCPDet", "Section Negative Pointer Justification Count", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                        new PMCountDefinition("MSPPJCPGen", "Positive Pointer Justification Count", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                        new PMCountDefinition("MSNPJCPGen", "Negative Pointer Justification Count", PMDataType.INTEGER, PMCountType.COUNTER, null, null)
                }),
                null,
                null));
    }

    /**
     * Looks up the near end errored block count by the exact code used in the constructor; its far
     * end partner follows.
     */
    public PMCountDefinition getMSEB() {
        return getCount("MSEB");
    }

    public PMCountDefinition getMSEBFE() {
        return getCount("MSEBFE");
    }

    public PMCountDefinition getMSBBE() {
        return getCount("MSBBE");
    }

    public PMCountDefinition getMSBBEFE() {
        return getCount("MSBBEFE");
    }

    public PMCountDefinition getMSES() {
        return getCount("MSES");
    }

    public PMCountDefinition getMSESFE() {
        return getCount("MSESFE");
    }

    public PMCountDefinition getMSSES() {
        return getCount("MSSES");
    }

    public PMCountDefinition getMSSESFE() {
        return getCount("MSSESFE");
    }

    public PMCountDefinition getMSUAS() {
        return getCount("MSUAS");
    }

    public PMCountDefinition getMSUASFE() {
        return getCount("MSUASFE");
    }

    /**
     * From here on the looked-up counts were built with a null direction, unlike the paired NEAR
     * and FAR counts above. Code that reads the direction of the returned definition must be ready
     * for null.
     */
    public PMCountDefinition getMSPSC() {
        return getCount("MSPSC");
    }

    public PMCountDefinition getMSPSD() {
        return getCount("MSPSD");
    }

    /**
     * The Det and Gen suffixes are the only thing separating this pair of pointer justification
     * codes from the pair further down. A typo in either suffix makes the getter ask for a
     * different name.
     */
    public PMCountDefinition getMSPPJCPDet() {
        return getCount("MSPPJCPDet");
    }

    public PMCountDefinition getMSNPJCPDet() {
        return getCount("MSNPJCPDet");
    }

    public PMCountDefinition getMSPPJCPGen() {
        return getCount("MSPPJCPGen");
    }

    /**
     * This is the sixteenth and last accessor, so each constructor code has exactly one matching
     * getter.
     */
    public PMCountDefinition getMSNPJCPGen() {
        return getCount("MSNPJCPGen");
    }

}
