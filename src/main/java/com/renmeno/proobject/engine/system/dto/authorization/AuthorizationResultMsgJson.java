/*
 * Converts an AuthorizationResult to and from JSON bytes in the inherited character encoding.
 * marshal writes one object whose permission member is a quoted string, for example
 * {"permission":"true"}. unmarshal opens the object, hands each member name to setField and closes
 * it, so reading takes either the quoted form or a bare boolean and skips unknown members. The DOM
 * node and offset-based entry points do no conversion.
 */
package com.renmeno.proobject.engine.system.dto.authorization;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class AuthorizationResultMsgJson extends Message {

	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();

	public byte[] marshal(DataObject obj) throws Exception {

		AuthorizationResult _AuthorizationResult = (AuthorizationResult)obj;

		// Returns null for a null argument; the cast above lets null through.
		if(_AuthorizationResult == null) return null;

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_AuthorizationResult, jw);
            jw.endObject();
            // Closing the JsonWriter also closes the BufferedWriter, flushing its buffered
            // characters into out; without this, toByteArray could return an incomplete document.
            // The finally block closes again on the exception path.
            jw.close();

            return out.toByteArray();

        } finally {
            if(jw != null) jw.close();
            if(bw != null) bw.close();
        }
	}

	public void marshal(AuthorizationResult _AuthorizationResult, JsonWriter writer) throws Exception {

			writer.name("permission");

			// Writes Boolean.toString's text as a JSON string, not a JSON boolean, so false goes
			// out as "false" in quotes.
			writer.value(Boolean.toString(_AuthorizationResult.getPermission()));
	}


	/**
	 * An XML document tree representation is not supported by this message handler.
	 */
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}

	/**
	 * Returns the text with every NUL character dropped and null turned into an empty string;
	 * "a\0b" becomes "ab".
	 */
	public String removeNullChar(String charString){
		if(charString == null){
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for(int i=0; i < charString.length(); i++) {
			if(charString.charAt(i) == '\0'){
				sb.append("");
			}else{
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * The index argument is not read, and parsing always starts at the first byte. An empty array
	 * gives a new default object with permission false and unmodified.
	 */
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {

		AuthorizationResult _AuthorizationResult = new AuthorizationResult();

        BufferedReader reader = null;
        JsonReader jr = null;

		if(bytes.length <= 0 ){
			return new AuthorizationResult();
		}

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_AuthorizationResult = (AuthorizationResult)unmarshal(jr, _AuthorizationResult );
			jr.endObject();
			jr.close();

		 } finally {
	    		if(jr != null) jr.close();
	    		if(reader != null) reader.close();
	     }

		return _AuthorizationResult;
	}

	/**
	 * Fills and returns the given object, except that an empty array returns a new object and
	 * leaves dto as it was.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		AuthorizationResult _AuthorizationResult = (AuthorizationResult)dto;

        BufferedReader reader = null;
        JsonReader jr = null;

		if(bytes.length <= 0 ){
			return new AuthorizationResult();
		}

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_AuthorizationResult = (AuthorizationResult)unmarshal(jr, _AuthorizationResult );
			jr.endObject();
			jr.close();
		 } finally {
	    		if(jr != null) jr.close();
	    		if(reader != null) reader.close();
	     }

		return _AuthorizationResult;
	}


	/**
	 * Expects beginObject to have been called already and stops at the object's end; a document
	 * without permission leaves the field false and its modified flag unset.
	 */
	public DataObject unmarshal(JsonReader reader, AuthorizationResult dto) throws Exception {

		String name = "";

		while(reader.hasNext()){
			name = reader.nextName();
			setField(dto,  reader,  name);
		}

        return dto;
	}

	protected void setField(AuthorizationResult dto, JsonReader reader, String name) throws Exception {

        switch (name) {


			case "permission" :

				// Accepts the quoted string "true" or "false" as written by marshal, or a bare JSON literal.
				dto.setPermission(reader.peek() == JsonToken.STRING ? Boolean.parseBoolean(reader.nextString()) : reader.nextBoolean());

				break;


		default :

				// Unknown members, nested values included, are skipped whole so the reader stays
				// aligned for the next name.
				reader.skipValue();
		}
	}


	/**
	 * Returns -1 without reading the bytes or changing the object.
	 */
	public int unmarshal(byte[] bytes, int index, DataObject dataobject ){

		return -1;
	}

	/**
	 * Returns null; DOM input is not read.
	 */
	public DataObject unmarshal(Node node) throws Exception {

		return null;
	}



}
