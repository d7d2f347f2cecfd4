/*
 * Classifies a field type name by looking it up in ExpressionConstants.castingOrderMap. Known
 * names take their mapped integer as dataType, and unknown names are treated as include class
 * types. Setters let callers override each value afterwards.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

/**
 * Type 정보가 필요할 때 반환할 type정보를 가진 클래스 
 */
public class TypeInformation {
	protected int dataType; 
    protected boolean isWrapperClassType;
	protected boolean isIncludeType;
	protected String includeClassType;
	
	
	public TypeInformation(String fieldType)
	{
		// The map value is cast to Integer, so a non-Integer value would raise ClassCastException.
		Integer typeConstant = (Integer) ExpressionConstants.castingOrderMap.get(fieldType);
		
		if (typeConstant != null)
		{
			dataType = typeConstant.intValue();
			// Only these five names set the wrapper flag; any other name found in the map leaves
			// it false.
			if( fieldType.equals("Short") || fieldType.equals("Integer") ||
				fieldType.equals("Long") || fieldType.equals("Float") || fieldType.equals("Double") )
				{
					isWrapperClassType = true;
				}
		}
		else 
		{
			// castingOrderMap에 없는 타입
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
