/*
 * Callback contract for handling a parsed multipart request body: plain parts arrive as byte
 * arrays, file uploads as a temporary file plus stream, and nested parts are bracketed by start
 * and finish calls. The query methods report a recorded error, the input message and uploaded
 * files.
 */
package com.renmeno.proobject.model.channelevent.http;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public interface MultipartRequestHandler {
	void onStarted(String contentType);
	
	void onPartParsed(Map<String,List<String>> headers, String name, String contentType, byte[] data);
	
	void onFileUploadParsed(Map<String,List<String>> headers, String name, 
			String fileName, File tempFile, InputStream inputStream);
	
	/**
	 * onNestedPartFinished takes no arguments, so an implementation must track the currently open
	 * nested part itself.
	 */
	void onNestedPartStarted(Map<String,List<String>> headers, String name, 
			String filename);
	
	void onNestedPartFinished();
	
	void onError(String description, Throwable cause);
	
	void onAllPartsHandled();
	
	boolean hasException();
	
	Throwable getException();
	
	byte[] getInputMsg();
	
	List<File> getUploadedFiles();
}
