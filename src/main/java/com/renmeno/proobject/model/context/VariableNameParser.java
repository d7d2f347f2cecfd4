/*
 * Splits a dotted variable path into a chain of ParseResult nodes, leftmost segment first. Each
 * node holds a segment name, an array index that stays -1 when no brackets appear, and a child for
 * the next segment; object is true exactly when a child is set.
 */
package com.renmeno.proobject.model.context;

public class VariableNameParser
{
	public static class ParseResult
	{
		private String name;
		private int arrayIndex = -1;
		private boolean object;
		private ParseResult child;
		
		public ParseResult()
		{
		}
		
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public int getArrayIndex() {
			return arrayIndex;
		}
		public void setArrayIndex(int arrayIndex) {
			this.arrayIndex = arrayIndex;
		}
		public boolean isObject() {
			return object;
		}
		public void setObject(boolean isObject) {
			this.object = isObject;
		}
		public ParseResult getChild() {
			return child;
		}
		public void setChild(ParseResult child) {
			this.child = child;
		}
	}

	public static ParseResult parseVariableName(String variableName)
	{
		return parseVariableNameImpl(variableName, null);
	}
	
	/**
	 * Works from the right: the last segment becomes a node that is passed as child while the
	 * prefix is parsed. For a.b[2].c this builds c, then b with index 2 and child c, then a with
	 * child b, which is returned.
	 */
	private static ParseResult parseVariableNameImpl(String fullName, ParseResult child)
	{
		ParseResult info = new ParseResult();
		
		if (child != null)
		{
			info.setObject(true);
			info.setChild(child);
		}
		
		String variableName = fullName;
		int objectBoundary = fullName.lastIndexOf("."); // 상위 member name과 하위 member name의 구분 기준.
		
		if (objectBoundary != -1)
		{
			variableName = fullName.substring(objectBoundary + 1);
			
			if (!extractArrayIndex(variableName, info))
				info.setName(variableName);
			
			return parseVariableNameImpl(fullName.substring(0, objectBoundary), info);
		}
		
		// 복문(member 여러개)이 아닐 경우도 Array의 element에 접근할 수 있으므로 확인이 필요하다. 
		if (!extractArrayIndex(variableName, info))
			info.setName(variableName);
		
		return info;
	}

	/**
	 * For items[3] this sets name items and index 3 and returns true. A missing ']' makes
	 * substring throw, and a non-numeric index makes parseInt throw.
	 */
	private static boolean extractArrayIndex(String variableName, ParseResult info)
	{
		int indexOfFromIndex = 0;
		
		while (true)
		{
			int arrayStartIndex = variableName.indexOf('[', indexOfFromIndex);
			
			if (arrayStartIndex < 0)
				break;
			
			indexOfFromIndex = arrayStartIndex + 1;
			int arrayEndIndex = variableName.indexOf("]", indexOfFromIndex);
			String arrayIndex = variableName.substring(arrayStartIndex + 1, arrayEndIndex);
			info.setName(variableName.substring(0,arrayStartIndex));
			info.setArrayIndex(Integer.parseInt(arrayIndex));
		}
		
		return indexOfFromIndex != 0;
	}
}
