/*
 * Holds one protocol message as five fields: a nested header, a custom-header string, a raw DTO
 * string, a nested exception record and a list of attached files. Each setter and list mutator
 * substitutes a default for null, then raises the field's own modified flag and the object-wide
 * flag, which only clearAllIsModified lowers. The per-field isModified checks also consult the
 * nested objects' own flags, so a change made inside the header or a file counts even when its
 * setter was never called. The JSON message class in this package reads these getters to decide
 * which keys to write, and fills an object back through setHeader, setDto, setException and
 * getFilesList.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 
 * 프로토콜 정보 
 */
@DataObject 
public class ProObjectHttpProtocol extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "ProObjectHttpProtocol"; 
	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }
	private static final long serialVersionUID = 1L;
	
	/**
	 * Object-wide change flag returned by isModified(); changes made inside the nested header,
	 * exception or files do not raise it, and files appended directly through getFilesList() leave
	 * it unset.
	 */
	private boolean isModified=false;

	/** 
	 * 헤더 
	 */
	private Header header = new Header();
	/**
	 * Only stored and returned; nothing in this class reads this or the other invalidation flags
	 * below to alter copying, comparison or output.
	 */
	private boolean header_invalidation = false;
	public void setInvalidationHeader(boolean invalidation) {
		this.header_invalidation = invalidation;
	}
	public boolean isInvalidationHeader() {
		return this.header_invalidation;
	}
	private boolean header_modified =false;
	/**
	 * True when setHeader ran since the last reset or when the header object itself reports a
	 * change, so unModifiedHeader alone cannot make this false while the header is still dirty.
	 */
	public boolean isModifiedHeader() {		
		if(header_modified) return true;
		if(header.isModified()) return true;
		return false;
	}
	public void unModifiedHeader(){
		this.header_modified =false;
	}
	/**
	 * Returns the live header, which is never null because the field starts with a new Header and
	 * setHeader replaces null; edits made through it show in isModifiedHeader but not in
	 * isModified().
	 */
	public Header getHeader() {
		return this.header;
	}

	public void setHeader(Header header) {
		// A null argument installs a fresh Header, yet it still counts as a change.
		if(header == null) {			
			this.header = new Header();
		} else {
			this.header = header;
		}

		this.header_modified =true;
		isModified=true;
	}

	/** 
	 * 사용자 헤더 
	 */
	private String customHeader = EMPTY_STRING;  
	private boolean customHeader_nullable = false; 			
	public boolean isNullableCustomHeader() {
		return customHeader_nullable;
	}
	private boolean customHeader_invalidation = false;
	public void setInvalidationCustomHeader(boolean invalidation) {
		this.customHeader_invalidation = invalidation;
	}
	public boolean isInvalidationCustomHeader() {
		return this.customHeader_invalidation;
	}
	private boolean customHeader_modified =false;
	public boolean isModifiedCustomHeader() {		
		return customHeader_modified;
	}
	public void unModifiedCustomHeader(){
		this.customHeader_modified =false;
	}
	public String getCustomHeader() {
		return this.customHeader;
	}

	/**
	 * Falls back to EMPTY_STRING when the getter yields null; setCustomHeader already maps null to
	 * EMPTY_STRING.
	 */
	public String getNvlCustomHeader() {
		if(getCustomHeader() == null) { 
			return EMPTY_STRING; 
		} 
		return getCustomHeader(); 
	}
	/**
	 * A non-empty value makes the JSON message class load a message class named after the header
	 * object's class plus "MsgJson" instead of the default header message.
	 */
	public void setCustomHeader(String customHeader) {
		if(customHeader == null) {			
			this.customHeader = EMPTY_STRING;
		} else {
			this.customHeader = customHeader;
		}

		this.customHeader_modified =true;
		isModified=true;
	}

	/** 
	 * DTO 정보 
	 */
	private String dto = EMPTY_STRING;  
	private boolean dto_nullable = false; 			
	public boolean isNullableDto() {
		return dto_nullable;
	}
	private boolean dto_invalidation = false;
	public void setInvalidationDto(boolean invalidation) {
		this.dto_invalidation = invalidation;
	}
	public boolean isInvalidationDto() {
		return this.dto_invalidation;
	}
	private boolean dto_modified =false;
	public boolean isModifiedDto() {		
		return dto_modified;
	}
	public void unModifiedDto(){
		this.dto_modified =false;
	}
	/**
	 * Holds the DTO as raw JSON text: the JSON message class writes it unquoted as the "dto"
	 * value, skips it when empty, and on reading stores the element's JSON text here.
	 */
	public String getDto() {
		return this.dto;
	}

	public String getNvlDto() {
		if(getDto() == null) { 
			return EMPTY_STRING; 
		} 
		return getDto(); 
	}
	public void setDto(String dto) {
		if(dto == null) {			
			this.dto = EMPTY_STRING;
		} else {
			this.dto = dto;
		}

		this.dto_modified =true;
		isModified=true;
	}

	/** 
	 * 예외 정보 
	 */
	private ExceptionInfo exception = new ExceptionInfo();
	private boolean exception_invalidation = false;
	public void setInvalidationException(boolean invalidation) {
		this.exception_invalidation = invalidation;
	}
	public boolean isInvalidationException() {
		return this.exception_invalidation;
	}
	private boolean exception_modified =false;
	/**
	 * Same rule as isModifiedHeader: the own flag or the exception object's flag.
	 */
	public boolean isModifiedException() {		
		if(exception_modified) return true;
		if(exception.isModified()) return true;
		return false;
	}
	public void unModifiedException(){
		this.exception_modified =false;
	}
	public ExceptionInfo getException() {
		return this.exception;
	}

	/**
	 * A null argument installs a fresh ExceptionInfo and is still marked as a change.
	 */
	public void setException(ExceptionInfo exception) {
		if(exception == null) {			
			this.exception = new ExceptionInfo();
		} else {
			this.exception = exception;
		}

		this.exception_modified =true;
		isModified=true;
	}

	/** 
	 * 첨부 파일 
	 */
	private List<AttatchFile> files = new ArrayList<AttatchFile>(8);	
	/**
	 * Returns the backing list itself, so adding through it, as the JSON reader does for "files",
	 * raises no change flags, unlike addFiles.
	 */
	public List<AttatchFile> getFilesList() {		
		return files;	
	}
	private boolean files_invalidation = false;
	public void setInvalidationFiles(boolean invalidation) {
		this.files_invalidation = invalidation;
	}
	public boolean isInvalidationFiles() {
		return this.files_invalidation;
	}
	private boolean files_modified =false;
	/**
	 * Also true when any element reports itself modified; an empty list with the flag cleared
	 * gives false.
	 */
	public boolean isModifiedFiles() {		
		if(files_modified) return true;
		for(int index=0; index<sizeFiles(); index++) {
			if(getFiles(index).isModified()) return true;
		}
		return false;
	}
	public void unModifiedFiles(){
		files_modified =false;
	}
	/** 내부 배열의 데이터를 모두 지웁니다. **/	
	public void clearFiles() {			
		// Lowers files_modified but leaves the object-wide flag as it was.
		files.clear();		
		files_modified = false;
	}

	/** 내부 배열의 용량을 최소 minCapacity 만큼 확보합니다. **/
	public void ensureCapacityFiles(int minCapacity) {		
		((ArrayList<AttatchFile>)files).ensureCapacity(minCapacity);
	}

	/** 내부 배열의 용량을 인자값 _size로 설정하고 그만큼 초기화합니다. **/	
	public void createFiles(int _size) {
		((ArrayList<AttatchFile>)files).ensureCapacity(_size);		
		// Appends defaults from the current size up to _size: with 2 elements and _size 5, three
		// new files land at indexes 2 to 4; a _size at or below the size adds nothing and raises
		// no flag, and the object-wide flag is never touched here.
		for(int i=files.size(); i<_size; i++) {
			files.add(new AttatchFile());
			files_modified = true;
		}
	}

	/** _index가 내부 배열의 크기보다 크면 그 인덱스까지 초기화시킵니다. **/	
	public ProObjectHttpProtocol fillFiles(int _index) {
		// Grows the list until _index is valid: with size 2 and _index 4, elements are added at 2,
		// 3 and 4 for a size of 5; returns this for chaining and, like createFiles, raises only
		// files_modified.
		ensureCapacityFiles(_index+1);
		for(int i=sizeFiles(); i<_index+1; i++) {
			files.add(i, new AttatchFile());
			files_modified = true;
		}
		return this;
	}

	/** 배열 요소의 총 개수를 반환합니다. **/
	public int sizeFiles() {
		return files.size();
	}

	/** files의 배열을 반환합니다. **/	
	public AttatchFile[] getFiles() {
		// The references are copied into a new array of exact size, so the array and the list can
		// be resized apart, while the elements themselves are shared.
		return (files.toArray(new AttatchFile[files.size()]));
	}

	/** files의 배열요소 중 _index값 위치에 있는 요소를 반환합니다. **/
	public AttatchFile getFiles(int _index) {
		return files.get(_index);
	}
	/** files 배열요소들을 모두 지우고 files[] 인자값으로 대체합니다. **/
	public void setFiles(List<AttatchFile> files) {
		// The list is emptied before the null check, so a null argument leaves no files and raises
		// no flags; null elements are replaced by fresh AttatchFile objects.
		this.files.clear();
		if(files == null) return;
		int n = files.size();
		for(int i=0; i<n; i++) {
			if(files.get(i) == null) {
				this.files.add( new AttatchFile() );
			} else {
				this.files.add( files.get(i) );
			}
		}		
		files_modified = true;
		isModified = true;
	}
	/** files 배열요소들을 모두 지우고 files[] 인자값으로 대체합니다. **/
	public void setFiles(AttatchFile[] files) {
		this.files.clear();
		// Same order as the List overload: cleared first, and a null array returns with no flags
		// raised.
		if(files == null) return;
		((ArrayList<AttatchFile>)this.files).ensureCapacity(files.length);		
		int n = files.length;
		for(int i=0; i<n; i++) {
			if(files[i] == null) {
				this.files.add( new AttatchFile() );
			} else {
				this.files.add( files[i] );
			}
		}		
		files_modified = true;
		isModified = true;
	}
	/** files 배열 요소 중 _index값 위치에 있는 요소를 지우고, files 인자값으로 대체시킵니다. **/
	public void setFiles(int _index, AttatchFile files) {		
		// ArrayList.set needs an existing index from 0 to size-1 and throws
		// IndexOutOfBoundsException otherwise, while addFiles(int, ...) accepts 0 to size.
		if(files == null) {
			this.files.set(_index, new AttatchFile());
		} else {
			this.files.set(_index, files);
		}		
		files_modified = true;
		isModified=true;
	}
	/** 내부 배열의 _index값 위치에 files 인자값을 삽입합니다. **/
	public void addFiles(int _index, AttatchFile files) {	
		if(files == null) {
			this.files.add(_index, new AttatchFile());
		} else {
			this.files.add(_index, files);
		}		
		files_modified = true;
		isModified = true;
	}
	/** 내부 배열 마지막 요소 다음에 files 인자값을 추가합니다. **/
	public void addFiles(AttatchFile files) {		
		if(files == null) {
			this.files.add( new AttatchFile() );
		} else {
			this.files.add( files );
		}		
		files_modified = true;
		isModified = true;
	}
	/** 들어온 _index값 위치에 있는 배열요소를 제거하고, 그 나머지 원소들은 한칸씩 땡깁니다. **/
	public AttatchFile removeFiles(int _index) {
		// The flags are raised before the removal, so an out-of-range index throws after the
		// object is already marked changed.
		files_modified = true;
		isModified=true;
		return files.remove(_index);
	}

	/**
	 * Lowers only this object's flags; nested header, exception and file flags remain, so
	 * isModifiedHeader, isModifiedException and isModifiedFiles may still return true afterward.
	 */
	public void clearAllIsModified(){
		header_modified =false;
		customHeader_modified =false;
		dto_modified =false;
		exception_modified =false;
		files_modified =false;
		isModified=false;
	}
	/**
	 * Names only the own flags that are set, in fixed field order; for example, calling only
	 * setDto since the last reset yields ["dto"], and nested changes are never reported.
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		if(header_modified) modifiedFields.add("header");
		if(customHeader_modified) modifiedFields.add("customHeader");
		if(dto_modified) modifiedFields.add("dto");
		if(exception_modified) modifiedFields.add("exception");
		if(files_modified) modifiedFields.add("files");
		return modifiedFields;
	}
	@Override
	public boolean isModified(){
		return isModified;
	}

	/**
	 * The copy is filled through the setters, so every field of the new object starts out marked
	 * modified.
	 */
	@Override
	public Object  clone() {
		ProObjectHttpProtocol copyObj = new ProObjectHttpProtocol();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _proObjectHttpProtocol) {
		// Copying onto itself is skipped, which also keeps clearFiles from emptying the source
		// list before it is read; header, exception and each file are deep-copied through their
		// own clone, while the immutable strings are shared.
		if(this == _proObjectHttpProtocol) { return; }
		ProObjectHttpProtocol __proObjectHttpProtocol = (ProObjectHttpProtocol)_proObjectHttpProtocol;

		// header
		this.setHeader((Header)__proObjectHttpProtocol.getHeader().clone());

		// customHeader
		this.setCustomHeader(__proObjectHttpProtocol.getCustomHeader());

		// dto
		this.setDto(__proObjectHttpProtocol.getDto());

		// exception
		this.setException((ExceptionInfo)__proObjectHttpProtocol.getException().clone());

		// files
		this.clearFiles();
		// Each index equals the current size, so addFiles appends the cloned files in source
		// order.
		for(int index=0; index<__proObjectHttpProtocol.sizeFiles();index++) {
			this.addFiles(index, (AttatchFile)__proObjectHttpProtocol.getFiles(index).clone());
		}
	}


	/**
	 * customHeader is left out of this text.
	 */
	public String toString(){
		StringBuilder buffer = new StringBuilder();
		buffer.append("header : " + header + "\n");
		buffer.append("dto : " + dto + "\n");
		buffer.append("exception : " + exception + "\n");
		for(int index=0; index<sizeFiles(); index++) {
			buffer.append("files(" + index + ") : " + getFiles(index) + " ");
		}
		buffer.append("\n");
		return buffer.toString();
	}
	/**
	 * One metadata entry per field in declaration order, which LinkedHashMap keeps for iteration;
	 * both getters below return this same shared instance.
	 */
	static private final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(5);
	static {

		fieldPropertyMap.put("header", FieldPropertyFactory.getFieldProperty("header", 2, -1, -1, null, "com.renmeno.proobject.network.protocol.proobject.request.Header"));
		fieldPropertyMap.put("customHeader", FieldPropertyFactory.getFieldProperty("customHeader", 66, 4096, -1, null, null));
		fieldPropertyMap.put("dto", FieldPropertyFactory.getFieldProperty("dto", 66, 4096, -1, null, null));
		fieldPropertyMap.put("exception", FieldPropertyFactory.getFieldProperty("exception", 2, -1, -1, null, "com.renmeno.proobject.network.protocol.proobject.request.ExceptionInfo"));
		fieldPropertyMap.put("files", FieldPropertyFactory.getFieldProperty("files", 2, -1, -1, "8", "com.renmeno.proobject.network.protocol.proobject.request.AttatchFile"));
	}

	public Map<String, FieldProperty> getFieldPropertyMap(){
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}




	/**
	 * 동적 getter 메소드입니다. 해당 필드면 값을 그대로 리턴합니다. primitive type field일 경우 Wrapper clsas object로 감싸서 리턴합니다.
	 * @param fieldName 필드명(String)
	 * @return Object 값을 그대로 리턴합니다. primitive type field일 경우 Wrapper clsas object로 감싸서 리턴합니다. 예) int -> Integer
	 */
	public Object get(String fieldName) throws FieldNotFoundException{
		// Unknown names throw FieldNotFoundException, and "files" returns the live list rather
		// than a copy.
		switch(fieldName){

		case "header":return getHeader();
		case "customHeader":return getCustomHeader();
		case "dto":return getDto();
		case "exception":return getException();
		case "files":return getFilesList();
		default:throw new FieldNotFoundException(fieldName);
		}		
	}


	/**
	 * 동적 setter 메소드입니다. 해당 field 변수에 값을 대입할수 있습니다. primitive type field의 경우 Wrapper class object로 전송시 unboxing처리를 해야합니다.
	 * @param fieldName 필드명(String)
	 * @param arg Object 형태의 setting 값입니다. primitive type field의 경우 Wrapper class object로 전송시 unboxing처리를 해야합니다.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException{
		// arg is cast to the field's type, so a wrong type fails with ClassCastException, while
		// null reaches the setter and becomes that field's default.
		switch(fieldName){

		case "header":
			setHeader((com.renmeno.proobject.network.protocol.proobject.request.Header)arg);
			break;

		case "customHeader":
			setCustomHeader((java.lang.String)arg);
			break;

		case "dto":
			setDto((java.lang.String)arg);
			break;

		case "exception":
			setException((com.renmeno.proobject.network.protocol.proobject.request.ExceptionInfo)arg);
			break;

		case "files":
			// This cast does not check the list's element type.
			setFiles((List<com.renmeno.proobject.network.protocol.proobject.request.AttatchFile>)arg);
			break;

		default:throw new FieldNotFoundException(fieldName);
		}		
	}


	/**
	 *  
	 * @return int Object hash 값을 리턴합니다.
	 */
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * DTO 객체의 equals 메소드입니다. 최상위 연산자입니다.
	 * @param obj (Object Type)
	 * @return boolean true/false로 같은지 다른지를 판단합니다.
	 */
	public boolean equals(Object obj) {
		// null and objects of other classes give false, since instanceof is false for them.
		if(obj instanceof ProObjectHttpProtocol) return equals((ProObjectHttpProtocol)obj);
		else return false;
	}

	/**
	 * DTO 객체의 equals 메소드입니다. 상단 객체의 equals를 분기처리하여 객체별 개별로 접근합니다.
	 * @param obj (ProObjectHttpProtocol Type)
	 * @return boolean true/false로 같은지 다른지를 판단합니다.
	 */
	public boolean equals(ProObjectHttpProtocol obj) {
		//레퍼런스 변수를 비교하여 true를 반환합니다.
		if(obj==this) return true;
		//각 필드를 비교합니다.
		if(getHeader().equals(obj.getHeader()) == false) return false;
		// customHeader and dto are compared by value, with null on this side matching only null on
		// the other.
		if(customHeader==null ? obj.getCustomHeader() != null : !customHeader.equals(obj.getCustomHeader())) return false;
		if(dto==null ? obj.getDto() != null : !dto.equals(obj.getDto())) return false;
		if(getException().equals(obj.getException()) == false) return false;
		//ArrayList의 크기를 비교합니다.
		if(files.size()!=obj.sizeFiles()) return false;

		int n = files.size();
		//ArrayList의 요소 하나하나를  일대일로 비교합니다.
		for(int i=0; i<n; i++) {
			// Files are compared pairwise in order, so the same files in another order are
			// unequal; change and invalidation flags take no part in equality.
			if(getFiles(i).equals(obj.getFiles(i)) == false) return false;
		}

		return true; 
	}

	/**
	 * Writes the default serialized fields only; the static fieldPropertyMap is not included, as
	 * static fields are never serialized.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
	}

}
