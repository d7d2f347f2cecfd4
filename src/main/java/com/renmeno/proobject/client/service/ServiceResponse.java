/*
 * Holds what a service call returns: the response Header, any ExceptionInfo, the output
 * DataObject, the file names listed for download and the files attached locally. Protected setters
 * let subclasses or same-package code fill it in, while callers mostly read it. Every field starts
 * null except the attachment list, so getters return null until the response is populated.
 */
package com.renmeno.proobject.client.service;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.network.protocol.proobject.request.ExceptionInfo;
import com.renmeno.proobject.network.protocol.proobject.request.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ServiceResponse {
	private Header header;
	private ExceptionInfo exception;
	private DataObject output;

	private String downloadBaseDirectory = null;
	private String[] downloadFiles = null;

	private String attatchFileBaseDirectory = null;
	private List<File> attatchFiles = new ArrayList<File>();

	/**
	 * Copies the header's base directory and file name array into the download fields without
	 * storing the header itself. A null header throws NullPointerException.
	 */
	protected void parseDownloadFilesFromHeader(Header header) throws Exception {
		String[] files = header.getFiles();
		setDownloadBaseDirectory(header.getFileBaseDirectory());
		setDownloadFiles(files);
	}

	public Header getHeader() {
		return header;
	}

	protected void setHeader(Header header) {
		this.header = header;
	}

	/**
	 * Reads through getHeader with no check, so calling this before setHeader throws
	 * NullPointerException.
	 */
	public String getResponseCode() {
		return getHeader().getResponseCode();
	}

	/**
	 * True only when setException stored a non-null ExceptionInfo; the response code is not
	 * consulted.
	 */
	public boolean hasException() {
		return getException() != null;
	}

	public ExceptionInfo getException() {
		return exception;
	}

	protected void setException(ExceptionInfo exception) {
		this.exception = exception;
	}

	public DataObject getOutput() {
		return output;
	}

	protected void setOutput(DataObject output) {
		this.output = output;
	}

	public String getDownloadBaseDirectory() {
		return downloadBaseDirectory;
	}

	public void setDownloadBaseDirectory(String downloadBaseDirectory) {
		this.downloadBaseDirectory = downloadBaseDirectory;
	}

	/**
	 * Returns the stored array itself, which is null until parseDownloadFilesFromHeader or
	 * setDownloadFiles runs.
	 */
	public String[] getDownloadFiles() {
		return downloadFiles;
	}

	protected void setDownloadFiles(String[] downloadFiles) {
		this.downloadFiles = downloadFiles;
	}

	public String getAttatchFileBaseDirectory() {
		return attatchFileBaseDirectory;
	}

	protected void setAttatchFileBaseDirectory(String attatchFileBaseDirectory) {
		this.attatchFileBaseDirectory = attatchFileBaseDirectory;
	}

	/**
	 * Appends to the same list that getAttatchFiles returns, with no null or duplicate check.
	 */
	public void addAttatchFile(File downloadedFile) {
		attatchFiles.add(downloadedFile);
	}

	public List<File> getAttatchFiles() {
		return attatchFiles;
	}
}
