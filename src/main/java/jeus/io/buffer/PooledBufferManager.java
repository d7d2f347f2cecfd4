/*
 * Hands out buffers of any size built from fixed-size pooled blocks, grows them on demand, and
 * returns blocks to their pool when freed. Each thread is mapped by its id to one of several
 * lock-free pools; allocate and reallocate poll that pool and create a new block when it is empty.
 * Requests become CombinedBuffers whose global capacity is set to the requested size. Each block
 * shares a counter and an origin reference with the views made from it, and goes back to its pool
 * once the last of those wrappers is freed. After shutdown, pools discard returned blocks and
 * reject polls.
 */
package jeus.io.buffer;

import static jeus.io.buffer.JeusMessage_BufferPooling.*;

import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import jeus.util.logging.JeusLogger;

public class PooledBufferManager implements BufferManager {

    /**
     * Every log call is wrapped in isLoggable, so no arguments are boxed when the level is off.
     */
    private static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger(BufferManager.class);
    /**
     * Source of ids for new blocks, starting from a clock-derived multiple of 1000; views reuse
     * their origin's id.
     */
    private static final AtomicInteger idGen = new AtomicInteger(
            (int) ((System.currentTimeMillis() / 10000000L) * 1000L));
    private final BufferPool[] pools;
    private final int bufferSize;
    private final int concurrencyLevel;
    private final boolean isDirect;

    public PooledBufferManager(int poolSize, int concurrencyLevel, int bufferSize, boolean isDirect) {
        // x & (x - 1) clears the lowest set bit, so it is zero only for powers of two and for
        // zero: 8 & 7 is 0 and passes, while 12 & 11 is 8 and fails. The concurrency level check
        // is what lets getPool use a mask.
        if (bufferSize < 0 || (bufferSize & (bufferSize - 1)) != 0) {
            throw new IllegalArgumentException("Buffer size should be a power of two");
        }
        if (concurrencyLevel < 0 || (concurrencyLevel & (concurrencyLevel - 1)) != 0) {
            throw new IllegalArgumentException("Concurrency level should be a power of two");
        }

        this.bufferSize = bufferSize;
        this.concurrencyLevel = concurrencyLevel;
        this.isDirect = isDirect;

        // One pool per concurrency slot, each prefilled with poolSize bytes' worth of blocks.
        pools = new BufferPool[concurrencyLevel];

        for (int i = 0; i < concurrencyLevel; i++) {
            pools[i] = new BufferPool(i, poolSize, bufferSize, isDirect);
        }

    }

    @Override
    public Buffer allocate(int size) {
        if (size == 0) {
            return Buffer.EMPTY_BUFFER.duplicate();
        }
        checkSize(size);
        if (logger.isLoggable(_11_LEVEL)) {
            logger.log(_11_LEVEL, _11, size);
        }

        BufferPool pool = getPool();
        int no = numberOfBuffers(size);
        Buffer buffers[] = new Buffer[no];
        for (int i = 0; i < no; i++) {
            PooledByteBufferWrapper buffer;
            if ((buffer = (PooledByteBufferWrapper) pool.poll()) == null) {
                if (logger.isLoggable(_10_LEVEL)) {
                    logger.log(_10_LEVEL, _10, pool);
                }
                buffer = pool.allocate(isDirect);
            }
            // A block that came back through free still has its flag set, so it is re-enabled
            // here.
            buffer.free = false;
            buffers[i] = buffer;
        }
        CombinedBuffer allocated = new CombinedBuffer(buffers, false);
        allocated.setGlobalCapacity(size);
        allocated.clear();
        return allocated;
    }

    @Override
    public Buffer reallocate(Buffer buffer, int newSize) {
        if (newSize <= 0) {
            return buffer;
        }
        if (buffer.capacity() - buffer.position() >= newSize) {
            buffer.limit(buffer.position() + newSize);
            return buffer;
        }
        if (buffer.isCombined()) {
            CombinedBuffer combinedBuffer = (CombinedBuffer) buffer;
            if (combinedBuffer.getTotalCapacity() - buffer.position() >= newSize) {
                combinedBuffer.setGlobalCapacity(buffer.position() + newSize);
                buffer.limit(buffer.position() + newSize);
                return buffer;
            }
        }
        if (logger.isLoggable(_12_LEVEL)) {
            logger.log(_12_LEVEL, _12, newSize);
        }

        int oldPosition = buffer.position(), count;

        CombinedBuffer combinedBuffer;
        if (buffer.isCombined()) {
            combinedBuffer = (CombinedBuffer) buffer;
            // Opens the last block to its full capacity before recomputing the total, so that the
            // space already held is counted.
            Buffer b = combinedBuffer.buffers[combinedBuffer.buffers.length - 1];
            b.limit(b.capacity());
            combinedBuffer.calculateCapacity();
        } else {
            combinedBuffer = new CombinedBuffer(false);
            // A plain buffer is opened to its whole capacity and appended as the first segment.
            buffer.position(0);
            buffer.limit(buffer.capacity());
            combinedBuffer.append(buffer);
        }
        // Counts the blocks needed for the bytes still missing past the current capacity. Example:
        // capacity 4096, position 4000 and newSize 1000 need 5000 bytes, which is 904 more, so one
        // 4096-byte block.
        count = numberOfBuffers(newSize - buffer.capacity() + oldPosition);

        BufferPool pool = getPool();

        for (int i = 0; i < count; i++) {
            PooledByteBufferWrapper b;
            if ((b = (PooledByteBufferWrapper) pool.poll()) == null) {
                if (logger.isLoggable(_10_LEVEL)) {
                    logger.log(_10_LEVEL, _10, pool);
                }
                b = pool.allocate(isDirect);
            }
            b.free = false;
            combinedBuffer.append(b);
        }

        // Restores the position and sets both the limit and the global capacity to position plus
        // newSize; in the example that is 4000 and 5000.
        combinedBuffer.calculateCapacity();
        combinedBuffer.position(oldPosition);
        combinedBuffer.limit(oldPosition + newSize);
        combinedBuffer.setGlobalCapacity(combinedBuffer.limit());
        return combinedBuffer;
    }

    @Override
    public void release(Buffer buffer) {
        buffer.free();
    }

    @Override
    public Buffer wrap(byte[] src) {
        return wrap(ByteBuffer.wrap(src));
    }

    @Override
    public Buffer wrap(byte[] src, int offset, int length) {
        return wrap(ByteBuffer.wrap(src, offset, length));
    }

    private Buffer wrap(ByteBuffer byteBuffer) {
        return new ByteBufferWrapper(byteBuffer);
    }

    @Override
    public void shutdown() {
        for (BufferPool pool : pools) {
            pool.clear();
        }
    }

    private BufferPool getPool() {
        // Masks the thread id to a non-negative int and then to a pool index. Example: thread id
        // 13 with concurrency level 4 gives 13 & 3 = 1, so pools[1].
        int hash = (int) (Thread.currentThread().getId() & 0x7FFFFFFF);
        int index = hash & (concurrencyLevel - 1);
        return pools[index];
    }

    private int numberOfBuffers(int size) {
        // Ceiling division: 10000 bytes with 4096-byte blocks is 2 whole blocks plus a remainder,
        // so 3.
        int buffers = size / this.bufferSize;
        if (size % this.bufferSize != 0) {
            buffers += 1;
        }
        return buffers;
    }

    private void checkSize(int size) {
        if (size < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * A lock-free queue of same-size blocks for one concurrency slot, plus a flag that, once set,
     * makes it drop returned blocks and refuse polls.
     */
    private final class BufferPool {
        final int id;
        final Queue<ByteBufferWrapper> pool;
        final int bufferSize;
        final AtomicBoolean shutdown = new AtomicBoolean();

        BufferPool(int id, int totalPoolSize, int bufferSize, boolean isDirect) {
            this.id = id;
            this.pool = new ConcurrentLinkedQueue<ByteBufferWrapper>();
            this.bufferSize = bufferSize;

            // Adds blocks until their total size reaches the requested pool size, rounding up:
            // poolSize 10000 with 4096-byte blocks adds blocks at 0, 4096 and 8192, so 3 blocks.
            for (int accumulation = 0; accumulation < totalPoolSize; accumulation += bufferSize) {
                pool.offer(allocate(isDirect));
            }
        }

        PooledByteBufferWrapper allocate(boolean isDirect) {
            // New blocks are owned by this pool, so freeing them later offers them back here.
            return new PooledByteBufferWrapper(isDirect ? ByteBuffer.allocateDirect(bufferSize) : ByteBuffer
                    .allocate(bufferSize), this);
        }

        void offer(ByteBufferWrapper buffer) {
            // Wrappers that did not come from a pool, and any block arriving after shutdown, are
            // detached rather than queued. At the finest level, the log also carries a throwaway
            // exception so the caller's stack shows up.
            if (shutdown.get() || !(buffer instanceof PooledByteBufferWrapper)) {
                buffer.inner = null;
                return;
            } else {
                if (logger.isLoggable(_101_LEVEL)) {
                    if(logger.isLoggable(_101_LEVEL_FINEST)){
                        logger.log(_101_LEVEL, _101, buffer.id, this, new Exception("DEBUG"));
                    } else {
                        logger.log(_101_LEVEL, _101, buffer.id, this);
                    }

                }
                this.pool.offer(buffer);
            }
            return;
        }

        ByteBufferWrapper poll() {
            // Returns null when the queue is empty, which callers treat as the cue to allocate a
            // new block.
            if (shutdown.get()) {
                throw new IllegalStateException("BufferPool had been already shut down.");
            }
            ByteBufferWrapper polled = this.pool.poll();
            if (polled != null && logger.isLoggable(_100_LEVEL)) {
                if(logger.isLoggable(_100_LEVEL_FINEST)) {
                    logger.log(_100_LEVEL, _100, polled.id, this, new Exception("DEBUG"));
                } else {
                    logger.log(_100_LEVEL, _100, polled.id, this);
                }
            }
            return polled;
        }

        void clear() {
            // compareAndSet lets only the first call drain the queue; each drained block is
            // detached.
            if (this.shutdown.compareAndSet(false, true)) {
                ByteBufferWrapper buffer;
                while ((buffer = this.pool.poll()) != null) {
                    buffer.inner = null;
                }
            }
        }

        @Override
        public String toString() {
            // R is the number of queued blocks, found by traversing the queue, and S is the block
            // size.
            return "BufferPool[ID:" + id + ", R:" + this.pool.size() + ", S:" + bufferSize + "]";
        }
    }

    /**
     * A pool block or a view of one. A block and all of its views share one counter of outstanding
     * views and one origin reference.
     */
    private final class PooledByteBufferWrapper extends ByteBufferWrapper {
        private final BufferPool owner;
        /**
         * Per-wrapper flag that replaces the null test in checkFree; it is volatile so that a
         * release on one thread is seen by checkFree on another.
         */
        private volatile boolean free;
        private final AtomicInteger shared; //for shared buffer
        private final PooledByteBufferWrapper origin; //for shared buffer

        private PooledByteBufferWrapper(ByteBuffer inner, BufferPool owner) {
            this(inner, owner, new AtomicInteger(), null);
        }

        private PooledByteBufferWrapper(ByteBuffer inner, BufferPool owner, AtomicInteger shared, PooledByteBufferWrapper origin) {
            super(inner);
            this.owner = owner;
            this.shared = shared;
            // Views pass their source's origin, so views of views still point at the pooled block;
            // a block made directly from a buffer is its own origin.
            this.origin = origin != null ? origin : this;

            // A view takes the origin's id and raises the shared count; only a new block draws a
            // fresh id.
            if(origin != null){
               this.id = origin.id;
                int sharedCount = shared.incrementAndGet();
                if (logger.isLoggable(_102_LEVEL)) {
                    if(logger.isLoggable(_102_LEVEL_FINEST)) {
                        logger.log(_102_LEVEL, _102, id, sharedCount, origin.owner, new Exception("DEBUG"));
                    } else {
                        logger.log(_102_LEVEL, _102, id, sharedCount, origin.owner);
                    }
                }
            } else {
                this.id = idGen.incrementAndGet();
            }
        }

        @Override
        protected void checkFree() {
            if (free) {
                throw new IllegalStateException("Already freed.");
            }
        }

        @Override
        public void free() {
            if (free) {
                return;
            }
            free = true;

            boolean isShared;
            if (isShared = (shared.get() > 0)) {
                int sharedCount = shared.getAndDecrement();
                isShared = sharedCount > 0;
                if (logger.isLoggable(_103_LEVEL)) {
                    if (logger.isLoggable(_103_LEVEL_FINEST)) {
                        logger.log(_103_LEVEL, _103, id, sharedCount, origin.owner, new Exception("DEBUG"));
                    } else {
                        logger.log(_103_LEVEL, _103, id, sharedCount, origin.owner);
                    }
                }
                // If another thread took the count to zero between the check and the decrement,
                // the count is reset to zero and this call returns the block.
                if (isShared == false) {
                    shared.set(0);
                }
            }
            if (!isShared) {
                // Views have no owner, so the origin's buffer and pool are used; clearing makes
                // the block ready for its next user.
                origin.inner.clear();
                origin.owner.offer(origin);
            }
        }

        @Override
        public ByteBufferWrapper slice() {
            return new PooledByteBufferWrapper(inner.slice(), null, shared, origin);
        }

        @Override
        public ByteBufferWrapper slice(int position, int limit) {
            int oldPosition = inner.position();
            int oldLimit = inner.limit();
            inner.position(position);
            inner.limit(limit);
            try {
                return new PooledByteBufferWrapper(inner.slice(), null, shared, origin);
            } finally {
                inner.position(oldPosition);
                inner.limit(oldLimit);
            }
        }

        @Override
        public ByteBufferWrapper duplicate() {
            return new PooledByteBufferWrapper(inner.duplicate(), null, shared, origin);
        }

        @Override
        public ByteBufferWrapper asReadOnlyBuffer() {
            return new PooledByteBufferWrapper(inner.asReadOnlyBuffer(), null, shared, origin);
        }
    }

}
