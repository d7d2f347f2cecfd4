/*
 * Converts a DataSourceDto to and from UTF-8 JSON using Gson's streaming JsonWriter and
 * JsonReader. Marshalling writes the six string fields ALIAS, VENDER, ID, PASSWD, IP and PORT into
 * one JSON object, followed by the TABLE_NAME and COLUMN_NAME string arrays. The byte-level entry
 * points open and close that object and delegate to the JsonWriter overload. Unmarshalling reads
 * either a bare object or an envelope whose "dto" member holds the object, and both routes pass
 * each member name to setField. DataSourceListMsgJson reuses the JsonWriter and JsonReader
 * overloads for each list element.
 */
package com.renmeno.proobject.manager.dev.rsc.meta.dto;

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

public class DataSourceDtoMsgJson extends Message {
    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    public DataSourceDtoMsgJson() {}

    /**
     * The cast means anything other than a DataSourceDto fails with ClassCastException before any
     * output is written. The result is one complete object, such as
     * {"ALIAS":"a",...,"TABLE_NAME":[],"COLUMN_NAME":[]}, encoded as UTF-8 bytes.
     */
    public byte[] marshal(DataObject dto) throws Exception {
        DataSourceDto dataSourceDto = (DataSourceDto) dto;
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            jw = new JsonWriter(bw);
            jw.beginObject();
            this.marshal(dataSourceDto, jw);
            jw.endObject();
            // Closing here flushes the BufferedWriter into the byte stream; without it,
            // toByteArray would miss any text still held in the buffer.
            jw.close();
            return out.toByteArray();
        } finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }

    public void marshal(DataObject dataObject, Node node) throws Exception {
    }

    /**
     * Writes members without opening or closing an object, so the caller must call beginObject
     * before and endObject after; this is what lets the list serializer nest it inside an array. A
     * null scalar field is written as an empty string, so a null ALIAS comes back as "" after a
     * round trip.
     */
    public void marshal(DataSourceDto dataSourceDto, JsonWriter writer) throws Exception {
        writer.name("ALIAS");
        if (dataSourceDto.getALIAS() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(dataSourceDto.getALIAS()));
        }

        writer.name("VENDER");
        if (dataSourceDto.getVENDER() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(dataSourceDto.getVENDER()));
        }

        writer.name("ID");
        if (dataSourceDto.getID() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(dataSourceDto.getID()));
        }

        writer.name("PASSWD");
        if (dataSourceDto.getPASSWD() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(dataSourceDto.getPASSWD()));
        }

        writer.name("IP");
        if (dataSourceDto.getIP() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(dataSourceDto.getIP()));
        }

        writer.name("PORT");
        if (dataSourceDto.getPORT() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(dataSourceDto.getPORT()));
        }

		// Only non-null table names are written, so a list holding "t1", null, "t2" becomes
		// ["t1","t2"] and later positions shift on read-back.
		writer.name("TABLE_NAME");
		writer.beginArray();
		for(int i=0; i< dataSourceDto.sizeTABLE_NAME(); i++) {
			if (dataSourceDto.getTABLE_NAME(i) != null) {
                if(dataSourceDto.getTABLE_NAME(i) == null) {
                    writer.value("");
                } else {
                    writer.value(removeNullChar(dataSourceDto.getTABLE_NAME(i)));
                }
			}
		}
		writer.endArray();

		writer.name("COLUMN_NAME");
		writer.beginArray();
		for(int i=0; i< dataSourceDto.sizeCOLUMN_NAME(); i++) {
			if (dataSourceDto.getCOLUMN_NAME(i) != null) {
                if(dataSourceDto.getCOLUMN_NAME(i) == null) {
                    writer.value("");
                } else {
                    writer.value(removeNullChar(dataSourceDto.getCOLUMN_NAME(i)));
                }
			}
		}
		writer.endArray();
    }

    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == (char) 0x00) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

    public int unmarshal(byte[] bytes, int index, DataObject dto) {
        return -1;
    }

    /**
     * An empty array yields a fresh empty DataSourceDto. Any other input must be a single JSON
     * object whose members are the DTO fields themselves.
     */
    public DataObject unmarshal(byte[] bytes, int length) throws Exception {
        DataSourceDto dataSourceDto = new DataSourceDto();
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) return new DataSourceDto();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);

            jr.beginObject();
            dataSourceDto = (DataSourceDto) unmarshal(jr, dataSourceDto);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        return dataSourceDto;
    }

    /**
     * Expects an envelope such as {"dto":{"ALIAS":"a"}} and fills the passed DTO in place from the
     * "dto" member. For empty input it returns a new DataSourceDto rather than the one passed in;
     * if there is no "dto" member, the passed DTO comes back unchanged.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        DataSourceDto dataSourceDto = (DataSourceDto) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) return new DataSourceDto();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);
            jr.beginObject();

            while (jr.hasNext()) {
                String name = jr.nextName();
                if (name.equals("dto")) {
                    jr.beginObject();
                    dataSourceDto = (DataSourceDto) unmarshal(jr, dataSourceDto);
                    jr.endObject();
                } else {
                    jr.skipValue();
                }
            }
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        return dataSourceDto;
    }

    /**
     * Consumes members until the current object ends and leaves the closing brace for the caller's
     * endObject.
     */
    public DataObject unmarshal(JsonReader reader, DataSourceDto dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }

    /**
     * Scalar members are read with nextString, so a JSON null or a nested value there makes
     * JsonReader throw, while a number is stored as its text. Array members are appended with add,
     * so reading into a DTO that already holds names keeps the old entries and places the new ones
     * after them. Unknown names are skipped whole.
     */
    protected void setField(DataSourceDto dto, JsonReader reader, String name) throws Exception {
        if ("ALIAS".equals(name)) {
            dto.setALIAS(reader.nextString());
        } else if ("VENDER".equals(name)) {
            dto.setVENDER(reader.nextString());
        } else if ("ID".equals(name)) {
            dto.setID(reader.nextString());
        } else if ("PASSWD".equals(name)) {
            dto.setPASSWD(reader.nextString());
        } else if ("IP".equals(name)) {
            dto.setIP(reader.nextString());
        } else if ("PORT".equals(name)) {
            dto.setPORT(reader.nextString());
        } else if ("TABLE_NAME".equals(name)) {
            reader.beginArray();
            while(reader.hasNext()) {
                dto.addTABLE_NAME(reader.nextString());
            }
            reader.endArray();
        } else if ("COLUMN_NAME".equals(name)) {
            reader.beginArray();
            while(reader.hasNext()) {
                dto.addCOLUMN_NAME(reader.nextString());
            }
            reader.endArray();
        } else {
            reader.skipValue();
        }
    }
}
