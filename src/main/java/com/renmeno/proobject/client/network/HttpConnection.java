package com.renmeno.proobject.client.network;

import com.ning.http.client.AsyncHttpClient;
import com.ning.http.client.Response;
import com.ning.http.client.cookie.Cookie;
import com.renmeno.proobject.client.ServiceRequest;
import com.renmeno.proobject.core.exception.impl.ConfigurationNotValidException;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.network.protocol.proobject.request.ProObjectHttpProtocol;
import com.renmeno.proobject.network.protocol.proobject.request.ProObjectHttpProtocolMsgJson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ProObject server와의 HTTP connection 관리를 위한 클래스
 * 
 *
 */
public class HttpConnection {
	/**
	 * Stays 0 until setTimeout is called, and request passes it on as it is.
	 */
	private int timeout;
	private AsyncHttpClient httpClient;
	private String sessionCookieName;
	private String sessionKey;
	/**
	 * Keyed by cookie name, so a later cookie with the same name replaces the earlier one. Entries
	 * are never removed.
	 */
	private Map<String, Cookie> cookieMap;
	
	
	/**
	 * 파라미터로 받은 session cookie 이름으로 새로운 HTTP connection 인스턴스가 생성됨
	 * 
	 * @param sessionCookieName Session cookie 이름 
	 */
	public HttpConnection(String sessionCookieName) {
		this.httpClient = new AsyncHttpClient();
		this.sessionCookieName = sessionCookieName;
		this.cookieMap = new HashMap<String, Cookie>();
	}
	
	/**
	 * HTTP connection을 이용하여 서버에 요청을 보냄
	 * 
	 * @param serviceRequest service request 인스턴스
	 * @param url HTTP 요청을 보낼 URL
	 * @param method HTTP 요청을 보낼 method
	 * @param dto 사용자가 생성한 DTO 객체를 직렬화 데이터로 정의 한 JSON 데이터
	 * @param addCookies 요청 보낼 때 추가할 별도의 쿠키 리스트 
	 * @param transferKey 파일 서버 전송을 위한 키 
	 * @param attatchFiles 첨부 파일 리스트
	 * @return 서버의 HTTP 응답
	 * @throws Exception 지원하지 않는 method이거나 요청 처리 중 오류가 발생한 경우
	 */
	public Response request(ServiceRequest serviceRequest, String url, String method, String dto, List<Cookie> addCookies, String transferKey, List<String> attatchFiles) throws Exception {

		AsyncHttpClient.BoundRequestBuilder request = null;
		
		// 1. Check Request Method
		switch(method.toLowerCase()) {
			case "get":		request = httpClient.prepareGet(url);		break;
			case "post":	request = httpClient.preparePost(url);		break;
			case "put":		request = httpClient.preparePut(url);		break;
			case "delete":	request = httpClient.prepareDelete(url);	break;
			default:
				throw new ConfigurationNotValidException("Method", method, "GET(Get), POST(Create), PUT(Update), DELETE(Delete)");
		}
		
		try {
			ProObjectHttpProtocol protocol = new ProObjectHttpProtocol();
			ProObjectHttpProtocolMsgJson json = new ProObjectHttpProtocolMsgJson();
			
			// 2. Header 설정
			Header header = serviceRequest.getHeader();

			// Http request에서의 custom header
			if(serviceRequest.getHeader().getClass() != Header.class) {
				protocol.setCustomHeader(serviceRequest.getHeader().getClass().getName());
			}
			protocol.setHeader(serviceRequest.getHeader());
			
			// attatchFiles가 있으면 transfer key와 파일 경로를 header에 첨부
			if(attatchFiles != null) {
				header.setTransferKey(transferKey);
				for(int itFiles = 0 ; itFiles < attatchFiles.size() ; itFiles++) {
					// append file path
					String fileRelativePath = attatchFiles.get(itFiles);
					header.addFiles(fileRelativePath);
				}
			}
			
			// 3. DTO 설정
			protocol.setDto(dto);	

			// 4. protocol msg marshaling
			// att) marshaling할 때 utf-8 처리 해주어야 한다. 또한 header content type 역시 세팅
			String body = new String(json.marshal(protocol), "UTF-8");
			request.setHeader("Content-Type", "application/json");
			
			// 5. 설정된 request timeout을 적용
			request.setRequestTimeout(timeout);
			
			// 6. msg를 JSON string 전달 할 때 set body encoding type
			request.setBodyEncoding("UTF-8");
			// setHeader replaces the Content-Type set above, so this value is the one sent.
			request.setHeader("Content-Type", "json; charset=UTF-8");
			
			// 7. cookie 설정
			for(Cookie cookie : addCookies) {
				request.addCookie(cookie);
			}
			
			// 8. body 설정
			request.setBody(body);
			
			// 9. execute http request
			final Response httpResponse = request.execute().get();

			// cookies 모두 맵에 넣어 보관
			List<Cookie> receivedCookies = httpResponse.getCookies();
			for(Cookie receivedCookie : receivedCookies) {
				cookieMap.put(receivedCookie.getName(), receivedCookie);
			}
			
			// session key 보관
			sessionKey = (cookieMap.containsKey(sessionCookieName))? cookieMap.get(sessionCookieName).getValue() : null;
			
			return httpResponse;
		}
		catch(Exception e) {
			throw e;
		}
	}
	
	
	/**
	 * HTTP request의 timeout을 반환
	 * 
	 * @return 설정된 timeout 값을 반환
	 */
	public int getTimeout() {
		return timeout;
	}

	/**
	 * HTTP request의 timeout을 설정
	 * 
	 * @param timeout 설정될 timeout
	 */
	public void setTimeout(int timeout) {
		// Zero means the 60000 ms default; other values, negative ones included, are stored as
		// given.
		if(timeout == 0) {
			timeout = 60000;
		}
		this.timeout = timeout;
	}
	
	/**
	 * session cookie에 할당된 session key를 반환
	 * 
	 * @return Session key
	 */
	public String getSessionKey() {
		return sessionKey;
	}

	/**
	 * connection에 할당된 cookie를 반환
	 * 
	 * @return Cookie
	 */
	public Map<String, Cookie> getCookies() {
		// This is the live map, so later responses update what callers hold.
		return cookieMap;
	}
	
	
	/**
	 * Connection과 관련한 자원들의 연결을 해제
	 * 
	 */
	public void close() {
		this.httpClient.close();
	}
}
