/*
 * Turns one virtual NE name of the form NMS-Technology-ResourceType-PartitionNumber into a list of
 * resource builders for one inventory partition. getAllRawResourceData validates the name, picks
 * the resource type by finding an identifier such as "-Path" in it, and calls the matching
 * abstract getter that a subclass supplies. It then puts a synthetic ME resource describing the
 * partition ahead of the returned builders. Related resource ids found on those builders become
 * extra child entries appended after them. Calls that subclasses make to reportInvalidResource and
 * setCurrentPartitionAsTheLastPartition while building are read back into the ME attributes once
 * the getter returns.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.tt;

import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalEquipmentResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.CrossConnectResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.EndpointResourceBuilder;
import com.cyvovex.adapter.api.shared.util.Trace;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.resource.ResourceRawRetrievalInterface;
import com.cyvovex.adapter.base.agent.api.inventory.resource.ResourceRawRetrievalRequestHandlerBase;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
 *
 * Class for requesting raw resource attributes from the adapter agent.
 *
 */
public abstract class TransmissionServicesRetrieveResourceRawAttrsRequestHandler extends ResourceRawRetrievalRequestHandlerBase implements ResourceRawRetrievalInterface{

    
    
	/**
	 * boolean to keep track of whether or not the current partition is
	 * the last partition of many.
	 */
	private Boolean currentPartitionIsLastPartition = new Boolean(false);
	/**
	 * Appended to every name-format RequestFailure message so the caller sees the expected layout
	 * alongside the specific reason.
	 */
	private String NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE = " The NE Identifier must have the format <NMSName>-<Technology>-<ResourceType>-<PartitionNumber>.";

	
	
	
	
	
	/**
	 * Enumeration used to separate the current partition into
	 * certain type of resources for the Inventory Data Retrieval implementation.
	 */
	private enum Partition {

		/**
		 * Each constant pairs the type label written to the ME "PartitionType" attribute with the
		 * hyphen-prefixed marker searched for in the NE name. For example, "nms1-SDH-Path-2"
		 * contains "-Path", so it maps to PATH.
		 */
		PATH("Path", "-Path"),
		TRAIL("Trail", "-Trail"),
		MSTRAIL("MSTrail", "-MSTrail"),
		PHYSICAL_CONNECTION("PhysicalConnection", "-PhysicalConnection"),
		CROSS_CONNECT("CrossConnect", "-CrossConnect"),
        ODU_LAYER("ODULayer", "-ODULayer"),
        OTU_LAYER("OTULayer", "-OTULayer"),
        OCH_LAYER("OCHLayer", "-OCHLayer"),
        OMS_LAYER("OMSLayer", "-OMSLayer"),
        NPA("NPA", "-NPA"),
		
		//GMPLS.
		ASON("ASON", "-ASON"),
		CONTROL_PLANE("ControlPlane", "-ControlPlane"),
		SNC("SNC", "-SNC"),
		SNPP_LINK("SNPPLink", "-SNPPLink"),
	    TE_LINK("TELink", "-TELink");

		/**
		 * Label reported as the partition type; it matches the ResourceType segment without the
		 * hyphen.
		 */
		private String partitionType = null;
		/**
		 * Searched for with String.contains anywhere in the full NE name, not only in the
		 * ResourceType segment, so an NMS segment holding a marker also matches.
		 */
		private String partitionIdentifierInNeName = null;


		/**
		 * Both values are fixed per constant and never reassigned after construction.
		 */
		Partition(String partitionTypeIn, String partitionIdentifierInNeNameIn) {
			partitionType = partitionTypeIn;
			partitionIdentifierInNeName = partitionIdentifierInNeNameIn;
		}

		/**
		 * @return the type
		 */
		public String getType() {
			return partitionType;
		}

		/**
		 * @return the substring identifying this partition in the NE name
		 */
		public String getPartitionIdentifierInNeName() {
			return partitionIdentifierInNeName;
		}

		/**
		 * Compares the partition types, ignoring case.
		 *
		 * @param otherPartition
		 * @return boolean
		 */
		public boolean equals(Partition otherPartition) {

			// Overload, not an override of Object.equals: it compares the type labels
			// case-insensitively and is only reached when the argument is statically a Partition.
			return otherPartition.getType().equalsIgnoreCase(
					this.getType());
		}

		/**
		 * Instance check used on the enum resolved from the NE name; it decides whether the
		 * maximum-id attribute is added in getAllRawResourceData.
		 */
		public boolean isCrossConnectPartition() {
			return equals(Partition.CROSS_CONNECT);

		}

		/*
		 * Static helper methods for determining partition type.
		 */
		public static boolean isPathPartition(String neName) {

			// Null or empty names give false instead of throwing, so these helpers can be called
			// before validation.
			if (neName != null && neName.length() > 0) {
				return neName.contains(Partition.PATH.getPartitionIdentifierInNeName());
			}
			return false;
		}

		public static boolean isTrailPartition(String neName) {

			if (neName != null && neName.length() > 0) {
				return neName.contains(Partition.TRAIL.getPartitionIdentifierInNeName());
			}
			return false;
		}

		public static boolean isMSTrailPartition(String neName) {

			if (neName != null && neName.length() > 0) {
				return neName.contains(Partition.MSTRAIL.getPartitionIdentifierInNeName());
			}
			return false;
		}

		public static boolean isPhysicalConnectionPartition(String neName) {

			if (neName != null && neName.length() > 0) {
				return neName.contains(Partition.PHYSICAL_CONNECTION.getPartitionIdentifierInNeName());
			}
			return false;
		}

		public static boolean isCrossConnectPartition(String neName) {

			if (neName != null && neName.length() > 0) {
				return neName.contains(Partition.CROSS_CONNECT.getPartitionIdentifierInNeName());
			}
			return false;
		}

        public static boolean isODULayerPartition(String neName) {

            if (neName != null && neName.length() > 0) {
                return neName.contains(Partition.ODU_LAYER.getPartitionIdentifierInNeName());
            }
            return false;
        }

        public static boolean isOTULayerPartition(String neName) {

            if (neName != null && neName.length() > 0) {
                return neName.contains(Partition.OTU_LAYER.getPartitionIdentifierInNeName());
            }
            return false;
        }

        public static boolean isOCHLayerPartition(String neName) {

            if (neName != null && neName.length() > 0) {
                return neName.contains(Partition.OCH_LAYER.getPartitionIdentifierInNeName());
            }
            return false;
        }

        public static boolean isOMSLayerPartition(String neName) {

            if (neName != null && neName.length() > 0) {
                return neName.contains(Partition.OMS_LAYER.getPartitionIdentifierInNeName());
            }
            return false;
        }

        public static boolean isNPAPartition(String neName) {

            if (neName != null && neName.length() > 0) {
                return neName.contains(Partition.NPA.getPartitionIdentifierInNeName());
            }
            return false;
        }

		public static boolean isASONPartition(String neName) {

			if (neName != null && neName.length() > 0) {
				return neName.contains(Partition.ASON.getPartitionIdentifierInNeName());
			}
			return false;
		}

		public static boolean isControlPlanePartition(String neName) {

			if (neName != null && neName.length() > 0) {
				return neName.contains(Partition.CONTROL_PLANE.getPartitionIdentifierInNeName());
			}
			return false;
		}

		public static boolean isSNCPartition(String neName) {

			if (neName != null && neName.length() > 0) {
				return neName.contains(Partition.SNC.getPartitionIdentifierInNeName());
			}
			return false;
		}

		public static boolean isSNPPLinkPartition(String neName) {

			if (neName != null && neName.length() > 0) {
				return neName.contains(Partition.SNPP_LINK.getPartitionIdentifierInNeName());
			}
			return false;
		}

		public static boolean isTELinkPartition(String neName) {

			if (neName != null && neName.length() > 0) {
				return neName.contains(Partition.TE_LINK.getPartitionIdentifierInNeName());
			}
			return false;
		}

		/**
		 * Tests markers in a fixed order and keeps the first hit, so a name containing two markers
		 * reports the earlier one in this chain. It returns null when none match or the name is
		 * null or empty.
		 */
		public static String getPartitionType(String neName) {

			String type = null;
			if (neName != null && neName.length() > 0) {

				if (neName.contains(Partition.PATH.getPartitionIdentifierInNeName())) {
					type = Partition.PATH.getType();
				}

				else if (neName.contains(Partition.TRAIL.getPartitionIdentifierInNeName())) {
					type = Partition.TRAIL.getType();
				}

				else if (neName.contains(Partition.CROSS_CONNECT.getPartitionIdentifierInNeName())) {
					type = Partition.CROSS_CONNECT.getType();
				}

				else if (neName.contains(Partition.PHYSICAL_CONNECTION.getPartitionIdentifierInNeName())) {
					type = Partition.PHYSICAL_CONNECTION.getType();
				}
				else if (neName.contains(Partition.MSTRAIL.getPartitionIdentifierInNeName())) {
					type = Partition.MSTRAIL.getType();
				}
                else if (neName.contains(Partition.ODU_LAYER.getPartitionIdentifierInNeName())) {
                    type = Partition.ODU_LAYER.getType();
                }
                else if (neName.contains(Partition.OTU_LAYER.getPartitionIdentifierInNeName())) {
                    type = Partition.OTU_LAYER.getType();
                }
                else if (neName.contains(Partition.OCH_LAYER.getPartitionIdentifierInNeName())) {
                    type = Partition.OCH_LAYER.getType();
                }
                else if (neName.contains(Partition.OMS_LAYER.getPartitionIdentifierInNeName())) {
                    type = Partition.OMS_LAYER.getType();
                }
                else if (neName.contains(Partition.NPA.getPartitionIdentifierInNeName())) {
                    type = Partition.NPA.getType();
                }

				else if (neName.contains(Partition.ASON.getPartitionIdentifierInNeName())) {
					type = Partition.ASON.getType();
				}

				else if (neName.contains(Partition.CONTROL_PLANE.getPartitionIdentifierInNeName())) {
					type = Partition.CONTROL_PLANE.getType();
				}

				else if (neName.contains(Partition.SNC.getPartitionIdentifierInNeName())) {
					type = Partition.SNC.getType();
				}

				else if (neName.contains(Partition.SNPP_LINK.getPartitionIdentifierInNeName())) {
					type = Partition.SNPP_LINK.getType();
				}

				else if (neName.contains(Partition.TE_LINK.getPartitionIdentifierInNeName())) {
					type = Partition.TE_LINK.getType();
				}

			}

			return type;
		}

		/**
		 * Uses the same order as getPartitionType. getAllRawResourceData relies on it returning
		 * non-null after validateNEName has passed.
		 */
		public static Partition getPartitionEnum(String neName) {

			Partition par = null;
			if (neName != null && neName.length() > 0) {

				if (neName.contains(Partition.PATH.getPartitionIdentifierInNeName())) {
					par = Partition.PATH;
				}

				else if (neName.contains(Partition.TRAIL.getPartitionIdentifierInNeName())) {
					par = Partition.TRAIL;
				}

				else if (neName.contains(Partition.CROSS_CONNECT.getPartitionIdentifierInNeName())) {
					par = Partition.CROSS_CONNECT;
				}

				else if (neName.contains(Partition.PHYSICAL_CONNECTION.getPartitionIdentifierInNeName())) {
					par = Partition.PHYSICAL_CONNECTION;
				}
				else if (neName.contains(Partition.MSTRAIL.getPartitionIdentifierInNeName())) {
					par = Partition.MSTRAIL;
				}
                else if (neName.contains(Partition.ODU_LAYER.getPartitionIdentifierInNeName())) {
                    par = Partition.ODU_LAYER;
                }
                else if (neName.contains(Partition.OTU_LAYER.getPartitionIdentifierInNeName())) {
                    par = Partition.OTU_LAYER;
                }
                else if (neName.contains(Partition.OCH_LAYER.getPartitionIdentifierInNeName())) {
                    par = Partition.OCH_LAYER;
                }
                else if (neName.contains(Partition.OMS_LAYER.getPartitionIdentifierInNeName())) {
                    par = Partition.OMS_LAYER;
                }
                else if (neName.contains(Partition.NPA.getPartitionIdentifierInNeName())) {
                    par = Partition.NPA;
                }
				else if (neName.contains(Partition.ASON.getPartitionIdentifierInNeName())) {
					par = Partition.ASON;
				}

				else if (neName.contains(Partition.CONTROL_PLANE.getPartitionIdentifierInNeName())) {
					par = Partition.CONTROL_PLANE;
				}

				else if (neName.contains(Partition.SNC.getPartitionIdentifierInNeName())) {
					par = Partition.SNC;
				}

				else if (neName.contains(Partition.SNPP_LINK.getPartitionIdentifierInNeName())) {
					par = Partition.SNPP_LINK;
				}

				else if (neName.contains(Partition.TE_LINK.getPartitionIdentifierInNeName())) {
					par = Partition.TE_LINK;
				}

			}

			return par;
		}

		/**
		 * True when any of the fifteen markers appears anywhere in the name. validateNEName uses
		 * this instead of checking the ResourceType segment on its own.
		 */
		public static boolean isValidPartitionType(String neName) {

			boolean isValid = false;
			if (neName != null && neName.length() > 0) {

                isValid = neName.contains(Partition.PATH.getPartitionIdentifierInNeName())
                        ||
                        neName.contains(Partition.TRAIL.getPartitionIdentifierInNeName())
                        ||
                        neName.contains(Partition.CROSS_CONNECT.getPartitionIdentifierInNeName())
                        ||
                        neName.contains(Partition.MSTRAIL.getPartitionIdentifierInNeName())
                        ||
                        neName.contains(Partition.PHYSICAL_CONNECTION.getPartitionIdentifierInNeName())
                        ||
                        neName.contains(Partition.ODU_LAYER.getPartitionIdentifierInNeName())
                        ||
                        neName.contains(Partition.OTU_LAYER.getPartitionIdentifierInNeName())
                        ||
                        neName.contains(Partition.OCH_LAYER.getPartitionIdentifierInNeName())
                        ||
                        neName.contains(Partition.OMS_LAYER.getPartitionIdentifierInNeName())
                        ||
                        neName.contains(Partition.NPA.getPartitionIdentifierInNeName())
                        ||
                        neName.contains(Partition.ASON.getPartitionIdentifierInNeName())
                        ||
                        neName.contains(Partition.CONTROL_PLANE.getPartitionIdentifierInNeName())
                        ||
                        neName.contains(Partition.SNC.getPartitionIdentifierInNeName())
                        ||
                        neName.contains(Partition.SNPP_LINK.getPartitionIdentifierInNeName())
                        ||
                        neName.contains(Partition.TE_LINK.getPartitionIdentifierInNeName());

			}
			return isValid;
		}
	}

    /**
     * Protected for subclasses; none of the methods shown here reads or assigns it.
     */
    protected Properties properties = null;

    /**
     * Collects reports from reportInvalidResource under keys "Invalid Resource 0", "Invalid
     * Resource 1" and so on. Nothing shown clears it, so entries remain for the life of the
     * handler instance.
     */
    Map<String, String> invalidResources = new HashMap<String, String>();

	/**
	 * Property keys looked up in adrProperties.xml by getMaximumNumberOfPartitions. Trail
	 * partitions read the logical-link key and physical-connection partitions read the
	 * topological-link key.
	 */
	private final String PATH_PARTITION_NUMBER_PROPERTY = "NumberOfPartitionsPath";
	private final String TOPOLOGICAL_LINK_PARTITION_NUMBER_PROPERTY = "NumberOfPartitionsTopologicalLink";
	private final String LOGICAL_LINK_PARTITION_NUMBER_PROPERTY = "NumberOfPartitionsLogicalLink";
	private final String CROSS_CONNECT_PARTITION_NUMBER_PROPERTY = "NumberOfPartitionsCrossConnect";
	private final String MSTRAIL_PARTITION_NUMBER_PROPERTY = "NumberOfPartitionsMSTrail";

	/**
	 * Implementation of the corresponding method defined
	 * in the ResourceRawRetrievalInterface, which is responsible for making a
	 * request to the Agent API for attaining raw resource attributes.
	 *
	 * This implementation determines, using the current partition, what type of resources to
	 * return to the server, and will make the appropriate call to the abstract API method
	 * meant to retrieve the associated resource type.
	 */
	@Override
	public final List<ResponseDataBuilder> getAllRawResourceData()
	throws RequestFailure {

		// The identifier is fetched again by the later calls in this method, so it is assumed not
		// to change during one request.
		String neName = getNeIdentifier();
		Trace.info(this.getClass(), "Get the resources for the partition: "
				+ neName + "...");

		// Validation runs before dispatch, so a malformed name fails here and no subclass getter
		// is invoked.
		validateNEName(neName);

		// Overwritten by every branch that does not throw. The initial empty list only gives the
		// variable a non-null starting value.
		List<? extends ResponseDataBuilder> partitionTypeResources = new ArrayList<ResponseDataBuilder>();

		// The first check that matches wins. The order here is not the same as
		// Partition.getPartitionEnum, so it matters when a name contains more than one marker.
		if (isTrailPartition()) {

			partitionTypeResources = getTrails();
		} else if (isPathPartition()) {

			partitionTypeResources = getPaths();
		} else if (isPhysicalConnectionPartition()) {

			partitionTypeResources = getPhysicalConnections();
		}
		else if (isMSTrailPartition()) {

			partitionTypeResources = getMSTrails();
		} else if (isODULayerPartition()) {

            partitionTypeResources = getODULayerResources();
        } else if (isOTULayerPartition()) {

            partitionTypeResources = getOTULayerResources();
        } else if (isOCHLayerPartition()) {

            partitionTypeResources = getOCHLayerResources();
        } else if (isOMSLayerPartition()) {

            partitionTypeResources = getOMSLayerResources();
        } else if (isNPAPartition()) {

            partitionTypeResources = getNPAResources();
        } else if (isCrossConnectPartition()) {

			partitionTypeResources = getCrossConnects();

			//only endpoint or cross connect builders are accepted here
			for (ResponseDataBuilder builder : partitionTypeResources != null ? partitionTypeResources : new ArrayList<ResponseDataBuilder>()) {
				// A cross-connect partition may only contain these two builder kinds; any other
				// builder fails the whole request.
				if (!(builder instanceof EndpointResourceBuilder)
						&& !(builder instanceof CrossConnectResourceBuilder)) {
					throw new RequestFailure(
							"The getCrossConnects() has returned an object other than EndpointResourceBuilder or CrossConnectResourceBuilder.");
				}
			}

		}

		//GMPLS.
		else if (isASONPartition()) {
			partitionTypeResources = getASONResources();
		}

		else if (isControlPlanePartition()) {
			partitionTypeResources = getControlPlaneResources();
		}

		else if (isSNCPartition()) {
			partitionTypeResources = getSNCResources();
		}

		else if (isTELinkPartition()) {
			partitionTypeResources = getTELinkResources();
		}

		else if (isSNPPLinkPartition()) {
			partitionTypeResources = getSNPPLinkResources();
		}


		else {

			throw new RequestFailure(
					"Couldn't determine the type of Resource to return from the NE Name: "
							+ getNeIdentifier()
							+ " The NE Name must include one of the following substrings: "
                            + Partition.PATH.getPartitionIdentifierInNeName()
                            + " "
                            + Partition.TRAIL.getPartitionIdentifierInNeName()
                            + " "
                            + Partition.CROSS_CONNECT.getPartitionIdentifierInNeName()
                            + " "
                            + Partition.PHYSICAL_CONNECTION.getPartitionIdentifierInNeName());
        }

        // A getter must return a list, even an empty one, because null is rejected here.
        if (partitionTypeResources == null) {

            throw new RequestFailure(
                    "Null was returned from the resource builder for the partition: "
                            + getNeIdentifier());
        }
        Trace.info(this.getClass(), "Resources for the partition: "
                + getNeIdentifier() + " attained.");

        List<ResponseDataBuilder> resources = new ArrayList<ResponseDataBuilder>();

        // Synthetic ME entry that carries partition metadata. It is added first so it heads the
        // returned list, ahead of the resources it describes.
        ResourceBuilder meResourceBuilder = new ResourceBuilder(getNeIdentifier(), "N/A",
                ResourceType.ME);
        meResourceBuilder.setNativeName(getNeIdentifier());

        meResourceBuilder.addRawAttr("NMSName", getNMSName());

        meResourceBuilder.addRawAttr("Builder Version", "publishedInterfaceExtensions-DEV-18.2.1.59");

        // Concatenating with an empty string converts the int to text. An unparseable partition
        // number would appear as "0", but validateNEName has already rejected that case.
        meResourceBuilder.addRawAttr("PartitionNumber", getCurrentPartitionNumber()
                + "");

        // Reads the flag after the subclass getter has run, so a call to
        // setCurrentPartitionAsTheLastPartition made inside the getter is reflected here.
        meResourceBuilder.addRawAttr("IsLastPartition",
                currentPartitionIsLastPartition.toString());

        // Cannot be null at this point, because validateNEName already required one of the markers
        // that getPartitionEnum tests.
        Partition partition = Partition.getPartitionEnum(getNeIdentifier());
        meResourceBuilder.addRawAttr("PartitionType", partition.getType());

        // Counted before related-resource children are appended, so it covers only the builders
        // the subclass returned.
        meResourceBuilder.addRawAttr("Number Of Resources Retrieved",
                partitionTypeResources.size() + "");

        // Includes every report made on this instance so far, not only those made during this
        // call.
        int numInvalidResourcesIgnored = invalidResources.size();
        meResourceBuilder.addRawAttr("Invalid Resources Ignored Total Number",
                numInvalidResourcesIgnored + "");

        if (numInvalidResourcesIgnored != 0) {

            // Each invalid entry becomes its own raw attribute, for example "Invalid Resource 0"
            // mapped to "id::log".
            meResourceBuilder.addRawAttrs(invalidResources);
        }

        //For NON CROSS CONNECTS.
        if (!partition.isCrossConnectPartition()) {

            // getMaximumId also rejects duplicate ids and renames duplicate names, so those checks
            // apply to every partition type except cross-connect. It returns null for an empty
            // list, and that null is stored as the attribute value.
            meResourceBuilder.addRawAttr(
                    "MaximumNetworkResourceIdInThisPartition",
                    getMaximumId(partitionTypeResources));

        }

        meResourceBuilder.setInstanceId(getNeIdentifier());
        resources.add(meResourceBuilder);

        // Raw cast because the list is wildcard-typed. Children are appended to the subclass's own
        // list in place, so that list must be mutable or addAll throws
        // UnsupportedOperationException.
        addChildRelatedResourceIdResources((List) partitionTypeResources);

        // Runs after the children are appended, so the result is the ME entry, then the subclass
        // builders, then the related-resource entries.
        resources.addAll(partitionTypeResources);

        return resources;
    }

    /**
     * Creates a child resource for each related resource id of the given resources
     * and adds them to the list.
     *
     * @param partitionTypeResources
     * @throws RequestFailure
     */
    private void addChildRelatedResourceIdResources(
            List<ResponseDataBuilder> partitionTypeResources)
            throws RequestFailure {
        // Children are gathered separately and added at the end, so the outer loop never iterates
        // over entries it created itself.
        List<ResourceBuilder> relatedResourceIdResourceList = new ArrayList<ResourceBuilder>();

        String relatedResourceIdsCSV = null;
        String rri = null;
        String rriId = null;
        String rriIdForNRS = null;
        // Shared across all parents so every child instance id gets a distinct suffix. For
        // example, two parents both listing "SNC:x" give "SNC:x (0)" and "SNC:x (1)".
        int countRRI = 0;

        // Builders that are not ResourceBuilder are skipped, because only ResourceBuilder exposes
        // raw attributes here.
        for (ResponseDataBuilder parentResource : partitionTypeResources) {

            if (!(parentResource instanceof ResourceBuilder)) {
                continue;
            }

            relatedResourceIdsCSV = ((ResourceBuilder) parentResource)
                    .getRawAttr("Related Resource Ids");
            // A missing or empty value, or the literal "None", means the parent has no related
            // resources.
            if (relatedResourceIdsCSV == null || relatedResourceIdsCSV.isEmpty()
                    || "None".equals(relatedResourceIdsCSV)) {
                continue;
            }

            // Comma-separated list. Entries are trimmed one by one, so "A:1, B:2" yields "A:1" and
            // "B:2".
            String[] rriArray = relatedResourceIdsCSV.split(",");

            for (int i = 0; i < rriArray.length; i++) {
                rri = rriArray[i];
                rriId = rri.trim();

                //rriIdForNRS needs be unique or it will just be overwritten in the Instance ID column!
                rriIdForNRS = rriId + " (" + countRRI + ")";
                countRRI++;

                ResourceBuilder rriResourceBuilder = new ResourceBuilder(
                        rriIdForNRS, "Service", "Related Service Resource");

                //get the service resource type
                String serviceResourceType = rriId.replaceFirst(":.*$", "")
                        .trim();
                rriResourceBuilder.addRawAttr("Service Resource Type",
                        serviceResourceType);

                //get the network resource id
                //for rrids with a working/protection, we want to grab up to the third ending colon from the end
                //for other rrid types we take everything after the service resource type
                Integer numberOfSegmentsAfterNeName = 3;
                // Only checked for non-emptiness; the id itself is cut by index arithmetic below.
                String[] rrIDParts = rriId.split(":");
                String resourceUniqueId = null;
                if (rrIDParts != null && rrIDParts.length > 0) {
                    // With a Working or Protection suffix, the last three colon-separated segments
                    // are dropped. For "Trail:A:B:C:D:Working", begin is just after "Trail:", end
                    // is the colon before "C", and the result is "A:B". The id needs at least four
                    // colons, otherwise the indexes cross or are -1 and substring throws
                    // StringIndexOutOfBoundsException.
                    if (rriId.endsWith(":Working")
                            || rriId.endsWith(":Protection")) {

                        Integer beginIndex = rriId.indexOf(serviceResourceType)
                                + serviceResourceType.length() + 1;
                        Integer endIndex = StringUtils.lastOrdinalIndexOf(
                                rriId, ":", numberOfSegmentsAfterNeName);
                        resourceUniqueId = rriId.substring(beginIndex,
                                endIndex);
                    } else {
                        // Takes everything after the type and its colon. For "SNC:x:y" that is
                        // "x:y". Math.min caps begin at the length, so an id with no colon, such
                        // as "SNC", gives "" instead of throwing.
                        resourceUniqueId = rriId.substring(
                                Math.min(rriId.indexOf(serviceResourceType)
                                        + serviceResourceType.length() + 1,
                                        rriId.length()),
                                rriId.length());

                    }
                }

                rriResourceBuilder.addRawAttr("NMS Network Resource Id",
                        resourceUniqueId);

                //set the id
                rriResourceBuilder.setInstanceId(rriIdForNRS);

                //set its parent
                ResourceMinimalId parentId = new ResourceMinimalId(
                        parentResource.getEntityId(),
                        ((ResourceBuilder) parentResource).getEntityType(),
                        ((ResourceBuilder) parentResource).getResourceType());
                rriResourceBuilder.setParentId(parentId);

                relatedResourceIdResourceList.add(rriResourceBuilder);
            }

        }

        // Mutates the caller's list; getAllRawResourceData depends on this to include the children
        // in its result.
        partitionTypeResources.addAll(relatedResourceIdResourceList);

    }

    private void validateNEName(String neName) throws RequestFailure {
        // Null is checked first because getPartitionNameParts would fail on null before producing
        // its own message.
        if (neName == null || neName.isEmpty()) {
            throw new RequestFailure("Invalid Virtual NE Name: " + neName
                    + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE);
        }

        // getPartitionNameParts returns four parts or throws, so the length check below only
        // passes through names that already split correctly.
        String[] parts = getPartitionNameParts(neName);
        if (parts.length != 4) {
            throw new RequestFailure("Invalid Virtual NE Name: " + neName
                    + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE);
        }

        String nmsName = parts[0];
        // The NMS segment can itself contain hyphens, since only the last three segments are split
        // off, but it must not be blank.
        if (nmsName.trim().isEmpty()) {
            throw new RequestFailure("Invalid Virtual NE Name: " + neName
                    + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE
                    + " The NMS name segment is empty.");
        }

        String tech = parts[1];
        // Case-sensitive: only the exact strings "SDH", "DWDM" and "RL" are accepted.
        if (!"SDH".equals(tech) && !"DWDM".equals(tech) && !"RL".equals(tech)) {
            throw new RequestFailure("Invalid Virtual NE Name: " + neName
                    + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE
                    + " Invalid Technology segment: " + tech);
        }

        String type = parts[2];
        // The marker test covers the whole name, not just parts[2]. The segment text is used only
        // in the error message.
        boolean containsValidResourceType = Partition
                .isValidPartitionType(neName);
        if (!containsValidResourceType) {
            throw new RequestFailure("Invalid Virtual NE Name: " + neName
                    + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE
                    + " Invalid ResourceType segment: " + type);
        }

        String partitonNumberString = parts[3];
        Integer partitionInteger = null;
        try {
            // Values outside the int range, such as "99999999999", or non-digits raise
            // NumberFormatException, which is turned into RequestFailure here.
            partitionInteger = new Integer(partitonNumberString);

        } catch (NumberFormatException nfe) {
            throw new RequestFailure(
                    "Invalid Virtual NE Name: "
                            + neName
                            + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE
                            + " Invalid Partition Number. Must be an int between 1 and max # of partitions. "
                            + nfe.getMessage());

        }

        // Zero parses cleanly but is rejected separately. Negative numbers cannot occur because a
        // minus sign would have been split off as a hyphen.
        if (partitionInteger == 0) {
            throw new RequestFailure(
                    "Invalid Virtual NE Name: "
                            + neName
                            + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE
                            + " Invalid Partition Number. Must be an int between 1 and max # of partitions. Can not be 0.");
        }
    }

    /**
     * Gets the maximum Network Resource Id of the list.
     * This also checks for duplicate Ids.
     *
     * @param partitionTypeResources
     * @return The maximum Network Resource Id of the list, null if the list is
     * empty
     * @throws RequestFailure
     */
    private String getMaximumId(
            List<? extends ResponseDataBuilder> partitionTypeResources)
            throws RequestFailure {
        // An empty list yields null, with no duplicate or name checks performed.
        if (partitionTypeResources.size() == 0) {
            return null;
        }

        int numberOfResourceInList = partitionTypeResources.size();

        ResponseDataBuilder lastResource = partitionTypeResources
                .get(numberOfResourceInList - 1);
        // Only the last element is checked explicitly. A non-ResourceBuilder elsewhere in the list
        // fails at the cast in the loop with ClassCastException.
        if (!(lastResource instanceof ResourceBuilder)) {
            throw new RequestFailure(
                    "Object was returned which is not a ResourceBuilder. "
                            + lastResource.toString());
        }

        String idAsString = ((ResourceBuilder) lastResource)
                .getRawAttr("NMS Network Resource Id");
        // Rejects a missing id on the last entry before the loop reaches it, with a message
        // specific to the last resource.
        if (idAsString == null || idAsString.isEmpty()) {
            throw new RequestFailure("The last resource has no id set. "
                    + lastResource.toString());
        }

        String highestIdString = null;
        String currentIdString = null;
        List<String> foundIds = new ArrayList<String>();
        List<String> pathNames = new ArrayList<String>();
        String currentPathName = null;

        for (ResponseDataBuilder resource : partitionTypeResources) {
            currentIdString = ((ResourceBuilder) resource)
                    .getRawAttr("NMS Network Resource Id");
            if (currentIdString == null || currentIdString.isEmpty()) {
                throw new RequestFailure("The resource has no id set. "
                        + resource.toString());
            }

            // Exact string match, so "7" and "07" count as different ids.
            if (foundIds.contains(currentIdString)) {
                throw new RequestFailure(
                        "There is more than one resource with the same id: "
                                + currentIdString);

            }
            foundIds.add(currentIdString);

            if (highestIdString == null) {
                highestIdString = currentIdString;

            }

            else if (currentIdString.compareTo(highestIdString) > 0) {
                highestIdString = currentIdString;
            }

            // Names are compared exactly; a null name also counts, so a second resource with a
            // null name is renamed.
            currentPathName = (String) ((ResourceBuilder) resource)
                    .getRawAttr("Name");

            // Duplicate names are made unique by appending the id. For example, two "Ring A"
            // entries with ids 5 and 8 leave the second as "Ring A 8". Cross-connect builders keep
            // their duplicate name.
            if (pathNames.contains(currentPathName)) {
                if (resource instanceof CrossConnectResourceBuilder) {
                    continue;
                }

                traceInfo(this.getClass(),
                        "A duplicate name was found. Appending Network Resource Id to make it unique.");
                String nri = ((ResourceBuilder) resource)
                        .getRawAttr("NMS Network Resource Id");
                ((ResourceBuilder) resource).addRawAttr("Name", currentPathName
                        + " " + nri);
            } else {
                // Only the first occurrence is recorded; a renamed name is not added, so later
                // clashes are checked against the original text.
                pathNames.add(currentPathName);
            }
        }

        return highestIdString;
    }

	/**
	 * Each getter supplies the builders for one partition type and is called at most once per
	 * getAllRawResourceData call. Returning null makes the request fail; the returned list must be
	 * mutable.
	 */
	protected abstract List<? extends ResponseDataBuilder> getPhysicalConnections()
	throws RequestFailure;

	protected abstract List<? extends ResponseDataBuilder> getPaths()
	throws RequestFailure;

	protected abstract List<? extends ResponseDataBuilder> getTrails()
	throws RequestFailure;

	/**
	 * May return only EndpointResourceBuilder or CrossConnectResourceBuilder instances; anything
	 * else fails the request.
	 */
	protected abstract List<? extends ResponseDataBuilder> getCrossConnects()
	throws RequestFailure;

	//GMPLS: GMPLS partition methods.
	protected abstract List<? extends ResponseDataBuilder> getASONResources()
	throws RequestFailure;

	protected abstract List<? extends ResponseDataBuilder> getControlPlaneResources()
	throws RequestFailure;

	protected abstract List<? extends ResponseDataBuilder> getSNCResources()
	throws RequestFailure;

	protected abstract List<? extends ResponseDataBuilder> getSNPPLinkResources()
	throws RequestFailure;

	protected abstract List<? extends ResponseDataBuilder> getTELinkResources()
	throws RequestFailure;

	protected abstract List<? extends ResponseDataBuilder> getMSTrails()
	throws RequestFailure;

    protected abstract List<? extends ResponseDataBuilder> getNPAResources()
    throws RequestFailure;

    protected abstract List<? extends ResponseDataBuilder> getOMSLayerResources()
    throws RequestFailure;

    protected abstract List<? extends ResponseDataBuilder> getOCHLayerResources()
    throws RequestFailure;

    protected abstract List<? extends ResponseDataBuilder> getOTULayerResources()
    throws RequestFailure;

    protected abstract List<? extends ResponseDataBuilder> getODULayerResources()
    throws RequestFailure;

	/**
	 * Each of these delegates to the matching Partition marker test on the current NE identifier,
	 * so it can be called before validation and returns false for a null or empty name.
	 */
	protected final boolean isCrossConnectPartition() {
		return Partition.isCrossConnectPartition(getNeIdentifier());
	}

	protected final boolean isMSTrailPartition() {
		return Partition.isMSTrailPartition(getNeIdentifier());
	}

	protected final boolean isPhysicalConnectionPartition() {
		return Partition.isPhysicalConnectionPartition(getNeIdentifier());
	}

	protected final boolean isTrailPartition() {
		return Partition.isTrailPartition(getNeIdentifier());
	}

	protected final boolean isPathPartition() {
		return Partition.isPathPartition(getNeIdentifier());
	}

    protected final boolean isODULayerPartition() {
        return Partition.isODULayerPartition(getNeIdentifier());
    }

    protected final boolean isOTULayerPartition() {
        return Partition.isOTULayerPartition(getNeIdentifier());
    }

    protected final boolean isOCHLayerPartition() {
        return Partition.isOCHLayerPartition(getNeIdentifier());
    }

    protected final boolean isOMSLayerPartition() {
        return Partition.isOMSLayerPartition(getNeIdentifier());
    }

    protected final boolean isNPAPartition() {
        return Partition.isNPAPartition(getNeIdentifier());
    }

	//GMPLS: GMPLS partition methods.
	protected final boolean isASONPartition() {
		return Partition.isASONPartition(getNeIdentifier());
	}

	protected final boolean isControlPlanePartition() {
		return Partition.isControlPlanePartition(getNeIdentifier());
	}

	protected final boolean isSNCPartition() {
		return Partition.isSNCPartition(getNeIdentifier());
	}

	protected final boolean isSNPPLinkPartition() {
		return Partition.isSNPPLinkPartition(getNeIdentifier());
	}

	protected final boolean isTELinkPartition() {
		return Partition.isTELinkPartition(getNeIdentifier());
	}

    /**
     * Gets the NMS name from the standard VNE name.
     *
     * @return the NMS name
     * @throws RequestFailure
     */
    public final String getNMSName() throws RequestFailure {

        // Returns "unknown" for a null identifier. A name without any hyphen throws. Otherwise the
        // result is everything before the last three segments, for example "nms-a" from
        // "nms-a-SDH-Path-1".
        String neIdentifier = getNeIdentifier();
        String nmsName = "unknown";
        if (neIdentifier != null) {
            if (!neIdentifier.contains("-")) {
                throw new RequestFailure(NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE);
            }

            String[] parts = getPartitionNameParts(neIdentifier);
            // getPartitionNameParts always returns four entries, so this test always passes once
            // the call succeeds.
            if (parts.length > 0) {
                nmsName = parts[0];
            }

        }
        return nmsName;
    }

    /**
     * Get the maximum number of partitions. Reads the adrProperties.xml file from the class loader
     * and gets the value of the property associated with the current partition type.
     *
     * @return int the maximum number of partitions
     */
    protected final int getMaximumNumberOfPartitions() {

        //default to 1
        int numPartitions = 1;

        // Loaded fresh on every call. If the resource is absent, getResourceAsStream returns null
        // and loadFromXML throws, which falls into the catch below and returns 1.
        Properties props = new Properties();
        try {
            ClassLoader cl = this.getClass().getClassLoader();
            props.loadFromXML(cl.getResourceAsStream("adrProperties.xml"));
        } catch (Exception e) {
            Trace.info(
                    this.getClass(),
                    "adrProperties.xml file does not exist or could not be loaded. Will return a default max of 1. Error: "
                            + e.getMessage());
            return numPartitions;
        }

        String propValue = null;

        // Only Path, Trail, PhysicalConnection, CrossConnect and MSTrail have property keys. Every
        // other partition type logs "Unknown partition type" and returns 1.
        if (isPathPartition()) {
            Trace.info(this.getClass(),
                    "Check adrProperties.xml for property: "
                            + PATH_PARTITION_NUMBER_PROPERTY);
            propValue = props.getProperty(PATH_PARTITION_NUMBER_PROPERTY);
        }

        else if (isTrailPartition()) {
            Trace.info(this.getClass(),
                    "Check adrProperties.xml for property: "
                            + LOGICAL_LINK_PARTITION_NUMBER_PROPERTY);
            propValue = props
                    .getProperty(LOGICAL_LINK_PARTITION_NUMBER_PROPERTY);
        }

        else if (isPhysicalConnectionPartition()) {
            Trace.info(this.getClass(),
                    "Check adrProperties.xml for property: "
                            + TOPOLOGICAL_LINK_PARTITION_NUMBER_PROPERTY);
            propValue = props
                    .getProperty(TOPOLOGICAL_LINK_PARTITION_NUMBER_PROPERTY);
        }

        else if (isCrossConnectPartition()) {
            Trace.info(this.getClass(),
                    "Check adrProperties.xml for property: "
                            + CROSS_CONNECT_PARTITION_NUMBER_PROPERTY);
            propValue = props
                    .getProperty(CROSS_CONNECT_PARTITION_NUMBER_PROPERTY);
        }
        else if (isMSTrailPartition()) {
            Trace.info(this.getClass(),
                    "Check adrProperties.xml for property: "
                            + MSTRAIL_PARTITION_NUMBER_PROPERTY);
            propValue = props.getProperty(MSTRAIL_PARTITION_NUMBER_PROPERTY);

        } else {

            Trace.info(this.getClass(), "Unknown partition type.");

        }

        if (propValue == null) {
            Trace.info(this.getClass(),
                    "The property was not found. Will return a default max of 1.");
        } else {

            // A non-numeric value leaves the default of 1. Zero or negative numbers are returned
            // unchanged.
            Integer intValue = getIntegerValue(propValue);
            if (intValue != null) {
                numPartitions = intValue;

            }

        }

        Trace.info(this.getClass(), "Number of partitions: " + numPartitions);

        return numPartitions;
    }

    /*
     * Parses an Integer, returning null if the value is not a number.
     */

    private Integer getIntegerValue(String val) {
        Integer integer = null;

        try {
            // Accepts an optional sign and decimal digits. Null input also throws
            // NumberFormatException here, so it too yields null.
            integer = new Integer(val);

        } catch (NumberFormatException nfe) {
            Trace.info(this.getClass(),
                    "Could not create an int from the value: " + val
                            + " Exception: " + nfe.getMessage());
            integer = null;
        }

        return integer;
    }

    /**
     * Parses the VNE name to get the current partition number. If the name can't
     * be parsed for a partition number it will return a default of 0.
     *
     * @return int the partition number
     * @throws RequestFailure
     */
    protected final int getCurrentPartitionNumber() throws RequestFailure {
        String neName = getNeIdentifier();
        int currPartitionNumber = 0;
        if (neName != null) {
            // Throws RequestFailure for a malformed non-null name. Only a null name or a
            // non-numeric last segment falls back to 0.
            String[] parts = getPartitionNameParts(neName);
            if (parts.length == 4) {
                try {
                    // Any parse failure is swallowed and leaves the value at 0, which is also the
                    // value validateNEName rejects.
                    Integer integerObj = new Integer(parts[3]);
                    currPartitionNumber = integerObj;
                } catch (Exception e) {
                }
            }
        }
        Trace.info(this.getClass(),
                "Current partition number: " + currPartitionNumber);
        return currPartitionNumber;
    }

    /*
	* Reports an invalid resource.
	*/
    public final void reportInvalidResource(String uniqueResourceId,
            String errorLog) {
        // The map size becomes the key suffix, so successive reports get keys 0, 1, 2 and never
        // overwrite one another.
        int invalidResourceIncrement = invalidResources.size();
        Trace.error(
                this.getClass(),
                "reportInvalidResource being called to report an invalid resource: "
                        + uniqueResourceId + " Error Log from Adapter: "
                        + errorLog);
        invalidResources.put("Invalid Resource " + invalidResourceIncrement,
                uniqueResourceId + "::" + errorLog);
    }

    /*
     * Sets current partition as the last partition.
     */
    public final void setCurrentPartitionAsTheLastPartition() {
        // One-way: nothing shown resets the flag, so once set it stays true for later requests on
        // this instance.
        currentPartitionIsLastPartition = new Boolean(true);
    }

    private String[] getPartitionNameParts(String neName)
            throws RequestFailure {
        //work with a copy of the name
        String copyOfName = new String(neName);
        String[] parts = new String[4];
        if (copyOfName == null | copyOfName.isEmpty()) {
            throw new RequestFailure("Invalid Virtual NE Name: " + neName
                    + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE);
        }

        // A trailing hyphen would leave an empty partition-number segment, so such names are
        // rejected up front.
        if (copyOfName.endsWith("-")) {
            throw new RequestFailure("Invalid Virtual NE Name: " + neName
                    + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE);
        }

        if (copyOfName.contains("-")) {
            int lastHyphenIndex = 0;
            // Peels segments off the right end three times, filling parts[3], parts[2] and
            // parts[1]. For "nms-a-SDH-Path-2" that gives "2", "Path", "SDH", with "nms-a" left
            // for parts[0]. Fewer than three hyphens makes lastIndexOf return -1 and throw.
            for (int i = 3; i > 0; i--) {
                lastHyphenIndex = copyOfName.lastIndexOf("-");
                if (lastHyphenIndex < 0) {
                    throw new RequestFailure("Invalid Virtual NE Name: " + neName
                            + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE);
                }
                parts[i] = copyOfName.substring(lastHyphenIndex + 1, copyOfName.length());
                copyOfName = copyOfName.substring(0, lastHyphenIndex);
            }

            parts[0] = copyOfName;

        } else {
            throw new RequestFailure("Invalid Virtual NE Name: " + neName
                    + NE_NAME_IMPROPER_FORMAT_ERROR_MESSAGE);
        }

        return parts;
    }

    /**
     * Retrieval modes other than getAllRawResourceData are not supported here. Each of them logs
     * and returns null rather than an empty list, so callers must handle null.
     */
    @Override
    public List<ResponseDataBuilder> getCustomDataByResourceSubType(String resourceType, String resourceSubtype)
            throws RequestFailure {
        Trace.info(this.getClass(), "This method is not used by IDR.");
        return null;
    }

    @Override
    public  List<ResponseDataBuilder> getCustomDataByResourceType(String resourceType) throws RequestFailure {
        Trace.info(this.getClass(), "This method is not used by IDR.");
        return null;
    }

    @Override
    public  ResponseDataBuilder getCustomRawResourceData(String entityId, String entityType, String resourceType)
            throws RequestFailure {
        Trace.info(this.getClass(), "This method is not used by IDR.");
        return null;
    }

    @Override
    public List<ResponseDataBuilder> getLogicalInventoryDataByResourceSubType(String resourceType,
            String resourceSubtype) throws RequestFailure {
        Trace.info(this.getClass(), "This method is not used by IDR.");
        return null;
    }

    @Override
    public List<ResponseDataBuilder> getLogicalInventoryDataByResourceType(String resourceType) throws RequestFailure {
        Trace.info(this.getClass(), "This method is not used by IDR.");
        return null;
    }

    @Override
    public ResponseDataBuilder getLogicalInventoryRawResourceData(String entityId, String entityType,
            String resourceType) throws RequestFailure {
        Trace.info(this.getClass(), "This method is not used by IDR.");
        return null;
    }

    @Override
    public  List<PhysicalEquipmentResponseDataBuilder> getPhysicalInventoryDataByResourceSubType(String resourceType, String resourceSubtype)
            throws RequestFailure {
        Trace.info(this.getClass(), "This method is not used by IDR.");
        return null;
    }

    @Override
    public  List<PhysicalEquipmentResponseDataBuilder> getPhysicalInventoryDataByResourceType(String resourceType)
            throws RequestFailure {
        Trace.info(this.getClass(), "This method is not used by IDR.");
        return null;
    }

    @Override
    public  PhysicalEquipmentResponseDataBuilder getPhysicalInventoryRawResourceData(String entityId, String entityType, String resourceType)
            throws RequestFailure {
        Trace.info(this.getClass(), "This method is not used by IDR.");
        return null;
    }

    /**
     * Returns this handler, so the base class's request handling invokes the methods above.
     */
    @Override
    protected ResourceRawRetrievalInterface getRequestHandler() {

        return this;
    }

}
