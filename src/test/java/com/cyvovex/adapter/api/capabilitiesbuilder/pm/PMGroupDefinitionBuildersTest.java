package com.cyvovex.adapter.api.capabilitiesbuilder.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.cyvovex.adapter.api.capabilities.pm.PMCountDefinition;
import com.cyvovex.adapter.api.capabilities.pm.PMGroupDefinition;
import com.cyvovex.adapter.api.capabilitiesbuilder.pm.sdh.SDHHighOrderPathPMGroupDefinitionBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.pm.sdh.SDHMultiplexSectionPMGroupDefinitionBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.pm.sdh.SDHRegenerationSectionPMGroupDefinitionBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.pm.sonet.SONETLinePMGroupDefinitionBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.pm.sonet.SONETPathPMGroupDefinitionBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.pm.sonet.SONETPhysicalPMGroupDefinitionBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.pm.sonet.SONETSectionPMGroupDefinitionBuilder;
import com.cyvovex.oss.shared.type.PMGroupType;
import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SDHNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** The SONET and SDH PM group definition builders: each gives its group and a getter per count. */
public class PMGroupDefinitionBuildersTest {

	private static List<PMGroupDefinitionBuilder> allBuilders() {
		return Arrays.asList(new SONETLinePMGroupDefinitionBuilder(), new SONETPathPMGroupDefinitionBuilder(),
				new SONETSectionPMGroupDefinitionBuilder(), new SONETPhysicalPMGroupDefinitionBuilder(),
				new SDHRegenerationSectionPMGroupDefinitionBuilder(), new SDHMultiplexSectionPMGroupDefinitionBuilder(),
				new SDHHighOrderPathPMGroupDefinitionBuilder());
	}

	private static void assertGroup(PMGroupDefinitionBuilder builder, String name, PMGroupType type, Object layer) {
		PMGroupDefinition group = builder.getAdapterCapability();
		assertEquals(name, group.getName());
		assertEquals(name, type, group.getApplicableLayer());
		assertEquals(name, layer.toString(), group.getNetworkLayer());
	}

	@Test
	public void eachBuilderGivesItsGroupForItsLayer() {
		List<PMGroupDefinitionBuilder> b = allBuilders();
		assertGroup(b.get(0), "SONETLine", PMGroupType.SONET_LINE, SONETNetworkLayerOrRate.SONET_LINE_LAYER);
		assertGroup(b.get(1), "SONETPath", PMGroupType.SONET_PATH, SONETNetworkLayerOrRate.SONET_PATH_LAYER);
		assertGroup(b.get(2), "SONETSection", PMGroupType.SONET_SECTION, SONETNetworkLayerOrRate.SONET_SECT_LAYER);
		assertGroup(b.get(3), "SONETPhysical", PMGroupType.OPTICAL, DWDMNetworkLayerOrRate.OCH_LAYER);
		assertGroup(b.get(4), "SDHRegenerationSection", PMGroupType.UNKNOWN, SDHNetworkLayerOrRate.SDH_REGEN_SECTION_LAYER);
		assertGroup(b.get(5), "SDHMultiplexSection", PMGroupType.UNKNOWN, SDHNetworkLayerOrRate.SDH_MULTIPLEX_SECTION_LAYER);
		assertGroup(b.get(6), "SDHHighOrderPath", PMGroupType.UNKNOWN, SDHNetworkLayerOrRate.SDH_PATH_LAYER);
	}

	/** Every count of the group has a getter named after it that gives it, and every getter gives a count. */
	@Test
	public void eachCountOfTheGroupIsGivenByTheGetterOfItsName() throws Exception {
		for (PMGroupDefinitionBuilder builder : allBuilders()) {
			Set<String> counts = new HashSet<String>();
			for (PMCountDefinition count : builder.getAdapterCapability().getAllCounts()) {
				counts.add(count.getName());
			}
			Set<String> getters = new HashSet<String>();
			for (Method m : builder.getClass().getDeclaredMethods()) {
				if (m.getReturnType() == PMCountDefinition.class && m.getParameterCount() == 0) {
					String name = m.getName().substring(3);
					PMCountDefinition count = (PMCountDefinition) m.invoke(builder);
					assertNotNull(builder.getClass().getSimpleName() + "." + m.getName(), count);
					assertEquals(name, count.getName());
					getters.add(name);
				}
			}
			assertEquals(builder.getClass().getSimpleName(), counts, getters);
		}
	}

	@Test
	public void aCountTheGroupDoesNotHaveIsNull() {
		assertNull(new SONETSectionPMGroupDefinitionBuilder().getCount("CVFE"));
	}
}
