/*
 * Holds one row of a three-column record keyed by RESOURCE_ID, with INJECTOR and PROVIDER kept as
 * byte arrays. The static tables give the base class the column names, type codes and key
 * positions in index order. get and set translate those indices to the named accessors. The
 * setters store the given array references directly, and the getters return the same references.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevResourceDiContentsVO extends AbstractVO implements BusinessObject {

	private static final long serialVersionUID = -5950069156835761037L;

	public static final int RESOURCE_ID    = 0;
    public static final int INJECTOR       = 1;
    public static final int PROVIDER       = 2;

    public static final int     iSize = 3;
    public static final String[] sFieldName = {
    	"RESOURCE_ID",
    	"INJECTOR",
    	"PROVIDER"
    	};
    public static final int[] iPrimaryKey = {0};
    public static final byte[] byteFieldType = {
    	11,
    	26,
    	26
    };
	/**
	 * One more entry than there are columns: the trailing empty string makes isPrimaryKey(3)
	 * return false. Higher or negative indices throw ArrayIndexOutOfBoundsException.
	 */
	public static final String[] sIsPrimaryKey = {
		"y", "n", "n",
		""
	} ;

    private String resourceId;
    private byte[] injector;
    private byte[] provider;

    public DevResourceDiContentsVO()
	{
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);

        this.resourceId = null;
        this.injector = null;
        this.provider = null;
	}

    public AbstractVO tempVO()
    {
        return new DevResourceDiContentsVO();
	}

	public AbstractVL tempVL()
	{
		return new DevResourceDiContentsVL();
	}

	public boolean isPrimaryKey(int piIdx)
	{
		return sIsPrimaryKey[piIdx].equals("y") ;
	}

    public void setResourceId(String pResourceId) {
        this.resourceId = pResourceId;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public byte[] getInjector() {
		return injector;
	}

	public void setInjector(byte[] injector) {
		this.injector = injector;
	}

	public byte[] getProvider() {
		return provider;
	}

	public void setProvider(byte[] provider) {
		this.provider = provider;
	}

	public Object get(int piIdx)
    {
        switch (piIdx)
        {
            case RESOURCE_ID: return getResourceId();
            case INJECTOR: return getInjector();
            case PROVIDER: return getProvider();
            default : return _get(piIdx);
        }
    }

    /**
     * The byte[] casts for INJECTOR and PROVIDER accept null but throw ClassCastException on a
     * value of any other type. Unknown indices go to _set.
     */
    public void set(int piIdx, Object poValue)
    {
        switch (piIdx)
        {
            case RESOURCE_ID : setResourceId((String)poValue); break;
            case INJECTOR : setInjector((byte[])poValue); break;
            case PROVIDER : setProvider((byte[])poValue); break;
            default : _set(piIdx, poValue);
        }
    }

    public AbstractVO[] newVO(int cloneCount)
	{
		return new DevResourceDiContentsVO[cloneCount];
	}
}
