package com.renmeno.icache.exception;

/**
 * Unchecked exception, serving as status information of Error cases during saving certain nodes of
 * caches. <br/>
 *
 */
public class SavingICacheEntryException extends RuntimeException {

    public SavingICacheEntryException() {
        super();
    }

    public SavingICacheEntryException(String message) {
        super(message);
    }

    public SavingICacheEntryException(String message, Throwable cause) {
        super(message, cause);
    }

    public SavingICacheEntryException(Throwable cause) {
        super(cause);
    }

    /**
     * The fixed hint comes first and the message follows on the next line. A null message leaves
     * that line empty rather than printing "null".
     */
    public String toString()
    {
        String s = getClass().getName();
        String message = "Failed to save the cache entry in any of existing main or backup servers!";

        return (s + ": " + message) + "\n" + ((getMessage() == null)? "" : getMessage());
    }
}
