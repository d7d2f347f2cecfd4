/*
 * Builds the Java source text of four map-conversion methods for a DTO class: toPhysicalMap,
 * fromPhysicalMap, toLogicalMap and fromLogicalMap. generate walks the DTO's field list four times
 * in the same order, once per method. For each field it picks one shape (array of include, other
 * array, include, primitive or object) and appends a fixed snippet with the field's names spliced
 * in. The physical methods key the map by each field's physical name, while the logical ones key
 * it by the logical name but still read and write the physical-named members. The line separator
 * in every snippet is fixed per instance when the constant fields are initialised.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

public class FromToMapMethodSourceGenerator implements IGenerator {

	/**
	 * Handoff slot read only by the NL initializer of an instance under construction; create sets
	 * it just before construction and resets it to null right after.
	 */
	protected static String nl;

	/**
	 * Synchronized so that two callers cannot overwrite each other's separator between setting nl
	 * and the constructor reading it. Passing null, or calling the constructor directly, gives the
	 * system line.separator.
	 */
	public static synchronized FromToMapMethodSourceGenerator create(String lineSeparator) {
		nl = lineSeparator;
		FromToMapMethodSourceGenerator result = new FromToMapMethodSourceGenerator();
		nl = null;
		return result;
	}

	/**
	 * Must stay the first instance field. Initializers run in text order, so every constant below
	 * that concatenates NL would otherwise see null and embed the text "null".
	 */
	public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
	/**
	 * Opens the first generated method with a raw, non-generic Map. The generated text uses the
	 * simple names Map, HashMap, List and ArrayList, so the class that receives it must make those
	 * names resolve.
	 */
	protected final String TO_PHYSICAL_MAP_HEADER = NL + "\tpublic Map toPhysicalMap() {"
			+ NL + "\t\tMap map = new HashMap();";
	/**
	 * Emitted before any field entries, so a field of this DTO whose key matches one from the
	 * superclass overwrites the inherited entry in the returned map.
	 */
	protected final String SUPER_TO_PHYSICAL_MAP_CALL = NL + "\t\tmap.putAll(super.toPhysicalMap());";
	protected final String PHYSICAL_LIST_DECLARATION_START = NL + "\t\tList ";
	/**
	 * With PHYSICAL_LIST_DECLARATION_START before it and the variable name spliced in, this yields
	 * for a field items: "List itemsList = new ArrayList(); for(int i = 0; i<items.size(); i ++)".
	 * The loop has no braces, so only the next generated statement repeats.
	 */
	protected final String PHYSICAL_LIST_LOOP_START = "List = new ArrayList();" + NL + "\t\tfor(int i = 0; i<";
	protected final String PHYSICAL_LIST_LOOP_END = ".size(); i ++) " + NL + "\t\t\t";
	protected final String PHYSICAL_LIST_ADD_START = "List.add(this.get";
	/**
	 * Ends the loop's single add statement, then starts the map.put that follows the loop, so the
	 * put runs once after all elements are converted.
	 */
	protected final String PHYSICAL_LIST_ADD_END = "(i).toPhysicalMap());" + NL + "\t\tmap.put(\"";
	protected final String PHYSICAL_MAP_KEY_SEPARATOR = "\", ";
	protected final String PHYSICAL_LIST_PUT_END = "List);";
	/**
	 * The leading tabs fall at the end of the previous generated line; only the separator after
	 * them starts the new statement.
	 */
	protected final String PHYSICAL_ARRAY_ENTRY_HEAD = "\t\t\t\t" + NL + "\t\tmap.put(\"";
	protected final String PHYSICAL_ENTRY_KEY_SEPARATOR = "\", ";
	protected final String PHYSICAL_ENTRY_TAIL = ");\t\t\t\t";
	protected final String PHYSICAL_ARRAY_LIST_ENTRY_HEAD = "\t\t\t\t" + NL + "\t\tmap.put(\"";
	protected final String PHYSICAL_ARRAY_LIST_KEY_SEPARATOR = "\", ";
	protected final String PHYSICAL_ARRAY_LIST_ENTRY_TAIL = ");\t\t\t\t";
	protected final String PHYSICAL_INCLUDE_ENTRY_HEAD = NL + "\t\tmap.put(\"";
	protected final String PHYSICAL_INCLUDE_KEY_SEPARATOR = "\", ";
	protected final String PHYSICAL_INCLUDE_ENTRY_TAIL = ".toPhysicalMap());";
	protected final String PHYSICAL_PRIMITIVE_ENTRY_HEAD = NL + "\t\tmap.put(\"";
	/**
	 * Boxes a primitive member by calling the wrapper constructor named by
	 * FieldResourceUtil.getWrapperClass. For an int field count this reads map.put("count", new
	 * W(count)), where W is that wrapper name.
	 */
	protected final String PHYSICAL_PRIMITIVE_WRAPPER_PREFIX = "\", new ";
	protected final String PHYSICAL_PRIMITIVE_WRAPPER_OPEN = "(";
	protected final String PHYSICAL_PRIMITIVE_WRAPPER_TAIL = "));";
	protected final String PHYSICAL_OBJECT_ENTRY_HEAD = NL + "\t\tmap.put(\"";
	protected final String PHYSICAL_OBJECT_KEY_SEPARATOR = "\", ";
	protected final String PHYSICAL_OBJECT_ENTRY_TAIL = ");";

	/**
	 * Closes toPhysicalMap with its return and opens fromPhysicalMap in one constant, so the two
	 * methods are always emitted back to back.
	 */
	protected final String TO_PHYSICAL_MAP_FOOTER_FROM_PHYSICAL_HEADER = NL + "\t\treturn map;"
			+ NL + "\t}" + NL + "\t" + NL + "\tpublic void fromPhysicalMap(Map map) {";
	protected final String SUPER_FROM_PHYSICAL_MAP_CALL = NL + "\t\tsuper.fromPhysicalMap(map);";

	protected final String FROM_PHYSICAL_LIST_HEAD = "\t\t\t" + NL + "\t\tList ";
	/**
	 * The list read from the map is cast to raw List. A key absent from the map gives null, and
	 * the generated size() call then throws NullPointerException.
	 */
	protected final String FROM_PHYSICAL_LIST_GET_PREFIX = "List = (List)map.get(\"";
	protected final String FROM_PHYSICAL_LIST_LOOP_START = "\");" + NL + "\t\tfor(int i = 0 ; i<";
	protected final String FROM_PHYSICAL_LIST_LOOP_BODY_START = "List.size(); i++) " + NL + "\t\t\tthis.get";
	/**
	 * Each map element is cast to Map and fed into the element that the generated getter returns
	 * for index i. No element is created here, so the DTO must already hold one at every index the
	 * map list covers.
	 */
	protected final String FROM_PHYSICAL_ELEMENT_CALL_PREFIX = "(i).fromPhysicalMap((Map)";
	protected final String FROM_PHYSICAL_ELEMENT_CALL_TAIL = "List.get(i));\t\t\t";
	/**
	 * Produces "this.setName((T[])map.get(\"key\"))". The map value must already be an array of
	 * the element type, because a List or other value fails the cast at run time.
	 */
	protected final String FROM_PHYSICAL_ARRAY_SETTER_HEAD = "\t\t\t\t" + NL + "\t\tthis.set";
	protected final String FROM_PHYSICAL_ARRAY_SETTER_CAST_OPEN = "((";
	protected final String FROM_PHYSICAL_ARRAY_SETTER_GET_PREFIX = "[])map.get(\"";
	protected final String FROM_PHYSICAL_ARRAY_SETTER_TAIL = "\"));\t\t\t\t";
	protected final String FROM_PHYSICAL_OBJECT_ARRAY_SETTER_HEAD = "\t\t\t\t" + NL + "\t\tthis.set";
	protected final String FROM_PHYSICAL_OBJECT_ARRAY_CAST_OPEN = "((";
	protected final String FROM_PHYSICAL_OBJECT_ARRAY_GET_PREFIX = "[])map.get(\"";
	protected final String FROM_PHYSICAL_OBJECT_ARRAY_TAIL = "\"));\t\t\t\t";
	protected final String FROM_PHYSICAL_INCLUDE_HEAD = "\t\t\t" + NL + "\t\tthis.get";
	/**
	 * Populates the nested object returned by the getter in place instead of setting a new one.
	 */
	protected final String FROM_PHYSICAL_INCLUDE_GET_TAIL = "().fromPhysicalMap((Map)map.get(\"";
	protected final String FROM_PHYSICAL_INCLUDE_TAIL = "\"));\t\t\t";
	protected final String FROM_PHYSICAL_PRIMITIVE_SETTER_HEAD = "\t\t\t\t" + NL + "\t\tthis.set";
	protected final String FROM_PHYSICAL_PRIMITIVE_CAST_OPEN = "((";
	/**
	 * The cast target is the wrapper class for primitives. If the setter takes the primitive, Java
	 * unboxes the value, so a missing key throws NullPointerException there.
	 */
	protected final String FROM_PHYSICAL_PRIMITIVE_GET_PREFIX = ")map.get(\"";
	protected final String FROM_PHYSICAL_PRIMITIVE_TAIL = "\"));";
	protected final String FROM_PHYSICAL_OBJECT_SETTER_HEAD = "\t\t\t\t" + NL + "\t\tthis.set";
	protected final String FROM_PHYSICAL_OBJECT_CAST_OPEN = "((";
	protected final String FROM_PHYSICAL_OBJECT_GET_PREFIX = ")map.get(\"";
	protected final String FROM_PHYSICAL_OBJECT_TAIL = "\"));";

	/**
	 * Closes fromPhysicalMap and opens toLogicalMap with a fresh HashMap, mirroring the earlier
	 * footer/header pair.
	 */
	protected final String FROM_PHYSICAL_FOOTER_TO_LOGICAL_HEADER = "\t" + NL + "\t}\t\t" + NL + "\t" + NL + "\tpublic Map toLogicalMap() {"
			+ NL + "\t\tMap map = new HashMap();";
	protected final String SUPER_TO_LOGICAL_MAP_CALL = NL + "\t\tmap.putAll(super.toLogicalMap());\t";

	protected final String LOGICAL_LIST_DECLARATION_START = NL + "\t\tList ";
	protected final String LOGICAL_LIST_LOOP_START = "List = new ArrayList();" + NL + "\t\tfor(int i = 0; i<";
	protected final String LOGICAL_LIST_LOOP_END = ".size(); i ++) " + NL + "\t\t\t";
	protected final String LOGICAL_LIST_ADD_START = "List.add(this.get";
	protected final String LOGICAL_LIST_ADD_END = "(i).toLogicalMap());" + NL + "\t\tmap.put(\"";
	protected final String LOGICAL_MAP_KEY_SEPARATOR = "\", ";
	protected final String LOGICAL_LIST_PUT_END = "List);";
	protected final String LOGICAL_ARRAY_ENTRY_HEAD = "\t\t\t\t" + NL + "\t\tmap.put(\"";
	protected final String LOGICAL_ENTRY_KEY_SEPARATOR = "\", ";
	protected final String LOGICAL_ENTRY_TAIL = ");\t\t\t\t";
	protected final String LOGICAL_ARRAY_LIST_ENTRY_HEAD = "\t\t\t\t" + NL + "\t\tmap.put(\"";
	protected final String LOGICAL_ARRAY_LIST_KEY_SEPARATOR = "\", ";
	protected final String LOGICAL_ARRAY_LIST_ENTRY_TAIL = ");\t\t\t\t";
	protected final String LOGICAL_INCLUDE_ENTRY_HEAD = NL + "\t\tmap.put(\"";
	protected final String LOGICAL_INCLUDE_KEY_SEPARATOR = "\", ";
	protected final String LOGICAL_INCLUDE_ENTRY_TAIL = ".toLogicalMap());";
	protected final String LOGICAL_PRIMITIVE_ENTRY_HEAD = NL + "\t\tmap.put(\"";
	protected final String LOGICAL_PRIMITIVE_WRAPPER_PREFIX = "\", new ";
	protected final String LOGICAL_PRIMITIVE_WRAPPER_OPEN = "(";
	protected final String LOGICAL_PRIMITIVE_WRAPPER_TAIL = "));";
	protected final String LOGICAL_OBJECT_ENTRY_HEAD = NL + "\t\tmap.put(\"";
	protected final String LOGICAL_OBJECT_KEY_SEPARATOR = "\", ";
	protected final String LOGICAL_OBJECT_ENTRY_TAIL = ");";
	/**
	 * Same join as the physical footer: return and close toLogicalMap, then open fromLogicalMap.
	 */
	protected final String LOGICAL_FOOTER_FROM_LOGICAL_HEADER = NL + "\t\treturn map;" + NL + "\t}\t"
			+ NL + "\t" + NL + "\tpublic void fromLogicalMap(Map map) {";
	protected final String SUPER_FROM_LOGICAL_MAP_CALL = NL + "\t\tsuper.fromLogicalMap(map);";

	/**
	 * From here the logical constants repeat the physical ones, except that the element and
	 * include calls target fromLogicalMap; generate splices the logical name in as the map key.
	 */
	protected final String FROM_LOGICAL_LIST_HEAD = "\t\t\t" + NL + "\t\tList ";
	protected final String FROM_LOGICAL_LIST_GET_PREFIX = "List = (List)map.get(\"";
	protected final String FROM_LOGICAL_LIST_LOOP_START = "\");" + NL + "\t\tfor(int i = 0 ; i<";
	protected final String FROM_LOGICAL_LIST_LOOP_BODY_START = "List.size(); i++) " + NL + "\t\t\tthis.get";
	protected final String FROM_LOGICAL_ELEMENT_CALL_PREFIX = "(i).fromLogicalMap((Map)";
	protected final String FROM_LOGICAL_ELEMENT_CALL_TAIL = "List.get(i));\t\t\t";
	protected final String FROM_LOGICAL_ARRAY_SETTER_HEAD = "\t\t\t\t" + NL + "\t\tthis.set";
	protected final String FROM_LOGICAL_ARRAY_SETTER_CAST_OPEN = "((";
	protected final String FROM_LOGICAL_ARRAY_SETTER_GET_PREFIX = "[])map.get(\"";
	protected final String FROM_LOGICAL_ARRAY_SETTER_TAIL = "\"));\t\t\t\t";
	protected final String FROM_LOGICAL_OBJECT_ARRAY_SETTER_HEAD = "\t\t\t\t" + NL + "\t\tthis.set";
	protected final String FROM_LOGICAL_OBJECT_ARRAY_CAST_OPEN = "((";
	protected final String FROM_LOGICAL_OBJECT_ARRAY_GET_PREFIX = "[])map.get(\"";
	protected final String FROM_LOGICAL_OBJECT_ARRAY_TAIL = "\"));\t\t\t\t";
	protected final String FROM_LOGICAL_INCLUDE_HEAD = "\t\t\t" + NL + "\t\tthis.get";
	protected final String FROM_LOGICAL_INCLUDE_GET_TAIL = "().fromLogicalMap((Map)map.get(\"";
	protected final String FROM_LOGICAL_INCLUDE_TAIL = "\"));\t\t\t";
	protected final String FROM_LOGICAL_PRIMITIVE_SETTER_HEAD = "\t\t\t\t" + NL + "\t\tthis.set";
	protected final String FROM_LOGICAL_PRIMITIVE_CAST_OPEN = "((";
	protected final String FROM_LOGICAL_PRIMITIVE_GET_PREFIX = ")map.get(\"";
	protected final String FROM_LOGICAL_PRIMITIVE_TAIL = "\"));";
	protected final String FROM_LOGICAL_OBJECT_SETTER_HEAD = "\t\t\t\t" + NL + "\t\tthis.set";
	protected final String FROM_LOGICAL_OBJECT_CAST_OPEN = "((";
	protected final String FROM_LOGICAL_OBJECT_GET_PREFIX = ")map.get(\"";
	protected final String FROM_LOGICAL_OBJECT_TAIL = "\"));";
	/**
	 * Closes only fromLogicalMap. The enclosing class body is not closed here, so the output is
	 * meant to be inserted into a class that the caller ends.
	 */
	protected final String LOGICAL_FROM_METHOD_CLOSE = "\t" + NL + "\t}\t\t" + NL + "\t\t";

	/**
	 * Casts target to DtoType, so any other object fails with ClassCastException; context is not
	 * read. A DTO with no fields still yields all four methods, each holding only its header, an
	 * optional super call and its closing lines. A null field list throws NullPointerException at
	 * the first size() call.
	 */
	@Override
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
		// A single buffer collects all four methods in order; nothing is written until the full
		// text is returned.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(TO_PHYSICAL_MAP_HEADER);

		DtoType dto = (DtoType) target;

		// Both the superclass name and its resource path must be non-null; if only one is set,
		// none of the four methods delegates to super. The same test is repeated before each
		// method so all four stay consistent.
		if ((dto.getSuperClassName() != null) && (dto.getSuperClassResourcePath() != null)) {
			stringBuffer.append(SUPER_TO_PHYSICAL_MAP_CALL);
		}

		DtoFieldType field;
		String fieldType;
		String dtoName;
		String variableName;
		String variableLogicalName;
		String nameInMethod;
		boolean isArray;
		String javaType;
		
		// Entry order in the output follows getDtoField order. Two fields with the same physical
		// name make the later put win, and two include arrays with one name declare the same local
		// List twice.
		for (int i = 0; i < dto.getDtoField().size(); i++) {
			field = dto.getDtoField().get(i);
			fieldType = field.getFieldType();
			dtoName = field.getIncludeDtoName();
			variableName = field.getPhysicalName();
			// The getter and setter suffix derives from the physical name only, in every method,
			// even where the map key is the logical name.
			nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
			// Array-ness comes from the field's array attribute, not from its type name, and is
			// tested before the include check, so an included DTO with an array dimension takes
			// the list-building path.
			isArray = FieldResourceUtil.isArrayDimesion(field.getArray());
			javaType = FieldResourceUtil.getJavaDataType(field);

			if (isArray) {
				if ("include".equals(fieldType)) { // Array, Include
					stringBuffer.append(PHYSICAL_LIST_DECLARATION_START);
					stringBuffer.append(variableName);
					stringBuffer.append(PHYSICAL_LIST_LOOP_START);
					stringBuffer.append(variableName);
					stringBuffer.append(PHYSICAL_LIST_LOOP_END);
					stringBuffer.append(variableName);

					// Literal text identical to PHYSICAL_LIST_ADD_START, so editing that constant
					// does not change what this line emits.
					stringBuffer.append("List.add(this.get");
					stringBuffer.append(nameInMethod);
					stringBuffer.append(PHYSICAL_LIST_ADD_END);
					stringBuffer.append(variableName);
					stringBuffer.append(PHYSICAL_MAP_KEY_SEPARATOR);
					stringBuffer.append(variableName);
					stringBuffer.append(PHYSICAL_LIST_PUT_END);
				} else if (!"ArrayList".equals(FieldResourceUtil.getArrayListType(fieldType))) {	// Array
					stringBuffer.append(PHYSICAL_ARRAY_ENTRY_HEAD);
					stringBuffer.append(variableName);
					stringBuffer.append(PHYSICAL_ENTRY_KEY_SEPARATOR);
					stringBuffer.append("get" + nameInMethod + "()");
					stringBuffer.append(PHYSICAL_ENTRY_TAIL);
				} else {
					stringBuffer.append(PHYSICAL_ARRAY_LIST_ENTRY_HEAD);
					stringBuffer.append(variableName);
					stringBuffer.append(PHYSICAL_ARRAY_LIST_KEY_SEPARATOR);
					stringBuffer.append(variableName);
					stringBuffer.append(PHYSICAL_ARRAY_LIST_ENTRY_TAIL);
				}
			} else if ("include".equals(fieldType)) {		// Include
				
				// A nested DTO is stored as its own physical map, so the result nests maps rather
				// than objects. A null nested member makes the generated code throw
				// NullPointerException.
				stringBuffer.append(PHYSICAL_INCLUDE_ENTRY_HEAD);
				stringBuffer.append(variableName);
				stringBuffer.append(PHYSICAL_INCLUDE_KEY_SEPARATOR);
				stringBuffer.append(variableName);
				stringBuffer.append(PHYSICAL_INCLUDE_ENTRY_TAIL);

			} else if (FieldResourceUtil.isPrimitiveType(javaType)) {			// Primitive
				
				// The primitive test uses the Java type from getJavaDataType, not the model's
				// fieldType string.
				stringBuffer.append(PHYSICAL_PRIMITIVE_ENTRY_HEAD);
				stringBuffer.append(variableName);
				stringBuffer.append(PHYSICAL_PRIMITIVE_WRAPPER_PREFIX);
				stringBuffer.append(FieldResourceUtil.getWrapperClass(javaType));
				stringBuffer.append(PHYSICAL_PRIMITIVE_WRAPPER_OPEN);
				stringBuffer.append(variableName);
				stringBuffer.append(PHYSICAL_PRIMITIVE_WRAPPER_TAIL);
			} else {											// Object
				// Any remaining type is stored as the member reference itself, without copying or
				// conversion.
				stringBuffer.append(PHYSICAL_OBJECT_ENTRY_HEAD);
				stringBuffer.append(variableName);
				stringBuffer.append(PHYSICAL_OBJECT_KEY_SEPARATOR);
				stringBuffer.append(variableName);
				stringBuffer.append(PHYSICAL_OBJECT_ENTRY_TAIL);
			}
		}
		// Everything after this point belongs to fromPhysicalMap.
		stringBuffer.append(TO_PHYSICAL_MAP_FOOTER_FROM_PHYSICAL_HEADER);

		// The super call runs before the field setters, so values set from this DTO's own keys
		// replace whatever the superclass assigned to shared members.
		if ((dto.getSuperClassName() != null) && (dto.getSuperClassResourcePath() != null)) {		
			stringBuffer.append(SUPER_FROM_PHYSICAL_MAP_CALL);
		}

		// Recomputes every per-field value from the model rather than caching it from the first
		// pass, so all four passes classify each field identically only while these lookups stay
		// deterministic.
		for (int i = 0; i < dto.getDtoField().size(); i++) {
			field = dto.getDtoField().get(i);
			fieldType = field.getFieldType();
			dtoName = field.getIncludeDtoName();
			variableName = field.getPhysicalName();
			nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
			isArray = FieldResourceUtil.isArrayDimesion(field.getArray());
			javaType = FieldResourceUtil.getJavaDataType(field);

			if (isArray) {
				// convert list
				// set setter
				if ("include".equals(fieldType)) {
					// For a field items this emits "List itemsList = (List)map.get(\"items\");"
					// followed by a loop calling fromPhysicalMap on each existing element.
					stringBuffer.append(FROM_PHYSICAL_LIST_HEAD);
					stringBuffer.append(variableName);
					stringBuffer.append(FROM_PHYSICAL_LIST_GET_PREFIX);
					stringBuffer.append(variableName);
					stringBuffer.append(FROM_PHYSICAL_LIST_LOOP_START);
					stringBuffer.append(variableName);
					stringBuffer.append(FROM_PHYSICAL_LIST_LOOP_BODY_START);
					stringBuffer.append(nameInMethod);
					stringBuffer.append(FROM_PHYSICAL_ELEMENT_CALL_PREFIX);
					stringBuffer.append(variableName);
					stringBuffer.append(FROM_PHYSICAL_ELEMENT_CALL_TAIL);

				} else {
					// The map holds the array itself, so both branches cast it through javaType.
					if (FieldResourceUtil.isPrimitiveType(javaType)) {
						// The primitive and object branches here emit identical text. Changing one
						// without the other makes primitive and object arrays diverge.
						stringBuffer.append(FROM_PHYSICAL_ARRAY_SETTER_HEAD);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(FROM_PHYSICAL_ARRAY_SETTER_CAST_OPEN);
						stringBuffer.append(javaType);
						stringBuffer.append(FROM_PHYSICAL_ARRAY_SETTER_GET_PREFIX);
						stringBuffer.append(variableName);
						stringBuffer.append(FROM_PHYSICAL_ARRAY_SETTER_TAIL);
					} else {
						stringBuffer.append(FROM_PHYSICAL_OBJECT_ARRAY_SETTER_HEAD);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(FROM_PHYSICAL_OBJECT_ARRAY_CAST_OPEN);
						stringBuffer.append(javaType);
						stringBuffer.append(FROM_PHYSICAL_OBJECT_ARRAY_GET_PREFIX);
						stringBuffer.append(variableName);
						stringBuffer.append(FROM_PHYSICAL_OBJECT_ARRAY_TAIL);
					}
				}
			} else if ("include".equals(fieldType)) {
				// Expects the map value to be a Map, as produced by the matching include branch of
				// toPhysicalMap.
				stringBuffer.append(FROM_PHYSICAL_INCLUDE_HEAD);
				stringBuffer.append(nameInMethod);
				stringBuffer.append(FROM_PHYSICAL_INCLUDE_GET_TAIL);
				stringBuffer.append(variableName);
				stringBuffer.append(FROM_PHYSICAL_INCLUDE_TAIL);
			} else if (FieldResourceUtil.isPrimitiveType(javaType)) {
				// set setter
				stringBuffer.append(FROM_PHYSICAL_PRIMITIVE_SETTER_HEAD);
				// Casts to the wrapper, the reverse of the boxing done in toPhysicalMap; the value
				// must be an instance of that exact wrapper or the cast fails.
				stringBuffer.append(nameInMethod);
				stringBuffer.append(FROM_PHYSICAL_PRIMITIVE_CAST_OPEN);
				stringBuffer.append(FieldResourceUtil.getWrapperClass(javaType));
				stringBuffer.append(FROM_PHYSICAL_PRIMITIVE_GET_PREFIX);
				stringBuffer.append(variableName);
				stringBuffer.append(FROM_PHYSICAL_PRIMITIVE_TAIL);
			} else {
				// set setter
				stringBuffer.append(FROM_PHYSICAL_OBJECT_SETTER_HEAD);
				// The cast uses the full Java type from getJavaDataType, so the map value must be
				// an instance of it.
				stringBuffer.append(nameInMethod);
				stringBuffer.append(FROM_PHYSICAL_OBJECT_CAST_OPEN);
				stringBuffer.append(javaType);
				stringBuffer.append(FROM_PHYSICAL_OBJECT_GET_PREFIX);
				stringBuffer.append(variableName);
				stringBuffer.append(FROM_PHYSICAL_OBJECT_TAIL);
			}
		}

		// Ends fromPhysicalMap and starts toLogicalMap.
		stringBuffer.append(FROM_PHYSICAL_FOOTER_TO_LOGICAL_HEADER);

		// Same superclass test as before, here inserting map.putAll(super.toLogicalMap()) ahead of
		// this DTO's entries.
		if ((dto.getSuperClassName() != null) && (dto.getSuperClassResourcePath() != null)) {		
			stringBuffer.append(SUPER_TO_LOGICAL_MAP_CALL);
		}

		for (int i = 0; i < dto.getDtoField().size(); i++) {
			field = dto.getDtoField().get(i);
			fieldType = field.getFieldType();
			dtoName = field.getIncludeDtoName();
			variableName = field.getPhysicalName();
			// The logical name is spliced between quotes exactly as the model gives it; it only
			// ever serves as a map key, never as an identifier.
			variableLogicalName = field.getLogicalName();
			nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
			isArray = FieldResourceUtil.isArrayDimesion(field.getArray());
			javaType = FieldResourceUtil.getJavaDataType(field);

			if (isArray) {
				// The local list keeps the physical name, such as itemsList, while the key is the
				// logical name. This branch reuses PHYSICAL_MAP_KEY_SEPARATOR and
				// PHYSICAL_LIST_PUT_END, so edits to those constants also change toLogicalMap.
				if ("include".equals(fieldType)) { // Array, Include
					stringBuffer.append(LOGICAL_LIST_DECLARATION_START);
					stringBuffer.append(variableName);
					stringBuffer.append(LOGICAL_LIST_LOOP_START);
					stringBuffer.append(variableName);
					stringBuffer.append(LOGICAL_LIST_LOOP_END);
					stringBuffer.append(variableName);

					stringBuffer.append("List.add(this.get");
					stringBuffer.append(nameInMethod);
					stringBuffer.append(LOGICAL_LIST_ADD_END);
					stringBuffer.append(variableLogicalName);
					stringBuffer.append(PHYSICAL_MAP_KEY_SEPARATOR);
					stringBuffer.append(variableName);
					stringBuffer.append(PHYSICAL_LIST_PUT_END);

				} else {
					// Same ArrayList split as in toPhysicalMap, with the logical name as key.
					if (!"ArrayList".equals(FieldResourceUtil.getArrayListType(fieldType))) {	// Array
						stringBuffer.append(LOGICAL_ARRAY_ENTRY_HEAD);
						stringBuffer.append(variableLogicalName);
						stringBuffer.append(LOGICAL_ENTRY_KEY_SEPARATOR);
						stringBuffer.append("get" + nameInMethod + "()");
						stringBuffer.append(LOGICAL_ENTRY_TAIL);
						
					} else {
						stringBuffer.append(LOGICAL_ARRAY_LIST_ENTRY_HEAD);
						stringBuffer.append(variableLogicalName);
						stringBuffer.append(LOGICAL_ARRAY_LIST_KEY_SEPARATOR);
						stringBuffer.append(variableName);
						stringBuffer.append(LOGICAL_ARRAY_LIST_ENTRY_TAIL);
					}
				}

			} else if ("include".equals(fieldType)) { // Include
				// Nested DTOs are converted with their own toLogicalMap, so the whole nested tree
				// uses logical keys.
				stringBuffer.append(LOGICAL_INCLUDE_ENTRY_HEAD);
				stringBuffer.append(variableLogicalName);
				stringBuffer.append(LOGICAL_INCLUDE_KEY_SEPARATOR);
				stringBuffer.append(variableName);
				stringBuffer.append(LOGICAL_INCLUDE_ENTRY_TAIL);

			} else if (FieldResourceUtil.isPrimitiveType(javaType)) {
				// Boxing matches the physical pass; only the key differs.
				stringBuffer.append(LOGICAL_PRIMITIVE_ENTRY_HEAD);
				stringBuffer.append(variableLogicalName);
				stringBuffer.append(LOGICAL_PRIMITIVE_WRAPPER_PREFIX);
				stringBuffer.append(FieldResourceUtil.getWrapperClass(javaType));
				stringBuffer.append(LOGICAL_PRIMITIVE_WRAPPER_OPEN);
				stringBuffer.append(variableName);
				stringBuffer.append(LOGICAL_PRIMITIVE_WRAPPER_TAIL);

			} else {
				stringBuffer.append(LOGICAL_OBJECT_ENTRY_HEAD);
				stringBuffer.append(variableLogicalName);
				stringBuffer.append(LOGICAL_OBJECT_KEY_SEPARATOR);
				stringBuffer.append(variableName);
				stringBuffer.append(LOGICAL_OBJECT_ENTRY_TAIL);

			}
		}

		// Ends toLogicalMap and opens fromLogicalMap.
		stringBuffer.append(LOGICAL_FOOTER_FROM_LOGICAL_HEADER);

		if ((dto.getSuperClassName() != null) && (dto.getSuperClassResourcePath() != null)) {		
			stringBuffer.append(SUPER_FROM_LOGICAL_MAP_CALL);
		}
		
		// Mirrors the fromPhysicalMap pass, reading each value by logical name and writing through
		// the physical-named getters and setters.
		for (int i = 0; i < dto.getDtoField().size(); i++) {
			field = dto.getDtoField().get(i);
			fieldType = field.getFieldType();
			dtoName = field.getIncludeDtoName();
			variableName = field.getPhysicalName();
			variableLogicalName = field.getLogicalName();
			nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
			isArray = FieldResourceUtil.isArrayDimesion(field.getArray());
			javaType = FieldResourceUtil.getJavaDataType(field);

			if (isArray) {
				if ("include".equals(fieldType)) {

					stringBuffer.append(FROM_LOGICAL_LIST_HEAD);
					stringBuffer.append(variableName);
					stringBuffer.append(FROM_LOGICAL_LIST_GET_PREFIX);
					// The list is looked up by logical name, but the local variable and the loop
					// still use the physical name.
					stringBuffer.append(variableLogicalName);
					stringBuffer.append(FROM_LOGICAL_LIST_LOOP_START);
					stringBuffer.append(variableName);
					stringBuffer.append(FROM_LOGICAL_LIST_LOOP_BODY_START);
					stringBuffer.append(nameInMethod);
					stringBuffer.append(FROM_LOGICAL_ELEMENT_CALL_PREFIX);
					stringBuffer.append(variableName);
					stringBuffer.append(FROM_LOGICAL_ELEMENT_CALL_TAIL);

				} else {
					// As in the physical pass, both branches emit the same cast-to-array setter
					// text.
					if (FieldResourceUtil.isPrimitiveType(javaType)) {
						stringBuffer.append(FROM_LOGICAL_ARRAY_SETTER_HEAD);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(FROM_LOGICAL_ARRAY_SETTER_CAST_OPEN);
						stringBuffer.append(javaType);
						stringBuffer.append(FROM_LOGICAL_ARRAY_SETTER_GET_PREFIX);
						stringBuffer.append(variableLogicalName);
						stringBuffer.append(FROM_LOGICAL_ARRAY_SETTER_TAIL);
					} else {
						stringBuffer.append(FROM_LOGICAL_OBJECT_ARRAY_SETTER_HEAD);
						stringBuffer.append(nameInMethod);
						stringBuffer.append(FROM_LOGICAL_OBJECT_ARRAY_CAST_OPEN);
						stringBuffer.append(javaType);
						stringBuffer.append(FROM_LOGICAL_OBJECT_ARRAY_GET_PREFIX);
						stringBuffer.append(variableLogicalName);
						stringBuffer.append(FROM_LOGICAL_OBJECT_ARRAY_TAIL);
					}
				}
			} else if ("include".equals(fieldType)) {

				// Relies on the nested DTO's own fromLogicalMap to read the nested map by logical
				// keys.
				stringBuffer.append(FROM_LOGICAL_INCLUDE_HEAD);
				stringBuffer.append(nameInMethod);
				stringBuffer.append(FROM_LOGICAL_INCLUDE_GET_TAIL);
				stringBuffer.append(variableLogicalName);
				stringBuffer.append(FROM_LOGICAL_INCLUDE_TAIL);

			} else if (FieldResourceUtil.isPrimitiveType(javaType)) {
				// set setter
				stringBuffer.append(FROM_LOGICAL_PRIMITIVE_SETTER_HEAD);
				// A missing logical key gives null, which fails on unboxing if the setter takes
				// the primitive.
				stringBuffer.append(nameInMethod);
				stringBuffer.append(FROM_LOGICAL_PRIMITIVE_CAST_OPEN);
				stringBuffer.append(FieldResourceUtil.getWrapperClass(javaType));
				stringBuffer.append(FROM_LOGICAL_PRIMITIVE_GET_PREFIX);
				stringBuffer.append(variableLogicalName);
				stringBuffer.append(FROM_LOGICAL_PRIMITIVE_TAIL);
			} else {
				// set setter
				stringBuffer.append(FROM_LOGICAL_OBJECT_SETTER_HEAD);
				// Object values are cast to the field's Java type and set directly.
				stringBuffer.append(nameInMethod);
				stringBuffer.append(FROM_LOGICAL_OBJECT_CAST_OPEN);
				stringBuffer.append(javaType);
				stringBuffer.append(FROM_LOGICAL_OBJECT_GET_PREFIX);
				stringBuffer.append(variableLogicalName);
				stringBuffer.append(FROM_LOGICAL_OBJECT_TAIL);
			}
		}

		// Must follow the last field of the fourth pass; it closes fromLogicalMap.
		stringBuffer.append(LOGICAL_FROM_METHOD_CLOSE); //end for from method

		// The returned text starts with a line separator and ends with tabs, so the caller can
		// place it straight after other members of the class body.
		return stringBuffer.toString();

	}

}
