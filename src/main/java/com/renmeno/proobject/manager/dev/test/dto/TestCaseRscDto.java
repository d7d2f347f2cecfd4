/*
 * Holds five string fields for one resource entry of a test case. Each field has its own modified,
 * nullable and invalidation flags, and an object-wide isModified flag sits beside them. Every
 * setter marks both its own field and the object as modified. clearAllIsModified resets those
 * flags, and getIsModifiedField reports which fields are dirty in a fixed order. The name-keyed
 * get and set route a field name to the typed accessors, and the static fieldPropertyMap supplies
 * per-field metadata under the same five names. equals and hashCode look only at the five values,
 * never at the flags.
 */
package com.renmeno.proobject.manager.dev.test.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class TestCaseRscDto extends com.renmeno.proobject.model.dataobject.DataObject
{
	public String getDtoLogicalName()
	{
		return DTO_LOGICAL_NAME;
	}

	private static final String DTO_LOGICAL_NAME = "TestCaseRscDto";

	private static final long serialVersionUID = 1L;

	/**
	 * Object-level dirty flag. Any setter sets it, and only clearAllIsModified resets it.
	 * isModified() returns this flag and does not recompute it from the per-field flags.
	 */
	private boolean isModified = false;

	private String resource_id = EMPTY_STRING;

	/**
	 * Fixed at false, and no method in this class changes it, so it only reports the field's
	 * policy. The setter below enforces that policy by never storing null.
	 */
	private boolean resource_id_nullable = false;

	public boolean isNullableResource_id()
	{
		return resource_id_nullable;
	}

	/**
	 * Only its own setter and getter touch this flag. clearAllIsModified does not reset it, and
	 * clone does not copy it.
	 */
	private boolean resource_id_invalidation = false;

	public void setInvalidationResource_id(boolean invalidation)
	{
		this.resource_id_invalidation = invalidation;
	}

	public boolean isInvalidationResource_id()
	{
		return resource_id_invalidation;
	}

	/**
	 * Set by setResource_id and by anything that routes through it (set, clone). It is cleared by
	 * unModifiedResource_id or clearAllIsModified.
	 */
	private boolean resource_id_modified = false;

	public boolean isModifiedResource_id()
	{
		return resource_id_modified;
	}

	public void unModifiedResource_id()
	{
		this.resource_id_modified = false;
	}

	public String getResource_id()
	{
		return this.resource_id;
	}

	/**
	 * Substitutes EMPTY_STRING when the getter returns null. The same pattern repeats for every
	 * field.
	 */
	public String getNvlResource_id()
	{
		if (getResource_id() == null)
		{
			return EMPTY_STRING;
		}
		else
		{
			return getResource_id();
		}
	}

	/**
	 * A null argument is stored as EMPTY_STRING, so values written through this setter are never
	 * null. Both dirty flags are raised even when the new value equals the old one; for example,
	 * setting the same id twice still leaves the field listed as modified.
	 */
	public void setResource_id(String resource_id)
	{
		if (resource_id == null)
		{
			this.resource_id = EMPTY_STRING;
		}
		else
		{
			this.resource_id = resource_id;
		}
		this.resource_id_modified = true;
		this.isModified = true;
	}

	private String deploy_finish_time = EMPTY_STRING;

	private boolean deploy_finish_time_nullable = false;

	public boolean isNullableDeploy_finish_time()
	{
		return deploy_finish_time_nullable;
	}

	private boolean deploy_finish_time_invalidation = false;

	public void setInvalidationDeploy_finish_time(boolean invalidation)
	{
		this.deploy_finish_time_invalidation = invalidation;
	}

	public boolean isInvalidationDeploy_finish_time()
	{
		return deploy_finish_time_invalidation;
	}

	private boolean deploy_finish_time_modified = false;

	public boolean isModifiedDeploy_finish_time()
	{
		return deploy_finish_time_modified;
	}

	public void unModifiedDeploy_finish_time()
	{
		this.deploy_finish_time_modified = false;
	}

	public String getDeploy_finish_time()
	{
		return this.deploy_finish_time;
	}

	public String getNvlDeploy_finish_time()
	{
		if (getDeploy_finish_time() == null)
		{
			return EMPTY_STRING;
		}
		else
		{
			return getDeploy_finish_time();
		}
	}

	public void setDeploy_finish_time(String deploy_finish_time)
	{
		if (deploy_finish_time == null)
		{
			this.deploy_finish_time = EMPTY_STRING;
		}
		else
		{
			this.deploy_finish_time = deploy_finish_time;
		}
		this.deploy_finish_time_modified = true;
		this.isModified = true;
	}

	private String node_id = EMPTY_STRING;

	private boolean node_id_nullable = false;

	public boolean isNullableNode_id()
	{
		return node_id_nullable;
	}

	private boolean node_id_invalidation = false;

	public void setInvalidationNode_id(boolean invalidation)
	{
		this.node_id_invalidation = invalidation;
	}

	public boolean isInvalidationNode_id()
	{
		return node_id_invalidation;
	}

	private boolean node_id_modified = false;

	public boolean isModifiedNode_id()
	{
		return node_id_modified;
	}

	public void unModifiedNode_id()
	{
		this.node_id_modified = false;
	}

	public String getNode_id()
	{
		return this.node_id;
	}

	public String getNvlNode_id()
	{
		if (getNode_id() == null)
		{
			return EMPTY_STRING;
		}
		else
		{
			return getNode_id();
		}
	}

	public void setNode_id(String node_id)
	{
		if (node_id == null)
		{
			this.node_id = EMPTY_STRING;
		}
		else
		{
			this.node_id = node_id;
		}
		this.node_id_modified = true;
		this.isModified = true;
	}

	private String node_ip = EMPTY_STRING;

	private boolean node_ip_nullable = false;

	public boolean isNullableNode_ip()
	{
		return node_ip_nullable;
	}

	private boolean node_ip_invalidation = false;

	public void setInvalidationNode_ip(boolean invalidation)
	{
		this.node_ip_invalidation = invalidation;
	}

	public boolean isInvalidationNode_ip()
	{
		return node_ip_invalidation;
	}

	private boolean node_ip_modified = false;

	public boolean isModifiedNode_ip()
	{
		return node_ip_modified;
	}

	public void unModifiedNode_ip()
	{
		this.node_ip_modified = false;
	}

	public String getNode_ip()
	{
		return this.node_ip;
	}

	public String getNvlNode_ip()
	{
		if (getNode_ip() == null)
		{
			return EMPTY_STRING;
		}
		else
		{
			return getNode_ip();
		}
	}

	public void setNode_ip(String node_ip)
	{
		if (node_ip == null)
		{
			this.node_ip = EMPTY_STRING;
		}
		else
		{
			this.node_ip = node_ip;
		}
		this.node_ip_modified = true;
		this.isModified = true;
	}

	/**
	 * Unlike the other four fields, this one starts as null and is marked nullable. Its getter can
	 * therefore return null, and getNvlNode_http_port is the way to get a non-null value.
	 */
	private String node_http_port = null;

	private boolean node_http_port_nullable = true;

	public boolean isNullableNode_http_port()
	{
		return node_http_port_nullable;
	}

	private boolean node_http_port_invalidation = false;

	public void setInvalidationNode_http_port(boolean invalidation)
	{
		this.node_http_port_invalidation = invalidation;
	}

	public boolean isInvalidationNode_http_port()
	{
		return node_http_port_invalidation;
	}

	private boolean node_http_port_modified = false;

	public boolean isModifiedNode_http_port()
	{
		return node_http_port_modified;
	}

	public void unModifiedNode_http_port()
	{
		this.node_http_port_modified = false;
	}

	public String getNode_http_port()
	{
		return this.node_http_port;
	}

	public String getNvlNode_http_port()
	{
		if (getNode_http_port() == null)
		{
			return EMPTY_STRING;
		}
		else
		{
			return getNode_http_port();
		}
	}

	/**
	 * Null is stored as null here, not replaced. Both dirty flags are still raised.
	 */
	public void setNode_http_port(String node_http_port)
	{
		if (node_http_port == null)
		{
			this.node_http_port = null;
		}
		else
		{
			this.node_http_port = node_http_port;
		}
		this.node_http_port_modified = true;
		this.isModified = true;
	}

	/**
	 * Resets all five per-field modified flags and the object flag. The invalidation flags are
	 * left as they are.
	 */
	public void clearAllIsModified()
	{
		this.resource_id_modified = false;
		this.deploy_finish_time_modified = false;
		this.node_id_modified = false;
		this.node_ip_modified = false;
		this.node_http_port_modified = false;
		this.isModified = false;
	}

	/**
	 * Names come out in declaration order, whatever order the setters were called in. For example,
	 * calling setNode_ip and then setResource_id yields [resource_id, node_ip]. With no dirty
	 * field, the result is an empty list, not null.
	 */
	public List<String> getIsModifiedField()
	{
		List<String> modifiedFields = new ArrayList<String>();
		if (this.resource_id_modified)
		{
			modifiedFields.add("resource_id");
		}
		if (this.deploy_finish_time_modified)
		{
			modifiedFields.add("deploy_finish_time");
		}
		if (this.node_id_modified)
		{
			modifiedFields.add("node_id");
		}
		if (this.node_ip_modified)
		{
			modifiedFields.add("node_ip");
		}
		if (this.node_http_port_modified)
		{
			modifiedFields.add("node_http_port");
		}
		return modifiedFields;
	}

	public boolean isModified()
	{
		return isModified;
	}

	/**
	 * Builds a fresh instance and copies into it through clone(DataObject). Because that copy uses
	 * the setters, the new object has all five fields and the object itself marked modified.
	 */
	public Object clone()
	{
		TestCaseRscDto copyObj = new TestCaseRscDto();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copying onto itself returns early and leaves the flags untouched. Passing a DataObject of
	 * any other class fails the cast with ClassCastException. Only values are copied; the nullable
	 * and invalidation flags keep the target's own settings.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _testCaseRscDto)
	{
		if (this == _testCaseRscDto)
		{
			return;
		}
		TestCaseRscDto __testCaseRscDto = (TestCaseRscDto) _testCaseRscDto;
		this.setResource_id(__testCaseRscDto.getResource_id());
		this.setDeploy_finish_time(__testCaseRscDto.getDeploy_finish_time());
		this.setNode_id(__testCaseRscDto.getNode_id());
		this.setNode_ip(__testCaseRscDto.getNode_ip());
		this.setNode_http_port(__testCaseRscDto.getNode_http_port());
	}

	/**
	 * Reads the fields directly, so a null node_http_port is printed as the text null.
	 */
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("resource_id : ").append(this.resource_id).append("\n");
		buffer.append("deploy_finish_time : ").append(this.deploy_finish_time).append("\n");
		buffer.append("node_id : ").append(this.node_id).append("\n");
		buffer.append("node_ip : ").append(this.node_ip).append("\n");
		buffer.append("node_http_port : ").append(this.node_http_port).append("\n");

		return buffer.toString();
	}

	/**
	 * A LinkedHashMap keeps insertion order, so iteration always runs from resource_id to
	 * node_http_port. The map is static and shared by every instance, and both getters below
	 * return this same map object.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(
	        5);

	static
	{
		// The five entries use the same arguments except for the field name and one numeric value.
		fieldPropertyMap.put("resource_id",
		        FieldPropertyFactory.getFieldProperty("resource_id", "", "", "", false, false, false, 66, 64, -1, null,
		                null));
		fieldPropertyMap.put("deploy_finish_time",
		        FieldPropertyFactory.getFieldProperty("deploy_finish_time", "", "", "", false, false, false, 66, 64, -1,
		                null, null));
		fieldPropertyMap.put("node_id",
		        FieldPropertyFactory.getFieldProperty("node_id", "", "", "", false, false, false, 66, 64, -1, null,
		                null));
		fieldPropertyMap.put("node_ip",
		        FieldPropertyFactory.getFieldProperty("node_ip", "", "", "", false, false, false, 66, 16, -1, null,
		                null));
		fieldPropertyMap.put("node_http_port",
		        FieldPropertyFactory.getFieldProperty("node_http_port", "", "", "", false, false, false, 66, 8, -1, null,
		                null));
	}

	/**
	 * Returns the shared static map itself, so any change a caller makes to it is seen through
	 * every instance.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}

	/**
	 * The accepted names are the same five keys used in fieldPropertyMap. Any other name,
	 * including a differently cased one, throws FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException
	{
		switch (fieldName)
		{
		case "resource_id":
			return getResource_id();
		case "deploy_finish_time":
			return getDeploy_finish_time();
		case "node_id":
			return getNode_id();
		case "node_ip":
			return getNode_ip();
		case "node_http_port":
			return getNode_http_port();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * The argument is cast to String, so a value of another type throws ClassCastException before
	 * any field changes. A null argument follows each setter's null rule, and every successful
	 * call marks the field modified.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{
		switch (fieldName)
		{
		case "resource_id":
			setResource_id((String) arg);
			break;
		case "deploy_finish_time":
			setDeploy_finish_time((String) arg);
			break;
		case "node_id":
			setNode_id((String) arg);
			break;
		case "node_ip":
			setNode_ip((String) arg);
			break;
		case "node_http_port":
			setNode_http_port((String) arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Compares the five values with null-safe checks and ignores every flag. Two objects with
	 * equal values are therefore equal even if one is dirty and the other is clean.
	 */
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}

		if (!(obj instanceof TestCaseRscDto))
		{
			return false;
		}

		TestCaseRscDto _TestCaseRscDto = (TestCaseRscDto) obj;

		if (this.resource_id != null ? !this.resource_id.equals(_TestCaseRscDto.getResource_id())
		        : _TestCaseRscDto.getResource_id() != null)
		{
			return false;
		}
		if (this.deploy_finish_time != null
		        ? !this.deploy_finish_time.equals(_TestCaseRscDto.getDeploy_finish_time())
		        : _TestCaseRscDto.getDeploy_finish_time() != null)
		{
			return false;
		}
		if (this.node_id != null ? !this.node_id.equals(_TestCaseRscDto.getNode_id())
		        : _TestCaseRscDto.getNode_id() != null)
		{
			return false;
		}
		if (this.node_ip != null ? !this.node_ip.equals(_TestCaseRscDto.getNode_ip())
		        : _TestCaseRscDto.getNode_ip() != null)
		{
			return false;
		}
		if (this.node_http_port != null ? !this.node_http_port.equals(_TestCaseRscDto.getNode_http_port())
		        : _TestCaseRscDto.getNode_http_port() != null)
		{
			return false;
		}
		return true;
	}

	/**
	 * Combines the five field hashes in declaration order with multiplier 31, which keeps it
	 * consistent with equals. A null field contributes 0; if every field were null, the five steps
	 * starting from 1 would give 31^5 = 28629151.
	 */
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result
		        + ((this.resource_id == null) ? 0 : this.resource_id.hashCode());
		result = prime * result
		        + ((this.deploy_finish_time == null) ? 0 : this.deploy_finish_time.hashCode());
		result = prime * result
		        + ((this.node_id == null) ? 0 : this.node_id.hashCode());
		result = prime * result
		        + ((this.node_ip == null) ? 0 : this.node_ip.hashCode());
		result = prime * result
		        + ((this.node_http_port == null) ? 0 : this.node_http_port.hashCode());
		return result;
	}

	/**
	 * Delegates to default serialization, so the field values and all instance flags are written.
	 * The static fieldPropertyMap is not part of the stream.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		stream.defaultWriteObject();
	}
}
