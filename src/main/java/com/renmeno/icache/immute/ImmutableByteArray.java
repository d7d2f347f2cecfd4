/*
 * Wraps a ByteArray as a key compared by content. Equality uses SimpleUtil.bytesEquals, and the
 * hash is a murmur3 32-bit digest of the used slice, computed lazily and cached. Serialization
 * writes only the ByteArray.
 */
package com.renmeno.icache.immute;

import com.google.common.hash.Hashing;
import com.renmeno.icache.util.ByteArray;
import com.renmeno.icache.util.SimpleUtil;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * ImmutableByteArray stores ByteArray object
 */
public class ImmutableByteArray implements Externalizable
{
    protected ByteArray byteArray;
    /**
     * Transient, so it is recomputed after deserialization; 0 means not yet computed, so a digest
     * that really is 0 is recomputed on every call.
     */
    protected transient int hash = 0;

    public ImmutableByteArray() {}
    public ImmutableByteArray(final ByteArray byteArray) { this.byteArray = byteArray; }

    public ByteArray getByteArray()
    {
       return this.byteArray;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;

        if (!(other instanceof ImmutableByteArray)) return false;

        ImmutableByteArray that = (ImmutableByteArray)other;

        return SimpleUtil.bytesEquals(this.byteArray, that.getByteArray());
    }

    @Override
    public int hashCode()
    {
        if (this.hash == 0)
        {
            // Hashes only the bytes from the offset for the given length.
            this.hash = Hashing.murmur3_32().hashBytes(
                this.byteArray.getBytes(), this.byteArray.getOffset(), this.byteArray.getLength()).asInt();
        }

        return this.hash;
    }

    /**
     * A no-op here; ImmutableNativeByteArray overrides it to free its off-heap copy.
     */
    public void dispose()
    {
        // do nothing here
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        out.writeObject(this.byteArray);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        this.byteArray = (ByteArray) in.readObject();
    }
}
