package com.renmeno.proobject.monitoring;

/**
 * Monitoring 구현체에서 공통적으로 정의되는 메소드들을 정의한 Interface
 * Service Monitoring 을 위한 ServiceMonitoringLevel 과 Event Monitoring 을 위한 EventMonitoringLevel을 갖는 
 * 상위 인터페이스로 생성하였다.
 * @param <T> isValid 에서 비교 대상이 되는 Monitoring Level 타입
 */
public interface MonitoringLevel<T> {

	/**
	 * Monitoring Level 별 값을 읽어오는 메소드를 정의한다.
	 * @return Monitoring Level 의 int 값
	 */
	public int getValue();
	
	/**
	 * Monitoring Level 별 값이 같은지 여부 판단메소드를 정의한다.
	 * @param _level
	 * @return boolean
	 */
	public boolean equals(MonitoringLevel _level);
	
	/**
	 * Monitoring Level 별 Monitoring 실행여부를 측정하는 메소드를 정의한다.
	 * OFF(0), SERVICE(1), BIZOBJECT(2), DATAOBJECT(3) 으로 선언된 enum 의 순서를 비교하여
	 * enum 을 호출한 MonitoringLevel 이 파라메터로 넘긴 MonitoringLevel 보다 크거나 같아야
	 * Monitoring을 수행하도록 값을 boolean 으로 반환한다. 
	 * @param _compareLevel
	 * @return boolean
	 */
	public boolean isValid(T _compareLevel);	
	
	/**
	 * <pre>
	 * Service 를 Monitoring 하기 위하여 만든 Enum 타입
	 * ServiceMonitoringLevel(int value)
	 * Constructor
	 * OFF(0): 데이터 모니터링을 하지 않는 레벨 (기본값)
	 * SERVICE(1)
	 * BIZOBJECT(2)
	 * DATAOBJECT(3)
	 * </pre>
	 */
	public enum ServiceMonitoringLevel implements MonitoringLevel<ServiceMonitoringLevel>, Comparable<ServiceMonitoringLevel> {
		/**
		 * Declaration order must follow value, because isValid compares ordinal positions, not the
		 * value field.
		 */
		OFF         (0),
	    SERVICE     (1),
	    BIZOBJECT   (2),
	    DATAOBJECT  (3);
	    
	    int value;
	    
	  ServiceMonitoringLevel(int value){
		  this.value = value;
	  }
	  
	  @Override
	  public int getValue(){return this.value;}
	  
	  @Override
	  public boolean equals(MonitoringLevel obj) {
		  if(obj instanceof ServiceMonitoringLevel && this.value == obj.getValue()) return true;
		  else return false;
	  }
	  
	  /**
	   * Unknown values fall back to OFF, e.g. fromValue(7) returns OFF.
	   */
	  public static ServiceMonitoringLevel fromValue(int value){
		  for(ServiceMonitoringLevel cur : ServiceMonitoringLevel.values()){
			  if(cur.getValue() == value)
				  return cur;
		  }
		  
		  return OFF;
	  }
	  
	  public static ServiceMonitoringLevel getDefaultLevel(){
		  return ServiceMonitoringLevel.OFF;
	  }
	    
	  @Override
	  public boolean isValid(ServiceMonitoringLevel _sComLevel) {
		  return this.compareTo(_sComLevel) >= 0 ? true : false;
	  }
	}
	
	/**
	 * Event 를 Monitoring 하기 위하여 만든 Enum 타입
	 */
	public enum EventMonitoringLevel {
		;
	}
}
