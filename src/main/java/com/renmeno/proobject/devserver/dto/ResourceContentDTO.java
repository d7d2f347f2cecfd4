/*
 * Holds one resource's metadata as a mutable data object made of string fields, one boolean and a
 * list of ProobjectResourceDTO children. Each scalar field has a modified flag that its setter
 * raises on every call. Callers read and write fields through the typed accessors, or by name
 * through get and set. Those two dispatch on the name's hash code and call the same accessors, so
 * writes by name raise flags exactly as direct writes do. isModified and getIsModifiedField read
 * the flags and also look into each child; unModified*, clearAllIsModified, set_Modified and clear
 * reset them. Values come in from a JDBC ResultSet through nextDto, move in and out of plain maps
 * through the Physical and Logical map methods (which recurse into the children), and a static
 * field-property map keyed by field name is exposed through getFieldPropertyMap.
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
 * ProObject Studio 메타파일 및 리소스 파일 정보 DTO class
 *
 */
public class ResourceContentDTO extends DataObject {

  /**
   * Fixed name that getDtoLogicalName returns for every instance; it does not depend on any field
   * value.
   */
  private static final String DTO_LOGICAL_NAME = "ResourceContentDTO";
  public String getDtoLogicalName() {
    return DTO_LOGICAL_NAME;
  }

  /**
   * Declared explicitly, so the JVM does not derive a version from the class shape. Streams
   * written before fields were added or removed still load, and fields absent from the stream keep
   * their Java defaults.
   */
  private static final long serialVersionUID = 1L;

  
  /*
   * Field를 선언
   */

/**
   * Field:<br>
   * 구분자 리소스 유일성ID
   */
  private String resourceId = null;
  /**
   * Private and assigned only in this initializer, so isNullableResourceId always answers true;
   * the same pattern holds for every *_nullable flag in this class.
   */
  private boolean resourceId_nullable = true;

  public boolean isNullableResourceId() {
	    return resourceId_nullable;
  }

  /**
   * Independent state that only setInvalidationResourceId writes; clear, clone, clearAllIsModified
   * and set_Modified leave it untouched, and a clone therefore starts with it false.
   */
  private boolean resourceId_invalidation = false;

  public void setInvalidationResourceId(boolean invalidation) {
	    resourceId_invalidation = invalidation;
  }

  public boolean isInvalidationResourceId() {
	    return resourceId_invalidation;
  }

  /**
   * Raised by setResourceId on every call, even for null or an unchanged value; lowered by
   * unModifiedResourceId, clearAllIsModified, clear or set_Modified(false).
   */
  private boolean resourceId_modified = false;

  public boolean isModifiedResourceId() {
	    return resourceId_modified;
  }

  /**
   * Lowers only this field's flag; isModified can still answer true through any other flag or
   * through a modified child in the list.
   */
  public void unModifiedResourceId() {
	    resourceId_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 구분자 리소스 유일성ID
   */
  public String getResourceId() {
	    return resourceId;
  }

  /**
   * Null-safe read: a null field yields the inherited EMPTY_STRING constant, and any non-null
   * value is returned as stored.
   */
  public String getNvlResourceId() {
	    if (getResourceId() == null) return EMPTY_STRING;
	    else return getResourceId();
  }

  /**
   * Set Field:<br>
   * 구분자 리소스 유일성ID
   * @param resourceId
   */
  public void setResourceId(String resourceId) {
	    // Both branches store the argument as given, with no trimming, conversion or validation,
	    // so any string, including one longer than expected, is accepted.
	    if (resourceId == null) {
	      this.resourceId = null;
	    } else {
	      this.resourceId = resourceId;
	    }
	    // The flag rises after the store whatever the value, so re-setting the current value still
	    // counts as a change for isModified and getIsModifiedField.
	    resourceId_modified = true;
  }

/**
   * Field:<br>
   * 리소스 물리명
   */
  private String physicalName = null;
  /**
   * Never reassigned, so isNullablePhysicalName reports true for every instance.
   */
  private boolean physicalName_nullable = true;

  public boolean isNullablePhysicalName() {
	    return physicalName_nullable;
  }

  /**
   * Written only by setInvalidationPhysicalName and read only by isInvalidationPhysicalName; no
   * copy, clear or map method carries it.
   */
  private boolean physicalName_invalidation = false;

  public void setInvalidationPhysicalName(boolean invalidation) {
	    physicalName_invalidation = invalidation;
  }

  public boolean isInvalidationPhysicalName() {
	    return physicalName_invalidation;
  }

  /**
   * Listed under the key physicalName by getIsModifiedField while raised; it stays raised until
   * one of the reset methods runs.
   */
  private boolean physicalName_modified = false;

  public boolean isModifiedPhysicalName() {
	    return physicalName_modified;
  }

  public void unModifiedPhysicalName() {
	    physicalName_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 리소스 물리명
   */
  public String getPhysicalName() {
	    return physicalName;
  }

  /**
   * Use this where a non-null result is needed; getPhysicalName returns null both initially and
   * after a null was set.
   */
  public String getNvlPhysicalName() {
	    if (getPhysicalName() == null) return EMPTY_STRING;
	    else return getPhysicalName();
  }

  /**
   * Set Field:<br>
   * 리소스 물리명
   * @param physicalName
   */
  public void setPhysicalName(String physicalName) {
	    // Null is stored as null rather than replaced by a default, so the field and its Nvl
	    // reader diverge only in that case.
	    if (physicalName == null) {
	      this.physicalName = null;
	    } else {
	      this.physicalName = physicalName;
	    }
	    // Raised even when the value is unchanged, which is why clone and the map readers leave
	    // every copied field marked modified.
	    physicalName_modified = true;
  }

/**
   * Field:<br>
   * 리소스 SO명
   */
  private String soName = null;
  /**
   * Never reassigned, so isNullableSoName reports true.
   */
  private boolean soName_nullable = true;

  public boolean isNullableSoName() {
	    return soName_nullable;
  }

  /**
   * Only its own setter and getter touch this flag; clone copies neither it nor any other
   * invalidation flag.
   */
  private boolean soName_invalidation = false;

  public void setInvalidationSoName(boolean invalidation) {
	    soName_invalidation = invalidation;
  }

  public boolean isInvalidationSoName() {
	    return soName_invalidation;
  }

  /**
   * Checked by isModified after the resource id, physical name and logical name flags; the order
   * only decides which raised flag is found first, not the answer.
   */
  private boolean soName_modified = false;

  public boolean isModifiedSoName() {
	    return soName_modified;
  }

  /**
   * Lowers just this flag; any other raised flag still makes isModified true.
   */
  public void unModifiedSoName() {
	    soName_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 리소스 SO명
   */
  public String getSoName() {
	    return soName;
  }

  /**
   * Returns the inherited EMPTY_STRING constant when getSoName gives null, otherwise the stored
   * string.
   */
  public String getNvlSoName() {
	    if (getSoName() == null) return EMPTY_STRING;
	    else return getSoName();
  }

  /**
   * Set Field:<br>
   * 리소스 SO명
   * @param soName
   */
  public void setSoName(String soName) {
	    // A null argument stores null, so getSoName then returns null and getNvlSoName the
	    // EMPTY_STRING constant.
	    if (soName == null) {
	      this.soName = null;
	    } else {
	      this.soName = soName;
	    }
	    // Raised unconditionally, including when nextDto copies a SQL NULL column into this field.
	    soName_modified = true;
  }

/**
   * Field:<br>
   * 리소스 논리명
   */
  private String logicalName = null;
  /**
   * Never reassigned, so isNullableLogicalName reports true.
   */
  private boolean logicalName_nullable = true;

  public boolean isNullableLogicalName() {
	    return logicalName_nullable;
  }

  /**
   * Independent of the modified flag: raising one does not touch the other.
   */
  private boolean logicalName_invalidation = false;

  public void setInvalidationLogicalName(boolean invalidation) {
	    logicalName_invalidation = invalidation;
  }

  public boolean isInvalidationLogicalName() {
	    return logicalName_invalidation;
  }

  /**
   * Declared after soName, yet clone, toString, getIsModifiedField, isModified and the
   * field-property map all handle logicalName first; only the field order differs, never the
   * values.
   */
  private boolean logicalName_modified = false;

  public boolean isModifiedLogicalName() {
	    return logicalName_modified;
  }

  /**
   * After this call the logical name no longer appears in getIsModifiedField, though the stored
   * value is kept.
   */
  public void unModifiedLogicalName() {
	    logicalName_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 리소스 논리명
   */
  public String getLogicalName() {
	    return logicalName;
  }

  /**
   * Non-null view of the logical name; the stored field itself is never changed by this read.
   */
  public String getNvlLogicalName() {
	    if (getLogicalName() == null) return EMPTY_STRING;
	    else return getLogicalName();
  }

  /**
   * Set Field:<br>
   * 리소스 논리명
   * @param logicalName
   */
  public void setLogicalName(String logicalName) {
	    // Stored as given, with null kept as null.
	    if (logicalName == null) {
	      this.logicalName = null;
	    } else {
	      this.logicalName = logicalName;
	    }
	    // Marks the field for getIsModifiedField even when the same text is written again.
	    logicalName_modified = true;
  }

/**
   * Field:<br>
   * 리소스 종류
   */
  private String resourceType = null;
  /**
   * Never reassigned, so isNullableResourceType reports true.
   */
  private boolean resourceType_nullable = true;

  public boolean isNullableResourceType() {
	    return resourceType_nullable;
  }

  /**
   * Set and read only through its own pair of accessors.
   */
  private boolean resourceType_invalidation = false;

  public void setInvalidationResourceType(boolean invalidation) {
	    resourceType_invalidation = invalidation;
  }

  public boolean isInvalidationResourceType() {
	    return resourceType_invalidation;
  }

  /**
   * Cleared by clear, clearAllIsModified and set_Modified(false) together with every other flag.
   */
  private boolean resourceType_modified = false;

  public boolean isModifiedResourceType() {
	    return resourceType_modified;
  }

  /**
   * Leaves the stored type in place and only hides it from the modified checks.
   */
  public void unModifiedResourceType() {
	    resourceType_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 리소스 종류
   */
  public String getResourceType() {
	    return resourceType;
  }

  /**
   * Returns the EMPTY_STRING constant for a null type, otherwise the stored text.
   */
  public String getNvlResourceType() {
	    if (getResourceType() == null) return EMPTY_STRING;
	    else return getResourceType();
  }

  /**
   * Set Field:<br>
   * 리소스 종류
   * @param resourceType
   */
  public void setResourceType(String resourceType) {
	    // Accepts any text; no check ties the value to a fixed set of types.
	    if (resourceType == null) {
	      this.resourceType = null;
	    } else {
	      this.resourceType = resourceType;
	    }
	    // Raised on every call, so a field set twice still reports modified once.
	    resourceType_modified = true;
  }

/**
   * Field:<br>
   * 리소스 경로
   */
  private String resourcePath = null;
  /**
   * Never reassigned, so isNullableResourcePath reports true.
   */
  private boolean resourcePath_nullable = true;

  public boolean isNullableResourcePath() {
	    return resourcePath_nullable;
  }

  /**
   * Not compared by equals and not written to the maps.
   */
  private boolean resourcePath_invalidation = false;

  public void setInvalidationResourcePath(boolean invalidation) {
	    resourcePath_invalidation = invalidation;
  }

  public boolean isInvalidationResourcePath() {
	    return resourcePath_invalidation;
  }

  /**
   * Consulted by isModified and getIsModifiedField under the key resourcePath.
   */
  private boolean resourcePath_modified = false;

  public boolean isModifiedResourcePath() {
	    return resourcePath_modified;
  }

  /**
   * Resets only the path flag.
   */
  public void unModifiedResourcePath() {
	    resourcePath_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 리소스 경로
   */
  public String getResourcePath() {
	    return resourcePath;
  }

  /**
   * Null-safe read; a path that was never set comes back as the EMPTY_STRING constant.
   */
  public String getNvlResourcePath() {
	    if (getResourcePath() == null) return EMPTY_STRING;
	    else return getResourcePath();
  }

  /**
   * Set Field:<br>
   * 리소스 경로
   * @param resourcePath
   */
  public void setResourcePath(String resourcePath) {
	    // No path normalisation happens here; separators and case are kept exactly as passed.
	    if (resourcePath == null) {
	      this.resourcePath = null;
	    } else {
	      this.resourcePath = resourcePath;
	    }
	    // Raised after the store, whatever the value.
	    resourcePath_modified = true;
  }

/**
   * Field:<br>
   * 메타 파일 경로
   */
  private String metaFilePath = null;
  /**
   * Never reassigned, so isNullableMetaFilePath reports true.
   */
  private boolean metaFilePath_nullable = true;

  public boolean isNullableMetaFilePath() {
	    return metaFilePath_nullable;
  }

  /**
   * Kept apart from the modified flag and from every map conversion.
   */
  private boolean metaFilePath_invalidation = false;

  public void setInvalidationMetaFilePath(boolean invalidation) {
	    metaFilePath_invalidation = invalidation;
  }

  public boolean isInvalidationMetaFilePath() {
	    return metaFilePath_invalidation;
  }

  /**
   * Raised by setMetaFilePath and by every bulk copy that routes through it, such as clone,
   * nextDto and the from-map methods.
   */
  private boolean metaFilePath_modified = false;

  public boolean isModifiedMetaFilePath() {
	    return metaFilePath_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedMetaFilePath() {
	    metaFilePath_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 메타 파일 경로
   */
  public String getMetaFilePath() {
	    return metaFilePath;
  }

  /**
   * Non-null view of the meta file path.
   */
  public String getNvlMetaFilePath() {
	    if (getMetaFilePath() == null) return EMPTY_STRING;
	    else return getMetaFilePath();
  }

  /**
   * Set Field:<br>
   * 메타 파일 경로
   * @param metaFilePath
   */
  public void setMetaFilePath(String metaFilePath) {
	    // Stored as given; a null argument leaves the field null.
	    if (metaFilePath == null) {
	      this.metaFilePath = null;
	    } else {
	      this.metaFilePath = metaFilePath;
	    }
	    // Raised even for null, so clear only ends unmodified because clearAllIsModified runs
	    // after its setters.
	    metaFilePath_modified = true;
  }

/**
   * Field:<br>
   * 리비전
   */
  private String revision = null;
  /**
   * Never reassigned, so isNullableRevision reports true.
   */
  private boolean revision_nullable = true;

  public boolean isNullableRevision() {
	    return revision_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean revision_invalidation = false;

  public void setInvalidationRevision(boolean invalidation) {
	    revision_invalidation = invalidation;
  }

  public boolean isInvalidationRevision() {
	    return revision_invalidation;
  }

  /**
   * set_Modified writes the studio revision flag before this one while clearAllIsModified writes
   * them in declaration order; both reach the same final state.
   */
  private boolean revision_modified = false;

  public boolean isModifiedRevision() {
	    return revision_modified;
  }

  /**
   * Lowers only the revision flag; setStudioRevision never touches it.
   */
  public void unModifiedRevision() {
	    revision_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 리비전
   */
  public String getRevision() {
	    return revision;
  }

  /**
   * Non-null view of the revision text.
   */
  public String getNvlRevision() {
	    if (getRevision() == null) return EMPTY_STRING;
	    else return getRevision();
  }

  /**
   * Set Field:<br>
   * 리비전
   * @param revision
   */
  public void setRevision(String revision) {
	    // Revision is held as text, so no numeric parsing or comparison happens here.
	    if (revision == null) {
	      this.revision = null;
	    } else {
	      this.revision = revision;
	    }
	    // Raised unconditionally after the store.
	    revision_modified = true;
  }

/**
   * Field:<br>
   * 스튜디오 리비전
   */
  private String studioRevision = null;
  /**
   * Never reassigned, so isNullableStudioRevision reports true.
   */
  private boolean studioRevision_nullable = true;

  public boolean isNullableStudioRevision() {
	    return studioRevision_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean studioRevision_invalidation = false;

  public void setInvalidationStudioRevision(boolean invalidation) {
	    studioRevision_invalidation = invalidation;
  }

  public boolean isInvalidationStudioRevision() {
	    return studioRevision_invalidation;
  }

  /**
   * Raised only by setStudioRevision and the bulk setters.
   */
  private boolean studioRevision_modified = false;

  public boolean isModifiedStudioRevision() {
	    return studioRevision_modified;
  }

  /**
   * Lowers only the studio revision flag.
   */
  public void unModifiedStudioRevision() {
	    studioRevision_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 스튜디오 리비전
   */
  public String getStudioRevision() {
	    return studioRevision;
  }

  /**
   * Non-null view of the studio revision.
   */
  public String getNvlStudioRevision() {
	    if (getStudioRevision() == null) return EMPTY_STRING;
	    else return getStudioRevision();
  }

  /**
   * Set Field:<br>
   * 스튜디오 리비전
   * @param revision
   */
  public void setStudioRevision(String revision) {
	    // The parameter is named revision, but only the studioRevision field is written here; the
	    // revision field and its flag stay as they were.
	    if (revision == null) {
	      this.studioRevision = null;
	    } else {
	      this.studioRevision = revision;
	    }
	    // Raises the studio revision flag, not the revision flag.
	    studioRevision_modified = true;
  }

/**
   * Field:<br>
   * 클래스패스추가여부
   */
  private boolean addToClassPath;
  /**
   * Primitive field: it starts false by Java default, and it has neither a nullable flag nor a
   * getNvl reader because it can never hold null.
   */
  private boolean addToClassPath_invalidation = false;

  public void setInvalidationAddToClassPath(boolean invalidation) {
	    addToClassPath_invalidation = invalidation;
  }

  public boolean isInvalidationAddToClassPath() {
	    return addToClassPath_invalidation;
  }

  /**
   * Raised by both setter overloads, including when a null Boolean is turned into false.
   */
  private boolean addToClassPath_modified = false;

  public boolean isModifiedAddToClassPath() {
	    return addToClassPath_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedAddToClassPath() {
	    addToClassPath_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 클래스패스추가여부
   */
  public boolean getAddToClassPath() {
	    // Returns the primitive value; get boxes it, and both map writers store it as a new
	    // Boolean.
	    return addToClassPath;
  }

  /**
   * Set Field:<br>
   * 클래스패스추가여부
   * @param addToClassPath
   */
  public void setAddToClassPath(boolean addToClassPath) {
	    // Primitive overload, chosen where a boolean expression is passed, as in clone and
	    // nextDto.
	    this.addToClassPath = addToClassPath;
	    addToClassPath_modified = true;
  }

  /**
   * Set Field:<br>
   * 클래스패스추가여부
   * @param addToClassPath
   */
  public void setAddToClassPath(Boolean addToClassPath) {
	    // Boxed overload, chosen by set, clear and both from-map methods because they cast to
	    // Boolean. A null argument becomes false, so clear leaves this field false rather than
	    // unset.
	    if (addToClassPath == null) {
	      this.addToClassPath = false;
	    } else {
	      // Unboxes the non-null value; no other conversion is applied.
	      this.addToClassPath = addToClassPath.booleanValue();
	    }
	    addToClassPath_modified = true;
  }


/**
   * Field:<br>
   * 체크아웃여부
   */
  private String isCheckedOut = null;
  /**
   * Never reassigned, so isNullableIsCheckedOut reports true.
   */
  private boolean isCheckedOut_nullable = true;

  public boolean isNullableIsCheckedOut() {
	    return isCheckedOut_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean isCheckedOut_invalidation = false;

  public void setInvalidationIsCheckedOut(boolean invalidation) {
	    isCheckedOut_invalidation = invalidation;
  }

  public boolean isInvalidationIsCheckedOut() {
	    return isCheckedOut_invalidation;
  }

  /**
   * Raised by setIsCheckedOut on every call.
   */
  private boolean isCheckedOut_modified = false;

  public boolean isModifiedIsCheckedOut() {
	    return isCheckedOut_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedIsCheckedOut() {
	    isCheckedOut_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 체크아웃여부
   */
  public String getIsCheckedOut() {
	    // Returns the raw string; despite the is prefix, no conversion to boolean happens, so
	    // callers compare the text themselves.
	    return isCheckedOut;
  }

  /**
   * Non-null view of the checkout text.
   */
  public String getNvlIsCheckedOut() {
	    if (getIsCheckedOut() == null) return EMPTY_STRING;
	    else return getIsCheckedOut();
  }

  /**
   * Set Field:<br>
   * 체크아웃여부
   * @param isCheckedOut
   */
  public void setIsCheckedOut(String isCheckedOut) {
	    // Any text is stored as given; null stays null.
	    if (isCheckedOut == null) {
	      this.isCheckedOut = null;
	    } else {
	      this.isCheckedOut = isCheckedOut;
	    }
	    // Raised unconditionally after the store.
	    isCheckedOut_modified = true;
  }

/**
   * Field:<br>
   * 소스생성예외여부
   */
  private String isBypassSourceGen = null;
  /**
   * Never reassigned, so isNullableIsBypassSourceGen reports true.
   */
  private boolean isBypassSourceGen_nullable = true;

  public boolean isNullableIsBypassSourceGen() {
	    return isBypassSourceGen_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean isBypassSourceGen_invalidation = false;

  public void setInvalidationIsBypassSourceGen(boolean invalidation) {
	    isBypassSourceGen_invalidation = invalidation;
  }

  public boolean isInvalidationIsBypassSourceGen() {
	    return isBypassSourceGen_invalidation;
  }

  /**
   * Raised by setIsBypassSourceGen and by every bulk setter that calls it.
   */
  private boolean isBypassSourceGen_modified = false;

  public boolean isModifiedIsBypassSourceGen() {
	    return isBypassSourceGen_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedIsBypassSourceGen() {
	    isBypassSourceGen_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 소스생성예외여부
   */
  public String getIsBypassSourceGen() {
	    // String-typed flag value, returned without interpretation.
	    return isBypassSourceGen;
  }

  /**
   * Non-null view; a null value reads as the EMPTY_STRING constant.
   */
  public String getNvlIsBypassSourceGen() {
	    if (getIsBypassSourceGen() == null) return EMPTY_STRING;
	    else return getIsBypassSourceGen();
  }

  /**
   * Set Field:<br>
   * 소스생성예외여부
   * @param isBypassSourceGen
   */
  public void setIsBypassSourceGen(String isBypassSourceGen) {
	    // Stored as given, with no mapping to a canonical true or false text.
	    if (isBypassSourceGen == null) {
	      this.isBypassSourceGen = null;
	    } else {
	      this.isBypassSourceGen = isBypassSourceGen;
	    }
	    // Raised unconditionally.
	    isBypassSourceGen_modified = true;
  }

/**
   * Field:<br>
   * 커밋예외여부
   */
  private String isBypassCommit = null;
  /**
   * Never reassigned, so isNullableIsBypassCommit reports true.
   */
  private boolean isBypassCommit_nullable = true;

  public boolean isNullableIsBypassCommit() {
	    return isBypassCommit_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean isBypassCommit_invalidation = false;

  public void setInvalidationIsBypassCommit(boolean invalidation) {
	    isBypassCommit_invalidation = invalidation;
  }

  public boolean isInvalidationIsBypassCommit() {
	    return isBypassCommit_invalidation;
  }

  /**
   * Raised by setIsBypassCommit on every call.
   */
  private boolean isBypassCommit_modified = false;

  public boolean isModifiedIsBypassCommit() {
	    return isBypassCommit_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedIsBypassCommit() {
	    isBypassCommit_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 커밋예외여부
   */
  public String getIsBypassCommit() {
	    // Returns the stored text untouched.
	    return isBypassCommit;
  }

  /**
   * Non-null view of the commit bypass text.
   */
  public String getNvlIsBypassCommit() {
	    if (getIsBypassCommit() == null) return EMPTY_STRING;
	    else return getIsBypassCommit();
  }

  /**
   * Set Field:<br>
   * 커밋예외여부
   * @param isBypassCommit
   */
  public void setIsBypassCommit(String isBypassCommit) {
	    // Any text, or null, is stored as given.
	    if (isBypassCommit == null) {
	      this.isBypassCommit = null;
	    } else {
	      this.isBypassCommit = isBypassCommit;
	    }
	    // Raised unconditionally.
	    isBypassCommit_modified = true;
  }

/**
   * Field:<br>
   * 컴파일예외여부
   */
  private String isBypassCompile = null;
  /**
   * Never reassigned, so isNullableIsBypassCompile reports true.
   */
  private boolean isBypassCompile_nullable = true;

  public boolean isNullableIsBypassCompile() {
	    return isBypassCompile_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean isBypassCompile_invalidation = false;

  public void setInvalidationIsBypassCompile(boolean invalidation) {
	    isBypassCompile_invalidation = invalidation;
  }

  public boolean isInvalidationIsBypassCompile() {
	    return isBypassCompile_invalidation;
  }

  /**
   * Raised by setIsBypassCompile on every call.
   */
  private boolean isBypassCompile_modified = false;

  public boolean isModifiedIsBypassCompile() {
	    return isBypassCompile_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedIsBypassCompile() {
	    isBypassCompile_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 컴파일예외여부
   */
  public String getIsBypassCompile() {
	    // Returns the stored text untouched.
	    return isBypassCompile;
  }

  /**
   * Non-null view of the compile bypass text.
   */
  public String getNvlIsBypassCompile() {
	    if (getIsBypassCompile() == null) return EMPTY_STRING;
	    else return getIsBypassCompile();
  }

  /**
   * Set Field:<br>
   * 컴파일예외여부
   * @param isBypassCompile
   */
  public void setIsBypassCompile(String isBypassCompile) {
	    // Stored as given.
	    if (isBypassCompile == null) {
	      this.isBypassCompile = null;
	    } else {
	      this.isBypassCompile = isBypassCompile;
	    }
	    // Raised unconditionally.
	    isBypassCompile_modified = true;
  }

/**
   * Field:<br>
   * 리소스구분
   */
  private String resourceDiv = null;
  /**
   * Never reassigned, so isNullableResourceDiv reports true.
   */
  private boolean resourceDiv_nullable = true;

  public boolean isNullableResourceDiv() {
	    return resourceDiv_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean resourceDiv_invalidation = false;

  public void setInvalidationResourceDiv(boolean invalidation) {
	    resourceDiv_invalidation = invalidation;
  }

  public boolean isInvalidationResourceDiv() {
	    return resourceDiv_invalidation;
  }

  /**
   * Raised by setResourceDiv on every call.
   */
  private boolean resourceDiv_modified = false;

  public boolean isModifiedResourceDiv() {
	    return resourceDiv_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedResourceDiv() {
	    resourceDiv_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 리소스구분
   */
  public String getResourceDiv() {
	    // Returns the stored text untouched.
	    return resourceDiv;
  }

  /**
   * Non-null view of the resource division text.
   */
  public String getNvlResourceDiv() {
	    if (getResourceDiv() == null) return EMPTY_STRING;
	    else return getResourceDiv();
  }

  /**
   * Set Field:<br>
   * 리소스구분
   * @param resourceDiv
   */
  public void setResourceDiv(String resourceDiv) {
	    // Stored as given; no lookup against known values.
	    if (resourceDiv == null) {
	      this.resourceDiv = null;
	    } else {
	      this.resourceDiv = resourceDiv;
	    }
	    // Raised unconditionally.
	    resourceDiv_modified = true;
  }

/**
   * Field:<br>
   * 소스생성대상여부
   */
  private String isSourceGen = null;
  /**
   * Never reassigned, so isNullableIsSourceGen reports true.
   */
  private boolean isSourceGen_nullable = true;

  public boolean isNullableIsSourceGen() {
	    return isSourceGen_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean isSourceGen_invalidation = false;

  public void setInvalidationIsSourceGen(boolean invalidation) {
	    isSourceGen_invalidation = invalidation;
  }

  public boolean isInvalidationIsSourceGen() {
	    return isSourceGen_invalidation;
  }

  /**
   * Raised by setIsSourceGen on every call.
   */
  private boolean isSourceGen_modified = false;

  public boolean isModifiedIsSourceGen() {
	    return isSourceGen_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedIsSourceGen() {
	    isSourceGen_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 소스생성대상여부
   */
  public String getIsSourceGen() {
	    // Returns the stored text untouched.
	    return isSourceGen;
  }

  /**
   * Non-null view of the source generation text.
   */
  public String getNvlIsSourceGen() {
	    if (getIsSourceGen() == null) return EMPTY_STRING;
	    else return getIsSourceGen();
  }

  /**
   * Set Field:<br>
   * 소스생성대상여부
   * @param isSourceGen
   */
  public void setIsSourceGen(String isSourceGen) {
	    // Stored as given.
	    if (isSourceGen == null) {
	      this.isSourceGen = null;
	    } else {
	      this.isSourceGen = isSourceGen;
	    }
	    // Raised unconditionally.
	    isSourceGen_modified = true;
  }

/**
   * Field:<br>
   * 테스트소스여부
   */
  private String isTestCode = null;
  /**
   * Never reassigned, so isNullableIsTestCode reports true.
   */
  private boolean isTestCode_nullable = true;

  public boolean isNullableIsTestCode() {
	    return isTestCode_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean isTestCode_invalidation = false;

  public void setInvalidationIsTestCode(boolean invalidation) {
	    isTestCode_invalidation = invalidation;
  }

  public boolean isInvalidationIsTestCode() {
	    return isTestCode_invalidation;
  }

  /**
   * Raised by setIsTestCode on every call.
   */
  private boolean isTestCode_modified = false;

  public boolean isModifiedIsTestCode() {
	    return isTestCode_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedIsTestCode() {
	    isTestCode_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 테스트소스여부
   */
  public String getIsTestCode() {
	    // Returns the stored text untouched.
	    return isTestCode;
  }

  /**
   * Non-null view of the test code text.
   */
  public String getNvlIsTestCode() {
	    if (getIsTestCode() == null) return EMPTY_STRING;
	    else return getIsTestCode();
  }

  /**
   * Set Field:<br>
   * 테스트소스여부
   * @param isTestCode
   */
  public void setIsTestCode(String isTestCode) {
	    // Stored as given.
	    if (isTestCode == null) {
	      this.isTestCode = null;
	    } else {
	      this.isTestCode = isTestCode;
	    }
	    // Raised unconditionally.
	    isTestCode_modified = true;
  }

/**
   * Field:<br>
   * 테스트케이스여부
   */
  private String isTestCase = null;
  /**
   * Never reassigned, so isNullableIsTestCase reports true.
   */
  private boolean isTestCase_nullable = true;

  public boolean isNullableIsTestCase() {
	    return isTestCase_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean isTestCase_invalidation = false;

  public void setInvalidationIsTestCase(boolean invalidation) {
	    isTestCase_invalidation = invalidation;
  }

  public boolean isInvalidationIsTestCase() {
	    return isTestCase_invalidation;
  }

  /**
   * Raised by setIsTestCase on every call.
   */
  private boolean isTestCase_modified = false;

  public boolean isModifiedIsTestCase() {
	    return isTestCase_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedIsTestCase() {
	    isTestCase_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 테스트케이스여부
   */
  public String getIsTestCase() {
	    // Returns the stored text untouched.
	    return isTestCase;
  }

  /**
   * Non-null view of the test case text.
   */
  public String getNvlIsTestCase() {
	    if (getIsTestCase() == null) return EMPTY_STRING;
	    else return getIsTestCase();
  }

  /**
   * Set Field:<br>
   * 테스트케이스여부
   * @param isTestCase
   */
  public void setIsTestCase(String isTestCase) {
	    // Stored as given.
	    if (isTestCase == null) {
	      this.isTestCase = null;
	    } else {
	      this.isTestCase = isTestCase;
	    }
	    // Raised unconditionally.
	    isTestCase_modified = true;
  }

/**
   * Field:<br>
   * 테스트DATA여부
   */
  private String isTestData = null;
  /**
   * Never reassigned, so isNullableIsTestData reports true.
   */
  private boolean isTestData_nullable = true;

  public boolean isNullableIsTestData() {
	    return isTestData_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean isTestData_invalidation = false;

  public void setInvalidationIsTestData(boolean invalidation) {
	    isTestData_invalidation = invalidation;
  }

  public boolean isInvalidationIsTestData() {
	    return isTestData_invalidation;
  }

  /**
   * Raised by setIsTestData on every call.
   */
  private boolean isTestData_modified = false;

  public boolean isModifiedIsTestData() {
	    return isTestData_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedIsTestData() {
	    isTestData_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 테스트DATA여부
   */
  public String getIsTestData() {
	    // Returns the stored text untouched.
	    return isTestData;
  }

  /**
   * Non-null view of the test data text.
   */
  public String getNvlIsTestData() {
	    if (getIsTestData() == null) return EMPTY_STRING;
	    else return getIsTestData();
  }

  /**
   * Set Field:<br>
   * 테스트DATA여부
   * @param isTestData
   */
  public void setIsTestData(String isTestData) {
	    // Stored as given.
	    if (isTestData == null) {
	      this.isTestData = null;
	    } else {
	      this.isTestData = isTestData;
	    }
	    // Raised unconditionally.
	    isTestData_modified = true;
  }

/**
   * Field:<br>
   * SQL중복검사예외여부
   */
  private String skipSqlDup = null;
  /**
   * Never reassigned, so isNullableSkipSqlDup reports true.
   */
  private boolean skipSqlDup_nullable = true;

  public boolean isNullableSkipSqlDup() {
	    return skipSqlDup_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean skipSqlDup_invalidation = false;

  public void setInvalidationSkipSqlDup(boolean invalidation) {
	    skipSqlDup_invalidation = invalidation;
  }

  public boolean isInvalidationSkipSqlDup() {
	    return skipSqlDup_invalidation;
  }

  /**
   * Raised by setSkipSqlDup on every call.
   */
  private boolean skipSqlDup_modified = false;

  public boolean isModifiedSkipSqlDup() {
	    return skipSqlDup_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedSkipSqlDup() {
	    skipSqlDup_modified = false;
  }

  
  /**
   * Get Field:<br>
   * SQL중복검사예외여부
   */
  public String getSkipSqlDup() {
	    // Returns the stored text untouched.
	    return skipSqlDup;
  }

  /**
   * Non-null view of the duplicate-check skip text.
   */
  public String getNvlSkipSqlDup() {
	    if (getSkipSqlDup() == null) return EMPTY_STRING;
	    else return getSkipSqlDup();
  }

  /**
   * Set Field:<br>
   * SQL중복검사예외여부
   * @param skipSqlDup
   */
  public void setSkipSqlDup(String skipSqlDup) {
	    // Stored as given.
	    if (skipSqlDup == null) {
	      this.skipSqlDup = null;
	    } else {
	      this.skipSqlDup = skipSqlDup;
	    }
	    // Raised unconditionally.
	    skipSqlDup_modified = true;
  }

/**
   * Field:<br>
   * 체크아웃 필드
   */
  private String checkoutField = null;
  /**
   * Never reassigned, so isNullableCheckoutField reports true.
   */
  private boolean checkoutField_nullable = true;

  public boolean isNullableCheckoutField() {
	    return checkoutField_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean checkoutField_invalidation = false;

  public void setInvalidationCheckoutField(boolean invalidation) {
	    checkoutField_invalidation = invalidation;
  }

  public boolean isInvalidationCheckoutField() {
	    return checkoutField_invalidation;
  }

  /**
   * Raised by setCheckoutField on every call.
   */
  private boolean checkoutField_modified = false;

  public boolean isModifiedCheckoutField() {
	    return checkoutField_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedCheckoutField() {
	    checkoutField_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 체크아웃 필드
   */
  public String getCheckoutField() {
	    // Returns the stored text untouched.
	    return checkoutField;
  }

  /**
   * Non-null view of the checkout field text.
   */
  public String getNvlCheckoutField() {
	    if (getCheckoutField() == null) return EMPTY_STRING;
	    else return getCheckoutField();
  }

  /**
   * Set Field:<br>
   * 체크아웃 필드
   * @param checkoutField
   */
  public void setCheckoutField(String checkoutField) {
	    // Stored as given.
	    if (checkoutField == null) {
	      this.checkoutField = null;
	    } else {
	      this.checkoutField = checkoutField;
	    }
	    // Raised unconditionally.
	    checkoutField_modified = true;
  }

/**
   * Field:<br>
   * 변경사유
   */
  private String commentField = null;
  /**
   * Never reassigned, so isNullableCommentField reports true.
   */
  private boolean commentField_nullable = true;

  public boolean isNullableCommentField() {
	    return commentField_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean commentField_invalidation = false;

  public void setInvalidationCommentField(boolean invalidation) {
	    commentField_invalidation = invalidation;
  }

  public boolean isInvalidationCommentField() {
	    return commentField_invalidation;
  }

  /**
   * Raised by setCommentField on every call.
   */
  private boolean commentField_modified = false;

  public boolean isModifiedCommentField() {
	    return commentField_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedCommentField() {
	    commentField_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 변경사유
   */
  public String getCommentField() {
	    // Returns the stored change reason untouched.
	    return commentField;
  }

  /**
   * Non-null view of the change reason.
   */
  public String getNvlCommentField() {
	    if (getCommentField() == null) return EMPTY_STRING;
	    else return getCommentField();
  }

  /**
   * Set Field:<br>
   * 변경사유
   * @param commentField
   */
  public void setCommentField(String commentField) {
	    // Any text, or null, is stored as given, with no length check.
	    if (commentField == null) {
	      this.commentField = null;
	    } else {
	      this.commentField = commentField;
	    }
	    // Raised unconditionally.
	    commentField_modified = true;
  }

/**
   * Field:<br>
   * 로컬리소스파일경로
   */
  private String localResourceFilePath = null;
  /**
   * Never reassigned, so isNullableLocalResourceFilePath reports true.
   */
  private boolean localResourceFilePath_nullable = true;

  public boolean isNullableLocalResourceFilePath() {
	    return localResourceFilePath_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean localResourceFilePath_invalidation = false;

  public void setInvalidationLocalResourceFilePath(boolean invalidation) {
	    localResourceFilePath_invalidation = invalidation;
  }

  public boolean isInvalidationLocalResourceFilePath() {
	    return localResourceFilePath_invalidation;
  }

  /**
   * Raised by setLocalResourceFilePath on every call.
   */
  private boolean localResourceFilePath_modified = false;

  public boolean isModifiedLocalResourceFilePath() {
	    return localResourceFilePath_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedLocalResourceFilePath() {
	    localResourceFilePath_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 로컬리소스파일경로
   */
  public String getLocalResourceFilePath() {
	    // Returns the stored path untouched.
	    return localResourceFilePath;
  }

  /**
   * Non-null view of the local path.
   */
  public String getNvlLocalResourceFilePath() {
	    if (getLocalResourceFilePath() == null) return EMPTY_STRING;
	    else return getLocalResourceFilePath();
  }

  /**
   * Set Field:<br>
   * 로컬리소스파일경로
   * @param localResourceFilePath
   */
  public void setLocalResourceFilePath(String localResourceFilePath) {
	    // Stored as given; the path is not resolved or checked against the file system.
	    if (localResourceFilePath == null) {
	      this.localResourceFilePath = null;
	    } else {
	      this.localResourceFilePath = localResourceFilePath;
	    }
	    // Raised unconditionally.
	    localResourceFilePath_modified = true;
  }

/**
   * Field:<br>
   * ProobjectResourceDTO
   */
  private ArrayList ProobjectResourceDTOArray = new ArrayList();
  /**
   * Unlike the scalar fields, the list has no nullable flag. The reference is created empty here
   * and never reassigned, since every method clears or edits it in place, so it is never null.
   */
  private boolean ProobjectResourceDTOArray_invalidation = false;

  public void setInvalidationProobjectResourceDTOArray(boolean invalidation) {
	    ProobjectResourceDTOArray_invalidation = invalidation;
  }

  public boolean isInvalidationProobjectResourceDTOArray() {
	    return ProobjectResourceDTOArray_invalidation;
  }

  /**
   * Tracks structural changes only (create, fill, set, add, remove, replace); edits made inside an
   * element are found separately by asking each element.
   */
  private boolean ProobjectResourceDTOArray_modified = false;

  private ArrayList getProobjectResourceDTOArrayList() {
	    return ProobjectResourceDTOArray;
  }

  public boolean isModifiedProobjectResourceDTOArray() {
	    // Own flag first, then each element; for example, an untouched list holding one element
	    // whose field was set still returns true from the loop.
	    if (ProobjectResourceDTOArray_modified) return true;
	    for (int index = 0; index < sizeProobjectResourceDTOArray(); index++) {
	      if (getProobjectResourceDTOArray(index).isModified()) return true;
	    }
	    return false;
  }

  /**
   * Lowers only the list-level flag; a modified element keeps isModifiedProobjectResourceDTOArray
   * and isModified true.
   */
  public void unModifiedProobjectResourceDTOArray() {
	    ProobjectResourceDTOArray_modified = false;
  }

  public void clearProobjectResourceDTOArray() {
	    // Emptying the list lowers the flag instead of raising it, so a clear on its own does not
	    // count as a change.
	    ProobjectResourceDTOArray.clear();
	    ProobjectResourceDTOArray_modified = false;
  }

  /**
   * Only reserves capacity; size and flag stay the same.
   */
  public void ensureCapacityProobjectResourceDTOArray(int minCapacity) {
	    ProobjectResourceDTOArray.ensureCapacity(minCapacity);
  }

  public void createProobjectResourceDTOArray(int _size) {
	    // Pads with new empty elements up to _size and never shrinks; for example, with 2
	    // elements, _size 5 appends 3, while _size 1 changes nothing and leaves the flag as it
	    // was.
	    ProobjectResourceDTOArray.ensureCapacity(_size);
	    for (int i = ProobjectResourceDTOArray.size(); i < _size; i++) {
	      ProobjectResourceDTOArray.add(new ProobjectResourceDTO());
	      // The flag is raised only when at least one element is actually added.
	      ProobjectResourceDTOArray_modified = true;
	    }
  }

  /**
   * Guarantees that an element exists at _index and returns this, so callers can chain get, as the
   * from-map methods do with fill(i).get(i).
   */
  public ResourceContentDTO fillProobjectResourceDTOArray(int _index) {
	    ensureCapacityProobjectResourceDTOArray(_index + 1);
	    // Starts at the current size, so existing elements stay; add(i, ...) with i equal to the
	    // size appends. For example, size 1 and _index 3 adds elements at 1, 2 and 3.
	    for (int i = sizeProobjectResourceDTOArray(); i < _index + 1; i++) {
	      ProobjectResourceDTOArray.add(i, new ProobjectResourceDTO());
	      ProobjectResourceDTOArray_modified = true;
	    }
	    return this;
  }

  /**
   * Current element count; loops throughout the class use it as their bound.
   */
  public int sizeProobjectResourceDTOArray() {
	    return ProobjectResourceDTOArray.size();
  }

  public ProobjectResourceDTO[] getProobjectResourceDTOArray() {
	    // Builds a new array on each call, so replacing its slots leaves the list alone, while the
	    // element objects are the same ones the list holds.
	    return (ProobjectResourceDTO[])ProobjectResourceDTOArray.toArray(new ProobjectResourceDTO[ProobjectResourceDTOArray.size()]);
  }

  public ProobjectResourceDTO getProobjectResourceDTOArray(int _index) {
    // Direct element access: an index outside 0 to size-1 throws IndexOutOfBoundsException.
    return (ProobjectResourceDTO)ProobjectResourceDTOArray.get(_index);
  }


  public void setProobjectResourceDTOArray(ProobjectResourceDTO[] ProobjectResourceDTOArray) {
    // The clear comes before the null check, so a null argument empties the list and then returns
    // without raising the modified flag.
    this.ProobjectResourceDTOArray.clear();
    if (ProobjectResourceDTOArray == null) return;
    this.ProobjectResourceDTOArray.ensureCapacity(ProobjectResourceDTOArray.length);
    int n = ProobjectResourceDTOArray.length;
    for (int i = 0; i < n; i++) {
      // Null slots become fresh empty objects, so the list never holds null and loops that call
      // element methods need no null check; non-null elements are stored as the same objects, not
      // copies.
      if (ProobjectResourceDTOArray[i] == null)  this.ProobjectResourceDTOArray.add(new ProobjectResourceDTO());
      else this.ProobjectResourceDTOArray.add(ProobjectResourceDTOArray[i]);
    }
    // Raised once for the whole replacement, even for an empty array.
    ProobjectResourceDTOArray_modified = true;
  }

  public void setProobjectResourceDTOArray(int _index, ProobjectResourceDTO ProobjectResourceDTOArray) {
    // Replaces an existing slot only: _index must be below the current size, so grow the list
    // first with fill, create or add. A null becomes a new empty element.
    if (ProobjectResourceDTOArray == null) this.ProobjectResourceDTOArray.set(_index, new ProobjectResourceDTO());
    else this.ProobjectResourceDTOArray.set(_index, ProobjectResourceDTOArray);
    ProobjectResourceDTOArray_modified = true;
  }

  public void addProobjectResourceDTOArray(int _index, ProobjectResourceDTO ProobjectResourceDTOArray) {
    // Inserts and shifts later elements right; _index may equal the size to append.
    if (ProobjectResourceDTOArray == null) this.ProobjectResourceDTOArray.add(_index, new ProobjectResourceDTO());
    else this.ProobjectResourceDTOArray.add(_index, ProobjectResourceDTOArray);
    ProobjectResourceDTOArray_modified = true;
  }

  public void addProobjectResourceDTOArray(ProobjectResourceDTO ProobjectResourceDTOArray) {
    // Appends at the end; null is turned into a new empty element.
    if (ProobjectResourceDTOArray == null) this.ProobjectResourceDTOArray.add(new ProobjectResourceDTO());
    else this.ProobjectResourceDTOArray.add(ProobjectResourceDTOArray);
    ProobjectResourceDTOArray_modified = true;
  }

  public ProobjectResourceDTO removeProobjectResourceDTOArray(int _index) {
    // The flag is raised before the removal, so it is set even when remove throws for an index out
    // of range.
    ProobjectResourceDTOArray_modified = true;
    return (ProobjectResourceDTO)ProobjectResourceDTOArray.remove(_index);
  }

/**
   * Field:<br>
   * 실패메시지
   */
  private String failMessage = null;
  /**
   * Never reassigned, so isNullableFailMessage reports true.
   */
  private boolean failMessage_nullable = true;

  public boolean isNullableFailMessage() {
	    return failMessage_nullable;
  }

  /**
   * Managed only by its own accessors.
   */
  private boolean failMessage_invalidation = false;

  public void setInvalidationFailMessage(boolean invalidation) {
	    failMessage_invalidation = invalidation;
  }

  public boolean isInvalidationFailMessage() {
	    return failMessage_invalidation;
  }

  /**
   * Raised by setFailMessage; isModified checks it last, after the list and its elements.
   */
  private boolean failMessage_modified = false;

  public boolean isModifiedFailMessage() {
	    return failMessage_modified;
  }

  /**
   * Lowers only this flag.
   */
  public void unModifiedFailMessage() {
	    failMessage_modified = false;
  }

  
  /**
   * Get Field:<br>
   * 실패메시지
   */
  public String getFailMessage() {
	    // Returns the stored message untouched.
	    return failMessage;
  }

  /**
   * Non-null view of the failure message.
   */
  public String getNvlFailMessage() {
	    if (getFailMessage() == null) return EMPTY_STRING;
	    else return getFailMessage();
  }

  /**
   * Set Field:<br>
   * 실패메시지
   * @param failMessage
   */
  public void setFailMessage(String failMessage) {
	    // Stored as given.
	    if (failMessage == null) {
	      this.failMessage = null;
	    } else {
	      this.failMessage = failMessage;
	    }
	    // Raised unconditionally.
	    failMessage_modified = true;
  }


  /**
   * clone 메소드
   */
  public Object clone() {
    // Builds the copy through clone(DataObject), so every copied field passes through its setter
    // and the copy starts with all its scalar flags raised.
    ResourceContentDTO copyObj = new ResourceContentDTO();
    copyObj.clone(this);
    return copyObj;
  }
  
  public void clone(DataObject _resourceContentDTO) {

	    // Copying onto itself returns early; otherwise clearProobjectResourceDTOArray below would
	    // empty the very list the loop then reads. The cast throws ClassCastException for any
	    // other DataObject type.
	    if (this == (ResourceContentDTO) _resourceContentDTO)
	      return;

	    ResourceContentDTO __resourceContentDTO = (ResourceContentDTO) _resourceContentDTO;

	    // Strings are copied by reference; setters store them as given.
	    setResourceId(__resourceContentDTO.getResourceId());

	    setPhysicalName(__resourceContentDTO.getPhysicalName());

	    setLogicalName(__resourceContentDTO.getLogicalName());

	    setSoName(__resourceContentDTO.getSoName());

	    setResourceType(__resourceContentDTO.getResourceType());

	    setResourcePath(__resourceContentDTO.getResourcePath());

	    setMetaFilePath(__resourceContentDTO.getMetaFilePath());

	    setRevision(__resourceContentDTO.getRevision());

	    setStudioRevision(__resourceContentDTO.getStudioRevision());

	    // getAddToClassPath returns a primitive, so the boolean overload is chosen here.
	    setAddToClassPath(__resourceContentDTO.getAddToClassPath());

	    setIsCheckedOut(__resourceContentDTO.getIsCheckedOut());

	    setIsBypassSourceGen(__resourceContentDTO.getIsBypassSourceGen());

	    setIsBypassCommit(__resourceContentDTO.getIsBypassCommit());

	    setIsBypassCompile(__resourceContentDTO.getIsBypassCompile());

	    setResourceDiv(__resourceContentDTO.getResourceDiv());

	    setIsSourceGen(__resourceContentDTO.getIsSourceGen());

	    setIsTestCode(__resourceContentDTO.getIsTestCode());

	    setIsTestCase(__resourceContentDTO.getIsTestCase());

	    setIsTestData(__resourceContentDTO.getIsTestData());

	    setSkipSqlDup(__resourceContentDTO.getSkipSqlDup());

	    setCheckoutField(__resourceContentDTO.getCheckoutField());

	    setCommentField(__resourceContentDTO.getCommentField());

	    setLocalResourceFilePath(__resourceContentDTO.getLocalResourceFilePath());

	    // Clearing first makes the copy replace the list rather than merge into it.
	    clearProobjectResourceDTOArray();
	    for (int index = 0; index < __resourceContentDTO.sizeProobjectResourceDTOArray(); index++) {
	      // Each element is cloned, so the copy owns separate child objects and later edits to
	      // either side do not leak across.
	      ProobjectResourceDTO obj = (ProobjectResourceDTO)__resourceContentDTO.getProobjectResourceDTOArray(index).clone();
	      // Inserting at the running index appends; the list flag rises once at least one element
	      // is copied.
	      addProobjectResourceDTOArray(index, obj);
	    }

	    // Copied last, after the list, matching its place in every other bulk method.
	    setFailMessage(__resourceContentDTO.getFailMessage());

  }
  
  public String toString() {
	    // Reads the fields directly, so nulls print as null and not through the getNvl readers.
	    StringBuilder buffer = new StringBuilder();

	    buffer.append("resourceId : ").append(resourceId).append("\n");
	    buffer.append("physicalName : ").append(physicalName).append("\n");
	    buffer.append("logicalName : ").append(logicalName).append("\n");
	    buffer.append("soName : ").append(soName).append("\n");
	    buffer.append("resourceType : ").append(resourceType).append("\n");
	    buffer.append("resourcePath : ").append(resourcePath).append("\n");
	    buffer.append("metaFilePath : ").append(metaFilePath).append("\n");
	    buffer.append("revision : ").append(revision).append("\n");
	    buffer.append("studioRevision : ").append(studioRevision).append("\n");
	    buffer.append("addToClassPath : ").append(addToClassPath).append("\n");
	    buffer.append("isCheckedOut : ").append(isCheckedOut).append("\n");
	    buffer.append("isBypassSourceGen : ").append(isBypassSourceGen).append("\n");
	    buffer.append("isBypassCommit : ").append(isBypassCommit).append("\n");
	    buffer.append("isBypassCompile : ").append(isBypassCompile).append("\n");
	    buffer.append("resourceDiv : ").append(resourceDiv).append("\n");
	    buffer.append("isSourceGen : ").append(isSourceGen).append("\n");
	    buffer.append("isTestCode : ").append(isTestCode).append("\n");
	    buffer.append("isTestCase : ").append(isTestCase).append("\n");
	    buffer.append("isTestData : ").append(isTestData).append("\n");
	    buffer.append("skipSqlDup : ").append(skipSqlDup).append("\n");
	    buffer.append("checkoutField : ").append(checkoutField).append("\n");
	    buffer.append("commentField : ").append(commentField).append("\n");
	    buffer.append("localResourceFilePath : ").append(localResourceFilePath).append("\n");
	    // Elements print on one line, separated by spaces, through their own toString; an empty
	    // list leaves just the newline that follows.
	    for (int index = 0; index < sizeProobjectResourceDTOArray(); index++) {
	      buffer.append("ProobjectResourceDTOArray(").append(index).append(") : ").append(getProobjectResourceDTOArray(index)).append(" ");
	    }
	    buffer.append("\n");
	    buffer.append("failMessage : ").append(failMessage).append("\n");

	    return buffer.toString();
  }	

  
  /*
   *  FieldProperty를 선언한다 
   */
  private static final Map fieldPropertyMap = new LinkedHashMap(23);

  static {
    // Entries are added in this order and LinkedHashMap keeps it, so iteration sees resourceId
    // first and failMessage last; the numeric and string arguments go to FieldPropertyFactory as
    // given.
    fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId",                   66,               128,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName",                   66,               128,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("logicalName", FieldPropertyFactory.getFieldProperty("logicalName",                   66,               128,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("soName", FieldPropertyFactory.getFieldProperty("soName",                   66,               128,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType",                   66,                32,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("resourcePath", FieldPropertyFactory.getFieldProperty("resourcePath",                   66,              1024,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("metaFilePath", FieldPropertyFactory.getFieldProperty("metaFilePath",                   66,               256,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("revision", FieldPropertyFactory.getFieldProperty("revision",                   66,                 8,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("studioRevision", FieldPropertyFactory.getFieldProperty("studioRevision",                   66,                 8,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("addToClassPath", FieldPropertyFactory.getFieldProperty("addToClassPath",                   33,                10,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("isCheckedOut", FieldPropertyFactory.getFieldProperty("isCheckedOut",                   66,                20,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("isBypassSourceGen", FieldPropertyFactory.getFieldProperty("isBypassSourceGen",                   66,                 5,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("isBypassCommit", FieldPropertyFactory.getFieldProperty("isBypassCommit",                   66,                 5,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("isBypassCompile", FieldPropertyFactory.getFieldProperty("isBypassCompile",                   66,                 5,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("resourceDiv", FieldPropertyFactory.getFieldProperty("resourceDiv",                   66,                32,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("isSourceGen", FieldPropertyFactory.getFieldProperty("isSourceGen",                   66,                 5,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("isTestCode", FieldPropertyFactory.getFieldProperty("isTestCode",                   66,                 5,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("isTestCase", FieldPropertyFactory.getFieldProperty("isTestCase",                   66,                 5,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("isTestData", FieldPropertyFactory.getFieldProperty("isTestData",                   66,                 5,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("skipSqlDup", FieldPropertyFactory.getFieldProperty("skipSqlDup",                   66,                 5,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("checkoutField", FieldPropertyFactory.getFieldProperty("checkoutField",                   66,                 5,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("commentField", FieldPropertyFactory.getFieldProperty("commentField",                   66,              1000,           -1,           null,           null                                                      ));
    fieldPropertyMap.put("localResourceFilePath", FieldPropertyFactory.getFieldProperty("localResourceFilePath",                   66,              1024,           -1,           null,           null                                                      ));
    // Only the list entry names a class: the element type ProobjectResourceDTO, by its fully
    // qualified name.
    fieldPropertyMap.put("ProobjectResourceDTOArray", FieldPropertyFactory.getFieldProperty("ProobjectResourceDTOArray",                    2,               -1,           -1,          "100",           "com.renmeno.proobject.devserver.dto.ProobjectResourceDTO"   ));
    fieldPropertyMap.put("failMessage", FieldPropertyFactory.getFieldProperty("failMessage",                   66,              1500,           -1,           null,           null                                                      ));

  }
  

  /**
   * Returns the shared static map, not a copy, so any put through it is seen by every instance and
   * by getFieldPropertyMapByStatic.
   */
  public Map getFieldPropertyMap() {
    return fieldPropertyMap;
  }

  /**
   * Same map as getFieldPropertyMap, reachable without an instance.
   */
  public static Map getFieldPropertyMapByStatic() {
    return fieldPropertyMap;
}
  
  /*
   * Get Method - AbstractArrayList Return하는 메소드 
   */
  public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
    // Only the list field has a case; any other name, scalar names included, throws
    // FieldNotFoundException, and a null name throws NullPointerException from hashCode.
    switch (fieldName.hashCode()) {
      case 1435580948:
        // Passes the backing list itself, not a snapshot, to the wrapper.
        return new AbstractDataObjectList(ProobjectResourceDTOArray);
      default :
        throw new FieldNotFoundException(fieldName);
    }
  }
  

  /*
   * Get Method - 필드명(hashCode)으로 위에서 선언된 필드변수 Return하는 메소드 
   */
  public Object get(String fieldName) throws FieldNotFoundException {
    // Dispatches on String.hashCode of the name; each case calls the matching getter, so get(name)
    // returns what the typed getter returns. A null name throws NullPointerException.
    switch (fieldName.hashCode()) {
      case      -1940569556:
        return getIsTestCase();
      case      -1940556567:
        return getIsTestCode();
      case      -1940539738:
        return getIsTestData();
      case      -1913929900:
        return getCheckoutField();
      case      -1482584111:
        return getStudioRevision();
      case      -1474917374:
        return getPhysicalName();
      case      -1345650231:
        return getResourceId();
      case      -1139518234:
        return getMetaFilePath();
      case       -897683705:
        return getSoName();
      case       -520014037:
        return getIsSourceGen();
      case       -384506541:
        return getResourcePath();
      case       -384364440:
        return getResourceType();
      case       -260786213:
        return getRevision();
      case        -10788319:
        // The primitive is boxed to fit the Object return type.
        return new Boolean(getAddToClassPath());
      case         45275002:
        return getLocalResourceFilePath();
      case        117835553:
        return getIsBypassCompile();
      case        163204016:
        return getSkipSqlDup();
      case        419440265:
        return getIsBypassCommit();
      case        534601268:
        return getLogicalName();
      case        572990217:
        return getFailMessage();
      case        772203995:
        return getCommentField();
      case       1234511267:
        return getResourceDiv();
      case       1277894307:
        return getIsBypassSourceGen();
      case       1435580948:
        // Returns a fresh array snapshot, not the list itself.
        return getProobjectResourceDTOArray();
      case       1657990897:
        return getIsCheckedOut();
      default :
        // Unknown names fail loudly instead of returning null.
        throw new FieldNotFoundException(fieldName);
    }
  }

  
  /*
   * Set Method - 필드명(hashCode)으로 위에서 선언된 필드변수 값을 지정하는 메소드 
   */
  public void set(String fieldName,Object arg) throws FieldNotFoundException {
    // Casts arg to the field's type before calling its setter, so a value of another type throws
    // ClassCastException, and null follows each setter's own null rule.
    switch (fieldName.hashCode()) {
      case      -1940569556:
        setIsTestCase((String)arg);
        break;
      case      -1940556567:
        setIsTestCode((String)arg);
        break;
      case      -1940539738:
        setIsTestData((String)arg);
        break;
      case      -1913929900:
        setCheckoutField((String)arg);
        break;
      case      -1482584111:
        setStudioRevision((String)arg);
        break;
      case      -1474917374:
        setPhysicalName((String)arg);
        break;
      case      -1345650231:
        setResourceId((String)arg);
        break;
      case      -1139518234:
        setMetaFilePath((String)arg);
        break;
      case       -897683705:
        setSoName((String)arg);
        break;
      case       -520014037:
        setIsSourceGen((String)arg);
        break;
      case       -384506541:
        setResourcePath((String)arg);
        break;
      case       -384364440:
        setResourceType((String)arg);
        break;
      case       -260786213:
        setRevision((String)arg);
        break;
      case        -10788319:
        // The Boolean cast picks the boxed overload, so a null arg becomes false.
        setAddToClassPath((Boolean)arg);
        break;
      case         45275002:
        setLocalResourceFilePath((String)arg);
        break;
      case        117835553:
        setIsBypassCompile((String)arg);
        break;
      case        163204016:
        setSkipSqlDup((String)arg);
        break;
      case        419440265:
        setIsBypassCommit((String)arg);
        break;
      case        534601268:
        setLogicalName((String)arg);
        break;
      case        572990217:
        setFailMessage((String)arg);
        break;
      case        772203995:
        setCommentField((String)arg);
        break;
      case       1234511267:
        setResourceDiv((String)arg);
        break;
      case       1277894307:
        setIsBypassSourceGen((String)arg);
        break;
      case       1435580948:
        // Needs a ProobjectResourceDTO array; a List here fails the cast, and null empties the
        // list without raising its flag.
        setProobjectResourceDTOArray((ProobjectResourceDTO[])arg);
        break;
      case       1657990897:
        setIsCheckedOut((String)arg);
        break;

      default :
        // Unknown names throw; no field is changed.
        throw new FieldNotFoundException(fieldName);
    }
  }
  
  
  /*
   * Clear Method - 위에서 선언된 필드변수 전체를 null로 지정
   */
  public void clear() {

    // A typed null, cast at each call, selects the intended overload, most importantly the Boolean
    // one for addToClassPath.
    Object arg = null;

    setResourceId((String)arg);
    setPhysicalName((String)arg);
    setLogicalName((String)arg);
    setSoName((String)arg);
    setResourceType((String)arg);
    setResourcePath((String)arg);
    setMetaFilePath((String)arg);
    setRevision((String)arg);
    setStudioRevision((String)arg);
    // Through the Boolean overload, null stores false.
    setAddToClassPath((Boolean)arg);
    setIsCheckedOut((String)arg);
    setIsBypassSourceGen((String)arg);
    setIsBypassCommit((String)arg);
    setIsBypassCompile((String)arg);
    setResourceDiv((String)arg);
    setIsSourceGen((String)arg);
    setIsTestCode((String)arg);
    setIsTestCase((String)arg);
    setIsTestData((String)arg);
    setSkipSqlDup((String)arg);
    setCheckoutField((String)arg);
    setCommentField((String)arg);
    setLocalResourceFilePath((String)arg);
    // Empties the list; the null path returns early without raising the list flag.
    setProobjectResourceDTOArray((ProobjectResourceDTO[])arg);
    setFailMessage((String)arg);

    // The setters above raised every scalar flag; this lowers all of them, so a cleared object
    // reports unmodified.
    clearAllIsModified();
  }
      
  
  /*
   * ClearAllIsModified Method - 위에서 선언된 필드변수 전체의 isModified를 false로으로 지정
   */
  public void clearAllIsModified() {

      resourceId_modified = false;
      physicalName_modified = false;
      logicalName_modified = false;
      soName_modified = false;
      resourceType_modified = false;
      resourcePath_modified = false;
      metaFilePath_modified = false;
      revision_modified = false;
      studioRevision_modified = false;
      addToClassPath_modified = false;
      isCheckedOut_modified = false;
      isBypassSourceGen_modified = false;
      isBypassCommit_modified = false;
      isBypassCompile_modified = false;
      resourceDiv_modified = false;
      isSourceGen_modified = false;
      isTestCode_modified = false;
      isTestCase_modified = false;
      isTestData_modified = false;
      skipSqlDup_modified = false;
      checkoutField_modified = false;
      commentField_modified = false;
      localResourceFilePath_modified = false;
      ProobjectResourceDTOArray_modified = false;
      // Recurses into each element, so isModified, which also asks the elements, returns false
      // afterwards.
      for (int index = 0; index < sizeProobjectResourceDTOArray(); index++) {
        getProobjectResourceDTOArray(index).clearAllIsModified();
     }
      failMessage_modified = false;

  }
            
  
  /*
   * Set_Modified Method - 위에서 선언된 필드변수 전체 및 ArrayList 요소의 isModified 값 지정
   */
  public void set_Modified(boolean modified) {

    // Sets every scalar flag to the same value; invalidation flags are left alone.
    resourceId_modified = modified;

    physicalName_modified = modified;

    logicalName_modified = modified;

    soName_modified = modified;

    resourceType_modified = modified;

    resourcePath_modified = modified;

    metaFilePath_modified = modified;

    studioRevision_modified = modified;

    revision_modified = modified;

    addToClassPath_modified = modified;

    isCheckedOut_modified = modified;

    isBypassSourceGen_modified = modified;

    isBypassCommit_modified = modified;

    isBypassCompile_modified = modified;

    resourceDiv_modified = modified;

    isSourceGen_modified = modified;

    isTestCode_modified = modified;

    isTestCase_modified = modified;

    isTestData_modified = modified;

    skipSqlDup_modified = modified;

    checkoutField_modified = modified;

    commentField_modified = modified;

    localResourceFilePath_modified = modified;

	// The list flag and every element follow the argument, so set_Modified(true) makes each child
	// report modified too.
	ProobjectResourceDTOArray_modified = modified;
    for (int index = 0; index < sizeProobjectResourceDTOArray(); index++) {
	      getProobjectResourceDTOArray(index).set_Modified(modified);
    }

    failMessage_modified = modified;

  }
                
  
  /*
   * getIsModifiedField Method - isModified가 true인 필드변수 List 반환 - ArrayList 필드는 content도 modified여부 판단
   */
  public List getIsModifiedField() {
    		// Names are added in declaration order, which gives a stable result order.
    		List fieldList = new ArrayList();
                if (resourceId_modified) fieldList.add("resourceId");
                if (physicalName_modified) fieldList.add("physicalName");
                if (logicalName_modified) fieldList.add("logicalName");
                if (soName_modified) fieldList.add("soName");
                if (resourceType_modified) fieldList.add("resourceType");
                if (resourcePath_modified) fieldList.add("resourcePath");
                if (metaFilePath_modified) fieldList.add("metaFilePath");
                if (revision_modified) fieldList.add("revision");
                if (studioRevision_modified) fieldList.add("studioRevision");
                if (addToClassPath_modified) fieldList.add("addToClassPath");
                if (isCheckedOut_modified) fieldList.add("isCheckedOut");
                if (isBypassSourceGen_modified) fieldList.add("isBypassSourceGen");
                if (isBypassCommit_modified) fieldList.add("isBypassCommit");
                if (isBypassCompile_modified) fieldList.add("isBypassCompile");
                if (resourceDiv_modified) fieldList.add("resourceDiv");
                if (isSourceGen_modified) fieldList.add("isSourceGen");
                if (isTestCode_modified) fieldList.add("isTestCode");
                if (isTestCase_modified) fieldList.add("isTestCase");
                if (isTestData_modified) fieldList.add("isTestData");
                if (skipSqlDup_modified) fieldList.add("skipSqlDup");
                if (checkoutField_modified) fieldList.add("checkoutField");
                if (commentField_modified) fieldList.add("commentField");
                if (localResourceFilePath_modified) fieldList.add("localResourceFilePath");
		// The list key appears at most once: from its own flag or, failing that, from the first
		// modified element, where break stops the scan.
		if (ProobjectResourceDTOArray_modified) fieldList.add("ProobjectResourceDTOArray");
		else {
        for (int index = 0; index < sizeProobjectResourceDTOArray(); index++) {
	          if (getProobjectResourceDTOArray(index).isModified()) {
	            fieldList.add("ProobjectResourceDTOArray");
	            break;
	        }
      }
    }
                if (failMessage_modified) fieldList.add("failMessage");
      return fieldList;
  }
            
  
  /*
   * isModified Method - isModified가 true인 필드변수가 하나라도 있으면 true 반환, 없으면 false 반환 - ArrayList 필드는 content도 modified여부 판단  
   */
  public boolean isModified() {
                // Returns at the first raised flag; the elements are asked only when every earlier
                // flag is false, and failMessage is checked last.
                if (resourceId_modified) return true; 
                if (physicalName_modified) return true; 
                if (logicalName_modified) return true; 
                if (soName_modified) return true; 
                if (resourceType_modified) return true; 
                if (resourcePath_modified) return true; 
                if (metaFilePath_modified) return true; 
                if (revision_modified) return true; 
                if (studioRevision_modified) return true; 
                if (addToClassPath_modified) return true; 
                if (isCheckedOut_modified) return true; 
                if (isBypassSourceGen_modified) return true; 
                if (isBypassCommit_modified) return true; 
                if (isBypassCompile_modified) return true; 
                if (resourceDiv_modified) return true; 
                if (isSourceGen_modified) return true; 
                if (isTestCode_modified) return true; 
                if (isTestCase_modified) return true; 
                if (isTestData_modified) return true; 
                if (skipSqlDup_modified) return true; 
                if (checkoutField_modified) return true; 
                if (commentField_modified) return true; 
                if (localResourceFilePath_modified) return true; 
		if (ProobjectResourceDTOArray_modified) return true; 
        // Delegates to each element's isModified, so a change deep inside a child counts here.
        for (int index = 0; index < sizeProobjectResourceDTOArray(); index++) {
	          if (getProobjectResourceDTOArray(index).isModified()) return true;
        }
                if (failMessage_modified) return true; 
        return false;
  }
            

  /**
   * Fills the resourceContentDTO argument, not this object. A column is read only when its name is
   * a key of columnSet, so absent keys keep the target's current value and flag; the list field is
   * never read here.
   */
  public void nextDto(Map columnSet, ResourceContentDTO resourceContentDTO, ResultSet dtoRs) throws SQLException {
    		// getString yields null for SQL NULL, which the setter stores as null and still marks
    		// modified.
    		if (columnSet.containsKey("resourceId")) resourceContentDTO.setResourceId(dtoRs.getString("resourceId"));
    		if (columnSet.containsKey("physicalName")) resourceContentDTO.setPhysicalName(dtoRs.getString("physicalName"));
    		if (columnSet.containsKey("logicalName")) resourceContentDTO.setLogicalName(dtoRs.getString("logicalName"));
    		if (columnSet.containsKey("soName")) resourceContentDTO.setSoName(dtoRs.getString("soName"));
    		if (columnSet.containsKey("resourceType")) resourceContentDTO.setResourceType(dtoRs.getString("resourceType"));
    		if (columnSet.containsKey("resourcePath")) resourceContentDTO.setResourcePath(dtoRs.getString("resourcePath"));
    		if (columnSet.containsKey("metaFilePath")) resourceContentDTO.setMetaFilePath(dtoRs.getString("metaFilePath"));
    		if (columnSet.containsKey("revision")) resourceContentDTO.setRevision(dtoRs.getString("revision"));
    		if (columnSet.containsKey("studioRevision")) resourceContentDTO.setStudioRevision(dtoRs.getString("studioRevision"));
    		// getBoolean yields false for SQL NULL, so a NULL column stores false and raises the
    		// flag.
    		if (columnSet.containsKey("addToClassPath")) resourceContentDTO.setAddToClassPath(dtoRs.getBoolean("addToClassPath"));
    		if (columnSet.containsKey("isCheckedOut")) resourceContentDTO.setIsCheckedOut(dtoRs.getString("isCheckedOut"));
    		if (columnSet.containsKey("isBypassSourceGen")) resourceContentDTO.setIsBypassSourceGen(dtoRs.getString("isBypassSourceGen"));
    		if (columnSet.containsKey("isBypassCommit")) resourceContentDTO.setIsBypassCommit(dtoRs.getString("isBypassCommit"));
    		if (columnSet.containsKey("isBypassCompile")) resourceContentDTO.setIsBypassCompile(dtoRs.getString("isBypassCompile"));
    		if (columnSet.containsKey("resourceDiv")) resourceContentDTO.setResourceDiv(dtoRs.getString("resourceDiv"));
    		if (columnSet.containsKey("isSourceGen")) resourceContentDTO.setIsSourceGen(dtoRs.getString("isSourceGen"));
    		if (columnSet.containsKey("isTestCode")) resourceContentDTO.setIsTestCode(dtoRs.getString("isTestCode"));
    		if (columnSet.containsKey("isTestCase")) resourceContentDTO.setIsTestCase(dtoRs.getString("isTestCase"));
    		if (columnSet.containsKey("isTestData")) resourceContentDTO.setIsTestData(dtoRs.getString("isTestData"));
    		if (columnSet.containsKey("skipSqlDup")) resourceContentDTO.setSkipSqlDup(dtoRs.getString("skipSqlDup"));
    		if (columnSet.containsKey("checkoutField")) resourceContentDTO.setCheckoutField(dtoRs.getString("checkoutField"));
    		if (columnSet.containsKey("commentField")) resourceContentDTO.setCommentField(dtoRs.getString("commentField"));
    		if (columnSet.containsKey("localResourceFilePath")) resourceContentDTO.setLocalResourceFilePath(dtoRs.getString("localResourceFilePath"));
    		if (columnSet.containsKey("failMessage")) resourceContentDTO.setFailMessage(dtoRs.getString("failMessage"));
  
  }

  
	public Map toPhysicalMap() {
	  
	  // A HashMap, so key order is not kept; every field key is present, with null values
	  // included.
	  Map map = new HashMap();
  
	  map.put("resourceId", resourceId);
	  map.put("physicalName", physicalName);
	  map.put("logicalName", logicalName);
	  map.put("soName", soName);
	  map.put("resourceType", resourceType);
	  map.put("resourcePath", resourcePath);
	  map.put("metaFilePath", metaFilePath);
	  map.put("revision", revision);
	  map.put("studioRevision", studioRevision);
	  // Boxed so the primitive fits the map.
	  map.put("addToClassPath", new Boolean(addToClassPath));
	  map.put("isCheckedOut", isCheckedOut);
	  map.put("isBypassSourceGen", isBypassSourceGen);
	  map.put("isBypassCommit", isBypassCommit);
	  map.put("isBypassCompile", isBypassCompile);
	  map.put("resourceDiv", resourceDiv);
	  map.put("isSourceGen", isSourceGen);
	  map.put("isTestCode", isTestCode);
	  map.put("isTestCase", isTestCase);
	  map.put("isTestData", isTestData);
	  map.put("skipSqlDup", skipSqlDup);
	  map.put("checkoutField", checkoutField);
	  map.put("commentField", commentField);
	  map.put("localResourceFilePath", localResourceFilePath);

	  // Each element becomes its own nested map, so the result holds maps, lists and scalars but
	  // no DTO objects.
	  ArrayList ProobjectResourceDTOArrayList = new ArrayList();
      for (int i = 0; i < ProobjectResourceDTOArray.size(); i++) {
	    ProobjectResourceDTOArrayList.add(getProobjectResourceDTOArray(i).toPhysicalMap());
      }
	  // Always present, as an empty list when there are no elements.
	  map.put("ProobjectResourceDTOArray", ProobjectResourceDTOArrayList);

	  map.put("failMessage", failMessage);

	  return map;

	}
  	
	public void fromPhysicalMap(Map map) {
  
	  // Missing keys read as null and are stored as null, and every setter raises its flag, so
	  // afterwards every scalar field reports modified. A value of the wrong type throws
	  // ClassCastException.
	  setResourceId((String) map.get("resourceId"));
	  setPhysicalName((String) map.get("physicalName"));
	  setLogicalName((String) map.get("logicalName"));
	  setSoName((String) map.get("soName"));
	  setResourceType((String) map.get("resourceType"));
	  setResourcePath((String) map.get("resourcePath"));
	  setMetaFilePath((String) map.get("metaFilePath"));
	  setRevision((String) map.get("revision"));
	  setStudioRevision((String) map.get("studioRevision"));
	  // Null or missing becomes false through the Boolean overload.
	  setAddToClassPath((Boolean) map.get("addToClassPath"));
	  setIsCheckedOut((String) map.get("isCheckedOut"));
	  setIsBypassSourceGen((String) map.get("isBypassSourceGen"));
	  setIsBypassCommit((String) map.get("isBypassCommit"));
	  setIsBypassCompile((String) map.get("isBypassCompile"));
	  setResourceDiv((String) map.get("resourceDiv"));
	  setIsSourceGen((String) map.get("isSourceGen"));
	  setIsTestCode((String) map.get("isTestCode"));
	  setIsTestCase((String) map.get("isTestCase"));
	  setIsTestData((String) map.get("isTestData"));
	  setSkipSqlDup((String) map.get("skipSqlDup"));
	  setCheckoutField((String) map.get("checkoutField"));
	  setCommentField((String) map.get("commentField"));
	  setLocalResourceFilePath((String) map.get("localResourceFilePath"));
  
	  // The map must hold a List under this key, or size() is called on null. Elements are filled
	  // in place, and the list is grown to the map list's size first. Elements beyond the map
	  // list's length keep their current values.
	  List ProobjectResourceDTOArrayList = (List) map.get("ProobjectResourceDTOArray");
      for (int i = 0; i < ProobjectResourceDTOArrayList.size(); i++) {
	    fillProobjectResourceDTOArray(i).getProobjectResourceDTOArray(i).fromPhysicalMap((Map) ProobjectResourceDTOArrayList.get(i));
      }
  
	  // Read after the list, so a failure inside the list loop leaves failMessage as it was.
	  setFailMessage((String) map.get("failMessage"));
  
	}

	/**
	 * Same keys and scalar values as toPhysicalMap; the two differ here only in calling
	 * toLogicalMap on each element.
	 */
	public Map toLogicalMap() {
	  
	  Map map = new HashMap();
  
	  map.put("resourceId", resourceId);
	  map.put("physicalName", physicalName);
	  map.put("logicalName", logicalName);
	  map.put("soName", soName);
	  map.put("resourceType", resourceType);
	  map.put("resourcePath", resourcePath);
	  map.put("metaFilePath", metaFilePath);
	  map.put("studioRevision", studioRevision);
	  map.put("revision", revision);
	  map.put("addToClassPath", new Boolean(addToClassPath));
	  map.put("isCheckedOut", isCheckedOut);
	  map.put("isBypassSourceGen", isBypassSourceGen);
	  map.put("isBypassCommit", isBypassCommit);
	  map.put("isBypassCompile", isBypassCompile);
	  map.put("resourceDiv", resourceDiv);
	  map.put("isSourceGen", isSourceGen);
	  map.put("isTestCode", isTestCode);
	  map.put("isTestCase", isTestCase);
	  map.put("isTestData", isTestData);
	  map.put("skipSqlDup", skipSqlDup);
	  map.put("checkoutField", checkoutField);
	  map.put("commentField", commentField);
	  map.put("localResourceFilePath", localResourceFilePath);

	  ArrayList ProobjectResourceDTOArrayList = new ArrayList();
      for (int i = 0; i < ProobjectResourceDTOArray.size(); i++) {
	    // Nested maps come from each element's logical form.
	    ProobjectResourceDTOArrayList.add(getProobjectResourceDTOArray(i).toLogicalMap());
      }
	  map.put("ProobjectResourceDTOArray", ProobjectResourceDTOArrayList);

	  map.put("failMessage", failMessage);
  
	  return map;

	}
  	
	public void fromLogicalMap(Map map) {
  
	  // Behaves as fromPhysicalMap for the scalars: absent keys become null, the boolean becomes
	  // false, and all flags rise.
	  setResourceId((String) map.get("resourceId"));
	  setPhysicalName((String) map.get("physicalName"));
	  setLogicalName((String) map.get("logicalName"));
	  setSoName((String) map.get("soName"));
	  setResourceType((String) map.get("resourceType"));
	  setResourcePath((String) map.get("resourcePath"));
	  setMetaFilePath((String) map.get("metaFilePath"));
	  setRevision((String) map.get("revision"));
	  setStudioRevision((String) map.get("studioRevision"));
	  setAddToClassPath((Boolean) map.get("addToClassPath"));
	  setIsCheckedOut((String) map.get("isCheckedOut"));
	  setIsBypassSourceGen((String) map.get("isBypassSourceGen"));
	  setIsBypassCommit((String) map.get("isBypassCommit"));
	  setIsBypassCompile((String) map.get("isBypassCompile"));
	  setResourceDiv((String) map.get("resourceDiv"));
	  setIsSourceGen((String) map.get("isSourceGen"));
	  setIsTestCode((String) map.get("isTestCode"));
	  setIsTestCase((String) map.get("isTestCase"));
	  setIsTestData((String) map.get("isTestData"));
	  setSkipSqlDup((String) map.get("skipSqlDup"));
	  setCheckoutField((String) map.get("checkoutField"));
	  setCommentField((String) map.get("commentField"));
	  setLocalResourceFilePath((String) map.get("localResourceFilePath"));
  
	  // The same rule applies as in fromPhysicalMap: a List must be present under this key, and
	  // missing target elements are appended.
	  List ProobjectResourceDTOArrayList = (List) map.get("ProobjectResourceDTOArray");
      for (int i = 0; i < ProobjectResourceDTOArrayList.size(); i++) {
	    // Elements are filled in place through each element's fromLogicalMap.
	    fillProobjectResourceDTOArray(i).getProobjectResourceDTOArray(i).fromLogicalMap((Map) ProobjectResourceDTOArrayList.get(i));
      }
  
	  setFailMessage((String) map.get("failMessage"));
  
	}

  /**
   * The ResourceContentDTO parameter makes this an overload of equals, picked only when the
   * argument's static type is ResourceContentDTO; an equals(Object) call does not reach it.
   */
  public boolean equals(ResourceContentDTO obj) {

	    // A null obj passes this identity check and then throws NullPointerException at the first
	    // getter. Modified and invalidation flags play no part in the comparison.
	    if (obj == this) return true;

	    // Null-aware comparison: two nulls match, while a null against a value does not.
	    if (resourceId != null ? !resourceId.equals(obj.getResourceId()) : obj.getResourceId() != null) return false;
	    if (physicalName != null ? !physicalName.equals(obj.getPhysicalName()) : obj.getPhysicalName() != null) return false;
	    if (logicalName != null ? !logicalName.equals(obj.getLogicalName()) : obj.getLogicalName() != null) return false;
	    if (soName != null ? !soName.equals(obj.getSoName()) : obj.getSoName() != null) return false;
	    if (resourceType != null ? !resourceType.equals(obj.getResourceType()) : obj.getResourceType() != null) return false;
	    if (resourcePath != null ? !resourcePath.equals(obj.getResourcePath()) : obj.getResourcePath() != null) return false;
	    if (metaFilePath != null ? !metaFilePath.equals(obj.getMetaFilePath()) : obj.getMetaFilePath() != null) return false;
	    if (revision != null ? !revision.equals(obj.getRevision()) : obj.getRevision() != null) return false;
	    if (studioRevision != null ? !studioRevision.equals(obj.getStudioRevision()) : obj.getStudioRevision() != null) return false;
	    // Primitive comparison; no null case arises.
	    if (addToClassPath != obj.getAddToClassPath()) return false; 
	    if (isCheckedOut != null ? !isCheckedOut.equals(obj.getIsCheckedOut()) : obj.getIsCheckedOut() != null) return false;
	    if (isBypassSourceGen != null ? !isBypassSourceGen.equals(obj.getIsBypassSourceGen()) : obj.getIsBypassSourceGen() != null) return false;
	    if (isBypassCommit != null ? !isBypassCommit.equals(obj.getIsBypassCommit()) : obj.getIsBypassCommit() != null) return false;
	    if (isBypassCompile != null ? !isBypassCompile.equals(obj.getIsBypassCompile()) : obj.getIsBypassCompile() != null) return false;
	    if (resourceDiv != null ? !resourceDiv.equals(obj.getResourceDiv()) : obj.getResourceDiv() != null) return false;
	    if (isSourceGen != null ? !isSourceGen.equals(obj.getIsSourceGen()) : obj.getIsSourceGen() != null) return false;
	    if (isTestCode != null ? !isTestCode.equals(obj.getIsTestCode()) : obj.getIsTestCode() != null) return false;
	    if (isTestCase != null ? !isTestCase.equals(obj.getIsTestCase()) : obj.getIsTestCase() != null) return false;
	    if (isTestData != null ? !isTestData.equals(obj.getIsTestData()) : obj.getIsTestData() != null) return false;
	    if (skipSqlDup != null ? !skipSqlDup.equals(obj.getSkipSqlDup()) : obj.getSkipSqlDup() != null) return false;
	    if (checkoutField != null ? !checkoutField.equals(obj.getCheckoutField()) : obj.getCheckoutField() != null) return false;
	    if (commentField != null ? !commentField.equals(obj.getCommentField()) : obj.getCommentField() != null) return false;
	    if (localResourceFilePath != null ? !localResourceFilePath.equals(obj.getLocalResourceFilePath()) : obj.getLocalResourceFilePath() != null) return false;
		// Size is checked first so that the loop cannot index past obj's list; elements are then
		// compared in order with ProobjectResourceDTO's equals.
		if (ProobjectResourceDTOArray.size() != obj.sizeProobjectResourceDTOArray()) return false; 
		int n = ProobjectResourceDTOArray.size();
		for (int i = 0; i < n; i++) {
		  if (!getProobjectResourceDTOArray(i).equals(obj.getProobjectResourceDTOArray(i))) return false; 
		}
	    // Compared last, after the list, like everywhere else.
	    if (failMessage != null ? !failMessage.equals(obj.getFailMessage()) : obj.getFailMessage() != null) return false;
	    return true;

	  }

  /**
   * Java serialization calls this private hook on write; it delegates to the default form, so
   * every non-static, non-transient field, flags and list included, is written.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
	    stream.defaultWriteObject();
	  }

}
