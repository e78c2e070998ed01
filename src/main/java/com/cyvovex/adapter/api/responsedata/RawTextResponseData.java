package com.cyvovex.adapter.api.responsedata;

import com.cyvovex.adapter.api.InvalidDataException;

import org.apache.commons.lang.Validate;

/**
 * Class to obtain raw text as a {@code ResponseData} instance.
 * 
 */
public class RawTextResponseData extends ResponseData {

    private static final long serialVersionUID = 1L;

    /**
     * Protected so that subclasses read and write the same key.
     */
    protected static final String TEXT = "text";

    /**
     * Constructs a RawTextResponseData object that already stores a text.
     * @param text Text to store.
     */
    public RawTextResponseData(String text) {
        setText(text);
    }
    
    /**
     * Default constructor. 
     * Does nothing in particular.
     */
    public RawTextResponseData() {
        
    }

    @Override
    public void validateData() throws InvalidDataException {
        //Any text is valid here
    }

    /**
     * Obtains the text (command output) leaked.
     * @return Text previously stored.
     */
    public String getText() {
        // The default constructor stores no text, so before setText runs this finds no entry.
        return (String) get(TEXT);
    }

    /**
     * Sets the text (command output) leaked.
     * @param text Leaked text to store.
     */
    protected void setText(String text) {
        // Null is rejected with IllegalArgumentException, so a stored text is never null.
        Validate.notNull(text);
        put(TEXT, text);
    }
}
