/*
 * Turns one DTO field description into Java source text for that field's setters, returned as a
 * string for the caller to place inside a generated class body. A static factory fixes the line
 * separator before the instance's fragment constants are built. generate then stitches those
 * fragments around names taken from the field and its DtoType, with the method name, Java type and
 * null-fallback text supplied by FieldResourceUtil. generate makes two independent selections: one
 * emits a single plain setter, and the other emits type-specific conversion overloads or, for
 * locator fields, holder fields, getters and setters. Apart from the separator-dependent
 * constants, an instance keeps no state between calls.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

/**
 * Emits the Java source for the setter methods of one field of a generated DTO. Every emitted
 * setter marks both <field>_modified and isModified, so the DTO class must declare those. The LOB
 * setters also call checkLength, and the emitted getters use ProObjectRuntimeException and
 * ProObjectExceptionCode, so the target class must supply those as well.
 */
public class FieldDeclaration_SetMethodSourceGenerator
{
    /**
     * All instances share this field, and so do concurrent create calls, which is why create holds
     * the class lock. Within this class it carries a separator only between the assignment and the
     * reset inside create. At any other moment the NL initializer sees null and falls back to the
     * line.separator property.
     */
    protected static String nl;
    /**
     * Passes the line separator to the instance field initializers through the static nl. The
     * sequence is: set nl, construct, then reset nl to null. A later plain `new` then falls back
     * to line.separator instead of reusing this separator.
     */
    public static synchronized FieldDeclaration_SetMethodSourceGenerator create(String lineSeparator)
    {
        // The method is synchronized because nl is shared by all instances. Two concurrent calls
        // could otherwise swap each other's separators between this assignment and the constructor
        // reading it.
        nl = lineSeparator;
        // The class has no explicit constructor, so construction just runs the field initializers
        // from top to bottom. NL is fixed first, and then every TEXT_ constant that concatenates
        // NL is built with that separator, all before generate is ever called.
        FieldDeclaration_SetMethodSourceGenerator result = new FieldDeclaration_SetMethodSourceGenerator();
        // Without this reset, an instance created directly with `new` would pick up the separator
        // from the last create call.
        nl = null;
        // NL and all TEXT_ constants are final, so the returned object keeps this separator for
        // its whole life. Producing text with a different separator needs another create call; no
        // field can be changed instead.
        return result;
    }

    /**
     * This must stay above every TEXT_ constant. Field initializers run in declaration order, so
     * any constant declared above NL would concatenate the string "null" where the line break
     * belongs.
     */
    public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
    /**
     * Each TEXT_ constant is a fixed fragment of the emitted source, and generate appends the
     * field and method names between the fragments. Several appends in generate write their text
     * inline instead of using the matching constant (for example " = new " here and in TEXT_6).
     * Editing only the constant therefore does not change the output.
     */
    protected final String TEXT_1 = "";
    /**
     * TEXT_1 adds nothing, so the text from generate always opens with this line break and tab.
     * Every setter fragment appended next starts with its own line break, so the first emitted
     * line holds only a tab.
     */
    protected final String TEXT_2 = NL + "\t";
    /**
     * This fragment opens the generic set(String, T) method, which is only emitted for
     * MapDataObject includes. The method name is completed by nameInMethod.
     */
    protected final String TEXT_3 = "" + NL + "\tpublic <T> void set";
    /**
     * This closes the generic signature and opens the lazy-creation test. The test names
     * this.<field> explicitly, so it checks the stored included object rather than either
     * argument. The arguments are called fieldName and fieldValue and do not collide with the
     * field name.
     */
    protected final String TEXT_4 = "(String fieldName, T fieldValue) {" + NL + "\t\tif(this.";
    protected final String TEXT_5 = " == null) {" + NL + "\t\t\tthis.";
    protected final String TEXT_6 = " = new ";
    /**
     * This closes the creation block and starts the delegation line. Creation happens only while
     * the field is null. Successive calls therefore reuse one included object, and the values they
     * set accumulate in it until the typed setter replaces the field.
     */
    protected final String TEXT_7 = "();" + NL + "\t\t}" + NL + "\t\t" + NL + "\t\tthis.";
    protected final String TEXT_8 = ".set(fieldName, fieldValue);" + NL + "\t\tthis.";
    /**
     * The two flag assignments run after the delegated set returns, so they are skipped only when
     * that call throws. A call that completes always marks the field and the DTO as modified,
     * whatever the included object did with the value.
     */
    protected final String TEXT_9 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    /**
     * This starts the typed setter that every include field receives. Like TEXT_19 and TEXT_28, it
     * begins with a line break and one tab. Each emitted method therefore starts on a new line at
     * one level of indentation, regardless of what was appended before it.
     */
    protected final String TEXT_10 = "" + NL + "\tpublic void set";
    /**
     * This fragment ends with the opening of the null test. The emitted test checks the parameter,
     * which shadows the field of the same name, not this.<field>.
     */
    protected final String TEXT_11 = "(";
    protected final String TEXT_12 = " ";
    protected final String TEXT_13 = ") {" + NL + "\t\tif(";
    protected final String TEXT_14 = " == null) {" + NL + "\t\t\tthis.";
    /**
     * This joins the null fallback to the else branch. The else branch assigns the parameter
     * unchanged, so a non-null included object is stored by reference. Later changes made through
     * the caller's reference are then visible through the DTO as well.
     */
    protected final String TEXT_15 = ";" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_16 = " = ";
    protected final String TEXT_17 = ";" + NL + "\t\t}" + NL + "\t\tthis.";
    /**
     * This ends the typed include setter. Both flags are also set on the null path, so passing
     * null counts as a modification even though the field receives the initializer instead of
     * null.
     */
    protected final String TEXT_18 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_19 = "" + NL + "\tpublic void set";
    protected final String TEXT_20 = "(";
    protected final String TEXT_21 = " ";
    protected final String TEXT_22 = ") {" + NL + "\t\tif(";
    protected final String TEXT_23 = " == null) {" + NL + "\t\t\tthis.";
    protected final String TEXT_24 = ";" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_25 = " = ";
    protected final String TEXT_26 = ";" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_27 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_28 = "" + NL + "\tpublic void set";
    protected final String TEXT_29 = "(";
    protected final String TEXT_30 = " ";
    /**
     * The primitive/plain setter body is indented with one tab, unlike the other setters. Only the
     * whitespace of the emitted code differs.
     */
    protected final String TEXT_31 = ") {" + NL + "\tthis.";
    protected final String TEXT_32 = " = ";
    protected final String TEXT_33 = ";" + NL + "\tthis.";
    /**
     * Unlike TEXT_18 and TEXT_27, this fragment leaves the method open, and TEXT_38 closes it
     * later. generate can therefore insert the locator resets from TEXT_35 to TEXT_37 inside the
     * same body, after the flags are set.
     */
    protected final String TEXT_34 = "_modified = true;" + NL + "\tthis.isModified = true;";
    protected final String TEXT_35 = NL + "\tthis.";
    /**
     * The field name is appended before this text and again before TEXT_37. For a locator field
     * named doc, the emitted body resets this.docFlag and this.docLength. Those are the same names
     * the CLocator and BLocator sections declare with the Flag and Length suffixes.
     */
    protected final String TEXT_36 = "Flag = 0;" + NL + "\tthis.";
    protected final String TEXT_37 = "Length = 0;";
    protected final String TEXT_38 = NL + "\t}";
    protected final String TEXT_39 = NL + "\tpublic void set";
    protected final String TEXT_40 = "(Number ";
    protected final String TEXT_41 = ") {" + NL + "\t\tif (";
    protected final String TEXT_42 = " == null) {" + NL + "\t\t\tthis.";
    protected final String TEXT_43 = " ";
    protected final String TEXT_44 = ";" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_45 = " = new BigDecimal(Double.toString(";
    protected final String TEXT_46 = ".doubleValue()));" + NL + "\t\t}" + NL + "\t\tthis.";
    /**
     * Like many constants below, this one closes the previous method and ends with "public void
     * set". The nameInMethod appended right after it therefore becomes the name of the next
     * overload, so these appends cannot be reordered or split.
     */
    protected final String TEXT_47 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + "\t\t" + NL + "\tpublic void set";
    protected final String TEXT_48 = "(String ";
    protected final String TEXT_49 = ") {" + NL + "\t\tif (";
    protected final String TEXT_50 = " == null || ";
    protected final String TEXT_51 = ".length() == 0) {" + NL + "\t\t\tthis.";
    protected final String TEXT_52 = " ";
    protected final String TEXT_53 = ";" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_54 = " = new BigDecimal(";
    protected final String TEXT_55 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_56 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + "\t" + NL + "\tpublic void set";
    protected final String TEXT_57 = "(double ";
    protected final String TEXT_58 = ") {" + NL + "\t\tthis.";
    protected final String TEXT_59 = " = new BigDecimal(String.valueOf(";
    protected final String TEXT_60 = "));" + NL + "\t\tthis.";
    protected final String TEXT_61 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\tpublic void set";
    protected final String TEXT_62 = "(long ";
    protected final String TEXT_63 = ") {" + NL + "\t\tthis.";
    protected final String TEXT_64 = " = new BigDecimal(String.valueOf(";
    protected final String TEXT_65 = "));" + NL + "\t\tthis.";
    protected final String TEXT_66 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\tpublic void set";
    protected final String TEXT_67 = "(int ";
    protected final String TEXT_68 = ") {" + NL + "\t\tthis.";
    protected final String TEXT_69 = " = new BigDecimal(String.valueOf(";
    protected final String TEXT_70 = "));" + NL + "\t\tthis.";
    /**
     * This closes the int overload, the last BigDecimal overload, with a trailing tab and no new
     * "public void set". Nothing else opens in the number branch, and the closing text appended at
     * the end of generate follows directly.
     */
    protected final String TEXT_71 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}\t";
    protected final String TEXT_72 = NL + "\tpublic void set";
    protected final String TEXT_73 = "(long ";
    protected final String TEXT_74 = ") {" + NL + "\t\tthis.";
    protected final String TEXT_75 = " = new BigInteger(String.valueOf(";
    protected final String TEXT_76 = "));" + NL + "\t\tthis.";
    protected final String TEXT_77 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\tpublic void set";
    protected final String TEXT_78 = "(int ";
    protected final String TEXT_79 = ") {" + NL + "\t\tthis.";
    protected final String TEXT_80 = " = new BigInteger(String.valueOf(";
    protected final String TEXT_81 = "));" + NL + "\t\tthis.";
    protected final String TEXT_82 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\tpublic void set";
    protected final String TEXT_83 = "(double ";
    protected final String TEXT_84 = ") {" + NL + "\t\tthis.";
    protected final String TEXT_85 = " = new BigDecimal(";
    /**
     * The emitted new BigDecimal(double) takes the exact binary value of its argument before
     * truncation, so large whole values convert exactly. For example, 1e20 gives
     * 100000000000000000000. A NaN or infinite argument makes that constructor throw
     * NumberFormatException in the emitted code.
     */
    protected final String TEXT_86 = ").toBigInteger();" + NL + "\t\tthis.";
    protected final String TEXT_87 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\tpublic void set";
    protected final String TEXT_88 = "(BigDecimal ";
    protected final String TEXT_89 = ") {" + NL + "\t\tif (null==";
    protected final String TEXT_90 = ") {" + NL + "\t\t\tthis.";
    protected final String TEXT_91 = " ";
    protected final String TEXT_92 = ";" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_93 = " = ";
    protected final String TEXT_94 = ".toBigInteger();" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_95 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\tpublic void set";
    protected final String TEXT_96 = "(Number ";
    protected final String TEXT_97 = ") {" + NL + "\t\tif (null==";
    protected final String TEXT_98 = ") {" + NL + "\t\t\tthis.";
    protected final String TEXT_99 = " ";
    protected final String TEXT_100 = ";" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_101 = " = new BigInteger(Long.toString(";
    protected final String TEXT_102 = ".longValue()));" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_103 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\tpublic void set";
    protected final String TEXT_104 = "(String ";
    protected final String TEXT_105 = ") {" + NL + "\t\tif  (";
    protected final String TEXT_106 = "==null || ";
    protected final String TEXT_107 = ".length() == 0) {" + NL + "\t\t\tthis.";
    protected final String TEXT_108 = " ";
    protected final String TEXT_109 = ";" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_110 = " = new BigInteger( ";
    protected final String TEXT_111 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_112 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_113 = NL + "\tpublic void set";
    protected final String TEXT_114 = "(java.sql.Date ";
    protected final String TEXT_115 = ") {" + NL + "\t\tif(";
    protected final String TEXT_116 = " == null) {" + NL + "\t\t\tthis.";
    /**
     * In both Date overloads and in the Timestamp and Calendar ones, a null argument stores plain
     * null. None of them uses the initializer, unlike the BigDecimal, BigInteger and wrapper-type
     * String overloads.
     */
    protected final String TEXT_117 = " = null;" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
    protected final String TEXT_118 = " = new Date(";
    protected final String TEXT_119 = ".getTime());" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_120 = "_modified = true;" + NL + "\t\tthis.isModified = true;\t\t" + NL + "\t}" + NL + "\tpublic void set";
    protected final String TEXT_121 = "(long ";
    protected final String TEXT_122 = ") {" + NL + "\t\tthis.";
    protected final String TEXT_123 = " = new Date(";
    protected final String TEXT_124 = ");" + NL + "\t\tthis.";
    protected final String TEXT_125 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_126 = NL + "\tpublic void set";
    protected final String TEXT_127 = "(java.util.Date ";
    protected final String TEXT_128 = ") {" + NL + "\t\tif(";
    protected final String TEXT_129 = " == null) {" + NL + "\t\t\tthis.";
    protected final String TEXT_130 = " = null;" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
    protected final String TEXT_131 = " = new Timestamp(";
    protected final String TEXT_132 = ".getTime());" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_133 = "_modified = true;" + NL + "\t\tthis.isModified = true;\t\t" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
    protected final String TEXT_134 = "(long ";
    protected final String TEXT_135 = ") {" + NL + "\t\tthis.";
    protected final String TEXT_136 = " = new Timestamp(";
    protected final String TEXT_137 = ");" + NL + "\t\tthis.";
    protected final String TEXT_138 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_139 = NL + "\tpublic void set";
    protected final String TEXT_140 = "(java.util.Date ";
    protected final String TEXT_141 = ") {" + NL + "\t\tif(";
    protected final String TEXT_142 = " == null) {" + NL + "\t\t\tthis.";
    protected final String TEXT_143 = " = null;" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
    protected final String TEXT_144 = " = Calendar.getInstance();" + NL + "\t\t\tthis.";
    protected final String TEXT_145 = ".setTime(";
    protected final String TEXT_146 = ");" + NL + "\t\t}\t\t\t" + NL + "\t\tthis.";
    protected final String TEXT_147 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\tpublic void set";
    protected final String TEXT_148 = "(long ";
    protected final String TEXT_149 = ") {" + NL + "\t\tthis.";
    protected final String TEXT_150 = " = Calendar.getInstance();" + NL + "\t\tthis.";
    protected final String TEXT_151 = ".setTimeInMillis(";
    protected final String TEXT_152 = ");" + NL + "\t\tthis.";
    protected final String TEXT_153 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_154 = NL + "\tpublic void set";
    protected final String TEXT_155 = "(Long ";
    protected final String TEXT_156 = ") {" + NL + "\t\tif(";
    protected final String TEXT_157 = " == null) {" + NL + "\t\t\tthis.";
    /**
     * The null fallback here is the literal 0 rather than the initializer, and the else branch
     * assigns the long from longValue. Both statements compile only if the field is a primitive
     * that accepts an int literal and a long value, such as long. An int field rejects the long,
     * and a Long field rejects the int literal 0.
     */
    protected final String TEXT_158 = " = 0;" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_159 = " = ";
    protected final String TEXT_160 = ".longValue();" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_161 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\tpublic void set";
    protected final String TEXT_162 = "(String ";
    protected final String TEXT_163 = ") {" + NL + "\t\tif(";
    protected final String TEXT_164 = " == null || ";
    protected final String TEXT_165 = ".length() == 0) {" + NL + "\t\t\tthis.";
    protected final String TEXT_166 = " = 0;" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_167 = " = Long.parseLong( ";
    protected final String TEXT_168 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_169 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}\t";
    protected final String TEXT_170 = NL + "\tpublic void set";
    protected final String TEXT_171 = "(Short ";
    protected final String TEXT_172 = ") {" + NL + "\t\tif(";
    protected final String TEXT_173 = " == null) {" + NL + "\t\t\tthis.";
    protected final String TEXT_174 = " = 0;" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
    protected final String TEXT_175 = " = ";
    protected final String TEXT_176 = ".shortValue();" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_177 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\tpublic void set";
    protected final String TEXT_178 = "(String ";
    protected final String TEXT_179 = ") {" + NL + "\t\tif(";
    protected final String TEXT_180 = " == null || ";
    /**
     * Unlike the matching fragments of the other String overloads, this one starts at " = 0;".
     * generate writes the ".length() == 0) {" test and the following "this." inline, just before
     * the field name is appended.
     */
    protected final String TEXT_181 = " = 0;" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
    protected final String TEXT_182 = " = Short.parseShort(";
    protected final String TEXT_183 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_184 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_185 = NL + "\tpublic void set";
    protected final String TEXT_186 = "(Integer ";
    protected final String TEXT_187 = ") {" + NL + "\t\tif( ";
    protected final String TEXT_188 = " == null) {" + NL + "\t\t\tthis.";
    protected final String TEXT_189 = " = 0;" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
    protected final String TEXT_190 = " = ";
    protected final String TEXT_191 = ".intValue();" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_192 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\tpublic void set";
    protected final String TEXT_193 = "(String ";
    protected final String TEXT_194 = ") {" + NL + "\t\tif  (";
    protected final String TEXT_195 = "==null || ";
    protected final String TEXT_196 = ".length() == 0) {" + NL + "\t\t\tthis.";
    protected final String TEXT_197 = " = 0;" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_198 = " = Integer.parseInt(";
    protected final String TEXT_199 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_200 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_201 = NL + "\tpublic void set";
    protected final String TEXT_202 = "(Float ";
    protected final String TEXT_203 = ") {" + NL + "\t\tif(";
    protected final String TEXT_204 = " == null) {" + NL + "\t\t\tthis.";
    /**
     * The (float)0 here and the (double)0 in the double branch make the fallback literal's type
     * explicit. An int literal 0 would also widen to either type, so the cast changes only how the
     * emitted line reads.
     */
    protected final String TEXT_205 = " = (float)0;" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_206 = " = ";
    protected final String TEXT_207 = ".floatValue();" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_208 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\tpublic void set";
    protected final String TEXT_209 = "(String ";
    protected final String TEXT_210 = ") {" + NL + "\t\tif(";
    protected final String TEXT_211 = " == null || ";
    protected final String TEXT_212 = ".length() == 0) {" + NL + "\t\t\tthis.";
    protected final String TEXT_213 = " = (float)0;" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_214 = " = Float.parseFloat(";
    protected final String TEXT_215 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_216 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_217 = NL + "\tpublic void set";
    protected final String TEXT_218 = "(Double ";
    protected final String TEXT_219 = ") {" + NL + "\t\tif(";
    protected final String TEXT_220 = " == null) {" + NL + "\t\t\tthis.";
    protected final String TEXT_221 = " = (double)0;" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
    protected final String TEXT_222 = " = ";
    protected final String TEXT_223 = ".doubleValue();" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_224 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\tpublic void set";
    protected final String TEXT_225 = "(String ";
    protected final String TEXT_226 = ") {" + NL + "\t\tif(";
    protected final String TEXT_227 = " == null || ";
    protected final String TEXT_228 = ".length() == 0) {" + NL + "\t\t\tthis.";
    protected final String TEXT_229 = " = (double)0;" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
    protected final String TEXT_230 = " = Double.parseDouble(";
    protected final String TEXT_231 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_232 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_233 = NL + "\tpublic void set";
    protected final String TEXT_234 = "(Character ";
    protected final String TEXT_235 = ") {" + NL + "\t\tif(";
    protected final String TEXT_236 = " == null) {" + NL + "\t\t\tthis.";
    protected final String TEXT_237 = " = (char)0;" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_238 = " = ";
    protected final String TEXT_239 = ".charValue();" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_240 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_241 = NL + "\tpublic void set";
    protected final String TEXT_242 = "(Boolean ";
    protected final String TEXT_243 = ") {" + NL + "\t\tif(";
    protected final String TEXT_244 = " == null) {" + NL + "\t\t\tthis.";
    protected final String TEXT_245 = " = false;" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_246 = " = ";
    protected final String TEXT_247 = ".booleanValue();" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_248 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_249 = NL + "\tpublic void set";
    protected final String TEXT_250 = "(Byte ";
    protected final String TEXT_251 = ") {" + NL + "\t\tif(";
    protected final String TEXT_252 = " == null) {" + NL + "\t\t\tthis.";
    protected final String TEXT_253 = " = (byte)0;" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_254 = " = ";
    protected final String TEXT_255 = ".byteValue();" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_256 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}\t";
    protected final String TEXT_257 = NL + "\tpublic void set";
    protected final String TEXT_258 = "(short ";
    protected final String TEXT_259 = ") {" + NL + "\t\tthis.";
    /**
     * The emitted new Short(...) always creates a fresh object. Two fields set from the same short
     * value are therefore equal by equals but not by ==, and the same holds for the Integer, Long,
     * Float and Double constructors used below.
     */
    protected final String TEXT_260 = " = new Short(";
    protected final String TEXT_261 = ");" + NL + "\t\tthis.";
    protected final String TEXT_262 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
    protected final String TEXT_263 = "(String ";
    protected final String TEXT_264 = ") {" + NL + "\t\tif (";
    protected final String TEXT_265 = " == null || ";
    protected final String TEXT_266 = ".length() == 0) {" + NL + "\t\t\tthis.";
    protected final String TEXT_267 = " ";
    protected final String TEXT_268 = ";" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_269 = " = new Short(";
    protected final String TEXT_270 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_271 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}\t";
    protected final String TEXT_272 = NL + "\tpublic void set";
    protected final String TEXT_273 = "(int ";
    protected final String TEXT_274 = ") {" + NL + "\t\tthis.";
    protected final String TEXT_275 = " = new Integer(";
    protected final String TEXT_276 = ");" + NL + "\t\tthis.";
    protected final String TEXT_277 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
    protected final String TEXT_278 = "(String ";
    protected final String TEXT_279 = ") {" + NL + "\t\tif (";
    protected final String TEXT_280 = " == null || ";
    protected final String TEXT_281 = ".length() == 0) {" + NL + "\t\t\tthis.";
    protected final String TEXT_282 = " ";
    protected final String TEXT_283 = ";" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_284 = " = new Integer(";
    protected final String TEXT_285 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_286 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_287 = NL + "\tpublic void set";
    protected final String TEXT_288 = "(long ";
    protected final String TEXT_289 = ") {" + NL + "\t\tthis.";
    protected final String TEXT_290 = " = new Long(";
    protected final String TEXT_291 = ");" + NL + "\t\tthis.";
    protected final String TEXT_292 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
    protected final String TEXT_293 = "(String ";
    protected final String TEXT_294 = ") {" + NL + "\t\tif (";
    protected final String TEXT_295 = " == null || ";
    protected final String TEXT_296 = ".length() == 0) {" + NL + "\t\t\tthis.";
    protected final String TEXT_297 = " ";
    protected final String TEXT_298 = ";" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_299 = " = new Long(";
    protected final String TEXT_300 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_301 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}\t";
    protected final String TEXT_302 = NL + "\tpublic void set";
    protected final String TEXT_303 = "(float ";
    protected final String TEXT_304 = ") {" + NL + "\t\tthis.";
    protected final String TEXT_305 = " = new Float(";
    protected final String TEXT_306 = ");" + NL + "\t\tthis.";
    protected final String TEXT_307 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
    protected final String TEXT_308 = "(String ";
    protected final String TEXT_309 = ") {" + NL + "\t\tif (";
    protected final String TEXT_310 = " == null || ";
    protected final String TEXT_311 = ".length() == 0) {" + NL + "\t\t\tthis.";
    protected final String TEXT_312 = " ";
    protected final String TEXT_313 = ";" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_314 = " = new Float(";
    protected final String TEXT_315 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_316 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_317 = NL + "\tpublic void set";
    protected final String TEXT_318 = "(double ";
    protected final String TEXT_319 = ") {" + NL + "\t\tthis.";
    protected final String TEXT_320 = " = new Double(";
    protected final String TEXT_321 = ");" + NL + "\t\tthis.";
    protected final String TEXT_322 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
    protected final String TEXT_323 = "(String ";
    protected final String TEXT_324 = ") {" + NL + "\t\tif (";
    protected final String TEXT_325 = " == null || ";
    protected final String TEXT_326 = ".length() == 0) {" + NL + "\t\t\tthis.";
    protected final String TEXT_327 = " ";
    protected final String TEXT_328 = ";" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
    protected final String TEXT_329 = " = new Double(";
    protected final String TEXT_330 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
    protected final String TEXT_331 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t";
    /**
     * This fragment starts the CLocator section. It declares the Reader and String holders that
     * take over when the locator field itself is null.
     */
    protected final String TEXT_332 = NL + "\tprivate Reader ";
    protected final String TEXT_333 = "Reader = null;" + NL + "\tprivate String ";
    protected final String TEXT_334 = "String = null;" + NL + "\t" + NL + "\tpublic Reader get";
    /**
     * The emitted try block covers the whole return expression. A checked exception from
     * getCharacterStream is converted inside the getter, so the emitted signature needs no throws
     * clause and callers need no try block.
     */
    protected final String TEXT_335 = "Reader() {" + NL + "\t\ttry {" + NL + "\t\t\treturn ";
    protected final String TEXT_336 = " == null ? (";
    protected final String TEXT_337 = "Reader == null ? null : ";
    protected final String TEXT_338 = "Reader) : ";
    /**
     * After the Reader getter's catch block, this fragment also opens the String getter with
     * "public String get". The nameInMethod appended next names that getter, so the two getters
     * must stay in this order.
     */
    protected final String TEXT_339 = ".getCharacterStream();" + NL + "\t\t} catch(Exception e) {" + NL + "\t\t\tthrow new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), " + NL + "\t\t\t        ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), e);" + NL + "\t\t}" + NL + "\t}" + NL + "\t" + NL + "\tpublic String get";
    protected final String TEXT_340 = "String() {" + NL + "\t\ttry {" + NL + "\t\t\tif(";
    protected final String TEXT_341 = " != null)" + NL + "\t\t\t\tcheckLength(\"";
    protected final String TEXT_342 = "\", ";
    protected final String TEXT_343 = ".length());" + NL + "\t\t\treturn ";
    protected final String TEXT_344 = " == null ? (";
    protected final String TEXT_345 = "String == null ? null : ";
    protected final String TEXT_346 = "String) : ";
    protected final String TEXT_347 = ".getSubString(1, (int)";
    /**
     * Besides closing the String getter, this fragment starts the declaration of <field>Length.
     * Together with TEXT_349 and TEXT_350, it declares the long Length and byte Flag companions
     * and opens the first holder setter, all in one run of appends that must stay in sequence.
     */
    protected final String TEXT_348 = ".length());" + NL + "\t\t} catch(Exception e) {" + NL + "\t\t\tthrow new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), " + NL + "\t\t\t        ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), e);" + NL + "\t\t}" + NL + "\t}" + NL + "\t" + NL + "\tprivate long ";
    protected final String TEXT_349 = "Length;" + NL + "\tprivate byte ";
    protected final String TEXT_350 = "Flag;" + NL + "\t" + NL + "\tpublic void set";
    protected final String TEXT_351 = "String(String ";
    protected final String TEXT_352 = "String) {" + NL + "\t\tthis.";
    protected final String TEXT_353 = "String = ";
    protected final String TEXT_354 = "String;" + NL + "\t\tthis.";
    protected final String TEXT_355 = "Length = 0;" + NL + "\t\tthis.";
    /**
     * The String holder setter sets isModified but not <field>_modified, and it leaves the locator
     * field untouched. The three Reader setters that follow do the same. Only the plain locator
     * setter from the first chain marks <field>_modified.
     */
    protected final String TEXT_356 = "Flag = 0x01;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
    protected final String TEXT_357 = "Reader(Reader ";
    protected final String TEXT_358 = "Reader, int ";
    /**
     * This fragment starts the BLocator section. It declares the byte[] and InputStream holders
     * that take over when the locator field itself is null.
     */
    protected final String TEXT_359 = "Length) {" + NL + "\t\tthis.";
    protected final String TEXT_360 = "Reader = ";
    protected final String TEXT_361 = "Reader;" + NL + "\t\tthis.";
    protected final String TEXT_362 = "Length = ";
    protected final String TEXT_363 = "Length;" + NL + "\t\tthis.";
    protected final String TEXT_364 = "Flag = 0x02;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
    protected final String TEXT_365 = "Reader(Reader ";
    protected final String TEXT_366 = "Reader, long ";
    protected final String TEXT_367 = "Length) {" + NL + "\t\tthis.";
    protected final String TEXT_368 = "Reader = ";
    protected final String TEXT_369 = "Reader;" + NL + "\t\tthis.";
    protected final String TEXT_370 = "Length = ";
    protected final String TEXT_371 = "Length;" + NL + "\t\tthis.";
    protected final String TEXT_372 = "Flag = 0x03;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
    protected final String TEXT_373 = "Reader(Reader ";
    protected final String TEXT_374 = "Reader) {" + NL + "\t\tthis.";
    protected final String TEXT_375 = "Reader = ";
    protected final String TEXT_376 = "Reader;" + NL + "\t\tthis.";
    protected final String TEXT_377 = "Length = 0;" + NL + "\t\tthis.";
    /**
     * This is the last CLocator fragment and ends right after the closing brace. The BLocator
     * section ends with TEXT_425, which adds a line break and tab, so the two sections leave
     * slightly different whitespace before the closing text.
     */
    protected final String TEXT_378 = "Flag = 0x04;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
    protected final String TEXT_379 = NL + "\tprivate byte[] ";
    protected final String TEXT_380 = "Bytes = null;" + NL + "\tprivate InputStream ";
    protected final String TEXT_381 = "InputStream = null;" + NL + "\t" + NL + "\tpublic InputStream get";
    protected final String TEXT_382 = "InputStream() {" + NL + "\t\ttry {" + NL + "\t\t\treturn ";
    protected final String TEXT_383 = " == null ? (";
    protected final String TEXT_384 = "InputStream  == null ? null : ";
    protected final String TEXT_385 = "InputStream ) : ";
    /**
     * Like TEXT_339, this fragment ends the stream getter and opens the byte[] getter with "public
     * byte[] get". The nameInMethod appended right after it names that getter.
     */
    protected final String TEXT_386 = ".getBinaryStream();" + NL + "\t\t} catch(Exception e) {" + NL + "\t\t\tthrow new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), " + NL + "\t\t\t        ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), e);" + NL + "\t\t}" + NL + "\t}" + NL + "\t" + NL + "\tpublic byte[] get";
    /**
     * The run of spaces after "Bytes() {" becomes trailing whitespace on the emitted signature
     * line and has no effect on the generated code.
     */
    protected final String TEXT_387 = "Bytes() {                                                                                                                 " + NL + "\t\ttry {" + NL + "\t\t\tif(";
    protected final String TEXT_388 = " != null)" + NL + "\t\t\t\tcheckLength(\"";
    protected final String TEXT_389 = "\", ";
    protected final String TEXT_390 = ".length());" + NL + "\t\t\t" + NL + "\t\t\treturn ";
    protected final String TEXT_391 = " == null ? (";
    protected final String TEXT_392 = "Bytes == null ? null : ";
    protected final String TEXT_393 = "Bytes) : ";
    protected final String TEXT_394 = ".getBytes(1, (int)";
    protected final String TEXT_395 = ".length());" + NL + "\t\t} catch(Exception e) {" + NL + "\t\t\tthrow new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), " + NL + "\t\t\t        ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), e);" + NL + "\t\t}" + NL + "\t}" + NL + "\t" + NL + "\tprivate long ";
    protected final String TEXT_396 = "Length;" + NL + "\tprivate byte ";
    protected final String TEXT_397 = "Flag;" + NL + "\t" + NL + "\tpublic void set";
    protected final String TEXT_398 = "Bytes(byte[] ";
    protected final String TEXT_399 = "Bytes) {" + NL + "\t\tthis.";
    protected final String TEXT_400 = "Bytes = ";
    protected final String TEXT_401 = "Bytes;" + NL + "\t\tthis.";
    protected final String TEXT_402 = "Length = 0;" + NL + "\t\tthis.";
    protected final String TEXT_403 = "Flag = 0x01;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
    protected final String TEXT_404 = "InputStream(InputStream ";
    protected final String TEXT_405 = "InputStream, int ";
    protected final String TEXT_406 = "Length) {" + NL + "\t\tthis.";
    protected final String TEXT_407 = "InputStream = ";
    protected final String TEXT_408 = "InputStream;" + NL + "\t\tthis.";
    protected final String TEXT_409 = "Length = ";
    protected final String TEXT_410 = "Length;" + NL + "\t\tthis.";
    protected final String TEXT_411 = "Flag = 0x02;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
    protected final String TEXT_412 = "InputStream(InputStream ";
    protected final String TEXT_413 = "InputStream, long ";
    protected final String TEXT_414 = "Length) {" + NL + "\t\tthis.";
    protected final String TEXT_415 = "InputStream = ";
    protected final String TEXT_416 = "InputStream;" + NL + "\t\tthis.";
    protected final String TEXT_417 = "Length = ";
    protected final String TEXT_418 = "Length;" + NL + "\t\tthis.";
    protected final String TEXT_419 = "Flag = 0x03;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
    protected final String TEXT_420 = "InputStream(InputStream ";
    protected final String TEXT_421 = "InputStream) {" + NL + "\t\tthis.";
    protected final String TEXT_422 = "InputStream = ";
    protected final String TEXT_423 = "InputStream;" + NL + "\t\tthis.";
    protected final String TEXT_424 = "Length = 0;" + NL + "\t\tthis.";
    protected final String TEXT_425 = "Flag = 0x04;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t";
    protected final String TEXT_426 = "\t\t";
    protected final String TEXT_427 = NL;

    /**
     * Builds the full setter text for one field. First comes a plain setter chosen by field kind.
     * Then come the extra conversion overloads chosen by fieldType. Both parts are always emitted
     * into the same buffer, so a field normally gets several overloads of set<Name>.
     */
    public String generate(DtoType target, DtoFieldType field) throws CodeGenerationException
    {
        // Every fragment goes into this one local buffer, and only the final toString leaves the
        // method. No instance field is written, so the same generator can be called for each field
        // of a DTO in turn.
        final StringBuffer stringBuffer = new StringBuffer();
        // The target is handled through an Object-typed variable and then cast back to DtoType.
        // Only the DtoType view is used afterwards.
        final Object argument = target;
        // TEXT_1 is empty, so this append leaves the buffer unchanged. The first characters of the
        // output come from TEXT_2.
        stringBuffer.append(TEXT_1);
        DtoType dto = ((DtoType)argument);
        String className = dto.getPhysicalName();
        // fieldType steers both selection chains through exact, case-sensitive comparisons made on
        // the literal side. "Short" and "short" therefore reach different branches, and a null
        // fieldType matches none of them without throwing. A value that no test in the second
        // chain accepts yields only the plain setter.
        String fieldType = field.getFieldType();
        // This is read only inside the include branch, where it decides whether the generic set
        // method is emitted. A null value skips that method.
        String includeDtoType = field.getIncludeDtoName();
        // This name is spliced in as the parameter name, the field name and the prefix of
        // <field>_modified. In the locator sections it is also the prefix of companions such as
        // <field>Reader, <field>Bytes and <field>Length. Changing it renames all of these together
        // in the emitted code.
        String variableName = field.getPhysicalName();
        // nameInMethod is the form of the field name used after "set". variableName is used for
        // the parameter and the field, so the two must both be valid Java identifiers.
        String nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
        // The array flag feeds only the initializer choice below; neither selection chain tests
        // it.
        boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
        // javaType becomes the parameter type of the plain setter and, for MapDataObject includes,
        // the class created on first use. Outside the include branch,
        // FieldResourceUtil.isNullableType decides on javaType whether the plain setter gets a
        // null check.
        String javaType = FieldResourceUtil.getJavaDataType(field);
        // The initializer is the text used whenever a setter receives null (or, in String
        // overloads, an empty string). When the DTO has no string default, "empty" is passed. When
        // the modified-nullable flag is unset, false is passed.
        String initializer = FieldResourceUtil.getInitializer(arrayDimension, field, (dto.getStringDefaultValue() != null) ? dto.getStringDefaultValue().value() : "empty", (dto.isStringModifiedNullable() != null) ? dto.isStringModifiedNullable() : false);
        boolean nullable = field.isNullable();
        String dateFormat = field.getDateFormat();
        dto.isEncryption();
        // The default format is only filled in when the resolved Java type is exactly "Timestamp"
        // and the field declares no format of its own. The check is made on javaType, not on
        // fieldType.
        if ((dateFormat == null) && (("Timestamp").equals(javaType)))
        {
            dateFormat = "yyyy.MM.dd HH.mm.ss";
        }
        stringBuffer.append(TEXT_2);
        // The first chain emits exactly one plain setter taking javaType: include fields, nullable
        // types, or a direct assignment for everything else.
        if (("include").equals(fieldType))
        {
            // Only a MapDataObject include also gets the generic set(String fieldName, T
            // fieldValue). The emitted method creates the included object on first use with `new
            // <javaType>()` and then delegates to its set method. javaType must therefore have a
            // no-argument constructor and a matching set method.
            if (("MapDataObject").equals(includeDtoType))
            {
                stringBuffer.append(TEXT_3);
                stringBuffer.append(nameInMethod);
                stringBuffer.append(TEXT_4);
                // Take a field named extra whose javaType were Holder. The appends from TEXT_3
                // through TEXT_7 then produce "if(this.extra == null) { this.extra = new Holder();
                // }" inside a method named set followed by nameInMethod, spread over several
                // indented lines.
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_5);
                stringBuffer.append(variableName);
                stringBuffer.append(" = new ");
                stringBuffer.append(javaType);
                stringBuffer.append(TEXT_7);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_8);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_9);
            }
            // Every include field, MapDataObject or not, also receives the typed setter that
            // follows.
            stringBuffer.append(TEXT_10);
            // The typed setter shares the set prefix and nameInMethod with the generic method, but
            // it takes one parameter instead of two. The two emitted methods are therefore
            // separate overloads and never clash.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(");
            stringBuffer.append(javaType);
            stringBuffer.append(" ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_13);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_14);
            stringBuffer.append(variableName);
            // The initializer is appended straight after the field name with no separator. The
            // emitted line "this.<field><initializer>;" only compiles if the initializer carries
            // its own assignment, e.g. " = null" giving "this.amount = null;".
            stringBuffer.append(initializer);
            stringBuffer.append(TEXT_15);
            stringBuffer.append(variableName);
            stringBuffer.append(" = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_17);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_18);
        }
        else if (FieldResourceUtil.isNullableType(javaType))
        {
            // For nullable types, a null argument is never stored as given. The field takes the
            // initializer instead, and only a non-null argument is assigned directly.
            stringBuffer.append(TEXT_19);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(");
            // The parameter type is javaType itself, so this setter accepts only the field's own
            // type. Conversions from other types come solely from the overloads the second chain
            // adds for the same fieldType.
            stringBuffer.append(javaType);
            stringBuffer.append(" ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_22);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_23);
            stringBuffer.append(variableName);
            stringBuffer.append(initializer);
            stringBuffer.append(TEXT_24);
            stringBuffer.append(variableName);
            stringBuffer.append(" = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_26);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_27);
        }
        else
        {
            // Types outside the two cases above get a plain assignment with no null check. The
            // argument value is stored as it is.
            stringBuffer.append(TEXT_28);
            // Take a field named count whose javaType were int. This branch emits "public void
            // set" plus nameInMethod, then "(int count) {", "this.count = count;",
            // "this.count_modified = true;", "this.isModified = true;" and a closing brace, each
            // on its own line with one tab of indentation.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(");
            stringBuffer.append(javaType);
            stringBuffer.append(" ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_31);
            stringBuffer.append(variableName);
            stringBuffer.append(" = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_33);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_34);
            // For LOB locator fields, assigning the locator also resets the Flag and Length
            // companions to 0. This marks that the value now comes from the locator rather than
            // from a String, Reader, byte[] or stream set earlier. Those companion fields are
            // declared by the CLocator/BLocator block further down, so both blocks must keep being
            // emitted for the same field.
            if (("BLocator").equals(fieldType) || ("CLocator").equals(fieldType))
            {
                stringBuffer.append(TEXT_35);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_36);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_37);
            }
            // The closing brace comes after the optional resets. A locator setter therefore clears
            // Flag and Length in the same call that stores the new locator and sets both modified
            // flags.
            stringBuffer.append(TEXT_38);
        }
        // The second chain adds conversion overloads depending on fieldType. A type matched here
        // still has its plain setter from the first chain.
        if (("number").equals(fieldType) || ("BigDecimal").equals(fieldType))
        {
            // Each overload from here on is another method named set plus nameInMethod. javaType
            // must therefore differ from every parameter type emitted in the matched branch,
            // because Java rejects two methods with the same name and parameter types in one
            // class.
            stringBuffer.append(TEXT_39);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(Number ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_41);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_42);
            stringBuffer.append(variableName);
            // In this branch a space precedes the initializer, whereas the first chain appends it
            // with none. The initializer carries its own assignment, so the extra space changes
            // only whitespace in the emitted statement.
            stringBuffer.append(" ");
            stringBuffer.append(initializer);
            stringBuffer.append(TEXT_44);
            stringBuffer.append(variableName);
            // The Number overload converts through doubleValue and Double.toString. For example,
            // an Integer 3 becomes "3.0", which gives BigDecimal 3.0 with scale 1, not 3 with
            // scale 0.
            stringBuffer.append(" = new BigDecimal(Double.toString(");
            stringBuffer.append(variableName);
            // Larger magnitudes switch Double.toString to exponent form. For example, 10000000
            // gives "1.0E7", and so a BigDecimal with unscaled value 10 and scale -6. Values
            // beyond 2^53 also lose digits on the way through double: 9007199254740993 becomes
            // 9007199254740992.
            stringBuffer.append(TEXT_46);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_47);
            stringBuffer.append(nameInMethod);
            // The emitted class now has both set(Number) and set(String) under this name. A bare
            // null argument matches both, so the call is rejected as ambiguous, and callers must
            // cast null to the overload they mean.
            stringBuffer.append("(String ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_49);
            stringBuffer.append(variableName);
            // A null or empty String falls back to the initializer. Any other text goes to new
            // BigDecimal(String) in the emitted code, which throws NumberFormatException for text
            // it cannot parse.
            stringBuffer.append(TEXT_50);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_51);
            stringBuffer.append(variableName);
            stringBuffer.append(" ");
            stringBuffer.append(initializer);
            stringBuffer.append(TEXT_53);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new BigDecimal(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_55);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_56);
            stringBuffer.append(nameInMethod);
            // A float argument widens to this double overload. For example, 0.1f becomes
            // 0.10000000149011612 before String.valueOf, so the BigDecimal keeps that longer
            // value, not 0.1.
            stringBuffer.append("(double ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_58);
            stringBuffer.append(variableName);
            // String.valueOf(double) keeps the short decimal form. For example, 0.1 becomes
            // BigDecimal 0.1 rather than the full binary expansion that new BigDecimal(0.1) would
            // produce.
            stringBuffer.append(" = new BigDecimal(String.valueOf(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_60);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_61);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(long ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_63);
            stringBuffer.append(variableName);
            // The long and int overloads also go through String.valueOf, so the resulting
            // BigDecimal holds the exact integer with scale 0.
            stringBuffer.append(" = new BigDecimal(String.valueOf(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_65);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_66);
            stringBuffer.append(nameInMethod);
            // With int, long and double overloads all present, an int argument binds to this one,
            // because Java prefers the most specific overload reachable by widening. Among these
            // overloads, a short or byte argument also widens to int and lands here. Each result
            // has scale 0; for example, 7 becomes 7.
            stringBuffer.append("(int ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_68);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new BigDecimal(String.valueOf(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_70);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_71);
        }
        else if (("BigInteger").equals(fieldType))
        {
            // BigInteger fields get long, int, double, BigDecimal, Number and String overloads.
            // The primitive ones have no null path, because their arguments cannot be null.
            stringBuffer.append(TEXT_72);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(long ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_74);
            stringBuffer.append(variableName);
            // The text route keeps every digit of a long because no double is involved. For
            // example, 9007199254740993 stays 9007199254740993, where the double overload could
            // not keep it.
            stringBuffer.append(" = new BigInteger(String.valueOf(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_76);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_77);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(int ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_79);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new BigInteger(String.valueOf(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_81);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_82);
            stringBuffer.append(nameInMethod);
            // A float argument also widens into this double overload, and its binary value, not
            // its printed form, is truncated. For example, 2.9f is 2.9000000953674316 as a double
            // and still gives 2.
            stringBuffer.append("(double ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_84);
            stringBuffer.append(variableName);
            // For double input, toBigInteger drops the fraction toward zero. For example, 2.9
            // gives 2 and -2.9 gives -2.
            stringBuffer.append(" = new BigDecimal(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_86);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_87);
            stringBuffer.append(nameInMethod);
            // BigDecimal is a subclass of Number, so a BigDecimal argument binds to this overload
            // rather than to the Number one below and never passes through longValue. Values
            // beyond the long range therefore survive; for example, 1E+20 gives
            // 100000000000000000000.
            stringBuffer.append("(BigDecimal ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_89);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_90);
            stringBuffer.append(variableName);
            stringBuffer.append(" ");
            stringBuffer.append(initializer);
            stringBuffer.append(TEXT_92);
            stringBuffer.append(variableName);
            stringBuffer.append(" = ");
            stringBuffer.append(variableName);
            // For BigDecimal input, the fraction is dropped the same way. A null argument takes
            // the initializer instead.
            stringBuffer.append(TEXT_94);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_95);
            stringBuffer.append(nameInMethod);
            // Java tries overloads without unboxing first. An Integer or Float object therefore
            // binds here rather than to set(int) or set(double), unless the plain setter takes
            // that exact type. An Integer 7 gives 7, and a Float 2.5f gives 2.
            stringBuffer.append("(Number ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_97);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_98);
            stringBuffer.append(variableName);
            stringBuffer.append(" ");
            stringBuffer.append(initializer);
            stringBuffer.append(TEXT_100);
            stringBuffer.append(variableName);
            // Number input goes through longValue. For example, a Double 2.9 becomes 2, and any
            // value outside the long range is limited to what longValue returns.
            stringBuffer.append(" = new BigInteger(Long.toString(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_102);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_103);
            stringBuffer.append(nameInMethod);
            // The text reaches the constructor without any trimming. " 12" with a leading space
            // throws NumberFormatException, while "-12" and "+12" both parse.
            stringBuffer.append("(String ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_105);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_106);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_107);
            stringBuffer.append(variableName);
            stringBuffer.append(" ");
            stringBuffer.append(initializer);
            stringBuffer.append(TEXT_109);
            stringBuffer.append(variableName);
            // A null or empty String takes the initializer. Other text is parsed by new
            // BigInteger(String) in the emitted code, so decimals such as "1.5" throw
            // NumberFormatException there.
            stringBuffer.append(" = new BigInteger( ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_111);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_112);
        }
        else if (("date").equals(fieldType) || ("Date").equals(fieldType))
        {
            // Date fields accept a java.sql.Date or epoch milliseconds. A new Date is built from
            // the millisecond value, so later changes to the caller's object do not reach the
            // field. Null is stored as null.
            stringBuffer.append(TEXT_113);
            // A java.util.Date that is not a java.sql.Date does not match this parameter. Such
            // callers use the long overload with getTime(), which stores the same value.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(java.sql.Date ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_115);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_116);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_117);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new Date(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_119);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_120);
            stringBuffer.append(nameInMethod);
            // The long is taken as milliseconds since the epoch. For example, 86400000 stores the
            // instant one day after it.
            stringBuffer.append("(long ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_122);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new Date(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_124);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_125);
        }
        else if (("Timestamp").equals(fieldType))
        {
            // Timestamp fields accept any java.util.Date or epoch milliseconds. The conversion
            // goes through getTime, so only millisecond precision carries over. Null is stored as
            // null.
            stringBuffer.append(TEXT_126);
            // Timestamp and java.sql.Date both extend java.util.Date, so either can be passed
            // here. The value is copied into a new Timestamp, so later changes to the caller's
            // object do not reach the field.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(java.util.Date ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_128);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_129);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_130);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new Timestamp(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_132);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_133);
            stringBuffer.append(nameInMethod);
            // Negative millisecond values are accepted and give instants before the epoch. For
            // example, -1000 is one second before it.
            stringBuffer.append("(long ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_135);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new Timestamp(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_137);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_138);
        }
        else if (("Object").equals(fieldType))
        {
            // no extra setters for Object fields
        }
        else if (("Caleandar").equals(fieldType))
        {
            // For this fieldType, the emitted code creates a Calendar with Calendar.getInstance(),
            // which uses the default time zone and locale, and then sets its time from the Date or
            // millisecond value. A null Date leaves the field null.
            stringBuffer.append(TEXT_139);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(java.util.Date ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_141);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_142);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_143);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_144);
            stringBuffer.append(variableName);
            stringBuffer.append(".setTime(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_146);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_147);
            // Each call builds a fresh Calendar rather than adjusting the stored one, and the Date
            // overload above does the same. Any other holder of the previous Calendar object sees
            // no change.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(long ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_149);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_150);
            stringBuffer.append(variableName);
            stringBuffer.append(".setTimeInMillis(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_152);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_153);
        }
        else if (("integer").equals(fieldType) || ("long").equals(fieldType))
        {
            // For "integer" and "long" field types, a null Long and a null or empty String both
            // set the field to 0. Other text is parsed with Long.parseLong, which throws
            // NumberFormatException on bad input.
            stringBuffer.append(TEXT_154);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(Long ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_156);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_157);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_158);
            stringBuffer.append(variableName);
            stringBuffer.append(" = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_160);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_161);
            // Long.parseLong accepts only an optional sign and decimal digits. "+5" gives 5, while
            // " 5" and "5L" throw NumberFormatException.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(String ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_163);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_164);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_165);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_166);
            stringBuffer.append(variableName);
            stringBuffer.append(" = Long.parseLong( ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_168);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_169);
        }
        else if (("short").equals(fieldType))
        {
            // For "short", a null Short becomes 0.
            stringBuffer.append(TEXT_170);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(Short ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_172);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_173);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_174);
            stringBuffer.append(variableName);
            stringBuffer.append(" = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_176);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_177);
            // Short.parseShort also rejects values outside -32768 to 32767. For example, "40000"
            // throws NumberFormatException rather than wrapping around.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(String ");
            stringBuffer.append(variableName);
            // This String overload maps null and an empty string to 0. Other text goes to
            // Short.parseShort.
            stringBuffer.append(TEXT_179);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_180);
            stringBuffer.append(variableName);
            stringBuffer.append(".length() == 0) {" + NL + "\t\t\tthis.");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_181);
            stringBuffer.append(variableName);
            stringBuffer.append(" = Short.parseShort(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_183);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_184);
        }
        else if (("int").equals(fieldType))
        {
            // For "int", a null Integer and a null or empty String both become 0. Other text goes
            // to Integer.parseInt.
            stringBuffer.append(TEXT_185);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(Integer ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_187);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_188);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_189);
            stringBuffer.append(variableName);
            stringBuffer.append(" = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_191);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_192);
            // Integer.parseInt does not trim its input. "-7" gives -7, while " 7" throws
            // NumberFormatException, as does "2147483648", which lies just past the int range.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(String ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_194);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_195);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_196);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_197);
            stringBuffer.append(variableName);
            stringBuffer.append(" = Integer.parseInt(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_199);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_200);
        }
        else if (("float").equals(fieldType))
        {
            // For "float", null and empty input become (float)0. Other text goes to
            // Float.parseFloat.
            stringBuffer.append(TEXT_201);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(Float ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_203);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_204);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_205);
            stringBuffer.append(variableName);
            stringBuffer.append(" = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_207);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_208);
            // Float.parseFloat trims surrounding whitespace, so " 2.5 " gives 2.5, unlike the
            // integer parsers used for the other field types. Exponent forms such as "1e3" give
            // 1000.0.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(String ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_210);
            stringBuffer.append(variableName);
            stringBuffer.append(" == null || ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_212);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_213);
            stringBuffer.append(variableName);
            stringBuffer.append(" = Float.parseFloat(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_215);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_216);
        }
        else if (("double").equals(fieldType))
        {
            // For "double", null and empty input become (double)0. Other text goes to
            // Double.parseDouble.
            stringBuffer.append(TEXT_217);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(Double ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_219);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_220);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_221);
            stringBuffer.append(variableName);
            stringBuffer.append(" = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_223);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_224);
            // Double.parseDouble also accepts "NaN" and "Infinity". Those are stored as the
            // matching special values rather than falling back to 0.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(String ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_226);
            stringBuffer.append(variableName);
            stringBuffer.append(" == null || ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_228);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_229);
            stringBuffer.append(variableName);
            stringBuffer.append(" = Double.parseDouble(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_231);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_232);
        }
        else if (("char").equals(fieldType))
        {
            // For "char", a null Character becomes (char)0. There is no String overload for this
            // type.
            stringBuffer.append(TEXT_233);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(Character ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_235);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_236);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_237);
            stringBuffer.append(variableName);
            stringBuffer.append(" = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_239);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_240);
        }
        else if (("boolean").equals(fieldType))
        {
            // For "boolean", a null Boolean becomes false.
            stringBuffer.append(TEXT_241);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(Boolean ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_243);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_244);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_245);
            stringBuffer.append(variableName);
            stringBuffer.append(" = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_247);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_248);
        }
        else if (("byte").equals(fieldType))
        {
            // For "byte", a null Byte becomes (byte)0.
            stringBuffer.append(TEXT_249);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(Byte ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_251);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_252);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_253);
            stringBuffer.append(variableName);
            stringBuffer.append(" = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_255);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_256);
        }
        else if (("Short").equals(fieldType))
        {
            // Wrapper field types get a primitive overload that boxes the value. A null or empty
            // String takes the initializer, and other text goes to the wrapper's String
            // constructor, which throws NumberFormatException on bad input.
            stringBuffer.append(TEXT_257);
            stringBuffer.append(nameInMethod);
            // An int literal such as 5 does not match set(short), because method invocation never
            // narrows int to short. Callers pass (short)5 or a short variable.
            stringBuffer.append("(short ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_259);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new Short(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_261);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_262);
            // The String constructor parses like Short.parseShort. "40000" throws
            // NumberFormatException because it lies outside the short range.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(String ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_264);
            stringBuffer.append(variableName);
            stringBuffer.append(" == null || ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_266);
            stringBuffer.append(variableName);
            stringBuffer.append(" ");
            stringBuffer.append(initializer);
            stringBuffer.append(TEXT_268);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new Short(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_270);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_271);
        }
        else if (("Integer").equals(fieldType))
        {
            stringBuffer.append(TEXT_272);
            stringBuffer.append(nameInMethod);
            // Among the overloads emitted here, a char argument widens to int and binds to
            // set(int). For example, 'A' stores an Integer holding 65.
            stringBuffer.append("(int ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_274);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new Integer(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_276);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_277);
            // new Integer(String) reads its text in base ten, so "08" gives 8 rather than being
            // treated as octal.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(String ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_279);
            stringBuffer.append(variableName);
            stringBuffer.append(" == null || ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_281);
            stringBuffer.append(variableName);
            stringBuffer.append(" ");
            stringBuffer.append(initializer);
            stringBuffer.append(TEXT_283);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new Integer(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_285);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_286);
        }
        else if (("Long").equals(fieldType))
        {
            stringBuffer.append(TEXT_287);
            stringBuffer.append(nameInMethod);
            // An int argument widens to long and binds here, so 5 becomes a Long holding 5. An int
            // cannot box to Long directly, because boxing turns int only into Integer.
            stringBuffer.append("(long ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_289);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new Long(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_291);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_292);
            // Type suffixes are not accepted in the text. "12L" throws NumberFormatException,
            // while "12" gives 12.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(String ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_294);
            stringBuffer.append(variableName);
            stringBuffer.append(" == null || ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_296);
            stringBuffer.append(variableName);
            stringBuffer.append(" ");
            stringBuffer.append(initializer);
            stringBuffer.append(TEXT_298);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new Long(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_300);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_301);
        }
        else if (("Float").equals(fieldType))
        {
            stringBuffer.append(TEXT_302);
            stringBuffer.append(nameInMethod);
            // Widening an int to float can round it. For example, 16777217 becomes 16777216.0,
            // because float keeps only 24 significant bits.
            stringBuffer.append("(float ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_304);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new Float(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_306);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_307);
            // new Float(String) parses like Float.parseFloat. " 1.5 " gives 1.5, and "abc" throws
            // NumberFormatException.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(String ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_309);
            stringBuffer.append(variableName);
            stringBuffer.append(" == null || ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_311);
            stringBuffer.append(variableName);
            stringBuffer.append(" ");
            stringBuffer.append(initializer);
            stringBuffer.append(TEXT_313);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new Float(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_315);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_316);
        }
        else if (("Double").equals(fieldType))
        {
            stringBuffer.append(TEXT_317);
            stringBuffer.append(nameInMethod);
            // A long argument widens to double and can lose digits. For example, 9007199254740993
            // becomes 9.007199254740992E15.
            stringBuffer.append("(double ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_319);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new Double(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_321);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_322);
            // Only null and the empty string reach the initializer in these String overloads. A
            // string of spaces is not empty, so it goes to the constructor, which throws
            // NumberFormatException.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("(String ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_324);
            stringBuffer.append(variableName);
            stringBuffer.append(" == null || ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_326);
            stringBuffer.append(variableName);
            stringBuffer.append(" ");
            stringBuffer.append(initializer);
            stringBuffer.append(TEXT_328);
            stringBuffer.append(variableName);
            stringBuffer.append(" = new Double(");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_330);
            stringBuffer.append(variableName);
            // TEXT_331 ends with a line break and tab after the closing brace. In this branch, the
            // closing text of generate therefore starts on a fresh indented line.
            stringBuffer.append(TEXT_331);
        }
        else if (("Map").equals(fieldType))
        {
            // no extra setters for Map fields
        }
        else if (("CLocator").equals(fieldType))
        {
            // The CLocator section emits the Reader and String holders, their getters, the Length
            // and Flag fields, and four setters.
            stringBuffer.append(TEXT_332);
            stringBuffer.append(variableName);
            // The holder declarations are part of the setter text. A class therefore receives
            // <field>Reader and <field>String only for a field whose fieldType is exactly
            // CLocator.
            stringBuffer.append(TEXT_333);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_334);
            // nameInMethod completes "public Reader get", so the getter's name is get plus
            // nameInMethod plus Reader. The holder it falls back to is named from variableName
            // instead.
            stringBuffer.append(nameInMethod);
            // The emitted Reader getter prefers the locator whenever it is non-null. Only when the
            // locator is null does it return the stored Reader, or null if that is also unset.
            stringBuffer.append(TEXT_335);
            stringBuffer.append(variableName);
            stringBuffer.append(" == null ? (");
            stringBuffer.append(variableName);
            stringBuffer.append("Reader == null ? null : ");
            stringBuffer.append(variableName);
            stringBuffer.append("Reader) : ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_339);
            stringBuffer.append(nameInMethod);
            // This starts the String getter. Its length check runs only when the locator is
            // non-null, so a value from the String holder is returned without any checkLength
            // call.
            stringBuffer.append(TEXT_340);
            stringBuffer.append(variableName);
            // Before reading from the locator, the emitted String getter passes the field name and
            // the locator length to checkLength.
            stringBuffer.append(TEXT_341);
            stringBuffer.append(variableName);
            stringBuffer.append("\", ");
            stringBuffer.append(variableName);
            // For a locator field named doc, this run emits checkLength("doc", doc.length()). The
            // field name goes in as a string literal, and the locator's own length follows it.
            stringBuffer.append(TEXT_343);
            stringBuffer.append(variableName);
            stringBuffer.append(" == null ? (");
            stringBuffer.append(variableName);
            stringBuffer.append("String == null ? null : ");
            stringBuffer.append(variableName);
            stringBuffer.append("String) : ");
            stringBuffer.append(variableName);
            // JDBC Clob positions start at 1, so getSubString(1, length) reads the whole value.
            // Any exception from the locator is rethrown as ProObjectRuntimeException with
            // DATAOBJECT_BLOB_CLOB_FAIL.
            stringBuffer.append(".getSubString(1, (int)");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_348);
            stringBuffer.append(variableName);
            // Length and Flag are declared after both getters and before the setters, and their
            // position inside a class body makes no difference to Java. Only one of the CLocator
            // and BLocator branches can run, so each locator field gets exactly one pair.
            stringBuffer.append(TEXT_349);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_350);
            // The String holder setter stores the text and sets Length to 0. The getter checks the
            // locator first, so this text is returned only while the locator is null, and this
            // setter does not clear the locator.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("String(String ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_352);
            stringBuffer.append(variableName);
            stringBuffer.append("String = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_354);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_355);
            stringBuffer.append(variableName);
            // The Flag values record how the value was supplied. 0x01 means String, 0x02 means
            // Reader with an int length, 0x03 means Reader with a long length, and 0x04 means
            // Reader without a length (Length 0). Setting the locator directly resets Flag to 0.
            stringBuffer.append(TEXT_356);
            // The int length is widened into the long Length field; for example, 1024 is stored as
            // 1024L with Flag 0x02. Once stored, only Flag tells this setter's call apart from the
            // long variant.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("Reader(Reader ");
            stringBuffer.append(variableName);
            stringBuffer.append("Reader, int ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_359);
            stringBuffer.append(variableName);
            stringBuffer.append("Reader = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_361);
            stringBuffer.append(variableName);
            stringBuffer.append("Length = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_363);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_364);
            // With both int and long overloads present, an int length argument binds to the int
            // one. Flag 0x03 is therefore recorded only when the caller passes a long, such as
            // 1024L.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("Reader(Reader ");
            stringBuffer.append(variableName);
            stringBuffer.append("Reader, long ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_367);
            stringBuffer.append(variableName);
            stringBuffer.append("Reader = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_369);
            stringBuffer.append(variableName);
            stringBuffer.append("Length = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_371);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_372);
            // This setter stores Length 0 with Flag 0x04. The int overload called with 0 also
            // stores Length 0 but with Flag 0x02, so only Flag separates an unknown length from a
            // zero length.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("Reader(Reader ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_374);
            stringBuffer.append(variableName);
            stringBuffer.append("Reader = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_376);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_377);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_378);
        }
        else if (("BLocator").equals(fieldType))
        {
            // The BLocator section mirrors the CLocator one, with byte[] and InputStream in place
            // of String and Reader. It uses the same Flag values 0x01 to 0x04 and the same rule
            // that a non-null locator takes precedence.
            stringBuffer.append(TEXT_379);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_380);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_381);
            stringBuffer.append(nameInMethod);
            stringBuffer.append(TEXT_382);
            stringBuffer.append(variableName);
            stringBuffer.append(" == null ? (");
            stringBuffer.append(variableName);
            stringBuffer.append("InputStream  == null ? null : ");
            stringBuffer.append(variableName);
            stringBuffer.append("InputStream ) : ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_386);
            stringBuffer.append(nameInMethod);
            // The byte[] getter runs checkLength on the locator length before reading the whole
            // value with getBytes. When the locator is null, it returns the stored array itself,
            // the same reference that set<Name>Bytes received.
            stringBuffer.append(TEXT_387);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_388);
            stringBuffer.append(variableName);
            stringBuffer.append("\", ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_390);
            stringBuffer.append(variableName);
            stringBuffer.append(" == null ? (");
            stringBuffer.append(variableName);
            stringBuffer.append("Bytes == null ? null : ");
            stringBuffer.append(variableName);
            stringBuffer.append("Bytes) : ");
            stringBuffer.append(variableName);
            // Blob positions also start at 1. The length is cast to int before getBytes is called.
            stringBuffer.append(".getBytes(1, (int)");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_395);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_396);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_397);
            // The emitted setter stores the caller's array reference, not a copy. Later writes to
            // that array change what the getter returns until a new value is set.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("Bytes(byte[] ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_399);
            stringBuffer.append(variableName);
            stringBuffer.append("Bytes = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_401);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_402);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_403);
            // As in the CLocator section, the stream setters record the stream, its length and
            // Flag. They leave the locator field and <field>_modified untouched and set only
            // isModified.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("InputStream(InputStream ");
            stringBuffer.append(variableName);
            stringBuffer.append("InputStream, int ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_406);
            stringBuffer.append(variableName);
            stringBuffer.append("InputStream = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_408);
            stringBuffer.append(variableName);
            stringBuffer.append("Length = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_410);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_411);
            stringBuffer.append(nameInMethod);
            stringBuffer.append("InputStream(InputStream ");
            stringBuffer.append(variableName);
            stringBuffer.append("InputStream, long ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_414);
            stringBuffer.append(variableName);
            stringBuffer.append("InputStream = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_416);
            stringBuffer.append(variableName);
            stringBuffer.append("Length = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_418);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_419);
            // This last setter takes no length and stores Length 0 with Flag 0x04. That pair marks
            // a stream supplied without any size information.
            stringBuffer.append(nameInMethod);
            stringBuffer.append("InputStream(InputStream ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_421);
            stringBuffer.append(variableName);
            stringBuffer.append("InputStream = ");
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_423);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_424);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_425);
        }
        // The generated text always ends with two tabs and one line separator, whatever branch was
        // taken.
        stringBuffer.append(TEXT_426);
        stringBuffer.append(TEXT_427);
        return stringBuffer.toString();
    }
}
