/*
 * Holds the fields of a protocol message header: ten text values, a list of file names and an
 * integer length, all carried as one serializable data object. Every field has accessors and three
 * transient flags: a modified flag, an invalidation flag and a nullable flag. Every setter that
 * takes a value raises both that field's modified flag and the object-wide isModified flag, and
 * clearAllIsModified or clear lowers them again. Callers can also reach fields by name through get
 * and set, and read per-field metadata from a static map whose key order matches
 * getIsModifiedField. Only the field values are written by Java serialization, so a deserialized
 * header starts with every flag false.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The class keeps field values and their change-tracking flags side by side, so any new field
 * needs edits in clearAllIsModified, getIsModifiedField, clone, toString, the metadata map, get,
 * set, equals, hashCode and clear to stay consistent.
 */
@DataObject()
public class Header extends com.renmeno.proobject.model.dataobject.DataObject
{
    private static final String DTO_LOGICAL_NAME = "null";

    /**
     * Returns the four-character text "null", not a null reference, so callers always receive a
     * non-null String here.
     */
    @Override
    public String getDtoLogicalName()
    {
        return "null";
    }

    /**
     * A fixed version id keeps streams readable across builds as long as the non-transient fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    public Header()
    {
    };    

    /**
     * Object-wide change flag, raised by every value setter and by removeFiles. It is lowered only
     * by clearAllIsModified, which clear also calls, so unModifiedX calls leave it true even after
     * every per-field flag is false.
     */
    private transient boolean isModified = false;              

    /**
     * The first of ten String fields that share one layout: the value, a nullable flag, an
     * invalidation flag and a modified flag.
     */
    private String service = null;
    /**
     * This class only reads this flag through isNullableService. Nothing here assigns it, so
     * within this class it keeps its initial false.
     */
    private transient boolean service_nullable = false;

    public boolean isNullableService()
    {
        return this.service_nullable;
    }

    /**
     * Set and read only through its setter/getter pair; equals, clone, clear and
     * clearAllIsModified all leave it untouched.
     */
    private transient boolean service_invalidation = false;

    public void setInvalidationService(boolean _service_invalidation)
    {
        this.service_invalidation = _service_invalidation;
    }

    public boolean isInvalidationService()
    {
        return this.service_invalidation;
    }

    /**
     * Raised by setService, even when the new value equals the old one, and lowered by
     * unModifiedService, clearAllIsModified or clear.
     */
    private transient boolean service_modified = false;
    

    public boolean isModifiedService()
    {
        return this.service_modified;
    }

    /**
     * Lowers only this field's flag; the object-wide isModified flag stays as it was.
     */
    public void unModifiedService()
    {
        this.service_modified = false;
    }

    public String getService()
    {
        return service;
    }
    /**
     * Returns the inherited EMPTY_STRING in place of null, so callers can concatenate or compare
     * without a null check.
     */
    public String getNvlService()
    {
        if ( null == getService() ) return EMPTY_STRING;
        else return getService();
    }

    /**
     * Both branches store the argument unchanged, so null is kept as null. Each call marks the
     * field modified, so calling setService("a") twice still leaves service_modified true.
     */
    public void setService(String service)
    {
        if ( null == service )
        {
            this.service = null;
        }
        else
        {
            this.service = service;
        }
        this.service_modified = true;
        this.isModified = true;
    }

    /**
     * Same layout as service. Its metadata entry declares length 16, but the setter does not check
     * values against that length.
     */
    private String inputMsgType = null;
    private transient boolean inputMsgType_nullable = false;

    public boolean isNullableInputMsgType()
    {
        return this.inputMsgType_nullable;
    }

    private transient boolean inputMsgType_invalidation = false;

    public void setInvalidationInputMsgType(boolean _inputMsgType_invalidation)
    {
        this.inputMsgType_invalidation = _inputMsgType_invalidation;
    }

    public boolean isInvalidationInputMsgType()
    {
        return this.inputMsgType_invalidation;
    }

    private transient boolean inputMsgType_modified = false;
    

    public boolean isModifiedInputMsgType()
    {
        return this.inputMsgType_modified;
    }

    public void unModifiedInputMsgType()
    {
        this.inputMsgType_modified = false;
    }

    public String getInputMsgType()
    {
        return inputMsgType;
    }
    public String getNvlInputMsgType()
    {
        if ( null == getInputMsgType() ) return EMPTY_STRING;
        else return getInputMsgType();
    }

    /**
     * Stores the value as given and marks both inputMsgType_modified and the object-wide flag.
     */
    public void setInputMsgType(String inputMsgType)
    {
        if ( null == inputMsgType )
        {
            this.inputMsgType = null;
        }
        else
        {
            this.inputMsgType = inputMsgType;
        }
        this.inputMsgType_modified = true;
        this.isModified = true;
    }

    /**
     * Same layout as service, with a declared metadata length of 16 that the setter does not
     * enforce.
     */
    private String outputMsgType = null;
    private transient boolean outputMsgType_nullable = false;

    public boolean isNullableOutputMsgType()
    {
        return this.outputMsgType_nullable;
    }

    private transient boolean outputMsgType_invalidation = false;

    public void setInvalidationOutputMsgType(boolean _outputMsgType_invalidation)
    {
        this.outputMsgType_invalidation = _outputMsgType_invalidation;
    }

    public boolean isInvalidationOutputMsgType()
    {
        return this.outputMsgType_invalidation;
    }

    private transient boolean outputMsgType_modified = false;
    

    public boolean isModifiedOutputMsgType()
    {
        return this.outputMsgType_modified;
    }

    public void unModifiedOutputMsgType()
    {
        this.outputMsgType_modified = false;
    }

    public String getOutputMsgType()
    {
        return outputMsgType;
    }
    public String getNvlOutputMsgType()
    {
        if ( null == getOutputMsgType() ) return EMPTY_STRING;
        else return getOutputMsgType();
    }

    /**
     * Stores the value as given and marks outputMsgType and the whole object as modified.
     */
    public void setOutputMsgType(String outputMsgType)
    {
        if ( null == outputMsgType )
        {
            this.outputMsgType = null;
        }
        else
        {
            this.outputMsgType = outputMsgType;
        }
        this.outputMsgType_modified = true;
        this.isModified = true;
    }

    /**
     * Same layout as service. Its metadata entry declares length 0, the same as fileBaseDirectory
     * and files.
     */
    private String transferKey = null;
    private transient boolean transferKey_nullable = false;

    public boolean isNullableTransferKey()
    {
        return this.transferKey_nullable;
    }

    private transient boolean transferKey_invalidation = false;

    public void setInvalidationTransferKey(boolean _transferKey_invalidation)
    {
        this.transferKey_invalidation = _transferKey_invalidation;
    }

    public boolean isInvalidationTransferKey()
    {
        return this.transferKey_invalidation;
    }

    private transient boolean transferKey_modified = false;
    

    public boolean isModifiedTransferKey()
    {
        return this.transferKey_modified;
    }

    public void unModifiedTransferKey()
    {
        this.transferKey_modified = false;
    }

    public String getTransferKey()
    {
        return transferKey;
    }
    public String getNvlTransferKey()
    {
        if ( null == getTransferKey() ) return EMPTY_STRING;
        else return getTransferKey();
    }

    /**
     * Stores the value as given and marks transferKey and the whole object as modified.
     */
    public void setTransferKey(String transferKey)
    {
        if ( null == transferKey )
        {
            this.transferKey = null;
        }
        else
        {
            this.transferKey = transferKey;
        }
        this.transferKey_modified = true;
        this.isModified = true;
    }

    /**
     * Same layout as service, with declared metadata length 0.
     */
    private String fileBaseDirectory = null;
    private transient boolean fileBaseDirectory_nullable = false;

    public boolean isNullableFileBaseDirectory()
    {
        return this.fileBaseDirectory_nullable;
    }

    private transient boolean fileBaseDirectory_invalidation = false;

    public void setInvalidationFileBaseDirectory(boolean _fileBaseDirectory_invalidation)
    {
        this.fileBaseDirectory_invalidation = _fileBaseDirectory_invalidation;
    }

    public boolean isInvalidationFileBaseDirectory()
    {
        return this.fileBaseDirectory_invalidation;
    }

    private transient boolean fileBaseDirectory_modified = false;
    

    public boolean isModifiedFileBaseDirectory()
    {
        return this.fileBaseDirectory_modified;
    }

    public void unModifiedFileBaseDirectory()
    {
        this.fileBaseDirectory_modified = false;
    }

    public String getFileBaseDirectory()
    {
        return fileBaseDirectory;
    }
    public String getNvlFileBaseDirectory()
    {
        if ( null == getFileBaseDirectory() ) return EMPTY_STRING;
        else return getFileBaseDirectory();
    }

    /**
     * Stores the value as given and marks fileBaseDirectory and the whole object as modified.
     */
    public void setFileBaseDirectory(String fileBaseDirectory)
    {
        if ( null == fileBaseDirectory )
        {
            this.fileBaseDirectory = null;
        }
        else
        {
            this.fileBaseDirectory = fileBaseDirectory;
        }
        this.fileBaseDirectory_modified = true;
        this.isModified = true;
    }


    /**
     * Starts as an empty list with initial capacity 2. Only ensureCapacityFiles handles a null
     * list, and clear replaces the list with a fresh one.
     */
    private StringArrayList files = new StringArrayList(2);

    /**
     * Returns the live list, not a copy, so changes made through it bypass files_modified and
     * isModified.
     */
    public StringArrayList getFilesList()
    {
        return files;
    }

    private transient boolean files_nullable = false;

    public boolean isNullableFiles()
    {
        return this.files_nullable;
    }

    private transient boolean files_invalidation = false;

    public void setInvalidationFiles(boolean _files_invalidation)
    {
        this.files_invalidation = _files_invalidation;
    }

    public boolean isInvalidationFiles()
    {
        return this.files_invalidation;
    }

    private transient boolean files_modified = false;
    

    public boolean isModifiedFiles()
    {
        return this.files_modified;
    }

    public void unModifiedFiles()
    {
        this.files_modified = false;
    }

    /**
     * Empties the list in place and lowers files_modified, but leaves the object-wide isModified
     * flag unchanged.
     */
    public void clearFiles()
    {
        if ( null != files ) files.clear();
        this.files_modified = false;
    }

    /**
     * Creates the list with the requested capacity when it is null; otherwise asks the existing
     * list to grow. Capacity does not change size, so sizeFiles is unaffected.
     */
    public void ensureCapacityFiles( int minCapacity )
    {
        if ( null == files )
        {
            files = new StringArrayList( minCapacity );
        }
        else
        {
            files.ensureCapacity( minCapacity );
        }
    }

    /**
     * Delegates to the list's createInNull with the given size and raises files_modified, but not
     * the object-wide flag.
     */
    public void createFiles( int _size )
    {
        files.createInNull(_size);
        this.files_modified = true;
    }


    /**
     * Pads the list with nulls up to _index so that position is addressable. For example, with
     * size 1 and _index 3, nulls are added at 1, 2 and 3, giving size 4. If the list is already
     * longer, nothing is added and no flag changes. Returns this so calls can be chained.
     */
    public Header fillFiles( int _index )
    {
        ensureCapacityFiles( _index + 1 );
        for(int i = sizeFiles() ; i < _index + 1;i++)
        {
            files.add(i, null);
            this.files_modified = true;
        }
        return this;
    }

    /**
     * Reports 0 for a null list, so loops over sizeFiles are safe even before the list exists.
     */
    public int sizeFiles()
    {
        if ( null == files )
        {
            return 0;
        }
        return files.size();
    }

    /**
     * Returns null only when the list itself is null. An empty list gives whatever the list's
     * toArray returns for no elements.
     */
    public String[] getFiles()
    {
        if ( null == files )
        {
            return null;
        }
        return files.toArray();
    }

    /**
     * Reads straight from the list with no null check, so _index must be within 0 to sizeFiles() -
     * 1.
     */
    public String getFiles ( int _index )
    {
        return files.get( _index );
    }
    
    /**
     * Looks up the element twice and returns EMPTY_STRING when that slot holds null.
     */
    public String getNvlFiles ( int _index )
    {
    if ( null == getFiles(_index)) return EMPTY_STRING;
    else return getFiles(_index);
    }
    
      
    /**
     * Empties the current list before the null check, so setFiles(null) leaves the list empty and
     * returns without raising any flag. For ["a", null], the list becomes [a, null] with size 2,
     * and both flags are raised.
     */
    public void setFiles(String[] files)
    {
        this.files.clear();
        if(null == files) return;
        ensureCapacityFiles(files.length);            
        for( int i = 0, n = files.length ; i < n ; i++ )
        {
            if( null == files[i] )
            {
                this.files.add(null);
            }
            else
            {
                this.files.add(files[i]);
            }
        }
        this.files_modified = true;
        this.isModified = true;
    }

    /**
     * Replaces the element at an existing position; _index must already be within the list. Use
     * fillFiles first to extend it.
     */
    public void setFiles( int _index, String files)
    {
        if( null == files )
        {
            this.files.set(_index, null);
        }
        else
        {
            this.files.set(_index, files);
        }
        this.files_modified = true;
        this.isModified = true;
    }

    /**
     * Inserts at _index rather than replacing, following the list's add(index, value) positioning.
     */
    public void addFiles ( int _index, String files ) 
    {
        if( null == files )
        {
            this.files.add(_index, null);
        }
        else
        {
            this.files.add(_index, files);
        }
        this.files_modified = true;
        this.isModified = true;
    }

    /**
     * Appends to the end; null entries are kept as elements.
     */
    public void addFiles(String files)
    {
        if( null == files )
        {
            this.files.add(null);
        }
        else
        {
            this.files.add(files);
        }
        this.files_modified = true;
        this.isModified = true;
    }

    /**
     * Both flags are raised before the removal, so they are already true if remove throws for a
     * bad index. Returns the removed element.
     */
    public String removeFiles(int _index)
    {
        this.files_modified = true;
        this.isModified = true;
        return this.files.remove(_index);
    }
    /**
     * Same layout as service, with declared metadata length 8.
     */
    private String responseCode = null;
    private transient boolean responseCode_nullable = false;

    public boolean isNullableResponseCode()
    {
        return this.responseCode_nullable;
    }

    private transient boolean responseCode_invalidation = false;

    public void setInvalidationResponseCode(boolean _responseCode_invalidation)
    {
        this.responseCode_invalidation = _responseCode_invalidation;
    }

    public boolean isInvalidationResponseCode()
    {
        return this.responseCode_invalidation;
    }

    private transient boolean responseCode_modified = false;
    

    public boolean isModifiedResponseCode()
    {
        return this.responseCode_modified;
    }

    public void unModifiedResponseCode()
    {
        this.responseCode_modified = false;
    }

    public String getResponseCode()
    {
        return responseCode;
    }
    public String getNvlResponseCode()
    {
        if ( null == getResponseCode() ) return EMPTY_STRING;
        else return getResponseCode();
    }

    /**
     * Stores the value as given and marks responseCode and the whole object as modified.
     */
    public void setResponseCode(String responseCode)
    {
        if ( null == responseCode )
        {
            this.responseCode = null;
        }
        else
        {
            this.responseCode = responseCode;
        }
        this.responseCode_modified = true;
        this.isModified = true;
    }

    /**
     * Same layout as service, with declared metadata length 8.
     */
    private String responseMsg = null;
    private transient boolean responseMsg_nullable = false;

    public boolean isNullableResponseMsg()
    {
        return this.responseMsg_nullable;
    }

    private transient boolean responseMsg_invalidation = false;

    public void setInvalidationResponseMsg(boolean _responseMsg_invalidation)
    {
        this.responseMsg_invalidation = _responseMsg_invalidation;
    }

    public boolean isInvalidationResponseMsg()
    {
        return this.responseMsg_invalidation;
    }

    private transient boolean responseMsg_modified = false;
    

    public boolean isModifiedResponseMsg()
    {
        return this.responseMsg_modified;
    }

    public void unModifiedResponseMsg()
    {
        this.responseMsg_modified = false;
    }

    public String getResponseMsg()
    {
        return responseMsg;
    }
    public String getNvlResponseMsg()
    {
        if ( null == getResponseMsg() ) return EMPTY_STRING;
        else return getResponseMsg();
    }

    /**
     * Stores the value as given and marks responseMsg and the whole object as modified.
     */
    public void setResponseMsg(String responseMsg)
    {
        if ( null == responseMsg )
        {
            this.responseMsg = null;
        }
        else
        {
            this.responseMsg = responseMsg;
        }
        this.responseMsg_modified = true;
        this.isModified = true;
    }

    /**
     * Same layout as service, with declared metadata length 8.
     */
    private String responseMsgDetails = null;
    private transient boolean responseMsgDetails_nullable = false;

    public boolean isNullableResponseMsgDetails()
    {
        return this.responseMsgDetails_nullable;
    }

    private transient boolean responseMsgDetails_invalidation = false;

    public void setInvalidationResponseMsgDetails(boolean _responseMsgDetails_invalidation)
    {
        this.responseMsgDetails_invalidation = _responseMsgDetails_invalidation;
    }

    public boolean isInvalidationResponseMsgDetails()
    {
        return this.responseMsgDetails_invalidation;
    }

    private transient boolean responseMsgDetails_modified = false;
    

    public boolean isModifiedResponseMsgDetails()
    {
        return this.responseMsgDetails_modified;
    }

    public void unModifiedResponseMsgDetails()
    {
        this.responseMsgDetails_modified = false;
    }

    public String getResponseMsgDetails()
    {
        return responseMsgDetails;
    }
    public String getNvlResponseMsgDetails()
    {
        if ( null == getResponseMsgDetails() ) return EMPTY_STRING;
        else return getResponseMsgDetails();
    }

    /**
     * Stores the value as given and marks responseMsgDetails and the whole object as modified.
     */
    public void setResponseMsgDetails(String responseMsgDetails)
    {
        if ( null == responseMsgDetails )
        {
            this.responseMsgDetails = null;
        }
        else
        {
            this.responseMsgDetails = responseMsgDetails;
        }
        this.responseMsgDetails_modified = true;
        this.isModified = true;
    }

    /**
     * The only primitive field. It defaults to 0, so an unset length and an explicit 0 can be told
     * apart only through length_modified.
     */
    private int length = 0;
    private transient boolean length_nullable = false;

    public boolean isNullableLength()
    {
        return this.length_nullable;
    }

    private transient boolean length_invalidation = false;

    public void setInvalidationLength(boolean _length_invalidation)
    {
        this.length_invalidation = _length_invalidation;
    }

    public boolean isInvalidationLength()
    {
        return this.length_invalidation;
    }

    private transient boolean length_modified = false;
    

    public boolean isModifiedLength()
    {
        return this.length_modified;
    }

    public void unModifiedLength()
    {
        this.length_modified = false;
    }

    public int getLength()
    {
        return length;
    }

    /**
     * Overload used directly by clone. It stores any int, negatives included.
     */
    public void setLength(int length)
    {
        this.length = length;
        this.length_modified = true;
        this.isModified = true;
    }

    /**
     * Overload chosen by set("length", ...). A null Integer becomes 0 rather than throwing, and
     * the field is still marked modified.
     */
    public void setLength(Integer length)
    {        
        if ( null == length )
        {
            this.length = 0;
        }
        else
        {
            this.length = length;
        }
        this.length_modified = true;
        this.isModified = true;
    }
    
    /**
     * Null or "" becomes 0. Otherwise Integer.parseInt converts the text, so "42" gives 42, while
     * " 42" or "4a" throws NumberFormatException before any flag is raised.
     */
    public void setLength(String length)
    {        
        if ( null == length || 0 == length.length() )
        {
            this.length = 0;
        }
        else
        {
            this.length = Integer.parseInt( length );
        }
        this.length_modified = true;
        this.isModified = true;
    }
    

    /**
     * Same layout as service, with declared metadata length 256.
     */
    private String guid = null;
    private transient boolean guid_nullable = false;

    public boolean isNullableGuid()
    {
        return this.guid_nullable;
    }

    private transient boolean guid_invalidation = false;

    public void setInvalidationGuid(boolean _guid_invalidation)
    {
        this.guid_invalidation = _guid_invalidation;
    }

    public boolean isInvalidationGuid()
    {
        return this.guid_invalidation;
    }

    private transient boolean guid_modified = false;
    

    public boolean isModifiedGuid()
    {
        return this.guid_modified;
    }

    public void unModifiedGuid()
    {
        this.guid_modified = false;
    }

    public String getGuid()
    {
        return guid;
    }
    public String getNvlGuid()
    {
        if ( null == getGuid() ) return EMPTY_STRING;
        else return getGuid();
    }

    /**
     * Stores the value as given and marks guid and the whole object as modified.
     */
    public void setGuid(String guid)
    {
        if ( null == guid )
        {
            this.guid = null;
        }
        else
        {
            this.guid = guid;
        }
        this.guid_modified = true;
        this.isModified = true;
    }

    /**
     * Same layout as service, with declared metadata length 8.
     */
    private String tenantId = null;
    private transient boolean tenantId_nullable = false;

    public boolean isNullableTenantId()
    {
        return this.tenantId_nullable;
    }

    private transient boolean tenantId_invalidation = false;

    public void setInvalidationTenantId(boolean _tenantId_invalidation)
    {
        this.tenantId_invalidation = _tenantId_invalidation;
    }

    public boolean isInvalidationTenantId()
    {
        return this.tenantId_invalidation;
    }

    private transient boolean tenantId_modified = false;
    

    public boolean isModifiedTenantId()
    {
        return this.tenantId_modified;
    }

    public void unModifiedTenantId()
    {
        this.tenantId_modified = false;
    }

    public String getTenantId()
    {
        return tenantId;
    }
    public String getNvlTenantId()
    {
        if ( null == getTenantId() ) return EMPTY_STRING;
        else return getTenantId();
    }

    /**
     * Stores the value as given and marks tenantId and the whole object as modified.
     */
    public void setTenantId(String tenantId)
    {
        if ( null == tenantId )
        {
            this.tenantId = null;
        }
        else
        {
            this.tenantId = tenantId;
        }
        this.tenantId_modified = true;
        this.isModified = true;
    }

    /**
     * Lowers all twelve per-field modified flags and the object-wide flag. Invalidation and
     * nullable flags are left as they are.
     */
    @Override
    public void clearAllIsModified()
    {
        this.service_modified = false;
        this.inputMsgType_modified = false;
        this.outputMsgType_modified = false;
        this.transferKey_modified = false;
        this.fileBaseDirectory_modified = false;
       this.files_modified = false;
        this.responseCode_modified = false;
        this.responseMsg_modified = false;
        this.responseMsgDetails_modified = false;
        this.length_modified = false;
        this.guid_modified = false;
        this.tenantId_modified = false;
        this.isModified = false;
    }

    /**
     * Lists names in declaration order, the same order as the metadata map. For example, after
     * setGuid and then setService the result is [service, guid], not call order. A new list is
     * built on each call.
     */
    @Override
    public List<String> getIsModifiedField()
    {
        List<String> modifiedFields = new ArrayList<String>();
        if ( this.service_modified ) modifiedFields.add("service");
        if ( this.inputMsgType_modified ) modifiedFields.add("inputMsgType");
        if ( this.outputMsgType_modified ) modifiedFields.add("outputMsgType");
        if ( this.transferKey_modified ) modifiedFields.add("transferKey");
        if ( this.fileBaseDirectory_modified ) modifiedFields.add("fileBaseDirectory");
        if ( this.files_modified ) modifiedFields.add("files");
        if ( this.responseCode_modified ) modifiedFields.add("responseCode");
        if ( this.responseMsg_modified ) modifiedFields.add("responseMsg");
        if ( this.responseMsgDetails_modified ) modifiedFields.add("responseMsgDetails");
        if ( this.length_modified ) modifiedFields.add("length");
        if ( this.guid_modified ) modifiedFields.add("guid");
        if ( this.tenantId_modified ) modifiedFields.add("tenantId");
        return modifiedFields;
    }

    /**
     * Can be true while getIsModifiedField is empty, for example after setService followed by
     * unModifiedService.
     */
    @Override
    public boolean isModified()
    {
        return this.isModified;
    }

    /**
     * Builds an empty header and copies values through the setters. Because of that, the copy
     * reports its fields as modified instead of inheriting the source's flags.
     */
    @Override
    public Object clone()
    {
        Header copyObj = new Header();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * The argument must be a Header, or the cast throws ClassCastException. Copying from itself
     * returns early, because clearFiles would otherwise empty the very list being read.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _header)
    {
        if(this == _header) return;
        Header __header = (Header)_header;
        this.setService(__header.getService());
        this.setInputMsgType(__header.getInputMsgType());
        this.setOutputMsgType(__header.getOutputMsgType());
        this.setTransferKey(__header.getTransferKey());
        this.setFileBaseDirectory(__header.getFileBaseDirectory());
        // clearFiles lowers files_modified, and each addFiles raises it again. So in the copy the
        // flag ends true only when the source has at least one file entry.
        this.clearFiles();
        for(int index = 0; index < __header.sizeFiles(); index++){
            this.addFiles(index,__header.getFiles(index));
        }
        this.setResponseCode(__header.getResponseCode());
        this.setResponseMsg(__header.getResponseMsg());
        this.setResponseMsgDetails(__header.getResponseMsgDetails());
        this.setLength(__header.getLength());
        this.setGuid(__header.getGuid());
        this.setTenantId(__header.getTenantId());
    }

    /**
     * Builds one "name : value" line per field, with null printed as "null". Files appear as
     * "files [(0) : a (1) : b ]", with a trailing space after each entry.
     */
    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        buffer.append("service : ").append(this.service).append("\n");
        buffer.append("inputMsgType : ").append(this.inputMsgType).append("\n");
        buffer.append("outputMsgType : ").append(this.outputMsgType).append("\n");
        buffer.append("transferKey : ").append(this.transferKey).append("\n");
        buffer.append("fileBaseDirectory : ").append(this.fileBaseDirectory).append("\n");
        buffer.append("files [");
        for ( int index = 0 ; index < sizeFiles() ; index++ ) 
        {
            buffer.append("(").append(index).append(") : ").append(getFiles(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        buffer.append("responseCode : ").append(this.responseCode).append("\n");
        buffer.append("responseMsg : ").append(this.responseMsg).append("\n");
        buffer.append("responseMsgDetails : ").append(this.responseMsgDetails).append("\n");
        buffer.append("length : ").append(this.length).append("\n");
        buffer.append("guid : ").append(this.guid).append("\n");
        buffer.append("tenantId : ").append(this.tenantId).append("\n");
        return buffer.toString();
    }
    /**
     * Shared metadata for all instances, built once when the class loads. A LinkedHashMap keeps
     * entries in insertion order, which follows field declaration order.
     */
    private final static Map<String, FieldProperty> fieldPropertyMap;
    static {
        // Capacity 12 matches the number of entries put below.
        fieldPropertyMap = new LinkedHashMap<>(12);
        fieldPropertyMap.put("service", FieldProperty.builder().setPhysicalName("service").setLogicalName("service").setType(66).setLength(256).setDecimal(-1).build());
        fieldPropertyMap.put("inputMsgType", FieldProperty.builder().setPhysicalName("inputMsgType").setLogicalName("inputMsgType").setType(66).setLength(16).setDecimal(-1).build());
        fieldPropertyMap.put("outputMsgType", FieldProperty.builder().setPhysicalName("outputMsgType").setLogicalName("outputMsgType").setType(66).setLength(16).setDecimal(-1).build());
        fieldPropertyMap.put("transferKey", FieldProperty.builder().setPhysicalName("transferKey").setLogicalName("transferKey").setType(66).setLength(0).setDecimal(-1).build());
        fieldPropertyMap.put("fileBaseDirectory", FieldProperty.builder().setPhysicalName("fileBaseDirectory").setLogicalName("fileBaseDirectory").setType(66).setLength(0).setDecimal(-1).build());
        // The only entry with an array setting, "2", which equals the initial capacity given to
        // the files list.
        fieldPropertyMap.put("files", FieldProperty.builder().setPhysicalName("files").setLogicalName("files").setType(66).setLength(0).setDecimal(-1).setArray("2").build());
        fieldPropertyMap.put("responseCode", FieldProperty.builder().setPhysicalName("responseCode").setLogicalName("responseCode").setType(66).setLength(8).setDecimal(-1).build());
        fieldPropertyMap.put("responseMsg", FieldProperty.builder().setPhysicalName("responseMsg").setLogicalName("responseMsg").setType(66).setLength(8).setDecimal(-1).build());
        fieldPropertyMap.put("responseMsgDetails", FieldProperty.builder().setPhysicalName("responseMsgDetails").setLogicalName("responseMsgDetails").setType(66).setLength(8).setDecimal(-1).build());
        // The only entry whose type code differs from the one used by every text field.
        fieldPropertyMap.put("length", FieldProperty.builder().setPhysicalName("length").setLogicalName("length").setType(130).setLength(4).setDecimal(-1).build());
        fieldPropertyMap.put("guid", FieldProperty.builder().setPhysicalName("guid").setLogicalName("guid").setType(66).setLength(256).setDecimal(-1).build());
        fieldPropertyMap.put("tenantId", FieldProperty.builder().setPhysicalName("tenantId").setLogicalName("tenantId").setType(66).setLength(8).setDecimal(-1).build());
    }

    /**
     * Returns the same static map object to every instance, not a copy, so any change to it would
     * be seen by all headers.
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap(){
        return fieldPropertyMap;
    }

    /**
     * Static access to the same map, usable without an instance.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
        return fieldPropertyMap;
    }

    /**
     * Dispatches on the exact, case-sensitive field name. "files" yields the array from
     * getFiles(), "length" yields an autoboxed Integer, and any other name throws
     * FieldNotFoundException.
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName){
            case "service":
                return this.getService();
            case "inputMsgType":
                return this.getInputMsgType();
            case "outputMsgType":
                return this.getOutputMsgType();
            case "transferKey":
                return this.getTransferKey();
            case "fileBaseDirectory":
                return this.getFileBaseDirectory();
            case "files":
                return this.getFiles();
            case "responseCode":
                return this.getResponseCode();
            case "responseMsg":
                return this.getResponseMsg();
            case "responseMsgDetails":
                return this.getResponseMsgDetails();
            case "length":
                return this.getLength();
            case "guid":
                return this.getGuid();
            case "tenantId":
                return this.getTenantId();
                
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Casts arg to the field's type before calling the setter. A wrong type throws
     * ClassCastException, and an unknown name throws FieldNotFoundException without changing
     * anything.
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName){
                case "service":
                    this.setService((String)arg);
                    break;
                case "inputMsgType":
                    this.setInputMsgType((String)arg);
                    break;
                case "outputMsgType":
                    this.setOutputMsgType((String)arg);
                    break;
                case "transferKey":
                    this.setTransferKey((String)arg);
                    break;
                case "fileBaseDirectory":
                    this.setFileBaseDirectory((String)arg);
                    break;
                case "files":
                    // Expects a String[]. A null arg empties the list without raising flags, as
                    // setFiles does.
                    this.setFiles((String[])arg);
                    break;
                case "responseCode":
                    this.setResponseCode((String)arg);
                    break;
                case "responseMsg":
                    this.setResponseMsg((String)arg);
                    break;
                case "responseMsgDetails":
                    this.setResponseMsgDetails((String)arg);
                    break;
                case "length":
                    // The Integer cast selects the Integer overload, so a null arg sets length to
                    // 0 instead of failing on unboxing.
                    this.setLength((Integer) arg);
                    break;
                case "guid":
                    this.setGuid((String)arg);
                    break;
                case "tenantId":
                    this.setTenantId((String)arg);
                    break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Compares field values only; all modified, invalidation and nullable flags are ignored.
     * getClass equality means a subclass instance is never equal to a plain Header.
     */
    @Override
    public boolean equals(Object obj) 
    {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        Header _Header = (Header) obj;
        if (this.service == null) {
            if (_Header.getService() != null)
                return false;
        } else if (!this.service.equals(_Header.getService()))
            return false;
        if (this.inputMsgType == null) {
            if (_Header.getInputMsgType() != null)
                return false;
        } else if (!this.inputMsgType.equals(_Header.getInputMsgType()))
            return false;
        if (this.outputMsgType == null) {
            if (_Header.getOutputMsgType() != null)
                return false;
        } else if (!this.outputMsgType.equals(_Header.getOutputMsgType()))
            return false;
        if (this.transferKey == null) {
            if (_Header.getTransferKey() != null)
                return false;
        } else if (!this.transferKey.equals(_Header.getTransferKey()))
            return false;
        if (this.fileBaseDirectory == null) {
            if (_Header.getFileBaseDirectory() != null)
                return false;
        } else if (!this.fileBaseDirectory.equals(_Header.getFileBaseDirectory()))
            return false;
        if (this.files == null) {
            // Compares the whole files list through the list's own equals, so element order and
            // null entries matter.
            if (_Header.getFilesList() != null)
                return false;
        } else if (!this.files.equals(_Header.getFilesList()))
            return false;
        if (this.responseCode == null) {
            if (_Header.getResponseCode() != null)
                return false;
        } else if (!this.responseCode.equals(_Header.getResponseCode()))
            return false;
        if (this.responseMsg == null) {
            if (_Header.getResponseMsg() != null)
                return false;
        } else if (!this.responseMsg.equals(_Header.getResponseMsg()))
            return false;
        if (this.responseMsgDetails == null) {
            if (_Header.getResponseMsgDetails() != null)
                return false;
        } else if (!this.responseMsgDetails.equals(_Header.getResponseMsgDetails()))
            return false;
        // Compared as primitives, so a header with length 0 equals one whose length was never set.
        if (this.length != _Header.getLength())
            return false;
        if (this.guid == null) {
            if (_Header.getGuid() != null)
                return false;
        } else if (!this.guid.equals(_Header.getGuid()))
            return false;
        if (this.tenantId == null) {
            if (_Header.getTenantId() != null)
                return false;
        } else if (!this.tenantId.equals(_Header.getTenantId()))
            return false;
        return true;
     }

    /**
     * Combines the same twelve fields equals uses with the usual 31 multiplier, so equal headers
     * hash alike. With every field null or 0, the result is 31 raised to the 12th power, computed
     * in int arithmetic.
     */
    @Override
    public int hashCode() 
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.service == null) ? 0 : this.service.hashCode());
        result = prime * result + ((this.inputMsgType == null) ? 0 : this.inputMsgType.hashCode());
        result = prime * result + ((this.outputMsgType == null) ? 0 : this.outputMsgType.hashCode());
        result = prime * result + ((this.transferKey == null) ? 0 : this.transferKey.hashCode());
        result = prime * result + ((this.fileBaseDirectory == null) ? 0 : this.fileBaseDirectory.hashCode());
        result = prime * result + ((this.files == null) ? 0 : this.files.hashCode());
        result = prime * result + ((this.responseCode == null) ? 0 : this.responseCode.hashCode());
        result = prime * result + ((this.responseMsg == null) ? 0 : this.responseMsg.hashCode());
        result = prime * result + ((this.responseMsgDetails == null) ? 0 : this.responseMsgDetails.hashCode());
        result = prime * result + this.length;
        result = prime * result + ((this.guid == null) ? 0 : this.guid.hashCode());
        result = prime * result + ((this.tenantId == null) ? 0 : this.tenantId.hashCode());
        return result; 
    }

    /**
     * Resets every value to its initial state and then lowers all modified flags. Invalidation
     * flags survive.
     */
    @Override
    public void clear()
    {
        this.service = null;
        this.inputMsgType = null;
        this.outputMsgType = null;
        this.transferKey = null;
        this.fileBaseDirectory = null;
        // Assigns a new list rather than emptying the old one, so a list obtained earlier from
        // getFilesList keeps its old contents and is no longer connected to this header.
        this.files = new StringArrayList(2);
        this.responseCode = null;
        this.responseMsg = null;
        this.responseMsgDetails = null;
        this.length = 0;
        this.guid = null;
        this.tenantId = null;
        clearAllIsModified();
    }

    /**
     * Writes only the non-transient fields: the twelve values. The flags come back false after
     * deserialization, because transient fields are left at their defaults.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        stream.defaultWriteObject();
    }
}
