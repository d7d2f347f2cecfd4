/*
 * Turns a service-object model into Java source text and fills in the marker comments of the form
 * //${kind,nodeId,method}$ that the generated skeleton contains. generateByString runs SoGenerator
 * and passes its output and node map to replaceCodeByString, which walks the markers left to right
 * and lets a SourceProcessor chosen by AnnotationMatcher produce code for each one. The
 * replaceMarker methods work per service method instead: they build regexes from each flow call's
 * node id and the method name, then splice in exception handlers, before/after code and assignment
 * code built by AssignModelImpl. escapeBackslash indents that spliced code and, for disabled
 * calls, comments out every line.
 */
package com.renmeno.proobject.srcgen.sobo;

import com.google.common.base.Splitter;
import com.renmeno.proobject.model.serviceobject.ServiceMethodType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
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

public class ServiceObjectGenerator {

	/**
	 * Convenience overload that generates with no comment template and no comment history, so only
	 * the model decides the output.
	 */
	public static String generateByString(ServiceObjectType model) {
		return generateByString(model, null, null);
	}

	public static String escapeBackslash(String str, boolean isComment) {
		return escapeBackslash(str, isComment, "");
	}

	/**
	 * Prefixes the text with tab and, after each newline, inserts tab again, so every line is
	 * indented alike; with isComment the text also gets "//" after each indent, which turns every
	 * line into a line comment. For example "a\nb" with tab "\t" and isComment true gives
	 * "\t//a\n\t//b". A null str yields an empty string with no indent or comment prefix.
	 */
	public static String escapeBackslash(String str, boolean isComment, String tab) {
		if (str == null)
			return "";
		StringBuilder buf = new StringBuilder(str.length() + 5);
		buf.append(tab);

		if (isComment)
			buf.append("//");

		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			if (ch == '\\')
				buf.append("\\");
			else if (ch == '\n') {
				// The first line already got its prefix before the loop, so only the lines after a
				// newline need one added here.
				if (isComment) {
					buf.append(ch).append(tab).append("//");
				} else {
					buf.append(ch).append(tab);
				}
			} else
				buf.append(ch);
		}
		return buf.toString();
	}

	/**
	 * Returns SoGenerator output directly, without replaceCodeByString, so any markers it emits
	 * stay in the text; hasBo is switched off and the caller supplies the node map.
	 */
	public static String generateCodeWithTag(ServiceObjectType model,
			CommentTemplateType template, CommentHistoryType history, boolean convertDot, Map<String, Map<String, Object>> nodeMap) {
		SoGenerator gen = new SoGenerator(model, nodeMap);
		gen.setHasBo(false);
		gen.setConvertDot(convertDot);
		if(null != template) {
			gen.setCommentTemplate(template);
		}
		if(null != history ) {
			gen.setCommentHistory(history);
		}
		return gen.generate();
	}

	/**
	 * Unlike generateCodeWithTag, this lets SoGenerator build its own node map and then resolves
	 * the markers with it before returning.
	 */
	public static String generateByString(ServiceObjectType model, CommentTemplateType template, CommentHistoryType history) {
		SoGenerator gen = new SoGenerator(model);
		gen.setConvertDot(false);
		if(null != template) {
			gen.setCommentTemplate(template);
		}
		if(null != history ) {
			gen.setCommentHistory(history);
		}
		String src = gen.generate();
		// The node map must come from the same generator instance that produced src, because the
		// markers in src refer to its node ids.
		src = replaceCodeByString(src, gen.getNodeMap());
		return src;
	}

	public static String generateExecutorByString(ServiceObjectType model) {
		SoExecGenerator gen = new SoExecGenerator(model);
		return gen.generate();
	}

	/**
	 * For each business-method call of this service method, replaces its exception, pre_assign and
	 * post_assign markers; returns src unchanged when the flow has no such calls.
	 */
	public static String replaceMarkerBizMethodCall(String src, ServiceMethodType serviceMethod, String method){
		BizMethodCallsType calls = serviceMethod.getFlowModule().getBizMethodCalls();
		if(calls == null) {
			return src;
		}
		for(BizMethodCallType call : calls.getBizMethodCall()){

			// Matches an empty catch (Exception e) { } block that directly precedes the exception
			// marker, so the whole empty handler and the marker are replaced by the call's
			// exception code instead of leaving a duplicate catch.
			Pattern p = Pattern.compile("\\s+catch\\s\\(Exception\\se\\)\\s+\\{\\s+\\}//\\$\\{exception,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$");
			Matcher m = p.matcher(src);
			if(m.find()){
				Boolean disabled = call.isDisabled();
				String replaceCode = Matcher.quoteReplacement(escapeBackslash(call.getExceptionCode(), ((disabled != null) ? disabled : false)));

				// The leading \s+ also consumed the line break before the marker, so "\n" restores
				// it; replaceAll rewrites every occurrence, while find only checked that one
				// exists.
				src = m.replaceAll("\n" + replaceCode);
			}
			// Handles the marker when it is not preceded by an empty catch block, for instance
			// after the first pattern has already consumed it.
			Pattern p2 = Pattern.compile("\\s+//\\$\\{exception,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$");
			Matcher m2 = p2.matcher(src);
			if(m2.find()){
				Boolean disabled = call.isDisabled();
				String replaceCode = Matcher.quoteReplacement(escapeBackslash(call.getExceptionCode(), ((disabled != null) ? disabled : false)));
				src = m2.replaceAll("\n" + replaceCode);
			}
			AssignType assignType = call.getPreAssign();
			if(assignType != null) {
				Pattern pattern = null;
				// MULTILINE lets ^ anchor at each line start, and group 1 captures the marker's
				// indentation so the generated assignment lines can reuse it.
				pattern = Pattern.compile(
						"(^[\\t\\s]+)//\\$\\{pre_assign"+ "," + getNodeId(call.getNodeId()) + ","+ method + "\\}\\$",
						Pattern.MULTILINE);
				AssignModelImpl gen = new AssignModelImpl();
				try {
					// On failure the stack trace is printed and the code still asks the generator
					// for its assignment code, so whatever it holds is inserted.
					gen.generateModel(assignType);
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				m = pattern.matcher(src);
				if(m.find()) {
					Boolean disabled = call.isDisabled();
					String replaceAssign =
							Matcher.quoteReplacement(escapeBackslash(gen.getAssignAllPartCode(), ((disabled != null) ? disabled : false), m.group(1)));

					// The replacement starts with the captured indent, which takes the place of
					// the consumed whitespace, so no extra newline is added here.
					src = m.replaceAll(replaceAssign);
				}
			}

			assignType = call.getPostAssign();
			if(assignType != null) {
				Pattern pattern = null;
				pattern = Pattern.compile(
						"(^[\\t\\s]+)//\\$\\{post_assign"+ "," + getNodeId(call.getNodeId()) + ","+ method + "\\}\\$",
						Pattern.MULTILINE);
				AssignModelImpl gen = new AssignModelImpl();
				try {
					gen.generateModel(assignType);
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				m = pattern.matcher(src);
				if(m.find()) {
					Boolean disabled = call.isDisabled();
					String replaceAssign =
							Matcher.quoteReplacement(escapeBackslash(gen.getAssignAllPartCode(), ((disabled != null) ? disabled : false), m.group(1)));

					src = m.replaceAll(replaceAssign);
				}
			}
		}
		return src;
	}


	/**
	 * Same marker handling as for business-method calls, without the empty-catch form, plus
	 * beforeCode and afterCode markers that get the call's raw code, commented out when the call
	 * is disabled.
	 */
	public static String replaceMarkerDataObjectCall(String src, ServiceMethodType serviceMethod, String method){
		DataObjectCallsType calls = serviceMethod.getFlowModule().getDataObjectCalls();
		if(calls == null) {
			return src;
		}
		for(DataObjectCallType call : calls.getDataObjectCall()){

			Pattern p = Pattern.compile("\\s+//\\$\\{exception,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$");
			Matcher m = p.matcher(src);
			if(m.find()){
				Boolean disabled = call.isDisabled();
				String replaceCode = Matcher.quoteReplacement(escapeBackslash(call.getExceptionCode(), ((disabled != null) ? disabled : false)));

				src = m.replaceAll("\n" + replaceCode);
			}

			AssignType assignType = call.getPreAssign();
			if(assignType != null) {
				Pattern pattern = null;
				pattern = Pattern.compile(
						"(^[\\t\\s]+)//\\$\\{pre_assign"+ "," + getNodeId(call.getNodeId()) + ","+ method + "\\}\\$",
						Pattern.MULTILINE);
				AssignModelImpl gen = new AssignModelImpl();
				try {
					gen.generateModel(assignType);
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				m = pattern.matcher(src);
				if(m.find()) {
					Boolean disabled = call.isDisabled();
					String replaceAssign =
							Matcher.quoteReplacement(escapeBackslash(gen.getAssignAllPartCode(), ((disabled != null) ? disabled : false), m.group(1)));

					src = m.replaceAll(replaceAssign);
				}
			}

			assignType = call.getPostAssign();
			if(assignType != null) {
				Pattern pattern = null;
				pattern = Pattern.compile(
						"(^[\\t\\s]+)//\\$\\{post_assign"+ "," + getNodeId(call.getNodeId()) + ","+ method + "\\}\\$",
						Pattern.MULTILINE);
				AssignModelImpl gen = new AssignModelImpl();
				try {
					gen.generateModel(assignType);
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				m = pattern.matcher(src);
				if(m.find()) {
					Boolean disabled = call.isDisabled();
					String replaceAssign =
							Matcher.quoteReplacement(escapeBackslash(gen.getAssignAllPartCode(), ((disabled != null) ? disabled : false), m.group(1)));

					src = m.replaceAll(replaceAssign);
				}
			}

			String beforeCode = call.getBeforeCode();
			if(beforeCode != null) {
				Pattern pattern = Pattern.compile(
						"\\s+//\\$\\{beforeCode" + "," + getNodeId(call.getNodeId())+","+ method +"\\}\\$");
				m = pattern.matcher(src);
				if(m.find()){
					Boolean disabled = call.isDisabled();
					String replaceCode = Matcher.quoteReplacement(escapeBackslash(beforeCode, ((disabled != null) ? disabled : false)));

					src = m.replaceAll("\n" + replaceCode);
				}

			}
			String afterCode = call.getAfterCode();
			if(afterCode != null) {
				Pattern pattern = Pattern.compile(
						"\\s+//\\$\\{afterCode" + "," + getNodeId(call.getNodeId())+","+ method +"\\}\\$");
				m = pattern.matcher(src);
				if(m.find()){
					Boolean disabled = call.isDisabled();
					String replaceCode = Matcher.quoteReplacement(escapeBackslash(afterCode, ((disabled != null) ? disabled : false)));

					src = m.replaceAll("\n" + replaceCode);
				}
			}
		}
		return src;
	}

	/**
	 * For standalone assignment modules, the marker is replaced by the module's generated
	 * assignment code. The replacement starts with an extra "\n", so the code begins one line
	 * below the marker's position.
	 */
	public static String replaceMarkerAssignModule(String src, ServiceMethodType serviceMethod, String method ){
		AssignModulesType assigns = serviceMethod.getFlowModule().getAssignModules();
		if(assigns != null){
			for(AssignModuleType assign : assigns.getAssignModule()){
				Pattern pattern = null;
				pattern = Pattern.compile("(^[\\t\\s]+)//\\$\\{assign"+ "," + getNodeId(assign.getNodeId()) + ","+ method + "\\}\\$", Pattern.MULTILINE);
				AssignModelImpl gen = new AssignModelImpl();
				try {
					gen.generateModel(assign.getAssign());
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				Matcher m = pattern.matcher(src);
				if (m.find()) {

					Boolean disabled = assign.isDisabled();
					String replaceAssign =
							Matcher.quoteReplacement(escapeBackslash(gen.getAssignAllPartCode(), ((disabled != null) ? disabled : false), m.group(1)));

					src = m.replaceAll("\n" + replaceAssign);
				}
			}
		}
		return src;
	}

	/**
	 * Service calls keep their assignments in the service parameter: the in assignment fills the
	 * pre_assign marker and the out assignment fills the post_assign marker.
	 */
	public static String replaceMarkerServiceObjectCall(String src, ServiceMethodType serviceMethod, String method){
		ServiceCallsType calls = serviceMethod.getFlowModule().getServiceCalls();
		if(calls == null) {
			return src;
		}
		for(ServiceCallType call : calls.getServiceCall()){

			Pattern p = Pattern.compile("\\s+//\\$\\{exception,"+getNodeId(call.getNodeId())+","+ method +"\\}\\$");
			Matcher m = p.matcher(src);
			if(m.find()){
				Boolean disabled = call.isDisabled();
				String replaceCode = Matcher.quoteReplacement(escapeBackslash(call.getExceptionCode(), ((disabled != null) ? disabled : false)));

				src = m.replaceAll("\n" + replaceCode);
			}

			AssignType assignType = call.getServiceParameter().getIn();
			if(assignType != null) {
				Pattern pattern = null;
				pattern = Pattern.compile(
						"(^[\\t\\s]+)//\\$\\{pre_assign"+ "," + getNodeId(call.getNodeId()) + ","+ method + "\\}\\$",
						Pattern.MULTILINE);
				AssignModelImpl gen = new AssignModelImpl();
				try {
					gen.generateModel(assignType);
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				m = pattern.matcher(src);
				if(m.find()) {
					Boolean disabled = call.isDisabled();
					String replaceAssign =
							Matcher.quoteReplacement(escapeBackslash(gen.getAssignAllPartCode(), ((disabled != null) ? disabled : false), m.group(1)));

					src = m.replaceAll(replaceAssign);
				}
			}

			assignType = call.getServiceParameter().getOut();
			if(assignType != null) {
				Pattern pattern = null;
				pattern = Pattern.compile(
						"(^[\\t\\s]+)//\\$\\{post_assign"+ "," + getNodeId(call.getNodeId()) + ","+ method + "\\}\\$",
						Pattern.MULTILINE);
				AssignModelImpl gen = new AssignModelImpl();
				try {
					gen.generateModel(assignType);
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				m = pattern.matcher(src);
				if(m.find()) {
					Boolean disabled = call.isDisabled();
					String replaceAssign =
							Matcher.quoteReplacement(escapeBackslash(gen.getAssignAllPartCode(), ((disabled != null) ? disabled : false), m.group(1)));

					src = m.replaceAll(replaceAssign);
				}
			}
		}
		return src;
	}

	/**
	 * Markers use underscores where node ids have dots, so "a.b.c" becomes "a_b_c"; a null id
	 * throws NullPointerException.
	 */
	private static String getNodeId(String id) {
		return id.replaceAll("\\.", "_");
	}

	public static String getNodeIdByDot(String id) {
		return id.replaceAll("\\.", "_");
	}

	/**
	 * Scans src for each "//${...}$" marker. The text between the previous marker's end and this
	 * one becomes chunk, and the output of the SourceProcessor for the marker, which gets that
	 * chunk, takes the place of chunk plus marker in the result. Text after the last marker is
	 * copied unchanged.
	 */
	public static String replaceCodeByString(String src, Map<String, Map<String, Object>> nodeMap) {

		StringBuilder result = new StringBuilder(src.length());
		int start = 0;

		int index = src.indexOf("//${", start);
		int last;
		while(index > 0) {

			last = src.indexOf("}$", index);

			String chunk = src.substring(start, index);

			// drop a trailing catch block that directly precedes the marker
			if(chunk.charAt(chunk.length()-1) == '}') {
				int catchBlockStart = chunk.lastIndexOf("catch (Exception e)");

				// The chunk is cut at the last catch clause, and src is rebuilt without it. index
				// and last are then searched again because the removal shifted every later
				// position.
				chunk = chunk.substring(0, catchBlockStart);
				src = src.substring(0, start) + chunk + src.substring(index, src.length());

				index = src.indexOf("//${", start);
				last = src.indexOf("}$", index);
			}

			// Takes the text between "//${" and "}$" and splits it on commas, so
			// "exception,node_1,run" yields the fields exception, node_1 and run; the first and
			// third are trimmed, the second is kept as is.
			String annotation = src.substring(index+4, last);
			List<String> list = Splitter.on(',').splitToList(annotation);
			AnnotationType type = new AnnotationType(list.get(0).trim(), list.get(1), list.get(2).trim());

			AnnotationMatcher matcher = new AnnotationMatcher(nodeMap);
			Object model = matcher.getType(type);
			// AnnotationMatcher looks up the model object for the marker in nodeMap, and classify
			// picks the SourceProcessor that renders source for that kind of object.
			SourceProcessor processor = matcher.classify(model);
			result.append(processor.getSource(model, chunk, type.getType()));
			// Skips the two characters of "}$" so that the next chunk begins right after this
			// marker.
			start = last+2;

			index = src.indexOf("//${", start);
		}

		// Appends the tail after the final marker; when there were no markers this copies the
		// whole of src.
		result.append(src.substring(start, src.length()));
		return result.toString();
	}
}
