/*
 * Runs a two-phase command-line client for a partial development build. It reads the server IP,
 * port, request id, app name and sgName from the arguments, and can first ask the server to copy
 * dev resources into the build directory. It then fetches the build class path from the server and
 * writes the runtime-library and patch-file paths into gradle.properties under PROOBJECT_HOME. The
 * partial-build request is sent only after those properties are stored and cleaned up. Any failure
 * logs a stack trace and exits with status 1, and success exits with 0.
 */
package com.renmeno.proobject.devclient.build;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.jenkins.BuildPropertiesUtil;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devserver.dto.DevPartialBuildServiceDTO;
import com.renmeno.proobject.devserver.dto.GetBuildClassPathServiceDTO;
import com.renmeno.proobject.devserver.dto.PatchFileClassPathDTO;
import com.renmeno.proobject.devserver.dto.RuntimeLibClassPathDTO;

import java.io.File;
import java.util.Properties;
import java.util.logging.Logger;

public class DevPartialBuildCall {
    private static final Logger   logger = Logger.getLogger (DevPartialBuildCall.class.getName());
    /**
     * Property keys written into gradle.properties; SlmBuildDeployCall uses the same two strings,
     * so both clients write the same entries.
     */
    public static final String RUNTIME_LIB_PATH      = "runtimeLibPath";
    public static final String PATCH_FILE_PATH    = "patchFilePath";

    public static void main (String[] args) {

        logger.info ("Dev Partial Build Call is Start");
        boolean serviceReturn = false;
        // If PROOBJECT_HOME is unset, getenv returns null and the path begins with the text
        // "null".
        String propPath = System.getenv ("PROOBJECT_HOME") + "/system/devops/devbuild/gradle.properties";
        logger.info ("property path : " + propPath);

        String  serverIp = null;
        String serverPort = null;
        String requestId =null;
        String appName = null;
        String sgName = null;

        BuildPropertiesUtil propUtil = new BuildPropertiesUtil (propPath);

        // With fewer than five arguments, an ArrayIndexOutOfBoundsException is thrown here, and
        // the catch below turns it into exit status 1.
        try {
            serverIp = args[0];
            serverPort = args[1];
            requestId = args[2];
            appName = args[3];
            sgName = args[4];

            /* optional sixth argument: when "true", copy the dev resources to the build dir first */
            if(args.length > 5){
                String dbVer = args[5];

                if(dbVer != null && dbVer.equals("true")) {
                    // Runs before the class path is fetched, so a failed copy throws
                    // ProObjectException and ends the process before gradle.properties is touched.
                    copyDevResourcesToDevBuildDir(appName, sgName, serverIp, serverPort);
                }
            }

            logger.info ("requestId : " + requestId + " appName : " + appName + " sgName : " + sgName + " serverIp : " + serverIp + " serverPort : " + serverPort);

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

            // A false return turns the server's error message into a RuntimeException, which the
            // catch below logs before exiting with 1.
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
            // The path starts as null, so string concatenation yields the text "null" followed by
            // each path and a path separator.
            for(int i = 0 ; i < outputDTO.getRuntimeLibClassPathDTO ().length ; i++) {
                runtimeLibDto = outputDTO.getRuntimeLibClassPathDTO (i);
                runtimeLibPath = runtimeLibPath + runtimeLibDto.getRuntimeLibClassPath () + File.pathSeparator;
            }
            // Drops the leading four characters "null" and the trailing separator; with ':' and
            // paths a.jar and b.jar, "nulla.jar:b.jar:" becomes "a.jar:b.jar". With no entries the
            // value is still null, so this throws and the process exits with 1.
            runtimeLibPath = runtimeLibPath.substring (4, runtimeLibPath.length()-1); // {nullpath}로 시작하는 주소에서 필요없는 주소 삭제
            /* patch file class path setting*/
            String patchFilePath = null;
            // An empty patch list is written as an empty string, so the patch key is set whichever
            // branch runs.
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

            // Must finish before the build request below, because any throw here skips the second
            // phase and exits with 1.
            propUtil.storeProperties ();
        } catch (Throwable e) {
            // System.exit does not return, so on this path the finally block's cleanUp is not
            // reached.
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

        // Second phase, reached only when the properties step succeeded, because every failure
        // above exits.
        try {
            DevPartialBuildServiceDTO inputDTO = new DevPartialBuildServiceDTO ();
            inputDTO.setRequest_id (requestId);
            inputDTO.setApp_name (appName);
            inputDTO.setSg_name (sgName);

            RequestInfo requestInfo = new RequestInfo ();
            requestInfo.setInputDTO (inputDTO);
            requestInfo.setServerIp (serverIp);
            requestInfo.setServerPort (Integer.parseInt (serverPort));

            ResourceMgr resourceMgr =new ResourceMgr ();
            DevPartialBuildServiceDTO outputDTO = new DevPartialBuildServiceDTO ();

            // The boolean reports success, and the response DTO is read back from the same
            // resourceMgr through getOutputDTO.
            serviceReturn=resourceMgr.devPartialBuild (inputDTO, requestInfo);

            if (serviceReturn) {
                outputDTO = (DevPartialBuildServiceDTO)resourceMgr.getOutputDTO ();
                logger.info ("DevPartialBuild Success! " + outputDTO.getIsSuccess ());
            } else {
                outputDTO = (DevPartialBuildServiceDTO)resourceMgr.getOutputDTO ();
                // Guards against a missing response; exit(1) stops the process, so the
                // error-message line below does not run on this path.
                if(outputDTO == null) {
                    logger.info ("DevPartialBuild is faild - output is null");
                    System.exit (1);
                }
                logger.info ("DevPartialBuild is failed : " + outputDTO.getErrorMsg ());
                System.exit (1);
            }
        } catch (Throwable e) {
            logger.info (Throwables.getStackTraceAsString (e));
            System.exit (1);
        }

        logger.info ("Dev Partial Build Call is End");
        // Status 0 is reached only when both phases succeeded.
        System.exit (0);
    }

    /**
     * Asks the server to copy the dev resources for appName and sgName into the build directory,
     * without setting a request id. On failure it throws ProObjectException carrying the server's
     * error message, and main's catch turns that into exit status 1.
     */
    private static void copyDevResourcesToDevBuildDir(String appName, String sgName, String serverIp, String serverPort) throws Throwable {
        DevPartialBuildServiceDTO inputDTO = new DevPartialBuildServiceDTO ();
        inputDTO.setApp_name (appName);
        inputDTO.setSg_name (sgName);
        RequestInfo requestInfo = new RequestInfo ();
        requestInfo.setInputDTO (inputDTO);
        requestInfo.setServerIp (serverIp);
        requestInfo.setServerPort (Integer.parseInt (serverPort));

        ResourceMgr resourceMgr =new ResourceMgr ();
        DevPartialBuildServiceDTO outputDTO= null;

        if(resourceMgr.devRscCopyToBuildDir (inputDTO, requestInfo)) {
            outputDTO = (DevPartialBuildServiceDTO)resourceMgr.getOutputDTO ();
            logger.info ("Is Success copy Dev Resources To DevBuildDir :  " + outputDTO.getIsSuccess ());
        } else {
            outputDTO = (DevPartialBuildServiceDTO) resourceMgr.getOutputDTO ();
            logger.info ("Service Response Error");
            logger.info ("Service ErrorMsg : " + outputDTO.getErrorMsg ());
            throw new ProObjectException ("copy DevResources To DevBuildDir Failed!", outputDTO.getErrorMsg ());
        }
    }

}
