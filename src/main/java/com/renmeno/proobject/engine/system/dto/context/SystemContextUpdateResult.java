/*
 * Holds one string field and one growable list of strings, each with its own modified, nullable
 * and invalidation flags, plus an object-wide modified flag. Setters store null as EMPTY_STRING
 * and raise both the field flag and the object flag, and clearAllIsModified lowers them all again.
 * A static ordered map describes both fields, and get/set by field name route to the typed
 * accessors so generic code can read and write fields by name. Copying through clone goes through
 * the setters, so a copy starts out marked modified.
 */
package com.renmeno.proobject.engine.system.dto.context;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class SystemContextUpdateResult extends	com.renmeno.proobject.model.dataobject.DataObject
{

	private static final long serialVersionUID = 1L;

/**
 * This is the four-character text "null", not a null reference, and getDtoLogicalName returns it.
 */
private static final String DTO_LOGICAL_NAME = "null";

@Override
public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

/**
 * Object-wide flag raised by every set, add and remove method, but fillContextName and
 * createContextName raise only contextName_modified, so isModified() can be false while
 * getIsModifiedField() still lists contextName.
 */
private transient boolean isModified = false;
 
  /**
  * application
  */
  private String application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
  private transient boolean application_nullable	= true;

public boolean isNullableApplication()
{
    return application_nullable;
}
  private transient boolean	application_invalidation	= false;
  public void	setInvalidationApplication(boolean invalidation)
  {
    this.application_invalidation =	invalidation;
  }
  public boolean	isInvalidationApplication()
  {
    return this.application_invalidation;
  }
 private transient	boolean	application_modified = false;

public boolean isModifiedApplication()
  {
    return this.application_modified;
  }

public void unModifiedApplication()
  {
    this.application_modified =	false;
  }
  public String getApplication()
  {
    return this.application;
  }
  /**
   * Returns EMPTY_STRING in place of a null application, so callers never have to null-check the
   * result.
   */
  public String getNvlApplication()
  {
    if (getApplication() ==	null)
    {
      return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    }
    return getApplication();
  }
  
  /**
   * The flags are raised even when the new value equals the old one.
   */
  public void	setApplication(String application)
  {
    if (application == null) {
			this.application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		}
		else
		{
			this.application = application;
		}
		
    this.application_modified = true;
    isModified = true;
   }
 
  /**
  * contextName
  */
  private StringArrayList contextName = null ;
  
  /**
   * Returns the held list itself, so changes made through it bypass the modified flags.
   */
  public StringArrayList getContextNameList()
  {
    return this.contextName;
  }
  
  private transient boolean contextName_nullable	= true;

public boolean isNullableContextName()
{
    return contextName_nullable;
}
  private transient boolean	contextName_invalidation	= false;
  public void	setInvalidationContextName(boolean invalidation)
  {
    this.contextName_invalidation =	invalidation;
  }
  public boolean	isInvalidationContextName()
  {
    return this.contextName_invalidation;
  }
 private transient	boolean	contextName_modified = false;

public boolean isModifiedContextName()
  {
    return this.contextName_modified;
  }

public void unModifiedContextName()
  {
    this.contextName_modified =	false;
  }

/**
 * Keeps the list object (empty, not null) and lowers only the field flag; the object-wide
 * isModified is left as it was.
 */
public void clearContextName()
  {
    if (null !=	this.contextName)
    {
      this.contextName.clear();
    }
    this.contextName_modified =	false;
	}

/**
 * Creates the list when it is null, so callers can use this to make sure the list exists before
 * touching it.
 */
public void ensureCapacityContextName(int minCapacity) {
			if (contextName == null)
			{
				contextName	= new StringArrayList(minCapacity);
			}
			else
			{
				contextName.ensureCapacity(minCapacity);
			}
}

/**
 * Dereferences the list with no null check, so the list must already exist, for example via
 * ensureCapacityContextName.
 */
public void createContextName(int	_size) {
		this.contextName.createInNull(_size);
		this.contextName_modified = true	;
}

/**
 * Pads the list with EMPTY_STRING up to and including _index, e.g. size 1 and _index 3 adds
 * entries at 1, 2 and 3 for size 4. If the list is already longer, nothing is added and the flag
 * is left alone. Returns this so calls can be chained.
 */
public SystemContextUpdateResult fillContextName(int	_index)  {
ensureCapacityContextName(_index + 1);
for	(int i	= sizeContextName();	i <	_index +	1; i++) {
  this.contextName.add(i, EMPTY_STRING);
  this.contextName_modified	= true;
}
return this	;
}
		
  public int sizeContextName()
  {
    if (null	== this.contextName)
    {
      return 0;
    }
    return this.contextName.size();
  }
  
  public String[] getContextName()
  {
    if (null	== this.contextName)
    {
      return null;
    }
    return this.contextName.toArray();
  }
  
  /**
   * No null check: throws NullPointerException while the list is null.
   */
  public String getContextName(int _index)
  {
    return this.contextName.get(_index);
  }

  public String getNvlContextName(int	_index)
  {
    if (getContextName(_index) == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    }
    return getContextName(_index);
  }
  
  /**
   * A null array sets the list to null. Otherwise the array's elements replace any list
   * already held, and null elements become EMPTY_STRING.
   */
  public void	setContextName(String[]	contextName)
  {
    if (null	== contextName)
    {
      this.contextName = null	;
    }
    else
    {
      // Makes sure the list exists before clear() and the adds below run on it.
      ensureCapacityContextName(contextName.length);
      this.contextName.clear();
      for(int i = 0, n = contextName.length;	i	< n; i++)
      {
        if (contextName[i] == null) {
					this.contextName.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
				}
				else
				{
					this.contextName.add(contextName[i]);
				}
      }
    }
    this.contextName_modified	= true;
    isModified = true;
   }
  
  /**
   * Replaces an existing entry only, so the list must exist and already reach _index;
   * fillContextName can grow it first.
   */
  public void	setContextName(int _index, String contextName)
  {
    if (contextName == null) {
			this.contextName.set(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
		}
		else
		{
			this.contextName.set(_index, contextName);
		}

    this.contextName_modified	= true;
    isModified = true;
  }
  
  /**
   * A missing list is created with room for 2 before the insert.
   */
  public void	addContextName(int _index, String	contextName)
  {
    if (null	== this.contextName)
    {
      this.contextName = new StringArrayList(2);
    }
    if (contextName == null) {
			this.contextName.add(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
		}
		else
		{
			this.contextName.add(_index, contextName);
		}
    this.contextName_modified	= true;
    isModified = true;
  }
  
  public void	addContextName(String contextName)
  {
    if (null	== this.contextName)
    {
      this.contextName = new StringArrayList(2);
    }
    if (contextName == null) {
			this.contextName.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
		}
		else
		{
			this.contextName.add(contextName);
		}
    this.contextName_modified	= true;
    
    isModified = true;
   }
  
  /**
   * The flags are raised before remove runs, so they stay raised even if remove throws.
   */
  public String removeContextName(int _index)
  {
    this.contextName_modified	= true;
    isModified = true;
    return	this.contextName.remove(_index);
  }
 

  @Override
  public void clearAllIsModified()	{
    application_modified	= false;
    contextName_modified	= false;
    isModified = false;
  }	
  /**
   * Names come out in a fixed order, application first and then contextName.
   */
  @Override
  public List<String>	getIsModifiedField() {
    List<String> modifiedFields	= new ArrayList<String>();
    if (application_modified)	{
      modifiedFields.add("application");
    }
    if (contextName_modified) {
      modifiedFields.add("contextName");
    }
    return modifiedFields;
  }
  @Override
  public boolean	isModified() {
    return	isModified;
  }
  
  @Override
  public Object	clone()
  {
    SystemContextUpdateResult copyObj = new	SystemContextUpdateResult();
    copyObj.clone(this);
    return	copyObj;
  }
  
  /**
   * The self-check is needed because clearContextName would otherwise empty the source before it
   * is copied. The cast throws ClassCastException for any other DataObject type. A null source
   * list leaves this list empty, or null if it was null, so the copy may not equal the source.
   */
  public void	clone(com.renmeno.proobject.model.dataobject.DataObject	_systemContextUpdateResult)
	{
    if	(this	== _systemContextUpdateResult) {
			return;
		}
		
		SystemContextUpdateResult __systemContextUpdateResult = (SystemContextUpdateResult) _systemContextUpdateResult;
		
		setApplication(__systemContextUpdateResult.getApplication());

		// Lowers the field flag, but each addContextName below raises it again whenever the source
		// has entries.
		clearContextName();
		for	(int index = 0;	index < __systemContextUpdateResult.sizeContextName();	index++)
		{
			addContextName(index, __systemContextUpdateResult.getContextName(index));
		}

  }
  
  @Override
  public String	toString()
  {
    StringBuilder buffer = new StringBuilder();
    buffer.append("application : ").append(this.application).append("\n");
    buffer.append("contextName [");
    for(int index	= 0, n = sizeContextName(); index < n; index++)
		{
      buffer.append("(").append(index).append(") : ").append(getContextName(index)).append(" ");
    }
		buffer.append("]").append("\n");
					
    return buffer.toString();
  }

  /**
   * LinkedHashMap keeps the fields in insertion order. The one static map is shared by all
   * instances, and both getters hand out this same map.
   */
  private static final Map<String, FieldProperty> fieldPropertyMap = new	LinkedHashMap<String,	FieldProperty>(2);
  
  static {
    fieldPropertyMap.put("application", 
        FieldProperty.builder()
            .setPhysicalName("application")
            .setLogicalName("null")
            .setType(66)
            .setLength(256)
            .setDecimal(-1)
            .build());
    fieldPropertyMap.put("contextName", 
        FieldProperty.builder()
            .setPhysicalName("contextName")
            .setLogicalName("null")
            .setType(66)
            .setLength(256)
            .setDecimal(-1)
            .setArray("2")
            .build());
   }
  
  @Override
  public Map<String, FieldProperty> getFieldPropertyMap()
  {
    return fieldPropertyMap;
  }
  
  public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
  {
    return fieldPropertyMap;
  }
  
  /**
   * For contextName this returns the array built by getContextName(), or null when there is no
   * list.
   */
  @Override
  public Object get(String fieldName)	throws	FieldNotFoundException
  {
    switch(fieldName)  {
    case "application":
      return	getApplication();
    case "contextName":
      return	getContextName();

    default:
      throw	new	FieldNotFoundException(fieldName);
    }
  }
  
  /**
   * arg must be a String for application and a String[] for contextName; any other type throws
   * ClassCastException.
   */
  @Override
  public void	set(String	fieldName, Object	arg) throws	FieldNotFoundException
  {
    switch(fieldName)  {
    case "application":
      setApplication((String)arg);
      return;
    case "contextName":
      setContextName((String[])arg);
      return;

    default:
      throw	new	FieldNotFoundException(fieldName);
    }	
  }
  
  @Override
  public boolean	equals(Object	obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    SystemContextUpdateResult	_SystemContextUpdateResult = (SystemContextUpdateResult) obj;
    // Only the two values are compared; none of the flags count, which matches hashCode below.
    if (null ==	this.application)
    {
      if (null !=	_SystemContextUpdateResult.getApplication())
        return false;
    }
    else if (!this.application.equals(_SystemContextUpdateResult.getApplication()))
      return false;
    if (null ==	this.contextName)
    {
      if (null !=	_SystemContextUpdateResult.getContextNameList()) {
        return false;
      }
    }
    else if (!this.contextName.equals(_SystemContextUpdateResult.getContextNameList())) {
      return false;
    }
    return true;
    }
  
  @Override
  public int hashCode()
  {
    final	int prime	= 31;
    int result = 1;
    result =	prime * result + ((application ==	null) ?	0 :	application.hashCode());
    result =	prime * result + ((	contextName ==  null) ? 0	: contextName.hashCode());
   return	result;
    }
  
  /**
   * Puts the values back to their initial state and lowers the modified flags; the invalidation
   * flags keep their values.
   */
  @Override
  public void	clear() {
    this.application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

    this.contextName = null	;

    clearAllIsModified();
  }
  
 /**
  * Transient flags are not written, and Java gives them false on deserialization, including the
  * nullable flags that start out true.
  */
 private	void writeObject(ObjectOutputStream	stream)	throws IOException
  {
  	stream.defaultWriteObject();
  }

	}
