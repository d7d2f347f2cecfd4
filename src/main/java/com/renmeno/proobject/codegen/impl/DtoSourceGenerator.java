/*
 * Builds the full Java source of a DTO class from a DtoType as one string. generate appends, in
 * order: the imports gathered by the field-declaration generator, the license and class comments,
 * a type comment, the annotated class header, a logical-name getter and the constructor, the field
 * declarations, and then source from separate part generators for clone, toString, field property
 * map, hash get and set, equals, hashCode, clear and write/read object, before the closing brace.
 * The TEXT_ constants are fixed fragments built around the line separator NL.
 */
package com.renmeno.proobject.codegen.impl;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.impl.parts.TypeCommentGenerator;
import com.renmeno.proobject.codegen.impl.parts.dto.ClearMethodSourceGenerator;
import com.renmeno.proobject.codegen.impl.parts.dto.CloneMethodSourceGenerator;
import com.renmeno.proobject.codegen.impl.parts.dto.EqualsMethodSourceGenerator;
import com.renmeno.proobject.codegen.impl.parts.dto.FieldDeclarationSourceGenerator;
import com.renmeno.proobject.codegen.impl.parts.dto.GetFieldPropertyMapMethodSourceGenerator;
import com.renmeno.proobject.codegen.impl.parts.dto.HashCodeMethodSourceGenerator;
import com.renmeno.proobject.codegen.impl.parts.dto.HashGetMethodSourceGenerator;
import com.renmeno.proobject.codegen.impl.parts.dto.HashSetMethodSourceGenerator;
import com.renmeno.proobject.codegen.impl.parts.dto.ToStringMethodSourceGenerator;
import com.renmeno.proobject.codegen.impl.parts.dto.WriteReadObjectSourceGenerator;
import com.renmeno.proobject.codegen.model.common.impl.ProObjectResourceModel;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.codegen.util.ProObjectResourceUtil;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.srcgen.template.CommentHistoryType;
import com.renmeno.proobject.srcgen.template.CommentTemplateType;

/**
 * DTO 정보를 이용하여 DTO에 해당하는 Java Source를 생성한다.
 * 
 */
public class DtoSourceGenerator extends AbstractResourceGenerator {

	// 멤버변수 정의
	protected static String nl;

	/**
	 * code generation template 초기화
	 * 
	 * @param lineSeparator 
	 */
	public static synchronized DtoSourceGenerator create(String lineSeparator) {
		// The static nl is set only while the constructor runs, so the initializer of NL picks up
		// lineSeparator. It is then reset, so a plain new DtoSourceGenerator() falls back to the
		// system line.separator. synchronized keeps two create calls from mixing their separators.
		nl = lineSeparator;
		DtoSourceGenerator result = new DtoSourceGenerator();
		nl = null;
		return result;
	}

	/**
	 * Must stay declared above the TEXT_ fields that use it, because instance initializers run in
	 * textual order.
	 */
	public final String NL = nl == null ? (System.getProperties()
			.getProperty("line.separator")) : nl;

	protected final String TEXT_1 = "";
	protected final String TEXT_2 = NL; 
	protected final String TEXT_3 = NL;
	protected final String TEXT_4 = NL + NL + "@com.renmeno.proobject.core.DataObject";
	protected final String TEXT_5 = NL;
	protected final String TEXT_6 = " class ";
	protected final String TEXT_7 = " extends ";
	protected final String TEXT_8 = " implements";
	protected final String TEXT_9 = ",";
	protected final String TEXT_10 = " ";
	protected final String TEXT_11 = " {";
	protected final String TEXT_12 = NL +"\tprivate static final String DTO_LOGICAL_NAME = \"";
	/**
	 * Closes the DTO_LOGICAL_NAME literal, emits its getter and serialVersionUID, then opens the
	 * public constructor, whose name is appended next from the physical name.
	 */
	protected final String TEXT_13 = "\";" + NL + "\t" + NL + "\tpublic String getDtoLogicalName() {" + NL + "\t\treturn DTO_LOGICAL_NAME;" + NL + "\t}" + NL + "\t" + NL
	+ "\tprivate static final long serialVersionUID= 1L;" + NL + "\t" + NL + "\tpublic ";
	/**
	 * The constructor body starts with super(); TEXT_15 and TEXT_16 wrap an optional size call.
	 */
	protected final String TEXT_14 = "() {" + NL + "\t\t\tsuper();" + NL + "\t\t\t";
	protected final String TEXT_15 = "size(";
	protected final String TEXT_16 = ");";
	/**
	 * Closes the constructor and declares the transient isModified flag.
	 */
	protected final String TEXT_17 = NL + "\t}" + NL + "\t" + NL + "\tprivate transient boolean isModified = false;";
	protected final String TEXT_18 = "\t" + NL + "\t" + NL + "}";
	protected final String TEXT_19 = NL;

	private String modifier = "public";
	private String superClass;
	private String[] interfaces;

	/**
	 * DTO에 해당하는 자바 소스를 생성한다.
	 * 
	 * @throws CodeGenerationException
	 * 
	 * @param target
	 *                대상 resource의 ProObjectResource model
	 * @param context
	 *                resource 정보를 포함하는 context
	 */
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
		final StringBuffer stringBuffer = new StringBuffer();
		// target must be a DtoType; any other object fails here with ClassCastException.
		DtoType dto = (DtoType) target;
		
		// superClass Name 설정
		if(dto.getSuperClassName() != null && dto.getSuperClassResourcePath() != null) {
      superClass = ProObjectResourceUtil.getQualifiedName(dto
          .getSuperClassResourcePath(), dto.getSuperClassName());
    } else {
      superClass = ProObjectResourceUtil.getSimpleName(ProObjectResourceUtil
          .getDefaultSuperClass(dto));
    }

		FieldDeclarationSourceGenerator fieldDeclarationSourceGenerator = new FieldDeclarationSourceGenerator();
		// Field source is produced early and held back, so its collected imports can be written at
		// the top while the field text itself is appended later inside the class body.
		String fieldDeclarationSourceGeneratorSource = fieldDeclarationSourceGenerator.generate(context, target);
		
        // import 선언 생성
		stringBuffer.append(TEXT_1);
		stringBuffer.append(fieldDeclarationSourceGenerator.getImportsString());
		
		// Both come from the context; comm must be present, since its license, class and history
		// templates are read below.
		CommentTemplateType comm = (CommentTemplateType)context.getProperty("commentTemplateType");
		CommentHistoryType hist = (CommentHistoryType)context.getProperty("commentHistoryType");
		
		Boolean calculate = (Boolean)context.getProperty("calculate-memory");
		// A missing calculate-memory flag counts as false, so no size call is emitted.
		if(calculate==null){
			calculate = false;
		}
		// class 선언 상단 comment 생성                
		stringBuffer.append(ProObjectResourceUtil.genClassComment(dto,comm.getLicenseTemplate(),hist,comm.getHistoryTemplate()));
		stringBuffer.append(TEXT_2);
		stringBuffer.append(TEXT_3);
		stringBuffer.append(ProObjectResourceUtil.genClassComment(dto,comm.getClassTemplate(),hist,comm.getHistoryTemplate()));
		
		// type comment 생성
		TypeCommentGenerator com_gen = new TypeCommentGenerator();
		stringBuffer.append(com_gen.generate(context, new ProObjectResourceModel(dto)));
			
		ProObjectResource resource = ((ProObjectResource) (target));
		
		stringBuffer.append(TEXT_4);
		stringBuffer.append(TEXT_5);
		stringBuffer.append(modifier);
		stringBuffer.append(TEXT_6);
		// Example: physical name Order and super class Base give public class Order extends Base
		// {.
		stringBuffer.append(resource.getPhysicalName());
				
		if (superClass != null) {
			stringBuffer.append(TEXT_7);
			stringBuffer.append(ProObjectResourceUtil.normalizeName(context
					.getResource(), superClass));
		}

		if (interfaces != null && interfaces.length > 0) {
			stringBuffer.append(TEXT_8);

			// Commas go before every name but the first: for A and B the loop appends " A", then
			// "," and " B", giving " implements A, B".
			for (int i = 0; i < interfaces.length; i++) {
				if (i > 0)
					stringBuffer.append(TEXT_9);

				stringBuffer.append(TEXT_10);
				stringBuffer.append(ProObjectResourceUtil.normalizeName(context
						.getResource(), interfaces[i]));
			}
		}

		stringBuffer.append(TEXT_11);
		
		String logicalName = ((DtoType) resource).getLogicalName();
		stringBuffer.append(TEXT_12);
		stringBuffer.append(logicalName);
		stringBuffer.append(TEXT_13);
		stringBuffer.append(resource.getPhysicalName());
		stringBuffer.append(TEXT_14);
		// When enabled, the constructor calls size with the value from FieldResourceUtil.getSize,
		// for example size(120);.
		if(calculate){
		stringBuffer.append(TEXT_15);
		stringBuffer.append(FieldResourceUtil.getSize((DtoType) resource));
		stringBuffer.append(TEXT_16);
		}
		stringBuffer.append(TEXT_17);
		
		// field 선언 생성
		stringBuffer.append(fieldDeclarationSourceGeneratorSource);
		
		// clone method 생성
		CloneMethodSourceGenerator cloneMethodSourceGenerator = new CloneMethodSourceGenerator();
		// Each remaining member is built by a new part generator from the same context and target,
		// in the order the members appear in the output class.
		stringBuffer.append(cloneMethodSourceGenerator.generate(context,
				target));
        
		//toString method 생성		
		ToStringMethodSourceGenerator toStringMethodSourceGenerator = new ToStringMethodSourceGenerator();
		stringBuffer.append(toStringMethodSourceGenerator.generate(context,
				target));
		
        //getFieldPropertyMap method 생성		
        GetFieldPropertyMapMethodSourceGenerator getFieldPropertyMapMethodSourceGenerator = new GetFieldPropertyMapMethodSourceGenerator();
        stringBuffer.append(getFieldPropertyMapMethodSourceGenerator.generate(context, target));
		
//		hashGet method 생성		
		HashGetMethodSourceGenerator hashGetMethodSourceGenerator = new HashGetMethodSourceGenerator();
		stringBuffer.append(hashGetMethodSourceGenerator.generate(context, target));
		
//		hashSet method 생성		
		HashSetMethodSourceGenerator hashSetMethodSourceGenerator = new HashSetMethodSourceGenerator();
		stringBuffer.append(hashSetMethodSourceGenerator.generate(context,
				target));
		
//		equal method 생성		
		EqualsMethodSourceGenerator equalsMethodSourceGenerator = new EqualsMethodSourceGenerator();
		stringBuffer.append(equalsMethodSourceGenerator.generate(context,
				target));
		
//		hashCode method 생성		
		HashCodeMethodSourceGenerator hashCodeMethodSourceGenerator = new HashCodeMethodSourceGenerator();
		stringBuffer.append(hashCodeMethodSourceGenerator.generate(context,
				target));
		
//		clear method 생성		
		ClearMethodSourceGenerator clearMethodSourceGenerator = new ClearMethodSourceGenerator();
		stringBuffer.append(clearMethodSourceGenerator.generate(context,
				target));
		
		WriteReadObjectSourceGenerator writeReadObjectSourceGenerator = new WriteReadObjectSourceGenerator();
		stringBuffer.append(writeReadObjectSourceGenerator.generate(context, target));

		// TEXT_18 closes the class body and TEXT_19 ends the file with a line separator.
		stringBuffer.append(TEXT_18);
		stringBuffer.append(TEXT_19);
		return stringBuffer.toString();
	}
}
