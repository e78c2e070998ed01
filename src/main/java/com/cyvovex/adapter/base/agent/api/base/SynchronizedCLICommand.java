package com.cyvovex.adapter.base.agent.api.base;

/**
 * The SynchronizedCLICommand class can be used to send commands where the commands
 * must be synchronized based on some ID. Commands with the same ID will be sent
 * in order, with only 1 thread able to run commands with the given ID at a given time.
 * 
 * Example usage is below:
 * 
 * SynchronizedCLICommand commandSynchronizer = new SynchronizedCLICommand(adapterName, ipAddress);
 * 
 * try {
 * 		CLICommand commandOne = strategy.createCLICommand(cliCommand1);
 *  	commandSynchronizer.send(commandOne);
 * } catch(RequestFailure failure) {
 * 		//handle command failure
 * }
 * 
 * try {
 * 		CLICommand commandTwo = strategy.createCLICommand(cliCommand2);
 *  	commandSynchronizer.send(commandTwo);
 * } catch(RequestFailure failure) {
 * 		//handle command failure
 * }
 */
public class SynchronizedCLICommand {
	
	/**
	 * Only the string's value matters. Separate instances built from equal ids lock on the same
	 * interned string, so their sends are serialized.
	 */
	private final String lock;
	
	/**
	 * public constructor for the SynchronizedCLICommand class.
	 * 
	 * @param targetName unique target name for which the command will be sent
	 * @param ipPort IP address of the target
	 */
	public SynchronizedCLICommand(String targetName, String ipPort) {
		this(generateUniqueId(targetName, ipPort));
	}
	
	public SynchronizedCLICommand(String targetName, String ipAddress, int port) {
		// The port is joined as address plus ":" plus port, so this gives the same id as the
		// two-argument form given that combined string.
		this(generateUniqueId(targetName, ipAddress + ":" + port));
	}
	
	public SynchronizedCLICommand(String id) {
		lock = id;
	}
	
	/**
	 * Sends the CLICommand in a synchronized manner based on the target name
	 * and target IP address.
	 * 
	 * @param c CLI Command to send
	 * @return response of command
	 * @throws RequestFailure if the request fails
	 */
	public String send(CLICommand c) throws RequestFailure {
		String result = null;
		// intern() returns one canonical object per string value across the JVM. Any other code
		// that locks an equal interned string contends here too, while different ids run
		// concurrently.
		synchronized (this.lock.intern()) {	
			result = c.send();
		}
		
		return result;
	}
	
	/**
	 * Returns a generated uniqueID for the SynchronizedCLICommand
	 * 
	 * @param targetName unique target name
	 * @param ipPort associated IP address for the target
	 * @return generated uniqueID for the SynchronizedCLICommand
	 */
	public static String generateUniqueId(String targetName, String ipPort) {
		// Example: ("t1", "h:22") yields "SynchronizedCLICommand-t1-h:22". The class-name prefix
		// keeps the id apart from other strings with the same target text.
		return SynchronizedCLICommand.class.getSimpleName() +"-" + targetName + "-" + ipPort;
	}

}
