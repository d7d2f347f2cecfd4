/*
 * Produces the package declaration for a resource from its qualifier. If the qualifier is null,
 * the result is an empty string, and no package line is written. The target must be a
 * ProObjectResource, or the cast fails.
 */
package com.renmeno.proobject.codegen.impl.parts;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.ProObjectResourceUtil;
import com.renmeno.proobject.model.ProObjectResource;

public class PackageGenerator implements IGenerator{
	
  protected static String nl;
  public static synchronized PackageGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    PackageGenerator result = new PackageGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  /**
   * The declaration opens with a tab and a line break, so a qualifier such as "a.b" yields a tab,
   * NL and then "package a.b;".
   */
  protected final String TEXT_1 = "\t" + NL + "package ";
  protected final String TEXT_2 = ";";

	
	@Override
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
		StringBuffer stringBuffer = new StringBuffer();

		String qualifier = ProObjectResourceUtil.getQualifier((ProObjectResource)target);

		// No package line is written for a null qualifier; an empty qualifier would still produce
		// "package ;".
		if (qualifier != null) {
			stringBuffer.append(TEXT_1);
			stringBuffer.append(qualifier);
			stringBuffer.append(TEXT_2);
		
		}
		
		return stringBuffer.toString();
	}

}
