package com.renmeno.proobject.srcgen.sobo;

import com.renmeno.proobject.model.serviceobject.IdentifierType;
import com.renmeno.proobject.model.serviceobject.ServiceMethodType;
import com.renmeno.proobject.resource.flow.ArgumentType;
import com.renmeno.proobject.resource.flow.ArgumentsType;
import com.renmeno.proobject.resource.flow.ArrayKindType;
import com.renmeno.proobject.resource.flow.AssignModuleType;
import com.renmeno.proobject.resource.flow.CodingType;
import com.renmeno.proobject.resource.flow.ContextType;
import com.renmeno.proobject.resource.flow.DeferredModuleType;
import com.renmeno.proobject.resource.flow.DoType;
import com.renmeno.proobject.resource.flow.EntryModuleType;
import com.renmeno.proobject.resource.flow.FlowModuleType;
import com.renmeno.proobject.resource.flow.InnerModuleType;
import com.renmeno.proobject.resource.flow.LoopModuleType;
import com.renmeno.proobject.resource.flow.NextEntryType;
import com.renmeno.proobject.resource.flow.ReplyCallType;
import com.renmeno.proobject.resource.flow.VariableType;
import com.renmeno.proobject.resource.flow.VirtualModuleType;
import com.renmeno.proobject.resource.flow.XorModuleType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.ExclusiveRange;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class SoGenerator extends BaseGenerator {

    /**
     * Maps each flow key to that flow's nodes, keyed by node id. It must hold an entry for every
     * flow key passed to the generators, or the lookups below throw a NullPointerException.
     */
    private Map<String, Map<String, Object>> nodeMap;

    /**
     * A DO variable becomes its resource path with slashes turned into dots, plus the physical
     * name: path "a/b" and name "X" give "a.b.X". A user-defined type loses its type arguments, so
     * "List<String>" gives "List". Returns null when neither is set.
     */
    private String genVariableFqcn(VariableType v) {
        if (null != v.getDo()) {
            return v.getDo().getResourcePath().replaceAll("/", ".") + "."
                    + v.getDo().getPhysicalName();
        } else if (null != v.getUserDefined()) {
            int generic = v.getUserDefined().indexOf("<");
            // Only a '<' after the first character counts; a string starting with '<' is returned
            // whole.
            if (generic > 0) {
                return v.getUserDefined().substring(0, generic);
            } else {
                return v.getUserDefined();
            }
        }

        return null;
    }

    /**
     * A null argument list yields an empty string.
     */
    private String genArguments(ArgumentsType a) {
        String t = "";
        if (null == a) {
            return t;
        }
        // Arguments are emitted by their sequence number, not by list order.
        List<ArgumentType> args = IterableExtensions.sortBy(a.getArgument(), new Functions.Function1<ArgumentType, Integer>() {
            @Override
            public Integer apply(ArgumentType it) {
                return it.getSequence();
            }

        });
        
        for (int i = 0; i < args.size(); i++) {
            ArgumentType arg = args.get(i);
            t = t.concat(genArgument(arg.getVariable()));
            // The separator goes only between entries, so three arguments give "A a, B b, C c"
            // with no trailing comma.
            if (i + 1 < args.size()) {
                t = t.concat(", ");
            }
        }
        return t;
    }

    private String genArgument(VariableType v) {
        return genVariableType(v) + " " + v.getName();
    }

    /**
     * The result begins with a space so it can be appended straight after another modifier.
     * synchronized wins over any identifier. A non-synchronized GENERAL method yields null, so
     * callers must handle null.
     */
    private String genDetailedIdentifier(ServiceMethodType b) {
        if (b.isSynchronized()) {
            return " synchronized";
        } else if (b.getIdentifier() != IdentifierType.GENERAL) {
            return " " + b.getIdentifier().value();
        }

        return null;
    }

    /**
     * The setter stores a copy of an array or list, so the object keeps no reference to the
     * caller's instance. Other kinds are assigned directly.
     */
    private CharSequence genCloneSetterMethod(VariableType v) {
        StringConcatenation builder = new StringConcatenation();
        builder.append("public void set");
        builder.append(StringExtensions.toFirstUpper(v.getName()), "");
        builder.append(" (");
        builder.append(genArgument(v), "");
        builder.append(") {");
        builder.newLineIfNotEmpty();
        if (v.getArrayKind() == ArrayKindType.FIXED) {
            builder.append("this.");
            builder.append(v.getName(), "");
            builder.append(" = ");
            builder.append(v.getName(), "");
            builder.append(".clone();");
            builder.newLineIfNotEmpty();
        } else if (v.getArrayKind() == ArrayKindType.VARIABLE) {
            builder.append("this.");
            builder.append(v.getName(), "");
            builder.append(" = new ArrayList(");
            builder.append(v.getName(), "");
            builder.append(");");
            builder.newLineIfNotEmpty();
        } else {
            builder.append("this.");
            builder.append(v.getName(), "");
            builder.append(" = ");
            builder.append(v.getName(), "");
            builder.append(";");
            builder.newLineIfNotEmpty();
        }
        builder.append("}");
        builder.newLine();
        builder.newLine();

        return builder;
    }

    /**
     * The getter mirrors the setter and returns a copy of array and list fields, so callers cannot
     * change the stored value through it.
     */
    private CharSequence genCloneGetterMethod(VariableType v) {
        final StringConcatenation builder = new StringConcatenation();

        builder.append("public ");
        builder.append(genVariableType(v), "");
        builder.append(" get");
        builder.append(StringExtensions.toFirstUpper(v.getName()), "");
        builder.append(" () {");
        builder.newLineIfNotEmpty();
        if (v.getArrayKind() == ArrayKindType.FIXED) {
            builder.append("return ");
            builder.append(v.getName(), "");
            builder.append(".clone();");
            builder.newLineIfNotEmpty();
        } else if (v.getArrayKind() == ArrayKindType.VARIABLE) {
            builder.append("return new ArrayList(");
            builder.append(v.getName(), "");
            builder.append(");");
            builder.newLineIfNotEmpty();
        } else {
            builder.append("return ");
            builder.append(v.getName(), "");
            builder.append(";");
            builder.newLineIfNotEmpty();
        }
        builder.append("}");
        builder.newLine();
        builder.newLine();

        return builder;
    }

    private CharSequence genFlowModules(String flowKey, FlowModuleType f) {
        StringConcatenation builder = new StringConcatenation();
        boolean hasContextVariables = false;
        // The context header and declarations are written only when a context exists and has at
        // least one variable.
        if (null != f.getContext()) {
            hasContextVariables = f.getContext().getVariable().size() > 0;
        }
        if (hasContextVariables) {
            builder.append("//CONTEXT VARIABLES");
            builder.newLine();
            for (VariableType contextV : f.getContext().getVariable()) {
                builder.append(genVariableDef(contextV, false, false), "");
                builder.newLineIfNotEmpty();
            }
        }
        builder.append(genFlowModule(flowKey, f.getEntryModule()), "");
        builder.newLineIfNotEmpty();

        return builder;
    }

    private CharSequence genFlow(String flowKey, NextEntryType entries) {
        StringConcatenation builder = new StringConcatenation();

        for (String id : entries.getId()) {
            Object flowModule = genFlowModule(flowKey, nodeMap.get(flowKey).get(id));
            builder.append(flowModule, "");
            builder.newLineIfNotEmpty();
        }

        return builder;
    }

    /**
     * Anything other than a XOR or assign module is cast to CodingType, so any other node type
     * fails with ClassCastException.
     */
    private CharSequence genFlowModule(String flowKey, Object m) {
        StringConcatenation builder = new StringConcatenation();
        if ((m instanceof XorModuleType)) {
            builder.append(genXorModule(flowKey, (XorModuleType)m), "");
            builder.newLineIfNotEmpty();
        } else if ((m instanceof AssignModuleType)) {
            builder.append(genAssignTypeInner(flowKey, (AssignModuleType)m), "");
            builder.newLineIfNotEmpty();
        } else {
            builder.append(genFlowModuleInner(flowKey, (CodingType)m), "");
            builder.newLineIfNotEmpty();
        }

        return builder;
    }

    /**
     * The first branch opens an if, the last closes with an else, and any in between become
     * else-ifs. Two entries give if/else, and a single entry gives only an if because index 0 is
     * tested first. No entries emit nothing.
     */
    private CharSequence genXorModule(String flowKey, XorModuleType x) {
        StringConcatenation builder = new StringConcatenation();

        int count = x.getNextEntries().getId().size();
        for (Integer i : new ExclusiveRange(Integer.valueOf(0), Integer.valueOf(count), true)) {
            if (i.intValue() == 0) {
                CharSequence impl = genFlowModuleImpl(flowKey,
                    (CodingType)nodeMap.get(flowKey).get(x.getNextEntries().getId().get(
                        i.intValue())), BoGenerator.IfConditionType.IF_BLOCK, true);
                builder.append(impl, "");
                builder.newLineIfNotEmpty();
            } else if (i.intValue() != x.getNextEntries().getId().size() - 1) {
                CharSequence impl = genFlowModuleImpl(flowKey,
                    (CodingType)nodeMap.get(flowKey).get(x.getNextEntries().getId().get(
                        i.intValue())), BoGenerator.IfConditionType.ELSE_IF, true);
                builder.append(impl, "");
                builder.newLineIfNotEmpty();
            } else {
                CharSequence impl = genFlowModuleImpl(flowKey,
                    (CodingType)nodeMap.get(flowKey).get(x.getNextEntries().getId().get(
                        i.intValue())), BoGenerator.IfConditionType.ELSE_BLOCK, true);
                builder.append(impl, "");
                builder.newLineIfNotEmpty();
            }
        }

        return builder;
    }

    /**
     * A node outside a XOR is always rendered as a plain IF_BLOCK with isXor false.
     */
    private CharSequence _genFlowModuleInner(String flowKey, CodingType m) {
        StringConcatenation builder = new StringConcatenation();

        CharSequence impl = genFlowModuleImpl(flowKey, m, BoGenerator.IfConditionType.IF_BLOCK, false);
        builder.append(impl, "");
        builder.newLineIfNotEmpty();

        return builder;
    }

    private CharSequence genAssignTypeInner(String flowKey, CodingType m) {
        StringConcatenation builder = new StringConcatenation();
        builder.append("//[BEGIN_ASSIGN_BLOCK, ");
        builder.append(m.getNodeId(), "");
        builder.append(", ");
        builder.append(flowKey, "");
        builder.append("]");
        builder.newLineIfNotEmpty();
        // An empty prefix makes the placeholder read "assign". It is wrapped in BEGIN/END markers
        // that carry the raw node id and the flow key.
        CharSequence assignImpl = genAssignTypeImpl(flowKey, m, "");
        builder.append(assignImpl, "");
        builder.newLineIfNotEmpty();
        builder.append("//[END_ASSIGN_BLOCK,  ");
        builder.append(m.getNodeId(), "");
        builder.append(", ");
        builder.append(flowKey, "");
        builder.append("]");
        builder.newLineIfNotEmpty();

        return builder;
    }

    private CharSequence genAssignTypeImpl(String flowKey, CodingType assign, String prefix) {
        StringConcatenation builder = new StringConcatenation();

        builder.append("//${");
        builder.append(prefix, "");
        builder.append("assign,");
        // The placeholder uses getNodeId of the node id, while the surrounding markers use the raw
        // node id.
        builder.append(getNodeId(assign.getNodeId()), "");
        builder.append(",");
        builder.append(flowKey, "");
        builder.append("}$");
        builder.newLineIfNotEmpty();

        return builder;
    }

    /**
     * Virtual, deferred and loop nodes get a condition expression tagged with their kind before
     * the node block. Inner and reply-call nodes have their own generators. Any other coding node
     * gets only the node block, so condition and isXor are ignored for it.
     */
    private CharSequence genFlowModuleImpl(String flowKey, CodingType m,
        BoGenerator.IfConditionType condition, boolean isXor) {
        StringConcatenation builder = new StringConcatenation();
        if ((m instanceof VirtualModuleType)) {
            builder.append(genFlowConditionExpression("_vm", flowKey, m, condition, isXor), "");
            builder.newLineIfNotEmpty();
            builder.append(genNodeBlock(flowKey, m), "");
            builder.newLineIfNotEmpty();
        } else if ((m instanceof DeferredModuleType)) {
            builder.append(genFlowConditionExpression("_deferred", flowKey, m, condition, isXor), "");
            builder.newLineIfNotEmpty();
            builder.append(genNodeBlock(flowKey, m), "");
            builder.newLineIfNotEmpty();
        } else if ((m instanceof LoopModuleType)) {
            builder.append(genFlowConditionExpression("_loop", flowKey, m, condition, isXor), "");
            builder.newLineIfNotEmpty();
            builder.append(genNodeBlock(flowKey, m), "");
            builder.newLineIfNotEmpty();
        } else if ((m instanceof InnerModuleType)) {
            builder.append(checkInnerModuleType(flowKey, (InnerModuleType)m, condition, isXor), "");
            builder.newLineIfNotEmpty();
        } else if ((m instanceof ReplyCallType)) {
            builder.append(genReplyCallNode(flowKey, (ReplyCallType)m), "");
            builder.newLineIfNotEmpty();
        } else {
            builder.append(genNodeBlock(flowKey, m), "");
            builder.newLineIfNotEmpty();
        }

        return builder;
    }

    private CharSequence genReplyCallNode(String flowKey, ReplyCallType m) {
        StringConcatenation builder = new StringConcatenation();

        builder.append("\t    ");
        // The second argument is the indentation added to each following line of a multi-line
        // result, keeping it aligned with the first line.
        builder.append(genFlowModuleInnerCoding(flowKey, m), "\t    ");
        builder.newLineIfNotEmpty();
        builder.append("//[BEGIN_AFTER_CODE, ");
        builder.append(m.getNodeId(), "");
        builder.append(", ");
        builder.append(flowKey, "");
        builder.append("]");
        builder.newLineIfNotEmpty();
        // The after-code placeholder is emitted only when after-code text exists. Otherwise a
        // blank line keeps the BEGIN/END pair present and separated.
        if (!StringExtensions.isNullOrEmpty(m.getAfterCode())) {
            builder.append("//${afterCode,");
            builder.append(getNodeId(m.getNodeId()), "");
            builder.append(",");
            builder.append(flowKey, "");
            builder.append("}$");
            builder.newLineIfNotEmpty();
        } else {
            builder.newLine();
        }
        builder.append("//[END_AFTER_CODE, ");
        builder.append(m.getNodeId(), "");
        builder.append(", ");
        builder.append(flowKey, "");
        builder.append("]");
        builder.newLineIfNotEmpty();

        return builder;
    }
}
