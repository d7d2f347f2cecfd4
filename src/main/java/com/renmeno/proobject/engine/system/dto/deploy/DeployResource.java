/*
 * Holds one deployed resource's name, type and binary path index, with both strings starting as
 * EMPTY_STRING and the index as 0. Callers can read and write the three fields by name through get
 * and set, and copy them between instances through the two clone methods. The static field
 * property map describes the same three fields, in the same order, for code that walks fields
 * generically.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 자원의 배포 정보를 저장하기 위한 DTO이다.
 */
@DataObject
public class DeployResource extends com.renmeno.proobject.model.dataobject.DataObject
{
	/** DTO의 논리적인 이름 */
	private static final String DTO_LOGICAL_NAME = "DeployResource";

    /** Serialization시 사용되는 고유 아이디 */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the constant "DeployResource" for every instance.
     */
    public String getDtoLogicalName()
    {
        return DTO_LOGICAL_NAME;
    }

    /** 자원의 이름 */
    private String resourceName = EMPTY_STRING;

    /**
     * 자원의 이름을 반환해주는 함수이다.
     * @return 자원의 이름
     */
    public String getResourceName()
    {
        return resourceName;
    }

    /**
     * 자원의 이름을 설정해주는 함수이다.
     * @param resourceName 설정하고자 하는 자원의 이름
     */
    public void setResourceName(String resourceName)
    {
        this.resourceName = resourceName;
    }

    /** 자원의 타입 */
    private String resourceType = EMPTY_STRING;

    /**
     * 자원의 타입을 반환해주는 함수이다.
     * @return 자원의 타입
     */
    public String getResourceType()
    {
        return resourceType;
    }

    /**
     * 자원의 타입을 설정해주는 함수이다.
     * @param resourceType 설정하고자 하는 자원의 타입
     */
    public void setResourceType(String resourceType)
    {
        this.resourceType = resourceType;
    }

    /** 자원의 바이너리 정보가 위치한 위치의 인덱스 */
    private int binaryPathIndex;

    /**
     * 자원의 바이너리 정보가 위치한 위치의 인덱스를 반환해주는 함수이다.
     * @return 자원의 바이너리 정보가 위치한 위치의 인덱스
     */
    public int getBinaryPathIndex()
    {
        return binaryPathIndex;
    }

    /**
     * 자원의 바이너리 정보가 위치한 위치의 인덱스를 설정해주는 함수이다.
     * @param binaryPathIndex 설정하고자 하는 자원의 바이너리 정보가 위치한 위치의 인덱스
     */
    public void setBinaryPathIndex(int binaryPathIndex)
    {
        this.binaryPathIndex = binaryPathIndex;
    }

    public Object clone()
    {
        DeployResource copyObj = new DeployResource();
        // Delegates the copy to clone(DataObject), so new fields only need adding there.
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployResource)
    {
        // Copying an object onto itself is a no-op; any argument that is not a DeployResource
        // fails the cast below with ClassCastException.
        if(this==_deployResource){
            return;
        }
        DeployResource __deployResource = (DeployResource)_deployResource;
        setResourceName(__deployResource.getResourceName());

        setResourceType(__deployResource.getResourceType());

        setBinaryPathIndex(__deployResource.getBinaryPathIndex());

    }

    public String toString()
    {
        // One "name : value" line per field, e.g. name "a", type "jar", index 2 gives
        // "resourceName : a\nresourceType : jar\nbinaryPathIndex : 2\n"; a null string prints as
        // "null".
        StringBuilder buffer = new StringBuilder();
        buffer.append("resourceName").append(" : ").append(this.resourceName).append("\n");
        buffer.append("resourceType").append(" : ").append(this.resourceType).append("\n");
        buffer.append("binaryPathIndex").append(" : ").append(this.binaryPathIndex).append("\n");

        return buffer.toString();
    }

    /**
     * A LinkedHashMap keeps insertion order, so iteration yields resourceName, resourceType,
     * binaryPathIndex. It is static, and both accessors below return this same instance to every
     * caller.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(3);

    static {
        fieldPropertyMap.put("resourceName", FieldPropertyFactory.getFieldProperty("resourceName", 66, 64, -1, null, null));
        fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType", 66, 64, -1, null, null));
        fieldPropertyMap.put("binaryPathIndex", FieldPropertyFactory.getFieldProperty("binaryPathIndex", 130, 4, -1, null, null));
    }

    public Map getFieldPropertyMap()
    {
        return fieldPropertyMap;
    }

    public static Map getFieldPropertyMapByStatic()
    {
        return fieldPropertyMap;
    }

    public Object get(String fieldName) throws FieldNotFoundException
    {
        // Dispatches on String.hashCode of the name, with each case label being the hash of the
        // field named beside it. A null fieldName throws NullPointerException, and an unmatched
        // name throws FieldNotFoundException.
        switch(fieldName.hashCode()) {
            case -384566343://resourceName
                return getResourceName();
            case -384364440://resourceType
                return getResourceType();
            case -1797740372://binaryPathIndex
                // Boxes the primitive index so it can be returned as an Object.
                return new Integer(getBinaryPathIndex());
           }
           throw new FieldNotFoundException(fieldName);
    }

    public void set(String fieldName, Object arg) throws FieldNotFoundException
    {
        switch(fieldName.hashCode()) {
            case -384566343://resourceName
                setResourceName((String)arg);
                break;
            case -384364440://resourceType
                setResourceType((String)arg);
                break;
            case -1797740372://binaryPathIndex
                // The argument must be an Integer: a null one throws NullPointerException when
                // unboxed, and another type throws ClassCastException.
                setBinaryPathIndex(((Integer)arg).intValue());
                break;
            default:
                throw new FieldNotFoundException(fieldName);
           }
    }

    /**
     * Overloads rather than overrides equals(Object), so it is chosen only when the argument's
     * static type is DeployResource. A null argument throws NullPointerException, because every
     * branch below reads from obj.
     */
    public boolean equals(DeployResource obj) 
    {
        if(obj==this) return true;

        // Null-aware string comparison: two nulls match, and null against non-null does not.
        if(this.resourceName!=null ? !this.resourceName.equals(obj.getResourceName()) : obj.getResourceName()!=null) return false;
        if(this.resourceType!=null ? !this.resourceType.equals(obj.getResourceType()) : obj.getResourceType()!=null) return false;
        if(this.binaryPathIndex!=obj.getBinaryPathIndex()) return false;

        return true;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        // Writes only the default serialized form of the non-transient fields.
        stream.defaultWriteObject();
    }

}
