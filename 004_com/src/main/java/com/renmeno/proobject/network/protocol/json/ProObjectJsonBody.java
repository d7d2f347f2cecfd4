/*
 * Holds the payload half of a protocol message: a DTO kept as raw JSON text, an optional stack
 * trace string, and a list of attached files. On output, toJson appends dto, exception and files
 * keys into an object the caller has already opened, and it lists files by path only. On input,
 * either a parsed JsonObject or a streaming JsonReader is read. Both decode each file's base64
 * contents and write it under the upload directory chosen by the transfer key, so the key must be
 * set before file entries are read. isInsideDirectory gates every write, so a file name cannot
 * resolve outside that directory.
 */
package com.renmeno.proobject.network.protocol.json;

import com.google.common.io.BaseEncoding;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON body class.
 */
public class ProObjectJsonBody {
	/** dto json key */
	private static final String JSON_KEY_DTO = "dto";
	/** stacktrace json key */
	private static final String JSON_KEY_EXCEPTION = "exception";
	/** files json key */
	private static final String JSON_KEY_ATTATCH_FILES = "files";
	/** filename json key */
	private static final String JSON_KEY_ATTATCH_FILE_NAME  = "filename";
	/** file content json key */
	private static final String JSON_KEY_ATTATCH_FILE_CONTENTS = "contents";
	/** DTO string */
	private String dto;
	/** stacktrace string */
	private String stackTrace;
	/** transfer key */
	private String transferKey;
	/** download files */
	private List<File> attatchFiles;

	/**
	 * Serializes body object to JSON.
	 * 
	 * @param jw JSON writer
	 * @throws IOException 
	 */
	public void toJson(JsonWriter jw) throws IOException {
		// Writes name/value pairs only, so the caller must already have called beginObject; each
		// key is emitted only when its field is non-null.
		try {
			if(dto != null) {
				jw.name(JSON_KEY_DTO);
				// jsonValue inserts the text unchanged, so dto must already be valid JSON or the
				// output is malformed.
				jw.jsonValue(dto);
			}

			if(stackTrace != null) {
				jw.name(JSON_KEY_EXCEPTION);
				jw.value(stackTrace);
			}

			if(attatchFiles != null) {
				jw.name(JSON_KEY_ATTATCH_FILES);
				jw.beginArray();
				// Only each path is written, not the bytes, so the output carries file references
				// rather than the filename/contents objects that the fromJson methods read.
				for(File file : attatchFiles) {
					jw.value(file.getPath());
				}
				jw.endArray();
			}
		}catch(IOException e) {
			// The exception is printed and then rethrown, so callers still see the failure.
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Upload client attach file.
	 * 
	 * @param transferKey transfer key
	 * @param jsonRoot JsonObject that represents a proobject JSON message.
	 */
	public void fromJson(String transferKey, JsonObject jsonRoot) {
		// A null key is replaced by the result of StringUtil.randomString(32), and the resulting
		// key names the upload directory used below.
		this.transferKey = ( transferKey == null ? StringUtil.randomString(32): transferKey);
		
		// The cast requires dto to be a JSON object; a string or array here throws
		// ClassCastException.
		JsonObject dtoObject = (JsonObject) jsonRoot.get(JSON_KEY_DTO);
		if(dtoObject != null) {
			this.dto = dtoObject.toString();
		}
		
		JsonArray files = jsonRoot.getAsJsonArray(JSON_KEY_ATTATCH_FILES);
		if(files != null) {
			String baseDirPath = ProObjectPath.getProObjectFileUploadDirectoryPath(this.transferKey);
			File baseDir = new File (baseDirPath);
			// mkdirs also creates any missing parent directories of the upload path.
			if(baseDir.exists() == false) {
				baseDir.mkdirs();
			}
			// Presized to the entry count, but an entry whose write fails is skipped, so the list
			// can end up shorter.
			this.attatchFiles = new ArrayList<File>(files.size());
			
			for(int i=0; i<files.size(); i++) {
				JsonObject file = (JsonObject) files.get(i);
				// These lookups sit outside the try, so an entry that lacks filename or contents,
				// or has malformed base64, throws out of the method and stops the remaining
				// entries.
				String fileName = file.get(JSON_KEY_ATTATCH_FILE_NAME).getAsString();
				String content = file.get(JSON_KEY_ATTATCH_FILE_CONTENTS).getAsString();
				byte[] bytes = BaseEncoding.base64().decode(content);
				
				File uploadFile = new File(baseDir, fileName);
				FileOutputStream fileout = null;
				try {
					// Checked before anything is created; a name such as ../x fails here and lands
					// in the catch below, so that entry is skipped and the loop goes on.
					if(!isInsideDirectory(baseDir, uploadFile)) {
						throw new IOException("Invalid attach file name: " + fileName);
					}
					// createNewFile does nothing if the file exists, and the stream opened with
					// append false then overwrites its contents.
					uploadFile.createNewFile();
					fileout = new FileOutputStream(uploadFile, false);
					fileout.write(bytes);
					// Reached only after the write succeeds, so the list holds only files that
					// were written.
					attatchFiles.add(uploadFile);
		        } catch(Exception e) {
		            e.printStackTrace();
		        }finally {
		        	// Closing in finally releases the handle whether or not the write threw.
		        	try {
						if(fileout != null) {
							fileout.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
		        }
			}
		}
	}
	
	/**
	 * Deserializes JSON to body object.
	 * 
	 * @param transferKey transfer key
	 * @param jr JsonReader to parse of JSON format.
	 * @throws IOException 
	 */
	public void fromJson(String transferKey, JsonReader jr) throws IOException {
		// The key is set first because fromJson(jr) builds every file path from this.transferKey;
		// unlike the JsonObject variant, a null key is not replaced here.
		this.transferKey = transferKey;
		fromJson(jr);
		transferKey = null;
	}
	
	/**
	 * Deserializes JSON to body object.
	 * 
	 * @param jr JsonReader to parse of JSON format.
	 * @throws IOException 
	 */
	public void fromJson(JsonReader jr) throws IOException {
		try {
			String name = null;
	
			// Expects the reader at the start of the whole message object; keys other than dto,
			// exception and files are skipped.
			jr.beginObject();
	
			while (jr.hasNext()) {
				name = jr.nextName();
				switch (name) {
				case JSON_KEY_DTO:
					// Parses the dto value into a tree and keeps its compact text form.
					dto = new JsonParser().parse(jr).toString();
					break;
				case JSON_KEY_EXCEPTION:
					this.setStackTrace(jr.nextString());
					break;
				case JSON_KEY_ATTATCH_FILES:
					jr.beginArray();
					while(jr.hasNext()){
						File file = null;
						byte[] fileContents = null;
						jr.beginObject();
						while(jr.hasNext()){
							name = jr.nextName();
							switch(name){
							case JSON_KEY_ATTATCH_FILE_NAME:
								// The path is the upload directory string joined directly to the
								// entry's filename, with no separator inserted between them.
								file = new File(ProObjectPath.getProObjectFileUploadDirectoryPath(this.transferKey) + jr.nextString());
								break;
							case JSON_KEY_ATTATCH_FILE_CONTENTS:
								fileContents  = BaseEncoding.base64().decode(jr.nextString());
								break;
							}
						}
						
						// Validated only after both keys of the entry are read, since filename and
						// contents may arrive in either order.
						if(file != null && !isInsideDirectory(new File(ProObjectPath.getProObjectFileUploadDirectoryPath(this.transferKey)), file)) {
							throw new IOException("Invalid attach file name: " + file.getPath());
						}
						
						// The file is written before endObject is consumed; an I/O failure here
						// propagates through the catch and aborts the rest of the array.
						FileOutputStream output = new FileOutputStream(file);
						output.write(fileContents);
						output.close();
						
						// The list is created lazily, so it stays null when no files key appears.
						if(this.attatchFiles == null) {
							this.attatchFiles = new ArrayList<File>();
						}
						this.attatchFiles.add(file);
						
						jr.endObject();
					}
					jr.endArray();
					break;
				default:
					jr.skipValue();
					break;
				}
			}
			jr.endObject();
		}catch(IOException e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Checks whether a file lies within the given directory.
	 * 
	 * @param dir directory
	 * @param file file to check
	 * @return true if the file is located under the directory
	 * @throws IOException 
	 */
	private static boolean isInsideDirectory(File dir, File file) throws IOException {
		// Canonical paths resolve . and .. segments and symbolic links, so the prefix test
		// compares the actual locations.
		String dirPath = dir.getCanonicalPath();
		// The trailing separator stops a sibling from matching: for directory /up/a the prefix is
		// /up/a/, which /up/ab/f does not start with, and the directory itself also fails the
		// test.
		if(!dirPath.endsWith(File.separator)) {
			dirPath = dirPath + File.separator;
		}
		return file.getCanonicalPath().startsWith(dirPath);
	}
	
	/**
	 * Gets DTO json string.
	 * 
	 * @return DTO JSON
	 */
	public String getDtoJson() {
		return dto;
	}

	/**
	 * Sets DTO json string to body.
	 * 
	 * @param dtoJson json string
	 */
	public void setDtoJson(String dtoJson) {
		this.dto = dtoJson;
	}

	/**
	 * Gets stacktrace string from body.
	 * 
	 * @return stacktrace string
	 */
	public String getStackTrace() {
		return stackTrace;
	}

	/**
	 * Sets stacktrace string to body.
	 * 
	 * @param stackTrace stack trace string
	 */
	public void setStackTrace(String stackTrace) {
		this.stackTrace = stackTrace;
	}
	
	/**
	 * Sets download files to body.
	 * 
	 * @param attatchFiles  file list
	 */
	public void setDownloadFiles(List<File> attatchFiles) {
		// Stores the given list reference; toJson later writes the paths of its entries.
		this.attatchFiles = attatchFiles;
	}

	/**
	 * Gets attached files of this body.
	 * 
	 * @return file list
	 */
	public List<File> getAttatchFiles() {
		return this.attatchFiles;
	}
}
