package com.renmeno.proobject.prominer.javaanalyzer.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Generated data object holding the input settings: a service group, two string lists of paths, a
 * base info path and a data source name. Each field carries its own nullable, invalidation and
 * modified flags.
 */
@DataObject
public class ProMinerInputDO extends com.renmeno.proobject.model.dataobject.DataObject {
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1L;

    private static final String DTO_LOGICAL_NAME = "ProMinerInputDO";

    private String	serviceGroup = null;
    private boolean	serviceGroup_nullable = true;
    /**
     * 필드가 null허용이면 true 그렇지 않으면 false를 리턴한다.
     */
    public boolean isNullableServiceGroup() {
        return serviceGroup_nullable;
    }

    private boolean	serviceGroup_invalidation = false;
    /**
     * 필드의 NULL 유효성 체크를 설정한다.
     *
     * @param invalidation	true:null유효성 미검사, false:null유효성 검사
     */
    public void setInvalidationServiceGroup(boolean invalidation) {
        serviceGroup_invalidation = invalidation;
    }
    /**
     * 필드의 NULL 유효성 설정 여부를 알려준다.
     *
     * @return	true:null 유효성 미검사, false:null유효성 검사
     */
    public boolean isInvalidationServiceGroup() {
        return serviceGroup_invalidation;
    }

    private boolean serviceGroup_modified = false;
    /**
     * 필드값이 변경 되었는지를 판단한다.
     * @return	변경여부
     */
    public boolean isModifiedServiceGroup() {
        return serviceGroup_modified;
    }
    /**
     * 필드값이 변경되었던 상황을 취소한다.<br>
     * 필드의 값이 처음과 동일한 값이 되어도 이 메서드를 호출해야한다.
     */
    public void unModifiedServiceGroup() {
        serviceGroup_modified = false;
    }

    /**
     * 서비스 그룹
     */
    public String getServiceGroup() {
        return serviceGroup;
    }
    /**
     * 서비스 그룹
     * @return	NULL인 경우 "" 그렇지 않으면 원래 값
     */
    public String getNvlServiceGroup() {
        // Returns the inherited EMPTY_STRING in place of null, so callers can use the result
        // without a null check.
        if (getServiceGroup() == null) {
            return EMPTY_STRING;
        }
        return getServiceGroup();
    }

    /**
     * 서비스 그룹
     * @param 	serviceGroup	서비스 그룹
     */
    public void setServiceGroup( String  serviceGroup ) {
        // Both branches store the argument as given. The modified flag is set on every call, even
        // for null or for the value already held.
        if (serviceGroup == null) {
            this.serviceGroup = null;
        } else {
            this.serviceGroup = serviceGroup;
        }
        serviceGroup_modified = true;
    }

    private StringArrayList srcRootPath = new StringArrayList();
    /**
     * DataObject의 프로퍼티의 StringArrayList를 반환한다.	 * @return	프로퍼티의 StringArrayList
     */
    public StringArrayList getSrcRootPathList() {
        return srcRootPath;
    }

    private boolean	srcRootPath_nullable = true;
    /**
     * 필드가 null허용이면 true 그렇지 않으면 false를 리턴한다.
     */
    public boolean isNullableSrcRootPath() {
        return srcRootPath_nullable;
    }

    private boolean	srcRootPath_invalidation = false;
    /**
     * 필드의 NULL 유효성 체크를 설정한다.
     *
     * @param invalidation	true:null유효성 미검사, false:null유효성 검사
     */
    public void setInvalidationSrcRootPath(boolean invalidation) {
        srcRootPath_invalidation = invalidation;
    }
    /**
     * 필드의 NULL 유효성 설정 여부를 알려준다.
     *
     * @return	true:null 유효성 미검사, false:null유효성 검사
     */
    public boolean isInvalidationSrcRootPath() {
        return srcRootPath_invalidation;
    }

    private boolean srcRootPath_modified = false;
    /**
     * 필드값이 변경 되었는지를 판단한다.
     * @return	변경여부
     */
    public boolean isModifiedSrcRootPath() {
        return srcRootPath_modified;
    }
    /**
     * 필드값이 변경되었던 상황을 취소한다.<br>
     * 필드의 값이 처음과 동일한 값이 되어도 이 메서드를 호출해야한다.
     */
    public void unModifiedSrcRootPath() {
        srcRootPath_modified = false;
    }

    /**
     * 배열을 비우고 변경 여부를 초기화한다.
     */
    public void clearSrcRootPath(){
        srcRootPath.clear();
        srcRootPath_modified = false;
    }
    /**
     * 배열의 목표 크기를 정한다. 현재 크기와 같거나 작으면 아무런 동작도 하지 않는다.
     * 목표 크기가 현재 크기보다 크면, 새로 할당되는 값들은 NULL으로 채워진다.
     * @param minCapacity 목표 크기.
     */
    public void ensureCapacitySrcRootPath(int minCapacity){
        srcRootPath.ensureCapacity(minCapacity);
    }
    /**
     * 배열의 크기를 정한다. 같거나 작은 크기를 지정한 경우에는 기존의 배열 크기는
     * 줄어들지 않으며 남는 공간을 NULL으로 채운다.
     *
     * @param _size 배열 크기.
     */
    public void createSrcRootPath(int _size) {
        srcRootPath.create(_size);
        srcRootPath_modified = true;
    }
    /**
     * 지정된 인텍스가 될때까지 배열의 끝에 null을 추가한다.
     *
     * @param _index 원하는 인덱스
     * @return this
     */
    public ProMinerInputDO fillSrcRootPath(int _index) {
        // Appends nulls until the list has _index + 1 entries. For example, size 2 and _index 4
        // adds entries at 2, 3 and 4, giving size 5. If the list is already long enough, nothing
        // is added and the modified flag is left as it was.
        ensureCapacitySrcRootPath(_index + 1);
        for(int i = sizeSrcRootPath(); i< _index + 1; i++){
            srcRootPath.add(i, null);
            srcRootPath_modified = true;
        }
        return this;
    }
    /**
     * 필드의 배열 크기를 반환한다.
     *
     * @return 배열 크기.
     */
    public int sizeSrcRootPath(){
        return srcRootPath.size();
    }

    /**
     * Java Source의 Java 파일이 위치한 최상위 절대 경로

     */
    public String[] getSrcRootPath() {
        return srcRootPath.toArray();
    }

    /**
     * 배열 중 지정한 위치의 값을 반환한다.
     *
     * @param _index 배열의 위치
     * @return srcRootPath
     */
    public String getSrcRootPath(int _index) {
        return srcRootPath.get( _index);
    }
    /**
     * Java Source의 Java 파일이 위치한 최상위 절대 경로

     * @return	NULL인 경우 "" 그렇지 않으면 원래 값
     */
    public String getNvlSrcRootPath(int _index) {
        // The element is read twice. A null element yields the inherited EMPTY_STRING.
        if( getSrcRootPath( _index) == null) {
            return EMPTY_STRING;
        }
        return getSrcRootPath( _index);
    }
    /**
     * Java Source의 Java 파일이 위치한 최상위 절대 경로

     * @param 	srcRootPath	Java Source의 Java 파일이 위치한 최상위 절대 경로

     */
    public void setSrcRootPath(String[] srcRootPath ){
        // The old contents are always discarded first. A null array leaves the list empty and
        // returns before the modified flag is set. An empty array also leaves it empty, but sets
        // the flag. Null elements are kept in place, so indexes match the array.
        this.srcRootPath.clear();
        if(srcRootPath == null){
            return;
        }
        this.srcRootPath.ensureCapacity(srcRootPath.length);
        for(int i = 0, n = srcRootPath.length; i<n; i++){
            if(srcRootPath[i] == null){
                this.srcRootPath.add(null);
            }else{
                this.srcRootPath.add(srcRootPath[i]);
            }
        }
        srcRootPath_modified = true;
    }


    /**
     * 배열 중 지정한 위치의 값을 변경한다.
     *
     * @param _index 배열의 위치
     * @param srcRootPath Java Source의 Java 파일이 위치한 최상위 절대 경로

     */
    public void setSrcRootPath(int _index, String srcRootPath ){
        // fillSrcRootPath(_index) first makes the list at least _index + 1 long, which puts _index
        // in range here.
        if( srcRootPath == null ){
            this.srcRootPath.set(_index, null);
        }else{
            this.srcRootPath.set(_index, srcRootPath);
        }
        srcRootPath_modified = true;
    }

    /**
     * 배열의 지정한 위치에 값을 추가한다.
     *
     * @param _index 배열의 위치
     * @param srcRootPath Java Source의 Java 파일이 위치한 최상위 절대 경로

     */
    public void addSrcRootPath(int _index, String srcRootPath ){
        if( srcRootPath == null ){
            this.srcRootPath.add(_index, null);
        }else{
            this.srcRootPath.add(_index, srcRootPath);
        }
        srcRootPath_modified = true;
    }

    /**
     * 배열의 위치에 값을 추가한다.
     *
     * @param srcRootPath Java Source의 Java 파일이 위치한 최상위 절대 경로

     */
    public void addSrcRootPath(String srcRootPath ){
        if( srcRootPath == null ){
            this.srcRootPath.add(null);
        }else{
            this.srcRootPath.add(srcRootPath);
        }
        srcRootPath_modified = true;
    }

    /**
     * 배열의 지정한 위치에 값을 반환하고 해당 위치의 값을 삭제한다.
     *
     * @param _index 배열의 위치
     * @return	삭제된 값
     */
    public String removeSrcRootPath( int _index ){
        // The flag is set before the removal. If remove throws, the field still reports as
        // modified.
        srcRootPath_modified = true;
        return srcRootPath.remove(_index);
    }

    private StringArrayList srcPath = new StringArrayList();
    /**
     * DataObject의 프로퍼티의 StringArrayList를 반환한다.	 * @return	프로퍼티의 StringArrayList
     */
    public StringArrayList getSrcPathList() {
        return srcPath;
    }

    private boolean	srcPath_nullable = true;
    /**
     * 필드가 null허용이면 true 그렇지 않으면 false를 리턴한다.
     */
    public boolean isNullableSrcPath() {
        return srcPath_nullable;
    }

    private boolean	srcPath_invalidation = false;
    /**
     * 필드의 NULL 유효성 체크를 설정한다.
     *
     * @param invalidation	true:null유효성 미검사, false:null유효성 검사
     */
    public void setInvalidationSrcPath(boolean invalidation) {
        srcPath_invalidation = invalidation;
    }
    /**
     * 필드의 NULL 유효성 설정 여부를 알려준다.
     *
     * @return	true:null 유효성 미검사, false:null유효성 검사
     */
    public boolean isInvalidationSrcPath() {
        return srcPath_invalidation;
    }

    private boolean srcPath_modified = false;
    /**
     * 필드값이 변경 되었는지를 판단한다.
     * @return	변경여부
     */
    public boolean isModifiedSrcPath() {
        return srcPath_modified;
    }
    /**
     * 필드값이 변경되었던 상황을 취소한다.<br>
     * 필드의 값이 처음과 동일한 값이 되어도 이 메서드를 호출해야한다.
     */
    public void unModifiedSrcPath() {
        srcPath_modified = false;
    }

    /**
     * 배열을 비우고 변경 여부를 초기화한다.
     */
    public void clearSrcPath(){
        srcPath.clear();
        srcPath_modified = false;
    }
    /**
     * 배열의 목표 크기를 정한다. 현재 크기와 같거나 작으면 아무런 동작도 하지 않는다.
     * 목표 크기가 현재 크기보다 크면, 새로 할당되는 값들은 NULL으로 채워진다.
     * @param minCapacity 목표 크기.
     */
    public void ensureCapacitySrcPath(int minCapacity){
        srcPath.ensureCapacity(minCapacity);
    }
    /**
     * 배열의 크기를 정한다. 같거나 작은 크기를 지정한 경우에는 기존의 배열 크기는
     * 줄어들지 않으며 남는 공간을 NULL으로 채운다.
     *
     * @param _size 배열 크기.
     */
    public void createSrcPath(int _size) {
        srcPath.create(_size);
        srcPath_modified = true;
    }
    /**
     * 지정된 인텍스가 될때까지 배열의 끝에 null을 추가한다.
     *
     * @param _index 원하는 인덱스
     * @return this
     */
    public ProMinerInputDO fillSrcPath(int _index) {
        // Same padding as fillSrcRootPath. Size 0 and _index 0 adds one null, giving size 1.
        ensureCapacitySrcPath(_index + 1);
        for(int i = sizeSrcPath(); i< _index + 1; i++){
            srcPath.add(i, null);
            srcPath_modified = true;
        }
        return this;
    }
    /**
     * 필드의 배열 크기를 반환한다.
     *
     * @return 배열 크기.
     */
    public int sizeSrcPath(){
        return srcPath.size();
    }

    /**
     * jar로 부터 추출할 클래스 경로

     */
    public String[] getSrcPath() {
        return srcPath.toArray();
    }

    /**
     * 배열 중 지정한 위치의 값을 반환한다.
     *
     * @param _index 배열의 위치
     * @return srcPath
     */
    public String getSrcPath(int _index) {
        return srcPath.get( _index);
    }
    /**
     * jar로 부터 추출할 클래스 경로

     * @return	NULL인 경우 "" 그렇지 않으면 원래 값
     */
    public String getNvlSrcPath(int _index) {
        if( getSrcPath( _index) == null) {
            return EMPTY_STRING;
        }
        return getSrcPath( _index);
    }
    /**
     * jar로 부터 추출할 클래스 경로

     * @param 	srcPath	jar로 부터 추출할 클래스 경로

     */
    public void setSrcPath(String[] srcPath ){
        // Same rules as setSrcRootPath. A null array empties the list without marking it modified.
        this.srcPath.clear();
        if(srcPath == null){
            return;
        }
        this.srcPath.ensureCapacity(srcPath.length);
        for(int i = 0, n = srcPath.length; i<n; i++){
            if(srcPath[i] == null){
                this.srcPath.add(null);
            }else{
                this.srcPath.add(srcPath[i]);
            }
        }
        srcPath_modified = true;
    }


    /**
     * 배열 중 지정한 위치의 값을 변경한다.
     *
     * @param _index 배열의 위치
     * @param srcPath jar로 부터 추출할 클래스 경로

     */
    public void setSrcPath(int _index, String srcPath ){
        if( srcPath == null ){
            this.srcPath.set(_index, null);
        }else{
            this.srcPath.set(_index, srcPath);
        }
        srcPath_modified = true;
    }

    /**
     * 배열의 지정한 위치에 값을 추가한다.
     *
     * @param _index 배열의 위치
     * @param srcPath jar로 부터 추출할 클래스 경로

     */
    public void addSrcPath(int _index, String srcPath ){
        if( srcPath == null ){
            this.srcPath.add(_index, null);
        }else{
            this.srcPath.add(_index, srcPath);
        }
        srcPath_modified = true;
    }

    /**
     * 배열의 위치에 값을 추가한다.
     *
     * @param srcPath jar로 부터 추출할 클래스 경로

     */
    public void addSrcPath(String srcPath ){
        if( srcPath == null ){
            this.srcPath.add(null);
        }else{
            this.srcPath.add(srcPath);
        }
        srcPath_modified = true;
    }

    /**
     * 배열의 지정한 위치에 값을 반환하고 해당 위치의 값을 삭제한다.
     *
     * @param _index 배열의 위치
     * @return	삭제된 값
     */
    public String removeSrcPath( int _index ){
        // The flag is set before the removal, as in removeSrcRootPath.
        srcPath_modified = true;
        return srcPath.remove(_index);
    }

    private String	baseInfoPath = null;
    private boolean	baseInfoPath_nullable = true;
    /**
     * 필드가 null허용이면 true 그렇지 않으면 false를 리턴한다.
     */
    public boolean isNullableBaseInfoPath() {
        return baseInfoPath_nullable;
    }

    private boolean	baseInfoPath_invalidation = false;
    /**
     * 필드의 NULL 유효성 체크를 설정한다.
     *
     * @param invalidation	true:null유효성 미검사, false:null유효성 검사
     */
    public void setInvalidationBaseInfoPath(boolean invalidation) {
        baseInfoPath_invalidation = invalidation;
    }
    /**
     * 필드의 NULL 유효성 설정 여부를 알려준다.
     *
     * @return	true:null 유효성 미검사, false:null유효성 검사
     */
    public boolean isInvalidationBaseInfoPath() {
        return baseInfoPath_invalidation;
    }

    private boolean baseInfoPath_modified = false;
    /**
     * 필드값이 변경 되었는지를 판단한다.
     * @return	변경여부
     */
    public boolean isModifiedBaseInfoPath() {
        return baseInfoPath_modified;
    }
    /**
     * 필드값이 변경되었던 상황을 취소한다.<br>
     * 필드의 값이 처음과 동일한 값이 되어도 이 메서드를 호출해야한다.
     */
    public void unModifiedBaseInfoPath() {
        baseInfoPath_modified = false;
    }

    /**
     * Base Code를 추출하는 경우, Base Library 파일이 있는 위치

     */
    public String getBaseInfoPath() {
        return baseInfoPath;
    }
    /**
     * Base Code를 추출하는 경우, Base Library 파일이 있는 위치

     * @return	NULL인 경우 "" 그렇지 않으면 원래 값
     */
    public String getNvlBaseInfoPath() {
        if (getBaseInfoPath() == null) {
            return EMPTY_STRING;
        }
        return getBaseInfoPath();
    }

    /**
     * Base Code를 추출하는 경우, Base Library 파일이 있는 위치

     * @param 	baseInfoPath	Base Code를 추출하는 경우, Base Library 파일이 있는 위치


     */
    public void setBaseInfoPath( String  baseInfoPath ) {
        // The modified flag is set on every call, including null and unchanged values.
        if (baseInfoPath == null) {
            this.baseInfoPath = null;
        } else {
            this.baseInfoPath = baseInfoPath;
        }
        baseInfoPath_modified = true;
    }

    private String	dataSourceName = null;
    private boolean	dataSourceName_nullable = true;
    /**
     * 필드가 null허용이면 true 그렇지 않으면 false를 리턴한다.
     */
    public boolean isNullableDataSourceName() {
        return dataSourceName_nullable;
    }

    private boolean	dataSourceName_invalidation = false;
    /**
     * 필드의 NULL 유효성 체크를 설정한다.
     *
     * @param invalidation	true:null유효성 미검사, false:null유효성 검사
     */
    public void setInvalidationDataSourceName(boolean invalidation) {
        dataSourceName_invalidation = invalidation;
    }
    /**
     * 필드의 NULL 유효성 설정 여부를 알려준다.
     *
     * @return	true:null 유효성 미검사, false:null유효성 검사
     */
    public boolean isInvalidationDataSourceName() {
        return dataSourceName_invalidation;
    }

    private boolean dataSourceName_modified = false;
    /**
     * 필드값이 변경 되었는지를 판단한다.
     * @return	변경여부
     */
    public boolean isModifiedDataSourceName() {
        return dataSourceName_modified;
    }
    /**
     * 필드값이 변경되었던 상황을 취소한다.<br>
     * 필드의 값이 처음과 동일한 값이 되어도 이 메서드를 호출해야한다.
     */
    public void unModifiedDataSourceName() {
        dataSourceName_modified = false;
    }

    /**
     * Java Class 정보를 관리하는 Persistency Storage의 이름

     */
    public String getDataSourceName() {
        return dataSourceName;
    }
    /**
     * Java Class 정보를 관리하는 Persistency Storage의 이름

     * @return	NULL인 경우 "" 그렇지 않으면 원래 값
     */
    public String getNvlDataSourceName() {
        if (getDataSourceName() == null) {
            return EMPTY_STRING;
        }
        return getDataSourceName();
    }

    /**
     * Java Class 정보를 관리하는 Persistency Storage의 이름

     * @param 	dataSourceName	Java Class 정보를 관리하는 Persistency Storage의 이름


     */
    public void setDataSourceName( String  dataSourceName ) {
        // The modified flag is set on every call, including null and unchanged values.
        if (dataSourceName == null) {
            this.dataSourceName = null;
        } else {
            this.dataSourceName = dataSourceName;
        }
        dataSourceName_modified = true;
    }

    @Override
    public Object clone(){
        // Builds a fresh instance and copies this one into it through clone(DataObject).
        ProMinerInputDO copyObj = new ProMinerInputDO();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _proMinerInputDO){
        // Copying onto itself must stop here. Otherwise clearSrcRootPath and clearSrcPath would
        // empty the source before its elements were read.
        if(this == _proMinerInputDO){
            return;
        }
        // Any argument that is not a ProMinerInputDO fails here with a ClassCastException.
        ProMinerInputDO __proMinerInputDO = (ProMinerInputDO) _proMinerInputDO;
        // After copying, the scalar fields always report modified, even when null.
        setServiceGroup(__proMinerInputDO.getServiceGroup());
        // The clear resets the modified flag, and each add sets it again. So a source with an
        // empty list leaves this list unmodified, while one element is enough to mark it modified.
        clearSrcRootPath();
        for(int index = 0; index < __proMinerInputDO.sizeSrcRootPath(); index++) {
            addSrcRootPath(index, __proMinerInputDO.getSrcRootPath(index));
        }
        clearSrcPath();
        for(int index = 0; index < __proMinerInputDO.sizeSrcPath(); index++) {
            addSrcPath(index, __proMinerInputDO.getSrcPath(index));
        }
        setBaseInfoPath(__proMinerInputDO.getBaseInfoPath());
        setDataSourceName(__proMinerInputDO.getDataSourceName());
    }
    @Override
    public String toString() {
        // Scalars take one line each. All elements of each list share one line, separated by
        // spaces. The newline after a list is written even when the list is empty.
        StringBuilder buffer = new StringBuilder();
        buffer.append("serviceGroup : ").append(serviceGroup).append("\n");
        for(int index = 0; index < sizeSrcRootPath(); index++) {
            buffer.append("srcRootPath(").append(index).append(") : ").append(getSrcRootPath(index)).append(" ");
        }
        buffer.append("\n");
        for(int index = 0; index < sizeSrcPath(); index++) {
            buffer.append("srcPath(").append(index).append(") : ").append(getSrcPath(index)).append(" ");
        }
        buffer.append("\n");
        buffer.append("baseInfoPath : ").append(baseInfoPath).append("\n");
        buffer.append("dataSourceName : ").append(dataSourceName).append("\n");
        return buffer.toString();
    }

    /**
     * LinkedHashMap keeps the entries in field declaration order. The map is static, so one
     * instance is shared by every object and returned by both getters below.
     */
    private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(5);
    static{
        // Key order here fixes the iteration order of getFieldPropertyMap().
        fieldPropertyMap.put("serviceGroup", FieldPropertyFactory.getFieldProperty("serviceGroup", 66, 64, -1, null, null));
        fieldPropertyMap.put("srcRootPath", FieldPropertyFactory.getFieldProperty("srcRootPath", 66, 100, -1, "100", null));
        fieldPropertyMap.put("srcPath", FieldPropertyFactory.getFieldProperty("srcPath", 66, 200, -1, "100", null));
        fieldPropertyMap.put("baseInfoPath", FieldPropertyFactory.getFieldProperty("baseInfoPath", 66, 100, -1, null, null));
        fieldPropertyMap.put("dataSourceName", FieldPropertyFactory.getFieldProperty("dataSourceName", 66, 30, -1, null, null));
    }
    public Map<String,FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    /**
     * A null fieldName throws NullPointerException from the string switch. An unknown name throws
     * FieldNotFoundException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName){
            case "serviceGroup": return getServiceGroup();
            // Array fields come back as String[] from toArray, not as the StringArrayList.
            case "srcRootPath": return getSrcRootPath();
            case "srcPath": return getSrcPath();
            case "baseInfoPath": return getBaseInfoPath();
            case "dataSourceName": return getDataSourceName();
            default: throw new FieldNotFoundException(fieldName);
        }
    }
    /**
     * arg must be a String for scalar fields and a String[] for list fields. Any other type throws
     * ClassCastException.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName){
            case "serviceGroup": setServiceGroup((String)arg); break;
            // A null arg goes to setSrcRootPath(null), which empties the list without setting the
            // modified flag.
            case "srcRootPath": setSrcRootPath((String[])arg); break;
            case "srcPath": setSrcPath((String[])arg); break;
            case "baseInfoPath": setBaseInfoPath((String)arg); break;
            case "dataSourceName": setDataSourceName((String)arg); break;
            default: throw new FieldNotFoundException(fieldName);
        }
    }
    /**
     * This overloads equals rather than overriding Object.equals(Object), so collections and
     * equals(Object) callers do not use it. A null obj throws NullPointerException at the first
     * field comparison.
     */
    public boolean equals ( ProMinerInputDO obj ){
        if(obj == this){
            return true;
        }
        if ( serviceGroup != null ? !serviceGroup.equals(obj.getServiceGroup()) : obj.getServiceGroup() != null ) return false;
        // The lists are compared through their own StringArrayList.equals.
        if ( !srcRootPath.equals(obj.getSrcRootPathList())) return false;
        if ( !srcPath.equals(obj.getSrcPathList())) return false;
        if ( baseInfoPath != null ? !baseInfoPath.equals(obj.getBaseInfoPath()) : obj.getBaseInfoPath() != null ) return false;
        if ( dataSourceName != null ? !dataSourceName.equals(obj.getDataSourceName()) : obj.getDataSourceName() != null ) return false;
        return true;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
