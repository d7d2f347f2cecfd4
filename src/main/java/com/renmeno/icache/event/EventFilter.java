package com.renmeno.icache.event;

/**
 * Event filter.
 */
public interface EventFilter
{
    /**
     * Evaluate the filter with a specified object as input into the filter.
     */
    boolean evaluate(Object oTarget);
}
