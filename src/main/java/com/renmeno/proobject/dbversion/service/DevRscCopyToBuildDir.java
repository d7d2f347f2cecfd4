/*
 * Copies an application's development resources, or one service group's, from the resources source
 * tree into the dev build folder, then copies the matching meta config file into that folder's
 * META-INF. service first builds a source and a destination path, going one level deeper when a
 * service group name is given. checkPathInside checks that both paths stay under their fixed
 * roots. Then each existing folder named in CommVar.subDirs is copied, and finally the config
 * file. Each of the three stages catches its own exception and returns a DTO with isSuccess false
 * and the stack trace. Work from stages that already ran is not undone.
 */
package com.renmeno.proobject.dbversion.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.dto.DevPartialBuildServiceDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class DevRscCopyToBuildDir implements ServiceObject<DevPartialBuildServiceDTO, DevPartialBuildServiceDTO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public DevPartialBuildServiceDTO service(DevPartialBuildServiceDTO input) throws Throwable {

		DevPartialBuildServiceDTO outputDTO = new DevPartialBuildServiceDTO();

		// input DTO로 받을 값들
		String appName = null;
		String sgName = null;
		appName = input.getApp_name();
		sgName = input.getSg_name();

		// 원본 resource 가져오기
		String baseDir = "";

		// 소스를 퍼올 곳 설정 (ProObjectHome/system/devops/devbuild)
		String destinationDir = "";

		// 원본 Resources 경로 설정

		try {
			// The literal string "null" counts as no service group. For example, app "A" with
			// group "B" gives resources/srcs/A/B/ and system/devops/devbuild/A/B/, while group
			// null gives resources/srcs/A/ and system/devops/devbuild/A/.
			if (sgName != null && !sgName.equals("null")) {
				// 원본파일 copy 확인 (PROOBJECT_HOME/resources/srcs/appName/sgName/)
				baseDir = ProObjectPath.getProObjectHomePath() + "resources" + File.separatorChar
						+ "srcs" + File.separatorChar + appName + File.separatorChar + sgName
						+ File.separator;

				// destinationDir 설정 (ProObjectHome/system/devops/devbuild/AppName/SgName/)

				destinationDir = ProObjectPath.getSystemPath() + "devops" + File.separatorChar + "devbuild"
						+ File.separatorChar + appName + File.separatorChar + sgName + File.separator;

			} else {
				// 원본파일 copy 확인 (PROOBJECT_HOME/resources/srcs/appName/)
				baseDir = ProObjectPath.getProObjectHomePath() + "resources" + File.separatorChar
						+ "srcs" + File.separatorChar + appName + File.separatorChar;

				// destinationDir 설정 (ProObjectHome/system/devops/devbuild/AppName/)

				destinationDir = ProObjectPath.getSystemPath() + "devops" + File.separatorChar + "devbuild"
						+ File.separatorChar + appName + File.separatorChar;
			}

			// Both checks run before any file is touched. An appName or sgName containing ".."
			// that climbs out of either root is rejected here.
			checkPathInside(ProObjectPath.getProObjectHomePath() + "resources" + File.separatorChar + "srcs",
					baseDir);
			checkPathInside(ProObjectPath.getSystemPath() + "devops" + File.separatorChar + "devbuild",
					destinationDir);
		} catch (Exception e) {
			logger.severe(Throwables.getStackTraceAsString(e));
			outputDTO.setIsSuccess(false);
			outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));
			return outputDTO;
		}

		// destDir is the same folder for every subdirectory copied below.
		File destDir = new File(destinationDir);

		// baseDir/srcs/app/sgName

		logger.info("[copyDevResourcesToDevBuildDir] BASE_DIR : " + baseDir);

		String subDir = "";

		try {
			// The contents of each subdirectory are merged straight into destDir, not into a
			// folder named after dirType. Files with the same relative path from a later
			// subdirectory overwrite earlier ones.
			for (String dirType : CommVar.subDirs) {

				subDir = baseDir + dirType + File.separator;

				logger.info("[copyDevResourcesToDevBuildDir] SUB_DIR : " + subDir);

				File subDirFile = new File(subDir);

				// A subdirectory that does not exist is skipped without error.
				if (subDirFile.exists()) {
					FileUtils.copyDirectory(subDirFile, destDir); // 전체 리소스 copy
				}
			}
		} catch (Exception e) {
			logger.severe(Throwables.getStackTraceAsString(e));
			outputDTO.setIsSuccess(false);
			outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));

			return outputDTO;
		}

		// meta config 파일 위치 설정

		String metaConfigFilePath = "";

		try {
			// destinationDir is reused and now becomes a file path. For example, .../devbuild/A/B/
			// becomes .../devbuild/A/B/META-INF/servicegroup.xml.
			if (sgName != null && !sgName.equals("null")) {
				metaConfigFilePath = ProObjectPath.getProObjectHomePath() + "resources" + File.separatorChar
						+ "metas" + File.separatorChar + appName + File.separatorChar + sgName
						+ File.separator + "servicegroup.xml";

				// destinationDir 설정 (ProObjectHome/system/devops/devbuild/appName/sgName/META-INF/)
				destinationDir = destinationDir + "META-INF" + File.separator + "servicegroup.xml";
			} else {
				metaConfigFilePath = ProObjectPath.getProObjectHomePath() + "resources" + File.separatorChar
						+ "metas" + File.separatorChar + appName + File.separatorChar + "application.xml";

				// destinationDir 설정 (ProObjectHome/system/devops/devbuild/appName/META-INF/)
				destinationDir = destinationDir + "META-INF" + File.separator + "application.xml";
			}

			// Only the source is checked here, because the destination's folder part was already
			// checked above.
			checkPathInside(ProObjectPath.getProObjectHomePath() + "resources" + File.separatorChar + "metas",
					metaConfigFilePath);

			 // PROOBJECT_HOME/resources/metas/appName/sgName/servicegroup.xml
			File metaConfig = new File(metaConfigFilePath);

			// destinationDir을 얻어와서 metaConfig가 있는 경우에 copy
			if (metaConfig.exists()) {
				// A missing config file is not an error. FileUtils.copyFile creates META-INF if
				// needed and overwrites an existing file.
				logger.info("[copyDevResourcesToDevBuildDir] destConfigDir : " + destinationDir);
				File destConfigDir = new File(destinationDir);
				FileUtils.copyFile(metaConfig, destConfigDir);
			}
		} catch (Exception e) {
			logger.severe(Throwables.getStackTraceAsString(e));
			outputDTO.setIsSuccess(false);
			outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));

			return outputDTO;
		}

		// Success is also reported when no subdirectory or config file existed and nothing was
		// copied.
		outputDTO.setIsSuccess(true);

		return outputDTO;
	}

	/**
	 * getCanonicalPath resolves ".." and symbolic links before the prefix test. Appending the
	 * separator rejects the base itself and sibling names. For example, with base
	 * /h/resources/srcs, both /h/resources/srcs2 and an empty appName (which resolves to the base)
	 * fail. The IllegalArgumentException is caught by service's first catch.
	 */
	private static void checkPathInside(String base, String path) throws IOException {
		String basePath = new File(base).getCanonicalPath();
		String targetPath = new File(path).getCanonicalPath();
		if (!targetPath.startsWith(basePath + File.separator)) {
			throw new IllegalArgumentException("Invalid path: " + path);
		}
	}

}
