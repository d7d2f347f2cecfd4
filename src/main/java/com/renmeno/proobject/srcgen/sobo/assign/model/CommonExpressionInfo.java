/*
 * Answers type, length, array and list questions about a dotted structure path using a field list
 * that subclasses supply through getFieldList. findDataType picks a field by path depth: the first
 * entry for one segment, otherwise the entry at the last segment's position. The list is therefore
 * expected to hold one field per segment, in order. findDataLength instead reads the last list
 * entry. Array dimension is always reported as zero.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.renmeno.proobject.resource.flow.StructureFieldType;
import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;
import com.renmeno.proobject.srcgen.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CommonExpressionInfo implements ExpressionInfo{
	
	private String defaultIndexVariable;
	public CommonExpressionInfo(String defaultIndexVariable) {
		this.defaultIndexVariable = defaultIndexVariable;
	}
	
	@Override
	public boolean isPrimitiveType(String name) {
		List<StructureFieldType> fields = getFieldList();
		for (StructureFieldType f : fields) {
			// Matches on alias only. Any matching field with a non-null, non-include field type counts.
			if (f.getAlias().equals(name) && f.getFieldType() != null && !f.getFieldType().equals("include")) {
				return true;
			}
		}
		return false;
	}
	
	
	@Override
	public List<String> findArraySizes(String path, boolean isRootvariable) throws CodeGenerationException {
		List<StructureFieldType> fields = getFieldList();
		List<String> structurePathList = new ArrayList<String>(Arrays.asList(path.split("\\.")));
		List<String> arrays = Lists.newArrayList();
				
		// For a root variable, the first field's array value is added even if it is null or empty,
		// unlike the other branch.
		if(isRootvariable) {
			arrays.add(fields.get(0).getArray());
		}
		else {
			// For "a.b.c" this checks fields 0 to 2 and keeps only non-empty array values; a path
			// longer than the list throws IndexOutOfBoundsException.
			for(int i=0; i<structurePathList.size(); i++) {
				if(!Strings.isNullOrEmpty(fields.get(i).getArray())) {
					arrays.add(fields.get(i).getArray());
				}
			}
		}
		return arrays;
	}
	
	@Override
	public String findDataType(String structurePath)  throws CodeGenerationException {
		List<String> structurePathList = new ArrayList<>(Arrays.asList(structurePath.split("\\.")));
		List<StructureFieldType> fields = getFieldList();

		// Untyped or "include" fields resolve to a class name built from the resource path's
		// package plus the physical name; other types go through javaTypeMap.
		if (structurePathList.size() == 1) {
			StructureFieldType field = fields.get(0);
			if (field.getFieldType() == null || field.getFieldType().equals("include")) {
				return StringUtil.filePathToPackageName(field.getResourcePath()) + "." + field.getPhysicalName();
			} else {
				return (String) ExpressionConstants.javaTypeMap.get(field.getFieldType());
			}
		}

		// For "a.b.c" this reads fields.get(2).
		StructureFieldType last = fields.get(structurePathList.size() - 1);
		if (last.getFieldType() == null || last.getFieldType().equals("include")) {
			return StringUtil.filePathToPackageName(last.getResourcePath()) + "." + last.getPhysicalName();
		} else {
			return (String) ExpressionConstants.javaTypeMap.get(last.getFieldType());
		}
	}
	
	@Override
	public String findDataLength(String structurePath) throws CodeGenerationException {
		List<String> structurePathList = new ArrayList<>(Arrays.asList(structurePath.split("\\.")));
		// The root segment is removed, so an empty remainder means the path had a single segment.
		String rootStructureName = structurePathList.remove(0);
		List<StructureFieldType> fields = getFieldList();
		String result = null;
		if (structurePathList.size() == 0) {
			StructureFieldType field = fields.get(0);
			// Only a null field type gives "0"; an "include" field returns its stored length.
			if (field.getFieldType() == null) {
				return ("0");
			} else {
				return field.getLength();
			}
		}

		// Uses the list's last entry regardless of the path's depth.
		StructureFieldType last = Iterables.getLast(fields);
		if (last.getFieldType() == null) {
			return ("0");
		} else {
			return last.getLength();
		}

	}
	
	@Override
	public int findArrayDimention(String structurePath) {
		return 0;
	}
	
	@Override
	public boolean isRootList() {
		// Decided by the first field alone; an empty list throws.
		StructureFieldType field = getFieldList().get(0);
		return field.isList();
	}
	
	public abstract List<StructureFieldType> getFieldList();

	@Override
	public int getFieldListSize() {
		return getFieldList().size();
	}
	
	@Override
	public String getDefaultIndexVariable() {
		return defaultIndexVariable;
	}

}
