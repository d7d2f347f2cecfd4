/*
 * Generates Java source snippets for a query-object call node in a flow model, choosing by node
 * kind among exception code, pre-assignment, post-assignment, and before/after code. getSource is
 * the entry point; assignments are rendered through AssignModelImpl. In the NodeType version,
 * pre-assignments whose target does not start with doCall become mapper.setParameter calls
 * instead, built from the target name and a getter chain over the source fields. Each snippet is
 * appended after subStringNewLine(pre) and passed through escapeBackslash with the node's disabled
 * flag; when there is nothing to emit, pre is returned unchanged.
 */
package com.renmeno.proobject.srcgen.sobo.processor;

import com.renmeno.proobject.resource.flow.AssignFromToType;
import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.resource.flow.QueryObjectCallType;
import com.renmeno.proobject.resource.flow.StructureFieldType;
import com.renmeno.proobject.srcgen.sobo.assign.AssignModelImpl;
import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;

import java.util.List;

public class QueryObjectCallModuleProcessor extends SourceProcessor<QueryObjectCallType> {
	
	/**
	 * These names are written literally into the generated source, so the emitted code expects a
	 * variable called mapper with a setParameter method.
	 */
	private static final String DEFAULT_MAPPER_NAME = "mapper";
	private static final String DEFAULT_PARAMETER_SET_FUNCITON = "setParameter";
	private static final String DO_CALL_VARIABLE = "doCall";
	
	@Override
	public String getSource(QueryObjectCallType model, String pre, AnnotationType.NodeType type){
		// The disabled flag may be null, so each branch below treats null as false before handing
		// it to escapeBackslash.
		Boolean comment = model.isDisabled();
		String code = "";
		switch(type){
		case EXCEPTION: 
			// Unlike the other branches, exception code is emitted without a null check on the
			// model value.
			code = escapeBackslash(model.getExceptionCode(), (comment!=null) ? comment.booleanValue() : false);
			return subStringNewLine(pre) + code;
		case PRE_ASSIGN: 
			if(model.getPreAssign() != null){
				String preAssignCode = generatePreAssignCode(model.getPreAssign());
				// The indent taken from pre is passed on so that multi-line assignment code lines
				// up with the surrounding source.
				String indent = findIndent(pre);
				code = escapeBackslash(preAssignCode, (comment!=null) ? comment.booleanValue() : false,indent);
				return subStringNewLine(pre) + code;
			}
			break;
		case POST_ASSIGN: 
			if(model.getPostAssign() != null){
				String assignCode = generateAssignCode(model.getPostAssign());
				String indent = findIndent(pre);
				code = escapeBackslash(assignCode, (comment!=null) ? comment.booleanValue() : false,indent);				
				return subStringNewLine(pre) + code;
			}
			break;
		case BEFORE_CODE: 
			if(model.getBeforeCode() != null){
				code = escapeBackslash(model.getBeforeCode(), (comment!=null) ? comment.booleanValue() : false);	
				return subStringNewLine(pre) + code;
			}
			break;
		case AFTER_CODE:
			if(model.getAfterCode() != null){
				code = escapeBackslash(model.getAfterCode(), (comment!=null) ? comment.booleanValue() : false);
				return subStringNewLine(pre) + code;
			}
			break;
		default:
			break;
		}
		return pre;
	}
	
	public String generateAssignCode(AssignType assign) {
		AssignModelImpl assignGen = new AssignModelImpl();
		try {
			assignGen.generateModel(assign);
		} catch (CodeGenerationException coe) {
			// A generation failure is only printed; whatever partial code AssignModelImpl holds is
			// still returned.
			coe.printStackTrace();
		}
		return assignGen.getAssignAllPartCode();
	}

	/**
	 * 'doCall'로 시작하는 대상만 assign처리하고, 나머지는 mapper 파라미터 설정 코드로 만든다.
	 */
	public String generatePreAssignCode(AssignType assign) {
		// For example, a target param.id with source fields [user, id] yields
		// mapper.setParameter("id", user.getId()); while a target doCall.x is collected for normal
		// assignment.
		StringBuilder sb = new StringBuilder();
		AssignType doCallAssign = new AssignType();
		for(AssignFromToType frmToType : assign.getFromTo()){
			if(frmToType.getToExpression().startsWith(DO_CALL_VARIABLE)){
				doCallAssign.getFromTo().add(frmToType);
			}
			else{
				sb.append(generatePreAssignCodeHelper(frmToType)+"\n");
			}
		}
		// Mapper lines come first and doCall assignments after them, whatever their original
		// order; trim drops the trailing newline.
		sb.append(generateAssignCode(doCallAssign));
		
		return sb.toString().trim();
	}
	
	public String generatePreAssignCodeHelper(AssignFromToType assign) {
		StringBuilder sb = new StringBuilder();
		sb.append(DEFAULT_MAPPER_NAME);
		sb.append(".");
		sb.append(DEFAULT_PARAMETER_SET_FUNCITON);
		sb.append("(");
		
		sb.append("\""+getParameterName(assign.getToExpression())+"\", ");
		// from is always field part (from part have to set *)
		sb.append(getFromFieldName(assign.getFromField()));
		
		sb.append(");");
		return sb.toString();
	}
	
	/**
	 * Returns the text after the first dot, so "a.b.c" gives "b.c", a name without a dot is kept
	 * whole, and null or empty gives "".
	 */
	private String getParameterName(String toExpression) {
		if(toExpression==null||toExpression.isEmpty()){
			return "";
		}
		else{
			int index = toExpression.indexOf(".");
			if(index<0){
				return toExpression;
			}
			else{
				return toExpression.substring(index+1);
			}
		}
	}

	/**
	 * Expects at least one field, each with a non-empty alias; ["user","address","city"] becomes
	 * user.getAddress().getCity(), with only the first alias used as a plain variable.
	 */
	private String getFromFieldName(List<StructureFieldType> lst){
		if(lst.size()==1){
			return lst.get(0).getAlias();
		}
		else{
			StringBuilder sb = new StringBuilder();
			sb.append(lst.get(0).getAlias());
			for(int i=1;i<lst.size();i++){
				sb.append(".");
				String str = lst.get(i).getAlias();
				sb.append("get"+str.substring(0,1).toUpperCase()+str.substring(1)+"()");
			}
			return sb.toString();
		}
	}
	/**
	 * Integer codes 0 to 4 map to exception, pre-assign, post-assign, before and after code; here
	 * the pre-assign goes wholly through generateAssignCode, without the mapper split.
	 */
	public String getSource(QueryObjectCallType model, String pre, int type){
		Boolean comment = model.isDisabled();
		String code = "";
		switch(type){
		case 0: 
			code = escapeBackslash(model.getExceptionCode(), (comment!=null) ? comment.booleanValue() : false);
			return subStringNewLine(pre) + code;
		case 1: 
			if(model.getPreAssign() != null){
				String assignCode = generateAssignCode(model.getPreAssign());
				String indent = findIndent(pre);
				code = escapeBackslash(assignCode, (comment!=null) ? comment.booleanValue() : false,indent);
				return subStringNewLine(pre) + code;
			}
			break;
		case 2: 
			if(model.getPostAssign() != null){
				String assignCode = generateAssignCode(model.getPostAssign());
				String indent = findIndent(pre);
				code = escapeBackslash(assignCode, (comment!=null) ? comment.booleanValue() : false,indent);				
				return subStringNewLine(pre) + code;
			}
			break;
		case 3: 
			if(model.getBeforeCode() != null){
				code = escapeBackslash(model.getBeforeCode(), (comment!=null) ? comment.booleanValue() : false);	
				return subStringNewLine(pre) + code;
			}
			break;
		case 4:
			if(model.getAfterCode() != null){
				code = escapeBackslash(model.getAfterCode(), (comment!=null) ? comment.booleanValue() : false);
				return subStringNewLine(pre) + code;
			}
			break;
		default:
			break;
		}
		return pre;
	}
}
