package com.renmeno.proobject.srcgen.sobo;
import com.renmeno.proobject.model.serviceobject.AnnotationType;
import com.renmeno.proobject.model.serviceobject.ExceptionType;
import com.renmeno.proobject.model.serviceobject.IdentifierType;
import com.renmeno.proobject.model.serviceobject.MemberType;
import com.renmeno.proobject.model.serviceobject.MethodType;
import com.renmeno.proobject.model.serviceobject.ServiceMethodType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.resource.flow.ArgumentsType;
import com.renmeno.proobject.resource.flow.FlowModuleType;
import com.renmeno.proobject.resource.flow.InnerModuleKind;
import com.renmeno.proobject.resource.flow.InnerModuleType;
import com.renmeno.proobject.resource.flow.InnerModulesType;
import com.renmeno.proobject.resource.flow.ModifierType;
import com.renmeno.proobject.resource.flow.VariableType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import java.util.List;
import java.util.Map;
import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class SoGenerator extends BaseGenerator {
  private ServiceObjectType soType;

  /**
   * Maps "methodKey-nodeId" to the private method name of an inner module; it must be filled by
   * genInnerModulePrivateMethodName before defInnerModuleMethod reads it.
   */
  private Map<String, String> innerMethodMap;

  private CharSequence defineMethods() {
    CharSequence _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      List<ServiceMethodType> _serviceMethod = this.soType.getServiceMethod();
      for (final ServiceMethodType method : _serviceMethod) {
        {
          // constructors are not emitted as regular methods
          boolean _or = false;
          // A null method type counts as a regular method.
          MethodType _type = method.getType();
          boolean _tripleEquals = (_type == null);
          if (_tripleEquals) {
            _or = true;
          } else {
            MethodType _type_1 = method.getType();
            boolean _tripleNotEquals = (_type_1 != MethodType.CONSTRUCTOR);
            _or = _tripleNotEquals;
          }
          if (_or) {
            CharSequence _defineMethod = this.defineMethod(method);
            _builder.append(_defineMethod, "");
            _builder.newLineIfNotEmpty();
          }
        }
      }
      // Runs over all service methods, constructors included, and only after the first loop, so
      // every inner-module method is emitted after the last regular method.
      List<ServiceMethodType> _serviceMethod_1 = this.soType.getServiceMethod();
      for (final ServiceMethodType method_1 : _serviceMethod_1) {
        CharSequence _defInnerModuleMethod = this.defInnerModuleMethod(method_1);
        _builder.append(_defInnerModuleMethod, "");
        _builder.newLineIfNotEmpty();
      }
      _xblockexpression = (_builder);
    }
    return _xblockexpression;
  }

  private CharSequence defineMethod(final ServiceMethodType method) {
    CharSequence _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      // Each method starts with a whitespace-only line that separates it from the previous output.
      _builder.append("     \t");
      _builder.newLine();
      {
        AnnotationType _annotations = method.getAnnotations();
        boolean _tripleNotEquals = (_annotations != null);
        if (_tripleNotEquals) {
          {
            AnnotationType _annotations_1 = method.getAnnotations();
            List<String> _annotation = _annotations_1.getAnnotation();
            for(final String annotation : _annotation) {
              _builder.append("@");
              _builder.append(annotation, "");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
      {
        IdentifierType _identifier = method.getIdentifier();
        boolean _tripleEquals = (_identifier == IdentifierType.ABSTRACT);
        // Abstract methods get a header with no opening brace and end with ";" further down; every
        // other identifier gets braces.
        if (_tripleEquals) {
          // The modifier must be non-null; its name is written in lower case.
          ModifierType _modifier = method.getModifier();
          String _string = _modifier.toString();
          String _lowerCase = _string.toLowerCase();
          _builder.append(_lowerCase, "");
          String _genDetailedIdentifier = this.genDetailedIdentifier(method);
          _builder.append(_genDetailedIdentifier, "");
          _builder.append(" ");
          VariableType _returnType = method.getReturnType();
          String _genVariableType = this.genVariableType(_returnType);
          _builder.append(_genVariableType, "");
          _builder.append(" ");
          String _methodName = method.getMethodName();
          _builder.append(_methodName, "");
          _builder.append("(");
          ArgumentsType _arguments = method.getArguments();
          String _genArguments = this.genArguments(_arguments);
          _builder.append(_genArguments, "");
          _builder.append(") ");
          Object _declareException = this.declareException(method);
          _builder.append(_declareException, "");
          _builder.newLineIfNotEmpty();
        } else {
          ModifierType _modifier_1 = method.getModifier();
          String _string_1 = _modifier_1.toString();
          String _lowerCase_1 = _string_1.toLowerCase();
          _builder.append(_lowerCase_1, "");
          String _genDetailedIdentifier_1 = this.genDetailedIdentifier(method);
          _builder.append(_genDetailedIdentifier_1, "");
          _builder.append(" ");
          VariableType _returnType_1 = method.getReturnType();
          String _genVariableType_1 = this.genVariableType(_returnType_1);
          _builder.append(_genVariableType_1, "");
          _builder.append(" ");
          String _methodName_1 = method.getMethodName();
          _builder.append(_methodName_1, "");
          _builder.append("(");
          ArgumentsType _arguments_1 = method.getArguments();
          String _genArguments_1 = this.genArguments(_arguments_1);
          _builder.append(_genArguments_1, "");
          _builder.append(") ");
          Object _declareException_1 = this.declareException(method);
          _builder.append(_declareException_1, "");
          _builder.newLineIfNotEmpty();
          _builder.append("{");
          _builder.newLine();
        }
      }
      {
        IdentifierType _identifier_1 = method.getIdentifier();
        boolean _tripleEquals_1 = (_identifier_1 == IdentifierType.GENERAL);
        // Only GENERAL methods get a body, so any other non-abstract identifier produces an empty
        // pair of braces.
        if (_tripleEquals_1) {
          boolean _xifexpression = false;
          MemberType _localVariableType = method.getLocalVariableType();
          boolean _tripleNotEquals_1 = (null != _localVariableType);
          if (!_tripleNotEquals_1) {
            _xifexpression = false;
          } else {
            MemberType _localVariableType_1 = method.getLocalVariableType();
            List<VariableType> _variable = _localVariableType_1.getVariable();
            int _length = _variable.size();
            boolean _greaterThan = (_length > 0);
            _xifexpression = _greaterThan;
          }
          // The marker comment and declarations appear only when there is at least one local
          // variable; the flow modules are generated either way.
          if (_xifexpression) {
            _builder.append("//DECLARE LOCAL VARIABLES");
            _builder.newLine();
            MemberType _localVariableType_2 = method.getLocalVariableType();
            List<VariableType> _variable_1 = _localVariableType_2.getVariable();
            for(final VariableType local : _variable_1) {
              String _genVariableDef = this.genVariableDef(local, false, false);
              _builder.append(_genVariableDef, "");
              _builder.newLineIfNotEmpty();
            }
          }
          // The flow key is the same method key used for the inner-method map and the block
          // markers.
          final String flowKey = SoGenerator.defineMethodKey(method);
          CharSequence _genFlowModules = this.genFlowModules(flowKey, method.getFlowModule());
          _builder.append(_genFlowModules, "");
          _builder.newLineIfNotEmpty();
        }
      }
      {
        IdentifierType _identifier_2 = method.getIdentifier();
        boolean _tripleEquals_2 = (_identifier_2 == IdentifierType.ABSTRACT);
        if (_tripleEquals_2) {
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("}");
          _builder.newLine();
        }
      }
      _xblockexpression = (_builder);
    }
    return _xblockexpression;
  }

  private CharSequence defInnerModuleMethod(final ServiceMethodType method) {
    CharSequence _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      _builder.newLine();
      // Every service method, constructors included, must have a non-null flow module with a
      // non-null inner module list.
      FlowModuleType _flowModule = method.getFlowModule();
      InnerModulesType _innerModules = _flowModule.getInnerModules();
      List<InnerModuleType> _innerModule = _innerModules.getInnerModule();
      for(final InnerModuleType inner : _innerModule) {
        String comments = "";
        _builder.newLineIfNotEmpty();
        boolean _xifexpression = false;
        Boolean _isDisabled = inner.isDisabled();
        boolean _tripleNotEquals = (_isDisabled != null);
        if (!_tripleNotEquals) {
          _xifexpression = false;
        } else {
          Boolean _isDisabled_1 = inner.isDisabled();
          _xifexpression = (_isDisabled_1).booleanValue();
        }
        // A null isDisabled counts as enabled. Disabled modules keep the markers and the inner
        // coding, but their method header and closing brace are written as line comments.
        if (_xifexpression) {
          // a disabled inner method is emitted as commented-out code
          boolean _xifexpression_1 = false;
          // Only METHOD modules produce output; a module with a null or any other kind adds
          // nothing but the blank line above.
          InnerModuleKind _kind = inner.getKind();
          boolean _tripleNotEquals_1 = (_kind != null);
          if (!_tripleNotEquals_1) {
            _xifexpression_1 = false;
          } else {
            InnerModuleKind _kind_1 = inner.getKind();
            boolean _equals = (_kind_1 == InnerModuleKind.METHOD);
            _xifexpression_1 = _equals;
          }
          if (_xifexpression_1) {
            _builder.append("        ");
            String _genInnerModuleMethodComment = this.genInnerModuleMethodComment(inner);
            comments = _genInnerModuleMethodComment;
            _builder.append(_genInnerModuleMethodComment, "        ");
            _builder.newLineIfNotEmpty();
            {
              // The Javadoc built from the module's own comments is written only when
              // genInnerModuleMethodComment returned null.
              if ((comments == null)) {
                boolean _xifexpression_2 = false;
                String _comments = inner.getComments();
                boolean _tripleNotEquals_2 = (_comments != null);
                if (!_tripleNotEquals_2) {
                  _xifexpression_2 = false;
                } else {
                  boolean _isEmpty = inner.getComments().isEmpty();
                  boolean _not = (!_isEmpty);
                  _xifexpression_2 = _not;
                }
                if (_xifexpression_2) {
                  _builder.append("/**");
                  _builder.newLine();
                  _builder.append(" ");
                  _builder.append("* ");
                  String _comments_1 = inner.getComments();
                  // Each newline becomes a newline followed by "* ", and the one-space indentation
                  // of the append puts a space before it, so "a\nb" comes out as " * a" and " *
                  // b".
                  String _replaceAll = _comments_1.replaceAll("\n", "\n* ");
                  _builder.append(_replaceAll, " ");
                  _builder.newLineIfNotEmpty();
                  _builder.append(" ");
                  _builder.append("*/");
                  _builder.newLine();
                }
              }
            }
            // The begin and end markers carry the same node id and method key; keep both built the
            // same way.
            _builder.append("//[BEGIN_INNER_METHOD_BLOCK, ");
            String _nodeId = inner.getNodeId();
            _builder.append(_nodeId, "");
            _builder.append(", ");
            String _defineMethodKey = SoGenerator.defineMethodKey(method);
            _builder.append(_defineMethodKey, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
            _builder.append("//private void ");
            {
              String _defineMethodKey_1 = SoGenerator.defineMethodKey(method);
              String _plus = (_defineMethodKey_1 + "-");
              String _nodeId_1 = inner.getNodeId();
              final String mKey = (_plus + _nodeId_1);
              // Reads the name registered by genInnerModulePrivateMethodName under the same key,
              // so that method must have run for this service method first.
              final String innerMethodName = this.innerMethodMap.get(mKey);
              _builder.append(innerMethodName, "");
              _builder.append("() throws Throwable{");
              _builder.newLineIfNotEmpty();
              _builder.append("        ");
              final String methodKey = SoGenerator.defineMethodKey(method);
              CharSequence _genFlowModuleInnerCoding = this.genFlowModuleInnerCoding(methodKey, inner);
              _builder.append(_genFlowModuleInnerCoding, "        ");
              _builder.newLineIfNotEmpty();
              _builder.append("//}");
              _builder.newLine();
            }
            _builder.append("//[END_INNER_METHOD_BLOCK, ");
            String _nodeId_2 = inner.getNodeId();
            _builder.append(_nodeId_2, "");
            _builder.append(", ");
            String _defineMethodKey_2 = SoGenerator.defineMethodKey(method);
            _builder.append(_defineMethodKey_2, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
          }
        } else {
          boolean _xifexpression_3 = false;
          InnerModuleKind _kind_2 = inner.getKind();
          boolean _tripleNotEquals_3 = (_kind_2 != null);
          if (!_tripleNotEquals_3) {
            _xifexpression_3 = false;
          } else {
            InnerModuleKind _kind_3 = inner.getKind();
            boolean _equals_1 = (_kind_3 == InnerModuleKind.METHOD);
            _xifexpression_3 = _equals_1;
          }
          if (_xifexpression_3) {
            _builder.append("        ");
            String _genInnerModuleMethodComment_1 = this.genInnerModuleMethodComment(inner);
            comments = _genInnerModuleMethodComment_1;
            _builder.append(_genInnerModuleMethodComment_1, "        ");
            _builder.newLineIfNotEmpty();
            {
              if ((comments == null)) {
                boolean _xifexpression_4 = false;
                String _comments_2 = inner.getComments();
                boolean _tripleNotEquals_4 = (_comments_2 != null);
                if (!_tripleNotEquals_4) {
                  _xifexpression_4 = false;
                } else {
                  boolean _isEmpty_1 = inner.getComments().isEmpty();
                  boolean _not_1 = (!_isEmpty_1);
                  _xifexpression_4 = _not_1;
                }
                if (_xifexpression_4) {
                  _builder.append("/**");
                  _builder.newLine();
                  _builder.append(" ");
                  _builder.append("* ");
                  String _comments_3 = inner.getComments();
                  String _replaceAll_1 = _comments_3.replaceAll("\n", "\n* ");
                  _builder.append(_replaceAll_1, " ");
                  _builder.newLineIfNotEmpty();
                  _builder.append(" ");
                  _builder.append("*/");
                  _builder.newLine();
                }
              }
            }
            _builder.append("//[BEGIN_INNER_METHOD_BLOCK, ");
            String _nodeId_3 = inner.getNodeId();
            _builder.append(_nodeId_3, "");
            _builder.append(", ");
            String _defineMethodKey_3 = SoGenerator.defineMethodKey(method);
            _builder.append(_defineMethodKey_3, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
            _builder.append("private void ");
            {
              String _defineMethodKey_4 = SoGenerator.defineMethodKey(method);
              String _plus_1 = (_defineMethodKey_4 + "-");
              String _nodeId_4 = inner.getNodeId();
              final String mKey_1 = (_plus_1 + _nodeId_4);
              final String innerMethodName_1 = this.innerMethodMap.get(mKey_1);
              _builder.append(innerMethodName_1, "");
              _builder.append("() throws Throwable{");
              _builder.newLineIfNotEmpty();
              _builder.append("        ");
              final String methodKey_1 = SoGenerator.defineMethodKey(method);
              CharSequence _genFlowModuleInnerCoding_1 = this.genFlowModuleInnerCoding(methodKey_1, inner);
              _builder.append(_genFlowModuleInnerCoding_1, "        ");
              _builder.newLineIfNotEmpty();
              _builder.append("}");
              _builder.newLine();
            }
            _builder.append("//[END_INNER_METHOD_BLOCK, ");
            String _nodeId_5 = inner.getNodeId();
            _builder.append(_nodeId_5, "");
            _builder.append(", ");
            String _defineMethodKey_5 = SoGenerator.defineMethodKey(method);
            _builder.append(_defineMethodKey_5, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
          }
        }
      }
      _xblockexpression = (_builder);
    }
    return _xblockexpression;
  }

  // Registers a private method name for every METHOD inner module of the method,
  // generating one from the node id and a running counter when none is given.
  // Returns the counter after the last generated name.
  private int genInnerModulePrivateMethodName(final ServiceMethodType method, final int count) {
    int tmp = 0;
    tmp += count;
    FlowModuleType _flowModule = method.getFlowModule();
    InnerModulesType _innerModules = _flowModule.getInnerModules();
    List<InnerModuleType> _innerModule = _innerModules.getInnerModule();
    // Only METHOD inner modules get names; a module with a null kind is skipped.
    for(final InnerModuleType inner : _innerModule) {
      boolean _xifexpression = false;
      InnerModuleKind _kind = inner.getKind();
      boolean _tripleNotEquals = (_kind != null);
      if (!_tripleNotEquals) {
        _xifexpression = false;
      } else {
        InnerModuleKind _kind_1 = inner.getKind();
        boolean _tripleEquals = (_kind_1 == InnerModuleKind.METHOD);
        _xifexpression = _tripleEquals;
      }
      if (_xifexpression) {
        boolean _xifexpression_1 = false;
        String _methodName = inner.getMethodName();
        boolean _tripleNotEquals_1 = (_methodName != null);
        if (!_tripleNotEquals_1) {
          _xifexpression_1 = false;
        } else {
          String _methodName_1 = inner.getMethodName();
          boolean _equals = "".equals(_methodName_1);
          boolean _not = (!_equals);
          _xifexpression_1 = _not;
        }
        // An explicit, non-empty name is used as is and does not consume a counter value; null and
        // "" both count as absent.
        if (_xifexpression_1) {
          String _defineMethodKey = SoGenerator.defineMethodKey(method);
          String _plus = (_defineMethodKey + "-");
          String _nodeId = inner.getNodeId();
          // The key is method key + "-" + node id, the same form defInnerModuleMethod looks up. A
          // repeated node id under one method overwrites the earlier name.
          final String mKey = (_plus + _nodeId);
          String _methodName_2 = inner.getMethodName();
          this.innerMethodMap.put(mKey, _methodName_2);
          continue;
        }
        String _defineMethodKey_1 = SoGenerator.defineMethodKey(method);
        String _plus_1 = (_defineMethodKey_1 + "-");
        String _nodeId_1 = inner.getNodeId();
        final String mKey_1 = (_plus_1 + _nodeId_1);
        // Generated names are "inner" + node id + "_" + the counter padded to five digits. For
        // example, node id 12 with counter 3 gives "inner12_00003" and the counter moves to 4.
        // Counter values above 99999 simply get more digits.
        String _nodeId_2 = inner.getNodeId();
        String _plus_2 = ("inner" + _nodeId_2);
        String _plus_3 = (_plus_2 + "_");
        int _plusPlus = tmp++;
        String _format = String.format("%05d", Integer.valueOf(_plusPlus));
        String _plus_4 = (_plus_3 + _format);
        this.innerMethodMap.put(mKey_1, _plus_4);
      }
    }
    return tmp;
  }

  /**
   * Maps the throw settings to a throws clause. Without an exception list, throwException false
   * gives "throws Throwable" and true gives "". With a list, the flag is not read: an empty list
   * gives "throws Throwable", any null or "null" entry drops the whole clause, and otherwise
   * entries are joined by commas without spaces. For example, [IOException, SQLException] gives
   * "throws IOException,SQLException". The result is either a String or a StringBuilder, so
   * callers append it as an Object.
   */
  private Object declareException(final ServiceMethodType method) {
    StringBuilder _xblockexpression = null;
    {
      boolean _xifexpression = false;
      boolean _isThrowException = method.isThrowException();
      boolean _not = (!_isThrowException);
      if (!_not) {
        _xifexpression = false;
      } else {
        ExceptionType _exceptions = method.getExceptions();
        boolean _tripleEquals = (_exceptions == null);
        _xifexpression = _tripleEquals;
      }
      if (_xifexpression) {
        return "throws Throwable";
      }
      boolean _xifexpression_1 = false;
      boolean _isThrowException_1 = method.isThrowException();
      if (!_isThrowException_1) {
        _xifexpression_1 = false;
      } else {
        ExceptionType _exceptions_1 = method.getExceptions();
        boolean _tripleEquals_1 = (_exceptions_1 == null);
        _xifexpression_1 = _tripleEquals_1;
      }
      if (_xifexpression_1) {
        return "";
      }
      ExceptionType _exceptions_2 = method.getExceptions();
      List<String> _exception = _exceptions_2.getException();
      final List<String> ex = _exception;
      final int size = ex.size();
      if ((size <= 0)) {
        return "throws Throwable";
      }
      // All entries are checked before anything is built, so one bad entry anywhere yields ""
      // rather than a partial clause.
      for(final String e : ex) {
        boolean _xifexpression_2 = false;
        boolean _tripleEquals_2 = (e == null);
        if (_tripleEquals_2) {
          _xifexpression_2 = true;
        } else {
          boolean _equals = e.equals("null");
          _xifexpression_2 = _equals;
        }
        if (_xifexpression_2) {
          return "";
        }
      }
      final StringBuilder txt = new StringBuilder("throws ");
      for (int i = 0; (i < size); i++) {
        {
          final String string = ex.get(i);
          txt.append(string);
          // No comma follows the last entry, so a single entry gives just "throws X".
          if ((i != (size - 1))) {
            txt.append(",");
          }
        }
      }
      _xblockexpression = (txt);
    }
    return _xblockexpression;
  }
}
