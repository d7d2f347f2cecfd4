package com.renmeno.proobject.dataobject;

import com.google.gson.stream.JsonReader;
import com.renmeno.proobject.dataobject.context.ContextDataObject;
import com.renmeno.proobject.dataobject.context.ContextDataObjectMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.IOException;

/**
 * Supplies MapDataObject instances to the inherited JSON conversion.
 */
public class MapDataObjectMsgJson extends ContextDataObjectMsgJson {
	@Override
	protected ContextDataObject createObject() {
		return new MapDataObject();
	}

	/**
	 * unmarshal json procedure.
	 * 
	 * @param reader
	 *            - json reader.
	 * @param dto
	 *            - MapDataObject dto.
	 * @return MapDataObject.
	 * @throws IOException
	 *             - io exception.
	 */
	public DataObject unmarshal(JsonReader reader, MapDataObject dto) throws IOException {
		// Declaring MapDataObject as the parameter type lets the exact-type getMethod lookup for
		// unmarshal(JsonReader, MapDataObject) in ListDataObjectMsgJson find this method.
		return super.unmarshal(reader, dto);
	}

}
