/*
 * Checks the NE interface, NE security and apply-config-files capability bases. Each test
 * overrides the method that supplies the builder or capability, then reads the result back with
 * retrieveCapability. Interfaces keep the order they were added in. Each default credential comes
 * back as the subtype that matches how it was set. A NESecurityCapability is handed on as the same
 * instance, and the staging flag follows whether the network element fetches the files itself.
 */
package com.cyvovex.adapter.base.capability.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.capabilities.configuration.ApplyConfigFilesFileTransferCapability;
import com.cyvovex.adapter.api.capabilities.nemanager.FactoryDefaultAccountCapability;
import com.cyvovex.adapter.api.capabilities.nemanager.FactoryDefaultCommunityStringCapability;
import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceCapability;
import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceCommunicationsProfile;
import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceListCapability;
import com.cyvovex.adapter.api.capabilities.nesecurity.NESecurityCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.ne.NEInterfaceCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.ne.NEInterfaceListCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.ne.NEInterfaceSessionAddressBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.ne.NEInterfaceSessionAddressListBuilder;
import com.cyvovex.oss.shared.type.ConnectionProtocol;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.oss.shared.type.NESecurityCredentialType;

import java.util.List;

import org.junit.Test;

/** The NE interface, NE security and apply-config-files capability bases. */
public class NECapabilityBasesTest {

	/**
	 * Protocol constants made as anonymous subclasses with distinct codes. They are matched by
	 * equals against what the interface capabilities report.
	 */
	static final ManagementProtocol TL1 = new ManagementProtocol(1, "TL1") {
		private static final long serialVersionUID = 1L;
	};
	static final ManagementProtocol SNMP = new ManagementProtocol(2, "SNMP") {
		private static final long serialVersionUID = 1L;
	};
	static final ConnectionProtocol TELNET = new ConnectionProtocol(1, "TELNET") {
		private static final long serialVersionUID = 1L;
	};

	@Test
	public void neInterfaceBaseGivesEachInterfaceTheHostReaches() {
		NEInterfaceCapabilityBase strategy = new NEInterfaceCapabilityBase() {
			@Override
			public NEInterfaceListCapabilityBuilder getCapability() {
				NEInterfaceListCapabilityBuilder list = new NEInterfaceListCapabilityBuilder();
				// TL1 uses account credentials, so its factory default is set as a user name and
				// password and comes back as FactoryDefaultAccountCapability.
				NEInterfaceCapabilityBuilder tl1 = new NEInterfaceCapabilityBuilder("TL1", TL1, NESecurityCredentialType.ACCOUNT);
				tl1.setCommunicationsProfile("TCP", "3083", TELNET);
				tl1.setMaxSessions(4);
				tl1.setFactoryDefaultAccountCredentials("admin", "secret1");
				NEInterfaceSessionAddressListBuilder addresses = new NEInterfaceSessionAddressListBuilder();
				addresses.add(new NEInterfaceSessionAddressBuilder("neIPAddr", "NE address"));
				tl1.setSessionAddresses(addresses);
				list.add(tl1);
				// SNMP uses a community string instead, so its default comes back as
				// FactoryDefaultCommunityStringCapability with the WRITE mode.
				NEInterfaceCapabilityBuilder snmp = new NEInterfaceCapabilityBuilder("SNMP", SNMP, NESecurityCredentialType.SNMP_WRITE);
				snmp.setFactoryDefaultCommunityString("private", NEInterfaceCapabilityBuilder.WRITE);
				snmp.setPublishesEvents(true);
				list.add(snmp);
				return list;
			}
		};

		NEInterfaceListCapability cap = strategy.retrieveCapability(NEInterfaceListCapability.CAPABILITY_NAME);

		List<NEInterfaceCapability> interfaces = cap.getNEInterfaceCapabilities();
		assertEquals(2, interfaces.size());
		// Indexes 0 and 1 rely on the list keeping the order in which the builders were added.
		NEInterfaceCapability tl1 = interfaces.get(0);
		assertEquals("TL1", tl1.getNEInterfaceName());
		assertEquals(TL1, tl1.getSessionProtocol());
		assertEquals(NESecurityCredentialType.ACCOUNT, tl1.getSessionCredentialType());
		NEInterfaceCommunicationsProfile profile = tl1.getCommunicationsProfiles().get(0);
		// The port comes back as the string given to setCommunicationsProfile.
		assertEquals("3083", profile.getPort());
		assertEquals(TELNET, profile.getConnectionProtocol());
		assertEquals(4, tl1.getMaxSessions());
		assertEquals("admin", ((FactoryDefaultAccountCapability) tl1.getFactoryDefaultCredential()).getUsername());
		assertEquals("neIPAddr", tl1.getSessionAddresses().get(0).getAddressKey());
		NEInterfaceCapability snmp = interfaces.get(1);
		assertEquals("SNMP", snmp.getNEInterfaceName());
		FactoryDefaultCommunityStringCapability community = (FactoryDefaultCommunityStringCapability) snmp.getFactoryDefaultCredential();
		assertEquals("private", community.getCommunityString());
		assertEquals(NEInterfaceCapabilityBuilder.WRITE, community.getReadOrWrite());
		assertTrue(snmp.getPublishesEvents());
		// The built capability must also pass its own validateData. The test expects no exception
		// from it.
		cap.validateData();
	}

	@Test
	public void neInterfaceBaseWithoutABuilderGivesNoInterfaces() {
		NEInterfaceListCapability cap = new NEInterfaceCapabilityBase() {
			@Override
			public NEInterfaceListCapabilityBuilder getCapability() {
				return null;
			}
		}.retrieveCapability(NEInterfaceListCapability.CAPABILITY_NAME);
		// With no builder the capability still exists, but its interface list is null, not empty.
		assertNull(cap.getNEInterfaceCapabilities());
	}

	@Test
	public void neSecurityBaseGivesTheAdaptersCapability() {
		final NESecurityCapability security = new NESecurityCapability();
		NESecurityCapabilityBase strategy = new NESecurityCapabilityBase() {
			@Override
			public NESecurityCapability getCapability() {
				return security;
			}
		};
		// assertSame shows the base returns the very object that getCapability gave it.
		assertSame(security, strategy.retrieveCapability(NESecurityCapability.CAPABILITY_NAME));
	}

	/** Staging is used when the NE fetches the files itself. */
	@Test
	public void applyConfigFilesBaseStagesTheFilesWhenTheNeFetchesThem() {
		// Both values are tried: usesStaging gives a Boolean equal to
		// networkElementWillDoTheRetrieveOfTheFiles, true when the NE fetches the files and false
		// otherwise.
		for (final boolean neFetches : new boolean[] { true, false }) {
			ApplyConfigFilesFileTransferCapability cap = new ApplyConfigFilesFileTransferCapabilityBase() {
				@Override
				public boolean networkElementWillDoTheRetrieveOfTheFiles() {
					return neFetches;
				}
			}.retrieveCapability("ApplyConfigFilesFileTransferCapability");
			assertEquals(Boolean.valueOf(neFetches), cap.usesStaging());
		}
	}
}
