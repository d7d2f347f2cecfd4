/*
 * Writes, backs up, deletes and reads generated source files under base directories, and uses
 * isUnderBase to refuse targets whose canonical path falls outside the given base. The
 * makeAndBackup variants that take a resource type build each path from the configured meta or
 * base home, the type's source directory and the package. The path-based methods join a caller
 * path with each item's own path and name. Per-item results go back into each SourceFileVO through
 * setCreateStatus, and removeBackup reads that status to choose which backups to drop.
 * _makeAndBackup renames an existing file to a .bak sibling, remove deletes the new file and
 * renames the .bak back, and removeBackup deletes the .bak.
 */
package com.renmeno.proobject.commonbo.file;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVO;
import com.renmeno.proobject.commonbo.log.Logger;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.FileUtil;
import com.renmeno.proobject.commonbo.util.StringUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.string.WasStringUtil;
import com.renmeno.proobject.model.ResourceBasicType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * <pre>
 * This class create,backup and remove source files;
 * </pre>
 */
public class SourceFile implements CommVar {
	
	/**
	 * Platform name separator, used both to join path segments and to split the directory part off
	 * a built file name.
	 */
	protected static final char FS = java.io.File.separatorChar;

	/**
	 * Compares canonical paths, so ".." segments and links are resolved before the test; for
	 * example, base "/data/src" and target "/data/src/../etc/x" resolve to "/data/etc/x" and are
	 * refused.
	 */
	private static boolean isUnderBase(String base, String fileName) {
		try {
			// A null or empty base is treated as the current directory.
			String baseDir = new File(base == null || base.length() == 0 ? "." : base).getCanonicalPath();
			String target = new File(fileName).getCanonicalPath();
			// The trailing separator keeps a sibling such as "/data/src2/x" from matching base
			// "/data/src" by plain prefix; the base itself counts as inside.
			String prefix = baseDir.endsWith(File.separator) ? baseDir : baseDir + File.separator;
			return target.equals(baseDir) || target.startsWith(prefix);
		} catch (IOException e) {
			// A path that cannot be resolved is reported as outside, so every caller refuses it.
			return false;
		}
	}

	/**
	 * Same flow as the four-argument makeAndBackup, but inserts applicationName and
	 * serviceGroupName after the home, giving <home>/A/G/<type dir>/com/a/b/Foo.xml for app "A",
	 * group "G" and package "com.a.b". srcPath and tempDir are only printed. The first failure
	 * returns at once, and files written before it stay on disk.
	 */
	public static String makeAndBackupForService(String srcPath, SourceFileVL fileVl,String resourceType,String tempDir, String applicationName, String serviceGroupName) {
		
		System.out.println("SourceFile makeAndBackup start ");
	    System.out.println("path :" + srcPath
	            + ", file :" + fileVl
	            + ", resource type :" + resourceType+ ", temp dir :" + tempDir);
		
		String	rv = "";
		// Service-group and application resources write nothing and return the empty string.
		if(ResourceBasicType.SERVICE_GROUP.value().equals(resourceType) || ResourceBasicType.APPLICATION.value().equals(resourceType) ){
			System.out.println("DD meta does not make file");
		}else{
			
		
			String rscPath;
			String rscName;
			String rscType;	    	    
			
			System.out.println(fileVl.size() + " file(s) to generate");		
	
	        SourceFileVO	fileVo;
            String fileFullName;
	        int n = fileVl.size();
	        for (int i=0; i<n; i++) {
	            fileVo = fileVl.getItem(i);
	            // Null items and items without contents are skipped and keep their status.
	            if (fileVo != null && fileVo.getContents() != null) {
	                // The regex-escaped dot turns the package into a relative directory, e.g.
	                // "com.a.b" becomes "com/a/b".
	                rscPath = fileVo.getPackageName().replaceAll("\\.","/");
	                rscName = fileVo.getName();
	                rscType = fileVo.getType();
	                // An empty name stops the whole call, with no status set on the item.
	                if (StringUtil.isEmpty(rscName)) {
	                	return "SVRT-E1015";
	                }
	                
	                StringBuilder buffer = new StringBuilder();
	                fileFullName = null;
	                try {
	                    // The home is chosen by suffix: ".xml" takes the meta home, and any name
	                    // ending in "java" takes the base home. A name with neither suffix leaves
	                    // the buffer empty, so the path starts at the separator.
	                    if (rscName.endsWith(".xml")) { //XML
	                        buffer.append(ConfigUtil.get_CfgMgr_metaHome()+File.separatorChar+applicationName+File.separatorChar+serviceGroupName);
	                    } else if (rscName.endsWith("java")) { //Java class file
	                        buffer.append(ConfigUtil.get_CfgMgr_baseHome()+File.separatorChar+applicationName+File.separatorChar+serviceGroupName);
	                    }
	                    buffer.append(FS);
	                    buffer.append(WasStringUtil.getPfmSrcPath(rscType));
	                    if (!StringUtil.isEmpty(rscPath)) {
	                        buffer.append(FS);
	                        buffer.append(WasStringUtil.getStandardPathType(rscPath));
	                    }
	                    buffer.append(FS);
	                    buffer.append(rscName);
	                    fileFullName = buffer.toString();
	                    fileFullName = WasStringUtil.getGeneralPath(WasStringUtil.getStandardPathType(fileFullName),'/',FS);
	                    
	                    // The check is against the home alone, not home/app/group, and names with
	                    // neither suffix skip it entirely.
	                    String baseHome = rscName.endsWith(".xml") ? ConfigUtil.get_CfgMgr_metaHome()
	                            : (rscName.endsWith("java") ? ConfigUtil.get_CfgMgr_baseHome() : null);
	                    if (baseHome != null && !isUnderBase(baseHome, fileFullName)) {
	                        fileVo.setCreateStatus(-3);
	                        return "SVRT-E1015";
	                    }
	                    
	                    //directory를 만드는 부분
	                    String dirName = fileFullName.substring(0,fileFullName.lastIndexOf(FS));
	                    // A failed mkdirs is not reported here; it surfaces as an exception from
	                    // the write below.
	                    File dirFile = new File(dirName);
	                    if (!dirFile.exists()) {
	                    	if ( dirFile.mkdirs() ) {
	                    		System.out.println("dir make : " + fileFullName);
	                    	}
	                    }	                        
	                    
	                    System.out.println("SourceFile - full file name : " + fileFullName);
	
	                    //real write 
	                    File src = new File(fileFullName);
	                    // An existing file is only logged and then overwritten; no .bak copy is
	                    // made on this path.
	                    if (src.exists()) {
	                        System.out.println("exist file name : " + fileFullName);
	                    }
	                    
	                    FileUtil.setContents(src, fileVo.getContents(),true);		
	                    // Status 1 marks a successful write; -3 marks a path outside the home or a
	                    // failed write.
	                    fileVo.setCreateStatus(1);	                    
	                } catch (Exception e) {
	                	System.out.println("SourceFile makeAndBackup error ");
	                    e.printStackTrace();
	                    // Any exception in path building or writing sets -3 and ends the loop with
	                    // the error code.
	                    fileVo.setCreateStatus(-3);
	                    return "SVRT-E1015";
	                }
	            }	//end of if(fileVo!=null) 
	        }		//end of for
	        
	        System.out.println("SourceFile makeAndBackup end ");
		}

		return rv;
	}
	
	/**
	 * Builds <home>/<type dir>/<package dir>/<name> for each item, with no application or group
	 * segments, and otherwise behaves like makeAndBackupForService, including stopping at the
	 * first failure.
	 */
	public static String makeAndBackup(String srcPath, SourceFileVL fileVl,String resourceType,String tempDir) {
		
		System.out.println("SourceFile makeAndBackup start ");
	    System.out.println("path :" + srcPath
	            + ", file :" + fileVl
	            + ", resource type :" + resourceType+ ", temp dir :" + tempDir);
		
		String	rv = "";
		if(ResourceBasicType.SERVICE_GROUP.value().equals(resourceType) || ResourceBasicType.APPLICATION.value().equals(resourceType) ){
			System.out.println("DD meta does not make file");
		}else{
			
		
			String rscPath;
			String rscName;
			String rscType;	    	    
			
			System.out.println(fileVl.size() + " file(s) to generate");		
	
	        SourceFileVO	fileVo;
            String fileFullName;
	        int n = fileVl.size();
	        for (int i=0; i<n; i++) {
	            fileVo = fileVl.getItem(i);
	            if (fileVo != null && fileVo.getContents() != null) {
	                rscPath = fileVo.getPackageName().replaceAll("\\.","/");
	                rscName = fileVo.getName();
	                rscType = fileVo.getType();
	                if (StringUtil.isEmpty(rscName)) {
	                	return "SVRT-E1015";
	                }
	                
	                StringBuilder buffer = new StringBuilder();
	                fileFullName = null;
	                try {
	                    if (rscName.endsWith(".xml")) { //XML
	                        buffer.append(ConfigUtil.get_CfgMgr_metaHome());
	                    } else if (rscName.endsWith("java")) { //Java class file
	                        buffer.append(ConfigUtil.get_CfgMgr_baseHome());
	                    }
	                    buffer.append(FS);
	                    buffer.append(WasStringUtil.getPfmSrcPath(rscType));
	                    if (!StringUtil.isEmpty(rscPath)) {
	                        buffer.append(FS);
	                        buffer.append(WasStringUtil.getStandardPathType(rscPath));
	                    }
	                    buffer.append(FS);
	                    buffer.append(rscName);
	                    fileFullName = buffer.toString();
	                    fileFullName = WasStringUtil.getGeneralPath(WasStringUtil.getStandardPathType(fileFullName),'/',FS);
	                    
	                    // Only .xml and "java" names are checked against their home; other names
	                    // are written unchecked.
	                    String baseHome = rscName.endsWith(".xml") ? ConfigUtil.get_CfgMgr_metaHome()
	                            : (rscName.endsWith("java") ? ConfigUtil.get_CfgMgr_baseHome() : null);
	                    if (baseHome != null && !isUnderBase(baseHome, fileFullName)) {
	                        fileVo.setCreateStatus(-3);
	                        return "SVRT-E1015";
	                    }
	                    
	                    //directory를 만드는 부분
	                    String dirName = fileFullName.substring(0,fileFullName.lastIndexOf(FS));
	                    File dirFile = new File(dirName);
	                    if (!dirFile.exists()) {
	                    	if ( dirFile.mkdirs() ) {
	                    		System.out.println("dir make : " + fileFullName);
	                    	}
	                    }	                        
	                    
	                    System.out.println("SourceFile - full file name : " + fileFullName);
	
	                    //real write 
	                    File src = new File(fileFullName);
	                    if (src.exists()) {
	                        System.out.println("exist file name : " + fileFullName);
	                    }
	                    
	                    FileUtil.setContents(src, fileVo.getContents(),true);		
	                    fileVo.setCreateStatus(1);	                    
	                } catch (Exception e) {
	                	System.out.println("SourceFile makeAndBackup error ");
	                    e.printStackTrace();
	                    fileVo.setCreateStatus(-3);
	                    return "SVRT-E1015";
	                }
	            }	//end of if(fileVo!=null) 
	        }		//end of for
	        
	        System.out.println("SourceFile makeAndBackup end ");
		}

		return rv;
	}
		
	/**
	 * Delegates to make, which deletes and rewrites existing files instead of keeping a .bak copy.
	 */
	public static String makeAndBackup(String path, SourceFileVL fileVl) {		
		return SourceFile.make(path, fileVl);
	}
	
	
	/**
	 * Writes the files, keeping any existing file as a ".bak" backup.
	 *
	 * @param path base path
	 * @param fileVl files to write
	 * @return error code, or an empty string on success
	 */
	public static String _makeAndBackup(String path, SourceFileVL fileVl) {
		
		SourceFileVO	fileVo;
		String 			fileName = "";
		File			sourceFile;
		FileOutputStream	sourceOutStream;
		
		// A null list returns a message string rather than one of the error codes.
		if (fileVl == null) return "file not found";
		for (int i = 0; i < fileVl.size(); i++) {
			fileVo = fileVl.getItem(i);
			if (fileVo == null || fileVo.getContents() == null) continue;
			// An empty name with contents stops the call with its own code and no status set.
			if (fileVo.getName().equals("") && fileVo.getContents() != null)
				return "SVRT-E1049";
			// Parts are concatenated directly, so path and item path need trailing separators,
			// e.g. "/src/" + "com/a/" + "Foo" gives "/src/com/a/Foo".
			fileName = path + fileVo.getPath() + fileVo.getName();
			// Both the item directory and the full name must stay inside path; otherwise status -3
			// and stop.
			if (!isUnderBase(path, path + fileVo.getPath()) || !isUnderBase(path, fileName)) {
				fileVo.setCreateStatus(-3);
				return "SVRT-E1015";
			}
			if(Logger.isInfo()) Logger.info("[SourceFile] makeAndBackup "+ fileName);
			
			// A leftover .bak of the name as given is deleted first; failure sets status -1 and
			// stops.
			File bakFile = new File(fileName + ".bak");
			if(bakFile.exists()) {
				if(!bakFile.delete()) {
					fileVo.setCreateStatus(-1);
					return "SVRT-E1050";
				}
			}

			// add extension
			if (fileVo.getName().indexOf(".") == -1 && !CommUtil.isNull(fileVo.getExtension()).equals("")) {
				fileName = fileName + fileVo.getExtension();
			}
			
			sourceFile = new File(fileName);
			// The current file becomes the .bak that remove later renames back; a failed rename
			// sets -2 and stops.
			if (sourceFile.exists()) {
				if(!sourceFile.renameTo(new File(fileName + ".bak"))) {
					fileVo.setCreateStatus(-2);
					return "SVRT-E1051"; 
				}
			} else {
				// For a new file, the item directory is created; a failed mkdirs shows up as a
				// write exception.
				sourceFile = new File(path + fileVo.getPath());
				sourceFile.mkdirs();
			}
			try {
				sourceOutStream = new FileOutputStream(new File(fileName));
				sourceOutStream.write(fileVo.getContents());
				sourceOutStream.flush();
				sourceOutStream.close();
				// Status 1 is what removeBackup and remove rely on to know the file was replaced.
				fileVo.setCreateStatus(1);
			} catch (Exception e) {
				e.printStackTrace();
				// Stops at the failing item; earlier items keep their new files and backups.
				fileVo.setCreateStatus(-3);
				return "SVRT-E1015";
			}
		}
		return "";
	}
	
	/**
	 * Unlike the makeAndBackup variants, it keeps going through the whole list and returns the
	 * code of the latest failure. It sets no create status and makes no backup.
	 */
	public static String make(String path, SourceFileVL fileVl) {
		
		SourceFileVO	fileVo;
		String 			fileName = "";
		File			sourceFile;
		FileOutputStream	sourceOutStream;
		String errorCode = "";
		
		for (int i = 0; i < fileVl.size(); i++) {
			fileVo = fileVl.getItem(i);
			if (fileVo == null || fileVo.getContents() == null) continue;  
			// An empty name only records the error; processing continues with the name built from
			// path and extension alone.
			if (fileVo.getName().equals("") && fileVo.getContents() != null) {
				errorCode = "SVRT-E1015"; 
			}
			fileName = path + fileVo.getPath() + fileVo.getName();
			// The extension is appended unless the name already ends with it: "Foo" with ".c"
			// gives "Foo.c", while "Foo.c" is unchanged.
			if (!CommUtil.isNull(fileVo.getExtension()).equals("")) {
				if (!fileName.endsWith(fileVo.getExtension()))
					fileName = fileName + fileVo.getExtension();
			}
			if (Logger.isDebug()) Logger.debug("[SourceFile] make "+ fileName);
			// An item outside the base records the error and is skipped, and the remaining items
			// are still written.
			if (!isUnderBase(path, path + fileVo.getPath()) || !isUnderBase(path, fileName)) {
				errorCode = "SVRT-E1015";
				continue;
			}
			
		
			sourceFile = new File(fileName);
			// An existing file is deleted outright; if the delete fails the error is recorded, but
			// the write is still attempted.
			if (sourceFile.exists()) {
				if (!sourceFile.delete()) {
					errorCode = "SVRT-E1015"; 
				}
			} else {
				sourceFile = new File(path + fileVo.getPath());
				sourceFile.mkdirs();
			}
			try {
				sourceOutStream = new FileOutputStream(new File(fileName));
				// C sources and headers are written with LF line endings
				String extension = CommUtil.isNull(fileVo.getExtension());
				// The extension must match exactly, so ".C" or an extension without the dot is
				// written unchanged.
				if (extension.equals(".c") || extension.equals(".h")) {
					sourceOutStream.write(CommUtil.replaceAll(new String(fileVo.getContents()), new String(new byte[] {13, 10}), new String(new byte[] {10})).getBytes());
				} else {
					sourceOutStream.write(fileVo.getContents());
				}
				sourceOutStream.flush();
				sourceOutStream.close();
			} catch (Exception e) {
				// A write failure records the error and moves on to the next item.
				errorCode = "SVRT-E1015"; 
			}
		}
		return errorCode;
	}

	/**
	 * Undoes _makeAndBackup for items with contents: it deletes the new file, then renames its
	 * .bak back into place. An item that had no earlier file has no .bak, so the rename fails and
	 * the call returns the error code. Failures do not stop the loop.
	 */
	public static String remove(String path, SourceFileVL fileVl) {
		
		SourceFileVO	fileVo;
		String 			fileName = "";
		boolean			errorOccured = false;
		
		for (int i = 0; i < fileVl.size(); i++) {
			fileVo = fileVl.getItem(i);
			if (fileVo == null || fileVo.getContents() == null) continue;
			fileName = path + fileVo.getPath() + fileVo.getName();
			if (Logger.isDebug()) Logger.debug("[SourceFile] remove "+ fileName);
			if (!isUnderBase(path, fileName)) {
				errorOccured = true;
				continue;
			}
			// The delete must come first, because the rename onto an existing file can fail on
			// some platforms.
			if(!(new File(fileName)).delete()) errorOccured = true; 
			if(!(new File(fileName + ".bak")).renameTo(new File(fileName))) {
				errorOccured = true; 
			}
		}
		return  (errorOccured ? "SVRT-E1015" : "") ;
	}
	
	/**
	 * Deletes every non-null item's file whether or not it has contents, leaves backups alone, and
	 * reports any failed or out-of-base delete after finishing the list.
	 */
	public static String delete(String path, SourceFileVL fileVl) {
		
		SourceFileVO fileVo;
		String		 fileName		= "";
		boolean		 errorOccured	= false;
		
		for (int i = 0; i < fileVl.size(); i++) {
			fileVo = fileVl.getItem(i);
			if (fileVo == null) continue;
			fileName = path + fileVo.getPath() + fileVo.getName();
			if (!isUnderBase(path, fileName)) {
				errorOccured = true;
				continue;
			}
			
			if (Logger.isDebug()) Logger.debug("[SourceFile] remove "+ fileName);
			
			
			if(!(new File(fileName)).delete())
				errorOccured = true; 
		}
		return  (errorOccured ? "SVRT-E1015" : "") ;
	}
		
	/**
	 * Drops the .bak of each item whose status is non-zero, including failed ones. Items still at
	 * status 0 and out-of-base items are skipped.
	 */
	public static String removeBackup(String path, SourceFileVL fileVl) {
		
		SourceFileVO fileVo;
		String 		 fileName 		= "";
		boolean		 errorOccured	= false;
		
		for (int i = 0; i < fileVl.size(); i++) {
			fileVo = fileVl.getItem(i);
			if (fileVo == null || fileVo.getCreateStatus() == 0) continue;
			fileName = path + fileVo.getPath() + fileVo.getName();
			if (Logger.isDebug()) Logger.debug("[SourceFile] removeBackup "+ fileName);
			if (!isUnderBase(path, fileName)) continue;
			
			if((new File(fileName + ".bak")).delete()) errorOccured = false; 
		}
		return  (errorOccured ? "SVRT-E1015" : "");
	}
	
	/**
	 * Logs the target of each non-null item; the switch has only a default branch, so no file is
	 * changed and the result is the empty string.
	 */
	public static String restore(String path, SourceFileVL fileVl) {
		
		SourceFileVO fileVo;
		int			 status 		= 0;
		String       fileName 		= "";
		boolean      errorOccured 	= false;
		
		for (int i = 0; i < fileVl.size(); i++) {
			fileVo = fileVl.getItem(i);
			if (fileVo == null) continue;
			
			status = fileVo.getCreateStatus();
			fileName = path + fileVo.getPath() + fileVo.getName();
			if (Logger.isDebug()) Logger.debug("[SourceFile] restore "+ fileName);
			
   
			switch (status) {
			default:
				break;
			}
			
		}
		return errorOccured ? "SVRT-E1015" : "";
	}
	
	/**
	 * Searches the directories in list order and returns the bytes of the first existing match, or
	 * null when inputs are null or empty or nothing is found. Entries are concatenated directly
	 * with the name, so "/a/" + "X.java" gives "/a/X.java".
	 */
	public static byte[] getContents(List path, String fileName) throws Exception {
		if (path == null || path.size() == 0 || fileName == null || fileName.equals(""))  
			return null;
		File file;
		for (int i = 0; i < path.size(); i++) {
			file = new File(path.get(i) + fileName);
			// The raw list may hold any type, so each entry is turned into a String for the base
			// check; a match outside its entry is skipped.
			if (!isUnderBase(String.valueOf(path.get(i)), file.getPath()))
				continue;
			if (file.exists())
				return SystemUtil.getBytes(new FileInputStream(file));
		}
		return null;
	}
	
	
}
