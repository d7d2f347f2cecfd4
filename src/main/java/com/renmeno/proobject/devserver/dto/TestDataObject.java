/*
 * Holds a list of TestDataField elements plus two strings, physicalName and packageName, and
 * tracks for each a modified flag and an invalidation flag, with a nullable flag for the strings.
 * Setters and list mutators raise both the per-field modified flag and the object-wide isModified
 * flag, and clearAllIsModified lowers them again. A static property map extends the CommDTO map
 * with three entries, and get/set dispatch on those same names to the typed accessors, falling
 * back to CommDTO. clone, equals and hashCode walk the list element by element and then the two
 * strings.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class TestDataObject extends CommDTO {

    private static final String DTO_LOGICAL_NAME = "TestDataObject";
    private static final long serialVersionUID = 1L;

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Object-wide flag raised by every setter, add and remove here, but not by createTestDataField
     * or fillTestDataField. Neither the unModified methods nor clearTestDataField lower it; only
     * clearAllIsModified does.
     */
    private boolean isModified = false;

    private List<TestDataField> TestDataField = new ArrayList<TestDataField>(50);
    /**
     * Returns the live list, so items added or removed through it change this object without
     * raising any modified flag.
     */
    public List<TestDataField> getTestDataFieldList() {
        return this.TestDataField;
    }

    private boolean TestDataField_invalidation = false;

    public void setInvalidationTestDataField(boolean invalidation) {
        this.TestDataField_invalidation = invalidation;
    }

    public boolean isInvalidationTestDataField() {
        return this.TestDataField_invalidation;
    }

    private boolean TestDataField_modified = false;
    public boolean isModifiedTestDataField() {
        if(TestDataField_modified) {
            return true;
        }
        // The list also counts as modified when any element reports isModified, so this can return
        // true right after unModifiedTestDataField or clearAllIsModified.
        for(int index = 0; index < sizeTestDataField(); index++) {
            if(getTestDataField(index).isModified()) {
                return true;
            }
        }
        return false;
    }

    public void unModifiedTestDataField() {
        this.TestDataField_modified = false;
    }

    /**
     * Empties the list and lowers the list flag, so a cleared list reads as unmodified unless an
     * element was modified first.
     */
    public void clearTestDataField() {
        this.TestDataField.clear();
        this.TestDataField_modified = false;
    }

    public void ensureCapacityTestDataField(int minCapacity) {
        ((ArrayList<TestDataField>) this.TestDataField).ensureCapacity(minCapacity);
    }

    public void createTestDataField(int _size) {
        ((ArrayList<TestDataField>) this.TestDataField).ensureCapacity(_size);
        // Appends empty elements until the size reaches _size. With a size of 2 and _size 5, it
        // adds elements at indices 2, 3 and 4. A _size at or below the current size adds nothing
        // and leaves the flag as it was.
        for(int i=this.TestDataField.size(); i<_size; i++)  {
            this.TestDataField.add(new TestDataField());
            this.TestDataField_modified = true;
        }
    }

    public TestDataObject fillTestDataField(int _index) {
        ensureCapacityTestDataField(_index+1);
        // Pads the list so that _index becomes a valid index. With a size of 2 and _index 4, it
        // appends at 2, 3 and 4, giving a size of 5. It returns this so calls can be chained, for
        // example before getTestDataField(_index).
        for(int i=this.sizeTestDataField(); i<_index+1; i++) {
            this.TestDataField.add(i, new TestDataField());
            this.TestDataField_modified = true;
        }
        return this;
    }

    public int sizeTestDataField() {
        return this.TestDataField.size();
    }

    public TestDataField[] getTestDataField() {
        // Returns a new array, so changing the array does not change the list, but the elements
        // are the same objects.
        return TestDataField.toArray(new TestDataField[TestDataField.size()]);
    }

    public TestDataField getTestDataField(int _index) {
        // Throws IndexOutOfBoundsException when _index is negative or not below
        // sizeTestDataField().
        return this.TestDataField.get(_index);
    }


	/**
	 * A null list leaves this list empty and sets no flags, because of the early return. Null
	 * entries become new empty elements. Elements are shared, not cloned.
	 */
	public void setTestDataField(List<TestDataField> TestDataField) {
        // When the caller passes this object's own list, a copy is taken first, because the
        // clear() below would otherwise empty the source before the loop reads it.
        if(TestDataField == this.TestDataField){ TestDataField = new ArrayList<>(TestDataField); }
        this.TestDataField.clear();
        if(TestDataField == null) {
            return;
        }

        int n = TestDataField.size();
        for(int i=0; i<n; i++) {
            if(TestDataField.get(i) == null) {
                this.TestDataField.add(new TestDataField());
            } else {
                this.TestDataField.add(TestDataField.get(i));
            }
        }
        this.TestDataField_modified = true;
        this.isModified = true;
    }

	/**
	 * Array overload with the same null handling and flag behaviour as the list version. No alias
	 * check is needed because clearing the list cannot empty the array.
	 */
	public void setTestDataField(TestDataField[] TestDataField) {
        this.TestDataField.clear();
        if(TestDataField == null) {
            return;
        }

        ((ArrayList<TestDataField>) this.TestDataField).ensureCapacity(TestDataField.length);
        int n = TestDataField.length;
        for(int i=0; i<n; i++) {
            if(TestDataField[i] == null) {
                this.TestDataField.add(new TestDataField());
            } else {
                this.TestDataField.add(TestDataField[i]);
            }
        }
        this.TestDataField_modified = true;
        this.isModified = true;
    }

    /**
     * Replaces an existing slot and does not grow the list. An index at or beyond the size throws
     * IndexOutOfBoundsException, so pad with fillTestDataField first.
     */
    public void setTestDataField(int _index, TestDataField TestDataField) {
        if(TestDataField == null) {
            this.TestDataField.set(_index, new TestDataField());
        } else {
            this.TestDataField.set(_index, TestDataField);
        }
        this.TestDataField_modified = true;
        this.isModified = true;
    }

    /**
     * Inserts at _index and shifts later elements right. _index may equal the size, which appends.
     */
    public void addTestDataField(int _index, TestDataField TestDataField) {
        if(TestDataField == null) {
            this.TestDataField.add(_index, new TestDataField());
        } else {
            this.TestDataField.add(_index, TestDataField);
        }
        this.TestDataField_modified = true;
        this.isModified = true;
    }

    public void addTestDataField(TestDataField TestDataField) {
        if(TestDataField == null) {
            this.TestDataField.add(new TestDataField());
        } else {
            this.TestDataField.add(TestDataField);
        }
        this.TestDataField_modified = true;
        this.isModified = true;
    }

    public TestDataField removeTestDataField(int _index) {
        // The flags are raised before the removal, so they stay true even when an out-of-range
        // index makes remove throw.
        this.TestDataField_modified = true;
        this.isModified = true;
        return this.TestDataField.remove(_index);
    }

    /**
     * Starts as EMPTY_STRING, and the setter replaces null with EMPTY_STRING.
     */
    private String physicalName = EMPTY_STRING;
    private boolean physicalName_nullable = false;
    public boolean isNullablePhysicalName() {
        return this.physicalName_nullable;
    }

    private boolean physicalName_invalidation = false;

    public void setInvalidationPhysicalName(boolean invalidation) {
        this.physicalName_invalidation = invalidation;
    }

    public boolean isInvalidationPhysicalName() {
        return this.physicalName_invalidation;
    }

    private boolean physicalName_modified = false;
    public boolean isModifiedPhysicalName() {
        return this.physicalName_modified;
    }

    public void unModifiedPhysicalName() {
        this.physicalName_modified = false;
    }

    public String getPhysicalName() {
        return this.physicalName;
    }

    /**
     * Falls back to EMPTY_STRING whenever the getter returns null.
     */
    public String getNvlPhysicalName() {
        if(getPhysicalName() == null) {
            return EMPTY_STRING;
        } else {
            return getPhysicalName();
        }
    }


    /**
     * Raises both flags even when the new value equals the old one.
     */
    public void setPhysicalName(String physicalName) {
        if(physicalName == null) {
            this.physicalName = EMPTY_STRING;
        } else {
            this.physicalName = physicalName;
        }
        this.physicalName_modified = true;
        this.isModified = true;
    }

    /**
     * Handled like physicalName: the setter replaces null with EMPTY_STRING, and the same three
     * flags apply.
     */
    private String packageName = EMPTY_STRING;
    private boolean packageName_nullable = false;
    public boolean isNullablePackageName() {
        return this.packageName_nullable;
    }

    private boolean packageName_invalidation = false;

    public void setInvalidationPackageName(boolean invalidation) {
        this.packageName_invalidation = invalidation;
    }

    public boolean isInvalidationPackageName() {
        return this.packageName_invalidation;
    }

    private boolean packageName_modified = false;
    public boolean isModifiedPackageName() {
        return this.packageName_modified;
    }

    public void unModifiedPackageName() {
        this.packageName_modified = false;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getNvlPackageName() {
        if(getPackageName() == null) {
            return EMPTY_STRING;
        } else {
            return getPackageName();
        }
    }


    public void setPackageName(String packageName) {
        if(packageName == null) {
            this.packageName = EMPTY_STRING;
        } else {
            this.packageName = packageName;
        }
        this.packageName_modified = true;
        this.isModified = true;
    }

    @Override
    public void clearAllIsModified() {
        // Lowers only this class's modified flags. Invalidation flags stay as they are, and
        // element-level modified state inside the list is not cleared.
        TestDataField_modified = false;
        physicalName_modified = false;
        packageName_modified = false;
        isModified = false;
    }


    @Override
    public List<String> getIsModifiedField() {
        // Names are added in declaration order and match the fieldPropertyMap keys and the get/set
        // case labels.
        List<String> modifiedFields = new ArrayList<String>();
        if(TestDataField_modified) { modifiedFields.add("TestDataField"); }
        if(physicalName_modified) { modifiedFields.add("physicalName"); }
        if(packageName_modified) { modifiedFields.add("packageName"); }
        return modifiedFields;
    }

    @Override
    public boolean isModified() {
        return this.isModified;
    }

    public Object clone() {
        TestDataObject copyObj = new TestDataObject();
        // Fills the new instance through clone(DataObject), so the copy ends with its modified
        // flags raised by the setters it calls.
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _testDataObject) {
        // Cloning an object into itself returns at once, because clearTestDataField would
        // otherwise wipe the source list. An argument of another type fails on the cast below with
        // ClassCastException.
        if(this == _testDataObject) { return; }

        TestDataObject __testDataObject = (TestDataObject) _testDataObject;
        // Parent fields are copied first. The list is then rebuilt from clones of each element,
        // while the strings are shared because String is immutable.
        super.clone(__testDataObject);
        this.clearTestDataField();
        for(int index = 0; index <__testDataObject.sizeTestDataField(); index++) {
            this.addTestDataField(index, (TestDataField) __testDataObject.getTestDataField(index).clone());
        }
        this.setPhysicalName(__testDataObject.getPhysicalName());
        this.setPackageName(__testDataObject.getPackageName());
    }

    public String toString() {
        StringBuilder buffer = new StringBuilder();

        // Prints the parent text, then each element prefixed with its index, such as "(0) : ...",
        // then each string on its own line.
        buffer.append(super.toString());
        buffer.append("TestDataField [");
        for(int index = 0; index < sizeTestDataField(); index++) {
            buffer.append("(").append(index).append(") : ").append(getTestDataField(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        buffer.append("physicalName : ").append(physicalName).append("\n");
        buffer.append("packageName : ").append(packageName).append("\n");

        return buffer.toString();
    }

    /**
     * Captured when the class is initialised. The static block copies it into an insertion-ordered
     * map, so parent entries come first and the three fields here follow. The capacity is the
     * parent size plus 3 for those entries.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
    private static final Map<String, FieldProperty> fieldPropertyMap;

    static {
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 3);
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        // Re-putting a key already in the parent map would replace its value but keep its original
        // position.
        fieldPropertyMap.put("TestDataField", FieldPropertyFactory.getFieldProperty("TestDataField", "", "", "", false, false, false, 2, -1, -1, "50", "com.renmeno.proobject.devserver.dto.TestDataField"));
        fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false, false, 66, 1024, -1, null, null));
        fieldPropertyMap.put("packageName", FieldPropertyFactory.getFieldProperty("packageName", "", "", "", false, false, false, 66, 1024, -1, null, null));
    }

    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * For "TestDataField" this returns the live list, not a copy. Unknown names go to CommDTO.get,
     * which declares FieldNotFoundException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
            case "TestDataField":
                return getTestDataFieldList();
            case "physicalName":
                return getPhysicalName();
            case "packageName":
                return getPackageName();
            default:
                return super.get(fieldName);
        }
    }

    @SuppressWarnings({"unchecked", "restriction"})
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        // Casts arg without checking its type, so a value of the wrong type throws
        // ClassCastException. List elements are not checked at all.
        switch(fieldName) {

            case "TestDataField":
                setTestDataField((List<TestDataField>)arg);
                break;
            case "physicalName":
                setPhysicalName((String)arg);
                break;
            case "packageName":
                setPackageName((String)arg);
                break;
            default:
                super.set(fieldName, arg);
                break;
        }
    }

    @SuppressWarnings("restriction")
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TestDataObject)) {
            return false;
        } else if (!super.equals(obj)) {
            return false;
        } else {
            TestDataObject _TestDataObject = (TestDataObject) obj;


            if(this.TestDataField.size() != _TestDataObject.sizeTestDataField())
                return false;
            int n = this.TestDataField.size();
            for(int i=0; i<n; i++) {
                if(!this.getTestDataField(i).equals(_TestDataObject.getTestDataField(i)))
                    return false;
            }

            if(physicalName != null ? !physicalName.equals(_TestDataObject.getPhysicalName()) : _TestDataObject.getPhysicalName() != null)
                return false;
            if(packageName != null ? !packageName.equals(_TestDataObject.getPackageName()) : _TestDataObject.getPackageName() != null)
                return false;
            return true;
        }
    }
    /**
     * Combines the same parts that equals compares, in the same order, so equal objects get equal
     * hashes. The modified and invalidation flags are not included.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();

        int n = TestDataField.size();
        for(int i=0; i<n; i++) {
            result = (prime * result) + getTestDataField(i).hashCode();
        }

        result = prime * result + ((physicalName == null) ? 0 : physicalName.hashCode());
        result = prime * result + ((packageName == null) ? 0 : packageName.hashCode());
        return result;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Uses default serialization, so the list, both strings and every flag field are written
        // as they are.
        stream.defaultWriteObject();
    }
}
