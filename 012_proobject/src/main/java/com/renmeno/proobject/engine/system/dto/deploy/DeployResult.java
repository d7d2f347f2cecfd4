/*
 * Holds one deployment result as a data object: an int count, a list of boolean success flags and
 * a list of exception strings, each with its own modified and invalidation flags. Every setter,
 * add, fill and remove marks its field modified, while clear, unModified and clearAllIsModified
 * reset the marks, and getIsModifiedField and isModified read them back. Access by field name goes
 * through get, set and getAbstractArrayList, which switch on the name's hash code, and the static
 * fieldPropertyMap lists the same three names in fixed order. Values also move in and out through
 * result-set rows, plain maps and clone.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
import com.renmeno.proobject.model.dataobject.BooleanArrayList;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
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

public class DeployResult extends DataObject
{
    private static final String DTO_LOGICAL_NAME = "DeployResult";
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName()
    {
        return DTO_LOGICAL_NAME;
    }
    
    private int count;
    /**
     * The invalidation flags are only stored and read back through their own setter and getter; no
     * other member of this class consults them.
     */
    private boolean count_invalidation = false;

    public void setInvalidationCount(boolean invalidation)
    {
        this.count_invalidation = invalidation;
    }

    public boolean isInvalidationCount()
    {
        return this.count_invalidation;
    }

    /**
     * Set by every count setter and cleared by unModifiedCount, clearAllIsModified or
     * set_Modified(false).
     */
    private boolean count_modified = false;

    public boolean isModifiedCount()
    {
        return this.count_modified;
    }

    public void unModifiedCount()
    {
        this.count_modified = false;
    }

    public int getCount()
    {
        return this.count;
    }

    public void setCount(int count)
    {
        this.count = count;
        this.count_modified = true;
    }

    /**
     * A null Integer is stored as 0 but still counts as a modification.
     */
    public void setCount(Integer count)
    {
        if (count == null)
        {
            this.count = 0;
        }
        else
        {
            this.count = count.intValue();
        }
        this.count_modified = true;
    }


    /**
     * Null or empty text gives 0; other text goes through Integer.parseInt, so "12a" or a value
     * beyond the int range throws NumberFormatException before the modified flag is set.
     */
    public void setCount(String count)
    {
        if (count == null || count.length() == 0)
        {
            this.count = 0;
        }
        else
        {
            this.count = Integer.parseInt(count);
        }
        this.count_modified = true;
    }

    private BooleanArrayList success = new BooleanArrayList();
    private boolean success_invalidation = false;

    public void setInvalidationSuccess(boolean invalidation)
    {
        this.success_invalidation = invalidation;
    }

    public boolean isInvalidationSuccess()
    {
        return this.success_invalidation;
    }
    private boolean success_modified = false;

    private BooleanArrayList getSuccessList()
    {
        return this.success;
    }

    public boolean isModifiedSuccess()
    {
        return this.success_modified;
    }

    public void unModifiedSuccess()
    {
        this.success_modified = false;
    }

    /**
     * Unlike removeSuccess, clearing also resets the modified flag, so an emptied list reads as
     * unmodified.
     */
    public void clearSuccess()
    {
        success.clear();
        this.success_modified = false;
    }

    public void ensureCapacitySuccess(int minCapacity)
    {
        success.ensureCapacity(minCapacity);
    }

    public void createSuccess(int _size)
    {
        success.create(_size);
        this.success_modified = true;
    }

    /**
     * Pads with false up to and including _index. Example: with size 2 and _index 4, falses go in
     * at 2, 3 and 4, giving size 5; if _index is already below the size, nothing is added and the
     * flag is left alone.
     */
    public DeployResult fillSuccess(int _index)
    {

        ensureCapacitySuccess(_index + 1);
        for (int i = sizeSuccess(); i < _index + 1; i++)
        {
            success.add(i,false);

            this.success_modified = true;
        }

        return this;
    }

    public int sizeSuccess()
    {
        return success.size();
    }

    public boolean [] getSuccess()
    {
        return success.toArray();
    }

    public boolean getSuccess(int _index)
    {
        return success.get(_index);
    }

    /**
     * A null array leaves the list empty and returns before the flag line, so the modified flag
     * keeps whatever value it had.
     */
    public void setSuccess(boolean [] success)
    {
        this.success.clear();
        if (success == null)
        {
            return;
        }
        this.success.addAll(success);
        this.success_modified = true;
    }

    public void setSuccess(int _index, boolean success)
    {
        this.success.set(_index, success);
        this.success_modified = true;
    }

    /**
     * Null elements are stored as false. Example: {TRUE, null} becomes [true, false]; an empty but
     * non-null array still marks the field modified.
     */
    public void setSuccess(Boolean [] success)
    {
        this.success.clear();
        if (success == null)
        {
            return;
        }

        this.success.ensureCapacity(success.length);

        for (int i = 0, n = success.length; i < n; i++)
        {
            if (success[i] == null)
            {

                this.success.add(false);
            }
            else
            {

                this.success.add(success[i].booleanValue());

            }
        }
        this.success_modified = true;
    }

    /**
     * A null value is written as false at _index.
     */
    public void setSuccess(int _index, Boolean success)
    {
        if (success == null)
        {
            this.success.set(_index, false);
        }
        else
        {
            this.success.set(_index, success.booleanValue());
        }

        this.success_modified = true;
    }

    /**
     * A null value is inserted as false, so the list never holds nulls through this path.
     */
    public void addSuccess(int _index, Boolean success)
    {
        if (success == null)
        {
            this.success.add(_index, false);
        }
        else
        {
            this.success.add(_index, success.booleanValue());
        }

        this.success_modified = true;
    }

    /**
     * Appends; a null value is appended as false.
     */
    public void addSuccess(Boolean success)
    {
        if (success == null)
        {
            this.success.add(false);
        }
        else
        {
            this.success.add(success.booleanValue());
        }

        this.success_modified = true;
    }

    public void addSuccess(int _index, boolean success)
    {
            this.success.add(_index, success);

        this.success_modified = true;
    }

    public void addSuccess(boolean success)
    {
            this.success.add(success);

        this.success_modified = true;
    }

    /**
     * The flag is set before the removal runs.
     */
    public boolean removeSuccess(int _index)
    {
        this.success_modified = true;
        return success.remove(_index);
    }

    private StringArrayList exception = new StringArrayList();
    /**
     * Never changed in this class, so isNullableException always returns false here.
     */
    private boolean exception_nullable = false;

    public boolean isNullableException()
    {
        return exception_nullable;
    }
    private boolean exception_invalidation = false;

    public void setInvalidationException(boolean invalidation)
    {
        this.exception_invalidation = invalidation;
    }

    public boolean isInvalidationException()
    {
        return this.exception_invalidation;
    }
    private boolean exception_modified = false;

    private StringArrayList getExceptionList()
    {
        return this.exception;
    }

    public boolean isModifiedException()
    {
        return this.exception_modified;
    }

    public void unModifiedException()
    {
        this.exception_modified = false;
    }

    /**
     * Clearing resets the modified flag, as clearSuccess does.
     */
    public void clearException()
    {
        exception.clear();
        this.exception_modified = false;
    }

    public void ensureCapacityException(int minCapacity)
    {
        exception.ensureCapacity(minCapacity);
    }

    public void createException(int _size)
    {
        exception.create(_size);
        this.exception_modified = true;
    }

    /**
     * Same padding as fillSuccess, but each new slot holds EMPTY_STRING.
     */
    public DeployResult fillException(int _index)
    {

        ensureCapacityException(_index + 1);
        for (int i = sizeException(); i < _index + 1; i++)
        {
            exception.add(i, EMPTY_STRING);

            this.exception_modified = true;
        }

        return this;
    }

    public int sizeException()
    {
        return exception.size();
    }

    public String [] getException()
    {
        return exception.toArray();
    }

    public String getException(int _index)
    {
            return exception.get(_index);
    }

    /**
     * Returns EMPTY_STRING in place of a null entry and otherwise the stored string.
     */
    public String getNvlException(int _index)
    {
        if (getException(_index) == null)
        {
            return EMPTY_STRING;
        }
        else
        {
            return getException(_index);

        }
    }

    /**
     * Null entries are replaced by EMPTY_STRING, e.g. {"a", null} becomes ["a", EMPTY_STRING]; a
     * null array empties the list and leaves the flag unchanged.
     */
    public void setException(String [] exception)
    {
        this.exception.clear();
        if (exception == null)
        {
            return;
        }

        this.exception.ensureCapacity(exception.length);

        for (int i = 0, n = exception.length; i < n; i++)
        {
            if (exception[i] == null)
            {
                this.exception.add(EMPTY_STRING);
            }
            else
            {
                this.exception.add(exception[i]);

            }
        }
        this.exception_modified = true;
    }

    /**
     * A null value is stored as EMPTY_STRING.
     */
    public void setException(int _index, String exception)
    {
        if (exception == null)
        {
            this.exception.set(_index, EMPTY_STRING);
        }
        else
        {
            this.exception.set(_index, exception);
        }

        this.exception_modified = true;
    }

    /**
     * Null is inserted as EMPTY_STRING.
     */
    public void addException(int _index, String exception)
    {
        if (exception == null)
        {
            this.exception.add(_index, EMPTY_STRING);
        }
        else
        {
            this.exception.add(_index, exception);
        }

        this.exception_modified = true;
    }

    /**
     * Null is appended as EMPTY_STRING.
     */
    public void addException(String exception)
    {
        if (exception == null)
        {
            this.exception.add(EMPTY_STRING);
        }
        else
        {
            this.exception.add(exception);
        }

        this.exception_modified = true;
    }

    public String removeException(int _index)
    {
        this.exception_modified = true;
        return exception.remove(_index);
    }

    /**
     * Builds a fresh instance and copies this object's values into it through clone(DataObject).
     */
    public Object clone()
    {
        DeployResult copyObj = new DeployResult();
        copyObj.clone(this);

        return copyObj;
    }

    /**
     * Copies field by field from another DeployResult, which the cast requires (any other
     * DataObject throws ClassCastException). The count is always marked modified by setCount; each
     * list is cleared first, which resets its flag, and addSuccess or addException at index then
     * appends in order, so a list is marked modified only when the source list has entries.
     */
    public void clone(DataObject _deployResult)
    {
        if (this == _deployResult)
        {
            return;
        }
        DeployResult __deployResult = (DeployResult) _deployResult;
        setCount(__deployResult.getCount());
        
        this.clearSuccess();
        for (int index = 0; index < __deployResult.sizeSuccess(); index++)
        {
            addSuccess(index,__deployResult.getSuccess(index));
        }
        
        this.clearException();
        for (int index = 0; index < __deployResult.sizeException(); index++)
        {
            addException(index,__deployResult.getException(index));
        }
        
    }

    /**
     * Example: count 2, success [true, false] and no exceptions give "count : 2\nsuccess(0) : true
     * success(1) : false \n\n".
     */
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        buffer.append("count : ").append(count).append("\n");
        
        for (int index = 0; index < sizeSuccess(); index++)
        {
            buffer.append("success(").append(index).append(") : ").append(getSuccess(index)).append(" ");
        }
        buffer.append("\n");
        
        for (int index = 0; index < sizeException(); index++)
        {
            buffer.append("exception(").append(index).append(") : ").append(getException(index)).append(" ");
        }
        buffer.append("\n");
        
        return buffer.toString();
    }
    
    
    
    /**
     * A single static map shared by all instances, keyed in insertion order count, success,
     * exception; both getters return this same map, so a change through either is seen by every
     * DeployResult.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(3);

    public static Map getFieldPropertyMapByStatic()
    {
          return fieldPropertyMap;
    }

    public Map getFieldPropertyMap()
    {
          return fieldPropertyMap;
    }

    /**
     * The two list entries pass "count" as their fifth argument, where the count entry passes
     * null.
     */
    static
    {fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty("count", 130, 4, -1, null,null) );
fieldPropertyMap.put("success", FieldPropertyFactory.getFieldProperty("success", 33, 1, -1, "count",null) );
fieldPropertyMap.put("exception", FieldPropertyFactory.getFieldProperty("exception", 66, 2048, -1, "count",null) );
}


    /**
     * Dispatches on fieldName.hashCode() alone, so any string with a matching hash takes that
     * branch. Only the two list cases wrap success or exception in an AbstractDataObjectList;
     * every other name throws FieldNotFoundException, and a null name throws NullPointerException.
     */
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException
    {
        switch (fieldName.hashCode())
        {
            
            
            case -1867169789:
                return new AbstractDataObjectList(success);
            
            case 1481625679:
                return new AbstractDataObjectList(exception);
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Returns the count boxed, or a list as a new array from toArray; an unmatched name gives
     * null.
     */
    public Object get(String fieldName)
    {
        switch (fieldName.hashCode())
        {
            case 94851343:
                return new Integer(getCount());
            
            case -1867169789:
                return getSuccess();
            
            case 1481625679:
                return getException();
        }

        return null;
    }


    /**
     * arg must match the field's type (Integer, boolean[] or String[]) or the cast throws
     * ClassCastException; a null arg goes through the null handling of each setter, and an
     * unmatched name changes nothing.
     */
    public void set(String fieldName, Object arg)
    {
        switch (fieldName.hashCode())
        {
            case 94851343:
                setCount((Integer) arg);
                break;
            
            case -1867169789:
                setSuccess((boolean [])arg);
                break;
            
            case 1481625679:
                setException((String [])arg);
                break;
        }
    }

    

    /**
     * Casting the same null picks each setter's overload, leaving count 0 and both lists empty.
     * setCount(null) marks count modified, so clearAllIsModified has to run last to leave every
     * flag false.
     */
    public void clear()
    {

        Object arg = null;
        
        setCount((Integer) arg);
        setSuccess((boolean [])arg);
        setException((String [])arg);
        
        clearAllIsModified();

    }

    public void clearAllIsModified()
    {
        this.count_modified = false;
        this.success_modified = false;
        this.exception_modified = false;
    }

    /**
     * Forces all three modified flags to the same value in one call.
     */
    public void set_Modified(boolean modified)
    {
        this.count_modified = modified;
        this.success_modified = modified;
        this.exception_modified = modified;
    }

    /**
     * Names come out in the order count, success, exception, one per set flag; none set gives an
     * empty list.
     */
    public java.util.List getIsModifiedField()
    {
        List fieldList = new ArrayList();

             if(this.count_modified)
             {
                 fieldList.add("count");
             }
             if(this.success_modified)
             {
                 fieldList.add("success");
             }
             if(this.exception_modified)
             {
                 fieldList.add("exception");
             }

        return fieldList;
    }

    public boolean isModified()
    {
        if (this.count_modified)
        {
            return true;
        }
        if (this.success_modified)
        {
            return true;
        }
        if (this.exception_modified)
        {
            return true;
        }

        return false;
    }

    /**
     * Dto Object Loop FillDto Method
     */

    public void nextDto(Map columnSet, DeployResult deployResult, ResultSet dtoRs) throws SQLException
    {
         if(columnSet.containsKey("count"))
         {
                   deployResult.setCount(dtoRs.getInt("count"));
         }
         if(columnSet.containsKey("success"))
         {
                   deployResult.addSuccess(dtoRs.getBoolean("success"));
         }
         if(columnSet.containsKey("exception"))
         {
                   deployResult.addException(dtoRs.getString("exception"));
         }
    }
    
    
    /**
     * Lists are converted with toList; toLogicalMap builds a map with the same keys and values.
     */
    public Map toPhysicalMap()
    {
        Map map = new HashMap();
        map.put("count"    , new Integer(count));
		map.put("success", (List) success.toList());
		map.put("exception", (List) exception.toList());
        
        return map;
    }

    /**
     * A missing or null count becomes 0; a missing success or exception key makes toArray throw
     * NullPointerException. Null Boolean elements become false and null strings EMPTY_STRING, and
     * all three fields end up marked modified.
     */
    public void fromPhysicalMap(Map map)
    {
        setCount((Integer) map.get("count"));
		setSuccess((Boolean []) (((List) map.get("success")).toArray(new Boolean[0])));
		setException((String []) (((List) map.get("exception")).toArray(new String[0])));
    }

    public Map toLogicalMap()
    {
        Map map = new HashMap();
        map.put("count"    , new Integer(count));
		map.put("success", (List) success.toList());
		map.put("exception", (List) exception.toList());
        
        return map;
    }

    /**
     * Same rules as fromPhysicalMap, reading the same three keys.
     */
    public void fromLogicalMap(Map map)
    {
        setCount((Integer) map.get("count"));
		setSuccess((Boolean []) (((List) map.get("success")).toArray(new Boolean[0])));
		setException((String []) (((List) map.get("exception")).toArray(new String[0])));
    }


    /**
     * Compares count and then each list through the list type's equals; a null obj throws
     * NullPointerException at getCount.
     */
    public boolean equals(DeployResult obj)
    {
        if (obj == this)

        {
            return true;
        }

        if (count != obj.getCount())
        {
            return false;
        }

        if (!success.equals(obj.getSuccessList()))
        {
            return false;
        }

        if (!exception.equals(obj.getExceptionList()))
        {
            return false;
        }

        return true;
    }

	/**
	 * Serializes with the default field layout only.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
			stream.defaultWriteObject();
	}

}
