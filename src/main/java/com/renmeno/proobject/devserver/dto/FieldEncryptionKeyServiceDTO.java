/*
 * Holds nine string values on top of the fields inherited from CommDTO and tracks which of them
 * have been written. Every setter stores its value and raises both a per-field modified flag and
 * the object-wide isModified flag; getIsModifiedField, isModified and clearAllIsModified read or
 * reset those flags, each consulting the parent first. The generic get and set methods route a
 * field name to the matching typed accessor, or fall back to the parent for any other name. A
 * static, insertion-ordered FieldProperty map describes the parent's fields followed by these
 * nine, and equals, hashCode, toString and clone cover the same nine values.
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
public class FieldEncryptionKeyServiceDTO extends CommDTO {
    /**
     * Value returned by getDtoLogicalName; it is a literal, so renaming the class leaves it
     * unchanged unless it is edited too.
     */
    private static final String DTO_LOGICAL_NAME = "FieldEncryptionKeyServiceDTO";

    private static final long serialVersionUID = 1L;

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Object-wide dirty flag raised by every setter and cleared only by clearAllIsModified; the
     * per-field unModified methods leave it set. Being transient, it and the other flag fields are
     * left out of default serialization, so only the nine values are written.
     */
    private transient boolean isModified = false;

    private String resource_id = null;

    /**
     * Fixed per field, with no setter here: true for the eight fields whose setters keep null,
     * false only for group_name, whose setter replaces null.
     */
    private transient boolean resource_id_nullable = true;

    public boolean isNullableResource_id() {
        return resource_id_nullable;
    }

    /**
     * Set and read only through its own accessor pair; clearAllIsModified, equals, hashCode and
     * clone do not touch it, so a clone starts with false.
     */
    private transient boolean resource_id_invalidation = false;

    public void setInvalidationResource_id(boolean invalidation) {
        this.resource_id_invalidation = invalidation;
    }

    public boolean isInvalidationResource_id() {
        return this.resource_id_invalidation;
    }

    /**
     * Raised by setResource_id even when the new value equals the old one, so it means the field
     * was written, not that its value changed.
     */
    private transient boolean resource_id_modified = false;

    public boolean isModifiedResource_id() {
        return resource_id_modified;
    }

    /**
     * Clears only this field's flag; isModified() still reports true afterwards, because the
     * object-wide flag stays set until clearAllIsModified runs.
     */
    public void unModifiedResource_id() {
        this.resource_id_modified = false;
    }

    public String getResource_id() {
        return this.resource_id;
    }

    /**
     * Null-coalescing read: returns the EMPTY_STRING constant when the field is null and the
     * stored value otherwise, so callers can concatenate or compare without a null check.
     */
    public String getNvlResource_id() {
        if (getResource_id() == null) {
            return EMPTY_STRING;
        } else {
            return getResource_id();
        }
    }

    /**
     * Both branches store the argument as given, so null is kept for this field; the flags below
     * are raised in either case.
     */
    public void setResource_id(String _resource_id) {
        if (_resource_id == null) {
            this.resource_id = null;
        } else {
            this.resource_id = _resource_id;
        }
        // Per-field and object-wide flags are raised together; getIsModifiedField reads the first,
        // isModified the second.
        resource_id_modified = true;
        isModified = true;
    }

    private String group_id = null;

    private transient boolean group_id_nullable = true;

    public boolean isNullableGroup_id() {
        return group_id_nullable;
    }

    private transient boolean group_id_invalidation = false;

    public void setInvalidationGroup_id(boolean invalidation) {
        this.group_id_invalidation = invalidation;
    }

    public boolean isInvalidationGroup_id() {
        return this.group_id_invalidation;
    }

    private transient boolean group_id_modified = false;

    public boolean isModifiedGroup_id() {
        return group_id_modified;
    }

    public void unModifiedGroup_id() {
        this.group_id_modified = false;
    }

    public String getGroup_id() {
        return this.group_id;
    }

    public String getNvlGroup_id() {
        if (getGroup_id() == null) {
            return EMPTY_STRING;
        } else {
            return getGroup_id();
        }
    }

    public void setGroup_id(String _group_id) {
        if (_group_id == null) {
            this.group_id = null;
        } else {
            this.group_id = _group_id;
        }
        group_id_modified = true;
        isModified = true;
    }

    // not nullable: null is stored as an empty string
    private String group_name = EMPTY_STRING;

    private transient boolean group_name_nullable = false;

    public boolean isNullableGroup_name() {
        return group_name_nullable;
    }

    private transient boolean group_name_invalidation = false;

    public void setInvalidationGroup_name(boolean invalidation) {
        this.group_name_invalidation = invalidation;
    }

    public boolean isInvalidationGroup_name() {
        return this.group_name_invalidation;
    }

    private transient boolean group_name_modified = false;

    public boolean isModifiedGroup_name() {
        return group_name_modified;
    }

    public void unModifiedGroup_name() {
        this.group_name_modified = false;
    }

    public String getGroup_name() {
        return this.group_name;
    }

    public String getNvlGroup_name() {
        if (getGroup_name() == null) {
            return EMPTY_STRING;
        } else {
            return getGroup_name();
        }
    }

    /**
     * Setter for the one field that is not nullable: a null argument is swapped for EMPTY_STRING,
     * so after this runs getGroup_name does not return null, and equals and hashCode see
     * EMPTY_STRING rather than null.
     */
    public void setGroup_name(String _group_name) {
        if (_group_name == null) {
            this.group_name = EMPTY_STRING;
        } else {
            this.group_name = _group_name;
        }
        group_name_modified = true;
        isModified = true;
    }

    private String physical_name = null;

    private transient boolean physical_name_nullable = true;

    public boolean isNullablePhysical_name() {
        return physical_name_nullable;
    }

    private transient boolean physical_name_invalidation = false;

    public void setInvalidationPhysical_name(boolean invalidation) {
        this.physical_name_invalidation = invalidation;
    }

    public boolean isInvalidationPhysical_name() {
        return this.physical_name_invalidation;
    }

    private transient boolean physical_name_modified = false;

    public boolean isModifiedPhysical_name() {
        return physical_name_modified;
    }

    public void unModifiedPhysical_name() {
        this.physical_name_modified = false;
    }

    public String getPhysical_name() {
        return this.physical_name;
    }

    public String getNvlPhysical_name() {
        if (getPhysical_name() == null) {
            return EMPTY_STRING;
        } else {
            return getPhysical_name();
        }
    }

    public void setPhysical_name(String _physical_name) {
        if (_physical_name == null) {
            this.physical_name = null;
        } else {
            this.physical_name = _physical_name;
        }
        physical_name_modified = true;
        isModified = true;
    }

    private String logical_name = null;

    private transient boolean logical_name_nullable = true;

    public boolean isNullableLogical_name() {
        return logical_name_nullable;
    }

    private transient boolean logical_name_invalidation = false;

    public void setInvalidationLogical_name(boolean invalidation) {
        this.logical_name_invalidation = invalidation;
    }

    public boolean isInvalidationLogical_name() {
        return this.logical_name_invalidation;
    }

    private transient boolean logical_name_modified = false;

    public boolean isModifiedLogical_name() {
        return logical_name_modified;
    }

    public void unModifiedLogical_name() {
        this.logical_name_modified = false;
    }

    public String getLogical_name() {
        return this.logical_name;
    }

    public String getNvlLogical_name() {
        if (getLogical_name() == null) {
            return EMPTY_STRING;
        } else {
            return getLogical_name();
        }
    }

    public void setLogical_name(String _logical_name) {
        if (_logical_name == null) {
            this.logical_name = null;
        } else {
            this.logical_name = _logical_name;
        }
        logical_name_modified = true;
        isModified = true;
    }

    private String resource_type = null;

    private transient boolean resource_type_nullable = true;

    public boolean isNullableResource_type() {
        return resource_type_nullable;
    }

    private transient boolean resource_type_invalidation = false;

    public void setInvalidationResource_type(boolean invalidation) {
        this.resource_type_invalidation = invalidation;
    }

    public boolean isInvalidationResource_type() {
        return this.resource_type_invalidation;
    }

    private transient boolean resource_type_modified = false;

    public boolean isModifiedResource_type() {
        return resource_type_modified;
    }

    public void unModifiedResource_type() {
        this.resource_type_modified = false;
    }

    public String getResource_type() {
        return this.resource_type;
    }

    public String getNvlResource_type() {
        if (getResource_type() == null) {
            return EMPTY_STRING;
        } else {
            return getResource_type();
        }
    }

    public void setResource_type(String _resource_type) {
        if (_resource_type == null) {
            this.resource_type = null;
        } else {
            this.resource_type = _resource_type;
        }
        resource_type_modified = true;
        isModified = true;
    }

    /**
     * Held as a plain string with no format check here; its field map entry gives it the same
     * length of 128 as the other eight fields.
     */
    private String create_time = null;

    private transient boolean create_time_nullable = true;

    public boolean isNullableCreate_time() {
        return create_time_nullable;
    }

    private transient boolean create_time_invalidation = false;

    public void setInvalidationCreate_time(boolean invalidation) {
        this.create_time_invalidation = invalidation;
    }

    public boolean isInvalidationCreate_time() {
        return this.create_time_invalidation;
    }

    private transient boolean create_time_modified = false;

    public boolean isModifiedCreate_time() {
        return create_time_modified;
    }

    public void unModifiedCreate_time() {
        this.create_time_modified = false;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getNvlCreate_time() {
        if (getCreate_time() == null) {
            return EMPTY_STRING;
        } else {
            return getCreate_time();
        }
    }

    public void setCreate_time(String _create_time) {
        if (_create_time == null) {
            this.create_time = null;
        } else {
            this.create_time = _create_time;
        }
        create_time_modified = true;
        isModified = true;
    }

    private String algorithm_type = null;

    private transient boolean algorithm_type_nullable = true;

    public boolean isNullableAlgorithm_type() {
        return algorithm_type_nullable;
    }

    private transient boolean algorithm_type_invalidation = false;

    public void setInvalidationAlgorithm_type(boolean invalidation) {
        this.algorithm_type_invalidation = invalidation;
    }

    public boolean isInvalidationAlgorithm_type() {
        return this.algorithm_type_invalidation;
    }

    private transient boolean algorithm_type_modified = false;

    public boolean isModifiedAlgorithm_type() {
        return algorithm_type_modified;
    }

    public void unModifiedAlgorithm_type() {
        this.algorithm_type_modified = false;
    }

    public String getAlgorithm_type() {
        return this.algorithm_type;
    }

    public String getNvlAlgorithm_type() {
        if (getAlgorithm_type() == null) {
            return EMPTY_STRING;
        } else {
            return getAlgorithm_type();
        }
    }

    /**
     * Same pattern as the other nullable setters: the argument is stored as given and both flags
     * are raised.
     */
    public void setAlgorithm_type(String _algorithm_type) {
        if (_algorithm_type == null) {
            this.algorithm_type = null;
        } else {
            this.algorithm_type = _algorithm_type;
        }
        algorithm_type_modified = true;
        isModified = true;
    }

    private String creator = null;

    private transient boolean creator_nullable = true;

    public boolean isNullableCreator() {
        return creator_nullable;
    }

    private transient boolean creator_invalidation = false;

    public void setInvalidationCreator(boolean invalidation) {
        this.creator_invalidation = invalidation;
    }

    public boolean isInvalidationCreator() {
        return this.creator_invalidation;
    }

    private transient boolean creator_modified = false;

    public boolean isModifiedCreator() {
        return creator_modified;
    }

    public void unModifiedCreator() {
        this.creator_modified = false;
    }

    public String getCreator() {
        return this.creator;
    }

    public String getNvlCreator() {
        if (getCreator() == null) {
            return EMPTY_STRING;
        } else {
            return getCreator();
        }
    }

    public void setCreator(String _creator) {
        if (_creator == null) {
            this.creator = null;
        } else {
            this.creator = _creator;
        }
        creator_modified = true;
        isModified = true;
    }

    /**
     * Resets dirty tracking in three steps: the parent's flags first, then the nine per-field
     * flags, then the object-wide flag. Invalidation flags keep their values.
     */
    @Override
    public void clearAllIsModified() {
        super.clearAllIsModified();
        resource_id_modified = false;
        group_id_modified = false;
        group_name_modified = false;
        physical_name_modified = false;
        logical_name_modified = false;
        resource_type_modified = false;
        create_time_modified = false;
        algorithm_type_modified = false;
        creator_modified = false;

        this.isModified = false;
    }

    @Override
    public List<String> getIsModifiedField() {
        // Builds a fresh list on each call: parent field names first, then this class's names in
        // declaration order. Example: on a new object, setCreator("x") followed by
        // setGroup_id(null) yields the parent's names, then group_id, then creator, which is the
        // order of the checks below, not the order of the calls.
        List<String> modifiedFields = new ArrayList<>();

        // A null parent list is skipped, so the result is never null, only possibly empty.
        if (super.getIsModifiedField() != null)
            modifiedFields.addAll(super.getIsModifiedField());

        if (resource_id_modified)
            modifiedFields.add("resource_id");

        if (group_id_modified)
            modifiedFields.add("group_id");

        if (group_name_modified)
            modifiedFields.add("group_name");

        if (physical_name_modified)
            modifiedFields.add("physical_name");

        if (logical_name_modified)
            modifiedFields.add("logical_name");

        if (resource_type_modified)
            modifiedFields.add("resource_type");

        if (create_time_modified)
            modifiedFields.add("create_time");

        if (algorithm_type_modified)
            modifiedFields.add("algorithm_type");

        if (creator_modified)
            modifiedFields.add("creator");

        return modifiedFields;
    }

    /**
     * True if the parent reports a change or any setter here has run since the last
     * clearAllIsModified. Example: after setCreator("a") and then unModifiedCreator(),
     * isModifiedCreator() is false, yet this still returns true.
     */
    @Override
    public boolean isModified() {
        if (super.isModified()) {
            return true;
        }

        return this.isModified;
    }

    @Override
    public Object clone() {
        // Fresh instance whose flags all start false; it is then filled through clone(DataObject).
        FieldEncryptionKeyServiceDTO copyObj = new FieldEncryptionKeyServiceDTO();
        // Because the copy is filled through the setters, all nine modified flags on the new
        // object end up true, and so does isModified().
        copyObj.clone(this);
        return copyObj;
    }

    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _fieldEncryptionKeyServiceDTO) {
        // Copying onto itself is skipped; without this guard the setters would rewrite the same
        // values and mark all nine fields modified.
        if (this == _fieldEncryptionKeyServiceDTO) {
            return;
        }
        // The argument must be this class or a subclass; any other DataObject makes the cast throw
        // ClassCastException before anything is copied.
        FieldEncryptionKeyServiceDTO __fieldEncryptionKeyServiceDTO = (FieldEncryptionKeyServiceDTO) _fieldEncryptionKeyServiceDTO;
        // Parent state is copied before this class's values; the source's modified and
        // invalidation flags are not copied, while the setters below raise this object's own
        // modified flags.
        super.clone(__fieldEncryptionKeyServiceDTO);
        setResource_id(__fieldEncryptionKeyServiceDTO.getResource_id());
        setGroup_id(__fieldEncryptionKeyServiceDTO.getGroup_id());
        setGroup_name(__fieldEncryptionKeyServiceDTO.getGroup_name());
        setPhysical_name(__fieldEncryptionKeyServiceDTO.getPhysical_name());
        setLogical_name(__fieldEncryptionKeyServiceDTO.getLogical_name());
        setResource_type(__fieldEncryptionKeyServiceDTO.getResource_type());
        setCreate_time(__fieldEncryptionKeyServiceDTO.getCreate_time());
        setAlgorithm_type(__fieldEncryptionKeyServiceDTO.getAlgorithm_type());
        setCreator(__fieldEncryptionKeyServiceDTO.getCreator());
    }

    @Override
    public String toString() {
        // Parent text first, then one "name : value" line per field; StringBuilder appends a null
        // value as the text null.
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        buffer.append("resource_id : ").append(resource_id).append("\n");
        buffer.append("group_id : ").append(group_id).append("\n");
        buffer.append("group_name : ").append(group_name).append("\n");
        buffer.append("physical_name : ").append(physical_name).append("\n");
        buffer.append("logical_name : ").append(logical_name).append("\n");
        buffer.append("resource_type : ").append(resource_type).append("\n");
        buffer.append("create_time : ").append(create_time).append("\n");
        buffer.append("algorithm_type : ").append(algorithm_type).append("\n");
        buffer.append("creator : ").append(creator).append("\n");
        return buffer.toString();
    }

    /**
     * Must stay declared before fieldPropertyMap: static initializers run in text order, and both
     * the capacity expression and the static block read this map.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();

    /**
     * LinkedHashMap keeps insertion order, so iteration yields the parent's entries and then these
     * nine; the capacity is the parent's size plus nine.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(
            parentfieldPropertyMap.size() + 9);

    static {
        // Parent entries go in first. If the parent already had one of these names, the put below
        // replaces its FieldProperty, but the key keeps its earlier position, since re-inserting a
        // key does not change LinkedHashMap order.
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        // Each of the nine entries uses the field name for both physical and logical name, with
        // the same type code, a length of 128 and a decimal setting of -1. A new field needs a
        // matching entry here as well as cases in get, set, equals, hashCode, toString and clone.
        fieldPropertyMap.put("resource_id",
                FieldProperty.builder().setPhysicalName("resource_id").setLogicalName("resource_id").setType(66)
                        .setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("group_id",
                FieldProperty.builder().setPhysicalName("group_id").setLogicalName("group_id").setType(66)
                        .setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("group_name",
                FieldProperty.builder().setPhysicalName("group_name").setLogicalName("group_name").setType(66)
                        .setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("physical_name",
                FieldProperty.builder().setPhysicalName("physical_name").setLogicalName("physical_name").setType(66)
                        .setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("logical_name",
                FieldProperty.builder().setPhysicalName("logical_name").setLogicalName("logical_name").setType(66)
                        .setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("resource_type",
                FieldProperty.builder().setPhysicalName("resource_type").setLogicalName("resource_type").setType(66)
                        .setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("create_time",
                FieldProperty.builder().setPhysicalName("create_time").setLogicalName("create_time").setType(66)
                        .setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("algorithm_type",
                FieldProperty.builder().setPhysicalName("algorithm_type").setLogicalName("algorithm_type").setType(66)
                        .setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("creator",
                FieldProperty.builder().setPhysicalName("creator").setLogicalName("creator").setType(66).setLength(128)
                        .setDecimal(-1).build());
    }

    /**
     * Returns the shared static map itself, not a copy, so a change made through it is seen by
     * every instance and by getFieldPropertyMapByStatic.
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    /**
     * Static access to the same map, usable without an instance, in the same way this class reads
     * CommDTO.getFieldPropertyMapByStatic for its parent entries.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // Switching on a String throws NullPointerException for a null name before any case is
        // tried; names are matched exactly and case-sensitively.
        switch (fieldName) {
        case "resource_id":
            return getResource_id();
        case "group_id":
            return getGroup_id();
        case "group_name":
            return getGroup_name();
        case "physical_name":
            return getPhysical_name();
        case "logical_name":
            return getLogical_name();
        case "resource_type":
            return getResource_type();
        case "create_time":
            return getCreate_time();
        case "algorithm_type":
            return getAlgorithm_type();
        case "creator":
            return getCreator();
        default:
            // Any name other than these nine goes to the parent, so an unknown name is reported,
            // if at all, by the parent's get.
            return super.get(fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        // Each case casts the argument to String: a non-String value throws ClassCastException,
        // while null passes the cast and reaches the setter. Every matched branch marks its field
        // and the object as modified.
        switch (fieldName) {
        case "resource_id":
            setResource_id((String) arg);
            break;
        case "group_id":
            setGroup_id((String) arg);
            break;
        case "group_name":
            // A null here ends up as EMPTY_STRING, because setGroup_name substitutes it.
            setGroup_name((String) arg);
            break;
        case "physical_name":
            setPhysical_name((String) arg);
            break;
        case "logical_name":
            setLogical_name((String) arg);
            break;
        case "resource_type":
            setResource_type((String) arg);
            break;
        case "create_time":
            setCreate_time((String) arg);
            break;
        case "algorithm_type":
            setAlgorithm_type((String) arg);
            break;
        case "creator":
            setCreator((String) arg);
            break;
        default:
            // Names not handled above are passed on unchanged, so parent fields keep their own
            // conversion and flag rules.
            super.set(fieldName, arg);
            break;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // instanceof also accepts subclasses of this type, and the parent's equals must pass
        // before any of the nine values is compared.
        if (!(obj instanceof FieldEncryptionKeyServiceDTO)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        FieldEncryptionKeyServiceDTO _FieldEncryptionKeyServiceDTO = (FieldEncryptionKeyServiceDTO) obj;
        // Each field is compared null-safely: both null counts as equal, otherwise String.equals
        // decides. Modified, nullable and invalidation flags take no part in equality.
        if (resource_id == null) {
            if (_FieldEncryptionKeyServiceDTO.getResource_id() != null) {
                return false;
            }
        } else if (!resource_id.equals(_FieldEncryptionKeyServiceDTO.getResource_id())) {
            return false;
        }
        if (group_id == null) {
            if (_FieldEncryptionKeyServiceDTO.getGroup_id() != null) {
                return false;
            }
        } else if (!group_id.equals(_FieldEncryptionKeyServiceDTO.getGroup_id())) {
            return false;
        }
        if (group_name == null) {
            if (_FieldEncryptionKeyServiceDTO.getGroup_name() != null) {
                return false;
            }
        } else if (!group_name.equals(_FieldEncryptionKeyServiceDTO.getGroup_name())) {
            return false;
        }
        if (physical_name == null) {
            if (_FieldEncryptionKeyServiceDTO.getPhysical_name() != null) {
                return false;
            }
        } else if (!physical_name.equals(_FieldEncryptionKeyServiceDTO.getPhysical_name())) {
            return false;
        }
        if (logical_name == null) {
            if (_FieldEncryptionKeyServiceDTO.getLogical_name() != null) {
                return false;
            }
        } else if (!logical_name.equals(_FieldEncryptionKeyServiceDTO.getLogical_name())) {
            return false;
        }
        if (resource_type == null) {
            if (_FieldEncryptionKeyServiceDTO.getResource_type() != null) {
                return false;
            }
        } else if (!resource_type.equals(_FieldEncryptionKeyServiceDTO.getResource_type())) {
            return false;
        }
        if (create_time == null) {
            if (_FieldEncryptionKeyServiceDTO.getCreate_time() != null) {
                return false;
            }
        } else if (!create_time.equals(_FieldEncryptionKeyServiceDTO.getCreate_time())) {
            return false;
        }
        if (algorithm_type == null) {
            if (_FieldEncryptionKeyServiceDTO.getAlgorithm_type() != null) {
                return false;
            }
        } else if (!algorithm_type.equals(_FieldEncryptionKeyServiceDTO.getAlgorithm_type())) {
            return false;
        }
        if (creator == null) {
            if (_FieldEncryptionKeyServiceDTO.getCreator() != null) {
                return false;
            }
        } else if (!creator.equals(_FieldEncryptionKeyServiceDTO.getCreator())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the parent's hash with the same nine fields that equals compares, so objects that
        // are equal hash alike; a null field contributes 0.
        final int prime = 31;
        int result = 1;
        // Example: with parent hash h and all nine fields null, the result is (31 + h) multiplied
        // by 31 nine times, wrapping on int overflow.
        result = prime * result + super.hashCode();
        result = prime * result + ((resource_id == null) ? 0 : resource_id.hashCode());
        result = prime * result + ((group_id == null) ? 0 : group_id.hashCode());
        result = prime * result + ((group_name == null) ? 0 : group_name.hashCode());
        result = prime * result + ((physical_name == null) ? 0 : physical_name.hashCode());
        result = prime * result + ((logical_name == null) ? 0 : logical_name.hashCode());
        result = prime * result + ((resource_type == null) ? 0 : resource_type.hashCode());
        result = prime * result + ((create_time == null) ? 0 : create_time.hashCode());
        result = prime * result + ((algorithm_type == null) ? 0 : algorithm_type.hashCode());
        result = prime * result + ((creator == null) ? 0 : creator.hashCode());
        return result;
    }

    /**
     * Only default serialization runs: the nine values are written, while the transient flags and
     * the static field map are not.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
