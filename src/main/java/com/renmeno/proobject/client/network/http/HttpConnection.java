/*
 * Wraps an AsyncHttpClient limited to one connection, which sends JSON-marshalled service requests
 * and keeps the cookies the server returns. The constructor picks either a plain or an SSL
 * configuration. request builds the HTTP call, merges upload file information into the request
 * header, sends the marshalled body and blocks for the reply, then refreshes the cookie map and
 * the session key. The timeout field stays 0 and is passed as is to each request until setTimeout
 * is called.
 */
package com.renmeno.proobject.client.network.http;

import com.ning.http.client.AsyncHttpClient;
import com.ning.http.client.AsyncHttpClientConfig;
import com.ning.http.client.Response;
import com.ning.http.client.cookie.Cookie;
import com.renmeno.proobject.client.network.file.AttatchFileInfo;
import com.renmeno.proobject.core.exception.impl.ConfigurationNotValidException;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.network.protocol.proobject.request.ProObjectHttpProtocol;
import com.renmeno.proobject.network.protocol.proobject.request.ProObjectHttpProtocolMsgJson;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class HttpConnection {
	private AsyncHttpClient httpClient;
	private int timeout;
	private String sessionCookieName;
	private String sessionKey;
	private Map<String, Cookie> cookieMap;

	public HttpConnection(String sessionCookieName) {
		this(sessionCookieName, null, false);
	}

	/**
	 * SSL is configured only when both protocol and allowAllCertification are non-null. Otherwise,
	 * even when only a protocol is given, the default configuration is used. Any failure, not only
	 * an SSL one, is rethrown as a RuntimeException.
	 */
	public HttpConnection(String sessionCookieName, ProObjectHttpConnection.SSLProtocol protocol, Boolean allowAllCertification) {
		try {
			AsyncHttpClientConfig clientConfig = null;
			if (protocol != null && allowAllCertification != null) {
				SSLContext context = javax.net.ssl.SSLContext.getInstance(protocol.toString());
				// Certificate checks are skipped only when all certificates are explicitly allowed
				context.init(null, allowAllCertification ? new TrustManager[] { new X509TrustManager() {
					@Override
					public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
					}

					@Override
					public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
					}

					@Override
					public X509Certificate[] getAcceptedIssuers() {
						return null;
					}
				} } : null, null);

				// TLSv1, TLSv1.1 and TLSv1.2 are always enabled. Choosing SSL adds SSLv2Hello and
				// SSLv3, so any other protocol value enables three protocols and SSL enables five.
				List<String> supportProtocols = new ArrayList<String>(
						Arrays.asList(new String[] { "TLSv1", "TLSv1.1", "TLSv1.2"}));
				if (protocol == ProObjectHttpConnection.SSLProtocol.SSL) {
					supportProtocols.add("SSLv2Hello");
					supportProtocols.add("SSLv3");
				}
				String[] protocols = new String[supportProtocols.size()];
				supportProtocols.toArray(protocols);

				clientConfig = new AsyncHttpClientConfig.Builder().setMaxConnections(1).setMaxConnectionsPerHost(1)
						.setSSLContext(context).setAcceptAnyCertificate(allowAllCertification)
						.setEnabledProtocols(protocols).build();
			}else{
				clientConfig = new AsyncHttpClientConfig.Builder().setMaxConnections(1).setMaxConnectionsPerHost(1).build();
			}
			this.httpClient = new AsyncHttpClient(clientConfig);
			this.sessionCookieName = sessionCookieName;
			this.cookieMap = new HashMap<String, Cookie>();
		} catch (Throwable e) {
			throw new RuntimeException("Configuring SSL is failed.", e);
		}
	}

	/**
	 * Method names match case-insensitively, so "Post" and "POST" both reach preparePost. Any
	 * other name throws before any body is built.
	 */
	@SuppressWarnings("deprecation")
	public Response request(HttpServiceRequest serviceRequest, String url, String method, String dto,
			AttatchFileInfo uploadFileInfo, List<Cookie> addCookies) throws Exception {
		AsyncHttpClient.BoundRequestBuilder request = null;
		// http Method 지정
		switch (method.toLowerCase()) {
		case "get":
			request = this.httpClient.prepareGet(url);
			break;
		case "post":
			request = this.httpClient.preparePost(url);
			break;
		case "put":
			request = this.httpClient.preparePut(url);
			break;
		case "delete":
			request = this.httpClient.prepareDelete(url);
			break;
		default:
			throw new ConfigurationNotValidException("Method", method, "GET(Get), POST(Create), PUT(Update), DELETE(Delete)");
		}
		try {
			// ProObject 통신 직렬화(마샬링)
			ProObjectHttpProtocol protocol = new ProObjectHttpProtocol();
			ProObjectHttpProtocolMsgJson json = new ProObjectHttpProtocolMsgJson();
			Header header = serviceRequest.getHeader();
			// When the header is a subclass of Header, its class name is set as the custom header;
			// a plain Header sets none.
			if (serviceRequest.getHeader().getClass() != Header.class)
				protocol.setCustomHeader(serviceRequest.getHeader().getClass().getName());
			// Upload info is written into the same Header object the service request holds. Its
			// transfer key and paths therefore become part of the marshalled body and remain on
			// that Header afterwards.
			if (uploadFileInfo != null)
				uploadFileInfo.setAttatchFileAsUpload(header);
			protocol.setHeader(serviceRequest.getHeader());
			protocol.setDto(dto);
			String body = new String(json.marshal(protocol), "UTF-8");
			request.setRequestTimeout(this.timeout);
			request.setBodyEncoding("UTF-8");
			// 요청 Header 설정
			Map<String, List<String>> headers = serviceRequest.getWebHeaders();
			// Caller headers are added first. Content-Type is then added as application/json
			// alongside any value the caller supplied for it, since addHeader appends.
			for (String key : headers.keySet()) {
				for (String value : headers.get(key)) {
					request.addHeader(key, value);
				}
			}
			request.addHeader("Content-Type", "application/json");
			// 요청 Cookie 설정
			for (Cookie cookie : addCookies) {
				request.addCookie(cookie);
			}
			// 요청 Body 설정
			request.setBody(body);
			// 응답 결과 처리
			Response httpResponse = request.execute().get();
			// A received cookie replaces an earlier one of the same name, so the map keeps the
			// latest value per name across requests. The session key is re-read after every reply
			// and is null only while no cookie with the session name has ever arrived.
			List<Cookie> receivedCookies = httpResponse.getCookies();
			for (Cookie receivedCookie : receivedCookies) {
				this.cookieMap.put(receivedCookie.getName(), receivedCookie);
			}
			this.sessionKey = this.cookieMap.containsKey(this.sessionCookieName)
					? this.cookieMap.get(this.sessionCookieName).getValue() : null;
			return httpResponse;
		} catch (Exception e) {
			throw e;
		}
	}

	public int getTimeout() {
		return this.timeout;
	}

	public void setTimeout(int timeout) {
		// Zero becomes 60 * 1000 = 60000, one minute in milliseconds; negative values are stored
		// unchanged.
		if(timeout == 0){
			timeout = 60 * 1000;
		}
		this.timeout = timeout;
	}

	public String getSessionKey() {
		return this.sessionKey;
	}

	/**
	 * Returns the live map, so callers see later updates and any change they make alters the
	 * connection's own cookies.
	 */
	public Map<String, Cookie> getCookies() {
		return this.cookieMap;
	}

	public void close() {
		this.httpClient.close();
	}

}
