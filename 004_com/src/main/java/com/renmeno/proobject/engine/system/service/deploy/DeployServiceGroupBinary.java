/*
 * Places the files uploaded for one service group under the application's servicegroup/<group>
 * directory: the XML config and properties files go into config, then the main, async and DTO
 * binaries are moved. The DeployServiceGroupInfo holds indices into uploadFiles for each kind, so
 * uploadFiles must be in the order that info was built for. For each binary kind, a single jar is
 * stored under one version-based name, while any other set of files keeps its path relative to the
 * upload tree, optionally under a version subdirectory. The group directory and every binary
 * target go through resolveInside, and moved class names can be reported back through the two name
 * lists.
 */
package com.renmeno.proobject.engine.system.service.deploy;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class DeployServiceGroupBinary {

    /**
     * Deploys without a global version. The -1 makes a single jar take the service group's name
     * and keeps loose files unversioned, the home is resolved from the application name, and no
     * modified class names are collected.
     */
    public static boolean deploy(String application,
        DeployServiceGroupInfo deployedServiceGroup, String transferKey, List<File> uploadFiles) throws Throwable {
        return deploy(-1, deployedServiceGroup,
            new File(ProObjectPath.getApplicationPath(application)), transferKey, uploadFiles, null, null);
    }

    // Server에 FileTransfer해온 서비스그룹과 바이너리 정보를 application별로 배포
    // 서비스 그룹바이너리, 비동기바이너리, DTO바이너리, 서비스그룹 프로퍼티 등을 작업경로에 배포
    public static boolean deploy(long globalDeployVersion,
        DeployServiceGroupInfo deployedServiceGroup, File applicationHome, String transferKey, List<File> uploadFiles,
        StringArrayList modiefedClassPaths, StringArrayList modifiedDtoClassPaths) throws Throwable {
        // A globalDeployVersion of -1 means unversioned, while 0 or more adds a version
        // subdirectory for loose files and names single jars by the number. Other negative values
        // mix the two: loose files stay unversioned, but a single jar is named by that number,
        // e.g. -2.jar.
        ProObjectLogger logger = ServiceLogger.getLogger();

        String deployedServiceGroupName = deployedServiceGroup.getServiceGroup();
        String globalDeployVersionName = Long.toString(globalDeployVersion);
        File serviceGroupsDirectory = new File(applicationHome, "servicegroup");
        // Resolving the group name through resolveInside throws IOException for names such as
        // "../x" that would lead out of the servicegroup directory.
        File serviceGroupHomeDirectory = resolveInside(serviceGroupsDirectory, deployedServiceGroupName);
        File serviceGroupConfigDirectory =
            new File(serviceGroupHomeDirectory, "config");
        // mkdirs also creates the group home and servicegroup directories when they are missing,
        // and its result is not checked.
        if (!serviceGroupConfigDirectory.exists()) {
            serviceGroupConfigDirectory.mkdirs();
        }

        logger.finest("<DEPLOY> Starting deploy to {0}", applicationHome.getAbsolutePath());

        // servicegroup.xml 파일 배포
        Integer configIndex = deployedServiceGroup.getServiceGroupConfigPathIndex();
        // Each index picks an entry from uploadFiles. Null means that file was not uploaded, and
        // an index outside the list throws IndexOutOfBoundsException.
        if (configIndex != null) {
            logger.finest("<DEPLOY> Starting deploy {0}", "servicegroup.xml");
            File configFile = uploadFiles.get(configIndex);
            File serviceGroupXml = new File(serviceGroupConfigDirectory, "servicegroup.xml");
            FileUtil.move(configFile, serviceGroupXml);
            logger.finest("<DEPLOY> {0} is deployed", "servicegroup.xml");
        }

        // servicegroup.properties 배포
        Integer paramterIndex = deployedServiceGroup.getServiceGroupParameterPathIndex();
        if (paramterIndex != null) {
            logger.finest("<DEPLOY> Starting deploy {0}", "servicegroup.properties");
            File paramterFile = uploadFiles.get(paramterIndex);
            File serviceGroupParameter =
                new File(serviceGroupConfigDirectory, "servicegroup.properties");
            FileUtil.move(paramterFile, serviceGroupParameter);
            logger.finest("<DEPLOY> {0} is deployed", "servicegroup.properties");
        }

        // 서비스그룹 바이너리 배포
        int[] serviceGroupBinaryPathIndex = deployedServiceGroup.getServiceGroupBinaryPathIndex();
        if (serviceGroupBinaryPathIndex != null && serviceGroupBinaryPathIndex.length > 0) {
            // Exactly one uploaded file whose name ends in "jar" counts as a packaged binary and
            // is renamed, e.g. group "order" at version -1 becomes order.jar and version 12
            // becomes 12.jar. It is placed directly in the group home with no version
            // subdirectory; anything else is handled file by file.
            if ((serviceGroupBinaryPathIndex.length == 1)
                    && uploadFiles.get(serviceGroupBinaryPathIndex[0]).getName().endsWith("jar")) {
                File serviceGroupDirectory = serviceGroupHomeDirectory;
                // The conditional yields either a String or a boxed Long, so concatenating ".jar"
                // already produces the String and toString only returns it.
                String relativePath = ((globalDeployVersion == -1 ? deployedServiceGroupName : (Long) globalDeployVersion)
                    + ".jar").toString();
                File newBinary = resolveInside(serviceGroupDirectory, relativePath);
                File serviceGroupBinary = uploadFiles.get(serviceGroupBinaryPathIndex[0]);
                logger.finest("<DEPLOY> Starting servicegroup binary deploy {0}", relativePath);
                FileUtil.move(serviceGroupBinary, newBinary);
                logger.finest("<DEPLOY> servicegroup binary {0} is deployed", relativePath);
            } else {
                // Loose files go into a subdirectory named by the version when it is 0 or more,
                // e.g. servicegroup/order/12/.
                File serviceGroupDirectory = globalDeployVersion >= 0 ? new File(serviceGroupHomeDirectory,
                    globalDeployVersionName) : serviceGroupHomeDirectory;
                for (Integer index : serviceGroupBinaryPathIndex) {
                    File serviceGroupBinary = uploadFiles.get(index);
                    // The request's upload base is read before transferKey is checked, so it is
                    // fetched on every iteration even when the transfer directory replaces it.
                    String serviceGroupBaseDir = ServiceManager.getCurrentRequestContext().getRequest()
                        .getUploadBaseDirectory();
                    if (transferKey != null) {
                        serviceGroupBaseDir = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
                    } else if (!serviceGroupBaseDir.endsWith("/")) {
                        serviceGroupBaseDir += "/";
                    }
                    // Stripping this prefix from the absolute path leaves the path below the
                    // group. For example, with base /up/ and application app1,
                    // /up/app1/servicegroup/order/com/a/B.class gives com/a/B.class, which is then
                    // recreated under the target directory.
                    serviceGroupBaseDir += applicationHome.getName() + "/"
                        + "servicegroup" + "/" + deployedServiceGroup.getServiceGroup() + "/";

                    String relativePath = serviceGroupBinary.getAbsolutePath().replace(serviceGroupBaseDir, "");
                    File newBinary = resolveInside(serviceGroupDirectory, relativePath);
                    logger.finest("<DEPLOY> Starting servicegroup binary deploy {0}", relativePath);
                    FileUtil.move(serviceGroupBinary, newBinary);
                    logger.finest("<DEPLOY> servicegroup binary {0} is deployed", relativePath);
                    // Only .class entries are reported, matched case-insensitively, as dotted
                    // names: com/a/B.class becomes com.a.B.
                    if (modiefedClassPaths != null && relativePath.toLowerCase().endsWith(".class")) {
                        String classpath = relativePath.replace("/", ".").replace(".class", "");
                        modiefedClassPaths.add(classpath);
                    }
                }
            }
        }

        // 비동기 서비스그룹 바이너리 배포
        int[] asyncServiceGroupBinaryPathIndex = deployedServiceGroup.getAsyncServiceGroupBinaryPathIndex();
        if (asyncServiceGroupBinaryPathIndex != null && asyncServiceGroupBinaryPathIndex.length > 0) {
            // Async binaries live under async, with a version subdirectory when the version is 0
            // or more. The directory is created before either branch, so the single jar and loose
            // files both land in it.
            File asyncServiceGroupDirectory =
                new File(serviceGroupHomeDirectory, "async");
            if (globalDeployVersion >= 0) {
                asyncServiceGroupDirectory = new File(asyncServiceGroupDirectory, globalDeployVersionName);
            }
            if (!asyncServiceGroupDirectory.exists()) {
                asyncServiceGroupDirectory.mkdirs();
            }

            if ((asyncServiceGroupBinaryPathIndex.length == 1)
                    && uploadFiles.get(asyncServiceGroupBinaryPathIndex[0]).getName().endsWith("jar")) {
                File asyncServiceGroupBinary = uploadFiles.get(asyncServiceGroupBinaryPathIndex[0]);
                String relativePath = ((globalDeployVersion == -1 ? deployedServiceGroupName : (Long) globalDeployVersion)
                    + ".jar").toString();
                File newBinary = resolveInside(asyncServiceGroupDirectory, relativePath);
                logger.finest("<DEPLOY> Starting servicegroup eventservice binary deploy {0}", relativePath);
                FileUtil.move(asyncServiceGroupBinary, newBinary);
                logger.finest("<DEPLOY> servicegroup eventservice binary {0} is deployed", relativePath);

            } else {
                for (Integer index : asyncServiceGroupBinaryPathIndex) {
                    File asyncServiceGroupBinary = uploadFiles.get(index);
                    String asyncServiceGroupBaseDir = ServiceManager.getCurrentRequestContext().getRequest()
                        .getUploadBaseDirectory();
                    if (transferKey != null) {
                        asyncServiceGroupBaseDir = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
                    } else if (!asyncServiceGroupBaseDir.endsWith("/")) {
                        asyncServiceGroupBaseDir += "/";
                    }
                    // This is the same prefix stripping as for the main binaries with async/
                    // added, so upload paths under .../order/async/ keep only their part below
                    // async.
                    asyncServiceGroupBaseDir += applicationHome.getName() + "/"
                        + "servicegroup" + "/" + deployedServiceGroup.getServiceGroup()
                        + "/async/";
                    String relativePath =
                        asyncServiceGroupBinary.getAbsolutePath().replace(asyncServiceGroupBaseDir, "");
                    File newBinary = resolveInside(asyncServiceGroupDirectory, relativePath);
                    logger.finest("<DEPLOY> Starting servicegroup eventservice binary deploy {0}", relativePath);
                    FileUtil.move(asyncServiceGroupBinary, newBinary);
                    logger.finest("<DEPLOY> servicegroup eventservice binary {0} is deployed", relativePath);
                }
            }
        }

        // DTO 클래스 배포
        int[] dtoBinaryPathIndex = deployedServiceGroup.getLogicalDoBinaryPathIndex();
        if (dtoBinaryPathIndex != null && dtoBinaryPathIndex.length > 0) {
            // Unlike async, the DTO directory is not created here, and the version subdirectory
            // applies only to loose files. A single jar goes straight into dto as <group>.jar or
            // <version>.jar.
            File dtoDirectory = new File(serviceGroupHomeDirectory, "dto");
            if ((dtoBinaryPathIndex.length == 1) && uploadFiles.get(dtoBinaryPathIndex[0]).getName().endsWith("jar")) {
                File dtoBinary = uploadFiles.get(dtoBinaryPathIndex[0]);
                String relativePath = ((globalDeployVersion == -1 ? deployedServiceGroupName : (Long) globalDeployVersion)
                    + ".jar").toString();
                File newBinary = resolveInside(dtoDirectory, relativePath);
                logger.finest("<DEPLOY> Starting servicegroup dataobject binary deploy {0}", relativePath);
                FileUtil.move(dtoBinary, newBinary);
                logger.finest("<DEPLOY> servicegroup dataobject binary {0} is deployed", relativePath);
            } else {
                if (globalDeployVersion >= 0) {
                    dtoDirectory = new File(dtoDirectory, globalDeployVersionName);
                }
                for (Integer index : dtoBinaryPathIndex) {
                    File dtoBinary = uploadFiles.get(index);
                    String dtoBaseDir = ServiceManager.getCurrentRequestContext().getRequest().getUploadBaseDirectory();
                    if (transferKey != null) {
                        dtoBaseDir = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
                    } else if (!dtoBaseDir.endsWith("/")) {
                        dtoBaseDir += "/";
                    }
                    dtoBaseDir += applicationHome.getName() + "/"
                        + "servicegroup" + "/" + deployedServiceGroup.getServiceGroup()
                        + "/dto/";

                    String relativePath = dtoBinary.getAbsolutePath().replace(dtoBaseDir, "");
                    File newBinary = resolveInside(dtoDirectory, relativePath);
                    logger.finest("<DEPLOY> Starting servicegroup dataobject binary deploy {0}", relativePath);
                    FileUtil.move(dtoBinary, newBinary);
                    logger.finest("<DEPLOY> servicegroup dataobject binary {0} is deployed", relativePath);
                    // No .class filter applies here, so every moved DTO file is added. A path like
                    // com/a/D.class becomes com.a.D, while other files keep their extension in the
                    // dotted name, e.g. META-INF/x.xml becomes META-INF.x.xml.
                    if (modifiedDtoClassPaths != null) {
                        String classpath = relativePath.replace("/", ".").replace(".class", "");
                        modifiedDtoClassPaths.add(classpath);
                    }
                }
            }
        }

        logger.finest("<DEPLOY> Deploy complete to {0}", applicationHome.getAbsolutePath());

        // Failures are reported only by thrown exceptions, so reaching this point always returns
        // true. Files moved before an exception are left where they were moved.
        return true;
    }

    /**
     * Builds base/child and throws IOException unless its canonical path lies strictly below the
     * canonical path of base, so ".." segments or symbolic links leading out are rejected. For
     * example, base /d/sg with child ../x resolves to /d/x and fails.
     */
    private static File resolveInside(File base, String child) throws IOException {
        File file = new File(base, child);
        String basePath = base.getCanonicalPath();
        // The trailing separator stops a sibling such as /d/sgx from passing the prefix test for
        // /d/sg, and makes the base itself fail as a target too.
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid deploy path: " + child);
        }
        return file;
    }
}
