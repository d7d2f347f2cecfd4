/*
 * Keeps one image log file under the log home's Imagelog directory and checks it for rotation
 * before and after each service call. The constructor runs initialize once, which splits the path
 * into a rotation directory and a numbered file pattern, builds the FileRotator and creates the
 * file if it is missing. rotate then reads the calling application's interval settings, reapplies
 * them to that shared rotator and swaps in the rotated file when rotation is due.
 */
package com.renmeno.proobject.engine.imagelog;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.logger.rotator.FileRotator;
import com.renmeno.proobject.logger.rotator.IntervalType;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.imagelog.ImageLogFileHandler;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.consistency.GUID;

import java.io.File;
import java.util.Calendar;

/**
 * PO 이미지 로그를 파일로 기록하는 handler 클래스
 * 
 */
abstract public class DefaultImageFileLogHandler implements ImageLogFileHandler {
	private static final String moduleName = "IMAGE";
	private FileRotator rotator;
	/**
	 * No separator is inserted between the log home and Imagelog, so the two are joined exactly as
	 * returned.
	 */
	private String filePath = SystemParameter.getSystemParameter().getLogHome()
		+"Imagelog"+File.separator+"image.log";
	private String pattern;
	private File file;
	private String fileName;
	
	/**
	 * 이미지 로그 파일을 기록하는 핸들러를 생성한다.
	 */
	public DefaultImageFileLogHandler() {
		// Field initializers run before this body, so filePath is already set. rotate overwrites
		// the interval and interval type on each call, but the limit stays -1 and no delete
		// period, name format or shell scripts are set.
		this.initialize(filePath, IntervalType.NONE, -1, -1, IntervalType.NONE,
				-1, null, null, null);
	}
	
	/**
	 * @see com.renmeno.proobject.model.imagelog.ImageLogFileHandler#handleBeforeService(com.renmeno.proobject.core.service.ServiceName, com.renmeno.proobject.model.network.RequestContext, com.renmeno.proobject.model.dataobject.DataObject, com.renmeno.proobject.util.consistency.GUID)
	 */
	@Override
	public void handleBeforeService(ServiceName service, RequestContext requestContext, DataObject input, GUID guid) {
		this.rotate(service.getApplicationName());
	}

	/**
	 * @see com.renmeno.proobject.model.imagelog.ImageLogFileHandler#handleAfterService(com.renmeno.proobject.core.service.ServiceName, com.renmeno.proobject.model.network.RequestContext, com.renmeno.proobject.model.dataobject.DataObject, com.renmeno.proobject.model.dataobject.DataObject, java.lang.Throwable, com.renmeno.proobject.util.consistency.GUID)
	 */
	@Override
	public void handleAfterService(ServiceName service, RequestContext requestContext, DataObject input, DataObject output, Throwable e, GUID guid) {
		this.rotate(service.getApplicationName());
	}
	
	public void rotate(String applicationName){
		ApplicationParameter appSysParam = ApplicationParameter.getParameter(applicationName);
		
		// Settings are looked up per call by application name and the IMAGE module key, so the one
		// rotator uses whatever the last calling application configured.
		rotator.interval(appSysParam.getImageLogFileHandlerInterval(moduleName))
				.intervalType(IntervalType.valueOf(appSysParam.getImageLogFileHandlerIntervalType(moduleName)));
		
		// Seeds the next rotation time from the file's last modification time before the current
		// time is checked against it.
		this.rotator.updateNextRotationTime(this.file.lastModified());
		long logRecordTime = Calendar.getInstance().getTimeInMillis(); 
		// The File returned by the rotator replaces the tracked file, so later lastModified and
		// getFilePath calls see the new one.
		if (this.rotator.isNeedRotation(logRecordTime, 0L)) this.file=rotator.rotate(logRecordTime);
	}

	/**
	 * 로그핸들러를 초기화한다.
	 * 지정된 설정값으로 파일 회전기를 구성하고 로그파일을 준비한다.
	 * 
	 * @param fileNamePattern 로그파일명 패턴
	 * @param intervalType 회전 간격 주기를 결정한다.
	 * @param interval 회전 간격
	 * @param limit 파일 회전용량
	 * @param deletePeriodType 로그파일 삭제주기
	 * @param deletePeriod 로그파일 삭제주기 간격
	 * @param format 로그파일명 포맷
	 * @param shellBeforeLog 회전전 스크립트 수행
	 * @param shellAfterLog 회전후 스크립트 수행
	 */
	private void initialize(final String fileNamePattern,
			final IntervalType intervalType, 
			int interval,
			int limit, 
			final IntervalType deletePeriodType, 
			final int deletePeriod,
			final String format, 
			final String shellBeforeLog, 
			final String shellAfterLog) {
		this.pattern = fileNamePattern;
		// Example: for logs/Imagelog/image.log with '/' as separator, pos is the last slash and
		// fileName becomes image.log.
		int pos = this.pattern.lastIndexOf(File.separator);		
		if ( pos < 0 ) {
			pos = 0;
		}
		this.fileName = this.pattern.substring(pos+1);
		
		// Continuing the example, fileExt is .log and fileName is image. With no dot, extPos is
		// the length, so the extension is empty.
		int extPos = this.fileName.lastIndexOf(".");
		if ( extPos < 0 ) {
			extPos = this.fileName.length();
		}
		String fileExt = this.fileName.substring(extPos);
		this.fileName = this.fileName.substring(0, extPos);
		// Gives image_%d{1}.log as the rotator pattern, with logs/Imagelog as the rotation
		// directory.
		String filePattern = this.fileName + "_%d{" + 1 + "}" + fileExt;
		String rotationDir = this.pattern.substring(0, pos);
		this.pattern = filePattern;
		// A positive limit is multiplied by 1024, so 10 becomes 10240, while zero or a negative
		// value passes unchanged.
		limit = ( limit > 0 ) ? ( limit * 1024 ) : limit;
		// fileName ends up holding the full original path, not the base name.
		this.fileName = fileNamePattern;
		this.rotator = new FileRotator()
				.pattern(filePattern).rotationDir(rotationDir).intervalType(intervalType).interval(interval)
				.limit(limit).deletePeriodType(deletePeriodType).deletePeriod(deletePeriod).fileNameFormat(format)
				.shellBeforeLog(shellBeforeLog).shellAfterLog(shellAfterLog);
		
		try {
			this.file = new File(fileNamePattern);
			if (! this.file.exists()) {
				// Missing parent directories are created first so that createNewFile can succeed.
				// Any failure here is rethrown as a RuntimeException out of the constructor.
				if(this.file.getParentFile()!=null) this.file.getParentFile().mkdirs();
				this.file.createNewFile();
			}			
			this.rotator.setFile(this.file);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public String getFilePath() {
		return this.file.getAbsolutePath();
	}
	
}
