/*
 * Builds the Java member source for one DTO. For each field of the DtoType passed to generate it
 * writes a Javadoc header, the field declaration, transient nullable, invalidation and modified
 * flags, and the accessors. After the fields it appends clearAllIsModified, getIsModifiedField and
 * isModified overrides that cover every field. Array fields get list-handling methods, while
 * scalar fields get a single getter plus Timestamp and null-default helpers. Setter source comes
 * from one of four sub-generators, chosen by the DTO's builder-pattern flag and by whether the
 * field is an array. The imports each field needs are collected during generate, so
 * getImportsString only returns a full list when it is called afterwards.
 */
package com.renmeno.proobject.codegen.impl.parts.dto;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.promapper.resource.AbstractField;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.model.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates the field declarations and field accessor methods of a DTO source.
 */
public class FieldDeclarationSourceGenerator implements IGenerator {
  /**
   * Carries the line separator from create into the constructor. It is non-null only while create
   * is running, so NL picks it up during field initialization and later instances are not
   * affected.
   */
  protected static String nl;
  /**
   * Synchronized because nl is shared static state. Setting it, constructing the instance and
   * clearing it again must not interleave with another call, or an instance could receive another
   * caller's separator or the system default. Passing null gives the system line.separator.
   */
  public static synchronized FieldDeclarationSourceGenerator create(String lineSeparator)
  {
    nl = lineSeparator;    
    FieldDeclarationSourceGenerator result = new FieldDeclarationSourceGenerator();
    nl = null;
    return result;
  }
  
  /**
   * Evaluated once per instance, at construction. It holds the separator handed to create, or else
   * the line.separator system property. Every TEXT_ fragment below is built from NL, and Java runs
   * instance initializers in textual order, so NL must stay declared before them.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * The TEXT_ fragments are pieces of the generated source. generate appends them in a fixed order
   * with field-specific values in between, so a fragment often ends mid-statement and the next
   * appended value completes it. Editing one fragment changes every DTO generated with it.
   */
  protected final String TEXT_1 = "";
  /**
   * Opens the Javadoc block written above each field. The logical name follows this fragment, and
   * TEXT_3 introduces the comments line.
   */
  protected final String TEXT_2 = NL + NL + "\t/**" + NL + "\t * LogicalName : ";
  protected final String TEXT_3 = NL + "\t * Comments    : ";
  protected final String TEXT_4 = NL + "\t */";
  /**
   * TEXT_5 to TEXT_15 produce the declaration and the get...List accessor of an array of included
   * DTOs, which is held as List<type>.
   */
  protected final String TEXT_5 = NL + "\tprivate List<";
  protected final String TEXT_6 = "> ";
  protected final String TEXT_7 = " = ";
  protected final String TEXT_8 = "null;";
  protected final String TEXT_9 = "new ArrayList<";
  protected final String TEXT_10 = ">(";
  protected final String TEXT_11 = ");";
  protected final String TEXT_12 = NL + "\t" + NL + "\tpublic List<";
  protected final String TEXT_13 = "> get";
  protected final String TEXT_14 = "List() {" + NL + "\t\treturn ";
  protected final String TEXT_15 = ";" + NL + "\t}";
  /**
   * TEXT_16 to TEXT_23 do the same for non-include array fields, whose declared type comes from
   * FieldResourceUtil.getArrayListType instead of List<type>.
   */
  protected final String TEXT_16 = NL + "\tprivate ";
  protected final String TEXT_17 = " ";
  protected final String TEXT_18 = " = ";
  protected final String TEXT_19 = "null";
  protected final String TEXT_20 = ";" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_21 = " get";
  protected final String TEXT_22 = "List() {" + NL + "\t\treturn ";
  protected final String TEXT_23 = ";" + NL + "\t}" + NL + "\t";
  /**
   * TEXT_24 to TEXT_34 write the three transient per-field flags and their accessors; every array
   * field gets them.
   */
  protected final String TEXT_24 = "\t\t" + NL + "\tprivate transient boolean ";
  protected final String TEXT_25 = "_nullable = ";
  protected final String TEXT_26 = ";" + NL + "\t" + NL + "\tpublic boolean isNullable";
  protected final String TEXT_27 = "() {" + NL + "\t\treturn this.";
  protected final String TEXT_28 = "_nullable;" + NL + "\t}" + NL + "\t" + NL + "\tprivate transient boolean ";
  protected final String TEXT_29 = "_invalidation = false;" + NL + "\t" + NL + "\tpublic void setInvalidation";
  protected final String TEXT_30 = "(boolean invalidation) { " + NL + "\t\tthis.";
  protected final String TEXT_31 = "_invalidation = invalidation;" + NL + "\t}" + NL + "\t" + NL + "\tpublic boolean isInvalidation";
  protected final String TEXT_32 = "() {" + NL + "\t\treturn this.";
  protected final String TEXT_33 = "_invalidation;" + NL + "\t}" + NL + "\t" + NL + "\tprivate transient boolean ";
  protected final String TEXT_34 = "_modified = false;" + NL + "\t";
  /**
   * Include-array form of isModified. It is true when the field's own flag is set or when any
   * element reports isModified, and it reaches the elements through the generated size... and
   * get...(index) methods.
   */
  protected final String TEXT_35 = NL + "\tpublic boolean isModified";
  protected final String TEXT_36 = "() {" + NL + "\t\tif(this.";
  protected final String TEXT_37 = "_modified) return true;" + NL + "\t\tfor(int index=0; index < this.size";
  protected final String TEXT_38 = "(); index++) {" + NL + "\t\t\tif(this.get";
  protected final String TEXT_39 = "(index).isModified()) return true;" + NL + "\t\t}" + NL + "\t\treturn false;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void unModified";
  protected final String TEXT_40 = "() {" + NL + "\t\tthis.";
  protected final String TEXT_41 = "_modified = false;" + NL + "\t}";
  protected final String TEXT_42 = NL + "\tpublic boolean isModified";
  protected final String TEXT_43 = "() {" + NL + "\t\treturn this.";
  protected final String TEXT_44 = "_modified;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void unModified";
  protected final String TEXT_45 = "() {" + NL + "\t\tthis.";
  protected final String TEXT_46 = "_modified = false;" + NL + "\t}";
  /**
   * TEXT_47 to TEXT_68 write clear... and ensureCapacity...; ensureCapacity creates the list on
   * first use.
   */
  protected final String TEXT_47 = NL + "\t" + NL + "\tpublic void clear";
  protected final String TEXT_48 = "() {" + NL + "\t\tif(";
  protected final String TEXT_49 = " != null)" + NL + "\t\t\t";
  protected final String TEXT_50 = ".clear();" + NL + "\t\tthis.";
  protected final String TEXT_51 = "_modified = false;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void ensureCapacity";
  protected final String TEXT_52 = "(int minCapacity) {";
  protected final String TEXT_53 = NL + "\t\tif(";
  protected final String TEXT_54 = " == null)" + NL + "\t\t\t";
  protected final String TEXT_55 = " = new ArrayList<";
  protected final String TEXT_56 = ">(minCapacity);" + NL + "\t\telse" + NL + "\t\t\t((ArrayList<";
  protected final String TEXT_57 = ">)";
  protected final String TEXT_58 = ").ensureCapacity( minCapacity );";
  protected final String TEXT_59 = NL + "\t\tif(";
  protected final String TEXT_60 = " == null)" + NL + "\t\t\t";
  protected final String TEXT_61 = " = new ";
  protected final String TEXT_62 = "Array";
  protected final String TEXT_63 = "(minCapacity);" + NL + "\t\telse" + NL + "\t\t\t";
  protected final String TEXT_64 = "((Array";
  protected final String TEXT_65 = ")";
  protected final String TEXT_66 = ")";
  protected final String TEXT_67 = ".ensureCapacity( minCapacity );";
  protected final String TEXT_68 = "\t" + NL + "\t}\t";
  /**
   * The create... variants start here. There is one per element kind (included DTO, wrapper type,
   * string with create or createInNull, other), and generate picks which one is written.
   */
  protected final String TEXT_69 = NL + "\tpublic void create";
  protected final String TEXT_70 = "(int _size) {" + NL + "\t\t((ArrayList<";
  protected final String TEXT_71 = ">)";
  protected final String TEXT_72 = ").ensureCapacity(_size);" + NL + "\t\tfor(int i = ";
  protected final String TEXT_73 = ".size(); i < _size; i++) {" + NL + "\t\t\t";
  protected final String TEXT_74 = ".add(";
  protected final String TEXT_75 = ");" + NL + "\t\t\tthis.";
  protected final String TEXT_76 = "_modified = true;" + NL + "\t\t}" + NL + "\t}";
  protected final String TEXT_77 = NL + "\tpublic void create";
  protected final String TEXT_78 = "(int _size) {" + NL + "\t\t";
  protected final String TEXT_79 = "((Array";
  protected final String TEXT_80 = ")";
  protected final String TEXT_81 = ")";
  protected final String TEXT_82 = ".ensureCapacity(_size);" + NL + "\t\tfor(int i = ";
  protected final String TEXT_83 = ".size(); i < _size; i++) {" + NL + "\t\t\t";
  protected final String TEXT_84 = ".add(";
  protected final String TEXT_85 = ");" + NL + "\t\t\tthis.";
  protected final String TEXT_86 = "_modified = true;" + NL + "\t\t}" + NL + "\t}" + NL;
  protected final String TEXT_87 = NL + "\tpublic void create";
  protected final String TEXT_88 = "(int _size) {" + NL + "\t\t";
  protected final String TEXT_89 = ".create(_size);" + NL + "\t\tthis.";
  protected final String TEXT_90 = "_modified = true;" + NL + "\t}";
  protected final String TEXT_91 = NL + "\tpublic void create";
  protected final String TEXT_92 = "(int _size) {" + NL + "\t\t";
  protected final String TEXT_93 = ".createInNull(_size);" + NL + "\t\tthis.";
  protected final String TEXT_94 = "_modified = true;" + NL + "\t}";
  protected final String TEXT_95 = NL + "\tpublic void create";
  protected final String TEXT_96 = "(int _size) {" + NL + "\t\t";
  protected final String TEXT_97 = ".createInNull(_size);" + NL + "\t\tthis.";
  protected final String TEXT_98 = "_modified = true;" + NL + "\t}";
  protected final String TEXT_99 = NL + "\tpublic void create";
  protected final String TEXT_100 = "(int _size) {" + NL + "\t\t";
  protected final String TEXT_101 = ".create(_size);" + NL + "\t\tthis.";
  protected final String TEXT_102 = "_modified = true;" + NL + "\t}";
  /**
   * TEXT_103 to TEXT_113 write fill..., which returns the DTO itself so calls can be chained, and
   * size..., which reports 0 while the list is null.
   */
  protected final String TEXT_103 = NL + "\tpublic ";
  protected final String TEXT_104 = " fill";
  protected final String TEXT_105 = "(int _index) {" + NL + "\t\tensureCapacity";
  protected final String TEXT_106 = "(_index+1);" + NL + "\t\tfor (int i = size";
  protected final String TEXT_107 = "(); i <  _index + 1; i++) {" + NL + "\t\t\tthis.";
  protected final String TEXT_108 = ".add(i,";
  protected final String TEXT_109 = ");" + NL + "\t\t\tthis.";
  protected final String TEXT_110 = "_modified = true;" + NL + "\t\t}" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic int size";
  protected final String TEXT_111 = "() {" + NL + "\t\tif(";
  protected final String TEXT_112 = " == null)" + NL + "\t\t\treturn 0;" + NL + "\t\t" + NL + "\t\treturn ";
  protected final String TEXT_113 = ".size();" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_114 = "[] get";
  protected final String TEXT_115 = "() {" + NL + "\t\tif(this.";
  /**
   * Timestamp-only helpers for array elements. getDate returns a new java.util.Date built from
   * getTime, and getString formats the element with the field's date pattern; both return null for
   * a null list or a null element.
   */
  protected final String TEXT_116 = " == null)" + NL + "\t\t\treturn null;" + NL + "\t\t";
  protected final String TEXT_117 = NL + "\t\treturn (";
  protected final String TEXT_118 = "[])";
  protected final String TEXT_119 = ".toArray(new ";
  protected final String TEXT_120 = "[";
  protected final String TEXT_121 = ".size()]);";
  protected final String TEXT_122 = NL + "\t\tint size = ";
  protected final String TEXT_123 = ".size();" + NL + "\t\t";
  protected final String TEXT_124 = "[] _temp = new ";
  protected final String TEXT_125 = "[size];" + NL + "\t\tfor(int i = 0; i < size; i++) {" + NL + "\t\t\t_temp[i] = (";
  protected final String TEXT_126 = ") ";
  protected final String TEXT_127 = ".get(i);" + NL + "\t\t}" + NL + "\t\treturn _temp;\t";
  protected final String TEXT_128 = NL + "\t\treturn ";
  protected final String TEXT_129 = ".toArray();";
  protected final String TEXT_130 = NL + "\t}";
  protected final String TEXT_131 = NL + "\tpublic ";
  protected final String TEXT_132 = " get";
  protected final String TEXT_133 = "(int _index) {" + NL + "\t\treturn (";
  protected final String TEXT_134 = ")";
  protected final String TEXT_135 = ".get(_index);" + NL + "\t}";
  /**
   * Starts a scalar field: the declaration, then the same three transient flags that array fields
   * get.
   */
  protected final String TEXT_136 = NL + "\tpublic ";
  protected final String TEXT_137 = " get";
  protected final String TEXT_138 = "(int _index) {" + NL + "\t\treturn (";
  protected final String TEXT_139 = ")";
  protected final String TEXT_140 = ".get(_index);" + NL + "\t}";
  protected final String TEXT_141 = NL + "\tpublic ";
  protected final String TEXT_142 = " get";
  protected final String TEXT_143 = "(int _index) {" + NL + "\t\treturn ";
  protected final String TEXT_144 = ".get(_index);" + NL + "\t}";
  protected final String TEXT_145 = NL + "\tpublic java.util.Date get";
  protected final String TEXT_146 = "Date(int _index) {" + NL + "\t\tif(this.";
  protected final String TEXT_147 = " == null || this.";
  protected final String TEXT_148 = ".get(_index) == null)" + NL + "\t\t\treturn null;" + NL + "\t\tjava.util.Date _";
  protected final String TEXT_149 = " = new java.util.Date(";
  protected final String TEXT_150 = ".get(_index).getTime());" + NL + "\t\treturn _";
  protected final String TEXT_151 = ";" + NL + "\t}" + NL + "" + NL + "\tpublic String get";
  protected final String TEXT_152 = "String(int _index) {" + NL + "\t\tif(this.";
  protected final String TEXT_153 = " == null || this.";
  protected final String TEXT_154 = ".get(_index) == null)" + NL + "\t\t\treturn null;" + NL + "\t\tjava.text.SimpleDateFormat df = new java.text.SimpleDateFormat(\"";
  protected final String TEXT_155 = "\");" + NL + "        String _";
  protected final String TEXT_156 = " = df.format(this.";
  protected final String TEXT_157 = ".get(_index));" + NL + "        " + NL + "        return _";
  protected final String TEXT_158 = ";" + NL + "\t} \t\t\t";
  protected final String TEXT_159 = NL + "\tpublic ";
  protected final String TEXT_160 = " getNvl";
  /**
   * Accessor for the field's FieldProperty. It reads fieldPropertyMap, keyed by the physical name,
   * so the generated class has to provide that map.
   */
  protected final String TEXT_161 = "(int _index) {" + NL + "\t\tif(get";
  protected final String TEXT_162 = "(_index) == null) {" + NL + "\t\t\treturn ";
  protected final String TEXT_163 = ";" + NL + "\t\t} else {" + NL + "\t\t\treturn get";
  protected final String TEXT_164 = "(_index);" + NL + "\t\t}" + NL + "\t}";
  protected final String TEXT_165 = "\t\t" + NL + "" + NL + "\tprivate ";
  protected final String TEXT_166 = " ";
  protected final String TEXT_167 = ";" + NL + "\t" + NL + "\tprivate transient boolean ";
  protected final String TEXT_168 = "_nullable = ";
  protected final String TEXT_169 = "false";
  protected final String TEXT_170 = ";" + NL + "\t" + NL + "\tpublic boolean isNullable";
  protected final String TEXT_171 = "() {" + NL + "\t\treturn this.";
  protected final String TEXT_172 = "_nullable;" + NL + "\t}" + NL + "\t" + NL + "\tprivate transient boolean ";
  protected final String TEXT_173 = "_invalidation = false;" + NL + "\t" + NL + "\tpublic void setInvalidation";
  protected final String TEXT_174 = "(boolean invalidation) { " + NL + "\t\tthis.";
  protected final String TEXT_175 = "_invalidation = invalidation;" + NL + "\t}" + NL + "\t" + NL + "\tpublic boolean isInvalidation";
  protected final String TEXT_176 = "() {" + NL + "\t\treturn this.";
  protected final String TEXT_177 = "_invalidation;" + NL + "\t}" + NL + "\t" + NL + "\tprivate transient boolean ";
  protected final String TEXT_178 = "_modified = false;" + NL + "\t" + NL;
  protected final String TEXT_179 = NL + "\tpublic boolean isModified";
  protected final String TEXT_180 = "() {" + NL + "\t\tif(this.";
  protected final String TEXT_181 = "_modified) return true;" + NL + "\t\tif(";
  protected final String TEXT_182 = ".isModified()) return true;" + NL + "\t\treturn false;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void unModified";
  protected final String TEXT_183 = "() {" + NL + "\t\tthis.";
  protected final String TEXT_184 = "_modified = false;" + NL + "\t}";
  protected final String TEXT_185 = NL + "\tpublic boolean isModified";
  protected final String TEXT_186 = "() {" + NL + "\t\treturn this.";
  protected final String TEXT_187 = "_modified;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void unModified";
  /**
   * Begins the clearAllIsModified override that is written once after all fields.
   */
  protected final String TEXT_188 = "() {" + NL + "\t\tthis.";
  protected final String TEXT_189 = "_modified = false;" + NL + "\t}";
  protected final String TEXT_190 = NL + NL + "\tpublic FieldProperty get";
  protected final String TEXT_191 = "FieldProperty() {" + NL + "\t\treturn fieldPropertyMap.get(\"";
  protected final String TEXT_192 = "\");" + NL + "\t}" + NL + "" + NL + "\tpublic ";
  protected final String TEXT_193 = " get";
  protected final String TEXT_194 = "() {" + NL + "\t\treturn ";
  protected final String TEXT_195 = ";" + NL + "\t}";
  protected final String TEXT_196 = "\t\t\t" + NL + "\tpublic java.util.Date get";
  protected final String TEXT_197 = "Date() {" + NL + "\t\tif(";
  protected final String TEXT_198 = " == null)" + NL + "\t\t\treturn null;" + NL + "\t\tjava.util.Date _";
  /**
   * Ends clearAllIsModified by resetting the class-level isModified member, then opens
   * getIsModifiedField within the same fragment. The two methods must therefore stay adjacent in
   * generate.
   */
  protected final String TEXT_199 = " = new java.util.Date(";
  protected final String TEXT_200 = ".getTime());" + NL + "\t\treturn _";
  protected final String TEXT_201 = ";" + NL + "\t}" + NL + "" + NL + "\tpublic String get";
  protected final String TEXT_202 = "String() {" + NL + "\t\tif(this.";
  protected final String TEXT_203 = " == null)" + NL + "\t\t\treturn null;" + NL + "\t\tjava.text.SimpleDateFormat df = new java.text.SimpleDateFormat(\"";
  protected final String TEXT_204 = "\");" + NL + "        String _";
  protected final String TEXT_205 = " = df.format(this.";
  /**
   * Ends isModified by returning the class-level isModified member as it stands; it does not
   * recompute that value from the per-field flags.
   */
  protected final String TEXT_206 = ");" + NL + "        " + NL + "        return _";
  protected final String TEXT_207 = ";" + NL + "\t}";
  protected final String TEXT_208 = NL + "\tpublic ";
  protected final String TEXT_209 = " getNvl";
  protected final String TEXT_210 = "() {" + NL + "\t\tif(get";
  protected final String TEXT_211 = "() == null) {" + NL + "\t\t\treturn";
  protected final String TEXT_212 = ";" + NL + "\t\t} else {" + NL + "\t\t\treturn get";
  protected final String TEXT_213 = "();" + NL + "\t\t}" + NL + "\t}";
  protected final String TEXT_214 = NL + NL + "\tpublic <T> T get";
  protected final String TEXT_215 = "(String fieldName) {" + NL + "\t\treturn this.";
  protected final String TEXT_216 = ".get(fieldName);" + NL + "\t}";
  protected final String TEXT_217 = NL + NL + "\t@Override" + NL + "\tpublic void clearAllIsModified() {";
  protected final String TEXT_218 = NL + "\t\tsuper.clearAllIsModified();";
  protected final String TEXT_219 = NL + "\t\tthis.";
  protected final String TEXT_220 = "_modified = false;";
  protected final String TEXT_221 = NL + "\t\tfor(int index=0; index < this.size";
  protected final String TEXT_222 = "(); index++) {" + NL + "\t\t\tif(this.get";
  protected final String TEXT_223 = "(index) != null)" + NL + "\t\t\t\tthis.get";
  protected final String TEXT_224 = "(index).clearAllIsModified();" + NL + "\t\t}";
  protected final String TEXT_225 = NL + "\t\tif(this.";
  protected final String TEXT_226 = " != null)" + NL + "\t\t\tthis.";
  protected final String TEXT_227 = ".clearAllIsModified();";
  protected final String TEXT_228 = NL + "\t\tthis.isModified = false;" + NL + "\t}" + NL + "\t" + NL + "\t@Override" + NL + "\tpublic List<String> getIsModifiedField() {" + NL + "\t\tList<String> modifiedFields = new ArrayList<>();";
  protected final String TEXT_229 = NL + "\t\tif(super.getIsModifiedField() != null)" + NL + "            modifiedFields.addAll(super.getIsModifiedField());";
  protected final String TEXT_230 = NL + "\t\tif(this.";
  protected final String TEXT_231 = "_modified == true)" + NL + "\t\t\tmodifiedFields.add(\"";
  protected final String TEXT_232 = "\");";
  protected final String TEXT_233 = NL + "\t\treturn modifiedFields;" + NL + "\t}" + NL + "\t" + NL + "\t@Override" + NL + "\tpublic boolean isModified() {";
  protected final String TEXT_234 = NL + "\t\tif(super.isModified())" + NL + "\t\t\treturn true;";
  protected final String TEXT_235 = NL + "\t    return isModified;" + NL + "\t}" + NL + "\t";
  
  /**
   * Package prefix put before the first entry of an array type's import list, which turns that
   * entry into a fully qualified name.
   */
  public static final String PROOBJECT_UTIL_HEADER = "com.renmeno.proobject.model.dataobject.";
  
  /**
   * Records the imports one field needs. Entries from AbstractField.importMap keyed by the field
   * type are always added, and java.sql.Timestamp is added explicitly for Timestamp fields. Array
   * fields add further entries from arrayImportMap.
   */
  private void addImport(DtoFieldType field, boolean arrayDimension) {
    String fieldType = field.getFieldType();
    String[] typeImport = (String[]) AbstractField.importMap.get(fieldType);
    // Added directly rather than through the map, so a Timestamp field imports java.sql.Timestamp
    // even when importMap has no entry for it.
    if("Timestamp".equals(fieldType)) {
      addImport("java.sql.Timestamp");
    }
    if(typeImport != null) {
      for(int i = 0; i < typeImport.length; i++) {
        addImport(typeImport[i]);
        
      }
    }
    // In the array case, when typeImport is non-null the arrayImportMap entries are added, with
    // only the first one prefixed by PROOBJECT_UTIL_HEADER. When typeImport is null,
    // java.util.ArrayList is added instead.
    if(arrayDimension) {
      String[] arrayTypeImport = (String[]) AbstractField.arrayImportMap.get(fieldType); 
      if(typeImport != null) {
        for(int i = 0; i < arrayTypeImport.length; i++) {
          if(i == 0) {
            addImport(PROOBJECT_UTIL_HEADER + arrayTypeImport[i]);
          } else {
            addImport(arrayTypeImport[i]);
          }
        }
      } else {
        addImport("java.util.ArrayList");
      }
    }
  }
  
  /**
   * Insertion-ordered raw list of import strings. Nothing in this class clears it, so an instance
   * that generates several DTOs keeps the imports of all of them.
   */
  private List importList = new ArrayList();
  /**
   * Deduplicates by equals. For example, two String array fields add java.util.ArrayList only
   * once, and the first-seen order is kept.
   */
  private void addImport(String importString) {
    if (!importList.contains(importString)) {
      importList.add(importString);
    }
  }
  
  /**
   * Renders the collected imports, one "import x;" line per entry, skipping null and empty
   * entries. The lines end in "\n" rather than NL. For example, ["java.util.ArrayList"] gives
   * "import java.util.ArrayList;\n".
   */
  public String getImportsString() {
    if (importList == null) {
      return "";
    }
    StringBuffer importsString = new StringBuffer();
    for (int i = 0; i < importList.size(); ++i) {
      
      String importPath = (String)importList.get(i);
      if (importPath == null || importPath.length() == 0) {
        continue;
      }
      importsString.append("import ").append(importPath).append(";\n");
    }
    return importsString.toString();
  }
  
  /**
   * target must be a DtoType, because it is cast without a check. The result holds the member
   * source for all fields in list order, followed by the three modification-tracking overrides.
   * Imports are recorded into importList as a side effect.
   */
  public String generate(ISourceGenContext context, Object target) throws CodeGenerationException
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    
    // A missing context property is treated as false.
    Boolean calculate = (Boolean)context.getProperty("calculate-memory");
    if(calculate == null) calculate = Boolean.FALSE;

    final DtoType dto = (DtoType)target;
    dto.getPhysicalName();
    
    // The sub-generators are created once per call and reused for every field.
    // dto.isBuilderPattern() decides between the plain and builder variants for both scalar and
    // array fields.
    final FieldDeclaration_SetMethodSourceGenerator setMethodSourceGenerator = new FieldDeclaration_SetMethodSourceGenerator();
    final FieldDeclaration_SetBuilderMethodSourceGenerator setBuilderMethodSourceGenerator = new  FieldDeclaration_SetBuilderMethodSourceGenerator();
    final FieldDeclaration_SetMethodArraySourceGenerator setMethodArraySourceGenerator = new FieldDeclaration_SetMethodArraySourceGenerator();
    final FieldDeclaration_SetBuilderMethodArraySourceGenerator setBuilderMethodArraySourceGenerator = new  FieldDeclaration_SetBuilderMethodArraySourceGenerator();
    
    
    for (int i = 0; i < dto.getDtoField().size(); i++) {
      DtoFieldType field = dto.getDtoField().get(i);
      String fieldType = field.getFieldType();
      String includeDtoType = field.getIncludeDtoName(); // include 타입인 경우 data, map
      String variableName = field.getPhysicalName(); 
      // variableName is used wherever the generated code refers to the field itself. nameInMethod
      // is the form spliced into method names such as get, size, create and fill.
      String nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
      boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
      // Imports are recorded before the Java type is resolved, so every field contributes to
      // importList whichever branch emits its code.
      addImport(field, arrayDimension);
      String javaType = FieldResourceUtil.getJavaDataType(field);
      // When the DTO does not set a string default value, the initializer is built as if it were
      // "empty". When the nullable flag for modified strings is unset, it is treated as false.
      String initializer = FieldResourceUtil.getInitializer(arrayDimension, field, 
                                                            dto.getStringDefaultValue() != null ? dto.getStringDefaultValue().value() : "empty", 
                                                            dto.isStringModifiedNullable() != null ? (boolean)dto.isStringModifiedNullable(): false);
      boolean nullable = field.isNullable(); 
      
      // A Timestamp without an explicit format gets the default pattern below. Other types may
      // keep a null format, because the format is only written into Timestamp helpers.
      String dateFormat = field.getDateFormat();
      if(dateFormat == null) {
        if("Timestamp".equals(javaType)) {
          dateFormat = "yyyy.MM.dd HH.mm.ss";
        }
      }
      // StringUtils.nvl keeps a null logical name or comment from being written into the Javadoc,
      // so the generated header stays well-formed.
      stringBuffer.append(TEXT_2);
      stringBuffer.append(StringUtils.nvl(field.getLogicalName()));
      stringBuffer.append(TEXT_3);
      stringBuffer.append(StringUtils.nvl(field.getComments()));
      stringBuffer.append(TEXT_4);
      if(arrayDimension) { // 배열 값을 갖는 경우
        String arrayListType =FieldResourceUtil.getArrayListType(fieldType);
        // Example: javaType ItemDto, variableName item, nameInMethod Item and array value N give
        // "private List<ItemDto> item = new ArrayList<ItemDto>(N);" and "public List<ItemDto>
        // getItemList()". The array value becomes the constructor argument.
        if("include".equals(fieldType)) {
          stringBuffer.append(TEXT_5);
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_6);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_7);
          // A nullable field starts as null. The generated ensureCapacity creates the list later.
          if(nullable) {
            stringBuffer.append(TEXT_8);
          } else {
            stringBuffer.append(TEXT_9);
            stringBuffer.append(javaType);
            stringBuffer.append(TEXT_10);
            stringBuffer.append(field.getArray());
            stringBuffer.append(TEXT_11);
          }
          stringBuffer.append(TEXT_12);
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_13);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_14);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_15);
        } else {
          stringBuffer.append(TEXT_16);
          stringBuffer.append(arrayListType);
          stringBuffer.append(TEXT_17);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_18);
          if(nullable) {
            stringBuffer.append(TEXT_19);
          } else {
            // A non-nullable array field starts with the instance expression that
            // FieldResourceUtil.getArrayInstance builds from the array value, the Java type and
            // the field type.
            stringBuffer.append(FieldResourceUtil.getArrayInstance(field.getArray(),javaType, fieldType));
          }
          stringBuffer.append(TEXT_20);
          stringBuffer.append(arrayListType);
          stringBuffer.append(TEXT_21);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_22);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_23);
        }
        // For array fields, _nullable is written straight from the field definition. The scalar
        // branch instead forces it to false for primitives.
        stringBuffer.append(TEXT_24);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_25);
        stringBuffer.append(nullable);
        stringBuffer.append(TEXT_26);
        stringBuffer.append(nameInMethod);
        stringBuffer.append(TEXT_27);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_28);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_29);
        stringBuffer.append(nameInMethod);
        stringBuffer.append(TEXT_30);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_31);
        stringBuffer.append(nameInMethod);
        stringBuffer.append(TEXT_32);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_33);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_34);
        // Included DTOs carry their own modification state, so their isModified also looks into
        // the elements. Other array types only report the field's own flag.
        if("include".equals(fieldType)) {
          stringBuffer.append(TEXT_35);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_36);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_37);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_38);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_39);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_40);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_41);
        } else {
          stringBuffer.append(TEXT_42);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_43);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_44);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_45);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_46);
        }
        // The generated clear... empties an existing list without replacing it, then resets the
        // modified flag. A null list is left null.
        stringBuffer.append(TEXT_47);
        stringBuffer.append(nameInMethod);
        stringBuffer.append(TEXT_48);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_49);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_50);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_51);
        stringBuffer.append(nameInMethod);
        stringBuffer.append("(int minCapacity) {");
        // For included DTOs the list is typed List, so the generated code casts it to ArrayList to
        // reach ensureCapacity. A null list is replaced by an ArrayList sized to minCapacity.
        if("include".equals(fieldType)) {
          stringBuffer.append(TEXT_53);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_54);
          stringBuffer.append(variableName);
          stringBuffer.append(" = new ArrayList<");
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_56);
          stringBuffer.append(javaType);
          stringBuffer.append(">)");
          stringBuffer.append(variableName);
          stringBuffer.append(").ensureCapacity( minCapacity );");
        } else {
          stringBuffer.append(TEXT_59);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_60);
          stringBuffer.append(variableName);
          stringBuffer.append(" = new ");
          // Types named List... are instantiated as Array plus the type and cast for the capacity
          // call. For example, List<Integer> becomes "new ArrayList<Integer>(minCapacity)" and
          // "((ArrayList<Integer>)x).ensureCapacity". Any other type is constructed and called
          // directly, so it must offer a capacity constructor and ensureCapacity.
          if(arrayListType.startsWith("List")) {
            stringBuffer.append("Array");
          }
          stringBuffer.append(arrayListType);
          
          stringBuffer.append(TEXT_63);
          if(arrayListType.startsWith("List")) {
            stringBuffer.append("((Array");
            stringBuffer.append(arrayListType);
            stringBuffer.append(")");
            
            stringBuffer.append(variableName);
            stringBuffer.append(")");
          } else {
            stringBuffer.append(variableName);
          }
          stringBuffer.append(".ensureCapacity( minCapacity );");
        }
        // Closes the generated ensureCapacity method for both branches.
        stringBuffer.append(TEXT_68);
        // The generated create for included DTOs grows the list to _size with initializer elements
        // and sets the modified flag for each one added. For example, with size 2 and _size 5 it
        // adds elements at indexes 2, 3 and 4. A _size at or below the current size adds nothing.
        if("include".equals(fieldType)) {
          stringBuffer.append(TEXT_69);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_70);
          stringBuffer.append(javaType);
          stringBuffer.append(">)");
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_72);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_73);
          stringBuffer.append(variableName);
          stringBuffer.append(".add(");
          stringBuffer.append(initializer);
          stringBuffer.append(TEXT_75);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_76);
        }else if(FieldResourceUtil.isWrapperClassType(fieldType)) {
          stringBuffer.append(TEXT_77);
          stringBuffer.append( nameInMethod);
          stringBuffer.append(TEXT_78);
          if(arrayListType.startsWith("List")) {
            stringBuffer.append("((Array");
            stringBuffer.append(arrayListType);
            stringBuffer.append(")");
            
            stringBuffer.append(variableName);
            stringBuffer.append(")");
          } else {
            stringBuffer.append(variableName);
          }
          stringBuffer.append(TEXT_82);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_83);
          stringBuffer.append(variableName);
          stringBuffer.append(".add(");
          stringBuffer.append(initializer);
          stringBuffer.append(TEXT_85);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_86);
        } else if("string".equalsIgnoreCase(fieldType)) {
          if(dto.getStringDefaultValue() != null) {
            if("empty".equals(dto.getStringDefaultValue().value())) {
              stringBuffer.append(TEXT_87);
              stringBuffer.append(nameInMethod);
              stringBuffer.append(TEXT_88);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_89);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_90);
            } else {
              stringBuffer.append(TEXT_91);
              stringBuffer.append(nameInMethod);
              stringBuffer.append(TEXT_92);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_93);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_94);
            }
          } else {
            stringBuffer.append(TEXT_95);
            stringBuffer.append(nameInMethod);
            stringBuffer.append(TEXT_96);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_97);
            stringBuffer.append(variableName);
            stringBuffer.append(TEXT_98);
          }
        } else {
          // Remaining array types also delegate to their own create(_size) and then mark the field
          // modified.
          stringBuffer.append(TEXT_99);
          stringBuffer.append( nameInMethod);
          stringBuffer.append(TEXT_100);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_101);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_102);
        }
        // The generated fill makes index _index usable. For example, with size 3 and _index 5 it
        // reserves capacity 6, inserts initializer elements at 3, 4 and 5, and returns the DTO. An
        // index below the size changes nothing.
        stringBuffer.append(TEXT_103);
        stringBuffer.append(dto.getPhysicalName());
        stringBuffer.append(TEXT_104);
        stringBuffer.append(nameInMethod);
        stringBuffer.append(TEXT_105);
        stringBuffer.append(nameInMethod);
        stringBuffer.append(TEXT_106);
        stringBuffer.append(nameInMethod);
        stringBuffer.append(TEXT_107);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_108);
        stringBuffer.append(initializer);
        stringBuffer.append(TEXT_109);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_110);
        // The generated size... is the only size source that tolerates a null list, which is why
        // isModified and clearAllIsModified loop with it.
        stringBuffer.append(nameInMethod);
        stringBuffer.append(TEXT_111);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_112);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_113);
        // The whole-array getter returns javaType[] and yields null when the field is null. How
        // the array is built depends on the element kind.
        stringBuffer.append(javaType);
        stringBuffer.append(TEXT_114);
        stringBuffer.append(nameInMethod);
        stringBuffer.append(TEXT_115);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_116);
        // Included DTOs use toArray with a typed array sized to the list, so the result's runtime
        // type matches the element type.
        if("include".equals(fieldType)) {
          stringBuffer.append(TEXT_117);
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_118);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_119);
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_120);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_121);
        }else if(FieldResourceUtil.isWrapperClassType(fieldType)) {
          stringBuffer.append(TEXT_122);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_123);
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_124);
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_125);
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_126);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_127);
        }else {
          stringBuffer.append(TEXT_128);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_129);
        }
        stringBuffer.append(TEXT_130);
        // Indexed getter. Included DTO and wrapper lists cast the element to javaType, while other
        // array types return get(_index) as it is.
        if("include".equals(fieldType)) {
          stringBuffer.append(TEXT_131);
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_132);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_133);
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_134);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_135);
        }else if(FieldResourceUtil.isWrapperClassType(fieldType)) {
          stringBuffer.append(TEXT_136);
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_137);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_138);
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_139);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_140);
        }else {
          stringBuffer.append(TEXT_141);
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_142);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_143);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_144);
        }
        // Timestamp arrays also get getDate(index) and getString(index). getDate copies the value
        // through getTime into a new java.util.Date, and getString formats it with a new
        // SimpleDateFormat on each call, using dateFormat.
        if("Timestamp".equals(javaType)) {
          stringBuffer.append(TEXT_145);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_146);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_147);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_148);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_149);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_150);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_151);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_152);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_153);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_154);
          stringBuffer.append(dateFormat);
          stringBuffer.append(TEXT_155);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_156);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_157);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_158);
        }
        // For types FieldResourceUtil treats as nullable, getNvl(index) returns the default from
        // getInitNullableType when the element is null, and the element otherwise.
        if(FieldResourceUtil.isNullableType(javaType)) {
          stringBuffer.append(TEXT_159);
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_160);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_161);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_162);
          stringBuffer.append(FieldResourceUtil.getInitNullableType(javaType));
          stringBuffer.append(TEXT_163);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_164);
        }
        // The setter source for array fields comes from the array sub-generators, selected by the
        // DTO's builder-pattern flag.
        if (dto.isBuilderPattern()) {
          stringBuffer.append(setBuilderMethodArraySourceGenerator.generate(dto, field));
        } else {
          stringBuffer.append(setMethodArraySourceGenerator.generate(dto, field));
        }
        
      } else {
        
        // Scalar field. The initializer is appended directly after the variable name with nothing
        // in between, and the declaration is closed by TEXT_167.
        stringBuffer.append(TEXT_165);
        stringBuffer.append(javaType);
        stringBuffer.append(TEXT_166);
        stringBuffer.append(variableName);
        stringBuffer.append(initializer);
        stringBuffer.append(TEXT_167);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_168);
        
        // Primitive scalars always get _nullable = false, whatever the field definition says.
        // Other types take the field's nullable value.
        if(FieldResourceUtil.isPrimitiveType(javaType)) stringBuffer.append(TEXT_169);
        else stringBuffer.append(nullable);
        
        stringBuffer.append(TEXT_170);
        stringBuffer.append(nameInMethod);
        stringBuffer.append(TEXT_171);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_172);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_173);
        stringBuffer.append(nameInMethod);
        stringBuffer.append(TEXT_174);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_175);
        stringBuffer.append(nameInMethod);
        stringBuffer.append(TEXT_176);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_177);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_178);
        
        // An included scalar DTO counts as modified when its own flag is set or when the child's
        // isModified returns true.
        if("include".equals(fieldType)) {
          stringBuffer.append(TEXT_179);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_180);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_181);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_182);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_183);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_184);
        } else {
          stringBuffer.append(TEXT_185);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_186);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_187);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_188);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_189);
        }
        // The FieldProperty lookup key is the field's physical name, written as a string literal.
        stringBuffer.append(TEXT_190);
        stringBuffer.append(nameInMethod);
        stringBuffer.append(TEXT_191);
        stringBuffer.append(field.getPhysicalName());
        stringBuffer.append(TEXT_192);
        stringBuffer.append(javaType);
        stringBuffer.append(TEXT_193);
        stringBuffer.append(nameInMethod);
        stringBuffer.append(TEXT_194);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_195);
        // Scalar Timestamp helpers mirror the array ones. getDate returns a new Date copy and
        // getString formats with dateFormat; both return null when the field is null.
        if("Timestamp".equals(javaType)) {
          stringBuffer.append(TEXT_196);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_197);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_198);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_199);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_200);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_201);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_202);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_203);
          stringBuffer.append(dateFormat);
          stringBuffer.append(TEXT_204);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_205);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_206);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_207);
        }
        // Scalar getNvl returns the type's default from getInitNullableType in place of a null
        // value.
        if(FieldResourceUtil.isNullableType(javaType)) {
          stringBuffer.append(TEXT_208);
          stringBuffer.append(javaType);
          stringBuffer.append(TEXT_209);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_210);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_211);
          stringBuffer.append(FieldResourceUtil.getInitNullableType(javaType));
          stringBuffer.append(TEXT_212);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_213);
        }
        // Only included fields whose include DTO name is MapDataObject get a generic get...(String
        // fieldName) that delegates to the field's get. The caller chooses T.
        if("include".equals(fieldType) && "MapDataObject".equals(includeDtoType)) {
          stringBuffer.append(TEXT_214);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_215);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_216);
        }
        
        // The scalar setter source comes from the plain or builder sub-generator, selected by
        // dto.isBuilderPattern().
        if (dto.isBuilderPattern()) {
          stringBuffer.append(setBuilderMethodSourceGenerator.generate(dto, field));
        } else {
          stringBuffer.append(setMethodSourceGenerator.generate(dto, field));
        }
      }
    }
    stringBuffer.append(TEXT_217);
    // The super call is written only when both the superclass name and its resource path are set.
    // The same test guards the super calls in getIsModifiedField and isModified, and it has to
    // stay in step with how the class declaration chooses its superclass.
    if(dto.getSuperClassName() != null  && dto.getSuperClassResourcePath() != null) {
      stringBuffer.append(TEXT_218);
    }
    // Second pass over the fields. It resets every field's modified flag and cascades the reset
    // into included DTOs.
    for (int i = 0; i < dto.getDtoField().size(); i++) {
      DtoFieldType field = dto.getDtoField().get(i);
      String fieldType = field.getFieldType();
      String variableName = field.getPhysicalName();
      boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
      stringBuffer.append(TEXT_219);
      stringBuffer.append(variableName);
      stringBuffer.append(TEXT_220);
      if("include".equals(fieldType)) {
        // For included arrays, each element is cleared through the generated accessors, and null
        // elements are skipped.
        if(arrayDimension) {
          String nameInMethod = FieldResourceUtil.getNameInMethod(variableName);
          stringBuffer.append(TEXT_221);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_222);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_223);
          stringBuffer.append(nameInMethod);
          stringBuffer.append(TEXT_224);
        } else {
          // An included scalar is cleared only when it is non-null.
          stringBuffer.append(TEXT_225);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_226);
          stringBuffer.append(variableName);
          stringBuffer.append(TEXT_227);
        }
      }
    }
    // Closes clearAllIsModified and starts building getIsModifiedField's result list.
    stringBuffer.append(TEXT_228);
    if(dto.getSuperClassName() != null  && dto.getSuperClassResourcePath() != null) {
      // Entries from the superclass are added first, so its field names come before this class's
      // names in the result.
      stringBuffer.append(TEXT_229);
    }
    // Each field whose modified flag is true adds its physical name. For example, fields a and b
    // with only b modified give the superclass entries followed by "b".
    for (int i = 0; i < dto.getDtoField().size(); i++) {
      String variableName = dto.getDtoField().get(i).getPhysicalName();
      stringBuffer.append(TEXT_230);
      stringBuffer.append(variableName);
      stringBuffer.append(TEXT_231);
      stringBuffer.append(variableName);
      stringBuffer.append("\");");
    }
    // Returns the list and opens the isModified override.
    stringBuffer.append(TEXT_233);
    if(dto.getSuperClassName() != null  && dto.getSuperClassResourcePath() != null) {
      // A modified superclass makes the whole object count as modified before the class-level flag
      // is checked.
      stringBuffer.append(TEXT_234);
    }
    // Closes isModified; the result holds no outer class braces.
    stringBuffer.append(TEXT_235);
    return stringBuffer.toString();
  }

}
