/*
 * Static file-system helpers for expanding ${NAME} placeholders, copying, moving, hard- and
 * soft-linking files and trees, copying streams, appending text and deleting recursively.
 * copy(File, File, boolean) sends directories to copyTree, which calls copy again for each child,
 * so tree copies recurse through both methods. The default for overwrite differs by overload: true
 * for the File copy, copyTree, move and hardLink, and false for the String copy,
 * copyWithLastModified, hardLinkDirectory and softLink.
 */
package com.renmeno.proobject.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;

public class FileUtil {

	private FileUtil() {
	}

	private static final String FS = File.separator;
	/**
	 * Used both as the capacity of the buffered streams and as the read chunk in copyWithoutClose.
	 */
	private static final int BUFFER_SIZE = 1024*64; // 64KiB

	public static String applyEnvironments(String string)
	{
		// The group captures only the last character, so the key is taken by stripping "${" and
		// "}" from the whole match. The lookup tries the environment, then a system property, and
		// otherwise leaves the placeholder as it was, e.g. "${HOME}/x" with HOME=/u gives "/u/x".
		final Pattern pattern = Pattern.compile("\\$\\{([a-zA-Z0-9_])*\\}");
		final Matcher matcher= pattern.matcher(string);
		while (matcher.find()) {
			final String environmentFullKey = matcher.group();
			final String environmentKey = environmentFullKey.replace("${","").replace("}","");
			String environmentValue = System.getenv(environmentKey);
			if (environmentValue == null) {
				environmentValue = System.getProperty(environmentKey);
				if (environmentValue == null) {
					environmentValue = environmentFullKey;
				}
			}
			// Replaces every occurrence at once; the matcher keeps scanning the original input, so
			// substituted values are never expanded again.
			string = string.replace(environmentFullKey, environmentValue);
		}
		return string;
	}

	/**
	 * Never throws on null; a missing path or a regular file both give false.
	 */
	public static boolean safeIsDirectory(File file) {
		if (file == null) {
			return false;
		}
		if ( ! file.exists()) {
			return false;
		}
		if ( ! file.isDirectory()) {
			return false;
		}
		return true;
	}

	public static void copyWithLastModified(String from, String to) throws IOException {
		copyWithLastModified(from, to, false);
	}

	public static void copyWithLastModified(String from, String to, boolean overwrite) throws IOException {

		File fin = new File(from);
		File fout = new File(to);
		copyWithLastModified(fin, fout, overwrite);
	}

	public static void copy(String from, String to) throws IOException {
		copy(from, to, false);
	}

	public static void copy(String from, String to, boolean overwrite) throws IOException {
		if(from == null)
			throw new IllegalArgumentException("Input file is NULL!");
		if(to == null)
			throw new IllegalArgumentException("Output file is NULL!");

		File fin = new File(from);
		File fout = new File(to);
		copy(fin, fout, overwrite);
	}

	public static void copy(File from, File to) throws IOException {
		copy(from, to, true);
	}

	public static void copy(File from, File to, boolean overwrite) throws IOException {
		// Only non-directories reach the checks below; a directory source goes straight to
		// copyTree.
		if (safeIsDirectory(from)) {
			copyTree(from, to, overwrite);
			return;
		}
		
		if(!from.exists())
			throw new IllegalArgumentException();

		// A bare relative name such as "out.txt" has no parent and is rejected here.
		if(to.getParentFile() == null)
			throw new IllegalArgumentException();

		// The mkdirs result is ignored; if it fails, Files.copy throws.
		if(!safeIsDirectory(to.getParentFile()))
			to.getParentFile().mkdirs();

		if (overwrite) {
			Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} else {
			// Without REPLACE_EXISTING, Files.copy throws FileAlreadyExistsException when the
			// target exists.
			Files.copy(from.toPath(), to.toPath());
		}
	}

	public static void copyWithLastModified(File from, File to) throws IOException {
		copyWithLastModified(from, to, false);
	}

	public static void copyWithLastModified(File from, File to, boolean overwrite) throws IOException {
		if(from == null)
			throw new IllegalArgumentException("Input file is NULL!");
		if(to == null)
			throw new IllegalArgumentException("Output file is NULL!");

		copy(from, to, overwrite);
		// Runs after the copy; for a directory only the top directory gets the source time, not
		// the copied children.
		Files.setLastModifiedTime(to.toPath(), Files.getLastModifiedTime(from.toPath()));
	}

	public static void copyTree(File from, File to) throws IOException {
		copyTree(from, to, true);
	}

	public static void copyTree(File from, File to, boolean overwrite) throws IOException {
		if(!safeIsDirectory(from))
			throw new IllegalArgumentException();
		// If to exists as a regular file, mkdirs fails and the check below throws.
		to.mkdirs();

		if(!safeIsDirectory(to))
			throw new IllegalArgumentException();

		String[] files = from.list();

		for(int i = 0; i<files.length; i++)
		{
			File fin = new File(from, files[i]);
			File fout = new File(to, files[i]);
			copy(fin, fout, overwrite);
		}
	}

	/**
	 * Both streams are closed even when copying fails, and close errors are swallowed so the copy
	 * exception is the one that propagates.
	 */
	public static void copy(InputStream inStream, OutputStream outStream) throws IOException {
		try {
			copyWithoutClose(inStream, outStream);
		} finally {
			try {
				inStream.close();
			} catch (IOException e) {
			}
			
			try {
				outStream.close();
			} catch (IOException e) {
			}
		}
	}

	public static void copyWithoutClose(InputStream inStream, OutputStream outStream) throws IOException {
		BufferedInputStream bis = new BufferedInputStream(inStream, BUFFER_SIZE);
		BufferedOutputStream bos = new BufferedOutputStream(outStream, BUFFER_SIZE);

		byte buf[] = new byte[BUFFER_SIZE];
		int len = 0;

		while (len != -1) {
			try {
				len = bis.read(buf, 0, buf.length);
			}
			catch (EOFException eof) {
				break;
			}

			if(len != -1) {
				bos.write(buf, 0, len);
			}
		}
		// The flush is needed because bos is never closed, so buffered bytes would otherwise stay
		// unwritten; the caller keeps ownership of both streams.
		bos.flush();
	}

	/**
	 * Whitespace-only strings count as valid.
	 */
	static boolean isValidString(String s) {
		return (s != null && s.length() != 0);
	}

	public static void appendText(String fileName, String line) throws RuntimeException {

		RandomAccessFile file = null;
		try {
			String MODE = "rw";
			file = new RandomAccessFile(fileName, MODE);
			// The pointer is 0 right after opening, so this seeks to the end of the file; a
			// missing file is created by "rw" mode.
			file.seek(file.getFilePointer() + file.length());
			// writeBytes keeps only the low eight bits of each char, so the text must be
			// single-byte to come out unchanged.
			file.writeBytes(line);
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			try {
				if (file != null) {
					file.close();
				}
			}
			catch (Exception e) {
			}
		}
	}

	public static void appendText(String fileName, StringBuffer buffer) {
		appendText(fileName, buffer.toString());
	}

	public static boolean isDirectory(ZipEntry entry)  {
		// ZIP directory entries end in "/", and the platform separator is accepted as well.
		return (entry.getName().endsWith("/") || entry.getName().endsWith(FS));
	}

	/**
	 * The target is truncated and overwritten, and its parent directories are created first. A
	 * zero-length buffer makes read return 0, so an empty file is written.
	 */
	public static void copyFile(String source, String target, byte[] buffer) 
	throws IOException {

		int len = 0;
		File file = new File(target);

		if (file.getParent() != null) {
			new File(file.getParent()).mkdirs();
		}

		OutputStream outstr = null;
		InputStream instr = null;
		try {
			outstr = new FileOutputStream(file);
			instr = new FileInputStream(new File(source));
			while ((len = instr.read(buffer)) > 0) {
				outstr.write(buffer, 0, len);
			}

		} finally {
			if (instr != null) {
				try {
					instr.close();
				} catch (Throwable e) {
				}
			}
			if (outstr != null) {
				try {
					outstr.close();
				} catch (Throwable e) {
				}
			}
		}
	}

	/**
	 * Best effort: delete results are ignored and nothing is thrown, so anything that cannot be
	 * deleted is silently left. The path itself is removed last.
	 */
	public static void deleteAllFiles(String path) {

		File file = new File(path);
		if (!file.exists()) {
			return;
		}

		File[] files = file.listFiles();
		if (files != null && files.length > 0) {
			for(int i = 0; i < files.length; i++){
				if(files[i] != null){
					if(files[i].isFile()){
						files[i].delete();
					}else{
						deleteAllFiles(files[i].getPath());
					}
					// Runs after a subdirectory has been emptied; for a file it repeats a delete
					// that already happened.
					files[i].delete();
				}
			}
		}

		file.delete();
	}

	/**
	 * Children are deleted before their parent so that Files.delete finds the directory empty; the
	 * first failure throws and stops the walk partway.
	 */
	public static void deleteAllFiles(File file) throws IOException {
		if (file == null || !file.exists()) {
			return;
		}

		if (file.isDirectory()) {
			File[] childFiles = file.listFiles();
			if (childFiles != null && childFiles.length > 0) {
				for (File childFile : childFiles) {
					deleteAllFiles(childFile);
				}
			}
		}

		Files.delete(file.toPath());
	}

	/**
	 * Replaces the target, as the deploy callers re-send their config files on each deploy.
	 */
	public static void move(File from, File to) throws IOException {
		move(from, to, true);
	}

	public static void move(File from, File to, boolean overwrite) throws IOException {
		// A missing source is reported before any parent directory is created.
		if (!from.exists()) {
			throw new FileNotFoundException(from.getAbsolutePath());
		}

		if (!to.getParentFile().exists()) {
			Files.createDirectories(to.getParentFile().toPath());
		}

		if (overwrite) {
			Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} else {
			Files.move(from.toPath(), to.toPath());
		}
	}

	public static void hardLink(File from, File to) throws IOException {
		hardLink(from, to, true);
	}

	/**
	 * Files.createLink fails on an existing target, so with overwrite the target is deleted first,
	 * and without it FileAlreadyExistsException is thrown.
	 */
	public static void hardLink(File from, File to, boolean overwrite) throws IOException {
		if (from.isDirectory()) {
			hardLinkDirectory(from, to, overwrite);
			return;
		}

		if (!from.exists()) {
			throw new FileNotFoundException(from.getAbsolutePath());
		}
		if (to.exists()) {
			if (!overwrite) {
				throw new FileAlreadyExistsException(to.getAbsolutePath());
			} else {
				Files.delete(to.toPath());
			}
		}
		if (!to.getParentFile().exists()) {
			Files.createDirectories(to.getParentFile().toPath());
		}

		Files.createLink(to.toPath(), from.toPath());
	}

	public static void hardLinkDirectory(File from, File to) throws IOException {
		hardLinkDirectory(from, to, false);
	}

	/**
	 * Rebuilds the directory structure with mkdir and hard-links each regular file through
	 * hardLink. With overwrite, Files.delete on an existing non-empty directory throws
	 * DirectoryNotEmptyException.
	 */
	public static void hardLinkDirectory(File from, File to, boolean overwrite) throws IOException {
		if (!from.exists()) {
			throw new FileNotFoundException(from.getAbsolutePath());
		}

		if (to.exists()) {
			if (!overwrite) {
				throw new FileAlreadyExistsException(to.getAbsolutePath());
			} else {
				Files.delete(to.toPath());
			}
		}

		if (!to.getParentFile().exists()) {
			Files.createDirectories(to.getParentFile().toPath());
		}

		if (from.isDirectory()) {
			to.mkdir();
			File[] fromChildren = from.listFiles();
			for (File fromChild : fromChildren) {
				// Each child recurses here, and files fall through to hardLink in the else branch.
				hardLinkDirectory(fromChild, new File(to, fromChild.getName()), overwrite);
			}
		} else {
			hardLink(from, to, overwrite);
		}
	}

	public static void softLink(File from, File to) throws IOException {
		softLink(from, to, false);
	}

	/**
	 * Unlike move and hardLink, no parent directories are created; the link at to stores the from
	 * path as given.
	 */
	public static void softLink(File from, File to, boolean overwrite) throws IOException {
		if (!from.exists()) {
			throw new FileNotFoundException(from.getAbsolutePath());
		}
		if (to.exists()) {
			if (!overwrite) {
				throw new FileAlreadyExistsException(to.getAbsolutePath());
			} else {
				Files.delete(to.toPath());
			}
		}
		Files.createSymbolicLink(to.toPath(), from.toPath());
	}
}
