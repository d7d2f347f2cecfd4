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
 * creates zip files.
 *
 *
 */
public class ZipUtil
{
	/** 
	 * Unzip the zip file.
	 * 
	 * @param zipFile zip file
	 * @param dest Unzip to the directory.
	 * @throws IOException IOException
	 */
	public static void unzip(File zipFile, File dest) throws IOException
	{
		// 디렉토리가 존재하지 않는다면 만든다.
		if(!dest.exists())dest.mkdir();
		
		// zip파일의 스트림을 얻는다.
		ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
		ZipEntry entry = null;
		
		boolean bIsSuccess = false;

		try
		{
			// Canonical paths resolve '..' segments and symbolic links, so an entry name such as
			// '../x' is judged by where it really lands.
			String destCanonicalPath = dest.getCanonicalPath();
			while((entry = zis.getNextEntry()) != null)
			{
				// 객체가 파일이라면 파일을 저장하고 디렉토리라면 디렉토리를 생성
				File file = new File(dest, entry.getName());
				// 대상 디렉토리 밖으로 풀리는 엔트리는 거부한다.
				String fileCanonicalPath = file.getCanonicalPath();
				// Appending the separator keeps a sibling such as /data/out2 from passing the
				// prefix test for /data/out. The equals branch admits an entry that resolves to
				// the destination itself.
				if(!fileCanonicalPath.equals(destCanonicalPath)
						&& !fileCanonicalPath.startsWith(destCanonicalPath + File.separator))
				{
					throw new IOException("Entry is outside of the target directory: " + entry.getName());
				}
				if(!entry.isDirectory())
				{
					// 파일이지만 디렉토리까지 함께 설정된 경우 디렉토리를 만든다.
					if(!file.getParentFile().exists())
					{
						file.getParentFile().mkdirs();
					}
					
	                int bytesIn = 0;
	                byte[] readContent = new byte[16 * 1024];
	                BufferedOutputStream bos = null;
	                try
	                {
	                    bos = new BufferedOutputStream(new FileOutputStream(file));
	                    // ZipInputStream.read returns -1 at the end of the current entry, not of
	                    // the whole archive, so this loop copies exactly one entry.
	                    while ((bytesIn = zis.read(readContent)) != -1)
	                    {
	                        bos.write(readContent, 0, bytesIn);
	                    }
	                    bos.close();
	                    bos = null;
	                }
	                finally
	                {
	                    if (bos != null)
	                    {
	                        try { bos.close(); } catch (Exception ignore) { }
	                    }
	                }
				}
				else
				{
					// 디렉토리
					file.mkdir();
				}
				// 스트림을 닫는다.
				zis.closeEntry();
				// Cleared so the finally block does not call closeEntry a second time after a
				// normal pass.
				entry = null;
			}
			
			// 모든 파일압축해제에 성공
			bIsSuccess = true;
		}
		finally
		{
			// 열려있는 스트림을 모두 닫는다.
			if(entry != null)try{zis.closeEntry();}catch(Exception e){}
			try{zis.close();}catch(Exception e){}
			
			// 압축해제 중에 오류가 있었다면, 대상 디렉토리를 삭제한다.
			if(!bIsSuccess && 
					dest.exists())
			{
				dest.delete();
			}
		}
	}
	
    /** 
     * Create the zip file.
     * 
     * @param sourcePath Directory containing the source file.
     * @param zipFile Zip file name
     * @throws IOException IOException
     */
    public static void zip(String sourcePath, String zipFile) throws IOException
    {
    	ZipUtil.zip(sourcePath, zipFile, null);
    }
    
    /** 
     * Create the zip file.
     * 
     * @param sourcePath Directory containing the source file.
     * @param zipFile Zip file name
     * @param filter the filter selecting the files to be included in the zip.
     * @throws IOException IOException
     */
    public static void zip(String sourcePath, String zipFile, FileFilter filter) throws IOException
    {
        byte[] buffer = new byte[1024];
        List<String> zipEntries = new LinkedList<String>();
        
        // The file list is built before the output file is created inside sourcePath, so the
        // archive never lists itself.
        ZipUtil.generateFileList(zipEntries, new File(sourcePath), new File(sourcePath), filter);
        
        FileOutputStream fos = null;
        ZipOutputStream zos = null;
		FileInputStream in = null;
		
		try
        {
			// The archive is written inside the source directory, with zipFile taken relative to
			// it.
			fos = new FileOutputStream(new File(sourcePath, zipFile));
            zos = new ZipOutputStream(fos);
            in = null;
            
            for(String filePath : zipEntries)
            {
                ZipEntry ze = new ZipEntry(filePath);
                zos.putNextEntry(ze);
                // Names ending in '/' are directory entries from generateFileList and carry no
                // data.
                if(!ze.getName().endsWith("/"))
                {
                	in = new FileInputStream(sourcePath + "/" + filePath);
                	try
                	{
	                    int len;
	                    while ((len = in.read(buffer)) > 0)
	                    {
	                        zos.write(buffer, 0, len);
	                    }
                	}
                	finally
                	{
                		in.close();
                	}
                }
            }
            zos.closeEntry();
            zos.close();
            zos = null;
        }
        finally
        {
            try
            {
                if (zos != null)
                {
                    zos.flush();
                    zos.close();
                }
                if(fos != null)fos.close();
                if(in != null)in.close();
            } 
            catch (IOException e){}
        }
    }
    
    /** 
     * Create a list of files to add to the Zip file
     * 
     * @param files Target list
     * @param sourceDir Source directory Path
     * @param file Directory to create a list of file paths
     * @param filter the filter selecting the files to be included in the zip.
     */
    private static void generateFileList(List<String> files, File sourceDir, File file, FileFilter filter)
    {
    	if(filter != null)
    	{
    		// A rejected directory drops its whole subtree, since the recursion below is never
    		// reached.
    		if(!filter.accept(file))return;
    	}
    	
        if(file.isDirectory())
        {
            for(File subFile : file.listFiles())
            {
                generateFileList(files, sourceDir, subFile, filter);
            }
            // 디렉토리인 경우 디렉토리명을 포함한다.
            if(!sourceDir.getAbsolutePath().equals(file.getAbsolutePath()))
            {
				// Directory entries are added after their contents, and the source root itself is
				// never listed. Example: source /a/src and directory /a/src/x/y give 'x/y/'. The +
				// 1 skips the separator after the source path, and backslashes become '/' for zip
				// entry names.
				String filePath = file.getAbsolutePath();
				String sourcePath = sourceDir.getAbsolutePath();
				files.add(filePath.substring(sourcePath.length() + 1).replace("\\", "/") + "/");
            }
        }
        else if(file.isFile())
        {
            if(!sourceDir.getAbsolutePath().equals(file.getAbsolutePath()))
            {
				String filePath = file.getAbsolutePath();
				String sourcePath = sourceDir.getAbsolutePath();
				files.add(filePath.substring(sourcePath.length() + 1).replace("\\", "/"));
            }
        }
    }
}
