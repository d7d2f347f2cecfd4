/*
 * Generates Java source for a job block class from a BlockType model, building every fragment with
 * Xtend StringConcatenation. The overridden base-class hooks produce four things. The package line
 * comes from the model's resource package. The import list is fixed. The class header's superclass
 * depends on the model's concrete type and on which of its ETL, online or normal parts is set. The
 * inner section comes from genToString, which repeats the same branch choice and writes @Override
 * factory methods, each returning a new instance of the class named by a ClassInfoType. For
 * partitioner blocks, a missing partitioner class name is first filled in on the model itself
 * before that factory method is written.
 */
package com.renmeno.proobject.srcgen.jobobject;

import com.google.common.base.Objects;
import com.renmeno.proobject.model.taskobject.BlockType;
import com.renmeno.proobject.model.taskobject.EtlType;
import com.renmeno.proobject.model.taskobject.FileType;
import com.renmeno.proobject.model.taskobject.NormalType;
import com.renmeno.proobject.model.taskobject.OnlineType;
import com.renmeno.proobject.model.taskobject.PartitionerType;
import com.renmeno.proobject.model.taskobject.TaskType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.srcgen.BaseGenerator;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * No generator method keeps output in fields; each one builds and returns a new
 * StringConcatenation from the model.
 */
public class JobBlockGenerator extends BaseGenerator {
	
	/**
	 * Block model being rendered; its concrete type (PartitionerType or TaskType) selects both the
	 * superclass and the generated overrides, and genGetPartitionerDeclare may write defaults into
	 * its partitioner entry.
	 */
	protected BlockType model;
	
	public JobBlockGenerator(BlockType model) {
		super(null);
		this.model = model;
	}
	
	/**
	 * Emits a single package statement from the file type's resource package, e.g. resource
	 * package a.b gives "package a.b;" with no line break after it.
	 */
	@Override
	protected CharSequence declarePkg() {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("package ");
		FileType _fileType = this.model.getFileType();
		String _resourcePackage = _fileType.getResourcePackage();
		_builder.append(_resourcePackage, "");
		_builder.append(";");
		return _builder;
	}
	
	/**
	 * Builds only the class header line, without an opening brace; the _matched flag lets the
	 * partitioner check win, so the TaskType branch runs only for other models, and any other
	 * model type yields an empty string.
	 */
	@Override
	protected String declareClass() {
		StringConcatenation _builder = new StringConcatenation();
		boolean _matched = false;		
		
		if (this.model instanceof PartitionerType) {
			_matched=true;
			_builder.append("public class ");
			FileType _fileType = ((PartitionerType)this.model).getFileType();
			String _physicalName = _fileType.getPhysicalName();
			_builder.append(_physicalName, "");
			_builder.append(" extends PartitionerWrapperService");
			_builder.newLineIfNotEmpty();
		}
		if (!_matched) {
			if (this.model instanceof TaskType) {
				_matched=true;				
				TaskType taskTypeType = (TaskType)this.model;
				// These newLineIfNotEmpty calls run on a builder that is still empty, so they add
				// nothing to the header.
				_builder.newLineIfNotEmpty();	
				EtlType etlType = taskTypeType.getEtl();
				_builder.newLineIfNotEmpty();
				OnlineType onlineType = taskTypeType.getOnline();
				_builder.newLineIfNotEmpty();	
				NormalType normalType = taskTypeType.getNormal();
				_builder.newLineIfNotEmpty();
				// The ETL part takes precedence over online, and online over normal; a task with
				// none of the three set produces no header at all.
				boolean _notEquals = (!Objects.equal(etlType,null));
				if (_notEquals) {					
					_builder.append("public class ");
					FileType _fileType_1 = this.model.getFileType();
					String _physicalName_1 = _fileType_1.getPhysicalName();
					_builder.append(_physicalName_1, "");
					_builder.append(" extends ETLTaskWrapperService");
					_builder.newLineIfNotEmpty();
				} else {
					boolean _notEquals_1 = (!Objects.equal(onlineType,null));
					if (_notEquals_1) {						
						_builder.append("public class ");
						FileType _fileType_2 = this.model.getFileType();
						String _physicalName_2 = _fileType_2.getPhysicalName();
						_builder.append(_physicalName_2, "");
						_builder.append(" extends OnlineTaskWrapperService");						
						_builder.newLineIfNotEmpty();
					} else {
						boolean _notEquals_2 = (!Objects.equal(normalType,null));
						if (_notEquals_2) {
							_builder.append("public class ");
							FileType _fileType_2 = this.model.getFileType();
							String _physicalName_2 = _fileType_2.getPhysicalName();
							_builder.append(_physicalName_2, "");
							_builder.append(" extends NormalTaskWrapperService");
							_builder.newLineIfNotEmpty();
						}
					}
				}					
			}
		}
		return _builder.toString();
	}
	
	/**
	 * Wraps the fixed import block; the list does not vary with the block type, so every generated
	 * class receives the partitioner, ETL, online and normal imports alike.
	 */
	@Override
	protected String declareImport() {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _importJobInfo = this.importJobInfo();
		_builder.append(_importJobInfo, "");
		_builder.newLineIfNotEmpty();
		return _builder.toString();
	}
	
	/**
	 * The class body is the genToString output framed by blank lines; despite its name,
	 * genToString produces the factory-method overrides, not a toString method.
	 */
	@Override
	protected String generateInner() {
		StringConcatenation _builder = new StringConcatenation();
		_builder.newLine();
		CharSequence _genToString = this.genToString();
		_builder.append(_genToString, "");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		return _builder.toString();
	}
	
	
	/**
	 * Returns a constant block of import statements, grouped by blank lines, that covers every
	 * superclass and parameter or return type any branch of declareClass or genToString can
	 * reference.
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
		_builder.newLine();
		_builder.append("import com.renmeno.proobject.batch.partitioner.IPartitioner;");
		_builder.newLine();
		_builder.append("import com.renmeno.proobject.batch.service.PartitionerWrapperService;");
		_builder.newLine();
		_builder.newLine();
		_builder.append("import com.renmeno.proobject.batch.context.TaskContext;");
		_builder.newLine();
		_builder.newLine();
		_builder.append("import com.renmeno.proobject.batch.task.IProcessor;");
		_builder.newLine();
		_builder.newLine();
		_builder.append("import com.renmeno.proobject.batch.service.etl.ETLTaskWrapperService      ;");
		_builder.newLine();
		_builder.append("import com.renmeno.proobject.batch.service.online.OnlineTaskWrapperService;");
		_builder.newLine();
		_builder.append("import com.renmeno.proobject.batch.service.normal.NormalTaskWrapperService;");
		_builder.newLine();
		_builder.newLine();
		_builder.append("import com.renmeno.proobject.batch.task.ItemProcessor;");
		_builder.newLine();
		_builder.append("import com.renmeno.proobject.batch.task.ItemReader;");
		_builder.newLine();
		_builder.append("import com.renmeno.proobject.batch.task.ItemWriter;");
		_builder.newLine();
		_builder.newLine();
		return _builder;
	}
	
	/**
	 * Mirrors the branch choice of declareClass so the overrides match the chosen superclass:
	 * partitioner blocks get getPartitioner, ETL tasks get up to three of getReader, getProcessor
	 * and getWriter, online tasks get getReader for the input handler, and normal tasks get
	 * getTaskInstance.
	 */
	protected CharSequence genToString() {
		StringConcatenation _builder = new StringConcatenation();
		_builder.newLine();
		boolean _matched = false;
		
		if (this.model instanceof PartitionerType) {
			_matched=true;			
			// StringConcatenation discards a last line holding only whitespace when
			// newLineIfNotEmpty is called, so these tab-and-break pairs leave no text in the
			// output.
			_builder.append("	");
			PartitionerType partitionerType = (PartitionerType)this.model;
			_builder.newLineIfNotEmpty();	
			_builder.append("        	");			
			ClassInfoType _partitioner = partitionerType.getPartitioner();
			CharSequence _genGetPartitionerDeclare = this.genGetPartitionerDeclare(_partitioner);
			// The second argument prefixes each following line of the appended method with the
			// same indent, so the whole method is shifted, not only its first line.
			_builder.append(_genGetPartitionerDeclare, "        	");
			_builder.newLineIfNotEmpty();
		}
		if (!_matched) {
			if (this.model instanceof TaskType) {
				_matched=true;
				_builder.append("	");
				TaskType taskTypeType = (TaskType)this.model;
				_builder.newLineIfNotEmpty();
				_builder.append("	");
				EtlType etlType = taskTypeType.getEtl();	
				_builder.newLineIfNotEmpty();
				_builder.append("	");
				OnlineType onlineType = taskTypeType.getOnline();
				_builder.newLineIfNotEmpty();
				_builder.append("	");
				NormalType normalType = taskTypeType.getNormal();
				_builder.newLineIfNotEmpty();
				// Each ETL component is emitted only when its ClassInfoType is present and has a
				// package name; for example, a task with a reader and a writer but a null
				// transform yields getReader and getWriter with no getProcessor.
				boolean _notEquals = (!Objects.equal(etlType,null));
				if (_notEquals) {
					boolean _and = false;
					ClassInfoType _reader = etlType.getReader();
					boolean _notEquals_1 = (!Objects.equal(_reader, null));
					if (!_notEquals_1) {
						_and = false;
					} else {
						ClassInfoType _reader_1 = etlType.getReader();
						String _classPackageName = _reader_1.getClassPackageName();
						boolean _notEquals_2 = (!Objects.equal(_classPackageName, null));
						_and = _notEquals_2;
					}			
					if (_and) {
						ClassInfoType _reader_2 = etlType.getReader();
						CharSequence _genGetItemReaderDeclare = this.genGetItemReaderDeclare(_reader_2);
						_builder.append(_genGetItemReaderDeclare, "");
						_builder.newLineIfNotEmpty();
					}
					boolean _and_1 = false;
					ClassInfoType _transform = etlType.getTransform();
					boolean _notEquals_3 = (!Objects.equal(_transform, null));
					if (!_notEquals_3) {
						_and_1 = false;
					} else {
						ClassInfoType _transform_1 = etlType.getTransform();
						String _classPackageName_1 = _transform_1.getClassPackageName();
						boolean _notEquals_4 = (!Objects.equal(_classPackageName_1, null));
						_and_1 = _notEquals_4;
					}
					if (_and_1) {
						ClassInfoType _transform_2 = etlType.getTransform();
						CharSequence _genGetItemProcessorDeclare = this.genGetItemProcessorDeclare(_transform_2);
						_builder.append(_genGetItemProcessorDeclare, "");
						_builder.newLineIfNotEmpty();
					}
					boolean _and_2 = false;
					ClassInfoType _writer = etlType.getWriter();
					boolean _notEquals_5 = (!Objects.equal(_writer, null));
					if (!_notEquals_5) {
						_and_2 = false;
					} else {
						ClassInfoType _writer_1 = etlType.getWriter();
						String _classPackageName_2 = _writer_1.getClassPackageName();
						boolean _notEquals_6 = (!Objects.equal(_classPackageName_2, null));
						_and_2 = _notEquals_6;
					}
					if (_and_2) {
						ClassInfoType _writer_2 = etlType.getWriter();
						CharSequence _genGetItemWriterDeclare = this.genGetItemWriterDeclare(_writer_2);
						_builder.append(_genGetItemWriterDeclare, "");
						_builder.newLineIfNotEmpty();
					}
					
				} else {	
					// Online tasks reuse the reader template, so the input handler class is
					// returned from a getReader override; it is skipped under the same null-entry
					// and null-package rule as the ETL components.
					boolean _notEquals_1 = (!Objects.equal(onlineType,null));
					if (_notEquals_1) {							
						boolean _and_3 = false;
						ClassInfoType _inputHandler = onlineType.getInputHandler();
						boolean _notEquals_7 = (!Objects.equal(_inputHandler, null));
						if (!_notEquals_7) {
							_and_3 = false;
						} else {
							ClassInfoType _inputHandler_1 = onlineType.getInputHandler();
							String _classPackageName_3 = _inputHandler_1.getClassPackageName();
							boolean _notEquals_8 = (!Objects.equal(_classPackageName_3, null));
							_and_3 = _notEquals_8;
						}
						if (_and_3) {
							ClassInfoType _inputHandler_2 = onlineType.getInputHandler();
							CharSequence _genGetItemReaderDeclare_1 = this.genGetItemReaderDeclare(_inputHandler_2);
							_builder.append(_genGetItemReaderDeclare_1, "");
							_builder.newLineIfNotEmpty();
						}
					} else {
						boolean _notEquals_2 = (!Objects.equal(normalType,null));
						if (_notEquals_2) {
							// NormalType is passed where a ClassInfoType is expected, so its own
							// package and class name identify the task class; unlike the other
							// branches, no null-package check is made here.
							CharSequence _genGetTaskInstanceDeclare = this.genGetTaskInstanceDeclare(normalType);
							_builder.append(_genGetTaskInstanceDeclare, "");
							_builder.newLineIfNotEmpty();
						}
					}
				}
			}
		}
      return _builder;
	}
	
	
	/**
	 * Joins package and simple name with a dot, e.g. package a.b and class Foo give a.b.Foo.
	 */
	protected CharSequence genClazType(final ClassInfoType clzType) {
		StringConcatenation _builder = new StringConcatenation();
		String _classPackageName = clzType.getClassPackageName();
		_builder.append(_classPackageName, "");
		_builder.append(".");
		String _className = clzType.getClassName();
		_builder.append(_className, "");
		return _builder;
	}
	
	/**
	 * Produces the single line "return new a.b.Foo();" ending in a line break; every generated
	 * factory body is this one statement, so the named class needs an accessible no-argument
	 * constructor.
	 */
	protected CharSequence genClazTypeNewInstanceRet(final ClassInfoType clzType) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("return new ");
		CharSequence _genClazType = this.genClazType(clzType);
		_builder.append(_genClazType, "");
		_builder.append("();");
		_builder.newLineIfNotEmpty();
		return _builder;
	}
	
	/**
	 * Fills in the default partitioner only when the class name is null, and then overwrites the
	 * package as well. This changes the model object itself, so later reads of the same entry see
	 * the default. A set class name with a null package is left as is, and the returned empty
	 * string is ignored by the caller.
	 */
	protected String setPartitionerDefault(final ClassInfoType clzType) {
		String _className = clzType.getClassName();
		boolean _equals = Objects.equal(_className, null);
		if (_equals) {
			clzType.setClassPackageName("com.renmeno.proobject.batch.partitioner");
			clzType.setClassName("RangePartitionerImple");
			
		}
		return "";
	}


	/**
	 * Writes the getPartitioner override, indenting each line with four spaces and a tab, and ends
	 * with a whitespace-only line after the closing brace.
	 */
	protected CharSequence genGetPartitionerDeclare(final ClassInfoType clzType) {
		StringConcatenation _builder = new StringConcatenation();
		// Must run before genGetPartitionerStr, which reads the package and class name this call
		// may just have set; clzType must not be null, because it is dereferenced here.
		this.setPartitionerDefault(clzType);
		_builder.newLineIfNotEmpty();
		_builder.append("    	");
		_builder.append("@Override");
		_builder.newLine();
		_builder.append("    	");
		_builder.append("protected IPartitioner getPartitioner(PartitionerInfo parInfo){");
		_builder.newLine();
		_builder.append("    		");
		CharSequence _genGetPartitionerStr = this.genGetPartitionerStr(clzType);
		_builder.append(_genGetPartitionerStr, "    		");
		// The trailing tab follows the line break that already ends the return statement, so
		// newLineIfNotEmpty drops it instead of starting another line.
		_builder.append("	");
		_builder.newLineIfNotEmpty();
		_builder.append("    	");
		_builder.append("}");
		_builder.newLine();
		_builder.append("    	");
		_builder.newLine();
		return _builder;
	}
	
	/**
	 * The appended return statement already ends in a line break, so newLineIfNotEmpty adds no
	 * second one; the reader, processor, writer and task-instance variants below behave the same
	 * way.
	 */
	public CharSequence genGetPartitionerStr(final ClassInfoType clzType) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _genClazTypeNewInstanceRet = this.genClazTypeNewInstanceRet(clzType);
		_builder.append(_genClazTypeNewInstanceRet, "");
		_builder.newLineIfNotEmpty();
		return _builder;
	}
	
	/**
	 * Emits the getReader override used for both ETL readers and online input handlers; the
	 * generated body returns the class fixed at generation time whatever clzName is passed in.
	 */
	protected CharSequence genGetItemReaderDeclare(final ClassInfoType clzType) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("@Override");
		_builder.newLine();
		_builder.append("protected ItemReader<?> getReader(String clzName) {");
		_builder.newLine();
		_builder.append("	");
		CharSequence _genGetItemReaderStr = this.genGetItemReaderStr(clzType);
		_builder.append(_genGetItemReaderStr, "	");
		_builder.append("	");
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		return _builder;
	}
	
	public CharSequence genGetItemReaderStr(final ClassInfoType clzType) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _genClazTypeNewInstanceRet = this.genClazTypeNewInstanceRet(clzType);
		_builder.append(_genClazTypeNewInstanceRet, "");
		_builder.newLineIfNotEmpty();
		return _builder;
	}
	
	/**
	 * Emits the getProcessor override for the ETL transform component, laid out like getReader,
	 * with a blank line after the closing brace.
	 */
	protected CharSequence genGetItemProcessorDeclare(final ClassInfoType clzType) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("@Override");
		_builder.newLine();
		_builder.append("protected ItemProcessor<?, ?> getProcessor(String clzName) {");
		_builder.newLine();
		_builder.append("	");
		CharSequence _genGetItemProcessorStr = this.genGetItemProcessorStr(clzType);
		_builder.append(_genGetItemProcessorStr, "	");
		_builder.append("	");
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		return _builder;
	}
	public CharSequence genGetItemProcessorStr(final ClassInfoType clzType) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _genClazTypeNewInstanceRet = this.genClazTypeNewInstanceRet(clzType);
		_builder.append(_genClazTypeNewInstanceRet, "");
		_builder.newLineIfNotEmpty();
		return _builder;
	}
	
	/**
	 * Emits the getWriter override; unlike the other templates it ends right after the closing
	 * brace with no blank line, and genToString appends it last among the ETL methods.
	 */
	protected CharSequence genGetItemWriterDeclare(final ClassInfoType clzType) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("@Override");
		_builder.newLine();
		_builder.append("protected ItemWriter<?> getWriter(String clzName) {");
		_builder.newLine();
		_builder.append("	");
		CharSequence _genGetItemWriterStr = this.genGetItemWriterStr(clzType);
		_builder.append(_genGetItemWriterStr, "	");
		_builder.append("	");
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		_builder.newLine();
		return _builder;
	}
	
	public CharSequence genGetItemWriterStr(final ClassInfoType clzType) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _genClazTypeNewInstanceRet = this.genClazTypeNewInstanceRet(clzType);
		_builder.append(_genClazTypeNewInstanceRet, "");
		_builder.newLineIfNotEmpty();
		return _builder;
	}
	
	
	
	/**
	 * Emits the getTaskInstance override for normal tasks; the generated method returns a new
	 * instance of the configured class whatever TaskContext it receives.
	 */
	protected CharSequence genGetTaskInstanceDeclare(final ClassInfoType clzType) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("@Override");
		_builder.newLine();
		_builder.append("protected IProcessor getTaskInstance(TaskContext taskContext) {");
		_builder.newLine();
		_builder.append("	");
		CharSequence _genGetTaskInstanceStr = this.genGetTaskInstanceStr(clzType);
		_builder.append(_genGetTaskInstanceStr, "	");
		_builder.append("	");
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		return _builder;
	}
	
	public CharSequence genGetTaskInstanceStr(final ClassInfoType clzType) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _genClazTypeNewInstanceRet = this.genClazTypeNewInstanceRet(clzType);
		_builder.append(_genClazTypeNewInstanceRet, "");
		_builder.newLineIfNotEmpty();
		return _builder;
	}
	
}
