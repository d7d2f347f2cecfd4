package com.renmeno.proobject.engine.system.dto.authorization;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.dataobject.JsonDataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.util.StringUtil;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class AuthorizationInfo extends JsonDataObject {

	private static final String DTO_LOGICAL_NAME = "null";

	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	
	
	/**
	 * Object-level flag. The per-field unModified methods leave it set; only clearAllIsModified
	 * resets it.
	 */
	private transient boolean isModified = false;



	/**
	 * Starts as EMPTY_STRING, and setToken and clear also store EMPTY_STRING, so the field is not
	 * null by default.
	 */
	private String token = EMPTY_STRING;
	//Not-null(NN T)
	private transient boolean token_nullable = true;
	/**
	 * @return true if the token is nullable, otherwise false.
	 */
	public boolean isNullableToken() {
		return token_nullable;
	}
	//Invalidation use
	private transient boolean token_invalidation = false;
	/**
	 * @param invalidation true if the token is invalidation, otherwise false.
	 */
	public void setInvalidationToken(boolean invalidation) {
		this.token_invalidation = invalidation;
	}
	/**
	 * @return true if the token is invalidation, otherwise false.
	 */
	public boolean isInvalidationToken() {
		return token_invalidation;
	}
	//isModified
	private transient boolean token_modified = false;
	/**
	 * @return true if the token is modified, otherwise false.
	 */
	public boolean isModifiedToken() {
		return token_modified;
	}
	/**
	 * Resets the token modified flag.
	 */
	public void unModifiedToken() {
		this.token_modified = false;
	}
	/**
	 * @return the value of the token field. If the value is null, returns <strong>null</strong>.
	 */
	public String getToken() {
		return token;
	}
	/**
	 * @return the value of the token field. If the value is null, returns <strong>empty String</strong>.
	 */
	public String getNvlToken() {
		if(getToken() == null) return EMPTY_STRING;
		return getToken();
	}
	/**
	 * @param token A value to assign to the token field.
	 */
	public void setToken(String token) {
		// A null argument is stored as EMPTY_STRING. The field still counts as modified.
		if( token == null ) { this.token = EMPTY_STRING; }
		else { this.token = token; }
		this.token_modified = true;
this.isModified = true;
	}
	private String resource = EMPTY_STRING;
	//Not-null(NN T)
	private transient boolean resource_nullable = true;
	/**
	 * @return true if the resource is nullable, otherwise false.
	 */
	public boolean isNullableResource() {
		return resource_nullable;
	}
	//Invalidation use
	private transient boolean resource_invalidation = false;
	/**
	 * @param invalidation true if the resource is invalidation, otherwise false.
	 */
	public void setInvalidationResource(boolean invalidation) {
		this.resource_invalidation = invalidation;
	}
	/**
	 * @return true if the resource is invalidation, otherwise false.
	 */
	public boolean isInvalidationResource() {
		return resource_invalidation;
	}
	//isModified
	private transient boolean resource_modified = false;
	/**
	 * @return true if the resource is modified, otherwise false.
	 */
	public boolean isModifiedResource() {
		return resource_modified;
	}
	/**
	 * Resets the resource modified flag.
	 */
	public void unModifiedResource() {
		this.resource_modified = false;
	}
	/**
	 * @return the value of the resource field. If the value is null, returns <strong>null</strong>.
	 */
	public String getResource() {
		return resource;
	}
	/**
	 * @return the value of the resource field. If the value is null, returns <strong>empty String</strong>.
	 */
	public String getNvlResource() {
		if(getResource() == null) return EMPTY_STRING;
		return getResource();
	}
	/**
	 * @param resource A value to assign to the resource field.
	 */
	public void setResource(String resource) {
		// A null argument is stored as EMPTY_STRING. The field still counts as modified.
		if( resource == null ) { this.resource = EMPTY_STRING; }
		else { this.resource = resource; }
		this.resource_modified = true;
this.isModified = true;
	}
	/**
	 * Unlike token and resource, this starts as null. sizeAction treats null as 0, but the
	 * index-based methods need the list to exist.
	 */
	private StringArrayList action = null;
	public StringArrayList getActionList() {
		return action;
	}

	//Not-null(NN T)
	private transient boolean action_nullable = true;
	/**
	 * @return true if the action is nullable, otherwise false.
	 */
	public boolean isNullableAction() {
		return action_nullable;
	}
	//Invalidation use
	private transient boolean action_invalidation = false;
	/**
	 * @param invalidation true if the action is invalidation, otherwise false.
	 */
	public void setInvalidationAction(boolean invalidation) {
		this.action_invalidation = invalidation;
	}
	/**
	 * @return true if the action is invalidation, otherwise false.
	 */
	public boolean isInvalidationAction() {
		return action_invalidation;
	}
	//isModified
	private transient boolean action_modified = false;
	/**
	 * @return true if the action is modified, otherwise false.
	 */
	public boolean isModifiedAction() {
		return action_modified;
	}
	/**
	 * Resets the action modified flag.
	 */
	public void unModifiedAction() {
		this.action_modified = false;
	}
	/**
	 * Remove all the elements of this list.
	 */
	public void clearAction() {	
		if(this.action != null) {
			this.action.clear();
		}
		// Only the action flag is reset. The object-level isModified keeps its value.
		this.action_modified = false;
	}
	/**
	 * @param minCapacity An argument for the {@link java.util.ArrayList#ensureCapacity(int)}.
	 */
	public void ensureCapacityAction(int minCapacity) {
		// Creating or growing the list does not mark the field as modified.
		if(action == null) {
			action = new StringArrayList(minCapacity);
		} else {
			action.ensureCapacity(minCapacity);
		}
	}
	/**
	 * @param _size The number of elements to create.
	 */
	public void createAction(int _size) {
		// The list must already exist, for example through ensureCapacityAction; otherwise this
		// throws NullPointerException.
		this.action.createInNull(_size);
		this.action_modified = true;;
	}
	/**
	 * @param _index The last index to fill with empty strings.
	 * @return host itself.
	 */
	public AuthorizationInfo fillAction(int _index) {
		ensureCapacityAction(_index + 1);
		// Appends empty strings up to and including _index. With size 2, fillAction(4) adds
		// positions 2, 3 and 4, giving size 5. If _index is below the size, nothing is added.
		for(int i = sizeAction(); i < _index + 1; i++) {
			action.add(i, EMPTY_STRING);
			action_modified = true;
		}
		return this;
	}
	/**
	 * @return the number of elements in the action list. If the list is null, returns <strong>0</strong>.
	 */
	public int sizeAction(){
		if(action == null) { return 0 ; }
		return action.size();
	}
	/**
	 * @return the value of the action field. If the value is null, returns <strong>null</strong>.
	 */
	public String[] getAction() {
		if(action == null) { return null; }
		return action.toArray();
	}
	/**
	 * @param _index The index for getting a value.
	 * @return the value of the action field at the given index.
	 */
	public String getAction(int _index) {
		// The list must exist and _index must be below sizeAction().
		return action.get(_index);
	}
	/**
	 * @param _index The index for getting a value.
	 * @return the value of the action field. If the value is null, returns <strong>empty String</strong>.
	 */
	public String getNvlAction(int _index) {
		if(getAction(_index) == null) return EMPTY_STRING;
		return getAction(_index);
	}
	/**
	 * @param action A value to assign to the action field.
	 */
	public void setAction(String[] action) {
		// The list is emptied first, so it holds only the given elements.
		// Null elements become EMPTY_STRING.
		if(action != null) {
			ensureCapacityAction(action.length);
			this.action.clear();
			for(int i = 0, n = action.length; i < n; i++) {
				if(action[i] == null) this.action.add(EMPTY_STRING);
				else this.action.add(action[i]);
			}
		} else { this.action = null; }
		this.action_modified = true;
this.isModified = true;
	}
	/**
	 * @param _index The index to set a value.
	 * @param action A value to assign to the action field.
	 */
	public void setAction(int _index, String action) {
		// The list must exist and _index must be an existing position.
		if(action == null) this.action.set(_index, EMPTY_STRING);
		else this.action.set(_index, action);
		this.action_modified = true;
this.isModified = true;
	}
	/**
	 * @param _index The index to set a value.
	 * @param action A value to assign to the action field.
	 */
	public void addAction(int _index, String action) {
		if(this.action == null) {
			// Created on first add, so addAction works on an object whose list is null.
			this.action = new StringArrayList(2);
		}
		if(action == null) this.action.add(_index, EMPTY_STRING);
		else this.action.add(_index, action);
		this.action_modified = true;
this.isModified = true;
	}
	/**
	 * @param action A value to assign to the action field.
	 */
	public void addAction(String action) {
		if(this.action == null) {
			this.action = new StringArrayList(2);
		}
		if(action == null) this.action.add(EMPTY_STRING);
		else this.action.add(action);
		this.action_modified = true;
this.isModified = true;
	}
	/**
	 * @param _index The index to remove a value.
	 * @return the removed value.
	 */
	public String removeAction(int _index) {
		// The flags are set before the removal, so they stay true even if the index is out of
		// range and remove throws.
		this.action_modified = true;
this.isModified = true;
		return action.remove(_index);
	}
	@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();
		this.token_modified = false;;
		this.resource_modified = false;;
		this.action_modified = false;;
// Resets every flag that a setter can raise, after the superclass has reset its own.
this.isModified = false;;
	}
	/**
	 * @return the modified field list. Returns empty list if there is no modified field.
	 */
	@Override
	public List<String> getIsModifiedField() {
		final List<String> modifiedFields = new ArrayList<String>();
		// Superclass field names come first, then token, resource and action in that order.
		if(super.getIsModifiedField() != null) modifiedFields.addAll(super.getIsModifiedField());
		if(this.token_modified) modifiedFields.add("token");
		if(this.resource_modified) modifiedFields.add("resource");
		if(this.action_modified) modifiedFields.add("action");
		return modifiedFields;
	}
	@Override
	public boolean isModified() {
		// A change reported by the superclass makes the whole object modified, whatever the local
		// flag says.
		if(super.isModified()) return true;
return isModified;
	}
	/**
	 * @return a copy of this object
	 */
	@Override
	public Object clone() {
		AuthorizationInfo copyObj = new AuthorizationInfo();
		copyObj.clone(this);
		return copyObj;
	}
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _authorizationInfo) {
		// Copying onto itself must return early, because clearAction would empty the source before
		// its elements were read.
		if(this == _authorizationInfo) return;
		// Any other DataObject type throws ClassCastException.
		AuthorizationInfo __authorizationInfo = (AuthorizationInfo)_authorizationInfo;
		super.clone(__authorizationInfo);
		// Copying through the setters marks token and resource as modified on the copy, even if
		// the source had no changes.
		this.setToken(__authorizationInfo.getToken());
		this.setResource(__authorizationInfo.getResource());
		// After this call action_modified is false. It becomes true again only if the source has
		// at least one element.
		this.clearAction();
		for(int index = 0; index < __authorizationInfo.sizeAction(); index++) {
			this.addAction(index, __authorizationInfo.getAction(index));
		}
	}
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("{");
		if(StringUtil.isNotEmpty(super.toStringPlain())) {
			buffer.append(super.toStringPlain()).append(",");
		}
		if (token == null) { buffer.append("\"").append("token").append("\"").append(":").append("null").append(","); }
		else {buffer.append("\"").append("token").append("\"").append(":").append("\"").append(token).append("\"").append(",");}
		if (resource == null) { buffer.append("\"").append("resource").append("\"").append(":").append("null").append(","); }
		else {buffer.append("\"").append("resource").append("\"").append(":").append("\"").append(resource).append("\"").append(",");}
		buffer.append("\"").append("action").append("\"").append(":").append("[");
		for(int index = 0; index < sizeAction(); index++) {
			// Values are written between quotes as they are, so a null element prints as "null"
			// inside quotes.
			buffer.append("\"").append((getAction(index) != null ? getAction(index) : null)).append("\"");
			if(index < sizeAction() - 1) buffer.append(",");
		}
		buffer.append("]");
		buffer.append("}");
		return buffer.toString();
	}
	@Override
	public String toString(boolean prettyPrinting) {
		if (prettyPrinting) {
			StringBuilder buffer = new StringBuilder();
			buffer.append("{").append("\n");
			if(StringUtil.isNotEmpty(super.toStringPretty())) {
				buffer.append(super.toStringPretty()).append(",\n");
			}
			if (token == null) { buffer.append("  ").append("\"").append("token").append("\"").append(":").append("null").append(","); }
			else {buffer.append("  ").append("\"").append("token").append("\"").append(":").append("\"").append(token).append("\"").append(",");}
			if (resource == null) { buffer.append("  ").append("\"").append("resource").append("\"").append(":").append("null").append(","); }
			else {buffer.append("  ").append("\"").append("resource").append("\"").append(":").append("\"").append(resource).append("\"").append(",");}
			// With an empty list this prints the brackets with a blank line between them.
			buffer.append("  ").append("\"").append("action").append("\"").append(":").append("[").append("\n");
			for(int index = 0; index < sizeAction(); index++) {
				if(getAction(index) == null) buffer.append("  ").append("null");
				else buffer.append("  ").append("\"").append(getAction(index)).append("\"");
				if(index < sizeAction() - 1) buffer.append(",").append("\n");
			}
			buffer.append("\n").append("  ").append("]");
			buffer.append("\n");
			buffer.append("}");
			return buffer.toString();
		} else {
			return this.toString();
		}
	}
	/**
	 * A LinkedHashMap keeps the put order: token, resource, action.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
	static {
		fieldPropertyMap.put("token", FieldProperty.builder()
								.setPhysicalName("token")
								.setLogicalName("null")
								.setType(66)
								.setLength(256)
								.setDecimal(-1)
								.build());
		fieldPropertyMap.put("resource", FieldProperty.builder()
								.setPhysicalName("resource")
								.setLogicalName("null")
								.setType(66)
								.setLength(256)
								.setDecimal(-1)
								.build());
		fieldPropertyMap.put("action", FieldProperty.builder()
								.setPhysicalName("action")
								.setLogicalName("null")
								.setType(66)
								.setLength(256)
								.setDecimal(-1)
								.setArray("2")
								.build());
	}
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			// Returns a new array built from the list, or null when the list is null.
			case "action": return getAction();
			case "resource": return getResource();
			case "token": return getToken();
			default: break;
		}
		return super.get(fieldName);
	}
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			// A value of another type throws ClassCastException. The array replaces the
			// current list, as in setAction.
			case "action": setAction((String[])arg); return;
			case "resource": setResource((String)arg); return;
			case "token": setToken((String)arg); return;
			default: break;
		}
		super.set(fieldName, arg);
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses instanceof, so a subclass instance can compare equal.
		if (!(obj instanceof AuthorizationInfo))
			return false;
		if (!super.equals(obj))
			return false;
		AuthorizationInfo _AuthorizationInfo = (AuthorizationInfo) obj;
		if (token == null) {
			if (_AuthorizationInfo.getToken() != null)
				return false;
		} else if (!token.equals(_AuthorizationInfo.getToken()))
			return false;
		if (resource == null) {
			if (_AuthorizationInfo.getResource() != null)
				return false;
		} else if (!resource.equals(_AuthorizationInfo.getResource()))
			return false;
		// A null list and an empty list are not equal here.
		if (action == null) {
			if (_AuthorizationInfo.getActionList() != null)
				return false;
		} else if (!action.equals(_AuthorizationInfo.getActionList()))
			return false;
		return true;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same fields as equals, so equal objects get the same hash.
		result = prime * result + super.hashCode();
		result = prime * result + ((token == null) ? 0 : token.hashCode());
		result = prime * result + ((resource == null) ? 0 : resource.hashCode());
		result = prime * result + ((action == null) ? 0 : action.hashCode());
		return result;
	}
	@Override
	public void clear() {
		token = EMPTY_STRING;
		resource = EMPTY_STRING;
		action = null;;
		super.clear();
		// Runs after super.clear, so the object ends with every modified flag cleared, whatever
		// super.clear left.
		clearAllIsModified();
	}

	/**
	 * Transient flags are not written. After deserialization they hold false, including the
	 * nullable flags that start as true here.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
