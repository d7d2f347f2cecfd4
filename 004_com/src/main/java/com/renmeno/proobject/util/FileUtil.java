/*
 * Static helpers for copying, moving, deleting and appending to files. Copying enters through the
 * String or File overloads of copy, which hand directories to copyTree; copyTree calls copy again
 * for each child, so whole trees are walked recursively. Every file copy ends in copy(InputStream,
 * OutputStream), which buffers through copyWithoutClose and then closes both streams. move tries a
 * filesystem move first and, if that fails, falls back on copy plus deleteAllFiles.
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
import java.util.zip.ZipEntry;

public class FileUtil {
	/**
	 * Used by isDirectory so that zip entry names ending in the platform separator, as well as
	 * "/", count as directories.
	 */
	private static final String FS = File.separator;
	private static final int BUFFER_SIZE = 64 * 1024;

	private FileUtil() {
	}

	/**
	 * f가 null이 아니고 존재하는 디렉토리인지 확인합니다.
	 */
	public static boolean safeIsDirectory(File f) {
		if (f == null || !f.exists() || !f.isDirectory()) {
			return false;
		}
		return true;
	}

	public static void copy(String from, String to) throws IOException {
		if (from == null || to == null) {
			// The exception message is the source path, which is null when the source itself is
			// missing.
			throw new IllegalArgumentException(from);
		}

		File fin = new File(from);
		File fout = new File(to);

		copy(fin, fout);
	}

	public static void copyWithLastModified(String from, String to) throws IOException {
		if (from == null || to == null) {
			throw new IllegalArgumentException();
		}

		File fin = new File(from);
		File fout = new File(to);

		copyWithLastModified(fin, fout);
	}

	public static void copyWithLastModified(File fin, File fout) throws IOException {
		if (fin == null || fout == null) {
			throw new IllegalArgumentException();
		}

		copy(fin, fout);

		// The timestamp is set after the copy because writing the content updates fout's own time.
		// For a directory, only the top-level fout gets the time, not its children.
		fout.setLastModified(fin.lastModified());
	}

	public static void copy(File fin, File fout) throws IOException {
		copy(fin, fout, true);
	}

	/**
	 * fin에 해당하는 path를 fout에 해당하는 위치로 복사합니다.
	 * 
	 * @param fin
	 * @param fout
	 * @param overwrite
	 *            fout이 이미 존재할때 덮어쓸지 여부
	 * @throws IOException
	 */
	public static void copy(File fin, File fout, boolean overwrite) throws IOException {
		// Directories are checked first, so the parent and existence checks below apply only to
		// plain files.
		if (safeIsDirectory(fin)) {
			copyTree(fin, fout, overwrite);
			return;
		}

		if (!fin.exists()) {
			throw new IllegalArgumentException();
		}

		// A bare name such as "a.txt" has no parent File, so it is rejected rather than resolved
		// against the working directory.
		if (fout.getParentFile() == null) {
			throw new IllegalArgumentException();
		}

		if (!safeIsDirectory(fout.getParentFile())) {
			fout.getParentFile().mkdirs();
		}

		// When overwrite is false, an existing target is skipped silently and no exception is
		// thrown.
		if (overwrite || !fout.exists()) {
			copy(new FileInputStream(fin), new FileOutputStream(fout));
		}
	}

	public static void copyTree(File din, File dout) throws IOException {
		copyTree(din, dout, true);
	}

	public static void copyTree(File din, File dout, boolean overwrite) throws IOException {
		if (!safeIsDirectory(din)) {
			throw new IllegalArgumentException();
		}

		// mkdirs returns false if the directory already exists, so success is judged by the check
		// below. That check also fails when dout names an existing regular file.
		dout.mkdirs();
		if (!safeIsDirectory(dout)) {
			throw new IllegalArgumentException();
		}

		// The entries are bare names, so joining each to both din and dout mirrors the tree one
		// level at a time.
		String[] files = din.list();
		for (int i = 0; i < files.length; i++) {
			File fin = new File(din, files[i]);
			File fout = new File(dout, files[i]);

			copy(fin, fout, overwrite);
		}
	}

	/**
	 * Close failures are swallowed so that an exception from the copy itself is the one that
	 * propagates.
	 */
	public static void copy(InputStream inStream, OutputStream outStream) throws IOException {
		try {
			copyWithoutClose(inStream, outStream);
		} finally {
			try {
				inStream.close();
			} catch (IOException ex) {
			}
			try {
				outStream.close();
			} catch (IOException ex) {
			}
		}
	}

	/**
	 * Neither stream is closed; the caller owns them. The final flush is needed to push the last
	 * partly filled buffer into outStream.
	 */
	public static void copyWithoutClose(InputStream inStream, OutputStream outStream) throws IOException {
		BufferedInputStream bis = new BufferedInputStream(inStream, BUFFER_SIZE);
		BufferedOutputStream bos = new BufferedOutputStream(outStream, BUFFER_SIZE);

		byte[] buf = new byte[BUFFER_SIZE];
		int len = 0;
		// The loop ends when read returns -1, and an EOFException is treated the same way.
		while (len != -1) {
			try {
				len = bis.read(buf, 0, buf.length);
			} catch (EOFException eof) {
				break;
			}
			if (len != -1) {
				bos.write(buf, 0, len);
			}
		}

		bos.flush();
	}

	static boolean isValidString(String s) {
		return ((s != null) && (s.length() != 0));
	}

	public static void appendText(String fileName, String line) throws RuntimeException {
		RandomAccessFile file = null;
		try {
			final String MODE = "rw";
			file = new RandomAccessFile(fileName, MODE);
			// A fresh RandomAccessFile is at position 0, so this seeks to the end, and mode "rw"
			// creates a missing file. writeBytes keeps only the low eight bits of each char. Any
			// failure is rethrown as a RuntimeException.
			file.seek(file.getFilePointer() + file.length());
			file.writeBytes(line);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			try {
				if (file != null) {
					file.close();
				}
			} catch (Exception e) {
			}
		}
	}

	public static void appendText(String fileName, StringBuffer buffer) {
		appendText(fileName, buffer.toString());
	}

	public static boolean isDirectory(ZipEntry entry) {
		return entry.getName().endsWith("/") || entry.getName().endsWith(FS);
	}

	public static void copyFile(String source, String target, byte[] buffer) throws IOException {
		int len;
		File file = new File(target);
		// A relative bare target has no parent, so nothing is created and the file lands in the
		// working directory.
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
	 * Depth-first: a directory's contents are removed before the directory, because delete fails
	 * on a non-empty directory. Results of delete are ignored, and a missing path is a no-op.
	 */
	public static void deleteAllFiles(String path) {
		File file = new File(path);
		if (!file.exists()) {
			return;
		}

		File tempFile[] = file.listFiles();

		if (tempFile != null && tempFile.length > 0) {
			for (int i = 0; i < tempFile.length; i++) {
				if (tempFile[i] != null) {
					if (tempFile[i].isFile()) {
						tempFile[i].delete();
					} else {
						deleteAllFiles(tempFile[i].getPath());
					}
					// For a subdirectory this delete succeeds only after the recursive call has
					// emptied it.
					tempFile[i].delete();
				}
			}
		}
		file.delete();
	}

	public static void move(File from, File to) throws IOException {
		move(from, to, true);
	}

	public static void move(File from, File to, boolean overwrite) throws IOException {
		if (!from.exists()) {
			throw new FileNotFoundException(from.getAbsolutePath());
		}

		if (to.exists()) {
			if (overwrite) {
				// The return value of delete is ignored, so a target that cannot be removed is
				// left for Files.move to reject.
				to.delete();
			} else {
				throw new FileAlreadyExistsException(to.getAbsolutePath());
			}
		}

		if (!to.getParentFile().exists()) {
			Files.createDirectories(to.getParentFile().toPath());
		}

		try {
			// If the direct move throws, for example across file stores, the content is copied
			// with overwrite and the source tree is then deleted.
			Files.move(from.toPath(), to.toPath());
		} catch (IOException e) {
			copy(from, to);
			deleteAllFiles(from.getPath());
		}
		// After a successful move the source no longer exists, so this call only matters if
		// something was left behind.
		from.delete();
	}
}
