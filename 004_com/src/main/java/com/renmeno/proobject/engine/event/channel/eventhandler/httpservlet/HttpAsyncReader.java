/*
 * Reads a request body of known length without blocking, as a servlet ReadListener that fills one
 * array sized to the whole body. read arms the listener, and onDataAvailable copies chunks in at
 * the running offset. onAllDataRead writes a single byte to a pipe, so a selector watching the
 * pipe's source learns that the body in getBuffer is ready.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import com.google.common.base.Throwables;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Pipe;

import javax.servlet.AsyncContext;
import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;

public class HttpAsyncReader extends HttpAsyncMessageHandler implements ReadListener {
	
	/**
	 * Shared by every reader and read by the constructor, so it must be set before readers are
	 * created.
	 */
	private static int BUFFER_SIZE = 0;
	
	public static void setTransferBufferSize(int bufferSize) {
		BUFFER_SIZE = bufferSize;
	}
	
	private ServletInputStream inputStream;
	private Pipe.SinkChannel notifyChannel;

	private byte[] buffer;
	
	public HttpAsyncReader(AsyncContext asyncContext, ServletInputStream inputStream, Pipe.SinkChannel notifyChannel) {
		super(asyncContext, BUFFER_SIZE);
		this.inputStream = inputStream;
		
		this.notifyChannel = notifyChannel;
	}
	
	public void read(int contentBytes) {
		init(contentBytes);
		
		// The whole body lands in this array; the chunk size only bounds each read call.
		buffer = new byte[contentBytes];
		inputStream.setReadListener(this);
	}
	
	public void notifyReadDone() throws Throwable {	
		// The byte's value carries nothing; only its arrival signals completion.
		ByteBuffer buffer = ByteBuffer.allocateDirect(1);
		buffer.put((byte)0);
		buffer.flip();	
		
		this.notifyChannel.write(buffer);
	}

	@Override
	public void onDataAvailable() throws IOException {
		try {
			// Returns when the stream would block, and the container calls again once more data
			// arrives.
			while(inputStream.isReady() && !inputStream.isFinished()) {
				transfered(inputStream.read(buffer, getTransferedSize(), getNextBufferSize()));
			}
		} catch (Throwable e) {
			onError(e);
		}
	}

	@Override
	public void onAllDataRead() throws IOException {
		try {
			notifyReadDone();
		} catch (Throwable e) {
			onError(e);
		}
	}

	@Override
	public void onError(Throwable throwable) {
		System.out.println(new StringBuilder()
				.append("[ProObject7][HttpServletEventHandler][HttpResponseReader] Failed to receive contents data\r\n")
				.append(Throwables.getStackTraceAsString(throwable)).toString());
		
		try {
			complete();
		} catch (Throwable e) {
		}
	}
	
	public ServletInputStream getInputStream() {
		return inputStream;
	}
	
	public byte[] getBuffer() {
		return buffer;
	}
}
