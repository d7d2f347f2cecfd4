/*
 * Builds Java source text for a resource. generate writes the package line, then the import block,
 * class header and body from subclasses, and wraps the body in braces indented by one tab. The
 * comment helpers fill ${...} placeholders in templates: resource fields through replaceResource,
 * and one copy of the history template per history entry through replaceHistory. Both template
 * objects are optional and set after construction; while one a helper needs is null, that helper
 * returns an empty string. The other public helpers measure and expand ${arg.*} placeholders so
 * one parameter line can be repeated once per argument.
 */
package com.renmeno.proobject.srcgen;

import com.google.common.base.Objects;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.srcgen.template.CommentHistoryType;
import com.renmeno.proobject.srcgen.template.CommentTemplateType;

import java.sql.Timestamp;

import org.apache.commons.lang.StringUtils;
import org.eclipse.xtend2.lib.StringConcatenation;

public abstract class BaseGenerator implements ICodeGenerator {

	protected ProObjectResource resource;
	protected CommentTemplateType comm;
	protected CommentHistoryType hist;

	/**
	 * Search and replace arrays pair up by position, so each replace array must keep the order and
	 * length of its search array.
	 */
	private String[] resourceSearch;
	private String[] resourceReplace;
	
	
	private String[] historySearch;
	private String[] historyReplace;

	public BaseGenerator(ProObjectResource resource) {
		this.resource = resource;
		
		// The positions of these eight keys decide which value each one gets in replaceResource.
		resourceSearch = new String[] {"${physicalName}", "${logicalName}", "${author}", "${created}", "${lastUpdated}", "${revision}", "${description}","${history}"};
		
		historySearch = new String[] {"${revision}","${modifier}","${updateTime}","${userComment}"};
	}
	
	public CommentTemplateType setCommentTemplate(CommentTemplateType comm) {
		return this.comm=comm;
	}
	public CommentHistoryType setCommentHistory(CommentHistoryType hist) {
		return this.hist=hist;
	}

	@Override
	public String generate() {
		// Each part is added only after the one before it; newLineIfNotEmpty ends a line only when
		// it holds more than whitespace, so an empty import block adds just the blank line that
		// follows.
		StringConcatenation _builder = new StringConcatenation();
        CharSequence _declarePkg = this.declarePkg();
        _builder.append(_declarePkg, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        final String _declareImport = this.declareImport();
        _builder.append(_declareImport, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        final String _declareClass = this.declareClass();
        _builder.append(_declareClass, "");
        _builder.append("{");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        final String _generateInner = this.generateInner();
        // Passing a tab as indentation makes every line of the body start with a tab, not only the
        // first.
        _builder.append(_generateInner, "\t");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        _builder.newLine();
        _builder.newLine();
        return _builder.toString();
	}

	/**
	 * Joins package and physical name with a dot, so "a.b" and "Foo" give "a.b.Foo".
	 */
	protected CharSequence getCanonicalName() {
		StringConcatenation _builder = new StringConcatenation();
        final String _resourcePackage = this.resource.getResourcePackage();
        String _plus = (_resourcePackage + ".");
        final String _physicalName = this.resource.getPhysicalName();
        String _plus_1 = (_plus + _physicalName);
        _builder.append(_plus_1, "");
        return _builder;
	}

	protected CharSequence declarePkg() {
		StringConcatenation _builder = new StringConcatenation();
        _builder.append("package ");
        final String _resourcePackage = this.resource.getResourcePackage();
        _builder.append(_resourcePackage, "");
        _builder.append(";");
        return _builder;
	}

	protected abstract String declareImport();
	protected abstract String declareClass();
	protected abstract String generateInner();

	/**
	 * Returns an empty string when there is no template object or it has no license template.
	 */
	protected String genLicenseComment() {
		boolean _or = false;
        boolean _equals = Objects.equal(null, this.comm);
        if (_equals) {
            _or = true;
        } else {
            final String _licenseTemplate = this.comm.getLicenseTemplate();
            boolean _equals_1 = Objects.equal(null, _licenseTemplate);
            _or = _equals_1;
        }
        if (_or) {
            return "";
        }
        String t = this.comm.getLicenseTemplate();
        return this.replaceResource(t);
	}

	protected String genClassComment() {
		boolean _or = false;
        boolean _equals = Objects.equal(null, this.comm);
        if (_equals) {
            _or = true;
        } else {
            final String _classTemplate = this.comm.getClassTemplate();
            boolean _equals_1 = Objects.equal(null, _classTemplate);
            _or = _equals_1;
        }
        if (_or) {
            return "";
        }
        String t = this.comm.getClassTemplate();
        return this.replaceResource(t);
	}

	/**
	 * Needs the template object, the history object and a history template, in that order; any
	 * null gives an empty string.
	 */
	protected String genHistoryComment() {
		boolean _or = false;
        boolean _or_1 = false;
        boolean _equals = Objects.equal(null, this.comm);
        if (_equals) {
            _or_1 = true;
        } else {
            boolean _equals_1 = Objects.equal(null, this.hist);
            _or_1 = _equals_1;
        }
        if (_or_1) {
            _or = true;
        } else {
            final String _historyTemplate = this.comm.getHistoryTemplate();
            boolean _equals_2 = Objects.equal(null, _historyTemplate);
            _or = _equals_2;
        }
        if (_or) {
            return "";
        }
        
        String t = "";

        // Fills one copy of the template per history entry and ends each with a newline; with zero
        // entries the result is empty.
        for(int i=0; i<this.hist.getSize(); i++) {
        	String source=this.comm.getHistoryTemplate();
            String replaced=this.replaceHistory(source, i);
            t=t.concat(replaced);
            t=t.concat("\n");
        }

        return t;
	}

	/**
	 * The text from the resource is put in unchecked, and replaceEachRepeatedly runs again over
	 * its own output, so a description holding a key such as ${author} gets that key filled as
	 * well.
	 */
	public String replaceResource(String t) {
		
		String description = "";
		
        final String _description = this.resource.getDescription();
        boolean _notEquals_2 = (!Objects.equal(_description, null));
        if (_notEquals_2) {
            final String _description_1 = this.resource.getDescription();
            // Each newline in the description turns into a new comment line that starts with "*"
            // and two tabs.
            final String _tryNull = _description_1.replaceAll("\n","\n*\t\t");
            final String _description_2 = StringUtils.trimToEmpty(_tryNull);
            description = _description_2;
        }
		
        final String _physicalName = this.resource.getPhysicalName();
        final String _physicalName_1 = StringUtils.trimToEmpty(_physicalName);
        final String _logicalName = this.resource.getLogicalName();
        final String _logicalName_1 = StringUtils.trimToEmpty(_logicalName);
        final String _creator = this.resource.getCreator();
        final String _creator_1 = StringUtils.trimToEmpty(_creator);
        final String _revision = this.resource.getRevision();
        // String.valueOf makes a null revision the four letters null, not an empty string.
        final String _revision_1 = String.valueOf(_revision);
        final String _revision_2 = StringUtils.trimToEmpty(_revision_1);
        final String _description_3 = String.valueOf(description);
        final String _description_4 = StringUtils.trimToEmpty(_description_3);
        // one replacement per search key; created and lastUpdated are left empty
        this.resourceReplace = new String[] {_physicalName_1, _logicalName_1, _creator_1, "", "", _revision_2 , _description_4 ,""};
        return StringUtils.replaceEachRepeatedly(t, this.resourceSearch, this.resourceReplace);
    }
	
    /**
     * Returns the smallest distance between the first ${arg.*} placeholder in s[from, to) and any
     * occurrence of character. For "* ${arg.name}" with '*', the placeholder is at 2; the loop
     * finds nothing from index 1 and, with i at -1, sets 3; the search after the loop starts at 0,
     * finds 0 and gives 2.
     */
    public int calArgsOffset(String s, char character,int from, int to) {
    	int i=0;
    	int prev=0;
    	int ret=Integer.MAX_VALUE;
    	String t=s.substring(from, to);
    	int argTypeFromIndex=t.indexOf("${arg.type}");
    	int argNameFromIndex=t.indexOf("${arg.name}");
    	int argDescriptionFromIndex=t.indexOf("${arg.description}");
    	int argsStringFromIndex=getMinIndex(argTypeFromIndex, argNameFromIndex, argDescriptionFromIndex);
    	
    	while(i!=-1){
    		i=t.indexOf(character,prev+1);
    		ret=Math.min(ret, Math.abs(argsStringFromIndex-i));
    		prev=i;
    	}
    	i=t.indexOf(character,prev+1);
	    if(i!=-1){
	    	ret=Math.min(ret, Math.abs(argsStringFromIndex-i));
		}
    
    	return ret;
    }
    
    public int getMinIndex(int i, int j, int k) {
    	return getMinIndex(i,getMinIndex(j,k));
    }
    
    /**
     * -1 means not found: the smaller index that was found wins, and Integer.MAX_VALUE comes back
     * when neither was.
     */
    public int getMinIndex(int i, int j) {
    	if(i==-1 && j==-1)
    		return Integer.MAX_VALUE;
    	else if(i==-1 && j!=-1)
    		return j;
    	else if(j==-1 && i!=-1)
    		return i;
    	else
    		return ((i>j)?j:i);
    }
    
    public int getMaxIndex(int i, int j) {
    	if(i==-1 && j==-1)
    		return Integer.MAX_VALUE;
    	else if(i==-1 && j!=-1)
    		return j;
    	else if(j==-1 && i!=-1)
    		return i;
    	else
    		return ((i<j)?j:i);
    }
    
    /**
     * Adds each placeholder's length (11 for type and name, 18 for description) to get end
     * positions, so i=5, j=20, k=-1 gives 31. Only k is checked for -1; i and j get 11 added
     * first, so -1 becomes 10.
     */
    public int getMaxIndex(int i, int j, int k) {
    	int result=0;
    	if(k==-1) {
    		result=getMaxIndex(i+11, j+11);
    	} else {
    		result=getMaxIndex(i+11, getMaxIndex(j+11, k+18));
    	}
    	return result;
    }
    
    /**
     * Lists the key once per index, joined by ", ": ("${x}", 3) gives "${x}0, ${x}1, ${x}2"; a
     * size of 0 gives an empty string.
     */
    public String replaceSingleSearchToMulti(String string, int size) {
    	
    	String ret="";
    	
    	if(size == 1){
    		return (string + String.valueOf(0));
    	} else {
	    	for(int i=0; i<size; i++) {
	    		if(i==size-1) {
		    		ret=ret+(string+String.valueOf(i));
		    	} else {
		    		ret=ret+(string+String.valueOf(i)+", ");
		    	}
	    	}
    	}
    	
    	return ret;
    }

    /**
     * The first copy keeps the line as it is with index 0. A later copy starts on a new line and
     * gets its text only when astOffset is above 1 and not Integer.MAX_VALUE; otherwise it adds
     * only the newline. For offset 5 and astOffset 3, the second line starts " *  *" and then the
     * line with index 1.
     */
    public String replaceArgsToMulti(String s, int size, int offset, int astOffset) {
    	
    	String ret="";
    	String copy="";

    	for(int i=0; i<size; i++) {
    		
    		if(i==0) {
    			copy = s.replace("${arg.type}", "${arg.type}"+String.valueOf(i));
    			copy = copy.replace("${arg.name}", "${arg.name}"+String.valueOf(i));
    			copy = copy.replace("${arg.description}", "${arg.description}"+String.valueOf(i));
    		} else {
    			copy = "\n";
    			
    			if(astOffset != Integer.MAX_VALUE && astOffset>1) {
    				
    				if(offset-astOffset>1) {
    					copy=copy + addGap(offset-astOffset-1);
    					copy=copy + "*";
    				}
    				
    				if(offset != Integer.MAX_VALUE && offset>1) {
    					copy=copy + addGap(astOffset-1);
    					copy=copy + "*";
    				}
    				
    				copy = copy + s.replace("${arg.type}", "${arg.type}"+String.valueOf(i)).replace("${arg.name}", "${arg.name}"+String.valueOf(i)).replace("${arg.description}", "${arg.description}"+String.valueOf(i));
    			}
    		}
    		
    		ret=ret+copy;
    	}
    	
    	return ret;
    }
    
    /**
     * Joins size copies of s with ", ", each placeholder carrying its copy's index; a size of 0
     * still gives one copy, with suffix -1.
     */
    public String replaceArgsToMulti(String s, int size) {
    	
    	String ret="";
    	String copy="";

    	for(int i=0; i<size-1; i++) {
    		
    		copy=s.replace("${arg.type}", "${arg.type}"+String.valueOf(i));
    		copy=copy.replace("${arg.name}", "${arg.name}"+String.valueOf(i));
    		copy=copy.replace("${arg.description}", "${arg.description}"+String.valueOf(i));
    		
    		copy=copy + ", ";
    		
    		ret=ret+copy;
    		copy="";
    	}
    	
    	copy=s.replace("${arg.type}", "${arg.type}"+String.valueOf(size-1));
		copy=copy.replace("${arg.name}", "${arg.name}"+String.valueOf(size-1));
		copy=copy.replace("${arg.description}", "${arg.description}"+String.valueOf(size-1));
    	
    	ret=ret+copy;
    	
    	return ret;
    }

    /**
     * Returns offset spaces; zero or a negative number gives an empty string.
     */
    public String addGap(int offset) {
    	String ret="";
    	for(int i=0; i<offset; i++) {
    		ret=ret+" ";
    	}
    	return ret;
    }
    
    /**
     * Fills the four history keys from entry i; the entry's update time must not be null, since
     * toString is called on it.
     */
    public String replaceHistory(String t, int i) {
    	final String _getRevision = this.hist.getRevision(i);
    	final String _getRevision_1 = StringUtils.trimToEmpty(_getRevision);
    	final String _getModifier = this.hist.getModifier(i);
    	final String _getModifier_1 = StringUtils.trimToEmpty(_getModifier);
    	final Timestamp _getUpdateTime = this.hist.getUpdateTime(i);
    	final String _string = _getUpdateTime.toString();
    	final String _getUpdateTime_1 = StringUtils.trimToEmpty(_string);
    	final String _getUserComment = this.hist.getUserComment(i);
    	final String _getUserComment_1 = StringUtils.trimToEmpty(_getUserComment);
        this.historyReplace = new String[] {_getRevision_1, _getModifier_1, _getUpdateTime_1, _getUserComment_1};
        return StringUtils.replaceEachRepeatedly(t, this.historySearch, this.historyReplace);
    }
}
