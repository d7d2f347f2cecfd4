/*
 * Builds the Java source text for the mutator members of one list-backed array field in a
 * generated DTO class. These are bulk setters taking arrays or lists, indexed setters, indexed and
 * appending add methods, and a remove method. An instance comes either from create, which fixes
 * the line separator used by every fragment, or from the constructor, which uses the system
 * separator. generate reads the DTO and field models and runs four if-chains in a fixed order,
 * each keyed on the field's type string. It joins constant fragments with the DTO name, field
 * name, method-name form and a derived default expression. The emitted mutators set the field's
 * _modified flag and the DTO's isModified flag.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

/**
 * Generates source text for setter-builder methods over array fields.
 * Holds the line separator handling and the fixed text fragments used when the
 * generated code is assembled.
 */
public class FieldDeclaration_SetBuilderMethodArraySourceGenerator
{
 /**
  * Hand-off slot that is read only while an instance is being constructed. create stores the
  * requested separator here, the NL initializer copies it, and create then resets it to null. A
  * plain construction afterwards therefore falls back to the system separator. Being static and
  * mutable, the slot is shared by every thread, which is why create holds the class lock around
  * the write, the construction and the reset.
  */
 protected static String nl;
  /**
   * Returns a generator whose NL, and with it every TEXT fragment built from NL, uses
   * lineSeparator. The order matters: the slot must hold the separator before the constructor
   * runs, because field initializers read it at that moment, and it must be cleared afterwards.
   * Example: create("\n") gives TEXT_2 the value "\n\t" even where line.separator is "\r\n".
   * create(null) yields the system separator, because the initializer treats null as unset.
   */
  public static synchronized FieldDeclaration_SetBuilderMethodArraySourceGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    FieldDeclaration_SetBuilderMethodArraySourceGenerator result = new FieldDeclaration_SetBuilderMethodArraySourceGenerator();
    // Reset before returning, so the separator chosen for this instance is not picked up by a
    // later construction that does not go through create.
    nl = null;
    return result;
  }
  /**
   * Fixed per instance at construction: the value create placed in the static slot, or the JVM's
   * line.separator property when the slot is null. It must stay above the TEXT fields. Java runs
   * instance initializers in textual order, and those fields concatenate NL, so an initializer
   * that named NL before this declaration would be an illegal forward reference and would not
   * compile. Example: a plain constructor call on a platform whose separator is "\r\n" gives NL =
   * "\r\n".
   */
  public final String NL = FieldDeclaration_SetBuilderMethodArraySourceGenerator.nl == null ? (System.getProperties().getProperty("line.separator")) : FieldDeclaration_SetBuilderMethodArraySourceGenerator.nl;
  protected final String TEXT_1 = "";
  /**
   * Appended once, at the very start of every generate result, so the output opens with a line
   * break and one tab. The member fragments that follow mostly begin with NL plus a tab as well,
   * and that is what separates one emitted method from the previous one.
   */
  protected final String TEXT_2 = NL + "\t";
  /**
   * TEXT_3 to TEXT_57 hold the fixed parts of the three include-type members: a List setter, an
   * array setter and an indexed setter. generate interleaves them with the DTO name, the field
   * name, the method-name form and the default expression, and each fragment ends exactly where
   * one of those values is spliced in. Example: for field tags, TEXT_10 + "tags" + TEXT_11 yields
   * a newline, two tabs and "if(tags == null) {", then a newline and three tabs ready for the
   * null-branch statement.
   */
  protected final String TEXT_3 = NL + "\tpublic ";
  protected final String TEXT_4 = " set";
  protected final String TEXT_5 = "(List<";
  protected final String TEXT_6 = "> ";
  /**
   * Closes the parameter list and opens the emitted method body. For a non-nullable field,
   * generate follows this with "this.<name>.clear();", so the assignment replaces the old
   * contents. For a nullable field the body goes straight to the null test and leaves the existing
   * list untouched at this point.
   */
  protected final String TEXT_7 = ") {" + NL + "\t\t";
  protected final String TEXT_8 = "this.";
  protected final String TEXT_9 = ".clear();";
  protected final String TEXT_10 = NL + "\t\tif(";
  protected final String TEXT_11 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_12 = "this.";
  protected final String TEXT_13 = " = null";
  protected final String TEXT_14 = "return this";
  /**
   * Ends the null branch and opens the copy branch. The fragment stops right after ensureCapacity
   * so that generate can append the method-name form, which produces a call such as
   * ensureCapacityTags(tags.size()). That call runs before the elements are added one at a time in
   * index order.
   */
  protected final String TEXT_15 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_16 = "(";
  protected final String TEXT_17 = ".size());" + NL + "\t\t\tfor(int i = 0, n=";
  protected final String TEXT_18 = ".size(); i < n; i++) {" + NL + "\t\t\t\tif( ";
  protected final String TEXT_19 = ".get(i) == null ) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_20 = ".add(";
  protected final String TEXT_21 = "null";
  protected final String TEXT_22 = ");" + NL + "\t\t\t\t}" + NL + "\t\t\t\telse {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_23 = ".add(";
  protected final String TEXT_24 = ".get(i));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  /**
   * Ends the list setter. Both modified flags are set and the DTO itself is returned, so calls can
   * be chained; then the next member's signature begins. Only the path that runs the copy, or that
   * nulls a nullable field, reaches these statements. For a non-nullable field, a null argument
   * has already returned inside the null branch, which leaves the cleared list and the flags
   * unchanged.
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
   * The indexed setter's fragments start at the end of this constant. The emitted method returns
   * void, so unlike the bulk setters it cannot be chained, and the DTO still records the change
   * through the two flags.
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
  /**
   * TEXT_58 to TEXT_88 serve the object-like case of the first chain: an array setter and an
   * indexed setter in which a null element or null indexed value is always replaced by the default
   * expression. There is no nullable variant that keeps the null.
   */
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
  /**
   * TEXT_89 to TEXT_119 serve the string case of the first chain, which takes only the exact
   * spellings "string" and "String". The emitted shape matches the object-like variant: a
   * per-element loop with default substitution for null, and an indexed setter with the same rule.
   */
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
  protected final String TEXT_114 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_115 = ".set(_index, ";
  protected final String TEXT_116 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_117 = ".set(_index, ";
  protected final String TEXT_118 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_119 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  /**
   * TEXT_120 to TEXT_144 serve the third case of the first chain. Instead of a per-element loop,
   * the emitted array setter creates the list when the field is null and passes the whole array to
   * addAll. The indexed setter passes the caller's value straight to set, with no null
   * substitution.
   */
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
  /**
   * Inside the copy branch the emitted code first tests the field itself. A nullable field may
   * have been set to null by an earlier call with a null array, so the list is recreated with the
   * getArrayInstance expression before addAll runs.
   */
  protected final String TEXT_132 = ";" + NL + "\t\t} else {" + NL + "\t\t\tif(this.";
  protected final String TEXT_133 = " == null)" + NL + "\t\t\t\tthis.";
  protected final String TEXT_134 = " = ";
  protected final String TEXT_135 = ";" + NL + "\t\t\tthis.";
  protected final String TEXT_136 = ".addAll(";
  protected final String TEXT_137 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_138 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_139 = "(int _index, ";
  protected final String TEXT_140 = " ";
  protected final String TEXT_141 = ") {" + NL + "\t\tthis.";
  protected final String TEXT_142 = ".set(_index, ";
  protected final String TEXT_143 = ");" + NL + "\t\tthis.";
  protected final String TEXT_144 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  /**
   * TEXT_145 to TEXT_362 serve number and BigDecimal fields. Every source value reaches BigDecimal
   * through text, never through the double constructor: Number values through Double.toString of
   * doubleValue, primitives through String.valueOf, and strings directly. Example: Double 0.1
   * gives "0.1" and so BigDecimal 0.1, whereas new BigDecimal(0.1) would hold
   * 0.1000000000000000055511151231257827021181583404541015625.
   */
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
  protected final String TEXT_161 = ".add(";
  protected final String TEXT_162 = ");\t\t\t\t\t" + NL + "\t\t\t\t}" + NL + "\t\t\t\telse {" + NL + "\t\t\t\t\tthis.";
  /**
   * Number elements pass through doubleValue first. A Long 12345678901234567 therefore becomes the
   * double 1.2345678901234568E16 and is stored as 12345678901234568. Integral values beyond 2^53
   * lose their low digits on this route, while the long[] overload below keeps them exactly
   * through String.valueOf.
   */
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
  protected final String TEXT_178 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_179 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tthis.";
  /**
   * String.valueOf(double) yields decimal text that reads back as the same double, for example
   * "2.5" or "1.0E-7", and both are valid BigDecimal input. NaN and the infinities produce "NaN"
   * and "Infinity", which the BigDecimal string constructor rejects with NumberFormatException. No
   * element null test is emitted, because a double[] cannot hold null.
   */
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
  protected final String TEXT_212 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_213 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tthis.";
  protected final String TEXT_214 = ".add(new BigDecimal(String.valueOf(";
  protected final String TEXT_215 = "[i])));" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_216 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_217 = " set";
  protected final String TEXT_218 = "(String[] ";
  protected final String TEXT_219 = ") {" + NL + "\t\t";
  protected final String TEXT_220 = "this.";
  protected final String TEXT_221 = ".clear();";
  protected final String TEXT_222 = NL + "\t\tif(";
  protected final String TEXT_223 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_224 = "this.";
  protected final String TEXT_225 = " = null";
  protected final String TEXT_226 = "return this";
  protected final String TEXT_227 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_228 = "(";
  protected final String TEXT_229 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_230 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif (";
  /**
   * For String[] input the emitted test is null or length() == 0, and either case gets the default
   * expression. Any other text goes to new BigDecimal(String). That constructor accepts "-1.50" or
   * "1E+3" but throws NumberFormatException for "1,000" or " 5", because it does not trim spaces.
   */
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
  protected final String TEXT_243 = ".set(_index, new BigDecimal(Double.toString(";
  protected final String TEXT_244 = ".doubleValue())));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_245 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_246 = "(int _index, double ";
  protected final String TEXT_247 = ") {" + NL + "\t\tthis.";
  /**
   * The double, long and int indexed setters take primitives, so no null test is emitted. The
   * value goes straight through String.valueOf into the BigDecimal constructor. Example: long
   * 9007199254740993 stays exact here, because it never passes through double.
   */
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
  /**
   * The emitted indexed String setter tests only for null before calling new BigDecimal. An empty
   * string passed here therefore reaches the constructor and throws NumberFormatException.
   */
  protected final String TEXT_261 = "(int _index, String ";
  protected final String TEXT_262 = ") {" + NL + "\t\tif (";
  protected final String TEXT_263 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_264 = ".set(_index, ";
  protected final String TEXT_265 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_266 = ".set(_index, new BigDecimal(";
  protected final String TEXT_267 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_268 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  /**
   * From here the add overloads of the number group, indexed or appending, start with
   * "if(this.<name> == null)" and create the list from the getArrayInstance expression. A nullable
   * field can be left null by the array setters, and this test lets an add call start a new list.
   * The indexed setters of this group emit no such test.
   */
  protected final String TEXT_270 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_271 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_273 = ";" + NL + "\t\tif(";
  protected final String TEXT_274 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_276 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_278 = ".doubleValue())));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_279 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_281 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_282 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_284 = ";" + NL + "\t\tthis.";
  protected final String TEXT_286 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_287 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_289 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_290 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_292 = ";" + NL + "\t\tthis.";
  protected final String TEXT_294 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_295 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_297 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_298 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_300 = ";" + NL + "\t\tthis.";
  protected final String TEXT_302 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_303 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_305 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_306 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_308 = ";" + NL + "\t\tif(";
  protected final String TEXT_310 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_312 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_314 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_315 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_317 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_318 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_320 = ";" + NL + "\t\tif(";
  protected final String TEXT_321 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_323 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_325 = ".doubleValue())));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_326 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_328 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_329 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_331 = ";" + NL + "\t\tthis.";
  protected final String TEXT_333 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_334 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_336 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_337 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_339 = ";" + NL + "\t\tthis.";
  protected final String TEXT_341 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_342 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_344 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_345 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_347 = ";" + NL + "\t\tthis.";
  protected final String TEXT_349 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_350 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_352 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_353 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_355 = ";" + NL + "\t\tif(";
  protected final String TEXT_357 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_359 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_361 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_362 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  /**
   * TEXT_363 to TEXT_580 serve BigInteger fields. They cover three array setters (BigDecimal[],
   * Number[], String[]), six indexed setters, six indexed adds and six appending adds. Each
   * overload turns its argument into a BigInteger, either inline or by passing a converted value
   * to another add overload.
   */
  protected final String TEXT_363 = NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_366 = ") {" + NL + "\t\t";
  protected final String TEXT_369 = NL + "\t\tif(";
  protected final String TEXT_370 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_374 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_376 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_377 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
  protected final String TEXT_378 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_380 = ");" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
  /**
   * toBigInteger drops the fraction toward zero, so 7.9 becomes 7 and -7.9 becomes -7, with no
   * exception for the lost digits. A null element becomes the default expression instead.
   */
  protected final String TEXT_382 = "[i].toBigInteger());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_383 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_386 = ") {" + NL + "\t\t";
  protected final String TEXT_389 = NL + "\t\tif(";
  protected final String TEXT_390 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_394 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_396 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_397 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
  protected final String TEXT_398 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_400 = ");" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
  /**
   * Number elements are converted through toString. Integer 42 stores 42, but Double 2.5 gives
   * "2.5" and Double 3.0 gives "3.0", and for both the BigInteger string constructor throws
   * NumberFormatException.
   */
  protected final String TEXT_402 = "[i].toString()));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_403 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_406 = ") {" + NL + "\t\t";
  protected final String TEXT_409 = NL + "\t\tif(";
  protected final String TEXT_410 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_414 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_416 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_417 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
  protected final String TEXT_419 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_421 = ");" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_423 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_424 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_426 = ") {" + NL + "\t\tif(";
  protected final String TEXT_427 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_429 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_431 = ".toBigInteger());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_432 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_434 = ") {" + NL + "\t\tif(";
  protected final String TEXT_435 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_437 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_439 = ".toString()));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_440 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_442 = ") {" + NL + "\t\tif(";
  protected final String TEXT_444 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_446 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_448 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_449 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_451 = ") {" + NL + "\t\tthis.";
  protected final String TEXT_453 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_454 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_456 = ") {" + NL + "\t\tthis.";
  protected final String TEXT_458 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_459 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_461 = ") {" + NL + "\t\tthis.";
  /**
   * The double indexed setter first builds the exact BigDecimal of the binary value and then
   * truncates it. 2.9 stores 2, and 1e300 stores the 301-digit integer equal to that double. NaN
   * or an infinity makes the BigDecimal constructor throw NumberFormatException.
   */
  protected final String TEXT_463 = ").toBigInteger());" + NL + "\t\tthis.";
  protected final String TEXT_464 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_466 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_467 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_469 = ";" + NL + "\t\tif(";
  protected final String TEXT_470 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_472 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_474 = ".toBigInteger());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_475 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_477 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_478 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_480 = ";" + NL + "\t\tif(";
  protected final String TEXT_482 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_484 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_486 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_487 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_489 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_490 = " == null)" + NL + "\t\t\tthis.";
  /**
   * The emitted double indexed add does not insert anything itself. It calls add<NAME>(_index, new
   * BigDecimal(value)), so the BigDecimal overload emitted earlier in this group does the
   * insertion, and then the flags are set a second time. The lazy-creation test runs before the
   * call, so the delegate already sees a list.
   */
  protected final String TEXT_492 = ";" + NL + "\t\tadd";
  protected final String TEXT_494 = "));" + NL + "\t\tthis.";
  protected final String TEXT_495 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_497 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_498 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_500 = ";" + NL + "\t\tadd";
  protected final String TEXT_502 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_503 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_505 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_506 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_508 = ";" + NL + "\t\tadd";
  protected final String TEXT_510 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_511 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_513 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_514 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_516 = ";" + NL + "\t\tif(";
  protected final String TEXT_517 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_519 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  /**
   * In the Number indexed add, longValue runs before the BigInteger is built. Fractions are
   * therefore cut (7.8 becomes 7), and a BigInteger argument outside the long range keeps only its
   * low 64 bits, as BigInteger.longValue does.
   */
  protected final String TEXT_521 = ".longValue())));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_522 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_524 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_525 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_527 = ";" + NL + "\t\tif(";
  protected final String TEXT_528 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_530 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_532 = ".toBigInteger());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_533 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_535 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_536 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_538 = ";" + NL + "\t\tthis.";
  protected final String TEXT_540 = ").toBigInteger());" + NL + "\t\tthis.";
  protected final String TEXT_541 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_543 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_544 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_546 = ";" + NL + "\t\tthis.";
  protected final String TEXT_548 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_549 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_551 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_552 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_554 = ";" + NL + "\t\tthis.";
  protected final String TEXT_556 = ")));" + NL + "\t\tthis.";
  protected final String TEXT_557 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_559 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_560 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_562 = ";" + NL + "\t\tif(";
  protected final String TEXT_563 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_565 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_567 = ".longValue())));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_568 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_570 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_571 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_573 = ";" + NL + "\t\tif(";
  protected final String TEXT_575 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_577 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_579 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_580 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  /**
   * TEXT_581 to TEXT_651 serve date fields. Values arrive as java.sql.Date or as epoch
   * milliseconds. Each is stored as a fresh Date built from getTime() or from the long, so a
   * non-null value is never the caller's own object.
   */
  protected final String TEXT_581 = NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_584 = ") {" + NL + "\t\t";
  protected final String TEXT_587 = NL + "\t\tif(";
  protected final String TEXT_588 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_592 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_594 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_595 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
  protected final String TEXT_596 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
  /**
   * The cast gives the null argument a static type, so overload resolution in the generated class
   * selects an add taking Date. An uncast null could be ambiguous if the list type declared
   * several reference-typed add overloads.
   */
  protected final String TEXT_597 = ".add((Date)null);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_599 = "[i].getTime()));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_600 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_602 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_603 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_605 = ";" + NL + "\t\tif(";
  protected final String TEXT_606 = " == null) {" + NL + "\t\t\tthis.";
  /**
   * Unlike the number and BigInteger groups, the date indexed setter begins by creating a missing
   * list. A null value becomes "(Date)null" for the same overload reason as in the array setter.
   */
  protected final String TEXT_607 = ".set(_index, (Date)null);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_609 = ".getTime()));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_610 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_612 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_613 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_615 = ";" + NL + "\t\tif(";
  protected final String TEXT_616 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_617 = ".add(_index, (Date)null);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_619 = ".getTime()));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_620 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_622 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_623 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_625 = ";" + NL + "\t\tif(";
  protected final String TEXT_626 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_627 = ".add((Date)null);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_629 = ".getTime()));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_630 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_632 = ") {" + NL + "\t\tthis.";
  protected final String TEXT_634 = "));" + NL + "\t\tthis.";
  protected final String TEXT_635 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_637 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_638 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_640 = ";" + NL + "\t\tthis.";
  protected final String TEXT_642 = "));" + NL + "\t\tthis.";
  protected final String TEXT_643 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_645 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_646 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_648 = ";" + NL + "\t\tthis.";
  protected final String TEXT_650 = "));" + NL + "\t\tthis.";
  protected final String TEXT_651 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  /**
   * TEXT_652 to TEXT_689 serve Timestamp fields. This group has no array setter. The overloads
   * take epoch milliseconds or a java.util.Date and always build a new Timestamp. For a Date
   * argument they use getTime(), so a null Date throws NullPointerException before anything is
   * added.
   */
  protected final String TEXT_652 = NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_654 = ") {" + NL + "\t\tthis.";
  protected final String TEXT_656 = "));" + NL + "\t\tthis.";
  protected final String TEXT_657 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_659 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_660 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_662 = ";" + NL + "\t\tthis.";
  protected final String TEXT_664 = "));" + NL + "\t\tthis.";
  protected final String TEXT_665 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_667 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_668 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_670 = ";" + NL + "\t\tthis.";
  protected final String TEXT_672 = "));" + NL + "\t\tthis.";
  protected final String TEXT_673 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_675 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_676 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_678 = ";" + NL + "\t\tthis.";
  protected final String TEXT_680 = ".getTime()));" + NL + "\t\tthis.";
  protected final String TEXT_681 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_683 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_684 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_686 = ";" + NL + "\t\tthis.";
  protected final String TEXT_688 = ".getTime()));" + NL + "\t\tthis.";
  protected final String TEXT_689 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  /**
   * TEXT_690 to TEXT_752 serve Calendar fields. The input is java.util.Date (an array, an indexed
   * value or an appended value) or epoch milliseconds, and each non-null value becomes its own
   * Calendar instance.
   */
  protected final String TEXT_690 = NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_693 = ") {" + NL + "\t\t";
  protected final String TEXT_696 = NL + "\t\tif(";
  protected final String TEXT_697 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_701 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_703 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_704 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
  protected final String TEXT_705 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
  /**
   * A new Calendar is requested for every element and then set to that element's time. Hoisting
   * getInstance out of the loop would make every entry alias one calendar holding the last date.
   */
  protected final String TEXT_706 = ".add((Calendar)null);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tCalendar _cal = Calendar.getInstance();" + NL + "\t\t\t\t\t_cal.setTime(";
  protected final String TEXT_707 = "[i]);" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_708 = ".add(_cal);" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_709 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_711 = ") {" + NL + "\t\tif(";
  protected final String TEXT_712 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_713 = ".set(_index, (Calendar)null);" + NL + "\t\t} else {" + NL + "\t\t\tCalendar _cal = Calendar.getInstance();" + NL + "\t\t\t_cal.setTime(";
  protected final String TEXT_714 = ");" + NL + "\t\t\tthis.";
  protected final String TEXT_715 = ".set(_index, _cal);" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_716 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_718 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_719 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_721 = ";" + NL + "\t\tif(";
  protected final String TEXT_722 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_723 = ".add(_index, (Calendar)null);" + NL + "\t\t} else {" + NL + "\t\t\tCalendar _cal = Calendar.getInstance();" + NL + "\t\t\t_cal.setTime(";
  protected final String TEXT_724 = ");" + NL + "\t\t\tthis.";
  protected final String TEXT_725 = ".add(_index, _cal);" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_726 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_728 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_729 = " == null)" + NL + "\t\t\tthis.";
  /**
   * The millisecond overloads use setTimeInMillis on a new calendar. For example, 86400000L gives
   * a calendar one day after the epoch, expressed in the default time zone that getInstance
   * applies.
   */
  protected final String TEXT_731 = ";" + NL + "\t\tCalendar _cal = Calendar.getInstance();" + NL + "\t\t_cal.setTimeInMillis(";
  protected final String TEXT_732 = ");" + NL + "\t\tthis.";
  protected final String TEXT_733 = ".add(_index, _cal);" + NL + "\t\tthis.";
  protected final String TEXT_734 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_736 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_737 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_739 = ";" + NL + "\t\tif(";
  protected final String TEXT_740 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_741 = ".add((Calendar)null);" + NL + "\t\t} else {" + NL + "\t\t\tCalendar _cal = Calendar.getInstance();" + NL + "\t\t\t_cal.setTime(";
  protected final String TEXT_742 = ");" + NL + "\t\t\tthis.";
  protected final String TEXT_743 = ".add(_cal);" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_744 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_746 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_747 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_749 = ";" + NL + "\t\tCalendar _cal = Calendar.getInstance();" + NL + "\t\t_cal.setTimeInMillis(";
  protected final String TEXT_750 = ");" + NL + "\t\tthis.";
  protected final String TEXT_751 = ".add(_cal);" + NL + "\t\tthis.";
  protected final String TEXT_752 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  /**
   * TEXT_753 to TEXT_849 serve the integer and long type keywords. They cover a Long[] setter, a
   * String[] setter and Long and String variants of the indexed set, indexed add and append
   * operations.
   */
  protected final String TEXT_753 = NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_756 = ") {" + NL + "\t\t";
  protected final String TEXT_759 = NL + "\t\tif(";
  protected final String TEXT_760 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_763 = "return this";
  protected final String TEXT_764 = ";" + NL + "\t\t}else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_765 = "(";
  protected final String TEXT_766 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_767 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
  protected final String TEXT_768 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
  /**
   * A null Long element is stored as the literal 0, so after the copy a missing value cannot be
   * told apart from a real zero. Non-null elements are unboxed with longValue().
   */
  protected final String TEXT_769 = ".add(0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_770 = ".add(";
  protected final String TEXT_771 = "[i].longValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_772 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_773 = "(int _index, Long ";
  protected final String TEXT_774 = ") {" + NL + "\t\tif(";
  protected final String TEXT_775 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_776 = ".set(_index, 0);" + NL + "\t\t}else {" + NL + "\t\t\tthis.";
  protected final String TEXT_777 = ".set(_index, ";
  protected final String TEXT_778 = ".longValue());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_779 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_780 = " set";
  protected final String TEXT_781 = "(String[]  ";
  protected final String TEXT_782 = ") {" + NL + "\t\t";
  protected final String TEXT_783 = "this.";
  protected final String TEXT_784 = ".clear();";
  protected final String TEXT_785 = NL + "\t\tif(";
  protected final String TEXT_786 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_787 = "this.";
  protected final String TEXT_788 = " = null";
  protected final String TEXT_789 = "return this";
  protected final String TEXT_790 = ";" + NL + "\t\t}else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_791 = "(";
  protected final String TEXT_792 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_793 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
  protected final String TEXT_794 = "[i] == null  || ";
  protected final String TEXT_795 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
  /**
   * In the String[] setter, both null and "" become 0, and other text goes to Long.parseLong. "+7"
   * parses to 7, while "7.0", " 7" or "9223372036854775808" throw NumberFormatException.
   */
  protected final String TEXT_796 = ".add(0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_797 = ".add(Long.parseLong(";
  protected final String TEXT_798 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_799 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_800 = "(int _index, String ";
  protected final String TEXT_801 = ") {" + NL + "\t\tif(";
  protected final String TEXT_802 = " == null || ";
  protected final String TEXT_803 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_804 = ".set(_index, 0);" + NL + "\t\t}else {" + NL + "\t\t\tthis.";
  protected final String TEXT_805 = ".set(_index, Long.parseLong(";
  protected final String TEXT_806 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_807 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_808 = "(int _index, Long ";
  protected final String TEXT_809 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_810 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_811 = " = ";
  protected final String TEXT_812 = ";" + NL + "\t\tif(";
  protected final String TEXT_813 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_814 = ".add(_index, 0);" + NL + "\t\t}else {" + NL + "\t\t\tthis.";
  protected final String TEXT_815 = ".add(_index, ";
  protected final String TEXT_816 = ".longValue());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_817 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_818 = "(int _index, String ";
  protected final String TEXT_819 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_820 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_821 = " = ";
  protected final String TEXT_822 = ";" + NL + "\t\tif(";
  protected final String TEXT_823 = " == null || ";
  protected final String TEXT_824 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_825 = ".add(_index, 0);" + NL + "\t\t}else {" + NL + "\t\t\tthis.";
  protected final String TEXT_826 = ".add(_index, Long.parseLong(";
  protected final String TEXT_827 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_828 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_829 = "(Long ";
  protected final String TEXT_830 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_831 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_832 = " = ";
  protected final String TEXT_833 = ";" + NL + "\t\t" + NL + "\t\tif(";
  protected final String TEXT_834 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_835 = ".add(0);" + NL + "\t\t}else {" + NL + "\t\t\tthis.";
  protected final String TEXT_836 = ".add(";
  protected final String TEXT_837 = ".longValue());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_838 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_839 = "(String ";
  protected final String TEXT_840 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_841 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_842 = " = ";
  protected final String TEXT_843 = ";" + NL + "\t\t" + NL + "\t\tif(";
  protected final String TEXT_844 = " == null || ";
  protected final String TEXT_845 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_846 = ".add(0);" + NL + "\t\t}else {" + NL + "\t\t\tthis.";
  protected final String TEXT_847 = ".add(Long.parseLong(";
  protected final String TEXT_848 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_849 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  /**
   * TEXT_850 to TEXT_945 serve the primitive short keyword. They provide Short[] and String[]
   * setters plus Short and String variants of the indexed set, indexed add and append operations,
   * with (short)0 as the substitute value.
   */
  protected final String TEXT_850 = NL + "\tpublic ";
  protected final String TEXT_851 = " set";
  protected final String TEXT_852 = "(Short[] ";
  protected final String TEXT_853 = ") {" + NL + "\t\t";
  protected final String TEXT_854 = "this.";
  protected final String TEXT_855 = ".clear();";
  protected final String TEXT_856 = NL + "\t\tif(";
  protected final String TEXT_857 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_858 = "this.";
  protected final String TEXT_859 = " = null";
  protected final String TEXT_860 = "return this";
  protected final String TEXT_861 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_862 = "(";
  protected final String TEXT_863 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_864 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
  protected final String TEXT_865 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
  /**
   * The literal is cast to short because a bare 0 is an int. Java does not box an int to Short in
   * a method call, so the cast lets the value match either a short or a Short parameter.
   */
  protected final String TEXT_866 = ".add((short)0);\t\t\t\t\t" + NL + "\t\t\t\t} else{" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_867 = ".add(";
  protected final String TEXT_868 = "[i].shortValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_869 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_870 = " set";
  protected final String TEXT_871 = "(String[]  ";
  protected final String TEXT_872 = ") {" + NL + "\t\t";
  protected final String TEXT_873 = "this.";
  protected final String TEXT_874 = ".clear();";
  protected final String TEXT_875 = NL + "\t\tif(";
  protected final String TEXT_876 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_877 = "this.";
  protected final String TEXT_878 = " = null";
  protected final String TEXT_879 = "return this";
  protected final String TEXT_880 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_881 = "(";
  protected final String TEXT_882 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_883 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
  protected final String TEXT_884 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_885 = ".add((short)0);\t\t\t\t\t" + NL + "\t\t\t\t} else{" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_886 = ".add(Short.parseShort(";
  protected final String TEXT_887 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_888 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_889 = "(int _index, Short ";
  protected final String TEXT_890 = ") {" + NL + "\t\tif(";
  protected final String TEXT_891 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_892 = ".set(_index, (short)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_893 = ".set(_index, ";
  protected final String TEXT_894 = ".shortValue());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_895 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_896 = "(int _index, String ";
  protected final String TEXT_897 = ") {" + NL + "\t\tif(";
  protected final String TEXT_898 = " == null || ";
  protected final String TEXT_899 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_900 = ".set(_index, (short)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
  protected final String TEXT_901 = ".set(_index, Short.parseShort(";
  protected final String TEXT_902 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_903 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_904 = "(int _index, Short ";
  protected final String TEXT_905 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_906 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_907 = " = ";
  protected final String TEXT_908 = ";" + NL + "\t\tif(";
  protected final String TEXT_909 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_910 = ".add(_index, (short)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
  protected final String TEXT_911 = ".add(_index, ";
  protected final String TEXT_912 = ".shortValue());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_913 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_914 = "(int _index, String ";
  protected final String TEXT_915 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_916 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_917 = " = ";
  protected final String TEXT_918 = ";" + NL + "\t\tif(";
  protected final String TEXT_919 = " == null || ";
  protected final String TEXT_920 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_921 = ".add(_index, (short)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
  protected final String TEXT_922 = ".add(_index, Short.parseShort(";
  protected final String TEXT_923 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_924 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_925 = "(Short ";
  protected final String TEXT_926 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_927 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_928 = " = ";
  protected final String TEXT_929 = ";" + NL + "\t\t" + NL + "\t\tif(";
  protected final String TEXT_930 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_931 = ".add((short)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
  protected final String TEXT_932 = ".add(";
  protected final String TEXT_933 = ".shortValue());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_934 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_935 = "(String ";
  protected final String TEXT_936 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_937 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_938 = " = ";
  protected final String TEXT_939 = ";" + NL + "\t\t" + NL + "\t\tif(";
  protected final String TEXT_940 = " == null || ";
  protected final String TEXT_941 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_942 = ".add((short)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
  protected final String TEXT_943 = ".add(Short.parseShort(";
  protected final String TEXT_944 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_945 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  /**
   * TEXT_946 to TEXT_1042 serve the primitive int keyword, with Integer[] and String[] setters and
   * Integer and String variants of the indexed set, indexed add and append operations. Null
   * values, and empty strings, become 0.
   */
  protected final String TEXT_946 = NL + "\tpublic ";
  protected final String TEXT_947 = " set";
  protected final String TEXT_948 = "(Integer[] ";
  protected final String TEXT_949 = ") {" + NL + "\t\t";
  protected final String TEXT_950 = "this.";
  protected final String TEXT_951 = ".clear();";
  protected final String TEXT_952 = NL + "\t\tif(";
  protected final String TEXT_953 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_954 = "this.";
  protected final String TEXT_955 = " = null";
  protected final String TEXT_956 = "return this";
  protected final String TEXT_957 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_958 = "(";
  protected final String TEXT_959 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_960 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif( ";
  protected final String TEXT_961 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_962 = ".add(0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_963 = ".add(";
  protected final String TEXT_964 = "[i].intValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_965 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_966 = " set";
  protected final String TEXT_967 = "(String[] ";
  protected final String TEXT_968 = ") {" + NL + "\t\t";
  protected final String TEXT_969 = "this.";
  protected final String TEXT_970 = ".clear();";
  protected final String TEXT_971 = NL + "\t\tif(";
  protected final String TEXT_972 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_973 = "this.";
  protected final String TEXT_974 = " = null";
  protected final String TEXT_975 = "return this";
  protected final String TEXT_976 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_977 = "(";
  protected final String TEXT_978 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_979 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif( ";
  protected final String TEXT_980 = "[i] == null || ";
  protected final String TEXT_981 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_982 = ".add(0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_983 = ".add(Integer.parseInt(";
  protected final String TEXT_984 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_985 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}\t" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_986 = "(int _index, Integer ";
  protected final String TEXT_987 = ") {" + NL + "\t\tif(";
  protected final String TEXT_988 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_989 = ".set(_index, 0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_990 = ".set(_index, ";
  protected final String TEXT_991 = ".intValue());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_992 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_993 = "(int _index, String ";
  protected final String TEXT_994 = ") {" + NL + "\t\tif(";
  protected final String TEXT_995 = " == null || ";
  protected final String TEXT_996 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_997 = ".set(_index, 0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_998 = ".set(_index, Integer.parseInt(";
  protected final String TEXT_999 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_1000 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_1001 = "(int _index, Integer ";
  protected final String TEXT_1002 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_1003 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_1004 = " = ";
  protected final String TEXT_1005 = ";" + NL + "\t\tif(";
  protected final String TEXT_1006 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1007 = ".add(_index, 0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1008 = ".add(_index, ";
	protected final String TEXT_1009 = ".intValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1010 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1011 = "(int _index, String ";
	protected final String TEXT_1012 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1013 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1014 = " = ";
	protected final String TEXT_1015 = ";" + NL + "\t\tif(";
	protected final String TEXT_1016 = " == null || ";
	protected final String TEXT_1017 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1018 = ".add(_index, 0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1019 = ".add(_index, Integer.parseInt(";
	protected final String TEXT_1020 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1021 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1022 = "(Integer ";
	protected final String TEXT_1023 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1024 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1025 = " = ";
	protected final String TEXT_1026 = ";" + NL + "\t\t" + NL + "\t\tif(";
	protected final String TEXT_1027 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1028 = ".add(0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1029 = ".add(";
	protected final String TEXT_1030 = ".intValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1031 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1032 = "(String ";
	protected final String TEXT_1033 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1034 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1035 = " = ";
	protected final String TEXT_1036 = ";" + NL + "\t\t" + NL + "\t\tif(";
	protected final String TEXT_1037 = " == null || ";
	protected final String TEXT_1038 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1039 = ".add(0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1040 = ".add(Integer.parseInt(";
	protected final String TEXT_1041 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1042 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	/**
	 * TEXT_1043 to TEXT_1139 serve the float keyword. They mirror the int group with Float and
	 * String inputs and use (float)0 as the substitute for null or empty values.
	 */
	protected final String TEXT_1043 = NL + "\tpublic ";
	protected final String TEXT_1044 = " set";
	protected final String TEXT_1045 = "(Float[] ";
	protected final String TEXT_1046 = ") {" + NL + "\t\t";
	protected final String TEXT_1047 = "this.";
	protected final String TEXT_1048 = ".clear();";
	protected final String TEXT_1049 = NL + "\t\tif(";
	protected final String TEXT_1050 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1051 = "this.";
	protected final String TEXT_1052 = " = null";
	protected final String TEXT_1053 = "return this";
	protected final String TEXT_1054 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1055 = "(";
	protected final String TEXT_1056 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1057 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1058 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1059 = ".add((float)0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1060 = ".add(";
	protected final String TEXT_1061 = "[i].floatValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1062 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1063 = " set";
	protected final String TEXT_1064 = "(String[] ";
	protected final String TEXT_1065 = ") {" + NL + "\t\t";
	protected final String TEXT_1066 = "this.";
	protected final String TEXT_1067 = ".clear();";
	protected final String TEXT_1068 = NL + "\t\tif(";
	protected final String TEXT_1069 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1070 = "this.";
	protected final String TEXT_1071 = " = null";
	protected final String TEXT_1072 = "return this";
	protected final String TEXT_1073 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1074 = "(";
	protected final String TEXT_1075 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1076 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1077 = "[i] == null || ";
	protected final String TEXT_1078 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1079 = ".add((float)0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1080 = ".add(Float.parseFloat(";
	protected final String TEXT_1081 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1082 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1083 = "(int _index, Float ";
	protected final String TEXT_1084 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1085 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1086 = ".set(_index, (float)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1087 = ".set(_index, ";
	protected final String TEXT_1088 = ".floatValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1089 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1090 = "(int _index, String ";
	protected final String TEXT_1091 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1092 = " == null || ";
	protected final String TEXT_1093 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1094 = ".set(_index, (float)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1095 = ".set(_index, Float.parseFloat(";
	protected final String TEXT_1096 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1097 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1098 = "(int _index, Float ";
	protected final String TEXT_1099 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1100 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1101 = " = ";
	protected final String TEXT_1102 = ";" + NL + "\t\tif(";
	protected final String TEXT_1103 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1104 = ".add(_index, (float)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1105 = ".add(_index, ";
	protected final String TEXT_1106 = ".floatValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1107 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1108 = "(int _index, String ";
	protected final String TEXT_1109 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1110 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1111 = " = ";
	protected final String TEXT_1112 = ";" + NL + "\t\tif(";
	protected final String TEXT_1113 = " == null || ";
	protected final String TEXT_1114 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1115 = ".add(_index, (float)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1116 = ".add(_index, Float.parseFloat(";
	protected final String TEXT_1117 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1118 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1119 = "(Float ";
	protected final String TEXT_1120 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1121 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1122 = " = ";
	protected final String TEXT_1123 = ";" + NL + "\t\t" + NL + "\t\tif(";
	protected final String TEXT_1124 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1125 = ".add((float)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1126 = ".add(";
	protected final String TEXT_1127 = ".floatValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1128 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1129 = "(String ";
	protected final String TEXT_1130 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1131 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1132 = " = ";
	protected final String TEXT_1133 = ";" + NL + "\t\t" + NL + "\t\tif(";
	protected final String TEXT_1134 = " == null || ";
	protected final String TEXT_1135 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1136 = ".add((float)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1137 = ".add(Float.parseFloat(";
	protected final String TEXT_1138 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1139 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	/**
	 * TEXT_1140 to TEXT_1282 serve the double keyword. Compared with float, this group adds
	 * Number[] and Number overloads that convert with doubleValue(), and it uses (double)0 as the
	 * substitute value.
	 */
	protected final String TEXT_1140 = NL + "\tpublic ";
	protected final String TEXT_1141 = " set";
	protected final String TEXT_1142 = "(Double[] ";
	protected final String TEXT_1143 = ") {" + NL + "\t\t";
	protected final String TEXT_1144 = "this.";
	protected final String TEXT_1145 = ".clear();";
	protected final String TEXT_1146 = NL + "\t\tif(";
	protected final String TEXT_1147 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1148 = "this.";
	protected final String TEXT_1149 = " = null";
	protected final String TEXT_1150 = "return this";
	protected final String TEXT_1151 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1152 = "(";
	protected final String TEXT_1153 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1154 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1155 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1156 = ".add((double)0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1157 = ".add(";
	protected final String TEXT_1158 = "[i].doubleValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1159 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1160 = " set";
	protected final String TEXT_1161 = "(Number[] ";
	protected final String TEXT_1162 = ") {" + NL + "\t\t";
	protected final String TEXT_1163 = "this.";
	protected final String TEXT_1164 = ".clear();";
	protected final String TEXT_1165 = NL + "\t\tif(";
	protected final String TEXT_1166 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1167 = "this.";
	protected final String TEXT_1168 = " = null";
	protected final String TEXT_1169 = "return this";
	protected final String TEXT_1170 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1171 = "(";
	protected final String TEXT_1172 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1173 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1174 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1175 = ".add((double)0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1176 = ".add(";
	protected final String TEXT_1177 = "[i].doubleValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1178 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1179 = " set";
	protected final String TEXT_1180 = "(String[]  ";
	protected final String TEXT_1181 = ") {" + NL + "\t\t";
	protected final String TEXT_1182 = "this.";
	protected final String TEXT_1183 = ".clear();";
	protected final String TEXT_1184 = NL + "\t\tif(";
	protected final String TEXT_1185 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1186 = "this.";
	protected final String TEXT_1187 = " = null";
	protected final String TEXT_1188 = "return this";
	protected final String TEXT_1189 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1190 = "(";
	protected final String TEXT_1191 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1192 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1193 = "[i] == null || ";
	protected final String TEXT_1194 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1195 = ".add((double)0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1196 = ".add(Double.parseDouble(";
	protected final String TEXT_1197 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1198 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}\t" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1199 = "(int _index, Double ";
	protected final String TEXT_1200 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1201 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1202 = ".set(_index, (double)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
	protected final String TEXT_1203 = ".set(_index, ";
	protected final String TEXT_1204 = ".doubleValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1205 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1206 = "(int _index, Number ";
	protected final String TEXT_1207 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1208 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1209 = ".set(_index, (double)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
	protected final String TEXT_1210 = ".set(_index, ";
	protected final String TEXT_1211 = ".doubleValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1212 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1213 = "(int _index, String ";
	protected final String TEXT_1214 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1215 = " == null || ";
	protected final String TEXT_1216 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1217 = ".set(_index, (double)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
	protected final String TEXT_1218 = ".set(_index, Double.parseDouble(";
	protected final String TEXT_1219 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1220 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1221 = "(int _index, Double ";
	protected final String TEXT_1222 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1223 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1224 = " = ";
	protected final String TEXT_1225 = ";" + NL + "\t\tif(";
	protected final String TEXT_1226 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1227 = ".add(_index, (double)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
	protected final String TEXT_1228 = ".add(_index, ";
	protected final String TEXT_1229 = ".doubleValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1230 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1231 = "(int _index, Number ";
	protected final String TEXT_1232 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1233 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1234 = " = ";
	protected final String TEXT_1235 = ";" + NL + "\t\tif(";
	protected final String TEXT_1236 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1237 = ".add(_index, (double)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
	protected final String TEXT_1238 = ".add(_index, ";
	protected final String TEXT_1239 = ".doubleValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1240 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1241 = "(int _index, String ";
	protected final String TEXT_1242 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1243 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1244 = " = ";
	protected final String TEXT_1245 = ";" + NL + "\t\tif(";
	protected final String TEXT_1247 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1248 = ".add(_index, (double)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
	protected final String TEXT_1250 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1251 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1253 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1254 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1256 = ";" + NL + "\t\t" + NL + "\t\tif(";
	protected final String TEXT_1257 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1258 = ".add((double)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
	protected final String TEXT_1260 = ".doubleValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1261 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1263 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1264 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1266 = ";" + NL + "\t\t" + NL + "\t\tif(";
	protected final String TEXT_1267 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1268 = ".add((double)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
	protected final String TEXT_1270 = ".doubleValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1271 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1273 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1274 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1276 = ";" + NL + "\t\t" + NL + "\t\tif(";
	protected final String TEXT_1278 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1279 = ".add((double)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
	protected final String TEXT_1281 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1282 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	/**
	 * TEXT_1283 to TEXT_1329 serve the char keyword. They offer only Character inputs: an array
	 * setter, an indexed set, an indexed add and an append. A null becomes (char)0.
	 */
	protected final String TEXT_1283 = NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1286 = ") {" + NL + "\t\t";
	protected final String TEXT_1289 = NL + "\t\tif(";
	protected final String TEXT_1290 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1294 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1296 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1297 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1298 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1299 = ".add((char)0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1301 = "[i].charValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1302 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1304 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1305 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1306 = ".set(_index, (char)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1308 = ".charValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1309 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1311 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1312 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1314 = ";" + NL + "\t\tif(";
	protected final String TEXT_1315 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1316 = ".add(_index, (char)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1318 = ".charValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1319 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1321 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1322 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1324 = ";" + NL + "\t\tif(";
	protected final String TEXT_1325 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1326 = ".add((char)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1328 = ".charValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1329 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	/**
	 * TEXT_1330 to TEXT_1376 serve the boolean keyword, with Boolean inputs only. A null becomes
	 * false, and other values are unboxed with booleanValue().
	 */
	protected final String TEXT_1330 = NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1333 = ") {" + NL + "\t\t";
	protected final String TEXT_1336 = NL + "\t\tif(";
	protected final String TEXT_1337 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1341 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1343 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1344 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1345 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1346 = ".add(false);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1348 = "[i].booleanValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1349 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1351 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1352 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1353 = ".set(_index, false);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1355 = ".booleanValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1356 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1358 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1359 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1361 = ";" + NL + "\t\tif(";
	protected final String TEXT_1362 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1363 = ".add(_index, false);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1365 = ".booleanValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1366 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1368 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1369 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1371 = ";" + NL + "\t\tif(";
	protected final String TEXT_1372 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1373 = ".add(false);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1375 = ".booleanValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1376 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	/**
	 * TEXT_1377 to TEXT_1423 serve the byte keyword, with Byte inputs only. A null becomes
	 * (byte)0, and there is no String parsing overload.
	 */
	protected final String TEXT_1377 = NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1380 = ") {" + NL + "\t\t";
	protected final String TEXT_1383 = NL + "\t\tif(";
	protected final String TEXT_1384 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1388 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1390 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1391 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1392 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1393 = ".add((byte)0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1395 = "[i].byteValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1396 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1398 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1399 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1400 = ".set(_index, (byte)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1402 = ".byteValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1403 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1405 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1406 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1408 = ";" + NL + "\t\tif(";
	protected final String TEXT_1409 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1410 = ".add(_index, (byte)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1412 = ".byteValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1413 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1415 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1416 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1418 = ";" + NL + "\t\tif(";
	protected final String TEXT_1419 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1420 = ".add((byte)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1422 = ".byteValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1423 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	/**
	 * TEXT_1424 to TEXT_1520 serve the Short wrapper keyword. The input types flip relative to the
	 * short group: a short[] setter and short and String variants, with values boxed through new
	 * Short(...).
	 */
	protected final String TEXT_1424 = NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1427 = ") {" + NL + "\t\t";
	protected final String TEXT_1430 = NL + "\t\tif(";
	protected final String TEXT_1431 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1435 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1437 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1438 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tthis.";
	protected final String TEXT_1440 = "[i]));" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	/**
	 * This fragment ends with indentation only. generate appends "return this" on its own, and
	 * TEXT_1445 then closes the statement and begins the next member's signature.
	 */
	protected final String TEXT_1441 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\t";
	protected final String TEXT_1445 = ";" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1448 = ") {" + NL + "\t\t";
	protected final String TEXT_1451 = NL + "\t\tif(";
	protected final String TEXT_1452 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1456 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1458 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1459 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1461 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1463 = ");" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1465 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1466 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1468 = ") {" + NL + "\t\tthis.";
	protected final String TEXT_1470 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1471 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1473 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1475 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1477 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1479 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1480 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1482 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1483 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1485 = ";" + NL + "\t\tthis.";
	protected final String TEXT_1487 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1488 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1490 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1491 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1493 = ";" + NL + "\t\tif(";
	protected final String TEXT_1495 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1497 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1499 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1500 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1502 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1503 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1505 = ";" + NL + "\t\tthis.";
	protected final String TEXT_1507 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1508 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1510 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1511 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1513 = ";" + NL + "\t\tif(";
	protected final String TEXT_1515 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1517 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1519 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1520 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	/**
	 * TEXT_1521 to TEXT_1613 serve the Integer wrapper keyword. They provide int[] and String[]
	 * setters plus int and String variants of the indexed set, indexed add and append operations,
	 * all boxing through new Integer(...).
	 */
	protected final String TEXT_1521 = NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1524 = ") {" + NL + "\t\t";
	protected final String TEXT_1527 = NL + "\t\tif(";
	protected final String TEXT_1528 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1532 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1534 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1535 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tthis.";
	protected final String TEXT_1537 = "[i]));" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1538 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1541 = ") {" + NL + "\t\t";
	protected final String TEXT_1544 = NL + "\t\tif(";
	protected final String TEXT_1545 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1549 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1551 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1552 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1554 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1556 = ");" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1558 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1559 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1561 = ") {" + NL + "\t\tthis.";
	protected final String TEXT_1563 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1564 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1566 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1568 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1570 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1572 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1573 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1575 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1576 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1578 = ";" + NL + "\t\tthis.";
	protected final String TEXT_1580 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1581 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1583 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1584 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1586 = ";" + NL + "\t\tif(";
	protected final String TEXT_1588 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1590 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1592 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1593 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1595 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1596 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1598 = ";" + NL + "\t\tthis.";
	protected final String TEXT_1600 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1601 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1603 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1604 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1606 = ";" + NL + "\t\tif(";
	protected final String TEXT_1608 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1610 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1612 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1613 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	/**
	 * TEXT_1614 to TEXT_1706 serve the Long wrapper keyword, built the same way as the Integer
	 * group with long inputs and new Long(...).
	 */
	protected final String TEXT_1614 = NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1617 = ") {" + NL + "\t\t";
	protected final String TEXT_1620 = NL + "\t\tif(";
	protected final String TEXT_1621 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1625 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1627 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1628 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tthis.";
	protected final String TEXT_1630 = "[i]));" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1631 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1634 = ") {" + NL + "\t\t";
	protected final String TEXT_1637 = NL + "\t\tif(";
	protected final String TEXT_1638 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1642 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1644 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1645 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1647 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1649 = ");" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1651 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1652 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1654 = ") {" + NL + "\t\tthis.";
	protected final String TEXT_1656 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1657 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1659 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1661 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1663 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1665 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1666 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1668 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1669 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1671 = ";" + NL + "\t\tthis.";
	protected final String TEXT_1673 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1674 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1676 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1677 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1679 = ";" + NL + "\t\tif(";
	protected final String TEXT_1681 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1683 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1685 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1686 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1688 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1689 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1691 = ";" + NL + "\t\tthis.";
	protected final String TEXT_1693 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1694 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1696 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1697 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1699 = ";" + NL + "\t\tif(";
	protected final String TEXT_1701 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1703 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1705 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1706 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	/**
	 * TEXT_1707 to TEXT_1799 serve the Float wrapper keyword, with float and String inputs
	 * converted through new Float(...).
	 */
	protected final String TEXT_1707 = NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1710 = ") {" + NL + "\t\t";
	protected final String TEXT_1713 = NL + "\t\tif(";
	protected final String TEXT_1714 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1718 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1720 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1721 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tthis.";
	protected final String TEXT_1723 = "[i]));" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1724 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1727 = ") {" + NL + "\t\t";
	protected final String TEXT_1730 = NL + "\t\tif(";
	protected final String TEXT_1731 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1735 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1737 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1738 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1740 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1742 = ");" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1744 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1745 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1747 = ") {" + NL + "\t\tthis.";
	protected final String TEXT_1749 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1750 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1752 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1754 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1756 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1758 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1759 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1761 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1762 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1764 = ";" + NL + "\t\tthis.";
	protected final String TEXT_1766 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1767 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1769 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1770 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1772 = ";" + NL + "\t\tif(";
	protected final String TEXT_1774 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1776 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1778 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1779 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1781 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1782 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1784 = ";" + NL + "\t\tthis.";
	protected final String TEXT_1786 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1787 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1789 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1790 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1792 = ";" + NL + "\t\tif(";
	protected final String TEXT_1794 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1796 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1798 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1799 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	/**
	 * TEXT_1800 to TEXT_1892 serve the Double wrapper keyword, with double and String inputs
	 * converted through new Double(...).
	 */
	protected final String TEXT_1800 = NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1803 = ") {" + NL + "\t\t";
	protected final String TEXT_1806 = NL + "\t\tif(";
	protected final String TEXT_1807 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1811 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1813 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1814 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tthis.";
	protected final String TEXT_1816 = "[i]));" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1817 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1820 = ") {" + NL + "\t\t";
	protected final String TEXT_1823 = NL + "\t\tif(";
	protected final String TEXT_1824 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1828 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1830 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1831 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1833 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1835 = ");" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1837 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1838 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1840 = ") {" + NL + "\t\tthis.";
	protected final String TEXT_1842 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1843 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1845 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1847 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1849 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1851 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1852 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1854 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1855 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1857 = ";" + NL + "\t\tthis.";
	protected final String TEXT_1859 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1860 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1862 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1863 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1865 = ";" + NL + "\t\tif(";
	protected final String TEXT_1867 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1869 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1871 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1872 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1874 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1875 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1877 = ";" + NL + "\t\tthis.";
	protected final String TEXT_1879 = "));" + NL + "\t\tthis.";
	protected final String TEXT_1880 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1882 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1883 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1885 = ";" + NL + "\t\tif(";
	protected final String TEXT_1887 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1889 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1891 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1892 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	protected final String TEXT_1893 = "";
	/**
	 * TEXT_1894 to TEXT_2005 open the single-element add methods of the third pass. Each starts a
	 * new member with a blank line and a tab, and generate appends the nullable-only list creation
	 * and the null test after the signature.
	 */
	protected final String TEXT_1894 = NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1898 = NL + "\t\tif(this.";
	protected final String TEXT_1899 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1902 = NL + "\t\tif(";
	protected final String TEXT_1903 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1906 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1908 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1909 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1913 = NL + "\t\tif(this.";
	protected final String TEXT_1914 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1917 = NL + "\t\tif(";
	protected final String TEXT_1918 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1921 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1923 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1924 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	protected final String TEXT_1925 = NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1929 = NL + "\t\tif(this.";
	protected final String TEXT_1930 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1933 = NL + "\t\tif(";
	protected final String TEXT_1934 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1936 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1938 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1939 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1943 = NL + "\t\tif(this.";
	protected final String TEXT_1944 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1947 = NL + "\t\tif(";
	protected final String TEXT_1948 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1950 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1952 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1953 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	protected final String TEXT_1954 = NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1958 = NL + "\t\tif(this.";
	protected final String TEXT_1959 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1962 = NL + "\t\tif(";
	protected final String TEXT_1963 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1965 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1967 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1968 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1972 = NL + "\t\tif(this.";
	protected final String TEXT_1973 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1976 = NL + "\t\tif(";
	protected final String TEXT_1977 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1979 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1981 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1982 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	protected final String TEXT_1983 = NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1987 = NL + "\t\tif(this.";
	protected final String TEXT_1988 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1991 = NL + "\t\tthis.";
	protected final String TEXT_1993 = ");" + NL + "\t\tthis.";
	protected final String TEXT_1994 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1998 = NL + "\t\tif(this.";
	protected final String TEXT_1999 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_2002 = NL + "\t\tthis.";
	protected final String TEXT_2004 = ");" + NL + "\t\tthis.";
	protected final String TEXT_2005 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	protected final String TEXT_2006 = "";
	/**
	 * TEXT_2007 to TEXT_2023 form the remove methods. The flags are set first and then the removed
	 * element is returned, with a cast to the element type in two of the three variants.
	 */
	protected final String TEXT_2007 = NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_2009 = "(int _index) {" + NL + "\t\tthis.";
	protected final String TEXT_2010 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn (";
	protected final String TEXT_2012 = ".remove(_index);" + NL + "\t}";
	protected final String TEXT_2013 = NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_2015 = "(int _index) {" + NL + "\t\tthis.";
	protected final String TEXT_2016 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn (";
	protected final String TEXT_2018 = ".remove(_index);" + NL + "\t}";
	/**
	 * The variant without a cast returns whatever the list's remove returns, so its return value
	 * must already match the declared element type for the generated class to compile.
	 */
	protected final String TEXT_2019 = NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_2021 = "(int _index) {" + NL + "\t\tthis.";
	protected final String TEXT_2022 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this.";
	protected final String TEXT_2023 = ".remove(_index);" + NL + "\t}";

  /**
   * Returns the complete member source for one array field of dto. Four passes always run in this
   * order: array and list setters from the first if-chain, typed convenience overloads from the
   * second, single-element add methods from the third and a remove method from the fourth. Each
   * pass appends one branch's text. The second pass appends nothing for Object, Map or any type
   * its inner chain does not name, as with a String field. The body has no throw statement, so any
   * failure comes from the model accessors or FieldResourceUtil calls.
   */
  public String generate(DtoType dto, DtoFieldType field) throws CodeGenerationException {
    // The buffer is local, so each call assembles its own text and the instance keeps no per-call
    // state. The same generator can be used for field after field.
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("");

    // The DTO name becomes the return type of every emitted array setter, which ends with "return
    // this" so calls can be chained. Example: with dtoName OrderDto and NAME Tags, the first
    // include member begins "public OrderDto setTags(List<".
    String dtoName = dto.getPhysicalName();
    // The raw type keyword steers every branch below. Tests are exact string matches, except the
    // string and date checks, which ignore case. So "Long" and "long" take different paths: "long"
    // gets the Long[] and String-parsing overloads, and "Long" gets the long[] overloads. Likewise
    // "int" gets Integer[], "Integer" gets int[], and "integer" shares the Long-based overloads.
    String fieldType = field.getFieldType();
    field.getIncludeDtoName();
    // Used both as the parameter name and, behind "this.", as the field name in the emitted code.
    // Because every emitted parameter shadows the field, each field access in the fragments
    // carries the this prefix, and dropping it would make the emitted code operate on the argument
    // instead.
    String name = field.getPhysicalName();
    // The method-name form is appended after set, add, remove and ensureCapacity, while name is
    // used for parameters and fields. Example: if NAME is Tags, the emitted members are setTags,
    // addTags, removeTags and a call to ensureCapacityTags.
    String NAME = FieldResourceUtil.getNameInMethod(name);
    // Consulted only by getInitializer on the next line, and set to whatever isArrayDimesion
    // reports for the field's array setting.
    boolean array = FieldResourceUtil.isArrayDimesion(field.getArray());
    // The element type is written into List<...>, the datatype[] parameters, the plain indexed and
    // add overloads, and the remove return type. The typed overload branches write fixed types
    // such as Short[] or java.sql.Date[] instead, and use datatype only when they call
    // getArrayInstance.
    String datatype = FieldResourceUtil.getJavaDataType(field);
    // The expression pasted verbatim wherever the emitted code substitutes a value for a null or
    // empty input. It therefore has to be valid Java of the list's element type inside add(...) or
    // set(_index, ...). When the DTO leaves the string default or the nullable-modified setting
    // unset, getInitializer receives the literal "empty" and false respectively.
    String defValue = FieldResourceUtil.getInitializer(array, field, dto.getStringDefaultValue() != null ? dto.getStringDefaultValue().value() : "empty", dto.isStringModifiedNullable() != null ? dto.isStringModifiedNullable().booleanValue() : false);
    // Decides three things in the emitted code: whether an array setter clears the list first,
    // whether a null array nulls the field or returns early, and whether the third-pass add
    // methods create a missing list. For the include type it also decides whether null elements
    // stay null.
    boolean nullable = field.isNullable();
    String dateFormat = field.getDateFormat();
    if(dateFormat == null && "Timestamp".equals(datatype)) {
  		dateFormat = "yyyy.MM.dd HH.mm.ss";
    }

    // Emitted once before any member, so the returned text always starts with a line break and a
    // tab, whichever branches follow.
    stringBuffer.append(TEXT_2);
    
// The include type gets a List<datatype> setter, a datatype[] setter and an indexed setter, all
// with the same loop shape. It is the only first-pass branch that keeps null elements as null when
// the field is nullable. The object-like and string branches always substitute defValue, and the
// third branch passes the values through with addAll.
if( "include".equals(fieldType) ) {

    stringBuffer.append(TEXT_3);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(List<");
    stringBuffer.append( datatype );
    stringBuffer.append("> ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_7);
    // Clearing is emitted only for non-nullable fields, and it comes before the null test. A null
    // argument therefore still leaves such a field's list empty.
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    // Worked example for a non-nullable field tags: the emitted body reads this.tags.clear();
    // if(tags == null) { return this; } else { ... }. For a nullable field the body starts at the
    // null test, and its branch is this.tags = null;, which is followed by the flag updates and
    // return this.
    stringBuffer.append(TEXT_10);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_11);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    // The argument's size is passed to ensureCapacity<NAME> before the loop. The loop bound is
    // read once into n, and the elements are then added in index order.
    stringBuffer.append(TEXT_15);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_17);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_18);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_19);
    stringBuffer.append( name );
    // Null elements are replaced rather than skipped, so the copy adds one entry for each argument
    // element: null for a nullable field, defValue otherwise. Example: [a, null, b] on a
    // non-nullable field adds a, then the default expression, then b.
    stringBuffer.append(".add(");
     if( nullable ){ 
    stringBuffer.append("null");
     } else { 
    stringBuffer.append( defValue );
     } 
    stringBuffer.append(TEXT_22);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_24);
    stringBuffer.append( name );
    // The second member repeats the same logic over a datatype[] argument, reading length and [i]
    // instead of size() and get(i).
    stringBuffer.append(TEXT_25);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( datatype );
    stringBuffer.append("[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_29);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_32);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_33);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_37);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_39);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_40);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_41);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
     if( nullable ){ 
    stringBuffer.append("null");
     } else { 
    stringBuffer.append( defValue );
     } 
    stringBuffer.append(TEXT_44);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_46);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_47);
    // The indexed setter replaces the entry at _index with the value, or with null or defValue by
    // the same nullable rule. It emits no list creation and returns void.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, ");
    stringBuffer.append( datatype );
    stringBuffer.append(" ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_50);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_51);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
     if( nullable ){ 
    stringBuffer.append("null");
     } else { 
    stringBuffer.append( defValue );
     } 
    stringBuffer.append(TEXT_54);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_56);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_57);
    
	} else if( !FieldResourceUtil.isPrimitiveType( fieldType ) && !"integer".equals(fieldType) && !"string".equalsIgnoreCase(fieldType) && !"date".equalsIgnoreCase(fieldType) ) { 
    stringBuffer.append(TEXT_58);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( datatype );
    stringBuffer.append("[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_62);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_65);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_66);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_70);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_72);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_73);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_74);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    // Unlike the include branch, nullability is not consulted here: a null element is always
    // replaced by the default expression.
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_76);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_78);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_79);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, ");
    stringBuffer.append( datatype );
    stringBuffer.append(" ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_82);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_83);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    // The indexed setter follows the same rule, so a null value stores defValue at _index rather
    // than null.
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_85);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_87);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_88);
	} else if( !"string".equals( fieldType ) && !"String".equals( fieldType ) ) {
    stringBuffer.append(TEXT_120);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( datatype );
    stringBuffer.append("[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_124);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_127);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_128);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_132);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_133);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    // getArrayInstance builds the list-creation expression from the field's array setting, the
    // element type and the type keyword. Its text follows "this.<name> = ", so it must be an
    // expression assignable to the field. The same call recurs in every lazy-creation step below.
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_135);
    stringBuffer.append( name );
    // The whole argument array goes to addAll in one call. There is no per-element null handling,
    // so any null elements reach the list as they are.
    stringBuffer.append(".addAll(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_137);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_138);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, ");
    stringBuffer.append( datatype );
    stringBuffer.append(" ");
    stringBuffer.append( name );
    // The emitted indexed setter has neither a null test nor list creation. The value is handed
    // directly to the list's set.
    stringBuffer.append(TEXT_141);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_143);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_144);
	} else {
    stringBuffer.append(TEXT_89);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( datatype );
    stringBuffer.append("[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_93);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_96);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_97);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_101);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_103);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_104);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_105);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_107);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_109);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_110);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, ");
    stringBuffer.append( datatype );
    stringBuffer.append(" ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_113);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_114);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_116);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_118);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_119);
	}

	// The second pass emits typed convenience overloads. number and BigDecimal take the else
	// branch at the bottom, which converts to BigDecimal. Other types are routed by ordered tests,
	// so each is handled by the first test that matches: BigInteger, then date (any case), then
	// Timestamp, then everything except Object, which is divided again.
	if( !"number".equals(fieldType) && !"BigDecimal".equals(fieldType) ) { 
	// BigInteger fields gain setters from BigDecimal[], Number[] and String[], followed by indexed
	// and appending overloads for BigDecimal, Number, String, long, int and double values.
	if( "BigInteger".equals(fieldType) ) { 
    stringBuffer.append(TEXT_363);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    // In the BigDecimal[] overload, the defValue substitute for null elements is emitted whatever
    // the nullable flag. The flag still governs clearing and the whole-array null case.
    stringBuffer.append("(BigDecimal[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_366);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_369);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_370);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_374);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_376);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_377);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_378);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_380);
    stringBuffer.append( name );
    stringBuffer.append(".add( ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_382);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_383);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    // The Number[] overload converts each element through its toString text, so only integral
    // renderings such as "42" succeed.
    stringBuffer.append("(Number[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_386);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_389);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_390);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_394);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_396);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_397);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_398);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_400);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigInteger(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_402);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_403);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(String[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_406);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_409);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_410);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_414);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_416);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_417);
    stringBuffer.append( name );
    // For String[] input the emitted test is null or length() == 0, so "" becomes defValue. Other
    // text goes to new BigInteger(String), which accepts only an optional sign and digits: "-12"
    // works, while "1.0", " 12" and "1e3" throw NumberFormatException.
    stringBuffer.append("[i] == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_419);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_421);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigInteger(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_423);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_424);
    stringBuffer.append( NAME );
    // None of the BigInteger indexed setters create a missing list. The BigDecimal, Number and
    // String variants substitute defValue for null, while the long, int and double variants take
    // primitives and need no null test.
    stringBuffer.append("(int _index, BigDecimal ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_426);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_427);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_429);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_431);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_432);
    stringBuffer.append( NAME );
    // The Number indexed setter goes through toString, as the Number[] setter does. An Integer 5
    // stores 5, but a Double 5.0 fails on the text "5.0".
    stringBuffer.append("(int _index, Number ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_434);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_435);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_437);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new BigInteger(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_439);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_440);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_442);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_444);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_446);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new BigInteger(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_448);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_449);
    stringBuffer.append( NAME );
    // The long and int indexed setters convert through String.valueOf and are exact over their
    // whole range. Example: Long.MIN_VALUE stores -9223372036854775808.
    stringBuffer.append("(int _index, long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_451);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new BigInteger(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_453);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_454);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, int ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_456);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new BigInteger(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_458);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_459);
    stringBuffer.append( NAME );
    // The double indexed setter truncates the exact binary value. 0.1 stores 0, and 12.99 stores
    // 12.
    stringBuffer.append("(int _index, double ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_461);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new BigDecimal(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_463);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_464);
    // From here on, every BigInteger add overload first creates the list when this.<name> is null,
    // then inserts at _index (indexed forms) or appends (plain forms). A null BigDecimal, Number
    // or String argument inserts defValue.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, BigDecimal ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_466);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_467);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_469);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_470);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_472);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_474);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_475);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_477);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_478);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    // A null or empty string inserts defValue at _index. Any other text must be a plain signed
    // integer, or the emitted BigInteger constructor throws NumberFormatException.
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_480);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_482);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_484);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new BigInteger(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_486);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_487);
    stringBuffer.append( NAME );
    // The emitted double indexed add delegates: after the list check it calls add<NAME>(_index,
    // new BigDecimal(value)). The BigDecimal overload then truncates the value and inserts it.
    stringBuffer.append("(int _index, double ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_489);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_490);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_492);
    stringBuffer.append( NAME );
    stringBuffer.append("(_index, new BigDecimal(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_494);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_495);
    stringBuffer.append( NAME );
    // The long and int indexed adds build a BigInteger through String.valueOf and pass it to
    // add<NAME>(_index, ...). Which overload receives it is decided when the generated class
    // compiles, by ordinary overload resolution on a BigInteger argument.
    stringBuffer.append("(int _index, long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_497);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_498);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_500);
    stringBuffer.append( NAME );
    stringBuffer.append("(_index, new BigInteger(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_502);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_503);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, int ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_505);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_506);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_508);
    stringBuffer.append( NAME );
    stringBuffer.append("(_index, new BigInteger(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_510);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_511);
    stringBuffer.append( NAME );
    // The Number indexed add converts through longValue and Long.toString, so 7.8 inserts 7. A
    // null Number inserts defValue.
    stringBuffer.append("(int _index, Number ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_513);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_514);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_516);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_517);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_519);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new BigInteger(Long.toString(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_521);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_522);
    // The appending forms repeat the indexed ones without _index and add at the end of the list.
    // Unlike the double, long and int indexed forms, they convert inline instead of delegating.
    stringBuffer.append( NAME );
    stringBuffer.append("(BigDecimal ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_524);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_525);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_527);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_528);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_530);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_532);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_533);
    // new BigDecimal(double) keeps the binary value exactly before truncation, so appending 0.1
    // adds 0 and appending 12.99 adds 12.
    stringBuffer.append( NAME );
    stringBuffer.append("(double ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_535);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_536);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_538);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigDecimal(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_540);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_541);
    stringBuffer.append( NAME );
    stringBuffer.append("(long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_543);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_544);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_546);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigInteger(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_548);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_549);
    stringBuffer.append( NAME );
    stringBuffer.append("(int ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_551);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_552);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_554);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigInteger(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_556);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_557);
    // The Number append has the same limits as its indexed form: fractions are cut by longValue,
    // and a null argument appends defValue.
    stringBuffer.append( NAME );
    stringBuffer.append("(Number ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_559);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_560);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_562);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_563);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_565);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigInteger(Long.toString(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_567);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_568);
    // The String append applies the null-or-empty rule and otherwise parses with new
    // BigInteger(String). It ends the BigInteger group.
    stringBuffer.append( NAME );
    stringBuffer.append("(String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_570);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_571);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_573);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_575);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_577);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigInteger(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_579);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_580);
    
	} else if( "date".equalsIgnoreCase(fieldType) ) { 
    stringBuffer.append(TEXT_581);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    // The setter accepts java.sql.Date[]. The shared nullable rules apply to the list, and each
    // element is copied by its millisecond value.
    stringBuffer.append("(java.sql.Date[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_584);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_587);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_588);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_592);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_594);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_595);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_596);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_597);
    stringBuffer.append( name );
    // add(...) appends, so converted dates and null entries keep argument order after any existing
    // elements.
    stringBuffer.append(".add(new Date(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_599);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_600);
    // The java.sql.Date indexed setter creates a missing list first. A null value stores
    // (Date)null, and any other value stores a new Date from getTime().
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, java.sql.Date ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_602);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_603);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_605);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_606);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_607);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new Date(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_609);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_610);
    // The indexed add uses the same conversion as the indexed setter, but inserts at _index and
    // shifts later entries instead of replacing one.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, java.sql.Date ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_612);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_613);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_615);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_616);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_617);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new Date(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_619);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_620);
    // The append form follows the same pattern without _index, adding the converted date or
    // (Date)null at the end.
    stringBuffer.append( NAME );
    stringBuffer.append("(java.sql.Date ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_622);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_623);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_625);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_626);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_627);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Date(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_629);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_630);
    // The millisecond overloads pass the long directly to new Date(long); for example, 0 stores
    // the epoch instant. The indexed set form emits no list creation, while the indexed add and
    // append forms do.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_632);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new Date(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_634);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_635);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_637);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_638);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_640);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new Date(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_642);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_643);
    stringBuffer.append( NAME );
    stringBuffer.append("(long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_645);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_646);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_648);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Date(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_650);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_651);
    
	} else if( "Timestamp".equals(fieldType) ) {  
    stringBuffer.append(TEXT_652);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_654);
    stringBuffer.append( name );
    // Timestamp(long) takes epoch milliseconds and fills its nanos from the sub-second part. For
    // example, 1500 ms gives one second plus 500000000 nanos.
    stringBuffer.append(".set(_index, new Timestamp(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_656);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_657);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_659);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_660);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_662);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new Timestamp(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_664);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_665);
    stringBuffer.append( NAME );
    stringBuffer.append("(long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_667);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_668);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_670);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Timestamp(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_672);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_673);
    // The java.util.Date append converts with getTime(). A null argument throws
    // NullPointerException after the list check and before anything is added.
    stringBuffer.append( NAME );
    stringBuffer.append("(java.util.Date ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_675);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_676);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_678);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Timestamp(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_680);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_681);
    // The indexed java.util.Date add converts the same way, so it also requires a non-null Date,
    // and it inserts at _index.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, java.util.Date ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_683);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_684);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_686);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new Timestamp(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_688);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_689);
    
	} else if( !"Object".equals(fieldType) ) { 
	// Calendar fields take java.util.Date values or epoch milliseconds. Each non-null value
	// becomes a newly obtained Calendar set to that instant.
	if( "Calendar".equals(fieldType) ) { 
    stringBuffer.append(TEXT_690);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(java.util.Date[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_693);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_696);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_697);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_701);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_703);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_704);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_705);
    stringBuffer.append( name );
    // The per-element Calendar comes from its own getInstance call inside the loop. A null element
    // becomes (Calendar)null, and the cast fixes the overload the emitted call binds to.
    stringBuffer.append(TEXT_706);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_707);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_708);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_709);
    stringBuffer.append( NAME );
    // The indexed Calendar setter emits no list creation. It builds a fresh calendar for a
    // non-null Date and stores (Calendar)null otherwise.
    stringBuffer.append("(int _index, java.util.Date ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_711);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_712);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_713);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_714);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_715);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_716);
    // The indexed Date add creates the list when needed and inserts at _index with the same
    // conversion and null rule as the setter.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, java.util.Date ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_718);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_719);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_721);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_722);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_723);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_724);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_725);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_726);
    // The long form sets the new calendar through setTimeInMillis, so no Date object is involved
    // and no null case exists.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_728);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_729);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_731);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_732);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_733);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_734);
    // The appending Date form repeats the indexed add without _index, so the new calendar goes to
    // the end of the list.
    stringBuffer.append( NAME );
    stringBuffer.append("(java.util.Date ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_736);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_737);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_739);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_740);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_741);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_742);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_743);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_744);
    // The appending long form uses setTimeInMillis, as the indexed long form does, and ends the
    // Calendar group.
    stringBuffer.append( NAME );
    stringBuffer.append("(long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_746);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_747);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_749);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_750);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_751);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_752);
    
	} else if( !"integer".equals(fieldType) && !"long".equals(fieldType) ) {  
	// The short keyword gets Short and String inputs. Null values, and for the single-value String
	// forms also empty ones, become (short)0.
	if( "short".equals(fieldType) ) { 
    stringBuffer.append(TEXT_850);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(Short[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_853);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_856);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_857);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_861);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_863);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_864);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_865);
    stringBuffer.append( name );
    // For Short[] input a null element appends (short)0, and any other element is unboxed with
    // shortValue().
    stringBuffer.append(TEXT_866);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_868);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_869);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    // In the String[] setter only null elements get (short)0. Every other element, the empty
    // string included, goes to Short.parseShort, which throws NumberFormatException for "", "1.5"
    // or "40000" (outside -32768 to 32767).
    stringBuffer.append("(String[]  ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_872);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_875);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_876);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_880);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_882);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_883);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_884);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_885);
    stringBuffer.append( name );
    stringBuffer.append(".add(Short.parseShort(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_887);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_888);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Short ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_890);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_891);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_892);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_894);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_895);
    // The indexed String setter treats null and "" alike as (short)0 and parses anything else with
    // Short.parseShort.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_897);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_899);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_900);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, Short.parseShort(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_902);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_903);
    // From here the short add overloads create the list when this.<name> is null and then insert
    // at _index or append, applying the same null substitution.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Short ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_905);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_906);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_908);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_909);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_910);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_912);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_913);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_915);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_916);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_918);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_920);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_921);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, Short.parseShort(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_923);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_924);
    // The Short append adds (short)0 for a null argument, and otherwise the shortValue() of the
    // argument.
    stringBuffer.append( NAME );
    stringBuffer.append("(Short ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_926);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_927);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_929);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_930);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_931);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_933);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_934);
    // The String append treats null and "" as (short)0 and otherwise adds Short.parseShort(text).
    // It ends the short group.
    stringBuffer.append( NAME );
    stringBuffer.append("(String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_936);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_937);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_939);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_941);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_942);
    stringBuffer.append( name );
    stringBuffer.append(".add(Short.parseShort(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_944);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_945);
    } else if( "int".equals(fieldType) ) { 
    stringBuffer.append(TEXT_946);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(Integer[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_949);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_952);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_953);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_957);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_959);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_960);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_961);
    stringBuffer.append( name );
    // A null Integer element appends 0, so [7, null] is stored as 7 and 0. Other elements are
    // unboxed with intValue().
    stringBuffer.append(TEXT_962);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_964);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_965);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(String[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_968);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_971);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_972);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_976);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_978);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_979);
    stringBuffer.append( name );
    // In the int String[] setter, both null and "" become 0. Other text goes to Integer.parseInt:
    // "012" gives 12 and "+5" gives 5, while " 5" or "2147483648" throw NumberFormatException.
    stringBuffer.append("[i] == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_981);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_982);
    stringBuffer.append( name );
    stringBuffer.append(".add(Integer.parseInt(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_984);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_985);
    // The indexed Integer setter stores 0 for null and intValue() otherwise, and emits no list
    // creation.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Integer ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_987);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_988);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_989);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_991);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_992);
    // The indexed String setter applies the null-or-empty rule and otherwise parses with
    // Integer.parseInt.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_994);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_996);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_997);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, Integer.parseInt(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_999);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1000);
    // The int add overloads that follow begin with lazy list creation and then insert or append
    // with the same conversions as the setters.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Integer ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1002);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1003);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1005);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1006);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1007);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1009);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1010);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1012);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1013);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1015);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1017);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1018);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, Integer.parseInt(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1020);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1021);
    // The Integer append adds 0 for null, and intValue() otherwise.
    stringBuffer.append( NAME );
    stringBuffer.append("(Integer ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1023);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1024);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1026);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1027);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1028);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1030);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1031);
    stringBuffer.append( NAME );
    stringBuffer.append("(String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1033);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1034);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1036);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1038);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1039);
    stringBuffer.append( name );
    stringBuffer.append(".add(Integer.parseInt(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1041);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1042);
    } else if( "float".equals(fieldType) ) { 
    stringBuffer.append(TEXT_1043);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(Float[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1046);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1049);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1050);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1054);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1056);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1057);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1058);
    stringBuffer.append( name );
    // The cast makes the literal a float, so it matches a float or Float parameter; a bare 0 is an
    // int and does not box to Float.
    stringBuffer.append(TEXT_1059);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1061);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1062);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(String[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1065);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1068);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1069);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1073);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1075);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1076);
    stringBuffer.append( name );
    stringBuffer.append("[i] == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1078);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1079);
    stringBuffer.append( name );
    // Float.parseFloat trims surrounding whitespace and accepts forms such as "1e3", "NaN" and
    // "0x1p3". Example: "3.14159265358979" is rounded to the nearest float, 3.1415927.
    stringBuffer.append(".add(Float.parseFloat(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1081);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1082);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Float ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1084);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1085);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1086);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1088);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1089);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1091);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1093);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1094);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, Float.parseFloat(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1096);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1097);
    // The float indexed add creates the list when needed and inserts (float)0 for null, or
    // floatValue() otherwise.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Float ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1099);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1100);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1102);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1103);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1104);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1106);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1107);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1109);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1110);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1112);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1114);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1115);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, Float.parseFloat(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1117);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1118);
    // The appending Float and String forms mirror the indexed ones without _index.
    stringBuffer.append( NAME );
    stringBuffer.append("(Float ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1120);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1121);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1123);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1124);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1125);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1127);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1128);
    stringBuffer.append( NAME );
    stringBuffer.append("(String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1130);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1131);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1133);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1135);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1136);
    stringBuffer.append( name );
    stringBuffer.append(".add(Float.parseFloat(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1138);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1139);
    } else if( "double".equals(fieldType) ) { 
    stringBuffer.append(TEXT_1140);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(Double[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1143);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1146);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1147);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1151);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1153);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1154);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1155);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1156);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1158);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1159);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    // The Number[] setter uses doubleValue(). A Long 9007199254740993 becomes 9007199254740992.0,
    // because doubleValue rounds to the nearest double.
    stringBuffer.append("(Number[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1162);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1165);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1166);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1170);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1172);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1173);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1174);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1175);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1177);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1178);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(String[]  ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1181);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1184);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1185);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1189);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1191);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1192);
    stringBuffer.append( name );
    stringBuffer.append("[i] == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1194);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1195);
    stringBuffer.append( name );
    // Double.parseDouble also trims whitespace and accepts "NaN" and "Infinity", so those strings
    // are stored as the matching special values rather than rejected.
    stringBuffer.append(".add(Double.parseDouble(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1197);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1198);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Double ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1200);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1201);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1202);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1204);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1205);
    // The indexed Number setter accepts any Number and stores (double)0 for null, or doubleValue()
    // otherwise.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Number ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1207);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1208);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1209);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1211);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1212);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1214);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1216);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1217);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, Double.parseDouble(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1219);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1220);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Double ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1222);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1223);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1225);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1226);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1227);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1229);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1230);
    // The indexed Number add creates a missing list and then inserts with the same conversion as
    // the indexed Number setter.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Number ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1232);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1233);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1235);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1236);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1237);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1239);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1240);
    // The indexed String add applies the null-or-empty rule before calling Double.parseDouble.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1242);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1243);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1245);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1247);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1248);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, Double.parseDouble(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1250);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1251);
    stringBuffer.append( NAME );
    stringBuffer.append("(Double ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1253);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1254);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1256);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1257);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1258);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1260);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1261);
    // The appending Number form adds (double)0 or doubleValue() at the end of the list.
    stringBuffer.append( NAME );
    stringBuffer.append("(Number ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1263);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1264);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1266);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1267);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1268);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1270);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1271);
    stringBuffer.append( NAME );
    stringBuffer.append("(String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1273);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1274);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1276);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1278);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1279);
    stringBuffer.append( name );
    stringBuffer.append(".add(Double.parseDouble(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1281);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1282);
    } else if( "char".equals(fieldType) ) { 
    stringBuffer.append(TEXT_1283);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(Character[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1286);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1289);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1290);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1294);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1296);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1297);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1298);
    stringBuffer.append( name );
    // A null element appends (char)0. Other elements are unboxed with charValue().
    stringBuffer.append(TEXT_1299);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1301);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1302);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Character ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1304);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1305);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1306);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1308);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1309);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Character ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1311);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1312);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1314);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1315);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1316);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1318);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1319);
    stringBuffer.append( NAME );
    stringBuffer.append("(Character ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1321);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1322);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1324);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1325);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1326);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1328);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1329);
    } else if( "boolean".equals(fieldType) ) { 
    stringBuffer.append(TEXT_1330);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(Boolean[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1333);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1336);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1337);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1341);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1343);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1344);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1345);
    stringBuffer.append( name );
    // A null element appends false. Other elements are unboxed with booleanValue().
    stringBuffer.append(TEXT_1346);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1348);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1349);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Boolean ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1351);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1352);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1353);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1355);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1356);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Boolean ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1358);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1359);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1361);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1362);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1363);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1365);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1366);
    stringBuffer.append( NAME );
    stringBuffer.append("(Boolean ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1368);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1369);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1371);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1372);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1373);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1375);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1376);
    } else if( "byte".equals(fieldType) ) { 
    stringBuffer.append(TEXT_1377);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(Byte[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1380);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1383);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1384);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1388);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1390);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1391);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1392);
    stringBuffer.append( name );
    // A null element appends (byte)0. Other elements are unboxed with byteValue().
    stringBuffer.append(TEXT_1393);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1395);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1396);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Byte ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1398);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1399);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1400);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1402);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1403);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Byte ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1405);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1406);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1408);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1409);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1410);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1412);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1413);
    stringBuffer.append( NAME );
    stringBuffer.append("(Byte ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1415);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1416);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1418);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1419);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1420);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1422);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1423);
    } else if( "Short".equals(fieldType) ) { 
    stringBuffer.append(TEXT_1424);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(short[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1427);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1430);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1431);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1435);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1437);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1438);
    stringBuffer.append( name );
    // A short[] cannot hold null, so the emitted loop has no element test and boxes every value.
    stringBuffer.append(".add(new Short(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1440);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1441);
    // The return statement for the short[] setter is appended here as literal text, between the
    // flag fragment and TEXT_1445.
    stringBuffer.append("return this");
    stringBuffer.append(TEXT_1445);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    // In the String[] setter, null and "" become defValue. Other text goes to new Short(String),
    // which parses the way Short.parseShort does and throws NumberFormatException on failure.
    stringBuffer.append("(String[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1448);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1451);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1452);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1456);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1458);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1459);
    stringBuffer.append( name );
    stringBuffer.append("[i] == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1461);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1463);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Short(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1465);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1466);
    // The short indexed setter takes a primitive, so it emits no null test and no list creation.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, short ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1468);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new Short(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1470);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1471);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1473);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1475);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1477);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new Short(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1479);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1480);
    // The short and String add overloads that follow create a missing list first, then insert or
    // append the boxed or parsed value.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, short ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1482);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1483);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1485);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new Short(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1487);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1488);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1490);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1491);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1493);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1495);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1497);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new Short(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1499);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1500);
    // The appending short form boxes through new Short and adds at the end of the list.
    stringBuffer.append( NAME );
    stringBuffer.append("(short ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1502);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1503);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1505);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Short(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1507);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1508);
    stringBuffer.append( NAME );
    stringBuffer.append("(String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1510);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1511);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1513);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1515);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1517);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Short(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1519);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1520);
    } else if( "Integer".equals(fieldType) ) { 
    stringBuffer.append(TEXT_1521);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(int[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1524);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1527);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1528);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1532);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1534);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1535);
    stringBuffer.append( name );
    // An int[] has no null elements, so every value is boxed and appended without a test.
    stringBuffer.append(".add(new Integer(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1537);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1538);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(String[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1541);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1544);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1545);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1549);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1551);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1552);
    stringBuffer.append( name );
    stringBuffer.append("[i] == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1554);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1556);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Integer(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1558);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1559);
    // The int indexed setter emits no null test and no list creation. The String variant that
    // follows substitutes defValue for null or "".
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, int ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1561);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new Integer(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1563);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1564);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1566);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1568);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1570);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new Integer(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1572);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1573);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, int ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1575);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1576);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1578);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new Integer(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1580);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1581);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1583);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1584);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1586);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1588);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1590);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new Integer(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1592);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1593);
    stringBuffer.append( NAME );
    stringBuffer.append("(int ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1595);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1596);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1598);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Integer(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1600);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1601);
    stringBuffer.append( NAME );
    stringBuffer.append("(String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1603);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1604);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1606);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1608);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1610);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Integer(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1612);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1613);
    } else if( "Long".equals(fieldType) ) { 
    stringBuffer.append(TEXT_1614);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(long[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1617);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1620);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1621);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1625);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1627);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1628);
    stringBuffer.append( name );
    // Each long[] element is boxed exactly, with no null test.
    stringBuffer.append(".add(new Long(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1630);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1631);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(String[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1634);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1637);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1638);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1642);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1644);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1645);
    stringBuffer.append( name );
    stringBuffer.append("[i] == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1647);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1649);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Long(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1651);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1652);
    // The long indexed setter stores new Long(value) at _index without a list check.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1654);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new Long(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1656);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1657);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1659);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1661);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1663);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new Long(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1665);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1666);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1668);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1669);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1671);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new Long(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1673);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1674);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1676);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1677);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1679);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1681);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1683);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new Long(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1685);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1686);
    stringBuffer.append( NAME );
    stringBuffer.append("(long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1688);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1689);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1691);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Long(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1693);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1694);
    stringBuffer.append( NAME );
    stringBuffer.append("(String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1696);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1697);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1699);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1701);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1703);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Long(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1705);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1706);
    } else if( "Float".equals(fieldType) ) { 
    stringBuffer.append(TEXT_1707);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(float[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1710);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1713);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1714);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1718);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1720);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1721);
    stringBuffer.append( name );
    // Each float[] element is boxed as it is; there is no test, since a primitive array holds no
    // null.
    stringBuffer.append(".add(new Float(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1723);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1724);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(String[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1727);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1730);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1731);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1735);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1737);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1738);
    stringBuffer.append( name );
    stringBuffer.append("[i] == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1740);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1742);
    stringBuffer.append( name );
    // new Float(String) parses the way Float.parseFloat does, so null and "" are filtered just
    // before this call and other bad text throws NumberFormatException.
    stringBuffer.append(".add(new Float(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1744);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1745);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, float ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1747);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new Float(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1749);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1750);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1752);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1754);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1756);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new Float(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1758);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1759);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, float ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1761);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1762);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1764);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new Float(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1766);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1767);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1769);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1770);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1772);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1774);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1776);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new Float(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1778);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1779);
    stringBuffer.append( NAME );
    stringBuffer.append("(float ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1781);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1782);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1784);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Float(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1786);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1787);
    stringBuffer.append( NAME );
    stringBuffer.append("(String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1789);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1790);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1792);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1794);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1796);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Float(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1798);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1799);
    } else if( "Double".equals(fieldType) ) { 
    stringBuffer.append(TEXT_1800);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(double[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1803);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1806);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1807);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1811);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1813);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1814);
    stringBuffer.append( name );
    // Each double[] element is boxed as it is, NaN included.
    stringBuffer.append(".add(new Double(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1816);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1817);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(String[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1820);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_1823);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1824);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1828);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1830);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1831);
    stringBuffer.append( name );
    stringBuffer.append("[i] == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1833);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1835);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Double(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1837);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1838);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, double ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1840);
    stringBuffer.append( name );
    // The double indexed setter stores new Double(value) without a list check. The String variant
    // that follows substitutes defValue for null or "".
    stringBuffer.append(".set(_index, new Double(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1842);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1843);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1845);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1847);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1849);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new Double(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1851);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1852);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, double ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1854);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1855);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1857);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new Double(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1859);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1860);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1862);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1863);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1865);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1867);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1869);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new Double(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1871);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1872);
    stringBuffer.append( NAME );
    stringBuffer.append("(double ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1874);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1875);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1877);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Double(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1879);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1880);
    stringBuffer.append( NAME );
    stringBuffer.append("(String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1882);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1883);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_1885);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1887);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1889);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Double(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1891);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1892);
    } else if( "Map".equals(fieldType) ) { 
    // map fields get no typed array setters here
    }
	} else { 
    // The integer and long keywords share these overloads: a Long[] setter, String[] parsing and
    // Long and String variants of the indexed set, indexed add and append operations, all
    // converting to long values.
    stringBuffer.append(TEXT_753);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(Long[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_756);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_759);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_760);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_764);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_766);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_767);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_768);
    stringBuffer.append( name );
    // A null Long element appends 0. Other elements are unboxed with longValue().
    stringBuffer.append(TEXT_769);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_771);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_772);
    // The indexed Long setter stores 0 for null, or longValue() otherwise, with no list creation.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_774);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_775);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_776);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_778);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_779);
    // The String[] setter treats null and "" as 0 and parses other text with Long.parseLong.
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(String[]  ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_782);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_785);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_786);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_790);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_792);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_793);
    stringBuffer.append( name );
    stringBuffer.append("[i] == null  || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_795);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_796);
    stringBuffer.append( name );
    stringBuffer.append(".add(Long.parseLong(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_798);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_799);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_801);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_803);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_804);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, Long.parseLong(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_806);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_807);
    // The Long and String add overloads create a missing list first, then insert at _index or
    // append with the same substitutions.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_809);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_810);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_812);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_813);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_814);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_816);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_817);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_819);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_820);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_822);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_824);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_825);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, Long.parseLong(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_827);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_828);
    // The Long append adds 0 for null, and longValue() otherwise.
    stringBuffer.append( NAME );
    stringBuffer.append("(Long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_830);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_831);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_833);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_834);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_835);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_837);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_838);
    // The String append treats null and "" as 0 and otherwise parses with Long.parseLong. It ends
    // the integer/long group.
    stringBuffer.append( NAME );
    stringBuffer.append("(String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_840);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_841);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_843);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_845);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_846);
    stringBuffer.append( name );
    stringBuffer.append(".add(Long.parseLong(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_848);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_849);
	}
	}
	} else { 
    // Taken only when fieldType is exactly "number" or "BigDecimal". Everything emitted here
    // stores BigDecimal values built from text.
    stringBuffer.append(TEXT_145);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    stringBuffer.append("(Number[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_148);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_151);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_152);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_156);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_158);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_159);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_160);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_162);
    stringBuffer.append( name );
    // A null Number element appends defValue. Other elements go through Double.toString of
    // doubleValue(), so a Float 0.1f is stored as 0.10000000149011612.
    stringBuffer.append(".add(new BigDecimal(Double.toString(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_164);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_165);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    // The double[] setter has no element null test. Each value goes through String.valueOf, so 2.5
    // stores 2.5 with scale 1.
    stringBuffer.append("(double[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_168);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_171);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_172);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_176);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_178);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_179);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigDecimal(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_181);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_182);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    // Each long[] value goes through String.valueOf, which keeps it exact; 9007199254740993 stays
    // 9007199254740993.
    stringBuffer.append("(long[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_185);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_188);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_189);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_193);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_195);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_196);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigDecimal(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_198);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_199);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    // The int[] setter uses the same exact String.valueOf route as the long[] setter.
    stringBuffer.append("(int[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_202);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_205);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_206);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_210);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_212);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_213);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigDecimal(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_215);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_216);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
    // The String[] setter applies the null-or-empty rule, substituting defValue, and otherwise
    // calls new BigDecimal(String).
    stringBuffer.append("(String[] ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_219);
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_222);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_223);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_227);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_229);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_230);
    stringBuffer.append( name );
    stringBuffer.append("[i] == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_232);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_234);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigDecimal(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_236);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_237);
    // The indexed Number setter stores defValue for null, or a BigDecimal from
    // Double.toString(doubleValue()) otherwise. It emits no list creation.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Number ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_239);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_240);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_242);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new BigDecimal(Double.toString(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_244);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_245);
    // The primitive indexed setters need no null test. The double form gives "1.0E10" for 1e10,
    // which BigDecimal accepts.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, double ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_247);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new BigDecimal(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_249);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_250);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_252);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new BigDecimal(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_254);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_255);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, int ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_257);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new BigDecimal(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_259);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_260);
    // The indexed String setter substitutes defValue only for null. Any other text, "" included,
    // goes to new BigDecimal.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_262);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_263);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_265);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new BigDecimal(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_267);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_268);
    // From here every number-group add creates the list when this.<name> is null, then inserts at
    // _index or appends.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, Number ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_270);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_271);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_273);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_274);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_276);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new BigDecimal(Double.toString(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_278);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_279);
    // The indexed double, long and int adds use String.valueOf. A double NaN therefore throws
    // NumberFormatException after the list check.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, double ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_281);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_282);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_284);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new BigDecimal(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_286);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_287);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_289);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_290);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_292);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new BigDecimal(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_294);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_295);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, int ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_297);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_298);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_300);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new BigDecimal(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_302);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_303);
    // The indexed String add treats null and "" as defValue and otherwise parses with new
    // BigDecimal.
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_305);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_306);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_308);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_310);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_312);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, new BigDecimal(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_314);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_315);
    // The appending Number form substitutes defValue for null and otherwise converts through
    // Double.toString.
    stringBuffer.append( NAME );
    stringBuffer.append("(Number ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_317);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_318);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_320);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_321);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_323);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigDecimal(Double.toString(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_325);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_326);
    // The appending double, long and int forms convert with String.valueOf, as the indexed forms
    // do.
    stringBuffer.append( NAME );
    stringBuffer.append("(double ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_328);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_329);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_331);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigDecimal(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_333);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_334);
    stringBuffer.append( NAME );
    stringBuffer.append("(long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_336);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_337);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_339);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigDecimal(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_341);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_342);
    stringBuffer.append( NAME );
    stringBuffer.append("(int ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_344);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_345);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_347);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigDecimal(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_349);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_350);
    // The appending String form applies the null-or-empty rule and otherwise parses with new
    // BigDecimal. It ends the second pass.
    stringBuffer.append( NAME );
    stringBuffer.append("(String ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_352);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_353);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_355);
    stringBuffer.append( name );
    stringBuffer.append(" == null || ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_357);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_359);
    stringBuffer.append( name );
    stringBuffer.append(".add(new BigDecimal(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_361);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_362);
	}

    stringBuffer.append(TEXT_1893);
	// The third pass emits an indexed add and an appending add of the element type. It reuses the
	// first pass's type tests, except that the string test here ignores case, so "STRING" gets
	// defValue substitution here even though its array setter copied with addAll.
	if( "include".equals(fieldType) ) {
    stringBuffer.append(TEXT_1894);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, ");
    stringBuffer.append( datatype );
    stringBuffer.append(" ");
    stringBuffer.append( name );
    stringBuffer.append(") {");
    // The list-creation step is emitted only for nullable fields, because only those can be left
    // null by a bulk setter called with null. A non-nullable field's list is cleared there rather
    // than nulled.
    if( nullable ) { 
    stringBuffer.append(TEXT_1898);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1899);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(";");
     } 
    stringBuffer.append(TEXT_1902);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1903);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
     // For include, a null argument inserts null on a nullable field and defValue otherwise,
     // matching the first pass.
     if( nullable ){ 
    stringBuffer.append("null");
     } else { 
    stringBuffer.append( defValue );
     } 
    stringBuffer.append(TEXT_1906);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1908);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1909);
    // The appending include form repeats the same steps without _index.
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( datatype );
    stringBuffer.append(" ");
    stringBuffer.append( name );
    stringBuffer.append(") {");
    if( nullable ) { 
    stringBuffer.append(TEXT_1913);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1914);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(";");
     } 
    stringBuffer.append(TEXT_1917);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1918);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
     if( nullable ){ 
    stringBuffer.append("null");
     } else { 
    stringBuffer.append( defValue );
     } 
    stringBuffer.append(TEXT_1921);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1923);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1924);
	} else if( !FieldResourceUtil.isPrimitiveType( fieldType ) && !"integer".equals(fieldType) && !"string".equalsIgnoreCase(fieldType) && !"date".equalsIgnoreCase(fieldType) ) {  
    stringBuffer.append(TEXT_1925);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, ");
    stringBuffer.append( datatype );
    stringBuffer.append(" ");
    stringBuffer.append( name );
    stringBuffer.append(") {");
    if( nullable ) { 
    stringBuffer.append(TEXT_1929);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1930);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(";");
     } 
    stringBuffer.append(TEXT_1933);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1934);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1936);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1938);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1939);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( datatype );
    stringBuffer.append(" ");
    stringBuffer.append( name );
    stringBuffer.append(") {");
    if( nullable ) { 
    stringBuffer.append(TEXT_1943);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1944);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(";");
     } 
    stringBuffer.append(TEXT_1947);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1948);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1950);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1952);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1953);
	} else if( "string".equalsIgnoreCase(fieldType) ) { 
    stringBuffer.append(TEXT_1954);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, ");
    stringBuffer.append( datatype );
    stringBuffer.append(" ");
    stringBuffer.append( name );
    stringBuffer.append(") {");
    if( nullable ) { 
    stringBuffer.append(TEXT_1958);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1959);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(";");
     } 
    stringBuffer.append(TEXT_1962);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1963);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1965);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1967);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1968);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( datatype );
    stringBuffer.append(" ");
    stringBuffer.append( name );
    stringBuffer.append(") {");
    if( nullable ) { 
    stringBuffer.append(TEXT_1972);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1973);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(";");
     } 
    stringBuffer.append(TEXT_1976);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1977);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( defValue );
    stringBuffer.append(TEXT_1979);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1981);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1982);
	} else { 
    stringBuffer.append(TEXT_1983);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, ");
    stringBuffer.append( datatype );
    stringBuffer.append(" ");
    stringBuffer.append( name );
    stringBuffer.append(") {");
    if( nullable ) { 
    stringBuffer.append(TEXT_1987);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1988);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(";");
     } 
    // Only the indexed form is emitted here, followed by the flag updates.
    stringBuffer.append(TEXT_1991);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1993);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1994);
    // The appending form is the same without _index.
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( datatype );
    stringBuffer.append(" ");
    stringBuffer.append( name );
    stringBuffer.append(") {");
    if( nullable ) { 
    stringBuffer.append(TEXT_1998);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1999);
    stringBuffer.append( name );
    stringBuffer.append(" = ");
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(";");
     } 
    stringBuffer.append(TEXT_2002);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_2004);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_2005);
	}
	
    stringBuffer.append(TEXT_2006);
    // The fourth pass emits one remove method. In the emitted code the flags are set before the
    // list's remove runs, so the DTO is marked modified even if the removal throws.
    if( "include".equals(fieldType) ) { 
    stringBuffer.append(TEXT_2007);
    stringBuffer.append( datatype );
    stringBuffer.append(" remove");
    stringBuffer.append( NAME );
    stringBuffer.append(TEXT_2009);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_2010);
    stringBuffer.append( datatype );
    stringBuffer.append(")this.");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_2012);
    } else if( FieldResourceUtil.isWrapperClassType(fieldType) ) { 
    stringBuffer.append(TEXT_2013);
    stringBuffer.append( datatype );
    stringBuffer.append(" remove");
    stringBuffer.append( NAME );
    stringBuffer.append(TEXT_2015);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_2016);
    stringBuffer.append( datatype );
    stringBuffer.append(")this.");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_2018);
    } else { 
    stringBuffer.append(TEXT_2019);
    stringBuffer.append( datatype );
    stringBuffer.append(" remove");
    stringBuffer.append( NAME );
    stringBuffer.append(TEXT_2021);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_2022);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_2023);
    } 
    // The buffer's text is the whole emitted member block, beginning with the opening line break
    // and ending at the remove method's closing brace.
    return stringBuffer.toString();
  }}
