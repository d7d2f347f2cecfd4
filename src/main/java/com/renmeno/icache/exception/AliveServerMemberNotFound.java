/*
 * Unchecked exception signalling that no alive server-type member remains; toString adds a fixed
 * advice line.
 */
package com.renmeno.icache.exception;

/**
 * Thrown when no alive server-type member remains.
 */
public class AliveServerMemberNotFound extends RuntimeException
{
    public AliveServerMemberNotFound() {
        super();
    }

    public AliveServerMemberNotFound(String message) {
        super(message);
    }

    /**
     * Prints the class name and the advice, then the message on a new line; a null message appears
     * as "null".
     */
    public String toString()
    {
        String s = getClass().getName();
        String message = "No alive server remains. Please, start at least one server-type member!";

        return (s + ": " + message) + "\n" + getMessage();
    }
}
