/*
 * Builds, as one string, the Java source of a no-argument clone() and a clone(source) copy method
 * for a single DTO described by a DtoType model. create fixes the line separator that the fragment
 * fields embed when an instance is constructed. generate stitches those fragments together with
 * the class name, the uncapitalized variable name and each field's accessor suffix. Two
 * near-identical branches produce the body: one adds a super.clone call when the DTO names both a
 * superclass and its resource path, the other leaves it out. In either branch each field is
 * deep-cloned, copied by plain reference, or skipped as a structure marker, according to its field
 * type string.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

/**
 * generate keeps no state between calls apart from the final fragment fields, so one instance can
 * serve many DTOs once its line separator is fixed.
 */
public class CloneMethodSourceGenerator
implements IGenerator
{

  /**
   * Hand-off slot read by the NL initializer during construction. It is non-null only inside
   * create, so an instance made with plain new falls back to the system line separator.
   */
  protected static String nl;
  /**
   * Synchronized because the static slot is shared: without it, two concurrent calls with
   * different separators could let one constructor read the other caller's value.
   */
  public static synchronized CloneMethodSourceGenerator create(String lineSeparator)
  {
    // Must be set before the constructor runs, because NL and every fragment built from it are
    // computed by the instance field initializers.
    nl = lineSeparator;
    CloneMethodSourceGenerator result = new CloneMethodSourceGenerator();
    // Reset so that a later direct construction does not inherit this separator.
    nl = null;
    return result;
  }

  /**
   * Field initializers run in declaration order, so NL has to stay above every TEXT fragment that
   * concatenates it; otherwise those fragments would see null and embed the text "null".
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * TEXT_1 to TEXT_3 surround the class name twice to form clone(). For a class Foo they emit `Foo
   * copyObj = new Foo(); copyObj.clone(this); return copyObj;`, which hands all copying to the
   * clone(source) method.
   */
  protected final String TEXT_1 = NL + "	public Object clone() {" + NL + "		";
  protected final String TEXT_2 = " copyObj = new ";
  protected final String TEXT_3 = "();	" + NL + "		copyObj.clone(this);" + NL + "		return copyObj;" + NL + "	}" + NL + "	";
  /**
   * TEXT_4 to TEXT_7 open the copying method. The parameter name is an underscore followed by the
   * variable name. Its declared type is ContextDataObject or DataObject, chosen by the DTO's
   * context flag.
   */
  protected final String TEXT_4 = NL + "	public void clone(ContextDataObject _";
  protected final String TEXT_5 = ") {";
  protected final String TEXT_6 = NL + "	public void clone(DataObject _";
  protected final String TEXT_7 = ") {";
  /**
   * TEXT_8 to TEXT_14 emit the self-copy guard, then a downcast of the parameter into a local
   * named with two underscores plus the variable name, then the super.clone call on that local.
   * For variable name v these give _v and __v.
   */
  protected final String TEXT_8 = NL + "		if(this == _";
  protected final String TEXT_9 = ") return;" + NL + "		";
  protected final String TEXT_10 = " __";
  protected final String TEXT_11 = " = (";
  protected final String TEXT_12 = ") _";
  protected final String TEXT_13 = ";" + NL + "		super.clone(__";
  protected final String TEXT_14 = ");" + NL + "		";
  /**
   * TEXT_15 to TEXT_43 form the list copy for deep-cloned fields: clear the target list, grow it
   * from the source size, then add each element at its source index, passing nulls through and
   * cloning the rest.
   */
  protected final String TEXT_15 = NL + "		this.clear";
  protected final String TEXT_16 = "();" + NL + "        if(this.get";
  protected final String TEXT_17 = "() == null && __";
  protected final String TEXT_18 = ".get";
  /**
   * The emitted null test means ensureCapacity is called only when the target getter returns null
   * and the source getter does not.
   */
  protected final String TEXT_19 = "() != null)" + NL + "            this.ensureCapacity";
  protected final String TEXT_20 = "(__";
  protected final String TEXT_21 = ".size";
  /**
   * The emitted loop bound calls size on the source on every pass.
   */
  protected final String TEXT_22 = "());" + NL + "        " + NL + "		for (int index = 0; index < __";
  protected final String TEXT_23 = ".size";
  protected final String TEXT_24 = "(); index++) {";
  protected final String TEXT_25 = NL + "            ";
  protected final String TEXT_26 = " _value";
  protected final String TEXT_27 = " = __";
  protected final String TEXT_28 = ".get";
  /**
   * A null element is added as null at its index rather than skipped, so the copy keeps the
   * source's positions and length.
   */
  protected final String TEXT_29 = "(index);" + NL + "            if(_value";
  protected final String TEXT_30 = " == null) {" + NL + "                this.add";
  protected final String TEXT_31 = "(index, null);" + NL + "            } else {";
  protected final String TEXT_32 = NL + "                this.add";
  protected final String TEXT_33 = "(index, (";
  protected final String TEXT_34 = ")_value";
  protected final String TEXT_35 = ".clone());		";
  protected final String TEXT_36 = NL + "                this.add";
  protected final String TEXT_37 = "(index, (Date)_value";
  protected final String TEXT_38 = ".clone());";
  protected final String TEXT_39 = NL + "                this.add";
  protected final String TEXT_40 = "(index, (";
  protected final String TEXT_41 = ")_value";
  protected final String TEXT_42 = ".clone());";
  /**
   * TEXT_44 to TEXT_56 form the single-value deep copy. The source value is read into a numbered
   * local; the setter receives null when that local is null, and otherwise a cast clone of it.
   */
  protected final String TEXT_43 = NL + "            }" + NL + "		}";
  protected final String TEXT_44 = NL + "		";
  protected final String TEXT_45 = " _value";
  protected final String TEXT_46 = " = __";
  protected final String TEXT_47 = ".get";
  protected final String TEXT_48 = "();" + NL + "        if(_value";
  protected final String TEXT_49 = " == null) {" + NL + "            this.set";
  protected final String TEXT_50 = "(null);" + NL + "        } else {" + NL + "            this.set";
  protected final String TEXT_51 = "(";
  protected final String TEXT_52 = "(";
  protected final String TEXT_53 = ")";
  protected final String TEXT_54 = "(Date)";
  protected final String TEXT_55 = "_value";
  protected final String TEXT_56 = ".clone());" + NL + "        }";
  /**
   * TEXT_57 to TEXT_69 copy a list of plain values element by element without cloning, so the
   * target ends up sharing element references with the source.
   */
  protected final String TEXT_57 = NL + "		this.clear";
  protected final String TEXT_58 = "();" + NL + "        if(this.get";
  protected final String TEXT_59 = "() == null && __";
  protected final String TEXT_60 = ".get";
  protected final String TEXT_61 = "() != null)" + NL + "            this.ensureCapacity";
  protected final String TEXT_62 = "(__";
  protected final String TEXT_63 = ".size";
  protected final String TEXT_64 = "());" + NL + "        " + NL + "		for (int index = 0; index < __";
  protected final String TEXT_65 = ".size";
  protected final String TEXT_66 = "(); index++) {" + NL + "			this.add";
  protected final String TEXT_67 = "(index, __";
  protected final String TEXT_68 = ".get";
  protected final String TEXT_69 = "(index));		" + NL + "		}";
  /**
   * TEXT_70 to TEXT_73 pass a plain single value straight from the source getter to the setter.
   */
  protected final String TEXT_70 = NL + "		this.set";
  protected final String TEXT_71 = "(__";
  protected final String TEXT_72 = ".get";
  protected final String TEXT_73 = "());";
  /**
   * Closes the copying method for the superclass form.
   */
  protected final String TEXT_74 = NL + "	" + NL + "	}";
  /**
   * TEXT_75 to TEXT_147 repeat the fragments above for DTOs without a superclass. Apart from
   * whitespace, the one real difference is TEXT_87, which ends the cast statement with no
   * super.clone call.
   */
  protected final String TEXT_75 = " " + NL + "	public Object clone() {" + NL + "		";
  protected final String TEXT_76 = " copyObj = new ";
  protected final String TEXT_77 = "();	" + NL + "		copyObj.clone(this);" + NL + "		return copyObj;" + NL + "	}" + NL + "	";
  protected final String TEXT_78 = NL + "	public void clone(ContextDataObject _";
  protected final String TEXT_79 = ") {";
  protected final String TEXT_80 = NL + "	public void clone(DataObject _";
  protected final String TEXT_81 = ") {";
  protected final String TEXT_82 = NL + "		if(this == _";
  protected final String TEXT_83 = ") return;" + NL + "		";
  protected final String TEXT_84 = " __";
  protected final String TEXT_85 = " = (";
  protected final String TEXT_86 = ") _";
  protected final String TEXT_87 = ";" + NL + "		";
  protected final String TEXT_88 = NL + "		this.clear";
  protected final String TEXT_89 = "();" + NL + "        if(this.get";
  protected final String TEXT_90 = "() == null && __";
  protected final String TEXT_91 = ".get";
  protected final String TEXT_92 = "() != null)" + NL + "            this.ensureCapacity";
  protected final String TEXT_93 = "(__";
  protected final String TEXT_94 = ".size";
  protected final String TEXT_95 = "());" + NL + "        " + NL + "		for (int index = 0; index < __";
  protected final String TEXT_96 = ".size";
  protected final String TEXT_97 = "(); index++) {";
  protected final String TEXT_98 = NL + "            ";
  protected final String TEXT_99 = " _value";
  protected final String TEXT_100 = " = __";
  protected final String TEXT_101 = ".get";
  protected final String TEXT_102 = "(index);" + NL + "            if(_value";
  protected final String TEXT_103 = " == null) {" + NL + "                this.add";
  protected final String TEXT_104 = "(index, null);" + NL + "            } else {";
  protected final String TEXT_105 = NL + "                this.add";
  protected final String TEXT_106 = "(index, (";
  protected final String TEXT_107 = ")_value";
  protected final String TEXT_108 = ".clone());		";
  protected final String TEXT_109 = NL + "                this.add";
  protected final String TEXT_110 = "(index, (Date)_value";
  protected final String TEXT_111 = ".clone());";
  protected final String TEXT_112 = NL + "                this.add";
  protected final String TEXT_113 = "(index, (";
  protected final String TEXT_114 = ")_value";
  protected final String TEXT_115 = ".clone());";
  protected final String TEXT_116 = NL + "            }" + NL + "		}";
  protected final String TEXT_117 = NL + "		";
  protected final String TEXT_118 = " _value";
  protected final String TEXT_119 = " = __";
  protected final String TEXT_120 = ".get";
  protected final String TEXT_121 = "();" + NL + "        if(_value";
  protected final String TEXT_122 = " == null) {" + NL + "            this.set";
  protected final String TEXT_123 = "(null);" + NL + "        } else {" + NL + "            this.set";
  protected final String TEXT_124 = "(";
  protected final String TEXT_125 = "(";
  protected final String TEXT_126 = ")";
  protected final String TEXT_127 = "(Date)";
  protected final String TEXT_128 = "_value";
  protected final String TEXT_129 = ".clone());" + NL + "        }";
  protected final String TEXT_130 = NL + "		this.clear";
  protected final String TEXT_131 = "();" + NL + "        if(this.get";
  protected final String TEXT_132 = "() == null && __";
  protected final String TEXT_133 = ".get";
  protected final String TEXT_134 = "() != null)" + NL + "            this.ensureCapacity";
  protected final String TEXT_135 = "(__";
  protected final String TEXT_136 = ".size";
  protected final String TEXT_137 = "());" + NL + "        " + NL + "		for (int index = 0; index < __";
  protected final String TEXT_138 = ".size";
  protected final String TEXT_139 = "(); index++) {" + NL + "			this.add";
  protected final String TEXT_140 = "(index, __";
  protected final String TEXT_141 = ".get";
  protected final String TEXT_142 = "(index));		" + NL + "		}";
  protected final String TEXT_143 = NL + "		this.set";
  protected final String TEXT_144 = "(__";
  protected final String TEXT_145 = ".get";
  protected final String TEXT_146 = "());";
  protected final String TEXT_147 = NL + "		" + NL + "	}";

  /**
   * Casts target to DtoType without a check, so any other object raises ClassCastException. The
   * returned text holds both methods but no enclosing class declaration.
   */
  @Override

public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
    final StringBuffer stringBuffer = new StringBuffer();
    
	DtoType dto = (DtoType) target;
	// Used as the suffix of the parameter and cast local names, so every generated reference to
	// the source object is built from it.
	String variableName = FieldResourceUtil.uncapitalize(dto.getPhysicalName());
	
	String localClassName = dto.getPhysicalName();
	
	// Both the superclass name and its resource path must be non-null for super.clone to be
	// emitted. If only one of them is set, the DTO takes the branch without a superclass.
	if(dto.getSuperClassName() != null && dto.getSuperClassResourcePath() != null) {
	
    stringBuffer.append(TEXT_1);
    stringBuffer.append(localClassName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(localClassName);
    stringBuffer.append(TEXT_3);
    	// The context flag chooses only the parameter type; the body emitted after it is the same
    	// either way.
    	if(dto.isIsContext()) {
    stringBuffer.append(TEXT_4);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_5);
    	} else {
    stringBuffer.append(TEXT_6);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_7);
    	}
    stringBuffer.append(TEXT_8);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_9);
    // The cast local lets the emitted code call the concrete DTO's accessors, because the
    // parameter is typed as the base object.
    stringBuffer.append(localClassName);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(localClassName);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_13);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_14);
    
		// The index i doubles as the numeric suffix of each generated _value local, which keeps
		// locals unique when several fields land in one method. For the field at index 3 the local
		// is _value3.
		for(int i = 0; i < dto.getDtoField().size(); i++) {
			DtoFieldType field = dto.getDtoField().get(i);
			String fieldType = field.getFieldType();
			field.getIncludeDtoName();
			String fieldVariableName = field.getPhysicalName();
			// nameInMethod is appended after get, set, add, clear, size and ensureCapacity in
			// every emitted call. The DTO class must therefore expose accessors with exactly that
			// suffix.
			String nameInMethod = FieldResourceUtil.getNameInMethod(fieldVariableName);

			// Selects the list form, built on add, size and ensureCapacity, or the single-value
			// form, built on get and set.
			boolean isArray = FieldResourceUtil.isArrayDimesion(field.getArray());
			// javaType is both the declared type of each _value local and the cast applied to
			// clone() results. The cast is needed because clone() is declared to return Object.
			String javaType = FieldResourceUtil.getJavaDataType(field);
			// These four types are deep-copied through clone(). date is matched ignoring case, but
			// the other three must match exactly, so a field typed calendar falls through to the
			// plain-copy branch.
			if("include".equals(fieldType) || "date".equalsIgnoreCase(fieldType) || "Calendar".equals(fieldType) || "MapDataObject".equals(fieldType)) {
				if(isArray) {
    stringBuffer.append(TEXT_15);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_16);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_17);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_18);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_19);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_20);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_21);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_22);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_23);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_24);
    stringBuffer.append(TEXT_25);
    stringBuffer.append(javaType);
    stringBuffer.append(TEXT_26);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_27);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_28);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_29);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_30);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_31);
    	// The three element branches differ only in their cast: include and the Calendar or
    	// MapDataObject case cast to javaType, while date casts to Date.
    	if("include".equals(fieldType)) {
    stringBuffer.append(TEXT_32);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_33);
    stringBuffer.append(javaType);
    stringBuffer.append(TEXT_34);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_35);
    	} else if("date".equalsIgnoreCase(fieldType)) {
    stringBuffer.append(TEXT_36);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_37);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_38);
    	} else {
    stringBuffer.append(TEXT_39);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_40);
    stringBuffer.append(javaType);
    stringBuffer.append(TEXT_41);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_42);
    	}
    // Closes, in the emitted code, the else block for non-null elements and the for loop.
    stringBuffer.append(TEXT_43);
    				} else {
    stringBuffer.append(TEXT_44);
    stringBuffer.append(javaType);
    stringBuffer.append(TEXT_45);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_46);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_47);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_48);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_49);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_50);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_51);
    	// include, Calendar and MapDataObject get a cast to javaType before `_valueN.clone()`,
    	// and date gets a cast to Date.
    	if("include".equals(fieldType) || "Calendar".equals(fieldType) || "MapDataObject".equals(fieldType)) {
    stringBuffer.append(TEXT_52);
    stringBuffer.append(javaType);
    stringBuffer.append(TEXT_53);
    	}
    	if("date".equalsIgnoreCase(fieldType)) {
    stringBuffer.append(TEXT_54);
    	}
    stringBuffer.append(TEXT_55);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_56);
    				}
			} else if("DtoStart".equals(fieldType) || "ArrayStart".equals(fieldType)) {
				continue;
			} else if("ArrayEnd".equals(fieldType) || "DtoEnd".equals(fieldType)) {
				continue;
			} else {
				if(isArray) {
    stringBuffer.append(TEXT_57);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_58);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_59);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_60);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_61);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_62);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_63);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_64);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_65);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_66);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_67);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_68);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_69);
    				} else {
    stringBuffer.append(TEXT_70);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_71);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_72);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_73);
    				}
			}
		}
	
    // Emitted once after all fields. When the DTO has no fields, the body holds only the guard,
    // the cast and the super call.
    stringBuffer.append(TEXT_74);
    
	} else {
	
    // Every field case below mirrors the branch above. Edits to the emitted copy logic have to be
    // made in both branches to keep the two forms alike.
    stringBuffer.append(TEXT_75);
    stringBuffer.append(localClassName);
    stringBuffer.append(TEXT_76);
    stringBuffer.append(localClassName);
    stringBuffer.append(TEXT_77);
    	if(dto.isIsContext()) {
    stringBuffer.append(TEXT_78);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_79);
    	} else {
    stringBuffer.append(TEXT_80);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_81);
    	}
    stringBuffer.append(TEXT_82);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_83);
    stringBuffer.append(localClassName);
    stringBuffer.append(TEXT_84);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_85);
    stringBuffer.append(localClassName);
    stringBuffer.append(TEXT_86);
    stringBuffer.append(variableName);
    // Unlike TEXT_13, nothing is copied through a superclass, so only the fields listed in this
    // DTO are transferred.
    stringBuffer.append(TEXT_87);
    
		// Same per-field dispatch as the superclass branch, using the matching fragments TEXT_88
		// to TEXT_146.
		for(int i = 0; i < dto.getDtoField().size(); i++) {
			DtoFieldType field = dto.getDtoField().get(i);
			String fieldType = field.getFieldType();
			field.getIncludeDtoName();
			String fieldVariableName = field.getPhysicalName();
			String nameInMethod = FieldResourceUtil.getNameInMethod(fieldVariableName);

			boolean isArray = FieldResourceUtil.isArrayDimesion(field.getArray());
			String javaType = FieldResourceUtil.getJavaDataType(field);
			if("include".equals(fieldType) || "date".equalsIgnoreCase(fieldType) || "Calendar".equals(fieldType) || "MapDataObject".equals(fieldType)) {
				if(isArray) {
    stringBuffer.append(TEXT_88);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_89);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_90);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_91);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_92);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_93);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_94);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_95);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_96);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_97);
    stringBuffer.append(TEXT_98);
    stringBuffer.append(javaType);
    stringBuffer.append(TEXT_99);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_100);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_101);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_102);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_103);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_104);
    	if("include".equals(fieldType)) {
    stringBuffer.append(TEXT_105);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_106);
    stringBuffer.append(javaType);
    stringBuffer.append(TEXT_107);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_108);
    	} else if("date".equalsIgnoreCase(fieldType)) {
    stringBuffer.append(TEXT_109);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_110);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_111);
    	} else {
    stringBuffer.append(TEXT_112);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_113);
    stringBuffer.append(javaType);
    stringBuffer.append(TEXT_114);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_115);
    	}
    stringBuffer.append(TEXT_116);
    				} else {
    stringBuffer.append(TEXT_117);
    stringBuffer.append(javaType);
    stringBuffer.append(TEXT_118);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_119);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_120);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_121);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_122);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_123);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_124);
    	// As in the superclass branch, the cast before clone() is javaType for include, Calendar
    	// and MapDataObject, and Date for date.
    	if("include".equals(fieldType) || "Calendar".equals(fieldType) || "MapDataObject".equals(fieldType)) {
    stringBuffer.append(TEXT_125);
    stringBuffer.append(javaType);
    stringBuffer.append(TEXT_126);
    	}
    	if("date".equalsIgnoreCase(fieldType)) {
    stringBuffer.append(TEXT_127);
    	}
    stringBuffer.append(TEXT_128);
    stringBuffer.append(i);
    stringBuffer.append(TEXT_129);
    				}
			} else if("DtoStart".equals(fieldType) || "ArrayStart".equals(fieldType)) {
				continue;
			} else if("ArrayEnd".equals(fieldType) || "DtoEnd".equals(fieldType)) {
				continue;
			} else {
				// Plain list copy: each element is added by reference at its source index.
				if(isArray) {
    stringBuffer.append(TEXT_130);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_131);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_132);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_133);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_134);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_135);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_136);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_137);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_138);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_139);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_140);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_141);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_142);
    				} else {
    stringBuffer.append(TEXT_143);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_144);
    stringBuffer.append(variableName);
    stringBuffer.append(TEXT_145);
    stringBuffer.append(nameInMethod);
    stringBuffer.append(TEXT_146);
    				}
			}
		}
	
    // Closes the copying method for the form without a superclass.
    stringBuffer.append(TEXT_147);
    
	}

	
    // The StringBuffer is local to this call, so concurrent generate calls on one instance share
    // only the final fragments.
    return stringBuffer.toString();
  }
}
