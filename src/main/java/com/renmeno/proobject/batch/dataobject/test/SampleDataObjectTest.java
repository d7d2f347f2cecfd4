/*
 * Holds one employee-style record of five boxed fields, which can be read and written through
 * typed getters and setters or by field name through the DataObject get and set methods, and adds
 * a string form and a field-by-field copy.
 */
package com.renmeno.proobject.batch.dataobject.test;

import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.Map;

public class SampleDataObjectTest extends DataObject {
	private static final long serialVersionUID = 7293142705700817350L;
	
	private Integer _empno;
	private String _ename;
	private String _job;
	private Long _sal;
	private Integer _deptno;

	public SampleDataObjectTest(){
		
	}
	
	// empno
	public void setEmpno(Integer empno){
		_empno = empno;
	}
	
	public Integer getEmpno(){
		return _empno;
	}
	
	// ename
	public void setEname(String ename){
		_ename = ename;
	}
	
	public String getEname(){
		return _ename;
	}
	
	public void setJob(String job){
		_job = job;
	}
	
	public String getJob(){
		return _job;
	}
	
	public void setSal(Long sal){
		_sal = sal;
	}
	
	public Long getSal(){
		return _sal;
	}
	
	public void setDeptno(Integer deptno){
		_deptno = deptno;
	}
	
	public Integer getDeptno(){
		return _deptno;
	}
	/**
	 * 필드명과 매칭되는 필드를 리턴.
	 */
	@Override
	public Object get(String fieldName) {
		// Compares the hash code of the name with the constants of the five fields. An unknown
		// name returns null, and a null name throws NullPointerException.
		switch(fieldName.hashCode()){
			case 96633993 : return _empno; // empno
			case 96649328 : return _ename; // ename
			case 105405 : return _job; // job
			case 113630 : return _sal; // sal
			case -1335324986 : return _deptno; // deptno
			default : return null;
		}
	}

	/**
	 * 필드명과 매칭되는 필드에 값을 설정한다.
	 */
	public void set(String fieldName, Object value) {
		// Uses the same dispatch as get. An unknown name is ignored, and a value of the wrong
		// type, such as an Integer for sal, throws ClassCastException at the cast.
		switch(fieldName.hashCode()){
			case 96633993 : _empno = (Integer)value; break; // empno
			case 96649328 : _ename = (String)value; break; // ename
			case 105405 : _job = (String)value; break; // job
			case 113630 : _sal = (Long)value; break; // sal
			case -1335324986 : _deptno = (Integer)value; break; // deptno
		}
	}
	
	/**
	 * 필드 property 정보가 정의되어 있지 않으므로 null을 리턴한다.
	 */
	@Override
	public Map getFieldPropertyMap() {
		return null;
	}
	/**
	 * DataObject를 String 형태로 리턴한다.
	 */
	@Override
	public String toString() {
		return "SampleDataObject [" + super.toString() + 
		", empno=" + this._empno + 
		", ename=" + this._ename + 
		", job=" + this._job + 
		", sal=" + this._sal + 
		", deptno=" + this._deptno + "]";
	}

	/**
	 * DataObject 복사
	 */
	@Override
	public DataObject clone() {
		// Builds a new instance through the setters, so the copy shares the same boxed and String
		// values; those types are immutable.
		SampleDataObjectTest cloneObject = new SampleDataObjectTest();
		cloneObject.setEmpno(this.getEmpno());
		cloneObject.setEname(this.getEname());
		cloneObject.setJob(this.getJob());
		cloneObject.setSal(this.getSal());
		cloneObject.setDeptno(this.getDeptno());
		return cloneObject;
	}
}
