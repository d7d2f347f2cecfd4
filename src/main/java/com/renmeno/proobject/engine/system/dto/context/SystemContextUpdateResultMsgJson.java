/*
 * Turns SystemContextUpdateResult into JSON bytes and back with Gson's streaming reader and
 * writer, using the encoding field inherited from Message. Marshalling writes one object holding
 * "application" and a "contextName" array. Unmarshalling opens the object, passes each property
 * name to setField, which writes values into the target through its setters, and then lowers all
 * modified flags so freshly read data counts as unmodified. The Node-based methods and the
 * offset-based unmarshal return without reading or writing anything.
 */
package com.renmeno.proobject.engine.system.dto.context;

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

public class SystemContextUpdateResultMsgJson extends Message
{

  @Override
  public	byte[] marshal(DataObject	obj) throws	Exception
  {
    // Casting null succeeds, so null input reaches the check and gives null.
    SystemContextUpdateResult _SystemContextUpdateResult = (SystemContextUpdateResult) obj;
    if (_SystemContextUpdateResult	== null) {
      return null;
    }

    BufferedWriter bw = null;
    JsonWriter jw	= null;
    try {
      ByteArrayOutputStream out	= new	ByteArrayOutputStream();
      bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
      jw = new JsonWriter(bw);
      jw.beginObject();
      
      marshal(_SystemContextUpdateResult,jw);
      
      jw.endObject();
      // Closing here flushes the buffered writer into out; without it toByteArray could return
      // incomplete JSON.
      jw.close();
      return	out.toByteArray();
    }
    finally
    {
      if (jw	!= null) {
        jw.close();
      }
      if (bw !=	null)	{
        bw.close();
      }
    }
  }

  /**
   * Writes only the properties, so the caller must already have opened the enclosing object. A
   * null list and an empty list both come out as [].
   */
  public void marshal(SystemContextUpdateResult _SystemContextUpdateResult,	JsonWriter writer) throws Exception
  {	
  
    writer.name("application");
    
    if (_SystemContextUpdateResult.getApplication() != null)
    {
      writer.value(_SystemContextUpdateResult.getApplication());
    }
    else
    {
      writer.nullValue();
    }
    
    writer.name("contextName");
    writer.beginArray();
    
    for (int i = 0; i < _SystemContextUpdateResult.sizeContextName(); i++)
    {
      if (_SystemContextUpdateResult.getContextName(i) != null)
      {	
        writer.value(_SystemContextUpdateResult.getContextName(i));
      }
      else
      {
        writer.nullValue();
      }
    }
    
    writer.endArray();
  }

  @Override
  public void marshal(DataObject	dataobject,	Node node)	throws Exception
  {
  

  }
  
  /**
   * Drops every '\0' character, e.g. "a\0b" becomes "ab"; null gives "".
   */
  public String removeNullChar(String	charString) {
    if (charString	== null)  {
      return "";
    }
    StringBuffer sb	=	new StringBuffer();
    for (int i =	0; i <	charString.length();	i++)	{
      if (charString.charAt(i)	== '\0') {
        sb.append("");
      }
      else {
        sb.append(charString.charAt(i));
      }
    }
    return sb.toString();
  }

  /**
   * The int argument is ignored, and empty input gives a new empty result.
   */
  @Override
  public DataObject	unmarshal(byte[] bytes,	int	i) throws	Exception
  {
    SystemContextUpdateResult _SystemContextUpdateResult = new	SystemContextUpdateResult();
    
    BufferedReader reader	= null;
    JsonReader jr	= null;

    if (bytes.length <=	0) {
      return	new	SystemContextUpdateResult();
    }

    try {
      reader	= new	BufferedReader(new InputStreamReader(new	ByteArrayInputStream(bytes), encoding));
      jr	=	new	JsonReader(reader);
      jr.beginObject();
      _SystemContextUpdateResult =	(SystemContextUpdateResult)	unmarshal(jr,	_SystemContextUpdateResult);
      jr.endObject();
      jr.close();
    }
    finally	{
      if (jr !=	null)	{
        jr.close();
      }
      if (reader !=	null)	{
        reader.close();
      }
    }
    return _SystemContextUpdateResult;
  }
  
  @Override
  public int unmarshal(byte[] bytes, int i, DataObject _return)
  {
    return -1;
  }
  
  /**
   * Fills the caller's dto and returns it, except for empty input, which returns a new object.
   * Array values are appended, so a dto that already holds entries keeps them in front of the read
   * ones.
   */
  public DataObject unmarshal(byte[] bytes, DataObject	dto)
      throws	Exception
  {		
    SystemContextUpdateResult _SystemContextUpdateResult = (SystemContextUpdateResult) dto;
    BufferedReader reader	= null;
    JsonReader jr	= null;
    if (bytes.length <=	0) {
      return	new	SystemContextUpdateResult();
    }
    
    try {
      reader	= new	BufferedReader(new InputStreamReader(new	ByteArrayInputStream(bytes), encoding));
      jr	=	new	JsonReader(reader);
      jr.beginObject();
      _SystemContextUpdateResult =	(SystemContextUpdateResult)	unmarshal(jr,	_SystemContextUpdateResult);
      jr.endObject();
      jr.close();
    }
    finally	{
      if (jr !=	null)	{
        jr.close();
      }
      if (reader !=	null)	{
        reader.close();
      }
    }
    return _SystemContextUpdateResult;
  }
  
  public DataObject unmarshal(JsonReader reader,	SystemContextUpdateResult dto) throws	Exception {
    while(reader.hasNext()) {
      String name	= reader.nextName();
      setField(dto,	reader, name);
    }
    // Runs after reading because the setters used by setField raise the modified flags.
    dto.clearAllIsModified();
    return dto;
  }

  protected void setField(SystemContextUpdateResult	dto, JsonReader	reader,	String name)	throws	Exception
  {
    switch(name) {
            
    case "application":
      if (reader.peek() !=  JsonToken.NULL) {
        dto.setApplication(reader.nextString());
      } else	{
        reader.nextNull();
      }
      break;
    // A null array element is stored as EMPTY_STRING by addContextName; nextNull then consumes it
    // so the reader stays in step.
    case	"contextName":
      if (reader.peek() !=  JsonToken.NULL) {
        reader.beginArray();
        while (reader.hasNext())	{
          if (reader.peek() !=  JsonToken.NULL) {
            dto.addContextName(reader.nextString());
          } else	{
            dto.addContextName(null);
            reader.nextNull();
          }
        }
        reader.endArray();
      } else	{
        reader.nextNull();
      }
      break;

    default:
      // skipValue consumes the whole value, nested objects and arrays included, so the next
      // nextName call stays aligned.
      reader.skipValue();
    }
  }

  @Override
  public DataObject unmarshal(Node node)	throws	Exception
  {
    return null;
  }
}
