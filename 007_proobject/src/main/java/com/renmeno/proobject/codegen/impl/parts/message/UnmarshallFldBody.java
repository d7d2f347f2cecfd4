package com.renmeno.proobject.codegen.impl.parts.message;
import com.renmeno.proobject.codegen.IGenerator;

/**
 * Holds the text fragments of generated Java source. Each fragment opens or closes a quote, call
 * or loop that a neighbouring fragment finishes, so editing one without its partners yields source
 * that does not compile.
 */
public class UnmarshallFldBody implements IGenerator {

	/**
	 * Non-null only while create runs. The NL initializer reads it during construction, and create
	 * clears it afterwards.
	 */
	protected static String nl;

	/**
	 * Creates a new instance whose NL uses the given line separator.
	 */
	public static synchronized UnmarshallFldBody create(String lineSeparator) {
		// Must be set before the constructor runs, since NL and every fragment built from it are
		// fixed during field initialization.
		nl = lineSeparator;
		UnmarshallFldBody result = new UnmarshallFldBody();
		// Reset so that an instance built later with plain new falls back to the platform
		// separator instead of a stale value.
		nl = null;
		return result;
	}

	/**
	 * Must stay above every TEXT_ field. Instance initializers run in textual order, and a
	 * fragment declared earlier would see NL as null and embed the text "null". Without create,
	 * output line endings follow the JVM's line.separator property and differ between platforms.
	 */
	public final String NL = nl == null ? ( System
			.getProperties().getProperty("line.separator")) : nl;

	/**
	 * Emits a blank line, then opens a Javadoc comment whose body is spliced in before TEXT_2
	 * closes it.
	 */
	protected final String TEXT_1 = NL + NL + "\t\t/** ";
	protected final String TEXT_2 = " */";
	protected final String TEXT_3 = NL + "\t\t\t";
	/**
	 * Array form: the emitted loop runs i from 0 to the spliced count, and the loop body is later
	 * closed by TEXT_55.
	 */
	protected final String TEXT_4 = "\t\t\t"
			+ NL
			+ "\t\t\tfor (int i = 0; i < ";
	/**
	 * The logging lines are emitted behind //, so the generated class carries them only as
	 * comments. The string opened after "FieldName = " stays open across TEXT_6 to TEXT_13 and is
	 * closed by TEXT_14.
	 */
	protected final String TEXT_5 = "; i++) {"
			+ NL
			+ "//\t\t\t\tif( Logger.isTestEnabled()) "
			+ NL
			+ "//\t\t\t\t\tLogger.test(\"FieldName = ";
	/**
	 * Closes and reopens the emitted literal so that the generated code evaluates i and
	 * flFld.getOffset() at run time. The generated method therefore relies on a variable named
	 * flFld and the loop index i.
	 */
	protected final String TEXT_6 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
	protected final String TEXT_7 = ", fill=";
	protected final String TEXT_8 = ", decimal=";
	protected final String TEXT_9 = ", point=";
	protected final String TEXT_10 = ", sign=";
	protected final String TEXT_11 = ", encodeOption=";
	protected final String TEXT_12 = ", trimFlag=";
	protected final String TEXT_13 = ", rootTrimFlag=";
	protected final String TEXT_14 = "\");";
	protected final String TEXT_15 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t\t";
	/**
	 * First array variant: the first spliced argument after this is wrapped in quotes by TEXT_19
	 * and TEXT_20, making it a string literal in the output.
	 */
	protected final String TEXT_16 = ".add";
	protected final String TEXT_17 = "(i, ";
	protected final String TEXT_18 = ".get";
	protected final String TEXT_19 = "Field(this, \"";
	protected final String TEXT_20 = "\", ";
	protected final String TEXT_21 = ", ";
	/**
	 * This argument is also emitted inside quotes, and TEXT_23 closes them.
	 */
	protected final String TEXT_22 = ", \"";
	protected final String TEXT_23 = "\", ";
	protected final String TEXT_24 = ", ";
	protected final String TEXT_25 = ", ";
	protected final String TEXT_26 = ", ";
	protected final String TEXT_27 = ", ";
	/**
	 * Closes both the get...Field call and the outer add call.
	 */
	protected final String TEXT_28 = "));";
	protected final String TEXT_29 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t\t";
	protected final String TEXT_30 = ".add";
	protected final String TEXT_31 = "(i, ";
	protected final String TEXT_32 = ".get";
	/**
	 * Second array variant: passes the literal null where the first variant passes a quoted value.
	 * The remaining separators follow the same order as TEXT_21 to TEXT_28.
	 */
	protected final String TEXT_33 = "Field(this, null, ";
	protected final String TEXT_34 = ", ";
	protected final String TEXT_35 = ", \"";
	protected final String TEXT_36 = "\", ";
	protected final String TEXT_37 = ", ";
	protected final String TEXT_38 = ", ";
	protected final String TEXT_39 = ", ";
	protected final String TEXT_40 = ", ";
	protected final String TEXT_41 = "));";
	protected final String TEXT_42 = "\t\t\t\t"
			+ NL
			+ "\t\t\t\t";
	protected final String TEXT_43 = ".add";
	protected final String TEXT_44 = "(i, ";
	protected final String TEXT_45 = ".get";
	/**
	 * Third array variant: the first spliced value is emitted as written, without quotes, so it
	 * must already be a valid Java expression.
	 */
	protected final String TEXT_46 = "Field(this, ";
	protected final String TEXT_47 = ", ";
	protected final String TEXT_48 = ", \"";
	protected final String TEXT_49 = "\", ";
	protected final String TEXT_50 = ", ";
	protected final String TEXT_51 = ", ";
	protected final String TEXT_52 = ", ";
	protected final String TEXT_53 = ", ";
	protected final String TEXT_54 = "));";
	protected final String TEXT_55 = "\t\t\t\t"
		+ NL + "\t\t\t}";
	/**
	 * Single-value form: same logging layout as the array form, but without ArrayIndex, and again
	 * emitted as comments.
	 */
	protected final String TEXT_56 = "\t\t\t"
		+ NL + "//\t\t\t if( Logger.isTestEnabled()) "
		+ NL + "//\t\t\t \tLogger.test(\"FieldName = ";
	protected final String TEXT_57 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
	protected final String TEXT_58 = ", fill=";
	protected final String TEXT_59 = ", decimal=";
	protected final String TEXT_60 = ", point=";
	protected final String TEXT_61 = ", sign=";
	protected final String TEXT_62 = ", encodeOption=";
	protected final String TEXT_63 = ", trimFlag=";
	protected final String TEXT_64 = ", rootTrimFlag=";
	protected final String TEXT_65 = "\");";
	protected final String TEXT_66 = "\t\t\t\t\t\t"
		+ NL + "\t\t\t";
	/**
	 * Single-value forms call set instead of add(i, ...), so no loop index appears in the emitted
	 * call. The three variants mirror the quoted, null and unquoted array variants.
	 */
	protected final String TEXT_67 = ".set";
	protected final String TEXT_68 = "(";
	protected final String TEXT_69 = ".get";
	protected final String TEXT_70 = "Field(this, \"";
	protected final String TEXT_71 = "\", ";
	protected final String TEXT_72 = ", ";
	protected final String TEXT_73 = ", \"";
	protected final String TEXT_74 = "\", ";
	protected final String TEXT_75 = ", ";
	protected final String TEXT_76 = ", ";
	protected final String TEXT_77 = ", ";
	protected final String TEXT_78 = ", ";
	/**
	 * The trailing tabs after the closing parenthesis end up as trailing whitespace in the
	 * generated line.
	 */
	protected final String TEXT_79 = "));\t\t\t\t\t\t";
	protected final String TEXT_80 = "\t\t\t\t\t\t"
		+ NL + "\t\t\t";
	protected final String TEXT_81 = ".set";
	protected final String TEXT_82 = "(";
	protected final String TEXT_83 = ".get";
	protected final String TEXT_84 = "Field(this, null, ";
	protected final String TEXT_85 = ", ";
	protected final String TEXT_86 = ", \"";
	protected final String TEXT_87 = "\", ";
	protected final String TEXT_88 = ", ";
	protected final String TEXT_89 = ", ";
	protected final String TEXT_90 = ", ";
	protected final String TEXT_91 = ", ";
	protected final String TEXT_92 = "));\t\t\t\t\t\t";
	protected final String TEXT_93 = "\t\t\t\t"
		+ NL + "\t\t\t";
	protected final String TEXT_94 = ".set";
	protected final String TEXT_95 = "(";
	protected final String TEXT_96 = ".get";
	protected final String TEXT_97 = "Field(this, ";
	protected final String TEXT_98 = ", ";
	protected final String TEXT_99 = ", \"";
	protected final String TEXT_100 = "\", ";
	protected final String TEXT_101 = ", ";
	protected final String TEXT_102 = ", ";
	protected final String TEXT_103 = ", ";
	protected final String TEXT_104 = ", ";
	protected final String TEXT_105 = "));\t\t\t\t";
	protected final String TEXT_106 = "\t\t\t";
	/**
	 * Separator placed between one emitted member and the next.
	 */
	protected final String TEXT_107 = NL + "\t\t\t";
	protected final String TEXT_108 = "\t\t\t"
			+ NL
			+ "\t\t\tfor (int i = 0; i < ";
	protected final String TEXT_109 = "; i++) {"
			+ NL
			+ "//\t\t\t\tif( Logger.isTestEnabled()) "
			+ NL
			+ "//\t\t\t\t\tLogger.test(\"FieldName = ";
	protected final String TEXT_110 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
	protected final String TEXT_111 = ", fill=";
	protected final String TEXT_112 = ", decimal=";
	protected final String TEXT_113 = ", point=";
	protected final String TEXT_114 = ", sign=";
	protected final String TEXT_115 = ", encodeOption=";
	protected final String TEXT_116 = ", trimFlag=";
	protected final String TEXT_117 = ", rootTrimFlag=";
	protected final String TEXT_118 = "\");";
	protected final String TEXT_119 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t\t";
	protected final String TEXT_120 = ".add";
	protected final String TEXT_121 = "(i, ";
	protected final String TEXT_122 = ".get";
	protected final String TEXT_123 = "Field(this, \"";
	protected final String TEXT_124 = "\", ";
	protected final String TEXT_125 = ", ";
	protected final String TEXT_126 = ", \"";
	protected final String TEXT_127 = "\", ";
	protected final String TEXT_128 = ", ";
	protected final String TEXT_129 = ", ";
	protected final String TEXT_130 = ", ";
	protected final String TEXT_131 = ", ";
	protected final String TEXT_132 = "));";
	protected final String TEXT_133 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t\t";
	protected final String TEXT_134 = ".add";
	protected final String TEXT_135 = "(i, ";
	protected final String TEXT_136 = ".get";
	protected final String TEXT_137 = "Field(this, null, ";
	protected final String TEXT_138 = ", ";
	protected final String TEXT_139 = ", \"";
	protected final String TEXT_140 = "\", ";
	protected final String TEXT_141 = ", ";
	protected final String TEXT_142 = ", ";
	protected final String TEXT_143 = ", ";
	protected final String TEXT_144 = ", ";
	protected final String TEXT_145 = "));";
	protected final String TEXT_146 = "\t\t\t\t"
		+ NL
		+ "\t\t\t\t";
	protected final String TEXT_147 = ".add";
	protected final String TEXT_148 = "(i, ";
	protected final String TEXT_149 = ".get";
	protected final String TEXT_150 = "Field(this, ";
	protected final String TEXT_151 = ", ";
	protected final String TEXT_152 = ", \"";
	protected final String TEXT_153 = "\", ";
	protected final String TEXT_154 = ", ";
	protected final String TEXT_155 = ", ";
	protected final String TEXT_156 = ", ";
	protected final String TEXT_157 = ", ";
	protected final String TEXT_158 = "));";
	protected final String TEXT_159 = "\t\t\t\t"
			+ NL
			+ "\t\t\t}";
	protected final String TEXT_160 = "\t\t\t"
			+ NL
			+ "//\t\t\t if( Logger.isTestEnabled()) "
			+ NL
			+ "//\t\t\t \tLogger.test(\"FieldName = ";
	protected final String TEXT_161 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
	protected final String TEXT_162 = ", fill=";
	protected final String TEXT_163 = ", decimal=";
	protected final String TEXT_164 = ", point=";
	protected final String TEXT_165 = ", sign=";
	protected final String TEXT_166 = ", encodeOption=";
	protected final String TEXT_167 = ", trimFlag=";
	protected final String TEXT_168 = ", rootTrimFlag=";
	protected final String TEXT_169 = "\");";
	protected final String TEXT_170 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t";
	protected final String TEXT_171 = ".set";
	protected final String TEXT_172 = "(";
	protected final String TEXT_173 = ".get";
	protected final String TEXT_174 = "Field(this, \"";
	protected final String TEXT_175 = "\", ";
	protected final String TEXT_176 = ", ";
	protected final String TEXT_177 = ", \"";
	protected final String TEXT_178 = "\", ";
	protected final String TEXT_179 = ", ";
	protected final String TEXT_180 = ", ";
	protected final String TEXT_181 = ", ";
	protected final String TEXT_182 = ", ";
	protected final String TEXT_183 = "));\t\t\t\t\t\t";
	protected final String TEXT_184 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t";
	protected final String TEXT_185 = ".set";
	protected final String TEXT_186 = "(";
	protected final String TEXT_187 = ".get";
	protected final String TEXT_188 = "Field(this, null, ";
	protected final String TEXT_189 = ", ";
	protected final String TEXT_190 = ", \"";
	protected final String TEXT_191 = "\", ";
	protected final String TEXT_192 = ", ";
	protected final String TEXT_193 = ", ";
	protected final String TEXT_194 = ", ";
	protected final String TEXT_195 = ", ";
	protected final String TEXT_196 = "));\t\t\t\t\t\t";
	protected final String TEXT_197 = "\t\t\t\t"
			+ NL
			+ "\t\t\t";
	protected final String TEXT_198 = ".set";
	protected final String TEXT_199 = "(";
	protected final String TEXT_200 = ".get";
	protected final String TEXT_201 = "Field(this, ";
	protected final String TEXT_202 = ", ";
	protected final String TEXT_203 = ", \"";
	protected final String TEXT_204 = "\", ";
	protected final String TEXT_205 = ", ";
	protected final String TEXT_206 = ", ";
	protected final String TEXT_207 = ", ";
	protected final String TEXT_208 = ", ";
	protected final String TEXT_209 = "));\t\t\t\t";
	protected final String TEXT_210 = "\t\t\t";
	protected final String TEXT_211 = NL + "\t\t\t";
	protected final String TEXT_212 = "\t\t\t"
		+ NL
		+ "\t\t\tfor (int i = 0; i < ";
  protected final String TEXT_213 = "; i++) {"
			+ NL
			+ "//\t\t\t\tif( Logger.isTestEnabled()) "
			+ NL
			+ "//\t\t\t\t\tLogger.test(\"FieldName = ";
	protected final String TEXT_214 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
	protected final String TEXT_215 = ", fill=";
	protected final String TEXT_216 = ", decimal=";
	protected final String TEXT_217 = ", point=";
	protected final String TEXT_218 = ", sign=";
	protected final String TEXT_219 = ", encodeOption=";
	protected final String TEXT_220 = ", trimFlag=";
	protected final String TEXT_221 = ", rootTrimFlag=";
	protected final String TEXT_222 = "\");";
	protected final String TEXT_223 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t\t";
	protected final String TEXT_224 = ".add";
	protected final String TEXT_225 = "(i, ";
	protected final String TEXT_226 = ".get";
	protected final String TEXT_227 = "Field(this, \"";
	protected final String TEXT_228 = "\", ";
	protected final String TEXT_229 = ", ";
	protected final String TEXT_230 = ", \"";
	protected final String TEXT_231 = "\", ";
	protected final String TEXT_232 = ", ";
	protected final String TEXT_233 = ", ";
	protected final String TEXT_234 = ", ";
	protected final String TEXT_235 = ", ";
	protected final String TEXT_236 = "));";
	protected final String TEXT_237 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t\t";
	protected final String TEXT_238 = ".add";
	protected final String TEXT_239 = "(i, ";
	protected final String TEXT_240 = ".get";
	protected final String TEXT_241 = "Field(this, null, ";
	protected final String TEXT_242 = ", ";
	/**
	 * Fourth repetition. It matches the earlier copies up to the get fragment.
	 */
	protected final String TEXT_243 = ", \"";
	protected final String TEXT_244 = "\", ";
	protected final String TEXT_245 = ", ";
	protected final String TEXT_246 = ", ";
	protected final String TEXT_247 = ", ";
	protected final String TEXT_248 = ", ";
	protected final String TEXT_249 = "));";
	protected final String TEXT_250 = "\t\t\t\t"
		+ NL + "\t\t\t\t";
	protected final String TEXT_251 = ".add";
	protected final String TEXT_252 = "(i, ";
	protected final String TEXT_253 = ".get";
	protected final String TEXT_254 = "Field(this, ";
	protected final String TEXT_255 = ", ";
	protected final String TEXT_256 = ", \"";
	protected final String TEXT_257 = "\", ";
	protected final String TEXT_258 = ", ";
	protected final String TEXT_259 = ", ";
	protected final String TEXT_260 = ", ";
	protected final String TEXT_261 = ", ";
	protected final String TEXT_262 = "));";
	protected final String TEXT_263 = "\t\t\t\t"
			+ NL
			+ "\t\t\t}";
	protected final String TEXT_264 = "\t\t\t"
			+ NL
			+ "//\t\t\t if( Logger.isTestEnabled()) "
			+ NL
			+ "//\t\t\t \tLogger.test(\"FieldName = ";
	protected final String TEXT_265 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
	protected final String TEXT_266 = ", fill=";
	protected final String TEXT_267 = ", decimal=";
	protected final String TEXT_268 = ", point=";
	protected final String TEXT_269 = ", sign=";
	protected final String TEXT_270 = ", encodeOption=";
	protected final String TEXT_271 = ", trimFlag=";
	protected final String TEXT_272 = ", rootTrimFlag=";
	protected final String TEXT_273 = "\");";
	protected final String TEXT_274 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t";
	protected final String TEXT_275 = ".set";
	protected final String TEXT_276 = "(";
	protected final String TEXT_277 = ".get";
	protected final String TEXT_278 = "Field(this, \"";
	protected final String TEXT_279 = "\", ";
	protected final String TEXT_280 = ", ";
	protected final String TEXT_281 = ", \"";
	protected final String TEXT_282 = "\", ";
	protected final String TEXT_283 = ", ";
	protected final String TEXT_284 = ", ";
	protected final String TEXT_285 = ", ";
	protected final String TEXT_286 = ", ";
	protected final String TEXT_287 = "));\t\t\t\t\t\t";
	protected final String TEXT_288 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t";
	protected final String TEXT_289 = ".set";
	protected final String TEXT_290 = "(";
	protected final String TEXT_291 = ".get";
	protected final String TEXT_292 = "Field(this, null, ";
	protected final String TEXT_293 = ", ";
	protected final String TEXT_294 = ", \"";
	protected final String TEXT_295 = "\", ";
	protected final String TEXT_296 = ", ";
	protected final String TEXT_297 = ", ";
	protected final String TEXT_298 = ", ";
	protected final String TEXT_299 = ", ";
	protected final String TEXT_300 = "));\t\t\t\t\t\t";
	protected final String TEXT_301 = "\t\t\t\t"
			+ NL
			+ "\t\t\t";
	protected final String TEXT_302 = ".set";
	protected final String TEXT_303 = "(";
	protected final String TEXT_304 = ".get";
	protected final String TEXT_305 = "Field(this, ";
	protected final String TEXT_306 = ", ";
	protected final String TEXT_307 = ", \"";
	protected final String TEXT_308 = "\", ";
	protected final String TEXT_309 = ", ";
	protected final String TEXT_310 = ", ";
	protected final String TEXT_311 = ", ";
	protected final String TEXT_312 = ", ";
	protected final String TEXT_313 = "));\t\t\t\t";
	protected final String TEXT_314 = "\t\t\t";
	protected final String TEXT_315 = NL + "\t\t\t";
	protected final String TEXT_316 = "\t\t\t"
			+ NL
			+ "\t\t\tfor (int i = 0; i < ";
	protected final String TEXT_317 = "; i++) {"
			+ NL
			+ "//\t\t\t\tif( Logger.isTestEnabled()) "
			+ NL
			+ "//\t\t\t\t\tLogger.test(\"FieldName = ";
	protected final String TEXT_318 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
	protected final String TEXT_319 = ", fill=";
	protected final String TEXT_320 = ", decimal=";
	protected final String TEXT_321 = ", point=";
	protected final String TEXT_322 = ", sign=";
	protected final String TEXT_323 = ", encodeOption=";
	protected final String TEXT_324 = ", trimFlag=";
	protected final String TEXT_325 = ", rootTrimFlag=";
	protected final String TEXT_326 = "\");";
	protected final String TEXT_327 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t\t";
	protected final String TEXT_328 = ".add";
	protected final String TEXT_329 = "(i, ";
	protected final String TEXT_330 = ".get";
	protected final String TEXT_331 = "Field(this, \"";
	protected final String TEXT_332 = "\", ";
	protected final String TEXT_333 = ", ";
	protected final String TEXT_334 = ", \"";
	protected final String TEXT_335 = "\", ";
	protected final String TEXT_336 = ", ";
	protected final String TEXT_337 = ", ";
	protected final String TEXT_338 = ", ";
	protected final String TEXT_339 = ", ";
	protected final String TEXT_340 = "));";
	protected final String TEXT_341 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t\t";
	protected final String TEXT_342 = ".add";
	protected final String TEXT_343 = "(i, ";
	protected final String TEXT_344 = ".get";

}
