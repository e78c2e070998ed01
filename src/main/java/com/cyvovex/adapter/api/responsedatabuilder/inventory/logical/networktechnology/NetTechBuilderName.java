/*
 * Assembles a builder's display name from a base name and a set of suffixes joined by hyphens.
 * Suffixes live in a TreeSet, so they come out sorted and each appears once: base "Eth" with
 * "VLAN" and then "LAG" added gives "Eth-LAG-VLAN".
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import java.util.Set;
import java.util.TreeSet;

class NetTechBuilderName
{
    private String baseName;

    private Set<String> additionalNames;

    NetTechBuilderName()
    {
        this("");
    }

    NetTechBuilderName(String baseName)
    {
        setBaseName(baseName);
        clearAdditionalNames();
    }

    void setBaseName(String baseName)
    {
        if (baseName == null)
        {
            throw new IllegalArgumentException("baseName cannot be null");
        }
        this.baseName = baseName;
    }

    void clearAdditionalNames()
    {
        additionalNames = new TreeSet<>();
    }

    /**
     * A null suffix throws NullPointerException from the TreeSet's natural ordering.
     */
    void addAdditionalName(String additionalName)
    {
        additionalNames.add(additionalName);
    }

    /**
     * Merges the other name's suffixes into this set; duplicates collapse, and the base name is
     * unchanged.
     */
    void addAllAdditionalNames(NetTechBuilderName other)
    {
        additionalNames.addAll(other.additionalNames);
    }

    String getName()
    {
        StringBuilder name = new StringBuilder(baseName);

        for (String additionalName : additionalNames)
        {
            name.append("-").append(additionalName);
        }

        return name.toString();
    }
}
