/*
 * Turns raw request bytes into a Header. It resolves the mapper message class for the given
 * message type and header class, then loads and instantiates that class through the named
 * application's class loader. It sets the system charset as the encoding and unmarshals the bytes.
 * The overloads without a header class use Header, and the first overload takes the application
 * from the current thread.
 */
package com.renmeno.proobject.engine.util;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

public class ChannelEventHandlerUtil {

	public static Header unmarshalHeader(byte[] bmsg, ProMapperMessageType proMapperType) throws Throwable {
		return unmarshalHeader(ProObjectThread.getApplication(), Header.class.getName(), bmsg, proMapperType);
	}
	
	public static Header unmarshalHeader(String application, String headerImpl, byte[] reqBytes, ProMapperMessageType proMapperType) throws Throwable {
		String msgCls = ProMapperUtil.getProMapperMessageClassName(proMapperType, headerImpl);
		// The loaded class must be a Message with an accessible no-argument constructor; a failed
		// load, instantiation or cast is thrown to the caller.
		Message promsg = (Message)ApplicationManager.getManager(application).getClassLoader().loadClass(msgCls).newInstance();
		
		// The encoding is set before unmarshal so the bytes are decoded with the system charset
		// rather than the message's own default.
		promsg.setEncoding(SystemParameter.getSystemParameter().getCharset());
		return (Header) promsg.unmarshal(reqBytes);
	}
	
	public static Header unmarshalHeaderWithApplication(String application, byte[] bmsg, ProMapperMessageType proMapperType) throws Throwable {
		return unmarshalHeaderWithApplication(application, Header.class.getName(), bmsg, proMapperType);
	}

	/**
	 * Same steps as the four-argument unmarshalHeader, with the application always passed in.
	 */
	public static Header unmarshalHeaderWithApplication(String application, String headerImpl, byte[] reqBytes, ProMapperMessageType proMapperType) throws Throwable {
		String msgCls = ProMapperUtil.getProMapperMessageClassName(proMapperType, headerImpl);
		Message promsg = (Message)ApplicationManager.getManager(application).getClassLoader().loadClass(msgCls).newInstance();
		
		promsg.setEncoding(SystemParameter.getSystemParameter().getCharset());
		return (Header) promsg.unmarshal(reqBytes);
	}
}
