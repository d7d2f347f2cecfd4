package com.renmeno.proobject.model.dataobject;

import java.util.List;

/**
 * DTO Class 이름과 필드 정보 목록
 */
public class DTOInfo {
	/**
	 * Plain public fields with no defaults. field is null until assigned.
	 */
	public String      className;
	public List<FieldInfo> field;
}
