/*
 * Checks how an adapter's configuration is put together: the base adapter-configuration.xml comes
 * from the adapter's resources, and override files are read from the adapterConfigurationOverride
 * or config/adapterConfigurationOverride folder under user.dir. Override files are named vendor,
 * vendor-model or vendor-model-version followed by "-configuration-override.xml", and a more
 * specific file wins for each key. Each test points user.dir at a temporary folder, writes its
 * overrides there, and reads the configuration through a handler executing a request. Results are
 * cached by adapter name, so each test uses its own name.
 */
package com.cyvovex.adapter.base.agent.api.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.oss.shared.adapter.AdapterException;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.configuration.Configuration;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** AdapterConfigurationManager: adapter-configuration.xml from the adapter, override files under user.dir. */
public class AdapterConfigurationManagerTest {

	/**
	 * A fresh empty folder for each test stands in as user.dir, so override files never leak
	 * between tests.
	 */
	@Rule
	public TemporaryFolder userDir = new TemporaryFolder();
	private String savedUserDir;
	/**
	 * Kept from the last read so a test can inspect why a request failed.
	 */
	private AdapterResponseInterface<EmptyResponseData> response;

	/** Reads the adapter's configuration while handling a request. */
	private static final class ConfigReader extends AgentBaseStrategy<EmptyArguments, EmptyResponseData> {
		Configuration config;

		@Override
		protected EmptyResponseData handleRequest(EmptyArguments args) throws RequestFailure {
			// Reads through the handler, so the configuration looked up is that of the adapter
			// passed to execute.
			config = AdapterConfigurationManager.getAdapterConfiguration(this);
			return new EmptyResponseData();
		}
	}

	@Before
	public void setUserDir() {
		// The real user.dir is saved before being replaced; restoreUserDir puts it back so other
		// tests see the original directory.
		savedUserDir = System.getProperty("user.dir");
		System.setProperty("user.dir", userDir.getRoot().getPath());
	}

	@After
	public void restoreUserDir() {
		System.setProperty("user.dir", savedUserDir);
	}

	/** Handles a request for the adapter; @return the configuration read, null if the request failed. */
	private Configuration read(AdapterInterface adapter) {
		ConfigReader reader = new ConfigReader();
		// If the request fails before handleRequest finishes, config stays null and read returns
		// null.
		response = reader.execute(new StandInAdapterRequest<EmptyArguments>("Config_REQ", new EmptyArguments(), "ne1"),
				adapter);
		return reader.config;
	}

	private void override(String dir, String name, String xml) throws Exception {
		File d = new File(userDir.getRoot(), dir);
		// Creates nested folders such as config/adapterConfigurationOverride when they do not
		// exist yet.
		d.mkdirs();
		Files.writeString(new File(d, name + "-configuration-override.xml").toPath(),
				"<configuration>" + xml + "</configuration>");
	}

	@Test
	public void readsAdapterConfigurationFromTheAdapter() {
		// Each test uses its own adapter name because results are cached by that name.
		Configuration config = read(new StandInAdapter("acm-plain", "Acme", "R1", "1.0"));
		// No override exists here, so this value comes from the adapter's own configuration file.
		assertEquals("router#", config.getString("interfaceType.cli.standardPrompt"));
	}

	@Test
	public void mostSpecificOverrideWinsOverLessSpecificAndTheAdapterFile() throws Exception {
		String dir = "adapterConfigurationOverride";
		// The keys are split so each level's winner shows: a is set at all three levels, b at two,
		// c only in Acme.
		override(dir, "Acme-R1-1.0", "<a>vmv</a>");
		override(dir, "Acme-R1", "<a>vm</a><b>vm</b>");
		override(dir, "Acme", "<a>v</a><b>v</b><c>v</c><interfaceType><cli><standardPrompt>acme&gt;</standardPrompt></cli></interfaceType>");
		Configuration config = read(new StandInAdapter("acm-overrides", "Acme", "R1", "1.0"));
		// a resolves to the vendor-model-version value, b to Acme-R1, and c to Acme. The Acme
		// prompt "acme>" beats the adapter file's "router#", and the separator "%", which no
		// override sets, still comes from the adapter file.
		assertEquals("vmv", config.getString("a"));
		assertEquals("vm", config.getString("b"));
		assertEquals("v", config.getString("c"));
		assertEquals("acme>", config.getString("interfaceType.cli.standardPrompt"));
		assertEquals("%", config.getString("neCommands.commandParameterSeparator"));
	}

	@Test
	public void overrideIsAlsoFoundUnderConfigDirectory() throws Exception {
		override("config/adapterConfigurationOverride", "Acme-R1", "<a>from-config</a>");
		assertEquals("from-config", read(new StandInAdapter("acm-configdir", "Acme", "R1", "1.0")).getString("a"));
	}

	@Test
	public void adapterWithoutConfigurationFileUsesOverridesOnly() throws Exception {
		override("adapterConfigurationOverride", "Bare", "<a>only</a>");
		// Every resource lookup throws, so the adapter supplies no base configuration file.
		Configuration config = read(new StandInAdapter("acm-nofile", "Bare", "B1", "2.0") {
			@Override
			public byte[] getResource(String resourcePath) throws AdapterException {
				throw new AdapterException("no " + resourcePath);
			}
		});
		assertEquals("only", config.getString("a"));
		// With no base file, keys found only in adapter-configuration.xml come back null.
		assertNull(config.getString("interfaceType.cli.standardPrompt"));
	}

	@Test
	public void brokenOverrideFailsTheRequest() throws Exception {
		// The XML is left unclosed so that parsing the override fails.
		override("adapterConfigurationOverride", "Acme", "<a>unclosed");
		read(new StandInAdapter("acm-broken", "Acme", "R1", "1.0"));
		assertFalse(response.isSuccess());
		// The summary names the override file that could not be parsed.
		assertTrue(response.getResponseErrorSummaryString(), response.getResponseErrorSummaryString()
				.startsWith("Error parsing Adapter configuration override file 'Acme-configuration-override.xml'"));
	}

	@Test
	public void configurationIsCachedPerAdapterName() throws Exception {
		// The first read for "acm-cached" caches a configuration built before any override exists.
		read(new StandInAdapter("acm-cached", "Acme", "R1", "1.0"));
		override("adapterConfigurationOverride", "Acme", "<a>later</a>");
		// The same name returns the cached result, so the override written later is not seen. A
		// new name, "acm-cached-other", is read afresh and picks it up.
		assertNull(read(new StandInAdapter("acm-cached", "Acme", "R1", "1.0")).getString("a"));
		assertEquals("later", read(new StandInAdapter("acm-cached-other", "Acme", "R1", "1.0")).getString("a"));
	}
}
