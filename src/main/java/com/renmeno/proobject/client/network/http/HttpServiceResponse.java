/*
 * Builds a service response from an HTTP reply by unmarshalling the JSON body into a protocol
 * object seeded with the request's Header, so the reply header is read into that same type. A
 * normal response code leads to unmarshalling the output DTO and reading download file information
 * from the header. Any other code stores the protocol's exception instead. The raw body, web
 * headers and cookies are kept for callers.
 */
package com.renmeno.proobject.client.network.http;

import com.ning.http.client.Response;
import com.ning.http.client.cookie.Cookie;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.client.service.ServiceResponse;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.network.protocol.proobject.request.ProObjectHttpProtocol;
import com.renmeno.proobject.network.protocol.proobject.request.ProObjectHttpProtocolMsgJson;
import com.renmeno.proobject.util.StringUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpServiceResponse extends ServiceResponse {
	private Map<String, List<String>> webHeader;
	private String fullMessage;
	private ProObjectHttpProtocol protocol;
	private List<Cookie> receivedCookie;
	private String outputString;

	public HttpServiceResponse(Response httpResponse, Header header, Class<?> outputDTOClass) throws Exception {
		this.webHeader = httpResponse.getHeaders();
		// The body is parsed before fullMessage and cookies are set, so a parse failure throws
		// from the constructor and no response object is produced.
		this.parseMessage(httpResponse.getResponseBodyAsBytes(), header, outputDTOClass);
		this.fullMessage = httpResponse.getResponseBody();
		this.receivedCookie = httpResponse.getCookies();
	}

	@SuppressWarnings({ "unused", "unchecked" })
	private void parseMessage(byte[] bytes, Header header, Class<?> outputDTOClass) throws Exception {
		ProObjectHttpProtocolMsgJson json = new ProObjectHttpProtocolMsgJson();
		this.protocol = new ProObjectHttpProtocol();
		this.protocol.setHeader(header);
		// Setting a subclass's class name as custom header before unmarshal matches what
		// HttpConnection.request does when sending.
		if (header.getClass() != Header.class)
			this.protocol.setCustomHeader(header.getClass().getName());
		this.protocol = (ProObjectHttpProtocol) json.unmarshal(bytes, this.protocol);
		this.setHeader(this.protocol.getHeader());
		this.outputString = this.protocol.getDto();
		// The output format is JSON unless the request header names another ProMapperMessageType
		// by its constant name; an unknown name makes valueOf throw IllegalArgumentException.
		ProMapperMessageType msgType = ProMapperMessageType.JSON;
		if (StringUtil.isNotEmpty(header.getOutputMsgType())) {
			msgType = ProMapperMessageType.valueOf(header.getOutputMsgType());
		}
		if (this.protocol.getHeader().getResponseCode().equals(ProObjectExceptionCode.NORMAL.getCode())) {
			String msgClassSuffix = ProMapperUtil.getMessageClassSuffix(msgType);
			// The message class is found by appending the format's suffix to the DTO class name
			// and loading it through the DTO's class loader. For example, DTO com.x.Foo with
			// suffix S loads com.x.FooS. Its unmarshal then turns the DTO string's default-charset
			// bytes into the output.
			if (outputDTOClass != null && this.hasException() == false){
				Class<?> messageClass = 
						outputDTOClass.getClassLoader().loadClass(outputDTOClass.getName() + msgClassSuffix);
				Message message = (Message)messageClass.newInstance();
				setOutput(message.unmarshal(this.protocol.getDto().getBytes()));
			}
			this.parseDownloadFilesFromHeader(this.protocol.getHeader());
		} else {
			this.setException(this.protocol.getException());
		}
	}

	public String getResponseMessage() {
		return this.fullMessage;
	}

	public String getOutputAsString() {
		return this.outputString;
	}

	public List<Cookie> getCookie() {
		return this.receivedCookie;
	}

	public Set<String> getWebHeaderKeys() {
		return this.webHeader.keySet();
	}

	public List<String> getWebHeader(String key) {
		return this.webHeader.get(key);
	}
}
