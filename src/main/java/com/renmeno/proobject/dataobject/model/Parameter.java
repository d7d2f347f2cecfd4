/*
 * Describes a query parameter through getters only; values are set through ParameterBuilder, whose
 * build copies its fields into a new Parameter and then resets itself to the defaults, so one
 * builder can produce several parameters without carrying values over.
 */
package com.renmeno.proobject.dataobject.model;

/** 
 * 쿼리 파라미터에 대한 모델<br>
 * 빌더패턴 적용
 * 
 */
public class Parameter {
    private String physicalName = null;
    private Class<?> type = Object.class;
    private boolean parameter = false;
    private boolean updatable = false;
    private boolean dynamic = false;
    private int index = 0;

    public String getPhysicalName() {
        return physicalName;
    }

    public Class<?> getType() {
        return type;
    }

    public boolean isParameter() {
        return parameter;
    }

    public boolean isUpdatable() {
        return updatable;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Defaults match Parameter's own field initialisers, so an untouched builder yields the same
     * values as the private constructor.
     */
    public static class ParameterBuilder {
        private String physicalName = null;
        private Class<?> type = Object.class;
        private boolean parameter = false;
        private boolean updatable = false;
        private boolean dynamic = false;
        private int index = 0;

        public ParameterBuilder setPhysicalName(String physicalName) {
            this.physicalName = physicalName;
            return this;
        }

        public ParameterBuilder setType(Class<?> type) {
            this.type = type;
            return this;
        }

        public ParameterBuilder setParameter(boolean parameter) {
            this.parameter = parameter;
            return this;
        }

        public ParameterBuilder setUpdatable(boolean updatable) {
            this.updatable = updatable;
            return this;
        }

        public ParameterBuilder setDynamic(boolean dynamic) {
            this.dynamic = dynamic;
            return this;
        }

        public ParameterBuilder setIndex(int index) {
            this.index = index;
            return this;
        }

        /**
         * Because clear runs after the copy, settings from one build never reach the next:
         * setIndex(3).build() followed by build() gives indexes 3 and 0.
         */
        public Parameter build() {
            Parameter parameter = new Parameter(this);
            clear();
            return parameter;
        }

        public ParameterBuilder clear() {
            this.physicalName = null;
            this.type = Object.class;
            this.parameter = false;
            this.updatable = false;
            this.dynamic = false;
            this.index = 0;
            return this;
        }
    }

    /**
     * Leaves every field at its declared default.
     */
    private Parameter() {}

    /**
     * Copies each builder field once; later builder changes do not affect this object.
     */
    public Parameter(ParameterBuilder builder) {
        this.physicalName = builder.physicalName;
        this.type = builder.type;
        this.parameter = builder.parameter;
        this.updatable = builder.updatable;
        this.dynamic = builder.dynamic;
        this.index = builder.index;
    }

}
