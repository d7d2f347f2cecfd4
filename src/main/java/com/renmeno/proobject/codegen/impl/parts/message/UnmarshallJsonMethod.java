/*
 * Generates the JSON unmarshal methods of a message DTO class from a MessageType model, as Java
 * source text. generate fills one buffer with fixed template fragments, filling in the DTO's
 * qualified class name, its variable name and per-field details. It emits, in order, two
 * byte-array entry points, a JsonReader-based unmarshal with a setField switch, and two stub
 * overloads. The byte-array methods open a JsonReader over the bytes and call beginObject before
 * delegating to the reader-based method, which passes each name to setField. As a side effect,
 * generate collects the field types' imports, which getImportsString then renders.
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
 * Each instance captures its own line separator in NL at construction. It also keeps an import
 * list that grows across every generate call made on it, since nothing here clears that list.
 */
public class UnmarshallJsonMethod implements IGenerator {
/**
 * Read only while an instance's field initializers run. create sets it just before construction
 * and resets it to null right after, so an instance built with plain new falls back to the system
 * separator.
 */
protected static String lineSeparator;
    
    /**
     * Synchronized because the separator travels through a static field, so two concurrent calls
     * could otherwise let one construction read the other's separator. For example, create("\n")
     * yields an instance whose NL is "\n" on any platform.
     */
    public static synchronized UnmarshallJsonMethod create(String lineSeparator) {
        UnmarshallJsonMethod.lineSeparator = lineSeparator;
        UnmarshallJsonMethod result = new UnmarshallJsonMethod();
        UnmarshallJsonMethod.lineSeparator = null;
        return result;
    }
    
     /**
      * Taken from the static separator when one is set, else from the line.separator system
      * property. Later template fields concatenate NL, and instance initializers run in textual
      * order, so those fields must stay declared below this one to see a non-null value.
      */
     public final String NL = lineSeparator == null ? System.getProperties().getProperty("line.separator") : lineSeparator;

     protected final String EMPTY = "";
     /**
      * Context messages get ContextDataObject in their signatures and data messages get
      * DataObject; generate picks one of each such pair with isIsContext.
      */
     protected final String CONTEXT_UNMARSHAL_BYTES_SIGNATURE = NL
             +"	public ContextDataObject unmarshal(byte[] bytes, int i) throws Exception {";
     protected final String DATA_UNMARSHAL_BYTES_SIGNATURE = NL
             +"	public DataObject unmarshal(byte[] bytes, int i) throws Exception {";
     protected final String BODY_START = "		" + NL
             +"		";
     protected final String SPACE = " ";
     protected final String ASSIGN_NEW = " = new ";
     /**
      * Closes the new-DTO expression and opens the empty-input guard. generate appends the class
      * name after "return new", so empty input yields a fresh DTO and no parsing happens.
      */
     protected final String CREATE_AND_EMPTY_CHECK = "();" + NL
             +"		BufferedReader reader = null;" + NL
             +"		JsonReader jr = null;" + NL
             +"		" + NL
             +"		if( bytes.length <= 0)" + NL
             +"			return new ";
     /**
      * The generated code decodes the bytes with the DTO's encoding field. It opens the top-level
      * JSON object before delegating, so the reader-based unmarshal starts already inside that
      * object.
      */
     protected final String TRY_OPEN_READER = "();" + NL
             +"		" + NL
             +"		try{" + NL
             +"		reader = new BufferedReader( new InputStreamReader( new ByteArrayInputStream(bytes), this.encoding));		       " + NL
             +"		jr = new JsonReader( reader );                " + NL
             +"		jr.beginObject();" + NL
             +"             " + NL
             +"" + NL
             +"" + NL
             +"				";
     protected final String ASSIGN_CAST = " = (";
     protected final String CALL_UNMARSHAL_JR = ")unmarshal( jr,  ";
     /**
      * After the delegate returns, the generated code consumes the closing brace and closes the
      * reader. The finally block closes both the JsonReader and the BufferedReader even when
      * parsing throws.
      */
     protected final String AFTER_UNMARSHAL_CALL = ");" + NL
             +"     " + NL
             +"             " + NL
             +"		jr.endObject();" + NL
             +"		jr.close();" + NL
             +"			" + NL
             +"		}finally{" + NL
             +"		   	if( jr != null ) jr.close();" + NL
             +"		    if( reader != null ) reader.close();" + NL
             +"		}" + NL
             +"		                       " + NL
             +"        return ";
     protected final String END_METHOD = ";" + NL
             +"	}" + NL
             +"	" + NL
             +"	" + NL
             +"	// For PO7";
     protected final String CONTEXT_UNMARSHAL_DTO_SIGNATURE = NL
             +"	public ContextDataObject unmarshal(byte[] bytes, ContextDataObject dto) throws Exception {";
     protected final String DATA_UNMARSHAL_DTO_SIGNATURE = NL
             +"	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {";
     protected final String DTO_BODY_START = "		" + NL
             +"		" + NL
             +"		";
     protected final String DTO_SPACE = " ";
     protected final String DTO_ASSIGN_CAST = " = (";
     /**
      * Casts the caller's dto to the concrete class. On empty bytes the generated method returns a
      * new instance rather than the passed dto.
      */
     protected final String DTO_READER_SETUP = ") dto;" + NL
             +"		BufferedReader reader = null;" + NL
             +"		JsonReader jr = null;" + NL
             +"		" + NL
             +"		if( bytes.length <= 0)" + NL
             +"			return new ";
     /**
      * Same reader setup as the first byte-array method, indented one extra tab.
      */
     protected final String DTO_TRY_OPEN = "();" + NL
             +"		" + NL
             +"		try{" + NL
             +"			reader = new BufferedReader( new InputStreamReader( new ByteArrayInputStream(bytes), this.encoding));		       " + NL
             +"			jr = new JsonReader( reader );                " + NL
             +"			jr.beginObject();" + NL
             +"" + NL
             +"" + NL
             +"					";
     protected final String DTO_ASSIGN = " = (";
     protected final String DTO_CALL_UNMARSHAL = ")unmarshal( jr,  ";
     protected final String DTO_AFTER_CALL = ");" + NL
             +"         " + NL
             +"		         " + NL
             +"			jr.endObject();" + NL
             +"			jr.close();" + NL
             +"				" + NL
             +"		}finally{" + NL
             +"		   	if( jr != null ) jr.close();" + NL
             +"		    if( reader != null ) reader.close();" + NL
             +"		}" + NL
             +"		                       " + NL
             +"	    return ";
     protected final String DTO_END_METHOD = ";" + NL
             +"	}" + NL
             +"		" + NL
             +"		";
     /**
      * Opens the reader-based signature. generate appends the concrete DTO class as the parameter
      * type, so nested include messages can call it with a typed instance.
      */
     protected final String CONTEXT_READER_SIGNATURE_PREFIX = NL
             +"	public ContextDataObject unmarshal(JsonReader reader, ";
     protected final String READER_DTO_PARAM_SUFFIX = " dto) throws Exception{";
     protected final String DATA_READER_SIGNATURE_PREFIX = NL
             +"	public DataObject unmarshal(JsonReader reader, ";
     protected final String DATA_DTO_PARAM_SUFFIX = " dto) throws Exception{";
     /**
      * In the reader-based method, every name in the already-open object goes to setField.
      * Modification flags are then cleared, so a freshly parsed DTO reports no changes. The
      * fragment ends by opening the setField signature, whose parameter type generate appends.
      */
     protected final String SET_FIELD_LOOP_START = "		 " + NL
             +"" + NL
             +"		while( reader.hasNext() ){" + NL
             +"			String name = reader.nextName();			" + NL
             +"			setField(dto, reader, name);" + NL
             +"       	 }" + NL
             +"		 " + NL
             +"		 dto.clearAllIsModified();" + NL
             +"		 " + NL
             +"       	 return dto;" + NL
             +"	}" + NL
             +"		 " + NL
             +"	protected void setField(";
     /**
      * Finishes the setField signature and opens a switch on the JSON name. One case per element
      * field follows, and any name without a case falls to the default.
      */
     protected final String SET_FIELD_SWITCH_START = " dto, JsonReader reader, String name) throws Exception{				" + NL
             +"		" + NL
             +"		switch(name) {";
     protected final String CASE_LABEL_START = "		" + NL
             +"		case \"";
     /**
      * Array-of-include case: a JSON null for the whole array is consumed with nextNull; otherwise
      * the array is opened. generate then appends the nested message class to declare its
      * instance.
      */
     protected final String ARRAY_INCLUDE_CASE_START = "\" :" + NL
             +"		{" + NL
             +"			if(reader.peek() != JsonToken.NULL) {" + NL
             +"				reader.beginArray();" + NL
             +"				";
     protected final String VARIABLE_PREFIX = " __";
     protected final String NEW_OPERATOR = " = new ";
     /**
      * Inside the array loop each element is null-checked before the item declaration that
      * generate appends. A fresh item object is therefore built for every non-null element, while
      * one nested message instance is reused for the whole array.
      */
     protected final String ARRAY_WHILE_START = "();" + NL
             +"				while( reader.hasNext() ){	" + NL
             +"					if(reader.peek() != JsonToken.NULL) {			" + NL
             +"						";
     /**
      * Example: referencedtoName "ItemDto" in package "com.x.msg" gives "com.x.msg.ItemDto
      * ___ItemDto = new com.x.msg.ItemDto();", while physical name "items" gives the nested
      * variable "__items".
      */
     protected final String ITEM_VARIABLE_PREFIX = " ___";
     protected final String ITEM_NEW = " = new ";
     protected final String NEW_END_TAB = "();	";
     protected final String DTO_ADD_START = NL
             +"						dto.add";
     protected final String CAST_OPEN = "((";
     protected final String CAST_VAR_PREFIX = ")__";
     protected final String UNMARSHAL_ITEM_CALL = ".unmarshal( reader, ___";
     protected final String ITEM_ADD_END = " ));" + NL
             +"					} else {" + NL
             +"						reader.nextNull();" + NL
             +"					}";
     /**
      * For element types other than JsonDataObject, the object brace is opened before the nested
      * unmarshal and closed after it. This is needed because the generated reader-based unmarshal
      * begins reading names inside an already-open object.
      */
     protected final String BEGIN_OBJECT_ADD_START = NL
             +"						reader.beginObject();" + NL
             +"						dto.add";
     protected final String CAST_OPEN2 = "((";
     protected final String CAST_VAR_PREFIX2 = ")__";
     protected final String UNMARSHAL_ITEM_CALL2 = ".unmarshal( reader, ___";
     protected final String ITEM_ADD_OBJECT_END = " ));" + NL
             +"						reader.endObject();" + NL
             +"					} else {" + NL
             +"						reader.nextNull();" + NL
             +"					}";
     /**
      * Closes the element loop, ends the array, consumes a whole-array null, and breaks out of the
      * case.
      */
     protected final String ARRAY_CLOSE_BLOCK = NL
             +"				}" + NL
             +"				reader.endArray();" + NL
             +"			} else {" + NL
             +"				reader.nextNull();" + NL
             +"			}" + NL
             +"			break;" + NL
             +"		}	";
     protected final String CASE_LABEL_START2 = "		" + NL
             +"		case \"";
     /**
      * Array-of-simple-values case: each non-null element is converted by the argument expression
      * generate appends, then added. A null element adds a typed null and then consumes the null
      * token.
      */
     protected final String ARRAY_PRIMITIVE_CASE_BODY = "\" :" + NL
             +"		{" + NL
             +"			if(reader.peek() != JsonToken.NULL) {" + NL
             +"				reader.beginArray();" + NL
             +"				while( reader.hasNext()){" + NL
             +"					if(reader.peek() != JsonToken.NULL) {" + NL
             +"						dto.add";
     protected final String ADD_ARG_OPEN = "(";
     protected final String ADD_ELSE_NULL = ");" + NL
             +"					} else {";
     protected final String ADD_START_NULL_PRIM = NL
             +"						dto.add";
     protected final String CAST_OPEN_NULL = "((";
     /**
      * The cast gives null a type so the generated add call compiles. For primitive field types
      * generate inserts the wrapper class here, because casting null to a primitive would not
      * compile.
      */
     protected final String CAST_NULL_CLOSE = ")null);";
     protected final String ADD_START_NULL_OBJ = NL
             +"						dto.add";
     protected final String CAST_OPEN_NULL2 = "((";
     protected final String CAST_NULL_CLOSE2 = ")null);";
     protected final String ARRAY_NULL_CLOSE = NL
             +"						reader.nextNull();" + NL
             +"					}" + NL
             +"				}" + NL
             +"				reader.endArray();" + NL
             +"			} else {" + NL
             +"				reader.nextNull();" + NL
             +"			}" + NL
             +"				break;" + NL
             +"		}" + NL
             +"	";
     protected final String NEWLINE_TAB = "		" + NL
             +"	";
     protected final String CASE_LABEL_START3 = NL
             +"		case \"";
     /**
      * Single include case: a JSON null is consumed and nothing is set. Otherwise the nested
      * message and item instances are declared before set is called.
      */
     protected final String SINGLE_INCLUDE_CASE_BODY = "\" :" + NL
             +"		{	" + NL
             +"			if(reader.peek() == JsonToken.NULL) {" + NL
             +"				reader.nextNull();" + NL
             +"			} else {" + NL
             +"				";
     protected final String SINGLE_VARIABLE_PREFIX = " __";
     protected final String SINGLE_NEW_OPERATOR = " = new ";
     protected final String SINGLE_NEW_END = "();" + NL
             +"	" + NL
             +"				";
     protected final String SINGLE_ITEM_VARIABLE_PREFIX = " ___";
     protected final String SINGLE_ITEM_NEW = " = new ";
     protected final String SINGLE_ITEM_NEW_END = "();	" + NL
             +"	";
     protected final String DTO_SET_START = NL
             +"				dto.set";
     protected final String SET_CAST_OPEN = "((";
     protected final String SET_CAST_VAR_PREFIX = ")__";
     protected final String SET_UNMARSHAL_ITEM_CALL = ".unmarshal( reader, ___";
     protected final String SET_ITEM_END = " ));" + NL
             +"	";
     /**
      * Referenced types other than JsonDataObject and MapDataObject get beginObject and endObject
      * around the nested unmarshal, for the same reason as in the array branch.
      */
     protected final String BEGIN_OBJECT_SET_START = NL
             +"				reader.beginObject();" + NL
             +"				dto.set";
     protected final String SET_CAST_OPEN2 = "((";
     protected final String SET_CAST_VAR_PREFIX2 = ")__";
     protected final String SET_UNMARSHAL_ITEM_CALL2 = ".unmarshal( reader, ___";
     protected final String SET_OBJECT_END = " ));" + NL
             +"				reader.endObject();" + NL
             +"	";
     protected final String SINGLE_INCLUDE_CLOSE = NL
             +"			}" + NL
             +"			break;" + NL
             +"		}	" + NL
             +"	";
     protected final String CASE_LABEL_START4 = NL
             +"		case \"";
     /**
      * Single simple value: when the token is not null, set is called with the converted value. A
      * null token is consumed, set is not called, and the field keeps whatever value it had.
      */
     protected final String SET_PRIMITIVE_CASE = "\" :" + NL
             +"		{	" + NL
             +"			if(reader.peek() != JsonToken.NULL)" + NL
             +"				dto.set";
     protected final String SET_ARG_OPEN = "( ";
     protected final String SET_CALL_END = ");" + NL
             +"			else" + NL
             +"				reader.nextNull();" + NL
             +"			break;" + NL
             +"		}	" + NL
             +"	";
     protected final String NEWLINE_TAB2 = NL
             +"	";
     /**
      * Opens the default branch for names without a case. generate appends either a superclass
      * delegation or skipValue; skipValue consumes the unmatched value so the loop can read the
      * next name.
      */
     protected final String DEFAULT_CASE = "	" + NL
             +"		default :";
     protected final String SUPER_SET_FIELD = NL
             +"		super.setField(dto, reader, name);";
     protected final String SKIP_VALUE = NL
             +"			reader.skipValue();";
     /**
      * Closes the switch and setField, then opens the javadoc that sits above the int-returning
      * stub.
      */
     protected final String SWITCH_END_JAVADOC = NL
             +"			break;" + NL
             +"		}" + NL
             +"	}" + NL
             +"		 " + NL
             +"    /**" + NL
             +"     * do not use" + NL
             +"     */";
     /**
      * The generated overload ignores its arguments and returns -1.
      */
     protected final String CONTEXT_UNMARSHAL_INT_SIGNATURE = NL
             +"	public int unmarshal(byte[] bytes, int i, ContextDataObject dataobject){";
     protected final String DATA_UNMARSHAL_INT_SIGNATURE = NL
             +"	public int unmarshal(byte[] bytes, int i, DataObject dataobject){";
     protected final String RETURN_MINUS_ONE = "		" + NL
             +"		return -1;" + NL
             +"	}" + NL
             +"	" + NL
             +"	/**" + NL
             +"     * do not use" + NL
             +"     */";
     /**
      * The Node-based overload is generated as a stub that returns null.
      */
     protected final String CONTEXT_UNMARSHAL_NODE_SIGNATURE = NL
             +"	public ContextDataObject unmarshal(Node node) throws Exception {";
     protected final String DATA_UNMARSHAL_NODE_SIGNATURE = NL
             +"	public DataObject unmarshal(Node node) throws Exception {";
     protected final String NODE_RETURN_NULL = "	" + NL
             +"		return null;" + NL
             +"	}" + NL
             +"    ";
     protected final String TRAILING_NEWLINE = NL
             +" ";
         
    public static final String PROOBJECT_UTIL_HEADER = "com.renmeno.proobject.model.dataobject.";

    private String importString;

    private void setImport(String importString) {
        this.importString = importString;
    }

    public String getImport() {
        return this.importString;
    }

    /**
     * Looks up the field type in AbstractField.importMap and adds each listed import. A type
     * absent from the map adds nothing.
     */
    private void addImport(MessageFieldType field, boolean arrayDimension) {
        String fieldType = field.getFieldType();
        String[] typeImport = (String[]) AbstractField.importMap.get(fieldType);
        if (typeImport != null) {
            for (int i = 0; i < typeImport.length; i++) {
                addImport(typeImport[i]);
            }
        }

    }

    /* Logic for Import */
    private List importList = new ArrayList();

    /**
     * A linear contains check drops duplicates while keeping first-seen order, so each import
     * appears once, in the order fields were processed.
     */
    private void addImport(String importString) {
        if (!importList.contains(importString)) {
            importList.add(importString);
        }
    }

    /**
     * Builds one "import x;" line per stored entry, skipping null or empty entries. These lines
     * end with "\n", not NL. Call this after generate, since generate is what collects the
     * imports.
     */
    public String getImportsString() {
        if (importList == null) {
            return "";
        } else {
            StringBuffer importsString = new StringBuffer();
            for (int i = 0; i < importList.size(); i++) {
                String importPath = (String) importList.get(i);
                if (importPath != null && importPath.length() != 0) {
                    // Example: the entry "java.math.BigDecimal" becomes "import
                    // java.math.BigDecimal;" followed by a newline.
                    importsString.append("import ").append(importPath).append(";\n");
                }
            }
            return importsString.toString();
        }
    }

    /**
     * Casts target to MessageType, so any other object fails with ClassCastException. The result
     * holds only method declarations, emitted in a fixed order for the caller to place inside the
     * DTO class body.
     */
    public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
        StringBuffer stringBuffer = new StringBuffer();
        MessageType message = (MessageType) target;
        message.getMessageType().value();
        String dtoType = message.getDtoName();
        // Example: dtoName "OrderDto" gives the generated local variable "_OrderDto".
        String variableName = "_" + dtoType;
        // The fully qualified DTO class; for example, dtoPath "com/acme/dto" with dtoName
        // "OrderDto" gives "com.acme.dto.OrderDto". It is used for declarations, casts and the
        // empty-input return.
        String packageName = message.getDtoPath().replace('/', '.') + "." + dtoType;
        stringBuffer.append(EMPTY);
        
        //unmarshal(byte[] bytes, ...)
        if( message.isIsContext()){
            stringBuffer.append(CONTEXT_UNMARSHAL_BYTES_SIGNATURE);
        }else{
            stringBuffer.append(DATA_UNMARSHAL_BYTES_SIGNATURE);
        }
      
        // With the example names this emits "com.acme.dto.OrderDto _OrderDto = new
        // com.acme.dto.OrderDto();", followed by the reader declarations.
        stringBuffer.append(BODY_START);
        
        stringBuffer.append(packageName);
        stringBuffer.append(SPACE);
        stringBuffer.append(variableName);
        stringBuffer.append(ASSIGN_NEW);
        stringBuffer.append(packageName);     
        stringBuffer.append( CREATE_AND_EMPTY_CHECK);       
        // The class name completes the "return new" of the empty-input guard.
        stringBuffer.append(packageName);
        
        // This emits the delegate call "_OrderDto = (com.acme.dto.OrderDto)unmarshal( jr,
        // _OrderDto);", and the same variable is returned at the end.
        stringBuffer.append( TRY_OPEN_READER);
        stringBuffer.append(variableName);        
        stringBuffer.append(ASSIGN_CAST);
        stringBuffer.append(packageName);
        stringBuffer.append(CALL_UNMARSHAL_JR);
        stringBuffer.append(variableName);
        stringBuffer.append(AFTER_UNMARSHAL_CALL);
        stringBuffer.append(variableName);
        
        stringBuffer.append(END_METHOD);
        
        
        
        //unmarshal(byte[] bytes, DataObject dto)
        if( message.isIsContext()){
            // The second entry point fills the caller's DTO instead of creating one, but otherwise
            // emits the same reader flow.
            stringBuffer.append(CONTEXT_UNMARSHAL_DTO_SIGNATURE);
        }else{
            stringBuffer.append(DATA_UNMARSHAL_DTO_SIGNATURE);
        }      
        stringBuffer.append(DTO_BODY_START);       
        stringBuffer.append(packageName);
        stringBuffer.append(" ");
        stringBuffer.append(variableName);
        
        stringBuffer.append(DTO_ASSIGN_CAST);
        stringBuffer.append(packageName);
        stringBuffer.append(DTO_READER_SETUP);
        stringBuffer.append(packageName);  
        stringBuffer.append(DTO_TRY_OPEN);
        stringBuffer.append(variableName);
        
        stringBuffer.append(DTO_ASSIGN);
        stringBuffer.append(packageName);
        stringBuffer.append(DTO_CALL_UNMARSHAL);
        stringBuffer.append(variableName);
        
        stringBuffer.append(DTO_AFTER_CALL);
        stringBuffer.append(variableName);
        stringBuffer.append(DTO_END_METHOD);
        
        //unmarshal(JsonReader reader, ...)
        if( message.isIsContext()){
            // The parameter is typed as the concrete DTO class, which the setField calls and
            // nested include calls depend on.
            stringBuffer.append(CONTEXT_READER_SIGNATURE_PREFIX);
            stringBuffer.append(packageName);
            stringBuffer.append(" dto) throws Exception{");                
        }else{
            stringBuffer.append(DATA_READER_SIGNATURE_PREFIX);
            stringBuffer.append(packageName);
            stringBuffer.append(" dto) throws Exception{");
        }
                
        stringBuffer.append(SET_FIELD_LOOP_START);
        stringBuffer.append(packageName);
        stringBuffer.append(SET_FIELD_SWITCH_START);     

        // Fields are visited in the model's order, and each element field adds one case label.
        for (int i = 0; i < message.getMessageField().size(); i++) {
            MessageFieldType field = message.getMessageField().get(i);
            String fieldType = field.getFieldType();
            // Locator types get no case and add no imports, so at run time their names reach the
            // default branch.
            if("BLocator".equals(fieldType) || "CLocator".equals(fieldType) ){
                continue;
            }

            String fieldName = field.getPhysicalName();
            // The result is appended after "add" or "set" to name the generated DTO accessor.
            String setMethodName = FieldResourceUtil.getNameInMethod(fieldName);
            // Selects the array branch, which calls add once per element, over the single branch,
            // which calls set once.
            boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());

            // Computed for every processed field, whether or not it is an include.
            // getIncludeMessagePath therefore must not return null for any non-locator field, or
            // replace throws.
            String nestedClassPackageAndName = field.getIncludeMessagePath().replace('/', '.') + "."
                    + field.getIncludeMessageName();

            // Imports are collected for every non-locator field, even when isIsElement is false
            // and no case is emitted.
            addImport(field, arrayDimension);
            field.getArray();
            boolean isElement = field.isIsElement();
            if (isElement) {
                // LOGIC to write field
                if (arrayDimension) {
                    // "include" marks a nested message field, whose values are objects parsed by
                    // the nested message's unmarshal. All other types are treated as simple JSON
                    // values.
                    if ("include".equals(fieldType)) {
                        stringBuffer.append(CASE_LABEL_START);
                        stringBuffer.append(field.getPhysicalName());
                        stringBuffer.append(ARRAY_INCLUDE_CASE_START);
                        stringBuffer.append(nestedClassPackageAndName);
                        stringBuffer.append(VARIABLE_PREFIX);
                        stringBuffer.append(field.getPhysicalName());
                        stringBuffer.append(NEW_OPERATOR);
                        stringBuffer.append(nestedClassPackageAndName);
                        stringBuffer.append(ARRAY_WHILE_START);
                        
                        // The item type combines the include message's path with the referenced
                        // DTO name, so the item class is taken to live in the nested message's
                        // package.
                        stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."
                                + field.getReferencedtoName());
                        stringBuffer.append(ITEM_VARIABLE_PREFIX);
                        stringBuffer.append(field.getReferencedtoName());
                        stringBuffer.append(ITEM_NEW);
                        stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."
                                + field.getReferencedtoName());
                        stringBuffer.append(NEW_END_TAB);
                        
                        // JsonDataObject elements are handed to unmarshal without beginObject and
                        // endObject around them. Every other element type has its object opened
                        // and closed here. Null elements of either kind are consumed with nextNull.
                        if("JsonDataObject".equals(field.getReferencedtoName())) {
                            stringBuffer.append(DTO_ADD_START);
                            stringBuffer.append(setMethodName);
                            stringBuffer.append(CAST_OPEN);
                            stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."
                                    + field.getReferencedtoName());
                            stringBuffer.append(CAST_VAR_PREFIX);
                            stringBuffer.append(field.getPhysicalName());
                            stringBuffer.append(UNMARSHAL_ITEM_CALL);
                            stringBuffer.append(field.getReferencedtoName());
                            stringBuffer.append(ITEM_ADD_END);
                        }else{
                            stringBuffer.append(BEGIN_OBJECT_ADD_START);
                            stringBuffer.append(setMethodName);
                            stringBuffer.append(CAST_OPEN2);
                            stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."
                                    + field.getReferencedtoName());
                            stringBuffer.append(CAST_VAR_PREFIX2);
                            stringBuffer.append(field.getPhysicalName());
                            stringBuffer.append(UNMARSHAL_ITEM_CALL2);
                            stringBuffer.append(field.getReferencedtoName());
                            stringBuffer.append(ITEM_ADD_OBJECT_END);
                        }
                    
                        stringBuffer.append(ARRAY_CLOSE_BLOCK);
                    } else {
                        // Non-include arrays hold simple values, so no nested message instance is
                        // declared.
                        stringBuffer.append(CASE_LABEL_START2);
                        stringBuffer.append(field.getPhysicalName());
                        stringBuffer.append(ARRAY_PRIMITIVE_CASE_BODY);
                        stringBuffer.append(setMethodName);
                        stringBuffer.append(ADD_ARG_OPEN);
                        // FieldResourceUtil builds the conversion expression from the field type
                        // and date format, and it becomes the add argument.
                        stringBuffer.append(FieldResourceUtil.setArgForJon(fieldType, field.getDateFormat()));
                        stringBuffer.append(ADD_ELSE_NULL);
                        // For a primitive field type the typed null uses the wrapper class from
                        // FieldResourceUtil; for any other type it uses the field type itself.
                        if(FieldResourceUtil.isPrimitiveType(fieldType)) {
                            stringBuffer.append(ADD_START_NULL_PRIM);
                            stringBuffer.append(setMethodName);
                            stringBuffer.append(CAST_OPEN_NULL);                            
                            stringBuffer.append(FieldResourceUtil.getWrapperClass(fieldType));
                            stringBuffer.append(CAST_NULL_CLOSE);                    
                        }else{
                            stringBuffer.append(ADD_START_NULL_OBJ);
                            stringBuffer.append(setMethodName);
                            stringBuffer.append(CAST_OPEN_NULL2);
                            stringBuffer.append(fieldType);
                            stringBuffer.append(CAST_NULL_CLOSE2);
                        }
                        stringBuffer.append(ARRAY_NULL_CLOSE);
                    }
                }
                else {
                    // SingleElement
                    stringBuffer.append(NEWLINE_TAB);
                    if ("include".equals(fieldType)) {
                        stringBuffer.append(CASE_LABEL_START3);
                        stringBuffer.append(field.getPhysicalName());
                        stringBuffer.append(SINGLE_INCLUDE_CASE_BODY);
                        stringBuffer.append(nestedClassPackageAndName);
                        stringBuffer.append(SINGLE_VARIABLE_PREFIX);
                        stringBuffer.append(field.getPhysicalName());
                        stringBuffer.append(SINGLE_NEW_OPERATOR);
                        stringBuffer.append(nestedClassPackageAndName);
                        stringBuffer.append(SINGLE_NEW_END);
                        
                        stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."
                                + field.getReferencedtoName());
                        stringBuffer.append(SINGLE_ITEM_VARIABLE_PREFIX);
                        stringBuffer.append(field.getReferencedtoName());
                        stringBuffer.append(SINGLE_ITEM_NEW);
                        stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."
                                + field.getReferencedtoName());
                        stringBuffer.append(SINGLE_ITEM_NEW_END);
                        
                        // Unlike the array branch, MapDataObject is handed the reader here without
                        // beginObject and endObject, just like JsonDataObject.
                        if("JsonDataObject".equals(field.getReferencedtoName()) || "MapDataObject".equals(field.getReferencedtoName()) ) {
                            stringBuffer.append(DTO_SET_START);
                            stringBuffer.append(setMethodName);
                            stringBuffer.append(SET_CAST_OPEN);
                            stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."
                                    + field.getReferencedtoName());
                            stringBuffer.append(SET_CAST_VAR_PREFIX);
                            stringBuffer.append(field.getPhysicalName());
                            stringBuffer.append(SET_UNMARSHAL_ITEM_CALL);
                            stringBuffer.append(field.getReferencedtoName());
                            stringBuffer.append(SET_ITEM_END);
                        }else{
                            stringBuffer.append(BEGIN_OBJECT_SET_START);
                            stringBuffer.append(setMethodName);
                            stringBuffer.append(SET_CAST_OPEN2);
                            stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."
                                    + field.getReferencedtoName());
                            stringBuffer.append(SET_CAST_VAR_PREFIX2);
                            stringBuffer.append(field.getPhysicalName());
                            stringBuffer.append(SET_UNMARSHAL_ITEM_CALL2);
                            stringBuffer.append(field.getReferencedtoName());
                            stringBuffer.append(SET_OBJECT_END);
                        }
                        
                        // Closes the non-null branch and breaks out of the single include case.
                        stringBuffer.append(SINGLE_INCLUDE_CLOSE);
                    } else {
                        // Non-include single fields are read inline from the reader, with no
                        // nested instance.
                        stringBuffer.append(CASE_LABEL_START4);
                        stringBuffer.append(field.getPhysicalName());
                        stringBuffer.append(SET_PRIMITIVE_CASE);
                        stringBuffer.append(setMethodName);
                        stringBuffer.append(SET_ARG_OPEN);
                        // Same conversion expression as the array branch, but passed to set
                        // instead of add.
                        stringBuffer.append(FieldResourceUtil.setArgForJon(fieldType, field.getDateFormat()));
                        stringBuffer.append(SET_CALL_END);
                    }                    
                    stringBuffer.append(NEWLINE_TAB2);
                }
            } 
        }
        
        // Emitted whatever the field list holds, so a message with no element fields still yields
        // a compilable switch that has only the default branch.
        stringBuffer.append(DEFAULT_CASE);
        
        // Delegating to super.setField requires both a superclass name and a resource path; if
        // either is null, unknown names are skipped instead.
        if (message.getSuperClassName() != null && message.getSuperClassResourcePath() != null) {
            stringBuffer.append(SUPER_SET_FIELD);
        } else {
            stringBuffer.append(SKIP_VALUE);
        }
        
        stringBuffer.append(SWITCH_END_JAVADOC);
        
        
        //int unmarshal(byte[] bytes, int i, DataObject dataobject);
        if( message.isIsContext()){
            // The int-returning overload carries the "do not use" javadoc emitted just before it.
            stringBuffer.append(CONTEXT_UNMARSHAL_INT_SIGNATURE);
        }else{
            stringBuffer.append(DATA_UNMARSHAL_INT_SIGNATURE);
        }      
        
        stringBuffer.append(RETURN_MINUS_ONE);
                
        
        //unmarshal(Node node)
        if( message.isIsContext()){
            // Same context or data choice as the other signatures.
            stringBuffer.append(CONTEXT_UNMARSHAL_NODE_SIGNATURE);
        }else{
            stringBuffer.append(DATA_UNMARSHAL_NODE_SIGNATURE);
        } 
        stringBuffer.append(NODE_RETURN_NULL);        
        
        // Ends the output with a line separator and a single space.
        stringBuffer.append(TRAILING_NEWLINE);
        
        // One string holding all five generated methods.
        return stringBuffer.toString();
    }
}
