/*
 * Holds three optional string values for a Jenkins job run on top of the fields inherited from
 * CommDTO, and tracks which of them changed since the last reset. Each setter marks its own field
 * flag and an object-wide isModified flag. clearAllIsModified resets all of these flags, while
 * getIsModifiedField and isModified report them. A static field-property map extends the parent's
 * map with the three fields in a fixed order, and the name-based get and set pass unknown names to
 * the superclass. clone, equals and hashCode each handle the parent state first and then the three
 * fields.
 */
package com.renmeno.proobject.devserver.dto;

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

@DataObject
public class JenkinsDeployServiceDTO extends CommDTO
{

    private static final String DTO_LOGICAL_NAME = "JenkinsDeployServiceDTO";
    private static final long serialVersionUID = 1L;

    @Override
    public String getDtoLogicalName()
    {
        return "JenkinsDeployServiceDTO";
    }

    /**
     * Object-wide change flag, set by every setter and cleared only by clearAllIsModified; the
     * per-field unModified methods leave it untouched, so isModified can stay true after each
     * field flag has been cleared one by one.
     */
    private boolean isModified = false;

    private String jenkinsJobName = null;
    /**
     * Never reassigned in this class, so isNullableJenkinsJobName always reports true.
     */
    private boolean jenkinsJobName_nullable = true;
        
    public boolean isNullableJenkinsJobName() 
    {
        return jenkinsJobName_nullable;
    }

    /**
     * The invalidation flag is only stored and returned; no other method in this class reads it.
     */
    private boolean jenkinsJobName_invalidation = false;

    public void setInvalidationJenkinsJobName(boolean invalidation)
    {
        jenkinsJobName_invalidation = invalidation;
    }

    public boolean isInvalidationJenkinsJobName()
    {
        return jenkinsJobName_invalidation;
    }

    private boolean jenkinsJobName_modified = false;

    public boolean isModifiedJenkinsJobName() 
    {
        return jenkinsJobName_modified;
    }

    public void unModifiedJenkinsJobName() 
    {
        jenkinsJobName_modified = false;
    }

    public String getJenkinsJobName() 
    {
        return jenkinsJobName;
    }
    
    /**
     * Null-safe read: a null value comes back as the inherited EMPTY_STRING constant, and any
     * other value is returned as it is.
     */
    public String getNvlJenkinsJobName() 
    {
        if (getJenkinsJobName() == null) {
            return EMPTY_STRING;
        } else {
            return getJenkinsJobName();
        }
    }
            
    /**
     * Both flags are set even when the new value equals the old one or is null, so every call
     * counts as a change.
     */
    public void setJenkinsJobName(String jenkinsJobName) 
    {
        if (jenkinsJobName == null) {
            this.jenkinsJobName = null;
        } else {
            this.jenkinsJobName = jenkinsJobName;
        }
        jenkinsJobName_modified = true;
        isModified = true;
    }
    /**
     * Same pattern as jenkinsJobName: a nullable flag, an invalidation flag, a modified flag, and
     * plain and null-safe getters.
     */
    private String jobBuildNumber = null;
    private boolean jobBuildNumber_nullable = true;
        
    public boolean isNullableJobBuildNumber() 
    {
        return jobBuildNumber_nullable;
    }

    private boolean jobBuildNumber_invalidation = false;

    public void setInvalidationJobBuildNumber(boolean invalidation)
    {
        jobBuildNumber_invalidation = invalidation;
    }

    public boolean isInvalidationJobBuildNumber()
    {
        return jobBuildNumber_invalidation;
    }

    private boolean jobBuildNumber_modified = false;

    public boolean isModifiedJobBuildNumber() 
    {
        return jobBuildNumber_modified;
    }

    public void unModifiedJobBuildNumber() 
    {
        jobBuildNumber_modified = false;
    }

    public String getJobBuildNumber() 
    {
        return jobBuildNumber;
    }
    
    public String getNvlJobBuildNumber() 
    {
        if (getJobBuildNumber() == null) {
            return EMPTY_STRING;
        } else {
            return getJobBuildNumber();
        }
    }
            
    public void setJobBuildNumber(String jobBuildNumber) 
    {
        if (jobBuildNumber == null) {
            this.jobBuildNumber = null;
        } else {
            this.jobBuildNumber = jobBuildNumber;
        }
        jobBuildNumber_modified = true;
        isModified = true;
    }
    private String serviceGroupNameProperty = null;
    private boolean serviceGroupNameProperty_nullable = true;
        
    public boolean isNullableServiceGroupNameProperty() 
    {
        return serviceGroupNameProperty_nullable;
    }

    private boolean serviceGroupNameProperty_invalidation = false;

    public void setInvalidationServiceGroupNameProperty(boolean invalidation)
    {
        serviceGroupNameProperty_invalidation = invalidation;
    }

    public boolean isInvalidationServiceGroupNameProperty()
    {
        return serviceGroupNameProperty_invalidation;
    }

    private boolean serviceGroupNameProperty_modified = false;

    public boolean isModifiedServiceGroupNameProperty() 
    {
        return serviceGroupNameProperty_modified;
    }

    public void unModifiedServiceGroupNameProperty() 
    {
        serviceGroupNameProperty_modified = false;
    }

    public String getServiceGroupNameProperty() 
    {
        return serviceGroupNameProperty;
    }
    
    public String getNvlServiceGroupNameProperty() 
    {
        if (getServiceGroupNameProperty() == null) {
            return EMPTY_STRING;
        } else {
            return getServiceGroupNameProperty();
        }
    }
            
    public void setServiceGroupNameProperty(String serviceGroupNameProperty) 
    {
        if (serviceGroupNameProperty == null) {
            this.serviceGroupNameProperty = null;
        } else {
            this.serviceGroupNameProperty = serviceGroupNameProperty;
        }
        serviceGroupNameProperty_modified = true;
        isModified = true;
    }

    /**
     * Resets the three field flags and the object-wide flag; the JSON unmarshaller calls this
     * after filling an object so that a decoded object reports no changes.
     */
    @Override
    public void clearAllIsModified() 
    {
        this.jenkinsJobName_modified = false;
        this.jobBuildNumber_modified = false;
        this.serviceGroupNameProperty_modified = false;
        isModified = false;
    }

   
    /**
     * Lists changed field names in declaration order; for example, after only setJobBuildNumber it
     * returns [jobBuildNumber]. An untouched object yields an empty list, not null, and only this
     * class's three fields are checked.
     */
    @Override
    public List<String> getIsModifiedField() 
    {
        List<String> modifiedFields = new ArrayList<String>();
        if (jenkinsJobName_modified) {
            modifiedFields.add("jenkinsJobName");
        }
        if (jobBuildNumber_modified) {
            modifiedFields.add("jobBuildNumber");
        }
        if (serviceGroupNameProperty_modified) {
            modifiedFields.add("serviceGroupNameProperty");
        }
        return modifiedFields;
    }

    @Override
    public boolean isModified()
    {
        return isModified;
    }

    /**
     * Builds a new instance and copies state into it through clone(DataObject).
     */
    @Override
    public Object clone()
    {
        JenkinsDeployServiceDTO copyObj = new JenkinsDeployServiceDTO();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copies the parent state via super.clone, then the three values through their setters, so the
     * copy ends up with every field flag and isModified set to true. Copying from itself returns
     * at once, and an argument of another class fails the cast with ClassCastException.
     */
    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _jenkinsDeployServiceDTO)
    {
        if (this == _jenkinsDeployServiceDTO) return;
        JenkinsDeployServiceDTO __jenkinsDeployServiceDTO = (JenkinsDeployServiceDTO)_jenkinsDeployServiceDTO;
        super.clone(__jenkinsDeployServiceDTO);
        setJenkinsJobName(__jenkinsDeployServiceDTO.getJenkinsJobName());
        setJobBuildNumber(__jenkinsDeployServiceDTO.getJobBuildNumber());
        setServiceGroupNameProperty(__jenkinsDeployServiceDTO.getServiceGroupNameProperty());
    }

    /**
     * Starts with the parent's text and appends one "name : value" line per field; a null value
     * prints as null.
     */
    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        buffer.append("jenkinsJobName").append(" : ").append(jenkinsJobName).append("\n");
        buffer.append("jobBuildNumber").append(" : ").append(jobBuildNumber).append("\n");
        buffer.append("serviceGroupNameProperty").append(" : ").append(serviceGroupNameProperty).append("\n");
        return buffer.toString();
    }

    /**
     * Declared before fieldPropertyMap so it is initialized first; the capacity expression and
     * static block below read it and would throw NullPointerException if this declaration moved
     * below them.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();

    /**
     * Insertion-ordered, so iteration yields the parent's fields first and then jenkinsJobName,
     * jobBuildNumber and serviceGroupNameProperty; the capacity is sized for the parent entries
     * plus these three.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 3);
    static {
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        // The three entries differ only in name and in the ninth argument: 512 for the first two
        // and 2048 for the last.
        fieldPropertyMap.put("jenkinsJobName", FieldPropertyFactory.getFieldProperty("jenkinsJobName", "", "", "", false, false, false, 66, 512, -1, null, null));
        fieldPropertyMap.put("jobBuildNumber", FieldPropertyFactory.getFieldProperty("jobBuildNumber", "", "", "", false, false, false, 66, 512, -1, null, null));
        fieldPropertyMap.put("serviceGroupNameProperty", FieldPropertyFactory.getFieldProperty("serviceGroupNameProperty", "", "", "", false, false, false, 66, 2048, -1, null, null));
    }
   

    /**
     * The instance and static accessors return the same shared map object, so a change made
     * through either one is seen by every instance.
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }


    /**
     * Matches the exact field name with a string switch; any other name, inherited ones included,
     * goes to CommDTO.get. A null name throws NullPointerException from the switch itself.
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException
    {
        switch(fieldName) {
            case "jenkinsJobName":
                return getJenkinsJobName();
            case "jobBuildNumber":
                return getJobBuildNumber();
            case "serviceGroupNameProperty":
                return getServiceGroupNameProperty();
            default:
                return super.get(fieldName);
        }
    }

    /**
     * Routes names like get does. The argument is cast to String, so a value of another type
     * throws ClassCastException, while null is accepted and stored. Going through the setters
     * marks the field modified.
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException
    {
        switch(fieldName) {
            case "jenkinsJobName":
                setJenkinsJobName((String)arg);
                break;
            case "jobBuildNumber":
                setJobBuildNumber((String)arg);
                break;
            case "serviceGroupNameProperty":
                setServiceGroupNameProperty((String)arg);
                break;
            default:
                super.set(fieldName, arg);
                break;
        }
    }

    /**
     * Requires the same class and equal parent state first, then compares the three values
     * null-safely; the modified and invalidation flags play no part in equality.
     */
    public boolean equals(Object obj)
    {
        if (obj == this) return true;

        if (obj instanceof JenkinsDeployServiceDTO == false) return false;

        if (super.equals(obj) == false) return false;

        JenkinsDeployServiceDTO _JenkinsDeployServiceDTO = (JenkinsDeployServiceDTO)obj;


        if (jenkinsJobName != null ? !jenkinsJobName.equals(_JenkinsDeployServiceDTO.getJenkinsJobName()) : _JenkinsDeployServiceDTO.getJenkinsJobName() != null) return false;


        if (jobBuildNumber != null ? !jobBuildNumber.equals(_JenkinsDeployServiceDTO.getJobBuildNumber()) : _JenkinsDeployServiceDTO.getJobBuildNumber() != null) return false;


        if (serviceGroupNameProperty != null ? !serviceGroupNameProperty.equals(_JenkinsDeployServiceDTO.getServiceGroupNameProperty()) : _JenkinsDeployServiceDTO.getServiceGroupNameProperty() != null) return false;

        //Super class fields have already been checked.
        return true;
    }

    /**
     * Folds the parent hash and each field hash with multiplier 31 in int arithmetic, with null
     * counting as 0. For example, with parent hash h and all three fields null, 1 becomes 31 + h
     * and is then multiplied by 31 three times, giving 29791 * (31 + h).
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        result = prime * result + ((jenkinsJobName == null) ? 0 : jenkinsJobName.hashCode());
        result = prime * result + ((jobBuildNumber == null) ? 0 : jobBuildNumber.hashCode());
        result = prime * result + ((serviceGroupNameProperty == null) ? 0 : serviceGroupNameProperty.hashCode());
        return result;
    }

    /**
     * Delegates to default serialization, which writes every non-static, non-transient field,
     * including the change and invalidation flags.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws IOException
    {
        stream.defaultWriteObject();
    }
}
