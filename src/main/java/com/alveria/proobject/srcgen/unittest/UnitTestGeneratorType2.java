/*
 * Builds the Java source text of a JUnit test class for one analysed class held in moduleInfo,
 * using Xtend's StringConcatenation to assemble the text. The constructor fixes the module, its
 * lower-camel instance name and the DBIO config path. generate then writes the package, the fixed
 * imports, the member imports from importMembers and the import list from importDtos, and the
 * fields from defineMembers. It adds an @Before method that initialises TestContext and one @Test
 * method for each method that passes both isTestMethod overloads. The other public helpers build
 * further fragments of source text from the module data and the class map, while the two header
 * methods store their text in fields.
 */
package com.alveria.proobject.srcgen.unittest;

import com.google.common.base.Objects;
import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;
import com.renmeno.proobject.prominer.javaanalyzer.model.AccessType;
import com.renmeno.proobject.prominer.javaanalyzer.model.ClassInfo;
import com.renmeno.proobject.prominer.javaanalyzer.model.MethodInfo;
import com.renmeno.proobject.prominer.javaanalyzer.model.VariableInfo;
import com.renmeno.proobject.prominer.javaanalyzer.model.VariableType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class UnitTestGeneratorType2 {
  /**
   * The analysed class the test is generated for; generate reads its package, class name, method
   * list, field list and import list.
   */
  private ClassInfo moduleInfo;
  
  /**
   * Maps a field's class type text to the analysed ClassInfo of that type; className and setters
   * look entries up here and end in a NullPointerException when the key is absent.
   */
  private Map<String, ClassInfo> map;
  
  /**
   * Variable name of the module instance in the generated test: the module's class name with its
   * first letter lowered, e.g. "Order" becomes "order".
   */
  private String targetName;
  
  private String targetPath;
  
  private HashMap<String, String> systemHeaderMap;
  
  private HashMap<String, String> proFrameHeaderMap;
  
  /**
   * Holds the last fragment built by generateSysHeaderToStringVal; each call replaces the previous
   * value instead of adding to it.
   */
  private String testSysHeaderToStringValue = "";
  
  /**
   * Holds the last fragment built by generateProFrameHeaderToStringVal, replaced on every call.
   */
  private String testProFrameHeaderToStringValue = "";
  
  private boolean isDynamicSqlBinding = false;
  
  /**
   * Written into the generated init method between the quotes of a string literal.
   */
  private String dbioConfigPath = "";
  
  /**
   * targetName is derived once here, so the field declared by defineMembers and every generated
   * test body use the same variable name.
   */
  public UnitTestGeneratorType2(final ClassInfo moduleInfo, final Map<String, ClassInfo> map, final String targetPath, final HashMap<String, String> proFrameHeaderMap, final HashMap<String, String> systemHeaderMap, final boolean isDynamic, final String dbioConfigPath) {
    this.moduleInfo = moduleInfo;
    this.map = map;
    String _className = moduleInfo.getClassName();
    String _firstLower = StringExtensions.toFirstLower(_className);
    this.targetName = _firstLower;
    this.targetPath = targetPath;
    this.systemHeaderMap = systemHeaderMap;
    this.proFrameHeaderMap = proFrameHeaderMap;
    this.isDynamicSqlBinding = isDynamic;
    this.dbioConfigPath = dbioConfigPath;
  }
  
  /**
   * name is the test file name, and only the text before its first dot becomes the class name,
   * e.g. "OrderTest.java" gives class OrderTest. comment becomes a one-line class Javadoc after "*
   * ". The returned CharSequence is the builder itself.
   */
  public CharSequence generate(final String name, final String comment) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("package ");
    String _packageName = this.moduleInfo.getPackageName();
    _builder.append(_packageName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("import org.junit.Before;");
    _builder.newLine();
    _builder.append("import org.junit.Test;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.network.protocol.proobject.request.Header;");
    _builder.newLine();
    _builder.append("import com.alveria.proobject.tools.probuilder.tester.context.TestContext;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.studio.servicemanager.StudioServiceManager;");
    _builder.newLine();
    // newLineIfNotEmpty adds a line break only when the current line has content, so these calls
    // add no blank line whether an import block is empty or already ends with a line break.
    CharSequence _importMembers = this.importMembers();
    _builder.append(_importMembers, "");
    _builder.newLineIfNotEmpty();
    CharSequence _importDtos = this.importDtos();
    _builder.append(_importDtos, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("/**");
    _builder.newLine();
    _builder.append("* ");
    _builder.append(comment, "");
    _builder.newLineIfNotEmpty();
    _builder.append("*/");
    _builder.newLine();
    _builder.append("public class ");
    String _removeExt = this.removeExt(name);
    _builder.append(_removeExt, "");
    _builder.append(" {");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.newLine();
    // The second argument of append is the indent applied to every further line of a multi-line
    // value, so both lines from defineMembers are indented four spaces.
    _builder.append("    ");
    CharSequence _defineMembers = this.defineMembers();
    _builder.append(_defineMembers, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("@Before");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("public void init() throws Exception {");
    _builder.newLine();
    _builder.append("    \t");
    _builder.append("try {");
    _builder.newLine();
    _builder.append("        \t");
    _builder.append("String dbioConfigPath = \"");
    // The path is escaped and placed between the quotes of a Java string literal.
    _builder.append(this.dbioConfigPath.replace("\\", "\\\\").replace("\"", "\\\""), "        \t");
    _builder.append("\";");
    _builder.newLineIfNotEmpty();
    _builder.append("        \t");
    // The config path is set as the DBIO_CONFIG system property before TestContext.init, which
    // receives the commit flag that defineMembers declares in the same generated class.
    _builder.append("System.setProperty(\"DBIO_CONFIG\", dbioConfigPath);");
    _builder.newLine();
    _builder.append("       \t\t");
    _builder.append("TestContext.init(commit, null, dbioConfigPath);");
    _builder.newLine();
    _builder.append("      \t");
    // In the generated code any Throwable from setup is printed and not rethrown, so the test
    // methods still run after a failed init.
    _builder.append("} catch (Throwable e) {");
    _builder.newLine();
    _builder.append("      \t\t");
    _builder.append("e.printStackTrace();");
    _builder.newLine();
    _builder.append("      \t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    {
      // Keeps methods whose name is neither the no-argument constructor text nor a field accessor
      // and whose access is public or protected; the selected names are expected to carry their
      // parameter list in parentheses, such as "find(String)".
      ArrayList<MethodInfo> _methodInfoList = this.moduleInfo.getMethodInfoList();
      final Functions.Function1<MethodInfo, Boolean> _function = new Functions.Function1<MethodInfo, Boolean>() {
        public Boolean apply(final MethodInfo it) {
          boolean _xblockexpression = false;
          {
            String _methodName = it.getMethodName();
            final boolean isTestName = UnitTestGeneratorType2.this.isTestMethod(_methodName);
            boolean _xifexpression = false;
            if ((!isTestName)) {
              _xifexpression = false;
            } else {
              AccessType _accessType = it.getAccessType();
              boolean _isTestMethod = UnitTestGeneratorType2.this.isTestMethod(_accessType);
              _xifexpression = _isTestMethod;
            }
            _xblockexpression = (_xifexpression);
          }
          return Boolean.valueOf(_xblockexpression);
        }
      };
      Iterable<MethodInfo> _filter = IterableExtensions.<MethodInfo>filter(_methodInfoList, _function);
      // Maps a test name prefix such as "Find(" to a use count; it exists for one generate call
      // only, so numbering restarts for each generated class.
      final Map<String, Integer> _testNameCount = new HashMap<String, Integer>();
      for(final MethodInfo m : _filter) {
        _builder.append("    ");
        _builder.append("@Test");
        _builder.newLine();
        ArrayList<VariableInfo> _paramList = m.getParamList();
        // With a null parameter list the capitalised method name is used whole, without cutting at
        // "(" and without taking part in the overload count.
        boolean _tripleEquals = (_paramList == null);
        if (_tripleEquals) {
          _builder.append("    ");
          _builder.append("public void test");
          String _methodName = m.getMethodName();
          String _firstUpper = StringExtensions.toFirstUpper(_methodName);
          _builder.append(_firstUpper, "    ");
          _builder.append(" throws Throwable {");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("    ");
          _builder.append("public void test");
          String _methodName_1 = m.getMethodName();
          String _firstUpper_1 = StringExtensions.toFirstUpper(_methodName_1);
          String _methodName_2 = m.getMethodName();
          // The name is cut just after its first "(", which drops the parameter types:
          // "find(String,int)" gives the prefix "Find(" and the declaration "testFind()".
          int _indexOf = _methodName_2.indexOf("(");
          int _plus = (_indexOf + 1);
          String _substring = _firstUpper_1.substring(0, _plus);
          // A later overload with the same name gets a number before "(", such as "testFind1()".
          Integer _nameCount = _testNameCount.get(_substring);
          // The stored count is one ahead of the next suffix: the first "find" stores 1 and gets
          // no suffix, the second is written as testFind1() and stores 2, and the third becomes
          // testFind2().
          _testNameCount.put(_substring, Integer.valueOf(_nameCount == null ? 1 : _nameCount.intValue() + 1));
          String _plus_1 = ((_nameCount == null ? _substring : _substring.substring(0, _indexOf) + _nameCount + "(") + ")");
          _builder.append(_plus_1, "    ");
          _builder.append(" throws Throwable {");
          _builder.newLineIfNotEmpty();
        }
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        // Each test assigns a fresh module instance to the shared field, so no module state
        // carries over between tests.
        _builder.append("\t");
        _builder.append(this.targetName, "    \t");
        _builder.append(" = new ");
        String _className = this.moduleInfo.getClassName();
        _builder.append(_className, "    \t");
        _builder.append("();");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("//initialize bo\'s fields ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("//initialize method arguments");
        _builder.newLine();
        _builder.append("           ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        // substring(0, indexOf("(")) yields the bare method name used by the three marker lines; a
        // name without "(" gives an index of -1 and a StringIndexOutOfBoundsException, so every
        // selected name must contain "(".
        String _methodName_3 = m.getMethodName();
        String _methodName_4 = m.getMethodName();
        int _indexOf_1 = _methodName_4.indexOf("(");
        String _substring_1 = _methodName_3.substring(0, _indexOf_1);
        String _methodName_5 = m.getMethodName();
        String _methodName_6 = m.getMethodName();
        int _indexOf_2 = _methodName_6.indexOf("(");
        String _substring_2 = _methodName_5.substring(0, _indexOf_2);
        // The bare method name is passed both as flowKey and as id, with an empty prefix; the
        // emitted line looks like "order.get//{assign,find,}".
        CharSequence _genAssignTypeImpl = this.genAssignTypeImpl(_substring_1, _substring_2, "", this.targetName);
        _builder.append(_genAssignTypeImpl, "        ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("     ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("\t");
        // The execute call's argument list is left open after the quoted method name and a comma;
        // the argAssign line follows directly, and the outputAssign line comes after a blank line.
        _builder.append("Object ret = StudioServiceManager.execute(new Header(), ");
        _builder.append(this.targetName, "    \t");
        _builder.append(", \"");
        String _methodName_7 = m.getMethodName();
        String _methodName_8 = m.getMethodName();
        int _indexOf_3 = _methodName_8.indexOf("(");
        String _substring_3 = _methodName_7.substring(0, _indexOf_3);
        _builder.append(_substring_3, "    \t");
        _builder.append("\",");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("\t");
        String _methodName_9 = m.getMethodName();
        String _methodName_10 = m.getMethodName();
        int _indexOf_4 = _methodName_10.indexOf("(");
        String _substring_4 = _methodName_9.substring(0, _indexOf_4);
        String _methodName_11 = m.getMethodName();
        String _methodName_12 = m.getMethodName();
        int _indexOf_5 = _methodName_12.indexOf("(");
        String _substring_5 = _methodName_11.substring(0, _indexOf_5);
        CharSequence _genArgAssignTypeImpl = this.genArgAssignTypeImpl(_substring_4, _substring_5, "", this.targetName);
        _builder.append(_genArgAssignTypeImpl, "    \t");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("     ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        String _methodName_13 = m.getMethodName();
        String _methodName_14 = m.getMethodName();
        int _indexOf_6 = _methodName_14.indexOf("(");
        String _substring_6 = _methodName_13.substring(0, _indexOf_6);
        String _methodName_15 = m.getMethodName();
        String _methodName_16 = m.getMethodName();
        int _indexOf_7 = _methodName_16.indexOf("(");
        String _substring_7 = _methodName_15.substring(0, _indexOf_7);
        CharSequence _genOutAssignTypeImpl = this.genOutAssignTypeImpl(_substring_6, _substring_7, "", this.targetName);
        _builder.append(_genOutAssignTypeImpl, "        ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        _builder.newLine();
      }
    }
    // Closes the generated class; this brace is written with four leading spaces.
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits "Type argN = default;" with N counting from 0 in list order. boolean gets false, char
   * gets 'a', byte/short/int/long/float/double get 0, and any other type gets null.
   */
  public CharSequence defineArguments(final int argumentsSize, final ArrayList<VariableInfo> infos) {
    StringConcatenation _builder = new StringConcatenation();
    int index = 0;
    _builder.newLineIfNotEmpty();
    {
      // One declaration is written per entry of infos, so an empty list gives no declarations.
      for(final VariableInfo v : infos) {
        boolean _isPrimitive = v.isPrimitive();
        // The type text is matched against primitive names only when isPrimitive is true;
        // otherwise the declaration gets null whatever the type text says.
        if (_isPrimitive) {
          {
            String _classType = v.getClassType();
            boolean _equals = _classType.equals("boolean");
            if (_equals) {
              String _classType_1 = v.getClassType();
              _builder.append(_classType_1, "");
              _builder.append(" arg");
              int _plusPlus = index++;
              _builder.append(_plusPlus, "");
              _builder.append(" = false;");
              _builder.newLineIfNotEmpty();
            } else {
              String _classType_2 = v.getClassType();
              boolean _equals_1 = (_classType_2.equals("short") || _classType_2.equals("byte"));
              if (_equals_1) {
                String _classType_3 = v.getClassType();
                _builder.append(_classType_3, "");
                _builder.append(" arg");
                int _plusPlus_1 = index++;
                _builder.append(_plusPlus_1, "");
                _builder.append(" = 0;");
                _builder.newLineIfNotEmpty();
              } else {
                String _classType_4 = v.getClassType();
                boolean _equals_2 = _classType_4.equals("int");
                if (_equals_2) {
                  String _classType_5 = v.getClassType();
                  _builder.append(_classType_5, "");
                  _builder.append(" arg");
                  int _plusPlus_2 = index++;
                  _builder.append(_plusPlus_2, "");
                  _builder.append(" = 0;");
                  _builder.newLineIfNotEmpty();
                } else {
                  String _classType_6 = v.getClassType();
                  boolean _equals_3 = _classType_6.equals("long");
                  if (_equals_3) {
                    String _classType_7 = v.getClassType();
                    _builder.append(_classType_7, "");
                    _builder.append(" arg");
                    int _plusPlus_3 = index++;
                    _builder.append(_plusPlus_3, "");
                    _builder.append(" = 0;");
                    _builder.newLineIfNotEmpty();
                  } else {
                    String _classType_8 = v.getClassType();
                    boolean _equals_4 = _classType_8.equals("float");
                    if (_equals_4) {
                      String _classType_9 = v.getClassType();
                      _builder.append(_classType_9, "");
                      _builder.append(" arg");
                      int _plusPlus_4 = index++;
                      _builder.append(_plusPlus_4, "");
                      _builder.append(" = 0;");
                      _builder.newLineIfNotEmpty();
                    } else {
                      String _classType_10 = v.getClassType();
                      boolean _equals_5 = _classType_10.equals("double");
                      if (_equals_5) {
                        String _classType_11 = v.getClassType();
                        _builder.append(_classType_11, "");
                        _builder.append(" arg");
                        int _plusPlus_5 = index++;
                        _builder.append(_plusPlus_5, "");
                        _builder.append(" = 0;");
                        _builder.newLineIfNotEmpty();
                      } else {
                        String _classType_12 = v.getClassType();
                        boolean _equals_6 = _classType_12.equals("char");
                        if (_equals_6) {
                          String _classType_13 = v.getClassType();
                          _builder.append(_classType_13, "");
                          _builder.append(" arg");
                          int _plusPlus_6 = index++;
                          _builder.append(_plusPlus_6, "");
                          _builder.append(" = \'a\';");
                          _builder.newLineIfNotEmpty();
                        } else {
                          String _classType_14 = v.getClassType();
                          _builder.append(_classType_14, "");
                          _builder.append(" arg");
                          int _plusPlus_7 = index++;
                          _builder.append(_plusPlus_7, "");
                          _builder.append(" = null;");
                          _builder.newLineIfNotEmpty();
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        } else {
          String _classType_15 = v.getClassType();
          _builder.append(_classType_15, "");
          _builder.append(" arg");
          int _plusPlus_8 = index++;
          _builder.append(_plusPlus_8, "");
          _builder.append(" = null;");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Builds an array literal over the names arg0 to arg(n-1), which are the names defineArguments
   * declares: 3 gives "Object[] args = new Object[]{arg0, arg1, arg2};" and 0 gives an empty
   * initializer.
   */
  public String defineArgsString(final int argumentsSize) {
    String str = "Object[] args = new Object[]{";
    for (int index = 0; (index < argumentsSize); index++) {
      {
        str = (str + "arg");
        str = (str + Integer.valueOf(index));
        // The separator is skipped after the last element, so the list never ends in a comma.
        if ((index != (argumentsSize - 1))) {
          str = (str + ", ");
        }
      }
    }
    str = (str + "};");
    return str;
  }
  
  /**
   * Builds a Class array literal from the parameter types with type arguments removed, e.g. types
   * "List<String>" and "int" give "new Class<?>[]{List.class, int.class}"; an empty list gives
   * "new Class<?>[]{}".
   */
  public String genParamTypes(final ArrayList<VariableInfo> infos) {
    String str = "new Class<?>[]{";
    int idx = 0;
    for (final VariableInfo info : infos) {
      {
        int _size = infos.size();
        int _minus = (_size - 1);
        boolean _equals = (idx == _minus);
        // The last entry gets no ", " after it; idx counts entries to find it.
        if (_equals) {
          String _str = str;
          String _classType = info.getClassType();
          String _fqcn = this.getFqcn(_classType);
          str = (_str + _fqcn);
          str = (str + ".class");
        } else {
          String _str_1 = str;
          String _classType_1 = info.getClassType();
          String _fqcn_1 = this.getFqcn(_classType_1);
          str = (_str_1 + _fqcn_1);
          str = (str + ".class");
          str = (str + ", ");
        }
        idx++;
      }
    }
    str = (str + "}");
    return str;
  }
  
  /**
   * Returns the text before the first '<', e.g. "java.util.Map<String, List<Integer>>" gives
   * "java.util.Map"; text without '<' comes back unchanged.
   */
  public String getFqcn(final String classType) {
    final int idx = classType.indexOf("<");
    if ((idx == (-1))) {
      return classType;
    } else {
      return classType.substring(0, idx);
    }
  }
  
  /**
   * Splits a comma separated argument list into ret, keeping commas that follow a generic type argument.
   */
  public void splitArgs(final String string, final List<String> ret) {
    // An empty string adds one empty entry, because Guava's Splitter returns a single empty
    // element for it; whitespace around entries is never trimmed.
    final int indexOfLets = string.indexOf("<");
    final int indexOfLats = string.indexOf(">");
    final int indexOfComma = string.indexOf(",");
    boolean _equals = (indexOfLets == (-1));
    // Without any '<' there is no generic to protect, so a plain split on commas is enough.
    if (_equals) {
      Splitter _on = Splitter.on(",");
      Iterable<String> _split = _on.split(string);
      Iterables.<String>addAll(ret, _split);
    } else {
      // A generic without any comma in the text also needs no special handling.
      boolean _equals_1 = (indexOfComma == (-1));
      if (_equals_1) {
        Splitter _on_1 = Splitter.on(",");
        Iterable<String> _split_1 = _on_1.split(string);
        Iterables.<String>addAll(ret, _split_1);
      } else {
        // A comma before the first '<' closes an argument that holds no generic; the head is split
        // alone and the rest is handled recursively.
        boolean _lessThan = (indexOfComma < indexOfLets);
        if (_lessThan) {
          final String head = string.substring(0, indexOfComma);
          this.splitArgs(head, ret);
          int _length = string.length();
          final String tail = string.substring((indexOfComma + 1), _length);
          this.splitArgs(tail, ret);
        } else {
          // Otherwise the first comma after the first '>' ends the current argument, so commas
          // inside its type arguments stay in it: "Map<String, Integer>, int" gives "Map<String,
          // Integer>" and " int".
          final int indexOfNextComma = string.indexOf(",", (indexOfLats + 1));
          boolean _notEquals = (indexOfNextComma != (-1));
          if (_notEquals) {
            final String head_1 = string.substring(0, indexOfNextComma);
            ret.add(head_1);
            int _length_1 = string.length();
            final String tail_1 = string.substring((indexOfNextComma + 1), _length_1);
            this.splitArgs(tail_1, ret);
          } else {
            ret.add(string);
          }
        }
      }
    }
  }
  
  /**
   * Builds the call text "targetName.methodName(args0, ..., argsN);" for i arguments: i of 3 with
   * "bo" and "find" gives "bo.find(args0, args1, args2);", and i of 1 gives "bo.find(args0);".
   */
  public String genMethodCall(final int i, final String targetName, final String methodName) {
    String ret = "";
    String argsStr = "(";
    {
      int j = 0;
      // The loop writes the first i-1 names, each followed by ", ", and the last name is appended
      // after it together with ");".
      while ((j < (i - 1))) {
        {
          String _argsStr = argsStr;
          String _valueOf = String.valueOf(j);
          String _plus = ("args" + _valueOf);
          String _plus_1 = (_plus + ", ");
          argsStr = (_argsStr + _plus_1);
          j++;
        }
      }
    }
    String _argsStr = argsStr;
    String _valueOf = String.valueOf((i - 1));
    String _plus = ("args" + _valueOf);
    String _plus_1 = (_plus + ")");
    String _plus_2 = (_plus_1 + ";");
    argsStr = (_argsStr + _plus_2);
    String _plus_3 = (targetName + ".");
    String _plus_4 = (_plus_3 + methodName);
    String _plus_5 = (_plus_4 + argsStr);
    ret = _plus_5;
    return ret;
  }
  
  /**
   * Declares the module field named by targetName and the commit flag that the generated init
   * passes to TestContext.init.
   */
  public CharSequence defineMembers() {
    StringConcatenation _builder = new StringConcatenation();
    String _className = this.moduleInfo.getClassName();
    _builder.append(_className, "");
    _builder.append(" ");
    _builder.append(this.targetName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("boolean commit = false;");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Returns the part after the last dot, e.g. "com.acme.Order" gives "Order"; text without dots
   * comes back whole.
   */
  public String removePath(final String str) {
    String _xblockexpression = null;
    {
      String result = null;
      Splitter _on = Splitter.on(".");
      final Iterable<String> segments = _on.split(str);
      int _size = IterableExtensions.size(segments);
      int _minus = (_size - 1);
      // Conversions.unwrapArray turns the split segments into an array so the last one can be
      // picked by index.
      result = ((String[])Conversions.unwrapArray(segments, String.class))[_minus];
      _xblockexpression = (result);
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the part before the first dot, e.g. "OrderTest.java" gives "OrderTest" and "a.b.java"
   * gives "a".
   */
  public String removeExt(final String str) {
    Splitter _on = Splitter.on(".");
    Iterable<String> _split = _on.split(str);
    return ((String[])Conversions.unwrapArray(_split, String.class))[0];
  }
  
  /**
   * Imports the type of each static or instance field unless its package equals the module's
   * package. Type arguments are dropped, and a type without a dot gets no import. Fields of the
   * same type produce repeated import lines.
   */
  public CharSequence importMembers() {
    CharSequence _xblockexpression = null;
    {
      final String pack = this.moduleInfo.getPackageName();
      StringConcatenation _builder = new StringConcatenation();
      ArrayList<VariableInfo> _varInfoList = this.moduleInfo.getVarInfoList();
      final Functions.Function1<VariableInfo, Boolean> _function = new Functions.Function1<VariableInfo, Boolean>() {
        public Boolean apply(final VariableInfo it) {
          boolean _xblockexpression = false;
          {
            VariableType _vType = it.getvType();
            final boolean isClassVariable = Objects.equal(_vType, VariableType.CLASS_VARIABLE);
            boolean _xifexpression = false;
            if (isClassVariable) {
              _xifexpression = true;
            } else {
              VariableType _vType_1 = it.getvType();
              final boolean isInstanceVariable = Objects.equal(_vType_1, VariableType.INSTANCE_VARIABLE);
              _xifexpression = (_xifexpression = isInstanceVariable);
            }
            boolean _xifexpression_1 = false;
            if ((!_xifexpression)) {
              _xifexpression_1 = false;
            } else {
              // packageName returns a dotless type unchanged, so a type such as int would not
              // match the module package; the contains check is what keeps such types out.
              String _classType = UnitTestGeneratorType2.this.getFqcn(it.getClassType());
              final String imp = UnitTestGeneratorType2.this.packageName(_classType);
              boolean _equals = imp.equals(pack);
              boolean _not = ((!_equals) && _classType.contains("."));
              _xifexpression_1 = (_not);
            }
            _xblockexpression = (_xifexpression_1);
          }
          return Boolean.valueOf(_xblockexpression);
        }
      };
      Iterable<VariableInfo> _filter = IterableExtensions.<VariableInfo>filter(_varInfoList, _function);
      for(final VariableInfo f : _filter) {
        {
          _builder.append("import ");
          String _classType = this.getFqcn(f.getClassType());
          _builder.append(_classType, "");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        }
      }
      _xblockexpression = (_builder);
    }
    return _xblockexpression;
  }
  
  public CharSequence importDtos() {
    StringConcatenation _builder = new StringConcatenation();
    {
      // Each entry is written as given between "import " and ";", in list order, with duplicates
      // kept.
      ArrayList<String> _importList = this.moduleInfo.getImportList();
      for(final String dto : _importList) {
        _builder.append("import ");
        _builder.append(dto, "");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  public String isInjectable(final VariableInfo f) {
    return f.isInjection();
  }
  
  /**
   * Builds the accessor name from the field name, e.g. "userId" gives "getUserId"; setter does the
   * same with "set".
   */
  public CharSequence getter(final VariableInfo f) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("get");
    String _variableName = f.getVariableName();
    String _firstUpper = StringExtensions.toFirstUpper(_variableName);
    _builder.append(_firstUpper, "");
    return _builder;
  }
  
  public CharSequence setter(final VariableInfo f) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("set");
    String _variableName = f.getVariableName();
    String _firstUpper = StringExtensions.toFirstUpper(_variableName);
    _builder.append(_firstUpper, "");
    return _builder;
  }
  
  /**
   * Looks up the field's type text in map and returns the simple class name; a type missing from
   * map leads to a NullPointerException.
   */
  public String className(final VariableInfo f) {
    String _classType = f.getClassType();
    ClassInfo _get = this.map.get(_classType);
    return _get.getClassName();
  }
  
  /**
   * Lists the names of methods starting with "set" in the class given by the mapped ClassInfo, in
   * the order getDeclaredMethods returns them, which the JDK leaves unspecified.
   */
  public ArrayList<String> setters(final VariableInfo f) {
    try {
      String _classType = f.getClassType();
      final ClassInfo info = this.map.get(_classType);
      String _packageName = info.getPackageName();
      String _plus = (_packageName + ".");
      String _className = info.getClassName();
      String _plus_1 = (_plus + _className);
      // Class.forName needs the class on this generator's classpath; a ClassNotFoundException,
      // like any other Throwable here, is rethrown unchecked through sneakyThrow.
      final Class<?> clazz = Class.forName(_plus_1);
      final ArrayList<String> methods = CollectionLiterals.<String>newArrayList();
      // Only methods declared in the class itself are listed, not inherited ones, and any
      // visibility qualifies.
      Method[] _declaredMethods = clazz.getDeclaredMethods();
      for (final Method m : _declaredMethods) {
        {
          String _name = m.getName();
          boolean _startsWith = _name.startsWith("set");
          if (_startsWith) {
            String _name_1 = m.getName();
            methods.add(_name_1);
          }
        }
      }
      return methods;
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Only the exact text ClassName() counts as the constructor and gives false; any other name
   * gives the negation of isSetterGetter, so with class Order, "Order()" gives false and
   * "find(int)" gives true unless a field name makes it look like an accessor.
   */
  public boolean isTestMethod(final String name) {
    boolean _xblockexpression = false;
    {
      boolean result = false;
      String _className = this.moduleInfo.getClassName();
      String _plus = (_className + "()");
      final boolean isConstructor = name.equals(_plus);
      boolean _not = (!isConstructor);
      boolean _tripleEquals = (_not == false);
      if (_tripleEquals) {
        result = false;
      } else {
        final boolean isSetterGetter = this.isSetterGetter(name);
        boolean _not_1 = (!isSetterGetter);
        result = ((_not_1 == true) 
          ? true : false);
      }
      _xblockexpression = (result);
    }
    return _xblockexpression;
  }
  
  /**
   * Tests name against "get" or "set" plus each static or instance field's capitalised name as a
   * prefix, so a field id matches "getId()" and also "getIdentity()"; entries of other variable
   * types are ignored.
   */
  public boolean isSetterGetter(final String name) {
    boolean _xblockexpression = false;
    {
      boolean isSetterGetter = false;
      ArrayList<VariableInfo> _varInfoList = this.moduleInfo.getVarInfoList();
      final Functions.Function1<VariableInfo, Boolean> _function = new Functions.Function1<VariableInfo, Boolean>() {
        public Boolean apply(final VariableInfo it) {
          boolean _xblockexpression = false;
          {
            VariableType _vType = it.getvType();
            final boolean isField = Objects.equal(_vType, VariableType.CLASS_VARIABLE);
            boolean _xifexpression = false;
            if (isField) {
              _xifexpression = true;
            } else {
              VariableType _vType_1 = it.getvType();
              final boolean isField2 = Objects.equal(_vType_1, VariableType.INSTANCE_VARIABLE);
              _xifexpression = (_xifexpression = isField2);
            }
            _xblockexpression = (_xifexpression);
          }
          return Boolean.valueOf(_xblockexpression);
        }
      };
      Iterable<VariableInfo> _filter = IterableExtensions.<VariableInfo>filter(_varInfoList, _function);
      // The loop does not stop at the first match; any match leaves the result true.
      for(final VariableInfo f : _filter) {
        {
          String _variableName = f.getVariableName();
          String _firstUpper = StringExtensions.toFirstUpper(_variableName);
          String _plus = ("get" + _firstUpper);
          final boolean _get = name.startsWith(_plus);
          if (_get) {
            isSetterGetter = true;
          }
          String _variableName_1 = f.getVariableName();
          String _firstUpper_1 = StringExtensions.toFirstUpper(_variableName_1);
          String _plus_1 = ("set" + _firstUpper_1);
          final boolean set = name.startsWith(_plus_1);
          if (set) {
            isSetterGetter = true;
          }
        }
      }
      _xblockexpression = (isSetterGetter);
    }
    return _xblockexpression;
  }
  
  /**
   * Public and protected give true; any other AccessType value, and null, give false.
   */
  public boolean isTestMethod(final AccessType modifiers) {
    boolean _xblockexpression = false;
    {
      boolean isAccessible = false;
      final boolean isPublic = Objects.equal(modifiers, AccessType.PUBLIC);
      if (isPublic) {
        isAccessible = true;
      } else {
        final boolean isProtected = Objects.equal(modifiers, AccessType.PROTECTED);
        isAccessible = isProtected;
      }
      _xblockexpression = (isAccessible);
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the text before the last dot, e.g. "java.util.List" gives "java.util"; without a dot
   * the whole text comes back.
   */
  private String packageName(final String str) {
    final int idx = str.lastIndexOf(".");
    if ((idx < 0)) {
      return str;
    } else {
      return str.substring(0, idx);
    }
  }
  
  /**
   * Builds one concatenation fragment and stores it: typeText "s" and key "tx" give s + "tx= "+
   * tx+ ", " followed by a line break.
   */
  public void generateSysHeaderToStringVal(final String typeText, final String key) {
    StringBuilder sb = new StringBuilder();
    sb.append(typeText).append(" ").append("+ ").append("\"").append(key).append("= ").append("\"").append("+").append(" ").append(key).append("+ ").append("\"").append(", ").append("\"").append("\n");
    this.testSysHeaderToStringValue = sb.toString();
  }
  
  /**
   * Builds the same text as generateSysHeaderToStringVal but stores it in
   * testProFrameHeaderToStringValue.
   */
  public void generateProFrameHeaderToStringVal(final String typeText, final String key) {
    StringBuilder sb = new StringBuilder();
    sb.append(typeText).append(" ").append("+ ").append("\"").append(key).append("= ").append("\"").append("+").append(" ").append(key).append("+ ").append("\"").append(", ").append("\"").append("\n");
    this.testProFrameHeaderToStringValue = sb.toString();
  }
  
  /**
   * Emits one line of the form moduleName.get//{prefixassign,id,}, with prefix written directly
   * before "assign", e.g. "order.get//{assign,find,}" for an empty prefix.
   */
  private CharSequence genAssignTypeImpl(final String flowKey, final String id, final String prefix, final String moduleName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(moduleName, "");
    _builder.append(".get//{");
    _builder.append(prefix, "");
    _builder.append("assign,");
    _builder.append(id, "");
    _builder.append(",}");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits the same form with "argAssign", e.g. "order.get//{argAssign,find,}"; generate places it
   * right after the open execute call.
   */
  private CharSequence genArgAssignTypeImpl(final String flowKey, final String id, final String prefix, final String moduleName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(moduleName, "");
    _builder.append(".get//{");
    _builder.append(prefix, "");
    _builder.append("argAssign,");
    _builder.append(id, "");
    _builder.append(",}");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits the same form with "outputAssign", e.g. "order.get//{outputAssign,find,}"; it is the
   * last marker line in each generated test.
   */
  private CharSequence genOutAssignTypeImpl(final String flowKey, final String id, final String prefix, final String moduleName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(moduleName, "");
    _builder.append(".get//{");
    _builder.append(prefix, "");
    _builder.append("outputAssign,");
    _builder.append(id, "");
    _builder.append(",}");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
}
