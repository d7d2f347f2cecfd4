/*
 * Classifies a type by which qualified framework class appears among its ancestors, checked in
 * declaration order. Each module maps to a ResourceType, which InfoFileWriter prints by name.
 */
package com.renmeno.proobject.prominer.javaanalyzer.model;

/**
 * What a class is to the framework, told by the framework type it extends or implements (see FRAMEWORK_TYPE);
 * getType gives the resource type that the development server stores for such a class.
 */
public enum ModuleType {
	SO(ResourceType.SERVICE_OBJECT, "com.renmeno.proobject.model.service.ServiceObject"),
	BO(ResourceType.BIZ_OBJECT, "com.renmeno.proobject.model.business.BusinessObject"),
	DOFactory(ResourceType.DATA_OBJECT_FACTORY, "com.renmeno.proobject.model.dataobject.factory.DataObjectFactory"),
	MESSAGE(ResourceType.MESSAGE, "com.renmeno.promapper.engine.base.Message"),
	DTO(ResourceType.DTO, "com.renmeno.proobject.model.dataobject.DataObject"),
	OTHER(ResourceType.OTHER, null);

	/**
	 * value() is the constant's name, such as SERVICE_OBJECT.
	 */
	public enum ResourceType {
		SERVICE_OBJECT, BIZ_OBJECT, DATA_OBJECT_FACTORY, MESSAGE, DTO, OTHER;

		public String value() {
			return name();
		}
	}

	private final ResourceType type;
	private final String frameworkType;

	ModuleType(ResourceType type, String frameworkType) {
		this.type = type;
		this.frameworkType = frameworkType;
	}

	public ResourceType getType() {
		return type;
	}

	/**
	 * The first module whose framework type is among the given qualified ancestor names; OTHER when none is.
	 */
	public static ModuleType of(java.util.Collection<String> ancestors) {
		// Order decides ties: a class whose ancestors include both DataObjectFactory and
		// DataObject is DOFactory, since DOFactory comes before DTO. OTHER is skipped because its
		// framework type is null.
		for (ModuleType cur : values()) {
			if (cur.frameworkType != null && ancestors.contains(cur.frameworkType))
				return cur;
		}
		return OTHER;
	}
}
