package com.renmeno.proobject.srcgen.sobo;

import com.google.common.base.Objects;
import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.resource.flow.DataObjectCallType;
import com.renmeno.proobject.resource.flow.DoType;
import com.renmeno.proobject.resource.flow.EntryModuleType;
import com.renmeno.proobject.resource.flow.InnerModuleType;
import com.renmeno.proobject.resource.flow.NextEntryType;
import com.renmeno.proobject.resource.flow.ReplyCallType;
import com.renmeno.proobject.resource.flow.VariableType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import java.util.List;
import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Emits Java source text for one flow module. There is one overload per module type. Every Boolean
 * flag on a module is read null-safe, so a null flag counts as false.
 */
public class SoGenerator extends BaseGenerator {

	/**
	 * Entry module: declares the entry variables, then emits the next entries' flow, wrapped in
	 * try and the exception code when ignoreException is set.
	 */
	private CharSequence _genFlowModuleInnerCoding(String flowKey, EntryModuleType m) {
		StringConcatenation _builder = new StringConcatenation();
    // True only for a non-null, non-empty variable list, so a missing list emits no declaration
    // header.
    Boolean _and = false;
    List<VariableType> _variable = m.getVariable();
    boolean _notEquals = (!Objects.equal(_variable, null));
    if (!_notEquals) {
      _and = false;
    } else {
      List<VariableType> _variable_1 = m.getVariable();
      int _size = _variable_1.size();
      boolean _greaterThan = (_size > 0);
      _and = _greaterThan;
    }
    if (_and) {
      _builder.append("//DECLARE ENTRY VARIABLES");
      _builder.newLine();
      {
        List<VariableType> _variable_2 = m.getVariable();
        for(final VariableType v : _variable_2) {
          {
            Boolean _or = null;
            Boolean _isDisabled = m.isDisabled();
            boolean _notEquals_1 = (!Objects.equal(_isDisabled, null));
            if (!_notEquals_1) {
              _or = false;
            } else {
              Boolean _isDisabled_1 = m.isDisabled();
              _or = _isDisabled_1;
            }
            // A disabled module still declares its variables. genVariableDef gets the disabled
            // flag so the definition can reflect it.
            if ((_or).booleanValue()) {
              String _genVariableDef = this.genVariableDef(v, true);
              _builder.append(_genVariableDef, "");
            } else {
              String _genVariableDef_1 = this.genVariableDef(v, false);
              _builder.append(_genVariableDef_1, "");
            }
          }
          _builder.newLineIfNotEmpty();
        }
      }
    }
    // This blank line is emitted even when no variables were declared.
    _builder.newLine();
    Boolean _or_1 = null;
    Boolean _isIgnoreException = m.isIgnoreException();
    boolean _notEquals_2 = (!Objects.equal(_isIgnoreException, null));
    if (!_notEquals_2) {
      _or_1 = false;
    } else {
      Boolean _isIgnoreException_1 = m.isIgnoreException();
      _or_1 = _isIgnoreException_1;
    }
    if ((_or_1).booleanValue()) {
      {
        Boolean _or_2 = null;
        Boolean _isDisabled_2 = m.isDisabled();
        boolean _notEquals_3 = (!Objects.equal(_isDisabled_2, null));
        if (!_notEquals_3) {
          _or_2 = false;
        } else {
          Boolean _isDisabled_3 = m.isDisabled();
          _or_2 = _isDisabled_3;
        }
        // When disabled, only the "try {" and "}" lines are commented out, not the generated body
        // between them.
        if ((_or_2).booleanValue()) {
          _builder.append("//");
        }
      }
      _builder.append("try {");
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      NextEntryType _nextEntries = m.getNextEntries();
      CharSequence _genFlow = this.genFlow(flowKey, _nextEntries);
      // The second argument indents every following line of the multi-line flow text, so the whole
      // body sits one tab inside the try.
      _builder.append(_genFlow, "	");
      _builder.newLineIfNotEmpty();
      _builder.append("	");
      {
        Boolean _or_3 = null;
        Boolean _isDisabled_4 = m.isDisabled();
        boolean _notEquals_4 = (!Objects.equal(_isDisabled_4, null));
        if (!_notEquals_4) {
          _or_3 = false;
        } else {
          Boolean _isDisabled_5 = m.isDisabled();
          _or_3 = _isDisabled_5;
        }
        if ((_or_3).booleanValue()) {
          _builder.append("//");
        }
      }
      _builder.append("}");
      _builder.newLineIfNotEmpty();
      String _exceptionCode = m.getExceptionCode();
      // The exception handling text is generated from the module and its exception code, and goes
      // right after the closing brace.
      CharSequence _genFlowException = this.genFlowException(flowKey, m, _exceptionCode);
      _builder.append(_genFlowException, "");
      _builder.newLineIfNotEmpty();
    } else {
      NextEntryType _nextEntries_1 = m.getNextEntries();
      CharSequence _genFlow_1 = this.genFlow(flowKey, _nextEntries_1);
      _builder.append(_genFlow_1, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
	}

	/**
	 * Inner module: same shape as the entry module, but with no blank line after the declarations,
	 * no indent inside the try, and a three-space indent otherwise.
	 */
	private CharSequence _genFlowModuleInnerCoding(String flowKey, InnerModuleType m) {
		StringConcatenation _builder = new StringConcatenation();
    Boolean _and = false;
    List<VariableType> _variable = m.getVariable();
    boolean _notEquals = (!Objects.equal(_variable, null));
    if (!_notEquals) {
      _and = false;
    } else {
      List<VariableType> _variable_1 = m.getVariable();
      int _size = _variable_1.size();
      boolean _greaterThan = (_size > 0);
      _and = _greaterThan;
    }
    if (_and) {
      _builder.append("//DECLARE INNER VARIABLE");
      _builder.newLine();
      {
        List<VariableType> _variable_2 = m.getVariable();
        for(final VariableType variable : _variable_2) {
          {
            Boolean _or = null;
            Boolean _isDisabled = m.isDisabled();
            boolean _notEquals_1 = (!Objects.equal(_isDisabled, null));
            if (!_notEquals_1) {
              _or = false;
            } else {
              Boolean _isDisabled_1 = m.isDisabled();
              _or = _isDisabled_1;
            }
            if ((_or).booleanValue()) {
              String _genVariableDef = this.genVariableDef(variable, true);
              _builder.append(_genVariableDef, "");
            } else {
              String _genVariableDef_1 = this.genVariableDef(variable, false);
              _builder.append(_genVariableDef_1, "");
            }
          }
          _builder.newLineIfNotEmpty();
        }
      }
    }
    {
      Boolean _or_1 = null;
      Boolean _isIgnoreException = m.isIgnoreException();
      boolean _notEquals_2 = (!Objects.equal(_isIgnoreException, null));
      if (!_notEquals_2) {
        _or_1 = false;
      } else {
        Boolean _isIgnoreException_1 = m.isIgnoreException();
        _or_1 = _isIgnoreException_1;
      }
      if ((_or_1).booleanValue()) {
        {
          Boolean _or_2 = null;
          Boolean _isDisabled_2 = m.isDisabled();
          boolean _notEquals_3 = (!Objects.equal(_isDisabled_2, null));
          if (!_notEquals_3) {
            _or_2 = false;
          } else {
            Boolean _isDisabled_3 = m.isDisabled();
            _or_2 = _isDisabled_3;
          }
          if ((_or_2).booleanValue()) {
            _builder.append("//");
          }
        }
        _builder.append("try {");
        _builder.newLineIfNotEmpty();
        NextEntryType _nextEntries = m.getNextEntries();
        CharSequence _genFlow = this.genFlow(flowKey, _nextEntries);
        _builder.append(_genFlow, "");
        _builder.newLineIfNotEmpty();
        {
          Boolean _or_3 = null;
          Boolean _isDisabled_4 = m.isDisabled();
          boolean _notEquals_4 = (!Objects.equal(_isDisabled_4, null));
          if (!_notEquals_4) {
            _or_3 = false;
          } else {
            Boolean _isDisabled_5 = m.isDisabled();
            _or_3 = _isDisabled_5;
          }
          if ((_or_3).booleanValue()) {
            _builder.append("//");
          }
        }
        _builder.append("}");
        _builder.newLineIfNotEmpty();
        String _exceptionCode = m.getExceptionCode();
        CharSequence _genFlowException = this.genFlowException(flowKey, m, _exceptionCode);
        _builder.append(_genFlowException, "");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("   ");
        NextEntryType _nextEntries_1 = m.getNextEntries();
        CharSequence _genFlow_1 = this.genFlow(flowKey, _nextEntries_1);
        _builder.append(_genFlow_1, "   ");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
	}

	/**
	 * Reply call: emits a block that waits for replies and casts each reply into its output DTO
	 * variable. The block is bracketed by BEGIN/END marker comments that carry the same nodeId and
	 * flowKey, so each pair can be matched.
	 */
	private CharSequence _genFlowModuleInnerCoding(String flowKey, ReplyCallType m) {
		StringConcatenation _builder = new StringConcatenation();
    _builder.append("//[BEGIN_GET_REPLY_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      Boolean _or = null;
      Boolean _isDisabled = m.isDisabled();
      boolean _notEquals = (!Objects.equal(_isDisabled, null));
      if (!_notEquals) {
        _or = false;
      } else {
        Boolean _isDisabled_1 = m.isDisabled();
        _or = _isDisabled_1;
      }
      // When disabled, the whole braced block is wrapped in a block comment, which is closed after
      // the final "}" further down.
      if ((_or).booleanValue()) {
        _builder.append("/*");
      }
    }
    _builder.append("{");
    _builder.newLineIfNotEmpty();
    Boolean _or_1 = null;
    List<VariableType> _waitObjectVar = m.getWaitObjectVar();
    boolean _notEquals_1 = (!Objects.equal(_waitObjectVar, null));
    if (!_notEquals_1) {
      _or_1 = false;
    } else {
      List<VariableType> _waitObjectVar_1 = m.getWaitObjectVar();
      int _size = _waitObjectVar_1.size();
      // More than one wait object takes the array form. Exactly one takes the single-reply form. A
      // null or empty list emits only a blank line.
      boolean _greaterThan = (_size > 1);
      _or_1 = _greaterThan;
    }
    if ((_or_1).booleanValue()) {
      _builder.append(" \t");
      _builder.append("WaitObject wo = WaitObject.");
      // The wait condition is inserted verbatim after "WaitObject.", so it must already be a valid
      // member expression.
      String _waitCondition = m.getWaitCondition();
      _builder.append(_waitCondition, " \t");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      _builder.append(" \t");
      _builder.append("WaitObject[] reply = (WaitObject[])ServiceManager.getReply(wo, ");
      int _timeOut = m.getTimeOut();
      _builder.append(_timeOut, " \t");
      _builder.append(").get();");
      _builder.newLineIfNotEmpty();
      _builder.append(" \t");
      _builder.newLine();
      _builder.append(" \t");
      // This counter lives in the generator, not in the emitted code. It pairs the n-th wait
      // variable with reply[n] and with the n-th output DTO variable.
      int index = 0;
      _builder.newLineIfNotEmpty();
      {
        List<VariableType> _waitObjectVar_2 = m.getWaitObjectVar();
        for(final VariableType wait : _waitObjectVar_2) {
          _builder.append(" \t");
          String _name = wait.getName();
          _builder.append(_name, " \t");
          _builder.append(" = (WaitObject) reply[");
          _builder.append(index, " \t");
          _builder.append("];");
          _builder.newLineIfNotEmpty();
          _builder.append(" \t");
          List<VariableType> _outDtoVar = m.getOutDtoVar();
          // outDtoVar must have at least as many entries as waitObjectVar, or get(index) throws
          // IndexOutOfBoundsException.
          VariableType _get = _outDtoVar.get(index);
          DoType _do = _get.getDo();
          String _resourcePath = _do.getResourcePath();
          // A resource path becomes a package name: "com/a/b" gives "com.a.b", and appending "."
          // plus the physical name "Foo" gives the cast type "com.a.b.Foo".
          final String outDtoPackageName = _resourcePath.replace("/", ".");
          _builder.newLineIfNotEmpty();
          _builder.append(" \t");
          List<VariableType> _outDtoVar_1 = m.getOutDtoVar();
          VariableType _get_1 = _outDtoVar_1.get(index);
          String _name_1 = _get_1.getName();
          _builder.append(_name_1, " \t");
          _builder.append(" = (");
          _builder.append(outDtoPackageName, " \t");
          _builder.append(".");
          List<VariableType> _outDtoVar_2 = m.getOutDtoVar();
          // The counter advances only here, after the earlier reads of the same entry. Moving the
          // increment would pair a variable with the next DTO.
          int _plusPlus = index++;
          VariableType _get_2 = _outDtoVar_2.get(_plusPlus);
          DoType _do_1 = _get_2.getDo();
          String _physicalName = _do_1.getPhysicalName();
          _builder.append(_physicalName, " \t");
          _builder.append(") ");
          String _name_2 = wait.getName();
          _builder.append(_name_2, " \t");
          _builder.append(".get();");
          _builder.newLineIfNotEmpty();
          _builder.append(" \t");
          _builder.append("\t");
          _builder.newLine();
        }
      }
    } else {
      Boolean _or_2 = null;
      List<VariableType> _waitObjectVar_3 = m.getWaitObjectVar();
      boolean _notEquals_2 = (_waitObjectVar_3 != null);
      if (!_notEquals_2) {
        _or_2 = false;
      } else {
        List<VariableType> _waitObjectVar_4 = m.getWaitObjectVar();
        int _size_1 = _waitObjectVar_4.size();
        boolean _equals = (_size_1 == 1);
        _or_2 = _equals;
      }
      if ((_or_2).booleanValue()) {
        _builder.append(" \t");
        _builder.append("WaitObject wo = ServiceManager.getReply(");
        List<VariableType> _waitObjectVar_5 = m.getWaitObjectVar();
        // In the single form the wait variable is passed straight to getReply, and the reply is
        // cast into the first output DTO variable, which must exist.
        VariableType _get_3 = _waitObjectVar_5.get(0);
        String _name_3 = _get_3.getName();
        _builder.append(_name_3, " \t");
        _builder.append(", ");
        int _timeOut_1 = m.getTimeOut();
        _builder.append(_timeOut_1, " \t");
        _builder.append(");");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        List<VariableType> _outDtoVar_3 = m.getOutDtoVar();
        VariableType _get_4 = _outDtoVar_3.get(0);
        String _name_4 = _get_4.getName();
        _builder.append(_name_4, "	");
        _builder.append(" = (");
        List<VariableType> _outDtoVar_4 = m.getOutDtoVar();
        VariableType _get_5 = _outDtoVar_4.get(0);
        DoType _do_2 = _get_5.getDo();
        String _resourcePath_1 = _do_2.getResourcePath();
        String _replace = _resourcePath_1.replace("/", ".");
        _builder.append(_replace, "	");
        _builder.append(".");
        List<VariableType> _outDtoVar_5 = m.getOutDtoVar();
        VariableType _get_6 = _outDtoVar_5.get(0);
        DoType _do_3 = _get_6.getDo();
        String _physicalName_1 = _do_3.getPhysicalName();
        _builder.append(_physicalName_1, "	");
        _builder.append(") wo.get();");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.newLine();
      }
    }
    _builder.append("//[BEGIN_POST_ASSIGN_BLOCK, ");
    String _nodeId_1 = m.getNodeId();
    _builder.append(_nodeId_1, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.append("    \t");
    {
      // Post-assignments are generated only when the reply call has a postAssign. Their names are
      // generated with the "post_" prefix.
      AssignType _postAssign = m.getPostAssign();
      boolean _notEquals_3 = (_postAssign != null);
      if (_notEquals_3) {
        CharSequence _genAssignTypeImpl = this.genAssignTypeImpl(flowKey, m, "post_");
        _builder.append(_genAssignTypeImpl, "    	");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_POST_ASSIGN_BLOCK, ");
    String _nodeId_2 = m.getNodeId();
    _builder.append(_nodeId_2, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    // The END marker matches the BEGIN marker above, with the same nodeId and flowKey.
    _builder.append("] 	");
    _builder.newLineIfNotEmpty();
    // The closing brace of the reply block. When disabled, the block comment that was opened
    // before "{" is closed here.
    _builder.append("} ");
    {
      Boolean _or_3 = null;
      Boolean _isDisabled_2 = m.isDisabled();
      boolean _notEquals_4 = (!Objects.equal(_isDisabled_2, null));
      if (!_notEquals_4) {
        _or_3 = false;
      } else {
        Boolean _isDisabled_3 = m.isDisabled();
        _or_3 = _isDisabled_3;
      }
      if ((_or_3).booleanValue()) {
        _builder.append("*/");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_GET_REPLY_BLOCK, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

	/**
	 * Data-object call: emits either the loop-mode call or the plain skeleton. It is wrapped in
	 * try and the exception code when ignoreException is set.
	 */
	private CharSequence _genFlowModuleInnerCoding(final String flowKey, final DataObjectCallType m) {
		StringConcatenation _builder = new StringConcatenation();
    Boolean _and = false;
    Boolean _isIgnoreException = m.isIgnoreException();
    boolean _notEquals = (!Objects.equal(_isIgnoreException, null));
    if (!_notEquals) {
      _and = false;
    } else {
      Boolean _isIgnoreException_1 = m.isIgnoreException();
      _and = _isIgnoreException_1;
    }
    if ((_and).booleanValue()) {
      {
        Boolean _or = null;
        Boolean _isDisabled = m.isDisabled();
        boolean _notEquals_1 = (!Objects.equal(_isDisabled, null));
        if (!_notEquals_1) {
          _or = false;
        } else {
          Boolean _isDisabled_1 = m.isDisabled();
          _or = _isDisabled_1;
        }
        if ((_or).booleanValue()) {
          _builder.append("//");
        }
      }
      _builder.append("try {");
      _builder.newLineIfNotEmpty();
      {
        Boolean _or_1 = null;
        Boolean _isLoopMode = m.isLoopMode();
        boolean _notEquals_2 = (!Objects.equal(_isLoopMode, null));
        if (!_notEquals_2) {
          _or_1 = false;
        } else {
          Boolean _isLoopMode_1 = m.isLoopMode();
          _or_1 = _isLoopMode_1;
        }
        // Loop mode is chosen only when the flag is present and true. Otherwise the plain skeleton
        // is emitted.
        if ((_or_1).booleanValue()) {
          _builder.append("    ");
          CharSequence _genLoopModeDataObjectCall = this.genLoopModeDataObjectCall(flowKey, m);
          _builder.append(_genLoopModeDataObjectCall, "    ");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("    ");
          CharSequence _genDataObjectSkeleton = this.genDataObjectSkeleton(flowKey, m);
          _builder.append(_genDataObjectSkeleton, "    ");
          _builder.newLineIfNotEmpty();
        }
      }
      {
        Boolean _or_2 = null;
        Boolean _isDisabled_2 = m.isDisabled();
        boolean _notEquals_3 = (!Objects.equal(_isDisabled_2, null));
        if (!_notEquals_3) {
          _or_2 = false;
        } else {
          Boolean _isDisabled_3 = m.isDisabled();
          _or_2 = _isDisabled_3;
        }
        if ((_or_2).booleanValue()) {
          _builder.append("//");
        }
      }
      // No line break follows this brace, so the exception text starts on the same line as "}".
      _builder.append("}");
      String _exceptionCode = m.getExceptionCode();
      CharSequence _genFlowException = this.genFlowException(flowKey, m, _exceptionCode);
      _builder.append(_genFlowException, "");
      _builder.newLineIfNotEmpty();
    } else {
      {
        Boolean _or_3 = null;
        Boolean _isLoopMode_2 = m.isLoopMode();
        boolean _notEquals_4 = (!Objects.equal(_isLoopMode_2, null));
        if (!_notEquals_4) {
          _or_3 = false;
        } else {
          Boolean _isLoopMode_3 = m.isLoopMode();
          _or_3 = _isLoopMode_3;
        }
        // This is the same loop or skeleton choice as in the try branch, but emitted without the
        // four-space indent.
        if ((_or_3).booleanValue()) {
          CharSequence _genLoopModeDataObjectCall_1 = this.genLoopModeDataObjectCall(flowKey, m);
          _builder.append(_genLoopModeDataObjectCall_1, "");
          _builder.newLineIfNotEmpty();
        } else {
          CharSequence _genDataObjectSkeleton_1 = this.genDataObjectSkeleton(flowKey, m);
          _builder.append(_genDataObjectSkeleton_1, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
	}

}
