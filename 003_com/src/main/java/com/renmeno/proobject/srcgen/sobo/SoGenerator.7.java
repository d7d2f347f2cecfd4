package com.renmeno.proobject.srcgen.sobo;

import com.renmeno.proobject.model.bizobject.BizMethodType;
import com.renmeno.proobject.resource.flow.ArgumentType;
import com.renmeno.proobject.resource.flow.ArgumentsType;
import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.resource.flow.BizMethodCallType;
import com.renmeno.proobject.resource.flow.CodingType;
import com.renmeno.proobject.resource.flow.EntryModuleType;
import com.renmeno.proobject.resource.flow.InnerModuleKind;
import com.renmeno.proobject.resource.flow.InnerModuleType;
import com.renmeno.proobject.resource.flow.InstanceInfoType;
import com.renmeno.proobject.resource.flow.ServiceCallType;
import com.renmeno.proobject.resource.flow.VariableKindType;
import com.renmeno.proobject.resource.flow.VariableType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import java.util.List;
import java.util.Map;
import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class SoGenerator extends BaseGenerator {
  /**
   * Maps flowKey + "-" + nodeId to a method name, which checkInnerModuleType emits as a
   * no-argument call.
   */
  private Map<String, String> innerMethodMap;
  
  /**
   * Wraps a module's generated body in node markers and braces. When isDisabled() is TRUE, both
   * braces get a "//" prefix. A null flag counts as enabled.
   */
  private CharSequence genNodeBlock(final String flowKey, final CodingType m) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//[BEGIN_NODE_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      Boolean _isDisabled = m.isDisabled();
      boolean _tripleNotEquals = (_isDisabled != null);
      if (_tripleNotEquals) {
        {
          Boolean _isDisabled_1 = m.isDisabled();
          if ((_isDisabled_1).booleanValue()) {
            _builder.append("//");
          }
        }
      }
    }
    _builder.append("{");
    _builder.newLineIfNotEmpty();
    {
      // Entry modules get no name comment line. For them the newLineIfNotEmpty below adds nothing,
      // so no blank line appears.
      if ((!(m instanceof EntryModuleType))) {
        _builder.append("//");
        String _name = m.getName();
        _builder.append(_name, "");
      }
    }
    _builder.newLineIfNotEmpty();
    CharSequence _genFlowModuleInnerCoding = this.genFlowModuleInnerCoding(flowKey, m);
    _builder.append(_genFlowModuleInnerCoding, "");
    _builder.newLineIfNotEmpty();
    {
      Boolean _isDisabled_2 = m.isDisabled();
      boolean _tripleNotEquals_1 = (_isDisabled_2 != null);
      if (_tripleNotEquals_1) {
        {
          Boolean _isDisabled_3 = m.isDisabled();
          if ((_isDisabled_3).booleanValue()) {
            _builder.append("//");
          }
        }
      }
    }
    _builder.append("}");
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_NODE_BLOCK, ");
    String _nodeId_1 = m.getNodeId();
    _builder.append(_nodeId_1, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * A null kind is handled like IF: a condition expression followed by a node block. condition and
   * isXor only matter on that path. Any kind other than null, IF, BLOCK or METHOD produces empty
   * output.
   */
  private CharSequence checkInnerModuleType(final String flowKey, final InnerModuleType inner, final BoGenerator.IfConditionType condition, final boolean isXor) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _or = false;
    InnerModuleKind _kind = inner.getKind();
    boolean _tripleEquals = (_kind == null);
    // Checking for null first keeps the IF comparison from running on a missing kind and sends
    // unset kinds down the IF path.
    if (_tripleEquals) {
      _or = true;
    } else {
      InnerModuleKind _kind_1 = inner.getKind();
      boolean _tripleEquals_1 = (_kind_1 == InnerModuleKind.IF);
      _or = _tripleEquals_1;
    }
    if (_or) {
      CharSequence _genFlowConditionExpression = this.genFlowConditionExpression("", flowKey, inner, condition, isXor);
      _builder.append(_genFlowConditionExpression, "");
      _builder.newLineIfNotEmpty();
      CharSequence _genNodeBlock = this.genNodeBlock(flowKey, inner);
      _builder.append(_genNodeBlock, "");
      _builder.newLineIfNotEmpty();
    } else {
      InnerModuleKind _kind_2 = inner.getKind();
      boolean _tripleEquals_2 = (_kind_2 == InnerModuleKind.BLOCK);
      if (_tripleEquals_2) {
        boolean _and = false;
        String _comments = inner.getComments();
        boolean _tripleNotEquals = (_comments != null);
        if (!_tripleNotEquals) {
          _and = false;
        } else {
          String _comments_1 = inner.getComments();
          boolean _isEmpty = _comments_1.isEmpty();
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          _builder.append("/**");
          _builder.newLine();
          {
            _builder.append("* ");
            String _comments_2 = inner.getComments();
            // Continues the Javadoc across lines. For example, "a\nb" becomes "* a" and "* b".
            String _replaceAll = _comments_2.replaceAll("\n", "\n* ");
            _builder.append(_replaceAll, "");
            _builder.newLineIfNotEmpty();
          }
          _builder.append("*/");
          _builder.newLine();
        }
        CharSequence _genNodeBlock_1 = this.genNodeBlock(flowKey, inner);
        _builder.append(_genNodeBlock_1, "");
        _builder.newLineIfNotEmpty();
      } else {
        InnerModuleKind _kind_3 = inner.getKind();
        boolean _tripleEquals_3 = (_kind_3 == InnerModuleKind.METHOD);
        // The inner module becomes a call to its own generated method rather than an inline block.
        // The key must match the one used to fill innerMethodMap.
        if (_tripleEquals_3) {
          _builder.append("//[BEGIN_INNER_METHOD_CALL, ");
          String _nodeId = inner.getNodeId();
          _builder.append(_nodeId, "");
          _builder.append(", ");
          _builder.append(flowKey, "");
          _builder.append("]");
          _builder.newLineIfNotEmpty();
          {
            Boolean _isDisabled = inner.isDisabled();
            boolean _tripleNotEquals_1 = (_isDisabled != null);
            if (_tripleNotEquals_1) {
              {
                Boolean _isDisabled_1 = inner.isDisabled();
                if ((_isDisabled_1).booleanValue()) {
                  // Comments out only the call line. The markers around it stay live, so a
                  // disabled call still keeps its node markers.
                  _builder.append("//");
                }
              }
            }
          }
          String _nodeId_1 = inner.getNodeId();
          String _plus = ((flowKey + "-") + _nodeId_1);
          String _get = this.innerMethodMap.get(_plus);
          _builder.append(_get, "");
          _builder.append("();");
          _builder.newLineIfNotEmpty();
          _builder.append("//[END_INNER_METHOD_CALL, ");
          String _nodeId_2 = inner.getNodeId();
          _builder.append(_nodeId_2, "");
          _builder.append(", ");
          _builder.append(flowKey, "");
          _builder.append("]");
          _builder.newLineIfNotEmpty();
          // Adds a blank line after the call so that adjacent node blocks stay separate.
          _builder.newLine();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Service calls are always emitted as a braced block. Unlike the other node kinds, this one has
   * no disabled handling, so the braces are never commented out.
   */
  private CharSequence _genFlowModuleInnerCoding(final String flowKey, final ServiceCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//[BEGIN_NODE_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    CharSequence _genServiceCall = this.genServiceCall(flowKey, m);
    _builder.append(_genServiceCall, "");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.append("//[END_NODE_BLOCK, ");
    String _nodeId_1 = m.getNodeId();
    _builder.append(_nodeId_1, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits a business-method call node in this order: argument variables, pre-assign, the call,
   * then post-assign. Assignments read the argument variables, and post-assign reads the call's
   * result, so reordering these steps breaks the generated code.
   */
  private CharSequence _genFlowModuleInner(final String flowKey, final BizMethodCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//[BEGIN_NODE_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      Boolean _isDisabled = m.isDisabled();
      boolean _tripleNotEquals = (_isDisabled != null);
      if (_tripleNotEquals) {
        {
          Boolean _isDisabled_1 = m.isDisabled();
          if ((_isDisabled_1).booleanValue()) {
            _builder.append("//");
          }
        }
      }
    }
    _builder.append("{");
    _builder.newLineIfNotEmpty();
    {
      // The try/catch wrapper appears only when isIgnoreException() is TRUE. A null flag means the
      // call runs unwrapped.
      boolean _and_1 = false;
      Boolean _isIgnoreException = m.isIgnoreException();
      boolean _notEquals = (null != _isIgnoreException);
      if (!_notEquals) {
        _and_1 = false;
      } else {
        Boolean _isIgnoreException_1 = m.isIgnoreException();
        _and_1 = (_isIgnoreException_1).booleanValue();
      }
      if (_and_1) {
        _builder.append("    ");
        {
          Boolean _isDisabled_2 = m.isDisabled();
          boolean _tripleNotEquals_1 = (_isDisabled_2 != null);
          if (_tripleNotEquals_1) {
            {
              Boolean _isDisabled_3 = m.isDisabled();
              if ((_isDisabled_3).booleanValue()) {
                // When disabled, every structural token is prefixed with "//": try, the call line
                // and the closing brace. This keeps the commented-out code balanced.
                _builder.append("//");
              }
            }
          }
        }
        _builder.append("try {");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        CharSequence _genArgumentsInstance = this.genArgumentsInstance(m);
        // Passing the indentation to append re-indents every line of a multi-line fragment, not
        // just the first one.
        _builder.append(_genArgumentsInstance, "        ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        // The PRE/POST assign markers are emitted even when no assignment exists. Every call node
        // therefore carries the same four marker lines.
        _builder.append("//[BEGIN_PRE_ASSIGN_BLOCK, ");
        String _nodeId_1 = m.getNodeId();
        _builder.append(_nodeId_1, "        ");
        _builder.append(", ");
        _builder.append(flowKey, "        ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        {
          AssignType _preAssign = m.getPreAssign();
          boolean _tripleNotEquals_2 = (_preAssign != null);
          if (_tripleNotEquals_2) {
            // The "pre_" and "post_" prefixes tell apart names generated for the two assignment
            // blocks of the same node.
            CharSequence _genAssignTypeImpl = this.genAssignTypeImpl(flowKey, m, "pre_");
            _builder.append(_genAssignTypeImpl, "        ");
          }
        }
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("//[END_PRE_ASSIGN_BLOCK, ");
        String _nodeId_2 = m.getNodeId();
        _builder.append(_nodeId_2, "        ");
        _builder.append(", ");
        _builder.append(flowKey, "        ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        {
          Boolean _isDisabled_4 = m.isDisabled();
          boolean _tripleNotEquals_3 = (_isDisabled_4 != null);
          if (_tripleNotEquals_3) {
            {
              Boolean _isDisabled_5 = m.isDisabled();
              if ((_isDisabled_5).booleanValue()) {
                _builder.append("//");
              }
            }
          }
        }
        String _genBizMethodCall = this.genBizMethodCall(m);
        _builder.append(_genBizMethodCall, "        ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("//[BEGIN_POST_ASSIGN_BLOCK, ");
        String _nodeId_3 = m.getNodeId();
        _builder.append(_nodeId_3, "        ");
        _builder.append(", ");
        _builder.append(flowKey, "        ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        {
          AssignType _postAssign = m.getPostAssign();
          boolean _tripleNotEquals_4 = (_postAssign != null);
          if (_tripleNotEquals_4) {
            CharSequence _genAssignTypeImpl_1 = this.genAssignTypeImpl(flowKey, m, "post_");
            _builder.append(_genAssignTypeImpl_1, "        ");
          }
        }
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("//[END_POST_ASSIGN_BLOCK, ");
        String _nodeId_4 = m.getNodeId();
        _builder.append(_nodeId_4, "        ");
        _builder.append(", ");
        _builder.append(flowKey, "        ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        {
          Boolean _isDisabled_6 = m.isDisabled();
          boolean _tripleNotEquals_5 = (_isDisabled_6 != null);
          if (_tripleNotEquals_5) {
            {
              Boolean _isDisabled_7 = m.isDisabled();
              if ((_isDisabled_7).booleanValue()) {
                _builder.append("//");
              }
            }
          }
        }
        _builder.append("}");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        String _exceptionCode = m.getExceptionCode();
        // The exception handler follows the try's closing brace directly and is built from this
        // node's exception code.
        CharSequence _genFlowException = this.genFlowException(flowKey, m, _exceptionCode);
        _builder.append(_genFlowException, "        ");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("    ");
        CharSequence _genArgumentsInstance_1 = this.genArgumentsInstance(m);
        _builder.append(_genArgumentsInstance_1, "    ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("//[BEGIN_PRE_ASSIGN_BLOCK, ");
        String _nodeId_5 = m.getNodeId();
        _builder.append(_nodeId_5, "    ");
        _builder.append(", ");
        _builder.append(flowKey, "    ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        {
          AssignType _preAssign_1 = m.getPreAssign();
          boolean _tripleNotEquals_6 = (_preAssign_1 != null);
          // The indent is appended only when an assignment exists. Otherwise no whitespace-only
          // line is left between the markers.
          if (_tripleNotEquals_6) {
            _builder.append("    ");
            CharSequence _genAssignTypeImpl_2 = this.genAssignTypeImpl(flowKey, m, "pre_");
            _builder.append(_genAssignTypeImpl_2, "    ");
            _builder.newLineIfNotEmpty();
          }
        }
        _builder.append("    ");
        _builder.append("//[END_PRE_ASSIGN_BLOCK, ");
        String _nodeId_6 = m.getNodeId();
        _builder.append(_nodeId_6, "    ");
        _builder.append(", ");
        _builder.append(flowKey, "    ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        {
          Boolean _isDisabled_8 = m.isDisabled();
          boolean _tripleNotEquals_7 = (_isDisabled_8 != null);
          if (_tripleNotEquals_7) {
            {
              Boolean _isDisabled_9 = m.isDisabled();
              if ((_isDisabled_9).booleanValue()) {
                _builder.append("//");
              }
            }
          }
        }
        String _genBizMethodCall_1 = this.genBizMethodCall(m);
        _builder.append(_genBizMethodCall_1, "    ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("//[BEGIN_POST_ASSIGN_BLOCK, ");
        String _nodeId_7 = m.getNodeId();
        _builder.append(_nodeId_7, "    ");
        _builder.append(", ");
        _builder.append(flowKey, "    ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        {
          AssignType _postAssign_1 = m.getPostAssign();
          boolean _tripleNotEquals_8 = (_postAssign_1 != null);
          if (_tripleNotEquals_8) {
            _builder.append("    ");
            CharSequence _genAssignTypeImpl_3 = this.genAssignTypeImpl(flowKey, m, "post_");
            _builder.append(_genAssignTypeImpl_3, "    ");
            _builder.newLineIfNotEmpty();
          }
        }
        _builder.append("    ");
        _builder.append("//[END_POST_ASSIGN_BLOCK, ");
        String _nodeId_8 = m.getNodeId();
        _builder.append(_nodeId_8, "    ");
        _builder.append(", ");
        _builder.append(flowKey, "    ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      Boolean _isDisabled_10 = m.isDisabled();
      boolean _tripleNotEquals_9 = (_isDisabled_10 != null);
      if (_tripleNotEquals_9) {
        {
          Boolean _isDisabled_11 = m.isDisabled();
          if ((_isDisabled_11).booleanValue()) {
            _builder.append("//");
          }
        }
      }
    }
    _builder.append("}");
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_NODE_BLOCK, ");
    String _nodeId_9 = m.getNodeId();
    _builder.append(_nodeId_9, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Declares local variables for the DTO arguments of the called method. This happens only when
   * the method has an arguments section with isGenerateVariable() true. getMethod() must be
   * non-null.
   */
  private CharSequence genArgumentsInstance(final BizMethodCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _and = false;
      BizMethodType _method = m.getMethod();
      ArgumentsType _arguments = _method.getArguments();
      boolean _tripleNotEquals = (_arguments != null);
      if (!_tripleNotEquals) {
        _and = false;
      } else {
        BizMethodType _method_1 = m.getMethod();
        ArgumentsType _arguments_1 = _method_1.getArguments();
        boolean _isGenerateVariable = _arguments_1.isGenerateVariable();
        _and = _isGenerateVariable;
      }
      if (_and) {
        BizMethodType _method_2 = m.getMethod();
        ArgumentsType _arguments_2 = _method_2.getArguments();
        List<ArgumentType> _argument = _arguments_2.getArgument();
        // Only DTO arguments get a declaration here. Arguments of other kinds produce no output.
        for(final ArgumentType arg : _argument) {
          VariableType _variable = arg.getVariable();
          VariableKindType _kind = _variable.getKind();
          boolean _tripleEquals = (_kind == VariableKindType.DTO);
          if (_tripleEquals) {
            VariableType _variable_1 = arg.getVariable();
            // getBizInstanceInfo() must be non-null whenever a DTO argument exists.
            InstanceInfoType _bizInstanceInfo = m.getBizInstanceInfo();
            String _variableName = _bizInstanceInfo.getVariableName();
            String _plus = (_variableName + "_");
            VariableType _variable_2 = arg.getVariable();
            String _name = _variable_2.getName();
            String _plus_1 = (_plus + _name);
            // Renames the model variable in place to instanceVariable + "_" + name. For example,
            // instance "svc" with argument "input" gives "svc_input". Because the model is
            // changed, running this again on the same node prefixes the name a second time, giving
            // "svc_svc_input". Later code that reads the argument name sees the prefixed form.
            _variable_1.setName(_plus_1);
            _builder.newLineIfNotEmpty();
            Boolean _isDisabled = m.isDisabled();
            boolean _tripleEquals_1 = (_isDisabled == null);
            // An unset disabled flag passes false. Otherwise the flag's own value is passed
            // through.
            if (_tripleEquals_1) {
              VariableType _variable_3 = arg.getVariable();
              String _genVariableDef = this.genVariableDef(_variable_3, true, false);
              _builder.append(_genVariableDef, "");
              _builder.newLineIfNotEmpty();
            } else {
              VariableType _variable_4 = arg.getVariable();
              Boolean _isDisabled_1 = m.isDisabled();
              String _genVariableDef_1 = this.genVariableDef(_variable_4, true, (_isDisabled_1).booleanValue());
              _builder.append(_genVariableDef_1, "");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    }
    return _builder;
  }
}
