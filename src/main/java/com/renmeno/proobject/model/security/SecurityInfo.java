package com.renmeno.proobject.model.security;

import com.renmeno.proobject.model.context.ContextObject;

import java.util.Date;
import java.util.List;

public interface SecurityInfo {
	/**
	 * 입력된 현재 시각을 기준으로 보안권한 정보의 만료 여부를 반환한다.
	 * 
	 * @param currentTime
	 *            현재 시각
	 * @return 만료 여부
	 */
	public boolean isExpired(Date currentTime);

	/**
	 * Returns the single permission value for key, typed as clazz; getPermissions below is the
	 * list form for the same key and type.
	 */
	public <T> T getPermission(String key, Class<T> clazz);

	public <T> List<T> getPermissions(String key, Class<T> clazz);

	/**
	 * T appears in neither the parameter list nor the return type of this overload, so callers
	 * never need to supply it.
	 */
	public <T> Boolean hasPermission(String key);

	public <T> Boolean hasPermission(String key, T value);

	// 인가 정보의 구체적인 내용.
	public ContextObject getAuthorizationInfo();

	public void setAuthorizationInfo(ContextObject authorizationInfo);
}
