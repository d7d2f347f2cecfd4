/*
 * Log handler that formats each record, then writes the text as bytes in the handler's encoding to
 * an output stream that a subclass supplies. Formatting runs outside the lock. The preparation
 * hook and the write run together under the handler's monitor, and flush and close use the same
 * monitor. This way a rotation done in makeLoggingAvailable cannot interleave with another
 * thread's write, flush or close.
 */
package com.renmeno.proobject.logger.handler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.logging.ErrorManager;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Handler that formats each record and writes the text to an output stream. Before a record is
 * written, makeLoggingAvailable lets a subclass prepare the stream, e.g. rotate its file.
 */
public abstract class ProObjectStreamHandler extends Handler {

	/**
	 * Used when the no-argument constructor is called or a null encoding is given.
	 */
	private static final String DEFAULT_ENCODING = "UTF-8";

	private OutputStream outputStream;

	public ProObjectStreamHandler() {
		this(DEFAULT_ENCODING);
	}

	public ProObjectStreamHandler(String encoding) {
		try {
			setEncoding(encoding == null ? DEFAULT_ENCODING : encoding);
		} catch (UnsupportedEncodingException e) {
			// An unsupported encoding name fails construction instead of being reported at write
			// time.
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * No stream is set by the constructors, so a subclass must call this before the first record
	 * is published.
	 */
	protected void setOutputStream(OutputStream outputStream) {
		this.outputStream = outputStream;
	}

	protected OutputStream getOutputStream() {
		return outputStream;
	}

	/**
	 * Called before the formatted record is written; the default does nothing.
	 */
	protected void makeLoggingAvailable(LogRecord record, String msg) throws Exception {
	}

	public void write(String msg) throws IOException {
		// Encodes with the handler's current encoding; this method takes no lock itself, so direct
		// callers must not race with publish.
		outputStream.write(msg.getBytes(getEncoding()));
	}

	@Override
	public void publish(LogRecord record) {
		if (!isLoggable(record)) {
			return;
		}
		String msg;
		try {
			// A formatter failure drops only this record and is reported as a FORMAT_FAILURE.
			msg = getFormatter().format(record);
		} catch (Exception e) {
			reportError(null, e, ErrorManager.FORMAT_FAILURE);
			return;
		}
		try {
			synchronized (this) {
				makeLoggingAvailable(record, msg);
				// After close sets the stream to null, a later publish fails here and is reported
				// as a WRITE_FAILURE rather than thrown.
				write(msg);
			}
		} catch (Exception e) {
			reportError(null, e, ErrorManager.WRITE_FAILURE);
		}
	}

	@Override
	public synchronized void flush() {
		if (outputStream != null) {
			try {
				outputStream.flush();
			} catch (IOException e) {
				reportError(null, e, ErrorManager.FLUSH_FAILURE);
			}
		}
	}

	@Override
	public synchronized void close() {
		if (outputStream != null) {
			try {
				outputStream.close();
			} catch (IOException e) {
				reportError(null, e, ErrorManager.CLOSE_FAILURE);
			}
			// Clearing the stream makes a second close, or a flush after close, do nothing.
			outputStream = null;
		}
	}

	/**
	 * Only the logger that owns the handler's thread closes it; any other just flushes.
	 */
	public void close(boolean threadOwner) {
		if (threadOwner) {
			close();
		} else {
			flush();
		}
	}
}
