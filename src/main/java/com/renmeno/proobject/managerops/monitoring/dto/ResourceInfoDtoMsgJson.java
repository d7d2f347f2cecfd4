package com.renmeno.proobject.managerops.monitoring.dto;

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

public class ResourceInfoDtoMsgJson extends Message {

        public byte[] marshal(DataObject obj) throws  Exception {
			ResourceInfoDto _ResourceInfoDto = (ResourceInfoDto) obj;
			if (_ResourceInfoDto == null)
				return null;
	
			BufferedWriter bw = null;
			JsonWriter jw = null;
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
				jw = new JsonWriter(bw);
				jw.beginObject();
				marshal(_ResourceInfoDto, jw);
				jw.endObject();
				jw.close();
				return out.toByteArray();
			} finally {
				if (jw != null)
					jw.close();
				if (bw != null)
					bw.close();
			}
	
		}
		public void marshal (ResourceInfoDto _ResourceInfoDto, JsonWriter writer) throws  Exception {
			writer.name("node_id");
			if (_ResourceInfoDto.getNode_id() != null) {
				writer.value(_ResourceInfoDto.getNode_id());
			} else {
				writer.nullValue();
			}
	
			writer.name("resource_id");
			if (_ResourceInfoDto.getResource_id() != null) {
				writer.value(_ResourceInfoDto.getResource_id());
			} else {
				writer.nullValue();
			}
	
			writer.name("physical_name");
			if (_ResourceInfoDto.getPhysical_name() != null) {
				writer.value(_ResourceInfoDto.getPhysical_name());
			} else {
				writer.nullValue();
			}
	
			writer.name("logical_name");
			if (_ResourceInfoDto.getLogical_name() != null) {
				writer.value(_ResourceInfoDto.getLogical_name());
			} else {
				writer.nullValue();
			}
	
			writer.name("resource_type");
			if (_ResourceInfoDto.getResource_type() != null) {
				writer.value(_ResourceInfoDto.getResource_type());
			} else {
				writer.nullValue();
			}
	
			writer.name("group_id");
			if (_ResourceInfoDto.getGroup_id() != null) {
				writer.value(_ResourceInfoDto.getGroup_id());
			} else {
				writer.nullValue();
			}
	
			writer.name("group_name");
			if (_ResourceInfoDto.getGroup_name() != null) {
				writer.value(_ResourceInfoDto.getGroup_name());
			} else {
				writer.nullValue();
			}
	
		}
	
    	public void marshal(DataObject dataobject, Node node) throws  Exception {
		}
	
		public String removeNullChar(String _string) {
	
			if (_string == null) {
				return "";
			}
	
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < _string.length(); i++) {
				if (_string.charAt(i) == '\u0000') {
					sb.append("");
				} else {
					sb.append(_string.charAt(i));
				}
			}
	
			return sb.toString();
		}
		public DataObject unmarshal(byte[] bytes,int i) throws  Exception {
			ResourceInfoDto _ResourceInfoDto = new ResourceInfoDto();
			BufferedReader reader = null;
			JsonReader jr = null;
			try {
				if(bytes.length <= 0) {
					return (DataObject)new ResourceInfoDto();
				}
				reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				jr = new JsonReader(reader);
				jr.beginObject();
				_ResourceInfoDto = (ResourceInfoDto) unmarshal(jr, _ResourceInfoDto );
				jr.endObject();
				jr.close();
			} finally {
				if (jr != null)
					jr.close();
				if (reader != null)
					reader.close();
			}
			return (DataObject)_ResourceInfoDto;
		}
	
		public DataObject unmarshal(byte[] bytes, DataObject dto) throws  Exception {
			ResourceInfoDto _ResourceInfoDto = (ResourceInfoDto) dto;
			BufferedReader reader = null;
			JsonReader jr = null;
			try {
				if(bytes.length <= 0) {
					return (DataObject)new ResourceInfoDto();
				}
				reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				jr = new JsonReader(reader);
				jr.beginObject();
				_ResourceInfoDto = (ResourceInfoDto) unmarshal(jr, _ResourceInfoDto );
				jr.endObject();
				jr.close();
			} finally {
				if (jr != null)
					jr.close();
				if (reader != null)
					reader.close();
			}
			return (DataObject)_ResourceInfoDto;
		}
	
		public DataObject unmarshal(JsonReader reader, ResourceInfoDto dto) throws  Exception {
			
			while(reader.hasNext()) {
				String name = reader.nextName();
				setField(dto, reader, name);
			}
			
			dto.clearAllIsModified();
			return (DataObject)dto;
		}

		protected void setField(ResourceInfoDto dto, JsonReader reader, String name) throws Exception {
			switch(name) {
				case "node_id":
						if(reader.peek() != JsonToken.NULL) {
							dto.setNode_id(reader.nextString());
						} else {
							reader.nextNull();
						}
						break;
				case "resource_id":
						if(reader.peek() != JsonToken.NULL) {
							dto.setResource_id(reader.nextString());
						} else {
							reader.nextNull();
						}
						break;
				case "physical_name":
						if(reader.peek() != JsonToken.NULL) {
							dto.setPhysical_name(reader.nextString());
						} else {
							reader.nextNull();
						}
						break;
				case "logical_name":
						if(reader.peek() != JsonToken.NULL) {
							dto.setLogical_name(reader.nextString());
						} else {
							reader.nextNull();
						}
						break;
				case "resource_type":
						if(reader.peek() != JsonToken.NULL) {
							dto.setResource_type(reader.nextString());
						} else {
							reader.nextNull();
						}
						break;
				case "group_id":
						if(reader.peek() != JsonToken.NULL) {
							dto.setGroup_id(reader.nextString());
						} else {
							reader.nextNull();
						}
						break;
				case "group_name":
						if(reader.peek() != JsonToken.NULL) {
							dto.setGroup_name(reader.nextString());
						} else {
							reader.nextNull();
						}
						break;
				default :
					reader.skipValue();
			}
		}
	
		public int unmarshal(byte[] bytes,int i,DataObject dataobject) {
			return -1;
		}
		public DataObject unmarshal(org.w3c.dom.Node node) throws  Exception  {
			return null;
		}
}
