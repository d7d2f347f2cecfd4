/*
 * Holds the five values of a TCP message header and tracks which of them were set since the last
 * reset. Each value setter stores its value, then raises that field's modified flag and the
 * object-wide isModified flag. The unModified methods and clearAllIsModified lower the flags, and
 * getIsModifiedField reports which field flags are raised. The reserved field is a growable
 * ByteArrayList with list-style accessors. get and set by name, the static field property map,
 * clone, equals and hashCode all work on the same five fields.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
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
 * TCP 메시지 헤더(magicNumber, headerLength, bodyLength, msgType, reserved)를 담는 DTO.
 */

@DataObject
public class TcpHeader extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * The logical name is the four-letter text "null", not a null reference, so getDtoLogicalName
	 * never returns null.
	 */
	private final static String DTO_LOGICAL_NAME="null";

	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Raised by the value setters and by the add and remove methods, but not by createReserved,
	 * fillReserved or clearReserved; only clearAllIsModified lowers it, and the per-field
	 * unModified methods leave it set.
	 */
	private boolean isModified = false;

	private int magicNumber;
	/**
	 * The invalidation flags are only stored and returned; clearAllIsModified, clone, equals and
	 * hashCode all ignore them.
	 */
	private boolean magicNumber_invalidation = false;

	public void setInvalidationMagicNumber(boolean invalidation) {
		this.magicNumber_invalidation = invalidation;
	}

	public boolean isInvalidationMagicNumber() {
		return this.magicNumber_invalidation;
	}

	private boolean magicNumber_modified = false;
	private int headerLength;
	private boolean headerLength_invalidation = false;

	public void setInvalidationHeaderLength(boolean invalidation) {
		this.headerLength_invalidation = invalidation;
	}

	public boolean isInvalidationHeaderLength() {
		return this.headerLength_invalidation;
	}

	private boolean headerLength_modified = false;
	private int bodyLength;
	private boolean bodyLength_invalidation = false;

	public void setInvalidationBodyLength(boolean invalidation) {
		this.bodyLength_invalidation = invalidation;
	}

	public boolean isInvalidationBodyLength() {
		return this.bodyLength_invalidation;
	}

	private boolean bodyLength_modified = false;
	private String msgType = null;
	/**
	 * Nothing in this class assigns this flag, so isNullableMsgType returns its initial false.
	 */
	private boolean msgType_nullable = false;

	public boolean isNullableMsgType() {
		return this.msgType_nullable;
	}

	private boolean msgType_invalidation = false;

	public void setInvalidationMsgType(boolean invalidation) {
		this.msgType_invalidation = invalidation;
	}

	public boolean isInvalidationMsgType() {
		return this.msgType_invalidation;
	}

	private boolean msgType_modified = false;
	/**
	 * Created once per instance and never reassigned. getReservedList returns this live list, so
	 * changes made through it do not touch any modified flag.
	 */
	private ByteArrayList reserved = new ByteArrayList();
	private boolean reserved_invalidation = false;

	public ByteArrayList getReservedList() {
		return this.reserved;
	}

	public void setInvalidationReserved(boolean invalidation) {
		this.reserved_invalidation = invalidation;
	}

	public boolean isInvalidationReserved() {
		return this.reserved_invalidation;
	}

	private boolean reserved_modified = false;

	public TcpHeader() {
		super();

	}

	/**
	 * magicNumber Field에 대해 수정되었는지 여부를 반환한다.
	 */
	public boolean isModifiedMagicNumber() {
		return this.magicNumber_modified;
	}

	public void unModifiedMagicNumber() {
		this.magicNumber_modified = false;
	}

	public int getMagicNumber() {
		return this.magicNumber;
	}

	/**
	 * magicNumber 필드를 설정한다.
	 */
	public void setMagicNumber(int magicNumber) {
		this.magicNumber = magicNumber;

		this.magicNumber_modified = true;

		this.isModified = true;
	}

	/**
	 * Integer 형태의 magicNumber 필드를 설정한다.
	 */
	public void setMagicNumber(Integer magicNumber) {
		// A null Integer is stored as 0 and still counts as a modification.
		if (magicNumber == null) {
			this.magicNumber = 0;
		} else {
			this.magicNumber = magicNumber.intValue();
		}

		this.magicNumber_modified = true;

		this.isModified = true;
	}

	/**
	 * String 형태의 magicNumber 필드를 설정한다.
	 */
	public void setMagicNumber(String magicNumber) {
		// A null or empty string stores 0. Other text goes to Integer.parseInt, which throws
		// NumberFormatException for input such as "12a" or for text outside the int range. That
		// happens before any flag is raised, so a failed call leaves the object unchanged.
		if (magicNumber == null || magicNumber.length() == 0) {
			this.magicNumber = 0;
		} else {
			this.magicNumber = Integer.parseInt(magicNumber);
		}

		this.magicNumber_modified = true;

		this.isModified = true;
	}

	/**
	 * headerLength Field에 대해 수정되었는지 여부를 반환한다.
	 */
	public boolean isModifiedHeaderLength() {
		return this.headerLength_modified;
	}

	public void unModifiedHeaderLength() {
		this.headerLength_modified = false;
	}

	public int getHeaderLength() {
		return this.headerLength;
	}

	/**
	 * headerLength 필드를 설정한다.
	 */
	public void setHeaderLength(int headerLength) {
		this.headerLength = headerLength;

		this.headerLength_modified = true;

		this.isModified = true;
	}

	/**
	 * Integer 형태의 headerLength 필드를 설정한다.
	 */
	public void setHeaderLength(Integer headerLength) {
		if (headerLength == null) {
			this.headerLength = 0;
		} else {
			this.headerLength = headerLength.intValue();
		}

		this.headerLength_modified = true;

		this.isModified = true;
	}

	/**
	 * String 형태의 headerLength 필드를 설정한다.
	 */
	public void setHeaderLength(String headerLength) {
		if (headerLength == null || headerLength.length() == 0) {
			this.headerLength = 0;
		} else {
			this.headerLength = Integer.parseInt(headerLength);
		}

		this.headerLength_modified = true;

		this.isModified = true;
	}

	/**
	 * bodyLength Field에 대해 수정되었는지 여부를 반환한다.
	 */
	public boolean isModifiedBodyLength() {
		return this.bodyLength_modified;
	}

	public void unModifiedBodyLength() {
		this.bodyLength_modified = false;
	}

	public int getBodyLength() {
		return this.bodyLength;
	}

	/**
	 * bodyLength 필드를 설정한다.
	 */
	public void setBodyLength(int bodyLength) {
		this.bodyLength = bodyLength;

		this.bodyLength_modified = true;

		this.isModified = true;
	}

	/**
	 * Integer 형태의 bodyLength 필드를 설정한다.
	 */
	public void setBodyLength(Integer bodyLength) {
		if (bodyLength == null) {
			this.bodyLength = 0;
		} else {
			this.bodyLength = bodyLength.intValue();
		}

		this.bodyLength_modified = true;

		this.isModified = true;
	}

	/**
	 * String 형태의 bodyLength 필드를 설정한다.
	 */
	public void setBodyLength(String bodyLength) {
		if (bodyLength == null || bodyLength.length() == 0) {
			this.bodyLength = 0;
		} else {
			this.bodyLength = Integer.parseInt(bodyLength);
		}

		this.bodyLength_modified = true;

		this.isModified = true;
	}

	/**
	 * msgType Field에 대해 수정되었는지 여부를 반환한다.
	 */
	public boolean isModifiedMsgType() {
		return this.msgType_modified;
	}

	public void unModifiedMsgType() {
		this.msgType_modified = false;
	}

	public String getMsgType() {
		return this.msgType;
	}

	/**
	 * Returns the inherited EMPTY_STRING constant in place of null, so callers never receive null
	 * here.
	 */
	public String getNvlMsgType() {
		if (getMsgType() == null)
			return EMPTY_STRING;
		else
			return getMsgType();
	}

	/**
	 * msgType 필드를 설정한다.
	 */
	public void setMsgType(String msgType) {
		// Both branches store the argument as given, so null is kept as null, and the flags are
		// raised even for null.
		if (msgType == null) {
			this.msgType = null;
		} else {
			this.msgType = msgType;
		}

		this.msgType_modified = true;

		this.isModified = true;
	}

	/**
	 * reserved Field에 대해 수정되었는지 여부를 반환한다.
	 */
	public boolean isModifiedReserved() {
		return this.reserved_modified;
	}

	public void unModifiedReserved() {
		this.reserved_modified = false;
	}

	/**
	 * List 인터페이스를 통해 reserved 필드를 초기화한다.
	 */
	public void clearReserved() {
		// Empties the list and lowers reserved_modified but leaves isModified as it was; clone
		// relies on this to start the copy from an empty list.
		this.reserved.clear();

		this.reserved_modified = false;

	}

	/**
	 * By. ensureCapacity 메서드를 통해 reserved 필드를 확장한다.
	 */
	public void ensureCapacityReserved(int minCapacity) {
		// Only pre-sizes storage; the size and every flag stay unchanged.
		this.reserved.ensureCapacity(minCapacity);

	}

	/**
	 * By. create 메서드를 통해 reserved 필드를 확장한다.
	 */
	public void createReserved(int _size) {
		// The sizing is left to ByteArrayList.create; this marks the field modified but not the
		// object.
		this.reserved.create(_size);

		this.reserved_modified = true;

	}

	/**
	 * index 위치에 reserved 필드를 채운다.
	 */

	public TcpHeader fillReserved(int _index) {

		// Appends zeros until index _index exists and returns this for chaining. For example, with
		// size 2, fillReserved(4) adds zeros at 2, 3 and 4, giving size 5. When _index is already
		// below the size, nothing is added and no flag changes; isModified is never raised here.
		ensureCapacityReserved(_index + 1);
		for (int i = sizeReserved(); i < (_index + 1); i++) {

			this.reserved.add(i, (byte) 0);
			this.reserved_modified = true;

		}
		return this;
	}

	/**
	 * reserved의 갯수를 반환한다.
	 */
	public int sizeReserved() {
		return this.reserved.size();
	}

	/**
	 * reserved배열을 반환한다.
	 */
	public byte[] getReserved() {
		return this.reserved.toArray();
	}

	/**
	 * index위치의 byte데이터를 반환한다.
	 */
	public byte getReserved(int _index) {
		return this.reserved.get(_index);
	}

	/**
	 * <p>
	 * byte[] 형태로 reserved 필드를 설정한다.
	 * </p>
	 * 
	 * <p>
	 * 입력받은 {@code byte[] reserved}를 복제(clone)하여 설정한다.
	 * </p>
	 */
	public void setReserved(byte[] reserved) {
		// Clearing happens first, so a null argument leaves the list empty and returns before
		// either flag is raised. Otherwise the bytes are appended in order.
		this.reserved.clear();
		if (reserved == null) {
			return;
		}

		this.reserved.addAll(reserved);

		this.reserved_modified = true;

		this.isModified = true;
	}

	/**
	 * index 위치에 byte값을 설정한다.
	 */
	public void setReserved(int _index, byte reserved) {

		this.reserved.set(_index, reserved);

		this.reserved_modified = true;

		this.isModified = true;
	}

	/**
	 * <p>
	 * Byte[]형태로 reserved 필드를 설정한다.
	 * </p>
	 * 
	 * <p>
	 * 입력받은 {@code Byte[] reserved}의 값을 설정한다. 입력Byte[]의 값이 null일 경우 바이너리 타입 0값으로
	 * 설정한다.
	 * </p>
	 */
	public void setReserved(Byte[] reserved) {
		this.reserved.clear();
		if (reserved == null) {
			return;
		}

		// Pre-sizing to the input length avoids regrowth during the loop. Null elements become 0,
		// so {1, null, 3} is stored as 1, 0, 3.
		this.reserved.ensureCapacity(reserved.length);

		for (int i = 0, n = reserved.length; i < n; i++) {
			if (reserved[i] == null) {
				this.reserved.add((byte) 0);
			} else {
				this.reserved.add(reserved[i].byteValue());
			}
		}

		this.reserved_modified = true;

		this.isModified = true;
	}

	/**
	 * index 위치에 byte값을 설정한다.
	 */
	public void setReserved(int _index, Byte reserved) {

		if (reserved == null) {
			this.reserved.add((byte) 0);
		} else {
			this.reserved.set(_index, reserved);
		}

		this.reserved_modified = true;

		this.isModified = true;
	}

	/**
	 * index위치에 byte값을 추가한다.
	 */
	public void addReserved(int _index, Byte reserved) {

		// A null value is inserted as 0 at _index.
		if (reserved == null) {

			this.reserved.add(_index, (byte) 0);
		} else {
			this.reserved.add(_index, reserved.byteValue());
		}

		this.reserved_modified = true;

		this.isModified = true;
	}

	/**
	 * reserved필드의 마지막에 byte값을 추가한다.
	 */
	public void addReserved(Byte reserved) {

		if (reserved == null) {

			this.reserved.add((byte) 0);
		} else {
			this.reserved.add(reserved.byteValue());
		}

		this.reserved_modified = true;

		this.isModified = true;
	}

	/**
	 * index위치에 byte값을 추가한다.
	 */
	public void addReserved(int _index, byte reserved) {

		this.reserved.add(_index, reserved);

		this.reserved_modified = true;

		this.isModified = true;
	}

	/**
	 * reserved필드의 마지막에 byte값을 추가한다.
	 */
	public void addReserved(byte reserved) {

		this.reserved.add(reserved);

		this.reserved_modified = true;

		this.isModified = true;
	}

	/**
	 * Both flags are raised before the removal runs; the removed byte is returned.
	 */
	public byte removeReserved(int _index) {

		this.reserved_modified = true;

		this.isModified = true;
		return this.reserved.remove(_index);

	}

	/**
	 * DTO의 모든 필드의 수정 여부를 초기화한다.
	 */
	@Override
	public void clearAllIsModified() {

		// Lowers every modified flag, including the object-wide one; the invalidation flags are
		// left as they are.
		this.magicNumber_modified = false;

		this.headerLength_modified = false;

		this.bodyLength_modified = false;

		this.msgType_modified = false;

		this.reserved_modified = false;

		this.isModified = false;

	}

	/**
	 * 수정된 필드 이름 목록을 반환한다.
	 */
	@Override
	public List<String> getIsModifiedField() {
		// The names always appear in declaration order, whatever order the setters were called in.
		// For example, setBodyLength then setMagicNumber yields ["magicNumber", "bodyLength"].
		List<String> modifiedFields = new ArrayList<>();

		if (this.magicNumber_modified)
			modifiedFields.add("magicNumber");

		if (this.headerLength_modified)
			modifiedFields.add("headerLength");

		if (this.bodyLength_modified)
			modifiedFields.add("bodyLength");

		if (this.msgType_modified)
			modifiedFields.add("msgType");

		if (this.reserved_modified)
			modifiedFields.add("reserved");

		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		return this.isModified;
	}

	/**
	 * DTO 객체를 복제하여 반환한다.
	 */
	@Override
	public Object clone() {
		// The copy is filled through clone(DataObject), so it reports its copied fields as
		// modified.
		TcpHeader copyObj = new TcpHeader();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * DTO 객체를 복제하여 설정한다.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _tcpHeader) {
		// Copying onto itself must stop here, because clearReserved would empty the source list
		// before its bytes were read.
		if (this == _tcpHeader) {
			return;
		}

		// Passing any DataObject that is not a TcpHeader throws ClassCastException.
		TcpHeader __tcpHeader = (TcpHeader) _tcpHeader;

		// Going through the setters marks magicNumber, headerLength, bodyLength and msgType
		// modified on the copy even if the source never set them. reserved is marked only when the
		// source holds at least one byte, since clearReserved lowers the flag and only addReserved
		// raises it again.
		this.setMagicNumber(__tcpHeader.getMagicNumber());

		this.setHeaderLength(__tcpHeader.getHeaderLength());

		this.setBodyLength(__tcpHeader.getBodyLength());

		this.setMsgType(__tcpHeader.getMsgType());

		this.clearReserved();
		for (int index = 0; index < __tcpHeader.sizeReserved(); index++) {

			this.addReserved(index, __tcpHeader.getReserved(index));

		}

	}

	/**
	 * 생성된 DTO의 필드에 대하여 String값으로 반환한다.
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		buffer.append("magicNumber : ").append(magicNumber).append("\n");

		buffer.append("headerLength : ").append(headerLength).append("\n");

		buffer.append("bodyLength : ").append(bodyLength).append("\n");

		buffer.append("msgType : ").append(msgType).append("\n");

		buffer.append("reserved [");
		// Each byte is printed with its index, so bytes 7 and -1 give "reserved [(0) : 7 (1) : -1
		// ]".
		for (int index = 0; index < sizeReserved(); index++) {
			buffer.append("(").append(index).append(") : ").append(getReserved(index)).append(" ");
		}

		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}

	// -------------------------------------------------------------------------
	// field property
	// -------------------------------------------------------------------------

	/** field property map definition */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(5);

	static {
		// Built once at class load and shared by every instance. The LinkedHashMap keeps the five
		// entries in this insertion order for anyone who iterates it.
		fieldPropertyMap.put("magicNumber", FieldPropertyFactory.getFieldProperty("magicNumber", 130, 4, -1, null, null));

		fieldPropertyMap.put("headerLength", FieldPropertyFactory.getFieldProperty("headerLength", 130, 4, -1, null, null));

		fieldPropertyMap.put("bodyLength", FieldPropertyFactory.getFieldProperty("bodyLength", 130, 4, -1, null, null));

		fieldPropertyMap.put("msgType", FieldPropertyFactory.getFieldProperty("msgType", 66, 32, -1, null, null));

		fieldPropertyMap.put("reserved", FieldPropertyFactory.getFieldProperty("reserved", 34, 1, -1, "20", null));

	}

	/**
	 * field property map을 반환한다.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Returns the shared static map itself rather than a copy, so any change a caller makes is
		// seen by every TcpHeader.
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/** generic Field Get Methods */

	/**
	 * <p>
	 * DTO 객체 필드를 Generic하게 접근하기 위해 지정한 DTO 객체의 필드값을 반환한다.
	 * </p>
	 * 
	 * <p>
	 * 입력받은 {@code String fieldName}로 지정한 DTO의 필드값을 반환한다
	 * </p>
	 * 
	 * @throw <strong> FieldNotFoundException</strong> 조회하려고 하는 DTO의 필드가
	 *        존재하지 않을 때 발생
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {

		// Matching is exact and case-sensitive. An unknown name throws FieldNotFoundException, and
		// a null name makes the String switch throw NullPointerException. The int fields come back
		// autoboxed as Integer.
		switch (fieldName) {
		case "magicNumber":
			return this.getMagicNumber();
		case "headerLength":
			return this.getHeaderLength();
		case "bodyLength":
			return this.getBodyLength();
		case "msgType":
			return this.getMsgType();
		case "reserved":
			return this.getReserved();
		default:
			throw new FieldNotFoundException(fieldName);
		}

	}

	/**
	 * <p>
	 * DTO 객체 필드를 Generic하게 접근하기 위해 지정한 DTO 객체의 필드값을 설정한다.
	 * </p>
	 * 
	 * <p>
	 * 입력받은 {@code String fieldName}로 지정한 DTO의 필드값을 설정한다.
	 * 입력받은 arg의값은 실제 설정할 값의 타입으로 캐스팅한다.
	 * </p>
	 * 
	 * @throw <strong> FieldNotFoundException</strong> 설정하려고 하는 DTO의 필드가
	 *        존재하지 않을 때 발생
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		// arg must be an Integer for the three length-style fields (null becomes 0), a String for
		// msgType, and a byte[] for reserved (null empties the list without marking it). Any other
		// type throws ClassCastException before anything changes.
		switch (fieldName) {
		case "magicNumber":
			this.setMagicNumber((Integer) arg);
			return;
		case "headerLength":
			this.setHeaderLength((Integer) arg);
			return;
		case "bodyLength":
			this.setBodyLength((Integer) arg);
			return;
		case "msgType":
			this.setMsgType((String) arg);
			return;
		case "reserved":
			this.setReserved((byte[]) arg);
			return;
		default:
			throw new FieldNotFoundException(fieldName);
		}

	}

	/**
	 * 두 DTO의 값을 비교한다.
	 */
	@Override
	public boolean equals(Object obj) {

		// Only the five values are compared; modified and invalidation flags are ignored, so a
		// clone equals its source.
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof TcpHeader)) {
			return false;
		}

		TcpHeader _TcpHeader = (TcpHeader) obj;

		if (this.magicNumber != _TcpHeader.getMagicNumber()) {
			return false;
		}

		if (this.headerLength != _TcpHeader.getHeaderLength()) {
			return false;
		}

		if (this.bodyLength != _TcpHeader.getBodyLength()) {
			return false;
		}

		if (this.msgType == null) {
			if (_TcpHeader.getMsgType() != null) {
				return false;
			}
		} else if (this.msgType.equals(_TcpHeader.getMsgType()) == false) {
			return false;
		}

		if (this.reserved == null) {
			if (_TcpHeader.getReservedList() != null) {
				return false;
			}
		} else if (this.reserved.equals(_TcpHeader.getReservedList()) == false) {
			return false;
		}

		return true;
	}

	/**
	 * 이 DTO를 hash 값을 반환한다.
	 */
	@Override
	public int hashCode() {
		// Uses the same five values as equals with the usual multiplier of 31. With all three ints
		// 0 and a null msgType, result goes 31, 961, 29791, 923521 before the final step adds
		// reserved's hash to 923521 × 31 = 28629151.
		final int prime = 31;
		int result = 1;

		result = prime * result + this.magicNumber;

		result = prime * result + this.headerLength;

		result = prime * result + this.bodyLength;

		result = prime * result + ((this.msgType == null) ? 0 : msgType.hashCode());

		result = prime * result + reserved.hashCode();

		return result;
	}

	/**
	 * Only defaultWriteObject is called, so every non-static, non-transient field, including the
	 * flags, is written just as default serialization would write it.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
