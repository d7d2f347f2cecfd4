package com.renmeno.icache;

import com.renmeno.icache.view.ViewEntry;

import java.util.Map;
import java.util.Set;

/**
 * This is an abstract class only for supporting an internal logic in relation with efficiency.
 * <p>
 */

public abstract class ICacheView {

    public abstract ViewEntry getViewEntry(Object key);

    public abstract ViewEntry updateView(Object key, String location, long timestamp, byte operationType);

    /**
     * A separate abstract method. The wrappers below call only the four-argument form.
     */
    public abstract ViewEntry updateView(Object key, String location, long timestamp);

    // operation type code for near caching
    public ViewEntry cacheNearly(Object key, String location, long timestamp) {
        // These wrappers fix the operation type, so a subclass receives such calls through the
        // four-argument updateView.
        return updateView(key, location, timestamp, (byte) 110);
    }

    // operation type code for local store
    public ViewEntry storeLocally(Object key, String location, long timestamp) {
        return updateView(key, location, timestamp, (byte) 119);
    }

    public abstract ViewEntry remove(Object key);

    // operation type code for local removal
    public ViewEntry removeLocal(Object key, String location, long timestamp) {
        // Goes through updateView with an operation type rather than calling remove(key).
        return updateView(key, location, timestamp, (byte) 100);
    }

    public abstract Map<Object, ViewEntry> getSnapshot();

    public abstract int getSize();

    public abstract void applySnapshot(Map<Object, ViewEntry> map, ICacheManagerContext mgrCtx);

    public abstract void replaceState(byte state, byte operationType);

    public abstract boolean containsKey(Object object);

    public abstract Set<Object> getKeys();

    public abstract void invalidateAll();

    public abstract Set<Map.Entry<Object, ViewEntry>> getEntries();
}
