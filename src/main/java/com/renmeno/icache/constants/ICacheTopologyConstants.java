package com.renmeno.icache.constants;

/**
 * Byte codes identifying cache topologies.
 */
public interface ICacheTopologyConstants {
       /**
        * Each topology is a single ASCII letter held as a byte, and all four letters are distinct.
        */
       byte LOCALITY = 'L';
       byte PARTITIONED = 'P';
       byte LOCALITY_PARTITIONED = 'C';
       byte REPLICATED = 'R';
}
