package com.renmeno.proobject.deployserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

@SuppressWarnings("rawtypes")
public class CommDTOMsgJson extends Message
{
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();
	public CommDTOMsgJson()
	{

	}

	public byte[] marshal(DataObject obj) throws Exception
	{
		CommDTO _CommDTO =(CommDTO)obj;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_CommDTO, jw);
			jw.endObject();
			jw.close();
			
			return out.toByteArray();
		
		}
		finally
		{
			if(jw!=null)
			{
				jw.close();
			}
			
			if(bw!=null)
			{
				bw.close();
			}
		}
		
	}

	public void marshal(CommDTO _CommDTO, JsonWriter writer) throws Exception 
	{
		writer.name("userId");
		if(_CommDTO.getUserId() == null) writer.value("");
		else writer.value(this.removeNullChar(_CommDTO.getUserId()));

		writer.name("passwd");
		if(_CommDTO.getPasswd() == null) writer.value("");
		else writer.value(this.removeNullChar(_CommDTO.getPasswd()));

		writer.name("isSuccess");

		writer.value(_CommDTO.getIsSuccess());


		writer.name("errorMsg");
		if(_CommDTO.getErrorMsg() == null) writer.value("");
		else writer.value(this.removeNullChar(_CommDTO.getErrorMsg()));

	}



    public void marshal(DataObject dataobject, Node root) throws Exception
    {
    }


	public String removeNullChar(String charString)
	{
		if(charString==null) return "";
		StringBuffer sb = new StringBuffer();

		for(int i=0; i<charString.length(); i++)
		{
			if(charString.charAt(i)=='\u0000')
			{
				sb.append("");
			}
			else
			{
				sb.append(charString.charAt(i));
			}
		}

		return sb.toString();
	}


	public DataObject unmarshal(byte[] bytes, int length) throws Exception
	{
		CommDTO _CommDTO = new CommDTO();
		BufferedReader reader = null;
		JsonReader jr = null;
        if (bytes.length <= 0)
        {
            return new CommDTO();
        }
		
		try
		{
			reader= new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			_CommDTO = (CommDTO) unmarshal(jr, _CommDTO);
			jr.endObject();
			jr.close();

		}
		finally
		{
			if(jr!=null)
			{
				jr.close();
			}
			if(reader!=null)
			{
				reader.close();
			}
		}
		return _CommDTO;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
	{
		CommDTO _CommDTO = (CommDTO)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
        if (bytes.length <= 0)
        {
            return new CommDTO();
        }
		
		try
		{
			reader= new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			
			while(jr.hasNext())
			{
				String name = jr.nextName();
				if(name.equals("dto"))
				{
					 jr.beginObject();
					 _CommDTO = (CommDTO) unmarshal(jr, _CommDTO);
					 jr.endObject();
				}
				else
				{
					jr.skipValue();
				}
			}
			jr.endObject();
			jr.close();

		}
		finally
		{
			if(jr!=null)
			{
				jr.close();
			}
			if(reader!=null)
			{
				reader.close();
			}
		}
		return _CommDTO;
	}


	public DataObject unmarshal(JsonReader reader,CommDTO dto) throws Exception
	{
		while(reader.hasNext())
		{
			String name = reader.nextName();
			this.setField(dto,reader,name);
		}
		return dto;

	}


	protected void setField(CommDTO dto,JsonReader reader, String name) throws Exception 
	{

		if ("userId".equals(name))
		{
			dto.setUserId(reader.nextString());
		}
		else if ("passwd".equals(name))
		{
			dto.setPasswd(reader.nextString());
		}
		else if ("isSuccess".equals(name))
		{
			dto.setIsSuccess(reader.nextBoolean());
		}
		else if ("errorMsg".equals(name))
		{
			dto.setErrorMsg(reader.nextString());
		}
		else
		{
			reader.skipValue();
		}

	}

    public int unmarshal(byte[] bytes, int length, DataObject obj)
    {
        return -1;
    }
    
	@Override
	public DataObject unmarshal(Node node) throws Exception
	{
		return null;
	}

}
