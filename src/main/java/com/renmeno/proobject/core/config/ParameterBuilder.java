/*
 * Collects the metadata of one configuration key through chained calls and turns it into a
 * POParameter. The constructor splits the key on underscores and records whether it holds a brace
 * placeholder. The add methods set a default value, a candidate list, a min/max/step range, the
 * hidden and omittable flags, and an ordered list of variable types. build checks the variable
 * types against the key's brace pieces, pads any shortfall with SKIP, and passes every collected
 * field to the private POParameter constructor. reBuild and reBuildForOmitVar do the same for the
 * key with a prefix added in front.
 */
package com.renmeno.proobject.core.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ParameterBuilder {

    private final String          key;                  // <format>에 들어갈 내용
    /**
     * Underscore-separated pieces of key; for example "a_{0}_b" gives [a, {0}, b], and build
     * counts the pieces that start with a brace.
     */
    private final String[]        keyToArray;
    private String                defaultValue = null;  // default 값
    private String[]              dataArray    = null;  // validation list 미지원 시 Console단에서 구성할 때 활용
    /**
     * Stays null until addDataRange is first called, and a null map is passed into POParameter
     * unchanged.
     */
    private Map<String, String> dataRangeMap;        // dataType 미지원 시 Console단에서 구성할 때 활용 (min/max/step)
    private boolean               isHiddenKey;          // 설정 대상이 아닌 Key에 대한 정보 추가
    private boolean               isVarOmittable;
    /**
     * True when the key contains a '{' anywhere; reBuild does not recompute it for the prefixed
     * key.
     */
    private boolean               hasVariable;
    /**
     * The order matters: the n-th entry belongs to the n-th brace piece of the key, and build
     * appends SKIP entries to this same list.
     */
    private ArrayList<VarType>    vars         = new ArrayList<VarType>();

    public enum VarType {
        APPLICATION, SERVICE_GROUP, SERVICE, MODULE, SKIP
    }

    public ParameterBuilder(String key) {
        this.key = key;
        this.hasVariable = key.contains("{");
        this.keyToArray = keyParser(key);
    }

    /**
     * String.split treats "_" as a regex, which matches only a literal underscore; trailing empty
     * pieces are dropped, so "a_b_" gives [a, b].
     */
    public String[] keyParser(String key) {
        return key.split("_");
    }

    public ParameterBuilder addDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    /**
     * A second call overwrites all three entries, because the map keys are the fixed POParameter
     * constants.
     */
    public ParameterBuilder addDataRange(String min, String max, String step) {
        if (dataRangeMap == null) {
            dataRangeMap = new HashMap<String, String>();
        }

        dataRangeMap.put(IValueCandidateSpecifier.POParameter.DATA_RANGE_MIN, min);
        dataRangeMap.put(IValueCandidateSpecifier.POParameter.DATA_RANGE_MAX, max);
        dataRangeMap.put(IValueCandidateSpecifier.POParameter.DATA_RANGE_STEP, step);

        return this;
    }

    /**
     * @deprecated This method is replaced with the addValueCandidates() method. Not recommended.
     * @param dataArray
     * @return ParameterBuilder
     */
    @Deprecated
    public ParameterBuilder addDataArray(String... dataArray) {
        this.dataArray = dataArray;
        return this;
    }

    /**
     * Method for specifying the values that can be set.
     * @param validationCandidatesForValue list of values that can be entered
     * @return ParameterBuilder
     */
    public ParameterBuilder addValueCandidates(String... validationCandidatesForValue) {
        // Shares its field with the deprecated addDataArray, so whichever of the two is called
        // last sets the candidate list.
        return addDataArray(validationCandidatesForValue);
    }

    /**
     * Method for specifying the values that can be set.
     * @param enumeration a class that implements an enum with IValueCandidateSpecifier interface.
     * @return ParameterBuilder
     */
    public ParameterBuilder addValueCandidates(Class<? extends Enum<?>> enumeration) {
        // An enum that implements IValueCandidateSpecifier supplies each candidate through
        // getCandidate(). Any other enum uses its constant names, so an enum with constants A and
        // B gives ["A", "B"].
        if (IValueCandidateSpecifier.class.isAssignableFrom(enumeration)) {
            Enum<?>[] constants = enumeration.getEnumConstants();

            String validationCandidatesForValue[] = new String[constants.length];

            for (int i = 0; i < constants.length; i++) {
                // The cast holds because the isAssignableFrom check above means every constant of
                // this enum implements the interface.
                IValueCandidateSpecifier specifier = (IValueCandidateSpecifier) constants[i];
                validationCandidatesForValue[i] = specifier.getCandidate();
            }

            return addValueCandidates(validationCandidatesForValue);
        } else {
            Enum<?>[] constants = enumeration.getEnumConstants();

            String[] candidates = new String[constants.length];

            for (int i = 0; i < constants.length; i++) {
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

    // addVarType 순서에 의해 middleware Properties로 변한다.
    public ParameterBuilder addVarType(VarType varType) {
        this.vars.add(varType);
        return this;
    }

    public IValueCandidateSpecifier.POParameter build() {
        return build(key, keyToArray, false);
    }

    /**
     * When isVarOmitted is true, the placeholder count is not checked and the parameter gets an
     * empty variable-type list.
     */
    public IValueCandidateSpecifier.POParameter build(String key, String[] keyToArray, boolean isVarOmitted) {
        if (isVarOmitted == false) {

            int varCount = 0;

            // Counts only the pieces that begin with '{'; for example "a_{0}_b_{1}" gives 2.
            for (String keyPiece: keyToArray) {
                if (keyPiece.startsWith("{")) {
                    ++varCount;
                }
            }

            // Too many variable types for the placeholders present is an error, raised as
            // IndexOutOfBoundsException with the key in the message.
            if (varCount < this.vars.size()) {
                throw new IndexOutOfBoundsException("This is Examplesoft Properties Key Error. Contact Examplesoft! The Key : + " + key);
            }

            // Pads the builder's own list; for example 2 placeholders with one addVarType(SERVICE)
            // give [SERVICE, SKIP]. The padding stays in the builder, so a later build sees the
            // longer list.
            while (varCount > vars.size()) {
                vars.add(VarType.SKIP);
            }

            // The builder's vars list itself is handed over, so the POParameter and the builder
            // hold the same list.
            return new IValueCandidateSpecifier.POParameter(key, keyToArray, defaultValue, dataArray, dataRangeMap, isHiddenKey, vars, isVarOmittable, hasVariable);
        } else {
            // A fresh empty list, so an omitted-variable parameter does not share the builder's
            // list.
            return new IValueCandidateSpecifier.POParameter(key, keyToArray, defaultValue, dataArray, dataRangeMap, isHiddenKey, new ArrayList<VarType>(), isVarOmittable, hasVariable);
        }
    }

    public IValueCandidateSpecifier.POParameter reBuild(String keyPrefix) {
        // The prefix is joined before splitting, so braces inside the prefix also count as
        // placeholders; "x_" plus "a_{0}" gives pieces [x, a, {0}].
        String   key        = keyPrefix + this.key;
        String[] keyToArray = keyParser(key);

        return build(key, keyToArray, false);
    }

    public IValueCandidateSpecifier.POParameter reBuildForOmitVar(String keyPrefix) {
        String   key        = keyPrefix + this.key;
        // Removes every "{0}_" in the key; for example "x_{0}_a" becomes "x_a". A "{0}" at the end
        // of the key, or any other index such as "{1}_", is left in place.
        key         = key.replaceAll("\\{0\\}_", "");
        String[] keyToArray = keyParser(key);

        return build(key, keyToArray, true);
    }

    /**
     * addValueCandidates(Class) reads getCandidate() from each constant of an enum that implements
     * this interface.
     */
    public interface IValueCandidateSpecifier {
        String getCandidate();

        /**
         * Because the constructor is private, new instances come only from ParameterBuilder's
         * build methods.
         */
        class POParameter {
            private String                    key;
            private String[]                  keyToArray;
            final private String              defaultValue;
            final private String[]            dataArray;
            final private Map<String, String> dataRangeMap;
            final private boolean             isHiddenKey;
            final private ArrayList<VarType>  vars;
            /**
             * isDeprecated and recommendedProp are the only fields set after construction, through
             * the two deprecated setters below.
             */
            private boolean                   isDeprecated;
            private String                    recommendedProp;
            private boolean                   isVarOmittable = false;
            private boolean                   hasVariable;

            /**
             * Keys of dataRangeMap, filled by ParameterBuilder.addDataRange.
             */
            public static final String                    DATA_RANGE_MIN  = "min";
            public static final String                    DATA_RANGE_MAX  = "max";
            public static final String                    DATA_RANGE_STEP = "step";

            private POParameter(String key, String[] keyToArray, String defaultValue, String[] dataArray, Map<String, String> dataRangeMap,
                                boolean isHiddenKey, ArrayList<VarType> vars, boolean isVarOmittable, boolean hasVariable) {
                this.key = key;
                this.keyToArray = keyToArray;
                this.defaultValue = defaultValue;
                this.dataArray = dataArray;
                this.dataRangeMap = dataRangeMap;
                this.isHiddenKey = isHiddenKey;
                this.vars = vars;
                this.isVarOmittable = isVarOmittable;
                this.hasVariable = hasVariable;
            }

            public String getKey() {
                return key;
            }

            public String getDefaultValue() {
                return defaultValue;
            }

            public String[] getDataArray() {
                return dataArray;
            }

            public Map<String, String> getDataRangeMap() {
                return dataRangeMap;
            }

            public boolean isHiddenKey() {
                return isHiddenKey;
            }

            public ArrayList<VarType> getVarTypeList() {
                return vars;
            }

            public boolean isDeprecated() {
                return isDeprecated;
            }

            public String getRecommendedProp() {
                return recommendedProp;
            }

            public String[] getKeytoArray() {
                return keyToArray;
            }

            public boolean isVarOmittable() {
                return isVarOmittable;
            }

            public boolean hasVariable() {
                return hasVariable;
            }

            /* Deprecated Properties 관리를 위해.. */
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
}
