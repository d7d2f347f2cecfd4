/*
 * Generates the source text of getAbstractArrayList(String fieldName), which switches on
 * fieldName.hashCode(). For a field with an array dimension, the matching case returns that field
 * wrapped in a new AbstractDataObjectList. Only array fields get case labels, and any other name
 * reaches the default. The default delegates to the superclass when the DTO declares one and
 * otherwise throws FieldNotFoundException. The case constants come from
 * FieldResourceUtil.getHashCode, so a name matches only when that value equals its String.hashCode
 * at run time.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

public class HashGetListMethodSourceGenerator implements IGenerator{
	
    /** Static variable to override line separator. */
    protected static String lineSeparatorOverride = null;

    /** Line separator: the override if set at creation, otherwise the one defined in OS. */
    public final String NL = (lineSeparatorOverride == null) ? System.getProperties().getProperty("line.separator") : lineSeparatorOverride;

    /**
     * The NL initializer reads the static override during construction, and the override is
     * cleared afterwards, so each instance keeps its own separator; synchronization stops
     * concurrent calls from swapping separators.
     */
    public static synchronized HashGetListMethodSourceGenerator create(String lineSeparator) {
    	HashGetListMethodSourceGenerator generator = null;    	
    	lineSeparatorOverride = lineSeparator;
    	generator = new HashGetListMethodSourceGenerator();
    	lineSeparatorOverride = null;
        return generator;
    }
    
	/**
	 * These templates follow NL because instance initializers run in textual order; placed above
	 * it, they would embed the text null.
	 */
	protected final String GET_LIST_HEAD_DEF  = NL + "	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {" + NL + 
												"		int hashCode = fieldName.hashCode();" + NL +
												"		switch(hashCode) {";
	
	protected final String CASE_PREFIX            = NL + "			case ";
	protected final String CASE_ARRAY_RETURN_PREFIX = " : return new AbstractDataObjectList(this.";
	protected final String CASE_RETURN_SUFFIX     = ");";

	protected final String CASE_START_ALT         = NL + "			case ";
	/**
	 * Joins two case labels with no statement between them, so the first label falls through to
	 * the return written after the second.
	 */
	protected final String CASE_ALT_JOIN          = " : " + NL + "			case ";
	protected final String ALT_RETURN_PREFIX      = " : return new AbstractDataObjectList(this.";
	protected final String ALT_RETURN_SUFFIX      = ");";

	protected final String DEFAULT_SUPER_LINE     = NL + "			default : return super.getAbstractArrayList(fieldName);";
	protected final String DEFAULT_THROW_LINE     = NL + "			default : throw new FieldNotFoundException(fieldName);";

	protected final String METHOD_END             = "		" + NL +
													"		}" + NL + 
													"	}";


	/**
	 * Begins with a tab line and two separators, so the method is set off by a blank line, unlike
	 * GET_LIST_HEAD_DEF, which starts with a single separator.
	 */
	protected final String PLAIN_HEAD = "	" + NL +
										NL +
										"	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {" + NL +
										"		int hashCode = fieldName.hashCode();" + NL +
										"		switch(hashCode) {";
	
	protected final String PLAIN_CASE_PREFIX        = NL + "			case ";
	protected final String PLAIN_CASE_MID           = " : return new AbstractDataObjectList(this.";
	protected final String PLAIN_CASE_SUFFIX        = ");";
	
	protected final String PLAIN_DEFAULT_SUPER      = NL + "			default : return super.getAbstractArrayList(fieldName);";
	
	protected final String PLAIN_DEFAULT_THROW      = NL + "			default : throw new FieldNotFoundException(fieldName);";

	protected final String PLAIN_METHOD_END         = "		" + NL +
													  "		}" + NL + 
													  "	}";
	
    @Override
    public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
    	StringBuffer stringBuffer = new StringBuffer();
    	
    	DtoType dto = (DtoType)target;
    	
    	// The flag selects the template set; as it is set here, the else branch builds the method.
    	boolean ruleDtoSrcGen = false;
    	    	
    	if (ruleDtoSrcGen) {
    		stringBuffer.append(GET_LIST_HEAD_DEF);
    		/* 필드 목록 */
    		for(int i=0;i < dto.getDtoField().size();i++) {
    			DtoFieldType field = dto.getDtoField().get(i);
    			
    			String fieldType = field.getFieldType();
    			String includeDtoName = field.getIncludeDtoName();
    			String physicalName = field.getPhysicalName();
    			String logicalName = field.getLogicalName();
    			String Name = FieldResourceUtil.getNameInMethod( physicalName );
    			
    	    	boolean arrayDimension = FieldResourceUtil.isArrayDimesion( field.getArray() );
    			
    			String javaType  = FieldResourceUtil.getJavaDataType( field ); 
    			
    			// Non-array fields get no label, so a DTO without array fields yields a switch
    			// holding only the default.
    			if(arrayDimension) {
    				// When the physical and logical names hash alike, one label is enough.
    				// Otherwise the logical-name hash becomes an extra label above the physical
    				// one, so both names return the same list: for physical items and logical
    				// itemList, with H1 and H2 their getHashCode values, it emits case H1 : then
    				// case H2 : return new AbstractDataObjectList(this.items).
    				if (physicalName.hashCode() == logicalName.hashCode()) {
    					stringBuffer.append(CASE_PREFIX);
    					stringBuffer.append(FieldResourceUtil.getHashCode(physicalName));
    					stringBuffer.append(CASE_ARRAY_RETURN_PREFIX);
    					stringBuffer.append(physicalName);
    					stringBuffer.append(CASE_RETURN_SUFFIX);
    				} else {
    					stringBuffer.append(CASE_START_ALT);
    					stringBuffer.append(FieldResourceUtil.getHashCode(logicalName));
    					stringBuffer.append(CASE_ALT_JOIN);
    					stringBuffer.append(FieldResourceUtil.getHashCode(physicalName));
    					stringBuffer.append(ALT_RETURN_PREFIX);
    					stringBuffer.append(physicalName);
    					stringBuffer.append(ALT_RETURN_SUFFIX);
    				}
    				
    			}
    		}
    		
        	// The default delegates only when both the superclass name and resource path are set;
        	// otherwise an unmatched name throws FieldNotFoundException.
        	if (dto.getSuperClassName() != null && dto.getSuperClassResourcePath() != null) {
        		stringBuffer.append(DEFAULT_SUPER_LINE);
        	} else {
        		stringBuffer.append(DEFAULT_THROW_LINE);
        	}
        	stringBuffer.append(METHOD_END);    		
    	} else {
    		stringBuffer.append(PLAIN_HEAD);
    		/* 필드 목록 */
    		for(int i=0;i < dto.getDtoField().size();i++) {
    			DtoFieldType field = dto.getDtoField().get(i);
    			
    			String fieldType      = field.getFieldType();
    			String includeDtoName = field.getIncludeDtoName();
    			String physicalName   = field.getPhysicalName();
    			String Name           = FieldResourceUtil.getNameInMethod( physicalName );
    			
    	    	boolean arrayDimension = FieldResourceUtil.isArrayDimesion( field.getArray() );
    			String javaType  = FieldResourceUtil.getJavaDataType( field ); 
    			
    			if(arrayDimension) {
    				// Each array field gets exactly one label, the getHashCode value of its
    				// physical name, for example case H : return new
    				// AbstractDataObjectList(this.items).
    				stringBuffer.append(PLAIN_CASE_PREFIX);
    				stringBuffer.append(FieldResourceUtil.getHashCode(physicalName));
    				stringBuffer.append(PLAIN_CASE_MID);
    				stringBuffer.append(physicalName);
    				stringBuffer.append(PLAIN_CASE_SUFFIX);
    			}
    		}
    		
        	// The default line is written after every case, so it is the last label before the
        	// closing template ends both the switch and the method.
        	if (dto.getSuperClassName() != null && dto.getSuperClassResourcePath() != null) {
        		stringBuffer.append(PLAIN_DEFAULT_SUPER);
        	} else {
        		stringBuffer.append(PLAIN_DEFAULT_THROW);
        	}
        	stringBuffer.append(PLAIN_METHOD_END); 
    	}
    	
    	return stringBuffer.toString();
    }

}
