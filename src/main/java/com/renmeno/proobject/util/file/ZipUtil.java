/*
 * Static helpers that unpack a zip archive into a directory and pack a directory tree into an
 * archive. unzip streams each entry to a file under the destination after checking that its
 * canonical path stays inside it, and on failure closes the stream and tries to delete the
 * destination. zip first collects relative entry names with the recursive generateFileList, then
 * writes each name as an entry, copying file contents and leaving names ending in "/" as directory
 * entries. The archive is written inside the source directory itself.
 */
package com.renmeno.proobject.util.file;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zip 유틸
 * 
 *
 */
public class ZipUtil {

	/**
	 * Zip 파일을 해제한다.
	 * 
	 * @param zipFile 압축 파일
	 * @param destination 해제될 대상 경로
	 * @throws IOException IOException
	 */
	public static void unzip(File zipFile, File destination) throws IOException {
        if (!destination.exists()) {
            // Only the final directory is created here; parents of entry files are created with
            // mkdirs below.
            destination.mkdir();
        }

        ZipInputStream stream = new ZipInputStream(new FileInputStream(zipFile));

        ZipEntry entry = null;
        boolean done = false;
        try {
            // The trailing separator makes the prefix test exact: with destination /out, an entry
            // that resolves to /output/x does not start with "/out/" and is rejected.
            String destinationPath = destination.getCanonicalPath() + File.separator;
            while ((entry = stream.getNextEntry()) != null) {
                File file = new File(destination, entry.getName());
                // 대상 경로 밖으로 벗어나는 엔트리는 거부한다
                if (!file.getCanonicalPath().startsWith(destinationPath)) {
                    throw new IOException("Entry is outside of the target dir: " + entry.getName());
                }
                if (!entry.isDirectory()) {
                    // An entry may arrive without a preceding directory entry, so missing parent
                    // directories are created on demand.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }

                    byte[] bytesIn = new byte[16384];
                    int read = 0;
                    BufferedOutputStream out = null;
                    try {
                    	out = new BufferedOutputStream(new FileOutputStream(file));
                    	// ZipInputStream.read returns -1 at the end of the current entry, not the
                    	// end of the archive, so this loop copies exactly one entry's data.
                    	while ((read = stream.read(bytesIn)) != -1) {
	                        out.write(bytesIn, 0, read);
	                    }	
	                    // Closing here and setting out to null lets the finally block close only a
	                    // stream left open by a failed write.
	                    out.close();
	                    out = null;
                    } finally {
                    	if(out != null) {
                    		try{
                    			out.close();
                    		} catch(Exception e) {}
                    	}
                    }
                } else {
                    file.mkdir();
                }

                stream.closeEntry();
                // Cleared so the outer finally knows no entry is open once this one has been
                // closed.
                entry = null;
            }
            done = true;
        } finally {
            if (entry != null) {
            	try{
            		stream.closeEntry();
            	} catch(Exception e) {}
            }
            
            try{
            	stream.close();
            } catch(Exception e) {}
            
            // Reached when an entry failed; File.delete removes the destination only if it is a
            // file or an empty directory, so files already extracted stay in place.
            if (!done) {
            	if(destination.exists()) {
            		destination.delete();
            	}
            }
        }
    }
	
	/**
	 * Zip 파일을 압축한다.
	 * 
	 * @param sourcePath 대상 경로
	 * @param zipFile Zip 파일 이름
	 * @throws IOException IOException
	 */
	public static void zip(String sourcePath, String zipFile) throws IOException {
		zip(sourcePath, zipFile, null); 
	}
	
	/**
	 * Zip 파일을 압축한다.
	 * 
	 * @param sourcePath 대상 경로
	 * @param zipFile Zip 파일 이름
	 * @param filter 파일 필터
	 * @throws IOException IOException
	 */
	public static void zip(String sourcePath, String zipFile, FileFilter filter) throws IOException { 
		byte[] buffer = new byte[1024]; 

		List<String> zipEntries = new LinkedList<String>();
		// Names are gathered before the archive file is created, so the archive being written is
		// not listed unless it already existed.
		generateFileList(zipEntries, new File(sourcePath), new File(sourcePath), filter); 

		FileOutputStream fos = null;
		ZipOutputStream zos = null;
		FileInputStream in = null;
		try{
			// The archive is written inside sourcePath, with zipFile taken as a name relative to
			// it.
			fos = new FileOutputStream(new File(sourcePath, zipFile)); 
			zos = new ZipOutputStream(fos); 
	
			in = null;
			for(String filePath : zipEntries){
				ZipEntry ze = new ZipEntry(filePath);
				zos.putNextEntry(ze);
	
				// Directory entries carry no data; file contents are read from sourcePath joined
				// with the relative name.
				if(!ze.getName().endsWith("/")){ 
					in = new FileInputStream(sourcePath+"/"+filePath); 
					try{
						int len;
						while ((len = in.read(buffer)) > 0) {
							zos.write(buffer, 0, len); 
						} 
					} finally {
						in.close();
					}
				} 
			} 
	
			// Closes the last open entry; close then finishes the archive, and setting zos to null
			// keeps the finally block from closing it again.
			zos.closeEntry(); 
			zos.close();
			zos = null;
		} finally {
			if(zos != null) {
				try{ zos.flush(); } catch(IOException e) {}
				try{ zos.close(); } catch(IOException e) {}
			}
			
			if(fos != null) {
				try{ fos.close(); } catch(IOException e) {}
			}
			
			if(in != null) {
				try{ in.close(); } catch(IOException e) {}
			}
		}
	} 
	
	/**
	 * Walks the tree depth-first, adding names relative to sourceDir with "/" separators, and a
	 * directory's entry follows its children; for example, source /s containing d/f.txt yields
	 * "d/f.txt" and then "d/". The filter is checked on every file, including sourceDir itself, so
	 * rejecting the root collects nothing, and a rejected directory skips its whole subtree.
	 */
	private static void generateFileList(List<String> files, File sourceDir, File file, FileFilter filter){ 
		if(filter != null) {
			if(!filter.accept(file)) {
				return;
			}
		}
		if(file.isDirectory()){
			File[] subFiles = file.listFiles();
			for(File subFile : subFiles){
				generateFileList(files, sourceDir, subFile, filter);
			}
			
			// The root gets no entry of its own; other names are formed by cutting the root path
			// plus one separator, hence the +1.
			if(!sourceDir.getAbsolutePath().equals(file.getAbsolutePath())) {
				String filePath = file.getAbsolutePath();
				String sourcePath = sourceDir.getAbsolutePath();
				
				files.add(filePath.substring(sourcePath.length()+1).replace("\\", "/") + "/");
			}
		} else if (file.isFile() && !sourceDir.getAbsolutePath().equals(file.getAbsolutePath())) {
			String filePath = file.getAbsolutePath();
			String sourcePath = sourceDir.getAbsolutePath();
			
			files.add(filePath.substring(sourcePath.length()+1).replace("\\", "/"));
		}
	} 
}
