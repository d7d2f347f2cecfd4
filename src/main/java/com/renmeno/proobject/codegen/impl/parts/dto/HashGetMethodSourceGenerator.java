/*
 * Emits, as Java source text, a name-based accessor for a DTO: a get(String) method that maps each
 * field name to that field's getter or value. When the DTO has non-array CLocator or BLocator
 * fields, it also emits getLobFlag and getLobLength, which map names to each field's Flag and
 * Length members. The create factory fixes the line separator held in NL before the TEXT_
 * fragments are built from it. generate then walks the DtoType's field list and appends those
 * fragments, interleaved with names and labels, to one buffer. A local flag chooses whether get
 * switches on the name's hash code or on the string itself, and in both forms the default case
 * either delegates to the super class or throws FieldNotFoundException.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

/**
 * Instances hold only final text fragments; each generate call builds its own buffer from them.
 */
public class HashGetMethodSourceGenerator implements IGenerator {

  /**
   * Carries the separator from create into the NL initializer. It is non-null only inside create,
   * so instances built with plain new fall back to the system line separator.
   */
  protected static String nl;

  /**
   * Synchronized because the separator passes through the shared static nl; without it, two
   * overlapping calls could build an instance carrying the other call's separator.
   */
  public static synchronized HashGetMethodSourceGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    // NL and every TEXT_ fragment that concatenates it are initialized during this constructor
    // call, so they read nl at this moment.
    HashGetMethodSourceGenerator result = new HashGetMethodSourceGenerator();
    // Reset so that a later direct construction does not inherit this separator.
    nl = null;
    return result;
  }

  /**
   * Declared ahead of the TEXT_ fields because instance initializers run in declaration order, and
   * those fields read NL.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator"))
      : nl;
  /**
   * Opens the hash-code form. The generated get computes fieldName.hashCode() and switches on the
   * int, so every case label written after this must be an int literal from getHashCode.
   */
  protected final String TEXT_1 = NL
      + "	public Object get(String fieldName) throws FieldNotFoundException {"
      + NL + "		int hashCode = fieldName.hashCode();" + NL
      + "		switch(hashCode) {";
  protected final String TEXT_2 = NL + "			case ";
  protected final String TEXT_3 = " : return get";
  protected final String TEXT_4 = "();";
  protected final String TEXT_5 = NL + "			case ";
  /**
   * Two labels that fall through to one return, used when the logical and physical names differ so
   * that either name resolves the field.
   */
  protected final String TEXT_6 = " : " + NL + "			case ";
  protected final String TEXT_7 = " : return get";
  protected final String TEXT_8 = "();";
  protected final String TEXT_9 = NL + "			case ";
  /**
   * Primitive fields are boxed by constructing the class named by getFieldClassName around the
   * getter's result.
   */
  protected final String TEXT_10 = " : return new ";
  protected final String TEXT_11 = "(get";
  protected final String TEXT_12 = "());";
  protected final String TEXT_13 = NL + "			case ";
  protected final String TEXT_14 = " :" + NL + "			case ";
  protected final String TEXT_15 = " : return new ";
  protected final String TEXT_16 = "(get";
  protected final String TEXT_17 = "());";
  protected final String TEXT_18 = NL + "			case ";
  protected final String TEXT_19 = " : return get";
  protected final String TEXT_20 = "();" + NL;
  protected final String TEXT_21 = NL + "			case ";
  protected final String TEXT_22 = " :" + NL + "			case ";
  protected final String TEXT_23 = " : return get";
  protected final String TEXT_24 = "();";
  protected final String TEXT_25 = NL
      + "			default : return super.get(fieldName);";
  protected final String TEXT_26 = NL
      + "			default : throw new FieldNotFoundException(fieldName);";
  /**
   * Closes the switch and the generated hash-code get method.
   */
  protected final String TEXT_27 = "		" + NL + "		}" + NL + "	}" + NL;
  /**
   * Opens the string form, which switches on fieldName itself, so each label is the physical name
   * written in quotes.
   */
  protected final String TEXT_28 = NL + NL + "	@SuppressWarnings(\"unchecked\")"
      + NL + "	public Object get(String fieldName) throws FieldNotFoundException {"
      + NL + "		switch(fieldName) {";
  protected final String TEXT_29 = NL + "			case \"";
  protected final String TEXT_30 = "\" : return get";
  protected final String TEXT_31 = "List();";
  protected final String TEXT_32 = NL + "			case \"";
  protected final String TEXT_33 = "\" : return get";
  protected final String TEXT_34 = "();";
  protected final String TEXT_35 = NL + "			case \"";
  protected final String TEXT_36 = "\" : return get";
  protected final String TEXT_37 = "();";
  protected final String TEXT_38 = NL + "			case \"";
  protected final String TEXT_39 = "\" :" + NL + "				if(";
  protected final String TEXT_40 = "Flag == 0x01) {" + NL
      + "					return ";
  protected final String TEXT_41 = "String;" + NL + "				} else if(";
  protected final String TEXT_42 = "Flag == 0x02 || ";
  protected final String TEXT_43 = "Flag == 0x03 || ";
  protected final String TEXT_44 = "Flag == 0x04) {" + NL
      + "					return ";
  protected final String TEXT_45 = "Reader;" + NL + "				} else {" + NL
      + "					return ";
  protected final String TEXT_46 = ";" + NL + "				}";
  protected final String TEXT_47 = NL + "			case \"";
  protected final String TEXT_48 = "\" :" + NL + "				if(";
  protected final String TEXT_49 = "Flag == 0x01) {" + NL
      + "					return ";
  protected final String TEXT_50 = "Bytes;" + NL + "				} else if(";
  protected final String TEXT_51 = "Flag == 0x02 || ";
  protected final String TEXT_52 = "Flag == 0x03 || ";
  protected final String TEXT_53 = "Flag == 0x04) {" + NL
      + "					return ";
  protected final String TEXT_54 = "InputStream;" + NL + "				} else {" + NL
      + "					return ";
  protected final String TEXT_55 = ";" + NL + "				}";
  protected final String TEXT_56 = NL + "			case \"";
  protected final String TEXT_57 = "\" : return get";
  protected final String TEXT_58 = "();";
  protected final String TEXT_59 = NL
      + "			default : return super.get(fieldName);";
  protected final String TEXT_60 = NL
      + "			default : throw new FieldNotFoundException(fieldName);";
  protected final String TEXT_61 = "		" + NL + "		}" + NL + "	}" + NL;
  /**
   * Opens getLobFlag; its cases return each LOB field's Flag member.
   */
  protected final String TEXT_62 = NL + "	@Override" + NL
      + "	public byte getLobFlag(String fieldName) throws FieldNotFoundException {"
      + NL + "		switch(fieldName) {";
  protected final String TEXT_63 = NL + "			case \"";
  protected final String TEXT_64 = "\" : return ";
  protected final String TEXT_65 = "Flag;";
  /**
   * Ends getLobFlag with a throwing default and opens getLobLength in the same fragment, so the
   * two methods are always emitted as a pair.
   */
  protected final String TEXT_66 = NL
      + "			default : throw new FieldNotFoundException(fieldName);" + NL
      + "		}" + NL + "	}" + NL + "	" + NL + "	@Override" + NL
      + "	public long getLobLength(String fieldName) throws FieldNotFoundException {"
      + NL + "		switch(fieldName) {";
  protected final String TEXT_67 = NL + "			case \"";
  protected final String TEXT_68 = "\" : return ";
  protected final String TEXT_69 = "Length;";
  /**
   * Closes getLobLength; unlike TEXT_61, it ends without a trailing line separator.
   */
  protected final String TEXT_70 = NL
      + "			default : throw new FieldNotFoundException(fieldName);" + NL
      + "		}" + NL + "	}";

  @Override
  public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
    final StringBuffer stringBuffer = new StringBuffer();

    // Throws ClassCastException if target is not a DtoType.
    DtoType dto = (DtoType) target;
    // True selects the hash-code form of get; false selects the string-switch form.
    boolean ruleDtoSrcGen = false;
    // Check rule dto sourcegen
    boolean isLob = false;
    if (ruleDtoSrcGen) {
      stringBuffer.append(TEXT_1);
      // Cases are emitted in field-list order; an empty list yields a switch that holds only the
      // default.
      for (int i = 0; i < dto.getDtoField().size(); i++) {
        DtoFieldType field = dto.getDtoField().get(i);
        String fieldType = field.getFieldType();
        field.getIncludeDtoName();
        String variableName = field.getPhysicalName();
        String variableLogicalName = field.getLogicalName();
        String nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
        boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
        FieldResourceUtil.getJavaDataType(field);
        // 1. if field is array list
        if (arrayDimension == true) {
          // When the two names hash alike, only the physical name's label is written; otherwise
          // the logical name's label comes first and falls through to the physical one.
          if (variableName.hashCode() == variableLogicalName.hashCode()) {
            stringBuffer.append(TEXT_2);
            stringBuffer.append(FieldResourceUtil.getHashCode(variableName));
            stringBuffer.append(TEXT_3);
            stringBuffer.append(nameInMethod);
            stringBuffer.append(TEXT_4);
          } else {
            stringBuffer.append(TEXT_5);
            stringBuffer.append(FieldResourceUtil.getHashCode(variableLogicalName));
            stringBuffer.append(TEXT_6);
            stringBuffer.append(FieldResourceUtil.getHashCode(variableName));
            stringBuffer.append(TEXT_7);
            stringBuffer.append(nameInMethod);
            stringBuffer.append(TEXT_8);
          }
        }
        // 2. if field is primitive type
        else if ("byte".equals(fieldType) || "integer".equals(fieldType) || "long".equals(fieldType)
            || "short".equals(fieldType) || "int".equals(fieldType) || "float".equals(fieldType)
            || "double".equals(fieldType) || "char".equals(fieldType) || "boolean".equals(fieldType)) {
          // 2-1. return simple dto class
          if (variableName.hashCode() == variableLogicalName.hashCode()) {
            // Each of the nine listed type names takes the boxed path; both "integer" and "int"
            // qualify.
            stringBuffer.append(TEXT_9);
            stringBuffer.append(FieldResourceUtil.getHashCode(variableName));
            stringBuffer.append(TEXT_10);
            stringBuffer.append(FieldResourceUtil.getFieldClassName(fieldType));
            stringBuffer.append(TEXT_11);
            stringBuffer.append(nameInMethod);
            stringBuffer.append(TEXT_12);
          } else {
            stringBuffer.append(TEXT_13);
            stringBuffer.append(FieldResourceUtil.getHashCode(variableLogicalName));
            stringBuffer.append(TEXT_14);
            stringBuffer.append(FieldResourceUtil.getHashCode(variableName));
            stringBuffer.append(TEXT_15);
            stringBuffer.append(FieldResourceUtil.getFieldClassName(fieldType));
            stringBuffer.append(TEXT_16);
            stringBuffer.append(nameInMethod);
            stringBuffer.append(TEXT_17);
          }
        }
        // 3. return include field DTO return getAreaDataList();
        else {
          // Any other type, such as an included DTO, returns its getter's value unboxed.
          if (variableName.hashCode() == variableLogicalName.hashCode()) {
            stringBuffer.append(TEXT_18);
            stringBuffer.append(FieldResourceUtil.getHashCode(variableName));
            stringBuffer.append(TEXT_19);
            stringBuffer.append(nameInMethod);
            stringBuffer.append(TEXT_20);
          } else {
            stringBuffer.append(TEXT_21);
            stringBuffer.append(FieldResourceUtil.getHashCode(variableLogicalName));
            stringBuffer.append(TEXT_22);
            stringBuffer.append(FieldResourceUtil.getHashCode(variableName));
            stringBuffer.append(TEXT_23);
            stringBuffer.append(nameInMethod);
            stringBuffer.append(TEXT_24);
          }
        }
      }
      // inheritance
      if (dto.getSuperClassName() != null && dto.getSuperClassResourcePath() != null) {
        // Delegating unknown names to super.get needs both the super class name and its resource
        // path; if either is null, the generated default throws instead.
        stringBuffer.append(TEXT_25);
      } else {
        stringBuffer.append(TEXT_26);
      }
      stringBuffer.append(TEXT_27);
    } else { // generate new Source
      stringBuffer.append(TEXT_28);
      for (int i = 0; i < dto.getDtoField().size(); i++) {
        DtoFieldType field = dto.getDtoField().get(i);
        String fieldType = field.getFieldType();
        field.getIncludeDtoName();
        String variableName = field.getPhysicalName();
        String nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
        boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
        FieldResourceUtil.getJavaDataType(field);
        // 1. if field is array list
        if (arrayDimension == true) {
          // Arrays of included DTOs are read through a getter with a List suffix: a field orders
          // emits case "orders" : return get followed by getNameInMethod's result and List().
          if ("include".equals(fieldType)) {
            stringBuffer.append(TEXT_29);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_30);
            stringBuffer.append(nameInMethod);
            stringBuffer.append(TEXT_31);
          } else {
            stringBuffer.append(TEXT_32);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_33);
            stringBuffer.append(nameInMethod);
            stringBuffer.append(TEXT_34);
          }
        }
        // 2. if field is primitive type
        else if ("byte".equals(fieldType) || "integer".equals(fieldType) || "long".equals(fieldType)
            || "short".equals(fieldType) || "int".equals(fieldType) || "float".equals(fieldType)
            || "double".equals(fieldType) || "char".equals(fieldType) || "boolean".equals(fieldType)) {
          // 2-1. return simple dto class
          stringBuffer.append(TEXT_35);
          // Unlike the hash form, no wrapper is constructed here; the generated return of a
          // primitive into Object relies on autoboxing.
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_36);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_37);
        } else {
          // Lob 처리
          if ("CLocator".equals(fieldType)) {
            // For a field memo this emits case "memo" : if(memoFlag == 0x01) { return memoString;
            // } else if(memoFlag == 0x02 || memoFlag == 0x03 || memoFlag == 0x04) { return
            // memoReader; } else { return memo; }.
            stringBuffer.append(TEXT_38);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_39);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_40);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_41);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_42);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_43);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_44);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_45);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_46);
            // Signals that getLobFlag and getLobLength must follow; only the two locator branches
            // set it.
            isLob = true;
          } else if ("BLocator".equals(fieldType)) {
            // Uses the same three-way test as CLocator, but returns the Bytes member for 0x01, the
            // InputStream member for 0x02 through 0x04, and the bare member otherwise.
            stringBuffer.append(TEXT_47);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_48);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_49);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_50);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_51);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_52);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_53);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_54);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_55);
            isLob = true;
          } else {
            // 3. return include field DTO
            stringBuffer.append(TEXT_56);
            // Reached by any non-array type that is neither one of the primitive names nor a
            // locator.
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_57);
            stringBuffer.append(nameInMethod);
            stringBuffer.append(TEXT_58);
          }
        }
      }
      // inheritance
      if (dto.getSuperClassName() != null && dto.getSuperClassResourcePath() != null) {
        stringBuffer.append(TEXT_59);
      } else {
        stringBuffer.append(TEXT_60);
      }
      stringBuffer.append(TEXT_61);
    }

    // Skipped when no field took a locator branch, so DTOs without such fields get neither LOB
    // method.
    if (isLob) {
      stringBuffer.append(TEXT_62);
      for (int i = 0; i < dto.getDtoField().size(); i++) {
        DtoFieldType field = dto.getDtoField().get(i);
        String fieldType = field.getFieldType();
        String variableName = field.getPhysicalName();
        FieldResourceUtil.getNameInMethod(variableName);
        FieldResourceUtil.getJavaDataType(field);
        boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
        // arrayDimension이 true이면 CLocator, BLocator 획득 불필요.
        if (arrayDimension == false) {
          // This filter, non-array and BLocator or CLocator, matches the path that set isLob in
          // get, so every locator case in get has one here; for example, memo yields case "memo" :
          // return memoFlag;.
          if ("BLocator".equals(fieldType) || "CLocator".equals(fieldType)) {
            stringBuffer.append(TEXT_63);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_64);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_65);
          }
        }
      }

      stringBuffer.append(TEXT_66);
      for (int i = 0; i < dto.getDtoField().size(); i++) {
        DtoFieldType field = dto.getDtoField().get(i);
        String fieldType = field.getFieldType();
        String variableName = field.getPhysicalName();
        FieldResourceUtil.getNameInMethod(variableName);
        FieldResourceUtil.getJavaDataType(field);
        boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
        // arrayDimension이 true이면 CLocator, BLocator 획득 불필요.
        if (arrayDimension == false) {
          // Uses the same filter as the getLobFlag loop, so both methods share identical case
          // lists; here each case returns the field's Length member.
          if ("BLocator".equals(fieldType) || "CLocator".equals(fieldType)) {
            stringBuffer.append(TEXT_67);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_68);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_69);
          }
        }
      }
      stringBuffer.append(TEXT_70);
    }

    return stringBuffer.toString();
  }
}
