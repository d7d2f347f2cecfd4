/*
 * Generates the Java source text of JSON marshalling methods for one message DTO: a top-level
 * marshal that turns a data object into bytes, and an inner marshal that writes each field through
 * a JsonWriter. generate casts the target to MessageType and writes a fixed header. It then walks
 * the message fields in order and appends one fragment per field, chosen by whether the field is
 * an element, whether it is an array, and its field type. The TEXT_ fields are the fixed pieces of
 * that output, with names from the model spliced between them. Imports needed by field types are
 * gathered into an instance list during the walk and read afterwards with getImportsString.
 */
package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.promapper.resource.AbstractField;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.MessageFieldType;
import com.renmeno.proobject.model.MessageType;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance bakes one line separator into its TEXT_ fragments when it is constructed. It also
 * keeps its own import list, which generate only ever adds to, so imports from several messages
 * generated with one instance accumulate in it.
 */
public class MarshallJsonMethod implements IGenerator
{
    /**
     * Hands a line separator from create to the NL initializer of the instance being built; it is
     * non-null only while create runs.
     */
    protected static String nl;

    /**
     * Builds an instance whose NL is the line.separator system property, provided nl is null at
     * this moment.
     */
    public MarshallJsonMethod()
    {
    }        
    
    /**
     * Create a new instance generating code with the
     * specified line separator
     * @param lineSeparator
     * @return
     */
    public static synchronized MarshallJsonMethod create(String lineSeparator)
    {
        // Set before construction because the NL field initializer reads nl; for example
        // create("\n") yields fragments that break lines with \n on any platform.
        nl = lineSeparator;
        MarshallJsonMethod result = new MarshallJsonMethod();
        // Reset right after construction so a later plain constructor call falls back to the
        // system separator; the method is synchronized so two create calls cannot interleave their
        // writes to this shared static.
        nl = null;
        return result;
    }

    /**
     * Resolved once per instance. Java runs field initializers in declaration order, so NL is
     * ready before every TEXT_ fragment below that concatenates it.
     */
    public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
    protected final String TEXT_1 = "";
    /**
     * Opening signature of the top-level marshal. generate picks TEXT_2 when the message is a
     * context message and TEXT_3 otherwise, and makes the same choice again for the trailing Node
     * overload.
     */
    protected final String TEXT_2 = NL + "\tpublic byte[] marshal(ContextDataObject obj) throws Exception {";
    protected final String TEXT_3 = NL + "\tpublic byte[] marshal(DataObject obj) throws Exception {";
    /**
     * TEXT_4 to TEXT_7 form the cast line with the qualified DTO name and the local variable
     * spliced in, e.g. "pkg.Order _Order = (pkg.Order)obj;".
     */
    protected final String TEXT_4 = NL + "\t\t";
    protected final String TEXT_5 = " ";
    protected final String TEXT_6 = " = (";
    protected final String TEXT_7 = ")obj;" + NL + "\t\t" + NL + "\t\tif(";
    /**
     * Generated top-level body: returns null for a null object. Otherwise it opens one JSON object
     * over a byte buffer, using the encoding field of the generated class, and delegates the
     * fields to the inner marshal. It then closes the object and returns the bytes; the finally
     * block also closes both writers when marshalling throws.
     */
    protected final String TEXT_8 = " == null)" + NL + "\t\t\treturn null;" + NL + "\t\t" + NL + "\t\tBufferedWriter bw = null;" + NL + "\t\tJsonWriter jw = null;" + NL + "\t\t" + NL + "\t\ttry{" + NL + "\t\t    " + NL + "    \t\tByteArrayOutputStream out = new ByteArrayOutputStream(); " + NL + "    \t\tbw = new BufferedWriter( new OutputStreamWriter( out , this.encoding ) );        " + NL + "    \t\tjw = new JsonWriter( bw );" + NL + "           \tjw.beginObject();" + NL + "" + NL + "    \t\tmarshal( ";
    /**
     * Ends the top-level method and starts the inner marshal(Type var, JsonWriter writer), whose
     * body generate fills field by field.
     */
    protected final String TEXT_9 = ", jw);" + NL + "\t\t\t" + NL + "    \t\tjw.endObject();" + NL + "    \t\tjw.close();" + NL + "    \t\treturn out.toByteArray();" + NL + "    \t\t    \t    \t\t" + NL + "\t\t} finally{" + NL + "\t\t    if( jw != null ) jw.close();" + NL + "\t\t    if( bw != null ) bw.close();" + NL + "\t\t}\t\t\t\t\t\t\t\t" + NL + "\t}" + NL + "\t" + NL + "\t" + NL + "\tpublic void marshal(";
    protected final String TEXT_10 = " ";
    protected final String TEXT_11 = ", JsonWriter writer )throws Exception{";   
    /**
     * Parent-class delegation fragments, emitted before any field so inherited members are written
     * first; TEXT_12/13 call marshalSuperClass and TEXT_14/15 call marshal.
     */
    protected final String TEXT_12 = NL + "\t\tsuper.marshalSuperClass(";
    protected final String TEXT_13 = ", writer);";
    protected final String TEXT_14 = NL + "\t\tsuper.marshal(";
    protected final String TEXT_15 = ", writer);";            
    
    /**
     * Unchecked array length "int arraySize<i> = var.size<Name>();", where <i> is the field's
     * index, so each array field in one method gets a distinct local.
     */
    protected final String TEXT_16 = NL + "        int arraySize";
    protected final String TEXT_17 = " = ";
    protected final String TEXT_18 = ".size";
    protected final String TEXT_19 = "();";
    /**
     * Checked array length, the smaller of the actual size and the limit: "int arraySize3 =
     * _Order.sizeItems() < 10 ? _Order.sizeItems() : 10;" gives 10 for 12 entries and 7 for 7
     * entries.
     */
    protected final String TEXT_20 =  NL + "        int arraySize";
    protected final String TEXT_21 = " = ";
    protected final String TEXT_22 = ".size";
    protected final String TEXT_23 = "() < ";
    protected final String TEXT_24 = " ? ";
    protected final String TEXT_25 = ".size";
    protected final String TEXT_26 = "() : ";
    protected final String TEXT_27 = ";";
    
    /**
     * Writes the JSON member name of an array field before its array value.
     */
    protected final String TEXT_28 = NL + "\t\twriter.name(\"";
    protected final String TEXT_29 = "\"); ";
    
    /**
     * Include-array fragment: declares one helper instance of the included type, then loops up to
     * arraySize<i>. Each non-null element is marshalled through the helper and each null element
     * becomes JSON null.
     */
    protected final String TEXT_30 = "\t\t\t\t\t    \t\t\t\t\t" + NL + "\t\t";
    protected final String TEXT_31 = " __";
    protected final String TEXT_32 = " = new ";
    protected final String TEXT_33 = "();\t\t\t\t\t" + NL + "\t\twriter.beginArray();\t\t\t\t\t" + NL + "\t\tfor(int i = 0; i < arraySize";
    protected final String TEXT_34 = "; i++) {" + NL + "\t\t\tif(";
    protected final String TEXT_35 = ".get";
    protected final String TEXT_36 = "(i) != null) {" + NL + "\t";
    /**
     * Optional object wrapper around each included element; generate leaves out TEXT_37 and
     * TEXT_43 when the referenced DO name is JsonDataObject.
     */
    protected final String TEXT_37 = NL + "\t\t\t\twriter.beginObject();";
    protected final String TEXT_38 = NL + "\t\t\t\t__";
    protected final String TEXT_39 = ".marshal((";
    protected final String TEXT_40 = ")";
    protected final String TEXT_41 = ".get";
    protected final String TEXT_42 = "(i), writer);";
    protected final String TEXT_43 = NL + "\t\t\t\twriter.endObject();" + NL + "\t";
    protected final String TEXT_44 = NL + "\t\t\t} else {" + NL + "\t\t\t\twriter.nullValue();" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\twriter.endArray();";
    /**
     * Opens the JSON array for a non-include array field; TEXT_86 later closes both the loop and
     * the array.
     */
    protected final String TEXT_45 = NL + "\t\twriter.beginArray();";
    
    /**
     * Shared date formatter local, declared at most once per generated method because a second
     * declaration of df in the same scope would not compile.
     */
    protected final String TEXT_46 = NL + "\t\t\tjava.text.SimpleDateFormat df = null;";
    
    protected final String TEXT_47 = NL + "\t\tfor(int i = 0; i < arraySize";
    protected final String TEXT_48 = "; i++) {";
    
    /**
     * Masked string element with a range: non-null values go through StringUtils.repeat with the
     * argument expression, the mask text and the start and end indexes, and null elements become
     * JSON null.
     */
    protected final String TEXT_49 = NL + "\t\t\tif (";
    protected final String TEXT_50 = ".get";
    protected final String TEXT_51 = "(i) != null) {" + NL + "\t\t\t\twriter.value(StringUtils.repeat(";
    protected final String TEXT_52 = ",\"";
    protected final String TEXT_53 = "\", ";
    protected final String TEXT_54 = ", ";
    protected final String TEXT_55 = "));" + NL + "\t\t\t} else {" + NL + "\t\t\t\twriter.nullValue();" + NL + "\t\t\t}\t";
    
    /**
     * Masked string element without a range, the same shape as TEXT_49 minus the two indexes.
     */
    protected final String TEXT_56 = NL + "\t\t\tif (";
    protected final String TEXT_57 = ".get";
    protected final String TEXT_58 = "(i) != null) {" + NL + "\t\t\t\twriter.value(StringUtils.repeat(";
    protected final String TEXT_59 = ",\"";
    protected final String TEXT_60 = "\"));" + NL + "\t\t\t} else {" + NL + "\t\t\t\twriter.nullValue();" + NL + "\t\t\t}\t";
    
    /**
     * Unmasked element with a null check, writing the getter's value directly.
     */
    protected final String TEXT_61 = NL + "\t\t\tif (";
    protected final String TEXT_62 = ".get";
    protected final String TEXT_63 = "(i) != null)" + NL + "\t\t\t\twriter.value(";
    protected final String TEXT_64 = ".get";
    protected final String TEXT_65 = "(i));" + NL + "\t\t\telse" + NL + "\t\t\t\twriter.nullValue();\t";
    
    
    /**
     * Formatted date element: assigns a new SimpleDateFormat for the field's pattern to df, then
     * writes the expression from FieldResourceUtil.getArgsForArray; no null check is emitted
     * around it.
     */
    protected final String TEXT_66 = NL + "\t\t\tdf = new java.text.SimpleDateFormat(\"";
    protected final String TEXT_67 = "\");\t\t" + NL + "\t\t\twriter.value(";
    protected final String TEXT_68 = ");\t\t\t\t" + NL + "\t";
    /**
     * Date element without a pattern, written as the number returned by getTime(), or as JSON null
     * when the element is null.
     */
    protected final String TEXT_69 = NL + "\t\t\t// pass" + NL + "\t\t\tif (";
    protected final String TEXT_70 = ".get";
    protected final String TEXT_71 = "(i) != null) {" + NL + "\t\t\t\twriter.value(";
    protected final String TEXT_72 = ".get";
    protected final String TEXT_73 = "(i).getTime());\t\t\t\t" + NL + "\t\t\t} else {" + NL + "\t\t\t\twriter.nullValue();" + NL + "\t\t\t}\t";
    
    
    /**
     * char element, written only when Character.getNumericValue of it is not -1 (the result for a
     * character with no numeric value, such as a space); otherwise JSON null is written.
     */
    protected final String TEXT_74 = NL + "\t\t\tif(Character.getNumericValue(";
    protected final String TEXT_75 = ".get";
    protected final String TEXT_76 = "(i)) != -1) {" + NL + "\t\t\t\twriter.value(";
    protected final String TEXT_77 = ");" + NL + "\t\t\t} else {" + NL + "\t\t\t\twriter.nullValue();" + NL + "\t\t\t}\t";
    /**
     * Element of a primitive type, written without a null check since a primitive cannot be null.
     */
    protected final String TEXT_78 = NL + "\t\t\twriter.value(";
    protected final String TEXT_79 = ".get";
    protected final String TEXT_80 = "(i));" + NL + "\t";
    /**
     * Fallback for any other element type: a null-checked writer.value.
     */
    protected final String TEXT_81 = NL + "\t\t\tif(";
    protected final String TEXT_82 = ".get";
    protected final String TEXT_83 = "(i) != null)" + NL + "\t\t\t\twriter.value(";
    protected final String TEXT_84 = ".get";
    protected final String TEXT_85 = "(i));" + NL + "\t\t\telse" + NL + "\t\t\t\twriter.nullValue();" + NL + "\t";
    
    
    
    /**
     * Closes the per-element loop opened by TEXT_47 and the JSON array opened by TEXT_45.
     */
    protected final String TEXT_86 = NL + "\t\t} //end of for\t\t\t" + NL + "\t\twriter.endArray();\t" + NL + "\t";
    
    protected final String TEXT_87 = "\t" + NL + "\t";
    
    /**
     * The scalar counterparts of the array fragments start here: each writes
     * writer.name("<physical name>") first and calls get<Name>() without an index.
     */
    protected final String TEXT_88 = NL + "\t\twriter.name(\"";
    protected final String TEXT_89 = "\"); " + NL + "\t\tif (";
    protected final String TEXT_90 = ".get";
    protected final String TEXT_91 = "() != null) {" + NL + "\t\t\twriter.value(StringUtils.repeat(";
    protected final String TEXT_92 = ",\"";
    protected final String TEXT_93 = "\", ";
    protected final String TEXT_94 = ", ";
    protected final String TEXT_95 = "));" + NL + "\t\t} else {" + NL + "\t\t\twriter.nullValue();" + NL + "\t\t}" + NL + "\t";
    
    protected final String TEXT_96 = NL + "\t\twriter.name(\"";
    protected final String TEXT_97 = "\"); " + NL + "\t\tif (";
    protected final String TEXT_98 = ".get";
    protected final String TEXT_99 = "() != null) {" + NL + "\t\t\twriter.value(StringUtils.repeat(";
    protected final String TEXT_100 = ",\"";
    protected final String TEXT_101 = "\"));" + NL + "\t\t} else {" + NL + "\t\t\twriter.nullValue();" + NL + "\t\t}" + NL + "\t";
    
    protected final String TEXT_102 = NL + "\t\twriter.name(\"";
    protected final String TEXT_103 = "\"); " + NL + "\t\tif (";
    protected final String TEXT_104 = ".get";
    protected final String TEXT_105 = "() != null) {" + NL + "\t\t\twriter.value(";
    protected final String TEXT_106 = ".get";
    protected final String TEXT_107 = "());" + NL + "\t\t} else {" + NL + "\t\t\twriter.nullValue();" + NL + "\t\t}" + NL + "\t";
    
    protected final String TEXT_108 = NL + "\t";
    protected final String TEXT_109 = NL + "\t";
    
    /**
     * Same single df declaration as TEXT_46, emitted for the first formatted scalar date when no
     * earlier field has declared it.
     */
    protected final String TEXT_110 = NL + "\t\tjava.text.SimpleDateFormat df = null;\t\t\t\t\t\t\t\t" + NL + "\t";
    
    /**
     * Formatted scalar date: null check, a new formatter, then the getArgs expression as the
     * value.
     */
    protected final String TEXT_111 = NL + "\t\twriter.name(\"";
    protected final String TEXT_112 = "\"); " + NL + "\t\tif (";
    protected final String TEXT_113 = ".get";
    protected final String TEXT_114 = "() != null) {" + NL + "\t\t\tdf = new java.text.SimpleDateFormat(\"";
    protected final String TEXT_115 = "\");\t\t" + NL + "\t\t\twriter.value(";
    protected final String TEXT_116 = ");" + NL + "\t\t} else {" + NL + "\t\t\twriter.nullValue();" + NL + "\t\t}" + NL + "\t";
    
    protected final String TEXT_117 = "\t" + NL + "\t\twriter.name(\"";
    protected final String TEXT_118 = "\"); " + NL + "\t\tif (";
    protected final String TEXT_119 = ".get";
    protected final String TEXT_120 = "() != null) {" + NL + "\t\t\twriter.value(";
    protected final String TEXT_121 = ".get";
    protected final String TEXT_122 = "().getTime());\t" + NL + "\t\t} else {" + NL + "\t\t\twriter.nullValue();" + NL + "\t\t}" + NL + "\t";
    
    /**
     * Scalar char with the same numeric-value test as TEXT_74.
     */
    protected final String TEXT_123 = NL + "\t\twriter.name(\"";
    protected final String TEXT_124 = "\");" + NL + "\t\tif(Character.getNumericValue(";
    protected final String TEXT_125 = ".get";
    protected final String TEXT_126 = "()) != -1) { " + NL + "\t\t\twriter.value(";
    protected final String TEXT_127 = ");" + NL + "\t\t} else {" + NL + "\t\t\twriter.nullValue();" + NL + "\t\t}" + NL + "\t";
    
    /**
     * Scalar include: declares helper __<name> of the included type, names the member and opens a
     * null check; TEXT_145 supplies the else branch that writes null.
     */
    protected final String TEXT_128 = NL + "\t\t";
    protected final String TEXT_129 = " __";
    protected final String TEXT_130 = " = new ";
    protected final String TEXT_131 = "();\t" + NL + "\t\twriter.name(\"";
    protected final String TEXT_132 = "\");" + NL + "\t\tif(";
    protected final String TEXT_133 = ".get";
    protected final String TEXT_134 = "() != null) {" + NL + "\t";
    /**
     * Direct form, used when the referenced DO is JsonDataObject: no beginObject/endObject is
     * emitted around the nested marshal.
     */
    protected final String TEXT_135 = NL + "\t\t\t__";
    protected final String TEXT_136 = ".marshal((";
    protected final String TEXT_137 = ")";
    protected final String TEXT_138 = ".get";
    protected final String TEXT_139 = "(), writer);" + NL + "\t";
    /**
     * Wrapped form, used for every other referenced DO, so the nested fields land inside their own
     * JSON object.
     */
    protected final String TEXT_140 = NL + "\t\t\twriter.beginObject();" + NL + "\t\t\t__";
    protected final String TEXT_141 = ".marshal((";
    protected final String TEXT_142 = ")";
    protected final String TEXT_143 = ".get";
    protected final String TEXT_144 = "(), writer);" + NL + "\t\t\twriter.endObject();" + NL + "\t";
    
    protected final String TEXT_145 = NL + "\t\t} else {" + NL + "\t\t\twriter.nullValue();" + NL + "\t\t}" + NL + "\t";
    
    /**
     * Name-only prefix for the remaining scalar types; generate follows it with TEXT_148 for
     * primitive types or with the null-checked TEXT_151.
     */
    protected final String TEXT_146 = "\t" + NL + "\t\twriter.name(\"";
    protected final String TEXT_147 = "\"); " + NL + "\t";
    
    protected final String TEXT_148 = NL + "\t\twriter.value(";
    protected final String TEXT_149 = ".get";
    protected final String TEXT_150 = "());" + NL + "\t";
    
    
    protected final String TEXT_151 = NL + "\t\tif(";
    protected final String TEXT_152 = ".get";
    protected final String TEXT_153 = "() != null) {" + NL + "\t\t\twriter.value(";
    protected final String TEXT_154 = ".get";
    protected final String TEXT_155 = "());" + NL + "\t\t} else {" + NL + "\t\t\twriter.nullValue();" + NL + "\t\t}" + NL + "\t";
    
    /**
     * Closes the inner marshal and opens a Javadoc for the Node overload that follows.
     */
    protected final String TEXT_156 = "\t\t\t\t\t\t\t  \t\t\t\t\t" + NL + "\t}" + NL + "" + NL + "\t/**" + NL + "     * do not use" + NL + "     */";
    /**
     * Node overload signature, chosen by the same context flag as the header; TEXT_159 closes it
     * with an empty body.
     */
    protected final String TEXT_157 = NL + "\tpublic void marshal(ContextDataObject dataobject, Node node) throws Exception { ";
    protected final String TEXT_158 = NL + "\tpublic void marshal(DataObject dataobject, Node node) throws Exception { ";
    /**
     * Also appends removeNullChar, which maps null to the empty string and copies every character
     * except (char)0.
     */
    protected final String TEXT_159 = NL + "  \t}" + NL + "" + NL + "  \tpublic String removeNullChar(String charString) {" + NL + "    \t\tif( charString == null )" + NL + "    \t\t\treturn \"\";" + NL + "    \t\t" + NL + "\t\t\tStringBuffer sb = new StringBuffer();" + NL + "\t\t\tfor (int i = 0 ; i<charString.length(); i++) {" + NL + "\t\t\t\tif(charString.charAt(i) == (char)0) {" + NL + "\t\t\t\t\tsb.append(\"\");" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tsb.append(charString.charAt(i));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t\treturn sb.toString();" + NL + "  \t}" + NL + "\t" + NL + "\t";
    
    public static final String PROOBJECT_UTIL_HEADER = "com.renmeno.proobject.model.dataobject.";
    
    /**
     * Single import string exposed by getImport and written only through setImport.
     */
    private String importString;
    private void setImport(String importString) {    	
    	this.importString = importString;
    }
    
    public String getImport() {    	
    	return importString;
    }
    
    /**
     * Looks up the field type in AbstractField.importMap and adds each import listed there; a type
     * absent from the map adds nothing.
     */
    private void addImport( MessageFieldType field,boolean arrayDimension) {
    	String fieldType = field.getFieldType();
    	
    	// Map values are cast to String[], so each entry must hold a string array of import names.
    	String typeImport[] = (String[])AbstractField.importMap.get(fieldType);
    	
    	if(typeImport != null) {
    		for(int i = 0; i < typeImport.length; i++) {			
    			addImport(typeImport[i]);			
    		}   	
    	}    		   	
    }
    
    
    /**
     * Ordered list of import names with no duplicates, kept in order of first appearance.
     */
    private List importList = new ArrayList();
    private void addImport(String importString) {
    	
    	// The contains check makes re-adding a name a no-op, so a type used by many fields is
    	// imported once.
    	if( !importList.contains(importString) )
    		importList.add(importString);	
    	
    }


    /**
     * Renders each collected import as "import x.y.Z;" ending in \n rather than NL, and skips null
     * and empty entries; an empty list gives the empty string.
     */
    public String getImportsString() {
    	
    	if(importList == null)
    		return "";
    	
		StringBuffer importsString = new StringBuffer();
		
		for(int i = 0; i < importList.size(); i++) {
			String importPath = (String)importList.get(i);
			if(importPath == null || importPath.length() == 0)  
				continue;
			
			// Each line carries its own terminator, so the result can be pasted directly above a
			// class body.
			importsString.append("import ").append(importPath).append(";\n");
		}
		
		return importsString.toString();
    }


    
    
	/**
	 * Returns the complete generated source for the message passed as target, which must be a
	 * MessageType. The fragment order is header, optional superclass call, one block per element
	 * field, then the Node overload and removeNullChar.
	 */
	@Override
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
		final StringBuffer stringBuffer = new StringBuffer();
        MessageType message = (MessageType)target;
        
        message.getMessageType().value();
        
        // variableName is the DTO name with a leading underscore and serves as the typed local in
        // the generated code; for DTO Order it is _Order.
        String dtoType = message.getDtoName();
        String variableName = "_" + dtoType;
        // Records whether df has already been emitted in the generated inner method; the flag
        // carries across fields and across both the array and scalar branches.
        boolean isDate = false;
        // When true, each array length is capped at its limit using the TEXT_20 form.
        boolean arraySizeCheck = message.isArraySizeCheck();
        
        // Qualified DTO class name: dto path "pkg/dto" and DTO name Order give pkg.dto.Order.
        String packageName = message.getDtoPath().replace('/','.') + "." + dtoType;
                
        stringBuffer.append(TEXT_1);
        
        // Context messages get a ContextDataObject parameter, all others a DataObject parameter.
        if(message.isIsContext()) {
        	stringBuffer.append(TEXT_2);
        }else {
        	stringBuffer.append(TEXT_3);
        }        
        
        stringBuffer.append(TEXT_4);
        stringBuffer.append(packageName);
        stringBuffer.append(TEXT_5);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_6);
        stringBuffer.append(packageName);
        stringBuffer.append(TEXT_7);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_8);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_9);
        stringBuffer.append(message.getDtoPath().replace('/','.') + "." + dtoType);
        stringBuffer.append(TEXT_10);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_11);
        
        
        // The parent call is emitted only when both the superclass name and its resource path are
        // set.
        if(message.getSuperClassName() != null && message.getSuperClassResourcePath() != null) {        
        	// A JsonDataObjectMsgJson parent is called through marshalSuperClass; any other parent
        	// through super.marshal.
        	if("JsonDataObjectMsgJson".equals(message.getSuperClassName())) {
        		stringBuffer.append(TEXT_12);
        		stringBuffer.append(variableName);
                stringBuffer.append(TEXT_13);
	        }else {
	        	stringBuffer.append(TEXT_14);
	            stringBuffer.append(variableName);
	            stringBuffer.append(TEXT_15);
	        }
        }
        
             
        // Fields are visited in model order. i is the model index, counting skipped fields too,
        // which keeps the arraySize<i> locals unique.
        for(int i = 0; i < message.getMessageField().size(); i++){
            MessageFieldType field = message.getMessageField().get(i);

            String fieldType = field.getFieldType();
            // locator fields are not marshalled
    		if("BLocator".equals(fieldType) || "CLocator".equals(fieldType))
    			continue;
            
            // Getter suffix derived from the physical name; generated code reads fields as
            // var.get<nameInMethod>() or var.get<nameInMethod>(i).
            String nameInMethod = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
            boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
            
            // Qualified name of the included message type, built the same way as packageName.
            String includedType = field.getIncludeMessagePath().replace('/','.') + "." + field.getIncludeMessageName();
            String referenceDoName = field.getReferencedtoName();            
            
            // masking
            String mask = field.getMasking();
    		Integer startIndex = field.getMaskingStartIndex();
    		Integer endIndex = field.getMaskingEndIndex();			
    		boolean useMaskingRange = false;
    		// A masking range is used only when both indexes are present; with only one of them
    		// the plain mask form is used.
    		if( startIndex != null && endIndex != null )
    			useMaskingRange = true;
    		
            // Imports are collected for every non-locator field before the element test, so
            // non-element fields contribute imports even though no code is emitted for them.
            addImport( field,arrayDimension );
            
            //arraySize
            String arraySizes = field.getArray();
            
            // Only element fields produce output; all others are passed over once their imports
            // are collected.
            if( field.isIsElement() ){
            	if(arrayDimension){
            		
            		
            		// Limit for the checked length: a numeric array spec is used literally;
            		// otherwise the spec names another field, and the call var.get<name>() is
            		// used, with the name taken from getNameInMethod.
            		String arraySizeGetMethod = FieldResourceUtil.isNumber(arraySizes) ? arraySizes : variableName + ".get" + FieldResourceUtil.getNameInMethod(arraySizes) + "()";
            		
            			if(!arraySizeCheck){
            				stringBuffer.append(TEXT_16);
            				stringBuffer.append( i );
            				stringBuffer.append( TEXT_17 );
                            stringBuffer.append( variableName);
                            stringBuffer.append( TEXT_18 );
                            stringBuffer.append( nameInMethod );
                            stringBuffer.append( TEXT_19 );	
            			}else{
            				stringBuffer.append(TEXT_20);
            				stringBuffer.append(i);
            	            stringBuffer.append(TEXT_21);
            	            stringBuffer.append( variableName);
            	            stringBuffer.append( TEXT_22 );
            	            stringBuffer.append( nameInMethod );
            	            
            	            stringBuffer.append( TEXT_23 );
            	            
            	            stringBuffer.append( arraySizeGetMethod );
            	            
            	            stringBuffer.append( TEXT_24 );
            	            
            	            stringBuffer.append(variableName);
            	            stringBuffer.append( TEXT_25 );
            	            stringBuffer.append( nameInMethod );
            	            
            	            stringBuffer.append( TEXT_26 );
            	            
            	            stringBuffer.append( arraySizeGetMethod );
            	            
            	            stringBuffer.append(TEXT_27);
            			}
                    stringBuffer.append( TEXT_28 );
                    stringBuffer.append( field.getPhysicalName() );
                    stringBuffer.append( TEXT_29 );


                    // Include arrays marshal each element through a helper of the included type;
                    // every other array type goes through the branch that starts with TEXT_45.
                    if("include".equals(fieldType)){
                    	stringBuffer.append( TEXT_30 );
                        stringBuffer.append( includedType );
                        stringBuffer.append( TEXT_31 );
                        stringBuffer.append( field.getPhysicalName() );
                        stringBuffer.append( TEXT_32 );
                        stringBuffer.append( includedType );
                        stringBuffer.append( TEXT_33 );
                        stringBuffer.append( i );
                        stringBuffer.append( TEXT_34 );
                        stringBuffer.append( variableName);
                        stringBuffer.append( TEXT_35 );
                        stringBuffer.append( nameInMethod );
                        stringBuffer.append( TEXT_36 );
                        
                        // JsonDataObject references skip the beginObject/endObject wrapper around
                        // each element.
                        if(!"JsonDataObject".equals(referenceDoName)) {
                        	stringBuffer.append(TEXT_37);
                        }
                        
                        stringBuffer.append( TEXT_38 );
                        stringBuffer.append( field.getPhysicalName() );
                        stringBuffer.append( TEXT_39 );
                        // The cast target uses the referenced DO name, while the helper variable
                        // is declared with the include message name.
                        stringBuffer.append(field.getIncludeMessagePath().replace('/','.') + "." + field.getReferencedtoName());
                        stringBuffer.append( TEXT_40 );
                        stringBuffer.append(variableName);
                        stringBuffer.append( TEXT_41 );
                        stringBuffer.append( nameInMethod );
                        stringBuffer.append( TEXT_42 );
                        
                        if(!"JsonDataObject".equals(referenceDoName)) {
                        	stringBuffer.append(TEXT_43);
                        }
                        
                        stringBuffer.append( TEXT_44 );
					}else {// primitive type
            			stringBuffer.append( TEXT_45 );
            			
    					// When this array holds formatted dates, the df local is declared ahead of
    					// the loop, once per generated method.
    					if( ("date".equals(fieldType) || "Date".equals(fieldType) || "Timestamp".equals(fieldType)) && (field.getDateFormat() != null && !"".equals(field.getDateFormat())) ) {
    						if(!isDate) {
    							stringBuffer.append(TEXT_46);
    						}                		
                		}
            			
    					// Loop header over arraySize<i>, the local emitted above for this same
    					// field index.
    					stringBuffer.append( TEXT_47 );
    					stringBuffer.append( i );
    					stringBuffer.append( TEXT_48 );
    					
    					// masking 
    					// (2) masking is not null, this type is String -> masking
    					if( ("Long".equals(fieldType)) || ("Short".equals(fieldType)) || ("Integer".equals(fieldType)) ||
    					    ("BigInteger".equals(fieldType)) || ("Float".equals(fieldType)) || ("Double".equals(fieldType)) ||
                            ("number".equals(fieldType))  ||
    					    ("BigDecimal".equals(fieldType)) || ("String".equals(fieldType)) || ("string".equals(fieldType)) ||
                            ("Boolean".equals(fieldType)) || ("Character".equals(fieldType)) || ("Byte".equals(fieldType))    ) {
    						
    						// Masking applies only to the String and string types; a mask on any
    						// other listed type is ignored and the plain null-checked form is
    						// used.
    						if( mask != null && !mask.equals("") && ( "String".equals(fieldType) || "string".equals(fieldType) ) ) {
    							
    							if( useMaskingRange ) {
	    							stringBuffer.append( TEXT_49 );
	    					        stringBuffer.append( variableName);
	    					        stringBuffer.append( TEXT_50 );
	    					        stringBuffer.append( nameInMethod );
	    					        
	    					        
	    					        stringBuffer.append( TEXT_51 );
	    					        // The argument expression for the element comes from
	    					        // FieldResourceUtil.getArgsForArray with the element's type.
	    					        stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
	    					        stringBuffer.append( TEXT_52 );
	    					        stringBuffer.append( mask );
	    					        stringBuffer.append( TEXT_53 );
	    					        stringBuffer.append( startIndex );
	    					        stringBuffer.append( TEXT_54 );
	    					        stringBuffer.append( endIndex );
	    					        stringBuffer.append( TEXT_55 );
    							}else {
	    					        stringBuffer.append( TEXT_56 );
	    					        stringBuffer.append( variableName);
	    					        stringBuffer.append( TEXT_57 );
	    					        stringBuffer.append( nameInMethod );
	    					        
	    					        
	    					        stringBuffer.append( TEXT_58 );
	    					        stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
	    					        stringBuffer.append( TEXT_59 );
	    					        stringBuffer.append( mask );
	    					        stringBuffer.append( TEXT_60 );
    							}
    							
    						}
    						// (1) masking is null -> plain, null check
    						else {
	    						stringBuffer.append( TEXT_61 );
	    				        stringBuffer.append( variableName);
	    				        stringBuffer.append( TEXT_62 );
	    				        stringBuffer.append( nameInMethod );
	    				        
	    				        
	    				        stringBuffer.append( TEXT_63 );
	    				        stringBuffer.append( variableName);
	    				        stringBuffer.append( TEXT_64 );
	    				        stringBuffer.append( nameInMethod );
	    				        stringBuffer.append( TEXT_65 );
    						}
    					}    					
    					else if( ( "date".equals(fieldType) || "Date".equals(fieldType) || "Timestamp".equals(fieldType) ) ) {						
    						// Array dates with a pattern use the shared formatter; without one
    						// they fall back to the getTime() millisecond value in TEXT_69.
    						if(field.getDateFormat() != null && !"".equals(field.getDateFormat())) {
    
    					        stringBuffer.append( TEXT_66 );
    					        stringBuffer.append(field.getDateFormat());
    					        stringBuffer.append( TEXT_67 );
    					        stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    					        stringBuffer.append( TEXT_68 );
    					        
    					        // Marks df as declared so later date fields reuse it instead of
    					        // declaring it again.
    					        isDate = true;						        
    						}else {									
    							
    							stringBuffer.append(TEXT_69);
    					        stringBuffer.append( variableName);
    					        stringBuffer.append( TEXT_70 );
    					        stringBuffer.append( nameInMethod );
    					        
    					        
    					        stringBuffer.append( TEXT_71 );
    					        stringBuffer.append( variableName);
    					        stringBuffer.append( TEXT_72 );
    					        stringBuffer.append( nameInMethod );
    					        stringBuffer.append( TEXT_73 );	    														
    						}	    						    	
    					}						
    					else if("char".equals(fieldType)){
    						stringBuffer.append( TEXT_74 );
    				        stringBuffer.append( variableName);
    				        stringBuffer.append( TEXT_75 );
    				        stringBuffer.append( nameInMethod );
    				        
    				        stringBuffer.append( TEXT_76 );
    				        stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    				        stringBuffer.append( TEXT_77 );
    					}else if(FieldResourceUtil.isPrimitiveType(fieldType)){
    						stringBuffer.append(TEXT_78);
    				        stringBuffer.append( variableName);
    				        stringBuffer.append( TEXT_79 );
    				        stringBuffer.append( nameInMethod );
    				        stringBuffer.append( TEXT_80 );
    					}else{
    						stringBuffer.append( TEXT_81 );
    				        stringBuffer.append( variableName);
    				        stringBuffer.append( TEXT_82 );
    				        stringBuffer.append( nameInMethod );
    				        
    				        
    				        stringBuffer.append( TEXT_83 );
    				        stringBuffer.append( variableName);
    				        stringBuffer.append( TEXT_84 );
    				        stringBuffer.append( nameInMethod );
    				        stringBuffer.append( TEXT_85 );
    					}
    					// masking - end
            			stringBuffer.append( TEXT_86 );
                    }
            	}else{
            		// primitive - only one dim	
            		if( "Long".equals(fieldType) || "Short".equals(fieldType) || "Integer".equals(fieldType) ||
                            "BigInteger".equals(fieldType) || "Float".equals(fieldType) || "Double".equals(fieldType) ||
                            "number".equals(fieldType) ||
                            "BigDecimal".equals(fieldType) || "String".equals(fieldType) || "string".equals(fieldType) ||
                            "Boolean".equals(fieldType) || "Character".equals(fieldType) || "Byte".equals(fieldType) ) {
            			// Scalar wrapper and string types: the member name plus a null check, with
            			// masking handled as in the array branch but through
            			// FieldResourceUtil.getArgs.
            			stringBuffer.append(TEXT_87);
            			
            			// masking 
        				// (2) masking is not null, this type is String -> masking
        				if( mask != null && !mask.equals("") && ( "String".equals(fieldType) || "string".equals(fieldType) )  ) {
        					
	        				if( useMaskingRange ) {
	    						stringBuffer.append( TEXT_88 );
								stringBuffer.append( field.getPhysicalName() );
								stringBuffer.append( TEXT_89 );
								stringBuffer.append(variableName);
								stringBuffer.append(TEXT_90);
								stringBuffer.append(nameInMethod);

								stringBuffer.append( TEXT_91 );
								stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
								stringBuffer.append( TEXT_92 );
								stringBuffer.append(mask);
								stringBuffer.append( TEXT_93 );
								stringBuffer.append(startIndex);
								stringBuffer.append( TEXT_94 );
								stringBuffer.append(endIndex);
								stringBuffer.append( TEXT_95 );
	        				}else {
	    						stringBuffer.append( TEXT_96 );
								stringBuffer.append( field.getPhysicalName() );
								stringBuffer.append( TEXT_97 );
								stringBuffer.append(variableName);
								stringBuffer.append(TEXT_98);
								stringBuffer.append(nameInMethod);
	
								stringBuffer.append( TEXT_99 );
								stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
								stringBuffer.append( TEXT_100 );
								stringBuffer.append(mask);
								stringBuffer.append( TEXT_101 );	        				
	        				}
        				}
        				// (1) masking is null -> plain
        				else {
        					stringBuffer.append( TEXT_102 );
							stringBuffer.append( field.getPhysicalName() );
							stringBuffer.append( TEXT_103 );
							stringBuffer.append(variableName);
							stringBuffer.append(TEXT_104);
							stringBuffer.append(nameInMethod);

							stringBuffer.append( TEXT_105 );
							stringBuffer.append(variableName);
							stringBuffer.append(TEXT_106);
							stringBuffer.append(nameInMethod);
							stringBuffer.append( TEXT_107 );
        				}
        				// masking - end
        				stringBuffer.append(TEXT_108);
        			
            		}
            		else if( "date".equals(fieldType) || "Date".equals(fieldType) || "Timestamp".equals(fieldType) ) {
            			
            			if(field.getDateFormat() != null && !"".equals(field.getDateFormat())) {
            				stringBuffer.append(TEXT_109);
            				// Declares df only when no earlier field has already done so.
            				if(!isDate) {
            					stringBuffer.append(TEXT_110);   						
            				}
        			        
        			        stringBuffer.append( TEXT_111 );
        			        stringBuffer.append( field.getPhysicalName() );
        			        stringBuffer.append( TEXT_112 );
        			        stringBuffer.append( variableName);
        			        stringBuffer.append( TEXT_113 );
        			        stringBuffer.append( nameInMethod );
        			        
        			        
        			        stringBuffer.append( TEXT_114 );
        			        stringBuffer.append(field.getDateFormat());
        			        stringBuffer.append( TEXT_115 );
        			        stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
        			        stringBuffer.append( TEXT_116 );
        			        
        			        isDate = true;
        			        
        				}else {
        							
        					// Unformatted scalar date, written as its getTime() number or as null.
        					stringBuffer.append(TEXT_117);
        					stringBuffer.append( field.getPhysicalName() );
					        stringBuffer.append( TEXT_118 );
					        stringBuffer.append( variableName);
					        stringBuffer.append( TEXT_119 );
					        stringBuffer.append( nameInMethod );
					        
					        
					        stringBuffer.append( TEXT_120 );
					        stringBuffer.append( variableName);
					        stringBuffer.append( TEXT_121 );
					        stringBuffer.append( nameInMethod );
					        stringBuffer.append( TEXT_122 );			        
        					
        				}
        			}else if(  "char".equals(fieldType) ){
	        	        // Scalar char uses the numeric-value test, with the value expression from
	        	        // getArgs.
	        	        stringBuffer.append( TEXT_123 );
	       		        stringBuffer.append( field.getPhysicalName() );
	       		        stringBuffer.append( TEXT_124 );
	       		        stringBuffer.append( variableName);
	       		        stringBuffer.append( TEXT_125 );
	       		        stringBuffer.append( nameInMethod );
	       		        
	       		        stringBuffer.append( TEXT_126 );
	       		        stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
	       		        stringBuffer.append( TEXT_127 );
	        		}
        			else if("include".equals(fieldType)){
        				// A helper of the included type is declared even when the field turns out
        				// to be null at run time.
        				stringBuffer.append( TEXT_128);
        		        stringBuffer.append( includedType );// include dto type명과 동일함.
        		        stringBuffer.append( TEXT_129 );
        		        stringBuffer.append( field.getPhysicalName() );
        		        stringBuffer.append( TEXT_130 );
        		        stringBuffer.append( includedType );
        		        stringBuffer.append( TEXT_131 );
        		        stringBuffer.append( field.getPhysicalName() );
        		        stringBuffer.append( TEXT_132 );
        		        stringBuffer.append(variableName);
        		        stringBuffer.append(TEXT_133);
        		        stringBuffer.append(nameInMethod);
        		        stringBuffer.append(TEXT_134);
        		        
        		        // The same JsonDataObject test as in the array branch, but here the
        		        // matching case takes the unwrapped TEXT_135 form.
        		        if("JsonDataObject".equals(referenceDoName)) {
            		        stringBuffer.append(TEXT_135);
                	        stringBuffer.append( field.getPhysicalName() );
                	        stringBuffer.append( TEXT_136 );
                	        stringBuffer.append(field.getIncludeMessagePath().replace('/','.') + "." + field.getReferencedtoName());
                	        stringBuffer.append( TEXT_137 );
                	        stringBuffer.append(variableName);
                	        stringBuffer.append( TEXT_138 );
                	        stringBuffer.append( nameInMethod );
                	        stringBuffer.append( TEXT_139 );	        
        		        }else {
            		        stringBuffer.append(TEXT_140);
            		        stringBuffer.append( field.getPhysicalName() );
        	        		stringBuffer.append( TEXT_141 );
                	        stringBuffer.append(field.getIncludeMessagePath().replace('/','.') + "." + field.getReferencedtoName());
                	        stringBuffer.append( TEXT_142 );
                	        stringBuffer.append(variableName);
                	        stringBuffer.append( TEXT_143 );
                	        stringBuffer.append( nameInMethod );
                	        stringBuffer.append( TEXT_144 );
		        		}
        		        
        		        // Closes the null check opened by TEXT_134 with a branch that writes null.
        		        stringBuffer.append(TEXT_145);
        			}else{
        				
        		        stringBuffer.append( TEXT_146 );
					    stringBuffer.append( field.getPhysicalName() );
					    stringBuffer.append( TEXT_147 );
					    // Remaining scalar types: primitives are written directly, anything else
					    // is null-checked.
					    if(FieldResourceUtil.isPrimitiveType(fieldType)){
		        	        stringBuffer.append( TEXT_148 );
		        	        stringBuffer.append( variableName);
			        		stringBuffer.append( TEXT_149 );
			        		stringBuffer.append( nameInMethod );
			        		stringBuffer.append( TEXT_150 );
					    }else{
		        	        stringBuffer.append( TEXT_151 );
					        stringBuffer.append( variableName);
					        stringBuffer.append( TEXT_152 );
					        stringBuffer.append( nameInMethod );
					        
					        
					        stringBuffer.append( TEXT_153 );
					        stringBuffer.append( variableName);
					        stringBuffer.append( TEXT_154 );
					        stringBuffer.append( nameInMethod );
					        stringBuffer.append( TEXT_155 );
					    }
        			}
            	}
            }
            
        }
        
        // After the fields, closes the inner marshal and appends the Node overload and the
        // removeNullChar helper.
        stringBuffer.append(TEXT_156);
        if(message.isIsContext()) {
        	stringBuffer.append(TEXT_157);
        }else{
        	stringBuffer.append(TEXT_158);
        }
        stringBuffer.append(TEXT_159);
        // Returns the whole generated text; imports are not part of it and are taken separately
        // from getImportsString.
        return stringBuffer.toString();
	}

}
