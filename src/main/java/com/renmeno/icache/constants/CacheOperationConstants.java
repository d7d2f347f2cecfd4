/*
 * Single-byte codes, each taken from a character literal, that tag kinds of cache operation.
 */
package com.renmeno.icache.constants;

/**
 * Byte codes identifying cache operations.
 */
public interface CacheOperationConstants
{
    byte PUT = 'P';
    byte PUT_IF_ABSENT = 'A';
    byte REPLACE = 'R';
    byte PUT_VERSION = 'V';
    byte REPLACE_WITH_OLDVALUE = 'O';
    byte REMOVE = 'R';
    byte GET = 'G';
}
