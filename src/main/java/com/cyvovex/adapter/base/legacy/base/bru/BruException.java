package com.cyvovex.adapter.base.legacy.base.bru;

/**
 * The Class BruException. This is the generic exception thrown by the BRU
 * helpers.
 */
public class BruException extends Exception {

    /**
     * Changing this value stops previously serialized instances from deserializing.
     */
    static final long serialVersionUID = 11116000024854L;

    /**
     * Constructs a new <code>BruException</code> with the given msg as the
     * details for the exception.
     * 
     * @param msg
     *            the msg for the exeption
     */
    public BruException(String msg) {
        super(msg);
    }

    /**
     * Constructs a new <code>BruException</code> with the given msg and
     * exception as the details for the exception.
     * <p>
     * The message of the given exception is appended to msg.
     * 
     * @param msg
     *            the msg for the exeption
     * @param e
     *            the cause of the exeption
     */
    public BruException(String msg, Throwable e) {
        // A null cause throws NullPointerException here; a cause without a message appends the
        // text "null". The cause is still kept for getCause.
        super(msg + " Original Exception: " + e.getMessage(), e);
    }
}
