/*
 * Holds eight string fields, one boolean and six ordered lists of ResourceNodeDTO or
 * ResourceContentDTO children, and tracks for each field whether it has been written since the
 * last reset. Setters and list mutators raise per-field modified flags. isModified,
 * getIsModifiedField and the per-list isModified methods read those flags and also ask each child
 * element, while clear, clearAllIsModified and set_Modified reset or force them down into the
 * children. Name-based access goes through get, set and getAbstractArrayList, which switch on the
 * field name's hash code, and the static fieldPropertyMap describes the same fifteen fields in
 * declaration order. Data moves in and out through toPhysicalMap/fromPhysicalMap and
 * toLogicalMap/fromLogicalMap as nested HashMap trees, through nextDto from a ResultSet row
 * (scalars only), and through clone(DataObject), which deep-copies the list elements.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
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

/**
 * DataObject with nine string or boolean fields and six lists of child DTOs. Each field carries a
 * modified flag read by isModified and getIsModifiedField, and fields can also be reached by name
 * through get, set and the static field property map.
 */
public class CopyOfResourcesCommitDTO extends DataObject {

	/**
	 * Fixed value returned by getDtoLogicalName; being static, it is the same for every instance
	 * and is not written into the serialized form.
	 */
	private static final String DTO_LOGICAL_NAME = "ResourcesCommitDTO";

	/**
	 * Returns the constant regardless of field values or flags, so it is the same before and after
	 * clear.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each string field has companion flags. _nullable and _invalidation are only stored and
	 * reported. _modified is set by every setter and reset by unModified, clearAllIsModified and
	 * clear.
	 */
	private String applicationName = null;

	/**
	 * No setter exists for this flag, so it is always true.
	 */
	private boolean applicationName_nullable = true;

	public boolean isNullableApplicationName() {
		return applicationName_nullable;
	}

	/**
	 * Starts false and changes only through setInvalidationApplicationName; clear,
	 * clearAllIsModified and the map methods leave it as it was.
	 */
	private boolean applicationName_invalidation = false;

	/**
	 * Writing this flag does not raise applicationName_modified, so isModified and
	 * getIsModifiedField never report an invalidation change on its own.
	 */
	public void setInvalidationApplicationName(boolean invalidation) {
		applicationName_invalidation = invalidation;
	}

	public boolean isInvalidationApplicationName() {
		return applicationName_invalidation;
	}

	/**
	 * Starts false, so a new instance reports nothing modified until a setter, a list mutator or
	 * set_Modified(true) runs.
	 */
	private boolean applicationName_modified = false;

	/**
	 * Reads only this flag; the value itself is not compared, so setting the same string twice
	 * still reports true.
	 */
	public boolean isModifiedApplicationName() {
		return applicationName_modified;
	}

	/**
	 * Resets this field's flag alone; the value stays, and isModified still returns true if any
	 * other flag or list element is set.
	 */
	public void unModifiedApplicationName() {
		applicationName_modified = false;
	}

	/**
	 * Returns the stored reference, which is null after construction, after clear and after any
	 * null write.
	 */
	public String getApplicationName() {
		return applicationName;
	}

	/**
	 * Returns EMPTY_STRING in place of null; the stored value stays null.
	 */
	public String getNvlApplicationName() {
		if (getApplicationName() == null)
			return EMPTY_STRING;
		return getApplicationName();
	}

	/**
	 * Both branches store the argument. The modified flag is set on every call, even when the new
	 * value equals the old one.
	 */
	public void setApplicationName(String applicationName) {
		if (applicationName == null) {
			this.applicationName = null;
		} else {
			this.applicationName = applicationName;
		}
		// Raised after the store on both branches; with "x" set and then unModifiedApplicationName
		// called, the value stays "x" while isModifiedApplicationName returns false.
		applicationName_modified = true;
	}

	/**
	 * Reached by name through get and set under the key serviceGroupName, the same key used in
	 * fieldPropertyMap and in both map forms.
	 */
	private String serviceGroupName = null;

	private boolean serviceGroupName_nullable = true;

	public boolean isNullableServiceGroupName() {
		return serviceGroupName_nullable;
	}

	/**
	 * clone(DataObject) does not copy this flag; the target keeps its own value, which is false
	 * for an object made by clone().
	 */
	private boolean serviceGroupName_invalidation = false;

	public void setInvalidationServiceGroupName(boolean invalidation) {
		serviceGroupName_invalidation = invalidation;
	}

	public boolean isInvalidationServiceGroupName() {
		return serviceGroupName_invalidation;
	}

	private boolean serviceGroupName_modified = false;

	public boolean isModifiedServiceGroupName() {
		return serviceGroupName_modified;
	}

	/**
	 * The per-field alternative to clearAllIsModified and clear, which reset this flag together
	 * with every other one.
	 */
	public void unModifiedServiceGroupName() {
		serviceGroupName_modified = false;
	}

	public String getServiceGroupName() {
		return serviceGroupName;
	}

	public String getNvlServiceGroupName() {
		if (getServiceGroupName() == null)
			return EMPTY_STRING;
		return getServiceGroupName();
	}

	/**
	 * With "a" set and then null, the field ends null, the flag stays true, and
	 * getNvlServiceGroupName returns EMPTY_STRING.
	 */
	public void setServiceGroupName(String serviceGroupName) {
		if (serviceGroupName == null) {
			this.serviceGroupName = null;
		} else {
			this.serviceGroupName = serviceGroupName;
		}
		serviceGroupName_modified = true;
	}

	/**
	 * nextDto fills this from the userId column only when columnSet contains the key userId; the
	 * values stored in columnSet are never looked at.
	 */
	private String userId = null;

	private boolean userId_nullable = true;

	public boolean isNullableUserId() {
		return userId_nullable;
	}

	private boolean userId_invalidation = false;

	/**
	 * Only this field's invalidation flag changes; no other field's flags or values are touched,
	 * and nothing else in this class reads it.
	 */
	public void setInvalidationUserId(boolean invalidation) {
		userId_invalidation = invalidation;
	}

	public boolean isInvalidationUserId() {
		return userId_invalidation;
	}

	private boolean userId_modified = false;

	public boolean isModifiedUserId() {
		return userId_modified;
	}

	public void unModifiedUserId() {
		userId_modified = false;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Returns EMPTY_STRING after clear, because clear stores null in userId through the setter.
	 */
	public String getNvlUserId() {
		if (getUserId() == null)
			return EMPTY_STRING;
		return getUserId();
	}

	/**
	 * Also reached through set("userId", arg), where a non-String arg fails with
	 * ClassCastException before this method runs.
	 */
	public void setUserId(String userId) {
		if (userId == null) {
			this.userId = null;
		} else {
			this.userId = userId;
		}
		userId_modified = true;
	}

	/**
	 * toString prints "****" for any non-null value, but get, toPhysicalMap, toLogicalMap, equals
	 * and default serialization all use the stored value as is.
	 */
	private String passwd = null;

	private boolean passwd_nullable = true;

	public boolean isNullablePasswd() {
		return passwd_nullable;
	}

	private boolean passwd_invalidation = false;

	/**
	 * Independent of passwd_modified; toggling it changes neither isModifiedPasswd nor the field
	 * value.
	 */
	public void setInvalidationPasswd(boolean invalidation) {
		passwd_invalidation = invalidation;
	}

	public boolean isInvalidationPasswd() {
		return passwd_invalidation;
	}

	private boolean passwd_modified = false;

	public boolean isModifiedPasswd() {
		return passwd_modified;
	}

	public void unModifiedPasswd() {
		passwd_modified = false;
	}

	public String getPasswd() {
		return passwd;
	}

	public String getNvlPasswd() {
		if (getPasswd() == null)
			return EMPTY_STRING;
		return getPasswd();
	}

	/**
	 * Marks the field modified even when the same value is written again, so rewriting an
	 * unchanged passwd still lists passwd in getIsModifiedField.
	 */
	public void setPasswd(String passwd) {
		if (passwd == null) {
			this.passwd = null;
		} else {
			this.passwd = passwd;
		}
		passwd_modified = true;
	}

	/**
	 * Primitive field, so it has no nullable flag and starts as false.
	 */
	private boolean isSuccess;

	/**
	 * isSuccess has no _nullable companion; null input is handled by the Boolean setter, which
	 * maps it to false.
	 */
	private boolean isSuccess_invalidation = false;

	public void setInvalidationIsSuccess(boolean invalidation) {
		isSuccess_invalidation = invalidation;
	}

	public boolean isInvalidationIsSuccess() {
		return isSuccess_invalidation;
	}

	/**
	 * Since getIsSuccess returns false both for an explicit false and for the untouched default,
	 * this flag is the only way to tell them apart, and only until the flags are reset.
	 */
	private boolean isSuccess_modified = false;

	public boolean isModifiedIsSuccess() {
		return isSuccess_modified;
	}

	public void unModifiedIsSuccess() {
		isSuccess_modified = false;
	}

	/**
	 * get, clone(DataObject) and equals all read the value through this getter.
	 */
	public boolean getIsSuccess() {
		return isSuccess;
	}

	/**
	 * Chosen when the argument is a primitive boolean, as in clone(DataObject) and nextDto, so
	 * those paths have no null case.
	 */
	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
		isSuccess_modified = true;
	}

	/**
	 * Null maps to false, so a cleared or null-filled field reads the same as an explicit false.
	 */
	public void setIsSuccess(Boolean isSuccess) {
		if (isSuccess == null) {
			this.isSuccess = false;
		} else {
			this.isSuccess = isSuccess.booleanValue();
		}
		isSuccess_modified = true;
	}

	/**
	 * Stored as given; equals compares it with String.equals, and both map forms carry it
	 * unchanged.
	 */
	private String errorMsg = null;

	private boolean errorMsg_nullable = true;

	public boolean isNullableErrorMsg() {
		return errorMsg_nullable;
	}

	private boolean errorMsg_invalidation = false;

	public void setInvalidationErrorMsg(boolean invalidation) {
		errorMsg_invalidation = invalidation;
	}

	public boolean isInvalidationErrorMsg() {
		return errorMsg_invalidation;
	}

	private boolean errorMsg_modified = false;

	public boolean isModifiedErrorMsg() {
		return errorMsg_modified;
	}

	public void unModifiedErrorMsg() {
		errorMsg_modified = false;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * Returns EMPTY_STRING only for null; any non-null value, whatever its content, is returned
	 * unchanged.
	 */
	public String getNvlErrorMsg() {
		if (getErrorMsg() == null)
			return EMPTY_STRING;
		return getErrorMsg();
	}

	public void setErrorMsg(String errorMsg) {
		if (errorMsg == null) {
			this.errorMsg = null;
		} else {
			this.errorMsg = errorMsg;
		}
		errorMsg_modified = true;
	}

	/**
	 * Written through set("subCommand", ...) as well as through the setter; both paths raise
	 * subCommand_modified.
	 */
	private String subCommand = null;

	private boolean subCommand_nullable = true;

	public boolean isNullableSubCommand() {
		return subCommand_nullable;
	}

	private boolean subCommand_invalidation = false;

	public void setInvalidationSubCommand(boolean invalidation) {
		subCommand_invalidation = invalidation;
	}

	public boolean isInvalidationSubCommand() {
		return subCommand_invalidation;
	}

	private boolean subCommand_modified = false;

	public boolean isModifiedSubCommand() {
		return subCommand_modified;
	}

	public void unModifiedSubCommand() {
		subCommand_modified = false;
	}

	public String getSubCommand() {
		return subCommand;
	}

	public String getNvlSubCommand() {
		if (getSubCommand() == null)
			return EMPTY_STRING;
		return getSubCommand();
	}

	/**
	 * Like every string setter here, null is stored as null rather than replaced, so getSubCommand
	 * can return null afterwards.
	 */
	public void setSubCommand(String subCommand) {
		if (subCommand == null) {
			this.subCommand = null;
		} else {
			this.subCommand = subCommand;
		}
		subCommand_modified = true;
	}

	/**
	 * Holds only ResourceNodeDTO instances and never null, because every add and set path
	 * substitutes a default node for null.
	 */
	private ArrayList DelResourceNodeDTOArray = new ArrayList();

	/**
	 * This flag is only stored and reported; nothing in this class acts on it.
	 */
	private boolean DelResourceNodeDTOArray_invalidation = false;

	/**
	 * Set independently of the list contents; adding or removing elements never changes it.
	 */
	public void setInvalidationDelResourceNodeDTOArray(boolean invalidation) {
		DelResourceNodeDTOArray_invalidation = invalidation;
	}

	public boolean isInvalidationDelResourceNodeDTOArray() {
		return DelResourceNodeDTOArray_invalidation;
	}

	/**
	 * Raised by set, add and remove, and by create or fill only when they append; lowered by
	 * clearDelResourceNodeDTOArray, unModifiedDelResourceNodeDTOArray, clearAllIsModified and
	 * set_Modified(false).
	 */
	private boolean DelResourceNodeDTOArray_modified = false;

	/**
	 * Returns the live list, not a copy.
	 */
	private ArrayList getDelResourceNodeDTOArrayList() {
		return DelResourceNodeDTOArray;
	}

	/**
	 * True when the list itself changed or any element reports isModified, so editing a node
	 * inside the list counts as a change of the list.
	 */
	public boolean isModifiedDelResourceNodeDTOArray() {
		if (DelResourceNodeDTOArray_modified)
			return true;
		int index;
		// With three elements where only index 1 reports a change, isModified is called on indexes
		// 0 and 1 and the method returns true without asking index 2.
		for (index = 0; index < sizeDelResourceNodeDTOArray(); index++) {
			if (getDelResourceNodeDTOArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Resets only the list's own flag. Modified elements still make
	 * isModifiedDelResourceNodeDTOArray return true.
	 */
	public void unModifiedDelResourceNodeDTOArray() {
		DelResourceNodeDTOArray_modified = false;
	}

	/**
	 * Emptying the list also clears its flag, so a cleared list does not count as a change.
	 */
	public void clearDelResourceNodeDTOArray() {
		DelResourceNodeDTOArray.clear();
		DelResourceNodeDTOArray_modified = false;
	}

	/**
	 * Preallocates only; the size and the modified flag stay the same.
	 */
	public void ensureCapacityDelResourceNodeDTOArray(int minCapacity) {
		DelResourceNodeDTOArray.ensureCapacity(minCapacity);
	}

	/**
	 * Only grows the list to _size with default nodes and keeps existing elements. With size 2 and
	 * _size 5 it adds three nodes. A _size at or below the current size changes nothing, not even
	 * the flag.
	 */
	public void createDelResourceNodeDTOArray(int _size) {
		DelResourceNodeDTOArray.ensureCapacity(_size);
		// The loop starts at the current size, so only positions that do not yet exist get default
		// nodes, and the flag is raised once per added node.
		for (int i = DelResourceNodeDTOArray.size(); i < _size; i++) {
			DelResourceNodeDTOArray.add(new ResourceNodeDTO());
			DelResourceNodeDTOArray_modified = true;
		}
	}

	/**
	 * Pads the list so that _index is a valid position and returns this for chaining. With size 2
	 * and _index 4 it adds nodes at 2, 3 and 4, giving size 5. An _index already in range adds
	 * nothing.
	 */
	public CopyOfResourcesCommitDTO fillDelResourceNodeDTOArray(int _index) {
		// A negative _index gives a loop bound at or below 0, so nothing is added and the list is
		// returned unchanged.
		ensureCapacityDelResourceNodeDTOArray(_index + 1);
		int _size = sizeDelResourceNodeDTOArray();
		for (int i = _size; i < _index + 1; i++) {
			// Here i always equals the current size, so add(i, ...) appends at the end.
			DelResourceNodeDTOArray.add(i, new ResourceNodeDTO());
			DelResourceNodeDTOArray_modified = true;
		}
		return this;
	}

	public int sizeDelResourceNodeDTOArray() {
		return DelResourceNodeDTOArray.size();
	}

	/**
	 * Returns a new array sized to the list. The elements are the same instances as in the list.
	 */
	public ResourceNodeDTO[] getDelResourceNodeDTOArray() {
		// The target array has exactly the list's size, so toArray fills and returns that same
		// array; an empty list gives a zero-length array, never null.
		return (ResourceNodeDTO[]) DelResourceNodeDTOArray.toArray((Object[]) new ResourceNodeDTO[DelResourceNodeDTOArray.size()]);
	}

	/**
	 * Throws IndexOutOfBoundsException outside 0..size-1.
	 */
	public ResourceNodeDTO getDelResourceNodeDTOArray(int _index) {
		return (ResourceNodeDTO) DelResourceNodeDTOArray.get(_index);
	}

	/**
	 * Replaces the list contents with the array's elements, stored by reference. A null array
	 * empties the list and returns without touching the modified flag. An empty array empties the
	 * list and marks it modified.
	 */
	public void setDelResourceNodeDTOArray(ResourceNodeDTO[] DelResourceNodeDTOArray) {
		this.DelResourceNodeDTOArray.clear();
		if (DelResourceNodeDTOArray == null)
			return;
		// Reserving capacity for the array length up front avoids regrowth during the n adds
		// below.
		this.DelResourceNodeDTOArray.ensureCapacity(DelResourceNodeDTOArray.length);
		int n = DelResourceNodeDTOArray.length;
		for (int i = 0; i < n; i++) {
			// Null entries become fresh ResourceNodeDTO instances, so the list never holds null.
			// isModified, clearAllIsModified, toPhysicalMap and the other loops call methods on
			// each element without null checks.
			if (DelResourceNodeDTOArray[i] == null) {
				this.DelResourceNodeDTOArray.add(new ResourceNodeDTO());
			} else {
				this.DelResourceNodeDTOArray.add(DelResourceNodeDTOArray[i]);
			}
		}
		DelResourceNodeDTOArray_modified = true;
	}

	/**
	 * _index must already exist (0 <= _index < size), otherwise ArrayList.set throws
	 * IndexOutOfBoundsException. Call fillDelResourceNodeDTOArray first to grow the list.
	 */
	public void setDelResourceNodeDTOArray(int _index, ResourceNodeDTO DelResourceNodeDTOArray) {
		// The null test does not guard _index; a null argument at an invalid index still throws
		// from ArrayList.set after building the default node.
		if (DelResourceNodeDTOArray == null) {
			this.DelResourceNodeDTOArray.set(_index, new ResourceNodeDTO());
		} else {
			this.DelResourceNodeDTOArray.set(_index, DelResourceNodeDTOArray);
		}
		DelResourceNodeDTOArray_modified = true;
	}

	/**
	 * Inserts and shifts later elements right. _index may equal the size to append.
	 */
	public void addDelResourceNodeDTOArray(int _index, ResourceNodeDTO DelResourceNodeDTOArray) {
		// The add runs before the flag assignment, so an _index outside 0..size throws
		// IndexOutOfBoundsException and leaves the flag unchanged.
		if (DelResourceNodeDTOArray == null) {
			this.DelResourceNodeDTOArray.add(_index, new ResourceNodeDTO());
		} else {
			this.DelResourceNodeDTOArray.add(_index, DelResourceNodeDTOArray);
		}
		DelResourceNodeDTOArray_modified = true;
	}

	/**
	 * Appends at the end; the size always grows by exactly one, with a default node standing in
	 * for null.
	 */
	public void addDelResourceNodeDTOArray(ResourceNodeDTO DelResourceNodeDTOArray) {
		if (DelResourceNodeDTOArray == null) {
			this.DelResourceNodeDTOArray.add(new ResourceNodeDTO());
		} else {
			this.DelResourceNodeDTOArray.add(DelResourceNodeDTOArray);
		}
		DelResourceNodeDTOArray_modified = true;
	}

	public ResourceNodeDTO removeDelResourceNodeDTOArray(int _index) {
		// The flag is set before the removal, so it stays true even when an invalid index makes
		// remove throw.
		DelResourceNodeDTOArray_modified = true;
		// Returns the removed node, which is no longer consulted by isModified, toString, equals
		// or the map and copy methods.
		return (ResourceNodeDTO) DelResourceNodeDTOArray.remove(_index);
	}

	/**
	 * Same rules as DelResourceNodeDTOArray, with ResourceContentDTO elements.
	 */
	private ArrayList ModResourceContentDTOArray = new ArrayList();

	/**
	 * Like the other list invalidation flags, it is not copied by clone(DataObject) and not reset
	 * by clear.
	 */
	private boolean ModResourceContentDTOArray_invalidation = false;

	public void setInvalidationModResourceContentDTOArray(boolean invalidation) {
		ModResourceContentDTOArray_invalidation = invalidation;
	}

	public boolean isInvalidationModResourceContentDTOArray() {
		return ModResourceContentDTOArray_invalidation;
	}

	/**
	 * When this is true, getIsModifiedField adds the list name at once without scanning the
	 * elements.
	 */
	private boolean ModResourceContentDTOArray_modified = false;

	/**
	 * Private accessor to the backing list; anything changed through it bypasses
	 * ModResourceContentDTOArray_modified.
	 */
	private ArrayList getModResourceContentDTOArrayList() {
		return ModResourceContentDTOArray;
	}

	public boolean isModifiedModResourceContentDTOArray() {
		if (ModResourceContentDTOArray_modified)
			return true;
		int index;
		// Element checks call ResourceContentDTO.isModified, so a change inside any element counts
		// for this list even after unModifiedModResourceContentDTOArray.
		for (index = 0; index < sizeModResourceContentDTOArray(); index++) {
			if (getModResourceContentDTOArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	public void unModifiedModResourceContentDTOArray() {
		ModResourceContentDTOArray_modified = false;
	}

	/**
	 * clear() does not call this; it empties the list through setModResourceContentDTOArray(null)
	 * and then resets every flag with clearAllIsModified.
	 */
	public void clearModResourceContentDTOArray() {
		ModResourceContentDTOArray.clear();
		ModResourceContentDTOArray_modified = false;
	}

	public void ensureCapacityModResourceContentDTOArray(int minCapacity) {
		ModResourceContentDTOArray.ensureCapacity(minCapacity);
	}

	/**
	 * Example: with size 1 and _size 4, three default ResourceContentDTO instances are added at
	 * positions 1 to 3 and the flag is raised.
	 */
	public void createModResourceContentDTOArray(int _size) {
		ModResourceContentDTOArray.ensureCapacity(_size);
		for (int i = ModResourceContentDTOArray.size(); i < _size; i++) {
			ModResourceContentDTOArray.add(new ResourceContentDTO());
			ModResourceContentDTOArray_modified = true;
		}
	}

	/**
	 * Returns this so the caller can chain getModResourceContentDTOArray(_index), as
	 * fromPhysicalMap and fromLogicalMap do.
	 */
	public CopyOfResourcesCommitDTO fillModResourceContentDTOArray(int _index) {
		ensureCapacityModResourceContentDTOArray(_index + 1);
		int _size = sizeModResourceContentDTOArray();
		for (int i = _size; i < _index + 1; i++) {
			ModResourceContentDTOArray.add(i, new ResourceContentDTO());
			ModResourceContentDTOArray_modified = true;
		}
		return this;
	}

	public int sizeModResourceContentDTOArray() {
		return ModResourceContentDTOArray.size();
	}

	/**
	 * Replacing a slot of the returned array leaves the list alone, but editing an element's
	 * fields edits the list's element too, and isModifiedModResourceContentDTOArray then sees that
	 * change.
	 */
	public ResourceContentDTO[] getModResourceContentDTOArray() {
		return (ResourceContentDTO[]) ModResourceContentDTOArray.toArray((Object[]) new ResourceContentDTO[ModResourceContentDTOArray.size()]);
	}

	/**
	 * Casts the stored object; since null is never stored, a valid index never yields null here.
	 */
	public ResourceContentDTO getModResourceContentDTOArray(int _index) {
		return (ResourceContentDTO) ModResourceContentDTOArray.get(_index);
	}

	/**
	 * Non-null elements are stored by reference, so the caller's ResourceContentDTO objects become
	 * the list's elements and later edits to them show up here.
	 */
	public void setModResourceContentDTOArray(ResourceContentDTO[] ModResourceContentDTOArray) {
		this.ModResourceContentDTOArray.clear();
		if (ModResourceContentDTOArray == null)
			return;
		this.ModResourceContentDTOArray.ensureCapacity(ModResourceContentDTOArray.length);
		int n = ModResourceContentDTOArray.length;
		for (int i = 0; i < n; i++) {
			if (ModResourceContentDTOArray[i] == null) {
				this.ModResourceContentDTOArray.add(new ResourceContentDTO());
			} else {
				this.ModResourceContentDTOArray.add(ModResourceContentDTOArray[i]);
			}
		}
		ModResourceContentDTOArray_modified = true;
	}

	/**
	 * On an empty list even index 0 throws; fillModResourceContentDTOArray(0) first creates that
	 * slot.
	 */
	public void setModResourceContentDTOArray(int _index, ResourceContentDTO ModResourceContentDTOArray) {
		if (ModResourceContentDTOArray == null) {
			this.ModResourceContentDTOArray.set(_index, new ResourceContentDTO());
		} else {
			this.ModResourceContentDTOArray.set(_index, ModResourceContentDTOArray);
		}
		ModResourceContentDTOArray_modified = true;
	}

	public void addModResourceContentDTOArray(int _index, ResourceContentDTO ModResourceContentDTOArray) {
		if (ModResourceContentDTOArray == null) {
			this.ModResourceContentDTOArray.add(_index, new ResourceContentDTO());
		} else {
			this.ModResourceContentDTOArray.add(_index, ModResourceContentDTOArray);
		}
		ModResourceContentDTOArray_modified = true;
	}

	public void addModResourceContentDTOArray(ResourceContentDTO ModResourceContentDTOArray) {
		if (ModResourceContentDTOArray == null) {
			this.ModResourceContentDTOArray.add(new ResourceContentDTO());
		} else {
			this.ModResourceContentDTOArray.add(ModResourceContentDTOArray);
		}
		ModResourceContentDTOArray_modified = true;
	}

	/**
	 * Removal shifts later elements left; with four elements, removing index 1 leaves three and
	 * the former index 2 moves to 1.
	 */
	public ResourceContentDTO removeModResourceContentDTOArray(int _index) {
		ModResourceContentDTOArray_modified = true;
		return (ResourceContentDTO) ModResourceContentDTOArray.remove(_index);
	}

	/**
	 * Same rules as DelResourceNodeDTOArray, with ResourceNodeDTO elements.
	 */
	private ArrayList DepDelResourceNodeDTOArray = new ArrayList();

	private boolean DepDelResourceNodeDTOArray_invalidation = false;

	public void setInvalidationDepDelResourceNodeDTOArray(boolean invalidation) {
		DepDelResourceNodeDTOArray_invalidation = invalidation;
	}

	public boolean isInvalidationDepDelResourceNodeDTOArray() {
		return DepDelResourceNodeDTOArray_invalidation;
	}

	private boolean DepDelResourceNodeDTOArray_modified = false;

	private ArrayList getDepDelResourceNodeDTOArrayList() {
		return DepDelResourceNodeDTOArray;
	}

	public boolean isModifiedDepDelResourceNodeDTOArray() {
		if (DepDelResourceNodeDTOArray_modified)
			return true;
		int index;
		for (index = 0; index < sizeDepDelResourceNodeDTOArray(); index++) {
			if (getDepDelResourceNodeDTOArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	public void unModifiedDepDelResourceNodeDTOArray() {
		DepDelResourceNodeDTOArray_modified = false;
	}

	/**
	 * Emptying through this method does not record the removal as a change, whereas
	 * removeDepDelResourceNodeDTOArray raises the flag for each element removed.
	 */
	public void clearDepDelResourceNodeDTOArray() {
		DepDelResourceNodeDTOArray.clear();
		DepDelResourceNodeDTOArray_modified = false;
	}

	public void ensureCapacityDepDelResourceNodeDTOArray(int minCapacity) {
		DepDelResourceNodeDTOArray.ensureCapacity(minCapacity);
	}

	/**
	 * Only grows the list; shrinking it takes removeDepDelResourceNodeDTOArray or
	 * clearDepDelResourceNodeDTOArray.
	 */
	public void createDepDelResourceNodeDTOArray(int _size) {
		DepDelResourceNodeDTOArray.ensureCapacity(_size);
		for (int i = DepDelResourceNodeDTOArray.size(); i < _size; i++) {
			DepDelResourceNodeDTOArray.add(new ResourceNodeDTO());
			DepDelResourceNodeDTOArray_modified = true;
		}
	}

	/**
	 * fromPhysicalMap and fromLogicalMap call this with i = 0, 1, 2 and so on, so each of their
	 * calls adds at most one node.
	 */
	public CopyOfResourcesCommitDTO fillDepDelResourceNodeDTOArray(int _index) {
		ensureCapacityDepDelResourceNodeDTOArray(_index + 1);
		int _size = sizeDepDelResourceNodeDTOArray();
		for (int i = _size; i < _index + 1; i++) {
			DepDelResourceNodeDTOArray.add(i, new ResourceNodeDTO());
			DepDelResourceNodeDTOArray_modified = true;
		}
		return this;
	}

	public int sizeDepDelResourceNodeDTOArray() {
		return DepDelResourceNodeDTOArray.size();
	}

	/**
	 * Each call builds a new array; get("DepDelResourceNodeDTOArray") returns the result of this
	 * method.
	 */
	public ResourceNodeDTO[] getDepDelResourceNodeDTOArray() {
		return (ResourceNodeDTO[]) DepDelResourceNodeDTOArray.toArray((Object[]) new ResourceNodeDTO[DepDelResourceNodeDTOArray.size()]);
	}

	public ResourceNodeDTO getDepDelResourceNodeDTOArray(int _index) {
		return (ResourceNodeDTO) DepDelResourceNodeDTOArray.get(_index);
	}

	/**
	 * A null element in the array becomes a new ResourceNodeDTO rather than a null slot, so the
	 * list size always equals the array length.
	 */
	public void setDepDelResourceNodeDTOArray(ResourceNodeDTO[] DepDelResourceNodeDTOArray) {
		this.DepDelResourceNodeDTOArray.clear();
		if (DepDelResourceNodeDTOArray == null)
			return;
		this.DepDelResourceNodeDTOArray.ensureCapacity(DepDelResourceNodeDTOArray.length);
		int n = DepDelResourceNodeDTOArray.length;
		for (int i = 0; i < n; i++) {
			if (DepDelResourceNodeDTOArray[i] == null) {
				this.DepDelResourceNodeDTOArray.add(new ResourceNodeDTO());
			} else {
				this.DepDelResourceNodeDTOArray.add(DepDelResourceNodeDTOArray[i]);
			}
		}
		DepDelResourceNodeDTOArray_modified = true;
	}

	public void setDepDelResourceNodeDTOArray(int _index, ResourceNodeDTO DepDelResourceNodeDTOArray) {
		if (DepDelResourceNodeDTOArray == null) {
			this.DepDelResourceNodeDTOArray.set(_index, new ResourceNodeDTO());
		} else {
			this.DepDelResourceNodeDTOArray.set(_index, DepDelResourceNodeDTOArray);
		}
		DepDelResourceNodeDTOArray_modified = true;
	}

	/**
	 * Valid _index runs from 0 to size inclusive; passing size appends.
	 */
	public void addDepDelResourceNodeDTOArray(int _index, ResourceNodeDTO DepDelResourceNodeDTOArray) {
		if (DepDelResourceNodeDTOArray == null) {
			this.DepDelResourceNodeDTOArray.add(_index, new ResourceNodeDTO());
		} else {
			this.DepDelResourceNodeDTOArray.add(_index, DepDelResourceNodeDTOArray);
		}
		DepDelResourceNodeDTOArray_modified = true;
	}

	public void addDepDelResourceNodeDTOArray(ResourceNodeDTO DepDelResourceNodeDTOArray) {
		if (DepDelResourceNodeDTOArray == null) {
			this.DepDelResourceNodeDTOArray.add(new ResourceNodeDTO());
		} else {
			this.DepDelResourceNodeDTOArray.add(DepDelResourceNodeDTOArray);
		}
		DepDelResourceNodeDTOArray_modified = true;
	}

	public ResourceNodeDTO removeDepDelResourceNodeDTOArray(int _index) {
		DepDelResourceNodeDTOArray_modified = true;
		return (ResourceNodeDTO) DepDelResourceNodeDTOArray.remove(_index);
	}

	/**
	 * Same rules as DelResourceNodeDTOArray, with ResourceContentDTO elements.
	 */
	private ArrayList DepModResourceContentDTOArray = new ArrayList();

	private boolean DepModResourceContentDTOArray_invalidation = false;

	public void setInvalidationDepModResourceContentDTOArray(boolean invalidation) {
		DepModResourceContentDTOArray_invalidation = invalidation;
	}

	public boolean isInvalidationDepModResourceContentDTOArray() {
		return DepModResourceContentDTOArray_invalidation;
	}

	/**
	 * getIsModifiedField, isModified and isModifiedDepModResourceContentDTOArray all read this
	 * flag before they scan any element.
	 */
	private boolean DepModResourceContentDTOArray_modified = false;

	private ArrayList getDepModResourceContentDTOArrayList() {
		return DepModResourceContentDTOArray;
	}

	public boolean isModifiedDepModResourceContentDTOArray() {
		if (DepModResourceContentDTOArray_modified)
			return true;
		int index;
		for (index = 0; index < sizeDepModResourceContentDTOArray(); index++) {
			if (getDepModResourceContentDTOArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Leaves the elements' own flags in place; clearAllIsModified is the call that resets them as
	 * well.
	 */
	public void unModifiedDepModResourceContentDTOArray() {
		DepModResourceContentDTOArray_modified = false;
	}

	public void clearDepModResourceContentDTOArray() {
		DepModResourceContentDTOArray.clear();
		DepModResourceContentDTOArray_modified = false;
	}

	public void ensureCapacityDepModResourceContentDTOArray(int minCapacity) {
		DepModResourceContentDTOArray.ensureCapacity(minCapacity);
	}

	/**
	 * Example: calling with _size 2 on a list of five leaves all five elements and the flag as
	 * they were.
	 */
	public void createDepModResourceContentDTOArray(int _size) {
		DepModResourceContentDTOArray.ensureCapacity(_size);
		for (int i = DepModResourceContentDTOArray.size(); i < _size; i++) {
			DepModResourceContentDTOArray.add(new ResourceContentDTO());
			DepModResourceContentDTOArray_modified = true;
		}
	}

	/**
	 * The chained result is this object, not the element; the element itself comes from
	 * getDepModResourceContentDTOArray(_index).
	 */
	public CopyOfResourcesCommitDTO fillDepModResourceContentDTOArray(int _index) {
		ensureCapacityDepModResourceContentDTOArray(_index + 1);
		int _size = sizeDepModResourceContentDTOArray();
		for (int i = _size; i < _index + 1; i++) {
			DepModResourceContentDTOArray.add(i, new ResourceContentDTO());
			DepModResourceContentDTOArray_modified = true;
		}
		return this;
	}

	public int sizeDepModResourceContentDTOArray() {
		return DepModResourceContentDTOArray.size();
	}

	public ResourceContentDTO[] getDepModResourceContentDTOArray() {
		return (ResourceContentDTO[]) DepModResourceContentDTOArray.toArray((Object[]) new ResourceContentDTO[DepModResourceContentDTOArray.size()]);
	}

	/**
	 * Valid indexes are 0 to size - 1; unlike fillDepModResourceContentDTOArray, there is no
	 * padding here.
	 */
	public ResourceContentDTO getDepModResourceContentDTOArray(int _index) {
		return (ResourceContentDTO) DepModResourceContentDTOArray.get(_index);
	}

	/**
	 * set("DepModResourceContentDTOArray", arg) ends up here, so arg must be a
	 * ResourceContentDTO[] or null.
	 */
	public void setDepModResourceContentDTOArray(ResourceContentDTO[] DepModResourceContentDTOArray) {
		this.DepModResourceContentDTOArray.clear();
		if (DepModResourceContentDTOArray == null)
			return;
		this.DepModResourceContentDTOArray.ensureCapacity(DepModResourceContentDTOArray.length);
		int n = DepModResourceContentDTOArray.length;
		for (int i = 0; i < n; i++) {
			if (DepModResourceContentDTOArray[i] == null) {
				this.DepModResourceContentDTOArray.add(new ResourceContentDTO());
			} else {
				this.DepModResourceContentDTOArray.add(DepModResourceContentDTOArray[i]);
			}
		}
		DepModResourceContentDTOArray_modified = true;
	}

	public void setDepModResourceContentDTOArray(int _index, ResourceContentDTO DepModResourceContentDTOArray) {
		if (DepModResourceContentDTOArray == null) {
			this.DepModResourceContentDTOArray.set(_index, new ResourceContentDTO());
		} else {
			this.DepModResourceContentDTOArray.set(_index, DepModResourceContentDTOArray);
		}
		DepModResourceContentDTOArray_modified = true;
	}

	public void addDepModResourceContentDTOArray(int _index, ResourceContentDTO DepModResourceContentDTOArray) {
		if (DepModResourceContentDTOArray == null) {
			this.DepModResourceContentDTOArray.add(_index, new ResourceContentDTO());
		} else {
			this.DepModResourceContentDTOArray.add(_index, DepModResourceContentDTOArray);
		}
		DepModResourceContentDTOArray_modified = true;
	}

	public void addDepModResourceContentDTOArray(ResourceContentDTO DepModResourceContentDTOArray) {
		if (DepModResourceContentDTOArray == null) {
			this.DepModResourceContentDTOArray.add(new ResourceContentDTO());
		} else {
			this.DepModResourceContentDTOArray.add(DepModResourceContentDTOArray);
		}
		DepModResourceContentDTOArray_modified = true;
	}

	public ResourceContentDTO removeDepModResourceContentDTOArray(int _index) {
		DepModResourceContentDTOArray_modified = true;
		return (ResourceContentDTO) DepModResourceContentDTOArray.remove(_index);
	}

	/**
	 * Same rules as DelResourceNodeDTOArray, with ResourceContentDTO elements.
	 */
	private ArrayList ToBeCheckedInResourceContentDTOArray = new ArrayList();

	private boolean ToBeCheckedInResourceContentDTOArray_invalidation = false;

	public void setInvalidationToBeCheckedInResourceContentDTOArray(boolean invalidation) {
		ToBeCheckedInResourceContentDTOArray_invalidation = invalidation;
	}

	public boolean isInvalidationToBeCheckedInResourceContentDTOArray() {
		return ToBeCheckedInResourceContentDTOArray_invalidation;
	}

	private boolean ToBeCheckedInResourceContentDTOArray_modified = false;

	private ArrayList getToBeCheckedInResourceContentDTOArrayList() {
		return ToBeCheckedInResourceContentDTOArray;
	}

	public boolean isModifiedToBeCheckedInResourceContentDTOArray() {
		if (ToBeCheckedInResourceContentDTOArray_modified)
			return true;
		int index;
		for (index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++) {
			if (getToBeCheckedInResourceContentDTOArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	public void unModifiedToBeCheckedInResourceContentDTOArray() {
		ToBeCheckedInResourceContentDTOArray_modified = false;
	}

	public void clearToBeCheckedInResourceContentDTOArray() {
		ToBeCheckedInResourceContentDTOArray.clear();
		ToBeCheckedInResourceContentDTOArray_modified = false;
	}

	public void ensureCapacityToBeCheckedInResourceContentDTOArray(int minCapacity) {
		ToBeCheckedInResourceContentDTOArray.ensureCapacity(minCapacity);
	}

	/**
	 * The flag rises only when at least one node is appended; a call that appends nothing leaves
	 * it untouched.
	 */
	public void createToBeCheckedInResourceContentDTOArray(int _size) {
		ToBeCheckedInResourceContentDTOArray.ensureCapacity(_size);
		for (int i = ToBeCheckedInResourceContentDTOArray.size(); i < _size; i++) {
			ToBeCheckedInResourceContentDTOArray.add(new ResourceContentDTO());
			ToBeCheckedInResourceContentDTOArray_modified = true;
		}
	}

	public CopyOfResourcesCommitDTO fillToBeCheckedInResourceContentDTOArray(int _index) {
		ensureCapacityToBeCheckedInResourceContentDTOArray(_index + 1);
		int _size = sizeToBeCheckedInResourceContentDTOArray();
		for (int i = _size; i < _index + 1; i++) {
			ToBeCheckedInResourceContentDTOArray.add(i, new ResourceContentDTO());
			ToBeCheckedInResourceContentDTOArray_modified = true;
		}
		return this;
	}

	public int sizeToBeCheckedInResourceContentDTOArray() {
		return ToBeCheckedInResourceContentDTOArray.size();
	}

	/**
	 * The returned array and the list share element instances, so set_Modified or
	 * clearAllIsModified on this object also affects elements held through the array.
	 */
	public ResourceContentDTO[] getToBeCheckedInResourceContentDTOArray() {
		return (ResourceContentDTO[]) ToBeCheckedInResourceContentDTOArray.toArray((Object[]) new ResourceContentDTO[ToBeCheckedInResourceContentDTOArray.size()]);
	}

	public ResourceContentDTO getToBeCheckedInResourceContentDTOArray(int _index) {
		return (ResourceContentDTO) ToBeCheckedInResourceContentDTOArray.get(_index);
	}

	public void setToBeCheckedInResourceContentDTOArray(ResourceContentDTO[] ToBeCheckedInResourceContentDTOArray) {
		this.ToBeCheckedInResourceContentDTOArray.clear();
		if (ToBeCheckedInResourceContentDTOArray == null)
			return;
		this.ToBeCheckedInResourceContentDTOArray.ensureCapacity(ToBeCheckedInResourceContentDTOArray.length);
		int n = ToBeCheckedInResourceContentDTOArray.length;
		for (int i = 0; i < n; i++) {
			if (ToBeCheckedInResourceContentDTOArray[i] == null) {
				this.ToBeCheckedInResourceContentDTOArray.add(new ResourceContentDTO());
			} else {
				this.ToBeCheckedInResourceContentDTOArray.add(ToBeCheckedInResourceContentDTOArray[i]);
			}
		}
		ToBeCheckedInResourceContentDTOArray_modified = true;
	}

	public void setToBeCheckedInResourceContentDTOArray(int _index, ResourceContentDTO ToBeCheckedInResourceContentDTOArray) {
		if (ToBeCheckedInResourceContentDTOArray == null) {
			this.ToBeCheckedInResourceContentDTOArray.set(_index, new ResourceContentDTO());
		} else {
			this.ToBeCheckedInResourceContentDTOArray.set(_index, ToBeCheckedInResourceContentDTOArray);
		}
		ToBeCheckedInResourceContentDTOArray_modified = true;
	}

	public void addToBeCheckedInResourceContentDTOArray(int _index, ResourceContentDTO ToBeCheckedInResourceContentDTOArray) {
		if (ToBeCheckedInResourceContentDTOArray == null) {
			this.ToBeCheckedInResourceContentDTOArray.add(_index, new ResourceContentDTO());
		} else {
			this.ToBeCheckedInResourceContentDTOArray.add(_index, ToBeCheckedInResourceContentDTOArray);
		}
		ToBeCheckedInResourceContentDTOArray_modified = true;
	}

	public void addToBeCheckedInResourceContentDTOArray(ResourceContentDTO ToBeCheckedInResourceContentDTOArray) {
		if (ToBeCheckedInResourceContentDTOArray == null) {
			this.ToBeCheckedInResourceContentDTOArray.add(new ResourceContentDTO());
		} else {
			this.ToBeCheckedInResourceContentDTOArray.add(ToBeCheckedInResourceContentDTOArray);
		}
		ToBeCheckedInResourceContentDTOArray_modified = true;
	}

	/**
	 * Index checks come from ArrayList.remove; an out-of-range index throws
	 * IndexOutOfBoundsException after the flag has already been raised.
	 */
	public ResourceContentDTO removeToBeCheckedInResourceContentDTOArray(int _index) {
		ToBeCheckedInResourceContentDTOArray_modified = true;
		return (ResourceContentDTO) ToBeCheckedInResourceContentDTOArray.remove(_index);
	}

	/**
	 * Same rules as DelResourceNodeDTOArray, with ResourceContentDTO elements.
	 */
	private ArrayList RevisionDiscordListResourceContentDTOArray = new ArrayList();

	private boolean RevisionDiscordListResourceContentDTOArray_invalidation = false;

	public void setInvalidationRevisionDiscordListResourceContentDTOArray(boolean invalidation) {
		RevisionDiscordListResourceContentDTOArray_invalidation = invalidation;
	}

	public boolean isInvalidationRevisionDiscordListResourceContentDTOArray() {
		return RevisionDiscordListResourceContentDTOArray_invalidation;
	}

	private boolean RevisionDiscordListResourceContentDTOArray_modified = false;

	private ArrayList getRevisionDiscordListResourceContentDTOArrayList() {
		return RevisionDiscordListResourceContentDTOArray;
	}

	/**
	 * Returns false for an empty list with the flag down, since the loop body never runs.
	 */
	public boolean isModifiedRevisionDiscordListResourceContentDTOArray() {
		if (RevisionDiscordListResourceContentDTOArray_modified)
			return true;
		int index;
		for (index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++) {
			if (getRevisionDiscordListResourceContentDTOArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	public void unModifiedRevisionDiscordListResourceContentDTOArray() {
		RevisionDiscordListResourceContentDTOArray_modified = false;
	}

	public void clearRevisionDiscordListResourceContentDTOArray() {
		RevisionDiscordListResourceContentDTOArray.clear();
		RevisionDiscordListResourceContentDTOArray_modified = false;
	}

	public void ensureCapacityRevisionDiscordListResourceContentDTOArray(int minCapacity) {
		RevisionDiscordListResourceContentDTOArray.ensureCapacity(minCapacity);
	}

	public void createRevisionDiscordListResourceContentDTOArray(int _size) {
		RevisionDiscordListResourceContentDTOArray.ensureCapacity(_size);
		for (int i = RevisionDiscordListResourceContentDTOArray.size(); i < _size; i++) {
			RevisionDiscordListResourceContentDTOArray.add(new ResourceContentDTO());
			RevisionDiscordListResourceContentDTOArray_modified = true;
		}
	}

	public CopyOfResourcesCommitDTO fillRevisionDiscordListResourceContentDTOArray(int _index) {
		ensureCapacityRevisionDiscordListResourceContentDTOArray(_index + 1);
		int _size = sizeRevisionDiscordListResourceContentDTOArray();
		for (int i = _size; i < _index + 1; i++) {
			RevisionDiscordListResourceContentDTOArray.add(i, new ResourceContentDTO());
			RevisionDiscordListResourceContentDTOArray_modified = true;
		}
		return this;
	}

	public int sizeRevisionDiscordListResourceContentDTOArray() {
		return RevisionDiscordListResourceContentDTOArray.size();
	}

	/**
	 * Produces a ResourceContentDTO[] that set("RevisionDiscordListResourceContentDTOArray", ...)
	 * accepts back; passing it in rebuilds the list from the same instances.
	 */
	public ResourceContentDTO[] getRevisionDiscordListResourceContentDTOArray() {
		return (ResourceContentDTO[]) RevisionDiscordListResourceContentDTOArray.toArray((Object[]) new ResourceContentDTO[RevisionDiscordListResourceContentDTOArray.size()]);
	}

	public ResourceContentDTO getRevisionDiscordListResourceContentDTOArray(int _index) {
		return (ResourceContentDTO) RevisionDiscordListResourceContentDTOArray.get(_index);
	}

	public void setRevisionDiscordListResourceContentDTOArray(ResourceContentDTO[] RevisionDiscordListResourceContentDTOArray) {
		this.RevisionDiscordListResourceContentDTOArray.clear();
		if (RevisionDiscordListResourceContentDTOArray == null)
			return;
		this.RevisionDiscordListResourceContentDTOArray.ensureCapacity(RevisionDiscordListResourceContentDTOArray.length);
		int n = RevisionDiscordListResourceContentDTOArray.length;
		for (int i = 0; i < n; i++) {
			if (RevisionDiscordListResourceContentDTOArray[i] == null) {
				this.RevisionDiscordListResourceContentDTOArray.add(new ResourceContentDTO());
			} else {
				this.RevisionDiscordListResourceContentDTOArray.add(RevisionDiscordListResourceContentDTOArray[i]);
			}
		}
		RevisionDiscordListResourceContentDTOArray_modified = true;
	}

	public void setRevisionDiscordListResourceContentDTOArray(int _index, ResourceContentDTO RevisionDiscordListResourceContentDTOArray) {
		if (RevisionDiscordListResourceContentDTOArray == null) {
			this.RevisionDiscordListResourceContentDTOArray.set(_index, new ResourceContentDTO());
		} else {
			this.RevisionDiscordListResourceContentDTOArray.set(_index, RevisionDiscordListResourceContentDTOArray);
		}
		RevisionDiscordListResourceContentDTOArray_modified = true;
	}

	public void addRevisionDiscordListResourceContentDTOArray(int _index, ResourceContentDTO RevisionDiscordListResourceContentDTOArray) {
		if (RevisionDiscordListResourceContentDTOArray == null) {
			this.RevisionDiscordListResourceContentDTOArray.add(_index, new ResourceContentDTO());
		} else {
			this.RevisionDiscordListResourceContentDTOArray.add(_index, RevisionDiscordListResourceContentDTOArray);
		}
		RevisionDiscordListResourceContentDTOArray_modified = true;
	}

	public void addRevisionDiscordListResourceContentDTOArray(ResourceContentDTO RevisionDiscordListResourceContentDTOArray) {
		if (RevisionDiscordListResourceContentDTOArray == null) {
			this.RevisionDiscordListResourceContentDTOArray.add(new ResourceContentDTO());
		} else {
			this.RevisionDiscordListResourceContentDTOArray.add(RevisionDiscordListResourceContentDTOArray);
		}
		RevisionDiscordListResourceContentDTOArray_modified = true;
	}

	public ResourceContentDTO removeRevisionDiscordListResourceContentDTOArray(int _index) {
		RevisionDiscordListResourceContentDTOArray_modified = true;
		return (ResourceContentDTO) RevisionDiscordListResourceContentDTOArray.remove(_index);
	}

	/**
	 * Read and written only as a whole string; nothing in this class splits or parses it.
	 */
	private String affectedAppList = null;

	private boolean affectedAppList_nullable = true;

	public boolean isNullableAffectedAppList() {
		return affectedAppList_nullable;
	}

	private boolean affectedAppList_invalidation = false;

	public void setInvalidationAffectedAppList(boolean invalidation) {
		affectedAppList_invalidation = invalidation;
	}

	public boolean isInvalidationAffectedAppList() {
		return affectedAppList_invalidation;
	}

	private boolean affectedAppList_modified = false;

	public boolean isModifiedAffectedAppList() {
		return affectedAppList_modified;
	}

	public void unModifiedAffectedAppList() {
		affectedAppList_modified = false;
	}

	/**
	 * Returned unchanged and possibly null; getNvlAffectedAppList gives EMPTY_STRING for null
	 * instead.
	 */
	public String getAffectedAppList() {
		return affectedAppList;
	}

	public String getNvlAffectedAppList() {
		if (getAffectedAppList() == null)
			return EMPTY_STRING;
		return getAffectedAppList();
	}

	public void setAffectedAppList(String affectedAppList) {
		if (affectedAppList == null) {
			this.affectedAppList = null;
		} else {
			this.affectedAppList = affectedAppList;
		}
		affectedAppList_modified = true;
	}

	/**
	 * Last field in declaration order, so it comes last in fieldPropertyMap, getIsModifiedField,
	 * isModified, toString and equals.
	 */
	private String commitFailList = null;

	private boolean commitFailList_nullable = true;

	public boolean isNullableCommitFailList() {
		return commitFailList_nullable;
	}

	private boolean commitFailList_invalidation = false;

	public void setInvalidationCommitFailList(boolean invalidation) {
		commitFailList_invalidation = invalidation;
	}

	public boolean isInvalidationCommitFailList() {
		return commitFailList_invalidation;
	}

	private boolean commitFailList_modified = false;

	public boolean isModifiedCommitFailList() {
		return commitFailList_modified;
	}

	public void unModifiedCommitFailList() {
		commitFailList_modified = false;
	}

	public String getCommitFailList() {
		return commitFailList;
	}

	public String getNvlCommitFailList() {
		if (getCommitFailList() == null)
			return EMPTY_STRING;
		return getCommitFailList();
	}

	public void setCommitFailList(String commitFailList) {
		if (commitFailList == null) {
			this.commitFailList = null;
		} else {
			this.commitFailList = commitFailList;
		}
		commitFailList_modified = true;
	}

	@Override
	public Object clone() {
		// Copies through clone(DataObject), so the result holds cloned list elements and its own
		// modified flags.
		CopyOfResourcesCommitDTO copyObj = new CopyOfResourcesCommitDTO();
		// copyObj is a different object from this, so the self-copy check in clone(DataObject)
		// does not stop the copy.
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(DataObject _resourcesCommitDTO) {
		// Copying into itself must stop here. The list steps below clear this object's lists
		// before reading the source's sizes, so with the same object every list would end up
		// empty.
		if (this == _resourcesCommitDTO)
			return;
		// Only a CopyOfResourcesCommitDTO is accepted. Any other DataObject fails here with
		// ClassCastException before anything is copied.
		CopyOfResourcesCommitDTO __resourcesCommitDTO = (CopyOfResourcesCommitDTO) _resourcesCommitDTO;
		// Every setter below marks its field modified, so a fresh copy reports all scalar fields
		// as modified whatever the source's flags were.
		setApplicationName(__resourcesCommitDTO.getApplicationName());
		setServiceGroupName(__resourcesCommitDTO.getServiceGroupName());
		setUserId(__resourcesCommitDTO.getUserId());
		setPasswd(__resourcesCommitDTO.getPasswd());
		// The primitive overload is picked here, so no null handling is involved.
		setIsSuccess(__resourcesCommitDTO.getIsSuccess());
		setErrorMsg(__resourcesCommitDTO.getErrorMsg());
		setSubCommand(__resourcesCommitDTO.getSubCommand());
		// Clearing resets the list flag to false, and the adds below set it again only if the
		// source list has elements. Copying a source with 0 deleted nodes leaves this list
		// unmodified; with 3 nodes it ends modified and holding 3 cloned nodes.
		clearDelResourceNodeDTOArray();
		for (int index = 0; index < __resourcesCommitDTO.sizeDelResourceNodeDTOArray(); index++) {
			// Each element is cloned, so the copy's nodes can be edited without touching the
			// source's. String fields are shared, which is harmless since String is immutable.
			addDelResourceNodeDTOArray(index, (ResourceNodeDTO) __resourcesCommitDTO.getDelResourceNodeDTOArray(index).clone());
		}
		clearModResourceContentDTOArray();
		// The cast relies on ResourceContentDTO.clone returning a ResourceContentDTO; any other
		// type would throw ClassCastException here and leave the copy partly filled.
		for (int index = 0; index < __resourcesCommitDTO.sizeModResourceContentDTOArray(); index++) {
			addModResourceContentDTOArray(index, (ResourceContentDTO) __resourcesCommitDTO.getModResourceContentDTOArray(index).clone());
		}
		clearDepDelResourceNodeDTOArray();
		for (int index = 0; index < __resourcesCommitDTO.sizeDepDelResourceNodeDTOArray(); index++) {
			// Elements are added at the running index in source order, so the copy's order matches
			// the source's.
			addDepDelResourceNodeDTOArray(index, (ResourceNodeDTO) __resourcesCommitDTO.getDepDelResourceNodeDTOArray(index).clone());
		}
		clearDepModResourceContentDTOArray();
		for (int index = 0; index < __resourcesCommitDTO.sizeDepModResourceContentDTOArray(); index++) {
			addDepModResourceContentDTOArray(index, (ResourceContentDTO) __resourcesCommitDTO.getDepModResourceContentDTOArray(index).clone());
		}
		clearToBeCheckedInResourceContentDTOArray();
		for (int index = 0; index < __resourcesCommitDTO.sizeToBeCheckedInResourceContentDTOArray(); index++) {
			addToBeCheckedInResourceContentDTOArray(index, (ResourceContentDTO) __resourcesCommitDTO.getToBeCheckedInResourceContentDTOArray(index).clone());
		}
		clearRevisionDiscordListResourceContentDTOArray();
		for (int index = 0; index < __resourcesCommitDTO.sizeRevisionDiscordListResourceContentDTOArray(); index++) {
			addRevisionDiscordListResourceContentDTOArray(index, (ResourceContentDTO) __resourcesCommitDTO.getRevisionDiscordListResourceContentDTOArray(index)
					.clone());
		}
		setAffectedAppList(__resourcesCommitDTO.getAffectedAppList());
		setCommitFailList(__resourcesCommitDTO.getCommitFailList());
	}

	/**
	 * Each list prints its elements on one line separated by spaces, and an empty list leaves a
	 * blank line.
	 */
	public String toString() {
		// Example: with applicationName "app", passwd set and all lists empty, the output has the
		// lines applicationName : app and passwd : ****, and six blank lines where the lists would
		// print.
		StringBuilder buffer = new StringBuilder();
		buffer.append("applicationName : ").append(applicationName).append("\n");
		buffer.append("serviceGroupName : ").append(serviceGroupName).append("\n");
		buffer.append("userId : ").append(userId).append("\n");
		buffer.append("passwd : ").append(passwd == null ? null : "****").append("\n");
		buffer.append("isSuccess : ").append(isSuccess).append("\n");
		buffer.append("errorMsg : ").append(errorMsg).append("\n");
		buffer.append("subCommand : ").append(subCommand).append("\n");
		for (int index = 0; index < sizeDelResourceNodeDTOArray(); index++) {
			// Elements are rendered by their own toString through StringBuilder.append(Object),
			// each followed by a space.
			buffer.append("DelResourceNodeDTOArray(").append(index).append(") : ").append(getDelResourceNodeDTOArray(index)).append(" ");
		}
		buffer.append("\n");
		for (int index = 0; index < sizeModResourceContentDTOArray(); index++) {
			buffer.append("ModResourceContentDTOArray(").append(index).append(") : ").append(getModResourceContentDTOArray(index)).append(" ");
		}
		buffer.append("\n");
		for (int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++) {
			buffer.append("DepDelResourceNodeDTOArray(").append(index).append(") : ").append(getDepDelResourceNodeDTOArray(index)).append(" ");
		}
		buffer.append("\n");
		for (int index = 0; index < sizeDepModResourceContentDTOArray(); index++) {
			buffer.append("DepModResourceContentDTOArray(").append(index).append(") : ").append(getDepModResourceContentDTOArray(index)).append(" ");
		}
		buffer.append("\n");
		for (int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++) {
			buffer.append("ToBeCheckedInResourceContentDTOArray(").append(index).append(") : ").append(getToBeCheckedInResourceContentDTOArray(index)).append(" ");
		}
		buffer.append("\n");
		for (int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++) {
			buffer.append("RevisionDiscordListResourceContentDTOArray(").append(index).append(") : ").append(getRevisionDiscordListResourceContentDTOArray(index))
					.append(" ");
		}
		buffer.append("\n");
		// The two trailing strings print after the six list lines, following the field order.
		buffer.append("affectedAppList : ").append(affectedAppList).append("\n");
		buffer.append("commitFailList : ").append(commitFailList).append("\n");
		return buffer.toString();
	}

	/**
	 * Insertion order is kept and matches the order of the fields in this class; 15 is the number
	 * of entries. The map is static and shared, and both getters return it directly, so a change
	 * made through either one affects every instance.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(15);

	static {
		// Each entry is built once when the class loads; FieldPropertyFactory receives the numeric
		// arguments unchanged, and their meaning is defined by that factory, not here.
		fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("applicationName", 66, 128, -1, null, null));
		fieldPropertyMap.put("serviceGroupName", FieldPropertyFactory.getFieldProperty("serviceGroupName", 66, 128, -1, null, null));
		fieldPropertyMap.put("userId", FieldPropertyFactory.getFieldProperty("userId", 66, 16, -1, null, null));
		fieldPropertyMap.put("passwd", FieldPropertyFactory.getFieldProperty("passwd", 66, 16, -1, null, null));
		// isSuccess is the only scalar entry whose numeric arguments differ from those of the
		// string entries.
		fieldPropertyMap.put("isSuccess", FieldPropertyFactory.getFieldProperty("isSuccess", 33, 8, -1, null, null));
		fieldPropertyMap.put("errorMsg", FieldPropertyFactory.getFieldProperty("errorMsg", 66, 4000, -1, null, null));
		fieldPropertyMap.put("subCommand", FieldPropertyFactory.getFieldProperty("subCommand", 66, 32, -1, null, null));
		// List entries name their element class, which must match the type the corresponding
		// setters store.
		fieldPropertyMap.put("DelResourceNodeDTOArray",
				FieldPropertyFactory.getFieldProperty("DelResourceNodeDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceNodeDTO"));
		fieldPropertyMap.put(
				"ModResourceContentDTOArray",
				FieldPropertyFactory.getFieldProperty("ModResourceContentDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
		fieldPropertyMap.put("DepDelResourceNodeDTOArray",
				FieldPropertyFactory.getFieldProperty("DepDelResourceNodeDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceNodeDTO"));
		fieldPropertyMap.put("DepModResourceContentDTOArray",
				FieldPropertyFactory.getFieldProperty("DepModResourceContentDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
		fieldPropertyMap.put("ToBeCheckedInResourceContentDTOArray",
				FieldPropertyFactory.getFieldProperty("ToBeCheckedInResourceContentDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
		fieldPropertyMap
				.put("RevisionDiscordListResourceContentDTOArray",
						FieldPropertyFactory.getFieldProperty("RevisionDiscordListResourceContentDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
		// The two trailing string entries follow the list entries, mirroring the field order.
		fieldPropertyMap.put("affectedAppList", FieldPropertyFactory.getFieldProperty("affectedAppList", 66, 1000000, -1, null, null));
		fieldPropertyMap.put("commitFailList", FieldPropertyFactory.getFieldProperty("commitFailList", 66, 1000000, -1, null, null));
	}

	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
		// Dispatch compares only fieldName.hashCode() with these constants. They must equal the
		// hash codes of the list field names in fieldPropertyMap, so renaming a field means
		// recomputing its constant here, in get and in set. A null fieldName throws
		// NullPointerException. Scalar field names fall through to FieldNotFoundException.
		switch (fieldName.hashCode()) {
		case -1803955307:
			// The backing list field itself is passed, not the array returned by the getter.
			return new AbstractDataObjectList(DelResourceNodeDTOArray);
		case -978844637:
			return new AbstractDataObjectList(ModResourceContentDTOArray);
		case 2045823686:
			return new AbstractDataObjectList(DepDelResourceNodeDTOArray);
		case -724569262:
			return new AbstractDataObjectList(DepModResourceContentDTOArray);
		case -206907145:
			return new AbstractDataObjectList(ToBeCheckedInResourceContentDTOArray);
		case -2124679306:
			return new AbstractDataObjectList(RevisionDiscordListResourceContentDTOArray);
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	public Object get(String fieldName) throws FieldNotFoundException {
		// Same hash dispatch as getAbstractArrayList. The constants here and in set must stay in
		// step with each other and with the field names.
		switch (fieldName.hashCode()) {
		case -1247425541:
			// Scalars are returned as stored, so a null string comes back as null rather than
			// EMPTY_STRING.
			return getApplicationName();
		case -1986878859:
			return getServiceGroupName();
		case -836030906:
			return getUserId();
		case -995380578:
			return getPasswd();
		case 1848018809:
			// The primitive is boxed because the return type is Object.
			return new Boolean(getIsSuccess());
		case 1396097113:
			return getErrorMsg();
		case -531222293:
			return getSubCommand();
		case -1803955307:
			// List fields come back as a new array. Replacing slots in it leaves this object
			// unchanged, but the elements are the same instances as in the list.
			return getDelResourceNodeDTOArray();
		case -978844637:
			return getModResourceContentDTOArray();
		case 2045823686:
			return getDepDelResourceNodeDTOArray();
		case -724569262:
			return getDepModResourceContentDTOArray();
		case -206907145:
			return getToBeCheckedInResourceContentDTOArray();
		case -2124679306:
			return getRevisionDiscordListResourceContentDTOArray();
		case -1470340789:
			return getAffectedAppList();
		case -53763277:
			return getCommitFailList();
		default:
			// Reached for any name whose hash code has no case here, including names that are not
			// fields at all.
			throw new FieldNotFoundException(fieldName);
		}
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// arg is cast to the field's type, so a wrong type throws ClassCastException. For list
		// fields arg must be a typed array, such as ResourceNodeDTO[], not a List.
		switch (fieldName.hashCode()) {
		case -1247425541:
			// A null arg stores null and marks the field modified, exactly like calling the setter
			// directly.
			setApplicationName((String) arg);
			break;
		case -1986878859:
			setServiceGroupName((String) arg);
			break;
		case -836030906:
			setUserId((String) arg);
			break;
		case -995380578:
			setPasswd((String) arg);
			break;
		case 1848018809:
			// The cast selects the Boolean overload, so a null arg stores false instead of failing
			// on unboxing.
			setIsSuccess((Boolean) arg);
			break;
		case 1396097113:
			setErrorMsg((String) arg);
			break;
		case -531222293:
			setSubCommand((String) arg);
			break;
		case -1803955307:
			// Replaces the whole list; setDelResourceNodeDTOArray describes how a null array and
			// null elements are handled.
			setDelResourceNodeDTOArray((ResourceNodeDTO[]) arg);
			break;
		case -978844637:
			setModResourceContentDTOArray((ResourceContentDTO[]) arg);
			break;
		case 2045823686:
			setDepDelResourceNodeDTOArray((ResourceNodeDTO[]) arg);
			break;
		case -724569262:
			setDepModResourceContentDTOArray((ResourceContentDTO[]) arg);
			break;
		case -206907145:
			setToBeCheckedInResourceContentDTOArray((ResourceContentDTO[]) arg);
			break;
		case -2124679306:
			setRevisionDiscordListResourceContentDTOArray((ResourceContentDTO[]) arg);
			break;
		case -1470340789:
			setAffectedAppList((String) arg);
			break;
		case -53763277:
			setCommitFailList((String) arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
		return;
	}

	public void clear() {
		// Each null is cast to the setter's parameter type so the right overload is chosen. For
		// isSuccess the Boolean overload turns null into false.
		Object arg = null;
		setApplicationName((String) arg);
		setServiceGroupName((String) arg);
		setUserId((String) arg);
		setPasswd((String) arg);
		setIsSuccess((Boolean) arg);
		setErrorMsg((String) arg);
		setSubCommand((String) arg);
		// A null array empties the list and leaves its flag as it was. The clearAllIsModified call
		// below resets that flag anyway.
		setDelResourceNodeDTOArray((ResourceNodeDTO[]) arg);
		setModResourceContentDTOArray((ResourceContentDTO[]) arg);
		setDepDelResourceNodeDTOArray((ResourceNodeDTO[]) arg);
		setDepModResourceContentDTOArray((ResourceContentDTO[]) arg);
		setToBeCheckedInResourceContentDTOArray((ResourceContentDTO[]) arg);
		setRevisionDiscordListResourceContentDTOArray((ResourceContentDTO[]) arg);
		setAffectedAppList((String) arg);
		setCommitFailList((String) arg);
		// This must run last. The setters above mark every scalar field modified, and this call
		// returns the object to an unmodified state.
		clearAllIsModified();
	}

	/**
	 * Unlike the unModified methods, this also resets every element of every list.
	 */
	public void clearAllIsModified() {

		// Resets run in declaration order: the first seven scalars, then each list flag followed
		// by its elements, then the last two scalars.
		applicationName_modified = false;
		serviceGroupName_modified = false;
		userId_modified = false;
		passwd_modified = false;
		isSuccess_modified = false;
		errorMsg_modified = false;
		subCommand_modified = false;
		DelResourceNodeDTOArray_modified = false;
		// Element flags are reset through each element's own clearAllIsModified, so whether
		// isModified returns false afterwards also depends on those methods.
		for (int index = 0; index < sizeDelResourceNodeDTOArray(); index++) {
			getDelResourceNodeDTOArray(index).clearAllIsModified();
		}
		ModResourceContentDTOArray_modified = false;
		for (int index = 0; index < sizeModResourceContentDTOArray(); index++) {
			getModResourceContentDTOArray(index).clearAllIsModified();
		}
		DepDelResourceNodeDTOArray_modified = false;
		for (int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++) {
			getDepDelResourceNodeDTOArray(index).clearAllIsModified();
		}
		DepModResourceContentDTOArray_modified = false;
		for (int index = 0; index < sizeDepModResourceContentDTOArray(); index++) {
			getDepModResourceContentDTOArray(index).clearAllIsModified();
		}
		ToBeCheckedInResourceContentDTOArray_modified = false;
		for (int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++) {
			getToBeCheckedInResourceContentDTOArray(index).clearAllIsModified();
		}
		RevisionDiscordListResourceContentDTOArray_modified = false;
		for (int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++) {
			getRevisionDiscordListResourceContentDTOArray(index).clearAllIsModified();
		}
		affectedAppList_modified = false;
		commitFailList_modified = false;
	}

	/**
	 * The value is pushed down to every element, so set_Modified(false) has the same effect as
	 * clearAllIsModified.
	 */
	public void set_Modified(boolean modified) {

		// Example: set_Modified(true) raises all fifteen flags, so getIsModifiedField then returns
		// all fifteen names, even for lists with no elements.
		applicationName_modified = modified;
		serviceGroupName_modified = modified;
		userId_modified = modified;
		passwd_modified = modified;
		isSuccess_modified = modified;
		errorMsg_modified = modified;
		subCommand_modified = modified;
		DelResourceNodeDTOArray_modified = modified;
		// Each element receives the same value through its own set_Modified, so set_Modified(true)
		// also marks every child as changed.
		for (int index = 0; index < sizeDelResourceNodeDTOArray(); index++) {
			getDelResourceNodeDTOArray(index).set_Modified(modified);
		}
		ModResourceContentDTOArray_modified = modified;
		for (int index = 0; index < sizeModResourceContentDTOArray(); index++) {
			getModResourceContentDTOArray(index).set_Modified(modified);
		}
		DepDelResourceNodeDTOArray_modified = modified;
		for (int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++) {
			getDepDelResourceNodeDTOArray(index).set_Modified(modified);
		}
		DepModResourceContentDTOArray_modified = modified;
		for (int index = 0; index < sizeDepModResourceContentDTOArray(); index++) {
			getDepModResourceContentDTOArray(index).set_Modified(modified);
		}
		ToBeCheckedInResourceContentDTOArray_modified = modified;
		for (int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++) {
			getToBeCheckedInResourceContentDTOArray(index).set_Modified(modified);
		}
		RevisionDiscordListResourceContentDTOArray_modified = modified;
		for (int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++) {
			getRevisionDiscordListResourceContentDTOArray(index).set_Modified(modified);
		}
		affectedAppList_modified = modified;
		commitFailList_modified = modified;
	}

	/**
	 * Names come out in field declaration order. A list appears at most once, whether its own flag
	 * or one or more of its elements is modified.
	 */
	public List getIsModifiedField() {
		// Example: with only userId_modified and ModResourceContentDTOArray_modified set, the
		// result is [userId, ModResourceContentDTOArray] in that order, even if the list changed
		// before userId.
		List fieldList = new ArrayList();
		if (applicationName_modified)
			fieldList.add("applicationName");
		if (serviceGroupName_modified)
			fieldList.add("serviceGroupName");
		if (userId_modified)
			fieldList.add("userId");
		if (passwd_modified)
			fieldList.add("passwd");
		if (isSuccess_modified)
			fieldList.add("isSuccess");
		if (errorMsg_modified)
			fieldList.add("errorMsg");
		if (subCommand_modified)
			fieldList.add("subCommand");
		// When the list flag is unset, the first modified element is enough; the break keeps the
		// name from being added twice.
		if (!DelResourceNodeDTOArray_modified) {
			for (int index = 0; index < sizeDelResourceNodeDTOArray(); index++) {
				if (getDelResourceNodeDTOArray(index).isModified()) {
					fieldList.add("DelResourceNodeDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("DelResourceNodeDTOArray");
		}
		if (!ModResourceContentDTOArray_modified) {
			for (int index = 0; index < sizeModResourceContentDTOArray(); index++) {
				if (getModResourceContentDTOArray(index).isModified()) {
					fieldList.add("ModResourceContentDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("ModResourceContentDTOArray");
		}
		if (!DepDelResourceNodeDTOArray_modified) {
			for (int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++) {
				if (getDepDelResourceNodeDTOArray(index).isModified()) {
					fieldList.add("DepDelResourceNodeDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("DepDelResourceNodeDTOArray");
		}
		if (!DepModResourceContentDTOArray_modified) {
			for (int index = 0; index < sizeDepModResourceContentDTOArray(); index++) {
				if (getDepModResourceContentDTOArray(index).isModified()) {
					fieldList.add("DepModResourceContentDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("DepModResourceContentDTOArray");
		}
		if (!ToBeCheckedInResourceContentDTOArray_modified) {
			for (int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++) {
				if (getToBeCheckedInResourceContentDTOArray(index).isModified()) {
					fieldList.add("ToBeCheckedInResourceContentDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("ToBeCheckedInResourceContentDTOArray");
		}
		if (!RevisionDiscordListResourceContentDTOArray_modified) {
			for (int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++) {
				if (getRevisionDiscordListResourceContentDTOArray(index).isModified()) {
					fieldList.add("RevisionDiscordListResourceContentDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("RevisionDiscordListResourceContentDTOArray");
		}
		if (affectedAppList_modified)
			fieldList.add("affectedAppList");
		if (commitFailList_modified)
			fieldList.add("commitFailList");
		return fieldList;
	}

	/**
	 * Returns at the first change found, checking scalars and lists in declaration order and
	 * counting modified list elements as changes.
	 */
	public boolean isModified() {

		if (applicationName_modified)
			return true;
		if (serviceGroupName_modified)
			return true;
		if (userId_modified)
			return true;
		if (passwd_modified)
			return true;
		if (isSuccess_modified)
			return true;
		if (errorMsg_modified)
			return true;
		if (subCommand_modified)
			return true;
		if (DelResourceNodeDTOArray_modified)
			return true;
		for (int index = 0; index < sizeDelResourceNodeDTOArray(); index++) {
			if (getDelResourceNodeDTOArray(index).isModified()) {
				return true;
			}
		}
		if (ModResourceContentDTOArray_modified)
			return true;
		for (int index = 0; index < sizeModResourceContentDTOArray(); index++) {
			if (getModResourceContentDTOArray(index).isModified()) {
				return true;
			}
		}
		if (DepDelResourceNodeDTOArray_modified)
			return true;
		for (int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++) {
			if (getDepDelResourceNodeDTOArray(index).isModified()) {
				return true;
			}
		}
		if (DepModResourceContentDTOArray_modified)
			return true;
		for (int index = 0; index < sizeDepModResourceContentDTOArray(); index++) {
			if (getDepModResourceContentDTOArray(index).isModified()) {
				return true;
			}
		}
		if (ToBeCheckedInResourceContentDTOArray_modified)
			return true;
		for (int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++) {
			if (getToBeCheckedInResourceContentDTOArray(index).isModified()) {
				return true;
			}
		}
		if (RevisionDiscordListResourceContentDTOArray_modified)
			return true;
		for (int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++) {
			if (getRevisionDiscordListResourceContentDTOArray(index).isModified()) {
				return true;
			}
		}
		// These two strings are checked only when no earlier scalar, list flag or element has
		// reported a change.
		if (affectedAppList_modified)
			return true;
		if (commitFailList_modified)
			return true;
		return false;
	}

	/**
	 * Fills the given resourcesCommitDTO, not this object, and reads only columns named in
	 * columnSet; absent columns keep their values. The lists are never read from the ResultSet.
	 */
	public void nextDto(Map columnSet, CopyOfResourcesCommitDTO resourcesCommitDTO, ResultSet dtoRs) throws SQLException {
		// Only key presence in columnSet is tested, not its values. dtoRs is read at its current
		// row, and this method never advances it.
		if (columnSet.containsKey("applicationName"))
			resourcesCommitDTO.setApplicationName(dtoRs.getString("applicationName"));
		if (columnSet.containsKey("serviceGroupName"))
			resourcesCommitDTO.setServiceGroupName(dtoRs.getString("serviceGroupName"));
		if (columnSet.containsKey("userId"))
			resourcesCommitDTO.setUserId(dtoRs.getString("userId"));
		if (columnSet.containsKey("passwd"))
			resourcesCommitDTO.setPasswd(dtoRs.getString("passwd"));
		// getBoolean returns false for SQL NULL, so a NULL column and a false column give the same
		// value, and both mark isSuccess modified.
		if (columnSet.containsKey("isSuccess"))
			resourcesCommitDTO.setIsSuccess(dtoRs.getBoolean("isSuccess"));
		if (columnSet.containsKey("errorMsg"))
			resourcesCommitDTO.setErrorMsg(dtoRs.getString("errorMsg"));
		if (columnSet.containsKey("subCommand"))
			resourcesCommitDTO.setSubCommand(dtoRs.getString("subCommand"));
		if (columnSet.containsKey("affectedAppList"))
			resourcesCommitDTO.setAffectedAppList(dtoRs.getString("affectedAppList"));
		// A column named in columnSet but absent from dtoRs makes getString throw SQLException,
		// and the fields set before it stay written.
		if (columnSet.containsKey("commitFailList"))
			resourcesCommitDTO.setCommitFailList(dtoRs.getString("commitFailList"));
	}

	/**
	 * A new HashMap on each call. Null strings are stored as null values, and each list becomes a
	 * List of its elements' maps in list order.
	 */
	public Map toPhysicalMap() {
		// Keys match the names in fieldPropertyMap, and values are the raw fields, so passwd is
		// included as stored.
		Map map = new HashMap();
		map.put("applicationName", applicationName);
		map.put("serviceGroupName", serviceGroupName);
		map.put("userId", userId);
		map.put("passwd", passwd);
		// Boxed so the map holds a Boolean, which fromPhysicalMap casts back to select the Boolean
		// setter.
		map.put("isSuccess", new Boolean(isSuccess));
		map.put("errorMsg", errorMsg);
		map.put("subCommand", subCommand);

		// A list with no elements still yields an empty List under its key, which fromPhysicalMap
		// needs so its size call does not meet null.
		List DelResourceNodeDTOArrayList = new ArrayList();
		for (int i = 0; i < DelResourceNodeDTOArray.size(); i++) {
			// Each element converts through its own toPhysicalMap, giving one nested Map per
			// element in list order.
			DelResourceNodeDTOArrayList.add(this.getDelResourceNodeDTOArray(i).toPhysicalMap());
		}
		map.put("DelResourceNodeDTOArray", DelResourceNodeDTOArrayList);
		List ModResourceContentDTOArrayList = new ArrayList();
		for (int i = 0; i < ModResourceContentDTOArray.size(); i++) {
			ModResourceContentDTOArrayList.add(this.getModResourceContentDTOArray(i).toPhysicalMap());
		}
		map.put("ModResourceContentDTOArray", ModResourceContentDTOArrayList);
		List DepDelResourceNodeDTOArrayList = new ArrayList();
		for (int i = 0; i < DepDelResourceNodeDTOArray.size(); i++) {
			DepDelResourceNodeDTOArrayList.add(this.getDepDelResourceNodeDTOArray(i).toPhysicalMap());
		}
		map.put("DepDelResourceNodeDTOArray", DepDelResourceNodeDTOArrayList);
		List DepModResourceContentDTOArrayList = new ArrayList();
		for (int i = 0; i < DepModResourceContentDTOArray.size(); i++) {
			DepModResourceContentDTOArrayList.add(this.getDepModResourceContentDTOArray(i).toPhysicalMap());
		}
		map.put("DepModResourceContentDTOArray", DepModResourceContentDTOArrayList);
		List ToBeCheckedInResourceContentDTOArrayList = new ArrayList();
		for (int i = 0; i < ToBeCheckedInResourceContentDTOArray.size(); i++) {
			ToBeCheckedInResourceContentDTOArrayList.add(this.getToBeCheckedInResourceContentDTOArray(i).toPhysicalMap());
		}
		map.put("ToBeCheckedInResourceContentDTOArray", ToBeCheckedInResourceContentDTOArrayList);
		List RevisionDiscordListResourceContentDTOArrayList = new ArrayList();
		for (int i = 0; i < RevisionDiscordListResourceContentDTOArray.size(); i++) {
			RevisionDiscordListResourceContentDTOArrayList.add(this.getRevisionDiscordListResourceContentDTOArray(i).toPhysicalMap());
		}
		map.put("RevisionDiscordListResourceContentDTOArray", RevisionDiscordListResourceContentDTOArrayList);
		map.put("affectedAppList", affectedAppList);
		map.put("commitFailList", commitFailList);
		return map;
	}

	/**
	 * Every list key must be present, or the size call throws NullPointerException. Map entries
	 * are written into the elements at the same index, and missing elements are appended first;
	 * extra existing elements are left as they are.
	 */
	public void fromPhysicalMap(Map map) {
		// A missing key gives null from map.get, which a string setter stores as null and still
		// marks as modified.
		setApplicationName((String) map.get("applicationName"));
		setServiceGroupName((String) map.get("serviceGroupName"));
		setUserId((String) map.get("userId"));
		setPasswd((String) map.get("passwd"));
		// A missing or null isSuccess becomes false.
		setIsSuccess((Boolean) map.get("isSuccess"));
		setErrorMsg((String) map.get("errorMsg"));
		setSubCommand((String) map.get("subCommand"));

		// A value under this key that is not a List throws ClassCastException at the cast.
		List DelResourceNodeDTOArrayList = (List) map.get("DelResourceNodeDTOArray");
		for (int i = 0; i < DelResourceNodeDTOArrayList.size(); i++) {
			// fill(i) returns this with index i present, so the chained get stays in range.
			// Example: with one existing element and three map entries, element 0 is updated in
			// place, and elements 1 and 2 are appended and then filled.
			this.fillDelResourceNodeDTOArray(i).getDelResourceNodeDTOArray(i).fromPhysicalMap((Map) DelResourceNodeDTOArrayList.get(i));
		}
		List ModResourceContentDTOArrayList = (List) map.get("ModResourceContentDTOArray");
		for (int i = 0; i < ModResourceContentDTOArrayList.size(); i++) {
			this.fillModResourceContentDTOArray(i).getModResourceContentDTOArray(i).fromPhysicalMap((Map) ModResourceContentDTOArrayList.get(i));
		}
		List DepDelResourceNodeDTOArrayList = (List) map.get("DepDelResourceNodeDTOArray");
		for (int i = 0; i < DepDelResourceNodeDTOArrayList.size(); i++) {
			this.fillDepDelResourceNodeDTOArray(i).getDepDelResourceNodeDTOArray(i).fromPhysicalMap((Map) DepDelResourceNodeDTOArrayList.get(i));
		}
		List DepModResourceContentDTOArrayList = (List) map.get("DepModResourceContentDTOArray");
		for (int i = 0; i < DepModResourceContentDTOArrayList.size(); i++) {
			this.fillDepModResourceContentDTOArray(i).getDepModResourceContentDTOArray(i).fromPhysicalMap((Map) DepModResourceContentDTOArrayList.get(i));
		}
		List ToBeCheckedInResourceContentDTOArrayList = (List) map.get("ToBeCheckedInResourceContentDTOArray");
		for (int i = 0; i < ToBeCheckedInResourceContentDTOArrayList.size(); i++) {
			this.fillToBeCheckedInResourceContentDTOArray(i).getToBeCheckedInResourceContentDTOArray(i).fromPhysicalMap((Map) ToBeCheckedInResourceContentDTOArrayList.get(i));
		}
		List RevisionDiscordListResourceContentDTOArrayList = (List) map.get("RevisionDiscordListResourceContentDTOArray");
		for (int i = 0; i < RevisionDiscordListResourceContentDTOArrayList.size(); i++) {
			this.fillRevisionDiscordListResourceContentDTOArray(i).getRevisionDiscordListResourceContentDTOArray(i).fromPhysicalMap((Map) RevisionDiscordListResourceContentDTOArrayList
					.get(i));
		}
		// Lists are processed before these two strings, so an exception in a list step leaves
		// affectedAppList and commitFailList unchanged.
		setAffectedAppList((String) map.get("affectedAppList"));
		setCommitFailList((String) map.get("commitFailList"));
	}

	/**
	 * Same keys as toPhysicalMap. Nested elements are converted with toLogicalMap, so
	 * fromLogicalMap reads them back.
	 */
	public Map toLogicalMap() {
		Map map = new HashMap();
		map.put("applicationName", applicationName);
		map.put("serviceGroupName", serviceGroupName);
		map.put("userId", userId);
		map.put("passwd", passwd);
		// Boxed as in toPhysicalMap, so both map forms carry isSuccess as a Boolean.
		map.put("isSuccess", new Boolean(isSuccess));
		map.put("errorMsg", errorMsg);
		map.put("subCommand", subCommand);

		List DelResourceNodeDTOArrayList = new ArrayList();
		for (int i = 0; i < DelResourceNodeDTOArray.size(); i++) {
			// Each element contributes its toLogicalMap result, so the nested maps are in the
			// logical form rather than the physical one.
			DelResourceNodeDTOArrayList.add(this.getDelResourceNodeDTOArray(i).toLogicalMap());
		}
		map.put("DelResourceNodeDTOArray", DelResourceNodeDTOArrayList);
		List ModResourceContentDTOArrayList = new ArrayList();
		for (int i = 0; i < ModResourceContentDTOArray.size(); i++) {
			ModResourceContentDTOArrayList.add(this.getModResourceContentDTOArray(i).toLogicalMap());
		}
		map.put("ModResourceContentDTOArray", ModResourceContentDTOArrayList);
		List DepDelResourceNodeDTOArrayList = new ArrayList();
		for (int i = 0; i < DepDelResourceNodeDTOArray.size(); i++) {
			DepDelResourceNodeDTOArrayList.add(this.getDepDelResourceNodeDTOArray(i).toLogicalMap());
		}
		map.put("DepDelResourceNodeDTOArray", DepDelResourceNodeDTOArrayList);
		List DepModResourceContentDTOArrayList = new ArrayList();
		for (int i = 0; i < DepModResourceContentDTOArray.size(); i++) {
			DepModResourceContentDTOArrayList.add(this.getDepModResourceContentDTOArray(i).toLogicalMap());
		}
		map.put("DepModResourceContentDTOArray", DepModResourceContentDTOArrayList);
		List ToBeCheckedInResourceContentDTOArrayList = new ArrayList();
		for (int i = 0; i < ToBeCheckedInResourceContentDTOArray.size(); i++) {
			ToBeCheckedInResourceContentDTOArrayList.add(this.getToBeCheckedInResourceContentDTOArray(i).toLogicalMap());
		}
		map.put("ToBeCheckedInResourceContentDTOArray", ToBeCheckedInResourceContentDTOArrayList);
		List RevisionDiscordListResourceContentDTOArrayList = new ArrayList();
		for (int i = 0; i < RevisionDiscordListResourceContentDTOArray.size(); i++) {
			RevisionDiscordListResourceContentDTOArrayList.add(this.getRevisionDiscordListResourceContentDTOArray(i).toLogicalMap());
		}
		map.put("RevisionDiscordListResourceContentDTOArray", RevisionDiscordListResourceContentDTOArrayList);
		map.put("affectedAppList", affectedAppList);
		map.put("commitFailList", commitFailList);
		return map;
	}

	/**
	 * Same preconditions as fromPhysicalMap. Nested elements are read with fromLogicalMap.
	 */
	public void fromLogicalMap(Map map) {
		setApplicationName((String) map.get("applicationName"));
		setServiceGroupName((String) map.get("serviceGroupName"));
		setUserId((String) map.get("userId"));
		setPasswd((String) map.get("passwd"));
		setIsSuccess((Boolean) map.get("isSuccess"));
		setErrorMsg((String) map.get("errorMsg"));
		setSubCommand((String) map.get("subCommand"));

		List DelResourceNodeDTOArrayList = (List) map.get("DelResourceNodeDTOArray");
		for (int i = 0; i < DelResourceNodeDTOArrayList.size(); i++) {
			// Existing elements keep their identity and only receive new values, so references to
			// them held elsewhere see the update.
			this.fillDelResourceNodeDTOArray(i).getDelResourceNodeDTOArray(i).fromLogicalMap((Map) DelResourceNodeDTOArrayList.get(i));
		}
		List ModResourceContentDTOArrayList = (List) map.get("ModResourceContentDTOArray");
		for (int i = 0; i < ModResourceContentDTOArrayList.size(); i++) {
			this.fillModResourceContentDTOArray(i).getModResourceContentDTOArray(i).fromLogicalMap((Map) ModResourceContentDTOArrayList.get(i));
		}
		List DepDelResourceNodeDTOArrayList = (List) map.get("DepDelResourceNodeDTOArray");
		for (int i = 0; i < DepDelResourceNodeDTOArrayList.size(); i++) {
			this.fillDepDelResourceNodeDTOArray(i).getDepDelResourceNodeDTOArray(i).fromLogicalMap((Map) DepDelResourceNodeDTOArrayList.get(i));
		}
		List DepModResourceContentDTOArrayList = (List) map.get("DepModResourceContentDTOArray");
		for (int i = 0; i < DepModResourceContentDTOArrayList.size(); i++) {
			this.fillDepModResourceContentDTOArray(i).getDepModResourceContentDTOArray(i).fromLogicalMap((Map) DepModResourceContentDTOArrayList.get(i));
		}
		List ToBeCheckedInResourceContentDTOArrayList = (List) map.get("ToBeCheckedInResourceContentDTOArray");
		for (int i = 0; i < ToBeCheckedInResourceContentDTOArrayList.size(); i++) {
			this.fillToBeCheckedInResourceContentDTOArray(i).getToBeCheckedInResourceContentDTOArray(i).fromLogicalMap((Map) ToBeCheckedInResourceContentDTOArrayList.get(i));
		}
		List RevisionDiscordListResourceContentDTOArrayList = (List) map.get("RevisionDiscordListResourceContentDTOArray");
		for (int i = 0; i < RevisionDiscordListResourceContentDTOArrayList.size(); i++) {
			this.fillRevisionDiscordListResourceContentDTOArray(i).getRevisionDiscordListResourceContentDTOArray(i).fromLogicalMap((Map) RevisionDiscordListResourceContentDTOArrayList
					.get(i));
		}
		setAffectedAppList((String) map.get("affectedAppList"));
		setCommitFailList((String) map.get("commitFailList"));
	}

	/**
	 * This overloads Object.equals rather than overriding it. Code holding the object as Object,
	 * or hash-based collections, gets the inherited equals. obj must not be null. Only values are
	 * compared, not the modified or invalidation flags, and lists must match element by element in
	 * the same order.
	 */
	public boolean equals(CopyOfResourcesCommitDTO obj) {
		if (obj == this)
			return true;

		// Null-tolerant string check: two nulls match, and null against non-null is a mismatch in
		// either direction.
		if ((applicationName != null) ? !applicationName.equals(obj.getApplicationName()) : obj.getApplicationName() != null)
			return false;

		if ((serviceGroupName != null) ? !serviceGroupName.equals(obj.getServiceGroupName()) : obj.getServiceGroupName() != null)
			return false;

		if ((userId != null) ? !userId.equals(obj.getUserId()) : obj.getUserId() != null)
			return false;

		if ((passwd != null) ? !passwd.equals(obj.getPasswd()) : obj.getPasswd() != null)
			return false;

		if (isSuccess != obj.getIsSuccess())
			return false;

		if ((errorMsg != null) ? !errorMsg.equals(obj.getErrorMsg()) : obj.getErrorMsg() != null)
			return false;

		if ((subCommand != null) ? !subCommand.equals(obj.getSubCommand()) : obj.getSubCommand() != null)
			return false;

		// The size check comes first, so the indexed reads from obj below stay in range.
		if (DelResourceNodeDTOArray.size() != obj.sizeDelResourceNodeDTOArray())
			return false;
		// n is reused for each list below and reset to that list's own size before its loop.
		int n = DelResourceNodeDTOArray.size();
		for (int i = 0; i < n; i++) {
			// Delegates to equals on the ResourceNodeDTO element, so how elements compare is
			// defined by that class.
			if (!getDelResourceNodeDTOArray(i).equals(obj.getDelResourceNodeDTOArray(i)))
				return false;
		}
		if (ModResourceContentDTOArray.size() != obj.sizeModResourceContentDTOArray())
			return false;
		n = ModResourceContentDTOArray.size();
		for (int i = 0; i < n; i++) {
			if (!getModResourceContentDTOArray(i).equals(obj.getModResourceContentDTOArray(i)))
				return false;
		}
		if (DepDelResourceNodeDTOArray.size() != obj.sizeDepDelResourceNodeDTOArray())
			return false;
		n = DepDelResourceNodeDTOArray.size();
		for (int i = 0; i < n; i++) {
			if (!getDepDelResourceNodeDTOArray(i).equals(obj.getDepDelResourceNodeDTOArray(i)))
				return false;
		}
		if (DepModResourceContentDTOArray.size() != obj.sizeDepModResourceContentDTOArray())
			return false;
		n = DepModResourceContentDTOArray.size();
		for (int i = 0; i < n; i++) {
			if (!getDepModResourceContentDTOArray(i).equals(obj.getDepModResourceContentDTOArray(i)))
				return false;
		}
		if (ToBeCheckedInResourceContentDTOArray.size() != obj.sizeToBeCheckedInResourceContentDTOArray())
			return false;
		n = ToBeCheckedInResourceContentDTOArray.size();
		for (int i = 0; i < n; i++) {
			if (!getToBeCheckedInResourceContentDTOArray(i).equals(obj.getToBeCheckedInResourceContentDTOArray(i)))
				return false;
		}
		if (RevisionDiscordListResourceContentDTOArray.size() != obj.sizeRevisionDiscordListResourceContentDTOArray())
			return false;
		n = RevisionDiscordListResourceContentDTOArray.size();
		for (int i = 0; i < n; i++) {
			if (!getRevisionDiscordListResourceContentDTOArray(i).equals(obj.getRevisionDiscordListResourceContentDTOArray(i)))
				return false;
		}
		if ((affectedAppList != null) ? !affectedAppList.equals(obj.getAffectedAppList()) : obj.getAffectedAppList() != null)
			return false;

		if ((commitFailList != null) ? !commitFailList.equals(obj.getCommitFailList()) : obj.getCommitFailList() != null)
			return false;

		// Reached only when all nine scalars match and all six lists have equal sizes and equal
		// elements in the same order.
		return true;
	}

	/**
	 * Serialization hook that writes the default field set, including every flag and list.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// defaultWriteObject writes the non-static, non-transient fields, so the static
		// fieldPropertyMap and DTO_LOGICAL_NAME stay out of the stream.
		stream.defaultWriteObject();
	}
}
