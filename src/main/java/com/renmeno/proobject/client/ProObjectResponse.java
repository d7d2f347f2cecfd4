/*
 * Turns a service reply into a parsed protocol object, the DTO as a string, an optional typed DTO,
 * exception text, cookies and a list of downloaded files. The constructor parses the body bytes
 * first and then keeps the full body text and the cookies. ProObjectConnection reads the file
 * paths from the header afterwards and reports each saved file back through addDownloadFile.
 */
package com.renmeno.proobject.client;

import com.ning.http.client.Response;
import com.ning.http.client.cookie.Cookie;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.network.protocol.proobject.request.ProObjectHttpProtocol;
import com.renmeno.proobject.network.protocol.proobject.request.ProObjectHttpProtocolMsgJson;
import com.renmeno.proobject.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProObjectResponse {
  private String fullMessage;
  private ProObjectHttpProtocol protocol;
  private List<Cookie> receivedCookie;
  private List<File> downloadFiles;
  private String exception;
  private DataObject output;
  private String outputString;

  public ProObjectResponse(Response response, Header header, Class<?> outputDTOClass) throws Exception {
    parseMessage(response.getResponseBodyAsBytes(), header, outputDTOClass);

    this.fullMessage = response.getResponseBody();
    this.receivedCookie = response.getCookies();
  }

  /**
   * The request's header is put into a new protocol object before unmarshalling, and a custom
   * header's class name is recorded when its class is a subclass of Header.
   */
  public void parseMessage(byte[] bytes, Header header, Class<?> outputDTOClass) throws Exception {
    ProObjectHttpProtocolMsgJson json = new ProObjectHttpProtocolMsgJson();
    protocol = new ProObjectHttpProtocol();

    protocol.setHeader(header);

    if (header.getClass() != Header.class) {
      protocol.setCustomHeader(header.getClass().getName());
    }

    System.out.println(new String(bytes));
    // The unmarshaller fills the pre-seeded protocol, and its result replaces the field.
    protocol = (ProObjectHttpProtocol) json.unmarshal(bytes, protocol);

    outputString = protocol.getDto();
    // A reply whose response code is not the normal one carries the server's exception.
    if (!ProObjectExceptionCode.NORMAL.getCode().equals(protocol.getHeader().getResponseCode())) {
      exception = protocol.getException().toString();
    }
    String[] files = protocol.getHeader().getFiles();
    // The list is sized to the header's file count but starts empty. It fills only as files are
    // downloaded.
    downloadFiles = new ArrayList<File>(files.length);

    if (outputDTOClass != null && !hasException()) {
      // The codec class name is the DTO class name plus "MsgJson", so com.x.Foo loads
      // com.x.FooMsgJson. When the reply has an exception, output stays null.
      Class<?> messageClass = outputDTOClass.getClassLoader().loadClass(outputDTOClass.getName() + "MsgJson");
      Message message = (Message) messageClass.newInstance();
      output = message.unmarshal(protocol.getDto().getBytes());
    }

  }

  public String getResponseCode() {
    return protocol.getHeader().getResponseCode();
  }

  public String getDownloadFileBaseDirectory() {
    if (StringUtil.isEmpty(protocol.getHeader().getFileBaseDirectory())) {
      return null;
    }
    return protocol.getHeader().getFileBaseDirectory();
  }

  public String[] getDownloadFilePaths() {
    return protocol.getHeader().getFiles();
  }

  public boolean hasException() {
    // True exactly when parseMessage saw a non-normal response code.
    return getException() != null;
  }

  public String getException() {
    return exception;
  }

  public void addDownloadFile(File downloadedFile) {
    if (downloadFiles == null) {
      downloadFiles = new ArrayList<File>();
    }

    downloadFiles.add(downloadedFile);
  }

  public String getResponseMessage() {
    return fullMessage;
  }

  public DataObject getDTO() {
    return output;
  }

  public String getDTOAsString() {
    return outputString;
  }

  public List<Cookie> getCookie() {
    return receivedCookie;
  }
}
