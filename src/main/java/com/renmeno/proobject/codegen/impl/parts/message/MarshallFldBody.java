/*
 * Turns a message definition into Java source text that writes each field of a source object into
 * a fixed-layout record, with one emitted block per field in definition order. generate casts the
 * target to MessageType and builds a model only to look up array sizes. It reads each field's
 * layout attributes as text, then picks a block by field kind: include or plain, array or scalar,
 * with null, date-format and masking variants. The emitted code reads from a variable named __root
 * and writes through one named flFld. The TEXT_ constants are fragments appended in a fixed order
 * between these values, and NL, fixed at construction, supplies their line breaks.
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
 * Besides the static handoff value, the class holds only final text fragments, and generate keeps
 * all per-call state in locals. One instance can therefore serve many generate calls, each
 * returning a newly built string.
 */
public class MarshallFldBody implements IGenerator
{
	/**
	 * Line separator handed from create to the NL initializer of the instance being built. It is
	 * non-null only while create runs, under that method's class lock.
	 */
	protected static String nl;
	public static synchronized MarshallFldBody create(String lineSeparator)
	{
		nl = lineSeparator;
		MarshallFldBody result = new MarshallFldBody();
		nl = null;
		return result;
	}

	/**
	 * Evaluated during construction before every TEXT_ field, because Java runs instance
	 * initializers in textual order, so the fragments that concatenate NL see its final value.
	 * Moving this declaration below them would make those uses illegal forward references.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	/**
	 * Opens the comment that heads each emitted field block. generate appends the physical field
	 * name after it and closes it with a literal equal to TEXT_2.
	 */
	protected final String TEXT_1 = NL + NL + "\t\t/** ";
	protected final String TEXT_2 = " */";
	/**
	 * Starts a trace statement emitted behind // line comments, so the generated code carries it
	 * without running it. Its quoted text takes, in order, the physical name, length, fill,
	 * decimal, point, sign and encodeOption. The flFld reference inside stays fixed and does not
	 * follow the marshallAllFieldName local.
	 */
	protected final String TEXT_3 = "\t\t\t\t" + NL + "//\t\t\tif( Logger.isTestEnabled())" + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
	protected final String TEXT_4 = ",  StartOffset = \" + flFld.getTotalLength() + \" Length=";
	protected final String TEXT_5 = ", fill=";
	protected final String TEXT_6 = ", decimal=";
	protected final String TEXT_7 = ", point=";
	protected final String TEXT_8 = ", sign=";
	protected final String TEXT_9 = ", encodeOption=";
	/**
	 * Closes the commented trace and begins the include-array code. The fragments up to TEXT_36
	 * declare a new instance of the included type and give it this object's encoding. When __root
	 * or its list is null, they pass that instance with null arraySize times; otherwise they pass
	 * it with each of the first min elements and with null from min up to the array size.
	 */
	protected final String TEXT_10 = "\");" + NL + "\t\t\t";
	protected final String TEXT_11 = " ";
	protected final String TEXT_12 = " = new ";
	protected final String TEXT_13 = "();" + NL + "\t\t\t";
	protected final String TEXT_14 = ".setEncoding(this.getEncoding());" + NL + "\t\t\tif(";
	protected final String TEXT_15 = " == null || ";
	protected final String TEXT_16 = ".get";
	protected final String TEXT_17 = "() == null) {" + NL + "\t\t\t\tfor(int i = 0; i < ";
	protected final String TEXT_18 = "; i++)" + NL + "\t\t        \t";
	protected final String TEXT_19 = ".set";
	protected final String TEXT_20 = "Field(";
	/**
	 * Emits the min computation as a conditional: the list size when it is at most the array size,
	 * otherwise the array size cast to int. Example: a list of 2 against an array size of 5 gives
	 * min 2, so slots 0 and 1 carry elements and slots 2 to 4 get null.
	 */
	protected final String TEXT_21 = ", null);" + NL + "\t\t\t} else {" + NL + "\t\t\t\tint min = ";
	protected final String TEXT_22 = ".size";
	protected final String TEXT_23 = "() <= ";
	protected final String TEXT_24 = "?";
	protected final String TEXT_25 = ".size";
	protected final String TEXT_26 = "():(int)";
	protected final String TEXT_27 = ";" + NL + "\t\t\t\tfor(int i = 0; i < min; i++)" + NL + "\t\t            ";
	protected final String TEXT_28 = ".set";
	protected final String TEXT_29 = "Field(";
	protected final String TEXT_30 = ", ";
	protected final String TEXT_31 = ".get";
	protected final String TEXT_32 = "(i));" + NL + "\t\t        for(int i = min; i < ";
	protected final String TEXT_33 = "; i++) " + NL + "\t\t\t\t\t";
	protected final String TEXT_34 = ".set";
	protected final String TEXT_35 = "Field(";
	protected final String TEXT_36 = ", null);\t\t        " + NL + "\t\t\t}";
	/**
	 * Include scalar: the same commented trace and a fresh instance with this object's encoding.
	 * Then an unbraced if/else passes null when the source is missing and the getter's result
	 * otherwise. TEXT_49 to TEXT_52 are split so that the getter null test can be left out.
	 */
	protected final String TEXT_37 = "\t\t\t\t" + NL + "//\t\t\tif( Logger.isTestEnabled()) " + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
	protected final String TEXT_38 = ",  StartOffset = \" + flFld.getTotalLength() + \" Length=";
	protected final String TEXT_39 = ", fill=";
	protected final String TEXT_40 = ", decimal=";
	protected final String TEXT_41 = ", point=";
	protected final String TEXT_42 = ", sign=";
	protected final String TEXT_43 = ", encodeOption=";
	protected final String TEXT_44 = "\");" + NL + "\t\t\t";
	protected final String TEXT_45 = " ";
	protected final String TEXT_46 = " = new ";
	protected final String TEXT_47 = "();" + NL + "\t\t\t";
	protected final String TEXT_48 = ".setEncoding(this.getEncoding());" + NL + "\t\t\tif(";
	protected final String TEXT_49 = " == null";
	protected final String TEXT_50 = " || ";
	protected final String TEXT_51 = ".get";
	protected final String TEXT_52 = "() == null";
	protected final String TEXT_53 = ") ";
	protected final String TEXT_54 = ".set";
	protected final String TEXT_55 = "Field(";
	protected final String TEXT_56 = ", null);" + NL + "\t\t\telse ";
	protected final String TEXT_57 = ".set";
	protected final String TEXT_58 = "Field(";
	protected final String TEXT_59 = ", ";
	protected final String TEXT_60 = ".get";
	protected final String TEXT_61 = "());";
	/**
	 * Trailing indentation appended after either include block.
	 */
	protected final String TEXT_62 = "\t\t\t\t";
	/**
	 * Start of the plain array code. When __root or the list is null, the whole array area is
	 * padded. Otherwise a list no longer than the array size writes every element and pads the
	 * unused tail, and a longer list writes only the first array-size elements.
	 */
	protected final String TEXT_63 = NL + "//\t\t\tif( Logger.isTestEnabled())" + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
	protected final String TEXT_64 = ",  StartOffset = \" + flFld.getTotalLength() + \" Length=";
	protected final String TEXT_65 = ", fill=";
	protected final String TEXT_66 = ", decimal=";
	protected final String TEXT_67 = ", point=";
	protected final String TEXT_68 = ", sign=";
	protected final String TEXT_69 = ", encodeOption=";
	protected final String TEXT_70 = "\");" + NL + "\t\t\tif(";
	protected final String TEXT_71 = " == null || ";
	protected final String TEXT_72 = ".get";
	protected final String TEXT_73 = "() == null) {";
	protected final String TEXT_74 = NL + "\t\t\t\t\t";
	/**
	 * Padding call for numeric arrays. Its width is arraySize times length, and the pad argument
	 * is TEXT_78 or TEXT_79, chosen by whether the field's Java type is nullable.
	 */
	protected final String TEXT_75 = ".padByteArrayField(this, ";
	protected final String TEXT_76 = "* ";
	protected final String TEXT_77 = ", ";
	protected final String TEXT_78 = " null ";
	protected final String TEXT_79 = "\"0\"";
	protected final String TEXT_80 = ");";
	protected final String TEXT_81 = NL + "\t\t\t\t\t";
	/**
	 * Padding call for date and timestamp arrays, which always pass null as the pad value.
	 */
	protected final String TEXT_82 = ".padByteArrayField(this, ";
	protected final String TEXT_83 = "* ";
	protected final String TEXT_84 = ", null);\t\t\t\t\t\t";
	protected final String TEXT_85 = NL + "\t\t\t\t\t";
	/**
	 * Padding call for all remaining types, which pass the field's fill text in quotes as the pad
	 * value.
	 */
	protected final String TEXT_86 = ".padByteArrayField(this, ";
	protected final String TEXT_87 = "* ";
	protected final String TEXT_88 = ", \"";
	protected final String TEXT_89 = "\");";
	/**
	 * Switches to the populated case and tests the list size against the array size; the loop that
	 * follows runs up to the list size.
	 */
	protected final String TEXT_90 = NL + "\t\t\t} else{" + NL + "\t\t\t\tif(";
	protected final String TEXT_91 = ".size";
	protected final String TEXT_92 = "() <= ";
	protected final String TEXT_93 = ") {" + NL + "\t\t\t\t\tfor (int i = 0; i < ";
	protected final String TEXT_94 = ".size";
	protected final String TEXT_95 = "(); i++) {";
	/**
	 * Per-element date write with a format. The arguments run this, element, quoted format,
	 * length, align, quoted fill, decimal, point, sign, encodeOption, and the other set calls keep
	 * the same order after the value.
	 */
	protected final String TEXT_96 = NL + "\t\t\t\t\t\t";
	protected final String TEXT_97 = ".set";
	protected final String TEXT_98 = "Field(this, ";
	protected final String TEXT_99 = ".get";
	protected final String TEXT_100 = "(i), \"";
	protected final String TEXT_101 = "\",  ";
	protected final String TEXT_102 = ", ";
	protected final String TEXT_103 = ", \"";
	protected final String TEXT_104 = "\", ";
	protected final String TEXT_105 = ", ";
	protected final String TEXT_106 = ", ";
	protected final String TEXT_107 = ", ";
	protected final String TEXT_108 = ");\t";
	/**
	 * Date write without a format, passing null where the quoted format would go.
	 */
	protected final String TEXT_109 = NL + "\t\t\t\t\t\t";
	protected final String TEXT_110 = ".set";
	protected final String TEXT_111 = "Field(this, ";
	protected final String TEXT_112 = ".get";
	protected final String TEXT_113 = "(i), null,  ";
	protected final String TEXT_114 = ", ";
	protected final String TEXT_115 = ", \"";
	protected final String TEXT_116 = "\", ";
	protected final String TEXT_117 = ", ";
	protected final String TEXT_118 = ", ";
	protected final String TEXT_119 = ", ";
	protected final String TEXT_120 = ");\t\t\t\t\t\t";
	/**
	 * Masked string element with a range. The element goes through a StringUtils.repeat call that
	 * receives the quoted masking text and the start and end indexes, followed by the usual layout
	 * arguments.
	 */
	protected final String TEXT_121 = NL + "\t\t\t\t";
	protected final String TEXT_122 = ".set";
	protected final String TEXT_123 = "Field(this, StringUtils.repeat(";
	protected final String TEXT_124 = ".get";
	protected final String TEXT_125 = "(i) , \"";
	protected final String TEXT_126 = "\",";
	protected final String TEXT_127 = ",";
	protected final String TEXT_128 = "), ";
	protected final String TEXT_129 = ", ";
	protected final String TEXT_130 = ", \"";
	protected final String TEXT_131 = "\", ";
	protected final String TEXT_132 = ", ";
	protected final String TEXT_133 = ", ";
	protected final String TEXT_134 = ", ";
	protected final String TEXT_135 = ");";
	/**
	 * Masked string element without a range: the StringUtils.repeat call gets only the element and
	 * the quoted masking text.
	 */
	protected final String TEXT_136 = NL + "\t\t\t\t";
	protected final String TEXT_137 = ".set";
	protected final String TEXT_138 = "Field(this, StringUtils.repeat(";
	protected final String TEXT_139 = ".get";
	protected final String TEXT_140 = "(i) , \"";
	protected final String TEXT_141 = "\"), ";
	protected final String TEXT_142 = ", ";
	protected final String TEXT_143 = ", \"";
	protected final String TEXT_144 = "\", ";
	protected final String TEXT_145 = ", ";
	protected final String TEXT_146 = ", ";
	protected final String TEXT_147 = ", ";
	protected final String TEXT_148 = ");";
	/**
	 * Unmasked, non-date element, written as is with the full layout argument list.
	 */
	protected final String TEXT_149 = NL + "\t\t\t";
	protected final String TEXT_150 = ".set";
	protected final String TEXT_151 = "Field(this, ";
	protected final String TEXT_152 = ".get";
	protected final String TEXT_153 = "(i), ";
	protected final String TEXT_154 = ", ";
	protected final String TEXT_155 = ", \"";
	protected final String TEXT_156 = "\", ";
	protected final String TEXT_157 = ", ";
	protected final String TEXT_158 = ", ";
	protected final String TEXT_159 = ", ";
	protected final String TEXT_160 = ");";
	/**
	 * Closes the per-element loop of the short-list branch.
	 */
	protected final String TEXT_161 = NL + "\t\t\t\t\t}";
	/**
	 * Tail padding after a short list, with width (arraySize - size) * length computed in the
	 * emitted code. Example: array size 4, list size 1 and length 6 emit (4-__root.sizeX()) * 6,
	 * where X is the field name, which pads 18 bytes at run time.
	 */
	protected final String TEXT_162 = NL + "\t\t\t\t\t";
	protected final String TEXT_163 = ".padByteArrayField(this, (";
	protected final String TEXT_164 = "-";
	protected final String TEXT_165 = ".size";
	protected final String TEXT_166 = "()) * ";
	protected final String TEXT_167 = ", ";
	protected final String TEXT_168 = " null ";
	protected final String TEXT_169 = "\"0\"";
	protected final String TEXT_170 = ");";
	protected final String TEXT_171 = NL + "\t\t\t\t\t";
	protected final String TEXT_172 = ".padByteArrayField(this, (";
	protected final String TEXT_173 = "-";
	protected final String TEXT_174 = ".size";
	protected final String TEXT_175 = "()) * ";
	protected final String TEXT_176 = ", null);\t\t\t\t\t";
	protected final String TEXT_177 = NL + "\t\t\t\t\t";
	protected final String TEXT_178 = ".padByteArrayField(this, (";
	protected final String TEXT_179 = "-";
	protected final String TEXT_180 = ".size";
	protected final String TEXT_181 = "()) * ";
	protected final String TEXT_182 = ", \"";
	protected final String TEXT_183 = "\");";
	/**
	 * Else branch for a list longer than the array size. The loop bound is the array size, so only
	 * the leading elements are written. Example: a list of 7 against an array size of 5 writes
	 * elements 0 to 4 and leaves out 5 and 6.
	 */
	protected final String TEXT_184 = NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tfor (int i = 0; i < ";
	protected final String TEXT_185 = "; i++) {";
	protected final String TEXT_186 = NL + "\t\t\t\t\t\t";
	protected final String TEXT_187 = ".set";
	protected final String TEXT_188 = "Field(this, ";
	protected final String TEXT_189 = ".get";
	protected final String TEXT_190 = "(i), \"";
	protected final String TEXT_191 = "\",  ";
	protected final String TEXT_192 = ", ";
	protected final String TEXT_193 = ", \"";
	protected final String TEXT_194 = "\", ";
	protected final String TEXT_195 = ", ";
	protected final String TEXT_196 = ", ";
	protected final String TEXT_197 = ", ";
	protected final String TEXT_198 = ");\t\t\t\t\t\t\t\t\t\t\t\t";
	protected final String TEXT_199 = NL + "\t\t\t\t\t\t";
	protected final String TEXT_200 = ".set";
	protected final String TEXT_201 = "Field(this, ";
	protected final String TEXT_202 = ".get";
	protected final String TEXT_203 = "(i), null,  ";
	protected final String TEXT_204 = ", ";
	protected final String TEXT_205 = ", \"";
	protected final String TEXT_206 = "\", ";
	protected final String TEXT_207 = ", ";
	protected final String TEXT_208 = ", ";
	protected final String TEXT_209 = ", ";
	protected final String TEXT_210 = ");\t\t\t\t\t\t";
	/**
	 * Masked string element in the long-list branch. Only the no-range form exists here, so the
	 * masking indexes are not passed even when both are set.
	 */
	protected final String TEXT_211 = NL + "\t\t\t\t";
	protected final String TEXT_212 = ".set";
	protected final String TEXT_213 = "Field(this, StringUtils.repeat(";
	protected final String TEXT_214 = ".get";
	protected final String TEXT_215 = "(i) , \"";
	protected final String TEXT_216 = "\"), ";
	protected final String TEXT_217 = ", ";
	protected final String TEXT_218 = ", \"";
	protected final String TEXT_219 = "\", ";
	protected final String TEXT_220 = ", ";
	protected final String TEXT_221 = ", ";
	protected final String TEXT_222 = ", ";
	protected final String TEXT_223 = ");";
	protected final String TEXT_224 = NL + "\t\t\t";
	protected final String TEXT_225 = ".set";
	protected final String TEXT_226 = "Field(this, ";
	protected final String TEXT_227 = ".get";
	protected final String TEXT_228 = "(i), ";
	protected final String TEXT_229 = ", ";
	protected final String TEXT_230 = ", \"";
	protected final String TEXT_231 = "\", ";
	protected final String TEXT_232 = ", ";
	protected final String TEXT_233 = ", ";
	protected final String TEXT_234 = ", ";
	protected final String TEXT_235 = ");";
	/**
	 * Closes the long-list loop, the size test and the outer null test of the array block.
	 */
	protected final String TEXT_236 = NL + "\t\t\t\t\t}\t" + NL + "\t\t\t\t}" + NL + "\t\t\t}";
	/**
	 * Start of the plain scalar code. After the commented trace, generate picks either the
	 * object-type null test, which begins at TEXT_245, or the root-only null test, which begins at
	 * TEXT_338.
	 */
	protected final String TEXT_237 = NL + "//\t\t\tif( Logger.isTestEnabled()) " + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
	protected final String TEXT_238 = ",  StartOffset = \" + flFld.getTotalLength() + \" Length=";
	protected final String TEXT_239 = ", fill=";
	protected final String TEXT_240 = ", decimal=";
	protected final String TEXT_241 = ", point=";
	protected final String TEXT_242 = ", sign=";
	protected final String TEXT_243 = ", encodeOption=";
	protected final String TEXT_244 = "\");\t\t\t";
	/**
	 * Object-type scalar: the emitted if pads when __root or its getter result is null and
	 * otherwise writes the value.
	 */
	protected final String TEXT_245 = "\t\t\t\t\t" + NL + "\t\t\tif(";
	protected final String TEXT_246 = " == null || ";
	protected final String TEXT_247 = ".get";
	protected final String TEXT_248 = "() == null) {";
	/**
	 * String scalar with no value: pads length bytes with the quoted fill.
	 */
	protected final String TEXT_249 = "\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_250 = ".padByteArrayField(this, ";
	protected final String TEXT_251 = ", \"";
	protected final String TEXT_252 = "\");";
	/**
	 * Date or timestamp scalar with no value: pads length bytes with a null pad value.
	 */
	protected final String TEXT_253 = "\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_254 = ".padByteArrayField(this, ";
	protected final String TEXT_255 = ", null);";
	protected final String TEXT_256 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	/**
	 * Numeric object with COMP or COMP3 encoding and no value. Instead of raw padding, it writes a
	 * Long zero through setNumberObjectField, passing the full layout and encoding arguments.
	 */
	protected final String TEXT_257 = ".setNumberObjectField(this, new Long(\"0\"), ";
	protected final String TEXT_258 = ", ";
	protected final String TEXT_259 = ", \"";
	protected final String TEXT_260 = "\", ";
	protected final String TEXT_261 = ", ";
	protected final String TEXT_262 = ", ";
	protected final String TEXT_263 = ", ";
	protected final String TEXT_264 = ");";
	/**
	 * Numeric object with any other encoding and no value: pads length bytes with null or "0",
	 * chosen by nullability.
	 */
	protected final String TEXT_265 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_266 = ".padByteArrayField(this, ";
	protected final String TEXT_267 = ", ";
	protected final String TEXT_268 = " null ";
	protected final String TEXT_269 = "\"0\"";
	protected final String TEXT_270 = ");";
	/**
	 * Else branch for a present value. The writes below call the getter with no index, unlike the
	 * array forms.
	 */
	protected final String TEXT_271 = "\t\t\t\t\t" + NL + "\t\t\t} else {";
	protected final String TEXT_272 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_273 = ".set";
	protected final String TEXT_274 = "Field(this, ";
	protected final String TEXT_275 = ".get";
	protected final String TEXT_276 = "(), \"";
	protected final String TEXT_277 = "\",  ";
	protected final String TEXT_278 = ", ";
	protected final String TEXT_279 = ", \"";
	protected final String TEXT_280 = "\", ";
	protected final String TEXT_281 = ", ";
	protected final String TEXT_282 = ", ";
	protected final String TEXT_283 = ", ";
	protected final String TEXT_284 = ");\t\t\t\t\t\t\t\t\t\t\t\t";
	protected final String TEXT_285 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_286 = ".set";
	protected final String TEXT_287 = "Field(this, ";
	protected final String TEXT_288 = ".get";
	protected final String TEXT_289 = "(), null,  ";
	protected final String TEXT_290 = ", ";
	protected final String TEXT_291 = ", \"";
	protected final String TEXT_292 = "\", ";
	protected final String TEXT_293 = ", ";
	protected final String TEXT_294 = ", ";
	protected final String TEXT_295 = ", ";
	protected final String TEXT_296 = ");\t\t\t\t\t\t";
	protected final String TEXT_297 = NL + "\t\t\t\t";
	protected final String TEXT_298 = ".set";
	protected final String TEXT_299 = "Field(this, StringUtils.repeat(";
	protected final String TEXT_300 = ".get";
	protected final String TEXT_301 = "() , \"";
	protected final String TEXT_302 = "\",";
	protected final String TEXT_303 = ",";
	protected final String TEXT_304 = "), ";
	protected final String TEXT_305 = ", ";
	protected final String TEXT_306 = ", \"";
	protected final String TEXT_307 = "\", ";
	protected final String TEXT_308 = ", ";
	protected final String TEXT_309 = ", ";
	protected final String TEXT_310 = ", ";
	protected final String TEXT_311 = ");";
	protected final String TEXT_312 = NL + "\t\t\t\t";
	protected final String TEXT_313 = ".set";
	protected final String TEXT_314 = "Field(this, StringUtils.repeat(";
	protected final String TEXT_315 = ".get";
	protected final String TEXT_316 = "() , \"";
	protected final String TEXT_317 = "\"), ";
	protected final String TEXT_318 = ", ";
	protected final String TEXT_319 = ", \"";
	protected final String TEXT_320 = "\", ";
	protected final String TEXT_321 = ", ";
	protected final String TEXT_322 = ", ";
	protected final String TEXT_323 = ", ";
	protected final String TEXT_324 = ");";
	protected final String TEXT_325 = NL + "\t\t\t\t";
	protected final String TEXT_326 = ".set";
	protected final String TEXT_327 = "Field(this, ";
	protected final String TEXT_328 = ".get";
	protected final String TEXT_329 = "(), ";
	protected final String TEXT_330 = ", ";
	protected final String TEXT_331 = ", \"";
	protected final String TEXT_332 = "\", ";
	protected final String TEXT_333 = ", ";
	protected final String TEXT_334 = ", ";
	protected final String TEXT_335 = ", ";
	protected final String TEXT_336 = ");";
	protected final String TEXT_337 = "\t\t\t\t\t" + NL + "\t\t\t}";
	/**
	 * Scalar of any type outside the object list. The emitted test checks only __root, and the
	 * getter result is not tested for null.
	 */
	protected final String TEXT_338 = "\t\t\t\t" + NL + "\t\t\tif(";
	protected final String TEXT_339 = " == null) {";
	protected final String TEXT_340 = "\t\t\t\t\t" + NL + "\t\t\t\t";
	/**
	 * Boolean scalar with no source: pads length bytes with the quoted fill.
	 */
	protected final String TEXT_341 = ".padByteArrayField(this, ";
	protected final String TEXT_342 = ", \"";
	protected final String TEXT_343 = "\");";
	protected final String TEXT_344 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	/**
	 * COMP or COMP3 scalar with no source: writes the long value 0 through setLongField with the
	 * full layout arguments.
	 */
	protected final String TEXT_345 = ".setLongField(this, 0, ";
	protected final String TEXT_346 = ", ";
	protected final String TEXT_347 = ", \"";
	protected final String TEXT_348 = "\", ";
	protected final String TEXT_349 = ", ";
	protected final String TEXT_350 = ", ";
	protected final String TEXT_351 = ", ";
	protected final String TEXT_352 = ");";
	protected final String TEXT_353 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	/**
	 * Scalar with any other encoding and no source: pads length bytes with null or "0", chosen by
	 * nullability.
	 */
	protected final String TEXT_354 = ".padByteArrayField(this,  ";
	protected final String TEXT_355 = ", ";
	protected final String TEXT_356 = " null ";
	protected final String TEXT_357 = "\"0\"";
	protected final String TEXT_358 = ");";
	/**
	 * Else branch that writes the value when __root is present.
	 */
	protected final String TEXT_359 = "\t\t\t\t\t" + NL + "\t\t\t} else{";
	protected final String TEXT_360 = NL + "\t\t\t\t";
	protected final String TEXT_361 = ".set";
	protected final String TEXT_362 = "Field(this, StringUtils.repeat(";
	protected final String TEXT_363 = ".get";
	protected final String TEXT_364 = "() , \"";
	protected final String TEXT_365 = "\",";
	protected final String TEXT_366 = ",";
	protected final String TEXT_367 = "), ";
	protected final String TEXT_368 = ", ";
	protected final String TEXT_369 = ", \"";
	protected final String TEXT_370 = "\", ";
	protected final String TEXT_371 = ", ";
	protected final String TEXT_372 = ", ";
	protected final String TEXT_373 = ", ";
	protected final String TEXT_374 = ");";
	protected final String TEXT_375 = NL + "\t\t\t\t";
	protected final String TEXT_376 = ".set";
	protected final String TEXT_377 = "Field(this, StringUtils.repeat(";
	protected final String TEXT_378 = ".get";
	protected final String TEXT_379 = "() , \"";
	protected final String TEXT_380 = "\"), ";
	protected final String TEXT_381 = ", ";
	protected final String TEXT_382 = ", \"";
	protected final String TEXT_383 = "\", ";
	protected final String TEXT_384 = ", ";
	protected final String TEXT_385 = ", ";
	protected final String TEXT_386 = ", ";
	protected final String TEXT_387 = ");";
	protected final String TEXT_388 = NL + "\t\t\t";
	protected final String TEXT_389 = ".set";
	protected final String TEXT_390 = "Field(this, ";
	protected final String TEXT_391 = ".get";
	protected final String TEXT_392 = "(), ";
	protected final String TEXT_393 = ", ";
	protected final String TEXT_394 = ", \"";
	protected final String TEXT_395 = "\", ";
	protected final String TEXT_396 = ", ";
	protected final String TEXT_397 = ", ";
	protected final String TEXT_398 = ", ";
	protected final String TEXT_399 = ");";
	protected final String TEXT_400 = NL + "\t\t\t}";
	protected final String TEXT_401 = NL;

	/**
	 * Builds the whole output in one pass over the message's fields. For each field it derives
	 * layout strings, then appends fragments and values in an order that must stay paired: each
	 * TEXT_ piece ends exactly where the next value belongs. The output ends with one NL.
	 */
	@Override
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException
	{
		// Accumulates every field block; it is converted to a string only once, at the end.
		StringBuffer stringBuffer = new StringBuffer();

		// The target must be a MessageType. It is also cast to ProObjectResource for the model, so
		// it has to satisfy both types or a ClassCastException is thrown.
		MessageType message = (MessageType) target;
		message.getMessageType().value();
		message.getDtoName();
		// Identifiers that the emitted code uses for the source object and the write target. They
		// must match the names in scope wherever the output is placed. The commented trace text
		// hard-codes flFld separately.
		String rootname = "__root";
		String marshallAllFieldName = "flFld";
		// The model is built from the same target with an empty map and is consulted here only for
		// array sizes by physical name.
		Model model = new MessageModelImpl();
		model.generateModel((ProObjectResource) target, new HashMap());

		// Fields are processed in list order, so the emitted write and pad calls run in the same
		// order as the definition.
		for (int i = 0; i < message.getMessageField().size(); i++)
		{
			MessageFieldType field = message.getMessageField().get(i);

			String fieldtype = field.getFieldType();
			// fieldname is the form placed after get and size in emitted accessors, as in
			// __root.getX(). The raw physical name appears only in comments and traces, and its
			// uncapitalized form names locals.
			String fieldname = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
			boolean isArray = FieldResourceUtil.isArrayDimesion(field.getArray());
			// May be null or empty. arraySizeField then stays the empty string, and the array
			// fragments insert it as is.
			List arraySizes = model.getArraySizes(field.getPhysicalName());

			String arraySizeField = "";

			// only the first dimension is used
			if ((arraySizes != null) && (arraySizes.size() > 0))
			{
				// The size is used as source text and spliced into loop bounds, the min
				// conditional and padding products.
				arraySizeField = (String) arraySizes.get(0);
			}

			// Defaults are source text inserted verbatim: align, encodeOption and bitmap hold
			// constant names, fill defaults to one space, length defaults to empty, and decimal,
			// point and sign are printed as Java values.
			String align = "Constants.ALIGN_NON";
			String length = "";
			String fill = " ";
			int decimal = 0;
			boolean point = false;
			boolean sign = false;
			String encodeOption = "Constants.ENCODE_NON";
			String encodeString = "";
			String bitmapType = "";
			String bitmap = "Constants.BITMAP_NON";

			// Masking applies only to fields typed string or String with non-empty masking text.
			String masking = field.getMasking();
			Integer maskingStartIndex = field.getMaskingStartIndex();
			Integer maskingEndIndex = field.getMaskingEndIndex();

			// Range masking needs both indexes; a field with only one of them uses the no-range
			// form.
			boolean isMaskingRange = ((maskingStartIndex != null) && (maskingEndIndex != null));

			// Length stays text, so whatever the definition holds is emitted directly into calls
			// and multiplications.
			if (field.getLength() != null)
				length = field.getLength();

			if (field.getAlign() != null)
				align = FieldResourceUtil.getConstantAlign(field.getAlign().value());

			// An empty fill is treated as unset, so the single-space default is kept.
			if (field.getFill() != null && !"".equals(field.getFill()))
				fill = field.getFill();

			if (field.getDecimal() != null)
				decimal = field.getDecimal();

			point = field.isPoint();

			sign = field.isSign();

			// encodeString keeps the raw enum value and encodeOption the constant name. Later
			// branches compare encodeOption with "Constants.ENCODE_COMP3" and
			// "Constants.ENCODE_COMP", so they depend on getEncodeOption producing exactly those
			// strings.
			if (field.getEncodeOption() != null)
			{
				encodeString = field.getEncodeOption().value();
				encodeOption = FieldResourceUtil.getEncodeOption(encodeString);
			}

			if (message.getBitmapType() != null)
			{
				bitmapType = message.getBitmapType().value();
				bitmap = FieldResourceUtil.getConstantBitmapType(bitmapType);
			}
			// Every field block, whatever its kind, starts with a comment holding the physical
			// name.
			stringBuffer.append(TEXT_1);
			stringBuffer.append(field.getPhysicalName());
			stringBuffer.append(" */");
			// The match is case-sensitive: only the exact text "include" selects the include path.
			if ("include".equals(fieldtype))
			{
				// Builds a dotted type name from the include path and name. Example: path
				// "a/b/msg" and name "Head" give "a.b.msg.Head", used both as the declared type
				// and in the constructor call.
				String inclDTOName = field.getIncludeMessagePath().replace('/', '.') + "." + field.getIncludeMessageName();
				// Arrays use the min/null-fill form; scalars use the single if/else form.
				if (isArray)
				{
					stringBuffer.append(TEXT_3);
					stringBuffer.append(field.getPhysicalName());
					stringBuffer.append(TEXT_4);
					stringBuffer.append(length);
					stringBuffer.append(TEXT_5);
					stringBuffer.append(fill);
					stringBuffer.append(TEXT_6);
					stringBuffer.append(decimal);
					stringBuffer.append(TEXT_7);
					stringBuffer.append(point);
					stringBuffer.append(TEXT_8);
					stringBuffer.append(sign);
					stringBuffer.append(TEXT_9);
					stringBuffer.append(encodeOption);
					stringBuffer.append(TEXT_10);
					stringBuffer.append(inclDTOName);
					stringBuffer.append(TEXT_11);
					// The uncapitalized physical name becomes the local variable name. Each
					// include block declares this local outside any braces it emits, so names that
					// match after uncapitalizing would collide if the blocks share a scope.
					stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
					stringBuffer.append(TEXT_12);
					stringBuffer.append(inclDTOName);
					stringBuffer.append(TEXT_13);
					stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
					stringBuffer.append(TEXT_14);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_15);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_16);
					stringBuffer.append(fieldname);
					// In the emitted null case, the loop runs array-size times, passing the
					// include instance with null on each pass.
					stringBuffer.append(TEXT_17);
					stringBuffer.append(arraySizeField);
					stringBuffer.append(TEXT_18);
					stringBuffer.append(marshallAllFieldName);
					stringBuffer.append(TEXT_19);
					stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
					stringBuffer.append(TEXT_20);
					stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
					// Emits the min conditional, which caps the copied elements at the array size.
					stringBuffer.append(TEXT_21);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_22);
					stringBuffer.append(fieldname);
					stringBuffer.append(TEXT_23);
					stringBuffer.append(arraySizeField);
					stringBuffer.append(TEXT_24);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_25);
					stringBuffer.append(fieldname);
					stringBuffer.append(TEXT_26);
					stringBuffer.append(arraySizeField);
					stringBuffer.append(TEXT_27);
					stringBuffer.append(marshallAllFieldName);
					stringBuffer.append(TEXT_28);
					stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
					stringBuffer.append(TEXT_29);
					stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
					stringBuffer.append(TEXT_30);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_31);
					stringBuffer.append(fieldname);
					// The second emitted loop starts at min and fills the remaining slots up to
					// the array size with null.
					stringBuffer.append(TEXT_32);
					stringBuffer.append(arraySizeField);
					stringBuffer.append(TEXT_33);
					stringBuffer.append(marshallAllFieldName);
					stringBuffer.append(TEXT_34);
					stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
					stringBuffer.append(TEXT_35);
					stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
					stringBuffer.append(TEXT_36);
				}
				else
				{
					// Include scalar: the same trace and instance declaration as the array form,
					// followed by one if/else.
					stringBuffer.append(TEXT_37);
					stringBuffer.append(field.getPhysicalName());
					stringBuffer.append(TEXT_38);
					stringBuffer.append(length);
					stringBuffer.append(TEXT_39);
					stringBuffer.append(fill);
					stringBuffer.append(TEXT_40);
					stringBuffer.append(decimal);
					stringBuffer.append(TEXT_41);
					stringBuffer.append(point);
					stringBuffer.append(TEXT_42);
					stringBuffer.append(sign);
					stringBuffer.append(TEXT_43);
					stringBuffer.append(encodeOption);
					stringBuffer.append(TEXT_44);
					stringBuffer.append(inclDTOName);
					stringBuffer.append(TEXT_45);
					stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
					stringBuffer.append(TEXT_46);
					stringBuffer.append(inclDTOName);
					stringBuffer.append(TEXT_47);
					stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
					stringBuffer.append(TEXT_48);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_49);
					// fieldtype is always "include" in this branch, so whether the getter null
					// test is emitted depends on how isPrimitiveType classifies that value.
					if (!FieldResourceUtil.isPrimitiveType(fieldtype))
					{
						stringBuffer.append(TEXT_50);
						stringBuffer.append(rootname);
						stringBuffer.append(TEXT_51);
						stringBuffer.append(fieldname);
						stringBuffer.append(TEXT_52);
					}
					stringBuffer.append(TEXT_53);
					stringBuffer.append(marshallAllFieldName);
					stringBuffer.append(TEXT_54);
					stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
					stringBuffer.append(TEXT_55);
					stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
					// TEXT_56 ends the null case with an unbraced else, so exactly one set call
					// runs in the generated code.
					stringBuffer.append(TEXT_56);
					stringBuffer.append(marshallAllFieldName);
					stringBuffer.append(TEXT_57);
					stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
					stringBuffer.append(TEXT_58);
					stringBuffer.append(FieldResourceUtil.uncapitalize(field.getPhysicalName()));
					stringBuffer.append(TEXT_59);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_60);
					stringBuffer.append(fieldname);
					stringBuffer.append(TEXT_61);
				}
				stringBuffer.append(TEXT_62);
			}
			else
			{
				// Plain, non-include field: array forms first, scalar forms in the else.
				if (isArray)
				{
					stringBuffer.append(TEXT_63);
					stringBuffer.append(field.getPhysicalName());
					stringBuffer.append(TEXT_64);
					stringBuffer.append(length);
					stringBuffer.append(TEXT_65);
					stringBuffer.append(fill);
					stringBuffer.append(TEXT_66);
					stringBuffer.append(decimal);
					stringBuffer.append(TEXT_67);
					stringBuffer.append(point);
					stringBuffer.append(TEXT_68);
					stringBuffer.append(sign);
					stringBuffer.append(TEXT_69);
					stringBuffer.append(encodeOption);
					stringBuffer.append(TEXT_70);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_71);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_72);
					stringBuffer.append(fieldname);
					stringBuffer.append(TEXT_73);
					// Splits the null-case padding on fourteen numeric type names. Non-numeric
					// types pad with null for dates and with the fill text otherwise; numeric
					// types pad with null or "0".
					if (!"integer".equals(fieldtype) && !"Long".equals(fieldtype) && !"long".equals(fieldtype) && !"short".equals(fieldtype)
							&& !"Short".equals(fieldtype) && !"int".equals(fieldtype) && !"Integer".equals(fieldtype) && !"BigInteger".equals(fieldtype)
							&& !"float".equals(fieldtype) && !"Float".equals(fieldtype) && !"double".equals(fieldtype) && !"Double".equals(fieldtype)
							&& !"number".equals(fieldtype) && !"BigDecimal".equals(fieldtype))
					{
						// Only "date", "Date" and "Timestamp" count as date types here and in the
						// later date checks.
						if ("date".equals(fieldtype) || "Date".equals(fieldtype) || "Timestamp".equals(fieldtype))
						{
							stringBuffer.append(TEXT_81);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_82);
							stringBuffer.append(arraySizeField);
							stringBuffer.append(TEXT_83);
							// Either encoding arm appends the same length, so the padded width is
							// arraySize * length whatever the encoding. Example: array size 3 and
							// length 8 emit padByteArrayField(this, 3* 8, null).
							if ("Constants.ENCODE_COMP3".equals(encodeOption) || "Constants.ENCODE_COMP".equals(encodeOption))
							{
								stringBuffer.append(length);
							}
							else
							{
								stringBuffer.append(length);
							}
							stringBuffer.append(TEXT_84);
						}
						else
						{
							stringBuffer.append(TEXT_85);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_86);
							stringBuffer.append(arraySizeField);
							stringBuffer.append(TEXT_87);
							stringBuffer.append(length);
							stringBuffer.append(TEXT_88);
							stringBuffer.append(fill);
							stringBuffer.append(TEXT_89);
						}
					}
					else
					{
						// Numeric null case: the pad width is the same product, and the pad value
						// is decided by nullability just below.
						stringBuffer.append(TEXT_74);
						stringBuffer.append(marshallAllFieldName);
						stringBuffer.append(TEXT_75);
						stringBuffer.append(arraySizeField);
						stringBuffer.append(TEXT_76);
						if ("Constants.ENCODE_COMP3".equals(encodeOption) || "Constants.ENCODE_COMP".equals(encodeOption))
						{
							stringBuffer.append(length);
						}
						else
						{
							stringBuffer.append(length);
						}
						stringBuffer.append(TEXT_77);
						// A nullable Java type gets TEXT_78, a null pad; any other type gets
						// TEXT_79, the quoted "0".
						if (FieldResourceUtil.isNullableType(FieldResourceUtil.getJavaDataType(fieldtype)))
							stringBuffer.append(TEXT_78);
						else
							stringBuffer.append(TEXT_79);
						stringBuffer.append(TEXT_80);
					}
					// Opens the emitted else for a present list and starts the size comparison
					// against the array size.
					stringBuffer.append(TEXT_90);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_91);
					stringBuffer.append(fieldname);
					stringBuffer.append(TEXT_92);
					stringBuffer.append(arraySizeField);
					stringBuffer.append(TEXT_93);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_94);
					stringBuffer.append(fieldname);
					stringBuffer.append(TEXT_95);
					// Dates get a formatted or unformatted set call; every other type goes to the
					// masking or plain forms.
					if ("date".equals(fieldtype) || "Date".equals(fieldtype) || "Timestamp".equals(fieldtype))
					{
						// An empty format counts as absent, so the emitted call passes null rather
						// than an empty quoted string.
						if (field.getDateFormat() != null && !"".equals(field.getDateFormat()))
						{
							stringBuffer.append(TEXT_96);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_97);
							stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
							stringBuffer.append(TEXT_98);
							stringBuffer.append(rootname);
							stringBuffer.append(TEXT_99);
							stringBuffer.append(fieldname);
							stringBuffer.append(TEXT_100);
							stringBuffer.append(field.getDateFormat());
							stringBuffer.append(TEXT_101);
							stringBuffer.append(length);
							stringBuffer.append(TEXT_102);
							stringBuffer.append(align);
							stringBuffer.append(TEXT_103);
							stringBuffer.append(fill);
							stringBuffer.append(TEXT_104);
							stringBuffer.append(decimal);
							stringBuffer.append(TEXT_105);
							stringBuffer.append(point);
							stringBuffer.append(TEXT_106);
							stringBuffer.append(sign);
							stringBuffer.append(TEXT_107);
							stringBuffer.append(encodeOption);
							stringBuffer.append(TEXT_108);
						}
						else
						{
							stringBuffer.append(TEXT_109);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_110);
							stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
							stringBuffer.append(TEXT_111);
							stringBuffer.append(rootname);
							stringBuffer.append(TEXT_112);
							stringBuffer.append(fieldname);
							stringBuffer.append(TEXT_113);
							stringBuffer.append(length);
							stringBuffer.append(TEXT_114);
							stringBuffer.append(align);
							stringBuffer.append(TEXT_115);
							stringBuffer.append(fill);
							stringBuffer.append(TEXT_116);
							stringBuffer.append(decimal);
							stringBuffer.append(TEXT_117);
							stringBuffer.append(point);
							stringBuffer.append(TEXT_118);
							stringBuffer.append(sign);
							stringBuffer.append(TEXT_119);
							stringBuffer.append(encodeOption);
							stringBuffer.append(TEXT_120);
						}
					}
					else
					{
						// The masking test requires non-empty masking text and a string type.
						// Numeric and other types always use the plain write.
						if (masking != null && !masking.equals("") && ("string".equals(fieldtype) || "String".equals(fieldtype)))
						{
							// The range form passes both indexes to the emitted repeat call; the
							// other form passes only the masking text.
							if (isMaskingRange)
							{
								stringBuffer.append(TEXT_121);
								stringBuffer.append(marshallAllFieldName);
								stringBuffer.append(TEXT_122);
								stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
								stringBuffer.append(TEXT_123);
								stringBuffer.append(rootname);
								stringBuffer.append(TEXT_124);
								stringBuffer.append(fieldname);
								stringBuffer.append(TEXT_125);
								stringBuffer.append(masking);
								stringBuffer.append(TEXT_126);
								stringBuffer.append(maskingStartIndex);
								stringBuffer.append(TEXT_127);
								stringBuffer.append(maskingEndIndex);
								stringBuffer.append(TEXT_128);
								stringBuffer.append(length);
								stringBuffer.append(TEXT_129);
								stringBuffer.append(align);
								stringBuffer.append(TEXT_130);
								stringBuffer.append(fill);
								stringBuffer.append(TEXT_131);
								stringBuffer.append(decimal);
								stringBuffer.append(TEXT_132);
								stringBuffer.append(point);
								stringBuffer.append(TEXT_133);
								stringBuffer.append(sign);
								stringBuffer.append(TEXT_134);
								stringBuffer.append(encodeOption);
								stringBuffer.append(TEXT_135);
							}
							else
							{
								stringBuffer.append(TEXT_136);
								stringBuffer.append(marshallAllFieldName);
								stringBuffer.append(TEXT_137);
								stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
								stringBuffer.append(TEXT_138);
								stringBuffer.append(rootname);
								stringBuffer.append(TEXT_139);
								stringBuffer.append(fieldname);
								stringBuffer.append(TEXT_140);
								stringBuffer.append(masking);
								stringBuffer.append(TEXT_141);
								stringBuffer.append(length);
								stringBuffer.append(TEXT_142);
								stringBuffer.append(align);
								stringBuffer.append(TEXT_143);
								stringBuffer.append(fill);
								stringBuffer.append(TEXT_144);
								stringBuffer.append(decimal);
								stringBuffer.append(TEXT_145);
								stringBuffer.append(point);
								stringBuffer.append(TEXT_146);
								stringBuffer.append(sign);
								stringBuffer.append(TEXT_147);
								stringBuffer.append(encodeOption);
								stringBuffer.append(TEXT_148);
							}
						}
						else
						{
							// Plain element write, using the field type capitalized into the set
							// method name and the indexed getter.
							stringBuffer.append(TEXT_149);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_150);
							stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
							stringBuffer.append(TEXT_151);
							stringBuffer.append(rootname);
							stringBuffer.append(TEXT_152);
							stringBuffer.append(fieldname);
							stringBuffer.append(TEXT_153);
							stringBuffer.append(length);
							stringBuffer.append(TEXT_154);
							stringBuffer.append(align);
							stringBuffer.append(TEXT_155);
							stringBuffer.append(fill);
							stringBuffer.append(TEXT_156);
							stringBuffer.append(decimal);
							stringBuffer.append(TEXT_157);
							stringBuffer.append(point);
							stringBuffer.append(TEXT_158);
							stringBuffer.append(sign);
							stringBuffer.append(TEXT_159);
							stringBuffer.append(encodeOption);
							stringBuffer.append(TEXT_160);
						}
					}
					// After closing the loop, the unused tail is padded with the same type split
					// as the null case but a smaller width.
					stringBuffer.append(TEXT_161);
					// Same fourteen-name numeric test as the null case, so both padding paths
					// treat every type alike.
					if (!"integer".equals(fieldtype) && !"Long".equals(fieldtype) && !"long".equals(fieldtype) && !"short".equals(fieldtype)
							&& !"Short".equals(fieldtype) && !"int".equals(fieldtype) && !"Integer".equals(fieldtype) && !"BigInteger".equals(fieldtype)
							&& !"float".equals(fieldtype) && !"Float".equals(fieldtype) && !"double".equals(fieldtype) && !"Double".equals(fieldtype)
							&& !"number".equals(fieldtype) && !"BigDecimal".equals(fieldtype))
					{
						if ("date".equals(fieldtype) || "Date".equals(fieldtype) || "Timestamp".equals(fieldtype))
						{
							stringBuffer.append(TEXT_171);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_172);
							stringBuffer.append(arraySizeField);
							// The emitted width is (arraySize - size) * length, which is zero when
							// the list exactly fills the array.
							stringBuffer.append(TEXT_173);
							stringBuffer.append(rootname);
							stringBuffer.append(TEXT_174);
							stringBuffer.append(fieldname);
							stringBuffer.append(TEXT_175);
							if ("Constants.ENCODE_COMP3".equals(encodeOption) || "Constants.ENCODE_COMP".equals(encodeOption))
							{
								stringBuffer.append(length);
							}
							else
							{
								stringBuffer.append(length);
							}
							stringBuffer.append(TEXT_176);
						}
						else
						{
							stringBuffer.append(TEXT_177);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_178);
							stringBuffer.append(arraySizeField);
							stringBuffer.append(TEXT_179);
							stringBuffer.append(rootname);
							stringBuffer.append(TEXT_180);
							stringBuffer.append(fieldname);
							stringBuffer.append(TEXT_181);
							stringBuffer.append(length);
							stringBuffer.append(TEXT_182);
							stringBuffer.append(fill);
							stringBuffer.append(TEXT_183);
						}
					}
					else
					{
						// Numeric tail padding uses the same width and picks null or "0" by
						// nullability.
						stringBuffer.append(TEXT_162);
						stringBuffer.append(marshallAllFieldName);
						stringBuffer.append(TEXT_163);
						stringBuffer.append(arraySizeField);
						stringBuffer.append(TEXT_164);
						stringBuffer.append(rootname);
						stringBuffer.append(TEXT_165);
						stringBuffer.append(fieldname);
						stringBuffer.append(TEXT_166);
						if ("Constants.ENCODE_COMP3".equals(encodeOption) || "Constants.ENCODE_COMP".equals(encodeOption))
						{
							stringBuffer.append(length);
						}
						else
						{
							stringBuffer.append(length);
						}
						stringBuffer.append(TEXT_167);
						if (FieldResourceUtil.isNullableType(FieldResourceUtil.getJavaDataType(fieldtype)))
							stringBuffer.append(TEXT_168);
						else
							stringBuffer.append(TEXT_169);
						stringBuffer.append(TEXT_170);
					}
					// Starts the emitted long-list branch, whose loop stops at the array size
					// rather than the list size.
					stringBuffer.append(TEXT_184);
					stringBuffer.append(arraySizeField);
					stringBuffer.append(TEXT_185);
					// Date handling here mirrors the short-list branch, with and without a format.
					if ("date".equals(fieldtype) || "Date".equals(fieldtype) || "Timestamp".equals(fieldtype))
					{
						if (field.getDateFormat() != null && !"".equals(field.getDateFormat()))
						{
							stringBuffer.append(TEXT_186);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_187);
							stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
							stringBuffer.append(TEXT_188);
							stringBuffer.append(rootname);
							stringBuffer.append(TEXT_189);
							stringBuffer.append(fieldname);
							stringBuffer.append(TEXT_190);
							stringBuffer.append(field.getDateFormat());
							stringBuffer.append(TEXT_191);
							stringBuffer.append(length);
							stringBuffer.append(TEXT_192);
							stringBuffer.append(align);
							stringBuffer.append(TEXT_193);
							stringBuffer.append(fill);
							stringBuffer.append(TEXT_194);
							stringBuffer.append(decimal);
							stringBuffer.append(TEXT_195);
							stringBuffer.append(point);
							stringBuffer.append(TEXT_196);
							stringBuffer.append(sign);
							stringBuffer.append(TEXT_197);
							stringBuffer.append(encodeOption);
							stringBuffer.append(TEXT_198);
						}
						else
						{
							stringBuffer.append(TEXT_199);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_200);
							stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
							stringBuffer.append(TEXT_201);
							stringBuffer.append(rootname);
							stringBuffer.append(TEXT_202);
							stringBuffer.append(fieldname);
							stringBuffer.append(TEXT_203);
							stringBuffer.append(length);
							stringBuffer.append(TEXT_204);
							stringBuffer.append(align);
							stringBuffer.append(TEXT_205);
							stringBuffer.append(fill);
							stringBuffer.append(TEXT_206);
							stringBuffer.append(decimal);
							stringBuffer.append(TEXT_207);
							stringBuffer.append(point);
							stringBuffer.append(TEXT_208);
							stringBuffer.append(sign);
							stringBuffer.append(TEXT_209);
							stringBuffer.append(encodeOption);
							stringBuffer.append(TEXT_210);
						}
					}
					else
					{
						// This branch has no range check. Masked strings always use the
						// two-argument repeat form here, even when both indexes are set.
						if (masking != null && !masking.equals("") && ("string".equals(fieldtype) || "String".equals(fieldtype)))
						{
							stringBuffer.append(TEXT_211);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_212);
							stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
							stringBuffer.append(TEXT_213);
							stringBuffer.append(rootname);
							stringBuffer.append(TEXT_214);
							stringBuffer.append(fieldname);
							stringBuffer.append(TEXT_215);
							stringBuffer.append(masking);
							stringBuffer.append(TEXT_216);
							stringBuffer.append(length);
							stringBuffer.append(TEXT_217);
							stringBuffer.append(align);
							stringBuffer.append(TEXT_218);
							stringBuffer.append(fill);
							stringBuffer.append(TEXT_219);
							stringBuffer.append(decimal);
							stringBuffer.append(TEXT_220);
							stringBuffer.append(point);
							stringBuffer.append(TEXT_221);
							stringBuffer.append(sign);
							stringBuffer.append(TEXT_222);
							stringBuffer.append(encodeOption);
							stringBuffer.append(TEXT_223);
						}
						else
						{
							stringBuffer.append(TEXT_224);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_225);
							stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
							stringBuffer.append(TEXT_226);
							stringBuffer.append(rootname);
							stringBuffer.append(TEXT_227);
							stringBuffer.append(fieldname);
							stringBuffer.append(TEXT_228);
							stringBuffer.append(length);
							stringBuffer.append(TEXT_229);
							stringBuffer.append(align);
							stringBuffer.append(TEXT_230);
							stringBuffer.append(fill);
							stringBuffer.append(TEXT_231);
							stringBuffer.append(decimal);
							stringBuffer.append(TEXT_232);
							stringBuffer.append(point);
							stringBuffer.append(TEXT_233);
							stringBuffer.append(sign);
							stringBuffer.append(TEXT_234);
							stringBuffer.append(encodeOption);
							stringBuffer.append(TEXT_235);
						}
					}
					// Closes all braces opened by the array block in one fragment.
					stringBuffer.append(TEXT_236);
				}
				else
				{

					// Scalar plain field. After the trace, the type decides whether the getter
					// result is also tested for null.
					stringBuffer.append(TEXT_237);
					stringBuffer.append(field.getPhysicalName());
					stringBuffer.append(TEXT_238);
					stringBuffer.append(length);
					stringBuffer.append(TEXT_239);
					stringBuffer.append(fill);
					stringBuffer.append(TEXT_240);
					stringBuffer.append(decimal);
					stringBuffer.append(TEXT_241);
					stringBuffer.append(point);
					stringBuffer.append(TEXT_242);
					stringBuffer.append(sign);
					stringBuffer.append(TEXT_243);
					stringBuffer.append(encodeOption);
					stringBuffer.append(TEXT_244);
					// Only these eight names take the object branch. Every other type, including
					// wrapper names such as Integer or Long, takes the branch that tests only
					// __root.
					if (!"string".equals(fieldtype) && !"String".equals(fieldtype) && !"number".equals(fieldtype) && !"date".equals(fieldtype)
							&& !"Date".equals(fieldtype) && !"Timestamp".equals(fieldtype) && !"BigInteger".equals(fieldtype) && !"BigDecimal".equals(fieldtype))
					{
						stringBuffer.append(TEXT_338);
						stringBuffer.append(rootname);
						stringBuffer.append(TEXT_339);
						// Booleans pad with the fill text; other types depend on the encoding.
						if (!"boolean".equals(fieldtype) && !"Boolean".equals(fieldtype))
						{
							// COMP or COMP3 writes an encoded zero through setLongField instead of
							// raw padding.
							if ("Constants.ENCODE_COMP3".equals(encodeOption) || "Constants.ENCODE_COMP".equals(encodeOption))
							{
								stringBuffer.append(TEXT_344);
								stringBuffer.append(marshallAllFieldName);
								stringBuffer.append(TEXT_345);
								stringBuffer.append(length);
								stringBuffer.append(TEXT_346);
								stringBuffer.append(align);
								stringBuffer.append(TEXT_347);
								stringBuffer.append(fill);
								stringBuffer.append(TEXT_348);
								stringBuffer.append(decimal);
								stringBuffer.append(TEXT_349);
								stringBuffer.append(point);
								stringBuffer.append(TEXT_350);
								stringBuffer.append(sign);
								stringBuffer.append(TEXT_351);
								stringBuffer.append(encodeOption);
								stringBuffer.append(TEXT_352);
							}
							else
							{
								// The unencoded path pads length bytes with null or "0", chosen by
								// nullability.
								stringBuffer.append(TEXT_353);
								stringBuffer.append(marshallAllFieldName);
								stringBuffer.append(TEXT_354);
								stringBuffer.append(length);
								stringBuffer.append(TEXT_355);
								if (FieldResourceUtil.isNullableType(FieldResourceUtil.getJavaDataType(fieldtype)))
									stringBuffer.append(TEXT_356);
								else
									stringBuffer.append(TEXT_357);
								stringBuffer.append(TEXT_358);
							}
						}
						else
						{
							// Boolean pad with the quoted fill text.
							stringBuffer.append(TEXT_340);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_341);
							stringBuffer.append(length);
							stringBuffer.append(TEXT_342);
							stringBuffer.append(fill);
							stringBuffer.append(TEXT_343);
						}
						// Opens the emitted else that writes the value with the unindexed getter.
						stringBuffer.append(TEXT_359);
						if (masking != null && !masking.equals("") && ("string".equals(fieldtype) || "String".equals(fieldtype)))
						{
							if (isMaskingRange)
							{
								stringBuffer.append(TEXT_360);
								stringBuffer.append(marshallAllFieldName);
								stringBuffer.append(TEXT_361);
								stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
								stringBuffer.append(TEXT_362);
								stringBuffer.append(rootname);
								stringBuffer.append(TEXT_363);
								stringBuffer.append(fieldname);
								stringBuffer.append(TEXT_364);
								stringBuffer.append(masking);
								stringBuffer.append(TEXT_365);
								stringBuffer.append(maskingStartIndex);
								stringBuffer.append(TEXT_366);
								stringBuffer.append(maskingEndIndex);
								stringBuffer.append(TEXT_367);
								stringBuffer.append(length);
								stringBuffer.append(TEXT_368);
								stringBuffer.append(align);
								stringBuffer.append(TEXT_369);
								stringBuffer.append(fill);
								stringBuffer.append(TEXT_370);
								stringBuffer.append(decimal);
								stringBuffer.append(TEXT_371);
								stringBuffer.append(point);
								stringBuffer.append(TEXT_372);
								stringBuffer.append(sign);
								stringBuffer.append(TEXT_373);
								stringBuffer.append(encodeOption);
								stringBuffer.append(TEXT_374);
							}
							else
							{
								stringBuffer.append(TEXT_375);
								stringBuffer.append(marshallAllFieldName);
								stringBuffer.append(TEXT_376);
								stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
								stringBuffer.append(TEXT_377);
								stringBuffer.append(rootname);
								stringBuffer.append(TEXT_378);
								stringBuffer.append(fieldname);
								stringBuffer.append(TEXT_379);
								stringBuffer.append(masking);
								stringBuffer.append(TEXT_380);
								stringBuffer.append(length);
								stringBuffer.append(TEXT_381);
								stringBuffer.append(align);
								stringBuffer.append(TEXT_382);
								stringBuffer.append(fill);
								stringBuffer.append(TEXT_383);
								stringBuffer.append(decimal);
								stringBuffer.append(TEXT_384);
								stringBuffer.append(point);
								stringBuffer.append(TEXT_385);
								stringBuffer.append(sign);
								stringBuffer.append(TEXT_386);
								stringBuffer.append(encodeOption);
								stringBuffer.append(TEXT_387);
							}
						}
						else
						{
							// Plain scalar write with the full layout argument list.
							stringBuffer.append(TEXT_388);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_389);
							stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
							stringBuffer.append(TEXT_390);
							stringBuffer.append(rootname);
							stringBuffer.append(TEXT_391);
							stringBuffer.append(fieldname);
							stringBuffer.append(TEXT_392);
							stringBuffer.append(length);
							stringBuffer.append(TEXT_393);
							stringBuffer.append(align);
							stringBuffer.append(TEXT_394);
							stringBuffer.append(fill);
							stringBuffer.append(TEXT_395);
							stringBuffer.append(decimal);
							stringBuffer.append(TEXT_396);
							stringBuffer.append(point);
							stringBuffer.append(TEXT_397);
							stringBuffer.append(sign);
							stringBuffer.append(TEXT_398);
							stringBuffer.append(encodeOption);
							stringBuffer.append(TEXT_399);
						}
						stringBuffer.append(TEXT_400);
					}
					else
					{
						// Object scalar: the emitted test covers both a null __root and a null
						// getter result before any write.
						stringBuffer.append(TEXT_245);
						stringBuffer.append(rootname);
						stringBuffer.append(TEXT_246);
						stringBuffer.append(rootname);
						stringBuffer.append(TEXT_247);
						stringBuffer.append(fieldname);
						stringBuffer.append(TEXT_248);
						// Strings pad with the fill text, dates pad with null, and numeric object
						// types go to the encoding check.
						if ("string".equals(fieldtype) || "String".equals(fieldtype))
						{
							stringBuffer.append(TEXT_249);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_250);
							stringBuffer.append(length);
							stringBuffer.append(TEXT_251);
							stringBuffer.append(fill);
							stringBuffer.append(TEXT_252);
						}
						else if ("date".equals(fieldtype) || "Date".equals(fieldtype) || "Timestamp".equals(fieldtype))
						{
							stringBuffer.append(TEXT_253);
							stringBuffer.append(marshallAllFieldName);
							stringBuffer.append(TEXT_254);
							stringBuffer.append(length);
							stringBuffer.append(TEXT_255);
						}
						else
						{
							// Here only number, BigInteger and BigDecimal can reach this point.
							// Under COMP or COMP3 they get an encoded zero Long rather than
							// padding.
							if ("Constants.ENCODE_COMP".equals(encodeOption) || "Constants.ENCODE_COMP3".equals(encodeOption))
							{
								stringBuffer.append(TEXT_256);
								stringBuffer.append(marshallAllFieldName);
								stringBuffer.append(TEXT_257);
								stringBuffer.append(length);
								stringBuffer.append(TEXT_258);
								stringBuffer.append(align);
								stringBuffer.append(TEXT_259);
								stringBuffer.append(fill);
								stringBuffer.append(TEXT_260);
								stringBuffer.append(decimal);
								stringBuffer.append(TEXT_261);
								stringBuffer.append(point);
								stringBuffer.append(TEXT_262);
								stringBuffer.append(sign);
								stringBuffer.append(TEXT_263);
								stringBuffer.append(encodeOption);
								stringBuffer.append(TEXT_264);
							}
							else
							{
								// Without those encodings, length bytes are padded with null or
								// "0", chosen by nullability.
								stringBuffer.append(TEXT_265);
								stringBuffer.append(marshallAllFieldName);
								stringBuffer.append(TEXT_266);
								stringBuffer.append(length);
								stringBuffer.append(TEXT_267);
								if (FieldResourceUtil.isNullableType(FieldResourceUtil.getJavaDataType(fieldtype)))
									stringBuffer.append(TEXT_268);
								else
									stringBuffer.append(TEXT_269);
								stringBuffer.append(TEXT_270);
							}
						}
						// Closes the null case and opens the emitted else for a present value.
						stringBuffer.append(TEXT_271);
						// Formatted and unformatted date writes follow the array forms but use the
						// unindexed getter.
						if ("date".equals(fieldtype) || "Date".equals(fieldtype) || "Timestamp".equals(fieldtype))
						{
							if (field.getDateFormat() != null && !"".equals(field.getDateFormat()))
							{
								stringBuffer.append(TEXT_272);
								stringBuffer.append(marshallAllFieldName);
								stringBuffer.append(TEXT_273);
								stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
								stringBuffer.append(TEXT_274);
								stringBuffer.append(rootname);
								stringBuffer.append(TEXT_275);
								stringBuffer.append(fieldname);
								stringBuffer.append(TEXT_276);
								stringBuffer.append(field.getDateFormat());
								stringBuffer.append(TEXT_277);
								stringBuffer.append(length);
								stringBuffer.append(TEXT_278);
								stringBuffer.append(align);
								stringBuffer.append(TEXT_279);
								stringBuffer.append(fill);
								stringBuffer.append(TEXT_280);
								stringBuffer.append(decimal);
								stringBuffer.append(TEXT_281);
								stringBuffer.append(point);
								stringBuffer.append(TEXT_282);
								stringBuffer.append(sign);
								stringBuffer.append(TEXT_283);
								stringBuffer.append(encodeOption);
								stringBuffer.append(TEXT_284);
							}
							else
							{
								stringBuffer.append(TEXT_285);
								stringBuffer.append(marshallAllFieldName);
								stringBuffer.append(TEXT_286);
								stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
								stringBuffer.append(TEXT_287);
								stringBuffer.append(rootname);
								stringBuffer.append(TEXT_288);
								stringBuffer.append(fieldname);
								stringBuffer.append(TEXT_289);
								stringBuffer.append(length);
								stringBuffer.append(TEXT_290);
								stringBuffer.append(align);
								stringBuffer.append(TEXT_291);
								stringBuffer.append(fill);
								stringBuffer.append(TEXT_292);
								stringBuffer.append(decimal);
								stringBuffer.append(TEXT_293);
								stringBuffer.append(point);
								stringBuffer.append(TEXT_294);
								stringBuffer.append(sign);
								stringBuffer.append(TEXT_295);
								stringBuffer.append(encodeOption);
								stringBuffer.append(TEXT_296);
							}
						}
						else
						{
							// Masked strings use the range form only when both indexes are set;
							// otherwise they use the two-argument repeat form.
							if (masking != null && !masking.equals("") && ("string".equals(fieldtype) || "String".equals(fieldtype)))
							{
								// The range form places the start and end indexes right after the
								// quoted masking text.
								if (isMaskingRange)
								{
									stringBuffer.append(TEXT_297);
									stringBuffer.append(marshallAllFieldName);
									stringBuffer.append(TEXT_298);
									stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
									stringBuffer.append(TEXT_299);
									stringBuffer.append(rootname);
									stringBuffer.append(TEXT_300);
									stringBuffer.append(fieldname);
									stringBuffer.append(TEXT_301);
									stringBuffer.append(masking);
									stringBuffer.append(TEXT_302);
									stringBuffer.append(maskingStartIndex);
									stringBuffer.append(TEXT_303);
									stringBuffer.append(maskingEndIndex);
									stringBuffer.append(TEXT_304);
									stringBuffer.append(length);
									stringBuffer.append(TEXT_305);
									stringBuffer.append(align);
									stringBuffer.append(TEXT_306);
									stringBuffer.append(fill);
									stringBuffer.append(TEXT_307);
									stringBuffer.append(decimal);
									stringBuffer.append(TEXT_308);
									stringBuffer.append(point);
									stringBuffer.append(TEXT_309);
									stringBuffer.append(sign);
									stringBuffer.append(TEXT_310);
									stringBuffer.append(encodeOption);
									stringBuffer.append(TEXT_311);
								}
								else
								{
									stringBuffer.append(TEXT_312);
									stringBuffer.append(marshallAllFieldName);
									stringBuffer.append(TEXT_313);
									stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
									stringBuffer.append(TEXT_314);
									stringBuffer.append(rootname);
									stringBuffer.append(TEXT_315);
									stringBuffer.append(fieldname);
									stringBuffer.append(TEXT_316);
									stringBuffer.append(masking);
									stringBuffer.append(TEXT_317);
									stringBuffer.append(length);
									stringBuffer.append(TEXT_318);
									stringBuffer.append(align);
									stringBuffer.append(TEXT_319);
									stringBuffer.append(fill);
									stringBuffer.append(TEXT_320);
									stringBuffer.append(decimal);
									stringBuffer.append(TEXT_321);
									stringBuffer.append(point);
									stringBuffer.append(TEXT_322);
									stringBuffer.append(sign);
									stringBuffer.append(TEXT_323);
									stringBuffer.append(encodeOption);
									stringBuffer.append(TEXT_324);
								}
							}
							else
							{
								// Plain scalar object write with the full layout arguments.
								stringBuffer.append(TEXT_325);
								stringBuffer.append(marshallAllFieldName);
								stringBuffer.append(TEXT_326);
								stringBuffer.append(FieldResourceUtil.capitalize(field.getFieldType()));
								stringBuffer.append(TEXT_327);
								stringBuffer.append(rootname);
								stringBuffer.append(TEXT_328);
								stringBuffer.append(fieldname);
								stringBuffer.append(TEXT_329);
								stringBuffer.append(length);
								stringBuffer.append(TEXT_330);
								stringBuffer.append(align);
								stringBuffer.append(TEXT_331);
								stringBuffer.append(fill);
								stringBuffer.append(TEXT_332);
								stringBuffer.append(decimal);
								stringBuffer.append(TEXT_333);
								stringBuffer.append(point);
								stringBuffer.append(TEXT_334);
								stringBuffer.append(sign);
								stringBuffer.append(TEXT_335);
								stringBuffer.append(encodeOption);
								stringBuffer.append(TEXT_336);
							}
						}
						// Closes the emitted if/else of the object scalar block.
						stringBuffer.append(TEXT_337);
					}
				}
			}
		}

		// Appended once after all fields, so a message with no fields yields just one line
		// separator.
		stringBuffer.append(TEXT_401);
		// Returns the accumulated source text; nothing else is kept between calls.
		return stringBuffer.toString();
	}
}
