/*
 * Static entry points that turn a job object model into generated source text through
 * JobObjectGenerator, applying an optional comment template and history before generate is called.
 */
package com.renmeno.proobject.srcgen.jobobject;

import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.srcgen.template.CommentHistoryType;
import com.renmeno.proobject.srcgen.template.CommentTemplateType;

public class JOGenerator {
public static String generateByString(JobObjectType model){
    	
    	return generateByString(model, null, null);
    }
    
    public static String generateByString(JobObjectType model, CommentTemplateType template, CommentHistoryType history){
    	JobObjectGenerator gen = new JobObjectGenerator(model);
    	// A null template or history means its setter is never called, so the two-argument path
    	// differs only in skipping both setters.
    	if (null != template) gen.setCommentTemplate(template);
    	if (null != history) gen.setCommentHistory(history);
    	
    	return gen.generate();
    }
}
