/*
 * Generates the source text of a hashCode() override for a DTO class, following the prime-31
 * accumulation pattern. generate writes the method head and, when a superclass is set, folds in
 * super.hashCode(). It then appends one accumulation line per model field in order, choosing the
 * expression by array dimension, by whether the Java type is primitive, and by which primitive it
 * is. Instances come from create, which fixes the line separator the templates embed.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

public class HashCodeMethodSourceGenerator implements IGenerator{
	
    /** Static variable to override line separator. */
    protected static String lineSeparatorOverride = null;

    /** Line separator: the override if set at creation, otherwise the one defined in OS. */
    public final String NL = (lineSeparatorOverride == null) ? System.getProperties().getProperty("line.separator") : lineSeparatorOverride;

    /**
     * The NL initializer reads the static override during construction, and the override is then
     * cleared, so each instance keeps its own separator; synchronization stops concurrent calls
     * from mixing separators.
     */
    public static synchronized HashCodeMethodSourceGenerator create(String lineSeparator) {
    	HashCodeMethodSourceGenerator generator = null;    	
    	lineSeparatorOverride = lineSeparator;
    	generator = new HashCodeMethodSourceGenerator();
    	lineSeparatorOverride = null;
        return generator;
    }
    
	/**
	 * These templates follow NL because instance initializers run in textual order, so NL already
	 * holds the separator when they are built.
	 */
	protected final String METHOD_HEAD             = NL + NL + "	@Override" + NL + 
													 "	public int hashCode() {" + NL +
													 "		int prime  = 31;" + NL +
													 "		int result = 1;";
	
	protected final String SUPER_HASH_LINE         = "		" + NL +
													 "		result     = prime * result + super.hashCode();";
	
	protected final String ARRAY_HASH_PREFIX       = NL + "		result     = prime * result + ((this.";
	protected final String ARRAY_HASH_MID          = " == null) ? 0 : this.";
	protected final String ARRAY_HASH_SUFFIX       = ".hashCode());";
	
	protected final String BOOLEAN_HASH_PREFIX     = NL + "		result     = prime * result + (this.";
	protected final String BOOLEAN_HASH_SUFFIX     = " ? 1:0);";
	
	protected final String LONG_HASH_PREFIX        = NL + "		result     = prime * result + (int)(this.";
	/**
	 * For a field amt, the three long parts join into result = prime * result +
	 * (int)(this.amt^(this.amt >>> 32)); this folds the high 32 bits into the low 32 before the
	 * int cast.
	 */
	protected final String LONG_HASH_MID           = "^(this.";
	protected final String LONG_HASH_SUFFIX        = " >>> 32));";
	
	protected final String FLOAT_HASH_PREFIX       = NL + "		result     = prime * result + Float.floatToIntBits(this.";
	protected final String FLOAT_HASH_SUFFIX       = ");";
	
	/**
	 * Emitted at most once per generated method, because a second long tmp; in the same body would
	 * not compile; each later double field reuses tmp.
	 */
	protected final String DOUBLE_TMP_DECL         = NL + "		long tmp;";
	
	protected final String DOUBLE_HASH_PREFIX      = NL + "		tmp        = Double.doubleToLongBits(this.";
	protected final String DOUBLE_HASH_SUFFIX      = ");" + NL +
													 "		result     = prime * result + (int)(tmp ^ (tmp >>> 32));			";
	
	protected final String PLAIN_HASH_PREFIX       = NL + "		result     = prime * result + this.";
	protected final String PLAIN_HASH_SUFFIX       = ";";

	protected final String OBJECT_HASH_PREFIX      = "					" + NL + "		result     = prime * result + ((this.";
	protected final String OBJECT_HASH_MID         = " == null) ? 0 : this.";
	protected final String OBJECT_HASH_SUFFIX      = ".hashCode());";
	
	protected final String METHOD_TAIL             = NL + "		return result;" + NL + 
													 "	}" + NL +
													 "	";

	
    @Override
    @SuppressWarnings("unused")
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
    	StringBuffer stringBuffer = new StringBuffer();
    	
    	DtoType dto = (DtoType)target;
    	   
    	//////////////////////////////////////////////////////////////////////////////////////////
    	// 1. Local Variable Initialization
    	//////////////////////////////////////////////////////////////////////////////////////////
    	String localClassName = dto.getPhysicalName();
    	String cloneVariable = "_" + localClassName;
    	// Records whether the shared tmp declaration has already been written for an earlier
    	// double field.
    	boolean isDouble = false;
   	
		stringBuffer.append(METHOD_HEAD);
		
    	// The super hash is added whenever both the superclass name and resource path are set,
    	// before any field line, so inherited state enters the result first.
    	if (dto.getSuperClassName() != null && dto.getSuperClassResourcePath() != null) {
    		stringBuffer.append(SUPER_HASH_LINE);
    	}
		
		/* 필드 목록 */
		for(int i=0;i < dto.getDtoField().size();i++) {
			DtoFieldType field = dto.getDtoField().get(i);		
			
			String fieldType = field.getFieldType();
			String includeDtoName = field.getIncludeDtoName();
			String physicalName = field.getPhysicalName();
			String Name = FieldResourceUtil.getNameInMethod( physicalName );
			
	    	boolean arrayDimension = FieldResourceUtil.isArrayDimesion( field.getArray() );
			
			String javaType  = FieldResourceUtil.getJavaDataType( field );
			
			// Arrays are checked first, so a field with an array dimension takes the null-safe
			// form whatever its element type.
			if(arrayDimension) {
				stringBuffer.append(ARRAY_HASH_PREFIX);
				stringBuffer.append(physicalName);
				stringBuffer.append(ARRAY_HASH_MID);
				stringBuffer.append(physicalName);
				stringBuffer.append(ARRAY_HASH_SUFFIX);
				
			} else if(FieldResourceUtil.isPrimitiveType(javaType)) {

				// This branch is entered on the resolved Java type, but the expression is chosen
				// by the model's field type string. A primitive whose type string matches none of
				// the four names is added to the result directly.
				if ("boolean".equals(fieldType)) {
					stringBuffer.append(BOOLEAN_HASH_PREFIX);
					stringBuffer.append(physicalName);
					stringBuffer.append(BOOLEAN_HASH_SUFFIX);
					
				} else if ("long".equals(fieldType)) {
					stringBuffer.append(LONG_HASH_PREFIX);
					stringBuffer.append(physicalName);
					stringBuffer.append(LONG_HASH_MID);
					stringBuffer.append(physicalName);
					stringBuffer.append(LONG_HASH_SUFFIX);
					
				} else if ("float".equals(fieldType)) {
					stringBuffer.append(FLOAT_HASH_PREFIX);
					stringBuffer.append(physicalName);
					stringBuffer.append(FLOAT_HASH_SUFFIX);
					
				} else if ("double".equals(fieldType)) {
					if (!isDouble) {
						stringBuffer.append(DOUBLE_TMP_DECL);
						isDouble = true;
					}
					stringBuffer.append(DOUBLE_HASH_PREFIX);
					stringBuffer.append(physicalName);
					stringBuffer.append(DOUBLE_HASH_SUFFIX);
					
				} else {
					stringBuffer.append(PLAIN_HASH_PREFIX);
					stringBuffer.append(physicalName);
					stringBuffer.append(PLAIN_HASH_SUFFIX);
				}
			} else {
				// Any other field adds 0 when null and its own hashCode() otherwise, for example
				// ((this.name == null) ? 0 : this.name.hashCode()).
				stringBuffer.append(OBJECT_HASH_PREFIX);
				stringBuffer.append(physicalName);
				stringBuffer.append(OBJECT_HASH_MID);
				stringBuffer.append(physicalName);
				stringBuffer.append(OBJECT_HASH_SUFFIX);
			}			
			
		}

		// With no fields, the generated method returns 31 + super.hashCode() when a parent is set,
		// or 1 otherwise.
		stringBuffer.append(METHOD_TAIL);
    	
    	return stringBuffer.toString();
    }
}
