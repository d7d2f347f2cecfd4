package com.renmeno.proobject.network.protocol.proobject.request;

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
 * Data object with four String fields. Each field carries its own modified, nullable and
 * invalidation flags, and there is an object-level isModified flag.
 */
@DataObject
public class ExceptionInfo extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * This is the four-character string "null", not a null reference.
	 */
	private static final String DTO_LOGICAL_NAME = "null";

    	/**
	     *  arguments Field : code : code
         * 	javaType : String
         */
    	private boolean isModified = false;
	private String code = null;
	/**
	 * The nullable flags are private and only ever assigned false, so every isNullable getter
	 * returns false.
	 */
	private boolean code_nullable = false;
	/**
	 * <xmp>
	 * method-name : isNullableCode()
	 * description : 해당 필드의 Null 허용 여부
	 * </xmp>
	 * @return true - Null 허용, false - Null 불허용
	 */
	public boolean isNullableCode() {
		return this.code_nullable;
	}
	/**
	 * Invalidation flags change only through their setters. clearAllIsModified, clone, equals and
	 * hashCode ignore them.
	 */
	private boolean code_invalidation = false;
	/**
	 * <xmp>
	 * method-name : setInvalidationCode(boolean)
	 * description : 필드의 무효화 여부를 설정한다.
	 * </xmp>
	 * @param invalidation - 무효화 여부
	 */
	public void setInvalidationCode(boolean invalidation) {
		this.code_invalidation = invalidation;
	}
	/**
	 * <xmp>
	 * method-name : isInvalidationCode()
	 * description : 해당 필드의 Invalidation 여부 반환
	 * </xmp>
	 * @return true - Invalidation, false - (not) Invalidation
	 */
	public boolean isInvalidationCode() {
		return code_invalidation;
	}

 	private boolean code_modified = false;
	/**
	 * <xmp>
	 * method-name : isModifiedCode()
	 * description : 해당 필드의 변경 여부 반환
	 * </xmp>
	 * @return true - 변경됨, false - 변경되지 않음
	 */
	public boolean isModifiedCode() {
		return this.code_modified;
	}
	/**
	 * Clears only this field's flag. The object-level isModified stays true until
	 * clearAllIsModified runs.
	 */
	public void unModifiedCode() {
		this.code_modified = false;
	}
	/**
	 * <xmp>
	 * method-name : getCode()
	 * description : 해당 필드의 내용 반환
	 * </xmp>
	 * @return String - 필드의 내용
	 */
	public String getCode() {
		return code;
	}
	/**
	 * <xmp>
	 * method-name : getNvlCode()
	 * description : Null Value Logic이 설정된 내용 반환
	 * </xmp>
	 * @return String - Null Value Logic가 설정된 필드의 내용
	 */
	public String getNvlCode() {
                // Null maps to the inherited EMPTY_STRING constant; any other value is returned as
                // is.
                if(getCode() == null)
                        return EMPTY_STRING;
                else
                        return getCode();

	}
	/**
	 * <xmp>
	 * method-name : setCode(String)
	 * description : 해당 필드의 내용 설정
     	 * </xmp>
	 * @param code - 설정하고자 하는 필드의 내용
	 */
	public void setCode(String code) {

                // Both branches store the argument. The field and the object are marked modified
                // even when the value is null or unchanged.
                if(code == null)
                        this.code = null;
                else{
                        this.code = code;
                }

		this.code_modified = true;
		isModified = true;
	}


    	/**
	     *  arguments Field : name : name
         * 	javaType : String
         */
	private String name = null;
	private boolean name_nullable = false;
	/**
	 * <xmp>
	 * method-name : isNullableName()
	 * description : 해당 필드의 Null 허용 여부
	 * </xmp>
	 * @return true - Null 허용, false - Null 불허용
	 */
	public boolean isNullableName() {
		return this.name_nullable;
	}
	private boolean name_invalidation = false;
	/**
	 * <xmp>
	 * method-name : setInvalidationName(boolean)
	 * description : 필드의 무효화 여부를 설정한다.
	 * </xmp>
	 * @param invalidation - 무효화 여부
	 */
	public void setInvalidationName(boolean invalidation) {
		this.name_invalidation = invalidation;
	}
	/**
	 * <xmp>
	 * method-name : isInvalidationName()
	 * description : 해당 필드의 Invalidation 여부 반환
	 * </xmp>
	 * @return true - Invalidation, false - (not) Invalidation
	 */
	public boolean isInvalidationName() {
		return name_invalidation;
	}

 	private boolean name_modified = false;
	/**
	 * <xmp>
	 * method-name : isModifiedName()
	 * description : 해당 필드의 변경 여부 반환
	 * </xmp>
	 * @return true - 변경됨, false - 변경되지 않음
	 */
	public boolean isModifiedName() {
		return this.name_modified;
	}
	public void unModifiedName() {
		this.name_modified = false;
	}
	/**
	 * <xmp>
	 * method-name : getName()
	 * description : 해당 필드의 내용 반환
	 * </xmp>
	 * @return String - 필드의 내용
	 */
	public String getName() {
		return name;
	}
	/**
	 * <xmp>
	 * method-name : getNvlName()
	 * description : Null Value Logic이 설정된 내용 반환
	 * </xmp>
	 * @return String - Null Value Logic가 설정된 필드의 내용
	 */
	public String getNvlName() {
                if(getName() == null)
                        return EMPTY_STRING;
                else
                        return getName();

	}
	/**
	 * <xmp>
	 * method-name : setName(String)
	 * description : 해당 필드의 내용 설정
     	 * </xmp>
	 * @param name - 설정하고자 하는 필드의 내용
	 */
	public void setName(String name) {

                if(name == null)
                        this.name = null;
                else{
                        this.name = name;
                }

		this.name_modified = true;
		isModified = true;
	}


    	/**
	     *  arguments Field : message : message
         * 	javaType : String
         */
	private String message = null;
	private boolean message_nullable = false;
	/**
	 * <xmp>
	 * method-name : isNullableMessage()
	 * description : 해당 필드의 Null 허용 여부
	 * </xmp>
	 * @return true - Null 허용, false - Null 불허용
	 */
	public boolean isNullableMessage() {
		return this.message_nullable;
	}
	private boolean message_invalidation = false;
	/**
	 * <xmp>
	 * method-name : setInvalidationMessage(boolean)
	 * description : 필드의 무효화 여부를 설정한다.
	 * </xmp>
	 * @param invalidation - 무효화 여부
	 */
	public void setInvalidationMessage(boolean invalidation) {
		this.message_invalidation = invalidation;
	}
	/**
	 * <xmp>
	 * method-name : isInvalidationMessage()
	 * description : 해당 필드의 Invalidation 여부 반환
	 * </xmp>
	 * @return true - Invalidation, false - (not) Invalidation
	 */
	public boolean isInvalidationMessage() {
		return message_invalidation;
	}

 	private boolean message_modified = false;
	/**
	 * <xmp>
	 * method-name : isModifiedMessage()
	 * description : 해당 필드의 변경 여부 반환
	 * </xmp>
	 * @return true - 변경됨, false - 변경되지 않음
	 */
	public boolean isModifiedMessage() {
		return this.message_modified;
	}
	public void unModifiedMessage() {
		this.message_modified = false;
	}
	/**
	 * <xmp>
	 * method-name : getMessage()
	 * description : 해당 필드의 내용 반환
	 * </xmp>
	 * @return String - 필드의 내용
	 */
	public String getMessage() {
		return message;
	}
	/**
	 * <xmp>
	 * method-name : getNvlMessage()
	 * description : Null Value Logic이 설정된 내용 반환
	 * </xmp>
	 * @return String - Null Value Logic가 설정된 필드의 내용
	 */
	public String getNvlMessage() {
                if(getMessage() == null)
                        return EMPTY_STRING;
                else
                        return getMessage();

	}
	/**
	 * <xmp>
	 * method-name : setMessage(String)
	 * description : 해당 필드의 내용 설정
     	 * </xmp>
	 * @param message - 설정하고자 하는 필드의 내용
	 */
	public void setMessage(String message) {

                if(message == null)
                        this.message = null;
                else{
                        this.message = message;
                }

		this.message_modified = true;
		isModified = true;
	}


    	/**
	     *  arguments Field : stackTrace : stackTrace
         * 	javaType : String
         */
	private String stackTrace = null;
	private boolean stackTrace_nullable = false;
	/**
	 * <xmp>
	 * method-name : isNullableStackTrace()
	 * description : 해당 필드의 Null 허용 여부
	 * </xmp>
	 * @return true - Null 허용, false - Null 불허용
	 */
	public boolean isNullableStackTrace() {
		return this.stackTrace_nullable;
	}
	private boolean stackTrace_invalidation = false;
	/**
	 * <xmp>
	 * method-name : setInvalidationStackTrace(boolean)
	 * description : 필드의 무효화 여부를 설정한다.
	 * </xmp>
	 * @param invalidation - 무효화 여부
	 */
	public void setInvalidationStackTrace(boolean invalidation) {
		this.stackTrace_invalidation = invalidation;
	}
	/**
	 * <xmp>
	 * method-name : isInvalidationStackTrace()
	 * description : 해당 필드의 Invalidation 여부 반환
	 * </xmp>
	 * @return true - Invalidation, false - (not) Invalidation
	 */
	public boolean isInvalidationStackTrace() {
		return stackTrace_invalidation;
	}

 	private boolean stackTrace_modified = false;
	/**
	 * <xmp>
	 * method-name : isModifiedStackTrace()
	 * description : 해당 필드의 변경 여부 반환
	 * </xmp>
	 * @return true - 변경됨, false - 변경되지 않음
	 */
	public boolean isModifiedStackTrace() {
		return this.stackTrace_modified;
	}
	public void unModifiedStackTrace() {
		this.stackTrace_modified = false;
	}
	/**
	 * <xmp>
	 * method-name : getStackTrace()
	 * description : 해당 필드의 내용 반환
	 * </xmp>
	 * @return String - 필드의 내용
	 */
	public String getStackTrace() {
		return stackTrace;
	}
	/**
	 * <xmp>
	 * method-name : getNvlStackTrace()
	 * description : Null Value Logic이 설정된 내용 반환
	 * </xmp>
	 * @return String - Null Value Logic가 설정된 필드의 내용
	 */
	public String getNvlStackTrace() {
                if(getStackTrace() == null)
                        return EMPTY_STRING;
                else
                        return getStackTrace();

	}
	/**
	 * <xmp>
	 * method-name : setStackTrace(String)
	 * description : 해당 필드의 내용 설정
     	 * </xmp>
	 * @param stackTrace - 설정하고자 하는 필드의 내용
	 */
	public void setStackTrace(String stackTrace) {

                if(stackTrace == null)
                        this.stackTrace = null;
                else{
                        this.stackTrace = stackTrace;
                }

		this.stackTrace_modified = true;
		isModified = true;
	}






    public ExceptionInfo() {
    }


    /**
     * Resets all four field flags and the object flag. Invalidation flags are left as they are.
     */
    @Override
    public void clearAllIsModified() {
		this.code_modified = false;
		this.name_modified = false;
		this.message_modified = false;
		this.stackTrace_modified = false;
        	this.isModified = false;
    }

    /**
	 * <xmp>
	 * method-name : getIsModifiedField()
	 * description : 변경된 필드 목록 리턴
	 * </xmp>
	 * @return List<String> - 변경된 필드 목록
	 */
    @Override
    public List<String> getIsModifiedField() {
		// The list order is always code, name, message, stackTrace, whatever order the setters
		// were called in.
		List<String> modifiedFields = new ArrayList<String>();

		if(this.code_modified == true)
			modifiedFields.add("code");

		if(this.name_modified == true)
			modifiedFields.add("name");

		if(this.message_modified == true)
			modifiedFields.add("message");

		if(this.stackTrace_modified == true)
			modifiedFields.add("stackTrace");


        return modifiedFields;
    }

    /**
	 * <xmp>
	 * method-name : isModified()
	 * description : 변경된 필드가 있는 지에 대한 유무 리턴
	 * </xmp>
	 * @return true - 변경된 필드 있음, false - 변경된 필드 없음
	 */
    @Override
	public boolean isModified() {
        return isModified;
    }

    /**
  	 * <xmp>
  	 * method-name : clone()
  	 * description : 해당 객체 복사
  	 * </xmp>
  	 * @return Object - 복사된 객체
  	 */
    @Override
	public Object clone() {
        // Copies go through the setters, so the new object reports every field as modified.
        ExceptionInfo copyObj = new ExceptionInfo();

        copyObj.clone(this);

        return copyObj;
    }

    /**
   	 * <xmp>
   	 * method-name : clone(DataObject)
   	 * description : 주어진 객체의 내용을 기존 객체에 복사
   	 * </xmp>
	 * @param _exceptionInfo - 복사하고자 하는 객체
   	 */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _exceptionInfo) {
        // Copying into itself does nothing. The argument must be an ExceptionInfo, or a
        // ClassCastException is thrown. A null argument fails at the first getter.
        if(this == _exceptionInfo) return;

        ExceptionInfo __exceptionInfo = (ExceptionInfo) _exceptionInfo;
        setCode(__exceptionInfo.getCode());
        setName(__exceptionInfo.getName());
        setMessage(__exceptionInfo.getMessage());
        setStackTrace(__exceptionInfo.getStackTrace());

    }

    /**
   	 * <xmp>
   	 * method-name : toString()
   	 * description : 객체 내용 반환
   	 * </xmp>
	 * @return String - '필드 이름: 필드 내용'으로 구성된 문자열
   	 */
    @Override
	public String toString() {
        StringBuilder buffer = new StringBuilder();
				
		// Null fields print as the text "null".
		buffer.append("code : ").append(code).append("\n");
				
		buffer.append("name : ").append(name).append("\n");
				
		buffer.append("message : ").append(message).append("\n");
				
		buffer.append("stackTrace : ").append(stackTrace).append("\n");
				
        return buffer.toString();
    }
    
    
    /**
     * LinkedHashMap keeps the insertion order code, name, message, stackTrace. The one static map
     * is returned directly by both getters, so every instance shares it.
     */
    private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(4);
    
    static {
		
	fieldPropertyMap.put("code",FieldPropertyFactory.getFieldProperty("code",66,16,-1,null,null));
		
	fieldPropertyMap.put("name",FieldPropertyFactory.getFieldProperty("name",66,16,-1,null,null));
		
	fieldPropertyMap.put("message",FieldPropertyFactory.getFieldProperty("message",66,16,-1,null,null));
		
	fieldPropertyMap.put("stackTrace",FieldPropertyFactory.getFieldProperty("stackTrace",66,16,-1,null,null));
		
    }
    
    @Override
	public Map<String,FieldProperty> getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}
	
	public static Map<String,FieldProperty> getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException
	{
	
		// Names are case-sensitive. A null name throws NullPointerException, and an unknown name
		// throws FieldNotFoundException.
		if(fieldName.equals("code")) {
			return getCode();
		}
	
		if(fieldName.equals("name")) {
			return getName();
		}
	
		if(fieldName.equals("message")) {
			return getMessage();
		}
	
		if(fieldName.equals("stackTrace")) {
			return getStackTrace();
		}
		
		throw new FieldNotFoundException(fieldName);
	}
	
	@Override
	public void set(String fieldName, Object arg)
			throws FieldNotFoundException
	{
	
		if(fieldName.equals("code")) {
			// arg must be a String or null; anything else throws ClassCastException. The setters
			// mark the field modified.
			setCode((String) arg);
			return;
		}
	
		if(fieldName.equals("name")) {
			setName((String) arg);
			return;
		}
	
		if(fieldName.equals("message")) {
			setMessage((String) arg);
			return;
		}
	
		if(fieldName.equals("stackTrace")) {
			setStackTrace((String) arg);
			return;
		}
		
		throw new FieldNotFoundException(fieldName);
	}
	
    /**
   	 * <xmp>
   	 * method-name : equals(Object)
   	 * description : 객체 비교
   	 * </xmp>
	 * @param obj - 비교하고자 하는 객체
	 * @return true - 동일한 객체, false - 동일하지 않은 객체
   	 */
    @Override
	public boolean equals(Object obj)
	{
		// Only the four values are compared. The modified and invalidation flags do not affect
		// equality.
		if(obj == this)
			return true;
		
		if(!(obj instanceof ExceptionInfo))
			return false;
		
		ExceptionInfo _ExceptionInfo = (ExceptionInfo) obj;
		
		if(code == null) {
			if(_ExceptionInfo.getCode() != null)
				return false;
		} else {
			if(!code.equals(_ExceptionInfo.getCode()))
				return false;
		}
	
		if(name == null) {
			if(_ExceptionInfo.getName() != null)
				return false;
		} else {
			if(!name.equals(_ExceptionInfo.getName()))
				return false;
		}
	
		if(message == null) {
			if(_ExceptionInfo.getMessage() != null)
				return false;
		} else {
			if(!message.equals(_ExceptionInfo.getMessage()))
				return false;
		}
	
		if(stackTrace == null) {
			if(_ExceptionInfo.getStackTrace() != null)
				return false;
		} else {
			if(!stackTrace.equals(_ExceptionInfo.getStackTrace()))
				return false;
		}
	
		return true;
	}

    /**
  	 * <xmp>
  	 * method-name : hashCode()
  	 * description : 오브젝트 해쉬코드
  	 * </xmp>
   	 */
   	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Uses the same four fields as equals, so equal objects hash alike. With all fields null
		// the result is 31^4 = 923521.
		result = prime * result + ((code == null) ? 0 : code.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((message == null) ? 0 : message.hashCode());
		result = prime * result + ((stackTrace == null) ? 0 : stackTrace.hashCode());
		
		return result;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		// Default serialization writes every non-transient field, including all the flags.
		stream.defaultWriteObject();
	}
}
