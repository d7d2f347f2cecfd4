/*
 * Generates the Java statements that copy each message field, in field order, into the object
 * named __root by calling methods on the object named flFld. generate walks
 * MessageType.getMessageField() and, for each field, emits a Javadoc line with the physical name
 * and then one of three shapes: an include block that builds a nested object, a for loop of add(i,
 * ...) calls for array fields, or a single set(...) call. Array and single fields also get a
 * commented-out Logger line, and their get call passes length, alignment, fill, decimal count,
 * point and sign flags, encode option and trim flag. The TEXT_ fields are the literal pieces
 * between which generate splices these values, so the order in which generate appends them defines
 * the output syntax. NL must be initialized before every fragment, and create arranges the
 * separator it uses through the static nl.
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
import com.renmeno.proobject.model.TrimFlagType;

import java.util.HashMap;
import java.util.List;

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
		// Field initializers run inside this constructor call, so NL copies nl here, and the
		// instance keeps that separator after nl is cleared below. Because the method is static
		// and synchronized, two create calls cannot interleave their set and reset of nl.
		UnmarshallFldBody result = new UnmarshallFldBody();
		// Reset so that an instance built later with plain new falls back to the platform
		// separator instead of a stale value.
		nl = null;
		// The caller owns the returned instance. Its NL and every fragment built from it stay
		// fixed, so output with a different separator needs another create call rather than a
		// change to nl.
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
	/**
	 * A line break plus three tabs. generate appends it just before TEXT_4, whose own three tabs
	 * and line break follow, so the output gets a line holding only six tabs ahead of the for
	 * header.
	 */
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
	/**
	 * TEXT_7 to TEXT_13 label the values that generate splices into the log text after Length, in
	 * this fixed order: fill, decimal, point, sign, encodeOption, the field's own trimFlag and the
	 * message's rootTrimFlag. The log shows the unresolved trimFlag beside rootTrimFlag, whereas
	 * the emitted get call later receives the resolved trim value.
	 */
	protected final String TEXT_7 = ", fill=";
	protected final String TEXT_8 = ", decimal=";
	protected final String TEXT_9 = ", point=";
	protected final String TEXT_10 = ", sign=";
	protected final String TEXT_11 = ", encodeOption=";
	protected final String TEXT_12 = ", trimFlag=";
	protected final String TEXT_13 = ", rootTrimFlag=";
	/**
	 * Ends the log string and the Logger.test call in the emitted comment line. Values are pasted
	 * verbatim, so the default fill of one space appears as fill= followed by that single space.
	 */
	protected final String TEXT_14 = "\");";
	/**
	 * Starts the first add form, which is used only when withPattern is true. Six tabs of trailing
	 * indentation come before the break, and the four tabs after it put the statement one level
	 * deeper than the for header.
	 */
	protected final String TEXT_15 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t\t";
	/**
	 * First array variant: the first spliced argument after this is wrapped in quotes by TEXT_19
	 * and TEXT_20, making it a string literal in the output.
	 */
	protected final String TEXT_16 = ".add";
	/**
	 * Follows the spliced field name, so with fieldname X and rootname __root the statement begins
	 * __root.addX(i, and each pass of the emitted loop targets position i.
	 */
	protected final String TEXT_17 = "(i, ";
	/**
	 * Follows unmarshallFieldName and precedes the method name returned by
	 * FieldResourceUtil.getFixedLengthMethodName, so the call reads flFld.get<method>; the Field
	 * suffix comes from TEXT_19.
	 */
	protected final String TEXT_18 = ".get";
	/**
	 * The quote at the end of this fragment wraps dateFormat, so a format of yyyyMMdd is emitted
	 * as the string literal "yyyyMMdd" right after this.
	 */
	protected final String TEXT_19 = "Field(this, \"";
	/**
	 * Closes the date-format literal. length follows as bare text, so a length of 8 is emitted as
	 * the number 8.
	 */
	protected final String TEXT_20 = "\", ";
	/**
	 * Separates length from align, which is either the default text Constants.ALIGN_NON or the
	 * constant name that FieldResourceUtil.getConstantAlign returns.
	 */
	protected final String TEXT_21 = ", ";
	/**
	 * This argument is also emitted inside quotes, and TEXT_23 closes them.
	 */
	protected final String TEXT_22 = ", \"";
	/**
	 * Closes the fill literal. decimal is an int appended through StringBuffer.append(int), so the
	 * default 0 is emitted as 0.
	 */
	protected final String TEXT_23 = "\", ";
	/**
	 * point and sign are booleans, and StringBuffer.append(boolean) writes them as true or false,
	 * so they become Java boolean literals in the emitted call.
	 */
	protected final String TEXT_24 = ", ";
	protected final String TEXT_25 = ", ";
	/**
	 * Precedes encodeOption, which is the text Constants.ENCODE_NON unless the field has an encode
	 * option, in which case FieldResourceUtil.getEncodeOption supplies it.
	 */
	protected final String TEXT_26 = ", ";
	/**
	 * Last separator before the resolved trim. Whole statement for a date field with format
	 * yyyyMMdd, length 8, point and sign false and other attributes at their defaults:
	 * __root.addX(i, flFld.getYField(this, "yyyyMMdd", 8, Constants.ALIGN_NON, " ", 0, false,
	 * false, Constants.ENCODE_NON, T)); where T is the resolved trim text.
	 */
	protected final String TEXT_27 = ", ";
	/**
	 * Closes both the get...Field call and the outer add call.
	 */
	protected final String TEXT_28 = "));";
	/**
	 * Starts the second add form, chosen when the field type is date, Date or Timestamp but its
	 * date format is null or empty, so no pattern can be passed.
	 */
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
	/**
	 * After the literal null, length follows bare. The rest of the argument list matches the first
	 * form, so the emitted call keeps nine values after this, with null in the date-format
	 * position.
	 */
	protected final String TEXT_34 = ", ";
	protected final String TEXT_35 = ", \"";
	protected final String TEXT_36 = "\", ";
	protected final String TEXT_37 = ", ";
	protected final String TEXT_38 = ", ";
	protected final String TEXT_39 = ", ";
	protected final String TEXT_40 = ", ";
	protected final String TEXT_41 = "));";
	/**
	 * Starts the third add form, used for every non-include type that is not a date. Its prefix
	 * has four tabs before the break rather than six, which only changes trailing whitespace on
	 * the log line.
	 */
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
	/**
	 * Here length comes straight after this, so this form emits eight values after this where the
	 * two date forms emit nine: length, align, "fill", decimal, point, sign, encodeOption, trim.
	 * For a length 10 field with defaults the call ends (this, 10, Constants.ALIGN_NON, " ", 0,
	 * false, false, Constants.ENCODE_NON, T)).
	 */
	protected final String TEXT_47 = ", ";
	protected final String TEXT_48 = ", \"";
	protected final String TEXT_49 = "\", ";
	protected final String TEXT_50 = ", ";
	protected final String TEXT_51 = ", ";
	protected final String TEXT_52 = ", ";
	protected final String TEXT_53 = ", ";
	protected final String TEXT_54 = "));";
	/**
	 * Appended once after whichever add form ran. The brace sits at three tabs, matching the for
	 * header from TEXT_4, so each array field opens and closes exactly one loop.
	 */
	protected final String TEXT_55 = "\t\t\t\t"
		+ NL + "\t\t\t}";
	/**
	 * Single-value form: same logging layout as the array form, but without ArrayIndex, and again
	 * emitted as comments.
	 */
	protected final String TEXT_56 = "\t\t\t"
		+ NL + "//\t\t\t if( Logger.isTestEnabled()) "
		+ NL + "//\t\t\t \tLogger.test(\"FieldName = ";
	/**
	 * There is no ArrayIndex part here: only flFld.getOffset() is concatenated at run time, and
	 * the rest of the log text is literal. The label order after Length matches the array log.
	 */
	protected final String TEXT_57 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
	protected final String TEXT_58 = ", fill=";
	protected final String TEXT_59 = ", decimal=";
	protected final String TEXT_60 = ", point=";
	protected final String TEXT_61 = ", sign=";
	protected final String TEXT_62 = ", encodeOption=";
	protected final String TEXT_63 = ", trimFlag=";
	protected final String TEXT_64 = ", rootTrimFlag=";
	/**
	 * Closes the emitted Logger.test call for a single-value field. No branch of generate emits a
	 * log line for include fields.
	 */
	protected final String TEXT_65 = "\");";
	/**
	 * Break before the first set form, taken when withPattern is true. Three trailing tabs match
	 * the statement indentation, since no loop encloses the statement.
	 */
	protected final String TEXT_66 = "\t\t\t\t\t\t"
		+ NL + "\t\t\t";
	/**
	 * Single-value forms call set instead of add(i, ...), so no loop index appears in the emitted
	 * call. The three variants mirror the quoted, null and unquoted array variants.
	 */
	protected final String TEXT_67 = ".set";
	/**
	 * Follows the field name, so fieldname X gives __root.setX( and the get call that follows
	 * becomes the setter's argument.
	 */
	protected final String TEXT_68 = "(";
	protected final String TEXT_69 = ".get";
	/**
	 * The date format is quoted again, so a pattern of HHmmss is emitted as "HHmmss". Apart from
	 * set( replacing add(i, the argument list is the same as TEXT_19 to TEXT_28.
	 */
	protected final String TEXT_70 = "Field(this, \"";
	protected final String TEXT_71 = "\", ";
	protected final String TEXT_72 = ", ";
	protected final String TEXT_73 = ", \"";
	protected final String TEXT_74 = "\", ";
	protected final String TEXT_75 = ", ";
	protected final String TEXT_76 = ", ";
	protected final String TEXT_77 = ", ";
	/**
	 * Last separator before trim. Because trim rather than trimFlag reaches the call, a field
	 * whose flag is DEFAULT is read with the message's flag.
	 */
	protected final String TEXT_78 = ", ";
	/**
	 * The trailing tabs after the closing parenthesis end up as trailing whitespace in the
	 * generated line.
	 */
	protected final String TEXT_79 = "));\t\t\t\t\t\t";
	/**
	 * Second set form, for date-typed fields without a pattern; it passes null where the first
	 * passes the quoted format.
	 */
	protected final String TEXT_80 = "\t\t\t\t\t\t"
		+ NL + "\t\t\t";
	protected final String TEXT_81 = ".set";
	protected final String TEXT_82 = "(";
	protected final String TEXT_83 = ".get";
	/**
	 * null fills the date-format position and length follows bare, so a length 14 Timestamp field
	 * gives (this, null, 14, ...).
	 */
	protected final String TEXT_84 = "Field(this, null, ";
	protected final String TEXT_85 = ", ";
	protected final String TEXT_86 = ", \"";
	protected final String TEXT_87 = "\", ";
	protected final String TEXT_88 = ", ";
	protected final String TEXT_89 = ", ";
	protected final String TEXT_90 = ", ";
	protected final String TEXT_91 = ", ";
	protected final String TEXT_92 = "));\t\t\t\t\t\t";
	/**
	 * Third set form, for every remaining non-include type, with eight values after this as in
	 * TEXT_46.
	 */
	protected final String TEXT_93 = "\t\t\t\t"
		+ NL + "\t\t\t";
	protected final String TEXT_94 = ".set";
	protected final String TEXT_95 = "(";
	protected final String TEXT_96 = ".get";
	/**
	 * Length comes directly after this. With length 5 and all defaults the statement is
	 * __root.setX(flFld.getYField(this, 5, Constants.ALIGN_NON, " ", 0, false, false,
	 * Constants.ENCODE_NON, T));
	 */
	protected final String TEXT_97 = "Field(this, ";
	protected final String TEXT_98 = ", ";
	protected final String TEXT_99 = ", \"";
	protected final String TEXT_100 = "\", ";
	protected final String TEXT_101 = ", ";
	protected final String TEXT_102 = ", ";
	protected final String TEXT_103 = ", ";
	protected final String TEXT_104 = ", ";
	/**
	 * Only four trailing tabs here, against six in the other two set forms. TEXT_106 then adds
	 * three more, so the forms differ only in trailing whitespace.
	 */
	protected final String TEXT_105 = "));\t\t\t\t";
	/**
	 * Appended after every single-value field. With the two line breaks at the start of the next
	 * field's TEXT_1, it separates one field's statements from the next.
	 */
	protected final String TEXT_106 = "\t\t\t";
	/**
	 * Separator placed between one emitted member and the next.
	 */
	protected final String TEXT_107 = NL + "\t\t\t";
	/**
	 * From TEXT_107 to TEXT_210 each fragment has the same text as the one 104 numbers lower, in
	 * TEXT_3 to TEXT_106, so this for header matches TEXT_4. Later copies continue in steps of
	 * 104: TEXT_19 corresponds to TEXT_123, TEXT_227, TEXT_331 and so on.
	 */
	protected final String TEXT_108 = "\t\t\t"
			+ NL
			+ "\t\t\tfor (int i = 0; i < ";
	/**
	 * As in TEXT_5, the loop body starts with two emitted comment lines. A bound CNT spliced
	 * before this fragment gives for (int i = 0; i < CNT; i++) { followed by the commented if
	 * line.
	 */
	protected final String TEXT_109 = "; i++) {"
			+ NL
			+ "//\t\t\t\tif( Logger.isTestEnabled()) "
			+ NL
			+ "//\t\t\t\t\tLogger.test(\"FieldName = ";
	/**
	 * Complete log line this layout yields for field AMT of length 8 with defaults:
	 * Logger.test("FieldName = AMT, ArrayIndex="+ i  + " StartOffset = " + flFld.getOffset() +"
	 * Length=8, fill= , decimal=0, point=false, sign=false, encodeOption=Constants.ENCODE_NON,
	 * trimFlag=A, rootTrimFlag=B"); with A and B the trim constants.
	 */
	protected final String TEXT_110 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
	protected final String TEXT_111 = ", fill=";
	protected final String TEXT_112 = ", decimal=";
	protected final String TEXT_113 = ", point=";
	protected final String TEXT_114 = ", sign=";
	protected final String TEXT_115 = ", encodeOption=";
	protected final String TEXT_116 = ", trimFlag=";
	protected final String TEXT_117 = ", rootTrimFlag=";
	/**
	 * The loop header and log of each copy take twelve fragments, TEXT_107 to TEXT_118 here,
	 * around ten spliced values: the bound, physical name, length, fill, decimal, point, sign,
	 * encodeOption, trimFlag and rootTrimFlag.
	 */
	protected final String TEXT_118 = "\");";
	protected final String TEXT_119 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t\t";
	/**
	 * The quoted-pattern add form spans fourteen fragments, TEXT_119 to TEXT_132, around thirteen
	 * values: rootname, fieldname, unmarshallFieldName, method, dateFormat, length, align, fill,
	 * decimal, point, sign, encodeOption and trim.
	 */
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
	/**
	 * The null-pattern and plain add forms each take thirteen fragments and twelve values, as they
	 * have no dateFormat slot: TEXT_133 to TEXT_145 and TEXT_146 to TEXT_158 in this copy.
	 */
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
	/**
	 * Closes this copy's loop. TEXT_160 onward repeat the single-value log and set forms of
	 * TEXT_56 to TEXT_106.
	 */
	protected final String TEXT_159 = "\t\t\t\t"
			+ NL
			+ "\t\t\t}";
	protected final String TEXT_160 = "\t\t\t"
			+ NL
			+ "//\t\t\t if( Logger.isTestEnabled()) "
			+ NL
			+ "//\t\t\t \tLogger.test(\"FieldName = ";
	/**
	 * The emitted single-value log for field AMT of length 8 reads FieldName = AMT, then
	 * StartOffset with flFld.getOffset() concatenated, then Length=8, fill= , decimal=0 and the
	 * remaining labels as in the array line.
	 */
	protected final String TEXT_161 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
	protected final String TEXT_162 = ", fill=";
	protected final String TEXT_163 = ", decimal=";
	protected final String TEXT_164 = ", point=";
	protected final String TEXT_165 = ", sign=";
	protected final String TEXT_166 = ", encodeOption=";
	protected final String TEXT_167 = ", trimFlag=";
	protected final String TEXT_168 = ", rootTrimFlag=";
	protected final String TEXT_169 = "\");";
	/**
	 * The three set forms mirror the add forms, with .set and ( in place of .add and (i, , so each
	 * has the same fragment count as its add counterpart: fourteen, thirteen and thirteen.
	 */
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
	/**
	 * Ends the first copy. TEXT_211 starts the next with the same line break and indentation as
	 * TEXT_3 and TEXT_107.
	 */
	protected final String TEXT_210 = "\t\t\t";
	protected final String TEXT_211 = NL + "\t\t\t";
	/**
	 * Second copy, TEXT_211 to TEXT_314. Its for header is TEXT_4 plus 208, and its loop closes at
	 * TEXT_263.
	 */
	protected final String TEXT_212 = "\t\t\t"
		+ NL
		+ "\t\t\tfor (int i = 0; i < ";
  protected final String TEXT_213 = "; i++) {"
			+ NL
			+ "//\t\t\t\tif( Logger.isTestEnabled()) "
			+ NL
			+ "//\t\t\t\t\tLogger.test(\"FieldName = ";
	/**
	 * If the emitted line were uncommented, index 2 at offset 40 would log ArrayIndex=2
	 * StartOffset = 40 Length= followed by the pasted length; i and flFld.getOffset() are the only
	 * parts evaluated at run time.
	 */
	protected final String TEXT_214 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
	protected final String TEXT_215 = ", fill=";
	protected final String TEXT_216 = ", decimal=";
	protected final String TEXT_217 = ", point=";
	protected final String TEXT_218 = ", sign=";
	protected final String TEXT_219 = ", encodeOption=";
	protected final String TEXT_220 = ", trimFlag=";
	protected final String TEXT_221 = ", rootTrimFlag=";
	protected final String TEXT_222 = "\");";
	/**
	 * As with TEXT_15, six tabs of trailing indentation come before the break and four follow,
	 * placing the add statement inside the loop body.
	 */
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
	/**
	 * The two closing parentheses end the get call and the add call, and the semicolon ends the
	 * emitted statement.
	 */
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
	/**
	 * Closing brace of the second copy's loop. The copy continues with the single-value log at
	 * TEXT_264.
	 */
	protected final String TEXT_263 = "\t\t\t\t"
			+ NL
			+ "\t\t\t}";
	/**
	 * The single-value log lines start with // then three tabs and a space, while the loop log
	 * lines use four tabs and no space, which keeps each block's indentation distinct.
	 */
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
	/**
	 * A set statement has no index argument, so for fieldname X this form reads
	 * __root.setX(flFld.getYField(...)); the rest follows TEXT_70 onward exactly.
	 */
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
	/**
	 * Ends the second copy. TEXT_315 to TEXT_418 form the third, whose loop header is TEXT_316.
	 */
	protected final String TEXT_314 = "\t\t\t";
	protected final String TEXT_315 = NL + "\t\t\t";
	/**
	 * Third copy's for header, 312 numbers after TEXT_4. Its three add forms start at TEXT_327,
	 * TEXT_341 and TEXT_354, which are TEXT_15, TEXT_29 and TEXT_42 plus 312.
	 */
	protected final String TEXT_316 = "\t\t\t"
			+ NL
			+ "\t\t\tfor (int i = 0; i < ";
	/**
	 * Opening brace of the emitted loop. It stays open until TEXT_367 supplies the matching brace
	 * after one of the add forms.
	 */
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
	/**
	 * Completes the quoted-pattern add form of the third copy, the counterpart of TEXT_28.
	 */
	protected final String TEXT_340 = "));";
	protected final String TEXT_341 = "\t\t\t\t\t\t"
			+ NL
			+ "\t\t\t\t";
	protected final String TEXT_342 = ".add";
	protected final String TEXT_343 = "(i, ";
	protected final String TEXT_344 = ".get";
	/**
	 * Tail of a get call with null in the first argument after this, then eight argument slots:
	 * null, a, b, "c", d, e, f, g, h. The third slot is wrapped in quotes by the fragments around
	 * it.
	 */
	protected final String TEXT_345 = "Field(this, null, ";
	/**
	 * Separates length from align, so a length of 12 with default align appears as 12,
	 * Constants.ALIGN_NON at this point in the null form.
	 */
	protected final String TEXT_346 = ", ";
	protected final String TEXT_347 = ", \"";
	protected final String TEXT_348 = "\", ";
	protected final String TEXT_349 = ", ";
	protected final String TEXT_350 = ", ";
	protected final String TEXT_351 = ", ";
	protected final String TEXT_352 = ", ";
	protected final String TEXT_353 = "));";
	/**
	 * Fragments that contain NL are not compile-time constants; each instance builds them when it
	 * is created. The four tabs indent a statement that sits inside a generated for loop.
	 */
	protected final String TEXT_354 = "\t\t\t\t" + NL + "\t\t\t\t";
	/**
	 * The text placed between ".add" and "(i, " becomes part of the method name, and i is the
	 * generated loop index. Renaming the loop variable in the for header means changing every "(i,
	 * " fragment too.
	 */
	protected final String TEXT_355 = ".add";
	protected final String TEXT_356 = "(i, ";
	protected final String TEXT_357 = ".get";
	/**
	 * This get form takes an unquoted first argument and one argument fewer than the quoted and
	 * null forms: this, N, a, "b", c, d, e, f, g. The quoted string is the third argument here,
	 * not the fourth.
	 */
	protected final String TEXT_358 = "Field(this, ";
	protected final String TEXT_359 = ", ";
	protected final String TEXT_360 = ", \"";
	protected final String TEXT_361 = "\", ";
	protected final String TEXT_362 = ", ";
	protected final String TEXT_363 = ", ";
	protected final String TEXT_364 = ", ";
	protected final String TEXT_365 = ", ";
	protected final String TEXT_366 = "));";
	/**
	 * Closes the generated for loop that the preceding add fragments run inside.
	 */
	protected final String TEXT_367 = "\t\t\t\t" + NL + "\t\t\t}";
	/**
	 * The emitted log call is prefixed with "//", so it lands in the generated source as a comment
	 * and never runs. Its text still has to stay a well-formed string literal.
	 */
	protected final String TEXT_368 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
	/**
	 * The escaped quotes end the log string, splice in the runtime expression flFld.getOffset(),
	 * and reopen the string. The values after Length= are pasted in by the generator as plain text
	 * inside the literal.
	 */
	protected final String TEXT_369 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
	protected final String TEXT_370 = ", fill=";
	protected final String TEXT_371 = ", decimal=";
	protected final String TEXT_372 = ", point=";
	protected final String TEXT_373 = ", sign=";
	protected final String TEXT_374 = ", encodeOption=";
	protected final String TEXT_375 = ", trimFlag=";
	protected final String TEXT_376 = ", rootTrimFlag=";
	protected final String TEXT_377 = "\");";
	/**
	 * Three tabs, not four: this and the set fragments below emit a statement outside any loop.
	 */
	protected final String TEXT_378 = "\t\t\t\t\t\t" + NL + "\t\t\t";
	/**
	 * The assignment is built as slot + ".set" + slot + "(" + slot + ".get" + slot + "Field(this,
	 * ...". For example, it can read x.setF(y.getTField(this, "N", a, b, "c", d, e, f, g, h));
	 */
	protected final String TEXT_379 = ".set";
	protected final String TEXT_380 = "(";
	protected final String TEXT_381 = ".get";
	/**
	 * Quoted form: the first argument after this is written as a string literal, then follow the
	 * same eight slots as the null form. The two forms must keep the same argument order.
	 */
	protected final String TEXT_382 = "Field(this, \"";
	protected final String TEXT_383 = "\", ";
	protected final String TEXT_384 = ", ";
	protected final String TEXT_385 = ", \"";
	protected final String TEXT_386 = "\", ";
	protected final String TEXT_387 = ", ";
	protected final String TEXT_388 = ", ";
	protected final String TEXT_389 = ", ";
	protected final String TEXT_390 = ", ";
	/**
	 * The trailing tabs only change whitespace in the generated source.
	 */
	protected final String TEXT_391 = "));\t\t\t\t\t\t";
	protected final String TEXT_392 = "\t\t\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_393 = ".set";
	protected final String TEXT_394 = "(";
	protected final String TEXT_395 = ".get";
	/**
	 * Same call shape as the quoted form, except that null replaces the quoted first argument.
	 */
	protected final String TEXT_396 = "Field(this, null, ";
	protected final String TEXT_397 = ", ";
	protected final String TEXT_398 = ", \"";
	protected final String TEXT_399 = "\", ";
	protected final String TEXT_400 = ", ";
	protected final String TEXT_401 = ", ";
	protected final String TEXT_402 = ", ";
	protected final String TEXT_403 = ", ";
	protected final String TEXT_404 = "));\t\t\t\t\t\t";
	protected final String TEXT_405 = "\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_406 = ".set";
	protected final String TEXT_407 = "(";
	protected final String TEXT_408 = ".get";
	/**
	 * Unquoted form, with nine arguments after this, matching the loop version at TEXT_358.
	 */
	protected final String TEXT_409 = "Field(this, ";
	protected final String TEXT_410 = ", ";
	protected final String TEXT_411 = ", \"";
	protected final String TEXT_412 = "\", ";
	protected final String TEXT_413 = ", ";
	protected final String TEXT_414 = ", ";
	protected final String TEXT_415 = ", ";
	protected final String TEXT_416 = ", ";
	protected final String TEXT_417 = "));\t\t\t\t";
	/**
	 * These two fragments only carry line breaks and indentation between generated statements.
	 */
	protected final String TEXT_418 = "\t\t\t";
	/**
	 * Starts the fourth copy, TEXT_419 to TEXT_522, which is 416 numbers after the first: TEXT_3
	 * corresponds to TEXT_419 and TEXT_106 to TEXT_522.
	 */
	protected final String TEXT_419 = NL + "\t\t\t";
	/**
	 * Opens a generated loop. The slot after "i < " is the upper bound, and a bound of zero or
	 * less emits a loop whose body never runs.
	 */
	protected final String TEXT_420 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
	/**
	 * Continues the for header of TEXT_420. For a bound of 5 the emitted header is for (int i = 0;
	 * i < 5; i++) { and the body runs five times, with i from 0 to 4.
	 */
	protected final String TEXT_421 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL + "//\t\t\t\t\tLogger.test(\"FieldName = ";
	/**
	 * As in the scalar log line, the escaped quotes end the literal so that i and
	 * flFld.getOffset() are concatenated at run time. The ArrayIndex text exists only in this loop
	 * version.
	 */
	protected final String TEXT_422 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
	protected final String TEXT_423 = ", fill=";
	protected final String TEXT_424 = ", decimal=";
	protected final String TEXT_425 = ", point=";
	protected final String TEXT_426 = ", sign=";
	protected final String TEXT_427 = ", encodeOption=";
	protected final String TEXT_428 = ", trimFlag=";
	protected final String TEXT_429 = ", rootTrimFlag=";
	protected final String TEXT_430 = "\");";
	protected final String TEXT_431 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	/**
	 * Inside the loop each element is added at index i rather than set, using the same three get
	 * forms (quoted, null, unquoted) as the scalar path.
	 */
	protected final String TEXT_432 = ".add";
	protected final String TEXT_433 = "(i, ";
	protected final String TEXT_434 = ".get";
	protected final String TEXT_435 = "Field(this, \"";
	protected final String TEXT_436 = "\", ";
	protected final String TEXT_437 = ", ";
	protected final String TEXT_438 = ", \"";
	protected final String TEXT_439 = "\", ";
	protected final String TEXT_440 = ", ";
	protected final String TEXT_441 = ", ";
	protected final String TEXT_442 = ", ";
	protected final String TEXT_443 = ", ";
	protected final String TEXT_444 = "));";
	protected final String TEXT_445 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_446 = ".add";
	protected final String TEXT_447 = "(i, ";
	protected final String TEXT_448 = ".get";
	protected final String TEXT_449 = "Field(this, null, ";
	protected final String TEXT_450 = ", ";
	protected final String TEXT_451 = ", \"";
	protected final String TEXT_452 = "\", ";
	protected final String TEXT_453 = ", ";
	protected final String TEXT_454 = ", ";
	protected final String TEXT_455 = ", ";
	protected final String TEXT_456 = ", ";
	protected final String TEXT_457 = "));";
	protected final String TEXT_458 = "\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_459 = ".add";
	protected final String TEXT_460 = "(i, ";
	protected final String TEXT_461 = ".get";
	protected final String TEXT_462 = "Field(this, ";
	protected final String TEXT_463 = ", ";
	protected final String TEXT_464 = ", \"";
	protected final String TEXT_465 = "\", ";
	protected final String TEXT_466 = ", ";
	protected final String TEXT_467 = ", ";
	protected final String TEXT_468 = ", ";
	protected final String TEXT_469 = ", ";
	protected final String TEXT_470 = "));";
	/**
	 * Closes the loop opened at TEXT_420.
	 */
	protected final String TEXT_471 = "\t\t\t\t" + NL + "\t\t\t}";
	/**
	 * From here the fragment series repeats the same pattern: a scalar block with a commented-out
	 * log line and three set forms, then a loop block with three add forms. Keep corresponding
	 * fragments in step across every repetition when the argument list changes.
	 */
	protected final String TEXT_472 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
	/**
	 * Single-value log text of the fourth copy, the same as TEXT_57. Only the fragment's position
	 * in the sequence tells it apart.
	 */
	protected final String TEXT_473 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
	protected final String TEXT_474 = ", fill=";
	protected final String TEXT_475 = ", decimal=";
	protected final String TEXT_476 = ", point=";
	protected final String TEXT_477 = ", sign=";
	protected final String TEXT_478 = ", encodeOption=";
	protected final String TEXT_479 = ", trimFlag=";
	protected final String TEXT_480 = ", rootTrimFlag=";
	protected final String TEXT_481 = "\");";
	protected final String TEXT_482 = "\t\t\t\t\t\t" + NL + "\t\t\t";
	/**
	 * Quoted-pattern set form of the fourth copy. TEXT_482 to TEXT_495 match TEXT_66 to TEXT_79.
	 */
	protected final String TEXT_483 = ".set";
	protected final String TEXT_484 = "(";
	protected final String TEXT_485 = ".get";
	protected final String TEXT_486 = "Field(this, \"";
	protected final String TEXT_487 = "\", ";
	protected final String TEXT_488 = ", ";
	protected final String TEXT_489 = ", \"";
	protected final String TEXT_490 = "\", ";
	protected final String TEXT_491 = ", ";
	protected final String TEXT_492 = ", ";
	protected final String TEXT_493 = ", ";
	protected final String TEXT_494 = ", ";
	protected final String TEXT_495 = "));\t\t\t\t\t\t";
	protected final String TEXT_496 = "\t\t\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_497 = ".set";
	protected final String TEXT_498 = "(";
	protected final String TEXT_499 = ".get";
	protected final String TEXT_500 = "Field(this, null, ";
	protected final String TEXT_501 = ", ";
	protected final String TEXT_502 = ", \"";
	protected final String TEXT_503 = "\", ";
	protected final String TEXT_504 = ", ";
	protected final String TEXT_505 = ", ";
	protected final String TEXT_506 = ", ";
	protected final String TEXT_507 = ", ";
	protected final String TEXT_508 = "));\t\t\t\t\t\t";
	protected final String TEXT_509 = "\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_510 = ".set";
	protected final String TEXT_511 = "(";
	protected final String TEXT_512 = ".get";
	protected final String TEXT_513 = "Field(this, ";
	protected final String TEXT_514 = ", ";
	protected final String TEXT_515 = ", \"";
	protected final String TEXT_516 = "\", ";
	protected final String TEXT_517 = ", ";
	protected final String TEXT_518 = ", ";
	protected final String TEXT_519 = ", ";
	protected final String TEXT_520 = ", ";
	protected final String TEXT_521 = "));\t\t\t\t";
	/**
	 * Ends the fourth copy. The fifth runs from TEXT_523 to TEXT_626.
	 */
	protected final String TEXT_522 = "\t\t\t";
	protected final String TEXT_523 = NL + "\t\t\t";
	/**
	 * Fifth copy's for header. The bound is the string the model listed first, pasted as code, so
	 * whatever it names or states must be valid in the generated method.
	 */
	protected final String TEXT_524 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
	protected final String TEXT_525 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL + "//\t\t\t\t\tLogger.test(\"FieldName = ";
	protected final String TEXT_526 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
	protected final String TEXT_527 = ", fill=";
	protected final String TEXT_528 = ", decimal=";
	protected final String TEXT_529 = ", point=";
	protected final String TEXT_530 = ", sign=";
	protected final String TEXT_531 = ", encodeOption=";
	protected final String TEXT_532 = ", trimFlag=";
	protected final String TEXT_533 = ", rootTrimFlag=";
	protected final String TEXT_534 = "\");";
	protected final String TEXT_535 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_536 = ".add";
	protected final String TEXT_537 = "(i, ";
	protected final String TEXT_538 = ".get";
	protected final String TEXT_539 = "Field(this, \"";
	protected final String TEXT_540 = "\", ";
	protected final String TEXT_541 = ", ";
	protected final String TEXT_542 = ", \"";
	protected final String TEXT_543 = "\", ";
	protected final String TEXT_544 = ", ";
	protected final String TEXT_545 = ", ";
	protected final String TEXT_546 = ", ";
	protected final String TEXT_547 = ", ";
	protected final String TEXT_548 = "));";
	protected final String TEXT_549 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_550 = ".add";
	protected final String TEXT_551 = "(i, ";
	protected final String TEXT_552 = ".get";
	protected final String TEXT_553 = "Field(this, null, ";
	protected final String TEXT_554 = ", ";
	protected final String TEXT_555 = ", \"";
	protected final String TEXT_556 = "\", ";
	protected final String TEXT_557 = ", ";
	protected final String TEXT_558 = ", ";
	protected final String TEXT_559 = ", ";
	protected final String TEXT_560 = ", ";
	protected final String TEXT_561 = "));";
	protected final String TEXT_562 = "\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_563 = ".add";
	protected final String TEXT_564 = "(i, ";
	protected final String TEXT_565 = ".get";
	protected final String TEXT_566 = "Field(this, ";
	protected final String TEXT_567 = ", ";
	protected final String TEXT_568 = ", \"";
	protected final String TEXT_569 = "\", ";
	protected final String TEXT_570 = ", ";
	protected final String TEXT_571 = ", ";
	protected final String TEXT_572 = ", ";
	protected final String TEXT_573 = ", ";
	protected final String TEXT_574 = "));";
	/**
	 * Closes the fifth copy's loop. Its add forms between the header and this brace start at
	 * TEXT_535, TEXT_549 and TEXT_562.
	 */
	protected final String TEXT_575 = "\t\t\t\t" + NL + "\t\t\t}";
	/**
	 * Fifth copy's single-value log opening. Its set forms start at TEXT_586, TEXT_600 and
	 * TEXT_613, which are TEXT_66, TEXT_80 and TEXT_93 plus 520.
	 */
	protected final String TEXT_576 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
	protected final String TEXT_577 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
	protected final String TEXT_578 = ", fill=";
	protected final String TEXT_579 = ", decimal=";
	protected final String TEXT_580 = ", point=";
	protected final String TEXT_581 = ", sign=";
	protected final String TEXT_582 = ", encodeOption=";
	protected final String TEXT_583 = ", trimFlag=";
	protected final String TEXT_584 = ", rootTrimFlag=";
	protected final String TEXT_585 = "\");";
	protected final String TEXT_586 = "\t\t\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_587 = ".set";
	protected final String TEXT_588 = "(";
	protected final String TEXT_589 = ".get";
	protected final String TEXT_590 = "Field(this, \"";
	protected final String TEXT_591 = "\", ";
	protected final String TEXT_592 = ", ";
	protected final String TEXT_593 = ", \"";
	protected final String TEXT_594 = "\", ";
	protected final String TEXT_595 = ", ";
	protected final String TEXT_596 = ", ";
	protected final String TEXT_597 = ", ";
	protected final String TEXT_598 = ", ";
	protected final String TEXT_599 = "));\t\t\t\t\t\t";
	protected final String TEXT_600 = "\t\t\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_601 = ".set";
	protected final String TEXT_602 = "(";
	protected final String TEXT_603 = ".get";
	protected final String TEXT_604 = "Field(this, null, ";
	protected final String TEXT_605 = ", ";
	protected final String TEXT_606 = ", \"";
	protected final String TEXT_607 = "\", ";
	protected final String TEXT_608 = ", ";
	protected final String TEXT_609 = ", ";
	protected final String TEXT_610 = ", ";
	protected final String TEXT_611 = ", ";
	protected final String TEXT_612 = "));\t\t\t\t\t\t";
	protected final String TEXT_613 = "\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_614 = ".set";
	protected final String TEXT_615 = "(";
	protected final String TEXT_616 = ".get";
	protected final String TEXT_617 = "Field(this, ";
	protected final String TEXT_618 = ", ";
	protected final String TEXT_619 = ", \"";
	protected final String TEXT_620 = "\", ";
	protected final String TEXT_621 = ", ";
	protected final String TEXT_622 = ", ";
	protected final String TEXT_623 = ", ";
	protected final String TEXT_624 = ", ";
	protected final String TEXT_625 = "));\t\t\t\t";
	/**
	 * Ends the fifth copy. The sixth, TEXT_627 to TEXT_730, follows with the same layout.
	 */
	protected final String TEXT_626 = "\t\t\t";
	protected final String TEXT_627 = NL + "\t\t\t";
	/**
	 * Sixth copy's for header, TEXT_4 plus 624. With a bound of 0 the emitted loop body never
	 * runs, so the add statements inside it are skipped at run time.
	 */
	protected final String TEXT_628 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
	protected final String TEXT_629 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL + "//\t\t\t\t\tLogger.test(\"FieldName = ";
	protected final String TEXT_630 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
	protected final String TEXT_631 = ", fill=";
	protected final String TEXT_632 = ", decimal=";
	protected final String TEXT_633 = ", point=";
	protected final String TEXT_634 = ", sign=";
	protected final String TEXT_635 = ", encodeOption=";
	protected final String TEXT_636 = ", trimFlag=";
	protected final String TEXT_637 = ", rootTrimFlag=";
	protected final String TEXT_638 = "\");";
	protected final String TEXT_639 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_640 = ".add";
	protected final String TEXT_641 = "(i, ";
	protected final String TEXT_642 = ".get";
	protected final String TEXT_643 = "Field(this, \"";
	protected final String TEXT_644 = "\", ";
	protected final String TEXT_645 = ", ";
	protected final String TEXT_646 = ", \"";
	protected final String TEXT_647 = "\", ";
	protected final String TEXT_648 = ", ";
	protected final String TEXT_649 = ", ";
	protected final String TEXT_650 = ", ";
	protected final String TEXT_651 = ", ";
	protected final String TEXT_652 = "));";
	protected final String TEXT_653 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_654 = ".add";
	protected final String TEXT_655 = "(i, ";
	protected final String TEXT_656 = ".get";
	protected final String TEXT_657 = "Field(this, null, ";
	protected final String TEXT_658 = ", ";
	protected final String TEXT_659 = ", \"";
	protected final String TEXT_660 = "\", ";
	protected final String TEXT_661 = ", ";
	protected final String TEXT_662 = ", ";
	protected final String TEXT_663 = ", ";
	protected final String TEXT_664 = ", ";
	protected final String TEXT_665 = "));";
	protected final String TEXT_666 = "\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_667 = ".add";
	protected final String TEXT_668 = "(i, ";
	protected final String TEXT_669 = ".get";
	protected final String TEXT_670 = "Field(this, ";
	protected final String TEXT_671 = ", ";
	protected final String TEXT_672 = ", \"";
	protected final String TEXT_673 = "\", ";
	protected final String TEXT_674 = ", ";
	protected final String TEXT_675 = ", ";
	protected final String TEXT_676 = ", ";
	protected final String TEXT_677 = ", ";
	protected final String TEXT_678 = "));";
	/**
	 * Closes the sixth copy's loop, the counterpart of TEXT_55.
	 */
	protected final String TEXT_679 = "\t\t\t\t" + NL + "\t\t\t}";
	/**
	 * Sixth copy's single-value log opening, the counterpart of TEXT_56. The emitted line begins
	 * with //, so the Logger call inside it is never compiled as code.
	 */
	protected final String TEXT_680 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
	protected final String TEXT_681 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
	protected final String TEXT_682 = ", fill=";
	protected final String TEXT_683 = ", decimal=";
	protected final String TEXT_684 = ", point=";
	protected final String TEXT_685 = ", sign=";
	protected final String TEXT_686 = ", encodeOption=";
	protected final String TEXT_687 = ", trimFlag=";
	protected final String TEXT_688 = ", rootTrimFlag=";
	protected final String TEXT_689 = "\");";
	protected final String TEXT_690 = "\t\t\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_691 = ".set";
	protected final String TEXT_692 = "(";
	protected final String TEXT_693 = ".get";
	protected final String TEXT_694 = "Field(this, \"";
	protected final String TEXT_695 = "\", ";
	protected final String TEXT_696 = ", ";

    /**
     * Each constant is a literal fragment, and the values are spliced in between consecutive
     * fragments. The repeated ", " entries each mark their own insertion point, so merging or
     * reordering them would shift every following argument into the wrong slot.
     */
    protected final String TEXT_697 = ", \"";
    protected final String TEXT_698 = "\", ";
    protected final String TEXT_699 = ", ";
    protected final String TEXT_700 = ", ";
    protected final String TEXT_701 = ", ";
    protected final String TEXT_702 = ", ";
    protected final String TEXT_703 = "));\t\t\t\t\t\t";
    /**
     * Trailing tabs and NL only shape the indentation of the emitted source, so changing them
     * alters layout, not behaviour.
     */
    protected final String TEXT_704 = "\t\t\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_705 = ".set";
    protected final String TEXT_706 = "(";
    protected final String TEXT_707 = ".get";
    /**
     * Emits the null-second-argument form, which with seven spliced values reads as
     * target.setX(obj.getYField(this, null, a, b, "c", d, e, f, g, h)). Only the third value after
     * null is wrapped in quotes.
     */
    protected final String TEXT_708 = "Field(this, null, ";
    protected final String TEXT_709 = ", ";
    protected final String TEXT_710 = ", \"";
    protected final String TEXT_711 = "\", ";
    protected final String TEXT_712 = ", ";
    protected final String TEXT_713 = ", ";
    protected final String TEXT_714 = ", ";
    protected final String TEXT_715 = ", ";
    protected final String TEXT_716 = "));\t\t\t\t\t\t";
    protected final String TEXT_717 = "\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_718 = ".set";
    protected final String TEXT_719 = "(";
    protected final String TEXT_720 = ".get";
    /**
     * Emits the form whose second argument is a spliced expression rather than a literal, giving
     * getYField(this, e, a, "b", c, d, f, g, h). The value right after e is the quoted one.
     */
    protected final String TEXT_721 = "Field(this, ";
    protected final String TEXT_722 = ", ";
    protected final String TEXT_723 = ", \"";
    protected final String TEXT_724 = "\", ";
    protected final String TEXT_725 = ", ";
    protected final String TEXT_726 = ", ";
    protected final String TEXT_727 = ", ";
    protected final String TEXT_728 = ", ";
    protected final String TEXT_729 = "));\t\t\t\t";
    /**
     * Ends the sixth copy. TEXT_731 starts the seventh with the usual line break and three tabs.
     */
    protected final String TEXT_730 = "\t\t\t";
    /**
     * Opens the seventh copy, TEXT_731 to TEXT_834, which is TEXT_3 to TEXT_106 shifted by 728.
     */
    protected final String TEXT_731 = NL + "\t\t\t";
    /**
     * Opens the generated loop for array fields. The loop bound is spliced between this fragment
     * and the next, for example "for (int i = 0; i < 3; i++) {", so the inserted value must be a
     * valid int expression in the emitted code.
     */
    protected final String TEXT_732 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
    /**
     * Both emitted logging lines start with "//", so the generated class carries the Logger call
     * only as a comment and never runs it. Remove both prefixes, not just one, or the output will
     * not compile.
     */
    protected final String TEXT_733 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL
            + "//\t\t\t\t\tLogger.test(\"FieldName = ";
    /**
     * The field name, length and option values are spliced inside a string literal of the emitted
     * code, so any value containing a double quote would end that literal early. flFld and i name
     * variables of the generated method, not of this class.
     */
    protected final String TEXT_734 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
    protected final String TEXT_735 = ", fill=";
    protected final String TEXT_736 = ", decimal=";
    protected final String TEXT_737 = ", point=";
    protected final String TEXT_738 = ", sign=";
    protected final String TEXT_739 = ", encodeOption=";
    protected final String TEXT_740 = ", trimFlag=";
    protected final String TEXT_741 = ", rootTrimFlag=";
    protected final String TEXT_742 = "\");";
    protected final String TEXT_743 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
    /**
     * Array elements are written with add(i, ...) inside the loop, while the single-field
     * fragments use set(...).
     */
    protected final String TEXT_744 = ".add";
    protected final String TEXT_745 = "(i, ";
    protected final String TEXT_746 = ".get";
    /**
     * The named form passes the field name as a quoted literal, giving getYField(this, "name", a,
     * b, "c", d, e, f, g, h).
     */
    protected final String TEXT_747 = "Field(this, \"";
    protected final String TEXT_748 = "\", ";
    protected final String TEXT_749 = ", ";
    protected final String TEXT_750 = ", \"";
    protected final String TEXT_751 = "\", ";
    protected final String TEXT_752 = ", ";
    protected final String TEXT_753 = ", ";
    protected final String TEXT_754 = ", ";
    protected final String TEXT_755 = ", ";
    protected final String TEXT_756 = "));";
    /**
     * Same call as the named array form, but with null in place of the quoted field name.
     */
    protected final String TEXT_757 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_758 = ".add";
    protected final String TEXT_759 = "(i, ";
    protected final String TEXT_760 = ".get";
    protected final String TEXT_761 = "Field(this, null, ";
    protected final String TEXT_762 = ", ";
    protected final String TEXT_763 = ", \"";
    protected final String TEXT_764 = "\", ";
    protected final String TEXT_765 = ", ";
    protected final String TEXT_766 = ", ";
    protected final String TEXT_767 = ", ";
    protected final String TEXT_768 = ", ";
    protected final String TEXT_769 = "));";
    /**
     * Same call with a spliced expression as the second argument, matching the scalar form above.
     */
    protected final String TEXT_770 = "\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_771 = ".add";
    protected final String TEXT_772 = "(i, ";
    protected final String TEXT_773 = ".get";
    protected final String TEXT_774 = "Field(this, ";
    protected final String TEXT_775 = ", ";
    protected final String TEXT_776 = ", \"";
    protected final String TEXT_777 = "\", ";
    protected final String TEXT_778 = ", ";
    protected final String TEXT_779 = ", ";
    protected final String TEXT_780 = ", ";
    protected final String TEXT_781 = ", ";
    protected final String TEXT_782 = "));";
    /**
     * Closes the loop opened by the "for" fragment. Each branch that emits a loop header must also
     * emit this brace, or the generated method is left unbalanced.
     */
    protected final String TEXT_783 = "\t\t\t\t" + NL + "\t\t\t}";
    /**
     * The non-array log text has no ArrayIndex part and uses a leading space after "//". It is
     * likewise emitted only as a comment.
     */
    protected final String TEXT_784 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL
            + "//\t\t\t \tLogger.test(\"FieldName = ";
    /**
     * The log text reads "FieldName = X,  StartOffset = ...", with two spaces kept exactly as
     * written.
     */
    protected final String TEXT_785 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
    protected final String TEXT_786 = ", fill=";
    protected final String TEXT_787 = ", decimal=";
    protected final String TEXT_788 = ", point=";
    protected final String TEXT_789 = ", sign=";
    protected final String TEXT_790 = ", encodeOption=";
    protected final String TEXT_791 = ", trimFlag=";
    protected final String TEXT_792 = ", rootTrimFlag=";
    protected final String TEXT_793 = "\");";
    /**
     * From here the scalar set/get fragments repeat with identical text to the block starting at
     * TEXT_704. Edits that should change all generated setters must be applied to every copy.
     */
    protected final String TEXT_794 = "\t\t\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_795 = ".set";
    protected final String TEXT_796 = "(";
    protected final String TEXT_797 = ".get";
    protected final String TEXT_798 = "Field(this, \"";
    protected final String TEXT_799 = "\", ";
    protected final String TEXT_800 = ", ";
    protected final String TEXT_801 = ", \"";
    protected final String TEXT_802 = "\", ";
    protected final String TEXT_803 = ", ";
    protected final String TEXT_804 = ", ";
    protected final String TEXT_805 = ", ";
    protected final String TEXT_806 = ", ";
    protected final String TEXT_807 = "));\t\t\t\t\t\t";
    protected final String TEXT_808 = "\t\t\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_809 = ".set";
    protected final String TEXT_810 = "(";
    protected final String TEXT_811 = ".get";
    protected final String TEXT_812 = "Field(this, null, ";
    protected final String TEXT_813 = ", ";
    protected final String TEXT_814 = ", \"";
    protected final String TEXT_815 = "\", ";
    protected final String TEXT_816 = ", ";
    protected final String TEXT_817 = ", ";
    protected final String TEXT_818 = ", ";
    protected final String TEXT_819 = ", ";
    protected final String TEXT_820 = "));\t\t\t\t\t\t";
    protected final String TEXT_821 = "\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_822 = ".set";
    protected final String TEXT_823 = "(";
    protected final String TEXT_824 = ".get";
    protected final String TEXT_825 = "Field(this, ";
    protected final String TEXT_826 = ", ";
    protected final String TEXT_827 = ", \"";
    protected final String TEXT_828 = "\", ";
    protected final String TEXT_829 = ", ";
    protected final String TEXT_830 = ", ";
    protected final String TEXT_831 = ", ";
    protected final String TEXT_832 = ", ";
    protected final String TEXT_833 = "));\t\t\t\t";
    /**
     * Ends the seventh copy. The eighth, TEXT_835 to TEXT_938, follows the same order: loop
     * header, log, three add forms, brace, then single-value log and three set forms.
     */
    protected final String TEXT_834 = "\t\t\t";
    /**
     * Line break and three tabs that open the eighth copy, matching TEXT_3.
     */
    protected final String TEXT_835 = NL + "\t\t\t";
    /**
     * Second copy of the array loop fragments. It is identical to the block starting at TEXT_732,
     * so keep both in step.
     */
    protected final String TEXT_836 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
    protected final String TEXT_837 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL
            + "//\t\t\t\t\tLogger.test(\"FieldName = ";
    protected final String TEXT_838 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
    protected final String TEXT_839 = ", fill=";
    protected final String TEXT_840 = ", decimal=";
    protected final String TEXT_841 = ", point=";
    protected final String TEXT_842 = ", sign=";
    protected final String TEXT_843 = ", encodeOption=";
    protected final String TEXT_844 = ", trimFlag=";
    protected final String TEXT_845 = ", rootTrimFlag=";
    protected final String TEXT_846 = "\");";
    protected final String TEXT_847 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_848 = ".add";
    protected final String TEXT_849 = "(i, ";
    protected final String TEXT_850 = ".get";
    protected final String TEXT_851 = "Field(this, \"";
    protected final String TEXT_852 = "\", ";
    protected final String TEXT_853 = ", ";
    protected final String TEXT_854 = ", \"";
    protected final String TEXT_855 = "\", ";
    protected final String TEXT_856 = ", ";
    protected final String TEXT_857 = ", ";
    protected final String TEXT_858 = ", ";
    protected final String TEXT_859 = ", ";
    protected final String TEXT_860 = "));";
    protected final String TEXT_861 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_862 = ".add";
    protected final String TEXT_863 = "(i, ";
    protected final String TEXT_864 = ".get";
    protected final String TEXT_865 = "Field(this, null, ";
    protected final String TEXT_866 = ", ";
    protected final String TEXT_867 = ", \"";
    protected final String TEXT_868 = "\", ";
    protected final String TEXT_869 = ", ";
    protected final String TEXT_870 = ", ";
    protected final String TEXT_871 = ", ";
    protected final String TEXT_872 = ", ";
    protected final String TEXT_873 = "));";
    protected final String TEXT_874 = "\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_875 = ".add";
    protected final String TEXT_876 = "(i, ";
    protected final String TEXT_877 = ".get";
    protected final String TEXT_878 = "Field(this, ";
    protected final String TEXT_879 = ", ";
    protected final String TEXT_880 = ", \"";
    protected final String TEXT_881 = "\", ";
    protected final String TEXT_882 = ", ";
    protected final String TEXT_883 = ", ";
    protected final String TEXT_884 = ", ";
    protected final String TEXT_885 = ", ";
    protected final String TEXT_886 = "));";
    /**
     * Closes the eighth copy's loop. Its three add forms start at TEXT_847, TEXT_861 and TEXT_874.
     */
    protected final String TEXT_887 = "\t\t\t\t" + NL + "\t\t\t}";
    /**
     * Eighth copy's single-value log opening. The log value list ends at TEXT_897, and the set
     * forms start at TEXT_898, TEXT_912 and TEXT_925.
     */
    protected final String TEXT_888 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL
            + "//\t\t\t \tLogger.test(\"FieldName = ";
    protected final String TEXT_889 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
    protected final String TEXT_890 = ", fill=";
    protected final String TEXT_891 = ", decimal=";
    protected final String TEXT_892 = ", point=";
    protected final String TEXT_893 = ", sign=";
    protected final String TEXT_894 = ", encodeOption=";
    protected final String TEXT_895 = ", trimFlag=";
    protected final String TEXT_896 = ", rootTrimFlag=";
    protected final String TEXT_897 = "\");";
    protected final String TEXT_898 = "\t\t\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_899 = ".set";
    protected final String TEXT_900 = "(";
    protected final String TEXT_901 = ".get";
    protected final String TEXT_902 = "Field(this, \"";
    protected final String TEXT_903 = "\", ";
    protected final String TEXT_904 = ", ";
    protected final String TEXT_905 = ", \"";
    protected final String TEXT_906 = "\", ";
    protected final String TEXT_907 = ", ";
    protected final String TEXT_908 = ", ";
    protected final String TEXT_909 = ", ";
    protected final String TEXT_910 = ", ";
    protected final String TEXT_911 = "));\t\t\t\t\t\t";
    protected final String TEXT_912 = "\t\t\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_913 = ".set";
    protected final String TEXT_914 = "(";
    protected final String TEXT_915 = ".get";
    protected final String TEXT_916 = "Field(this, null, ";
    protected final String TEXT_917 = ", ";
    protected final String TEXT_918 = ", \"";
    protected final String TEXT_919 = "\", ";
    protected final String TEXT_920 = ", ";
    protected final String TEXT_921 = ", ";
    protected final String TEXT_922 = ", ";
    protected final String TEXT_923 = ", ";
    protected final String TEXT_924 = "));\t\t\t\t\t\t";
    protected final String TEXT_925 = "\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_926 = ".set";
    protected final String TEXT_927 = "(";
    protected final String TEXT_928 = ".get";
    protected final String TEXT_929 = "Field(this, ";
    protected final String TEXT_930 = ", ";
    protected final String TEXT_931 = ", \"";
    protected final String TEXT_932 = "\", ";
    protected final String TEXT_933 = ", ";
    protected final String TEXT_934 = ", ";
    protected final String TEXT_935 = ", ";
    protected final String TEXT_936 = ", ";
    protected final String TEXT_937 = "));\t\t\t\t";
    /**
     * Ends the eighth copy. The ninth spans TEXT_939 to TEXT_1042.
     */
    protected final String TEXT_938 = "\t\t\t";
    /**
     * Opens the ninth copy, TEXT_3 shifted by 936.
     */
    protected final String TEXT_939 = NL + "\t\t\t";
    /**
     * Ninth copy's for header. The quoted-pattern add form in this copy begins at TEXT_951 and
     * carries the date format inside the quotes opened by TEXT_955.
     */
    protected final String TEXT_940 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
    protected final String TEXT_941 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL
            + "//\t\t\t\t\tLogger.test(\"FieldName = ";
    protected final String TEXT_942 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
    protected final String TEXT_943 = ", fill=";
    protected final String TEXT_944 = ", decimal=";
    protected final String TEXT_945 = ", point=";
    protected final String TEXT_946 = ", sign=";
    protected final String TEXT_947 = ", encodeOption=";
    protected final String TEXT_948 = ", trimFlag=";
    protected final String TEXT_949 = ", rootTrimFlag=";
    protected final String TEXT_950 = "\");";
    protected final String TEXT_951 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_952 = ".add";
    protected final String TEXT_953 = "(i, ";
    protected final String TEXT_954 = ".get";
    protected final String TEXT_955 = "Field(this, \"";
    protected final String TEXT_956 = "\", ";
    protected final String TEXT_957 = ", ";
    protected final String TEXT_958 = ", \"";
    protected final String TEXT_959 = "\", ";
    protected final String TEXT_960 = ", ";
    protected final String TEXT_961 = ", ";
    protected final String TEXT_962 = ", ";
    protected final String TEXT_963 = ", ";
    protected final String TEXT_964 = "));";
    protected final String TEXT_965 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_966 = ".add";
    protected final String TEXT_967 = "(i, ";
    protected final String TEXT_968 = ".get";
    protected final String TEXT_969 = "Field(this, null, ";
    protected final String TEXT_970 = ", ";
    protected final String TEXT_971 = ", \"";
    protected final String TEXT_972 = "\", ";
    protected final String TEXT_973 = ", ";
    protected final String TEXT_974 = ", ";
    protected final String TEXT_975 = ", ";
    protected final String TEXT_976 = ", ";
    protected final String TEXT_977 = "));";
    protected final String TEXT_978 = "\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_979 = ".add";
    protected final String TEXT_980 = "(i, ";
    protected final String TEXT_981 = ".get";
    protected final String TEXT_982 = "Field(this, ";
    protected final String TEXT_983 = ", ";
    protected final String TEXT_984 = ", \"";
    protected final String TEXT_985 = "\", ";
    protected final String TEXT_986 = ", ";
    protected final String TEXT_987 = ", ";
    protected final String TEXT_988 = ", ";
    protected final String TEXT_989 = ", ";
    protected final String TEXT_990 = "));";
    /**
     * Closes the ninth copy's loop, after the plain add form TEXT_978 to TEXT_990.
     */
    protected final String TEXT_991 = "\t\t\t\t" + NL + "\t\t\t}";
    /**
     * The trailing log fragments here match the earlier copies exactly. Only their position in the
     * sequence distinguishes them.
     */
    protected final String TEXT_992 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL
            + "//\t\t\t \tLogger.test(\"FieldName = ";
    protected final String TEXT_993 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
    protected final String TEXT_994 = ", fill=";
    protected final String TEXT_995 = ", decimal=";
    protected final String TEXT_996 = ", point=";
    protected final String TEXT_997 = ", sign=";
    protected final String TEXT_998 = ", encodeOption=";
    protected final String TEXT_999 = ", trimFlag=";
    protected final String TEXT_1000 = ", rootTrimFlag=";
    protected final String TEXT_1001 = "\");";
    protected final String TEXT_1002 = "\t\t\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_1003 = ".set";
    protected final String TEXT_1004 = "(";
    protected final String TEXT_1005 = ".get";
    protected final String TEXT_1006 = "Field(this, \"";
    protected final String TEXT_1007 = "\", ";
    protected final String TEXT_1008 = ", ";
    protected final String TEXT_1009 = ", \"";
    protected final String TEXT_1010 = "\", ";
    protected final String TEXT_1011 = ", ";
    protected final String TEXT_1012 = ", ";
    protected final String TEXT_1013 = ", ";
    protected final String TEXT_1014 = ", ";
    protected final String TEXT_1015 = "));\t\t\t\t\t\t";
    protected final String TEXT_1016 = "\t\t\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_1017 = ".set";
    protected final String TEXT_1018 = "(";
    protected final String TEXT_1019 = ".get";
    protected final String TEXT_1020 = "Field(this, null, ";
    protected final String TEXT_1021 = ", ";
    protected final String TEXT_1022 = ", \"";
    protected final String TEXT_1023 = "\", ";
    protected final String TEXT_1024 = ", ";
    protected final String TEXT_1025 = ", ";
    protected final String TEXT_1026 = ", ";
    protected final String TEXT_1027 = ", ";
    protected final String TEXT_1028 = "));\t\t\t\t\t\t";
    protected final String TEXT_1029 = "\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_1030 = ".set";
    protected final String TEXT_1031 = "(";
    protected final String TEXT_1032 = ".get";
    protected final String TEXT_1033 = "Field(this, ";
    protected final String TEXT_1034 = ", ";
    protected final String TEXT_1035 = ", \"";
    protected final String TEXT_1036 = "\", ";
    protected final String TEXT_1037 = ", ";
    protected final String TEXT_1038 = ", ";
    protected final String TEXT_1039 = ", ";
    protected final String TEXT_1040 = ", ";
    protected final String TEXT_1041 = "));\t\t\t\t";
    /**
     * Ends the ninth copy. The tenth spans TEXT_1043 to TEXT_1146.
     */
    protected final String TEXT_1042 = "\t\t\t";
    /**
     * Opens the tenth copy, TEXT_3 shifted by 1040.
     */
    protected final String TEXT_1043 = NL + "\t\t\t";
    /**
     * This loop header is left open at the end of the list: the fragment ends inside the emitted
     * Logger comment line, right after "FieldName = ".
     */
    protected final String TEXT_1044 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
    /**
     * Ends after FieldName = , so the next spliced value lands inside the open log string of the
     * emitted comment line.
     */
    protected final String TEXT_1045 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL
            + "//\t\t\t\t\tLogger.test(\"FieldName = ";
  /**
   * This continues a log string already opened in the generated code. Its embedded quotes close
   * that literal, append the loop index i, and reopen it. So the quotes must stay balanced, and
   * the emitted code needs i and flFld in scope if the log line is ever uncommented.
   */
  protected final String TEXT_1046 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
  protected final String TEXT_1047 = ", fill=";
  protected final String TEXT_1048 = ", decimal=";
  protected final String TEXT_1049 = ", point=";
  protected final String TEXT_1050 = ", sign=";
  protected final String TEXT_1051 = ", encodeOption=";
  protected final String TEXT_1052 = ", trimFlag=";
  protected final String TEXT_1053 = ", rootTrimFlag=";
  protected final String TEXT_1054 = "\");";
  protected final String TEXT_1055 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
  protected final String TEXT_1056 = ".add";
  protected final String TEXT_1057 = "(i, ";
  protected final String TEXT_1058 = ".get";
  protected final String TEXT_1059 = "Field(this, \"";
  protected final String TEXT_1060 = "\", ";
  protected final String TEXT_1061 = ", ";
  protected final String TEXT_1062 = ", \"";
  protected final String TEXT_1063 = "\", ";
  protected final String TEXT_1064 = ", ";
  protected final String TEXT_1065 = ", ";
  protected final String TEXT_1066 = ", ";
  protected final String TEXT_1067 = ", ";
  protected final String TEXT_1068 = "));";
  protected final String TEXT_1069 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
  protected final String TEXT_1070 = ".add";
  protected final String TEXT_1071 = "(i, ";
  protected final String TEXT_1072 = ".get";
  protected final String TEXT_1073 = "Field(this, null, ";
  protected final String TEXT_1074 = ", ";
  protected final String TEXT_1075 = ", \"";
  protected final String TEXT_1076 = "\", ";
  protected final String TEXT_1077 = ", ";
  protected final String TEXT_1078 = ", ";
  protected final String TEXT_1079 = ", ";
  protected final String TEXT_1080 = ", ";
  protected final String TEXT_1081 = "));";
  protected final String TEXT_1082 = "\t\t\t\t" + NL + "\t\t\t\t";
  protected final String TEXT_1083 = ".add";
  protected final String TEXT_1084 = "(i, ";
  protected final String TEXT_1085 = ".get";
  protected final String TEXT_1086 = "Field(this, ";
  protected final String TEXT_1087 = ", ";
  protected final String TEXT_1088 = ", \"";
  protected final String TEXT_1089 = "\", ";
  protected final String TEXT_1090 = ", ";
  protected final String TEXT_1091 = ", ";
  protected final String TEXT_1092 = ", ";
  protected final String TEXT_1093 = ", ";
  protected final String TEXT_1094 = "));";
  /**
   * Closes the tenth copy's loop, the counterpart of TEXT_55 plus 1040.
   */
  protected final String TEXT_1095 = "\t\t\t\t" + NL + "\t\t\t}";
  /**
   * The test log is emitted behind "//", so generated classes never call Logger. The quoted text
   * inside it still has to stay well formed.
   */
  protected final String TEXT_1096 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
  protected final String TEXT_1097 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
  protected final String TEXT_1098 = ", fill=";
  protected final String TEXT_1099 = ", decimal=";
  protected final String TEXT_1100 = ", point=";
  protected final String TEXT_1101 = ", sign=";
  protected final String TEXT_1102 = ", encodeOption=";
  protected final String TEXT_1103 = ", trimFlag=";
  protected final String TEXT_1104 = ", rootTrimFlag=";
  protected final String TEXT_1105 = "\");";
  protected final String TEXT_1106 = "\t\t\t\t\t\t" + NL + "\t\t\t";
  protected final String TEXT_1107 = ".set";
  protected final String TEXT_1108 = "(";
  protected final String TEXT_1109 = ".get";
  protected final String TEXT_1110 = "Field(this, \"";
  protected final String TEXT_1111 = "\", ";
  protected final String TEXT_1112 = ", ";
  protected final String TEXT_1113 = ", \"";
  protected final String TEXT_1114 = "\", ";
  protected final String TEXT_1115 = ", ";
  protected final String TEXT_1116 = ", ";
  protected final String TEXT_1117 = ", ";
  protected final String TEXT_1118 = ", ";
  protected final String TEXT_1119 = "));\t\t\t\t\t\t";
  protected final String TEXT_1120 = "\t\t\t\t\t\t" + NL + "\t\t\t";
  protected final String TEXT_1121 = ".set";
  protected final String TEXT_1122 = "(";
  protected final String TEXT_1123 = ".get";
  protected final String TEXT_1124 = "Field(this, null, ";
  protected final String TEXT_1125 = ", ";
  protected final String TEXT_1126 = ", \"";
  protected final String TEXT_1127 = "\", ";
  protected final String TEXT_1128 = ", ";
  protected final String TEXT_1129 = ", ";
  protected final String TEXT_1130 = ", ";
  protected final String TEXT_1131 = ", ";
  protected final String TEXT_1132 = "));\t\t\t\t\t\t";
  protected final String TEXT_1133 = "\t\t\t\t" + NL + "\t\t\t";
  protected final String TEXT_1134 = ".set";
  protected final String TEXT_1135 = "(";
  protected final String TEXT_1136 = ".get";
  protected final String TEXT_1137 = "Field(this, ";
  protected final String TEXT_1138 = ", ";
  protected final String TEXT_1139 = ", \"";
  protected final String TEXT_1140 = "\", ";
  protected final String TEXT_1141 = ", ";
  protected final String TEXT_1142 = ", ";
  protected final String TEXT_1143 = ", ";
  protected final String TEXT_1144 = ", ";
  protected final String TEXT_1145 = "));\t\t\t\t";
  /**
   * Ends the tenth copy. The eleventh spans TEXT_1147 to TEXT_1250.
   */
  protected final String TEXT_1146 = "\t\t\t";
  /**
   * Opens the eleventh copy with a line break and three tabs.
   */
  protected final String TEXT_1147 = NL + "\t\t\t";
  /**
   * Eleventh copy's for header, TEXT_4 plus 1144. Its loop closes at TEXT_1199.
   */
  protected final String TEXT_1148 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
  protected final String TEXT_1149 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL + "//\t\t\t\t\tLogger.test(\"FieldName = ";
  protected final String TEXT_1150 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
  protected final String TEXT_1151 = ", fill=";
  protected final String TEXT_1152 = ", decimal=";
  protected final String TEXT_1153 = ", point=";
  protected final String TEXT_1154 = ", sign=";
  protected final String TEXT_1155 = ", encodeOption=";
  protected final String TEXT_1156 = ", trimFlag=";
  protected final String TEXT_1157 = ", rootTrimFlag=";
  protected final String TEXT_1158 = "\");";
  protected final String TEXT_1159 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
  protected final String TEXT_1160 = ".add";
  protected final String TEXT_1161 = "(i, ";
  protected final String TEXT_1162 = ".get";
  protected final String TEXT_1163 = "Field(this, \"";
  protected final String TEXT_1164 = "\", ";
  protected final String TEXT_1165 = ", ";
  protected final String TEXT_1166 = ", \"";
  protected final String TEXT_1167 = "\", ";
  protected final String TEXT_1168 = ", ";
  protected final String TEXT_1169 = ", ";
  protected final String TEXT_1170 = ", ";
  protected final String TEXT_1171 = ", ";
  protected final String TEXT_1172 = "));";
  protected final String TEXT_1173 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
  protected final String TEXT_1174 = ".add";
  protected final String TEXT_1175 = "(i, ";
  protected final String TEXT_1176 = ".get";
  protected final String TEXT_1177 = "Field(this, null, ";
  protected final String TEXT_1178 = ", ";
  protected final String TEXT_1179 = ", \"";
  protected final String TEXT_1180 = "\", ";
  protected final String TEXT_1181 = ", ";
  protected final String TEXT_1182 = ", ";
  protected final String TEXT_1183 = ", ";
  protected final String TEXT_1184 = ", ";
  protected final String TEXT_1185 = "));";
  protected final String TEXT_1186 = "\t\t\t\t" + NL + "\t\t\t\t";
  protected final String TEXT_1187 = ".add";
  protected final String TEXT_1188 = "(i, ";
  protected final String TEXT_1189 = ".get";
  protected final String TEXT_1190 = "Field(this, ";
  protected final String TEXT_1191 = ", ";
  protected final String TEXT_1192 = ", \"";
  protected final String TEXT_1193 = "\", ";
  protected final String TEXT_1194 = ", ";
  protected final String TEXT_1195 = ", ";
  protected final String TEXT_1196 = ", ";
  protected final String TEXT_1197 = ", ";
  protected final String TEXT_1198 = "));";
  /**
   * Closes the eleventh copy's loop. The single-value log follows at TEXT_1200.
   */
  protected final String TEXT_1199 = "\t\t\t\t" + NL + "\t\t\t}";
  /**
   * Eleventh copy's single-value log opening. Its three set forms start at TEXT_1210, TEXT_1224
   * and TEXT_1237.
   */
  protected final String TEXT_1200 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
  protected final String TEXT_1201 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
  protected final String TEXT_1202 = ", fill=";
  protected final String TEXT_1203 = ", decimal=";
  protected final String TEXT_1204 = ", point=";
  protected final String TEXT_1205 = ", sign=";
  protected final String TEXT_1206 = ", encodeOption=";
  protected final String TEXT_1207 = ", trimFlag=";
  protected final String TEXT_1208 = ", rootTrimFlag=";
  protected final String TEXT_1209 = "\");";
  protected final String TEXT_1210 = "\t\t\t\t\t\t" + NL + "\t\t\t";
  protected final String TEXT_1211 = ".set";
  protected final String TEXT_1212 = "(";
  protected final String TEXT_1213 = ".get";
  protected final String TEXT_1214 = "Field(this, \"";
  protected final String TEXT_1215 = "\", ";
  protected final String TEXT_1216 = ", ";
  protected final String TEXT_1217 = ", \"";
  protected final String TEXT_1218 = "\", ";
  protected final String TEXT_1219 = ", ";
  protected final String TEXT_1220 = ", ";
  protected final String TEXT_1221 = ", ";
  protected final String TEXT_1222 = ", ";
  protected final String TEXT_1223 = "));\t\t\t\t\t\t";
  protected final String TEXT_1224 = "\t\t\t\t\t\t" + NL + "\t\t\t";
  protected final String TEXT_1225 = ".set";
  protected final String TEXT_1226 = "(";
  protected final String TEXT_1227 = ".get";
  protected final String TEXT_1228 = "Field(this, null, ";
  protected final String TEXT_1229 = ", ";
  protected final String TEXT_1230 = ", \"";
  protected final String TEXT_1231 = "\", ";
  protected final String TEXT_1232 = ", ";
  protected final String TEXT_1233 = ", ";
  protected final String TEXT_1234 = ", ";
  protected final String TEXT_1235 = ", ";
  protected final String TEXT_1236 = "));\t\t\t\t\t\t";
  protected final String TEXT_1237 = "\t\t\t\t" + NL + "\t\t\t";
  protected final String TEXT_1238 = ".set";
  protected final String TEXT_1239 = "(";
  protected final String TEXT_1240 = ".get";
  protected final String TEXT_1241 = "Field(this, ";
  protected final String TEXT_1242 = ", ";
  protected final String TEXT_1243 = ", \"";
  protected final String TEXT_1244 = "\", ";
  protected final String TEXT_1245 = ", ";
  protected final String TEXT_1246 = ", ";
  protected final String TEXT_1247 = ", ";
  protected final String TEXT_1248 = ", ";
  protected final String TEXT_1249 = "));\t\t\t\t";
  /**
   * Ends the eleventh copy. The twelfth and last copy spans TEXT_1251 to TEXT_1354.
   */
  protected final String TEXT_1250 = "\t\t\t";
  /**
   * Opens the last copy, TEXT_3 shifted by 1248.
   */
  protected final String TEXT_1251 = NL + "\t\t\t";
  /**
   * Last copy's for header. Its add forms start at TEXT_1263, TEXT_1277 and TEXT_1290, and the
   * loop closes at TEXT_1303.
   */
  protected final String TEXT_1252 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
  protected final String TEXT_1253 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL + "//\t\t\t\t\tLogger.test(\"FieldName = ";
  protected final String TEXT_1254 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
  protected final String TEXT_1255 = ", fill=";
  protected final String TEXT_1256 = ", decimal=";
  protected final String TEXT_1257 = ", point=";
  protected final String TEXT_1258 = ", sign=";
  protected final String TEXT_1259 = ", encodeOption=";
  protected final String TEXT_1260 = ", trimFlag=";
  protected final String TEXT_1261 = ", rootTrimFlag=";
  protected final String TEXT_1262 = "\");";
  protected final String TEXT_1263 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
  protected final String TEXT_1264 = ".add";
  protected final String TEXT_1265 = "(i, ";
  protected final String TEXT_1266 = ".get";
  protected final String TEXT_1267 = "Field(this, \"";
  protected final String TEXT_1268 = "\", ";
  protected final String TEXT_1269 = ", ";
  protected final String TEXT_1270 = ", \"";
  protected final String TEXT_1271 = "\", ";
  protected final String TEXT_1272 = ", ";
  protected final String TEXT_1273 = ", ";
  protected final String TEXT_1274 = ", ";
  protected final String TEXT_1275 = ", ";
  protected final String TEXT_1276 = "));";
  protected final String TEXT_1277 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
  protected final String TEXT_1278 = ".add";
  protected final String TEXT_1279 = "(i, ";
  protected final String TEXT_1280 = ".get";
  protected final String TEXT_1281 = "Field(this, null, ";
  protected final String TEXT_1282 = ", ";
  protected final String TEXT_1283 = ", \"";
  protected final String TEXT_1284 = "\", ";
  protected final String TEXT_1285 = ", ";
  protected final String TEXT_1286 = ", ";
  protected final String TEXT_1287 = ", ";
  protected final String TEXT_1288 = ", ";
  protected final String TEXT_1289 = "));";
  protected final String TEXT_1290 = "\t\t\t\t" + NL + "\t\t\t\t";
  protected final String TEXT_1291 = ".add";
  protected final String TEXT_1292 = "(i, ";
  protected final String TEXT_1293 = ".get";
  protected final String TEXT_1294 = "Field(this, ";
  protected final String TEXT_1295 = ", ";
  protected final String TEXT_1296 = ", \"";
  protected final String TEXT_1297 = "\", ";
  protected final String TEXT_1298 = ", ";
  protected final String TEXT_1299 = ", ";
  protected final String TEXT_1300 = ", ";
  protected final String TEXT_1301 = ", ";
  protected final String TEXT_1302 = "));";
  /**
   * Closes the last copy's loop.
   */
  protected final String TEXT_1303 = "\t\t\t\t" + NL + "\t\t\t}";
  /**
   * Last copy's single-value log opening. The set forms follow at TEXT_1314, TEXT_1328 and
   * TEXT_1341, ending at TEXT_1353.
   */
  protected final String TEXT_1304 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
  protected final String TEXT_1305 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
  protected final String TEXT_1306 = ", fill=";
  protected final String TEXT_1307 = ", decimal=";
  protected final String TEXT_1308 = ", point=";
  protected final String TEXT_1309 = ", sign=";
  protected final String TEXT_1310 = ", encodeOption=";
  protected final String TEXT_1311 = ", trimFlag=";
  protected final String TEXT_1312 = ", rootTrimFlag=";
  protected final String TEXT_1313 = "\");";
  protected final String TEXT_1314 = "\t\t\t\t\t\t" + NL + "\t\t\t";
  protected final String TEXT_1315 = ".set";
  protected final String TEXT_1316 = "(";
  protected final String TEXT_1317 = ".get";
  protected final String TEXT_1318 = "Field(this, \"";
  protected final String TEXT_1319 = "\", ";
  protected final String TEXT_1320 = ", ";
  protected final String TEXT_1321 = ", \"";
  protected final String TEXT_1322 = "\", ";
  protected final String TEXT_1323 = ", ";
  protected final String TEXT_1324 = ", ";
  protected final String TEXT_1325 = ", ";
  protected final String TEXT_1326 = ", ";
  protected final String TEXT_1327 = "));\t\t\t\t\t\t";
  protected final String TEXT_1328 = "\t\t\t\t\t\t" + NL + "\t\t\t";
  protected final String TEXT_1329 = ".set";
  protected final String TEXT_1330 = "(";
  protected final String TEXT_1331 = ".get";
  protected final String TEXT_1332 = "Field(this, null, ";
  protected final String TEXT_1333 = ", ";
  protected final String TEXT_1334 = ", \"";
  protected final String TEXT_1335 = "\", ";
  protected final String TEXT_1336 = ", ";
  protected final String TEXT_1337 = ", ";
  protected final String TEXT_1338 = ", ";
  protected final String TEXT_1339 = ", ";
  protected final String TEXT_1340 = "));\t\t\t\t\t\t";
  protected final String TEXT_1341 = "\t\t\t\t" + NL + "\t\t\t";
  protected final String TEXT_1342 = ".set";
  protected final String TEXT_1343 = "(";
  protected final String TEXT_1344 = ".get";
  protected final String TEXT_1345 = "Field(this, ";
  protected final String TEXT_1346 = ", ";
  protected final String TEXT_1347 = ", \"";
  protected final String TEXT_1348 = "\", ";
  protected final String TEXT_1349 = ", ";
  protected final String TEXT_1350 = ", ";
  protected final String TEXT_1351 = ", ";
  protected final String TEXT_1352 = ", ";
  protected final String TEXT_1353 = "));\t\t\t\t";
  /**
   * Ends the last copy of the repeated layout. The fragments after it serve the include branch of
   * generate.
   */
  protected final String TEXT_1354 = "\t\t\t";
  /**
   * Emitted right after the Javadoc for include fields only, ahead of either include form.
   * TEXT_1356 to TEXT_1382 are the fragments the include branch appends after it.
   */
  protected final String TEXT_1355 = NL + "\t\t\t";
  /**
   * Opens the array include form. The class name, variable name and class name again follow,
   * producing a declaration such as a.b.Inner v = new a.b.Inner();
   */
  protected final String TEXT_1356 = "\t\t\t\t" + NL + "\t\t\t\t";
  protected final String TEXT_1357 = " ";
  protected final String TEXT_1358 = " = new ";
  /**
   * After the constructor call, the variable name is spliced again, so the next emitted statement
   * is made on the new nested object.
   */
  protected final String TEXT_1359 = "();" + NL + "\t\t\t\t";
  /**
   * The nested object takes the encoding of the generated object through this.getEncoding() before
   * the element loop opens, and arraySizeField becomes the loop bound.
   */
  protected final String TEXT_1360 = ".setEncoding(this.getEncoding());" + NL + "\t\t\t\tfor (int i = 0; i < ";
  /**
   * Inside the loop a new element of type inclDtoName is declared on each pass, named after the
   * include variable with Item appended, so variable v gives vItem.
   */
  protected final String TEXT_1361 = "; i++) {" + NL + "\t\t\t\t\t";
  protected final String TEXT_1362 = " ";
  protected final String TEXT_1363 = " = new ";
  protected final String TEXT_1364 = "();" + NL + "\t\t\t\t\t";
  /**
   * Emits __root.addX(i, vItem); before the get call below, so each element is handed to __root
   * before flFld receives it.
   */
  protected final String TEXT_1365 = ".add";
  protected final String TEXT_1366 = "(i, ";
  protected final String TEXT_1367 = ");" + NL + "\t\t\t\t\t";
  /**
   * This get call takes two arguments, the nested object and the element. It has no this and none
   * of the length, fill or trim values that the other field forms pass.
   */
  protected final String TEXT_1368 = ".get";
  protected final String TEXT_1369 = "Field(";
  protected final String TEXT_1370 = ", ";
  /**
   * Closes the get call and then the element loop. The brace sits at four tabs, one level deeper
   * than the loop of the plain array form.
   */
  protected final String TEXT_1371 = ");" + NL + "\t\t\t\t}";
  /**
   * Opens the single include form. Its declaration and setEncoding lines match the array form, but
   * no loop follows.
   */
  protected final String TEXT_1372 = "\t\t\t\t" + NL + "\t\t\t\t";
  protected final String TEXT_1373 = " ";
  protected final String TEXT_1374 = " = new ";
  protected final String TEXT_1375 = "();" + NL + "\t\t\t\t";
  /**
   * Unlike TEXT_1360, this setEncoding line is followed directly by the get call, so one nested
   * object is read.
   */
  protected final String TEXT_1376 = ".setEncoding(this.getEncoding());" + NL + "\t\t\t\t";
  protected final String TEXT_1377 = ".get";
  protected final String TEXT_1378 = "Field(";
  /**
   * The second argument is __root's current value read through the generated getter, for example
   * flFld.getYField(v, __root.getX());
   */
  protected final String TEXT_1379 = ", ";
  protected final String TEXT_1380 = ".get";
  /**
   * Closes the getter call, the get call and the statement. This form emits no setter, so nothing
   * is assigned back to __root.
   */
  protected final String TEXT_1381 = "());";
  /**
   * Appended after either include form; these three tabs come before the next field's TEXT_1.
   */
  protected final String TEXT_1382 = "\t\t\t";

	/**
	 * Emits the statements that read every field of the message, in order, from the field
	 * unmarshaller flFld into the DTO held as __root. A field's own trim flag wins unless it is
	 * DEFAULT, in which case the message's flag is used. Each field kind has its own block of
	 * fragments; the blocks hold the same text, so the first block serves every kind.
	 */
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException
	{
		// Collects the whole output. An empty field list leaves it empty, so generate then returns
		// an empty string.
		StringBuffer stringBuffer = new StringBuffer();

		// The cast throws ClassCastException for any other target type. The same object is cast to
		// ProObjectResource below, so it must satisfy both types.
		MessageType message = (MessageType) target;
		// These two names are pasted into the output as variable names, so the method that
		// receives this text must declare variables called __root and flFld.
		String rootname = "__root";
		String unmarshallFieldName = "flFld";
		// The model is built only to look up array sizes by physical name inside the loop. The
		// context argument of generate is not read.
		Model model = new MessageModelImpl();
		model.generateModel((ProObjectResource) target, new HashMap());
		// Resolved once for the whole message. message.getTrimFlag() must be non-null because
		// value() is called on it, and fields whose own flag is DEFAULT use this text.
		String rootTrimFlag = FieldResourceUtil.getConstantTrimFlag(message.getTrimFlag().value());

		// Fields are emitted in list order, which fixes the order of statements in the generated
		// code.
		for (int i = 0; i < message.getMessageField().size(); i++)
		{
			MessageFieldType field = message.getMessageField().get(i);

			// fieldtype is compared below by exact string, both for include and for the date
			// types.
			String fieldtype = field.getFieldType();
			// fieldname follows add or set and so becomes part of the generated method names. The
			// raw physical name appears only in the Javadoc and log text.
			String fieldname = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
			// The field's own array attribute chooses the branch, while the loop bound comes from
			// the model, so the two come from separate sources.
			boolean isArray = FieldResourceUtil.isArrayDimesion(field.getArray());
			List arraySizes = model.getArraySizes(field.getPhysicalName());
			// Stays empty when the model lists no sizes. Otherwise only the first listed size is
			// used, so a list with several entries still yields one loop.
			String arraySizeField = "";
			if ((arraySizes != null) && (arraySizes.size() > 0))
				arraySizeField = (String) arraySizes.get(0);

			// The defaults below are Java source text or values pasted into the output, so a field
			// with no align attribute is emitted with Constants.ALIGN_NON.
			String align = "Constants.ALIGN_NON";
			// length stays empty when the field has none, and it is pasted without quotes.
			String length = "";
			// A null fill and an empty fill both fall back to one space, which is emitted as " "
			// in the call.
			String fill = " ";
			// decimal is a primitive int, so a null field decimal leaves 0, while a set value is
			// unboxed into it.
			int decimal = 0;
			String encodeOption = "Constants.ENCODE_NON";
			if (field.getLength() != null)
				length = field.getLength();
			if (field.getAlign() != null)
				align = FieldResourceUtil.getConstantAlign(field.getAlign().value());
			if (field.getFill() != null && !"".equals(field.getFill()))
				fill = field.getFill();
			if (field.getDecimal() != null)
				decimal = field.getDecimal();
			// Both booleans render as true or false when appended.
			boolean point = field.isPoint();
			boolean sign = field.isSign();
			if (field.getEncodeOption() != null)
				encodeOption = FieldResourceUtil.getEncodeOption(field.getEncodeOption().value());
			// Computed for every field, even when the flag is DEFAULT, because the log text shows
			// this raw value; only trim reaches the call. field.getTrimFlag() must be non-null.
			String trimFlag = FieldResourceUtil.getConstantTrimFlag(field.getTrimFlag().value());
			// Compares enum constants by identity. DEFAULT takes rootTrimFlag, and any other flag
			// keeps its own constant, so a message flag mapping to A with a DEFAULT field flag
			// gives trim A.
			String trim = field.getTrimFlag() == TrimFlagType.DEFAULT ? rootTrimFlag : trimFlag;
			// The method name depends only on fieldtype and is spliced between get and Field in
			// every form, including both include forms.
			String method = FieldResourceUtil.getFixedLengthMethodName(fieldtype);
			// The match is exact and case-sensitive: date, Date and Timestamp count as dates,
			// while DATE or timestamp fall through to the plain form.
			boolean isDate = "date".equals(fieldtype) || "Date".equals(fieldtype) || "Timestamp".equals(fieldtype);
			String dateFormat = field.getDateFormat();
			// Needs both a date type and a non-empty format. A date field with an empty format
			// uses the null form instead.
			boolean withPattern = isDate && dateFormat != null && !"".equals(dateFormat);

			// Every field, include or not, starts with the blank lines and Javadoc built from
			// TEXT_1 and TEXT_2.
			stringBuffer.append(TEXT_1);
			stringBuffer.append(field.getPhysicalName());
			stringBuffer.append(TEXT_2);
			// Tested before isArray, so an include field with an array dimension takes the include
			// array form rather than the plain add loop. Include fields get no log line.
			if ("include".equals(fieldtype))
			{
				// Slashes in the include path become dots and the message name is appended, so
				// path com/a with name Msg gives com.a.Msg as the class name in the emitted
				// declaration.
				String inclMessageName = field.getIncludeMessagePath().replace('/', '.') + "." + field.getIncludeMessageName();
				// This variable name is used for the nested object and, with Item appended, for
				// each element.
				String inclVariable = FieldResourceUtil.uncapitalize(field.getPhysicalName());
				stringBuffer.append(TEXT_1355);
				if (isArray)
				{
					// The element type comes from FieldResourceUtil.getJavaDataType and is
					// separate from inclMessageName, the type of the outer nested object.
					String inclDtoName = FieldResourceUtil.getJavaDataType(field);
					// With class M, variable v, element type E, bound N, field X and method Y this
					// emits: M v = new M(); v.setEncoding(this.getEncoding()); for (int i = 0; i <
					// N; i++) { E vItem = new E(); __root.addX(i, vItem); flFld.getYField(v,
					// vItem); }
					stringBuffer.append(TEXT_1356);
					stringBuffer.append(inclMessageName);
					stringBuffer.append(TEXT_1357);
					stringBuffer.append(inclVariable);
					stringBuffer.append(TEXT_1358);
					stringBuffer.append(inclMessageName);
					stringBuffer.append(TEXT_1359);
					stringBuffer.append(inclVariable);
					stringBuffer.append(TEXT_1360);
					stringBuffer.append(arraySizeField);
					stringBuffer.append(TEXT_1361);
					stringBuffer.append(inclDtoName);
					stringBuffer.append(TEXT_1362);
					stringBuffer.append(inclVariable + "Item");
					stringBuffer.append(TEXT_1363);
					stringBuffer.append(inclDtoName);
					stringBuffer.append(TEXT_1364);
					// The add statement is appended before the get call, so in the output the
					// element reaches __root before flFld receives it.
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_1365);
					stringBuffer.append(fieldname);
					stringBuffer.append(TEXT_1366);
					stringBuffer.append(inclVariable + "Item");
					stringBuffer.append(TEXT_1367);
					stringBuffer.append(unmarshallFieldName);
					stringBuffer.append(TEXT_1368);
					stringBuffer.append(method);
					stringBuffer.append(TEXT_1369);
					stringBuffer.append(inclVariable);
					stringBuffer.append(TEXT_1370);
					stringBuffer.append(inclVariable + "Item");
					stringBuffer.append(TEXT_1371);
				}
				else
				{
					// Single include form, using the same names: M v = new M();
					// v.setEncoding(this.getEncoding()); flFld.getYField(v, __root.getX());
					stringBuffer.append(TEXT_1372);
					stringBuffer.append(inclMessageName);
					stringBuffer.append(TEXT_1373);
					stringBuffer.append(inclVariable);
					stringBuffer.append(TEXT_1374);
					stringBuffer.append(inclMessageName);
					stringBuffer.append(TEXT_1375);
					stringBuffer.append(inclVariable);
					stringBuffer.append(TEXT_1376);
					stringBuffer.append(unmarshallFieldName);
					stringBuffer.append(TEXT_1377);
					stringBuffer.append(method);
					stringBuffer.append(TEXT_1378);
					stringBuffer.append(inclVariable);
					stringBuffer.append(TEXT_1379);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_1380);
					stringBuffer.append(fieldname);
					stringBuffer.append(TEXT_1381);
				}
				// Three tabs that come before the next field's Javadoc.
				stringBuffer.append(TEXT_1382);
			}
			else if (isArray)
			{
				// The array form appends the loop header, the commented log, one of three add
				// forms and the closing brace, in that order; without TEXT_55 the loop would stay
				// open.
				stringBuffer.append(TEXT_3);
				stringBuffer.append(TEXT_4);
				stringBuffer.append(arraySizeField);
				stringBuffer.append(TEXT_5);
				stringBuffer.append(field.getPhysicalName());
				stringBuffer.append(TEXT_6);
				stringBuffer.append(length);
				stringBuffer.append(TEXT_7);
				stringBuffer.append(fill);
				stringBuffer.append(TEXT_8);
				stringBuffer.append(decimal);
				stringBuffer.append(TEXT_9);
				stringBuffer.append(point);
				stringBuffer.append(TEXT_10);
				stringBuffer.append(sign);
				stringBuffer.append(TEXT_11);
				stringBuffer.append(encodeOption);
				stringBuffer.append(TEXT_12);
				stringBuffer.append(trimFlag);
				stringBuffer.append(TEXT_13);
				stringBuffer.append(rootTrimFlag);
				stringBuffer.append(TEXT_14);
				// The order of tests matters: withPattern implies isDate, so testing isDate first
				// would never pass the format.
				if (withPattern)
				{
					stringBuffer.append(TEXT_15);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_16);
					stringBuffer.append(fieldname);
					stringBuffer.append(TEXT_17);
					stringBuffer.append(unmarshallFieldName);
					stringBuffer.append(TEXT_18);
					stringBuffer.append(method);
					stringBuffer.append(TEXT_19);
					stringBuffer.append(dateFormat);
					stringBuffer.append(TEXT_20);
					stringBuffer.append(length);
					stringBuffer.append(TEXT_21);
					stringBuffer.append(align);
					stringBuffer.append(TEXT_22);
					stringBuffer.append(fill);
					stringBuffer.append(TEXT_23);
					stringBuffer.append(decimal);
					stringBuffer.append(TEXT_24);
					stringBuffer.append(point);
					stringBuffer.append(TEXT_25);
					stringBuffer.append(sign);
					stringBuffer.append(TEXT_26);
					stringBuffer.append(encodeOption);
					stringBuffer.append(TEXT_27);
					stringBuffer.append(trim);
					stringBuffer.append(TEXT_28);
				}
				else if (isDate)
				{
					// Reached for a date type whose format is null or empty; the format slot
					// becomes the literal null.
					stringBuffer.append(TEXT_29);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_30);
					stringBuffer.append(fieldname);
					stringBuffer.append(TEXT_31);
					stringBuffer.append(unmarshallFieldName);
					stringBuffer.append(TEXT_32);
					stringBuffer.append(method);
					stringBuffer.append(TEXT_33);
					stringBuffer.append(length);
					stringBuffer.append(TEXT_34);
					stringBuffer.append(align);
					stringBuffer.append(TEXT_35);
					stringBuffer.append(fill);
					stringBuffer.append(TEXT_36);
					stringBuffer.append(decimal);
					stringBuffer.append(TEXT_37);
					stringBuffer.append(point);
					stringBuffer.append(TEXT_38);
					stringBuffer.append(sign);
					stringBuffer.append(TEXT_39);
					stringBuffer.append(encodeOption);
					stringBuffer.append(TEXT_40);
					stringBuffer.append(trim);
					stringBuffer.append(TEXT_41);
				}
				else
				{
					// Every other non-include type ends up here, and its call has no format slot
					// at all.
					stringBuffer.append(TEXT_42);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_43);
					stringBuffer.append(fieldname);
					stringBuffer.append(TEXT_44);
					stringBuffer.append(unmarshallFieldName);
					stringBuffer.append(TEXT_45);
					stringBuffer.append(method);
					stringBuffer.append(TEXT_46);
					stringBuffer.append(length);
					stringBuffer.append(TEXT_47);
					stringBuffer.append(align);
					stringBuffer.append(TEXT_48);
					stringBuffer.append(fill);
					stringBuffer.append(TEXT_49);
					stringBuffer.append(decimal);
					stringBuffer.append(TEXT_50);
					stringBuffer.append(point);
					stringBuffer.append(TEXT_51);
					stringBuffer.append(sign);
					stringBuffer.append(TEXT_52);
					stringBuffer.append(encodeOption);
					stringBuffer.append(TEXT_53);
					stringBuffer.append(trim);
					stringBuffer.append(TEXT_54);
				}
				// Closes the loop after whichever add form ran.
				stringBuffer.append(TEXT_55);
			}
			else
			{
				// The single-value form mirrors the array form without the loop; its log line uses
				// TEXT_56 to TEXT_65.
				stringBuffer.append(TEXT_56);
				stringBuffer.append(field.getPhysicalName());
				stringBuffer.append(TEXT_57);
				stringBuffer.append(length);
				stringBuffer.append(TEXT_58);
				stringBuffer.append(fill);
				stringBuffer.append(TEXT_59);
				stringBuffer.append(decimal);
				stringBuffer.append(TEXT_60);
				stringBuffer.append(point);
				stringBuffer.append(TEXT_61);
				stringBuffer.append(sign);
				stringBuffer.append(TEXT_62);
				stringBuffer.append(encodeOption);
				stringBuffer.append(TEXT_63);
				stringBuffer.append(trimFlag);
				stringBuffer.append(TEXT_64);
				stringBuffer.append(rootTrimFlag);
				stringBuffer.append(TEXT_65);
				// Uses the same selection order as the array form, so a patterned date field never
				// reaches the null form.
				if (withPattern)
				{
					stringBuffer.append(TEXT_66);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_67);
					stringBuffer.append(fieldname);
					stringBuffer.append(TEXT_68);
					stringBuffer.append(unmarshallFieldName);
					stringBuffer.append(TEXT_69);
					stringBuffer.append(method);
					stringBuffer.append(TEXT_70);
					stringBuffer.append(dateFormat);
					stringBuffer.append(TEXT_71);
					stringBuffer.append(length);
					stringBuffer.append(TEXT_72);
					stringBuffer.append(align);
					stringBuffer.append(TEXT_73);
					stringBuffer.append(fill);
					stringBuffer.append(TEXT_74);
					stringBuffer.append(decimal);
					stringBuffer.append(TEXT_75);
					stringBuffer.append(point);
					stringBuffer.append(TEXT_76);
					stringBuffer.append(sign);
					stringBuffer.append(TEXT_77);
					stringBuffer.append(encodeOption);
					stringBuffer.append(TEXT_78);
					stringBuffer.append(trim);
					stringBuffer.append(TEXT_79);
				}
				else if (isDate)
				{
					stringBuffer.append(TEXT_80);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_81);
					stringBuffer.append(fieldname);
					stringBuffer.append(TEXT_82);
					stringBuffer.append(unmarshallFieldName);
					stringBuffer.append(TEXT_83);
					stringBuffer.append(method);
					stringBuffer.append(TEXT_84);
					stringBuffer.append(length);
					stringBuffer.append(TEXT_85);
					stringBuffer.append(align);
					stringBuffer.append(TEXT_86);
					stringBuffer.append(fill);
					stringBuffer.append(TEXT_87);
					stringBuffer.append(decimal);
					stringBuffer.append(TEXT_88);
					stringBuffer.append(point);
					stringBuffer.append(TEXT_89);
					stringBuffer.append(sign);
					stringBuffer.append(TEXT_90);
					stringBuffer.append(encodeOption);
					stringBuffer.append(TEXT_91);
					stringBuffer.append(trim);
					stringBuffer.append(TEXT_92);
				}
				else
				{
					stringBuffer.append(TEXT_93);
					stringBuffer.append(rootname);
					stringBuffer.append(TEXT_94);
					stringBuffer.append(fieldname);
					stringBuffer.append(TEXT_95);
					stringBuffer.append(unmarshallFieldName);
					stringBuffer.append(TEXT_96);
					stringBuffer.append(method);
					stringBuffer.append(TEXT_97);
					stringBuffer.append(length);
					stringBuffer.append(TEXT_98);
					stringBuffer.append(align);
					stringBuffer.append(TEXT_99);
					stringBuffer.append(fill);
					stringBuffer.append(TEXT_100);
					stringBuffer.append(decimal);
					stringBuffer.append(TEXT_101);
					stringBuffer.append(point);
					stringBuffer.append(TEXT_102);
					stringBuffer.append(sign);
					stringBuffer.append(TEXT_103);
					stringBuffer.append(encodeOption);
					stringBuffer.append(TEXT_104);
					stringBuffer.append(trim);
					stringBuffer.append(TEXT_105);
				}
				// Trailing indentation after the single-value statement.
				stringBuffer.append(TEXT_106);
			}
		}
		// The result holds statements only, with no method header and no declaration of __root or
		// flFld.
		return stringBuffer.toString();
	}
}
