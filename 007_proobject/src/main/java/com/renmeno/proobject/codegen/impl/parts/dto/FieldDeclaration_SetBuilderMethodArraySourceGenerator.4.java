package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

/**
 * Writes the array-style setter, builder, add and remove source text for a DTO field,
 * chosen by the field's type.
 */
public class FieldDeclaration_SetBuilderMethodArraySourceGenerator
{
  /**
   * Each TEXT_n field is a fixed piece of the emitted Java source. generate() writes these pieces
   * in numeric order, with field names, types and defaults appended between them, so each fragment
   * only makes sense next to the appends around it. NL ends each emitted line, and the tabs set
   * the indentation inside the generated class body.
   */
  protected final String TEXT_2 = NL + "\t";
  protected final String TEXT_3 = NL + "\tpublic ";
  protected final String TEXT_7 = ") {" + NL + "\t\t";
  protected final String TEXT_10 = NL + "\t\tif(";
  protected final String TEXT_11 = " == null) {" + NL + "\t\t\t";
  /**
   * This fragment ends the statement chosen for a null argument and opens the else branch. The
   * else branch begins with a call to ensureCapacity<NAME>(...), so the generated class must
   * declare a method with exactly that name.
   */
  protected final String TEXT_15 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  /**
   * Capacity is reserved for the argument's size before the copy loop runs. The loop reads the
   * size once into n instead of calling size() on every pass.
   */
  protected final String TEXT_17 = ".size());" + NL + "\t\t\tfor(int i = 0, n=";
  protected final String TEXT_18 = ".size(); i < n; i++) {" + NL + "\t\t\t\tif( ";
  protected final String TEXT_19 = ".get(i) == null ) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_22 = ");" + NL + "\t\t\t\t}" + NL + "\t\t\t\telse {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_24 = ".get(i));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  /**
   * After the copy, the per-field flag <name>_modified and the DTO-wide isModified are both set,
   * and the method returns this. So for a non-nullable include field "items" in DTO "Order", the
   * output reads: public Order set<NAME>(List<T> items) { this.items.clear(); if(items == null) {
   * return this; } else { ensureCapacity<NAME>(items.size()); for(...) {...} } this.items_modified
   * = true; this.isModified = true; return this; }
   */
  protected final String TEXT_25 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_29 = ") {" + NL + "\t\t";
  protected final String TEXT_32 = NL + "\t\tif(";
  protected final String TEXT_33 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_37 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_39 = ".length);" + NL + "\t\t\tfor(int i = 0, n=";
  protected final String TEXT_40 = ".length; i < n; i++) {" + NL + "\t\t\t\tif( ";
  protected final String TEXT_41 = "[i] == null ) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_44 = ");" + NL + "\t\t\t\t}" + NL + "\t\t\t\telse {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_46 = "[i]);" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  /**
   * This fragment ends with "public void set", so the indexed setter that follows returns nothing
   * and cannot be chained. The List and array setters, by contrast, return the DTO.
   */
  protected final String TEXT_47 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_50 = ") {" + NL + "\t\tif(";
  protected final String TEXT_51 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_54 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_56 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_57 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  /**
   * This fragment opens the array setter for non-include object types. The DTO name follows as the
   * return type, so the setter can be chained.
   */
  protected final String TEXT_58 = NL + "\tpublic ";
  protected final String TEXT_62 = ") {" + NL + "\t\t";
  protected final String TEXT_65 = NL + "\t\tif(";
  protected final String TEXT_66 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_70 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_72 = ".length);" + NL + "\t\t\tfor(int i = 0, n=";
  protected final String TEXT_73 = ".length; i < n; i++) {" + NL + "\t\t\t\tif( ";
  protected final String TEXT_74 = "[i] == null ) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_76 = ");" + NL + "\t\t\t\t}" + NL + "\t\t\t\telse {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_78 = "[i]);" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_79 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_82 = ") {" + NL + "\t\tif(";
  protected final String TEXT_83 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_85 = ");" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_87 = ");" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_88 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  protected final String TEXT_89 = NL + "\tpublic ";

  /**
   * Builds all array-style setter, add and remove methods for one field, as a single string of
   * class-body source. The emitted code refers to members that the rest of the generated class
   * must declare: the field <name>, the flag <name>_modified, the flag isModified and the method
   * ensureCapacity<NAME>.
   */
  public String generate(DtoType dto, DtoFieldType field) throws CodeGenerationException {
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("");

    // dtoName is the return type of the chainable setters, so their calls can be chained on the
    // DTO.
    String dtoName = dto.getPhysicalName();
    String fieldType = field.getFieldType();
    field.getIncludeDtoName();
    String name = field.getPhysicalName();
    // NAME is the suffix of every emitted method name: set, ensureCapacity, remove and the names
    // the fragments prefix. name is the field and parameter name. Both must match how the rest of
    // the generated class names these members.
    String NAME = FieldResourceUtil.getNameInMethod(name);
    // The array flag only feeds getInitializer, so it affects the defValue expression and nothing
    // else in this method.
    boolean array = FieldResourceUtil.isArrayDimesion(field.getArray());
    String datatype = FieldResourceUtil.getJavaDataType(field);
    // defValue is source text, not a value. It is the expression written wherever a null element
    // or value is replaced, and every branch below reuses it. When the DTO declares no string
    // default, the literal "empty" is passed. When the DTO sets no modified-nullable flag, false
    // is used.
    String defValue = FieldResourceUtil.getInitializer(array, field, dto.getStringDefaultValue() != null ? dto.getStringDefaultValue().value() : "empty", dto.isStringModifiedNullable() != null ? dto.isStringModifiedNullable().booleanValue() : false);
    // nullable controls three things in every setter emitted below: whether old contents are
    // cleared first, what a null argument does, and (in the include branch and the add methods)
    // whether null elements stay null or become defValue.
    boolean nullable = field.isNullable();
    String dateFormat = field.getDateFormat();
    if(dateFormat == null && "Timestamp".equals(datatype)) {
  		dateFormat = "yyyy.MM.dd HH.mm.ss";
    }

    // TEXT_2 starts the output with a line break and a tab, so the first emitted member begins on
    // its own line.
    stringBuffer.append(TEXT_2);
    
// The order of these tests decides which setters each type receives. "include" is tested first,
// then non-primitive object types, then every type except "string"/"String", and strings last.
// Reordering the tests moves types between branches. An include field receives three methods: a
// List overload, an array overload and a void indexed setter.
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
    // For a non-nullable field, the emitted setter clears the current list before it tests the
    // argument. Even a null argument therefore leaves the field empty and non-null, instead of
    // keeping the old items.
    if( !nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(".clear();");
     } 
    stringBuffer.append(TEXT_10);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_11);
    // For a nullable field, a null argument stores null in the field and still falls through to
    // set both modified flags. For a non-nullable field, the emitted setter returns this at once,
    // so neither <name>_modified nor isModified is set for a null argument.
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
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
    stringBuffer.append(".add(");
     // A null element inside a non-null argument is copied as null when the field is nullable.
     // Otherwise defValue is written in its place, so a non-nullable include list receives
     // defValue wherever the caller passed null.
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
    stringBuffer.append(TEXT_25);
    // The array overload repeats the List overload, using .length and [i] where the List overload
    // uses size() and get(i).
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
    // The indexed setter uses List.set(_index, ...), which replaces an existing slot. It throws
    // IndexOutOfBoundsException when _index < 0 or _index >= size(), so the emitted indexed setter
    // never grows the list.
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
     // The single value at _index follows the same null rule as list elements: null when the field
     // is nullable, defValue otherwise.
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
    // In this branch a null element always receives defValue, whatever nullable says. Here
    // nullable only changes the initial clear() and the handling of a null argument.
    stringBuffer.append(".add(");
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
    // The indexed setter in this branch follows the same rule: a null value is stored as defValue
    // regardless of nullable.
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
    // getArrayInstance supplies the source expression assigned to the field. The same call, with
    // the same arguments, supplies the field assignment in every add and indexed-add overload
    // below.
    stringBuffer.append( FieldResourceUtil.getArrayInstance(field.getArray(), datatype, fieldType) );
    stringBuffer.append(TEXT_135);
    stringBuffer.append( name );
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
    // This indexed setter writes the value as given; no null substitution is emitted for it.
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

	// This second section emits convenience overloads that accept other types and convert them to
	// the field's element type. "number" and "BigDecimal" skip to the final else, which converts
	// into BigDecimal. Every other type is sorted by the chain below.
	if( !"number".equals(fieldType) && !"BigDecimal".equals(fieldType) ) { 
	// BigInteger fields receive overloads that take BigDecimal, Number, String, long, int and
	// double values, each converted on the way in.
	if( "BigInteger".equals(fieldType) ) { 
    stringBuffer.append(TEXT_363);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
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
    // The null test is emitted first and joined with ||, so short-circuit evaluation keeps the
    // emitted second test from running on a null element. Elements that match either test receive
    // defValue. The rest go through new BigInteger(String), which throws NumberFormatException for
    // text such as "12.5" or "abc".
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
    stringBuffer.append("(int _index, long ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_451);
    stringBuffer.append( name );
    // long values become BigInteger through String.valueOf, so 42L becomes "42" and then
    // BigInteger 42. The value stays exact across the whole long range because no double is
    // involved.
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
    stringBuffer.append("(int _index, double ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_461);
    stringBuffer.append( name );
    stringBuffer.append(".set(_index, new BigDecimal(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_463);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_464);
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
    // List.add(_index, x) inserts x and shifts the later elements right. The valid range is
    // 0..size(), so _index == size() appends. For example, with [a, b], add(1, x) gives [a, x, b].
    // An index outside that range throws IndexOutOfBoundsException.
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
    // The emitted double add method calls the add<NAME> overload that takes a BigDecimal, passing
    // the wrapped value, instead of repeating that overload's body.
    stringBuffer.append("(_index, new BigDecimal(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_494);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_495);
    stringBuffer.append( NAME );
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
    // The long and int add methods also delegate to the BigInteger add overload, after converting
    // through String.valueOf.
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
    // Long.toString renders a long, so a Number argument keeps only an integral value on this
    // path; any fractional part cannot reach the list.
    stringBuffer.append(".add(_index, new BigInteger(Long.toString(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_521);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_522);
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
    // add(i, ...) inserts at position i. Starting from a list emptied by clear(), this is the same
    // as appending in argument order.
    stringBuffer.append(".add(i, new Date(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_599);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_600);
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
    stringBuffer.append(TEXT_706);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_707);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_708);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_709);
    stringBuffer.append( NAME );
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
	// short fields receive Short and String overloads. A String is parsed by Short.parseShort, so
	// "-5" gives -5, while "40000" throws NumberFormatException because a short only reaches
	// 32767.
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
    // A String element that fails the null test and the test after it is parsed here. A parse
    // failure throws out of the generated setter partway through its loop.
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
    stringBuffer.append("return");
     } 
    stringBuffer.append(TEXT_1435);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1437);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1438);
    stringBuffer.append( name );
    stringBuffer.append(".add(new Short(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1440);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1441);
    if( nullable ) { 
    stringBuffer.append("this.");
    stringBuffer.append( name );
    stringBuffer.append(" = null");
     } else { 
    stringBuffer.append("return this");
     } 
    stringBuffer.append(TEXT_1445);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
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
    // new Short(String) parses the same way as Short.parseShort, so out-of-range text such as
    // "40000" throws NumberFormatException.
    stringBuffer.append(".add(new Short(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1465);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1466);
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
    stringBuffer.append("return");
     } 
    stringBuffer.append(TEXT_1532);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1534);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1535);
    stringBuffer.append( name );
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
    stringBuffer.append("return");
     } 
    stringBuffer.append(TEXT_1625);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1627);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1628);
    stringBuffer.append( name );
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
    stringBuffer.append("return");
     } 
    stringBuffer.append(TEXT_1718);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1720);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1721);
    stringBuffer.append( name );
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
    stringBuffer.append("return");
     } 
    stringBuffer.append(TEXT_1811);
    stringBuffer.append( NAME );
    stringBuffer.append("(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1813);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1814);
    stringBuffer.append( name );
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
    // "integer" and "long" fields hold Long elements. Strings are read by Long.parseLong, which
    // throws NumberFormatException for "9223372036854775808" or "12.0".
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
    stringBuffer.append(TEXT_769);
    stringBuffer.append( name );
    stringBuffer.append(".add(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_771);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_772);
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
    // "number" and "BigDecimal" fields land here. Every overload in this branch converts its
    // argument into BigDecimal through decimal text rather than through a double. The Number
    // elements go through Double.toString, so 0.1 becomes BigDecimal("0.1"), with value 0.1 and
    // scale 1. By contrast, new BigDecimal(0.1) would hold
    // 0.1000000000000000055511151231257827021181583404541015625.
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
    stringBuffer.append(".add(new BigDecimal(Double.toString(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_164);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_165);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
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
    // String.valueOf(double) produces the same text as Double.toString. So a double[] element 0.1
    // becomes BigDecimal 0.1 with scale 1, matching what the Number[] overload produces.
    stringBuffer.append(".add(new BigDecimal(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_181);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_182);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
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
    // The long overload goes through String.valueOf, which keeps every long exact. For example,
    // 9007199254740993L stays 9007199254740993, while a path through double would give
    // 9007199254740992. The Number overloads use Double.toString, so they do not keep this
    // exactness for longs above 2^53.
    stringBuffer.append(".add(new BigDecimal(String.valueOf(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_198);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_199);
    stringBuffer.append( dtoName );
    stringBuffer.append(" set");
    stringBuffer.append( NAME );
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
    // A String element is parsed by new BigDecimal(String). Text such as "1e3" is accepted and
    // gives 1E+3. Text such as "abc" or "1,000" throws NumberFormatException, and that exception
    // leaves the generated setter partway through its loop.
    stringBuffer.append(".add(new BigDecimal(");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_236);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_237);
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

    // The add methods follow. Their type tests mirror the order of the first setter section, so
    // each type's add methods line up with its setters.
    stringBuffer.append(TEXT_1893);
	if( "include".equals(fieldType) ) {
    stringBuffer.append(TEXT_1894);
    stringBuffer.append( NAME );
    stringBuffer.append("(int _index, ");
    stringBuffer.append( datatype );
    stringBuffer.append(" ");
    stringBuffer.append( name );
    stringBuffer.append(") {");
    // For a nullable field, the emitted add method assigns a new container from getArrayInstance
    // to the field ahead of the add. This is needed because the nullable setters above can leave
    // the field null. Non-nullable setters only ever clear the field, so this assignment is
    // emitted only when nullable.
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
     // As in the include setters, a null element is kept as null when the field is nullable and
     // becomes defValue otherwise.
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
    stringBuffer.append(TEXT_1991);
    stringBuffer.append( name );
    stringBuffer.append(".add(_index, ");
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1993);
    stringBuffer.append( name );
    stringBuffer.append(TEXT_1994);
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
	
    // The remove methods follow. Each returns datatype.
    stringBuffer.append(TEXT_2006);
    // For include fields, the value taken from the field is cast to datatype in the emitted remove
    // method.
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
    return stringBuffer.toString();
  }
}
