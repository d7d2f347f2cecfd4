/*
 * Holds a user id and a lock flag as a standalone data object with per-field modified and
 * invalidation flags. It has no object-wide change flag: isModified is worked out from the two
 * field flags. Values can be reached by name through get and set, copied to and from plain maps,
 * or read from the current row of a JDBC ResultSet. Setters, map loaders and clone mark fields
 * modified, while clear and clearAllIsModified reset the flags.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LockInfoDTO extends DataObject 
{

	private static final long serialVersionUID = 1L;

	private String userId = null;
		/**
		 * Never reassigned in this class, so isNullableUserId always reports true.
		 */
		private boolean userId_nullable = true;
		
		public boolean isNullableUserId() 
		{
			return userId_nullable;
		}

		private boolean userId_invalidation = false;

		public void setInvalidationUserId(boolean invalidation)
		{
		    userId_invalidation = invalidation;
		}

		public boolean isInvalidationUserId()
		{
		    return userId_invalidation;
		}

		private boolean userId_modified = false;

		public boolean isModifiedUserId() 
		{
			return userId_modified;
		}

		public void unModifiedUserId() 
		{
			userId_modified = false;
		}

		public String getUserId() 
		{
			return userId;
		}
		
		public String getNvlUserId() 
		{
			if (getUserId() == null) {
				return EMPTY_STRING;
			} else {
				return getUserId();
			}
		}
				
		/**
		 * Marks userId modified on every call, null included.
		 */
		public void setUserId(String userId) 
		{
			if (userId == null) {
				this.userId = null;
			} else {
				this.userId = userId;
			}
			userId_modified = true;
		}

		private boolean isLock_invalidation = false;

		public void setInvalidationIsLock(boolean invalidation)
		{
		    isLock_invalidation = invalidation;
		}

		public boolean isInvalidationIsLock()
		{
		    return isLock_invalidation;
		}

		private boolean isLock_modified = false;

		public boolean isModifiedIsLock() 
		{
			return isLock_modified;
		}

		public void unModifiedIsLock() 
		{
			isLock_modified = false;
		}

		/**
		 * Primitive, so it is false until set and can never hold null.
		 */
		private boolean isLock;

		public boolean getIsLock() 
		{
			return isLock;
		}

		public void setIsLock(boolean isLock)
		{
			this.isLock = isLock;
			isLock_modified = true;
		}
		
		/**
		 * Null is stored as false, and the field is still marked modified.
		 */
		public void setIsLock(Boolean isLock) 
		{
			if (isLock == null) {
				this.isLock = false;
			} else {
				this.isLock = isLock;
			}
			isLock_modified = true;
		}
		@Override
		public Object clone()
		{
			LockInfoDTO copyObj = new LockInfoDTO();
			copyObj.clone(this);
			return copyObj;
		}

		
		/**
		 * Copies both values through setters, so the copy has both modified flags set; copying
		 * from itself does nothing, and a non-LockInfoDTO argument throws ClassCastException.
		 */
		public void clone(DataObject _lockInfoDTO)
		{
			if (this == _lockInfoDTO) return;
			LockInfoDTO __lockInfoDTO = (LockInfoDTO)_lockInfoDTO;

			setUserId(__lockInfoDTO.getUserId());
			setIsLock(__lockInfoDTO.getIsLock());
		}

		public String toString()
		{
			StringBuilder buffer = new StringBuilder();
			buffer.append("userId").append(" : ").append(userId).append("\n");
			buffer.append("isLock").append(" : ").append(isLock).append("\n");
			return buffer.toString();
		}
		/**
		 * Raw insertion-ordered map, shared by all instances through both accessors, holding
		 * userId and then isLock.
		 */
		private static final Map fieldPropertyMap = new LinkedHashMap(2);
		static {
			fieldPropertyMap.put("userId", FieldPropertyFactory.getFieldProperty("userId", 66, 16, -1, null, null));
			fieldPropertyMap.put("isLock", FieldPropertyFactory.getFieldProperty("isLock", 33, 8, -1, null, null));
		}
		

		
		
		public Map getFieldPropertyMap() {
		    return fieldPropertyMap;
		}
		
		public static Map getFieldPropertyMapByStatic() {
		    return fieldPropertyMap;
		}


		/**
		 * The switch has only a default branch, so every call throws FieldNotFoundException with
		 * the given name.
		 */
		public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException
		{
			switch(fieldName.hashCode()) {

				default:
					throw new FieldNotFoundException(fieldName);
			}
		}
		
		/**
		 * Dispatches on the name's hashCode rather than on the string itself; each case constant
		 * picks one field, and the lock flag is boxed on return.
		 */
		public Object get(String fieldName) throws FieldNotFoundException
		{
			switch(fieldName.hashCode()) {

				case -836030906:
					return getUserId();
				case -1180327563:
					return new Boolean(getIsLock());
				default:
					throw new FieldNotFoundException(fieldName);
			}
		}
		
		/**
		 * A non-String for userId or a non-Boolean for isLock throws ClassCastException; a null
		 * for isLock becomes false.
		 */
		public void set(String fieldName, Object arg) throws FieldNotFoundException
		{
			switch(fieldName.hashCode()) {

				case -836030906:
					setUserId((String)arg);
					break;
				case -1180327563:
					setIsLock((Boolean)arg);
					break;
				default:
					throw new FieldNotFoundException(fieldName);
			}
		}

		
		/**
		 * setIsLock(null) resets the flag to false but also marks it modified, so
		 * clearAllIsModified must run afterwards to leave both flags cleared.
		 */
		public void clear() 
		{
			userId = null;
			setIsLock((Boolean)null);	
			
			this.clearAllIsModified();
		}

		
		public void clearAllIsModified() 
		{
			this.userId_modified = false;
			this.isLock_modified = false;
			
		}

		
		/**
		 * Forces both field flags to the same value, so isModified then returns exactly that
		 * value.
		 */
		public void set_Modified(boolean modified)
		{
			this.userId_modified = modified;
			this.isLock_modified = modified;

		}
		
		public List getIsModifiedField() 
		{
			List fieldList = new ArrayList();
			if (userId_modified) {
				fieldList.add("userId");
			}

			if (isLock_modified) {
				fieldList.add("isLock");
			}

			return fieldList;
		}

		
		public boolean isModified() 
		{
			if (userId_modified) return true;

			if (isLock_modified) return true;


			return false;
		}


		/**
		 * Reads only the columns whose names are keys in columnSet, and writes them into the given
		 * DTO rather than into this one. JDBC getBoolean returns false for SQL NULL, so a null
		 * isLock column loads as false.
		 */
		public void nextDto(Map columnSet, LockInfoDTO lockInfoDTO, ResultSet dtoRs) throws SQLException 
		{
			

	if(columnSet.containsKey("userId")) {
				lockInfoDTO.setUserId(dtoRs.getString("userId"));
			}
			

			
				
		
	if(columnSet.containsKey("isLock")) {
					lockInfoDTO.setIsLock(dtoRs.getBoolean("isLock"));
				}
				

		}
		

		
		
		/**
		 * Both map forms hold the same two keys and values, with isLock boxed.
		 */
		public Map toPhysicalMap() {		
			Map map = new HashMap();

			map.put("userId", userId);


			map.put("isLock", new Boolean(isLock));
				

				return map;
			}
			
		

		
		
		/**
		 * A missing key reads as null, leaving userId null and isLock false; both fields are
		 * marked modified either way.
		 */
		public void fromPhysicalMap(Map map) {
			setUserId((String)map.get("userId"));

			
			setIsLock((Boolean)map.get("isLock"));

		}
			
		

		
		
		public Map toLogicalMap() {		
			Map map = new HashMap();

			map.put("userId", userId);


			map.put("isLock", new Boolean(isLock));
				

				return map;
			}
			
		

		
		
		public void fromLogicalMap(Map map) {
			setUserId((String)map.get("userId"));

			
			setIsLock((Boolean)map.get("isLock"));

		}	
			
		

		/**
		 * Compares userId null-safely and isLock directly; the modified and invalidation flags are
		 * ignored.
		 */
		public boolean equals(LockInfoDTO obj)
		{
			if (obj == this) return true;
			if (userId != null ? !userId.equals(obj.getUserId()) : obj.getUserId() != null) return false;
			if (isLock != obj.getIsLock()) return false;
			

			return true;

		}
		
		/**
		 * Default serialization also writes the modified and invalidation flags.
		 */
		private void writeObject(java.io.ObjectOutputStream stream) throws IOException
		{
			stream.defaultWriteObject();
		}

		private static final String DTO_LOGICAL_NAME = "LockInfoDTO";
		@Override
		public String getDtoLogicalName() {
			return DTO_LOGICAL_NAME;
		}
	}
