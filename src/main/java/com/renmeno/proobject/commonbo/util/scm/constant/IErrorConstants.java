package com.renmeno.proobject.commonbo.util.scm.constant;

/**
 * Error codes passed to SCMException; all are negative, starting at -1000.
 */
public interface IErrorConstants {
	public final static int ERR_NOT_FOUND_SCM_ADAPTER	= -1000;	// 해당하는 SCM Adapter가 없음
	public final static int ERR_WRONG_SCM_ADAPTER		= -1001;	// SCM Adapter가 잘못됨
	public final static int ERR_WRONG_TYPE_HANDLER		= -1002;	// Runtime Type Handler가 잘못됨
}
