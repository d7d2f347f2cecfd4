/*
 * Emits the import block for a generated DTO class. It starts with a fixed set of common imports,
 * then adds either the context data object or the plain data object import, depending on the DTO's
 * context flag. Imports for StringUtils and for the runtime exception classes are added only when
 * the fields need them. Each optional block is added at most once because its scan loop breaks at
 * the first match.
 */
package com.renmeno.proobject.codegen.impl.parts;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

public class DtoImportsGenerator implements IGenerator{
	
  /**
   * The static is set only during construction, so NL takes the given separator; it is reset to
   * null afterwards, so instances made directly use the system line.separator.
   */
  protected static String nl;
  public static synchronized DtoImportsGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    DtoImportsGenerator result = new DtoImportsGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  protected final String TEXT_1 = NL + NL + "import java.io.IOException;" + NL + "import java.util.List;" + NL + "" + NL + "import java.util.ArrayList;" + NL + "" + NL + "import java.util.Map;" + NL + "" + NL + "import com.renmeno.promapper.engine.dto.record.common.FieldProperty;" + NL + "import com.renmeno.proobject.model.exception.FieldNotFoundException;" + NL;
  protected final String TEXT_2 = NL + "import com.renmeno.proobject.dataobject.context.ContextDataObject;";
  protected final String TEXT_3 = NL + "import com.renmeno.proobject.model.dataobject.DataObject;";
  protected final String TEXT_4 = NL + "import com.renmeno.proobject.model.util.StringUtils;" + NL + "\t";
  protected final String TEXT_5 = NL + "import com.renmeno.proobject.core.constant.ProObjectExceptionCode;" + NL + "import com.renmeno.proobject.core.exception.ProObjectRuntimeException;" + NL + "\t";
  protected final String TEXT_6 = NL + NL;
  protected final String TEXT_7 = NL;

	
	@Override
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
		StringBuffer stringBuffer = new StringBuffer();

		DtoType dto=(DtoType)target;
		boolean poRuntimeException = false;

    stringBuffer.append(TEXT_1);
		
		// Exactly one of the two data object imports is chosen, so generated code never imports
		// both.
		if (dto.isIsContext()) {
			stringBuffer.append(TEXT_2);
		} else {
			stringBuffer.append(TEXT_3);
		}
		
		// StringUtils is needed once any field is masked
		for (int i = 0;i<dto.getDtoField().size();i++) {
			// A field with any non-null masking value is enough, however many masked fields
			// follow.
			DtoFieldType field = dto.getDtoField().get(i);
			if (field.getMasking() != null) {
        stringBuffer.append(TEXT_4);
				break;
			}
		}
		
		// The exception imports are appended at the first field typed BLocator or CLocator. For
		// fields [String, BLocator, CLocator], the loop appends TEXT_5 once, at the second field,
		// and then stops.
		for (int i = 0;i<dto.getDtoField().size();i++) {
			DtoFieldType field = dto.getDtoField().get(i);
			if(!poRuntimeException){
				if("BLocator".equals(field.getFieldType())||"CLocator".equals(field.getFieldType())){
	        stringBuffer.append(TEXT_5);
				
					break;
				}
			}
		}

    // Blank lines separate the imports from the text that follows.
    stringBuffer.append(TEXT_6);
    stringBuffer.append(TEXT_7);
    return stringBuffer.toString();

	}
}
