/*
 * Holds a request header as eight fields: six strings, a list of file names and an int length.
 * Each field has its own modified and invalidation flags, and there is one object-wide modified
 * flag. Setters store a value and raise its flags, clearAllIsModified lowers them, and
 * getIsModifiedField reports which are raised, so a caller can fill an object, see what changed
 * and reset it. The get and set methods take the same field names that key the static field
 * property map, so generic code can read and write fields by name. Equality, hashing and text
 * output use the values only.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class Header extends com.renmeno.proobject.model.dataobject.DataObject {

	private final static String DTO_LOGICAL_NAME = "null";
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return this.DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide change flag, raised together with a per-field flag by the single-value setters
	 * and by the index-based files mutators. Only clearAllIsModified lowers it, so the per-field
	 * unModified methods leave it raised.
	 */
	private boolean					isModified							= false;
	/**
	 * Each field follows the same pattern: the value, a nullable flag (false here, with no setter
	 * in this class), an invalidation flag with its own setter and getter, and a modified flag
	 * that the setter raises and the unModified method lowers.
	 */
	private String					 service								= null;
	private boolean					 service_nullable					= false;
	public boolean isNullableService() { return service_nullable; }
	private boolean					 service_invalidation				= false;
	public void setInvalidationService(boolean _invalidation_){
	    service_invalidation = _invalidation_;
	}
	public boolean isInvalidationService() { return service_invalidation; }
	private boolean service_modified = false;
	public boolean isModifiedService()               { return service_modified; }
	public void unModifiedService()               { service_modified = false; }
	public String  getService()               { return service; }
	/**
	 * Null becomes EMPTY_STRING, a constant inherited from the base class, so callers can
	 * concatenate or compare without a null check; the Nvl getters of the other string fields work
	 * the same way.
	 */
	public String  getNvlService()            { if ( getService() == null ) return EMPTY_STRING; return getService(); }
	/**
	 * Both branches store the argument unchanged. The flags are raised even when the new value is
	 * null or equals the old one, so setService("A") after setService("A") still counts as a
	 * change.
	 */
	public void    setService(String service)      {if (service == null) { this.service = null;} else  { this.service = service;  }service_modified = true; isModified = true; }
	private String					 inputMsgType						= null;
	private boolean					 inputMsgType_nullable			   = false;
	public boolean isNullableInputMsgType() { return inputMsgType_nullable; }
	private boolean					 inputMsgType_invalidation		   = false;
	public void setInvalidationInputMsgType(boolean _invalidation_){
	    inputMsgType_invalidation = _invalidation_;
	}
	public boolean isInvalidationInputMsgType() { return inputMsgType_invalidation; }
	private boolean inputMsgType_modified = false;
	public boolean isModifiedInputMsgType()               { return inputMsgType_modified; }
	public void unModifiedInputMsgType()               { inputMsgType_modified = false; }
	public String  getInputMsgType()               { return inputMsgType; }
	public String  getNvlInputMsgType()            { if ( getInputMsgType() == null ) return EMPTY_STRING; return getInputMsgType(); }
	public void    setInputMsgType(String inputMsgType)      {if (inputMsgType == null) { this.inputMsgType = null;} else  { this.inputMsgType = inputMsgType;  }inputMsgType_modified = true; isModified = true; }
	private String					 outputMsgType						= null;
	private boolean					 outputMsgType_nullable			   = false;
	public boolean isNullableOutputMsgType() { return outputMsgType_nullable; }
	private boolean					 outputMsgType_invalidation		   = false;
	public void setInvalidationOutputMsgType(boolean _invalidation_){
	    outputMsgType_invalidation = _invalidation_;
	}
	public boolean isInvalidationOutputMsgType() { return outputMsgType_invalidation; }
	private boolean outputMsgType_modified = false;
	public boolean isModifiedOutputMsgType()               { return outputMsgType_modified; }
	public void unModifiedOutputMsgType()               { outputMsgType_modified = false; }
	public String  getOutputMsgType()               { return outputMsgType; }
	public String  getNvlOutputMsgType()            { if ( getOutputMsgType() == null ) return EMPTY_STRING; return getOutputMsgType(); }
	public void    setOutputMsgType(String outputMsgType)      {if (outputMsgType == null) { this.outputMsgType = null;} else  { this.outputMsgType = outputMsgType;  }outputMsgType_modified = true; isModified = true; }
	private String					 transferKey						= null;
	private boolean					 transferKey_nullable			   = false;
	public boolean isNullableTransferKey() { return transferKey_nullable; }
	private boolean					 transferKey_invalidation		   = false;
	public void setInvalidationTransferKey(boolean _invalidation_){
	    transferKey_invalidation = _invalidation_;
	}
	public boolean isInvalidationTransferKey() { return transferKey_invalidation; }
	private boolean transferKey_modified = false;
	public boolean isModifiedTransferKey()               { return transferKey_modified; }
	public void unModifiedTransferKey()               { transferKey_modified = false; }
	public String  getTransferKey()               { return transferKey; }
	public String  getNvlTransferKey()            { if ( getTransferKey() == null ) return EMPTY_STRING; return getTransferKey(); }
	public void    setTransferKey(String transferKey)      {if (transferKey == null) { this.transferKey = null;} else  { this.transferKey = transferKey;  }transferKey_modified = true; isModified = true; }
	private String					 fileBaseDirectory					= null;
	private boolean					 fileBaseDirectory_nullable		   = false;
	public boolean isNullableFileBaseDirectory() { return fileBaseDirectory_nullable; }
	private boolean					 fileBaseDirectory_invalidation	   = false;
	public void setInvalidationFileBaseDirectory(boolean _invalidation_){
	    fileBaseDirectory_invalidation = _invalidation_;
	}
	public boolean isInvalidationFileBaseDirectory() { return fileBaseDirectory_invalidation; }
	private boolean fileBaseDirectory_modified = false;
	public boolean isModifiedFileBaseDirectory()               { return fileBaseDirectory_modified; }
	public void unModifiedFileBaseDirectory()               { fileBaseDirectory_modified = false; }
	public String  getFileBaseDirectory()               { return fileBaseDirectory; }
	public String  getNvlFileBaseDirectory()            { if ( getFileBaseDirectory() == null ) return EMPTY_STRING; return getFileBaseDirectory(); }
	public void    setFileBaseDirectory(String fileBaseDirectory)      {if (fileBaseDirectory == null) { this.fileBaseDirectory = null;} else  { this.fileBaseDirectory = fileBaseDirectory;  }fileBaseDirectory_modified = true; isModified = true; }

	/**
	 * Never reassigned in this class, so the list handed out by getFilesList is the same one this
	 * object reads, compares and hashes.
	 */
	private StringArrayList			   	        files	  						 = new StringArrayList(); 

	/**
	 * Returns the live list, not a copy; changes made through it bypass the modified flags,
	 * because only this class's files methods raise them.
	 */
	public StringArrayList getFilesList(){ 
		return files; 
	}
	private boolean					 files_nullable					   = false;
	public boolean isNullableFiles() { return files_nullable; }
	private boolean					 files_invalidation				   = false;
	public void setInvalidationFiles(boolean _invalidation_){
	    files_invalidation = _invalidation_;
	}
	public boolean isInvalidationFiles() { return files_invalidation; }
	private boolean files_modified = false;
	public boolean isModifiedFiles()               { return files_modified; }
	public void unModifiedFiles()               { files_modified = false; }
	/**
	 * Lowers files_modified instead of raising it and leaves isModified as it is, so clearing
	 * alone never reports the files field as changed.
	 */
	public void           clearFiles()                        { files.clear(); files_modified = false; }
	public void           ensureCapacityFiles(int minCapacity){ files.ensureCapacity(minCapacity); }
	public void           createFiles(int _size) { files.createInNull(_size); files_modified = true;}
	/**
	 * Pads with null entries until index _index exists: with size 1, fillFiles(3) appends nulls at
	 * 1, 2 and 3, giving size 4. When _index is already inside the list, nothing is added and the
	 * flag is left as it was. Returns this for chaining.
	 */
	public Header     fillFiles(int _index){ ensureCapacityFiles(_index+1); for (int i = sizeFiles(); i < _index+1; i++ ) {files.add(i, null); files_modified = true;} return this; }
	public int            sizeFiles()                         { return files.size(); }
	/**
	 * Returns the contents as an array, the form get and set use for the files field.
	 */
	public String[]       getFiles()                        { return files.toArray(); }
	public String         getFiles(int _index)              { return files.get(_index); }
	public String         getNvlFiles(int _index)           { if ( getFiles(_index) == null ) return EMPTY_STRING; return getFiles(_index); }
	/**
	 * Replaces the whole list. It is emptied first, so a null argument leaves an empty list and
	 * returns before the flag is raised; a non-null array, even an empty one, raises
	 * files_modified.
	 */
	public void           setFiles(String[] files)       {
		this.files.clear();
		if (files == null) return;
		this.files.addAll(files);
		files_modified = true; 
	}
	public void           setFiles(int _index, String files) { this.files.set(_index, files); files_modified = true; isModified = true; }
	public void           addFiles(int _index, String files) { this.files.add(_index, files); files_modified = true; isModified = true; }
	public void           addFiles(String files)          { this.files.add(files); files_modified = true; isModified = true; }
	/**
	 * The flags are raised before the removal is attempted.
	 */
	public String         removeFiles(int _index)           { files_modified = true; isModified = true; return files.remove(_index); }
							/**
							 * Passed to the files field property; it matches the two file slots
							 * that HeaderMsgDel writes and reads.
							 */
							final static String					 COLLECTION_SIZE_FILES				   = "2";
	private String					 responseCode						= null;
	private boolean					 responseCode_nullable			   = false;
	public boolean isNullableResponseCode() { return responseCode_nullable; }
	private boolean					 responseCode_invalidation		   = false;
	public void setInvalidationResponseCode(boolean _invalidation_){
	    responseCode_invalidation = _invalidation_;
	}
	public boolean isInvalidationResponseCode() { return responseCode_invalidation; }
	private boolean responseCode_modified = false;
	/**
	 * Primitive, so it defaults to 0 and has no nullable flag; the setLength overloads map null
	 * and empty input to 0.
	 */
	private int					                length;

	public boolean isModifiedResponseCode()               { return responseCode_modified; }
	public void unModifiedResponseCode()               { responseCode_modified = false; }
	public String  getResponseCode()               { return responseCode; }
	public String  getNvlResponseCode()            { if ( getResponseCode() == null ) return EMPTY_STRING; return getResponseCode(); }
	public void    setResponseCode(String responseCode)      {if (responseCode == null) { this.responseCode = null;} else  { this.responseCode = responseCode;  }responseCode_modified = true; isModified = true; }
	private boolean					 length_invalidation				   = false;
	public void setInvalidationLength(boolean _invalidation_){
	    length_invalidation = _invalidation_;
	}
	public boolean isInvalidationLength() { return length_invalidation; }
	private boolean length_modified = false;
	public boolean isModifiedLength()               { return length_modified; }
	public void unModifiedLength()               { length_modified = false; }
	public int getLength() { return this.length; }
	public void setLength(int length){ this.length = length; length_modified = true; isModified = true; }
	/**
	 * A null Integer stores 0; set("length", ...) reaches this overload.
	 */
	public void setLength(Integer length){if (length == null) { this.length = 0;} else { this.length =  length;} length_modified = true; isModified = true; }
	/**
	 * A null or empty string gives 0, and any other text goes through Integer.parseInt, so "12"
	 * gives 12. Text that is not an integer throws NumberFormatException before anything is
	 * assigned, leaving length and its flags unchanged.
	 */
	public void setLength(String length){if (length == null || length.length() == 0) { this.length = 0; } else { this.length = Integer.parseInt( length ); } length_modified = true; isModified = true; }

	/**
	 * Lowers every modified flag, including the object-wide one, but leaves the invalidation flags
	 * alone. HeaderMsgDel calls it after decoding so that a freshly read header reports no
	 * changes.
	 */
	public void clearAllIsModified() {
		service_modified = false;
		inputMsgType_modified = false;
		outputMsgType_modified = false;
		transferKey_modified = false;
		fileBaseDirectory_modified = false;
		files_modified = false;
		responseCode_modified = false;
		length_modified = false;
	    isModified = false;
	}

	/**
	 * Names come out in declaration order, not call order, and match the keys of fieldPropertyMap
	 * and the cases of get and set. On a new Header, calling setLength and then setService yields
	 * [service, length].
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		if (service_modified) modifiedFields.add("service");
		if (inputMsgType_modified) modifiedFields.add("inputMsgType");
		if (outputMsgType_modified) modifiedFields.add("outputMsgType");
		if (transferKey_modified) modifiedFields.add("transferKey");
		if (fileBaseDirectory_modified) modifiedFields.add("fileBaseDirectory");
		if (files_modified) modifiedFields.add("files");
		if (responseCode_modified) modifiedFields.add("responseCode");
		if (length_modified) modifiedFields.add("length");

		return modifiedFields;
	}
	public boolean isModified() {
		return isModified;
	}

	/**
	 * The copy is filled through clone(DataObject), whose setters raise flags on the new object. A
	 * clone therefore reports the six string fields and length as modified, and files too when the
	 * source has at least one entry. Nullable and invalidation flags are not copied.
	 */
	public Object clone()
	{
		Header copyObj = new Header();
		copyObj.clone( this );
		return copyObj;
	}
	
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _header)
	{
		// Copying onto itself must stop here: clearFiles below would empty the shared list before
		// the loop reads from it, losing every file name.
		if ( this == _header ) return ;
		
		// Any other DataObject subtype fails this cast with ClassCastException.
		Header __header = (Header) _header;
		
		setService(__header.getService());
		setInputMsgType(__header.getInputMsgType());
		setOutputMsgType(__header.getOutputMsgType());
		setTransferKey(__header.getTransferKey());
		setFileBaseDirectory(__header.getFileBaseDirectory());
		// Emptying first makes the copy hold exactly the source's entries, in the same order.
		clearFiles();
		for ( int index = 0; index < __header.sizeFiles(); index++ )
			addFiles(index, __header.getFiles(index));
		setResponseCode(__header.getResponseCode());
		setLength(__header.getLength());
	}
	
	/**
	 * Files are printed inline inside brackets as "(0) : a (1) : b ", and null values print as the
	 * word null.
	 */
	public String toString()
	{
		final StringBuilder buffer = new StringBuilder();
		buffer.append( "service : ").append(service).append("\n");
		buffer.append( "inputMsgType : ").append(inputMsgType).append("\n");
		buffer.append( "outputMsgType : ").append(outputMsgType).append("\n");
		buffer.append( "transferKey : ").append(transferKey).append("\n");
		buffer.append( "fileBaseDirectory : ").append(fileBaseDirectory).append("\n");
		buffer.append( "files [");
		for ( int index = 0; index < sizeFiles(); index++ )
			buffer.append("(").append(index).append(") : ").append(getFiles(index)).append(" ");
		buffer.append( "]" ).append("\n");
		buffer.append( "responseCode : ").append(responseCode).append("\n");
		buffer.append( "length : ").append(length).append("\n");
		return buffer.toString();
	}
	
	/**
	 * Insertion order is kept, so iterating the map yields the fields in the same order as
	 * getIsModifiedField. One static map, sized for the eight fields, is shared by every Header
	 * and returned by both getters below.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(8);
	
	static {
		// Every string field gets the same second argument and the int length a different one;
		// only files also carries COLLECTION_SIZE_FILES.
		fieldPropertyMap.put("service", FieldPropertyFactory.getFieldProperty("service", 0x42, 256, -1, null, null) );
		fieldPropertyMap.put("inputMsgType", FieldPropertyFactory.getFieldProperty("inputMsgType", 0x42, 16, -1, null, null) );
		fieldPropertyMap.put("outputMsgType", FieldPropertyFactory.getFieldProperty("outputMsgType", 0x42, 16, -1, null, null) );
		fieldPropertyMap.put("transferKey", FieldPropertyFactory.getFieldProperty("transferKey", 0x42, 0, -1, null, null) );
		fieldPropertyMap.put("fileBaseDirectory", FieldPropertyFactory.getFieldProperty("fileBaseDirectory", 0x42, 0, -1, null, null) );
		fieldPropertyMap.put("files", FieldPropertyFactory.getFieldProperty("files", 0x42, 0, -1, COLLECTION_SIZE_FILES, null) );
		fieldPropertyMap.put("responseCode", FieldPropertyFactory.getFieldProperty("responseCode", 0x42, 8, -1, null, null) );
		fieldPropertyMap.put("length", FieldPropertyFactory.getFieldProperty("length", 0x82, 4, -1, null, null) );
	}
	
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Unknown names throw FieldNotFoundException. The files field comes back as an array from
	 * getFiles(), and length is boxed to Integer.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException{
		switch (fieldName){
			case "service": 
			return getService();

			case "inputMsgType": 
			return getInputMsgType();

			case "outputMsgType": 
			return getOutputMsgType();

			case "transferKey": 
			return getTransferKey();

			case "fileBaseDirectory": 
			return getFileBaseDirectory();

			case "files": 
			return getFiles();

			case "responseCode": 
			return getResponseCode();

			case "length": 
			return getLength();

		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Each value is cast to its field's type, so a wrong type throws ClassCastException. Length
	 * takes an Integer, where null stores 0, and a null files array empties the list.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException{
		switch (fieldName){
			case "service": 
			setService((String)arg);
			break;

			case "inputMsgType": 
			setInputMsgType((String)arg);
			break;

			case "outputMsgType": 
			setOutputMsgType((String)arg);
			break;

			case "transferKey": 
			setTransferKey((String)arg);
			break;

			case "fileBaseDirectory": 
			setFileBaseDirectory((String)arg);
			break;

			case "files": 
			setFiles((String[])(String[])arg);
			break;

			case "responseCode": 
			setResponseCode((String)arg);
			break;

			case "length": 
			setLength((Integer) arg);
			break;

		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Compares the eight values only; the modified, nullable and invalidation flags play no part,
	 * so a clone equals its source.
	 */
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		
		if (!(obj instanceof Header))
			return false;
		
		final Header _Header = (Header)obj;
		if (service == null) {
			if (_Header.getService() != null)
				return false;
		} else if (!service.equals(_Header.getService()))
			return false;
		if (inputMsgType == null) {
			if (_Header.getInputMsgType() != null)
				return false;
		} else if (!inputMsgType.equals(_Header.getInputMsgType()))
			return false;
		if (outputMsgType == null) {
			if (_Header.getOutputMsgType() != null)
				return false;
		} else if (!outputMsgType.equals(_Header.getOutputMsgType()))
			return false;
		if (transferKey == null) {
			if (_Header.getTransferKey() != null)
				return false;
		} else if (!transferKey.equals(_Header.getTransferKey()))
			return false;
		if (fileBaseDirectory == null) {
			if (_Header.getFileBaseDirectory() != null)
				return false;
		} else if (!fileBaseDirectory.equals(_Header.getFileBaseDirectory()))
			return false;
		if (files == null) {
			if (_Header.getFilesList() != null)
				return false;
		} else if (!files.equals(_Header.getFilesList()))
		    return false;
		if (responseCode == null) {
			if (_Header.getResponseCode() != null)
				return false;
		} else if (!responseCode.equals(_Header.getResponseCode()))
			return false;
		if (length != _Header.getLength())
			return false;
		return true;
	}
	
	/**
	 * Combines the same eight values that equals compares, so equal headers hash alike; a null
	 * string contributes 0.
	 */
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((service == null) ? 0 : service.hashCode());
		result = prime * result + ((inputMsgType == null) ? 0 : inputMsgType.hashCode());
		result = prime * result + ((outputMsgType == null) ? 0 : outputMsgType.hashCode());
		result = prime * result + ((transferKey == null) ? 0 : transferKey.hashCode());
		result = prime * result + ((fileBaseDirectory == null) ? 0 : fileBaseDirectory.hashCode());
		result = prime * result + files.hashCode();
		result = prime * result + ((responseCode == null) ? 0 : responseCode.hashCode());
		result = prime * result + length;
		return result;
	}
	/**
	 * Writes the default serialized form, which includes the flags as well as the values; the
	 * static field property map is not part of it.
	 */
	private void writeObject (ObjectOutputStream stream) throws IOException{
		stream.defaultWriteObject();
	} 
}
