/*
 * Converts DataObjects to and from bytes through a Message class whose name is the data object
 * class name plus a suffix for the message type. Both methods pick the type the same way: the
 * request's default, overridden by the header's input message type when that is non-empty. Both
 * also use UTF-8. A null data object or output class makes the method return null.
 */
package com.renmeno.proobject.client.util;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.client.service.ServiceRequest;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.util.StringUtil;

public class ClientProMapperUtil {
	public static byte[] marshalDataObject(ServiceRequest request, DataObject dataobject) throws Exception {
		ProMapperMessageType msgType = request.getDefaultDataObjectMessageType();
		// valueOf throws IllegalArgumentException when the header names a type that is not a
		// ProMapperMessageType constant.
		if (request.getHeader() != null && StringUtil.isNotEmpty(request.getHeader().getInputMsgType())) {
			msgType = ProMapperMessageType.valueOf(request.getHeader().getInputMsgType());
		}
		String msgClassSuffix = ProMapperUtil.getMessageClassSuffix(msgType);
		// For example, a class a.b.Foo with suffix S resolves to a.b.FooS, which is loaded through
		// the data object's own class loader.
		String msgClass = dataobject == null ? null : dataobject.getClass().getName() + msgClassSuffix;
		Message msg = msgClass == null ? null
				: (Message) dataobject.getClass().getClassLoader().loadClass(msgClass).newInstance();
		if (msg != null) {
			msg.setEncoding("UTF-8");
			return msg.marshal(dataobject);
		} else {
			return null;
		}
	}

	public static DataObject unmarshalDataObject(ServiceRequest request, byte[] bytes, Class<?> outputdto) throws Exception {
		ProMapperMessageType msgType = request.getDefaultDataObjectMessageType();
		// The input message type is used for unmarshalling too, so an override in the header
		// applies in both directions.
		if (request.getHeader() != null && StringUtil.isNotEmpty(request.getHeader().getInputMsgType())) {
			msgType = ProMapperMessageType.valueOf(request.getHeader().getInputMsgType());
		}
		String msgClassSuffix = ProMapperUtil.getMessageClassSuffix(msgType);
		String msgClass = outputdto == null ? null : outputdto.getName() + msgClassSuffix;
		Message msg = msgClass == null ? null : (Message) outputdto.getClassLoader().loadClass(msgClass).newInstance();
		if (msg != null) {
			msg.setEncoding("UTF-8");
			return msg.unmarshal(bytes);
		} else {
			return null;
		}
	}
}
