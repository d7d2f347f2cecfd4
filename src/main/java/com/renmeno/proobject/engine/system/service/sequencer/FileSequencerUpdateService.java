/*
 * Saves the in-memory sequences held by SequencerManger to a file, or recreates them from that
 * file, depending on the request type. update writes every sequence's id, range and current value
 * and then flushes. load reads the entries back and registers one sequencer per entry. Both use
 * the path from SequencerManger.
 */
package com.renmeno.proobject.engine.system.service.sequencer;

import com.renmeno.proobject.dataobject.util.ForwardList;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.sequencer.Sequence;
import com.renmeno.proobject.engine.sequencer.SequencerManger;
import com.renmeno.proobject.engine.system.dto.sequencer.FileSequencerDof;
import com.renmeno.proobject.engine.system.dto.sequencer.FileSequencerDto;
import com.renmeno.proobject.engine.system.dto.sequencer.FileSequencerServiceDto;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

/**
 * mem sequencer to file load / update
 */
public class FileSequencerUpdateService implements ServiceObject<FileSequencerServiceDto, Object> {

	/* (non-Javadoc)
	 * @see com.renmeno.proobject.model.service.ServiceObject#service(java.lang.Object)
	 */
	@Override
	public Object service(FileSequencerServiceDto input) throws Throwable {
		
		FileSequencerServiceDto.type type = input.getType();
		
		// UPDATE writes to the file and LOAD reads from it; any other type does nothing, and the
		// service always returns null.
		switch (type) {
		case UPDATE: {
			this.update();
			break;
		}
		case LOAD: {
			this.load();
			break;
		}
		}
		
		return null;
	}
	
	private void update() {
		String path = SequencerManger.getPath();
		// The file is created first, along with its parent directories, so the writer opens an
		// existing file.
		if(fileIsLive(path) == false) {
			fileMake(path);
		}
		
		FileSequencerDof fileSequencerDof =  new FileSequencerDof(path,false);
		
		Iterator iterator = SequencerManger.getSequence().keySet().iterator();
		while(iterator.hasNext()){
			String seqId = (String) iterator.next();
			
			//seq데이터
			FileSequencerDto fileSeq = new FileSequencerDto();
			fileSeq.setId(seqId);
			// Each entry stores the sequence's range and current value so that load can rebuild it
			// with createSequencer.
			fileSeq.setRange(SequencerManger.getSequence().get(seqId).getRange());
			fileSeq.setSequence(SequencerManger.getSequence().get(seqId).getSequence());
			
			//데이터 추가
			fileSequencerDof.add(fileSeq);
        }
		
		//강제 플러시
		fileSequencerDof.flush();
		
		ServiceLogger.getLogger().info("[FileSequencerUpdateService][{0}] update memory sequencer from file was succeed.");
	}
	
	private void load() {
		String path = SequencerManger.getPath();
		// With no file there is nothing to restore, so no sequencer is created.
		if(fileIsLive(path) == false) {
			return;
		}
		
		FileSequencerDof fileSequencerDof =  new FileSequencerDof(path,false);
		ForwardList<FileSequencerDto> dtolist = fileSequencerDof.getForwardList();
		for(FileSequencerDto fd:dtolist) {
			
			String seqId = fd.getId();
			long recycleRange = fd.getRange();
			long intialSeqence = fd.getSequence();
			
			// The stored range and value become the new sequencer's recycle range and starting
			// value.
			SequencerManger.createSequencer(seqId, recycleRange, intialSeqence);
		}	
		
		ServiceLogger.getLogger().info("[FileSequencerUpdateService][{0}] load memory sequencer from file was succeed.");
	}
	
	public static Boolean fileIsLive(String isLivefile)
	{
		File file = new File(isLivefile);
		if (file.exists()){
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Creates missing parent directories, then an empty file if none exists; an IOException is
	 * logged and rethrown wrapped in a RuntimeException.
	 */
	public static void fileMake(String makeFileName) {
		File f = new File(makeFileName);
		try {
			
			if(!f.getParentFile().exists())
			{
				f.getParentFile().mkdirs();
			}
			if(!f.exists())
			{
				f.createNewFile();
			}
			
			
		} catch (IOException e) {
			ServiceLogger.getLogger().info("[FileSequencerUpdateService][{0}] creating file was failed.", makeFileName, e);
			throw new RuntimeException(e);
		}
	}
}
