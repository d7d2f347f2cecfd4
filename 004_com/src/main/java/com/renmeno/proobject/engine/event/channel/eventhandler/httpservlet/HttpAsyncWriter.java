/*
 * Sends a response body without blocking, as a servlet WriteListener. write sets the status and
 * content type and arms the listener once. onWritePossible pushes the byte array in buffer-sized
 * slices while the stream accepts them and completes the async context after the last slice.
 * Completion also deletes the upload directory tied to a browser transfer key, if one was set.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.util.FileUtil;

import java.io.IOException;

import javax.servlet.AsyncContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;

public class HttpAsyncWriter extends HttpAsyncMessageHandler implements WriteListener {

	private static int BUFFER_SIZE = 0;
	
	public static void setTransferBufferSize(int bufferSize) {
		BUFFER_SIZE = bufferSize;
	}
	
	private boolean responsed;
	private byte[] bytes;
	private HttpServletResponse response;
	
	private ServletOutputStream outputStream;
	
	private String transferKeyViaBrowser;
	
	public HttpAsyncWriter(AsyncContext asyncContext, HttpServletResponse servletResponse) throws IOException {
		super(asyncContext, BUFFER_SIZE);
		this.response = servletResponse;
		this.responsed = false;
		outputStream = servletResponse.getOutputStream();
	}
	
	public void setTranserKey(String transferKeyViaBrowser) {
		this.transferKeyViaBrowser = transferKeyViaBrowser;
	}
	
	public void write(int statusCode, String contentType, byte[] bytes) {
		// A writer answers only once; a second call throws before it touches the response.
		if(isResponsed()) {
			throw new RuntimeException();
		}
		
		this.bytes = bytes;
		init(bytes == null ? 0 : bytes.length);
		
		response.setStatus(statusCode);
		response.setContentType(contentType);
		
		outputStream.setWriteListener(this);
		setResponsed();
	}

	@Override
	public void onWritePossible() throws IOException {
		int nextWriteSize = 0;
		int writeOffset = 0;
		
		try {
			// A null or empty body has nothing to write, so the context is completed on the first
			// callback.
			if(bytes == null || bytes.length == 0) {
				completeResponse();
				return;
			}
			
			// Leaving the loop when isReady is false is required, because the container calls back
			// when the stream can take more. With 10000 bytes and a buffer of 4096, writes start
			// at offsets 0, 4096 and 8192 with lengths 4096, 4096 and 1808.
			while(outputStream.isReady() && !isDone()) {
				
				nextWriteSize = getNextBufferSize();
				writeOffset = getTransferedSize();
	
				outputStream.write(bytes, writeOffset, nextWriteSize);
				
				if(transfered(nextWriteSize)) {
					completeResponse();
				}
			}
		} catch(IOException e) {
			// An IOException is rethrown to the container. Any other failure is logged, and the
			// response is completed through onError.
			throw e;
		} catch(Throwable e) {
			onError(e);
		}
	}

	@Override
	public void onError(Throwable throwable) {
		System.out.println(new StringBuilder()
				.append("[ProObject7][HttpServletEventHandler][HttpResponseWriter] Failed to HTTP Client!\r\n")
				.append(Throwables.getStackTraceAsString(throwable)).toString());
		
		try {
			completeResponse();
		} catch(Throwable e) {
		}
	}
	
	private void completeResponse() {
		// Completion failures are swallowed so the upload cleanup below still runs.
		try {
			complete();
		} catch (Throwable e) {
		}
		
		if(transferKeyViaBrowser != null) {
			FileUtil.deleteAllFiles(ProObjectPath.getProObjectFileUploadDirectoryPath(transferKeyViaBrowser));
		}
	}
	
	public boolean isResponsed() {
		return responsed;
	}
	
	public void setResponsed() {
		this.responsed = true;
	}
}
