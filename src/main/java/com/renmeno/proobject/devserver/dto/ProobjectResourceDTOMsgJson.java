/*
 * Converts a ProobjectResourceDTO to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the encoding inherited from Message in both directions. Marshalling first
 * writes PropertyDTOArray as a JSON array of objects, handing each element to
 * PropertyTypeDTOMsgJson, and then writes each string field. Unmarshalling reads the DTO's members
 * either straight from the top-level object or from inside a "dto" member. Both paths end in the
 * reader-level unmarshal, which passes each member name to setField and skips any value setField
 * did not consume. The DOM Node overloads and the three-argument unmarshal do no conversion.
 */
package com.renmeno.proobject.devserver.dto;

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

public class ProobjectResourceDTOMsgJson extends Message {
    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    /**
     * Produces one JSON object. This method writes the enclosing braces and the two-argument
     * marshal writes only the members, so that member writer can also be nested inside an
     * enclosing object.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        ProobjectResourceDTO _ProobjectResourceDTO = (ProobjectResourceDTO) obj;

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();

            marshal(_ProobjectResourceDTO, jw);

            jw.endObject();
            // Closing here flushes the JsonWriter and the BufferedWriter into the byte stream;
            // without it toByteArray could return a truncated or empty array. The finally block
            // closes again on the error path.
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


    /**
     * Writes members into an object the caller has already opened. Null array elements are left
     * out, so an array of size 3 with index 1 null yields two JSON objects. Null string fields are
     * written as "" and non-null ones pass through removeNullChar, so a null field reads back as
     * an empty string after a round trip.
     */
    public void marshal(ProobjectResourceDTO _ProobjectResourceDTO, JsonWriter writer) throws Exception{
        writer.name("PropertyDTOArray");
        PropertyTypeDTOMsgJson __PropertyDTOArray = new PropertyTypeDTOMsgJson();

        writer.beginArray();
        for (int i = 0; i < _ProobjectResourceDTO.sizePropertyDTOArray(); i++) {
            if (_ProobjectResourceDTO.getPropertyDTOArray(i) != null) {

                writer.beginObject();
                // Each element's members go between this beginObject/endObject pair, which matches
                // the reader side's expectation of one object per array entry.
                __PropertyDTOArray.marshal(_ProobjectResourceDTO.getPropertyDTOArray(i), writer);
                writer.endObject();
            }

        }
            writer.endArray();
            writer.name("name");
            if (_ProobjectResourceDTO.getName() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_ProobjectResourceDTO.getName()));
            writer.name("value");
            if (_ProobjectResourceDTO.getValue() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_ProobjectResourceDTO.getValue()));
            writer.name("resourceId");
            if (_ProobjectResourceDTO.getResourceId() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_ProobjectResourceDTO.getResourceId()));
            writer.name("physicalName");
            if (_ProobjectResourceDTO.getPhysicalName() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_ProobjectResourceDTO.getPhysicalName()));
            writer.name("logicalName");
            if (_ProobjectResourceDTO.getLogicalName() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_ProobjectResourceDTO.getLogicalName()));
            writer.name("resourceType");
            if (_ProobjectResourceDTO.getResourceType() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_ProobjectResourceDTO.getResourceType()));
            writer.name("description");
            if (_ProobjectResourceDTO.getDescription() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_ProobjectResourceDTO.getDescription()));
            writer.name("creator");
            if (_ProobjectResourceDTO.getCreator() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_ProobjectResourceDTO.getCreator()));
            writer.name("revision");
            if (_ProobjectResourceDTO.getRevision() == null)
            	writer.value("");
            else
            	writer.value(removeNullChar(_ProobjectResourceDTO.getRevision()));
            writer.name("resourcePath");
            if (_ProobjectResourceDTO.getResourcePath() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_ProobjectResourceDTO.getResourcePath()));
            writer.name("modifier");
            if (_ProobjectResourceDTO.getModifier() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_ProobjectResourceDTO.getModifier()));
            writer.name("resourcePackage");
            if (_ProobjectResourceDTO.getResourcePackage() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_ProobjectResourceDTO.getResourcePackage()));
            writer.name("created");
            if (_ProobjectResourceDTO.getCreated() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_ProobjectResourceDTO.getCreated()));
            writer.name("lastUpdated");
            if (_ProobjectResourceDTO.getLastUpdated() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_ProobjectResourceDTO.getLastUpdated()));
            writer.name("lockOwner");
            if (_ProobjectResourceDTO.getLockOwner() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_ProobjectResourceDTO.getLockOwner()));

    }


    /**
     * Writes nothing to the node.
     */
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }


    /**
     * Copies the string while dropping every character with code 0, so "a", code 0, "b" becomes
     * "ab". Null gives "", and a string without such characters comes back with equal content.
     */
    public String removeNullChar(String charString){
        if( charString == null){
            return "";
        }else{
            StringBuffer sb =new StringBuffer();
            for(int i = 0; i < charString.length(); i++){
                if(charString.charAt(i) == 0){
                    sb.append("");
                }else{
                    sb.append(charString.charAt(i));
                }
            }
            return sb.toString();
        }
    }

    /**
     * Expects the DTO members directly in the top-level object, for example
     * {"name":"n","PropertyDTOArray":[]}, and always returns a newly created DTO. Empty input
     * returns a blank one without parsing.
     */
    public DataObject unmarshal(byte[] bytes, int option) throws Exception {
        ProobjectResourceDTO _ProobjectResourceDTO = new ProobjectResourceDTO();

        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0)
            return new ProobjectResourceDTO();

        try {
            // The bytes are decoded with the inherited encoding.
            reader = new BufferedReader(
                                new InputStreamReader(
                                    new ByteArrayInputStream(bytes), encoding));

            jr = new JsonReader(reader);
            jr.beginObject();

            _ProobjectResourceDTO = (ProobjectResourceDTO)unmarshal(jr, _ProobjectResourceDTO);

            // The reader-level loop stops only when hasNext is false, so this consumes exactly the
            // closing brace of the top-level object.
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null) {
                jr.close();
            }
            if(reader != null) {
                reader.close();
            }
        }

        return _ProobjectResourceDTO;
    }

    /**
     * Expects an envelope such as {"other":1,"dto":{...}}. Only the "dto" member is read, into the
     * passed object, and every other member is skipped whole. Fields absent from the JSON keep
     * their previous values in dto.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        ProobjectResourceDTO _ProobjectResourceDTO = (ProobjectResourceDTO) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns a new DTO, not the one passed in.
        if(bytes.length <= 0)
            return new ProobjectResourceDTO();

        try {
            reader = new BufferedReader(
                                new InputStreamReader(
                                    new ByteArrayInputStream(bytes), encoding));

            jr = new JsonReader(reader);
            jr.beginObject();
            while(jr.hasNext()) {

                String name = jr.nextName();
                if(name.equals("dto")){
                    jr.beginObject();

		            _ProobjectResourceDTO = (ProobjectResourceDTO)unmarshal(jr, _ProobjectResourceDTO);

    		        jr.endObject();
                } else {
                    jr.skipValue();
                }
            }
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null) {
                jr.close();
            }
            if(reader != null) {
                reader.close();
            }
        }

        return _ProobjectResourceDTO;
    }


    /**
     * Reads members until the current object ends. setField consumes the value of a name it
     * recognises, which leaves the reader at the next NAME or END_OBJECT. For an unrecognised name
     * the value is still pending, so the peek test skips it. With {"name":"a","extra":5}, setField
     * reads "a" and the 5 is skipped.
     */
    public DataObject unmarshal(JsonReader reader, ProobjectResourceDTO dto) throws Exception {

        while(reader.hasNext()) {

            String name = reader.nextName();
            setField(dto, reader, name);
            if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
                reader.skipValue();
        }
        return dto;
    }

    /**
     * A name that matches no branch leaves its value unread; unmarshal then skips it. A JSON null
     * value makes nextString throw, while a number is read as its text.
     */
    protected void setField(ProobjectResourceDTO dto, JsonReader reader, String name) throws Exception {
        // Each array element must be an object. It is read into a fresh PropertyTypeDTO through
        // the nested converter's reader-level unmarshal and then added to dto. A JSON null in
        // place of the array makes beginArray throw.
        if("PropertyDTOArray".equals(name)){
            reader.beginArray();
            PropertyTypeDTOMsgJson __PropertyDTOArray = new PropertyTypeDTOMsgJson();

            while(reader.hasNext()) {
                PropertyTypeDTO ___PropertyTypeDTO = new PropertyTypeDTO();
                reader.beginObject();
                dto.addPropertyDTOArray((PropertyTypeDTO)__PropertyDTOArray.unmarshal(reader, ___PropertyTypeDTO));
                reader.endObject();
            }
            reader.endArray();
        }
        // These are separate if statements rather than else-if, but the names are distinct, so at
        // most one branch runs per call.
        if("name".equals(name)){
	        dto.setName(reader.nextString());
	    }

	    if("value".equals(name)){

	        dto.setValue(reader.nextString());
	    }
	    if("resourceId".equals(name)){
	        dto.setResourceId(reader.nextString());
	    }
	    if("physicalName".equals(name)){
	        dto.setPhysicalName(reader.nextString());
	    }
	    if("logicalName".equals(name)){
	        dto.setLogicalName(reader.nextString());
	    }
	    if("resourceType".equals(name)){
	        dto.setResourceType(reader.nextString());
	    }
	    if("description".equals(name)){
	        dto.setDescription(reader.nextString());
	    }
	    if("creator".equals(name)){
	        dto.setCreator(reader.nextString());
	    }
	    if("revision".equals(name)){
	    	dto.setRevision(reader.nextString());
	    }
	    if("resourcePath".equals(name)){
	        dto.setResourcePath(reader.nextString());
	    }
	    if("modifier".equals(name)){
	        dto.setModifier(reader.nextString());
	    }
	    if("resourcePackage".equals(name)){
	        dto.setResourcePackage(reader.nextString());
	    }
	    if("created".equals(name)){
	        dto.setCreated(reader.nextString());
	    }
	    if("lastUpdated".equals(name)){
	        dto.setLastUpdated(reader.nextString());
	    }
	    if("lockOwner".equals(name)){
	        dto.setLockOwner(reader.nextString());
	    }
    }

    /**
     * Returns -1 without reading the input.
     */
    public int unmarshal(byte[] bytes, int option, DataObject dataobject) {
        return -1;
    }


    /**
     * Returns null.
     */
    public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
        return null;
    }
}
