/*
 * Pairs one header and one body and converts the pair to and from a single JSON message. parse
 * reads the header subtree first, so its transferKey is known before the body writes attachments
 * to disk. packetize writes the header as a nested object and places the body's keys beside it in
 * the same top-level object. Both methods start from the empty parts created by the constructor
 * unless the setters replace them.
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

/**
 * ProObject JSON Protocol class.
 */
public class ProObjectJsonProtocol {
	private ProObjectJsonHeader header;
	private ProObjectJsonBody body;
	
	public ProObjectJsonProtocol() {
		header = new ProObjectJsonHeader();
		body = new ProObjectJsonBody();
	}
	
	/**
	 * Parse a JSON string into ProObjectJsonHeader and ProObjectJsonBody.
	 * 
	 * @param jsonString JSON String
	 */
	public void parse(String jsonString) {
		try {
			JsonParser parser = new JsonParser();
			// The cast requires the top level to be a JSON object; other kinds throw
			// ClassCastException, which the IOException catch below does not handle.
			JsonObject jsonRoot = (JsonObject) parser.parse(jsonString);
			if(jsonRoot != null) {
				JsonElement jsonHeader = jsonRoot.get(ProObjectJsonHeader.JSON_KEY_HEADER);
				if(jsonHeader != null) {
					// The subtree is turned back into text because header.fromJson(String) expects
					// the header object on its own.
					header.fromJson(jsonHeader.toString());
				}
				// Runs even without a header; the transfer key is then null, and the body
				// substitutes its own key.
				body.fromJson(header.getTransferKey(), jsonRoot);
			}
		}catch(IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Convert this object to JSON stream.
	 * 
	 * @return converted JSON String, or null if serialization fails
	 */
	public String packetize() {
		BufferedWriter bw = null;
		JsonWriter jw = null;
		String json = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			
			// Header and body share this one object: the header adds a nested header entry, and
			// the body adds dto, exception and files beside it.
			jw.beginObject();
			header.toJson(jw);
			body.toJson(jw);
			jw.endObject();
			// Flushing pushes the buffered characters into out before its bytes are read.
			jw.flush();
			json = new String(out.toByteArray(), Charset.forName("UTF-8"));
			
			
		}catch(Exception e) {
			// Any failure leaves json null, which is what the method returns on failure.
			e.printStackTrace();
		} finally {
			// Closing jw also closes the writer beneath it; the second close is guarded the same
			// way.
			try { if(jw != null) jw.close(); } catch (IOException e) {}
			try { if(bw != null) bw.close(); } catch (IOException e) {}
		}
		return json;
	}

	/**
	 * Gets ProObjectJsonHeader from this object.
	 * 
	 * @return ProObjectJsonHeader
	 */
	public ProObjectJsonHeader getHeader() {
		return header;
	}
	
	/**
	 * Sets ProObjectJsonHeader to this object.
	 * 
	 * @param header json header 
	 */
	public void setHeader(ProObjectJsonHeader header) {
		this.header = header;
	}

	/**
	 * Gets ProObjectJsonBody from this object.
	 * 
	 * @return ProObjectJsonBody
	 */
	public ProObjectJsonBody getBody() {
		return body;
	}
	
	/**
	 * Sets ProObjectJsonBody to this object.
	 * 
	 * @param body ProObjectJsonBody
	 */
	public void setBody(ProObjectJsonBody body) {
		this.body = body;
	}

	
	
}
