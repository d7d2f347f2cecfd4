/*
 * Builds the Java source text of a generated DTO's clear() override from a DtoType model. Each
 * field gets a reset statement: array fields get null or a fresh list or array, and other fields
 * get their initializer. An optional super.clear() and a closing clearAllIsModified() follow.
 * Instances come from create(), which hands the line separator to the text constants through the
 * static nl during construction.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

/**
 * DTO source 중 clear() method 내용을 생성한다.
 */
public class ClearMethodSourceGenerator implements IGenerator {
	protected static String nl;
	/**
	 * Synchronized because the separator travels through the shared static nl, which the new
	 * instance's field initializers read. Resetting nl to null afterwards makes a plain
	 * constructor fall back to the system line.separator.
	 */
	public static synchronized ClearMethodSourceGenerator create(String lineSeparator) {
		nl = lineSeparator;
		ClearMethodSourceGenerator result = new ClearMethodSourceGenerator();
		nl = null;
		return result;
	}
	/**
	 * Evaluated while the instance is constructed, so it captures nl as create() set it, and every
	 * TEXT constant below is built from it.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	protected final String TEXT_1 = NL + "\t@Override" + NL + "\tpublic void clear() {";
	protected final String TEXT_2 = NL + "\t\t";
	protected final String TEXT_3 = " = ";
	protected final String TEXT_4 = "null;";
	protected final String TEXT_5 = "new ArrayList<";
	protected final String TEXT_6 = ">(";
	protected final String TEXT_7 = ");";
	protected final String TEXT_8 = NL + "\t\t";
	protected final String TEXT_9 = " = ";
	protected final String TEXT_10 = "null";
	protected final String TEXT_11 = ";";
	protected final String TEXT_12 = NL + "\t\t";
	protected final String TEXT_13 = ";";
	protected final String TEXT_14 = NL + "\t\tsuper.clear();";
	protected final String TEXT_15 = "\t" + NL + "\t\tclearAllIsModified();" + NL + "\t}";
	protected final String TEXT_16 = NL;

	public ClearMethodSourceGenerator() {
		super();
	}

	// generate method -------------------------------------------------------------------------------------------------

	@Override
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
		final StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append(TEXT_1);
		//clear method
		final DtoType dto = (DtoType) target;

		for (int i = 0; i < dto.getDtoField().size(); i++) {
			final DtoFieldType field = dto.getDtoField().get(i);
			final String fieldType = field.getFieldType();
			final String includeDtoName = field.getIncludeDtoName();
			final String variableName = field.getPhysicalName(); //변수명을 가져온다.
			final String nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
			final boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
			final String javaType = FieldResourceUtil.getJavaDataType(field);
			// Computed for every field but appended only for non-array ones. When the DTO leaves
			// these options unset, the string default falls back to "empty" and modified-nullable
			// falls back to false.
			String initializer = FieldResourceUtil.getInitializer(arrayDimension, field, dto.getStringDefaultValue() != null ? dto.getStringDefaultValue().value() : "empty", dto.isStringModifiedNullable() != null ? dto.isStringModifiedNullable().booleanValue() : false);
			boolean nullable = field.isNullable();
			String dateFormat = field.getDateFormat();

			if (dateFormat == null && "Timestamp".equals(javaType)) {
				dateFormat = "yyyy.MM.dd HH.mm.ss";
			}

			if (!arrayDimension) {
			} else {
				//배열 필드 초기화
				final String arrayListString = FieldResourceUtil.getArrayListType(fieldType);
				// For example, variableName items, javaType ItemDto and array 10 produce "items =
				// new ArrayList<ItemDto>(10);", or "items = null;" when the field is nullable.
				if ("include".equals(fieldType)) {
					stringBuffer.append(TEXT_2);
					stringBuffer.append(variableName);
					stringBuffer.append(TEXT_3);
					if (nullable) {
						stringBuffer.append(TEXT_4);
					} else {
						stringBuffer.append(TEXT_5);
						stringBuffer.append(javaType);
						stringBuffer.append(TEXT_6);
						stringBuffer.append(field.getArray());
						stringBuffer.append(TEXT_7);
					}
				} else {
					stringBuffer.append(TEXT_8);
					stringBuffer.append(variableName);
					stringBuffer.append(TEXT_9);

					if (nullable) {
						stringBuffer.append(TEXT_10);
					} else {
						// The other array field types delegate the whole right-hand side to
						// getArrayInstance, and TEXT_11 then closes the statement.
						stringBuffer.append(FieldResourceUtil.getArrayInstance(field.getArray(), javaType, fieldType));
					}
					stringBuffer.append(TEXT_11);
				}
			}
			//단일 필드 초기화
			if (!arrayDimension) {
				stringBuffer.append(TEXT_12);
				stringBuffer.append(variableName);
				// No " = " is appended here, so the initializer text must carry its own assignment
				// part.
				stringBuffer.append(initializer);
				stringBuffer.append(TEXT_13);
			}
		}

		// The super.clear() call is emitted only when both the superclass name and its resource
		// path are set.
		if (dto.getSuperClassName() != null && dto.getSuperClassResourcePath() != null) {
			stringBuffer.append(TEXT_14);
		}
		stringBuffer.append(TEXT_15 + TEXT_16);

		return stringBuffer.toString();
	}

}
