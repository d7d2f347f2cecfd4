package com.renmeno.proobject.srcgen.sobo;

import com.google.common.base.Objects;
import com.renmeno.proobject.resource.flow.CallPolicyType;
import com.renmeno.proobject.resource.flow.DeferredModuleType;
import com.renmeno.proobject.resource.flow.LoopModuleType;
import com.renmeno.proobject.resource.flow.NextEntryType;
import com.renmeno.proobject.resource.flow.ServiceCallType;
import com.renmeno.proobject.resource.flow.ServiceParameterType;
import com.renmeno.proobject.resource.flow.VirtualModuleType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class SoGenerator extends BaseGenerator {
  private boolean fullGen = false;
  
  /**
   * Emits one virtual module as a Javadoc-style comment, a begin marker, a braced block and an end
   * marker; both markers carry the raw node id and the flow key, so the pair can be matched.
   */
  private CharSequence _genFlowModuleInnerCoding(final String flowKey, final VirtualModuleType m) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _hasComments = false;
      String _comments = m.getComments();
      boolean _commentsNotNull = (_comments != null);
      if (!_commentsNotNull) {
        _hasComments = false;
      } else {
        String _comments_1 = m.getComments();
        boolean _isEmpty = _comments_1.isEmpty();
        _hasComments = (!_isEmpty);
      }
      if (_hasComments) {
        _builder.append("/**");
        _builder.newLine();
        _builder.append("* ");
        String _comments_2 = m.getComments();
        String _replaceAll = _comments_2.replaceAll("\n", "\n* ");
        _builder.append(_replaceAll, "");
        _builder.newLineIfNotEmpty();
        _builder.append("*/");
        _builder.newLine();
      }
    }
    _builder.append(" ");
    _builder.append("//");
    _builder.append("[BEGIN_VIRTUAL_CODE_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, " ");
    _builder.append(", ");
    _builder.append(flowKey, " ");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    {
      boolean _and = false;
      // A null disabled flag counts as enabled; only Boolean.TRUE turns the braces into line
      // comments.
      Boolean _isDisabled = m.isDisabled();
      boolean _tripleNotEquals = (_isDisabled != null);
      if (!_tripleNotEquals) {
        _and = false;
      } else {
        Boolean _isDisabled_1 = m.isDisabled();
        _and = (_isDisabled_1).booleanValue();
      }
      if (_and) {
        _builder.append("//");
      }
    }
    _builder.append("{");
    _builder.newLineIfNotEmpty();
    {
      String _code = m.getCode();
      // The eight-space indent is written only when code is non-empty, so in placeholder mode an
      // empty module puts the placeholder at column zero.
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_code);
      boolean _not = (!_isNullOrEmpty);
      if (_not) {
        _builder.append("        ");
      }
    }
    {
      // fullGen starts false, so unless it is set the module body is replaced by a
      // "//${vm,id,flowKey}$" placeholder; that placeholder uses getNodeId(...) of the node id,
      // not the raw id used in the markers.
      if (this.fullGen) {
        String _code_1 = m.getCode();
        // The indent argument makes StringConcatenation prefix every following line of a
        // multi-line value with eight spaces, keeping user code aligned inside the braces.
        _builder.append(_code_1, "        ");
      } else {
        _builder.append("//${vm,");
        String _nodeId_1 = m.getNodeId();
        String _nodeId_2 = this.getNodeId(_nodeId_1);
        _builder.append(_nodeId_2, "        ");
        _builder.append(",");
        _builder.append(flowKey, "        ");
        _builder.append("}$");
      }
    }
    // newLineIfNotEmpty adds a line break only when the current line holds more than whitespace,
    // so no blank line is left behind.
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    {
      boolean _and_1 = false;
      Boolean _isDisabled_2 = m.isDisabled();
      boolean _tripleNotEquals_1 = (_isDisabled_2 != null);
      if (!_tripleNotEquals_1) {
        _and_1 = false;
      } else {
        Boolean _isDisabled_3 = m.isDisabled();
        _and_1 = (_isDisabled_3).booleanValue();
      }
      if (_and_1) {
        _builder.append("//");
      }
    }
    _builder.append("}");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("//");
    _builder.append("[END_VIRTUAL_CODE_BLOCK, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, " ");
    _builder.append(", ");
    _builder.append(flowKey, " ");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits a deferred module the same way as a virtual one, but the body is a single ServiceManager
   * call chosen by the selection value.
   */
  private CharSequence _genFlowModuleInnerCoding(final String flowKey, final DeferredModuleType m) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _hasComments = false;
      String _comments = m.getComments();
      boolean _commentsNotNull = (_comments != null);
      if (!_commentsNotNull) {
        _hasComments = false;
      } else {
        String _comments_1 = m.getComments();
        boolean _isEmpty = _comments_1.isEmpty();
        _hasComments = (!_isEmpty);
      }
      if (_hasComments) {
        _builder.append("/**");
        _builder.newLine();
        _builder.append("* ");
        String _comments_2 = m.getComments();
        String _replaceAll = _comments_2.replaceAll("\n", "\n* ");
        _builder.append(_replaceAll, "");
        _builder.newLineIfNotEmpty();
        _builder.append("*/");
        _builder.newLine();
      }
    }
    _builder.append(" ");
    _builder.append("//");
    _builder.append("[BEGIN_DEFERRED_CODE_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, " ");
    _builder.append(", ");
    _builder.append(flowKey, " ");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    {
      boolean _and = false;
      Boolean _isDisabled = m.isDisabled();
      boolean _tripleNotEquals = (_isDisabled != null);
      if (!_tripleNotEquals) {
        _and = false;
      } else {
        Boolean _isDisabled_1 = m.isDisabled();
        _and = (_isDisabled_1).booleanValue();
      }
      if (_and) {
        _builder.append("//");
      }
    }
    _builder.append("{");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.newLine();
    {
      String _selection = m.getSelection();
      // Objects.equal is null-safe, so a null selection falls through to the final branch.
      boolean _equals = Objects.equal(_selection, "one");
      if (_equals) {
        _builder.append("\t    ");
        {
          boolean _and_1 = false;
          Boolean _isDisabled_2 = m.isDisabled();
          boolean _tripleNotEquals_1 = (_isDisabled_2 != null);
          if (!_tripleNotEquals_1) {
            _and_1 = false;
          } else {
            Boolean _isDisabled_3 = m.isDisabled();
            _and_1 = (_isDisabled_3).booleanValue();
          }
          if (_and_1) {
            _builder.append("//");
          }
        }
        // Selection "one" passes the service name, the input expression and the sync store; the
        // name is quoted while input and syncStore are inserted as raw source text.
        _builder.append(" ServiceManager.deferred(\"");
        String _serviceName = m.getServiceName();
        _builder.append(_serviceName, "\t    ");
        _builder.append("\",");
        String _input = m.getInput();
        _builder.append(_input, "\t    ");
        _builder.append(",");
        String _syncStore = m.getSyncStore();
        _builder.append(_syncStore, "\t    ");
        _builder.append(");");
        _builder.newLineIfNotEmpty();
      } else {
        String _selection_1 = m.getSelection();
        boolean _equals_1 = Objects.equal(_selection_1, "two");
        if (_equals_1) {
          _builder.append("\t    ");
          {
            boolean _and_2 = false;
            Boolean _isDisabled_4 = m.isDisabled();
            boolean _tripleNotEquals_2 = (_isDisabled_4 != null);
            if (!_tripleNotEquals_2) {
              _and_2 = false;
            } else {
              Boolean _isDisabled_5 = m.isDisabled();
              _and_2 = (_isDisabled_5).booleanValue();
            }
            if (_and_2) {
              _builder.append("//");
            }
          }
          // Selection "two" uses deferred_a with only the name and the input.
          _builder.append(" ServiceManager.deferred_a(\"");
          String _serviceName_1 = m.getServiceName();
          _builder.append(_serviceName_1, "\t    ");
          _builder.append("\",");
          String _input_1 = m.getInput();
          _builder.append(_input_1, "\t    ");
          _builder.append(");");
          _builder.newLineIfNotEmpty();
        } else {
          // Any other selection, null included, uses deferred with only the name and the input.
          _builder.append("\t    ");
          {
            boolean _and_3 = false;
            Boolean _isDisabled_6 = m.isDisabled();
            boolean _tripleNotEquals_3 = (_isDisabled_6 != null);
            if (!_tripleNotEquals_3) {
              _and_3 = false;
            } else {
              Boolean _isDisabled_7 = m.isDisabled();
              _and_3 = (_isDisabled_7).booleanValue();
            }
            if (_and_3) {
              _builder.append("//");
            }
          }
          _builder.append(" ServiceManager.deferred(\"");
          String _serviceName_2 = m.getServiceName();
          _builder.append(_serviceName_2, "\t    ");
          _builder.append("\",");
          String _input_2 = m.getInput();
          _builder.append(_input_2, "\t    ");
          _builder.append(");");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.append("  ");
    _builder.newLine();
    _builder.append(" ");
    _builder.newLine();
    _builder.append(" ");
    {
      boolean _and_4 = false;
      Boolean _isDisabled_8 = m.isDisabled();
      boolean _tripleNotEquals_4 = (_isDisabled_8 != null);
      if (!_tripleNotEquals_4) {
        _and_4 = false;
      } else {
        Boolean _isDisabled_9 = m.isDisabled();
        _and_4 = (_isDisabled_9).booleanValue();
      }
      if (_and_4) {
        _builder.append("//");
      }
    }
    _builder.append("}");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("//");
    _builder.append("[END_DEFERRED_CODE_BLOCK, ");
    String _nodeId_1 = m.getNodeId();
    _builder.append(_nodeId_1, " ");
    _builder.append(", ");
    _builder.append(flowKey, " ");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  private CharSequence _genFlowModuleInnerCoding(final String flowKey, final LoopModuleType m) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _hasComments = false;
      String _comments = m.getComments();
      boolean _commentsNotNull = (_comments != null);
      if (!_commentsNotNull) {
        _hasComments = false;
      } else {
        String _comments_1 = m.getComments();
        boolean _isEmpty = _comments_1.isEmpty();
        _hasComments = (!_isEmpty);
      }
      if (_hasComments) {
        _builder.append("/**");
        _builder.newLine();
        _builder.append("* ");
        String _comments_2 = m.getComments();
        String _replaceAll = _comments_2.replaceAll("\n", "\n* ");
        _builder.append(_replaceAll, "");
        _builder.newLineIfNotEmpty();
        _builder.append("*/");
        _builder.newLine();
      }
    }
    _builder.append("//");
    _builder.append("[BEGIN_LOOP_MODULE_PREPROCESSING, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      String _preProcessing = m.getPreProcessing();
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_preProcessing);
      // An empty or null preprocessing string still leaves one empty line between its begin and
      // end markers.
      if (_isNullOrEmpty) {
        _builder.newLine();
      } else {
        {
          boolean _and = false;
          Boolean _isDisabled = m.isDisabled();
          boolean _tripleNotEquals = (_isDisabled != null);
          if (!_tripleNotEquals) {
            _and = false;
          } else {
            Boolean _isDisabled_1 = m.isDisabled();
            _and = (_isDisabled_1).booleanValue();
          }
          if (_and) {
            _builder.append("/* ");
          }
        }
        {
          if (this.fullGen) {
            String _preProcessing_1 = m.getPreProcessing();
            _builder.append(_preProcessing_1, "");
          } else {
            _builder.append("//${loop_pre,");
            String _nodeId_1 = m.getNodeId();
            String _nodeId_2 = this.getNodeId(_nodeId_1);
            _builder.append(_nodeId_2, "");
            _builder.append(",");
            _builder.append(flowKey, "");
            _builder.append("}$");
          }
        }
        {
          boolean _and_1 = false;
          Boolean _isDisabled_2 = m.isDisabled();
          boolean _tripleNotEquals_1 = (_isDisabled_2 != null);
          if (!_tripleNotEquals_1) {
            _and_1 = false;
          } else {
            Boolean _isDisabled_3 = m.isDisabled();
            _and_1 = (_isDisabled_3).booleanValue();
          }
          if (_and_1) {
            _builder.append(" */");
          }
        }
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("//");
    _builder.append("[END_LOOP_MODULE_PREPROCESSING, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // Every line of the generated nested flow is indented by four spaces.
    NextEntryType _nextEntries = m.getNextEntries();
    CharSequence _genFlow = this.genFlow(flowKey, _nextEntries);
    _builder.append(_genFlow, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("//");
    _builder.append("[BEGIN_LOOP_MODULE_POSTPROCESSING, ");
    String _nodeId_4 = m.getNodeId();
    _builder.append(_nodeId_4, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      // Postprocessing follows the same rules as preprocessing, with a "loop_post" placeholder.
      String _postProcessing = m.getPostProcessing();
      boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_postProcessing);
      if (_isNullOrEmpty_1) {
        _builder.newLine();
      } else {
        {
          boolean _and_2 = false;
          Boolean _isDisabled_4 = m.isDisabled();
          boolean _tripleNotEquals_2 = (_isDisabled_4 != null);
          if (!_tripleNotEquals_2) {
            _and_2 = false;
          } else {
            Boolean _isDisabled_5 = m.isDisabled();
            _and_2 = (_isDisabled_5).booleanValue();
          }
          if (_and_2) {
            _builder.append("/* ");
          }
        }
        {
          if (this.fullGen) {
            String _postProcessing_1 = m.getPostProcessing();
            _builder.append(_postProcessing_1, "");
          } else {
            _builder.append("//${loop_post,");
            String _nodeId_5 = m.getNodeId();
            String _nodeId_6 = this.getNodeId(_nodeId_5);
            _builder.append(_nodeId_6, "");
            _builder.append(",");
            _builder.append(flowKey, "");
            _builder.append("}$");
          }
        }
        {
          boolean _and_3 = false;
          Boolean _isDisabled_6 = m.isDisabled();
          boolean _tripleNotEquals_3 = (_isDisabled_6 != null);
          if (!_tripleNotEquals_3) {
            _and_3 = false;
          } else {
            Boolean _isDisabled_7 = m.isDisabled();
            _and_3 = (_isDisabled_7).booleanValue();
          }
          if (_and_3) {
            _builder.append(" */");
          }
        }
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("//");
    _builder.append("[END_LOOP_MODULE_POSTPROCESSING, ");
    String _nodeId_7 = m.getNodeId();
    _builder.append(_nodeId_7, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Appends the parameter section for the call and always ends it with a line break.
   */
  private CharSequence genServiceCallParameterImpl(final String flowKey, final ServiceCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genServiceCallParameterInner = this.genServiceCallParameterInner(flowKey, m);
    _builder.append(_genServiceCallParameterInner, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  private CharSequence genServiceCall(final String flowKey, final ServiceCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _and = false;
      Boolean _isDisabled = m.isDisabled();
      boolean _tripleNotEquals = (_isDisabled != null);
      if (!_tripleNotEquals) {
        _and = false;
      } else {
        Boolean _isDisabled_1 = m.isDisabled();
        _and = (_isDisabled_1).booleanValue();
      }
      if (_and) {
        _builder.append("/* ");
      }
    }
    _builder.newLineIfNotEmpty();
    {
      ServiceParameterType _serviceParameter = m.getServiceParameter();
      // getServiceParameter() must not return null; a null call policy is simply treated as not
      // RENDEZVOUS.
      CallPolicyType _callPolicy = _serviceParameter.getCallPolicy();
      boolean _equals = Objects.equal(_callPolicy, CallPolicyType.RENDEZVOUS);
      if (_equals) {
        _builder.append("//");
        _builder.append("[BEGIN_BEFORE_CODE, ");
        String _nodeId = m.getNodeId();
        _builder.append(_nodeId, "");
        _builder.append(", ");
        _builder.append(flowKey, "");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        String _beforeCode = m.getBeforeCode();
        boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_beforeCode);
        boolean _not = (!_isNullOrEmpty);
        if (_not) {
          // Before and after code are always emitted as placeholders, whatever fullGen is, and
          // only when they are non-empty.
          _builder.append("//${beforeCode,");
          String _nodeId_1 = m.getNodeId();
          String _nodeId_2 = this.getNodeId(_nodeId_1);
          _builder.append(_nodeId_2, "");
          _builder.append(",");
          _builder.append(flowKey, "");
          _builder.append("}$");
          _builder.newLineIfNotEmpty();
        }
        // An empty line always follows the before-code section, whether or not a placeholder was
        // written.
        _builder.newLine();
      }
    }
    _builder.append("//");
    _builder.append("[END_BEFORE_CODE, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    CharSequence _genServiceCallParameterImpl = this.genServiceCallParameterImpl(flowKey, m);
    _builder.append(_genServiceCallParameterImpl, "\t");
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      ServiceParameterType _serviceParameter_1 = m.getServiceParameter();
      CallPolicyType _callPolicy_1 = _serviceParameter_1.getCallPolicy();
      boolean _equals_1 = Objects.equal(_callPolicy_1, CallPolicyType.RENDEZVOUS);
      if (_equals_1) {
        _builder.append("//");
        _builder.append("[BEGIN_AFTER_CODE, ");
        String _nodeId_4 = m.getNodeId();
        _builder.append(_nodeId_4, "");
        _builder.append(", ");
        _builder.append(flowKey, "");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        {
          String _afterCode = m.getAfterCode();
          boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_afterCode);
          boolean _not_1 = (!_isNullOrEmpty_1);
          if (_not_1) {
            _builder.append("//${afterCode,");
            String _nodeId_5 = m.getNodeId();
            String _nodeId_6 = this.getNodeId(_nodeId_5);
            _builder.append(_nodeId_6, "");
            _builder.append(",");
            _builder.append(flowKey, "");
            _builder.append("}$");
            _builder.newLineIfNotEmpty();
          } else {
            // With no after code, one empty line keeps the begin and end markers on separate
            // lines.
            _builder.newLine();
          }
        }
        _builder.append("//");
        _builder.append("[END_AFTER_CODE, ");
        String _nodeId_7 = m.getNodeId();
        _builder.append(_nodeId_7, "");
        _builder.append(", ");
        _builder.append(flowKey, "");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      boolean _and_1 = false;
      Boolean _isDisabled_2 = m.isDisabled();
      boolean _tripleNotEquals_1 = (_isDisabled_2 != null);
      if (!_tripleNotEquals_1) {
        _and_1 = false;
      } else {
        Boolean _isDisabled_3 = m.isDisabled();
        _and_1 = (_isDisabled_3).booleanValue();
      }
      if (_and_1) {
        _builder.append(" */");
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder;
  }
}
