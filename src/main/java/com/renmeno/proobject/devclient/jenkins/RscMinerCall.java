/*
 * Turns a list of changed file paths into one resource-mining request, sends it to a development
 * server, and ends the JVM with status 1 on any failure. RscMinerCall reads the application name,
 * server address and port from gradle.properties under the given directory. It runs each path
 * through checkOranizeFilePath, and for every path it accepts it adds an RscInfoDTO carrying the
 * meta file path, the generated Java path and a D or AM flag. The filled RscInfoServiceDTO then
 * goes to ResourceMgr.rscMiner along with a RequestInfo that holds the same DTO and the server
 * address.
 */
package com.renmeno.proobject.devclient.jenkins;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devserver.dto.RscInfoDTO;
import com.renmeno.proobject.devserver.dto.RscInfoServiceDTO;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

public class RscMinerCall {
    private static final Logger logger = Logger.getLogger(RscMinerCall.class.getName());
    private static final String APP_NAME = "appName";
    private static final String SERVER_IP = "serverIp";
    private static final String SERVER_PORT = "serverPort";

    /**
     * Keys of the map returned by checkOranizeFilePath; KEY_META is also the literal directory
     * name that the second path segment must equal.
     */
    private static final String KEY_PROJECT = "project";
    private static final String KEY_META = "meta";
    private static final String KEY_PACKAGE = "package";
    private static final String KEY_FILENAME = "fileName";
    private static final String KEY_EXTENSION = "ext";

    /**
     * A static method that shares the class name; it returns normally only when the server reports
     * success, and otherwise calls System.exit(1). The workDir argument is used only to find
     * gradle.properties, because the loop below overwrites it with the process's current directory
     * before any path is built.
     */
    public static void RscMinerCall(List<String> fileList, String workDir) throws Exception {
        String propPath = null;
        String appName = null;
        String serverIp = null;
        String serverPort = null;
        boolean serviceReturn = false;

        propPath = workDir + "/gradle.properties";

        try {
            /** gradle.properties 파일 읽기 */
            Properties poProp = new Properties();
            InputStream poSetting = null;

            // A missing gradle.properties throws FileNotFoundException into the catch below, which
            // ends the process.
            poSetting = new FileInputStream(propPath);

            poProp.load(poSetting);
            appName = poProp.getProperty(APP_NAME);
            serverIp = poProp.getProperty(SERVER_IP);
            serverPort = poProp.getProperty(SERVER_PORT);

            /** rscMiner 서비스 호출 */
            //입력DTO생성
            RscInfoServiceDTO inputDTO = new RscInfoServiceDTO();
            inputDTO.setApplicationName(appName);
            for (int i = 0; i < fileList.size(); i++) {
                String filePath = fileList.get(i);
                // A null result means the path lies outside <project>/meta or has an extension
                // that is not mined, so the path adds nothing to the request.
                Map<String, String> fileNameInfoMap = checkOranizeFilePath(filePath);
                if (fileNameInfoMap != null) {
                    //metaPath
                    workDir = Paths.get(".").toAbsolutePath().normalize().toString();
                    String metaPath = workDir +  "/" + fileNameInfoMap.get(KEY_PROJECT) +  "/" +  fileNameInfoMap.get(KEY_META) +  "/" + fileNameInfoMap.get(KEY_PACKAGE) +  "/" + fileNameInfoMap.get(KEY_FILENAME) +  "." + fileNameInfoMap.get(KEY_EXTENSION);

                    String javaPath = null;

					// dto and msg sources go under .gen_src/dto instead of .gen_src, so
					// proj/meta/a/B.dto maps to <current dir>/proj/.gen_src/dto/a/B.java.
					if(fileNameInfoMap.get(KEY_EXTENSION).equals("dto") || fileNameInfoMap.get(KEY_EXTENSION).equals("msg")) {
						javaPath = new StringBuilder()
								.append(workDir)
								.append("/")
								.append(fileNameInfoMap.get(KEY_PROJECT))
								.append("/")
								.append(".gen_src/dto")
								.append("/")
								.append(fileNameInfoMap.get(KEY_PACKAGE))
								.append("/")
								.append(fileNameInfoMap.get(KEY_FILENAME))
								.append(".")
								.append("java")
								.toString();

					} else {
						javaPath = new StringBuilder()
								.append(workDir)
								.append("/")
								.append(fileNameInfoMap.get(KEY_PROJECT))
								.append("/")
								.append(".gen_src")
								.append("/")
								.append(fileNameInfoMap.get(KEY_PACKAGE))
								.append("/")
								.append(fileNameInfoMap.get(KEY_FILENAME))
								.append(".")
								.append("java")
								.toString();
					}

                    // This top-level field is overwritten for every accepted path, so after the
                    // loop it holds the project of the last accepted file.
                    inputDTO.setServiceGroupName(fileNameInfoMap.get(KEY_PROJECT));

                    RscInfoDTO inputDto = new RscInfoDTO();
                    inputDto.setMetaFilePath(metaPath);
                    inputDto.setExtension(fileNameInfoMap.get(KEY_EXTENSION));
                    inputDto.setServiceGroupName(fileNameInfoMap.get(KEY_PROJECT));
                    // 메타 파일이 없으면 삭제(D), 있으면 추가/수정(AM)
                    File metaFile = new File(metaPath);
                    if ( !metaFile.exists() ) {
                        inputDto.setModified("D");
                    } else {
                        inputDto.setModified("AM");
                    }
                    inputDto.setPhysicalName(javaPath);
                    inputDto.setLogicalName(workDir);

                    //input dto array에 추가
                    inputDTO.addRscInfoDTOArray(inputDto);
                }
            }

            //서비스 호출
            if ( !inputDTO.getRscInfoDTOArray().equals(null) ) {
                RequestInfo requestInfo = new RequestInfo();
                requestInfo.setInputDTO(inputDTO);
                requestInfo.setServerIp(serverIp);
                // serverPort must parse as a decimal int; a null or non-numeric value throws
                // NumberFormatException, which is caught below.
                requestInfo.setServerPort(Integer.parseInt(serverPort));

                ResourceMgr resourceMgr = new ResourceMgr();
                RscInfoServiceDTO outputDTO = new RscInfoServiceDTO();
                // rscMiner returns success as a boolean and keeps the server's reply in the
                // manager; both branches read that reply back through getOutputDTO.
                serviceReturn = resourceMgr.rscMiner(inputDTO, requestInfo);

                if ( serviceReturn ) {
                    outputDTO = (RscInfoServiceDTO) resourceMgr.getOutputDTO();
                    logger.info("RscMiner Success! " + outputDTO.getIsSuccess());
                } else {
                    outputDTO = (RscInfoServiceDTO) resourceMgr.getOutputDTO();
                    // Exiting here keeps the next line from dereferencing a null reply; both
                    // failure paths end the JVM with status 1, so a calling build step sees a
                    // failed exit code.
                    if ( outputDTO == null ) {
                        logger.info("RscMiner is faild - output is null!");
                        System.exit(1);
                    }
                    logger.info("RscMiner is failed : " + outputDTO.getErrorMsg());
                    System.exit(1);
                }
            }
        } catch (Throwable e) {
            // Every error in reading, building or sending, runtime exceptions and errors included,
            // is logged as a full stack trace and turned into exit status 1 rather than rethrown.
            logger.info(Throwables.getStackTraceAsString(e));
            System.exit(1);
        }
    }

    /**
     * Splits a path of the form <project>/meta/<package dirs>/<name>.<ext> into its parts. It logs
     * and returns null when the path has one segment, the second segment is not meta or the
     * extension is not dto, bo, so, factory, msg or jo. A file name without a dot throws instead.
     */
    private static Map<String, String> checkOranizeFilePath(String filePath) {
        String[] parts = filePath.split("/");

        //ex) sample_proj/meta/*
        if (parts.length < 2 || !parts[1].equals(KEY_META)) {
            logger.info(filePath + " is not in <APPLICATION>/meta/ dir");
            return null;
        }

        String fileNameOnlyWithExt = parts[parts.length-1];
        // lastIndexOf splits on the final dot only, so B.tar.dto gives the name B.tar and the
        // extension dto.
        String fileNameOnly = fileNameOnlyWithExt.substring(0, fileNameOnlyWithExt.lastIndexOf("."));

        String ext = fileNameOnlyWithExt.substring(fileNameOnlyWithExt.lastIndexOf(".")+1);

        if (!ext.equals("dto") && !ext.equals("bo") && !ext.equals("so") && !ext.equals("factory") && !ext.equals("msg") && !ext.equals("jo")) {
            logger.info(filePath + " is not target");
            return null;
        }

        String packageName = "";

        // Joins the segments between meta and the file name with slashes: proj/meta/com/x/Foo.dto
        // gives the package com/x, while proj/meta/Foo.dto gives an empty package.
        for (int i = 2; i < parts.length-1; i ++) {
            if (i > 2) {
                packageName = packageName + "/" + parts[i];
            } else {
                packageName = packageName + parts[i];
            }
        }

        Map<String, String> pathMap = new HashMap<>();
        pathMap.put(KEY_PROJECT, parts[0]);
        pathMap.put(KEY_META, parts[1]);
        pathMap.put(KEY_PACKAGE, packageName);
        pathMap.put(KEY_FILENAME, fileNameOnly);
        pathMap.put(KEY_EXTENSION, ext);
        return pathMap;
    }
}
