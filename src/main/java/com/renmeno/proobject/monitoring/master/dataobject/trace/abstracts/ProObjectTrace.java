/*
 * Holds one node of a trace tree: three optional strings and an ordered list of child nodes of the
 * same type. Each field setter stores the value and raises both a per-field modified flag and an
 * object-wide one; clearAllIsModified lowers them all, and the JSON readers call it after parsing
 * so a loaded object starts clean. Each field also carries a nullable flag and an invalidation
 * flag that this class only stores and reports. The static field-property map, name-based get and
 * set, and value-based equals, hashCode, clone and toString each list the same four fields, so
 * adding a field means updating every one of them.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts;

import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.List;

@SuppressWarnings({ "rawtypes","unchecked" })

@com.renmeno.proobject.core.DataObject
public class ProObjectTrace extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final String DTO_LOGICAL_NAME = "ProObjectTrace";
	
	// Object-wide flag raised by the setters and most children mutators; the per-field unModified
	// methods leave it alone, and only clearAllIsModified lowers it.
	private boolean isModified = false;

	private String tuid = null;
	// Always true here; nothing in this class changes it.
	private boolean tuid_nullable = true;
	public boolean isNullableTuid() {
		return tuid_nullable;
	}
	private boolean tuid_invalidation = false;
	public void setInvalidationTuid(boolean invalidation) {
		this.tuid_invalidation = invalidation;
	}
	public boolean isInvalidationTuid() {
		return tuid_invalidation;
	}
	private boolean tuid_modified = false;
	public boolean isModifiedTuid() {
		return this.tuid_modified;
	}
	public void unModifiedTuid() {
		this.tuid_modified = false;
	}
	public String getTuid() {
		return tuid;
	}
	// Returns the inherited EMPTY_STRING constant in place of null, so callers can use the result
	// without a null check.
	public String getNvlTuid() {
		if (this.getTuid() == null) {
			return EMPTY_STRING;
		}
		return this.getTuid();		
	}
	public void setTuid(String tuid) {
		if (tuid == null) {
			this.tuid = null;
		} else {
			this.tuid = tuid;
		}
		// Flags are raised even when the new value equals the old one, including a null-to-null
		// set.
		this.tuid_modified = true;
		this.isModified = true;
	}

	private String serverName = null;
	private boolean serverName_nullable = true;
	public boolean isNullableServerName() {
		return serverName_nullable;
	}
	private boolean serverName_invalidation = false;
	public void setInvalidationServerName(boolean invalidation) {
		this.serverName_invalidation = invalidation;
	}
	public boolean isInvalidationServerName() {
		return serverName_invalidation;
	}
	private boolean serverName_modified = false;
	public boolean isModifiedServerName() {
		return this.serverName_modified;
	}
	public void unModifiedServerName() {
		this.serverName_modified = false;
	}
	public String getServerName() {
		return serverName;
	}
	public String getNvlServerName() {
		if (this.getServerName() == null) {
			return EMPTY_STRING;
		}
		return this.getServerName();		
	}
	public void setServerName(String serverName) {
		if (serverName == null) {
			this.serverName = null;
		} else {
			this.serverName = serverName;
		}
		this.serverName_modified = true;
		this.isModified = true;
	}

	private String proobjectTraceType = null;
	private boolean proobjectTraceType_nullable = true;
	public boolean isNullableProobjectTraceType() {
		return proobjectTraceType_nullable;
	}
	private boolean proobjectTraceType_invalidation = false;
	public void setInvalidationProobjectTraceType(boolean invalidation) {
		this.proobjectTraceType_invalidation = invalidation;
	}
	public boolean isInvalidationProobjectTraceType() {
		return proobjectTraceType_invalidation;
	}
	private boolean proobjectTraceType_modified = false;
	public boolean isModifiedProobjectTraceType() {
		return this.proobjectTraceType_modified;
	}
	public void unModifiedProobjectTraceType() {
		this.proobjectTraceType_modified = false;
	}
	public String getProobjectTraceType() {
		return proobjectTraceType;
	}
	public String getNvlProobjectTraceType() {
		if (this.getProobjectTraceType() == null) {
			return EMPTY_STRING;
		}
		return this.getProobjectTraceType();		
	}
	public void setProobjectTraceType(String proobjectTraceType) {
		if (proobjectTraceType == null) {
			this.proobjectTraceType = null;
		} else {
			this.proobjectTraceType = proobjectTraceType;
		}
		this.proobjectTraceType_modified = true;
		this.isModified = true;
	}

	// Never reassigned, so it stays an ArrayList; the ArrayList casts in the capacity methods
	// below rely on that.
	private List<ProObjectTrace> children = new java.util.ArrayList<ProObjectTrace>(1);

	public List<ProObjectTrace> getChildrenList() {
		return this.children;
	}
	
	private boolean children_invalidation = false;
	public void setInvalidationChildren(boolean invalidation) {
		this.children_invalidation = invalidation;
	}
	public boolean isInvalidationChildren() {
		return children_invalidation;
	}	
	private boolean children_modified = false;
	// Also reports true when any direct child's own isModified flag is set; deeper descendants are
	// not checked, and each child's flag is raised only by that child's own setters and mutators.
	public boolean isModifiedChildren() {
		if (this.children_modified) {
			return true;
		}

		for (int index = 0; index < sizeChildren(); index++) {
			if (getChildren(index).isModified ()) {
				return true;
			}
		}
		return false;
	}
	public void unModifiedChildren() {
		this.children_modified = false;
	}

	// Empties the list and lowers children_modified without raising isModified, so clearing alone
	// is not reported as a change.
	public void clearChildren() {
		this.children.clear();
		this.children_modified = false;
	}
	public void ensureCapacityChildren(int minCapacity) {
		((java.util.ArrayList)this.children).ensureCapacity(minCapacity);
	}
	
	// Pads the list with new empty traces up to _size entries and never shrinks it; e.g. with 1
	// entry, createChildren(3) adds two. Only children_modified is raised, not isModified.
	public void createChildren(int _size) {
		((java.util.ArrayList)this.children).ensureCapacity(_size);
		for(int i=this.children.size(); i<_size; i++) {
			this.children.add(new ProObjectTrace());
			this.children_modified = true;
		}
	}

	// Makes index _index valid by padding with empty traces, then returns this parent rather than
	// the child; e.g. with size 2, fillChildren(4) adds entries 2, 3 and 4 for a size of 5.
	public ProObjectTrace fillChildren(int _index) {
		ensureCapacityChildren(_index+1);
		for(int i=this.sizeChildren(); i<_index+1; i++) {
			this.children.add(i, new ProObjectTrace());
			this.children_modified = true;
		}
		return this;
	}

	public int sizeChildren() {
		return this.children.size();
	}
	
	// Returns a new array, but its elements are the same child objects held in the list.
	public ProObjectTrace[] getChildren() {
		return this.children.toArray(new ProObjectTrace[this.children.size()]);
	}

	public ProObjectTrace getChildren(int _index) {
		return this.children.get(_index);
	}
	
	public void setChildren(java.util.List<ProObjectTrace> children) {
		// Copies first when handed the live list, because the clear below would otherwise empty
		// the source before it is read.
		if (children == this.children) children = new java.util.ArrayList<ProObjectTrace>(children);
		this.children.clear();
		// A null list clears the children and returns without raising either modified flag.
		if (children == null) {
			return;
		}
		int n = children.size();
		for (int i = 0; i < n; i++) {
			// Null entries are replaced by new empty traces, so this path never stores a null
			// child.
			if (children.get(i) == null) {
				this.children.add(new ProObjectTrace());
				continue;
			}
			this.children.add(children.get(i));
		}
		this.children_modified = true;
		this.isModified = true;
	}

	public void setChildren(ProObjectTrace[] children) {
		this.children.clear();
		if (children == null) {
			return;
		}
		((java.util.ArrayList)this.children).ensureCapacity(children.length);
		int n = children.length;
		for (int i = 0; i < n; i++) {
			if (children[i] == null) {
				this.children.add(new ProObjectTrace());
				continue;
			}
			this.children.add(children[i]);
		}
		this.children_modified = true;
		this.isModified = true;
	}

	// Uses List.set, so _index must already exist; fillChildren can pad the list first. A null
	// child is stored as a new empty trace.
	public void setChildren(int _index, ProObjectTrace children) {
		if (children == null) {
			this.children.set(_index, new ProObjectTrace());
		} else {
			this.children.set(_index, children);
		}
		
		this.children_modified = true;
		this.isModified = true;
	}
	public void addChildren(int _index, ProObjectTrace children) {
		if (children == null) {
			this.children.add(_index, new ProObjectTrace());
		} else {
			this.children.add(_index, children);
		}
		
		this.children_modified = true;
		this.isModified = true;
	}
	public void addChildren(ProObjectTrace children) {
		if (children == null) {
			this.children.add(new ProObjectTrace());
		} else {
			this.children.add(children);
		}
		
		this.children_modified = true;
		this.isModified = true;
	}
	// Flags are raised before the removal, so they stay set even when remove throws for an index
	// out of range.
	public ProObjectTrace removeChildren(int _index) {
		this.children_modified = true;
		this.isModified = true;
		return this.children.remove(_index);
	}

	// Lowers every per-field flag and the object-wide flag but leaves the children's own flags as
	// they are.
	public void clearAllIsModified() {
		this.tuid_modified = false;
		this.serverName_modified = false;
		this.proobjectTraceType_modified = false;
		this.children_modified = false;
		this.isModified = false;
	}

	/** 수정된 필드의 이름 목록을 반환합니다.
	 */
	public java.util.List<String> getIsModifiedField() {
		java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
		
		if (this.tuid_modified) {
			modifiedFields.add("tuid");
		}
		if (this.serverName_modified) {
			modifiedFields.add("serverName");
		}
		if (this.proobjectTraceType_modified) {
			modifiedFields.add("proobjectTraceType");
		}
		if (this.children_modified) {
			modifiedFields.add("children");
		}
		return modifiedFields;
	}

	/** DTO의 모든 필드 중 1개 이상 수정된 경우, DTO에 대한 수정여부를 확인합니다.
	 */
	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		ProObjectTrace copyObj = new ProObjectTrace();
		copyObj.clone (this);
		return copyObj;
	}

	// Returns early for the same object because clearChildren would otherwise wipe the source list
	// before it is copied. Copying goes through the setters, so the copy ends up with its modified
	// flags raised, and each child is deep-copied through its own clone.
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _proObjectTrace) {
		if (this == _proObjectTrace) {
			return;
		}

		ProObjectTrace __proObjectTrace = (ProObjectTrace) _proObjectTrace;
		this.setTuid (__proObjectTrace.getTuid());
		this.setServerName (__proObjectTrace.getServerName());
		this.setProobjectTraceType (__proObjectTrace.getProobjectTraceType());
		this.clearChildren();
		for (int index = 0 ; index < __proObjectTrace.sizeChildren() ; index++ ) {
			this.addChildren(index, (ProObjectTrace)__proObjectTrace.getChildren(index).clone());
		}
	}

	// Children are printed through their own toString, so nested traces appear inline inside the
	// brackets.
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		buffer.append("tuid : ").append(this.tuid).append("\n");
		buffer.append("serverName : ").append(this.serverName).append("\n");
		buffer.append("proobjectTraceType : ").append(this.proobjectTraceType).append("\n");
		buffer.append("children [");
		for (int index = 0 ; index < sizeChildren() ; index++ ) {
			buffer.append("(").append(index).append(") : ").append(getChildren(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}


	// Shared by all instances and kept in insertion order: tuid, serverName, proobjectTraceType,
	// children. Both getters below return this same map, not a copy.
	private static final java.util.Map<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap(4);
	static {
		fieldPropertyMap.put("tuid",
			com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty(
				"tuid",
				"",
				"",
				"",
				false,
				false,
				false,
				66,
				100,
				-1,
				null,
				null)
		);
		fieldPropertyMap.put("serverName",
			com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty(
				"serverName",
				"",
				"",
				"",
				false,
				false,
				false,
				66,
				100,
				-1,
				null,
				null)
		);
		fieldPropertyMap.put("proobjectTraceType",
			com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty(
				"proobjectTraceType",
				"",
				"",
				"",
				false,
				false,
				false,
				66,
				101,
				-1,
				null,
				null)
		);
		fieldPropertyMap.put("children",
			com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty(
				"children",
				"",
				"",
				"",
				false,
				false,
				false,
				2,
				-1,
				-1,
				"1",
				"com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.ProObjectTrace")
		);
	}
	public java.util.Map<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static java.util.Map<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	/**
	 * 멤버 변수 값을 밖에서 조회할 수 있도록 하는 메서드
	 * @param fieldName
	 * @return 필드 값
	 * @throws FieldNotFoundException
	 */
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		// children returns the live list, so changes made through it bypass the modified flags.
		switch (fieldName) {
		case "tuid":
			return getTuid();
		case "serverName":
			return getServerName();
		case "proobjectTraceType":
			return getProobjectTraceType();
		case "children":
			return getChildrenList();
		default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}
	/**
	 * 멤버 변수를 밖에서 변경가능 하도록 하는 메서드
	 * @param fieldName
	 * @param arg
	 * @throws FieldNotFoundException
	 */
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		// Arguments are cast without checks, so a value of the wrong type throws
		// ClassCastException; children goes through setChildren(List), which copies the elements
		// and replaces nulls.
		switch (fieldName) {
		case "tuid":
			setTuid((String) arg);
			break;
		case "serverName":
			setServerName((String) arg);
			break;
		case "proobjectTraceType":
			setProobjectTraceType((String) arg);
			break;
		case "children":
			setChildren((List) arg);
			break;
		default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		
		if(!(obj instanceof ProObjectTrace))
			return false;
		
		ProObjectTrace _ProObjectTrace = (ProObjectTrace)obj;
		
		// Strings are compared null-safely and children element by element in order; the modified,
		// nullable and invalidation flags play no part.
		if((this.tuid != null) ? !this.tuid.equals( _ProObjectTrace.getTuid() ) : _ProObjectTrace.getTuid() != null)
			return false;
		if((this.serverName != null) ? !this.serverName.equals( _ProObjectTrace.getServerName() ) : _ProObjectTrace.getServerName() != null)
			return false;
		if((this.proobjectTraceType != null) ? !this.proobjectTraceType.equals( _ProObjectTrace.getProobjectTraceType() ) : _ProObjectTrace.getProobjectTraceType() != null)
			return false;
		
		if(this.children.size() != _ProObjectTrace.sizeChildren())
			return false;
		
		int n = this.children.size();
		for(int i=0; i<n; i++) {
			if(!this.getChildren(i).equals(_ProObjectTrace.getChildren(i)))
				return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		int prime = 31;
		int result = 1;
		
		// Uses the same fields as equals, so equal traces share a hash; children feed in
		// recursively in list order.
		result = prime * result + ((this.tuid == null) ? 0 : this.tuid.hashCode());
		result = prime * result + ((this.serverName == null) ? 0 : this.serverName.hashCode());
		result = prime * result + ((this.proobjectTraceType == null) ? 0 : this.proobjectTraceType.hashCode());
		
		int n = this.children.size();
		for(int i=0; i<n; i++) {
			result = prime * result + this.getChildren(i).hashCode();
		}
		
		return result;
	}
	
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		stream.defaultWriteObject();
	}
}
