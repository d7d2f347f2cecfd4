/*
 * Holds one monitoring resource record as seven string fields, each paired with a nullable flag
 * that never changes, an invalidation flag that callers set, and a modified flag. Each setter
 * raises its own modified flag together with the object-wide isModified flag. Generic callers
 * reach the fields by name through get and set, which call the typed setters and so raise the same
 * flags. The static fieldPropertyMap supplies per-field metadata in declaration order. clone
 * copies through the setters, so a new copy reports every field as modified until
 * clearAllIsModified is called, while equals and hashCode look only at the seven values.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ResourceInfoDto extends com.renmeno.proobject.model.dataobject.DataObject {

        public String getDtoLogicalName() {
                return DTO_LOGICAL_NAME;
        }
        private static final String DTO_LOGICAL_NAME = "ResourceInfoDto";
		private static final long serialVersionUID = 1L;
	
		/**
		 * Object-wide dirty flag: every setter raises it, but only clearAllIsModified lowers it,
		 * so it can stay true while getIsModifiedField returns an empty list.
		 */
		private boolean isModified = false;
	
		/**
		 * Starts as EMPTY_STRING rather than null, and setNode_id turns null into EMPTY_STRING;
		 * resource_id, resource_type, group_id and group_name follow the same rule.
		 */
		private String node_id = EMPTY_STRING;
		/**
		 * No code in this class changes the nullable flags; false here matches the setter's
		 * null-to-empty rule, while physical_name and logical_name carry true.
		 */
		private boolean node_id_nullable = false;
	
		public boolean isNullableNode_id() {
			return node_id_nullable;
		}
	
		/**
		 * Only setInvalidationNode_id changes this flag; clearAllIsModified, clone, equals and
		 * hashCode leave it alone, so a clone starts with false.
		 */
		private boolean node_id_invalidation = false;
	
		public void setInvalidationNode_id(boolean invalidation) {
			node_id_invalidation = invalidation;
		}
	
		public boolean isInvalidationNode_id() {
			return node_id_invalidation;
		}
	
		private boolean node_id_modified = false;
	
		public boolean isModifiedNode_id() {
			return node_id_modified;
		}
	
		/**
		 * Clears only this field's flag and leaves isModified true, so the two flags can disagree
		 * until clearAllIsModified runs.
		 */
		public void unModifiedNode_id() {
			node_id_modified = false;
		}
	
		public String getNode_id() {
			return node_id;
		}
	
		public String getNvlNode_id() {
			if (getNode_id() == null)
				return EMPTY_STRING;
	
			return getNode_id();
		}
	
		/**
		 * A null argument is stored as EMPTY_STRING, which also applies to set("node_id", null);
		 * the flags are raised even when the new value equals the old one.
		 */
		public void setNode_id(String node_id) {
            if (node_id == null) {
                this.node_id = EMPTY_STRING;
            } else {
                this.node_id = node_id;
            }
	
			node_id_modified = true;
			isModified = true;
		}
	
		private String resource_id = EMPTY_STRING;
		private boolean resource_id_nullable = false;
	
		public boolean isNullableResource_id() {
			return resource_id_nullable;
		}
	
		private boolean resource_id_invalidation = false;
	
		public void setInvalidationResource_id(boolean invalidation) {
			resource_id_invalidation = invalidation;
		}
	
		public boolean isInvalidationResource_id() {
			return resource_id_invalidation;
		}
	
		private boolean resource_id_modified = false;
	
		public boolean isModifiedResource_id() {
			return resource_id_modified;
		}
	
		public void unModifiedResource_id() {
			resource_id_modified = false;
		}
	
		public String getResource_id() {
			return resource_id;
		}
	
		public String getNvlResource_id() {
			if (getResource_id() == null)
				return EMPTY_STRING;
	
			return getResource_id();
		}
	
		public void setResource_id(String resource_id) {
            if (resource_id == null) {
                this.resource_id = EMPTY_STRING;
            } else {
                this.resource_id = resource_id;
            }

			resource_id_modified = true;
			isModified = true;
		}
	
		/**
		 * Starts as null and, unlike node_id, stays null when set to null, so toString prints the
		 * text null for it on a new object.
		 */
		private String physical_name = null;
		private boolean physical_name_nullable = true;
	
		public boolean isNullablePhysical_name() {
			return physical_name_nullable;
		}
	
		private boolean physical_name_invalidation = false;
	
		public void setInvalidationPhysical_name(boolean invalidation) {
			physical_name_invalidation = invalidation;
		}
	
		public boolean isInvalidationPhysical_name() {
			return physical_name_invalidation;
		}
	
		private boolean physical_name_modified = false;
	
		public boolean isModifiedPhysical_name() {
			return physical_name_modified;
		}
	
		public void unModifiedPhysical_name() {
			physical_name_modified = false;
		}
	
		public String getPhysical_name() {
			return physical_name;
		}
	
		/**
		 * Gives callers a non-null value: on a new object this returns EMPTY_STRING while
		 * getPhysical_name returns null.
		 */
		public String getNvlPhysical_name() {
			if (getPhysical_name() == null)
				return EMPTY_STRING;
	
			return getPhysical_name();
		}
	
		/**
		 * Both branches store the argument as given, so null passes through; the modified flags
		 * are raised either way.
		 */
		public void setPhysical_name(String physical_name) {
            if (physical_name == null) {
                this.physical_name = null;
            } else {
                this.physical_name = physical_name;
            }

			physical_name_modified = true;
			isModified = true;
		}
	
		/**
		 * Behaves like physical_name: it starts null, its nullable flag is true, and
		 * setLogical_name keeps null.
		 */
		private String logical_name = null;
		private boolean logical_name_nullable = true;
	
		public boolean isNullableLogical_name() {
			return logical_name_nullable;
		}
	
		private boolean logical_name_invalidation = false;
	
		public void setInvalidationLogical_name(boolean invalidation) {
			logical_name_invalidation = invalidation;
		}
	
		public boolean isInvalidationLogical_name() {
			return logical_name_invalidation;
		}
	
		private boolean logical_name_modified = false;
	
		public boolean isModifiedLogical_name() {
			return logical_name_modified;
		}
	
		public void unModifiedLogical_name() {
			logical_name_modified = false;
		}
	
		public String getLogical_name() {
			return logical_name;
		}
	
		public String getNvlLogical_name() {
			if (getLogical_name() == null)
				return EMPTY_STRING;
	
			return getLogical_name();
		}
	
		public void setLogical_name(String logical_name) {
            if (logical_name == null) {
                this.logical_name = null;
            } else {
                this.logical_name = logical_name;
            }

			logical_name_modified = true;
			isModified = true;
		}
	
		private String resource_type = EMPTY_STRING;
		private boolean resource_type_nullable = false;
	
		public boolean isNullableResource_type() {
			return resource_type_nullable;
		}
	
		private boolean resource_type_invalidation = false;
	
		public void setInvalidationResource_type(boolean invalidation) {
			resource_type_invalidation = invalidation;
		}
	
		public boolean isInvalidationResource_type() {
			return resource_type_invalidation;
		}
	
		private boolean resource_type_modified = false;
	
		public boolean isModifiedResource_type() {
			return resource_type_modified;
		}
	
		public void unModifiedResource_type() {
			resource_type_modified = false;
		}
	
		public String getResource_type() {
			return resource_type;
		}
	
		public String getNvlResource_type() {
			if (getResource_type() == null)
				return EMPTY_STRING;
	
			return getResource_type();
		}
	
		public void setResource_type(String resource_type) {
            if (resource_type == null) {
                this.resource_type = EMPTY_STRING;
            } else {
                this.resource_type = resource_type;
            }

			resource_type_modified = true;
			isModified = true;
		}
	
		private String group_id = EMPTY_STRING;
		private boolean group_id_nullable = false;
	
		public boolean isNullableGroup_id() {
			return group_id_nullable;
		}
	
		private boolean group_id_invalidation = false;
	
		public void setInvalidationGroup_id(boolean invalidation) {
			group_id_invalidation = invalidation;
		}
	
		public boolean isInvalidationGroup_id() {
			return group_id_invalidation;
		}
	
		private boolean group_id_modified = false;
	
		public boolean isModifiedGroup_id() {
			return group_id_modified;
		}
	
		public void unModifiedGroup_id() {
			group_id_modified = false;
		}
	
		public String getGroup_id() {
			return group_id;
		}
	
		public String getNvlGroup_id() {
			if (getGroup_id() == null)
				return EMPTY_STRING;
	
			return getGroup_id();
		}
	
		public void setGroup_id(String group_id) {
            if (group_id == null) {
                this.group_id = EMPTY_STRING;
            } else {
                this.group_id = group_id;
            }
	
            group_id_modified = true;
			isModified = true;
		}
	
		private String group_name = EMPTY_STRING;
		private boolean group_name_nullable = false;
	
		public boolean isNullableGroup_name() {
			return group_name_nullable;
		}
	
		private boolean group_name_invalidation = false;
	
		public void setInvalidationGroup_name(boolean invalidation) {
			group_name_invalidation = invalidation;
		}
	
		public boolean isInvalidationGroup_name() {
			return group_name_invalidation;
		}
	
		private boolean group_name_modified = false;
	
		public boolean isModifiedGroup_name() {
			return group_name_modified;
		}
	
		public void unModifiedGroup_name() {
			group_name_modified = false;
		}
	
		public String getGroup_name() {
			return group_name;
		}
	
		public String getNvlGroup_name() {
			if (getGroup_name() == null)
				return EMPTY_STRING;
	
			return getGroup_name();
		}
	
		public void setGroup_name(String group_name) { 
            if (group_name == null) {
                this.group_name = EMPTY_STRING;
            } else {
                this.group_name = group_name;
            }

			group_name_modified = true;
			isModified = true;
		}
	
		/**
		 * Resets the seven field flags and isModified but not the invalidation flags; the JSON
		 * unmarshal path calls it after filling the fields, so an object just read from JSON
		 * reports no changes.
		 */
		public void	clearAllIsModified() {
			node_id_modified = false;
			resource_id_modified = false;
			physical_name_modified = false;
			logical_name_modified = false;
			resource_type_modified = false;
			group_id_modified = false;
			group_name_modified = false;
			isModified = false;
		}
	
		/**
		 * Builds a new list on each call, in declaration order; for example, after setGroup_name
		 * and then setNode_id it returns [node_id, group_name].
		 */
		public List<String> getIsModifiedField() {
			List<String> modifiedFields = new ArrayList<String>();
			if (node_id_modified) {
				modifiedFields.add("node_id");
			}
	
			if (resource_id_modified) {
				modifiedFields.add("resource_id");
			}
	
			if (physical_name_modified) {
				modifiedFields.add("physical_name");
			}
	
			if (logical_name_modified) {
				modifiedFields.add("logical_name");
			}
	
			if (resource_type_modified) {
				modifiedFields.add("resource_type");
			}
	
			if (group_id_modified) {
				modifiedFields.add("group_id");
			}
	
			if (group_name_modified) {
				modifiedFields.add("group_name");
			}
	
			return modifiedFields;
		}
	
		public boolean isModified() {
			return isModified;
		}
	
		/**
		 * Creates an empty instance and fills it through clone(DataObject); because the copy goes
		 * through the setters, the new object has isModified and all seven field flags set, and
		 * its invalidation flags are false.
		 */
		public Object clone() {
			ResourceInfoDto copyObj = new ResourceInfoDto();
			copyObj.clone((com.renmeno.proobject.model.dataobject.DataObject) this);
			return (Object) copyObj;
		}
	
		/**
		 * The argument is cast to ResourceInfoDto before the identity check, so any other
		 * DataObject type throws ClassCastException. Copying an object onto itself returns before
		 * any setter runs, which leaves its flags unchanged.
		 */
		public void clone(com.renmeno.proobject.model.dataobject.DataObject _resourceInfoDto) {
			if (this == (ResourceInfoDto) _resourceInfoDto)
				return;
	
			ResourceInfoDto __resourceInfoDto = (ResourceInfoDto) _resourceInfoDto;
			this.setNode_id(__resourceInfoDto.getNode_id());
			this.setResource_id(__resourceInfoDto.getResource_id());
			this.setPhysical_name(__resourceInfoDto.getPhysical_name());
			this.setLogical_name(__resourceInfoDto.getLogical_name());
			this.setResource_type(__resourceInfoDto.getResource_type());
			this.setGroup_id(__resourceInfoDto.getGroup_id());
			this.setGroup_name(__resourceInfoDto.getGroup_name());
	
		}

		/**
		 * Writes one "name : value" line per field in declaration order, with a newline after each
		 * line, the last included; null fields appear as null.
		 */
		public String toString() {
            StringBuilder buffer = new StringBuilder();

            buffer.append("node_id : ").append(node_id).append("\n");
            buffer.append("resource_id : ").append(resource_id).append("\n");
            buffer.append("physical_name : ").append(physical_name).append("\n");
            buffer.append("logical_name : ").append(logical_name).append("\n");
            buffer.append("resource_type : ").append(resource_type).append("\n");
            buffer.append("group_id : ").append(group_id).append("\n");
            buffer.append("group_name : ").append(group_name).append("\n");
            return buffer.toString();
        }

        /**
         * Static and shared by every instance; LinkedHashMap keeps the insertion order of the
         * static block, so iteration runs from node_id to group_name, matching getIsModifiedField.
         */
        private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(7);
	
	    static {
			// The entries differ only in the field name and one size argument, which is 128 for
			// physical_name and logical_name and 100 for the other fields.
			fieldPropertyMap.put("node_id", FieldPropertyFactory.getFieldProperty(
					"node_id", "", "", "",  false, false, false, 66, 100, -1, null, null));
	
			fieldPropertyMap.put("resource_id", FieldPropertyFactory.getFieldProperty(
					"resource_id", "", "", "",  false, false, false, 66, 100, -1, null, null));
	
			fieldPropertyMap.put("physical_name", FieldPropertyFactory.getFieldProperty(
					"physical_name", "", "", "",  false, false, false, 66, 128, -1, null, null));
	
			fieldPropertyMap.put("logical_name", FieldPropertyFactory.getFieldProperty(
					"logical_name", "", "", "",  false, false, false, 66, 128, -1, null, null));
	
			fieldPropertyMap.put("resource_type", FieldPropertyFactory.getFieldProperty(
					"resource_type", "", "", "",  false, false, false, 66, 100, -1, null, null));
	
			fieldPropertyMap.put("group_id", FieldPropertyFactory.getFieldProperty(
					"group_id", "", "", "",  false, false, false, 66, 100, -1, null, null));
	
			fieldPropertyMap.put("group_name", FieldPropertyFactory.getFieldProperty(
					"group_name", "", "", "",  false, false, false, 66, 100, -1, null, null));
	
		}
	
		/**
		 * Returns the shared static map itself, not a copy, so a change made through it is seen by
		 * every instance; getFieldPropertyMapByStatic returns the same object.
		 */
		public Map<String, FieldProperty> getFieldPropertyMap() {
			return fieldPropertyMap;
		}
	
		public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
			return fieldPropertyMap;
		}
	
    	/**
    	 * Maps a name to the plain getter, so physical_name and logical_name can come back null.
    	 * An unknown name throws FieldNotFoundException, and a null name throws
    	 * NullPointerException in the string switch.
    	 */
    	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
			switch(fieldName) {
					case "node_id":
						return getNode_id();
					case "resource_id":
						return getResource_id();
					case "physical_name":
						return getPhysical_name();
					case "logical_name":
						return getLogical_name();
					case "resource_type":
						return getResource_type();
					case "group_id":
						return getGroup_id();
					case "group_name":
						return getGroup_name();
					default:
						throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName); 	
			}	
		}
	
    	/**
    	 * Casts arg to String, so a value of another type throws ClassCastException, while null
    	 * reaches the setter and follows that setter's null rule. Flags are raised exactly as for
    	 * a direct setter call, and an unknown name throws FieldNotFoundException without changing
    	 * anything.
    	 */
    	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
			switch(fieldName) {
					case "node_id":
						setNode_id((String)arg);
						break;
					case "resource_id":
						setResource_id((String)arg);
						break;
					case "physical_name":
						setPhysical_name((String)arg);
						break;
					case "logical_name":
						setLogical_name((String)arg);
						break;
					case "resource_type":
						setResource_type((String)arg);
						break;
					case "group_id":
						setGroup_id((String)arg);
						break;
					case "group_name":
						setGroup_name((String)arg);
						break;
					default:
						throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName); 	
			}	
		}
    

        @SuppressWarnings("squid:S3776")
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof ResourceInfoDto)) {
				return false;
			}
			ResourceInfoDto _ResourceInfoDto = (ResourceInfoDto) obj;
			if (node_id == null) {
				if (_ResourceInfoDto.getNode_id() != null) {
					return false;
				}
			} else if (!node_id.equals(_ResourceInfoDto.getNode_id())) {
				return false;
			}
			if (resource_id == null) {
				if (_ResourceInfoDto.getResource_id() != null) {
					return false;
				}
			} else if (!resource_id
					.equals(_ResourceInfoDto.getResource_id())) {
				return false;
			}
			if (physical_name == null) {
				if (_ResourceInfoDto.getPhysical_name() != null) {
					return false;
				}
			} else if (!physical_name.equals(_ResourceInfoDto
					.getPhysical_name())) {
				return false;
			}
			if (logical_name == null) {
				if (_ResourceInfoDto.getLogical_name() != null) {
					return false;
				}
			} else if (!logical_name.equals(_ResourceInfoDto.getLogical_name())) {
				return false;
			}
			if (resource_type == null) {
				if (_ResourceInfoDto.getResource_type() != null) {
					return false;
				}
			} else if (!resource_type.equals(_ResourceInfoDto
					.getResource_type())) {
				return false;
			}
			if (group_id == null) {
				if (_ResourceInfoDto.getGroup_id() != null) {
					return false;
				}
			} else if (!group_id.equals(_ResourceInfoDto.getGroup_id())) {
				return false;
			}
			if (group_name == null) {
				if (_ResourceInfoDto.getGroup_name() != null) {
					return false;
				}
			} else if (!group_name
					.equals(_ResourceInfoDto.getGroup_name())) {
				return false;
			}
			return true;
		}

		/**
		 * Uses the same seven values as equals, so the two stay consistent. The result is 31^7
		 * plus each field's hash times a power of 31, from 31^6 for node_id down to 31^0 for
		 * group_name, computed with silent int wraparound; a null field adds 0.
		 */
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((node_id == null) ? 0 : node_id.hashCode());
			result = prime * result + ((resource_id == null) ? 0 : resource_id.hashCode());
			result = prime * result + ((physical_name == null) ? 0 : physical_name.hashCode());
			result = prime * result + ((logical_name == null) ? 0 : logical_name.hashCode());
			result = prime * result + ((resource_type == null) ? 0 : resource_type.hashCode());
			result = prime * result + ((group_id == null) ? 0 : group_id.hashCode());
			result = prime * result + ((group_name == null) ? 0 : group_name.hashCode());
			return result;
		}
	
		/**
		 * Default serialization writes every instance field, including the modified and
		 * invalidation flags, but not the static fieldPropertyMap.
		 */
		private void writeObject(ObjectOutputStream out) throws IOException {
			out.defaultWriteObject();
		}				
}
