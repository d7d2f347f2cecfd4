/*
 * Carries an error payload object and its exception details, along with the inherited error
 * service full name. The full constructor passes the name through the inherited setter, so a null
 * name becomes the empty string and the name is flagged as modified.
 */
package com.renmeno.proobject.engine.system.dto.error;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.network.protocol.proobject.request.ExceptionInfo;

public class ErrorServiceDO extends ErrorServiceNameDO  {

	private static final long serialVersionUID = 1L;

	private Object errorServiceDO;
	private ExceptionInfo errorInfoDO;

	public ErrorServiceDO(DataObject errorServiceDO, ExceptionInfo errorInfoDO, String exceptionServiceFullName) {
		super.setErrorServiceFullName(exceptionServiceFullName);
		this.errorServiceDO = errorServiceDO;
		this.errorInfoDO = errorInfoDO;
	}

	/**
	 * The no-argument form leaves both fields null and the name at its empty-string default, with
	 * no modified flag set.
	 */
	public ErrorServiceDO() {
	}

	public Object getErrorServiceDO() {
		return errorServiceDO;
	}

	public void setErrorServiceDO(Object errorServiceDO) {
		this.errorServiceDO = errorServiceDO;
	}

	public ExceptionInfo getErrorInfoDO() {
		return errorInfoDO;
	}

	public void setErrorInfoDO(ExceptionInfo errorInfoDO) {
		this.errorInfoDO = errorInfoDO;
	}

}
