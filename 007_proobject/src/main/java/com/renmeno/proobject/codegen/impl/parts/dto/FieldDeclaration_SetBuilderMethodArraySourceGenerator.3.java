package com.renmeno.proobject.codegen.impl.parts.dto;

// Text fragments used to generate the array setter and adder methods of a field declaration.
public class FieldDeclaration_SetBuilderMethodArraySourceGenerator
{
	/**
	 * Line separator put into every generated line: nl when it is non-null, otherwise the running
	 * JVM's line.separator, so output line endings follow the platform unless nl overrides them.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	/**
	 * Tail of the generated Integer add-at-index method: a null argument inserts 0 at _index, and
	 * any other value is unboxed with intValue().
	 */
	protected final String TEXT_1007 = ".add(_index, 0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1008 = ".add(_index, ";
	protected final String TEXT_1009 = ".intValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1010 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	/**
	 * Generated add-at-index overload that takes text: null or empty text inserts 0; other text
	 * goes through Integer.parseInt, so non-numeric text makes the generated method throw
	 * NumberFormatException.
	 */
	protected final String TEXT_1011 = "(int _index, String ";
	/**
	 * Generated adders first create the backing collection when it is still null, so adding to a
	 * field that was never set does not fail on a null reference.
	 */
	protected final String TEXT_1012 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1013 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1014 = " = ";
	protected final String TEXT_1015 = ";" + NL + "\t\tif(";
	/**
	 * Null is checked before length() so the generated condition short-circuits and never calls
	 * length() on null; for example, both null and "" become 0.
	 */
	protected final String TEXT_1016 = " == null || ";
	protected final String TEXT_1017 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1018 = ".add(_index, 0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1019 = ".add(_index, Integer.parseInt(";
	protected final String TEXT_1020 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	/**
	 * Every generated mutator raises both the per-field _modified flag and the object-wide
	 * isModified flag; a new mutator template should set both the same way.
	 */
	protected final String TEXT_1021 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	/**
	 * Append overloads mirror the index overloads but call add without _index, so the value goes
	 * at the end.
	 */
	protected final String TEXT_1022 = "(Integer ";
	protected final String TEXT_1023 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1024 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1025 = " = ";
	protected final String TEXT_1026 = ";" + NL + "\t\t" + NL + "\t\tif(";
	protected final String TEXT_1027 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1028 = ".add(0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1029 = ".add(";
	protected final String TEXT_1030 = ".intValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1031 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1032 = "(String ";
	protected final String TEXT_1033 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1034 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1035 = " = ";
	protected final String TEXT_1036 = ";" + NL + "\t\t" + NL + "\t\tif(";
	protected final String TEXT_1037 = " == null || ";
	protected final String TEXT_1038 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1039 = ".add(0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1040 = ".add(Integer.parseInt(";
	protected final String TEXT_1041 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1042 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	/**
	 * Start of the Float section. The fluent setter returns this and rebuilds the collection from
	 * a Float[] argument.
	 */
	protected final String TEXT_1043 = NL + "\tpublic ";
	protected final String TEXT_1044 = " set";
	protected final String TEXT_1045 = "(Float[] ";
	/**
	 * This "this.<field>" and ".clear()" pair is kept separate from the null check, so the
	 * generator can emit or leave out the clear. When it is emitted, old elements are dropped
	 * before the new ones are copied in.
	 */
	protected final String TEXT_1046 = ") {" + NL + "\t\t";
	protected final String TEXT_1047 = "this.";
	protected final String TEXT_1048 = ".clear();";
	protected final String TEXT_1049 = NL + "\t\tif(";
	protected final String TEXT_1050 = " == null) {" + NL + "\t\t\t";
	/**
	 * The two fragments below are alternatives for a null array: either the field is assigned
	 * null, or the setter returns this at once and leaves the field unchanged.
	 */
	protected final String TEXT_1051 = "this.";
	protected final String TEXT_1052 = " = null";
	protected final String TEXT_1053 = "return this";
	/**
	 * The generated setter calls the field's ensureCapacity<Name> with the array length before the
	 * loop. For example, a 3-element array reserves room for 3 before the three adds.
	 */
	protected final String TEXT_1054 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1055 = "(";
	protected final String TEXT_1056 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1057 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	/**
	 * A null element becomes 0f instead of being skipped, so the resulting collection always has
	 * exactly as many entries as the array. For example, {1.5f, null} gives 1.5, 0.0.
	 */
	protected final String TEXT_1058 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1059 = ".add((float)0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1060 = ".add(";
	protected final String TEXT_1061 = "[i].floatValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1062 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1063 = " set";
	/**
	 * Same setter fed from String[]: null or empty elements become 0f, and the rest go through
	 * Float.parseFloat, which throws NumberFormatException on unparsable text.
	 */
	protected final String TEXT_1064 = "(String[] ";
	protected final String TEXT_1065 = ") {" + NL + "\t\t";
	protected final String TEXT_1066 = "this.";
	protected final String TEXT_1067 = ".clear();";
	protected final String TEXT_1068 = NL + "\t\tif(";
	protected final String TEXT_1069 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1070 = "this.";
	protected final String TEXT_1071 = " = null";
	protected final String TEXT_1072 = "return this";
	protected final String TEXT_1073 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1074 = "(";
	protected final String TEXT_1075 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1076 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1077 = "[i] == null || ";
	protected final String TEXT_1078 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1079 = ".add((float)0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1080 = ".add(Float.parseFloat(";
	protected final String TEXT_1081 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1082 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	/**
	 * Generated replace-at-index overloads call set(_index, ...), so they overwrite an existing
	 * position and do not grow the collection. Null or empty input is stored as 0f.
	 */
	protected final String TEXT_1083 = "(int _index, Float ";
	protected final String TEXT_1084 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1085 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1086 = ".set(_index, (float)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1087 = ".set(_index, ";
	protected final String TEXT_1088 = ".floatValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1089 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1090 = "(int _index, String ";
	protected final String TEXT_1091 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1092 = " == null || ";
	protected final String TEXT_1093 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1094 = ".set(_index, (float)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1095 = ".set(_index, Float.parseFloat(";
	protected final String TEXT_1096 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1097 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	/**
	 * Generated insert-at-index overloads for float fields. They start the same way as the Integer
	 * ones: create the collection if it is null, then map null to 0f.
	 */
	protected final String TEXT_1098 = "(int _index, Float ";
	protected final String TEXT_1099 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1100 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1101 = " = ";
	protected final String TEXT_1102 = ";" + NL + "\t\tif(";
	protected final String TEXT_1103 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1104 = ".add(_index, (float)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1105 = ".add(_index, ";
	protected final String TEXT_1106 = ".floatValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1107 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1108 = "(int _index, String ";
	protected final String TEXT_1109 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1110 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1111 = " = ";
	protected final String TEXT_1112 = ";" + NL + "\t\tif(";
	protected final String TEXT_1113 = " == null || ";
	protected final String TEXT_1114 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1115 = ".add(_index, (float)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1116 = ".add(_index, Float.parseFloat(";
	protected final String TEXT_1117 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1118 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1119 = "(Float ";
	protected final String TEXT_1120 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1121 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1122 = " = ";
	protected final String TEXT_1123 = ";" + NL + "\t\t" + NL + "\t\tif(";
	protected final String TEXT_1124 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1125 = ".add((float)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1126 = ".add(";
	protected final String TEXT_1127 = ".floatValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1128 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1129 = "(String ";
	protected final String TEXT_1130 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1131 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1132 = " = ";
	protected final String TEXT_1133 = ";" + NL + "\t\t" + NL + "\t\tif(";
	protected final String TEXT_1134 = " == null || ";
	protected final String TEXT_1135 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1136 = ".add((float)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
	protected final String TEXT_1137 = ".add(Float.parseFloat(";
	protected final String TEXT_1138 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1139 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}";
	/**
	 * Start of the Double section. It has the same shape as the Float section, but stores doubles
	 * and uses (double)0 as the value for null or empty input.
	 */
	protected final String TEXT_1140 = NL + "\tpublic ";
	protected final String TEXT_1141 = " set";
	protected final String TEXT_1142 = "(Double[] ";
	protected final String TEXT_1143 = ") {" + NL + "\t\t";
	protected final String TEXT_1144 = "this.";
	protected final String TEXT_1145 = ".clear();";
	protected final String TEXT_1146 = NL + "\t\tif(";
	protected final String TEXT_1147 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1148 = "this.";
	protected final String TEXT_1149 = " = null";
	protected final String TEXT_1150 = "return this";
	protected final String TEXT_1151 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1152 = "(";
	protected final String TEXT_1153 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1154 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1155 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1156 = ".add((double)0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1157 = ".add(";
	protected final String TEXT_1158 = "[i].doubleValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1159 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1160 = " set";
	/**
	 * The Number[] setter accepts any Number subclass and stores doubleValue(). For example,
	 * Integer 3 becomes 3.0, and a long beyond 2^53 is rounded to the nearest double.
	 */
	protected final String TEXT_1161 = "(Number[] ";
	protected final String TEXT_1162 = ") {" + NL + "\t\t";
	protected final String TEXT_1163 = "this.";
	protected final String TEXT_1164 = ".clear();";
	protected final String TEXT_1165 = NL + "\t\tif(";
	protected final String TEXT_1166 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1167 = "this.";
	protected final String TEXT_1168 = " = null";
	protected final String TEXT_1169 = "return this";
	protected final String TEXT_1170 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1171 = "(";
	protected final String TEXT_1172 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1173 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1174 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1175 = ".add((double)0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1176 = ".add(";
	protected final String TEXT_1177 = "[i].doubleValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1178 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
	protected final String TEXT_1179 = " set";
	/**
	 * String[] form of the Double setter: null or empty elements become 0.0, and the rest are
	 * parsed with Double.parseDouble, so "1e3" is stored as 1000.0.
	 */
	protected final String TEXT_1180 = "(String[]  ";
	protected final String TEXT_1181 = ") {" + NL + "\t\t";
	protected final String TEXT_1182 = "this.";
	protected final String TEXT_1183 = ".clear();";
	protected final String TEXT_1184 = NL + "\t\tif(";
	protected final String TEXT_1185 = " == null) {" + NL + "\t\t\t";
	protected final String TEXT_1186 = "this.";
	protected final String TEXT_1187 = " = null";
	protected final String TEXT_1188 = "return this";
	protected final String TEXT_1189 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
	protected final String TEXT_1190 = "(";
	protected final String TEXT_1191 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
	protected final String TEXT_1192 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
	protected final String TEXT_1193 = "[i] == null || ";
	protected final String TEXT_1194 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1195 = ".add((double)0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
	protected final String TEXT_1196 = ".add(Double.parseDouble(";
	protected final String TEXT_1197 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1198 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}\t" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1199 = "(int _index, Double ";
	protected final String TEXT_1200 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1201 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1202 = ".set(_index, (double)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
	protected final String TEXT_1203 = ".set(_index, ";
	protected final String TEXT_1204 = ".doubleValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1205 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	/**
	 * Number overload of replace-at-index. The value is widened through doubleValue(), and null is
	 * stored as 0.0.
	 */
	protected final String TEXT_1206 = "(int _index, Number ";
	protected final String TEXT_1207 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1208 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1209 = ".set(_index, (double)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
	protected final String TEXT_1210 = ".set(_index, ";
	protected final String TEXT_1211 = ".doubleValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1212 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
	protected final String TEXT_1213 = "(int _index, String ";
	protected final String TEXT_1214 = ") {" + NL + "\t\tif(";
	protected final String TEXT_1215 = " == null || ";
	protected final String TEXT_1216 = ".length() == 0) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1217 = ".set(_index, (double)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
	/**
	 * Text overload of replace-at-index. Empty text counts as zero here too, matching the array
	 * setters, so "" and null behave the same.
	 */
	protected final String TEXT_1218 = ".set(_index, Double.parseDouble(";
	protected final String TEXT_1219 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1220 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	protected final String TEXT_1221 = "(int _index, Double ";
	protected final String TEXT_1222 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1223 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1224 = " = ";
	protected final String TEXT_1225 = ";" + NL + "\t\tif(";
	protected final String TEXT_1226 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1227 = ".add(_index, (double)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
	protected final String TEXT_1228 = ".add(_index, ";
	protected final String TEXT_1229 = ".doubleValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1230 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	/**
	 * Number overload of insert-at-index. It creates the collection first if it is null, then
	 * inserts doubleValue(), or 0.0 when the argument is null.
	 */
	protected final String TEXT_1231 = "(int _index, Number ";
	protected final String TEXT_1232 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1233 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1234 = " = ";
	protected final String TEXT_1235 = ";" + NL + "\t\tif(";
	protected final String TEXT_1236 = " == null) {" + NL + "\t\t\tthis.";
	protected final String TEXT_1237 = ".add(_index, (double)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
	protected final String TEXT_1238 = ".add(_index, ";
	protected final String TEXT_1239 = ".doubleValue());" + NL + "\t\t}" + NL + "\t\tthis.";
	protected final String TEXT_1240 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
	/**
	 * String overload of insert-at-index for double fields. It starts with the same create-if-null
	 * step as the other adders.
	 */
	protected final String TEXT_1241 = "(int _index, String ";
	protected final String TEXT_1242 = ") {" + NL + "\t\tif(this.";
	protected final String TEXT_1243 = " == null)" + NL + "\t\t\tthis.";
	protected final String TEXT_1244 = " = ";
	protected final String TEXT_1245 = ";" + NL + "\t\tif(";

}
