/*
 * Holds one application record made of nine string fields and seven int counts, and tracks per
 * field whether it was set, flagged invalid or marked nullable. Every setter normalises a null
 * input to EMPTY_STRING or 0, then raises both that field's modified flag and the object-wide
 * isModified flag. getIsModifiedField and clearAllIsModified read and reset those flags, each
 * first delegating to ProManagerCommDto. A static field-property map, built once from the parent's
 * map plus this class's sixteen fields, describes the fields. The name-based get and set dispatch
 * on the same names, and unknown names fall through to the superclass. clone, equals, hashCode and
 * toString walk the same field list.
 */
package com.renmeno.proobject.manager.dev.overview.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each field below repeats one pattern: a value, an invalidation flag and a modified flag, plus a
 * nullable flag for strings. A new field needs entries in clearAllIsModified, getIsModifiedField,
 * clone, toString, the static property map, get, set, equals and hashCode, or it will be silently
 * skipped by that path.
 */
@DataObject
public class ApplicationDto extends ProManagerCommDto {
	private static final String DTO_LOGICAL_NAME = "ApplicationDto";
	/**
	 * Kept at 1L, so whether older streams still read back depends only on field changes staying
	 * compatible under Java serialization rules.
	 */
	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide dirty flag. Every setter below sets it, but the per-field unModified methods
	 * leave it alone, so only clearAllIsModified returns it to false.
	 */
	private boolean isModified = false;

	/**
	 * Starts as EMPTY_STRING, and setResource_id maps null to EMPTY_STRING, so the shown setters
	 * never store null here.
	 */
	private String resource_id = EMPTY_STRING;
	private boolean resource_id_nullable = false;

	public boolean isNullableResource_id() {
		return resource_id_nullable;
	}

	/**
	 * Only stored and reported. Neither clearAllIsModified nor clone touches it, so it survives a
	 * reset of the modified flags and is not carried over to a copy.
	 */
	private boolean resource_id_invalidation = false;

	public void setInvalidationResource_id(boolean invalidation) {
		this.resource_id_invalidation = invalidation;
	}

	public boolean isInvalidationResource_id() {
		return this.resource_id_invalidation;
	}

	/**
	 * Set by setResource_id even when the new value equals the old one, so it records that a set
	 * happened, not that the value changed.
	 */
	private boolean resource_id_modified = false;

	public boolean isModifiedResource_id() {
		return resource_id_modified;
	}

	/**
	 * Clears only this field's flag. isModified() can still return true afterwards because the
	 * object-wide flag stays set.
	 */
	public void unModifiedResource_id() {
		this.resource_id_modified = false;
	}

	public String getResource_id() {
		return this.resource_id;
	}

	/**
	 * Returns EMPTY_STRING in place of null, so callers can compare or concatenate without their
	 * own null check.
	 */
	public String getNvlResource_id() {
		if (getResource_id() == null)
			return EMPTY_STRING;
		else
			return getResource_id();
	}

	/**
	 * Example: setResource_id(null) stores EMPTY_STRING and still marks both the field and the
	 * object modified, so a null assignment counts as a change.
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
	 * Same value, invalidation, nullable and modified pattern as resource_id. Its static property
	 * entry differs only in passing 128 where resource_id passes 64.
	 */
	private String physical_name = EMPTY_STRING;
	private boolean physical_name_nullable = false;

	public boolean isNullablePhysical_name() {
		return physical_name_nullable;
	}

	private boolean physical_name_invalidation = false;

	public void setInvalidationPhysical_name(boolean invalidation) {
		this.physical_name_invalidation = invalidation;
	}

	public boolean isInvalidationPhysical_name() {
		return this.physical_name_invalidation;
	}

	private boolean physical_name_modified = false;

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
		if (getPhysical_name() == null)
			return EMPTY_STRING;
		else
			return getPhysical_name();
	}

	/**
	 * A null argument becomes EMPTY_STRING, and both modified flags are raised whatever the
	 * argument.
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
	 * Follows the resource_id pattern. Its property entry passes 128 in the same position.
	 */
	private String logical_name = EMPTY_STRING;
	private boolean logical_name_nullable = false;

	public boolean isNullableLogical_name() {
		return logical_name_nullable;
	}

	private boolean logical_name_invalidation = false;

	public void setInvalidationLogical_name(boolean invalidation) {
		this.logical_name_invalidation = invalidation;
	}

	public boolean isInvalidationLogical_name() {
		return this.logical_name_invalidation;
	}

	private boolean logical_name_modified = false;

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
		if (getLogical_name() == null)
			return EMPTY_STRING;
		else
			return getLogical_name();
	}

	/**
	 * Null becomes EMPTY_STRING, and the field and object flags are raised even when the stored
	 * text is unchanged.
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
	 * Stored as plain text with no parsing or format check. Its property entry passes 32 in the
	 * position where resource_id passes 64.
	 */
	private String create_time = EMPTY_STRING;
	private boolean create_time_nullable = false;

	public boolean isNullableCreate_time() {
		return create_time_nullable;
	}

	private boolean create_time_invalidation = false;

	public void setInvalidationCreate_time(boolean invalidation) {
		this.create_time_invalidation = invalidation;
	}

	public boolean isInvalidationCreate_time() {
		return this.create_time_invalidation;
	}

	private boolean create_time_modified = false;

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
		if (getCreate_time() == null)
			return EMPTY_STRING;
		else
			return getCreate_time();
	}

	/**
	 * Any string, including one in an unexpected format, is stored as given. Only null is
	 * replaced, by EMPTY_STRING.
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
	 * Follows the resource_id pattern. Its property entry passes 128 in the same position.
	 */
	private String package_prefix = EMPTY_STRING;
	private boolean package_prefix_nullable = false;

	public boolean isNullablePackage_prefix() {
		return package_prefix_nullable;
	}

	private boolean package_prefix_invalidation = false;

	public void setInvalidationPackage_prefix(boolean invalidation) {
		this.package_prefix_invalidation = invalidation;
	}

	public boolean isInvalidationPackage_prefix() {
		return this.package_prefix_invalidation;
	}

	private boolean package_prefix_modified = false;

	public boolean isModifiedPackage_prefix() {
		return package_prefix_modified;
	}

	public void unModifiedPackage_prefix() {
		this.package_prefix_modified = false;
	}

	public String getPackage_prefix() {
		return this.package_prefix;
	}

	public String getNvlPackage_prefix() {
		if (getPackage_prefix() == null)
			return EMPTY_STRING;
		else
			return getPackage_prefix();
	}

	/**
	 * Null becomes EMPTY_STRING, and both modified flags are set.
	 */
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
	 * Follows the resource_id pattern. Its property entry passes 2 in the position where the other
	 * string fields pass 64, 128 or 32.
	 */
	private String commit_type = EMPTY_STRING;
	private boolean commit_type_nullable = false;

	public boolean isNullableCommit_type() {
		return commit_type_nullable;
	}

	private boolean commit_type_invalidation = false;

	public void setInvalidationCommit_type(boolean invalidation) {
		this.commit_type_invalidation = invalidation;
	}

	public boolean isInvalidationCommit_type() {
		return this.commit_type_invalidation;
	}

	private boolean commit_type_modified = false;

	public boolean isModifiedCommit_type() {
		return commit_type_modified;
	}

	public void unModifiedCommit_type() {
		this.commit_type_modified = false;
	}

	public String getCommit_type() {
		return this.commit_type;
	}

	public String getNvlCommit_type() {
		if (getCommit_type() == null)
			return EMPTY_STRING;
		else
			return getCommit_type();
	}

	/**
	 * The value is not checked against any set of allowed codes here. Only null is replaced.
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
	 * Follows the resource_id pattern. Its property entry passes 128 in the same position.
	 */
	private String creator = EMPTY_STRING;
	private boolean creator_nullable = false;

	public boolean isNullableCreator() {
		return creator_nullable;
	}

	private boolean creator_invalidation = false;

	public void setInvalidationCreator(boolean invalidation) {
		this.creator_invalidation = invalidation;
	}

	public boolean isInvalidationCreator() {
		return this.creator_invalidation;
	}

	private boolean creator_modified = false;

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
		if (getCreator() == null)
			return EMPTY_STRING;
		else
			return getCreator();
	}

	/**
	 * Null becomes EMPTY_STRING, and both modified flags are set.
	 */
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
	 * Follows the resource_id pattern. Its property entry passes 128 in the same position.
	 */
	private String manager = EMPTY_STRING;
	private boolean manager_nullable = false;

	public boolean isNullableManager() {
		return manager_nullable;
	}

	private boolean manager_invalidation = false;

	public void setInvalidationManager(boolean invalidation) {
		this.manager_invalidation = invalidation;
	}

	public boolean isInvalidationManager() {
		return this.manager_invalidation;
	}

	private boolean manager_modified = false;

	public boolean isModifiedManager() {
		return manager_modified;
	}

	public void unModifiedManager() {
		this.manager_modified = false;
	}

	public String getManager() {
		return this.manager;
	}

	public String getNvlManager() {
		if (getManager() == null)
			return EMPTY_STRING;
		else
			return getManager();
	}

	/**
	 * Null becomes EMPTY_STRING, and both modified flags are set.
	 */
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
	 * Follows the resource_id pattern. Its property entry passes 1028 in the position where the
	 * other string fields pass smaller values.
	 */
	private String description = EMPTY_STRING;
	private boolean description_nullable = false;

	public boolean isNullableDescription() {
		return description_nullable;
	}

	private boolean description_invalidation = false;

	public void setInvalidationDescription(boolean invalidation) {
		this.description_invalidation = invalidation;
	}

	public boolean isInvalidationDescription() {
		return this.description_invalidation;
	}

	private boolean description_modified = false;

	public boolean isModifiedDescription() {
		return description_modified;
	}

	public void unModifiedDescription() {
		this.description_modified = false;
	}

	public String getDescription() {
		return this.description;
	}

	public String getNvlDescription() {
		if (getDescription() == null)
			return EMPTY_STRING;
		else
			return getDescription();
	}

	/**
	 * No length limit is applied here, so a long text is stored whole whatever its property entry
	 * declares.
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
	 * A primitive int with no initializer, so it starts at 0. Unlike the string fields it has no
	 * nullable flag.
	 */
	private int sgCnt;

	/**
	 * Only stored and reported, and not reset by clearAllIsModified or copied by clone.
	 */
	private boolean sgCnt_invalidation = false;

	public void setInvalidationSgCnt(boolean invalidation) {
		this.sgCnt_invalidation = invalidation;
	}

	public boolean isInvalidationSgCnt() {
		return this.sgCnt_invalidation;
	}

	private boolean sgCnt_modified = false;

	public boolean isModifiedSgCnt() {
		return sgCnt_modified;
	}

	/**
	 * Clears only the sgCnt flag. The object-wide isModified flag is left set.
	 */
	public void unModifiedSgCnt() {
		this.sgCnt_modified = false;
	}

	public int getSgCnt() {
		return this.sgCnt;
	}

	/**
	 * Three overloads exist. clone reaches this int one because getSgCnt returns int, while
	 * set(String, Object) reaches the Integer one through its cast.
	 */
	public void setSgCnt(int sgCnt) {
		this.sgCnt = sgCnt;
		this.sgCnt_modified = true;
		this.isModified = true;
	}

	/**
	 * A null Integer is stored as 0, so after the call a null input cannot be told apart from an
	 * explicit zero.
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
	 * Example: "42" stores 42, and "" or null store 0. Text such as "4 2" or "abc" makes
	 * Integer.parseInt throw NumberFormatException before any assignment, leaving both the value
	 * and the flags unchanged.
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
	 * Same int pattern as sgCnt. It starts at 0 and has no nullable flag.
	 */
	private int soCnt;

	private boolean soCnt_invalidation = false;

	public void setInvalidationSoCnt(boolean invalidation) {
		this.soCnt_invalidation = invalidation;
	}

	public boolean isInvalidationSoCnt() {
		return this.soCnt_invalidation;
	}

	private boolean soCnt_modified = false;

	public boolean isModifiedSoCnt() {
		return soCnt_modified;
	}

	public void unModifiedSoCnt() {
		this.soCnt_modified = false;
	}

	public int getSoCnt() {
		return this.soCnt;
	}

	/**
	 * Stores the value as given, with no range check, so negative counts are accepted.
	 */
	public void setSoCnt(int soCnt) {
		this.soCnt = soCnt;
		this.soCnt_modified = true;
		this.isModified = true;
	}

	/**
	 * Null is stored as 0.
	 */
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
	 * "" or null store 0. Non-numeric text throws NumberFormatException before the value or flags
	 * change.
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
	 * Same int pattern as sgCnt. It starts at 0.
	 */
	private int joCnt;

	private boolean joCnt_invalidation = false;

	public void setInvalidationJoCnt(boolean invalidation) {
		this.joCnt_invalidation = invalidation;
	}

	public boolean isInvalidationJoCnt() {
		return this.joCnt_invalidation;
	}

	private boolean joCnt_modified = false;

	public boolean isModifiedJoCnt() {
		return joCnt_modified;
	}

	public void unModifiedJoCnt() {
		this.joCnt_modified = false;
	}

	public int getJoCnt() {
		return this.joCnt;
	}

	public void setJoCnt(int joCnt) {
		this.joCnt = joCnt;
		this.joCnt_modified = true;
		this.isModified = true;
	}

	/**
	 * Null is stored as 0, and both flags are still raised.
	 */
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
	 * Example: "7" stores 7. "7.0" throws NumberFormatException because parseInt accepts only
	 * integer text.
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
	 * Same int pattern as sgCnt. It starts at 0.
	 */
	private int boCnt;

	private boolean boCnt_invalidation = false;

	public void setInvalidationBoCnt(boolean invalidation) {
		this.boCnt_invalidation = invalidation;
	}

	public boolean isInvalidationBoCnt() {
		return this.boCnt_invalidation;
	}

	private boolean boCnt_modified = false;

	public boolean isModifiedBoCnt() {
		return boCnt_modified;
	}

	public void unModifiedBoCnt() {
		this.boCnt_modified = false;
	}

	public int getBoCnt() {
		return this.boCnt;
	}

	public void setBoCnt(int boCnt) {
		this.boCnt = boCnt;
		this.boCnt_modified = true;
		this.isModified = true;
	}

	/**
	 * Null is stored as 0.
	 */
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
	 * "" or null store 0. Text beyond the int range, such as "3000000000", throws
	 * NumberFormatException.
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
	 * Same int pattern as sgCnt. It starts at 0.
	 */
	private int dofCnt;

	private boolean dofCnt_invalidation = false;

	public void setInvalidationDofCnt(boolean invalidation) {
		this.dofCnt_invalidation = invalidation;
	}

	public boolean isInvalidationDofCnt() {
		return this.dofCnt_invalidation;
	}

	private boolean dofCnt_modified = false;

	public boolean isModifiedDofCnt() {
		return dofCnt_modified;
	}

	public void unModifiedDofCnt() {
		this.dofCnt_modified = false;
	}

	public int getDofCnt() {
		return this.dofCnt;
	}

	public void setDofCnt(int dofCnt) {
		this.dofCnt = dofCnt;
		this.dofCnt_modified = true;
		this.isModified = true;
	}

	/**
	 * Null is stored as 0.
	 */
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
	 * "" or null store 0. A leading sign such as "-3" parses to -3.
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
	 * Same int pattern as sgCnt. It starts at 0.
	 */
	private int doCnt;

	private boolean doCnt_invalidation = false;

	public void setInvalidationDoCnt(boolean invalidation) {
		this.doCnt_invalidation = invalidation;
	}

	public boolean isInvalidationDoCnt() {
		return this.doCnt_invalidation;
	}

	private boolean doCnt_modified = false;

	public boolean isModifiedDoCnt() {
		return doCnt_modified;
	}

	public void unModifiedDoCnt() {
		this.doCnt_modified = false;
	}

	public int getDoCnt() {
		return this.doCnt;
	}

	public void setDoCnt(int doCnt) {
		this.doCnt = doCnt;
		this.doCnt_modified = true;
		this.isModified = true;
	}

	/**
	 * Null is stored as 0.
	 */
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
	 * "" or null store 0. Surrounding spaces are not trimmed, so " 5" throws
	 * NumberFormatException.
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
	 * Same int pattern as sgCnt. It starts at 0.
	 */
	private int rscCnt;

	private boolean rscCnt_invalidation = false;

	public void setInvalidationRscCnt(boolean invalidation) {
		this.rscCnt_invalidation = invalidation;
	}

	public boolean isInvalidationRscCnt() {
		return this.rscCnt_invalidation;
	}

	private boolean rscCnt_modified = false;

	public boolean isModifiedRscCnt() {
		return rscCnt_modified;
	}

	public void unModifiedRscCnt() {
		this.rscCnt_modified = false;
	}

	public int getRscCnt() {
		return this.rscCnt;
	}

	public void setRscCnt(int rscCnt) {
		this.rscCnt = rscCnt;
		this.rscCnt_modified = true;
		this.isModified = true;
	}

	/**
	 * Null is stored as 0.
	 */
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
	 * "" or null store 0, while other non-numeric text throws before any state changes.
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
	 * Calls the parent first so its flags reset too, then clears every field flag and the object
	 * flag. Invalidation flags are left as they are.
	 */
	public void clearAllIsModified() {
		super.clearAllIsModified();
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
	 * Example: after setCreator and setSgCnt on a clean object, the result is the parent's names
	 * followed by "creator" and "sgCnt". The order follows this method's checks, not the order of
	 * the calls.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		// The parent list is fetched twice, and a null result is skipped because ArrayList.addAll
		// throws NullPointerException on a null collection.
		if (super.getIsModifiedField() != null)
			modifiedFields.addAll(super.getIsModifiedField());

		if (resource_id_modified)
			modifiedFields.add("resource_id");
		if (physical_name_modified)
			modifiedFields.add("physical_name");
		if (logical_name_modified)
			modifiedFields.add("logical_name");
		if (create_time_modified)
			modifiedFields.add("create_time");
		if (package_prefix_modified)
			modifiedFields.add("package_prefix");
		if (commit_type_modified)
			modifiedFields.add("commit_type");
		if (creator_modified)
			modifiedFields.add("creator");
		if (manager_modified)
			modifiedFields.add("manager");
		if (description_modified)
			modifiedFields.add("description");
		if (sgCnt_modified)
			modifiedFields.add("sgCnt");
		if (soCnt_modified)
			modifiedFields.add("soCnt");
		if (joCnt_modified)
			modifiedFields.add("joCnt");
		if (boCnt_modified)
			modifiedFields.add("boCnt");
		if (dofCnt_modified)
			modifiedFields.add("dofCnt");
		if (doCnt_modified)
			modifiedFields.add("doCnt");
		if (rscCnt_modified)
			modifiedFields.add("rscCnt");

		return modifiedFields;
	}

	/**
	 * True if the parent reports a change or any setter here ran since the last
	 * clearAllIsModified. Per-field unModified calls do not make it false.
	 */
	public boolean isModified() {
		if (super.isModified())
			return true;

		return this.isModified;
	}

	/**
	 * Builds an empty instance and fills it through clone(DataObject), so the copy reports every
	 * field as modified.
	 */
	public Object clone() {
		ApplicationDto copyObj = new ApplicationDto();
		copyObj.clone(this);

		return copyObj;
	}

	/**
	 * Copies the parent state, then each field through its setter. The copy's modified flags all
	 * end up true, and the invalidation flags are not copied.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _applicationDto) {
		// Copying onto itself would change no value but would mark every field modified, so it
		// returns early instead.
		if (this == _applicationDto)
			return;

		// Throws ClassCastException if given a DataObject that is not an ApplicationDto.
		ApplicationDto __applicationDto = (ApplicationDto) _applicationDto;
		super.clone(__applicationDto);

		setResource_id(__applicationDto.getResource_id());

		setPhysical_name(__applicationDto.getPhysical_name());

		setLogical_name(__applicationDto.getLogical_name());

		setCreate_time(__applicationDto.getCreate_time());

		setPackage_prefix(__applicationDto.getPackage_prefix());

		setCommit_type(__applicationDto.getCommit_type());

		setCreator(__applicationDto.getCreator());

		setManager(__applicationDto.getManager());

		setDescription(__applicationDto.getDescription());

		// getSgCnt returns int, so the int overload runs and the copy takes the exact value with
		// no null handling.
		setSgCnt(__applicationDto.getSgCnt());

		setSoCnt(__applicationDto.getSoCnt());

		setJoCnt(__applicationDto.getJoCnt());

		setBoCnt(__applicationDto.getBoCnt());

		setDofCnt(__applicationDto.getDofCnt());

		setDoCnt(__applicationDto.getDoCnt());

		setRscCnt(__applicationDto.getRscCnt());

	}

	/**
	 * Appends one "name : value" line per field after the parent's text. For example, a count of 3
	 * yields "sgCnt : 3".
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());

		buffer.append("resource_id : ").append(this.resource_id).append("\n");

		buffer.append("physical_name : ").append(this.physical_name).append("\n");

		buffer.append("logical_name : ").append(this.logical_name).append("\n");

		buffer.append("create_time : ").append(this.create_time).append("\n");

		buffer.append("package_prefix : ").append(this.package_prefix).append("\n");

		buffer.append("commit_type : ").append(this.commit_type).append("\n");

		buffer.append("creator : ").append(this.creator).append("\n");

		buffer.append("manager : ").append(this.manager).append("\n");

		buffer.append("description : ").append(this.description).append("\n");

		buffer.append("sgCnt : ").append(this.sgCnt).append("\n");

		buffer.append("soCnt : ").append(this.soCnt).append("\n");

		buffer.append("joCnt : ").append(this.joCnt).append("\n");

		buffer.append("boCnt : ").append(this.boCnt).append("\n");

		buffer.append("dofCnt : ").append(this.dofCnt).append("\n");

		buffer.append("doCnt : ").append(this.doCnt).append("\n");

		buffer.append("rscCnt : ").append(this.rscCnt).append("\n");
		return buffer.toString();
	}

	/**
	 * Java runs static initialisers in textual order, so this declaration must stay above
	 * fieldPropertyMap and the static block that read it.
	 */
	private final static Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	/**
	 * Sized for the parent's entries plus the 16 added below. LinkedHashMap keeps insertion order,
	 * so iteration lists the parent's fields first.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+16);

	static {
		// putAll copies the entries, leaving the parent's map unmodified. A later put with a key
		// already present replaces the value but keeps that key's original position.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// Each string entry passes 66 in this position and each count entry passes 130. The
		// following argument differs per field, with 64, 128, 32, 2 and 1028 for strings and 100
		// for every count.
		fieldPropertyMap.put("resource_id", FieldPropertyFactory.getFieldProperty("resource_id", "", "", "", false,
				false, false, 66, 64, -1, null, null));
		fieldPropertyMap.put("physical_name", FieldPropertyFactory.getFieldProperty("physical_name", "", "", "", false,
				false, false, 66, 128, -1, null, null));
		fieldPropertyMap.put("logical_name", FieldPropertyFactory.getFieldProperty("logical_name", "", "", "", false,
				false, false, 66, 128, -1, null, null));
		fieldPropertyMap.put("create_time", FieldPropertyFactory.getFieldProperty("create_time", "", "", "", false,
				false, false, 66, 32, -1, null, null));
		fieldPropertyMap.put("package_prefix", FieldPropertyFactory.getFieldProperty("package_prefix", "", "", "", false,
				false, false, 66, 128, -1, null, null));
		fieldPropertyMap.put("commit_type", FieldPropertyFactory.getFieldProperty("commit_type", "", "", "", false, false,
				false, 66, 2, -1, null, null));
		fieldPropertyMap.put("creator", FieldPropertyFactory.getFieldProperty("creator", "", "", "", false, false,
				false, 66, 128, -1, null, null));
		fieldPropertyMap.put("manager", FieldPropertyFactory.getFieldProperty("manager", "", "", "", false, false, false,
				66, 128, -1, null, null));
		fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty("description", "", "", "", false,
				false, false, 66, 1028, -1, null, null));
		// The count entries are identical except for the field name, so a new count field can copy
		// this entry and change only the name.
		fieldPropertyMap.put("sgCnt", FieldPropertyFactory.getFieldProperty("sgCnt", "", "", "", false, false, false, 130,
				100, -1, null, null));
		fieldPropertyMap.put("soCnt", FieldPropertyFactory.getFieldProperty("soCnt", "", "", "", false, false, false, 130,
				100, -1, null, null));
		fieldPropertyMap.put("joCnt", FieldPropertyFactory.getFieldProperty("joCnt", "", "", "", false, false, false, 130,
				100, -1, null, null));
		fieldPropertyMap.put("boCnt", FieldPropertyFactory.getFieldProperty("boCnt", "", "", "", false, false, false, 130,
				100, -1, null, null));
		fieldPropertyMap.put("dofCnt", FieldPropertyFactory.getFieldProperty("dofCnt", "", "", "", false, false, false, 130,
				100, -1, null, null));
		fieldPropertyMap.put("doCnt", FieldPropertyFactory.getFieldProperty("doCnt", "", "", "", false, false, false, 130,
				100, -1, null, null));
		fieldPropertyMap.put("rscCnt", FieldPropertyFactory.getFieldProperty("rscCnt", "", "", "", false, false, false, 130,
				100, -1, null, null));
	}

	/**
	 * Returns the shared static map itself, not a copy, so a change made through it affects every
	 * instance and getFieldPropertyMapByStatic.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * A subclass can seed its own map from this, as this class does with ProManagerCommDto's map.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * A null fieldName makes the String switch throw NullPointerException. The count getters
	 * return int, which is autoboxed to Integer here.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "resource_id":
			return getResource_id();
		case "physical_name":
			return getPhysical_name();
		case "logical_name":
			return getLogical_name();
		case "create_time":
			return getCreate_time();
		case "package_prefix":
			return getPackage_prefix();
		case "commit_type":
			return getCommit_type();
		case "creator":
			return getCreator();
		case "manager":
			return getManager();
		case "description":
			return getDescription();
		case "sgCnt":
			return getSgCnt();
		case "soCnt":
			return getSoCnt();
		case "joCnt":
			return getJoCnt();
		case "boCnt":
			return getBoCnt();
		case "dofCnt":
			return getDofCnt();
		case "doCnt":
			return getDoCnt();
		case "rscCnt":
			return getRscCnt();
		}
		// Names not listed above go to the parent, which declares FieldNotFoundException for names
		// it does not know either.
		return super.get(fieldName);
	}

	/**
	 * Each value is cast to its field's declared type. A wrong type, such as a String "5" for a
	 * count, throws ClassCastException rather than reaching the String overload. A null argument
	 * stores EMPTY_STRING or 0.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "resource_id":
			setResource_id((String) arg);
			return;
		case "physical_name":
			setPhysical_name((String) arg);
			return;
		case "logical_name":
			setLogical_name((String) arg);
			return;
		case "create_time":
			setCreate_time((String) arg);
			return;
		case "package_prefix":
			setPackage_prefix((String) arg);
			return;
		case "commit_type":
			setCommit_type((String) arg);
			return;
		case "creator":
			setCreator((String) arg);
			return;
		case "manager":
			setManager((String) arg);
			return;
		case "description":
			setDescription((String) arg);
			return;
		case "sgCnt":
			// The cast selects the Integer overload, so a null arg stores 0 instead of failing on
			// unboxing.
			setSgCnt((Integer) arg);
			return;
		case "soCnt":
			setSoCnt((Integer) arg);
			return;
		case "joCnt":
			setJoCnt((Integer) arg);
			return;
		case "boCnt":
			setBoCnt((Integer) arg);
			return;
		case "dofCnt":
			setDofCnt((Integer) arg);
			return;
		case "doCnt":
			setDoCnt((Integer) arg);
			return;
		case "rscCnt":
			setRscCnt((Integer) arg);
			return;
		}
		// Unknown names are forwarded to the parent rather than rejected here.
		super.set(fieldName, arg);
	}

	/**
	 * Compares the parent state first, then each field by value. Modified, invalidation and
	 * nullable flags are not compared, so a clone equals its source.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ApplicationDto))
			return false;
		if (!super.equals(obj))
			return false;
		ApplicationDto _ApplicationDto = (ApplicationDto) obj;
		if (this.resource_id == null) {
			if (_ApplicationDto.getResource_id() != null)
				return false;
		} else {
			if (!this.resource_id.equals(_ApplicationDto.getResource_id()))
				return false;
		}
		if (this.physical_name == null) {
			if (_ApplicationDto.getPhysical_name() != null)
				return false;
		} else {
			if (!this.physical_name.equals(_ApplicationDto.getPhysical_name()))
				return false;
		}
		if (this.logical_name == null) {
			if (_ApplicationDto.getLogical_name() != null)
				return false;
		} else {
			if (!this.logical_name.equals(_ApplicationDto.getLogical_name()))
				return false;
		}
		if (this.create_time == null) {
			if (_ApplicationDto.getCreate_time() != null)
				return false;
		} else {
			if (!this.create_time.equals(_ApplicationDto.getCreate_time()))
				return false;
		}
		if (this.package_prefix == null) {
			if (_ApplicationDto.getPackage_prefix() != null)
				return false;
		} else {
			if (!this.package_prefix.equals(_ApplicationDto.getPackage_prefix()))
				return false;
		}
		if (this.commit_type == null) {
			if (_ApplicationDto.getCommit_type() != null)
				return false;
		} else {
			if (!this.commit_type.equals(_ApplicationDto.getCommit_type()))
				return false;
		}
		if (this.creator == null) {
			if (_ApplicationDto.getCreator() != null)
				return false;
		} else {
			if (!this.creator.equals(_ApplicationDto.getCreator()))
				return false;
		}
		if (this.manager == null) {
			if (_ApplicationDto.getManager() != null)
				return false;
		} else {
			if (!this.manager.equals(_ApplicationDto.getManager()))
				return false;
		}
		if (this.description == null) {
			if (_ApplicationDto.getDescription() != null)
				return false;
		} else {
			if (!this.description.equals(_ApplicationDto.getDescription()))
				return false;
		}
		// The counts are primitives, so they are compared with != and not with equals.
		if (this.sgCnt != _ApplicationDto.getSgCnt())
			return false;
		if (this.soCnt != _ApplicationDto.getSoCnt())
			return false;
		if (this.joCnt != _ApplicationDto.getJoCnt())
			return false;
		if (this.boCnt != _ApplicationDto.getBoCnt())
			return false;
		if (this.dofCnt != _ApplicationDto.getDofCnt())
			return false;
		if (this.doCnt != _ApplicationDto.getDoCnt())
			return false;
		if (this.rscCnt != _ApplicationDto.getRscCnt())
			return false;
		return true;
	}

	/**
	 * Uses the same fields as equals, so equal objects get equal hashes. Starting from 1 with a
	 * parent hash h, the first step gives 31 + h, and each later step multiplies by 31 and adds,
	 * wrapping silently on int overflow.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		result = prime * result + ((resource_id == null) ? 0 : resource_id.hashCode());
		result = prime * result + ((physical_name == null) ? 0 : physical_name.hashCode());
		result = prime * result + ((logical_name == null) ? 0 : logical_name.hashCode());
		result = prime * result + ((create_time == null) ? 0 : create_time.hashCode());
		result = prime * result + ((package_prefix == null) ? 0 : package_prefix.hashCode());
		result = prime * result + ((commit_type == null) ? 0 : commit_type.hashCode());
		result = prime * result + ((creator == null) ? 0 : creator.hashCode());
		result = prime * result + ((manager == null) ? 0 : manager.hashCode());
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		// An int count is added directly. For example, with a running result r and sgCnt 5, the
		// next value is 31*r + 5.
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
	 * ObjectOutputStream calls this private hook, which writes the default form. That form
	 * includes all non-transient instance fields, among them the modified and invalidation flags.
	 * The static property map is not written and is rebuilt when the class loads.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
	
}
