/*
 * Pairs an integer index with a growable list of results; the static helper builds an array of
 * empty holders whose indexes run 0 to size - 1, so entry i has index i.
 */
package com.renmeno.proobject.monitoring.master.service.active.calculation;

import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveCommonResult;

import java.util.ArrayList;
import java.util.List;

public class AssociableUnitData {
    /**
     * A size of 0 yields an empty array, and a negative size makes the ArrayList constructor throw
     * IllegalArgumentException.
     */
    public static AssociableUnitData[] createAssociableUnitDataList(int size){
        List<AssociableUnitData> list = new ArrayList<>(size);
        for(int i = 0; i < size; i++){
            list.add(new AssociableUnitData(i));
        }
        return list.toArray(new AssociableUnitData[0]);
    }

    private List<ActiveCommonResult> activeCommonResultList;
    private int index;

    public AssociableUnitData(int index){
        activeCommonResultList = new ArrayList<>();
        this.index = index;
    }
   /**
    * Keeps the given list itself rather than a copy, so later adds also change the caller's list.
    */
   public AssociableUnitData(List<ActiveCommonResult> activeCommonResultList, int index){
        this.activeCommonResultList = activeCommonResultList;
        this.index = index;
   }

   public void addActiveCommonResult(ActiveCommonResult activeCommonResult){
        activeCommonResultList.add(activeCommonResult);
   }
   public void addActiveCommonResultList(List<ActiveCommonResult> otherActiveCommonResults){
        activeCommonResultList.addAll(otherActiveCommonResults);
   }

    public List<ActiveCommonResult> getActiveCommonResultList() {
        return activeCommonResultList;
    }

    public int getIndex() {
        return index;
    }
}
