/*
 * Holds one employee-style record of five boxed values and exposes it two ways: through typed
 * getters and setters, and through string-keyed get and set, which let a DB factory fill it by
 * field name from result rows. clone builds a new instance through the setters.
 */
package com.renmeno.proobject.batch.dataobject.test;

import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.Map;

public class SampleDataObjectTest extends DataObject { 

	private static final long serialVersionUID = 7293142705700817350L; 

	private Integer _empno; 
	public void setEmpno(Integer empno) { this._empno = empno; } 
	public Integer getEmpno() { return this._empno; } 
	
	private String _ename; 
	public void setEname(String ename) { this._ename = ename; } 
	public String getEname() { return this._ename; } 
	
	private String _job; 
	public void setJob(String job) { this._job = job; } 
	public String getJob() { return this._job; } 
	
	private Long _sal; 
	public void setSal(Long sal) { this._sal = sal; } 
	public Long getSal() { return this._sal; } 
	
	private Integer _deptno; 
	public void setDeptno(Integer deptno) { this._deptno = deptno; } 
	public Integer getDeptno() { return this._deptno; } 
	
	@Override
	public Object get(String fieldName) { 
		// Switching on a String throws NullPointerException when fieldName is null; an unknown
		// name returns null instead of failing.
		switch (fieldName) { 
		case "empno": 
			return _empno; 
		case "ename": 
			return _ename; 
		case "job": 
			return _job; 
		case "sal": 
			return _sal; 
		case "deptno": 
			return _deptno; 
		default: 
			return null; 
		} 	
	} 

	@Override
	public void set(String fieldName, Object value) { 
		// The cast must match the declared type, so a value of Integer rather than Long for "sal"
		// throws ClassCastException; an unknown name is ignored and nothing changes.
		switch (fieldName) { 
		case "empno": 
			this._empno = (Integer) value; 
			break; 
		case "ename": 
			this._ename = (String) value; 
			break; 
		case "job": 
			this._job = (String) value; 
			break; 
		case "sal": 
			this._sal = (Long) value; 
			break; 
		case "deptno": 
			this._deptno = (Integer) value; 
			break; 
		} 
	} 

	@Override
	public Map getFieldPropertyMap() { return null; } 
	
	@Override
	public String toString() { return "SampleDataObject [" + super.toString() + ", " 
			 + "empno="+ this._empno + ", " 
			 + "ename="+ this._ename + ", " 
			 + "job="+ this._job + ", " 
			 + "sal="+ this._sal + ", " 
			 + "deptno="+ this._deptno + "]"; } 

	@Override
	public DataObject clone() {
		// The copy shares the five references, which is enough because Integer, String and Long
		// are immutable.
		SampleDataObjectTest cloneObject = new SampleDataObjectTest();
		cloneObject.setEmpno(this.getEmpno());
		cloneObject.setEname(this.getEname());
		cloneObject.setJob(this.getJob());
		cloneObject.setSal(this.getSal());
		cloneObject.setDeptno(this.getDeptno());
		return cloneObject;
	}
}
