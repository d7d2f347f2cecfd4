/*
 * Holds code-generation settings built from an ExternalObjectConfigType: a map from property id to
 * value, FreeMarker comment templates for license, class, method, field and node, and a compiled
 * template for each external object type. refreshExternalConfig stores the config and rebuilds
 * everything in order: properties first, then a fresh FreeMarker Configuration whose string loader
 * receives each template source before that source is compiled. The getters return whatever the
 * last rebuild produced, and null means the item was not configured or was disabled.
 */
package com.renmeno.proobject.codegen.handler;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.model.CommentType;
import com.renmeno.proobject.model.ExternalObjectConfigType;
import com.renmeno.proobject.model.ExternalObjectDefType;
import com.renmeno.proobject.model.SrcGenConfigType;

import freemarker.cache.StringTemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 코드 생성용 Configuration 정보를 담고 있다.
 * 
 */
public class EMBCodeGenConfig implements IConfigManagerListener {

	public static final String CONTEXT_MAP_ENABLED = "CONTEXT_MAP_ENABLED";
	public static final String DBIO_INITIATE_AT_PARENT_NODE = "DBIO_INITIATE_AT_PARENT_NODE";
	public static final String TEMPLATE_BASE = "TEMPLATE_BASE";
	 
	public static final String LICENCE_COMMENT_TYPE = "license";
	public static final String CLASS_COMMENT_TYPE = "class";
	public static final String METHOD_COMMENT_TYPE = "method";
	public static final String FIELD_COMMENT_TYPE = "field";
	public static final String NODE_COMMENT_TYPE = "node";
	
	public static final String FREEMARKER_TEMPLATE_BASE = "FREEMARKER_TEMPLATE_BASE";
	public static final String JET_TEMPLATE_BASE = "JET_TEMPLATE_BASE";
	
	/**
	 * Recreated on every template rebuild, so templates from an earlier config are never looked up
	 * through it.
	 */
	private Configuration cfg;
	private Template licenceCommentTemplate;
	private Template classCommentTemplate;
	private Template methodCommentTemplate;
	private Template fieldCommentTemplate;
	private Template nodeCommentTemplate;
	private Map externalTemplateMap;
	private Map propertyMap;
	private ExternalObjectConfigType config;
	/**
	 * In-memory store of template sources shared by comment and external-object templates; a
	 * comment type and an external type with the same name use one key, and the later putTemplate
	 * replaces the earlier source.
	 */
	private StringTemplateLoader stl;
	private boolean isConcurrent = false;
	
	public EMBCodeGenConfig(final IConfigManager provider) throws CodeGenerationException {
		
		refreshAll(provider);
	}

	private void refreshAll(final IConfigManager provider) throws CodeGenerationException {

	}
	
	public void refresh(final Object configVal) throws CodeGenerationException {

	}
	
	public void refreshExternalConfig(ExternalObjectConfigType config) throws CodeGenerationException {
		
		this.config = config;
		
		// Properties are rebuilt before templates, so if template compilation throws, the property
		// map already reflects the new config.
		refreshProperties();
		
		refreshFreemarkerTemplate();
	}

	private void refreshFreemarkerTemplate() throws CodeGenerationException {
	
		// A new Configuration and loader must exist before the two steps below, because both
		// register sources in stl and compile through cfg.
		cfg = new Configuration();
		stl = new StringTemplateLoader();
		cfg.setTemplateLoader(stl);

		refreshCommentTemplate();

		refreshExternalTemplateMap();
	}
	
	private void refreshCommentTemplate() throws CodeGenerationException {
		
		// All five fields are cleared first, so a comment type missing from the new list reads as
		// unset afterwards.
		licenceCommentTemplate = null;
		classCommentTemplate = null;
		methodCommentTemplate = null;
		fieldCommentTemplate = null;
		nodeCommentTemplate = null;
		
		if(config != null && config.getComments() != null) {
			Iterator iter = config.getComments().getComment().iterator();
			while(iter.hasNext()) {
				CommentType comment = (CommentType)iter.next();
				String commentType = comment.getCommentType();
				String template = comment.getCommentTemplate();
				Template freeMarkerTemplate = null;
				// The source is registered even for a disabled comment; only compilation is
				// skipped, which leaves freeMarkerTemplate null.
				stl.putTemplate(commentType, template);
				try {
					if(comment.isEnabled()) { 
						freeMarkerTemplate = cfg.getTemplate(commentType);
					}
				} catch (IOException e) {
					throw new CodeGenerationException(e);
				}
				// When the list repeats a type, the last entry wins, and a later disabled entry
				// resets that field to null. Types other than the five constants are registered in
				// the loader but stored in no field.
				if(LICENCE_COMMENT_TYPE.equals(commentType))
					licenceCommentTemplate = freeMarkerTemplate;
				else if(CLASS_COMMENT_TYPE.equals(commentType))
					classCommentTemplate = freeMarkerTemplate;
				else if(METHOD_COMMENT_TYPE.equals(commentType))
					methodCommentTemplate = freeMarkerTemplate;
				else if(FIELD_COMMENT_TYPE.equals(commentType))
					fieldCommentTemplate = freeMarkerTemplate;
				else if(NODE_COMMENT_TYPE.equals(commentType))
					nodeCommentTemplate = freeMarkerTemplate;
			}
		}
	}
	
	private void refreshProperties() {
		// A new map is built on each call; when ids repeat, the later value overwrites the earlier
		// one.
		propertyMap = new HashMap();
		if(config != null && config.getSrcGenConfigs() != null) {
			Iterator iter = config.getSrcGenConfigs().getSrcGenConfig().iterator();
			SrcGenConfigType property;
			while(iter.hasNext()) {
				property = (SrcGenConfigType)iter.next();
				propertyMap.put(property.getId(), property.getValue());
			}
		}
	}

	private void refreshExternalTemplateMap() throws CodeGenerationException {
		
		externalTemplateMap = new HashMap();
		
		if(config != null && config.getExternalObject() != null) {
			List typeList = config.getExternalObject();
	
			if(typeList != null) {
				for(int i = 0; i < typeList.size(); i++) {
					ExternalObjectDefType typeDef = (ExternalObjectDefType)typeList.get(i);
	
					String type = typeDef.getType();
	
					String template = typeDef.getTemplate();
	
					stl.putTemplate(type, template);
					
					Template freeMarkerTemplate;
					try {
						// Unlike comments, every external type is compiled, and a template syntax
						// error surfaces here wrapped in CodeGenerationException.
						freeMarkerTemplate = cfg.getTemplate(type);
					} catch (IOException e) {
						throw new CodeGenerationException(e);
					}
					externalTemplateMap.put(type, freeMarkerTemplate);
				}
			}
		}
	}

	public Template getExternalTemplate(final String type) {
		if(externalTemplateMap != null)
			return (Template)externalTemplateMap.get(type);
		else
			return null;
	}

	/**
	 * Returns the name of the JET_TEMPLATE_BASE constant itself, not a value from the property
	 * map.
	 */
	public String getTemplateBase() {
		return JET_TEMPLATE_BASE;
	}
	
	public boolean isCallOnly(final String type) {
		
		// Scans the raw config list rather than the template map; the result is true when any
		// definition with this type is marked callOnly.
		if(config.getExternalObject() != null) {
			List typeList = config.getExternalObject();
	
			if(typeList != null) {
				for(int i = 0; i < typeList.size(); i++) {
					ExternalObjectDefType typeDef = (ExternalObjectDefType)typeList.get(i);
					
					if(type.equals(typeDef.getType())) {
						if(typeDef.isCallOnly())
							return true;
					}
				}
	        }
		}
		
		return false;
	}

	public String getProperty(final String key) {
		if(propertyMap != null)
			return (String)propertyMap.get(key);
		else
			return null;
	}

	public Template getTypeCommentTemplate() {
			return classCommentTemplate;
	}
	
	public boolean isSetTypeCommentTemplate() {
		
		return classCommentTemplate != null;
	}
	
	public Template getFileCommentTemplate() {
		return licenceCommentTemplate;
	}

	public boolean isSetFileCommentTemplate() {
		return licenceCommentTemplate != null;
	}
	
	public Template getMethodCommentTemplate() {
		return methodCommentTemplate;
	}

	public Template getNodeCommentTemplate() {
		return nodeCommentTemplate;
	}
	
	public boolean isSetMethodCommentTemplate() {
		return methodCommentTemplate != null;
	}
	
	public boolean isSetNodeCommentTemplate() {
		return nodeCommentTemplate != null;
	}
	
	public Template getFieldCommentTemplate() {
		return fieldCommentTemplate;
	}

	public boolean isSetFieldCommentTemplate() {
		return fieldCommentTemplate != null;
	}
	
	public boolean isConcurrent() {
		return isConcurrent;
	}
}
