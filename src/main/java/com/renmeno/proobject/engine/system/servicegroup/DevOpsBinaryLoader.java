/*
 * Builds, from a binary home directory and optional patch sets, a map from service group name to
 * the files that make up that group. An entry counts as a group binary when a class loader opened
 * on it finds config/servicegroup.xml, whose meta supplies the group name. Other files belong to a
 * group when their name is the group name plus '-', and to a resource type when their name
 * contains that type's resource directory string, with types tried in enum order. Patch files are
 * sorted the same way into per-type queues, in the order the patch sets and their files are given.
 */
package com.renmeno.proobject.engine.system.servicegroup;

import com.renmeno.proobject.core.type.ServiceGroupResources;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.model.util.JaxbUtil;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class DevOpsBinaryLoader {

    public static class Constant {
        /**
         * Resolved as a class loader resource inside each candidate binary.
         */
        public static final String SERVICE_GROUP_META_PATH = "config/servicegroup.xml";
    };

    /** Service Group Binary Element **/
    public static class DevOpsServiceGroupBinary {
        /**
         * Read from the group's binary and replaced by a patch's meta when a patch carries one;
         * its group name drives every name match.
         */
        private ServiceGroupMeta meta;
        private File serviceGroup;
        /**
         * The patch queues are created up front, so the add methods never meet null; the base
         * fields stay null until a matching file is found.
         */
        private Queue<File> serviceGroupPatches = new LinkedList<File>();
        private File eventService;
        private Queue<File> eventServicePatches = new LinkedList<File>();
        private File dto;
        private Queue<File> dtoPatches = new LinkedList<File>();
        /**
         * Holds the contents of a matching directory rather than a single file, which is why
         * setBaseBinary takes an Object.
         */
        private File[] lib;
        private Queue<File> libPatches = new LinkedList<File>();
        public ServiceGroupMeta getMeta() {
            return meta;
        }
        public void setMeta(ServiceGroupMeta meta) {
            this.meta = meta;
        }
        public File getServiceGroup() {
            return serviceGroup;
        }
        public void setServiceGroup(File serviceGroup) {
            this.serviceGroup = serviceGroup;
        }
        public Queue<File> getServiceGroupPatches() {
            return serviceGroupPatches;
        }
        public void addServiceGroupPath(File patchFile) {
            getServiceGroupPatches().add(patchFile);
        }
        public File getEventService() {
            return eventService;
        }
        public void setEventService(File eventService) {
            this.eventService = eventService;
        }
        public Queue<File> getEventServicePatches() {
            return eventServicePatches;
        }
        public void addEventServicePatch(File eventServicePatches) {
            getEventServicePatches().add(eventServicePatches);
        }
        public File getDto() {
            return dto;
        }
        public void setDto(File dto) {
            this.dto = dto;
        }
        public Queue<File> getDtoPatches() {
            return dtoPatches;
        }
        public void addDtoPatch(File patchFile) {
            getDtoPatches().add(patchFile);;
        }
        public File[] getLib() {
            return lib;
        }
        public void setLib(File[] lib) {
            this.lib = lib;
        }
        public Queue<File> getLibPatches() {
            return libPatches;
        }
        public void addLibPatch(File patchFile) {
            getLibPatches().add(patchFile);
        }
        /**
         * The caller must pass a File[] for LIBRARY and a File for the other handled types; any
         * other type is ignored.
         */
        public void setBaseBinary(Object file, ServiceGroupResources resourceType) {
            switch (resourceType) {
            case SERVICEGROUP :
                setServiceGroup((File)file);
                break;
            case DATAOBJECT :
                setDto((File)file);
                break;
            case EVENT_SERVICE :
                setEventService((File)file);
                break;
            case LIBRARY :
                setLib((File[])file);
                break;
            default:
                break;
            }
        }
        /**
         * Each queue is FIFO, so patches come out in the order they were added; unhandled types
         * are dropped.
         */
        public void addPatchFile(File patchFile, ServiceGroupResources resourceType) {
            switch (resourceType) {
            case SERVICEGROUP :
                addServiceGroupPath(patchFile);
                break;
            case DATAOBJECT :
                addDtoPatch(patchFile);
                break;
            case EVENT_SERVICE :
                addEventServicePatch(patchFile);
                break;
            case LIBRARY :
                addLibPatch(patchFile);
                break;
            default:
                break;
            }
        }
    }
    
    /**
     * Looks for meta only in the direct entries of binaryHome. When two entries carry the same
     * group name, the first one listed wins, and listFiles gives no set order. Resources are found
     * per group in the same listing, and patches are merged in only once every base group is
     * known.
     */
    public static Map<String, DevOpsServiceGroupBinary> findServiceGroupBinaries(File binaryHome, List<DevOpsPatchBinary> devopsPatcheFiles) {
        Map<String, DevOpsServiceGroupBinary> binaries = new HashMap<String, DevOpsBinaryLoader.DevOpsServiceGroupBinary>();
        File[] files = binaryHome.listFiles();
        for (File file : files) {
            ServiceGroupMeta groupMeta = loadServiceGroupMetaFromBinary(file);
            if (groupMeta != null && binaries.get(groupMeta.getGroupName()) == null) {
                DevOpsServiceGroupBinary binary = new DevOpsServiceGroupBinary();
                binary.setServiceGroup(file);
                binary.setMeta(groupMeta);
                binaries.put(groupMeta.getGroupName(), binary);
                // Runs once for each newly found group over the whole listing, which includes the
                // group's own binary.
                findServiceGroupResourceBinaires(binary, files);
            }
        }
        findServiceGroupPatchBinaries(binaries, devopsPatcheFiles);
        return binaries;
    }

    /**
     * Returns null when the entry has no config/servicegroup.xml or when opening or parsing it
     * throws, since any Throwable is caught.
     */
    public static ServiceGroupMeta loadServiceGroupMetaFromBinary(File file) {
    	ServiceGroupMeta groupMeta = null;
    	URLClassLoader testClassLoader = null;
    	InputStream inputStream = null;
        try {
        	testClassLoader = new URLClassLoader(new URL[] { file.toURI().toURL() });
        	inputStream = testClassLoader.getResourceAsStream(Constant.SERVICE_GROUP_META_PATH);
            if (inputStream != null) {
                groupMeta = JaxbUtil.unmarshalServiceGroupMeta(inputStream);
            }
        } catch (Throwable e) {
        	groupMeta = null;
        } finally {
        	// Stream and loader are closed on every path so the entry is not left open; failures
        	// while closing are ignored.
        	if (inputStream != null) {
        		try {inputStream.close(); } catch (Throwable e2) {}
        	}
        	if (testClassLoader != null) {
        		try {testClassLoader.close(); } catch (Throwable e2) {}
        	}
        }
        return groupMeta;
    }

    /**
     * For a regular file only the first type in enum order whose resource directory appears in its
     * name counts. If that file belongs to another group, it is skipped rather than tried against
     * later types.
     */
    public static void findServiceGroupResourceBinaires(DevOpsServiceGroupBinary binary, File[] files) {
        for (File file : files) {
            if (file.isFile()) {
                findService: for (ServiceGroupResources resourceType : ServiceGroupResources.values()) {
                    boolean validResource = isServiceGroupResourceTypeWantToFind(file, resourceType);
                    if (validResource) {
                        if (isResourceBelongingServiceGroup(file, binary)) {
                            binary.setBaseBinary(file, resourceType);
                        }
                        break findService;
                    }
                }
            } else if (file.isDirectory()) {
                // A directory naming the library type is taken for every group without the
                // group-name check, and a later matching directory replaces an earlier one.
                boolean isLib = isServiceGroupResourceTypeWantToFind(file, ServiceGroupResources.LIBRARY);
                if (isLib) {
                    File[] libFiles = file.listFiles();
                    binary.setLib(libFiles);
                }
            }
        }
    }
    
    public static void findServiceGroupPatchBinaries(Map<String, DevOpsServiceGroupBinary> binaries, List<DevOpsPatchBinary> devopsPatcheFiles) {
        // A null patch list leaves the map untouched.
        if (devopsPatcheFiles == null)
            return;
        for (DevOpsPatchBinary patchBinary : devopsPatcheFiles) {
            File[] patchBinaries = patchBinary.getPatchFiles();
            // For a group already in the map, a patch that carries meta replaces that group's
            // meta, so the last such patch file wins.
            for (File patchFile : patchBinaries) {
                ServiceGroupMeta groupMeta = loadServiceGroupMetaFromBinary(patchFile);
                if (groupMeta != null) {
                    DevOpsServiceGroupBinary binary = binaries.get(groupMeta.getGroupName());
                    if (binary == null) {
                        binary = new DevOpsServiceGroupBinary();
                    }
                    binary.setMeta(groupMeta);
                }
            }
            // Each patch file is offered to every group whose name prefixes it: a-b-x.jar is
            // queued for group a and for group a-b.
            for (File patchFile : patchBinaries) {
                binaryName: for (DevOpsServiceGroupBinary binary : binaries.values()) {
                    boolean isMyPatchFile = isResourceBelongingServiceGroup(patchFile, binary);
                    if (!isMyPatchFile)
                        continue binaryName;
                    findService: for (ServiceGroupResources resourceType : ServiceGroupResources.values()) {
                        boolean validResource = isServiceGroupResourceTypeWantToFind(patchFile, resourceType);
                        // A regular file goes into the queue of the first type named in it; a
                        // regular file that names no type is skipped.
                        if (validResource && !patchFile.isDirectory()) {
                            binary.addPatchFile(patchFile, resourceType);
                            break findService;
                        } else if (validResource || patchFile.isDirectory() && resourceType.ordinal() == ServiceGroupResources.values().length - 1) {
                            // A folder whose name names no type holds service group patches.
                            File[] childFiles = patchFile.listFiles();
                            // Children are queued in listing order and not recursed into; under a
                            // directory that names a type they join that type's queue.
                            for (File childFile : childFiles) {
                                binary.addPatchFile(childFile, validResource ? resourceType : ServiceGroupResources.SERVICEGROUP);
                            }
                            break findService;
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when the name starts with the group name followed by '-': for group order,
     * order-x.jar belongs, while orders-x.jar and order.jar do not.
     */
    private static boolean isResourceBelongingServiceGroup(File file, DevOpsServiceGroupBinary binary) {
        String groupName = binary.getMeta().getGroupName();
        String fileName = file.getName();
        if (fileName.startsWith(groupName)) {
            int groupNameEndIndex = groupName.length();
            if (fileName.length() > groupNameEndIndex && fileName.charAt(groupNameEndIndex) == '-') {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches by substring, not by exact name; a type whose resource directory is null never
     * matches.
     */
    private static boolean isServiceGroupResourceTypeWantToFind(File file, ServiceGroupResources resourceType) {
        final String fileName = file.getName();
        if (resourceType.getResourceDriectory() != null && fileName.contains(resourceType.getResourceDriectory())) {
            return true;
        }
        return false;
    }
}
