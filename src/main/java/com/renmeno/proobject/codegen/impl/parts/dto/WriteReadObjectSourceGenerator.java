/*
 * Generates the Java source of a private writeObject(ObjectOutputStream) method for a DTO in a
 * single pass over its fields. Each qualifying field adds statements to two buffers. The main
 * buffer gets a saved copy of the field and its masking assignment before the try block. The
 * restore buffer gets the statement that copies the saved value back, and it is spliced into the
 * finally block, so restores follow the same field order. Instances come from create, which passes
 * the line separator through a static slot that the NL field initializer reads.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

/**
 * Emits a writeObject method that overwrites masked String fields with their masked value before
 * default serialization and restores the original values afterwards.
 */
public class WriteReadObjectSourceGenerator implements IGenerator {
/**
 * Static handoff slot read only by the NL initializer while an instance is being constructed;
 * create resets it to null right after construction.
 */
protected static String nl;
/**
 * Synchronized because the separator travels through the shared static nl, so concurrent calls
 * must not see each other's value; instances built with plain new find nl null and use the system
 * separator.
 */
public static synchronized WriteReadObjectSourceGenerator create(String lineSeparator)
{
  nl = lineSeparator;
  WriteReadObjectSourceGenerator result = new WriteReadObjectSourceGenerator();
  nl = null;
  return result;
}

/**
 * Fixed at construction: the separator handed to create, or the line.separator system property
 * when none was set.
 */
public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
protected final String TEXT_1 = NL + "\tprivate void writeObject(java.io.ObjectOutputStream stream)" +
		      "throws IOException {";
  protected final String TEXT_2 = NL + "\t\t";
  protected final String TEXT_3 = " = StringUtils.repeat(";
  protected final String TEXT_4 = " , \"";
  protected final String TEXT_5 = "\",";
  protected final String TEXT_6 = ",";
  protected final String TEXT_7 = ");";
  protected final String TEXT_8 = NL + "\t\t";
  protected final String TEXT_9 = " = StringUtils.repeat(";
  protected final String TEXT_10 = " , \"";
  protected final String TEXT_11 = "\");";
  protected final String TEXT_12 = NL + "\t\ttry {" + NL + "\t\t\tstream.defaultWriteObject();" +
		    NL + "\t\t} finally {";
  protected final String TEXT_13 = NL;
  /**
   * target must be a DtoType or the cast throws ClassCastException; the header, try,
   * defaultWriteObject and finally are always emitted, so a DTO with no qualifying field yields an
   * empty finally block.
   */
  public String generate(ISourceGenContext context, Object target) throws CodeGenerationException
  {
    StringBuffer stringBuffer = new StringBuffer();
    // Kept apart because restores must land inside finally, after stream.defaultWriteObject(),
    // while the masking assignments have to precede it.
    StringBuffer restoreBuffer = new StringBuffer();
    
	
	DtoType dto = (DtoType) target;
	
    stringBuffer.append(TEXT_1);
    
	for(int i = 0; i < dto.getDtoField().size(); i++){
		DtoFieldType field = dto.getDtoField().get(i);
		String javaType = FieldResourceUtil.getJavaDataType(field);
		String fieldVariableName = field.getPhysicalName();
		String mask = field.getMasking();
		// The range form needs both indexes; if only one is set, the field falls back to the
		// whole-value form.
		boolean useMaskingRange = !( field.getMaskingStartIndex()==null || field.getMaskingEndIndex() == null);
		
		Integer startIndex = field.getMaskingStartIndex();
		Integer endIndex = field.getMaskingEndIndex();
		
		// Only fields with a non-empty mask whose Java type resolves exactly to "String" are
		// touched; every other field is serialized as it stands.
		if( mask!=null && !mask.equals("") && ("String").equals(javaType)){
			// For a field named acct this emits String acct$orig = acct; and queues acct =
			// acct$orig; for the finally block.
			stringBuffer.append(NL + "\t\tString " + fieldVariableName + "$orig = " + fieldVariableName + ";");
			restoreBuffer.append(NL + "\t\t\t" + fieldVariableName + " = " + fieldVariableName + "$orig;");
			if( useMaskingRange ){
				//this.fielda = StringUtils.repeat(this.fielda , "*" ,3,5);
				stringBuffer.append(TEXT_2);
				stringBuffer.append(fieldVariableName);
				stringBuffer.append(TEXT_3);
				stringBuffer.append(fieldVariableName);
				stringBuffer.append(TEXT_4);
				stringBuffer.append(mask);
				stringBuffer.append(TEXT_5);
				// With mask "*", start 3 and end 5 on field acct the emitted line reads acct =
				// StringUtils.repeat(acct , "*",3,5); the Integer values are appended in their
				// decimal string form.
				stringBuffer.append(startIndex);
				stringBuffer.append(TEXT_6);
				stringBuffer.append(endIndex);
				stringBuffer.append(TEXT_7);
			}else{
				//this.fielda = StringUtils.repeat(this.fielda , "*");
				stringBuffer.append(TEXT_8);
				stringBuffer.append(fieldVariableName);
				stringBuffer.append(TEXT_9);
				stringBuffer.append(fieldVariableName);
				stringBuffer.append(TEXT_10);
				stringBuffer.append(mask);
				stringBuffer.append(TEXT_11);
			}
		}
		
	}
	
    // The finally wrapper makes the generated restores run even when defaultWriteObject throws.
    stringBuffer.append(TEXT_12);
    stringBuffer.append(restoreBuffer);
    stringBuffer.append(NL + "\t\t}" + NL + "\t}");
    stringBuffer.append(TEXT_13);
    return stringBuffer.toString();
  }
}
