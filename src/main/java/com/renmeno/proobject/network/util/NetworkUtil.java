/*
 * Computes the fixed byte length of a data object from its field metadata, and serializes a data
 * object by loading a message class named after the object's class plus a format suffix, then
 * calling its marshal method.
 */
package com.renmeno.proobject.network.util;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.util.Map;

public class NetworkUtil {
	public static int getDataObjectBytesLength(Class<?> dataObjectClass) throws Exception {
		// The class needs an accessible no-argument constructor; the new instance is used only to
		// read its field property map.
		return getDataObjectBytesLength((DataObject) dataObjectClass.newInstance());
	}
	
	public static int getDataObjectBytesLength(DataObject dataObject) {
		Map<String, FieldProperty> fields = dataObject.getFieldPropertyMap();
		int length = 0;
		int arraySize;

		for (FieldProperty field : fields.values()) {
			arraySize = 1;

			// A field without an array value counts once; otherwise the value is parsed as a
			// count, so a length-10 field with array "3" adds 30, and a non-numeric value throws
			// NumberFormatException.
			if (field.getArray() != null) {
				arraySize = Integer.parseInt(field.getArray());
			}
			length += arraySize * field.getLength();
		}
		return length;
	}

	public static byte[] marshalDataObject(DataObject dataObject, ProMapperMessageType messageType) throws Throwable {
		ClassLoader classLoader = dataObject.getClass().getClassLoader();
		// The class name is the data object's class name plus a suffix for the message type.
		Message dataGroupMessage = (Message)classLoader.loadClass(dataObject.getClass().getName() + getMessageClassSuffix(messageType)).newInstance();
		return dataGroupMessage.marshal(dataObject);
	}

	private static String getMessageClassSuffix(ProMapperMessageType messageType) {
		switch (messageType) {
			case JSON:
				return "MsgJson";
			case FLD:
				return "MsgFld";
			case XML:
				return "MsgXml";
			case DELIMITER:
				return "MsgDel";
			default:
				// An unlisted type returns null, so the class name built by marshalDataObject ends
				// in the text "null".
				return null;
		}
	}
}
