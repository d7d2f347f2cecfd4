/*
 * Collects a key template and its metadata through chained add calls: default, allowed values,
 * numeric range, hidden and omittable flags, and variable types. build then turns these into a
 * POParameter. The key is split on underscores only when it contains '{', and build counts the
 * segments starting with '{' to check and pad the list of variable types. reBuild and
 * reBuildForOmitVar derive further POParameters from the same builder under a prefix, the latter
 * with the '{0}_' slot removed. The builder's type list is handed by reference to every
 * POParameter built without omitted variables, so those POParameters share it.
 */
package com.renmeno.proobject.core.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ParameterBuilder {
    private final String key;
    /**
     * Underscore-split segments of key, or an empty array when the key has no '{'.
     */
    private final String[] keyToArray;
    
    /**
     * Type of each '{' segment of the key, in order; SKIP is the filler build adds for segments
     * with no declared type.
     */
    public enum VarType {
        APPLICATION,
        SERVICE_GROUP,
        SERVICE,
        MODULE,
        SKIP;
    }
    
    private String defaultValue = null;
    private String[] dataArray = null;
    private Map<String, String> dataRangeMap;
    private boolean isHiddenKey;
    private boolean isVarOmittable;
    /**
     * Filled by addVarType and padded by build; shared by reference with the POParameters built
     * from this builder.
     */
    private ArrayList<VarType> vars = new ArrayList<VarType>();
    
    public interface IValueCandidateSpecifier {
        public String getCandidate();
        
        /**
         * Created only through the builder, whose values go into the private constructor; the
         * deprecation flag and the recommended property are the only fields with setters.
         */
        public static class POParameter {
            private String key;
            private String[] keyToArray;
            private final String defaultValue;
            private final String[] dataArray;
            private final Map<String, String> dataRangeMap;
            private final boolean isHiddenKey;
            private final ArrayList<VarType> vars;
            private boolean isDeprecated;
            private String recommendedProp;
            private boolean isVarOmittable = false;
            
            /**
             * Keys of the map filled by addDataRange.
             */
            public static final String DATA_RANGE_MIN = "min";
            public static final String DATA_RANGE_MAX = "max";
            public static final String DATA_RANGE_STEP = "step";
            
            private POParameter(String key, String[] keyToArray, String defaultValue, String[] dataArray, 
                    Map<String, String> dataRangeMap, boolean isHiddenKey, ArrayList<VarType> vars, boolean isVarOmittable) {
                this.key = key;
                this.keyToArray = keyToArray;
                this.defaultValue =defaultValue; 
                this.dataArray = dataArray;
                this.dataRangeMap = dataRangeMap;
                this.isHiddenKey = isHiddenKey;
                this.vars = vars;
                this.isVarOmittable = isVarOmittable;
            }
            
            public String getKey() {
                return this.key;
            }
            
            public String getDefaultValue() {
                return this.defaultValue;
            }
            
            public String[] getDataArray() {
                return this.dataArray;
            }
            
            public Map<String, String> getDataRangeMap() {
                return this.dataRangeMap;
            }
            
            public boolean isHiddenKey() {
                return this.isHiddenKey;
            }
            
            public ArrayList<VarType> getVarTypeList() {
                return this.vars;
            }
            
            public boolean isDeprecated() {
                return this.isDeprecated;
            }
            
            public String getRecommendedProp() {
                return this.recommendedProp;
            }
            
            public String[] getKeytoArray() {
                return this.keyToArray;
            }
            
            public boolean isVarOmittable() {
                return this.isVarOmittable;
            }
            
            @Deprecated
            public void setDeprecated(boolean isDeprecated) {
                this.isDeprecated = isDeprecated;
            }
            
            @Deprecated
            public void setRecommendedProp(String recommendProp) {
                this.recommendedProp = recommendProp;
            }
        }
    }
    
    public ParameterBuilder(String key) {
        this.key = key;
        keyToArray = keyParser(key);        
    }
    
    /**
     * '{0}_LOG_LEVEL' yields ['{0}', 'LOG', 'LEVEL']; a key with no brace yields an empty array,
     * so build sees zero variables.
     */
    public String[] keyParser(String key) {
        if (key.contains("{")) {
            return key.split("_");
        } else {
            return new String[0];
        }
    }
    
    public ParameterBuilder addDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }
    
    public ParameterBuilder addDataRange(String min, String max, String step) {
        // The map is created on first use; a later call overwrites all three entries.
        if (dataRangeMap == null) {
            dataRangeMap = new HashMap<String, String>();
        }
        dataRangeMap.put(IValueCandidateSpecifier.POParameter.DATA_RANGE_MIN, min);
        dataRangeMap.put(IValueCandidateSpecifier.POParameter.DATA_RANGE_MAX, max);
        dataRangeMap.put(IValueCandidateSpecifier.POParameter.DATA_RANGE_STEP, step);
        return this;
    }
    
    @Deprecated
    public ParameterBuilder addDataArray(String... dataArray) {
        this.dataArray = dataArray;
        return this;
    }
    
    /**
     * Property Candidate를 등록
     */
    public ParameterBuilder addValueCandidates(String... validationCandidatesForValue) {
        return addDataArray(validationCandidatesForValue);
    }
    
    /**
     * Enum Class를 이용하여 Property Candidate를 입력한다.
     * @param enumeration Use ValueCandidateSpecifier to specify validation candidates.
     */
     @SuppressWarnings({ "unchecked", "rawtypes" })
    public ParameterBuilder addValueCandidates(Class<? extends Enum<?>> enumeration) {
        // Enums implementing IValueCandidateSpecifier contribute each constant's getCandidate();
        // other enums contribute constant names, both in declaration order.
        if (IValueCandidateSpecifier.class.isAssignableFrom(enumeration)) {
            Enum[] constants = enumeration.getEnumConstants();
            String[] validationCandidatesForValue 
                = new String[constants.length];
                for (int i = 0; i < constants.length; i++) {
                    IValueCandidateSpecifier temp 
                        = (IValueCandidateSpecifier)constants[i];
                    validationCandidatesForValue[i] 
                        = temp.getCandidate();
                }
                
                return addValueCandidates(validationCandidatesForValue);
        }
        else {
            Enum[] constants = enumeration.getEnumConstants();
            String[] candidates = new String[constants.length];
            for(int i = 0; i < constants.length; i++) {
                candidates[i] = constants[i].name(); 
            }
            return addDataArray(candidates);
        }
    }
    
    public ParameterBuilder addHiddenKey(boolean isHiddenKey) {
        this.isHiddenKey = isHiddenKey;
        return this;
    }
    
    public ParameterBuilder addVarOmittable(boolean isVarOmittable) {
        this.isVarOmittable = isVarOmittable;
        return this;
    }
    
    public ParameterBuilder addVarType(VarType varType) {
        vars.add(varType);
        return this;
    }
    
    public IValueCandidateSpecifier.POParameter build() {
        // The original template is built with the variable-count check applied.
        return build(key, keyToArray, false);
    }
    
    public IValueCandidateSpecifier.POParameter build(String key, String[] keyToArray, boolean isVarOmitted) {
        // For '{0}_LOG_LEVEL' with no declared types, varCount is 1 and vars becomes [SKIP];
        // declaring two types for that key would throw.
        if(!isVarOmitted) {
            int varCount = 0;
            for(String temp : keyToArray){
                if(temp.startsWith("{")){
                    varCount++;
                } 
            }
            // Throws when more types were declared than the key has '{' segments.
            if(varCount < vars.size()) {
                throw new IndexOutOfBoundsException("This is Tmax Properties Key Error. Contact Tmax! The Key : + " + key);
            }
            // Pads with SKIP until the list length matches the segment count; because vars is the
            // builder's own list, the padding persists into later builds.
            while (varCount > vars.size()){
                vars.add(VarType.SKIP);
            }
            
            return new IValueCandidateSpecifier.POParameter(key, keyToArray, 
                    defaultValue, dataArray, dataRangeMap, 
                    isHiddenKey, vars, isVarOmittable);
        }
        else {
            // Keys with the variable omitted get a fresh empty type list and skip the count check.
            return new IValueCandidateSpecifier.POParameter(key, keyToArray, 
                    defaultValue, dataArray, dataRangeMap, 
                    isHiddenKey, new ArrayList<VarType>(), isVarOmittable);
        }
    }
    
    /**
     * PrivateKey로 qualifiedKey를 만들어 낼때 사용한다.
     * 인자값으로 prefix에 들어가면, 다른 qualifedKey를 만들 수 있다. 
     */
    public IValueCandidateSpecifier.POParameter reBuild(String keyPrefix) {
        // The prefix is concatenated as given, so 'SG_' plus '{0}_LOG_LEVEL' gives
        // 'SG_{0}_LOG_LEVEL', whose split still has one '{' segment.
        String key = keyPrefix + this.key;
        String[] keyToArray = keyParser(key);
        return build(key, keyToArray, false);
    }
    
    public IValueCandidateSpecifier.POParameter reBuildForOmitVar(String keyPrefix) {
        String key = keyPrefix + this.key;
        // 'SG_{0}_LOG_LEVEL' becomes 'SG_LOG_LEVEL', which has no brace and so an empty segment
        // array.
        key = key.replaceAll("\\{0\\}_", "");
        String[] keyToArray = keyParser(key);
        return build(key, keyToArray, true);
    }
}
