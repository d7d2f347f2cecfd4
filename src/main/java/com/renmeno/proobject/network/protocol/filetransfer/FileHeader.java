/*
 * Describes one file or directory for a transfer and carries that description as a UTF-8 JSON
 * object. On the sending side, init reads the size, directory flag and child names from the file
 * system and derives canonical, absolute and relative paths, and packetize writes the fields out.
 * On the receiving side, parse fills an instance from those bytes, with setFilePath recomputing
 * the derived paths as that key arrives. baseDirectory is not part of the JSON, so a parsed
 * instance derives its paths without one.
 */
package com.renmeno.proobject.network.protocol.filetransfer;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class FileHeader {

	private static final String JSON_KEY_TRANSFER_KEY = "transferKey";
	private static final String JSON_KEY_FILEPATH = "filePath";
	private static final String JSON_KEY_FILENAME = "fileName";
	private static final String JSON_KEY_FILESIZE = "fileSize";
	private static final String JSON_KEY_ISDIRECTORY = "isDirectory";
	private static final String JSON_KEY_LISTFILES = "listfiles";
	private static final String JSON_KEY_RELATIVE_PATH = "relativePath";

	private String transferKey;
	private String baseDirectory;
	private String filePath;
	private long fileSize;
	private String fileName;
	private boolean isDirectory;
	private List<String> listFiles;

	private String absolutePath;
	private String relativePath;

	public FileHeader() {
	}

	/**
	 * filePath is resolved against baseDirectory, so a relative filePath lands inside that
	 * directory and relativePath comes out relative to it.
	 */
	public FileHeader(String baseDirectory, String filePath) {
		File baseDirectoryPath = new File(baseDirectory);
		File file = new File(baseDirectory, filePath);
		init(baseDirectoryPath, file);
	}

	@Override
	public String toString() {
		return absolutePath;
	}

	/**
	 * Optional keys are left out rather than written as null: transferKey and relativePath when
	 * null, listfiles when empty. Null filePath and fileName are written as empty strings, and an
	 * IOException is printed and returns null.
	 */
	public byte[] packetize() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
		JsonWriter jw = new JsonWriter(bw);
		try {
			jw.beginObject();
			if(getTransferKey() != null) {
				jw.name(JSON_KEY_TRANSFER_KEY);
				jw.value(getTransferKey());
			}
			jw.name(JSON_KEY_FILEPATH);
			jw.value(getFilePath() == null ? "" : getFilePath());
			jw.name(JSON_KEY_FILENAME);
			jw.value(getFileName() == null ? "" : getFileName());
			jw.name(JSON_KEY_FILESIZE);
			jw.value(getFileSize());
			jw.name(JSON_KEY_ISDIRECTORY);
			jw.value(isDirectory());
			if(getListFiles().size() > 0) {
				jw.name(JSON_KEY_LISTFILES);
				jw.beginArray();
				for (String fileName : listFiles) {
					jw.value(fileName);
				}
				jw.endArray();
			}
			
			if(getRelativePath() != null) {
				jw.name(JSON_KEY_RELATIVE_PATH);
				jw.value(getRelativePath());
			}
			jw.endObject();

			jw.close();

			return out.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				bw.close();
				out.close();
			} catch (Exception ignore) {

			}
		}
	}

	/**
	 * Keys are applied in the order they arrive, and unknown keys are skipped. filePath goes
	 * through setFilePath, which resets fileName and relativePath, so the fileName and
	 * relativePath keys that packetize writes after it overwrite those derived values. listfiles
	 * entries are appended to any already present.
	 */
	public void parse(byte[] byteStream) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(byteStream), StandardCharsets.UTF_8));
		JsonReader jr = new JsonReader(reader);

		jr.beginObject();
		while (jr.hasNext()) {
			String name = jr.nextName();
			if (name.equals(JSON_KEY_TRANSFER_KEY)) {
				setTransferKey(jr.nextString());
			} else if (name.equals(JSON_KEY_FILEPATH)) {
				setFilePath(jr.nextString());
			} else if (name.equals(JSON_KEY_FILENAME)) {
				fileName = jr.nextString();
			} else if (name.equals(JSON_KEY_FILESIZE)) {
				fileSize = jr.nextLong();
			} else if (name.equals(JSON_KEY_ISDIRECTORY)) {
				isDirectory = jr.nextBoolean();
			} else if (name.equals(JSON_KEY_LISTFILES)) {
				jr.beginArray();
				while (jr.hasNext()) {
					getListFiles().add(jr.nextString());
				}
				jr.endArray();
			} else if (name.equals(JSON_KEY_RELATIVE_PATH)) {
				relativePath = jr.nextString();
			} else {
				jr.skipValue();
			}
		}
		jr.endObject();

		jr.close();
		reader.close();
	}

	public void init(File file) {
		init(null, file);
	}

	/**
	 * rebuildPaths runs three times, through setFilePath, through setBaseDirectory and at the end,
	 * so the final paths use both values. A failing getCanonicalPath is ignored, which leaves the
	 * path fields as they were.
	 */
	public void init(File baseDirectory, File file) {
		try {
			setFilePath(file.getCanonicalPath());
			if(baseDirectory != null) {
				setBaseDirectory(baseDirectory.getCanonicalPath());
			}
		} catch (IOException ignore) {

		}
		fileSize = file.length();
		isDirectory = file.isDirectory();
		if(isDirectory()) {
			File[] innerFiles = file.listFiles();
			for(int i = 0; i < innerFiles.length; i++) {
				String innerFileName = innerFiles[i].getName();
				getListFiles().add(innerFileName);
			}
		}
		rebuildPaths();
	}

	/**
	 * Without a base directory, relativePath takes fileName as it stands, and right after
	 * setFilePath that is the whole path; fileName is then cut to the text after the last slash.
	 * For example, filePath /data/in/a.txt gives relativePath /data/in/a.txt and fileName a.txt,
	 * while base /data gives relativePath in/a.txt.
	 */
	public void rebuildPaths() {
		String path = getFilePath() == null ? getFileName() : getFilePath();
		File fileForAbsolutePath = new File(path);
		try {
			// Backslashes become slashes so the same form is stored on every platform, and the
			// canonical form resolves . and .. segments against the local file system.
			absolutePath = fileForAbsolutePath.getCanonicalPath().toString().replace('\\', '/');
		} catch (IOException ignore) {
			
		}
		
		if(getBaseDirectory() != null) {
			File baseDirectoryFile = new File(getBaseDirectory());
			Path pathAbsolute = Paths.get(getAbsolutePath());
			Path pathBase = Paths.get(baseDirectoryFile.toURI());

			relativePath = pathBase.relativize(pathAbsolute).toString().replace('\\','/');

		}else {
			relativePath = getFileName();
			if (fileName.endsWith("\\") || fileName.endsWith("/")) {
				fileName = fileName.substring(0, fileName.length() - 1);
			}
			int index = filePath.lastIndexOf("\\");
			if (index < 0) {
				index = filePath.lastIndexOf("/");
			}
			if (index >= 0) {
				fileName = filePath.substring(index + 1);
			}
		}
	}
	public void setTransferKey(String transferKey) {
		this.transferKey = transferKey;
	}

	public void setBaseDirectory(String baseDirectory) {
		if(baseDirectory != null) {
			this.baseDirectory = baseDirectory.replace('\\', '/');;
			rebuildPaths();
		}
	}

	/**
	 * fileName briefly holds the whole normalized path; when no base directory is set,
	 * rebuildPaths then trims it to the last segment.
	 */
	public void setFilePath(String filePath) {
		this.filePath = filePath.replace('\\','/');;
		this.fileName = filePath.replace('\\','/');;
		rebuildPaths();
	}

	public String getTransferKey() {
		return transferKey;
	}

	public String getBaseDirectory() {
		return baseDirectory;
	}

	public String getFilePath() {
		return filePath;
	}

	public long getFileSize() {
		return fileSize;
	}

	public String getFileName() {
		return fileName;
	}
	
	public boolean isDirectory() {
		return isDirectory;
	}

	/**
	 * The list is created on first use so callers never see null; init and parse both append to
	 * it.
	 */
	public List<String> getListFiles() {
		if (listFiles == null) {
			listFiles = new ArrayList<String>();
		}
		return listFiles;
	}
	
	public void addListFiles(String file) {
		getListFiles().add(file);
	}

	public String getAbsolutePath() {
		return absolutePath;
	}

	public String getRelativePath() {
		return relativePath;
	}
	

}
