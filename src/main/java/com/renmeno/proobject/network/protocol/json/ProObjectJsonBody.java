/*
 * Carries a message body made of DTO JSON text, an exception stack trace and a list of attachment
 * files, and converts it to and from JSON. toJson writes the fields that are set as members of an
 * object the caller has already opened. The two reading paths, a parsed JsonObject and a streaming
 * JsonReader, decode each attachment from base64 and write it into an upload directory derived
 * from the transfer key. checkUploadFile rejects any name that resolves outside that directory.
 * The tree path prints and skips failing attachments, while the streaming path lets I/O failures
 * propagate.
 */
package com.renmeno.proobject.network.protocol.json;

import com.google.common.io.BaseEncoding;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProObjectJsonBody {
    private static final String JSON_KEY_DTO = "dto";
    private static final String JSON_KEY_EXCEPTION = "exception";
    private static final String JSON_KEY_ATTATCH_FILES = "files";
    private static final String JSON_KEY_ATTATCH_FILE_NAME = "filename";
    private static final String JSON_KEY_ATTATCH_FILE_CONTENTS = "contents";

    private String dto;
    private String stackTrace;
    private String transferKey;
    private List<File> attatchFiles;

    /**
     * Null fields are left out entirely rather than written as JSON null; I/O errors are printed
     * and then rethrown.
     */
    public void toJson(JsonWriter jw) throws IOException {
        try {
            if(dto != null) {
                jw.name(JSON_KEY_DTO);
                // jsonValue copies the text unquoted, so dto must already be valid JSON; value()
                // would have written it as a quoted string.
                jw.jsonValue(dto);
            }
            if(stackTrace != null) {
                jw.name(JSON_KEY_EXCEPTION);
                jw.value(stackTrace);
            }
            if(attatchFiles != null) {
                jw.name(JSON_KEY_ATTATCH_FILES);
                jw.beginArray();
                for(File file : attatchFiles) {
                    // Only each file's path is written, not its contents, so this array has a
                    // different shape from the filename/contents objects the fromJson methods
                    // read.
                    jw.value(file.getPath());
                }
                jw.endArray();
            }
        } catch(IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    public void fromJson(String transferKey, JsonObject jsonRoot) {
        // When no key is given, StringUtil.randomString(32) supplies one, so the upload directory
        // below still has a key to be built from.
        this.transferKey = transferKey == null ? StringUtil.randomString(32) : transferKey;
        // A missing dto member gives null and is skipped; a dto that is present but not an object,
        // such as an array or JSON null, fails this cast with ClassCastException.
        JsonObject dtoObject = (JsonObject)jsonRoot.get(JSON_KEY_DTO);
        if(dtoObject != null) {
            dto = dtoObject.toString();
        }
        JsonArray files = jsonRoot.getAsJsonArray(JSON_KEY_ATTATCH_FILES);
        if(files != null) {
            // Unlike the streaming path, this one creates the upload directory when it is missing.
            String baseDirPath = ProObjectPath.getProObjectFileUploadDirectoryPath(this.transferKey);
            File baseDir = new File(baseDirPath);
            if(!baseDir.exists()) {
                baseDir.mkdirs();
            }
            // Sized to the entry count, but entries that fail below are left out, so the list can
            // end up shorter.
            attatchFiles = new ArrayList<>(files.size());
            for(int i=0;i<files.size();i++) {
                JsonObject file = (JsonObject)files.get(i);
                // Each entry needs both keys and valid base64; a missing key or bad encoding
                // throws here, outside the per-file try, and ends the whole call with the earlier
                // files already written.
                String fileName = file.get(JSON_KEY_ATTATCH_FILE_NAME).getAsString();
                String content = file.get(JSON_KEY_ATTATCH_FILE_CONTENTS).getAsString();
                byte[] bytes = BaseEncoding.base64().decode(content);
                FileOutputStream fileout = null;
                try {
                    // The path is checked before anything is created; a name such as ../x resolves
                    // above baseDir, throws, and so skips this entry.
                    File uploadFile = checkUploadFile(baseDir, new File(baseDir, fileName));
                    uploadFile.createNewFile();
                    // Append false truncates any existing file of the same name, so createNewFile
                    // returning false for an existing file does not matter.
                    fileout = new FileOutputStream(uploadFile, false);
                    fileout.write(bytes);
                    attatchFiles.add(uploadFile);
                } catch(Exception e) {
                    // A failure for one attachment is only printed; the loop moves on to the next
                    // entry.
                    e.printStackTrace();
                } finally {
                    try {
                        if(fileout != null) {
                            fileout.close();
                        }
                    } catch(IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Sets the field first because fromJson(JsonReader) reads this.transferKey to choose the
     * upload directory.
     */
    public void fromJson(String transferKey, JsonReader jr) throws IOException {
        this.transferKey = transferKey;
        fromJson(jr);
        transferKey = null;
    }

    /**
     * Reads members in any order and skips unknown top-level keys; it neither creates the upload
     * directory nor supplies a missing key, relying on this.transferKey as set before the call.
     */
    public void fromJson(JsonReader jr) throws IOException {

        try {
            jr.beginObject();
            while(jr.hasNext()) {
                String name = jr.nextName();

                switch(name) {

                    case JSON_KEY_DTO:
                        // Consumes the whole dto subtree from the reader and stores it
                        // re-serialised as text.
                        dto = new JsonParser().parse(jr).toString();
                        break;

                    case JSON_KEY_EXCEPTION :
                        setStackTrace(jr.nextString());
                        break;

                    case JSON_KEY_ATTATCH_FILES:
                        jr.beginArray();
                        while(jr.hasNext()) {
                            File file = null;
                            byte[] fileContents = null;

                            jr.beginObject();
                            while(jr.hasNext()) {
                                name = jr.nextName();

                                switch(name) {
                                    case JSON_KEY_ATTATCH_FILE_NAME: {
                                        String baseDirPath = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
                                        // The name is joined to the directory path by string
                                        // concatenation; a canonical result outside the directory
                                        // raises an IOException that propagates out of this
                                        // method.
                                        file = checkUploadFile(new File(baseDirPath), new File(baseDirPath+jr.nextString()));
                                        break;
                                    }
                                    case JSON_KEY_ATTATCH_FILE_CONTENTS:
                                        fileContents = BaseEncoding.base64().decode(jr.nextString());
                                        break;
                                }
                            }
                            // The file is written only after all keys of the entry are read, so
                            // filename and contents may come in either order.
                            FileOutputStream output = null;
                            try {
                                output = new FileOutputStream(file);
                                output.write(fileContents);
                            } finally {
                                if(output != null) {
                                    output.close();
                                }
                            }

                            // The list is created lazily and appended to, so attachments add to
                            // any list already set.
                            if(attatchFiles == null) attatchFiles = new ArrayList<>();
                            attatchFiles.add(file);
                            jr.endObject();
                        }
                        jr.endArray();
                        break;
                    default:
                        jr.skipValue();
                }
            }
            jr.endObject();
        } catch(IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. Example: base /data/up and
     * file /data/up/../etc/x give /data/etc/x, which lacks the prefix /data/up/ and throws; the
     * base itself, /data/up, also fails for lack of the trailing separator.
     */
    private static File checkUploadFile(File baseDir, File file) throws IOException {
        String base = baseDir.getCanonicalPath();
        // Adding the separator stops a sibling such as /data/upload/x from matching base /data/up;
        // a root base already ends with one.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if(!file.getCanonicalPath().startsWith(prefix)) {
            throw new IOException("Invalid attachment file name: " + file.getName());
        }
        return file;
    }

    public String getDtoJson() {
        return dto;
    }
    /**
     * toJson later writes this text unquoted, so it has to be valid JSON.
     */
    public void setDtoJson(String dtoJson) {
        this.dto = dtoJson;
    }
    public String getStackTrace() {
        return stackTrace;
    }
    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }
    public void setDownloadFiles(List<File> attatchFiles) {
        this.attatchFiles = attatchFiles;
    }
    public List<File> getAttatchFiles() {
        return attatchFiles;
    }
}
