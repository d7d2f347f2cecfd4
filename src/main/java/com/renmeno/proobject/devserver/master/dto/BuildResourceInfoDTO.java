/*
 * Holds a build number and a project name as strings. Each field carries its own modified,
 * nullable and invalidation flags next to an object-wide modified flag. Setters turn null into
 * EMPTY_STRING and raise both the field flag and the object flag, which only clearAllIsModified
 * lowers together. The by-name get and set methods route to the typed accessors. The
 * field-property map is static, so every instance shares it.
 */
package com.renmeno.proobject.devserver.master.dto;

import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.List;

/**
 * 빌드를 위한 자원 정보 데이터 값 객체.
 * 
 *
 */

@DataObject
public class BuildResourceInfoDTO extends com.renmeno.proobject.model.dataobject.DataObject {
        public String getDtoLogicalName() {
                    return DTO_LOGICAL_NAME;
            }
        private static final String DTO_LOGICAL_NAME = "BuildResourceInfoDTO";
        private static final long serialVersionUID = 1L;
        /**
         * Object-wide change marker: any setter sets it, but unModifiedBuildNumber and
         * unModifiedProjectName leave it set, so only clearAllIsModified returns it to false.
         */
        private boolean isModified = false;

    private String buildNumber = EMPTY_STRING;
    /**
     * Starts false and nothing in this class assigns it, so isNullableBuildNumber always reports
     * false.
     */
    private boolean buildNumber_nullable = false;

    public boolean isNullableBuildNumber(){
            return buildNumber_nullable;
    }
    
    
    private boolean buildNumber_invalidation = false;
    public void setInvalidationBuildNumber(boolean invalidation) {
            buildNumber_invalidation = invalidation;
    }
    public boolean isInvalidationBuildNumber() {
            return buildNumber_invalidation;
    }

    private boolean buildNumber_modified = false;
    public boolean isModifiedBuildNumber(){
            return buildNumber_modified;
    }

    public void unModifiedBuildNumber() {
            buildNumber_modified = false;
    }

    /**
    * 빌드번호
    */ 
    public String getBuildNumber() { 
        return buildNumber;
    }

    /**
     * Returns EMPTY_STRING in place of null, so callers can use the value without a null check.
     */
    public String getNvlBuildNumber() {
            if (getBuildNumber() == null) {
                    return EMPTY_STRING;
            }
            return getBuildNumber();
    }

    /**
    * 빌드번호
    */ 
    public void setBuildNumber(String buildNumber) {
            // A null argument is stored as EMPTY_STRING, so setting null and setting EMPTY_STRING
            // leave equal objects with equal hash codes.
            if (buildNumber == null) {
                    this.buildNumber = EMPTY_STRING;
            }else{
                    this.buildNumber = buildNumber;
            }
            
            // Marked modified even when the new value equals the old one, so the flag records a
            // call to the setter, not a changed value.
            this.buildNumber_modified = true;
            isModified = true;
    }

    private String projectName = EMPTY_STRING;
    private boolean projectName_nullable = false;

    public boolean isNullableProjectName(){
            return projectName_nullable;
    }
    
    
    private boolean projectName_invalidation = false;
    public void setInvalidationProjectName(boolean invalidation) {
            projectName_invalidation = invalidation;
    }
    public boolean isInvalidationProjectName() {
            return projectName_invalidation;
    }

    private boolean projectName_modified = false;
    public boolean isModifiedProjectName(){
            return projectName_modified;
    }

    public void unModifiedProjectName() {
            projectName_modified = false;
    }

    /**
    * 프로젝트명
    */ 
    public String getProjectName() { 
        return projectName;
    }

    public String getNvlProjectName() {
            if (getProjectName() == null) {
                    return EMPTY_STRING;
            }
            return getProjectName();
    }

    /**
    * 프로젝트명
    */ 
    public void setProjectName(String projectName) {
            // Same null-to-EMPTY_STRING rule as setBuildNumber, so this field never holds null
            // after a set.
            if (projectName == null) {
                    this.projectName = EMPTY_STRING;
            }else{
                    this.projectName = projectName;
            }
            
            this.projectName_modified = true;
            isModified = true;
    }

    /**
     * The JSON unmarshal in BuildResourceInfoDTOMsgJson calls this after filling the object, so a
     * freshly parsed object reports no modified fields.
     */
    public void clearAllIsModified(){
            buildNumber_modified = false;
            projectName_modified = false;
            isModified = false;
    }

    /**
     * Names come out in declaration order, buildNumber before projectName, and the list is new and
     * empty when neither flag is set.
     */
    public java.util.List<String> getIsModifiedField(){
          List<String> modifiedFields = new ArrayList<>();
            if(this.buildNumber_modified){
                    modifiedFields.add("buildNumber");
            }
            if(this.projectName_modified){
                    modifiedFields.add("projectName");
            }
            return modifiedFields;
    }

    public boolean isModified(){
            return isModified;
    } 
    /**
            * 복사함수<br/>
            * 
            */
    @Override
    public Object clone(){
            BuildResourceInfoDTO copyObj = new BuildResourceInfoDTO();
            // Copies through the setters, so the returned copy reports both fields as modified and
            // isModified() as true, whatever flags the source had.
            copyObj.clone(this);
            return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject dataobject){
            // Copying an object onto itself returns at once; an argument of any other DataObject
            // type fails the cast with ClassCastException.
            if(this == dataobject){return;}
            BuildResourceInfoDTO DTO = (BuildResourceInfoDTO)dataobject;
                    setBuildNumber(DTO.getBuildNumber());
                    setProjectName(DTO.getProjectName());
    }

    @Override
    public String toString(){
            StringBuilder buffer = new StringBuilder();
            buffer.append("buildNumber").append(" : ").append(buildNumber).append("\n");
            buffer.append("projectName").append(" : ").append(projectName).append("\n");
            return buffer.toString();
    }
    
    /**
     * LinkedHashMap keeps the insertion order of the static block. Both getters return this map
     * itself, so a change made through one instance is seen by all.
     */
    private static final java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(22);
    
    static
    {
            // Both fields are registered with identical property arguments.
            fieldPropertyMap.put("buildNumber", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("buildNumber","","","",false,false,false,66,50,-1,null,null));
            fieldPropertyMap.put("projectName", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("projectName","","","",false,false,false,66,50,-1,null,null));	
    }
    
    public java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap(){
            return fieldPropertyMap;
    }

    /**
            * 메타 정보.<br/>
            * 
            */
    public static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic()
    {
            return fieldPropertyMap; 
    }

    /**
            * 자료형을 일반화형태로 가져옴.<br/>
            * 
            */
    public Object get(String fieldName) throws FieldNotFoundException{
            // A null fieldName makes the String switch throw NullPointerException before the
            // default branch is reached.
            switch(fieldName){
            case "buildNumber":
                    return getBuildNumber();
            case "projectName":
                    return getProjectName();
                default:
                        throw new FieldNotFoundException(fieldName);
            }
    }

    /**
            * 자료형을 일반화형태로 설정함.<br/>
            * 
            */
    public void set(String fieldName, Object arg) throws FieldNotFoundException{
            // A non-String arg fails the cast with ClassCastException, while a null arg is stored
            // as EMPTY_STRING by the setter.
            switch(fieldName){
            case "buildNumber":
                    setBuildNumber((String)arg);
                    break;
            case "projectName":
                    setProjectName((String)arg);
                    break;
                default:
                        throw new FieldNotFoundException(fieldName);
            }
    }

    @Override
    public boolean equals(Object obj) {
            // Compares only the two values and ignores all flags, so a modified object can equal
            // an unmodified one.
            if (obj == this)    // 객체의 레퍼런스가 같을때
                return true;
            if (!(obj instanceof BuildResourceInfoDTO))
                return false;    
            BuildResourceInfoDTO dto = (BuildResourceInfoDTO)obj;
            
            if (buildNumber != null ? !buildNumber.equals(dto.getBuildNumber())
                    : dto.getBuildNumber() != null) {
                return false;    
            }
            if (projectName != null ? !projectName.equals(dto.getProjectName())
                    : dto.getProjectName() != null) {
                return false;    
            }

            return true;
        }
        
        @Override
        public int hashCode() {
            // Example: buildNumber "a" (hash 97) and projectName "b" (hash 98) give 31*1+97 = 128,
            // then 31*128+98 = 4066.
            final int prime = 31;
            int result = 1;
            result = prime * result + ((buildNumber == null) ? 0 : buildNumber.hashCode());
            result = prime * result + ((projectName == null) ? 0 : projectName.hashCode());
            return result;
        }


        /**
         * Default serialization writes every non-static field, so the modified, nullable and
         * invalidation flags travel with the two values.
         */
        private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
                s.defaultWriteObject();
        }
}
