/*
 * Holds the shared token strings, type tables and helper predicates for scanning assignment
 * expressions and for choosing the Java text that converts between types. The tokenizing helpers
 * classify a token by its text or its first character. The parse* methods take a start index and
 * return the index just past a string, macro or numeric literal, so a caller can move its scan
 * position forward. Three parallel arrays indexed like primitiveTypes fill static maps from a type
 * name to its list type, its Java type and its casting rank. The static blocks depend on running
 * in source order, because the map block reads castingOrder.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import com.renmeno.proobject.model.dataobject.FieldDataJavaType;

import java.util.HashMap;
import java.util.Map;

public class ExpressionConstants {
    public static final int DEFAULTINDENT = 1;

    public final static String CONCAT = "^";

    public final static String PLUS = "+";

    public final static String MINUS = "-";

    public final static String DIVIDE = "/";

    public final static String MULTIPLY = "*";

    /**
     * Has the same text as MULTIPLY, so a "*" token satisfies both isOperator and isAsterisk.
     */
    public final static String ASTERISK = "*";

    public final static String LESS = "<";

    public final static String LARGER = ">";

    public final static String EQUAL = "=";

    public final static String NOT = "!";

    public final static String QUESTION = "?";

    public final static String ARRAY_LIST = "ArrayList";

    public final static String REMAINDER = "%";

    public final static String COLON = ":";

    public final static String SPACE = " ";

    public final static String AND = "&";

    public final static String OR = "|";

    public final static String OPEN_ROUND_BRACKET = "(";

    public final static String CLOSE_ROUND_BRACKET = ")";

    public final static String OPEN_BRACKET = "[";

    public final static String CLOSE_BRACKET = "]";

    public final static String DOT = ".";

    /**
     * isCAliasVariable treats any variable that contains this text as not being an alias.
     */
    public final static String POINTER = "->";

    public final static String THIS = "this";

    public static final char DOUBLE_QUOTE_CHAR = '"';

    public static final char ESCAPE_CHAR = '\\';

    /**
     * A leading '#' or '$' marks a macro constant; isMacroNumericConstant and
     * isMacroStringConstant detect it, and parseMacroConstant skips over it.
     */
    public static final char NUMBER_MACRO_IDENTIFIER = '#';

    public static final char STRING_MACRO_IDENTIFIER = '$';

    public static final String DEFAULT = "default";

    public static final String CLONE_ALL = "cloneAll";

    public static final String CLONE_ALIAS_REF_DTO = "cloneAliasRefDto";

    /**
     * isNumber compares each of these digits with the first character of a token.
     */
    public final static String[] numbers = {
        "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"
    };

    /**
     * Source type names: index i here lines up with primitiveArrayTypes[i] and javaTypes[i], so
     * all three arrays must keep the same length and order when an entry is added.
     */
    public static final String[] primitiveTypes = {
        "string", "number", "integer", "boolean", "byte", "char", "short", "int", "long", "float",
        "double", "BigInteger", "BigDecimal", "Calender", "Short", "Integer", "Long", "Float", "Double",
        "date", "binary", "String", "Date", "CLocator", "BLocator", "Map", "Number", "Boolean"
    };

    /**
     * Gives the list type for the primitiveTypes entry at the same index; for example "int" at
     * index 7 maps to "IntArrayList" and "Map" at index 25 maps to "List".
     */
    public static final String[] primitiveArrayTypes = {
        "StringArrayList", // string
        "ArrayList",       // number
        "ArrayList",       // integer
        "BooleanArrayList",// boolean
        "ByteArrayList",   // byte
        "CharArrayList",   // char
        "ShortArrayList",  // short
        "IntArrayList",    // int
        "LongArrayList",   // long
        "FloatArrayList",  // float
        "DoubleArrayList", // double
        "BigIntegerArrayList", // BigInteger
        "BigDecimalArrayList", // BigDecimal
        "ArrayList",       // Calender
        "ArrayList",       // Short
        "ArrayList",       // Integer
        "ArrayList",       // Long
        "ArrayList",       // Float
        "ArrayList",       // Double
        "DateArrayList",   // date
        "ByteArrayList",   // binary
        "StringArrayList", // String
        "DateArrayList",   // Date
        "ArrayList",       // CLocator
        "ArrayList",       // BLocator
        "List",            // Map
        "ArrayList",       // Number
        "BooleanArrayList" // Boolean
    };

    /**
     * Gives the Java type for the primitiveTypes entry at the same index, e.g. "number" gives
     * "BigDecimal" and "integer" gives "long". castingOrder is sized from this array, so this
     * array must be declared before it.
     */
    public static final String[] javaTypes = {
        "String", "BigDecimal", "long", "boolean", "byte",
        "char", "short", "int", "long", "float",
        "double", "BigInteger", "BigDecimal", "Calendar", "Short",
        "Integer", "Long", "Float", "Double", "Date",
        "byte[]", "String", "Date", "Clob", "Blob",
        "java.util.Map", "BigDecimal", "Boolean"
    };

    /**
     * These values are the casting ranks stored in castingOrder; the numeric ranks run from SHORT
     * (12) up to BIGDEC (18).
     */
    public static int INCLUDE = 0;

    public static int STRING = 1;

    public static int SHORT = 12;

    public static int INT = 13;

    public static int LONG = 14;

    public static int FLOAT = 15;

    public static int DOUBLE = 16;

    public static int BIGINT = 17;

    public static int BIGDEC = 18;

    public static final int castingOrder[] = new int[javaTypes.length];
    static {
        // Ranks each entry by its Java type, not by its source name. "integer" sits at index 2,
        // where javaTypes holds "long", so it gets LONG (14). "number" gets BIGDEC (18). boolean,
        // date, Map and the other types that no branch matches get 9.
        for(int i = 0; i < castingOrder.length; i++) {
            if(javaTypes[i].equals("String"))
                castingOrder[i] = STRING;
            else if(javaTypes[i].equals("BigDecimal"))
                castingOrder[i] = BIGDEC;
            else if(javaTypes[i].equals("BigInteger"))
                castingOrder[i] = BIGINT;
            else if(javaTypes[i].equals("short") || javaTypes[i].equals("Short"))
                castingOrder[i] = SHORT;
            else if(javaTypes[i].equals("int") || javaTypes[i].equals("Integer"))
                castingOrder[i] = INT;
            else if(javaTypes[i].equals("long") || javaTypes[i].equals("Long"))
                castingOrder[i] = LONG;
            else if(javaTypes[i].equals("float") || javaTypes[i].equals("Float"))
                castingOrder[i] = FLOAT;
            else if(javaTypes[i].equals("double") || javaTypes[i].equals("Double"))
                castingOrder[i] = DOUBLE;
            else
                castingOrder[i] = 9;
        }
    }

    /**
     * These are raw maps keyed by the primitiveTypes entries; casting ranks are boxed as Integer
     * values.
     */
    public static final Map castingOrderMap = new HashMap();
    public static final Map primitiveArrayTypeMap = new HashMap();
    public static final Map javaTypeMap = new HashMap();
    static {
        // Runs after the castingOrder block because static initializers execute in source order;
        // run earlier, it would store the array's default zeros. Keys are case-sensitive, so
        // "string" and "String" stay separate entries.
        for(int i = 0; i < primitiveTypes.length; i++) {
            primitiveArrayTypeMap.put(primitiveTypes[i], primitiveArrayTypes[i]);
            javaTypeMap.put(primitiveTypes[i], javaTypes[i]);
            castingOrderMap.put(primitiveTypes[i], new Integer(castingOrder[i]));
        }
    }

    /**
     * Paired by index with numericPrimitiveCvariables; "integer" shares "lval" with "long".
     */
    public static final String numericPrimitiveTypes[] = {
        "short", "int", "long", "float", "double", "integer"
    };
    public static final String numericPrimitiveCvariables[] = {
        "sval", "ival", "lval", "fval", "dval", "lval"
    };
    public static final Map numericPrimitiveCVariableMap = new HashMap();
    static {
        for(int i = 0; i < numericPrimitiveTypes.length; i++) {
            numericPrimitiveCVariableMap.put(numericPrimitiveTypes[i], numericPrimitiveCvariables[i]);
        }
    }

    /**
     * Looks only at the first character, so "12abc" counts as a number. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static boolean isNumber(String string) {
        for(int i = 0; i < numbers.length; i++) {
            if(numbers[i].equals(string.substring(0, 1)))
                return true;
        }
        return false;
    }

    public static boolean isOpenBracket(String string) {
        if(OPEN_ROUND_BRACKET.equals(string)
                || OPEN_BRACKET.equals(string))
            return true;
        else
            return false;
    }

    public static boolean isCloseBracket(String string) {
        if(CLOSE_ROUND_BRACKET.equals(string)
                || CLOSE_BRACKET.equals(string))
            return true;
        else
            return false;
    }

    public static boolean isDot(String string) {
        if(DOT.equals(string))
            return true;
        else
            return false;
    }

    /**
     * Matches single-character operator tokens only, so a two-character token such as "<=" returns
     * false here, unlike isComparisionOperator.
     */
    public static boolean isOperator(String string) {
        if(PLUS.equals(string)
                || MINUS.equals(string)
                || MULTIPLY.equals(string)
                || DIVIDE.equals(string)
                || CONCAT.equals(string)
                || LESS.equals(string)
                || LARGER.equals(string)
                || EQUAL.equals(string)
                || NOT.equals(string)
                || QUESTION.equals(string)
                || COLON.equals(string)
                || AND.equals(string)
                || OR.equals(string))
            return true;
        else
            return false;
    }

    /**
     * Tests only the first character, so "<", "<=", "==" and "!=" all match, and so does a lone
     * "!". An empty string throws.
     */
    public static boolean isComparisionOperator(String string) {
        String compare = string.substring(0, 1);
        if(LESS.equals(compare)
                || LARGER.equals(compare)
                || EQUAL.equals(compare)
                || NOT.equals(compare))
            return true;
        else
            return false;
    }

    public static boolean isIfExpression(String string) {
        if(QUESTION.equals(string))
            return true;
        else
            return false;
    }

    public static boolean isElseExpression(String string) {
        if(COLON.equals(string))
            return true;
        else
            return false;
    }

    public static boolean isAsterisk(String string) {
        if(ASTERISK.equals(string))
            return true;
        else
            return false;
    }

    /**
     * A case-sensitive linear search over primitiveTypes, so the spelling "Calender" is the one
     * that matches.
     */
    public static boolean isPrimitive(String string) {
        for(int i = 0; i < primitiveTypes.length; i++) {
            if(primitiveTypes[i].equals(string))
                return true;
        }
        return false;
    }

    public static boolean isPointerType(String string) {
        return string.equals("pointer");
    }

    /**
     * Unknown types fall back to ARRAY_LIST; for example "int" gives "IntArrayList" and "Object"
     * gives "ArrayList".
     */
    public static String getPrimitiveArrayType(String primitiveType) {
        String arrayType = (String)primitiveArrayTypeMap.get(primitiveType);
        if(arrayType == null) return ARRAY_LIST;
        else return arrayType;
    }

    public static boolean isNumericPrimitive(String javaType) {
        for(int i = 0; i < numericPrimitiveTypes.length; i++) {
            if(numericPrimitiveTypes[i].equals(javaType))
                return true;
        }
        return false;
    }

    /**
     * Returns null for any type outside numericPrimitiveTypes; "integer" and "long" both give
     * "lval".
     */
    public static String getNumericPrimitiveCvariables(String primitiveType) {
        return (String)numericPrimitiveCVariableMap.get(primitiveType);
    }

    /**
     * A null or empty prefix returns the index name unchanged; prefix "a" with index name "i"
     * gives "a_i".
     */
    public static String getCIndexVariable(String anotherPrefix, String forIndexName) {
        if(anotherPrefix == null || anotherPrefix.equals("")) return forIndexName;
        return anotherPrefix + "_" + forIndexName;
    }

    public static String getCArrayCountVariable(String arrayName) {
        return arrayName + ".count";
    }

    /**
     * An element access such as "arr[0]" or a member access such as "p->x" is not an alias, while
     * a plain name such as "x" is.
     */
    public static boolean isCAliasVariable(String var) {
        if(var.endsWith("]") || var.indexOf(POINTER) != -1)
            return false;
        return true;
    }

    /**
     * Treats DATE like STRING; isJavaStringType accepts STRING alone.
     */
    public static boolean isStringType(String fieldType) {
        if(fieldType.equals(FieldDataJavaType.STRING.toString())
                || fieldType.equals(FieldDataJavaType.DATE.toString()))
            return true;

        return false;
    }

    public static boolean isJavaStringType(String fieldType) {
        if(fieldType.equals(FieldDataJavaType.STRING.toString()))
            return true;
        return false;
    }

    /**
     * This check and the two macro checks below read only character 0, so each throws on an empty
     * string.
     */
    public static boolean isStringConstant(String string) {
        return string.charAt(0) == DOUBLE_QUOTE_CHAR;
    }

    public static boolean isMacroNumericConstant(String string) {
        return string.charAt(0) == NUMBER_MACRO_IDENTIFIER;
    }

    public static boolean isMacroStringConstant(String string) {
        return string.charAt(0) == STRING_MACRO_IDENTIFIER;
    }

    /**
     * start points at the marker character, which is skipped. The result is the index of the first
     * character that is not a letter, digit, '.' or '_', or the string length if there is none.
     * For "#MAX_1+2" scanned from 0, the result is 6.
     */
    public static int parseMacroConstant(String string, int start) {
        char ch;
        int index;
        for(index = start + 1; index < string.length(); index++) {
            ch = string.charAt(index);
            if(('A' <= ch && ch <= 'Z') ||
               ('a' <= ch && ch <= 'z') ||
               ('0' <= ch && ch <= '9') ||
               ch == '.' ||
               ch == '_')
                continue;
            else break;
        }
        return index;
    }

    public static boolean isSpace(String token) {
        return token.equals(SPACE);
    }

    /**
     * start points at the opening quote. An escape character causes the character after it to be
     * skipped, and the result is the index just past the closing quote. For the text "a\"b" x,
     * with its quotes, scanned from 0, the escaped quote at 3 is skipped and 6 is returned. If no
     * closing quote is found, the string length is returned.
     */
    public static int parseStringConstant(String string, int start) {
        char ch;
        int index;
        for(index = start + 1; index < string.length(); index++) {
            ch = string.charAt(index);
            if(ch == ESCAPE_CHAR) index++;
            else if(ch == DOUBLE_QUOTE_CHAR) {
                index++;
                break;
            }
        }
        return index;
    }

    /**
     * A sign or digits 1-9 means DECIMAL, and so do a lone "0" and "0.". "0x" means HEXADECIMAL,
     * and any other character after a leading 0 gives OCTAL. Only lowercase 'x' is recognised.
     */
    public static int checkNumericConstant(String string, int start) {
        char ch = string.charAt(start);
        if(ch == '+' || ch == '-' ||
                ('1' <= ch && ch <= '9'))
            return DECIMAL;
        if(ch == '0') {
            // Guards the charAt(start + 1) call below: a "0" that ends the string is a plain
            // decimal zero.
            if(string.length() == start + 1)
                return DECIMAL;
            char next = string.charAt(start + 1);
            if(next == 'x') return HEXADECIMAL;
            else if(next == '.') return DECIMAL;
            else return OCTAL;
        }
        return NOT_NUMBER;
    }

    /**
     * These are the literal kinds. checkNumericConstant returns only NOT_NUMBER, DECIMAL, OCTAL or
     * HEXADECIMAL, and parseNumericConstant scans FLOATPOINT the same way as DECIMAL.
     */
    static final int NOT_NUMBER = -1;
    static final int DECIMAL    = 0;
    static final int OCTAL      = 1;
    static final int HEXADECIMAL = 2;
    static final int FLOATPOINT = 3;
    static final int BIGDECIMAL = 4;
    /**
     * Returns the index of the first character past the literal that begins at start; the
     * character at start itself is not checked. DECIMAL on "12.5+x" returns 4, HEXADECIMAL on
     * "0x1F)" returns 4, OCTAL on "017 " returns 3, and any other type stops at start + 1.
     */
    public static int parseNumericConstant(int type, String string, int start) {
        char ch;
        int index;
        for(index = start + 1; index < string.length(); index++) {
            ch = string.charAt(index);
            switch(type) {
            case DECIMAL:
            case FLOATPOINT:
                if(('0' <= ch && ch <= '9') || ch == '.')
                    continue;
                break;
            case OCTAL:
                if('0' <= ch && ch <= '7') continue;
                break;
            case HEXADECIMAL:
                if(('0' <= ch && ch <= '9') ||
                       ('a' <= ch && ch <= 'f') ||
                       ('A' <= ch && ch <= 'F') ||
                       ch == 'x')
                    continue;
                break;
            default:
                break;
            }
            // Reached only when a case did not hit continue; the breaks inside the switch leave
            // just the switch, so this one ends the scan.
            break;
        }
        return index;
    }

    /**
     * Any '.' anywhere makes the token count as floating point, so both "1.5" and ".5" return
     * true.
     */
    public static boolean isFloatPointNumber(String string) {
        int index = string.indexOf('.');
        if(index < 0)
            return false;
        return true;
    }

    /**
     * Accepts both the FieldDataJavaType text and the plain Java class names.
     */
    public static boolean isNumericObjectType(String fieldType) {
        if(fieldType.equals(FieldDataJavaType.NUMBER.toString())
                || fieldType.equals(FieldDataJavaType.BIG_DECIMAL.toString())
                || fieldType.equals(FieldDataJavaType.BIG_INTEGER.toString())
                || fieldType.equals("Number")
                || fieldType.equals("BigDecimal")
                || fieldType.equals("BigInteger"))
            return true;

        return false;
    }

    /**
     * Picks the wider type of the pair in the order BigDecimal, BigInteger, Double, Float, Long,
     * Integer, Short. INTEGER with DOUBLE gives DOUBLE, and a pair with none of these types gives
     * "string".
     */
    public static String getJavaNumericType(String t1, String t2) {
        if(t1.equals(FieldDataJavaType.BIG_DECIMAL.toString())
                || t2.equals(FieldDataJavaType.BIG_DECIMAL.toString()))
            return FieldDataJavaType.BIG_DECIMAL.toString();
        else if(t1.equals(FieldDataJavaType.BIG_INTEGER.toString())
                || t2.equals(FieldDataJavaType.BIG_INTEGER.toString()))
            return FieldDataJavaType.BIG_INTEGER.toString();
        else if(t1.equals(FieldDataJavaType.DOUBLE.toString())
                || t2.equals(FieldDataJavaType.DOUBLE.toString()))
            return FieldDataJavaType.DOUBLE.toString();
        else if(t1.equals(FieldDataJavaType.FLOAT.toString())
                || t2.equals(FieldDataJavaType.FLOAT.toString()))
            return FieldDataJavaType.FLOAT.toString();
        else if(t1.equals(FieldDataJavaType.LONG.toString())
                || t2.equals(FieldDataJavaType.LONG.toString()))
            return FieldDataJavaType.LONG.toString();
        else if(t1.equals(FieldDataJavaType.INTEGER.toString())
                || t2.equals(FieldDataJavaType.INTEGER.toString()))
            return FieldDataJavaType.INTEGER.toString();
        else if(t1.equals(FieldDataJavaType.SHORT.toString())
                || t2.equals(FieldDataJavaType.SHORT.toString()))
            return FieldDataJavaType.SHORT.toString();

        return "string";
    }

    /**
     * Checks NUMBER first, then Double down to Short, and returns STRING when neither operand
     * matches any of these.
     */
    public static String numericOperationType(String t1, String t2) {
        if(t1.equals(FieldDataJavaType.NUMBER.toString())
            || t2.equals(FieldDataJavaType.NUMBER.toString()))
            return FieldDataJavaType.NUMBER.toString();
        else if(t1.equals(FieldDataJavaType.DOUBLE.toString())
                || t2.equals(FieldDataJavaType.DOUBLE.toString()))
            return FieldDataJavaType.DOUBLE.toString();
        else if(t1.equals(FieldDataJavaType.FLOAT.toString())
                || t2.equals(FieldDataJavaType.FLOAT.toString()))
            return FieldDataJavaType.FLOAT.toString();
        else if(t1.equals(FieldDataJavaType.LONG.toString())
                || t2.equals(FieldDataJavaType.LONG.toString()))
            return FieldDataJavaType.LONG.toString();
        else if(t1.equals(FieldDataJavaType.INTEGER.toString())
                || t2.equals(FieldDataJavaType.INTEGER.toString()))
            return FieldDataJavaType.INTEGER.toString();
        else if(t1.equals(FieldDataJavaType.SHORT.toString())
                || t2.equals(FieldDataJavaType.SHORT.toString()))
            return FieldDataJavaType.SHORT.toString();

        return FieldDataJavaType.STRING.toString();
    }

    /**
     * Returns null for string types, meaning no conversion text; SHORT gets "Short.toString" and
     * every other type gets "String.valueOf".
     */
    public static String getToStringFunction(String fromType) {
        if(fromType.equals(FieldDataJavaType.SHORT.toString()))
            return "Short.toString";
        else if(fromType.equals("string") || fromType.equals(FieldDataJavaType.STRING.toString()))
            return null;

        return "String.valueOf";
    }

    /**
     * Returns the conversion call text for toType, either a static parse call such as
     * "Integer.parseInt" or a constructor such as "new BigDecimal", and returns null for any type
     * not listed. Both the FieldDataJavaType text and the lowercase primitive name are accepted.
     */
    public static String getParseFunction(String toType) {
        if(toType.equals(FieldDataJavaType.SHORT.toString()) || toType.equals("short")) {
            return "Short.parseShort";
        } else if(toType.equals(FieldDataJavaType.INTEGER.toString()) || toType.equals("int")) {
            return "Integer.parseInt";
        } else if(toType.equals(FieldDataJavaType.LONG.toString()) || toType.equals("long")) {
            return "Long.parseLong";
        } else if(toType.equals(FieldDataJavaType.FLOAT.toString()) || toType.equals("float")) {
            return "Float.parseFloat";
        } else if(toType.equals(FieldDataJavaType.DOUBLE.toString()) || toType.equals("double")) {
            return "Double.parseDouble";
        } else if(toType.equals(FieldDataJavaType.BIG_DECIMAL.toString()) || toType.equals("BigDecimal")) {
            return "new BigDecimal";
        } else if(toType.equals(FieldDataJavaType.BIG_INTEGER.toString()) || toType.equals("BigInteger")) {
            return "new BigInteger";
        } else if(toType.equals("Short")) {
            return "new Short";
        } else if(toType.equals("Integer")) {
            return "new Integer";
        } else if(toType.equals("Long")) {
            return "new Long";
        } else if(toType.equals("Float")) {
            return "new Float";
        } else if(toType.equals("Double")) {
            return "new Double";
        }

        return null;
    }
}
