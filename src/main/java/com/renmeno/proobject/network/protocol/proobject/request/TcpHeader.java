/*
 * Holds one fixed-layout header record with three int fields (magicNumber, headerLength,
 * bodyLength), a String msgType and a growable byte list named reserved. Every value setter marks
 * both a per-field modified flag and an object-wide isModified flag, and clearAllIsModified resets
 * them together, so callers can ask which fields changed since the last reset. A static property
 * map describes each field's name, type code, length and array size in the same order the
 * fixed-length marshaller writes them. Generic get and set by field name dispatch to the typed
 * accessors, and clone copies field by field through those same setters.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.ByteArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every field has three flags (nullable, invalidation, modified), all transient, so Java
 * serialization writes only the five values and the reserved list, and a deserialized object
 * starts with every flag false.
 */
@DataObject
public class TcpHeader extends com.renmeno.proobject.model.dataobject.DataObject {

  @Override
  public String getDtoLogicalName() {
    return DTO_LOGICAL_NAME;
  }

  /**
   * The logical name is the four-letter text "null", not a null reference, so getDtoLogicalName
   * never returns null.
   */
  private static final String DTO_LOGICAL_NAME = "null";

  /**
   * Constructor
   */
  public TcpHeader() {
  }

  private static final long serialVersionUID = 1L;

  /**
   * Set to true by every value setter and reset only by clearAllIsModified, which clear also
   * calls; the per-field unModified methods and clearReserved leave it as it is.
   */
  private transient boolean isModified = false;

  /**
   * magicNumber : Default is 0
   */
  private int magicNumber = 0;

  /**
   * nullable flag
   */
  private transient boolean magicNumber_nullable = false;

  /**
   * @return the magicNumber_nullable
   */
  public boolean isNullableMagicNumber() {
    return magicNumber_nullable;
  }

  /**
   * invalidation flag
   */
  private transient boolean magicNumber_invalidation = false;

  /**
   * Invalidation flags are only stored and read back; no setter, clear or clearAllIsModified
   * changes them.
   */
  public void setInvalidationMagicNumber(boolean invalidation) {
    this.magicNumber_invalidation = invalidation;
  }

  public boolean isInvalidationMagicNumber() {
    return this.magicNumber_invalidation;
  }

  /**
   * modified flag
   */
  private transient boolean magicNumber_modified = false;

  public boolean isModifiedMagicNumber() {
    return magicNumber_modified;
  }

  /**
   * Resets only this field's flag, so isModified() can still report true while getIsModifiedField
   * returns an empty list.
   */
  public void unModifiedMagicNumber() {
    magicNumber_modified = false;
  }

  public int getMagicNumber() {
    return this.magicNumber;
  }

  /**
   * Each setter marks the field as modified even when the new value equals the old one.
   */
  public void setMagicNumber(int magicNumber) {
    this.magicNumber = magicNumber;
    magicNumber_modified = true;
    isModified = true;
  }

  /**
   * A null Integer stores 0, the same as the default, so a later getter cannot tell null from an
   * explicit 0; set("magicNumber", null) reaches this overload.
   */
  public void setMagicNumber(Integer magicNumber) {
    if (magicNumber == null) {
      this.magicNumber = 0;
    }
    else {
      this.magicNumber = magicNumber;
    }
    magicNumber_modified = true;
    isModified = true;
  }

  /**
   * Null or empty text stores 0; anything else goes through Integer.parseInt, which throws
   * NumberFormatException for text such as "abc" or " 12", and since the flags are set after the
   * parse, a failed call leaves the value and both flags unchanged.
   */
  public void setMagicNumber(String magicNumber) {
    if ((magicNumber == null) || (magicNumber.length() == 0)) {
      this.magicNumber = 0;
    }
    else {
      this.magicNumber = Integer.parseInt(magicNumber);
    }
    magicNumber_modified = true;
    isModified = true;
  }

  /**
   * headerLength : Default is 0
   */
  private int headerLength = 0;

  /**
   * nullable flag
   */
  private transient boolean headerLength_nullable = false;

  /**
   * @return the headerLength_nullable
   */
  public boolean isNullableHeaderLength() {
    return headerLength_nullable;
  }

  /**
   * invalidation flag
   */
  private transient boolean headerLength_invalidation = false;

  public void setInvalidationHeaderLength(boolean invalidation) {
    this.headerLength_invalidation = invalidation;
  }

  public boolean isInvalidationHeaderLength() {
    return this.headerLength_invalidation;
  }

  /**
   * modified flag
   */
  private transient boolean headerLength_modified = false;

  public boolean isModifiedHeaderLength() {
    return headerLength_modified;
  }

  public void unModifiedHeaderLength() {
    headerLength_modified = false;
  }

  public int getHeaderLength() {
    return this.headerLength;
  }

  public void setHeaderLength(int headerLength) {
    this.headerLength = headerLength;
    headerLength_modified = true;
    isModified = true;
  }

  public void setHeaderLength(Integer headerLength) {
    if (headerLength == null) {
      this.headerLength = 0;
    }
    else {
      this.headerLength = headerLength;
    }
    headerLength_modified = true;
    isModified = true;
  }

  /**
   * Follows the same null, empty and parse rules as the String overload for magicNumber.
   */
  public void setHeaderLength(String headerLength) {
    if ((headerLength == null) || (headerLength.length() == 0)) {
      this.headerLength = 0;
    }
    else {
      this.headerLength = Integer.parseInt(headerLength);
    }
    headerLength_modified = true;
    isModified = true;
  }

  /**
   * bodyLength : Default is 0
   */
  private int bodyLength = 0;

  /**
   * nullable flag
   */
  private transient boolean bodyLength_nullable = false;

  /**
   * @return the bodyLength_nullable
   */
  public boolean isNullableBodyLength() {
    return bodyLength_nullable;
  }

  /**
   * invalidation flag
   */
  private transient boolean bodyLength_invalidation = false;

  public void setInvalidationBodyLength(boolean invalidation) {
    this.bodyLength_invalidation = invalidation;
  }

  public boolean isInvalidationBodyLength() {
    return this.bodyLength_invalidation;
  }

  /**
   * modified flag
   */
  private transient boolean bodyLength_modified = false;

  public boolean isModifiedBodyLength() {
    return bodyLength_modified;
  }

  public void unModifiedBodyLength() {
    bodyLength_modified = false;
  }

  public int getBodyLength() {
    return this.bodyLength;
  }

  public void setBodyLength(int bodyLength) {
    this.bodyLength = bodyLength;
    bodyLength_modified = true;
    isModified = true;
  }

  public void setBodyLength(Integer bodyLength) {
    if (bodyLength == null) {
      this.bodyLength = 0;
    }
    else {
      this.bodyLength = bodyLength;
    }
    bodyLength_modified = true;
    isModified = true;
  }

  public void setBodyLength(String bodyLength) {
    if ((bodyLength == null) || (bodyLength.length() == 0)) {
      this.bodyLength = 0;
    }
    else {
      this.bodyLength = Integer.parseInt(bodyLength);
    }
    bodyLength_modified = true;
    isModified = true;
  }

  /**
   * msgType : Default is null
   */
  private String msgType = null;

  /**
   * nullable flag
   */
  private transient boolean msgType_nullable = false;

  /**
   * @return the msgType_nullable
   */
  public boolean isNullableMsgType() {
    return msgType_nullable;
  }

  /**
   * invalidation flag
   */
  private transient boolean msgType_invalidation = false;

  public void setInvalidationMsgType(boolean invalidation) {
    this.msgType_invalidation = invalidation;
  }

  public boolean isInvalidationMsgType() {
    return this.msgType_invalidation;
  }

  /**
   * modified flag
   */
  private transient boolean msgType_modified = false;

  public boolean isModifiedMsgType() {
    return msgType_modified;
  }

  public void unModifiedMsgType() {
    msgType_modified = false;
  }

  public String getMsgType() {
    return this.msgType;
  }

  /**
   * Returns the inherited EMPTY_STRING in place of null, while getMsgType still returns null.
   */
  public String getNvlMsgType() {
    if (getMsgType() == null) {
      return EMPTY_STRING;
    }
    else {
      return getMsgType();
    }
  }

  /**
   * Both branches store the argument unchanged, so null stays null, unlike the int fields, which
   * map null to 0; the marshaller then writes 32 padding characters for it.
   */
  public void setMsgType(String msgType) {
    if (msgType == null) {
      this.msgType = null;
    }
    else {
      this.msgType = msgType;
    }
    msgType_modified = true;
    isModified = true;
  }

  /**
   * reserved : Default is an empty list with initial capacity 20
   */
  private ByteArrayList reserved = new ByteArrayList(20);

  /**
   * Returns the field's own list object, so changes made through it skip both modified flags.
   */
  public ByteArrayList getReservedList() {
    return reserved;
  }

  /**
   * nullable flag
   */
  private transient boolean reserved_nullable = false;

  /**
   * @return the reserved_nullable
   */
  public boolean isNullableReserved() {
    return reserved_nullable;
  }

  /**
   * invalidation flag
   */
  private transient boolean reserved_invalidation = false;

  public void setInvalidationReserved(boolean invalidation) {
    this.reserved_invalidation = invalidation;
  }

  public boolean isInvalidationReserved() {
    return this.reserved_invalidation;
  }

  /**
   * modified flag
   */
  private transient boolean reserved_modified = false;

  public boolean isModifiedReserved() {
    return reserved_modified;
  }

  public void unModifiedReserved() {
    reserved_modified = false;
  }

  /**
   * 	<pre>
   * Empties the reserved list and sets its modified flag to false.
   * 	</pre>
   */
  public void clearReserved() {
    // Empties the existing list in place, so any reference taken from getReservedList sees it
    // empty; isModified is left as it is.
    if (reserved != null) {
      // empty the list
      reserved.clear();
    }
    reserved_modified = false;
  }

  /**
   * Creates the list with capacity minCapacity when it is null and otherwise only grows capacity;
   * no flag changes.
   */
  public void ensureCapacityReserved(int minCapacity) {
    if (reserved == null) {
      reserved = new ByteArrayList(minCapacity);
    }
    else {
      reserved.ensureCapacity(minCapacity);
    }
  }

  /**
   * create
   * 
   * @param _size
   */
  public void createReserved(int _size) {
    // Sets reserved_modified but not isModified.
    reserved.create(_size);
    reserved_modified = true;
  }

  /**
   * Appends zero bytes until index _index exists, for example size 3 and _index 5 adds zeros at 3,
   * 4 and 5 to give size 6, and adds nothing when the size is already larger than _index; it
   * returns this so calls can be chained, and it never sets isModified.
   */
  public TcpHeader fillReserved(int _index) {
    ensureCapacityReserved(_index + 1);
    for (int i = sizeReserved(); i < _index + 1; i++) {
      reserved.add(i, (byte) 0);
      reserved_modified = true;
    }
    return (this);
  }

  public int sizeReserved() {
    if (reserved == null) {
      return 0;
    }
    else {
      return reserved.size();
    }
  }

  /**
   * byte[] 
   * 
   * @return byte[]
   */
  public byte[] getReserved() {
    // Returns a byte[] built by toArray, or null when the list is null; get("reserved") returns
    // this value.
    if (reserved == null) {
      return null;
    }
    else {
      return reserved.toArray();
    }
  }

  public byte getReserved(int _index) {
    return reserved.get(_index);
  }

  /**
   * The current list is emptied first, so a null argument leaves reserved empty and returns before
   * any flag is set.
   */
  public void setReserved(byte[] reserved) {
    // empty the list
    this.reserved.clear();
    if (reserved == null) {
      return;
    }
    if (this.reserved == null) {
      this.reserved = new ByteArrayList(20);
    }
    this.reserved.addAll(reserved);
    reserved_modified = true;
    isModified = true;
  }

  public void setReserved(int _index, byte reserved) {
    this.reserved.set(_index, reserved);
    reserved_modified = true;
    isModified = true;
  }

  /**
   * Each null element is stored as 0, so {1, null, 3} becomes the bytes 1, 0, 3.
   */
  public void setReserved(Byte[] reserved) {
    // empty the list
    this.reserved.clear();
    if (reserved == null) {
      return;
    }
    ensureCapacityReserved(reserved.length);
    int n = reserved.length;
    for (int i = 0; i < n; i++) {
      if (reserved[i] == null) {
        this.reserved.add((byte) 0);
      }
      else {
        this.reserved.add(reserved[i].byteValue());
      }
    }
    reserved_modified = true;
    isModified = true;
  }

  public void setReserved(int _index, Byte reserved) {
    if (reserved == null) {
      this.reserved.set(_index, (byte) 0);
    }
    else {
      this.reserved.set(_index, reserved);
    }
    reserved_modified = true;
    isModified = true;
  }

  /**
   * Creates the list if it is null, then inserts at _index and shifts later bytes right; a null
   * Byte is inserted as 0.
   */
  public void addReserved(int _index, Byte reserved) {
    if (this.reserved == null) {
      this.reserved = new ByteArrayList(20);
    }
    if (reserved == null) {
      this.reserved.add(_index, (byte) 0);
    }
    else {
      this.reserved.add(_index, reserved.byteValue());
    }
    reserved_modified = true;
    isModified = true;
  }

  public void addReserved(Byte reserved) {
    if (this.reserved == null) {
      this.reserved = new ByteArrayList(20);
    }
    if (reserved == null) {
      this.reserved.add((byte) 0);
    }
    else {
      this.reserved.add(reserved.byteValue());
    }
    reserved_modified = true;
    isModified = true;
  }

  public void addReserved(int _index, byte reserved) {
    this.reserved.add(_index, reserved);
    reserved_modified = true;
    isModified = true;
  }

  public void addReserved(byte reserved) {
    this.reserved.add(reserved);
    reserved_modified = true;
    isModified = true;
  }

  /**
   * Both flags are set before the removal, and the removed byte is returned.
   */
  public byte removeReserved(int _index) {
    reserved_modified = true;
    isModified = true;
    return this.reserved.remove(_index);
  }

  /**
   * Resets all five modified flags and isModified but none of the invalidation flags; unmarshal
   * calls this after filling a header so that a freshly parsed header reports no changes.
   */
  @Override
  public void clearAllIsModified() {
    magicNumber_modified = false;
    headerLength_modified = false;
    bodyLength_modified = false;
    msgType_modified = false;
    reserved_modified = false;

    isModified = false;
  }

  /**
   * Names come back in declaration order, with an empty list when nothing is flagged.
   */
  @Override
  public List<String> getIsModifiedField() {
    List<String> modifiedFields = new ArrayList<String>();

    if (magicNumber_modified) {
      modifiedFields.add("magicNumber");
    }
    if (headerLength_modified) {
      modifiedFields.add("headerLength");
    }
    if (bodyLength_modified) {
      modifiedFields.add("bodyLength");
    }
    if (msgType_modified) {
      modifiedFields.add("msgType");
    }
    if (reserved_modified) {
      modifiedFields.add("reserved");
    }

    return modifiedFields;
  }

  // Modified flag of Set method.
  @Override
  public boolean isModified() {
    return isModified;
  }

  @Override
  //clone
  public Object clone() {

    // The copy is filled through setters, so its first four modified flags are set, and
    // reserved_modified is set only when the source has at least one reserved byte; for example,
    // cloning a header with an empty reserved list makes getIsModifiedField return four names.
    TcpHeader copyObj = new TcpHeader();
    copyObj.clone(this);
    return copyObj;
  }

  public void clone(com.renmeno.proobject.model.dataobject.DataObject _tcpHeader) {
    // Without this guard, clearReserved would empty the list that the loop below is about to copy
    // from.
    if (this == _tcpHeader) return;

    // Any DataObject that is not a TcpHeader throws ClassCastException here.
    TcpHeader __tcpHeader = (TcpHeader) _tcpHeader;

    setMagicNumber(__tcpHeader.getMagicNumber());
    setHeaderLength(__tcpHeader.getHeaderLength());
    setBodyLength(__tcpHeader.getBodyLength());
    setMsgType(__tcpHeader.getMsgType());
    // Clearing before the loop means that adding at each index rebuilds an exact copy, instead of
    // inserting the source bytes ahead of old ones.
    clearReserved();
    for (int index = 0; index < (__tcpHeader.sizeReserved()); index++) {
      addReserved(index, __tcpHeader.getReserved(index));
    }

  }

  @Override
  //print debug
  public String toString() {

    // Writes one "name : value" line per scalar field, then the reserved bytes as "(index) :
    // value" pairs inside brackets.
    StringBuilder buffer = new StringBuilder();

    buffer.append("magicNumber : ").append(this.magicNumber).append("\n");
    buffer.append("headerLength : ").append(this.headerLength).append("\n");
    buffer.append("bodyLength : ").append(this.bodyLength).append("\n");
    buffer.append("msgType : ").append(this.msgType).append("\n");
    buffer.append("reserved [");
    for (int index = 0; index < (sizeReserved()); index++) {
      buffer.append("(").append(index).append(") : ").append(getReserved(index)).append(" ");
    }
    buffer.append("]");
    buffer.append("\n");

    return (buffer.toString());
  }

  /**
   * LinkedHashMap keeps insertion order, magicNumber through reserved, which matches the
   * marshalling order; both getters return this one shared static map.
   */
  private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(5);

  //set FieldProperty
  static {
    fieldPropertyMap.put("magicNumber", FieldProperty.builder().setPhysicalName("magicNumber").setLogicalName("magicNumber").setType(130).setLength(4).setDecimal(-1).build());
    fieldPropertyMap.put("headerLength", FieldProperty.builder().setPhysicalName("headerLength").setLogicalName("headerLength").setType(130).setLength(4).setDecimal(-1).build());
    fieldPropertyMap.put("bodyLength", FieldProperty.builder().setPhysicalName("bodyLength").setLogicalName("bodyLength").setType(130).setLength(4).setDecimal(-1).build());
    fieldPropertyMap.put("msgType", FieldProperty.builder().setPhysicalName("msgType").setLogicalName("msgType").setType(66).setLength(32).setDecimal(-1).build());
    // Each reserved element has length 1 and the array size is "20", which matches the 20 bytes
    // the marshaller writes and reads.
    fieldPropertyMap.put("reserved", FieldProperty.builder().setPhysicalName("reserved").setLogicalName("reserved").setType(34).setLength(1).setDecimal(-1).setArray("20").build());
  }

  @Override
  //Return FieldProperty map 
  public Map<String, FieldProperty> getFieldPropertyMap() {
    return fieldPropertyMap;
  }

  public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
    return fieldPropertyMap;
  }

  /**
   * The int fields come back boxed as Integer, and reserved comes back as a fresh array from
   * getReserved, or null; an unknown name throws FieldNotFoundException.
   */
  @Override
  //Return Member field value
  public Object get(String fieldName) throws FieldNotFoundException {
    switch (fieldName) {
      case "magicNumber":
        return getMagicNumber();

      case "headerLength":
        return getHeaderLength();

      case "bodyLength":
        return getBodyLength();

      case "msgType":
        return getMsgType();

      case "reserved":
        return getReserved();

      default:
        throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * arg is cast to the field's type, so a wrong type throws ClassCastException, and a null arg for
   * an int field stores 0 through the Integer overload.
   */
  @Override
  public void set(String fieldName, Object arg) throws FieldNotFoundException {
    switch (fieldName) {
      case "magicNumber":
        setMagicNumber((Integer) arg);
        break;

      case "headerLength":
        setHeaderLength((Integer) arg);
        break;

      case "bodyLength":
        setBodyLength((Integer) arg);
        break;

      case "msgType":
        setMsgType((String) arg);
        break;

      case "reserved":
        setReserved((byte[]) arg);
        break;

      default:
        throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * Compares the three ints, msgType with null handled, and reserved by ByteArrayList.equals; none
   * of the flags take part.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    TcpHeader _TcpHeader = (TcpHeader) obj;
    if (magicNumber != _TcpHeader.getMagicNumber()) {
      return false;
    }
    if (headerLength != _TcpHeader.getHeaderLength()) {
      return false;
    }
    if (bodyLength != _TcpHeader.getBodyLength()) {
      return false;
    }
    if (msgType == null) {
      if (_TcpHeader.getMsgType() != null) {
        return false;
      }
    }
    else
      if (!msgType.equals(_TcpHeader.getMsgType())) {
        return false;
      }
    if (reserved == null) {
      if (_TcpHeader.getReservedList() != null) {
        return false;
      }
    }
    else
      if (!reserved.equals(_TcpHeader.getReservedList())) {
        return false;
      }
    return true;
  }

  /**
   * Uses exactly the fields that equals compares, so equal headers give equal hash codes.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + magicNumber;
    result = prime * result + headerLength;
    result = prime * result + bodyLength;
    result = prime * result + ((msgType == null) ? 0 : msgType.hashCode());
    result = prime * result + ((reserved == null) ? 0 : reserved.hashCode());
    return result;
  }

  /**
   * reserved gets a new list instead of being cleared in place, so a list taken earlier from
   * getReservedList keeps its old bytes.
   */
  @Override
  public void clear() {
    magicNumber = 0;
    headerLength = 0;
    bodyLength = 0;
    msgType = null;
    reserved = new ByteArrayList(20);
    clearAllIsModified();
  }

  //JVM Serialize
  private void writeObject(ObjectOutputStream stream) throws IOException {
    // Default serialization skips every transient flag.
    stream.defaultWriteObject();
  }

}
