/*
 * Checked exception raised when a download goes over its size limit, carrying that limit as the
 * only message parameter.
 */
package com.renmeno.proobject.engine.exception.filetransfer;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public class DownloadFileSizeLimitExceedException extends ProObjectException {
	private static final long serialVersionUID = 341499710387318932L;
	
	public DownloadFileSizeLimitExceedException(long limit) {
		// The limit becomes decimal text; for example, 1048576 becomes "1048576".
		super(ProObjectExceptionCode.RUNTIME_DOWNLOAD_FILE_LIMIT_EXCEED , new String[]{Long.toString(limit)});
	}
}
