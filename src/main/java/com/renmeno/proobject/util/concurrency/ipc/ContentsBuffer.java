package com.renmeno.proobject.util.concurrency.ipc;

/**
 * ContentsBuffer.
 */
public interface ContentsBuffer {
}
