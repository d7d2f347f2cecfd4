package com.renmeno.proobject.srcgen.sobo;
import com.renmeno.proobject.model.dataobjectfactory.FullstatementType;
import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.resource.flow.DataObjectCallType;
import com.renmeno.proobject.resource.flow.DataObjectInstanceInfoType;
import com.renmeno.proobject.resource.flow.DoExecuteType;
import com.renmeno.proobject.resource.flow.NextEntryType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import com.renmeno.proobject.srcgen.docall.assign.DoCallAssignExpression;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Generates source text for data object call nodes in a flow. It wraps each section in comment
 * marker lines tagged with the node id and flow key.
 */
@SuppressWarnings("all")
public class SoGenerator extends BaseGenerator {
  /**
   * Builds the loop form of a data object call. The steps run in a fixed order: before-code
   * markers, pre-assign block, autocommit and full-query setup, the loop from
   * callDoCallAssignExpression, and finally the after-code markers. Each marker line carries the
   * node id and flowKey. For example, node "n1" in flow "f" gives "//[BEGIN_BEFORE_CODE, n1, f]".
   */
  private CharSequence genLoopModeDataObjectCall(final String flowKey, final DataObjectCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    // The leading blank line separates this call's output from whatever precedes it.
    _builder.newLine();
    _builder.append("//[BEGIN_BEFORE_CODE, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      String _beforeCode = m.getBeforeCode();
      // A null or empty before-code still leaves a blank line between the markers, so the
      // BEGIN/END pair is always present. Otherwise a "//${beforeCode,<id>,<flowKey>}$"
      // placeholder line is written. Its id comes from getNodeId(), while the markers use the raw
      // node id.
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_beforeCode);
      boolean _not = (!_isNullOrEmpty);
      if (_not) {
        _builder.append("//${beforeCode,");
        String _nodeId_1 = m.getNodeId();
        String _nodeId_2 = this.getNodeId(_nodeId_1);
        _builder.append(_nodeId_2, "");
        _builder.append(",");
        _builder.append(flowKey, "");
        _builder.append("}$");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.newLine();
      }
    }
    _builder.append("//[END_BEFORE_CODE, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("//[BEGIN_PRE_ASSIGN_BLOCK, ");
    String _nodeId_4 = m.getNodeId();
    _builder.append(_nodeId_4, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      // The pre-assign code is added only when a pre-assign exists. Otherwise the marker pair
      // encloses nothing.
      AssignType _preAssign = m.getPreAssign();
      boolean _tripleNotEquals = (_preAssign != null);
      if (_tripleNotEquals) {
        CharSequence _genAssignTypeImpl = this.genAssignTypeImpl(flowKey, m, "pre_");
        _builder.append(_genAssignTypeImpl, "");
      }
    }
    // newLineIfNotEmpty breaks the line only if assign code left text on it. This keeps the END
    // marker on its own line whether or not a pre-assign block was written.
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_PRE_ASSIGN_BLOCK, ");
    String _nodeId_5 = m.getNodeId();
    _builder.append(_nodeId_5, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    {
      DataObjectInstanceInfoType _instanceInfo = m.getInstanceInfo();
      DoExecuteType _executeType = _instanceInfo.getExecuteType();
      // Only EXECUTE_IMMEDIATE, EXECUTE_BATCH and NONE emit setAutoCommit/setFullQuery lines. Any
      // other execute type gets none. getInstanceInfo() must be non-null here, or this throws.
      boolean _tripleEquals = (_executeType == DoExecuteType.EXECUTE_IMMEDIATE);
      if (_tripleEquals) {
        {
          DataObjectInstanceInfoType _instanceInfo_1 = m.getInstanceInfo();
          boolean _isAutoCommit = _instanceInfo_1.isAutoCommit();
          if (_isAutoCommit) {
            {
              // When isDisabled() is true, the emitted statement gets a "//" prefix, so the line
              // stays in the generated source but is commented out. A null Boolean counts as
              // enabled. The same check guards every setup line below.
              boolean _and = false;
              Boolean _isDisabled = m.isDisabled();
              boolean _tripleNotEquals_1 = (_isDisabled != null);
              if (!_tripleNotEquals_1) {
                _and = false;
              } else {
                Boolean _isDisabled_1 = m.isDisabled();
                _and = (_isDisabled_1).booleanValue();
              }
              if (_and) {
                _builder.append("//");
              }
            }
            DataObjectInstanceInfoType _instanceInfo_2 = m.getInstanceInfo();
            String _variableName = _instanceInfo_2.getVariableName();
            _builder.append(_variableName, "");
            _builder.append(".setAutoCommit(true);");
            _builder.newLineIfNotEmpty();
          } else {
            {
              boolean _and_1 = false;
              Boolean _isDisabled_2 = m.isDisabled();
              boolean _tripleNotEquals_2 = (_isDisabled_2 != null);
              if (!_tripleNotEquals_2) {
                _and_1 = false;
              } else {
                Boolean _isDisabled_3 = m.isDisabled();
                _and_1 = (_isDisabled_3).booleanValue();
              }
              if (_and_1) {
                _builder.append("//");
              }
            }
            DataObjectInstanceInfoType _instanceInfo_3 = m.getInstanceInfo();
            String _variableName_1 = _instanceInfo_3.getVariableName();
            _builder.append(_variableName_1, "");
            _builder.append(".setAutoCommit(false);");
            _builder.newLineIfNotEmpty();
          }
        }
        {
          // setFullQuery is emitted only when both the full statement and its alias are non-null.
          // The alias is upper-cased to name the constant. For example, package "p", class "C" and
          // alias "selAll" give "setFullQuery(p.C.FULLQUERY.SELALL);".
          boolean _and_2 = false;
          FullstatementType _fullStatement = m.getFullStatement();
          boolean _tripleNotEquals_3 = (_fullStatement != null);
          if (!_tripleNotEquals_3) {
            _and_2 = false;
          } else {
            FullstatementType _fullStatement_1 = m.getFullStatement();
            String _alias = _fullStatement_1.getAlias();
            boolean _tripleNotEquals_4 = (_alias != null);
            _and_2 = _tripleNotEquals_4;
          }
          if (_and_2) {
            {
              boolean _and_3 = false;
              Boolean _isDisabled_4 = m.isDisabled();
              boolean _tripleNotEquals_5 = (_isDisabled_4 != null);
              if (!_tripleNotEquals_5) {
                _and_3 = false;
              } else {
                Boolean _isDisabled_5 = m.isDisabled();
                _and_3 = (_isDisabled_5).booleanValue();
              }
              if (_and_3) {
                _builder.append("//");
              }
            }
            DataObjectInstanceInfoType _instanceInfo_4 = m.getInstanceInfo();
            String _variableName_2 = _instanceInfo_4.getVariableName();
            _builder.append(_variableName_2, "");
            _builder.append(".setFullQuery(");
            DataObjectInstanceInfoType _instanceInfo_5 = m.getInstanceInfo();
            ClassInfoType _classInfo = _instanceInfo_5.getClassInfo();
            String _classPackageName = _classInfo.getClassPackageName();
            _builder.append(_classPackageName, "");
            _builder.append(".");
            DataObjectInstanceInfoType _instanceInfo_6 = m.getInstanceInfo();
            ClassInfoType _classInfo_1 = _instanceInfo_6.getClassInfo();
            String _className = _classInfo_1.getClassName();
            _builder.append(_className, "");
            _builder.append(".FULLQUERY.");
            FullstatementType _fullStatement_2 = m.getFullStatement();
            String _alias_1 = _fullStatement_2.getAlias();
            // The alias is upper-cased to form the FULLQUERY member name.
            String _upperCase = _alias_1.toUpperCase();
            _builder.append(_upperCase, "");
            _builder.append(");");
            _builder.newLineIfNotEmpty();
          }
        }
      } else {
        {
          // EXECUTE_BATCH and NONE share one branch that emits the same setup statements as
          // EXECUTE_IMMEDIATE.
          boolean _or = false;
          DataObjectInstanceInfoType _instanceInfo_7 = m.getInstanceInfo();
          DoExecuteType _executeType_1 = _instanceInfo_7.getExecuteType();
          boolean _tripleEquals_1 = (_executeType_1 == DoExecuteType.EXECUTE_BATCH);
          if (_tripleEquals_1) {
            _or = true;
          } else {
            DataObjectInstanceInfoType _instanceInfo_8 = m.getInstanceInfo();
            DoExecuteType _executeType_2 = _instanceInfo_8.getExecuteType();
            boolean _tripleEquals_2 = (_executeType_2 == DoExecuteType.NONE);
            _or = _tripleEquals_2;
          }
          if (_or) {
            {
              DataObjectInstanceInfoType _instanceInfo_9 = m.getInstanceInfo();
              boolean _isAutoCommit_1 = _instanceInfo_9.isAutoCommit();
              if (_isAutoCommit_1) {
                {
                  boolean _and_4 = false;
                  Boolean _isDisabled_6 = m.isDisabled();
                  boolean _tripleNotEquals_6 = (_isDisabled_6 != null);
                  if (!_tripleNotEquals_6) {
                    _and_4 = false;
                  } else {
                    Boolean _isDisabled_7 = m.isDisabled();
                    _and_4 = (_isDisabled_7).booleanValue();
                  }
                  if (_and_4) {
                    _builder.append("//");
                  }
                }
                DataObjectInstanceInfoType _instanceInfo_10 = m.getInstanceInfo();
                String _variableName_3 = _instanceInfo_10.getVariableName();
                _builder.append(_variableName_3, "");
                _builder.append(".setAutoCommit(true);");
                _builder.newLineIfNotEmpty();
              } else {
                {
                  boolean _and_5 = false;
                  Boolean _isDisabled_8 = m.isDisabled();
                  boolean _tripleNotEquals_7 = (_isDisabled_8 != null);
                  if (!_tripleNotEquals_7) {
                    _and_5 = false;
                  } else {
                    Boolean _isDisabled_9 = m.isDisabled();
                    _and_5 = (_isDisabled_9).booleanValue();
                  }
                  if (_and_5) {
                    _builder.append("//");
                  }
                }
                _builder.append(" ");
                DataObjectInstanceInfoType _instanceInfo_11 = m.getInstanceInfo();
                String _variableName_4 = _instanceInfo_11.getVariableName();
                _builder.append(_variableName_4, "");
                _builder.append(".setAutoCommit(false);");
                _builder.newLineIfNotEmpty();
              }
            }
            {
              boolean _and_6 = false;
              FullstatementType _fullStatement_3 = m.getFullStatement();
              boolean _tripleNotEquals_8 = (_fullStatement_3 != null);
              if (!_tripleNotEquals_8) {
                _and_6 = false;
              } else {
                FullstatementType _fullStatement_4 = m.getFullStatement();
                String _alias_2 = _fullStatement_4.getAlias();
                boolean _tripleNotEquals_9 = (_alias_2 != null);
                _and_6 = _tripleNotEquals_9;
              }
              if (_and_6) {
                {
                  boolean _and_7 = false;
                  Boolean _isDisabled_10 = m.isDisabled();
                  boolean _tripleNotEquals_10 = (_isDisabled_10 != null);
                  if (!_tripleNotEquals_10) {
                    _and_7 = false;
                  } else {
                    Boolean _isDisabled_11 = m.isDisabled();
                    _and_7 = (_isDisabled_11).booleanValue();
                  }
                  if (_and_7) {
                    _builder.append("//");
                  }
                }
                DataObjectInstanceInfoType _instanceInfo_12 = m.getInstanceInfo();
                String _variableName_5 = _instanceInfo_12.getVariableName();
                _builder.append(_variableName_5, "");
                _builder.append(".setFullQuery(");
                DataObjectInstanceInfoType _instanceInfo_13 = m.getInstanceInfo();
                ClassInfoType _classInfo_2 = _instanceInfo_13.getClassInfo();
                String _classPackageName_1 = _classInfo_2.getClassPackageName();
                _builder.append(_classPackageName_1, "");
                _builder.append(".");
                DataObjectInstanceInfoType _instanceInfo_14 = m.getInstanceInfo();
                ClassInfoType _classInfo_3 = _instanceInfo_14.getClassInfo();
                String _className_1 = _classInfo_3.getClassName();
                _builder.append(_className_1, "");
                _builder.append(".FULLQUERY.");
                FullstatementType _fullStatement_5 = m.getFullStatement();
                String _alias_3 = _fullStatement_5.getAlias();
                String _upperCase_1 = _alias_3.toUpperCase();
                _builder.append(_upperCase_1, "");
                _builder.append(");");
                _builder.newLineIfNotEmpty();
              }
            }
          }
        }
      }
    }
    // The blank line separates the setup statements from the loop code that follows.
    _builder.newLine();
    CharSequence _callDoCallAssignExpression = this.callDoCallAssignExpression(flowKey, m);
    _builder.append(_callDoCallAssignExpression, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    CharSequence _genAfterCode = this.genAfterCode(flowKey, m);
    _builder.append(_genAfterCode, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Writes the BEGIN/END_AFTER_CODE marker pair for the node. The pair holds either an afterCode
   * placeholder line or a blank line when afterCode is null or empty.
   */
  private CharSequence genAfterCode(final String flowKey, final DataObjectCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//[BEGIN_AFTER_CODE, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      String _afterCode = m.getAfterCode();
      // Null and empty after-code are treated alike, and both leave a blank line between the
      // markers.
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_afterCode);
      boolean _not = (!_isNullOrEmpty);
      if (_not) {
        _builder.append("//${afterCode,");
        String _nodeId_1 = m.getNodeId();
        String _nodeId_2 = this.getNodeId(_nodeId_1);
        _builder.append(_nodeId_2, "");
        _builder.append(",");
        _builder.append(flowKey, "");
        _builder.append("}$");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.newLine();
      }
    }
    _builder.append("//[END_AFTER_CODE, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Builds the loop body from a DoCallAssignExpression. It passes in the generated next-entry flow
   * and the after-code section for this node.
   */
  private CharSequence callDoCallAssignExpression(final String flowKey, final DataObjectCallType m) {
    CharSequence _xblockexpression = null;
    {
      String _nodeId = m.getNodeId();
      // The loop index name is "_i" plus the node id, so node "N3" gives "_iN3". Distinct node ids
      // therefore give distinct index names in nested loops.
      final String index = ("_i" + _nodeId);
      final DoCallAssignExpression assignExpr = new DoCallAssignExpression(flowKey, m, index);
      NextEntryType _nextEntries = m.getNextEntries();
      // The code for the following flow entries is generated here and handed to generateLoop, so
      // it becomes part of the loop output rather than following it.
      final CharSequence nextEntryCode = this.genFlow(flowKey, _nextEntries);
      final CharSequence afterCode = this.genAfterCode(flowKey, m);
      _xblockexpression = assignExpr.generateLoop(nextEntryCode, afterCode, m);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds the non-loop form of a data object call. The sections come in this order: before-code,
   * pre-assign, the call itself, post-assign and after-code. Each section is enclosed by BEGIN/END
   * markers that carry the node id and flowKey.
   */
  private CharSequence genDataObjectSkeleton(final String flowKey, final DataObjectCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//[BEGIN_BEFORE_CODE, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      String _beforeCode = m.getBeforeCode();
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_beforeCode);
      boolean _not = (!_isNullOrEmpty);
      if (_not) {
        _builder.append("//${beforeCode,");
        String _nodeId_1 = m.getNodeId();
        String _nodeId_2 = this.getNodeId(_nodeId_1);
        _builder.append(_nodeId_2, "");
        _builder.append(",");
        _builder.append(flowKey, "");
        _builder.append("}$");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.newLine();
      }
    }
    _builder.append("//[END_BEFORE_CODE, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("//[BEGIN_PRE_ASSIGN_BLOCK, ");
    String _nodeId_4 = m.getNodeId();
    _builder.append(_nodeId_4, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      // The pre-assign block is generated only when getPreAssign() is non-null. The "pre_" prefix
      // is passed to genAssignTypeImpl.
      AssignType _preAssign = m.getPreAssign();
      boolean _tripleNotEquals = (_preAssign != null);
      if (_tripleNotEquals) {
        CharSequence _genAssignTypeImpl = this.genAssignTypeImpl(flowKey, m, "pre_");
        _builder.append(_genAssignTypeImpl, "");
      }
    }
    // This keeps END_PRE_ASSIGN_BLOCK on a fresh line even when no assign code was appended.
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_PRE_ASSIGN_BLOCK, ");
    String _nodeId_5 = m.getNodeId();
    _builder.append(_nodeId_5, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // The call is placed between the pre-assign and post-assign blocks, so pre-assign output comes
    // before it and post-assign output comes after it.
    CharSequence _genDataObjectCall = this.genDataObjectCall(m);
    _builder.append(_genDataObjectCall, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("//[BEGIN_POST_ASSIGN_BLOCK, ");
    String _nodeId_6 = m.getNodeId();
    _builder.append(_nodeId_6, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      // The post-assign block is generated only when getPostAssign() is non-null. It uses the
      // "post_" prefix so its output can be told apart from the pre-assign output.
      AssignType _postAssign = m.getPostAssign();
      boolean _tripleNotEquals_1 = (_postAssign != null);
      if (_tripleNotEquals_1) {
        CharSequence _genAssignTypeImpl_1 = this.genAssignTypeImpl(flowKey, m, "post_");
        _builder.append(_genAssignTypeImpl_1, "");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_POST_ASSIGN_BLOCK, ");
    String _nodeId_7 = m.getNodeId();
    _builder.append(_nodeId_7, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("//[BEGIN_AFTER_CODE, ");
    String _nodeId_8 = m.getNodeId();
    _builder.append(_nodeId_8, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      // This inlines the same after-code section that genAfterCode produces. Null or empty
      // after-code gives a blank line between the markers.
      String _afterCode = m.getAfterCode();
      boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_afterCode);
      boolean _not_1 = (!_isNullOrEmpty_1);
      if (_not_1) {
        _builder.append("//${afterCode,");
        String _nodeId_9 = m.getNodeId();
        String _nodeId_10 = this.getNodeId(_nodeId_9);
        _builder.append(_nodeId_10, "");
        _builder.append(",");
        _builder.append(flowKey, "");
        _builder.append("}$");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.newLine();
      }
    }
    _builder.append("//[END_AFTER_CODE, ");
    String _nodeId_11 = m.getNodeId();
    _builder.append(_nodeId_11, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
}
