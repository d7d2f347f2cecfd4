/*
 * Builds the Java source text of toString methods for a generated DTO class by walking the
 * DtoType's field list and emitting one block of statements per field. generate picks one of three
 * layouts. A JSON-like compact form, plus a toString(boolean) pretty variant, is used when the
 * superclass is JsonDataObject. A labelled "name : value" form that starts from super.toString()
 * is used for other superclasses. The same labelled form without a superclass call is used when
 * the superclass name or its resource path is null. Each field becomes an array loop or a single
 * value, optionally passed through a masking call, and hasFieldAfter decides whether a separating
 * comma follows it. The TEXT_ fragments depend on NL, which create fixes per instance.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

/**
 * Instances come either from create or from the default constructor, and the two differ only in
 * the line separator that NL captures. generate keeps no state between calls beyond these fixed
 * fragments, so one instance can produce the text for many DTOs.
 */
public class ToStringMethodSourceGenerator implements IGenerator {
/**
 * Carries the separator requested in create to the NL initializer of the instance being built. It
 * is non-null only while create runs, so a plain constructor call made outside create sees null
 * and falls back to the system separator.
 */
protected static String nl;
  /**
   * synchronized because nl is static and two overlapping calls with different separators could
   * otherwise swap each other's value before the constructor reads it. For example, create("\r\n")
   * yields an instance whose emitted source breaks lines with \r\n, whatever the platform default
   * is.
   */
  public static synchronized ToStringMethodSourceGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    ToStringMethodSourceGenerator result = new ToStringMethodSourceGenerator();
    // Reset right after construction. The new instance has already copied the value into NL and
    // keeps it, while later instances start from the fallback again.
    nl = null;
    return result;
  }

  /**
   * The line break placed between lines of generated source, captured once per instance. It must
   * stay above the TEXT_ fields, because instance initializers run in declaration order and every
   * fragment below concatenates NL. It affects only the layout of the generated code. Line breaks
   * in the string that the generated toString returns come from the escaped \n written inside the
   * fragments, so they stay \n even when NL is \r\n.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * TEXT_1 to TEXT_88 serve the compact JSON-style toString(). Fragments that end inside an open
   * string literal or call are completed by a name, masking string or index that generate appends
   * right after them, so their order in generate must be kept.
   */
  protected final String TEXT_1 = NL + "	public String toString() {" + NL + "		StringBuilder buffer = new StringBuilder();";
  /**
   * The emitted code writes the opening brace, then the superclass's toStringPlain() text followed
   * by a comma. The comma is written only when StringUtil.isNotEmpty accepts that text, so a
   * superclass with nothing to show leaves no stray comma after the brace.
   */
  protected final String TEXT_2 = NL + "		buffer.append(\"{\");" + NL + "		if(com.renmeno.proobject.util.StringUtil.isNotEmpty(super.toStringPlain()))" + NL + "			buffer.append(super.toStringPlain()).append(\",\");" + NL + "		";
  protected final String TEXT_3 = NL + "		buffer.append(\"\\\"\").append(\"";
  protected final String TEXT_4 = "\").append(\"\\\"\").append(\":\").append(\"[\");" + NL + "		for (int index = 0; index < size";
  protected final String TEXT_5 = "(); index++) {";
  protected final String TEXT_6 = NL + "			buffer.append(\"\\\"\").append(StringUtils.repeat(get";
  protected final String TEXT_7 = "(index), \"";
  protected final String TEXT_8 = "\",";
  protected final String TEXT_9 = ",";
  protected final String TEXT_10 = ")).append(\"\\\"\");" + NL + "			if(index < size";
  protected final String TEXT_11 = "()-1)" + NL + "				buffer.append(\",\");";
  protected final String TEXT_12 = NL + "			buffer.append(\"\\\"\").append(StringUtils.repeat(get";
  protected final String TEXT_13 = "(index), \"";
  protected final String TEXT_14 = "\")).append(\"\\\"\");" + NL + "			if(index < size";
  protected final String TEXT_15 = "()-1)" + NL + "				buffer.append(\",\");";
  protected final String TEXT_16 = NL + "		}";
  protected final String TEXT_17 = NL + "			buffer";
  protected final String TEXT_18 = ".append(\"\\\"\")";
  protected final String TEXT_19 = ".append(";
  protected final String TEXT_20 = "get";
  protected final String TEXT_21 = "(index) != null ? get";
  protected final String TEXT_22 = "(index) : null";
  protected final String TEXT_23 = "get";
  protected final String TEXT_24 = "(index)";
  protected final String TEXT_25 = ")";
  protected final String TEXT_26 = ".append(\"\\\"\")";
  protected final String TEXT_27 = ";" + NL + "			if(index < size";
  protected final String TEXT_28 = "()-1)" + NL + "				buffer.append(\",\");" + NL + "		}";
  protected final String TEXT_29 = NL + "		buffer.append(\"]\");" + NL + "		";
  protected final String TEXT_30 = "buffer.append(\",\");";
  protected final String TEXT_31 = "	";
  protected final String TEXT_32 = "		" + NL + "		buffer.append(\"\\\"\").append(\"";
  protected final String TEXT_33 = "\").append(\"\\\"\").append(\":\").append(\"\\\"\").append(StringUtils.repeat(";
  protected final String TEXT_34 = " , \"";
  protected final String TEXT_35 = "\", ";
  protected final String TEXT_36 = ", ";
  protected final String TEXT_37 = ")).append(\"\\\"\")";
  protected final String TEXT_38 = ".append(\",\")";
  protected final String TEXT_39 = ";";
  protected final String TEXT_40 = NL + "		buffer.append(\"\\\"\").append(\"";
  protected final String TEXT_41 = "\").append(\"\\\"\").append(\":\").append(\"\\\"\").append(StringUtils.repeat(";
  protected final String TEXT_42 = " , \"";
  protected final String TEXT_43 = "\")).append(\"\\\"\")";
  protected final String TEXT_44 = ".append(\",\")";
  protected final String TEXT_45 = ";				";
  protected final String TEXT_46 = "		";
  protected final String TEXT_47 = NL + "		if(";
  protected final String TEXT_48 = " == null) {" + NL + "			buffer.append(\"\\\"\").append(\"";
  protected final String TEXT_49 = "\").append(\"\\\"\").append(\":\").append(\"null\")";
  protected final String TEXT_50 = ".append(\",\")";
  protected final String TEXT_51 = ";		" + NL + "		} else {" + NL + "			buffer.append(\"\\\"\").append(\"";
  protected final String TEXT_52 = "\").append(\"\\\"\").append(\":\")";
  protected final String TEXT_53 = ".append(\"\\\"\")";
  protected final String TEXT_54 = ".append(";
  protected final String TEXT_55 = ")";
  protected final String TEXT_56 = ".append(\"\\\"\")";
  protected final String TEXT_57 = ".append(\",\")";
  protected final String TEXT_58 = ";		" + NL + "		}";
  protected final String TEXT_59 = NL + "		buffer.append(\"\\\"\").append(\"";
  protected final String TEXT_60 = "\").append(\"\\\"\").append(\":\")";
  protected final String TEXT_61 = ".append(\"\\\"\")";
  protected final String TEXT_62 = ".append(";
  protected final String TEXT_63 = ")";
  protected final String TEXT_64 = ".append(\"\\\"\")";
  protected final String TEXT_65 = ".append(\",\")";
  protected final String TEXT_66 = ";		";
  protected final String TEXT_67 = "		";
  protected final String TEXT_68 = NL + "		if(";
  protected final String TEXT_69 = " == null) {" + NL + "			buffer.append(\"\\\"\").append(\"";
  protected final String TEXT_70 = "\").append(\"\\\"\").append(\":\").append(\"null\")";
  protected final String TEXT_71 = ".append(\",\")";
  protected final String TEXT_72 = ";		" + NL + "		} else {" + NL + "			buffer.append(\"\\\"\").append(\"";
  protected final String TEXT_73 = "\").append(\"\\\"\").append(\":\")";
  protected final String TEXT_74 = ".append(\"\\\"\")";
  protected final String TEXT_75 = ".append(";
  protected final String TEXT_76 = ")";
  protected final String TEXT_77 = ".append(\"\\\"\")";
  protected final String TEXT_78 = ".append(\",\")";
  protected final String TEXT_79 = ";		" + NL + "		}";
  protected final String TEXT_80 = NL + "		buffer.append(\"\\\"\").append(\"";
  protected final String TEXT_81 = "\").append(\"\\\"\").append(\":\")";
  protected final String TEXT_82 = ".append(\"\\\"\")";
  protected final String TEXT_83 = ".append(";
  protected final String TEXT_84 = ")";
  protected final String TEXT_85 = ".append(\"\\\"\")";
  protected final String TEXT_86 = ".append(\",\")";
  protected final String TEXT_87 = ";		";
  /**
   * Written once after the field loop to close the JSON object. With no non-marker fields, the
   * emitted method yields just the brace pair around any superclass text.
   */
  protected final String TEXT_88 = NL + "		buffer.append(\"}\");";
  /**
   * TEXT_89 to TEXT_121 serve the labelled layout for superclasses other than JsonDataObject. The
   * emitted toString starts with the superclass's own toString() text and adds no separator before
   * the first field.
   */
  protected final String TEXT_89 = NL + "		buffer.append(super.toString());" + NL + "		";
  protected final String TEXT_90 = NL + "		buffer.append(\"";
  protected final String TEXT_91 = " [\");" + NL + "		for (int index = 0; index < size";
  protected final String TEXT_92 = "(); index++) {";
  protected final String TEXT_93 = NL + "			buffer.append(\"(\").append(index).append(\") : \").append(StringUtils.repeat(get";
  protected final String TEXT_94 = "(index), \"";
  protected final String TEXT_95 = "\",";
  protected final String TEXT_96 = ",";
  protected final String TEXT_97 = ")).append(\" \");";
  protected final String TEXT_98 = NL + "			buffer.append(\"(\").append(index).append(\") : \").append(StringUtils.repeat(get";
  protected final String TEXT_99 = "(index), \"";
  protected final String TEXT_100 = "\")).append(\" \");";
  protected final String TEXT_101 = NL + "		}";
  protected final String TEXT_102 = NL + "			buffer.append(\"(\").append(index).append(\") : \").append(get";
  /**
   * Closes the emitted for loop for unmasked array elements, whose loop body has no separate
   * closing fragment, and leaves a blank line in the generated source.
   */
  protected final String TEXT_103 = "(index)).append(\" \");" + NL + "		}" + NL + "";
  protected final String TEXT_104 = NL + "		buffer.append(\"]\");" + NL + "		buffer.append(\"\\n\");";
  protected final String TEXT_105 = "	";
  protected final String TEXT_106 = "		" + NL + "		buffer.append(\"";
  protected final String TEXT_107 = " : \").append(StringUtils.repeat(";
  protected final String TEXT_108 = " , \"";
  protected final String TEXT_109 = "\", ";
  protected final String TEXT_110 = ", ";
  protected final String TEXT_111 = ")).append(\"\\n\");";
  protected final String TEXT_112 = NL + "		buffer.append(\"";
  protected final String TEXT_113 = " : \").append(StringUtils.repeat(";
  protected final String TEXT_114 = " , \"";
  protected final String TEXT_115 = "\")).append(\"\\n\");				";
  protected final String TEXT_116 = "		" + NL + "		buffer.append(\"";
  protected final String TEXT_117 = " : \").append(";
  protected final String TEXT_118 = ").append(\"\\n\");		";
  protected final String TEXT_119 = "		" + NL + "		buffer.append(\"";
  protected final String TEXT_120 = " : \").append(";
  protected final String TEXT_121 = ").append(\"\\n\");		";
  protected final String TEXT_122 = "	";
  /**
   * Shared by both superclass layouts: the emitted code returns the buffer and closes toString().
   */
  protected final String TEXT_123 = NL + "		return buffer.toString();" + NL + "	}" + NL + "	";
  /**
   * TEXT_124 to TEXT_214 serve toString(boolean). When the argument is true, the emitted code
   * builds a separate multi-line form that starts with "{" and a newline, then adds the
   * superclass's toStringPretty() text and ",\n" only if that text is not empty.
   */
  protected final String TEXT_124 = NL + "	public String toString(boolean prettyPrinting) {" + NL + "		if(prettyPrinting) {" + NL + "			StringBuilder buffer = new StringBuilder();" + NL + "            buffer.append(\"{\").append(\"\\n\");" + NL + "			if(com.renmeno.proobject.util.StringUtil.isNotEmpty(super.toStringPretty()))" + NL + "				buffer.append(super.toStringPretty()).append(\",\\n\");" + NL + "			" + NL + "				";
  protected final String TEXT_125 = NL + "			buffer.append(\"  \").append(\"\\\"\").append(\"";
  protected final String TEXT_126 = "\").append(\"\\\"\").append(\":\").append(\"[\").append(\"\\n\");" + NL + "			for (int index = 0; index < size";
  protected final String TEXT_127 = "(); index++) {";
  protected final String TEXT_128 = NL + "				buffer.append(\"    \").append(\"\\\"\").append(StringUtils.repeat(get";
  protected final String TEXT_129 = "(index), \"";
  protected final String TEXT_130 = "\",";
  protected final String TEXT_131 = ",";
  protected final String TEXT_132 = ")).append(\"\\\"\");" + NL + "				if(index < size";
  protected final String TEXT_133 = "()-1)" + NL + "					buffer.append(\",\");";
  protected final String TEXT_134 = NL + "				buffer.append(\"    \").append(\"\\\"\").append(StringUtils.repeat(get";
  protected final String TEXT_135 = "(index), \"";
  protected final String TEXT_136 = "\")).append(\"\\\"\");" + NL + "				if(index < size";
  protected final String TEXT_137 = "()-1)" + NL + "					buffer.append(\",\").append(\"\\n\");";
  protected final String TEXT_138 = NL + "			}";
  protected final String TEXT_139 = NL + "				if(get";
  protected final String TEXT_140 = "(index) == null) {" + NL + "					buffer.append(\"  \").append(\"null\");		" + NL + "				} else {" + NL + "					buffer.append(\"  \")";
  protected final String TEXT_141 = ".append(\"\\\"\")";
  protected final String TEXT_142 = ".append(get";
  protected final String TEXT_143 = "(index))";
  protected final String TEXT_144 = ".append(\"\\\"\")";
  protected final String TEXT_145 = ";		" + NL + "				}";
  protected final String TEXT_146 = NL + "				buffer.append(\"  \")";
  protected final String TEXT_147 = ".append(\"\\\"\")";
  protected final String TEXT_148 = ".append(";
  protected final String TEXT_149 = ")";
  protected final String TEXT_150 = ".append(\"\\\"\")";
  protected final String TEXT_151 = ";		";
  protected final String TEXT_152 = NL + "				if(index < size";
  protected final String TEXT_153 = "()-1)" + NL + "					buffer.append(\",\").append(\"\\n\");" + NL + "			}";
  /**
   * Emits a newline and two spaces before the closing bracket, then leaves an open buffer
   * expression. generate completes that expression with an optional comma and the final newline.
   */
  protected final String TEXT_154 = NL + "			buffer.append(\"\\n\").append(\"  \").append(\"]\");" + NL + "			buffer";
  protected final String TEXT_155 = ".append(\",\")";
  protected final String TEXT_156 = ".append(\"\\n\");";
  protected final String TEXT_157 = "	";
  protected final String TEXT_158 = "		" + NL + "			buffer.append(\"  \").append(\"\\\"\").append(\"";
  protected final String TEXT_159 = "\").append(\"\\\"\").append(\":\").append(\"\\\"\").append(StringUtils.repeat(";
  protected final String TEXT_160 = " , \"";
  protected final String TEXT_161 = "\", ";
  protected final String TEXT_162 = ", ";
  protected final String TEXT_163 = ")).append(\"\\\"\")";
  protected final String TEXT_164 = ".append(\",\")";
  protected final String TEXT_165 = ".append(\"\\n\");";
  protected final String TEXT_166 = NL + "			buffer.append(\"  \").append(\"\\\"\").append(\"";
  protected final String TEXT_167 = "\").append(\"\\\"\").append(\":\").append(\"\\\"\").append(StringUtils.repeat(";
  protected final String TEXT_168 = " , \"";
  protected final String TEXT_169 = "\")).append(\"\\\"\")";
  protected final String TEXT_170 = ".append(\",\")";
  protected final String TEXT_171 = ".append(\"\\n\");				";
  protected final String TEXT_172 = "		";
  protected final String TEXT_173 = NL + "			if(";
  protected final String TEXT_174 = " == null) {" + NL + "				buffer.append(\"  \").append(\"\\\"\").append(\"";
  protected final String TEXT_175 = "\").append(\"\\\"\").append(\":\").append(\"null\")";
  protected final String TEXT_176 = ".append(\",\")";
  protected final String TEXT_177 = ";		" + NL + "			} else {" + NL + "				buffer.append(\"  \").append(\"\\\"\").append(\"";
  protected final String TEXT_178 = "\").append(\"\\\"\").append(\":\")";
  protected final String TEXT_179 = ".append(\"\\\"\")";
  protected final String TEXT_180 = ".append(";
  protected final String TEXT_181 = ")";
  protected final String TEXT_182 = ".append(\"\\\"\")";
  protected final String TEXT_183 = ".append(\",\")";
  protected final String TEXT_184 = ";		" + NL + "			}";
  protected final String TEXT_185 = NL + "			buffer.append(\"  \").append(\"\\\"\").append(\"";
  protected final String TEXT_186 = "\").append(\"\\\"\").append(\":\")";
  protected final String TEXT_187 = ".append(\"\\\"\")";
  protected final String TEXT_188 = ".append(";
  protected final String TEXT_189 = ")";
  protected final String TEXT_190 = ".append(\"\\\"\")";
  protected final String TEXT_191 = ".append(\",\")";
  protected final String TEXT_192 = ";		";
  protected final String TEXT_193 = "		";
  protected final String TEXT_194 = NL + "			if(";
  protected final String TEXT_195 = " == null) {" + NL + "				buffer.append(\"  \").append(\"\\\"\").append(\"";
  protected final String TEXT_196 = "\").append(\"\\\"\").append(\":\").append(\"null\")";
  protected final String TEXT_197 = ".append(\",\")";
  protected final String TEXT_198 = ";		" + NL + "			} else {" + NL + "				buffer.append(\"  \").append(\"\\\"\").append(\"";
  protected final String TEXT_199 = "\").append(\"\\\"\").append(\":\")";
  protected final String TEXT_200 = ".append(\"\\\"\")";
  protected final String TEXT_201 = ".append(";
  protected final String TEXT_202 = ")";
  protected final String TEXT_203 = ".append(\"\\\"\")";
  protected final String TEXT_204 = ".append(\",\")";
  protected final String TEXT_205 = ";		" + NL + "			}";
  protected final String TEXT_206 = NL + "			buffer.append(\"  \").append(\"\\\"\").append(\"";
  protected final String TEXT_207 = "\").append(\"\\\"\").append(\":\")";
  protected final String TEXT_208 = ".append(\"\\\"\")";
  protected final String TEXT_209 = ".append(";
  protected final String TEXT_210 = ")";
  protected final String TEXT_211 = ".append(\"\\\"\")";
  protected final String TEXT_212 = ".append(\",\")";
  protected final String TEXT_213 = ";		";
  /**
   * With false, the emitted method returns toString(), so the compact and pretty forms differ only
   * when pretty printing is requested.
   */
  protected final String TEXT_214 = NL + "			" + NL + "			buffer.append(\"}\");" + NL + "            return buffer.toString();" + NL + "		} else {" + NL + "			return toString();" + NL + "		}" + NL + "	}" + NL + "	";
  /**
   * Opens toString() for a DTO whose superclass name or resource path is null. Unlike TEXT_89, it
   * starts from an empty buffer with no superclass text. TEXT_215 to TEXT_248 mirror the labelled
   * layout of TEXT_90 to TEXT_121.
   */
  protected final String TEXT_215 = NL + NL + "	public String toString() {" + NL + "		StringBuilder buffer = new StringBuilder();" + NL + "		";
  protected final String TEXT_216 = NL + "		buffer.append(\"";
  protected final String TEXT_217 = " [\");" + NL + "		for (int index = 0; index < size";
  protected final String TEXT_218 = "(); index++) {";
  protected final String TEXT_219 = NL + "			buffer.append(\"(\").append(index).append(\") : \").append(StringUtils.repeat(get";
  protected final String TEXT_220 = "(index), \"";
  protected final String TEXT_221 = "\",";
  protected final String TEXT_222 = ",";
  protected final String TEXT_223 = ")).append(\" \");";
  protected final String TEXT_224 = NL + "			buffer.append(\"(\").append(index).append(\") : \").append(StringUtils.repeat(get";
  protected final String TEXT_225 = "(index), \"";
  protected final String TEXT_226 = "\")).append(\" \");";
  protected final String TEXT_227 = NL + "		}";
  protected final String TEXT_228 = NL + "			buffer.append(\"(\").append(index).append(\") : \").append(get";
  protected final String TEXT_229 = "(index)).append(\" \");" + NL + "		}" + NL + "";
  protected final String TEXT_230 = NL + "		buffer.append(\"]\");" + NL + "		buffer.append(\"\\n\");";
  protected final String TEXT_231 = "	";
  protected final String TEXT_232 = "		" + NL + "		buffer.append(\"";
  protected final String TEXT_233 = " : \").append(StringUtils.repeat(";
  protected final String TEXT_234 = " , \"";
  protected final String TEXT_235 = "\", ";
  protected final String TEXT_236 = ", ";
  protected final String TEXT_237 = ")).append(\"\\n\");";
  protected final String TEXT_238 = NL + "		buffer.append(\"";
  protected final String TEXT_239 = " : \").append(StringUtils.repeat(";
  protected final String TEXT_240 = " , \"";
  protected final String TEXT_241 = "\")).append(\"\\n\");				";
  protected final String TEXT_242 = "		" + NL + "		buffer.append(\"";
  protected final String TEXT_243 = " : \").append(";
  protected final String TEXT_244 = ").append(\"\\n\");		";
  protected final String TEXT_245 = "		" + NL + "		buffer.append(\"";
  protected final String TEXT_246 = " : \").append(";
  protected final String TEXT_247 = ").append(\"\\n\");		";
  protected final String TEXT_248 = NL + "		return buffer.toString();" + NL + "	}" + NL + "	";

	// Emits the toString() source for the DTO (plus toString(boolean) for JsonDataObject subclasses), masking fields where configured.
	@Override
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
	  // Collects the whole emitted text. The result holds only method declarations, starting with
	  // a line break, and no package or class wrapper.
	  final StringBuffer stringBuffer = new StringBuffer();
	  // The target must be a DtoType. Any other object makes this cast throw ClassCastException
	  // rather than CodeGenerationException.
	  final DtoType dto = (DtoType) target;
	  FieldResourceUtil.uncapitalize(dto.getPhysicalName());
				
	  // Both values must be non-null for either superclass-aware layout. If either is null,
	  // control goes to the final else, which emits a standalone toString() and no
	  // toString(boolean).
	  if ( dto.getSuperClassName() != null && dto.getSuperClassResourcePath() != null) {
	
	    stringBuffer.append(TEXT_1);
	    // An exact, case-sensitive match on the simple name picks the JSON-style form. Any other
	    // non-null superclass name gets the labelled form instead.
	    if ("JsonDataObject".equals(dto.getSuperClassName())) {
	      stringBuffer.append(TEXT_2);
	      // Fields are visited in list order, so emitted keys appear in the same order as the
	      // DtoField entries. Entries that lie between marker entries are written at the same
	      // level as every other field.
	      for(int i = 0; i < dto.getDtoField().size(); i++) {
	      final DtoFieldType field = dto.getDtoField().get(i);
	      final String fieldType = field.getFieldType();
	      field.getIncludeDtoName();
	      // The physical name is both the key text and, in the scalar cases, the Java field name
	      // that the emitted code reads directly. Array cases read through get and size methods
	      // built from fieldNameInMethod instead.
	      final String jsonName = field.getPhysicalName();
	      final String fieldNameInMethod = FieldResourceUtil.getNameInMethod(jsonName);
	      final boolean isArrayType = FieldResourceUtil.isArrayDimesion(field.getArray());
	      final String fieldTypeJRef = FieldResourceUtil.getJavaDataType(field);
	      // A null or empty masking string means the value is written as is. itemRange also needs
	      // both indexes set; when either index is missing, the masking call is emitted with just
	      // the value and the masking string.
	      final String masking = field.getMasking();
	      final Integer startIndex = field.getMaskingStartIndex();
	      final Integer endIndex = field.getMaskingEndIndex();
	      final boolean itemRange = field.getMaskingStartIndex()!= null && field.getMaskingEndIndex() != null;
	      
	      
	      // Marker entries (DtoStart, ArrayStart, ArrayEnd, DtoEnd) emit nothing, and every comma
	      // check below skips them when looking for a following field.
	      if(! ("DtoStart".equals(fieldType) || "ArrayStart".equals(fieldType) || "ArrayEnd".equals(fieldType) || "DtoEnd".equals(fieldType))) {
	        // The emitted code loops index from 0 to size<name>()-1 and wraps the elements in
	        // "key":[ and ]. An array with no elements therefore prints "key":[].
	        if(isArrayType) {
	      stringBuffer.append(TEXT_3);
	      stringBuffer.append(jsonName);
	      stringBuffer.append(TEXT_4);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append("(); index++) {");
	            // Masked elements are always quoted, whatever their type, because the masking
	            // call's result is wrapped in escaped double quotes.
	            if(masking != null && !masking.equals("")) {
	              if(itemRange) {
	      // Example: with method name Items, masking "*", start 2 and end 5, this branch writes
	      // buffer.append("\"").append(StringUtils.repeat(getItems(index), "*",2,5)).append("\"");
	      // followed by if(index < sizeItems()-1) buffer.append(",");. The result is a comma
	      // between elements but none after the last one.
	      stringBuffer.append(TEXT_6);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append("(index), \"");
	      stringBuffer.append(masking);
	                stringBuffer.append("\",");
	                stringBuffer.append(startIndex);
	      stringBuffer.append(",");
	      stringBuffer.append(endIndex);
	      stringBuffer.append(TEXT_10);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append(TEXT_11);
	              } else {
	      // Without both indexes, the emitted call is StringUtils.repeat(getItems(index), "*") for
	      // the same example. The quoting and the comma test between elements are unchanged.
	      stringBuffer.append(TEXT_12);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append("(index), \"");
	      stringBuffer.append(masking);
	      stringBuffer.append(TEXT_14);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append(TEXT_15);
	            }	
	    
	      // Closes the emitted for loop for both masked variants. The unmasked variant writes its
	      // closing brace as part of TEXT_28 instead.
	      stringBuffer.append(TEXT_16);
	            } else {
	      // Starts an unmasked element statement. The following steps optionally add an opening
	      // quote, then the value, then the matching closing quote.
	      stringBuffer.append(TEXT_17);
	            // String, Date and Timestamp elements are wrapped in double quotes. Other types
	            // are written bare, so for example an element of 3 prints 3 while an element of
	            // "a" prints "a".
	            if("String".equals(fieldTypeJRef) || "Date".equals(fieldTypeJRef) || "Timestamp".equals(fieldTypeJRef)) {
	      stringBuffer.append(".append(\"\\\"\")");
	            }
	      stringBuffer.append(".append(");
	            // For types that FieldResourceUtil.isNullableType accepts, the element is read
	            // through a conditional expression that yields null when the getter returns null.
	            // StringBuilder.append then writes the word null, and for quoted types the quotes
	            // still surround it.
	            if(FieldResourceUtil.isNullableType(fieldTypeJRef)){
	      stringBuffer.append("get");
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append("(index) != null ? get");
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append("(index) : null");
	            }
	            else {
	      stringBuffer.append("get");
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append("(index)");
	            }
	      stringBuffer.append(")");
	            if("String".equals(fieldTypeJRef) || "Date".equals(fieldTypeJRef) || "Timestamp".equals(fieldTypeJRef)) {
	      stringBuffer.append(".append(\"\\\"\")");
	            }
	      // After each element, the emitted code adds a comma only while index is below
	      // size<name>()-1. TEXT_28 then closes the loop.
	      stringBuffer.append(TEXT_27);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append(TEXT_28);
	            }   
	      // Closes the array's bracket in the emitted code. The comma decision that follows is
	      // made once, at generation time, for the whole array.
	      stringBuffer.append(TEXT_29);
	        // The separator comma is written only when a non-marker entry follows, so the last
	        // emitted field goes without one.
	        if(hasFieldAfter(dto, i)) {
	          stringBuffer.append(TEXT_30);
	        }
	        }
	        else
	        {
	        // Scalar field with a masking string. The masked value is always quoted, like masked
	        // array elements.
	        if(masking != null && !masking.equals("")) {
	        // The raw field types boolean, Date and byte are exempt from masking. A masking
	        // setting on them falls through to the unmasked rendering in the else branch below, so
	        // their values print in full.
	        if(!"boolean".equals(fieldType) && !"Date".equals(fieldType) && !"byte".equals(fieldType)) {
	        stringBuffer.append(TEXT_31);
	        if(itemRange) {
	        // Example for a field acctNo with masking "*", start 2 and end 5, followed by another
	        // field:
	        // buffer.append("\"").append("acctNo").append("\"").append(":").append("\"").append(StringUtils.repeat(acctNo
	        // , "*", 2, 5)).append("\"").append(",");
	        stringBuffer.append(TEXT_32);
	        stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_33);
	                    stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_34);
	        stringBuffer.append(masking);
	        stringBuffer.append(TEXT_35);
	            stringBuffer.append(startIndex);
	        stringBuffer.append(TEXT_36);
	        stringBuffer.append(endIndex);
	        stringBuffer.append(TEXT_37);
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_38);
	        }
	        stringBuffer.append(TEXT_39);
	            } else {
	        // Same statement without the range: StringUtils.repeat(acctNo , "*"). The key, the
	        // quotes and the comma rule are unchanged.
	        stringBuffer.append(TEXT_40);
	        stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_41);
	                    stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_42);
	        stringBuffer.append(masking);
	        stringBuffer.append(TEXT_43);
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_44);
	        }
	        stringBuffer.append(TEXT_45);
	                }
	              } else {
	        // Masking-exempt types get the same rendering as unmasked scalars: an emitted null
	        // test for nullable types, and a direct append otherwise.
	        stringBuffer.append(TEXT_46);
	        // For nullable types, the emitted code branches at runtime. A null field prints
	        // "key":null with no quotes; otherwise it prints the value, quoted for String, Date,
	        // Timestamp and Character. The comma is decided here at generation time and is written
	        // identically into both runtime branches.
	        if(FieldResourceUtil.isNullableType(fieldTypeJRef)){
	        stringBuffer.append(TEXT_47);
	        stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_48);
	                  stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_49);
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_50);
	        } 
	        stringBuffer.append(TEXT_51);
	                  stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_52);
	        if("String".equals(fieldTypeJRef) || "Date".equals(fieldTypeJRef) || "Timestamp".equals(fieldTypeJRef) || "Character".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_53);
	        }    
	        stringBuffer.append(TEXT_54);
	                  stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_55);
	        if("String".equals(fieldTypeJRef) || "Date".equals(fieldTypeJRef) || "Timestamp".equals(fieldTypeJRef) || "Character".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_56);
	        }
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_57);
	        }
	        stringBuffer.append(TEXT_58);
	                } else {
	        // Types that isNullableType rejects get no null test. Only char is quoted, so a char
	        // field prints "key":"c" while other such types print bare, for example "key":5.
	        stringBuffer.append(TEXT_59);
	        stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_60);
	        if("char".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_61);
	        }
	        stringBuffer.append(TEXT_62);
	                  stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_63);
	        if("char".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_64);
	        }
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_65);
	        }
	        stringBuffer.append(TEXT_66);
	                }
	              }
	            } else {
	        // A scalar with no masking string is rendered exactly like the masking-exempt case
	        // above. The two branches must be kept in step if the format changes.
	        stringBuffer.append(TEXT_67);
	        if(FieldResourceUtil.isNullableType(fieldTypeJRef)){
	        stringBuffer.append(TEXT_68);
	        stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_69);
	                  stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_70);
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_71);
	        } 
	        stringBuffer.append(TEXT_72);
	                  stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_73);
	        if("String".equals(fieldTypeJRef) || "Date".equals(fieldTypeJRef) || "Timestamp".equals(fieldTypeJRef) || "Character".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_74);
	        }
	        stringBuffer.append(TEXT_75);
	        stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_76);
	        if("String".equals(fieldTypeJRef) || "Date".equals(fieldTypeJRef) || "Timestamp".equals(fieldTypeJRef) || "Character".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_77);
	        }
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_78);
	        }
	        stringBuffer.append(TEXT_79);
	                } else {
	        stringBuffer.append(TEXT_80);
	        stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_81);
	        if("char".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_82);
	        }
	        stringBuffer.append(TEXT_83);
	        stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_84);
	        if("char".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_85);
	        }
	                    if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_86);
	        }
	        stringBuffer.append(TEXT_87);
	                }
	              }
	        }
	        }
			
	      }
			
	      // Closes the JSON object after every field has been written.
	      stringBuffer.append(TEXT_88);
	    } else {
	      // Labelled layout: the emitted toString starts with the superclass's own toString()
	      // text. Entries carry no commas or quotes, and scalar entries end with a newline.
	      stringBuffer.append(TEXT_89);
	      // Repeats the per-field preparation of the JSON loop. Marker entries are skipped, and
	      // only the physical name, method name and masking settings are used here.
	      for(int i = 0; i < dto.getDtoField().size(); i++) {
	      final DtoFieldType field = dto.getDtoField().get(i);
	      final String fieldType = field.getFieldType();
	      field.getIncludeDtoName();
	      final String jsonName = field.getPhysicalName();
	      final String fieldNameInMethod = FieldResourceUtil.getNameInMethod(jsonName);
	      final boolean isArrayType = FieldResourceUtil.isArrayDimesion(field.getArray());
	      FieldResourceUtil.getJavaDataType(field);
	      final String masking = field.getMasking();
	      final Integer startIndex = field.getMaskingStartIndex();
	      final Integer endIndex = field.getMaskingEndIndex();
	      final boolean itemRange = field.getMaskingStartIndex()!= null && field.getMaskingEndIndex() != null;      
	      if(! ("DtoStart".equals(fieldType) || "ArrayStart".equals(fieldType) || "ArrayEnd".equals(fieldType) || "DtoEnd".equals(fieldType))) {
	          if(isArrayType) {
	      // Emits the name followed by " [", then one "(index) : value " entry per element, then
	      // "]" and a newline. Two elements a and b give items [(0) : a (1) : b ] on one line, and
	      // an empty array gives items [].
	      stringBuffer.append(TEXT_90);
	      stringBuffer.append(jsonName);
	      stringBuffer.append(TEXT_91);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append("(); index++) {");
	            // Masked elements reuse the masking call of the JSON form, but here they are
	            // unquoted and separated by a space instead of a comma.
	            if(masking != null && !masking.equals("")) {
	              if(itemRange) {
	      stringBuffer.append(TEXT_93);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append("(index), \"");
	      stringBuffer.append(masking);
	      stringBuffer.append("\",");
	      stringBuffer.append(startIndex);
	      stringBuffer.append(",");
	      stringBuffer.append(endIndex);
	      stringBuffer.append(")).append(\" \");");
	              } else {
	      stringBuffer.append(TEXT_98);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append("(index), \"");
	      stringBuffer.append(masking);
	      stringBuffer.append("\")).append(\" \");");
	            }
	      // Closes the emitted loop for both masked variants. The unmasked variant's closing brace
	      // is already inside TEXT_103.
	      stringBuffer.append(TEXT_101);
	            } else {
	      // Unmasked elements are appended directly through get<name>(index), with no quoting and
	      // no null test. A null element prints as the word null.
	      stringBuffer.append(TEXT_102);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append(TEXT_103);
	                  }
	      // Closes the bracket and ends the array's line with \n, so each field occupies one line
	      // of the output.
	      stringBuffer.append(TEXT_104);
	          } else {
	
	            // Masked scalar in the labelled layout. It prints a line such as acctNo : <masked
	            // value>, with no quotes, using the same masking call and optional range as the
	            // JSON form.
	            if(masking != null && !masking.equals("")) {
	              if(!"boolean".equals(fieldType) && !"Date".equals(fieldType) && !"byte".equals(fieldType)) {
	    
	    stringBuffer.append(TEXT_105);
	    if(itemRange) {
	    // Example: for acctNo with masking "*" and range 2 to 5, this writes buffer.append("acctNo
	    // : ").append(StringUtils.repeat(acctNo , "*", 2, 5)).append("\n");.
	    stringBuffer.append(TEXT_106);
	    stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_107);
	                stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_108);
	    stringBuffer.append(masking);
	    stringBuffer.append(TEXT_109);
	                stringBuffer.append(startIndex);
	    stringBuffer.append(TEXT_110);
	    stringBuffer.append(endIndex);
	    stringBuffer.append(TEXT_111);
	            } else {
	    stringBuffer.append(TEXT_112);
	    stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_113);
	                stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_114);
	    stringBuffer.append(masking);
	    stringBuffer.append(TEXT_115);
	              }
	    }else {
	    // boolean, Date and byte fields with a masking setting print their raw value here, exactly
	    // as in the unmasked else branch.
	    stringBuffer.append(TEXT_116);
	    stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_117);
	            stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_118);
	          }
	      } else {
	    // Unmasked scalar: writes name : value followed by \n. A null value prints as the word
	    // null, because no null test is emitted in this layout.
	    stringBuffer.append(TEXT_119);
	    stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_120);
	        stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_121);
	        }
			
	      }
	    }
	      }
	stringBuffer.append(TEXT_122);
	    }
	// Reached for either superclass layout. It returns the buffer and closes toString() before the
	// optional pretty method is emitted.
	stringBuffer.append(TEXT_123);
	    
		// Only the JsonDataObject layout also gets toString(boolean). The other superclass layout
		// ends with toString() alone.
		if ("JsonDataObject".equals(dto.getSuperClassName())) {
	
	stringBuffer.append(TEXT_124);
	
	      // Same field walk as the compact JSON loop, with the same skip rules and comma rules.
	      // Only the emitted indentation and line breaks differ.
	      for(int i = 0; i < dto.getDtoField().size(); i++) {
	        
	      final DtoFieldType field = dto.getDtoField().get(i);
	      final String fieldType = field.getFieldType();
	      field.getIncludeDtoName();
	      final String jsonName = field.getPhysicalName();
	      final String fieldNameInMethod = FieldResourceUtil.getNameInMethod(jsonName);
	      final boolean isArrayType = FieldResourceUtil.isArrayDimesion(field.getArray());
	      final String fieldTypeJRef = FieldResourceUtil.getJavaDataType(field);
	      final String masking = field.getMasking();
	      final Integer startIndex = field.getMaskingStartIndex();
	      final Integer endIndex = field.getMaskingEndIndex();
	      final boolean itemRange = field.getMaskingStartIndex()!= null && field.getMaskingEndIndex() != null;
	      
	      
	      if(! ("DtoStart".equals(fieldType) || "ArrayStart".equals(fieldType) || "ArrayEnd".equals(fieldType) || "DtoEnd".equals(fieldType))) {
	        if(isArrayType) {
	      // Pretty array: the key line is indented two spaces and ends with "[" and a newline.
	      // Masked elements are indented four spaces, unmasked ones two.
	      stringBuffer.append(TEXT_125);
	      stringBuffer.append(jsonName);
	      stringBuffer.append(TEXT_126);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append("(); index++) {");
	            // Masked elements are quoted like their compact counterparts. The two variants
	            // differ in the text written between elements: TEXT_133 adds only a comma, while
	            // TEXT_137 adds a comma and a newline.
	            if(masking != null && !masking.equals("")) {
	              if(itemRange) {
	      stringBuffer.append(TEXT_128);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append("(index), \"");
	      stringBuffer.append(masking);
	                stringBuffer.append("\",");
	                stringBuffer.append(startIndex);
	      stringBuffer.append(",");
	      stringBuffer.append(endIndex);
	      stringBuffer.append(TEXT_132);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append(TEXT_133);
	              } else {
	      stringBuffer.append(TEXT_134);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append("(index), \"");
	      stringBuffer.append(masking);
	      stringBuffer.append(TEXT_136);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append(TEXT_137);
	            }
	    
	      stringBuffer.append(TEXT_138);
	            } else {
	                  // For nullable types, the emitted code tests the getter result. It writes
	                  // the bare word null when the result is null, and otherwise writes the
	                  // element, quoted for String, Date, Timestamp and Character.
	                  if(FieldResourceUtil.isNullableType(fieldTypeJRef)){
	      stringBuffer.append(TEXT_139);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append(TEXT_140);
	        if("String".equals(fieldTypeJRef) || "Date".equals(fieldTypeJRef) || "Timestamp".equals(fieldTypeJRef) || "Character".equals(fieldTypeJRef)) {
	      stringBuffer.append(TEXT_141);
	      }    
	      stringBuffer.append(TEXT_142);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append(TEXT_143);
	      if("String".equals(fieldTypeJRef) || "Date".equals(fieldTypeJRef) || "Timestamp".equals(fieldTypeJRef) || "Character".equals(fieldTypeJRef)) {
	      stringBuffer.append(TEXT_144);
	      }   
	      stringBuffer.append(TEXT_145);
	                } else {
	      // Types that isNullableType rejects get no null test and are quoted only when they are
	      // char. TEXT_142 and TEXT_143 supply the getter call for both element branches.
	      stringBuffer.append(TEXT_146);
	      if("char".equals(fieldTypeJRef)) {
	      stringBuffer.append(TEXT_147);
	      }
	      stringBuffer.append(TEXT_142);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append(TEXT_143);
	      if("char".equals(fieldTypeJRef)) {
	      stringBuffer.append(TEXT_150);
	      }
	      stringBuffer.append(TEXT_151);
	                }
	      // Between elements, the emitted code writes a comma and a newline. The last element gets
	      // neither, and the newline before the closing bracket comes from TEXT_154.
	      stringBuffer.append(TEXT_152);
	      stringBuffer.append(fieldNameInMethod);
	      stringBuffer.append(TEXT_153);
	            }   
	      // The closing bracket goes on its own line, indented two spaces. The comma after it
	      // follows the same rule as the plain form.
	      stringBuffer.append(TEXT_154);
	        if(hasFieldAfter(dto, i)) {
	      stringBuffer.append(TEXT_155);
	      }
	      stringBuffer.append(TEXT_156);
	        }
	        else
	        {
	        // Pretty scalars make the same masking, exemption and nullability choices as the
	        // compact form, with two spaces before each key. Masked entries end with an appended
	        // newline.
	        if(masking != null && !masking.equals("")) {
	        if(!"boolean".equals(fieldType) && !"Date".equals(fieldType) && !"byte".equals(fieldType)) {
	        stringBuffer.append(TEXT_157);
	        if(itemRange) {
	        // Example for acctNo, masking "*", range 2 to 5, followed by another field:
	        // buffer.append("  ").append("\"").append("acctNo")... StringUtils.repeat(acctNo ,
	        // "*", 2, 5)).append("\"").append(",").append("\n");
	        stringBuffer.append(TEXT_158);
	        stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_159);
	                    stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_160);
	        stringBuffer.append(masking);
	        stringBuffer.append(TEXT_161);
	            stringBuffer.append(startIndex);
	        stringBuffer.append(TEXT_162);
	        stringBuffer.append(endIndex);
	        stringBuffer.append(TEXT_163);
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_164);
	        }
	        stringBuffer.append(TEXT_165);
	            } else {
	        stringBuffer.append(TEXT_166);
	        stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_167);
	                    stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_168);
	        stringBuffer.append(masking);
	        stringBuffer.append(TEXT_169);
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_170);
	        }
	        stringBuffer.append(TEXT_171);
	                }
	              } else {
	        // Masking-exempt types in the pretty form render like unmasked pretty scalars. The
	        // null test and the quoting rules are the same as in the compact form.
	        stringBuffer.append(TEXT_172);
	        // Emitted runtime branch for nullable scalars. A null value prints "key":null after
	        // two spaces. These statements add no newline of their own.
	        if(FieldResourceUtil.isNullableType(fieldTypeJRef)){
	        stringBuffer.append(TEXT_173);
	        stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_174);
	                  stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_175);
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_176);
	        } 
	        stringBuffer.append(TEXT_177);
	                  stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_178);
	        if("String".equals(fieldTypeJRef) || "Date".equals(fieldTypeJRef) || "Timestamp".equals(fieldTypeJRef) || "Character".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_179);
	        }    
	        stringBuffer.append(TEXT_180);
	                  stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_181);
	        if("String".equals(fieldTypeJRef) || "Date".equals(fieldTypeJRef) || "Timestamp".equals(fieldTypeJRef) || "Character".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_182);
	        }
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_183);
	        }
	        stringBuffer.append(TEXT_184);
	                } else {
	        // Types that isNullableType rejects print "key":value after two spaces, quoted only
	        // for char, with no null test emitted.
	        stringBuffer.append(TEXT_185);
	        stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_186);
	        if("char".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_187);
	        }
	        stringBuffer.append(TEXT_188);
	                  stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_189);
	        if("char".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_190);
	        }
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_191);
	        }
	        stringBuffer.append(TEXT_192);
	                }
	              }
	            } else {
	        // Unmasked pretty scalars share the rendering of the masking-exempt branch above, so
	        // the two must be changed together.
	        stringBuffer.append(TEXT_193);
	        if(FieldResourceUtil.isNullableType(fieldTypeJRef)){
	        stringBuffer.append(TEXT_194);
	        stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_195);
	                  stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_196);
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_197);
	        } 
	        stringBuffer.append(TEXT_198);
	                  stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_199);
	        if("String".equals(fieldTypeJRef) || "Date".equals(fieldTypeJRef) || "Timestamp".equals(fieldTypeJRef) || "Character".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_200);
	        }    
	        stringBuffer.append(TEXT_201);
	                  stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_202);
	        if("String".equals(fieldTypeJRef) || "Date".equals(fieldTypeJRef) || "Timestamp".equals(fieldTypeJRef) || "Character".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_203);
	        }
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_204);
	        }
	        stringBuffer.append(TEXT_205);
	                } else {
	        stringBuffer.append(TEXT_206);
	        stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_207);
	        if("char".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_208);
	        }
	        stringBuffer.append(TEXT_209);
	                  stringBuffer.append(jsonName);
	        stringBuffer.append(TEXT_210);
	        if("char".equals(fieldTypeJRef)) {
	        stringBuffer.append(TEXT_211);
	        }
	        if(hasFieldAfter(dto, i)) {
	        stringBuffer.append(TEXT_212);
	        }
	        stringBuffer.append(TEXT_213);
	                }
	              }
	        }
	        }

	      }

	// Closes the pretty branch with "}" and a return, adds the delegating else branch, and closes
	// toString(boolean).
	stringBuffer.append(TEXT_214);

	}
	} else {
	
	// Used when the superclass name or resource path is null. It produces a standalone toString()
	// in the labelled layout and no toString(boolean).
	stringBuffer.append(TEXT_215);
	
	      // Same walk as the labelled superclass loop. Marker entries are skipped and every other
	      // entry becomes one line of output.
	      for(int i = 0; i < dto.getDtoField().size(); i++) {
	      final DtoFieldType field = dto.getDtoField().get(i);
	      final String fieldType = field.getFieldType();
	      field.getIncludeDtoName();
	      final String jsonName = field.getPhysicalName();
	      final String fieldNameInMethod = FieldResourceUtil.getNameInMethod(jsonName);
	      final boolean isArrayType = FieldResourceUtil.isArrayDimesion(field.getArray());
	      FieldResourceUtil.getJavaDataType(field);
	      final String masking = field.getMasking();
	      final Integer startIndex = field.getMaskingStartIndex();
	      final Integer endIndex = field.getMaskingEndIndex();
	      final boolean itemRange = field.getMaskingStartIndex()!= null && field.getMaskingEndIndex() != null;      
	      if(! ("DtoStart".equals(fieldType) || "ArrayStart".equals(fieldType) || "ArrayEnd".equals(fieldType) || "DtoEnd".equals(fieldType))) {
	          if(isArrayType) {
	          // Emits name [ with one "(index) : value " entry per element and closes with ] and a
	          // newline, for example items [(0) : a ].
	          stringBuffer.append(TEXT_216);
	          stringBuffer.append(jsonName);
	          stringBuffer.append(TEXT_217);
	          stringBuffer.append(fieldNameInMethod);
	          stringBuffer.append("(); index++) {");
	            // The masking call receives the range only when both indexes are set. Elements
	            // stay unquoted and space-separated.
	            if(masking != null && !masking.equals("")) {
	            if(itemRange) {
	          stringBuffer.append(TEXT_219);
	          stringBuffer.append(fieldNameInMethod);
	          stringBuffer.append("(index), \"");
	          stringBuffer.append(masking);
	          stringBuffer.append("\",");
	          stringBuffer.append(startIndex);
	          stringBuffer.append(",");
	            stringBuffer.append(endIndex);
	          stringBuffer.append(")).append(\" \");");
	        } else {
	          stringBuffer.append(TEXT_224);
	          stringBuffer.append(fieldNameInMethod);
	          stringBuffer.append("(index), \"");
	          stringBuffer.append(masking);
	          stringBuffer.append("\")).append(\" \");");
	      }
	    
	      stringBuffer.append(TEXT_227);
	        } else {
	          // Unmasked elements are appended directly through the getter. TEXT_229 also closes
	          // the emitted loop.
	          stringBuffer.append(TEXT_228);
	          stringBuffer.append(fieldNameInMethod);
	          stringBuffer.append(TEXT_229);
	            }
	            stringBuffer.append(TEXT_230);
	      } else {
	    
	      // Masked scalars print name : <masked value> on their own line, unless the raw type is
	      // boolean, Date or byte. Those three types print their plain value instead.
	      if(masking != null && !masking.equals("")) {
	            if(!"boolean".equals(fieldType) && !"Date".equals(fieldType) && !"byte".equals(fieldType)) {
	    stringBuffer.append(TEXT_231);
	    if(itemRange) {
	    stringBuffer.append(TEXT_232);
	    stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_233);
	          stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_234);
	    stringBuffer.append(masking);
	    stringBuffer.append(TEXT_235);
	        stringBuffer.append(startIndex);
	    stringBuffer.append(TEXT_236);
	    stringBuffer.append(endIndex);
	    stringBuffer.append(TEXT_237);
	    } else {
	    stringBuffer.append(TEXT_238);
	    stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_239);
	          stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_240);
	    stringBuffer.append(masking);
	    stringBuffer.append(TEXT_241);
	        }
	    }else {
	    stringBuffer.append(TEXT_242);
	    stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_243);
	      stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_244);
	    }
	  } else {
	    // Unmasked scalar: writes name : value and a newline, with no null test, so a null value
	    // prints as the word null.
	    stringBuffer.append(TEXT_245);
	    stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_246);
	    stringBuffer.append(jsonName);
	    stringBuffer.append(TEXT_247);
	  }
	  }
	    }
	      }
	    
	// Returns the buffer and closes the standalone toString().
	stringBuffer.append(TEXT_248);
	
	}

	    // The text holds one or two method declarations and is ready to be inserted into the body
	    // of the DTO class.
	    return stringBuffer.toString();
  }

  // True when a non-marker entry follows index i in the DTO's field list.
  private static boolean hasFieldAfter(DtoType dto, int i) {
    // Scans forward from i+1 and returns at the first entry that is not a marker, so trailing
    // markers do not count. An entry with a null field type counts as a field. Example: for types
    // [String, int, ArrayEnd, DtoEnd], the call for i = 0 returns true at j = 1, while i = 1 finds
    // only markers and returns false, so the int entry gets no comma. The marker names must match
    // those skipped in generate, or a comma could be written before nothing.
    for (int j = i + 1; j < dto.getDtoField().size(); j++) {
      final String type = dto.getDtoField().get(j).getFieldType();
      if (!("DtoStart".equals(type) || "ArrayStart".equals(type) || "ArrayEnd".equals(type) || "DtoEnd".equals(type))) {
        return true;
      }
    }
    // Also the result when i is the last index, because the loop body never runs.
    return false;
  }

}
