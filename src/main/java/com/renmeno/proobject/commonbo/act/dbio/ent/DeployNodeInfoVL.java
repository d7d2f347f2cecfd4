package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;

/**
 * List type whose rows are DeployNodeInfoVO. Unlike DeployNodeInfoVO, it does not implement
 * BusinessObject.
 */
public class DeployNodeInfoVL extends AbstractVL {
    private static final long serialVersionUID = -808776438481588064L;

    /**
     * 생성자
     */
    
    public DeployNodeInfoVL() {
        super();
    }
    
    /**
     * VO Information Set
     * @return AbstractVO
     */
    
    public AbstractVO tempVO(){
        
        return (new DeployNodeInfoVO());
    }
    
    /**
     * VL Information Set
     * @return AbstractVL
     */
    
    public AbstractVL tempVL() {
        return (new DeployNodeInfoVL());
    }

    /**
     * DeployNodeInfoVL 배열 생성
     * @param piSize
     * @return AbstractVL[]
     */
    
    public AbstractVL[] newVL(int piSize){
        // The array's runtime type is DeployNodeInfoVL[], so storing another AbstractVL subtype
        // throws ArrayStoreException.
        return new DeployNodeInfoVL[piSize];
    }

}
