/*
 * Builds and holds the assignment models for one AssignType, one per from-to entry. generateModel
 * creates an AssignImpl per entry, calls init with the current nullCheck flag and stores it under
 * an Integer key that counts up from 0 in list order. getAssignAllPartCode and the
 * getAssignPartCode overloads read generated code back out of that map. getExpressionPairs is a
 * separate path: it builds AssignImpl objects with a loop index variable and collects their
 * ExpressionPairs without touching the map.
 */
package com.renmeno.proobject.srcgen.sobo.assign;

import com.google.common.collect.Lists;
import com.renmeno.proobject.resource.flow.AssignFromToType;
import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.srcgen.sobo.assign.model.Assign;
import com.renmeno.proobject.srcgen.sobo.assign.model.AssignImpl;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * generate assign statement sets
 *
 * model class
 */
public class AssignModelImpl {

    /**
     * Raw map from Integer position (0, 1, 2, ...) to Assign; LinkedHashMap keeps insertion order,
     * so getAssignAllPartCode emits code in from-to list order.
     */
    private Map assignMap = new LinkedHashMap();

    private Set<String> importSet = new HashSet<String>();

    /**
     * Read by generateAssignModel when each assignment is initialised, so setNullCheck must be
     * called before generateModel for it to take effect.
     */
    boolean nullCheck = false;

    public AssignModelImpl() {
    }

    public void generateModel(AssignType assign) throws CodeGenerationException {
            try{
                generateAssignModel(assign.getFromTo());
                addDefaultImports();
            }catch(CodeGenerationException e){
                    throw new CodeGenerationException(e.getMessage());
            }

    }

    private void addDefaultImports() {
    }

    public List<ExpressionPair> getExpressionPairs(AssignType assign, String forIndexVariable) throws CodeGenerationException {
            
            // A null assign yields an empty list rather than an exception.
            if(assign == null) {
            	return Lists.newArrayList();
            }
            
            List<AssignFromToType> list = assign.getFromTo();
            List<ExpressionPair> groups = Lists.newArrayList();
            for(AssignFromToType type : list){
                try{
                AssignImpl impl = new AssignImpl(type, this, forIndexVariable);
                groups.add(impl.getExpressionPair());
                }catch(CodeGenerationException e){
                        // The first failing entry stops the loop and no partial list is returned;
                        // the message is prefixed with that entry's from and to expressions so the
                        // caller can tell which mapping failed.
                        throw new CodeGenerationException("From Expression : " + type.getFromExpression() +
                                        " ---> To Expression : " + type.getToExpression() + "\n" +
                                        e.getMessage());
                }
            }
            return groups;

    }


    /**
     * 할당문 집합을 만들어 집합에 추가한다.
     */
    private void generateAssignModel(List<AssignFromToType> assignList) throws CodeGenerationException {
            // Keys restart at 0 on every call and the map is never cleared, so a second call
            // overwrites keys 0..n-1 and keeps any higher keys left from a longer earlier list.
            int count = 0;
            for(AssignFromToType type : assignList){
                    try{
                            AssignImpl assign = new AssignImpl(type, this);
                            assign.init(nullCheck);
                            assignMap.put(count++, assign);
                    }catch(CodeGenerationException e){
                            e.printStackTrace();
                    throw new CodeGenerationException("From Expression : " + type.getFromExpression() +
                                    " ---> To Expression : " + type.getToExpression() + "\n" +
                                    e.getMessage());
                    }
            }
    }

    /**
     * AssignMap 집합을 순환하며 할당 문장을 만들게한 뒤.
     * 그 결과들을 StringBuilder에 이어 붙인다.
     */

    public String getAssignAllPartCode() {
            StringBuilder codes = new StringBuilder();
            Collection<Assign> list = assignMap.values();
            for(Assign a : list){
                    // Each assignment's code is wrapped in its own braces, so two assignments give
                    // "{\n" + code0 + "}\n{\n" + code1 + "}\n".
                    codes.append("{\n");
                    codes.append(a.getAssignPartCode());
                    codes.append("}\n");
            }
            return codes.toString();
    }

    public String getAssignPartCode(String index){
            // the map is keyed by Integer positions
            Assign assign = (Assign)assignMap.get(Integer.valueOf(index));
            return assign.getAssignPartCode();
    }

    public String getAssignPartCode(int index){
            // The int is autoboxed to Integer and so matches the keys put by generateAssignModel.
            Assign assign = (Assign)assignMap.get(index);
            return assign.getAssignPartCode();
    }

    public String getHashCode(String fieldName){
            // Returns String.hashCode as a decimal string, which can be negative, so the result
            // may start with "-".
            return Integer.toString(fieldName.hashCode());
    }


    public int getAssignMapsize(){
            return this.assignMap.size();
    }


    public boolean isNullCheck() {
        return nullCheck;
    }


    public void setNullCheck(boolean nullCheck) {
        this.nullCheck = nullCheck;
    }

}
