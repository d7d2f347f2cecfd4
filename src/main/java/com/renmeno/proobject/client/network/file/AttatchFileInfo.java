/*
 * Holds a transfer key and a list of relative file paths, then copies both into a request Header
 * so that an HTTP request carries them.
 */
package com.renmeno.proobject.client.network.file;

import com.renmeno.proobject.network.protocol.proobject.request.Header;

import java.util.ArrayList;
import java.util.List;

public class AttatchFileInfo {
	private String transferKey;
	private List<String> attatchFilesRelativePaths;
	
	public String getTransferKey() {
		return this.transferKey;
	}
	public void setTransferKey(String transferKey) {
		this.transferKey = transferKey;
	}
	/**
	 * Creates the list on first use, so callers always get a non-null live list, shared by add
	 * calls and by setAttatchFileAsUpload.
	 */
	public List<String> getAttatchFilesRelativePath() {
		if (attatchFilesRelativePaths == null) {
			attatchFilesRelativePaths = new ArrayList<String>();
		}
		return this.attatchFilesRelativePaths;
	}
	public void addAttatchFilesRelativePath(String attatchFilesRelativePath) {
		getAttatchFilesRelativePath().add(attatchFilesRelativePath);
	}
	
	public void setAttatchFileAsUpload(Header header){
		header.setTransferKey(getTransferKey());
		for(String attatchFile : getAttatchFilesRelativePath()){
			header.addFiles(attatchFile);
		}
	}
}
