/*
 * Joins a header and a body into one JSON message and splits a message back into them. packetize
 * opens the root object, lets the header write its nested "header" member and the body write its
 * members beside it, and returns UTF-8 text or null on failure. parse gives the "header" member to
 * the header first and then the whole root to the body. That order lets the body store attachments
 * under the header's transfer key.
 */
package com.renmeno.proobject.network.protocol.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public class ProObjectJsonProtocol
{
	private ProObjectJsonHeader header;
	private ProObjectJsonBody body;
	
	public ProObjectJsonProtocol()
	{
		header = new ProObjectJsonHeader();
		body = new ProObjectJsonBody();
	}
	
	public void parse(String jsonString)
	{
		try
		{
            JsonParser parser = new JsonParser();
            
            JsonObject jsonRoot = (JsonObject) parser.parse(jsonString);
            if( jsonRoot != null )
            {
            	JsonElement jsonHeader = jsonRoot.get(ProObjectJsonHeader.JSON_KEY_HEADER);
            	if( jsonHeader != null )
            	{
            		header.fromJson(jsonHeader.toString());
            	}
            	// When the header has no transfer key, this passes null, and the body then makes a
            	// random key.
            	body.fromJson(header.getTransferKey(), jsonRoot);
            }
            
		}catch(IOException e) {
			// Errors are only printed, and the header and body keep whatever was read before the
			// failure.
			e.printStackTrace();
		}
	}
	
	public String packetize()
	{
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
        	jw = new JsonWriter(bw);
			jw.beginObject();
			
			//Header
			header.toJson(jw);
			
			//Body
			body.toJson(jw);
			
			jw.endObject();
			// Without this flush, characters still held in the BufferedWriter would be missing
			// from out.
			jw.flush();
			return new String(out.toByteArray(), Charset.forName("UTF-8"));
		}catch(Exception e) {
			e.printStackTrace();
		}finally {
			if( jw != null )
			{
				try{
					jw.close();
				}catch(IOException e) {
				}
			}
			if( bw != null )
			{
				try
				{
					bw.close();
				}catch(IOException e) {
				}
			}
		}
		
		return null;
	}

	public ProObjectJsonHeader getHeader() {
		return header;
	}

	public void setHeader(ProObjectJsonHeader header) {
		this.header = header;
	}

	public ProObjectJsonBody getBody() {
		return body;
	}

	public void setBody(ProObjectJsonBody body) {
		this.body = body;
	}
}
