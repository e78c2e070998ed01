package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.oss.shared.type.EnumSet;

/**
 * An enumerated data type that defines the levels of <code>Granularity</code> used by
 * the framework.  
 */
public class Granularity extends EnumSet
{
    private static final long serialVersionUID = 1L;

    /** The ID of the Attibute Granularity.  See the ATTRIBUTE class variable for more. */
    public static final int ATTRIBUTE_ID = 1;

    /** The ID of the Element Granularity.  See the ELEMENT class variable for more. */
    public static final int ELEMENT_ID   = 2;

    /** The ID of the Command Granularity.  See the COMMAND class variable for more. */
    public static final int COMMAND_ID   = 3;
    
    /**
     * Represents attribute granularity.
     */
    public static final Granularity ATTRIBUTE = new Granularity(ATTRIBUTE_ID,"Attribute");
    
    /**
     * Represents element granularity.
     */
    public static final Granularity ELEMENT   = new Granularity(ELEMENT_ID,  "Element");
    
    /**
     * Represents command granularity.  At most one write command 
     * (for attributes and actions) per managed object.
     */
    public static final Granularity COMMAND   = new Granularity(COMMAND_ID,  "Command");


    /**
     * Constructor.
     * 
     * @param id      The ID of the Granularity.
     * @param label   The label for the Granularity.
     */
    private Granularity(int id, String label)
    {
        // Only the three constants use this constructor; any other instance comes from the clone
        // constructor below.
        super(id, label);
    }
    
    
    /**
     * Clone constructor.  Creates the adapter API Granularity which correspods
     * to the OSS Granularity.
     * 
     * @param origGranularity    The OSS Granularity to be represented in the adapter API.
     */
    public Granularity(com.cyvovex.oss.agent.adapter.command.Granularity origGranularity)
    {
        // Takes id and label from the OSS Granularity as they are, with no check that the id is
        // ATTRIBUTE_ID, ELEMENT_ID or COMMAND_ID; a null argument throws NullPointerException.
        super(origGranularity.getId(), origGranularity.getLabel());
    }
}
