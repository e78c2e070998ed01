/*
 * Checks that SynchronizedCLICommand lets only one send at a time reach a given target, while
 * sends to another target go ahead. The test holds the NE1 lock itself, starts a send to NE1 and
 * waits until that thread blocks, then sends to NE2 and expects that send to finish while the NE1
 * send still waits. Once the lock is released, the NE1 send completes and the device has seen both
 * commands.
 */
package com.cyvovex.adapter.base.agent.api.base;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.standin.StandInCLIDevice;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** SynchronizedCLICommand: one send at a time per target, across handlers. */
public class SynchronizedCLICommandTest {

	@Test
	public void aSendWaitsWhileItsTargetIsBusyButNotForAnotherTarget() throws Exception {
		StandInCLIDevice device = new StandInCLIDevice("router> ").answer("show clock", "12:00:01");
		AtomicReference<AdapterResponse<RawTextResponseData>> first = new AtomicReference<>();
		AtomicReference<AdapterResponse<RawTextResponseData>> other = new AtomicReference<>();
		Thread firstThread = new Thread(() -> first.set(execute(device, h -> new RawTextResponseData(
				new SynchronizedCLICommand("NE1", "10.0.0.1", 22).send(new CLICommand(h, "clock", "show clock", "router> $"))))));
		// Address and port are given here as one "host:port" string.
		Thread otherThread = new Thread(() -> other.set(execute(device, h -> new RawTextResponseData(
				new SynchronizedCLICommand("NE2", "10.0.0.2:22").send(new CLICommand(h, "clock", "show clock", "router> $"))))));

		// Another sender to NE1 holds its lock: the first send must wait, the send to NE2 must not.
		synchronized (SynchronizedCLICommand.generateUniqueId("NE1", "10.0.0.1:22").intern()) {
			firstThread.start();
			// Polls up to 500 times at 10 ms for the thread to block on the lock, and moves on
			// after about five seconds either way.
			for (int i = 0; i < 500 && firstThread.getState() != Thread.State.BLOCKED; i++) {
				Thread.sleep(10);
			}
			otherThread.start();
			otherThread.join(5000);
			assertTrue(other.get().isSuccess());
			// Only the NE2 send has reached the device so far.
			assertEquals(1, device.getCommands().size());
			assertTrue(firstThread.isAlive());
		}
		firstThread.join(5000);
		// The raw text is the echoed command, the answer and the prompt, joined by newlines.
		assertEquals("show clock\n12:00:01\nrouter> ", first.get().getAdapterResponseData().getText());
		assertEquals(2, device.getCommands().size());
	}
}
