package com.renmeno.icache.event;

import java.util.EventListener;

/**
 * DistCacheListener interface
 */
public interface DistCacheListener extends EventListener
{
    /**
     * Handles a notification that an entry was inserted in the
     * target.
     * @param evt the {@link EntryEvent} holding information about the
     * entry change
     */
    void entryInserted(EntryEvent evt);

    /**
     * Handles a notification that an entry was updated in the
     * target.
     * @param evt the {@link EntryEvent} holding information about the
     * entry change
     */
    void entryUpdated(EntryEvent evt);

    /**
     * Handles a notification that an entry was deleted from the
     * target.
     * @param evt the {@link EntryEvent} holding information about the
     * entry change
     */
    void entryDeleted(EntryEvent evt);
}
