package com.renmeno.proobject.codegen.util;

import com.renmeno.proobject.codegen.promapper.expression.ExpressionConstants;
import com.renmeno.proobject.model.MessageFieldType;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.model.dto.KeyType;
import com.renmeno.proobject.model.util.StringUtils;
import com.renmeno.proobject.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class FieldResourceUtil {
	
	/**
	* Constructor
	*/
	private FieldResourceUtil() {
		
	}
	
	/**
     * <p>Capitalize a <code>String</code>, changing the first letter to
     * upper case as per <code>Character.toUpperCase(char)</code>.
     * No other letters are changed.</p>
     *
     * <p>A <code>null</code> input String returns <code>null</code>.</p>
     *
     * <pre>
     * FieldResourceUtil.capitalize(null)  = null
     * FieldResourceUtil.capitalize("cat") = "Cat"
     * FieldResourceUtil.capitalize("cAt") = "CAt"
     * </pre>
     *
     * @param str the string to capitalize, may be null
     * @return the capitalized string, <code>null</code> if null string input
     */
    public static String capitalize(String str) {
        return changeFirstCharacterCase(true, str);
    }

    /**
     * <p>Uncapitalize a <code>String</code>, changing the first letter to
     * lower case as per <code>Character.toLowerCase(char)</code>.
     * No other letters are changed.</p>
     *
     * <pre>
     * FieldResourceUtil.uncapitalize(null)  = null
     * FieldResourceUtil.uncapitalize("cat") = "cat"
     * FieldResourceUtil.uncapitalize("Cat") = "cat"
     * FieldResourceUtil.uncapitalize("CAT") = "cAT"
     * </pre>
     *
     * @param str the string to uncapitalize, may be null
     * @return the uncapitalized string, <code>null</code> if null string input
     */
    public static String uncapitalize(String str) {
        return changeFirstCharacterCase(false, str);
    }

    /**
     * <p>Change the case of the first character in a <code>String</code>.</p>
     *
     * @param capitalize whether to upper case or lower case the first Character
     * @param str the string to alter
     * @return the capitalized string, <code>null</code> if null string input
     */
    private static String changeFirstCharacterCase(boolean capitalize, String str) {
        int strLen;
        if (str == null || (strLen = str.length()) == 0) {
            return str;
        }
        StringBuffer buf = new StringBuffer(strLen);
        if (capitalize) {
            buf.append(Character.toUpperCase(str.charAt(0)));
        }
        else {
            buf.append(Character.toLowerCase(str.charAt(0)));
        }
       
        buf.append(str.substring(1));
        return buf.toString();
    }
    
    /**
     * getNameInMethod
     * @param name
     * @return
     */
    public static String getNameInMethod(String name) {
        name = name.replaceFirst("@", "");  // attribute
       
        if (name.length() == 0) {
           return name;
        }
       
        char[] c = name.toCharArray();
        c[0] = Character.toUpperCase(c[0]);
       
        return new String(c);
    }
    
    /**
     * isArrayDimesion
     * @param dimension
     * @return
     */
    public static boolean isArrayDimesion(String dimension) {
        if (!"".equals(dimension) && null != dimension && !"0".equals(dimension)){
            return true;
        } else {
            return false;
        }
    }

    /**
     * getJavaDataType
     * @param field
     * @return
     */
    public static String getJavaDataType(DtoFieldType field) {
        if ("include".equals(field.getFieldType())) {
           return ProObjectResourceUtil.getQualifiedName(field.getIncludeDtoPath(), field.getIncludeDtoName());
        } else {
           Map javaTypeMap = ExpressionConstants.javaTypeMap;
           return (String)javaTypeMap.get(field.getFieldType());
        }
    }
    
    /**
     * getJavaDataType
     * @param field
     * @return
     */
    public static String getJavaDataType(MessageFieldType field) {
        if ("include".equals(field.getFieldType())) {
           return field.getReferencedtoName();
        } else {
           Map javaTypeMap = ExpressionConstants.javaTypeMap;
           return (String)javaTypeMap.get(field.getFieldType());
        }
    }
    
    /**
     * getJavaDataType
     * @param fieldType
     * @return
     */
    public static String getJavaDataType(String fieldType) {
        Map javaTypeMap = ExpressionConstants.javaTypeMap;
        return (String)javaTypeMap.get(fieldType);
    }
    
    /**
     * getJavaType
     * @param fieldType
     * @return
     */
    public static String getJavaType(String fieldType) {
        if ("string".equals(fieldType) || "String".equals(fieldType)) {
           return "String";
        } else if ("number".equals(fieldType) || "BigDecimal".equals(fieldType)) {
           return "BigDecimal";
        } else if ("BigInteger".equals(fieldType)) {
           return "BigInteger";
        } else if ("integer".equals(fieldType) || "long".equals(fieldType) || "Long".equals(fieldType)) {
           return "long";
        } else if ("short".equals(fieldType) || "Short".equals(fieldType)) {
           return "short";
        } else if ("int".equals(fieldType) || "Integer".equals(fieldType)) {
           return "int";
        } else if ("float".equals(fieldType) || "Float".equals(fieldType)) {
           return "float";
        } else if ("double".equals(fieldType) || "Double".equals(fieldType)) {
           return "double";
        } else if ("Date".equals(fieldType)) {
           return "Date";
        } else if ("char".equals(fieldType)) {
           return "char";
        } else if ("boolean".equals(fieldType)) {
           return "boolean";
        } else if ("byte".equals(fieldType)) {
           return "byte";
        } else {
           return "";
        }
    }

    /**
     * getResultSetJavaDataType
     * @param field
     * @return
     */
    public static String getResultSetJavaDataType(DtoFieldType field) {
        if ("include".equals(field.getFieldType())) {
            return ProObjectResourceUtil.getQualifiedName(field.getIncludeDtoPath(), field.getIncludeDtoName()); 
        } else {
        	if ("char".equals(field.getFieldType()) || "Character".equals(field.getFieldType())  || "BigInteger".equals(field.getFieldType()) ) {
            	return "String";
            } else if ("Integer".equals(field.getFieldType()) ) {
            	return "int";
            } else {
            	Map javaTypeMap = ExpressionConstants.javaTypeMap;
            	return (String)javaTypeMap.get(field.getFieldType());
            }
        }
    }

    /**
     * getArrayInstance
     * @param arraySize
     * @param javaType
     * @param fieldType
     * @return
     */
    public static String getArrayInstance(String arraySize, String javaType, String fieldType) {
        String arrayType = getArrayListType(fieldType);

         if ("include".equals(fieldType)) {
             return "new " + arrayType + "<" + javaType + ">(" + arraySize + ")";
         } else {
             if (arrayType.startsWith("List")) {
                 String arrType = "Array" + arrayType;
                 return "new " + arrType + "(" + arraySize + ")";
             } else {
                 return "new " + arrayType + "(" + arraySize + ")";
             }
         }
    }
    
    /**
     * getInitializer
     * @param isArray
     * @param field
     * @return
     */
    public static String getInitializer(boolean isArray, DtoFieldType field, String stringDefaultValue, boolean isStringModifiedNullable) {
        String javaType = getJavaDataType(field);
        
        if (isArray) {
            if (!isPrimitiveType(javaType)) {
                if (ExpressionConstants.initializerTypeMap.get(javaType) != null) {
                    if ("String".equals(javaType)) {
                        if (isStringModifiedNullable) { // nullable
                            if (field.isNullable()) {
                                return " null";
                            } else {
                                return " " + ExpressionConstants.initializerTypeMap.get(javaType);
                            }
                        } else { 
                            if(!"empty".equalsIgnoreCase(stringDefaultValue)) {
                                return " null";
                            }
                        }
                    } else {
                    	if (field.isNullable()) {
                            return " null";
                        }
                    }
                    
                    return " " + ExpressionConstants.initializerTypeMap.get(javaType);
                } else {
                    return " new " + javaType + "()";
                }
            } else {
                if ("boolean".equals(javaType)) {
                    return " false";
                } else {
                    return " (" + javaType + ")0";
                }
            }
        } else {
            // init default value
            if (field.getDefaultValue() != null && !field.getDefaultValue().isEmpty()) {
                if (isPrimitiveType(javaType)) {
                    if (javaType.equals("char")) {
                        return " = '"+ field.getDefaultValue()+ "'";
                    } else if (javaType.equals("float")) {
                        return " = " + field.getDefaultValue() + "f";
                    }
                    return " = " + field.getDefaultValue();
                } else if (javaType.equals("Blob") || javaType.equals("Clob")) {
                    return " = null";
                } else {
                    if (javaType.equals("String")) {
                        return " = \"" + field.getDefaultValue() + "\"";
                    } else if(javaType.equals("Date") || javaType.equals("Timestamp")) {
                        try {
                            return " = new " + javaType + "(" + convertStringToLongDate(field.getDefaultValue()) + "L)";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return "";
                    } else {
                        return " = new " + javaType + "(\"" + field.getDefaultValue() + "\")";
                    }
                }
            } else {
                if (!isPrimitiveType(javaType)) {
                    if (ExpressionConstants.initializerTypeMap.get(javaType) != null) {
                        if ("String".equals(javaType)) {
                            if (isStringModifiedNullable) { // nullable
                                if (field.isNullable()) {
                                    return " = null";
                                } else {
                                    return " = " + ExpressionConstants.initializerTypeMap.get(javaType);
                                }
                            } else { 
                                if(!"empty".equalsIgnoreCase(stringDefaultValue)) {
                                    return " = null";
                                }
                            }
                        } else {
                        	if (field.isNullable()) {
                                return " = null";
                            }
                        }
                        
                        return " = " + ExpressionConstants.initializerTypeMap.get(javaType);
                    } else {
                        if (field.isNullable()) {
                            return " = null";
                        } else {
                            return " = new " + javaType + "()";
                        }
                    }
                } else {
                    if ("long".equals(javaType)) {
                        return " = 0L";
                    } else if ("short".equals(javaType)) {
                        return " = (short)0";
                    } else if ("int".equals(javaType)) {
                        return " = 0";
                    } else if ("float".equals(javaType)) {
                        return " = 0.0f";
                    } else if ("double".equals(javaType)) {
                        return " = 0.0d";
                    } else if ("char".equals(javaType)) {
                        return " = '\\u0000'";
                    } else if ("boolean".equals(javaType)) {
                        return " = false";
                    } else if ("byte".equals(javaType)) {
                        return " = (byte)0";
                    } else {
                        return "";
                    }
                }
            }
        }
    }
    
    private static long convertStringToLongDate(String src) throws Exception {
    	String[] strAry = new String[3];
    	long DateResult = 0; 
    	
		if(src.contains("-")) {
			strAry = src.split("-");
		} else if(src.contains("/")) {
			strAry = src.split("/");
		} else {
			return 0L;
		}

		StringBuilder formatDate = new StringBuilder(strAry[0]);
		
		for (int i=1; i < strAry.length; i++) {
			formatDate.append("." + strAry[i]);
		}
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
	
		Date dateType = sdf.parse(formatDate.toString());
		
		DateResult = dateType.getTime();
		
		return DateResult;
	}
    
    public static String getInitNullableType(String javaType) {
        if (!isPrimitiveType(javaType) && ExpressionConstants.initializerTypeMap.get(javaType) != null) {
            return " " + ExpressionConstants.initializerTypeMap.get(javaType);
        } else {
            return "";
        }
    }

    /**
     * isPrimitiveType
     * @param javaType
     * @return
     */
    public static boolean isPrimitiveType(String javaType) {
        if ("boolean".equals(javaType) || "byte".equals(javaType) || "char".equals(javaType)
                || "short".equals(javaType) || "int".equals(javaType) || "long".equals(javaType)
                || "float".equals(javaType) || "double".equals(javaType)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * isNullableType
     * @param javaType
     * @return
     */
    public static boolean isNullableType(String javaType) {
        if ("BigDecimal".equals(javaType) || "BigInteger".equals(javaType) || "Calendar".equals(javaType) || "Short".equals(javaType)
                || "Integer".equals(javaType) || "Long".equals(javaType) || "Float".equals(javaType) || "Double".equals(javaType)
                || "String".equalsIgnoreCase(javaType) || "Character".equals(javaType) || "Boolean".equals(javaType) || "Byte".equals(javaType)
                || "Date".equals(javaType) || "Timestamp".equals(javaType)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * getWrapperClass
     * @param primitiveType
     * @return
     */
    public static String getWrapperClass(String primitiveType) {
        if ("byte".equals(primitiveType)) {
            return "Byte";
        } else if ("int".equals(primitiveType)) {
            return "Integer";
        } else if ("long".equals(primitiveType)) {
            return "Long";
        } else if ("short".equals(primitiveType)) {
            return "Short";
        } else if ("float".equals(primitiveType)) {
            return "Float";
        } else if ("double".equals(primitiveType)) {
            return "Double";
        } else if ("char".equals(primitiveType)) {
            return "Character";
        } else if ("boolean".equals(primitiveType)) {
            return "Boolean";
        } else {
            return null;
        }
    }

    /**
     * getResultSetWrapperClass
     * @param primitiveType
     * @return
     */
    public static String getResultSetWrapperClass(String primitiveType) {
        if ("byte".equals(primitiveType)) {
            return "Byte";
        } else if ("int".equals(primitiveType)) {
            return "Int";
        } else if ("long".equals(primitiveType)) {
            return "Long";
        } else if ("short".equals(primitiveType)) {
            return "Short";
        } else if ("float".equals(primitiveType)) {
            return "Float";
        } else if ("double".equals(primitiveType)) {
            return "Double";
        } else if ("char".equals(primitiveType)) {
            return "String";
        } else if ("boolean".equals(primitiveType)) {
            return "Boolean";
        } else {
            return null;
        }
    }
    
    /**
     * getArrayListType
     * @param fieldType
     * @return
     */
    public static String getArrayListType(String fieldType) {
        String primitiveToArray = ExpressionConstants.primitiveArrayTypeMap.get(fieldType);
        
        if (primitiveToArray == null) {
            return "ArrayList";
        } else {
            return primitiveToArray;
        }
    }
    
    /**
     * isWrapperClassType
     * @param fieldType
     * @return
     */
    public static boolean isWrapperClassType(String fieldType) {
        if ("Short".equals(fieldType) || "Integer".equals(fieldType)
                || "Long".equals(fieldType) || "Float".equals(fieldType)
                || "Double".equals(fieldType) || "Object".equals(fieldType)
                || "CLocator".equals(fieldType) || "BLocator".equals(fieldType)) {
            return true;
        }
        return false;
    }
    
    public static String getHashCode(String objectName) {
        return Integer.toString(objectName.hashCode());
    }
    
    /**
     * getFieldClassName
     * @param fieldType
     * @return
     */
    public static String getFieldClassName(String fieldType) {
        if ("byte".equals(fieldType)) {
            return "Byte";
        } else if ("int".equals(fieldType)) {
            return "Integer";
        } else if ("integer".equals(fieldType) || "long".equals(fieldType)) {
            return "Long";
        } else if ("short".equals(fieldType)) {
            return "Short";
        } else if ("float".equals(fieldType)) {
            return "Float";
        } else if ("double".equals(fieldType)) {
            return "Double";
        } else if ("char".equals(fieldType)) {
            return "Character";
        } else if ("boolean".equals(fieldType)) {
            return "Boolean";
        } else {
            return null;
        }
    }
    
    /**
     * getArgs
     * @param objectName
     * @param fieldType
     * @return
     */
    public static String getArgs(String objectName, String getName, String fieldType) {
        if ("integer".equals(fieldType) || "long".equals(fieldType)) {
            return "Long.toString(" + objectName + ".get" + getName + "())";
        } else if ("short".equals(fieldType)) {
            return "Short.toString(" + objectName + ".get" + getName + "())";
        } else if ("int".equals(fieldType)) {
            return "Integer.toString(" + objectName + ".get" + getName + "())";
        } else if ("BigInteger".equals(fieldType)) {
            return objectName + ".get" + getName + "().toString()";
        } else if ("double".equalsIgnoreCase(fieldType) || "float".equalsIgnoreCase(fieldType)) {
            return "nf.format(" + objectName + ".get" + getName + "())";
        } else if ("Short".equals(fieldType) || "Integer".equals(fieldType) || "Long".equals(fieldType)) {
            return objectName + ".get" + getName + "().toString()";
        } else if ("BigDecimal".equals(fieldType) || "number".equals(fieldType)) {
            return objectName + ".getNvl" + getName + "().toString()";
        } else if ("string".equalsIgnoreCase(fieldType)) {
            return "removeNullChar(" + objectName + ".get" + getName + "())";
        } else if ("date".equalsIgnoreCase(fieldType) || "Timestamp".equals(fieldType)) {
            return "df.format(" + objectName + ".get" + getName + "())";
        } else if ("char".equals(fieldType)) {
            return "Character.toString(" + objectName + ".get" + getName + "())";
        } else if ("byte".equals(fieldType)) {
            return "Byte.toString(" + objectName + ".get" + getName + "())";
        } else if ("binary".equals(fieldType)) {
            return "Byte.toString(" + objectName + ".get" + getName + "())";
        } else if ("boolean".equals(fieldType)) {
            return "Boolean.toString(" + objectName + ".get" + getName + "())";
        } else {
            return null;
        }
    }

    /**
     * getArgsForArray
     * @param objectName
     * @param getName
     * @param fieldType
     * @return
     */
    public static String getArgsForArray(String objectName, String getName, String fieldType) {
        if ("integer".equals(fieldType) || "long".equals(fieldType)) {
            return "Long.toString(" + objectName + ".get" + getName + "(i))";
        } else if ("short".equals(fieldType)) {
            return "Short.toString(" + objectName + ".get" + getName + "(i))";
        } else if ("int".equals(fieldType)) {
            return "Integer.toString(" + objectName + ".get" + getName + "(i))";
        } else if ("BigInteger".equals(fieldType)) {
            return objectName + ".get" + getName + "(i).toString()";
        } else if ("double".equalsIgnoreCase(fieldType) || "float".equalsIgnoreCase(fieldType)) {
            return "nf.format(" + objectName + ".get" + getName + "(i))";
        } else if ("number".equals(fieldType) || "BigDecimal".equals(fieldType) || "Short".equals(fieldType) || "Integer".equals(fieldType) || "Long".equals(fieldType)) {
            return objectName + ".get" + getName + "(i).toString()";
        } else if ("string".equalsIgnoreCase(fieldType)) {
            return "removeNullChar(" + objectName + ".get" + getName + "(i))";
        } else if ("date".equalsIgnoreCase(fieldType) || "Timestamp".equalsIgnoreCase(fieldType)) {
            return "df.format(" + objectName + ".get" + getName + "(i))";
        } else if ("char".equals(fieldType)) {
            return "Character.toString(" + objectName + ".get" + getName + "(i))";
        } else if ("byte".equals(fieldType)) {
            return "Byte.toString(" + objectName + ".get" + getName + "(i))";
        } else if ("binary".equals(fieldType)) {
            return "Byte.toString(" + objectName + ".get" + getName + "(i))";
        } else if ("boolean".equals(fieldType)) {
            return "Boolean.toString(" + objectName + ".get" + getName + "(i))";
        } else {
            return null;
        }
    }
    
    /**
     * nullArgType
     * @param field
     * @return
     */
    public static String nullArgType(MessageFieldType field) {
        String fieldType = field.getFieldType();
        
        if ("include".equals(fieldType)) {
            return "(" + field.getIncludeMessagePath().replace('/', '.') + "." + field.getReferencedtoName() + ")";
        } else if ("integer".equals(fieldType) || "Long".equals(fieldType) || "long".equals(fieldType)) {
            return "(Long)";
        } else if ("short".equals(fieldType) || "Short".equals(fieldType)) {
            return "(Short)";
        } else if ("int".equals(fieldType) || "Integer".equals(fieldType)) {
            return "(Integer)";
        } else if ("BigInteger".equals(fieldType)) {
            return "(BigInteger)";
        } else if ("float".equals(fieldType) || "Float".equals(fieldType)) {
            return "(Float)";
        } else if ("double".equals(fieldType) || "Double".equals(fieldType)) {
            return "(Double)";
        } else if ("number".equals(fieldType) || "BigDecimal".equals(fieldType)) {
            return "(BigDecimal)";
        } else if ("String".equals(fieldType) || "string".equals(fieldType)) {
            return "(String)";
        } else if ("Date".equals(fieldType) || "date".equals(fieldType)) {
            return "(Date)";
        } else if ("Timestamp".equals(fieldType)) {
            return "(Timestamp)";
        } else if ("char".equals(fieldType)) {
            return "(Character)";
        } else if ("byte".equals(fieldType)) {
            return "(Byte)";
        } else if ("boolean".equals(fieldType)) {
            return "(Boolean)";
        } else {
            return null;
        }
    }
    
    /**
     * setArg
     * @param fieldType
     * @param format
     * @return
     */
    public static String setArg(String fieldType, String format) {
        if ("integer".equals(fieldType) || "long".equals(fieldType)) {
            return "Long.parseLong(reader.getText().trim())";
        } else if ("short".equals(fieldType)) {
            return "Short.parseShort(reader.getText().trim())";
        } else if ("int".equals(fieldType)) {
            return "Integer.parseInt(reader.getText().trim())";
        } else if ("BigInteger".equals(fieldType)) {
        	return "new BigInteger(reader.getText().trim())";
        } else if ("float".equals(fieldType)) {
            return "Float.parseFloat(reader.getText().trim())";
        } else if ("double".equals(fieldType)) {
            return "Double.parseDouble(reader.getText().trim())";
        } else if ("number".equals(fieldType) || "BigDecimal".equals(fieldType)) {
            return "new BigDecimal(reader.getText().trim())";
        } else if ("String".equals(fieldType) || "string".equals(fieldType)) {
            return "reader.getText()";
        } else if ("Date".equals(fieldType) || "date".equals(fieldType)) {
            if ("".equals(format)) {
                return "new Date(Long.parseLong(reader.getText().trim()))";
            } else {
                return "new java.text.SimpleDateFormat(\"" + format + "\").parse(reader.getText().trim())";
            }
        } else if ("Timestamp".equals(fieldType)) {
            if ("".equals(format)) {
                return "new Timestamp(Long.parseLong(reader.getText().trim()))";
            } else {
                return "new java.text.SimpleDateFormat(\"" + format + "\").parse(reader.getText().trim())";
            }
        } else if ("char".equals(fieldType)) {
            return "reader.getText().charAt(0)";
        } else if ("byte".equals(fieldType)) {
            return "Byte.parseByte(reader.getText())";
        } else if ("boolean".equals(fieldType)) {
            return "reader.getText().trim().equals(\"true\")?true:false";
        } else if ("Long".equals(fieldType) || "Short".equals(fieldType) || "Integer".equals(fieldType) 
                || "Float".equals(fieldType) || "Double".equals(fieldType)) {
            return "new " + fieldType + "(reader.getText().trim())";
        } else {
            return null;
        }
    }

    /**
     * setArgForJon
     * @param fieldType
     * @param format
     * @return
     */
    public static String setArgForJon(String fieldType, String format) {
        if ("integer".equals(fieldType) || "long".equals(fieldType) || "Long".equals(fieldType)) {
            return "reader.nextLong()";
        } else if ("short".equals(fieldType) || "Short".equals(fieldType)) {
            return "Short.parseShort(reader.nextString().trim())";
        } else if ("int".equals(fieldType) || "Integer".equals(fieldType)) {
            return "reader.nextInt()";
        } else if ("BigInteger".equals(fieldType)) {
            return "new BigInteger(reader.nextString().trim())";
        } else if ("float".equals(fieldType) || "Float".equals(fieldType)) {
            return "Float.parseFloat(reader.nextString().trim())";
        } else if ("double".equals(fieldType) || "Double".equals(fieldType)) {
            return "reader.nextDouble()";
        } else if ("number".equals(fieldType) || "BigDecimal".equals(fieldType)) {
            return "new BigDecimal(reader.nextString().trim())";
        } else if ("String".equals(fieldType) || "string".equals(fieldType)) {
            return "reader.nextString()";
        } else if ("Date".equals(fieldType) || "date".equals(fieldType)) {
            if ("".equals(format)) {
                return "new Date(reader.nextLong())";
            } else {
                return "new java.text.SimpleDateFormat(\"" + format + "\").parse(reader.nextString().trim())";
            }
        } else if ("Timestamp".equals(fieldType)) {
            if ("".equals(format)) {
                return "new Timestamp(reader.nextLong())";
            } else {
                return "new java.text.SimpleDateFormat(\"" + format + "\").parse(reader.nextString().trim())";
            }
        } else if ("char".equals(fieldType)) {
            return "reader.nextString().charAt(0)";
        } else if ("byte".equals(fieldType) || "Byte".equals(fieldType)) {
            return "Byte.parseByte(reader.nextString())";
        } else if ("boolean".equals(fieldType) || "Boolean".equals(fieldType)) {
            return "reader.nextBoolean()";
        } else if ("Long".equals(fieldType) || "Short".equals(fieldType) || "Integer".equals(fieldType) 
        		|| "Float".equals(fieldType) || "Double".equals(fieldType)) {
            return "new " + fieldType + "(reader.nextString().trim())";
        } else {
            return null;
        }
    }
    
    /**
     * getConstantAlign
     * @param align
     * @return
     */
    public static String getConstantAlign(String align) {
        if ("Left".equals(align)) {
            return "Constants.ALIGN_LEFT";
        } else if ("Right".equals(align)) {
            return "Constants.ALIGN_RIGHT";
        } else if ("Center".equals(align)) {
            return "Constants.ALIGN_CENTER";
        } else if ("None".equals(align)) {
            return "Constants.ALIGN_NON";
        } else {
            return null;
        }    
    }
    
    /**
     * getEncodeOption
     * @param encType
     * @return
     */
    public static String getEncodeOption(String encType) {
        if ("Char".equals(encType)) {
            return "Constants.ENCODE_CHAR";
        } else if ("KoreanSingleByte".equals(encType)) {
            return "Constants.ENCODE_KOREAN_1_BYTE";
        } else if ("KoreanDoubleByte".equals(encType)) {
            return "Constants.ENCODE_KOREAN_2_BYTE";
        } else if ("KoreanSpace".equals(encType)) {
            return "Constants.ENCODE_KOREAN_SPACE";
        } else if ("CharSOSI".equals(encType)) {
            return "Constants.ENCODE_CHAR_SOSI";
        } else if ("CharSingleByte".equals(encType)) {
            return "Constants.ENCODE_CHAR_1BYTE";
        } else if ("NoConversion".equals(encType)) {
            return "Constants.ENCODE_NON";
        } else if ("COMP".equals(encType)) {
            return "Constants.ENCODE_COMP";
        } else if ("COMP-3".equals(encType)) {
            return "Constants.ENCODE_COMP3";
        } else if ("UnpackedDecimal".equals(encType)) {
            return "Constants.ENCODE_UPACK";
        } else {
            return null;
        }
    }
    
    /**
     * getConstantBitmapType
     * @param bitmapType
     * @return
     */
    public static String getConstantBitmapType(String bitmapType) {
        if ("None".equals(bitmapType)){
            return "Constants.BITMAP_NON";
        }
        else if("char".equals(bitmapType)){
            return "Constants.BITMAP_CHAR";
        }
        else if("binary".equals(bitmapType)){
            return "Constants.BITMAP_BINARY";
        }
        else if("string".equals(bitmapType)){
            return "Constants.BITMAP_STRING";
        }
        else{
            return null;
        }    
    }
    
    /**
     * getConstantTrimFlag
     * @param trimFlag
     * @return
     */
    public static String getConstantTrimFlag(String trimFlag) {
        if ("none".equals(trimFlag)) { 
            return "Constants.TRIM_NONE";
        } else if ("rtrim".equals(trimFlag)) {
            return "Constants.TRIM_RIGHT";
        } else if ("ltrim".equals(trimFlag)) {
            return "Constants.TRIM_LEFT";
        } else if ("lrtrim".equals(trimFlag)) {
            return "Constants.TRIM_LEFTRIGHT";
        } else if ("default".equals(trimFlag)) {
            return "Constants.TRIM_DEFAULT";
        } else {
            return null;
        }
    }
    
    /**
     * getFixedLengthMethodName
     * @param fieldType
     * @return
     */
    public static String getFixedLengthMethodName(String fieldType) {
        if("String".equals(fieldType) || "string".equals(fieldType)) {
            return "String";
        } else if("number".equals(fieldType) || "BigDecimal".equals(fieldType)) {
            return "BigDecimal";
        } else if ("integer".equals(fieldType) || "long".equals(fieldType)) {
            return "Long";
        } else if ("include".equals(fieldType)) {
            return "Include";
        } else if ("binary".equals(fieldType)) {
            return "ByteArray";
        } else if ("boolean".equals(fieldType)) {
            return "Boolean";
        } else if ("byte".equals(fieldType)) {
            return "Byte";
        } else if ("char".equals(fieldType)) {
            return "Char";
        } else if ("short".equals(fieldType)) {
            return "Short";
        } else if ("int".equals(fieldType)) {
            return "Int";
        } else if ("float".equals(fieldType)) {
            return "Float";
        } else if ("double".equals(fieldType)) {
            return "Double";
        } else if ("BigInteger".equals(fieldType)) {
        	return "BigInteger";
        } else if ("Date".equals(fieldType) || "date".equals(fieldType)) {
            return "Date";
        } else if ("Timestamp".equals(fieldType)) {
            return "Timestamp";
        } else if ("Boolean".equals(fieldType)) {
            return "BooleanObject";
        } else if ("Short".equals(fieldType)) {
            return "ShortObject";
        } else if ("Integer".equals(fieldType)) {
            return "IntegerObject";
        } else if ("Double".equals(fieldType)) {
            return "DoubleObject";
        } else if ("Long".equals(fieldType)) {
            return "LongObject";
        } else if ("Float".equals(fieldType)) {
            return "FloatObject";
        } else if ("StructStart".equals(fieldType)) {
            return "StructStart";
        } else if ("StructEnd".equals(fieldType)) {
            return "StructEnd";
        } else {
            return null;
        }
    }
    
    /**
     * toPrimitiveTypeMethod
     * @param fieldType
     * @return
     */
    public static String toPrimitiveTypeMethod(String fieldType) {
        if ("Short".equals(fieldType)) {
            return "shortValue()";
        } else if ("Integer".equals(fieldType)) {
            return "intValue()";
        } else if ("Long".equals(fieldType)) {
            return "longValue()";
        } else if ("Float".equals(fieldType)) {
            return "floatValue()";
        } else if ("Double".equals(fieldType)) {
            return "doubleValue()";
        } else {
            return null;
        }
    }
    
    /**
     * countOccurrencesOf
     * @param in
     * @param pattern
     * @return
     */
    public static int countOccurrencesOf(String in, String pattern) {
    	int count = 0;
    	int pos = 0;
    	int idx = 0;

    	if (in == null || pattern == null || "".equals(pattern)) {
    	    return 0;
    	}
    	while ((idx = in.indexOf(pattern, pos)) != -1) {
    	    ++count;
    	    pos = idx + pattern.length();
    	}
    	return count;
    }
    
    /**
     * Replace all occurrences of a substring within a string with another string.
     * @param inString String to examine
     * @param oldPattern String to replace
     * @param newPattern String to insert
     * @return a String with the replacements
     */
    public static String replace(String inString, String oldPattern, String newPattern) {
    	if (inString == null) {
    	    return null;
    	}
    	
    	if (oldPattern == null || newPattern == null) {
    	    return inString;
    	}

    	StringBuffer sbuf = new StringBuffer();
    	
    	// output StringBuffer we'll build up
    	int pos = 0; // our position in the old string
    	int index = inString.indexOf(oldPattern);
    	// the index of an occurrence we've found, or -1
    	int patLen = oldPattern.length();
    	
    	while (index >= 0) {
    	    sbuf.append(inString.substring(pos, index));
    	    sbuf.append(newPattern);
    	    pos = index + patLen;
    	    index = inString.indexOf(oldPattern, pos);
    	}
    	
    	sbuf.append(inString.substring(pos));
    	// remember to append any characters to the right of a match
    	return sbuf.toString();
    }
    
    /**
     * isPrimitiveWithoutString
     * @param fieldType
     * @return
     */
    public static boolean isPrimitiveWithoutString(String fieldType) {
        if ("long".equals(fieldType) || "short".equals(fieldType) || "int".equals(fieldType)
                || "float".equals(fieldType) || "double".equals(fieldType) || "boolean".equals(fieldType)
                || "byte".equals(fieldType) || "char".equals(fieldType)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * getJavaTypeFunction
     * @param fieldType
     * @return
     */
    public static String getJavaTypeFunction(String fieldType) {
        if ("string".equals(fieldType) || "String".equals(fieldType)) {
           return "String";
        } else if ("number".equals(fieldType) || "BigDecimal".equals(fieldType)) {
           return "BigDecimal";
        } else if ("BigInteger".equals(fieldType)) {
           return "BigInteger";
        } else if ("integer".equals(fieldType) || "long".equals(fieldType) || "Long".equals(fieldType)) {
           return "long";
        } else if ("short".equals(fieldType) || "Short".equals(fieldType)) {
           return "short";
        } else if ("int".equals(fieldType) || "Integer".equals(fieldType)) {
           return "int";
        } else if ("float".equals(fieldType) || "Float".equals(fieldType)) {
           return "float";
        } else if ("double".equals(fieldType) || "Double".equals(fieldType)) {
           return "double";
        } else if ("long".equals(fieldType) || "Long".equals(fieldType)) {
           return "long";
        } else if ("date".equals(fieldType) || "Date".equals(fieldType)) {
            return "Date";
        } else if ("char".equals(fieldType)) {
           return "char";
        } else if ("boolean".equals(fieldType)) {
           return "boolean";
        } else if ("byte".equals(fieldType)) {
           return "byte";
        } else {
           return null;
        }
    }
    
    /*
     * Array initialize 관련
     */
    public static final String[] numbers = {"0","1","2","3","4","5","6","7","8","9"};
    
    public static boolean isNumber(String target) {
        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i].equals(target.substring(0, 1))) {
                return true;
            }
        }
        
        return false;
    }
    
    public static String getArraySize(String targetArraySize) {
        if (targetArraySize == null || "".equals(targetArraySize)) {
            return targetArraySize;
        } else {
            if (isNumber(targetArraySize)) {
                return targetArraySize;
            } else {
                return "__root.size" + getNameInMethod(targetArraySize) + "()";
            }
        }
    }
    
    public static String getSize(DtoType dtoType) {
        if (dtoType == null) {
            return "8";
        } else {
            long size = 8 + dtoType.getPhysicalName().length();
            List<DtoFieldType> fieldList = dtoType.getDtoField();
            
            for (int i = 0; i < fieldList.size(); i++) {
                DtoFieldType field = fieldList.get(i);
                String fieldType = field.getFieldType();
                
                if ("string".equals(fieldType) || "String".equals(fieldType)) {
                    size = size + 4;
                } else if ("number".equals(fieldType) || "BigDecimal".equals(fieldType)) { // 16 bytes
                    size = size + 16;
                } else if ("BigInteger".equals(fieldType)) {
                	size = size + 16;
                } else if ("integer".equals(fieldType) || "long".equals(fieldType) || "Long".equals(fieldType)) {  // 8 bytes
                    size = size + 8;
                } else if ("short".equals(fieldType) || "Short".equals(fieldType)) {  // 2 bytes
                    size = size + 2;
                } else if ("int".equals(fieldType) || "Integer".equals(fieldType)) {  // 4 bytes
                    size = size + 4;
                } else if ("float".equals(fieldType) || "Float".equals(fieldType)) {  // 4 bytes
                    size = size + 4;
                } else if ("double".equals(fieldType) || "Double".equals(fieldType)) {  // 8 bytes
                    size = size + 8;
                } else if ("long".equals(fieldType) || "Long".equals(fieldType)) {  // 8 bytes
                    size = size + 8;
                } else if ("date".equals(fieldType) || "Date".equals(fieldType)) { // 16 bytes
                    size = size + 16;
                } else if ("char".equals(fieldType)) {  // 2 bytes
                    size = size + 2;
                } else if ("boolean".equals(fieldType)) {  // 1 byte
                    size = size + 1;
                } else if ("byte".equals(fieldType)) {  // 1 byte
                    size = size + 1;
                }
            }
            
            return String.valueOf(size);
        }
    }
    
    public static Integer getMaskingStartIndex(DtoFieldType f) {
    	return f.getMaskingStartIndex();
    }
    
    public static Integer getMaskingEndIndex(DtoFieldType f) {
    	return f.getMaskingEndIndex();
    }
    
    public static String getFieldPropertyType(String type){
    	switch (type) {
    	case "include":
    		return "FieldProperty.TYPE_ABSTRACT_INCLUDE";
		case "short":
			return "FieldProperty.TYPE_PRIMITIVE_SHORT";
		case "int":
			return "FieldProperty.TYPE_PRIMITIVE_INT";
		case "long":
			return "FieldProperty.TYPE_PRIMITIVE_LONG";
		case "float":
			return "FieldProperty.TYPE_PRIMITIVE_FLOAT";
		case "double":
			return "FieldProperty.TYPE_PRIMITIVE_DOUBLE";
		case "boolean":
			return "FieldProperty.TYPE_PRIMITIVE_BOOLEAN";
		case "byte":
			return "FieldProperty.TYPE_PRIMITIVE_BYTE";
		case "char":
			return "FieldProperty.TYPE_PRIMITIVE_CHAR";
		case "String":
			return "FieldProperty.TYPE_OBJECT_STRING";
		case "Date":
			return "FieldProperty.TYPE_OBJECT_DATE";
		case "Short":
			return "FieldProperty.TYPE_OBJECT_SHORT";
		case "Integer":
			return "FieldProperty.TYPE_OBJECT_INTEGER";
		case "Long":
			return "FieldProperty.TYPE_OBJECT_LONG";
		case "Float":
			return "FieldProperty.TYPE_OBJECT_FLOAT";
		case "Double":
			return "FieldProperty.TYPE_OBJECT_DOUBLE";
		case "Boolean":
			return "FieldProperty.TYPE_OBJECT_BOOLEAN";
		case "BigInteger":
			return "FieldProperty.TYPE_OBJECT_BIG_INTEGER";
		case "BigDecimal":
			return "FieldProperty.TYPE_OBJECT_BIG_DECIMAL";
		case "Calender":
			return "FieldProperty.TYPE_OBJECT_DATE";
		case "Object":
			return "FieldProperty.TYPE_OBJECT_OBJECT";
		case "BLocator":
			return "FieldProperty.TYPE_OBJECT_BLOB";
		case "CLocator":
			return "FieldProperty.TYPE_OBJECT_CLOB";
		case "Timestamp":
			return "FieldProperty.TYPE_OBJECT_TIMESTAMP";
		default:
			return null;
		}
    }
    
    public static String buildFieldPropertyMap(DtoFieldType field) {		
    	String fieldType = field.getFieldType();
		String physicalName = field.getPhysicalName();
		String logicalName = field.getLogicalName();
		String length = StringUtils.nvl(field.getLength());
		Integer decimal = field.getDecimal();
		String array = StringUtils.nvl(field.getArray());
		String columnMapping = field.getColumnName();
		String tableName = field.getTableName();
		String schemaName = field.getSchemaName();
		KeyType key = field.getKey();
		boolean isTransient = field.isTransient();
		boolean isEncrypt = field.isEncrypt();
		String refPath = field.getIncludeDtoPath();
		
		String space = "              ";
		StringBuilder builder = new StringBuilder();
		
		builder.append("fieldPropertyMap.put(\"");
		builder.append(physicalName);
		builder.append("\"");
		builder.append(", FieldProperty.builder()");
		builder.append("\n");

		builder.append(space).append(".setPhysicalName(").append("\"").append(physicalName).append("\"").append(")").append("\n");
		builder.append(space).append(".setLogicalName(").append("\"").append(logicalName).append("\"").append(")").append("\n");
		builder.append(space).append(".setType(").append(getFieldPropertyType("include".equals(fieldType) ? fieldType : getJavaDataType(field))).append(")").append("\n");
		
		//length
		if(StringUtil.isNotEmpty(length)) {
			builder.append(space).append(".setLength(").append(length).append(")").append("\n");
		}
		
		//decimal
		if(decimal != null) {
			builder.append(space).append(".setDecimal(").append(decimal).append(")").append("\n");
		}
		
		//array
		if(StringUtil.isNotEmpty(array)) {
			builder.append(space).append(".setArray(").append("\"").append(array).append("\"").append(")").append("\n");
		}
		
		//columnName
		if(StringUtil.isNotEmpty(columnMapping)) {
			builder.append(space).append(".setColumnName(").append("\"").append(columnMapping)
			.append("\"").append(")").append("\n");
		}
		
		//tableName
		if(StringUtil.isNotEmpty(tableName)) {
			builder.append(space).append(".setTableName(").append("\"").append(tableName).append("\"").append(")").append("\n");
		}
		
		//schemaName
		if(StringUtil.isNotEmpty(schemaName)) {
			builder.append(space).append(".setSchema(").append("\"").append(schemaName)
			.append("\"").append(")").append("\n");
		}
		
		//iskey
		if(key != null && key != KeyType.NONE) {
			builder.append(space).append(".setIskey(").append("true").append(")").append("\n");
		}
		
		//isTransient
		if(isTransient) {
			builder.append(space).append(".setIstransient(").append("true").append(")").append("\n");
		}
		
		//encrypt
		if(isEncrypt) {
			builder.append(space).append(".setEncrypt(").append("true").append(")").append("\n");
		}
		
		//referencePath
		if(StringUtil.isNotEmpty(refPath)) {
			String referencePath = getJavaDataType(field);
			builder.append(space).append(".setReference(").append("\"").append(referencePath).append("\")").append("\n");
		}

		builder.append(space).append(".build()").append(");");
		
    	return builder.toString();
    }

}
