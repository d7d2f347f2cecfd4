/*
 * Picks the code processor for a flow model and looks up stored node values. classify tests the
 * model's runtime type against eight module types and returns a new processor for the first match,
 * or null for any other object. getType reads the node map first by an AnnotationType's method,
 * then by its id.
 */
package com.renmeno.proobject.srcgen.sobo.processor;

import com.renmeno.proobject.resource.flow.AssignModuleType;
import com.renmeno.proobject.resource.flow.BizMethodCallType;
import com.renmeno.proobject.resource.flow.DataObjectCallType;
import com.renmeno.proobject.resource.flow.InnerModuleType;
import com.renmeno.proobject.resource.flow.LoopModuleType;
import com.renmeno.proobject.resource.flow.ReplyCallType;
import com.renmeno.proobject.resource.flow.ServiceCallType;
import com.renmeno.proobject.resource.flow.VirtualModuleType;

import java.util.Map;

public class AnnotationMatcher {
	
	/**
	 * The outer key is a method string and the inner key an id, as getType reads them.
	 */
	private Map<String, Map<String, Object>> nodeMap;
	 
	public AnnotationMatcher(Map<String, Map<String,Object>> nodeMap) {
		this.nodeMap = nodeMap;
	}
	
	public SourceProcessor<?> classify(Object model) {
		if(model instanceof VirtualModuleType) {
			return new VirtualModuleProcessor();
		}else if(model instanceof InnerModuleType) {
			return new InnerModuleProcessor();
		}else if(model instanceof LoopModuleType) {
			return new LoopModuleProcessor();
		}else if(model instanceof BizMethodCallType) {
			return new BizMethodCallModuleProcessor();
		}else if(model instanceof DataObjectCallType) {
			return new DataObjectCallModuleProcessor();
		}else if(model instanceof AssignModuleType) {
			return new AssignModuleProcessor();
		}else if(model instanceof ServiceCallType) {
			return new ServiceCallModuleProcessor();
		}else if(model instanceof ReplyCallType) {
			return new ReplyCallModuleProcessor();
		}
		
		return null;
	}
	
	/**
	 * Throws NullPointerException when the map has no entry for the method, and returns null when
	 * that method's map has no such id.
	 */
	public Object getType(AnnotationType type) {
		Map<String,Object> map =  nodeMap.get(type.getMethod());
		return map.get(type.getId());
	}
	
}
