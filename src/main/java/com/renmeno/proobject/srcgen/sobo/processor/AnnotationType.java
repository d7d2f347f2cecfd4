/*
 * Holds one node reference: a NodeType parsed from a text tag, plus an id and a method string that
 * AnnotationMatcher.getType uses as lookup keys.
 */
package com.renmeno.proobject.srcgen.sobo.processor;

public class AnnotationType {
	public enum NodeType { VM, INNER_VM, LOOP_PRE, LOOP_POST,INNER_LOOP, INNER, EXCEPTION, PRE_ASSIGN, POST_ASSIGN, ASSIGN, DEFERRED, BEFORE_CODE, AFTER_CODE };
	
	private NodeType type;
	private String id;
	private String method;
	 
	
	/**
	 * The tag is parsed at once. An unknown tag leaves type null, while id and method are kept as
	 * given.
	 */
	public AnnotationType(String type, String id, String method) {
		this.type = getType(type);
		this.id = id;
		this.method = method;
	}
	
	/**
	 * Matching is exact and case-sensitive. Most tags are lower snake case, but the last two are
	 * camel case, so "before_code" gives null. A null tag also gives null, since each equals call
	 * is made on the literal.
	 */
	public NodeType getType(String type) {
		if("vm".equals(type)) {
			return NodeType.VM;
		}else if("inner_vm".equals(type)) {
			return NodeType.INNER_VM;
		}else if("loop_pre".equals(type)) {
			return NodeType.LOOP_PRE;
		}else if("loop_post".equals(type)) {
			return NodeType.LOOP_POST;
		}else if("inner_loop".equals(type)) {
			return NodeType.INNER_LOOP;
		}else if("inner".equals(type)) {
			return NodeType.INNER;
		}else if("exception".equals(type)) {
			return NodeType.EXCEPTION;
		}else if("pre_assign".equals(type)) {
			return NodeType.PRE_ASSIGN;
		}else if("post_assign".equals(type)) {
			return NodeType.POST_ASSIGN;
		}else if("assign".equals(type)) {
			return NodeType.ASSIGN;
		}else if("deferred".equals(type)) {
			return NodeType.DEFERRED;
		}else if("beforeCode".equals(type)) {
			return NodeType.BEFORE_CODE;
		}else if("afterCode".equals(type)) {
			return NodeType.AFTER_CODE;
		}
		
		return null;
	}

	public NodeType getType() {
		return type;
	}

	public String getId() {
		return id;
	}

	public String getMethod() {
		return method;
	}
	
	
}
