/*
 * Builds the Java source text of a message class from a MessageType target, assembling it in a
 * fixed order: the marshal import, the license header, the class header and type comment, the
 * class declaration, and then the bodies from the length, marshal and unmarshal method generators.
 * The marshal method is generated before any header text is written, so its import can go at the
 * top of the file. The chosen superclass is held in a field, so each call to generate overwrites
 * it. Instances obtained through create use the supplied line separator in every fixed text piece.
 */
package com.renmeno.proobject.codegen.impl;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.impl.parts.TypeCommentGenerator;
import com.renmeno.proobject.codegen.impl.parts.message.FixedLengthGetTotalMessageLengthMethod;
import com.renmeno.proobject.codegen.impl.parts.message.MarshallMethod;
import com.renmeno.proobject.codegen.impl.parts.message.UnmarshallMethod;
import com.renmeno.proobject.codegen.model.common.impl.ProObjectResourceModel;
import com.renmeno.proobject.codegen.util.ProObjectResourceUtil;
import com.renmeno.proobject.model.MessageType;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.srcgen.template.CommentHistoryType;
import com.renmeno.proobject.srcgen.template.CommentTemplateType;

public class MessageSourceGenerator extends AbstractResourceGenerator{
	
  /**
   * Read only while an instance is being constructed, so that the NL initializer can pick up the
   * separator passed to create.
   */
  protected static String nl;
  /**
   * Locked so that two threads cannot interleave on the shared static; nl is reset to null
   * afterwards, so a later plain constructor call falls back to the system line.separator. For
   * example, create("\n") yields an instance whose NL is "\n".
   */
  public static synchronized MessageSourceGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    MessageSourceGenerator result = new MessageSourceGenerator();
    nl = null;
    return result;
  }

  /**
   * Every TEXT constant below is built from this value, so it must be set before they are
   * initialised, which field declaration order ensures.
   */
  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  protected final String TEXT_1 = "";
  protected final String TEXT_2 = NL;
  protected final String TEXT_3 = NL;
  protected final String TEXT_4 = NL;
  protected final String TEXT_5 = " class ";
  protected final String TEXT_6 = " extends ";
  protected final String TEXT_7 = " implements";
  protected final String TEXT_8 = ",";
  protected final String TEXT_9 = " ";
  /**
   * The XML variant of the opening brace also declares a static DecimalFormat field in the
   * generated class.
   */
  protected final String TEXT_10 = " {" + NL + "" + NL + "\tprivate static java.text.DecimalFormat nf =  (java.text.DecimalFormat)java.text.NumberFormat.getInstance();";
  protected final String TEXT_11 = " {";
  protected final String TEXT_12 = NL + "}";
  protected final String TEXT_13 = NL;

	private String modifier = "public";
	private String superClass;
	/**
	 * Interfaces are only written into the declaration when this array is non-null and non-empty.
	 */
	private String[] interfaces;
	
	@Override
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
		
		StringBuffer stringBuffer = new StringBuffer();
				
		MessageType message = (MessageType) target;
		// An explicit superclass needs both a name and a resource path to form a qualified name;
		// if either is missing, the simple name of the default superclass for the message is used
		// instead.
		if (message.getSuperClassName() != null && message.getSuperClassResourcePath() != null) {
			superClass = ProObjectResourceUtil.getQualifiedName(message.getSuperClassResourcePath(), message.getSuperClassName());
		} else {
			superClass = ProObjectResourceUtil.getSimpleName(ProObjectResourceUtil.getDefaultSuperClass(message));
		}
		
		MarshallMethod marshallMethod = new MarshallMethod();
		// Generated here, ahead of the header, because its import has to be emitted at the top of
		// the file, while its body is appended later.
		String marshallMethodSource = marshallMethod .generate(context, target);
		
		// Only XML and JSON messages receive the marshal import; XML adds nothing before it, while
		// JSON puts a line break in front. Any other message type gets no import at all.
		if ("XML".equals(message.getMessageType().value())) {
      stringBuffer.append(TEXT_1);
      stringBuffer.append(marshallMethod.getImport());
		} else if ("JSON".equals(message.getMessageType().value())) {
      stringBuffer.append(TEXT_2);
      stringBuffer.append(marshallMethod.getImport());
		}
    
    // Both template objects are read from context properties, and the license and class headers
    // below are built from them.
    CommentTemplateType comm = (CommentTemplateType)context.getProperty("commentTemplateType");
    CommentHistoryType hist = (CommentHistoryType)context.getProperty("commentHistoryType");
    
		//license header
		stringBuffer.append(ProObjectResourceUtil.genClassComment(message, comm.getLicenseTemplate(), hist, comm.getHistoryTemplate()));

    //update class header
    stringBuffer.append(TEXT_3);
    stringBuffer.append(ProObjectResourceUtil.genClassComment(message, comm.getClassTemplate(), hist, comm.getHistoryTemplate()));

    //generate class comment
    TypeCommentGenerator com_gen = new TypeCommentGenerator();
    stringBuffer.append(com_gen.generate(context, new ProObjectResourceModel(message)));

    ProObjectResource resource = (ProObjectResource) target;
    stringBuffer.append(TEXT_4);
    stringBuffer.append(modifier);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(resource.getPhysicalName());
    // The extends clause is emitted only when a superclass name resolved; names are normalized
    // against the context resource.
    if (superClass != null) {
      stringBuffer.append(TEXT_6);
      stringBuffer.append(ProObjectResourceUtil.normalizeName(context.getResource(), superClass));
    }

		if (interfaces != null && interfaces.length > 0) {
		  stringBuffer.append(TEXT_7);
			for (int i = 0; i < interfaces.length; i++) {
				// A comma goes before every interface except the first, for example " implements
				// A, B".
				if (i > 0) stringBuffer.append(TEXT_8);
        stringBuffer.append(TEXT_9);
        stringBuffer.append(ProObjectResourceUtil.normalizeName(context.getResource(), interfaces[i]));
			}
		}
		if("XML".equals(message.getMessageType().value())){
		  stringBuffer.append(TEXT_10);
		}else{
      stringBuffer.append(TEXT_11);
		}
		
		// The method bodies follow the opening brace in a fixed order: total length, marshal, then
		// unmarshal; the closing brace is appended after them.
		stringBuffer.append( new FixedLengthGetTotalMessageLengthMethod().generate(context, target));
		stringBuffer.append( marshallMethodSource );
		stringBuffer.append( new UnmarshallMethod().generate(context, target));		
		stringBuffer.append( TEXT_12 );
		
    stringBuffer.append(TEXT_13);
    return stringBuffer.toString();
		
	}
}
