/*
 * Collects changed meta resource paths, matches each one's project against Repository property
 * files found under a working directory, and sends them to a server as one batch. rscInfoCall
 * reads the server address from gradle.properties, then fills the static repositoryMap through
 * getRepositoryFiles and createRespositoryFromPushFilePath. It then turns each path accepted by
 * checkOranizeFilePath into a detail DTO, flagged by whether its meta file exists locally. The map
 * must be filled before the path loop, because paths are matched to projects by name. A failed
 * server call, or any throwable reaching rscInfoCall, ends the process with status 1.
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

public class RscInfoUseRepositoryCall {
    private static final Logger logger 		= Logger.getLogger(RscInfoUseRepositoryCall.class.getName());

    /**
     * Keys read from workDir/gradle.properties: the application name sent in the batch header, and
     * the server host and port used by RequestInfo.
     */
    private static final String APP_NAME 	= "appName";
    private static final String SERVER_IP 	= "serverIp";
    private static final String SERVER_PORT = "serverPort";
    /**
     * Keys of the map returned by checkOranizeFilePath. "meta" and "META-INF" are also the only
     * second path segments it accepts, and under KEY_META the map stores whichever of the two
     * matched.
     */
    private static final String KEY_PROJECT 	= "project";
    private static final String KEY_META 		= "meta";
    private static final String KEY_CONFIG 		= "META-INF";
    private static final String KEY_PACKAGE 	= "package";
    private static final String KEY_FILENAME 	= "fileName";
    private static final String KEY_EXTENSION 	= "ext";

    /**
     * Property keys read from each Repository file; whether SERVICEGROUP_NAME is present decides
     * the project type.
     */
    private static final String APPLICATION_NAME 	= "APPLICATION_NAME";
    private static final String APPLICATION_ID 	    = "APPLICATION_ID";
    private static final String SERVICEGROUP_NAME 	= "SERVICEGROUP_NAME";
    private static final String SERVICEGROUP_ID 	= "SERVICEGROUP_ID";
    private static final String KEY_PROOBJECT 	    = ".proobject";
    /**
     * Exact file name that getRepositoryFiles collects, at any depth below the scanned directory.
     */
    private static final String KEY_REPOSITORY 	    = "Repository";
    /**
     * Maps a project name (segment 1 of the Repository file's path from its "./") to its settings.
     * Being static, it keeps entries across rscInfoCall calls in one JVM, and a newly read file
     * for the same project replaces the earlier entry.
     */
    private static final Map<String, RepositoryLocation> repositoryMap = new HashMap<String, RepositoryLocation>();

    public static void rscInfoCall(List<String> fileList, String workDir) throws Exception {

        String propPath = null;
        String appName = null;
        String serverIp = null;
        String serverPort = null;
        boolean serviceReturn = false;

        // gradle.properties must sit directly in workDir. A missing file makes FileInputStream
        // throw inside the try, which the outer catch turns into exit status 1.
        propPath = workDir+"/gradle.properties";

        try {
            Properties poProp = new Properties();
            InputStream poSetting = null;
            poSetting = new FileInputStream(propPath);
            poProp.load(poSetting);
            // Missing keys leave these null. A null or non-numeric serverPort only fails later at
            // Integer.parseInt, and only if there is something to send.
            appName = poProp.getProperty(APP_NAME);
            serverIp = poProp.getProperty(SERVER_IP);
            serverPort = poProp.getProperty(SERVER_PORT);
            RscInfoDetailServiceDTO inputDTO = new RscInfoDetailServiceDTO();
            inputDTO.setApplicationName(appName);

            // The scan must finish before the path loop, because each path's project is looked up
            // in repositoryMap by name.
            List<File> repositoryfiles = new ArrayList<File>();
            getRepositoryFiles(workDir, repositoryfiles);
            for (int i=0; i<repositoryfiles.size(); i++) {
                File repoFile = repositoryfiles.get(i);
                createRespositoryFromPushFilePath(repoFile);
            }

            for (int i = 0; i < fileList.size(); i++) {

                String filePath = fileList.get(i);
                // A null result skips the path here; checkOranizeFilePath has already logged why.
                Map<String, String> fileNameInfoMap = checkOranizeFilePath(filePath);
                if (fileNameInfoMap != null) {
                    // Meta paths are resolved against the process's current directory, not the
                    // workDir argument. The reassignment comes after the repository scan, so the
                    // scan still uses the caller's directory.
                    workDir = Paths.get(".").toAbsolutePath().normalize().toString();
                    String metaPath = null;
                    // xml files sit directly under the meta directory, and other types sit under
                    // their package path. E.g. {project=proj, meta=meta, package=com/a,
                    // fileName=Foo, ext=dto} gives <cwd>/proj/meta/com/a/Foo.dto, while
                    // proj/META-INF/x.xml gives <cwd>/proj/META-INF/x.xml.
                    if (fileNameInfoMap.get(KEY_EXTENSION).equals("xml")) {
                        metaPath = workDir+"/"+fileNameInfoMap.get(KEY_PROJECT)+"/"+fileNameInfoMap.get(KEY_META)+"/"+fileNameInfoMap.get(KEY_FILENAME)+"."+fileNameInfoMap.get(KEY_EXTENSION);
                    } else {
                        metaPath =  workDir+"/"+fileNameInfoMap.get(KEY_PROJECT)+"/"+fileNameInfoMap.get(KEY_META)+"/"+fileNameInfoMap.get(KEY_PACKAGE)+"/"+fileNameInfoMap.get(KEY_FILENAME)+"."+fileNameInfoMap.get(KEY_EXTENSION);
                    }

                    RscInfoDetailDTO inputDto = new RscInfoDetailDTO();
                    inputDto.setMetaFilePath(metaPath);
                    inputDto.setExtension(fileNameInfoMap.get(KEY_EXTENSION));

                    String projectName = fileNameInfoMap.get(KEY_PROJECT);
                    RepositoryLocation repositoryLocation = repositoryMap.get(projectName);
                    if(null != repositoryLocation) {
                        // An APPLICATION project has no service group, so its application name is
                        // also sent as the service group name and no IDs are set. Other projects
                        // send both names and both IDs.
                        if("APPLICATION".equals(repositoryLocation.getProjectType())) {
                            inputDto.setApplicationName(repositoryLocation.getAppcationName());
                            inputDto.setServiceGroupName(repositoryLocation.getAppcationName());
                            inputDto.setProjectType(repositoryLocation.getProjectType());
                        } else {
                            inputDto.setApplicationName(repositoryLocation.getAppcationName());
                            inputDto.setApplicationId(repositoryLocation.getAppcationId());
                            inputDto.setServiceGroupName(repositoryLocation.getServiceGroupName());
                            inputDto.setGroupId(repositoryLocation.getServiceGroupId());
                            inputDto.setProjectType(repositoryLocation.getProjectType());
                        }

                        // A listed path whose file no longer exists under the current directory is
                        // reported as deleted ("D"). An existing one is reported as "AM", with no
                        // split between added and modified.
                        File metaFile = new File(metaPath);
                        if (!metaFile.exists()) {
                            inputDto.setModified("D");
                        } else {
                            inputDto.setModified("AM");
                        }

                        inputDTO.addRscInfoDetailDTOArray(inputDto);
                    } else {
                        // Paths of projects with no Repository entry are left out of the batch and
                        // only logged.
                        logger.info("["+projectName+"] Repository is not found. ");
                    }
                }
            }
            // The null check covers a DTO that never had an entry added. With nothing to send, no
            // request is made and the method returns normally.
            if(null != inputDTO.getRscInfoDetailDTOArray() && inputDTO.getRscInfoDetailDTOArray().length > 0) {
                RequestInfo requestInfo = new RequestInfo();
                requestInfo.setInputDTO(inputDTO);
                requestInfo.setServerIp(serverIp);
                requestInfo.setServerPort(Integer.parseInt(serverPort));

                ResourceMgr resourceMgr = new ResourceMgr();
                RscInfoDetailServiceDTO outputDTO = new RscInfoDetailServiceDTO();
                // A false return counts as failure whether or not an output DTO came back. Both
                // cases exit with status 1, and the null case exits before its error message is
                // read.
                serviceReturn = resourceMgr.rscInfoUseRepository(inputDTO, requestInfo);
                if (serviceReturn) {
                    outputDTO = (RscInfoDetailServiceDTO) resourceMgr.getOutputDTO();
                    logger.info("RscInfoUseRepository Success! " + outputDTO.getIsSuccess());
                } else {
                    outputDTO = (RscInfoDetailServiceDTO) resourceMgr.getOutputDTO();
                    if (outputDTO == null) {
                        logger.info("RscInfoUseRepository is faild - output is null!");
                        System.exit(1);
                    }
                    logger.info("RscInfoUseRepository is failed : " + outputDTO.getErrorMsg());
                    System.exit(1);
                }
            } else {
                logger.info("There is no resource to rscInfoUseRepository.");
            }
        } catch (Throwable e) {
            // Catching Throwable sends any error from the steps above, including path and port
            // parse errors, to a logged stack trace and exit status 1, so the method does not
            // return after a failure.
            logger.info(Throwables.getStackTraceAsString(e));
            System.exit(1);
        }

    }

    private static void createRespositoryFromPushFilePath(File repositoryFile) {

        // Keeps the path from the first "./" on, which depends on the scanned directory having
        // been given with "./". E.g. /ws/./proj/x/Repository becomes ./proj/x/Repository, and
        // segment 1, proj, is the project name. With no "./", indexOf gives -1 and substring
        // throws outside this method's try, so the error reaches rscInfoCall's catch.
        String filePath = repositoryFile.getAbsolutePath().substring(repositoryFile.getAbsolutePath().indexOf("./"));
        logger.info("repository filePath  : "+filePath);
        String[] pathParts = filePath.split("/");
        String projectName = pathParts[1];
        logger.info("repository file projectName  : "+projectName);

        RepositoryLocation repositoryLocation = new RepositoryLocation();

        Properties poRepositoyProperties = new Properties();
        String poRepositoyPath = repositoryFile.getAbsolutePath();
        try {
            InputStream poRepositoySetting = new FileInputStream(poRepositoyPath);
            poRepositoyProperties.load(poRepositoySetting);
            String appName = poRepositoyProperties.getProperty(APPLICATION_NAME);
            String appId = poRepositoyProperties.getProperty(APPLICATION_ID);
            String serviceGroupName = poRepositoyProperties.getProperty(SERVICEGROUP_NAME);
            String serviceGroupId = poRepositoyProperties.getProperty(SERVICEGROUP_ID);
            // The absence of SERVICEGROUP_NAME alone makes the project APPLICATION, even if
            // SERVICEGROUP_ID is set.
            if(null == serviceGroupName) {
                repositoryLocation.setProjectType("APPLICATION");
            } else {
                repositoryLocation.setProjectType("SERVICE_GROUP");
            }

            // Setters are skipped for absent keys, which leaves those fields unset.
            if(null != appName) {
                repositoryLocation.setAppcationName(appName);
            }

            if(null != appId) {
                repositoryLocation.setAppcationId(appId);
            }
            if(null != serviceGroupName) {
                repositoryLocation.setServiceGroupName(serviceGroupName);
            }
            if(null != serviceGroupId) {
                repositoryLocation.setServiceGroupId(serviceGroupId);
            }
            // Both branches store the new entry; the update branch only adds a log line. So the
            // last Repository file read for a project wins, and listFiles gives no fixed order.
            if(repositoryMap.containsKey(projectName)) {
                logger.info(projectName+"project Repository Info is update!");
                repositoryMap.remove(projectName);
                repositoryMap.put(projectName, repositoryLocation);
                if("APPLICATION".equals(repositoryLocation.getProjectType())) {
                    logger.info(projectName + "is [" + repositoryLocation.getProjectType() + "] project "+",applicationName ["+repositoryLocation.getAppcationName()+"] ");
                } else {
                    logger.info(projectName + "is [" + repositoryLocation.getProjectType() + "] project " + ",applicationName [" + repositoryLocation.getAppcationName() + "], serviceGroupName[" + repositoryLocation.getServiceGroupName()+"]");
                }
            } else {
                repositoryMap.put(projectName, repositoryLocation);
                if("APPLICATION".equals(repositoryLocation.getProjectType())) {
                    logger.info(projectName + "is [" + repositoryLocation.getProjectType() + "] project "+",applicationName ["+repositoryLocation.getAppcationName()+"] ");
                } else {
                    logger.info(projectName + "is [" + repositoryLocation.getProjectType() + "] project " + ",applicationName [" + repositoryLocation.getAppcationName() + "], serviceGroupName[" + repositoryLocation.getServiceGroupName()+"]");
                }
            }
        } catch(Exception e) {
            // An unreadable Repository file is only printed. The project gets no entry, or keeps
            // an earlier one, and without an entry its paths are later logged as not found.
            e.printStackTrace();
        }
    }

    /**
     * Returns null for paths whose second segment is not "meta" or "META-INF", or whose extension
     * is not listed, or that have no "/". A file name with no "." throws here.
     */
    private static Map<String, String> checkOranizeFilePath(String filePath) {
        // Segment 0 is the project and segment 1 must be the meta directory, so paths must be
        // relative to the directory holding the projects. E.g. proj/meta/com/a/Foo.dto splits into
        // [proj, meta, com, a, Foo.dto].
        String[] pathSegments = filePath.split("/");
        if (pathSegments.length > 1 && (pathSegments[1].equals(KEY_META) || pathSegments[1].equals(KEY_CONFIG))) {

            String fileNameOnlyWithExt = pathSegments[pathSegments.length - 1];
            // Splitting at the last dot keeps earlier dots in the name: a.b.dto gives fileName a.b
            // and ext dto.
            String fileNameOnly = fileNameOnlyWithExt.substring(0, fileNameOnlyWithExt.lastIndexOf("."));
            String ext = fileNameOnlyWithExt.substring(fileNameOnlyWithExt.lastIndexOf(".") + 1);

            if (ext.equals("dto") || ext.equals("bo") || ext.equals("so")
                    || ext.equals("factory") || ext.equals("qo")
                    || ext.equals("msg") || ext.equals("jo") || ext.equals("xml")) {


                String packageName = "";
                // Joins the segments between the meta directory and the file name with "/". This
                // gives com/a for the example above, and "" when the file sits directly in meta.
                for (int i = 2; i < pathSegments.length - 1; i++) {
                    if (i > 2) {
                        packageName += "/" + pathSegments[i];
                    } else {
                        packageName += pathSegments[i];
                    }
                }

                Map<String, String> pathMap = new HashMap<String, String>();
                pathMap.put(KEY_PROJECT, pathSegments[0]);
                pathMap.put(KEY_META, pathSegments[1]);
                pathMap.put(KEY_PACKAGE, packageName);
                pathMap.put(KEY_FILENAME, fileNameOnly);
                pathMap.put(KEY_EXTENSION, ext);
                return pathMap;
            } else {
                logger.info(filePath + " is not target");
                return null;
            }
        } else {
            logger.info(filePath + " is not in "+ "<APPLICATION>/" + KEY_META + "/ dir or " + "<APPLICATION>/"+KEY_CONFIG+"/ dir");
            return null;
        }

    }

    /**
     * Depth-first walk that collects each regular file named Repository into fileList. The caller
     * owns the list, and this method only appends to it.
     */
    public static void getRepositoryFiles(String binaryPath, List<File> fileList) {
        File workDir = new File(binaryPath);

        File[] repositoryFiles = workDir.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, which ends that
        // branch; this is also how recursion on non-Repository files stops.
        if (repositoryFiles == null) return;
        for (File file : repositoryFiles) {
            // A directory named Repository is descended into rather than collected.
            if (file.isFile() && KEY_REPOSITORY.equals(file.getName())) {
                fileList.add(file);
            } else {
                getRepositoryFiles(file.getPath(), fileList);
            }
        }
    }
}
