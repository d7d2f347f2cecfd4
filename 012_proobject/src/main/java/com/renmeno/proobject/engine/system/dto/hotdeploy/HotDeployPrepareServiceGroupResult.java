/*
 * Holds a result record made of an integer count, a list of booleans (success) and a list of
 * strings (exception), and tracks for each field whether it changed since its flag was last reset.
 * The typed setters, adders and removers set the field's modified flag. The unModified*, clear*
 * and clearAllIsModified methods reset it, and getIsModifiedField and isModified read the flags
 * back. Null scalars and null elements are stored as 0, false or EMPTY_STRING, while a null array
 * empties its list. The same data can also be reached by field name through get, set and
 * getAbstractArrayList, copied with clone, loaded row by row from a JDBC ResultSet, or converted
 * to and from maps.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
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

public class HotDeployPrepareServiceGroupResult extends DataObject {

	private static final String DTO_LOGICAL_NAME ="DeployServiceGroupResult";
	public  String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	private static final long   serialVersionUID = 1L;
	private int count;
	/**
	 * The *_invalidation flags are only stored and read back by their own accessors; nothing else
	 * in this class consults them, and clear leaves them as they are.
	 */
	private boolean count_invalidation = false;
	public void setInvalidationCount(boolean invalidation) {
		this.count_invalidation = invalidation;
	}
	public boolean isInvalidationCount() {
		return count_invalidation;
	}
	
	/**
	 * Set by every count setter and reset by unModifiedCount, clearAllIsModified or
	 * set_Modified(false); getIsModifiedField and isModified report it.
	 */
	private boolean count_modified = false;
	public boolean isModifiedCount() {
		return count_modified;
	}
	public void unModifiedCount() {
		count_modified = false;
	}
	public int getCount() {
		return this.count;
	}
	public void setCount (int count)
	{
		this.count = count;
		count_modified = true;
	}
	public void setCount (Integer count)
	{
		if(count == null)
			this.count = 0;
		else
			this.count = count.intValue();
		count_modified = true;
	}
	/**
	 * An empty or null string gives 0, and any other text goes through Integer.parseInt. So "12"
	 * sets 12, while "1.5" or " 12" throws NumberFormatException before count or its flag is
	 * touched.
	 */
	public void setCount (String count)
	{
		if(count == null || count.length() == 0)
			this.count = 0;
		else
			this.count = Integer.parseInt(count);
		count_modified = true;
	}
	private BooleanArrayList success = new BooleanArrayList();
	private boolean success_invalidation = false;
	public void setInvalidationSuccess(boolean invalidation) {
		this.success_invalidation = invalidation;
	}
	public boolean isInvalidationSuccess() {
		return success_invalidation;
	}
	
	private boolean success_modified = false;
	/**
	 * Private accessor used by equals to compare the backing lists directly.
	 */
	private BooleanArrayList getSuccessList() {
		return success;
	}
	public boolean isModifiedSuccess() {
		return success_modified;
	}
	public void unModifiedSuccess() {
		success_modified = false;
	}
	/**
	 * Empties the list and also resets the modified flag, unlike removeSuccess, which marks the
	 * list modified even when it removes the last element.
	 */
	public void clearSuccess() {
		success.clear();
		success_modified = false;
	}
	public void ensureCapacitySuccess (int minCapacity) {
		success.ensureCapacity(minCapacity);
	}
	public void createSuccess (int _size)
	{
		success.create(_size);
		success_modified = true;
	}
	/**
	 * Pads the list with false up to and including _index and returns this for chaining. For
	 * example, with size 2, fillSuccess(4) adds indices 2, 3 and 4 for a size of 5. If the list is
	 * already longer than _index, nothing is added and the modified flag is left as it was.
	 */
	public HotDeployPrepareServiceGroupResult fillSuccess(int _index)
	{
		ensureCapacitySuccess(_index+1);

		for(int i = sizeSuccess(); i < _index+1;i++ ){
			success.add(i, false);
			success_modified = true;
		}
		return this;
	}
	public int sizeSuccess() {
		return success.size();
	}
	public boolean[] getSuccess () {
		return success.toArray();
	}
	public boolean getSuccess (int _index)
	{
		return  success.get(_index);
	}
	/**
	 * Replaces the whole list. A null array leaves it empty without setting the modified flag, so
	 * emptying it this way is not reported as a change.
	 */
	public void setSuccess (boolean[] success)
	{
		this.success.clear();
		if(success == null)
			return;
		this.success.addAll(success);
		success_modified = true;
	}
	public void setSuccess (int _index, boolean success)
	{
		this.success.set(_index, success);
		success_modified = true;
	}
	/**
	 * Boxed variant: null elements become false, so {TRUE, null} is stored as [true, false].
	 */
	public void setSuccess (Boolean[] success)
	{
		this.success.clear();
		if(success == null)
			return;
		this.success.ensureCapacity(success.length);
		int n = success.length;
		for(int i = 0; i < n; i++)
		{
			if(success[i] == null)
			{
				this.success.add(false);
			}
			else
			{
				this.success.add(((Boolean) success[i]).booleanValue());
			}
		}
		success_modified = true;
	}
	public void setSuccess (int _index, Boolean success)
	{
		if(success == null)
		{
			this.success.set(_index, false);
		}
		else
		{
			this.success.set(_index, ((Boolean) success).booleanValue());
		}
		success_modified = true;
	}
	public void addSuccess (int _index, Boolean success)
	{
		if(success == null)
		{
			this.success.add(_index, false);
		}
		else
		{
			this.success.add(_index, ((Boolean) success).booleanValue());
		}
		success_modified = true;
	}
	public void addSuccess (Boolean success)
	{
		if(success == null)
		{
			this.success.add(false);
		}
		else
		{
			this.success.add(((Boolean) success).booleanValue());
		}
		success_modified = true;
	}
	public void addSuccess (int _index, boolean success)
	{
		this.success.add(_index, success );
		success_modified = true;
	}
	public void addSuccess (boolean success)
	{
		this.success.add(success);
		success_modified = true;
	}
	/**
	 * The flag is set before the removal, so it stays set even if remove fails on a bad index.
	 */
	public boolean removeSuccess (int _index)
	{
		success_modified = true;
		return success.remove(_index);
	}
	private StringArrayList exception = new StringArrayList();
	/**
	 * No code in this class assigns exception_nullable, so it stays false.
	 */
	private boolean exception_nullable = false;
	public boolean isNullableException( ) {
		return exception_nullable;
	}	
	private boolean exception_invalidation = false;
	public void setInvalidationException(boolean invalidation) {
		this.exception_invalidation = invalidation;
	}
	public boolean isInvalidationException() {
		return exception_invalidation;
	}
	
	private boolean exception_modified = false;
	private StringArrayList getExceptionList() {
		return exception;
	}
	public boolean isModifiedException() {
		return exception_modified;
	}
	public void unModifiedException() {
		exception_modified = false;
	}
	public void clearException() {
		exception.clear();
		exception_modified = false;
	}
	public void ensureCapacityException (int minCapacity) {
		exception.ensureCapacity(minCapacity);
	}
	public void createException (int _size)
	{
		exception.create(_size);
		exception_modified = true;
	}
	/**
	 * Same padding as fillSuccess, with EMPTY_STRING as the filler.
	 */
	public HotDeployPrepareServiceGroupResult fillException(int _index)
	{
		ensureCapacityException(_index+1);

		for(int i = sizeException(); i < _index+1;i++ ){
			exception.add(i, EMPTY_STRING);
			exception_modified = true;
		}
		return this;
	}
	public int sizeException() {
		return exception.size();
	}
	public String[] getException () {
		return exception.toArray();
	}
	public String getException (int _index)
	{
		return  exception.get(_index);
	}
	public String getNvlException (int _index)
	{
		if(getException(_index) == null){
			return EMPTY_STRING;
		}else{
			return  getException(_index);
		}
	}
	public void setException (String[] exception)
	{
		this.exception.clear();
		if(exception == null)
			return;
		this.exception.ensureCapacity(exception.length);
		int n = exception.length;
		for(int i = 0; i < n; i++)
		{
			if(exception[i] == null)
			{
				this.exception.add(EMPTY_STRING);
			}
			else
			{
				this.exception.add(exception[i]);
			}
		}
		exception_modified = true;
	}
	public void setException (int _index, String exception)
	{
		if(exception == null)
		{
			this.exception.set(_index, EMPTY_STRING);
		}
		else
		{
			this.exception.set(_index, exception);
		}
		exception_modified = true;
	}
	public void addException (int _index, String exception)
	{
		if(exception == null)
		{
			this.exception.add(_index, EMPTY_STRING);
		}
		else
		{
			this.exception.add(_index, exception);
		}
		exception_modified = true;
	}
	public void addException (String exception)
	{
		if(exception == null)
		{
			this.exception.add(EMPTY_STRING);
		}
		else
		{
			this.exception.add(exception);
		}
		exception_modified = true;
	}
	public String removeException (int _index)
	{
		exception_modified = true;
		return exception.remove(_index);
	}

	public Object clone()
	{
		HotDeployPrepareServiceGroupResult copyObj = new HotDeployPrepareServiceGroupResult();
	    copyObj.clone(this);
	    return copyObj;
	}

	/**
	 * Copies another instance into this one; the argument must be a
	 * HotDeployPrepareServiceGroupResult or the cast throws ClassCastException. Copying onto
	 * itself returns early, because clearing first would erase the source. Afterwards count is
	 * marked modified, but each list is marked modified only if the source list had elements,
	 * because clear* resets the flag and only add* sets it.
	 */
	public void clone( DataObject _deployServiceGroupResult )
	{
		if(this == _deployServiceGroupResult)
			return;

		HotDeployPrepareServiceGroupResult __deployServiceGroupResult = ( HotDeployPrepareServiceGroupResult ) _deployServiceGroupResult;

		setCount(__deployServiceGroupResult.getCount());

		clearSuccess();
		for(int index = 0; index < __deployServiceGroupResult.sizeSuccess(); index++)
		{
			addSuccess ( index,  __deployServiceGroupResult.getSuccess(index));
		}

		clearException();
		for(int index = 0; index < __deployServiceGroupResult.sizeException(); index++)
		{
			addException ( index,  __deployServiceGroupResult.getException(index));
		}

	}
	/**
	 * Produces three lines, e.g. "count : 2", then "success(0) : true success(1) : false ", then
	 * the exception entries in the same form.
	 */
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();

		buffer
		.append("count : ").append(count).append("\n");
		for (int index = 0; index < sizeSuccess(); index++) {
			buffer.append("success(").append(index).append(") : ").append(getSuccess(index)).append(" ");
		}
		buffer.append("\n");
		for (int index = 0; index < sizeException(); index++) {
			buffer.append("exception(").append(index).append(") : ").append(getException(index)).append(" ");
		}
		buffer.append("\n");
		return buffer.toString();

	}
	/**
	 * Shared by all instances and filled once by the static block; LinkedHashMap keeps the order
	 * count, success, exception.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);

	static
	{
		fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty("count", 130, 4, -1, null, null));
// Both list fields pass "count" in the argument position where the count entry itself passes null.
fieldPropertyMap.put("success", FieldPropertyFactory.getFieldProperty("success", 33, ( int ) 1 , -1, "count", null));
fieldPropertyMap.put("exception", FieldPropertyFactory.getFieldProperty("exception", 66, ( int ) 2048 , -1, "count", null));

	}

	public Map<String, FieldProperty> getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}

	/**
	 * Dispatches on fieldName.hashCode() alone. The two cases wrap the success or exception list;
	 * count and unknown names throw FieldNotFoundException, and a null name throws
	 * NullPointerException.
	 */
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException
	{
		switch(fieldName.hashCode())
		{
							case 1481625679:
			return new AbstractDataObjectList(exception);
						case -1867169789:
			return new AbstractDataObjectList(success);
						default:
				throw new FieldNotFoundException(fieldName);
	}
	}

	/**
	 * Returns count boxed, or a list field as the array from toArray; unknown names give null.
	 */
	public Object get(String fieldName)
	{
		switch(fieldName.hashCode())
		{
							case 1481625679:
			return getException();
						case 94851343:
			return new Integer(getCount());
						case -1867169789:
			return getSuccess();
						default:
				return null;
	}
	}

	/**
	 * The value must match the field's type (Integer for count, String[] for exception, boolean[]
	 * for success), or a ClassCastException is thrown. A null count becomes 0, and unknown names
	 * are ignored without error.
	 */
	public void set(String fieldName, Object arg)
	{
		switch(fieldName.hashCode())
		{
		case 1481625679:
			setException ((String[]) arg);
			break;
		case 94851343:
			setCount ((Integer) arg);
			break;
		case -1867169789:
			setSuccess ((boolean[]) arg);
			break;
		}
	}

	/**
	 * Resets to count 0 with empty lists. setCount marks count modified along the way, so
	 * clearAllIsModified must come last for every flag to end false.
	 */
	public void clear()
	{
		setCount((Integer)null);
		setSuccess((boolean[])null);
		setException((String[])null);
		clearAllIsModified();
	}

	public void clearAllIsModified()
	{
		count_modified = false;
		success_modified = false;
		exception_modified = false;
	}

	/**
	 * Sets all three flags to the same value, e.g. true to report every field as changed.
	 */
	public void set_Modified(boolean modified)
	{
		count_modified = modified;
		success_modified = modified;
		exception_modified = modified;
	}

	/**
	 * Names come back in field order; after setCount(3) and addException("x") on a reset object,
	 * the list is [count, exception].
	 */
	public List<String> getIsModifiedField()
	{
		List<String> fieldList = new ArrayList<String>();
		if(count_modified) fieldList.add("count");
		if(success_modified) fieldList.add("success");
		if(exception_modified) fieldList.add("exception");
		return fieldList;
	}

	public boolean isModified()
	{
		if(count_modified) return true;
		if(success_modified) return true;
		if(exception_modified) return true;
		return false;
	}

	/**
	 * Maps the current row onto the given object, not onto this one, and only tests columnSet for
	 * keys. count is overwritten on each call while success and exception append, so one call per
	 * row leaves one entry per row and the last row's count. A SQL NULL reads as false for
	 * success, and as null for exception, which addException stores as EMPTY_STRING.
	 */
	public  void nextDto(  Map columnSet,  HotDeployPrepareServiceGroupResult deployServiceGroupResult, ResultSet dtoRs )  throws SQLException
	{
		if(columnSet.containsKey("count"))
		{
			deployServiceGroupResult. setCount((int) dtoRs. getInt("count"));
		}
		if(columnSet.containsKey("success"))
		{
			deployServiceGroupResult. addSuccess ((boolean) dtoRs. getBoolean("success"));
		}
		if(columnSet.containsKey("exception"))
		{
			deployServiceGroupResult. addException ((String) dtoRs. getString("exception"));
		}
	}

	/**
	 * toPhysicalMap and toLogicalMap build the same map, keyed by the field names.
	 */
	public Map toPhysicalMap()
	{
		Map map = new HashMap();
		map.put("count", new Integer(count));
		map.put("success", this.success.toList() );
		map.put("exception", this.exception.toList() );
		return map;
	}

	/**
	 * Expects the keys that toPhysicalMap writes. A missing count gives 0, but a missing success
	 * or exception list throws NullPointerException at toArray. Null list elements become false or
	 * EMPTY_STRING.
	 */
	public void fromPhysicalMap(Map map)
	{
		setCount((Integer)map.get("count"));
		setSuccess(((List<Boolean>)map.get("success")).toArray(new Boolean[0]));
		setException(( (List<String>)map.get("exception")).toArray(new String[0]));
	}

	public Map toLogicalMap()
	{
		Map map = new HashMap();
		map.put("count", new Integer(count));
		map.put("success", this.success.toList() );
		map.put("exception", this.exception.toList() );
		return map;
	}

	public void fromLogicalMap(Map map)
	{
		setCount((Integer)map.get("count"));
		setSuccess(((List<Boolean>)map.get("success")).toArray(new Boolean[0]));
		setException(( (List<String>)map.get("exception")).toArray(new String[0]));
	}

	/**
	 * Compares count, then both lists with their own equals. This overloads rather than overrides
	 * Object.equals, so it is only chosen when the argument's static type is this class; a null
	 * argument throws NullPointerException at obj.getCount().
	 */
	public boolean equals (HotDeployPrepareServiceGroupResult obj)
	{
		if (obj == this) return (true);
		if (! (count == obj.getCount()))		{
			return (false);
		}

		if (! (success.equals(obj.getSuccessList())))		{
			return (false);
		}

		if (! (exception.equals(obj.getExceptionList())))		{
			return (false);
		}

		return (true);
	}

	/**
	 * Uses default serialization only; no extra data is written.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException{
		s.defaultWriteObject();
	}


}
