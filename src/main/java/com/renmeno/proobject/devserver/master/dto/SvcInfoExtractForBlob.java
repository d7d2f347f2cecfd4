/*
 * Holds one binary field, meta, and five string fields, and tracks which of them have been set
 * since the last reset. Each setter stores the value and raises both an object-wide modified flag
 * and, for the string fields and the Blob form of meta, a per-field flag; clearAllIsModified
 * lowers these together, and getIsModifiedField reports the raised field flags in a fixed order.
 * Meta can arrive as a Blob, a byte array or an input stream, and metaFlag records which byte or
 * stream setter ran last, so the name-based get can hand back that form. A static, ordered
 * property map describes the six fields, and get, set, getLobFlag and getLobLength dispatch on the
 * same names, throwing FieldNotFoundException for any other name.
 */
package com.renmeno.proobject.devserver.master.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@com.renmeno.proobject.core.DataObject
public class SvcInfoExtractForBlob extends com.renmeno.proobject.model.dataobject.DataObject
{

    /**
     * DTO 논리명 정의
     * Generation Value : SvcInfoExtractForBlob
     */
    private static final String DTO_LOGICAL_NAME = "SvcInfoExtractForBlob";
    private static final long serialVersionUID = 1L;

    /**
     * Returns the fixed logical name constant, the same for every instance.
     */
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
    
    /**
     * Object-wide flag raised by every setter, including the byte and stream setters for meta; the
     * unModified methods leave it raised, and only clearAllIsModified lowers it.
     */
    private boolean isModified = false;

    /**
    * meta
    * Generation Value : meta
    */
    private Blob meta = null;
    /**
     * Only stored and read back here; no shown code acts on this invalidation flag.
     */
    private boolean meta_invalidation = false;
    public void setInvalidationMeta(boolean invalidation) {
        this.meta_invalidation = invalidation;
    }
    public boolean isInvalidationMeta() {
        return this.meta_invalidation;
    }

    /**
     * Raised only by setMeta; the byte and stream setters leave it untouched, so
     * getIsModifiedField lists meta only after a Blob was set.
     */
    private boolean meta_modified = false;

    public boolean isModifiedMeta() {
        return meta_modified;
    }

    public void unModifiedMeta() {
        this.meta_modified = false;
    }

    /**
    * LOB 형태의 meta 반환 메소드
    */
    public Blob getMeta()
    {
        return this.meta;
    }
    /**
    * LOB 형태의 meta 설정 메소드
    */
    public void setMeta(Blob meta)
    {
        this.meta = meta;
        // Both flags are raised even when the same Blob reference is set again.
        this.meta_modified = true;
        this.isModified = true;
    }

    /**
     * Alternative forms of meta; they are kept apart from the Blob, and which one get returns is
     * chosen by metaFlag.
     */
    private byte[] metaBytes = null;
    private java.io.InputStream metaInputStream = null;
    /**
     * Set only by the two stream setters that take a length; it keeps its old value otherwise,
     * starting at 0.
     */
    private long metaLength;
    /**
     * Zero by default; 1 marks bytes, 2 a stream with an int length, 3 a stream with a long
     * length, 4 a stream with no length.
     */
    private byte metaFlag;

    /**
    * meta에 대한 buffer 형태의 getter
    */
    public java.io.InputStream getMetaInputStream()
    {
        try {
            // Reads only the Blob, never metaBytes or metaInputStream; any failure from the driver
            // is rethrown as the runtime exception carrying the Blob/Clob failure code and name.
            return this.meta == null ? null : this.meta.getBinaryStream();
        }
        catch (Exception e) { throw new com.renmeno.proobject.core.exception.ProObjectRuntimeException(com.renmeno.proobject.core.constant.ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
                                                                                                    com.renmeno.proobject.core.constant.ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName()); }
    }
    /**
    * meta에 대한 byte[] 형태의 getter
    */
    public byte[] getMetaBytes()
    {
        try {
            // The inherited length check runs first with the field name, so an oversized Blob
            // fails before any bytes are copied.
            if (this.meta != null)
                checkLength("meta", this.meta.length());
            // Blob positions start at 1, so reading from 1 for the full length copies the whole
            // content; the long length is narrowed to int for the call.
            return this.meta == null ? null : this.meta.getBytes(1, (int)this.meta.length());
        }
        catch (Exception e) { throw new com.renmeno.proobject.core.exception.ProObjectRuntimeException(com.renmeno.proobject.core.constant.ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
                                                                                                    com.renmeno.proobject.core.constant.ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName()); }
    }
    /**
    * meta에 대한 byte[] 형태의 generic setter
    */
    public void setMetaBytes(byte[] metaBytes)
    {
        // Does not touch the Blob or meta_modified; get("meta") returns this array from now on
        // because the flag becomes 1.
        this.metaBytes = metaBytes;
        this.metaFlag = 1;
        this.isModified = true;
    }
    /**
    * meta에 대한 inputStream 형태의 setter
    */
    public void setMetaInputStream(java.io.InputStream metaInputStream, int metaLength)
    {
        this.metaInputStream = metaInputStream;
        // The int length is widened and stored so getLobLength can report it.
        this.metaLength = metaLength;
        this.metaFlag = 2;
        this.isModified = true;
    }
    /**
    * meta에 대한 inputStream 형태의 setter
    */
    public void setMetaInputStream(java.io.InputStream metaInputStream, long metaLength)
    {
        this.metaInputStream = metaInputStream;
        this.metaLength = metaLength;
        this.metaFlag = 3;
        this.isModified = true;
    }
    /**
    * meta에 대한 inputStream 형태의 setter
    */
    public void setMetaInputStream(java.io.InputStream metaInputStream)
    {
        this.metaInputStream = metaInputStream;
        // No length is given, so metaLength keeps whatever an earlier stream setter stored, or 0.
        this.metaFlag = 4;
        this.isModified = true;
    }

    /**
    * resourceId
    * Generation Value : resourceId
    */
    private String resourceId = null;
    /**
     * Always true here; no shown code changes it, so the nullable check reports every string field
     * as nullable.
     */
    private boolean resourceId_nullable = true;
    public boolean isNullableResourceId(){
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
    * resourceId 반환 메소드
    */
    public String getResourceId()
    {
        return this.resourceId;
    }
    
    /**
    * null safe resourceId 반환 메소드
    */
    public String getNvlResourceId()
    {
        // Substitutes the inherited EMPTY_STRING constant when the value is null, so callers never
        // receive null.
        return getResourceId() == null ? EMPTY_STRING : getResourceId();
    }
    /**
    * resourceId 설정 메소드
    */
    public void setResourceId(String resourceId)
    {
        // Null is accepted; either branch stores the argument unchanged.
        if(resourceId == null)
            this.resourceId = null;
        else
            this.resourceId = resourceId;
        // Raised on every call, even when the new value equals the old one.
        this.resourceId_modified = true;
        this.isModified = true;
    }

    /**
    * serviceGroupId
    * Generation Value : serviceGroupId
    */
    private String serviceGroupId = null;
    private boolean serviceGroupId_nullable = true;
    public boolean isNullableServiceGroupId(){
        return this.serviceGroupId_nullable;
    }


    private boolean serviceGroupId_invalidation = false;
    public void setInvalidationServiceGroupId(boolean invalidation) {
        this.serviceGroupId_invalidation = invalidation;
    }
    public boolean isInvalidationServiceGroupId() {
        return this.serviceGroupId_invalidation;
    }

    private boolean serviceGroupId_modified = false;

    public boolean isModifiedServiceGroupId() {
        return serviceGroupId_modified;
    }

    public void unModifiedServiceGroupId() {
        this.serviceGroupId_modified = false;
    }

    /**
    * serviceGroupId 반환 메소드
    */
    public String getServiceGroupId()
    {
        return this.serviceGroupId;
    }
    
    /**
    * null safe serviceGroupId 반환 메소드
    */
    public String getNvlServiceGroupId()
    {
        return getServiceGroupId() == null ? EMPTY_STRING : getServiceGroupId();
    }
    /**
    * serviceGroupId 설정 메소드
    */
    public void setServiceGroupId(String serviceGroupId)
    {
        if(serviceGroupId == null)
            this.serviceGroupId = null;
        else
            this.serviceGroupId = serviceGroupId;
        this.serviceGroupId_modified = true;
        this.isModified = true;
    }

    /**
    * serviceGroupName
    * Generation Value : serviceGroupName
    */
    private String serviceGroupName = null;
    private boolean serviceGroupName_nullable = true;
    public boolean isNullableServiceGroupName(){
        return this.serviceGroupName_nullable;
    }


    private boolean serviceGroupName_invalidation = false;
    public void setInvalidationServiceGroupName(boolean invalidation) {
        this.serviceGroupName_invalidation = invalidation;
    }
    public boolean isInvalidationServiceGroupName() {
        return this.serviceGroupName_invalidation;
    }

    private boolean serviceGroupName_modified = false;

    public boolean isModifiedServiceGroupName() {
        return serviceGroupName_modified;
    }

    public void unModifiedServiceGroupName() {
        this.serviceGroupName_modified = false;
    }

    /**
    * serviceGroupName 반환 메소드
    */
    public String getServiceGroupName()
    {
        return this.serviceGroupName;
    }
    
    /**
    * null safe serviceGroupName 반환 메소드
    */
    public String getNvlServiceGroupName()
    {
        return getServiceGroupName() == null ? EMPTY_STRING : getServiceGroupName();
    }
    /**
    * serviceGroupName 설정 메소드
    */
    public void setServiceGroupName(String serviceGroupName)
    {
        if(serviceGroupName == null)
            this.serviceGroupName = null;
        else
            this.serviceGroupName = serviceGroupName;
        this.serviceGroupName_modified = true;
        this.isModified = true;
    }

    /**
    * applicationName
    * Generation Value : applicationName
    */
    private String applicationName = null;
    private boolean applicationName_nullable = true;
    public boolean isNullableApplicationName(){
        return this.applicationName_nullable;
    }


    private boolean applicationName_invalidation = false;
    public void setInvalidationApplicationName(boolean invalidation) {
        this.applicationName_invalidation = invalidation;
    }
    public boolean isInvalidationApplicationName() {
        return this.applicationName_invalidation;
    }

    private boolean applicationName_modified = false;

    public boolean isModifiedApplicationName() {
        return applicationName_modified;
    }

    public void unModifiedApplicationName() {
        this.applicationName_modified = false;
    }

    /**
    * applicationName 반환 메소드
    */
    public String getApplicationName()
    {
        return this.applicationName;
    }
    
    /**
    * null safe applicationName 반환 메소드
    */
    public String getNvlApplicationName()
    {
        return getApplicationName() == null ? EMPTY_STRING : getApplicationName();
    }
    /**
    * applicationName 설정 메소드
    */
    public void setApplicationName(String applicationName)
    {
        if(applicationName == null)
            this.applicationName = null;
        else
            this.applicationName = applicationName;
        this.applicationName_modified = true;
        this.isModified = true;
    }

    /**
    * appResourceId
    * Generation Value : appResourceId
    */
    private String appResourceId = null;
    private boolean appResourceId_nullable = true;
    public boolean isNullableAppResourceId(){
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

    public boolean isModifiedAppResourceId() {
        return appResourceId_modified;
    }

    public void unModifiedAppResourceId() {
        this.appResourceId_modified = false;
    }

    /**
    * appResourceId 반환 메소드
    */
    public String getAppResourceId()
    {
        return this.appResourceId;
    }
    
    /**
    * null safe appResourceId 반환 메소드
    */
    public String getNvlAppResourceId()
    {
        return getAppResourceId() == null ? EMPTY_STRING : getAppResourceId();
    }
    /**
    * appResourceId 설정 메소드
    */
    public void setAppResourceId(String appResourceId)
    {
        if(appResourceId == null)
            this.appResourceId = null;
        else
            this.appResourceId = appResourceId;
        this.appResourceId_modified = true;
        this.isModified = true;
    }

    /**
     * Resets only the modified flags; metaFlag, the stored bytes or stream and the invalidation
     * flags keep their values.
     */
    public void clearAllIsModified() {
        this.meta_modified = false;
        this.resourceId_modified = false;
        this.serviceGroupId_modified = false;
        this.serviceGroupName_modified = false;
        this.applicationName_modified = false;
        this.appResourceId_modified = false;

        this.isModified = false;
    }

    /**
     * Builds a new list on each call in declaration order; it is empty when nothing was set, e.g.
     * right after clearAllIsModified.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if(this.meta_modified){
            modifiedFields.add("meta");
        }
        if(this.resourceId_modified){
            modifiedFields.add("resourceId");
        }
        if(this.serviceGroupId_modified){
            modifiedFields.add("serviceGroupId");
        }
        if(this.serviceGroupName_modified){
            modifiedFields.add("serviceGroupName");
        }
        if(this.applicationName_modified){
            modifiedFields.add("applicationName");
        }
        if(this.appResourceId_modified){
            modifiedFields.add("appResourceId");
        }
        return modifiedFields;
    }

    /**
     * Can stay true while getIsModifiedField is empty, e.g. after setMetaBytes or after calling
     * every unModified method.
     */
    public boolean isModified() {
        return isModified;
    }

    @Override
    public Object clone() {
        // The copy is filled through the public setters, so it starts with every per-field flag
        // and isModified raised even when the source had none.
        SvcInfoExtractForBlob copyObj = new SvcInfoExtractForBlob();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _svcInfoExtractForBlob)
    {
        // Copying an object onto itself would only raise flags, so it returns at once.
        if (this == _svcInfoExtractForBlob) {
            return;
        }
        // The cast throws ClassCastException when handed any other DataObject subtype.
        SvcInfoExtractForBlob __svcInfoExtractForBlob = (SvcInfoExtractForBlob)_svcInfoExtractForBlob;
        // Only the Blob reference is shared, not its content; metaBytes, metaInputStream,
        // metaFlag, metaLength and the invalidation flags are not copied.
        this.setMeta(__svcInfoExtractForBlob.getMeta());
        this.setResourceId(__svcInfoExtractForBlob.getResourceId());
        this.setServiceGroupId(__svcInfoExtractForBlob.getServiceGroupId());
        this.setServiceGroupName(__svcInfoExtractForBlob.getServiceGroupName());
        this.setApplicationName(__svcInfoExtractForBlob.getApplicationName());
        this.setAppResourceId(__svcInfoExtractForBlob.getAppResourceId());
    }

    @Override
     public String toString() {

    StringBuilder buffer = new StringBuilder();

    // The Blob is appended through its own toString, not its content; null fields print as null.
    buffer.append("meta : ").append(meta).append("\n");
    buffer.append("resourceId : ").append(resourceId).append("\n");
    buffer.append("serviceGroupId : ").append(serviceGroupId).append("\n");
    buffer.append("serviceGroupName : ").append(serviceGroupName).append("\n");
    buffer.append("applicationName : ").append(applicationName).append("\n");
    buffer.append("appResourceId : ").append(appResourceId).append("\n");
    return buffer.toString();
    }

    /**
     * Built once when the class loads and shared by every instance; both getters below return this
     * same map, not a copy.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap;

    static {
        // A LinkedHashMap keeps insertion order, so iteration follows the same field order as
        // getIsModifiedField and toString.
        fieldPropertyMap = new LinkedHashMap<>(6);
        fieldPropertyMap.put("meta", FieldPropertyFactory.getFieldProperty("meta", "", "", "", false, false, false, 68, 1024, -1, null, null));
        fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false, false, 66, 51, -1, null, null));
        fieldPropertyMap.put("serviceGroupId", FieldPropertyFactory.getFieldProperty("serviceGroupId", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("serviceGroupName", FieldPropertyFactory.getFieldProperty("serviceGroupName", "", "", "", false, false, false, 66, 44, -1, null, null));
        fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("applicationName", "", "", "", false, false, false, 66, 33, -1, null, null));
        fieldPropertyMap.put("appResourceId", FieldPropertyFactory.getFieldProperty("appResourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
    }

    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    public Object get(String fieldName) throws FieldNotFoundException {

        // A null field name makes the String switch throw NullPointerException rather than
        // FieldNotFoundException.
        switch(fieldName){
            case "meta":{
                    // For example, after setMetaBytes then setMeta(blob), metaFlag is still 1 and
                    // the array is returned; the Blob comes back only while metaFlag is 0.
                    if(metaFlag == 1){
                        return metaBytes;
                    }else if(metaFlag == 2 || metaFlag == 3 || metaFlag == 4){
                        return metaInputStream;
                    }else{
                        return meta;
                    }
                }
            case "resourceId":{
                    return getResourceId();
                }
            case "serviceGroupId":{
                    return getServiceGroupId();
                }
            case "serviceGroupName":{
                    return getServiceGroupName();
                }
            case "applicationName":{
                    return getApplicationName();
                }
            case "appResourceId":{
                    return getAppResourceId();
                }
            default:{
                    throw new FieldNotFoundException(fieldName);
                }
        }
    }
    /**
     * Meta is the only field with a LOB flag here; asking for a string field throws like an
     * unknown name.
     */
    public byte getLobFlag(String fieldName) throws FieldNotFoundException {
        switch(fieldName){
            case "meta":
                return metaFlag;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    /**
     * Meaningful only with flag 2 or 3; with flag 4 it holds the length from an earlier call, and
     * 0 if none was made.
     */
    public long getLobLength(String fieldName) throws FieldNotFoundException {
        switch(fieldName){
            case "meta":
                return metaLength;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName){
            case "meta":
                // A byte array takes the bytes path; anything else, null included since null fails
                // instanceof, is cast to Blob, so other types throw ClassCastException.
                if(arg instanceof byte[]){
                    setMetaBytes((byte[])arg);
                }else{
                    setMeta((Blob)arg);
                }
                break;
            case "resourceId":
                // Null passes the cast and is stored; a non-String argument throws
                // ClassCastException.
                setResourceId((String)arg);
                break;
            case "serviceGroupId":
                setServiceGroupId((String)arg);
                break;
            case "serviceGroupName":
                setServiceGroupName((String)arg);
                break;
            case "applicationName":
                setApplicationName((String)arg);
                break;
            case "appResourceId":
                setAppResourceId((String)arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    
    /*
	 *  (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		
		// Compares only the Blob and the five strings; flags, metaBytes and metaInputStream do not
		// take part.
		if (obj == this) {
            return true;
        }
		
		// Also rejects null, since null is never an instance.
		if (!(obj instanceof SvcInfoExtractForBlob)) {
			return false;
		}
		
		SvcInfoExtractForBlob _SvcInfoExtractForBlob = (SvcInfoExtractForBlob)obj;
        if (meta == null) {
            if (_SvcInfoExtractForBlob.getMeta() != null) {
                return false;
            }
        } else if (!meta.equals(_SvcInfoExtractForBlob.getMeta())) {
            return false;
        }
        if (resourceId == null) {
            if (_SvcInfoExtractForBlob.getResourceId() != null) {
                return false;
            }
        } else if (!resourceId.equals(_SvcInfoExtractForBlob.getResourceId())) {
            return false;
        }
        if (serviceGroupId == null) {
            if (_SvcInfoExtractForBlob.getServiceGroupId() != null) {
                return false;
            }
        } else if (!serviceGroupId.equals(_SvcInfoExtractForBlob.getServiceGroupId())) {
            return false;
        }
        if (serviceGroupName == null) {
            if (_SvcInfoExtractForBlob.getServiceGroupName() != null) {
                return false;
            }
        } else if (!serviceGroupName.equals(_SvcInfoExtractForBlob.getServiceGroupName())) {
            return false;
        }
        if (applicationName == null) {
            if (_SvcInfoExtractForBlob.getApplicationName() != null) {
                return false;
            }
        } else if (!applicationName.equals(_SvcInfoExtractForBlob.getApplicationName())) {
            return false;
        }
        if (appResourceId == null) {
            if (_SvcInfoExtractForBlob.getAppResourceId() != null) {
                return false;
            }
        } else if (!appResourceId.equals(_SvcInfoExtractForBlob.getAppResourceId())) {
            return false;
        }
        
		return true;
	}
    
	@Override
	public int hashCode() {
        // Hashes exactly the fields equals compares; with all six null the result is 31 to the
        // sixth power, 887503681.
        final int prime = 31;
		int result = 1;
        result = prime * result + ((this.meta == null) ? 0 : this.meta.hashCode());
        result = prime * result + ((this.resourceId == null) ? 0 : this.resourceId.hashCode());
        result = prime * result + ((this.serviceGroupId == null) ? 0 : this.serviceGroupId.hashCode());
        result = prime * result + ((this.serviceGroupName == null) ? 0 : this.serviceGroupName.hashCode());
        result = prime * result + ((this.applicationName == null) ? 0 : this.applicationName.hashCode());
        result = prime * result + ((this.appResourceId == null) ? 0 : this.appResourceId.hashCode());
        return result;
    }
    
    private void writeObject(ObjectOutputStream stream) throws IOException {
		
		// Writes every non-transient field with default serialization, so a non-null Blob or
		// stream that is not serializable makes this throw NotSerializableException.
		stream.defaultWriteObject();
	}

}
