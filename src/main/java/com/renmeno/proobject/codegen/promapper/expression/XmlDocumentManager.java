package com.renmeno.proobject.codegen.promapper.expression;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.model.StructModelImpl;
import com.renmeno.proobject.codegen.promapper.util.JaxbUtils;
import com.renmeno.proobject.codegen.promapper.util.NamingUtil;
import com.renmeno.proobject.codegen.promapper.util.StringUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.StringTokenizer;

/**
 * 이 클래스는 dto명, field명 에 따라 dto xml에서 어떻게 값을 가져오는 클래스이다.
 */
public class XmlDocumentManager {
	private String assignCloneOption;
		
	
	public String getAssignCloneOption() {
		return assignCloneOption;
	}
	public void setAssignCloneOption(String assignCloneOption) {
		this.assignCloneOption = assignCloneOption;
	}

	/**
	 * Returns the list of array sizes of the field named by structure path.<br>
	 * A root variable has no array sizes, so null is returned for it.
	 * @param structurePath	-	a path of structure field e.g. SampleDto.header.index.value
	 * @param isRootvariable	-	whether the path indicates a root variable
	 * @return array sizes of the field, or null for a root variable
	 * @throws CodeGenerationException
	 */
	public List findArraySizes(String structurePath, boolean isRootvariable) throws CodeGenerationException {
		if (isRootvariable) {
			return null;
		}
		// Precondition: a non-root path must contain a '.', or substring(0, -1) throws
		// StringIndexOutOfBoundsException. The part after the first '.' is resolved against the
		// root DTO.
		String rootDtoName = structurePath.substring(0, structurePath.indexOf("."));
		DtoType rootDtoDocument = getRootDtoDocument(rootDtoName);
		return findArraySizes(rootDtoDocument, structurePath.substring(structurePath.indexOf(".") + 1));
	}

	
	/**
	 * non-primitive한 field들 중 array의 차원수를 반환한다.<br>
	 * include file을 access해서 array sizes를 알아내고 그것의 사이즈를 반환한다.<br>
	 * e.g. a dto has an include structure field which has a member variable which is a array.<br>
	 * Each bracket '(' in the path reduces the returned dimension by one.
	 * @param structurePath data object structure path of <b>which the array dimension</b> will be returned.
	 * @return array dimension number of the given data field type, 0 if it cannot be found
	 */
	public int findArrayDimension(String structurePath) {
		/* get the root dto structure's name */
		String rootDtoName = structurePath.substring(0,structurePath.indexOf("."));
		// Counts how many trailing indexes the path already applies. Each one removes one array
		// dimension from the result.
		int numberOfBracket = 0;
		
		// The root name may carry an index such as "Foo(1)". Only "Foo" is used to find the
		// document.
		if (rootDtoName.indexOf('(') != -1)
			rootDtoName = rootDtoName.substring(0, rootDtoName.indexOf('('));

		/* extracts a parameter field id which is "bar" in foo.bar.buz */
		String arrayFieldName = structurePath.substring(structurePath.indexOf('.')+1);
		
		while (arrayFieldName.indexOf('(') != -1)
		{
			arrayFieldName = arrayFieldName.substring(0, arrayFieldName.indexOf('('));
			numberOfBracket++;
		}
		
		List arraySizes;
		try {
			DtoType rootDtoDocument = getRootDtoDocument(rootDtoName);
			arraySizes = findArraySizes(rootDtoDocument, arrayFieldName);
		} catch (CodeGenerationException e) {
			// Any lookup failure yields 0, so callers cannot tell "not found" from "not an array".
			return 0;
		}
		// Example: a field declared with two array sizes, reached through one bracket, gives 2 - 1
		// = 1 remaining dimension.
		return arraySizes.size() - numberOfBracket;
	}
	
	/**
	 * Returns the data type of structure field named by structure path.<br>
	 * structurePath will be assumed to indicate the deepest field using a '.' separator
	 * @param structurePath
	 * 		- a path of structure field e.g. SampleDto.header.index.value
	 * @return data type of the field
	 * @throws CodeGenerationException
	 */
	public String findDataType(String structurePath) throws CodeGenerationException {
		List structurePathList = new ArrayList(Arrays.asList(structurePath.split("\\.")));
		
		String rootDtoName = (String) structurePathList.remove(0);
		// A path with no '.' has no field part, so it is looked up as a plain type rather than
		// walked as a DTO.
		if (structurePathList.size() == 0) {
			// primitive type
			return getDataTypeFromMapDocument(rootDtoName);
		} 
		else {
			// dto type
			DtoType rootDtoDocument = getRootDtoDocument(rootDtoName);
			return findDataType(rootDtoDocument, structurePathList);
		}
	}

	/**
	 * Returns the data length of structure field named by structure path.<br>
	 * structurePath will be assumed to indicate the deepest field using a '.' separator
	 * @param structurePath
	 * 		- a path of structure field e.g. SampleDto.header.index.value
	 * @return data length of the field
	 * @throws CodeGenerationException
	 */
	public String findDataLength(String structurePath) throws CodeGenerationException {
		List structurePathList = new ArrayList(Arrays.asList(structurePath.split("\\.")));
		
		String rootDtoName = (String) structurePathList.remove(0);
		if (structurePathList.size() == 0) {
			// primitive type
			return getPrimitiveLengthFromMapDocument(structurePath);
		} 
		else {
			// dto type
			DtoType rootDtoDocument = getRootDtoDocument(rootDtoName);
			return findDataLength(rootDtoDocument, structurePathList);
		}
	}

	/**
	 * Returns the list of array sizes of a field using field id
	 * @param structureDocument
	 * @param fieldId		-	a path of structure field e.g. header.index.value
	 * @return
	 */
	private List findArraySizes(DtoType structureDocument, String fieldId) throws CodeGenerationException {
		StructModelImpl model = new StructModelImpl();
		/* divide the field Id with ('.') */
		StringTokenizer st = new StringTokenizer(fieldId,".");
		String fieldName = st.nextToken();

		/* structure field means the field that has the field name */
		DtoFieldType structureField = null;
		/* get the field list from the document */
		DtoFieldType[] structureFieldArray = structureDocument.getDtoField().toArray(new DtoFieldType[structureDocument.getDtoField().size()]);
		/* 현재 구조체 경로 */
		Stack structStartList = new Stack();
		
		/* 마지막 하나 남은 필드명까지 왔다면 */
		if (!st.hasMoreTokens()) {
			// The model is keyed by dotted struct paths built from this document's own field list.
			// The key built below must follow that form.
			model.generateModel(structureDocument, "");
			
			/* find the array sizes */
			for (int i = 0; i < structureFieldArray.length; i++) {
				/* 구조체의 경로를 찾아냄 */
				if( structureFieldArray[i].getFieldType().equals("StructStart") && !structureFieldArray[i].getPhysicalName().equals(fieldName) ) {
					// A StructStart that has the target's own name is not pushed, so a struct is
					// never counted as its own parent.
					structStartList.push(structureFieldArray[i]);
				}
				else if( structureFieldArray[i].getFieldType().equals("StructEnd") ) {
					structStartList.pop();
				}
				
				// Nested struct members are flattened into one field list. The stack therefore
				// tells which structs enclose the match.
				if( structureFieldArray[i].getPhysicalName().equals(fieldName) ) {
					if( structStartList.size() == 0 ) {
						return model.getArraySizes(fieldId);
					}
					StringBuffer fieldKey = new StringBuffer();
					
					while( !structStartList.empty() ) {
						// Stack is a Vector, so remove(0) takes the bottom entry. This gives
						// outer-to-inner order, e.g. "header.index.value". pop() would reverse it.
						fieldKey.append( ((DtoFieldType)structStartList.remove(0)).getPhysicalName() );
						fieldKey.append('.');
					}
					
					fieldKey.append(fieldName);					
					return model.getArraySizes(fieldKey.toString());
				}
			}
		}
		else {
			/* the other case for foo.body.index begin from "foo" */
			for (int i = 0; i < structureFieldArray.length; i++) {
				/* physical name is like variable name */
				if (structureFieldArray[i].getPhysicalName().equals(fieldName)) {
					structureField = structureFieldArray[i];

					/*
					 * if the field type is "include", find include document with the
					 * field id and extract the real field id
					 */
					if (structureField.getFieldType().equals("include")) {
						// An include points at another DTO document. The rest of the path is
						// resolved there.
						return findArraySizes(getDtoDocument(structureField), fieldId.substring(fieldId.indexOf('.') + 1));
					} 
					/*
					 * if the field type is "StructStart", just retrieve field Id
					 * from document at the same level
					 */
					else if (structureField.getFieldType().equals("StructStart")) {
						// Struct members live in the same flattened field list, so the rest of the
						// path is searched in this same document.
						return findArraySizes(structureDocument, fieldId.substring(fieldId.indexOf('.') + 1));
					}
				}
			}
		}

		// A field not found here may be inherited. The same fieldId is retried on the superclass
		// DTO until a class with no superclass is reached.
		if (structureDocument.getSuperClassName() != null
				&& !structureDocument.getSuperClassName().equals("")) {
			DtoType superDtoDoc = parseDtoDocument(structureDocument.getSuperClassResourceId(),
					getResourcePath(structureDocument.getSuperClassResourcePath(), structureDocument.getSuperClassName()));
			return findArraySizes(superDtoDoc, fieldId);
		} else {
			throw new CodeGenerationException("cannot find array sizes of fieldId (" + fieldId + ").");
		}
	}

	
	/**
	 * Returns the data type of structure field named by structure path.<br>
	 * Full qualified name will be returned,
	 * e.g. com.renmeno.proobject.dto.sample.Amount
	 * @param structureDocument
	 * @param structurePathList
	 * @return 이 필드의 필드 타입
	 * @throws CodeGenerationException
	 */
	private String findDataType(DtoType structureDocument, List structurePathList) throws CodeGenerationException {
		// This mutates the caller's list. On a miss the segment is put back before retrying on the
		// superclass.
		String fieldName = (String) structurePathList.remove(0);

		DtoFieldType[] structureFieldArray = structureDocument
				.getDtoField().toArray(new DtoFieldType[structureDocument.getDtoField().size()]);
		
		/* search current structure field */
		for (int i = 0; i < structureFieldArray.length; i++) {
			if (structureFieldArray[i].getPhysicalName().equals(fieldName)) {
				if (structureFieldArray[i].getFieldType().equals("include")) {
					/* in case of include */
					if (structurePathList.size() == 0) {
						// The last segment names an include, so the result is the included DTO's
						// fully qualified class name.
						return StringUtil.filePathToPackageName(structureFieldArray[i].getIncludeDtoPath()) + "." + NamingUtil.getClassName(structureFieldArray[i].getIncludeDtoName());
					} else {
						/* continue searching in the included dto */
						return findDataType(getDtoDocument(structureFieldArray[i]), structurePathList);
					}
				} else if (structureFieldArray[i].getFieldType().equals(
						"StructStart")) {					
					if (structurePathList.size() == 0) {
						// The last segment names an inline struct, so the result is a nested type:
						// this DTO's package and class, then the struct's class name.
						return StringUtil.filePathToPackageName(structureDocument.getResourcePath()) + "."
								+ NamingUtil.getClassName(structureDocument.getPhysicalName()) + "."
								+ NamingUtil.getClassName(structureFieldArray[i].getPhysicalName());
					} else {
						return findDataType(structureDocument, structurePathList);
					}
				} else {
					/* in case of primitive type */
					String fieldType = structureFieldArray[i].getFieldType().toString();
					return ExpressionConstants.javaTypeMap.get(fieldType);
				}
			}
			else if("@customFields".equals(fieldName)) {
				// "@customFields" resolves to the Java type registered for "Map" without needing a
				// field of that name.
				return ExpressionConstants.javaTypeMap.get("Map");
			}
		}

		/* add back to find from super structure */
		structurePathList.add(0, fieldName);

		if (structureDocument.getSuperClassName() != null
				&& !structureDocument.getSuperClassName().equals("")) {		
			DtoType superDtoDoc = parseDtoDocument(structureDocument.getSuperClassResourceId(),
					getResourcePath(structureDocument.getSuperClassResourcePath(), structureDocument.getSuperClassName()));
			return findDataType(superDtoDoc, structurePathList);
		} else {
			throw new CodeGenerationException("cannot find a data type - structure path ("
					+ structurePathList + ").");
		}

	}

	/**
	 * Returns the data length of structure field named by structure field id.
	 * @param structureDocument
	 * @param structurePathList
	 * @return 이 필드의 length
	 * @throws CodeGenerationException
	 */
	private String findDataLength(DtoType structureDocument, List structurePathList) throws CodeGenerationException {
		String fieldName = (String) structurePathList.remove(0);
		DtoFieldType[] structureFieldArray = structureDocument
				.getDtoField().toArray(new DtoFieldType[structureDocument.getDtoField().size()]);
		/* search current structure field */
		for (int i = 0; i < structureFieldArray.length; i++) {
			if (structureFieldArray[i].getPhysicalName().equals(fieldName)) {
				if (structureFieldArray[i].getFieldType().equals("include")) {
					/* in case of include */
					if (structurePathList.size() == 0) {
						// Includes have no length of their own. null marks a composite field.
						return null;
					} else {
						/* continue searching in the included dto */
						return findDataLength(getDtoDocument(structureFieldArray[i]), structurePathList);
					}
				} else if (structureFieldArray[i].getFieldType().equals("StructStart")) {
					/* in case of StructStart */
					if (structurePathList.size() == 0) {
						// Inline structs also have no length, so null is returned as well.
						return null;
					} else {
						return findDataLength(structureDocument, structurePathList);
					}
				} else {
					/* in case of primitive field */
					return structureFieldArray[i].getLength();
				}
			}
			else if("@customFields".equals(fieldName)) {
				// "@customFields" has no fixed length and reports "0".
				return "0";
			}
		}

		/* add back to find from super structure */
		structurePathList.add(0, fieldName);
		// Inherited fields are searched in the superclass DTO, in the same way as the type lookup.
		if (structureDocument.getSuperClassName() != null
				&& !structureDocument.getSuperClassName().equals("")) {			
			DtoType superDtoDoc = parseDtoDocument(structureDocument.getSuperClassResourceId(),
					getResourcePath(structureDocument.getSuperClassResourcePath(), structureDocument.getSuperClassName()));
			
			return findDataLength(superDtoDoc, structurePathList);
		} else {
			throw new CodeGenerationException("cannot find a data type - structure path ("
					+ structurePathList + ").");
		}
	}

	/**
	 * Retrieve DTO document with dto name contained in the give field
	 * @param structureField		-	a DTO field node which contains reference id
	 * @return
	 */
	private DtoType getDtoDocument(DtoFieldType structureField) throws CodeGenerationException  {
		DtoType dtoDocument = parseDtoDocument(
				structureField.getReferenceId(),
				getResourcePath(structureField.getIncludeDtoPath(), structureField.getIncludeDtoName()));
		return dtoDocument;
	}

	/**
	 * Returns the dto file path from given arguments
	 * @param packageName
	 * @param fileName
	 * @return e.g. com/renmeno/proobject/dto/sample/Buz.dto
	 */
	private String getResourcePath(String packageName, String fileName) {
		/* replace '.' to File.separatorChar */
		packageName = packageName.replace('.', File.separatorChar);
		// Dots in the package become path separators. For example, "com.renmeno.dto" and "Buz" give
		// "com/renmeno/dto/Buz" on a '/' system.
		return packageName + File.separator + fileName + fileExtension;
	}

	/**
	 * Returns the DTO document with the given dtoName
	 * @param rootDtoName
	 * @return
	 * @throws CodeGenerationException
	 */
	private DtoType getRootDtoDocument(String rootDtoName) throws CodeGenerationException {
		DtoType rootDtoDocument = getRootDtoDocumentInInput(rootDtoName);
		if (rootDtoDocument == null)
			rootDtoDocument = getRootDtoDocumentInOutput(rootDtoName);

		if (rootDtoDocument == null)
			throw new CodeGenerationException("Dto named ("
					+ rootDtoName + ") is not found.");
		else
			return rootDtoDocument;
	}

	/**
	 * Lookup of the root dto in the input dir; always returns null.
	 * 
	 * @param dtoName
	 * @return
	 */
	private DtoType getRootDtoDocumentInInput(String dtoName) throws CodeGenerationException {
		return null;
	}

	/**
	 * Lookup of the root dto in the output dir; always returns null.
	 */
	private DtoType getRootDtoDocumentInOutput(String dtoName) throws CodeGenerationException {
			return null;
	}

	/**
	 * resource 파일 또는 resource map을 이용해 Document 생성 (cached by path)
	 * @param resourceId
	 * @param resourcePhysicalPath
	 * @return
	 * @throws CodeGenerationException
	 */
	private DtoType parseDtoDocument(String resourceId, String resourcePhysicalPath)
			throws CodeGenerationException {
		try {
			// Documents are cached by physical path, so each DTO is read at most once per
			// successful lookup.
			DtoType document = (DtoType) xmlDocumentMap.get(resourcePhysicalPath);

			// 파일에서 다시열기
			if (document == null) {
				
				if( resourceDir != null ) {
				
					// With a resource directory, the document is read from disk, relative to that
					// directory.
					document = (DtoType) JaxbUtils.getJaxbResourceFromInputStream( new FileInputStream(new File(resourceDir + File.separator + resourcePhysicalPath)) );
					
				}
				else {
					DtoType byteArrayDocument =
						((DtoType) this.resourceHashMap.get(resourceId)) != null ?
							(DtoType) this.resourceHashMap.get(resourceId) :
							(DtoType) this.resourceHashMap.get(resourcePhysicalPath.replace('\\', '/'));
					
					document = byteArrayDocument;
				}

				// A null result is stored too. get() returns null for it, so the next call looks
				// it up again.
				xmlDocumentMap.put(resourcePhysicalPath, document);
			}
			return document;
		} catch (IOException e) {
			throw new CodeGenerationException(e);
		}
	}

	/**
	 * Data type lookup for a primitive (non-dto) path; always fails.
	 * @param dtoName
	 * 		- the name of the type
	 * @throws CodeGenerationException always
	 */
	private String getDataTypeFromMapDocument(String dtoName)
	throws CodeGenerationException {
		throw new CodeGenerationException("Dto named ("
				+ dtoName + ") cannot be found.");
	}

	/**
	 * Data length lookup for a primitive (non-dto) path.
	 * @param dtoName
	 * 		- the name of the type
	 * @return always "0"
	 * @throws CodeGenerationException
	 */
	private String getPrimitiveLengthFromMapDocument(String dtoName)
			throws CodeGenerationException {
		return "0";
	}
	
	/**
	 * Cache of parsed DTO documents keyed by resource physical path. It lives as long as this
	 * manager.
	 */
	private Map xmlDocumentMap = new HashMap();
	private String fileExtension = "";
	private static final String DOT = ".";
	
	public XmlDocumentManager(){}
	private String resourceDir = null;
	private Map resourceHashMap = null;
	
	public Map getResourceHashMap() {
		return resourceHashMap;
	}
}
