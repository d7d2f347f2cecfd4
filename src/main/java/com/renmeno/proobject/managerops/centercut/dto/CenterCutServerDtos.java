/*
 * Holds a list of CenterCutServerDto elements plus seven scalar fields, and tracks changes with
 * one modified flag per field and one object-wide isModified flag. Each value setter stores its
 * value and raises both flags. unModifiedX, clearAllIsModified and clear lower them, so
 * getIsModifiedField reports what changed since the last reset. The static fieldPropertyMap lists
 * the same eight field names that get and set switch on, so generic code can read and write fields
 * by name. clone, equals, hashCode and toString cover the same eight fields and hand list elements
 * to those elements' own methods.
 */
package com.renmeno.proobject.managerops.centercut.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no constructor of its own, so every instance starts from the field initializers
 * below: the list is null, strings are null except port, and both ints are 0.
 */
@DataObject
public class CenterCutServerDtos
extends com.renmeno.proobject.model.dataobject.DataObject{
private static final String DTO_LOGICAL_NAME = "CenterCutServerDtos";
private static final long serialVersionUID = 1L;
/**
 * Returns the constant rather than the class name, so the logical name stays the same even if the
 * class is renamed.
 */
public String getDtoLogicalName() {
return DTO_LOGICAL_NAME;
}
/**
 * Object-wide change flag. The value setters and the indexed list methods raise it, but fill,
 * create and clearCenterCutServerDto do not. Only clearAllIsModified, and through it clear, lowers
 * it. The per-field unModifiedX methods leave it alone.
 */
private transient boolean isModified = false;
/**
 * The field has the same name as its element type, so methods whose parameter also uses that name
 * must write this.CenterCutServerDto to reach the field.
 */
private List<CenterCutServerDto> CenterCutServerDto = null;
public List<CenterCutServerDto> getCenterCutServerDtoList() {
	return this.CenterCutServerDto;
}

private transient boolean CenterCutServerDto_nullable = true;
public boolean isNullableCenterCutServerDto() {
return this.CenterCutServerDto_nullable;
}
private transient boolean CenterCutServerDto_invalidation = false;
public void setInvalidationCenterCutServerDto(boolean invalidation) {
this.CenterCutServerDto_invalidation = invalidation;
}
public boolean isInvalidationCenterCutServerDto() {
return this.CenterCutServerDto_invalidation;
}
private transient boolean CenterCutServerDto_modified = false;
/**
 * Reports true if the list flag is raised or if any non-null element reports its own change.
 * Editing an element in place therefore counts, even though it never touches this object's flags.
 * A null list gives a size of 0, so only the flag decides.
 */
public boolean isModifiedCenterCutServerDto() {
if (this.CenterCutServerDto_modified) return true;
for (int index=0; index < sizeCenterCutServerDto(); index++) {
if (getCenterCutServerDto(index) != null && getCenterCutServerDto(index).isModified()) return true;
}
return false;
}
/**
 * Lowers only the list flag. If an element is still marked modified, isModifiedCenterCutServerDto
 * keeps returning true, and the object-wide isModified is not touched.
 */
public void unModifiedCenterCutServerDto() {
this.CenterCutServerDto_modified = false;
}
/**
 * Empties the list but keeps the list object, so afterwards size is 0 and the list is not null.
 * clear() instead sets the list to null, and equals treats those two states as different.
 */
public void clearCenterCutServerDto() { if (this.CenterCutServerDto != null) this.CenterCutServerDto.clear(); this.CenterCutServerDto_modified = false;}
/**
 * The cast to ArrayList holds because every assignment to the list in this class stores either a
 * new ArrayList or null.
 */
public void ensureCapacityCenterCutServerDto(int minCapacity) { if (this.CenterCutServerDto == null) this.CenterCutServerDto = new ArrayList<CenterCutServerDto>(minCapacity); else ((ArrayList) this.CenterCutServerDto).ensureCapacity(minCapacity);}
/**
 * Creates the list if it is null, like fill. Pads with new
 * elements up to _size, so size 2 and _size 5 adds 3. The flag is raised only if something was
 * added.
 */
public void createCenterCutServerDto(int _size) { ensureCapacityCenterCutServerDto(_size);for (int i = this.CenterCutServerDto.size(); i < _size; i++) {this.CenterCutServerDto.add(new CenterCutServerDto());this.CenterCutServerDto_modified = true;}}
/**
 * Makes sure position _index exists. With size 2 and _index 4, it adds new elements at 2, 3 and 4.
 * If the position already exists, nothing is added and no flag changes. Returns this so calls can
 * be chained, for example fill(i) followed by set(i, x).
 */
public CenterCutServerDtos fillCenterCutServerDto(int _index) { ensureCapacityCenterCutServerDto(_index+1);for (int i = sizeCenterCutServerDto(); i < _index+1; i++) {this.CenterCutServerDto.add(i, new CenterCutServerDto());this.CenterCutServerDto_modified = true;}return this;}
/**
 * A null list counts as size 0, which lets the loops elsewhere run zero times instead of throwing.
 */
public int sizeCenterCutServerDto() { return (this.CenterCutServerDto == null) ? 0 : this.CenterCutServerDto.size();}
/**
 * Returns a new array that holds the same element references. A null list gives null, and an empty
 * list gives an empty array.
 */
public CenterCutServerDto[] getCenterCutServerDto() {return (this.CenterCutServerDto == null) ? null : this.CenterCutServerDto.toArray(new CenterCutServerDto[this.CenterCutServerDto.size()]);}
/**
 * No guard here: a null list throws NullPointerException, and an index outside 0 to size-1 throws
 * IndexOutOfBoundsException.
 */
public CenterCutServerDto getCenterCutServerDto(int _index) {return this.CenterCutServerDto.get(_index);}
/**
 * Replaces the current list. With 2 elements held, passing a list of 3
 * leaves 3. The given list object is never kept, only its elements, which stay shared with the
 * caller. Passing null drops the whole list.
 */
public void setCenterCutServerDto(List<CenterCutServerDto> CenterCutServerDto) {
// Setting the field to null before ensureCapacity forces a new ArrayList sized to the input, so
// the old list object, which a caller may still hold, is never changed.
if (CenterCutServerDto == null)this.CenterCutServerDto = null;
else {this.CenterCutServerDto = null; ensureCapacityCenterCutServerDto(CenterCutServerDto.size());
int n = CenterCutServerDto.size();
for (int i=0; i<n; i++) {
if (CenterCutServerDto.get(i) == null)
this.CenterCutServerDto.add(null);
else
this.CenterCutServerDto.add(CenterCutServerDto.get(i));
}
}
// Both flags are raised even when null is passed or the contents are identical to before.
this.CenterCutServerDto_modified = true;
this.isModified = true;
}

/**
 * Behaves like the List overload: the array itself is not kept, only its element references, and
 * null drops the list.
 */
public void setCenterCutServerDto(CenterCutServerDto [] centerCutServerDtoArray) {
if (centerCutServerDtoArray == null)this.CenterCutServerDto = null;
else {this.CenterCutServerDto = null; ensureCapacityCenterCutServerDto(centerCutServerDtoArray.length);
int n = centerCutServerDtoArray.length;
for (int i=0; i<n; i++) {
if (centerCutServerDtoArray[i] == null)
this.CenterCutServerDto.add(null);
else
this.CenterCutServerDto.add(centerCutServerDtoArray[i]);
}
}
this.CenterCutServerDto_modified = true;
this.isModified = true;
}
/**
 * The list must already exist and _index must be below size. Otherwise set throws before the flags
 * are raised, so a failed call leaves them unchanged. Call fill first to grow the list.
 */
public void setCenterCutServerDto(int _index, CenterCutServerDto CenterCutServerDto) {
if (CenterCutServerDto == null)
this.CenterCutServerDto.set(_index, null);
else
this.CenterCutServerDto.set(_index, CenterCutServerDto);
this.CenterCutServerDto_modified = true;
this.isModified = true;
}
/**
 * On a missing list, a list of capacity 2 is created first, so the only valid _index at that point
 * is 0. In general _index may range from 0 to size, and later elements shift right.
 */
public void addCenterCutServerDto(int _index, CenterCutServerDto CenterCutServerDto) {
if (this.CenterCutServerDto == null) {
this.CenterCutServerDto = new ArrayList<CenterCutServerDto>(2);
}
if (CenterCutServerDto == null) {
this.CenterCutServerDto.add(_index, null);
} else
this.CenterCutServerDto.add(_index, CenterCutServerDto);
this.CenterCutServerDto_modified = true;
this.isModified = true;
}
/**
 * Appends at the end and creates the list if needed, so unlike the indexed set it never fails on a
 * null list.
 */
public void addCenterCutServerDto(CenterCutServerDto CenterCutServerDto) {
if (this.CenterCutServerDto == null) {
this.CenterCutServerDto = new ArrayList<CenterCutServerDto>(2);
}
if (CenterCutServerDto == null) {
this.CenterCutServerDto.add(null);
} else
this.CenterCutServerDto.add(CenterCutServerDto);
this.CenterCutServerDto_modified = true;
this.isModified = true;
}
/**
 * The flags are raised before remove runs. A null list or a bad index still throws, but only after
 * both flags are already true.
 */
public CenterCutServerDto removeCenterCutServerDto(int _index) {
this.CenterCutServerDto_modified = true;
this.isModified = true;
return this.CenterCutServerDto.remove(_index);
}
/**
 * Nullable string with no default. getNvlCc_exe_id turns null into EMPTY_STRING for readers that
 * cannot handle null.
 */
private String cc_exe_id = null;
private transient boolean cc_exe_id_nullable = true;
public boolean isNullableCc_exe_id() {
return this.cc_exe_id_nullable;
}
private transient boolean cc_exe_id_invalidation = false;
public void setInvalidationCc_exe_id(boolean invalidation) {
this.cc_exe_id_invalidation = invalidation;
}
public boolean isInvalidationCc_exe_id() {
return this.cc_exe_id_invalidation;
}
private transient boolean cc_exe_id_modified = false;
public boolean isModifiedCc_exe_id() {
return this.cc_exe_id_modified;
}
public void unModifiedCc_exe_id() {
this.cc_exe_id_modified = false;
}
public String getCc_exe_id() {
return this.cc_exe_id;
}
/**
 * EMPTY_STRING is inherited from the superclass, so the substitute value comes from there.
 */
public String getNvlCc_exe_id() {
if (getCc_exe_id() == null) return EMPTY_STRING;
return getCc_exe_id();
}
/**
 * Both branches store the argument unchanged. The flags are raised even when the new value equals
 * the old one.
 */
public void setCc_exe_id(String cc_exe_id) {
if (cc_exe_id == null) {
this.cc_exe_id = null;
} else {
this.cc_exe_id = cc_exe_id;
}
this.cc_exe_id_modified = true;
this.isModified = true;
}
private String cmd_name = null;
private transient boolean cmd_name_nullable = true;
public boolean isNullableCmd_name() {
return this.cmd_name_nullable;
}
private transient boolean cmd_name_invalidation = false;
public void setInvalidationCmd_name(boolean invalidation) {
this.cmd_name_invalidation = invalidation;
}
public boolean isInvalidationCmd_name() {
return this.cmd_name_invalidation;
}
private transient boolean cmd_name_modified = false;
public boolean isModifiedCmd_name() {
return this.cmd_name_modified;
}
public void unModifiedCmd_name() {
this.cmd_name_modified = false;
}
public String getCmd_name() {
return this.cmd_name;
}
public String getNvlCmd_name() {
if (getCmd_name() == null) return EMPTY_STRING;
return getCmd_name();
}
public void setCmd_name(String cmd_name) {
if (cmd_name == null) {
this.cmd_name = null;
} else {
this.cmd_name = cmd_name;
}
this.cmd_name_modified = true;
this.isModified = true;
}
private String host = null;
private transient boolean host_nullable = true;
public boolean isNullableHost() {
return this.host_nullable;
}
private transient boolean host_invalidation = false;
public void setInvalidationHost(boolean invalidation) {
this.host_invalidation = invalidation;
}
public boolean isInvalidationHost() {
return this.host_invalidation;
}
private transient boolean host_modified = false;
public boolean isModifiedHost() {
return this.host_modified;
}
public void unModifiedHost() {
this.host_modified = false;
}
public String getHost() {
return this.host;
}
public String getNvlHost() {
if (getHost() == null) return EMPTY_STRING;
return getHost();
}
public void setHost(String host) {
if (host == null) {
this.host = null;
} else {
this.host = host;
}
this.host_modified = true;
this.isModified = true;
}
/**
 * Unlike the other strings, port is marked non-nullable and starts at EMPTY_STRING. setPort and
 * clear both put EMPTY_STRING back in place of null.
 */
private String port = com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDtos.EMPTY_STRING;
private transient boolean port_nullable = false;
public boolean isNullablePort() {
return this.port_nullable;
}
private transient boolean port_invalidation = false;
public void setInvalidationPort(boolean invalidation) {
this.port_invalidation = invalidation;
}
public boolean isInvalidationPort() {
return this.port_invalidation;
}
private transient boolean port_modified = false;
public boolean isModifiedPort() {
return this.port_modified;
}
public void unModifiedPort() {
this.port_modified = false;
}
public String getPort() {
return this.port;
}
public String getNvlPort() {
if (getPort() == null) return EMPTY_STRING;
return getPort();
}
public void setPort(String port) {
if (port == null) {
this.port = com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDtos.EMPTY_STRING;
} else {
this.port = port;
}
this.port_modified = true;
this.isModified = true;
}
/**
 * A primitive int, so it cannot hold null. The Integer and String setters below map missing input
 * to 0, after which a missing value cannot be told apart from a real 0.
 */
private int chunk_size = 0;
private transient boolean chunk_size_nullable = false;
public boolean isNullableChunk_size() {
return this.chunk_size_nullable;
}
private transient boolean chunk_size_invalidation = false;
public void setInvalidationChunk_size(boolean invalidation) {
this.chunk_size_invalidation = invalidation;
}
public boolean isInvalidationChunk_size() {
return this.chunk_size_invalidation;
}
private transient boolean chunk_size_modified = false;
public boolean isModifiedChunk_size() {
return this.chunk_size_modified;
}
public void unModifiedChunk_size() {
this.chunk_size_modified = false;
}
public int getChunk_size() {
return this.chunk_size;
}
public void setChunk_size(int chunk_size) {
this.chunk_size = chunk_size;
this.chunk_size_modified = true;
this.isModified = true;
}
/**
 * A null Integer stores 0. Any other value is unboxed and stored as is.
 */
public void setChunk_size(Integer chunk_size) {
if (chunk_size == null) {
this.chunk_size = 0;
} else {
this.chunk_size = chunk_size.intValue();
}
this.chunk_size_modified = true;
this.isModified = true;
}
/**
 * A null or empty string gives 0, and "42" gives 42. Text that Integer.parseInt rejects, such as "
 * 42" or "4.2", throws NumberFormatException before anything is assigned, so the value and flags
 * stay as they were.
 */
public void setChunk_size(String chunk_size) {
if (chunk_size == null || chunk_size.length() == 0) {
this.chunk_size = 0;
} else {
this.chunk_size = Integer.parseInt(chunk_size);
}
this.chunk_size_modified = true;
this.isModified = true;
}
/**
 * Same rules as chunk_size: a primitive int starting at 0, with Integer and String setters that
 * map missing input to 0.
 */
private int concurrent_num = 0;
private transient boolean concurrent_num_nullable = false;
public boolean isNullableConcurrent_num() {
return this.concurrent_num_nullable;
}
private transient boolean concurrent_num_invalidation = false;
public void setInvalidationConcurrent_num(boolean invalidation) {
this.concurrent_num_invalidation = invalidation;
}
public boolean isInvalidationConcurrent_num() {
return this.concurrent_num_invalidation;
}
private transient boolean concurrent_num_modified = false;
public boolean isModifiedConcurrent_num() {
return this.concurrent_num_modified;
}
public void unModifiedConcurrent_num() {
this.concurrent_num_modified = false;
}
public int getConcurrent_num() {
return this.concurrent_num;
}
public void setConcurrent_num(int concurrent_num) {
this.concurrent_num = concurrent_num;
this.concurrent_num_modified = true;
this.isModified = true;
}
public void setConcurrent_num(Integer concurrent_num) {
if (concurrent_num == null) {
this.concurrent_num = 0;
} else {
this.concurrent_num = concurrent_num.intValue();
}
this.concurrent_num_modified = true;
this.isModified = true;
}
/**
 * The same parsing rules as setChunk_size(String): null or empty gives 0, and unparseable text
 * throws before any state changes.
 */
public void setConcurrent_num(String concurrent_num) {
if (concurrent_num == null || concurrent_num.length() == 0) {
this.concurrent_num = 0;
} else {
this.concurrent_num = Integer.parseInt(concurrent_num);
}
this.concurrent_num_modified = true;
this.isModified = true;
}
/**
 * Nullable string like cc_exe_id, with getNvlCc_id supplying EMPTY_STRING in place of null.
 */
private String cc_id = null;
private transient boolean cc_id_nullable = true;
public boolean isNullableCc_id() {
return this.cc_id_nullable;
}
private transient boolean cc_id_invalidation = false;
public void setInvalidationCc_id(boolean invalidation) {
this.cc_id_invalidation = invalidation;
}
public boolean isInvalidationCc_id() {
return this.cc_id_invalidation;
}
private transient boolean cc_id_modified = false;
public boolean isModifiedCc_id() {
return this.cc_id_modified;
}
public void unModifiedCc_id() {
this.cc_id_modified = false;
}
public String getCc_id() {
return this.cc_id;
}
public String getNvlCc_id() {
if (getCc_id() == null) return EMPTY_STRING;
return getCc_id();
}
public void setCc_id(String cc_id) {
if (cc_id == null) {
this.cc_id = null;
} else {
this.cc_id = cc_id;
}
this.cc_id_modified = true;
this.isModified = true;
}
/**
 * Also clears the flags of every non-null element by calling their own clearAllIsModified, so
 * isModifiedCenterCutServerDto returns false afterwards. The nullable and invalidation flags are
 * not touched.
 */
public void clearAllIsModified() {
this.CenterCutServerDto_modified = false;
for (int index=0; index < sizeCenterCutServerDto(); index++) {
if (getCenterCutServerDto(index) != null)getCenterCutServerDto(index).clearAllIsModified();
}
this.cc_exe_id_modified = false;
this.cmd_name_modified = false;
this.host_modified = false;
this.port_modified = false;
this.chunk_size_modified = false;
this.concurrent_num_modified = false;
this.cc_id_modified = false;
this.isModified = false;
}
/**
 * Lists names in declaration order. Only the list's own flag counts here, so an element that
 * changed in place does not put "CenterCutServerDto" in the result, unlike
 * isModifiedCenterCutServerDto.
 */
public List<String> getIsModifiedField() {
List<String> modifiedFields = new ArrayList<String>();
if (this.CenterCutServerDto_modified) modifiedFields.add("CenterCutServerDto");
if (this.cc_exe_id_modified) modifiedFields.add("cc_exe_id");
if (this.cmd_name_modified) modifiedFields.add("cmd_name");
if (this.host_modified) modifiedFields.add("host");
if (this.port_modified) modifiedFields.add("port");
if (this.chunk_size_modified) modifiedFields.add("chunk_size");
if (this.concurrent_num_modified) modifiedFields.add("concurrent_num");
if (this.cc_id_modified) modifiedFields.add("cc_id");
return modifiedFields;
}
/**
 * Reads only the object-wide flag and does not check the elements.
 */
public boolean isModified() {
return this.isModified;
}

/**
 * Builds an empty instance and copies into it through clone(DataObject), so the copy ends up with
 * its change flags raised by the setters it used.
 */
public Object clone() {
	com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDtos copyObj = new com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDtos();
	copyObj.clone(this);
	return copyObj;
}
/**
 * A self-copy returns at once because clearCenterCutServerDto would otherwise empty the source
 * list before it was read. An argument of any other class throws ClassCastException at the cast.
 * Elements are copied through their own clone, and null elements stay null. A null source list
 * leaves this list empty if it existed, or null if it did not.
 */
public void clone(com.renmeno.proobject.model.dataobject.DataObject _centerCutServerDtos)  {
if (this == _centerCutServerDtos) return;
com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDtos __centerCutServerDtos = (com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDtos) _centerCutServerDtos;
clearCenterCutServerDto();
for (int index=0; index < __centerCutServerDtos.sizeCenterCutServerDto(); index++) {
addCenterCutServerDto(index, __centerCutServerDtos.getCenterCutServerDto(index) == null ? null : (CenterCutServerDto) __centerCutServerDtos.getCenterCutServerDto(index).clone());
}
setCc_exe_id(__centerCutServerDtos.getCc_exe_id());
setCmd_name(__centerCutServerDtos.getCmd_name());
setHost(__centerCutServerDtos.getHost());
setPort(__centerCutServerDtos.getPort());
// getChunk_size returns int, so the int overload is chosen here and no boxing or parsing happens.
setChunk_size(__centerCutServerDtos.getChunk_size());
setConcurrent_num(__centerCutServerDtos.getConcurrent_num());
setCc_id(__centerCutServerDtos.getCc_id());
}
/**
 * Each element is printed as "(i) : " followed by its own toString, and null elements print as
 * "null".
 */
@Override
public String toString() {
StringBuilder buffer = new StringBuilder();
buffer.append("CenterCutServerDto [");
for (int index=0; index < sizeCenterCutServerDto(); index++) {
buffer.append("(").append(index).append(") : ").append(getCenterCutServerDto(index)).append(" ");
}
buffer.append("]").append("\n");
buffer.append("cc_exe_id : ").append(this.cc_exe_id).append("\n");
buffer.append("cmd_name : ").append(this.cmd_name).append("\n");
buffer.append("host : ").append(this.host).append("\n");
buffer.append("port : ").append(this.port).append("\n");
buffer.append("chunk_size : ").append(this.chunk_size).append("\n");
buffer.append("concurrent_num : ").append(this.concurrent_num).append("\n");
buffer.append("cc_id : ").append(this.cc_id).append("\n");
return buffer.toString();
}

	/**
	 * A LinkedHashMap keeps the fields in insertion order, which matches the declaration order.
	 * The map is static, so one map serves every instance.
	 */
	private final static java.util.Map<String, FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<String, FieldProperty>(8);
static {
		// Only the list entry carries setArray and setReference, and the reference names its
		// element class. The String entries share one type code and the two int entries share
		// another.
		fieldPropertyMap.put("CenterCutServerDto", FieldProperty.builder().setPhysicalName("CenterCutServerDto").setLogicalName("CenterCutServerDto").setType(2).setLength(50).setDecimal(-1).setArray("2").setReference("com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto").build());
		fieldPropertyMap.put("cc_exe_id", FieldProperty.builder().setPhysicalName("cc_exe_id").setLogicalName("cc_exe_id").setType(66).setLength(256).setDecimal(-1).build());
		fieldPropertyMap.put("cmd_name", FieldProperty.builder().setPhysicalName("cmd_name").setLogicalName("cmd_name").setType(66).setLength(30).setDecimal(-1).build());
		fieldPropertyMap.put("host", FieldProperty.builder().setPhysicalName("host").setLogicalName("host").setType(66).setLength(256).setDecimal(-1).build());
		fieldPropertyMap.put("port", FieldProperty.builder().setPhysicalName("port").setLogicalName("port").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("chunk_size", FieldProperty.builder().setPhysicalName("chunk_size").setLogicalName("chunk_size").setType(130).setLength(10).setDecimal(-1).build());
		fieldPropertyMap.put("concurrent_num", FieldProperty.builder().setPhysicalName("concurrent_num").setLogicalName("concurrent_num").setType(130).setLength(3).setDecimal(-1).build());
		fieldPropertyMap.put("cc_id", FieldProperty.builder().setPhysicalName("cc_id").setLogicalName("cc_id").setType(66).setLength(256).setDecimal(-1).build());
}
/**
 * Returns the shared static map itself, so a change made through one instance is seen by all
 * instances.
 */
public java.util.Map<String, FieldProperty> getFieldPropertyMap() {
	return fieldPropertyMap;
}
public static java.util.Map<String, FieldProperty> getFieldPropertyMapByStatic() {
	return fieldPropertyMap;
}
/**
 * The int fields come back boxed as Integer. The list comes back as the live field, not a copy. A
 * name that is not one of the eight throws FieldNotFoundException.
 */
public Object get(String fieldName) throws FieldNotFoundException {
switch(fieldName) {
case "CenterCutServerDto":
return getCenterCutServerDtoList();
case "cc_exe_id":
return getCc_exe_id();
case "cmd_name":
return getCmd_name();
case "host":
return getHost();
case "port":
return getPort();
case "chunk_size":
return getChunk_size();
case "concurrent_num":
return getConcurrent_num();
case "cc_id":
return getCc_id();
default:
throw new FieldNotFoundException(fieldName);
}
}
/**
 * Numeric fields must be given as Integer or null, where null gives 0. Any other type, such as a
 * String, throws ClassCastException. The list is replaced, as in setCenterCutServerDto.
 */
public void set(String fieldName, Object arg) throws FieldNotFoundException {
// The raw List cast checks only that arg is a List. Each element's type is not checked here.
switch(fieldName) {
case "CenterCutServerDto":
setCenterCutServerDto((java.util.List)arg);
break;
case "cc_exe_id":
setCc_exe_id((String)arg);
break;
case "cmd_name":
setCmd_name((String)arg);
break;
case "host":
setHost((String)arg);
break;
case "port":
setPort((String)arg);
break;
case "chunk_size":
setChunk_size((Integer)arg);
break;
case "concurrent_num":
setConcurrent_num((Integer)arg);
break;
case "cc_id":
setCc_id((String)arg);
break;
default:
throw new FieldNotFoundException(fieldName);
}
}
/**
 * Requires exactly the same class, so an instance of a subclass is never equal. The change,
 * nullable and invalidation flags are not compared.
 */
@Override
public boolean equals(Object obj) {
if (this == obj) return true;
if (obj == null) return false;
if (getClass() != obj.getClass())
return false;
com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDtos _CenterCutServerDtos = (com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDtos)obj;
// Null and an empty list are treated as unequal. When both lists exist, elements are compared in
// order.
if (CenterCutServerDto == null) {
if (_CenterCutServerDtos.getCenterCutServerDtoList() != null) return false;
} else {
if (_CenterCutServerDtos.getCenterCutServerDtoList() == null || sizeCenterCutServerDto() != _CenterCutServerDtos.sizeCenterCutServerDto()) return false;
else {
int n = sizeCenterCutServerDto();
for (int i=0; i<n; i++) {
if (!java.util.Objects.equals(getCenterCutServerDto(i), _CenterCutServerDtos.getCenterCutServerDto(i))) return false;
}
}
}
if (cc_exe_id == null) {
if (_CenterCutServerDtos.getCc_exe_id() != null) return false;
} else if (!cc_exe_id.equals(_CenterCutServerDtos.getCc_exe_id())) return false;
if (cmd_name == null) {
if (_CenterCutServerDtos.getCmd_name() != null) return false;
} else if (!cmd_name.equals(_CenterCutServerDtos.getCmd_name())) return false;
if (host == null) {
if (_CenterCutServerDtos.getHost() != null) return false;
} else if (!host.equals(_CenterCutServerDtos.getHost())) return false;
if (port == null) {
if (_CenterCutServerDtos.getPort() != null) return false;
} else if (!port.equals(_CenterCutServerDtos.getPort())) return false;
// The ints are compared with !=, and there is no null case because they are primitives.
if (chunk_size != _CenterCutServerDtos.getChunk_size()) return false;
if (concurrent_num != _CenterCutServerDtos.getConcurrent_num()) return false;
if (cc_id == null) {
if (_CenterCutServerDtos.getCc_id()!= null) return false;
} else if (!cc_id.equals(_CenterCutServerDtos.getCc_id())) return false;
return true;
}
/**
 * Starts at 1 and folds in each field as result = 31 * result + hash, using 0 for a null field. It
 * uses the same eight fields as equals, so equal objects get equal hashes. The list's hash comes
 * from List.hashCode over its elements in order.
 */
public int hashCode() {
final int prime = 31;
int result = 1;
result = prime * result + ((CenterCutServerDto == null) ? 0 : CenterCutServerDto.hashCode());
result = prime * result + ((cc_exe_id == null) ? 0 : cc_exe_id.hashCode());
result = prime * result + ((cmd_name == null) ? 0 : cmd_name.hashCode());
result = prime * result + ((host == null) ? 0 : host.hashCode());
result = prime * result + ((port == null) ? 0 : port.hashCode());
result = prime * result + chunk_size;
result = prime * result + concurrent_num;
result = prime * result + ((cc_id == null) ? 0 : cc_id.hashCode());
return result;
}

	/**
	 * Puts every field back to its initial value and then clears the flags. Because the list is
	 * already null when clearAllIsModified runs, that call loops zero times and does not reach the
	 * dropped elements.
	 */
	@Override
	public void clear() {
		CenterCutServerDto = null;
		cc_exe_id = null;
		cmd_name = null;
		host = null;
		port = com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDtos.EMPTY_STRING;
		chunk_size = 0;
		concurrent_num = 0;
		cc_id = null;
		clearAllIsModified();
	}
	
	/**
	 * defaultWriteObject writes only the non-transient fields: the list and the seven values. None
	 * of the change, nullable or invalidation flags are written.
	 */
	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		s.defaultWriteObject();
	}
};
