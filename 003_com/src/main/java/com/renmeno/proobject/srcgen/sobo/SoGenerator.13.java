package com.renmeno.proobject.srcgen.sobo;

import com.google.common.base.Objects;
import com.renmeno.proobject.model.bizobject.BizMethodType;
import com.renmeno.proobject.resource.flow.ArgumentsType;
import com.renmeno.proobject.resource.flow.BizMethodCallType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.resource.flow.CodingType;
import com.renmeno.proobject.resource.flow.ConditionType;
import com.renmeno.proobject.resource.flow.InType;
import com.renmeno.proobject.resource.flow.InnerModuleType;
import com.renmeno.proobject.resource.flow.InstanceInfoType;
import com.renmeno.proobject.resource.flow.OutType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Produces Java source text as character sequences from flow model nodes; the methods build text
 * only and hold no state of their own.
 */
@SuppressWarnings("all")
public class SoGenerator extends BaseGenerator {
  /**
   * Declares and instantiates the in/out variable with fully qualified names, e.g. package "a.b",
   * class "In", name "input" gives "a.b.In input = new a.b.In();". A null class yields an empty
   * string.
   */
  private CharSequence defineInOutVariable(final boolean comment, final ClassInfoType cls, final CharSequence inout) {
    CharSequence _xifexpression = null;
    if ((cls == null)) {
      _xifexpression = "";
    } else {
      String _classPackageName = cls.getClassPackageName();
      String _plus = (_classPackageName + ".");
      String _className = cls.getClassName();
      String _plus_1 = (_plus + _className);
      String _plus_2 = (_plus_1 + " ");
      String _plus_3 = (_plus_2 + inout);
      String _plus_4 = (_plus_3 + " = new ");
      String _classPackageName_1 = cls.getClassPackageName();
      String _plus_5 = (_plus_4 + _classPackageName_1);
      String _plus_6 = (_plus_5 + ".");
      String _className_1 = cls.getClassName();
      String _plus_7 = (_plus_6 + _className_1);
      String _plus_8 = (_plus_7 + "();");
      _xifexpression = this.appendCommentIf(comment, _plus_8);
    }
    return _xifexpression;
  }
  
  /**
   * The "//" is added without a space and comments out only one line, so s must not contain line
   * breaks.
   */
  private CharSequence appendCommentIf(final boolean comment, final CharSequence s) {
    CharSequence _xifexpression = null;
    if (comment) {
      _xifexpression = ("//" + s);
    } else {
      _xifexpression = s;
    }
    return _xifexpression;
  }
  
  private String appendQuote(final CharSequence str) {
    String _xblockexpression = null;
    {
      // null yields an empty string rather than a pair of quotes.
      if ((str == null)) {
        return "";
      }
      _xblockexpression = ("\"" + str + "\"");
    }
    return _xblockexpression;
  }
  
  /**
   * Builds one call statement, e.g. out "result", variable "bo", method "find" gives "result =
   * bo.find(<args>);". A null or empty out yields just the call with no assignment.
   * getBizInstanceInfo() and getMethod() must not be null.
   */
  private String genBizMethodCall(final BizMethodCallType m) {
    String text = "";
    OutType _out = m.getOut();
    String out = this.genOutMapping(_out);
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(out);
    boolean _not = (!_isNullOrEmpty);
    if (_not) {
      // indexOf <= 0 covers both "no dot" (-1) and a leading dot (0); either way out is used as a
      // plain variable and gets "out = " in front of the call.
      int _indexOf = out.indexOf(".");
      boolean _lessEqualsThan = (_indexOf <= 0);
      if (_lessEqualsThan) {
        String _concat = text.concat(out);
        text = _concat;
        String _concat_1 = text.concat(" = ");
        text = _concat_1;
      }
    }
    InstanceInfoType _bizInstanceInfo = m.getBizInstanceInfo();
    boolean _isLazy = _bizInstanceInfo.isLazy();
    boolean _not_1 = (!_isLazy);
    // A lazy instance is reached through get(), e.g. "bo.get().find(...)" instead of
    // "bo.find(...)".
    if (_not_1) {
      InstanceInfoType _bizInstanceInfo_1 = m.getBizInstanceInfo();
      String _variableName = _bizInstanceInfo_1.getVariableName();
      String _concat_2 = text.concat(_variableName);
      text = _concat_2;
    } else {
      InstanceInfoType _bizInstanceInfo_2 = m.getBizInstanceInfo();
      String _variableName_1 = _bizInstanceInfo_2.getVariableName();
      String _concat_3 = text.concat(_variableName_1);
      String _concat_4 = _concat_3.concat(".get()");
      text = _concat_4;
    }
    String _concat_5 = text.concat(".");
    BizMethodType _method = m.getMethod();
    String _methodName = _method.getMethodName();
    String _concat_6 = _concat_5.concat(_methodName);
    text = _concat_6;
    String _concat_7 = text.concat("(");
    InType _in = m.getIn();
    BizMethodType _method_1 = m.getMethod();
    ArgumentsType _arguments = _method_1.getArguments();
    String _genInMapping = this.genInMapping(_in, _arguments);
    String _concat_8 = _concat_7.concat(_genInMapping);
    String _concat_9 = _concat_8.concat(")");
    text = _concat_9;
    boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(out);
    boolean _not_2 = (!_isNullOrEmpty_1);
    // A target with a dot after its first character is a property path, so the finished call text
    // is handed to genParsedMappingSetterName instead of being assigned; the ";" is added here
    // because this path returns early.
    if (_not_2) {
      int _indexOf_1 = out.indexOf(".");
      boolean _greaterThan = (_indexOf_1 > 0);
      if (_greaterThan) {
        String _genParsedMappingSetterName = this.genParsedMappingSetterName(out, text);
        return _genParsedMappingSetterName.concat(";");
      }
    }
    String _concat_10 = text.concat(";");
    text = _concat_10;
    return text;
  }
  
  /**
   * Builds the if / else-if / else line for one branch of a flow split, framed by marker comments;
   * isIf selects the keyword and isXor whether the else forms are produced.
   */
  private CharSequence genFlowConditionExpression(final String suffix, final String flowKey, final CodingType m, final BoGenerator.IfConditionType isIf, final boolean isXor) {
    StringConcatenation _builder = new StringConcatenation();
    {
      ConditionType _condition = m.getCondition();
      boolean _tripleNotEquals = (_condition != null);
      // Nothing at all is emitted when the node has no condition, so callers get an empty
      // sequence.
      if (_tripleNotEquals) {
        {
          // The doc block is written only when the comment text is non-null and non-empty.
          boolean _tripleNotEquals_1 = (m.getComments() != null);
          boolean _tripleEquals = (_tripleNotEquals_1 == true);
          if (_tripleEquals) {
            String _comments = m.getComments();
            boolean _isEmpty = _comments.isEmpty();
            boolean _not = (!_isEmpty);
            _tripleEquals = _not;
          }
          if (_tripleEquals) {
            _builder.append("/**");
            _builder.newLine();
            _builder.append(" ");
            _builder.append("* ");
            String _comments_1 = m.getComments();
            String _replaceAll = _comments_1.replaceAll("\n", "\n* ");
            // The second argument makes StringConcatenation indent each continuation line with one
            // space, so replacing "\n" with "\n* " turns every comment line into " * text" to
            // match the opening " * ".
            _builder.append(_replaceAll, " ");
            _builder.newLineIfNotEmpty();
            _builder.append(" ");
            _builder.append("*/");
            _builder.newLine();
          }
        }
        {
          if (isXor) {
            // Every condition is wrapped in "//[BEGIN_CONDITION_EXPRESSION, <nodeId>, <flowKey>]"
            // and a matching END line, and the condition line between them is indented four
            // spaces.
            _builder.append("//[BEGIN_CONDITION_EXPRESSION, ");
            String _nodeId = m.getNodeId();
            _builder.append(_nodeId, "");
            _builder.append(", ");
            _builder.append(flowKey, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
            {
              if ((isIf == BoGenerator.IfConditionType.IF_BLOCK)) {
                _builder.append("    ");
                {
                  // isDisabled() can be null and null counts as enabled; the null check avoids
                  // unboxing null. When disabled, "//" goes both before the keyword and before the
                  // closing ")", so the whole line is commented out, e.g. "//if(true//)".
                  boolean _tripleNotEquals_2 = (m.isDisabled() != null);
                  boolean _tripleEquals_1 = (_tripleNotEquals_2 == true);
                  if (_tripleEquals_1) {
                    boolean _isDisabled = m.isDisabled();
                    _tripleEquals_1 = _isDisabled;
                  }
                  if (_tripleEquals_1) {
                    _builder.append("//");
                  }
                }
                _builder.append("if(");
                ConditionType _condition_1 = m.getCondition();
                String _code = _condition_1.getCode();
                boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_code);
                if (_isNullOrEmpty) {
                  _builder.append("true");
                } else {
                  // Whatever the condition code is, the emitted test is always "true"; the real
                  // code is replaced by a "${inner<suffix>,<id>,<flowKey>}$" placeholder after a
                  // line comment, so the closing ")" appended below falls inside that comment and
                  // the line still compiles as if(true).
                  _builder.append("true)//${inner");
                  _builder.append(suffix, "    ");
                  _builder.append(",");
                  String _nodeId_1 = m.getNodeId();
                  // The placeholder takes the node id through getNodeId, while the BEGIN/END
                  // markers below use the raw id from m.getNodeId().
                  String _nodeId_2 = this.getNodeId(_nodeId_1);
                  _builder.append(_nodeId_2, "    ");
                  _builder.append(",");
                  _builder.append(flowKey, "    ");
                  _builder.append("}$");
                }
                {
                  boolean _tripleNotEquals_3 = (m.isDisabled() != null);
                  boolean _tripleEquals_2 = (_tripleNotEquals_3 == true);
                  if (_tripleEquals_2) {
                    boolean _isDisabled_1 = m.isDisabled();
                    _tripleEquals_2 = _isDisabled_1;
                  }
                  if (_tripleEquals_2) {
                    _builder.append("//");
                  }
                }
                _builder.append(")");
                _builder.newLineIfNotEmpty();
              } else {
                boolean _equals = Objects.equal(isIf, BoGenerator.IfConditionType.ELSE_IF);
                if (_equals) {
                  _builder.append("    ");
                  {
                    boolean _tripleNotEquals_4 = (m.isDisabled() != null);
                    boolean _tripleEquals_3 = (_tripleNotEquals_4 == true);
                    if (_tripleEquals_3) {
                      boolean _isDisabled_2 = m.isDisabled();
                      _tripleEquals_3 = _isDisabled_2;
                    }
                    if (_tripleEquals_3) {
                      _builder.append("//");
                    }
                  }
                  _builder.append("else if(");
                  ConditionType _condition_2 = m.getCondition();
                  String _code_1 = _condition_2.getCode();
                  boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_code_1);
                  if (_isNullOrEmpty_1) {
                    _builder.append("true");
                  } else {
                    _builder.append("true)//${inner");
                    _builder.append(suffix, "    ");
                    _builder.append(",");
                    String _nodeId_3 = m.getNodeId();
                    String _nodeId_4 = this.getNodeId(_nodeId_3);
                    _builder.append(_nodeId_4, "    ");
                    _builder.append(",");
                    _builder.append(flowKey, "    ");
                    _builder.append("}$");
                  }
                  {
                    boolean _tripleNotEquals_5 = (m.isDisabled() != null);
                    boolean _tripleEquals_4 = (_tripleNotEquals_5 == true);
                    if (_tripleEquals_4) {
                      boolean _isDisabled_3 = m.isDisabled();
                      _tripleEquals_4 = _isDisabled_3;
                    }
                    if (_tripleEquals_4) {
                      _builder.append("//");
                    }
                  }
                  _builder.append(")");
                  _builder.newLineIfNotEmpty();
                } else {
                  if ((m instanceof InnerModuleType)) {
                    {
                      // A null flag counts the same as false, so the branch gets a plain "else";
                      // only an explicit true yields "else if(...)".
                      boolean _tripleEquals_5 = (((InnerModuleType)m).isIfElseWhenLast() == null);
                      if (_tripleEquals_5) {
                        _tripleEquals_5 = true;
                      } else {
                        boolean _isIfElseWhenLast = ((InnerModuleType)m).isIfElseWhenLast();
                        boolean _not_1 = (!_isIfElseWhenLast);
                        _tripleEquals_5 = _not_1;
                      }
                      if (_tripleEquals_5) {
                        _builder.append("    ");
                        {
                          boolean _tripleNotEquals_6 = (((InnerModuleType)m).isDisabled() != null);
                          boolean _tripleEquals_6 = (_tripleNotEquals_6 == true);
                          if (_tripleEquals_6) {
                            boolean _isDisabled_4 = ((InnerModuleType)m).isDisabled();
                            _tripleEquals_6 = _isDisabled_4;
                          }
                          if (_tripleEquals_6) {
                            _builder.append("//");
                          }
                        }
                        _builder.append("else");
                        _builder.newLineIfNotEmpty();
                      } else {
                        _builder.append("    ");
                        {
                          boolean _tripleNotEquals_7 = (((InnerModuleType)m).isDisabled() != null);
                          boolean _tripleEquals_7 = (_tripleNotEquals_7 == true);
                          if (_tripleEquals_7) {
                            boolean _isDisabled_5 = ((InnerModuleType)m).isDisabled();
                            _tripleEquals_7 = _isDisabled_5;
                          }
                          if (_tripleEquals_7) {
                            _builder.append("//");
                          }
                        }
                        _builder.append("else if(");
                        ConditionType _condition_3 = ((InnerModuleType)m).getCondition();
                        String _code_2 = _condition_3.getCode();
                        boolean _isNullOrEmpty_2 = StringExtensions.isNullOrEmpty(_code_2);
                        if (_isNullOrEmpty_2) {
                          _builder.append("true");
                        } else {
                          _builder.append("true)//${inner");
                          _builder.append(suffix, "    ");
                          _builder.append(",");
                          String _nodeId_5 = ((InnerModuleType)m).getNodeId();
                          String _nodeId_6 = this.getNodeId(_nodeId_5);
                          _builder.append(_nodeId_6, "    ");
                          _builder.append(",");
                          _builder.append(flowKey, "    ");
                          _builder.append("}$");
                        }
                        {
                          boolean _tripleNotEquals_8 = (((InnerModuleType)m).isDisabled() != null);
                          boolean _tripleEquals_8 = (_tripleNotEquals_8 == true);
                          if (_tripleEquals_8) {
                            boolean _isDisabled_6 = ((InnerModuleType)m).isDisabled();
                            _tripleEquals_8 = _isDisabled_6;
                          }
                          if (_tripleEquals_8) {
                            _builder.append("//");
                          }
                        }
                        _builder.append(")");
                        _builder.newLineIfNotEmpty();
                      }
                    }
                  } else {
                    _builder.append("    ");
                    {
                      boolean _tripleNotEquals_9 = (m.isDisabled() != null);
                      boolean _tripleEquals_9 = (_tripleNotEquals_9 == true);
                      if (_tripleEquals_9) {
                        boolean _isDisabled_7 = m.isDisabled();
                        _tripleEquals_9 = _isDisabled_7;
                      }
                      if (_tripleEquals_9) {
                        _builder.append("//");
                      }
                    }
                    _builder.append("else");
                    _builder.newLineIfNotEmpty();
                  }
                }
              }
            }
            _builder.append("//[END_CONDITION_EXPRESSION, ");
            String _nodeId_7 = m.getNodeId();
            _builder.append(_nodeId_7, "");
            _builder.append(", ");
            _builder.append(flowKey, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
          } else {
            _builder.append("//[BEGIN_CONDITION_EXPRESSION, ");
            String _nodeId_8 = m.getNodeId();
            _builder.append(_nodeId_8, "");
            _builder.append(", ");
            _builder.append(flowKey, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
            {
              if ((isIf == BoGenerator.IfConditionType.IF_BLOCK)) {
                _builder.append("    ");
                {
                  boolean _tripleNotEquals_10 = (m.isDisabled() != null);
                  boolean _tripleEquals_10 = (_tripleNotEquals_10 == true);
                  if (_tripleEquals_10) {
                    boolean _isDisabled_8 = m.isDisabled();
                    _tripleEquals_10 = _isDisabled_8;
                  }
                  if (_tripleEquals_10) {
                    _builder.append("//");
                  }
                }
                _builder.append("if(");
                ConditionType _condition_4 = m.getCondition();
                String _code_3 = _condition_4.getCode();
                boolean _isNullOrEmpty_3 = StringExtensions.isNullOrEmpty(_code_3);
                if (_isNullOrEmpty_3) {
                  _builder.append("true");
                } else {
                  _builder.append("true)//${inner");
                  _builder.append(suffix, "    ");
                  _builder.append(",");
                  String _nodeId_9 = m.getNodeId();
                  String _nodeId_10 = this.getNodeId(_nodeId_9);
                  _builder.append(_nodeId_10, "    ");
                  _builder.append(",");
                  _builder.append(flowKey, "    ");
                  _builder.append("}$");
                }
                {
                  boolean _tripleNotEquals_11 = (m.isDisabled() != null);
                  boolean _tripleEquals_11 = (_tripleNotEquals_11 == true);
                  if (_tripleEquals_11) {
                    boolean _isDisabled_9 = m.isDisabled();
                    _tripleEquals_11 = _isDisabled_9;
                  }
                  if (_tripleEquals_11) {
                    _builder.append("//");
                  }
                }
                _builder.append(")");
                _builder.newLineIfNotEmpty();
              }
            }
            _builder.append("//[END_CONDITION_EXPRESSION, ");
            String _nodeId_11 = m.getNodeId();
            _builder.append(_nodeId_11, "");
            _builder.append(", ");
            _builder.append(flowKey, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    return _builder;
  }
}
