/*
 * Sizes and serializes DataObject instances. One method sums the fixed byte widths in a
 * DataObject's field map, and the other loads a companion message class chosen by format, which
 * marshals the object.
 */
package com.renmeno.proobject.network.util;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.util.Map;

public class NetworkUtil {

	public static int getDataObjectBytesLength(Class<?> clazz) throws Exception {
		return getDataObjectBytesLength((DataObject) clazz.newInstance());
	}

	/**
	 * Each field adds its length times its array count, and a missing array counts as one. Fields
	 * of length 10 with array "3" and of length 5 with no array give 30 + 5 = 35.
	 */
	public static int getDataObjectBytesLength(DataObject dataObject) {
		int length = 0;

		Map<String, FieldProperty> fields = dataObject.getFieldPropertyMap();
		for (FieldProperty field : fields.values()) {

			int arraySize = 1;

			if (field.getArray() != null)
				arraySize = Integer.parseInt(field.getArray());

			length += (arraySize * field.getLength());
		}

		return length;

	}

	public static byte[] marshalDataObject(DataObject dataObject, ProMapperMessageType messageType) throws Throwable {

		ClassLoader loader = dataObject.getClass().getClassLoader();
		// The companion class is loaded by the DataObject's own class loader under the class name
		// plus a suffix. For example, Foo with JSON becomes FooMsgJson.
		Message message = (Message) loader.loadClass(dataObject.getClass().getName() + getMessageClassSuffix(messageType)).newInstance();

		byte[] result = message.marshal(dataObject);

		return result;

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

		}

		return null;
	}

}
