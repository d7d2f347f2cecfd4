package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data object with one string field, nodeName. Each field has its own flags for nullability,
 * invalidation and modification.
 */
@DataObject
public class NodeCondition extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final long serialVersionUID = 1L;
    private static final String DTO_LOGICAL_NAME = "NodeCondition";
    
    public String getDtoLogicalName() {
        return "NodeCondition";
    }

    /**
     * Set by every setter and reset only by clearAllIsModified. It is never recomputed from the
     * per-field flags.
     */
    private boolean isModified = false;

    
    /**
     * This Field's name is 'nodeName',
     * This Field's logical name is 'nodeName',
     * And That description is ''
     */
    private String nodeName = EMPTY_STRING;
    private boolean nodeName_nullable = false;

    public boolean isNullableNodeName() {
        return nodeName_nullable;
    }

    private boolean nodeName_invalidation = false;
    
    public void setInvalidationNodeName(boolean invalidation) {
        nodeName_invalidation = invalidation;
    }

    public boolean isInvalidationNodeName() {
        return nodeName_invalidation;
    }
    
    private boolean nodeName_modified = false;

    
    public boolean isModifiedNodeName() {
        return nodeName_modified;
    }
    
    public void unModifiedNodeName() {
        this.nodeName_modified = false;
    }
    
    /**
     *  This method is 'nodeName`s getter.
     */       
    public String getNodeName() {
        return this.nodeName;
    }
    
    /**
     *  This method is 'nullable nodeName`s getter.
     */   
    public String getNvlNodeName() {
        // Returns EMPTY_STRING only when getNodeName returns null. Otherwise it returns the same
        // value.
        if((this.getNodeName()) == null) {
            return EMPTY_STRING;
        }else{
            return this.getNodeName();
        }
    }
    
    /**
     * A null argument is stored as EMPTY_STRING. Both flags are set even when the new value equals
     * the old one.
     */
    public void setNodeName(String nodeName) {
        if(nodeName == null ){
            this.nodeName = EMPTY_STRING;
        }else{
            this.nodeName = nodeName;
        }
        this.nodeName_modified = true;
        this.isModified = true;
            
    }

    /**
     * Resets both flags but leaves the value as it is.
     */
    public void clearAllIsModified() {
        
        nodeName_modified = false;
        isModified = false;
        
    }
    
    
    /**
     * 자신이 가지고 있는 필드 중 수정 여부가 변경된 필드들을 리스트로 리턴한다.
     * 
     * @return 수정여부가 변경되었음을 의미하는 필드명이 List<String> 형태로 리턴.
     *         만약 변경된 필드가 존재하지 않을 경우에는 size()가 0 인 List<String> 형태로 리턴.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        
        //---------------------------------------------//For Field nodeName ===> String
        if(nodeName_modified) {
            modifiedFields.add("nodeName");
        }
        
        return modifiedFields;
    }
    
    
    /**
     * DataObject 의 구현 클래스는 수정될 경우, isModified internal flag 값을 변경한다.
     * 현 DataObject 에 대한 모든 필드의 수정상태를 알고 싶은 경우에 isModified() 함수를 사용한다.
     * 
     * 이 함수는 isModified internal flag 값을 클리어 할 때까지 리셋되지 않는다.
     * 
     * isModified internal flag 값을 클리어 하기 위해서는 clearAllIsModified() 함수를 호출한다.
     * 만약 이 DataObject 의 필드 중 DataObject 구현 클래스에 대한 필드가 존재한다면,
     * 해당 필드에 대한 clearAllIsModified() 함수도 연쇄적으로 호출되어 모두 클리어 시킨다.
     * 
     * @return true = 수정됨, false = 수정되지 않음.
     */
    public boolean isModified() {
        return isModified;
    }
    
    @Override
    public Object clone() {
        NodeCondition copyObj = new NodeCondition();
        // The copy is filled through setNodeName, so a fresh clone reports itself as modified.
        copyObj.clone(this);
        return copyObj;
    }
    
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _nodeCondition) {
        
        // Copying onto itself returns at once, so no flags are set.
        if(this == _nodeCondition) {
            return;
        }
        
        // Any other DataObject type throws ClassCastException here.
        NodeCondition __nodeCondition = (NodeCondition)_nodeCondition;
        //---------------------------------------------//For Field nodeName ===> String
        setNodeName(__nodeCondition.getNodeName());
        
        
    }
    
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        
        //---------------------------------------------//For Field nodeName ===> String
        buffer.append("nodeName : ").append(this.nodeName).append("\n");

        return buffer.toString();
    }
    
    /**
     * LinkedHashMap keeps insertion order, so callers see the fields in the order they are
     * registered below.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(1);
    
    static {
		fieldPropertyMap.put("nodeName", FieldPropertyFactory.getFieldProperty("nodeName", "", "", "", false, false, false, 66, 100, -1, null, null));
    }
    
    /**
     * Returns the shared static map itself, so a change made through it is seen by every instance.
     */
    public Map<String,FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    
    public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    /**
     * An unknown name throws FieldNotFoundException rather than returning null.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
            
            case "nodeName": {
                return getNodeName();
            }
            
            default: {
                throw new FieldNotFoundException(fieldName);
            }
        }
    }
    
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
            
            case "nodeName": {
                // A non-String argument throws ClassCastException. A null one becomes EMPTY_STRING
                // through the setter.
                setNodeName((String)arg);
                break;
            }
            
            default: {
                throw new FieldNotFoundException(fieldName);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        
        if(obj == this) {
            return true;
        }
        
        // instanceof also rejects null, and it accepts subclasses of NodeCondition.
        if(!(obj instanceof NodeCondition)) {
            return false;
        }
        
        
        NodeCondition _NodeCondition = (NodeCondition)obj;
        
        //---------------------------------------------//For Field nodeName ===> String

        if (this.nodeName != null) {
             if(!this.nodeName.equals(_NodeCondition.getNodeName())) {
                 return false;
             }
        } else {
             if(_NodeCondition.getNodeName() != null) {
                 return false;
             }    
        }
        
        
        return true;
    }
    
    @Override
    public int hashCode() {
        
        final int prime = 31;
        int result = 1;
        
        // With a single field the result is 31 + nodeName.hashCode(), so equal names give equal
        // hashes, as equals requires.
        result = prime * result + ((nodeName == null) ? 0 : nodeName.hashCode());
        
        return result;
    }

	/**
	 * The flag fields are not transient in this class, so they are written along with the value.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
    
}
