package com.renmeno.proobject.engine.system.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@com.renmeno.proobject.core.DataObject
public class ApplicationParameterChangeInfo extends com.renmeno.proobject.model.dataobject.DataObject
{
    private static final String DTO_LOGICAL_NAME = "ApplicationParameterChangeInfo";
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }
    
	private static final long serialVersionUID = 1L;

    private boolean isModified = false;
	/**
	 * <body>
	 * <table>
	 * <tr><td>한글명 : </td><td>변경 항목 리스트</td></tr>
	 * <tr><td>Desc : </td><td>변경 항목 리스트 DTO</td></tr>
	 * </table>
	 * </body>
	 */
	private List<ParameterChangeInfo> parameter = new ArrayList<ParameterChangeInfo>(10);
	
	/**
	 * Returns the live list. Changes made through it set no flag, so isModified and
	 * getIsModifiedField do not see them. The JSON reader fills the list this way.
	 */
	public List<ParameterChangeInfo> getParameterList() {
		return this.parameter;
	}
	
	/** 무효화여부 */
	private boolean parameter_invalidation = false;
	
	/**
	 * 무효화 및 설정
	 * @param	invalidation 무효화여부
	 */
	public void setInvalidationParameter(boolean invalidation)
	{
		this.parameter_invalidation = invalidation;
	}
	
	/**
	 * 무효화여부를 Return
	 * 
	 * @return	True	- parameter가 무효화상태
	 *			False	- parameter가 유효화상태
	 */
	public boolean isInvalidationParameter() {
		return this.parameter_invalidation;
	}
	
	/** parameter flag */
	private boolean parameter_modified = false;
	
	/** 
     * parameter가 변경되었는지를 Return
     * 
     * @return	True	- parameter가 변경됨
     *			False	- parameter가 변경이 안됨
     */
	public boolean isModifiedParameter() {
        // Also true when any element reports itself modified, so unModifiedParameter alone may not
        // make this false.
        if (this.parameter_modified) {
            return true;
        }
        for (int _index = 0; _index < this.sizeParameter(); _index++) {
            if (this.getParameter(_index).isModified() == true) {
                return true;
            }
        }
        return false;
	}
	
	/** parameter flag를 false로 */
	public void unModifiedParameter() {
		this.parameter_modified = false;
	}
	
	/** list를 초기화 */
	public void clearParameter() {
		this.parameter.clear();
		this.parameter_modified = false;
	}

	/**
	 * <body>
	 * <table>
	 * <tr><td>한글명 : </td><td>변경 항목 리스트</td></tr>
	 * <tr><td>Desc : </td><td></td></tr>
	 * </table>
	 * </body>
	 *
   * @param _size int 
   */
	public void createParameter(int _size) {
		((ArrayList<ParameterChangeInfo>)parameter).ensureCapacity(_size);
		// Pads with new elements up to _size and never shrinks; e.g. size 3 and _size 5 adds two.
		// isModified is left unchanged.
		for (int i = parameter.size(); i < _size; i++) {
			parameter.add(new ParameterChangeInfo());
			this.parameter_modified = true;
		}
	}
	
	/**
	 * Makes _index a valid position and returns this for chaining; e.g. size 2 and _index 4 adds
	 * three elements, giving size 5.
	 */
	public ApplicationParameterChangeInfo fillParameter(int _index) {
		ensureCapacityParameter(_index+1);
		for (int i = sizeParameter(); i < _index+1; i++) {
			parameter.add(i, new ParameterChangeInfo());
			this.parameter_modified = true;
		}
		return this;
	}

	/** list의 크기를 반환한다.
	 * 
	 * @return list 크기
	 */
	public int sizeParameter() {
		return parameter.size();
	}
	
	/** list를 반환한다.
	 * 
	 * @return list
	 */
	public ParameterChangeInfo [] getParameter() {
		return (ParameterChangeInfo [])parameter.toArray(
				new ParameterChangeInfo[parameter.size()]);
	}
	
	/** list에서 특정위치의 값을 반환한다.
	 * 
	 * @param	_index	list내 위치
	 * @return	객체
	 */
	public ParameterChangeInfo getParameter(int _index) {
		return (ParameterChangeInfo )parameter.get(_index);
	}
	
	/** 
	 * list 전체를 set
	 * 
	 * @param	parameter	list
	 */
	public void setParameter(List<ParameterChangeInfo> parameter) {
		if (parameter==this.parameter) parameter = new ArrayList<ParameterChangeInfo>(parameter);
		this.parameter.clear();
		// A null list leaves this one empty without setting either flag.
		if (parameter==null) return;
		int n = parameter.size();
		for (int i = 0; i < n; i++) {
			// Null entries become new elements, so the setters never put null into the list.
			if (parameter.get(i)==null) this.parameter.add(new ParameterChangeInfo());
			else                        this.parameter.add(parameter.get(i));
		}
		this.parameter_modified = true;
	    this.isModified = true;
	}

	public void ensureCapacityParameter(int _size) {
		((ArrayList<ParameterChangeInfo>)parameter).ensureCapacity(_size);
	}
	
	public void setParameter(ParameterChangeInfo [] parameter) {
		this.parameter.clear();
		if (parameter==null) return;
		((ArrayList<ParameterChangeInfo>)this.parameter).ensureCapacity(parameter.length);
		int n = parameter.length;
		for (int i = 0; i < n; i++) {
			if (parameter[i]==null) this.parameter.add(new ParameterChangeInfo());
			else                    this.parameter.add(parameter[i]);
		}
		this.parameter_modified = true;
	    this.isModified = true;
	}	

	
	/** 
	 * list내 특정위치에 값을 set
	 * 
	 * @param	_index	list내 위치
	 * @param	parameter	객체
	 */
	public void setParameter(int _index, ParameterChangeInfo parameter) {
		if (parameter==null) this.parameter.set(_index,new ParameterChangeInfo());
		else                 this.parameter.set(_index,parameter);
		this.parameter_modified = true;
	    this.isModified = true;
	}	
	
	/** 
	 * list내 특정위치에 삽입
	 * 
	 * @param	_index	list내 위치
	 * @param	parameter	객체
	 */
	public void addParameter(int _index, ParameterChangeInfo parameter) {
		if (parameter==null) this.parameter.add(_index, new ParameterChangeInfo());
		else                 this.parameter.add(_index, parameter);
		this.parameter_modified = true;
	    this.isModified = true;
	}	
	
	/** 
	 * list 끝에 삽입
	 * 
	 * @param	parameter	객체
	 */
	public void addParameter(ParameterChangeInfo parameter) {
		if (parameter==null) this.parameter.add(new ParameterChangeInfo());
		else                 this.parameter.add(parameter);
		this.parameter_modified = true;
	    this.isModified = true;
	}	
	
	/** 
	 * list에서 특정 위치 제거
	 * 
	 * @param	_index	list내 위치
	 * @return	삭제된 객체
	 */
	public ParameterChangeInfo removeParameter(int _index) {
		// Both flags are set before removing, so they stay set even when the index is out of
		// range.
		this.parameter_modified = true;
	    this.isModified = true;
		return parameter.remove(_index);
	}	
	
	/** DTO 객체의 변경여부를 체크하는 Flag를 전부 false로 해줌 */
	public void clearAllIsModified() {
		// Element flags are left as they are.
		this.parameter_modified = false;
    this.isModified = false;
	}
	
	/**
	 * 
	 * 현재 Record가 변경이 일어났는지 수신하는 함수.
	 *
	 * @return		변경된 field명들
	 */
	public List<String> getIsModifiedField()
	{
		List<String> l_fields = new ArrayList<String>();
		// Reads only the list flag, not the elements.
		if (this.parameter_modified) l_fields.add("parameter");
		
		return l_fields;
	}
  
  @Override
  public boolean isModified() {
    return isModified;
  }
  
	/** 객체를 그대로 복사한다.
	 * 
	 * @return Object
	 */
	@Override
	public Object clone() {
    ApplicationParameterChangeInfo cloneObj = new ApplicationParameterChangeInfo();
		cloneObj.clone(this);
		return cloneObj;
	}
	
	/** 전달받은 객체를 this에 복사한다.
	 * 
	 * @param other 복사대상인 객체
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject other){
		// Needed because clearParameter would otherwise empty the source before it is copied.
		if(this == other) return;
    // Throws ClassCastException for any other type.
    ApplicationParameterChangeInfo that = (ApplicationParameterChangeInfo) other;
		this.clearParameter();
		for (int _index = 0; _index < that.sizeParameter(); _index++) { 
			// Elements are cloned one by one, and addParameter marks the copy modified whenever
			// the source list is non-empty.
			addParameter(_index, (ParameterChangeInfo)that.getParameter(_index).clone());
		}
	}
	
	/** 데이타를 담는 각각의 변수에 대한 문자열을 반환한다.
	 * 
	 * @return 문자열
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder(); 
		buffer.append("parameter [");
		for (int _index = 0; _index < sizeParameter(); _index++) {
          // e.g. two elements give "parameter [(0) : a (1) : b ]" followed by a newline.
          buffer.append("(").append(_index).append(") : ").append(getParameter(_index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}
	
	/**
	 * One map shared by all instances and returned as is by both getters.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap;
	static {
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1) ;
		fieldPropertyMap.put("parameter", FieldPropertyFactory.getFieldProperty("parameter",2, 10,-1, "10","com.renmeno.proobject.engine.system.dto.ParameterChangeInfo"));
	}
                                               
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		
		Object object = null;

		// Only "parameter" is known; any other name throws FieldNotFoundException.
		switch (fieldName)
		{
			case "parameter":
				object = getParameterList();
				break;
			default:
				throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);			
		}
		return object;
	}
	
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		
		switch (fieldName)
		{
			case "parameter":
				// Unchecked cast: a non-List throws ClassCastException, and null clears the list.
				setParameter((List<ParameterChangeInfo>)arg);
				break;
			default:
				throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * 전달받은 객체와 this가 같은 정보를 포함하고 있는지 확인
	 * @return boolean (true : 같은 정보를 포함, false : 같은 정보를 포함하고 있지 않음)
	 */
	public boolean equals(Object obj) {
		// Only the list contents are compared; the change flags are ignored, matching hashCode.
		if (obj == this)
			return true;
		if (!(obj instanceof ApplicationParameterChangeInfo)) return false;
		ApplicationParameterChangeInfo other = (ApplicationParameterChangeInfo)obj;
		if (parameter.size()!=other.sizeParameter()) return false;
		for (int i=0, n = parameter.size(); i< n; i++) { 
			if ( !getParameter(i).equals(other.getParameter(i)) ) return false;
		}
		return true;
	}

	/**
	 * 객체의 오브젝트 해쉬값을 생성하여 반환한다.
	 * 
	 * @return hashCode
	 * @see java.lang.Object#hashCode()
	 */
    public int hashCode() {
		final int prime = 31;
		int result = 1;
		for (int i = 0, n = parameter.size(); i < n; i++) { 
			result = prime*result + this.getParameter(i).hashCode();
		}
		return result;
	}

	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		// Both flags are non-transient and are serialized with the list.
		out.defaultWriteObject();
    }
	
}
