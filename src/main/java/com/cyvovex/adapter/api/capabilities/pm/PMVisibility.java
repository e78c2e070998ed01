package com.cyvovex.adapter.api.capabilities.pm;

/**
 * Defines the visibility of a {@link PMGroupDefinition}. It is comparable by the ordinal of the enum values.
 * <p>
 * When this is used in conjunction with a vendor, model or NE version, it defines the applicability of the associated group applies that the group is defined for.
 * <p>
 * More specifically, a group has the following possible visibilities:
 * <ol>
 * <li>{@link #PUBLIC}: The group applies to all Adapters for all vendors and all models.
 * <li>{@link #VENDOR}: The performance management data applies to all NEs of the same vendor. This is useful if the method of extracting the data is still common, but the specific metrics of
 * the count are still different between different models (e.g. the count may pertain to certain specific hardware or software features).
 * <li>{@link #MODEL}: The performance management data applies to all NEs of the same model. This is useful when the syntax or extraction method is the same, but the data collected is
 * different between NE versions.
 * <li>{@link #VERSION}: The performance management data applies to only a specific version of an NE.
 * </ol>
 * 
 */
public enum PMVisibility {
    /**
     * Order matters: ordinals grow from broadest to narrowest. PMGroupDefinition compares
     * ordinals, so a group may only extend a group of equal or broader visibility. Reordering or
     * inserting constants changes that rule.
     */
    PUBLIC, VENDOR, MODEL, VERSION
}
