package com.renmeno.proobject.monitoring;

public class ServiceContextMInfo {

   /**
    * 문맥별로 증가되는 trace SequenceId
    */
   private int sequenceId;

   /**
    * 문맥별로 부모 문맥의 trace SequenceId
    */
   private int parentSequenceId;

   /**
    * build ServiceContextMInfo
    * @param parentSequenceId parent ServiceContext sequenceId
    * @param sequenceId this ServiceContext sequenceId
    */
   public ServiceContextMInfo(int parentSequenceId, int sequenceId) {
      this.parentSequenceId = parentSequenceId;
      this.sequenceId = sequenceId;
   }

   /**
    * increase and get SequenceId
    * @return sequenceId
    */
   public int getSequenceId() {
      // Wraps before incrementing so the value never overflows. At MAX_VALUE the next returned
      // value is 1.
      if(sequenceId >= Integer.MAX_VALUE){
         sequenceId = 0;
      }

      // This is a pre-increment, so sequenceId 5 returns 6 and stores 6.
      return ++sequenceId;
   }

   /**
    * set SequenceId
    * @param sequenceId
    */
   public void setSequenceId(int sequenceId) {
      this.sequenceId = sequenceId;
   }

   /**
    * get ParentSequenceId
    * @return parentSequenceId
    */
   public int getParentSequenceId() {
      return parentSequenceId;
   }

   /**
    * set ParentSequenceId
    * @param parentSequenceId
    */
   public void setParentSequenceId(int parentSequenceId) {
      this.parentSequenceId = parentSequenceId;
   }

   /**
    * get current ServiceContext's sequenceId
    * @return currentSequenceId
    */
   public int getCurrentSeuquenceID(){
      return sequenceId;
   }
}
