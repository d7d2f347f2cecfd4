/*
 * Moves uploaded application files from an upload area into an application's home directory. The
 * overload that takes a RequestContext handles common lib and common dto binaries only. It deploys
 * either a single jar named by version or application name, or individual class files under a
 * version-named subfolder, and records their dotted class names. The other path (the
 * String-application overload and its delegate) moves fixed-name config XML files into config/ and
 * moves lib, dto and event binaries without versioning. In every case DeployApplicationInnerInfo
 * holds indexes into uploadFiles. Each target path comes from stripping an upload base directory,
 * taken from the current request context or from a transferKey, from the uploaded file's absolute
 * path.
 */
package com.renmeno.proobject.engine.system.service.deploy;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.servicemanager.EventServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.util.List;

/**
 * Has no fields; each overload works from its arguments, the index data in
 * DeployApplicationInnerInfo, ProObjectPath and the thread's current request context.
 */
public class DeployApplicationBinary {


    /**
     * Versioned deploy of common lib and common dto binaries; config files and event binaries are
     * not touched here. Each section runs only when its index array is non-null and non-empty, and
     * every path that finishes returns true. Failures from FileUtil.move or out-of-range indexes
     * propagate as exceptions.
     */
    public static boolean deploy(long globalDeployVersion, DeployApplicationInnerInfo deployedApplication, File applicationHome, String transferKey, RequestContext requestContext, List<File> uploadFiles) throws Throwable {

        ProObjectLogger logger = ServiceLogger.getLogger();
        // Names the subfolder used in class-by-class mode, so version 7 gives common/lib/7/...;
        // version -1 gives a folder named "-1".
        String globalDeployVersionName = Long.toString(globalDeployVersion);
        String deployedApplicationName = deployedApplication.getApplicationName();


        // Each entry is an index into uploadFiles, not a path.
        int[] applicationCommonLibBinaryPathIndex = deployedApplication.getApplicationCommonLibBinaryIndex();
        // When non-null, these lists collect the dotted class names of class files moved in
        // per-class mode; jar mode adds nothing to them.
        StringArrayList modifiedLibClassPaths = deployedApplication.getModifiedLibClassPathsList();
        StringArrayList modifiedDtoClassPaths = deployedApplication.getModifiedDtoClassPathsList();

        /*
         * Common library
         */
        if (applicationCommonLibBinaryPathIndex != null && applicationCommonLibBinaryPathIndex.length > 0) {
            File applicationCommonLibDirectory = new File(applicationHome, "common/lib");

            // Jar mode is chosen only when exactly one file is indexed and its name ends in "jar",
            // e.g. indexes [3] with uploadFiles[3] named lib.jar. Any other shape, including two
            // jars, goes to the per-class branch.
            if (applicationCommonLibBinaryPathIndex.length == 1 && uploadFiles.get(applicationCommonLibBinaryPathIndex[0]).getName().endsWith("jar")) {
                // Jar로 바로 넘어온 경우
                String relativePath = globalDeployVersion == -1 ? deployedApplicationName : globalDeployVersion + "";

                // A version of -1 names the jar after the application, e.g. myapp.jar; otherwise
                // e.g. 12.jar. The jar lands directly in common/lib, not in a version subfolder.
                relativePath += ".jar";

                File newBinary = new File(applicationCommonLibDirectory, relativePath);
                File applicationCommonLibBinary = uploadFiles.get(applicationCommonLibBinaryPathIndex[0]);

                logger.finest("<DEPLOY> Starting {0} common/lib binary deploy {1}", deployedApplication.getApplicationName(), relativePath);
                FileUtil.move(applicationCommonLibBinary, newBinary);
                logger.finest("<DEPLOY> {0} common/lib binary {1} is deployed", deployedApplication.getApplicationName(), relativePath);

            }
            else {
                // 클래스 단위로 넘어온 경우
                File deployedCommonLibDirectory = new File(applicationCommonLibDirectory, globalDeployVersionName);
                // Every indexed file is moved under common/lib/<version>/, keeping its package
                // path below the upload's common/lib folder.
                for (Integer index : applicationCommonLibBinaryPathIndex) {
                    File applicationCommonLibBinary = uploadFiles.get(index);
                    // This chain is evaluated on each pass before transferKey is checked, so a
                    // current request context with a request must be reachable even when
                    // transferKey is set.
                    String applicationCommonLibBinaryBaseDir = ServiceManager.getCurrentRequestContext().getRequest().getUploadBaseDirectory();

                    // With a transferKey, the upload directory comes from ProObjectPath and is
                    // used as returned; only the other branch adds a trailing slash.
                    if (transferKey != null) {
                        applicationCommonLibBinaryBaseDir = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
                    }
                    else {
                        // Makes the prefix end with a slash so the application folder name forms
                        // its own path segment, e.g. /upload becomes /upload/.
                        if (applicationCommonLibBinaryBaseDir.endsWith("/") == false) {
                            applicationCommonLibBinaryBaseDir += "/";
                        }
                    }
                    // The prefix must match the uploaded file's absolute path, so uploads are
                    // expected under <base>/<application home folder name>/common/lib/.
                    applicationCommonLibBinaryBaseDir += applicationHome.getName() + "/common/lib/";

                    // Example: prefix /upload/myapp/common/lib/ and file
                    // /upload/myapp/common/lib/com/x/Util.class give com/x/Util.class.
                    String relativePath = applicationCommonLibBinary.getAbsolutePath().replace(applicationCommonLibBinaryBaseDir, "");
                    // Continuing the example with version 7, the target is
                    // common/lib/7/com/x/Util.class under the application home.
                    File newBinary = new File(deployedCommonLibDirectory, relativePath);

                    logger.finest("<DEPLOY> Starting {0} common/lib binary deploy {1}", deployedApplication.getApplicationName(), relativePath);
                    FileUtil.move(applicationCommonLibBinary, newBinary);
                    logger.finest("<DEPLOY> {0} common/lib binary {1} is deployed", deployedApplication.getApplicationName(), relativePath);

                    if (modifiedLibClassPaths != null) {
                        // Turns the relative path into a class name: com/x/Util.class becomes
                        // com.x.Util. The slash replacement runs first, and .class still matches
                        // afterwards because its dot is untouched.
                        String classpath = relativePath.replace("/", ".").replace(".class", "");
                        modifiedLibClassPaths.add(classpath);
                    }
                }
            }
        }

        /*
         * Common dto
         */
        int[] applicationCommonDtoBinaryPathIndex = deployedApplication.getApplicationCommonDtoBinaryIndex();

        // Same two-mode logic as the common lib block, applied to common/dto and recording into
        // the DTO class list.
        if (applicationCommonDtoBinaryPathIndex != null && applicationCommonDtoBinaryPathIndex.length > 0) {
            File applicationCommonDtoDirectory = new File(applicationHome, "common/dto");

            // Jar mode again needs exactly one indexed file ending in "jar"; it becomes
            // common/dto/<version or application name>.jar.
            if (applicationCommonDtoBinaryPathIndex.length == 1 && uploadFiles.get(applicationCommonDtoBinaryPathIndex[0]).getName().endsWith("jar")) {
                // Jar로 바로 넘어온 경우
                String relativePath = globalDeployVersion == -1 ? deployedApplicationName : globalDeployVersion + "";

                relativePath += ".jar";

                File newBinary = new File(applicationCommonDtoDirectory, relativePath);
                File applicationCommonDtoBinary = uploadFiles.get(applicationCommonDtoBinaryPathIndex[0]);

                logger.finest("<DEPLOY> Starting {0} common/dto binary deploy {1}", deployedApplication.getApplicationName(), relativePath);
                FileUtil.move(applicationCommonDtoBinary, newBinary);
                logger.finest("<DEPLOY> {0} common/dto binary {1} is deployed", deployedApplication.getApplicationName(), relativePath);

            }
            else {
                // 클래스 단위로 넘어온 경우
                File deployedCommonDtoDirectory = new File(applicationCommonDtoDirectory, globalDeployVersionName);

                // Per-class mode: each file goes to common/dto/<version>/<package path>, e.g.
                // common/dto/7/com/x/Dto.class.
                for (Integer index : applicationCommonDtoBinaryPathIndex) {
                    File applicationCommonDtoBinary = uploadFiles.get(index);
                    String applicationCommonDtoBinaryBaseDir = ServiceManager.getCurrentRequestContext().getRequest().getUploadBaseDirectory();

                    if (transferKey != null) {
                        applicationCommonDtoBinaryBaseDir = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
                    }
                    else {
                        if (applicationCommonDtoBinaryBaseDir.endsWith("/") == false) {
                            applicationCommonDtoBinaryBaseDir += "/";
                        }
                    }
                    // The prefix <base>/<application home folder name>/common/dto/ is stripped
                    // from each upload's absolute path to get its package-relative path.
                    applicationCommonDtoBinaryBaseDir += applicationHome.getName() + "/common/dto/";

                    String relativePath = applicationCommonDtoBinary.getAbsolutePath().replace(applicationCommonDtoBinaryBaseDir, "");
                    File newBinary = new File(deployedCommonDtoDirectory, relativePath);

                    logger.finest("<DEPLOY> Starting {0} common/dto binary deploy {1}", deployedApplication.getApplicationName(), relativePath);
                    FileUtil.move(applicationCommonDtoBinary, newBinary);
                    logger.finest("<DEPLOY> {0} common/dto binary {1} is deployed", deployedApplication.getApplicationName(), relativePath);

                    if (modifiedDtoClassPaths != null) {
                        // com/x/Dto.class is recorded as com.x.Dto, and only when the DTO list is
                        // non-null.
                        String classpath = relativePath.replace("/", ".").replace(".class", "");
                        modifiedDtoClassPaths.add(classpath);
                    }
                }
            }
            // The fall-through below also returns true, so a caller sees true whenever no
            // exception was thrown.
            return true;
        }

        return true;

    }

    /**
     * Unversioned deploy for a named application: resolves the home directory with
     * ProObjectPath.getApplicationPath and delegates with version -1 and null class-path lists, so
     * it returns whatever that overload returns.
     */
    public static boolean deploy(String application, DeployApplicationInnerInfo deployedApplication, String transferKey, List<File> uploadFiles) throws Throwable {

        return deploy(-1, deployedApplication, new File(ProObjectPath.getApplicationPath(application)), transferKey, uploadFiles, null, null);
    }

    /**
     *
     * 애플리케이션의 바이너리 파일을 원하는 위치로 배포를 한다.
     * 애플리케이션의 바이너리 파일은 다음과 같다.
     * xml 타입의 설정 파일들
     * common lib, common dto, event 바이너리
     *
     * @param deployedApplication 배포 대상이 되는 애플리케이션 정보
     * @param uploadFiles 업로드 된 파일들
     * @param transferKey 바이너리 전송 키, 존재하면 업로드 디렉토리 경로를 이 키로 구한다.
     * @return 항상 false
     */
    public static boolean deploy(long globalDeployVersion, DeployApplicationInnerInfo deployedApplication, File applicationHome, String transferKey, List<File> uploadFiles, StringArrayList modiefedClassPaths, StringArrayList modifiedDtoClassPaths) throws Throwable {

        // Deploys config files first, then common lib, common dto and event binaries, into
        // applicationHome with no version subfolder and no jar naming. Each step is skipped when
        // its index is null, or when its index array is null or empty.
        ProObjectLogger logger = ServiceLogger.getLogger();

        // All six config files go into <applicationHome>/config, created up front when absent.
        File applicationConfigDirectory = new File(applicationHome, "config");
        if (applicationConfigDirectory.exists() == false) {
            applicationConfigDirectory.mkdirs();
        }

        logger.finest("<DEPLOY> Starting deploy to {0}", applicationHome.getAbsolutePath());

        Integer configIndex;


        /*
         * Event server config
         */
        // Application config
        configIndex = deployedApplication.getApplicationApplicationConfigindex();
        // A null index means application.xml is not part of this upload, and any existing file
        // there is left as it is.
        if (configIndex != null) {
            logger.finest("<DEPLOY> Starting deploy {0}", "application.xml");
            // configIndex is unboxed to pick the upload; an index past the end of uploadFiles
            // throws IndexOutOfBoundsException.
            File configFile = uploadFiles.get(configIndex);
            // The uploaded file's own name is ignored; it is stored under the fixed name
            // application.xml.
            File applicationConfigXml = new File(applicationConfigDirectory, "application.xml");
            FileUtil.move(configFile, applicationConfigXml);
            logger.finest("<DEPLOY> {0} is deployed", "application.xml");
        }

        // Dbio config
        configIndex = deployedApplication.getApplicationDbioConfigindex();
        // Same pattern: the upload at this index is stored as config/dbio_config.xml whatever its
        // own name.
        if (configIndex != null) {
            logger.finest("<DEPLOY> Starting deploy {0}", "dbio_config.xml");
            File configFile = uploadFiles.get(configIndex);
            File dbioConfigXml = new File(applicationConfigDirectory, "dbio_config.xml");
            FileUtil.move(configFile, dbioConfigXml);
            logger.finest("<DEPLOY> {0} is deployed", "dbio_config.xml");
        }

        // Event config
        configIndex = deployedApplication.getApplicationEventConfigindex();
        // event.xml goes into config with the other XML files; event binaries are handled
        // separately below.
        if (configIndex != null) {
            logger.finest("<DEPLOY> Starting deploy {0}", "event.xml");
            File configFile = uploadFiles.get(configIndex);
            File eventConfigXml = new File(applicationConfigDirectory, "event.xml");
            FileUtil.move(configFile, eventConfigXml);
            logger.finest("<DEPLOY> {0} is deployed", "event.xml");
        }

        // Channel config
        configIndex = deployedApplication.getApplicationChannelConfigindex();
        // Stored as config/channel.xml when the index is present.
        if (configIndex != null) {
            logger.finest("<DEPLOY> Starting deploy {0}", "channel.xml");
            File configFile = uploadFiles.get(configIndex);
            File channelConfigXml = new File(applicationConfigDirectory, "channel.xml");
            FileUtil.move(configFile, channelConfigXml);
            logger.finest("<DEPLOY> {0} is deployed", "channel.xml");
        }

        // Topic config
        configIndex = deployedApplication.getApplicationTopicConfigindex();
        // Stored as config/topic.xml when the index is present.
        if (configIndex != null) {
            logger.finest("<DEPLOY> Starting deploy {0}", "topic.xml");
            File configFile = uploadFiles.get(configIndex);
            File topicConfigXml = new File(applicationConfigDirectory, "topic.xml");
            FileUtil.move(configFile, topicConfigXml);
            logger.finest("<DEPLOY> {0} is deployed", "topic.xml");
        }

        //ReliableQueue config
        configIndex = deployedApplication.getApplicationReliableQueueConfigindex();
        // Stored as config/reliablequeue.xml when the index is present.
        if (configIndex != null) {
            logger.finest("<DEPLOY> Starting deploy {0}", "reliablequeue.xml");
            File configFile = uploadFiles.get(configIndex);
            File reliablequeueConfigXml = new File(applicationConfigDirectory, "reliablequeue.xml");
            FileUtil.move(configFile, reliablequeueConfigXml);
            logger.finest("<DEPLOY> {0} is deployed", "reliablequeue.xml");
        }

        /*
         * ServiceGroup eventservice binary
         */
        // Library, commonLibBinaryPathIndex
        int[] applicationCommonLibBinaryPathIndex = deployedApplication.getApplicationCommonLibBinaryIndex();

        // Unlike the versioned overload, there is no single-jar case here: even a lone jar keeps
        // its upload-relative path under common/lib.
        if (applicationCommonLibBinaryPathIndex != null && applicationCommonLibBinaryPathIndex.length > 0) {

            File applicationCommonLibBinaryDirectory = new File(applicationHome, "common/lib");

            for (Integer index : applicationCommonLibBinaryPathIndex) {
                File applicationCommonLibBinary = uploadFiles.get(index);
                // Here the base directory comes from EventServiceManager's current request
                // context. It is read before the transferKey check, so that context must be
                // reachable in both cases.
                String applicationCommonLibBinaryBaseDir = EventServiceManager.getCurrentRequestContext().getRequest().getUploadBaseDirectory();

                if (transferKey != null) {
                    applicationCommonLibBinaryBaseDir = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
                }
                else {
                    if (applicationCommonLibBinaryBaseDir.endsWith("/") == false) {
                        applicationCommonLibBinaryBaseDir += "/";
                    }
                }
                // Prefix example: base /upload/ and home folder myapp give
                // /upload/myapp/common/lib/.
                applicationCommonLibBinaryBaseDir += applicationHome.getName() + "/common/lib/";

                // Stripping that prefix from /upload/myapp/common/lib/com/x/Util.class leaves
                // com/x/Util.class, which is deployed to common/lib/com/x/Util.class with no
                // version folder.
                String relativePath = applicationCommonLibBinary.getAbsolutePath().replace(applicationCommonLibBinaryBaseDir, "");
                File newBinary = new File(applicationCommonLibBinaryDirectory, relativePath);

                logger.finest("<DEPLOY> Starting servicegroup eventservice binary deploy {0}", relativePath);
                FileUtil.move(applicationCommonLibBinary, newBinary);
                logger.finest("<DEPLOY> servicegroup eventservice binary {0} is deployed", relativePath);
            }
        }

        /*
         * ServiceGroup eventservice binary
         */
        // Library, commonDtoBinaryPathIndex
        int[] applicationCommonDtoBinaryPathIndex = deployedApplication.getApplicationCommonDtoBinaryIndex();

        // Same per-file move for DTO uploads into common/dto, again unversioned and with no class
        // names recorded.
        if (applicationCommonDtoBinaryPathIndex != null && applicationCommonDtoBinaryPathIndex.length > 0) {

            File applicationCommonDtoBinaryDirectory = new File(applicationHome, "common/dto");

            for (Integer index : applicationCommonDtoBinaryPathIndex) {
                File applicationCommonDtoBinary = uploadFiles.get(index);
                // Base directory rules match the lib loop: the transferKey path if one is given,
                // otherwise the request's upload base directory with a trailing slash ensured.
                String applicationCommonDtoBinaryBaseDir = EventServiceManager.getCurrentRequestContext().getRequest().getUploadBaseDirectory();

                if (transferKey != null) {
                    applicationCommonDtoBinaryBaseDir = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
                }
                else {
                    if (applicationCommonDtoBinaryBaseDir.endsWith("/") == false) {
                        applicationCommonDtoBinaryBaseDir += "/";
                    }
                }
                applicationCommonDtoBinaryBaseDir += applicationHome.getName() + "/common/dto/";

                String relativePath = applicationCommonDtoBinary.getAbsolutePath().replace(applicationCommonDtoBinaryBaseDir, "");
                File newBinary = new File(applicationCommonDtoBinaryDirectory, relativePath);

                logger.finest("<DEPLOY> Starting servicegroup eventservice binary deploy {0}", relativePath);
                FileUtil.move(applicationCommonDtoBinary, newBinary);
                logger.finest("<DEPLOY> servicegroup eventservice binary {0} is deployed", relativePath);
            }
        }

        //Event binary
        int[] applicationEventBinaryPathIndex = deployedApplication.getApplicationEventBinaryIndex();

        // Event binaries are moved last, into <applicationHome>/event, using the same
        // prefix-stripping scheme.
        if (applicationEventBinaryPathIndex != null && applicationEventBinaryPathIndex.length > 0) {

            File applicationEventBinaryDirectory = new File(applicationHome, "event");

            for (Integer index : applicationEventBinaryPathIndex) {
                File applicationEventBinary = uploadFiles.get(index);
                String applicationEventBinaryBaseDir = EventServiceManager.getCurrentRequestContext().getRequest().getUploadBaseDirectory();

                if (transferKey != null) {
                    applicationEventBinaryBaseDir = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
                }
                else {
                    if (applicationEventBinaryBaseDir.endsWith("/") == false) {
                        applicationEventBinaryBaseDir += "/";
                    }
                }
                // Uploads are expected under <base>/<home folder name>/event/; e.g.
                // /upload/myapp/event/a/B.class becomes event/a/B.class.
                applicationEventBinaryBaseDir += applicationHome.getName() + "/event/";

                String relativePath = applicationEventBinary.getAbsolutePath().replace(applicationEventBinaryBaseDir, "");
                File newBinary = new File(applicationEventBinaryDirectory, relativePath);

                logger.finest("<DEPLOY> Starting servicegroup eventservice binary deploy {0}", relativePath);
                FileUtil.move(applicationEventBinary, newBinary);
                logger.finest("<DEPLOY> servicegroup eventservice binary {0} is deployed", relativePath);
            }
        }

        // The result is false whenever this point is reached; failures show up only as exceptions
        // from the moves or the index lookups.
        return false;

    }
}
