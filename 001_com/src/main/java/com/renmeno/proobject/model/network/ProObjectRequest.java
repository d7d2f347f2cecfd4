package com.renmeno.proobject.model.network;

import com.renmeno.proobject.core.ProObjectVersion;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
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

/**
 * ProObjectRequest stores service request information that is received from
 * client. It includes all application, service, data and system information
 * required to process the request.
 *
 */
public class ProObjectRequest implements Cloneable {

    /**
     * Stays 0 until set. clone copies it.
     */
    private long sequence;

    /**
     * Stays 0 unless set. The deprecated servlet constructor sets 200.
     */
    private int statusCode;

    // global deploy version
    private long globalDeployVersion;

    /**
     * The name of the application to which the service belongs.
     */
    private String application;

    /**
     * Alias name of service that will be invoked.
     */
    private String service;

    /**
     * {@link ChannelType} enumeration data specify channel type to which this
     * request was received.
     * If this field is not set, it set to {@link StandardChannelType#TCP}.
     */
    private ChannelType channelType = StandardChannelType.TCP;

    // transfer key of the upload/download data
    private String transferKey;

    // upload file list
    private List<File> uploadFiles;
    // upload base directory
    private String uploadBaseDirectory;
    // download directory
    private String downloadDirectory;
    // download base directory
    private String downloadBaseDirectory;
    // download file list
    private List<File> downloadFiles;

    /**
     * Request and response data format type.
     */
    private ProMapperMessageType requestMessageType;
    /**
     * Constructors that take a single message type use it for both request and response.
     */
    private ProMapperMessageType responseMessageType;

    /**
     * Starts as an empty modifiable map. The servlet constructor and clone replace it with an
     * unmodifiable map, after which put throws UnsupportedOperationException.
     */
    private Map<String, String> webHeader = new HashMap<>();
    private Map<String, String> webResponseHeader = new HashMap<>();
    private Locale webLocale;
    /**
     * An Enumeration can be read only once. clone shares this same instance, so reading it through
     * one request exhausts it for the other.
     */
    private Enumeration<Locale> webLocales;

    private DataObject header;

    private String uri;
    private String methodName;
    private String[] uriRESTArray;
    /**
     * restMap, queryStringMap, newCookie and proxies start non-null, so the add methods work
     * without a prior set.
     */
    private Map<String, String> restMap = new HashMap<>();

    private Map<String, String[]> queryStringMap = new HashMap<>();
    private byte[] rawMessage;
    private String content;
    private Cookie[] cookie;
    private List<Cookie> newCookie = new ArrayList<>();

    private List<String> proxies = new ArrayList<>();

    private String responseCode;
    private Object[] responseMsgParameters;
    private String responseDetailMsgCode;
    private Object[] responseDetailMsgParameters;

    /**
     * Creates a {@link ProObjectRequest} for the application of the current
     * thread.
     */
    public ProObjectRequest() {
        // The application comes from the current ProObjectThread, and both message types are NONE.
        this(ProObjectThread.getApplication(), ProMapperMessageType.NONE);
    }

    /**
     * Creates a {@link ProObjectRequest} with application name.
     *
     * @param application
     *            application to which the target service belongs
     */
    public ProObjectRequest(String application) {
        this(application, ProMapperMessageType.NONE);
    }

    /**
     * Creates a {@link ProObjectRequest} with application name and message
     * type.
     *
     * @param application
     *            application to which the target service belongs
     * @param mssageType
     *            message type of the request
     */
    public ProObjectRequest(String application, ProMapperMessageType mssageType) {
        // The latest global deploy version is read once, at construction time.
        this(ProObjectVersion.latestGlobalDeployVersion(), application, mssageType, mssageType);
    }

    /**
     * Creates a {@link ProObjectRequest} with application name and
     * request / response message type.
     *
     * @param application
     *            application to which the target service belongs
     * @param requestMessageType
     *            request message type
     * @param responseMessageType
     *            response message type
     */
    public ProObjectRequest(String application, ProMapperMessageType requestMessageType,
        ProMapperMessageType responseMessageType) {

        this(ProObjectVersion.latestGlobalDeployVersion(), application, requestMessageType, responseMessageType);
    }

    /**
     * Creates a {@link ProObjectRequest} with global deploy version,
     * application name and message type.
     *
     * @param globalDeployVersion
     *            global deploy version
     * @param application
     *            application to which the target service belongs
     * @param messageType
     *            message type of the request
     */
    public ProObjectRequest(long globalDeployVersion, String application, ProMapperMessageType messageType) {
        this(globalDeployVersion, application, messageType, messageType);
    }

    /**
     * Creates a {@link ProObjectRequest} with global deploy version,
     * application name and request / response message type.
     *
     * @param globalDeployVersion
     *            global deploy version
     * @param application
     *            application to which the target service belongs
     * @param requestMessageType
     *            request message type
     * @param responseMessageType
     *            response message type
     */
    public ProObjectRequest(long globalDeployVersion, String application, ProMapperMessageType requestMessageType,
        ProMapperMessageType responseMessageType) {
        this.setApplication(application);
        this.setGlobalDeployVersion(globalDeployVersion);
        this.setRequestMessageType(requestMessageType);
        this.setResponseMessageType(responseMessageType);
    }

    /**
     * Creates a {@link ProObjectRequest} with ServetRequest
     *
     * @deprecated
     */
    @Deprecated
    public ProObjectRequest(String application, HttpServletRequest request, ProMapperMessageType requestMessageType) {
        // Fills the header map first and only then wraps it as unmodifiable; swapping these two
        // steps would make the puts fail.
        this(application, requestMessageType, requestMessageType);
        this.setStatusCode(200);
        this.setUri(request.getRequestURI());
        this.setMethodName(request.getMethod());
        Enumeration<String> headerNames = request.getHeaderNames();
        while (headerNames.hasMoreElements()) {
            String name = headerNames.nextElement();
            // getHeader returns only the first value of a header that has several values.
            this.webHeader.put(name, request.getHeader(name));
        }
        this.setWebHeader(Collections.unmodifiableMap(this.webHeader));
        this.setWebLocale(request.getLocale());
        this.setWebLocales(request.getLocales());
        // The servlet API returns null here when the request carries no cookies, so getCookie may
        // be null.
        this.setCookie(request.getCookies());
    }

    /**
     * Creates a copy of this request.
     */
    @Override
    public ProObjectRequest clone() {
        // The copy starts from constructor defaults. Fields not set below keep those defaults:
        // service, channel type (TCP), transfer key, file lists, directories, web response header
        // and response codes.
        ProObjectRequest req = new ProObjectRequest(this.getApplication());
        req.setStatusCode(this.getStatusCode());
        req.setGlobalDeployVersion(this.getGlobalDeployVersion());
        req.setSequence(this.getSequence());

        // client message type
        req.setRequestMessageType(this.getRequestMessageType());
        req.setResponseMessageType(this.getResponseMessageType());

        // header
        if (this.getHeader() != null) {
            // The header is cloned before the two message-type fields are cleared, so only the
            // copy loses them and the source header keeps them.
            req.setHeader((DataObject) this.getHeader().clone());
            DataObject header = req.getHeader();
            header.set("inputMsgType", null);
            header.set("outputMsgType", null);
        }

        // uri
        req.setUri(this.getUri());
        req.setMethodName(this.getMethodName());
        // Cloning a String array is enough to make it independent, because its elements are
        // immutable.
        if (this.getUriRESTArray() != null) {
            req.setUriRESTArray(this.getUriRESTArray().clone());
        }
        // Requires restMap to be non-null, or the HashMap constructor throws NullPointerException.
        req.setRESTMap(new HashMap<String, String>(this.getRESTMap()));
        Map<String, String[]> queryString = new HashMap<>();
        for (String key : this.getQueryStringMap().keySet()) {
            // Each value array is cloned so that edits to the copy do not reach the source. A key
            // mapped to a null array makes this throw NullPointerException.
            queryString.put(key, this.getQueryStringMap().get(key).clone());
        }
        req.setQueryStringMap(queryString);

        // request body
        if (this.getRawMessage() != null) {
            // Order matters here. setContent below replaces rawMessage with content.getBytes()
            // whenever content is non-null, so the raw bytes copied here survive only when content
            // is null.
            req.setRawMessage(this.getRawMessage().clone());
        }
        req.setContent(this.getContent());
        if (this.getCookie() != null) {
            Cookie[] cloneCookie = this.getCookie().clone();
            for (int i = 0; i < cloneCookie.length; i++) {
                // Every Cookie is cloned so the two requests can change attributes independently.
                // A null element throws NullPointerException.
                cloneCookie[i] = (Cookie) cloneCookie[i].clone();
            }
            req.setCookie(cloneCookie);
        }
        if (this.getWebHeader() != null) {
            // Assigned directly and always unmodifiable, even when the source map was modifiable.
            // Locale and locales are copied only when a header map exists.
            req.webHeader = Collections.unmodifiableMap(new HashMap<String, String>(this.getWebHeader()));
            if (this.getWebLocale() != null) {
                req.setWebLocale((Locale) this.getWebLocale().clone());
            }
            if (this.getWebLocales() != null) {
                req.setWebLocales(this.getWebLocales());
            }
        }

        req.newCookie = new ArrayList<>(this.newCookie.size());
        for (int i = 0; i < this.newCookie.size(); i++) {
            // Cookies to send are deep-copied. Proxies below are copied as a new list of the same
            // strings.
            req.newCookie.add((Cookie) this.newCookie.get(i).clone());
        }
        req.proxies = new ArrayList<>(this.proxies);

        return req;
    }

    /**
     * Returns global version of {@link ProObjectRequest}.
     *
     * @return global version of {@link ProObjectRequest}
     */
    public long getGlobalDeployVersion() {
        return this.globalDeployVersion;
    }

    /**
     * Sets global version of {@link ProObjectRequest}.
     *
     * @param globalDeployVersion
     *            global version to set
     */
    public void setGlobalDeployVersion(long globalDeployVersion) {
        this.globalDeployVersion = globalDeployVersion;
    }

    /**
     * Returns the application to which the target service belongs.
     *
     * @return application to which the target service belongs
     */
    public String getApplication() {
        return this.application;
    }

    /**
     * Sets the application to which the target service belongs.
     *
     * @param applicationName
     *            alias name of application to set
     */
    public void setApplication(String applicationName) {
        this.application = applicationName;
    }

    /**
     * Gets the alias name of the service which will receive this request.
     *
     * @return alias name of the service
     */
    public String getService() {
        return this.service;
    }

    /**
     * Sets the alias name of the service which will receive this request.
     *
     * @param aliasName
     *            alias name of the service to set
     */
    public void setService(String aliasName) {
        this.service = aliasName;
    }

    /**
     * Returns the channel type of the request received.
     *
     * @return channel type of the request
     */
    public ChannelType getChannelType() {
        return this.channelType;
    }

    /**
     * Sets the channel type of the request received.
     *
     * @param channelType
     *            channel type of the request
     */
    public void setChannelType(ChannelType channelType) {
        this.channelType = channelType;
    }

    /**
     * Returns a transfer key of the upload/download data.
     *
     * @return a transfer key of the upload/download
     */
    public String getTransferKey() {
        return this.transferKey;
    }

    /**
     * Sets the transfer key of the upload/download data.
     *
     * @param transferKey
     *            transfer key of the upload/download
     */
    public void setTransferKey(String transferKey) {
        this.transferKey = transferKey;
    }

    /**
     * Returns a {@link List} of upload files.
     *
     * @return a {@link List} of upload files
     */
    public List<File> getUploadFiles() {
        return this.uploadFiles;
    }

    public void addUploadFile(String fileName) {
        // new File(null) throws NullPointerException. Whether the path exists is not checked.
        File file = new File(fileName);
        this.addUploadFile(file);
    }

    /**
     * Sets a {@link List} of upload files.
     *
     * @param uploads
     *            {@link List} of upload files to set
     */
    public void setUploadFiles(List<File> uploads) {
        this.uploadFiles = uploads;
    }

    /**
     * Adds a upload file to {@link List} of upload files.
     *
     * @param uploadFile
     *            upload file to add
     */
    public void addUploadFile(File uploadFile) {
        // Created on first add, so getUploadFiles returns null until a file is added or a list is
        // set.
        if (this.uploadFiles == null) {
            this.uploadFiles = new ArrayList<>();
        }
        this.uploadFiles.add(uploadFile);
    }

    /**
     * Returns upload base directory.
     *
     * @return upload base directory
     */
    public String getUploadBaseDirectory() {
        return this.uploadBaseDirectory;
    }

    /**
     * Sets upload base directory.
     *
     * @param uploadBaseDirectory
     *            upload base directory to set
     */
    public void setUploadBaseDirectory(String uploadBaseDirectory) {
        this.uploadBaseDirectory = uploadBaseDirectory;
    }

    /**
     * Returns download directory.
     *
     * @return download directory
     */
    public String getDownloadDirectory() {
        return this.downloadDirectory;
    }

    /**
     * Sets download directory.
     *
     * @param downloadDirectory
     *            download directory to set
     */
    public void setDownloadDirectory(String downloadDirectory) {
        this.downloadDirectory = downloadDirectory;
    }

    public String getDownloadBaseDirectory() {
        return this.downloadBaseDirectory;
    }

    public void setDownloadBaseDirectory(String downloadBaseDirectory) {
        this.downloadBaseDirectory = downloadBaseDirectory;
    }

    /**
     * Returns a {@link List} of download files
     *
     * @return a {@link List} of download files
     */
    public List<File> getDownloadFiles() {
        return this.downloadFiles;
    }

    /**
     * Adds a download file to {@link List} of download files.
     *
     * @param downloadFile
     *            download file to add
     */
    public void addDownloadFile(File downloadFile) {
        // Created on first add, so getDownloadFiles returns null until a file is added or a list
        // is set.
        if (this.downloadFiles == null) {
            this.downloadFiles = new ArrayList<>();
        }
        this.downloadFiles.add(downloadFile);
    }

    /**
     * Adds a download file to {@link List} of download files.
     *
     * @param baseDir
     *            base directory of the download file (not used)
     * @param downlaodFile
     *            download file to add
     */
    public void addDownloadFile(String baseDir, File downlaodFile) {
        // baseDir is ignored, and the file is added as given.
        if (this.downloadFiles == null) {
            this.downloadFiles = new ArrayList<>();
        }
        this.downloadFiles.add(downlaodFile);
    }

    /**
     * Sets {@link List} of download files.
     *
     * @param downloadFiles
     *            {@link List} of download files to set
     */
    public void setDownloadFiles(List<File> downloadFiles) {
        this.downloadFiles = downloadFiles;
    }

    /**
     * Sets both request and response message type.
     *
     * @param mssageType
     *            message type to set
     */
    public void setMessageType(ProMapperMessageType mssageType) {
        this.setRequestMessageType(mssageType);
        this.setResponseMessageType(mssageType);
    }

    /**
     * Returns request message type.
     *
     * @return request message type
     */
    public ProMapperMessageType getRequestMessageType() {
        return this.requestMessageType;
    }

    public void setRequestMessageType(ProMapperMessageType requestMessageType) {
        this.requestMessageType = requestMessageType;
    }

    public ProMapperMessageType getResponseMessageType() {
        return this.responseMessageType;
    }

    public void setResponseMessageType(ProMapperMessageType responseMessageType) {
        this.responseMessageType = responseMessageType;
    }

    /**
     * Returns header {@link DataObject}.
     *
     * @return header {@link DataObject}
     */
    public DataObject getHeader() {
        return this.header;
    }

    /**
     * Sets header {@link DataObject}.
     *
     * @param header
     *            header dataobject to set
     */
    public void setHeader(DataObject header) {
        this.header = header;
    }

    public Map<String, String> getWebHeader() {
        return this.webHeader;
    }

    public void setWebHeader(Map<String, String> webHeader) {
        this.webHeader = webHeader;
    }

    /**
     * Returns web header response {@link Map}.
     *
     * @return web header {@link Map}
     */
    public Map<String, String> getWebResponseHeader() {
        return this.webResponseHeader;
    }

    /**
     * Sets web header {@link Map} response.
     *
     * @param webResponseHeader
     *            web header map to set
     */
    public void setWebResponseHeader(Map<String, String> webResponseHeader) {
        this.webResponseHeader = webResponseHeader;
    }

    /**
     * Sets web header response value with key.
     *
     * @param key
     *            key to add
     * @param value
     *            value to add
     */
    public void addWebResponseHeader(String key, String value) {
        this.webResponseHeader.put(key, value);
    }

    /**
     * Returns the value of header with key.
     *
     * @param key
     *            key to retrieve
     * @return web client header value
     */
    public String getWebHeader(String key) {
        // Returns null instead of throwing when the map or the key is null. Keys are matched
        // exactly, so "Content-Type" and "content-type" are different entries.
        return (this.webHeader != null && key != null) ? this.webHeader.get(key) : null;
    }

    /**
     * Returns web client locale.
     *
     * @return web client locale
     */
    public Locale getWebLocale() {
        return this.webLocale;
    }

    /**
     * Sets web client locale.
     *
     * @param locale
     *            locale of web client
     */
    public void setWebLocale(Locale locale) {
        this.webLocale = locale;
    }

    /**
     * Returns web client locale {@link Enumeration}.
     *
     * @return web client locale {@link Enumeration}
     */
    public Enumeration<Locale> getWebLocales() {
        return this.webLocales;
    }

    /**
     * Sets web client locales.
     *
     * @param locales
     *            locale {@link Enumeration} of web client
     */
    public void setWebLocales(Enumeration<Locale> locales) {
        this.webLocales = locales;
    }

    /**
     * Returns URI for RESTful service.
     *
     * @return URI for RESTful service
     */
    public String getUri() {
        return this.uri;
    }

    /**
     * Sets URI for RESTful service.
     *
     * @param uri
     *            URI for RESTful service to set
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Returns HTTP REST service method GET, POST, PUT, DELETE.
     *
     * @return HTTP REST service method
     */
    public String getMethodName() {
        return this.methodName;
    }

    /**
     * Sets HTTP REST service method.
     *
     * @param methodName
     *            HTTP REST service method
     */
    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Sets RESTful parameters to {@link Map}.
     *
     * @param key
     *            key for RESTful parameter {@link Map}
     * @param value
     *            value for RESTful parameter {@link Map}
     */
    public void addREST(String key, String value) {
        // A repeated key replaces its earlier value.
        this.restMap.put(key, value);
    }

    /**
     * Returns RESTful parameter {@link Map}.
     *
     * @return RESTful parameter {@link Map}
     */
    public Map<String, String> getRESTMap() {
        // Returns the live map, so changes made by the caller change this request.
        return this.restMap;
    }

    /**
     * Sets RESTful parameter {@link Map}.
     *
     * @param restMap
     *            RESTful parameter {@link Map}
     */
    public void setRESTMap(Map<String, String> restMap) {
        this.restMap = restMap;
    }

    /**
     * Returns the value of RESTful parameter with a key.
     *
     * @param key
     *            key for RESTful parameter value
     * @return RESTful parameter value
     */
    public String getREST(String key) {
        return this.restMap.get(key);
    }

    /**
     * Sets split URI for RESTful service.
     *
     * @param uriArray
     *            split URI for RESTful service
     */
    public void setUriRESTArray(String[] uriArray) {
        this.uriRESTArray = uriArray;
    }

    /**
     * Returns split URI for RESTful service.
     *
     * @return split URI for RESTful service
     */
    public String[] getUriRESTArray() {
        return this.uriRESTArray;
    }

    /**
     * Returns key {@link Set} for RESTful parameter.
     *
     * @return key {@link Set} for RESTful parameter
     */
    public Set<String> getRESTKeySet() {
        // A live key view: removing a key here removes its entry from restMap.
        return this.restMap.keySet();
    }

    /**
     * Returns query string for RESTful service.
     *
     * @return query string for RESTful service
     */
    public Map<String, String[]> getQueryStringMap() {
        return this.queryStringMap;
    }

    /**
     * Sets query string for RESTful service.
     *
     * @param queryStringMap
     *            query string for RESTful service.
     */
    public void setQueryStringMap(Map<String, String[]> queryStringMap) {
        this.queryStringMap = queryStringMap;

    }

    /**
     * Returns key {@link Set} of query string for RESTful service.
     *
     * @return key {@link Set} of query string for RESTful service
     */
    public Set<String> getQueryStringKeySet() {
        return this.queryStringMap.keySet();
    }

    /**
     * Sets query string for RESTful service.
     *
     * @param key
     *            key for query string
     * @param values
     *            values for query string for same key
     */
    public void addQueryString(String key, String... values) {
        // Replaces, rather than appends to, the earlier values for the key. addQueryString("a",
        // "1") followed by addQueryString("a", "2") leaves ["2"], and a call with no values stores
        // an empty array.
        this.queryStringMap.put(key, values);
    }

    /**
     * Returns query string for RESTful service.
     *
     * @param key
     *            key for query string
     * @return query string for RESTful service
     */
    public String[] getQueryString(String key) {
        return this.queryStringMap.get(key);
    }

    /**
     * Returns raw message data.
     *
     * @return raw message data
     */
    public byte[] getRawMessage() {
        return this.rawMessage;
    }

    /**
     * Sets raw message data.
     *
     * @param rawMessage
     *            raw message data to set
     */
    public void setRawMessage(byte[] rawMessage) {
        this.rawMessage = rawMessage;
    }

    /**
     * Returns message body content.
     *
     * @return message body content
     */
    public String getContent() {
        return this.content;
    }

    /**
     * Sets message body content.
     *
     * @param content
     *            message body content to set
     */
    public void setContent(String content) {
        this.content = content;
        // A null content leaves rawMessage unchanged. Otherwise the bytes use the platform default
        // charset, so one non-ASCII character may become one or several bytes.
        if (content != null) {
            this.rawMessage = content.getBytes();
        }
    }

    /**
     * Returns cookie.
     *
     * @return cookie
     */
    public Cookie[] getCookie() {
        return this.cookie;
    }

    /**
     * Sets cookie.
     *
     * @param cookie
     *            cookie to set
     */
    public void setCookie(Cookie[] cookie) {
        this.cookie = cookie;
    }

    /**
     * Sets cookie to send.
     *
     * @param cookie
     *            cookie to set
     */
    public void sendCookie(Cookie cookie) {
        this.newCookie.add(cookie);
    }

    /**
     * Returns cookie to send
     *
     * @return cookie to send
     */
    public List<Cookie> getCookieToSend() {
        // Returns the live list, so changes made by the caller change what is sent.
        return this.newCookie;
    }

    /**
     * Returns {@link List} of proxy information.
     *
     * @return {@link List} of proxy information
     */
    public List<String> getProxies() {
        return this.proxies;
    }

    /**
     * Sets {@link List} of proxy information.
     *
     * @param proxyList
     *            {@link List} of proxy information
     */
    public void setProxies(List<String> proxyList) {
        this.proxies = proxyList;
    }

    /**
     * Adds proxy information to {@link List} of proxy information.
     *
     * @param proxyInfo
     *            proxy information to add
     */
    public void addProxies(String proxyInfo) {
        this.proxies.add(proxyInfo);
    }

    /**
     * Returns sequence of {@link ProObjectRequest}.
     *
     * @return sequence of {@link ProObjectRequest}
     */
    public long getSequence() {
        return this.sequence;
    }

    /**
     * Sets sequence of {@link ProObjectRequest}.
     *
     * @param sequence
     *            sequence of {@link ProObjectRequest}
     */
    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    /**
     * Returns HTTP status code.
     *
     * @return HTTP status code
     */
    public int getStatusCode() {
        return this.statusCode;
    }

    /**
     * Sets HTTP status code.
     *
     * @param statusCode
     *            Http status code to set
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public Object[] getResponseMsgParameters() {
        return this.responseMsgParameters;
    }

    public void setResponseCode(String responseCode) {
        // The null is passed as the whole parameter array, so any earlier parameters are cleared
        // to null.
        setResponseCode(responseCode, null);
    }

    /**
     * Called with a code and no parameters, this stores an empty array, not null.
     */
    public void setResponseCode(String responseCode, Object... responseMsgParameters) {
        this.responseCode = responseCode;
        this.responseMsgParameters = responseMsgParameters;
    }

    public String getResponseDetailMsgCode() {
        return this.responseDetailMsgCode;
    }

    public Object[] getResponseDetailMsgParameters() {
        return this.responseDetailMsgParameters;
    }

    /**
     * Unlike setResponseCode(String), this leaves the detail parameters set earlier unchanged.
     */
    public void setResponseDetailMsgCode(String responseDetailMsgCode) {
        this.responseDetailMsgCode = responseDetailMsgCode;
    }

    public void setResponseDetailMsgCode(String responseDetailMsgCode, Object... responseDetailMsgParameters) {
        this.responseDetailMsgCode = responseDetailMsgCode;
        this.responseDetailMsgParameters = responseDetailMsgParameters;
    }
}
