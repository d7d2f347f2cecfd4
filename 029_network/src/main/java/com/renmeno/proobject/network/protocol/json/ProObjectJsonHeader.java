/*
 * Holds a message header: client type, input and output message types, transfer key, attachment
 * base directory and paths, response code, and two caller-defined JSON headers kept as raw bytes.
 * toJson writes the "header" name and a nested object into an object the caller has opened.
 * fromJson(String) reads one standalone header object. fromJson(JsonReader) reads the members of
 * an object that is already open and leaves its closing brace for the caller. When a home path is
 * configured, attachment paths are resolved against the transfer key's upload directory, so the
 * key has to be read first.
 */
package com.renmeno.proobject.network.protocol.json;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.type.ClientType;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class ProObjectJsonHeader {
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
	
	//Client type
	private ClientType clientType;
	
	/**
	 * While this is null, toJson writes "200".
	 */
	private String resonseCode;
	
	//Input DTO type
	private ProMapperMessageType inputMessageType; //input DTO type
	//Output DTO type
	private ProMapperMessageType outputMessageType;
	
	//파일 전송키
	private String transferKey;
	
	//Attatch files
	private String attatchFileBaseDirectory;	//Base Directory
	private List<File> attatchFiles;
	
	//User defined header
	private byte[] userSystemHeader;
	/**
	 * Both headers hold the bytes of a JSON object. toJson inserts them unchecked, and fromJson
	 * stores the object's text, each through the platform default charset.
	 */
	private byte[] userServiceHeader;
	
	public ProObjectJsonHeader()
	{
		
	}

	/**
	 * Unlike the body, this writes its own name and braces, so the caller only needs the enclosing
	 * object open.
	 */
	public void toJson(JsonWriter jw)
			throws Exception
	{
		jw.name(JSON_KEY_HEADER);
		jw.beginObject();
		
		//Client type
		if( clientType != null )
		{
			jw.name(JSON_KEY_CLIENT_TYPE);
			// The value is written with toString, and fromJson uppercases the text before valueOf,
			// so lower-case input is also accepted.
			jw.value(clientType.toString());
		}
		
		if( inputMessageType != null )
		{
			jw.name(JSON_KEY_INPUT_MSG_TYPE);
			jw.value(inputMessageType.toString());
		}
		
		if( outputMessageType != null )
		{
			jw.name(JSON_KEY_OUTPUT_MSG_TYPE);
			jw.value(outputMessageType.toString());
		}
		
		if( transferKey != null )
		{
			jw.name(JSON_KEY_TRANSFER_KEY);
			jw.value(transferKey);
		}
		
		if( attatchFileBaseDirectory != null )
		{
			jw.name(JSON_KEY_ATTATCH_FILE_BASE_DIR);
			jw.value(attatchFileBaseDirectory);
		}
		if( attatchFiles != null )
		{
			jw.name(JSON_KEY_ATTATCH_FILES);
			jw.beginArray();
			for( File file : attatchFiles )
			{
				// Canonical paths are written, so relative paths go out as absolute ones, and
				// getCanonicalPath can throw out of this method.
				jw.value(file.getCanonicalPath());
			}
			jw.endArray();
		}
		
		// The response code is always present in the output.
		jw.name(JSON_KEY_RESPONSE_CODE);
		if( resonseCode != null )
		{
			jw.value(resonseCode);
		}
		else
		{
			jw.value("200");
		}
		
		//사용자 시스템 헤더
		if(userSystemHeader != null) {
			jw.name(JSON_KEY_USER_SYSTEM_HEADER);
			// The bytes must already form a JSON value, because jsonValue does not check them.
			jw.jsonValue(new String(userSystemHeader));
		}
		if(userServiceHeader != null) {
			jw.name(JSON_KEY_USER_SERVICE_HEADER);
			jw.jsonValue(new String(userServiceHeader));
		}
		
		jw.endObject();
	}

	/***
	 * Parsing
	 * @param jsonString
	 * @throws IOException
	 */
	public void fromJson(String jsonString) throws IOException {
		// jsonString must be exactly one header object, such as the "header" member that the
		// protocol class re-serializes.
		BufferedReader br = new BufferedReader(new StringReader(jsonString));
		JsonReader jr = new JsonReader(br);
		
		try
		{
			jr.beginObject();

			fromJson(jr);

			// endObject throws if anything other than the closing brace follows the last member.
			jr.endObject();
		}catch(IOException e) {
			e.printStackTrace();
			throw e;
		}finally {
			try {
				br.close();
			}catch(Throwable e) {}
			try {
				jr.close();
			}catch(Throwable e) {}
		}
	}
	
	/**
	 * Parsing
	 * @param jr
	 * @throws IOException
	 */
	public void fromJson(JsonReader jr)
			throws IOException
	{
		try
		{
			while( jr.hasNext() )
			{
				//name
				String name = jr.nextName();
				
				switch( name )
				{
				case JSON_KEY_CLIENT_TYPE :
					setClientType(ClientType.valueOf(jr.nextString().toUpperCase()));
					break;

				case JSON_KEY_INPUT_MSG_TYPE :
					// The text goes to valueOf unchanged, so it must match a constant's case
					// exactly, and an unknown name throws IllegalArgumentException.
					setInputMessageType(ProMapperMessageType.valueOf(jr.nextString()));	//from class name
					break;

				case JSON_KEY_OUTPUT_MSG_TYPE :
					setOutputMessageType(ProMapperMessageType.valueOf(jr.nextString()));	//from class name
					break;
					
				case JSON_KEY_TRANSFER_KEY :
					setTransferKey(jr.nextString());
					break;
					
				case JSON_KEY_ATTATCH_FILE_BASE_DIR :
					setAttatchFileBaseDirectory(jr.nextString());
					break;
					
				case JSON_KEY_ATTATCH_FILES :
					jr.beginArray();
					while( jr.hasNext() )
					{
						// The prefix uses whatever transferKey holds at this point, so a
						// "transferKey" member placed after "files" is not applied to these paths.
						// toJson writes the key first.
						if( ProObjectPath.getProObjectHomePath() != null )
						{
							//프로퍼티에서 PROOBJECT_HOME 으로 설정이 되어있어 해당 디렉토리 아래에 생성된다.
							addAttatchFile(ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey) + jr.nextString());
						}
						else
						{
							//사용자가 프록시에서 올려놓은 절대 경로를 호출한다.
							addAttatchFile(jr.nextString()); //상대방이 올려놓은 절대 경로를 호출한다.
						}
					}
					jr.endArray();
					break;
					
				case JSON_KEY_RESPONSE_CODE :
					setResponseCode(jr.nextString());
					break;
					
				case JSON_KEY_USER_SYSTEM_HEADER :
					JsonParser parser = new JsonParser();
					JsonObject object = (JsonObject)parser.parse(jr);
					// Only a JSON object is accepted here, because the cast fails for any other
					// value.
					userSystemHeader = object.toString().getBytes();
					break;
				case JSON_KEY_USER_SERVICE_HEADER :
					parser = new JsonParser();
					object = (JsonObject)parser.parse(jr);
					userServiceHeader = object.toString().getBytes();
					break;					
					
				default :
					// Unknown members are skipped, so extra fields do not stop the parse.
					jr.skipValue();
				}
			}
		}catch(IOException e) {
			e.printStackTrace();
			throw e;
		}
	}

	public String getResponseCode() {
		return resonseCode;
	}
	
	public void setResponseCode(String errorCode) {
		this.resonseCode = errorCode;
	}
	
	public ClientType getClientType() {
		return clientType;
	}

	public void setClientType(ClientType clientType) {
		this.clientType = clientType;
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

	public void setAttatchFiles(List<File> attatchFiles) {
		this.attatchFiles = attatchFiles;
	}

	public void addAttatchFile(String attatchFile)
	{
		File file = new File(attatchFile);
		addAttatchFile( file );
	}
	
	/**
	 * The list is created on first use, so getAttatchFiles returns null until a file is added or a
	 * list is set.
	 */
	public void addAttatchFile(File attatchFile)
	{
		if( attatchFiles == null )
		{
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
