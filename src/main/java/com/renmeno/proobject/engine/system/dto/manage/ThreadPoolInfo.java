package com.renmeno.proobject.engine.system.dto.manage;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Class
@DataObject
public class ThreadPoolInfo extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * This is the four-letter string "null", not a null reference; every entry in fieldPropertyMap
	 * uses it as its logical name.
	 */
	private static final String DTO_LOGICAL_NAME="null";   
    public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
    }
	private static final long serialVersionUID = 1L;
	/**
	 * 데이터오브젝트의 필드변경 확인을 위한 isModified 변수 (전체 isModified)
	 */
	private transient boolean isModified = false;

    private String serviceGroupName = EMPTY_STRING;
    private transient boolean serviceGroupName_nullable = true;
    /**
     * This is true only for serviceGroupName; the three counts are primitives and report false.
     */
    public boolean isNullableServiceGroupName(){return serviceGroupName_nullable ; }
    private transient boolean serviceGroupName_invalidation = false;
    public void setInvalidationServiceGroupName(boolean invalidation){serviceGroupName_invalidation = invalidation;}
    public boolean isInvalidationServiceGroupName(){return serviceGroupName_invalidation ; }
    private transient boolean serviceGroupName_modified = false;
    public boolean isModifiedServiceGroupName(){return serviceGroupName_modified ; }
    /**
     * Clears only this field's flag; the overall isModified stays true until clearAllIsModified or
     * clear runs.
     */
    public void unModifiedServiceGroupName() {	serviceGroupName_modified = false;	}


    /**
    * #Logical Name not exists:Get ServiceGroupName of ThreadPoolInfo <br>
    * ServiceGroupName: thread pool을 가지고 있는 서비스 그룹의 이름
    */
    // Getter
    public String getServiceGroupName() {
        return serviceGroupName;
    }
	public String getNvlServiceGroupName() {
        // The setters map null to EMPTY_STRING, so this check matters only if the field is set
        // some other way.
        if(getServiceGroupName() == null) {
            return EMPTY_STRING ;
        }
        return getServiceGroupName();
    }

	
	/**
    * #Logical Name not exists:Set ServiceGroupName of ThreadPoolInfo <br>
    * ServiceGroupName: thread pool을 가지고 있는 서비스 그룹의 이름
    */
    // Setter
    public void setServiceGroupName(String serviceGroupName) {
        if (serviceGroupName == null) {
            this.serviceGroupName = EMPTY_STRING;
        } else {
            this.serviceGroupName = serviceGroupName;
        }
        serviceGroupName_modified = true ;
        isModified = true ;
    }

    private int totalThreadNum = 0;
    private transient boolean totalThreadNum_nullable = false;
    public boolean isNullableTotalThreadNum(){return totalThreadNum_nullable ; }
    private transient boolean totalThreadNum_invalidation = false;
    public void setInvalidationTotalThreadNum(boolean invalidation){totalThreadNum_invalidation = invalidation;}
    public boolean isInvalidationTotalThreadNum(){return totalThreadNum_invalidation ; }
    private transient boolean totalThreadNum_modified = false;
    public boolean isModifiedTotalThreadNum(){return totalThreadNum_modified ; }
    public void unModifiedTotalThreadNum() {	totalThreadNum_modified = false;	}


    /**
    * #Logical Name not exists:Get TotalThreadNum of ThreadPoolInfo <br>
    * TotalThreadNum: 서비스 그룹이 가지고 있는 총 thread 수
    */
    // Getter
    public int getTotalThreadNum() {
        return totalThreadNum;
    }
	
	/**
    * #Logical Name not exists:Set TotalThreadNum of ThreadPoolInfo <br>
    * TotalThreadNum: 서비스 그룹이 가지고 있는 총 thread 수
    */
    // Setter
    public void setTotalThreadNum(int totalThreadNum) {
        // No relation between the total, idle and working counts is checked; each setter stores
        // its value on its own.
        this.totalThreadNum = totalThreadNum;
        totalThreadNum_modified = true ;
        isModified = true ;
    }
	
	/**
    * #Logical Name not exists:Set TotalThreadNum of ThreadPoolInfo <br>
    * TotalThreadNum: 서비스 그룹이 가지고 있는 총 thread 수
    */
    // Setter overloading
    public void setTotalThreadNum(Integer totalThreadNum) {
        // A null Integer stores 0 and still marks the field modified.
        if (totalThreadNum == null)
            this.totalThreadNum = 0 ;
        else 
            this.totalThreadNum = totalThreadNum.intValue();
        totalThreadNum_modified = true ;
        isModified = true ;
    }
	/**
    * #Logical Name not exists:Set TotalThreadNum of ThreadPoolInfo <br>
    * TotalThreadNum: 서비스 그룹이 가지고 있는 총 thread 수
    */
    // Setter overloading
    public void setTotalThreadNum(String totalThreadNum) {
        // Only null or a zero-length string maps to 0; whitespace is not trimmed, so " " reaches
        // parseInt and throws.
        if(totalThreadNum == null || totalThreadNum.length() == 0){
            this.totalThreadNum = 0;
        }
        else {
            // Integer.parseInt throws NumberFormatException for text such as "12a" or " 5", and no
            // flag is set in that case. "+5" gives 5, and negative values are stored without a
            // range check.
            this.totalThreadNum = Integer.parseInt(totalThreadNum);
        }
         totalThreadNum_modified = true ;
         isModified = true ;
    }

    private int idleThreadNum = 0;
    private transient boolean idleThreadNum_nullable = false;
    public boolean isNullableIdleThreadNum(){return idleThreadNum_nullable ; }
    private transient boolean idleThreadNum_invalidation = false;
    public void setInvalidationIdleThreadNum(boolean invalidation){idleThreadNum_invalidation = invalidation;}
    public boolean isInvalidationIdleThreadNum(){return idleThreadNum_invalidation ; }
    private transient boolean idleThreadNum_modified = false;
    public boolean isModifiedIdleThreadNum(){return idleThreadNum_modified ; }
    public void unModifiedIdleThreadNum() {	idleThreadNum_modified = false;	}


    /**
    * #Logical Name not exists:Get IdleThreadNum of ThreadPoolInfo <br>
    * IdleThreadNum: 서비스 그룹이 가지고 있는 idle thread 수
    */
    // Getter
    public int getIdleThreadNum() {
        return idleThreadNum;
    }
	
	/**
    * #Logical Name not exists:Set IdleThreadNum of ThreadPoolInfo <br>
    * IdleThreadNum: 서비스 그룹이 가지고 있는 idle thread 수
    */
    // Setter
    public void setIdleThreadNum(int idleThreadNum) {
        this.idleThreadNum = idleThreadNum;
        idleThreadNum_modified = true ;
        isModified = true ;
    }
	
	/**
    * #Logical Name not exists:Set IdleThreadNum of ThreadPoolInfo <br>
    * IdleThreadNum: 서비스 그룹이 가지고 있는 idle thread 수
    */
    // Setter overloading
    public void setIdleThreadNum(Integer idleThreadNum) {
        if (idleThreadNum == null)
            this.idleThreadNum = 0 ;
        else 
            this.idleThreadNum = idleThreadNum.intValue();
        idleThreadNum_modified = true ;
        isModified = true ;
    }
	/**
    * #Logical Name not exists:Set IdleThreadNum of ThreadPoolInfo <br>
    * IdleThreadNum: 서비스 그룹이 가지고 있는 idle thread 수
    */
    // Setter overloading
    public void setIdleThreadNum(String idleThreadNum) {
        if(idleThreadNum == null || idleThreadNum.length() == 0){
            this.idleThreadNum = 0;
        }
        else {
            this.idleThreadNum = Integer.parseInt(idleThreadNum);
        }
         idleThreadNum_modified = true ;
         isModified = true ;
    }

    private int workingThreadNum = 0;
    private transient boolean workingThreadNum_nullable = false;
    public boolean isNullableWorkingThreadNum(){return workingThreadNum_nullable ; }
    private transient boolean workingThreadNum_invalidation = false;
    public void setInvalidationWorkingThreadNum(boolean invalidation){workingThreadNum_invalidation = invalidation;}
    public boolean isInvalidationWorkingThreadNum(){return workingThreadNum_invalidation ; }
    private transient boolean workingThreadNum_modified = false;
    public boolean isModifiedWorkingThreadNum(){return workingThreadNum_modified ; }
    public void unModifiedWorkingThreadNum() {	workingThreadNum_modified = false;	}


    /**
    * #Logical Name not exists:Get WorkingThreadNum of ThreadPoolInfo <br>
    * WorkingThreadNum: 서비스 그룹이 가지고 있는 working thread 수
    */
    // Getter
    public int getWorkingThreadNum() {
        return workingThreadNum;
    }
	
	/**
    * #Logical Name not exists:Set WorkingThreadNum of ThreadPoolInfo <br>
    * WorkingThreadNum: 서비스 그룹이 가지고 있는 working thread 수
    */
    // Setter
    public void setWorkingThreadNum(int workingThreadNum) {
        this.workingThreadNum = workingThreadNum;
        workingThreadNum_modified = true ;
        isModified = true ;
    }
	
	/**
    * #Logical Name not exists:Set WorkingThreadNum of ThreadPoolInfo <br>
    * WorkingThreadNum: 서비스 그룹이 가지고 있는 working thread 수
    */
    // Setter overloading
    public void setWorkingThreadNum(Integer workingThreadNum) {
        if (workingThreadNum == null)
            this.workingThreadNum = 0 ;
        else 
            this.workingThreadNum = workingThreadNum.intValue();
        workingThreadNum_modified = true ;
        isModified = true ;
    }
	/**
    * #Logical Name not exists:Set WorkingThreadNum of ThreadPoolInfo <br>
    * WorkingThreadNum: 서비스 그룹이 가지고 있는 working thread 수
    */
    // Setter overloading
    public void setWorkingThreadNum(String workingThreadNum) {
        if(workingThreadNum == null || workingThreadNum.length() == 0){
            this.workingThreadNum = 0;
        }
        else {
            this.workingThreadNum = Integer.parseInt(workingThreadNum);
        }
         workingThreadNum_modified = true ;
         isModified = true ;
    }

    @Override
    public void clearAllIsModified() {

        serviceGroupName_modified = false ;
        totalThreadNum_modified = false ;
        idleThreadNum_modified = false ;
        workingThreadNum_modified = false ;

       // Resets the overall flag together with the per-field flags; the invalidation flags are
       // left unchanged.
       isModified = false ;

    }

    /**
     * Names come out in declaration order, not in the order the setters ran, and a field set twice
     * appears once. The names must match the keys in fieldPropertyMap and the cases in get and
     * set.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<>();

        if(serviceGroupName_modified) {
        	modifiedFields.add("serviceGroupName");
        }
        if(totalThreadNum_modified) {
        	modifiedFields.add("totalThreadNum");
        }
        if(idleThreadNum_modified) {
        	modifiedFields.add("idleThreadNum");
        }
        if(workingThreadNum_modified) {
        	modifiedFields.add("workingThreadNum");
        }

        return modifiedFields;
    }


    public boolean isModified() {
        return isModified ;
    }

    public Object clone() {
		ThreadPoolInfo copyObj = new ThreadPoolInfo();
		copyObj.clone(this);
		return copyObj;
	}

    /**
     * Copying goes through the setters, so the target ends with every per-field flag and
     * isModified set to true. Passing any other DataObject type fails on the cast with
     * ClassCastException.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _threadPoolInfo ) { 
        // Copying onto itself returns early, so the flags of this object stay as they were.
        if (this == _threadPoolInfo) {
        	return ;
        }
		ThreadPoolInfo __threadPoolInfo = (ThreadPoolInfo)_threadPoolInfo ;

        setServiceGroupName(__threadPoolInfo.getServiceGroupName());
        setTotalThreadNum(__threadPoolInfo.getTotalThreadNum());
        setIdleThreadNum(__threadPoolInfo.getIdleThreadNum());
        setWorkingThreadNum(__threadPoolInfo.getWorkingThreadNum());
    }

    /**
     * This reads the fields directly and puts each "name : value" pair on its own line.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder(); 
        
        buffer.append("serviceGroupName")
                .append(" : ").append(this.serviceGroupName).append("\n");
        buffer.append("totalThreadNum")
                .append(" : ").append(this.totalThreadNum).append("\n");
        buffer.append("idleThreadNum")
                .append(" : ").append(this.idleThreadNum).append("\n");
        buffer.append("workingThreadNum")
                .append(" : ").append(this.workingThreadNum).append("\n");

        return buffer.toString();
    }

    /**
     * Internal field
     * */
	    /** Static fieldProperty map for acquiring metadata for field properties */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(4);

    /** Initialize static fieldProperty map */
    static {
        // The keys here must stay in step with the cases in get and set and with the names listed
        // in getIsModifiedField.
        fieldPropertyMap.put("serviceGroupName", FieldProperty.builder().setPhysicalName("serviceGroupName").setLogicalName(com.renmeno.proobject.engine.system.dto.manage.ThreadPoolInfo.DTO_LOGICAL_NAME).setType(66).setLength(256).setDecimal(-1).build());
        fieldPropertyMap.put("totalThreadNum", FieldProperty.builder().setPhysicalName("totalThreadNum").setLogicalName(com.renmeno.proobject.engine.system.dto.manage.ThreadPoolInfo.DTO_LOGICAL_NAME).setType(130).setLength(256).setDecimal(-1).build());
        fieldPropertyMap.put("idleThreadNum", FieldProperty.builder().setPhysicalName("idleThreadNum").setLogicalName(com.renmeno.proobject.engine.system.dto.manage.ThreadPoolInfo.DTO_LOGICAL_NAME).setType(130).setLength(256).setDecimal(-1).build());
        fieldPropertyMap.put("workingThreadNum", FieldProperty.builder().setPhysicalName("workingThreadNum").setLogicalName(com.renmeno.proobject.engine.system.dto.manage.ThreadPoolInfo.DTO_LOGICAL_NAME).setType(130).setLength(256).setDecimal(-1).build());
    }

	
    /**
     * Acquire static fieldProperty map for acquiring metadata for field properties
	 * @return fieldProperty map
	 */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
	
    /**
     * Acquire static fieldProperty map for acquiring metadata for field properties
	 * @return fieldProperty map
	 */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
	
     /**
     * 호출할 Get Field를 구분하는 fieldName으로 메소드 호출 후 value값을 object type으로 반환,
     * 호출할 Get 메소드가 없는 경우 Exception을 발생시킨다.
     * @param fieldName
     * @return object
     */
    public Object get(String fieldName) throws FieldNotFoundException {
		
        // The int fields come back boxed as Integer; an unknown name, including a case mismatch,
        // throws FieldNotFoundException.
        switch (fieldName) {

            case "serviceGroupName": {
                return getServiceGroupName();
            }

            case "totalThreadNum": {
                return getTotalThreadNum();
            }

            case "idleThreadNum": {
                return getIdleThreadNum();
            }

            case "workingThreadNum": {
                return getWorkingThreadNum();
            }


            default: {
                throw new FieldNotFoundException(fieldName);
            }
        }
    }

    /**
     * Field의 value값을 설정하며 object arg의 type이 맞지 않거나 fieldName이 맞지 않는 경우 Exception을 발생시킨다.
     * @param fieldName
     * @param arg
     */

    public void set(String fieldName, Object arg) throws FieldNotFoundException {
		
        switch (fieldName) {

            case "serviceGroupName": {
                // A null arg is stored as EMPTY_STRING by the setter, so set never leaves this
                // field null.
                setServiceGroupName((String) arg);
                return;
            }

            case "totalThreadNum": {
                // The cast throws ClassCastException, not FieldNotFoundException, when arg is a
                // Long or a String. A null arg resolves to the Integer overload and stores 0.
                setTotalThreadNum((Integer) arg);
                return;
            }

            case "idleThreadNum": {
                setIdleThreadNum((Integer) arg);
                return;
            }

            case "workingThreadNum": {
                setWorkingThreadNum((Integer) arg);
                return;
            }


            default: {
                throw new FieldNotFoundException(fieldName);
            }
        }
    }



    public boolean equals(Object obj) {
        if (this == obj)
        	return true;
        if (obj == null)
        	return false;
        if (getClass() != obj.getClass())
        	return false;

        ThreadPoolInfo _ThreadPoolInfo = (ThreadPoolInfo)obj ;

            // The null branch is kept even though the setters never store null. The change and
            // invalidation flags take no part in equality.
            if (serviceGroupName == null) {
                if (_ThreadPoolInfo.getServiceGroupName() != null) 
                    return false;
            } else {
                if (!serviceGroupName.equals(_ThreadPoolInfo.getServiceGroupName()))
                    return false;
            }
            if (totalThreadNum != _ThreadPoolInfo.getTotalThreadNum()) 
                return false;
            if (idleThreadNum != _ThreadPoolInfo.getIdleThreadNum()) 
                return false;
            if (workingThreadNum != _ThreadPoolInfo.getWorkingThreadNum()) 
                return false;

        return true;
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;

            // This hashes the same four values that equals compares. With name hash h and counts
            // t, i, w, the result is (((31 + h) * 31 + t) * 31 + i) * 31 + w, and it wraps
            // silently on int overflow.
            result = prime * result + ((serviceGroupName == null) ? 0 : serviceGroupName.hashCode());
            result = prime * result + totalThreadNum ;
            result = prime * result + idleThreadNum ;
            result = prime * result + workingThreadNum ;

        return result;
    }

    /**
     * Values are assigned directly rather than through the setters, so no flag is raised. The
     * clearAllIsModified call then leaves isModified false.
     */
    public void clear() {
        serviceGroupName = EMPTY_STRING ;

        totalThreadNum = 0 ;

        idleThreadNum = 0 ;

        workingThreadNum = 0 ;

        clearAllIsModified();
    }

    /**
     * defaultWriteObject writes only the non-transient fields, the name and the three counts, so
     * none of the change, nullable or invalidation flags are serialized.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
