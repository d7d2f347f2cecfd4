package com.renmeno.proobject.commonbo.util.db.ent;

import com.renmeno.proobject.model.business.BusinessObject;

import java.io.Serializable;
import java.util.HashMap;

/**
 * <pre>
 * VO들을 Key별로 HashMap에 나누어 담는 클래스이다.
 * </pre>
 */
public class GeneralMapVO implements BusinessObject, Serializable {

    /** 결과를 차곡차곡 쌓을때 필요한 템플릿 VO. */
    private AbstractVO tempVo;

    /** VO에서 Map의 Key로 사용될 Index */
    private int keyFieldIndex = 1;

    /** 입력받은 데이터를 처리할 때 LIST로 받았는지 Map으로 받았는지에 대한 규칙. */
    private String parsingRule = "LIST";

    /** 결과를 담을 Map */
    private HashMap resultMap = new HashMap();

    /**
     * 생성자.
     *
     * @param resultVo MapVL에 담을 VO 객체
     */
    public GeneralMapVO(AbstractVO resultVo, int keyFieldIndex, String parsingRule) {
        // The template is only used to create new instances. It is not stored in the map.
        tempVo = resultVo;
        this.keyFieldIndex = keyFieldIndex;
        this.parsingRule = parsingRule;
    }

    public GeneralMapVO(AbstractVO resultVo, int keyFieldIndex) {
        tempVo = resultVo;
        // This constructor keeps parsingRule at its default, "LIST".
        this.keyFieldIndex = keyFieldIndex;
    }

    /**
     * MapVL에 담겨질 VO의 템플릿 VO 객체를 반환합니다.
     *
     * @return VO 클래스 타입으로 반환합니다.
     */
    public AbstractVO tempVO() {
        // Returns a new instance made from the template, not the template itself.
        return tempVo.tempVO();
    }

    /**
     * @param key Key값
     * @return Key값에 해당되는 VO객체 반환
     */
    public AbstractVO get(String key) {
        // set accepts any key object, but this lookup uses a String. Keys of other types can only
        // be reached through getMap().
        return (AbstractVO) resultMap.get(key);
    }

    /**
     * @param key Key값(VO 데이터 중 하나를 사용)
     * @param resultVo VO
     */
    public void set(Object key, AbstractVO resultVo) {
        resultMap.put(key, resultVo);
    }

    /**
     * @return VO 내에서 Map으로 분리할 기준이 되는 Index 반환
     */
    public int getKeyIndex() {
        return keyFieldIndex;
    }

    public String getPasingRule() {
        return parsingRule;
    }

    public int size() {
        return resultMap.size();
    }

    public HashMap getMap() {
        // The live map is returned, so changes made by the caller show up in this object.
        return resultMap;
    }
}
