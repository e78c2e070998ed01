/*
 * Holds the shared vocabulary for building transmission-service resource records: attribute keys
 * as String constants, plus enums whose toString returns a display label instead of the constant
 * name. Because this is an interface, every field is implicitly public static final and every
 * nested enum is implicitly public and static, so callers can reference them directly or by
 * implementing the interface. The only behavior is in the DWDMLayer helpers, which compare and
 * classify layers.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

public interface TransmissionServicesResourceBuilderConstants {

    String BUILDER_VERSION = "publishedInterfaceExtensions-DEV-18.2.1.59";
    String ATTRIBUTE_NAME_BUILDER_VERSION = "Builder Version";

    String ATTRIBUTE_NAME_NAME_OF_NMS = "NMSName";
    String ATTRIBUTE_NAME_UNIQUE_RESOURCE_ID = "NMS Network Resource Id";
    String ATTRIBUTE_NAME_RESOURCE_NAME = "Name";
    String ATTRIBUTE_NAME_ENDPOINT_A = "A Endpoint";
    String ATTRIBUTE_NAME_ENDPOINT_Z = "Z Endpoint";
    String ATTRIBUTE_NAME_ENDPOINTS = "Endpoints";
    String ATTRIBUTE_NAME_BANDWIDTH = "Bandwidth";
    String ATTRIBUTE_NAME_TECHNOLOGY_TYPE = "Technology";
    String ATTRIBUTE_NAME_DWDMFREQUENCY = "DWDMFrequency";
    String ATTRIBUTE_NAME_DWDMLAYER = "DWDMLayer";
    String ATTRIBUTE_NAME_BIDIRECTIONAL = "Bidirectional";
    String ATTRIBUTE_NAME_STATE = "State";
    String ATTRIBUTE_NAME_NE_NAME = "NEName";
    String ATTRIBUTE_NAME_PROTECTION_TYPE = "ProtectionType";
    String ATTRIBUTE_NAME_PHYSICAL_PORT = "PhysicalPort";
    String ATTRIBUTE_NAME_LOGICAL_PORT = "LogicalPort";
    String ATTRIBUTE_NAME_RELATED_RESOURCE_IDS = "Related Resource Ids";
    String RELATED_RESOURCE_IDS_NONE = "None";
    String ATTRIBUTE_NAME_NE_NAME_LIST = "NEName List";

    // Partitioning info
    String ATTRIBUTE_NAME_IS_LAST_PARTITION = "IsLastPartition";
    String ATTRIBUTE_NAME_PARTITION_TYPE = "PartitionType";
    String ATTRIBUTE_NAME_PARTITION_NUMBER = "PartitionNumber";
    String ATTRIBUTE_NAME_PARTITION_MAXIMUM_ID = "MaximumNetworkResourceIdInThisPartition";
    String ATTRIBUTE_NAME_LIST_OF_NES_CONTAINING_CROSSCONNECTS = "ListOfNEsContainingCrossConnects";
    String ATTRIBUTE_NAME_PARTITION_NUMBER_OF_RESOURCES_RETRIEVED = "Number Of Resources Retrieved";

    String ATTRIBUTE_NAME_NUMBER_OF_INVALID_RESOURCES_IGNORED = "Invalid Resources Ignored Total Number";
    /**
     * Ends with a space, so appending an index such as 3 gives "Invalid Resource 3" with no
     * separator needed.
     */
    String ATTRIBUTE_NAME_INVALID_RESOURCE_PREFIX = "Invalid Resource ";

    String ATTRIBUTE_NAME_MSTRAIL_PRESENT = "MSTrail Partition Exists";

    String ATTRIBUTE_NAME_COLLECTION_RESULT = "Overall Result";
    String ATTRIBUTE_NAME_COLLECTION_START_TIME = "Start Time";
    String ATTRIBUTE_NAME_COLLECTION_END_TIME = "End Time";
    String ATTRIBUTE_NAME_COLLECTION_ELAPSED_TIME = "Elapsed Time";

    String ATTRIBUTE_NAME_NPA_TYPE = "NPAType";

    String ATTRIBUTE_NAME_TELINK_NAME = "TELINK Name";

    String ATTRIBUTE_NAME_CONTROL_PLANE_NAME = "ControlPlane Name";

    String NENAME_VNE = "VNE NE NAME TBD";
    /**
     * Holds exactly the same text as NENAME_VNE, so a startsWith test against this prefix also
     * matches that full value.
     */
    String VNE_NENAME_PREFIX = "VNE NE NAME TBD";

    String NO_LOGICAL_PORT = "NoLogicalPort";
    String DWDM_NOT_APPLICABLE = "NotApplicableToDWDM";

    /**
     * Unlike the other enums, this one has no label, so toString falls back to the constant name,
     * e.g. "NAP".
     */
    enum DWDMEndpointType {
        NAP,
        CAP,
        CTP
    };

    /**
     * Has no getter, so toString is the only way to reach the label; MSP_MN_Linear prints as "MSP
     * M:N Linear" and SNC_NODE as "SNC Mode".
     */
    enum NPAType {
        MS_SPRING_2F("2F-MS-SPRing"),
        MS_SPRING_4F("4F-MS-SPRing"),
        MSP_Linear_Plus("MSP - Linear Plus"),
        SNC_NODE("SNC Mode"),
        NP("NP"),
        BPP("BPP"),
        BSNCP("BSNCP"),
        MSP_MN_Linear("MSP M:N Linear"),
        SNCP("SNCP");

        private String npaType = null;

        private NPAType(final String npaTypeIn) {
            npaType = npaTypeIn;
        }

        /**
         * Overriding toString means string concatenation and String.valueOf produce the label,
         * while name() still returns the Java constant name.
         */
        @Override
        public String toString() {
            return npaType;
        }

    };

    /**
     * getType and toString return the same label, e.g. CROSS_CONNECT gives "CrossConnect".
     * NetworkResourceType.valueOf expects the constant name, so valueOf("CrossConnect") throws
     * IllegalArgumentException.
     */
    enum NetworkResourceType {
        PATH("Path"),
        TRAIL("Trail"),
        PHYSICAL_CONNECTION("PhysicalConnection"),
        CROSS_CONNECT("CrossConnect"),
        MSTRAIL("MSTrail"),
        OMSLAYER("OMSLayer"),
        OCHLAYER("OCHLayer"),
        OTULAYER("OTULayer"),
        ODULAYER("ODULayer"),
        NPA("NPA"),
        ASON("ASON"),
        TELINK("TELink"),
        SNPPLINK("SNPPLink"),
        SNC("SNC"),
        ControlPlane("ControlPlane");

        private String resourceType = null;

        private NetworkResourceType(final String resourceTypeIn) {
            resourceType = resourceTypeIn;
        }

        public String getType() {
            return resourceType;
        }

        @Override
        public String toString() {
            return resourceType;
        }
    }

    enum State {
        ACTIVE("Active"),
        PENDING("Pending"),
        INACTIVE("Inactive"),
        UNKNOWN("Unknown");

        private String stateName = null;

        private State(final String stateNameIn) {
            stateName = stateNameIn;
        }

        public String getState() {
            return stateName;
        }

        @Override
        public String toString() {
            return stateName;
        }
    }

    /**
     * Labels use hyphens that constant names cannot hold, e.g. VC4_4C is labelled "VC-4-4C", so
     * converting a label back needs a search over values() rather than valueOf.
     */
    enum Bandwidth {
        STM0("STM-0"),
        STM1("STM-1"),
        STM4("STM-4"),
        STM16("STM-16"),
        STM64("STM-64"),
        STM128("STM-128"),
        STM256("STM-256"),
        VC12("VC-12"),
        VC12_nV("VC-12-nV"),
        VC3("VC-3"),
        VC3_nV("VC-3-nV"),
        VC4("VC-4"),
        VC4_4C("VC-4-4C"),
        VC4_8C("VC-4-8C"),
        VC4_16C("VC-4-16C"),
        VC4_64C("VC-4-64C"),
        VC4_nV("VC-4-nV");

        private String bwName = null;

        private Bandwidth(final String bwNameIn) {
            bwName = bwNameIn;
        }

        public String getBandwidth() {
            return bwName;
        }

        @Override
        public String toString() {
            return bwName;
        }
    }

    enum DWDMLayer {
        ODU0("ODU0"),
        ODU1("ODU1"),
        ODU2("ODU2"),
        ODU3("ODU3"),
        ODU4("ODU4"),
        ODU5("ODU5"),
        ODUflex("ODUflex"),
        OTU("OTU"),
        OTU1("OTU1"),
        OTU2("OTU2"),
        OTU3("OTU3"),
        OTU4("OTU4"),
        OTU5("OTU5"),
        OCH("OCH"),
        OMS("OMS"),
        OTS("OTS"),
        OPS("OPS"),
        GFPC("GFPC"),
        GFPG("GFPG"),
        DSR("DSR"),
        UNKNOWN("UNKNOWN");

        /**
         * This private field does not clash with Enum.name(): getLayerName returns this label,
         * while name() returns the constant name.
         */
        private String name = null;

        private DWDMLayer(final String nameIn) {
            name = nameIn;
        }

        public String getLayerName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }

        /**
         * Compares labels ignoring case. All labels here differ even when case is ignored, so this
         * returns true only for the same constant. A null argument throws NullPointerException.
         */
        public boolean matches(DWDMLayer wdmLayer) {
            return name.equalsIgnoreCase(wdmLayer.getLayerName());
        }
        /**
         * The prefix test is case-sensitive and holds for ODU0 to ODU5 and for ODUflex.
         */
        public boolean isODULayer() {
            return name.startsWith("ODU");
        }
        /**
         * Holds for OTU and for OTU1 to OTU5, and is false for layers such as OCH or OMS.
         */
        public boolean isOTULayer() {
            return name.startsWith("OTU");
        }
    }

    /**
     * Its UNKNOWN label matches the label of State.UNKNOWN, so two different enum types can yield
     * equal strings. Compare constants, not labels, when the type matters.
     */
    enum ProtectionRoleType {
        WORKING("Working"),
        PROTECTION("Protection"),
        UNKNOWN("Unknown");

        private String protectionRoleType = null;

        private ProtectionRoleType(final String protectionRoleTypeIn) {
            protectionRoleType = protectionRoleTypeIn;
        }

        public String getType() {
            return protectionRoleType;
        }

        @Override
        public String toString() {
            return protectionRoleType;
        }
    }

    /**
     * Labels are title-case words; getType and toString both return them, e.g. NEGATIVE gives
     * "Negative".
     */
    enum DirectionType {
        POSITIVE("Positive"),
        NEGATIVE("Negative"),
        UNKNOWN("Unknown");

        private String directionType = null;

        private DirectionType(final String directionTypeIn) {
            directionType = directionTypeIn;
        }

        public String getType() {
            return directionType;
        }

        @Override
        public String toString() {
            return directionType;
        }
    }

}
