/*
 * Wraps a map of header name to value list and keeps a second map from each lower-cased name to
 * the exact name stored, so lookups try the exact key first and then fall back to the lower-cased
 * one. Writes go to the wrapped map and keep that index in step. The key set, values and entry set
 * views send their size, contains, remove and clear calls back through the outer map's methods. An
 * unmodifiable flag, set at construction or later, makes put, remove, putAll, clear and iterator
 * removal throw UnsupportedOperationException.
 */
package jeus.servlet.http;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jeus.util.StringUtil;

/**
 * A case-insensitive map dedicated for HTTP headers.
 * <p>
 * This map wraps a {@link Map} and works in a case-insensitive manner.
 *
 * @param <T> the type of the values to be stored in this map
 */
public class CaseInsensitiveHeaderNameMap<T> implements Map<String, List<T>> {
    private final Map<String, List<T>> headers;
    /**
     * Index from each lower-cased name to the exact name used as the key in headers; it holds at
     * most one exact name for each lower-cased form.
     */
    private final Map<String, String> lowerCaseNameToRealNames;
    private boolean unmodifiable;
    /**
     * Views are created on first request and then reused; they hold no state beyond the outer map.
     */
    private volatile InternalKeySet internalKeySet;
    private volatile InternalValues internalValues;
    private volatile InternalEntrySet internalEntrySet;

    public CaseInsensitiveHeaderNameMap() {
        this.headers = new HashMap<String, List<T>>();
        this.unmodifiable = false;
        this.lowerCaseNameToRealNames = new HashMap<String, String>();
    }

    /**
     * Wraps the given map directly rather than copying it, then indexes its existing keys. If two
     * keys differ only by case, the one the key set iteration reaches last ends up in the index.
     */
    public CaseInsensitiveHeaderNameMap(Map<String, List<T>> headers, boolean unmodifiable) {
        this.headers = headers;
        this.unmodifiable = unmodifiable;
        lowerCaseNameToRealNames = new HashMap<String, String>();
        for (String name : headers.keySet()) {
            lowerCaseNameToRealNames.put(StringUtil.toLowerCase(name), name);
        }
    }

    /**
     * Can be switched either way at any time; only the mutating methods and iterator removal check
     * it.
     */
    public void unmodifiable(boolean unmodifiable) {
        this.unmodifiable = unmodifiable;
    }

    @Override
    public int size() {
        // Counts exact keys, so names that differ only by case count separately.
        return headers.size();
    }

    @Override
    public boolean isEmpty() {
        return headers.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        // The exact match is tried first. Only on a miss is the key lower-cased, which needs it to
        // be a String, so a non-String key that misses throws ClassCastException.
        if (headers.containsKey(key)) {
            return true;
        }

        String lowerCaseKey = StringUtil.toLowerCase((String) key);
        return lowerCaseNameToRealNames.containsKey(lowerCaseKey);
    }

    @Override
    public boolean containsValue(Object value) {
        return headers.containsValue(value);
    }

    @Override
    public List<T> get(Object key) {
        // Example: with "Content-Type" stored, get("content-type") misses here, the index maps
        // "content-type" to "Content-Type", and that key's list is returned.
        List<T> values = headers.get(key);
        if (values == null) {
            String lowerCaseKey = StringUtil.toLowerCase((String) key);
            String realKey = lowerCaseNameToRealNames.get(lowerCaseKey);
            if (realKey != null) {
                values = headers.get(realKey);
            }
        }
        return values;
    }

    @Override
    public List<T> put(String key, List<T> value) {
        if (unmodifiable) {
            throw new UnsupportedOperationException();
        }

        List<T> prev = headers.put(key, value);
        // Only a new exact key updates the index, and it overwrites any entry for the same
        // lower-cased form. After put("Accept") then put("ACCEPT"), a lookup by "accept" resolves
        // to "ACCEPT" while both keys remain in headers.
        if (prev == null) {
            String lowerCaseKey = StringUtil.toLowerCase(key);
            lowerCaseNameToRealNames.put(lowerCaseKey, key);
        }
        return prev;
    }

    @Override
    public List<T> remove(Object key) {
        if (unmodifiable) {
            throw new UnsupportedOperationException();
        }

        // An exact hit is removed directly; otherwise the index finds the stored spelling, which
        // is removed along with its index entry.
        List<T> removed = headers.remove(key);
        if (removed == null) {
            String lowerCaseKey = StringUtil.toLowerCase((String) key);
            String removedKey = lowerCaseNameToRealNames.remove(lowerCaseKey);
            if (removedKey != null) {
                removed = headers.remove(removedKey);
            }
        } else {
            // drop the lower case mapping that points to the removed name
            lowerCaseNameToRealNames.remove(StringUtil.toLowerCase((String) key), key);
        }
        return removed;
    }

    @Override
    public void putAll(Map<? extends String, ? extends List<T>> m) {
        if (unmodifiable) {
            throw new UnsupportedOperationException();
        }

        for (Entry<? extends String, ? extends List<T>> entry : m.entrySet()) {
            // Goes through put one entry at a time so each new key is indexed.
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void clear() {
        if (unmodifiable) {
            throw new UnsupportedOperationException();
        }

        // Both maps are emptied together so the index never points at absent keys.
        lowerCaseNameToRealNames.clear();
        headers.clear();
    }

    @Override
    public Set<String> keySet() {
        // Reads the volatile field once into a local. Racing threads may each build a view and the
        // last one stored is kept, which does no harm because views carry no state.
        InternalKeySet internalKeySet = this.internalKeySet;
        if (internalKeySet == null) {
            internalKeySet = new InternalKeySet();
            this.internalKeySet = internalKeySet;
        }
        return internalKeySet;
    }

    @Override
    public Collection<List<T>> values() {
        InternalValues internalValues = this.internalValues;
        if (internalValues == null) {
            internalValues = new InternalValues();
            this.internalValues = internalValues;
        }
        return internalValues;
    }

    @Override
    public Set<Entry<String, List<T>>> entrySet() {
        InternalEntrySet internalEntrySet = this.internalEntrySet;
        if (internalEntrySet == null) {
            internalEntrySet = new InternalEntrySet();
            this.internalEntrySet = internalEntrySet;
        }
        return internalEntrySet;
    }

    private final class InternalKeySet extends AbstractSet<String> {
        @Override
        public Iterator<String> iterator() {
            return new InternalIterator<String>(headers.keySet().iterator()) {
                @Override
                public void remove() {
                    // The parent remove checks the unmodifiable flag first, so the index entry is
                    // dropped only after the underlying key was actually removed.
                    super.remove();
                    String lowerCaseKey = StringUtil.toLowerCase(currentKey);
                    lowerCaseNameToRealNames.remove(lowerCaseKey);
                }
            };
        }

        @Override
        public int size() {
            return CaseInsensitiveHeaderNameMap.this.size();
        }

        @Override
        public boolean contains(Object o) {
            return CaseInsensitiveHeaderNameMap.this.containsKey(o);
        }

        @Override
        public boolean remove(Object o) {
            return CaseInsensitiveHeaderNameMap.this.remove(o) != null;
        }

        @Override
        public void clear() {
            CaseInsensitiveHeaderNameMap.this.clear();
        }
    }

    private final class InternalValues extends AbstractCollection<List<T>> {
        @Override
        public Iterator<List<T>> iterator() {
            InternalIterator<List<T>> iter = new InternalIterator<>(headers.values().iterator());
            return iter;
        }

        @Override
        public int size() {
            return CaseInsensitiveHeaderNameMap.this.size();
        }

        @Override
        public boolean contains(Object o) {
            return CaseInsensitiveHeaderNameMap.this.containsValue(o);
        }

        @Override
        public void clear() {
            CaseInsensitiveHeaderNameMap.this.clear();
        }
    }

    private final class InternalEntrySet extends AbstractSet<Entry<String, List<T>>> {
        @Override
        public Iterator<Entry<String, List<T>>> iterator() {
            return new InternalIterator<Entry<String, List<T>>>(headers.entrySet().iterator()) {
                @Override
                public void remove() {
                    super.remove();
                    String lowerCaseKey = StringUtil.toLowerCase(currentKey.getKey());
                    lowerCaseNameToRealNames.remove(lowerCaseKey);
                }
            };
        }

        @Override
        public int size() {
            return CaseInsensitiveHeaderNameMap.this.size();
        }

        @Override
        public void clear() {
            CaseInsensitiveHeaderNameMap.this.clear();
        }

        @Override
        public boolean contains(Object o) {
            if (!(o instanceof Entry)) {
                return false;
            }

            Entry<String, List<T>> e = (Entry<String, List<T>>) o;
            // Looks up case-insensitively, so an entry keyed "accept" matches a stored "Accept"
            // when the lists are equal.
            List<T> candidate = CaseInsensitiveHeaderNameMap.this.get(e.getKey());
            return candidate != null && candidate.equals(e.getValue());
        }

        @Override
        public boolean remove(Object o) {
            if (!(o instanceof Entry)) {
                return false;
            }

            Entry<String, List<T>> e = (Entry<String, List<T>>) o;
            // Removes by key alone; the entry's value is not compared.
            return CaseInsensitiveHeaderNameMap.this.remove(e.getKey()) != null;
        }
    }

    /**
     * Delegates to an iterator over the wrapped map and remembers the last element returned, which
     * subclasses use in remove to clean up the index.
     */
    private class InternalIterator<K> implements Iterator<K> {
        private final Iterator<K> realIterator;
        protected K currentKey;

        private InternalIterator(Iterator<K> realIterator) {
            this.realIterator = realIterator;
        }

        @Override
        public boolean hasNext() {
            return realIterator.hasNext();
        }

        @Override
        public K next() {
            K next = realIterator.next();
            currentKey = next;
            return next;
        }

        @Override
        public void remove() {
            if (unmodifiable) {
                throw new UnsupportedOperationException();
            }
            realIterator.remove();
        }
    }
}
