/*
 * Stand-in for the failure of the host application server's group membership service
 * (com.renmeno.gms.ICACHEGMSException), which no registry serves.
 */
package com.renmeno.gms;

public class ICACHEGMSException extends Exception {
    public ICACHEGMSException(String message) {
        super(message);
    }
}
