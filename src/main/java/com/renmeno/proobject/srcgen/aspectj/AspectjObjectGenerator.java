/*
 * Turns an aspect model into Java source text and then resolves the marker comments of the form
 * //${kind,nodeId,method}$ that the generator leaves behind. The generateByString variants run
 * AspectjGenerator and pass its output plus its node map to replaceCodeByString, which hands each
 * marker and the text before it to a SourceProcessor chosen by AnnotationMatcher. The
 * replaceMarker* methods instead fill markers from a BizMethodType's flow module, so they need
 * source whose markers are still present, as from generateCodeWithTag. In every case a marker's
 * node id has its dots turned into underscores, and escapeBackslash shapes each inserted snippet's
 * indentation and optional comment prefix.
 */
package com.renmeno.proobject.srcgen.aspectj;

import com.google.common.base.Splitter;
import com.renmeno.proobject.model.aspectj.AspectjType;
import com.renmeno.proobject.model.bizobject.BizMethodType;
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
 * Holds only static helpers and keeps no state between calls, so the methods can be called in any
 * order on any source string.
 */
public class AspectjObjectGenerator {

    /**
     * Same as the three-argument form with neither a comment template nor a comment history set on
     * the generator.
     */
    public static String generateByString(AspectjType model) {
        return generateByString(model, null, null);
    }
    

	/**
	 * Same as the three-argument form with an empty indent, so lines after the first start at
	 * column zero.
	 */
	public static String escapeBackslash(String string, boolean isComment){
		return escapeBackslash(string,isComment,"");
	}
	/**
	 * Returns "" for null; otherwise copies the text with the indent before the first line and
	 * after every newline, and when isComment is true each line also starts with "//". For example
	 * "a\nb" with isComment true and indent "  " becomes "  //a\n  //b".
	 */
	public static String escapeBackslash(String string, boolean isComment,String indent){
		if(string==null)
            return "";
		// The extra 5 is only an initial capacity; the builder grows as indents and comment
		// prefixes are added.
		StringBuilder buffer = new StringBuilder(string.length() + 5);
        buffer.append(indent);
        
        if(isComment){
        	buffer.append("//");	
        }
          
        for (int i = 0; i < string.length(); i++) {
            char ch = string.charAt(i);
            // The literal "\\" is one backslash character, so a backslash in the input is copied
            // through as a single backslash.
            if (ch == '\\') {
                buffer.append("\\");
            }else if(ch == '\n'){
            	// Re-adding the indent and "//" after each newline keeps a multi-line snippet
            	// aligned and fully commented out when the call is disabled.
            	if(isComment){
            		buffer.append(ch).append(indent).append("//");
            	}else{
            		buffer.append(ch).append(indent);
            	}
            }else {
                buffer.append(ch);
            }
        }
     
        return buffer.toString();
	        
	}

	/**
	 * Configures the generator from the caller's node and expression maps and flags, and returns
	 * its output without calling replaceCodeByString, so the marker comments stay in the source
	 * for later replacement.
	 */
	public static String generateCodeWithTag(AspectjType model, CommentTemplateType template, CommentHistoryType history, boolean hasSuperBO, boolean convertDot, Map<String, Map<String, Object>> nodeMap, Map<String, Map<String, String>> expressionMap) {
        AspectjGenerator gen = new AspectjGenerator(model, nodeMap, expressionMap);
		gen.setHasBo(hasSuperBO);
        gen.setConvertDot(convertDot);
        
        if (null != template) {
            gen.setCommentTemplate(template);
        }

        if (null != history) {
            gen.setCommentHistory(history);
        }

        // The template and history are set only when given, so a null leaves whatever the
        // generator holds by default.
        return gen.generate();
    }
    
    /**
     * Builds the generator from the model alone, with dot conversion off, and resolves all markers
     * using the node map the generator filled while generating.
     */
    public static String generateByString(AspectjType model, CommentTemplateType template, CommentHistoryType history) {
        AspectjGenerator gen = new AspectjGenerator(model);
		gen.setConvertDot(false);
        
        if (null != template) {
            gen.setCommentTemplate(template);
        }

        if (null != history) {
            gen.setCommentHistory(history);
        }

        String src = gen.generate();
        
        // This must run after generate(), because getNodeMap() is read only once generation has
        // produced the markers it describes.
        src = replaceCodeByString(src, gen.getNodeMap());

        return src;
    }
    
    /**
     * Same as the three-argument form, except that the hasSuperBO flag is also passed to the
     * generator before generation.
     */
    public static String generateByString(AspectjType model, CommentTemplateType template, CommentHistoryType history, boolean hasSuperBO) {
        AspectjGenerator gen = new AspectjGenerator(model);
		gen.setConvertDot(false);
		gen.setHasBo(hasSuperBO);
        
        if (null != template) {
            gen.setCommentTemplate(template);
        }

        if (null != history) {
            gen.setCommentHistory(history);
        }

        String src = gen.generate();
        
        src = replaceCodeByString(src, gen.getNodeMap());

        return src;
    }
    
    /**
     * For each business-method call in the flow module, replaces its exception, pre_assign and
     * post_assign markers for the given method name with that call's code. It returns src
     * unchanged when the module has no such calls, and a disabled call's code is inserted
     * commented out.
     */
    public static String replaceMarkerBizMethodCall(String src, BizMethodType b, String method) {
        BizMethodCallsType calls = b.getFlowModule().getBizMethodCalls();
        Pattern p;
        Matcher m;
        
        if(calls == null)
            return src;
        
        for (BizMethodCallType call : calls.getBizMethodCall()) {
            // First matches a marker that directly follows an empty catch (Exception e) { } block,
            // so the whole empty block is replaced by the call's exception code.
            p = Pattern.compile("\\s+catch\\s\\(Exception\\se\\)\\s+\\{\\s+\\}//\\$\\{exception," + getNodeId(call.getNodeId()) + "," + method + "\\}\\$");
            m = p.matcher(src);
			if(m.find()) {
	        	Boolean comment = call.isDisabled();
	        	// quoteReplacement is needed because replaceAll treats $ and \ in the replacement
	        	// text as group references and escapes, and generated code may contain either.
	        	String quote = Matcher.quoteReplacement(escapeBackslash(call.getExceptionCode(), comment!=null?comment.booleanValue():false));
	            // The leading \s+ in the pattern consumes the preceding line break and
	            // indentation, so the replacement puts a "\n" back before the code.
	            src = m.replaceAll("\n"+quote);
	        }
			
			// Catches a bare exception marker; after the catch-block case above has replaced it,
			// this pattern no longer finds that marker.
			p = Pattern.compile("\\s+//\\$\\{exception," + getNodeId(call.getNodeId()) + "," + method + "\\}\\$");
			m = p.matcher(src);
			if(m.find()) {
	        	Boolean comment = call.isDisabled();
	        	String quote = Matcher.quoteReplacement(escapeBackslash(call.getExceptionCode(),comment!=null?comment.booleanValue():false));
	            src = m.replaceAll("\n"+quote);
	        }

            AssignType assignType = call.getPreAssign();
            if(assignType != null ) {
                // With MULTILINE, ^ anchors at each line start and group 1 captures the marker's
                // indentation, which escapeBackslash then repeats on every generated line.
                p = Pattern.compile("(^[\\t\\s]+)//\\$\\{pre_assign," + getNodeId(call.getNodeId()) + "," + method + "\\}\\$", Pattern.MULTILINE);
                AssignModelImpl assignGen = new AssignModelImpl();
                try {
                    assignGen.generateModel(assignType);
                } catch (CodeGenerationException coe) {
                    // A CodeGenerationException is only printed, and the replacement below still
                    // runs with whatever code assignGen holds.
                    coe.printStackTrace();
                }
                m = p.matcher(src);
                if(m.find()) {
                	Boolean comment = call.isDisabled();
                	String quote = Matcher.quoteReplacement(escapeBackslash(assignGen.getAssignAllPartCode(),comment!=null?comment.booleanValue():false,m.group(1)));
                    // replaceAll replaces every occurrence of the marker, each with the same text
                    // built using the first match's indentation.
                    src = m.replaceAll(quote);
                }
            }
            
            assignType = call.getPostAssign();
            if(assignType != null ) {
                p = Pattern.compile("(^[\\t\\s]+)//\\$\\{post_assign," + getNodeId(call.getNodeId()) + "," + method + "\\}\\$", Pattern.MULTILINE);
                AssignModelImpl assignGen = new AssignModelImpl();
                try {
                    assignGen.generateModel(assignType);
                } catch (CodeGenerationException coe) {
                    coe.printStackTrace();
                }
                m = p.matcher(src);
                if(m.find()) {
                    Boolean comment = call.isDisabled();
                    String quote = Matcher.quoteReplacement(escapeBackslash(assignGen.getAssignAllPartCode(),comment!=null?comment.booleanValue():false,m.group(1)));
                    src = m.replaceAll(quote);
                }
            }
            
        }
        
        return src;
    }
    
    /**
     * Works like the business-method variant for data-object calls, but has no empty catch-block
     * pattern and also fills beforeCode and afterCode markers when the call defines that code.
     */
    public static String replaceMarkerDataObjectCall(String src, BizMethodType b, String method) {
        DataObjectCallsType calls = b.getFlowModule().getDataObjectCalls();
        Pattern p;
        Matcher m;
        
        if(calls == null)
            return src;
        
        for (DataObjectCallType call : calls.getDataObjectCall()) {
            p = Pattern.compile("\\s+//\\$\\{exception," + getNodeId(call.getNodeId()) + "," + method + "\\}\\$");
            m = p.matcher(src);
            if(m.find()) {
            	Boolean comment = call.isDisabled();
            	String quote = Matcher.quoteReplacement(escapeBackslash(call.getExceptionCode(),comment!=null?comment.booleanValue():false));
                src = m.replaceAll("\n"+quote);
            }

            AssignType assignType = call.getPreAssign();
            if(assignType != null ) {
                p = Pattern.compile("(^[\\t\\s]+)//\\$\\{pre_assign," + getNodeId(call.getNodeId()) + "," + method + "\\}\\$", Pattern.MULTILINE);
                AssignModelImpl assignGen = new AssignModelImpl();
                try {
                    assignGen.generateModel(assignType);
                } catch (CodeGenerationException coe) {
                    coe.printStackTrace();
                }
                m = p.matcher(src);
                if(m.find()) {
                	Boolean comment = call.isDisabled();
                	String quote = Matcher.quoteReplacement(escapeBackslash(assignGen.getAssignAllPartCode(),comment!=null?comment.booleanValue():false,m.group(1)));
                    src = m.replaceAll(quote);
                }
            }
            
            assignType = call.getPostAssign();
            if(assignType != null ) {
                p = Pattern.compile("(^[\\t\\s]+)//\\$\\{post_assign," + getNodeId(call.getNodeId()) + "," + method + "\\}\\$", Pattern.MULTILINE);
                AssignModelImpl assignGen = new AssignModelImpl();
                try {
                    assignGen.generateModel(assignType);
                } catch (CodeGenerationException coe) {
                    coe.printStackTrace();
                }
                m = p.matcher(src);
                if(m.find()) {
                	Boolean comment = call.isDisabled();
                	String quote = Matcher.quoteReplacement(escapeBackslash(assignGen.getAssignAllPartCode(),comment!=null?comment.booleanValue():false,m.group(1)));
                    src = m.replaceAll(quote);
                }
            }
            
            String beforeCode = call.getBeforeCode();
            if(beforeCode != null ) {
                // Before and after code markers are skipped entirely when the call has no such
                // code, so the marker comment stays in the source.
                p = Pattern.compile("\\s+//\\$\\{beforeCode," + getNodeId(call.getNodeId()) + "," + method + "\\}\\$");
                m = p.matcher(src);
                if(m.find()) {
                	Boolean comment = call.isDisabled();
                	String quote = Matcher.quoteReplacement(escapeBackslash(beforeCode,comment!=null?comment.booleanValue():false));
                    src = m.replaceAll("\n"+quote);
                }
            }

            String afterCode = call.getAfterCode();
            if(afterCode != null ) {
                p = Pattern.compile("\\s+//\\$\\{afterCode," + getNodeId(call.getNodeId()) + "," + method + "\\}\\$");
                m = p.matcher(src);
                if(m.find()) {
                	Boolean comment = call.isDisabled();
                	String quote = Matcher.quoteReplacement(escapeBackslash(afterCode,comment!=null?comment.booleanValue():false));
                    src = m.replaceAll("\n"+quote);
                }
            }
            
        }
        
        return src;
    }

    /**
     * Replaces each assign-module marker with the code generated from that module's assignment,
     * and returns src unchanged when the flow module has no assign modules.
     */
    public static String replaceMarkerAssignModule(String src, BizMethodType b, String method) {
    	AssignModulesType assigns = b.getFlowModule().getAssignModules();
        Pattern p;
        Matcher m;
        
        if(assigns != null) {
        	for (AssignModuleType assign : assigns.getAssignModule()) {
            
	            p = Pattern.compile("(^[\\t\\s]+)//\\$\\{assign," + getNodeId(assign.getNodeId()) + ","+ method + "\\}\\$", Pattern.MULTILINE);
	            AssignModelImpl assignGen = new AssignModelImpl();
	            try {
	                assignGen.generateModel(assign.getAssign());
	            } catch (CodeGenerationException coe) {
	                coe.printStackTrace();
	            }
	            m = p.matcher(src);
	            if(m.find()) {
	            	Boolean comment = assign.isDisabled();
	            	String quote = Matcher.quoteReplacement(escapeBackslash(assignGen.getAssignAllPartCode(),comment!=null?comment.booleanValue():false,m.group(1)));
	                // Unlike the pre/post assign cases, a newline is prepended, so the inserted
	                // code starts on a fresh line that carries the captured indentation.
	                src = m.replaceAll("\n"+quote);
	            }
	        }

        }
	        
        return src;
    }

	/**
	 * Works like the data-object variant for service calls, with the service parameter's in and
	 * out assignments filling the pre_assign and post_assign markers, so getServiceParameter()
	 * must be non-null for every call.
	 */
	public static String replaceMarkerServiceObjectCall(String src, BizMethodType b, String method) {
		ServiceCallsType calls = b.getFlowModule().getServiceCalls();
		Pattern p;
		Matcher m;

		if (calls == null)
			return src;

		for (ServiceCallType call : calls.getServiceCall()) {
			p = Pattern.compile("\\s+//\\$\\{exception," + getNodeId(call.getNodeId()) + "," + method + "\\}\\$");
			m = p.matcher(src);
			if (m.find()) {
				Boolean comment = call.isDisabled();
				String quote = Matcher.quoteReplacement(escapeBackslash(call.getExceptionCode(),
						comment != null ? comment.booleanValue() : false));
				src = m.replaceAll("\n" + quote);
			}

			// The in assignment plays the pre_assign role; the out assignment below plays
			// post_assign.
			AssignType assignType = call.getServiceParameter().getIn();
			if (assignType != null) {
				p = Pattern.compile("(^[\\t\\s]+)//\\$\\{pre_assign," + getNodeId(call.getNodeId()) + "," + method
						+ "\\}\\$", Pattern.MULTILINE);
				AssignModelImpl assignGen = new AssignModelImpl();
				try {
					assignGen.generateModel(assignType);
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				m = p.matcher(src);
				if (m.find()) {
					Boolean comment = call.isDisabled();
					String quote = Matcher.quoteReplacement(escapeBackslash(assignGen.getAssignAllPartCode(),
							comment != null ? comment.booleanValue() : false, m.group(1)));
					src = m.replaceAll(quote);
				}
			}

			assignType = call.getServiceParameter().getOut();
			if (assignType != null) {
				p = Pattern.compile("(^[\\t\\s]+)//\\$\\{post_assign," + getNodeId(call.getNodeId()) + ","
						+ method + "\\}\\$", Pattern.MULTILINE);
				AssignModelImpl assignGen = new AssignModelImpl();
				try {
					assignGen.generateModel(assignType);
				} catch (CodeGenerationException coe) {
					coe.printStackTrace();
				}
				m = p.matcher(src);
				if (m.find()) {
					Boolean comment = call.isDisabled();
					String quote = Matcher.quoteReplacement(escapeBackslash(assignGen.getAssignAllPartCode(),
							comment != null ? comment.booleanValue() : false, m.group(1)));
					src = m.replaceAll(quote);
				}
			}

		}

		return src;
	}
    
    /**
     * Makes a node id match the marker text by turning every literal dot into an underscore, for
     * example "flow.node.3" becomes "flow_node_3".
     */
    private static String getNodeId(String id) {
        return id.replaceAll("\\.", "_");
    }
    
	/**
	 * Public copy of getNodeId with identical behaviour, for callers outside this class.
	 */
	public static String getNodeIdByDot(String id) {
        return id.replaceAll("\\.", "_");
    }
    
    /**
     * Walks the source from marker to marker, passing each marker's model, found through nodeMap,
     * and the text before it to the matching SourceProcessor. The processor's output replaces that
     * text and marker, and the text after the last marker is copied through unchanged.
     */
    public static String replaceCodeByString(String src, Map<String, Map<String, Object>> nodeMap) {
		StringBuilder b = new StringBuilder(src.length());
        int s = 0;
        int index = src.indexOf("//${", s);
		// s is the offset just past the previous marker, so each chunk is the text between two
		// markers.
		while (index > 0) {
			int last = src.indexOf("}$", index);

			String chunk = src.substring(s, index);
			// A chunk ending in '}' means the marker directly follows a block; the text from the
			// last "catch (Exception e)" onward is cut out of both the chunk and src, and the
			// marker's offsets are recomputed in the shortened src.
			if(chunk.charAt(chunk.length()-1) == '}'){
				int catchBlockStart = chunk.lastIndexOf("catch (Exception e)");
				chunk = chunk.substring(0,catchBlockStart);
				src = src.substring(0,s)+chunk+src.substring(index,src.length());
				index = src.indexOf("//${", s);
				last = src.indexOf("}$", index);
			}
            // The annotation is the text between "//${" and "}$"; for example
            // "//${exception,node_1,run}$" gives "exception,node_1,run".
            String annotation = src.substring(index+4, last);
            List<String> list = Splitter.on(',').splitToList(annotation);
            // The annotation must have at least three comma-separated parts; the first and third
            // are trimmed, while the second is used exactly as written.
            AnnotationType a = new AnnotationType(list.get(0).trim(), list.get(1),list.get(2).trim());
            AnnotationMatcher matcher = new AnnotationMatcher(nodeMap);
            Object model = matcher.getType(a);
            SourceProcessor processor = matcher.classify(model);
            // The processor decides what replaces the chunk and marker, so the preceding text
            // reaches the output only through getSource.
            b.append(processor.getSource(model, chunk, a.getType()));
            
			// Adding 2 skips the closing "}$" so the next chunk starts right after the marker.
			s = last + 2;
            
			index = src.indexOf("//${", last);
		}

		// Appends whatever follows the last marker, or the whole source when no marker was found.
		b.append(src.substring(s, src.length()));
		
        return b.toString();
    }
   
}
