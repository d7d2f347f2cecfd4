/*
 * Generates the Java source text for a DTO's field-property map: two static map fields, a static
 * block that fills a LinkedHashMap with one entry per model field, an instance getter and a static
 * getter. generate first decides whether the map is seeded from a parent DTO's static map. It then
 * appends the field entries in model order and picks the instance getter's body from the
 * superclass name. The parent branch calls getFieldPropertyMapByStatic on the parent class, which
 * is the accessor this same generator emits at the end, so generated classes chain through it.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.codegen.util.ProObjectResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.model.dto.KeyType;
import com.renmeno.proobject.model.util.StringUtils;

public class GetFieldPropertyMapMethodSourceGenerator implements IGenerator{
	
    /** Static variable to override line separator. */
    protected static String lineSeparatorOverride = null;

    /** Line separator: the override if set at creation, otherwise the one defined in OS. */
    public final String NL = (lineSeparatorOverride == null) ? System.getProperties().getProperty("line.separator") : lineSeparatorOverride;

    /**
     * Sets the static override, builds the instance and then clears the override; the NL
     * initializer reads the static field during construction, so each instance keeps its own
     * separator. Synchronization stops concurrent calls from swapping separators between the set
     * and the clear, and a null argument leaves the system line.separator in effect.
     */
    public static synchronized GetFieldPropertyMapMethodSourceGenerator create(String lineSeparator) {
    	GetFieldPropertyMapMethodSourceGenerator generator = null;    	
    	lineSeparatorOverride = lineSeparator;
    	generator = new GetFieldPropertyMapMethodSourceGenerator();
    	lineSeparatorOverride = null;
        return generator;
    }
    
	/**
	 * These templates come after NL because instance initializers run in textual order; placed
	 * above it, they would concatenate the text null instead of a separator.
	 */
	protected final String MAP_FIELDS_WITH_PARENT_HEAD      = NL + NL + "	private static final Map<String,FieldProperty> parentfieldPropertyMap;" + NL +
	                                     						  "	private static final Map<String,FieldProperty> fieldPropertyMap;" + NL +
	                                     						  "	" + NL +
	                                     						  "	static {" + NL +
	                                     						  "		parentfieldPropertyMap = ";
	
	protected final String PARENT_MAP_INIT_TAIL          = ".getFieldPropertyMapByStatic();" + NL + 
														   "		fieldPropertyMap = new java.util.LinkedHashMap<String,FieldProperty>( parentfieldPropertyMap.size() + ";
	
	protected final String PUT_ALL_TAIL                  = ");" + NL +
														   "		fieldPropertyMap.putAll( parentfieldPropertyMap );";
	
	protected final String MAP_FIELDS_NO_PARENT_HEAD = NL +
	                                     				   "	private static final Map<String,FieldProperty> fieldPropertyMap;" + NL +
														   "	" + NL +
														   "	static {" + NL + 
														   "		fieldPropertyMap = new java.util.LinkedHashMap<String,FieldProperty>(";
	
	protected final String NO_PARENT_INIT_TAIL 		  = ");";
	
	protected final String FIELD_ENTRY_PREFIX = NL +
												"		";
	
	protected final String STATIC_BLOCK_END_AND_GETTER_HEAD = NL + 
															  "	}" + NL +
															  "" + NL +
															  "	public Map<String,FieldProperty> getFieldPropertyMap() {";

	protected final String MERGED_MAP_BODY_WITH_PARENT = NL +
														 "		Map<String,FieldProperty> _fieldPropertyMap = new java.util.LinkedHashMap<String,FieldProperty>();" + NL +
														 "        " + NL +
														 "        _fieldPropertyMap.putAll(super.getFieldPropertyMap());" + NL +
														 "        _fieldPropertyMap.putAll(fieldPropertyMap);" + NL +
														 "        " + NL +
														 "        return _fieldPropertyMap;";
														 
	protected final String RETURN_OWN_MAP = NL +
											"		return fieldPropertyMap;";
	
	protected final String STATIC_GETTER_TAIL = NL +
												"	}" + NL +
												"	" + NL +
												"	public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {" + NL +
												"		return fieldPropertyMap;" + NL +
												"	}	";		
	
    @Override
    public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
    	StringBuffer stringBuffer = new StringBuffer();
    	
    	DtoType dto = (DtoType)target;
    	
    	int effectiveFieldNumber = dto.getDtoField().size();
    	    	
    	// A parent map is used only when the superclass name and resource path are both set and
    	// the name is neither MapDataObject nor JsonDataObject. For a qualified parent name Q and
    	// 3 fields, this emits parentfieldPropertyMap = Q.getFieldPropertyMapByStatic(), a map
    	// sized parentfieldPropertyMap.size() + 3, and then a putAll, so parent entries come first
    	// in iteration order.
    	if (dto.getSuperClassName() != null && !"MapDataObject".equals(dto.getSuperClassName()) && !"JsonDataObject".equals(dto.getSuperClassName()) && dto.getSuperClassResourcePath() != null ) {
    		String superClass = ProObjectResourceUtil.getQualifiedName(dto.getSuperClassResourcePath(), dto.getSuperClassName());
    		stringBuffer.append(MAP_FIELDS_WITH_PARENT_HEAD);
    		stringBuffer.append(superClass);
    		stringBuffer.append(PARENT_MAP_INIT_TAIL);
    		stringBuffer.append(effectiveFieldNumber);
    		stringBuffer.append(PUT_ALL_TAIL);
    	} else {
    		// Without a parent map, 3 fields emit fieldPropertyMap = new
    		// java.util.LinkedHashMap<String,FieldProperty>(3); so the count is only a capacity
    		// hint.
    		stringBuffer.append(MAP_FIELDS_NO_PARENT_HEAD);    		
    		stringBuffer.append(effectiveFieldNumber);
    		stringBuffer.append(NO_PARENT_INIT_TAIL);
    	}
		
		/* 필드 목록 */
		for(int i=0;i < dto.getDtoField().size();i++) {
			DtoFieldType field = dto.getDtoField().get(i);
			
			String fieldType = field.getFieldType();
			String physicalName = field.getPhysicalName();
			String logicalName = field.getLogicalName();
			String length = StringUtils.nvl(field.getLength());
			int    decimal = field.getDecimal().intValue();
			String array = StringUtils.nvl(field.getArray());
			String columnName = field.getColumnName();
			String tableName = field.getTableName();
			String schemaName = field.getSchemaName();			
			boolean isKey = (field.getKey() != KeyType.NONE);
			boolean isTransient = field.isTransient();
			boolean isEncrypt = field.isEncrypt();
			
			// Each entry goes on its own line, indented two tabs inside the static block; the
			// statement text itself comes from FieldResourceUtil.buildFieldPropertyMap.
			stringBuffer.append(FIELD_ENTRY_PREFIX);
			stringBuffer.append( FieldResourceUtil.buildFieldPropertyMap(field) );			
		}

		stringBuffer.append(STATIC_BLOCK_END_AND_GETTER_HEAD);
		
    	// Only a MapDataObject superclass gets a merged getter: it copies
    	// super.getFieldPropertyMap() and then this class's map into a new LinkedHashMap, so an
    	// own entry replaces an inherited one with the same key. Otherwise the static map is
    	// returned as is; with another parent it already holds the parent entries from the static
    	// block.
    	if (dto.getSuperClassName() != null && "MapDataObject".equals(dto.getSuperClassName()) && dto.getSuperClassResourcePath() != null ) {
    		String superClass    = ProObjectResourceUtil.getQualifiedName(dto.getSuperClassResourcePath(), dto.getSuperClassName());

    		stringBuffer.append(MERGED_MAP_BODY_WITH_PARENT);
    	} else {
    		stringBuffer.append(RETURN_OWN_MAP);
    	}
    	
    	// Closes the instance getter and appends getFieldPropertyMapByStatic, the accessor that
    	// classes generated with a parent read in their static block.
    	stringBuffer.append(STATIC_GETTER_TAIL);
    	
    	return stringBuffer.toString();
    }

}
