/*
 * Pairs the source and target Expression of one assignment and classifies the pair by whether each
 * side is an array mapping. getTypeCastingInformation asks ExpressionHandler for the conversion
 * between the two sides and caches it on first use. similarGroup uses the classification to decide
 * whether two pairs belong together, comparing the expressions after StringUtil.getRemoveLastPath
 * is applied to them.
 */
package com.renmeno.proobject.srcgen.sobo.assign;

import com.renmeno.proobject.srcgen.docall.assign.Code;
import com.renmeno.proobject.srcgen.sobo.assign.model.Expression;
import com.renmeno.proobject.srcgen.sobo.assign.model.ExpressionHandler;
import com.renmeno.proobject.srcgen.sobo.assign.model.TypeCastingInformation;
import com.renmeno.proobject.srcgen.util.StringUtil;

/**
 * expression간의 관계를 유지하기 위한 클래스
 */
public class ExpressionPair {
        
        /**
         * One constant for each combination of source and target array-ness, as chosen by
         * getExpressionType.
         */
        public static enum ExpressionType {
                SINGLE_FIELD_TO_SINGLE_FIELD, 
                ARRAY_FIELD_TO_SINGLE_FIELD,
                ARRAY_FIELD_TO_ARRAY_FIELD,
                SINGLE_FIELD_TO_ARRAY_FIELD
        }


        private Expression from;
        private Expression to;
        /**
         * Lazily filled by getTypeCastingInformation; if determineCastingFunction returns null, it
         * is computed again on the next call.
         */
        private TypeCastingInformation info;


        public ExpressionPair(Expression from, Expression to) {
                this.from = from;
                this.to = to;
        }
        public String toString() {
                // For from "a.b" and to "c.d" this gives "a.b ->c.d".
                return from.getExpression() + " ->" + to.getExpression();
        }
        
        public TypeCastingInformation getTypeCastingInformation() {
                if(info == null) {
                        info = ExpressionHandler.determineCastingFunction(from, to);
                }
                return info;
        }
        
        public Expression getFromExpression() {
                return from;
        }

        public Expression getToExpression() {
                return to;
        }

        public ExpressionType getExpressionType() {
                // The three tests plus the else cover all four combinations of the two
                // isArrayMapping results, so exactly one type is returned.
                if ( this.from.isArrayMapping() && this.to.isArrayMapping() ) {
                        return ExpressionType.ARRAY_FIELD_TO_ARRAY_FIELD;
                }
                else if ( this.from.isArrayMapping() && ! this.to.isArrayMapping() ) {
                        return ExpressionType.ARRAY_FIELD_TO_SINGLE_FIELD;
                }
                else if ( ! this.from.isArrayMapping() && this.to.isArrayMapping() ) {
                        return ExpressionType.SINGLE_FIELD_TO_ARRAY_FIELD;
                }
                else {
                        return ExpressionType.SINGLE_FIELD_TO_SINGLE_FIELD;
                }
        }

        /**
         * for문 블럭을 뺀 나머지 Statement부분을 생성한다.
         */
        public Code getAssignPart() throws CodeGenerationException {
                StringBuilder builder = new StringBuilder(200);
                switch(this.getExpressionType()){
                }
                return new Code(builder.toString());
        }



    public boolean similarGroup(ExpressionPair other) {
        // Pairs of different types are never grouped, so each case below only compares pairs of
        // the same type.
        if ( other.getExpressionType() != this.getExpressionType() ) {
            return false;
        }
        String thisTo;
        String otherTo;
        String thisFrom;
        String otherFrom;
        switch(this.getExpressionType()){
        case SINGLE_FIELD_TO_SINGLE_FIELD:
            // Single-to-single pairs need no loop, so any two of them belong together.
            return true;
        case ARRAY_FIELD_TO_SINGLE_FIELD:
            // Only the source side is an array here, so grouping depends on the source expressions
            // matching once getRemoveLastPath has been applied.
            otherFrom = StringUtil.getRemoveLastPath(other.getFromExpression().getExpression());
            thisFrom = StringUtil.getRemoveLastPath(this.getFromExpression().getExpression());
            return otherFrom.equals(thisFrom);
        case ARRAY_FIELD_TO_ARRAY_FIELD:
            otherTo = StringUtil.getRemoveLastPath(other.getToExpression().getExpression());
            thisTo = StringUtil.getRemoveLastPath(this.getToExpression().getExpression());
            // Both sides are arrays, so the targets must match first and then the sources too.
            if ( otherTo.equals(thisTo) ) {
                otherFrom = StringUtil.getRemoveLastPath(other.getFromExpression().getExpression());
                thisFrom = StringUtil.getRemoveLastPath(this.getFromExpression().getExpression());
                return otherFrom.equals(thisFrom);
            }
            else {
                return false;
            }
        case SINGLE_FIELD_TO_ARRAY_FIELD:
            // Only the target side is an array, so only the target expressions are compared after
            // getRemoveLastPath.
            otherTo = StringUtil.getRemoveLastPath(other.getToExpression().getExpression());
            thisTo = StringUtil.getRemoveLastPath(this.getToExpression().getExpression());
            return otherTo.equals(thisTo);
        }
        // Reached only if the switch falls through; every ExpressionType case returns, but Java
        // still requires a return after a switch.
        return false;
    }






}
