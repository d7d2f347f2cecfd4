/*
 * Holds everything one application call carries to another: target application and service, deploy
 * version, request and response message types, a DataObject header, file-transfer lists, and HTTP
 * request data such as URI, headers, locale, REST path values, query strings, body and cookies,
 * plus the response headers and cookies to send back. Every constructor ends in the four-argument
 * one, which fills application, version and both message types. All other fields start null, empty
 * or at their defaults and are filled through setters. clone() copies most of this state so that a
 * caller can change the copy without touching the original's collections.
 */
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
 * ProObject content inter application call interface이다.
 *
 */
public class ProObjectRequest implements Cloneable {
	/**
	 * Deploy version fixed at construction; constructors given no version take
	 * ProObjectVersion.latestGlobalDeployVersion().
	 */
	private long globalDeployVersion;
	private String application;
	private String service;
	/**
	 * Defaults to TCP; clone() does not copy it, so a clone is TCP again.
	 */
	private ChannelType channelType = StandardChannelType.TCP;
	
    private String transferKey;
    /**
     * Upload and download lists stay null until the first add call or a setter, so their getters
     * can return null.
     */
    private List<File> uploadFiles;
    private String uploadBaseDirectory;
    private String downloadDirectory;
    private String downloadBaseDirectory;
    private List<File> downloadFiles;
    
    private ProMapperMessageType requestMessageType; //application간 통신 시 request data객체를 전송하거나 file객체를 전송할지에 대한 여부
    private ProMapperMessageType responseMessageType; //application간 통신 시 response data객체를 전송하거나 file객체를 전송할지에 대한 여부

    private DataObject header;

    /* HTTP RESTAPI M:V&C */
    private Map<String, String> webHeader = new HashMap<String, String>(); //request header
    /**
     * Starts as an empty mutable map filled by addWebResponseHeader; a later put on the same key
     * replaces the earlier value.
     */
    private Map<String, String> webResponseHeader = new HashMap<String, String>(); //response header
    private Locale webLocale;
    private Enumeration<Locale> webLocales;
    private String uri;
    private String methodName;
    private String[] uriRESTArray; //uri를 추출하여 tokenizer된 사용 가능한 string array
    /**
     * REST path values by key; addREST overwrites any value already stored under the same key.
     */
    private Map<String, String> restMap = new HashMap<String, String>();
    /**
     * Each query key maps to all of its values as one array; addQueryString replaces, rather than
     * appends to, an existing key.
     */
    private Map<String, String[]> queryStringMap = new HashMap<String, String[]>();
    private byte[] rawMessage; //rawStream정보를 저장
    private String content;
    private Cookie[] cookie;
    private List<Cookie> newCookie = new ArrayList<Cookie>(); //응답으로 보낼 cookie
  
	/**
	 * Proxy entries in insertion order; addProxies appends, duplicates included.
	 */
	private List<String> proxies = new ArrayList<String>();

	/**
	 * MVC전용 생성자
	 */
	@Deprecated
	public ProObjectRequest(String application, HttpServletRequest request, ProMapperMessageType messageType) {
		// Chains to the three-argument constructor, so one type is used for both request and
		// response and the latest deploy version applies.
		this(application, messageType, messageType);
		
		setUri(request.getRequestURI());
		setMethodName(request.getMethod());

		// Copies every servlet header into the initially empty map before it is wrapped; for a
		// repeated header name getHeader gives only the first value, so only that one is kept.
		Enumeration<String> headerNames = request.getHeaderNames();
		String key;
		while (headerNames.hasMoreElements()) {
			key = headerNames.nextElement();
			webHeader.put(key, request.getHeader(key));
		}
		// From here the map is read-only, so any later put on webHeader throws
		// UnsupportedOperationException; headers must all be copied before this line.
		setWebHeader(Collections.unmodifiableMap(webHeader));

		setWebLocale(request.getLocale());
		setWebLocales(request.getLocales());
		
		// getCookies returns null when the request carries no cookies, so cookie may stay null.
		setCookie(request.getCookies());
	}
    
    public ProObjectRequest() {
    	// Takes the application from ProObjectThread.getApplication() and uses NONE for both
    	// message types.
    	this(ProObjectThread.getApplication(), ProMapperMessageType.NONE);
	}
    
    public ProObjectRequest(String application) {
        this(application, ProMapperMessageType.NONE);
    }

    public ProObjectRequest(String application, ProMapperMessageType messageType) {
    	this(ProObjectVersion.latestGlobalDeployVersion(), application, messageType, messageType);
    }
    public ProObjectRequest(String application, ProMapperMessageType requestMessageType, ProMapperMessageType responseMessageType) {
    	this(ProObjectVersion.latestGlobalDeployVersion(), application, requestMessageType, responseMessageType);
    }
    public ProObjectRequest(long globalDeployVersion, String application, ProMapperMessageType messageType) {
    	this(globalDeployVersion, application, messageType, messageType);    	
    }
    /**
     * End of every constructor chain; it only stores the four values and leaves the collections at
     * their field initialisers.
     */
    public ProObjectRequest(long globalDeployVersion, String application, ProMapperMessageType requestMessageType, ProMapperMessageType responseMessageType) {
        this.setApplication(application);
        this.setGlobalDeployVersion(globalDeployVersion);
        this.setRequestMessageType(requestMessageType);
        this.setResponseMessageType(responseMessageType);
    }

    @Override
    public ProObjectRequest clone() {
        // Starts from a fresh request, whose constructor also picks the latest deploy version; the
        // next line overwrites that with this request's version.
        ProObjectRequest clone = new ProObjectRequest(this.getApplication());

		clone.setGlobalDeployVersion(this.getGlobalDeployVersion());
		clone.setRequestMessageType(this.getRequestMessageType());
		clone.setResponseMessageType(this.getResponseMessageType());

        if (this.getHeader() != null) {
            // The clone gets its own copy of the header; then the original's inputMsgType and
            // outputMsgType entries are set to null, so after clone() only the copy still holds
            // them.
            clone.setHeader((DataObject)this.getHeader().clone());
            
            DataObject originDoHeader = this.getHeader();
            originDoHeader.set("inputMsgType", null);
            originDoHeader.set("outputMsgType", null);
        }
        //for web
		clone.setUri(this.getUri());
		clone.setMethodName(this.getMethodName());
		// Arrays and maps are copied so that edits to the clone's REST values or query arrays
		// leave this request unchanged; strings are shared since they are immutable.
		if (this.getUriRESTArray() != null) {
			clone.setUriRESTArray(this.getUriRESTArray().clone());
		}
		clone.setRESTMap(new HashMap<String, String>(this.getRESTMap()));
		Map<String, String[]> clonedQueryStringMap = new HashMap<String, String[]>();
		for (String key: this.getQueryStringMap().keySet()) {
			// Each value array is cloned, not just the map, because array elements can be changed
			// in place.
			clonedQueryStringMap.put(key, this.getQueryStringMap().get(key).clone());
		}
		clone.setQueryStringMap(clonedQueryStringMap);
		
		if (this.getRawMessage() != null) {
			clone.setRawMessage(this.getRawMessage().clone());
		}
		// Runs after the raw message copy: when content is not null, setContent replaces the
		// cloned rawMessage with the bytes of content, so the clone's bytes then match its
		// content.
		clone.setContent(this.getContent());
		
		if (this.getCookie() != null) {
			Cookie[] clonedCookies = this.getCookie().clone();
			for (int i=0; i < clonedCookies.length; i++) {
				// Each Cookie is cloned too, since cookies are mutable and a copy of the array
				// alone would share them.
				clonedCookies[i] = (Cookie) clonedCookies[i].clone();
			}
			clone.setCookie(clonedCookies);
		}
		if (this.getWebHeader() != null) {
			// 자체가 unmodifiable이다.
			clone.webHeader = Collections.unmodifiableMap(new HashMap<String, String>(this.getWebHeader()));
			// Locales are copied only when webHeader is not null; webLocales is handed over as the
			// same Enumeration object.
			if (this.getWebLocale() != null) {
				clone.setWebLocale((Locale)this.getWebLocale().clone());
			}
			if (this.getWebLocales() != null) {
				clone.setWebLocales(this.getWebLocales());
			}
		}
		// Response cookies are cloned one by one into a list of matching size, so sendCookie on
		// the clone does not reach the original.
		clone.newCookie = new ArrayList<Cookie>(this.newCookie.size());
        for (int i = 0; i < this.newCookie.size(); i++) {
        	clone.newCookie.add((Cookie) this.newCookie.get(i).clone());
        }
        
        // service, channelType, transferKey, the file lists and directories and webResponseHeader
        // are not copied, so the clone holds their defaults: null, TCP or an empty map.
        clone.proxies = new ArrayList<String>(this.proxies);
        
        return clone;
    }
    
	public long getGlobalDeployVersion() {
		return this.globalDeployVersion;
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
    /**
     * 명시적으로 지정할 service name
     * @param serviceName
     */
    public void setService(String serviceName) {
        this.service = serviceName;
    }
    
	public ChannelType getChannelType() {
		return channelType;
	}

	public void setChannelType(ChannelType channelType) {
		this.channelType = channelType;
	}
    
    public String getTransferKey() {
		return transferKey;
	}
	public void setTransferKey(String transferKey) {
		this.transferKey = transferKey;
	}	    
    
	public List<File> getUploadFiles() {
		return uploadFiles;
	}	
	/**
	 * Wraps the path in a File and delegates, so both overloads share the lazy list creation.
	 */
	public void addUploadFile(String file) {
		File uploadFile = new File(file);
		this.addUploadFile(uploadFile);
	}	
	public void setUploadFiles(List<File> uploadFiles) {
		this.uploadFiles = uploadFiles;
	}
	public void addUploadFile(File file) {
		// Creates the list on first use; a list given earlier to setUploadFiles is appended to
		// directly, so it must accept additions.
		if (this.uploadFiles == null) {
			this.uploadFiles = new ArrayList<File>();
		}
		this.uploadFiles.add(file);
	}
	
    public String getUploadBaseDirectory() {
		return uploadBaseDirectory;
	}
	public void setUploadBaseDirectory(String uploadBaseDirectory) {
		this.uploadBaseDirectory = uploadBaseDirectory;
	}

	public String getDownloadDirectory() {
		return downloadDirectory;
	}
	public void setDownloadDirectory(String downloadDirectory) {
		this.downloadDirectory = downloadDirectory;
	}	
    public String getDownloadBaseDirectory() {
		return downloadBaseDirectory;
	}
	public void setDownloadBaseDirectory(String downloadBaseDirectory) {
		this.downloadBaseDirectory = downloadBaseDirectory;
	}
	
	public List<File> getDownloadFiles() {
		return downloadFiles;
	}
	public void addDownloadFile(File downloadFile) {
		if (this.downloadFiles == null) {
			this.downloadFiles = new ArrayList<File>();
		} 
		this.downloadFiles.add(downloadFile);
	}
	public void addDownloadFile(String baseDirectory, File downlaodFile) {
		if (this.downloadFiles == null) {
			this.downloadFiles = new ArrayList<File>();
		} 
		this.downloadFiles.add(downlaodFile);
	}
	public void setDownloadFiles(List<File> downloadFiles) {
		this.downloadFiles = downloadFiles;
	}
	
	/**
	 * request와 response 메시지 타입을 같은 값으로 설정한다.
	 */
	public void setMessageType(ProMapperMessageType mssageType) {
		this.setRequestMessageType(mssageType);
		this.setResponseMessageType(mssageType);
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
	public void addWebResponseHeader(String key, String value) {
		// Puts into whatever map is current, so a map passed to setWebResponseHeader must accept
		// puts.
		this.webResponseHeader.put(key, value);
	}

	public String getWebHeader(String name) {
		String value = null;
		// Returns null when the map or the name is null or the header is absent; lookup uses the
		// exact key, so letter case must match what was stored.
		if (this.webHeader != null && name != null) {
			value = this.webHeader.get(name);
		}
		return value;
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

    /**
     * webservice(soap)을 위한 method name저장.
     * @return
     */
    public String getMethodName() {
		return methodName;
	}
    public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
    
    public void addREST(String keyName, String keyValue) {
    	this.restMap.put(keyName, keyValue);
    }   
    public Map<String, String> getRESTMap() {
    	return restMap;
    }
    public void setRESTMap(Map<String, String> restMap) {
    	this.restMap = restMap;
    }
    public String getREST(String keyName) {
    	return this.restMap.get(keyName);
    }
    public void setUriRESTArray(String[] restArray){
    	this.uriRESTArray = restArray;
    }
    public String[] getUriRESTArray(){
    	return this.uriRESTArray;
    }   
    public Set<String> getRESTKeySet() {
    	return this.restMap.keySet();
    }
    
    public Map<String, String[]> getQueryStringMap() {
    	return this.queryStringMap;
    }
    public void setQueryStringMap(Map<String, String[]> queryString) {
    	this.queryStringMap = queryString;
    }
    public Set<String> getQueryStringKeySet() {
    	return this.queryStringMap.keySet();
    }
    public void addQueryString(String key, String... values) {
    	this.queryStringMap.put(key, values);
    }
    public String[] getQueryString(String key) {
    	return this.queryStringMap.get(key);
    }
    
    public byte[] getRawMessage() {
    	return this.rawMessage;
    }
    /**
     * Sets only the bytes; content keeps its previous value.
     */
    public void setRawMessage(byte[] rawMessage) {
    	this.rawMessage = rawMessage;
    }
    public String getContent() {
    	return this.content;
    }
    public void setContent(String message) {
    	this.content = message;
    	// A null message leaves the previous rawMessage in place; otherwise the bytes come from
    	// String.getBytes() with the platform default charset, so a two-character Korean string
    	// gives six bytes under UTF-8 but four under a two-byte charset.
    	if (message != null) {
    		this.rawMessage = message.getBytes();
    	}
    }
    
    public Cookie[] getCookie() {
    	return this.cookie;
    }
    public void setCookie(Cookie[] cookie) {
    	this.cookie = cookie;
    }
    /**
     * Queues a cookie for the response, kept apart from the incoming cookies held in cookie.
     */
    public void sendCookie(Cookie cookie) {
    	newCookie.add(cookie);
    }
    public List<Cookie> getCookieToSend() {
    	return this.newCookie;
    }
      
	// for proxy
    public List<String> getProxies() {
        return this.proxies;
    }
    public void setProxies(List<String> proxies) {
    	this.proxies = proxies;
	}
    public void addProxies(String proxy) {
    	// Appends to the current list; a list given to setProxies must accept additions.
    	this.proxies.add(proxy);
	}
}
