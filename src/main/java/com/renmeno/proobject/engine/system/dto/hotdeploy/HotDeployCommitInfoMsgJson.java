package com.renmeno.proobject.engine.system.dto.hotdeploy;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class HotDeployCommitInfoMsgJson extends Message {


    public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {
        HotDeployCommitInfo data = (HotDeployCommitInfo) dto;
        if (data == null)
            return null;
      
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
	
			marshal(data, jw);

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

    public void marshal(HotDeployCommitInfo dto, JsonWriter jw) throws Exception {

		jw.name("value");
		jw.value(dto.getValue());

    }


   
    public void marshal(com.renmeno.proobject.model.dataobject.DataObject dto, Node node) throws Exception {
	
    }
  

    public String removeNullChar(String $charString) {
        if ($charString == null) {
            return "";
        }
        StringBuffer $sb = new StringBuffer();
         for (int index = 0; index < $charString.length(); index++) {
            if ($charString.charAt(index) == '\u0000') {
                $sb.append("");
            } else {
                $sb.append($charString.charAt(index));
            }
        }
        return $sb.toString();
    }

    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] msg, int number) throws Exception {
        HotDeployCommitInfo commitInfo = new HotDeployCommitInfo();

		BufferedReader br = null;
		JsonReader jr = null;

		if(msg.length <= 0){
			return new HotDeployCommitInfo();
		}
		
		try {
			 br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msg), encoding));
        
			jr = new JsonReader(br);

			jr.beginObject();

			commitInfo = (HotDeployCommitInfo) unmarshal(jr, commitInfo);

			jr.endObject();
			jr.close();	
		} finally {
			if (jr != null) {
				jr.close();
			}
			if (br != null) {
				br.close();
			}
		}

        return commitInfo;
    }


    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] msg, com.renmeno.proobject.model.dataobject.DataObject dataObject) throws Exception {
        HotDeployCommitInfo commitInfo = (HotDeployCommitInfo)dataObject;

		BufferedReader br = null;
		JsonReader jr = null;

		if(msg.length <= 0){
			return new HotDeployCommitInfo();
		}
		
		try {
			 br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msg), encoding));
        
			jr = new JsonReader(br);

			jr.beginObject();

			commitInfo = (HotDeployCommitInfo) unmarshal(jr, commitInfo);

			jr.endObject();
			jr.close();	
		} finally {
			if (jr != null) {
				jr.close();
			}
			if (br != null) {
				br.close();
			}
		}

        return commitInfo;

        
    }

    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader jsonReader, HotDeployCommitInfo dataObject) throws Exception {			

		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
			setField(dataObject, jsonReader, name);
		    }
		   
		dataObject.clearAllIsModified();

		return dataObject;
    }

	protected void setField(HotDeployCommitInfo dataObject, JsonReader jsonReader, String name) throws Exception{

		switch (name) {
 		case "value":
 			if(jsonReader.peek() != JsonToken.NULL) {
				dataObject.setValue(jsonReader.nextLong());
			} else {
				jsonReader.nextNull();
			}
 			break;
			default:
			jsonReader.skipValue();
				break;
		}		
	}

    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
        return null;
    }
    public int unmarshal(byte[] msg, int number, com.renmeno.proobject.model.dataobject.DataObject dto) {
        return -1;
    }

}
