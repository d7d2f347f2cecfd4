/*
 * Builds a message model once, then walks the message fields in declaration order and appends, for
 * each field, a header comment and the statements that read it. An include field gets a new
 * include-message object that shares this message's encoding and is filled through
 * delimFld.getIncludeField. A plain field calls a typed delimFld getter and passes the result to a
 * set or add method on __root. The emitted text needs __root, delimFld and a this with getEncoding
 * in scope wherever it is inserted.
 */
package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.promapper.model.MessageModelImpl;
import com.renmeno.proobject.codegen.promapper.model.Model;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.MessageFieldType;
import com.renmeno.proobject.model.MessageType;
import com.renmeno.proobject.model.ProObjectResource;

import java.util.HashMap;
import java.util.List;

/**
 * Emits the statements that read every field of a delimiter-format message, in order, from the
 * field unmarshaller delimFld into the DTO held as __root. It is the reading side of
 * MarshallDelBody: the same delimiter, decimal, point, sign and encode option per field, and the
 * last field of the message is read without a trailing delimiter.
 */
public class UnmarshallDelBody implements IGenerator {

	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
		StringBuffer stringBuffer = new StringBuffer();
		MessageType message = (MessageType) target;
		String root = "__root";
		String unmarshallFieldDelimVariable = "delimFld";
		Model model = new MessageModelImpl();
		// The model is built from the same message with an empty option map, and it is consulted
		// only for array sizes.
		model.generateModel((ProObjectResource) target, new HashMap());

		int fieldCount = message.getMessageField().size();
		for (int fieldIndex = 0; fieldIndex < fieldCount; fieldIndex++) {
			MessageFieldType field = message.getMessageField().get(fieldIndex);
			String fieldType = field.getFieldType();
			String methodName = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
			boolean isArray = FieldResourceUtil.isArrayDimesion(field.getArray());
			// Only the first array dimension is used, and its text goes verbatim into the emitted
			// loop bound, so it may be a literal or an expression.
			List arraySizeList = model.getArraySizes(field.getPhysicalName());
			String arrayIndex = "";
			if (arraySizeList != null && arraySizeList.size() > 0) {
				arrayIndex = (String) arraySizeList.get(0);
			}
			// A field delimiter that is null or empty falls back to the message delimiter; for
			// example, field "" with message "|" reads with "|".
			String delimiter = field.getDelimiter() != null && !"".equals(field.getDelimiter()) ? field.getDelimiter() : message.getDelimiter();
			// Escapes the delimiter for the emitted Java string literal: a double quote or a
			// backslash gets a leading backslash, and any other delimiter is emitted as it is.
			String delimValue = "\"".equals(delimiter) || "\\".equals(delimiter) ? "\\" + delimiter : delimiter;
			int decimal = field.getDecimal() != null ? field.getDecimal() : 0;
			String encodeOptionConstant = field.getEncodeOption() != null ? FieldResourceUtil.getEncodeOption(field.getEncodeOption().value()) : "Constants.ENCODE_NON";
			// True only for the final field. It becomes the last read argument, so that field is
			// read without a trailing delimiter.
			boolean lastField = fieldIndex == fieldCount - 1;

			stringBuffer.append("\n\n\t\t/** ").append(field.getPhysicalName()).append(" */");
			if ("include".equals(fieldType)) {
				// The include class name is the include path with slashes turned into dots, plus
				// the message name; for example, path a/b and name Hdr give a.b.Hdr.
				String inclMessageName = field.getIncludeMessagePath().replace('/', '.') + "." + field.getIncludeMessageName();
				String inclVariable = FieldResourceUtil.uncapitalize(field.getPhysicalName());
				stringBuffer.append("\n\t\t\t").append(inclMessageName).append(" ").append(inclVariable)
					.append(" = new ").append(inclMessageName).append("();");
				stringBuffer.append("\n\t\t\t").append(inclVariable).append(".setEncoding(this.getEncoding());");
				// Each array element is created and added to __root at index i before
				// getIncludeField fills it, so the DTO already holds the object being filled.
				if (isArray) {
					String inclDtoName = FieldResourceUtil.getJavaDataType(field);
					stringBuffer.append("\n\t\t\tfor (int i = 0; i < ").append(arrayIndex).append("; i++) {");
					stringBuffer.append("\n\t\t\t\t").append(inclDtoName).append(" ").append(inclVariable).append("Item = new ")
						.append(inclDtoName).append("();");
					stringBuffer.append("\n\t\t\t\t").append(root).append(".add").append(methodName).append("(i, ")
						.append(inclVariable).append("Item);");
					stringBuffer.append("\n\t\t\t\t").append(unmarshallFieldDelimVariable).append(".getIncludeField(")
						.append(inclVariable).append(", ").append(inclVariable).append("Item);");
					stringBuffer.append("\n\t\t\t}");
				} else {
					stringBuffer.append("\n\t\t\t").append(unmarshallFieldDelimVariable).append(".getIncludeField(")
						.append(inclVariable).append(", ").append(root).append(".get").append(methodName).append("());");
				}
				continue;
			}
			// A type with no getter name yields only the header comment and no read statement.
			String typeName = FieldResourceUtil.getFixedLengthMethodName(fieldType);
			if (typeName == null) {
				continue;
			}
			StringBuffer read = new StringBuffer();
			read.append(unmarshallFieldDelimVariable).append(".get").append(typeName).append("Field(this, ");
			// Date-like types take an extra argument before the delimiter: the quoted date format,
			// or the literal null when no format is set.
			if ("date".equals(fieldType) || "Date".equals(fieldType) || "Timestamp".equals(fieldType)) {
				String dateFormat = field.getDateFormat();
				read.append(dateFormat != null && !"".equals(dateFormat) ? "\"" + dateFormat + "\", " : "null, ");
			}
			read.append("\"").append(delimValue).append("\", ").append(decimal).append(", ").append(field.isPoint()).append(", ")
				.append(field.isSign()).append(", ").append(encodeOptionConstant);
			if (isArray) {
				stringBuffer.append("\n\t\t\tfor (int i = 0; i < ").append(arrayIndex).append("; i++) {");
				// The last-element flag is emitted as an expression. For the final field with
				// array size 3 it reads "true && i == 3 - 1", which is true only at i = 2. For any
				// other field it starts with false and is never true.
				stringBuffer.append("\n\t\t\t\t").append(root).append(".add").append(methodName).append("(i, ").append(read)
					.append(", ").append(lastField).append(" && i == ").append(arrayIndex).append(" - 1));");
				stringBuffer.append("\n\t\t\t}");
			} else {
				stringBuffer.append("\n\t\t\t").append(root).append(".set").append(methodName).append("(").append(read)
					.append(", ").append(lastField).append("));");
			}
		}
		return stringBuffer.toString();
	}
}
