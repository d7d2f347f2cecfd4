/*
 * Generates the Java source text of an XML unmarshal method body for one message model, returned
 * as a single string. The class holds fixed source fragments as fields. generate() appends them in
 * a fixed order, interleaved with names, paths and field indices read from the MessageType and its
 * fields. The emitted code fills a DTO from a streaming XML reader. It first skips past two header
 * elements, then maps each element's local name to a field index and sets or adds values through
 * generated setters, adders and nested message unmarshal calls. It returns the DTO when the root
 * element closes.
 */
package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.MessageFieldType;
import com.renmeno.proobject.model.MessageType;

/**
 * Instances keep no state beyond the immutable fragment strings, so one instance can serve any
 * number of generate() calls; each call builds its output in a local buffer.
 */
public class UnmarshallXmlBody implements IGenerator{
	/**
	 * Holds a separator only during create(); the NL initializer reads it while the new instance
	 * is being constructed.
	 */
	protected static String nl;
	/**
	 * Synchronized because the separator travels through the shared static nl, so two concurrent
	 * calls could otherwise build instances with each other's separator.
	 */
	public static synchronized UnmarshallXmlBody create(String lineSeparator)
	{
		nl = lineSeparator;
		UnmarshallXmlBody result = new UnmarshallXmlBody();
		// Cleared after construction so an instance made with plain new falls back to the system
		// line separator instead of a stale value.
		nl = null;
		return result;
	}
	
	/**
	 * Every fragment below is built from NL at construction, so the whole generated body uses one
	 * line separator.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	/**
	 * TEXT_1 to TEXT_6 emit the local DTO declaration, "<dtoPath with dots>.<dtoType> _<dtoType> =
	 * new <same>();", followed by the name-to-index map declaration.
	 */
	protected final String TEXT_1 = NL + "\t\t";
	protected final String TEXT_2 = ".";
	protected final String TEXT_3 = "  ";
	protected final String TEXT_4 = " = new ";
	protected final String TEXT_5 = ".";
	/**
	 * The map's values are field indices written as decimal strings; the generated START_ELEMENT
	 * code turns them back into ints with Integer.parseInt.
	 */
	protected final String TEXT_6 = "();" + NL + "\t\tjava.util.Map<String, String> messageFieldNameList = new java.util.HashMap<>();";
	/**
	 * Emitted at most once, and only when some element field has type include; the generated
	 * include branches read this list through indexOf.
	 */
	protected final String TEXT_7 = NL + "\t\tjava.util.ArrayList includeFieldList = new java.util.ArrayList();";
	protected final String TEXT_8 = NL + NL + "\t\t//XML message does NOT support dtoStart, dtoEnd field.  use Complex type, instead.";
	/**
	 * TEXT_9 to TEXT_11 register an include field: its name goes into the map and its index is
	 * also added to includeFieldList.
	 */
	protected final String TEXT_9 = NL + "\t\tmessageFieldNameList.put(\"";
	protected final String TEXT_10 = "\",\"";
	protected final String TEXT_11 = "\");" + NL + "\t\tincludeFieldList.add(new Integer(";
	protected final String TEXT_12 = NL + "\t\tmessageFieldNameList.put(\"";
	protected final String TEXT_13 = "\",\"";
	protected final String TEXT_14 = "\");";
	/**
	 * Opens the generated read loop. Each pass inspects reader.getEventType() and ends with
	 * reader.next(). Body events are handled only after both header states reach 2, or when
	 * skipHeader is true. The reader is cast to the Woodstox ValidatingStreamReader so that
	 * isEmptyElement() can tell a self-closing tag from a pair. An element name missing from the
	 * map gives field number -1, and the root element name is then passed over with break.
	 */
	protected final String TEXT_15 = "\t\t\t\t" + NL + "\t\tboolean isCharacterSection = false;" + NL + "\t\tboolean isStartElement = false;" + NL + "" + NL + "\t\tint fieldNumber = 0, numberOfStartElement = 0;" + NL + "\t\tint eventType = 0;" + NL + "\t\t" + NL + "\t\tint pfmHeaderStack= -1;" + NL + "\t\tint sysHeaderStack= -1;" + NL + "\t\tString localName= \"\";" + NL + "      " + NL + "\t\tboolean isSelfClose = false;" + NL + "\t\tboolean isStartEle = false;" + NL + "\t\tboolean isEndEle = false;" + NL + "          " + NL + "\t\tcom.ctc.wstx.sr.ValidatingStreamReader sr = (com.ctc.wstx.sr.ValidatingStreamReader)reader;" + NL + "        " + NL + "\t\twhile( reader.hasNext() ) {" + NL + "\t\t\tif( (pfmHeaderStack== 2 && sysHeaderStack== 2) || skipHeader ) {" + NL + "\t\t\t\teventType = reader.getEventType();" + NL + "\t\t\t\tswitch(eventType) {" + NL + "\t\t\t\t\tcase XMLStreamConstants.START_ELEMENT:" + NL + "\t\t\t\t\t\tisCharacterSection =false;" + NL + "\t\t\t\t\t\tisStartElement = true;" + NL + "\t\t\t\t\t\tnumberOfStartElement++;" + NL + "" + NL + "\t\t\t\t\t\tisSelfClose = sr.isEmptyElement();" + NL + "" + NL + "\t\t\t\t\t\tif (messageFieldNameList.containsKey(reader.getLocalName())) {" + NL + "\t\t\t\t\t\t\tfieldNumber = Integer.parseInt((String)messageFieldNameList.get(reader.getLocalName()));" + NL + "\t\t\t\t\t\t} else {" + NL + "\t\t\t\t\t\t\tfieldNumber = -1;" + NL + "\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\tif(fieldNumber == -1 ) {" + NL + "\t\t\t\t\t\t\tif(reader.getLocalName().equals(rootElementName)) {" + NL + "\t\t\t\t\t\t\t\tbreak;" + NL + "\t\t\t\t\t\t\t} else {";
	/**
	 * Emitted only when the message has a superclass: an unknown element is handed to
	 * super.unmarshal with the DTO variable, then the current local name is looked up again in
	 * this message's map.
	 */
	protected final String TEXT_16 = NL + "\t\t\t\t\t\t\t\tsuper.unmarshal(reader, rootElementName, ";
	/**
	 * An xsi:nil attribute that is absent or "false" counts as a real value; any other value leads
	 * to the null-assignment switch emitted after TEXT_46.
	 */
	protected final String TEXT_17 = ");" + NL + "\t\t\t\t\t\t\t\tif (messageFieldNameList.containsKey(reader.getLocalName())) {" + NL + "\t\t\t\t\t\t\t\t\tfieldNumber = Integer.parseInt((String)messageFieldNameList.get(reader.getLocalName()));" + NL + "\t\t\t\t\t\t\t\t\tString nil = reader.getAttributeValue(Message.NS_XSI, \"nil\");" + NL + "\t\t\t\t\t\t\t\t\tif(nil == null || nil.equals(\"false\")) {";
	/**
	 * TEXT_18 to TEXT_45 mirror TEXT_60 to TEXT_87, but are nested one level deeper inside the
	 * superclass branch.
	 */
	protected final String TEXT_18 = NL + "\t\t\t\t\t\t\t\t\t\tif(includeFieldList.indexOf(new Integer(fieldNumber)) != -1) { " + NL + "\t\t\t\t\t\t\t\t\t\t// include type element" + NL + "\t\t\t\t\t\t\t\t\t\t\tswitch(fieldNumber) {";
	protected final String TEXT_19 = NL + "\t\t\t\t\t\t\t\t\t\t\t\tcase ";
	protected final String TEXT_20 = " : " + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t";
	protected final String TEXT_21 = ".";
	protected final String TEXT_22 = " ";
	protected final String TEXT_23 = "_dto = new ";
	protected final String TEXT_24 = ".";
	protected final String TEXT_25 = "();" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t";
	protected final String TEXT_26 = ".";
	protected final String TEXT_27 = " ";
	protected final String TEXT_28 = "_msg = new ";
	protected final String TEXT_29 = ".";
	/**
	 * isStartEle is read before reader.next() and isEndEle after it, so both being true means the
	 * element closed right away, as in <inc></inc>. In that case, or when it self-closed, the
	 * nested unmarshal and the add/set are skipped and the new DTO is dropped.
	 */
	protected final String TEXT_30 = "();" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t\tisStartEle = sr.isStartElement();" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\treader.next();" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t\tisEndEle = sr.isEndElement();" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t\tif( (isStartEle&&isEndEle) || isSelfClose ){" + NL + "\t" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t}else{" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t";
	protected final String TEXT_31 = "_dto = (";
	protected final String TEXT_32 = ".";
	protected final String TEXT_33 = ")";
	protected final String TEXT_34 = "_msg.unmarshal(reader, \"";
	protected final String TEXT_35 = "\", true);";
	protected final String TEXT_36 = NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t";
	protected final String TEXT_37 = ".add";
	protected final String TEXT_38 = "(";
	protected final String TEXT_39 = "_dto);";
	protected final String TEXT_40 = NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t";
	protected final String TEXT_41 = ".set";
	protected final String TEXT_42 = "(";
	protected final String TEXT_43 = "_dto);";
	/**
	 * Marking characters as seen stops the END_ELEMENT handler from treating the include element
	 * as empty.
	 */
	protected final String TEXT_44 = NL + "\t\t\t\t\t\t\t\t\t\t\t\t\tisCharacterSection = true;" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t}" + NL + "" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\tbreak;";
	protected final String TEXT_45 = NL + "\t\t\t\t\t\t\t\t\t\t\t\tdefault: break;" + NL + "\t\t\t\t\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t\t\t\t\t\tnumberOfStartElement--;// includeMessage process EndElement of includeField." + NL + "\t\t\t\t\t\t\t\t\t\t} else {" + NL + "\t\t\t\t\t\t\t\t\t\t\t// element except include type, it will be processed int the \"case XMLStreamConstants.CHARACTERS:\" statement." + NL + "\t\t\t\t\t\t\t\t\t\t}";
	/**
	 * Nil branch: each non-primitive field gets a case that passes null to its setter or adder;
	 * primitive fields get no case and fall to default.
	 */
	protected final String TEXT_46 = "\t\t" + NL + "\t\t\t\t\t\t\t\t\t} else {" + NL + "\t\t\t\t\t\t\t\t\t\tswitch(fieldNumber) {";
	protected final String TEXT_47 = NL + "\t\t\t\t\t\t\t\t\t\t\tcase ";
	protected final String TEXT_48 = " : ";
	protected final String TEXT_49 = ".add";
	protected final String TEXT_50 = "(";
	protected final String TEXT_51 = "null); isCharacterSection=true;break;";
	protected final String TEXT_52 = NL + "\t\t\t\t\t\t\t\t\t\t\tcase ";
	protected final String TEXT_53 = " : ";
	protected final String TEXT_54 = ".set";
	protected final String TEXT_55 = "(";
	protected final String TEXT_56 = "null); isCharacterSection=true;break;";
	/**
	 * When the name is still unknown after the superclass call, the start-element count is taken
	 * back, since this level will not match the element.
	 */
	protected final String TEXT_57 = NL + "\t\t\t\t\t\t\t\t\t\t\tdefault: break;" + NL + "\t\t\t\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t\t\t} else {" + NL + "\t\t\t\t\t\t\t\t\tnumberOfStartElement--;" + NL + "\t\t\t\t\t\t\t\t}";
	/**
	 * Without a superclass, any element that is neither mapped nor the root makes the generated
	 * code throw.
	 */
	protected final String TEXT_58 = NL + "\t\t\t\t\t\t\t\tthrow new UnmarshallException(\"Unexpected element : \" + reader.getLocalName() +\"; \");";
	/**
	 * Closes the unknown-element branch and opens the branch for a mapped element, starting with
	 * the same xsi:nil test.
	 */
	protected final String TEXT_59 = NL + "\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t} else {" + NL + "\t\t\t\t\t\t\tString nil = reader.getAttributeValue(Message.NS_XSI, \"nil\");" + NL + "\t\t\t\t\t\t\tif(nil == null || nil.equals(\"false\")) {";
	/**
	 * Same include handling as TEXT_18 to TEXT_45, at the indentation of the top-level
	 * mapped-element branch.
	 */
	protected final String TEXT_60 = NL + "\t\t\t\t\t\t\t\tif(includeFieldList.indexOf(new Integer(fieldNumber)) != -1) { " + NL + "\t\t\t\t\t\t\t\t// include type element" + NL + "\t\t\t\t\t\t\t\t\tswitch(fieldNumber) {";
	protected final String TEXT_61 = NL + "\t\t\t\t\t\t\t\t\t\tcase ";
	protected final String TEXT_62 = " : " + NL + "\t\t\t\t\t\t\t\t\t\t\t";
	protected final String TEXT_63 = ".";
	protected final String TEXT_64 = " ";
	protected final String TEXT_65 = "_dto = new ";
	protected final String TEXT_66 = ".";
	protected final String TEXT_67 = "();" + NL + "\t\t\t\t\t\t\t\t\t\t\t";
	protected final String TEXT_68 = ".";
	protected final String TEXT_69 = " ";
	protected final String TEXT_70 = "_msg = new ";
	protected final String TEXT_71 = ".";
	/**
	 * Same empty-element test as TEXT_30: only a non-empty include element is unmarshalled and
	 * attached.
	 */
	protected final String TEXT_72 = "();" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t\tisStartEle = sr.isStartElement();" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\treader.next();" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t\tisEndEle = sr.isEndElement();" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t\tif( (isStartEle&&isEndEle) || isSelfClose ){" + NL + "\t\t\t\t\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t}else{" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\t\t\t\t\t";
	protected final String TEXT_73 = "_dto = (";
	protected final String TEXT_74 = ".";
	protected final String TEXT_75 = ")";
	protected final String TEXT_76 = "_msg.unmarshal(reader, \"";
	protected final String TEXT_77 = "\", true);";
	protected final String TEXT_78 = NL + "\t\t\t\t\t\t\t\t\t\t\t";
	protected final String TEXT_79 = ".add";
	protected final String TEXT_80 = "(";
	protected final String TEXT_81 = "_dto);";
	protected final String TEXT_82 = NL + "\t\t\t\t\t\t\t\t\t\t\t";
	protected final String TEXT_83 = ".set";
	protected final String TEXT_84 = "(";
	protected final String TEXT_85 = "_dto);";
	protected final String TEXT_86 = NL + "\t\t\t\t\t\t\t\t\t\t\tisCharacterSection = true;" + NL + "\t\t\t\t\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\t\t\t\t\tbreak;";
	/**
	 * The count goes down right after the include switch, whether or not the element was empty.
	 */
	protected final String TEXT_87 = NL + "\t\t\t\t\t\t\t\t\t\tdefault: " + NL + "\t\t\t\t\t\t\t\t\t\t\tbreak;" + NL + "\t\t\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t\t\t\tnumberOfStartElement--;// includeMessage process EndElement of includeField." + NL + "\t\t\t\t\t\t\t\t} else {" + NL + "\t\t\t\t\t\t\t\t\t// element except include type, it will be processed int the \"case XMLStreamConstants.CHARACTERS:\" statement." + NL + "\t\t\t\t\t\t\t\t}";
	/**
	 * Null-assignment switch for a nil mapped element, emitted per field by the loop that follows.
	 */
	protected final String TEXT_88 = "\t\t" + NL + "\t\t\t\t\t\t\t} else {" + NL + "\t\t\t\t\t\t\t\tswitch(fieldNumber) {";
	protected final String TEXT_89 = NL + "\t\t\t\t\t\t\t\t\tcase ";
	protected final String TEXT_90 = " : ";
	protected final String TEXT_91 = ".add";
	protected final String TEXT_92 = "(";
	protected final String TEXT_93 = "null); isCharacterSection=true;break;";
	protected final String TEXT_94 = NL + "\t\t\t\t\t\t\t\t\tcase ";
	protected final String TEXT_95 = " : ";
	protected final String TEXT_96 = ".set";
	protected final String TEXT_97 = "(";
	protected final String TEXT_98 = "null); isCharacterSection=true;break;";
	/**
	 * Ends the START_ELEMENT case. In CHARACTERS, text is applied only while isStartElement is
	 * true; END_ELEMENT clears that flag, so text after a closing tag reaches no setter.
	 */
	protected final String TEXT_99 = NL + "\t\t\t\t\t\t\t\t\tdefault: break;" + NL + "\t\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\tbreak;" + NL + "\t\t\t\t\tcase XMLStreamConstants.CHARACTERS:" + NL + "\t\t\t\t\t\tisCharacterSection = true;" + NL + "\t\t\t\t\t\tif( isStartElement ){" + NL + "\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\tswitch(fieldNumber) {";
	protected final String TEXT_100 = NL + "\t\t\t\t\t\t\t\tcase ";
	protected final String TEXT_101 = " : ";
	protected final String TEXT_102 = ".add";
	protected final String TEXT_103 = "(";
	/**
	 * Cases written with TEXT_100 to TEXT_109 pass the converter expression from
	 * FieldResourceUtil.setArg to the adder or setter.
	 */
	protected final String TEXT_104 = "); break; ";
	protected final String TEXT_105 = NL + "\t\t\t\t\t\t\t\tcase ";
	protected final String TEXT_106 = " : ";
	protected final String TEXT_107 = ".set";
	protected final String TEXT_108 = "(";
	protected final String TEXT_109 = "); break;";
	/**
	 * END_ELEMENT lowers the depth count. When no CHARACTERS event came since the last start tag,
	 * the field gets an empty value. For example, <name></name> yields START then END with
	 * isCharacterSection still false.
	 */
	protected final String TEXT_110 = NL + "\t\t\t\t\t\t\t\tdefault: break;" + NL + "\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\tbreak;" + NL + "\t\t\t\t\tcase XMLStreamConstants.END_ELEMENT :" + NL + "\t\t\t\t\t\tisStartElement = false;" + NL + "\t\t\t\t\t\tnumberOfStartElement--;" + NL + "\t\t\t\t\t\tif(numberOfStartElement > 0 || !isCharacterSection) {" + NL + "\t\t\t\t\t\t\tif(!isCharacterSection) {" + NL + "\t\t\t\t\t\t\t\tswitch(fieldNumber) {\t\t\t";
	protected final String TEXT_111 = NL + "\t\t\t\t\t\t\t\t\tcase ";
	protected final String TEXT_112 = " : ";
	protected final String TEXT_113 = ".add";
	/**
	 * Pair-only mode: a self-closing String element gets null and a pair such as <a></a> gets the
	 * empty string; nullArgType output is placed before each literal.
	 */
	protected final String TEXT_114 = "( isSelfClose ? ";
	protected final String TEXT_115 = "null : ";
	protected final String TEXT_116 = "\"\"); isCharacterSection=true; break;";
	protected final String TEXT_117 = NL + "\t\t\t\t\t\t\t\t\tcase ";
	protected final String TEXT_118 = " : ";
	protected final String TEXT_119 = ".add";
	protected final String TEXT_120 = "(";
	protected final String TEXT_121 = "\"\"); isCharacterSection=true; break;";
	/**
	 * Non-String object fields always receive null when their element has no text.
	 */
	protected final String TEXT_122 = NL + "\t\t\t\t\t\t\t\t\tcase ";
	protected final String TEXT_123 = " : ";
	protected final String TEXT_124 = ".add";
	protected final String TEXT_125 = "(";
	protected final String TEXT_126 = "null); isCharacterSection=true; break;";
	protected final String TEXT_127 = NL + "\t\t\t\t\t\t\t\t\tcase ";
	protected final String TEXT_128 = " : ";
	protected final String TEXT_129 = ".set";
	protected final String TEXT_130 = "(isSelfClose ? ";
	protected final String TEXT_131 = "null :";
	protected final String TEXT_132 = "\"\"); isCharacterSection=true; break;";
	protected final String TEXT_133 = NL + "\t\t\t\t\t\t\t\t\tcase ";
	protected final String TEXT_134 = " : ";
	protected final String TEXT_135 = ".set";
	protected final String TEXT_136 = "(";
	protected final String TEXT_137 = "\"\"); isCharacterSection=true; break;";
	protected final String TEXT_138 = NL + "\t\t\t\t\t\t\t\t\tcase ";
	protected final String TEXT_139 = " : ";
	protected final String TEXT_140 = ".set";
	protected final String TEXT_141 = "(";
	protected final String TEXT_142 = "null); isCharacterSection=true; break;";
	/**
	 * The default case also sets the flag, so an empty element with no mapped case is not handled
	 * twice. When the closing element is the root, modified flags are cleared and the DTO is
	 * returned.
	 */
	protected final String TEXT_143 = NL + "\t\t\t\t\t\t\t\t\tdefault: isCharacterSection=true; break;" + NL + "\t\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t} " + NL + "\t\t\t\t\t\tif(reader.getLocalName().equals(rootElementName)) {" + NL + "\t\t\t\t\t\t\t";
	protected final String TEXT_144 = ".clearAllIsModified();" + NL + "\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\treturn ";
	/**
	 * Header state per header element: -1 not yet seen, 1 inside it, 0 just closed, then promoted
	 * to 2 in the same pass. Example: the ProObject header's start sets 1, its end sets 0, which
	 * becomes 2. Without skipHeader, body events are not handled until both headers have closed.
	 */
	protected final String TEXT_145 = ";" + NL + "\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\tbreak;" + NL + "\t\t\t\t\tdefault:" + NL + "\t\t\t\t\t\tbreak;" + NL + "\t\t\t\t}" + NL + "\t\t\t} else {" + NL + "\t\t\t\teventType= reader.getEventType();" + NL + "                switch( eventType)" + NL + "                {" + NL + "                    case XMLStreamConstants.START_ELEMENT:" + NL + "                        localName= reader.getLocalName();" + NL + "                        if( pfmHeaderStack== -1 && ProObjectStreamXMLConstants.PROOBJECTHEADER_ELEMENT.equals( localName))" + NL + "                            pfmHeaderStack= 1;" + NL + "                        else if( sysHeaderStack== -1 && ProObjectStreamXMLConstants.SYSTEMHEADER_ELEMENT.equals( localName))" + NL + "                            sysHeaderStack= 1;" + NL + "                        break;" + NL + "                    case XMLStreamConstants.END_ELEMENT:" + NL + "                        localName= reader.getLocalName();" + NL + "                        if( pfmHeaderStack== 1 && ProObjectStreamXMLConstants.PROOBJECTHEADER_ELEMENT.equals( localName))" + NL + "                            pfmHeaderStack= 0;" + NL + "                        else if( sysHeaderStack== 1 && ProObjectStreamXMLConstants.SYSTEMHEADER_ELEMENT.equals( localName))" + NL + "                            sysHeaderStack= 0;" + NL + "                        localName= null;" + NL + "                        break;" + NL + "                    default:" + NL + "                        break;" + NL + "                }" + NL + "                if( pfmHeaderStack== 0)" + NL + "                {" + NL + "                    pfmHeaderStack= 2;" + NL + "                }" + NL + "                if( sysHeaderStack== 0)" + NL + "                {" + NL + "                    sysHeaderStack= 2;" + NL + "                }" + NL + "\t\t\t}" + NL + "\t\t\tif (reader.hasNext())" + NL + "\t\t\t\treader.next(); " + NL + "\t\t\t" + NL + "\t\t}" + NL + "\t\t\t";
	/**
	 * Reached only when the stream ends before the root element closes; the DTO is still cleared
	 * of modified flags and returned.
	 */
	protected final String TEXT_146 = ".clearAllIsModified();" + NL + "\t\t\t" + NL + "\t\t\treturn ";
	protected final String TEXT_147 = ";";

	@Override
	public String generate(ISourceGenContext context, Object targetObj) throws CodeGenerationException{
		// All output collects in this one buffer, and the append order below is the order of the
		// generated source.
		final StringBuffer stringBuffer = new StringBuffer();
		// The target must be a MessageType; any other object fails this cast with
		// ClassCastException.
		MessageType message = (MessageType)targetObj;
		message.getMessageType().value();
		// dto class 이름	
		String dtoType = message.getDtoName();
		// The generated local variable is the DTO name with a leading underscore, for example
		// Order becomes _Order; every setter and adder call in the output targets it.
		String variableName = "_" + dtoType;
		MessageFieldType field = null;
		String fieldType = "";
		boolean hasIncludeField = false;
		boolean isOnlyPairEmpty = false;
		// Selects the empty-tag rule for String fields: "pair" makes isOnlyPairEmpty true.
		// "pairAndSelf", any other value or no property leaves it false, and then every empty
		// String element gets "".
		String emptyType = (String)context.getProperty("xml-unmarshal-emptyTag-type");
		if( (emptyType!= null) && emptyType.equals("pair"))
		{
			isOnlyPairEmpty = true;
		}else if( (emptyType!= null) && emptyType.equals("pairAndSelf"))
		{
			isOnlyPairEmpty = false;
		}

		
		stringBuffer.append(TEXT_1);
		// Resource paths use slashes and become Java package names by swapping each '/' for '.',
		// for example com/x/dto becomes com.x.dto.
		stringBuffer.append(message.getDtoPath().replace('/','.'));
		stringBuffer.append(TEXT_2);
		stringBuffer.append(dtoType);
		stringBuffer.append(TEXT_3);
		stringBuffer.append(variableName);
		stringBuffer.append(TEXT_4);
		stringBuffer.append(message.getDtoPath().replace('/','.'));
		stringBuffer.append(TEXT_5);
		stringBuffer.append(dtoType);
		stringBuffer.append(TEXT_6);
		
		// Looks only for the first element field of type include and stops, so the list
		// declaration appears once however many include fields exist.
		for(int i=0 ; i < message.getMessageField().size() ; i++){
			field = (message.getMessageField().get(i));
			fieldType = field.getFieldType();
			if(field.isIsElement()) {
				if("include".equals(fieldType)) {
					stringBuffer.append(TEXT_7);
					break;
				}
			}
		}
		
		// Written before the field registrations whether or not the message has fields.
		stringBuffer.append(TEXT_8);
								
		// Registers every element field under its physical name with its list index i. Non-element
		// fields get no entry, but indices still count them. For example, an element "amount" at
		// position 3 emits put("amount","3"). An include at position 2 also emits
		// includeFieldList.add(new Integer(2)).
		for(int i=0 ; i < message.getMessageField().size() ; i++){
			field = (message.getMessageField().get(i));
			fieldType = field.getFieldType();
			String fieldNameInMethod = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
			
			if(field.isIsElement()) {
				// The flag set here controls whether the include switch is emitted in both
				// START_ELEMENT branches further down.
				if("include".equals(fieldType)) {
					hasIncludeField = true;
					stringBuffer.append(TEXT_9);
					stringBuffer.append(field.getPhysicalName());
					stringBuffer.append(TEXT_10);
					stringBuffer.append(i);
					stringBuffer.append(TEXT_11);
					stringBuffer.append(i);
					stringBuffer.append("));");
				} else {
					stringBuffer.append(TEXT_12);
					stringBuffer.append(field.getPhysicalName());
					stringBuffer.append(TEXT_13);
					stringBuffer.append(i);
					stringBuffer.append(TEXT_14);
				}
				MessageFieldType myField = message.getMessageField().get(i);

			}
		}
				
		// The big TEXT_15 fragment must follow the map entries, because the generated loop looks
		// names up in the map filled by those puts.
		stringBuffer.append(TEXT_15);
		 
		// Both the superclass name and its resource path must be set; otherwise unknown elements
		// throw instead of being delegated.
		if(message.getSuperClassName() != null && message.getSuperClassResourcePath() != null) {
			stringBuffer.append(TEXT_16);
			stringBuffer.append(variableName);
			stringBuffer.append(TEXT_17);
			if(hasIncludeField) {
				stringBuffer.append(TEXT_18);					
				int includeFieldCount = 0; 	
				// One case per include field, keyed by the same index i used in the map, so the
				// generated switch(fieldNumber) hits the right case.
				for(int i=0 ; i < message.getMessageField().size() ; i++){
					field = (message.getMessageField().get(i));
					fieldType = field.getFieldType();
					String fieldNameInMethod = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
					if("include".equals(fieldType)) {
						stringBuffer.append(TEXT_19);
						stringBuffer.append(i);
						stringBuffer.append(TEXT_20);
						// The include path supplies the package for both the referenced DTO class
						// and the include message class. The physical name is the prefix of the
						// locals <name>_dto and <name>_msg.
						stringBuffer.append(field.getIncludeMessagePath().replace('/','.'));
						stringBuffer.append(TEXT_21);
						stringBuffer.append(field.getReferencedtoName());
						stringBuffer.append(TEXT_22);
						stringBuffer.append(field.getPhysicalName());
						stringBuffer.append(TEXT_23);
						stringBuffer.append(field.getIncludeMessagePath().replace('/','.'));
						stringBuffer.append(TEXT_24);
						stringBuffer.append(field.getReferencedtoName());
						stringBuffer.append(TEXT_25);
						stringBuffer.append(field.getIncludeMessagePath().replace('/','.'));
						stringBuffer.append(TEXT_26);
						stringBuffer.append(field.getIncludeMessageName());
						stringBuffer.append(TEXT_27);
						stringBuffer.append(field.getPhysicalName());
						stringBuffer.append(TEXT_28);
						stringBuffer.append(field.getIncludeMessagePath().replace('/','.'));
						stringBuffer.append(TEXT_29);
						stringBuffer.append(field.getIncludeMessageName());
						stringBuffer.append(TEXT_30);
						stringBuffer.append(field.getPhysicalName());
						stringBuffer.append(TEXT_31);
						stringBuffer.append(field.getIncludeMessagePath().replace('/','.'));
						stringBuffer.append(TEXT_32);
						stringBuffer.append(field.getReferencedtoName());
						stringBuffer.append(TEXT_33);
						stringBuffer.append(field.getPhysicalName());
						stringBuffer.append(TEXT_34);
						stringBuffer.append(field.getPhysicalName());
						stringBuffer.append(TEXT_35);
						// A non-empty array attribute makes the field repeatable, so values go
						// through add<Name>; otherwise through set<Name>. This rule is applied the
						// same way in every switch this method emits.
						if(field.getArray() != null && !"".equals(field.getArray())) {
							stringBuffer.append(TEXT_36);
							stringBuffer.append(variableName);
							stringBuffer.append(TEXT_37);
							stringBuffer.append(fieldNameInMethod);
							stringBuffer.append(TEXT_38);
							stringBuffer.append(field.getPhysicalName());
							stringBuffer.append(TEXT_39);
						} else {
							stringBuffer.append(TEXT_40);
							stringBuffer.append(variableName);
							stringBuffer.append(TEXT_41);
							stringBuffer.append(fieldNameInMethod);
							stringBuffer.append(TEXT_42);
							stringBuffer.append(field.getPhysicalName());
							stringBuffer.append(TEXT_43);
						}
						stringBuffer.append(TEXT_44);
					}
				}
				stringBuffer.append(TEXT_45);
			}
			// Emitted even when there are no include fields, because the nil handling is needed
			// for any mapped element.
			stringBuffer.append(TEXT_46);					
			for(int i=0 ; i < message.getMessageField().size() ; i++){
				field = (message.getMessageField().get(i));
				fieldType = field.getFieldType();
				String fieldNameInMethod = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
				// Fields whose Java type FieldResourceUtil reports as primitive get no null case,
				// because null cannot be passed where a primitive is expected.
				boolean isPrimitiveType = FieldResourceUtil.isPrimitiveType(FieldResourceUtil.getJavaDataType(field));
					
				if(!isPrimitiveType) {	    						
					if(field.getArray() != null && !"".equals(field.getArray())) {
						stringBuffer.append(TEXT_47);
						stringBuffer.append(i);
						stringBuffer.append(TEXT_48);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_49);
						stringBuffer.append(fieldNameInMethod);
						stringBuffer.append(TEXT_50);
						stringBuffer.append(FieldResourceUtil.nullArgType(field));
						stringBuffer.append(TEXT_51);
					} else {
						stringBuffer.append(TEXT_52);
						stringBuffer.append(i);
						stringBuffer.append(TEXT_53);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_54);
						stringBuffer.append(fieldNameInMethod);
						stringBuffer.append(TEXT_55);
						stringBuffer.append(FieldResourceUtil.nullArgType(field));
						stringBuffer.append(TEXT_56);
					}
				}					
			}
			stringBuffer.append(TEXT_57);
		} else {
			stringBuffer.append(TEXT_58);
		}
		// The known-field branch follows in both layouts; with or without a superclass, this text
		// opens it.
		stringBuffer.append(TEXT_59);
		
		
		
		
		// Same test as above: include cases appear only when at least one element field has type
		// include.
		if(hasIncludeField) {
			stringBuffer.append(TEXT_60);					
			int includeFieldCount = 0; 	
			for(int i=0 ; i < message.getMessageField().size() ; i++){
				field = (message.getMessageField().get(i));
				fieldType = field.getFieldType();
				String fieldNameInMethod = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
				if("include".equals(fieldType)) {
					stringBuffer.append(TEXT_61);
					stringBuffer.append(i);
					stringBuffer.append(TEXT_62);
					stringBuffer.append(field.getIncludeMessagePath().replace('/','.'));
					stringBuffer.append(TEXT_63);
					stringBuffer.append(field.getReferencedtoName());
					stringBuffer.append(TEXT_64);
					stringBuffer.append(field.getPhysicalName());
					stringBuffer.append(TEXT_65);
					stringBuffer.append(field.getIncludeMessagePath().replace('/','.'));
					stringBuffer.append(TEXT_66);
					stringBuffer.append(field.getReferencedtoName());
					stringBuffer.append(TEXT_67);
					stringBuffer.append(field.getIncludeMessagePath().replace('/','.'));
					stringBuffer.append(TEXT_68);
					stringBuffer.append(field.getIncludeMessageName());
					stringBuffer.append(TEXT_69);
					stringBuffer.append(field.getPhysicalName());
					stringBuffer.append(TEXT_70);
					stringBuffer.append(field.getIncludeMessagePath().replace('/','.'));
					stringBuffer.append(TEXT_71);
					stringBuffer.append(field.getIncludeMessageName());
					stringBuffer.append(TEXT_72);
					stringBuffer.append(field.getPhysicalName());
					stringBuffer.append(TEXT_73);
					stringBuffer.append(field.getIncludeMessagePath().replace('/','.'));
					stringBuffer.append(TEXT_74);
					stringBuffer.append(field.getReferencedtoName());
					stringBuffer.append(TEXT_75);
					stringBuffer.append(field.getPhysicalName());
					stringBuffer.append(TEXT_76);
					stringBuffer.append(field.getPhysicalName());
					stringBuffer.append(TEXT_77);
					if(field.getArray() != null && !"".equals(field.getArray())) {
						stringBuffer.append(TEXT_78);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_79);
						stringBuffer.append(fieldNameInMethod);
						stringBuffer.append(TEXT_80);
						stringBuffer.append(field.getPhysicalName());
						stringBuffer.append(TEXT_81);
					} else {
						stringBuffer.append(TEXT_82);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_83);
						stringBuffer.append(fieldNameInMethod);
						stringBuffer.append(TEXT_84);
						stringBuffer.append(field.getPhysicalName());
						stringBuffer.append(TEXT_85);
					}
					stringBuffer.append(TEXT_86);
				}
			}
			stringBuffer.append(TEXT_87);
		}
		// The nil switch for the top-level branch, built by the same per-field rule as the one in
		// the superclass branch.
		stringBuffer.append(TEXT_88);					
		for(int i=0 ; i < message.getMessageField().size() ; i++){
			field = (message.getMessageField().get(i));
			fieldType = field.getFieldType();
			String fieldNameInMethod = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
			boolean isPrimitiveType = FieldResourceUtil.isPrimitiveType(FieldResourceUtil.getJavaDataType(field));
				
			if(!isPrimitiveType) {	    						
				if(field.getArray() != null && !"".equals(field.getArray())) {
					stringBuffer.append(TEXT_89);
					stringBuffer.append(i);
					stringBuffer.append(TEXT_90);
					stringBuffer.append(variableName);
					stringBuffer.append(TEXT_91);
					stringBuffer.append(fieldNameInMethod);
					stringBuffer.append(TEXT_92);
					stringBuffer.append(FieldResourceUtil.nullArgType(field));
					stringBuffer.append(TEXT_93);
				} else {
					stringBuffer.append(TEXT_94);
					stringBuffer.append(i);
					stringBuffer.append(TEXT_95);
					stringBuffer.append(variableName);
					stringBuffer.append(TEXT_96);
					stringBuffer.append(fieldNameInMethod);
					stringBuffer.append(TEXT_97);
					stringBuffer.append(FieldResourceUtil.nullArgType(field));
					stringBuffer.append(TEXT_98);
				}
			}					
		}
		// TEXT_99 closes START_ELEMENT and opens the CHARACTERS switch whose cases come next.
		stringBuffer.append(TEXT_99);
		//일반 Message element set하기 위해               		
   		for(int i=0 ; i < message.getMessageField().size() ; i++){
       		field = (message.getMessageField().get(i));
       		fieldType = field.getFieldType();
       		String fieldNameInMethod = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
       		String dateFormat="";
       		if(!"include".equals(fieldType)) { 
           		// date format에 대한 처리          		
	       		if(field.getDateFormat() != null && !"".equals(field.getDateFormat())) {
	       			dateFormat = field.getDateFormat();
	       		}        			
	       		 
	       		if(field.getArray() != null && !"".equals(field.getArray())) {
	       			stringBuffer.append(TEXT_100);
				stringBuffer.append(i);
				stringBuffer.append(TEXT_101);
				stringBuffer.append(variableName);
				stringBuffer.append(TEXT_102);
				stringBuffer.append(fieldNameInMethod);
				stringBuffer.append(TEXT_103);
				stringBuffer.append(FieldResourceUtil.setArg(fieldType,dateFormat));
				stringBuffer.append(TEXT_104);
	       		} else {
	       			stringBuffer.append(TEXT_105);
	       			stringBuffer.append(i);
	       			stringBuffer.append(TEXT_106);
	       			stringBuffer.append(variableName);
	       			stringBuffer.append(TEXT_107);
	       			stringBuffer.append(fieldNameInMethod);
	       			stringBuffer.append(TEXT_108);
	       			stringBuffer.append(FieldResourceUtil.setArg(fieldType,dateFormat));
	       			stringBuffer.append(TEXT_109);
	       		}
       		} 
       	}
       	// TEXT_110 ends CHARACTERS and opens the empty-element switch inside END_ELEMENT; the loop
       	// below fills its cases.
       	stringBuffer.append(TEXT_110);
       	for(int i=0 ; i < message.getMessageField().size() ; i++){
			field = (message.getMessageField().get(i));
			fieldType = field.getFieldType();
			String fieldNameInMethod = FieldResourceUtil.getNameInMethod(field.getPhysicalName());
			boolean isPrimitiveType = FieldResourceUtil.isPrimitiveType(FieldResourceUtil.getJavaDataType(field));
				
			// Primitive fields get no empty-element case here either and fall to the default,
			// which only marks characters as seen.
			if(!isPrimitiveType) {	    						
				if(field.getArray() != null && !"".equals(field.getArray())) {
					// Only the exact type names "String" and "string" get the empty-string
					// treatment; other object types receive null.
					if( "String".equals(fieldType) || "string".equals(fieldType))
					{
						if( isOnlyPairEmpty )
						{
							stringBuffer.append(TEXT_111);
				    		        stringBuffer.append(i);
						    stringBuffer.append(TEXT_112);
						    stringBuffer.append(variableName);
						    stringBuffer.append(TEXT_113);
						    stringBuffer.append(fieldNameInMethod);
						    stringBuffer.append(TEXT_114);
						    stringBuffer.append(FieldResourceUtil.nullArgType(field));
						    stringBuffer.append(TEXT_115);
						    stringBuffer.append(FieldResourceUtil.nullArgType(field));
						    stringBuffer.append(TEXT_116);
						}else {
							stringBuffer.append(TEXT_117);
				    		stringBuffer.append(i);
						    stringBuffer.append(TEXT_118);
						    stringBuffer.append(variableName);
						    stringBuffer.append(TEXT_119);
						    stringBuffer.append(fieldNameInMethod);
						    stringBuffer.append(TEXT_120);
						    stringBuffer.append(FieldResourceUtil.nullArgType(field));
						    stringBuffer.append(TEXT_121);
						}
					}else {
						stringBuffer.append(TEXT_122);
						stringBuffer.append(i);
						stringBuffer.append(TEXT_123);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_124);
						stringBuffer.append(fieldNameInMethod);
						stringBuffer.append(TEXT_125);
						stringBuffer.append(FieldResourceUtil.nullArgType(field));
						stringBuffer.append(TEXT_126);
					}
				} else {
					if( "String".equals(fieldType) || "string".equals(fieldType))
					{
						if( isOnlyPairEmpty )
						{
							stringBuffer.append(TEXT_127);
				    		        stringBuffer.append(i);
						    stringBuffer.append(TEXT_128);
						    stringBuffer.append(variableName);
						    stringBuffer.append(TEXT_129);
						    stringBuffer.append(fieldNameInMethod);
						    stringBuffer.append(TEXT_130);
						    stringBuffer.append(FieldResourceUtil.nullArgType(field));
						    stringBuffer.append(TEXT_131);
						    stringBuffer.append(FieldResourceUtil.nullArgType(field));
						    stringBuffer.append(TEXT_132);
						}else
						{
							stringBuffer.append(TEXT_133);
				    		        stringBuffer.append(i);
						    stringBuffer.append(TEXT_134);
						    stringBuffer.append(variableName);
						    stringBuffer.append(TEXT_135);
						    stringBuffer.append(fieldNameInMethod);
						    stringBuffer.append(TEXT_136);
						    stringBuffer.append(FieldResourceUtil.nullArgType(field));
						    stringBuffer.append(TEXT_137);
						}
					}else {
						stringBuffer.append(TEXT_138);
						stringBuffer.append(i);
						stringBuffer.append(TEXT_139);
						stringBuffer.append(variableName);
						stringBuffer.append(TEXT_140);
						stringBuffer.append(fieldNameInMethod);
						stringBuffer.append(TEXT_141);
						stringBuffer.append(FieldResourceUtil.nullArgType(field));
						stringBuffer.append(TEXT_142);
					}
				}
			}					
		}
		// The tail pairs each fragment with the DTO variable: clear modified flags and return at
		// root close, then the same after the loop.
		stringBuffer.append(TEXT_143);
		stringBuffer.append(variableName);
		stringBuffer.append(TEXT_144);
		stringBuffer.append(variableName);
		stringBuffer.append(TEXT_145);
		stringBuffer.append(variableName);
		stringBuffer.append(TEXT_146);
		stringBuffer.append(variableName);
		stringBuffer.append(TEXT_147);
		// The result is a method body fragment, not a compilable class; it relies on reader,
		// rootElementName and skipHeader being in scope where it is inserted.
		return stringBuffer.toString();
	}
}
