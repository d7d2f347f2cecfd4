/*
 * Static file helpers create directories, copy a file through NIO channels, write a byte array to
 * a file, and stream an InputStream into a file with a 64 KB buffer.
 */
package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.model.business.BusinessObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

public class FileUtil implements BusinessObject {

	/**
	 * Null or an existing directory gives true, and an existing non-directory gives false. If
	 * creation fails, the result comes from retrying on the parent, so true may mean only an
	 * ancestor exists.
	 */
	public static boolean mkdirs(File dir, boolean bForce) {
		if (dir == null) {
			return true;
		}

		if (dir.exists()) {
			if (dir.isDirectory()) {
				return true;
			}
			return false;
		}
		if (dir.mkdirs()) {
			return true;
		}
		return mkdirs(dir.getParentFile(), bForce);
	}

	/**
	 * Opening a FileOutputStream truncates the destination, and one transferFrom then copies from
	 * position 0 up to source.size().
	 */
	public static void copy(File sourceFile, File destFile) throws IOException {
		if (!destFile.exists()) {
			destFile.createNewFile();
		}

		FileChannel source = null;
		FileChannel destination = null;

		try {
			source = new FileInputStream(sourceFile).getChannel();
			destination = new FileOutputStream(destFile).getChannel();
			destination.transferFrom(source, 0, source.size());

		} finally {
			if (source != null) {
				source.close();
			}
			if (destination != null) {
				destination.close();
			}
		}
	}

	/**
	 * The mkdirs result is ignored; if the parent still does not exist, opening the stream throws.
	 * A null byte array leaves an empty, truncated file.
	 */
	public static void setContents(File file, byte[] bytes, boolean bForce) throws IOException {
		mkdirs(file.getParentFile(), bForce);

		FileOutputStream fileOut = null;
		try {
			fileOut = new FileOutputStream(file);
			if (bytes != null)
				fileOut.write(bytes);
			fileOut.flush();
		} finally {
			StreamUtil.tryClose(fileOut);
		}
	}
	
	/**
	 * The file must have a parent path, since getParentFile() is dereferenced directly.
	 */
	public static void inputStreamToFile(InputStream in, File file) throws Throwable
	{
		file.getParentFile().mkdirs();
		file.createNewFile();

		// 받은 데이터를 파일로 저장
		FileOutputStream out = new FileOutputStream(file);
		ReadableByteChannel inChannel = Channels.newChannel(in);
		FileChannel fileChannel = out.getChannel();
		ByteBuffer buffer = ByteBuffer.allocate(65536);

		// 버퍼에 채우고
		// File에 쓴다.
		while (inChannel.read(buffer) != -1)
		{
			// flip limits the buffer to the bytes just read so write sends only those; clear then
			// makes the whole buffer free for the next read.
			buffer.flip();
			fileChannel.write(buffer);
			buffer.clear();
		}
		inChannel.close();
		fileChannel.close();
	}
}
