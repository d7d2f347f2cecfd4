/*
 * Holds one record of a string resource_id and five Blob columns (meta, content, injector,
 * provider, so_executor), and tracks which columns have been set since the last clearAllIsModified
 * call. Each Blob column can hold its value in one of three forms: a Blob, a byte array, or an
 * InputStream with an optional length. A per-column flag byte records which form was set last. The
 * generic get, set, getLobFlag and getLobLength methods dispatch on the column name, so callers
 * can move values without the typed accessors. equals, hashCode and toString look only at
 * resource_id and the five Blob references.
 */
package com.renmeno.proobject.manager.common.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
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
 * Registered as a data object through the annotation and built on the framework DataObject base
 * class, from which EMPTY_STRING and checkLength are inherited.
 */
@DataObject
public class DevRscConDto extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * Constant returned by getDtoLogicalName; it matches the simple class name.
	 */
	private static final String DTO_LOGICAL_NAME = "DevRscConDto";
	private static final long serialVersionUID = 1L;
	public String getDtoLogicalName() { 
		return DTO_LOGICAL_NAME;
	}

	
	/**
	 * Object-level dirty flag. Every setter in this class turns it on, including the byte and
	 * stream setters, and only clearAllIsModified turns it off again.
	 */
	private boolean isModified = false;

	
	/**
	 * Starts as the inherited EMPTY_STRING, and setResource_id swaps a null argument for that same
	 * value.
	 */
	private String resource_id = EMPTY_STRING;
	/**
	 * Nothing in this class assigns it after initialisation, so isNullableResource_id always
	 * returns false.
	 */
	private boolean resource_id_nullable = false;
	public boolean isNullableResource_id() { return resource_id_nullable; }
	/**
	 * Only stored and read back through its own pair of methods; no other method here consults it.
	 */
	private boolean resource_id_invalidation = false;
	public void setInvalidationResource_id(boolean invalidation) { resource_id_invalidation = invalidation; }
	public boolean isInvalidationResource_id() { return resource_id_invalidation; }
	/**
	 * Per-column dirty flag read by getIsModifiedField. It can be cleared for this one column with
	 * unModifiedResource_id or for all columns with clearAllIsModified.
	 */
	private boolean resource_id_modified = false;
	public boolean isModifiedResource_id() { return resource_id_modified; }
	public void unModifiedResource_id() { resource_id_modified = false; }
	public String getResource_id() { return resource_id; }
	/**
	 * Returns EMPTY_STRING in place of null, so callers can concatenate or compare the result
	 * without a null check.
	 */
	public String getNvlResource_id() { 
		if ( getResource_id() == null) return EMPTY_STRING;
		else return getResource_id();
	}
	/**
	 * A null argument is stored as EMPTY_STRING, so getResource_id does not return null after any
	 * call to this setter.
	 */
	public void setResource_id(String resource_id) {
		if ( resource_id == null) this.resource_id = EMPTY_STRING;
		else this.resource_id = resource_id;

		resource_id_modified = true;
		isModified = true;
	}

	/* blob or clob */
	private Blob meta = null;
	
	/**
	 * The invalidation flags of the five Blob columns follow this same get/set pattern, and none
	 * of them is read by get, set, equals or clone.
	 */
	private boolean meta_invalidation = false;
	public void setInvalidationMeta(boolean invalidation) { meta_invalidation = invalidation; }
	public boolean isInvalidationMeta() { return meta_invalidation; }
	private boolean meta_modified = false;
	public boolean isModifiedMeta() { return meta_modified; }
	public void unModifiedMeta() { meta_modified = false; }
	public Blob getMeta() { return meta; }
	/**
	 * Resets metaFlag to 0 and metaLength to 0, so a later get("meta") returns this Blob even when
	 * bytes or a stream were set earlier. For example, setMetaInputStream(s, 10L) followed by
	 * setMeta(b) makes get return b and getLobLength return 0.
	 */
	public void setMeta(Blob meta) {
		this.meta = meta;
		meta_modified = true;
		isModified = true;

		this.metaFlag = 0;
		this.metaLength = 0;
	}

	/**
	 * metaFlag records which setter ran last. Its values are 0 for the Blob (setMeta), 1 for
	 * bytes, 2 for a stream with an int length, 3 for a stream with a long length, and 4 for a
	 * stream with no length. metaLength is non-zero only after flag 2 or 3.
	 */
	private byte[] metaBytes = null;
	private InputStream metaInputStream = null;
	private long metaLength;
	private byte metaFlag;

	/**
	 * Opens a new stream from the stored Blob; it does not return the stream given to
	 * setMetaInputStream. Any failure is rethrown as a ProObjectRuntimeException carrying the
	 * DATAOBJECT_BLOB_CLOB_FAILE code and name, and the original exception is not attached.
	 */
	public InputStream getMetaInputStream() {
		try {
			return meta == null ? null : meta.getBinaryStream();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName() );
		}
	}
	/**
	 * Reads the whole Blob, not the array given to setMetaBytes. JDBC Blob positions start at 1,
	 * so a Blob of length 10 yields getBytes(1, 10), which is all ten bytes. The length goes
	 * through checkLength before the long is cast to int, and null is returned when no Blob is
	 * set.
	 */
	public byte[] getMetaBytes() { 
		try {
			if( meta != null ) {
				checkLength("meta", meta.length());
			}
			return meta == null ? null : meta.getBytes(1L, (int)meta.length());
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName() );
		}
	}

	/**
	 * Keeps the current Blob and does not set meta_modified, so getIsModifiedField does not list
	 * meta after this call. Only isModified and the flag change.
	 */
	public void setMetaBytes(byte[] metaBytes) { 
		this.metaBytes = metaBytes; 
		this.metaLength = 0;
		this.metaFlag = 1;

		isModified = true;
	}

	/**
	 * The int length is widened into the long metaLength. Flag 2 tells readers that the length
	 * came through this overload.
	 */
	public void setMetaInputStream(InputStream metaInputStream, int metaLength) {
		this.metaInputStream = metaInputStream; 
		this.metaLength = metaLength;
		this.metaFlag = 2;

		isModified = true;
	}
	/**
	 * Same as the int overload, except that the flag is 3.
	 */
	public void setMetaInputStream(InputStream metaInputStream, long metaLength) {
		this.metaInputStream = metaInputStream; 
		this.metaLength = metaLength;
		this.metaFlag = 3;

		isModified = true;
	}
	/**
	 * No length is known, so metaLength is 0 and the flag is 4; getLobLength returns 0 for this
	 * form.
	 */
	public void setMetaInputStream(InputStream metaInputStream) {
		this.metaInputStream = metaInputStream; 
		this.metaLength = 0;
		this.metaFlag = 4;

		isModified = true;
	}

	/* blob or clob */
	private Blob content = null;
	
	/**
	 * The content column repeats the meta column member for member: the Blob setter resets the
	 * flag to 0, the byte setter sets flag 1, and the stream setters set flags 2, 3 and 4.
	 */
	private boolean content_invalidation = false;
	public void setInvalidationContent(boolean invalidation) { content_invalidation = invalidation; }
	public boolean isInvalidationContent() { return content_invalidation; }
	private boolean content_modified = false;
	public boolean isModifiedContent() { return content_modified; }
	public void unModifiedContent() { content_modified = false; }
	public Blob getContent() { return content; }
	/**
	 * Resets contentFlag and contentLength, so get("content") returns this Blob afterwards.
	 */
	public void setContent(Blob content) {
		this.content = content;
		content_modified = true;
		isModified = true;

		this.contentFlag = 0;
		this.contentLength = 0;
	}

	private byte[] contentBytes = null;
	private InputStream contentInputStream = null;
	private long contentLength;
	private byte contentFlag;

	public InputStream getContentInputStream() {
		try {
			return content == null ? null : content.getBinaryStream();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName() );
		}
	}
	/**
	 * Reads from the content Blob through checkLength and a 1-based getBytes call, ignoring any
	 * array given to setContentBytes.
	 */
	public byte[] getContentBytes() { 
		try {
			if( content != null ) {
				checkLength("content", content.length());
			}
			return content == null ? null : content.getBytes(1L, (int)content.length());
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName() );
		}
	}

	public void setContentBytes(byte[] contentBytes) { 
		this.contentBytes = contentBytes; 
		this.contentLength = 0;
		this.contentFlag = 1;

		isModified = true;
	}

	public void setContentInputStream(InputStream contentInputStream, int contentLength) {
		this.contentInputStream = contentInputStream; 
		this.contentLength = contentLength;
		this.contentFlag = 2;

		isModified = true;
	}
	public void setContentInputStream(InputStream contentInputStream, long contentLength) {
		this.contentInputStream = contentInputStream; 
		this.contentLength = contentLength;
		this.contentFlag = 3;

		isModified = true;
	}
	public void setContentInputStream(InputStream contentInputStream) {
		this.contentInputStream = contentInputStream; 
		this.contentLength = 0;
		this.contentFlag = 4;

		isModified = true;
	}

	/* blob or clob */
	private Blob injector = null;
	
	/**
	 * The injector column follows the same five-form pattern and flag values as meta.
	 */
	private boolean injector_invalidation = false;
	public void setInvalidationInjector(boolean invalidation) { injector_invalidation = invalidation; }
	public boolean isInvalidationInjector() { return injector_invalidation; }
	private boolean injector_modified = false;
	public boolean isModifiedInjector() { return injector_modified; }
	public void unModifiedInjector() { injector_modified = false; }
	public Blob getInjector() { return injector; }
	public void setInjector(Blob injector) {
		this.injector = injector;
		injector_modified = true;
		isModified = true;

		this.injectorFlag = 0;
		this.injectorLength = 0;
	}

	private byte[] injectorBytes = null;
	private InputStream injectorInputStream = null;
	private long injectorLength;
	private byte injectorFlag;

	public InputStream getInjectorInputStream() {
		try {
			return injector == null ? null : injector.getBinaryStream();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName() );
		}
	}
	/**
	 * The byte array is taken from the injector Blob, not from injectorBytes; null is returned
	 * when no Blob is set.
	 */
	public byte[] getInjectorBytes() { 
		try {
			if( injector != null ) {
				checkLength("injector", injector.length());
			}
			return injector == null ? null : injector.getBytes(1L, (int)injector.length());
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName() );
		}
	}

	public void setInjectorBytes(byte[] injectorBytes) { 
		this.injectorBytes = injectorBytes; 
		this.injectorLength = 0;
		this.injectorFlag = 1;

		isModified = true;
	}

	public void setInjectorInputStream(InputStream injectorInputStream, int injectorLength) {
		this.injectorInputStream = injectorInputStream; 
		this.injectorLength = injectorLength;
		this.injectorFlag = 2;

		isModified = true;
	}
	public void setInjectorInputStream(InputStream injectorInputStream, long injectorLength) {
		this.injectorInputStream = injectorInputStream; 
		this.injectorLength = injectorLength;
		this.injectorFlag = 3;

		isModified = true;
	}
	public void setInjectorInputStream(InputStream injectorInputStream) {
		this.injectorInputStream = injectorInputStream; 
		this.injectorLength = 0;
		this.injectorFlag = 4;

		isModified = true;
	}

	/* blob or clob */
	private Blob provider = null;
	
	/**
	 * The provider column follows the same pattern; the byte and stream setters leave
	 * provider_modified unchanged.
	 */
	private boolean provider_invalidation = false;
	public void setInvalidationProvider(boolean invalidation) { provider_invalidation = invalidation; }
	public boolean isInvalidationProvider() { return provider_invalidation; }
	private boolean provider_modified = false;
	public boolean isModifiedProvider() { return provider_modified; }
	public void unModifiedProvider() { provider_modified = false; }
	public Blob getProvider() { return provider; }
	public void setProvider(Blob provider) {
		this.provider = provider;
		provider_modified = true;
		isModified = true;

		this.providerFlag = 0;
		this.providerLength = 0;
	}

	private byte[] providerBytes = null;
	private InputStream providerInputStream = null;
	private long providerLength;
	private byte providerFlag;

	public InputStream getProviderInputStream() {
		try {
			return provider == null ? null : provider.getBinaryStream();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName() );
		}
	}
	/**
	 * Any exception from length, checkLength or getBytes becomes a ProObjectRuntimeException with
	 * the Blob/Clob failure code.
	 */
	public byte[] getProviderBytes() { 
		try {
			if( provider != null ) {
				checkLength("provider", provider.length());
			}
			return provider == null ? null : provider.getBytes(1L, (int)provider.length());
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName() );
		}
	}

	public void setProviderBytes(byte[] providerBytes) { 
		this.providerBytes = providerBytes; 
		this.providerLength = 0;
		this.providerFlag = 1;

		isModified = true;
	}

	public void setProviderInputStream(InputStream providerInputStream, int providerLength) {
		this.providerInputStream = providerInputStream; 
		this.providerLength = providerLength;
		this.providerFlag = 2;

		isModified = true;
	}
	public void setProviderInputStream(InputStream providerInputStream, long providerLength) {
		this.providerInputStream = providerInputStream; 
		this.providerLength = providerLength;
		this.providerFlag = 3;

		isModified = true;
	}
	public void setProviderInputStream(InputStream providerInputStream) {
		this.providerInputStream = providerInputStream; 
		this.providerLength = 0;
		this.providerFlag = 4;

		isModified = true;
	}

	/* blob or clob */
	private Blob so_executor = null;
	
	/**
	 * The so_executor column follows the same pattern; its name keys are "so_executor" in get,
	 * set, getLobFlag and getLobLength.
	 */
	private boolean so_executor_invalidation = false;
	public void setInvalidationSo_executor(boolean invalidation) { so_executor_invalidation = invalidation; }
	public boolean isInvalidationSo_executor() { return so_executor_invalidation; }
	private boolean so_executor_modified = false;
	public boolean isModifiedSo_executor() { return so_executor_modified; }
	public void unModifiedSo_executor() { so_executor_modified = false; }
	public Blob getSo_executor() { return so_executor; }
	public void setSo_executor(Blob so_executor) {
		this.so_executor = so_executor;
		so_executor_modified = true;
		isModified = true;

		this.so_executorFlag = 0;
		this.so_executorLength = 0;
	}

	private byte[] so_executorBytes = null;
	private InputStream so_executorInputStream = null;
	private long so_executorLength;
	private byte so_executorFlag;

	public InputStream getSo_executorInputStream() {
		try {
			return so_executor == null ? null : so_executor.getBinaryStream();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName() );
		}
	}
	/**
	 * Reads the so_executor Blob in one getBytes call after passing its length to checkLength.
	 */
	public byte[] getSo_executorBytes() { 
		try {
			if( so_executor != null ) {
				checkLength("so_executor", so_executor.length());
			}
			return so_executor == null ? null : so_executor.getBytes(1L, (int)so_executor.length());
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName() );
		}
	}

	public void setSo_executorBytes(byte[] so_executorBytes) { 
		this.so_executorBytes = so_executorBytes; 
		this.so_executorLength = 0;
		this.so_executorFlag = 1;

		isModified = true;
	}

	public void setSo_executorInputStream(InputStream so_executorInputStream, int so_executorLength) {
		this.so_executorInputStream = so_executorInputStream; 
		this.so_executorLength = so_executorLength;
		this.so_executorFlag = 2;

		isModified = true;
	}
	public void setSo_executorInputStream(InputStream so_executorInputStream, long so_executorLength) {
		this.so_executorInputStream = so_executorInputStream; 
		this.so_executorLength = so_executorLength;
		this.so_executorFlag = 3;

		isModified = true;
	}
	public void setSo_executorInputStream(InputStream so_executorInputStream) {
		this.so_executorInputStream = so_executorInputStream; 
		this.so_executorLength = 0;
		this.so_executorFlag = 4;

		isModified = true;
	}

	/**
	 * Clears the six per-column flags and the object flag. Invalidation flags, LOB forms and the
	 * flag and length bytes are left as they are.
	 */
	public void clearAllIsModified() {
		resource_id_modified = false;
		meta_modified = false;
		content_modified = false;
		injector_modified = false;
		provider_modified = false;
		so_executor_modified = false;
		isModified = false;
	}

	/**
	 * Builds a new list on each call, in declaration order, with one name per column whose
	 * per-column flag is set. The list is empty when nothing has been set since the last clear.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if( resource_id_modified )
			modifiedFields.add("resource_id");
		if( meta_modified )
			modifiedFields.add("meta");
		if( content_modified )
			modifiedFields.add("content");
		if( injector_modified )
			modifiedFields.add("injector");
		if( provider_modified )
			modifiedFields.add("provider");
		if( so_executor_modified )
			modifiedFields.add("so_executor");
		return modifiedFields;

	}

	/**
	 * Can be true while getIsModifiedField is empty, because the byte and stream setters set only
	 * this flag.
	 */
	public boolean isModified() {
		return isModified;
	}

    /**
     * Creates a blank instance and fills it through clone(DataObject). The copy therefore reports
     * every column as modified, because the copy goes through the setters.
     */
    @Override
    public Object clone() {
        DevRscConDto copyObj = new DevRscConDto();
        copyObj.clone(this);
        return copyObj;
    }

	/**
	 * Copies resource_id and the Blob references, so source and copy share the same Blob objects,
	 * and the bytes or streams set through the other setters with their flag and length. An
	 * argument of another DataObject type fails the cast with ClassCastException.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _devRscConDto) {
        // Copying onto itself would only re-mark fields as modified, so this returns early.
        if ( this == _devRscConDto )
        	return;

        DevRscConDto __devRscConDto = (DevRscConDto)_devRscConDto;
		this.setResource_id( __devRscConDto.getResource_id() );
		this.setMeta( __devRscConDto.getMeta() );
		this.setContent( __devRscConDto.getContent() );
		this.setInjector( __devRscConDto.getInjector() );
		this.setProvider( __devRscConDto.getProvider() );
		this.setSo_executor( __devRscConDto.getSo_executor() );
		// The direct field copies must come after the Blob setters, because each setter resets its
		// column's flag and length to 0. Reversing the order would make every copy report flag 0
		// and return the Blob from get.
		this.metaBytes = __devRscConDto.metaBytes;
		this.metaInputStream = __devRscConDto.metaInputStream;
		this.metaLength = __devRscConDto.metaLength;
		this.metaFlag = __devRscConDto.metaFlag;
		this.contentBytes = __devRscConDto.contentBytes;
		this.contentInputStream = __devRscConDto.contentInputStream;
		this.contentLength = __devRscConDto.contentLength;
		this.contentFlag = __devRscConDto.contentFlag;
		this.injectorBytes = __devRscConDto.injectorBytes;
		this.injectorInputStream = __devRscConDto.injectorInputStream;
		this.injectorLength = __devRscConDto.injectorLength;
		this.injectorFlag = __devRscConDto.injectorFlag;
		this.providerBytes = __devRscConDto.providerBytes;
		this.providerInputStream = __devRscConDto.providerInputStream;
		this.providerLength = __devRscConDto.providerLength;
		this.providerFlag = __devRscConDto.providerFlag;
		this.so_executorBytes = __devRscConDto.so_executorBytes;
		this.so_executorInputStream = __devRscConDto.so_executorInputStream;
		this.so_executorLength = __devRscConDto.so_executorLength;
		this.so_executorFlag = __devRscConDto.so_executorFlag;
	}

	/**
	 * Prints each Blob through its own toString rather than its contents; byte and stream values
	 * are not shown.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("resource_id : ").append(resource_id).append("\n");
		buffer.append("meta : ").append(meta).append("\n");
		buffer.append("content : ").append(content).append("\n");
		buffer.append("injector : ").append(injector).append("\n");
		buffer.append("provider : ").append(provider).append("\n");
		buffer.append("so_executor : ").append(so_executor).append("\n");
		return buffer.toString();
	}

	/**
	 * One static map shared by all instances. LinkedHashMap keeps insertion order, so iterating
	 * the map follows the six columns in declaration order.
	 */
	private final static  Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(6);
	static {
		// The numeric and boolean arguments are passed to FieldPropertyFactory unchanged;
		// resource_id is given a different pair of values from the five Blob columns, which all
		// share the same pair.
		fieldPropertyMap.put("resource_id" , FieldPropertyFactory.getFieldProperty("resource_id", "", "", "", false, false, false, 66, 64, -1, null, null) );
		fieldPropertyMap.put("meta" , FieldPropertyFactory.getFieldProperty("meta", "", "", "", false, false, false, 68, 100, -1, null, null) );
		fieldPropertyMap.put("content" , FieldPropertyFactory.getFieldProperty("content", "", "", "", false, false, false, 68, 100, -1, null, null) );
		fieldPropertyMap.put("injector" , FieldPropertyFactory.getFieldProperty("injector", "", "", "", false, false, false, 68, 100, -1, null, null) );
		fieldPropertyMap.put("provider" , FieldPropertyFactory.getFieldProperty("provider", "", "", "", false, false, false, 68, 100, -1, null, null) );
		fieldPropertyMap.put("so_executor" , FieldPropertyFactory.getFieldProperty("so_executor", "", "", "", false, false, false, 68, 100, -1, null, null) );
	}

	/**
	 * Returns the shared static map itself, so a change made by a caller is seen by every
	 * instance.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Gives access to the same map without an instance.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	// LOB fields return whichever form was set last: bytes (flag 1), stream (flags 2-4) or the Blob itself
 	public Object get(String fieldName) throws FieldNotFoundException {
 		// Switching on a String throws NullPointerException when fieldName is null, before the
 		// default branch is reached.
 		switch(fieldName) {
 		case "resource_id":
			return getResource_id();
 		case "meta":
			// Flag 0, the value after construction or setMeta, falls to the last branch and
			// returns the Blob. For example, after setMetaBytes(a) the flag is 1 and a is
			// returned.
			if ( metaFlag == 1 ) {
				return metaBytes;
			} else if
( metaFlag == 2 || metaFlag == 3 || metaFlag == 4 ) {
				return metaInputStream;
			} else {
				return meta;
			}
 		case "content":
			if ( contentFlag == 1 ) {
				return contentBytes;
			} else if
( contentFlag == 2 || contentFlag == 3 || contentFlag == 4 ) {
				return contentInputStream;
			} else {
				return content;
			}
 		case "injector":
			if ( injectorFlag == 1 ) {
				return injectorBytes;
			} else if
( injectorFlag == 2 || injectorFlag == 3 || injectorFlag == 4 ) {
				return injectorInputStream;
			} else {
				return injector;
			}
 		case "provider":
			if ( providerFlag == 1 ) {
				return providerBytes;
			} else if
( providerFlag == 2 || providerFlag == 3 || providerFlag == 4 ) {
				return providerInputStream;
			} else {
				return provider;
			}
 		case "so_executor":
			if ( so_executorFlag == 1 ) {
				return so_executorBytes;
			} else if
( so_executorFlag == 2 || so_executorFlag == 3 || so_executorFlag == 4 ) {
				return so_executorInputStream;
			} else {
				return so_executor;
			}
		default:
			throw new FieldNotFoundException( fieldName );
		}
 	}
 
	/**
	 * Only the five Blob columns are accepted; "resource_id" is not a LOB here and falls to
	 * FieldNotFoundException.
	 */
	public byte getLobFlag(String fieldName) throws FieldNotFoundException {

 		switch(fieldName) {
 		case "meta":
			return metaFlag;
 		case "content":
			return contentFlag;
 		case "injector":
			return injectorFlag;
 		case "provider":
			return providerFlag;
 		case "so_executor":
			return so_executorFlag;
		default:
			throw new FieldNotFoundException( fieldName );
		}
 
	}

	/**
	 * Returns the length given with the stream for flags 2 and 3, and 0 for the other forms. For
	 * example, setMetaInputStream(s, 5) gives 5, while setMetaInputStream(s) gives 0.
	 */
	public long getLobLength(String fieldName) throws FieldNotFoundException {
 		switch(fieldName) {
 		case "meta":
			return metaLength;
 		case "content":
			return contentLength;
 		case "injector":
			return injectorLength;
 		case "provider":
			return providerLength;
 		case "so_executor":
			return so_executorLength;
		default:
			throw new FieldNotFoundException( fieldName );
		}

 	}

	/**
	 * Streams cannot be set through this method; only byte arrays and Blobs are routed to setters.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
 		switch(fieldName) {
 		case "resource_id":
			// A null arg casts to a null String, which setResource_id stores as EMPTY_STRING; any
			// other non-String type throws ClassCastException.
			setResource_id( (String)arg);
			break;
 		case "meta":
			// A null arg is not an instance of byte[], so it goes to setMeta as a null Blob and
			// the flag resets to 0. An arg that is neither byte[] nor Blob throws
			// ClassCastException.
			if ( arg instanceof byte[] ) {
				setMetaBytes((byte[]) arg);
			} else {
				setMeta( (Blob)arg);
			}
			break;
 		case "content":
			if ( arg instanceof byte[] ) {
				setContentBytes((byte[]) arg);
			} else {
				setContent( (Blob)arg);
			}
			break;
 		case "injector":
			if ( arg instanceof byte[] ) {
				setInjectorBytes((byte[]) arg);
			} else {
				setInjector( (Blob)arg);
			}
			break;
 		case "provider":
			if ( arg instanceof byte[] ) {
				setProviderBytes((byte[]) arg);
			} else {
				setProvider( (Blob)arg);
			}
			break;
 		case "so_executor":
			if ( arg instanceof byte[] ) {
				setSo_executorBytes((byte[]) arg);
			} else {
				setSo_executor( (Blob)arg);
			}
			break;
		default:
			throw new FieldNotFoundException( fieldName );
		}

 	}

	/**
	 * Compares resource_id and the five Blob references with Blob.equals. Byte arrays, streams,
	 * flags, lengths and modification state are not part of equality.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		if ( !(obj instanceof DevRscConDto) )
			return false;

		DevRscConDto _DevRscConDto = (DevRscConDto)obj;

		if (resource_id == null) {
			if (_DevRscConDto.getResource_id() != null)
				return false;
		} else if ( !resource_id.equals(_DevRscConDto.getResource_id()) )
			return false;

		if ( meta == null) {
			if (_DevRscConDto.getMeta() != null)
				return false;
		} else if ( !meta.equals(_DevRscConDto.getMeta()) )
			return false;

		if ( content == null) {
			if (_DevRscConDto.getContent() != null)
				return false;
		} else if ( !content.equals(_DevRscConDto.getContent()) )
			return false;

		if ( injector == null) {
			if (_DevRscConDto.getInjector() != null)
				return false;
		} else if ( !injector.equals(_DevRscConDto.getInjector()) )
			return false;

		if ( provider == null) {
			if (_DevRscConDto.getProvider() != null)
				return false;
		} else if ( !provider.equals(_DevRscConDto.getProvider()) )
			return false;

		if ( so_executor == null) {
			if (_DevRscConDto.getSo_executor() != null)
				return false;
		} else if ( !so_executor.equals(_DevRscConDto.getSo_executor()) )
			return false;

		return true;
	}

	/**
	 * Uses the same six fields as equals, so equal objects get equal hashes. With resource_id
	 * hashing to h and all Blobs null, the result is (31 + h) × 31^5 = (31 + h) × 28629151,
	 * computed with int overflow.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result +(resource_id == null ? 0 : resource_id.hashCode());
		result = prime * result +(meta == null ? 0 : meta.hashCode());
		result = prime * result +(content == null ? 0 : content.hashCode());
		result = prime * result +(injector == null ? 0 : injector.hashCode());
		result = prime * result +(provider == null ? 0 : provider.hashCode());
		result = prime * result +(so_executor == null ? 0 : so_executor.hashCode());
		return result;
	}

	/**
	 * Writes only the default serialized form of the non-transient fields; no extra data is added.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
