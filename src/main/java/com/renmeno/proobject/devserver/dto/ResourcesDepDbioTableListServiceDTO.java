/*
 * A data object that holds one list of TableColDTO elements and tracks whether that list, and the
 * object as a whole, has been changed. Every setter, add and remove raises both a field flag and
 * an object flag. Element-level changes are reported only through isModifiedTableColDtoArray.
 * Clone, equality, hashing and toString extend those of CommDTO and then handle the list. A static
 * field-property map and name-based get/set let generic code reach the list by the key
 * "TableColDtoArray".
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ResourcesDepDbioTableListServiceDTO extends CommDTO {

    private static final String DTO_LOGICAL_NAME = "ResourcesDepDbioTableListServiceDTO";

    private static final long serialVersionUID = 1L;

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Object-level change flag. It is set by the set, add and remove methods, but not by create or
     * fill, so isModified() can stay false after padding the list.
     */
    private transient boolean isModified = false;

    /**
     * Stays null until a create, fill, set or add call builds it. A null list differs from an
     * empty one in getTableColDtoArray(), equals and hashCode.
     */
    private List<TableColDTO> TableColDtoArray = null;

    public List<TableColDTO> getTableColDtoArrayList() {
        return TableColDtoArray;
    }

    /**
     * Only read here. No method in this class changes it.
     */
    private transient boolean TableColDtoArray_nullable = true;

    public boolean isNullableTableColDtoArray() {
        return TableColDtoArray_nullable;
    }

    private transient boolean TableColDtoArray_invalidation = false;

    public void setInvalidationTableColDtoArray(boolean invalidation) {
        this.TableColDtoArray_invalidation = invalidation;
    }

    public boolean isInvalidationTableColDtoArray() {
        return TableColDtoArray_invalidation;
    }

    private transient boolean TableColDtoArray_modified = false;

    public boolean isModifiedTableColDtoArray() {
        // Returns true if the field flag is set or any non-null element reports isModified(), so a
        // change inside an element counts even when the list itself is untouched.
        if (TableColDtoArray_modified) {
            return true;
        } else {
            for (int i = 0; i < sizeTableColDtoArray(); i++) {
                if (getTableColDtoArray(i) != null && getTableColDtoArray(i).isModified()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void unModifiedTableColDtoArray() {
        // Clears only the field flag. The object flag and the elements' own flags keep their
        // values.
        this.TableColDtoArray_modified = false;
    }

    public void clearTableColDtoArray() {
        // Empties an existing list but keeps the list object. A null list stays null.
        if (TableColDtoArray != null) {
            TableColDtoArray.clear();
        }
        this.TableColDtoArray_modified = false;
    }

    public void ensureCapacityTableColDtoArray(int arg) {
        if (TableColDtoArray == null) {
            TableColDtoArray = new ArrayList<TableColDTO>(arg);
        } else {
            ((ArrayList<TableColDTO>) TableColDtoArray).ensureCapacity(arg);
        }
    }

    /**
     * Creates the list if needed. It pads with new elements up to arg
     * and never shrinks, e.g. size 1 and arg 3 adds 2 elements.
     */
    public void createTableColDtoArray(int arg) {
        // Only reserves capacity. The size does not change, which is why the loop below adds the
        // elements.
        ensureCapacityTableColDtoArray(arg);
        for (int i = TableColDtoArray.size(); i < arg; i++) {
            TableColDtoArray.add(new TableColDTO());
            this.TableColDtoArray_modified = true;
        }
    }

    public ResourcesDepDbioTableListServiceDTO fillTableColDtoArray(int arg) {

        // Pads so that index arg becomes valid. For example, an empty list and arg 2 end with 3
        // elements, the last at index 2. The method returns this so that calls can be chained.
        ensureCapacityTableColDtoArray(arg + 1);

        for (int i = sizeTableColDtoArray(); i < arg + 1; i++) {
            TableColDtoArray.add(i, new TableColDTO());
            this.TableColDtoArray_modified = true;
        }

        return this;
    }

    public int sizeTableColDtoArray() {
        // Treats a missing list as size 0, so every loop bounded by this size runs zero times on a
        // null list.
        if (TableColDtoArray == null) {
            return 0;
        }
        return TableColDtoArray.size();
    }

    public TableColDTO[] getTableColDtoArray() {
        if (TableColDtoArray == null) {
            return null;
        }
        // Copies the references into a new array. Replacing slots in the array does not change the
        // list.
        return TableColDtoArray.toArray(new TableColDTO[TableColDtoArray.size()]);
    }

    public TableColDTO getTableColDtoArray(int arg) {
        // The list must exist and arg must be below its size, or get throws.
        return TableColDtoArray.get(arg);
    }

    /**
     * Elements replace any existing list, and the same references
     * are stored. For example, 2 existing and 3 given gives 3. A null argument drops the list but
     * still marks the field modified.
     */
    public void setTableColDtoArray(List<TableColDTO> arg) {
        if (arg == null) {
            TableColDtoArray = null;
        } else {
            TableColDtoArray = null;
            ensureCapacityTableColDtoArray(arg.size());
            for (int i = 0, n = arg.size(); i < n; i++) {

                if (arg.get(i) == null) {
                    TableColDtoArray.add(null);
                } else {
                    TableColDtoArray.add(arg.get(i));
                }
            }
        }
        this.TableColDtoArray_modified = true;
        isModified = true;
    }

    public void setTableColDtoArray(TableColDTO[] arg) {
        if (arg == null) {
            // Behaves like the List overload. The array's references are copied into a new list,
            // so later changes to the caller's array are not seen here.
            TableColDtoArray = null;
        } else {
            TableColDtoArray = null;
            ensureCapacityTableColDtoArray(arg.length);
            for (int i = 0, n = arg.length; i < n; i++) {

                if (arg[i] == null) {
                    TableColDtoArray.add(null);
                } else {
                    TableColDtoArray.add(arg[i]);
                }
            }
        }
        this.TableColDtoArray_modified = true;
        isModified = true;
    }

    public void setTableColDtoArray(int index, TableColDTO arg) {
        if (arg == null) {
            // Replaces an element in place without growing the list, so index must be below the
            // current size.
            TableColDtoArray.set(index, null);
        } else {
            TableColDtoArray.set(index, arg);
        }
        this.TableColDtoArray_modified = true;
        isModified = true;
    }

    public void addTableColDtoArray(int index, TableColDTO arg) {

        if (TableColDtoArray == null) {
            // Creates the list on first use with an initial capacity of 100. The size still starts
            // at 0, so index must be 0 here.
            TableColDtoArray = new ArrayList<TableColDTO>(100);
        }

        if (arg == null) {
            TableColDtoArray.add(index, null);
        } else {
            TableColDtoArray.add(index, arg);
        }
        this.TableColDtoArray_modified = true;
        isModified = true;
    }

    public void addTableColDtoArray(TableColDTO arg) {

        if (TableColDtoArray == null) {
            TableColDtoArray = new ArrayList<TableColDTO>(100);
        }

        if (arg == null) {
            TableColDtoArray.add(null);
        } else {
            TableColDtoArray.add(arg);
        }
        this.TableColDtoArray_modified = true;
        isModified = true;
    }

    public TableColDTO removeTableColDtoArray(int index) {
        // The flags are raised before the removal, so they stay set even when remove throws for a
        // bad index.
        this.TableColDtoArray_modified = true;
        isModified = true;
        return TableColDtoArray.remove(index);
    }

    @Override
    public void clearAllIsModified() {
        super.clearAllIsModified();
        this.TableColDtoArray_modified = false;
        // Resets each non-null element recursively. The object flag is cleared last, so
        // isModified() then depends only on the superclass.
        for (int i = 0; i < sizeTableColDtoArray(); i++) {
            if (getTableColDtoArray(i) != null) {
                getTableColDtoArray(i).clearAllIsModified();
            }
        }
        this.isModified = false;
    }

    @Override
    public List<String> getIsModifiedField() {
        List<String> _sup_ = new ArrayList<String>();

        if (super.getIsModifiedField() != null) {
            _sup_.addAll(super.getIsModifiedField());
        }

        // Reports only the field flag. An element changed in place is not listed here, though
        // isModifiedTableColDtoArray would report it.
        if (TableColDtoArray_modified) {
            _sup_.add("TableColDtoArray");
        }

        return _sup_;
    }

    @Override
    public boolean isModified() {

        if (super.isModified()) {
            return true;
        }

        return isModified;
    }

    /**
     * 메모리 내에서 해당 객체를 복제한다.
     */
    @Override
    public Object clone() {
        ResourcesDepDbioTableListServiceDTO _ResourcesDepDbioTableListServiceDTO = new ResourcesDepDbioTableListServiceDTO();
        _ResourcesDepDbioTableListServiceDTO.clone(this);
        return _ResourcesDepDbioTableListServiceDTO;
    }

    /**
     * 메모리 내에서 인자로 지정된 객체를 복제한다.
     * 
     * @param _resourcesDepDbioTableListServiceDTO
     *            - 복제대상 객체
     */
    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _resourcesDepDbioTableListServiceDTO) {

        // Without this check, clearTableColDtoArray below would empty the source before it is
        // read, leaving an empty list.
        if (this == _resourcesDepDbioTableListServiceDTO) {
            return;
        }

        ResourcesDepDbioTableListServiceDTO __resourcesDepDbioTableListServiceDTO = (ResourcesDepDbioTableListServiceDTO) _resourcesDepDbioTableListServiceDTO;
        super.clone(__resourcesDepDbioTableListServiceDTO);

        // If this object's list is null it stays null until the first add. For example, a target
        // with 2 elements cloned from a source with 3 ends with exactly the 3 element copies.
        clearTableColDtoArray();
        for (int i = 0; i < __resourcesDepDbioTableListServiceDTO.sizeTableColDtoArray(); i++) {
            TableColDTO item = __resourcesDepDbioTableListServiceDTO.getTableColDtoArray(i);
            // Each element is cloned, so the two objects share no TableColDTO. Null slots stay
            // null. Because add is used, the copy ends up flagged as modified.
            addTableColDtoArray(i, item == null ? null : (TableColDTO) item.clone());
        }

    }

    @Override
    public String toString() {

        StringBuilder buffer = new StringBuilder();

        buffer.append(super.toString());

        buffer.append("TableColDtoArray [");
        for (int j = 0; j < sizeTableColDtoArray(); j++) {
            // Produces, for example, "TableColDtoArray [(0) : a (1) : b ]" followed by a newline,
            // after the superclass text.
            buffer.append("(").append(j).append(") : ").append(getTableColDtoArray(j)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * Static initialisers run in textual order, so this map and the one below exist before the
     * static block fills them.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();

    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size() + 1);

    static { 
        // The parent's entries come first and keep their order in the LinkedHashMap. An equal key
        // added afterwards would replace the parent's entry.
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        fieldPropertyMap.put("TableColDtoArray",
                FieldProperty.builder().setPhysicalName("TableColDtoArray").setLogicalName("TableColDtoArray").setType(2)
                        .setDecimal(-1).setArray("100").setReference("com.renmeno.proobject.devserver.dto.TableColDTO").build());
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the shared static map itself, so a change made through it affects every
        // instance.
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "TableColDtoArray":
                    return getTableColDtoArrayList();
            default:
                return super.get(fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
        case "TableColDtoArray":
            // The value must be a List, or the cast throws ClassCastException. Going through the
            // setter copies the list and raises both flags.
            setTableColDtoArray((List<TableColDTO>) arg);
                break;
            default:
                super.set(fieldName, arg);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ResourcesDepDbioTableListServiceDTO))
            return false;
        if (!super.equals(obj))
            return false;

        ResourcesDepDbioTableListServiceDTO _ResourcesDepDbioTableListServiceDTO = (ResourcesDepDbioTableListServiceDTO) obj;

        // A null list on this side equals only a null list on the other side. Otherwise the sizes,
        // then the elements, are compared with Objects.equals.
        if (TableColDtoArray == null && _ResourcesDepDbioTableListServiceDTO.getTableColDtoArrayList() != null) {
            return false;
        } else {
            if (sizeTableColDtoArray() != _ResourcesDepDbioTableListServiceDTO.sizeTableColDtoArray()) {
                return false;
            } else {
                for (int i = 0, n = sizeTableColDtoArray(); i < n; i++) {
                    if (!java.util.Objects.equals(getTableColDtoArray(i), _ResourcesDepDbioTableListServiceDTO.getTableColDtoArray(i))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        // List.hashCode combines the element hashes, so an empty list gives 1 and a null list
        // gives 0 here.
        result = prime * result + ((TableColDtoArray == null) ? 0 : TableColDtoArray.hashCode());
        return result;
    }


    @Override
    public void clear() {
        // Unlike clearTableColDtoArray, this drops the list to null. clearAllIsModified then finds
        // no elements to visit and leaves all flags false.
        this.TableColDtoArray = null;


        // super class's clear() method
        super.clear();

        clearAllIsModified();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Transient flags are not written. Field initialisers do not run on deserialization, so
        // afterwards they all read false, including the nullable flag.
        out.defaultWriteObject();
    }
}
