/*
 * Checks that each NETCONF command class, built and sent inside a handler step run by
 * HandlerHost.run, puts the expected operation body, rpc attributes, timeout and reply through a
 * device that records every RPC and returns canned answers. Each test runs its steps and then
 * compares device.getBodies() or device.getRpcs(), which are kept in send order. Refused commands
 * are checked through the failed response's error summary. Values a step produces go into the
 * results list, because a Step gives nothing back to the test.
 */
package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceNetConfDeviceProperties;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost.Step;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;
import com.cyvovex.standin.StandInNetConfDevice;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * The NETCONF command classes, each built and sent from a handler's handleRequest run by the
 * stand-in host against a stand-in NETCONF NE whose answers the test gives.
 */
public class NetConfCommandTest {

	/**
	 * The base namespace, used both to find elements in parsed RPC text and as an attribute value
	 * inside expected bodies.
	 */
	private static final String NS = StandInNetConfDevice.BASE_NAMESPACE;

	/**
	 * JUnit 4 builds a new test instance for each test method, so each test starts with a device
	 * that has recorded no RPCs and holds no answers.
	 */
	private final StandInNetConfDevice device = new StandInNetConfDevice();
	/**
	 * Holds what steps produce (replies, exception classes, device properties) in the order they
	 * were added, to be read after run returns.
	 */
	private final List<Object> results = new ArrayList<Object>();

	/** Runs the step, which must succeed. */
	private void send(Step step) {
		// The error summary is the assertion message, so a failing step shows why the request
		// failed.
		AdapterResponseInterface<EmptyResponseData> response = run(device, step);
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
	}

	/**
	 * Namespace awareness is required because child() and the tests look elements up with
	 * getElementsByTagNameNS; a parser that is not namespace aware would give those lookups
	 * nothing to match.
	 */
	private static Element parse(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))
				.getDocumentElement();
	}

	/**
	 * Finds the first element in NS with that local name at any depth below parent, not only among
	 * direct children; it returns null when there is none, because item(0) of an empty list is
	 * null.
	 */
	private static Element child(Element parent, String name) {
		return (Element) parent.getElementsByTagNameNS(NS, name).item(0);
	}

	/**
	 * For example, running("target") gives "<target>\n\t<running/>\n</target>\n", the
	 * newline-and-tab form that lock, unlock, get-config and edit-config use for a datastore.
	 */
	private static String running(String wrapper) {
		return "<" + wrapper + ">\n\t<running/>\n</" + wrapper + ">\n";
	}

	@Test
	public void aHandlersGetConfigReachesTheNeInAnRpcAndGivesBackItsReply() throws Exception {
		// The device returns this text as the reply to any RPC whose operation is get-config.
		device.answer("get-config", "<data><interfaces xmlns=\"urn:if\"><interface>eth0</interface></interfaces></data>");

		// The object send() returns is kept so that the reply can be checked after run.
		send(base -> results.add(new NetConfGetConfigCommand(base).withSource("candidate")
				.withSubtreeFilter("<interfaces xmlns=\"urn:if\"/>").send()));

		StandInNetConfDevice.Rpc rpc = device.getRpcs().get(0);
		assertEquals("get-config", rpc.operation());
		// No timeout was given to the command, so none reaches the device.
		assertNull(rpc.timeout());
		// rpc.text() is the whole rpc element, so the get-config element is looked up inside it.
		Element getConfig = child(parse(rpc.text()), "get-config");
		assertEquals(1, child(getConfig, "source").getElementsByTagNameNS(NS, "candidate").getLength());
		Element filter = child(getConfig, "filter");
		assertEquals("subtree", filter.getAttribute("type"));
		assertEquals(1, filter.getElementsByTagNameNS("urn:if", "interfaces").getLength());

		StandInNetConfDevice.Response reply = (StandInNetConfDevice.Response) results.get(0);
		assertTrue(reply.isOk());
		assertEquals("eth0", parse(reply.getReplyText()).getElementsByTagNameNS("urn:if", "interface").item(0)
				.getTextContent());
	}

	@Test
	public void lockUnlockGetConfigAndEditConfigNameTheirDatastoreAndDefaultToRunning() {
		// Each datastore value gets its own run, with all four commands in one step; null and ""
		// both fall back to running, and only "startup" is named as given.
		for (String datastore : Arrays.asList(null, "", "startup")) {
			send(base -> {
				new NetConfLockCommand(base, datastore, null).send();
				new NetConfUnlockCommand(base).withTarget(datastore).send();
				new NetConfGetConfigCommand(base).withSource(datastore).send();
				new NetConfEditConfigCommand(base, datastore, "<top/>", null).send();
			});
		}
		List<String> expected = new ArrayList<String>();
		// The expected list follows the send order: for each datastore, lock, unlock, get-config,
		// then edit-config with the config data wrapped in <config>.
		for (String datastore : Arrays.asList("running", "running", "startup")) {
			String target = "<target>\n\t<" + datastore + "/>\n</target>\n";
			expected.add("<lock>" + target + "</lock>");
			expected.add("<unlock>" + target + "</unlock>");
			expected.add("<get-config><source>\n\t<" + datastore + "/>\n</source>\n</get-config>");
			expected.add("<edit-config>" + target + "<config><top/></config></edit-config>");
		}
		assertEquals(expected, device.getBodies());
	}

	@Test
	public void getAndGetConfigTakeASubtreeOrAnXpathFilterOrNone() {
		// Renders as <interfaces xmlns="urn:if"><interface/></interfaces>, which is what the
		// fourth expected filter holds.
		XmlStringWrappingElement subtree = new XmlStringWrappingElement("interfaces", Map.of("xmlns", "urn:if"),
				"<interface/>");
		String xpath = "/interfaces/interface[name=\"eth0\"]";
		// Six get variants are followed by the same six get-config variants, so filters[i] is the
		// filter expected from the i-th call of each group.
		send(base -> {
			new NetConfGetCommand(base).send();
			// An empty subtree filter gives no filter element at all, the same as setting no
			// filter.
			new NetConfGetCommand(base).withSubtreeFilter("").send();
			new NetConfGetCommand(base).withSubtreeFilter("<system/>").send();
			new NetConfGetCommand(base, null).withSubtreeFilter(subtree).send();
			// When both kinds of filter are set, the last one set wins: subtree then xpath gives
			// the xpath filter, and xpath then subtree gives the subtree filter.
			new NetConfGetCommand(base).withSubtreeFilter("<system/>").withXpathFilter(xpath).send();
			new NetConfGetCommand(base).withXpathFilter(xpath).withSubtreeFilter("<system/>").send();
			new NetConfGetConfigCommand(base).send();
			new NetConfGetConfigCommand(base).withSubtreeFilter("").send();
			new NetConfGetConfigCommand(base).withSubtreeFilter("<system/>").send();
			new NetConfGetConfigCommand(base, null, null).withSubtreeFilter(subtree).send();
			new NetConfGetConfigCommand(base).withSubtreeFilter("<system/>").withXpathFilter(xpath).send();
			new NetConfGetConfigCommand(base).withXpathFilter(xpath).withSubtreeFilter("<system/>").send();
		});

		// In the xpath select attribute, the double quotes of the expression are escaped as
		// &quot;.
		String[] filters = { "", "", "<filter type=\"subtree\"><system/></filter>",
				"<filter type=\"subtree\"><interfaces xmlns=\"urn:if\"><interface/></interfaces></filter>",
				"<filter type=\"xpath\" select=\"/interfaces/interface[name=&quot;eth0&quot;]\"/>",
				"<filter type=\"subtree\"><system/></filter>" };
		List<String> expected = new ArrayList<String>();
		for (String filter : filters) {
			// A get with no filter is written self-closed as <get/>, while get-config always has a
			// source element and is never empty.
			expected.add(filter.isEmpty() ? "<get/>" : "<get>" + filter + "</get>");
		}
		for (String filter : filters) {
			// No source was named for get-config, so every expected body carries the running
			// source.
			expected.add("<get-config>" + running("source") + filter + "</get-config>");
		}
		assertEquals(expected, device.getBodies());
	}

	@Test
	public void editConfigWritesItsOptionsBeforeTheConfigWithDefaultsForEmptyOnes() {
		send(base -> {
			// Empty default operation and empty error option fall back to merge and stop-on-error,
			// and withTestOption() with no argument gives test-then-set; the config attributes go
			// on the <config> element around the wrapped data.
			new NetConfEditConfigCommand(base).withTarget("candidate").withDefaultOperation("").withTestOption()
					.withErrorOption("").withConfigAttributes(Map.of("xmlns:xc", NS))
					.withConfigData(new XmlStringWrappingElement("top", null, "<a xc:operation=\"delete\"/>")).send();
			new NetConfEditConfigCommand(base, "running", "<top/>", null).withDefaultOperation("none")
					.withTestOption("test-only").withErrorOption("rollback-on-error").send();
		});

		// The options are always written in the order default-operation, test-option,
		// error-option, each followed by a newline, and before the config.
		assertEquals(Arrays.asList("<edit-config><target>\n\t<candidate/>\n</target>\n"
				+ "<default-operation>merge</default-operation>\n<test-option>test-then-set</test-option>\n"
				+ "<error-option>stop-on-error</error-option>\n"
				+ "<config xmlns:xc=\"" + NS + "\"><top><a xc:operation=\"delete\"/></top></config></edit-config>",
				"<edit-config>" + running("target") + "<default-operation>none</default-operation>\n"
						+ "<test-option>test-only</test-option>\n<error-option>rollback-on-error</error-option>\n"
						+ "<config><top/></config></edit-config>"),
				device.getBodies());
	}

	@Test
	public void editConfigsUrlAndConfigDataReplaceEachOther() {
		send(base -> {
			// A URL set after the constructor's config data replaces it, so only <url> is written;
			// in the next line, data set after a URL replaces the URL.
			new NetConfEditConfigCommand(base, "running", "<top/>", null).withConfigUrl("file:///cfg.xml").send();
			new NetConfEditConfigCommand(base).withConfigUrl("file:///cfg.xml").withConfigData("<top/>").send();
		});

		assertEquals(Arrays.asList("<edit-config>" + running("target") + "<url>file:///cfg.xml</url></edit-config>",
				"<edit-config>" + running("target") + "<config><top/></config></edit-config>"), device.getBodies());
	}

	@Test
	public void copyConfigValidateAndDeleteConfigTakeADatastoreAUrlOrConfigData() {
		XmlStringWrappingElement config = new XmlStringWrappingElement("top", null, "<a/>");
		send(base -> {
			// Inside copy-config, datastores are written as "<running/>\n" with no tab or
			// surrounding newline, unlike the lock form.
			new NetConfCopyConfigCommand(base, "running", "startup", null).send();
			// The URLs set after the constructor replace both datastores.
			new NetConfCopyConfigCommand(base, "running", "startup", null).withSourceUrl("ftp://host/a.xml")
					.withTargetUrl("file:///b.xml").send();
			// The last source setter wins, and here that is the config data; the attributes set
			// before the data still appear on its <config> element. On the target side, the
			// datastore set after the URL wins.
			new NetConfCopyConfigCommand(base).withSourceUrl("ftp://host/a.xml")
					.withSourceConfigAttributes(Map.of("xmlns", "urn:cfg")).withSourceConfigData("<top/>")
					.withTargetUrl("file:///b.xml").withTargetDatastore("candidate").send();
			// The second config data replaces the first, so the wrapped <top><a/></top> is sent.
			new NetConfCopyConfigCommand(base).withSourceConfigData("<top/>").withSourceConfigData(config)
					.withTargetDatastore("running").send();
			// The source datastore set after the config data replaces the data.
			new NetConfCopyConfigCommand(base).withSourceConfigData(config).withSourceDatastore("candidate")
					.withTargetDatastore("running").send();
			new NetConfValidateCommand(base, "candidate", null).send();
			// validate follows the same rule: the URL set after the config data wins.
			new NetConfValidateCommand(base).withSourceConfigData("<top/>").withSourceUrl("file:///a.xml").send();
			new NetConfValidateCommand(base).withSourceUrl("file:///a.xml")
					.withSourceConfigAttributes(Map.of("xmlns", "urn:cfg")).withSourceConfigData(config).send();
			new NetConfValidateCommand(base).withSourceDatastore("running").withSourceConfigData("<top/>").send();
			new NetConfDeleteConfigCommand(base, "startup", null).send();
			// A target URL set after the constructor's datastore replaces the datastore.
			new NetConfDeleteConfigCommand(base, "startup", null).withTargetUrl("file:///b.xml").send();
		});

		assertEquals(Arrays.asList(
				"<copy-config><source><running/>\n</source><target><startup/>\n</target></copy-config>",
				"<copy-config><source><url>ftp://host/a.xml</url></source><target><url>file:///b.xml</url></target></copy-config>",
				"<copy-config><source><config xmlns=\"urn:cfg\"><top/></config></source><target><candidate/>\n</target></copy-config>",
				"<copy-config><source><config><top><a/></top></config></source><target><running/>\n</target></copy-config>",
				"<copy-config><source><candidate/>\n</source><target><running/>\n</target></copy-config>",
				"<validate><source><candidate/>\n</source></validate>",
				"<validate><source><url>file:///a.xml</url></source></validate>",
				"<validate><source><config xmlns=\"urn:cfg\"><top><a/></top></config></source></validate>",
				"<validate><source><config><top/></config></source></validate>",
				"<delete-config><target><startup/>\n</target></delete-config>",
				"<delete-config><target><url>file:///b.xml</url></target></delete-config>"), device.getBodies());
	}

	@Test
	public void aMissingConfigSourceOrTargetFailsTheRequestBeforeAnythingIsSent() {
		// LinkedHashMap keeps the insertion order, so the refusals are run and checked in the
		// order listed; each lambda is a distinct key.
		Map<Step, String> refused = new LinkedHashMap<Step, String>();
		// edit-config has a target here but neither config data nor a URL.
		refused.put(base -> new NetConfEditConfigCommand(base).withTarget("candidate").send(),
				"No configuration data or url specified");
		refused.put(base -> new NetConfCopyConfigCommand(base).withTargetDatastore("running").send(),
				"No source specified");
		refused.put(base -> new NetConfCopyConfigCommand(base).withSourceUrl("ftp://host/a.xml").send(),
				"No target specified");
		refused.put(base -> new NetConfValidateCommand(base).send(), "No source specified");
		refused.put(base -> new NetConfDeleteConfigCommand(base).send(), "No target specified");

		// Each refused step gets its own run, and the summary must equal the exact message.
		for (Map.Entry<Step, String> entry : refused.entrySet()) {
			AdapterResponseInterface<EmptyResponseData> response = run(device, entry.getKey());
			assertFalse(response.isSuccess());
			assertEquals(entry.getValue(), response.getResponseErrorSummaryString());
		}
		// No RPC reached the device from any of the five runs, so each missing source or target is
		// caught before sending.
		assertTrue(device.getRpcs().isEmpty());
	}

	@Test
	public void commitWritesConfirmedTimeoutPersistOrPersistIdAsAsked() {
		send(base -> {
			new NetConfCommitCommand(base).send();
			// toBeConfirmed() adds only <confirmed/>.
			new NetConfCommitCommand(base).toBeConfirmed().send();
			// Setting a confirm timeout also writes <confirmed/>, and withPersistId writes
			// <persist>.
			new NetConfCommitCommand(base).withConfirmTimeout("120").withPersistId("p1").send();
			// modifyingPersistId writes <persist-id>, and together with the timeout it gives
			// confirmed, timeout and persist-id.
			new NetConfCommitCommand(base).modifyingPersistId("p1").withConfirmTimeout("60").send();
			// confirmingPersistId set after the timeout leaves only <persist-id> in the body, with
			// no confirmed or timeout.
			new NetConfCommitCommand(base).withConfirmTimeout("60").confirmingPersistId("p1").send();
			new NetConfCommitCommand(base, "p1", null).send();
			// An empty persist id in the constructor gives a bare <commit/>.
			new NetConfCommitCommand(base, "", null).send();
		});

		assertEquals(Arrays.asList("<commit/>",
				"<commit><confirmed/></commit>",
				"<commit><confirmed/><confirm-timeout>120</confirm-timeout><persist>p1</persist></commit>",
				"<commit><confirmed/><confirm-timeout>60</confirm-timeout><persist-id>p1</persist-id></commit>",
				"<commit><persist-id>p1</persist-id></commit>",
				"<commit><persist-id>p1</persist-id></commit>",
				"<commit/>"), device.getBodies());
	}

	@Test
	public void cancelCommitDiscardChangesCloseSessionAndNullSendTheirBareOperation() {
		// The null command sends an rpc with no operation, so its answer is registered under
		// NO_OPERATION.
		device.answer(StandInNetConfDevice.NO_OPERATION, "<ok/>");
		send(base -> {
			new NetConfCancelCommitCommand(base).send();
			new NetConfCancelCommitCommand(base).withPersistId("p1").send();
			new NetConfDiscardChangesCommand(base).send();
			new NetConfCloseSessionCommand(base).send();
			results.add(new NetConfNullCommand(base).send());
		});

		// The null command records a null body, because its rpc has no operation element.
		assertEquals(Arrays.asList("<cancel-commit/>", "<cancel-commit><persist-id>p1</persist-id></cancel-commit>",
				"<discard-changes/>", "<close-session/>", null), device.getBodies());
		// The fifth RPC carries message-id 5, so ids count up from 1 in send order; with no
		// operation, the rpc element is self-closed.
		assertEquals("<rpc message-id=\"5\" xmlns=\"" + NS + "\"/>", device.getRpcs().get(4).text());
		assertTrue(((StandInNetConfDevice.Response) results.get(0)).isOk());
	}

	@Test
	public void attributesGoOnTheOperationOrTheRpcAndATimeoutIsPassedOnlyWhenSet() {
		send(base -> {
			// The constructor's 30 becomes the RPC timeout; command attributes land on the
			// operation element and additional NETCONF attributes on the rpc.
			new NetConfDiscardChangesCommand(base, 30).withCommandAttributes(Map.of("xmlns", "urn:x"))
					.withAdditionalNetConfAttributes(Map.of("xmlns:nc", NS)).send();
			new NetConfLockCommand(base).withTimeout(5).send();
			new NetConfUnlockCommand(base).send();
		});

		List<StandInNetConfDevice.Rpc> rpcs = device.getRpcs();
		assertEquals("<discard-changes xmlns=\"urn:x\"/>", rpcs.get(0).body());
		assertEquals(Map.of("xmlns:nc", NS), rpcs.get(0).attributes());
		assertEquals(Integer.valueOf(30), rpcs.get(0).timeout());
		assertEquals(Integer.valueOf(5), rpcs.get(1).timeout());
		// Unlock set no timeout and no attributes, so the device sees null and an empty map.
		assertNull(rpcs.get(2).timeout());
		assertTrue(rpcs.get(2).attributes().isEmpty());
	}

	@Test
	public void aCustomCommandSendsTheElementGivenAndRefusesNoneOrAnEmptyOne() {
		String getSchema = "<get-schema xmlns=\"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\">"
				+ "<identifier>m</identifier></get-schema>";
		send(base -> {
			// Every exception from the custom command is wrapped in a RequestFailure, so any
			// failure here fails the request that send() asserts succeeded.
			try {
				// The XML declaration and surrounding newlines are not kept in the recorded body;
				// the operation is named after the root element, get-schema, and 20 is the
				// timeout.
				new NetConfCustomCommand(base, "<?xml version=\"1.0\"?>\n" + getSchema + "\n", 20).send();
				new NetConfCustomCommand(base, new XmlStringWrappingElement("kill-session", null, "<session-id>4</session-id>"))
						.send();
			} catch (Exception e) {
				throw new RequestFailure("custom command", e);
			}
			// Three inputs the constructor refuses: a null string, an empty string and a null
			// element.
			List<Callable<NetConfCustomCommand>> refused = Arrays.asList(
					() -> new NetConfCustomCommand(base, (String) null), () -> new NetConfCustomCommand(base, ""),
					() -> new NetConfCustomCommand(base, (XmlStringWrappingElement) null));
			// Each exception is caught and only its class is kept, so the step still succeeds and
			// the order of classes can be checked.
			for (Callable<NetConfCustomCommand> command : refused) {
				try {
					command.call();
				} catch (Exception e) {
					results.add(e.getClass());
				}
			}
		});

		assertEquals(Arrays.asList(getSchema, "<kill-session><session-id>4</session-id></kill-session>"),
				device.getBodies());
		assertEquals("get-schema", device.getRpcs().get(0).operation());
		assertEquals(Integer.valueOf(20), device.getRpcs().get(0).timeout());
		assertEquals(Arrays.asList(NetConfCustomCommand.NullCustomRequestException.class,
				NetConfCustomCommand.EmptyCustomRequestException.class,
				NetConfCustomCommand.NullCustomRequestException.class), results);
	}

	@Test
	public void commandsAndTheDevicePropertiesQueryUseTheManagerOfTheNamedInterface() {
		// The device hands back this exact instance, which assertSame checks against the query's
		// result.
		NEInterfaceNetConfDeviceProperties properties = new NEInterfaceNetConfDeviceProperties();
		device.setDeviceProperties(properties);

		// The run is given the interface name "mgmt", and both the command and the query ask for
		// that interface before sending.
		AdapterResponseInterface<EmptyResponseData> response = run("mgmt", device, base -> {
			new NetConfCloseSessionCommand(base).withInterfaceName("mgmt").send();
			NetConfDevicePropertiesQuery query = new NetConfDevicePropertiesQuery(base);
			query.setInterfaceName("mgmt");
			results.add(query.send());
		});

		assertTrue(response.isSuccess());
		assertEquals(Arrays.asList("<close-session/>"), device.getBodies());
		assertSame(properties, results.get(0));
		// Exactly one device-properties query reached the device.
		assertEquals(1, device.getDevicePropertiesQueries());
	}
}
