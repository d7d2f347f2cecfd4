/*
 * Raised when a download goes over a file size limit, carrying that limit under the
 * RUNTIME_DOWNLOAD_FILE_LIMIT_EXCEED code.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

/**
 * 다운로드 파일 크기 제한 초과 예외 클래스
 *
 */
public class DownloadFileSizeLimitExceedException extends
		ProObjectException {
	private static final long serialVersionUID = 341499710387318932L;

	public DownloadFileSizeLimitExceedException(long limit) {
		// Message arguments are a String array, so the long limit is turned into text first, e.g.
		// 1048576 becomes "1048576".
		super(ProObjectExceptionCode.RUNTIME_DOWNLOAD_FILE_LIMIT_EXCEED,new String[]{Long.toString(limit)});
	}
}
