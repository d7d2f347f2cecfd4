/*
 * Maps one resource record onto seventeen indexed columns and keeps some working state beside
 * them. The column layout is fixed by parallel static tables: index constants, names, type codes
 * and key flags. The constructor hands these tables to AbstractVO, and the generic get and set
 * switch on the same constants to reach the typed accessors. Content is held either as compressed
 * bytes or as a SourceFileVL, and the setters never keep both at once. Callers choose the form
 * they want through getContent or getContentVL. The generator, source text and application and
 * group names sit outside the column tables.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.srcgen.SourceGenerator;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.zip.GZIPUtil;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.File;
import java.io.IOException;

/**
 * Resource 의 content 정보에 매핑되는 클래스
 */
public class ResourceContentVO extends AbstractVO implements BusinessObject{

    private static final long serialVersionUID = -1947059099089495653L;

    /**
     * Column indices 0 to 16. Each one must match the position of the same column in sFieldName,
     * byteFieldType and sIsPrimaryKey, and the matching case in get and set.
     */
    public static final int RESOURCE_ID         = 0;
    public static final int GROUP_ID            = 1;
    public static final int VERSION_ID          = 2;
    public static final int FILE_ID             = 3;
    public static final int PHYSICAL_NAME       = 4;
    public static final int LOGICAL_NAME        = 5;
    public static final int RESOURCE_TYPE       = 6;
    public static final int RESOURCE_PATH       = 7;
    public static final int REVISION            = 8;
    public static final int META_FILE_PATH      = 9;
    public static final int META                = 10;
    public static final int CONTENT             = 11;
    public static final int INJECTOR            = 12;
    public static final int PROVIDER            = 13;
    public static final int SO_EXECUTOR         = 14;
    public static final int SO_NAME             = 15;
    public static final int STUDIO_REVISION     = 16;    

    /**
     * Column count passed to AbstractVO. It equals the number of index constants and the length of
     * every per-column table here.
     */
    static public final int iSize = 17;


    static public final String sFieldName[] = {
/* 0 */      "RESOURCE_ID",
/* 1 */      "GROUP_ID",
/* 2 */      "VERSION_ID",
/* 3 */      "FILE_ID",
/* 4 */      "PHYSICAL_NAME",
/* 5 */      "LOGICAL_NAME",
/* 6 */      "RESOURCE_TYPE",
/* 7 */      "RESOURCE_PATH",
/* 8 */      "REVISION",
/* 9 */      "META_FILE_PATH",
/* 10 */      "META",
/* 11 */      "CONTENT",
/* 12 */      "INJECTOR",
/* 13 */      "PROVIDER",
/* 14 */      "SO_EXECUTOR",
/* 15 */      "SO_NAME",
/* 16 */      "STUDIO_REVISION"
        };

    /**
     * Key column indices. This one-element array's only slot defaults to 0, so RESOURCE_ID is the
     * single key, which agrees with the "y" at index 0 of sIsPrimaryKey.
     */
    public static final int[] iPrimaryKey = new int[1];
    /**
     * Per-column type codes in index order. The entries at indices 10 to 14 differ from the others
     * and line up with the columns held as byte arrays.
     */
    public static final byte[] byteFieldType = {
        11,
        11, 
        11, 
        11, 
        11, 
        11, 
        11, 
        11, 
        11,
        11,
        26,
        26,
        26,
        26,
        26,
        11,
        11,
        };

    /**
     * Key flag per column, read by isPrimaryKey; only index 0 is "y".
     */
    public static final String[] sIsPrimaryKey = {"y","n","n","n","n","n","n","n","n","n","n","n","n","n","n","n","n"};

    private String resourceId = null;
    private String groupId = null;
    private String versionId = null;
    private String fileId = null;
    private String physicalName = null;
    private String logicalName = null;
    private String soName = null;
    private String resourceType = null;
    private String resourcePath = null;
    private String metaFilePath = null;
    private String revision = null;
    private String studioRevision = null;
    private byte[] meta = null;
    /**
     * Uncompressed content. It is set only when setContent receives bytes that GZIPUtil.isGZIP
     * rejects, or through setContentVL.
     */
    private SourceFileVL contentVL = null;
    /**
     * Content kept exactly as received when GZIPUtil.isGZIP accepts it. While this is non-null,
     * contentVL is null and getContentVL decompresses it on every call.
     */
    private byte[] zippedContent = null;
    
    /**
     * The fields from gen to groupName have no column index, so the generic get and set never
     * reach them; only their own accessors do.
     */
    private SourceGenerator gen = null;    
    private String src = null;
    private String applicationName = null;
    private String applicationId = null;
    private String groupName = null;

    private byte[] injector = null;
    private byte[] provider = null;
    private byte[] soExecutor = null;
    
    private String compositeKeyForMatchingDi = null;
    
    /**
     * Passes the shared static column tables to AbstractVO.
     */
    public ResourceContentVO() {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    public String getPhysicalName() {
        return physicalName;
    }

    public void setPhysicalName(String pPhysicalName) {
        this.physicalName = pPhysicalName;
    }
    
    public String getLogicalName() {
        return logicalName;
    }
    
    public void setLogicalName(String pLogicalName) {
        this.logicalName = pLogicalName;
    }

    public String getSoName() {
        return soName;
    }
    
    public void setSoName(String pSoName) {
        this.soName = pSoName;
    }

    
    public String getResourceId() {
        return resourceId;
    }
    
    public void setResourceId(String pResourceId) {
        this.resourceId = pResourceId;
    }
    
    public String getVersionId() {
        return versionId;
    }
    
    public void setVersionId(String pVersionId) {
        this.versionId = pVersionId;
    }
    
    public String getFileId() {
        return fileId;
    }
    
    public void setFileId(String pFileId) {
        this.fileId = pFileId;
    }
    
    public String getRevision() {
        return revision;
    }
    
    public void setRevision(String pRevision) {
        this.revision = pRevision;
    }
    
    public String getStudioRevision() {
        return this.studioRevision;
    }
    
    public void setStudioRevision(String pStudioRevision) {
        this.studioRevision = pStudioRevision;
    }
    
    
    public String getResourceType() {
        return resourceType;
    }
    
    public void setResourceType(String pResourceType) {
        this.resourceType = pResourceType;
    }
    
    public String getResourcePath() {
        return resourcePath;
    }
    
    public void setResourcePath(String pResourcePath) {
        this.resourcePath = pResourcePath;
    }
    
    public String getMetaFilePath() {
        return metaFilePath;
    }
    
    public void setMetaFilePath(String pMetaFilePath) {
        this.metaFilePath = pMetaFilePath;
    }
    
    public void setMeta(byte[] pMeta){
        this.meta = pMeta;
    }
    
    /**
     * Sorts incoming bytes into one of the two content forms and clears the other. null clears
     * both. Bytes that GZIPUtil.isGZIP accepts are stored as given, and any other bytes are
     * wrapped in a new SourceFileVL.
     */
    public void setContent(byte[] pContent) {
        if(pContent==null) {
            this.zippedContent = null;
            this.contentVL = null;
        } else if(GZIPUtil.isGZIP(pContent)) {
            this.zippedContent = pContent;
            this.contentVL = null;
        } else {
            this.zippedContent = null;
            this.contentVL = new SourceFileVL(pContent);
        }
    };
    
    /**
     * Replaces contentVL and clears zippedContent, so getContentVL returns the new content.
     */
    public void setContentVL(SourceFileVL pContentVL) {
        this.zippedContent = null;
        this.contentVL = pContentVL;
    }
    
    public byte[] getMeta() {
        return meta;
    }
    
    /**
     * Returns the stored form unchanged: the SourceFileVL bytes when present, otherwise the
     * compressed array or null. After setContent(gz), this gives back the same array gz, still
     * compressed, while getContentVL gives the decompressed content.
     */
    public byte[] getContent() {
        return contentVL==null? zippedContent : contentVL.getBytes();
    }
    
    /**
     * When compressed bytes are stored, they are decompressed and wrapped in a new SourceFileVL on
     * each call. Changes made to the returned object are therefore lost unless it is passed back
     * through setContentVL. On IOException this falls back to contentVL, which the setters leave
     * null whenever zippedContent is set, so the result is then null.
     */
    public SourceFileVL getContentVL() {
        if(zippedContent!=null) {
            try {
                byte[] pContent = GZIPUtil.ungzipByteArray(this.zippedContent);
                return new SourceFileVL(pContent);
            } catch(IOException e) {
                return this.contentVL;
            }
        } else {
            return this.contentVL;
        }
    }

    
    public SourceGenerator getGen() {        
        return gen;
    }
    
    public void setGen(SourceGenerator gen) {
        this.gen = gen;
    }

    public String getSrc() {
        return src;
    }
    
    public void setSrc(String pSrc) {
        this.src = pSrc;
    }
    
    public String getGroupId() {
        return groupId;
    }
    
    public void setGroupId(String pGroupId) {
        this.groupId = pGroupId;
    }

    public String getApplicationName() {
        return applicationName;
    }
    
    public void setApplicationName(String pApplicationName) {
        this.applicationName = pApplicationName;
    }
    
    public String getApplicationId() {
        return applicationId;
    }
    
    public void setApplicationId(String pApplicationId) {
        this.applicationId = pApplicationId;
    }
    
    public String getGroupName() {
        return groupName;
    }
    
    public void setGroupName(String pGroupName) {
        this.groupName = pGroupName;
    }
    
    public byte[] getInjector() {
        return this.injector;
    }
    
    public void setInjector(byte[] pInjector) {
        this.injector = pInjector;
    }
    
    public byte[] getProvider() {
        return this.provider;
	}
	
	public void setProvider(byte[] pProvider) {
        this.provider = pProvider;
    }
	
    /**
     * Built fresh from resourcePath, the platform separator and physicalName; it does not read the
     * compositeKeyForMatchingDi field. With path "app/svc" and name "Foo" on a '/' platform, the
     * key is "app/svc/Foo". A null part appears as the text "null".
     */
    public String getCompositeKeyForMatchingDi() {
        return resourcePath+File.separator+physicalName;
    }
	
	public byte[] getSoExecutor() {
        return this.soExecutor;
    }
    
    public void setSoExecutor(byte[] pSoExecutor) {
        this.soExecutor = pSoExecutor;
    }    

    /**
     * 필드의 값을 리턴함.
     * @return 해당 필드의 값
     */
    public Object get ( int piIdx ) {
        // CONTENT goes through getContent, so it yields compressed bytes when that is the stored
        // form. Indices with no case are passed to AbstractVO's _get.
        switch ( piIdx ) {
        case ResourceContentVO.RESOURCE_ID:
            return this.resourceId;
        case ResourceContentVO.GROUP_ID:
            return this.groupId;
        case ResourceContentVO.VERSION_ID:
            return this.versionId;
        case ResourceContentVO.FILE_ID:
            return this.fileId;
        case ResourceContentVO.PHYSICAL_NAME:
            return this.physicalName;
        case ResourceContentVO.LOGICAL_NAME:
            return this.logicalName;
        case ResourceContentVO.RESOURCE_TYPE:
            return this.resourceType;
        case ResourceContentVO.RESOURCE_PATH:
            return this.resourcePath;
        case ResourceContentVO.REVISION:
            return this.revision;
        case ResourceContentVO.META_FILE_PATH:
            return this.metaFilePath;
        case ResourceContentVO.META:
            return this.meta;
        case ResourceContentVO.CONTENT:
            return this.getContent();
        case ResourceContentVO.INJECTOR:
            return this.injector;
        case ResourceContentVO.PROVIDER:
            return this.provider;
        case ResourceContentVO.SO_EXECUTOR:
            return this.soExecutor;
        case ResourceContentVO.SO_NAME:
            return this.soName;
        case ResourceContentVO.STUDIO_REVISION:
            return this.studioRevision;        
        default:
            return this._get(piIdx);
        }
    }

    /**
     * 필드의 값을 입력함.
     * @param piIdx 셋팅할 필드의 index
     * @param poValue 셋팅할 값
     */
    public void set ( int piIdx, Object poValue ) {
        // Casts poValue to the column's Java type, so a value of the wrong type throws
        // ClassCastException while null passes through. CONTENT is routed through setContent, so
        // gzip detection also applies to values set by index.
        switch ( piIdx ) {
        case ResourceContentVO.RESOURCE_ID:
            this.setResourceId((String)poValue);
            break;
        case ResourceContentVO.GROUP_ID:
            this.setGroupId((String)poValue);
            break;
        case ResourceContentVO.VERSION_ID:
            this.setVersionId((String)poValue);
            break;
        case ResourceContentVO.FILE_ID:
            this.setFileId((String)poValue);
            break;
        case ResourceContentVO.PHYSICAL_NAME:
            this.setPhysicalName((String)poValue);;
            break;
        case ResourceContentVO.LOGICAL_NAME:
            this.setLogicalName((String)poValue);
            break;
        case ResourceContentVO.RESOURCE_TYPE:
            this.setResourceType((String)poValue);
            break;
        case ResourceContentVO.RESOURCE_PATH:
            this.setResourcePath((String)poValue);
            break;
        case ResourceContentVO.REVISION:
            this.setRevision((String)poValue);
            break;
        case ResourceContentVO.META_FILE_PATH:
            this.setMetaFilePath((String)poValue);
            break;
        case ResourceContentVO.META:
            this.setMeta((byte[])poValue);
            break;
        case ResourceContentVO.CONTENT:
            this.setContent((byte[])poValue);
            break;
        case ResourceContentVO.INJECTOR:
            this.setInjector((byte[])poValue);
            break;
        case ResourceContentVO.PROVIDER:
        	this.setProvider((byte[])poValue);
            break;    
        case ResourceContentVO.SO_EXECUTOR:
            this.setSoExecutor((byte[])poValue);
            break;    
        case ResourceContentVO.SO_NAME:
            this.setSoName((String)poValue);
            break;
        case ResourceContentVO.STUDIO_REVISION:
            this.setStudioRevision((String)poValue);
            break;
        default:
            this._set(piIdx, poValue);
            break;
        }
    }


    /**
     * 새 인스턴스를 생성한다.
     */
    public AbstractVO tempVO() {
        // Fresh empty instance for the AbstractVO base to fill; tempVL gives the matching list
        // type.
        return new ResourceContentVO();
    }


    public AbstractVL tempVL() {
        return new ResourceContentVL();
    }

    /**
     * 요청한 index 의 필드가 key 인지 여부를 알려줌.
     */
    public boolean isPrimaryKey ( int piIdx ) {
        // An index outside 0 to 16 throws ArrayIndexOutOfBoundsException.
        return this.sIsPrimaryKey[piIdx].equals("y");
    }

    /** 
     * 이 오브젝트 배열을 생성한다. 
     */
    public AbstractVO[] newVO (int count) {
        // Typed array of count slots, all null.
        return new ResourceContentVO[count];
    }
    
    /**
     * Appends the content as returned by getContentVL, so stored compressed bytes are decompressed
     * each time the object is printed.
     */
    public String toString() {
        StringBuilder buffer =new StringBuilder();
        buffer.append(super.toString());
        buffer.append("\n");
        buffer.append("ContentVL:").append(this.getContentVL());
        return buffer.toString();
    }
}
