/*
 * Holds the two lists that make up an SLG model: resource definitions and resource views. Each
 * list is stored and read through the inherited nested-list helpers. Lookups delegate to the
 * static searches in SlgObjectCapability, which scan the current list in order. dump walks both
 * lists to build an indented text tree.
 */
package com.cyvovex.adapter.api.capabilities.slg;

import java.util.List;

/**
 * An SLG model capability holding the lists of resource definitions
 * and resource views.
 */
public class SlgModelCapability extends SlgObjectCapability {

    /**
     * Storage keys for the two nested lists; get and put for each list must use the same key.
     */
    protected static final String SLG_RSRC_DEFINITION_LIST = "SlgDefinitionList";
    protected static final String SLG_RSRC_VIEW_LIST = "SlgViewList";

    public SlgModelCapability() {
        this(null);
    }

    // The name is used as both key and type.
    public SlgModelCapability(String type) {
        super(type, type);
    }

    public List<SlgRsrcDefinitionCapability> getSlgRsrcDefinitionCapabilities() {
        return getNestedAdapterDataList(SLG_RSRC_DEFINITION_LIST);
    }

    /**
     * Matches on both key and stored type, so a definition whose key matches but whose
     * ResourceEnum differs is skipped and the search moves on.
     */
    public SlgRsrcDefinitionCapability getSlgRsrcDefinitionCapability(String key, SlgRsrcDefinitionCapability.ResourceEnum type) {
        return (SlgRsrcDefinitionCapability)findSlgObjectCapability(key, type, getSlgRsrcDefinitionCapabilities());
    }

    /**
     * Gives the 1-based position of the first key and type match, or -1 when no entry matches or
     * the list is null or empty.
     */
    public Integer getSlgRsrcDefinitionIndex(String key, SlgRsrcDefinitionCapability.ResourceEnum type) {
        return findSlgObjectIndex(key, type, getSlgRsrcDefinitionCapabilities());
    }

    public void putSlgRsrcDefinitionCapabilityList(List<SlgRsrcDefinitionCapability> rsrcDefinitionList) {
        putNestedAdapterDataList(SLG_RSRC_DEFINITION_LIST, rsrcDefinitionList);
    }

    public List<SlgRsrcViewCapability> getSlgRsrcViewCapabilities() {
        return getNestedAdapterDataList(SLG_RSRC_VIEW_LIST);
    }

    /**
     * View entries are built with the same value as key and type, so a lookup by key alone is
     * enough here.
     */
    public SlgRsrcViewCapability getSlgRsrcViewCapability(String type) {
        return (SlgRsrcViewCapability)findSlgObjectCapability(type, getSlgRsrcViewCapabilities());
    }

    public Integer getSlgRsrcViewIndex(String type) {
        return findSlgObjectIndex(type, getSlgRsrcViewCapabilities());
    }

    public void putSlgRsrcViewCapabilityList(List<SlgRsrcViewCapability> rsrcViewList) {
        putNestedAdapterDataList(SLG_RSRC_VIEW_LIST, rsrcViewList);
    }

    /**
     * Prints this model at the given depth, then a header and each child one level deeper; an
     * absent list still prints its header with no entries under it.
     */
    public String dump(int level) {
        String s = printSpaces(level) + toString() + "\n";;

        // Rsrc Definitions
        s += printSpaces(level + 1) + "[Rsrc Definition]\n";
        List<SlgRsrcDefinitionCapability> rsrcDefinitionList = getSlgRsrcDefinitionCapabilities();
        if (rsrcDefinitionList != null) {
            for (SlgRsrcDefinitionCapability rsrc : rsrcDefinitionList) {
                s += rsrc.dump(level + 1);
            }
        }

        // Rsrc Views
        s += printSpaces(level + 1) + "[Rsrc View]\n";
        List<SlgRsrcViewCapability> rsrcViewList = getSlgRsrcViewCapabilities();
        if (rsrcViewList != null) {
            for (SlgRsrcViewCapability rsrc : rsrcViewList) {
                s += rsrc.dump(level + 1);
            }
        }

        return s;
    }
}
