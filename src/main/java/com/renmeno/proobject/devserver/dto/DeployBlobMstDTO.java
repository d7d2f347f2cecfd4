/*
 * Holds one record's binary, text-id and version values, reachable through typed accessors and
 * through name-keyed get, set, getLobFlag and getLobLength, which use the same names as the static
 * metadata map. The name-keyed set() routes byte arrays and Blobs to the typed setters, while
 * streams arrive only through the typed stream setters. get() then hands back whichever value the
 * field's flag byte selects, and getLobFlag and getLobLength expose that choice and any stream
 * length. Change state is shared: only clearAllIsModified lowers the object-wide flag. clone,
 * equals, hashCode and toString use only the Blob references, ids and version.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Data object with twelve Blob fields, three String ids and a long version. Each field has its own
 * modified and invalidation flags, and one object-wide modified flag covers every setter. A Blob
 * field can instead hold a byte array or a stream, and a per-field flag tells get() which of the
 * three to return.
 */
@DataObject
public class DeployBlobMstDTO extends com.renmeno.proobject.model.dataobject.DataObject
{
    /** DTO Naming */
    private static final String DTO_LOGICAL_NAME = "DeployBlobMstDTO";

    /**
     * Returns the same constant for every instance, whatever the object's contents.
     */
    public String getDtoLogicalName() {return DTO_LOGICAL_NAME;}

    /**
     * Fixed stream version. Changing it makes data serialized before the change fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every setter below, bytes and stream setters included, sets this. The per-field unModified
     * methods leave it untouched, so it stays true after all of them have run.
     */
    private boolean isModified = false;
    /**
     * Null until a Blob setter, set() with a non-byte[] value or clone() stores a reference. While
     * it is null both content getters return null.
     */
    private java.sql.Blob sysProperties = null;
    /**
     * Starts false. clone() does not copy it, so a fresh copy reports false whatever the source
     * held.
     */
    private boolean sysProperties_invalidation = false;
    /**
     * The invalidation flag is only stored and returned. No value setter, clone or
     * clearAllIsModified changes it.
     */
    public void setInvalidationSysProperties(boolean invalidation){ sysProperties_invalidation = invalidation;}
    public boolean isInvalidationSysProperties(){ return sysProperties_invalidation; }
    /**
     * Raised only by setSysProperties, whether it is called directly, through set() with a
     * non-byte[] value, or from clone(). The bytes and stream setters leave it false.
     */
    private boolean sysProperties_modified = false;
    public boolean isModifiedSysProperties() { return sysProperties_modified; }
    /**
     * Clears only this field's flag, so getIsModifiedField() drops "sysProperties", but
     * isModified() keeps returning true until clearAllIsModified() runs.
     */
    public void unModifiedSysProperties() { sysProperties_modified = false; }
    /**
     * Returns the held reference itself, so the caller and this object share one Blob.
     */
    public java.sql.Blob getSysProperties() { return sysProperties; }
    /**
     * Replaces the Blob reference and marks both this field and the whole object as modified.
     */
    public void setSysProperties(java.sql.Blob sysProperties)
    {
        // The reference is stored as given, null included. A null here makes both content getters
        // return null and makes get() return null under flag 0.
        this.sysProperties = sysProperties;
        this.sysProperties_modified = true;
        this.isModified = true;
        // Resetting the flag to 0 makes get("sysProperties") return this Blob instead of bytes or
        // a stream set earlier. The bytes, stream and length fields keep their values.
        sysPropertiesFlag = 0;
    }
    /**
     * Written only by setSysPropertiesBytes and read only by get() under flag 1.
     * getSysPropertiesBytes reads the Blob, not this array.
     */
    private byte[] sysPropertiesBytes = null;
    /**
     * Written by all three stream overloads and returned by get() for flags 2, 3 and 4. Nothing in
     * this class reads from or closes it.
     */
    private java.io.InputStream sysPropertiesInputStream = null;
    /**
     * Defaults to 0 and is read back only through getLobLength("sysProperties").
     */
    private long sysPropertiesLength;
    /**
     * get() and getLobFlag() read this flag. A new object starts at 0, the Blob case.
     */
    private byte sysPropertiesFlag; // 0: blob/clob, 1: bytes, 2: binaryStream-int, 3: binaryStream-long, 4: binaryStream
    /**
     * Reads from the Blob in sysProperties, never from a stream given to
     * setSysPropertiesInputStream, and returns null when no Blob is set. Any failure is rethrown
     * as ProObjectRuntimeException with code DATAOBJECT_BLOB_CLOB_FAILE, and the caught exception
     * is not attached to it.
     */
    public java.io.InputStream getSysPropertiesInputStream()
    {
        try{
            // Each call asks the Blob for its stream and returns that stream directly. The result
            // is not stored in sysPropertiesInputStream, so get() does not see it.
            return sysProperties == null ? null : sysProperties.getBinaryStream();
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    /**
     * Copies the whole Blob into one array. JDBC Blob positions start at 1, hence getBytes(1,
     * ...). checkLength runs before the long length is cast to int. With no Blob set this returns
     * null without looking at sysPropertiesBytes. Failures are wrapped the same way as in the
     * stream getter.
     */
    public byte[] getSysPropertiesBytes()
    {
        try{
            // The null test appears here and again in the return, so a missing Blob skips
            // checkLength entirely and never reaches length().
            if(sysProperties != null)
                checkLength("sysProperties", sysProperties.length() );
            // length() is called a second time for the cast. For a 10-byte Blob this becomes
            // getBytes(1, 10), positions 1 through 10, and an empty Blob asks for getBytes(1, 0).
            return sysProperties == null ? null : sysProperties.getBytes(1, (int)sysProperties.length());
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    /**
     * Keeps the array by reference and selects it for get() with flag 1. sysProperties_modified is
     * left alone, so getIsModifiedField() does not list the field, while isModified() becomes
     * true.
     */
    public void setSysPropertiesBytes(byte[] sysPropertiesBytes)
    {
        // A null array is accepted and still selects flag 1. get() then returns null even while a
        // Blob is held in sysProperties.
        this.sysPropertiesBytes = sysPropertiesBytes;
        sysPropertiesFlag = 1;
        this.isModified = true;
    }
    /**
     * Flag 2 records that the length arrived as an int. It is widened to long for storage, so
     * getLobLength gives the same number for either overload, e.g. 1024 from both.
     */
    public void setSysPropertiesInputStream(java.io.InputStream sysPropertiesInputStream, int sysPropertiesLength)
    {
        // A null stream is accepted and still selects flag 2. get() then returns null, while
        // getSysProperties() keeps returning any Blob set earlier.
        this.sysPropertiesInputStream = sysPropertiesInputStream;
        // No range check: a negative int such as -1 is widened and stored as -1.
        this.sysPropertiesLength = sysPropertiesLength;
        sysPropertiesFlag = 2;
        this.isModified = true;
    }
    /**
     * Flag 3 marks the long-length overload. The stream is kept by reference and is not read here.
     */
    public void setSysPropertiesInputStream(java.io.InputStream sysPropertiesInputStream, long sysPropertiesLength)
    {
        this.sysPropertiesInputStream = sysPropertiesInputStream;
        // Any long is kept unchanged, so a length above Integer.MAX_VALUE, e.g. 3000000000,
        // survives here where the int overload could not carry it.
        this.sysPropertiesLength = sysPropertiesLength;
        sysPropertiesFlag = 3;
        this.isModified = true;
    }
    /**
     * No length comes with this call, so sysPropertiesLength keeps the value from any earlier
     * length-taking call.
     */
    public void setSysPropertiesInputStream(java.io.InputStream sysPropertiesInputStream)
    {
        this.sysPropertiesInputStream = sysPropertiesInputStream;
        // Flags 2, 3 and 4 all make get() return the same stream field. The number differs only to
        // record which overload ran, and getLobFlag() is the only place it can be read.
        sysPropertiesFlag = 4;
        this.isModified = true;
    }

    /**
     * Same getters and setters as sysProperties. Here the Blob setter leaves
     * appDeployDescriptionFlag as it is, so after an earlier bytes or stream setter get() keeps
     * returning those.
     */
    private java.sql.Blob appDeployDescription = null;
    /**
     * Like every invalidation flag here, only its own setter changes it.
     */
    private boolean appDeployDescription_invalidation = false;
    public void setInvalidationAppDeployDescription(boolean invalidation){ appDeployDescription_invalidation = invalidation;}
    public boolean isInvalidationAppDeployDescription(){ return appDeployDescription_invalidation; }
    /**
     * Raised by setAppDeployDescription, by set() with a non-byte[] value and by clone(), never by
     * the bytes or stream setters.
     */
    private boolean appDeployDescription_modified = false;
    public boolean isModifiedAppDeployDescription() { return appDeployDescription_modified; }
    public void unModifiedAppDeployDescription() { appDeployDescription_modified = false; }
    public java.sql.Blob getAppDeployDescription() { return appDeployDescription; }
    /**
     * Worked case: after setAppDeployDescriptionBytes(b) and then setAppDeployDescription(blob),
     * get("appDeployDescription") still returns b, while getAppDeployDescription() returns blob.
     */
    public void setAppDeployDescription(java.sql.Blob appDeployDescription)
    {
        this.appDeployDescription = appDeployDescription;
        this.appDeployDescription_modified = true;
        this.isModified = true;
    }
    private byte[] appDeployDescriptionBytes = null;
    private java.io.InputStream appDeployDescriptionInputStream = null;
    private long appDeployDescriptionLength;
    /**
     * Starts at 0. After any bytes or stream call, nothing in this class sets it back to 0, so
     * get() returns the Blob only until the first such call.
     */
    private byte appDeployDescriptionFlag; // 0: blob/clob, 1: bytes, 2: binaryStream-int, 3: binaryStream-long, 4: binaryStream
    public java.io.InputStream getAppDeployDescriptionInputStream()
    {
        try{
            // Reads the Blob, not appDeployDescriptionInputStream. Any exception from the Blob,
            // SQLException or runtime, becomes ProObjectRuntimeException.
            return appDeployDescription == null ? null : appDeployDescription.getBinaryStream();
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public byte[] getAppDeployDescriptionBytes()
    {
        try{
            if(appDeployDescription != null)
                checkLength("appDeployDescription", appDeployDescription.length() );
            // The cast to int happens only after checkLength has returned. A zero-length Blob
            // gives getBytes(1, 0).
            return appDeployDescription == null ? null : appDeployDescription.getBytes(1, (int)appDeployDescription.length());
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public void setAppDeployDescriptionBytes(byte[] appDeployDescriptionBytes)
    {
        // Stored as given. getAppDeployDescriptionBytes() still reads the Blob, so it may return
        // different content than get() does.
        this.appDeployDescriptionBytes = appDeployDescriptionBytes;
        appDeployDescriptionFlag = 1;
        this.isModified = true;
    }
    public void setAppDeployDescriptionInputStream(java.io.InputStream appDeployDescriptionInputStream, int appDeployDescriptionLength)
    {
        this.appDeployDescriptionInputStream = appDeployDescriptionInputStream;
        // The int is widened before it is stored, so getLobLength gives a long, e.g. 2048L for
        // 2048.
        this.appDeployDescriptionLength = appDeployDescriptionLength;
        appDeployDescriptionFlag = 2;
        this.isModified = true;
    }
    public void setAppDeployDescriptionInputStream(java.io.InputStream appDeployDescriptionInputStream, long appDeployDescriptionLength)
    {
        this.appDeployDescriptionInputStream = appDeployDescriptionInputStream;
        this.appDeployDescriptionLength = appDeployDescriptionLength;
        appDeployDescriptionFlag = 3;
        this.isModified = true;
    }
    public void setAppDeployDescriptionInputStream(java.io.InputStream appDeployDescriptionInputStream)
    {
        // Leaves appDeployDescriptionLength as it was, so a length from an earlier int or long
        // call is still reported.
        this.appDeployDescriptionInputStream = appDeployDescriptionInputStream;
        appDeployDescriptionFlag = 4;
        this.isModified = true;
    }

    /**
     * Same getters and setters as sysProperties. setSgBinary leaves sgBinaryFlag unchanged, so
     * bytes or a stream set earlier stay the value get() returns.
     */
    private java.sql.Blob sgBinary = null;
    /**
     * Starts false, and neither clone() nor clearAllIsModified() touches it.
     */
    private boolean sgBinary_invalidation = false;
    public void setInvalidationSgBinary(boolean invalidation){ sgBinary_invalidation = invalidation;}
    public boolean isInvalidationSgBinary(){ return sgBinary_invalidation; }
    /**
     * getIsModifiedField() reads this, and clearAllIsModified() or unModifiedSgBinary() resets it.
     */
    private boolean sgBinary_modified = false;
    public boolean isModifiedSgBinary() { return sgBinary_modified; }
    public void unModifiedSgBinary() { sgBinary_modified = false; }
    public java.sql.Blob getSgBinary() { return sgBinary; }
    public void setSgBinary(java.sql.Blob sgBinary)
    {
        // Because sgBinaryFlag is not reset, set("sgBinary", blob) after set("sgBinary", bytes)
        // leaves get("sgBinary") returning the bytes.
        this.sgBinary = sgBinary;
        this.sgBinary_modified = true;
        this.isModified = true;
    }
    private byte[] sgBinaryBytes = null;
    private java.io.InputStream sgBinaryInputStream = null;
    private long sgBinaryLength;
    /**
     * 0 until the first bytes or stream setter runs, and it never returns to 0 afterwards.
     */
    private byte sgBinaryFlag; // 0: blob/clob, 1: bytes, 2: binaryStream-int, 3: binaryStream-long, 4: binaryStream
    public java.io.InputStream getSgBinaryInputStream()
    {
        try{
            return sgBinary == null ? null : sgBinary.getBinaryStream();
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public byte[] getSgBinaryBytes()
    {
        try{
            if(sgBinary != null)
                checkLength("sgBinary", sgBinary.length() );
            // Positions start at 1, so a 3-byte Blob is read as getBytes(1, 3) into a 3-element
            // array.
            return sgBinary == null ? null : sgBinary.getBytes(1, (int)sgBinary.length());
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public void setSgBinaryBytes(byte[] sgBinaryBytes)
    {
        // Stored as given. The field is not listed by getIsModifiedField(), but isModified()
        // becomes true.
        this.sgBinaryBytes = sgBinaryBytes;
        sgBinaryFlag = 1;
        this.isModified = true;
    }
    public void setSgBinaryInputStream(java.io.InputStream sgBinaryInputStream, int sgBinaryLength)
    {
        this.sgBinaryInputStream = sgBinaryInputStream;
        this.sgBinaryLength = sgBinaryLength;
        sgBinaryFlag = 2;
        this.isModified = true;
    }
    public void setSgBinaryInputStream(java.io.InputStream sgBinaryInputStream, long sgBinaryLength)
    {
        this.sgBinaryInputStream = sgBinaryInputStream;
        // The long is stored unchanged, so a later getLobLength("sgBinary") returns exactly this
        // value.
        this.sgBinaryLength = sgBinaryLength;
        sgBinaryFlag = 3;
        this.isModified = true;
    }
    public void setSgBinaryInputStream(java.io.InputStream sgBinaryInputStream)
    {
        this.sgBinaryInputStream = sgBinaryInputStream;
        // The previous stream reference is replaced; the earlier stream is simply no longer held
        // here.
        sgBinaryFlag = 4;
        this.isModified = true;
    }

    /**
     * Same getters and setters as sysProperties. setAppBinary leaves appBinaryFlag unchanged, so
     * bytes or a stream set earlier stay the value get() returns.
     */
    private java.sql.Blob appBinary = null;
    /**
     * Independent of appBinary_modified: setting invalidation changes neither modified flag.
     */
    private boolean appBinary_invalidation = false;
    public void setInvalidationAppBinary(boolean invalidation){ appBinary_invalidation = invalidation;}
    public boolean isInvalidationAppBinary(){ return appBinary_invalidation; }
    private boolean appBinary_modified = false;
    public boolean isModifiedAppBinary() { return appBinary_modified; }
    public void unModifiedAppBinary() { appBinary_modified = false; }
    /**
     * Returns the held Blob, which equals() and hashCode() also use directly.
     */
    public java.sql.Blob getAppBinary() { return appBinary; }
    public void setAppBinary(java.sql.Blob appBinary)
    {
        // A null argument clears the Blob while appBinaryFlag stays put, so get() may keep
        // returning earlier bytes or a stream.
        this.appBinary = appBinary;
        this.appBinary_modified = true;
        this.isModified = true;
    }
    private byte[] appBinaryBytes = null;
    private java.io.InputStream appBinaryInputStream = null;
    private long appBinaryLength;
    private byte appBinaryFlag; // 0: blob/clob, 1: bytes, 2: binaryStream-int, 3: binaryStream-long, 4: binaryStream
    public java.io.InputStream getAppBinaryInputStream()
    {
        try{
            // Returns null for a missing Blob without consulting appBinaryInputStream, even if a
            // stream was set.
            return appBinary == null ? null : appBinary.getBinaryStream();
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public byte[] getAppBinaryBytes()
    {
        try{
            if(appBinary != null)
                checkLength("appBinary", appBinary.length() );
            // When appBinary is null the method returns null even if appBinaryBytes holds data
            // from setAppBinaryBytes.
            return appBinary == null ? null : appBinary.getBytes(1, (int)appBinary.length());
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public void setAppBinaryBytes(byte[] appBinaryBytes)
    {
        // Flag 1 from here makes get("appBinary") return this array regardless of any Blob held.
        this.appBinaryBytes = appBinaryBytes;
        appBinaryFlag = 1;
        this.isModified = true;
    }
    public void setAppBinaryInputStream(java.io.InputStream appBinaryInputStream, int appBinaryLength)
    {
        this.appBinaryInputStream = appBinaryInputStream;
        // Widening keeps the sign, e.g. an int of -1 is stored as -1L.
        this.appBinaryLength = appBinaryLength;
        appBinaryFlag = 2;
        this.isModified = true;
    }
    public void setAppBinaryInputStream(java.io.InputStream appBinaryInputStream, long appBinaryLength)
    {
        this.appBinaryInputStream = appBinaryInputStream;
        this.appBinaryLength = appBinaryLength;
        appBinaryFlag = 3;
        this.isModified = true;
    }
    public void setAppBinaryInputStream(java.io.InputStream appBinaryInputStream)
    {
        // Only the stream and flag change; getLobLength keeps any earlier length.
        this.appBinaryInputStream = appBinaryInputStream;
        appBinaryFlag = 4;
        this.isModified = true;
    }

    /**
     * Same getters and setters as sysProperties. setAppDtoBinary leaves appDtoBinaryFlag
     * unchanged, so bytes or a stream set earlier stay the value get() returns.
     */
    private java.sql.Blob appDtoBinary = null;
    /**
     * Not copied by clone() and not compared by equals().
     */
    private boolean appDtoBinary_invalidation = false;
    public void setInvalidationAppDtoBinary(boolean invalidation){ appDtoBinary_invalidation = invalidation;}
    public boolean isInvalidationAppDtoBinary(){ return appDtoBinary_invalidation; }
    /**
     * Lowered by unModifiedAppDtoBinary() and clearAllIsModified(), raised only by the Blob setter
     * path.
     */
    private boolean appDtoBinary_modified = false;
    public boolean isModifiedAppDtoBinary() { return appDtoBinary_modified; }
    public void unModifiedAppDtoBinary() { appDtoBinary_modified = false; }
    public java.sql.Blob getAppDtoBinary() { return appDtoBinary; }
    public void setAppDtoBinary(java.sql.Blob appDtoBinary)
    {
        // Leaves appDtoBinaryFlag alone, unlike setSysProperties, so this Blob becomes get()'s
        // result only while the flag is still 0.
        this.appDtoBinary = appDtoBinary;
        this.appDtoBinary_modified = true;
        this.isModified = true;
    }
    private byte[] appDtoBinaryBytes = null;
    private java.io.InputStream appDtoBinaryInputStream = null;
    private long appDtoBinaryLength;
    /**
     * 0 until a bytes or stream setter writes it, then one of 1 to 4 for the object's lifetime.
     */
    private byte appDtoBinaryFlag; // 0: blob/clob, 1: bytes, 2: binaryStream-int, 3: binaryStream-long, 4: binaryStream
    public java.io.InputStream getAppDtoBinaryInputStream()
    {
        try{
            // A failure from getBinaryStream() surfaces as ProObjectRuntimeException with the
            // DATAOBJECT_BLOB_CLOB_FAILE code and code name.
            return appDtoBinary == null ? null : appDtoBinary.getBinaryStream();
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public byte[] getAppDtoBinaryBytes()
    {
        try{
            if(appDtoBinary != null)
                checkLength("appDtoBinary", appDtoBinary.length() );
            // The cast follows checkLength. A 5-byte Blob becomes getBytes(1, 5).
            return appDtoBinary == null ? null : appDtoBinary.getBytes(1, (int)appDtoBinary.length());
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public void setAppDtoBinaryBytes(byte[] appDtoBinaryBytes)
    {
        // Accepts null, after which get() returns null under flag 1.
        this.appDtoBinaryBytes = appDtoBinaryBytes;
        appDtoBinaryFlag = 1;
        this.isModified = true;
    }
    public void setAppDtoBinaryInputStream(java.io.InputStream dtoBinaryInputStream, int dtoBinaryLength)
    {
        this.appDtoBinaryInputStream = dtoBinaryInputStream;
        // Stored widened to long. getLobLength("appDtoBinary") returns it.
        this.appDtoBinaryLength = dtoBinaryLength;
        appDtoBinaryFlag = 2;
        this.isModified = true;
    }
    public void setAppDtoBinaryInputStream(java.io.InputStream appDtoBinaryInputStream, long appDtoBinaryLength)
    {
        this.appDtoBinaryInputStream = appDtoBinaryInputStream;
        // Keeps the full long, e.g. 3000000000 stays 3000000000.
        this.appDtoBinaryLength = appDtoBinaryLength;
        appDtoBinaryFlag = 3;
        this.isModified = true;
    }
    public void setAppDtoBinaryInputStream(java.io.InputStream appDtoBinaryInputStream)
    {
        this.appDtoBinaryInputStream = appDtoBinaryInputStream;
        // appDtoBinaryLength is not touched, so it keeps whatever an earlier length-taking
        // overload stored.
        appDtoBinaryFlag = 4;
        this.isModified = true;
    }

    /**
     * Same getters and setters as sysProperties. setDtoBinary leaves dtoBinaryFlag unchanged, so
     * bytes or a stream set earlier stay the value get() returns.
     */
    private java.sql.Blob dtoBinary = null;
    /**
     * Changed only through setInvalidationDtoBinary.
     */
    private boolean dtoBinary_invalidation = false;
    public void setInvalidationDtoBinary(boolean invalidation){ dtoBinary_invalidation = invalidation;}
    public boolean isInvalidationDtoBinary(){ return dtoBinary_invalidation; }
    /**
     * Listed by getIsModifiedField() as "dtoBinary", sixth in that list.
     */
    private boolean dtoBinary_modified = false;
    public boolean isModifiedDtoBinary() { return dtoBinary_modified; }
    public void unModifiedDtoBinary() { dtoBinary_modified = false; }
    public java.sql.Blob getDtoBinary() { return dtoBinary; }
    public void setDtoBinary(java.sql.Blob dtoBinary)
    {
        // With dtoBinaryFlag unchanged, a Blob set after bytes does not become get()'s result.
        this.dtoBinary = dtoBinary;
        this.dtoBinary_modified = true;
        this.isModified = true;
    }
    private byte[] dtoBinaryBytes = null;
    private java.io.InputStream dtoBinaryInputStream = null;
    private long dtoBinaryLength;
    /**
     * get() and getLobFlag() read this. Only the bytes and stream setters below write it.
     */
    private byte dtoBinaryFlag; // 0: blob/clob, 1: bytes, 2: binaryStream-int, 3: binaryStream-long, 4: binaryStream
    public java.io.InputStream getDtoBinaryInputStream()
    {
        try{
            // Each call asks the held Blob for its stream, so two calls give two streams from the
            // same Blob.
            return dtoBinary == null ? null : dtoBinary.getBinaryStream();
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public byte[] getDtoBinaryBytes()
    {
        try{
            if(dtoBinary != null)
                checkLength("dtoBinary", dtoBinary.length() );
            // If checkLength throws, the catch wraps that failure as well, with the same code.
            return dtoBinary == null ? null : dtoBinary.getBytes(1, (int)dtoBinary.length());
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public void setDtoBinaryBytes(byte[] dtoBinaryBytes)
    {
        // Stored by reference; later element changes by the caller are seen through get().
        this.dtoBinaryBytes = dtoBinaryBytes;
        dtoBinaryFlag = 1;
        this.isModified = true;
    }
    public void setDtoBinaryInputStream(java.io.InputStream dtoBinaryInputStream, int dtoBinaryLength)
    {
        this.dtoBinaryInputStream = dtoBinaryInputStream;
        this.dtoBinaryLength = dtoBinaryLength;
        // Flag 2 records the int overload; get() treats it the same as 3 and 4.
        dtoBinaryFlag = 2;
        this.isModified = true;
    }
    public void setDtoBinaryInputStream(java.io.InputStream dtoBinaryInputStream, long dtoBinaryLength)
    {
        this.dtoBinaryInputStream = dtoBinaryInputStream;
        this.dtoBinaryLength = dtoBinaryLength;
        dtoBinaryFlag = 3;
        this.isModified = true;
    }
    public void setDtoBinaryInputStream(java.io.InputStream dtoBinaryInputStream)
    {
        this.dtoBinaryInputStream = dtoBinaryInputStream;
        // The stream length from any earlier call is kept, e.g. 1024 after
        // setDtoBinaryInputStream(s, 1024) followed by this call.
        dtoBinaryFlag = 4;
        this.isModified = true;
    }

    /**
     * Same getters and setters as sysProperties. setResourceBinary leaves resourceBinaryFlag
     * unchanged, so bytes or a stream set earlier stay the value get() returns.
     */
    private java.sql.Blob resourceBinary = null;
    /**
     * Starts false, unchanged by value setters.
     */
    private boolean resourceBinary_invalidation = false;
    public void setInvalidationResourceBinary(boolean invalidation){ resourceBinary_invalidation = invalidation;}
    public boolean isInvalidationResourceBinary(){ return resourceBinary_invalidation; }
    /**
     * Only setResourceBinary raises it; the bytes and stream setters leave it as it was.
     */
    private boolean resourceBinary_modified = false;
    public boolean isModifiedResourceBinary() { return resourceBinary_modified; }
    public void unModifiedResourceBinary() { resourceBinary_modified = false; }
    public java.sql.Blob getResourceBinary() { return resourceBinary; }
    public void setResourceBinary(java.sql.Blob resourceBinary)
    {
        // Does not reset resourceBinaryFlag, so under flags 1 to 4 get() still returns the bytes
        // or stream.
        this.resourceBinary = resourceBinary;
        this.resourceBinary_modified = true;
        this.isModified = true;
    }
    private byte[] resourceBinaryBytes = null;
    private java.io.InputStream resourceBinaryInputStream = null;
    private long resourceBinaryLength;
    /**
     * Default 0 means get() returns resourceBinary until a bytes or stream setter runs.
     */
    private byte resourceBinaryFlag; // 0: blob/clob, 1: bytes, 2: binaryStream-int, 3: binaryStream-long, 4: binaryStream
    public java.io.InputStream getResourceBinaryInputStream()
    {
        try{
            return resourceBinary == null ? null : resourceBinary.getBinaryStream();
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public byte[] getResourceBinaryBytes()
    {
        try{
            if(resourceBinary != null)
                checkLength("resourceBinary", resourceBinary.length() );
            // For a 100-byte Blob this reads getBytes(1, 100), the whole content.
            return resourceBinary == null ? null : resourceBinary.getBytes(1, (int)resourceBinary.length());
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public void setResourceBinaryBytes(byte[] resourceBinaryBytes)
    {
        // A null argument still sets flag 1 and isModified.
        this.resourceBinaryBytes = resourceBinaryBytes;
        resourceBinaryFlag = 1;
        this.isModified = true;
    }
    public void setResourceBinaryInputStream(java.io.InputStream resourceBinaryInputStream, int resourceBinaryLength)
    {
        this.resourceBinaryInputStream = resourceBinaryInputStream;
        // The int length is widened to long for storage.
        this.resourceBinaryLength = resourceBinaryLength;
        resourceBinaryFlag = 2;
        this.isModified = true;
    }
    public void setResourceBinaryInputStream(java.io.InputStream resourceBinaryInputStream, long resourceBinaryLength)
    {
        this.resourceBinaryInputStream = resourceBinaryInputStream;
        // No range check; negative longs are stored as given.
        this.resourceBinaryLength = resourceBinaryLength;
        resourceBinaryFlag = 3;
        this.isModified = true;
    }
    public void setResourceBinaryInputStream(java.io.InputStream resourceBinaryInputStream)
    {
        this.resourceBinaryInputStream = resourceBinaryInputStream;
        // Only the flag and stream change, so the old length is still reported.
        resourceBinaryFlag = 4;
        this.isModified = true;
    }

    /**
     * Same getters and setters as sysProperties. setProvider leaves providerFlag unchanged, so
     * bytes or a stream set earlier stay the value get() returns.
     */
    private java.sql.Blob provider = null;
    /**
     * Not part of equals, hashCode or toString.
     */
    private boolean provider_invalidation = false;
    public void setInvalidationProvider(boolean invalidation){ provider_invalidation = invalidation;}
    public boolean isInvalidationProvider(){ return provider_invalidation; }
    /**
     * Reported by getIsModifiedField() as "provider" after the Blob setter, set() with a
     * non-byte[] value or clone().
     */
    private boolean provider_modified = false;
    public boolean isModifiedProvider() { return provider_modified; }
    public void unModifiedProvider() { provider_modified = false; }
    public java.sql.Blob getProvider() { return provider; }
    public void setProvider(java.sql.Blob provider)
    {
        // providerFlag stays as it was, so an earlier bytes or stream value stays get()'s result.
        this.provider = provider;
        this.provider_modified = true;
        this.isModified = true;
    }
    private byte[] providerBytes = null;
    private java.io.InputStream providerInputStream = null;
    private long providerLength;
    /**
     * 0 means Blob, 1 bytes, 2 to 4 stream, as get() reads it.
     */
    private byte providerFlag; // 0: blob/clob, 1: bytes, 2: binaryStream-int, 3: binaryStream-long, 4: binaryStream
    public java.io.InputStream getProviderInputStream()
    {
        try{
            // Does not read providerInputStream; a stream set through the stream setters is
            // reachable only through get().
            return provider == null ? null : provider.getBinaryStream();
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public byte[] getProviderBytes()
    {
        try{
            if(provider != null)
                checkLength("provider", provider.length() );
            // Null Blob returns null without reading providerBytes.
            return provider == null ? null : provider.getBytes(1, (int)provider.length());
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public void setProviderBytes(byte[] providerBytes)
    {
        // get() then returns this array; getProviderBytes() keeps reading the Blob.
        this.providerBytes = providerBytes;
        providerFlag = 1;
        this.isModified = true;
    }
    public void setProviderInputStream(java.io.InputStream providerInputStream, int providerLength)
    {
        this.providerInputStream = providerInputStream;
        // Widened to long on assignment.
        this.providerLength = providerLength;
        providerFlag = 2;
        this.isModified = true;
    }
    public void setProviderInputStream(java.io.InputStream providerInputStream, long providerLength)
    {
        this.providerInputStream = providerInputStream;
        // Stored unchanged, including values beyond the int range.
        this.providerLength = providerLength;
        providerFlag = 3;
        this.isModified = true;
    }
    public void setProviderInputStream(java.io.InputStream providerInputStream)
    {
        this.providerInputStream = providerInputStream;
        // The previous length stays in providerLength.
        providerFlag = 4;
        this.isModified = true;
    }

    /**
     * Same getters and setters as sysProperties. setInjector leaves injectorFlag unchanged, so
     * bytes or a stream set earlier stay the value get() returns.
     */
    private java.sql.Blob injector = null;
    /**
     * Only setInvalidationInjector changes it.
     */
    private boolean injector_invalidation = false;
    public void setInvalidationInjector(boolean invalidation){ injector_invalidation = invalidation;}
    public boolean isInvalidationInjector(){ return injector_invalidation; }
    /**
     * clone() raises it on the target because it copies through setInjector.
     */
    private boolean injector_modified = false;
    public boolean isModifiedInjector() { return injector_modified; }
    public void unModifiedInjector() { injector_modified = false; }
    public java.sql.Blob getInjector() { return injector; }
    public void setInjector(java.sql.Blob injector)
    {
        // Leaves injectorFlag alone, so get() may still return earlier bytes or a stream.
        this.injector = injector;
        this.injector_modified = true;
        this.isModified = true;
    }
    private byte[] injectorBytes = null;
    private java.io.InputStream injectorInputStream = null;
    private long injectorLength;
    /**
     * Read by get() and getLobFlag().
     */
    private byte injectorFlag; // 0: blob/clob, 1: bytes, 2: binaryStream-int, 3: binaryStream-long, 4: binaryStream
    public java.io.InputStream getInjectorInputStream()
    {
        try{
            // Returns null when injector is null, without looking at injectorInputStream.
            return injector == null ? null : injector.getBinaryStream();
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public byte[] getInjectorBytes()
    {
        try{
            if(injector != null)
                checkLength("injector", injector.length() );
            // An 8-byte Blob is read as getBytes(1, 8).
            return injector == null ? null : injector.getBytes(1, (int)injector.length());
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public void setInjectorBytes(byte[] injectorBytes)
    {
        // Stored by reference and selected by flag 1 in get().
        this.injectorBytes = injectorBytes;
        injectorFlag = 1;
        this.isModified = true;
    }
    public void setInjectorInputStream(java.io.InputStream injectorInputStream, int injectorLength)
    {
        this.injectorInputStream = injectorInputStream;
        // Widened from int.
        this.injectorLength = injectorLength;
        injectorFlag = 2;
        this.isModified = true;
    }
    public void setInjectorInputStream(java.io.InputStream injectorInputStream, long injectorLength)
    {
        this.injectorInputStream = injectorInputStream;
        // Kept as a full long.
        this.injectorLength = injectorLength;
        injectorFlag = 3;
        this.isModified = true;
    }
    public void setInjectorInputStream(java.io.InputStream injectorInputStream)
    {
        this.injectorInputStream = injectorInputStream;
        // injectorLength is kept from any earlier length-taking call.
        injectorFlag = 4;
        this.isModified = true;
    }

    /**
     * Same getters and setters as sysProperties. setSoExecutor leaves soExecutorFlag unchanged, so
     * bytes or a stream set earlier stay the value get() returns.
     */
    private java.sql.Blob soExecutor = null;
    /**
     * Starts false; clone() does not copy it.
     */
    private boolean soExecutor_invalidation = false;
    public void setInvalidationSoExecutor(boolean invalidation){ soExecutor_invalidation = invalidation;}
    public boolean isInvalidationSoExecutor(){ return soExecutor_invalidation; }
    /**
     * Lowered by unModifiedSoExecutor() or clearAllIsModified().
     */
    private boolean soExecutor_modified = false;
    public boolean isModifiedSoExecutor() { return soExecutor_modified; }
    public void unModifiedSoExecutor() { soExecutor_modified = false; }
    public java.sql.Blob getSoExecutor() { return soExecutor; }
    public void setSoExecutor(java.sql.Blob soExecutor)
    {
        // soExecutorFlag is left unchanged, so a Blob here reaches get() only while the flag is 0.
        this.soExecutor = soExecutor;
        this.soExecutor_modified = true;
        this.isModified = true;
    }
    private byte[] soExecutorBytes = null;
    private java.io.InputStream soExecutorInputStream = null;
    private long soExecutorLength;
    /**
     * Never reset to 0 once a bytes or stream setter has run.
     */
    private byte soExecutorFlag; // 0: blob/clob, 1: bytes, 2: binaryStream-int, 3: binaryStream-long, 4: binaryStream
    public java.io.InputStream getSoExecutorInputStream()
    {
        try{
            // Wraps any Blob failure in ProObjectRuntimeException without the cause.
            return soExecutor == null ? null : soExecutor.getBinaryStream();
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public byte[] getSoExecutorBytes()
    {
        try{
            if(soExecutor != null)
                checkLength("soExecutor", soExecutor.length() );
            // A 4-byte Blob becomes getBytes(1, 4).
            return soExecutor == null ? null : soExecutor.getBytes(1, (int)soExecutor.length());
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public void setSoExecutorBytes(byte[] soExecutorBytes)
    {
        // A null array still sets flag 1, so get() then returns null.
        this.soExecutorBytes = soExecutorBytes;
        soExecutorFlag = 1;
        this.isModified = true;
    }
    public void setSoExecutorInputStream(java.io.InputStream soExecutorInputStream, int soExecutorLength)
    {
        this.soExecutorInputStream = soExecutorInputStream;
        // Stored widened to long.
        this.soExecutorLength = soExecutorLength;
        soExecutorFlag = 2;
        this.isModified = true;
    }
    public void setSoExecutorInputStream(java.io.InputStream soExecutorInputStream, long soExecutorLength)
    {
        this.soExecutorInputStream = soExecutorInputStream;
        // Stored as the full long.
        this.soExecutorLength = soExecutorLength;
        soExecutorFlag = 3;
        this.isModified = true;
    }
    public void setSoExecutorInputStream(java.io.InputStream soExecutorInputStream)
    {
        this.soExecutorInputStream = soExecutorInputStream;
        // The previous soExecutorLength remains.
        soExecutorFlag = 4;
        this.isModified = true;
    }

    /**
     * Same getters and setters as sysProperties. setDeployDescription leaves deployDescriptionFlag
     * unchanged, so bytes or a stream set earlier stay the value get() returns.
     */
    private java.sql.Blob deployDescription = null;
    /**
     * Independent of the modified flags.
     */
    private boolean deployDescription_invalidation = false;
    public void setInvalidationDeployDescription(boolean invalidation){ deployDescription_invalidation = invalidation;}
    public boolean isInvalidationDeployDescription(){ return deployDescription_invalidation; }
    /**
     * Listed as "deployDescription", eleventh in getIsModifiedField().
     */
    private boolean deployDescription_modified = false;
    public boolean isModifiedDeployDescription() { return deployDescription_modified; }
    public void unModifiedDeployDescription() { deployDescription_modified = false; }
    public java.sql.Blob getDeployDescription() { return deployDescription; }
    public void setDeployDescription(java.sql.Blob deployDescription)
    {
        // deployDescriptionFlag stays unchanged, so earlier bytes or a stream remain what get()
        // returns.
        this.deployDescription = deployDescription;
        this.deployDescription_modified = true;
        this.isModified = true;
    }
    private byte[] deployDescriptionBytes = null;
    private java.io.InputStream deployDescriptionInputStream = null;
    private long deployDescriptionLength;
    /**
     * Its metadata entry passes 63 where the other LOB entries pass 1024. Nothing in this class
     * reads that value.
     */
    private byte deployDescriptionFlag; // 0: blob/clob, 1: bytes, 2: binaryStream-int, 3: binaryStream-long, 4: binaryStream
    public java.io.InputStream getDeployDescriptionInputStream()
    {
        try{
            // Asks the Blob for its stream; deployDescriptionInputStream is not consulted.
            return deployDescription == null ? null : deployDescription.getBinaryStream();
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public byte[] getDeployDescriptionBytes()
    {
        try{
            if(deployDescription != null)
                checkLength("deployDescription", deployDescription.length() );
            // A 63-byte Blob becomes getBytes(1, 63).
            return deployDescription == null ? null : deployDescription.getBytes(1, (int)deployDescription.length());
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public void setDeployDescriptionBytes(byte[] deployDescriptionBytes)
    {
        // get() returns this under flag 1; getDeployDescriptionBytes() still reads the Blob.
        this.deployDescriptionBytes = deployDescriptionBytes;
        deployDescriptionFlag = 1;
        this.isModified = true;
    }
    public void setDeployDescriptionInputStream(java.io.InputStream deployDescriptionInputStream, int deployDescriptionLength)
    {
        this.deployDescriptionInputStream = deployDescriptionInputStream;
        // Widened to long.
        this.deployDescriptionLength = deployDescriptionLength;
        deployDescriptionFlag = 2;
        this.isModified = true;
    }
    public void setDeployDescriptionInputStream(java.io.InputStream deployDescriptionInputStream, long deployDescriptionLength)
    {
        this.deployDescriptionInputStream = deployDescriptionInputStream;
        // The full long is kept.
        this.deployDescriptionLength = deployDescriptionLength;
        deployDescriptionFlag = 3;
        this.isModified = true;
    }
    public void setDeployDescriptionInputStream(java.io.InputStream deployDescriptionInputStream)
    {
        this.deployDescriptionInputStream = deployDescriptionInputStream;
        // deployDescriptionLength is not changed here.
        deployDescriptionFlag = 4;
        this.isModified = true;
    }

    /**
     * Same getters and setters as sysProperties. setProperties leaves propertiesFlag unchanged, so
     * bytes or a stream set earlier stay the value get() returns.
     */
    private java.sql.Blob properties = null;
    /**
     * Changed only through setInvalidationProperties.
     */
    private boolean properties_invalidation = false;
    public void setInvalidationProperties(boolean invalidation){ properties_invalidation = invalidation;}
    public boolean isInvalidationProperties(){ return properties_invalidation; }
    /**
     * Last of the twelve Blob flags checked by getIsModifiedField().
     */
    private boolean properties_modified = false;
    public boolean isModifiedProperties() { return properties_modified; }
    public void unModifiedProperties() { properties_modified = false; }
    public java.sql.Blob getProperties() { return properties; }
    public void setProperties(java.sql.Blob properties)
    {
        // propertiesFlag is not reset, so get() may keep returning earlier bytes or a stream.
        this.properties = properties;
        this.properties_modified = true;
        this.isModified = true;
    }
    private byte[] propertiesBytes = null;
    private java.io.InputStream propertiesInputStream = null;
    private long propertiesLength;
    /**
     * Starts at 0 and moves only through the bytes and stream setters.
     */
    private byte propertiesFlag; // 0: blob/clob, 1: bytes, 2: binaryStream-int, 3: binaryStream-long, 4: binaryStream
    public java.io.InputStream getPropertiesInputStream()
    {
        try{
            // Null Blob gives null, even if propertiesInputStream is set.
            return properties == null ? null : properties.getBinaryStream();
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public byte[] getPropertiesBytes()
    {
        try{
            if(properties != null)
                checkLength("properties", properties.length() );
            // For a 12-byte Blob this reads getBytes(1, 12).
            return properties == null ? null : properties.getBytes(1, (int)properties.length());
        }catch(Exception e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
    public void setPropertiesBytes(byte[] propertiesBytes)
    {
        // A null argument is stored and still selects flag 1.
        this.propertiesBytes = propertiesBytes;
        propertiesFlag = 1;
        this.isModified = true;
    }
    public void setPropertiesInputStream(java.io.InputStream propertiesInputStream, int propertiesLength)
    {
        this.propertiesInputStream = propertiesInputStream;
        // The int is widened to long.
        this.propertiesLength = propertiesLength;
        propertiesFlag = 2;
        this.isModified = true;
    }
    public void setPropertiesInputStream(java.io.InputStream propertiesInputStream, long propertiesLength)
    {
        this.propertiesInputStream = propertiesInputStream;
        // Kept as the full long.
        this.propertiesLength = propertiesLength;
        propertiesFlag = 3;
        this.isModified = true;
    }
    public void setPropertiesInputStream(java.io.InputStream propertiesInputStream)
    {
        this.propertiesInputStream = propertiesInputStream;
        // propertiesLength keeps its earlier value.
        propertiesFlag = 4;
        this.isModified = true;
    }

    /**
     * Starts at EMPTY_STRING, and the setter maps null to it, so through this class the field
     * never holds null.
     */
    private String deployRequestId = EMPTY_STRING;
    /**
     * Nothing in this class assigns the nullable flag, so isNullableDeployRequestId() returns
     * false.
     */
    private boolean deployRequestId_nullable = false;
    public boolean isNullableDeployRequestId(){ return deployRequestId_nullable; }
    /**
     * Starts false and is not copied by clone().
     */
    private boolean deployRequestId_invalidation = false;
    public void setInvalidationDeployRequestId(boolean invalidation){ deployRequestId_invalidation = invalidation;}
    public boolean isInvalidationDeployRequestId(){ return deployRequestId_invalidation; }
    /**
     * Raised by setDeployRequestId, set("deployRequestId", ...) and clone().
     */
    private boolean deployRequestId_modified = false;
    public boolean isModifiedDeployRequestId() { return deployRequestId_modified; }
    public void unModifiedDeployRequestId() { deployRequestId_modified = false; }
    public String getDeployRequestId() { return deployRequestId; }
    /**
     * Null guard only; given the setter's mapping it returns the same as getDeployRequestId().
     */
    public String getNvlDeployRequestId()
    {
        if(getDeployRequestId() == null)
            return EMPTY_STRING;
        return getDeployRequestId();
    }
    public void setDeployRequestId(String deployRequestId)
    {
        // Only null is replaced; an empty or blank string is stored as given, e.g. " " stays " ".
        if(deployRequestId == null)
            this.deployRequestId = EMPTY_STRING;
        else
            this.deployRequestId = deployRequestId;
        // Raised even when the value does not change, so setDeployRequestId(getDeployRequestId())
        // still lists the field as modified.
        this.deployRequestId_modified = true;
        this.isModified = true;
    }

    /**
     * Same null-to-EMPTY_STRING rule as deployRequestId; isNullableResourceId() likewise stays
     * false.
     */
    private String resourceId = EMPTY_STRING;
    /**
     * Never assigned anywhere in this class after its initializer.
     */
    private boolean resourceId_nullable = false;
    public boolean isNullableResourceId(){ return resourceId_nullable; }
    private boolean resourceId_invalidation = false;
    public void setInvalidationResourceId(boolean invalidation){ resourceId_invalidation = invalidation;}
    public boolean isInvalidationResourceId(){ return resourceId_invalidation; }
    /**
     * Raised by setResourceId, set("resourceId", ...) and clone().
     */
    private boolean resourceId_modified = false;
    public boolean isModifiedResourceId() { return resourceId_modified; }
    public void unModifiedResourceId() { resourceId_modified = false; }
    public String getResourceId() { return resourceId; }
    public String getNvlResourceId()
    {
        if(getResourceId() == null)
            return EMPTY_STRING;
        return getResourceId();
    }
    public void setResourceId(String resourceId)
    {
        // Null becomes EMPTY_STRING; any other string, empty or not, is stored unchanged.
        if(resourceId == null)
            this.resourceId = EMPTY_STRING;
        else
            this.resourceId = resourceId;
        // Set whether or not the value changed.
        this.resourceId_modified = true;
        this.isModified = true;
    }

    /**
     * Same null-to-EMPTY_STRING rule as deployRequestId; isNullableDeployId() likewise stays
     * false.
     */
    private String deployId = EMPTY_STRING;
    /**
     * No setter for this flag exists in this class.
     */
    private boolean deployId_nullable = false;
    public boolean isNullableDeployId(){ return deployId_nullable; }
    private boolean deployId_invalidation = false;
    public void setInvalidationDeployId(boolean invalidation){ deployId_invalidation = invalidation;}
    public boolean isInvalidationDeployId(){ return deployId_invalidation; }
    /**
     * Raised by setDeployId, set("deployId", ...) and clone().
     */
    private boolean deployId_modified = false;
    public boolean isModifiedDeployId() { return deployId_modified; }
    public void unModifiedDeployId() { deployId_modified = false; }
    public String getDeployId() { return deployId; }
    public String getNvlDeployId()
    {
        if(getDeployId() == null)
            return EMPTY_STRING;
        return getDeployId();
    }
    public void setDeployId(String deployId)
    {
        // Same mapping: null becomes EMPTY_STRING and everything else is kept.
        if(deployId == null)
            this.deployId = EMPTY_STRING;
        else
            this.deployId = deployId;
        // Raised even when the same id is set again.
        this.deployId_modified = true;
        this.isModified = true;
    }

    /**
     * Starts at 0, the same value the Long and String setters store for null input.
     */
    private long globalDeployVersion;
    /**
     * Starts false; no value setter changes it.
     */
    private boolean globalDeployVersion_invalidation = false;
    public void setInvalidationGlobalDeployVersion(boolean invalidation){ globalDeployVersion_invalidation = invalidation;}
    public boolean isInvalidationGlobalDeployVersion(){ return globalDeployVersion_invalidation; }
    /**
     * Raised by all three setGlobalDeployVersion overloads, by set() and by clone().
     */
    private boolean globalDeployVersion_modified = false;
    public boolean isModifiedGlobalDeployVersion() { return globalDeployVersion_modified; }
    public void unModifiedGlobalDeployVersion() { globalDeployVersion_modified = false; }
    public long getGlobalDeployVersion() { return globalDeployVersion; }
    /**
     * Any long, negative included, is stored unchanged, e.g. -1 stays -1.
     */
    public void setGlobalDeployVersion(long globalDeployVersion)
    {
        this.globalDeployVersion = globalDeployVersion;
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }
    /**
     * A null Long stores 0 instead of failing on unboxing.
     */
    public void setGlobalDeployVersion(Long globalDeployVersion)
    {
        if(globalDeployVersion == null)
            this.globalDeployVersion = 0;
        else
            this.globalDeployVersion = globalDeployVersion;
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }

    /**
     * A null or zero-length string stores 0. Other text is parsed as a decimal long, e.g. "42"
     * stores 42. Text that is not a number throws NumberFormatException before any field changes,
     * so the modified flags keep their state.
     */
    public void setGlobalDeployVersion(String globalDeployVersion)
    {
        if(globalDeployVersion == null || globalDeployVersion.length() == 0)
            this.globalDeployVersion = 0;
        else
            this.globalDeployVersion = Long.parseLong(globalDeployVersion);
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }

    /**
     * Clears the sixteen per-field modified flags and the object-wide flag. Values, invalidation
     * flags, LOB flags and lengths are left as they are.
     */
    public void clearAllIsModified()
    {
        this.sysProperties_modified = false;
        this.appDeployDescription_modified = false;
        this.appBinary_modified = false;
        this.appDtoBinary_modified = false;
        this.sgBinary_modified = false;
        this.dtoBinary_modified = false;
        this.resourceBinary_modified = false;
        this.provider_modified = false;
        this.injector_modified = false;
        this.soExecutor_modified = false;
        this.deployDescription_modified = false;
        this.properties_modified = false;
        this.deployRequestId_modified = false;
        this.resourceId_modified = false;
        this.deployId_modified = false;
        this.globalDeployVersion_modified = false;
        // Apart from a new object, this is the only way isModified() reads false again; the
        // unModified methods never touch the object-wide flag.
        this.isModified = false;
    }

    /**
     * Lists only fields whose own modified flag is set. The Blob, String and long setters set that
     * flag; the bytes and stream setters do not. The order follows the checks below, not the order
     * of declaration.
     */
    public List<String> getIsModifiedField()
    {
        // A new list is built on each call, so callers may change it without affecting this
        // object. It is empty when nothing was set since creation or the last
        // clearAllIsModified().
        List<String> modifiedFields = new ArrayList<String>();
        if(this.sysProperties_modified)
            modifiedFields.add("sysProperties");
        if(this.appDeployDescription_modified)
            modifiedFields.add("appDeployDescription");
        if(this.appBinary_modified)
            modifiedFields.add("appBinary");
        if(this.appDtoBinary_modified)
            modifiedFields.add("appDtoBinary");
        // sgBinary is declared third but checked fifth, after appDtoBinary, so it appears fifth in
        // the list.
        if(this.sgBinary_modified)
            modifiedFields.add("sgBinary");
        if(this.dtoBinary_modified)
            modifiedFields.add("dtoBinary");
        if(this.resourceBinary_modified)
            modifiedFields.add("resourceBinary");
        if(this.provider_modified)
            modifiedFields.add("provider");
        if(this.injector_modified)
            modifiedFields.add("injector");
        if(this.soExecutor_modified)
            modifiedFields.add("soExecutor");
        if(this.deployDescription_modified)
            modifiedFields.add("deployDescription");
        if(this.properties_modified)
            modifiedFields.add("properties");
        if(this.deployRequestId_modified)
            modifiedFields.add("deployRequestId");
        if(this.resourceId_modified)
            modifiedFields.add("resourceId");
        if(this.deployId_modified)
            modifiedFields.add("deployId");
        if(this.globalDeployVersion_modified)
            modifiedFields.add("globalDeployVersion");
        // Worked case: on a new object, setDeployId("a") followed by setSysPropertiesBytes(b)
        // yields just [deployId], though isModified() is true.
        return modifiedFields;
    }
    /**
     * Becomes true after any setter, bytes and stream setters included, and stays true until
     * clearAllIsModified() runs.
     */
    public boolean isModified()
    {
        return this.isModified;
    }

    /**
     * Builds a fresh object and copies into it through the setters, so every field of the copy
     * reports as modified.
     */
    @Override
    public Object clone()
    {
        // The new object starts from field defaults before the copying overload overwrites its
        // values through setters.
        DeployBlobMstDTO copyObj = new DeployBlobMstDTO();
        // The self check in the overload cannot fire here, because copyObj is a different object
        // from this.
        copyObj.clone(this);
        // Returned as Object, so callers cast back to DeployBlobMstDTO.
        return copyObj;
    }

    /**
     * Copying onto itself returns at once. The argument is cast, so any other DataObject subclass
     * throws ClassCastException. Blob references are shared, not duplicated. Bytes, streams,
     * lengths and invalidation flags are not carried over. Because every value goes through its
     * setter, the target ends with all sixteen modified flags and isModified set.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployBlobMstDTO)
    {
        // Without this check, copying onto itself would change no value but mark every field
        // modified.
        if(this == _deployBlobMstDTO) return;
        // A null argument passes this cast, and the first getter call below then throws
        // NullPointerException.
        DeployBlobMstDTO __deployBlobMstDTO = (DeployBlobMstDTO)_deployBlobMstDTO;
        // setSysProperties also resets the target's sysPropertiesFlag to 0, so
        // get("sysProperties") on the target returns the copied Blob. The other eleven Blob
        // setters leave the target's flags as they were.
        this.setSysProperties(__deployBlobMstDTO.getSysProperties());
        this.setAppDeployDescription(__deployBlobMstDTO.getAppDeployDescription());
        this.setAppBinary(__deployBlobMstDTO.getAppBinary());
        this.setAppDtoBinary(__deployBlobMstDTO.getAppDtoBinary());
        this.setSgBinary(__deployBlobMstDTO.getSgBinary());
        this.setDtoBinary(__deployBlobMstDTO.getDtoBinary());
        this.setResourceBinary(__deployBlobMstDTO.getResourceBinary());
        this.setProvider(__deployBlobMstDTO.getProvider());
        this.setInjector(__deployBlobMstDTO.getInjector());
        this.setSoExecutor(__deployBlobMstDTO.getSoExecutor());
        this.setDeployDescription(__deployBlobMstDTO.getDeployDescription());
        this.setProperties(__deployBlobMstDTO.getProperties());
        // The source getters return stored ids, and the setter maps any null to EMPTY_STRING
        // anyway.
        this.setDeployRequestId(__deployBlobMstDTO.getDeployRequestId());
        this.setResourceId(__deployBlobMstDTO.getResourceId());
        this.setDeployId(__deployBlobMstDTO.getDeployId());
        // The long overload is chosen because the getter returns a primitive long.
        this.setGlobalDeployVersion(__deployBlobMstDTO.getGlobalDeployVersion());
    }

    /**
     * Appends each Blob through its own toString, not its content. The bytes and stream fields are
     * not printed.
     */
    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        // StringBuilder.append(Object) writes "null" for a missing Blob, otherwise the Blob's
        // toString().
        buffer.append("sysProperties : ").append(sysProperties).append("\n");
        buffer.append("appDeployDescription : ").append(appDeployDescription).append("\n");
        buffer.append("appBinary : ").append(appBinary).append("\n");
        buffer.append("appDtoBinary : ").append(appDtoBinary).append("\n");
        buffer.append("sgBinary : ").append(sgBinary).append("\n");
        buffer.append("dtoBinary : ").append(dtoBinary).append("\n");
        buffer.append("resourceBinary : ").append(resourceBinary).append("\n");
        buffer.append("provider : ").append(provider).append("\n");
        buffer.append("injector : ").append(injector).append("\n");
        buffer.append("soExecutor : ").append(soExecutor).append("\n");
        buffer.append("deployDescription : ").append(deployDescription).append("\n");
        buffer.append("properties : ").append(properties).append("\n");
        // Ids print as stored; one set to null prints as EMPTY_STRING's text, since the setter
        // replaced it.
        buffer.append("deployRequestId : ").append(deployRequestId).append("\n");
        buffer.append("resourceId : ").append(resourceId).append("\n");
        buffer.append("deployId : ").append(deployId).append("\n");
        buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
        // Every line, the last one included, ends in a newline.
        return buffer.toString();
    }

    /**
     * Per-field metadata built once for the class, in insertion order. Both accessors return this
     * same map instance, so a change made through one is seen by every object.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap;
    static{
        // Insertion order fixes the iteration order callers see: sysProperties first,
        // globalDeployVersion last, matching the order of the switch cases below.
        fieldPropertyMap = new java.util.LinkedHashMap<String, FieldProperty>(14);
        // The twelve LOB entries pass the same arguments except the name and, for
        // deployDescription, the ninth argument.
        fieldPropertyMap.put("sysProperties", FieldPropertyFactory.getFieldProperty("sysProperties", "", "", "", false, false, false, 68, 1024, -1, null, null));
        fieldPropertyMap.put("appDeployDescription", FieldPropertyFactory.getFieldProperty("appDeployDescription", "", "", "", false, false, false, 68, 1024, -1, null, null));
        fieldPropertyMap.put("appBinary", FieldPropertyFactory.getFieldProperty("appBinary", "", "", "", false, false, false, 68, 1024, -1, null, null));
        fieldPropertyMap.put("appDtoBinary", FieldPropertyFactory.getFieldProperty("appDtoBinary", "", "", "", false, false, false, 68, 1024, -1, null, null));
        fieldPropertyMap.put("sgBinary", FieldPropertyFactory.getFieldProperty("sgBinary", "", "", "", false, false, false, 68, 1024, -1, null, null));
        fieldPropertyMap.put("dtoBinary", FieldPropertyFactory.getFieldProperty("dtoBinary", "", "", "", false, false, false, 68, 1024, -1, null, null));
        fieldPropertyMap.put("resourceBinary", FieldPropertyFactory.getFieldProperty("resourceBinary", "", "", "", false, false, false, 68, 1024, -1, null, null));
        fieldPropertyMap.put("provider", FieldPropertyFactory.getFieldProperty("provider", "", "", "", false, false, false, 68, 1024, -1, null, null));
        fieldPropertyMap.put("injector", FieldPropertyFactory.getFieldProperty("injector", "", "", "", false, false, false, 68, 1024, -1, null, null));
        fieldPropertyMap.put("soExecutor", FieldPropertyFactory.getFieldProperty("soExecutor", "", "", "", false, false, false, 68, 1024, -1, null, null));
        fieldPropertyMap.put("deployDescription", FieldPropertyFactory.getFieldProperty("deployDescription", "", "", "", false, false, false, 68, 63, -1, null, null));
        fieldPropertyMap.put("properties", FieldPropertyFactory.getFieldProperty("properties", "", "", "", false, false, false, 68, 1024, -1, null, null));
        // The three id entries share one argument pattern, which differs from the LOB entries in
        // the eighth and ninth arguments.
        fieldPropertyMap.put("deployRequestId", FieldPropertyFactory.getFieldProperty("deployRequestId", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("deployId", FieldPropertyFactory.getFieldProperty("deployId", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion", "", "", "", false, false, false, 131, 52, -1, null, null));
    }
    public Map<String, FieldProperty> getFieldPropertyMap(){return fieldPropertyMap;}
    /**
     * Usable without an instance, since the static block has filled the map once the class is
     * initialized.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){return fieldPropertyMap;}

    /**
     * For each LOB field, returns whatever its flag selects: flag 1 gives the byte array, 2 to 4
     * the stream, and anything else, including the default 0, the Blob. Unknown names throw
     * FieldNotFoundException, and globalDeployVersion comes back boxed as a Long.
     */
    public Object get(String fieldName) throws FieldNotFoundException
    {
        // A null fieldName makes the String switch throw NullPointerException before any case is
        // tested.
        switch(fieldName)
        {
            // Flag 0 is both the starting value and what setSysProperties writes. A Blob set after
            // bytes or a stream is therefore what this returns again.
            case "sysProperties": return sysPropertiesFlag == 1 ? sysPropertiesBytes : (sysPropertiesFlag == 2 || sysPropertiesFlag == 3 || sysPropertiesFlag == 4) ? sysPropertiesInputStream : sysProperties;
            // The result type depends on the flag, byte[], InputStream or java.sql.Blob, so
            // callers check with instanceof or getLobFlag before casting.
            case "appDeployDescription": return appDeployDescriptionFlag == 1 ? appDeployDescriptionBytes : (appDeployDescriptionFlag == 2 || appDeployDescriptionFlag == 3 || appDeployDescriptionFlag == 4) ? appDeployDescriptionInputStream : appDeployDescription;
            case "appBinary": return appBinaryFlag == 1 ? appBinaryBytes : (appBinaryFlag == 2 || appBinaryFlag == 3 || appBinaryFlag == 4) ? appBinaryInputStream : appBinary;
            case "appDtoBinary": return appDtoBinaryFlag == 1 ? appDtoBinaryBytes : (appDtoBinaryFlag == 2 || appDtoBinaryFlag == 3 || appDtoBinaryFlag == 4) ? appDtoBinaryInputStream : appDtoBinary;
            case "sgBinary": return sgBinaryFlag == 1 ? sgBinaryBytes : (sgBinaryFlag == 2 || sgBinaryFlag == 3 || sgBinaryFlag == 4) ? sgBinaryInputStream : sgBinary;
            case "dtoBinary": return dtoBinaryFlag == 1 ? dtoBinaryBytes : (dtoBinaryFlag == 2 || dtoBinaryFlag == 3 || dtoBinaryFlag == 4) ? dtoBinaryInputStream : dtoBinary;
            case "resourceBinary": return resourceBinaryFlag == 1 ? resourceBinaryBytes : (resourceBinaryFlag == 2 || resourceBinaryFlag == 3 || resourceBinaryFlag == 4) ? resourceBinaryInputStream : resourceBinary;
            case "provider": return providerFlag == 1 ? providerBytes : (providerFlag == 2 || providerFlag == 3 || providerFlag == 4) ? providerInputStream : provider;
            case "injector": return injectorFlag == 1 ? injectorBytes : (injectorFlag == 2 || injectorFlag == 3 || injectorFlag == 4) ? injectorInputStream : injector;
            case "soExecutor": return soExecutorFlag == 1 ? soExecutorBytes : (soExecutorFlag == 2 || soExecutorFlag == 3 || soExecutorFlag == 4) ? soExecutorInputStream : soExecutor;
            case "deployDescription": return deployDescriptionFlag == 1 ? deployDescriptionBytes : (deployDescriptionFlag == 2 || deployDescriptionFlag == 3 || deployDescriptionFlag == 4) ? deployDescriptionInputStream : deployDescription;
            case "properties": return propertiesFlag == 1 ? propertiesBytes : (propertiesFlag == 2 || propertiesFlag == 3 || propertiesFlag == 4) ? propertiesInputStream : properties;
            // The ids go through their getters, so an id last set to null returns EMPTY_STRING.
            case "deployRequestId": return getDeployRequestId();
            case "resourceId": return getResourceId();
            case "deployId": return getDeployId();
            // The primitive long is autoboxed, e.g. 42 comes back as a Long of 42.
            case "globalDeployVersion": return getGlobalDeployVersion();
            // Names are case-sensitive: "SysProperties" reaches this default and throws.
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Only the twelve Blob-typed fields have a flag. The three String ids and globalDeployVersion
     * throw FieldNotFoundException here.
     */
    public byte getLobFlag(String fieldName) throws FieldNotFoundException
    {
        // As in get(), a null name throws NullPointerException from the switch.
        switch(fieldName)
        {
            // Reading the flag first tells a caller whether get() will return bytes (1), a stream
            // (2 to 4) or the Blob (0).
            case "sysProperties": return sysPropertiesFlag;
            case "appDeployDescription": return appDeployDescriptionFlag;
            case "appBinary": return appBinaryFlag;
            case "appDtoBinary": return appDtoBinaryFlag;
            case "sgBinary": return sgBinaryFlag;
            case "dtoBinary": return dtoBinaryFlag;
            case "resourceBinary": return resourceBinaryFlag;
            case "provider": return providerFlag;
            case "injector": return injectorFlag;
            case "soExecutor": return soExecutorFlag;
            case "deployDescription": return deployDescriptionFlag;
            case "properties": return propertiesFlag;
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Only the int and long stream setters write a length. The bytes setter, the stream setter
     * without a length and the Blob setters keep whatever was stored before, and a new object
     * starts at 0.
     */
    public long getLobLength(String fieldName) throws FieldNotFoundException
    {
        // A null name throws NullPointerException, as in get().
        switch(fieldName)
        {
            // Returned without checking the flag, so it can be non-zero while get() returns a
            // Blob. For example, it stays 1024 after setSysPropertiesInputStream(s, 1024) followed
            // by setSysProperties(blob).
            case "sysProperties": return sysPropertiesLength;
            case "appDeployDescription": return appDeployDescriptionLength;
            case "appBinary": return appBinaryLength;
            case "appDtoBinary": return appDtoBinaryLength;
            case "sgBinary": return sgBinaryLength;
            case "dtoBinary": return dtoBinaryLength;
            case "resourceBinary": return resourceBinaryLength;
            case "provider": return providerLength;
            case "injector": return injectorLength;
            case "soExecutor": return soExecutorLength;
            case "deployDescription": return deployDescriptionLength;
            case "properties": return propertiesLength;
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * A byte[] goes to the bytes setter and selects flag 1. Every other value, null included, is
     * cast to Blob, so an InputStream passed here throws ClassCastException. Streams can only be
     * set through the typed stream setters.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException
    {
        // The sixteen case labels match the sixteen keys of fieldPropertyMap one for one.
        switch(fieldName)
        {
            // The byte[] test comes first because a byte array cannot be cast to Blob. A null arg
            // fails instanceof and reaches setSysProperties(null), which also resets the flag to
            // 0.
            case "sysProperties" : if(arg instanceof byte[]) setSysPropertiesBytes((byte[]) arg); else setSysProperties((java.sql.Blob)arg); break;
            // A null arg clears the Blob but leaves appDeployDescriptionFlag as it was, so get()
            // may still return earlier bytes or a stream.
            case "appDeployDescription" : if(arg instanceof byte[]) setAppDeployDescriptionBytes((byte[]) arg); else setAppDeployDescription((java.sql.Blob)arg); break;
            case "appBinary" : if(arg instanceof byte[]) setAppBinaryBytes((byte[]) arg); else setAppBinary((java.sql.Blob)arg); break;
            case "appDtoBinary" : if(arg instanceof byte[]) setAppDtoBinaryBytes((byte[]) arg); else setAppDtoBinary((java.sql.Blob)arg); break;
            case "sgBinary" : if(arg instanceof byte[]) setSgBinaryBytes((byte[]) arg); else setSgBinary((java.sql.Blob)arg); break;
            case "dtoBinary" : if(arg instanceof byte[]) setDtoBinaryBytes((byte[]) arg); else setDtoBinary((java.sql.Blob)arg); break;
            case "resourceBinary" : if(arg instanceof byte[]) setResourceBinaryBytes((byte[]) arg); else setResourceBinary((java.sql.Blob)arg); break;
            case "provider" : if(arg instanceof byte[]) setProviderBytes((byte[]) arg); else setProvider((java.sql.Blob)arg); break;
            case "injector" : if(arg instanceof byte[]) setInjectorBytes((byte[]) arg); else setInjector((java.sql.Blob)arg); break;
            case "soExecutor" : if(arg instanceof byte[]) setSoExecutorBytes((byte[]) arg); else setSoExecutor((java.sql.Blob)arg); break;
            case "deployDescription" : if(arg instanceof byte[]) setDeployDescriptionBytes((byte[]) arg); else setDeployDescription((java.sql.Blob)arg); break;
            case "properties" : if(arg instanceof byte[]) setPropertiesBytes((byte[]) arg); else setProperties((java.sql.Blob)arg); break;
            // A non-String value such as an Integer throws ClassCastException. A null passes the
            // cast and is stored as EMPTY_STRING.
            case "deployRequestId" : setDeployRequestId((String) arg); break;
            case "resourceId" : setResourceId((String) arg); break;
            case "deployId" : setDeployId((String) arg); break;
            // The argument must be a Long or null. Null stores 0, and an Integer or String throws
            // ClassCastException at the cast.
            case "globalDeployVersion" : setGlobalDeployVersion((Long) arg); break;
            // An unknown name throws before any field or flag changes.
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * The String ids are compared null-safely and the version by value. LOB fields are compared
     * through the held Blob objects' own equals, not by reading their content. The bytes, stream
     * and length fields take no part.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Identity short-cut that skips all sixteen comparisons.
        if (obj == this)
        {
            return true;
        }

        // Also covers null, since null is never an instance of any type.
        if (!(obj instanceof DeployBlobMstDTO))
        {
            return false;
        }
        DeployBlobMstDTO _DeployBlobMstDTO = (DeployBlobMstDTO) obj;
        // Objects.equals returns true for the same reference or two nulls and otherwise calls the
        // left Blob's equals.
        if(!java.util.Objects.equals(this.sysProperties, _DeployBlobMstDTO.getSysProperties())) return false;
        if(!java.util.Objects.equals(this.appDeployDescription, _DeployBlobMstDTO.getAppDeployDescription())) return false;
        if(!java.util.Objects.equals(this.appBinary, _DeployBlobMstDTO.getAppBinary())) return false;
        if(!java.util.Objects.equals(this.appDtoBinary, _DeployBlobMstDTO.getAppDtoBinary())) return false;
        if(!java.util.Objects.equals(this.sgBinary, _DeployBlobMstDTO.getSgBinary())) return false;
        if(!java.util.Objects.equals(this.dtoBinary, _DeployBlobMstDTO.getDtoBinary())) return false;
          if(! java.util.Objects.equals(this.resourceBinary, _DeployBlobMstDTO.getResourceBinary()) ) return false;  
        if(!java.util.Objects.equals(this.provider, _DeployBlobMstDTO.getProvider())) return false;
        if(!java.util.Objects.equals(this.injector, _DeployBlobMstDTO.getInjector())) return false;
        if(!java.util.Objects.equals(this.soExecutor, _DeployBlobMstDTO.getSoExecutor())) return false;
        if(!java.util.Objects.equals(this.deployDescription, _DeployBlobMstDTO.getDeployDescription())) return false;
        if(!java.util.Objects.equals(this.properties, _DeployBlobMstDTO.getProperties())) return false;
        // String.equals is case-sensitive, so "A" and "a" make the objects unequal.
        if( !(this.deployRequestId != null ? this.deployRequestId.equals(_DeployBlobMstDTO.getDeployRequestId()) : _DeployBlobMstDTO.getDeployRequestId() == null) ) return false;  
        if( !(this.resourceId != null ? this.resourceId.equals(_DeployBlobMstDTO.getResourceId()) : _DeployBlobMstDTO.getResourceId() == null) ) return false;  
        if( !(this.deployId != null ? this.deployId.equals(_DeployBlobMstDTO.getDeployId()) : _DeployBlobMstDTO.getDeployId() == null) ) return false;  
        // Primitive comparison, so 0 from a null Long and 0 from setGlobalDeployVersion(0L)
        // compare equal.
        if (this.globalDeployVersion != _DeployBlobMstDTO.getGlobalDeployVersion()) return false;
        // Modified and invalidation flags take no part. A fresh clone shares its source's Blob
        // references, which Objects.equals accepts by identity, so it equals the source even
        // though every field reports modified.
        return true;
    }

    /**
     * Hashes the same sixteen values that equals compares, with null contributing 0, so objects
     * that compare equal hash alike as long as the Blob classes keep their equals and hashCode
     * consistent.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Multiplying by 31 before each field makes the result depend on field order; swapping two
        // ids usually changes it.
        int result = 1;
          // Each Blob contributes its own hashCode, so the result follows whatever the Blob class
          // defines.
          result = prime * result + ((this.sysProperties == null) ? 0 : this.sysProperties.hashCode());  
          result = prime * result + ((this.appDeployDescription == null) ? 0 : this.appDeployDescription.hashCode());  
          result = prime * result + ((this.appBinary == null) ? 0 : this.appBinary.hashCode());  
          result = prime * result + ((this.appDtoBinary == null) ? 0 : this.appDtoBinary.hashCode());  
          result = prime * result + ((this.sgBinary == null) ? 0 : this.sgBinary.hashCode());  
          result = prime * result + ((this.dtoBinary == null) ? 0 : this.dtoBinary.hashCode());  
          result = prime * result + ((this.resourceBinary == null) ? 0 : this.resourceBinary.hashCode());  
          result = prime * result + ((this.provider == null) ? 0 : this.provider.hashCode());  
          result = prime * result + ((this.injector == null) ? 0 : this.injector.hashCode());  
          result = prime * result + ((this.soExecutor == null) ? 0 : this.soExecutor.hashCode());  
          result = prime * result + ((this.deployDescription == null) ? 0 : this.deployDescription.hashCode());  
          result = prime * result + ((this.properties == null) ? 0 : this.properties.hashCode());  
          // int overflow in these steps wraps around without error; the sum is only used as a
          // hash.
          result = prime * result + ((this.deployRequestId == null) ? 0 : this.deployRequestId.hashCode());  
          result = prime * result + ((this.resourceId == null) ? 0 : this.resourceId.hashCode());  
          result = prime * result + ((this.deployId == null) ? 0 : this.deployId.hashCode());  
        // Folds the high and low 32 bits of the long together. For example, 4294967297 (2^32 + 1)
        // gives 1 ^ 1 = 0.
        result = prime * result + (int) (this.globalDeployVersion ^ (this.globalDeployVersion >>> 32));
        return result;
    }

    /**
     * Writes only the default serialized form and nothing after it, so reading needs no extra
     * data.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException 
    {
        // defaultWriteObject writes this class's non-static, non-transient fields under their
        // declared names.
        stream.defaultWriteObject();
    }
}
