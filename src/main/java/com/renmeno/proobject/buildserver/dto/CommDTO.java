package com.renmeno.proobject.buildserver.dto;

/**
 * Common fields of the proobject-buildserver calls (user, application, success flag): the same
 * fields as the dev server's CommDTO.
 */
public class CommDTO extends com.renmeno.proobject.devserver.dto.CommDTO {

	private static final long serialVersionUID = 1L;
}
