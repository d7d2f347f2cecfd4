/*
 * Holds the token characters, type-name tables and small static helpers used to scan expression
 * text and to choose types for generated code. Three parallel 30-entry arrays (primitiveTypes,
 * primitiveArrayTypes and javaTypes) are joined by index when the class loads, building lookup
 * maps keyed by the primitiveTypes names; castingOrder is ranked from javaTypes in the same pass.
 * The scanners parseStringConstant, parseMacroConstant and parseNumericConstant take the index of
 * a token's first character and return the index just past the token. getJavaNumericType and
 * numericOperationType pick the wider of two operand types by a fixed precedence.
 */
package com.renmeno.proobject.codegen.promapper.expression;

import java.util.HashMap;
import java.util.Map;

public class ExpressionConstants
{
	// indentation
	public static final int DEFAULTINDENT = 3;
	
	// operator
	public static final String CONCAT = "^";
	public static final String PLUS = "+";
	public static final String MINUS = "-";
	public static final String DIVIDE = "/";
	public static final String MULTIPLY = "*";
	/**
	 * Same text as MULTIPLY, so a "*" token satisfies both isOperator and isAsterisk.
	 */
	public static final String ASTERISK = "*";
	public static final String LESS = "<";
	public static final String LARGER = ">";
	public static final String EQUAL = "=";
	public static final String NOT = "!";
	public static final String QUESTION = "?";
    public static final String ARRAY_LIST = "ArrayList";
	public static final String REMAINDER = "%";
	public static final String COLON = ":";
	public static final String SPACE = " ";
	public static final String AND = "&";
	public static final String OR = "|";
	public static final String OPEN_ROUND_BRACKET = "(";
	public static final String CLOSE_ROUND_BRACKET = ")";
	public static final String OPEN_BRACKET = "[";
	public static final String CLOSE_BRACKET = "]";
	public static final String DOT = ".";
	public static final String POINTER = "->";
	public static final String THIS = "this";
	
	// string constant
	public static final char DOUBLE_QUOTE_CHAR = '"';
	public static final char ESCAPE_CHAR = '\\';
	
	// macro identifiers
	public static final char NUMBER_MACRO_IDENTIFIER = '#';
	public static final char STRING_MACRO_IDENTIFIER = '$';
	
	public static final String DEFAULT = "default";
	public static final String CLONE_ALL = "cloneAll";
	public static final String CLONE_ALIAS_REF_DTO = "cloneAliasRefDto";

	public static final String[] numbers =
	{
		"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"
    };
	
	/**
	 * Index i here lines up with index i in primitiveArrayTypes and javaTypes; the static block
	 * below reads all three by the same index, so the arrays must keep the same length and order.
	 */
	public static final String[] primitiveTypes = 
	{ 
		"string", "number", "integer", "boolean", "byte", "char", 
    	"short", "int", "long", "float", "double", "BigInteger", "BigDecimal",
    	"Calender", "Short", "Integer", "Long", "Float", "Double", "date", "binary",
    	"String", "Date", "Boolean", "Byte", "CLocator", "BLocator", "Map", "Timestamp", "Object"
    };
    
    public static final String[] primitiveArrayTypes =
    {
        "StringArrayList", "List<Number>", "List<Integer>", "BooleanArrayList",
        "ByteArrayList", "CharArrayList", "ShortArrayList", "IntArrayList", "LongArrayList",
        "FloatArrayList", "DoubleArrayList", "BigIntegerArrayList", "BigDecimalArrayList", 
		"List<Calendar>", "List<Short>", "List<Integer>",
        "List<Long>", "List<Float>", "List<Double>", "DateArrayList", "ByteArrayList",
        "StringArrayList", "DateArrayList", "BooleanArrayList", "ByteArrayList",
        "List<Clob>", "List<Blob>", "List", "TimestampArrayList", "List<Object>"
    };
    
    public static final String[] javaTypes =
    {
        "String", "BigDecimal", "long", "boolean", "byte", "char", "short", "int", "long",
        "float", "double", "BigInteger", "BigDecimal", "Calendar", "Short", "Integer", "Long",
        "Float", "Double", "Date", "byte[]", "String", "Date", "Boolean", "Byte", "Clob", "Blob",
		"java.util.Map", "Timestamp", "Object"
    };
    
    // casting order
    public static int INCLUDE = 0;
    public static int STRING = 1;
    public static int SHORT = 12;
    public static int INT = 13;
    public static int LONG = 14;
    public static int FLOAT = 15;
    public static int DOUBLE = 16;
    public static int BIGINT = 17;
    public static int BIGDEC = 18;
    /**
     * Sized from javaTypes, which must be declared above this line because static fields
     * initialise in textual order; the values are filled in by the static block below.
     */
    public static final int[] castingOrder = new int[ExpressionConstants.javaTypes.length];
    public static final Map<String, Integer> castingOrderMap;
    public static final Map<String, String> primitiveArrayTypeMap;
    public static final Map<String, String> javaTypeMap;
    
    static  
    {
    	// Ranks each javaTypes entry by its name; any type not named here, such as boolean, Date
    	// or Object, gets the fallback rank 9.
    	for (int i=0; i<castingOrder.length; i++)
	    {
	        if (javaTypes[i].equals("String"))
	            castingOrder[i] = ExpressionConstants.STRING;
	        else if (javaTypes[i].equals("BigDecimal"))
	            castingOrder[i] = ExpressionConstants.BIGDEC;
	        else if (javaTypes[i].equals("BigInteger"))
	            castingOrder[i] = ExpressionConstants.BIGINT;
	        else if (javaTypes[i].equals("short") || 
	        	javaTypes[i].equals("Short"))
	            castingOrder[i] = ExpressionConstants.SHORT;
	        else if (javaTypes[i].equals("int") || 
	        	javaTypes[i].equals("Integer"))
	            castingOrder[i] = ExpressionConstants.INT;
	        else if (javaTypes[i].equals("long") || 
	        	javaTypes[i].equals("Long"))
	            castingOrder[i] = ExpressionConstants.LONG;
	        else if (javaTypes[i].equals("float") || 
	        	javaTypes[i].equals("Float"))
	            castingOrder[i] = ExpressionConstants.FLOAT;
	        else if (javaTypes[i].equals("double") || 
	        	javaTypes[i].equals("Double"))
	            castingOrder[i] = ExpressionConstants.DOUBLE;
	        else
	            castingOrder[i] = 9;
	    }
    
	    castingOrderMap = new HashMap<String, Integer>();
	    primitiveArrayTypeMap = new HashMap<String, String>();
	    javaTypeMap = new HashMap<String, String>();
	    // Example: "number" at index 1 maps to javaTypes[1] "BigDecimal", array type
	    // "List<Number>" and rank 18, while "integer" at index 2 maps to "long" with rank 14.
	    for (int i=0; i<ExpressionConstants.primitiveTypes.length; i++)
	    {
	    	ExpressionConstants.primitiveArrayTypeMap.put(primitiveTypes[i], primitiveArrayTypes[i]);
	    	ExpressionConstants.javaTypeMap.put(primitiveTypes[i], javaTypes[i]);
		    ExpressionConstants.castingOrderMap.put(primitiveTypes[i], new Integer(castingOrder[i]));
	    }
    }
	
	/**
	 * Looks only at the first character, so "3abc" counts as a number; an empty string makes
	 * substring throw StringIndexOutOfBoundsException.
	 */
	public static boolean isNumber(String str)
	{
		for (int i=0; i<numbers.length; i++)
		{
			if (numbers[i].equals(str.substring(0, 1)))
			{
				return true;
			}
		}
		return false;
	}

	public static boolean isOpenBracket(String str)
	{
		if (OPEN_ROUND_BRACKET.equals(str) || OPEN_BRACKET.equals(str))
			return true;
		return false;
	}

	public static boolean isCloseBracket(String str)
	{
		if (CLOSE_ROUND_BRACKET.equals(str) || CLOSE_BRACKET.equals(str))
			return true;
		return false;
	}

	public static boolean isDot(String str)
	{
		if (DOT.equals(str))
			return true;
		return false;
	}

	/**
	 * Matches whole one-character tokens only, so "->" or "<=" passed as one string return false.
	 */
	public static boolean isOperator(String str)
	{
		if (PLUS.equals(str) ||
			MINUS.equals(str) ||
			MULTIPLY.equals(str) ||
			DIVIDE.equals(str) ||
			CONCAT.equals(str) ||
			LESS.equals(str) ||
			LARGER.equals(str) ||
			EQUAL.equals(str) ||
			NOT.equals(str) ||
			QUESTION.equals(str) ||
			COLON.equals(str) ||
			AND.equals(str) ||
			OR.equals(str))
			return true;
		return false;
	}

	/**
	 * Tests just the first character, so "<=", "!=" and a bare "!" all return true; an empty
	 * string throws from substring.
	 */
	public static boolean isComparisionOperator(String str)
	{
		String c = str.substring(0, 1);
		if (LESS.equals(c) ||
			LARGER.equals(c) ||
			EQUAL.equals(c) ||
			NOT.equals(c))
			return true;
		return false;
	}

	public static boolean isIfExpression(String str)
	{
		if (QUESTION.equals(str))
			return true;
		return false;
	}

	public static boolean isElseExpression(String str)
	{
		if (COLON.equals(str))
			return true;
		return false;
	}

	public static boolean isAsterisk(String str)
	{
		if (ASTERISK.equals(str))
			return true;
		return false;
	}

	public static boolean isPrimitive(String type) 
	{
		for (int i=0; i<primitiveTypes.length; i++)
		{
			if (primitiveTypes[i].equals(type))
				return true;
		}
		return false;
	}
	
	public static boolean isPointerType(String type)
	{
		return type.equals("pointer");
	}

	/**
	 * An unmapped type falls back to the generic "ArrayList"; for example "int" gives
	 * "IntArrayList" and "pointer" gives "ArrayList".
	 */
	public static String getPrimitiveArrayType(String type) 
	{
		String result = primitiveArrayTypeMap.get(type);
		if (result == null)
			return ARRAY_LIST;
		return result;
	}
	
	/**
	 * Read by position in the static block below, which must come after this declaration; entries
	 * 3 and 12 are both "null", so Date, Timestamp, Clob and Blob share that initializer.
	 */
	public static final String[] initializerTypes = 
	{
		"ZERO_BIG_DECIMAL", "ZERO_BIG_INTEGER", "EMPTY_STRING", "null",
		"Calendar.getInstance()", "ZERO_SHORT", "ZERO_INTEGER", "ZERO_LONG",
		"ZERO_FLOAT", "ZERO_DOUBLE", "new Object()", "new LinkedHashMap()", "null", "FALSE_BOOLEAN", "ZERO_BYTE"
	};
	public static final Map<String, String> initializerTypeMap;
	
	static
	{
	    initializerTypeMap = new HashMap<String, String>();
	    // Keyed by Java class names rather than the primitiveTypes names, so a lookup with
	    // "string" or "int" returns null.
	    initializerTypeMap.put("BigDecimal", initializerTypes[0]);
	    initializerTypeMap.put("BigInteger", initializerTypes[1]);
	    initializerTypeMap.put("String", initializerTypes[2]);
	    initializerTypeMap.put("Date", initializerTypes[3]);
	    initializerTypeMap.put("Timestamp", initializerTypes[3]);
	    initializerTypeMap.put("Calendar", initializerTypes[4]);
	    initializerTypeMap.put("Short", initializerTypes[5]);
	    initializerTypeMap.put("Integer", initializerTypes[6]);
	    initializerTypeMap.put("Long", initializerTypes[7]);
	    initializerTypeMap.put("Float", initializerTypes[8]);
	    initializerTypeMap.put("Double", initializerTypes[9]);
	    initializerTypeMap.put("Object", initializerTypes[10]);
	    initializerTypeMap.put("Map", initializerTypes[11]);
	    initializerTypeMap.put("Clob", initializerTypes[12]);
	    initializerTypeMap.put("Blob", initializerTypes[12]);
	    initializerTypeMap.put("Boolean", initializerTypes[13]);
	    initializerTypeMap.put("Byte", initializerTypes[14]);
	}

	public static final String[] numericPrimitiveTypes =
	{
		"short", "int", "long", "float", "double", "integer"
	};
	/**
	 * Parallel to numericPrimitiveTypes; both "long" and "integer" map to "lval".
	 */
	public static final String[] numericPrimitiveCvariables =
	{
		"sval", "ival", "lval", "fval", "dval", "lval"
	};
	
	public static final Map<String, String> numericPrimitiveCVariableMap;
	static 
	{
		numericPrimitiveCVariableMap = new HashMap<String, String>();
		for (int i=0; i<numericPrimitiveTypes.length; i++)
			numericPrimitiveCVariableMap.put(numericPrimitiveTypes[i], numericPrimitiveCvariables[i]);
	}

	public static boolean isNumericPrimitive(String type) 
	{
		for (int i=0; i<numericPrimitiveTypes.length; i++)
		{
			if (numericPrimitiveTypes[i].equals(type))
				return true;
		}
		return false;
	}

	/**
	 * Returns null for any type not in numericPrimitiveTypes, since this is a plain HashMap
	 * lookup.
	 */
	public static String getNumericPrimitiveCvariables(String type) 
	{
		return numericPrimitiveCVariableMap.get(type);
	}

	/**
	 * Joins the two index names with an underscore, for example ("j", "i") gives "j_i"; a null or
	 * empty first argument gives just "i".
	 */
	public static String getCIndexVariable(String arrayIndexVariable, String parentMethodArrayIndexVariable) 
	{
		if (arrayIndexVariable == null || arrayIndexVariable.equals(""))
			return parentMethodArrayIndexVariable;
		else
			return arrayIndexVariable + "_" + parentMethodArrayIndexVariable;
	}

	public static String getCArrayCountVariable(String arrayVariable) 
	{
		return arrayVariable + ".count";
	}

	/**
	 * True for a plain name such as "a"; "a[i]" and "p->x" both give false.
	 */
	public static boolean isCAliasVariable(String sourceVariable) 
	{
		if (!sourceVariable.endsWith("]") && sourceVariable.indexOf("->") == -1)
			return true;
		else 
			return false;
	}

	public static boolean isStringType(String type) 
	{
		return type.equals("string".toString()) || type.equals("binary".toString()) || type.equals("date".toString());
	}
	
	public static boolean isJavaStringType(String jType) 
	{
		return jType.equals("String".toString());
	}
	
	/**
	 * Tests only the first character; an empty value throws StringIndexOutOfBoundsException, as do
	 * the two macro checks below.
	 */
	public static boolean isStringConstant(String value)
	{
		if (value.charAt(0) == DOUBLE_QUOTE_CHAR)
			return true;
		else
			return false;
	}
	
	public static boolean isMacroNumericConstant(String value)
	{
		if (value.charAt(0) == NUMBER_MACRO_IDENTIFIER)
			return true;
		else
			return false;
	}
	
	public static boolean isMacroStringConstant(String value)
	{
		if (value.charAt(0) == STRING_MACRO_IDENTIFIER)
			return true;
		else
			return false;
	}
	
	/**
	 * index is the position of the '#' or '$' marker; the scan accepts letters, digits, '.' and
	 * '_'. For "#MAX_LEN+1" with index 0 it stops at '+' and returns 8, and a name that runs to
	 * the end returns str.length().
	 */
	public static int parseMacroConstant(String str, int index)
	{
		int i = index + 1;
		for (; i<str.length(); i++)
		{
			char ch = str.charAt(i);
			if (('A' <= ch && ch <= 'Z') || 
			    ('a' <= ch && ch <= 'z') || 
				('0' <= ch && ch <= '9') ||
				 ch == '.' || ch == '_')
				continue;
			return i;
		}
		return i;
	}
	
	public static boolean isSpace(String str)
	{
		if (str.equals(SPACE))
			return true;
		else
			return false;
	}

	/**
	 * index is the opening quote; a backslash skips the following character, so an escaped quote
	 * does not close the literal. For "a\"b"+x (the escaped quote at 3, the closing quote at 5) it
	 * returns 6, the position after the closing quote.
	 */
	public static int parseStringConstant(String str, int index)
	{
		int i = index + 1;
		for (; i<str.length(); i++)
		{
			char ch = str.charAt(i);
			if (ch == ESCAPE_CHAR)
			{
				i ++;
				continue;
			}
			else if (ch == DOUBLE_QUOTE_CHAR)
			{
				i ++;
				return i;
			}
		}
	    return i;
	}
	
	/**
	 * Number kinds passed from checkNumericConstant to parseNumericConstant; checkNumericConstant
	 * never returns FLOATPOINT or BIGDECIMAL.
	 */
	static final int NOT_NUMBER = -1;
	static final int DECIMAL = 0;
	static final int OCTAL = 1;
	static final int HEXADECIMAL = 2;
	static final int FLOATPOINT = 3;
	static final int BIGDECIMAL = 4;

	/**
	 * Only lowercase 'x' marks hexadecimal, and a lone "0" at the end of str or "0." counts as DECIMAL.
	 */
	public static int checkNumericConstant(String str, int index)
	{
		char ch = str.charAt(index);
		// A leading sign counts as the start of a decimal constant, so the sign becomes part of
		// the token that parseNumericConstant scans.
		if (ch == '+' || ch == '-' || '1' <= ch && ch <= '9')
		{
			return DECIMAL;
		}
		else if (ch == '0')
		{
			if (str.length() == index + 1) // single zero constant
				return DECIMAL;
			char c = str.charAt(index + 1);
			if (c == 'x')
				return HEXADECIMAL;
			else if (c == '.')
				return DECIMAL;
			else
				return OCTAL;
		}
		return NOT_NUMBER;
	}

	/**
	 * Scanning starts after the first character, so the sign or leading zero already chosen by
	 * checkNumericConstant is kept. For "-12.5)" with DECIMAL it returns 5, the index of ')'; for
	 * "0x1F+" with HEXADECIMAL it returns 4. Any other type returns index + 1 when a character
	 * follows.
	 */
	public static int parseNumericConstant(int type, String str, int index)
	{
		int i = index + 1;
		for (; i<str.length(); i++)
		{
			char ch = str.charAt(i);
			switch (type)
			{
				case DECIMAL:
				case FLOATPOINT:
					if (!('0' <= ch && ch <= '9' || ch == '.'))
						return i;
					break;
				case OCTAL:
					if (!('0' <= ch && ch <= '7'))
						return i;
					break;
				case HEXADECIMAL:
					if (!('0' <= ch && ch <= '9' ||
					   'a' <= ch && ch <= 'f' ||
					   'A' <= ch && ch <= 'F' || ch == 'x'))
						return i;
					break;
				default:
					return i;
			}
		}
		return i;
	}	

	/**
	 * True if a '.' appears anywhere in the string, not only inside a numeric token.
	 */
	public static boolean isFloatPointNumber(String str)
	{
		int index = str.indexOf('.');
		if (index < 0)
			return false;
		else
			return true;
	}
	
	public static boolean isNumericObjectType(String javaType) 
	{
		return javaType.equals("number".toString()) || 
			javaType.equals("BigDecimal".toString()) || 
			javaType.equals("BigInteger".toString());
	}
	
	/**
	 * Precedence is BigDecimal, BigInteger, double, float, long, int, short, and a match on either
	 * side wins: ("int", "long") gives "long", ("int", "boolean") gives "int", and ("boolean",
	 * "char") falls through to "String". Wrapper names such as "Integer" match no branch.
	 */
	public static String getJavaNumericType(String t1, String t2) 
	{
		String result = null;
        if (t1.equals("BigDecimal".toString()) || t2.equals("BigDecimal".toString())) 
        {
            result = "BigDecimal".toString();
        }
        else if (t1.equals("BigInteger".toString()) || t2.equals("BigInteger".toString())) 
        {
            result = "BigInteger".toString();
        }
        else if (t1.equals("double".toString()) || t2.equals("double".toString())) 
        {
            result = "double".toString();
        }
        else if (t1.equals("float".toString()) || t2.equals("float".toString())) 
        {
            result = "float".toString();
        }
        else if (t1.equals("long".toString()) || t2.equals("long".toString())) 
        {
            result = "long".toString();
        }
        else if (t1.equals("int".toString()) || t2.equals("int".toString())) 
        {
            result = "int".toString();
        }
        else if (t1.equals("short".toString()) || t2.equals("short".toString())) 
        {
            result = "short".toString();
        }
        else
            result = "String".toString();
		return result;
	}

	/**
	 * Same idea for the expression-side names, but "number" ranks highest and "integer" ranks
	 * above "long", so ("integer", "long") gives "integer"; unmatched pairs give "string".
	 */
	public static String numericOperationType(String v1, String v2)
	{
		String t1 = v1;
		String t2 = v2;
		String result = null;
		if (t1.equals("number".toString()) || t2.equals("number".toString()))
		{
			result = "number".toString();
		}
		else if (t1.equals("double".toString()) || t2.equals("double".toString()))
		{
			result = "double".toString();
		}
		else if (t1.equals("float".toString()) || t2.equals("float".toString()))
		{
			result = "float".toString();
		}
		else if (t1.equals("integer".toString()) || t2.equals("integer".toString()))
		{
			result = "integer".toString();
		}	
		else if (t1.equals("long".toString()) || t2.equals("long".toString()))
		{
            result = "long".toString();
		}
		else if (t1.equals("int".toString()) || t2.equals("int".toString()))
		{
            result = "int".toString();
		}
		else if (t1.equals("short".toString()) || t2.equals("short".toString()))
		{
			result = "short".toString();
		}
		else
		{
			result = "string".toString();
		}
		return result;
	}
	
	/**
	 * A null result means the value is already a string and needs no conversion; any type other
	 * than short and the two string names uses String.valueOf.
	 */
	public static String getToStringFunction(String javaType)
	{
		if (javaType.equals("short".toString()))
			return "Short.toString";
		else if (javaType.equals("String".toString()) ||
			     javaType.equals("string".toString()))
			return null;
		else
			return "String.valueOf";
	}

	/**
	 * Returns the head of a parse call or constructor, for example "Integer.parseInt" for int and
	 * "new BigDecimal" for BigDecimal; any type not listed, including "String", gives null.
	 */
	public static String getParseFunction(String javaType)
	{
		if (javaType.equals("short".toString()))
			return "Short.parseShort";
		else if (javaType.equals("int".toString()))
			return "Integer.parseInt";
		else if (javaType.equals("long".toString()))
			return "Long.parseLong";
		else if (javaType.equals("float".toString()))
			return "Float.parseFloat";
		else if (javaType.equals("double".toString()))
			return "Double.parseDouble";
		else if (javaType.equals("BigDecimal".toString()))
			return "new BigDecimal";
		else if (javaType.equals("BigInteger".toString()))
			return "new BigInteger";
		else if (javaType.equals("Short"))
			return "new Short";
		else if (javaType.equals("Integer"))
			return "new Integer";
		else if (javaType.equals("Long"))
			return "new Long";
		else if (javaType.equals("Float"))
			return "new Float";
		else if (javaType.equals("Double"))
			return "new Double";
		else
			return null;
	}
}
