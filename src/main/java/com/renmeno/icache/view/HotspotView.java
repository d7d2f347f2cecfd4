package com.renmeno.icache.view;

import com.renmeno.icache.ICacheManagerContext;
import com.renmeno.icache.ICacheView;
import com.renmeno.icache.util.ICacheUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Per-key record of which node holds an entry, with its clock and state byte; every update goes
 * through the concurrent viewMap.
 */
public class HotspotView extends ICacheView {
	
    private static Logger logger = Logger.getLogger(HotspotView.class.getName());
    
    /**
     * Stored objects are handed out directly by getViewEntry and the live sets, so calling setters
     * on them changes the view.
     */
    private ConcurrentMap<Object, ViewEntry> viewMap = new ConcurrentHashMap<Object, ViewEntry>();
    
    /**
     * get viewEntry.
     *
     * @param key key
     * @return ViewEntry
     */
    @Override
	public ViewEntry getViewEntry(Object key){
    	
    	return viewMap.get(key);
    }
	
    /**
     * update Node.
     * 
     * @param key key
     * @param node node
     * @param clock clock
     * @return ViewEntry
     */
	@Override
    public ViewEntry updateView(Object key, String node, long clock) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("updateView version2 (key - "+key+", node - "+node
                    +", clock - "+clock+"')");            
        }
        			
        // keep the state of the existing view entry.
		ViewEntry viewEntry;
		do {
		viewEntry = viewMap.get(key);
        
        // Only an existing key is updated. For an unknown key a warning is logged and nothing is
        // stored.
        if(viewEntry == null){
        	if (logger.isLoggable(Level.WARNING)) {  
                logger.warning("updateView version2 - The viewEntry cannot be selected. Returns viewEntry null. Please, check if this is reasonable. "+
                		"(key - "+key+", node - "+node+", clock - "+clock+"')");            
            }
        	
        	return null;
        }
        	                			           
        // The new entry keeps the old state byte, so only node and clock change. Returns the entry
        // that was replaced.
		} while (!viewMap.replace(key, viewEntry, new ViewEntry(node, clock, viewEntry.getState())));
        return viewEntry;
    }
    
    
	/** 
     * key 를 인자로 View Entry를 remove 한다
     * 
     * @param key
     * 
     * @return 지워진 ViewEntry를 return 한다. View에 지워질 Key가 없을 시에는 null  을 return한다.
     */
	@Override
    public ViewEntry remove(Object key) {
		return viewMap.remove(key);
    }
	
	/**
     * update node view. 
     * When state is 'd' ("delete")
     * remove view.
     * 
     * @param key key
     * @param node node
     * @param clock clock
     * @param state state
     * @return ViewEntry 
     */
	@Override
    public ViewEntry updateView(Object key, String node, long clock, byte state) {        
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("updateView(key - "+key+", node - "+node
                    +", clock - "+clock+", state - '"+(char)state+"')");            
        }
        
        // A delete state removes the key instead of storing it, and returns the removed entry or
        // null.
        if (state == ViewConstants.STATE_D){
            return viewMap.remove(key);
        }
        
        // Any other state overwrites with no clock check. Returns the previous entry or null.
        return viewMap.put(key, new ViewEntry(node, clock, state));
    }
    
	/**
	 * Map 값 전체를 copy 하여 return 한다.
	 * 
	 * @return viewMap entry snapshot
	 */
    @Override
	public Map<Object, ViewEntry> getSnapshot(){
    	// Shallow copy: the map is new, but its ViewEntry objects are still the ones held in
    	// viewMap.
    	return new HashMap<Object, ViewEntry>(viewMap);
    }
    
	/**
	 * viewMap의 사이즈를 리턴한다.
	 * 
	 * 
	 * @return viewMap size
	 */
    @Override
	public int getSize(){
    	return viewMap.size();
    }
    
    /**
     * apply view snapshot.
     * 
     * ‘W’ 상태는 쓰기 작업중이라는 의미이다. 
     * 복제를 한다는 것은 즉, 쓰기 작업시에 ‘W’를 쓰기 시작하고 ‘X’로 변경된 후 종료 되었을 경우이다. 따라서 이 상태는 일시적인 상태이다.
     * 위의 경우 쓰기 작업의 어드레스 맵은 반드시 ‘X’로 변경이되어 있어야 한다. 따라서 IcacheMap 의  ‘W’상태는 ‘X’로 변경이되어야 한다.
     * ‘B’ 상태는 블럭된 상태이다.
     * 배타적 작업이 생길 경우 애드레스 맵의 해당 캐쉬 정보가 블럭된다. 복제를 하는 것은 아니므로, 위의 경우와 동일하게 해당 캐쉬 정보 Address Map의 블럭된 상태는 IcacheMap에서 설정을 해준다.
     * 또한 이러한 ‘W’, ‘B’ 상태는 일시적인 상태이다. ‘X’가 될 수도 있고, ‘N’이 되기도 한다.
     * 그러므로 위 상태 중 하나인 IcacheMap 에 있는 캐쉬 정보는 local 에서 가지고 있는 Address Map의 상태와 Clock Value가 다를 경우, Address Map의 상태가 우선하고 자기 자신으로 보면 된다.
     * 
     * @param snapshot snapshot
     * @param managerContext {@link ICacheManagerContext}
     */
    @Override
	public void applySnapshot(Map<Object, ViewEntry> snapshot, ICacheManagerContext managerContext){
        if (logger.isLoggable(Level.FINER)) {
            logger.finer(new StringBuilder().append("applySnapshot(snapshot - ").append(snapshot).append(")").append(", viewMap size = ").append(viewMap.size()).toString());            
        }
        
        for (Map.Entry<Object, ViewEntry> entry:snapshot.entrySet()) {
            Object key = entry.getKey();
            // All lookups and inserts below use the converted key, not the snapshot's own key.
            key = ICacheUtils.convert2ImmuteByte(key);
            
            ViewEntry viewEntry = entry.getValue();  
            
            // N and B become W before merging. This changes the ViewEntry object inside the
            // caller's snapshot.
            if(viewEntry.getState() == ViewConstants.STATE_N || viewEntry.getState() == ViewConstants.STATE_B){
                viewEntry.setState(ViewConstants.STATE_W);
            }
            
        	// ViewEntry does not override Object.equals, so replace(key, old, new) checks old by
        	// identity and fails whenever another thread swapped the entry; the loop then retries.
        	while(true){                        
    	    	// viewMap key에 해당하는 viewEntry를 얻음.
    	        ViewEntry currentViewEntry = viewMap.get(key);
    	        		        
    			// 비교대상이 없으면, map에 add
    			if(currentViewEntry == null){
    				// If another thread inserted first, putIfAbsent returns its entry, and the
    				// loop compares against that.
    				currentViewEntry = viewMap.putIfAbsent(key, viewEntry);
                    
                    if (currentViewEntry == null){
                        break;
                    } 
    				
    				continue;
    			}else if(!currentViewEntry.getNode().equals(viewEntry.getNode())){
    				// An entry owned by a different node is kept, and the snapshot entry is
    				// dropped.
    				break;
    			}
    
    			// 클럭 비교		
    	        if(currentViewEntry.getClock() < viewEntry.getClock()){
    	        	// check Map.
    	        	boolean compareResult = viewMap.replace(key, currentViewEntry, viewEntry);	        	
    	        	
    	        	// compare fail.
    	        	if(!compareResult)
    	        		continue;
    	        }
    	        
    	        // Reached when the clock is equal or older, or when the replace succeeded. Only a
    	        // strictly newer clock from the same node wins.
    	        break;
        	}
        }
    }    
        
    /**
     * 등록된 캐쉬 정보의 state 중 originState에 해당하는 것을 찾아서 targetState로 변경한다.
     *
     * @param originState origin state
     * @param targetState target state
     */
    @Override
	public void replaceState(byte originState, byte targetState) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("replaceState(originState - "+originState+", targetState - "+targetState+"')");            
        }
                
        // ViewMap의 key set을 얻음.
        Set<Object> keySet = viewMap.keySet();
        
        // viewMap을 iteration 한다.
        Iterator<Object> keySetIter = keySet.iterator();                                 
                        
        for(int i=0; keySetIter.hasNext() ; i++){
        	// origin의 key 값을 얻음.        	 	        	       
        	Object key = keySetIter.next();
        	// add 대상 viewEntry를 얻음.
            ViewEntry viewEntryOld = viewMap.get(key);        
            
            // originState 상태를 targetState 로 변경.
    		if(viewEntryOld != null && viewEntryOld.getState() ==  originState) {
    			// A new entry is stored instead of calling setState, so objects already handed
    			// out, such as snapshot entries, keep their old state.
    			ViewEntry viewEntryNew = new ViewEntry(viewEntryOld.getNode(),
            			viewEntryOld.getClock(),targetState);
    			
    			// Writes only if the key still maps to the entry read above, so a key removed or
    			// updated in the meantime is not re-added or overwritten.
    			viewMap.replace(key, viewEntryOld, viewEntryNew);
    		}        		
    			            
        }       
    }
    
    /**
     * Map 중 해당 key 값 존해 여부를 boolean 값으로 반환한다.
     * 
     * @param key key
     * @return boolean value
     */
    @Override
	public boolean containsKey(Object key){    	
    	return viewMap.containsKey(key);    	
    }
    
    /**
     * view map의 엔트리들을 obtain.
     * 
     * @return Sets.Entry
     */
    @Override
	public Set<Map.Entry<Object, ViewEntry>> getEntries(){    	
        // Live view backed by viewMap, unlike getSnapshot.
        return viewMap.entrySet();        
    }
    
    /**
     * viewMap key 셋을 구한다.
     * 
     * @return set of keys.
     */
    @Override
	public Set<Object> getKeys(){
		// Live key view, not a copy; removing a key from it removes the entry.
		return viewMap.keySet();
    }
    
    /**
	 * view를 모두 삭제한다.
	 */
    @Override
	public void invalidateAll(){
    	viewMap.clear();
    }
}
