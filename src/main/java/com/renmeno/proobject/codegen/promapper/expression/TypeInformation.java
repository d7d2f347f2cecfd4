/*
 * Classifies a field type name: names found in ExpressionConstants.castingOrderMap take their
 * mapped rank as dataType, and any other name is kept as an include type with dataType 0. The
 * setters can override either result afterwards.
 */
package com.renmeno.proobject.codegen.promapper.expression;

public class TypeInformation {

	protected int dataType;
	protected boolean isWrapperClassType;
	protected boolean isIncludeType;
	protected String includeClassType;     // This variable is for "includeType".
	

	/**
	 * Types found in castingOrderMap get their rank as dataType. Short, Integer, Long, Float and
	 * Double are also marked as wrapper types.
	 */
	public TypeInformation(String fieldType){
		// A null lookup result is what sends the name to the include-type branch.
		Integer typeConstant = ExpressionConstants.castingOrderMap.get(fieldType);	

		if(typeConstant != null){
			dataType = typeConstant.intValue();
			// Only these five boxed names set the wrapper flag; other ranked names leave it false.
			if(fieldType.equals("Short")||fieldType.equals("Integer")|| fieldType.equals("Long")|| fieldType.equals("Float") || fieldType.equals("Double"))
				isWrapperClassType = true;
		}
		else{
			// For an unranked name such as "Address", this gives dataType 0, includeClassType
			// "Address" and isIncludeType true.
			dataType = 0;
			includeClassType = fieldType;
			isIncludeType = true;
		}

	}
	
	
	public int getDataType() {
		return dataType;
	}
	public void setDataType(int dataType) {
		this.dataType = dataType;
	}
	public String getIncludeClassType() {
		return includeClassType;
	}
	public void setIncludeClassType(String includeClassType) {
		this.includeClassType = includeClassType;
	}
	public boolean isIncludeType() {
		return isIncludeType;
	}
	public void setIncludeType(boolean isIncludeType) {
		this.isIncludeType = isIncludeType;
	}
	
	public boolean isWrapperClassType() {
		return isWrapperClassType;
	}
	public void setWrapperClassType(boolean isWrapperClassType) {
		this.isWrapperClassType = isWrapperClassType;
	}
}
