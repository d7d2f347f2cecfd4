/*
 * Produces Java source text for the setters of one DTO field, plus holder fields, getters and
 * alternate setters for CLocator and BLocator fields. create routes a line separator through the
 * static nl so that NL, and every TEXT_ fragment built from it, embed that separator when the
 * instance is constructed. generate derives names, the Java type and an initializer through
 * FieldResourceUtil, then appends fragments in two passes: a first if chain writes the typed
 * setter, and a second, independent chain keyed on the field type string adds conversion overloads
 * or locator members. The text compiles only inside a class body that declares the modified flags
 * it sets.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

/**
 * Once built, an instance keeps no state that generate alters: NL and every TEXT_ fragment are
 * final, and generate writes into a local buffer, so one instance can produce setters for any
 * number of fields in turn.
 */
public class FieldDeclaration_SetBuilderMethodSourceGenerator
{
  /**
   * Consumed once per instance, when the NL initializer runs; changing nl or the line.separator
   * property later has no effect on an instance that already exists, because NL and the TEXT_
   * fragments were computed from it during construction.
   */
  protected static String nl;
  /**
   * Synchronized because nl is shared static state. Without it, two concurrent calls could let one
   * instance pick up the other's separator between the assignment and the constructor call.
   */
  public static synchronized FieldDeclaration_SetBuilderMethodSourceGenerator create(String lineSeparator)
  {
    // The separator travels through a static field because instance field initializers cannot take
    // arguments. NL copies it while the constructor below runs.
    nl = lineSeparator;
    // With create("\r\n"), every line break this instance writes becomes CRLF, including the
    // inline literal that the short branch of generate builds from NL.
    FieldDeclaration_SetBuilderMethodSourceGenerator result = new FieldDeclaration_SetBuilderMethodSourceGenerator();
    // Cleared so that an instance built later with plain new falls back to the system
    // line.separator property, not a leftover value.
    nl = null;
    return result;
  }

  /**
   * Field initializers run in declaration order, so NL must stay above every TEXT_ constant that
   * concatenates it. If it moved lower, those constants would embed the text "null" where the line
   * breaks belong.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Empty, so appending it first adds nothing and the output effectively starts with TEXT_2.
   */
  protected final String TEXT_1 = "";
  /**
   * TEXT_2 starts each fragment on a new line indented by one tab.
   */
  protected final String TEXT_2 = NL + "	";
  /**
   * Opens the generic set written for MapDataObject includes: followed by nameInMethod and TEXT_4
   * it gives public <T> void setX(String fieldName, T fieldValue), X being nameInMethod. Its two
   * parameters let it overload the one-argument typed setter instead of clashing with it.
   */
  protected final String TEXT_3 = NL + "	public <T> void set";
  /**
   * For MapDataObject includes, the generic set creates the field as a new instance of javaType
   * when it is null, then forwards the name and value to it.
   */
  protected final String TEXT_4 = "(String fieldName, T fieldValue) {" + NL + "		if(this.";
  /**
   * With TEXT_6 and TEXT_7 this forms if(this.v == null) { this.v = new J(); }, v being
   * variableName and J the javaType, so the emitted code requires J to have a constructor callable
   * with no arguments.
   */
  protected final String TEXT_5 = " == null) {" + NL + "			this.";
  protected final String TEXT_6 = " = new ";
  /**
   * After the creation block comes a line holding only two tabs, then the forwarding call; that
   * line is whitespace only and has no effect on the emitted method.
   */
  protected final String TEXT_7 = "();" + NL + "		}" + NL + "		" + NL + "		this.";
  /**
   * The forwarding call this.v.set(fieldName, fieldValue) compiles only if J offers a set method
   * callable with a String and an argument of the unbounded type T.
   */
  protected final String TEXT_8 = ".set(fieldName, fieldValue);" + NL + "		this.";
  /**
   * The generic set returns void, unlike the typed setters, so it cannot be chained.
   */
  protected final String TEXT_9 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "	}";
  protected final String TEXT_10 = NL + "	public ";
  protected final String TEXT_11 = " set";
  protected final String TEXT_12 = "(";
  protected final String TEXT_13 = " ";
  /**
   * The emitted test reads the parameter, which has the field's name and shadows it; only the
   * this. prefix reaches the field, so without it the later assignment would store the parameter
   * into itself.
   */
  protected final String TEXT_14 = ") {" + NL + "		if(";
  protected final String TEXT_15 = " == null) {" + NL + "			this.";
  protected final String TEXT_16 = ";" + NL + "		} else {" + NL + "			this.";
  protected final String TEXT_17 = " = ";
  protected final String TEXT_18 = ";" + NL + "		}" + NL + "		this.";
  /**
   * Every typed setter returns this, typed as the DTO class, so setter calls can be chained.
   */
  protected final String TEXT_19 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}	";
  /**
   * TEXT_20 to TEXT_29 repeat TEXT_10 to TEXT_19 character for character, except that TEXT_29
   * closes the method without the trailing tab.
   */
  protected final String TEXT_20 = NL + "	public ";
  protected final String TEXT_21 = " set";
  protected final String TEXT_22 = "(";
  protected final String TEXT_23 = " ";
  protected final String TEXT_24 = ") {" + NL + "		if(";
  protected final String TEXT_25 = " == null) {" + NL + "			this.";
  protected final String TEXT_26 = ";" + NL + "		} else {" + NL + "			this.";
  protected final String TEXT_27 = " = ";
  protected final String TEXT_28 = ";" + NL + "		}" + NL + "		this.";
  protected final String TEXT_29 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}";
  /**
   * Begins the setter for every type that is neither include nor accepted by isNullableType. With
   * TEXT_34 to TEXT_36 it assigns the argument with no null test, so a null reference argument is
   * stored as null instead of being replaced by the initializer.
   */
  protected final String TEXT_30 = NL + "	public ";
  protected final String TEXT_31 = " set";
  protected final String TEXT_32 = "(";
  protected final String TEXT_33 = " ";
  protected final String TEXT_34 = ") {" + NL + "		this.";
  protected final String TEXT_35 = " = ";
  protected final String TEXT_36 = ";" + NL + "		this.";
  /**
   * TEXT_37 leaves the method body open on purpose. TEXT_38 to TEXT_40 may be inserted for locator
   * fields before TEXT_41 adds the return and the closing brace.
   */
  protected final String TEXT_37 = "_modified = true;" + NL + "		this.isModified = true;";
  /**
   * TEXT_38 to TEXT_40 write this.vFlag = 0; and this.vLength = 0;. These statements compile
   * because, for a BLocator or CLocator field type, the second chain of the same generate call
   * declares vFlag and vLength.
   */
  protected final String TEXT_38 = NL + "		this.";
  protected final String TEXT_39 = "Flag = 0;" + NL + "		this.";
  protected final String TEXT_40 = "Length = 0;";
  protected final String TEXT_41 = NL + "		return this;" + NL + "	}";
  /**
   * Starts the block of five BigDecimal overloads written for number and BigDecimal field types;
   * the first takes a Number and tests it for null.
   */
  protected final String TEXT_42 = NL + "	public ";
  protected final String TEXT_43 = " set";
  protected final String TEXT_44 = "(Number ";
  protected final String TEXT_45 = ") {" + NL + "		if (";
  protected final String TEXT_46 = " == null) {" + NL + "			this.";
  protected final String TEXT_47 = " ";
  protected final String TEXT_48 = ";" + NL + "		} else {" + NL + "			this.";
  /**
   * Number arguments go through Double.toString, so the BigDecimal gets the double's shortest
   * decimal text. Double 0.1 gives 0.1, Float 0.1f gives 0.10000000149011612, and Long 123 gives
   * 123.0 with scale 1, which is not equals() to new BigDecimal("123"). Long values above 2^53
   * lose their low digits, e.g. 9007199254740993 becomes 9007199254740992.
   */
  protected final String TEXT_49 = " = new BigDecimal(Double.toString(";
  protected final String TEXT_50 = ".doubleValue()));" + NL + "		}" + NL + "		this.";
  /**
   * Closes the Number overload and already opens the next one with public, so generate must append
   * className straight after it. TEXT_61, TEXT_67, TEXT_73 and the other fragments ending in
   * public chain the following overloads the same way.
   */
  protected final String TEXT_51 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}		" + NL + "	public ";
  protected final String TEXT_52 = " set";
  protected final String TEXT_53 = "(String ";
  protected final String TEXT_54 = ") {" + NL + "		if (";
  protected final String TEXT_55 = " == null || ";
  /**
   * Only "" counts as empty here: a blank "  " has length 2, skips the initializer and reaches new
   * BigDecimal, which throws NumberFormatException because it does not trim.
   */
  protected final String TEXT_56 = ".length() == 0) {" + NL + "			this.";
  protected final String TEXT_57 = " ";
  protected final String TEXT_58 = ";" + NL + "		} else {" + NL + "			this.";
  /**
   * new BigDecimal(String) keeps the scale written in the text and accepts exponents: "1.50" gives
   * scale 2, "1e3" gives 1E+3, and "1,000" throws NumberFormatException.
   */
  protected final String TEXT_59 = " = new BigDecimal(";
  protected final String TEXT_60 = ");" + NL + "		}" + NL + "		this.";
  protected final String TEXT_61 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}	" + NL + "	public ";
  protected final String TEXT_62 = " set";
  /**
   * Opens the double overload. Its body has no null branch because a primitive cannot be null;
   * since the value goes through String.valueOf, 5.0 is stored as 5.0 with scale 1, while the int
   * overload stores 5 with scale 0.
   */
  protected final String TEXT_63 = "(double ";
  protected final String TEXT_64 = ") {" + NL + "		this.";
  /**
   * The primitive overloads use String.valueOf instead. long 123 gives 123 with scale 0, and
   * double 0.1 gives 0.1. A NaN or infinite double yields "NaN" or "Infinity", which makes the
   * BigDecimal constructor throw NumberFormatException.
   */
  protected final String TEXT_65 = " = new BigDecimal(String.valueOf(";
  protected final String TEXT_66 = "));" + NL + "		this.";
  protected final String TEXT_67 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_68 = " set";
  protected final String TEXT_69 = "(long ";
  protected final String TEXT_70 = ") {" + NL + "		this.";
  protected final String TEXT_71 = " = new BigDecimal(String.valueOf(";
  protected final String TEXT_72 = "));" + NL + "		this.";
  protected final String TEXT_73 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_74 = " set";
  /**
   * The int overload uses String.valueOf as well, so -7 is stored as -7 with scale 0; a byte or
   * short argument widens to int and is handled the same way.
   */
  protected final String TEXT_75 = "(int ";
  protected final String TEXT_76 = ") {" + NL + "		this.";
  /**
   * new BigDecimal(double) takes the exact binary value, and toBigInteger drops the fraction
   * toward zero: 3.9 gives 3 and -3.9 gives -3. NaN or infinity throws NumberFormatException.
   */
  protected final String TEXT_77 = " = new BigDecimal(String.valueOf(";
  protected final String TEXT_78 = "));" + NL + "		this.";
  protected final String TEXT_79 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}	";
  /**
   * Starts the six BigInteger overloads. The long and int ones convert through decimal text, so
   * every value comes through exactly: Long.MIN_VALUE gives -9223372036854775808.
   */
  protected final String TEXT_80 = NL + "	public ";
  protected final String TEXT_81 = " set";
  protected final String TEXT_82 = "(long ";
  protected final String TEXT_83 = ") {" + NL + "		this.";
  protected final String TEXT_84 = " = new BigInteger(String.valueOf(";
  protected final String TEXT_85 = "));" + NL + "		this.";
  protected final String TEXT_86 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_87 = " set";
  protected final String TEXT_88 = "(int ";
  protected final String TEXT_89 = ") {" + NL + "		this.";
  protected final String TEXT_90 = " = new BigInteger(String.valueOf(";
  protected final String TEXT_91 = "));" + NL + "		this.";
  protected final String TEXT_92 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_93 = " set";
  /**
   * Number arguments go through longValue, so fractions are cut (Double 3.9 gives 3). Anything
   * outside the long range does not come through unchanged.
   */
  protected final String TEXT_94 = "(double ";
  protected final String TEXT_95 = ") {" + NL + "		this.";
  /**
   * For the double overload the emitted new BigDecimal(d).toBigInteger() keeps every integer digit
   * of the binary value, with no long-range limit: 1e20 gives 100000000000000000000 and 0.1 gives
   * 0.
   */
  protected final String TEXT_96 = " = new BigDecimal(";
  protected final String TEXT_97 = ").toBigInteger();" + NL + "		this.";
  protected final String TEXT_98 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_99 = " set";
  /**
   * When both apply, a BigDecimal argument selects this overload rather than the Number one,
   * because BigDecimal is a subclass of Number and therefore the more specific parameter.
   */
  protected final String TEXT_100 = "(BigDecimal ";
  protected final String TEXT_101 = ") {" + NL + "		if (null==";
  protected final String TEXT_102 = ") {" + NL + "			this.";
  protected final String TEXT_103 = " ";
  /**
   * new BigInteger(String) accepts only an optional sign and digits, so "1.5" or "1e3" throws
   * NumberFormatException. Null and "" never get here; they take the initializer branch.
   */
  protected final String TEXT_104 = ";" + NL + "		} else {" + NL + "			this.";
  protected final String TEXT_105 = " = ";
  protected final String TEXT_106 = ".toBigInteger();" + NL + "		}" + NL + "		this.";
  protected final String TEXT_107 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_108 = " set";
  /**
   * Number arguments pass through longValue first, so a Double beyond the long range is clamped
   * before the BigInteger is built: 1e19 gives 9223372036854775807.
   */
  protected final String TEXT_109 = "(Number ";
  protected final String TEXT_110 = ") {" + NL + "		if (null==";
  protected final String TEXT_111 = ") {" + NL + "			this.";
  protected final String TEXT_112 = " ";
  /**
   * The argument is copied via getTime, so later changes to the caller's Date object do not reach
   * the field. A null argument stores null.
   */
  protected final String TEXT_113 = ";" + NL + "		} else {" + NL + "			this.";
  protected final String TEXT_114 = " = new BigInteger(Long.toString(";
  protected final String TEXT_115 = ".longValue()));" + NL + "		}" + NL + "		this.";
  protected final String TEXT_116 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_117 = " set";
  protected final String TEXT_118 = "(String ";
  protected final String TEXT_119 = ") {" + NL + "		if  (";
  protected final String TEXT_120 = "==null || ";
  protected final String TEXT_121 = ".length() == 0) {" + NL + "			this.";
  protected final String TEXT_122 = " ";
  protected final String TEXT_123 = ";" + NL + "		} else {" + NL + "			this.";
  /**
   * The space after the parenthesis only affects the emitted layout; the string reaches new
   * BigInteger as given, so "+12" gives 12 while " 12" throws NumberFormatException.
   */
  protected final String TEXT_124 = " = new BigInteger( ";
  protected final String TEXT_125 = ");" + NL + "		}" + NL + "		this.";
  protected final String TEXT_126 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}";
  /**
   * Starts the two Date setters. The first parameter is spelled java.sql.Date, while new Date in
   * TEXT_133 and TEXT_139 is unqualified and therefore resolves to whichever Date the enclosing
   * class imports.
   */
  protected final String TEXT_127 = NL + "	public ";
  /**
   * Any java.util.Date is accepted and stored as a new Timestamp of its millisecond time. For a
   * Timestamp argument with nanos 123456789, the 123 ms are kept and the remaining 456789 ns are
   * dropped.
   */
  protected final String TEXT_128 = " set";
  protected final String TEXT_129 = "(java.sql.Date ";
  protected final String TEXT_130 = ") {" + NL + "		if(";
  protected final String TEXT_131 = " == null) {" + NL + "			this.";
  /**
   * Here a null argument stores null itself, unlike the number paths, which fall back to the
   * initializer.
   */
  protected final String TEXT_132 = " = null;" + NL + "		} else{" + NL + "			this.";
  protected final String TEXT_133 = " = new Date(";
  protected final String TEXT_134 = ".getTime());" + NL + "		}" + NL + "		this.";
  protected final String TEXT_135 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_136 = " set";
  protected final String TEXT_137 = "(long ";
  protected final String TEXT_138 = ") {" + NL + "		this.";
  /**
   * The long overload has no null case; its argument is taken as milliseconds since the epoch, so
   * 86400000 stores the instant one day after it.
   */
  protected final String TEXT_139 = " = new Date(";
  protected final String TEXT_140 = ");" + NL + "		this.";
  protected final String TEXT_141 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}";
  protected final String TEXT_142 = NL + "	public ";
  /**
   * Calendar.getInstance uses the default time zone and locale; only the instant of the argument
   * is carried over.
   */
  protected final String TEXT_143 = " set";
  /**
   * The Timestamp setter's parameter is java.util.Date, so plain dates, java.sql.Date values and
   * Timestamp values are all accepted by it.
   */
  protected final String TEXT_144 = "(java.util.Date ";
  protected final String TEXT_145 = ") {" + NL + "		if(";
  protected final String TEXT_146 = " == null) {" + NL + "			this.";
  protected final String TEXT_147 = " = null;" + NL + "		} else{" + NL + "			this.";
  protected final String TEXT_148 = " = new Timestamp(";
  protected final String TEXT_149 = ".getTime());" + NL + "		}" + NL + "		this.";
  /**
   * Besides closing the method, this fragment leaves a line holding a single tab before the long
   * overload that follows.
   */
  protected final String TEXT_150 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	" + NL + "	public ";
  protected final String TEXT_151 = " set";
  protected final String TEXT_152 = "(long ";
  protected final String TEXT_153 = ") {" + NL + "		this.";
  /**
   * new Timestamp(long) splits the milliseconds into seconds and nanos: 1500 stores one and a half
   * seconds past the epoch, with getNanos returning 500000000.
   */
  protected final String TEXT_154 = " = new Timestamp(";
  protected final String TEXT_155 = ");" + NL + "		this.";
  protected final String TEXT_156 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}";
  protected final String TEXT_157 = NL + "	public ";
  protected final String TEXT_158 = " set";
  /**
   * A null argument stores 0 rather than leaving the field as it was, so every call overwrites the
   * value.
   */
  protected final String TEXT_159 = "(java.util.Date ";
  protected final String TEXT_160 = ") {" + NL + "		if(";
  protected final String TEXT_161 = " == null) {" + NL + "			this.";
  protected final String TEXT_162 = " = null;" + NL + "		} else{" + NL + "			this.";
  /**
   * A fresh Calendar is stored on every non-null call, so a Calendar reference taken from the
   * field before the call keeps its old time.
   */
  protected final String TEXT_163 = " = Calendar.getInstance();" + NL + "			this.";
  protected final String TEXT_164 = ".setTime(";
  protected final String TEXT_165 = ");" + NL + "		}			" + NL + "		this.";
  protected final String TEXT_166 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_167 = " set";
  protected final String TEXT_168 = "(long ";
  /**
   * Long.parseLong neither trims nor accepts decimals. " 1" or "1.0" throws NumberFormatException,
   * as does any value beyond the long range.
   */
  protected final String TEXT_169 = ") {" + NL + "		this.";
  protected final String TEXT_170 = " = Calendar.getInstance();" + NL + "		this.";
  protected final String TEXT_171 = ".setTimeInMillis(";
  protected final String TEXT_172 = ");" + NL + "		this.";
  protected final String TEXT_173 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}";
  protected final String TEXT_174 = NL + "	public ";
  protected final String TEXT_175 = " set";
  /**
   * A bare null fits both this Long overload and the String one, and neither is more specific, so
   * setX(null) does not compile; (Long) null or (String) null picks one, and each stores 0.
   */
  protected final String TEXT_176 = "(Long ";
  protected final String TEXT_177 = ") {" + NL + "		if(";
  protected final String TEXT_178 = " == null) {" + NL + "			this.";
  protected final String TEXT_179 = " = 0;" + NL + "		} else {" + NL + "			this.";
  protected final String TEXT_180 = " = ";
  protected final String TEXT_181 = ".longValue();" + NL + "		}" + NL + "		this.";
  protected final String TEXT_182 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_183 = " set";
  /**
   * The String overload for short maps null and an empty string to 0. Values outside
   * -32768..32767 reach Short.parseShort and throw NumberFormatException.
   */
  protected final String TEXT_184 = "(String ";
  protected final String TEXT_185 = ") {" + NL + "		if(";
  protected final String TEXT_186 = " == null || ";
  protected final String TEXT_187 = ".length() == 0) {" + NL + "			this.";
  protected final String TEXT_188 = " = 0;" + NL + "		} else {" + NL + "			this.";
  /**
   * Long.parseLong accepts a leading sign, so "-0" stores 0 and "+5" stores 5.
   */
  protected final String TEXT_189 = " = Long.parseLong( ";
  protected final String TEXT_190 = ");" + NL + "		}" + NL + "		this.";
  protected final String TEXT_191 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}	";
  protected final String TEXT_192 = NL + "	public ";
  protected final String TEXT_193 = " set";
  protected final String TEXT_194 = "(Short ";
  protected final String TEXT_195 = ") {" + NL + "		if(";
  protected final String TEXT_196 = " == null) {" + NL + "			this.";
  protected final String TEXT_197 = " = 0;" + NL + "		} else{" + NL + "			this.";
  protected final String TEXT_198 = " = ";
  protected final String TEXT_199 = ".shortValue();" + NL + "		}" + NL + "		this.";
  protected final String TEXT_200 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_201 = " set";
  protected final String TEXT_202 = "(String ";
  protected final String TEXT_203 = ") {" + NL + "		if(";
  /**
   * Integer.parseInt throws NumberFormatException past the int range, e.g. for "2147483648".
   */
  protected final String TEXT_204 = " == null || ";
  protected final String TEXT_205 = " = 0;" + NL + "		} else{" + NL + "			this.";
  protected final String TEXT_206 = " = Short.parseShort(";
  protected final String TEXT_207 = ");" + NL + "		}" + NL + "		this.";
  protected final String TEXT_208 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}";
  protected final String TEXT_209 = NL + "	public ";
  protected final String TEXT_210 = " set";
  protected final String TEXT_211 = "(Integer ";
  protected final String TEXT_212 = ") {" + NL + "		if( ";
  protected final String TEXT_213 = " == null) {" + NL + "			this.";
  protected final String TEXT_214 = " = 0;" + NL + "		} else{" + NL + "			this.";
  protected final String TEXT_215 = " = ";
  protected final String TEXT_216 = ".intValue();" + NL + "		}" + NL + "		this.";
  protected final String TEXT_217 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_218 = " set";
  protected final String TEXT_219 = "(String ";
  protected final String TEXT_220 = ") {" + NL + "		if  (";
  protected final String TEXT_221 = "==null || ";
  /**
   * Float.parseFloat trims surrounding whitespace and does not throw on overflow: "1e40" becomes
   * Infinity.
   */
  protected final String TEXT_222 = ".length() == 0) {" + NL + "			this.";
  protected final String TEXT_223 = " = 0;" + NL + "		} else {" + NL + "			this.";
  /**
   * Integer.parseInt accepts a leading sign, so "-2147483648" stores the minimum int and "+5"
   * stores 5, while "5.0" throws NumberFormatException.
   */
  protected final String TEXT_224 = " = Integer.parseInt(";
  protected final String TEXT_225 = ");" + NL + "		}" + NL + "		this.";
  protected final String TEXT_226 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}";
  protected final String TEXT_227 = NL + "	public ";
  protected final String TEXT_228 = " set";
  protected final String TEXT_229 = "(Float ";
  protected final String TEXT_230 = ") {" + NL + "		if(";
  protected final String TEXT_231 = " == null) {" + NL + "			this.";
  /**
   * A null Float stores 0.0f; the cast in the emitted text makes the literal a float.
   */
  protected final String TEXT_232 = " = (float)0;" + NL + "		} else {" + NL + "			this.";
  protected final String TEXT_233 = " = ";
  protected final String TEXT_234 = ".floatValue();" + NL + "		}" + NL + "		this.";
  protected final String TEXT_235 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_236 = " set";
  protected final String TEXT_237 = "(String ";
  protected final String TEXT_238 = ") {" + NL + "		if(";
  protected final String TEXT_239 = " == null || ";
  /**
   * Double.parseDouble accepts surrounding whitespace and forms such as "1e3" or "NaN".
   */
  protected final String TEXT_240 = ".length() == 0) {" + NL + "			this.";
  protected final String TEXT_241 = " = (float)0;" + NL + "		} else {" + NL + "			this.";
  /**
   * Float.parseFloat rounds to the nearest float, so "0.1" is stored as 0.1f, which reads
   * 0.10000000149011612 once widened to double.
   */
  protected final String TEXT_242 = " = Float.parseFloat(";
  protected final String TEXT_243 = ");" + NL + "		}" + NL + "		this.";
  protected final String TEXT_244 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}";
  protected final String TEXT_245 = NL + "	public ";
  protected final String TEXT_246 = " set";
  protected final String TEXT_247 = "(Double ";
  protected final String TEXT_248 = ") {" + NL + "		if(";
  protected final String TEXT_249 = " == null) {" + NL + "			this.";
  protected final String TEXT_250 = " = (double)0;" + NL + "		} else{" + NL + "			this.";
  protected final String TEXT_251 = " = ";
  protected final String TEXT_252 = ".doubleValue();" + NL + "		}" + NL + "		this.";
  protected final String TEXT_253 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_254 = " set";
  protected final String TEXT_255 = "(String ";
  protected final String TEXT_256 = ") {" + NL + "		if(";
  protected final String TEXT_257 = " == null || ";
  protected final String TEXT_258 = ".length() == 0) {" + NL + "			this.";
  protected final String TEXT_259 = " = (double)0;" + NL + "		} else{" + NL + "			this.";
  /**
   * Double.parseDouble saturates instead of throwing: "1e400" gives Infinity and "1e-400" gives
   * 0.0.
   */
  protected final String TEXT_260 = " = Double.parseDouble(";
  protected final String TEXT_261 = ");" + NL + "		}" + NL + "		this.";
  protected final String TEXT_262 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}";
  protected final String TEXT_263 = NL + "	public ";
  protected final String TEXT_264 = " set";
  protected final String TEXT_265 = "(Character ";
  protected final String TEXT_266 = ") {" + NL + "		if(";
  protected final String TEXT_267 = " == null) {" + NL + "			this.";
  protected final String TEXT_268 = " = (char)0;" + NL + "		} else {" + NL + "			this.";
  protected final String TEXT_269 = " = ";
  protected final String TEXT_270 = ".charValue();" + NL + "		}" + NL + "		this.";
  protected final String TEXT_271 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}";
  protected final String TEXT_272 = NL + "	public ";
  protected final String TEXT_273 = " set";
  protected final String TEXT_274 = "(Boolean ";
  protected final String TEXT_275 = ") {" + NL + "		if(";
  protected final String TEXT_276 = " == null) {" + NL + "			this.";
  protected final String TEXT_277 = " = false;" + NL + "		} else {" + NL + "			this.";
  protected final String TEXT_278 = " = ";
  protected final String TEXT_279 = ".booleanValue();" + NL + "		}" + NL + "		this.";
  protected final String TEXT_280 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}";
  protected final String TEXT_281 = NL + "	public ";
  protected final String TEXT_282 = " set";
  protected final String TEXT_283 = "(Byte ";
  protected final String TEXT_284 = ") {" + NL + "		if(";
  protected final String TEXT_285 = " == null) {" + NL + "			this.";
  protected final String TEXT_286 = " = (byte)0;" + NL + "		} else {" + NL + "			this.";
  protected final String TEXT_287 = " = ";
  protected final String TEXT_288 = ".byteValue();" + NL + "		}" + NL + "		this.";
  protected final String TEXT_289 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}	";
  protected final String TEXT_290 = NL + "	public ";
  protected final String TEXT_291 = " set";
  protected final String TEXT_292 = "(short ";
  protected final String TEXT_293 = ") {" + NL + "		this.";
  /**
   * new Short allocates a fresh wrapper on every call, so two stored values of 5 are equal by
   * equals but not by ==; the new Integer, new Long, new Float and new Double fragments below
   * behave the same.
   */
  protected final String TEXT_294 = " = new Short(";
  protected final String TEXT_295 = ");" + NL + "		this.";
  protected final String TEXT_296 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_297 = " set";
  protected final String TEXT_298 = "(String ";
  protected final String TEXT_299 = ") {" + NL + "		if (";
  protected final String TEXT_300 = " == null || ";
  protected final String TEXT_301 = ".length() == 0) {" + NL + "			this.";
  protected final String TEXT_302 = " ";
  protected final String TEXT_303 = ";" + NL + "		} else {" + NL + "			this.";
  /**
   * new Short(String) parses like Short.parseShort without trimming: "70000" and " 5" both throw
   * NumberFormatException.
   */
  protected final String TEXT_304 = " = new Short(";
  protected final String TEXT_305 = ");" + NL + "		}" + NL + "		this.";
  protected final String TEXT_306 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}	";
  protected final String TEXT_307 = NL + "	public ";
  protected final String TEXT_308 = " set";
  protected final String TEXT_309 = "(int ";
  protected final String TEXT_310 = ") {" + NL + "		this.";
  protected final String TEXT_311 = " = new Integer(";
  protected final String TEXT_312 = ");" + NL + "		this.";
  protected final String TEXT_313 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_314 = " set";
  protected final String TEXT_315 = "(String ";
  protected final String TEXT_316 = ") {" + NL + "		if (";
  protected final String TEXT_317 = " == null || ";
  protected final String TEXT_318 = ".length() == 0) {" + NL + "			this.";
  protected final String TEXT_319 = " ";
  protected final String TEXT_320 = ";" + NL + "		} else {" + NL + "			this.";
  protected final String TEXT_321 = " = new Integer(";
  protected final String TEXT_322 = ");" + NL + "		}" + NL + "		this.";
  protected final String TEXT_323 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}";
  protected final String TEXT_324 = NL + "	public ";
  protected final String TEXT_325 = " set";
  protected final String TEXT_326 = "(long ";
  protected final String TEXT_327 = ") {" + NL + "		this.";
  protected final String TEXT_328 = " = new Long(";
  protected final String TEXT_329 = ");" + NL + "		this.";
  protected final String TEXT_330 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_331 = " set";
  protected final String TEXT_332 = "(String ";
  protected final String TEXT_333 = ") {" + NL + "		if (";
  protected final String TEXT_334 = " == null || ";
  protected final String TEXT_335 = ".length() == 0) {" + NL + "			this.";
  protected final String TEXT_336 = " ";
  protected final String TEXT_337 = ";" + NL + "		} else {" + NL + "			this.";
  /**
   * new Long(String) parses like Long.parseLong, so "12L" throws NumberFormatException because the
   * suffix is not part of the accepted number syntax.
   */
  protected final String TEXT_338 = " = new Long(";
  protected final String TEXT_339 = ");" + NL + "		}" + NL + "		this.";
  protected final String TEXT_340 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}	";
  protected final String TEXT_341 = NL + "	public ";
  protected final String TEXT_342 = " set";
  protected final String TEXT_343 = "(float ";
  protected final String TEXT_344 = ") {" + NL + "		this.";
  protected final String TEXT_345 = " = new Float(";
  protected final String TEXT_346 = ");" + NL + "		this.";
  protected final String TEXT_347 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_348 = " set";
  protected final String TEXT_349 = "(String ";
  protected final String TEXT_350 = ") {" + NL + "		if (";
  protected final String TEXT_351 = " == null || ";
  protected final String TEXT_352 = ".length() == 0) {" + NL + "			this.";
  protected final String TEXT_353 = " ";
  protected final String TEXT_354 = ";" + NL + "		} else {" + NL + "			this.";
  /**
   * Each CLocator field gets its own Reader and String holders plus Length and Flag fields.
   * Because these are member declarations, generate must run only once per field of a class, or
   * the combined source declares them twice.
   */
  protected final String TEXT_355 = " = new Float(";
  /**
   * new Float(String) parses like Float.parseFloat, which trims, so " 1.5 " gives 1.5, whereas the
   * Short, Integer and Long String overloads throw on such spaces.
   */
  protected final String TEXT_356 = ");" + NL + "		}" + NL + "		this.";
  protected final String TEXT_357 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}";
  /**
   * In the generated getReader a non-null locator always wins. Only when it is null is the stored
   * Reader returned; text stored through setXString is not turned into a Reader here.
   */
  protected final String TEXT_358 = NL + "	public ";
  protected final String TEXT_359 = " set";
  protected final String TEXT_360 = "(double ";
  protected final String TEXT_361 = ") {" + NL + "		this.";
  /**
   * Any failure while reading the locator surfaces as ProObjectRuntimeException with the
   * DATAOBJECT_BLOB_CLOB_FAIL code and name, wrapping the original cause.
   */
  protected final String TEXT_362 = " = new Double(";
  protected final String TEXT_363 = ");" + NL + "		this.";
  /**
   * checkLength receives the quoted field name and the locator length before any content is read.
   * It runs only when the locator is non-null.
   */
  protected final String TEXT_364 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	public ";
  protected final String TEXT_365 = " set";
  protected final String TEXT_366 = "(String ";
  protected final String TEXT_367 = ") {" + NL + "		if (";
  protected final String TEXT_368 = " == null || ";
  protected final String TEXT_369 = ".length() == 0) {" + NL + "			this.";
  /**
   * Clob positions start at 1, so getSubString(1, length) reads the whole value; the long length
   * is cast to int.
   */
  protected final String TEXT_370 = " ";
  protected final String TEXT_371 = ";" + NL + "		} else {" + NL + "			this.";
  /**
   * Flag records which alternate setter ran last. 0x01 means the String setter, 0x02 a Reader with
   * an int length, 0x03 a Reader with a long length, and 0x04 a Reader without a length. Length is
   * 0 whenever no length was passed.
   */
  protected final String TEXT_372 = " = new Double(";
  /**
   * new Double(String) accepts the same texts as Double.parseDouble, including hexadecimal forms
   * such as "0x1p3", which gives 8.0.
   */
  protected final String TEXT_373 = ");" + NL + "		}" + NL + "		this.";
  protected final String TEXT_374 = "_modified = true;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	";
  /**
   * For field v, TEXT_375 to TEXT_377 declare vReader and vString, and TEXT_391 to TEXT_393 add
   * vLength and vFlag. Those four derived names must not be taken by other fields of the class:
   * field doc claims docReader, docString, docLength and docFlag.
   */
  protected final String TEXT_375 = NL + "	private Reader ";
  protected final String TEXT_376 = "Reader = null;" + NL + "	private String ";
  protected final String TEXT_377 = "String = null;" + NL + "	" + NL + "	public Reader get";
  /**
   * The Reader getter calls getCharacterStream on every invocation while the locator is non-null
   * and caches nothing in vReader.
   */
  protected final String TEXT_378 = "Reader() {" + NL + "		try {" + NL + "			return ";
  protected final String TEXT_379 = " == null ? (";
  protected final String TEXT_380 = "Reader == null ? null : ";
  protected final String TEXT_381 = "Reader) : ";
  protected final String TEXT_382 = ".getCharacterStream();" + NL + "		} catch(Exception e) {" + NL + "			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), " + NL + "			        ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), e);" + NL + "		}" + NL + "	}" + NL + "	" + NL + "	public String get";
  /**
   * Unlike the Reader getter, this one passes through checkLength first, so checkLength sees the
   * locator length for text reads but is never called for Reader reads.
   */
  protected final String TEXT_383 = "String() {" + NL + "		try {" + NL + "			if(";
  protected final String TEXT_384 = " != null)" + NL + "				checkLength(\"";
  protected final String TEXT_385 = "\", ";
  protected final String TEXT_386 = ".length());" + NL + "			return ";
  protected final String TEXT_387 = " == null ? (";
  protected final String TEXT_388 = "String == null ? null : ";
  protected final String TEXT_389 = "String) : ";
  protected final String TEXT_390 = ".getSubString(1, (int)";
  protected final String TEXT_391 = ".length());" + NL + "		} catch(Exception e) {" + NL + "			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), " + NL + "			        ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), e);" + NL + "		}" + NL + "	}" + NL + "	" + NL + "	private long ";
  /**
   * vLength and vFlag are declared without initializers, so, as fields, they start at 0 until one
   * of the setters writes them.
   */
  protected final String TEXT_392 = "Length;" + NL + "	private byte ";
  protected final String TEXT_393 = "Flag;" + NL + "	" + NL + "	public ";
  protected final String TEXT_394 = " set";
  protected final String TEXT_395 = "String(String ";
  protected final String TEXT_396 = "String) {" + NL + "		this.";
  protected final String TEXT_397 = "String = ";
  protected final String TEXT_398 = "String;" + NL + "		this.";
  protected final String TEXT_399 = "Length = 0;" + NL + "		this.";
  /**
   * The alternate setters raise only isModified and leave v_modified untouched, unlike the plain
   * setter, which sets both.
   */
  protected final String TEXT_400 = "Flag = 0x01;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	" + NL + "	public ";
  protected final String TEXT_401 = " set";
  protected final String TEXT_402 = "Reader(Reader ";
  /**
   * An int length such as 4096 is widened into the long vLength field by the emitted assignment,
   * so the stored number is the same as with the long overload.
   */
  protected final String TEXT_403 = "Reader, int ";
  protected final String TEXT_404 = "Length) {" + NL + "		this.";
  protected final String TEXT_405 = "Reader = ";
  /**
   * BLocator fields follow the same scheme with byte[] and InputStream holders. Flag is 0x01 for
   * bytes, 0x02 or 0x03 for a stream with an int or long length, and 0x04 for a stream without
   * one.
   */
  protected final String TEXT_406 = "Reader;" + NL + "		this.";
  protected final String TEXT_407 = "Length = ";
  protected final String TEXT_408 = "Length;" + NL + "		this.";
  protected final String TEXT_409 = "Flag = 0x02;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	" + NL + "	public ";
  protected final String TEXT_410 = " set";
  protected final String TEXT_411 = "Reader(Reader ";
  protected final String TEXT_412 = "Reader, long ";
  protected final String TEXT_413 = "Length) {" + NL + "		this.";
  protected final String TEXT_414 = "Reader = ";
  protected final String TEXT_415 = "Reader;" + NL + "		this.";
  protected final String TEXT_416 = "Length = ";
  protected final String TEXT_417 = "Length;" + NL + "		this.";
  protected final String TEXT_418 = "Flag = 0x03;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	" + NL + "	public ";
  protected final String TEXT_419 = " set";
  protected final String TEXT_420 = "Reader(Reader ";
  /**
   * Blob positions also start at 1, so getBytes(1, length) asks for the full content.
   */
  protected final String TEXT_421 = "Reader) {" + NL + "		this.";
  protected final String TEXT_422 = "Reader = ";
  protected final String TEXT_423 = "Reader;" + NL + "		this.";
  /**
   * Because the no-length overload also writes 0, vLength alone cannot tell it from an explicit
   * length of 0; vFlag 0x04 versus 0x02 does.
   */
  protected final String TEXT_424 = "Length = 0;" + NL + "		this.";
  protected final String TEXT_425 = "Flag = 0x04;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}";
  /**
   * For field v, TEXT_426 to TEXT_428 declare vBytes and vInputStream, and TEXT_442 to TEXT_444
   * add vLength and vFlag, so those four names must also stay free of other fields.
   */
  protected final String TEXT_426 = NL + "	private byte[] ";
  protected final String TEXT_427 = "Bytes = null;" + NL + "	private InputStream ";
  protected final String TEXT_428 = "InputStream = null;" + NL + "	" + NL + "	public InputStream get";
  protected final String TEXT_429 = "InputStream() {" + NL + "		try {" + NL + "			return ";
  protected final String TEXT_430 = " == null ? (";
  protected final String TEXT_431 = "Bytes == null ? null : ";
  protected final String TEXT_432 = "Bytes) : ";
  protected final String TEXT_433 = ".getBinaryStream();" + NL + "		} catch(Exception e) {" + NL + "			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), " + NL + "			        ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), e);" + NL + "		}" + NL + "	}" + NL + "	" + NL + "	public byte[] get";
  protected final String TEXT_434 = "Bytes() {" + NL + "		try {" + NL + "			if(";
  protected final String TEXT_435 = " != null)" + NL + "				checkLength(\"";
  protected final String TEXT_436 = "\", ";
  protected final String TEXT_437 = ".length());" + NL + "			" + NL + "			return ";
  protected final String TEXT_438 = " == null ? (";
  protected final String TEXT_439 = "InputStream == null ? null : ";
  protected final String TEXT_440 = "InputStream) : ";
  protected final String TEXT_441 = ".getBytes(1, (int)";
  protected final String TEXT_442 = ".length());" + NL + "		} catch(Exception e) {" + NL + "			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), " + NL + "			        ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName(), e);" + NL + "		}" + NL + "	}" + NL + "	" + NL + "	private long ";
  protected final String TEXT_443 = "Length;" + NL + "	private byte ";
  protected final String TEXT_444 = "Flag;" + NL + "	" + NL + "	public ";
  protected final String TEXT_445 = " set";
  /**
   * The emitted this.vBytes = vBytes keeps the caller's array itself, not a copy, so writing into
   * that array afterwards changes what the DTO holds.
   */
  protected final String TEXT_446 = "Bytes(byte[] ";
  protected final String TEXT_447 = "Bytes) {" + NL + "		this.";
  protected final String TEXT_448 = "Bytes = ";
  protected final String TEXT_449 = "Bytes;" + NL + "		this.";
  protected final String TEXT_450 = "Length = 0;" + NL + "		this.";
  protected final String TEXT_451 = "Flag = 0x01;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	" + NL + "	public ";
  protected final String TEXT_452 = " set";
  protected final String TEXT_453 = "InputStream(InputStream ";
  protected final String TEXT_454 = "InputStream, int ";
  protected final String TEXT_455 = "Length) {" + NL + "		this.";
  protected final String TEXT_456 = "InputStream = ";
  protected final String TEXT_457 = "InputStream;" + NL + "		this.";
  protected final String TEXT_458 = "Length = ";
  protected final String TEXT_459 = "Length;" + NL + "		this.";
  protected final String TEXT_460 = "Flag = 0x02;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	" + NL + "	public ";
  protected final String TEXT_461 = " set";
  protected final String TEXT_462 = "InputStream(InputStream ";
  protected final String TEXT_463 = "InputStream, long ";
  protected final String TEXT_464 = "Length) {" + NL + "		this.";
  protected final String TEXT_465 = "InputStream = ";
  protected final String TEXT_466 = "InputStream;" + NL + "		this.";
  protected final String TEXT_467 = "Length = ";
  protected final String TEXT_468 = "Length;" + NL + "		this.";
  protected final String TEXT_469 = "Flag = 0x03;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	" + NL + "	public ";
  protected final String TEXT_470 = " set";
  protected final String TEXT_471 = "InputStream(InputStream ";
  protected final String TEXT_472 = "InputStream) {" + NL + "		this.";
  protected final String TEXT_473 = "InputStream = ";
  protected final String TEXT_474 = "InputStream;" + NL + "		this.";
  protected final String TEXT_475 = "Length = 0;" + NL + "		this.";
  protected final String TEXT_476 = "Flag = 0x04;" + NL + "		this.isModified = true;" + NL + "		return this;" + NL + "	}" + NL + "	";
  /**
   * Every output ends with these two tabs and TEXT_478's line break; after a fragment ending in a
   * brace, such as TEXT_41, the last line reads the closing brace followed by two tabs.
   */
  protected final String TEXT_477 = "		";
  protected final String TEXT_478 = NL;

    /**
     * Builds the Java source of all setters for one field of target. For locator types it also
     * emits helper fields and getters. The emitted code assigns this.isModified and
     * this.<field>_modified. CLocator and BLocator output also calls checkLength and throws
     * ProObjectRuntimeException. So the class source this text is placed into must declare those
     * members and import BigDecimal, BigInteger, Timestamp, Calendar, Reader, InputStream and the
     * exception types.
     */
    public String generate( DtoType target,  DtoFieldType field) throws CodeGenerationException{
    // A fresh local buffer per call: nothing from an earlier generate call carries into the next.
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    
  DtoType dto = target;
  // className becomes the return type of every typed setter.
  String className = dto.getPhysicalName();
  
  // fieldType picks branches by exact, case-sensitive equals: "Short" and "short" reach different
  // branches, "integer" and "long" share one, and a null or unlisted value matches nothing in the
  // second chain, leaving only the setter from the first.
  String fieldType = field.getFieldType();
  // includeDtoType is compared only when fieldType is "include"; the value "MapDataObject" then
  // adds the generic set ahead of the typed setter.
  String includeDtoType  = field.getIncludeDtoName();
  // variableName is pasted into the output as an identifier for the field, every parameter and the
  // derived members, so it must be a legal Java identifier that does not collide with isModified
  // or another field's derived names.
  String variableName = field.getPhysicalName();
  
  // nameInMethod is appended right after "set" or "get" in each method name. variableName is used
  // as is for the field, the parameters and the derived members, e.g. variableName + "Reader" or +
  // "_modified".
  String nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
  // arrayDimension reaches only getInitializer; no branch of generate tests it.
  boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
  // javaType is the parameter type of the typed setter, the argument of isNullableType, and for
  // MapDataObject includes the class that the generic set instantiates.
  String javaType = FieldResourceUtil.getJavaDataType(field);
  // Defaults apply when the DTO leaves these settings unset: the string default becomes "empty"
  // and string-modified-nullable becomes false. The resulting initializer is reused verbatim in
  // every null or empty branch below.
  String initializer = FieldResourceUtil.getInitializer(arrayDimension, field, dto.getStringDefaultValue() != null ? dto.getStringDefaultValue().value() : "empty", dto.isStringModifiedNullable() != null ? dto.isStringModifiedNullable() : false);
  boolean isNullable = field.isNullable();

  String dateFormat = field.getDateFormat();
  // Only a null format is replaced, and only when javaType is exactly "Timestamp"; an empty format
  // string is kept.
  if(dateFormat == null && "Timestamp".equals(javaType)) {
  	dateFormat = "yyyy.MM.dd HH.mm.ss";
  }

    // TEXT_2 plus the line break that starts every first-chain method leave a line holding one tab
    // before the first emitted method.
    stringBuffer.append(TEXT_2);
    // First chain: exactly one plain setter per field. Include types, types accepted by
    // isNullableType, and all others differ only in how a null argument is treated.
    if("include".equals(fieldType)){
    // Only MapDataObject includes also get the generic key/value set in addition to the typed
    // setter.
    if("MapDataObject".equals(includeDtoType)) { 
    stringBuffer.append(TEXT_3);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(variableName);
    stringBuffer.append(" = new ");
    stringBuffer.append(javaType);
    // TEXT_7 closes the null check, so the forwarding call that follows always has a non-null
    // target.
    stringBuffer.append(TEXT_7);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(variableName);
    // Both the field's _modified flag and isModified are set here, the same pair every typed
    // setter writes.
    stringBuffer.append(TEXT_9);
    }
    // For include fields the typed setter replaces a null argument by the initializer instead of
    // storing null.
    stringBuffer.append(TEXT_10);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(");
    stringBuffer.append(javaType);
    stringBuffer.append(	" ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_14);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_15);
    stringBuffer.append(variableName);
    // The initializer is spliced directly after the field name with no operator between them. The
    // text from getInitializer therefore has to carry its own assignment: for field "amt" and
    // initializer "= 0" the null branch reads "this.amt= 0;".
    stringBuffer.append(initializer);
    stringBuffer.append(TEXT_16);
    stringBuffer.append(variableName);
    // A non-null argument is assigned as the same reference, without copying, so the DTO and the
    // caller share one included object afterwards.
    stringBuffer.append(TEXT_17);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_18);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_19);
    }else if(FieldResourceUtil.isNullableType(javaType)){
    stringBuffer.append(TEXT_20);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(");
    stringBuffer.append(javaType);
    stringBuffer.append(	" ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_24);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_25);
    stringBuffer.append(variableName);
    stringBuffer.append(initializer);
    stringBuffer.append(TEXT_26);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_27);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_28);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_29);
    }else{
    // Worked output for a field qty of class OrderDto: public OrderDto setX(J qty) { this.qty =
    // qty; this.qty_modified = true; this.isModified = true; return this; }, with X for
    // nameInMethod and J for javaType.
    stringBuffer.append(TEXT_30);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(");
    stringBuffer.append(javaType);
    stringBuffer.append(	" ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_34);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_35);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_36);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_37);
  // A plain setter on a locator field also zeroes Flag and Length. After it, the recorded source
  // kind (0x01 to 0x04) left by the String, Reader, Bytes or InputStream setters is back to 0 and
  // the locator itself is the current value.
  if("BLocator".equals(fieldType) || "CLocator".equals(fieldType)){  
    // This check sits inside the last first-chain branch, so the reset is written only for a
    // locator field whose setter came from here, never on the include or isNullableType paths.
    stringBuffer.append(TEXT_38);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_39);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_40);
    }  
    // TEXT_41 closes the plain setter. The if that follows starts a new statement rather than an
    // else-if, so control always continues into the second chain, which adds overloads next to the
    // setter just written.
    stringBuffer.append(TEXT_41);
    }if("number".equals(fieldType) || "BigDecimal".equals(fieldType)){
    // number and BigDecimal fields get Number, String, double, long and int overloads, each
    // building a BigDecimal.
    stringBuffer.append(TEXT_42);
    // For field amt of class OrderDto the output is public OrderDto setX(Number amt) { if (amt ==
    // null) { this.amt <initializer>; } else { this.amt = new
    // BigDecimal(Double.toString(amt.doubleValue())); } ... return this; }.
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // Among the five overloads written here, an Integer object matches Number by subtyping before
    // unboxing is tried, so setX(Integer.valueOf(5)) takes this path and stores 5.0 rather than 5.
    stringBuffer.append("(Number ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_45);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_46);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_47);
    // Here a space sits between the name and the initializer, unlike the include and nullable
    // paths. Java ignores that difference, so the same initializer text serves both places.
    stringBuffer.append(initializer);
    stringBuffer.append(TEXT_48);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_49);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_50);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_51);
    // className continues the signature that TEXT_51 opened with public, so the next overload
    // returns the DTO type too.
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // For the String overload, null and "" both take the initializer; any other text goes to new
    // BigDecimal and throws NumberFormatException if it is not numeric.
    stringBuffer.append("(String ");
    // setX(null) is ambiguous between this String overload and the Number one, neither being more
    // specific, so callers cast, e.g. (String) null, which stores the initializer.
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_54);
    stringBuffer.append(variableName);
    stringBuffer.append(	" == null || ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_56);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_57);
    stringBuffer.append(initializer);
    stringBuffer.append(TEXT_58);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_59);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_60);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_61);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // With int, long and double overloads side by side, Java picks the narrowest fit: 5 goes to
    // int and stores 5, 5L to long, and 5.0f or 5.0 to double, storing 5.0.
    stringBuffer.append("(double ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_64);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_65);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_66);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_67);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(long ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_70);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_71);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_72);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_73);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(int ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_76);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_77);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_78);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_79);
    }else if("BigInteger".equals(fieldType)){
    // The BigInteger block writes the long, int and double overloads first, then the BigDecimal,
    // Number and String ones, each joined to the previous by the public that ends its fragment.
    stringBuffer.append(TEXT_80);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(long ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_83);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_84);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_85);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_86);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(int ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_89);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_90);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_91);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_92);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // A float argument can only widen to double, so 2.9f reaches this overload and, after exact
    // conversion of the widened value 2.900000095367431640625, stores 2.
    stringBuffer.append("(double ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_95);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_96);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_97);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_98);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // For a BigDecimal argument, null takes the initializer; otherwise toBigInteger drops the
    // fraction, so 2.7 gives 2.
    stringBuffer.append("(BigDecimal ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_101);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_102);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_103);
    stringBuffer.append(initializer);
    stringBuffer.append(TEXT_104);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_105);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_106);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_107);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // Among these overloads an Integer object matches Number by subtyping, so Integer 7 goes
    // through longValue and Long.toString and stores 7.
    stringBuffer.append("(Number ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_110);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_111);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_112);
    stringBuffer.append(initializer);
    stringBuffer.append(TEXT_113);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_114);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_115);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_116);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // For the String overload null and "" take the initializer; a bare setX(null) is ambiguous
    // among the String, Number and BigDecimal overloads and needs a cast.
    stringBuffer.append("(String ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_119);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_120);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_121);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_122);
    stringBuffer.append(initializer);
    stringBuffer.append(TEXT_123);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_124);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_125);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_126);
    }else if("date".equals(fieldType) || "Date".equals(fieldType)){
    // Worked output for field due: public OrderDto setX(java.sql.Date due) { if(due == null) {
    // this.due = null; } else{ this.due = new Date(due.getTime()); } this.due_modified = true;
    // this.isModified = true; return this; }, with X for nameInMethod.
    stringBuffer.append(TEXT_127);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(java.sql.Date ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_130);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_131);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_132);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_133);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_134);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_135);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // The second Date overload takes epoch milliseconds and always stores a new Date, e.g.
    // setX(0L) stores the epoch instant itself.
    stringBuffer.append("(long ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_138);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_139);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_140);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_141);
    }else if("Timestamp".equals(fieldType)){
    // The Timestamp block writes a java.util.Date overload that stores null for null and a long
    // overload that always builds a new Timestamp.
    stringBuffer.append(TEXT_142);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(java.util.Date ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_145);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_146);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_147);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_148);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_149);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_150);
    // A long argument, or an int widened to long such as 1000, lands in the second overload and
    // stores one second after the epoch.
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(long ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_153);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_154);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_155);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_156);
    }else if("Object".equals(fieldType)){
    }else if("Caleandar".equals(fieldType)){
    // Setters built here store a fresh Calendar, set from a java.util.Date (null stores null) or
    // from epoch milliseconds.
    stringBuffer.append(TEXT_157);
    // The empty branch just above catches an "Object" fieldType, so such a field ends up with only
    // the setter from the first chain.
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(java.util.Date ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_160);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_161);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_162);
    stringBuffer.append(variableName);
    // Calendar.getInstance first holds the current time; the setTime that follows replaces it, so
    // after the call the field holds exactly the argument's instant.
    stringBuffer.append(TEXT_163);
    stringBuffer.append(variableName);
    stringBuffer.append(".setTime(");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_165);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_166);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // The long overload accepts negative values too: setX(-1000L) stores one second before the
    // epoch.
    stringBuffer.append("(long ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_169);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_170);
    stringBuffer.append(variableName);
    stringBuffer.append(".setTimeInMillis(");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_172);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_173);
    }else if("integer".equals(fieldType) || "long".equals(fieldType)){
    // For integer and long fields the Long overload unboxes with longValue, so Long 42 stores 42
    // and a null Long stores 0.
    stringBuffer.append(TEXT_174);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(Long ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_177);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_178);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_179);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_180);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_181);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_182);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // The String overload stores 0 for null or "" and otherwise parses: "9223372036854775807" is
    // the largest value it accepts.
    stringBuffer.append("(String ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_185);
    stringBuffer.append(variableName);
    stringBuffer.append(	" == null || ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_187);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_188);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_189);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_190);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_191);
    }else if("short".equals(fieldType)){
    // For short fields, Short 7 stores 7 and a null Short stores 0; the String overload below
    // parses with Short.parseShort after the same null-or-empty test.
    stringBuffer.append(TEXT_192);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(Short ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_195);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_196);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_197);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_198);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_199);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_200);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(String ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_203);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_204);
    stringBuffer.append(variableName);
    // This inline literal equals the text a TEXT_ constant would hold and is built from NL, so it
    // follows the separator chosen at creation like every other fragment.
    stringBuffer.append(".length() == 0) {" + NL + "			this.");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_205);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_206);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_207);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_208);
    }else if("int".equals(fieldType)){
    // For int fields, Integer 42 stores 42 and a null Integer stores 0; the String overload below
    // maps null and "" to 0 before parsing.
    stringBuffer.append(TEXT_209);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(Integer ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_212);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_213);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_214);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_215);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_216);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_217);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(String ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_220);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_221);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_222);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_223);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_224);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_225);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_226);
    }else if("float".equals(fieldType)){
    // For float fields, a null Float or a null or empty String stores 0.0f; any other text goes
    // through Float.parseFloat.
    stringBuffer.append(TEXT_227);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(Float ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_230);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_231);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_232);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_233);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_234);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_235);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(String ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_238);
    stringBuffer.append(variableName);
    stringBuffer.append(	" == null || ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_240);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_241);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_242);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_243);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_244);
    }else if("double".equals(fieldType)){
    // For double fields the wrapper overload stores doubleValue, and null, like a null or empty
    // String, stores 0.0.
    stringBuffer.append(TEXT_245);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(Double ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_248);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_249);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_250);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_251);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_252);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_253);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(String ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_256);
    stringBuffer.append(variableName);
    stringBuffer.append(	" == null || ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_258);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_259);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_260);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_261);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_262);
    }else if("char".equals(fieldType)){
    // A char field gets only a Character overload besides the plain setter; a null Character
    // stores the character with code 0.
    stringBuffer.append(TEXT_263);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(Character ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_266);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_267);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_268);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_269);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_270);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_271);
    }else if("boolean".equals(fieldType)){
    // A boolean field gets only a Boolean overload besides the plain setter; null stores false.
    stringBuffer.append(TEXT_272);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(Boolean ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_275);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_276);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_277);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_278);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_279);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_280);
    }else if("byte".equals(fieldType)){
    // A byte field gets only a Byte overload besides the plain setter; null stores 0.
    stringBuffer.append(TEXT_281);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(Byte ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_284);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_285);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_286);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_287);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_288);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_289);
    }else if("Short".equals(fieldType)){
    // Short, Integer, Long, Float and Double fields each get a primitive overload that boxes with
    // new and a String overload whose null or empty branch splices the initializer instead of
    // writing 0.
    stringBuffer.append(TEXT_290);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // Method invocation never narrows int to short, so this overload does not accept a literal
    // such as 5; (short) 5 selects it and stores a new Short of 5.
    stringBuffer.append("(short ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_293);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_294);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_295);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_296);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // The same initializer splice as above, with a space before it, fills the null-or-empty
    // branch.
    stringBuffer.append("(String ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_299);
    stringBuffer.append(variableName);
    stringBuffer.append(	" == null || ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_301);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_302);
    stringBuffer.append(initializer);
    stringBuffer.append(TEXT_303);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_304);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_305);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_306);
    }else if("Integer".equals(fieldType)){
    stringBuffer.append(TEXT_307);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // This int overload also accepts a char by widening: 'A' is stored as new Integer(65).
    stringBuffer.append("(int ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_310);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_311);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_312);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_313);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(String ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_316);
    stringBuffer.append(variableName);
    stringBuffer.append(	" == null || ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_318);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_319);
    stringBuffer.append(initializer);
    stringBuffer.append(TEXT_320);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_321);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_322);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_323);
    }else if("Long".equals(fieldType)){
    stringBuffer.append(TEXT_324);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // The long overload takes int arguments by widening as well, so 7 is stored as new Long(7).
    stringBuffer.append("(long ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_327);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_328);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_329);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_330);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(String ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_333);
    stringBuffer.append(variableName);
    stringBuffer.append(	" == null || ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_335);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_336);
    stringBuffer.append(initializer);
    stringBuffer.append(TEXT_337);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_338);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_339);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_340);
    }else if("Float".equals(fieldType)){
    stringBuffer.append(TEXT_341);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // A long passed to this float overload widens first, so 16777217L is stored as 1.6777216E7,
    // the nearest float.
    stringBuffer.append("(float ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_344);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_345);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_346);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_347);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(String ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_350);
    stringBuffer.append(variableName);
    stringBuffer.append(	" == null || ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_352);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_353);
    stringBuffer.append(initializer);
    stringBuffer.append(TEXT_354);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_355);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_356);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_357);
    }else if("Double".equals(fieldType)){
    stringBuffer.append(TEXT_358);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // A long passed to this double overload widens first, so 123456789012345678L is stored as
    // 1.2345678901234568E17.
    stringBuffer.append("(double ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_361);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_362);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_363);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_364);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("(String ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_367);
    stringBuffer.append(variableName);
    stringBuffer.append(	" == null || ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_369);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_370);
    stringBuffer.append(initializer);
    stringBuffer.append(TEXT_371);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_372);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_373);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_374);
    }else if("Map".equals(fieldType)){
    }else if("CLocator".equals(fieldType)){
    // Emits the CLocator holder fields, the Reader and String getters, and the four alternate
    // setters.
    stringBuffer.append(TEXT_375);
    // A "Map" fieldType stops at the empty branch just above, so like "Object" it gets only the
    // plain setter.
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_376);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_377);
    stringBuffer.append(nameInMethod);
    // Trace for a CLocator field: after setXString("abc"), Flag is 0x01 and Length 0; getXString
    // returns "abc" only while the locator field is null, otherwise the locator's own text.
    stringBuffer.append(TEXT_378);
    stringBuffer.append(variableName);
    stringBuffer.append(	" == null ? (");
    stringBuffer.append(variableName);
    stringBuffer.append("Reader == null ? null : ");
    stringBuffer.append(variableName);
    stringBuffer.append("Reader) : ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_382);
    // TEXT_382 ended with public String get, so this nameInMethod completes the String getter's
    // name, just as the earlier one named the Reader getter.
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_383);
    stringBuffer.append(variableName);
    // The field name is written between quotes as the first argument, so field doc produces
    // checkLength("doc", doc.length()).
    stringBuffer.append(TEXT_384);
    stringBuffer.append(variableName);
    stringBuffer.append("\", ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_386);
    stringBuffer.append(variableName);
    stringBuffer.append(	" == null ? (");
    stringBuffer.append(variableName);
    stringBuffer.append("String == null ? null : ");
    stringBuffer.append(variableName);
    stringBuffer.append("String) : ");
    stringBuffer.append(variableName);
    stringBuffer.append(".getSubString(1, (int)");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_391);
    stringBuffer.append(variableName);
    // Member order inside a class body does not matter in Java, so declaring vLength and vFlag
    // after the getters, and after the plain setter, which may reset them, still compiles.
    stringBuffer.append(TEXT_392);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_393);
    // setXString stores the text, sets Length to 0 and Flag to 0x01, and marks the object
    // modified.
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("String(String ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_396);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_397);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_398);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_399);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_400);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // The three Reader overloads differ only in the length they record: an int length gives Flag
    // 0x02, a long length 0x03, and no length stores 0 with Flag 0x04.
    stringBuffer.append("Reader(Reader ");
    // setXReader(r, 4096) stores r with Length 4096 and Flag 0x02, while setXReader(r, 4096L)
    // resolves to the long overload and stores Flag 0x03.
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_403);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_404);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_405);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_406);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_407);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_408);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_409);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("Reader(Reader ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_412);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_413);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_414);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_415);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_416);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_417);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_418);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("Reader(Reader ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_421);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_422);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_423);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_424);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_425);
    }else if("BLocator".equals(fieldType)){
    // Emits the BLocator holder fields, the InputStream and byte[] getters, and the four alternate
    // setters.
    stringBuffer.append(TEXT_426);
    // The BLocator members mirror the CLocator ones, with byte[] and InputStream holders in place
    // of String and Reader.
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_427);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_428);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_429);
    stringBuffer.append(variableName);
    stringBuffer.append(	" == null ? (");
    stringBuffer.append(variableName);
    stringBuffer.append("Bytes == null ? null : ");
    stringBuffer.append(variableName);
    stringBuffer.append("Bytes) : ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_433);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_434);
    // Only the byte[] getter calls checkLength; the InputStream getter hands out getBinaryStream
    // without it.
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_435);
    stringBuffer.append(variableName);
    stringBuffer.append("\", ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_437);
    stringBuffer.append(variableName);
    stringBuffer.append(	" == null ? (");
    stringBuffer.append(variableName);
    stringBuffer.append("InputStream == null ? null : ");
    stringBuffer.append(variableName);
    stringBuffer.append("InputStream) : ");
    stringBuffer.append(variableName);
    stringBuffer.append(".getBytes(1, (int)");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_442);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_443);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_444);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // setXBytes stores the array, sets Length to 0 and Flag to 0x01.
    stringBuffer.append("Bytes(byte[] ");
    // setXBytes(new byte[10]) records Length 0, not 10: the array's size never reaches vLength.
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_447);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_448);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_449);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_450);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_451);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    // The three InputStream overloads mirror the Reader ones: an int length gives Flag 0x02, a
    // long length 0x03, and no length stores 0 with Flag 0x04.
    stringBuffer.append("InputStream(InputStream ");
    // setXInputStream(in, 1024) and setXInputStream(in, 1024L) store the same Length 1024 and
    // differ only in the Flag they write.
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_454);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_455);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_456);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_457);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_458);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_459);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_460);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("InputStream(InputStream ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_463);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_464);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_465);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_466);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_467);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_468);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_469);
    stringBuffer.append(className);
    stringBuffer.append(" set");
    stringBuffer.append(nameInMethod);
    stringBuffer.append("InputStream(InputStream ");
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_472);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_473);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_474);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_475);
    stringBuffer.append(variableName);
    // TEXT_476, like TEXT_374 for Double fields, ends with a line break and a tab, so the
    // trailer's two tabs extend that last line to three tabs.
    stringBuffer.append(TEXT_476);
    }
    // A trailing tab and line break end every fragment, so the next member generated after this
    // one starts on a fresh line.
    stringBuffer.append(TEXT_477);
    stringBuffer.append(TEXT_478);
    // Nothing here checks that the text compiles; a name clash or a missing member in the
    // enclosing class shows up only when that class is compiled.
    return stringBuffer.toString();
  }
}
