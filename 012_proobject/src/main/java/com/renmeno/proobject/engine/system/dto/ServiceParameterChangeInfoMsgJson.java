/*
 * Converts a ServiceParameterChangeInfo to and from a JSON object of the form {"parameter": [
 * {...}, ... ]} using Gson's streaming writer and reader. The inherited encoding decides how
 * characters map to bytes. The byte-level marshal and unmarshal methods open the outer object and
 * pass the stream to the JsonWriter and JsonReader overloads. Those overloads hand each array
 * element to a ServiceParameterChangeInnerInfoMsgJson. The DOM Node overloads and the
 * three-argument byte unmarshal do no conversion.
 */
package com.renmeno.proobject.engine.system.dto;

public class ServiceParameterChangeInfoMsgJson extends com.renmeno.promapper.engine.base.Message {

	@Override
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
		com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo serviceParameterChangeInfo = (com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo) obj;

		// A null argument gives null rather than an empty JSON object.
		if(serviceParameterChangeInfo==null) {
			return null;
		}
		java.io.BufferedWriter bw = null;
		com.google.gson.stream.JsonWriter jw = null;
		try {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			bw = new java.io.BufferedWriter(new java.io.OutputStreamWriter(out, encoding));

			jw = new com.google.gson.stream.JsonWriter(bw);
			jw.beginObject();

			marshal(serviceParameterChangeInfo, jw);

			jw.endObject();
			// Closing here flushes the buffered writer into out before its bytes are taken;
			// without it, output still held in the buffer would be missing from the result.
			jw.close();

			return out.toByteArray();

		} finally {
			if(jw!=null)
				jw.close();
			if(bw!=null)
				bw.close();
		}
	}



	/**
	 * Writes only the name and the array, so the caller must already have opened an enclosing
	 * object. One element marshaller is reused for every entry. Null entries are skipped, so the
	 * array can be shorter than sizeParameter().
	 */
	public void marshal(com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo serviceParameterChangeInfo, com.google.gson.stream.JsonWriter jw) throws Exception {

		jw.name("parameter");
		com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfoMsgJson msg_parameter = new com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfoMsgJson();
		jw.beginArray();
		for(int i = 0; i < serviceParameterChangeInfo.sizeParameter(); i++) {
			if(serviceParameterChangeInfo.getParameterList().get(i)==null) { continue; }
			jw.beginObject();

			msg_parameter.marshal(serviceParameterChangeInfo.getParameter(i), jw);
			jw.endObject();

		}
		jw.endArray();

	}


	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dto, org.w3c.dom.Node node) throws Exception {
	}

	public String removeNullChar(String charString) {
		// json type에서 char 형의 0 문자열 처리
		if(charString == null){
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < charString.length(); i++) {
			if(charString.charAt(i) == 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

    /**
     * dataLength is ignored and the whole array is parsed. An empty array returns a fresh, empty
     * object without opening a reader.
     */
    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] data, int dataLength) throws Exception {
		   com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo serviceParameterChangeInfo = new com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo();

		java.io.BufferedReader reader = null;
	    com.google.gson.stream.JsonReader jr = null;

    	if(data.length <= 0) {
    		return new com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo();
    	}
		try {
			reader = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(data), encoding));

	    	jr = new com.google.gson.stream.JsonReader(reader);
	    	jr.beginObject();

	    	serviceParameterChangeInfo = (com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo) unmarshal(jr, serviceParameterChangeInfo);

			jr.endObject();
			jr.close();


		} finally {
			if(jr!=null)
                jr.close();

		    if(reader!=null)
                reader.close();
		}
		return serviceParameterChangeInfo;
	}

	/**
	 * Always returns -1 without reading data.
	 */
	public int unmarshal(byte[] data, int dataLength, com.renmeno.proobject.model.dataobject.DataObject dto) {
		return -1;
	}

	/**
	 * Fills the given dto, but empty data returns a new instance instead of dto, so callers should
	 * use the return value.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] data, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {
		com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo serviceParameterChangeInfo = (com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo)dto;

		java.io.BufferedReader reader = null;
	    com.google.gson.stream.JsonReader jr = null;

    	if(data.length <= 0) {
    		return new com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo();
    	}

		try {
			reader = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(data), encoding));

	    	jr = new com.google.gson.stream.JsonReader(reader);
	    	jr.beginObject();

			serviceParameterChangeInfo = (com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo) unmarshal(jr, serviceParameterChangeInfo);


			jr.endObject();
			jr.close();

		} finally {
			if(jr!=null)
				jr.close();
			if(reader!=null)
				reader.close();
		}
		return serviceParameterChangeInfo;
	}

	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
		return null;
	}

	/**
	 * Reads every remaining name in the current object. The caller must already have consumed
	 * beginObject and must call endObject afterward.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(com.google.gson.stream.JsonReader jr, com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo dto) throws Exception {
		while(jr.hasNext()) {
			java.lang.String name = jr.nextName();
			setField(dto, jr, name);
		}
		return dto;
	}

	/**
	 * Unknown names are skipped whole with skipValue, so extra fields in the input do not stop
	 * parsing.
	 */
	protected void setField(com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo serviceParameterChangeInfo, com.google.gson.stream.JsonReader jr, java.lang.String name) throws Exception {
		switch(name) {

			case "parameter":
				jr.beginArray();
				com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfoMsgJson msg_parameter = new com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfoMsgJson();
				while(jr.hasNext()) {

					com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo entity = new com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo();
					jr.beginObject();

					// Entries are appended straight to the live list, so entries already in dto
					// stay ahead of them, and no modified flag is raised.
					serviceParameterChangeInfo.getParameterList().add((com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo)msg_parameter.unmarshal(jr, entity));

					jr.endObject();

				}
				jr.endArray();

				break;
			default:
				jr.skipValue();
				break;
		}
		return;
	}

}
