package com.renmeno.proobject.engine.system.dto.test;

import com.renmeno.proobject.core.DataObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Mutable record of five String fields. Every setter raises its own field flag and the object-wide
 * isModified flag, and clearAllIsModified lowers them together. The same five names appear in get,
 * set, equals, hashCode, toString, clone and fieldPropertyMap, and all of these must stay in step.
 */
@DataObject
public class MockObjectRegisterInfo extends com.renmeno.proobject.model.dataobject.DataObject {  
  
  /** 명칭을 출력할때 사용됩니다. */
  private static final String DTO_LOGICAL_NAME =  "null";  //$NON-NLS-1$
  /**
   * DTO의 논리 명칭을 반환한다.
   */
  @Override
  public String getDtoLogicalName(){
    // Returns the four-character text "null", not a null reference.
    return DTO_LOGICAL_NAME;
  }
  
  /** SerialVersionUID */
  private static final long serialVersionUID = 1L;
	
  /** 데이터 변경시 지정되는 값입니다.*/
  private boolean isModified = false;
  
  /**
  * 필드 명  : serviceName
  * 속성 명  : 서비스 이름
  */
  /** 서비스 이름(GET_USER) ($nullable='true') */
  private String serviceName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;  
  /**
   * No code in this class changes any _nullable flag, so every isNullable method always returns
   * true.
   */
  private boolean serviceName_nullable = true;
  /**
   * $nullable
   * @return true, if serviceName is nullable.<br/>
   * <b>$nullable='true'</b>
   */
  public boolean isNullableServiceName() { return serviceName_nullable; }
  /**
   * The invalidation flags are only stored and returned. No setter, getter or writeObject here
   * reads them.
   */
  private boolean serviceName_invalidation = false;
  /**
   * serviceName invalidation 설정한다.<br/>.
   * @param invalidation - invalidation
   */
  public void setInvalidationServiceName(boolean invalidation) { serviceName_invalidation = invalidation; }
  /**
   * serviceName의 invalidation 정보를 반환한다.<br/>
   * @return boolean - serviceName이 invalidation인 경우 : true, 그렇지 않은 경우 : false
   */
  public boolean isInvalidationServiceName() { return serviceName_invalidation; }
  private boolean serviceName_modified = false;
  /**
   * 데이터 변경시 지정되는 값입니다.<br/>
   * @return boolean - serviceName이 변경된 경우 : true, 그렇지 않은 경우 : false
   */
  public boolean isModifiedServiceName() { return serviceName_modified;}

  /**
   * UnModified serviceName 설정한다.<br/>
   */
  public void unModifiedServiceName() { serviceName_modified = false;}
  /**
   * serviceName을 반환한다.<br/>
   * @return String serviceName 반환 값
   */
  public String getServiceName() {
      return serviceName;
  }
  /**
   * serviceName이 null일 경우 공백만을 NULL(EMPTY)로 반환한다.<br/>
   * @return String serviceName 반환 값
   */
  public String getNvlServiceName() {
      // The field is only assigned by its initializer and by setServiceName, and neither stores
      // null. This check matters only if getServiceName is overridden.
      if (getServiceName() == null) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
      return getServiceName();
  }
  /**
   * serviceName을 설정한다.<br/>
   * @param serviceName serviceName 설정 값
   */
  public void setServiceName(String serviceName) {
      // A null argument is stored as EMPTY_STRING, so it never reads back as null. Both flags are
      // raised even when the new value equals the old one.
      if (serviceName == null) this.serviceName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
      else this.serviceName = serviceName;
      serviceName_modified = true;
      isModified = true;
  }  
  /**
  * 필드 명  : input
  * 속성 명  : Input Message
  */
  /** Input Message ($nullable='true') */
  private String input = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;  
  private boolean input_nullable = true;
  /**
   * $nullable
   * @return true, if input is nullable.<br/>
   * <b>$nullable='true'</b>
   */
  public boolean isNullableInput() { return input_nullable; }
  private boolean input_invalidation = false;
  /**
   * input invalidation 설정한다.<br/>.
   * @param invalidation - invalidation
   */
  public void setInvalidationInput(boolean invalidation) { input_invalidation = invalidation; }
  /**
   * input의 invalidation 정보를 반환한다.<br/>
   * @return boolean - input이 invalidation인 경우 : true, 그렇지 않은 경우 : false
   */
  public boolean isInvalidationInput() { return input_invalidation; }
  private boolean input_modified = false;
  /**
   * 데이터 변경시 지정되는 값입니다.<br/>
   * @return boolean - input이 변경된 경우 : true, 그렇지 않은 경우 : false
   */
  public boolean isModifiedInput() { return input_modified;}

  /**
   * UnModified input 설정한다.<br/>
   */
  public void unModifiedInput() { input_modified = false;}
  /**
   * input을 반환한다.<br/>
   * @return String input 반환 값
   */
  public String getInput() {
      return input;
  }
  /**
   * input이 null일 경우 공백만을 NULL(EMPTY)로 반환한다.<br/>
   * @return String input 반환 값
   */
  public String getNvlInput() {
      if (getInput() == null) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
      return getInput();
  }
  /**
   * input을 설정한다.<br/>
   * @param input input 설정 값
   */
  public void setInput(String input) {
      if (input == null) this.input = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
      else this.input = input;
      input_modified = true;
      isModified = true;
  }  
  /**
  * 필드 명  : inputMsgClass
  * 속성 명  : Input Message Attribute Class
  */
  /** Input Message Attribute Class ($nullable='true') */
  private String inputMsgClass = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;  
  private boolean inputMsgClass_nullable = true;
  /**
   * $nullable
   * @return true, if inputMsgClass is nullable.<br/>
   * <b>$nullable='true'</b>
   */
  public boolean isNullableInputMsgClass() { return inputMsgClass_nullable; }
  private boolean inputMsgClass_invalidation = false;
  /**
   * inputMsgClass invalidation 설정한다.<br/>.
   * @param invalidation - invalidation
   */
  public void setInvalidationInputMsgClass(boolean invalidation) { inputMsgClass_invalidation = invalidation; }
  /**
   * inputMsgClass의 invalidation 정보를 반환한다.<br/>
   * @return boolean - inputMsgClass이 invalidation인 경우 : true, 그렇지 않은 경우 : false
   */
  public boolean isInvalidationInputMsgClass() { return inputMsgClass_invalidation; }
  private boolean inputMsgClass_modified = false;
  /**
   * 데이터 변경시 지정되는 값입니다.<br/>
   * @return boolean - inputMsgClass이 변경된 경우 : true, 그렇지 않은 경우 : false
   */
  public boolean isModifiedInputMsgClass() { return inputMsgClass_modified;}

  /**
   * UnModified inputMsgClass 설정한다.<br/>
   */
  public void unModifiedInputMsgClass() { inputMsgClass_modified = false;}
  /**
   * inputMsgClass을 반환한다.<br/>
   * @return String inputMsgClass 반환 값
   */
  public String getInputMsgClass() {
      return inputMsgClass;
  }
  /**
   * inputMsgClass이 null일 경우 공백만을 NULL(EMPTY)로 반환한다.<br/>
   * @return String inputMsgClass 반환 값
   */
  public String getNvlInputMsgClass() {
      if (getInputMsgClass() == null) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
      return getInputMsgClass();
  }
  /**
   * inputMsgClass을 설정한다.<br/>
   * @param inputMsgClass inputMsgClass 설정 값
   */
  public void setInputMsgClass(String inputMsgClass) {
      if (inputMsgClass == null) this.inputMsgClass = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
      else this.inputMsgClass = inputMsgClass;
      inputMsgClass_modified = true;
      isModified = true;
  }  
  /**
  * 필드 명  : output
  * 속성 명  : Output Message
  */
  /** Output Message ($nullable='true') */
  private String output = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;  
  private boolean output_nullable = true;
  /**
   * $nullable
   * @return true, if output is nullable.<br/>
   * <b>$nullable='true'</b>
   */
  public boolean isNullableOutput() { return output_nullable; }
  private boolean output_invalidation = false;
  /**
   * output invalidation 설정한다.<br/>.
   * @param invalidation - invalidation
   */
  public void setInvalidationOutput(boolean invalidation) { output_invalidation = invalidation; }
  /**
   * output의 invalidation 정보를 반환한다.<br/>
   * @return boolean - output이 invalidation인 경우 : true, 그렇지 않은 경우 : false
   */
  public boolean isInvalidationOutput() { return output_invalidation; }
  private boolean output_modified = false;
  /**
   * 데이터 변경시 지정되는 값입니다.<br/>
   * @return boolean - output이 변경된 경우 : true, 그렇지 않은 경우 : false
   */
  public boolean isModifiedOutput() { return output_modified;}

  /**
   * UnModified output 설정한다.<br/>
   */
  public void unModifiedOutput() { output_modified = false;}
  /**
   * output을 반환한다.<br/>
   * @return String output 반환 값
   */
  public String getOutput() {
      return output;
  }
  /**
   * output이 null일 경우 공백만을 NULL(EMPTY)로 반환한다.<br/>
   * @return String output 반환 값
   */
  public String getNvlOutput() {
      if (getOutput() == null) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
      return getOutput();
  }
  /**
   * output을 설정한다.<br/>
   * @param output output 설정 값
   */
  public void setOutput(String output) {
      if (output == null) this.output = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
      else this.output = output;
      output_modified = true;
      isModified = true;
  }  
  /**
  * 필드 명  : outputMsgClass
  * 속성 명  : Output Message Attribute Class
  */
  /** Output Message Attribute Class ($nullable='true') */
  private String outputMsgClass = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;  
  private boolean outputMsgClass_nullable = true;
  /**
   * $nullable
   * @return true, if outputMsgClass is nullable.<br/>
   * <b>$nullable='true'</b>
   */
  public boolean isNullableOutputMsgClass() { return outputMsgClass_nullable; }
  private boolean outputMsgClass_invalidation = false;
  /**
   * outputMsgClass invalidation 설정한다.<br/>.
   * @param invalidation - invalidation
   */
  public void setInvalidationOutputMsgClass(boolean invalidation) { outputMsgClass_invalidation = invalidation; }
  /**
   * outputMsgClass의 invalidation 정보를 반환한다.<br/>
   * @return boolean - outputMsgClass이 invalidation인 경우 : true, 그렇지 않은 경우 : false
   */
  public boolean isInvalidationOutputMsgClass() { return outputMsgClass_invalidation; }
  private boolean outputMsgClass_modified = false;
  /**
   * 데이터 변경시 지정되는 값입니다.<br/>
   * @return boolean - outputMsgClass이 변경된 경우 : true, 그렇지 않은 경우 : false
   */
  public boolean isModifiedOutputMsgClass() { return outputMsgClass_modified;}

  /**
   * UnModified outputMsgClass 설정한다.<br/>
   */
  public void unModifiedOutputMsgClass() { outputMsgClass_modified = false;}
  /**
   * outputMsgClass을 반환한다.<br/>
   * @return String outputMsgClass 반환 값
   */
  public String getOutputMsgClass() {
      return outputMsgClass;
  }
  /**
   * outputMsgClass이 null일 경우 공백만을 NULL(EMPTY)로 반환한다.<br/>
   * @return String outputMsgClass 반환 값
   */
  public String getNvlOutputMsgClass() {
      if (getOutputMsgClass() == null) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
      return getOutputMsgClass();
  }
  /**
   * outputMsgClass을 설정한다.<br/>
   * @param outputMsgClass outputMsgClass 설정 값
   */
  public void setOutputMsgClass(String outputMsgClass) {
      if (outputMsgClass == null) this.outputMsgClass = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
      else this.outputMsgClass = outputMsgClass;
      outputMsgClass_modified = true;
      isModified = true;
  }  

	@Override
	public void clearAllIsModified() {
		// Every per-field modified flag must be listed here. A flag left out would still report as
		// modified after a clear.
		this.serviceName_modified = false;
		this.input_modified = false;
		this.inputMsgClass_modified = false;
		this.output_modified = false;
		this.outputMsgClass_modified = false;
		this.isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		// Builds a new list on each call, in declaration order. The list is empty when no setter
		// has run since construction or since the last clearAllIsModified.
		List<String> modifiedFields = new ArrayList<String>();
		
		if (this.serviceName_modified) modifiedFields.add("serviceName");
		if (this.input_modified) modifiedFields.add("input");
		if (this.inputMsgClass_modified) modifiedFields.add("inputMsgClass");
		if (this.output_modified) modifiedFields.add("output");
		if (this.outputMsgClass_modified) modifiedFields.add("outputMsgClass");
		return modifiedFields;
		
	}

	@Override
	public boolean isModified() {
		// Stays true after any setter call, even after every field flag has been reset through its
		// unModified method. Only clearAllIsModified lowers it.
		return isModified;
	}

	@Override
	public Object clone() {
		// The copy is filled through the setters, so it reports every field as modified.
		MockObjectRegisterInfo copyObj = new MockObjectRegisterInfo();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _mockObjectRegisterInfo) {
		// Copying onto itself is skipped, since it would only raise the modified flags.
		if (this == _mockObjectRegisterInfo) {
			return;
		}
		// Any DataObject that is not a MockObjectRegisterInfo throws ClassCastException. A null
		// argument passes the cast and then throws NullPointerException at the first getter.
		MockObjectRegisterInfo __mockObjectRegisterInfo = (MockObjectRegisterInfo)_mockObjectRegisterInfo;
		setServiceName(__mockObjectRegisterInfo.getServiceName());
	    setInput(__mockObjectRegisterInfo.getInput());
	    setInputMsgClass(__mockObjectRegisterInfo.getInputMsgClass());
	    setOutput(__mockObjectRegisterInfo.getOutput());
	    setOutputMsgClass(__mockObjectRegisterInfo.getOutputMsgClass());
	}
	
	@Override
	public String toString() {
		// Reads the fields directly and writes one "name : value" line per field, each ending in a
		// newline.
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("serviceName").append(" : ").append(serviceName).append("\n");
		buffer.append("input").append(" : ").append(input).append("\n");
		buffer.append("inputMsgClass").append(" : ").append(inputMsgClass).append("\n");
		buffer.append("output").append(" : ").append(output).append("\n");
		buffer.append("outputMsgClass").append(" : ").append(outputMsgClass).append("\n");
		
		return buffer.toString();
	}
	  
	  
	  /**
	   * LinkedHashMap keeps the insertion order used below. This single static map is shared by
	   * every instance, and both getters return the same reference, so a change made through
	   * either one affects all instances.
	   */
	  private static final java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(5);
	  static {
	    fieldPropertyMap.put("serviceName", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("serviceName",0x42,256, -1,null,null));
	    fieldPropertyMap.put("input", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("input",0x42,256, -1,null,null));
	    fieldPropertyMap.put("inputMsgClass", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("inputMsgClass",0x42,256, -1,null,null));
	    fieldPropertyMap.put("output", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("output",0x42,256, -1,null,null));
	    fieldPropertyMap.put("outputMsgClass", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("outputMsgClass",0x42,256, -1,null,null));
	  }
	  
	  @Override
	  public java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
	    return fieldPropertyMap;
	  }
	  
	  public static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
	    return fieldPropertyMap;
	  }
	  
	  @Override
	  public Object get(String field) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
	    // An unknown name, including one that differs only in case, throws FieldNotFoundException.
	    // A null name throws NullPointerException from the String switch.
	    switch(field) {
	      case "serviceName": return getServiceName();
	      case "input": return getInput();
	      case "inputMsgClass": return getInputMsgClass();
	      case "output": return getOutput();
	      case "outputMsgClass": return getOutputMsgClass();
	      default: throw new com.renmeno.proobject.model.exception.FieldNotFoundException(field);
	    }
	    
	  }
	  
	  @Override
	  public void set(String field, Object value) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
	    // The value is cast to String, so any other type throws ClassCastException. Null passes
	    // the cast and is stored as EMPTY_STRING by the setter.
	    switch(field) {
	      case "serviceName":  setServiceName((String)value); break;
	      case "input":  setInput((String)value); break;
	      case "inputMsgClass":  setInputMsgClass((String)value); break;
	      case "output":  setOutput((String)value); break;
	      case "outputMsgClass":  setOutputMsgClass((String)value); break;
	      default: throw new com.renmeno.proobject.model.exception.FieldNotFoundException(field);
	    }
	    
	  }
  
  /**
	 * 멤버변수들을 비교한다.<br/>
	 * @see java.lang.Object#equals(Object)
	 */
	public boolean equals(Object obj) {
	  if (obj == this){
		  return true;
	  }
	  if (!(obj instanceof MockObjectRegisterInfo) ){ //null 허용
		  return false;
	  }
	  MockObjectRegisterInfo _MockObjectRegisterInfo = (MockObjectRegisterInfo)obj;
	  // Only the five values are compared. The modified, invalidation and nullable flags are
	  // ignored, so a clone equals its source.
	  if (this.serviceName == null){
		  if (_MockObjectRegisterInfo.getServiceName() != null){
			  return false;
		  }
	  } else {
		  if (!(this.serviceName.equals(_MockObjectRegisterInfo.getServiceName()))){
			  return false;
		  }
	  }
	  if (this.input == null){
		  if (_MockObjectRegisterInfo.getInput() != null){
			  return false;
		  }
	  } else {
		  if (!(this.input.equals(_MockObjectRegisterInfo.getInput()))){
			  return false;
		  }
	  }
	  if (this.inputMsgClass == null){
		  if (_MockObjectRegisterInfo.getInputMsgClass() != null){
			  return false;
		  }
	  } else {
		  if (!(this.inputMsgClass.equals(_MockObjectRegisterInfo.getInputMsgClass()))){
			  return false;
		  }
	  }
	  if (this.output == null){
		  if (_MockObjectRegisterInfo.getOutput() != null){
			  return false;
		  }
	  } else {
		  if (!(this.output.equals(_MockObjectRegisterInfo.getOutput()))){
			  return false;
		  }
	  }
	  if (this.outputMsgClass == null){
		  if (_MockObjectRegisterInfo.getOutputMsgClass() != null){
			  return false;
		  }
	  } else {
		  if (!(this.outputMsgClass.equals(_MockObjectRegisterInfo.getOutputMsgClass()))){
			  return false;
		  }
	  }
	  return true;
	}
	
	/**
	* <p>DTO 인스턴스 해시 코드를 반환한다.</p>
	* @see com.renmeno.proobject.model.dataobject.DataObject#hashCode()
	* @return hashCode
	*/
	@Override
	public int hashCode() {
		final int prime = 31;
	  int result = 1;
	  // Uses the same five fields as equals, so equal objects hash equally. The result is ((((31 +
	  // h1) * 31 + h2) * 31 + h3) * 31 + h4) * 31 + h5, where h1 to h5 are the field hashes in
	  // this order, and int overflow wraps silently.
	  result = prime * result + ((this.serviceName == null) ? 0 : this.serviceName.hashCode());
	  result = prime * result + ((this.input == null) ? 0 : this.input.hashCode());
	  result = prime * result + ((this.inputMsgClass == null) ? 0 : this.inputMsgClass.hashCode());
	  result = prime * result + ((this.output == null) ? 0 : this.output.hashCode());
	  result = prime * result + ((this.outputMsgClass == null) ? 0 : this.outputMsgClass.hashCode());
	  return result;
	}
	
	/**
	 * DTO serialzie. invalidation 체크를 하지 않습니다.
	 * @param stream 오브젝트 스트림
	 * @throws IOException io exception
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
			throws IOException {
		// Writes every non-static, non-transient field, so the modified, invalidation and nullable
		// flags are written along with the values.
		stream.defaultWriteObject();
	  	
	}
}
