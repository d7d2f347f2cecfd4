/*
 * Advances stored sequence counters in a datasource and loads the reserved ranges into the shared
 * ServiceSequencerManager. The service method dispatches on the input type. BOOTING collects the
 * sequence ids configured for the deployed services and reserves two ranges for each one. The two
 * REQUEST types each reserve one more range for a single id and publish its upper bound to the
 * first or second buffer. A REQUEST for an id with no stored row instead calls this same service
 * by name with BOOTING. Before each tracked add or put call, a join point is built from static
 * descriptors prepared in the static initializer and handed to the memory calculator.
 */
package com.renmeno.proobject.engine.system.service.sequencer;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.calculator.ProObjectMemoryCalculatorForLengthCalc;
import com.renmeno.proobject.engine.exception.service.ServiceException;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.locale.RuntimeMessageBundleCode;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.sequencer.ServiceSequencerManager;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.sequencer.SequencerDof;
import com.renmeno.proobject.engine.system.dto.sequencer.SequencerDto;
import com.renmeno.proobject.engine.system.dto.sequencer.SequencerUpdateDto;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.messagecode.EngineLog;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SequencerUpdateService implements ServiceObject<SequencerUpdateDto , Object> {
	
    /**
     * Returns null in every case. A type other than the three listed falls to default and does
     * nothing, and a null type fails at the enum switch with a NullPointerException.
     */
    @Override
    public Object service(SequencerUpdateDto input) throws Throwable {
        
        SequencerUpdateDto.type type = input.getType();
        switch(type) {
        case BOOTING:
            genForBooting();
            break;
        case REQUEST_FIRST_BUFFER:
            request(input);
            break;
        case REQUEST_SECOND_BUFFER:
            request(input);
            break;
        default:
            break;
        }
        return null;
    }

    /**
     * Reserves one further range of length range for a single id. It reads the stored sequence,
     * writes stored plus range back through an immediate add, and records that same sum as the
     * chosen buffer's maximum. For example, stored 500 with range 100 stores 600 and puts 600 into
     * the first or second buffer.
     */
    private void request(SequencerUpdateDto input) {
        
        String datasource = input.getDatasource();
        String id = input.getId();
        
        long range = input.getRange();
        ServiceSequencerManager sequencerManager = ServiceSequencerManager.getInstance();
        SequencerDof dof = new SequencerDof(datasource);
        dof.setAutoCommit(true);
        
        if(input.getType() == SequencerUpdateDto.type.REQUEST_FIRST_BUFFER) {
            
            dof.setFullQuery(SequencerDof.FULLQUERY.SELECT_FROM_ID);
            dof.setId(id);
            SequencerDto result = dof.get();
            
            // no stored sequence yet: run the booting pass instead
            if(result == null) {
                SequencerUpdateDto dto = new SequencerUpdateDto();
                dto.setType(SequencerUpdateDto.type.BOOTING);
                
                // The BOOTING call reseeds every configured id, not just this one. Its
                // ServiceException is swallowed, so the request simply returns without touching
                // either buffer.
                try {
                    ServiceManager.call("proobject.system.SequencerUpdateService", dto);
                }catch(ServiceException ignore) {
                    
                }
                return;
            }
            
            long currSequence = result.getSequence();
            long nextSequence = currSequence + range;
            
            // The same dof is reused, so its query is switched from the select to the update
            // before add is called.
            dof.setFullQuery(SequencerDof.FULLQUERY.UPDATE_SEQUENCE);
            
            SequencerDto sequencerDo = new SequencerDto();
            sequencerDo.setId(id);
            sequencerDo.setSequence(nextSequence);
           
            // These locals hold the exact arguments, so the join point and the real call below
            // receive the same values.
            SequencerDto sequencer = sequencerDo;
            SequencerDof sequencerDof = dof;
            boolean immediate = true;
            
            // memory-calculator advice runs before each tracked call
            JoinPoint addPoint = Factory.makeJP(requestFirstAddJp, this, sequencerDof, sequencer, Conversions.booleanObject(immediate));
            MEMORY_CALCULATOR.beforeCallMapNCollection(addPoint);
            sequencerDof.add(sequencer,immediate);
            
            // Boxed once, so the join point and putFirstBuffer get the same Long object.
            Long sequence = nextSequence;
            String idValue = id;
            ServiceSequencerManager manager = sequencerManager;
            
            JoinPoint putPoint = Factory.makeJP(requestFirstPutJp, this, manager, idValue, sequence);
            MEMORY_CALCULATOR.beforeCallMapNCollection(putPoint);
            manager.putFirstBuffer(idValue,sequence);
            
        }else if(input.getType() == SequencerUpdateDto.type.REQUEST_SECOND_BUFFER){
            dof.setFullQuery(SequencerDof.FULLQUERY.SELECT_FROM_ID);
            dof.setId(id);
            SequencerDto result = dof.get();
            
            if(result == null) {
                SequencerUpdateDto dto = new SequencerUpdateDto();
                dto.setType(SequencerUpdateDto.type.BOOTING);
                
                try {
                    ServiceManager.call("proobject.system.SequencerUpdateService", dto);
                }catch(ServiceException ignore) {
                    
                }
                return;
            }
            
            long currSequence = result.getSequence();
            long nextSequence = currSequence + range;
            
            dof.setFullQuery(SequencerDof.FULLQUERY.UPDATE_SEQUENCE);
            
            SequencerDto sequencerDo = new SequencerDto();
            sequencerDo.setId(id);
            sequencerDo.setSequence(nextSequence);
            
            SequencerDto sequencer = sequencerDo;
            SequencerDof sequencerDof = dof;
            boolean immediate = true;
            JoinPoint addPoint = Factory.makeJP(requestSecondAddJp, this, sequencerDof, sequencer, Conversions.booleanObject(immediate));
            MEMORY_CALCULATOR.beforeCallMapNCollection(addPoint);
            sequencerDof.add(sequencer,immediate);
            
            Long sequence = nextSequence;
            String idValue = id;
            ServiceSequencerManager manager = sequencerManager;
          
            JoinPoint putPoint = Factory.makeJP(requestSecondPutJp, this, manager, idValue, sequence);
            MEMORY_CALCULATOR.beforeCallMapNCollection(putPoint);
            manager.putSecondBuffer(idValue,sequence);
            
        }
    }

    /**
     * Seeds one id. A missing row gives a begin value of 0 and an insert; an existing row gives
     * its stored value and an update. The row is then written as begin plus twice range. The first
     * buffer is set to begin plus range, the second to begin plus twice range, and the current
     * count to begin. With no row and range 100, this inserts 200 and sets the buffers to 100 and
     * 200 and the count to 0. With stored 500, it updates the row to 700 and sets the buffers to
     * 600 and 700 and the count to 500.
     */
    private void dbioForBooting(String id, Long range, String datasource) {
        
        SequencerDof dof = new SequencerDof(datasource);
        dof.setFullQuery(SequencerDof.FULLQUERY.SELECT_FROM_ID);
        
        dof.setId(id);
        SequencerDto result = dof.get();
        
        long beginSequence;
        if(result == null) {
            beginSequence = 0;
            dof.setFullQuery(SequencerDof.FULLQUERY.INSERT_SEQEUNCE);
        }else{
            beginSequence = result.getSequence();
            dof.setFullQuery(SequencerDof.FULLQUERY.UPDATE_SEQUENCE);
        }
        
        ServiceSequencerManager sequencerManager = ServiceSequencerManager.getInstance();
        
        // reserve two ranges at once: one per buffer
        SequencerDto sequencerDo = new SequencerDto();
        sequencerDo.setId(id);
        // The stored value must cover both buffers. Otherwise a later request would start from a
        // value already handed to the second buffer.
        sequencerDo.setSequence(beginSequence + (range * 2));
        
        SequencerDto sequencer = sequencerDo;
        SequencerDof sequencerDof = dof;
        boolean immediate = true;
        
        JoinPoint addPoint = Factory.makeJP(bootingAddJp, this, sequencerDof, sequencer, Conversions.booleanObject(immediate));
        MEMORY_CALCULATOR.beforeCallMapNCollection(addPoint);
        sequencerDof.add(sequencer,immediate);
        
        Long firstSequence = beginSequence + range;
        String firstId = id;
        ServiceSequencerManager firstManager = sequencerManager;
        
        JoinPoint firstPoint = Factory.makeJP(bootingFirstPutJp, this, firstManager, firstId, firstSequence);
        MEMORY_CALCULATOR.beforeCallMapNCollection(firstPoint);
        firstManager.putFirstBuffer(firstId,firstSequence);
       
        
        Long secondSequence = beginSequence + (range * 2);
        String secondId = id;
        ServiceSequencerManager secondManager = sequencerManager;
       
        JoinPoint secondPoint = Factory.makeJP(bootingSecondPutJp, this, secondManager, secondId, secondSequence);
        MEMORY_CALCULATOR.beforeCallMapNCollection(secondPoint);
        secondManager.putSecondBuffer(secondId,secondSequence);
        
        // The current count starts at the low end of the first range, which is the value stored
        // before this boot.
        Long countSequence = beginSequence;
        String countId = id;
        ServiceSequencerManager countManager = sequencerManager;
       
        JoinPoint countPoint = Factory.makeJP(bootingCountPutJp, this, countManager, countId, countSequence);
        MEMORY_CALCULATOR.beforeCallMapNCollection(countPoint);
        countManager.putCurrentCount(countId,countSequence);
    }
    
    /**
     * Collects sequence ids from each configured application, each of its service groups, and each
     * service deployed at the global deploy version. It then seeds each distinct id once and logs
     * boot success for the Sequencer module. An application whose lookup throws
     * ApplicationNotFoundException is skipped as a whole. A service with no id at any level adds
     * nothing.
     */
    private void genForBooting() throws Exception{
        
        SystemParameter systemParameter = SystemParameter.getSystemParameter();
        Long range = systemParameter.getSequencerRange();
        String datasource = systemParameter.getSequencerDataSource();
        
        // A set, so an id shared by many services is seeded once. Seeding the same id twice would
        // reserve two more ranges on top of the first pair.
        HashSet<String> idList = new HashSet<String>();
       
        List<String> applications = systemParameter.getApplications();
        for(String application: applications) {
            
            try{
                ApplicationManager appmanager = ApplicationManager.getManager(application);
                
                List<String> servicegroups = appmanager.getParameter().getServiceGroups();
                for(String servicegroup: servicegroups) {
                    
                    ServiceGroupManager sm = appmanager.getServiceManager(servicegroup);
                    Collection<ServiceMeta> serviceMetaList = sm.getServiceMetaList(ProObject.getGlobalDeployVersion());
                    
                    for(ServiceMeta serviceMeta: serviceMetaList) {
                                                
                        // Looked up per service, and any of the three may be null. The null checks
                        // below let the next level decide.
                        ApplicationParameter app = ApplicationParameter.getParameter(application);
                        ServiceGroupParameter sgp = ServiceGroupParameter.getServiceGroupParameter(application, servicegroup);
                        ServiceParameter sp = ServiceParameter.getParameter(application, servicegroup, serviceMeta.getName());
                        String id = null;
                        // service id wins over service group id, which wins over application id
                        if(sp != null && StringUtil.isNotEmpty(sp.getSequenceID())) {
                            id = sp.getSequenceID();
                            JoinPoint point = Factory.makeJP(idSetAddJp, this, idList, id);
                            MEMORY_CALCULATOR.beforeCallMapNCollection(point);
                            idList.add(id);
                        }else if(sgp != null && StringUtil.isNotEmpty(sgp.getSequenceId())) {
                            id = sgp.getSequenceId();
                            JoinPoint point = Factory.makeJP(sequencerGroupIdSetAddJp, this, idList, id);
                            MEMORY_CALCULATOR.beforeCallMapNCollection(point);
                            idList.add(id);
                        }else if(app != null && StringUtil.isNotEmpty(app.getSequencerId())) {
                            id = app.getSequencerId();
                            JoinPoint point = Factory.makeJP(applicationIdSetAddJp, this, idList, id);
                            MEMORY_CALCULATOR.beforeCallMapNCollection(point);
                            idList.add(id);
                        }
                    }
                }
            }catch(ApplicationNotFoundException ignore){}
        }
        
        // Seeding runs only after the whole scan, once per distinct id. HashSet iteration order is
        // unspecified, so ids are seeded in no fixed order.
        for(String id: idList) {
            dbioForBooting(id, range, datasource);
        }

        SystemLogger logger = SystemLogger.getLogger();
        // Logged whenever the logger accepts this code, even if no id was found.
        if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS)) {
            EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS, "Sequencer");
        } 
    }

    static {
        // Runs before the MEMORY_CALCULATOR initializer below, because static initializers run in
        // textual order. initJoinPoints only fills the descriptor fields and does not touch the
        // calculator.
        initJoinPoints();
    }

    /**
     * One calculator shared by all instances, receiving every join point built in this class.
     */
    private static final ProObjectMemoryCalculatorForLengthCalc MEMORY_CALCULATOR = new ProObjectMemoryCalculatorForLengthCalc();

    /**
     * Each descriptor matches exactly one call site above; the field name tells which method and
     * which call it belongs to.
     */
    private static JoinPoint.StaticPart requestFirstAddJp;
    private static JoinPoint.StaticPart requestFirstPutJp;
    private static JoinPoint.StaticPart requestSecondAddJp;
    private static JoinPoint.StaticPart requestSecondPutJp;
    private static JoinPoint.StaticPart bootingAddJp;
    private static JoinPoint.StaticPart bootingFirstPutJp;
    private static JoinPoint.StaticPart bootingSecondPutJp;
    private static JoinPoint.StaticPart bootingCountPutJp;
    private static JoinPoint.StaticPart idSetAddJp;
    private static JoinPoint.StaticPart sequencerGroupIdSetAddJp;
    private static JoinPoint.StaticPart applicationIdSetAddJp;

    // static join point descriptors handed to the memory-calculator advice
    private static void initJoinPoints() {
        // Each makeMethodSig call records the modifiers, method name, declaring type, parameter
        // types, parameter names, exceptions and return type of the call it describes.
        Factory factory = new Factory("SequencerUpdateService.java", SequencerUpdateService.class);
        requestFirstAddJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "add", "com.renmeno.proobject.engine.system.dto.sequencer.SequencerDof", "com.renmeno.proobject.model.dataobject.DataObject:boolean", "insert:immediate", "", "int"), 90);
        requestFirstPutJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "putFirstBuffer", "com.renmeno.proobject.engine.sequencer.ServiceSequencerManager", "java.lang.String:java.lang.Long", "id:max", "", "void"), 92);
        applicationIdSetAddJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "add", "java.util.HashSet", "java.lang.Object", "arg0", "", "boolean"), 192);
        requestSecondAddJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "add", "com.renmeno.proobject.engine.system.dto.sequencer.SequencerDof", "com.renmeno.proobject.model.dataobject.DataObject:boolean", "insert:immediate", "", "int"), 121);
        requestSecondPutJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "putSecondBuffer", "com.renmeno.proobject.engine.sequencer.ServiceSequencerManager", "java.lang.String:java.lang.Long", "id:max", "", "void"), 123);
        bootingAddJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "add", "com.renmeno.proobject.engine.system.dto.sequencer.SequencerDof", "com.renmeno.proobject.model.dataobject.DataObject:boolean", "insert:immediate", "", "int"), 151);
        bootingFirstPutJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "putFirstBuffer", "com.renmeno.proobject.engine.sequencer.ServiceSequencerManager", "java.lang.String:java.lang.Long", "id:max", "", "void"), 154);
        bootingSecondPutJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "putSecondBuffer", "com.renmeno.proobject.engine.sequencer.ServiceSequencerManager", "java.lang.String:java.lang.Long", "id:max", "", "void"), 155);
        bootingCountPutJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "putCurrentCount", "com.renmeno.proobject.engine.sequencer.ServiceSequencerManager", "java.lang.String:java.lang.Long", "id:max", "", "void"), 158);
        idSetAddJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "add", "java.util.HashSet", "java.lang.Object", "arg0", "", "boolean"), 186);
        sequencerGroupIdSetAddJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "add", "java.util.HashSet", "java.lang.Object", "arg0", "", "boolean"), 189);
    }
}
