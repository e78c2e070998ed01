package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import org.apache.commons.lang.StringUtils;

/**
 * Class to represent a network resource / network resource information.
 * 
 */
public class NetworkResourceId implements TransmissionServicesResourceBuilderConstants {

	/**
	 * resourceType and resourceUniqueId have no public setters, so after construction they keep
	 * the values the constructor checked.
	 */
	private NetworkResourceType resourceType = null;

	private String resourceUniqueId = null;

	// used to distinguish an endpoint/connection
	private DirectionType direction = null;
	/**
	 * Stays null unless the five-argument constructor or setProtectionRole sets it. toString
	 * switches to the long form only when this field and direction are both non-null.
	 */
	private ProtectionRoleType protectionRole = null;

	// the NE in which the network resource id is placed
	private String neName = null;

	/**
	 * Constructor.
	 * 
	 * @param resourceType
	 * @param resourceUniqueId
	 * @throws RequestFailure
	 */
	public NetworkResourceId(NetworkResourceType resourceType, String resourceUniqueId) throws RequestFailure {

		// Short form: direction, protectionRole and neName stay null, so toString gives
		// "<type>:<id>", for example "<type>:42".
		if (resourceType == null)
			throw new RequestFailure("The network resource type can not be null.");

		if (StringUtils.isBlank(resourceUniqueId))
			throw new RequestFailure("The network resource id can not be null or empty.");

		setResourceType(resourceType);
		setResourceId(resourceUniqueId);

	}

	/**
	 * Constructor.
	 * 
	 * @param resourceType
	 * @param resourceUniqueId
	 * @param direction
	 * @param protectionRole
	 * @param neName
	 * @throws RequestFailure
	 */
	public NetworkResourceId(NetworkResourceType resourceType, String resourceUniqueId, DirectionType direction, ProtectionRoleType protectionRole, String neName) throws RequestFailure {

		if (resourceType == null)
			throw new RequestFailure("The network resource type can not be null.");

		if (StringUtils.isBlank(resourceUniqueId))
			throw new RequestFailure("The network resource id can not be null or empty.");

		// The long form needs all five values. Blank means null, empty or whitespace only, as
		// StringUtils.isBlank treats it.
		if (StringUtils.isBlank(neName))
			throw new RequestFailure("The NE name can not be null or empty.");

		if (direction == null)
			throw new RequestFailure("The direction can not be null.");

		if (protectionRole == null)
			throw new RequestFailure("The protection role can not be null.");

		setResourceType(resourceType);
		setResourceId(resourceUniqueId);
		setDirection(direction);
		setProtectionRole(protectionRole);
		setNeName(neName);

	}

	/**
	 * @param resourceType the resourceType to set
	 */
	private void setResourceType(NetworkResourceType resourceType) {
		this.resourceType = resourceType;
	}

	/**
	 * @return the resourceType
	 */
	public NetworkResourceType getResourceType() {
		return resourceType;
	}

	/**
	 * @param resourceId the resourceId to set
	 */
	private void setResourceId(String resourceId) {
		this.resourceUniqueId = resourceId;
	}

	/**
	 * @return the resourceId
	 */
	public String getResourceId() {
		return resourceUniqueId;
	}

	/**
	 * @return the direction
	 */
	public DirectionType getDirection() {
		return direction;
	}

	/**
	 * @param direction
	 *            the direction to set
	 */
	public void setDirection(DirectionType direction) {
		this.direction = direction;
	}

	/**
	 * @return the protectionRole
	 */
	public ProtectionRoleType getProtectionRole() {
		return protectionRole;
	}

	/**
	 * @param protectionRole
	 *            the protectionRole to set
	 */
	public void setProtectionRole(ProtectionRoleType protectionRole) {
		this.protectionRole = protectionRole;
	}

	/* 
	 * NetworkResourcesType:NetworkResourceId or
	 * NetworkResourcesType:NetworkResourceId:NeName:Direction:ProtectionRole
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Example: for id 42, the short form is "<type>:42" and the long form is
		// "<type>:42:NE1:<direction>:<role>".
		if ((direction != null) && (protectionRole != null))
			return resourceType + ":" + resourceUniqueId + ":" + neName + ":" + direction + ":" + protectionRole;
		else
			return resourceType + ":" + resourceUniqueId;
	}

	/**
	 * @return the neName
	 */
	public String getNeName() {
		return neName;
	}

	/**
	 * @param neName the neName to set
	 */
	public void setNeName(String neName) {
		this.neName = neName;
	}

}
