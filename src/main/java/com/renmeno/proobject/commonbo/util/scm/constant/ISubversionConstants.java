/*
 * Property key names for the Subversion URL and credentials, the SCM type handler, and meta and
 * source locations for each resource category.
 */
package com.renmeno.proobject.commonbo.util.scm.constant;

public interface ISubversionConstants {
	public final static String PROP_SUBVERSION_URL			= "SVN.URL";
	public final static String PROP_SUBVERSION_USER			= "SVN.USER";
	public final static String PROP_SUBVERSION_PASSWORD		= "SVN.PASSWORD";
	
	public final static String PROP_SCM_TYPE_HANDLER		= "SCM.TYPE.HANDLER";
	
	/**
	 * Meta keys cover five categories: application, IO, DBIO, module and batch.
	 */
	public final static String PROP_SCM_META_APPLICATION	= "SCM.META.APPLICATION";
	public final static String PROP_SCM_META_IO				= "SCM.META.IO";
	public final static String PROP_SCM_META_DBIO			= "SCM.META.DBIO";
	public final static String PROP_SCM_META_MODULE			= "SCM.META.MODULE";
	public final static String PROP_SCM_META_BATCH			= "SCM.META.BATCH";
	
	/**
	 * Source keys mirror the meta keys but have no application entry.
	 */
	public final static String PROP_SCM_SRC_IO				= "SCM.SRC.IO";
	public final static String PROP_SCM_SRC_DBIO			= "SCM.SRC.DBIO";
	public final static String PROP_SCM_SRC_MODULE			= "SCM.SRC.MODULE";
	public final static String PROP_SCM_SRC_BATCH			= "SCM.SRC.BATCH";
}
