/*
 * Turns a job model into Java source text for a class that extends JobServiceObjectWrapper. The
 * constructor indexes every block of the model's task list by id, and the generate methods walk
 * the model's next-entry ids through that map. genGetJobInfoStr writes a getJobInfo body that
 * declares one StepInfo per step reached, along with that step's partitioners and tasks. genFlow
 * writes a stepCallFlow body only when an Xor or condition block exists; it turns those blocks
 * into if/else-if/else chains around stepCall statements. Both walks visit blocks in the same
 * order, so the running index each stepCall reads matches the position of its StepInfo in the
 * setStepInfos array.
 */
package com.renmeno.proobject.srcgen.jobobject;

import com.google.common.base.Objects;
import com.renmeno.proobject.model.jobobject.BlockListType;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.taskobject.BlockType;
import com.renmeno.proobject.model.taskobject.ConditionType;
import com.renmeno.proobject.model.taskobject.EtlType;
import com.renmeno.proobject.model.taskobject.FileType;
import com.renmeno.proobject.model.taskobject.NormalType;
import com.renmeno.proobject.model.taskobject.OnlineType;
import com.renmeno.proobject.model.taskobject.PartitionerType;
import com.renmeno.proobject.model.taskobject.StepType;
import com.renmeno.proobject.model.taskobject.TaskType;
import com.renmeno.proobject.model.taskobject.XorType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.resource.flow.NextEntryType;
import com.renmeno.proobject.srcgen.BaseGenerator;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.ExclusiveRange;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class JobObjectGenerator extends BaseGenerator {
  /**
   * if, else, else if 블럭 생성시 쓰이는 구분
   */
  public static enum IfConditionType {
    /**
     * Opens a chain with "if(".
     */
    IF_BLOCK,
    
    /**
     * A middle branch of an Xor chain, written as "else if(".
     */
    ELSE_IF,
    
    /**
     * The last branch of an Xor chain, written as a plain "else" or as "else if(", depending on
     * the condition's isIfElseWhenLast flag.
     */
    ELSE_BLOCK;
  }
  
  /**
   * Position into the generated jobInfo.getStepInfos() array. genCallStepCall post-increments it
   * once per step it emits, so the first call writes [0]. It is never reset, so a second flow
   * generation on the same instance keeps counting upward.
   */
  private int index = 0;
  
  protected JobObjectType model;
  
  /**
   * Every block of the task list, keyed by its id. All next-entry ids in the model are resolved
   * through this map. An id that is absent yields null.
   */
  protected Map<String, BlockType> taskMap;
  
  /**
   * Names of the generated StepInfo variables ("step_<id>"), in the order their declarations were
   * written. genGetJobInfoStr joins them into the setStepInfos array. Entries are only ever
   * appended.
   */
  private List<String> stepList = new ArrayList<String>();
  
  /**
   * Set by the constructor when any task-list block is an XorType or ConditionType. genToString
   * writes the stepCallFlow override only when this is true.
   */
  private boolean isExistFlow = false;
  
  /**
   * Next sequence number handed out by getNextTaskSeq. It starts at 1 and is shared by steps,
   * partitioners and tasks, so they are numbered in one run across the whole job.
   */
  private int taskSeq = 1;
  
  /**
   * Indexes the task-list blocks once, so later lookups by id are map reads. A null task list
   * leaves the map empty and isExistFlow false. When two blocks share an id, the later one
   * replaces the earlier in the map, but both still count towards isExistFlow.
   */
  public JobObjectGenerator(final JobObjectType model) {
    super(model);
    this.model = model;
    HashMap<String, BlockType> _hashMap = new HashMap<String, BlockType>();
    this.taskMap = _hashMap;
    BlockListType _taskList = model.getTaskList();
    boolean _notEquals = (!Objects.equal(_taskList, null));
    if (_notEquals) {
      BlockListType _taskList_1 = model.getTaskList();
      List<BlockType> _block = _taskList_1.getBlock();
      for (final BlockType m : _block) {
        {
          String _id = m.getId();
          this.taskMap.put(_id, m);
          // Expanded type switch: the result is true for XorType or ConditionType and false for
          // every other block type.
          boolean _switchResult = false;
          boolean _matched = false;
          if (!_matched) {
            if (m instanceof XorType) {
              _matched=true;
              _switchResult = true;
            }
          }
          if (!_matched) {
            if (m instanceof ConditionType) {
              _matched=true;
              _switchResult = true;
            }
          }
          if (!_matched) {
            _switchResult = false;
          }
          if (_switchResult) {
            this.isExistFlow = true;
          }
        }
      }
    }
  }
  
  /**
   * 클래스 선언부
   */
  @Override
  protected String declareClass() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public class ");
    String _physicalName = this.model.getPhysicalName();
    // The model's physical name becomes the generated class name. The same name is also written as
    // the job id in genGetJobInfoStr.
    _builder.append(_physicalName, "");
    _builder.append(" extends JobServiceObjectWrapper");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * imports 선언
   */
  @Override
  protected String declareImport() {
    StringConcatenation _builder = new StringConcatenation();
    {
      // The import lines come from importJobInfo, so subclasses can change them by overriding that
      // method.
      CharSequence _importJobInfo = this.importJobInfo();
      _builder.append(_importJobInfo, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder.toString();
  }
  
  /**
   * 내부에서 사용되는 메쏘드, 멤버 필드 구성
   */
  @Override
  protected String generateInner() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("\t");
    // Indentation given to append is applied to each following line of the multi-line text, so the
    // whole generated member body is shifted one tab.
    CharSequence _genToString = this.genToString();
    _builder.append(_genToString, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * imports 
   */
  protected CharSequence importJobInfo() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import com.renmeno.proobject.batch.info.BatchInfo;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.batch.info.ETLTaskInfo;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.batch.info.OnlineTaskInfo;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.batch.info.JobInfo;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.batch.info.PartitionerInfo;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.batch.info.StepInfo;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.batch.info.TaskInfo;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.batch.info.NormalTaskInfo;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.batch.service.JobServiceObjectWrapper;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.model.dataobject.DataObject;");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits getJobInfo first and stepCallFlow second. Only the first of these adds to stepList and
   * advances taskSeq, while the second advances index.
   */
  protected CharSequence genToString() {
    StringConcatenation _builder = new StringConcatenation();
    {
      CharSequence _genGetJobInfoDeclare = this.genGetJobInfoDeclare();
      _builder.append(_genGetJobInfoDeclare, "");
      _builder.newLineIfNotEmpty();
      {
        // Without any Xor or condition block, no stepCallFlow override is written, and what the
        // inherited method does is left to the wrapper class.
        if (this.isExistFlow) {
          CharSequence _genStepCallFlow = this.genStepCallFlow();
          _builder.append(_genStepCallFlow, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Wraps the text from genGetJobInfoStr in an overriding getJobInfo(DataObject) method.
   */
  protected CharSequence genGetJobInfoDeclare() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@Override");
    _builder.newLine();
    _builder.append("public JobInfo getJobInfo(DataObject inputDataObject) {");
    _builder.newLine();
    _builder.append("\t");
    CharSequence _genGetJobInfoStr = this.genGetJobInfoStr();
    _builder.append(_genGetJobInfoStr, "\t");
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Wraps the text from genFlow in an overriding stepCallFlow method. The parameter list is
   * written exactly as shown, including the spelling jobParamter, which genCallStepCall repeats in
   * every stepCall.
   */
  protected CharSequence genStepCallFlow() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@Override");
    _builder.newLine();
    _builder.append("protected void stepCallFlow(JobInfo jobInfo, JobContext jobContext, Map<String,String> jobParamter){");
    _builder.newLine();
    _builder.append("\t\t");
    CharSequence _genFlow = this.genFlow();
    _builder.append(_genFlow, "\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Builds the getJobInfo body. It creates a JobInfo, sets the job id to the physical name, and
   * declares a StepInfo for each step reachable from the model's next entries. It then registers
   * all those steps in one array. With no next entry, the array is written empty, as "new
   * StepInfo[]{}".
   */
  protected CharSequence genGetJobInfoStr() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append(" ");
    _builder.append("JobInfo jobInfo = new JobInfo();");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("jobInfo.setJobId(\"");
    String _physicalName = this.model.getPhysicalName();
    _builder.append(_physicalName, " ");
    _builder.append("\");");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.newLine();
    {
      NextEntryType _nextEntry = this.model.getNextEntry();
      boolean _tripleNotEquals = (_nextEntry != null);
      if (_tripleNotEquals) {
        {
          NextEntryType _nextEntry_1 = this.model.getNextEntry();
          List<String> _id = _nextEntry_1.getId();
          // Top-level ids are visited in list order, and that order fixes the order of stepList.
          // Because of that, it also fixes the array position each stepCall later refers to.
          for(final String s : _id) {
            {
              BlockType m = this.taskMap.get(s);
              _builder.newLineIfNotEmpty();
              // A top-level step is declared directly. Any other block goes through
              // genGetJobInfoInner, which recurses through conditions and Xors to the steps
              // beneath them.
              if ((m instanceof StepType)) {
                {
                  final String stepId = ((StepType)m).getId();
                  final String stepName = ("step_" + stepId);
                  // The name is recorded before genStepDeclare runs, so its place in stepList
                  // matches the order in which steps are declared.
                  this.stepList.add(stepName);
                  _builder.newLineIfNotEmpty();
                  CharSequence _genStepDeclare = this.genStepDeclare(((StepType)m));
                  _builder.append(_genStepDeclare, "");
                  _builder.newLineIfNotEmpty();
                }
              } else {
                CharSequence _genGetJobInfoInner = this.genGetJobInfoInner(m);
                _builder.append(_genGetJobInfoInner, "");
                _builder.newLineIfNotEmpty();
              }
            }
          }
        }
      }
    }
    _builder.append(" ");
    _builder.append("jobInfo.setStepInfos(new StepInfo[]{");
    // Example: steps with ids A and B, visited in that order, give "jobInfo.setStepInfos(new
    // StepInfo[]{step_A,step_B});".
    String _join = IterableExtensions.join(this.stepList, ",");
    String _string = _join.toString();
    _builder.append(_string, " ");
    _builder.append("});");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append(" ");
    _builder.append("return jobInfo;");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Recursively declares the steps beneath a condition or Xor block, in the same child order that
   * genFlow later uses. A step is handled like a top-level step: its name is added to stepList and
   * it is declared. Any other block type adds nothing except the trailing blank lines.
   */
  public CharSequence genGetJobInfoInner(final BlockType type) {
    StringConcatenation _builder = new StringConcatenation();
    if ((type instanceof ConditionType)) {
      boolean _xblockexpression = false;
      {
        // Expanded form of "ids != null && ids.size() != 0". A condition with no next ids
        // contributes no declarations.
        boolean _and = false;
        NextEntryType _nextEntries = ((ConditionType)type).getNextEntries();
        List<String> _id = _nextEntries.getId();
        boolean _tripleNotEquals = (_id != null);
        if (!_tripleNotEquals) {
          _and = false;
        } else {
          NextEntryType _nextEntries_1 = ((ConditionType)type).getNextEntries();
          List<String> _id_1 = _nextEntries_1.getId();
          int _size = _id_1.size();
          boolean _notEquals_1 = (_size != 0);
          _and = _notEquals_1;
        }
        _xblockexpression = _and;
      }
      boolean _asBoolean_1 = Boolean.valueOf(_xblockexpression).booleanValue();
      if (_asBoolean_1) {
        {
          NextEntryType _nextEntries_2 = ((ConditionType)type).getNextEntries();
          List<String> _id_2 = _nextEntries_2.getId();
          for(final String s : _id_2) {
            {
              // Children of a condition may themselves be conditions, Xors or steps, so each child
              // goes back through this method.
              BlockType k = this.taskMap.get(s);
              Object _genGetJobInfoInner = this.genGetJobInfoInner(k);
              _builder.append(_genGetJobInfoInner, "");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    } else {
      if ((type instanceof XorType)) {
        boolean _xblockexpression_1 = false;
        {
          boolean _and_1 = false;
          NextEntryType _nextEntries_3 = type.getNextEntries();
          List<String> _id_3 = _nextEntries_3.getId();
          boolean _tripleNotEquals_1 = (_id_3 != null);
          if (!_tripleNotEquals_1) {
            _and_1 = false;
          } else {
            NextEntryType _nextEntries_4 = type.getNextEntries();
            List<String> _id_4 = _nextEntries_4.getId();
            int _size_1 = _id_4.size();
            boolean _notEquals_2 = (_size_1 != 0);
            _and_1 = _notEquals_2;
          }
          _xblockexpression_1 = _and_1;
        }
        boolean _asBoolean_2 = Boolean.valueOf(_xblockexpression_1).booleanValue();
        if (_asBoolean_2) {
          {
            NextEntryType _nextEntries_5 = type.getNextEntries();
            List<String> _id_5 = _nextEntries_5.getId();
            for(final String s_1 : _id_5) {
              {
                BlockType k_1 = this.taskMap.get(s_1);
                // Each child of an Xor is cast to ConditionType before recursing. This mirrors
                // genXorModule, which treats every Xor child as one branch condition.
                Object _genGetJobInfoInner_1 = this.genGetJobInfoInner(((ConditionType) k_1));
                _builder.append(_genGetJobInfoInner_1, "");
                _builder.newLineIfNotEmpty();
              }
            }
          }
        }
      } else {
        if ((type instanceof StepType)) {
          final String stepName = ("step_" + type.getId());
          this.stepList.add(stepName);
          _builder.newLineIfNotEmpty();
          String _id_6 = type.getId();
          // Looks the step up again by its own id. The declaration therefore uses the block
          // registered under that id in taskMap.
          BlockType _get = this.taskMap.get(_id_6);
          CharSequence _genStepDeclare = this.genStepDeclare(((StepType) _get));
          _builder.append(_genStepDeclare, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.append("\t");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Writes the work-type settings for one task into a braced block. The first match wins: online
   * if present; otherwise ETL if present; otherwise normal, but only when the normal class has a
   * package. When none of these applies, nothing is written. partitionerId names the TaskInfo
   * variable, because genStepDeclare names it "task_<partitioner id>".
   */
  protected CharSequence genTaskDeclare(final TaskType taskType, final String partitionerId) {
    StringConcatenation _builder = new StringConcatenation();
    {
      OnlineType _online = taskType.getOnline();
      boolean _tripleNotEquals = (_online != null);
      if (_tripleNotEquals) {
        // The braces scope the local onlineTaskInfo, etlTaskInfo or normalTaskInfo variable.
        // Several tasks can then be declared in the same generated method without the names
        // clashing.
        _builder.append("{");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("OnlineTaskInfo onlineTaskInfo = new OnlineTaskInfo();");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("onlineTaskInfo.setOnlineApplicationName(\"");
        OnlineType _online_1 = taskType.getOnline();
        String _appName = _online_1.getAppName();
        _builder.append(_appName, "\t");
        _builder.append("\");");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append("onlineTaskInfo.setOnlineServiceGroup(\"");
        OnlineType _online_2 = taskType.getOnline();
        String _serviceGroup = _online_2.getServiceGroup();
        _builder.append(_serviceGroup, "\t");
        _builder.append("\");");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append("onlineTaskInfo.setOnlineService(\"");
        OnlineType _online_3 = taskType.getOnline();
        String _service = _online_3.getService();
        _builder.append(_service, "\t");
        _builder.append("\");");
        _builder.newLineIfNotEmpty();
        {
          // A reader class is written only when the input handler and its package name are both
          // non-null. It is written as package + "." + class name, so package "a.b" and class "R"
          // give "a.b.R".
          boolean _and = false;
          OnlineType _online_4 = taskType.getOnline();
          ClassInfoType _inputHandler = _online_4.getInputHandler();
          boolean _tripleNotEquals_1 = (_inputHandler != null);
          if (!_tripleNotEquals_1) {
            _and = false;
          } else {
            OnlineType _online_5 = taskType.getOnline();
            ClassInfoType _inputHandler_1 = _online_5.getInputHandler();
            String _classPackageName = _inputHandler_1.getClassPackageName();
            boolean _tripleNotEquals_2 = (_classPackageName != null);
            _and = _tripleNotEquals_2;
          }
          if (_and) {
            _builder.append("\t");
            _builder.append("onlineTaskInfo.setReaderClass(\"");
            OnlineType _online_6 = taskType.getOnline();
            ClassInfoType _inputHandler_2 = _online_6.getInputHandler();
            String _classPackageName_1 = _inputHandler_2.getClassPackageName();
            _builder.append(_classPackageName_1, "\t");
            _builder.append(".");
            OnlineType _online_7 = taskType.getOnline();
            ClassInfoType _inputHandler_3 = _online_7.getInputHandler();
            String _className = _inputHandler_3.getClassName();
            _builder.append(_className, "\t");
            _builder.append("\");");
            _builder.newLineIfNotEmpty();
          }
        }
        _builder.append("\t");
        _builder.append("task_");
        _builder.append(partitionerId, "\t");
        _builder.append(".setOnlineTaskInfo(onlineTaskInfo);");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append("task_");
        _builder.append(partitionerId, "\t");
        _builder.append(".setTaskType(BatchInfo.TaskType.ONLINE.toString());");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        _builder.newLine();
      } else {
        EtlType _etl = taskType.getEtl();
        boolean _tripleNotEquals_3 = (_etl != null);
        if (_tripleNotEquals_3) {
          _builder.append("{");
          _builder.newLine();
          _builder.append("\t");
          _builder.append("ETLTaskInfo etlTaskInfo = new ETLTaskInfo();");
          _builder.newLine();
          {
            // Reader, transform and writer are checked independently. Each one is written only
            // when both it and its package name are non-null, so an ETL task may get any subset of
            // the three setters.
            boolean _and_1 = false;
            EtlType _etl_1 = taskType.getEtl();
            ClassInfoType _reader = _etl_1.getReader();
            boolean _tripleNotEquals_4 = (_reader != null);
            if (!_tripleNotEquals_4) {
              _and_1 = false;
            } else {
              EtlType _etl_2 = taskType.getEtl();
              ClassInfoType _reader_1 = _etl_2.getReader();
              String _classPackageName_2 = _reader_1.getClassPackageName();
              boolean _tripleNotEquals_5 = (_classPackageName_2 != null);
              _and_1 = _tripleNotEquals_5;
            }
            if (_and_1) {
              _builder.append("\t");
              _builder.append("etlTaskInfo.setReaderClass(\"");
              EtlType _etl_3 = taskType.getEtl();
              ClassInfoType _reader_2 = _etl_3.getReader();
              String _classPackageName_3 = _reader_2.getClassPackageName();
              _builder.append(_classPackageName_3, "\t");
              _builder.append(".");
              EtlType _etl_4 = taskType.getEtl();
              ClassInfoType _reader_3 = _etl_4.getReader();
              String _className_1 = _reader_3.getClassName();
              _builder.append(_className_1, "\t");
              _builder.append("\");");
              _builder.newLineIfNotEmpty();
            }
          }
          {
            boolean _and_2 = false;
            EtlType _etl_5 = taskType.getEtl();
            ClassInfoType _transform = _etl_5.getTransform();
            boolean _tripleNotEquals_6 = (_transform != null);
            if (!_tripleNotEquals_6) {
              _and_2 = false;
            } else {
              EtlType _etl_6 = taskType.getEtl();
              ClassInfoType _transform_1 = _etl_6.getTransform();
              String _classPackageName_4 = _transform_1.getClassPackageName();
              boolean _tripleNotEquals_7 = (_classPackageName_4 != null);
              _and_2 = _tripleNotEquals_7;
            }
            if (_and_2) {
              _builder.append("\t");
              _builder.append("etlTaskInfo.setProcessorClass(\"");
              EtlType _etl_7 = taskType.getEtl();
              ClassInfoType _transform_2 = _etl_7.getTransform();
              String _classPackageName_5 = _transform_2.getClassPackageName();
              _builder.append(_classPackageName_5, "\t");
              _builder.append(".");
              EtlType _etl_8 = taskType.getEtl();
              ClassInfoType _transform_3 = _etl_8.getTransform();
              String _className_2 = _transform_3.getClassName();
              _builder.append(_className_2, "\t");
              _builder.append("\");");
              _builder.newLineIfNotEmpty();
            }
          }
          {
            boolean _and_3 = false;
            EtlType _etl_9 = taskType.getEtl();
            ClassInfoType _writer = _etl_9.getWriter();
            boolean _tripleNotEquals_8 = (_writer != null);
            if (!_tripleNotEquals_8) {
              _and_3 = false;
            } else {
              EtlType _etl_10 = taskType.getEtl();
              ClassInfoType _writer_1 = _etl_10.getWriter();
              String _classPackageName_6 = _writer_1.getClassPackageName();
              boolean _tripleNotEquals_9 = (_classPackageName_6 != null);
              _and_3 = _tripleNotEquals_9;
            }
            if (_and_3) {
              _builder.append("\t");
              _builder.append("etlTaskInfo.setWriterClass(\"");
              EtlType _etl_11 = taskType.getEtl();
              ClassInfoType _writer_2 = _etl_11.getWriter();
              String _classPackageName_7 = _writer_2.getClassPackageName();
              _builder.append(_classPackageName_7, "\t");
              _builder.append(".");
              EtlType _etl_12 = taskType.getEtl();
              ClassInfoType _writer_3 = _etl_12.getWriter();
              String _className_3 = _writer_3.getClassName();
              _builder.append(_className_3, "\t");
              _builder.append("\");");
              _builder.newLineIfNotEmpty();
            }
          }
          _builder.append("\t");
          _builder.append("task_");
          _builder.append(partitionerId, "\t");
          _builder.append(".setEtlTaskInfo(etlTaskInfo);");
          _builder.newLineIfNotEmpty();
          _builder.append("\t");
          _builder.append("task_");
          _builder.append(partitionerId, "\t");
          _builder.append(".setTaskType(BatchInfo.TaskType.ETL.toString());");
          _builder.newLineIfNotEmpty();
          _builder.append("}");
          _builder.newLine();
        } else {
          {
            // Unlike the online and ETL branches, the normal branch is chosen only when the normal
            // class has a package name. A task whose normal part lacks one produces no output at
            // all.
            boolean _and_4 = false;
            NormalType _normal = taskType.getNormal();
            boolean _tripleNotEquals_10 = (_normal != null);
            if (!_tripleNotEquals_10) {
              _and_4 = false;
            } else {
              NormalType _normal_1 = taskType.getNormal();
              String _classPackageName_8 = _normal_1.getClassPackageName();
              boolean _tripleNotEquals_11 = (_classPackageName_8 != null);
              _and_4 = _tripleNotEquals_11;
            }
            if (_and_4) {
              _builder.append("{");
              _builder.newLine();
              _builder.append("\t");
              _builder.append("NormalTaskInfo normalTaskInfo = new NormalTaskInfo();");
              _builder.newLine();
              _builder.append("\t");
              _builder.append("normalTaskInfo.setNormalClass(\"");
              NormalType _normal_2 = taskType.getNormal();
              String _classPackageName_9 = _normal_2.getClassPackageName();
              _builder.append(_classPackageName_9, "\t");
              _builder.append(".");
              NormalType _normal_3 = taskType.getNormal();
              String _className_4 = _normal_3.getClassName();
              _builder.append(_className_4, "\t");
              _builder.append("\");");
              _builder.newLineIfNotEmpty();
              _builder.append("\t");
              _builder.append("task_");
              _builder.append(partitionerId, "\t");
              _builder.append(".setNormalTaskInfo(normalTaskInfo);");
              _builder.newLineIfNotEmpty();
              _builder.append("\t");
              _builder.append("task_");
              _builder.append(partitionerId, "\t");
              _builder.append(".setTaskType(BatchInfo.TaskType.NORMAL.toString());");
              _builder.newLineIfNotEmpty();
              _builder.append("}");
              _builder.newLine();
            }
          }
        }
      }
    }
    return _builder;
  }
  
  /**
   * Declares one StepInfo and, for each of its next entries, a TaskInfo plus a PartitionerInfo. It
   * then registers the TaskInfos on the step. Every next entry of a step is cast to
   * PartitionerType, so a block of any other type there throws ClassCastException.
   */
  protected CharSequence genStepDeclare(final StepType step) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("StepInfo step_");
    String _id = step.getId();
    _builder.append(_id, "");
    _builder.append(" = new StepInfo();");
    _builder.newLineIfNotEmpty();
    _builder.append("step_");
    String _id_1 = step.getId();
    _builder.append(_id_1, "");
    _builder.append(".setStepId(\"");
    String _id_2 = step.getId();
    _builder.append(_id_2, "");
    _builder.append("\");");
    _builder.newLineIfNotEmpty();
    _builder.append("step_");
    String _id_3 = step.getId();
    _builder.append(_id_3, "");
    _builder.append(".setName(\"");
    String _name = step.getName();
    _builder.append(_name, "");
    _builder.append("\");");
    _builder.newLineIfNotEmpty();
    _builder.append("step_");
    String _id_4 = step.getId();
    _builder.append(_id_4, "");
    _builder.append(".setTaskSeq(");
    // The step takes its sequence number before any of its partitioners or tasks. For a step with
    // one partitioner that leads to one task, the numbers are step 1, partitioner 2, task 3, and
    // the next step starts at 4.
    final int stepSeq = this.getNextTaskSeq();
    _builder.append(stepSeq, "");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    {
      boolean _and = false;
      ClassInfoType _prePostHandle = step.getPrePostHandle();
      boolean _tripleNotEquals = (_prePostHandle != null);
      if (!_tripleNotEquals) {
        _and = false;
      } else {
        ClassInfoType _prePostHandle_1 = step.getPrePostHandle();
        String _classPackageName = _prePostHandle_1.getClassPackageName();
        boolean _tripleNotEquals_1 = (_classPackageName != null);
        _and = _tripleNotEquals_1;
      }
      if (_and) {
        _builder.append("step_");
        String _id_5 = step.getId();
        _builder.append(_id_5, "");
        _builder.append(".setStepPrePostHandleClz(\"");
        ClassInfoType _prePostHandle_2 = step.getPrePostHandle();
        String _classPackageName_1 = _prePostHandle_2.getClassPackageName();
        _builder.append(_classPackageName_1, "");
        _builder.append(".");
        ClassInfoType _prePostHandle_3 = step.getPrePostHandle();
        String _className = _prePostHandle_3.getClassName();
        _builder.append(_className, "");
        _builder.append("\");");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    // Collects "task_<partitioner id>" only for partitioners that actually lead to a task. These
    // names become this step's setTaskInfos array.
    final ArrayList<Object> taskInfoList = new ArrayList<Object>();
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    {
      NextEntryType _nextEntries = step.getNextEntries();
      boolean _tripleNotEquals_2 = (_nextEntries != null);
      if (_tripleNotEquals_2) {
        {
          NextEntryType _nextEntries_1 = step.getNextEntries();
          List<String> _id_6 = _nextEntries_1.getId();
          for(final String s : _id_6) {
            {
              BlockType m = this.taskMap.get(s);
              // The step's next-entry id names a partitioner. That id is also used as the suffix
              // for both generated variables, task_<id> and partInfo_<id>.
              final PartitionerType par = ((PartitionerType) m);
              _builder.newLineIfNotEmpty();
              _builder.newLine();
              _builder.append("TaskInfo task_");
              _builder.append(s, "");
              _builder.append(" = new TaskInfo();");
              _builder.newLineIfNotEmpty();
              _builder.newLine();
              _builder.append("PartitionerInfo partInfo_");
              _builder.append(s, "");
              _builder.append(" = new PartitionerInfo();");
              _builder.newLineIfNotEmpty();
              _builder.append("partInfo_");
              _builder.append(s, "");
              _builder.append(".setChunkSize(");
              BigInteger _chunkSize = par.getChunkSize();
              // BigInteger values are appended with their decimal text, so they appear in the
              // generated code as numeric literals.
              _builder.append(_chunkSize, "");
              _builder.append(");");
              _builder.newLineIfNotEmpty();
              _builder.append("partInfo_");
              _builder.append(s, "");
              _builder.append(".setConcurrentNum(");
              BigInteger _concurrentNum = par.getConcurrentNum();
              _builder.append(_concurrentNum, "");
              _builder.append(");");
              _builder.newLineIfNotEmpty();
              {
                FileType _fileType = par.getFileType();
                boolean _tripleNotEquals_3 = (_fileType != null);
                // The partitioner service name is application name, service group name and the
                // file type's physical name, joined by dots. It is written only when a file type
                // is set.
                if (_tripleNotEquals_3) {
                  _builder.append("partInfo_");
                  _builder.append(s, "");
                  _builder.append(".setPartitionerSvc(\"");
                  String _applicationName = this.model.getApplicationName();
                  _builder.append(_applicationName, "");
                  _builder.append(".");
                  String _serviceGroupName = this.model.getServiceGroupName();
                  _builder.append(_serviceGroupName, "");
                  _builder.append(".");
                  FileType _fileType_1 = par.getFileType();
                  String _physicalName = _fileType_1.getPhysicalName();
                  _builder.append(_physicalName, "");
                  _builder.append("\");");
                  _builder.newLineIfNotEmpty();
                }
              }
              _builder.append("partInfo_");
              _builder.append(s, "");
              _builder.append(".setName(\"");
              String _name_1 = par.getName();
              _builder.append(_name_1, "");
              _builder.append("\");");
              _builder.newLineIfNotEmpty();
              _builder.append("partInfo_");
              _builder.append(s, "");
              _builder.append(".setTaskSeq(");
              final int partSeq = this.getNextTaskSeq();
              _builder.append(partSeq, "");
              _builder.append(");");
              _builder.newLineIfNotEmpty();
              {
                boolean _and_1 = false;
                ClassInfoType _partitioner = par.getPartitioner();
                boolean _tripleNotEquals_4 = (_partitioner != null);
                if (!_tripleNotEquals_4) {
                  _and_1 = false;
                } else {
                  ClassInfoType _partitioner_1 = par.getPartitioner();
                  String _classPackageName_2 = _partitioner_1.getClassPackageName();
                  boolean _tripleNotEquals_5 = (_classPackageName_2 != null);
                  _and_1 = _tripleNotEquals_5;
                }
                if (_and_1) {
                  _builder.append("partInfo_");
                  _builder.append(s, "");
                  _builder.append(".setPartitionerClass(\"");
                  ClassInfoType _partitioner_2 = par.getPartitioner();
                  String _classPackageName_3 = _partitioner_2.getClassPackageName();
                  _builder.append(_classPackageName_3, "");
                  _builder.append(".");
                  ClassInfoType _partitioner_3 = par.getPartitioner();
                  String _className_1 = _partitioner_3.getClassName();
                  _builder.append(_className_1, "");
                  _builder.append("\");");
                  _builder.newLineIfNotEmpty();
                }
              }
              _builder.append("task_");
              _builder.append(s, "");
              _builder.append(".setPartitionerInfo(partInfo_");
              _builder.append(s, "");
              _builder.append(");");
              _builder.newLineIfNotEmpty();
              _builder.newLine();
              {
                // Expanded form of "nextEntries != null && ids != null". An empty id list is
                // handled by the size check just below.
                boolean _and_2 = false;
                NextEntryType _nextEntries_2 = par.getNextEntries();
                boolean _tripleNotEquals_6 = (_nextEntries_2 != null);
                if (!_tripleNotEquals_6) {
                  _and_2 = false;
                } else {
                  NextEntryType _nextEntries_3 = par.getNextEntries();
                  List<String> _id_7 = _nextEntries_3.getId();
                  boolean _tripleNotEquals_7 = (_id_7 != null);
                  _and_2 = _tripleNotEquals_7;
                }
                if (_and_2) {
                  NextEntryType _nextEntries_4 = par.getNextEntries();
                  List<String> _id_8 = _nextEntries_4.getId();
                  int _size = _id_8.size();
                  boolean _notEquals = (_size != 0);
                  if (_notEquals) {
                    NextEntryType _nextEntries_5 = par.getNextEntries();
                    List<String> _id_9 = _nextEntries_5.getId();
                    // Only the partitioner's first next entry is read as its task; any further ids
                    // are ignored here. If the partitioner leads nowhere, the TaskInfo is still
                    // declared and linked to its PartitionerInfo but is not added to taskInfoList.
                    final String taskId = _id_9.get(0);
                    BlockType _get = this.taskMap.get(taskId);
                    // The partitioner's first next entry must be a TaskType in taskMap; any other
                    // block type throws ClassCastException.
                    final TaskType typas = ((TaskType) _get);
                    _builder.newLineIfNotEmpty();
                    {
                      FileType _fileType_2 = typas.getFileType();
                      boolean _tripleNotEquals_8 = (_fileType_2 != null);
                      // The task service name uses the same dotted form as the partitioner
                      // service, but takes the task's own file type.
                      if (_tripleNotEquals_8) {
                        _builder.append("task_");
                        _builder.append(s, "");
                        _builder.append(".setTaskSvc(\"");
                        String _applicationName_1 = this.model.getApplicationName();
                        _builder.append(_applicationName_1, "");
                        _builder.append(".");
                        String _serviceGroupName_1 = this.model.getServiceGroupName();
                        _builder.append(_serviceGroupName_1, "");
                        _builder.append(".");
                        FileType _fileType_3 = typas.getFileType();
                        String _physicalName_1 = _fileType_3.getPhysicalName();
                        _builder.append(_physicalName_1, "");
                        _builder.append("\");");
                        _builder.newLineIfNotEmpty();
                      }
                    }
                    _builder.append("task_");
                    _builder.append(s, "");
                    _builder.append(".setTaskId(\"");
                    String _id_10 = typas.getId();
                    _builder.append(_id_10, "");
                    _builder.append("\");");
                    _builder.newLineIfNotEmpty();
                    _builder.append("task_");
                    _builder.append(s, "");
                    _builder.append(".setName(\"");
                    String _name_2 = typas.getName();
                    _builder.append(_name_2, "");
                    _builder.append("\");");
                    _builder.newLineIfNotEmpty();
                    _builder.append("task_");
                    _builder.append(s, "");
                    _builder.append(".setTaskSeq(");
                    final int taskSeq = this.getNextTaskSeq();
                    _builder.append(taskSeq, "");
                    _builder.append(");");
                    _builder.newLineIfNotEmpty();
                    // Passes the partitioner id, not the task id, because the generated TaskInfo
                    // variable is named after the partitioner.
                    CharSequence _genTaskDeclare = this.genTaskDeclare(typas, s);
                    _builder.append(_genTaskDeclare, "");
                    _builder.newLineIfNotEmpty();
                    taskInfoList.add(("task_" + s));
                    _builder.newLineIfNotEmpty();
                  }
                }
              }
            }
          }
        }
      }
    }
    _builder.append("step_");
    String _id_7 = step.getId();
    _builder.append(_id_7, "");
    _builder.append(".setTaskInfos(new TaskInfo[]{");
    // Example: partitioners P1 and P2, each leading to a task, give "new
    // TaskInfo[]{task_P1,task_P2}".
    String _join = IterableExtensions.join(taskInfoList, ",");
    String _string = _join.toString();
    _builder.append(_string, "");
    _builder.append("});");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Builds the stepCallFlow body by walking the same top-level ids, in the same order, as
   * genGetJobInfoStr. An Xor becomes an if/else chain, a condition becomes a single if, and any
   * other block is treated as a step call.
   */
  private CharSequence genFlow() {
    StringConcatenation _builder = new StringConcatenation();
    int index = 0;
    _builder.newLineIfNotEmpty();
    {
      NextEntryType _nextEntry = this.model.getNextEntry();
      boolean _tripleNotEquals = (_nextEntry != null);
      if (_tripleNotEquals) {
        {
          NextEntryType _nextEntry_1 = this.model.getNextEntry();
          List<String> _id = _nextEntry_1.getId();
          for(final String s : _id) {
            {
              BlockType m = this.taskMap.get(s);
              _builder.newLineIfNotEmpty();
              if ((m instanceof XorType)) {
                CharSequence _genXorModule = this.genXorModule(((XorType)m));
                _builder.append(_genXorModule, "");
                _builder.newLineIfNotEmpty();
              } else {
                if ((m instanceof ConditionType)) {
                  CharSequence _genFlowConditionExpression = this.genFlowConditionExpression(((ConditionType)m), JobObjectGenerator.IfConditionType.IF_BLOCK, false);
                  _builder.append(_genFlowConditionExpression, "");
                  _builder.newLineIfNotEmpty();
                } else {
                  // Every block that is neither Xor nor condition is cast to StepType here, so a
                  // different block type at this level throws ClassCastException.
                  CharSequence _genCallStepCall = this.genCallStepCall(((StepType)m));
                  _builder.append(_genCallStepCall, "");
                  _builder.newLineIfNotEmpty();
                }
              }
            }
          }
        }
      }
    }
    return _builder;
  }
  
  /**
   * Turns each child of an Xor into one branch of a chain: the first child becomes "if", the last
   * becomes the else branch, and those in between become "else if". For example, three children
   * give if, else if, else. Two children give if, else. One child gives only an if. With no
   * children, nothing is written.
   */
  private CharSequence genXorModule(final XorType x) {
    StringConcatenation _builder = new StringConcatenation();
    {
      NextEntryType _nextEntries = x.getNextEntries();
      List<String> _id = _nextEntries.getId();
      int _size = _id.size();
      // The range runs from 0 up to size - 1 in ascending order, and is empty when the Xor has no
      // next ids.
      ExclusiveRange _doubleDotLessThan = new ExclusiveRange(0, _size, true);
      for (final Integer i : _doubleDotLessThan) {
        {
          // Index 0 is tested first, so with a single child the "last" test is never reached and
          // the only branch is an if.
          boolean _equals = ((i).intValue() == 0);
          if (_equals) {
            NextEntryType _nextEntries_1 = x.getNextEntries();
            List<String> _id_1 = _nextEntries_1.getId();
            final String s = _id_1.get((i).intValue());
            BlockType k = this.taskMap.get(s);
            CharSequence _genFlowConditionExpression = this.genFlowConditionExpression(((ConditionType) k), JobObjectGenerator.IfConditionType.IF_BLOCK, true);
            _builder.append(_genFlowConditionExpression, "");
            _builder.newLineIfNotEmpty();
          } else {
            NextEntryType _nextEntries_2 = x.getNextEntries();
            List<String> _id_2 = _nextEntries_2.getId();
            int _size_1 = _id_2.size();
            int _minus = (_size_1 - 1);
            // Any index other than 0 and size - 1 is a middle branch.
            boolean _notEquals = ((i).intValue() != _minus);
            if (_notEquals) {
              NextEntryType _nextEntries_3 = x.getNextEntries();
              List<String> _id_3 = _nextEntries_3.getId();
              final String ss = _id_3.get((i).intValue());
              BlockType kk = this.taskMap.get(ss);
              CharSequence _genFlowConditionExpression_1 = this.genFlowConditionExpression(((ConditionType) kk), JobObjectGenerator.IfConditionType.ELSE_IF, true);
              _builder.append(_genFlowConditionExpression_1, "");
              _builder.newLineIfNotEmpty();
            } else {
              NextEntryType _nextEntries_4 = x.getNextEntries();
              List<String> _id_4 = _nextEntries_4.getId();
              final String sss = _id_4.get((i).intValue());
              BlockType kkk = this.taskMap.get(sss);
              CharSequence _genFlowConditionExpression_2 = this.genFlowConditionExpression(((ConditionType) kkk), JobObjectGenerator.IfConditionType.ELSE_BLOCK, true);
              _builder.append(_genFlowConditionExpression_2, "");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    }
    return _builder;
  }
  
  /**
   * Writes one branch header, then the branch body from the condition's children, then the closing
   * brace. Missing or empty condition code is written as "true", so that branch always matches.
   * With isXor false, only IF_BLOCK writes a header; every caller in this class passes IF_BLOCK in
   * that case.
   */
  public CharSequence genFlowConditionExpression(final ConditionType cond, final JobObjectGenerator.IfConditionType type, final boolean isXor) {
    StringConcatenation _builder = new StringConcatenation();
    if (isXor) {
      boolean _equals = Objects.equal(type, JobObjectGenerator.IfConditionType.IF_BLOCK);
      if (_equals) {
        _builder.append("if(");
        {
          String _code = cond.getCode();
          boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_code);
          if (_isNullOrEmpty) {
            _builder.append("true");
          } else {
            String _code_1 = cond.getCode();
            _builder.append(_code_1, "");
          }
        }
        _builder.append("){");
        _builder.newLineIfNotEmpty();
      } else {
        boolean _equals_1 = Objects.equal(type, JobObjectGenerator.IfConditionType.ELSE_IF);
        if (_equals_1) {
          _builder.append("else if(");
          {
            String _code_2 = cond.getCode();
            boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_code_2);
            if (_isNullOrEmpty_1) {
              _builder.append("true");
            } else {
              String _code_3 = cond.getCode();
              _builder.append(_code_3, "");
            }
          }
          _builder.append("){");
          _builder.newLineIfNotEmpty();
        } else {
          // For the last Xor branch, isIfElseWhenLast chooses between an unconditional "else{" and
          // an "else if(code){" that also tests its own code.
          boolean _isIfElseWhenLast = cond.isIfElseWhenLast();
          boolean _not = (!_isIfElseWhenLast);
          if (_not) {
            _builder.append("else{");
            _builder.newLine();
          } else {
            _builder.append("else if(");
            {
              String _code_4 = cond.getCode();
              boolean _isNullOrEmpty_2 = StringExtensions.isNullOrEmpty(_code_4);
              if (_isNullOrEmpty_2) {
                _builder.append("true");
              } else {
                String _code_5 = cond.getCode();
                _builder.append(_code_5, "");
              }
            }
            _builder.append("){");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    } else {
      // A condition that is not part of an Xor always becomes a standalone if, so no else follows
      // it.
      boolean _equals_2 = Objects.equal(type, JobObjectGenerator.IfConditionType.IF_BLOCK);
      if (_equals_2) {
        _builder.append("if(");
        {
          String _code_6 = cond.getCode();
          boolean _isNullOrEmpty_3 = StringExtensions.isNullOrEmpty(_code_6);
          if (_isNullOrEmpty_3) {
            _builder.append("true");
          } else {
            String _code_7 = cond.getCode();
            _builder.append(_code_7, "");
          }
        }
        _builder.append("){");
        _builder.newLineIfNotEmpty();
      }
    }
    // Each generated branch is closed on its own line. The next branch's "else" then follows a
    // closing brace, which forms a valid Java if/else chain.
    CharSequence _genFlowCondModuleInner = this.genFlowCondModuleInner(cond);
    _builder.append(_genFlowCondModuleInner, "");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Writes a branch body by dispatching each child the same way genFlow dispatches top-level
   * blocks. Xor and condition children recurse, so chains can nest to any depth the model
   * describes.
   */
  private CharSequence genFlowCondModuleInner(final ConditionType c) {
    StringConcatenation _builder = new StringConcatenation();
    {
      NextEntryType _nextEntries = c.getNextEntries();
      List<String> _id = _nextEntries.getId();
      for(final String s : _id) {
        {
          BlockType m = this.taskMap.get(s);
          _builder.newLineIfNotEmpty();
          // A nested condition that is not under an Xor becomes its own standalone if block inside
          // this branch.
          if ((m instanceof XorType)) {
            Object _genXorModule = this.genXorModule(((XorType)m));
            _builder.append(_genXorModule, "");
            _builder.newLineIfNotEmpty();
          } else {
            if ((m instanceof ConditionType)) {
              Object _genFlowConditionExpression = this.genFlowConditionExpression(((ConditionType)m), JobObjectGenerator.IfConditionType.IF_BLOCK, false);
              _builder.append(_genFlowConditionExpression, "");
              _builder.newLineIfNotEmpty();
            } else {
              CharSequence _genCallStepCall = this.genCallStepCall(((StepType)m));
              _builder.append(_genCallStepCall, "");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    }
    return _builder;
  }
  
  /**
   * Emits one stepCall and stores its int result in a variable named by the step's resultVarName,
   * so condition code later in the flow can refer to it. The array position comes from the running
   * index, so the n-th step visited reads element n-1.
   */
  public CharSequence genCallStepCall(final StepType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("int ");
    String _resultVarName = type.getResultVarName();
    _builder.append(_resultVarName, "");
    _builder.append(" = stepCall(jobContext, jobInfo.getStepInfos()[");
    // Post-increment writes the current value and then advances it; the first step call reads
    // element 0.
    int _plusPlus = this.index++;
    _builder.append(_plusPlus, "");
    _builder.append("], jobParamter);\t\t\t\t\t\t");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Returns the current sequence and then advances it, so successive calls give 1, 2, 3 and so on
   * across the whole job.
   */
  public int getNextTaskSeq() {
    return this.taskSeq++;
  }
}
