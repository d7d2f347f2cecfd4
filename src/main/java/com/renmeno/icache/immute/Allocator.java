package com.renmeno.icache.immute;

import com.renmeno.icache.util.ByteArray;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Low level off-heap allocator performing core allocation
 */
public class Allocator {
    private static final Logger logger = Logger.getLogger(Allocator.class.getName());
    private long maxOffHeapSize;
    private AtomicLong totalAllocated;
    /**
     * Volatile so that the early-return check in configure sees the flag written under the lock by
     * another thread.
     */
    private volatile boolean inited;

    public Allocator()
    {
        this.totalAllocated = new AtomicLong(0);
    }

    private static volatile Allocator instance = null;

    /**
     * Creates the shared allocator lazily. After dispose clears instance, the next call builds a
     * fresh allocator whose limit is 0 until configure is called again.
     */
    public static Allocator getInstance()
    {
        if (instance == null)
        {
            synchronized (Allocator.class)
            {
                if (instance == null)
                {
                    instance = new Allocator();
                }
            }
        }

        return instance;
    }

    /**
     * Config the memory size for offheap based on the maxOffHeapSize of the param.
     * This work should be done only once
     *
     * @param param ConfigurationParameter object that has various configuration parameters for
     * Allocator object to get and verify the maxOffHeapSize. <br/>
     * Note: the maxOffHeapSize be stored in byte
     */
    public void configure(ConfigurationParameter param)
    {
        // Only the first call sets the limit. Later calls log a warning and leave the existing
        // maxOffHeapSize in place.
        if (this.inited)
        {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.log(Level.WARNING, "Allocator has been already configured. totalAllocated = " +
                    totalAllocated + ", maxOffHeapSize" + this.maxOffHeapSize);
            }
            return;
        }

        synchronized (this)
        {
            this.maxOffHeapSize = param.getOffHeapSize();
            this.inited = true;

            if (logger.isLoggable(Level.INFO))
            {
                logger.log(Level.INFO, "Allocator maxOffHeapSize has been set as " + this.maxOffHeapSize);
            }
        }
    }

    /**
     * Perform allocating OffHeap memory
     * This method should be thread safe
     *
     * @param arg ByteArray object that has content, length and offset variables
     * @return the real address of offheap
     */
    public long allocate(ByteArray arg)
    {
        int size = arg.getLength();
        long ret;

        // The budget is reserved by compare-and-set before any native memory is taken, so
        // concurrent callers cannot together pass the limit. A failed compare-and-set retries with
        // the fresh total.
        while (true)
        {
            long cur = this.totalAllocated.get();
            // For example, with max 100 and 90 in use, a 20-byte request gives 110 > 100 and
            // throws. A zero-length array always passes the check.
            if (cur + size > this.maxOffHeapSize)
            {
                throw new OutOfMemoryError("offheap overflow. OffHeap Size (" + (cur + size) +
                    ") exceeded max offheap size (" + this.maxOffHeapSize + ")");
            }

            if (this.totalAllocated.compareAndSet(cur, cur + size))
            {
                break;
            }
        }

        // If the budget check threw, nothing is allocated and the counter is unchanged.
        ret = UnsafeUtil.getUnsafe().allocateMemory(size);

        // This Unsafe interface methods seem to require all int-valued sizes and offsets to be 
        // non-negative, and all memory-block addresses to be native-address-size units. The effect 
        // of passing invalid memory addresses is unspecified, and may sometimes lead to JVM crashes.
        UnsafeUtil.copyMemoryToOffHeap(arg.getBytes(), arg.getOffset(), size, ret);

        return ret;
    }

    /**
     * Copy bytes from OffHeap memory
     * This method should be thread safe
     *
     * @param address native address to get byte array value
     * @param length the length of byte array
     * @return the byte array copied from the specified native address of offheap
     */
    public byte[] getBytes(long address, int length)
    {
        byte[] ret = new byte[length];

        UnsafeUtil.copyMemoryFromOffHeap(address, length, ret);

        return ret;
    }

    /**
     * Check whether the content of origin address and destination address are the same
     * This method should be thread safe
     *
     * @param address1 the first address
     * @param address2 the second address
     * @param length the length of bytes to be compared
     * @return true if the content of the both address space are identical to, false otherwise
     */
    public boolean bytesEquals(long address1, long address2, int length)
    {
        return UnsafeUtil.bytesEquals(address1, address2, length);
    }

    /**
     * Check whether the content of origin address and destination address are the same
     * This method should be thread safe
     *
     * @param address the first address
     * @param length the length of bytes
     * @param arg ByteArray object that has content, length and offset variables
     * @return true if the content of the both address space are identical to, false otherwise
     */
    public boolean bytesEquals(long address, int length, ByteArray arg)
    {
        return UnsafeUtil.bytesEquals(address, length, arg.getBytes(), arg.getOffset());
    }

    /**
     * Perform freeing already allocated OffHeap memory
     * This method should be thread safe
     *
     * @param address native address
     * @param length the length of bytes of this native address space
     */
    public void free(long address, int length)
    {
        // length must be the same size that was passed to allocate. Otherwise currentUsage drifts
        // away from the native memory actually held.
        this.totalAllocated.addAndGet(-length);
        UnsafeUtil.getUnsafe().freeMemory(address);
    }

    /**
     * Return the current usage of memory in offheap
     *
     * @return the memory size of offheap currently occupied now
     */
    public long currentUsage()
    {
        return this.totalAllocated.get();
    }

    public void dispose()
    {
        // The allocator is reset only when nothing is outstanding. Otherwise it stays configured
        // and instance is kept.
        if (this.currentUsage() == 0)
        {
            if (logger.isLoggable(Level.INFO))
            {
                logger.info("Disposing this allocator has been done successfully!");
            }

            this.inited = false;
            instance = null;
        }
        else
        {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.warning("Disposing this allocator cannot be proceeded due to allocation being not fully " +
                    "freed!  currentUsage = " + this.currentUsage());
            }
        }
    }

    public long maxOffHeapSize()
    {
        return this.maxOffHeapSize;
    }

    /**
     * Configuration Parameter class of Allocator object, which is used to initialize this object
     */
    public static class ConfigurationParameter
    {
        /**
         * The size is in bytes. The default of 0 makes every non-empty allocation throw
         * OutOfMemoryError.
         */
        private long offheapSize;

        public long getOffHeapSize() {
            return offheapSize;
        }

        public void setOffHeapSize(long offheapSize) {
            this.offheapSize = offheapSize;
        }
    }
}
