package com.cyvovex.adapter.base.agent.api.base;

/**
 * Result object that identifies the result of processing a TL1 event.
 */
public class TL1EventCommandEventHandlerResult {
    
    /**
     * Results are compared by these codes. The private constructor makes the three public
     * constants the only instances.
     */
    private static int CompletedSuccess = 0;
    private static int CompletedFailed= 1;
    private static int NotCompleted = 2;
    
    /**
     * TL1EventCommandEventHandlerResult used to indicate completion and success/fail.
     */
    public static TL1EventCommandEventHandlerResult COMPLETED_SUCCESSFULLY = new TL1EventCommandEventHandlerResult(CompletedSuccess);
    
    /**
     * TL1EventCommandEventHandlerResult that indicates the event has completed with failures.
     */
    public static TL1EventCommandEventHandlerResult COMPLETED_FAILED = new TL1EventCommandEventHandlerResult(CompletedFailed);
    
    /**
     * TL1EventCommandEventHandlerResult that indicates the event is not completed.
     */
    public static TL1EventCommandEventHandlerResult NOT_COMPLETED = new TL1EventCommandEventHandlerResult(NotCompleted);
    
    /**
     * Resulting code.
     */
    private int result = NotCompleted;
    
    /**
     * Used to get the TL1EventCommandEventHandlerResult.
     * @param result code representing the state of the event processing. 
     */
    private TL1EventCommandEventHandlerResult(int result) {
        this.result = result;
    }
    
    /**
     * @return true if the event processing completes successfully, false otherwise.
     */
    public boolean isCompletedSuccessfully() {
        return (result == CompletedSuccess) ? true : false;
    }
    
    /**
     * @return true if the event processing failed, false otherwise.
     */
    public boolean isCompletedFailed() {
    	return (result == CompletedFailed) ? true : false;
    }
    
    /**
     * @return true if event processing has completed, false otherwise
     */
    public boolean isCompleted() {
    	// True exactly when one of the two predicates above is true, so only NOT_COMPLETED gives
    	// false.
    	return (result == CompletedFailed || result == CompletedSuccess) ? true : false;
    }
}
