/*
 * Base for the generated-field descriptors: the constructor stores the container and context,
 * derives the field id from the context's header, runs the overridable fieldInit hook, and then
 * registers the field with the context's model. The default hook reads the enclosing array sizes
 * from the context and adds the imports that the field's type string needs. It looks these up, in
 * scalar and array form, in two maps built from three index-aligned tables. The array and struct
 * marker subclasses override the hook to keep the context's wrapping stack and id header in step.
 */
package com.renmeno.proobject.codegen.promapper.resource;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.FieldContext;
import com.renmeno.proobject.codegen.promapper.util.NamingUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractField implements Field {

	public static final String DOT = ".";
	public static final String INDEX = "index";
	public static final String PROOBJECT_UTIL_HEADER = "com.renmeno.proobject.model.dataobject.";

	protected FieldContainer fieldContainer = null;
	private String nameInMethod = null;

	protected FieldContext ctx = null;
	protected String fieldId = null;
	protected int arrayDimension = 0;
	protected List arraySizes = new ArrayList();
	protected List cArraySizes = new ArrayList();
	protected List cStructArraySizes = new ArrayList();
	protected List cArrayNames = new ArrayList();
	protected String cArrayExpression = null;
	protected String cArrayPrintMacro = null;

	/**
	 * Entry i pairs with entry i of importArray and arrayType; the static block joins them by
	 * index, so reordering one table alone mismatches the imports.
	 */
	protected static final String[] typeArray = {
		"string",
		"number",
		"integer",
		"include",
		"binary",
		"date",
		"short",
		"int",
		"long",
		"float",
		"double",
		"boolean",
		"byte",
		"char",
		"Short",
		"Integer",
		"Long",
		"Float",
		"Double",
		"BigInteger",
		"BigDecimal",
		"Date",
		"Timestamp",
		"Calendar",
		"String",
		"ArrayStart",
		"ArrayEnd",
		"StructStart",
		"StructEnd",
		"Map",
		"BLocator",
		"CLocator"
	};	
	/**
	 * Imports a type needs when used as a single value; an empty array means nothing to import.
	 */
	protected static final String[][] importArray = {
		new String[]{}, //"string",
		new String[]{"java.math.BigDecimal"}, //"number",
		new String[]{}, //"integer",
		new String[]{}, //"include",
		new String[]{"com.renmeno.proobject.model.dataobject.ByteArrayList"}, //"binary",
		new String[]{"java.util.Date"}, //"date",
		new String[]{}, //"short",
		new String[]{}, //"int",
		new String[]{}, //"long",
		new String[]{}, //"float",
		new String[]{}, //"double",
		new String[]{}, //"boolean",
		new String[]{}, //"byte",
		new String[]{}, //"char",
		new String[]{}, //"Short",
		new String[]{}, //"Integer",
		new String[]{}, //"Long",
		new String[]{}, //"Float",
		new String[]{}, //"Double",
		new String[]{"java.math.BigInteger", "java.math.BigDecimal" }, //"BigInteger",
		new String[]{"java.math.BigDecimal"}, //"BigDecimal",
		new String[]{"java.util.Date"}, //"Date",
		new String[]{"java.sql.Timestamp" }, //"Timestamp",
		new String[]{"java.util.Calendar"}, //"Calendar",
		new String[]{}, //"String",
		new String[]{}, //"ArrayStart",
		new String[]{}, //"ArrayEnd",
		new String[]{}, //"StructStart",
		new String[]{}, //"StructEnd",
		new String[]{"java.util.Map"}, //"Map",
		new String[]{"java.io.InputStream", "java.sql.Blob" }, //"BLocator",
		new String[]{"java.io.Reader", "java.sql.Clob" } //"CLocator"
	};	
	/**
	 * When imported, the first name is prefixed with PROOBJECT_UTIL_HEADER and later names are
	 * used as written; an empty entry adds no array import.
	 */
	protected static final String[][] arrayType = {
		new String[]{"StringArrayList"}, //"string",
		new String[]{"BigDecimalArrayList"}, //"number",
		new String[]{"LongArrayList"}, //"integer",
		new String[]{}, //"include",
		new String[]{}, //"binary",
		new String[]{"DateArrayList"}, //"date",
		new String[]{"ShortArrayList"}, //"short",
		new String[]{"IntArrayList"}, //"int",
		new String[]{"LongArrayList"}, //"long",
		new String[]{"FloatArrayList"}, //"float",
		new String[]{"DoubleArrayList"}, //"double",
		new String[]{"BooleanArrayList"}, //"boolean",
		new String[]{"ByteArrayList"}, //"byte",
		new String[]{"CharArrayList"}, //"char",
		new String[]{"ShortArrayList"}, //"Short",
		new String[]{"IntArrayList"}, //"Integer",
		new String[]{"LongArrayList"}, //"Long",
		new String[]{"FloatArrayList"}, //"Float",
		new String[]{"DoubleArrayList"}, //"Double",
		new String[]{"BigIntegerArrayList", "java.math.BigDecimal" }, //"BigInteger",
		new String[]{"BigDecimalArrayList"}, //"BigDecimal",
		new String[]{"DateArrayList"}, //"Date",
		new String[]{"TimestampArrayList"}, //"Timestamp",
		new String[]{}, //"Calendar",
		new String[]{"StringArrayList"}, //"String",
		new String[]{}, //"ArrayStart",
		new String[]{}, //"ArrayEnd",
		new String[]{}, //"StructStart",
		new String[]{}, //"StructEnd",
		new String[]{}, //"Map",
		new String[]{}, //"BLocator",
		new String[]{} //"CLocator"
	};	
	
	/**
	 * Keyed by the typeArray strings; a type that is not listed gets null from both maps.
	 */
	public static final Map importMap = new HashMap();
	public static final Map arrayImportMap = new HashMap();
	static {
		for (int i = 0; i < typeArray.length; i++) {
			importMap.put(typeArray[i], importArray[i]);
			arrayImportMap.put(typeArray[i], arrayType[i]);
		}
	}

	/**
	 * Overrides of fieldInit run inside this call, before the subclass constructor body and the
	 * subclass's own field initialisers.
	 */
	public AbstractField(
			FieldContainer fieldContainer, 
			FieldContext ctx) 
			throws CodeGenerationException {
		this.fieldContainer = fieldContainer;
		this.ctx = ctx;
		init();
	}
	
	/**
	 * The id is taken before fieldInit, so struct markers that edit the header in fieldInit get
	 * the header as it stood on entry.
	 */
	private void init() throws CodeGenerationException {
		setFieldId();
		fieldInit();
		ctx.getModel().addField(this);
	}

	protected void setFieldId() {
		StringBuffer fieldIdHeader = ctx.getFieldIdHeader();
		// Example: header "order.item" and name "qty" give "order.item.qty"; a null or empty
		// header gives just "qty".
		if (fieldIdHeader == null || fieldIdHeader.length() == 0) {
			fieldId = fieldContainer.getPhysicalName();
		} else {
			fieldId = fieldIdHeader + DOT + fieldContainer.getPhysicalName();
		}
	}
	
	protected void fieldInit() throws CodeGenerationException {
		arraySizes = ctx.getCurrentArraySizes(this);
		// Zero means the field sits in no array.
		arrayDimension = arraySizes.size();
		addImport();
	}
	
	/**
	 * For a one-dimensional "int" field this adds
	 * "com.renmeno.proobject.model.dataobject.IntArrayList"; for "BigInteger" it also adds
	 * java.math.BigDecimal.
	 */
	private void addImport() {
		String fieldType = fieldContainer.getFieldType();
		String[] typeImport = 
			(String[]) importMap.get(fieldType);
		if (typeImport != null) {
			for (int i = 0; i < typeImport.length; i++) {
				addImport(typeImport[i]);
			}
		}
		// Array imports apply only inside an array; when the type is not in the table,
		// java.util.ArrayList is imported instead.
		if (arrayDimension > 0) {
			String[] arrayTypeImport = 
				(String[]) arrayImportMap.get(fieldType);
			if (typeImport != null) {
				for (int i = 0; i < arrayTypeImport.length; i++) {
					if (i == 0) {
						addImport(PROOBJECT_UTIL_HEADER + arrayTypeImport[i]);
					} else {
						addImport(arrayTypeImport[i]);
					}
				}
			} else {
				addImport("java.util.ArrayList");
			}
		}
	}
	
	private void addImport(String importString) {
		// Checking first means a type shared by several fields is imported only once.
		if (!ctx.getModel().containImport(importString)) {
			ctx.getModel().addImport(importString);
		}
	}
	
	public String getFieldId() {
		return fieldId;
	}

	public void generateField() {
	}
	 
	public String getGetMethod() {
		return null;
	}
	
	public String getSetMethod() {
		return null;
	}
	
	public String getNameInMethod() {
		// Computed from the physical name on the first call and cached after that.
		if (nameInMethod != null) {
			return nameInMethod;
		}
		nameInMethod = NamingUtil.getNameInMethod(fieldContainer.getPhysicalName());
		return nameInMethod;
	}
	
	public Integer getArrayDimension() {
		// Boxed to match the Integer return type declared by Field.
		return new Integer(arrayDimension);
	}
	
	public List getArraySizes() {
		return arraySizes;
	}
	
	public List getCArraySizes() {
		return cArraySizes; 
	}
	
	public List getCArrayNames() {
		return cArrayNames;
	}
	
	public FieldContainer getFieldContainer() {
		return fieldContainer;
	}
	
	public String getCArrayExpression() {
		return cArrayExpression;
	}
	
	public List getCStructArraySizes() {
		return cStructArraySizes;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through
	 * getCStructArraySizes.
	 */
	public void setCStructArraySizes(List structArraySizes) {
		cStructArraySizes = structArraySizes;
	}

}
