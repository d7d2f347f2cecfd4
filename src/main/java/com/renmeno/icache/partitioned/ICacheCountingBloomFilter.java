/*
 * Wraps a counting Bloom filter for cache keys. Each key becomes a filter Key built from the bytes
 * of its toString() with weight 1, and add, remove and isPresent insert, delete and test that Key.
 */
package com.renmeno.icache.partitioned;

import com.renmeno.icache.partitioned.bloom.CountingBloomFilter;
import com.renmeno.icache.partitioned.bloom.Key;

public class ICacheCountingBloomFilter {

    CountingBloomFilter cbf = null;
    
    public ICacheCountingBloomFilter()
    {
        // The constructor arguments are fixed, so every instance gets a filter of the same shape.
        cbf = new CountingBloomFilter(3000,2, 1);
    }

    public void add(Object key) 
    { 
        Key keyConstruct = new Key(key.toString().getBytes(), (double) 1);          
        cbf.add(keyConstruct); 
    }
    public void add(String serverName, Object key) 
    { 
        Key keyConstruct = new Key(key.toString().getBytes(), (double) 1);          
        cbf.add(keyConstruct); 
    }

    public void remove(Object key) 
    { 
        Key keyConstruct = new Key(key.toString().getBytes(), (double) 1);
        // Deleting decrements counts, so removing a key that was never added can lower counts
        // shared with other keys.
        cbf.delete(keyConstruct);
    }

    public boolean isPresent(Object key) 
    { 
        Key keyConstruct = new Key(key.toString().getBytes(), (double) 1);
        boolean result;

        // A Bloom membership test can report true for a key that was never added, but never false
        // for one still present.
        if(cbf.membershipTest(keyConstruct))
            result = true;
        else
            result = false;

        return result; 
    }
    public boolean isPresent(String targetServerName, Object key) 
    { 
        Key keyConstruct = new Key(key.toString().getBytes(), (double) 1);
        boolean result;

        if(cbf.membershipTest(keyConstruct))
            result = true;
        else
            result = false;

        return result; 
    }

    private void createCBF() 
    {
        if (cbf == null) {
            cbf = new CountingBloomFilter(3000,2, 1);

        } 
    }


}
