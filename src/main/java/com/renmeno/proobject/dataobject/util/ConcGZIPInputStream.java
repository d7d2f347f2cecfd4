/*
 * Reads gzip data through a 1024-byte input buffer and exposes the inherited Inflater's state:
 * compressed bytes consumed, bytes produced, whether it reached a stream end, and input not yet
 * consumed.
 */
package com.renmeno.proobject.dataobject.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class ConcGZIPInputStream extends GZIPInputStream {
	private static int BUFF=1024;
	
	public ConcGZIPInputStream(InputStream in) throws IOException {
		super(in, BUFF);
	}
	
	public long getCompressedRead() {
		return inf.getBytesRead();
	}
	
	public long getUncompressedWrite() {
		return inf.getBytesWritten();
	}
	
	public boolean finished() {
		return inf.finished();
	}
	
	public int getRemaining() {
		return inf.getRemaining();
	}
}
