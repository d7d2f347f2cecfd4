/*
 * Places one service group's uploaded files into the servicegroup/<name> tree under an application
 * home. With version -1, which the short overload always passes, binaries go straight into their
 * target directories and a single jar is named after the group. A non-negative global deploy
 * version adds a version subdirectory for file trees, names a single jar after the version, and
 * lets callers collect changed class names. Config files go first, then service, async and
 * data-object binaries, each chosen by indexes into the upload list. An exception stops the method
 * and leaves earlier moves in place.
 */
package com.renmeno.proobject.engine.system.service.deploy;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class DeployServiceGroupBinary {
    /**
     * Deploys into the application's path with version -1 and without collecting class names.
     */
    public static boolean deploy(
            String application,
            DeployServiceGroupInfo deployedServiceGroup,
            RequestContext requestContext,
            List<File> uploadFiles
    ) throws Throwable {
        return deploy(-1, deployedServiceGroup, new File(ProObjectPath.getApplicationPath(application)), requestContext, uploadFiles, null, null);
    }

    /**
     * Returns true whenever it completes; problems surface only as exceptions. Version
     * subdirectories are used only for values >= 0, but only exactly -1 names a single jar after
     * the group, so -2 would yield "-2.jar" with no subdirectory.
     */
    public static boolean deploy(
            long globalDeployVersion,
            DeployServiceGroupInfo deployedServiceGroup,
            File applicationHome,
            RequestContext requestContext,
            List<File> uploadFiles,
            StringArrayList modiefedClassPaths,
            StringArrayList  modifiedDtoClassPaths
    ) throws Throwable {

        ProObjectLogger logger = ServiceLogger.getLogger();
        // Whether this key is null decides, for every binary below, which base directory is
        // stripped from uploaded paths.
        String transferKey = requestContext.getRequest().getTransferKey();
        String deployedServiceGroupName = deployedServiceGroup.getServiceGroup();
        String globalDeployVersionName = Long.toString(globalDeployVersion);

        //////////////// START SERVICE GROUP DIRECTORY SETTING //////////////////
        File serviceGroupsDirectory = new File(applicationHome, "servicegroup");
        // A bad name throws here, before any directory is created.
        File serviceGroupHomeDirectory = resolveServiceGroupHome(serviceGroupsDirectory, deployedServiceGroupName);
        File serviceGroupConfigDirectory = new File(serviceGroupHomeDirectory, "config");

        // mkdirs also creates the group home and servicegroup directories when they are absent.
        if (!serviceGroupConfigDirectory.exists()) {
            serviceGroupConfigDirectory.mkdirs();
        }
        ////////////////////////// FINISH SERVICE GROUP DIRECTORY SETTING /////////////////

        ////////////////////////// START CONFIG DEPLOY SECTOR /////////////////////////////
        logger.finest("<DEPLOY> Starting deploy to {0}", applicationHome.getAbsolutePath());

        // TODO : CHECK NEED TO CREATE ALL DIRECTORIES??
        Integer configIndex = deployedServiceGroup.getServiceGroupConfigPathIndex();
        // A null index means no servicegroup.xml was sent, and any existing one is left as it is.
        if (configIndex != null) {
            logger.finest("<DEPLOY> Starting deploy {0}", "servicegroup.xml");
            File configFile = uploadFiles.get(configIndex);
            File serviceGroupXml = new File(serviceGroupConfigDirectory, "servicegroup.xml");

            FileUtil.move(configFile, serviceGroupXml);
            logger.finest("<DEPLOY> {0} is deployed", "servicegroup.xml");
        }

        // The same handling as the XML applies to servicegroup.properties.
        Integer paramterIndex = deployedServiceGroup.getServiceGroupParameterPathIndex();
        if (paramterIndex != null) {
            logger.finest("<DEPLOY> Starting deploy {0}", "servicegroup.properties");
            File paramterFile = uploadFiles.get(paramterIndex);
            File serviceGroupParameter = new File(serviceGroupConfigDirectory, "servicegroup.properties");

            FileUtil.move(paramterFile, serviceGroupParameter);
            logger.finest("<DEPLOY> {0} is deployed", "servicegroup.properties");
        }
        //////////////////////// FINISH CONFIG DEPLOY SECTOR /////////////////////////////

        /////////////////////// START BINARY DEPLOY SECTOR ///////////////////////////////
        int[] serviceGroupBinaryPathIndex = deployedServiceGroup.getServiceGroupBinaryPathIndex();
        // A null or empty index array skips this section and leaves existing service binaries
        // untouched.
        if (serviceGroupBinaryPathIndex != null && serviceGroupBinaryPathIndex.length > 0) {
            File serviceGroupDirectory;

            // Exactly one file whose name ends in "jar" (no dot is required) is deployed as a jar.
            // Several files, or one file with another ending, are treated as a tree of class
            // files.
            if (serviceGroupBinaryPathIndex.length != 1 || !uploadFiles.get(serviceGroupBinaryPathIndex[0]).getName().endsWith("jar")) {
                // A versioned tree goes to <home>/<version>; an unversioned one goes into home
                // directly.
                serviceGroupDirectory = (globalDeployVersion >= 0) ? new File(serviceGroupHomeDirectory, globalDeployVersionName) : serviceGroupHomeDirectory;
                for (Integer index : serviceGroupBinaryPathIndex) {
                    File serviceGroupBinary = uploadFiles.get(index);
                    String serviceGroupBaseDir = requestContext.getRequest().getUploadBaseDirectory();

                    // With a transfer key the key's upload directory is used as returned;
                    // otherwise a trailing "/" is added to the request's upload base directory.
                    if (null != transferKey) {
                        serviceGroupBaseDir = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
                    } else {
                        if (!serviceGroupBaseDir.endsWith("/")) {
                            serviceGroupBaseDir += "/";
                        }
                    }

                    // The uploaded layout mirrors the deployed one, so this prefix is
                    // <base><appDirName>/servicegroup/<group>/ with "/" separators.
                    serviceGroupBaseDir = serviceGroupBaseDir + applicationHome.getName()
                            + "/servicegroup/"
                            + deployedServiceGroup.getServiceGroup()
                            + "/";

                    // Strips the prefix to get the path below the group. With base "/tmp/up/", app
                    // "app1" and group "sg", "/tmp/up/app1/servicegroup/sg/com/x/A.class" becomes
                    // "com/x/A.class". If the prefix is absent, nothing is stripped.
                    String relativePath = serviceGroupBinary.getAbsolutePath().replace(serviceGroupBaseDir, "");
                    File newBinary = new File(serviceGroupDirectory, relativePath);

                    logger.finest("<DEPLOY> Starting servicegroup binary deploy {0}", relativePath);
                    FileUtil.move(serviceGroupBinary, newBinary);
                    logger.finest("<DEPLOY> servicegroup binary {0} is deployed", relativePath);

                    // Only files ending in ".class", in any case, are recorded.
                    if (null != modiefedClassPaths && relativePath.toLowerCase().endsWith(".class")) {
                        // Turns the relative path into a class name, so "com/x/A.class" becomes
                        // "com.x.A".
                        String classpath = relativePath.replace("/", ".").replace(".class", "");
                        modiefedClassPaths.add(classpath);
                    }
                }
            } else {

                // The single service jar sits in the group home itself: "sg.jar" for group sg
                // unversioned, or "7.jar" for version 7.
                serviceGroupDirectory = serviceGroupHomeDirectory;
                String relativePath = ((globalDeployVersion == -1) ? deployedServiceGroupName
                        : globalDeployVersion) + ".jar";
                File newBinary = new File(serviceGroupDirectory, relativePath);

                File serviceGroupBinary = uploadFiles.get(serviceGroupBinaryPathIndex[0]);
                logger.finest("<DEPLOY> Starting servicegroup binary deploy {0}", relativePath);
                FileUtil.move(serviceGroupBinary, newBinary);
                logger.finest("<DEPLOY> servicegroup binary {0} is deployed", relativePath);
            }
        }

        //////////////// START EVENT SERVICE BINARY DEPLOY SECTOR ////////////////////////
        int[] asyncServiceGroupBinaryPathIndex = deployedServiceGroup.getAsyncServiceGroupBinaryPathIndex();
        if (asyncServiceGroupBinaryPathIndex != null && asyncServiceGroupBinaryPathIndex.length > 0) {
            // Both the tree and the single jar land here, under async/<version> when versioned, so
            // the directory is created before either branch.
            File asyncServiceGroupDirectory = new File(serviceGroupHomeDirectory, "async");

            if (globalDeployVersion >= 0) {
                asyncServiceGroupDirectory = new File(asyncServiceGroupDirectory, globalDeployVersionName);
            }

            if (!asyncServiceGroupDirectory.exists()) {
                asyncServiceGroupDirectory.mkdirs();
            }

            // This is the same jar test as for service binaries, written as a negation.
            if (!(asyncServiceGroupBinaryPathIndex.length == 1 && uploadFiles.get(asyncServiceGroupBinaryPathIndex[0]).getName().endsWith("jar"))) {
                for (Integer index : asyncServiceGroupBinaryPathIndex) {
                    File asyncServiceGroupBinary = uploadFiles.get(index);
                    String asyncServiceGroupBaseDir = requestContext.getRequest().getUploadBaseDirectory();

                    if (null != transferKey) {
                        asyncServiceGroupBaseDir = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
                    } else {
                        if (!asyncServiceGroupBaseDir.endsWith("/")) {
                            asyncServiceGroupBaseDir += "/";
                        }
                    }

                    // The async prefix adds "/async/" after the group name, so uploaded async
                    // files must sit under that subfolder.
                    asyncServiceGroupBaseDir = asyncServiceGroupBaseDir + applicationHome.getName()
                            + "/servicegroup/"
                            + deployedServiceGroup.getServiceGroup()
                            + "/async/";

                    String relativePath = asyncServiceGroupBinary.getAbsolutePath().replace(asyncServiceGroupBaseDir, "");

                    File newBinary = new File(asyncServiceGroupDirectory, relativePath);
                    logger.finest("<DEPLOY> Starting servicegroup eventservice binary deploy {0}", relativePath);
                    FileUtil.move(asyncServiceGroupBinary, newBinary);
                    logger.finest("<DEPLOY> servicegroup eventservice binary {0} is deployed", relativePath);
                }
            } else {
                File asyncServiceGroupBinary = uploadFiles.get(asyncServiceGroupBinaryPathIndex[0]);
                // Unlike the service jar, the async jar goes inside the version subdirectory when
                // one is used, so version 7 gives async/7/7.jar.
                String relativePath = ((globalDeployVersion == -1) ? deployedServiceGroupName
                        : globalDeployVersion) + ".jar";

                File newBinary = new File(asyncServiceGroupDirectory, relativePath);
                logger.finest("<DEPLOY> Starting servicegroup eventservice binary deploy {0}", relativePath);
                FileUtil.move(asyncServiceGroupBinary, newBinary);
                logger.finest("<DEPLOY> servicegroup eventservice binary {0} is deployed", relativePath);
            }
        }
        /////////////// FINISH EVENT SERVICE BINARY DEPLOY SECTOR ////////////////////////

        //////////////// START DATA OBJECT BINARY DEPLOY SECTOR ///////////////////////////
        int[] dtoBinaryPathIndex = deployedServiceGroup.getLogicalDoBinaryPathIndex();
        if (dtoBinaryPathIndex != null && dtoBinaryPathIndex.length > 0) {
            // The version subdirectory is added only in the tree branch, so a single jar goes
            // straight into dto as <name>.jar.
            File dtoDirectory = new File(serviceGroupHomeDirectory, "dto");

            if (dtoBinaryPathIndex.length != 1 || !uploadFiles.get(dtoBinaryPathIndex[0]).getName().endsWith("jar")) {

                if (globalDeployVersion >= 0) {
                    dtoDirectory = new File(dtoDirectory, globalDeployVersionName);
                }

                for (Integer index : dtoBinaryPathIndex) {
                    File dtoBinary = uploadFiles.get(index);
                    String dtoBaseDir = requestContext.getRequest().getUploadBaseDirectory();

                    if (null != transferKey) {
                        dtoBaseDir = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
                    } else {
                        if (!dtoBaseDir.endsWith("/")) {
                            dtoBaseDir += "/";
                        }
                    }

                    dtoBaseDir = dtoBaseDir + applicationHome.getName()
                            + "/servicegroup/"
                            + deployedServiceGroup.getServiceGroup()
                            + "/dto/";

                    String relativePath = dtoBinary.getAbsolutePath().replace(dtoBaseDir, "");

                    File newBinary = new File(dtoDirectory, relativePath);
                    logger.finest("<DEPLOY> Starting servicegroup dataobject binary deploy {0}", relativePath);
                    FileUtil.move(dtoBinary, newBinary);
                    logger.finest("<DEPLOY> servicegroup dataobject binary {0} is deployed", relativePath);


                    // Every data-object file is recorded, not only .class files; "com/x/D.class"
                    // becomes "com.x.D".
                    if (null != modifiedDtoClassPaths) {
                        String classpath = relativePath.replace("/", ".").replace(".class", "");
                        modifiedDtoClassPaths.add(classpath);
                    }
                }
            } else {
                File dtoBinary = uploadFiles.get(dtoBinaryPathIndex[0]);

                String relativePath = ((globalDeployVersion == -1) ? deployedServiceGroupName
                        : globalDeployVersion) + ".jar";

                File newBinary = new File(dtoDirectory, relativePath);
                logger.finest("<DEPLOY> Starting servicegroup dataobject binary deploy {0}", relativePath);
                FileUtil.move(dtoBinary, newBinary);
                logger.finest("<DEPLOY> servicegroup dataobject binary {0} is deployed", relativePath);
            }

        }
        //////////////// FINISH DATA OBJECT BINARY DEPLOY SECTOR /////////////////////////

        logger.finest("<DEPLOY> Deploy complete to {0}", applicationHome.getAbsolutePath());
        // Reached only when every section finished without throwing.
        return true;
    }

    /**
     * Uses the same containment rule as the caller's cleanup check, but throws
     * IllegalArgumentException instead of returning false. "../other" resolves outside
     * servicegroup and is rejected, and an IOException from canonicalization propagates to the
     * caller.
     */
    private static File resolveServiceGroupHome(File serviceGroupsDirectory, String serviceGroupName) throws IOException {
        if (serviceGroupName == null) {
            throw new IllegalArgumentException("Invalid service group name : null");
        }
        File serviceGroupHome = new File(serviceGroupsDirectory, serviceGroupName);
        String basePath = serviceGroupsDirectory.getCanonicalPath() + File.separator;
        if (!serviceGroupHome.getCanonicalPath().startsWith(basePath)) {
            throw new IllegalArgumentException("Invalid service group name : " + serviceGroupName);
        }
        return serviceGroupHome;
    }
}
