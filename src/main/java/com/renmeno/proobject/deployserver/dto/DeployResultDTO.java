/*
 * Holds the four string properties of a deploy result: node, target, result and error message.
 * Each property also carries nullable, invalidation and modified flags, and the properties can be
 * reached by name from generic code. Every setter replaces null with EMPTY_STRING and sets that
 * property's modified flag. Every bulk writer (clone, set, clear, nextDto, fromPhysicalMap,
 * fromLogicalMap) goes through those setters, so it marks the fields it writes. clear and
 * clearAllIsModified reset the flags afterwards, and isModified and getIsModifiedField read them.
 * A static, insertion-ordered fieldPropertyMap holds one FieldPropertyFactory entry per property
 * and is shared by all instances.
 */
package com.renmeno.proobject.deployserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 배포결과 DTO Class
 * @ see com.renmeno.proobject.deployserver.dto.DeployResultDTO
 */
public class DeployResultDTO extends DataObject {

	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "DeployResultDTO";

	public DeployResultDTO()
	{
		
	}
	
public String getDtoLogicalName() {
	return DTO_LOGICAL_NAME;
}

    /**
     * The setter replaces null with EMPTY_STRING, so this field only ever holds a value passed in
     * or EMPTY_STRING.
     */
    private String deployNode    = EMPTY_STRING;
    /**
     * Initialised false and never assigned anywhere else in the class, so isNullableDeployNode
     * returns false for every instance.
     */
    private boolean deployNode_nullable    = false;
	/** 널 허용 여부을 반환한다. */ 
    public boolean isNullableDeployNode() { return deployNode_nullable; }
    
    /**
     * Only stored and returned by its own pair of methods; clone, clear and clearAllIsModified
     * leave it as it is.
     */
    private boolean deployNode_invalidation    = false;
	/** Invalidation 여부을 설정한다. */ 
    public void setInvalidationDeployNode(boolean invalidation) { deployNode_invalidation = invalidation; }
	/** Invalidation 여부을 반환한다. */ 
    public boolean isInvalidationDeployNode() { return deployNode_invalidation; }
    
    /**
     * Set by every setDeployNode call, even when the new value equals the old one, and cleared by
     * unModifiedDeployNode, clearAllIsModified or set_Modified(false).
     */
    private boolean deployNode_modified    = false;
	/** 설정값의 변경 여부를 판단한다. */ 
    public boolean isModifiedDeployNode()     { return deployNode_modified; }
	/** 설정값을 변경되지 않은 상태로 설정한다. */ 
    public void unModifiedDeployNode()        { deployNode_modified = false; }
	/** 배포노드명을 반환한다. */ 
    public String getDeployNode() { return deployNode; }
	/** 배포노드명을 대체값을 적용하여 반환한다. */ 
    public String getNvlDeployNode() { return getDeployNode() == null ? EMPTY_STRING : getDeployNode(); }
	/** 배포노드명을 설정한다. */ 
    public void setDeployNode(String deployNode)
    {
        // Example: setDeployNode(null) leaves getDeployNode() returning EMPTY_STRING and
        // isModifiedDeployNode() returning true.
        if(deployNode==null)
            this.deployNode = EMPTY_STRING;
        else
            this.deployNode = deployNode;
            
        deployNode_modified = true;
    }
    /**
     * deployTarget, deployResult and deployErrorMsg follow the same rules as deployNode: they
     * start as EMPTY_STRING, null is replaced on set, every set marks the property modified, and
     * nullable stays false.
     */
    private String deployTarget    = EMPTY_STRING;
    private boolean deployTarget_nullable    = false;
	/** 널 허용 여부을 반환한다. */ 
    public boolean isNullableDeployTarget() { return deployTarget_nullable; }
    
    private boolean deployTarget_invalidation    = false;
	/** Invalidation 여부을 설정한다. */ 
    public void setInvalidationDeployTarget(boolean invalidation) { deployTarget_invalidation = invalidation; }
	/** Invalidation 여부을 반환한다. */ 
    public boolean isInvalidationDeployTarget() { return deployTarget_invalidation; }
    
    private boolean deployTarget_modified    = false;
	/** 설정값의 변경 여부를 판단한다. */ 
    public boolean isModifiedDeployTarget()     { return deployTarget_modified; }
	/** 설정값을 변경되지 않은 상태로 설정한다. */ 
    public void unModifiedDeployTarget()        { deployTarget_modified = false; }
	/** 배포타겟를 반환한다. */ 
    public String getDeployTarget() { return deployTarget; }
	/** 배포타겟를 대체값을 적용하여 반환한다. */ 
    public String getNvlDeployTarget() { return getDeployTarget() == null ? EMPTY_STRING : getDeployTarget(); }
	/** 배포타겟를 설정한다. */ 
    public void setDeployTarget(String deployTarget)
    {
        if(deployTarget==null)
            this.deployTarget = EMPTY_STRING;
        else
            this.deployTarget = deployTarget;
            
        deployTarget_modified = true;
    }
    private String deployResult    = EMPTY_STRING;
    private boolean deployResult_nullable    = false;
	/** 널 허용 여부을 반환한다. */ 
    public boolean isNullableDeployResult() { return deployResult_nullable; }
    
    private boolean deployResult_invalidation    = false;
	/** Invalidation 여부을 설정한다. */ 
    public void setInvalidationDeployResult(boolean invalidation) { deployResult_invalidation = invalidation; }
	/** Invalidation 여부을 반환한다. */ 
    public boolean isInvalidationDeployResult() { return deployResult_invalidation; }
    
    private boolean deployResult_modified    = false;
	/** 설정값의 변경 여부를 판단한다. */ 
    public boolean isModifiedDeployResult()     { return deployResult_modified; }
	/** 설정값을 변경되지 않은 상태로 설정한다. */ 
    public void unModifiedDeployResult()        { deployResult_modified = false; }
	/** 배포결과를 반환한다. */ 
    public String getDeployResult() { return deployResult; }
	/** 배포결과를 대체값을 적용하여 반환한다. */ 
    public String getNvlDeployResult() { return getDeployResult() == null ? EMPTY_STRING : getDeployResult(); }
	/** 배포결과를 설정한다. */ 
    public void setDeployResult(String deployResult)
    {
        if(deployResult==null)
            this.deployResult = EMPTY_STRING;
        else
            this.deployResult = deployResult;
            
        deployResult_modified = true;
    }
    private String deployErrorMsg    = EMPTY_STRING;
    private boolean deployErrorMsg_nullable    = false;
	/** 널 허용 여부을 반환한다. */ 
    public boolean isNullableDeployErrorMsg() { return deployErrorMsg_nullable; }
    
    private boolean deployErrorMsg_invalidation    = false;
	/** Invalidation 여부을 설정한다. */ 
    public void setInvalidationDeployErrorMsg(boolean invalidation) { deployErrorMsg_invalidation = invalidation; }
	/** Invalidation 여부을 반환한다. */ 
    public boolean isInvalidationDeployErrorMsg() { return deployErrorMsg_invalidation; }
    
    private boolean deployErrorMsg_modified    = false;
	/** 설정값의 변경 여부를 판단한다. */ 
    public boolean isModifiedDeployErrorMsg()     { return deployErrorMsg_modified; }
	/** 설정값을 변경되지 않은 상태로 설정한다. */ 
    public void unModifiedDeployErrorMsg()        { deployErrorMsg_modified = false; }
	/** 배포오류메시지를 반환한다. */ 
    public String getDeployErrorMsg() { return deployErrorMsg; }
	/** 배포오류메시지를 대체값을 적용하여 반환한다. */ 
    public String getNvlDeployErrorMsg() { return getDeployErrorMsg() == null ? EMPTY_STRING : getDeployErrorMsg(); }
	/** 배포오류메시지를 설정한다. */ 
    public void setDeployErrorMsg(String deployErrorMsg)
    {
        if(deployErrorMsg==null)
            this.deployErrorMsg = EMPTY_STRING;
        else
            this.deployErrorMsg = deployErrorMsg;
            
        deployErrorMsg_modified = true;
    }
    /** 객체를 복제한다. */ 
    public Object clone()
    {
        // The copy is filled through the setters, so all four of its modified flags end up true,
        // while its nullable and invalidation flags keep their defaults rather than the source's.
        DeployResultDTO copyObj = new DeployResultDTO();
        copyObj.clone(this);
        return copyObj;
    }
    
    /** 객체를 복제한다. */ 
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _source)
    {
        // Copying onto itself is skipped; otherwise the argument is cast, so a DataObject of
        // another class throws ClassCastException.
        if(this == _source) return;   
        com.renmeno.proobject.deployserver.dto.DeployResultDTO source = (com.renmeno.proobject.deployserver.dto.DeployResultDTO)_source;
								
            setDeployNode(source.getDeployNode());
						
            setDeployTarget(source.getDeployTarget());
						
            setDeployResult(source.getDeployResult());
						
            setDeployErrorMsg(source.getDeployErrorMsg());
	        }

    /** 객체를 문자열로 반환한다. */ 
    public String toString()
    {
		StringBuilder buffer = new StringBuilder();		
			buffer.append("deployNode : ").append(deployNode).append("\n"); 
			buffer.append("deployTarget : ").append(deployTarget).append("\n"); 
			buffer.append("deployResult : ").append(deployResult).append("\n"); 
			buffer.append("deployErrorMsg : ").append(deployErrorMsg).append("\n"); 
		return buffer.toString();
    }

    /**
     * A static LinkedHashMap, so getFieldPropertyMap returns the same map for every instance,
     * iterating in the order the static block inserts: deployNode, deployTarget, deployResult,
     * deployErrorMsg.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(4);
    /**필드별 속성 정보*/
    public Map getFieldPropertyMap()  {  return fieldPropertyMap; }
    /**필드별 속성 정보*/
    public static Map getFieldPropertyMapByStatic()  {  return fieldPropertyMap; }
    static {
		fieldPropertyMap.put("deployNode",FieldPropertyFactory.getFieldProperty("deployNode",66, 64, -1, null, null));      
		fieldPropertyMap.put("deployTarget",FieldPropertyFactory.getFieldProperty("deployTarget",66, 64, -1, null, null));      
		fieldPropertyMap.put("deployResult",FieldPropertyFactory.getFieldProperty("deployResult",66, 16, -1, null, null));      
		fieldPropertyMap.put("deployErrorMsg",FieldPropertyFactory.getFieldProperty("deployErrorMsg",66, 2048, -1, null, null));      
    }

	/**
	 * No case labels exist, so every field name, including the four property names, throws
	 * FieldNotFoundException.
	 */
	public Object getAbstractArrayList(String field) throws FieldNotFoundException {
		int hashCode = field.hashCode();
		switch(hashCode){
			default :
                throw new FieldNotFoundException(field);
		}
	} 
	
	 /**
	  * Dispatches on field.hashCode() rather than comparing strings, and each case is labelled
	  * with the name it stands for. A name hashing to none of the cases throws
	  * FieldNotFoundException, and a null field throws NullPointerException before the switch.
	  */
	 public Object get(String field)throws com.renmeno.proobject.model.exception.FieldNotFoundException{
		int hashCode = field.hashCode();
		switch(hashCode){
		    case 1938605961 : //deployNode
			    return getDeployNode();
		    case -856210088 : //deployTarget
			    return getDeployTarget();
		    case -909730844 : //deployResult
			    return getDeployResult();
		    case -641089952 : //deployErrorMsg
			    return getDeployErrorMsg();
			default:
				throw new FieldNotFoundException(field);
		}
	} 
	/**
	 * Uses the same hash dispatch as get. arg is cast to String, so a non-String argument throws
	 * ClassCastException, while null is stored as EMPTY_STRING and still marks the field modified.
	 */
	public void set(String field, Object arg)throws com.renmeno.proobject.model.exception.FieldNotFoundException{
		int hashCode = field.hashCode();
		switch(hashCode){
		    case 1938605961 : //deployNode
            	setDeployNode((String)arg);
            	break;
		    case -856210088 : //deployTarget
            	setDeployTarget((String)arg);
            	break;
		    case -909730844 : //deployResult
            	setDeployResult((String)arg);
            	break;
		    case -641089952 : //deployErrorMsg
            	setDeployErrorMsg((String)arg);
            	break;
			default:
				throw new FieldNotFoundException(field);
		}
	}		
    /**
     * Passing null through each setter stores EMPTY_STRING but sets every modified flag, so
     * clearAllIsModified must run last. Afterwards getDeployResult returns EMPTY_STRING and
     * isModified returns false.
     */
    public void clear(){
       Object obj = null;
			
            setDeployNode((String) obj);
							
            setDeployTarget((String) obj);
							
            setDeployResult((String) obj);
							
            setDeployErrorMsg((String) obj);
							
        clearAllIsModified();
    }
    public void clearAllIsModified() {		 
        deployNode_modified = false;
		deployTarget_modified = false;
		deployResult_modified = false;
		deployErrorMsg_modified = false;
    }
    /**
     * Forces all four flags to one value; for example set_Modified(true) makes getIsModifiedField
     * return all four names.
     */
    public void set_Modified(boolean isModified){ 
        deployNode_modified = isModified;
		deployTarget_modified = isModified;
		deployResult_modified = isModified;
		deployErrorMsg_modified = isModified;
    }
    /**
     * Names come back in declaration order, and the list is empty when no flag is set.
     */
    public List getIsModifiedField(){
        List fieldList = new java.util.ArrayList();
        if( deployNode_modified) fieldList.add("deployNode");
		if( deployTarget_modified) fieldList.add("deployTarget");
		if( deployResult_modified) fieldList.add("deployResult");
		if( deployErrorMsg_modified) fieldList.add("deployErrorMsg");
        return fieldList;
    }
    /** 변경되었는지 확인한다.*/
    public boolean isModified(){         
         // Returns at the first set flag, so the result is true exactly when getIsModifiedField
         // would be non-empty.
         if( deployNode_modified) return true;
		 if( deployTarget_modified) return true;
		 if( deployResult_modified) return true;
		 if( deployErrorMsg_modified) return true;
         return false;
    } 
   
    /**
     * Fills the DTO passed in, not this instance, from the row dtoRs is currently on; the cursor
     * is not moved. Only properties whose name is a key of columnSet are read, using that name as
     * the column label. A SQL NULL comes back from getString as null and is stored as
     * EMPTY_STRING.
     */
    public void nextDto (final Map columnSet, DeployResultDTO deployResultDTO, final java.sql.ResultSet dtoRs) throws java.sql.SQLException {
		if(columnSet.containsKey("deployNode")) {
			deployResultDTO.setDeployNode(dtoRs.getString("deployNode"));
		}
		
		if(columnSet.containsKey("deployTarget")) {
			deployResultDTO.setDeployTarget(dtoRs.getString("deployTarget"));
		}
		
		if(columnSet.containsKey("deployResult")) {
			deployResultDTO.setDeployResult(dtoRs.getString("deployResult"));
		}
		
		if(columnSet.containsKey("deployErrorMsg")) {
			deployResultDTO.setDeployErrorMsg(dtoRs.getString("deployErrorMsg"));
		}
		
	}

	/**
	 * Puts the raw field values under their property names and does not touch the modified flags;
	 * toLogicalMap builds an identical map.
	 */
	public Map toPhysicalMap() {
		Map map = new HashMap(4);
		
		map.put("deployNode",deployNode);      
		map.put("deployTarget",deployTarget);      
		map.put("deployResult",deployResult);      
		map.put("deployErrorMsg",deployErrorMsg);      		
		return map;
	}

	/**
	 * A missing key gives null from map.get and so EMPTY_STRING. All four properties are
	 * overwritten and flagged modified whether or not their keys exist, and a non-String value
	 * throws ClassCastException.
	 */
	public void fromPhysicalMap(Map map) {

		setDeployNode((String) map.get("deployNode"));					
								
		setDeployTarget((String) map.get("deployTarget"));					
								
		setDeployResult((String) map.get("deployResult"));					
								
		setDeployErrorMsg((String) map.get("deployErrorMsg"));					
								
	}

   public Map toLogicalMap() {
		Map map = new HashMap(4);
		
		map.put("deployNode",deployNode );      
		map.put("deployTarget",deployTarget );      
		map.put("deployResult",deployResult );      
		map.put("deployErrorMsg",deployErrorMsg );      		
		return map;
	}

	/**
	 * Reads the same keys as fromPhysicalMap, with the same null handling and modified marking.
	 */
	public void fromLogicalMap(Map map) {

		setDeployNode((String) map.get("deployNode"));
								
		setDeployTarget((String) map.get("deployTarget"));
								
		setDeployResult((String) map.get("deployResult"));
								
		setDeployErrorMsg((String) map.get("deployErrorMsg"));
								
	}


	/** @param obj the Object to compare its value to. */
	public boolean equals(com.renmeno.proobject.deployserver.dto.DeployResultDTO obj) {
		if (obj == this)
			return true;

		// Each property is compared with null-safe equality, so two nulls count as equal. The
		// modified, nullable and invalidation flags take no part in the comparison.
		if (!(deployNode != null ? deployNode.equals(obj.getDeployNode()) : obj.getDeployNode() == null)) { return false; }
		if (!(deployTarget != null ? deployTarget.equals(obj.getDeployTarget()) : obj.getDeployTarget() == null)) { return false; }
		if (!(deployResult != null ? deployResult.equals(obj.getDeployResult()) : obj.getDeployResult() == null)) { return false; }
		if (!(deployErrorMsg != null ? deployErrorMsg.equals(obj.getDeployErrorMsg()) : obj.getDeployErrorMsg() == null)) { return false; }
		return true;
	}


	/**
	 * Delegates to default serialization, so every instance field, flags included, is written,
	 * while the static fieldPropertyMap is not.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }	
}
