package com.renmeno.icache.immute;

import com.google.common.hash.Hashing;
import com.renmeno.icache.util.ByteArray;
import com.renmeno.icache.util.SimpleUtil;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.ref.WeakReference;

/**
 * ImmutableNativeByteArray stores contents of ByteArray in offheap with native address
 */
public class ImmutableNativeByteArray extends ImmutableByteArray
{
    private volatile WeakReference<ByteArray> weakByteArray;
    private volatile NativeByteArray nativeByteArray;

    public ImmutableNativeByteArray() {}

    /**
     * Create a ImmutableNativeByteArray object using the specified ByteArray
     *
     * @param byteArray ByteArray object
     */
    public ImmutableNativeByteArray(final ByteArray byteArray)
    {
        // byteArray stays null while the content lives off-heap. Only dispose sets it, so a
        // non-null value means the native copy has been released.
        super(null);
        // The weak reference lets the caller's array serve reads until it is collected, avoiding a
        // copy back from off-heap.
        this.weakByteArray = new WeakReference<ByteArray>(byteArray);
        this.nativeByteArray = new NativeByteArray(byteArray);
    }

    /**
     * Get ByteArray object from WeakByteArray or off-heap memory<br/>
     * The number of ByteArray objects increase by 1 if this method is called for the first time
     * after ByteArray reference is reclaimed
     *
     * @return ByteArray object copied from off-heap memory through Allocator
     */
    public ByteArray getByteArray()
    {
        if (this.byteArray != null)
        {
            return this.byteArray;
        }

        // The heap field is checked first because after dispose the weak reference and native
        // block are both null.
        ByteArray ret = this.weakByteArray.get();
        if (ret != null)
        {
            return ret;
        }

        // On a miss, the content is copied out of off-heap into a new array and held weakly again,
        // so repeated reads reuse it until the next collection.
        ret = this.nativeByteArray.getByteArray();
        this.weakByteArray = new WeakReference<ByteArray>(ret);
        return ret;
    }

    /**
     * Check whether this ImmutableNativeByteArray object is the same as the specified 
     * ImmutableNativeByteArray object or not
     *
     * @param obj the ImmutableNativeByteArray object to test
     * @return true if this ImmutableNativeByteArray object is same as the specified 
     * ImmutableNativeByteArray object, false otherwise
     */
    public boolean equals(ImmutableNativeByteArray obj)
    {
        // This is an overload, not an override. It is chosen only when the argument's static type
        // is ImmutableNativeByteArray.
        return this.nativeByteArray.equals(obj.nativeByteArray);
    }

    /**
     * Check whether this ImmutableNativeByteArray object is the same as the specified object or not
     *
     * @param obj the object to test
     * @return true if this ImmutableNativeByteArray object is same as the specified object, false otherwise
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;

        if (!(obj instanceof ImmutableByteArray)) return false;

        if (obj instanceof ImmutableNativeByteArray)
        {
            ImmutableNativeByteArray that = (ImmutableNativeByteArray)obj;
            if (this.nativeByteArray == null || that.nativeByteArray == null)
            {
                return SimpleUtil.bytesEquals(this.getByteArray(), that.getByteArray());
            }
            return this.nativeByteArray.equals(that.nativeByteArray);
        }

        // Against a plain ImmutableByteArray, the heap array is used if still reachable; otherwise
        // native memory is compared. In both cases the other object's byteArray field is read
        // directly.
        ByteArray m = this.byteArray != null ? this.byteArray : this.weakByteArray.get();
        ByteArray o = ((ImmutableByteArray)obj).byteArray;
        if (m != null)
        {
            return SimpleUtil.bytesEquals(m, o);
        }

        return this.nativeByteArray.equals(o);
    }

    /**
     * Get the hash code of ByteArray<br/>
     * If the ByteArray in off-heap memory is not purged, increase the number of ByteArray objects by 1
     *
     * @return the hash code value of this ImmutableNativeByteArray object
     */
    @Override
    public int hashCode()
    {
        if (this.hash == 0)
        {
            ByteArray b = this.getByteArray();
            this.hash = Hashing.murmur3_32().hashBytes(b.getBytes(), b.getOffset(), b.getLength()).asInt();
        }

        return this.hash;
    }

    /**
     * Dispose the ImmutableNativeByteArray object. In other words, free the allocated memory
     */
    @Override
    public void dispose()
    {
        // Content is copied onto the heap before the native block is freed, so getByteArray,
        // hashCode and writeExternal keep working afterwards. The null checks make a second call
        // free nothing.
        this.byteArray = this.getByteArray();
        if (this.nativeByteArray != null)
        {
            this.nativeByteArray.dispose();
            this.nativeByteArray = null;
        }
        if (this.weakByteArray != null)
        {
            this.weakByteArray.clear();
            this.weakByteArray = null;
        }
    }

    @Override
    protected void finalize()
    {
        try
        {
            super.finalize();
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }

        // Runs dispose at collection time, so the native block and its share of the allocator
        // budget are returned.
        this.dispose();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Writes a plain ByteArray, so the stream holds the same kind of object as the parent
        // class writes.
        out.writeObject(this.getByteArray());
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Reading allocates a new native block through the shared allocator, which throws
        // OutOfMemoryError when the budget is full.
        ByteArray byteArray = (ByteArray)in.readObject();

        this.weakByteArray = new WeakReference<ByteArray>(byteArray);
        this.nativeByteArray = new NativeByteArray(byteArray);
    }

    /**
     * NativeByteArray
     * The NativeByteArrayclass stores ByteArray in off-heap memory space. The stored ByteArray
     * can be accessed via NativeByteArray's unique address.
     *
     */
    static class NativeByteArray
    {
        private long address;
        private int length;

        /**
         * Create a NativeByteArray object using the specified ByteArray
         *
         * @param payload the ByteArray object to be stored in off-heap memory
         */
        public NativeByteArray(final ByteArray payload)
        {
            this.length = payload.getLength();
            // The length is kept here because the allocator does not record it, and both copy-back
            // and free need it.
            this.address = Allocator.getInstance().allocate(payload);
        }

        /**
         * Copy the stored bytes out of off-heap memory
         *
         * @return ByteArray object
         */
        public ByteArray getByteArray()
        {
            return new ByteArray(Allocator.getInstance().getBytes(this.address, this.length));
        }

        /**
         * Note that equal() does NOT check type.
         *
         * @param obj NativeByteArray object to test
         * @return true if two address space are the same, false otherwise
         */
        public boolean equals(NativeByteArray obj)
        {
            // Lengths are compared first, so the native byte comparison only runs on blocks of
            // equal size.
            if (this.length != obj.length)
            {
                return false;
            }

            return Allocator.getInstance().bytesEquals(this.address, obj.address, this.length);
        }

        /**
         * Note that equal() does NOT check type.
         *
         * @param obj ByteArray object to test
         * @return true if two address space are the same, false otherwise
         */
        public boolean equals(ByteArray obj)
        {
            if (this.length != obj.getLength())
            {
                return false;
            }

            return Allocator.getInstance().bytesEquals(this.address, this.length, obj);
        }

        public void dispose()
        {
            Allocator.getInstance().free(this.address, this.length);
        }
    }
}
