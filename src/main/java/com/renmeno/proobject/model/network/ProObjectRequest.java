/*
 * Carries one service call's inbound data and the settings for its reply: the application and
 * global deploy version, the request and response message formats, HTTP details (URI, method,
 * headers, locales, cookies, path and query parameters), the raw or text payload, upload and
 * download file lists, sequence values, response codes and security info. Every public constructor
 * other than the deprecated one ends in the four-argument constructor, which fixes the
 * application, deploy version and both message types. Forms without an application take it from
 * the current ProObjectThread, and forms without a version take the latest global deploy version.
 * All other state is filled through setters and adders after construction, and the file lists are
 * created only on first add. clone() copies a chosen subset of fields, deep-copying arrays,
 * cookies and maps where it copies them.
 */
package com.renmeno.proobject.model.network;

import com.renmeno.proobject.core.ProObjectVersion;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.security.SecurityInfo;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public class ProObjectRequest implements Cloneable {

    /**
     * Maps a sequence id to its value. It stays null until setSequenceMap, setSequence(Map) or the
     * deprecated setSequence(long) runs, so the getSequence lookups depend on one of those having
     * run first.
     */
    private Map<String, Long> sequence;

    private int statusCode;

    private long globalDeployVersion;

    private String application;

    private String service;

    /**
     * Every constructor leaves this at TCP. clone() does not copy it, so a clone starts at TCP
     * again.
     */
    private ChannelType channelType = StandardChannelType.TCP;

    private String transferKey = null;

    /**
     * Stays null until the first addUploadFile or setUploadFiles, so callers of getUploadFiles
     * must handle null.
     */
    private List<File> uploadFiles;

    private String uploadBaseDirectory;

    private String downloadDirectory;

    private String downloadBaseDirectory;

    /**
     * Null until addDownloadFile or setDownloadFiles runs, like the upload list.
     */
    private List<File> downloadFiles;

    private ProMapperMessageType requestMessageType;

    private ProMapperMessageType responseMessageType;

    /**
     * Starts as an empty mutable map. The deprecated servlet constructor and clone() replace it
     * with an unmodifiable view, and after that a put through getWebHeader() throws
     * UnsupportedOperationException.
     */
    private Map<String, String> webHeader = new HashMap<>();

    /**
     * Headers to send back, filled by addWebResponseHeader. Each instance gets a fresh map, and
     * clone() does not copy it.
     */
    private Map<String, String> webResponseHeader = new HashMap<>();

    private Locale webLocale;

    private Enumeration<Locale> webLocales;

    private DataObject header;

    private String uri;

    private String methodName;

    private String[] uriRESTArray;

    private Map<String, String> restMap = new HashMap<>();

    /**
     * Each name maps to all of its values. addQueryString replaces an existing entry rather than
     * appending to it.
     */
    private Map<String, String[]> queryStringMap = new HashMap<>();

    /**
     * Set directly, or derived from the text whenever setContent gets a non-null value.
     */
    private byte[] rawMessage;

    private String content;

    private Cookie[] cookie;

    /**
     * Outgoing cookies queued by sendCookie. They are kept apart from cookie, which holds the
     * cookies the client sent.
     */
    private List<Cookie> newCookie = new ArrayList<>();

    private List<String> proxies = new ArrayList<>();

    private String responseCode;

    /**
     * Format arguments for responseCode. They become null when the one-argument setResponseCode is
     * used.
     */
    private Object[] responseMsgParameters;

    private String responseDetailMsgCode;

    private Object[] responseDetailMsgParameters;

    private SecurityInfo securityInfo;

    /**
     * Builds a request from a servlet request. One message type serves both directions, the status
     * starts at 200, and URI, method, headers, locales and cookies are copied over.
     */
    @Deprecated
    public ProObjectRequest(String applicationName, HttpServletRequest request, ProMapperMessageType messageType) {
        this(applicationName, messageType, messageType);
        setStatusCode(200);
        setUri(request.getRequestURI());
        setMethodName(request.getMethod());

        // Takes each header name with the value that getHeader returns, which is the first one, so
        // a header sent several times keeps only one value.
        for (Enumeration<String> headerNames = request.getHeaderNames(); headerNames.hasMoreElements();) {
            String headerName = headerNames.nextElement();
            webHeader.put(headerName, request.getHeader(headerName));
        }
        // Wraps the filled map read-only, so later puts through getWebHeader() throw.
        setWebHeader(Collections.unmodifiableMap(webHeader));
        setWebLocale(request.getLocale());
        setWebLocales(request.getLocales());
        setCookie(request.getCookies());
    }

    public ProObjectRequest() {
        // Takes the application bound to the current thread and uses NONE for both message types.
        this(ProObjectThread.getApplication(), ProMapperMessageType.NONE);
    }

    public ProObjectRequest(String applicationName) {
        this(applicationName, ProMapperMessageType.NONE);
    }

    public ProObjectRequest(String applicationName, ProMapperMessageType messageType) {
        // Uses one type for both directions and the latest global deploy version at construction
        // time.
        this(ProObjectVersion.latestGlobalDeployVersion(), applicationName, messageType, messageType);
    }

    public ProObjectRequest(ProMapperMessageType requestMessageType, ProMapperMessageType responseMessageType) {
        this(ProObjectThread.getApplication(), requestMessageType, responseMessageType);
    }

    public ProObjectRequest(String applicationName, ProMapperMessageType requestMessageType,
            ProMapperMessageType responseMessageType) {
        this(ProObjectVersion.latestGlobalDeployVersion(), applicationName, requestMessageType, responseMessageType);
    }

    public ProObjectRequest(long globalDeployVersion, String applicationName, ProMapperMessageType messageType) {
        this(globalDeployVersion, applicationName, messageType, messageType);
    }

    /**
     * All public constructors other than the deprecated one end here. It sets only these four
     * fields, so the rest keep their initializers: status code 0, channel TCP, and empty maps and
     * lists.
     */
    public ProObjectRequest(long globalDeployVersion, String applicationName, ProMapperMessageType requestMessageType,
            ProMapperMessageType responseMessageType) {
        setApplication(applicationName);
        setGlobalDeployVersion(globalDeployVersion);
        setRequestMessageType(requestMessageType);
        setResponseMessageType(responseMessageType);
    }

    @Override
    public ProObjectRequest clone() {
        // Starts from the application-only constructor, so the deploy version and message types it
        // sets are overwritten just below. Fields not copied here take fresh defaults: service,
        // channel type, transfer key, upload and download files and directories, response headers,
        // response codes and security info.
        ProObjectRequest clone = new ProObjectRequest(getApplication());
        clone.setStatusCode(getStatusCode());
        clone.setGlobalDeployVersion(getGlobalDeployVersion());
        // The sequence map is handed over by reference, so a clone and its source share sequence
        // values.
        clone.setSequenceMap(getSequenceMap());
        clone.setRequestMessageType(getRequestMessageType());
        clone.setResponseMessageType(getResponseMessageType());
        if (getHeader() != null) {
            // Clones the header, then clears inputMsgType and outputMsgType on the copy only, so
            // the source header keeps them.
            clone.setHeader((DataObject) getHeader().clone());
            DataObject header = clone.getHeader();
            header.set("inputMsgType", null);
            header.set("outputMsgType", null);
        }

        clone.setUri(getUri());
        clone.setMethodName(getMethodName());
        if (getUriRESTArray() != null) {
            clone.setUriRESTArray(getUriRESTArray().clone());
        }
        // A new HashMap, so REST entries added to the clone leave the source untouched. The source
        // REST map must be non-null here.
        clone.setRESTMap(new HashMap<>(getRESTMap()));

        // Each value array is cloned as well, so editing a query parameter's values in the clone
        // does not reach the source.
        Map<String, String[]> queryStringMap = new HashMap<>();
        for (String name : getQueryStringMap().keySet()) {
            queryStringMap.put(name, getQueryStringMap().get(name).clone());
        }
        clone.setQueryStringMap(queryStringMap);

        if (getRawMessage() != null) {
            clone.setRawMessage(getRawMessage().clone());
        }
        // When the text is non-null, setContent re-derives rawMessage from it and replaces the
        // byte copy made just above.
        clone.setContent(getContent());
        if (getCookie() != null) {
            // Both the array and each Cookie are cloned, because Cookie is mutable and both
            // requests would otherwise see the same objects.
            Cookie[] cookies = getCookie().clone();
            for (int i = 0; i < cookies.length; i++) {
                cookies[i] = (Cookie) cookies[i].clone();
            }
            clone.setCookie(cookies);
        }

        if (getWebHeader() != null) {
            // Assigned to the field directly, and always as an unmodifiable copy, whether or not
            // the source map was modifiable.
            clone.webHeader = Collections.unmodifiableMap(new HashMap<String, String>(getWebHeader()));
            // The locale fields are copied only when the source has a header map.
            if (getWebLocale() != null) {
                clone.setWebLocale((Locale) getWebLocale().clone());
            }
            if (getWebLocales() != null) {
                clone.setWebLocales(getWebLocales());
            }
        }
        
        // Pending outgoing cookies are deep-copied in the same way as the incoming ones.
        clone.newCookie = new ArrayList<Cookie>(newCookie.size());
        for(int i = 0; i < newCookie.size(); i++) {
            clone.newCookie.add((Cookie)newCookie.get(i).clone());
        }
        
        // A new list holding the same strings, so proxies added to the clone stay out of the
        // source.
        clone.proxies = new ArrayList<String>(proxies);
        
        return clone;
    }

    public long getGlobalDeployVersion() {
        return globalDeployVersion;
    }

    public void setGlobalDeployVersion(long globalDeployVersion) {
        this.globalDeployVersion = globalDeployVersion;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public void setChannelType(ChannelType channelType) {
        this.channelType = channelType;
    }

    public String getTransferKey() {
        return this.transferKey;
    }
    
    public void setTransferKey(String transferKey) {
        this.transferKey = transferKey;
    }
    
    public List<File> getUploadFiles() {
        return this.uploadFiles;
    }

    /**
     * Wraps the path in a File and delegates, so both overloads share the lazy list creation.
     */
    public void addUploadFile(String file) {
        File uploadFile = new File(file);
        addUploadFile(uploadFile);
    }

    public void addUploadFile(File file) {
        if (uploadFiles == null) {
            uploadFiles = new ArrayList<>();
        }
        uploadFiles.add(file);
    }

    public void setUploadFiles(List<File> uploadFiles) {
        this.uploadFiles = uploadFiles;
    }

    public String getUploadBaseDirectory() {
        return this.uploadBaseDirectory;
    }

    public void setUploadBaseDirectory(String uploadBaseDirectory) {
        this.uploadBaseDirectory = uploadBaseDirectory;
    }

    public String getDownloadDirectory() {
        return this.downloadDirectory;
    }

    public void setDownloadDirectory(String downloadDirectory) {
        this.downloadDirectory = downloadDirectory;
    }

    public String getDownloadBaseDirectory() {
        return this.downloadBaseDirectory;
    }

    public void setDownloadBaseDirectory(String downloadBaseDirectory) {
        this.downloadBaseDirectory = downloadBaseDirectory;
    }

    public List<File> getDownloadFiles() {
        return this.downloadFiles;
    }

    public void addDownloadFile(File downloadFile) {
        if (downloadFiles == null) {
            downloadFiles = new ArrayList<>();
        }
        downloadFiles.add(downloadFile);
    }

    public void addDownloadFile(String baseDirectory, File downlaodFile) {
        if (downloadFiles == null) {
            downloadFiles = new ArrayList<>();
        }
        downloadFiles.add(downlaodFile);
    }

    public void setDownloadFiles(List<File> downloadFiles) {
        this.downloadFiles = downloadFiles;
    }

    /**
     * Sets the request and response directions to one format in a single call.
     */
    public void setMessageType(ProMapperMessageType mssageType) {
        setRequestMessageType(mssageType);
        setResponseMessageType(mssageType);
    }

    public ProMapperMessageType getRequestMessageType() {
        return requestMessageType;
    }

    public void setRequestMessageType(ProMapperMessageType requestMessageType) {
        this.requestMessageType = requestMessageType;
    }

    public ProMapperMessageType getResponseMessageType() {
        return responseMessageType;
    }

    public void setResponseMessageType(ProMapperMessageType responseMessageType) {
        this.responseMessageType = responseMessageType;
    }

    public DataObject getHeader() {
        return header;
    }

    public void setHeader(DataObject header) {
        this.header = header;
    }

    public Map<String, String> getWebHeader() {
        return webHeader;
    }

    public void setWebHeader(Map<String, String> webHeader) {
        this.webHeader = webHeader;
    }

    public Map<String, String> getWebResponseHeader() {
        return webResponseHeader;
    }

    public void setWebResponseHeader(Map<String, String> webResponseHeader) {
        this.webResponseHeader = webResponseHeader;
    }

    /**
     * Writes into whatever map is current, so it fails if setWebResponseHeader installed null or a
     * read-only map.
     */
    public void addWebResponseHeader(String key, String value) {
        webResponseHeader.put(key, value);
    }

    /**
     * Returns null for a null key or a null header map, without throwing. HTTP header names match
     * in any case, as clients send them (e.g. "proobjectwebfiletransfer").
     */
    public String getWebHeader(String key) {
        if (webHeader != null && key != null) {
            for (Map.Entry<String, String> header : webHeader.entrySet()) {
                if (key.equalsIgnoreCase(header.getKey())) {
                    return header.getValue();
                }
            }
        }
        return null;
    }

    public Locale getWebLocale() {
        return webLocale;
    }

    public void setWebLocale(Locale webLocale) {
        this.webLocale = webLocale;
    }

    public Enumeration<Locale> getWebLocales() {
        return webLocales;
    }

    public void setWebLocales(Enumeration<Locale> webLocales) {
        this.webLocales = webLocales;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Stores a path parameter. A repeated key overwrites the earlier value.
     */
    public void addREST(String key, String value) {
        restMap.put(key, value);
    }

    public Map<String, String> getRESTMap() {
        return restMap;
    }

    public void setRESTMap(Map<String, String> restMap) {
        this.restMap = restMap;
    }

    public String getREST(String keyName) {
        return restMap.get(keyName);
    }

    public void setUriRESTArray(String[] restArray) {
        this.uriRESTArray = restArray;
    }

    public String[] getUriRESTArray() {
        return uriRESTArray;
    }

    /**
     * Returns the live key view of the REST map, so later addREST calls show up in it.
     */
    public Set<String> getRESTKeySet() {
        return restMap.keySet();
    }

    public Map<String, String[]> getQueryStringMap() {
        return queryStringMap;
    }

    public void setQueryStringMap(Map<String, String[]> queryString) {
        queryStringMap = queryString;
    }

    public Set<String> getQueryStringKeySet() {
        return queryStringMap.keySet();
    }

    /**
     * A call with no values stores an empty array, not null. A repeated key replaces the earlier
     * array.
     */
    public void addQueryString(String keyName, String... values) {
        queryStringMap.put(keyName, values);
    }

    public String[] getQueryString(String keyName) {
        return queryStringMap.get(keyName);
    }

    public byte[] getRawMessage() {
        return rawMessage;
    }

    public void setRawMessage(byte[] rawMessage) {
        this.rawMessage = rawMessage;
    }

    public String getContent() {
        return content;
    }

    /**
     * String.getBytes() encodes with the platform default charset, so the raw bytes depend on the
     * JVM's encoding. A null content leaves rawMessage as it was.
     */
    public void setContent(String content) {
        this.content = content;
        if (content != null) {
            rawMessage = content.getBytes();
        }
    }

    public Cookie[] getCookie() {
        return cookie;
    }

    public void setCookie(Cookie[] cookie) {
        this.cookie = cookie;
    }

    public void sendCookie(Cookie cookie) {
        newCookie.add(cookie);
    }

    public List<Cookie> getCookieToSend() {
        return newCookie;
    }
    
    public List<String> getProxies() {
        return proxies;
    }

    public void setProxies(List<String> proxies) {
        this.proxies = proxies;
    }
    
    public void addProxies(String proxy) {
        proxies.add(proxy);
    }

    /**
     * Finds the sequence id for the service running on this thread, taking the first non-null id
     * from the service's parameters, then its service group's, then the application's, and returns
     * that entry of the sequence map. It must run on a ProObjectThread, or it throws
     * IllegalStateException.
     */
    @Deprecated
    public long getSequence() {
        Thread thread = ProObjectThread.currentThread();
        if (!(thread instanceof ProObjectThread)) {
            throw new IllegalStateException();
        }
        ProObjectThread svcThread = (ProObjectThread) thread;
        String appName = ProObjectThread.getApplication();
        String sg = svcThread.getExecutingServiceInfo().getServiceGroupName();
        String service = svcThread.getExecutingServiceInfo().getServiceNameOnly();
        ApplicationParameter app = ApplicationParameter.getParameter(appName);
        ServiceGroupParameter sgp = ServiceGroupParameter.getServiceGroupParameter(appName, sg);
        ServiceParameter sp = null;
        // A failure to load the service parameters is logged and treated as having none, so the
        // lookup falls back to the service group and then the application.
        try {
            sp = ServiceParameter.getParameter(appName, sg, service);
        } catch (Exception e) {
            ServiceLogger.getLogger()
                    .severe("[ProObjectRequest][getSequence] Getting ServiceParameter has some problems");
        }
        String id = null;

        if (sp != null && sp.getSequenceID() != null) {
            id = sp.getSequenceID();
        } else if (sgp != null && sgp.getSequenceId() != null) {
            id = sgp.getSequenceId();
        } else if (app != null && app.getSequencerId() != null) {
            id = app.getSequencerId();
        }
        return sequence.get(id);
    }

    /**
     * Reads directly by id, without the thread and configuration lookup that the deprecated form
     * needs.
     */
    public long getSequence(String sequenceId) {
        return sequence.get(sequenceId);
    }

    public Map<String, Long> getSequenceMap() {
        return sequence;
    }

    public void setSequenceMap(Map<String, Long> sequenceMap) {
        sequence = sequenceMap;
    }

    /**
     * Uses the same service, then service group, then application id resolution as getSequence(),
     * and the same ProObjectThread requirement. It then stores the value under that id, creating
     * the map on first use and keeping entries for other ids.
     */
    @Deprecated
    public void setSequence(long sequence) {
        Thread thread = ProObjectThread.currentThread();
        if (!(thread instanceof ProObjectThread)) {
            throw new IllegalStateException();
        }
        ProObjectThread svcThread = (ProObjectThread) thread;
        String appName = ProObjectThread.getApplication();
        String sg = svcThread.getExecutingServiceInfo().getServiceGroupName();
        String service = svcThread.getExecutingServiceInfo().getServiceNameOnly();
        ApplicationParameter app = ApplicationParameter.getParameter(appName);
        ServiceGroupParameter sgp = ServiceGroupParameter.getServiceGroupParameter(appName, sg);
        ServiceParameter sp = null;
        try {
            sp = ServiceParameter.getParameter(appName, sg, service);
        } catch (Exception e) {
            ServiceLogger.getLogger()
                    .severe("[ProObjectRequest][getSequence] Getting ServiceParameter has some problems");
        }
        String id = null;

        if (sp != null && sp.getSequenceID() != null) {
            id = sp.getSequenceID();
        } else if (sgp != null && sgp.getSequenceId() != null) {
            id = sgp.getSequenceId();
        } else if (app != null && app.getSequencerId() != null) {
            id = app.getSequencerId();
        }
        if (this.sequence == null) {
            this.sequence = new HashMap<>();
        }
        // When no level defines an id, the value goes under the null key. HashMap allows that key,
        // and the deprecated getSequence reads it back the same way.
        this.sequence.put(id, sequence);
    }

    /**
     * Behaves like setSequenceMap and replaces the whole map by reference.
     */
    public void setSequence(Map<String, Long> sequneceMap) {
        sequence = sequneceMap;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public Object[] getResponseMsgParameters() {
        return responseMsgParameters;
    }

    public void setResponseCode(String responseCode) {
        // The cast passes a null array rather than an array holding one null, so
        // getResponseMsgParameters returns null afterward.
        setResponseCode(responseCode, (Object[]) null);
    }

    public void setResponseCode(String responseCode, Object... parameters) {
        this.responseCode = responseCode;
        this.responseMsgParameters = parameters;
    }

    public String getResponseDetailMsgCode() {
        return responseDetailMsgCode;
    }

    public Object[] getResponseDetailMsgParameters() {
        return responseDetailMsgParameters;
    }

    /**
     * Leaves any detail parameters set earlier in place.
     */
    public void setResponseDetailMsgCode(String responseDetailMsgCode) {
        this.responseDetailMsgCode = responseDetailMsgCode;
    }

    public void setResponseDetailMsgCode(String responseDetailMsgCode, Object... parameters) {
        this.responseDetailMsgCode = responseDetailMsgCode;
        this.responseDetailMsgParameters = parameters;
    }

    public SecurityInfo getSecurityInfo() {
        return securityInfo;
    }

    public void setSecurityInfo(SecurityInfo securityInfo) {
        this.securityInfo = securityInfo;
    }
}
