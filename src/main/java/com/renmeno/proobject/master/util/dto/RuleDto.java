/*
 * Holds one rule record of six fields and tracks which of them have been set. Every setter stores
 * its value, then marks its per-field modified flag and the object-wide isModified flag.
 * clearAllIsModified resets those flags, and getIsModifiedField reports the ones still set.
 * Besides the typed accessors, get and set reach fields by physical name, and a static
 * fieldPropertyMap describes each field in the same order. The setters, clear and the initializers
 * never store null in the four string fields other than used.
 */
package com.renmeno.proobject.master.util.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * RuleDto.java<br/>
 * RuleDto DTO Class<br/>
 */
@DataObject
public class RuleDto extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final long serialVersionUID = 1L;
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final String DTO_LOGICAL_NAME = "RuleDto";
	/**
	 * Set by every setter and cleared only by clearAllIsModified, which clear also calls. Like the
	 * per-field flags it is transient, so defaultWriteObject leaves it out of the stream.
	 */
	private transient boolean isModified															= false;

/**
 * rule_id rule_id Field Code Start<br/>
 */
	


	private String rule_id  = EMPTY_STRING;
	
	/**
	 * Fixed per field and never changed by this class; only used reports true, matching the one
	 * string setter that keeps null.
	 */
	private transient boolean rule_id_nullable 												= false;
	
	  public boolean isNullableRule_id() {
		return rule_id_nullable;
	  }
	  
	 
	 
	 /**
	  * Changed only by callers; neither clearAllIsModified nor clear resets it.
	  */
	 private transient boolean rule_id_invalidation = false;
	 public void setInvalidationRule_id(boolean value) {
		 rule_id_invalidation = value;
	 }
	 public boolean isInvalidationRule_id() {
		return rule_id_invalidation;
	 }
	

	/**
	 * Stays true after any setRule_id call, even one that stores the same value, until
	 * unModifiedRule_id or clearAllIsModified resets it.
	 */
	private transient boolean rule_id_modified 												= false;
	  public boolean isModifiedRule_id(){
		return rule_id_modified;
	  }
	  public void unModifiedRule_id(){
		  rule_id_modified = false;
	  }


	   public String getRule_id(){
			return rule_id;
	  }

	  /**
	   * Falls back to EMPTY_STRING only when rule_id is null, a state that setRule_id, clear and
	   * the initializer never produce.
	   */
	  public String getNvlRule_id(){
		if(getRule_id() == null ){
			return EMPTY_STRING;
		}else{
			return getRule_id();
		}
	  }
	

	  /**
	   * A null argument is stored as EMPTY_STRING; group_id, metric and condition follow the same
	   * rule.
	   */
	  public void setRule_id(String data){
			if(data == null){  
				this.rule_id = EMPTY_STRING;
			} else {
				this.rule_id = data;
			}
			rule_id_modified = true;
			isModified = true;
	  }
	  
/**
 * rule_id Field Code End<br/>
 */


/**
 * group_id group_id Field Code Start<br/>
 */
	


	private String group_id  = EMPTY_STRING;
	
	private transient boolean group_id_nullable 												= false;
	
	  public boolean isNullableGroup_id() {
		return group_id_nullable;
	  }
	  
	 
	 
	 private transient boolean group_id_invalidation = false;
	 public void setInvalidationGroup_id(boolean value) {
		 group_id_invalidation = value;
	 }
	 public boolean isInvalidationGroup_id() {
		return group_id_invalidation;
	 }
	

	private transient boolean group_id_modified 												= false;
	  public boolean isModifiedGroup_id(){
		return group_id_modified;
	  }
	  public void unModifiedGroup_id(){
		  group_id_modified = false;
	  }


	   public String getGroup_id(){
			return group_id;
	  }

	  public String getNvlGroup_id(){
		if(getGroup_id() == null ){
			return EMPTY_STRING;
		}else{
			return getGroup_id();
		}
	  }
	

	  public void setGroup_id(String data){
			if(data == null){  
				this.group_id = EMPTY_STRING;
			} else {
				this.group_id = data;
			}
			group_id_modified = true;
			isModified = true;
	  }
	  
/**
 * group_id Field Code End<br/>
 */


/**
 * metric metric Field Code Start<br/>
 */
	


	private String metric  = EMPTY_STRING;
	
	private transient boolean metric_nullable 												= false;
	
	  public boolean isNullableMetric() {
		return metric_nullable;
	  }
	  
	 
	 
	 private transient boolean metric_invalidation = false;
	 public void setInvalidationMetric(boolean value) {
		 metric_invalidation = value;
	 }
	 public boolean isInvalidationMetric() {
		return metric_invalidation;
	 }
	

	private transient boolean metric_modified 												= false;
	  public boolean isModifiedMetric(){
		return metric_modified;
	  }
	  public void unModifiedMetric(){
		  metric_modified = false;
	  }


	   public String getMetric(){
			return metric;
	  }

	  public String getNvlMetric(){
		if(getMetric() == null ){
			return EMPTY_STRING;
		}else{
			return getMetric();
		}
	  }
	

	  public void setMetric(String data){
			if(data == null){  
				this.metric = EMPTY_STRING;
			} else {
				this.metric = data;
			}
			metric_modified = true;
			isModified = true;
	  }
	  
/**
 * metric Field Code End<br/>
 */


/**
 * condition condition Field Code Start<br/>
 */
	


	private String condition  = EMPTY_STRING;
	
	private transient boolean condition_nullable 												= false;
	
	  public boolean isNullableCondition() {
		return condition_nullable;
	  }
	  
	 
	 
	 private transient boolean condition_invalidation = false;
	 public void setInvalidationCondition(boolean value) {
		 condition_invalidation = value;
	 }
	 public boolean isInvalidationCondition() {
		return condition_invalidation;
	 }
	

	private transient boolean condition_modified 												= false;
	  public boolean isModifiedCondition(){
		return condition_modified;
	  }
	  public void unModifiedCondition(){
		  condition_modified = false;
	  }


	   public String getCondition(){
			return condition;
	  }

	  public String getNvlCondition(){
		if(getCondition() == null ){
			return EMPTY_STRING;
		}else{
			return getCondition();
		}
	  }
	

	  public void setCondition(String data){
			if(data == null){  
				this.condition = EMPTY_STRING;
			} else {
				this.condition = data;
			}
			condition_modified = true;
			isModified = true;
	  }
	  
/**
 * condition Field Code End<br/>
 */


/**
 * value value Field Code Start<br/>
 */
	


	private int value  = 0;
	
	private transient boolean value_nullable 												= false;
	
	  public boolean isNullableValue() {
		return value_nullable;
	  }
	  
	 
	 
	 private transient boolean value_invalidation = false;
	 public void setInvalidationValue(boolean value) {
		 value_invalidation = value;
	 }
	 public boolean isInvalidationValue() {
		return value_invalidation;
	 }
	

	private transient boolean value_modified 												= false;
	  public boolean isModifiedValue(){
		return value_modified;
	  }
	  public void unModifiedValue(){
		  value_modified = false;
	  }


	   public int getValue(){
			return value;
	  }
	

	  /**
	   * The three overloads differ only in how the input becomes an int; each one marks
	   * value_modified and isModified.
	   */
	  public void setValue(int data){
			this.value = data;
			value_modified = true;
			isModified = true;
	  }
	  
	

	  /**
	   * A null Integer becomes 0; set("value", ...) arrives here because it casts to Integer.
	   */
	  public void setValue(Integer data){
			if(data == null){  
				this.value = 0;
			} else {
				this.value = data;
			}
			value_modified = true;
			isModified = true;
	  }
	  
	  /**
	   * Null or "" become 0, and other text goes through Integer.parseInt. So "42" gives 42, while
	   * "4.2" or " 42" throws NumberFormatException before value or any flag changes.
	   */
	  public void setValue(String data){
			if(data == null || data.length() == 0){
				this.value = 0;
			} else {
				this.value = Integer.parseInt(data);
			}
			value_modified = true;
			isModified = true;
	  }
	
/**
 * value Field Code End<br/>
 */


/**
 * used used Field Code Start<br/>
 */
	


	private String used  = null;
	
	private transient boolean used_nullable 												= true;
	
	  public boolean isNullableUsed() {
		return used_nullable;
	  }
	  
	 
	 
	 private transient boolean used_invalidation = false;
	 public void setInvalidationUsed(boolean value) {
		 used_invalidation = value;
	 }
	 public boolean isInvalidationUsed() {
		return used_invalidation;
	 }
	

	private transient boolean used_modified 												= false;
	  public boolean isModifiedUsed(){
		return used_modified;
	  }
	  public void unModifiedUsed(){
		  used_modified = false;
	  }


	   public String getUsed(){
			return used;
	  }

	  public String getNvlUsed(){
		if(getUsed() == null ){
			return EMPTY_STRING;
		}else{
			return getUsed();
		}
	  }
	

	  /**
	   * Unlike the other string setters, this one keeps null as null, so getUsed may return null
	   * and getNvlUsed maps it to EMPTY_STRING.
	   */
	  public void setUsed(String data){
			if(data == null){  
				this.used = null;
			} else {
				this.used = data;
			}
			used_modified = true;
			isModified = true;
	  }
	  
/**
 * used Field Code End<br/>
 */


	private void writeObject(ObjectOutputStream out) throws IOException {
	    // Writes only the non-transient state: the six values, with none of the modified, nullable
	    // or invalidation flags.
	    out.defaultWriteObject();
	}

	/**
	 * Resets the six per-field flags and isModified; the invalidation flags are left as they are.
	 */
	public void clearAllIsModified(){
	   rule_id_modified     = false;
	   group_id_modified     = false;
	   metric_modified     = false;
	   condition_modified     = false;
	   value_modified     = false;
	   used_modified     = false;

	   isModified = false;
	}

	/**
	 * Names come out in declaration order, so after setValue(5) and then setRule_id("r") the list
	 * is ["rule_id", "value"].
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFieldArr = new ArrayList<String>();

		if (this.isModifiedRule_id() ) {
		   modifiedFieldArr.add("rule_id");
		}
		if (this.isModifiedGroup_id() ) {
		   modifiedFieldArr.add("group_id");
		}
		if (this.isModifiedMetric() ) {
		   modifiedFieldArr.add("metric");
		}
		if (this.isModifiedCondition() ) {
		   modifiedFieldArr.add("condition");
		}
		if (this.isModifiedValue() ) {
		   modifiedFieldArr.add("value");
		}
		if (this.isModifiedUsed() ) {
		   modifiedFieldArr.add("used");
		}

		return modifiedFieldArr;
	}

	public boolean isModified() {
       return isModified;
	}

	/**
	 * The copy is filled through the setters, so all six of its modified flags and isModified end
	 * up true even when the source has none set.
	 */
	public Object clone() {
		RuleDto copyObj = new RuleDto();
		copyObj.clone(this);	
		return copyObj;
	}

	/**
	 * Copying onto itself does nothing. Any other argument must be a RuleDto or the cast throws
	 * ClassCastException, and the invalidation flags are not copied.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject obj) {
		if (this == obj) {
			return;
		}
		
		RuleDto copyObj = (RuleDto)obj;
		this.setRule_id( copyObj.getRule_id() );
		this.setGroup_id( copyObj.getGroup_id() );
		this.setMetric( copyObj.getMetric() );
		this.setCondition( copyObj.getCondition() );
		this.setValue( copyObj.getValue() );
		this.setUsed( copyObj.getUsed() );
		
	}

	
	/**
	 * Prints the raw fields one per line, so an unset used shows as "null".
	 */
	public String toString() {
		StringBuilder buffer 		= new StringBuilder();
		buffer.append("rule_id : ").append(this.rule_id).append("\n");
		buffer.append("group_id : ").append(this.group_id).append("\n");
		buffer.append("metric : ").append(this.metric).append("\n");
		buffer.append("condition : ").append(this.condition).append("\n");
		buffer.append("value : ").append(this.value).append("\n");
		buffer.append("used : ").append(this.used).append("\n");
		return buffer.toString();
	}


    /**
     * Every instance shares this map, and both getters return it directly, so a change made
     * through either one affects all RuleDto objects. The LinkedHashMap keeps the put order used
     * below.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap 	= new LinkedHashMap<>(6);

	static {
		// The type and length codes are passed to FieldProperty as given; used is the only entry
		// with length 100.
		fieldPropertyMap.put("rule_id", FieldProperty.builder().setPhysicalName("rule_id").setLogicalName("rule_id").setType(66).setLength(255).setDecimal(-1).build());
		fieldPropertyMap.put("group_id", FieldProperty.builder().setPhysicalName("group_id").setLogicalName("group_id").setType(66).setLength(255).setDecimal(-1).build());
		fieldPropertyMap.put("metric", FieldProperty.builder().setPhysicalName("metric").setLogicalName("metric").setType(66).setLength(255).setDecimal(-1).build());
		fieldPropertyMap.put("condition", FieldProperty.builder().setPhysicalName("condition").setLogicalName("condition").setType(66).setLength(255).setDecimal(-1).build());
		fieldPropertyMap.put("value", FieldProperty.builder().setPhysicalName("value").setLogicalName("value").setType(130).setLength(255).setDecimal(-1).build());
		fieldPropertyMap.put("used", FieldProperty.builder().setPhysicalName("used").setLogicalName("used").setType(66).setLength(100).setDecimal(-1).build());

	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * value comes back boxed as an Integer; an unknown name throws FieldNotFoundException rather
	 * than returning null.
	 */
	public Object get(String fieldPhysicalName) throws FieldNotFoundException {
		switch(fieldPhysicalName) {
			case "rule_id":
				return getRule_id();
			case "group_id":
				return getGroup_id();
			case "metric":
				return getMetric();
			case "condition":
				return getCondition();
			case "value":
				return getValue();
			case "used":
				return getUsed();
			default:
				throw new FieldNotFoundException(fieldPhysicalName);
		}
	}

	/**
	 * Each cast follows the field's type, so an Integer for rule_id or a String for value throws
	 * ClassCastException. A null value goes through the null rule of the matching setter.
	 */
	public void set(String fieldPhysicalNAme, Object value) throws FieldNotFoundException {
		switch(fieldPhysicalNAme) {
			case "rule_id":
				setRule_id((String)value);
				break;
			case "group_id":
				setGroup_id((String)value);
				break;
			case "metric":
				setMetric((String)value);
				break;
			case "condition":
				setCondition((String)value);
				break;
			case "value":
				setValue((Integer)value);
				break;
			case "used":
				setUsed((String)value);
				break;
			default:
				throw new FieldNotFoundException(fieldPhysicalNAme);
		}
	}

    /**
     * Compares the six field values only; the modified, nullable and invalidation flags play no
     * part. So a fresh object and a cleared one that once held other data are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
			return true;
		}
        if (obj == null) {
			return false;
		}
        if (this.getClass() != obj.getClass()) {
			return false;
		}

        RuleDto other = (RuleDto) obj;
        if (rule_id == null) {
            if (other.getRule_id() != null) {
				return false;
			}
        } else if (false == this.rule_id.equals(other.getRule_id())) {
			return false;
		}
        if (group_id == null) {
            if (other.getGroup_id() != null) {
				return false;
			}
        } else if (false == this.group_id.equals(other.getGroup_id())) {
			return false;
		}
        if (metric == null) {
            if (other.getMetric() != null) {
				return false;
			}
        } else if (false == this.metric.equals(other.getMetric())) {
			return false;
		}
        if (condition == null) {
            if (other.getCondition() != null) {
				return false;
			}
        } else if (false == this.condition.equals(other.getCondition())) {
			return false;
		}
        // value is an int, so it is compared with != directly.
        if (value != other.getValue()) {
			return false;
		}
        if (used == null) {
            if (other.getUsed() != null) {
				return false;
			}
        } else if (false == this.used.equals(other.getUsed())) {
			return false;
		}
        
        return true;
    }

    /**
     * Folds the same six fields as equals, starting from 1 and multiplying by 31 at each step, so
     * equal objects hash alike. A null string contributes 0, and value adds itself, so value 7
     * adds 7 at its step before the final multiply for used.
     */
    @Override
    public int hashCode() {
        final int prime 	= 31;
        int result 			= 1;
        result = prime * result + ((rule_id == null) ? 0 : rule_id.hashCode());
        result = prime * result + ((group_id == null) ? 0 : group_id.hashCode());
        result = prime * result + ((metric == null) ? 0 : metric.hashCode());
        result = prime * result + ((condition == null) ? 0 : condition.hashCode());
        result = prime * result + value;
        result = prime * result + ((used == null) ? 0 : used.hashCode());
        return result;
    }

	/**
	 * Assigns the fields directly rather than through the setters, then clears the flags, so the
	 * object ends unmodified and holding the initial defaults. The invalidation flags survive.
	 */
	public void clear() {
		this.rule_id                			= EMPTY_STRING;
		this.group_id                			= EMPTY_STRING;
		this.metric                			= EMPTY_STRING;
		this.condition                			= EMPTY_STRING;
		this.value                			= 0;
		this.used                			= null;

		this.clearAllIsModified();
	}


}
