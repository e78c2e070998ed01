package com.cyvovex.adapter.base.agent.api.base;

import java.util.Collection;

/**
 * Thrown by the bulk methods 
 * <code>setAttributes</code> and <code>setAttributesAndAction</code> when the attribute 
 * is read-only.  The <code>getAttributeList</code> method returns a 
 * <code>Collection</code> containing the names of all the attributes that are 
 * read-only.
 */
public class CannotEditAttribute extends Exception
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds a Collection of Strings which are the name of read-only 
     * attributes.
     */
    private Collection<String> readOnlyAttributes;
    
    
    /**
     * Constructor.
     * 
     * @param attributes The list of attribute names that are read-only.
     */
    public CannotEditAttribute(Collection<String> attributes)
    {
        // The collection is stored as given, not copied, so later changes made by the caller show
        // through getAttributeList; a null collection is also accepted.
        readOnlyAttributes = attributes;
    }
    
    /**
     * Get the list of attribute names that are read-only.
     * 
     * @return The list of attributes that can not be edited/written to. 
     */
    public Collection<String> getAttributeList()
    {
        // Returns the same collection object passed to the constructor, which may be null.
        return readOnlyAttributes;
    }
}
