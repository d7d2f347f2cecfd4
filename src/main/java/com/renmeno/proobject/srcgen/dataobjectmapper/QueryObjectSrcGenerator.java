/*
 * Turns a query object model into generated source text by choosing a generator from the model's
 * query type. The one-argument form takes the system flag from the model, and both short overloads
 * forward with no comment template or history. Only DBIO yields output.
 */
package com.renmeno.proobject.srcgen.dataobjectmapper;

import com.renmeno.proobject.model.queryobject.QueryObjectType;
import com.renmeno.proobject.srcgen.template.CommentHistoryType;
import com.renmeno.proobject.srcgen.template.CommentTemplateType;

public class QueryObjectSrcGenerator
{
    public static String generate(QueryObjectType model, boolean isSystemDOF)
    {
        return generate(model, null, null, isSystemDOF);
    }
    
    public static String generate(QueryObjectType model)
    {
        boolean isSystemDOF = model.isSystemType();
        return generate(model, null, null, isSystemDOF);
    }
    
    public static String generate(QueryObjectType model, CommentTemplateType template, CommentHistoryType history, boolean isSystemDOF)
    {
        QueryObjectGenerator gen = null;
        
        switch(model.getQueryType())
        {
        case DBIO:
            gen = new QueryObjectGenerator(model);
            break;
        default:
            break;
        }
        
        // A null template or history skips that setter call entirely, and any query type other
        // than DBIO leaves gen null and returns an empty string.
        if(gen != null)
        {
            if(null != template)
            {
                gen.setCommentTemplate(template);
            }
            
            if(null != history)
            {
                gen.setCommentHistory(history);
            }
            
            return gen.generate();
        }
        
        return "";
    }
}
