package com.cyvovex.adapter.api.requestdescriptor.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.inventory.resource.CommandResourceRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.resource.CommandResourceResponseData;

/**
 * A request descriptor defines what data to write to a channel in a
 * {@link com.cyvovex.adapter.api.requestmessage.RequestMessage}, and what kind of
 * data to read in the corresponding
 * {@link com.cyvovex.adapter.api.responsemessage.ResponseMessage}
 *
 * @see com.cyvovex.adapter.api.requestmessage.RequestMessage
 * @see com.cyvovex.adapter.api.responsemessage.ResponseMessage
 */
public class CommandResourceRequestDescriptor
		extends RequestDescriptor<CommandResourceRequestArguments, CommandResourceResponseData> {

	/**
	 * A fixed value keeps the serialized form stable across rebuilds, provided the class is
	 * serializable through its base.
	 */
	private static final long serialVersionUID = 1L;

	/** The request name. */
	public static final String REQUEST_NAME = "CommandResource_REQ";

	/**
	 * Instantiates a new command resource request descriptor.
	 * 
	 * @param args
	 *            the args
	 */
	public CommandResourceRequestDescriptor(CommandResourceRequestArguments args) {
		// This passes true for the flag, as every resource descriptor does. A new
		// CommandResourceResponseData is created for each descriptor, so each command reads its
		// reply into its own holder.
		super(REQUEST_NAME, true, args, new CommandResourceResponseData());
	}
}
