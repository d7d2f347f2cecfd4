/*
 * Reads and writes FileSequencerDto records as comma-delimited lines through the base file
 * factory. The factory keeps one current FileSequencerDto. init replaces it with an empty one, and
 * onPrepareDataObject swaps in the caller's object. getField, setField and onWrite all act on
 * whichever object is current. Fields are written in the order id, range, sequence, and onRead
 * reads them back in that same order, so the two methods must change together.
 */
package com.renmeno.proobject.engine.system.dto.sequencer;

import com.renmeno.proobject.dataobject.factory.FileDataObjectFactory;
import com.renmeno.proobject.model.dataobjectfactory.RecordFormatType;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

/**
* access file data objectfactory 
*/

public  class FileSequencerDof extends FileDataObjectFactory<FileSequencerDto> {

	public FileSequencerDof() {
		super(RecordFormatType.DELIMITER);
	}

	public FileSequencerDof(String filePath, boolean isAppend) {
		super(RecordFormatType.DELIMITER, filePath, isAppend);
	}

	/**
	 * Current record for getField, setField and onWrite; it starts as an empty object so field
	 * access before any prepare call does not hit null.
	 */
	private FileSequencerDto _fileSequencerDto = new FileSequencerDto();

    /**
	 * Initialization
	 */
	@Override
	public void init() {
		// Replaced on each init so a reused factory does not carry the previous record's values
		// into the next write.
		_fileSequencerDto =  new FileSequencerDto();
		super.init();
	}

	@Override
	protected String getDelimiter() {
		return ",";
	}

	@Override
	protected void onPrepareDataObject(FileSequencerDto dataObject) {
		// Keeps the caller's reference, so later setField calls change that same object.
		_fileSequencerDto = dataObject;
	}

	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		return _fileSequencerDto.get(fieldName);
	}

	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		_fileSequencerDto.set(fieldName, value);
	}

	@Override
	protected void onWrite() {
		// Column order id, range, sequence here must match the read order in onRead.
		setValue(String.class, _fileSequencerDto.get("id"));
		setValue(Long.class, _fileSequencerDto.get("range"));
		setValue(Long.class, _fileSequencerDto.get("sequence"),false);
	}

	@Override
	protected FileSequencerDto onRead() {
		FileSequencerDto fileSequencerDto = new FileSequencerDto();
		// Reads the fields in the same order onWrite writes them, into a new object each call.
		fileSequencerDto.set("id", read(String.class,8));
		fileSequencerDto.set("range", read(Long.class,8));
		fileSequencerDto.set("sequence", read(Long.class,8));
		return fileSequencerDto;
	}

	@Override
	public String toString() {
		StringBuilder str = new StringBuilder("FileSequencerDof [");
		str.append(super.toString());
		str.append("]");
		return str.toString();
	}
}
