package com.renmeno.proobject.client;

import com.ning.http.client.cookie.Cookie;
import com.renmeno.proobject.client.exception.PreventedQueryStringException;
import com.renmeno.proobject.network.protocol.proobject.request.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceRequest {
  /**
   * The "action" query key is reserved for setServiceSuffix. addQueryString and setQueryString
   * reject it in any letter case, such as "Action" or "ACTION".
   */
  private static final String SERVICE_ACTION_KEY_NAME = "action";

  private String applicationName;
  private String serviceGroupName;
  private String serviceName;
  private String serviceNameRESTValue;

  private String method;
  /**
   * Only one value is kept per REST key, so adding the same key again replaces its value.
   */
  private Map<String, String> restMap = new HashMap<String, String>();
  private Map<String, ArrayList<String>> queryString = new HashMap<String, ArrayList<String>>();

  private ArrayList<Cookie> sendCookie = new ArrayList<Cookie>();
  private ArrayList<File> uplaodFiles;

  private Header header;

  public String getApplicationName() {
      return applicationName;
  }

  public void setApplicationName(String applicationName) {
      this.applicationName = applicationName;
  }

  public String getServiceGroupName() {
      return serviceGroupName;
  }

  public void setServiceGroupName(String serviceGroupName) {
      this.serviceGroupName = serviceGroupName;
  }

  public String getServiceName() {
      return serviceName;
  }

  public void setServiceName(String serviceName) {
      this.serviceName = serviceName;
  }

  /**
   * 생성된 ServiceName에 action 명 설정을 위한 interface method
   * 
   * @param serviceNameSuffix serviceName에 추가할 Suffix (action 명)
   */
  public void setServiceSuffix(String serviceNameSuffix) {
    // Clearing first means a request carries exactly one action value, the last one set.
    ArrayList<String> queryStringValues = getQueryStringValueArray(SERVICE_ACTION_KEY_NAME);
    queryStringValues.clear();
    queryStringValues.add(serviceNameSuffix);
  }
  
  public String getServiceNameRESTValue() {
    return serviceNameRESTValue;
  }

  public void setServiceNameRESTValue(String serviceNameRESTValue) {
    this.serviceNameRESTValue = serviceNameRESTValue;
  }
  
  public String getMethod() {
    return method;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  /**
   * Service URL 의 REST 부분을 설정합니다.
   * 
   * @param key REST 부분의 key
   * @param value REST 부분의 값
   */
  public void addREST(String key, String value) {
    restMap.put(key, value);
  }

  public Set<String> getRESTKeySet() {
    return restMap.keySet();
  }

  public String getREST(String key) {
    return restMap.get(key);
  }

  /**
   * Service URL 의 QueryString 부분을 추가합니다.
   * 
   * @param key QueryString 부분의 key
   * @param value QueryString 부분의 값
   * @throws PreventedQueryStringException
   */
  public void addQueryString(String key, String value) throws PreventedQueryStringException {
    if (key.compareToIgnoreCase(SERVICE_ACTION_KEY_NAME) == 0) {
      throw new PreventedQueryStringException();
    }
    
    ArrayList<String> queryStringValues = getQueryStringValueArray(key);
    queryStringValues.add(value);
  }
  
  /**
   * Service url 의 QueryString 부분의 특정 속성 값을 설정(변경) 합니다. (add와 다른점은 특정 key 값으로 되어있는 Value Array 를 초기화 시킨다는것)
   * 
   * @param key QueryString 부분의 key
   * @param value QueryString 부분의 값
   * @throws PreventedQueryStringException
   */
  public void setQueryString(String key, String value) throws PreventedQueryStringException {
    if (key.compareToIgnoreCase(SERVICE_ACTION_KEY_NAME) == 0) {
      throw new PreventedQueryStringException();
    }

    ArrayList<String> queryStringValues = getQueryStringValueArray(key);
    queryStringValues.clear();
    queryStringValues.add(value);
  }

  public Set<String> getQueryStringkeySet() {
    return queryString.keySet();
  }

  /**
   * Even a lookup creates an entry when the key is missing. The key then shows up in
   * getQueryStringkeySet with no values.
   */
  public ArrayList<String> getQueryStringValueArray(String key) {
    ArrayList<String> queryStringValues;
    
    if (!queryString.containsKey(key)) {
        queryStringValues = new ArrayList<String>();
        queryString.put(key, queryStringValues);
    } else {
        queryStringValues = queryString.get(key);
    }
    
    return queryStringValues;
  }
  
  /**
   * Unlike getQueryStringValueArray, this returns null for an unknown key and creates nothing.
   */
  public List<String> getQueryString(String key) {
    return queryString.get(key);
  }
  
  /**
   * 클라이언트에서 알고 있는 서버의 cookie 를 Array List 형태로 Setting합니다.
   * 
   * @param sendCookie 클라이언트에 알고 있는 연결된 서버의 cookie
   */
  public void setSendCookie(ArrayList<Cookie> sendCookie) {
    // The given list replaces the current one and is used as-is. It must not be null if addCookie
    // is called later.
    this.sendCookie = sendCookie;
  }
  
  public void addCookie(Cookie cookie) {
      sendCookie.add(cookie);
  }

  /**
   * 클라이언트가 알고 있는 서버의 cookie를 return 합니다.
   * 
   * @return 서버의 cookie
   */
  public ArrayList<Cookie> getSendCookie() {
    return sendCookie;
  }

  public void addAttatchFile(File fileToUpload) {
    getAttatchFiles().add(fileToUpload);
  }
  
  /**
   * The list is created on first use, so this never returns null.
   */
  public List<File> getAttatchFiles() {
    if(uplaodFiles == null) {
      uplaodFiles = new ArrayList<File>();
    }
    return uplaodFiles;
  }

  public Header getHeader() {
    // A default Header is created on first use. Its class decides whether the response records a
    // custom header type.
    if(header == null) {
      header = new Header();
    }
    return header;
  }

  public void setHeader(Header header) {
    this.header = header;
  }
}
