/*
 * Generates the Java source of a JUnit test class for one analyzed class described by a ClassInfo.
 * generate writes the package and import lines, adding importMembers for field types from other
 * packages. It then declares a field for the tested instance plus a commit flag through
 * defineMembers, and writes a @Before method that points TestContext at the DBIO config path.
 * After that it writes one @Test per public or protected method that is neither the no-argument
 * constructor nor a field accessor. Each test builds a fresh instance, declares default arguments
 * through defineArguments and defineArgsString, and calls StudioServiceManager.execute with the
 * bare method name and parameter types from genParamTypes. Method names from MethodInfo are
 * expected to carry their parameter list in parentheses, because both the constructor check and
 * the name cuts rely on "(".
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

/**
 * The constructor sets up all state. generate reads only those fields and keeps its overload
 * counter local, so each call builds its text in a new builder.
 */
@SuppressWarnings("all")
public class UnitTestGenerator {
  /**
   * The analyzed class under test; it supplies the package, class name, methods and fields used
   * throughout.
   */
  private ClassInfo moduleInfo;
  
  /**
   * Maps a class type string to its ClassInfo; className and setters look fields' types up here.
   */
  private Map<String, ClassInfo> map;
  
  /**
   * Class name with a lowercase first letter, used as the generated field and variable name.
   */
  private String targetName;
  
  private String targetPath;
  
  private HashMap<String, String> systemHeaderMap;
  
  private HashMap<String, String> proFrameHeaderMap;
  
  /**
   * Holds only the most recent text from generateSysHeaderToStringVal; each call replaces it.
   */
  private String testSysHeaderToStringValue = "";
  
  private String testProFrameHeaderToStringValue = "";
  
  private boolean isDynamicSqlBinding = false;
  
  /**
   * Written verbatim, after escaping, into the generated init method.
   */
  private String dbioConfigPath = "";
  
  /**
   * For a class named OrderBo, targetName becomes orderBo, so the generated code reads "OrderBo
   * orderBo;" and "orderBo = new OrderBo();".
   */
  public UnitTestGenerator(final ClassInfo moduleInfo, final Map<String, ClassInfo> map, final String targetPath, final HashMap<String, String> proFrameHeaderMap, final HashMap<String, String> systemHeaderMap, final boolean isDynamic, final String dbioConfigPath) {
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
   * name is cut at its first dot by removeExt, so "OrderBoTest.java" yields class OrderBoTest;
   * comment becomes a one-line Javadoc. The returned builder holds the whole class text.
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
    CharSequence _importMembers = this.importMembers();
    _builder.append(_importMembers, "");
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
    _builder.append("    ");
    CharSequence _defineMembers = this.defineMembers();
    // Passing an indentation makes every later line of the multi-line defineMembers text start
    // with four spaces too.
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
    // The path is escaped and placed between the quotes of a Java string literal in the generated
    // source.
    _builder.append(this.dbioConfigPath.replace("\\", "\\\\").replace("\"", "\\\""), "        \t");
    _builder.append("\";");
    _builder.newLineIfNotEmpty();
    _builder.append("        \t");
    // The generated init wraps setup in a try that catches Throwable and only prints it, so a
    // failed setup does not stop the @Test methods from running.
    _builder.append("System.setProperty(\"DBIO_CONFIG\", dbioConfigPath);");
    _builder.newLine();
    _builder.append("       \t\t");
    // commit here refers to the field emitted by defineMembers, so the two must keep the same
    // name.
    _builder.append("TestContext.init(commit, null, dbioConfigPath);");
    _builder.newLine();
    _builder.append("      \t");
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
    // A method becomes a test only when both checks pass: its name is not the constructor or an
    // accessor, and its access is public or protected.
    final ArrayList<MethodInfo> methodInfoList = this.moduleInfo.getMethodInfoList();
    final Functions.Function1<MethodInfo, Boolean> _function = new Functions.Function1<MethodInfo, Boolean>() {
        public Boolean apply(final MethodInfo it) {
          boolean _xifexpression = false;
          String _methodName = it.getMethodName();
          boolean _isTestMethod = UnitTestGenerator.this.isTestMethod(_methodName);
          if (_isTestMethod) {
            boolean _xblockexpression = false;
            {
              final AccessType access = it.getAccessType();
              boolean _isTestMethod_1 = UnitTestGenerator.this.isTestMethod(access);
              _xblockexpression = (_isTestMethod_1);
            }
            _xifexpression = _xblockexpression;
          } else {
            _xifexpression = false;
          }
          return Boolean.valueOf(_xifexpression);
        }
      };
    Iterable<MethodInfo> _filter = IterableExtensions.<MethodInfo>filter(methodInfoList, _function);
    // Counts how often each capitalized name prefix, up to and including "(", has been seen during
    // this call, to tell overloads apart.
    final Map<String, Integer> _testNameCount = new HashMap<String, Integer>();
    for (final MethodInfo m : _filter) {
      _builder.append("    ");
      _builder.append("@Test");
      _builder.newLine();
      ArrayList<VariableInfo> _paramList = m.getParamList();
      boolean _tripleEquals = (_paramList == null);
      // With no parameter list the full method name is used as is, so "doWork()" gives
      // "testDoWork()", and the overload counter is not touched.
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
        // The index comes from the original name; toFirstUpper keeps the length, so it also fits
        // the capitalized copy. "doWork(int a)" gives index 6, so the substring is "DoWork(".
        int _indexOf = _methodName_2.indexOf("(");
        int _plus = (_indexOf + 1);
        String _substring = _firstUpper_1.substring(0, _plus);
        // A later overload with the same name gets a number before "(", such as "testDoWork1()".
        Integer _nameCount = _testNameCount.get(_substring);
        _testNameCount.put(_substring, Integer.valueOf(_nameCount == null ? 1 : _nameCount.intValue() + 1));
        // Tracing three overloads of doWork: the first gives "DoWork()" and stores 1, the second
        // "DoWork1()" and stores 2, the third "DoWork2()".
        String _plus_1 = ((_nameCount == null ? _substring : _substring.substring(0, _indexOf) + _nameCount + "(") + ")");
        _builder.append(_plus_1, "    ");
        _builder.append(" throws Throwable {");
        _builder.newLineIfNotEmpty();
      }
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("\t");
      // Each test reassigns the shared field to a new instance, so no object state carries over
      // between tests.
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
      _builder.append("//initialize bo\'s fields");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("    ");
      _builder.append("//initialize method arguments");
      _builder.newLine();
      // Arguments are declared only for a non-empty list; defineArguments and defineArgsString
      // both number from 0, so arg0, arg1 and so on match.
      if (((m.getParamList() != null) && (m.getParamList().size() != 0))) {
        _builder.append("    ");
        _builder.append("    ");
        ArrayList<VariableInfo> _paramList_1 = m.getParamList();
        int _size = _paramList_1.size();
        ArrayList<VariableInfo> _paramList_2 = m.getParamList();
        CharSequence _defineArguments = this.defineArguments(_size, _paramList_2);
        // The eight-space indentation keeps every line of the multi-line argument block aligned
        // inside the test body.
        _builder.append(_defineArguments, "        ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        ArrayList<VariableInfo> _paramList_3 = m.getParamList();
        int _size_1 = _paramList_3.size();
        String _defineArgsString = this.defineArgsString(_size_1);
        _builder.append(_defineArgsString, "        ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        _builder.newLine();
      }
      // A null or empty list passes null for both the types and the arguments. An empty but
      // non-null list is still named through the counter branch above.
      if (((m.getParamList() == null) || (m.getParamList().size() == 0))) {
        _builder.append("    ");
        _builder.append("\t");
        _builder.append("Object ret = StudioServiceManager.execute(new Header(), ");
        _builder.append(this.targetName, "    \t");
        _builder.append(", \"");
        String _methodName_3 = m.getMethodName();
        String _methodName_4 = m.getMethodName();
        int _indexOf_1 = _methodName_4.indexOf("(");
        // Keeps only the text before "(", so "doWork(int a)" is sent as "doWork". A name without
        // "(" makes substring throw StringIndexOutOfBoundsException.
        String _substring_1 = _methodName_3.substring(0, _indexOf_1);
        _builder.append(_substring_1, "    \t");
        _builder.append("\", ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("\t");
        _builder.append("\t\t");
        _builder.append("null, null);\t\t");
        _builder.newLine();
      } else {
        _builder.append("    ");
        _builder.append("\t");
        _builder.append("Object ret = StudioServiceManager.execute(new Header(), ");
        _builder.append(this.targetName, "    \t");
        _builder.append(", \"");
        String _methodName_5 = m.getMethodName();
        String _methodName_6 = m.getMethodName();
        int _indexOf_2 = _methodName_6.indexOf("(");
        String _substring_2 = _methodName_5.substring(0, _indexOf_2);
        _builder.append(_substring_2, "    \t");
        _builder.append("\", ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("\t");
        _builder.append("\t\t");
        ArrayList<VariableInfo> _paramList_4 = m.getParamList();
        // Class literals come out in the same order as the arg variables packed into args, so each
        // type lines up with its value.
        String _genParamTypes = this.genParamTypes(_paramList_4);
        _builder.append(_genParamTypes, "    \t\t\t");
        _builder.append(",");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("\t");
        _builder.append("\t\t");
        _builder.append("args);\t\t\t");
        _builder.newLine();
      }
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
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Declares one local per parameter, named arg0, arg1, … in list order, so the names line up with
   * defineArgsString. boolean gets false, char gets 'a', byte/short/int/long/float/double get 0, and
   * every other type gets null. The numbering comes only from the list, not from argumentsSize.
   */
  public CharSequence defineArguments(final int argumentsSize, final ArrayList<VariableInfo> infos) {
    StringConcatenation _builder = new StringConcatenation();
    // Example: parameters (int, String, char) give "int arg0 = 0;", "String arg1 = null;" and
    // "char arg2 = 'a';".
    int index = 0;
    _builder.newLineIfNotEmpty();
    for (final VariableInfo v : infos) {
      boolean _isPrimitive = v.isPrimitive();
      // The primitive flag comes from VariableInfo; only after that is the type name compared with
      // the primitive keywords.
      if (_isPrimitive) {
        String _classType = v.getClassType();
        boolean _equals = _classType.equals("boolean");
        if (_equals) {
          String _classType_1 = v.getClassType();
          _builder.append(_classType_1, "");
          _builder.append(" arg");
          int _plusPlus = index++;
          _builder.append(Integer.valueOf(_plusPlus), "");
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
            _builder.append(Integer.valueOf(_plusPlus_1), "");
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
              _builder.append(Integer.valueOf(_plusPlus_2), "");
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
                _builder.append(Integer.valueOf(_plusPlus_3), "");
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
                  _builder.append(Integer.valueOf(_plusPlus_4), "");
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
                    _builder.append(Integer.valueOf(_plusPlus_5), "");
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
                      _builder.append(Integer.valueOf(_plusPlus_6), "");
                      _builder.append(" = \'a\';");
                      _builder.newLineIfNotEmpty();
                    } else {
                      // A parameter flagged primitive whose type name matches none of the keywords
                      // above still gets null.
                      String _classType_14 = v.getClassType();
                      _builder.append(_classType_14, "");
                      _builder.append(" arg");
                      int _plusPlus_7 = index++;
                      _builder.append(Integer.valueOf(_plusPlus_7), "");
                      _builder.append(" = null;");
                      _builder.newLineIfNotEmpty();
                    }
                  }
                }
              }
            }
          }
        }
      } else {
        // Non-primitive types, including wrappers and generic types, get null, and the type text
        // is written as given.
        String _classType_15 = v.getClassType();
        _builder.append(_classType_15, "");
        _builder.append(" arg");
        int _plusPlus_8 = index++;
        _builder.append(Integer.valueOf(_plusPlus_8), "");
        _builder.append(" = null;");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Builds the line that packs the locals into an array: for 2 it returns "Object[] args = new
   * Object[]{arg0, arg1};", and for 0 it returns "Object[] args = new Object[]{};".
   */
  public String defineArgsString(final int argumentsSize) {
    String str = "Object[] args = new Object[]{";
    for (int index = 0; (index < argumentsSize); index++) {
      {
        String _str = str;
        str = (_str + "arg");
        String _str_1 = str;
        str = (_str_1 + Integer.valueOf(index));
        // The separator is skipped after the last index, so no trailing comma appears.
        if ((index != (argumentsSize - 1))) {
          String _str_2 = str;
          str = (_str_2 + ", ");
        }
      }
    }
    String _str = str;
    str = (_str + "};");
    return str;
  }
  
  /**
   * Builds a Class array literal from the parameter types with type arguments dropped:
   * (List<String>, int) gives "new Class<?>[]{List.class, int.class}", and an empty list gives
   * "new Class<?>[]{}".
   */
  public String genParamTypes(final ArrayList<VariableInfo> infos) {
    String str = "new Class<?>[]{";
    int index = 0;
    for (final VariableInfo info : infos) {
      {
        int _size = infos.size();
        int _minus = (_size - 1);
        // Comparing with size minus one leaves the separator off the last entry.
        boolean _equals = (index == _minus);
        if (_equals) {
          String _str = str;
          String _classType = info.getClassType();
          String _fqcn = this.getFqcn(_classType);
          str = (_str + _fqcn);
          String _str_1 = str;
          str = (_str_1 + ".class");
        } else {
          String _str_2 = str;
          String _classType_1 = info.getClassType();
          String _fqcn_1 = this.getFqcn(_classType_1);
          str = (_str_2 + _fqcn_1);
          String _str_3 = str;
          str = (_str_3 + ".class");
          String _str_4 = str;
          str = (_str_4 + ", ");
        }
        index++;
      }
    }
    String _str = str;
    str = (_str + "}");
    return str;
  }
  
  /**
   * Returns the text before the first "<", so "Map<String, List<X>>" gives "Map"; a type without
   * "<" is returned unchanged. No package is added.
   */
  public String getFqcn(final String classType) {
    int idx = classType.indexOf("<");
    boolean _equals = (idx == (-1));
    if (_equals) {
      return classType;
    }
    return classType.substring(0, idx);
  }
  
  /**
   * Splits a comma-separated type list into ret, keeping commas inside the first angle-bracket
   * pair together. Pieces are not trimmed. "int, Map<String, Integer>, long" yields "int", "
   * Map<String, Integer>" and " long".
   */
  public void splitArgs(final String string, final List<String> ret) {
    final int indexOfLets = string.indexOf("<");
    final int indexOfLats = string.indexOf(">");
    final int indexOfComma = string.indexOf(",");
    boolean _equals = (indexOfLets == (-1));
    if (_equals) {
      Splitter _on = Splitter.on(",");
      Iterable<String> _split = _on.split(string);
      Iterables.<String>addAll(ret, _split);
    } else {
      // With "<" present but no comma, the Splitter returns the whole string as one piece.
      boolean _equals_1 = (indexOfComma == (-1));
      if (_equals_1) {
        Splitter _on_1 = Splitter.on(",");
        Iterable<String> _split_1 = _on_1.split(string);
        Iterables.<String>addAll(ret, _split_1);
        return;
      }
      // A comma before the first "<" is a plain separator: the head is split again and the rest
      // recursed on.
      if ((indexOfComma < indexOfLets)) {
        final String head = string.substring(0, indexOfComma);
        this.splitArgs(head, ret);
        int _length = string.length();
        final String tail = string.substring((indexOfComma + 1), _length);
        this.splitArgs(tail, ret);
      } else {
        // Otherwise the next cut is the first comma after the first ">", so the bracketed piece is
        // added whole and the rest is processed recursively.
        final int indexOfNextComma = string.indexOf(",", (indexOfLats + 1));
        boolean _equals_2 = (indexOfNextComma != (-1));
        if (_equals_2) {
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
  
  /**
   * Builds a direct call with i arguments named args0 up to args(i-1): for i of 3 it returns
   * "t.m(args0, args1, args2);", and for i of 1 it returns "t.m(args0);".
   */
  public String genMethodCall(final int i, final String targetName, final String methodName) {
    String ret = "";
    String argsStr = "(";
    for (int j = 0; (j < (i - 1)); j++) {
      {
        String _argsStr = argsStr;
        String _valueOf = String.valueOf(j);
        String _plus = ("args" + _valueOf);
        String _plus_1 = (_plus + ", ");
        argsStr = (_argsStr + _plus_1);
      }
    }
    String _argsStr = argsStr;
    String _valueOf = String.valueOf((i - 1));
    String _plus = ("args" + _valueOf);
    String _plus_1 = (_plus + ")");
    String _plus_2 = (_plus_1 + ";");
    argsStr = (_argsStr + _plus_2);
    ret = ((((targetName + ".") + methodName) + argsStr) + "");
    return ret;
  }
  
  /**
   * Emits the field for the tested instance and the commit flag that the generated init passes to
   * TestContext.init.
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
   * Returns the last dot-separated segment: "com.a.Foo" gives "Foo", and a string with no dot
   * comes back whole.
   */
  public String removePath(final String str) {
    String result = null;
    Splitter _on = Splitter.on(".");
    Iterable<String> segments = _on.split(str);
    int _size = IterableExtensions.size(segments);
    int _minus = (_size - 1);
    String _get = ((String[])Conversions.unwrapArray(segments, String.class))[_minus];
    result = _get;
    return result;
  }
  
  /**
   * Returns the first dot-separated segment: "FooTest.java" gives "FooTest", and "a.b.c" gives
   * "a".
   */
  public String removeExt(final String str) {
    Splitter _on = Splitter.on(".");
    Iterable<String> _split = _on.split(str);
    return ((String[])Conversions.unwrapArray(_split, String.class))[0];
  }
  
  /**
   * Emits an import for every class or instance variable whose type's package differs from the
   * module's own package. Type arguments are dropped, and a type without a dot gets no import.
   */
  public CharSequence importMembers() {
    CharSequence result = null;
    final String pack = this.moduleInfo.getPackageName();
    StringConcatenation _builder = new StringConcatenation();
    ArrayList<VariableInfo> _varInfoList = this.moduleInfo.getVarInfoList();
    final Functions.Function1<VariableInfo, Boolean> _function = new Functions.Function1<VariableInfo, Boolean>() {
        public Boolean apply(final VariableInfo it) {
          boolean _xblockexpression = false;
          {
            boolean _xifexpression = false;
            VariableType _vType = it.getvType();
            boolean _equals = Objects.equal(_vType, VariableType.CLASS_VARIABLE);
            if (_equals) {
              _xifexpression = true;
            } else {
              boolean _xifexpression_1 = false;
              VariableType _vType_1 = it.getvType();
              boolean _equals_1 = Objects.equal(_vType_1, VariableType.INSTANCE_VARIABLE);
              if (_equals_1) {
                _xifexpression_1 = true;
              } else {
                _xifexpression_1 = false;
              }
              _xifexpression = _xifexpression_1;
            }
            boolean _xifexpression_2 = false;
            if (_xifexpression) {
              boolean _xblockexpression_1 = false;
              {
                // For module package com.x and field type com.y.Foo<Bar>, the stripped type is
                // com.y.Foo, its package com.y differs, and "import com.y.Foo;" is emitted.
                String _classType = UnitTestGenerator.this.getFqcn(it.getClassType());
                final String refPackage = UnitTestGenerator.this.packageName(_classType);
                boolean _equals_2 = refPackage.equals(pack);
                // packageName returns a dot-less name unchanged, which would never equal the
                // package, so a separate dot check keeps bare names such as int out of the
                // imports.
                boolean _not = ((!_equals_2) && _classType.contains("."));
                _xblockexpression_1 = (_not);
              }
              _xifexpression_2 = _xblockexpression_1;
            } else {
              _xifexpression_2 = false;
            }
            _xblockexpression = (_xifexpression_2);
          }
          return Boolean.valueOf(_xblockexpression);
        }
      };
    Iterable<VariableInfo> _filter = IterableExtensions.<VariableInfo>filter(_varInfoList, _function);
    for (final VariableInfo field : _filter) {
      _builder.append("import ");
      String _classType = this.getFqcn(field.getClassType());
      _builder.append(_classType, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    }
    result = _builder;
    return result;
  }
  
  /**
   * Passes through the field's isInjection value as a String.
   */
  public String isInjectable(final VariableInfo field) {
    return field.isInjection();
  }
  
  /**
   * Builds the accessor name without parentheses: field count gives getCount.
   */
  public CharSequence getter(final VariableInfo field) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("get");
    String _variableName = field.getVariableName();
    String _firstUpper = StringExtensions.toFirstUpper(_variableName);
    _builder.append(_firstUpper, "");
    return _builder;
  }
  
  /**
   * Builds the mutator name without parentheses: field count gives setCount.
   */
  public CharSequence setter(final VariableInfo field) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("set");
    String _variableName = field.getVariableName();
    String _firstUpper = StringExtensions.toFirstUpper(_variableName);
    _builder.append(_firstUpper, "");
    return _builder;
  }
  
  /**
   * The field's type string must be a key in map, because the lookup result is dereferenced
   * directly.
   */
  public String className(final VariableInfo field) {
    String _classType = field.getClassType();
    ClassInfo _get = this.map.get(_classType);
    return _get.getClassName();
  }
  
  /**
   * Loads the field type's class by reflection from its mapped package and class name, and lists
   * declared methods whose names start with "set". Inherited methods are excluded, every
   * visibility is included, and overloads repeat a name.
   */
  public ArrayList<String> setters(final VariableInfo field) {
    try {
      ArrayList<String> _xblockexpression = null;
      {
        String _classType = field.getClassType();
        final ClassInfo classInfo = this.map.get(_classType);
        String _packageName = classInfo.getPackageName();
        String _plus = (_packageName + ".");
        String _className = classInfo.getClassName();
        String _plus_1 = (_plus + _className);
        final Class<?> clz = Class.forName(_plus_1);
        final ArrayList<String> methods = CollectionLiterals.<String>newArrayList();
        Method[] _declaredMethods = clz.getDeclaredMethods();
        for (final Method m : _declaredMethods) {
          String _name = m.getName();
          boolean _startsWith = _name.startsWith("set");
          if (_startsWith) {
            String _name_1 = m.getName();
            methods.add(_name_1);
          }
        }
        _xblockexpression = (methods);
      }
      return _xblockexpression;
    } catch (Throwable _e) {
      // Checked exceptions from the lookup, such as ClassNotFoundException, are rethrown
      // unchecked, so the method declares none.
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Expects names with their parameter list. "OrderBo()" for class OrderBo is rejected as the
   * constructor. Any other name passes unless isSetterGetter matches it.
   */
  public boolean isTestMethod(final String name) {
    boolean result = false;
    String _className = this.moduleInfo.getClassName();
    String _plus = (_className + "()");
    boolean _equals = name.equals(_plus);
    boolean _not = (!_equals);
    if (_not) {
      boolean _isSetterGetter = this.isSetterGetter(name);
      boolean _not_1 = (!_isSetterGetter);
      result = _not_1;
    } else {
      result = false;
    }
    return result;
  }
  
  /**
   * True when name starts with "get" or "set" plus a capitalized class or instance field name.
   * Matching is by prefix, so with field id the names getId(), setId(int) and getIds() all match.
   */
  public boolean isSetterGetter(final String name) {
    boolean _xblockexpression = false;
    {
      boolean result = false;
      ArrayList<VariableInfo> _varInfoList = this.moduleInfo.getVarInfoList();
      final Functions.Function1<VariableInfo, Boolean> _function = new Functions.Function1<VariableInfo, Boolean>() {
          public Boolean apply(final VariableInfo it) {
            boolean _xifexpression = false;
            VariableType _vType = it.getvType();
            boolean _equals = Objects.equal(_vType, VariableType.CLASS_VARIABLE);
            if (_equals) {
              _xifexpression = true;
            } else {
              VariableType _vType_1 = it.getvType();
              boolean _equals_1 = Objects.equal(_vType_1, VariableType.INSTANCE_VARIABLE);
              _xifexpression = _equals_1;
            }
            return Boolean.valueOf(_xifexpression);
          }
        };
      Iterable<VariableInfo> _filter = IterableExtensions.<VariableInfo>filter(_varInfoList, _function);
      // The loop has no early exit; once result is true, later fields cannot reset it.
      for (final VariableInfo field : _filter) {
        {
          String _variableName = field.getVariableName();
          String _firstUpper = StringExtensions.toFirstUpper(_variableName);
          String _plus = ("get" + _firstUpper);
          boolean _startsWith = name.startsWith(_plus);
          if (_startsWith) {
            result = true;
          }
          String _variableName_1 = field.getVariableName();
          String _firstUpper_1 = StringExtensions.toFirstUpper(_variableName_1);
          String _plus_1 = ("set" + _firstUpper_1);
          boolean _startsWith_1 = name.startsWith(_plus_1);
          if (_startsWith_1) {
            result = true;
          }
        }
      }
      _xblockexpression = (result);
    }
    return _xblockexpression;
  }
  
  /**
   * Only PUBLIC and PROTECTED qualify; Objects.equal makes a null access type give false instead
   * of throwing.
   */
  public boolean isTestMethod(final AccessType modifiers) {
    boolean result = false;
    boolean _equals = Objects.equal(modifiers, AccessType.PUBLIC);
    if (_equals) {
      result = true;
    } else {
      boolean _equals_1 = Objects.equal(modifiers, AccessType.PROTECTED);
      result = _equals_1;
    }
    return result;
  }
  
  /**
   * Extract package name from a full class name String
   */
  private String packageName(final String str) {
    int _lastIndexOf = str.lastIndexOf(".");
    final int n = _lastIndexOf;
    boolean _lessThan = (n < 0);
    // Without a dot the whole input comes back, so "Foo" yields "Foo" rather than an empty
    // package.
    if (_lessThan) {
      return str;
    }
    return str.substring(0, n);
  }
  
  /**
   * With str s and key id, this stores the text s + "id= "+ id+ ", " followed by a newline,
   * replacing any earlier value.
   */
  public void generateSysHeaderToStringVal(final String str, final String key) {
    this.testSysHeaderToStringValue = ((((((((((((((("" + str) + " ") + "+ ") + "\"") + key) + "= ") + "\"") + "+") + " ") + key) + "+ ") + "\"") + ", ") + "\"") + "\n");
  }
  
  /**
   * Builds the same shape of text as generateSysHeaderToStringVal, but stores it in the ProFrame
   * header field.
   */
  public void generateProFrameHeaderToStringVal(final String str, final String key) {
    this.testProFrameHeaderToStringValue = ((((((((((((((("" + str) + " ") + "+ ") + "\"") + key) + "= ") + "\"") + "+") + " ") + key) + "+ ") + "\"") + ", ") + "\"") + "\n");
  }
}
