/*
 * Turns a BizObject model into Java source through BoGenerator, then fills the
 * `//${kind,nodeId,method}$` marker comments found in that source. replaceCodeByString handles
 * every marker in one pass, giving each to a SourceProcessor that AnnotationMatcher picks from the
 * generator's node map. The replaceMarker methods instead walk one kind of flow-module call for a
 * given method and splice in its exception code, assignment code from AssignModelImpl, or before
 * and after code. escapeBackslash prepares each inserted text, carrying the marker's indentation
 * onto every line and commenting lines out when the node is disabled. Node ids are matched with
 * their dots turned into underscores.
 */
package com.renmeno.proobject.srcgen.sobo;

import com.google.common.base.Splitter;
import com.renmeno.proobject.model.bizobject.BizMethodType;
import com.renmeno.proobject.model.bizobject.BizObjectType;
import com.renmeno.proobject.resource.flow.AssignModuleType;
import com.renmeno.proobject.resource.flow.AssignModulesType;
import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.resource.flow.BizMethodCallType;
import com.renmeno.proobject.resource.flow.BizMethodCallsType;
import com.renmeno.proobject.resource.flow.DataObjectCallType;
import com.renmeno.proobject.resource.flow.DataObjectCallsType;
import com.renmeno.proobject.resource.flow.ServiceCallType;
import com.renmeno.proobject.resource.flow.ServiceCallsType;
import com.renmeno.proobject.srcgen.sobo.assign.AssignModelImpl;
import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;
import com.renmeno.proobject.srcgen.sobo.processor.AnnotationMatcher;
import com.renmeno.proobject.srcgen.sobo.processor.AnnotationType;
import com.renmeno.proobject.srcgen.sobo.processor.SourceProcessor;
import com.renmeno.proobject.srcgen.template.CommentHistoryType;
import com.renmeno.proobject.srcgen.template.CommentTemplateType;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * BizObject 모델을 자바 코드로 생성
 */

public class BizObjectGenerator {
	
	/**
	 * Shorthand for generation with no comment template and no history; marker substitution still
	 * runs.
	 */
	public static String generateByString(BizObjectType model){
		return generateByString(model, null, null);
	}
	public static String escapeBackslash( String string, boolean isComment){
		return escapeBackslash(string, isComment, "");
	}
	
	/**
	 * Prefixes the text with indent, and with "//" when isComment is set, then repeats that prefix
	 * after each newline; for example "a\nb" with indent "\t" and isComment true gives
	 * "\t//a\n\t//b". A null string returns an empty string with no indent or comment prefix.
	 */
	public static String escapeBackslash( String string, boolean isComment, String indent){
		if(string == null)
			return "";
		StringBuilder buffer = new StringBuilder(string.length()+5);
		buffer.append(indent);
		if(isComment)
			buffer.append("//");
		for (int i = 0; i < string.length(); i++) {
			char ch = string.charAt(i);
			if (ch == '\\') {
				buffer.append("\\");
			}
			else if (ch == '\n' ) {
				// Each line after a newline gets the same prefix as the first, so a multi-line
				// block stays aligned and, when disabled, is commented out line by line.
				if(isComment)
					buffer.append(ch).append(indent).append("//");
				else
					buffer.append(ch).append(indent);
			} else {
				buffer.append(ch);
			}
		}
		return buffer.toString();
	}
	
	
	/**
	 * Unlike generateByString, passes the caller's node map to BoGenerator, lets convertDot be
	 * chosen, and returns the generator output without running replaceCodeByString, so no marker
	 * substitution happens here.
	 */
	public static String generateCodeWithTag(BizObjectType model, CommentTemplateType template, CommentHistoryType history, boolean hasSuperBO, boolean convertDot, Map<String, Map<String, Object>> nodeMap){
		BoGenerator gen = new BoGenerator(model, nodeMap);
		gen.setHasBo(hasSuperBO);
		gen.setConvertDot(convertDot);
		
		// Template and history setters are skipped on null, leaving whatever BoGenerator holds by
		// default.
		if(null != template){
			gen.setCommentTemplate(template);
		}
		if(null!=history){
			gen.setCommentHistory(history);
		}
		
		return gen.generate();
	}	
	
	
	/**
	 * Generates with dot conversion off, then reads the generator's node map after generate() and
	 * resolves every marker in the output against it.
	 */
	public static String generateByString(BizObjectType model, CommentTemplateType template, CommentHistoryType history){
		BoGenerator gen = new BoGenerator(model);
		gen.setConvertDot(false);
		
		if(null != template){
			gen.setCommentTemplate(template);
		}
		if(null!=history){
			gen.setCommentHistory(history);
		}
		
		String src =  gen.generate();
		src = replaceCodeByString(src, gen.getNodeMap());
		return src;
	}	
	
	
	/**
	 * Same as the three-argument form, but also passes hasSuperBO to the generator before
	 * generating.
	 */
	public static String generateByString(BizObjectType model, CommentTemplateType template, CommentHistoryType history, boolean hasSuperBO){
		BoGenerator gen = new BoGenerator(model);
		gen.setConvertDot(false);
		gen.setHasBo(hasSuperBO);
		if(null != template){
			gen.setCommentTemplate(template);
		}
		if(null!=history){
			gen.setCommentHistory(history);
		}
		
		String src =  gen.generate();
		src = replaceCodeByString(src, gen.getNodeMap());
		return src;
	}	
	
	/**
	 * Fills the markers of one business method's biz-method calls; the method argument is the
	 * third marker field, so only markers for that method match. Returns src unchanged when the
	 * flow module has no such calls.
	 */
	public static String replaceMarkerBizMethodCall( String src, BizMethodType bizMethod, String method ){
		// check biz method call
		BizMethodCallsType calls = bizMethod.getFlowModule().getBizMethodCalls();
		if(calls==null)
			return src;
		// Per call, the exception marker is handled first, then the pre_assign and post_assign
		// markers, each only if the call defines that assignment.
		for(BizMethodCallType call : calls.getBizMethodCall()){

			// exception marker
			Pattern p = Pattern.compile("\\s+catch\\s\\(Exception\\se\\)\\s+\\{\\s+\\}//\\$\\{exception,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$");
			// This first form also swallows an empty "catch (Exception e) { }" block written right
			// before the marker, so the exception code replaces block and marker together; the
			// second pattern handles a marker with no such block.
			Matcher m = p.matcher(src);
			if(m.find()){
				Boolean comment = call.isDisabled();
				// A null disabled flag counts as enabled; quoteReplacement keeps "$" and "\" in
				// the inserted code from being read as group references by replaceAll.
				String quote = Matcher.quoteReplacement(escapeBackslash(call.getExceptionCode(), (comment!=null?comment:false)));
				src = m.replaceAll("\n"+quote);
			}
			p = Pattern.compile("\\s+//\\$\\{exception,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$");
			m = p.matcher(src);
			if(m.find()){
				Boolean comment = call.isDisabled();
				String quote = Matcher.quoteReplacement(escapeBackslash(call.getExceptionCode(), (comment!=null?comment:false)));
				src = m.replaceAll("\n"+quote);
			}
			
			
			AssignType assignType = call.getPreAssign();
			if(assignType != null){
				// pre assign marker
				p = Pattern.compile("(^[\\t\\s]+)//\\$\\{pre_assign,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$", Pattern.MULTILINE);
				// A CodeGenerationException is only printed, and substitution still goes ahead
				// with whatever code the generator then yields.
				AssignModelImpl assignGen = new AssignModelImpl();
				try {
					assignGen.generateModel(assignType);
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				m = p.matcher(src);
				if(m.find()){
					Boolean comment = call.isDisabled();
					// group(1) is the whitespace that starts the marker's line, reused as indent.
					// For a marker indented by two tabs, every generated line begins with two
					// tabs; because that whitespace is part of the match, the replacement puts it
					// back.
					String quote = Matcher.quoteReplacement(escapeBackslash(assignGen.getAssignAllPartCode(), (comment!=null?comment:false), m.group(1)));
					src = m.replaceAll(quote);
				}
			}
			assignType = call.getPostAssign();
			
			if(assignType != null){
				// post assign marker
				p = Pattern.compile("(^[\\t\\s]+)//\\$\\{post_assign,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$", Pattern.MULTILINE);
				AssignModelImpl assignGen = new AssignModelImpl();
				try {
					assignGen.generateModel(assignType);
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				m = p.matcher(src);
				if(m.find()){
					Boolean comment = call.isDisabled();
					String quote = Matcher.quoteReplacement(escapeBackslash(assignGen.getAssignAllPartCode(), (comment!=null?comment:false), m.group(1)));
					src = m.replaceAll(quote);
				}
			}

		}
		return src;
	}
	
	/**
	 * Works like replaceMarkerBizMethodCall for data-object calls, with no empty-catch form of the
	 * exception marker. It also fills beforeCode and afterCode markers from the call's own text
	 * when those are set.
	 */
	public static String replaceMarkerDataObjectCall( String src, BizMethodType bizMethod, String method ){
		// check data object call
		DataObjectCallsType calls = bizMethod.getFlowModule().getDataObjectCalls();
		if(calls==null)
			return src;
		
		for(DataObjectCallType call : calls.getDataObjectCall()){

			// exception marker
			Pattern p = Pattern.compile("\\s+//\\$\\{exception,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$");
			Matcher m = p.matcher(src);
			if(m.find()){
				Boolean comment = call.isDisabled();
				String quote = Matcher.quoteReplacement(escapeBackslash(call.getExceptionCode(), (comment!=null?comment:false)));
				src = m.replaceAll("\n"+quote);
			}
			
			AssignType assignType = call.getPreAssign();
			if(assignType != null){
				// pre assign marker
				p = Pattern.compile("(^[\\t\\s]+)//\\$\\{pre_assign,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$", Pattern.MULTILINE);
				AssignModelImpl assignGen = new AssignModelImpl();
				try {
					assignGen.generateModel(assignType);
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				m = p.matcher(src);
				if(m.find()){
					Boolean comment = call.isDisabled();
					String quote = Matcher.quoteReplacement(escapeBackslash(assignGen.getAssignAllPartCode(), (comment!=null?comment:false), m.group(1)));
					src = m.replaceAll(quote);
				}
			}
			
			assignType = call.getPostAssign();
			if(assignType != null){
				// post assign marker
				p = Pattern.compile("(^[\\t\\s]+)//\\$\\{post_assign,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$", Pattern.MULTILINE);
				AssignModelImpl assignGen = new AssignModelImpl();
				try {
					assignGen.generateModel(assignType);
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				m = p.matcher(src);
				if(m.find()){
					Boolean comment = call.isDisabled();
					String quote = Matcher.quoteReplacement(escapeBackslash(assignGen.getAssignAllPartCode(), (comment!=null?comment:false), m.group(1)));
					src = m.replaceAll(quote);
				}
			}
			
			// Before and after code replace the marker and its leading whitespace with a newline,
			// so they start on a fresh line without the marker's indentation.
			String beforeCode = call.getBeforeCode();
			if(beforeCode != null){
				p = Pattern.compile("\\s+//\\$\\{beforeCode,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$");
				m = p.matcher(src);
				if(m.find()){
					Boolean comment = call.isDisabled();
					String quote = Matcher.quoteReplacement(escapeBackslash(beforeCode, (comment!=null?comment:false)));
					src = m.replaceAll("\n"+quote);
				}
			}

			String afterCode = call.getAfterCode();
			if(afterCode != null){
				p = Pattern.compile("\\s+//\\$\\{afterCode,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$");
				m = p.matcher(src);
				if(m.find()){
					Boolean comment = call.isDisabled();
					String quote = Matcher.quoteReplacement(escapeBackslash(afterCode, (comment!=null?comment:false)));
					src = m.replaceAll("\n"+quote);
				}
			}
		}
		return src;
	}
	
	/**
	 * Fills assign markers of standalone assignment modules; unlike pre and post markers, the
	 * replacement starts with a newline before the indented code.
	 */
	public static String replaceMarkerAssignModule( String src, BizMethodType bizMethod, String method ){
		AssignModulesType assigns = bizMethod.getFlowModule().getAssignModules();
		if(assigns != null){
			for(AssignModuleType assign : assigns.getAssignModule()){
				Pattern p = Pattern.compile("(^[\\t\\s]+)//\\$\\{assign,"+getNodeId(assign.getNodeId())+","+ method +"\\}\\$", Pattern.MULTILINE);
				AssignModelImpl assignGen = new AssignModelImpl();
				try {
					assignGen.generateModel(assign.getAssign());
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				Matcher m = p.matcher(src);
				if(m.find()){
					Boolean comment = assign.isDisabled();
					String quote = Matcher.quoteReplacement(escapeBackslash(assignGen.getAssignAllPartCode(), (comment!=null?comment:false),m.group(1)));
					src = m.replaceAll("\n"+quote);
				}
			}
			
		}
		return src;
	}
	
	/**
	 * Service calls get the same exception, pre_assign and post_assign handling, with the
	 * assignments taken from the service parameter's in and out sides.
	 */
	public static String replaceMarkerServiceObjectCall( String src, BizMethodType bizMethod, String method ){
		// check service call
		ServiceCallsType calls = bizMethod.getFlowModule().getServiceCalls();
		if(calls==null)
			return src;
		
		for(ServiceCallType call : calls.getServiceCall()){

			// exception marker
			Pattern p = Pattern.compile("\\s+//\\$\\{exception,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$");
			Matcher m = p.matcher(src);
			if(m.find()){
				Boolean comment = call.isDisabled();
				String quote = Matcher.quoteReplacement(escapeBackslash(call.getExceptionCode(), (comment!=null?comment:false)));
				src = m.replaceAll("\n"+quote);
			}
			
			AssignType assignType = call.getServiceParameter().getIn();
			
			if(assignType != null){
				// pre assign marker
				p = Pattern.compile("(^[\\t\\s]+)//\\$\\{pre_assign,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$", Pattern.MULTILINE);
				AssignModelImpl assignGen = new AssignModelImpl();
				try {
					assignGen.generateModel(assignType);
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				m = p.matcher(src);
				if(m.find()){
					Boolean comment = call.isDisabled();
					String quote = Matcher.quoteReplacement(escapeBackslash(assignGen.getAssignAllPartCode(), (comment!=null?comment:false),m.group(1)));
					src = m.replaceAll(quote);
				}
			}
			
			assignType = call.getServiceParameter().getOut();
			if(assignType != null){
				// post assign marker
				p = Pattern.compile("(^[\\t\\s]+)//\\$\\{post_assign,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$", Pattern.MULTILINE);
				AssignModelImpl assignGen = new AssignModelImpl();
				try {
					assignGen.generateModel(assignType);
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				m = p.matcher(src);
				if(m.find()){
					Boolean comment = call.isDisabled();
					String quote = Matcher.quoteReplacement(escapeBackslash(assignGen.getAssignAllPartCode(), (comment!=null?comment:false),m.group(1)));
					src = m.replaceAll(quote);
				}
			}
		}
		return src;
	}
	
	/**
	 * Marker ids use underscores where model node ids have dots; for example "a.b.c" becomes
	 * "a_b_c".
	 */
	private static String getNodeId(String id){
		return id.replaceAll("\\.", "_");
	}
	
	/**
	 * Public twin of getNodeId with the same conversion.
	 */
	public static String getNodeIdByDot(String id){
		return id.replaceAll("\\.", "_");
		
	}	
	/**
	 * 소스의 //${...}$ 마커를 찾아 해당 노드의 SourceProcessor가 만든 코드로 치환
	 * @param src
	 * @param nodeMap
	 */
	public static String replaceCodeByString(String src, Map<String, Map<String, Object>> nodeMap){
		StringBuilder result = new StringBuilder(src.length()); 
		int start = 0;
		int last;
		// Each pass takes the text from start up to the next "//${" as chunk, and the marker body
		// up to the following "}$".
		for(int index = src.indexOf("//${",start); index>0; index = src.indexOf("//${",last)){
			last = src.indexOf("}$", index);
			
			String chunk = src.substring(start,index);
			
			if(chunk.charAt(chunk.length()-1) == '}'){
				// drop the trailing empty catch block in front of the marker
				int catchBlockStart = chunk.lastIndexOf("catch (Exception e)");
				chunk = chunk.substring(0, catchBlockStart);
				// Rebuilding src shifts the later text, so index and last are found again from
				// start before the marker body is read.
				src = src.substring(0, start) + chunk + src.substring(index, src.length());
				index = src.indexOf("//${", start);
				last = src.indexOf("}$", index);
			}
			
			// For "//${assign,n_1,run}$" the body is "assign,n_1,run", split into the three fields
			// used below; the first and third are trimmed, the node id is not.
			String annotation = src.substring(index+4, last);
			List<String> list = Splitter.on(',').splitToList(annotation);
			AnnotationType annotationType =new AnnotationType(list.get(0).trim(),list.get(1),list.get(2).trim());
			// The matcher is built over nodeMap and resolves the model for this marker; classify
			// then picks the SourceProcessor for that model.
			AnnotationMatcher matcher = new AnnotationMatcher(nodeMap);
			Object model =  matcher.getType(annotationType);
			SourceProcessor processor = matcher.classify(model);
			
			// The processor receives the text before the marker, and its output replaces both that
			// text and the marker, so chunk reaches result only through getSource.
			result.append(processor.getSource(model, chunk,annotationType.getType()));
			// Skips the two characters of "}$" so the marker itself never reaches result.
			start = last + 2;
		}
		// Text after the last marker, or the whole source when none is found, is copied unchanged.
		result.append(src.substring(start, src.length()));
		return result.toString();
	}
	
}
