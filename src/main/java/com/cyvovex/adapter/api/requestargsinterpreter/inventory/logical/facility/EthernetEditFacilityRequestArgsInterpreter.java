package com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility;

import com.cyvovex.adapter.api.requestarguments.inventory.logical.EditTTPNormalizedRequestArguments;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetAttrs;

/**
 * An object of this class is used to interpret an object of
 * {@link EditTTPNormalizedRequestArguments}.
 */
public class EthernetEditFacilityRequestArgsInterpreter extends EditFacilityRequestArgsInterpreter
{
	/**
	 * The defined serial version ID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The ethernet specific edits to be performed.
	 */
	protected EthernetAttrs ethernetAttrs = null;

	/**
	 * Creates a new EthernetEditFacilityRequestArgsInterpreter for the
	 * given {@link EditTTPNormalizedRequestArguments request arguments}.
	 * 
	 * @param changedTTP The arguments to be interpreted.
	 */
	public EthernetEditFacilityRequestArgsInterpreter(
		final EditTTPNormalizedRequestArguments changedTTP)
	{
		// Must run first, because the layer attributes read below are only set by the superclass
		// constructor.
		super(changedTTP);
		
		// Missing layer attributes give an empty EthernetAttrs, so getChangedEthernetAttrs never
		// returns null.
		if (super.getLayerSpecificAttrs() == null)
		{
			this.ethernetAttrs = new EthernetAttrs();
		}
		else
		{
			this.ethernetAttrs = new EthernetAttrs(super.getLayerSpecificAttrs().getAllLayerSpecificAttrs());
		}
	}

	/**
	 * Gets all requested modifications to Ethernet facility attributes as {@link EthernetAttrs}.
	 * 
	 * @return the attribute edits, empty if none were given.
	 */
	public EthernetAttrs getChangedEthernetAttrs() 
	{
		return this.ethernetAttrs;
	}
}
