/*
 * Holds one neighbouring network element as returned in a session-management response: its
 * identity, vendor details, interface and session addresses, SSH connection settings, agent group,
 * comments and free-form custom data. Values arrive through the all-arguments constructor or the
 * setters. The two flag fields start as networkReportedIssue false and verifyConfig true, and
 * their setters ignore null, so those values survive a null. containsSufficientData decides
 * whether an entry carries enough data to be usable. equals and hashCode agree on a small
 * identifying subset, and count neName and sessionAddresses only when subtending is null or true.
 */
package com.cyvovex.adapter.api.responsedata.sessionmanagement;

import com.cyvovex.adapter.api.capabilities.nemanager.SSHHostKeyType;
import com.cyvovex.adapter.api.capabilities.nemanager.SSHUserAuthenticationMethod;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class NeighbourResponseDataEntry implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive, so the boxed getter never returns null; it stays false until a non-null value is
	 * set.
	 */
	private boolean networkReportedIssue = false;

	private String neName;
	private String alias;

	private String vendor;
	private String model;
	private String version;

	private String interfaceName;
	private Map<String, String> sessionAddresses;

	private Boolean subtending;
	private SSHUserAuthenticationMethod userAuthenticationMethod;

	private String ipAddress;
	private Integer ipPort;
	private Integer ipForwardPort;

	private SSHHostKeyType sshKeyType;

	private Integer sshKeyLength;

	private String sshKeyFingerprint;

	private String agentGroupName;

	private String comments;

	/**
	 * Primitive and true by default; only a non-null setter argument or the constructor argument
	 * changes it.
	 */
	private boolean verifyConfig = true;
	
	private Map<String, Object> customData;

	public NeighbourResponseDataEntry() {
	}

	/**
	 * networkReportedIssue and verifyConfig are unboxed into primitive fields here, so both
	 * arguments must be non-null or the constructor throws NullPointerException; the two maps are
	 * stored as the same references passed in.
	 */
	public NeighbourResponseDataEntry(Boolean networkReportedIssue, String neName, String alias, String vendor, String model,
									  String version, String interfaceName, Map<String, String> sessionAddresses, Boolean subtending,
									  SSHUserAuthenticationMethod userAuthenticationMethod, String ipAddress, Integer ipPort, Integer ipForwardPort,
									  SSHHostKeyType sshKeyType, Integer sshKeyLength, String sshKeyFingerprint, String agentGroupName,
									  String comments, Boolean verifyConfig, Map<String,Object> customData) {
		this.networkReportedIssue = networkReportedIssue;
		this.neName = neName;
		this.alias = alias;
		this.vendor = vendor;
		this.model = model;
		this.version = version;
		this.interfaceName = interfaceName;
		this.sessionAddresses = sessionAddresses;
		this.subtending = subtending;
		this.userAuthenticationMethod = userAuthenticationMethod;
		this.ipAddress = ipAddress;
		this.ipPort = ipPort;
		this.ipForwardPort = ipForwardPort;
		this.sshKeyType = sshKeyType;
		this.sshKeyLength = sshKeyLength;
		this.sshKeyFingerprint = sshKeyFingerprint;
		this.agentGroupName = agentGroupName;
		this.comments = comments;
		this.customData = customData;
		this.verifyConfig = verifyConfig;
	}

	public Boolean isNetworkReportedIssue() {
		return networkReportedIssue;
	}

	/**
	 * A null argument leaves the current value in place rather than clearing it.
	 */
	public void setNetworkReportedIssue(Boolean networkReportedIssue) {
		if (networkReportedIssue != null) {
			this.networkReportedIssue = networkReportedIssue;
		}
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		this.neName = neName;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public Map<String, String> getSessionAddresses() {
		return sessionAddresses;
	}

	public void setSessionAddresses(Map<String, String> sessionAddresses) {
		this.sessionAddresses = sessionAddresses;
	}

	public Boolean getSubtending() {
		return subtending;
	}

	public void setSubtending(Boolean subtending) {
		this.subtending = subtending;
	}

	public SSHUserAuthenticationMethod getUserAuthenticationMethod() {
		return userAuthenticationMethod;
	}

	public void setUserAuthenticationMethod(SSHUserAuthenticationMethod userAuthenticationMethod) {
		this.userAuthenticationMethod = userAuthenticationMethod;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public Integer getIpPort() {
		return ipPort;
	}

	public void setIpPort(Integer ipPort) {
		this.ipPort = ipPort;
	}

	public Integer getIpForwardPort() {
		return ipForwardPort;
	}

	public void setIpForwardPort(Integer ipForwardPort) {
		this.ipForwardPort = ipForwardPort;
	}

	public SSHHostKeyType getSshKeyType() {
		return sshKeyType;
	}

	public void setSshKeyType(SSHHostKeyType sshKeyType) {
		this.sshKeyType = sshKeyType;
	}

	public Integer getSshKeyLength() {
		return sshKeyLength;
	}

	public void setSshKeyLength(Integer sshKeyLength) {
		this.sshKeyLength = sshKeyLength;
	}

	public String getSshKeyFingerprint() {
		return sshKeyFingerprint;
	}

	public void setSshKeyFingerprint(String sshKeyFingerprint) {
		this.sshKeyFingerprint = sshKeyFingerprint;
	}

	public String getAgentGroupName() {
		return agentGroupName;
	}

	public void setAgentGroupName(String agentGroupName) {
		this.agentGroupName = agentGroupName;
	}

	public Map<String, Object> getCustomData() {
		return customData;
	}

	public void setCustomData(Map<String, Object> customAttributes) {
		this.customData = customAttributes;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
	
	public Boolean getVerifyConfig() {
		return verifyConfig;
	}

	/**
	 * Same null rule as setNetworkReportedIssue: null keeps the current value, which is true on a
	 * fresh entry.
	 */
	public void setVerifyConfig(Boolean verifyConfig) {
		if (verifyConfig != null){
			this.verifyConfig = verifyConfig;
		}
	}
	
	
	/**
	 * Static accessor returning the class's serialization version constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Requires subtending, ipAddress and interfaceName to be non-null in every case. When
	 * subtending is true it also requires neName and a non-empty sessionAddresses; when it is
	 * false those two are not checked. The null test on subtending comes first, so the later
	 * equals calls cannot throw. Example: subtending true, address and interface set, neName "A"
	 * and sessionAddresses empty gives false; the same entry with subtending false gives true.
	 */
	public boolean containsSufficientData() {
		return subtending != null && ipAddress != null && interfaceName != null
				&& (subtending.equals(Boolean.TRUE) && neName != null || subtending.equals(Boolean.FALSE))
				&& (subtending.equals(Boolean.TRUE) && sessionAddresses != null && !sessionAddresses.isEmpty() || subtending.equals(Boolean.FALSE));
	}

	/**
	 * Equality depends only on subtending, agentGroupName, interfaceName and ipAddress, plus
	 * neName and sessionAddresses when subtending is null or true. alias, vendor data, ports, SSH
	 * settings, comments, both flags and customData are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires an exact class match, so an instance of a subclass never equals an instance of
		// this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		NeighbourResponseDataEntry other = (NeighbourResponseDataEntry) obj;
		if (subtending == null) {
			if (other.subtending != null) {
				return false;
			}
		} else if (!subtending.equals(other.subtending)) {
			return false;
		}
		if (agentGroupName == null) {
			if (other.agentGroupName != null) {
				return false;
			}
		} else if (!agentGroupName.equals(other.agentGroupName)) {
			return false;
		}
		if (interfaceName == null) {
			if (other.interfaceName != null) {
				return false;
			}
		} else if (!interfaceName.equals(other.interfaceName)) {
			return false;
		}
		if (ipAddress == null) {
			if (other.ipAddress != null) {
				return false;
			}
		} else if (!ipAddress.equals(other.ipAddress)) {
			return false;
		}
		// Both sides hold the same subtending value by this point, so each takes this branch the
		// same way; the null check comes before unboxing to avoid a NullPointerException.
		if (subtending == null || subtending) {
			if (neName == null) {
				if (other.neName != null) {
					return false;
				}
			} else if (!neName.equals(other.neName)) {
				return false;
			}
			if (sessionAddresses == null) {
				if (other.sessionAddresses != null) {
					return false;
				}
			} else if (!sessionAddresses.equals(other.sessionAddresses)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Mirrors equals field by field and uses the same subtending condition, so entries that
	 * compare equal produce the same hash. Null fields are skipped, which stays consistent because
	 * equal entries have nulls in the same places.
	 */
	@Override
	public int hashCode()  {
		HashCodeBuilder builder = new HashCodeBuilder();

		if (subtending != null) {
			builder.append(subtending);
		}
		if (agentGroupName != null) {
			builder.append(agentGroupName);
		}
		if (interfaceName != null) {
			builder.append(interfaceName);
		}
		if (ipAddress != null) {
			builder.append(ipAddress);
		}
		if (subtending == null || subtending) {
			if (neName != null) {
				builder.append(neName);
			}
			if (sessionAddresses != null) {
				builder.append(sessionAddresses);				
			}
		}

		return builder.toHashCode();
	}

	/**
	 * Lists every field, including those equals ignores, such as the SSH key fingerprint and
	 * customData.
	 */
	@Override
	public String toString() {
		return "NeighbourResponseDataEntry [networkReportedIssue=" + networkReportedIssue + ", neName=" + neName + ", alias=" + alias + ", vendor=" + vendor
				+ ", model=" + model + ", version=" + version + ", interfaceName=" + interfaceName + ", sessionAddresses=" + sessionAddresses
				+ ", subtending=" + subtending + ", userAuthenticationMethod=" + userAuthenticationMethod + ", ipAddress=" + ipAddress + ", ipPort="
				+ ipPort + ", ipForwardPort=" + ipForwardPort + ", sshKeyType=" + sshKeyType + ", sshKeyLength=" + sshKeyLength + ", sshKeyFingerprint="
				+ sshKeyFingerprint + ", agentGroupName=" + agentGroupName + ", comments=" + comments + ", verifyConfig=" + verifyConfig + ", customData=" + customData + "]";
	}
	
	

}
