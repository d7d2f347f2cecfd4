/*
 * Holds the routing metadata of a message and maps it to and from a nested JSON object under the
 * header key. toJson opens that nested object itself and always writes a response code, which
 * defaults to 200; the other fields are written only when set. Reading goes through
 * fromJson(String), which opens the object, or fromJson(JsonReader), for a reader already inside
 * it. File names read back are prefixed with the upload directory of the transfer key, so the
 * transferKey entry must come before files in the input. The two user headers are carried as the
 * bytes of raw JSON object text.
 */
package com.renmeno.proobject.network.protocol.json;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON Header class.
 */
public class ProObjectJsonHeader {
	/**
	 * The protocol class uses this key to look up the header subtree in a parsed message.
	 */
	public static final String JSON_KEY_HEADER = "header";
	public static final String JSON_KEY_CLIENT_TYPE = "clientType";
	public static final String JSON_KEY_INPUT_MSG_TYPE = "inputMsgType";
	public static final String JSON_KEY_OUTPUT_MSG_TYPE = "outputMsgType";
	public static final String JSON_KEY_TRANSFER_KEY = "transferKey";
	public static final String JSON_KEY_ATTATCH_FILE_BASE_DIR = "fileBaseDirectory";
	public static final String JSON_KEY_ATTATCH_FILES = "files";
	public static final String JSON_KEY_RESPONSE_CODE = "responseCode";
	public static final String JSON_KEY_USER_SYSTEM_HEADER = "userSystemHeader";
	public static final String JSON_KEY_USER_SERVICE_HEADER = "userServiceHeader";

	private String resonseCode;
	private ProMapperMessageType inputMessageType;
	private ProMapperMessageType outputMessageType;
	private String transferKey;
	private String attatchFileBaseDirectory;
	/**
	 * Filled lazily by addAttatchFile, so null means no files were set or read.
	 */
	private List<File> attatchFiles;
	/**
	 * Holds JSON object text as bytes; toJson inserts it unquoted, so it must contain valid JSON.
	 */
	private byte[] userSystemHeader;
	private byte[] userServiceHeader;
	
	/**
	 * Serializes header object to JSON.
	 * 
	 * @param jw JSON writer
	 * @throws Exception 
	 */
	public void toJson(JsonWriter jw) throws Exception {
		// Writes a name and a nested object into the caller's open object, so the outer writer
		// must already have begun that object.
		jw.name(JSON_KEY_HEADER);
		jw.beginObject();

		if(inputMessageType != null) {
			jw.name(JSON_KEY_INPUT_MSG_TYPE);
			jw.value(inputMessageType.toString());
		}

		if(outputMessageType != null) {
			jw.name(JSON_KEY_OUTPUT_MSG_TYPE);
			jw.value(outputMessageType.toString());
		}
		
		if(transferKey != null) {
			jw.name(JSON_KEY_TRANSFER_KEY);
			jw.value(transferKey);
		}
		
		if(attatchFileBaseDirectory != null) {
			jw.name(JSON_KEY_ATTATCH_FILE_BASE_DIR);
			jw.value(attatchFileBaseDirectory);
		}
		
		if(attatchFiles != null) {
			jw.name(JSON_KEY_ATTATCH_FILES);
			jw.beginArray();
			for(File file : attatchFiles) {
				// getCanonicalPath consults the file system and can throw IOException, which
				// passes out through throws Exception.
				jw.value(file.getCanonicalPath());
			}
			jw.endArray();
		}
		
		// The code is written on every call, and an unset code becomes 200.
		jw.name(JSON_KEY_RESPONSE_CODE);
		if(resonseCode != null) {
			jw.value(resonseCode);
		}else {
			jw.value("200");
		}

		if(userSystemHeader!=null)
		{
			jw.name(JSON_KEY_USER_SYSTEM_HEADER);
			// new String uses the platform default charset, matching getBytes in fromJson;
			// jsonValue inserts the text without quoting.
			jw.jsonValue(new String(userSystemHeader));
		}


		if(userServiceHeader!=null)
		{
			jw.name(JSON_KEY_USER_SERVICE_HEADER);
			jw.jsonValue(new String(userServiceHeader));
		}
		jw.endObject();

	}
	
	/**
	 * Deserializes JSON to header object.
	 * 
	 * @param jsonString json string
	 * @throws IOException 
	 */
	public void fromJson(String jsonString) throws IOException {
		BufferedReader br = new BufferedReader(new StringReader(jsonString));
		JsonReader jr = new JsonReader(br);
		try {
			// The string must be the header object itself, not the whole message; beginObject and
			// endObject here bracket the fields read by fromJson(jr).
			jr.beginObject();
			fromJson(jr);
			jr.endObject();
		}catch(IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			// Both closes swallow errors, so a close failure cannot replace an exception already
			// thrown.
			try { br.close(); } catch(Throwable t) {}
			try { jr.close(); } catch(Throwable t) {}
		}
	}
	
	/**
	 * Deserializes JSON to header object.
	 * 
	 * @param jr JsonReader to parse of JSON format.
	 * @throws IOException 
	 */
	public void fromJson(JsonReader jr) throws IOException {
		// Reads until the current object ends but does not consume its braces; the caller opens
		// and closes the object.
		try {
			String name = null;
			while(jr.hasNext()) {
				name = jr.nextName();
				switch(name) {
				case JSON_KEY_INPUT_MSG_TYPE:
					// valueOf throws IllegalArgumentException for an unknown name; that is not an
					// IOException, so it passes the catch below without being printed.
					this.setInputMessageType(ProMapperMessageType.valueOf(jr.nextString()));
					break;
				case JSON_KEY_OUTPUT_MSG_TYPE:
					this.setOutputMessageType(ProMapperMessageType.valueOf(jr.nextString()));
					break;
				case JSON_KEY_TRANSFER_KEY:
					this.setTransferKey(jr.nextString());
					break;
				case JSON_KEY_ATTATCH_FILE_BASE_DIR:
					this.setAttatchFileBaseDirectory(jr.nextString());
					break;
				case JSON_KEY_ATTATCH_FILES:
					jr.beginArray();
					while(jr.hasNext()) {
						// When a home path is configured, each name is joined onto the upload
						// directory for the current transferKey, so if files comes before
						// transferKey in the input, the key is still null at this point.
						if(ProObjectPath.getProObjectHomePath() != null) {
							this.addAttatchFile(ProObjectPath.getProObjectFileUploadDirectoryPath(this.transferKey) + jr.nextString());
						}else {
							this.addAttatchFile(jr.nextString());
						}
					}
					jr.endArray();
					break;
				case JSON_KEY_RESPONSE_CODE:
					this.setResponseCode(jr.nextString());
					break;
				case JSON_KEY_USER_SYSTEM_HEADER:
					JsonParser parser = new JsonParser();
					// The cast requires a JSON object; any other JSON kind throws
					// ClassCastException.
					JsonObject object = (JsonObject) parser.parse(jr);
					this.userSystemHeader = object.toString().getBytes();
					break;
				case JSON_KEY_USER_SERVICE_HEADER:

					JsonParser serviceHeaderParser = new JsonParser();
					JsonObject serviceHeaderObject = (JsonObject) serviceHeaderParser.parse(jr);
					this.userServiceHeader = serviceHeaderObject.toString().getBytes();
					
					break;

				default:
					// Unknown keys are skipped, including any nested objects and arrays they hold.
					jr.skipValue();
					break;
				}
			}
		}catch(IOException e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	public String getResponseCode() {
		return this.resonseCode;
	}
	
	public void setResponseCode(String errorCode) {
		this.resonseCode = errorCode;
	}
	
	public ProMapperMessageType getInputMessageType() {
		return inputMessageType;
	}

	public void setInputMessageType(ProMapperMessageType inputMessageType) {
		this.inputMessageType = inputMessageType;
	}

	public ProMapperMessageType getOutputMessageType() {
		return outputMessageType;
	}

	public void setOutputMessageType(ProMapperMessageType outputMessageType) {
		this.outputMessageType = outputMessageType;
	}

	public String getTransferKey() {
		return transferKey;
	}

	public void setTransferKey(String transferKey) {
		this.transferKey = transferKey;
	}

	public String getAttatchFileBaseDirectory() {
		return attatchFileBaseDirectory;
	}

	public void setAttatchFileBaseDirectory(String attatchFilesBaseDirectory) {
		this.attatchFileBaseDirectory = attatchFilesBaseDirectory;
	}

	public List<File> getAttatchFiles() {
		return attatchFiles;
	}

	public void setAttatchFiles(List<File> list) {
		this.attatchFiles = list;
	}
	
	/**
	 * Wraps the string as a File without resolving or checking it.
	 */
	public void addAttatchFile(String attatchFile) {
		File file = new File(attatchFile);
		this.addAttatchFile(file);
	}
	
	/**
	 * Creates the list on first use, so repeated calls append to the same list.
	 */
	public void addAttatchFile(File attatchFile) {
		if(attatchFiles == null) {
			attatchFiles = new ArrayList<File>();
		}
		attatchFiles.add(attatchFile);
	}

	public byte[] getUserSystemHeader() {
		return userSystemHeader;
	}

	public void setuserSystemHeader(byte[] userSystemHeader) {
		this.userSystemHeader = userSystemHeader;
	}
	
	public byte[] getUserServiceHeader() {
		return userServiceHeader;
	}

	public void setUserServiceHeader(byte[] userServiceHeader) {
		this.userServiceHeader = userServiceHeader;
	}
}
