/*
 * Builds the class loader for a DevOps service group from the binary set handed to the
 * constructor. The overridden createServiceGroupClassLoader turns the lib, DTO and service-group
 * files into three URL arrays, each with patch files ahead of the standard files. It then creates
 * the loader, registers it under the given deploy version and returns it. Any failure is rethrown
 * as a ProObjectRuntimeException naming the application, group and version.
 */
package com.renmeno.proobject.engine.system.servicegroup;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.classloader.ServiceGroupClassLoader;
import com.renmeno.proobject.engine.system.BulitinServiceGroupManager;

import java.io.File;
import java.net.URL;

public class DevOpsServiceGroupManager extends BulitinServiceGroupManager {

    private DevOpsBinaryLoader.DevOpsServiceGroupBinary binaryInfo;

    public DevOpsServiceGroupManager(ApplicationManager applicationManager, DevOpsBinaryLoader.DevOpsServiceGroupBinary devopsServiceGroupBinary) throws Throwable {
        this.binaryInfo = devopsServiceGroupBinary;
        super.initialize(-369858119397801984L, applicationManager, devopsServiceGroupBinary.getMeta());
    }

    @Override
    protected ServiceGroupClassLoader createServiceGroupClassLoader(long globalDeployVersion) {
    	try {
	        // prepare lib binary paths
	        File[] libFiles = binaryInfo.getLib();
	        URL[] libClassPaths = null;
	        // With no lib files and no lib patches, the lib path is an empty array. A null lib
	        // array with patches present is treated as empty just below.
	        if ((libFiles == null || libFiles.length == 0) && binaryInfo.getLibPatches().size() == 0) {
	            libClassPaths = new URL[0];
	        } else {
	            if (libFiles == null) {
	                libFiles = new File[0];
	            }
	            // Patches fill the front of the array and lib files follow. For example, 2 patches
	            // and 3 lib files give length 5, with patches at 0-1 and lib files at 2-4.
	            libClassPaths = new URL[binaryInfo.getLibPatches().size() + libFiles.length];
	            // The count is read once before polling because each poll takes a file off the
	            // patch collection, which would shrink size() during the loop.
	            int patchBinaryCount = binaryInfo.getLibPatches().size();
	            for (int i = 0; i < patchBinaryCount; i++) {
	                File patchFile = binaryInfo.getLibPatches().poll();
	                libClassPaths[i] = patchFile.toURI().toURL();
	            }
	
	            for (int i = 0; i < libFiles.length; i++) {
	                libClassPaths[patchBinaryCount + i] = libFiles[i].toURI().toURL();
	            }
	        }
	
	        // prepare dto binary paths
	        boolean standardDtoExist = (binaryInfo.getDto() != null);
	        // There is one slot per DTO patch, plus one for the standard DTO file if present. For
	        // example, 2 patches and a standard file give length 3, with the standard file at
	        // index 2.
	        URL[] dtoClassPaths = new URL[binaryInfo.getDtoPatches().size() + (standardDtoExist ? 1 : 0)];

	        if (standardDtoExist) {
	        	dtoClassPaths[binaryInfo.getDtoPatches().size()] = binaryInfo.getDto().toURI().toURL(); // link to end
	        }
	        int dtoPatchCount = binaryInfo.getDtoPatches().size();
	        for (int i = 0; i < dtoPatchCount; i++) {
	            File patchFile = binaryInfo.getDtoPatches().poll();
	            dtoClassPaths[i] = patchFile.toURI().toURL();
	        }
	
	        // prepare serviceGroup binary paths
	        boolean standardServiceGroupExist = (binaryInfo.getServiceGroup() != null);
	        // Same layout as the DTO paths: service-group patches at the front and the standard
	        // service-group file in the last slot.
	        URL[] serviceGroupClassPaths = new URL[binaryInfo.getServiceGroupPatches().size() + (standardServiceGroupExist ? 1 : 0)];
	        if (standardServiceGroupExist) {
	        	serviceGroupClassPaths[binaryInfo.getServiceGroupPatches().size()] = binaryInfo.getServiceGroup().toURI().toURL(); // link to end
	        }
	
	        int serviceGroupPatchCount = binaryInfo.getServiceGroupPatches().size();
	        for (int i = 0; i < serviceGroupPatchCount; i++) {
	            File patchFile = binaryInfo.getServiceGroupPatches().poll();
	            serviceGroupClassPaths[i] = patchFile.toURI().toURL();
	        }
	
	        // create serviceGroup class loader
	        ServiceGroupClassLoader groupClassLoader = ServiceGroupClassLoader.createServiceGroupClassLoader(
	        		globalDeployVersion,
	        		this.getApplicationManager(), this.getGroupName(), libClassPaths, dtoClassPaths, serviceGroupClassPaths, new URL[]{ });
	
	        // register group cl
	        registerServiceGroupClassLoader(globalDeployVersion, groupClassLoader);
	        return groupClassLoader;
    	} catch (Throwable e) {
    		throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_CREATE_SERVICEGROUP_CLASSLOADER_FAILED,
    				new String[] {this.getApplicationManager().getName(), this.getGroupName(), Long.toString(globalDeployVersion)}, e);
    	}
    }
}
