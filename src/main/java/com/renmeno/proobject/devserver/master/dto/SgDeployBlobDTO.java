/*
 * Holds one deploy record for a service group: string columns, a long version number and three
 * binary large objects, each with flags that track change and invalidation. Every typed setter
 * stores its value and raises both that field's modified flag and the object-wide isModified flag.
 * getIsModifiedField and isModified later report these flags, and clearAllIsModified resets them.
 * Generic code reaches the fields by name through get and set, and reads a static field-property
 * map that extends the parent's map with this class's columns. Each binary field can hold a Blob
 * or a staged byte array or stream, and a per-field flag byte tells get and getLobFlag which form
 * is current.
 */
package com.renmeno.proobject.devserver.master.dto;

import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.devserver.dto.CommDTO;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.List;

/** 패키지상세 파일매핑 **/
@DataObject
public class SgDeployBlobDTO extends CommDTO {

	/** 2 : DTO 논리이름 **/
	private final static String DTO_LOGICAL_NAME = "SgDeployBlobDTO";

	/** 3 : getter **/
	@Override
	public String getDtoLogicalName() {
		// Returns the fixed DTO_LOGICAL_NAME constant, so the result is the same for every
		// instance and never depends on field values.
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Fixed at 1, so Java serialization treats instances written by any build of this class as
	 * compatible while this value stays unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/** 4 : FIELD 정보 **/
	private boolean isModified = false;

	//// buildNumber
	/** BUILD_NUMBER (VARCHAR2) **/
	private String buildNumber = EMPTY_STRING;
	/** buildNumber isNullable( default false) **/
	private boolean buildNumber_nullable = false;

	/**
	 * buildNumber_nullable has no setter and starts false, so this returns false for every
	 * instance of this class.
	 */
	public boolean isNullableBuildNumber() {
		return this.buildNumber_nullable;
	}

	/**
	 * The invalidation flag is only stored and reported. Nothing in this class reads it to change
	 * behaviour, and clearAllIsModified and clone leave it as it is.
	 */
	private boolean buildNumber_invalidation = false;

	public void setInvalidationBuildNumber(boolean invalidation) {
		this.buildNumber_invalidation = invalidation;
	}

	public boolean isInvalidationBuildNumber() {
		return this.buildNumber_invalidation;
	}

	/**
	 * Set true by setBuildNumber on every call, even when the new value equals the old one.
	 * Cleared by unModifiedBuildNumber or clearAllIsModified.
	 */
	private boolean buildNumber_modified = false;

	public boolean isModifiedBuildNumber() {
		return buildNumber_modified;
	}

	/**
	 * Clears only this field's flag. The object-wide isModified stays true, so isModified() can
	 * report true while getIsModifiedField() returns an empty list.
	 */
	public void unModifiedBuildNumber() {
		this.buildNumber_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public String getBuildNumber() {
		// The initializer and setBuildNumber both keep this field non-null, so callers get the
		// stored string or EMPTY_STRING.
		return this.buildNumber;
	}

	/**
	 * 빌드번호 getter (String)
	 * <p>
	 */
	public String getNvlBuildNumber() {
		// The null branch guards the getter. Because the setter substitutes EMPTY_STRING for null,
		// the stored value is returned as it is.
		if (getBuildNumber() == null) {
			return EMPTY_STRING;
		} else {
			return getBuildNumber();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setBuildNumber(String buildNumber) {
		// A null argument becomes EMPTY_STRING, matching buildNumber_nullable being false. For
		// example, setBuildNumber(null) leaves getBuildNumber() equal to EMPTY_STRING and still
		// marks the field as modified.
		if (buildNumber == null) {
			this.buildNumber = EMPTY_STRING;
		} else {
			this.buildNumber = buildNumber;
		}
		// Both flags are raised with no comparison against the old value, so any call counts as a
		// change in getIsModifiedField and isModified.
		this.buildNumber_modified = true;
		this.isModified = true;
	}

	//// projectName
	/** PROJECT_NAME (VARCHAR2) **/
	private String projectName = EMPTY_STRING;
	/** projectName isNullable( default false) **/
	private boolean projectName_nullable = false;

	/**
	 * Always false, because projectName_nullable starts false and nothing in this class assigns
	 * it.
	 */
	public boolean isNullableProjectName() {
		return this.projectName_nullable;
	}

	private boolean projectName_invalidation = false;

	public void setInvalidationProjectName(boolean invalidation) {
		this.projectName_invalidation = invalidation;
	}

	public boolean isInvalidationProjectName() {
		return this.projectName_invalidation;
	}

	/**
	 * Raised by setProjectName, including the calls made on the copy by clone. Lowered by
	 * unModifiedProjectName or clearAllIsModified.
	 */
	private boolean projectName_modified = false;

	public boolean isModifiedProjectName() {
		return projectName_modified;
	}

	public void unModifiedProjectName() {
		this.projectName_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public String getProjectName() {
		return this.projectName;
	}

	/**
	 * 프로젝트명 getter (String)
	 * <p>
	 */
	public String getNvlProjectName() {
		// Since setProjectName never stores null, this returns the same string as getProjectName.
		if (getProjectName() == null) {
			return EMPTY_STRING;
		} else {
			return getProjectName();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setProjectName(String projectName) {
		// Same null-to-EMPTY_STRING rule as setBuildNumber, so set("projectName", null) stores
		// EMPTY_STRING rather than null.
		if (projectName == null) {
			this.projectName = EMPTY_STRING;
		} else {
			this.projectName = projectName;
		}
		this.projectName_modified = true;
		this.isModified = true;
	}

	//// appResourceId
	/** APPLICATION_RESOURCE_ID (VARCHAR2) **/
	private String appResourceId = EMPTY_STRING;
	/** appResourceId isNullable( default false) **/
	private boolean appResourceId_nullable = false;

	/**
	 * Fixed at false for every instance, like the other string columns that start at EMPTY_STRING.
	 */
	public boolean isNullableAppResourceId() {
		return this.appResourceId_nullable;
	}

	private boolean appResourceId_invalidation = false;

	public void setInvalidationAppResourceId(boolean invalidation) {
		this.appResourceId_invalidation = invalidation;
	}

	public boolean isInvalidationAppResourceId() {
		return this.appResourceId_invalidation;
	}

	private boolean appResourceId_modified = false;

	/**
	 * True after any setAppResourceId call until unModifiedAppResourceId or clearAllIsModified
	 * runs. Reported by name as "appResourceId" in getIsModifiedField.
	 */
	public boolean isModifiedAppResourceId() {
		return appResourceId_modified;
	}

	public void unModifiedAppResourceId() {
		this.appResourceId_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public String getAppResourceId() {
		return this.appResourceId;
	}

	/**
	 * 어플리케이션resource아이디 getter (String)
	 * <p>
	 */
	public String getNvlAppResourceId() {
		if (getAppResourceId() == null) {
			return EMPTY_STRING;
		} else {
			return getAppResourceId();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setAppResourceId(String appResourceId) {
		// Null is turned into EMPTY_STRING, so after set("appResourceId", null) the field reads as
		// EMPTY_STRING rather than null.
		if (appResourceId == null) {
			this.appResourceId = EMPTY_STRING;
		} else {
			this.appResourceId = appResourceId;
		}
		this.appResourceId_modified = true;
		this.isModified = true;
	}

	//// dtoBinary
	/**
	 * DTO_BINARY (BLOB) <br>
	 * value :
	 **/
	private Blob dtoBinary = null;
	/**
	 * Unlike the string columns, the Blob fields have no nullable flag and no Nvl getter, and a
	 * null Blob is stored as null.
	 */
	private boolean dtoBinary_invalidation = false;

	public void setInvalidationDtoBinary(boolean invalidation) {
		this.dtoBinary_invalidation = invalidation;
	}

	public boolean isInvalidationDtoBinary() {
		return this.dtoBinary_invalidation;
	}

	private boolean dtoBinary_modified = false;

	/**
	 * Raised only by setDtoBinary. The byte and stream setters below leave it false, so
	 * getIsModifiedField does not list dtoBinary after them.
	 */
	public boolean isModifiedDtoBinary() {
		return dtoBinary_modified;
	}

	public void unModifiedDtoBinary() {
		this.dtoBinary_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public java.sql.Blob getDtoBinary() {
		// Returns the Blob reference itself, not any bytes or stream staged through
		// setDtoBinaryBytes or setDtoBinaryInputStream. Those staged forms are reachable only
		// through get("dtoBinary").
		return this.dtoBinary;
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setDtoBinary(java.sql.Blob dtoBinary) {
		// Stores the reference given, null included. It does not change dtoBinaryFlag, so a form
		// staged earlier stays what get("dtoBinary") returns.
		this.dtoBinary = dtoBinary;
		this.dtoBinary_modified = true;
		this.isModified = true;
	}

	/**
	 * These are the staging slots for the other forms of the dtoBinary value. Only the setters
	 * below fill them, and get, getLobFlag and getLobLength read them.
	 */
	private byte[] dtoBinaryBytes = null;
	private InputStream dtoBinaryInputStream =null;
	/**
	 * Holds the length given together with a stream. It stays 0 unless a length-taking stream
	 * setter runs, and the other setters never clear it.
	 */
	private long dtoBinaryLength;
	/**
	 * The form flag is 0 by default, meaning the Blob form. It is 1 for bytes, 2 for a stream with
	 * an int length, 3 for a stream with a long length and 4 for a stream with no length. get uses
	 * it to choose what to return.
	 */
	private byte dtoBinaryFlag;

	public InputStream getDtoBinaryInputStream() {
		try {
			// The stream comes straight from the Blob on each call, and this class neither keeps
			// nor closes it. A null Blob yields null instead of a stream.
			return dtoBinary == null ? null : dtoBinary.getBinaryStream();
		} catch (Exception e) {
			// Any failure, such as a SQLException from the driver, is rethrown as a
			// ProObjectRuntimeException carrying only the DATAOBJECT_BLOB_CLOB_FAILE code and code
			// name. The caught exception is not passed along.
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	public byte[] getDtoBinaryBytes() {
		try {
			if(dtoBinary != null) {
				// The parent's checkLength receives the field name and the full long length before
				// the int cast on the next line. A null Blob skips the check.
				checkLength("dtoBinary", dtoBinary.length());
			}
			// JDBC Blob positions start at 1, so getBytes(1, n) reads the whole value. For
			// example, a 2048-byte Blob gives getBytes(1, 2048) and a 2048-element array, and a
			// null Blob returns null.
			return dtoBinary == null ? null : dtoBinary.getBytes(1, (int) dtoBinary.length());
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}

	/**
	 * Raises only the object-wide isModified, not dtoBinary_modified. The array is held by
	 * reference, so get("dtoBinary") returns this same array, including later changes made to it
	 * by the caller.
	 */
	public void setDtoBinaryBytes(byte[] dtoBinaryBytes) {

		this.dtoBinaryBytes = dtoBinaryBytes;
		this.dtoBinaryFlag = 1;
		this.isModified = true;
	}

	/**
	 * The int and long overloads differ only in the flag they record, 2 versus 3, which getLobFlag
	 * reports. The int length is widened into the long dtoBinaryLength.
	 */
	public void setDtoBinaryInputStream(InputStream dtoBinaryInputStream, int dtoBinaryLength) {
		this.dtoBinaryInputStream = dtoBinaryInputStream;
		this.dtoBinaryLength = dtoBinaryLength;
		this.dtoBinaryFlag = 2;
		this.isModified = true;
	}

	/**
	 * Records flag 3 and the long length. Calling it after setDtoBinaryBytes switches
	 * get("dtoBinary") from the array to this stream, while dtoBinaryBytes still holds the old
	 * array.
	 */
	public void setDtoBinaryInputStream(InputStream dtoBinaryInputStream, long dtoBinaryLength) {
		this.dtoBinaryInputStream = dtoBinaryInputStream;
		this.dtoBinaryLength = dtoBinaryLength;
		this.dtoBinaryFlag = 3;
		this.isModified = true;
	}

	/**
	 * Flag 4 records that no length was given. dtoBinaryLength keeps whatever an earlier call
	 * stored, or 0 if there was none.
	 */
	public void setDtoBinaryInputStream(InputStream dtoBinaryInputStream) {
		this.dtoBinaryInputStream = dtoBinaryInputStream;
		this.dtoBinaryFlag = 4;
		this.isModified = true;
	}

	//// sgBinary
	/**
	 * SG_BINARY (BLOB) <br>
	 * value :
	 **/
	private Blob sgBinary = null;
	/**
	 * sgBinary follows the same Blob-plus-staging scheme as dtoBinary, with its own flags and
	 * slots, so setting one binary field never affects the other.
	 */
	private boolean sgBinary_invalidation = false;

	public void setInvalidationSgBinary(boolean invalidation) {
		this.sgBinary_invalidation = invalidation;
	}

	public boolean isInvalidationSgBinary() {
		return this.sgBinary_invalidation;
	}

	private boolean sgBinary_modified = false;

	/**
	 * Only setSgBinary raises this flag. The staged byte and stream setters change sgBinaryFlag
	 * and isModified instead.
	 */
	public boolean isModifiedSgBinary() {
		return sgBinary_modified;
	}

	public void unModifiedSgBinary() {
		this.sgBinary_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public java.sql.Blob getSgBinary() {
		// Returns only the Blob reference. Staged bytes or streams for sgBinary are returned by
		// get("sgBinary") when sgBinaryFlag is not 0.
		return this.sgBinary;
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setSgBinary(java.sql.Blob sgBinary) {
		// Stores the reference given, null included, and leaves sgBinaryFlag unchanged, so a
		// previously staged form still wins in get("sgBinary").
		this.sgBinary = sgBinary;
		this.sgBinary_modified = true;
		this.isModified = true;
	}

	private byte[] sgBinaryBytes = null;
	private InputStream sgBinaryInputStream =null;
	private long sgBinaryLength;
	private byte sgBinaryFlag;

	public InputStream getSgBinaryInputStream() {
		try {
			// Mirrors getDtoBinaryInputStream: a null Blob gives null, and any failure becomes the
			// same runtime exception without its cause.
			return sgBinary == null ? null : sgBinary.getBinaryStream();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	public byte[] getSgBinaryBytes() {
		try {
			if(sgBinary != null) {
				// Same parent length check as getDtoBinaryBytes, done on the long length before it
				// is cast to int for getBytes.
				checkLength("sgBinary", sgBinary.length());
			}
			// Reads from position 1 for the whole length. For example, a 10-byte sgBinary Blob
			// becomes getBytes(1, 10).
			return sgBinary == null ? null : sgBinary.getBytes(1, (int) sgBinary.length());
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}

	public void setSgBinaryBytes(byte[] sgBinaryBytes) {

		// The array is stored by reference, not copied, so later changes to the caller's array
		// show up in get("sgBinary").
		this.sgBinaryBytes = sgBinaryBytes;
		this.sgBinaryFlag = 1;
		this.isModified = true;
	}

	/**
	 * Flag 2 marks an int-length stream. The length is widened into sgBinaryLength and can be read
	 * back with getLobLength("sgBinary").
	 */
	public void setSgBinaryInputStream(InputStream sgBinaryInputStream, int sgBinaryLength) {
		this.sgBinaryInputStream = sgBinaryInputStream;
		this.sgBinaryLength = sgBinaryLength;
		this.sgBinaryFlag = 2;
		this.isModified = true;
	}

	public void setSgBinaryInputStream(InputStream sgBinaryInputStream, long sgBinaryLength) {
		this.sgBinaryInputStream = sgBinaryInputStream;
		this.sgBinaryLength = sgBinaryLength;
		this.sgBinaryFlag = 3;
		this.isModified = true;
	}

	/**
	 * Leaves sgBinaryLength as it was, so getLobLength("sgBinary") may still report a length from
	 * an earlier setter call.
	 */
	public void setSgBinaryInputStream(InputStream sgBinaryInputStream) {
		this.sgBinaryInputStream = sgBinaryInputStream;
		this.sgBinaryFlag = 4;
		this.isModified = true;
	}

	//// serviceGroupName
	/** SG_NAME (VARCHAR2) **/
	private String serviceGroupName = null;
	/** serviceGroupName isNullable( default true) **/
	private boolean serviceGroupName_nullable = true;

	@Override
	public boolean isNullableServiceGroupName() {
		// Overrides the parent accessor. For this class the field is nullable, so this returns
		// true for every instance.
		return this.serviceGroupName_nullable;
	}

	private boolean serviceGroupName_invalidation = false;

	@Override
	public void setInvalidationServiceGroupName(boolean invalidation) {
		this.serviceGroupName_invalidation = invalidation;
	}

	@Override
	public boolean isInvalidationServiceGroupName() {
		return this.serviceGroupName_invalidation;
	}

	private boolean serviceGroupName_modified = false;

	/**
	 * Overrides the parent's accessor, so parent code that checks this flag sees the state of this
	 * class's serviceGroupName_modified.
	 */
	@Override
	public boolean isModifiedServiceGroupName() {
		return serviceGroupName_modified;
	}

	@Override
	public void unModifiedServiceGroupName() {
		this.serviceGroupName_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	@Override
	public String getServiceGroupName() {
		// May return null, because the field starts null and the setter keeps null.
		return this.serviceGroupName;
	}

	/**
	 * sg name getter (String)
	 * <p>
	 */
	@Override
	public String getNvlServiceGroupName() {
		// Unlike most of the non-nullable columns, this branch can be taken: a null
		// serviceGroupName reads here as EMPTY_STRING.
		if (getServiceGroupName() == null) {
			return EMPTY_STRING;
		} else {
			return getServiceGroupName();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	@Override
	public void setServiceGroupName(String serviceGroupName) {
		// Both branches store the argument unchanged, so null stays null, unlike setBuildNumber.
		// The modified flags are raised either way.
		if (serviceGroupName == null) {
			this.serviceGroupName = null;
		} else {
			this.serviceGroupName = serviceGroupName;
		}
		this.serviceGroupName_modified = true;
		this.isModified = true;
	}

	//// meta
	/**
	 * META (BLOB) <br>
	 * value :
	 **/
	private Blob meta = null;
	/**
	 * meta is the third Blob field and uses the same staging scheme and flag values as dtoBinary
	 * and sgBinary.
	 */
	private boolean meta_invalidation = false;

	public void setInvalidationMeta(boolean invalidation) {
		this.meta_invalidation = invalidation;
	}

	public boolean isInvalidationMeta() {
		return this.meta_invalidation;
	}

	private boolean meta_modified = false;

	public boolean isModifiedMeta() {
		return meta_modified;
	}

	public void unModifiedMeta() {
		this.meta_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public java.sql.Blob getMeta() {
		// Returns only the stored Blob, which is null until setMeta or set("meta", blob) runs.
		return this.meta;
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setMeta(java.sql.Blob meta) {
		// Changes only the Blob form. metaFlag is left as it is, so get("meta") keeps returning
		// staged bytes or a stream if any were set.
		this.meta = meta;
		this.meta_modified = true;
		this.isModified = true;
	}

	private byte[] metaBytes = null;
	private InputStream metaInputStream =null;
	private long metaLength;
	private byte metaFlag;

	public InputStream getMetaInputStream() {
		try {
			// A null meta Blob returns null. Otherwise the Blob's binary stream is handed to the
			// caller, and nothing here closes it.
			return meta == null ? null : meta.getBinaryStream();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	public byte[] getMetaBytes() {
		try {
			if(meta != null) {
				// The length goes to the parent's checkLength as a long before the cast below
				// narrows it to int.
				checkLength("meta", meta.length());
			}
			// The result is a full 1-based read of the Blob, or null when meta is null.
			return meta == null ? null : meta.getBytes(1, (int) meta.length());
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}

	/**
	 * Sets metaFlag to 1 and stores the array reference. meta_modified stays as it was, so
	 * getIsModifiedField does not list "meta" after this call.
	 */
	public void setMetaBytes(byte[] metaBytes) {

		this.metaBytes = metaBytes;
		this.metaFlag = 1;
		this.isModified = true;
	}

	public void setMetaInputStream(InputStream metaInputStream, int metaLength) {
		this.metaInputStream = metaInputStream;
		this.metaLength = metaLength;
		this.metaFlag = 2;
		this.isModified = true;
	}

	/**
	 * Sets metaFlag to 3 and stores the long length for getLobLength("meta"). An earlier
	 * int-length call is overwritten, not added to.
	 */
	public void setMetaInputStream(InputStream metaInputStream, long metaLength) {
		this.metaInputStream = metaInputStream;
		this.metaLength = metaLength;
		this.metaFlag = 3;
		this.isModified = true;
	}

	/**
	 * Flag 4 tells a reader of getLobFlag that no length came with the stream. metaLength is not
	 * reset here.
	 */
	public void setMetaInputStream(InputStream metaInputStream) {
		this.metaInputStream = metaInputStream;
		this.metaFlag = 4;
		this.isModified = true;
	}

	//// resourceId
	/** RESOURCE_ID (VARCHAR2) **/
	private String resourceId = EMPTY_STRING;
	/** resourceId isNullable( default false) **/
	private boolean resourceId_nullable = false;

	/**
	 * Always false for this non-nullable column, whose initial value is EMPTY_STRING.
	 */
	public boolean isNullableResourceId() {
		return this.resourceId_nullable;
	}

	private boolean resourceId_invalidation = false;

	public void setInvalidationResourceId(boolean invalidation) {
		this.resourceId_invalidation = invalidation;
	}

	public boolean isInvalidationResourceId() {
		return this.resourceId_invalidation;
	}

	private boolean resourceId_modified = false;

	public boolean isModifiedResourceId() {
		return resourceId_modified;
	}

	public void unModifiedResourceId() {
		this.resourceId_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public String getResourceId() {
		return this.resourceId;
	}

	/**
	 * resource아이디 getter (String)
	 * <p>
	 */
	public String getNvlResourceId() {
		// Returns the same value as getResourceId, because the setter never stores null.
		if (getResourceId() == null) {
			return EMPTY_STRING;
		} else {
			return getResourceId();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setResourceId(String resourceId) {
		// Null becomes EMPTY_STRING, so equals treats a reset-to-null resourceId and one set to
		// EMPTY_STRING as equal.
		if (resourceId == null) {
			this.resourceId = EMPTY_STRING;
		} else {
			this.resourceId = resourceId;
		}
		this.resourceId_modified = true;
		this.isModified = true;
	}

	//// propertyValue
	/** PROPERTY_VALUE (VARCHAR2) **/
	private String propertyValue = null;
	/** propertyValue isNullable( default true) **/
	private boolean propertyValue_nullable = true;

	/**
	 * Returns true: propertyValue is one of the nullable columns, together with propertyKey and
	 * serviceGroupName.
	 */
	public boolean isNullablePropertyValue() {
		return this.propertyValue_nullable;
	}

	private boolean propertyValue_invalidation = false;

	public void setInvalidationPropertyValue(boolean invalidation) {
		this.propertyValue_invalidation = invalidation;
	}

	public boolean isInvalidationPropertyValue() {
		return this.propertyValue_invalidation;
	}

	private boolean propertyValue_modified = false;

	public boolean isModifiedPropertyValue() {
		return propertyValue_modified;
	}

	public void unModifiedPropertyValue() {
		this.propertyValue_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public String getPropertyValue() {
		// Can return null, either from the initial value or from setPropertyValue(null).
		return this.propertyValue;
	}

	/**
	 * property value getter (String)
	 * <p>
	 */
	public String getNvlPropertyValue() {
		// Maps a null propertyValue to EMPTY_STRING, so callers that need a non-null string should
		// use this getter instead of getPropertyValue.
		if (getPropertyValue() == null) {
			return EMPTY_STRING;
		} else {
			return getPropertyValue();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setPropertyValue(String propertyValue) {
		// Keeps null as null, and both branches store the argument as given. The modified flags
		// are raised whether or not the value changed.
		if (propertyValue == null) {
			this.propertyValue = null;
		} else {
			this.propertyValue = propertyValue;
		}
		this.propertyValue_modified = true;
		this.isModified = true;
	}

	//// propertyKey
	/** PROPERTY_KEY (VARCHAR2) **/
	private String propertyKey = null;
	/** propertyKey isNullable( default true) **/
	private boolean propertyKey_nullable = true;

	/**
	 * Returns true for every instance, because propertyKey_nullable starts true and has no setter.
	 */
	public boolean isNullablePropertyKey() {
		return this.propertyKey_nullable;
	}

	private boolean propertyKey_invalidation = false;

	public void setInvalidationPropertyKey(boolean invalidation) {
		this.propertyKey_invalidation = invalidation;
	}

	public boolean isInvalidationPropertyKey() {
		return this.propertyKey_invalidation;
	}

	private boolean propertyKey_modified = false;

	public boolean isModifiedPropertyKey() {
		return propertyKey_modified;
	}

	public void unModifiedPropertyKey() {
		this.propertyKey_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public String getPropertyKey() {
		// Null until a non-null key is set, and setPropertyKey(null) returns it to null.
		return this.propertyKey;
	}

	/**
	 * property key getter (String)
	 * <p>
	 */
	public String getNvlPropertyKey() {
		// A null key reads as EMPTY_STRING here, while getPropertyKey returns null.
		if (getPropertyKey() == null) {
			return EMPTY_STRING;
		} else {
			return getPropertyKey();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setPropertyKey(String propertyKey) {
		// Null is stored as null, the same rule as setPropertyValue and setServiceGroupName.
		if (propertyKey == null) {
			this.propertyKey = null;
		} else {
			this.propertyKey = propertyKey;
		}
		this.propertyKey_modified = true;
		this.isModified = true;
	}

	//// applicationName
	/** APPLICATION_NAME (VARCHAR2) **/
	private String applicationName = EMPTY_STRING;
	/** applicationName isNullable( default false) **/
	private boolean applicationName_nullable = false;

	/**
	 * Overrides the parent accessor. In this class applicationName is non-nullable, so the result
	 * is false.
	 */
	@Override
	public boolean isNullableApplicationName() {
		return this.applicationName_nullable;
	}

	private boolean applicationName_invalidation = false;

	@Override
	public void setInvalidationApplicationName(boolean invalidation) {
		this.applicationName_invalidation = invalidation;
	}

	@Override
	public boolean isInvalidationApplicationName() {
		return this.applicationName_invalidation;
	}

	private boolean applicationName_modified = false;

	@Override
	public boolean isModifiedApplicationName() {
		return applicationName_modified;
	}

	@Override
	public void unModifiedApplicationName() {
		this.applicationName_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	@Override
	public String getApplicationName() {
		// Overrides the parent getter and never returns null, because of the initializer and the
		// setter's substitution.
		return this.applicationName;
	}

	/**
	 * application name getter (String)
	 * <p>
	 */
	@Override
	public String getNvlApplicationName() {
		if (getApplicationName() == null) {
			return EMPTY_STRING;
		} else {
			return getApplicationName();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	@Override
	public void setApplicationName(String applicationName) {
		// Unlike setServiceGroupName, a null here becomes EMPTY_STRING, even though both setters
		// override the parent.
		if (applicationName == null) {
			this.applicationName = EMPTY_STRING;
		} else {
			this.applicationName = applicationName;
		}
		this.applicationName_modified = true;
		this.isModified = true;
	}

	//// resourcePath
	/** RESOURCE_PATH (VARCHAR2) **/
	private String resourcePath = EMPTY_STRING;
	/** resourcePath isNullable( default false) **/
	private boolean resourcePath_nullable = false;

	/**
	 * Always false; resourcePath starts at EMPTY_STRING and the setter keeps it non-null.
	 */
	public boolean isNullableResourcePath() {
		return this.resourcePath_nullable;
	}

	private boolean resourcePath_invalidation = false;

	public void setInvalidationResourcePath(boolean invalidation) {
		this.resourcePath_invalidation = invalidation;
	}

	public boolean isInvalidationResourcePath() {
		return this.resourcePath_invalidation;
	}

	private boolean resourcePath_modified = false;

	public boolean isModifiedResourcePath() {
		return resourcePath_modified;
	}

	public void unModifiedResourcePath() {
		this.resourcePath_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public String getResourcePath() {
		return this.resourcePath;
	}

	/**
	 * resource경로 getter (String)
	 * <p>
	 */
	public String getNvlResourcePath() {
		// Equivalent to getResourcePath under the setter's null substitution.
		if (getResourcePath() == null) {
			return EMPTY_STRING;
		} else {
			return getResourcePath();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setResourcePath(String resourcePath) {
		// A null path becomes EMPTY_STRING, and both modified flags are raised.
		if (resourcePath == null) {
			this.resourcePath = EMPTY_STRING;
		} else {
			this.resourcePath = resourcePath;
		}
		this.resourcePath_modified = true;
		this.isModified = true;
	}

	//// physicalName
	/** PHYSICAL_NAME (VARCHAR2) **/
	private String physicalName = EMPTY_STRING;
	/** physicalName isNullable( default false) **/
	private boolean physicalName_nullable = false;

	/**
	 * Always false for physicalName, which follows the same non-null rule as the other VARCHAR2
	 * columns here.
	 */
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
		return physicalName_modified;
	}

	public void unModifiedPhysicalName() {
		this.physicalName_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public String getPhysicalName() {
		return this.physicalName;
	}

	/**
	 * resource파일이름 getter (String)
	 * <p>
	 */
	public String getNvlPhysicalName() {
		if (getPhysicalName() == null) {
			return EMPTY_STRING;
		} else {
			return getPhysicalName();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setPhysicalName(String physicalName) {
		// A null name is stored as EMPTY_STRING. The field is listed as "physicalName" in
		// getIsModifiedField once this runs.
		if (physicalName == null) {
			this.physicalName = EMPTY_STRING;
		} else {
			this.physicalName = physicalName;
		}
		this.physicalName_modified = true;
		this.isModified = true;
	}

	//// logicalName
	/** LOGICAL_NAME (VARCHAR2) **/
	private String logicalName = EMPTY_STRING;
	/** logicalName isNullable( default false) **/
	private boolean logicalName_nullable = false;

	public boolean isNullableLogicalName() {
		return this.logicalName_nullable;
	}

	private boolean logicalName_invalidation = false;

	public void setInvalidationLogicalName(boolean invalidation) {
		this.logicalName_invalidation = invalidation;
	}

	public boolean isInvalidationLogicalName() {
		return this.logicalName_invalidation;
	}

	private boolean logicalName_modified = false;

	public boolean isModifiedLogicalName() {
		return logicalName_modified;
	}

	public void unModifiedLogicalName() {
		this.logicalName_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public String getLogicalName() {
		return this.logicalName;
	}

	/**
	 * resource파일이름 getter (String)
	 * <p>
	 */
	public String getNvlLogicalName() {
		// Returns the stored logical name, which the setter keeps non-null.
		if (getLogicalName() == null) {
			return EMPTY_STRING;
		} else {
			return getLogicalName();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setLogicalName(String logicalName) {
		// Same null-to-EMPTY_STRING rule, so get("logicalName") never yields null.
		if (logicalName == null) {
			this.logicalName = EMPTY_STRING;
		} else {
			this.logicalName = logicalName;
		}
		this.logicalName_modified = true;
		this.isModified = true;
	}

	//// resourceType
	/** RESOURCE_TYPE (VARCHAR2) **/
	private String resourceType = EMPTY_STRING;
	/** resourceType isNullable( default false) **/
	private boolean resourceType_nullable = false;

	/**
	 * Always false, like the other columns whose initial value is EMPTY_STRING.
	 */
	public boolean isNullableResourceType() {
		return this.resourceType_nullable;
	}

	private boolean resourceType_invalidation = false;

	public void setInvalidationResourceType(boolean invalidation) {
		this.resourceType_invalidation = invalidation;
	}

	public boolean isInvalidationResourceType() {
		return this.resourceType_invalidation;
	}

	private boolean resourceType_modified = false;

	public boolean isModifiedResourceType() {
		return resourceType_modified;
	}

	public void unModifiedResourceType() {
		this.resourceType_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public String getResourceType() {
		return this.resourceType;
	}

	/**
	 * resource종류 getter (String)
	 * <p>
	 */
	public String getNvlResourceType() {
		if (getResourceType() == null) {
			return EMPTY_STRING;
		} else {
			return getResourceType();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setResourceType(String resourceType) {
		// A null resourceType becomes EMPTY_STRING, and both flags are marked even when the value
		// is unchanged.
		if (resourceType == null) {
			this.resourceType = EMPTY_STRING;
		} else {
			this.resourceType = resourceType;
		}
		this.resourceType_modified = true;
		this.isModified = true;
	}

	//// metaFilePath
	/** META_FILE_PATH (VARCHAR2) **/
	private String metaFilePath = EMPTY_STRING;
	/** metaFilePath isNullable( default false) **/
	private boolean metaFilePath_nullable = false;

	/**
	 * Always false, because metaFilePath_nullable is fixed at its initial value.
	 */
	public boolean isNullableMetaFilePath() {
		return this.metaFilePath_nullable;
	}

	private boolean metaFilePath_invalidation = false;

	public void setInvalidationMetaFilePath(boolean invalidation) {
		this.metaFilePath_invalidation = invalidation;
	}

	public boolean isInvalidationMetaFilePath() {
		return this.metaFilePath_invalidation;
	}

	private boolean metaFilePath_modified = false;

	public boolean isModifiedMetaFilePath() {
		return metaFilePath_modified;
	}

	public void unModifiedMetaFilePath() {
		this.metaFilePath_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public String getMetaFilePath() {
		return this.metaFilePath;
	}

	/**
	 * 메타파일경로 getter (String)
	 * <p>
	 */
	public String getNvlMetaFilePath() {
		if (getMetaFilePath() == null) {
			return EMPTY_STRING;
		} else {
			return getMetaFilePath();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setMetaFilePath(String metaFilePath) {
		// A null path is stored as EMPTY_STRING. The column sits beside the meta Blob but is set
		// independently of it.
		if (metaFilePath == null) {
			this.metaFilePath = EMPTY_STRING;
		} else {
			this.metaFilePath = metaFilePath;
		}
		this.metaFilePath_modified = true;
		this.isModified = true;
	}

	//// globalDeployVersion
	/** GLOBAL_DEPLOY_VERSION (Long) **/
	private long globalDeployVersion;

	/**
	 * The long field has no nullable flag and no Nvl getter. Its default value is 0.
	 */
	private boolean globalDeployVersion_invalidation = false;

	public void setInvalidationGlobalDeployVersion(boolean invalidation) {
		this.globalDeployVersion_invalidation = invalidation;
	}

	public boolean isInvalidationGlobalDeployVersion() {
		return this.globalDeployVersion_invalidation;
	}

	private boolean globalDeployVersion_modified = false;

	public boolean isModifiedGlobalDeployVersion() {
		return globalDeployVersion_modified;
	}

	public void unModifiedGlobalDeployVersion() {
		this.globalDeployVersion_modified = false;
	}

	/**
	 * 글로벌시퀀스 getter (long)
	 * <p>
	 */
	public long getGlobalDeployVersion() {
		// Returns the primitive. The Long and String setters map null to 0, so a null input and an
		// explicit 0 read the same.
		return this.globalDeployVersion;
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setGlobalDeployVersion(long globalDeployVersion) {
		// The primitive overload, used by clone. It stores the value as given and raises both
		// flags.
		this.globalDeployVersion = globalDeployVersion;
		this.globalDeployVersion_modified = true;
		this.isModified = true;
	}

	/**
	 * Reached by set("globalDeployVersion", arg), which casts arg to Long. A null arg lands here
	 * and stores 0, and the null check avoids unboxing null.
	 */
	public void setGlobalDeployVersion(Long globalDeployVersion) {
		if (globalDeployVersion == null) {
			this.globalDeployVersion = 0;
		} else {
			this.globalDeployVersion = globalDeployVersion;
		}
		this.globalDeployVersion_modified = true;
		this.isModified = true;
	}

	public void setGlobalDeployVersion(String globalDeployVersion) {
		// Null or an empty string gives 0. Otherwise Long.parseLong parses the text, so "42"
		// stores 42, while "4x" or " 42" throw NumberFormatException before any field or flag
		// changes.
		if (globalDeployVersion == null || globalDeployVersion.length() == 0) {
			this.globalDeployVersion = 0;
		} else {
			long value = Long.parseLong(globalDeployVersion);
			this.globalDeployVersion = value;
		}
		this.globalDeployVersion_modified = true;
		this.isModified = true;
	}

	//// resourceFileId
	/** RESOURCE_FILE_ID (VARCHAR2) **/
	private String resourceFileId = EMPTY_STRING;
	/** resourceFileId isNullable( default false) **/
	private boolean resourceFileId_nullable = false;

	/**
	 * Always false; resourceFileId is kept non-null by its initializer and setter.
	 */
	public boolean isNullableResourceFileId() {
		return this.resourceFileId_nullable;
	}

	private boolean resourceFileId_invalidation = false;

	public void setInvalidationResourceFileId(boolean invalidation) {
		this.resourceFileId_invalidation = invalidation;
	}

	public boolean isInvalidationResourceFileId() {
		return this.resourceFileId_invalidation;
	}

	private boolean resourceFileId_modified = false;

	public boolean isModifiedResourceFileId() {
		return resourceFileId_modified;
	}

	public void unModifiedResourceFileId() {
		this.resourceFileId_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public String getResourceFileId() {
		return this.resourceFileId;
	}

	/**
	 * resource파일아이디 getter (String)
	 * <p>
	 */
	public String getNvlResourceFileId() {
		if (getResourceFileId() == null) {
			return EMPTY_STRING;
		} else {
			return getResourceFileId();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setResourceFileId(String resourceFileId) {
		// A null id becomes EMPTY_STRING, and the change is reported as "resourceFileId".
		if (resourceFileId == null) {
			this.resourceFileId = EMPTY_STRING;
		} else {
			this.resourceFileId = resourceFileId;
		}
		this.resourceFileId_modified = true;
		this.isModified = true;
	}

	//// resourceVersionId
	/** RESOURCE_VERSION_ID (VARCHAR2) **/
	private String resourceVersionId = EMPTY_STRING;
	/** resourceVersionId isNullable( default false) **/
	private boolean resourceVersionId_nullable = false;

	/**
	 * Always false for resourceVersionId, which is never stored as null.
	 */
	public boolean isNullableResourceVersionId() {
		return this.resourceVersionId_nullable;
	}

	private boolean resourceVersionId_invalidation = false;

	public void setInvalidationResourceVersionId(boolean invalidation) {
		this.resourceVersionId_invalidation = invalidation;
	}

	public boolean isInvalidationResourceVersionId() {
		return this.resourceVersionId_invalidation;
	}

	private boolean resourceVersionId_modified = false;

	public boolean isModifiedResourceVersionId() {
		return resourceVersionId_modified;
	}

	public void unModifiedResourceVersionId() {
		this.resourceVersionId_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public String getResourceVersionId() {
		return this.resourceVersionId;
	}

	/**
	 * resource버전아이디 getter (String)
	 * <p>
	 */
	public String getNvlResourceVersionId() {
		if (getResourceVersionId() == null) {
			return EMPTY_STRING;
		} else {
			return getResourceVersionId();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setResourceVersionId(String resourceVersionId) {
		// Same non-null rule: null becomes EMPTY_STRING, and both modified flags are raised.
		if (resourceVersionId == null) {
			this.resourceVersionId = EMPTY_STRING;
		} else {
			this.resourceVersionId = resourceVersionId;
		}
		this.resourceVersionId_modified = true;
		this.isModified = true;
	}

	//// sgResourceId
	/** SG_RESOURCE_ID (VARCHAR2) **/
	private String sgResourceId = EMPTY_STRING;
	/** sgResourceId isNullable( default false) **/
	private boolean sgResourceId_nullable = false;

	/**
	 * Always false; sgResourceId is the last of the non-nullable string columns in this class.
	 */
	public boolean isNullableSgResourceId() {
		return this.sgResourceId_nullable;
	}

	private boolean sgResourceId_invalidation = false;

	public void setInvalidationSgResourceId(boolean invalidation) {
		this.sgResourceId_invalidation = invalidation;
	}

	public boolean isInvalidationSgResourceId() {
		return this.sgResourceId_invalidation;
	}

	private boolean sgResourceId_modified = false;

	public boolean isModifiedSgResourceId() {
		return sgResourceId_modified;
	}

	public void unModifiedSgResourceId() {
		this.sgResourceId_modified = false;
	}

	/**
	 * 개별 Field getter
	 * <p>
	 */
	public String getSgResourceId() {
		return this.sgResourceId;
	}

	/**
	 * sg resource아이디 getter (String)
	 * <p>
	 */
	public String getNvlSgResourceId() {
		if (getSgResourceId() == null) {
			return EMPTY_STRING;
		} else {
			return getSgResourceId();
		}
	}

	/**
	 * 개별 Field setter
	 * <p>
	 */
	public void setSgResourceId(String sgResourceId) {
		// A null id becomes EMPTY_STRING before both flags are raised.
		if (sgResourceId == null) {
			this.sgResourceId = EMPTY_STRING;
		} else {
			this.sgResourceId = sgResourceId;
		}
		this.sgResourceId_modified = true;
		this.isModified = true;
	}

	@Override
	public void clearAllIsModified() {
		// Resets all twenty per-field flags and the object-wide flag. Invalidation flags, staged
		// LOB forms and LOB flags keep their values, and the parent's clearAllIsModified is not
		// called.
		this.buildNumber_modified = false;
		this.projectName_modified = false;
		this.appResourceId_modified = false;
		this.dtoBinary_modified = false;
		this.sgBinary_modified = false;
		this.serviceGroupName_modified = false;
		this.meta_modified = false;
		this.resourceId_modified = false;
		this.propertyValue_modified = false;
		this.propertyKey_modified = false;
		this.applicationName_modified = false;
		this.resourcePath_modified = false;
		this.logicalName_modified = false;
		this.physicalName_modified = false;
		this.resourceType_modified = false;
		this.metaFilePath_modified = false;
		this.globalDeployVersion_modified = false;
		this.resourceFileId_modified = false;
		this.resourceVersionId_modified = false;
		this.sgResourceId_modified = false;
		this.isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		// Names come out in the fixed order of the checks below, not the order the setters ran.
		// For example, after setMeta and then setBuildNumber the list is [buildNumber, meta], and
		// super.getIsModifiedField is not consulted.
		List<String> modifiedFields = new ArrayList<>();
		if(this.buildNumber_modified) {
			modifiedFields.add("buildNumber");
		}
		if(this.projectName_modified) {
			modifiedFields.add("projectName");
		}
		if(this.appResourceId_modified) {
			modifiedFields.add("appResourceId");
		}
		if(this.dtoBinary_modified) {
			modifiedFields.add("dtoBinary");
		}
		if(this.sgBinary_modified) {
			modifiedFields.add("sgBinary");
		}
		if(this.serviceGroupName_modified) {
			modifiedFields.add("serviceGroupName");
		}
		if(this.meta_modified) {
			modifiedFields.add("meta");
		}
		if(this.resourceId_modified) {
			modifiedFields.add("resourceId");
		}
		if(this.propertyValue_modified) {
			modifiedFields.add("propertyValue");
		}
		if(this.propertyKey_modified) {
			modifiedFields.add("propertyKey");
		}
		if(this.applicationName_modified) {
			modifiedFields.add("applicationName");
		}
		if(this.resourcePath_modified) {
			modifiedFields.add("resourcePath");
		}
		if(this.physicalName_modified) {
			modifiedFields.add("physicalName");
		}
		if(this.logicalName_modified) {
			modifiedFields.add("logicalName");
		}
		if(this.resourceType_modified) {
			modifiedFields.add("resourceType");
		}
		if(this.metaFilePath_modified) {
			modifiedFields.add("metaFilePath");
		}
		if(this.globalDeployVersion_modified) {
			modifiedFields.add("globalDeployVersion");
		}
		if(this.resourceFileId_modified) {
			modifiedFields.add("resourceFileId");
		}
		if(this.resourceVersionId_modified) {
			modifiedFields.add("resourceVersionId");
		}
		if(this.sgResourceId_modified) {
			modifiedFields.add("sgResourceId");
		}

		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		// True once any setter here has run, including the byte and stream setters that leave the
		// per-field flags alone. It stays true until clearAllIsModified, and unModified calls do
		// not lower it.
		return this.isModified;
	}


	@Override

	public Object clone() {
		// Builds a fresh instance and fills it through clone(DataObject), so the copy starts with
		// every field of this class marked as modified.
		SgDeployBlobDTO copyObj;
		copyObj = new SgDeployBlobDTO();
		copyObj.clone(this);
		return copyObj;
	}

	@Override

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _sgDeployBlobDTO) {

		// Copying an object onto itself returns at once, leaving its values and flags untouched.
		if (this == _sgDeployBlobDTO) {
			return;
		}
		// The cast throws ClassCastException when given any other DataObject type.
		SgDeployBlobDTO __sgDeployBlobDTO = (SgDeployBlobDTO) _sgDeployBlobDTO;
		// Parent fields are copied first through the parent's clone, and then each field of this
		// class is copied through its setter.
		super.clone(__sgDeployBlobDTO);
		// Because setters are used, the copy's modified flags all become true. Blob references are
		// shared, not duplicated, and staged bytes, streams, LOB flags and invalidation flags are
		// not copied.
		this.setBuildNumber(__sgDeployBlobDTO.getBuildNumber());

		this.setProjectName(__sgDeployBlobDTO.getProjectName());

		this.setAppResourceId(__sgDeployBlobDTO.getAppResourceId());

		// Only the Blob reference is copied. If the source held its value as bytes or a stream,
		// get("dtoBinary") on the copy returns the source's Blob, possibly null, instead.
		this.setDtoBinary(__sgDeployBlobDTO.getDtoBinary());

		this.setSgBinary(__sgDeployBlobDTO.getSgBinary());

		// Going through the nullable setter keeps a null serviceGroupName as null in the copy.
		this.setServiceGroupName(__sgDeployBlobDTO.getServiceGroupName());

		this.setMeta(__sgDeployBlobDTO.getMeta());

		this.setResourceId(__sgDeployBlobDTO.getResourceId());

		this.setPropertyValue(__sgDeployBlobDTO.getPropertyValue());

		this.setPropertyKey(__sgDeployBlobDTO.getPropertyKey());

		this.setApplicationName(__sgDeployBlobDTO.getApplicationName());

		this.setResourcePath(__sgDeployBlobDTO.getResourcePath());

		this.setPhysicalName(__sgDeployBlobDTO.getPhysicalName());

		this.setLogicalName(__sgDeployBlobDTO.getLogicalName());

		this.setResourceType(__sgDeployBlobDTO.getResourceType());

		this.setMetaFilePath(__sgDeployBlobDTO.getMetaFilePath());

		// The primitive getter selects the long overload, so no null handling takes place here.
		this.setGlobalDeployVersion(__sgDeployBlobDTO.getGlobalDeployVersion());

		this.setResourceFileId(__sgDeployBlobDTO.getResourceFileId());

		this.setResourceVersionId(__sgDeployBlobDTO.getResourceVersionId());

		this.setSgResourceId(__sgDeployBlobDTO.getSgResourceId());

	}

	@Override
	public String toString() {
		// Starts with the parent's text and then adds one "name : value" line per field. Blob
		// fields print through their toString, null prints as "null", and staged bytes or streams
		// are not shown.
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("buildNumber : ").append(this.buildNumber).append("\n");
		buffer.append("projectName : ").append(this.projectName).append("\n");
		buffer.append("appResourceId : ").append(this.appResourceId).append("\n");
		buffer.append("dtoBinary : ").append(this.dtoBinary).append("\n");
		buffer.append("sgBinary : ").append(this.sgBinary).append("\n");
		buffer.append("serviceGroupName : ").append(this.serviceGroupName).append("\n");
		buffer.append("meta : ").append(this.meta).append("\n");
		buffer.append("resourceId : ").append(this.resourceId).append("\n");
		buffer.append("propertyValue : ").append(this.propertyValue).append("\n");
		buffer.append("propertyKey : ").append(this.propertyKey).append("\n");
		buffer.append("applicationName : ").append(this.applicationName).append("\n");
		buffer.append("resourcePath : ").append(this.resourcePath).append("\n");
		buffer.append("physicalName : ").append(this.physicalName).append("\n");
		buffer.append("logicalName : ").append(this.logicalName).append("\n");
		buffer.append("resourceType : ").append(this.resourceType).append("\n");
		buffer.append("metaFilePath : ").append(this.metaFilePath).append("\n");
		buffer.append("globalDeployVersion : ").append(this.globalDeployVersion).append("\n");
		buffer.append("resourceFileId : ").append(this.resourceFileId).append("\n");
		buffer.append("resourceVersionId : ").append(this.resourceVersionId).append("\n");
		buffer.append("sgResourceId : ").append(this.sgResourceId).append("\n");

		return buffer.toString();
	}

	/**
	 * Read from the parent's static map when the class is initialized. It must be declared before
	 * fieldPropertyMap, because the next line uses its size.
	 */
	private final static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> parentfieldPropertyMap = com.renmeno.proobject.devserver.dto.CommDTO .getFieldPropertyMapByStatic();
	/**
	 * LinkedHashMap keeps insertion order, so iteration yields the parent's entries first and then
	 * this class's fields in the order they are put below.
	 */
	private final static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty > fieldPropertyMap = new java.util.LinkedHashMap<>(parentfieldPropertyMap.size() + 19);
	static {
		// Parent entries are copied before this class's puts. For a key already present, put
		// replaces the value but keeps that key's original place in iteration order.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// Each entry pairs a field name with a descriptor from FieldPropertyFactory. The string
		// columns share one type code and differ in one numeric argument, the three Blob fields
		// share another code, and globalDeployVersion uses a third.
		fieldPropertyMap.put("buildNumber" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("buildNumber", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("projectName" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("projectName", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("appResourceId" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("appResourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
		// dtoBinary, sgBinary and meta are registered with identical arguments apart from the
		// name.
		fieldPropertyMap.put("dtoBinary" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("dtoBinary", "", "", "", false, false, false, 68, 1024, -1, null, null));
		fieldPropertyMap.put("sgBinary" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("sgBinary", "", "", "", false, false, false, 68, 1024, -1, null, null));
		fieldPropertyMap.put("serviceGroupName" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("serviceGroupName", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("meta" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("meta", "", "", "", false, false, false, 68, 1024, -1, null, null));
		fieldPropertyMap.put("resourceId" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("propertyValue" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("propertyValue", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("propertyKey" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("propertyKey", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("applicationName" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("applicationName", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("resourcePath" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourcePath", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("physicalName" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false, false, 66, 53, -1, null, null));
		fieldPropertyMap.put("logicalName" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("logicalName", "", "", "", false, false, false, 66, 53, -1, null, null));
		fieldPropertyMap.put("resourceType" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourceType", "", "", "", false, false, false, 66, 54, -1, null, null));
		fieldPropertyMap.put("metaFilePath" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("metaFilePath", "", "", "", false, false, false, 66, 500, -1, null, null));
		fieldPropertyMap.put("globalDeployVersion" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("globalDeployVersion", "", "", "", false, false, false, 131, 52, -1, null, null));
		fieldPropertyMap.put("resourceFileId" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourceFileId", "", "", "", false, false, false, 66, 56, -1, null, null));
		fieldPropertyMap.put("resourceVersionId" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourceVersionId", "", "", "", false, false, false, 66, 55, -1, null, null));
		fieldPropertyMap.put("sgResourceId" , com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("sgResourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
	}
	@Override
	public java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
		// Returns the shared static map itself, the same object for every instance and for
		// getFieldPropertyMapByStatic, so a change made through it is seen everywhere.
		return fieldPropertyMap;
	}

	public static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
		// Gives access to the same descriptors without an instance of this class.
		return fieldPropertyMap;
	}


	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// Dispatches on the exact field name. String fields return their getters' values and
		// globalDeployVersion is boxed to a Long. Names not listed here go to the parent's get,
		// which decides what happens for an unknown name.
		switch(fieldName) {
			case "buildNumber" :
				return this.getBuildNumber();
			case "projectName" :
				return this.getProjectName();
			case "appResourceId" :
				return this.getAppResourceId();
			case "dtoBinary" :
				// Flag 1 returns the staged byte array, flags 2 to 4 the staged stream, and 0 (the
				// default) the Blob. For example, after setDtoBinaryBytes(b) and then
				// setDtoBinary(x), get still returns b.
				if(this.dtoBinaryFlag == 1){
					return this.dtoBinaryBytes;
				}else if(this.dtoBinaryFlag == 2 || this.dtoBinaryFlag == 3 || this.dtoBinaryFlag == 4) {
					return this.dtoBinaryInputStream;
				}
				return this.dtoBinary;
			case "sgBinary" :
				// Same flag rule as dtoBinary, applied to sgBinaryFlag and the sgBinary slots.
				if(this.sgBinaryFlag == 1){
					return this.sgBinaryBytes;
				}else if(this.sgBinaryFlag == 2 || this.sgBinaryFlag == 3 || this.sgBinaryFlag == 4) {
					return this.sgBinaryInputStream;
				}
				return this.sgBinary;
			case "serviceGroupName" :
				return this.getServiceGroupName();
			case "meta" :
				// Same flag rule again, for meta. With no staging call the flag is 0 and the meta
				// Blob is returned.
				if(this.metaFlag == 1){
					return this.metaBytes;
				}else if(this.metaFlag == 2 || this.metaFlag == 3 || this.metaFlag == 4) {
					return this.metaInputStream;
				}
				return this.meta;
			case "resourceId" :
				return this.getResourceId();
			case "propertyValue" :
				return this.getPropertyValue();
			case "propertyKey" :
				return this.getPropertyKey();
			case "applicationName" :
				return this.getApplicationName();
			case "resourcePath" :
				return this.getResourcePath();
			case "physicalName" :
				return this.getPhysicalName();
			case "logicalName" :
				return this.getLogicalName();
			case "resourceType" :
				return this.getResourceType();
			case "metaFilePath" :
				return this.getMetaFilePath();
			case "globalDeployVersion" :
				return this.getGlobalDeployVersion();
			case "resourceFileId" :
				return this.getResourceFileId();
			case "resourceVersionId" :
				return this.getResourceVersionId();
			case "sgResourceId" :
				return this.getSgResourceId();
			default:
				return super.get(fieldName);
		}
	}

	/**
	 * Returns the form flag of one of the three Blob fields, so a caller of get can tell whether
	 * it got bytes, a stream or a Blob. Any other name, including the string fields, throws
	 * FieldNotFoundException.
	 */
	public byte getLobFlag(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "dtoBinary" :
				return this.dtoBinaryFlag;
			case "sgBinary" :
				return this.sgBinaryFlag;
			case "meta" :
				return this.metaFlag;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * Returns the length recorded by the stream setters, not the Blob's own length. It is 0 for a
	 * field whose stream setters never received a length.
	 */
	public long getLobLength(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "dtoBinary" :
				return this.dtoBinaryLength;
			case "sgBinary" :
				return this.sgBinaryLength;
			case "meta" :
				return this.metaLength;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// Casts arg to each setter's parameter type, so a wrong type fails with ClassCastException
		// before any field changes. Names that match no case fall through to the parent's set.
		switch(fieldName) {
			case "buildNumber" :
				this.setBuildNumber((String) arg);
				break;
			case "projectName" :
				this.setProjectName((String) arg);
				break;
			case "appResourceId" :
				this.setAppResourceId((String) arg);
				break;
			case "dtoBinary" :
				// A byte[] is staged through setDtoBinaryBytes. Any other value, null included, is
				// cast to Blob and stored, since null instanceof byte[] is false.
				if(arg instanceof byte[]) {
					this.setDtoBinaryBytes((byte[]) arg);
				}else {
				   this.setDtoBinary((java.sql.Blob) arg);
				}
				break;
			case "sgBinary" :
				// The same split applies to sgBinary: arrays go to staging and everything else is
				// cast to Blob.
				if(arg instanceof byte[]) {
					this.setSgBinaryBytes((byte[]) arg);
				}else {
				   this.setSgBinary((java.sql.Blob) arg);
				}
				break;
			case "serviceGroupName" :
				this.setServiceGroupName((String) arg);
				break;
			case "meta" :
				if(arg instanceof byte[]) {
					this.setMetaBytes((byte[]) arg);
				}else {
				   this.setMeta((java.sql.Blob) arg);
				}
				break;
			case "resourceId" :
				this.setResourceId((String) arg);
				break;
			case "propertyValue" :
				this.setPropertyValue((String) arg);
				break;
			case "propertyKey" :
				this.setPropertyKey((String) arg);
				break;
			case "applicationName" :
				this.setApplicationName((String) arg);
				break;
			case "resourcePath" :
				this.setResourcePath((String) arg);
				break;
			case "physicalName" :
				this.setPhysicalName((String) arg);
				break;
			case "logicalName" :
				this.setLogicalName((String) arg);
				break;
			case "resourceType" :
				this.setResourceType((String) arg);
				break;
			case "metaFilePath" :
				this.setMetaFilePath((String) arg);
				break;
			case "globalDeployVersion" :
				// The cast requires a Long. An Integer such as 5 throws ClassCastException, while
				// null reaches the Long overload and stores 0.
				this.setGlobalDeployVersion((Long) arg);
				break;
			case "resourceFileId" :
				this.setResourceFileId((String) arg);
				break;
			case "resourceVersionId" :
				this.setResourceVersionId((String) arg);
				break;
			case "sgResourceId" :
				this.setSgResourceId((String) arg);
				break;
			default:
				super.set(fieldName, arg);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		// instanceof also accepts subclasses, and the parent's equals must pass before any field
		// here is compared.
		if(!(obj instanceof SgDeployBlobDTO)) {
			return false;
		}
		if(!super.equals(obj)) {
			return false;
		}
		SgDeployBlobDTO _SgDeployBlobDTO = (SgDeployBlobDTO)obj;
		// Each field is compared null-safely against the other object's getter, and the first
		// mismatch returns false.
		if(this.buildNumber == null ? _SgDeployBlobDTO.getBuildNumber() != null : !this.buildNumber.equals(_SgDeployBlobDTO.getBuildNumber())) {
			return false;
		}
		if(this.projectName == null ? _SgDeployBlobDTO.getProjectName() != null : !this.projectName.equals(_SgDeployBlobDTO.getProjectName())) {
			return false;
		}
		if(this.appResourceId == null ? _SgDeployBlobDTO.getAppResourceId() != null : !this.appResourceId.equals(_SgDeployBlobDTO.getAppResourceId())) {
			return false;
		}
		// Blobs are compared with the Blob class's own equals, so whether two Blobs with the same
		// bytes count as equal depends on that class.
		if(this.dtoBinary == null ? _SgDeployBlobDTO.getDtoBinary() != null : !this.dtoBinary.equals(_SgDeployBlobDTO.getDtoBinary())) {
			return false;
		}
		if(this.sgBinary == null ? _SgDeployBlobDTO.getSgBinary() != null : !this.sgBinary.equals(_SgDeployBlobDTO.getSgBinary())) {
			return false;
		}
		if(this.serviceGroupName == null ? _SgDeployBlobDTO.getServiceGroupName() != null : !this.serviceGroupName.equals(_SgDeployBlobDTO.getServiceGroupName())) {
			return false;
		}
		if(this.meta == null ? _SgDeployBlobDTO.getMeta() != null : !this.meta.equals(_SgDeployBlobDTO.getMeta())) {
			return false;
		}
		if(this.resourceId == null ? _SgDeployBlobDTO.getResourceId() != null : !this.resourceId.equals(_SgDeployBlobDTO.getResourceId())) {
			return false;
		}
		if(this.propertyValue == null ? _SgDeployBlobDTO.getPropertyValue() != null : !this.propertyValue.equals(_SgDeployBlobDTO.getPropertyValue())) {
			return false;
		}
		if(this.propertyKey == null ? _SgDeployBlobDTO.getPropertyKey() != null : !this.propertyKey.equals(_SgDeployBlobDTO.getPropertyKey())) {
			return false;
		}
		if(this.applicationName == null ? _SgDeployBlobDTO.getApplicationName() != null : !this.applicationName.equals(_SgDeployBlobDTO.getApplicationName())) {
			return false;
		}
		if(this.resourcePath == null ? _SgDeployBlobDTO.getResourcePath() != null : !this.resourcePath.equals(_SgDeployBlobDTO.getResourcePath())) {
			return false;
		}
		if(this.physicalName == null ? _SgDeployBlobDTO.getPhysicalName() != null : !this.physicalName.equals(_SgDeployBlobDTO.getPhysicalName())) {
			return false;
		}
		if(this.logicalName == null ? _SgDeployBlobDTO.getLogicalName() != null : !this.logicalName.equals(_SgDeployBlobDTO.getLogicalName())) {
			return false;
		}
		if(this.resourceType == null ? _SgDeployBlobDTO.getResourceType() != null : !this.resourceType.equals(_SgDeployBlobDTO.getResourceType())) {
			return false;
		}
		if(this.metaFilePath == null ? _SgDeployBlobDTO.getMetaFilePath() != null : !this.metaFilePath.equals(_SgDeployBlobDTO.getMetaFilePath())) {
			return false;
		}
		// Primitive comparison for the long field, so for example 0 and 0 match, and a null set
		// through the Long setter also counts as 0.
		if(this.globalDeployVersion != _SgDeployBlobDTO.getGlobalDeployVersion()) {
			return false;
		}
		if(this.resourceFileId == null ? _SgDeployBlobDTO.getResourceFileId() != null : !this.resourceFileId.equals(_SgDeployBlobDTO.getResourceFileId())) {
			return false;
		}
		if(this.resourceVersionId == null ? _SgDeployBlobDTO.getResourceVersionId() != null : !this.resourceVersionId.equals(_SgDeployBlobDTO.getResourceVersionId())) {
			return false;
		}
		if(this.sgResourceId == null ? _SgDeployBlobDTO.getSgResourceId() != null : !this.sgResourceId.equals(_SgDeployBlobDTO.getSgResourceId())) {
			return false;
		}
		// Reached only when every compared field matches. Modified, invalidation and LOB flags, as
		// well as staged bytes and streams, are not part of equality.
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the parent's hash with the same fields that equals compares, in the 31 * result
		// + h form, so equal objects get equal hashes.
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		result = prime * result + (this.buildNumber == null ? 0 : this.buildNumber.hashCode());
		result = prime * result + (this.projectName == null ? 0 : this.projectName.hashCode());
		result = prime * result + (this.appResourceId == null ? 0 : this.appResourceId.hashCode());
		result = prime * result + (this.dtoBinary == null ? 0 : this.dtoBinary.hashCode());
		result = prime * result + (this.sgBinary == null ? 0 : this.sgBinary.hashCode());
		result = prime * result + (this.serviceGroupName == null ? 0 : this.serviceGroupName.hashCode());
		result = prime * result + (this.meta == null ? 0 : this.meta.hashCode());
		result = prime * result + (this.resourceId == null ? 0 : this.resourceId.hashCode());
		result = prime * result + (this.propertyValue == null ? 0 : this.propertyValue.hashCode());
		result = prime * result + (this.propertyKey == null ? 0 : this.propertyKey.hashCode());
		result = prime * result + (this.applicationName == null ? 0 : this.applicationName.hashCode());
		result = prime * result + (this.resourcePath == null ? 0 : this.resourcePath.hashCode());
		result = prime * result + (this.physicalName == null ? 0 : this.physicalName.hashCode());
		result = prime * result + (this.logicalName == null ? 0 : this.logicalName.hashCode());
		result = prime * result + (this.resourceType == null ? 0 : this.resourceType.hashCode());
		result = prime * result + (this.metaFilePath == null ? 0 : this.metaFilePath.hashCode());
		// Folds the long into an int by XORing its high and low halves, the same way Long.hashCode
		// does. For example, 5 gives 5, and 4294967296 (1L << 32) gives 1.
		result = prime * result + (int)(this.globalDeployVersion ^ (this.globalDeployVersion >>> 32));
		result = prime * result + (this.resourceFileId == null ? 0 : this.resourceFileId.hashCode());
		result = prime * result + (this.resourceVersionId == null ? 0 : this.resourceVersionId.hashCode());
		result = prime * result + (this.sgResourceId == null ? 0 : this.sgResourceId.hashCode());
		return result;
	}

	private void writeObject(java.io.ObjectOutputStream stream) throws IOException{
		// Writes the non-static, non-transient fields with default serialization. The Blob and
		// InputStream fields are included, so serialization succeeds only if those objects are
		// serializable or null.
		stream.defaultWriteObject();
	}
}
