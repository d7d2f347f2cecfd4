/*
 * Declares no fields; all its content comes from CommDTO.
 */
package com.renmeno.proobject.buildserver.dto;

/**
 * Input and output of the build server's Resources.Build service.
 */
public class BuildServiceDTO extends CommDTO {

	private static final long serialVersionUID = 1L;
}
