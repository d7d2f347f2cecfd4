/*
 * Runs a two-phase command-line client that prepares build properties and then asks the server to
 * build and deploy to a target IP. It takes the server IP, port, request id, app name, sgName and
 * target IP from six required arguments. It fetches the build class path and writes the
 * runtime-library and patch-file paths into gradle.properties under PROOBJECT_HOME. After the
 * properties are stored and cleaned up, it sends the slmBuildDeploy request. Any failure logs a
 * stack trace and exits with status 1, and success exits with 0.
 */
package com.renmeno.proobject.devclient.build;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.jenkins.BuildPropertiesUtil;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devserver.dto.GetBuildClassPathServiceDTO;
import com.renmeno.proobject.devserver.dto.PatchFileClassPathDTO;
import com.renmeno.proobject.devserver.dto.RuntimeLibClassPathDTO;
import com.renmeno.proobject.devserver.dto.SlmBuildDeployServiceDTO;

import java.io.File;
import java.util.Properties;
import java.util.logging.Logger;

public class SlmBuildDeployCall {

    private static final Logger   logger = Logger.getLogger (SlmBuildDeployCall.class.getName ());
    /**
     * Same key strings as in DevPartialBuildCall, so both clients fill the same property entries.
     */
    public static final String RUNTIME_LIB_PATH      = "runtimeLibPath";
    public static final String PATCH_FILE_PATH    = "patchFilePath";

        public static void main (String[] args) {
            logger.info ("Slm Build Deploy Call is Start");
            boolean serviceReturn = false;
            String propPath = System.getenv ("PROOBJECT_HOME") + "/system/devops/devbuild/gradle.properties";
            logger.info ("property path : " + propPath);

            String  serverIp = null;
            String serverPort = null;
            String requestId =null;
            String appName = null;
            String sgName = null;
            String tgIp = null;

            BuildPropertiesUtil propUtil = new BuildPropertiesUtil (propPath);

            // All six arguments are required; with fewer, the array access throws and the catch
            // exits with 1. No resource-copy step runs in this client.
            try {
                serverIp = args[0];
                serverPort = args[1];
                requestId = args[2];
                appName = args[3];
                sgName = args[4];
                tgIp = args[5];

                logger.info ("requestId : " + requestId + " appName : " + appName + " sgName : " + sgName + " serverIp : " + serverIp + " serverPort : " + serverPort);
                logger.info ("targetIp : " + tgIp);
                Properties poProp = propUtil.getProperties ();
                GetBuildClassPathServiceDTO inputDTO = new GetBuildClassPathServiceDTO ();
                RequestInfo requestInfo = new RequestInfo ();
                requestInfo.setInputDTO (inputDTO);
                requestInfo.setServerIp (serverIp);
                requestInfo.setServerPort (Integer.parseInt (serverPort));

                ResourceMgr resourceMgr =new ResourceMgr ();
                GetBuildClassPathServiceDTO outputDTO = null;

                /* local변수 선언 */
                RuntimeLibClassPathDTO runtimeLibDto = null;
                PatchFileClassPathDTO patchFileDto = null;

                // A false return turns the server's error message into a RuntimeException, which
                // is logged below before exit status 1.
                if(!resourceMgr.getBuildClassPath (inputDTO, requestInfo)) {
                    outputDTO = (GetBuildClassPathServiceDTO)resourceMgr.getOutputDTO ();
                    logger.info ("Service Response Error");
                    logger.info ("Service ErrorMsg : " + outputDTO.getErrorMsg ());
                    throw new RuntimeException (outputDTO.getErrorMsg ());
                }

                outputDTO = (GetBuildClassPathServiceDTO) resourceMgr.getOutputDTO ();
                logger.info ("return of get build class path is " + outputDTO.getIsSuccess ());

                /* runtime lib class path setting*/
                String runtimeLibPath = null;
                // Concatenation onto the null start value produces the text "null", then each path
                // followed by a path separator.
                for(int i = 0 ; i < outputDTO.getRuntimeLibClassPathDTO ().length ; i++) {
                    runtimeLibDto = outputDTO.getRuntimeLibClassPathDTO (i);
                    runtimeLibPath = runtimeLibPath + runtimeLibDto.getRuntimeLibClassPath () + File.pathSeparator;
                }
                // Strips the "null" prefix and the final separator; with ':' and entries x, y and
                // z, "nullx:y:z:" becomes "x:y:z". If there are no entries the value stays null,
                // this throws, and the process exits with 1.
                runtimeLibPath = runtimeLibPath.substring (4, runtimeLibPath.length()-1); // {nullpath}로 시작하는 주소에서 필요없는 주소 삭제
                /* patch file class path setting*/
                String patchFilePath = null;
                // When the server returns no patch files, an empty string is stored under the
                // patch key instead.
                if (outputDTO.getPatchFileClassPathDTO ().length != 0) {
                    for(int i = 0 ; i < outputDTO.getPatchFileClassPathDTO ().length ; i++) {
                    patchFileDto = outputDTO.getPatchFileClassPathDTO (i);
                    patchFilePath = patchFilePath + patchFileDto.getPatchFileClassPath () + File.pathSeparator;
                 }

                patchFilePath = patchFilePath.substring (4, patchFilePath.length () - 1); // {nullpath}로 시작하는 주소에서 필요없는 주소 삭제
                poProp.put (PATCH_FILE_PATH, patchFilePath);
            } else {
                poProp.put (PATCH_FILE_PATH, "");
            }
                /* 변경된 정보 put*/
                poProp.put (RUNTIME_LIB_PATH, runtimeLibPath);

                // Written before the deploy request, so a failure here skips the deploy and exits
                // with 1.
                propUtil.storeProperties ();
        } catch (Throwable e) {
            // System.exit does not return, so cleanUp in the finally block is skipped after a
            // failure.
            logger.info (Throwables.getStackTraceAsString (e));
            System.exit (1);
        }
        finally {
            try {
                propUtil.cleanUp ();
            } catch (Throwable e) {
                logger.info (Throwables.getStackTraceAsString (e));
                System.exit (1);
            }
        }

        // Reached only after the properties step succeeded, because each failure above exits.
        try {
            SlmBuildDeployServiceDTO inputDTO = new SlmBuildDeployServiceDTO ();
            inputDTO.setRequest_id (requestId);
            inputDTO.setApp_name (appName);
            inputDTO.setSg_name (sgName);
            // The target IP is sent only in this deploy request; the class-path request above does
            // not use it.
            inputDTO.setTarget_ip (tgIp);

            RequestInfo requestInfo = new RequestInfo ();
            requestInfo.setInputDTO (inputDTO);
            requestInfo.setServerIp (serverIp);
            requestInfo.setServerPort (Integer.parseInt (serverPort));

            ResourceMgr resourceMgr =new ResourceMgr ();
            SlmBuildDeployServiceDTO outputDTO = new SlmBuildDeployServiceDTO ();

            // Success comes back as a boolean, and the response DTO is read from the same
            // resourceMgr.
            serviceReturn=resourceMgr.slmBuildDeploy (inputDTO, requestInfo);

            if (serviceReturn) {
                outputDTO = (SlmBuildDeployServiceDTO)resourceMgr.getOutputDTO ();
                logger.info ("SlmBuildDeploy Success! " + outputDTO.getIsSuccess ());
            } else {
                outputDTO = (SlmBuildDeployServiceDTO)resourceMgr.getOutputDTO ();
                // Exit here stops the process, so the following log line does not run when the
                // response is missing.
                if(outputDTO == null) {
                    logger.info ("SlmBuildDeploy is faild - output is null");
                    System.exit (1);
                }
                logger.info ("SlmBuildDeploy is failed : " + outputDTO.getErrorMsg ());
                System.exit (1);
            }
        } catch (Throwable e) {
            logger.info (Throwables.getStackTraceAsString (e));
            System.exit (1);
        }

        logger.info ("Slm Build Deploy Call is End");
        // Status 0 signals that both the properties step and the deploy request succeeded.
        System.exit (0);
    }
}
