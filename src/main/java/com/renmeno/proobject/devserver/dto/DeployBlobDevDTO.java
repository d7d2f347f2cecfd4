/*
 * Holds one record of twelve fields, eight java.sql.Blob values and four String values, and tracks
 * which of them were written, for a framework that reads and writes fields by name. Each Blob
 * field can carry its content in one of three forms: the Blob itself, a byte array, or an
 * InputStream. A per-field flag byte records which of the four setter forms ran last, and the
 * generic get(String) uses that flag to choose which holder to return. The typed setters raise
 * per-field and object-wide modified bits, which getIsModifiedField, clearAllIsModified and clear
 * read or reset. A static, insertion-ordered map gives a FieldProperty for each field name, and
 * get, set, getLobFlag and getLobLength dispatch on the same twelve names.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The class carries the imported core DataObject annotation and extends the model DataObject
 * class. The superclass is written fully qualified because the simple name DataObject already
 * refers to the imported annotation.
 */
@DataObject
public class DeployBlobDevDTO extends com.renmeno.proobject.model.dataobject.DataObject
{
	/**
	 * Returned by getDtoLogicalName. The text is the same as the class's simple name.
	 */
	private static final String DTO_LOGICAL_NAME = "DeployBlobDevDTO";
	
	public String getDtoLogicalName()
	{
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Only the non-transient fields go into the default serialized form: the Blob and String
	 * values, the byte and stream holders, the lengths and the flag bytes. Every boolean
	 * bookkeeping field is transient.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Object-wide dirty bit. Every value setter sets it: the Blob, String, byte-array and stream
	 * forms. Only clearAllIsModified resets it, either directly or through clear. The per-field
	 * unModified methods leave it alone.
	 */
	private transient boolean isModified = false;
	
	/**
	 * First of eight Blob fields, and each one uses the same layout. There is the Blob value, then
	 * nullable, invalidation and modified flags, then a FieldProperty lookup and the typed
	 * accessors. After those come a byte-array holder, a stream holder, a length and a flag byte.
	 */
	private Blob appDeployDescription = null;
	/**
	 * Initialised to true and never assigned anywhere else in this class. The accessor therefore
	 * reports true, except on a deserialized copy, where this transient field comes back false.
	 */
	private transient boolean appDeployDescription_nullable = true;
	public boolean isNullableAppDeployDescription()
	{
		return appDeployDescription_nullable;
	}
	/**
	 * Marker set and read only through this setter and getter. Neither clear nor
	 * clearAllIsModified resets it, so it survives both calls.
	 */
	private transient boolean appDeployDescription_invalidation = false;
	public void setInvalidationAppDeployDescription(boolean invalidation)
	{
		this.appDeployDescription_invalidation = invalidation;
	}
	
	public boolean isInvalidationAppDeployDescription()
	{
		return appDeployDescription_invalidation;
	}
	
	/**
	 * Per-field dirty bit. It is raised only by setAppDeployDescription, which also runs from
	 * clone and from set with a Blob or null argument. The byte-array and stream setters do not
	 * touch it, so getIsModifiedField leaves this field out after those calls.
	 */
	private transient boolean appDeployDescription_modified = false;
	public boolean isModifiedAppDeployDescription()
	{
		return appDeployDescription_modified;
	}
	
	/**
	 * Lowers only this field's bit. The object-wide isModified stays true, so isModified() can
	 * report true while getIsModifiedField returns an empty list.
	 */
	public void unModifiedAppDeployDescription()
	{
		appDeployDescription_modified = false;
	}
	/**
	 * Reads the static map filled in the static initializer. Every DTO of this class gets the same
	 * FieldProperty instance.
	 */
	public FieldProperty getAppDeployDescriptionFieldProperty()
	{
		return fieldPropertyMap.get("appDeployDescription");
	}
	public Blob getAppDeployDescription()
	{
		return appDeployDescription;
	}
	/**
	 * Selects the Blob form: flag 0 makes get("appDeployDescription") return this Blob, and the
	 * stored length drops to 0. Byte arrays and streams from earlier calls are kept, so the bytes
	 * and stream getters fall back to them when the Blob passed here is null.
	 */
	public void setAppDeployDescription(Blob appDeployDescription)
	{
		this.appDeployDescription = appDeployDescription;
		this.appDeployDescription_modified = true;
		this.isModified = true;
		this.appDeployDescriptionFlag = 0;
		this.appDeployDescriptionLength = 0;
	}
	/**
	 * Holders for content that arrives as bytes or as a stream instead of a Blob. The length comes
	 * from the caller only through the two length-taking stream setters; every other setter resets
	 * it to 0. The flag encodes the form: 0 is Blob, 1 is bytes, 2 is a stream with an int length,
	 * 3 is a stream with a long length, and 4 is a stream with no length.
	 */
	private byte[] appDeployDescriptionBytes = null;
	private InputStream appDeployDescriptionInputStream = null;
	private long appDeployDescriptionLength;
	private byte appDeployDescriptionFlag;

	/**
	 * The Blob takes priority. When it is non-null, a stream is opened on it with getBinaryStream;
	 * otherwise the stream given to a stream setter is returned, or null if none was given. The
	 * stored stream is the same object on every call, so bytes one caller reads are gone for the
	 * next. The flag is not consulted here.
	 */
	public InputStream getAppDeployDescriptionInputStream()
	{
		try
		{
			return (appDeployDescription == null) ? ((appDeployDescriptionInputStream == null) ? null : appDeployDescriptionInputStream) : appDeployDescription.getBinaryStream();
		}
		catch(Exception e)
		{
			// A failure opening the Blob stream is rethrown unchecked. It carries the
			// DATAOBJECT_BLOB_CLOB_FAIL code and code name, with the original exception attached
			// as the cause.
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * As with the stream getter, the Blob wins over the flag. A non-null Blob is read whole;
	 * otherwise the array given to setAppDeployDescriptionBytes is returned as the same reference,
	 * or null if none was given.
	 */
	public byte[] getAppDeployDescriptionBytes()
	{
		try
		{
			// checkLength receives the field name and the Blob's full long length before any bytes
			// are read. Any Exception it throws is wrapped by the catch below, like a failed read.
			if(appDeployDescription != null) checkLength("appDeployDescription", appDeployDescription.length());
			// JDBC Blob positions start at 1, so getBytes(1, n) starts at the first byte. The
			// length is narrowed to int for this call; for example, a 500-byte Blob is read with
			// getBytes(1, 500).
			return (appDeployDescription == null) ? ((appDeployDescriptionBytes == null) ? null : appDeployDescriptionBytes) : appDeployDescription.getBytes(1, (int)appDeployDescription.length());
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * Selects the byte-array form (flag 1). get("appDeployDescription") then returns this array
	 * even when a Blob is also set. Only the object-wide flag is raised, not the per-field bit.
	 */
	public void setAppDeployDescriptionBytes(byte[] appDeployDescriptionBytes)
	{
		this.appDeployDescriptionBytes = appDeployDescriptionBytes;
		this.appDeployDescriptionLength = 0;
		this.appDeployDescriptionFlag = 1;
		this.isModified = true;
	}
	/**
	 * The int-length overload. Flag 2 tells it apart from the long overload, although both store
	 * the length in the same long field. For example, 4096 is widened to 4096L, which getLobLength
	 * then returns.
	 */
	public void setAppDeployDescriptionInputStream(InputStream appDeployDescriptionInputStream, int appDeployDescriptionLength)
	{
		this.appDeployDescriptionInputStream = appDeployDescriptionInputStream;
		this.appDeployDescriptionLength = appDeployDescriptionLength;
		this.appDeployDescriptionFlag = 2;
		this.isModified = true;
	}
	/**
	 * The long-length overload (flag 3). The stream and the declared length are stored as given,
	 * without comparing the length with what the stream actually holds.
	 */
	public void setAppDeployDescriptionInputStream(InputStream appDeployDescriptionInputStream, long appDeployDescriptionLength)
	{
		this.appDeployDescriptionInputStream = appDeployDescriptionInputStream;
		this.appDeployDescriptionLength = appDeployDescriptionLength;
		this.appDeployDescriptionFlag = 3;
		this.isModified = true;
	}
	/**
	 * The overload with no length (flag 4), which resets the length to 0. set(String, Object)
	 * picks this form for any InputStream argument.
	 */
	public void setAppDeployDescriptionInputStream(InputStream appDeployDescriptionInputStream)
	{
		this.appDeployDescriptionInputStream = appDeployDescriptionInputStream;
		this.appDeployDescriptionLength = 0;
		this.appDeployDescriptionFlag = 4;
		this.isModified = true;
	}
	/**
	 * Second Blob field, with the same layout as appDeployDescription. Its FieldProperty has the
	 * same type code and length 1000 as the other seven Blob fields.
	 */
	private Blob sysProperties = null;
	private transient boolean sysProperties_nullable = true;
	public boolean isNullableSysProperties()
	{
		return sysProperties_nullable;
	}
	private transient boolean sysProperties_invalidation = false;
	public void setInvalidationSysProperties(boolean invalidation)
	{
		this.sysProperties_invalidation = invalidation;
	}
	
	public boolean isInvalidationSysProperties()
	{
		return sysProperties_invalidation;
	}
	
	/**
	 * Raised by setSysProperties and lowered by unModifiedSysProperties or clearAllIsModified,
	 * which resets it together with every other per-field bit.
	 */
	private transient boolean sysProperties_modified = false;
	public boolean isModifiedSysProperties()
	{
		return sysProperties_modified;
	}
	
	public void unModifiedSysProperties()
	{
		sysProperties_modified = false;
	}
	public FieldProperty getSysPropertiesFieldProperty()
	{
		return fieldPropertyMap.get("sysProperties");
	}
	public Blob getSysProperties()
	{
		return sysProperties;
	}
	/**
	 * clone copies this field through this setter. A cloned object therefore reports sysProperties
	 * as modified even when the source's value was null.
	 */
	public void setSysProperties(Blob sysProperties)
	{
		this.sysProperties = sysProperties;
		this.sysProperties_modified = true;
		this.isModified = true;
		this.sysPropertiesFlag = 0;
		this.sysPropertiesLength = 0;
	}
	private byte[] sysPropertiesBytes = null;
	private InputStream sysPropertiesInputStream = null;
	private long sysPropertiesLength;
	private byte sysPropertiesFlag;

	/**
	 * When sysProperties and sysPropertiesInputStream are both null, this returns null instead of
	 * throwing.
	 */
	public InputStream getSysPropertiesInputStream()
	{
		try
		{
			return (sysProperties == null) ? ((sysPropertiesInputStream == null) ? null : sysPropertiesInputStream) : sysProperties.getBinaryStream();
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * Trace: after setSysPropertiesBytes(b) with sysProperties null, this returns b itself. After
	 * a later setSysProperties(blob) with a non-null blob, it returns an array read from blob, and
	 * get("sysProperties") also returns blob because the flag is back to 0.
	 */
	public byte[] getSysPropertiesBytes()
	{
		try
		{
			if(sysProperties != null) checkLength("sysProperties", sysProperties.length());
			return (sysProperties == null) ? ((sysPropertiesBytes == null) ? null : sysPropertiesBytes) : sysProperties.getBytes(1, (int)sysProperties.length());
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * A null array is accepted and stored with flag 1. get("sysProperties") then returns null even
	 * if a Blob is present.
	 */
	public void setSysPropertiesBytes(byte[] sysPropertiesBytes)
	{
		this.sysPropertiesBytes = sysPropertiesBytes;
		this.sysPropertiesLength = 0;
		this.sysPropertiesFlag = 1;
		this.isModified = true;
	}
	/**
	 * Flag 2. The int length is kept for getLobLength("sysProperties").
	 */
	public void setSysPropertiesInputStream(InputStream sysPropertiesInputStream, int sysPropertiesLength)
	{
		this.sysPropertiesInputStream = sysPropertiesInputStream;
		this.sysPropertiesLength = sysPropertiesLength;
		this.sysPropertiesFlag = 2;
		this.isModified = true;
	}
	public void setSysPropertiesInputStream(InputStream sysPropertiesInputStream, long sysPropertiesLength)
	{
		this.sysPropertiesInputStream = sysPropertiesInputStream;
		this.sysPropertiesLength = sysPropertiesLength;
		this.sysPropertiesFlag = 3;
		this.isModified = true;
	}
	/**
	 * Overwrites any earlier length with 0, so getLobLength reports 0 for this form.
	 */
	public void setSysPropertiesInputStream(InputStream sysPropertiesInputStream)
	{
		this.sysPropertiesInputStream = sysPropertiesInputStream;
		this.sysPropertiesLength = 0;
		this.sysPropertiesFlag = 4;
		this.isModified = true;
	}
	/**
	 * Third Blob field. getIsModifiedField lists its modified bit third, following declaration
	 * order.
	 */
	private Blob deployDescription = null;
	private transient boolean deployDescription_nullable = true;
	public boolean isNullableDeployDescription()
	{
		return deployDescription_nullable;
	}
	private transient boolean deployDescription_invalidation = false;
	public void setInvalidationDeployDescription(boolean invalidation)
	{
		this.deployDescription_invalidation = invalidation;
	}
	
	public boolean isInvalidationDeployDescription()
	{
		return deployDescription_invalidation;
	}
	
	/**
	 * Transient like the other bookkeeping flags, so a deserialized copy starts with it false.
	 */
	private transient boolean deployDescription_modified = false;
	public boolean isModifiedDeployDescription()
	{
		return deployDescription_modified;
	}
	
	public void unModifiedDeployDescription()
	{
		deployDescription_modified = false;
	}
	public FieldProperty getDeployDescriptionFieldProperty()
	{
		return fieldPropertyMap.get("deployDescription");
	}
	public Blob getDeployDescription()
	{
		return deployDescription;
	}
	/**
	 * Switching back to the Blob form keeps the stream given earlier: deployDescriptionInputStream
	 * still references it, and the stream getter returns it again whenever this Blob is null.
	 */
	public void setDeployDescription(Blob deployDescription)
	{
		this.deployDescription = deployDescription;
		this.deployDescription_modified = true;
		this.isModified = true;
		this.deployDescriptionFlag = 0;
		this.deployDescriptionLength = 0;
	}
	private byte[] deployDescriptionBytes = null;
	private InputStream deployDescriptionInputStream = null;
	private long deployDescriptionLength;
	private byte deployDescriptionFlag;

	public InputStream getDeployDescriptionInputStream()
	{
		try
		{
			return (deployDescription == null) ? ((deployDescriptionInputStream == null) ? null : deployDescriptionInputStream) : deployDescription.getBinaryStream();
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * Reads the whole Blob into memory on every call; no result is kept between calls.
	 */
	public byte[] getDeployDescriptionBytes()
	{
		try
		{
			if(deployDescription != null) checkLength("deployDescription", deployDescription.length());
			return (deployDescription == null) ? ((deployDescriptionBytes == null) ? null : deployDescriptionBytes) : deployDescription.getBytes(1, (int)deployDescription.length());
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * Leaves deployDescription in place, so a later getDeployDescriptionBytes still reads from
	 * that Blob when it is non-null, even though the flag now says bytes.
	 */
	public void setDeployDescriptionBytes(byte[] deployDescriptionBytes)
	{
		this.deployDescriptionBytes = deployDescriptionBytes;
		this.deployDescriptionLength = 0;
		this.deployDescriptionFlag = 1;
		this.isModified = true;
	}
	public void setDeployDescriptionInputStream(InputStream deployDescriptionInputStream, int deployDescriptionLength)
	{
		this.deployDescriptionInputStream = deployDescriptionInputStream;
		this.deployDescriptionLength = deployDescriptionLength;
		this.deployDescriptionFlag = 2;
		this.isModified = true;
	}
	/**
	 * Flag 3. The long length is returned unchanged by getLobLength("deployDescription").
	 */
	public void setDeployDescriptionInputStream(InputStream deployDescriptionInputStream, long deployDescriptionLength)
	{
		this.deployDescriptionInputStream = deployDescriptionInputStream;
		this.deployDescriptionLength = deployDescriptionLength;
		this.deployDescriptionFlag = 3;
		this.isModified = true;
	}
	public void setDeployDescriptionInputStream(InputStream deployDescriptionInputStream)
	{
		this.deployDescriptionInputStream = deployDescriptionInputStream;
		this.deployDescriptionLength = 0;
		this.deployDescriptionFlag = 4;
		this.isModified = true;
	}
	/**
	 * Fourth Blob field, keyed "properties" in fieldPropertyMap and in every name-based switch.
	 */
	private Blob properties = null;
	private transient boolean properties_nullable = true;
	public boolean isNullableProperties()
	{
		return properties_nullable;
	}
	private transient boolean properties_invalidation = false;
	public void setInvalidationProperties(boolean invalidation)
	{
		this.properties_invalidation = invalidation;
	}
	
	public boolean isInvalidationProperties()
	{
		return properties_invalidation;
	}
	
	/**
	 * Raised only by setProperties. setPropertiesBytes and the stream setters change only the
	 * object-wide flag.
	 */
	private transient boolean properties_modified = false;
	public boolean isModifiedProperties()
	{
		return properties_modified;
	}
	
	public void unModifiedProperties()
	{
		properties_modified = false;
	}
	public FieldProperty getPropertiesFieldProperty()
	{
		return fieldPropertyMap.get("properties");
	}
	public Blob getProperties()
	{
		return properties;
	}
	/**
	 * Example: setPropertiesInputStream(in, 20L) then setProperties(blob) moves the flag from 3 to
	 * 0 and propertiesLength from 20 to 0. getLobLength("properties") then reports 0, and get
	 * returns blob.
	 */
	public void setProperties(Blob properties)
	{
		this.properties = properties;
		this.properties_modified = true;
		this.isModified = true;
		this.propertiesFlag = 0;
		this.propertiesLength = 0;
	}
	private byte[] propertiesBytes = null;
	private InputStream propertiesInputStream = null;
	private long propertiesLength;
	private byte propertiesFlag;

	/**
	 * getBinaryStream failures come out as ProObjectRuntimeException, so callers handle no checked
	 * SQLException here.
	 */
	public InputStream getPropertiesInputStream()
	{
		try
		{
			return (properties == null) ? ((propertiesInputStream == null) ? null : propertiesInputStream) : properties.getBinaryStream();
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * When properties is null, checkLength is skipped and the stored array is returned without any
	 * size check.
	 */
	public byte[] getPropertiesBytes()
	{
		try
		{
			if(properties != null) checkLength("properties", properties.length());
			return (properties == null) ? ((propertiesBytes == null) ? null : propertiesBytes) : properties.getBytes(1, (int)properties.length());
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * Does not clear properties. getPropertiesBytes still reads from that Blob if one is set,
	 * while get("properties") returns this array.
	 */
	public void setPropertiesBytes(byte[] propertiesBytes)
	{
		this.propertiesBytes = propertiesBytes;
		this.propertiesLength = 0;
		this.propertiesFlag = 1;
		this.isModified = true;
	}
	public void setPropertiesInputStream(InputStream propertiesInputStream, int propertiesLength)
	{
		this.propertiesInputStream = propertiesInputStream;
		this.propertiesLength = propertiesLength;
		this.propertiesFlag = 2;
		this.isModified = true;
	}
	/**
	 * A stream whose declared size exceeds Integer.MAX_VALUE, such as 3,000,000,000 bytes, can
	 * only come through this overload. The value is kept as a long.
	 */
	public void setPropertiesInputStream(InputStream propertiesInputStream, long propertiesLength)
	{
		this.propertiesInputStream = propertiesInputStream;
		this.propertiesLength = propertiesLength;
		this.propertiesFlag = 3;
		this.isModified = true;
	}
	public void setPropertiesInputStream(InputStream propertiesInputStream)
	{
		this.propertiesInputStream = propertiesInputStream;
		this.propertiesLength = 0;
		this.propertiesFlag = 4;
		this.isModified = true;
	}
	/**
	 * Fifth Blob field, with its own independent holders, flag and length.
	 */
	private Blob appBinary = null;
	private transient boolean appBinary_nullable = true;
	public boolean isNullableAppBinary()
	{
		return appBinary_nullable;
	}
	private transient boolean appBinary_invalidation = false;
	public void setInvalidationAppBinary(boolean invalidation)
	{
		this.appBinary_invalidation = invalidation;
	}
	
	public boolean isInvalidationAppBinary()
	{
		return appBinary_invalidation;
	}
	
	/**
	 * getIsModifiedField reads it and clearAllIsModified clears it, as for the other fields.
	 */
	private transient boolean appBinary_modified = false;
	public boolean isModifiedAppBinary()
	{
		return appBinary_modified;
	}
	
	public void unModifiedAppBinary()
	{
		appBinary_modified = false;
	}
	public FieldProperty getAppBinaryFieldProperty()
	{
		return fieldPropertyMap.get("appBinary");
	}
	public Blob getAppBinary()
	{
		return appBinary;
	}
	/**
	 * set("appBinary", null) also ends here, because null fails both instanceof checks in set and
	 * falls through to the Blob cast.
	 */
	public void setAppBinary(Blob appBinary)
	{
		this.appBinary = appBinary;
		this.appBinary_modified = true;
		this.isModified = true;
		this.appBinaryFlag = 0;
		this.appBinaryLength = 0;
	}
	private byte[] appBinaryBytes = null;
	private InputStream appBinaryInputStream = null;
	private long appBinaryLength;
	private byte appBinaryFlag;

	public InputStream getAppBinaryInputStream()
	{
		try
		{
			return (appBinary == null) ? ((appBinaryInputStream == null) ? null : appBinaryInputStream) : appBinary.getBinaryStream();
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * When appBinary is null, the returned array is the same object passed to setAppBinaryBytes. A
	 * caller's change to it therefore also shows through get("appBinary").
	 */
	public byte[] getAppBinaryBytes()
	{
		try
		{
			if(appBinary != null) checkLength("appBinary", appBinary.length());
			return (appBinary == null) ? ((appBinaryBytes == null) ? null : appBinaryBytes) : appBinary.getBytes(1, (int)appBinary.length());
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * Flag 1. appBinaryLength is reset even if a stream length had been recorded before.
	 */
	public void setAppBinaryBytes(byte[] appBinaryBytes)
	{
		this.appBinaryBytes = appBinaryBytes;
		this.appBinaryLength = 0;
		this.appBinaryFlag = 1;
		this.isModified = true;
	}
	/**
	 * Flag 2. A negative int is stored as given, because nothing here checks the range.
	 */
	public void setAppBinaryInputStream(InputStream appBinaryInputStream, int appBinaryLength)
	{
		this.appBinaryInputStream = appBinaryInputStream;
		this.appBinaryLength = appBinaryLength;
		this.appBinaryFlag = 2;
		this.isModified = true;
	}
	public void setAppBinaryInputStream(InputStream appBinaryInputStream, long appBinaryLength)
	{
		this.appBinaryInputStream = appBinaryInputStream;
		this.appBinaryLength = appBinaryLength;
		this.appBinaryFlag = 3;
		this.isModified = true;
	}
	/**
	 * Flag 4. After this, get("appBinary") returns the stream and getLobLength returns 0.
	 */
	public void setAppBinaryInputStream(InputStream appBinaryInputStream)
	{
		this.appBinaryInputStream = appBinaryInputStream;
		this.appBinaryLength = 0;
		this.appBinaryFlag = 4;
		this.isModified = true;
	}
	/**
	 * Sixth Blob field. Its accessors mirror appBinary's but use their own holders, so content set
	 * on one never appears on the other.
	 */
	private Blob appDtoBinary = null;
	private transient boolean appDtoBinary_nullable = true;
	public boolean isNullableAppDtoBinary()
	{
		return appDtoBinary_nullable;
	}
	private transient boolean appDtoBinary_invalidation = false;
	public void setInvalidationAppDtoBinary(boolean invalidation)
	{
		this.appDtoBinary_invalidation = invalidation;
	}
	
	public boolean isInvalidationAppDtoBinary()
	{
		return appDtoBinary_invalidation;
	}
	
	/**
	 * Compared with isModified(), this bit answers whether this specific field changed through its
	 * Blob setter.
	 */
	private transient boolean appDtoBinary_modified = false;
	public boolean isModifiedAppDtoBinary()
	{
		return appDtoBinary_modified;
	}
	
	public void unModifiedAppDtoBinary()
	{
		appDtoBinary_modified = false;
	}
	public FieldProperty getAppDtoBinaryFieldProperty()
	{
		return fieldPropertyMap.get("appDtoBinary");
	}
	public Blob getAppDtoBinary()
	{
		return appDtoBinary;
	}
	/**
	 * Flag 0 and length 0. As with the other Blob setters, a reference to the Blob object is kept,
	 * not a copy of its content.
	 */
	public void setAppDtoBinary(Blob appDtoBinary)
	{
		this.appDtoBinary = appDtoBinary;
		this.appDtoBinary_modified = true;
		this.isModified = true;
		this.appDtoBinaryFlag = 0;
		this.appDtoBinaryLength = 0;
	}
	private byte[] appDtoBinaryBytes = null;
	private InputStream appDtoBinaryInputStream = null;
	private long appDtoBinaryLength;
	private byte appDtoBinaryFlag;

	public InputStream getAppDtoBinaryInputStream()
	{
		try
		{
			// The stored stream is returned only when appDtoBinary is null. A non-null Blob hides
			// the stream even when the flag is 2, 3 or 4.
			return (appDtoBinary == null) ? ((appDtoBinaryInputStream == null) ? null : appDtoBinaryInputStream) : appDtoBinary.getBinaryStream();
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	public byte[] getAppDtoBinaryBytes()
	{
		try
		{
			if(appDtoBinary != null) checkLength("appDtoBinary", appDtoBinary.length());
			// With appDtoBinary set, a read failure or an exception from checkLength becomes a
			// ProObjectRuntimeException.
			return (appDtoBinary == null) ? ((appDtoBinaryBytes == null) ? null : appDtoBinaryBytes) : appDtoBinary.getBytes(1, (int)appDtoBinary.length());
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * Flag 1. get("appDtoBinary") now returns this array ahead of any Blob.
	 */
	public void setAppDtoBinaryBytes(byte[] appDtoBinaryBytes)
	{
		this.appDtoBinaryBytes = appDtoBinaryBytes;
		this.appDtoBinaryLength = 0;
		this.appDtoBinaryFlag = 1;
		this.isModified = true;
	}
	public void setAppDtoBinaryInputStream(InputStream appDtoBinaryInputStream, int appDtoBinaryLength)
	{
		this.appDtoBinaryInputStream = appDtoBinaryInputStream;
		this.appDtoBinaryLength = appDtoBinaryLength;
		this.appDtoBinaryFlag = 2;
		this.isModified = true;
	}
	/**
	 * Flag 3, with the long length stored for getLobLength.
	 */
	public void setAppDtoBinaryInputStream(InputStream appDtoBinaryInputStream, long appDtoBinaryLength)
	{
		this.appDtoBinaryInputStream = appDtoBinaryInputStream;
		this.appDtoBinaryLength = appDtoBinaryLength;
		this.appDtoBinaryFlag = 3;
		this.isModified = true;
	}
	public void setAppDtoBinaryInputStream(InputStream appDtoBinaryInputStream)
	{
		this.appDtoBinaryInputStream = appDtoBinaryInputStream;
		this.appDtoBinaryLength = 0;
		this.appDtoBinaryFlag = 4;
		this.isModified = true;
	}
	/**
	 * First of four String fields. They have no byte or stream holders and no LOB flag, so
	 * getLobFlag and getLobLength reject their names.
	 */
	private String deployRequestId = null;
	private transient boolean deployRequestId_nullable = true;
	public boolean isNullableDeployRequestId()
	{
		return deployRequestId_nullable;
	}
	private transient boolean deployRequestId_invalidation = false;
	public void setInvalidationDeployRequestId(boolean invalidation)
	{
		this.deployRequestId_invalidation = invalidation;
	}
	
	public boolean isInvalidationDeployRequestId()
	{
		return deployRequestId_invalidation;
	}
	
	private transient boolean deployRequestId_modified = false;
	public boolean isModifiedDeployRequestId()
	{
		return deployRequestId_modified;
	}
	
	public void unModifiedDeployRequestId()
	{
		deployRequestId_modified = false;
	}
	/**
	 * Its FieldProperty has length 64, like resourceId and deployId; globalDeployVersion uses 32.
	 */
	public FieldProperty getDeployRequestIdFieldProperty()
	{
		return fieldPropertyMap.get("deployRequestId");
	}
	public String getDeployRequestId()
	{
		return deployRequestId;
	}
	/**
	 * Substitutes EMPTY_STRING, inherited from the superclass, for null. Any other value is
	 * returned unchanged.
	 */
	public String getNvlDeployRequestId()
	{
		if(getDeployRequestId() == null) return EMPTY_STRING; 
		
		return getDeployRequestId();
	}
	/**
	 * Both branches store the argument, so null and non-null values are handled alike. The field
	 * is marked modified even when the new value equals the old one.
	 */
	public void setDeployRequestId(String deployRequestId)
	{
		if(deployRequestId == null) 
		{
			this.deployRequestId = null;
		}
		else
		{
			this.deployRequestId = deployRequestId;
		}
		this.deployRequestId_modified = true;
		this.isModified = true;
	}
	/**
	 * Second String field. equals and hashCode include it, and setResourceId does not enforce the
	 * length 64 in its FieldProperty.
	 */
	private String resourceId = null;
	private transient boolean resourceId_nullable = true;
	public boolean isNullableResourceId()
	{
		return resourceId_nullable;
	}
	private transient boolean resourceId_invalidation = false;
	public void setInvalidationResourceId(boolean invalidation)
	{
		this.resourceId_invalidation = invalidation;
	}
	
	public boolean isInvalidationResourceId()
	{
		return resourceId_invalidation;
	}
	
	private transient boolean resourceId_modified = false;
	public boolean isModifiedResourceId()
	{
		return resourceId_modified;
	}
	
	public void unModifiedResourceId()
	{
		resourceId_modified = false;
	}
	public FieldProperty getResourceIdFieldProperty()
	{
		return fieldPropertyMap.get("resourceId");
	}
	public String getResourceId()
	{
		return resourceId;
	}
	/**
	 * Falls back to EMPTY_STRING only for null; any non-null value, including a blank one, is
	 * returned as stored.
	 */
	public String getNvlResourceId()
	{
		if(getResourceId() == null) return EMPTY_STRING; 
		
		return getResourceId();
	}
	/**
	 * Sets the per-field bit and the object-wide bit on every call, whatever the argument.
	 */
	public void setResourceId(String resourceId)
	{
		if(resourceId == null) 
		{
			this.resourceId = null;
		}
		else
		{
			this.resourceId = resourceId;
		}
		this.resourceId_modified = true;
		this.isModified = true;
	}
	/**
	 * Seventh Blob field. getIsModifiedField lists it after resourceId, following declaration
	 * order rather than grouping the Blob fields.
	 */
	private Blob sgBinary = null;
	private transient boolean sgBinary_nullable = true;
	public boolean isNullableSgBinary()
	{
		return sgBinary_nullable;
	}
	private transient boolean sgBinary_invalidation = false;
	public void setInvalidationSgBinary(boolean invalidation)
	{
		this.sgBinary_invalidation = invalidation;
	}
	
	public boolean isInvalidationSgBinary()
	{
		return sgBinary_invalidation;
	}
	
	private transient boolean sgBinary_modified = false;
	public boolean isModifiedSgBinary()
	{
		return sgBinary_modified;
	}
	
	public void unModifiedSgBinary()
	{
		sgBinary_modified = false;
	}
	public FieldProperty getSgBinaryFieldProperty()
	{
		return fieldPropertyMap.get("sgBinary");
	}
	public Blob getSgBinary()
	{
		return sgBinary;
	}
	/**
	 * Also reached through set("sgBinary", x) when x is neither a byte array nor an InputStream.
	 * An argument of any other non-Blob type makes that cast throw ClassCastException.
	 */
	public void setSgBinary(Blob sgBinary)
	{
		this.sgBinary = sgBinary;
		this.sgBinary_modified = true;
		this.isModified = true;
		this.sgBinaryFlag = 0;
		this.sgBinaryLength = 0;
	}
	private byte[] sgBinaryBytes = null;
	private InputStream sgBinaryInputStream = null;
	private long sgBinaryLength;
	private byte sgBinaryFlag;

	public InputStream getSgBinaryInputStream()
	{
		try
		{
			return (sgBinary == null) ? ((sgBinaryInputStream == null) ? null : sgBinaryInputStream) : sgBinary.getBinaryStream();
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * Returns null only when sgBinary and sgBinaryBytes are both null.
	 */
	public byte[] getSgBinaryBytes()
	{
		try
		{
			if(sgBinary != null) checkLength("sgBinary", sgBinary.length());
			return (sgBinary == null) ? ((sgBinaryBytes == null) ? null : sgBinaryBytes) : sgBinary.getBytes(1, (int)sgBinary.length());
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * Flag 1, length 0; the array is stored without a copy.
	 */
	public void setSgBinaryBytes(byte[] sgBinaryBytes)
	{
		this.sgBinaryBytes = sgBinaryBytes;
		this.sgBinaryLength = 0;
		this.sgBinaryFlag = 1;
		this.isModified = true;
	}
	public void setSgBinaryInputStream(InputStream sgBinaryInputStream, int sgBinaryLength)
	{
		this.sgBinaryInputStream = sgBinaryInputStream;
		this.sgBinaryLength = sgBinaryLength;
		this.sgBinaryFlag = 2;
		this.isModified = true;
	}
	public void setSgBinaryInputStream(InputStream sgBinaryInputStream, long sgBinaryLength)
	{
		this.sgBinaryInputStream = sgBinaryInputStream;
		this.sgBinaryLength = sgBinaryLength;
		this.sgBinaryFlag = 3;
		this.isModified = true;
	}
	/**
	 * Flag 4, the form set(String, Object) uses for an InputStream argument.
	 */
	public void setSgBinaryInputStream(InputStream sgBinaryInputStream)
	{
		this.sgBinaryInputStream = sgBinaryInputStream;
		this.sgBinaryLength = 0;
		this.sgBinaryFlag = 4;
		this.isModified = true;
	}
	/**
	 * Eighth and last Blob field.
	 */
	private Blob dtoBinary = null;
	private transient boolean dtoBinary_nullable = true;
	public boolean isNullableDtoBinary()
	{
		return dtoBinary_nullable;
	}
	private transient boolean dtoBinary_invalidation = false;
	public void setInvalidationDtoBinary(boolean invalidation)
	{
		this.dtoBinary_invalidation = invalidation;
	}
	
	public boolean isInvalidationDtoBinary()
	{
		return dtoBinary_invalidation;
	}
	
	private transient boolean dtoBinary_modified = false;
	public boolean isModifiedDtoBinary()
	{
		return dtoBinary_modified;
	}
	
	public void unModifiedDtoBinary()
	{
		dtoBinary_modified = false;
	}
	public FieldProperty getDtoBinaryFieldProperty()
	{
		return fieldPropertyMap.get("dtoBinary");
	}
	public Blob getDtoBinary()
	{
		return dtoBinary;
	}
	/**
	 * Flag 0. Earlier dtoBinaryBytes and dtoBinaryInputStream stay referenced until replaced by
	 * their own setters.
	 */
	public void setDtoBinary(Blob dtoBinary)
	{
		this.dtoBinary = dtoBinary;
		this.dtoBinary_modified = true;
		this.isModified = true;
		this.dtoBinaryFlag = 0;
		this.dtoBinaryLength = 0;
	}
	private byte[] dtoBinaryBytes = null;
	private InputStream dtoBinaryInputStream = null;
	private long dtoBinaryLength;
	private byte dtoBinaryFlag;

	/**
	 * The stream comes from the Blob when one is set; otherwise it is the stored stream, or null.
	 */
	public InputStream getDtoBinaryInputStream()
	{
		try
		{
			return (dtoBinary == null) ? ((dtoBinaryInputStream == null) ? null : dtoBinaryInputStream) : dtoBinary.getBinaryStream();
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * The length is narrowed to int for getBytes after checkLength has seen the full long value.
	 */
	public byte[] getDtoBinaryBytes()
	{
		try
		{
			if(dtoBinary != null) checkLength("dtoBinary", dtoBinary.length());
			return (dtoBinary == null) ? ((dtoBinaryBytes == null) ? null : dtoBinaryBytes) : dtoBinary.getBytes(1, (int)dtoBinary.length());
		}
		catch(Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), (Throwable)e);
		}
	}

	/**
	 * Only the object-wide flag is raised, so getIsModifiedField does not list dtoBinary after
	 * this call.
	 */
	public void setDtoBinaryBytes(byte[] dtoBinaryBytes)
	{
		this.dtoBinaryBytes = dtoBinaryBytes;
		this.dtoBinaryLength = 0;
		this.dtoBinaryFlag = 1;
		this.isModified = true;
	}
	public void setDtoBinaryInputStream(InputStream dtoBinaryInputStream, int dtoBinaryLength)
	{
		this.dtoBinaryInputStream = dtoBinaryInputStream;
		this.dtoBinaryLength = dtoBinaryLength;
		this.dtoBinaryFlag = 2;
		this.isModified = true;
	}
	/**
	 * Flag 3. The length is stored for getLobLength("dtoBinary").
	 */
	public void setDtoBinaryInputStream(InputStream dtoBinaryInputStream, long dtoBinaryLength)
	{
		this.dtoBinaryInputStream = dtoBinaryInputStream;
		this.dtoBinaryLength = dtoBinaryLength;
		this.dtoBinaryFlag = 3;
		this.isModified = true;
	}
	public void setDtoBinaryInputStream(InputStream dtoBinaryInputStream)
	{
		this.dtoBinaryInputStream = dtoBinaryInputStream;
		this.dtoBinaryLength = 0;
		this.dtoBinaryFlag = 4;
		this.isModified = true;
	}
	/**
	 * Third String field, dispatched by name in get and set through its typed accessors.
	 */
	private String deployId = null;
	private transient boolean deployId_nullable = true;
	public boolean isNullableDeployId()
	{
		return deployId_nullable;
	}
	private transient boolean deployId_invalidation = false;
	public void setInvalidationDeployId(boolean invalidation)
	{
		this.deployId_invalidation = invalidation;
	}
	
	public boolean isInvalidationDeployId()
	{
		return deployId_invalidation;
	}
	
	private transient boolean deployId_modified = false;
	public boolean isModifiedDeployId()
	{
		return deployId_modified;
	}
	
	public void unModifiedDeployId()
	{
		deployId_modified = false;
	}
	public FieldProperty getDeployIdFieldProperty()
	{
		return fieldPropertyMap.get("deployId");
	}
	public String getDeployId()
	{
		return deployId;
	}
	/**
	 * Same null substitution as the other String fields.
	 */
	public String getNvlDeployId()
	{
		if(getDeployId() == null) return EMPTY_STRING; 
		
		return getDeployId();
	}
	/**
	 * clone and set("deployId", s) both go through this setter, so both mark the field modified.
	 */
	public void setDeployId(String deployId)
	{
		if(deployId == null) 
		{
			this.deployId = null;
		}
		else
		{
			this.deployId = deployId;
		}
		this.deployId_modified = true;
		this.isModified = true;
	}
	/**
	 * Last String field. Its FieldProperty length is 32, shorter than the 64 of the other three
	 * String fields.
	 */
	private String globalDeployVersion = null;
	private transient boolean globalDeployVersion_nullable = true;
	public boolean isNullableGlobalDeployVersion()
	{
		return globalDeployVersion_nullable;
	}
	private transient boolean globalDeployVersion_invalidation = false;
	public void setInvalidationGlobalDeployVersion(boolean invalidation)
	{
		this.globalDeployVersion_invalidation = invalidation;
	}
	
	public boolean isInvalidationGlobalDeployVersion()
	{
		return globalDeployVersion_invalidation;
	}
	
	private transient boolean globalDeployVersion_modified = false;
	public boolean isModifiedGlobalDeployVersion()
	{
		return globalDeployVersion_modified;
	}
	
	public void unModifiedGlobalDeployVersion()
	{
		globalDeployVersion_modified = false;
	}
	public FieldProperty getGlobalDeployVersionFieldProperty()
	{
		return fieldPropertyMap.get("globalDeployVersion");
	}
	public String getGlobalDeployVersion()
	{
		return globalDeployVersion;
	}
	public String getNvlGlobalDeployVersion()
	{
		if(getGlobalDeployVersion() == null) return EMPTY_STRING; 
		
		return getGlobalDeployVersion();
	}
	/**
	 * Stores the value as given, with no length check against the FieldProperty, and marks it
	 * modified.
	 */
	public void setGlobalDeployVersion(String globalDeployVersion)
	{
		if(globalDeployVersion == null) 
		{
			this.globalDeployVersion = null;
		}
		else
		{
			this.globalDeployVersion = globalDeployVersion;
		}
		this.globalDeployVersion_modified = true;
		this.isModified = true;
	}
	/**
	 * Resets all twelve per-field bits and the object-wide bit. Values, invalidation flags, LOB
	 * flags, lengths and holders are left unchanged.
	 */
	public void clearAllIsModified()
	{
		appDeployDescription_modified = false;
		sysProperties_modified = false;
		deployDescription_modified = false;
		properties_modified = false;
		appBinary_modified = false;
		appDtoBinary_modified = false;
		deployRequestId_modified = false;
		resourceId_modified = false;
		sgBinary_modified = false;
		dtoBinary_modified = false;
		deployId_modified = false;
		globalDeployVersion_modified = false;
	
		isModified = false;
	}
	/**
	 * Builds a new list on each call, in declaration order. For example, after setDeployId("x")
	 * then setAppBinary(null), it returns [appBinary, deployId], because the order follows these
	 * checks, not the calls.
	 */
	public List<String> getIsModifiedField()
	{
		List<String> modifiedFields = new ArrayList<String>();
		if(appDeployDescription_modified) modifiedFields.add("appDeployDescription");
		if(sysProperties_modified) modifiedFields.add("sysProperties");
		if(deployDescription_modified) modifiedFields.add("deployDescription");
		if(properties_modified) modifiedFields.add("properties");
		if(appBinary_modified) modifiedFields.add("appBinary");
		if(appDtoBinary_modified) modifiedFields.add("appDtoBinary");
		if(deployRequestId_modified) modifiedFields.add("deployRequestId");
		if(resourceId_modified) modifiedFields.add("resourceId");
		if(sgBinary_modified) modifiedFields.add("sgBinary");
		if(dtoBinary_modified) modifiedFields.add("dtoBinary");
		if(deployId_modified) modifiedFields.add("deployId");
		if(globalDeployVersion_modified) modifiedFields.add("globalDeployVersion");
	
		return modifiedFields;
	}
	/**
	 * Can be true while every per-field bit is false, for example after a bytes or stream setter
	 * or after an unModified call.
	 */
	public boolean isModified()
	{
		return isModified;
	}
	/**
	 * Leaves every field at its initialiser: values and holders null, flags and lengths 0,
	 * nullable flags true, and all modified bits false.
	 */
	public DeployBlobDevDTO()
	{
	}
	/**
	 * Creates a fresh instance and fills it through clone(DataObject). The copy shares the
	 * source's Blob objects.
	 */
	@Override
	public Object clone()
	{
		DeployBlobDevDTO copyObj = new DeployBlobDevDTO();
		copyObj.clone(this);
		return copyObj;
	}
	/**
	 * Copies only the eight Blob and four String values, through the typed setters. Every
	 * per-field bit and isModified end up true, and every LOB flag and length is reset to 0. Byte
	 * and stream holders, invalidation flags and content set through the bytes or stream setters
	 * are not copied. A non-DeployBlobDevDTO argument makes the cast throw ClassCastException, and
	 * passing this object itself returns without changes.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployBlobDevDTO)
	{
		if(this == _deployBlobDevDTO) return;
		DeployBlobDevDTO __deployBlobDevDTO = (DeployBlobDevDTO)_deployBlobDevDTO;
		setAppDeployDescription(__deployBlobDevDTO.getAppDeployDescription());
		setSysProperties(__deployBlobDevDTO.getSysProperties());
		setDeployDescription(__deployBlobDevDTO.getDeployDescription());
		setProperties(__deployBlobDevDTO.getProperties());
		setAppBinary(__deployBlobDevDTO.getAppBinary());
		setAppDtoBinary(__deployBlobDevDTO.getAppDtoBinary());
		setDeployRequestId(__deployBlobDevDTO.getDeployRequestId());
		setResourceId(__deployBlobDevDTO.getResourceId());
		setSgBinary(__deployBlobDevDTO.getSgBinary());
		setDtoBinary(__deployBlobDevDTO.getDtoBinary());
		setDeployId(__deployBlobDevDTO.getDeployId());
		setGlobalDeployVersion(__deployBlobDevDTO.getGlobalDeployVersion());
	}
	/**
	 * Prints one "name : value" line per Blob or String value. Blobs print through their own
	 * toString, and content held in the byte or stream holders does not appear.
	 */
	@Override
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("appDeployDescription : ").append(appDeployDescription).append("\n");
		buffer.append("sysProperties : ").append(sysProperties).append("\n");
		buffer.append("deployDescription : ").append(deployDescription).append("\n");
		buffer.append("properties : ").append(properties).append("\n");
		buffer.append("appBinary : ").append(appBinary).append("\n");
		buffer.append("appDtoBinary : ").append(appDtoBinary).append("\n");
		buffer.append("deployRequestId : ").append(deployRequestId).append("\n");
		buffer.append("resourceId : ").append(resourceId).append("\n");
		buffer.append("sgBinary : ").append(sgBinary).append("\n");
		buffer.append("dtoBinary : ").append(dtoBinary).append("\n");
		buffer.append("deployId : ").append(deployId).append("\n");
		buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
		return buffer.toString();
	}
	/**
	 * Static and insertion-ordered, with initial capacity 12 and one entry per field. All
	 * instances and the static getter share this one mutable map.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty> (12);
	static
	{
		// Each entry's physical and logical names equal its key. The eight Blob fields share type
		// code 68 and length 1000, the String fields use type code 66 with length 64 or 32, and
		// decimal is -1 in every entry.
		fieldPropertyMap.put("appDeployDescription", FieldProperty.builder().setPhysicalName("appDeployDescription").setLogicalName("appDeployDescription").setType(68).setLength(1000).setDecimal(-1).build());
		fieldPropertyMap.put("sysProperties", FieldProperty.builder().setPhysicalName("sysProperties").setLogicalName("sysProperties").setType(68).setLength(1000).setDecimal(-1).build());
		fieldPropertyMap.put("deployDescription", FieldProperty.builder().setPhysicalName("deployDescription").setLogicalName("deployDescription").setType(68).setLength(1000).setDecimal(-1).build());
		fieldPropertyMap.put("properties", FieldProperty.builder().setPhysicalName("properties").setLogicalName("properties").setType(68).setLength(1000).setDecimal(-1).build());
		fieldPropertyMap.put("appBinary", FieldProperty.builder().setPhysicalName("appBinary").setLogicalName("appBinary").setType(68).setLength(1000).setDecimal(-1).build());
		fieldPropertyMap.put("appDtoBinary", FieldProperty.builder().setPhysicalName("appDtoBinary").setLogicalName("appDtoBinary").setType(68).setLength(1000).setDecimal(-1).build());
		fieldPropertyMap.put("deployRequestId", FieldProperty.builder().setPhysicalName("deployRequestId").setLogicalName("deployRequestId").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("resourceId", FieldProperty.builder().setPhysicalName("resourceId").setLogicalName("resourceId").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("sgBinary", FieldProperty.builder().setPhysicalName("sgBinary").setLogicalName("sgBinary").setType(68).setLength(1000).setDecimal(-1).build());
		fieldPropertyMap.put("dtoBinary", FieldProperty.builder().setPhysicalName("dtoBinary").setLogicalName("dtoBinary").setType(68).setLength(1000).setDecimal(-1).build());
		fieldPropertyMap.put("deployId", FieldProperty.builder().setPhysicalName("deployId").setLogicalName("deployId").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("globalDeployVersion", FieldProperty.builder().setPhysicalName("globalDeployVersion").setLogicalName("globalDeployVersion").setType(66).setLength(32).setDecimal(-1).build());
	}
	/**
	 * Returns the shared map itself, so a put or remove by a caller changes it for every instance.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}
	
	/**
	 * The same map as the instance getter, reachable without an object.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}
	/**
	 * For Blob fields the flag picks the holder: 1 gives the byte array, 2 to 4 give the stored
	 * stream, and anything else (0 by default) gives the Blob. String fields go through their
	 * getters. A name outside the twelve throws FieldNotFoundException, and a null name makes the
	 * String switch throw NullPointerException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException
	{
		switch(fieldName)
		{
		
		case "appDeployDescription":
			// Example: after setAppDeployDescriptionInputStream(in, 10L) the flag is 3, so this
			// case returns in even when a Blob is also set.
			if(appDeployDescriptionFlag == 1) return appDeployDescriptionBytes;
			if((appDeployDescriptionFlag == 2) || (appDeployDescriptionFlag == 3) || (appDeployDescriptionFlag == 4)) return appDeployDescriptionInputStream;
			return appDeployDescription;
		case "sysProperties":
			if(sysPropertiesFlag == 1) return sysPropertiesBytes;
			if((sysPropertiesFlag == 2) || (sysPropertiesFlag == 3) || (sysPropertiesFlag == 4)) return sysPropertiesInputStream;
			return sysProperties;
		case "deployDescription":
			if(deployDescriptionFlag == 1) return deployDescriptionBytes;
			if((deployDescriptionFlag == 2) || (deployDescriptionFlag == 3) || (deployDescriptionFlag == 4)) return deployDescriptionInputStream;
			return deployDescription;
		case "properties":
			if(propertiesFlag == 1) return propertiesBytes;
			if((propertiesFlag == 2) || (propertiesFlag == 3) || (propertiesFlag == 4)) return propertiesInputStream;
			return properties;
		case "appBinary":
			if(appBinaryFlag == 1) return appBinaryBytes;
			if((appBinaryFlag == 2) || (appBinaryFlag == 3) || (appBinaryFlag == 4)) return appBinaryInputStream;
			return appBinary;
		case "appDtoBinary":
			if(appDtoBinaryFlag == 1) return appDtoBinaryBytes;
			if((appDtoBinaryFlag == 2) || (appDtoBinaryFlag == 3) || (appDtoBinaryFlag == 4)) return appDtoBinaryInputStream;
			return appDtoBinary;
		case "deployRequestId":
			return getDeployRequestId();
		case "resourceId":
			return getResourceId();
		case "sgBinary":
			if(sgBinaryFlag == 1) return sgBinaryBytes;
			if((sgBinaryFlag == 2) || (sgBinaryFlag == 3) || (sgBinaryFlag == 4)) return sgBinaryInputStream;
			return sgBinary;
		case "dtoBinary":
			if(dtoBinaryFlag == 1) return dtoBinaryBytes;
			if((dtoBinaryFlag == 2) || (dtoBinaryFlag == 3) || (dtoBinaryFlag == 4)) return dtoBinaryInputStream;
			return dtoBinary;
		case "deployId":
			return getDeployId();
		case "globalDeployVersion":
			return getGlobalDeployVersion();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * Covers the eight Blob fields only; deployId or any other String field name throws
	 * FieldNotFoundException.
	 */
	public byte getLobFlag(String fieldName) throws FieldNotFoundException
	{
		switch(fieldName)
		{
		
		case "appDeployDescription":
			return appDeployDescriptionFlag;
		case "sysProperties":
			return sysPropertiesFlag;
		case "deployDescription":
			return deployDescriptionFlag;
		case "properties":
			return propertiesFlag;
		case "appBinary":
			return appBinaryFlag;
		case "appDtoBinary":
			return appDtoBinaryFlag;
		case "sgBinary":
			return sgBinaryFlag;
		case "dtoBinary":
			return dtoBinaryFlag;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Returns the length recorded by the two length-taking stream setters. It is 0 whenever the
	 * last setter used was the Blob, bytes or length-less stream form.
	 */
	public long getLobLength(String fieldName) throws FieldNotFoundException
	{
		switch(fieldName)
		{
		
		case "appDeployDescription":
			return appDeployDescriptionLength;
		case "sysProperties":
			return sysPropertiesLength;
		case "deployDescription":
			return deployDescriptionLength;
		case "properties":
			return propertiesLength;
		case "appBinary":
			return appBinaryLength;
		case "appDtoBinary":
			return appDtoBinaryLength;
		case "sgBinary":
			return sgBinaryLength;
		case "dtoBinary":
			return dtoBinaryLength;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Routes by runtime type. A byte[] goes to the bytes setter, an InputStream to the length-less
	 * stream setter (flag 4), and anything else, null included, is cast to Blob. A null argument
	 * therefore selects the Blob form with a null Blob and sets the per-field bit, while any other
	 * type throws ClassCastException. String fields are cast to String the same way.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{
		switch(fieldName)
		{
		case "appDeployDescription":
			if(arg instanceof byte[])
			{
				setAppDeployDescriptionBytes((byte[])arg);
			}
			else if(arg instanceof InputStream)
			{
				setAppDeployDescriptionInputStream((InputStream)arg);
			}
			else
			{
				// Only this branch raises appDeployDescription_modified; the two branches above
				// change just the object-wide flag.
				setAppDeployDescription((Blob)arg);
			}
			break;
		case "sysProperties":
			if(arg instanceof byte[])
			{
				setSysPropertiesBytes((byte[])arg);
			}
			else if(arg instanceof InputStream)
			{
				setSysPropertiesInputStream((InputStream)arg);
			}
			else
			{
				setSysProperties((Blob)arg);
			}
			break;
		case "deployDescription":
			if(arg instanceof byte[])
			{
				setDeployDescriptionBytes((byte[])arg);
			}
			else if(arg instanceof InputStream)
			{
				setDeployDescriptionInputStream((InputStream)arg);
			}
			else
			{
				setDeployDescription((Blob)arg);
			}
			break;
		case "properties":
			if(arg instanceof byte[])
			{
				setPropertiesBytes((byte[])arg);
			}
			else if(arg instanceof InputStream)
			{
				setPropertiesInputStream((InputStream)arg);
			}
			else
			{
				setProperties((Blob)arg);
			}
			break;
		case "appBinary":
			if(arg instanceof byte[])
			{
				setAppBinaryBytes((byte[])arg);
			}
			else if(arg instanceof InputStream)
			{
				setAppBinaryInputStream((InputStream)arg);
			}
			else
			{
				setAppBinary((Blob)arg);
			}
			break;
		case "appDtoBinary":
			if(arg instanceof byte[])
			{
				setAppDtoBinaryBytes((byte[])arg);
			}
			else if(arg instanceof InputStream)
			{
				setAppDtoBinaryInputStream((InputStream)arg);
			}
			else
			{
				setAppDtoBinary((Blob)arg);
			}
			break;
		case "deployRequestId":
			// A non-String argument throws ClassCastException before the setter runs. null is
			// accepted and stored.
			setDeployRequestId((String)arg);
			break;
		case "resourceId":
			setResourceId((String)arg);
			break;
		case "sgBinary":
			if(arg instanceof byte[])
			{
				setSgBinaryBytes((byte[])arg);
			}
			else if(arg instanceof InputStream)
			{
				setSgBinaryInputStream((InputStream)arg);
			}
			else
			{
				setSgBinary((Blob)arg);
			}
			break;
		case "dtoBinary":
			if(arg instanceof byte[])
			{
				setDtoBinaryBytes((byte[])arg);
			}
			else if(arg instanceof InputStream)
			{
				setDtoBinaryInputStream((InputStream)arg);
			}
			else
			{
				setDtoBinary((Blob)arg);
			}
			break;
		case "deployId":
			setDeployId((String)arg);
			break;
		case "globalDeployVersion":
			setGlobalDeployVersion((String)arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * Requires the exact same class, then compares the twelve Blob and String values pairwise,
	 * with null checked on this side first; Blobs are compared with Blob.equals. Holders, flags,
	 * lengths and bookkeeping booleans are ignored, so two objects with null Blobs but different
	 * byte arrays are equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(obj == null) return false;
		// Uses getClass rather than instanceof, so an instance of a subclass never equals an
		// instance of this class.
		if(getClass() != obj.getClass()) return false;
		DeployBlobDevDTO _DeployBlobDevDTO = (DeployBlobDevDTO)obj;
		/** appDeployDescription 비교 */
		if(this.appDeployDescription == null)
		{if(_DeployBlobDevDTO.getAppDeployDescription() != null) return false;}
		else
		if(!this.appDeployDescription.equals((_DeployBlobDevDTO).getAppDeployDescription())) return false;
		/** sysProperties 비교 */
		if(this.sysProperties == null)
		{if(_DeployBlobDevDTO.getSysProperties() != null) return false;}
		else
		if(!this.sysProperties.equals((_DeployBlobDevDTO).getSysProperties())) return false;
		/** deployDescription 비교 */
		if(this.deployDescription == null)
		{if(_DeployBlobDevDTO.getDeployDescription() != null) return false;}
		else
		if(!this.deployDescription.equals((_DeployBlobDevDTO).getDeployDescription())) return false;
		/** properties 비교 */
		if(this.properties == null)
		{if(_DeployBlobDevDTO.getProperties() != null) return false;}
		else
		if(!this.properties.equals((_DeployBlobDevDTO).getProperties())) return false;
		/** appBinary 비교 */
		if(this.appBinary == null)
		{if(_DeployBlobDevDTO.getAppBinary() != null) return false;}
		else
		if(!this.appBinary.equals((_DeployBlobDevDTO).getAppBinary())) return false;
		/** appDtoBinary 비교 */
		if(this.appDtoBinary == null)
		{if(_DeployBlobDevDTO.getAppDtoBinary() != null) return false;}
		else
		if(!this.appDtoBinary.equals((_DeployBlobDevDTO).getAppDtoBinary())) return false;
		/** deployRequestId 비교 */
		if(this.deployRequestId == null)
		{if(_DeployBlobDevDTO.getDeployRequestId() != null) return false;}
		else
		if(!this.deployRequestId.equals((_DeployBlobDevDTO).getDeployRequestId())) return false;
		/** resourceId 비교 */
		if(this.resourceId == null)
		{if(_DeployBlobDevDTO.getResourceId() != null) return false;}
		else
		if(!this.resourceId.equals((_DeployBlobDevDTO).getResourceId())) return false;
		/** sgBinary 비교 */
		if(this.sgBinary == null)
		{if(_DeployBlobDevDTO.getSgBinary() != null) return false;}
		else
		if(!this.sgBinary.equals((_DeployBlobDevDTO).getSgBinary())) return false;
		/** dtoBinary 비교 */
		if(this.dtoBinary == null)
		{if(_DeployBlobDevDTO.getDtoBinary() != null) return false;}
		else
		if(!this.dtoBinary.equals((_DeployBlobDevDTO).getDtoBinary())) return false;
		/** deployId 비교 */
		if(this.deployId == null)
		{if(_DeployBlobDevDTO.getDeployId() != null) return false;}
		else
		if(!this.deployId.equals((_DeployBlobDevDTO).getDeployId())) return false;
		/** globalDeployVersion 비교 */
		if(this.globalDeployVersion == null)
		{if(_DeployBlobDevDTO.getGlobalDeployVersion() != null) return false;}
		else
		if(!this.globalDeployVersion.equals((_DeployBlobDevDTO).getGlobalDeployVersion())) return false;
		return true;
	}
	/**
	 * Folds in the same twelve values that equals compares, which keeps the two consistent. Each
	 * step multiplies by 31 and adds the field's hash, or 0 for null. For example, with
	 * appDeployDescription null and sysProperties hashing to h, two steps give 31*(31*1+0)+h =
	 * 961+h; int overflow wraps silently.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((appDeployDescription == null) ? 0 : appDeployDescription.hashCode());
		result = prime * result + ((sysProperties == null) ? 0 : sysProperties.hashCode());
		result = prime * result + ((deployDescription == null) ? 0 : deployDescription.hashCode());
		result = prime * result + ((properties == null) ? 0 : properties.hashCode());
		result = prime * result + ((appBinary == null) ? 0 : appBinary.hashCode());
		result = prime * result + ((appDtoBinary == null) ? 0 : appDtoBinary.hashCode());
		result = prime * result + ((deployRequestId == null) ? 0 : deployRequestId.hashCode());
		result = prime * result + ((resourceId == null) ? 0 : resourceId.hashCode());
		result = prime * result + ((sgBinary == null) ? 0 : sgBinary.hashCode());
		result = prime * result + ((dtoBinary == null) ? 0 : dtoBinary.hashCode());
		result = prime * result + ((deployId == null) ? 0 : deployId.hashCode());
		result = prime * result + ((globalDeployVersion == null) ? 0 : globalDeployVersion.hashCode());
		return result;
	}
	/**
	 * Nulls the twelve values and resets the modified bits. Byte and stream holders, LOB flags,
	 * lengths and invalidation flags survive, so a field whose flag was 1 still returns its old
	 * array from get.
	 */
	public void clear()
	{
		this.appDeployDescription = null;
		this.sysProperties = null;
		this.deployDescription = null;
		this.properties = null;
		this.appBinary = null;
		this.appDtoBinary = null;
		this.deployRequestId = null;
		this.resourceId = null;
		this.sgBinary = null;
		this.dtoBinary = null;
		this.deployId = null;
		this.globalDeployVersion = null;
		// Runs after the nulling, so the object ends up unmodified even though no setters were
		// called.
		clearAllIsModified();
	}
	/**
	 * Delegates to default serialization. Transient bookkeeping flags are not written and come
	 * back as false on reading, including the nullable flags that start as true here.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		stream.defaultWriteObject();
	}
}
