/*
 * Lists the regular files in the image log directory under the configured log home and returns
 * each one's directory, name and last-modified time in a FileImageLogInfo. The input is ignored,
 * and an unreadable or missing directory gives an empty result rather than an error.
 */
package com.renmeno.proobject.engine.system.service.imagelog;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.system.dto.imagelog.FileImageLogInfo;
import com.renmeno.proobject.engine.system.dto.imagelog.FileImageLogInnerInfo;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;

/**
 * ImageLog File Get
 */
public class FileImageLogGet implements ServiceObject<FileImageLogInfo, FileImageLogInfo> {

    /**
     * Service Object FileImageLogGet에 대한 실제 로직
     * 
     * @param input
     *                FileImageLogInfo
     * @return FileImageLogInfo
     */
    @Override
    public FileImageLogInfo service(FileImageLogInfo input) throws Throwable {
        FileImageLogInfo outDto = new FileImageLogInfo();
        // No separator is inserted before "Imagelog", so the log home string is joined as is; the
        // trailing separator lets a file name be appended directly.
        String imageLogFilePath = SystemParameter.getSystemParameter().getLogHome() + "Imagelog" + File.separator;
        File folder = new File(imageLogFilePath);
        File[] fileList = folder.listFiles();
        // listFiles returns null when the directory does not exist
        if (fileList == null) {
            // The empty outDto is returned instead of null; listFiles also returns null on an I/O
            // error.
            return outDto;
        }

        for (int i = 0; i < fileList.length; i++) {
            // Subdirectories and other non-regular entries are skipped.
            if (fileList[i].isFile()) {
                FileImageLogInnerInfo innerInfo = new FileImageLogInnerInfo();
                // The stored path ends with a separator, so path + name is the full file path, the
                // same form FileImageLogUpdate rebuilds.
                innerInfo.setFilePath(imageLogFilePath);
                innerInfo.setFileName(fileList[i].getName());
                // lastModified gives milliseconds since the epoch, or 0 if the file disappeared
                // after listing.
                innerInfo.setUpdateTime(fileList[i].lastModified());
                outDto.addFileImageLogInnerInfo(innerInfo);
            }
        }
        return outDto;
    }
}
