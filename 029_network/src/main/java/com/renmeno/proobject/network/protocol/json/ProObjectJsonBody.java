/*
 * Converts the body of a JSON message to and from a dto value, an exception stack trace and a list
 * of attachment files. Writing emits these as members of an object the caller has already opened,
 * with each attachment written only as its path. Reading works from a parsed JsonObject or from a
 * JsonReader: each attachment's base64 contents are decoded into the upload directory for the
 * transfer key. A file is kept only if its canonical path stays under that directory. The transfer
 * key has to be set before attachments are read, because it picks the directory.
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

public class ProObjectJsonBody 
{
	//Key
	private static final String JSON_KEY_DTO = "dto";
	private static final String JSON_KEY_EXCEPTION = "exception";
	private static final String JSON_KEY_ATTATCH_FILES = "files";
	private static final String JSON_KEY_ATTATCH_FILE_NAME = "filename";
	private static final String JSON_KEY_ATTATCH_FILE_CONTENTS = "contents";
	
	//DTO JSON
	private String dto;
	
	private String stackTrace;
	private List<File> attatchFiles;
	private String transferKey;

	public ProObjectJsonBody()
	{
	}
	
	//JSON Write
	public void toJson(JsonWriter jw)
			throws IOException
	{
		// This writes members only, with no beginObject or endObject, so it must run while the
		// caller's object is open.
		try
		{
			//DTO
			if( dto != null )
			{
				jw.name(JSON_KEY_DTO);
				// jsonValue copies dto verbatim, so dto must already be a valid JSON value.
				jw.jsonValue(dto);
			}
			
			//Stack Trace
			if( stackTrace != null )
			{
				jw.name(JSON_KEY_EXCEPTION);
				jw.value(stackTrace);
			}
			
			//Attatch files
			if( attatchFiles != null )
			{
				jw.name(JSON_KEY_ATTATCH_FILES);
				jw.beginArray();
				for( File file : attatchFiles )
				{
					// Only the path is written, not the contents, unlike the filename/contents
					// entries that both fromJson readers expect.
					jw.value(file.getPath());
				}
				jw.endArray();
			}
		}catch(IOException e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	public void fromJson(String transferKey, JsonObject jsonRoot)
	{
		this.transferKey = transferKey;
		if( this.transferKey == null )
		{
			// With no key given, a random 32-character one is made so the attachments still get a
			// directory of their own.
			this.transferKey = StringUtil.randomString(32);
		}
			
		JsonObject dtoObject = (JsonObject) jsonRoot.get(JSON_KEY_DTO);
		if( dtoObject != null )
		{
			dto = dtoObject.toString();
		}
		
		JsonArray files = jsonRoot.getAsJsonArray(JSON_KEY_ATTATCH_FILES);
		if( files != null )
		{
			//생성
			String baseDirPath = ProObjectPath.getProObjectFileUploadDirectoryPath(this.transferKey);
			File baseDir =  new File(baseDirPath);
			if( !baseDir.exists() )
			{
				baseDir.mkdirs();
			}
			
			//Transfer file path
			attatchFiles = new ArrayList<File>( files.size() );
			
			for( int i = 0 ; i < files.size() ; i++ )
			{
				JsonObject file = (JsonObject)files.get(i);
				
				final String fileName = file.get(JSON_KEY_ATTATCH_FILE_NAME).getAsString();
				final String content = file.get(JSON_KEY_ATTATCH_FILE_CONTENTS).getAsString();
				
				byte[] bytes = BaseEncoding.base64().decode(content);
				
				File uploadFile = new File(baseDir, fileName);
				
				FileOutputStream fileout = null;
				try
				{
					// A name such as "../x" resolves outside baseDir and is refused. The exception
					// is caught below, so only that file is skipped.
					if( !isInsideDirectory(baseDir, uploadFile) )
					{
						throw new IOException("Invalid attachment file name : " + fileName);
					}
					
					uploadFile.createNewFile();
					
					fileout = new FileOutputStream(uploadFile, false);
					fileout.write(bytes);
					// A file is added only after its write succeeds, so the list holds just the
					// files actually stored.
					attatchFiles.add(uploadFile);
					
				}catch(Exception e) {
					e.printStackTrace();
				}finally {
					if( fileout != null )
					{
						try {
							fileout.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
	
	public void fromJson(String transferKey, JsonReader jr)
			throws IOException
	{
		this.transferKey = transferKey;
		
		// The streaming reader builds attachment paths from this field, so it must be set before
		// the call.
		fromJson(jr);
		
		transferKey = null;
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
			jr.beginObject();
			
			while( jr.hasNext() )
			{
				//name
				String name = jr.nextName();
			
				switch( name )
				{
				case JSON_KEY_DTO :
					// JsonParser consumes just the next value from the stream and keeps it as JSON
					// text.
					dto = new JsonParser().parse(jr).toString();
					break;
					
				case JSON_KEY_EXCEPTION :
					setStackTrace(jr.nextString());
					break;
					
				case JSON_KEY_ATTATCH_FILES :
					jr.beginArray();
					while( jr.hasNext() )
					{
						File file = null;
						byte fileContents[] = null;
						
						jr.beginObject();
						while( jr.hasNext() )
						{
							name = jr.nextName();
							
							switch( name )
							{
							case JSON_KEY_ATTATCH_FILE_NAME :
								// The name is appended directly to the upload directory path
								// string for the current transfer key.
								file = new File(ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey) + jr.nextString());
								break;
								
							case JSON_KEY_ATTATCH_FILE_CONTENTS :
								fileContents = BaseEncoding.base64().decode(jr.nextString());
								break;
							}
						}
						
						// The check runs only after the whole entry is read, so "filename" and
						// "contents" may come in either order.
						if( file != null && !isInsideDirectory(new File(ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey)), file) )
						{
							throw new IOException("Invalid attachment file name : " + file.getPath());
						}
						
						// This creates or truncates the file. A repeated name overwrites the
						// earlier contents, yet both entries are added to the list.
						FileOutputStream output = new FileOutputStream(file);
						output.write(fileContents );
						output.close();
						
						if( attatchFiles == null )
						{
							attatchFiles = new ArrayList<File>();
						}
						attatchFiles.add(file);
						
						jr.endObject();
					}
					jr.endArray();
					break;
					
				default :
					jr.skipValue();
				}
			}
			jr.endObject();
		}catch(IOException e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Canonical paths resolve "..", and the trailing separator makes a base of /up/abc accept
	 * /up/abc/x but reject /up/abcd/x.
	 */
	private static boolean isInsideDirectory(File baseDir, File file)
			throws IOException
	{
		String basePath = baseDir.getCanonicalPath();
		if( !basePath.endsWith(File.separator) )
		{
			basePath = basePath + File.separator;
		}
		return file.getCanonicalPath().startsWith(basePath);
	}
	
	public String getDtoJson()
	{
		return dto;
	}
	
	public void setDtoJson(String dtoJson)
	{
		this.dto = dtoJson;
	}
	
	public String getStackTrace()
	{
		return this.stackTrace;
	}
	
	public void setStackTrace(String stackTrace)
	{
		this.stackTrace = stackTrace;
	}
	
	public void setDownloadFiles(List<File> downloadFiles)
	{
		this.attatchFiles = downloadFiles;
	}
	
	public List<File> getAttatchFiles()
	{
		return attatchFiles;
	}
}
