/*
 * Loads requested image log files into the database and then deletes them. For each name, service
 * first checks that the name resolves inside the image log directory, then
 * insertDefaultImageLogFileToDB reads the file's records and inserts each into the image log data
 * source of that record's application, and only after that is the file deleted. Inserting before
 * deleting means a file is removed only once its records were written. A failure on one file is
 * logged and skipped so later files are still handled, and only files both inserted and deleted
 * are returned.
 */
package com.renmeno.proobject.engine.system.service.imagelog;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.dataobject.util.ForwardList;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.system.dto.imagelog.FileImageLogInfo;
import com.renmeno.proobject.engine.system.dto.imagelog.FileImageLogInnerInfo;
import com.renmeno.proobject.engine.system.dto.imagelog.ImageLogDof;
import com.renmeno.proobject.engine.system.dto.imagelog.ImageLogDto;
import com.renmeno.proobject.engine.system.dto.imagelog.ImageLogFileDof;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.io.IOException;

/**
 * ImageLog File Update
 */
public class FileImageLogUpdate implements ServiceObject<FileImageLogInfo, FileImageLogInfo> {
    /**
     * Computed once when the object is created, so a later change to the log home is not seen by
     * this instance.
     */
    private String directoryPath = SystemParameter.getSystemParameter().getLogHome() + "Imagelog" + File.separator;

    /**
     * File DB Insert 후 File 삭제
     * 
     * @param input
     *                FileImageLogInfo
     * @return FileImageLogInfo
     */
    @Override
    public FileImageLogInfo service(FileImageLogInfo input) throws Throwable {
        FileImageLogInfo outDto = new FileImageLogInfo();
        for (FileImageLogInnerInfo innerInfo : input.getFileImageLogInnerInfoList()) {
            // Names come from the caller, so a name such as "../app.log" is rejected here before
            // anything is read or deleted.
            if (!isInDirectory(innerInfo.getFileName())) {
                ServiceLogger.getLogger().info("[FileImageLogUpdate][{0}] file is not in the image log directory !!", innerInfo.getFileName());
                continue;
            }
            try {
                // Records added before an exception in this call were already inserted with
                // auto-commit, so a retry of the same file can insert them again.
                insertDefaultImageLogFileToDB(directoryPath + innerInfo.getFileName());
            } catch (Exception e) {
                ServiceLogger.getLogger().info("[FileImageLogUpdate][{0}] file to Database failed !!", directoryPath + innerInfo.getFileName());
                // The file stays on disk after a failed insert, so it can be processed again
                // later.
                continue;
            }

            File file = new File(directoryPath + innerInfo.getFileName());
            // If the file vanished or delete returns false, the records stay inserted but the file
            // is left out of the output.
            if (file.exists()) {
                if (file.delete()) {
                    ServiceLogger.getLogger().info("[FileImageLogUpdate][{0}] file was deleted !!", innerInfo.getFileName());
                    // The caller's innerInfo object is updated and reused in the output rather
                    // than copied.
                    innerInfo.setFilePath(directoryPath);
                    outDto.addFileImageLogInnerInfo(innerInfo);
                }
            }
        }
        return outDto;
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links before the comparison. Path.startsWith
     * compares whole name elements, so a sibling such as "Imagelog2/x" does not match; equality
     * with the base rejects names like "." or an empty name; a name in a subdirectory, such as
     * "sub/a.log", is accepted.
     */
    private boolean isInDirectory(String fileName) {
        if (fileName == null) {
            return false;
        }
        try {
            File base = new File(directoryPath).getCanonicalFile();
            File target = new File(directoryPath + fileName).getCanonicalFile();
            return !target.equals(base) && target.toPath().startsWith(base.toPath());
        } catch (IOException e) {
            // A path that cannot be canonicalised is treated as outside the directory.
            return false;
        }
    }

    private void insertDefaultImageLogFileToDB(String filePath) {
        // Every element of the resulting ForwardList is cast to ImageLogDto, so the file must
        // contain only image log records.
        ImageLogFileDof fileDof = new ImageLogFileDof(filePath, true);
        ForwardList dtolist = fileDof.getForwardList();

        for (Object objDto : dtolist) {
            ImageLogDto dto = (ImageLogDto) objDto;
            ImageLogDof defaultDof;
            try {
                // A new ImageLogDof is made per record, so one file can hold records for several
                // applications with different data sources.
                defaultDof = new ImageLogDof(ApplicationManager.getApplicationParameter(dto.getApplication()).getImageLogDataSource());
            } catch (ApplicationNotFoundException e) {
                ServiceLogger.getLogger().info("[FileImageLogUpdate][{0}] Requested FileImageLogUpdate Service application is not found.", dto.getApplication(), e);
                // Wrapped as unchecked so it leaves this method and reaches the catch in service,
                // which keeps the file.
                throw new RuntimeException(e);
            }
            defaultDof.setAutoCommit(true);
            defaultDof.setFullQuery(ImageLogDof.FULLQUERY.INSERT);
            defaultDof.add(dto, true);
        }

    }

}
