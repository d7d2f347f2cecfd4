package com.renmeno.proobject.srcgen.sobo;
import com.renmeno.proobject.model.serviceobject.ExceptionType;
import com.renmeno.proobject.resource.flow.ArgumentType;
import com.renmeno.proobject.resource.flow.ArgumentsType;
import com.renmeno.proobject.resource.flow.BizMethodCallType;
import com.renmeno.proobject.resource.flow.ByPassType;
import com.renmeno.proobject.resource.flow.CodingType;
import com.renmeno.proobject.resource.flow.ContextVariableType;
import com.renmeno.proobject.resource.flow.DataObjectCallType;
import com.renmeno.proobject.resource.flow.DeferredModuleType;
import com.renmeno.proobject.resource.flow.EntryModuleType;
import com.renmeno.proobject.resource.flow.InType;
import com.renmeno.proobject.resource.flow.InnerModuleType;
import com.renmeno.proobject.resource.flow.LocalVariableType;
import com.renmeno.proobject.resource.flow.LoopModuleType;
import com.renmeno.proobject.resource.flow.MemberVariableType;
import com.renmeno.proobject.resource.flow.NamedOrderedVariableType;
import com.renmeno.proobject.resource.flow.OutType;
import com.renmeno.proobject.resource.flow.ReplyCallType;
import com.renmeno.proobject.resource.flow.ServiceCallType;
import com.renmeno.proobject.resource.flow.VariableType;
import com.renmeno.proobject.resource.flow.VirtualModuleType;
import com.renmeno.proobject.srcgen.BaseGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * @(#) SoGenerator.java<br>
 *      SO module java code generator
 */
public class SoGenerator extends BaseGenerator{
	
	/**
	 * set dot convert for java variable id issue
	 */
	private boolean convertDot = true;
	
	private Map<String,Map<String, Object>> nodeMap;
	
    /**
     * Emits the catch clause for a flow node, wrapped in BEGIN/END_EXCEPTION_CODE markers keyed by
     * the raw node id and flowKey. A null useCustomException or disabled flag counts as false.
     */
    private CharSequence genFlowException(final String flowKey, final CodingType m, final String exceptionCode) {
        final StringConcatenation _builder = new StringConcatenation();
        boolean _or = false;
        if (((m.isUseCustomException() != null)
        		&& (m.isUseCustomException() == true))) {
        	_or = (m.isUseCustomException() != null) && 
        			(m.isUseCustomException() == true);
        } else {
            _or = false;
        }
        // Custom-exception path: the whole catch stays on one line between the markers, so a
        // leading "//" on a disabled node comments out all of it.
        if (_or) {
          _builder.append("//[BEGIN_EXCEPTION_CODE, ");
          _builder.append(m.getNodeId(), "");
          _builder.append(", ", "");
          _builder.append(flowKey, "");
          _builder.append("]");
          _builder.newLineIfNotEmpty();
          boolean _or_1 = false;
          if (((m.isDisabled() != null)
        		  && (m.isDisabled() == true))) {
        	  _or_1 = (m.isDisabled() != null) && 
        			  (m.isDisabled() == true);
          } else {
              _or_1 = false;
          }
          if (_or_1) {
        	  _builder.append("//");
          }
          // Only null skips the placeholder here, so an empty exceptionCode still emits
          // "${exception,...}$". The placeholder uses the dot-converted id, for example "a.b"
          // becomes "a_b", while the markers keep "a.b".
          if ((null != exceptionCode)) {
        	  _builder
        	  .append("catch (Exception e) {}//${exception,");
        	  _builder.append(getNodeId(m.getNodeId()), "");
        	  _builder.append(",");
        	  _builder.append(flowKey, "");
        	  _builder.append("}$");
          } else {
        	  _builder.append("catch (Exception e) {}");
          }
          _builder.newLineIfNotEmpty();
          _builder.append("//[END_EXCEPTION_CODE, ");
          _builder.append(m.getNodeId(), "");
          _builder.append(", ", "");
          _builder.append(flowKey, "");
          _builder.append("]");
          _builder.newLineIfNotEmpty();
        }
        else {
        	// Default path: the catch spans several lines, so each line that opens or closes the
        	// block gets its own "//" when the node is disabled.
        	boolean _or_2 = false;
        	if (((m.isDisabled() != null)
               && (m.isDisabled() == true))) {
        		 _or_2 = (m.isDisabled() != null) && 
        				 (m.isDisabled() == true);
        	} else {
                _or_2 = false;
        	}
        	if (_or_2) {
        		_builder.append("//");
        	}
        	_builder.append("catch (Exception e) {");
        	_builder.newLineIfNotEmpty();
        	boolean _or_3 = false;
        	if ((exceptionCode == null)) {
        		_or_3 = true;
        	} else {
        		boolean _isEmpty = exceptionCode.isEmpty();
        		_or_3 = _isEmpty;
        	}
        	// A null or empty code leaves a blank line between the markers as the body of the
        	// catch.
        	if (_or_3) {
        		_builder.append("//[BEGIN_EXCEPTION_CODE, ");
        		_builder.append(m.getNodeId(), "");
        		_builder.append(", ", "");
        		_builder.append(flowKey, "");
        		_builder.append("]");
        		_builder.newLineIfNotEmpty();
        		_builder.newLine();
        		_builder.append("//[END_EXCEPTION_CODE, ");
        		_builder.append(m.getNodeId(), "");
        		_builder.append(", ", "");
        		_builder.append(flowKey, "");
        		_builder.append("]");
        		_builder.newLineIfNotEmpty();
          } else {
        	  _builder.append("//[BEGIN_EXCEPTION_CODE, ");
        	  _builder.append(m.getNodeId(), "");
        	  _builder.append(", ", "");
        	  _builder.append(flowKey, "");
        	  _builder.append("]");
        	  _builder.newLineIfNotEmpty();
        	  boolean _or_4 = false;
        	  if (((m.isDisabled() != null)
        			  && (m.isDisabled() == true))) {
        		  _or_4 = (m.isDisabled() != null)
        				  && (m.isDisabled() == true);
        	  } else {
        		  _or_4 = false;
        	  }
        	  // The placeholder is already a line comment, so a disabled node wraps it in a block
        	  // comment rather than prefixing "//".
        	  if (_or_4) {
        		  _builder.append("/*");
        	  }         
        	  _builder.append("//${exception,");
        	  _builder.append(getNodeId(m.getNodeId()), "");
        	  _builder.append(",");
        	  _builder.append(flowKey, "");
        	  _builder.append("}$");
        	  boolean _or_5 = false;
        	  if (((m.isDisabled() != null)
        			  && (m.isDisabled() == true))) {
        		  _or_5 = (m.isDisabled() != null)
        				  && (m.isDisabled() == true);
        	  } else {
        		  _or_5 = false;
        	  }
        	  if (_or_5) {
        		  _builder.append("*/");
        	  }
        	  _builder.newLineIfNotEmpty();
        	  _builder.append("//[END_EXCEPTION_CODE, ");
        	  _builder.append(m.getNodeId(), "");
        	  _builder.append(", ", "");
        	  _builder.append(flowKey, "");
        	  _builder.append("]");
        	  _builder.newLineIfNotEmpty();
          }
          boolean _or_6 = false;
          if (((m.isDisabled() != null)
               && (m.isDisabled() == true))) {
              _or_6 = (m.isDisabled() != null)
                       && (m.isDisabled() == true);
          } else {
              _or_6 = false;
          }
          if (_or_6) {
              _builder.append("//");
          }
          _builder.append("}");
          _builder.newLineIfNotEmpty();
        }
        return _builder;
    }
    
    /**
     * Generate the argument list of a call from the input mapping
     * @param in
     * @param iargs
     * @return
     */
    private String genInMapping(final InType in, ArgumentsType iargs) {
      	String t = "";
      	boolean _or = false;
      	if ((null == in)) {
      		_or = true;
      	} else {
      		ByPassType _byPass = in.getByPass();
      		List<MemberVariableType> _memberVariable = _byPass.getMemberVariable();
      		boolean _equals = (null == _memberVariable);
      		_or = _equals;
      	}
      	if (_or) {
      		return t;
      	}
      	boolean _or_1 = false;
      	if ((null == iargs)) {
      		_or_1 = true;
      	} else {
      		List<ArgumentType> _argument = iargs.getArgument();
      		boolean _equals_1 = (null == _argument);
      		_or_1 = _equals_1;
      	}
      	if (_or_1) {
      		return t;
      	}
      	List<ArgumentType> _argument_1 = iargs.getArgument();
      	final Functions.Function1<ArgumentType,Integer> _function = new Functions.Function1<ArgumentType,Integer>() {
      		public Integer apply(final ArgumentType it) {
      			return it.getSequence();
      		}
      	};
      	// Arguments are sorted by sequence, but members are matched against the 0-based position
      	// in this sorted list, not against the sequence value.
      	List<ArgumentType> args = IterableExtensions.<ArgumentType,Integer>sortBy(_argument_1, _function);
      	ByPassType _byPass_1 = in.getByPass();
      	List<NamedOrderedVariableType> members = this.mergeAndSortVariableList(_byPass_1);
      	// mbs only advances on a match. If two members share an order, or an order is skipped,
      	// every later member stays unused and the remaining arguments fall back to their
      	// initializers.
      	int mbs = 0;
      	// Example: three args and members {order 0 "a", order 2 "dto.x"} give "a, <init of arg 1>,
      	// dto.getX()".
      	for (int i = 0; (i < args.size()); i++) {
      		{
      			ArgumentType arg = args.get(i);
      			boolean matched = false;
      			if ((mbs < members.size())) {
      				NamedOrderedVariableType _get = members.get(mbs);
      				Integer _order = _get.getOrder();
      				matched = (i == (_order).intValue());
      			}
      			if (matched) {
      				NamedOrderedVariableType _get_1 = members.get(mbs);
      				String _name = _get_1.getName();
      				boolean _isEmpty = _name.isEmpty();
      				// A matched member with an empty name still takes its slot but uses the
      				// argument's default initializer.
      				if (_isEmpty) {
      					VariableType _variable = arg.getVariable();
      					String _genVariableInit = this.genVariableInit(_variable, true);
      					String _plus = t.concat(_genVariableInit);
      					t = _plus;
      				} else {
      					NamedOrderedVariableType _get_2 = members.get(mbs);
      					String _name_1 = _get_2.getName();
      					String _genParsedMappingName = this.genParsedMappingName(_name_1);
      					String _plus_1 = t.concat(_genParsedMappingName);
      					t = _plus_1;
      				}
      				mbs = (mbs + 1);
      			} else {
      				VariableType _variable_1 = arg.getVariable();
      				String _genVariableInit_1 = this.genVariableInit(_variable_1, true);
      				String _plus_2 = t.concat(_genVariableInit_1);
      				t = _plus_2;
      			}
      			int _size = args.size();
      			int _plus_3 = (i + 1);
      			boolean _lessThan = (_plus_3 < _size);
      			if (_lessThan) {
      				String _plus_4 = t.concat(", ");
      				t = _plus_4;
      			}
      		}
      	}
      	return t;
    }
    
    /**
     * Member names are concatenated in order with no separator. Returns "" when m or its member
     * list is null.
     */
    private String genOutMapping(final OutType m) {
      	String t = "";
      	boolean _or = false;
      	if ((null == m)) {
      		_or = true;
      	} else {
      		ByPassType _byPass = m.getByPass();
      		List<MemberVariableType> _memberVariable = _byPass.getMemberVariable();
      		boolean _equals = (null == _memberVariable);
      		_or = _equals;
      	}
      	if (_or) {
      		return t;
      	}
      	ByPassType _byPass_1 = m.getByPass();
      	List<NamedOrderedVariableType> members = this.mergeAndSortVariableList(_byPass_1);
      	for (int i = 0; (i < members.size()); i++) {
      		NamedOrderedVariableType _get = members.get(i);
      		String _name = _get.getName();
      		t = t.concat(_name);
      	}
      	return t;
    }
    
	/**
	 * "dto.amount" becomes "dto.getAmount()". A name without a dot is returned as is. Only the
	 * first two segments are used, so "a.b.c" becomes "a.getB()".
	 */
	private String genParsedMappingName(final String varName) {
		String[] _arr = varName.split("[.]");
		int _size = ((List<String>)Conversions.doWrapArray(_arr)).size();
		boolean _equals = (_size == 1);
		if (_equals) {
			return varName;
		} else {
			String _get = _arr[0];
			String _plus = (String.valueOf(_get) + ".get");
			String _get_1 = _arr[1];
			String _firstUpper = StringExtensions.toFirstUpper(_get_1);
			String _plus_1 = (_plus + _firstUpper);
			return (_plus_1 + "()");
		}
	}
	/**
	 * "dto.amount" with value "x" becomes "dto.setAmount(x)". A name without a dot is returned
	 * unchanged and value is dropped.
	 */
	private String genParsedMappingSetterName(final String varName, final String value) {
		String[] _arr = varName.split("[.]");
		int _size = ((List<String>)Conversions.doWrapArray(_arr)).size();
		boolean _equals = (_size == 1);
		if (_equals) {
			return varName;
		} else {
			String _get = _arr[0];
			String _plus = (String.valueOf(_get) + ".set");
			String _get_1 = _arr[1];
			String _firstUpper = StringExtensions.toFirstUpper(_get_1);
			String _plus_1 = (_plus + _firstUpper);
			String _plus_2 = (_plus_1 + "(");
			String _plus_3 = (_plus_2 + value);
			return (_plus_3 + ")");
		}
	}
    
    /**
     * Joins member, context and local variables and sorts them by order. The sort is stable, so
     * equal orders keep member, then context, then local.
     */
    private List<NamedOrderedVariableType> mergeAndSortVariableList(final ByPassType m) {
        ArrayList<NamedOrderedVariableType> listVar = new ArrayList<NamedOrderedVariableType>();
        List<MemberVariableType> _memberVariable = m.getMemberVariable();
        listVar.addAll(_memberVariable);
        List<ContextVariableType> _contextVariable = m.getContextVariable();
        listVar.addAll(_contextVariable);
        List<LocalVariableType> _localVariable = m.getLocalVariable();
        listVar.addAll(_localVariable);
        final Functions.Function1<NamedOrderedVariableType,Integer> _function = new Functions.Function1<NamedOrderedVariableType,Integer>() {
            public Integer apply(final NamedOrderedVariableType it) {
                return it.getOrder();
            }
        };
        List<NamedOrderedVariableType> _sortBy = IterableExtensions.<NamedOrderedVariableType,Integer>sortBy(listVar, _function);
        return _sortBy;
    }

	/**
	 * With convertDot on, which is the default, every dot becomes an underscore so the id can be
	 * used in a Java identifier: "a.b.c" becomes "a_b_c".
	 */
	public String getNodeId(String id) {
		if (convertDot) return id.replaceAll("\\.", "_");
		else return id;
	}

	public Map<String,Map<String, Object>> getNodeMap() {
		return nodeMap;
	}

	/**
	 * Returns the value just assigned.
	 */
	public boolean setConvertDot(boolean convertDot) {
		return this.convertDot = convertDot;
	}

    protected String genInnerModuleMethodComment(final InnerModuleType m) {
        String t = this.comm.getMethodTemplate();
        return this.replaceInnerModuleMethod(t, m);
    }
    
    /**
     * searches and replaces are parallel lists. Each replacement must be added at the same index
     * as its token, so both lists must keep the same order and the same length of eight.
     */
    public String replaceInnerModuleMethod(String t, final InnerModuleType m) {
    	List<String> searches = CollectionLiterals.<String>newArrayList();
    	List<String> replaces = CollectionLiterals.<String>newArrayList();
    	/* === comments === */
    	String comments = "";
    	String _comments = m.getComments();
    	boolean _notEquals = (_comments != null);
    	if (_notEquals) {
    		String _comments_1 = m.getComments();
    		// Each newline in the comment text is followed by "*\t\t " so it continues as a
    		// javadoc line. Trimming then removes leading and trailing whitespace.
    		String _replaceAll = _comments_1.replaceAll("\n", "\n*\t\t ");
    		String _trimToEmpty = StringUtils.trimToEmpty(_replaceAll);
    		comments = _trimToEmpty;
    	}
    	searches.add("${methodName}");
    	searches.add("${logicalName}");
    	searches.add("${arg.type}");
    	searches.add("${arg.name}");
    	searches.add("${arg.description}");
    	searches.add("${exceptionType}");
    	searches.add("${returnType}");
    	searches.add("${comments}");
    

    	String _methodName = m.getMethodName();
    	String _trimToEmpty = StringUtils.trimToEmpty(_methodName);
    	replaces.add(_trimToEmpty);
    	String _name = m.getName();
    	String _trimToEmpty_1 = StringUtils.trimToEmpty(_name);
    	replaces.add(_trimToEmpty_1);
    	replaces.add("NONE");
    	String _method = "";
    	replaces.add(_method);
    	String _javadoc = "";
    	replaces.add(_javadoc);
    	boolean _notEquals_1 = (
    			(com.renmeno.proobject.resource.flow.ExceptionType) m.getException() != null);
    	if (_notEquals_1) {
    		com.renmeno.proobject.resource.flow.ExceptionType _exception = m.getException();
    		String _throwException = _exception.getThrowException();
    		String _trimToEmpty_2 = StringUtils.trimToEmpty(_throwException);
    		replaces.add(_trimToEmpty_2);
    	} else {
    		// Without an exception definition the method declares "throws Throwable".
    		String _trimToEmpty_3 = StringUtils.trimToEmpty("throws Throwable");
    		replaces.add(_trimToEmpty_3);
    	}
    	replaces.add("NONE");
    	replaces.add(comments);
    	List<String> _converted_searches = (List<String>)searches;
    	List<String> _converted_replaces = (List<String>)replaces;
    	// Replacement repeats until the text stops changing. A value that reintroduces one of the
    	// tokens, for example comments containing "${comments}", makes commons-lang throw
    	// IllegalStateException.
    	String _replaceEachRepeatedly = StringUtils.replaceEachRepeatedly(t,
    			((String[])Conversions.unwrapArray(_converted_searches, String.class)),
    			((String[])Conversions.unwrapArray(_converted_replaces, String.class)));
    	return _replaceEachRepeatedly;
    }
    
    /**
     * BizMethodCallType has its own overload. Any other non-null node uses the generic one, and
     * null throws.
     */
    private CharSequence genFlowModuleInner(final String flowKey, final CodingType i) {
      if (i instanceof BizMethodCallType) {
        return _genFlowModuleInner(flowKey, (BizMethodCallType)i);
      } else if (i != null) {
        return _genFlowModuleInner(flowKey, i);
      } else {
        throw new IllegalArgumentException("Unhandled parameter types: " +
          Arrays.<Object>asList(flowKey, i).toString());
      }
    }
    /**
     * Each listed subtype goes to its own overload. Any other type, or null, throws
     * IllegalArgumentException.
     */
    private CharSequence genFlowModuleInnerCoding(final String flowKey, final CodingType n) {
      if (n instanceof DataObjectCallType) {
        return _genFlowModuleInnerCoding(flowKey, (DataObjectCallType)n);
      } else if (n instanceof DeferredModuleType) {
        return _genFlowModuleInnerCoding(flowKey, (DeferredModuleType)n);
      } else if (n instanceof EntryModuleType) {
        return _genFlowModuleInnerCoding(flowKey, (EntryModuleType)n);
      } else if (n instanceof InnerModuleType) {
        return _genFlowModuleInnerCoding(flowKey, (InnerModuleType)n);
      } else if (n instanceof LoopModuleType) {
        return _genFlowModuleInnerCoding(flowKey, (LoopModuleType)n);
      } else if (n instanceof ReplyCallType) {
        return _genFlowModuleInnerCoding(flowKey, (ReplyCallType)n);
      } else if (n instanceof ServiceCallType) {
        return _genFlowModuleInnerCoding(flowKey, (ServiceCallType)n);
      } else if (n instanceof VirtualModuleType) {
        return _genFlowModuleInnerCoding(flowKey, (VirtualModuleType)n);
      } else {
        throw new IllegalArgumentException("Unhandled parameter types: " +
          Arrays.<Object>asList(flowKey, n).toString());
      }
    }
}
