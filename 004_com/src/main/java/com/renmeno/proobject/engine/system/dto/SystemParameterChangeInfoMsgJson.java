package com.renmeno.proobject.engine.system.dto;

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

import org.w3c.dom.Node;

public class SystemParameterChangeInfoMsgJson extends Message {

        @Override
public byte[] marshal(final DataObject obj) throws Exception {
        SystemParameterChangeInfo _SystemParameterChangeInfo        = (SystemParameterChangeInfo)obj;
        ByteArrayOutputStream 	out                             	= null;
        BufferedWriter 			bw 									= null;
        JsonWriter				jw 									= null;

        if (_SystemParameterChangeInfo == null) {
                return null;
        }


        try {
        	out = new ByteArrayOutputStream();
        	bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
        	jw = new JsonWriter(bw);
        	jw.beginObject();
                marshal(_SystemParameterChangeInfo, jw);
                jw.endObject();
        	jw.close();

                return out.toByteArray();
        } finally {
        	if (jw != null) {
        		jw.close();
        	}
        	if (bw != null) {
        		bw.close();
        	}
        }
}

        public void marshal(final SystemParameterChangeInfo _SystemParameterChangeInfo, final JsonWriter writer) throws Exception {
	    writer.name("reload");
        writer.value(_SystemParameterChangeInfo.getReload());

	    ParameterChangeInfoMsgJson __parameter;
	    writer.name("parameter");
	    __parameter = new ParameterChangeInfoMsgJson();
	    writer.beginArray();
        for (int _i = 0; _i < _SystemParameterChangeInfo.sizeParameter(); _i++) {
        	if (_SystemParameterChangeInfo.getParameterList().get(_i) != null){
        		writer.beginObject();
                __parameter.marshal(_SystemParameterChangeInfo.getParameter(_i), writer);
                writer.endObject();
        	} else {
                writer.nullValue();
	        }
        }
        writer.endArray();
	}

        @Override
        public void marshal(final DataObject dataobject, final Node node) throws Exception {
        }

        @Override
        public int unmarshal(final byte[] dataByte, final int offset, final DataObject dto) {
                return -1;
        }

        @Override
        public DataObject unmarshal(final Node node) throws Exception {
                return null;
        }
        public String removeNullChar(final String charString) {
                if(charString == null)
                        return "";

                final StringBuffer sb = new StringBuffer();
                for(int i = 0 ; i < charString.length() ; i++){
                        if(charString.charAt(i) == '\u0000'){
                                sb.append("");
                        }else{
                                sb.append(charString.charAt(i));
                        }
                }
                return sb.toString();
        }

    @Override
    public DataObject unmarshal(final byte[] bytes, final int i) throws Exception {
		SystemParameterChangeInfo _SystemParameterChangeInfo = new SystemParameterChangeInfo();
		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new SystemParameterChangeInfo();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_SystemParameterChangeInfo = (SystemParameterChangeInfo) unmarshal(jr, _SystemParameterChangeInfo);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
        return _SystemParameterChangeInfo;
    }

	public DataObject unmarshal(final byte[] bytes, final DataObject dto) throws Exception {
		SystemParameterChangeInfo _SystemParameterChangeInfo = (SystemParameterChangeInfo) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new SystemParameterChangeInfo();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_SystemParameterChangeInfo = (SystemParameterChangeInfo) this.unmarshal(jr, _SystemParameterChangeInfo);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return _SystemParameterChangeInfo;
	}

	public DataObject unmarshal(final JsonReader reader, final SystemParameterChangeInfo dto) throws Exception {
		while (reader.hasNext()) {
			final String name = reader.nextName();
			this.setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

    protected void setField(final SystemParameterChangeInfo dto, final JsonReader reader, final String name) throws Exception {
		switch (name) {
			case "reload":
				if (reader.peek() != JsonToken.NULL) {
					dto.setReload(reader.nextBoolean());
				} else {
					reader.nextNull();
				}
				return;
			case "parameter":
				if (reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					ParameterChangeInfoMsgJson __parameter = new ParameterChangeInfoMsgJson();
					while (reader.hasNext()) {
						// null array elements are consumed and dropped
						if (reader.peek() != JsonToken.NULL) {
							ParameterChangeInfo ___ParameterChangeInfo = new ParameterChangeInfo();
							reader.beginObject();
							dto.getParameterList().add((ParameterChangeInfo) __parameter.unmarshal(reader, ___ParameterChangeInfo));
							reader.endObject();
						} else {
							reader.nextNull();
						}
					}
					reader.endArray();
				} else {
					reader.nextNull();
				}
				return;
			default:
				reader.skipValue();
		}
    }

}
