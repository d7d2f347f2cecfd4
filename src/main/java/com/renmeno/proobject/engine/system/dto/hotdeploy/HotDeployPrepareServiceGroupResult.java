/*
 * Holds the result of preparing a hot deploy for a service group: a count plus two parallel lists,
 * per-entry success flags and exception texts. Each field has its own modified flag, and every
 * setter, adder and remover also raises the object-wide isModified flag, so callers can ask which
 * fields changed through getIsModifiedField and reset them with clearAllIsModified. The static
 * fieldPropertyMap gives each field's name, type code and length, and marks both lists as sized by
 * count. The get and set methods let callers read and write fields by name, and clone copies
 * another instance through the ordinary setters and adders.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

import com.renmeno.proobject.model.dataobject.BooleanArrayList;
import com.renmeno.proobject.model.dataobject.StringArrayList;

@com.renmeno.proobject.core.DataObject
public class HotDeployPrepareServiceGroupResult extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * The logical name is the four-character text "null", not a null reference, so
	 * getDtoLogicalName never returns null.
	 */
	private static final String DTO_LOGICAL_NAME = "null";
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;
	
	/**
	 * Object-wide change flag: raised by the setters, adders and removers. It is cleared only by
	 * clearAllIsModified or clear, never by the per-field unModified or clear methods.
	 */
	private transient boolean isModified = false;

        private int count = 0;
    /** nullable 속성 정의 */
        private transient boolean count_nullable = false;
    
    public boolean isNullableCount() {
        return count_nullable;
    }
    /** invalidation 속성 정의 */
        private transient boolean count_invalidation = false;

		public void setInvalidationCount(boolean invalidation) {
			count_invalidation = invalidation;
		}

		public boolean isInvalidationCount() {
			return count_invalidation;
		}

		/** modified 속성 정의 */
        private transient boolean count_modified = false;
        
        public boolean isModifiedCount() {
        	return count_modified;
        }

    public void unModifiedCount() {
        count_modified = false;
    }
    
            public int getCount() {
        return count;
    }

        /**
         * Each setCount overload stores the value and raises both count_modified and isModified,
         * even when the new value equals the old one.
         */
        public void setCount(int count) {
        this.count = count;
        count_modified = true;
            isModified = true;
    }

        /**
         * A null Integer is stored as 0, so the set("count", null) path ends with count 0.
         */
        public void setCount(Integer count) {
        if (count == null) {
            this.count = 0;
        } else {
            this.count = count;
        }
        count_modified = true;
            isModified = true;
    }

    /**
     * Null or empty text becomes 0. Any other text goes to Integer.parseInt, so "12" gives 12 and
     * "abc" throws NumberFormatException before either modified flag is touched.
     */
    public void setCount(String count) {
    	if (count == null || count.length() == 0) {
    		this.count = 0;
    	} else {
    		this.count = Integer.parseInt(count);
    	}
    	count_modified = true;
            isModified = true;
    }
            /**
             * Starts null, unlike exception; the add methods create it on demand with initial
             * capacity equal to the current count.
             */
            private BooleanArrayList success = null;

        /**
         * Returns the live list, not a copy, so changes made through it bypass the modified flags.
         */
        public BooleanArrayList getSuccessList() {
        return this.success;
    }
    
    
    
    /** nullable 속성 정의 */
        private transient boolean success_nullable = true;
    
    public boolean isNullableSuccess() {
        return success_nullable;
    }
    /** invalidation 속성 정의 */
        private transient boolean success_invalidation = false;

		public void setInvalidationSuccess(boolean invalidation) {
			success_invalidation = invalidation;
		}

		public boolean isInvalidationSuccess() {
			return success_invalidation;
		}

		/** modified 속성 정의 */
        private transient boolean success_modified = false;
        
        public boolean isModifiedSuccess() {
        	return success_modified;
        }

    public void unModifiedSuccess() {
        success_modified = false;
    }
     
    /**
     * Empties the list but keeps the list object, and resets only success_modified; isModified
     * keeps its value.
     */
    public void clearSuccess(){
			
			if(this.success != null) this.success.clear();
			success_modified = false;
		}
		
		/**
		 * Creates the list with the requested capacity when it is null, so it is the way to make
		 * sure the list exists before calling createSuccess.
		 */
		public void ensureCapacitySuccess(int minCapacity) {
			
			if(this.success == null) this.success = new BooleanArrayList(minCapacity);
			else this.success.ensureCapacity(minCapacity);
		}
		
		/**
		 * Calls into the list directly, so the list must already exist; with success null this
		 * throws NullPointerException. Only success_modified is raised here, not isModified.
		 */
		public void createSuccess(int _size) {
			
			this.success.create(_size);
			success_modified = true;
		}
		
		/**
		 * Pads the list with false up to and including _index. For example, with size 2,
		 * fillSuccess(4) adds false at 2, 3 and 4, giving size 5. When _index is below the current
		 * size nothing is added and no flag changes. isModified is never raised. It returns this,
		 * so calls can be chained.
		 */
		public HotDeployPrepareServiceGroupResult fillSuccess(int _index){
			
			ensureCapacitySuccess(_index + 1);
			for(int i = sizeSuccess(); i < _index + 1; i++) {
				success.add(i, false);
				success_modified = true;
			}
			return this;
		}

			
		
    
		
		public int sizeSuccess() {

		  return (this.success == null) ? 0 : this.success.size();
		}
				/**
				 * Returns null when the list was never created, and otherwise the array produced
				 * by the list's toArray.
				 */
				public boolean[] getSuccess() {

      return (this.success == null) ? null : this.success.toArray();
    }
		
        	/**
        	 * No null check: with success null this throws NullPointerException, so check
        	 * sizeSuccess first.
        	 */
        	public boolean getSuccess(int _index) {

      return this.success.get(_index);
    }
			

        /**
         * A null array sets the list to null. Otherwise an existing list is cleared and reused, or
         * a new one is created with capacity count, before all values are added.
         */
        public void setSuccess(boolean[] success) {
        if(success == null){
            this.success = null;
        } else {
			if(this.success == null) this.success = new BooleanArrayList(this.count);
			else this.success.clear();
            this.success.addAll(success);
        }
        success_modified  = true;
            isModified = true;
    }
        
        /**
         * Replaces an existing slot; it does not grow the list, so use an add method or
         * fillSuccess for new positions.
         */
        public void setSuccess(int _index, boolean success) {
        this.success.set(_index,success);
        success_modified  = true;
            isModified = true;
    }
    
        /**
         * Each null element is stored as false, so {TRUE, null} becomes [true, false].
         * ensureCapacitySuccess runs first so the list exists before clear.
         */
        public void setSuccess(Boolean[] success) {
        if(success != null) {
            this.ensureCapacitySuccess(success.length);
            this.success.clear();
            int n = success.length;
            for (int i = 0; i < n; i++) {
                if (success[i] == null) {
				this.success.add(false);
                } else {
				this.success.add(success[i].booleanValue());
                }
            }
        } else {
        	this.success = null;
        }
        success_modified  = true;
            isModified = true;
    }
       
     /**
      * A null value writes false into the slot. Like the primitive overload, it expects the list
      * to exist and the slot to be in range.
      */
     public void setSuccess(int _index, Boolean success) {            

        if(success == null){
			this.success.set(_index, false);
        } else {
        	this.success.set(_index, success);
        }
       success_modified  = true;
           isModified = true;
    }
   
    
        /**
         * All four add overloads create the list when needed and store a null Boolean as false, so
         * the list only ever holds real booleans.
         */
        public void addSuccess(int _index, Boolean success) {            
		if(this.success == null) this.success = new BooleanArrayList(this.count);
        if(success == null){
			this.success.add(_index, false);
        } else {
        	this.success.add(_index, success.booleanValue());
        }
       success_modified  = true;
           isModified = true;
    }
       
    
    public void addSuccess(Boolean success) {            
		if(this.success == null) this.success = new BooleanArrayList(this.count);
        if(success == null){
			this.success.add(false);
        } else {
        	this.success.add(success.booleanValue());
        }
       success_modified  = true;
           isModified = true;
    }
    
        public void addSuccess(int _index, boolean success) {            
		if(this.success == null) this.success = new BooleanArrayList(this.count);
        this.success.add(_index, success);
       success_modified  = true;
           isModified = true;
    }
       
    
    public void addSuccess(boolean success) {            
		if(this.success == null) this.success = new BooleanArrayList(this.count);
        this.success.add(success);
       success_modified  = true;
           isModified = true;
    }
    
	
	/**
	 * The flags are raised before the list call, so they stay raised even if the removal throws.
	 */
	public boolean removeSuccess(int _index) {

		success_modified = true;
		isModified = true;
		return this.success.remove(_index);
	}      
        /**
         * Initialized while count is still 0, so the list starts empty with capacity 0. None of
         * the shown code assigns null to it, which is why its methods use it without null checks.
         */
        private StringArrayList exception = new StringArrayList(this.count);

        /**
         * Returns the live list; edits made through it leave exception_modified and isModified
         * unchanged.
         */
        public StringArrayList getExceptionList() {
        return this.exception;
    }
    
    
    
    /** nullable 속성 정의 */
        private transient boolean exception_nullable = false;
    
    public boolean isNullableException() {
        return exception_nullable;
    }
    /** invalidation 속성 정의 */
        private transient boolean exception_invalidation = false;

		public void setInvalidationException(boolean invalidation) {
			exception_invalidation = invalidation;
		}

		public boolean isInvalidationException() {
			return exception_invalidation;
		}

		/** modified 속성 정의 */
        private transient boolean exception_modified = false;
        
        public boolean isModifiedException() {
        	return exception_modified;
        }

    public void unModifiedException() {
        exception_modified = false;
    }
     
    /**
     * Keeps the list object and resets only exception_modified, the same as clearSuccess.
     */
    public void clearException(){
			
			if(this.exception != null) this.exception.clear();
			exception_modified = false;
		}
		
		public void ensureCapacityException(int minCapacity) {
			
			if(this.exception == null) this.exception = new StringArrayList(minCapacity);
			else this.exception.ensureCapacity(minCapacity);
		}
		
		public void createException(int _size) {
			
			this.exception.create(_size);
			exception_modified = true;
		}
		
		/**
		 * Pads with DataObject.EMPTY_STRING up to and including _index. For example, size 1 and
		 * fillException(2) adds entries at 1 and 2. It returns this.
		 */
		public HotDeployPrepareServiceGroupResult fillException(int _index){
			
			ensureCapacityException(_index + 1);
			for(int i = sizeException(); i < _index + 1; i++) {
				exception.add(i ,com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
				exception_modified = true;
			}
			return this;
		}

			
		
    
		
		public int sizeException() {

		  return (this.exception == null) ? 0 : this.exception.size();
		}
				public String[] getException() {

      return (this.exception == null) ? null : this.exception.toArray();
    }
		
        	public String getException(int _index) {

      return this.exception.get(_index);
    }
			
			/**
			 * Looks the entry up twice and returns EMPTY_STRING in place of a null entry, such as
			 * one stored through getExceptionList.
			 */
			public String getNvlException(int _index){

			if(getException(_index) == null) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
			else return getException(_index);
			}
			

            /**
             * The list is cleared before the null check, so a null array leaves an empty list
             * rather than null, and returns without raising either modified flag. Null elements
             * are stored as EMPTY_STRING.
             */
            public void setException(String[] exception) {
        this.exception.clear();
        if(exception == null) return;

        this.ensureCapacityException(exception.length);
        int n = exception.length;
        for (int i = 0; i < n; i++) {
            if (exception[i] == null) {
				this.exception.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
            } else {
				this.exception.add(exception[i]);
            }
        }
        exception_modified  = true;
            isModified = true;
    }
        
        /**
         * Overwrites an existing slot and stores null as EMPTY_STRING; the index must already be
         * in range.
         */
        public void setException(int _index, String exception) {
        if(exception == null){
            this.exception.set(_index,  com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
        } else {
        this.exception.set(_index,exception);
		}
        exception_modified  = true;
            isModified = true;
    }
    
   
    
        /**
         * Inserts at _index and shifts later entries right; null becomes EMPTY_STRING, as in every
         * exception writer.
         */
        public void addException(int _index, String exception) {            
        if(exception == null){
			this.exception.add(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
        } else {
        this.exception.add(_index, exception);
        }
       exception_modified  = true;
           isModified = true;
    }
       
    
    public void addException(String exception) {            
        if(exception == null){
			this.exception.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
        } else {
        this.exception.add(exception);
        }
       exception_modified  = true;
           isModified = true;
    }
    
	
	public String removeException(int _index) {

		exception_modified = true;
		isModified = true;
		return this.exception.remove(_index);
	}      
          
    // Object 안의 리스트가 Modified가 되었는 지 확인하기 위한 메소드
    
    @Override
    public void clearAllIsModified(){
    			
    			// Resets all three per-field flags and the object-wide flag. The invalidation
    			// flags are left as they are.
    			count_modified = false;
    	
    	success_modified = false;
    	
    	exception_modified = false;
    	isModified = false;
    }
    
    @Override
    public java.util.List<String> getIsModifiedField(){
    	java.util.List<String> modifiedFields = new java.util.ArrayList<>();
    			if(count_modified) modifiedFields.add("count");
    	if(success_modified) modifiedFields.add("success");
    	if(exception_modified) modifiedFields.add("exception");
    	return modifiedFields;
    }
        	@Override
	public boolean isModified() {
		return isModified;
	}
	
        
    @Override
    public Object clone() {
        // Copies into a fresh instance through clone(DataObject), so the copy ends with
        // count_modified and isModified raised by setCount.
        HotDeployPrepareServiceGroupResult copyObj = new HotDeployPrepareServiceGroupResult();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copying from itself returns at once, which avoids clearing the lists it is about to read. A
     * non-matching DataObject throws ClassCastException at the cast.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _hotDeployPrepareServiceGroupResult) {
        if (this == _hotDeployPrepareServiceGroupResult) {
            return;
        }
        HotDeployPrepareServiceGroupResult __hotDeployPrepareServiceGroupResult = (HotDeployPrepareServiceGroupResult) _hotDeployPrepareServiceGroupResult;
        this.setCount(__hotDeployPrepareServiceGroupResult.getCount());
                // The target is cleared first, then each source entry is appended in order.
                // getSuccess(index) returns a primitive, so the boolean overload of addSuccess
                // runs. An empty or null source list leaves success_modified false after
                // clearSuccess.
                this.clearSuccess();
        for (int index = 0; index < __hotDeployPrepareServiceGroupResult.sizeSuccess(); index++) {
            this.addSuccess(index,__hotDeployPrepareServiceGroupResult.getSuccess(index));
        }
                this.clearException();
        for (int index = 0; index < __hotDeployPrepareServiceGroupResult.sizeException(); index++) {
            this.addException(index,__hotDeployPrepareServiceGroupResult.getException(index));
        }
    }
        @Override
    public String toString() {
        // Writes one line per field, for example "count : 2", then "success [(0) : true (1) :
        // false ]", then the same for exception, each line ending in a newline.
        StringBuilder buffer = new StringBuilder();        buffer.append("count : ").append(this.count).append("\n");        buffer.append("success [");
        for (int index = 0; index < this.sizeSuccess(); index++) {
            buffer.append("(").append(index).append(") : ").append(this.getSuccess(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        buffer.append("exception [");
        for (int index = 0; index < this.sizeException(); index++) {
            buffer.append("(").append(index).append(") : ").append(this.getException(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");

        return buffer.toString();
    }

    /**
     * A LinkedHashMap, so iteration follows insertion order: count, success, exception. Built once
     * in the static block and shared by every instance.
     */
    private static final java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap;
    
    static {        
        fieldPropertyMap = new java.util.LinkedHashMap<>(3);        
        fieldPropertyMap.put("count", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
                                                        .setPhysicalName("count")
                                                        .setLogicalName("null")
                                                        .setType(130)
                                                        .setLength(4)
                                                        .setDecimal(-1)
                                                .build());
        // setArray("count") ties the length of this list to the count field; exception is tied the
        // same way.
        fieldPropertyMap.put("success", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
                                                        .setPhysicalName("success")
                                                        .setLogicalName("null")
                                                        .setType(33)
                                                        .setLength(1)
                                                        .setDecimal(-1)
                                                        .setArray("count")
                                                .build());
        fieldPropertyMap.put("exception", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
                                                        .setPhysicalName("exception")
                                                        .setLogicalName("null")
                                                        .setType(66)
                                                        .setLength(2048)
                                                        .setDecimal(-1)
                                                        .setArray("count")
                                                .build());
                
    }

    @Override
    public java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    
    public static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    @Override
    public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
    	switch(fieldName) {
		case "count":
            return getCount();
		case "success":
            return getSuccess();
		case "exception":
            return getException();
		default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        } // end of switch
    }
    
    @Override
    public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
    	switch(fieldName) {
		case "count":
            setCount((Integer) arg); return;
		case "success":
            setSuccess((boolean[]) arg); return;
		case "exception":
            setException((String[]) arg); return;
		default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        } // end of switch
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (this.getClass() != obj.getClass()) return false;
        HotDeployPrepareServiceGroupResult _HotDeployPrepareServiceGroupResult = (HotDeployPrepareServiceGroupResult) obj;
        if (this.count != _HotDeployPrepareServiceGroupResult.getCount()) return false;
        if (this.success == null) {
            if (_HotDeployPrepareServiceGroupResult.getSuccessList() != null)
                return false;
        } else if (!this.success.equals(_HotDeployPrepareServiceGroupResult.getSuccessList()))
            return false;
        if (this.exception == null) {
            if (_HotDeployPrepareServiceGroupResult.getExceptionList() != null)
                return false;
        } else if (!this.exception.equals(_HotDeployPrepareServiceGroupResult.getExceptionList()))
            return false;

        return true;
    }
    
	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + this.count;
        result = prime * result + ((success == null) ? 0 : this.success.hashCode());
        result = prime * result + ((exception == null) ? 0 : this.exception.hashCode());
        return result;
    }
    
    @Override
    public void clear() {
        this.count = 0;
        this.success = null;
        this.exception = new StringArrayList(this.count);
        this.clearAllIsModified();
    }
    
    /**
     * Default serialization writes only the non-transient fields, count, success and exception.
     * The transient flags come back at Java's default of false, including success_nullable.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		stream.defaultWriteObject();
	}
	
}
