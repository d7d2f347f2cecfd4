/*
 * Maps an image log record to and from a comma-delimited file record through the
 * FileDataObjectFactory hooks. One ImageLogDto is held at a time. onPrepareDataObject swaps in the
 * record to write, getField and setField act on that held record, and onWrite emits its values
 * column by column. onRead builds a new record from the same column sequence, and init discards
 * the held record before the parent initialises.
 */
package com.renmeno.proobject.engine.system.dto.imagelog;

import com.renmeno.proobject.dataobject.factory.FileDataObjectFactory;
import com.renmeno.proobject.model.dataobjectfactory.RecordFormatType;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

/**
 * ImageLogFileDof
 * ImageLogDto를 파일에 기록하기 위한 FileDataObjectFactory
 */
public class ImageLogFileDof extends FileDataObjectFactory<ImageLogDto> {

    public ImageLogFileDof() {

        super(RecordFormatType.DELIMITER);

    }

    public ImageLogFileDof(String filePath, boolean isAppend) {
        super(RecordFormatType.DELIMITER, filePath, isAppend);
    }

    /**
     * The record currently being written; it starts empty so getField and setField have a target
     * before any record is prepared.
     */
    private ImageLogDto _imageLogDto = new ImageLogDto();

    @Override
    public void init() {

        // Replaced before super.init() so a record from an earlier use is not carried over.
        _imageLogDto = new ImageLogDto();
        super.init();

    }

    /**
     * 구분자를 "," 로 설정
     * @return
     */
    @Override
    protected String getDelimiter() {
        return ",";
    }

    /**
     * 들어온 imageLogDto dto를 멤버변수에 저장
     * @param dataObject
     */
    @Override
    protected void onPrepareDataObject(ImageLogDto dataObject) {
        // Keeps the caller's reference rather than a copy, so later setField calls change the
        // caller's object.
        _imageLogDto = dataObject;
    }

    /**
     * imageLogDto 필드 가져오기
     * @param fieldName
     * @return
     * @throws FieldNotFoundException
     */
    @Override
    public Object getField(String fieldName) throws FieldNotFoundException {
        // Reads from the held record: the one last passed to onPrepareDataObject, or the fresh one
        // from init.
        return _imageLogDto.get(fieldName);
    }

    @Override
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        _imageLogDto.set(fieldName, value);
    }

    /**
     * imageLogDto를 csv csv file format 형태에 맞게 string 값 또는 binary 값으로 변경
     */
    @Override
    protected void onWrite() {
        // This column order is the file layout and must match the read order in onRead, or each
        // column is parsed into the wrong field; header and data go out as byte arrays between
        // service and insertTime.
        setValue(String.class, _imageLogDto.get("application"));
        setValue(String.class, _imageLogDto.get("servicegroup"));
        setValue(String.class, _imageLogDto.get("service"));
        setValue(byte[].class, _imageLogDto.getHeaderBytes());
        setValue(byte[].class, _imageLogDto.getDataBytes());
        setValue(Long.class, _imageLogDto.get("insertTime"));
        setValue(String.class, _imageLogDto.get("status"));
        setValue(String.class, _imageLogDto.get("datatype"));
        setValue(String.class, _imageLogDto.get("guid"));
        setValue(String.class, _imageLogDto.get("headerstring"));
        // Only this final column passes false as the third argument.
        setValue(String.class, _imageLogDto.get("datastring"), false);
    }

    /**
     * csv record를 읽어 imageLogDto 형태로 변환한다
     * @return
     */
    @Override
    protected ImageLogDto onRead() {
        ImageLogDto result = new ImageLogDto();
        // Reads the columns in the order onWrite writes them, but stores the two byte columns
        // under the names "header" and "data".
        result.set("application", read(String.class, 8));
        result.set("servicegroup", read(String.class, 8));
        result.set("service", read(String.class, 8));
        result.set("header", read(byte[].class, 8));
        result.set("data", read(byte[].class, 8));
        result.set("insertTime", read(Long.class, 8));
        result.set("status", read(String.class, 8));
        result.set("datatype", read(String.class, 8));
        result.set("guid", read(String.class, 8));
        result.set("headerstring", read(String.class, 8));
        result.set("datastring", read(String.class, 8));
        return result;
    }


    @Override
    public String toString() {
        return new StringBuilder().append("ImageLogFileDof [").append(super.toString()).append("]").toString();
    }
}
