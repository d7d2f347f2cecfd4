package com.renmeno.icache.exception;

/**
 * This exception implies that caches for InfiniCache can not be established due to some errors in
 * your description for cache configuration.
 */
public class ICacheConfigException extends ICacheException
{
    public ICacheConfigException() {
        super();
    }

    public ICacheConfigException(String message) {
        super(message);
    }

    /**
     * The fixed hint comes before the message. A null message is appended as the text "null", not
     * as an empty line.
     */
    public String toString()
    {
        String s = getClass().getName();
        String message = "There are problems on your definition for the InfiniCache Configuration. Please, confirm "
                + "your description on the item specified below!";

        return (s + ": " + message) + "\n" + getMessage();
    }
}
