/*
 * Holds one application record as sixteen values: nine text fields and seven int counts. Each
 * value has its own modified flag, invalidation flag and nullable flag, plus one object-wide
 * modified flag. Every setter first turns null into a default, EMPTY_STRING for text and 0 for
 * counts, then marks both the field's modified flag and the object-wide flag. getIsModifiedField
 * reads those flags back as field names, and clearAllIsModified or clear resets them. get and set
 * reach the typed accessors by field name, and the static fieldPropertyMap describes each field
 * under the same key. clone, equals, hashCode, toString and clear all handle the same sixteen
 * values in declaration order.
 */
package com.renmeno.proobject.managerops.deploy.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Carries the core DataObject annotation and extends the model DataObject base class. The two
 * types share a simple name, so the base class is written fully qualified.
 */
@DataObject
public class ApplicationDto extends com.renmeno.proobject.model.dataobject.DataObject {

    /**
     * Returned unchanged by getDtoLogicalName, so every instance reports the same logical name.
     */
    private static final String DTO_LOGICAL_NAME = "ApplicationDto";

    /**
     * Java serialization checks this id when reading a stream. If it changes, streams written with
     * the old id fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every value keeps its initializer, EMPTY_STRING for text and 0 for counts, and every flag
     * starts false. A new instance therefore equals a cleared one.
     */
    public ApplicationDto() {
        super();
    }

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Object-wide dirty flag. Every setter sets it, and only clearAllIsModified resets it, whether
     * called directly or through clear. The per-field unModified methods leave it untouched.
     */
    private transient boolean isModified = false;

    /**
     * First of the nine text fields. Its setter never stores null, and fieldPropertyMap gives it
     * length 64, which the setter does not check.
     */
    private String resource_id = EMPTY_STRING;

    public boolean isNullableResource_id() {
        return resource_id_nullable;
    }

    /**
     * Transient like every flag in this class. Java serialization skips it, and a deserialized
     * object reads it as false.
     */
    private transient boolean resource_id_nullable = false;

    /**
     * Stores whatever the caller passes. No setter, nor clear, clearAllIsModified, clone or
     * equals, reads or resets this flag, so a copy made by clone starts with it false.
     */
    public void setInvalidationResource_id(boolean invalidation) {
        resource_id_invalidation = invalidation;
    }

    public boolean isInvalidationResource_id() {
        return resource_id_invalidation;
    }

    private transient boolean resource_id_invalidation = false;

    /**
     * True after any setResource_id call, even one that stores the value already held.
     */
    public boolean isModifiedResource_id() {
        return resource_id_modified;
    }

    /**
     * Clears only this field's flag. If every per-field flag is cleared this way, isModified() can
     * stay true while getIsModifiedField() returns an empty list.
     */
    public void unModifiedResource_id() {
        resource_id_modified = false;
    }

    private transient boolean resource_id_modified = false;

    public String getResource_id() {
        return resource_id;
    }

    /**
     * Returns EMPTY_STRING in place of null; for any other value it returns the same result as
     * getResource_id.
     */
    public String getNvlResource_id() {
        if (getResource_id() == null) {
            return EMPTY_STRING;
        }
        return getResource_id();
    }

    /**
     * Flags are set even when nothing changes. For example, setResource_id(null) on a fresh object
     * stores EMPTY_STRING again, yet "resource_id" now appears in getIsModifiedField.
     */
    public void setResource_id(String resource_id) {
        if (resource_id == null) {
            this.resource_id = EMPTY_STRING;
        } else {
            this.resource_id = resource_id;
        }
        this.resource_id_modified = true;
        this.isModified = true;
    }

    /**
     * Text field with length 128 in fieldPropertyMap; longer strings are stored as given.
     */
    private String physical_name = EMPTY_STRING;

    public boolean isNullablePhysical_name() {
        return physical_name_nullable;
    }

    private transient boolean physical_name_nullable = false;

    public void setInvalidationPhysical_name(boolean invalidation) {
        physical_name_invalidation = invalidation;
    }

    public boolean isInvalidationPhysical_name() {
        return physical_name_invalidation;
    }

    private transient boolean physical_name_invalidation = false;

    public boolean isModifiedPhysical_name() {
        return physical_name_modified;
    }

    /**
     * Resets this field's flag only; the object-wide isModified keeps its value.
     */
    public void unModifiedPhysical_name() {
        physical_name_modified = false;
    }

    private transient boolean physical_name_modified = false;

    public String getPhysical_name() {
        return physical_name;
    }

    public String getNvlPhysical_name() {
        if (getPhysical_name() == null) {
            return EMPTY_STRING;
        }
        return getPhysical_name();
    }

    /**
     * Same null-to-EMPTY_STRING rule and flag marking as setResource_id.
     */
    public void setPhysical_name(String physical_name) {
        if (physical_name == null) {
            this.physical_name = EMPTY_STRING;
        } else {
            this.physical_name = physical_name;
        }
        this.physical_name_modified = true;
        this.isModified = true;
    }

    /**
     * Text field with length 128 in fieldPropertyMap; the setter stores strings of any length.
     */
    private String logical_name = EMPTY_STRING;

    public boolean isNullableLogical_name() {
        return logical_name_nullable;
    }

    private transient boolean logical_name_nullable = false;

    public void setInvalidationLogical_name(boolean invalidation) {
        logical_name_invalidation = invalidation;
    }

    public boolean isInvalidationLogical_name() {
        return logical_name_invalidation;
    }

    private transient boolean logical_name_invalidation = false;

    public boolean isModifiedLogical_name() {
        return logical_name_modified;
    }

    public void unModifiedLogical_name() {
        logical_name_modified = false;
    }

    private transient boolean logical_name_modified = false;

    public String getLogical_name() {
        return logical_name;
    }

    public String getNvlLogical_name() {
        if (getLogical_name() == null) {
            return EMPTY_STRING;
        }
        return getLogical_name();
    }

    /**
     * A null argument becomes EMPTY_STRING, and both flags are set whether or not the value
     * changed.
     */
    public void setLogical_name(String logical_name) {
        if (logical_name == null) {
            this.logical_name = EMPTY_STRING;
        } else {
            this.logical_name = logical_name;
        }
        this.logical_name_modified = true;
        this.isModified = true;
    }

    /**
     * Kept as plain text with length 32 in fieldPropertyMap. The setter does not parse or check
     * the format, so any string is accepted.
     */
    private String create_time = EMPTY_STRING;

    public boolean isNullableCreate_time() {
        return create_time_nullable;
    }

    private transient boolean create_time_nullable = false;

    public void setInvalidationCreate_time(boolean invalidation) {
        create_time_invalidation = invalidation;
    }

    public boolean isInvalidationCreate_time() {
        return create_time_invalidation;
    }

    private transient boolean create_time_invalidation = false;

    public boolean isModifiedCreate_time() {
        return create_time_modified;
    }

    public void unModifiedCreate_time() {
        create_time_modified = false;
    }

    private transient boolean create_time_modified = false;

    public String getCreate_time() {
        return create_time;
    }

    public String getNvlCreate_time() {
        if (getCreate_time() == null) {
            return EMPTY_STRING;
        }
        return getCreate_time();
    }

    /**
     * Stores the string exactly as passed, apart from turning null into EMPTY_STRING.
     */
    public void setCreate_time(String create_time) {
        if (create_time == null) {
            this.create_time = EMPTY_STRING;
        } else {
            this.create_time = create_time;
        }
        this.create_time_modified = true;
        this.isModified = true;
    }

    /**
     * Text field with length 128 in fieldPropertyMap.
     */
    private String package_prefix = EMPTY_STRING;

    public boolean isNullablePackage_prefix() {
        return package_prefix_nullable;
    }

    private transient boolean package_prefix_nullable = false;

    public void setInvalidationPackage_prefix(boolean invalidation) {
        package_prefix_invalidation = invalidation;
    }

    public boolean isInvalidationPackage_prefix() {
        return package_prefix_invalidation;
    }

    private transient boolean package_prefix_invalidation = false;

    public boolean isModifiedPackage_prefix() {
        return package_prefix_modified;
    }

    public void unModifiedPackage_prefix() {
        package_prefix_modified = false;
    }

    private transient boolean package_prefix_modified = false;

    public String getPackage_prefix() {
        return package_prefix;
    }

    public String getNvlPackage_prefix() {
        if (getPackage_prefix() == null) {
            return EMPTY_STRING;
        }
        return getPackage_prefix();
    }

    public void setPackage_prefix(String package_prefix) {
        if (package_prefix == null) {
            this.package_prefix = EMPTY_STRING;
        } else {
            this.package_prefix = package_prefix;
        }
        this.package_prefix_modified = true;
        this.isModified = true;
    }

    /**
     * fieldPropertyMap gives it length 2, but the setter does not enforce it. For example,
     * setCommit_type("abc") stores all three characters.
     */
    private String commit_type = EMPTY_STRING;

    public boolean isNullableCommit_type() {
        return commit_type_nullable;
    }

    private transient boolean commit_type_nullable = false;

    public void setInvalidationCommit_type(boolean invalidation) {
        commit_type_invalidation = invalidation;
    }

    public boolean isInvalidationCommit_type() {
        return commit_type_invalidation;
    }

    private transient boolean commit_type_invalidation = false;

    public boolean isModifiedCommit_type() {
        return commit_type_modified;
    }

    public void unModifiedCommit_type() {
        commit_type_modified = false;
    }

    private transient boolean commit_type_modified = false;

    public String getCommit_type() {
        return commit_type;
    }

    public String getNvlCommit_type() {
        if (getCommit_type() == null) {
            return EMPTY_STRING;
        }
        return getCommit_type();
    }

    /**
     * Null becomes EMPTY_STRING; the field flag and the object flag are both set.
     */
    public void setCommit_type(String commit_type) {
        if (commit_type == null) {
            this.commit_type = EMPTY_STRING;
        } else {
            this.commit_type = commit_type;
        }
        this.commit_type_modified = true;
        this.isModified = true;
    }

    /**
     * Text field with length 128 in fieldPropertyMap.
     */
    private String creator = EMPTY_STRING;

    public boolean isNullableCreator() {
        return creator_nullable;
    }

    private transient boolean creator_nullable = false;

    public void setInvalidationCreator(boolean invalidation) {
        creator_invalidation = invalidation;
    }

    public boolean isInvalidationCreator() {
        return creator_invalidation;
    }

    private transient boolean creator_invalidation = false;

    public boolean isModifiedCreator() {
        return creator_modified;
    }

    public void unModifiedCreator() {
        creator_modified = false;
    }

    private transient boolean creator_modified = false;

    public String getCreator() {
        return creator;
    }

    public String getNvlCreator() {
        if (getCreator() == null) {
            return EMPTY_STRING;
        }
        return getCreator();
    }

    public void setCreator(String creator) {
        if (creator == null) {
            this.creator = EMPTY_STRING;
        } else {
            this.creator = creator;
        }
        this.creator_modified = true;
        this.isModified = true;
    }

    /**
     * Text field with length 128 in fieldPropertyMap.
     */
    private String manager = EMPTY_STRING;

    public boolean isNullableManager() {
        return manager_nullable;
    }

    private transient boolean manager_nullable = false;

    public void setInvalidationManager(boolean invalidation) {
        manager_invalidation = invalidation;
    }

    public boolean isInvalidationManager() {
        return manager_invalidation;
    }

    private transient boolean manager_invalidation = false;

    public boolean isModifiedManager() {
        return manager_modified;
    }

    public void unModifiedManager() {
        manager_modified = false;
    }

    private transient boolean manager_modified = false;

    public String getManager() {
        return manager;
    }

    public String getNvlManager() {
        if (getManager() == null) {
            return EMPTY_STRING;
        }
        return getManager();
    }

    public void setManager(String manager) {
        if (manager == null) {
            this.manager = EMPTY_STRING;
        } else {
            this.manager = manager;
        }
        this.manager_modified = true;
        this.isModified = true;
    }

    /**
     * Longest text field, with length 1028 in fieldPropertyMap; the setter does not check it.
     */
    private String description = EMPTY_STRING;

    public boolean isNullableDescription() {
        return description_nullable;
    }

    private transient boolean description_nullable = false;

    public void setInvalidationDescription(boolean invalidation) {
        description_invalidation = invalidation;
    }

    public boolean isInvalidationDescription() {
        return description_invalidation;
    }

    private transient boolean description_invalidation = false;

    public boolean isModifiedDescription() {
        return description_modified;
    }

    public void unModifiedDescription() {
        description_modified = false;
    }

    private transient boolean description_modified = false;

    public String getDescription() {
        return description;
    }

    public String getNvlDescription() {
        if (getDescription() == null) {
            return EMPTY_STRING;
        }
        return getDescription();
    }

    /**
     * Like the other text setters, it marks the field modified even when the same text is set
     * again.
     */
    public void setDescription(String description) {
        if (description == null) {
            this.description = EMPTY_STRING;
        } else {
            this.description = description;
        }
        this.description_modified = true;
        this.isModified = true;
    }

    /**
     * First of the seven int counts. As a primitive it can never hold null, so 0 stands both for a
     * real zero and for a null or empty input to the boxed or String setters.
     */
    private int sgCnt = 0;

    public boolean isNullableSgCnt() {
        return sgCnt_nullable;
    }

    private transient boolean sgCnt_nullable = false;

    public void setInvalidationSgCnt(boolean invalidation) {
        sgCnt_invalidation = invalidation;
    }

    public boolean isInvalidationSgCnt() {
        return sgCnt_invalidation;
    }

    private transient boolean sgCnt_invalidation = false;

    public boolean isModifiedSgCnt() {
        return sgCnt_modified;
    }

    public void unModifiedSgCnt() {
        sgCnt_modified = false;
    }

    private transient boolean sgCnt_modified = false;

    public int getSgCnt() {
        return sgCnt;
    }

    /**
     * clone calls this overload because getSgCnt returns a primitive int.
     */
    public void setSgCnt(int sgCnt) {
        this.sgCnt = sgCnt;
        this.sgCnt_modified = true;
        this.isModified = true;
    }

    /**
     * set("sgCnt", arg) reaches this overload through its Integer cast. A null argument is stored
     * as 0, and both flags are still set.
     */
    public void setSgCnt(Integer sgCnt) {
        if (sgCnt == null) {
            this.sgCnt = 0;
        } else {
            this.sgCnt = sgCnt;
        }
        this.sgCnt_modified = true;
        this.isModified = true;
    }

    /**
     * Null or zero-length text gives 0; otherwise Integer.parseInt decides the value. For example,
     * "42" gives 42 and "-3" gives -3. " 42", "4.2" and "3000000000" throw NumberFormatException
     * before any assignment, so the old value and flags remain.
     */
    public void setSgCnt(String sgCnt) {
        if (sgCnt == null || sgCnt.length() == 0) {
            this.sgCnt = 0;
        } else {
            this.sgCnt = Integer.parseInt(sgCnt);
        }
        this.sgCnt_modified = true;
        this.isModified = true;
    }

    /**
     * Count field with the same null-to-0 rules as sgCnt, and length 100 in fieldPropertyMap.
     */
    private int soCnt = 0;

    public boolean isNullableSoCnt() {
        return soCnt_nullable;
    }

    private transient boolean soCnt_nullable = false;

    public void setInvalidationSoCnt(boolean invalidation) {
        soCnt_invalidation = invalidation;
    }

    public boolean isInvalidationSoCnt() {
        return soCnt_invalidation;
    }

    private transient boolean soCnt_invalidation = false;

    public boolean isModifiedSoCnt() {
        return soCnt_modified;
    }

    public void unModifiedSoCnt() {
        soCnt_modified = false;
    }

    private transient boolean soCnt_modified = false;

    public int getSoCnt() {
        return soCnt;
    }

    public void setSoCnt(int soCnt) {
        this.soCnt = soCnt;
        this.soCnt_modified = true;
        this.isModified = true;
    }

    public void setSoCnt(Integer soCnt) {
        if (soCnt == null) {
            this.soCnt = 0;
        } else {
            this.soCnt = soCnt;
        }
        this.soCnt_modified = true;
        this.isModified = true;
    }

    /**
     * Empty or null text gives 0; non-numeric text throws NumberFormatException and leaves the
     * field and flags unchanged.
     */
    public void setSoCnt(String soCnt) {
        if (soCnt == null || soCnt.length() == 0) {
            this.soCnt = 0;
        } else {
            this.soCnt = Integer.parseInt(soCnt);
        }
        this.soCnt_modified = true;
        this.isModified = true;
    }

    /**
     * Count field handled the same way as sgCnt by the three setter overloads.
     */
    private int joCnt = 0;

    public boolean isNullableJoCnt() {
        return joCnt_nullable;
    }

    private transient boolean joCnt_nullable = false;

    public void setInvalidationJoCnt(boolean invalidation) {
        joCnt_invalidation = invalidation;
    }

    public boolean isInvalidationJoCnt() {
        return joCnt_invalidation;
    }

    private transient boolean joCnt_invalidation = false;

    public boolean isModifiedJoCnt() {
        return joCnt_modified;
    }

    public void unModifiedJoCnt() {
        joCnt_modified = false;
    }

    private transient boolean joCnt_modified = false;

    public int getJoCnt() {
        return joCnt;
    }

    public void setJoCnt(int joCnt) {
        this.joCnt = joCnt;
        this.joCnt_modified = true;
        this.isModified = true;
    }

    public void setJoCnt(Integer joCnt) {
        if (joCnt == null) {
            this.joCnt = 0;
        } else {
            this.joCnt = joCnt;
        }
        this.joCnt_modified = true;
        this.isModified = true;
    }

    /**
     * Parsing happens before any flag is set, so a bad string leaves joCnt_modified as it was.
     */
    public void setJoCnt(String joCnt) {
        if (joCnt == null || joCnt.length() == 0) {
            this.joCnt = 0;
        } else {
            this.joCnt = Integer.parseInt(joCnt);
        }
        this.joCnt_modified = true;
        this.isModified = true;
    }

    /**
     * Count field handled the same way as sgCnt.
     */
    private int boCnt = 0;

    public boolean isNullableBoCnt() {
        return boCnt_nullable;
    }

    private transient boolean boCnt_nullable = false;

    public void setInvalidationBoCnt(boolean invalidation) {
        boCnt_invalidation = invalidation;
    }

    public boolean isInvalidationBoCnt() {
        return boCnt_invalidation;
    }

    private transient boolean boCnt_invalidation = false;

    public boolean isModifiedBoCnt() {
        return boCnt_modified;
    }

    public void unModifiedBoCnt() {
        boCnt_modified = false;
    }

    private transient boolean boCnt_modified = false;

    public int getBoCnt() {
        return boCnt;
    }

    public void setBoCnt(int boCnt) {
        this.boCnt = boCnt;
        this.boCnt_modified = true;
        this.isModified = true;
    }

    public void setBoCnt(Integer boCnt) {
        if (boCnt == null) {
            this.boCnt = 0;
        } else {
            this.boCnt = boCnt;
        }
        this.boCnt_modified = true;
        this.isModified = true;
    }

    /**
     * For example, "7" stores 7, while "" stores 0 and still marks the field modified.
     */
    public void setBoCnt(String boCnt) {
        if (boCnt == null || boCnt.length() == 0) {
            this.boCnt = 0;
        } else {
            this.boCnt = Integer.parseInt(boCnt);
        }
        this.boCnt_modified = true;
        this.isModified = true;
    }

    /**
     * Count field handled the same way as sgCnt.
     */
    private int dofCnt = 0;

    public boolean isNullableDofCnt() {
        return dofCnt_nullable;
    }

    private transient boolean dofCnt_nullable = false;

    public void setInvalidationDofCnt(boolean invalidation) {
        dofCnt_invalidation = invalidation;
    }

    public boolean isInvalidationDofCnt() {
        return dofCnt_invalidation;
    }

    private transient boolean dofCnt_invalidation = false;

    public boolean isModifiedDofCnt() {
        return dofCnt_modified;
    }

    public void unModifiedDofCnt() {
        dofCnt_modified = false;
    }

    private transient boolean dofCnt_modified = false;

    public int getDofCnt() {
        return dofCnt;
    }

    public void setDofCnt(int dofCnt) {
        this.dofCnt = dofCnt;
        this.dofCnt_modified = true;
        this.isModified = true;
    }

    public void setDofCnt(Integer dofCnt) {
        if (dofCnt == null) {
            this.dofCnt = 0;
        } else {
            this.dofCnt = dofCnt;
        }
        this.dofCnt_modified = true;
        this.isModified = true;
    }

    /**
     * Non-numeric input throws NumberFormatException from Integer.parseInt before any assignment.
     */
    public void setDofCnt(String dofCnt) {
        if (dofCnt == null || dofCnt.length() == 0) {
            this.dofCnt = 0;
        } else {
            this.dofCnt = Integer.parseInt(dofCnt);
        }
        this.dofCnt_modified = true;
        this.isModified = true;
    }

    /**
     * Count field handled the same way as sgCnt.
     */
    private int doCnt = 0;

    public boolean isNullableDoCnt() {
        return doCnt_nullable;
    }

    private transient boolean doCnt_nullable = false;

    public void setInvalidationDoCnt(boolean invalidation) {
        doCnt_invalidation = invalidation;
    }

    public boolean isInvalidationDoCnt() {
        return doCnt_invalidation;
    }

    private transient boolean doCnt_invalidation = false;

    public boolean isModifiedDoCnt() {
        return doCnt_modified;
    }

    public void unModifiedDoCnt() {
        doCnt_modified = false;
    }

    private transient boolean doCnt_modified = false;

    public int getDoCnt() {
        return doCnt;
    }

    public void setDoCnt(int doCnt) {
        this.doCnt = doCnt;
        this.doCnt_modified = true;
        this.isModified = true;
    }

    public void setDoCnt(Integer doCnt) {
        if (doCnt == null) {
            this.doCnt = 0;
        } else {
            this.doCnt = doCnt;
        }
        this.doCnt_modified = true;
        this.isModified = true;
    }

    /**
     * Null and zero-length text both map to 0.
     */
    public void setDoCnt(String doCnt) {
        if (doCnt == null || doCnt.length() == 0) {
            this.doCnt = 0;
        } else {
            this.doCnt = Integer.parseInt(doCnt);
        }
        this.doCnt_modified = true;
        this.isModified = true;
    }

    /**
     * Last of the seven counts, and the last key checked in getIsModifiedField, get and set.
     */
    private int rscCnt = 0;

    public boolean isNullableRscCnt() {
        return rscCnt_nullable;
    }

    private transient boolean rscCnt_nullable = false;

    public void setInvalidationRscCnt(boolean invalidation) {
        rscCnt_invalidation = invalidation;
    }

    public boolean isInvalidationRscCnt() {
        return rscCnt_invalidation;
    }

    private transient boolean rscCnt_invalidation = false;

    public boolean isModifiedRscCnt() {
        return rscCnt_modified;
    }

    public void unModifiedRscCnt() {
        rscCnt_modified = false;
    }

    private transient boolean rscCnt_modified = false;

    public int getRscCnt() {
        return rscCnt;
    }

    public void setRscCnt(int rscCnt) {
        this.rscCnt = rscCnt;
        this.rscCnt_modified = true;
        this.isModified = true;
    }

    public void setRscCnt(Integer rscCnt) {
        if (rscCnt == null) {
            this.rscCnt = 0;
        } else {
            this.rscCnt = rscCnt;
        }
        this.rscCnt_modified = true;
        this.isModified = true;
    }

    /**
     * Same parsing rules as setSgCnt(String).
     */
    public void setRscCnt(String rscCnt) {
        if (rscCnt == null || rscCnt.length() == 0) {
            this.rscCnt = 0;
        } else {
            this.rscCnt = Integer.parseInt(rscCnt);
        }
        this.rscCnt_modified = true;
        this.isModified = true;
    }

    /**
     * Resets the sixteen per-field flags and the object-wide flag, but leaves the values,
     * invalidation flags and nullable flags alone. The current values thus become the baseline
     * that later getIsModifiedField calls compare against.
     */
    public void clearAllIsModified() {
        this.resource_id_modified = false;
        this.physical_name_modified = false;
        this.logical_name_modified = false;
        this.create_time_modified = false;
        this.package_prefix_modified = false;
        this.commit_type_modified = false;
        this.creator_modified = false;
        this.manager_modified = false;
        this.description_modified = false;
        this.sgCnt_modified = false;
        this.soCnt_modified = false;
        this.joCnt_modified = false;
        this.boCnt_modified = false;
        this.dofCnt_modified = false;
        this.doCnt_modified = false;
        this.rscCnt_modified = false;
        this.isModified = false;
    }

    /**
     * Builds a new list on each call, in declaration order rather than call order. For example,
     * calling setCreator then setResource_id returns [resource_id, creator]. With no flags set,
     * the list is empty, never null.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();

        if (this.resource_id_modified) {
            modifiedFields.add("resource_id");
        }
        if (this.physical_name_modified) {
            modifiedFields.add("physical_name");
        }
        if (this.logical_name_modified) {
            modifiedFields.add("logical_name");
        }
        if (this.create_time_modified) {
            modifiedFields.add("create_time");
        }
        if (this.package_prefix_modified) {
            modifiedFields.add("package_prefix");
        }
        if (this.commit_type_modified) {
            modifiedFields.add("commit_type");
        }
        if (this.creator_modified) {
            modifiedFields.add("creator");
        }
        if (this.manager_modified) {
            modifiedFields.add("manager");
        }
        if (this.description_modified) {
            modifiedFields.add("description");
        }
        if (this.sgCnt_modified) {
            modifiedFields.add("sgCnt");
        }
        if (this.soCnt_modified) {
            modifiedFields.add("soCnt");
        }
        if (this.joCnt_modified) {
            modifiedFields.add("joCnt");
        }
        if (this.boCnt_modified) {
            modifiedFields.add("boCnt");
        }
        if (this.dofCnt_modified) {
            modifiedFields.add("dofCnt");
        }
        if (this.doCnt_modified) {
            modifiedFields.add("doCnt");
        }
        if (this.rscCnt_modified) {
            modifiedFields.add("rscCnt");
        }

        return modifiedFields;
    }

    /**
     * Reflects the object-wide flag. It can stay true after every per-field unModified call,
     * because those calls do not reset it.
     */
    public boolean isModified() {
        return isModified;
    }

    /**
     * Makes the copy through clone(DataObject), which uses the setters. The copy therefore has all
     * sixteen modified flags and isModified true, even for default values, while its invalidation
     * flags stay false.
     */
    public Object clone() {

        ApplicationDto copyObj = new ApplicationDto();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copying onto itself returns at once, before any flag changes. Passing another DataObject
     * subtype throws ClassCastException at the cast. Passing null casts fine but throws
     * NullPointerException at the first getter call.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _applicationDto) {
        if (this == _applicationDto) {
            return;
        }
        ApplicationDto __applicationDto = (ApplicationDto) _applicationDto;

        // Goes through each setter rather than assigning fields, so each copied field is marked
        // modified on this object.
        this.setResource_id(__applicationDto.getResource_id());
        this.setPhysical_name(__applicationDto.getPhysical_name());
        this.setLogical_name(__applicationDto.getLogical_name());
        this.setCreate_time(__applicationDto.getCreate_time());
        this.setPackage_prefix(__applicationDto.getPackage_prefix());
        this.setCommit_type(__applicationDto.getCommit_type());
        this.setCreator(__applicationDto.getCreator());
        this.setManager(__applicationDto.getManager());
        this.setDescription(__applicationDto.getDescription());
        // getSgCnt returns int, so the int overload runs here and no null or parsing path is
        // involved.
        this.setSgCnt(__applicationDto.getSgCnt());
        this.setSoCnt(__applicationDto.getSoCnt());
        this.setJoCnt(__applicationDto.getJoCnt());
        this.setBoCnt(__applicationDto.getBoCnt());
        this.setDofCnt(__applicationDto.getDofCnt());
        this.setDoCnt(__applicationDto.getDoCnt());
        this.setRscCnt(__applicationDto.getRscCnt());

    }

    /**
     * Writes one "name : value" line per field in declaration order, each ending with a newline.
     * For example, sgCnt 5 yields "sgCnt : 5\n". Flags are not included, and a null text value
     * would print as "null".
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("resource_id : ").append(resource_id).append("\n");
        buffer.append("physical_name : ").append(physical_name).append("\n");
        buffer.append("logical_name : ").append(logical_name).append("\n");
        buffer.append("create_time : ").append(create_time).append("\n");
        buffer.append("package_prefix : ").append(package_prefix).append("\n");
        buffer.append("commit_type : ").append(commit_type).append("\n");
        buffer.append("creator : ").append(creator).append("\n");
        buffer.append("manager : ").append(manager).append("\n");
        buffer.append("description : ").append(description).append("\n");
        buffer.append("sgCnt : ").append(sgCnt).append("\n");
        buffer.append("soCnt : ").append(soCnt).append("\n");
        buffer.append("joCnt : ").append(joCnt).append("\n");
        buffer.append("boCnt : ").append(boCnt).append("\n");
        buffer.append("dofCnt : ").append(dofCnt).append("\n");
        buffer.append("doCnt : ").append(doCnt).append("\n");
        buffer.append("rscCnt : ").append(rscCnt).append("\n");

        return buffer.toString();
    }

    /**
     * Static, so one map is shared by every instance. LinkedHashMap keeps insertion order, so
     * iteration follows the same field order as getIsModifiedField and toString.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(16);

    static {
        // Each text entry uses type code 66 and decimal -1, with its length set per field. Its
        // physical and logical names both equal the map key.
        fieldPropertyMap.put("resource_id", FieldProperty.builder().setPhysicalName("resource_id").setLogicalName("resource_id").setType(66).setLength(64).setDecimal(-1).build());
        fieldPropertyMap.put("physical_name", FieldProperty.builder().setPhysicalName("physical_name").setLogicalName("physical_name").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("logical_name", FieldProperty.builder().setPhysicalName("logical_name").setLogicalName("logical_name").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("create_time", FieldProperty.builder().setPhysicalName("create_time").setLogicalName("create_time").setType(66).setLength(32).setDecimal(-1).build());
        fieldPropertyMap.put("package_prefix", FieldProperty.builder().setPhysicalName("package_prefix").setLogicalName("package_prefix").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("commit_type", FieldProperty.builder().setPhysicalName("commit_type").setLogicalName("commit_type").setType(66).setLength(2).setDecimal(-1).build());
        fieldPropertyMap.put("creator", FieldProperty.builder().setPhysicalName("creator").setLogicalName("creator").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("manager", FieldProperty.builder().setPhysicalName("manager").setLogicalName("manager").setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("description", FieldProperty.builder().setPhysicalName("description").setLogicalName("description").setType(66).setLength(1028).setDecimal(-1).build());
        // Each count entry uses type code 130, length 100 and decimal -1, in contrast to the text
        // fields' code 66.
        fieldPropertyMap.put("sgCnt", FieldProperty.builder().setPhysicalName("sgCnt").setLogicalName("sgCnt").setType(130).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("soCnt", FieldProperty.builder().setPhysicalName("soCnt").setLogicalName("soCnt").setType(130).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("joCnt", FieldProperty.builder().setPhysicalName("joCnt").setLogicalName("joCnt").setType(130).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("boCnt", FieldProperty.builder().setPhysicalName("boCnt").setLogicalName("boCnt").setType(130).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("dofCnt", FieldProperty.builder().setPhysicalName("dofCnt").setLogicalName("dofCnt").setType(130).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("doCnt", FieldProperty.builder().setPhysicalName("doCnt").setLogicalName("doCnt").setType(130).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("rscCnt", FieldProperty.builder().setPhysicalName("rscCnt").setLogicalName("rscCnt").setType(130).setLength(100).setDecimal(-1).build());

    }

    /**
     * Returns the shared static map itself, not a copy. A put or remove by any caller changes it
     * for every instance and for getFieldPropertyMapByStatic.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    /**
     * Gives the same map object without needing an instance.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Switches on the name string; a null fieldName throws NullPointerException before any case is
     * tried. Names match case-sensitively, and any name not listed leaves the switch and throws
     * FieldNotFoundException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
        case "resource_id": {
            return getResource_id();
        }

        case "physical_name": {
            return getPhysical_name();
        }

        case "logical_name": {
            return getLogical_name();
        }

        case "create_time": {
            return getCreate_time();
        }

        case "package_prefix": {
            return getPackage_prefix();
        }

        case "commit_type": {
            return getCommit_type();
        }

        case "creator": {
            return getCreator();
        }

        case "manager": {
            return getManager();
        }

        case "description": {
            return getDescription();
        }

        // The int result is autoboxed, so callers receive an Integer for every count field.
        case "sgCnt": {
            return getSgCnt();
        }

        case "soCnt": {
            return getSoCnt();
        }

        case "joCnt": {
            return getJoCnt();
        }

        case "boCnt": {
            return getBoCnt();
        }

        case "dofCnt": {
            return getDofCnt();
        }

        case "doCnt": {
            return getDoCnt();
        }

        case "rscCnt": {
            return getRscCnt();
        }

        }
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Casts arg to the field's declared type before calling the setter. set("creator", null)
     * stores EMPTY_STRING and set("sgCnt", null) stores 0. set("sgCnt", "7") throws
     * ClassCastException, because the cast selects the Integer overload, not the parsing String
     * overload.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
        case "resource_id": {
            setResource_id((String) arg);
            break;
        }

        case "physical_name": {
            setPhysical_name((String) arg);
            break;
        }

        case "logical_name": {
            setLogical_name((String) arg);
            break;
        }

        case "create_time": {
            setCreate_time((String) arg);
            break;
        }

        case "package_prefix": {
            setPackage_prefix((String) arg);
            break;
        }

        case "commit_type": {
            setCommit_type((String) arg);
            break;
        }

        case "creator": {
            setCreator((String) arg);
            break;
        }

        case "manager": {
            setManager((String) arg);
            break;
        }

        case "description": {
            setDescription((String) arg);
            break;
        }

        // The Integer cast routes to setSgCnt(Integer); a Long or String argument fails here
        // before any flag changes.
        case "sgCnt": {
            setSgCnt((Integer) arg);
            break;
        }

        case "soCnt": {
            setSoCnt((Integer) arg);
            break;
        }

        case "joCnt": {
            setJoCnt((Integer) arg);
            break;
        }

        case "boCnt": {
            setBoCnt((Integer) arg);
            break;
        }

        case "dofCnt": {
            setDofCnt((Integer) arg);
            break;
        }

        case "doCnt": {
            setDoCnt((Integer) arg);
            break;
        }

        case "rscCnt": {
            setRscCnt((Integer) arg);
            break;
        }
        // An unknown name throws FieldNotFoundException before any value or flag is touched.
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Compares the sixteen values only and ignores every flag. A clone therefore equals its source
     * even though its modified flags differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so an instance of any subclass never equals an
        // ApplicationDto.
        if (getClass() != obj.getClass()) {
            return false;
        }

        ApplicationDto _ApplicationDto = (ApplicationDto) obj;
        // Handles a null text field on either side, so the comparison never throws on null.
        if (resource_id == null) {
            if (_ApplicationDto.getResource_id() != null) {
                return false;
            }
        } else if (!resource_id.equals(_ApplicationDto.getResource_id())) {
            return false;
        }

        if (physical_name == null) {
            if (_ApplicationDto.getPhysical_name() != null) {
                return false;
            }
        } else if (!physical_name.equals(_ApplicationDto.getPhysical_name())) {
            return false;
        }

        if (logical_name == null) {
            if (_ApplicationDto.getLogical_name() != null) {
                return false;
            }
        } else if (!logical_name.equals(_ApplicationDto.getLogical_name())) {
            return false;
        }

        if (create_time == null) {
            if (_ApplicationDto.getCreate_time() != null) {
                return false;
            }
        } else if (!create_time.equals(_ApplicationDto.getCreate_time())) {
            return false;
        }

        if (package_prefix == null) {
            if (_ApplicationDto.getPackage_prefix() != null) {
                return false;
            }
        } else if (!package_prefix.equals(_ApplicationDto.getPackage_prefix())) {
            return false;
        }

        if (commit_type == null) {
            if (_ApplicationDto.getCommit_type() != null) {
                return false;
            }
        } else if (!commit_type.equals(_ApplicationDto.getCommit_type())) {
            return false;
        }

        if (creator == null) {
            if (_ApplicationDto.getCreator() != null) {
                return false;
            }
        } else if (!creator.equals(_ApplicationDto.getCreator())) {
            return false;
        }

        if (manager == null) {
            if (_ApplicationDto.getManager() != null) {
                return false;
            }
        } else if (!manager.equals(_ApplicationDto.getManager())) {
            return false;
        }

        if (description == null) {
            if (_ApplicationDto.getDescription() != null) {
                return false;
            }
        } else if (!description.equals(_ApplicationDto.getDescription())) {
            return false;
        }

        // The counts are primitives, so direct != comparison is exact.
        if (sgCnt != _ApplicationDto.getSgCnt()) {
            return false;
        }

        if (soCnt != _ApplicationDto.getSoCnt()) {
            return false;
        }

        if (joCnt != _ApplicationDto.getJoCnt()) {
            return false;
        }

        if (boCnt != _ApplicationDto.getBoCnt()) {
            return false;
        }

        if (dofCnt != _ApplicationDto.getDofCnt()) {
            return false;
        }

        if (doCnt != _ApplicationDto.getDoCnt()) {
            return false;
        }

        if (rscCnt != _ApplicationDto.getRscCnt()) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the same sixteen values that equals compares, so equal objects get equal hashes. Each
     * step computes result = 31 * result + fieldHash, and int overflow wraps silently. After two
     * steps the value is 961 + 31 * h(resource_id) + h(physical_name).
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        // A null text field contributes 0, matching the null handling in equals.
        result = prime * result + ((resource_id == null) ? 0 : resource_id.hashCode());

        result = prime * result + ((physical_name == null) ? 0 : physical_name.hashCode());

        result = prime * result + ((logical_name == null) ? 0 : logical_name.hashCode());

        result = prime * result + ((create_time == null) ? 0 : create_time.hashCode());

        result = prime * result + ((package_prefix == null) ? 0 : package_prefix.hashCode());

        result = prime * result + ((commit_type == null) ? 0 : commit_type.hashCode());

        result = prime * result + ((creator == null) ? 0 : creator.hashCode());

        result = prime * result + ((manager == null) ? 0 : manager.hashCode());

        result = prime * result + ((description == null) ? 0 : description.hashCode());

        // A count adds its own value. For example, sgCnt 2 adds 2 after the running result is
        // multiplied by 31.
        result = prime * result + sgCnt;

        result = prime * result + soCnt;

        result = prime * result + joCnt;

        result = prime * result + boCnt;

        result = prime * result + dofCnt;

        result = prime * result + doCnt;

        result = prime * result + rscCnt;

        return result;
    }

    /**
     * Resets every value and then every modified flag, so the object equals a fresh instance and
     * getIsModifiedField returns an empty list. Invalidation flags are not reset.
     */
    @Override
    public void clear() {
        // Assigns fields directly instead of calling setters, so these resets do not mark anything
        // as modified.
        this.resource_id = EMPTY_STRING;
        this.physical_name = EMPTY_STRING;
        this.logical_name = EMPTY_STRING;
        this.create_time = EMPTY_STRING;
        this.package_prefix = EMPTY_STRING;
        this.commit_type = EMPTY_STRING;
        this.creator = EMPTY_STRING;
        this.manager = EMPTY_STRING;
        this.description = EMPTY_STRING;
        this.sgCnt = 0;
        this.soCnt = 0;
        this.joCnt = 0;
        this.boCnt = 0;
        this.dofCnt = 0;
        this.doCnt = 0;
        this.rscCnt = 0;
        // Without this call, flags set by earlier setter calls would remain and still list fields
        // as modified after the values were reset.
        this.clearAllIsModified();
    }

    /**
     * Java serialization calls this private hook. defaultWriteObject writes only the non-transient
     * instance fields, which are the sixteen values. Every flag is transient and the static map is
     * not part of instance state, so neither is written.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
    }

}
