/*
 * Emits a fixed pair of import lines, for ProObjectException and Logger, followed by a line break.
 * Output does not vary with the DTO or the context. The line separator comes from create when it
 * is used, and otherwise from the system line.separator.
 */
package com.renmeno.proobject.codegen.impl.parts;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.model.dto.DtoType;

public class StructImportsGenerator implements IGenerator {
	
	protected static String nl;
	  /**
	   * Passes the separator through a static that is read by the NL initializer during
	   * construction and then cleared.
	   */
	  public static synchronized StructImportsGenerator create(String lineSeparator)
	  {
	    nl = lineSeparator;
	    StructImportsGenerator result = new StructImportsGenerator();
	    nl = null;
	    return result;
	  }

	  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
	  protected final String TEXT_1 = "import proobject.core.ProObjectException;" + NL + "import proobject.logger.Logger;";
	  protected final String TEXT_2 = NL;

	@Override
	public String generate(ISourceGenContext context, Object target ) throws CodeGenerationException{

		StringBuffer stringBuffer=new StringBuffer();
		
		// The target must be a DtoType, or this cast throws ClassCastException before any text is
		// built.
		DtoType dto = (DtoType)target;
    stringBuffer.append(TEXT_1);

    stringBuffer.append(TEXT_2);

		return stringBuffer.toString();
		
	}
	
}
