/*
 * Converts an AppSGListServiceDTO to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader. Byte-level marshal builds one outer object, and the writer-level marshal fills it
 * with the superclass fields followed by the ResourceInfoDTOArray and AppServiceGroupDTOArray
 * arrays. Each array element is written or read by a fresh ResourceInfoDTOMsgJson or
 * AppServiceGroupDTOMsgJson. On the read side, unmarshal(JsonReader, ...) walks the member names
 * and hands each one to setField. setField handles the two array names and passes every other name
 * to the superclass.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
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

public class AppSGListServiceDTOMsgJson extends CommDTOMsgJson {

  private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();


  /**
   Brief : AppSGListServiceDTO을 marshal 한다.
   Precondition : dataObject는 AppSGListServiceDTO 객체
   Postcondition : AppSGListServiceDTO을 marshal 해서 리턴함.
   */
  @Override
  public byte[] marshal(DataObject dataObject) throws Exception {

    // The cast throws ClassCastException for any DataObject that is not an AppSGListServiceDTO.
    AppSGListServiceDTO appSGListServiceDTO = (AppSGListServiceDTO) dataObject;

    BufferedWriter bw = null;
    JsonWriter jw = null;

    try {
      // The JSON goes to an in-memory buffer and is encoded with the inherited encoding.
      final ByteArrayOutputStream out = new ByteArrayOutputStream();
      bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
      jw = new JsonWriter(bw);

      jw.beginObject();
      marshal(appSGListServiceDTO, jw);
      jw.endObject();
      // Closing the writer flushes the BufferedWriter into the byte stream; without it,
      // toByteArray could miss buffered characters.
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
   * The caller must already have opened a JSON object, because this writes bare name/value
   * members. Superclass fields come first, then the two arrays.
   */
  public void marshal(AppSGListServiceDTO appSGListServiceDTO, JsonWriter writer)
      throws Exception {
    super.marshal(appSGListServiceDTO, writer);

    /*--------------------------------------------------------------------------------
     * ResourceInfoDTO appSGListServiceDTO.getResourceInfoDTOArray() 설정
     *--------------------------------------------------------------------------------*/

    writer.name("ResourceInfoDTOArray");
    ResourceInfoDTOMsgJson resourceInfoDTOMsgJson = new ResourceInfoDTOMsgJson();
    writer.beginArray();
    // Null entries are skipped, so the JSON array can be shorter than the DTO's list: with three
    // entries and the middle one null, the array holds two objects.
    for (int i = 0; i < appSGListServiceDTO.sizeResourceInfoDTOArray(); i++) {
      if (appSGListServiceDTO.getResourceInfoDTOArray(i) != null) {
        writer.beginObject();
        resourceInfoDTOMsgJson.marshal(appSGListServiceDTO.getResourceInfoDTOArray(i),
            writer);
        writer.endObject();
      }
    }
    writer.endArray();


    /*--------------------------------------------------------------------------------
     * AppServiceGroupDTO appSGListServiceDTO.getAppServiceGroupDTOArray() 설정
     *--------------------------------------------------------------------------------*/

    writer.name("AppServiceGroupDTOArray");
    AppServiceGroupDTOMsgJson appServiceGroupDTOMsgJson = new AppServiceGroupDTOMsgJson();
    writer.beginArray();
    // Same rule as the resource array: null group entries are left out.
    for (int i = 0; i < appSGListServiceDTO.sizeAppServiceGroupDTOArray(); i++) {
      if (appSGListServiceDTO.getAppServiceGroupDTOArray(i) != null) {
        writer.beginObject();
        appServiceGroupDTOMsgJson
            .marshal(appSGListServiceDTO.getAppServiceGroupDTOArray(i), writer);
        writer.endObject();
      }
    }
    writer.endArray();
  }

  /**
   Brief : 지원하지 않는 메소드.
   Precondiction : N/A
   Postcondiction : N/A
   */
  @Override
  public void marshal(DataObject dataObject, Node node) throws Exception {
  }


  @Override
  public int unmarshal(byte[] data, int offset, DataObject dataObject) {
    return -1;
  }

  @Override
  public DataObject unmarshal(byte[] data, DataObject dataObject) throws Exception {
    AppSGListServiceDTO retAppSGListServiceDTO = (AppSGListServiceDTO) dataObject;

    BufferedReader reader = null;
    JsonReader jr = null;

    // Empty input returns a new instance, not the dataObject that was passed in.
    if (data.length <= 0) {
      return new AppSGListServiceDTO();
    }

    try {

      // The bytes are decoded with the configured encoding.
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));
      jr = new JsonReader(reader);

      // Only a top-level member named "dto" is read into the passed object, and any other member
      // is skipped. If "dto" is absent, the passed object comes back unchanged. A repeated "dto"
      // fills the same object again.
      jr.beginObject();
      while (jr.hasNext()) {
        String name = jr.nextName();
        if (name.equals("dto")) {
          jr.beginObject();
          retAppSGListServiceDTO = (AppSGListServiceDTO) unmarshal(jr, retAppSGListServiceDTO);
          jr.endObject();

        } else {
          jr.skipValue();
        }
      }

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

    return retAppSGListServiceDTO;
  }

  @Override
  public DataObject unmarshal(byte[] data, int offset) throws Exception {
    // Unlike the overload above, this one reads the top-level object's members directly as DTO
    // fields, with no "dto" wrapper.
    AppSGListServiceDTO retAppSGListServiceDTO = new AppSGListServiceDTO();

    BufferedReader reader = null;
    JsonReader jr = null;

    if (data.length <= 0) {
      return new AppSGListServiceDTO();
    }

    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));
      jr = new JsonReader(reader);

      jr.beginObject();
      retAppSGListServiceDTO = (AppSGListServiceDTO) unmarshal(jr, retAppSGListServiceDTO);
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

    return retAppSGListServiceDTO;
  }

  /**
   Brief : 지원하지 않는 메소드.
   Precondiction : N/A
   Postcondiction : N/A
   */
  @Override
  public DataObject unmarshal(Node node) throws Exception {
    return null;
  }



  /**
   * The caller must consume the object's beginObject before this call and its endObject after it,
   * because this loop stops at the object's end.
   */
  public DataObject unmarshal(JsonReader jsonReader, AppSGListServiceDTO appSGListServiceDTO)
      throws Exception {

    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      setField(appSGListServiceDTO, jsonReader, name);
    }
    return appSGListServiceDTO;
  }


  protected void setField(AppSGListServiceDTO appSGListServiceDTO, JsonReader jsonReader,
      String name) throws Exception {
    // The two array names are read here; every other name goes to the superclass.
    if ("ResourceInfoDTOArray".equals(name)) {
      jsonReader.beginArray();
      ResourceInfoDTOMsgJson resourceInfoDTOMsgJson = new ResourceInfoDTOMsgJson();
      // Each element gets a fresh ResourceInfoDTO, filled by the element unmarshaller and appended
      // in JSON order, so repeated arrays append to the existing list.
      while (jsonReader.hasNext()) {
        ResourceInfoDTO resourceinfoDTO = new ResourceInfoDTO();
        jsonReader.beginObject();
        appSGListServiceDTO
            .addResourceInfoDTOArray(
                (ResourceInfoDTO) resourceInfoDTOMsgJson.unmarshal(jsonReader, resourceinfoDTO));
        jsonReader.endObject();
      }
      jsonReader.endArray();
    } else if ("AppServiceGroupDTOArray".equals(name)) {
      jsonReader.beginArray();
      AppServiceGroupDTOMsgJson appServiceGroupDTOMsgJson = new AppServiceGroupDTOMsgJson();
      // Same per-element pattern for service groups: a new DTO for each object, appended in order.
      while (jsonReader.hasNext()) {
        AppServiceGroupDTO appServiceGroupDTO = new AppServiceGroupDTO();
        jsonReader.beginObject();
        appSGListServiceDTO
            .addAppServiceGroupDTOArray((AppServiceGroupDTO) appServiceGroupDTOMsgJson
                .unmarshal(jsonReader, appServiceGroupDTO));
        jsonReader.endObject();
      }
      jsonReader.endArray();
    } else {
      super.setField(appSGListServiceDTO, jsonReader, name);
    }
  }

  @Override
  public String removeNullChar(String charString) {
    if (charString == null) {
      return "";
    }
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < charString.length(); i++) {
      if (charString.charAt(i) == 0) {
        sb.append("");
      } else {
        sb.append(charString.charAt(i));
      }
    }
    return sb.toString();
  }

}
