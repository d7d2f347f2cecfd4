/*
 * Generates, as Java source text, the body of a StAX-based unmarshal method that fills a DTO from
 * an XML message described by a MessageType. generate walks the message's field list several
 * times. Each pass emits one part of the target code: a map from element names to field indexes,
 * the START_ELEMENT handling for nil, included-message and unmapped elements, the CHARACTERS
 * assignments, and the END_ELEMENT handling for empty tags. The TEXT_n fragments are glued between
 * those passes in a fixed order, so the emitted braces and switch statements balance only when
 * fragments and loops keep the sequence shown.
 */
package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;
import com.renmeno.proobject.model.MessageFieldType;
import com.renmeno.proobject.model.MessageType;

/**
 * Besides the final fragment strings, which are fixed per instance by the line separator chosen at
 * construction, the class holds no state; generate builds a fresh buffer on each call.
 */
public class UnmarshallXmlExtendBody implements IGenerator
{

  /**
   * Hands the requested line separator from create to the NL initializer of the instance under
   * construction; it is non-null only while create runs.
   */
  protected static String nl;
  /**
   * Synchronized because the separator passes through the shared static nl, so two concurrent
   * calls could otherwise let one instance pick up the other's separator.
   */
  public static synchronized UnmarshallXmlExtendBody create(String lineSeparator)
  {
    nl = lineSeparator;    
    UnmarshallXmlExtendBody result = new UnmarshallXmlExtendBody();
    // Cleared after construction so that instances built later with a plain constructor fall back
    // to the system line.separator property.
    nl = null;
    return result;
  }

  /**
   * Instance field initializers run in textual order, so NL must stay above every TEXT_n that
   * concatenates it; below them, those fragments would see null and embed the text "null".
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Opens the emitted body with the name-to-index map; its values are index strings that the
   * emitted code turns back into ints with Integer.parseInt.
   */
  protected final String TEXT_1 = NL + "\t\tjava.util.Map<String, String> messageFieldNameList = new java.util.HashMap<>();";
  /**
   * Declares the list of field indexes whose elements are included messages; generate emits it
   * only when such an element field exists.
   */
  protected final String TEXT_2 = NL + "\t\tjava.util.ArrayList includeFieldList = new java.util.ArrayList();";
  protected final String TEXT_3 = NL + NL + "\t\t//XML message does NOT support dtoStart, dtoEnd field.  use Complex type, instead.";
  protected final String TEXT_4 = NL + "\t\tmessageFieldNameList.put(\"";
  protected final String TEXT_5 = "\",\"";
  protected final String TEXT_6 = "\");" + NL + "\t\tincludeFieldList.add(new Integer(";
  protected final String TEXT_7 = NL + "\t\tmessageFieldNameList.put(\"";
  protected final String TEXT_8 = "\",\"";
  protected final String TEXT_9 = "\");";
  /**
   * Declares the state of the emitted loop: isStartElement is true between a start tag and the
   * next end tag, isCharacterSection records that the current element already got a value, and
   * numberOfStartElement is the current nesting depth.
   */
  protected final String TEXT_10 = "\t\t\t\t" + NL + "\t\tboolean isCharacterSection = false;" + NL + "\t\tboolean isStartElement = false;" + NL + "\t\tboolean isSelfClose = false;" + NL + "\t\t" + NL + "\t\tint fieldNumber = 0, numberOfStartElement = 0;" + NL + "\t\tint eventType = 0;" + NL + "\t\t" + NL + "\t\t ";
  /**
   * Casts the reader to the Woodstox validating reader so the emitted code can call
   * isEmptyElement; it is emitted only together with TEXT_13, which uses sr.
   */
  protected final String TEXT_11 = "  " + NL + "\t\tcom.ctc.wstx.sr.ValidatingStreamReader sr = (com.ctc.wstx.sr.ValidatingStreamReader)reader;";
  /**
   * The emitted loop reads the current event type before it calls next, so the event the reader
   * sits on at entry is handled as well.
   */
  protected final String TEXT_12 = NL + "      " + NL + "\t\twhile( reader.hasNext() ) {" + NL + "\t\t\teventType = reader.getEventType();" + NL + "\t\t\tswitch(eventType) {" + NL + "\t\t\t\tcase XMLStreamConstants.START_ELEMENT:" + NL + "\t\t\t\t\tisCharacterSection =false;" + NL + "\t\t\t\t\tisStartElement = true;" + NL + "\t\t\t\t\tnumberOfStartElement++;" + NL + "\t\t\t\t\t";
  protected final String TEXT_13 = "  " + NL + "\t\t\t      isSelfClose = sr.isEmptyElement();" + NL + "      \t\t\t";
  /**
   * Elements missing from the map get fieldNumber -1; meeting the root element with -1 only leaves
   * the switch, so the root start tag is skipped without returning.
   */
  protected final String TEXT_14 = NL + "\t\t\t\t\tif (messageFieldNameList.containsKey(reader.getLocalName())) {" + NL + "\t\t\t\t\t\tfieldNumber = Integer.parseInt((String)messageFieldNameList.get(reader.getLocalName()));" + NL + "\t\t\t\t\t} else {" + NL + "\t\t\t\t\t\tfieldNumber = -1;" + NL + "\t\t\t\t\t}" + NL + "\t\t\t\t\tif(fieldNumber == -1 ) {" + NL + "\t\t\t\t\t\tif(reader.getLocalName().equals(rootElementName)) {" + NL + "\t\t\t\t\t\t\tbreak;" + NL + "\t\t\t\t\t\t} else {";
  protected final String TEXT_15 = NL + "\t\t\t\t\t\t\tsuper.unmarshal(reader, rootElementName, ";
  /**
   * Any xsi:nil value other than a missing attribute or exactly "false" counts as nil, so "true",
   * "1" and even "False" take the null-assigning branch.
   */
  protected final String TEXT_16 = ");" + NL + "\t\t\t\t\t\t\tif (messageFieldNameList.containsKey(reader.getLocalName())) {" + NL + "\t\t\t\t\t\t\t\tfieldNumber = Integer.parseInt((String)messageFieldNameList.get(reader.getLocalName()));" + NL + "\t\t\t\t\t\t\t\tString nil = reader.getAttributeValue(Message.NS_XSI, \"nil\");" + NL + "\t\t\t\t\t\t\t\tif(nil == null || nil.equals(\"false\")) {";
  /**
   * Included-message elements are handed to a nested message object here; other known elements
   * wait for their CHARACTERS or END_ELEMENT event.
   */
  protected final String TEXT_17 = NL + "\t\t\t\t\t\t\t\t\tif(includeFieldList.indexOf(new Integer(fieldNumber)) != -1) { " + NL + "\t\t\t\t\t\t\t\t\t// include type element" + NL + "\t\t\t\t\t\t\t\t\t\tswitch(fieldNumber) {";
  protected final String TEXT_18 = NL + "\t\t\t\t\t\t\t\t\t\t\tcase ";
  protected final String TEXT_19 = " : " + NL + "\t\t\t\t\t\t\t\t\t\t\t\t";
  protected final String TEXT_20 = ".";
  protected final String TEXT_21 = " ";
  protected final String TEXT_22 = "_dto = new ";
  protected final String TEXT_23 = ".";
  protected final String TEXT_24 = "();" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t";
  protected final String TEXT_25 = ".";
  protected final String TEXT_26 = " ";
  protected final String TEXT_27 = "_msg = new ";
  protected final String TEXT_28 = ".";
  protected final String TEXT_29 = "();" + NL + "\t\t\t\t\t\t\t\t\t\t\t\treader.next();" + NL + "\t\t\t\t\t\t\t\t\t\t\t\t";
  protected final String TEXT_30 = "_dto = (";
  protected final String TEXT_31 = ".";
  protected final String TEXT_32 = ")";
  protected final String TEXT_33 = "_msg.unmarshal(reader, \"";
  protected final String TEXT_34 = "\", true);";
  protected final String TEXT_35 = NL + "\t\t\t\t\t\t\t\t\t\t\t\t";
  protected final String TEXT_36 = ".add";
  protected final String TEXT_37 = "(";
  protected final String TEXT_38 = "_dto);";
  protected final String TEXT_39 = NL + "\t\t\t\t\t\t\t\t\t\t\t\t";
  protected final String TEXT_40 = ".set";
  protected final String TEXT_41 = "(";
  protected final String TEXT_42 = "_dto);";
  protected final String TEXT_43 = NL + "\t\t\t\t\t\t\t\t\t\t\t\t";
  /**
   * Each include case ends the emitted method: the DTO's modified flags are cleared and the DTO is
   * returned right after the nested message has been read.
   */
  protected final String TEXT_44 = ".clearAllIsModified();" + NL + "\t\t\t\t\t\t\t\t\t\t\t\treturn ";
  protected final String TEXT_45 = ";";
  /**
   * Reached only through the default case, since every include case returns before it.
   */
  protected final String TEXT_46 = NL + "\t\t\t\t\t\t\t\t\t\t\tdefault: break;" + NL + "\t\t\t\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t\t\t\t\tnumberOfStartElement--;// includeMessage process EndElement of includeField." + NL + "\t\t\t\t\t\t\t\t\t} else {" + NL + "\t\t\t\t\t\t\t\t\t\t// element except include type, it will be processed int the \"case XMLStreamConstants.CHARACTERS:\" statement." + NL + "\t\t\t\t\t\t\t\t\t}";
  protected final String TEXT_47 = "\t\t" + NL + "\t\t\t\t\t\t\t\t} else {" + NL + "\t\t\t\t\t\t\t\t\tswitch(fieldNumber) {";
  protected final String TEXT_48 = NL + "\t\t\t\t\t\t\t\t\t\tcase ";
  protected final String TEXT_49 = " : ";
  protected final String TEXT_50 = ".add";
  protected final String TEXT_51 = "(";
  /**
   * Setting isCharacterSection after assigning null keeps the END_ELEMENT switch from overwriting
   * the null with an empty value.
   */
  protected final String TEXT_52 = "null); isCharacterSection=true;break;";
  protected final String TEXT_53 = NL + "\t\t\t\t\t\t\t\t\t\tcase ";
  protected final String TEXT_54 = " : ";
  protected final String TEXT_55 = ".set";
  protected final String TEXT_56 = "(";
  protected final String TEXT_57 = "null); isCharacterSection=true;break;";
  /**
   * Closes the delegated branch; if the element under the reader after super.unmarshal is still
   * not in the map, the depth is lowered by one instead of assigning anything.
   */
  protected final String TEXT_58 = NL + "\t\t\t\t\t\t\t\t\t\tdefault: break;" + NL + "\t\t\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t\t} else {" + NL + "\t\t\t\t\t\t\t\tnumberOfStartElement--;" + NL + "\t\t\t\t\t\t\t}";
  protected final String TEXT_59 = NL + "\t\t\t\t\t\t\t";
  /**
   * Without a superclass, the first unknown non-root element ends the emitted method and returns
   * the DTO filled so far.
   */
  protected final String TEXT_60 = ".clearAllIsModified();" + NL + "\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\treturn ";
  protected final String TEXT_61 = ";";
  /**
   * Known fields get the same nil and include handling as the delegated branch, at a shallower
   * indentation.
   */
  protected final String TEXT_62 = NL + "\t\t\t\t\t\t}" + NL + "\t\t\t\t\t} else {" + NL + "\t\t\t\t\t\tString nil = reader.getAttributeValue(Message.NS_XSI, \"nil\");" + NL + "\t\t\t\t\t\tif(nil == null || nil.equals(\"false\")) {";
  protected final String TEXT_63 = NL + "\t\t\t\t\t\t\tif(includeFieldList.indexOf(new Integer(fieldNumber)) != -1) { " + NL + "\t\t\t\t\t\t\t// include type element" + NL + "\t\t\t\t\t\t\t\tswitch(fieldNumber) {";
  protected final String TEXT_64 = NL + "\t\t\t\t\t\t\t\t\tcase ";
  protected final String TEXT_65 = " : " + NL + "\t\t\t\t\t\t\t\t\t\t";
  protected final String TEXT_66 = ".";
  protected final String TEXT_67 = " ";
  protected final String TEXT_68 = "_dto = new ";
  protected final String TEXT_69 = ".";
  protected final String TEXT_70 = "();" + NL + "\t\t\t\t\t\t\t\t\t\t";
  protected final String TEXT_71 = ".";
  protected final String TEXT_72 = " ";
  protected final String TEXT_73 = "_msg = new ";
  protected final String TEXT_74 = ".";
  protected final String TEXT_75 = "();" + NL + "\t\t\t\t\t\t\t\t\t\treader.next();" + NL + "\t\t\t\t\t\t\t\t\t\t";
  protected final String TEXT_76 = "_dto = (";
  protected final String TEXT_77 = ".";
  protected final String TEXT_78 = ")";
  protected final String TEXT_79 = "_msg.unmarshal(reader, \"";
  protected final String TEXT_80 = "\", true);";
  protected final String TEXT_81 = NL + "\t\t\t\t\t\t\t\t\t\t";
  protected final String TEXT_82 = ".add";
  protected final String TEXT_83 = "(";
  protected final String TEXT_84 = "_dto);";
  protected final String TEXT_85 = NL + "\t\t\t\t\t\t\t\t\t\t";
  protected final String TEXT_86 = ".set";
  protected final String TEXT_87 = "(";
  protected final String TEXT_88 = "_dto);";
  protected final String TEXT_89 = NL + "\t\t\t\t\t\t\t\t\t\t";
  protected final String TEXT_90 = ".clearAllIsModified();" + NL + "\t\t\t\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\t\t\t\treturn ";
  protected final String TEXT_91 = ";";
  protected final String TEXT_92 = NL + "\t\t\t\t\t\t\t\t\tdefault: " + NL + "\t\t\t\t\t\t\t\t\t\tbreak;" + NL + "\t\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t\t\tnumberOfStartElement--;// includeMessage process EndElement of includeField." + NL + "\t\t\t\t\t\t\t} else {" + NL + "\t\t\t\t\t\t\t\t// element except include type, it will be processed int the \"case XMLStreamConstants.CHARACTERS:\" statement." + NL + "\t\t\t\t\t\t\t}";
  protected final String TEXT_93 = "\t\t" + NL + "\t\t\t\t\t\t} else {" + NL + "\t\t\t\t\t\t\tswitch(fieldNumber) {";
  protected final String TEXT_94 = NL + "\t\t\t\t\t\t\t\tcase ";
  protected final String TEXT_95 = " : ";
  protected final String TEXT_96 = ".add";
  protected final String TEXT_97 = "(";
  protected final String TEXT_98 = "null); isCharacterSection=true;break;";
  protected final String TEXT_99 = NL + "\t\t\t\t\t\t\t\tcase ";
  protected final String TEXT_100 = " : ";
  protected final String TEXT_101 = ".set";
  protected final String TEXT_102 = "(";
  protected final String TEXT_103 = "null); isCharacterSection=true;break;";
  /**
   * Text is assigned only while isStartElement is true, so whitespace between a child's end tag
   * and the next start tag never reaches a setter, though it still sets isCharacterSection.
   */
  protected final String TEXT_104 = NL + "\t\t\t\t\t\t\t\tdefault: break;" + NL + "\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t}" + NL + "\t\t\t\t\t}" + NL + "\t\t\t\t\tbreak;" + NL + "\t\t\t\tcase XMLStreamConstants.CHARACTERS:" + NL + "\t\t\t\t\tisCharacterSection = true;" + NL + "\t\t\t\t\tif( isStartElement ){" + NL + "\t\t\t\t\t" + NL + "\t\t\t\t\t\tswitch(fieldNumber) {";
  protected final String TEXT_105 = NL + "\t\t\t\t\t\t\tcase ";
  protected final String TEXT_106 = " : ";
  protected final String TEXT_107 = ".add";
  protected final String TEXT_108 = "(";
  protected final String TEXT_109 = "); break; ";
  protected final String TEXT_110 = NL + "\t\t\t\t\t\t\tcase ";
  protected final String TEXT_111 = " : ";
  protected final String TEXT_112 = ".set";
  protected final String TEXT_113 = "(";
  protected final String TEXT_114 = "); break;";
  /**
   * An element that ends without text gets its empty value here; assignment happens exactly when
   * isCharacterSection is false, whatever the depth.
   */
  protected final String TEXT_115 = NL + "\t\t\t\t\t\t\tdefault: break;\t\t" + NL + "\t\t\t\t\t\t}" + NL + "\t\t\t\t\t}" + NL + "\t\t\t\t\tbreak;" + NL + "\t\t\t\tcase XMLStreamConstants.END_ELEMENT :" + NL + "\t\t\t\t\tisStartElement = false;" + NL + "\t\t\t\t\tnumberOfStartElement--;\t\t\t\t\t" + NL + "\t\t\t\t\tif(numberOfStartElement > 0 || !isCharacterSection) {" + NL + "\t\t\t\t\t\tif(!isCharacterSection) {" + NL + "\t\t\t\t\t\t\tswitch(fieldNumber) {\t\t\t";
  protected final String TEXT_116 = NL + "\t\t\t\t\t\t\t\tcase ";
  protected final String TEXT_117 = " : ";
  protected final String TEXT_118 = ".add";
  /**
   * With TEXT_120 and TEXT_121 this yields, in pair mode, null for a self-closing tag and an empty
   * string for an open-and-close pair.
   */
  protected final String TEXT_119 = "(isSelfClose ? ";
  protected final String TEXT_120 = "null :";
  protected final String TEXT_121 = "\"\"); isCharacterSection=true; break;";
  protected final String TEXT_122 = NL + "\t\t\t\t\t\t\t\tcase ";
  protected final String TEXT_123 = " : ";
  protected final String TEXT_124 = ".add";
  protected final String TEXT_125 = "(";
  protected final String TEXT_126 = "\"\"); isCharacterSection=true; break;";
  protected final String TEXT_127 = NL + "\t\t\t\t\t\t\t\tcase ";
  protected final String TEXT_128 = " : ";
  protected final String TEXT_129 = ".add";
  protected final String TEXT_130 = "(";
  protected final String TEXT_131 = "null); isCharacterSection=true; break;";
  protected final String TEXT_132 = NL + "\t\t\t\t\t\t\t\tcase ";
  protected final String TEXT_133 = " : ";
  protected final String TEXT_134 = ".set";
  protected final String TEXT_135 = "(isSelfClose ? ";
  protected final String TEXT_136 = "null : ";
  protected final String TEXT_137 = "\"\" ); isCharacterSection=true; break;";
  protected final String TEXT_138 = NL + "\t\t\t\t\t\t\t\tcase ";
  protected final String TEXT_139 = " : ";
  protected final String TEXT_140 = ".set";
  protected final String TEXT_141 = "(";
  protected final String TEXT_142 = "\"\"); isCharacterSection=true; break;";
  protected final String TEXT_143 = NL + "\t\t\t\t\t\t\t\tcase ";
  protected final String TEXT_144 = " : ";
  protected final String TEXT_145 = ".set";
  protected final String TEXT_146 = "(";
  protected final String TEXT_147 = "null); isCharacterSection=true; break;";
  /**
   * Unmatched field numbers, primitive fields among them, still set isCharacterSection so the
   * enclosing end tags assign nothing; the method returns on the root's end tag or when depth
   * drops to zero.
   */
  protected final String TEXT_148 = NL + "\t\t\t\t\t\t\t\tdefault: isCharacterSection=true; break;" + NL + "\t\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t}" + NL + "\t\t\t\t\t\t" + NL + "\t\t\t\t\t} " + NL + "\t\t\t\t\tif(reader.getLocalName().equals(rootElementName) || numberOfStartElement == 0) {" + NL + "\t\t\t\t\t\t";
  protected final String TEXT_149 = ".clearAllIsModified();" + NL + "\t\t\t\t\t\treturn ";
  /**
   * reader.next() at the bottom of the loop advances after every event, including those that only
   * break out of the switch.
   */
  protected final String TEXT_150 = ";" + NL + "\t\t\t\t\t}" + NL + "\t\t\t\t\tbreak;" + NL + "\t\t\t\tdefault:" + NL + "\t\t\t\t\tbreak;" + NL + "\t\t\t}" + NL + "\t\t\treader.next();" + NL + "\t\t}" + NL + "\t\t" + NL + "\t\t";
  /**
   * Fallback for a reader that runs out of events before the root end tag: the DTO is returned
   * with its flags cleared, as on the normal path.
   */
  protected final String TEXT_151 = ".clearAllIsModified();" + NL + "\t\treturn ";
  protected final String TEXT_152 = ";";

    /**
     * Trace of the emitted code for <root><name></name></root>, where name is String field 0 and
     * pair mode is off: the root start tag gives -1 and breaks at depth 1; name's start tag sets
     * fieldNumber 0 at depth 2; its end tag drops depth to 1 and, with no text seen, sets the
     * field from the empty-string argument; the root end tag drops depth to 0 and returns the DTO.
     */
    @Override
    public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
    StringBuffer stringBuffer = new StringBuffer();
    
    // target must be a MessageType; any other object fails this cast with ClassCastException
    // before anything is emitted.
    MessageType message = (MessageType)target;
    message.getMessageType().value();
    String dtoType = message.getDtoName();
    // Name of the DTO variable that the emitted code fills and returns, e.g. a DTO named CustDto
    // gives _CustDto; the body uses it, reader and rootElementName without declaring them, so the
    // enclosing generated method has to supply all three.
    String dtoVar = "_"+dtoType;
    // Both the superclass name and its resource path are required; with either missing, unknown
    // child elements end the parse instead of going to super.unmarshal.
    boolean isEmbedded = message.getSuperClassName() != null && message.getSuperClassResourcePath() != null;
    boolean includeExsit = false;
    boolean onlyPairEmpty = false;
    
    // "pair" turns pair mode on; "pairAndSelf", any other value and a missing property all leave
    // it off.
    String prop = (String) context.getProperty("xml-unmarshal-emptyTag-type");
    if( prop != null && prop.equals("pair")) onlyPairEmpty = true;
    else if( prop != null && prop.equals("pairAndSelf") ) onlyPairEmpty = false;
    
    
    stringBuffer.append(TEXT_1);
    // Stops at the first included-message element field, so the list declaration is emitted at
    // most once even when there are several include fields.
    for(int i= 0; i<message.getMessageField().size(); i++) {
    	MessageFieldType mfType = message.getMessageField().get(i);
   
        String sFieldType = mfType.getFieldType();
         
        if( mfType.isIsElement()&& "include".equals(sFieldType) ) {
        stringBuffer.append(TEXT_2);
        	break;
        } 
        }
    stringBuffer.append(TEXT_3);
    // Only element fields enter the map, keyed by physical name, with the loop index i as the
    // field number that all later switch cases use; an include field at index 3 named addr emits
    // put("addr","3") and includeFieldList.add(new Integer(3)). A repeated physical name leaves
    // the later index in the HashMap.
    for(int i= 0; i<message.getMessageField().size(); i++) {
    	MessageFieldType mfType = message.getMessageField().get(i);
    	String sFieldType = mfType .getFieldType();
        FieldResourceUtil.getNameInMethod(mfType .getPhysicalName());
         
        // map each element field name to its index
        if( mfType.isIsElement() ) {
	        if( "include".equals(sFieldType) ) {
	        	// Uses the same condition as the declaration loop above, so includeFieldList is
	        	// declared whenever the emitted code adds to it or reads it.
	        	includeExsit = true;
	            stringBuffer.append(TEXT_4);
	            stringBuffer.append(mfType .getPhysicalName());
	            stringBuffer.append(TEXT_5);
	            stringBuffer.append(i);
	            stringBuffer.append(TEXT_6);
	            stringBuffer.append(i);
	            stringBuffer.append("));");
	        } else {
	            stringBuffer.append(TEXT_7);
	            stringBuffer.append(mfType .getPhysicalName());
	            stringBuffer.append(TEXT_8);
	            stringBuffer.append(i);
	            stringBuffer.append(TEXT_9);
	        }
		    MessageFieldType temp = message.getMessageField().get(i);
        }
      }
    stringBuffer.append(TEXT_10);
    // TEXT_11 and TEXT_13 share this flag because TEXT_13 refers to the sr variable that TEXT_11
    // declares.
    if( onlyPairEmpty) {
    stringBuffer.append(TEXT_11);
    }
    stringBuffer.append(TEXT_12);
    if( onlyPairEmpty) {
    stringBuffer.append(TEXT_13);
    }
    stringBuffer.append(TEXT_14);
    // With a superclass, an unknown non-root element goes to super.unmarshal together with the
    // DTO, and the element the reader is on afterwards is checked against the map again.
    if( isEmbedded ) {
    stringBuffer.append(TEXT_15);
    stringBuffer.append(dtoVar);
    stringBuffer.append(TEXT_16);
    if(  includeExsit ) {
    stringBuffer.append(TEXT_17);
    int i;
    
    int iStartNo = 0;
    // Emits one case per include field, labelled with the same index i as its map entry.
    for(i= iStartNo; i<message.getMessageField().size(); i++) {
    	
	    MessageFieldType mfType = message.getMessageField().get(i);
	    String sFieldType = mfType .getFieldType();
        String sMethodName = FieldResourceUtil.getNameInMethod(mfType .getPhysicalName());
         
        if( "include".equals(sFieldType) ) {
        
      	stringBuffer.append(TEXT_18);
      	stringBuffer.append(i);
      	stringBuffer.append(TEXT_19);
      	// Slashes in the include path become dots to form the package prefix, e.g. path com/x/inc
      	// and referenced DTO AddrDto give com.x.inc.AddrDto; the nested message class takes the
      	// same prefix with the include message name.
      	stringBuffer.append(mfType .getIncludeMessagePath().replace('/', '.'));
      	stringBuffer.append(TEXT_20);
      	stringBuffer.append(mfType .getReferencedtoName());
      	stringBuffer.append(TEXT_21);
      	stringBuffer.append(mfType .getPhysicalName());
      	stringBuffer.append(TEXT_22);
      	stringBuffer.append(mfType .getIncludeMessagePath().replace('/', '.'));
      	stringBuffer.append(TEXT_23);
      	stringBuffer.append(mfType .getReferencedtoName());
      	stringBuffer.append(TEXT_24);
      	stringBuffer.append(mfType .getIncludeMessagePath().replace('/', '.'));
      	stringBuffer.append(TEXT_25);
      	stringBuffer.append(mfType .getIncludeMessageName());
      	stringBuffer.append(TEXT_26);
      	stringBuffer.append(mfType .getPhysicalName());
      	stringBuffer.append(TEXT_27);
      	stringBuffer.append(mfType .getIncludeMessagePath().replace('/', '.'));
      	stringBuffer.append(TEXT_28);
      	stringBuffer.append(mfType .getIncludeMessageName());
      	// The emitted code steps past the include start tag before it hands the reader to the
      	// nested message's unmarshal.
      	stringBuffer.append(TEXT_29);
      	stringBuffer.append(mfType .getPhysicalName());
      	stringBuffer.append(TEXT_30);
      	stringBuffer.append(mfType .getIncludeMessagePath().replace('/', '.'));
      	stringBuffer.append(TEXT_31);
      	stringBuffer.append(mfType .getReferencedtoName());
      	stringBuffer.append(TEXT_32);
      	stringBuffer.append(mfType .getPhysicalName());
      	stringBuffer.append(TEXT_33);
      	stringBuffer.append(mfType .getPhysicalName());
      	stringBuffer.append(TEXT_34);
      	
      	// A non-null, non-empty array attribute makes the emitted call add<Name>; otherwise it is
      	// set<Name>, with Name taken from FieldResourceUtil.getNameInMethod.
      	if( mfType .getArray()!=null && !"".equals(mfType .getArray())) {
      	stringBuffer.append(TEXT_35);
      	stringBuffer.append(dtoVar);
      	stringBuffer.append(TEXT_36);
      	stringBuffer.append(sMethodName );
      	stringBuffer.append(TEXT_37);
      	stringBuffer.append(mfType .getPhysicalName());
      	stringBuffer.append(TEXT_38);
      } else {
      	stringBuffer.append(TEXT_39);
      	stringBuffer.append(dtoVar);
      	stringBuffer.append(TEXT_40);
      	stringBuffer.append(sMethodName );
      	stringBuffer.append(TEXT_41);
      	stringBuffer.append(mfType .getPhysicalName());
      	stringBuffer.append(TEXT_42);
      } 
      	stringBuffer.append(TEXT_43);
      	stringBuffer.append(dtoVar);
      	stringBuffer.append(TEXT_44);
      	stringBuffer.append(dtoVar);
      	stringBuffer.append(TEXT_45);
      }
      }
    stringBuffer.append(TEXT_46);
    }
    // Nil branch of the delegated path: each non-primitive field gets a case that assigns null,
    // while other fields get no case and fall to default.
    stringBuffer.append(TEXT_47);
    for(int i= 0; i<message.getMessageField().size(); i++) {
    	MessageFieldType mfType = message.getMessageField().get(i);
    	mfType .getFieldType();
        String sMethodName = FieldResourceUtil.getNameInMethod(mfType .getPhysicalName());
        // Fields whose Java type FieldResourceUtil reports as primitive get no null case.
        boolean isprimitive = FieldResourceUtil.isPrimitiveType( FieldResourceUtil.getJavaDataType(mfType) );
        

   		if( !isprimitive )  {
   		
	      	if( mfType .getArray()!=null && !"".equals(mfType .getArray())) {
	      	stringBuffer.append(TEXT_48);
	      	stringBuffer.append(i);
	      	stringBuffer.append(TEXT_49);
	      	stringBuffer.append(dtoVar);
	      	stringBuffer.append(TEXT_50);
	      	stringBuffer.append(sMethodName );
	      	stringBuffer.append(TEXT_51);
	      	// The text from nullArgType is placed directly before the literal null in the emitted
	      	// argument.
	      	stringBuffer.append( FieldResourceUtil.nullArgType(mfType) );
	      	stringBuffer.append(TEXT_52);
	      } else {
	      	stringBuffer.append(TEXT_53);
	      	stringBuffer.append(i);
	      	stringBuffer.append(TEXT_54);
	      	stringBuffer.append(dtoVar);
	      	stringBuffer.append(TEXT_55);
	      	stringBuffer.append(sMethodName );
	      	stringBuffer.append(TEXT_56);
	      	stringBuffer.append( FieldResourceUtil.nullArgType(mfType) );
	      	stringBuffer.append(TEXT_57);
	      }
	      }}
    stringBuffer.append(TEXT_58);
    } else {
    stringBuffer.append(TEXT_59);
    stringBuffer.append(dtoVar);
    stringBuffer.append(TEXT_60);
    stringBuffer.append(dtoVar);
    stringBuffer.append(TEXT_61);
    }
    // From here on the emitted code handles elements found in the map directly, repeating the nil
    // and include logic of the delegated branch with the TEXT_63 to TEXT_103 fragments.
    stringBuffer.append(TEXT_62);
    if(  includeExsit ) {
    stringBuffer.append(TEXT_63);
    int i;
    
    int iStartNo = 0;
    for(i= iStartNo; i<message.getMessageField().size(); i++) {
    	
	    MessageFieldType mfType = message.getMessageField().get(i);
	    String sFieldType = mfType .getFieldType();
        String sMethodName = FieldResourceUtil.getNameInMethod(mfType .getPhysicalName());
         
        if( "include".equals(sFieldType) ) {
        
      	stringBuffer.append(TEXT_64);
      	stringBuffer.append(i);
      	stringBuffer.append(TEXT_65);
      	stringBuffer.append(mfType .getIncludeMessagePath().replace('/', '.'));
      	stringBuffer.append(TEXT_66);
      	stringBuffer.append(mfType .getReferencedtoName());
      	stringBuffer.append(TEXT_67);
      	stringBuffer.append(mfType .getPhysicalName());
      	stringBuffer.append(TEXT_68);
      	stringBuffer.append(mfType .getIncludeMessagePath().replace('/', '.'));
      	stringBuffer.append(TEXT_69);
      	stringBuffer.append(mfType .getReferencedtoName());
      	stringBuffer.append(TEXT_70);
      	stringBuffer.append(mfType .getIncludeMessagePath().replace('/', '.'));
      	stringBuffer.append(TEXT_71);
      	stringBuffer.append(mfType .getIncludeMessageName());
      	stringBuffer.append(TEXT_72);
      	stringBuffer.append(mfType .getPhysicalName());
      	stringBuffer.append(TEXT_73);
      	stringBuffer.append(mfType .getIncludeMessagePath().replace('/', '.'));
      	stringBuffer.append(TEXT_74);
      	stringBuffer.append(mfType .getIncludeMessageName());
      	stringBuffer.append(TEXT_75);
      	stringBuffer.append(mfType .getPhysicalName());
      	stringBuffer.append(TEXT_76);
      	stringBuffer.append(mfType .getIncludeMessagePath().replace('/', '.'));
      	stringBuffer.append(TEXT_77);
      	stringBuffer.append(mfType .getReferencedtoName());
      	stringBuffer.append(TEXT_78);
      	stringBuffer.append(mfType .getPhysicalName());
      	stringBuffer.append(TEXT_79);
      	stringBuffer.append(mfType .getPhysicalName());
      	stringBuffer.append(TEXT_80);
      	
      	if( mfType .getArray()!=null && !"".equals(mfType .getArray())) {
      	stringBuffer.append(TEXT_81);
      	stringBuffer.append(dtoVar);
      	stringBuffer.append(TEXT_82);
      	stringBuffer.append(sMethodName );
      	stringBuffer.append(TEXT_83);
      	stringBuffer.append(mfType .getPhysicalName());
      	stringBuffer.append(TEXT_84);
      } else {
      	stringBuffer.append(TEXT_85);
      	stringBuffer.append(dtoVar);
      	stringBuffer.append(TEXT_86);
      	stringBuffer.append(sMethodName );
      	stringBuffer.append(TEXT_87);
      	stringBuffer.append(mfType .getPhysicalName());
      	stringBuffer.append(TEXT_88);
      } 
      	stringBuffer.append(TEXT_89);
      	stringBuffer.append(dtoVar);
      	stringBuffer.append(TEXT_90);
      	stringBuffer.append(dtoVar);
      	stringBuffer.append(TEXT_91);
      }
      }
    stringBuffer.append(TEXT_92);
    }
    stringBuffer.append(TEXT_93);
    // Same null cases as the delegated branch, for nil elements found in the map directly.
    for(int i= 0; i<message.getMessageField().size(); i++) {
    	MessageFieldType mfType = message.getMessageField().get(i);
    	mfType .getFieldType();
        String sMethodName = FieldResourceUtil.getNameInMethod(mfType .getPhysicalName());
        boolean isprimitive = FieldResourceUtil.isPrimitiveType( FieldResourceUtil.getJavaDataType(mfType) );
        

   		if( !isprimitive )  {
   		
	      	if( mfType .getArray()!=null && !"".equals(mfType .getArray())) {
	      	stringBuffer.append(TEXT_94);
	      	stringBuffer.append(i);
	      	stringBuffer.append(TEXT_95);
	      	stringBuffer.append(dtoVar);
	      	stringBuffer.append(TEXT_96);
	      	stringBuffer.append(sMethodName );
	      	stringBuffer.append(TEXT_97);
	      	stringBuffer.append( FieldResourceUtil.nullArgType(mfType) );
	      	stringBuffer.append(TEXT_98);
	      } else {
	      	stringBuffer.append(TEXT_99);
	      	stringBuffer.append(i);
	      	stringBuffer.append(TEXT_100);
	      	stringBuffer.append(dtoVar);
	      	stringBuffer.append(TEXT_101);
	      	stringBuffer.append(sMethodName );
	      	stringBuffer.append(TEXT_102);
	      	stringBuffer.append( FieldResourceUtil.nullArgType(mfType) );
	      	stringBuffer.append(TEXT_103);
	      }
	      }}
    stringBuffer.append(TEXT_104);
    // CHARACTERS cases: each field except includes gets one, primitives included, because the text
    // goes through a converting argument expression instead of being set to null.
    for(int i= 0; i<message.getMessageField().size(); i++) {
    	MessageFieldType mfType = message.getMessageField().get(i);
    	String sFieldType = mfType .getFieldType();
        String sMethodName = FieldResourceUtil.getNameInMethod(mfType .getPhysicalName());
        String sDateFormat = "";
   		
   		if( !"include".equals(sFieldType) ) {
      	
      	// A field without a date format passes an empty string to setArg.
      	if(mfType.getDateFormat() != null && !"".equals(mfType.getDateFormat())) {
   	 		sDateFormat = mfType.getDateFormat();
   	 	} 
   	 	if( mfType .getArray()!=null && !"".equals(mfType .getArray())) {
   	      	stringBuffer.append(TEXT_105);
   	      	stringBuffer.append(i);
   	      	stringBuffer.append(TEXT_106);
   	      	stringBuffer.append(dtoVar);
   	      	stringBuffer.append(TEXT_107);
   	      	stringBuffer.append(sMethodName );
   	      	stringBuffer.append(TEXT_108);
   	      	// setArg builds the argument expression from the field type and date format, and it is
   	      	// appended as it stands inside add( or set(.
   	      	stringBuffer.append( FieldResourceUtil.setArg( sFieldType, sDateFormat) );
   	      	stringBuffer.append(TEXT_109);
   	      } else {
   	      	stringBuffer.append(TEXT_110);
   	      	stringBuffer.append(i);
   	      	stringBuffer.append(TEXT_111);
   	      	stringBuffer.append(dtoVar);
   	      	stringBuffer.append(TEXT_112);
   	      	stringBuffer.append(sMethodName );
   	      	stringBuffer.append(TEXT_113);
   	      	stringBuffer.append( FieldResourceUtil.setArg( sFieldType, sDateFormat) );
   	      	stringBuffer.append(TEXT_114);
   	      }}}
    stringBuffer.append(TEXT_115);
    // END_ELEMENT cases choose the value for an element that closed without text; primitive fields
    // get none and fall to the default case.
    for(int i= 0; i<message.getMessageField().size(); i++) {
    	MessageFieldType mfType = message.getMessageField().get(i);
    	String sFieldType = mfType .getFieldType();
        String sMethodName = FieldResourceUtil.getNameInMethod(mfType .getPhysicalName());
        boolean isprimitive = FieldResourceUtil.isPrimitiveType( FieldResourceUtil.getJavaDataType(mfType) );
        

   		if( !isprimitive )  {
   		
	      	if( mfType .getArray()!=null && !"".equals(mfType .getArray())) {
	      		// Only the exact type names String and string count as strings; other
	      		// non-primitive types get null.
	      		if( "String".equals(sFieldType)  || "string".equals(sFieldType)) {
	      			// Pair mode emits a runtime choice on isSelfClose, which exists only when
	      			// TEXT_13 was emitted under the same flag.
	      			if( onlyPairEmpty) {
	      			stringBuffer.append(TEXT_116);
	      			stringBuffer.append(i);
	      			stringBuffer.append(TEXT_117);
	      			stringBuffer.append(dtoVar);
	      			stringBuffer.append(TEXT_118);
	      			stringBuffer.append(sMethodName );
	      			stringBuffer.append(TEXT_119);
	      			stringBuffer.append( FieldResourceUtil.nullArgType(mfType) );
	      			stringBuffer.append(TEXT_120);
	      			stringBuffer.append( FieldResourceUtil.nullArgType(mfType) );
	      			stringBuffer.append(TEXT_121);
	      			} else {
	      			// Outside pair mode, both <a/> and <a></a> produce the empty-string argument.
	      			stringBuffer.append(TEXT_122);
	      			stringBuffer.append(i);
	      			stringBuffer.append(TEXT_123);
	      			stringBuffer.append(dtoVar);
	      			stringBuffer.append(TEXT_124);
	      			stringBuffer.append(sMethodName );
	      			stringBuffer.append(TEXT_125);
	      			stringBuffer.append( FieldResourceUtil.nullArgType(mfType) );
	      			stringBuffer.append(TEXT_126);
	      		}
	      		}
	      		else {
	      			// Non-string, non-primitive fields that close without text are given null, the
	      			// same as in the nil branch.
	      			stringBuffer.append(TEXT_127);
	      			stringBuffer.append(i);
	      			stringBuffer.append(TEXT_128);
	      			stringBuffer.append(dtoVar);
	      			stringBuffer.append(TEXT_129);
	      			stringBuffer.append(sMethodName );
	      			stringBuffer.append(TEXT_130);
	      			stringBuffer.append( FieldResourceUtil.nullArgType(mfType) );
	      			stringBuffer.append(TEXT_131);
	      		}
	      } 		
	      else {
	      	if( "String".equals(sFieldType)  || "string".equals(sFieldType)) {
	      		
	      		if( onlyPairEmpty) {
	      			stringBuffer.append(TEXT_132);
	      			stringBuffer.append(i);
	      			stringBuffer.append(TEXT_133);
	      			stringBuffer.append(dtoVar);
	      			stringBuffer.append(TEXT_134);
	      			stringBuffer.append(sMethodName );
	      			stringBuffer.append(TEXT_135);
	      			stringBuffer.append( FieldResourceUtil.nullArgType(mfType) );
	      			stringBuffer.append(TEXT_136);
	      			stringBuffer.append( FieldResourceUtil.nullArgType(mfType) );
	      			stringBuffer.append(TEXT_137);
	      		} else {
	      			stringBuffer.append(TEXT_138);
	      			stringBuffer.append(i);
	      			stringBuffer.append(TEXT_139);
	      			stringBuffer.append(dtoVar);
	      			stringBuffer.append(TEXT_140);
	      			stringBuffer.append(sMethodName );
	      			stringBuffer.append(TEXT_141);
	      			stringBuffer.append( FieldResourceUtil.nullArgType(mfType) );
	      			stringBuffer.append(TEXT_142);
	      		}	
	      	} else {
	      		stringBuffer.append(TEXT_143);
	      		stringBuffer.append(i);
	      		stringBuffer.append(TEXT_144);
	      		stringBuffer.append(dtoVar);
	      		stringBuffer.append(TEXT_145);
	      		stringBuffer.append(sMethodName );
	      		stringBuffer.append(TEXT_146);
	      		stringBuffer.append( FieldResourceUtil.nullArgType(mfType) );
	      		stringBuffer.append(TEXT_147);
	      	}
	      }}}
    // Closes the event switch and the loop, then emits both return points: the one inside
    // END_ELEMENT and the one after the loop ends.
    stringBuffer.append(TEXT_148);
    stringBuffer.append(dtoVar);
    stringBuffer.append(TEXT_149);
    stringBuffer.append(dtoVar);
    stringBuffer.append(TEXT_150);
    stringBuffer.append(dtoVar);
    stringBuffer.append(TEXT_151);
    stringBuffer.append(dtoVar);
    stringBuffer.append(TEXT_152);
    return stringBuffer.toString();
  }
}
