/*
 * Base for code-generation models that keeps a package name, a class name and an import set, and
 * copies them into the template data map. fillDataModel writes the class name, a package
 * declaration and the import text; subclasses call it first and then add their own entries. Most
 * structure and array queries here throw by default, so a subclass overrides only the ones its
 * model supports. The get and set expression methods turn an expression string into accessor code
 * through Expression.
 */
package com.renmeno.proobject.codegen.promapper.model;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.expression.Expression;
import com.renmeno.proobject.codegen.promapper.expression.TypeCastingInformation;
import com.renmeno.proobject.codegen.promapper.resource.Field;
import com.renmeno.proobject.codegen.promapper.resource.Imports;
import com.renmeno.proobject.codegen.promapper.resource.ImportsImpl;
import com.renmeno.proobject.model.ProObjectResource;

import java.util.List;
import java.util.Map;

public abstract class ModelImpl implements Model {	
	protected static final String ABSTRACT_PFM_DATA_OBJECT = "proobject.dto.AbstractPfmDataObject";
	protected static final String DATA_OBJECT = "proobject.dto.DataObject";	
	protected static final String MESSAGE_CLASS = "com.renmeno.promapper.engine.base.Message";
	
	public static final String DOT = ".";
	/**
	 * Map keys for entries put into the template data model; fillDataModel here fills the class
	 * name, package and import keys.
	 */
	public static final String KEY_CLASS_NAME = "className";
	public static final String KEY_UNMARSHAL_STRUCTURE_VARIABLE_NAME = "unmarshalStructVariable";
	public static final String KEY_PACKAGE = "package";
	public static final String KEY_IMPORT = "import";
	public static final String KEY_INCLUDE = "include";
	
	/**
	 * Collects imports for the generated class; a subclass may replace it with a fresh instance
	 * before each generation so imports do not carry over between runs.
	 */
	protected Imports imports = new ImportsImpl();
	
	/**
	 * Must be non-null before fillDataModel, which calls length() on it; an empty name means no
	 * package line is written.
	 */
	protected String packageName;
	protected String className;
	
	public void addImport(String importPath) {
		imports.addImport(importPath);
	}
	
	public boolean containImport(String importPath) {
		return imports.containImport(importPath);
	}
	
	public String getImports() {
		return imports.getImportsString();
	}
	
	public String getClassName() {
		return className;
	}
	
	public String getPackageName() {
		return packageName; 
	}

	/**
	 * 템플릿에서 사용하기 위해 DataModel에 데이터를 채워넣는다.
	 * 서브 클래스는 본 메소드 호출을 호출해야 하며, 자신이 출력하기 원하는 항목을 생성한 후
	 * 출력한다.
	 * @see com.renmeno.proobject.codegen.promapper.model.Model#fillDataModel(java.util.Map)
	 */
	public void fillDataModel(Map dataModel) {
		dataModel.put(KEY_CLASS_NAME, className);
		// For packageName "a.b" the package entry becomes "package a.b;"; with an empty name the
		// key is not put at all.
		if (packageName.length() != 0) {
			dataModel.put(KEY_PACKAGE, "package " + packageName + ";");
		}
		dataModel.put(KEY_IMPORT, getImports());
	}

	/**
	 * The copy, assign, field-list and array-expression queries below throw the checked
	 * CodeGenerationException until a subclass overrides them.
	 */
	public String getCopyPartCode(String sourceVar) throws CodeGenerationException {
		throw new CodeGenerationException("This method should not be called.");
	}
	
	public String getAssignPartCode(String destVar) throws CodeGenerationException {
		throw new CodeGenerationException("This method should not be called.");
	}
	
	public String getCAssignPartCode(String destVar) throws CodeGenerationException {
		throw new CodeGenerationException("This method should not be called.");
	}
	
	public String getCMapAssignPartCode(String destVar) throws CodeGenerationException {
		throw new CodeGenerationException("This method should not be called.");
	}

	public Object getFieldList() throws CodeGenerationException {
		throw new CodeGenerationException("This method should not be called.");
	}

	public String getCArrayExpression(String fieldId) throws CodeGenerationException {
		throw new CodeGenerationException("This method should not be called.");
	}

	/**
	 * These array queries and addField throw the unchecked UnsupportedOperationException instead,
	 * so callers that catch only CodeGenerationException do not intercept them.
	 */
	public List getArraySizes(String fieldId) throws CodeGenerationException {
		throw new UnsupportedOperationException();
	}

	public List getCArraySizes(String fieldId) {
		throw new UnsupportedOperationException();
	}

	public List getCStructArraySizes(String fieldId) {
		throw new UnsupportedOperationException();
	}

	public List getCArrayNames(String fieldId) {
		throw new UnsupportedOperationException();
	}

	public Integer getArrayDimension(String fieldId) throws CodeGenerationException {
		throw new UnsupportedOperationException();
	}

	public void addField(Field field) {
		throw new UnsupportedOperationException();
	}

	public String getGetExpression(String strExpression) throws CodeGenerationException {
		// Parses the string, analyzes it with the given false and null arguments, then renders it
		// as read code; the set variant below differs only in rendering with a
		// TypeCastingInformation of false, false, null, null.
		Expression expression = new Expression(strExpression);
		expression.analyze(false, null);
		return expression.toGetCode();
	}
	
	public String getSetExpression(String strExpression) throws CodeGenerationException {
		Expression expression = new Expression(strExpression);
		expression.analyze(false, null);
		return expression.toSetCode(new TypeCastingInformation(false, false, null, null));
	}

	public ProObjectResource getIncludeStructure(String resourceId) throws CodeGenerationException {
		throw new CodeGenerationException("This method should not be called.");
	}
	
	public Object getIncludeStructureFieldList(String resourceId) throws CodeGenerationException {
		throw new CodeGenerationException("This method should not be called.");
	}
}
