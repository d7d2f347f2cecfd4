/*
 * Emits a fixed block of four ProObject import lines followed by an extra line break. The context
 * and target are ignored. The create factory sets the line separator used between lines; direct
 * construction uses the system line.separator.
 */
package com.renmeno.proobject.codegen.impl.parts;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;

public class PoImportsGenerator implements IGenerator {
	
	/**
	 * Holds the separator only while create constructs an instance, and is reset to null
	 * afterwards; the method is synchronized so that concurrent calls cannot see each other's
	 * value.
	 */
	protected static String nl;
	  public static synchronized PoImportsGenerator create(String lineSeparator)
	  {
	    nl = lineSeparator;
	    PoImportsGenerator result = new PoImportsGenerator();
	    nl = null;
	    return result;
	  }

	  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
	  /**
	   * Each import ends with NL, so the block ends in a line break before TEXT_2 adds another.
	   */
	  protected final String TEXT_1 = "import proobject.core.ProObjectConstants;" + NL + "import proobject.core.ProObjectException;" + NL + "import proobject.dto.CommonBuffer;" + NL + "import proobject.logger.Logger;" + NL;
	  protected final String TEXT_2 = NL;


	@Override
	public String generate(ISourceGenContext context, Object target ) throws CodeGenerationException{

		StringBuffer stringBuffer=new StringBuffer();
		stringBuffer.append(TEXT_1);
		
		stringBuffer.append(TEXT_2);

		return stringBuffer.toString();
		
	}
	
}
