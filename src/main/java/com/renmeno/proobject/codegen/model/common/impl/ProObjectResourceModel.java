/*
 * Adapts a ProObjectResource to both the file and type comment models, so one object can feed both
 * header comments. Most getters forward straight to the wrapped resource. The description and
 * package name are converted on the way, and history is always empty.
 */
package com.renmeno.proobject.codegen.model.common.impl;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.model.common.IFileCommentModel;
import com.renmeno.proobject.codegen.model.common.ITypeCommentModel;
import com.renmeno.proobject.codegen.util.ProObjectResourceUtil;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.util.StringUtils;

/**
 * <pre>
 * 
 * ProObject, DTO, EJB 등 댯반 모델인 ProObjectResource를 implements함.
 * </pre>
 *   
 */
public class ProObjectResourceModel implements IFileCommentModel, ITypeCommentModel {

	/**
	 * Held as given; with a null resource, every getter except getHistory throws
	 * NullPointerException.
	 */
	private ProObjectResource impl;
	
	public ProObjectResourceModel(ProObjectResource model){
		this.impl = model;
	}
	
	public String getAuthor() throws CodeGenerationException {
		return impl.getCreator();
	}

	public String getCreationDate() throws CodeGenerationException {
		return impl.getCreated();
	}

	public String getDescription() throws CodeGenerationException {
		return StringUtils.BrTagToLineSeparator(impl.getDescription(), true);
	}

	public String getHistory() throws CodeGenerationException {
		return "";
	
	}
	
	public String getLastUpdatedDate() throws CodeGenerationException {
		return impl.getLastUpdated();
	}

	public String getLogicalName() throws CodeGenerationException {
		return impl.getLogicalName();
	}

	public String getPackageName() throws CodeGenerationException {
		// The package is derived from the resource path rather than read from a stored package
		// value.
		return ProObjectResourceUtil.resourcePathToQualifier(impl.getResourcePath());
	}

	public String getPhysicalName() throws CodeGenerationException {
		return impl.getPhysicalName();
	}

	public String getVersion() throws CodeGenerationException {
		return impl.getVersionNo();
	}
}
