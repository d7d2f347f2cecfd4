/*
 * Generates, as one string of Java source, the XML marshalling members of a message class for a
 * single MessageType, writing through a StAX XMLStreamWriter built from Woodstox factories.
 * generate joins fixed TEXT_ fragments with names, types, namespaces and per-field options taken
 * from the message and its MessageFieldType list. It walks that list four times: twice to write
 * root attributes, then once for element bodies without namespaces and once with them. Two context
 * properties decide whether null elements are dropped and whether empty strings get no text. The
 * first pass also fills the import list, so getImportsString reflects a message only after
 * generate has run.
 */
package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.promapper.resource.AbstractField;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.MessageFieldType;
import com.renmeno.proobject.model.MessageType;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IGenerator by template expansion. The instance fields hold literal pieces of the
 * output, and generate appends them in a fixed order, so the order of appends, not the field
 * numbering, decides the shape of the generated methods. Each instance also carries the import
 * list gathered during generate.
 */
public class MarshallXmlMethod implements IGenerator
{
  /**
   * Carries a caller's line separator to the NL initialiser of the next instance built. It is
   * non-null only inside create and is reset to null before create returns, so plain constructions
   * elsewhere fall back to the system separator.
   */
  protected static String nl;
  /**
   * Synchronized because nl is static. Without the lock, two threads calling create at once could
   * let one instance pick up the other's separator between the assignment and the constructor.
   * Passing null gives the system line separator.
   */
  public static synchronized MarshallXmlMethod create(String lineSeparator)
  {
    nl = lineSeparator;
    MarshallXmlMethod result = new MarshallXmlMethod();
    nl = null;
    return result;
  }

  /**
   * Resolved once per instance during construction, before the TEXT_ fields below, which is why
   * they can embed it. Java initialises instance fields in declaration order, so NL must stay
   * above every fragment that uses it.
   */
  public final String NL = ((nl == null) ? (System.getProperties().getProperty("line.separator")) : (nl));
  /**
   * Emitted first: class-level Woodstox output and input factories shared by every generated
   * marshalling call, with the input factory set not to support external entities.
   */
  protected final String TEXT_1 = NL + "\tstatic XMLOutputFactory outputFactory = new com.ctc.wstx.stax.WstxOutputFactory();" + NL + "\tstatic XMLInputFactory inputFactory = new com.ctc.wstx.stax.WstxInputFactory();" + NL + "\tstatic{" + NL + "\t\tinputFactory.setProperty( XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);" + NL + "\t}";
  /**
   * Opens the generated marshal(DataObject) method. It buffers output in a ByteArrayOutputStream,
   * wrapping it in an OutputStreamWriter with the generated class's encoding when that is
   * non-null, and otherwise lets the factory write to the stream directly. The fragment ends where
   * generate writes the DTO type name for a cast.
   */
  protected final String TEXT_2 = NL + "\t/* marshall method */" + NL + "\tpublic byte[] marshal(DataObject obj) throws Exception {" + NL + "\t\tByteArrayOutputStream bout = new ByteArrayOutputStream();" + NL + "\t\tXMLStreamWriter writer;" + NL + "\t\tif (encoding != null)" + NL + "\t\t\twriter = outputFactory.createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout, encoding)));" + NL + "\t\telse" + NL + "\t\t\twriter = outputFactory.createXMLStreamWriter(bout);\t\t" + NL + "\t\t";
  protected final String TEXT_3 = " ";
  protected final String TEXT_4 = " = (";
  /**
   * After the cast, the generated method writes the XML declaration (with the encoding when set)
   * and a newline. It then starts a call to the three-argument marshal, which generate completes
   * with the variable name and a namespace literal.
   */
  protected final String TEXT_5 = ")obj;" + NL + "\t\tif (encoding != null)" + NL + "\t\t\twriter.writeStartDocument(encoding, \"1.0\");" + NL + "\t\telse" + NL + "\t\t\twriter.writeStartDocument();" + NL + "\t\twriter.writeCharacters(\"\\n\");" + NL + "\t\tmarshal(";
  protected final String TEXT_6 = ", writer, ";
  protected final String TEXT_7 = "\"";
  protected final String TEXT_8 = "\");";
  protected final String TEXT_9 = "\"\");";
  /**
   * Finishes marshal by ending the document, flushing and returning the bytes, then opens
   * marshalWithoutStartDocument, which builds its writer the same way. Flushing before toByteArray
   * matters when a BufferedWriter wraps the stream, since buffered characters would otherwise be
   * missing from the returned array.
   */
  protected final String TEXT_10 = NL + "\t\twriter.writeEndDocument();" + NL + "\t\twriter.flush();" + NL + "\t\treturn bout.toByteArray(); " + NL + "    }" + NL + "" + NL + "    public byte[] marshalWithoutStartDocument(DataObject obj) throws Exception {" + NL + "    \t//This method doesn't writes a start document tag and dosen't write Namespace declaration." + NL + "    \tByteArrayOutputStream bout = new ByteArrayOutputStream();" + NL + "    \tXMLStreamWriter writer;   " + NL + "\t\tif (encoding != null)" + NL + "\t\t\twriter = outputFactory.createXMLStreamWriter(new BufferedWriter(new OutputStreamWriter(bout, encoding)));" + NL + "\t\telse" + NL + "\t\t\twriter = outputFactory.createXMLStreamWriter(bout);\t\t" + NL + "\t\t";
  protected final String TEXT_11 = " ";
  protected final String TEXT_12 = " = (";
  /**
   * This variant writes neither an XML declaration nor an end document and delegates to
   * marshalWithoutNamespace, so its output is a bare element fragment without namespace
   * declarations.
   */
  protected final String TEXT_13 = ")obj;" + NL + "\t\t//do NOT  writeStartDocument" + NL + "    \tmarshalWithoutNamespace(";
  protected final String TEXT_14 = ", writer);" + NL + "    \t//do NOT  writeEndDocument" + NL + "    \twriter.flush();" + NL + "    \treturn bout.toByteArray();     \t \t" + NL + "    }" + NL + "    " + NL + "    public void marshal(";
  protected final String TEXT_15 = " ";
  /**
   * The root element of the generated marshal takes the DTO name as its tag, inserted by generate
   * between this fragment and the next.
   */
  protected final String TEXT_16 = ", XMLStreamWriter writer, String namespace) throws Exception {        \t" + NL + "    \twriter.writeStartElement(\"";
  /**
   * The default namespace is declared only when the argument has non-whitespace content; for
   * example, "  " trims to empty and declares none. The xsi prefix is declared on the root element
   * in every case, so the xsi:nil attributes written by marshalXmlBody have that prefix in scope.
   */
  protected final String TEXT_17 = "\");" + NL + "    \tif(namespace.trim().length() != 0) {" + NL + "\t    \twriter.setDefaultNamespace(namespace);" + NL + "\t    \twriter.writeDefaultNamespace(namespace);" + NL + "\t    }    " + NL + "    \twriter.writeNamespace(\"xsi\", \"http://www.w3.org/2001/XMLSchema-instance\");\t    ";
  protected final String TEXT_18 = NL + "\t\twriter.writeAttribute(\"";
  protected final String TEXT_19 = "\", ";
  protected final String TEXT_20 = ");";
  protected final String TEXT_21 = "\t\t" + NL + "\t\tmarshalXmlBody(";
  /**
   * Closes marshal after the body call and opens marshalWithoutNamespace, which repeats the root
   * element and attribute steps with no namespace handling.
   */
  protected final String TEXT_22 = ", writer, namespace);" + NL + "\t\twriter.writeEndElement();" + NL + "    }" + NL + "    " + NL + "    public void marshalWithoutNamespace(";
  protected final String TEXT_23 = " ";
  protected final String TEXT_24 = ", XMLStreamWriter writer) throws Exception {" + NL + "\t\twriter.writeStartElement(\"";
  protected final String TEXT_25 = "\");   ";
  protected final String TEXT_26 = NL + "\t\twriter.writeAttribute(\"";
  protected final String TEXT_27 = "\", ";
  protected final String TEXT_28 = ");";
  protected final String TEXT_29 = "    " + NL + "\t\tmarshalXmlBodyWithoutNameSpace(";
  /**
   * Starts marshalXmlBodyWithoutNameSpace. The generated code for include fields calls this same
   * method on the included message's class, so nested messages are written with it at every depth
   * of the namespace-free path.
   */
  protected final String TEXT_30 = ", writer);" + NL + "\t\twriter.writeEndElement();" + NL + "    }   " + NL + "    \t\t   " + NL + "    public void marshalXmlBodyWithoutNameSpace(";
  protected final String TEXT_31 = "  ";
  /**
   * Each generated body method first configures nf with up to 340 fraction digits and no grouping.
   * nf is not declared in any fragment here, so the target class or its parent must provide it.
   */
  protected final String TEXT_32 = ", XMLStreamWriter writer) throws Exception{ " + NL + "    \tnf.setMaximumFractionDigits(340);" + NL + "\t\tnf.setGroupingUsed(false);";
  protected final String TEXT_33 = NL + "    \tsuper.marshalXmlBodyWithoutNameSpace(";
  protected final String TEXT_34 = ", writer);";
  protected final String TEXT_35 = NL + "    \twriter.writeCharacters(\"\\n\"); ";
  protected final String TEXT_36 = NL + "\t\t";
  protected final String TEXT_37 = " __";
  protected final String TEXT_38 = " = new ";
  protected final String TEXT_39 = "();" + NL + "\t\tif(";
  protected final String TEXT_40 = ".size";
  protected final String TEXT_41 = "() != 0) {" + NL + "\t\t\tfor(int i = 0; i < ";
  protected final String TEXT_42 = ".size";
  protected final String TEXT_43 = "(); i++) {" + NL + "\t\t\t\twriter.writeStartElement(\"";
  protected final String TEXT_44 = "\");" + NL + "\t\t\t\tif(";
  protected final String TEXT_45 = ".get";
  protected final String TEXT_46 = "(i) != null) {" + NL + "\t\t\t\t\t__";
  protected final String TEXT_47 = ".marshalXmlBodyWithoutNameSpace((";
  protected final String TEXT_48 = ")";
  protected final String TEXT_49 = ".get";
  /**
   * Array include fields: the generated code builds one helper instance of the included message
   * class before the loop and reuses it for every item. A null item still gets an empty start/end
   * element pair, because the null test guards only the nested body call.
   */
  protected final String TEXT_50 = "(i), writer);" + NL + "\t\t\t\t}" + NL + "\t\t\t\twriter.writeEndElement();" + NL + "\t\t\t\twriter.writeCharacters(\"\\n\");" + NL + "\t\t\t}" + NL + "\t\t}\t\t\t\t\t";
  protected final String TEXT_51 = "\t\t\t\t" + NL + "    \tif(";
  protected final String TEXT_52 = ".size";
  protected final String TEXT_53 = "() != 0) {" + NL + "\t\t\tfor(int i = 0; i < ";
  protected final String TEXT_54 = ".size";
  protected final String TEXT_55 = "(); i++) {";
  protected final String TEXT_56 = NL + "\t\t\tif(";
  protected final String TEXT_57 = ".get";
  protected final String TEXT_58 = "(i) != null){ ";
  protected final String TEXT_59 = NL + "\t\t\t\twriter.writeStartElement(\"";
  protected final String TEXT_60 = "\");";
  protected final String TEXT_61 = NL + "\t\t\t\tif(";
  protected final String TEXT_62 = ".get";
  /**
   * Numeric array items in the namespace-free body write text only when the item is non-null, so a
   * null item leaves an element with no text.
   */
  protected final String TEXT_63 = "(i) != null ) {" + NL + "\t\t\t\t\twriter.writeCharacters(";
  protected final String TEXT_64 = ");\t" + NL + "\t\t\t\t}";
  protected final String TEXT_65 = "\t\t\t\t\t" + NL + "\t\t\t  if(";
  protected final String TEXT_66 = ".get";
  protected final String TEXT_67 = "(i) != null ";
  protected final String TEXT_68 = "&& !\"\".equals(";
  protected final String TEXT_69 = ".get";
  protected final String TEXT_70 = "(i))";
  protected final String TEXT_71 = ") {";
  /**
   * A masked string is emitted as a StringUtils.repeat call taking the value expression, the mask
   * literal and, when both exist, the start and end index. The shorter form at TEXT_77 carries
   * only the value and the mask.
   */
  protected final String TEXT_72 = NL + "\t\t\t\t\twriter.writeCharacters(StringUtils.repeat(";
  protected final String TEXT_73 = ", \"";
  protected final String TEXT_74 = "\", ";
  protected final String TEXT_75 = ", ";
  protected final String TEXT_76 = "));";
  protected final String TEXT_77 = NL + "\t\t\t\t\twriter.writeCharacters(StringUtils.repeat(";
  protected final String TEXT_78 = ", \"";
  protected final String TEXT_79 = "\"));";
  protected final String TEXT_80 = NL + "\t\t\t\t\twriter.writeCharacters(";
  protected final String TEXT_81 = ");\t";
  protected final String TEXT_82 = "\t\t" + NL + "\t\t\t\t}";
  protected final String TEXT_83 = NL + "\t\t\t\tif(";
  protected final String TEXT_84 = ".get";
  protected final String TEXT_85 = "(i) != null) {";
  protected final String TEXT_86 = NL + "\t\t\t\t\twriter.writeCharacters(Long.toString(";
  protected final String TEXT_87 = ".get";
  protected final String TEXT_88 = "(i).getTime()));\t";
  /**
   * With a date pattern set, each generated item block declares a SimpleDateFormat named df for
   * that pattern and then writes the expression from FieldResourceUtil.getArgsForArray. df is
   * local to the if block, so every item gets a fresh formatter.
   */
  protected final String TEXT_89 = "\t\t\t\t\t\t\t" + NL + "\t\t\t\t\tjava.text.SimpleDateFormat df = new java.text.SimpleDateFormat(\"";
  protected final String TEXT_90 = "\");\t\t" + NL + "\t\t\t\t\twriter.writeCharacters(";
  protected final String TEXT_91 = ");\t\t\t\t\t\t\t\t\t";
  protected final String TEXT_92 = NL + "\t\t\t\t\twriter.writeCharacters(Long.toString(";
  protected final String TEXT_93 = ".get";
  protected final String TEXT_94 = "(i).getTime()));\t";
  protected final String TEXT_95 = NL + "\t\t\t\t}";
  protected final String TEXT_96 = NL + "\t\t\t\tif(Character.getNumericValue(";
  protected final String TEXT_97 = ".get";
  /**
   * Character.getNumericValue returns -1 for characters with no numeric value. So ' ' or '-' is
   * written as an empty text node, while '7' (value 7) or 'A' (value 10) is written through the
   * normal value expression.
   */
  protected final String TEXT_98 = "(i)) == -1) {" + NL + "\t\t\t\t\twriter.writeCharacters(\"\");" + NL + "\t\t\t\t} else{" + NL + "\t\t\t\t\twriter.writeCharacters(";
  protected final String TEXT_99 = ");" + NL + "\t\t\t\t}";
  protected final String TEXT_100 = NL + "\t\t\t\twriter.writeCharacters(";
  protected final String TEXT_101 = ");";
  protected final String TEXT_102 = NL + "\t\t\t\twriter.writeEndElement();" + NL + "\t\t\t\twriter.writeCharacters(\"\\n\");";
  protected final String TEXT_103 = NL + "\t\t\t} ";
  protected final String TEXT_104 = NL + "\t\t\t}" + NL + "\t\t}";
  protected final String TEXT_105 = "\t\t\t\t" + NL + "\t\twriter.writeStartElement(\"";
  protected final String TEXT_106 = "\");\t    \t\t\t" + NL + "\t\tif(";
  protected final String TEXT_107 = ".get";
  protected final String TEXT_108 = "() != null) {\t" + NL + "\t\t\tnew ";
  protected final String TEXT_109 = "().marshalXmlBodyWithoutNameSpace(";
  protected final String TEXT_110 = ".get";
  /**
   * A single include element is opened and closed on every call of this branch. The nested body is
   * written by a new instance of the included class only when the getter returns non-null, and
   * this path adds no xsi:nil.
   */
  protected final String TEXT_111 = "(), writer);\t\t\t\t\t" + NL + "\t\t}" + NL + "\t\twriter.writeEndElement();" + NL + "\t\twriter.writeCharacters(\"\\n\");\t\t\t";
  protected final String TEXT_112 = NL + "\t\t\tif(";
  protected final String TEXT_113 = ".get";
  protected final String TEXT_114 = "() != null){ ";
  protected final String TEXT_115 = NL + "\t\twriter.writeStartElement(\"";
  protected final String TEXT_116 = "\");\t";
  protected final String TEXT_117 = "\t\t\t\t\t" + NL + "\t\tif(";
  protected final String TEXT_118 = ".get";
  protected final String TEXT_119 = "() != null) {" + NL + "\t\t\twriter.writeCharacters(";
  protected final String TEXT_120 = ");" + NL + "\t\t}" + NL;
  protected final String TEXT_121 = NL + "\t\tif(";
  protected final String TEXT_122 = ".get";
  protected final String TEXT_123 = "() != null ";
  protected final String TEXT_124 = "&& !\"\".equals(";
  protected final String TEXT_125 = ".get";
  protected final String TEXT_126 = "())";
  protected final String TEXT_127 = ") {" + NL + "\t\t\twriter.writeCharacters(StringUtils.repeat(";
  protected final String TEXT_128 = ", \"";
  protected final String TEXT_129 = "\",";
  protected final String TEXT_130 = ",";
  protected final String TEXT_131 = "));\t" + NL + "\t\t}";
  protected final String TEXT_132 = NL + "\t\tif(";
  protected final String TEXT_133 = ".get";
  protected final String TEXT_134 = "() != null ";
  protected final String TEXT_135 = "&& !\"\".equals(";
  protected final String TEXT_136 = ".get";
  protected final String TEXT_137 = "())";
  protected final String TEXT_138 = ") {" + NL + "\t\t\twriter.writeCharacters(StringUtils.repeat(";
  protected final String TEXT_139 = ", \"";
  protected final String TEXT_140 = "\"));\t" + NL + "\t\t}";
  protected final String TEXT_141 = "\t\t\t\t\t" + NL + "\t\tif(";
  protected final String TEXT_142 = ".get";
  protected final String TEXT_143 = "() != null ";
  protected final String TEXT_144 = "&& !\"\".equals(";
  protected final String TEXT_145 = ".get";
  protected final String TEXT_146 = "())";
  protected final String TEXT_147 = ") {" + NL + "\t\t\twriter.writeCharacters(";
  protected final String TEXT_148 = ");\t" + NL + "\t\t}";
  protected final String TEXT_149 = NL + "\t\tif(";
  protected final String TEXT_150 = ".get";
  protected final String TEXT_151 = "() != null) {";
  protected final String TEXT_152 = NL + "\t\t\twriter.writeCharacters(Long.toString(";
  protected final String TEXT_153 = ".get";
  protected final String TEXT_154 = "().getTime()));\t";
  protected final String TEXT_155 = "\t\t\t\t\t\t\t" + NL + "\t\t\tjava.text.SimpleDateFormat df = new java.text.SimpleDateFormat(\"";
  protected final String TEXT_156 = "\");\t\t\t\t\t\t\t" + NL + "\t\t\twriter.writeCharacters(";
  /**
   * In the namespace-aware body, a null include value is marked with xsi:nil="true" using
   * Message.NS_XSI. This branch can run only when the surrounding null guard was not emitted, that
   * is, when null tags are kept.
   */
  protected final String TEXT_157 = ");\t\t\t\t\t\t\t\t";
  protected final String TEXT_158 = NL + "\t\t\twriter.writeCharacters(Long.toString(";
  protected final String TEXT_159 = ".get";
  protected final String TEXT_160 = "().getTime()));\t";
  protected final String TEXT_161 = NL + "\t\t}\t";
  protected final String TEXT_162 = NL + "\t\tif(Character.getNumericValue(";
  protected final String TEXT_163 = ".get";
  protected final String TEXT_164 = "()) == -1) {" + NL + "\t\t\twriter.writeCharacters(\"\");" + NL + "\t\t} else{" + NL + "\t\t\twriter.writeCharacters(";
  protected final String TEXT_165 = ");" + NL + "\t\t}";
  protected final String TEXT_166 = NL + "\t\twriter.writeCharacters(";
  protected final String TEXT_167 = ");";
  protected final String TEXT_168 = NL + "\t\twriter.writeEndElement();" + NL + "\t\twriter.writeCharacters(\"\\n\"); ";
  protected final String TEXT_169 = NL + "\t\t\t} ";
  protected final String TEXT_170 = "\t\t" + NL + "    }" + NL + "" + NL + "    public void marshalXmlBody(";
  protected final String TEXT_171 = "  ";
  protected final String TEXT_172 = ", XMLStreamWriter writer, String namespace) throws Exception{" + NL + "    \tnf.setMaximumFractionDigits(340);" + NL + "\t\tnf.setGroupingUsed(false);\t    ";
  protected final String TEXT_173 = NL + "    \tsuper.marshalXmlBody(";
  protected final String TEXT_174 = ", writer, namespace);";
  protected final String TEXT_175 = NL + "    \twriter.writeCharacters(\"\\n\"); ";
  protected final String TEXT_176 = NL + "\t\t\tif(";
  protected final String TEXT_177 = ".get";
  protected final String TEXT_178 = "() != null){ ";
  /**
   * Elements in the namespaced body are qualified by the namespace argument when it is non-empty,
   * as writeStartElement(namespace, name). When the argument is "", they fall back to an
   * unqualified start element.
   */
  protected final String TEXT_179 = NL + "    \tif(namespace.length() != 0) {" + NL + "\t\t\twriter.writeStartElement(namespace, \"";
  protected final String TEXT_180 = "\");" + NL + "\t\t} else {" + NL + "\t\t\twriter.writeStartElement(\"";
  protected final String TEXT_181 = "\");" + NL + "\t\t}" + NL + "\t\t" + NL + "\t\tif(";
  protected final String TEXT_182 = ".get";
  protected final String TEXT_183 = "() == null) {" + NL + "\t\t\twriter.writeAttribute(\"xsi\", Message.NS_XSI, \"nil\", \"true\");" + NL + "\t\t} else{";
  protected final String TEXT_184 = NL + "\t\t\twriter.setDefaultNamespace(\"";
  protected final String TEXT_185 = "\");";
  protected final String TEXT_186 = NL + "\t\t\tnew ";
  protected final String TEXT_187 = "().marshalXmlBody(";
  protected final String TEXT_188 = ".get";
  protected final String TEXT_189 = "(), writer, \"";
  protected final String TEXT_190 = "\");";
  protected final String TEXT_191 = NL + "\t\t\twriter.setDefaultNamespace(\"";
  protected final String TEXT_192 = "\");";
  protected final String TEXT_193 = NL + "\t\t}" + NL + "\t\twriter.writeEndElement();" + NL + "\t\twriter.writeCharacters(\"\\n\");";
  protected final String TEXT_194 = NL + "\t\t\t} ";
  protected final String TEXT_195 = "\t\t";
  protected final String TEXT_196 = NL + "\t\t\tif(";
  protected final String TEXT_197 = ".get";
  protected final String TEXT_198 = "() != null){ ";
  protected final String TEXT_199 = NL + "\t\tif(namespace.length() != 0) {" + NL + "\t\t\twriter.writeStartElement(namespace, \"";
  protected final String TEXT_200 = "\");" + NL + "\t\t} else {" + NL + "\t\t\twriter.writeStartElement(\"";
  protected final String TEXT_201 = "\");" + NL + "\t\t}";
  protected final String TEXT_202 = NL + "\t\tif(";
  protected final String TEXT_203 = ".get";
  protected final String TEXT_204 = "() == null) {" + NL + "\t\t\twriter.writeAttribute(\"xsi\", Message.NS_XSI, \"nil\", \"true\");" + NL + "\t\t} else{" + NL + "\t\t\twriter.writeCharacters(";
  protected final String TEXT_205 = ");" + NL + "\t\t}";
  protected final String TEXT_206 = "\t\t\t\t\t" + NL + "\t\t if(";
  protected final String TEXT_207 = ".get";
  protected final String TEXT_208 = "() == null) {" + NL + "\t\t\twriter.writeAttribute(\"xsi\", Message.NS_XSI, \"nil\", \"true\");" + NL + "\t\t} else{";
  /**
   * With empty tags self-closed, the generated code skips writeCharacters for "" so the element
   * gets no text. This opens an extra block inside the nil check's else, which TEXT_222 closes
   * before TEXT_223 closes the else.
   */
  protected final String TEXT_209 = NL + "\t\t\tif( !\"\".equals(";
  protected final String TEXT_210 = ".get";
  protected final String TEXT_211 = "() )){";
  protected final String TEXT_212 = NL + "\t\t\twriter.writeCharacters(StringUtils.repeat(";
  protected final String TEXT_213 = ", \"";
  protected final String TEXT_214 = "\",";
  protected final String TEXT_215 = ",";
  protected final String TEXT_216 = "));";
  protected final String TEXT_217 = NL + "\t\t\twriter.writeCharacters(StringUtils.repeat(";
  protected final String TEXT_218 = ", \"";
  protected final String TEXT_219 = "\"));";
  protected final String TEXT_220 = NL + "\t\t\twriter.writeCharacters(";
  protected final String TEXT_221 = ");";
  protected final String TEXT_222 = NL + "\t\t\t}";
  protected final String TEXT_223 = "\t\t" + NL + "\t\t}";
  protected final String TEXT_224 = NL + "\t\tif(";
  protected final String TEXT_225 = ".get";
  protected final String TEXT_226 = "() == null) {" + NL + "\t\t\twriter.writeAttribute(\"xsi\", Message.NS_XSI, \"nil\", \"true\");" + NL + "\t\t} else{";
  protected final String TEXT_227 = NL + "\t\t\twriter.writeCharacters(Long.toString(";
  protected final String TEXT_228 = ".get";
  protected final String TEXT_229 = "().getTime()));";
  protected final String TEXT_230 = NL + "\t\t\tjava.text.SimpleDateFormat df = new java.text.SimpleDateFormat(\"";
  protected final String TEXT_231 = "\");\t" + NL + "\t\t\twriter.writeCharacters(";
  protected final String TEXT_232 = ");\t";
  protected final String TEXT_233 = NL + "\t\t\twriter.writeCharacters(Long.toString(";
  /**
   * Array include items in the namespaced body follow the same nil rule per item: get(i) == null
   * gives an element carrying xsi:nil, and otherwise the shared helper marshals the cast item.
   */
  protected final String TEXT_234 = ".get";
  protected final String TEXT_235 = "().getTime()));";
  protected final String TEXT_236 = NL + "\t\t}\t\t\t\t\t";
  protected final String TEXT_237 = NL + "\t\tif(Character.getNumericValue(";
  protected final String TEXT_238 = ".get";
  protected final String TEXT_239 = "()) == -1) {" + NL + "\t\t\twriter.writeCharacters(\"\");" + NL + "\t\t} else{" + NL + "\t\t\twriter.writeCharacters(";
  protected final String TEXT_240 = ");" + NL + "\t\t}";
  protected final String TEXT_241 = NL + "\t\twriter.writeCharacters(";
  protected final String TEXT_242 = ");";
  protected final String TEXT_243 = NL + "\t\twriter.writeEndElement();" + NL + "\t\twriter.writeCharacters(\"\\n\");";
  protected final String TEXT_244 = NL + "\t\t\t} ";
  protected final String TEXT_245 = NL + "\t\t";
  protected final String TEXT_246 = " _";
  protected final String TEXT_247 = " = new ";
  protected final String TEXT_248 = "();" + NL + "\t\tif(";
  protected final String TEXT_249 = ".size";
  protected final String TEXT_250 = "() != 0) {" + NL + "\t\t\tfor(int i = 0; i < ";
  protected final String TEXT_251 = ".size";
  protected final String TEXT_252 = "(); i++) {";
  protected final String TEXT_253 = NL + "\t\t\t  if(";
  protected final String TEXT_254 = ".get";
  protected final String TEXT_255 = "(i) != null){ ";
  protected final String TEXT_256 = NL + "\t\t\t\tif(namespace.length() != 0) {" + NL + "\t\t\t\t\twriter.writeStartElement(namespace, \"";
  protected final String TEXT_257 = "\");" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\twriter.writeStartElement(\"";
  protected final String TEXT_258 = "\");" + NL + "\t\t\t\t}" + NL + "\t\t\t\tif(";
  protected final String TEXT_259 = ".get";
  protected final String TEXT_260 = "(i) == null) {" + NL + "\t\t\t\t\twriter.writeAttribute(\"xsi\", Message.NS_XSI, \"nil\", \"true\");\t\t\t\t" + NL + "\t\t\t\t} else {";
  /**
   * Numeric array items here write text only in the else of the nil check, so a null item becomes
   * an element carrying xsi:nil rather than one with empty text.
   */
  protected final String TEXT_261 = NL + "\t\t\t\t\twriter.setDefaultNamespace(\"";
  protected final String TEXT_262 = "\");";
  protected final String TEXT_263 = NL + "\t\t\t\t\t_";
  protected final String TEXT_264 = ".marshalXmlBody((";
  protected final String TEXT_265 = ")";
  protected final String TEXT_266 = ".get";
  protected final String TEXT_267 = "(i), writer, \"";
  protected final String TEXT_268 = "\");";
  protected final String TEXT_269 = NL + "\t\t\t\t\twriter.setDefaultNamespace(\"";
  protected final String TEXT_270 = "\");";
  protected final String TEXT_271 = NL + "\t\t\t\t}" + NL + "\t\t\t\twriter.writeEndElement();" + NL + "\t\t\t\twriter.writeCharacters(\"\\n\");";
  protected final String TEXT_272 = NL + "\t\t\t} ";
  protected final String TEXT_273 = "\t\t\t\t" + NL + "\t\t\t}" + NL + "\t\t}";
  protected final String TEXT_274 = NL + "    \tif(";
  protected final String TEXT_275 = ".size";
  protected final String TEXT_276 = "() != 0) {" + NL + "\t\t\tfor(int i = 0; i < ";
  protected final String TEXT_277 = ".size";
  protected final String TEXT_278 = "(); i++) {";
  protected final String TEXT_279 = NL + "\t\t\tif(";
  protected final String TEXT_280 = ".get";
  protected final String TEXT_281 = "(i) != null){ ";
  protected final String TEXT_282 = NL + "\t\t\t\tif(namespace.length() != 0) {" + NL + "\t\t\t\t\twriter.writeStartElement(namespace, \"";
  protected final String TEXT_283 = "\");" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\twriter.writeStartElement(\"";
  protected final String TEXT_284 = "\");" + NL + "\t\t\t\t}";
  protected final String TEXT_285 = NL + "\t\t\t\tif(";
  protected final String TEXT_286 = ".get";
  protected final String TEXT_287 = "(i) == null) {" + NL + "\t\t\t\t\twriter.writeAttribute(\"xsi\", Message.NS_XSI, \"nil\", \"true\");\t\t\t\t" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\twriter.writeCharacters(";
  protected final String TEXT_288 = ");\t" + NL + "\t\t\t\t}";
  protected final String TEXT_289 = "\t\t\t\t\t" + NL + "\t\t \t\tif(";
  protected final String TEXT_290 = ".get";
  protected final String TEXT_291 = "(i) == null) {" + NL + "\t\t\t\t\twriter.writeAttribute(\"xsi\", Message.NS_XSI, \"nil\", \"true\");" + NL + "\t\t\t\t} else{";
  protected final String TEXT_292 = NL + "\t\t\t\tif( !\"\".equals(";
  /**
   * Closes the else of the nil check that TEXT_309 opened for array date items.
   */
  protected final String TEXT_293 = ".get";
  protected final String TEXT_294 = "(i) )){";
  protected final String TEXT_295 = NL + "\t\t\t\twriter.writeCharacters(StringUtils.repeat(";
  protected final String TEXT_296 = ", \"";
  protected final String TEXT_297 = "\",";
  protected final String TEXT_298 = ",";
  protected final String TEXT_299 = "));";
  protected final String TEXT_300 = NL + "\t\t\t\twriter.writeCharacters(StringUtils.repeat(";
  protected final String TEXT_301 = ", \"";
  protected final String TEXT_302 = "\"));";
  /**
   * Closes marshalXmlBody and appends two fixed members. The first is a marshal(DataObject, Node)
   * that returns without writing anything. The second is removeNullChar, which returns "" for null
   * and otherwise copies the string while skipping each character equal to (char)0; for example,
   * "a\0b" becomes "ab".
   */
  protected final String TEXT_303 = "\t\t" + NL + "\t\t\t\twriter.writeCharacters(";
  protected final String TEXT_304 = ");";
  protected final String TEXT_305 = NL + "\t\t\t\t}";
  protected final String TEXT_306 = "\t\t" + NL + "\t\t\t}";
  protected final String TEXT_307 = NL + "\t\t\t\tif(";
  protected final String TEXT_308 = ".get";
  protected final String TEXT_309 = "(i) == null) {" + NL + "\t\t\t\t\twriter.writeAttribute(\"xsi\", Message.NS_XSI, \"nil\", \"true\");" + NL + "\t\t\t\t} else{";
  protected final String TEXT_310 = NL + "\t\t\t\t\twriter.writeCharacters(Long.toString(";
  protected final String TEXT_311 = ".get";
  protected final String TEXT_312 = "(i).getTime()));\t";
  protected final String TEXT_313 = NL + "\t\t\t\t\tjava.text.SimpleDateFormat df = new java.text.SimpleDateFormat(\"";
  protected final String TEXT_314 = "\");\t" + NL + "\t\t\t\t\twriter.writeCharacters(";
  protected final String TEXT_315 = ");\t\t";
  protected final String TEXT_316 = NL + "\t\t\t\t\twriter.writeCharacters(Long.toString(";
  protected final String TEXT_317 = ".get";
  protected final String TEXT_318 = "(i).getTime()));\t";
  protected final String TEXT_319 = NL + "\t\t}";
  protected final String TEXT_320 = NL + "\t\t\t\tif(Character.getNumericValue(";
  protected final String TEXT_321 = ".get";
  protected final String TEXT_322 = "(i)) == -1) {" + NL + "\t\t\t\t\twriter.writeCharacters(\"\");" + NL + "\t\t\t\t} else{" + NL + "\t\t\t\t\twriter.writeCharacters(";
  protected final String TEXT_323 = ");" + NL + "\t\t\t\t}";
  protected final String TEXT_324 = NL + "\t\t\t\twriter.writeCharacters(";
  protected final String TEXT_325 = ");";
  protected final String TEXT_326 = NL + "\t\t\t\twriter.writeEndElement();" + NL + "\t\t\t\twriter.writeCharacters(\"\\n\");";
  protected final String TEXT_327 = NL + "\t\t\t} ";
  protected final String TEXT_328 = "\t\t\t\t" + NL + "\t\t\t}" + NL + "\t\t}";
  protected final String TEXT_329 = "\t    " + NL + "    }" + NL + "\t" + NL + "\tpublic void marshal(DataObject obj, Node domOut) {" + NL + "\t\treturn;" + NL + "\t}" + NL + "\t" + NL + "\tpublic String removeNullChar(String charString) {" + NL + "    \tif( charString == null )" + NL + "    \t\treturn \"\";" + NL + "    \t\t" + NL + "\t\tStringBuffer sb = new StringBuffer();" + NL + "\t\tfor (int i = 0 ; i<charString.length(); i++) {" + NL + "\t\t\tif(charString.charAt(i) == (char)0) {" + NL + "\t\t\t\tsb.append(\"\");" + NL + "\t\t\t} else {" + NL + "\t\t\t\tsb.append(charString.charAt(i));" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\treturn sb.toString();" + NL + "\t}" + NL + "\t    ";
  protected final String TEXT_330 = NL;

    public static final String PROOBJECT_UTIL_HEADER = "com.renmeno.proobject.model.dataobject.";

    /**
     * Holds a single import string that only the private setImport can set. getImportsString
     * builds its output from importList, not from this field.
     */
    private String importString;

    private void setImport(String importString) {
        this.importString = importString;
    }

    public String getImport() {
        return importString;
    }

    /**
     * Looks up the field type in AbstractField.importMap and adds each listed import through the
     * deduplicating overload. A type with no map entry adds nothing.
     */
    private void addImport(MessageFieldType field
    , boolean arrayDimension
    ) 
    {
    String fieldType = field.getFieldType();
         
     //primitive 타입을 위한 import 설정 
     String[] typeImport = (String[]) AbstractField.importMap.get(fieldType);

       if(typeImport != null)
       {
          
         for(int i=0; i< typeImport.length ; i++)
         {
          addImport( typeImport[i] );
         }
       } // end of import for primitive
} //end of addImport

    /**
     * Kept in insertion order and never cleared, so imports from every generate call on this
     * instance accumulate. The String overload of addImport keeps the entries unique.
     */
    private List importList = new ArrayList();

    /**
     * A linear contains check keeps duplicates out, so two fields of the same type still produce
     * one import line.
     */
    private void addImport(String importString) {
    	if(this.importList.contains(importString) == false)
           this.importList.add(importString);
    }
    
    /**
     * Produces one "import x;\n" line per stored entry, in insertion order. Call it after
     * generate, since only generate fills the list.
     */
    public String getImportsString()
    {
    	if(this.importList == null)
    		return "";
    	
        StringBuffer importsString = new StringBuffer();
    
    	for(int i=0; i < importList.size() ; i++)
    	{
    		String importPath = (String)importList.get(i );
    		
    		// Null or empty entries produce no line rather than a bare "import ;".
    		if(importPath == null || importPath.length() == 0)
                continue;

    		importsString.append("import ").append( importPath ).append(";\n" );
    	}

        return importsString.toString();           		
    } //end of getImportString
    /**
     * Builds the whole fragment in one StringBuffer: the factory fields, marshal and
     * marshalWithoutStartDocument, marshal and marshalWithoutNamespace with root attributes, the
     * two body methods, and the fixed trailing members. target must be a MessageType, or the cast
     * throws ClassCastException. The appends must keep this order, because fragments such as
     * TEXT_2 and TEXT_5 end mid-statement and the next append completes them.
     */
    @Override
    public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(TEXT_1);
        
        MessageType message = (MessageType)target;
        message.getMessageType().value();
        String dtoType = message.getDtoName();

        // The local variable name used throughout the generated methods: a DTO named Order gives
        // _Order. Its accessors then appear as _Order.getX() and _Order.sizeX(), with X taken from
        // FieldResourceUtil.getNameInMethod.
        String variableName = "_"+dtoType;
        
        boolean isMarshalNullRemove = false;
        boolean isMarshalEmptySelfClose = false;
        
        // Two context properties drive the output. xml-marshal-nullTag-type "none" turns on
        // dropping of null elements, and xml-marshal-emptyTag-type "self" turns on omitting text
        // for empty strings. Any other value, including null, leaves both flags false.
        String nullType = (String)context.getProperty("xml-marshal-nullTag-type");
        String emptyType = (String)context.getProperty("xml-marshal-emptyTag-type");
        
        // Only the exact string "none" sets the flag. "self" and every other value give the same
        // false result.
        if(nullType != null && nullType.equals("none")) {
        	isMarshalNullRemove = true;
        } else if(nullType != null && nullType.equals("self")) {
        	isMarshalNullRemove = false;
        } else {
        	isMarshalNullRemove = false;
        }
        
        if(emptyType != null && emptyType.equals("self")) {
        	isMarshalEmptySelfClose = true;
        } else if(emptyType != null && emptyType.equals("pair")) {
        	isMarshalEmptySelfClose = false;
        } else {
        	isMarshalEmptySelfClose = false;
        }

        stringBuffer.append(TEXT_2);
        // The DTO's fully qualified name comes from its path with slashes turned into dots; for
        // example, path a/b/dto and name Order give a.b.dto.Order. The same expression recurs at
        // every cast and parameter type below.
        stringBuffer.append(message.getDtoPath().replace('/', '.') + "." + dtoType);
        stringBuffer.append(" ");
        stringBuffer.append(variableName);
        stringBuffer.append(" = (");
        stringBuffer.append(message.getDtoPath().replace('/', '.') + "." + dtoType);
        stringBuffer.append(TEXT_5);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_6);
        // The root namespace is passed as a Java string literal, or as "" when the message has
        // none. In that case the generated marshal declares no default namespace, because the
        // trimmed value is empty.
        if(message.getMessageNameSpace() != null && !"".equals(message.getMessageNameSpace())) {
	        stringBuffer.append(TEXT_7);
	        stringBuffer.append(message.getMessageNameSpace());
	        stringBuffer.append(TEXT_8);
        } else {
        	stringBuffer.append(TEXT_9);
        }
        stringBuffer.append(TEXT_10);
        stringBuffer.append(message.getDtoPath().replace('/', '.') + "." + dtoType);
        stringBuffer.append(" ");
        stringBuffer.append(variableName);
        stringBuffer.append(" = (");
        stringBuffer.append(message.getDtoPath().replace('/', '.') + "." + dtoType);
        stringBuffer.append(TEXT_13);
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_14);
        stringBuffer.append(message.getDtoPath().replace('/', '.') + "." + dtoType);
        stringBuffer.append(" ");
        stringBuffer.append(variableName);
        stringBuffer.append(TEXT_16);
        stringBuffer.append(message.getDtoName());
        stringBuffer.append(TEXT_17);
        // First field pass. For every field, element or not, it registers type imports. For
        // attribute fields (isIsElement false) it emits writer.writeAttribute(physicalName, value
        // expression) on the root element. This is the only pass that calls addImport.
        for (int i = 0; i < message.getMessageField().size(); i++)
{
	    	MessageFieldType field = message.getMessageField().get(i);
	        String fieldType = field.getFieldType();
	        String nameInMethod =  FieldResourceUtil.getNameInMethod(field.getPhysicalName());
	   
	        
	        boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
	        
	         //primitive 타입을 위한 import 설정 
	        addImport(field, arrayDimension);
	        field.getArray();
	        
	    	//attribute 처리		
	    	if (!field.isIsElement())
	    	{
		    	stringBuffer.append(TEXT_18);
		    	stringBuffer.append(field.getPhysicalName());
		    	stringBuffer.append("\", ");
		    	stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
		    	stringBuffer.append(");");
	    	}
}  
    	stringBuffer.append(TEXT_21);
    	stringBuffer.append(variableName);
    	stringBuffer.append(TEXT_22);
    	stringBuffer.append(message.getDtoPath().replace('/', '.') + "." + dtoType);
    	stringBuffer.append(" ");
    	stringBuffer.append(variableName);
    	stringBuffer.append(TEXT_24);
    	stringBuffer.append(message.getDtoName());
    	stringBuffer.append("\");   ");
	    
    
    // Same attribute output, this time for marshalWithoutNamespace. Attributes are written right
    // after writeStartElement and before any body content, as StAX requires, since attributes
    // cannot follow child content.
    for (int i = 0; i < message.getMessageField().size(); i++)
{
    	MessageFieldType field = message.getMessageField().get(i);
        String fieldType = field.getFieldType();
        String nameInMethod =  FieldResourceUtil.getNameInMethod(field.getPhysicalName());
   
        
        FieldResourceUtil.isArrayDimesion(field.getArray());
        field.getArray();
        
        //masking
        String masking = field.getMasking();
        Integer maskingStartIndex = field.getMaskingStartIndex();
        Integer maskingEndIndex = field.getMaskingEndIndex();
        
        boolean maskingWithSubString = false;
        
        // Substring masking needs both indices. If either is null, the field falls back to the
        // two-argument mask form.
        if(maskingStartIndex != null
        		&& maskingEndIndex != null)
        	maskingWithSubString = true;
        
    	//attribute 처리		
    	if (!field.isIsElement())
    	{
	    	stringBuffer.append(TEXT_26);
	    	stringBuffer.append(field.getPhysicalName());
	    	stringBuffer.append("\", ");
	    	stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
	    	stringBuffer.append(");");
    	}
}  
    	stringBuffer.append(TEXT_29);
    	stringBuffer.append(variableName);
    	stringBuffer.append(TEXT_30);
    	stringBuffer.append(message.getDtoPath().replace('/', '.') + "." + dtoType);
    	stringBuffer.append("  ");
    	stringBuffer.append(variableName);
    	stringBuffer.append(TEXT_32);
    	// When the message has both a superclass name and a superclass resource path, the body
    	// first delegates to the parent's body method for inherited fields. Otherwise it writes a
    	// leading newline instead. Exactly one of the two is emitted.
    	if(message.getSuperClassName() != null && message.getSuperClassResourcePath() != null) {
    	stringBuffer.append(TEXT_33);
    	stringBuffer.append(variableName);
    	stringBuffer.append(", writer);");
    } else {
    	stringBuffer.append(TEXT_35);
    }
    
    for (int i = 0; i < message.getMessageField().size(); i++)
{
    	MessageFieldType field = message.getMessageField().get(i);
        String fieldType = field.getFieldType();
        String nameInMethod =  FieldResourceUtil.getNameInMethod(field.getPhysicalName());
   
        
        boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
        
        field.getArray();
        
        //masking
        String masking = field.getMasking();
        Integer maskingStartIndex = field.getMaskingStartIndex();
        Integer maskingEndIndex = field.getMaskingEndIndex();
        
        boolean maskingWithSubString = false;
        
        if(maskingStartIndex != null
        		&& maskingEndIndex != null)
        	maskingWithSubString = true;
    	//element 처리
    	if (field.isIsElement())
    	{
    	// Third pass, over element fields only, writing the namespace-free body. Array fields
    	// expand into loops over sizeX() and getX(i), and the generated loop is skipped entirely
    	// when the size is 0.
    	if (arrayDimension)
         {
    		if ("include".equals(fieldType))
    		{
    		
    		stringBuffer.append(TEXT_36);
    		// The helper variable is typed and constructed as the included message class and named
    		// with two underscores; for example, field items gives __items next to _Order.
    		stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."+field.getIncludeMessageName());
    		stringBuffer.append(" __");
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append(" = new ");
    		stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."+field.getIncludeMessageName());
    		stringBuffer.append(TEXT_39);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".size");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_41);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".size");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_43);
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append(TEXT_44);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_46);
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append(".marshalXmlBodyWithoutNameSpace((");
    		// The item is cast to the referenced DTO class from getReferencedtoName, while the
    		// helper above is the include message class from getIncludeMessageName. Both share the
    		// include message path.
    		stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."+field.getReferencedtoName());
    		stringBuffer.append(")");
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_50);
    		} else {
    		
    		stringBuffer.append(TEXT_51);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".size");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_53);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".size");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("(); i++) {");
    		
    		// element ArrayNull Item Tag Process
    		if(isMarshalNullRemove && !FieldResourceUtil.isPrimitiveWithoutString(fieldType))
    		{
    		
    		// With null removal on, and only for types that
    		// FieldResourceUtil.isPrimitiveWithoutString rejects, each item is wrapped in
    		// if(get(i) != null), so a null item writes no element at all. TEXT_103 closes the
    		// brace under the same condition, so both checks must stay identical.
    		stringBuffer.append(TEXT_56);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("(i) != null){ ");
    		
    		}
    		
    		stringBuffer.append(TEXT_59);
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append("\");");
    		
    		// Numeric fields, named either by wrapper class or by the model's "number" type, write
    		// only the value expression returned by FieldResourceUtil.getArgsForArray.
    		if ("Long".equals(fieldType) || "Short".equals(fieldType)
    	                        || "Integer".equals(fieldType) || "BigInteger".equals(fieldType)
    	                        || "Float".equals(fieldType) || "Double".equals(fieldType)
    	                        || "number".equals(fieldType) || "BigDecimal".equals(fieldType) ) { 
    		stringBuffer.append(TEXT_61);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_63);
    		stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    		stringBuffer.append(TEXT_64);
    		} else if ("String".equals(fieldType) || "string".equals(fieldType)){ 
    		stringBuffer.append(TEXT_65);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("(i) != null ");
    		//empty Tag Process
    		if(isMarshalEmptySelfClose) {
    		// With empty tags self-closed, an empty string fails this test and the element gets no
    		// text between its start and end.
    		stringBuffer.append("&& !\"\".equals(");
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("(i))");
    		}
    		stringBuffer.append(") {");
    		
    		// Masking applies only in this string branch and only when the mask is non-empty. A
    		// mask set on a field of another type has no effect on the output.
    		if(masking != null && !masking.equals("")) {
    		if(maskingWithSubString) {
    		stringBuffer.append(TEXT_72);
    		stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    		stringBuffer.append(", \"");
    		stringBuffer.append(masking);
    		stringBuffer.append("\", ");
    		stringBuffer.append(maskingStartIndex);
    		stringBuffer.append(", ");
    		stringBuffer.append(maskingEndIndex);
    		stringBuffer.append("));");
    		} else {
    		stringBuffer.append(TEXT_77);
    		stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    		stringBuffer.append(", \"");
    		stringBuffer.append(masking);
    		stringBuffer.append("\"));");
    		}
    		} else {
    		stringBuffer.append(TEXT_80);
    		stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    		stringBuffer.append(");\t");
    		}
    		stringBuffer.append(TEXT_82);
    		} else if ("date".equals(fieldType) || "Date".equals(fieldType) || "Timestamp".equals(fieldType)){
    		stringBuffer.append(TEXT_83);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("(i) != null) {");
    		// Date output has three cases. A null or empty pattern writes getTime() as decimal
    		// epoch milliseconds; for example, 1000 ms after the epoch writes "1000". A non-empty
    		// pattern goes through a SimpleDateFormat.
    		if(field.getDateFormat() != null ) {
    			if("".equals(field.getDateFormat())) {
    			stringBuffer.append(TEXT_86);
    			stringBuffer.append(variableName);
    			stringBuffer.append(".get");
    			stringBuffer.append(nameInMethod);
    			stringBuffer.append("(i).getTime()));\t");
    			} else {
    			stringBuffer.append(TEXT_89);
    			stringBuffer.append(field.getDateFormat());
    			stringBuffer.append(TEXT_90);
    			stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    			stringBuffer.append(");\t\t\t\t\t\t\t\t\t");
    			}
    		} else {
    			stringBuffer.append(TEXT_92);
    			stringBuffer.append(variableName);
    			stringBuffer.append(".get");
    			stringBuffer.append(nameInMethod);
    			stringBuffer.append("(i).getTime()));\t");
    		}
    		stringBuffer.append(TEXT_95);
    		} else if ("char".equals(fieldType)){
    			//char add
    		stringBuffer.append(TEXT_96);
    		// char fields get the getNumericValue test, which writes an empty text node for
    		// characters that have no numeric value.
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_98);
    		stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    		stringBuffer.append(TEXT_99);
    		} else{
    		stringBuffer.append(TEXT_100);
    		stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    		stringBuffer.append(");");
    		}
    		
    		stringBuffer.append(TEXT_102);
    		// Closing brace for the per-item null guard, emitted under exactly the condition that
    		// opened it.
    		if(isMarshalNullRemove && !FieldResourceUtil.isPrimitiveWithoutString(fieldType))
    		{
    		stringBuffer.append(TEXT_103);
    		}
    		stringBuffer.append(TEXT_104);
    		}
    	} else {
    		if ("include".equals(fieldType))
    		{
   
    		// A single include element in the namespace-free body. The element is opened and
    		// closed unconditionally, and the included class writes its body when the value is
    		// non-null.
    		stringBuffer.append(TEXT_105);
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append(TEXT_106);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_108);
    		stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."+field.getIncludeMessageName());
    		stringBuffer.append("().marshalXmlBodyWithoutNameSpace(");
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_111);
    		} else {
    		
    		//element null Item Tag Process
    		if(isMarshalNullRemove && !FieldResourceUtil.isPrimitiveWithoutString(fieldType))
    		{
    		
    		// The same null guard for a single field, here wrapping the whole element, start and
    		// end tags included.
    		stringBuffer.append(TEXT_112);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("() != null){ ");
    		
    		}
    		
    		stringBuffer.append(TEXT_115);
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append("\");\t");
    		
    		if ("Long".equals(fieldType) || "Short".equals(fieldType)
    	                        || "Integer".equals(fieldType) || "BigInteger".equals(fieldType)
    	                        || "Float".equals(fieldType) || "Double".equals(fieldType)
    	                        || "number".equals(fieldType) || "BigDecimal".equals(fieldType) ) { 
    		stringBuffer.append(TEXT_117);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_119);
    		stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
    		stringBuffer.append(TEXT_120);
    		} else if ("String".equals(fieldType) || "string".equals(fieldType)){ 
    			
    		// Single string fields choose among three output forms: substring mask, whole-value
    		// mask, or the plain value. Each form sits inside one null test, optionally extended
    		// with the empty-string test.
    		if(masking != null && !masking.equals("")) {
    		if(maskingWithSubString) {
    		stringBuffer.append(TEXT_121);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("() != null ");
    		//empty Tag Process
    		if(isMarshalEmptySelfClose) {
    		stringBuffer.append("&& !\"\".equals(");
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("())");
    		}
    		stringBuffer.append(TEXT_127);
    		stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
    		stringBuffer.append(", \"");
    		stringBuffer.append(masking);
    		stringBuffer.append("\",");
    		stringBuffer.append(maskingStartIndex);
    		stringBuffer.append(",");
    		stringBuffer.append(maskingEndIndex);
    		stringBuffer.append(TEXT_131);
    		} else {
    		// Whole-value masking passes only the value and the mask to StringUtils.repeat, with
    		// no indices.
    		stringBuffer.append(TEXT_132);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("() != null ");
    		//empty Tag Process
    		if(isMarshalEmptySelfClose) {
    		stringBuffer.append("&& !\"\".equals(");
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("())");
    		}
    		stringBuffer.append(TEXT_138);
    		stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
    		stringBuffer.append(", \"");
    		stringBuffer.append(masking);
    		stringBuffer.append(TEXT_140);
    		}
    		} else {
    		stringBuffer.append(TEXT_141);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("() != null ");
    		//empty Tag Process
    		if(isMarshalEmptySelfClose) {
    		stringBuffer.append("&& !\"\".equals(");
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("())");
    		}
    		stringBuffer.append(TEXT_147);
    		stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
    		stringBuffer.append(TEXT_148);
    		}
    		} else if ("date".equals(fieldType) || "Date".equals(fieldType) || "Timestamp".equals(fieldType)){
    		stringBuffer.append(TEXT_149);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("() != null) {");
    		// Same three date cases as the array path, but built with getArgs and the no-argument
    		// getter instead of get(i).
    		if(field.getDateFormat() != null ) {
    			if("".equals(field.getDateFormat())) {
    			stringBuffer.append(TEXT_152);
    			stringBuffer.append(variableName);
    			stringBuffer.append(".get");
    			stringBuffer.append(nameInMethod);
    			stringBuffer.append("().getTime()));\t");
    			} else {
    			stringBuffer.append(TEXT_155);
    			stringBuffer.append(field.getDateFormat());
    			stringBuffer.append(TEXT_156);
    			stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
    			stringBuffer.append(");\t\t\t\t\t\t\t\t");
    			}
    		} else {
    			stringBuffer.append(TEXT_158);
    			stringBuffer.append(variableName);
    			stringBuffer.append(".get");
    			stringBuffer.append(nameInMethod);
    			stringBuffer.append("().getTime()));\t");
    		}
    		stringBuffer.append(TEXT_161);
    		} else if ("char".equals(fieldType)){
    			//char add
    		stringBuffer.append(TEXT_162);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_164);
    		stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
    		stringBuffer.append(TEXT_165);
    		} else{
    		stringBuffer.append(TEXT_166);
    		stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
    		stringBuffer.append(");");
    		}
    		stringBuffer.append(TEXT_168);
    		//ElementNull None , Item None  option
    		if(isMarshalNullRemove && !FieldResourceUtil.isPrimitiveWithoutString(fieldType))
    		{
    		stringBuffer.append(TEXT_169);
    		}
    		}
    		}
    		}
    	}
    	// Fourth pass: emits marshalXmlBody, the namespace-aware body called from marshal.
    	// Compared with the namespace-free body, elements are qualified by the namespace argument,
    	// and null numeric, string, date and include values get xsi:nil unless null removal drops
    	// the element.
    	stringBuffer.append(TEXT_170);
    	stringBuffer.append(message.getDtoPath().replace('/', '.') + "." + dtoType);
    	stringBuffer.append("  ");
    	stringBuffer.append(variableName);
    	stringBuffer.append(TEXT_172);
    	if(message.getSuperClassName() != null && message.getSuperClassResourcePath() != null) {
    	stringBuffer.append(TEXT_173);
    	stringBuffer.append(variableName);
    	stringBuffer.append(", writer, namespace);");
    	} else {
    	stringBuffer.append(TEXT_175);
    	}
		    
		    for (int i = 0; i < message.getMessageField().size(); i++)
       {
       	MessageFieldType field = message.getMessageField().get(i);
       	String fieldType = field.getFieldType();
       	String nameInMethod =  FieldResourceUtil.getNameInMethod(field.getPhysicalName());
	        boolean arrayDimension = FieldResourceUtil.isArrayDimesion(field.getArray());
		field.getArray();
		
		        //masking
        String masking = field.getMasking();
        Integer maskingStartIndex = field.getMaskingStartIndex();
        Integer maskingEndIndex = field.getMaskingEndIndex();
        
        boolean maskingWithSubString = false;
        
        if(maskingStartIndex != null
        		&& maskingEndIndex != null)
        	maskingWithSubString = true;
    	//element 처리
    	if (field.isIsElement())
    	{
    	if (!arrayDimension)
         {
    		if ("include".equals(fieldType))
    		{
		//null Item Tag Process
    		if(isMarshalNullRemove && !FieldResourceUtil.isPrimitiveWithoutString(fieldType))
    		{
    		// The optional null guard around a single include element. When emitted, it makes the
    		// xsi:nil branch below unreachable, because null values never enter it.
    		stringBuffer.append(TEXT_176);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("() != null){ ");
    		}
  
    		stringBuffer.append(TEXT_179);
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append(TEXT_180);
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append(TEXT_181);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_183);
    		// If the include field has its own namespace, that namespace becomes the default
    		// before the nested body runs. It is passed to marshalXmlBody as a literal, or as ""
    		// when null, so the nested elements are qualified by the included namespace.
    		if(field.getIncludeNameSpace() != null && !"".equals(field.getIncludeNameSpace())) {
    		stringBuffer.append(TEXT_184);
    		stringBuffer.append(field.getIncludeNameSpace());
    		stringBuffer.append("\");");
    		}
    		stringBuffer.append(TEXT_186);
    		stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."+field.getIncludeMessageName());
    		stringBuffer.append("().marshalXmlBody(");
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("(), writer, \"");
    		if(field.getIncludeNameSpace() != null ) {
    		stringBuffer.append(field.getIncludeNameSpace());
    		}
    		stringBuffer.append("\");");
    		// After the nested body, the parent message's namespace is set back as the default, so
    		// the following sibling elements are not written under the included namespace. When
    		// the message has no namespace, nothing is restored.
    		if(message.getMessageNameSpace() != null && !"".equals(message.getMessageNameSpace())) {
    		stringBuffer.append(TEXT_191);
    		stringBuffer.append(message.getMessageNameSpace());
    		stringBuffer.append("\");");
    		}
    		stringBuffer.append(TEXT_193);
    		if(isMarshalNullRemove && !FieldResourceUtil.isPrimitiveWithoutString(fieldType))
    		{
    		stringBuffer.append(TEXT_194);
    		}
    		stringBuffer.append(TEXT_195);
    		} else {
    			
    		//element null Item Tag Process
    		if(isMarshalNullRemove && !FieldResourceUtil.isPrimitiveWithoutString(fieldType))
    		{
    		stringBuffer.append(TEXT_196);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("() != null){ ");
    		}
        	
    		
    		stringBuffer.append(TEXT_199);
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append(TEXT_200);
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append(TEXT_201);
    		if ("Long".equals(fieldType) || "Short".equals(fieldType)
    	                        || "Integer".equals(fieldType) || "BigInteger".equals(fieldType)
    	                        || "Float".equals(fieldType) || "Double".equals(fieldType)
    	                        || "number".equals(fieldType) || "BigDecimal".equals(fieldType) ) { 
    		stringBuffer.append(TEXT_202);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_204);
    		stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
    		stringBuffer.append(TEXT_205);
    		} else if ("String".equals(fieldType) || "string".equals(fieldType)){ 
    		// Single string in the namespaced body: a null value gets xsi:nil, and a non-null
    		// value goes through the optional empty test and then the mask or plain form.
    		stringBuffer.append(TEXT_206);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_208);
    		// Empty-string suppression opens an extra if inside the nil else, closed by TEXT_222
    		// under the same flag at 1057.
    		if(isMarshalEmptySelfClose) {
    		stringBuffer.append(TEXT_209);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("() )){");
    		}
    		if(masking != null && !masking.equals("")) {
    		if(maskingWithSubString) {
    		stringBuffer.append(TEXT_212);
    		stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
    		stringBuffer.append(", \"");
    		stringBuffer.append(masking);
    		stringBuffer.append("\",");
    		stringBuffer.append(maskingStartIndex);
    		stringBuffer.append(",");
    		stringBuffer.append(maskingEndIndex);
    		stringBuffer.append("));");
    		} else {
    		stringBuffer.append(TEXT_217);
    		stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
    		stringBuffer.append(", \"");
    		stringBuffer.append(masking);
    		stringBuffer.append("\"));");
    		}
    		} else {
    		stringBuffer.append(TEXT_220);
    		stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
    		stringBuffer.append(");");
    		}
    		if(isMarshalEmptySelfClose) {
    		stringBuffer.append(TEXT_222);
    		}
    		stringBuffer.append(TEXT_223);
    		} else if ("date".equals(fieldType) || "Date".equals(fieldType) || "Timestamp".equals(fieldType)){
    		stringBuffer.append(TEXT_224);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_226);
    		if(field.getDateFormat() != null ) {
    			if("".equals(field.getDateFormat())) {
    			stringBuffer.append(TEXT_227);
    			stringBuffer.append(variableName);
    			stringBuffer.append(".get");
    			stringBuffer.append(nameInMethod);
    			stringBuffer.append("().getTime()));");
    			} else {
    			stringBuffer.append(TEXT_230);
    			stringBuffer.append(field.getDateFormat());
    			stringBuffer.append(TEXT_231);
    			stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
    			stringBuffer.append(");\t");
    			}
    		} else {
    			stringBuffer.append(TEXT_233);
    			stringBuffer.append(variableName);
    			stringBuffer.append(".get");
    			stringBuffer.append(nameInMethod);
    			stringBuffer.append("().getTime()));");
    		}
    		// Closes the else of the nil check opened by TEXT_226 for a single date value.
    		stringBuffer.append(TEXT_236);
    		} else if ("char".equals(fieldType)){
    			//char add
    		stringBuffer.append(TEXT_237);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_239);
    		stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
    		stringBuffer.append(TEXT_240);
    		} else{
    		stringBuffer.append(TEXT_241);
    		stringBuffer.append(FieldResourceUtil.getArgs(variableName, nameInMethod, fieldType));
    		stringBuffer.append(");");
    		}
    		stringBuffer.append(TEXT_243);
    		if(isMarshalNullRemove && !FieldResourceUtil.isPrimitiveWithoutString(fieldType))
    		{
    		stringBuffer.append(TEXT_244);
    		}
    		}
    	} else {
    		if ("include".equals(fieldType))
    		{
   
    		// Array include in the namespaced body uses a helper named with one underscore, for
    		// example _items, built once before the loop.
    		stringBuffer.append(TEXT_245);
    		stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."+field.getIncludeMessageName());
    		stringBuffer.append(" _");
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append(" = new ");
    		stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."+field.getIncludeMessageName());
    		stringBuffer.append(TEXT_248);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".size");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_250);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".size");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("(); i++) {");
    		
    		// element ArrayNull Item Tag Process
    		if(isMarshalNullRemove && !FieldResourceUtil.isPrimitiveWithoutString(fieldType))
    		{
   		
    		stringBuffer.append(TEXT_253);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("(i) != null){ ");
    		}

    		stringBuffer.append(TEXT_256);
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append(TEXT_257);
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append(TEXT_258);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_260);
    		if(field.getIncludeNameSpace() != null && !"".equals(field.getIncludeNameSpace())) {
    		stringBuffer.append(TEXT_261);
    		stringBuffer.append(field.getIncludeNameSpace());
    		stringBuffer.append("\");");
    		}
    		stringBuffer.append(TEXT_263);
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append(".marshalXmlBody((");
    		stringBuffer.append(field.getIncludeMessagePath().replace('/', '.') + "."+field.getReferencedtoName());
    		stringBuffer.append(")");
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("(i), writer, \"");
    		// A null include namespace still produces a "" literal argument, so the nested
    		// marshalXmlBody then writes unqualified elements.
    		if(field.getIncludeNameSpace() != null ) {
    		stringBuffer.append(field.getIncludeNameSpace());
    		}
    		stringBuffer.append("\");");
    		if(message.getMessageNameSpace() != null && !"".equals(message.getMessageNameSpace())) {
    		stringBuffer.append(TEXT_269);
    		stringBuffer.append(message.getMessageNameSpace());
    		stringBuffer.append("\");");
    		}
    		stringBuffer.append(TEXT_271);
    		if(isMarshalNullRemove && !FieldResourceUtil.isPrimitiveWithoutString(fieldType))
    		{
    		stringBuffer.append(TEXT_272);
    		}
    		stringBuffer.append(TEXT_273);
    		} else {
    		
    		// Array non-include fields in the namespaced body: an optional per-item null guard, a
    		// namespace-qualified start element, then type-specific text. Numeric, string and date
    		// items write xsi:nil for null, while char and other types write with no null check.
    		stringBuffer.append(TEXT_274);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".size");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_276);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".size");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("(); i++) {");
    		
    		// element ArrayNull Item Tag Process
    		if(isMarshalNullRemove && !FieldResourceUtil.isPrimitiveWithoutString(fieldType))
    		{
    		stringBuffer.append(TEXT_279);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("(i) != null){ ");
    		}
    		
    		stringBuffer.append(TEXT_282);
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append(TEXT_283);
    		stringBuffer.append(field.getPhysicalName());
    		stringBuffer.append(TEXT_284);
    		if ("Long".equals(fieldType) || "Short".equals(fieldType)
    	                        || "Integer".equals(fieldType) || "BigInteger".equals(fieldType)
    	                        || "Float".equals(fieldType) || "Double".equals(fieldType)
    	                        || "number".equals(fieldType) || "BigDecimal".equals(fieldType) ) { 
    		stringBuffer.append(TEXT_285);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_287);
    		stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    		stringBuffer.append(TEXT_288);
    		} else if ("String".equals(fieldType) || "string".equals(fieldType)){ 
    		stringBuffer.append(TEXT_289);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_291);
    		if(isMarshalEmptySelfClose) {
    		stringBuffer.append(TEXT_292);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append("(i) )){");
    		}
    		if(masking != null && !masking.equals("")) {
    		if(maskingWithSubString) {
    		stringBuffer.append(TEXT_295);
    		stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    		stringBuffer.append(", \"");
    		stringBuffer.append(masking);
    		stringBuffer.append("\",");
    		stringBuffer.append(maskingStartIndex);
    		stringBuffer.append(",");
    		stringBuffer.append(maskingEndIndex);
    		stringBuffer.append("));");
    		} else {
    		stringBuffer.append(TEXT_300);
    		stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    		stringBuffer.append(", \"");
    		stringBuffer.append(masking);
    		stringBuffer.append("\"));");
    		}
    		} else {
    		stringBuffer.append(TEXT_303);
    		stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    		stringBuffer.append(");");
    		}
    		if(isMarshalEmptySelfClose) {
    		stringBuffer.append(TEXT_305);
    		}
    		stringBuffer.append(TEXT_306);
    		} else if ("date".equals(fieldType) || "Date".equals(fieldType) || "Timestamp".equals(fieldType)){
    		stringBuffer.append(TEXT_307);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_309);
    		if(field.getDateFormat() != null ) {
    			if("".equals(field.getDateFormat())) {
    			stringBuffer.append(TEXT_310);
    			stringBuffer.append(variableName);
    			stringBuffer.append(".get");
    			stringBuffer.append(nameInMethod);
    			stringBuffer.append("(i).getTime()));\t");
    			} else {
    			stringBuffer.append(TEXT_313);
    			stringBuffer.append(field.getDateFormat());
    			stringBuffer.append(TEXT_314);
    			stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    			stringBuffer.append(");\t\t");
    			}
    		} else {
    			stringBuffer.append(TEXT_316);
    			stringBuffer.append(variableName);
    			stringBuffer.append(".get");
    			stringBuffer.append(nameInMethod);
    			stringBuffer.append("(i).getTime()));\t");
    		}
    		stringBuffer.append(TEXT_319);
    		} else if ("char".equals(fieldType)){
    			//char add
    		stringBuffer.append(TEXT_320);
    		stringBuffer.append(variableName);
    		stringBuffer.append(".get");
    		stringBuffer.append(nameInMethod);
    		stringBuffer.append(TEXT_322);
    		stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    		stringBuffer.append(TEXT_323);
    		} else{
    		stringBuffer.append(TEXT_324);
    		stringBuffer.append(FieldResourceUtil.getArgsForArray(variableName, nameInMethod, fieldType));
    		stringBuffer.append(");");
    		}
    		
    		stringBuffer.append(TEXT_326);
    		if(isMarshalNullRemove && !FieldResourceUtil.isPrimitiveWithoutString(fieldType))
    		{
    		stringBuffer.append(TEXT_327);
    		}
    		// Closes the item loop and the size test that TEXT_274 and TEXT_276 opened.
    		stringBuffer.append(TEXT_328);
    		}
    	}
    	}
    }
    // The trailing fixed members and a final line separator end the fragment. The returned string
    // holds only the member source; imports must be fetched separately through getImportsString.
    stringBuffer.append(TEXT_329);
    stringBuffer.append(TEXT_330);
    return stringBuffer.toString();
  }
}
