/*
 * Defines the SDH regeneration section PM group from four integer counter definitions. Each
 * definition has a null direction, and the group itself is declared NEAR with no far end counts.
 * The constructor passes the finished definition to PMGroupDefinitionBuilder, and each getter
 * resolves one code by name through the inherited getCount.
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

public class SDHRegenerationSectionPMGroupDefinitionBuilder extends PMGroupDefinitionBuilder {

    public SDHRegenerationSectionPMGroupDefinitionBuilder() {
        // The layer comes from the regeneration section enum constant's toString. This group is
        // declared NEAR rather than NEARFAR, because none of its four counts has a far end
        // partner.
        super(new PMGroupDefinition(
                "SDHRegenerationSection",
                "Acme MVEMS R5/R6 PM Group",
                "SDH regeneration section PM counts",
                PMGroupType.UNKNOWN,
                SDHNetworkLayerOrRate.SDH_REGEN_SECTION_LAYER.toString(),
                PMDirection.NEAR,
                PMVisibility.PUBLIC,
                null,
                null,
                null,
                CollectionFactory.<PMCountDefinition>newHashSet(new PMCountDefinition[] {
                        new PMCountDefinition("RSEB", "Section Errored Block", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                        new PMCountDefinition("RSBBE", "Section Background Block Error", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                        new PMCountDefinition("RSES", "Section Errored Second", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                        new PMCountDefinition("RSSES", "Section Severely Errored Second", PMDataType.INTEGER, PMCountType.COUNTER, null, null)
                }),
                null,
                null));
    }

    /**
     * Resolves RSEB by the same literal used in the constructor; any mismatch makes the lookup ask
     * for an undefined name.
     */
    public PMCountDefinition getRSEB() {
        return getCount("RSEB");
    }

    public PMCountDefinition getRSBBE() {
        return getCount("RSBBE");
    }

    public PMCountDefinition getRSES() {
        return getCount("RSES");
    }

    /**
     * This is the last of the four accessors, so every regeneration section code has one getter.
     */
    public PMCountDefinition getRSSES() {
        return getCount("RSSES");
    }

}
