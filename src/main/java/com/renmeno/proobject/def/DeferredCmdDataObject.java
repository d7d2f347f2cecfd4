/*
 * Exposes the command name both through its getter and setter and by field name through get and
 * set, which accept only "cmdName" and throw FieldNotFoundException for anything else.
 */
package com.renmeno.proobject.def;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A command for a node's deferred service, such as FLUSH_ALL, by its name.
 */
@DataObject
public class DeferredCmdDataObject extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final long serialVersionUID = 1L;

	private String cmdName = null;

	public String getCmdName() {
		return cmdName;
	}

	public void setCmdName(String cmdName) {
		this.cmdName = cmdName;
	}

	/**
	 * Builds the copy directly instead of calling super.clone, so only cmdName is carried over.
	 */
	public Object clone() {
		DeferredCmdDataObject copyObj = new DeferredCmdDataObject();
		copyObj.setCmdName(cmdName);
		return copyObj;
	}

	/**
	 * Static and shared by every instance; its one entry uses type code 66, the code
	 * MetaField.getFieldType gives for String.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(1);
	static {
		fieldPropertyMap.put("cmdName", FieldPropertyFactory.getFieldProperty("cmdName", 66, 10, -1, null, null));
	}

	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws FieldNotFoundException {
		if ("cmdName".equals(fieldName))
			return getCmdName();
		throw new FieldNotFoundException(fieldName);
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		if (!"cmdName".equals(fieldName))
			throw new FieldNotFoundException(fieldName);
		setCmdName((String) arg);
	}
}
