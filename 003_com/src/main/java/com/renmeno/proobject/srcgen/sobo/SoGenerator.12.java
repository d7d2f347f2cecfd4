package com.renmeno.proobject.srcgen.sobo;

import com.google.common.base.Objects;
import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.resource.flow.CallPolicyType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.resource.flow.InstanceInfoType;
import com.renmeno.proobject.resource.flow.ServiceCallType;
import com.renmeno.proobject.resource.flow.ServiceParameterType;
import com.renmeno.proobject.resource.flow.TxPolicyType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import org.eclipse.xtend2.lib.StringConcatenation;

public class SoGenerator extends BaseGenerator {
  /**
   * Builds the service-call section of the generated source, covering the
   * pre- and post-assign blocks and the call form chosen by the call and
   * transaction policies.
   */
  private CharSequence genServiceCallParameterInner(final String flowKey, final ServiceCallType serviceCall) {
    // Sections are appended in a fixed order: the service_in declaration, the pre-assign block,
    // the call statement, then the post-assign block. The declaration therefore always precedes
    // both the pre-assign code and every call form that passes service_in.
    StringConcatenation _builder = new StringConcatenation();
    {
      // getServiceParameter is dereferenced here and throughout without a null check, so a service
      // call with no service parameters fails with NullPointerException before any text is
      // produced.
      ServiceParameterType _serviceParameter = serviceCall.getServiceParameter();
      CallPolicyType _callPolicy = _serviceParameter.getCallPolicy();
      // service_in is declared for every call policy except RENDEZVOUS, because the rendezvous
      // statement emitted below passes only the service name and match key, never service_in. A
      // null call policy does not equal RENDEZVOUS, so it still gets the declaration, even though
      // no call statement is emitted for it later.
      boolean _equals = Objects.equal(_callPolicy, CallPolicyType.RENDEZVOUS);
      boolean _not = (!_equals);
      if (_not) {
        {
          Boolean _isDisabled = serviceCall.isDisabled();
          ServiceParameterType _serviceParameter_1 = serviceCall.getServiceParameter();
          ClassInfoType _inputDto = _serviceParameter_1.getInputDto();
          // isDisabled returns a Boolean that is unboxed here, so a null flag throws
          // NullPointerException. Every later booleanValue call in the call branches has the same
          // requirement.
          CharSequence _defineInOutVariable = this.defineInOutVariable((_isDisabled).booleanValue(), _inputDto, "service_in");
          _builder.append(_defineInOutVariable, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.newLine();
    // The begin and end markers carry the node id and the flow key. Node "n1" and flow "f1" give
    // //[BEGIN_PRE_ASSIGN_BLOCK, n1, f1]. Both markers are written even when there is no input
    // assignment, so every service call gets a pair, possibly around an empty block.
    _builder.append("//[BEGIN_PRE_ASSIGN_BLOCK, ");
    String _nodeId = serviceCall.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      ServiceParameterType _serviceParameter_2 = serviceCall.getServiceParameter();
      AssignType _in = _serviceParameter_2.getIn();
      boolean _tripleNotEquals = (_in != null);
      // Pre-assign code is generated only when an input AssignType exists. The "pre_" prefix
      // passed to genAssignTypeImpl is what separates this call from the post-assign one made
      // later with "post_".
      if (_tripleNotEquals) {
        CharSequence _genAssignTypeImpl = this.genAssignTypeImpl(flowKey, serviceCall, "pre_");
        _builder.append(_genAssignTypeImpl, "");
      }
    }
    _builder.newLineIfNotEmpty();
    // The end marker repeats exactly the node id and flow key of the begin marker, so each pair
    // names the same node and flow.
    _builder.append("//[END_PRE_ASSIGN_BLOCK, ");
    String _nodeId_1 = serviceCall.getNodeId();
    _builder.append(_nodeId_1, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    {
      ServiceParameterType _serviceParameter_3 = serviceCall.getServiceParameter();
      CallPolicyType _callPolicy_1 = _serviceParameter_3.getCallPolicy();
      // Only SYNC declares service_out and assigns the call result to it, with a cast to the
      // output DTO class. The async, return-call, forward and rendezvous forms declare no
      // service_out.
      boolean _equals_1 = Objects.equal(_callPolicy_1, CallPolicyType.SYNC);
      if (_equals_1) {
        {
          Boolean _isDisabled_1 = serviceCall.isDisabled();
          ServiceParameterType _serviceParameter_4 = serviceCall.getServiceParameter();
          ClassInfoType _outDto = _serviceParameter_4.getOutDto();
          CharSequence _defineInOutVariable_1 = this.defineInOutVariable((_isDisabled_1).booleanValue(), _outDto, "service_out");
          _builder.append(_defineInOutVariable_1, "");
          _builder.newLineIfNotEmpty();
          {
            ServiceParameterType _serviceParameter_5 = serviceCall.getServiceParameter();
            TxPolicyType _txPolicy = _serviceParameter_5.getTxPolicy();
            // The transaction policy decides only the trailing argument. SPLIT adds
            // TransactionType.SPLIT, JOIN adds TransactionType.JOIN, and any other value, null
            // included, leaves it out. For package "a.b", class "Out" and service "Svc", the SPLIT
            // line reads service_out = (a.b.Out)ServiceManager.call("Svc", service_in,
            // TransactionType.SPLIT); with no space after the cast.
            boolean _equals_2 = Objects.equal(_txPolicy, TxPolicyType.SPLIT);
            if (_equals_2) {
              Boolean _isDisabled_2 = serviceCall.isDisabled();
              ServiceParameterType _serviceParameter_6 = serviceCall.getServiceParameter();
              ClassInfoType _outDto_1 = _serviceParameter_6.getOutDto();
              String _classPackageName = _outDto_1.getClassPackageName();
              String _plus = ("service_out = (" + _classPackageName);
              String _plus_1 = (_plus + ".");
              ServiceParameterType _serviceParameter_7 = serviceCall.getServiceParameter();
              ClassInfoType _outDto_2 = _serviceParameter_7.getOutDto();
              String _className = _outDto_2.getClassName();
              String _plus_2 = (_plus_1 + _className);
              String _plus_3 = (_plus_2 + ")");
              String _plus_4 = (_plus_3 + "ServiceManager.call(");
              String _plus_5 = (_plus_4 + "\"");
              ServiceParameterType _serviceParameter_8 = serviceCall.getServiceParameter();
              String _serviceName = _serviceParameter_8.getServiceName();
              String _plus_6 = (_plus_5 + _serviceName);
              String _plus_7 = (_plus_6 + "\"");
              String _plus_8 = (_plus_7 + ", service_in, ");
              String _plus_9 = (_plus_8 + "TransactionType.SPLIT);");
              CharSequence _appendCommentIf = this.appendCommentIf((_isDisabled_2).booleanValue(), _plus_9);
              _builder.append(_appendCommentIf, "");
              _builder.append("\t\t\t\t");
              _builder.newLineIfNotEmpty();
            } else {
              {
                ServiceParameterType _serviceParameter_9 = serviceCall.getServiceParameter();
                TxPolicyType _txPolicy_1 = _serviceParameter_9.getTxPolicy();
                boolean _equals_3 = Objects.equal(_txPolicy_1, TxPolicyType.JOIN);
                if (_equals_3) {
                  Boolean _isDisabled_3 = serviceCall.isDisabled();
                  ServiceParameterType _serviceParameter_10 = serviceCall.getServiceParameter();
                  ClassInfoType _outDto_3 = _serviceParameter_10.getOutDto();
                  String _classPackageName_1 = _outDto_3.getClassPackageName();
                  String _plus_10 = ("service_out = (" + _classPackageName_1);
                  String _plus_11 = (_plus_10 + ".");
                  ServiceParameterType _serviceParameter_11 = serviceCall.getServiceParameter();
                  ClassInfoType _outDto_4 = _serviceParameter_11.getOutDto();
                  String _className_1 = _outDto_4.getClassName();
                  String _plus_12 = (_plus_11 + _className_1);
                  String _plus_13 = (_plus_12 + ")");
                  String _plus_14 = (_plus_13 + "ServiceManager.call(");
                  String _plus_15 = (_plus_14 + "\"");
                  ServiceParameterType _serviceParameter_12 = serviceCall.getServiceParameter();
                  String _serviceName_1 = _serviceParameter_12.getServiceName();
                  String _plus_16 = (_plus_15 + _serviceName_1);
                  String _plus_17 = (_plus_16 + "\"");
                  String _plus_18 = (_plus_17 + ", service_in, ");
                  String _plus_19 = (_plus_18 + "TransactionType.JOIN);");
                  CharSequence _appendCommentIf_1 = this.appendCommentIf((_isDisabled_3).booleanValue(), _plus_19);
                  _builder.append(_appendCommentIf_1, "");
                  _builder.newLineIfNotEmpty();
                } else {
                  Boolean _isDisabled_4 = serviceCall.isDisabled();
                  ServiceParameterType _serviceParameter_13 = serviceCall.getServiceParameter();
                  ClassInfoType _outDto_5 = _serviceParameter_13.getOutDto();
                  String _classPackageName_2 = _outDto_5.getClassPackageName();
                  String _plus_20 = ("service_out = (" + _classPackageName_2);
                  String _plus_21 = (_plus_20 + ".");
                  ServiceParameterType _serviceParameter_14 = serviceCall.getServiceParameter();
                  ClassInfoType _outDto_6 = _serviceParameter_14.getOutDto();
                  String _className_2 = _outDto_6.getClassName();
                  String _plus_22 = (_plus_21 + _className_2);
                  String _plus_23 = (_plus_22 + ")");
                  String _plus_24 = (_plus_23 + "ServiceManager.call(");
                  String _plus_25 = (_plus_24 + "\"");
                  ServiceParameterType _serviceParameter_15 = serviceCall.getServiceParameter();
                  String _serviceName_2 = _serviceParameter_15.getServiceName();
                  String _plus_26 = (_plus_25 + _serviceName_2);
                  String _plus_27 = (_plus_26 + "\"");
                  String _plus_28 = (_plus_27 + ", service_in);");
                  CharSequence _appendCommentIf_2 = this.appendCommentIf((_isDisabled_4).booleanValue(), _plus_28);
                  _builder.append(_appendCommentIf_2, "");
                  _builder.append("\t\t\t\t\t\t\t");
                  _builder.newLineIfNotEmpty();
                }
              }
            }
          }
        }
      } else {
        {
          ServiceParameterType _serviceParameter_16 = serviceCall.getServiceParameter();
          CallPolicyType _callPolicy_2 = _serviceParameter_16.getCallPolicy();
          boolean _equals_4 = Objects.equal(_callPolicy_2, CallPolicyType.ASYNC_REPLY);
          // For ASYNC_REPLY, the result of acall is stored in the variable named by getWaitVar, so
          // a wait variable must be present for this policy or a NullPointerException follows.
          // Both transaction branches emit the same statement, and neither carries a
          // TransactionType argument. Wait variable "w" and service "Svc" give w =
          // ServiceManager.acall("Svc", service_in);
          if (_equals_4) {
            {
              ServiceParameterType _serviceParameter_17 = serviceCall.getServiceParameter();
              TxPolicyType _txPolicy_2 = _serviceParameter_17.getTxPolicy();
              boolean _equals_5 = Objects.equal(_txPolicy_2, TxPolicyType.SPLIT);
              if (_equals_5) {
                Boolean _isDisabled_5 = serviceCall.isDisabled();
                InstanceInfoType _waitVar = serviceCall.getWaitVar();
                String _variableName = _waitVar.getVariableName();
                String _plus_29 = (_variableName + " = ");
                String _plus_30 = (_plus_29 + "ServiceManager.acall(");
                String _plus_31 = (_plus_30 + "\"");
                ServiceParameterType _serviceParameter_18 = serviceCall.getServiceParameter();
                String _serviceName_3 = _serviceParameter_18.getServiceName();
                String _plus_32 = (_plus_31 + _serviceName_3);
                String _plus_33 = (_plus_32 + "\"");
                String _plus_34 = (_plus_33 + ", service_in);");
                CharSequence _appendCommentIf_3 = this.appendCommentIf((_isDisabled_5).booleanValue(), _plus_34);
                _builder.append(_appendCommentIf_3, "");
                _builder.newLineIfNotEmpty();
              } else {
                Boolean _isDisabled_6 = serviceCall.isDisabled();
                InstanceInfoType _waitVar_1 = serviceCall.getWaitVar();
                String _variableName_1 = _waitVar_1.getVariableName();
                String _plus_35 = (_variableName_1 + " = ");
                String _plus_36 = (_plus_35 + "ServiceManager.acall(");
                String _plus_37 = (_plus_36 + "\"");
                ServiceParameterType _serviceParameter_19 = serviceCall.getServiceParameter();
                String _serviceName_4 = _serviceParameter_19.getServiceName();
                String _plus_38 = (_plus_37 + _serviceName_4);
                String _plus_39 = (_plus_38 + "\"");
                String _plus_40 = (_plus_39 + ", service_in);");
                CharSequence _appendCommentIf_4 = this.appendCommentIf((_isDisabled_6).booleanValue(), _plus_40);
                _builder.append(_appendCommentIf_4, "");
                _builder.newLineIfNotEmpty();
              }
            }
          } else {
            {
              ServiceParameterType _serviceParameter_20 = serviceCall.getServiceParameter();
              CallPolicyType _callPolicy_3 = _serviceParameter_20.getCallPolicy();
              boolean _equals_6 = Objects.equal(_callPolicy_3, CallPolicyType.ASYNC_NOREPLY);
              // ASYNC_NOREPLY assigns no result and never takes a transaction type. It emits
              // ServiceManager.acall_noreply with the service name passed through appendQuote,
              // followed by service_in.
              if (_equals_6) {
                Boolean _isDisabled_7 = serviceCall.isDisabled();
                ServiceParameterType _serviceParameter_21 = serviceCall.getServiceParameter();
                String _serviceName_5 = _serviceParameter_21.getServiceName();
                String _appendQuote = this.appendQuote(_serviceName_5);
                String _plus_41 = ("ServiceManager.acall_noreply(" + _appendQuote);
                String _plus_42 = (_plus_41 + ", service_in);");
                CharSequence _appendCommentIf_5 = this.appendCommentIf((_isDisabled_7).booleanValue(), _plus_42);
                _builder.append(_appendCommentIf_5, "");
                _builder.newLineIfNotEmpty();
              } else {
                {
                  ServiceParameterType _serviceParameter_22 = serviceCall.getServiceParameter();
                  CallPolicyType _callPolicy_4 = _serviceParameter_22.getCallPolicy();
                  boolean _equals_7 = Objects.equal(_callPolicy_4, CallPolicyType.RETURN_CALL);
                  // RETURN_CALL arguments are, in order: the service name, service_in, the next
                  // method name, the timeout, then the optional transaction type. The service name
                  // and next method name both go through appendQuote, while the sync, async-reply
                  // and forward forms write literal quote characters themselves. The int timeout
                  // is printed as decimal text, so 30 becomes 30 and -1 becomes -1 in the source.
                  if (_equals_7) {
                    {
                      ServiceParameterType _serviceParameter_23 = serviceCall.getServiceParameter();
                      TxPolicyType _txPolicy_3 = _serviceParameter_23.getTxPolicy();
                      boolean _equals_8 = Objects.equal(_txPolicy_3, TxPolicyType.SPLIT);
                      if (_equals_8) {
                        Boolean _isDisabled_8 = serviceCall.isDisabled();
                        ServiceParameterType _serviceParameter_24 = serviceCall.getServiceParameter();
                        String _serviceName_6 = _serviceParameter_24.getServiceName();
                        String _appendQuote_1 = this.appendQuote(_serviceName_6);
                        String _plus_43 = ("ServiceManager.rcall(" + _appendQuote_1);
                        String _plus_44 = (_plus_43 + ", service_in, ");
                        ServiceParameterType _serviceParameter_25 = serviceCall.getServiceParameter();
                        String _rCallNextMethodName = _serviceParameter_25.getRCallNextMethodName();
                        String _appendQuote_2 = this.appendQuote(_rCallNextMethodName);
                        String _plus_45 = (_plus_44 + _appendQuote_2);
                        String _plus_46 = (_plus_45 + ", ");
                        ServiceParameterType _serviceParameter_26 = serviceCall.getServiceParameter();
                        int _timeOut = _serviceParameter_26.getTimeOut();
                        String _plus_47 = (_plus_46 + Integer.valueOf(_timeOut));
                        String _plus_48 = (_plus_47 + ", TransactionType.SPLIT);");
                        CharSequence _appendCommentIf_6 = this.appendCommentIf((_isDisabled_8).booleanValue(), _plus_48);
                        _builder.append(_appendCommentIf_6, "");
                        _builder.newLineIfNotEmpty();
                      } else {
                        {
                          ServiceParameterType _serviceParameter_27 = serviceCall.getServiceParameter();
                          TxPolicyType _txPolicy_4 = _serviceParameter_27.getTxPolicy();
                          boolean _equals_9 = Objects.equal(_txPolicy_4, TxPolicyType.JOIN);
                          if (_equals_9) {
                            Boolean _isDisabled_9 = serviceCall.isDisabled();
                            ServiceParameterType _serviceParameter_28 = serviceCall.getServiceParameter();
                            String _serviceName_7 = _serviceParameter_28.getServiceName();
                            String _appendQuote_3 = this.appendQuote(_serviceName_7);
                            String _plus_49 = ("ServiceManager.rcall(" + _appendQuote_3);
                            String _plus_50 = (_plus_49 + ", service_in, ");
                            ServiceParameterType _serviceParameter_29 = serviceCall.getServiceParameter();
                            String _rCallNextMethodName_1 = _serviceParameter_29.getRCallNextMethodName();
                            String _appendQuote_4 = this.appendQuote(_rCallNextMethodName_1);
                            String _plus_51 = (_plus_50 + _appendQuote_4);
                            String _plus_52 = (_plus_51 + ", ");
                            ServiceParameterType _serviceParameter_30 = serviceCall.getServiceParameter();
                            int _timeOut_1 = _serviceParameter_30.getTimeOut();
                            String _plus_53 = (_plus_52 + Integer.valueOf(_timeOut_1));
                            String _plus_54 = (_plus_53 + ", TransactionType.JOIN);");
                            CharSequence _appendCommentIf_7 = this.appendCommentIf((_isDisabled_9).booleanValue(), _plus_54);
                            _builder.append(_appendCommentIf_7, "");
                            _builder.append("\t\t\t\t");
                            _builder.newLineIfNotEmpty();
                          } else {
                            Boolean _isDisabled_10 = serviceCall.isDisabled();
                            ServiceParameterType _serviceParameter_31 = serviceCall.getServiceParameter();
                            String _serviceName_8 = _serviceParameter_31.getServiceName();
                            String _appendQuote_5 = this.appendQuote(_serviceName_8);
                            String _plus_55 = ("ServiceManager.rcall(" + _appendQuote_5);
                            String _plus_56 = (_plus_55 + ", service_in, ");
                            ServiceParameterType _serviceParameter_32 = serviceCall.getServiceParameter();
                            String _rCallNextMethodName_2 = _serviceParameter_32.getRCallNextMethodName();
                            String _appendQuote_6 = this.appendQuote(_rCallNextMethodName_2);
                            String _plus_57 = (_plus_56 + _appendQuote_6);
                            String _plus_58 = (_plus_57 + ", ");
                            ServiceParameterType _serviceParameter_33 = serviceCall.getServiceParameter();
                            int _timeOut_2 = _serviceParameter_33.getTimeOut();
                            String _plus_59 = (_plus_58 + Integer.valueOf(_timeOut_2));
                            String _plus_60 = (_plus_59 + ");");
                            CharSequence _appendCommentIf_8 = this.appendCommentIf((_isDisabled_10).booleanValue(), _plus_60);
                            _builder.append(_appendCommentIf_8, "");
                            _builder.newLineIfNotEmpty();
                          }
                        }
                      }
                    }
                  } else {
                    {
                      ServiceParameterType _serviceParameter_34 = serviceCall.getServiceParameter();
                      CallPolicyType _callPolicy_5 = _serviceParameter_34.getCallPolicy();
                      boolean _equals_10 = Objects.equal(_callPolicy_5, CallPolicyType.FORWARD);
                      // FORWARD assigns no result. It emits ServiceManager.forward("name",
                      // service_in) with TransactionType.SPLIT or TransactionType.JOIN appended
                      // only for those two transaction policies.
                      if (_equals_10) {
                        {
                          ServiceParameterType _serviceParameter_35 = serviceCall.getServiceParameter();
                          TxPolicyType _txPolicy_5 = _serviceParameter_35.getTxPolicy();
                          boolean _equals_11 = Objects.equal(_txPolicy_5, TxPolicyType.SPLIT);
                          if (_equals_11) {
                            Boolean _isDisabled_11 = serviceCall.isDisabled();
                            ServiceParameterType _serviceParameter_36 = serviceCall.getServiceParameter();
                            String _serviceName_9 = _serviceParameter_36.getServiceName();
                            String _plus_61 = ("ServiceManager.forward(\"" + _serviceName_9);
                            String _plus_62 = (_plus_61 + "\"");
                            String _plus_63 = (_plus_62 + ", service_in, TransactionType.SPLIT);");
                            CharSequence _appendCommentIf_9 = this.appendCommentIf((_isDisabled_11).booleanValue(), _plus_63);
                            _builder.append(_appendCommentIf_9, "");
                            _builder.newLineIfNotEmpty();
                          } else {
                            {
                              ServiceParameterType _serviceParameter_37 = serviceCall.getServiceParameter();
                              TxPolicyType _txPolicy_6 = _serviceParameter_37.getTxPolicy();
                              boolean _equals_12 = Objects.equal(_txPolicy_6, TxPolicyType.JOIN);
                              if (_equals_12) {
                                Boolean _isDisabled_12 = serviceCall.isDisabled();
                                ServiceParameterType _serviceParameter_38 = serviceCall.getServiceParameter();
                                String _serviceName_10 = _serviceParameter_38.getServiceName();
                                String _plus_64 = ("ServiceManager.forward(\"" + _serviceName_10);
                                String _plus_65 = (_plus_64 + "\"");
                                String _plus_66 = (_plus_65 + ", service_in, TransactionType.JOIN);");
                                CharSequence _appendCommentIf_10 = this.appendCommentIf((_isDisabled_12).booleanValue(), _plus_66);
                                _builder.append(_appendCommentIf_10, "");
                                _builder.newLineIfNotEmpty();
                              } else {
                                Boolean _isDisabled_13 = serviceCall.isDisabled();
                                ServiceParameterType _serviceParameter_39 = serviceCall.getServiceParameter();
                                String _serviceName_11 = _serviceParameter_39.getServiceName();
                                String _plus_67 = ("ServiceManager.forward(\"" + _serviceName_11);
                                String _plus_68 = (_plus_67 + "\"");
                                String _plus_69 = (_plus_68 + ", service_in);");
                                CharSequence _appendCommentIf_11 = this.appendCommentIf((_isDisabled_13).booleanValue(), _plus_69);
                                _builder.append(_appendCommentIf_11, "");
                                _builder.newLineIfNotEmpty();
                              }
                            }
                          }
                        }
                      } else {
                        {
                          // A call policy that matches none of the checked values, null included,
                          // emits no call statement at all, while the pre- and post-assign blocks
                          // are still written around the empty gap.
                          ServiceParameterType _serviceParameter_40 = serviceCall.getServiceParameter();
                          CallPolicyType _callPolicy_6 = _serviceParameter_40.getCallPolicy();
                          boolean _equals_13 = Objects.equal(_callPolicy_6, CallPolicyType.RENDEZVOUS);
                          // The rendezvous match key is appended as is, without quotes, so it
                          // appears in the generated source as a Java expression rather than a
                          // string literal. Service "Svc" with key orderId yields
                          // ServiceManager.rendezvous("Svc", orderId); and nothing is assigned.
                          if (_equals_13) {
                            Boolean _isDisabled_14 = serviceCall.isDisabled();
                            ServiceParameterType _serviceParameter_41 = serviceCall.getServiceParameter();
                            String _serviceName_12 = _serviceParameter_41.getServiceName();
                            String _plus_70 = ("ServiceManager.rendezvous(\"" + _serviceName_12);
                            String _plus_71 = (_plus_70 + "\"");
                            String _plus_72 = (_plus_71 + ", ");
                            ServiceParameterType _serviceParameter_42 = serviceCall.getServiceParameter();
                            String _rendezvouesMatchKey = _serviceParameter_42.getRendezvouesMatchKey();
                            String _plus_73 = (_plus_72 + _rendezvouesMatchKey);
                            String _plus_74 = (_plus_73 + ");");
                            CharSequence _appendCommentIf_12 = this.appendCommentIf((_isDisabled_14).booleanValue(), _plus_74);
                            _builder.append(_appendCommentIf_12, "");
                            _builder.newLineIfNotEmpty();
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The blank lines before and after each marker pair keep the declaration, the call statement
    // and the assign blocks on separate lines of the generated source.
    _builder.newLine();
    _builder.append("//[BEGIN_POST_ASSIGN_BLOCK, ");
    String _nodeId_2 = serviceCall.getNodeId();
    _builder.append(_nodeId_2, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      ServiceParameterType _serviceParameter_43 = serviceCall.getServiceParameter();
      AssignType _out = _serviceParameter_43.getOut();
      boolean _notEquals = (!Objects.equal(_out, null));
      // This is the same null test as the pre-assign block, written through Objects.equal and
      // applied to the output AssignType. With no output assignment, the post-assign markers
      // enclose nothing.
      if (_notEquals) {
        CharSequence _genAssignTypeImpl_1 = this.genAssignTypeImpl(flowKey, serviceCall, "post_");
        _builder.append(_genAssignTypeImpl_1, "");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_POST_ASSIGN_BLOCK, ");
    String _nodeId_3 = serviceCall.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
}
