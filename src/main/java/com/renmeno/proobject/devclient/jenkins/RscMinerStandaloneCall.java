/*
 * Sends a batch of changed meta files to a development server's standalone resource miner, taking
 * each file's application and service group from Repository property files found under the working
 * tree. RscMinerCall first reads gradle.properties. It then walks workDir with getRepositoryFiles
 * and passes every Repository file to createRespositoryFromPushFilePath, which fills the static
 * repositoryMap keyed by project directory. Only after that does it build one RscInfoDetailDTO per
 * accepted changed file, with paths rooted at the poHome directory. The batch goes to
 * ResourceMgr.rscMinerStandalone; a failure ends the JVM with status 1, while an empty batch is
 * only logged.
 */
package com.renmeno.proobject.devclient.jenkins;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devclient.util.RepositoryLocation;
import com.renmeno.proobject.devserver.dto.RscInfoDetailDTO;
import com.renmeno.proobject.devserver.dto.RscInfoDetailServiceDTO;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

public class RscMinerStandaloneCall {
    private static final Logger logger = Logger.getLogger(RscMinerUseRepositoryCall.class.getName());
    private static final String APP_NAME = "appName";
    private static final String SERVER_IP = "serverIp";
    private static final String SERVER_PORT = "serverPort";

    private static final String KEY_PROJECT = "project";
    private static final String KEY_META = "meta";
    private static final String KEY_PACKAGE = "package";
    private static final String KEY_FILENAME = "fileName";
    private static final String KEY_EXTENSION = "ext";

    /**
     * Property names read from each Repository file; the absence of SERVICEGROUP_NAME is what
     * marks a project as an application rather than a service group.
     */
    private static final String APPLICATION_NAME = "APPLICATION_NAME";
    private static final String APPLICATION_ID = "APPLICATION_ID";
    private static final String SERVICEGROUP_NAME = "SERVICEGROUP_NAME";
    private static final String SERVICEGROUP_ID = "SERVICEGROUP_ID";

    private static final String KEY_PROOBJECT = ".proobject";
    /**
     * The exact file name that getRepositoryFiles collects.
     */
    private static final String KEY_REPOSITORY = "Repository";

    /**
     * Static, so entries persist across calls in the same JVM, and a later Repository file for the
     * same project directory replaces the earlier one.
     */
    private static final Map<String, RepositoryLocation> repositoryMap = new HashMap<>();

    /**
     * Follows the same flow as the gradle-driven caller but roots paths at poHome/resources;
     * workDir is both where gradle.properties is read and the root scanned for Repository files.
     */
    public static void RscMinerCall(List<String> fileList, String workDir, String poHome) throws Exception {
        String propPath = null;
        String appName = null;
        String serverIp = null;
        String serverPort = null;
        String proobjectHome = null;
        boolean serviceReturn = false;

        propPath = workDir + "/gradle.properties";

        try {
            /** gradle.properties 파일 읽기 */
            Properties poProp = new Properties();
            InputStream poSetting = null;

            poSetting = new FileInputStream(propPath);

            poProp.load(poSetting);
            appName = poProp.getProperty(APP_NAME);
            serverIp = poProp.getProperty(SERVER_IP);
            serverPort = poProp.getProperty(SERVER_PORT);
            proobjectHome = poHome;

            /** rscMiner StandAlone 서비스 호출 */
            //입력DTO생성
            RscInfoDetailServiceDTO inputDTO = new RscInfoDetailServiceDTO();
            inputDTO.setApplicationName(appName);

            List<File> repositoryfiles = new ArrayList<>();
            // The repository map must be filled before the loop below, because each file's entry
            // is looked up there and files of unknown projects are left out.
            getRepositoryFiles(workDir, repositoryfiles);

            for (int i = 0; i < repositoryfiles.size(); i++) {
                File repoFile = repositoryfiles.get(i);
                createRespositoryFromPushFilePath(repoFile);
            }

            for (int i = 0; i < fileList.size(); i++) {
                String filePath = fileList.get(i);
                Map<String, String> fileNameInfoMap = checkOranizeFilePath(filePath);
                if (fileNameInfoMap != null) {
                    //metaPath
                    workDir = Paths.get(".").toAbsolutePath().normalize().toString();
                    // Example: poHome /opt/po and proj/meta/a/B.dto give metaPath
                    // /opt/po/resources/metas/proj/meta/a/B.dto and javaPath
                    // /opt/po/resources/rscs/proj/.gen_src/dto/a/B.java; a .bo file would leave
                    // out the dto directory.
                    String metaPath = proobjectHome+ "/resources/metas/" +fileNameInfoMap.get(KEY_PROJECT) +  "/" +  fileNameInfoMap.get(KEY_META) +  "/" + fileNameInfoMap.get(KEY_PACKAGE) +  "/" + fileNameInfoMap.get(KEY_FILENAME) +  "." + fileNameInfoMap.get(KEY_EXTENSION);

                    String javaPath = null;

                    if(fileNameInfoMap.get(KEY_EXTENSION).equals("dto") || fileNameInfoMap.get(KEY_EXTENSION).equals("msg")) {
                        javaPath = new StringBuilder()
                                .append(proobjectHome)
                                .append("/resources/rscs/")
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
                                .append(proobjectHome)
                                .append("/resources/rscs/")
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

                    // Overwritten for each accepted file, so it ends up naming the last one's
                    // project.
                    inputDTO.setServiceGroupName(fileNameInfoMap.get(KEY_PROJECT));

                    RscInfoDetailDTO inputDto = new RscInfoDetailDTO();
                    inputDto.setMetaFilePath(metaPath);
                    inputDto.setExtension(fileNameInfoMap.get(KEY_EXTENSION));

                    String projectName =fileNameInfoMap.get(KEY_PROJECT);
                    // The lookup key is the changed file's first path segment, which must equal
                    // the directory name its Repository file sat under for the entry to be found.
                    RepositoryLocation repositoryLocation = repositoryMap.get(projectName);
                    if (null != repositoryLocation) {
                        // An application project sends its application name as both the service
                        // group and the application name and sets no ids; a service-group project
                        // sends both names and both ids from its Repository file.
                        if ("APPLICATION".equals(repositoryLocation.getProjectType())) {
                            inputDto.setServiceGroupName(repositoryLocation.getAppcationName());
                            inputDto.setApplicationName(repositoryLocation.getAppcationName());
                            inputDto.setProjectType(repositoryLocation.getProjectType());
                        } else {
                            inputDto.setApplicationName(repositoryLocation.getAppcationName());
                            inputDto.setApplicationId(repositoryLocation.getAppcationId());
                            inputDto.setServiceGroupName(repositoryLocation.getServiceGroupName());
                            inputDto.setGroupId(repositoryLocation.getServiceGroupId());
                            inputDto.setProjectType(repositoryLocation.getProjectType());
                        }

                        // 메타 파일이 없으면 삭제(D), 있으면 추가/수정(AM)
                        File metaFile = new File(metaPath);
                        if ( !metaFile.exists() ) {
                            inputDto.setModified("D");
                        } else {
                            inputDto.setModified("AM");
                        }
                        inputDto.setPhysicalName(javaPath);
                        // Here the logical name carries the poHome root.
                        inputDto.setLogicalName(proobjectHome);

                        //input dto array에 추가
                        inputDTO.addRscInfoDetailDTOArray(inputDto);
                    }else{
                        logger.info("["+projectName+"] Repository is not found. ");
                    }
                }
            }

            //서비스 호출
            if (null != inputDTO.getRscInfoDetailDTOArray() && inputDTO.getRscInfoDetailDTOArray().length > 0) {
                RequestInfo requestInfo = new RequestInfo();
                requestInfo.setInputDTO(inputDTO);
                requestInfo.setServerIp(serverIp);
                requestInfo.setServerPort(Integer.parseInt(serverPort));

                ResourceMgr resourceMgr = new ResourceMgr();
                RscInfoDetailServiceDTO outputDTO = new RscInfoDetailServiceDTO();
                // As in the other caller, the boolean picks the branch and the reply is read back
                // through getOutputDTO.
                serviceReturn = resourceMgr.rscMinerStandalone(inputDTO, requestInfo);

                if ( serviceReturn ) {
                    outputDTO = (RscInfoDetailServiceDTO) resourceMgr.getOutputDTO();
                    logger.info("RscMinerUseRepository Success! " + outputDTO.getIsSuccess());
                } else {
                    outputDTO = (RscInfoDetailServiceDTO) resourceMgr.getOutputDTO();
                    if ( outputDTO == null ) {
                        logger.info("RscMinerUseRepository is faild - output is null!");
                        System.exit(1);
                    }
                    logger.info("RscMinerUseRepository is failed : " + outputDTO.getErrorMsg());
                    System.exit(1);
                }
            } else {
                logger.info("There is no resource to rscMinerUseRepository.");

            }
        } catch (Throwable e) {
            logger.info(Throwables.getStackTraceAsString(e));
            // Any Throwable, including one that escapes createRespositoryFromPushFilePath, is
            // logged and turned into exit status 1.
            System.exit(1);
        }
    }

    /**
     * Reads one Repository property file and records its application and service-group settings in
     * repositoryMap under the project directory name.
     */
    private static void  createRespositoryFromPushFilePath(File repositoryFile){
        // The path is cut at the first "./" in the absolute path, which appears when the scan
        // started from a relative directory such as ".". Example: with current directory /ci/ws,
        // the file ./proj/Repository has the absolute path /ci/ws/./proj/Repository, so filePath
        // becomes ./proj/Repository. With no "./", indexOf returns -1, substring throws, and the
        // exception leaves this method because it is outside the try.
        String filePath=   repositoryFile.getAbsolutePath().substring(repositoryFile.getAbsolutePath().indexOf("./"));
        logger.info("repository filePath  : "+filePath);
        String[] pathParts = filePath.split("/");

        // The segment after "." is the project name, proj in the example above, and it becomes the
        // key matched against each changed file's first segment.
        String projectName = pathParts[1];
        logger.info("repository file projectName  : "+projectName);

        RepositoryLocation repositoryLocation = new RepositoryLocation();

        Properties poRepositoyProperties = new Properties();
        String poRepositoyPath = repositoryFile.getAbsolutePath();
        try {
            // A load failure lands in the catch below before any put, so the map keeps this
            // project's earlier entry, or has none.
            InputStream poRepositoySetting = new FileInputStream (poRepositoyPath);

            poRepositoyProperties.load(poRepositoySetting);
            String appName = poRepositoyProperties.getProperty(APPLICATION_NAME);
            String appId = poRepositoyProperties.getProperty(APPLICATION_ID);
            String serviceGroupName = poRepositoyProperties.getProperty(SERVICEGROUP_NAME);
            String serviceGroupId = poRepositoyProperties.getProperty(SERVICEGROUP_ID);

            // The type depends only on whether SERVICEGROUP_NAME is present; the ids are not
            // consulted.
            if(null == serviceGroupName){
                repositoryLocation.setProjectType("APPLICATION");
            }else{
                repositoryLocation.setProjectType("SERVICE_GROUP");
            }

            // An absent property leaves the matching field of the location unset.
            if(null != appName){
                repositoryLocation.setAppcationName(appName);
            }
            if(null != appId){
                repositoryLocation.setAppcationId(appId);
            }
            if(null != serviceGroupName){
                repositoryLocation.setServiceGroupName(serviceGroupName);
            }
            if(null != serviceGroupId){
                repositoryLocation.setServiceGroupId(serviceGroupId);
            }


            //repositoryMap  update
            if(repositoryMap.containsKey(projectName)){
                logger.info(projectName+"project Repository Info is update!" );
                repositoryMap.remove(projectName);
                repositoryMap.put(projectName ,repositoryLocation);
                if("APPLICATION".equals(repositoryLocation.getProjectType())){
                    logger.info(projectName+"is ["+repositoryLocation.getProjectType()+"] project ,applicationName ["+repositoryLocation.getAppcationName()+"] " );
                }else{
                    logger.info(projectName+"is ["+repositoryLocation.getProjectType()+"] project ,applicationName ["+repositoryLocation.getAppcationName()+"], serviceGroupName["+repositoryLocation.getServiceGroupName()+"]" );
                }
            }else{
                repositoryMap.put(projectName ,repositoryLocation);
                if("APPLICATION".equals(repositoryLocation.getProjectType())){
                    logger.info(projectName+"is ["+repositoryLocation.getProjectType()+"] project ,applicationName ["+repositoryLocation.getAppcationName()+"] " );
                }else{
                    logger.info(projectName+"is ["+repositoryLocation.getProjectType()+"] project ,applicationName ["+repositoryLocation.getAppcationName()+"], serviceGroupName["+repositoryLocation.getServiceGroupName()+"]" );
                }
            }
        }  catch (Exception e) {
            // Errors are printed and swallowed, so one unreadable Repository file does not stop
            // the run.
            e.printStackTrace();
        }

    }

    /**
     * Parses paths the same way as the gradle-driven caller: proj/meta/com/x/Foo.jo yields project
     * proj, package com/x, name Foo and extension jo. A file name without a dot makes substring
     * throw, and the caller's catch turns that into exit status 1.
     */
    private static Map<String, String> checkOranizeFilePath(String filePath) {
        String[] parts = filePath.split("/");

        //ex) sample_proj/meta/*
        if (parts.length < 2 || !parts[1].equals(KEY_META)) {
            logger.info(filePath + " is not in <APPLICATION>/meta/ dir");
            return null;
        }

        String fileNameOnlyWithExt = parts[parts.length-1];
        String fileNameOnly = fileNameOnlyWithExt.substring(0, fileNameOnlyWithExt.lastIndexOf("."));

        String ext = fileNameOnlyWithExt.substring(fileNameOnlyWithExt.lastIndexOf(".")+1);

        // Only these six extensions are mined; anything else under meta, such as a .txt file, is
        // logged and skipped.
        if (!ext.equals("dto") && !ext.equals("bo") && !ext.equals("so") && !ext.equals("factory") && !ext.equals("msg") && !ext.equals("jo")) {
            logger.info(filePath + " is not target");
            return null;
        }

        String packageName = "";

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


    /**
     * A depth-first search that appends to fileList every regular file under binaryPath named
     * exactly Repository; the order follows File.listFiles, which is unspecified.
     */
    public static void getRepositoryFiles(String binaryPath,List<File> fileList){

        File workDir = new File(binaryPath);
        File[] repositoryFiles = workDir.listFiles();

        // listFiles returns null for a regular file or on an I/O error, and that is what stops the
        // recursion at non-directory entries.
        if(repositoryFiles == null){
            return;
        }
        for(File file : repositoryFiles ){
            // Every other entry, plain files with other names included, is recursed into; for
            // those files the null check above ends the call at once.
            if(file.isFile() && KEY_REPOSITORY.equals(file.getName())  ){
                fileList.add(file);
            }else{
                getRepositoryFiles(file.getPath(),fileList);
            }
        }
    }
}
