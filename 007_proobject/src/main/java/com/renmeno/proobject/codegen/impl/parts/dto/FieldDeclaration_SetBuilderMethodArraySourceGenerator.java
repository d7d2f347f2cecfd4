package com.renmeno.proobject.codegen.impl.parts.dto;

/**
 * Generates source text for setter-builder methods over array fields.
 * Holds the line separator handling and the fixed text fragments used when the
 * generated code is assembled.
 */
public class FieldDeclaration_SetBuilderMethodArraySourceGenerator
{
 /**
  * Hands a line separator to the instance field initializers. It is only non-null while create()
  * is constructing an instance.
  */
 protected static String nl;
  /**
   * Synchronized because the static nl is shared. Two callers running at once could otherwise
   * build instances with each other's separator.
   */
  public static synchronized FieldDeclaration_SetBuilderMethodArraySourceGenerator create(String lineSeparator)
  {
    // Must be set before construction, because the NL initializer reads it while the new object is
    // being built.
    nl = lineSeparator;
    FieldDeclaration_SetBuilderMethodArraySourceGenerator result = new FieldDeclaration_SetBuilderMethodArraySourceGenerator();
    // Reset so that a plain constructor call made later falls back to the system line separator
    // instead of reusing this one.
    nl = null;
    return result;
  }
  /**
   * Fixed once per instance, at construction. Every TEXT_ field below reads NL in its initializer,
   * and Java runs field initializers in declaration order. Moving NL below them would put the text
   * "null" into their line breaks.
   */
  public final String NL = FieldDeclaration_SetBuilderMethodArraySourceGenerator.nl == null ? (System.getProperties().getProperty("line.separator")) : FieldDeclaration_SetBuilderMethodArraySourceGenerator.nl;
  protected final String TEXT_1 = "";
  protected final String TEXT_2 = NL + "\t";
  /**
   * Begins the setter that takes a List. Each fragment ends exactly where a name, type or value is
   * spliced in, so the order of these fields is the order of the emitted text.
   */
  protected final String TEXT_3 = NL + "\tpublic ";
  protected final String TEXT_4 = " set";
  protected final String TEXT_5 = "(List<";
  protected final String TEXT_6 = "> ";
  protected final String TEXT_7 = ") {" + NL + "\t\t";
  /**
   * The generated setter clears the current contents before the null check, so a null argument
   * still leaves the list emptied.
   */
  protected final String TEXT_8 = "this.";
  protected final String TEXT_9 = ".clear();";
  protected final String TEXT_10 = NL + "\t\tif(";
  protected final String TEXT_11 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_12 = "this.";
  /**
   * TEXT_13 and TEXT_14 are alternative endings for the null branch: either the field is assigned
   * null, or the method returns early.
   */
  protected final String TEXT_13 = " = null";
  protected final String TEXT_14 = "return this";
  protected final String TEXT_15 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_16 = "(";
  /**
   * The generated loop reads the size once into n, before any elements are copied.
   */
  protected final String TEXT_17 = ".size());" + NL + "\t\t\tfor(int i = 0, n=";
  protected final String TEXT_18 = ".size(); i < n; i++) {" + NL + "\t\t\t\tif( ";
  /**
   * Null elements are not converted. The null branch adds TEXT_21 or a spliced value in place of
   * the element.
   */
  protected final String TEXT_19 = ".get(i) == null ) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_20 = ".add(";
  protected final String TEXT_21 = "null";
  protected final String TEXT_22 = ");" + NL + "\t\t\t\t}" + NL + "\t\t\t\telse {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_23 = ".add(";
  protected final String TEXT_24 = ".get(i));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  /**
   * Marks both the field-specific flag and the object-wide isModified flag, then returns this so
   * calls can be chained. The same fragment also opens the array overload.
   */
  protected final String TEXT_25 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_26 = " set";
  protected final String TEXT_27 = "(";
  protected final String TEXT_28 = "[] ";
  protected final String TEXT_29 = ") {" + NL + "\t\t";
  protected final String TEXT_30 = "this.";
  protected final String TEXT_31 = ".clear();";
  protected final String TEXT_32 = NL + "\t\tif(";
  protected final String TEXT_33 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_34 = "this.";
  protected final String TEXT_35 = " = null";
  protected final String TEXT_36 = "return this";
  protected final String TEXT_37 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_38 = "(";
  protected final String TEXT_39 = ".length);" + NL + "\t\t\tfor(int i = 0, n=";
  protected final String TEXT_40 = ".length; i < n; i++) {" + NL + "\t\t\t\tif( ";
  protected final String TEXT_41 = "[i] == null ) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_42 = ".add(";
  protected final String TEXT_43 = "null";
  protected final String TEXT_44 = ");" + NL + "\t\t\t\t}" + NL + "\t\t\t\telse {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_45 = ".add(";
  protected final String TEXT_46 = "[i]);" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  /**
   * The index setter returns void, so it cannot be chained like the bulk setters.
   */
  protected final String TEXT_47 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_48 = "(int _index, ";
  protected final String TEXT_49 = " ";
  protected final String TEXT_50 = ") {" + NL + "\t\tif(";
  protected final String TEXT_51 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_52 = ".set(_index, ";
  protected final String TEXT_53 = "null";
  protected final String TEXT_54 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_55 = ".set(_index, ";
  protected final String TEXT_56 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_57 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  protected final String TEXT_58 = NL + "\tpublic ";
  protected final String TEXT_59 = " set";
  protected final String TEXT_60 = "(";
  protected final String TEXT_61 = "[] ";
  protected final String TEXT_62 = ") {" + NL + "\t\t";
  protected final String TEXT_63 = "this.";
  protected final String TEXT_64 = ".clear();";
  protected final String TEXT_65 = NL + "\t\tif(";
  protected final String TEXT_66 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_67 = "this.";
  protected final String TEXT_68 = " = null";
  protected final String TEXT_69 = "return this";
  protected final String TEXT_70 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_71 = "(";
  protected final String TEXT_72 = ".length);" + NL + "\t\t\tfor(int i = 0, n=";
  protected final String TEXT_73 = ".length; i < n; i++) {" + NL + "\t\t\t\tif( ";
  protected final String TEXT_74 = "[i] == null ) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_75 = ".add(";
  protected final String TEXT_76 = ");" + NL + "\t\t\t\t}" + NL + "\t\t\t\telse {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_77 = ".add(";
  protected final String TEXT_78 = "[i]);" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_79 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_80 = "(int _index, ";
  protected final String TEXT_81 = " ";
  protected final String TEXT_82 = ") {" + NL + "\t\tif(";
  protected final String TEXT_83 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_84 = ".set(_index, ";
  protected final String TEXT_85 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_86 = ".set(_index, ";
  protected final String TEXT_87 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_88 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  protected final String TEXT_89 = NL + "\tpublic ";
  protected final String TEXT_90 = " set";
  protected final String TEXT_91 = "(";
  protected final String TEXT_92 = "[] ";
  protected final String TEXT_93 = ") {" + NL + "\t\t";
  protected final String TEXT_94 = "this.";
  protected final String TEXT_95 = ".clear();";
  protected final String TEXT_96 = NL + "\t\tif(";
  protected final String TEXT_97 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_98 = "this.";
  protected final String TEXT_99 = " = null";
  protected final String TEXT_100 = "return this";
  protected final String TEXT_101 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_102 = "(";
  protected final String TEXT_103 = ".length);" + NL + "\t\t\tfor(int i = 0, n=";
  protected final String TEXT_104 = ".length; i < n; i++) {" + NL + "\t\t\t\tif( ";
  protected final String TEXT_105 = "[i] == null ) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_106 = ".add(";
  protected final String TEXT_107 = ");\t\t\t\t\t" + NL + "\t\t\t\t}" + NL + "\t\t\t\telse {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_108 = ".add(";
  protected final String TEXT_109 = "[i]);" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_110 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_111 = "(int _index, ";
  protected final String TEXT_112 = " ";
  protected final String TEXT_113 = ") {" + NL + "\t\tif(";
  /**
   * For this form there is no element loop. If the target list is null it is first assigned the
   * spliced expression, and then the whole argument is copied with addAll.
   */
  protected final String TEXT_114 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_115 = ".set(_index, ";
  protected final String TEXT_116 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_117 = ".set(_index, ";
  protected final String TEXT_118 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_119 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  protected final String TEXT_120 = NL + "\tpublic ";
  protected final String TEXT_121 = " set";
  protected final String TEXT_122 = "(";
  protected final String TEXT_123 = "[] ";
  protected final String TEXT_124 = ") {" + NL + "\t\t";
  protected final String TEXT_125 = "this.";
  protected final String TEXT_126 = ".clear();";
  protected final String TEXT_127 = NL + "\t\tif(";
  protected final String TEXT_128 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_129 = "this.";
  protected final String TEXT_130 = " = null";
  protected final String TEXT_131 = "return this";
  protected final String TEXT_132 = ";" + NL + "\t\t} else {" + NL + "\t\t\tif(this.";
  protected final String TEXT_133 = " == null)" + NL + "\t\t\t\tthis.";
  protected final String TEXT_134 = " = ";
  protected final String TEXT_135 = ";" + NL + "\t\t\tthis.";
  protected final String TEXT_136 = ".addAll(";
  protected final String TEXT_137 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_138 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_139 = "(int _index, ";
  protected final String TEXT_140 = " ";
  /**
   * This index setter has no null branch, so the argument is stored as given.
   */
  protected final String TEXT_141 = ") {" + NL + "\t\tthis.";
  protected final String TEXT_142 = ".set(_index, ";
  protected final String TEXT_143 = ");" + NL + "\t\tthis.";
  /**
   * Number elements go through doubleValue() and Double.toString before BigDecimal. For example,
   * Float 0.1f becomes "0.10000000149011612", not "0.1". NaN or infinite values make the
   * BigDecimal constructor throw NumberFormatException.
   */
  protected final String TEXT_144 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  protected final String TEXT_145 = NL + "\tpublic ";
  protected final String TEXT_146 = " set";
  protected final String TEXT_147 = "(Number[] ";
  protected final String TEXT_148 = ") {" + NL + "\t\t";
  protected final String TEXT_149 = "this.";
  protected final String TEXT_150 = ".clear();";
  protected final String TEXT_151 = NL + "\t\tif(";
  protected final String TEXT_152 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_153 = "this.";
  protected final String TEXT_154 = " = null";
  protected final String TEXT_155 = "return this";
  protected final String TEXT_156 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_157 = "(";
  protected final String TEXT_158 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_159 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif( ";
  protected final String TEXT_160 = "[i] == null ) {" + NL + "\t\t\t\t\tthis.";
  /**
   * String.valueOf(double) gives the shortest decimal form, so 0.1 becomes BigDecimal 0.1. Passing
   * the double straight to the constructor would keep its exact binary value,
   * 0.1000000000000000055511151231257827....
   */
  protected final String TEXT_161 = ".add(";
  protected final String TEXT_162 = ");\t\t\t\t\t" + NL + "\t\t\t\t}" + NL + "\t\t\t\telse {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_163 = ".add(new BigDecimal(Double.toString(";
  protected final String TEXT_164 = "[i].doubleValue())));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_165 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_166 = " set";
  protected final String TEXT_167 = "(double[] ";
  protected final String TEXT_168 = ") {" + NL + "\t\t";
  protected final String TEXT_169 = "this.";
  protected final String TEXT_170 = ".clear();";
  protected final String TEXT_171 = NL + "\t\tif(";
  protected final String TEXT_172 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_173 = "this.";
  protected final String TEXT_174 = " = null";
  protected final String TEXT_175 = "return this";
  protected final String TEXT_176 = ";" + NL + "\t\t} else {" + NL + "\t\t\t" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_177 = "(";
  /**
   * long values convert exactly through their decimal string, e.g. Long.MAX_VALUE gives
   * 9223372036854775807 with no rounding.
   */
  protected final String TEXT_178 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  /**
   * Primitive arrays have no null elements, so this loop has no per-element null check.
   */
  protected final String TEXT_179 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tthis.";
  protected final String TEXT_180 = ".add(new BigDecimal(String.valueOf(";
  protected final String TEXT_181 = "[i])));" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_182 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_183 = " set";
  protected final String TEXT_184 = "(long[] ";
  protected final String TEXT_185 = ") {" + NL + "\t\t";
  protected final String TEXT_186 = "this.";
  protected final String TEXT_187 = ".clear();";
  protected final String TEXT_188 = NL + "\t\tif(";
  protected final String TEXT_189 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_190 = "this.";
  protected final String TEXT_191 = " = null";
  protected final String TEXT_192 = "return this";
  protected final String TEXT_193 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_194 = "(";
  /**
   * int values convert exactly, the same way as the long overload.
   */
  protected final String TEXT_195 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_196 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tthis.";
  protected final String TEXT_197 = ".add(new BigDecimal(String.valueOf(";
  protected final String TEXT_198 = "[i])));" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_199 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_200 = " set";
  protected final String TEXT_201 = "(int[] ";
  protected final String TEXT_202 = ") {" + NL + "\t\t";
  protected final String TEXT_203 = "this.";
  protected final String TEXT_204 = ".clear();";
  protected final String TEXT_205 = NL + "\t\tif(";
  protected final String TEXT_206 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_207 = "this.";
  protected final String TEXT_208 = " = null";
  protected final String TEXT_209 = "return this";
  protected final String TEXT_210 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_211 = "(";
  /**
   * The null test comes first so that || short-circuits before length() is called on a null
   * element.
   */
  protected final String TEXT_212 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  /**
   * Both null and empty strings take the null branch instead of being parsed.
   */
  protected final String TEXT_213 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tthis.";
  protected final String TEXT_214 = ".add(new BigDecimal(String.valueOf(";
  protected final String TEXT_215 = "[i])));" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  /**
   * Any other text is parsed by the BigDecimal constructor, so input such as "1,000" or " 5"
   * throws NumberFormatException out of the generated setter.
   */
  protected final String TEXT_216 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_217 = " set";
  protected final String TEXT_218 = "(String[] ";
  protected final String TEXT_219 = ") {" + NL + "\t\t";
  protected final String TEXT_220 = "this.";
  protected final String TEXT_221 = ".clear();";
  protected final String TEXT_222 = NL + "\t\tif(";
  protected final String TEXT_223 = " == null) {" + NL + "\t\t\t";
  /**
   * Follows the same Number path as the array overload: a Double 2.5 becomes "2.5" and then
   * BigDecimal 2.5.
   */
  protected final String TEXT_224 = "this.";
  protected final String TEXT_225 = " = null";
  protected final String TEXT_226 = "return this";
  protected final String TEXT_227 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  /**
   * Primitive index setters have no null branch and store the converted value directly.
   */
  protected final String TEXT_228 = "(";
  protected final String TEXT_229 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_230 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif (";
  protected final String TEXT_231 = "[i] == null || ";
  protected final String TEXT_232 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_233 = ".add(";
  protected final String TEXT_234 = ");" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_235 = ".add(new BigDecimal(";
  protected final String TEXT_236 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_237 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_238 = "(int _index, Number ";
  protected final String TEXT_239 = ") {" + NL + "\t\tif (";
  protected final String TEXT_240 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_241 = ".set(_index, ";
  protected final String TEXT_242 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  /**
   * A null String is stored through the null branch without parsing. Otherwise the text goes to
   * the BigDecimal constructor.
   */
  protected final String TEXT_243 = ".set(_index, new BigDecimal(Double.toString(";
  protected final String TEXT_244 = ".doubleValue())));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_245 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_246 = "(int _index, double ";
  protected final String TEXT_247 = ") {" + NL + "\t\tthis.";
  protected final String TEXT_248 = ".set(_index, new BigDecimal(String.valueOf(";
  protected final String TEXT_249 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_250 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_251 = "(int _index, long ";
  protected final String TEXT_252 = ") {" + NL + "\t\tthis.";
  protected final String TEXT_253 = ".set(_index, new BigDecimal(String.valueOf(";
  protected final String TEXT_254 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_255 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_256 = "(int _index, int ";
  protected final String TEXT_257 = ") {" + NL + "\t\tthis.";
  protected final String TEXT_258 = ".set(_index, new BigDecimal(String.valueOf(";
  protected final String TEXT_259 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_260 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_261 = "(int _index, String ";
  protected final String TEXT_262 = ") {" + NL + "\t\tif (";
  protected final String TEXT_263 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_264 = ".set(_index, ";
  protected final String TEXT_265 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_266 = ".set(_index, new BigDecimal(";

}
