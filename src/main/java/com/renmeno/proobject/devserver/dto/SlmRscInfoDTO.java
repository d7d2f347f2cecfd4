/*
 * Holds ten values describing a resource (nine single strings plus one list of strings) as a
 * framework DataObject, and records which of them have been assigned since the last reset. Each
 * string field has a value, a nullable flag, an invalidation flag and a modified flag; every
 * setter marks its field and the whole object as modified. The list field is created lazily and is
 * grown, filled and edited through indexed helpers. Generic callers reach the fields by name
 * through get, set and the static field-property map, all of which use the same ten names.
 * clearAllIsModified and clear reset the tracking, and clone copies values through the setters, so
 * a fresh copy reports every scalar field as modified.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.proobject.model.dataobject.StringArrayList;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subclass of the framework DataObject; the overridden methods below give the framework name-based
 * access, change tracking, copying and field metadata for the ten fields.
 */
@com.renmeno.proobject.core.DataObject
public class SlmRscInfoDTO extends com.renmeno.proobject.model.dataobject.DataObject
{
    @Override
    public String getDtoLogicalName()
    {
        return DTO_LOGICAL_NAME;
    }

    private static final String DTO_LOGICAL_NAME = "SlmRscInfoDTO";

    private static final long serialVersionUID = 1L;

    /**
     * Object-level change flag. Every scalar setter sets it, as do setJava_name, addJava_name and
     * removeJava_name. createJava_name and fillJava_name set only the per-field flag. Only
     * clearAllIsModified (and clear, through it) resets it. Being transient, default Java
     * serialization does not write it.
     */
    private transient boolean isModified = false;

    /**
     * Value for file_name. Like the other string fields below, it has a nullable flag, an
     * invalidation flag and a modified flag. The property map gives it length 128.
     */
    private String file_name = null;
    /**
     * Starts true, and no method in this class changes it; isNullableFile_name only reports it.
     */
    private transient boolean file_name_nullable = true;
    public boolean isNullableFile_name()
    {
        return file_name_nullable;
    }

    /**
     * Stored and returned by its two accessors only. Nothing else in this class reads it, and
     * neither clear nor clearAllIsModified resets it.
     */
    private transient boolean file_name_invalidation = false;
    public void setInvalidationFile_name(boolean invalidation)
    {
        this.file_name_invalidation = invalidation;
    }
    public boolean isInvalidationFile_name()
    {
        return file_name_invalidation;
    }

    /**
     * Set by setFile_name and reset by unModifiedFile_name or clearAllIsModified;
     * getIsModifiedField lists "file_name" while it is true.
     */
    private transient boolean file_name_modified = false;
    public boolean isModifiedFile_name()
    {
        return file_name_modified;
    }
    /**
     * Clears only this field's flag. isModified() can still return true afterwards, because the
     * object flag is left alone.
     */
    public void unModifiedFile_name()
    {
        this.file_name_modified = false;
    }
    public String getFile_name()
    {
        return this.file_name;
    }
    /**
     * Null-safe read: returns the inherited EMPTY_STRING constant instead of null, and any
     * non-null value unchanged.
     */
    public String getNvlFile_name()
    {
        if (getFile_name() == null)
        {
            return EMPTY_STRING;
        }
        else
        {
            return getFile_name();
        }
    }
    /**
     * Both branches store the argument as given, so a null stays null. The field is marked
     * modified even when the new value equals the old one; for example, setFile_name(null) on a
     * new object leaves the value null but makes getIsModifiedField report "file_name".
     */
    public void setFile_name(String file_name)
    {
        if (file_name == null)
        {
            this.file_name = null;
        }
        else
        {
            this.file_name = file_name;
        }
        this.file_name_modified = true;
        isModified = true;
    }

    /**
     * Same layout and setter rules as file_name; the property map gives it length 128.
     */
    private String physical_name = null;
    private transient boolean physical_name_nullable = true;
    public boolean isNullablePhysical_name()
    {
        return physical_name_nullable;
    }

    private transient boolean physical_name_invalidation = false;
    public void setInvalidationPhysical_name(boolean invalidation)
    {
        this.physical_name_invalidation = invalidation;
    }
    public boolean isInvalidationPhysical_name()
    {
        return physical_name_invalidation;
    }

    private transient boolean physical_name_modified = false;
    public boolean isModifiedPhysical_name()
    {
        return physical_name_modified;
    }
    public void unModifiedPhysical_name()
    {
        this.physical_name_modified = false;
    }
    public String getPhysical_name()
    {
        return this.physical_name;
    }
    public String getNvlPhysical_name()
    {
        if (getPhysical_name() == null)
        {
            return EMPTY_STRING;
        }
        else
        {
            return getPhysical_name();
        }
    }
    public void setPhysical_name(String physical_name)
    {
        if (physical_name == null)
        {
            this.physical_name = null;
        }
        else
        {
            this.physical_name = physical_name;
        }
        this.physical_name_modified = true;
        isModified = true;
    }

    /**
     * Same layout and setter rules as file_name; length 128 in the property map.
     */
    private String logical_name = null;
    private transient boolean logical_name_nullable = true;
    public boolean isNullableLogical_name()
    {
        return logical_name_nullable;
    }

    private transient boolean logical_name_invalidation = false;
    public void setInvalidationLogical_name(boolean invalidation)
    {
        this.logical_name_invalidation = invalidation;
    }
    public boolean isInvalidationLogical_name()
    {
        return logical_name_invalidation;
    }

    private transient boolean logical_name_modified = false;
    public boolean isModifiedLogical_name()
    {
        return logical_name_modified;
    }
    public void unModifiedLogical_name()
    {
        this.logical_name_modified = false;
    }
    public String getLogical_name()
    {
        return this.logical_name;
    }
    public String getNvlLogical_name()
    {
        if (getLogical_name() == null)
        {
            return EMPTY_STRING;
        }
        else
        {
            return getLogical_name();
        }
    }
    public void setLogical_name(String logical_name)
    {
        if (logical_name == null)
        {
            this.logical_name = null;
        }
        else
        {
            this.logical_name = logical_name;
        }
        this.logical_name_modified = true;
        isModified = true;
    }

    /**
     * Same layout and setter rules as file_name; the property map gives it length 512.
     */
    private String package_name = null;
    private transient boolean package_name_nullable = true;
    public boolean isNullablePackage_name()
    {
        return package_name_nullable;
    }

    private transient boolean package_name_invalidation = false;
    public void setInvalidationPackage_name(boolean invalidation)
    {
        this.package_name_invalidation = invalidation;
    }
    public boolean isInvalidationPackage_name()
    {
        return package_name_invalidation;
    }

    private transient boolean package_name_modified = false;
    public boolean isModifiedPackage_name()
    {
        return package_name_modified;
    }
    public void unModifiedPackage_name()
    {
        this.package_name_modified = false;
    }
    public String getPackage_name()
    {
        return this.package_name;
    }
    public String getNvlPackage_name()
    {
        if (getPackage_name() == null)
        {
            return EMPTY_STRING;
        }
        else
        {
            return getPackage_name();
        }
    }
    public void setPackage_name(String package_name)
    {
        if (package_name == null)
        {
            this.package_name = null;
        }
        else
        {
            this.package_name = package_name;
        }
        this.package_name_modified = true;
        isModified = true;
    }

    /**
     * Same layout and setter rules as file_name; length 128 in the property map.
     */
    private String resource_type = null;
    private transient boolean resource_type_nullable = true;
    public boolean isNullableResource_type()
    {
        return resource_type_nullable;
    }

    private transient boolean resource_type_invalidation = false;
    public void setInvalidationResource_type(boolean invalidation)
    {
        this.resource_type_invalidation = invalidation;
    }
    public boolean isInvalidationResource_type()
    {
        return resource_type_invalidation;
    }

    private transient boolean resource_type_modified = false;
    public boolean isModifiedResource_type()
    {
        return resource_type_modified;
    }
    public void unModifiedResource_type()
    {
        this.resource_type_modified = false;
    }
    public String getResource_type()
    {
        return this.resource_type;
    }
    public String getNvlResource_type()
    {
        if (getResource_type() == null)
        {
            return EMPTY_STRING;
        }
        else
        {
            return getResource_type();
        }
    }
    public void setResource_type(String resource_type)
    {
        if (resource_type == null)
        {
            this.resource_type = null;
        }
        else
        {
            this.resource_type = resource_type;
        }
        this.resource_type_modified = true;
        isModified = true;
    }

    /**
     * Starts null and is created on demand by ensureCapacityJava_name, addJava_name or
     * setJava_name(String[]). A null list and an empty list differ: getJava_name() returns null
     * for the first and an empty array for the second, while sizeJava_name returns 0 for both.
     */
    private StringArrayList java_name = null;
    /**
     * Returns the live list object itself. Edits made through it change this DTO but set neither
     * the field flag nor isModified.
     */
    public StringArrayList getJava_nameList()
    {
        return this.java_name;
    }
    
    /**
     * Starts true and is only reported, as for the string fields.
     */
    private transient boolean java_name_nullable = true;
    public boolean isNullableJava_name()
    {
        return java_name_nullable;
    }

    private transient boolean java_name_invalidation = false;
    public void setInvalidationJava_name(boolean invalidation)
    {
        this.java_name_invalidation = invalidation;
    }
    public boolean isInvalidationJava_name()
    {
        return java_name_invalidation;
    }

    /**
     * Set by the list mutators and by createJava_name and fillJava_name. clearJava_name,
     * unModifiedJava_name and clearAllIsModified reset it.
     */
    private transient boolean java_name_modified = false;
    public boolean isModifiedJava_name()
    {
        return java_name_modified;
    }
    public void unModifiedJava_name()
    {
        this.java_name_modified = false;
    }
    /**
     * Empties the existing list but keeps the same list object, so holders of getJava_nameList see
     * it become empty. The field flag is reset to false and isModified is left alone.
     * setJava_name(String[]) relies on this and sets the flag again afterwards.
     */
    public void clearJava_name()
    {
        if(this.java_name != null)
        {
            java_name.clear();
        }
        this.java_name_modified = false;
    }
    
    /**
     * After this call java_name is non-null: a missing list is created with minCapacity as its
     * initial capacity, and an existing list only has its capacity raised. The list size does not
     * change.
     */
    public void ensureCapacityJava_name(int minCapacity)
    {
        if (this.java_name == null)
        {
            this.java_name = new StringArrayList(minCapacity);
        }
        else
        {
            this.java_name.ensureCapacity(minCapacity);
        }
    }

    /**
     * Creates the list if needed, then pads it with empty strings up to _size.
     */
    public void createJava_name(int _size)
    {
        // Guarantees the list exists before create is called on it, since create is invoked on
        // java_name directly.
        ensureCapacityJava_name(_size);
        this.java_name.create(_size);
        this.java_name_modified = true;
    }
    
    /**
     * Pads the list with null entries until position _index exists. For example, with size 1 and
     * _index 3, it adds nulls at 1, 2 and 3, leaving size 4. When _index is below the current
     * size, nothing is added and the flag is untouched. Returns this for chaining.
     */
    public SlmRscInfoDTO fillJava_name(int _index)
    {
        ensureCapacityJava_name(_index + 1);
        // Starting from the current size leaves existing entries unchanged; each added null sets
        // only the field flag, not isModified.
        for (int i = sizeJava_name(); i < _index + 1; i ++)
        {
            this.java_name.add(i, null);
            this.java_name_modified = true;
        }
        return this;
    }
    
    /**
     * A list that was never created counts as size 0, so loops in clone and toString run zero
     * times for it.
     */
    public int sizeJava_name()
    {
        if (this.java_name == null)
        {
            return 0;
        }
        else
        {
            return this.java_name.size();
        }
    }
    
    /**
     * Returns a new array of the elements, or null when the list was never created;
     * get("java_name") returns exactly this.
     */
    public String[] getJava_name()
    {
        if(this.java_name == null)
        {
            return null;
        }
        
        return this.java_name.toArray();
    }

    /**
     * Reads the live list directly; if the list was never created, the call throws
     * NullPointerException.
     */
    public String getJava_name(int _index)
    {
        return this.java_name.get(_index);
    }
    /**
     * Calls getJava_name(_index) up to twice and maps a null element to EMPTY_STRING.
     */
    public String getNvlJava_name(int _index)
    {
        if (getJava_name(_index) == null)
        {
            return EMPTY_STRING;
        }
        else
        {
            return getJava_name(_index);
        }
    }
    /**
     * With a non-null argument the elements replace whatever list already exists, so the
     * resulting size is the array length. A null argument drops the list
     * entirely.
     */
    public void setJava_name(String[] java_name)
    {
        if (java_name == null)
        {
            this.java_name = null;
        }
        else
        {
            // Reuses the current list object instead of allocating a new one; the flag reset done
            // here is undone by the flag assignments at the end of the method.
            clearJava_name();
            // When the list was null, clearJava_name does nothing and this call creates it with
            // exactly array-length capacity.
            ensureCapacityJava_name(java_name.length);
            for (int i = 0, n = java_name.length; i < n; i++)
            {
                if (java_name[i] == null)
                {
                    this.java_name.add(null);
                }
                else
                {
                    this.java_name.add(java_name[i]);
                }
            }
        }
        // Both branches mark the field and the object modified, including the null case that drops
        // the list.
        this.java_name_modified = true;
        isModified = true;
    }
    /**
     * Replaces one existing element. The list must already exist, or the call throws
     * NullPointerException; fillJava_name(_index) first creates and pads the list so that the
     * position exists.
     */
    public void setJava_name(int _index, String java_name)
    {
        if (java_name == null)
        {
            this.java_name.set(_index, null);
        }
        else
        {
            this.java_name.set(_index, java_name);
        }
        this.java_name_modified = true;
        isModified = true;
    }
    /**
     * Inserts at _index, creating the list with initial capacity 2 if needed; setJava_name and
     * fillJava_name instead size the capacity to the data.
     */
    public void addJava_name(int _index, String java_name)
    {
        if (this.java_name == null)
        {
            this.java_name = new StringArrayList(2);
        }
        if (java_name == null)
        {
            this.java_name.add(_index, null);
        }
        else
        {
            this.java_name.add(_index, java_name);
        }
        this.java_name_modified = true;
        isModified = true;
    }
    /**
     * Appends to the end, creating the list with capacity 2 on first use; both flags are set even
     * when the argument is null.
     */
    public void addJava_name(String java_name)
    {
        if (this.java_name == null)
        {
            this.java_name = new StringArrayList(2);
        }
        if (java_name == null)
        {
            this.java_name.add(null);
        }
        else
        {
            this.java_name.add(java_name);
        }
        this.java_name_modified = true;
        isModified = true;
    }

    /**
     * The flags are set before the removal, so they are already true if remove throws, as it does
     * on a never-created list (NullPointerException). Returns the removed element.
     */
    public String removeJava_name(int _index)
    {
        this.java_name_modified = true;
        isModified = true;
        return this.java_name.remove(_index);
    }

    /**
     * Same layout and setter rules as file_name; the property map gives it length 512.
     */
    private String user_id = null;
    private transient boolean user_id_nullable = true;
    public boolean isNullableUser_id()
    {
        return user_id_nullable;
    }

    private transient boolean user_id_invalidation = false;
    public void setInvalidationUser_id(boolean invalidation)
    {
        this.user_id_invalidation = invalidation;
    }
    public boolean isInvalidationUser_id()
    {
        return user_id_invalidation;
    }

    private transient boolean user_id_modified = false;
    public boolean isModifiedUser_id()
    {
        return user_id_modified;
    }
    public void unModifiedUser_id()
    {
        this.user_id_modified = false;
    }
    public String getUser_id()
    {
        return this.user_id;
    }
    public String getNvlUser_id()
    {
        if (getUser_id() == null)
        {
            return EMPTY_STRING;
        }
        else
        {
            return getUser_id();
        }
    }
    public void setUser_id(String user_id)
    {
        if (user_id == null)
        {
            this.user_id = null;
        }
        else
        {
            this.user_id = user_id;
        }
        this.user_id_modified = true;
        isModified = true;
    }

    /**
     * Same layout and setter rules as file_name; length 128 in the property map.
     */
    private String app_name = null;
    private transient boolean app_name_nullable = true;
    public boolean isNullableApp_name()
    {
        return app_name_nullable;
    }

    private transient boolean app_name_invalidation = false;
    public void setInvalidationApp_name(boolean invalidation)
    {
        this.app_name_invalidation = invalidation;
    }
    public boolean isInvalidationApp_name()
    {
        return app_name_invalidation;
    }

    private transient boolean app_name_modified = false;
    public boolean isModifiedApp_name()
    {
        return app_name_modified;
    }
    public void unModifiedApp_name()
    {
        this.app_name_modified = false;
    }
    public String getApp_name()
    {
        return this.app_name;
    }
    public String getNvlApp_name()
    {
        if (getApp_name() == null)
        {
            return EMPTY_STRING;
        }
        else
        {
            return getApp_name();
        }
    }
    public void setApp_name(String app_name)
    {
        if (app_name == null)
        {
            this.app_name = null;
        }
        else
        {
            this.app_name = app_name;
        }
        this.app_name_modified = true;
        isModified = true;
    }

    /**
     * Same layout and setter rules as file_name; length 128 in the property map.
     */
    private String sg_name = null;
    private transient boolean sg_name_nullable = true;
    public boolean isNullableSg_name()
    {
        return sg_name_nullable;
    }

    private transient boolean sg_name_invalidation = false;
    public void setInvalidationSg_name(boolean invalidation)
    {
        this.sg_name_invalidation = invalidation;
    }
    public boolean isInvalidationSg_name()
    {
        return sg_name_invalidation;
    }

    private transient boolean sg_name_modified = false;
    public boolean isModifiedSg_name()
    {
        return sg_name_modified;
    }
    public void unModifiedSg_name()
    {
        this.sg_name_modified = false;
    }
    public String getSg_name()
    {
        return this.sg_name;
    }
    public String getNvlSg_name()
    {
        if (getSg_name() == null)
        {
            return EMPTY_STRING;
        }
        else
        {
            return getSg_name();
        }
    }
    public void setSg_name(String sg_name)
    {
        if (sg_name == null)
        {
            this.sg_name = null;
        }
        else
        {
            this.sg_name = sg_name;
        }
        this.sg_name_modified = true;
        isModified = true;
    }

    /**
     * Same layout and setter rules as file_name. It is held as a plain string with length 512 in
     * the property map, and no parsing happens here.
     */
    private String event_time = null;
    private transient boolean event_time_nullable = true;
    public boolean isNullableEvent_time()
    {
        return event_time_nullable;
    }

    private transient boolean event_time_invalidation = false;
    public void setInvalidationEvent_time(boolean invalidation)
    {
        this.event_time_invalidation = invalidation;
    }
    public boolean isInvalidationEvent_time()
    {
        return event_time_invalidation;
    }

    private transient boolean event_time_modified = false;
    public boolean isModifiedEvent_time()
    {
        return event_time_modified;
    }
    public void unModifiedEvent_time()
    {
        this.event_time_modified = false;
    }
    public String getEvent_time()
    {
        return this.event_time;
    }
    public String getNvlEvent_time()
    {
        if (getEvent_time() == null)
        {
            return EMPTY_STRING;
        }
        else
        {
            return getEvent_time();
        }
    }
    public void setEvent_time(String event_time)
    {
        if (event_time == null)
        {
            this.event_time = null;
        }
        else
        {
            this.event_time = event_time;
        }
        this.event_time_modified = true;
        isModified = true;
    }

    /**
     * Resets all ten per-field modified flags and the object flag. Values, nullable flags and
     * invalidation flags are left as they are.
     */
    @Override
    public void clearAllIsModified()
    {
        this.file_name_modified = false;
        this.physical_name_modified = false;
        this.logical_name_modified = false;
        this.package_name_modified = false;
        this.resource_type_modified = false;
        this.java_name_modified = false;
        this.user_id_modified = false;
        this.app_name_modified = false;
        this.sg_name_modified = false;
        this.event_time_modified = false;
        this.isModified = false;
    }

    /**
     * Builds a new list of the names whose flags are set, in declaration order, whatever order the
     * setters were called in. For example, setUser_id then setFile_name gives ["file_name",
     * "user_id"]; after clearAllIsModified the list is empty.
     */
    @Override
    public java.util.List<String> getIsModifiedField()
    {
        java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
        if (this.file_name_modified)
        {
            modifiedFields.add("file_name");
        }
        if (this.physical_name_modified)
        {
            modifiedFields.add("physical_name");
        }
        if (this.logical_name_modified)
        {
            modifiedFields.add("logical_name");
        }
        if (this.package_name_modified)
        {
            modifiedFields.add("package_name");
        }
        if (this.resource_type_modified)
        {
            modifiedFields.add("resource_type");
        }
        if (this.java_name_modified)
        {
            modifiedFields.add("java_name");
        }
        if (this.user_id_modified)
        {
            modifiedFields.add("user_id");
        }
        if (this.app_name_modified)
        {
            modifiedFields.add("app_name");
        }
        if (this.sg_name_modified)
        {
            modifiedFields.add("sg_name");
        }
        if (this.event_time_modified)
        {
            modifiedFields.add("event_time");
        }
        return modifiedFields;
    }

    @Override
	public boolean isModified()
	{
		// Reflects only the object flag. It can be false while getIsModifiedField is non-empty,
		// for example after fillJava_name on an unmodified object.
		return isModified;
	}
    
    @Override
	public Object clone()
	{
		// Copies through clone(DataObject) into a new instance. Because that path uses the
		// setters, the copy reports every scalar field as modified and isModified() as true.
		SlmRscInfoDTO copyObj = new SlmRscInfoDTO();
		copyObj.clone(this);
		return copyObj;
	}
	
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _slmRscInfoDTO)
	{    
        // Copying onto itself would empty java_name through clearJava_name before reading it,
        // losing the elements, so the self case returns at once.
        if (this == _slmRscInfoDTO) 
        {
            return;
        }
	
		// An argument of any other DataObject type makes this cast throw ClassCastException.
		SlmRscInfoDTO __slmRscInfoDTO = (SlmRscInfoDTO)_slmRscInfoDTO;
		this.setFile_name(__slmRscInfoDTO.getFile_name());
		this.setPhysical_name(__slmRscInfoDTO.getPhysical_name());
		this.setLogical_name(__slmRscInfoDTO.getLogical_name());
		this.setPackage_name(__slmRscInfoDTO.getPackage_name());
		this.setResource_type(__slmRscInfoDTO.getResource_type());
		// The target gets its own list object filled element by element. Because the indexes run
		// upward from 0 on an emptied or absent list, each add at an index appends. A source with
		// no elements leaves the target list empty or null.
		this.clearJava_name();
		for(int index = 0; index < __slmRscInfoDTO.sizeJava_name(); index ++)
		{
		    this.addJava_name(index, __slmRscInfoDTO.getJava_name(index));
		}
		this.setUser_id(__slmRscInfoDTO.getUser_id());
		this.setApp_name(__slmRscInfoDTO.getApp_name());
		this.setSg_name(__slmRscInfoDTO.getSg_name());
		this.setEvent_time(__slmRscInfoDTO.getEvent_time());
	}
    
	@Override
	public String toString()
	{
		// Produces one "name : value" line per scalar field, with "null" printed for absent
		// values, in the same field order as getIsModifiedField.
		StringBuilder buffer = new StringBuilder();
		buffer.append("file_name").append(" : ").append(this.file_name).append("\n");
		buffer.append("physical_name").append(" : ").append(this.physical_name).append("\n");
		buffer.append("logical_name").append(" : ").append(this.logical_name).append("\n");
		buffer.append("package_name").append(" : ").append(this.package_name).append("\n");
		buffer.append("resource_type").append(" : ").append(this.resource_type).append("\n");
		// The list is printed inline; for elements "A" and null the line reads "java_name [(0) : A
		// (1) : null ]", and an absent list gives "java_name []".
		buffer.append("java_name").append(" [");
		for(int index = 0; index < sizeJava_name(); index ++)
		{
		    buffer.append("(").append(index).append(") : ").append(getJava_name(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("user_id").append(" : ").append(this.user_id).append("\n");
		buffer.append("app_name").append(" : ").append(this.app_name).append("\n");
		buffer.append("sg_name").append(" : ").append(this.sg_name).append("\n");
		buffer.append("event_time").append(" : ").append(this.event_time).append("\n");
		return buffer.toString();
	}
	
	/**
	 * Shared by every instance. The LinkedHashMap keeps insertion order, so iteration follows the
	 * declared field order, and the initial capacity of 10 matches the ten entries.
	 */
	private static final Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(10);
    static
    {
        // Each entry is keyed by the field name used in get and set, with physical and logical
        // names equal to that key. Type code 66 and decimal -1 are the same on every entry; only
        // the length varies, between 128 and 512.
        fieldPropertyMap.put("file_name",com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
                .setPhysicalName("file_name")
                .setLogicalName("file_name")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
                );

        fieldPropertyMap.put("physical_name",com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
                .setPhysicalName("physical_name")
                .setLogicalName("physical_name")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
                );

        fieldPropertyMap.put("logical_name",com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
                .setPhysicalName("logical_name")
                .setLogicalName("logical_name")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
                );

        fieldPropertyMap.put("package_name",com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
                .setPhysicalName("package_name")
                .setLogicalName("package_name")
                .setType(66)
                .setLength(512)
                .setDecimal(-1)
                .build()
                );

        fieldPropertyMap.put("resource_type",com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
                .setPhysicalName("resource_type")
                .setLogicalName("resource_type")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
                );

        // The only entry that calls setArray, matching the one list-valued field.
        fieldPropertyMap.put("java_name",com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
                .setPhysicalName("java_name")
                .setLogicalName("java_name")
                .setType(66)
                .setLength(512)
                .setDecimal(-1)
                .setArray("2")
                .build()
                );

        fieldPropertyMap.put("user_id",com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
                .setPhysicalName("user_id")
                .setLogicalName("user_id")
                .setType(66)
                .setLength(512)
                .setDecimal(-1)
                .build()
                );

        fieldPropertyMap.put("app_name",com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
                .setPhysicalName("app_name")
                .setLogicalName("app_name")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
                );

        fieldPropertyMap.put("sg_name",com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
                .setPhysicalName("sg_name")
                .setLogicalName("sg_name")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
                );

        fieldPropertyMap.put("event_time",com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
                .setPhysicalName("event_time")
                .setLogicalName("event_time")
                .setType(66)
                .setLength(512)
                .setDecimal(-1)
                .build()
                );

    }

    /**
     * Returns the shared static map itself rather than a copy, so a change made through it is seen
     * by every instance and by getFieldPropertyMapByStatic.
     */
    @Override
    public Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap()
    {
        return fieldPropertyMap;
    }
    /**
     * Gives access to the same map without an instance.
     */
    public static Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic()
    {
        return fieldPropertyMap;
    }
    @Override
    public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException
    {
        // Switching on a null fieldName throws NullPointerException. An unmatched name throws
        // FieldNotFoundException. The java_name case returns a String[] (or null), not a String.
        switch (fieldName)
        {
            case "file_name":
                return getFile_name();
            case "physical_name":
                return getPhysical_name();
            case "logical_name":
                return getLogical_name();
            case "package_name":
                return getPackage_name();
            case "resource_type":
                return getResource_type();
            case "java_name":
                return getJava_name();
            case "user_id":
                return getUser_id();
            case "app_name":
                return getApp_name();
            case "sg_name":
                return getSg_name();
            case "event_time":
                return getEvent_time();
            default:
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }
    @Override
    public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException
    {
        // The argument is cast to the setter's type. A wrong type throws ClassCastException, while
        // a null argument passes the cast and reaches the setter as null, which still marks the
        // field modified.
        switch (fieldName)
        {
            case "file_name":
                setFile_name((String)arg);
                break;
            case "physical_name":
                setPhysical_name((String)arg);
                break;
            case "logical_name":
                setLogical_name((String)arg);
                break;
            case "package_name":
                setPackage_name((String)arg);
                break;
            case "resource_type":
                setResource_type((String)arg);
                break;
            case "java_name":
                // Goes through setJava_name(String[]), so a non-null array replaces any
                // existing list.
                setJava_name((String[])arg);
                break;
            case "user_id":
                setUser_id((String)arg);
                break;
            case "app_name":
                setApp_name((String)arg);
                break;
            case "sg_name":
                setSg_name((String)arg);
                break;
            case "event_time":
                setEvent_time((String)arg);
                break;
            default:
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality covers only the ten values; nullable, invalidation and modified flags are
        // ignored, so objects with the same data but different change state compare equal.
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // The exact class comparison makes instances of a subclass unequal to this class, even
        // with the same values.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        SlmRscInfoDTO _SlmRscInfoDTO = (SlmRscInfoDTO) obj;
        if (file_name == null)
        {
            if (_SlmRscInfoDTO.getFile_name() != null)
            {
                return false;
            }
        }
        else if (!file_name.equals(_SlmRscInfoDTO.getFile_name()))
        {
            return false;
        }
        if (physical_name == null)
        {
            if (_SlmRscInfoDTO.getPhysical_name() != null)
            {
                return false;
            }
        }
        else if (!physical_name.equals(_SlmRscInfoDTO.getPhysical_name()))
        {
            return false;
        }
        if (logical_name == null)
        {
            if (_SlmRscInfoDTO.getLogical_name() != null)
            {
                return false;
            }
        }
        else if (!logical_name.equals(_SlmRscInfoDTO.getLogical_name()))
        {
            return false;
        }
        if (package_name == null)
        {
            if (_SlmRscInfoDTO.getPackage_name() != null)
            {
                return false;
            }
        }
        else if (!package_name.equals(_SlmRscInfoDTO.getPackage_name()))
        {
            return false;
        }
        if (resource_type == null)
        {
            if (_SlmRscInfoDTO.getResource_type() != null)
            {
                return false;
            }
        }
        else if (!resource_type.equals(_SlmRscInfoDTO.getResource_type()))
        {
            return false;
        }
        // Comparison is delegated to the list's own equals. A never-created list matches only
        // another null list, so null and an empty list are treated as different.
        if (java_name == null)
        {
            if (_SlmRscInfoDTO.getJava_nameList() != null)
            {
                return false;
            }
        }
        else if (!java_name.equals(_SlmRscInfoDTO.getJava_nameList()))
        {
            return false;
        }
        if (user_id == null)
        {
            if (_SlmRscInfoDTO.getUser_id() != null)
            {
                return false;
            }
        }
        else if (!user_id.equals(_SlmRscInfoDTO.getUser_id()))
        {
            return false;
        }
        if (app_name == null)
        {
            if (_SlmRscInfoDTO.getApp_name() != null)
            {
                return false;
            }
        }
        else if (!app_name.equals(_SlmRscInfoDTO.getApp_name()))
        {
            return false;
        }
        if (sg_name == null)
        {
            if (_SlmRscInfoDTO.getSg_name() != null)
            {
                return false;
            }
        }
        else if (!sg_name.equals(_SlmRscInfoDTO.getSg_name()))
        {
            return false;
        }
        if (event_time == null)
        {
            if (_SlmRscInfoDTO.getEvent_time() != null)
            {
                return false;
            }
        }
        else if (!event_time.equals(_SlmRscInfoDTO.getEvent_time()))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Combines the same ten values as equals, in the same order, so equal objects get equal
        // hashes. With every field null, the result is 31^10 wrapped to int, that is -1796951359.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((file_name == null) ? 0 : file_name.hashCode());
        result = prime * result + ((physical_name == null) ? 0 : physical_name.hashCode());
        result = prime * result + ((logical_name == null) ? 0 : logical_name.hashCode());
        result = prime * result + ((package_name == null) ? 0 : package_name.hashCode());
        result = prime * result + ((resource_type == null) ? 0 : resource_type.hashCode());
        result = prime * result + ((java_name == null) ? 0 : java_name.hashCode());
        result = prime * result + ((user_id == null) ? 0 : user_id.hashCode());
        result = prime * result + ((app_name == null) ? 0 : app_name.hashCode());
        result = prime * result + ((sg_name == null) ? 0 : sg_name.hashCode());
        result = prime * result + ((event_time == null) ? 0 : event_time.hashCode());
        return result;
    }

	@Override
	public void clear()
    {
		// Drops references rather than emptying the list, so a list obtained earlier through
		// getJava_nameList keeps its elements. The invalidation and nullable flags are not reset.
		this.file_name = null;
		this.physical_name = null;
		this.logical_name = null;
		this.package_name = null;
		this.resource_type = null;
		this.java_name = null;
		this.user_id = null;
		this.app_name = null;
		this.sg_name = null;
		this.event_time = null;
        // Leaves the object unmodified after clearing; the setters would instead have marked every
        // field as changed.
        clearAllIsModified();
    }
    
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException 
    {
        // Only the default mechanism runs, so the ten values are written and the transient flags
        // are not. A deserialized copy starts with every transient flag at the boolean default
        // false and reports no modified fields.
        s.defaultWriteObject();
    }

}
