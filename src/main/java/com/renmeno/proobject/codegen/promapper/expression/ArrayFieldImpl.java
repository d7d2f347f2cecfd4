/*
 * Generates Java source text for a field expression that is indexed by one or more array
 * dimensions, each held as an ArraySymbol in order. A RoundBracket dimension is either a fixed
 * index or a range walked by a loop variable; an Asterisk dimension is walked up to a length
 * counter. Callers add symbols first and, where needed, set size expressions that run parallel to
 * them. They then ask for getter, setter, fill, loop-header and length-declaration text, each
 * built with a StringBuffer from the symbols' index expressions and loop variables. The
 * loop-header builders also advance a shared Indentation once per dimension.
 */
package com.renmeno.proobject.codegen.promapper.expression;

import com.renmeno.proobject.codegen.promapper.util.NamingUtil;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The order of dimensions in arraySymbolList is the argument order of every generated accessor
 * call. The fill and set builders read element 0 unconditionally, so at least one symbol must be
 * added before they run, or getArraySymbol(0) throws IndexOutOfBoundsException.
 */
public class ArrayFieldImpl extends ExpressionFieldImpl implements ArrayField
{

    /**
     * Holds one ArraySymbol per dimension, outermost first. The list is raw, so entries are cast
     * back on read, and the loop and size builders treat any entry that is not a RoundBracket as
     * an Asterisk.
     */
    protected List arraySymbolList = new ArrayList();


    /**
     * Size expressions indexed by the same positions as arraySymbolList; only entries at Asterisk
     * positions are read. It stays null until setArraySizes is called, and
     * getLengthVariableWithArraySize or getForLineUseSizeExpression then throw
     * NullPointerException as soon as they meet an Asterisk.
     */
    protected List arraySizes = null;

    /**
     * Package-private, so instances are created only from within this package; content and the
     * root flag go unchanged to ExpressionFieldImpl.
     */
    ArrayFieldImpl(String content, boolean rootVariable)
    {
        super(content, rootVariable);

    }

    public void addAllArraySymbol(ArraySymbol[] arraySymbol)
    {
        // Appends in the array's order, after any symbols already present; a null array throws
        // NullPointerException from Arrays.asList.
        arraySymbolList.addAll(Arrays.asList(arraySymbol));
    }

    public void addArraySymbol(ArraySymbol arraySymbol)
    {
        arraySymbolList.add(arraySymbol);
    }

    public ArraySymbol getArraySymbol(int i)
    {
        // Position 0 is the outermost dimension; an index outside the list throws
        // IndexOutOfBoundsException.
        return (ArraySymbol) arraySymbolList.get(i);
    }

    public ArraySymbol [] getArraySymbol()
    {
        // Returns a new array each call, so changing it does not alter the list, though the symbol
        // objects themselves are shared.
        return (ArraySymbol [])arraySymbolList.toArray(new ArraySymbol[0]);
    }


    public ArraySymbol getLastArraySymbol()
    {
        // Returns the innermost dimension; throws IndexOutOfBoundsException when no symbol has
        // been added.
        return (ArraySymbol) arraySymbolList.get(arraySymbolList.size() - 1);
    }

    /**
     * Builds the open call prefix fill<name>(arg, arg with one argument per dimension. A
     * RoundBracket whose start and end code match counts as a single index and contributes that
     * index expression; any other symbol contributes its loop variable. Only the first argument
     * gets int coercion: a long start 'k' gives fill<name>((int) k and a wrapper start 'n' gives
     * n.intValue(). Later single indexes are appended as written.
     */
    public String getFillMethod()
    {
        StringBuffer fillMethod = new StringBuffer();
        fillMethod.append("fill").append(nameInMethod).append("(");
        ArraySymbol arraySymbol = getArraySymbol(0);
        if (arraySymbol instanceof RoundBracket)
        {
            RoundBracket roundBracket = (RoundBracket) arraySymbol;
            // Equal start and end code means the bracket names one element, so the index itself is
            // passed instead of a loop variable.
            if (roundBracket.startIndexExpression.toGetCode().equals(roundBracket.endIndexExpression.toGetCode()))
            {
                String startExp = roundBracket.startIndexExpression.toGetCode();
                // Primitive numeric indexes other than int are narrowed with a cast; an int passes
                // unchanged.
                if (
                    ExpressionConstants.isNumericPrimitive(
                        roundBracket.startIndexExpression.getJavaReturnType()))
                {
                    if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
                    {
                        fillMethod.append("(int) ");
                    }
                    fillMethod.append( startExp );
                }
                else
                {
                    fillMethod.append(
                        startExp);
                    // Non-primitive index types are unwrapped with intValue(), except numeric
                    // literals and int-typed expressions, which already work as an int argument.
                    if (!ExpressionConstants.isNumber(startExp) && !"int".equals(
                            roundBracket.startIndexExpression.getJavaReturnType()))
                    {
                        fillMethod.append(".intValue()");
                    }
                }
            }
            else
            {
                fillMethod.append(arraySymbol.getForIndexVariable());
            }
        }
        else
        {
            fillMethod.append(arraySymbol.getForIndexVariable());
        }
        // The remaining dimensions follow the same single-index test but are appended without any
        // int coercion.
        for (int i = 1; i < arraySymbolList.size(); i++)
        {
            arraySymbol = getArraySymbol(i);
            if (arraySymbol instanceof RoundBracket)
            {
                RoundBracket roundBracket = (RoundBracket) arraySymbol;
                if (roundBracket.startIndexExpression.toGetCode().equals(roundBracket.endIndexExpression.toGetCode()))
                {
                    String startExp = roundBracket.startIndexExpression.toGetCode();
                    fillMethod.append(", ").append(startExp);
                }
                else
                {
                    fillMethod.append(", ").append(arraySymbol.getForIndexVariable());
                }
            }
            else
            {
                fillMethod.append(", ").append(arraySymbol.getForIndexVariable());
            }
        }
        fillMethod.append(")");
        return fillMethod.toString();
    }


    /**
     * Chooses between get<name> and getNvl<name>, then appends the index arguments. getNvl is
     * chosen only when three things hold: the field type is nullable; the source type is a
     * wrapper, include, BIGDEC or BIGINT type; and the target type is none of wrapper, include,
     * STRING, BIGDEC or BIGINT. Every other combination uses get.
     */
    public String getGetMethod(TypeCastingInformation typeCastingInfo)
    {
        StringBuffer getMethod = new StringBuffer();
        if (FieldResourceUtil.isNullableType(getJavaFullType()))
        {


            // A source type outside this group always reads with the plain getter, whatever the
            // target is.
            if (!typeCastingInfo.getFromExpressionType().isWrapperClassType() &&
                !typeCastingInfo.getFromExpressionType().isIncludeType() &&
                typeCastingInfo.getFromExpressionType().getDataType() != ExpressionConstants.BIGDEC &&
                typeCastingInfo.getFromExpressionType().getDataType() != ExpressionConstants.BIGINT)
            {
                    getMethod.append("get").append(nameInMethod).append("(");
            }
            else
            {
                // A wrapper, include, STRING, BIGDEC or BIGINT target keeps the plain getter;
                // every other target switches to getNvl.
                if (typeCastingInfo.getToExpressionType().isWrapperClassType() ||
                    typeCastingInfo.getToExpressionType().isIncludeType() ||
                    typeCastingInfo.getToExpressionType().getDataType() == ExpressionConstants.STRING ||
                    typeCastingInfo.getToExpressionType().getDataType() == ExpressionConstants.BIGDEC ||
                    typeCastingInfo.getToExpressionType().getDataType() == ExpressionConstants.BIGINT)
                {
                    getMethod.append("get").append(nameInMethod).append("(");
                }
                else
                {
                    getMethod.append("getNvl").append(nameInMethod).append("(");
                }
            }
        }
        else
        {
            getMethod.append("get").append(nameInMethod).append("(");
        }

        // Unlike the fill and set builders, an index is passed directly only for member-array
        // RoundBrackets, and every position gets int coercion, not just the first. All other
        // dimensions pass their loop variable. With no symbols the result is get<name>().
        for (int i = 0; i < arraySymbolList.size(); i++)
        {
            if (i != 0)
                getMethod.append(", ");
            ArraySymbol arraySymbol = getArraySymbol(i);
            if (arraySymbol instanceof RoundBracket &&
                ((RoundBracket) arraySymbol).isMemberArray())
            {
                RoundBracket roundBracket = (RoundBracket) arraySymbol;
                String startExp = roundBracket.startIndexExpression.toGetCode();
                if (
                    ExpressionConstants.isNumericPrimitive(
                        roundBracket.startIndexExpression.getJavaReturnType()))
                {
                    if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
                    {
                        getMethod.append("(int) ");
                    }
                    getMethod.append( startExp );
                }
                else
                {
                    getMethod.append(
                        startExp);
                    if (!ExpressionConstants.isNumber(startExp) && !"int".equals(
                            roundBracket.startIndexExpression.getJavaReturnType()))
                    {
                        getMethod.append(".intValue()");
                    }
                }
            }
            else
            {
                getMethod.append(arraySymbol.getForIndexVariable());
            }
        }
        getMethod.append(")");
        return getMethod.toString();
    }

    /**
     * Variant driven by the target expression's Java return type instead of casting information. A
     * null target always gives get<name>. Otherwise getNvl is used only when the field type is
     * nullable and the target type is neither nullable per FieldResourceUtil nor 'string' in any
     * letter case.
     */
    public String getGetMethod(Expression toExpression)
    {
        StringBuffer getMethod = new StringBuffer();
        if (toExpression == null)
        {
            getMethod.append("get").append(nameInMethod).append("(");
        }
        else
        {
            if (FieldResourceUtil.isNullableType(getJavaFullType()))
            {
                if (FieldResourceUtil.isNullableType(toExpression.getJavaReturnType()) ||
                    "string".equalsIgnoreCase(toExpression.getJavaReturnType()))
                {
                    getMethod.append("get").append(nameInMethod).append("(");
                }
                else
                {
                    getMethod.append("getNvl").append(nameInMethod).append("(");
                }
            }
            else
            {
                getMethod.append("get").append(nameInMethod).append("(");
            }
        }

        // Builds the index arguments exactly as the TypeCastingInformation overload does.
        for (int i = 0; i < arraySymbolList.size(); i++)
        {
            if (i != 0)
                getMethod.append(", ");
            ArraySymbol arraySymbol = getArraySymbol(i);
            if (arraySymbol instanceof RoundBracket &&
                ((RoundBracket) arraySymbol).isMemberArray())
            {
                RoundBracket roundBracket = (RoundBracket) arraySymbol;
                String startExp = roundBracket.startIndexExpression.toGetCode();
                if (
                    ExpressionConstants.isNumericPrimitive(
                        roundBracket.startIndexExpression.getJavaReturnType()))
                {
                    if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
                    {
                        getMethod.append("(int) ");
                    }
                    getMethod.append( startExp );
                }
                else
                {
                    getMethod.append(
                        startExp);
                    if (!ExpressionConstants.isNumber(startExp) && !"int".equals(
                            roundBracket.startIndexExpression.getJavaReturnType()))
                    {
                        getMethod.append(".intValue()");
                    }
                }
            }
            else
            {
                getMethod.append(arraySymbol.getForIndexVariable());
            }
        }
        getMethod.append(")");
        return getMethod.toString();
    }

    /**
     * Returns an unfinished call that ends after ', ' or 'clone( ', so a value expression and a
     * closing parenthesis must follow it. When the field's full type is one of javaTypeMap's
     * values, the text is set<name>(idx..., and for any other type it is get<name>(idx...).clone(
     * so the value goes to a clone call on the fetched element.
     */
    public String getSetMethod()
    {
        StringBuffer setMethod = new StringBuffer();

        // Membership is tested among the map's values, so the field's full Java type must equal a
        // mapped type string exactly.
        if(ExpressionConstants.javaTypeMap.containsValue(getJavaFullType()))
        {
            setMethod.append("set").append(nameInMethod).append("(");
            // In both branches the index arguments use the single-index test of getFillMethod,
            // with int coercion only on the first argument.
            ArraySymbol arraySymbol = getArraySymbol(0);
            if (arraySymbol instanceof RoundBracket)
            {
                RoundBracket roundBracket = (RoundBracket) arraySymbol;
                if (roundBracket.startIndexExpression.toGetCode().equals(roundBracket.endIndexExpression.toGetCode()))
                {
                   String startExp = roundBracket.startIndexExpression.toGetCode();
                    if (
                        ExpressionConstants.isNumericPrimitive(
                            roundBracket.startIndexExpression.getJavaReturnType()))
                    {
                        if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
                        {
                            setMethod.append("(int) ");
                        }
                        setMethod.append( startExp );
                    }
                    else
                    {
                        setMethod.append(
                            startExp);
                        if (!ExpressionConstants.isNumber(startExp) && !"int".equals(
                                roundBracket.startIndexExpression.getJavaReturnType()))
                        {
                            setMethod.append(".intValue()");
                        }
                    }
                }
                else
                {
                    setMethod.append(arraySymbol.getForIndexVariable());
                }
            }
            else
            {
                setMethod.append(arraySymbol.getForIndexVariable());
            }

            for (int i = 1; i < arraySymbolList.size(); i++)
            {
                arraySymbol = getArraySymbol(i);
                if (arraySymbol instanceof RoundBracket)
                {
                    RoundBracket roundBracket = (RoundBracket) arraySymbol;
                    if (roundBracket.startIndexExpression.toGetCode().equals(roundBracket.endIndexExpression.toGetCode
                            ()))
                    {
                        String startExp = roundBracket.startIndexExpression.toGetCode();
                        setMethod.append(", ").append(startExp);
                    }
                    else
                    {
                        setMethod.append(", ").append(arraySymbol.getForIndexVariable());
                    }
                }
                else
                {
                    setMethod.append(", ").append(arraySymbol.getForIndexVariable());
                }
            }
            setMethod.append(", ");
        }
        else
        {
              setMethod.append("get").append(nameInMethod).append("(");
              ArraySymbol arraySymbol = getArraySymbol(0);
              if (arraySymbol instanceof RoundBracket)
              {
                    RoundBracket roundBracket = (RoundBracket) arraySymbol;
                    if (roundBracket.startIndexExpression.toGetCode().equals(roundBracket.endIndexExpression.toGetCode()))
                    {
                        String startExp = roundBracket.startIndexExpression.toGetCode();
                        if (
                            ExpressionConstants.isNumericPrimitive(
                                roundBracket.startIndexExpression.getJavaReturnType()))
                        {
                            if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
                            {
                                setMethod.append("(int) ");
                            }
                            setMethod.append( startExp );
                        }
                        else
                        {
                            setMethod.append(
                                startExp);
                            if (!ExpressionConstants.isNumber(startExp) && !"int".equals(
                                    roundBracket.startIndexExpression.getJavaReturnType()))
                            {
                                setMethod.append(".intValue()");
                            }
                        }
                    }
                    else
                    {
                        setMethod.append(arraySymbol.getForIndexVariable());
                    }
              }
              else
              {
                setMethod.append(arraySymbol.getForIndexVariable());
              }
              for (int i = 1; i < arraySymbolList.size(); i++)
              {
                arraySymbol = getArraySymbol(i);
                if (arraySymbol instanceof RoundBracket)
                {
                  RoundBracket roundBracket = (RoundBracket) arraySymbol;
                  if (roundBracket.startIndexExpression.toGetCode().equals(roundBracket.endIndexExpression.toGetCode()))
                  {
                     String startExp = roundBracket.startIndexExpression.toGetCode();
                     setMethod.append(", ").append(startExp);
                  }
                  else
                  {
                     setMethod.append(", ").append(arraySymbol.getForIndexVariable());
                   }
                }
                else
                {
                    setMethod.append(", ").append(arraySymbol.getForIndexVariable());
                }
              }
              // The getter call is closed here; the value then goes inside clone( which remains
              // open.
              setMethod.append(").clone( ");
        }

        return setMethod.toString();
    }

    /**
     * Produces the same two output shapes as getSetMethod(). Here the clone form is used only when
     * the type is not a javaTypeMap value and cloneOption is non-empty and neither 'default' nor
     * 'cloneAliasRefDto'. So for an unmapped type, a null, empty or 'default' option yields
     * set<name>(idx..., where the no-argument overload would yield the clone form.
     */
    public String getSetMethod(String cloneOption)
    {
        StringBuffer setMethod = new StringBuffer();
        if(!ExpressionConstants.javaTypeMap.containsValue(getJavaFullType())&&
           cloneOption != null && cloneOption.length() != 0&&
           !"default".equals(cloneOption)&&
           !"cloneAliasRefDto".equals(cloneOption))
        {
            setMethod.append("get").append(nameInMethod).append("(");
             ArraySymbol arraySymbol = getArraySymbol(0);
             if (arraySymbol instanceof RoundBracket)
             {
                    RoundBracket roundBracket = (RoundBracket) arraySymbol;
                    if (roundBracket.startIndexExpression.toGetCode().equals(roundBracket.endIndexExpression.toGetCode()))
                    {
                        String startExp = roundBracket.startIndexExpression.toGetCode();
                        if (
                            ExpressionConstants.isNumericPrimitive(
                                roundBracket.startIndexExpression.getJavaReturnType()))
                        {
                            if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
                            {
                                setMethod.append("(int) ");
                            }
                            setMethod.append( startExp );
                        }
                        else
                        {
                            setMethod.append(
                                startExp);
                            if (!ExpressionConstants.isNumber(startExp) && !"int".equals(
                                    roundBracket.startIndexExpression.getJavaReturnType()))
                            {
                                setMethod.append(".intValue()");
                            }
                        }
                    }
                    else
                    {
                        setMethod.append(arraySymbol.getForIndexVariable());
                    }
             }
             else
             {
                setMethod.append(arraySymbol.getForIndexVariable());
              }
              for (int i = 1; i < arraySymbolList.size(); i++) {
                arraySymbol = getArraySymbol(i);
                if (arraySymbol instanceof RoundBracket) {
                  RoundBracket roundBracket = (RoundBracket) arraySymbol;
                  if (roundBracket.startIndexExpression.toGetCode().equals(roundBracket.endIndexExpression.toGetCode())) {
                     String startExp = roundBracket.startIndexExpression.toGetCode();
                     setMethod.append(", ").append(startExp);
                  }
                  else {
                     setMethod.append(", ").append(arraySymbol.getForIndexVariable());
                   }
                }
                else {
                    setMethod.append(", ").append(arraySymbol.getForIndexVariable());
                }
              }
              setMethod.append(").clone( ");

        }
        else
        {
            setMethod.append("set").append(nameInMethod).append("(");
            ArraySymbol arraySymbol = getArraySymbol(0);
            if (arraySymbol instanceof RoundBracket)
            {
                RoundBracket roundBracket = (RoundBracket) arraySymbol;
                if (roundBracket.startIndexExpression.toGetCode().equals(roundBracket.endIndexExpression.toGetCode()))
                {
                   String startExp = roundBracket.startIndexExpression.toGetCode();
                   if (
                        ExpressionConstants.isNumericPrimitive(
                            roundBracket.startIndexExpression.getJavaReturnType()))
                    {
                        if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
                        {
                            setMethod.append("(int) ");
                        }
                        setMethod.append( startExp );
                    }
                    else
                    {
                        setMethod.append(
                            startExp);
                        if (!ExpressionConstants.isNumber(startExp) && !"int".equals(
                                roundBracket.startIndexExpression.getJavaReturnType()))
                        {
                            setMethod.append(".intValue()");
                        }
                    }
                }
                else
                {
                    setMethod.append(arraySymbol.getForIndexVariable());
                }
            }
            else
            {
                setMethod.append(arraySymbol.getForIndexVariable());
            }
            for (int i = 1; i < arraySymbolList.size(); i++)
            {
                arraySymbol = getArraySymbol(i);
                if (arraySymbol instanceof RoundBracket)
                {
                    RoundBracket roundBracket = (RoundBracket) arraySymbol;
                    if (roundBracket.startIndexExpression.toGetCode().equals(roundBracket.endIndexExpression.toGetCode
                            ()))
                    {
                        String startExp = roundBracket.startIndexExpression.toGetCode();
                        setMethod.append(", ").append(startExp);
                    }
                    else
                    {
                        setMethod.append(", ").append(arraySymbol.getForIndexVariable());
                    }
                }
                else
                {
                    setMethod.append(", ").append(arraySymbol.getForIndexVariable());
                }
            }
            setMethod.append(", ");
       }
        return setMethod.toString();
    }


    /**
     * Bracket form get<name>()[a][b] for a getter that returns a Java array. Every dimension uses
     * its loop variable, even a RoundBracket with a fixed index.
     */
    public String getGetMethodUseBracket()
    {
        StringBuffer getMethod = new StringBuffer();
        getMethod.append("get").append(nameInMethod).append("()");
        for (int i = 0; i < arraySymbolList.size(); i++)
        {
            ArraySymbol arraySymbol = getArraySymbol(i);

            getMethod.append("[").append(arraySymbol.getForIndexVariable()).append("]");
        }

        return getMethod.toString();
    }


    /**
     * Concatenates one loop header per dimension, outermost first, so each later header nests
     * inside the one before. Asterisk dimensions take their header from getForLineUseLength.
     */
    public String getForLineUseLength()
    {
        StringBuffer forLine = new StringBuffer();
        for (int i = 0; i < arraySymbolList.size(); i++)
        {
            ArraySymbol arraySymbol = getArraySymbol(i);
            if (arraySymbol instanceof RoundBracket)
            {
                forLine.append(((RoundBracket) arraySymbol).getForLine());
            }
            else
            {
                forLine.append(((Asterisk) arraySymbol).getForLineUseLength());
            }
        }

        return forLine.toString();
    }

    /**
     * Declares a zeroed counter int length<var> = 0; for each Asterisk dimension, named after that
     * dimension's loop variable, which is the same name getForLineUseLengthVariable reads and
     * assigns. RoundBracket dimensions get no counter.
     */
    public String getLengthVariable()
    {
        StringBuffer sizeFunction = new StringBuffer();
        for (int i = 0; i < arraySymbolList.size(); i++)
        {
            ArraySymbol arraySymbol = getArraySymbol(i);
            if (arraySymbol instanceof Asterisk)
            {

                sizeFunction.append("int length").append(arraySymbol.getForIndexVariable())
                    .append(" = 0;\n");
            }
        }

        return sizeFunction.toString();
    }

    /**
     * Works like getLengthVariable but starts each counter from arraySizes at the same position.
     * In a non-numeric size the first '__root' is replaced by structureVariableName: size
     * '__root.cnt' with 'rec' and loop variable 'i' gives 'int lengthi = rec.cnt;'. Numeric sizes
     * are copied as they are, and any later '__root' stays untouched.
     */
    public String getLengthVariableWithArraySize(String structureVariableName)
    {
        StringBuffer sizeFunction = new StringBuffer();
        for (int i = 0; i < arraySymbolList.size(); i++)
        {
            ArraySymbol arraySymbol = getArraySymbol(i);
            if (arraySymbol instanceof Asterisk)
            {
                // The cast requires the size list to hold a String at every Asterisk position.
                String arraySize = (String) arraySizes.get(i);
                if (!ExpressionConstants.isNumber(arraySize))
                {
                    StringBuffer buffer = new StringBuffer(arraySize);
                    int start = buffer.indexOf("__root");
                    if (start != -1)
                    {
                        int end = start + "__root".length();
                        buffer.replace(start, end, structureVariableName);
                    }
                    arraySize = buffer.toString();
                }
                sizeFunction.append("int length").append(arraySymbol.getForIndexVariable())
                    .append(" = ").append(arraySize)
                    .append(";\n");
            }
        }

        return sizeFunction.toString();
    }


    /**
     * Emits one statement line per dimension, in dimension order: the end index code for a
     * RoundBracket and the array length for an Asterisk, each followed by ';' and a newline.
     */
    public String getSizeFunction()
    {
        StringBuffer sizeFunction = new StringBuffer();
        for (int i = 0; i < arraySymbolList.size(); i++)
        {
            ArraySymbol arraySymbol = getArraySymbol(i);
            if (arraySymbol instanceof RoundBracket)
            {
                sizeFunction.append(((RoundBracket) arraySymbol).getEndIndexExpression().toGetCode());
            }
            else
            {
                sizeFunction.append(((Asterisk) arraySymbol).getArrayLength());
            }
            sizeFunction.append(";\n");
        }

        return sizeFunction.toString();
    }

    /**
     * Builds nested loop headers, indented through the shared Indentation. The Indentation is
     * advanced once per dimension, including member-array brackets that emit no line, so it ends
     * deeper by the symbol count. Each non-member RoundBracket and each Asterisk gets a for line.
     * With ensureCapacityFlag a capacity call comes first; without it, an Asterisk first assigns
     * its length<var> counter from getArrayLength.
     */
    public String getForLineUseLengthVariable(boolean ensureCapacityFlag, Indentation indentation)
   {
      StringBuffer forLine = new StringBuffer();
      for (int i = 0; i < arraySymbolList.size(); i++)
      {
          ArraySymbol arraySymbol = getArraySymbol(i);
          if (arraySymbol instanceof RoundBracket)
          {
            RoundBracket roundBracket = (RoundBracket) arraySymbol;
            // A member-array bracket addresses a fixed element, so it gets no loop and no capacity
            // call.
            if(!roundBracket.isMemberArray())
            {
                if (ensureCapacityFlag)
                {
                    String endIndexExpression = roundBracket.getEndIndexExpression().toGetCode();
                    indentation.printIndentation(forLine);
                    forLine.append( roundBracket.getEnsureCapacityFunction() );
                     // Capacity is the end index plus one, taking the end index as the last
                     // element. A literal '9' becomes 10, an int 'n' becomes n+1, a long 'n'
                     // becomes (int) n+1 (the cast applies to n before the addition), and a
                     // wrapper becomes n.intValue()+1.
                     if (
                        ExpressionConstants.isNumericPrimitive(
                            roundBracket.getEndIndexExpression().getJavaReturnType()))
                    {
                        if (!"int".equals(roundBracket.getEndIndexExpression().getJavaReturnType()))
                        {
                            forLine.append("(int) ");
                        }
                        forLine.append( endIndexExpression + "+1");
                    }
                    else
                    {
                        // A numeric literal is incremented here, while the code is generated,
                        // instead of emitting '+1'.
                        if(ExpressionConstants.isNumber(endIndexExpression))
                        {
                            int endIndex = Integer.parseInt(endIndexExpression) + 1;
                            forLine.append( endIndex );
                        }
                        else
                        {
                            forLine.append(
                                endIndexExpression);
                            // For a non-primitive end expression, int-typed ones get '+1'
                            // directly; others are unwrapped with intValue() first.
                            if ("int".equals(roundBracket.getEndIndexExpression().getJavaReturnType()))
                            {
                                    forLine.append( "+1" );
                            }
                            else
                            {
                                forLine.append(".intValue()+1");
                            }
                        }
                    }
                    // Closes the capacity call whose opening text comes from
                    // getEnsureCapacityFunction.
                    forLine.append(");\n");
                }
                indentation.printIndentation(forLine);
                forLine.append(((RoundBracket) arraySymbol).getForLine());
            }
          }
          else
          {
              Asterisk asterisk = (Asterisk) arraySymbol;
              // With the flag set, capacity is taken from the counter length<var>, which must
              // already hold the size. Without it, the counter is set from the array length just
              // before the loop.
              if (ensureCapacityFlag)
              {
                   indentation.printIndentation(forLine);
                   forLine.append( arraySymbol.getEnsureCapacityFunction() ).append("length")
                   .append( arraySymbol.getForIndexVariable() ).append(");\n");
              }
              else
              {
                  indentation.printIndentation(forLine);
                  forLine.append("length").append(arraySymbol.getForIndexVariable()).append(" = ").
                  append( asterisk.getArrayLength()).append(";\n");
              }
              indentation.printIndentation(forLine);
              forLine.append(asterisk.getForLineUseSizeFunction());
          }
         // Indents once for every symbol, whatever it emitted, so the next header is nested one
         // level deeper.
         indentation.indent();
      }

      return forLine.toString();
  }

  /**
   * Uses the same nesting as getForLineUseLength, but each Asterisk bounds its loop with the
   * arraySizes entry at its position. So setArraySizes must have been called whenever an Asterisk
   * is present.
   */
  public String getForLineUseSizeExpression()
      {
          StringBuffer forLine = new StringBuffer();
          for (int i = 0; i < arraySymbolList.size(); i++)
          {
              ArraySymbol arraySymbol = getArraySymbol(i);
              if (arraySymbol instanceof RoundBracket)
              {
                forLine.append(((RoundBracket) arraySymbol).getForLine());
              }
              else
              {
                  forLine.append(((Asterisk) arraySymbol).getForLineUseSizeExpression((String)arraySizes.get(i)));
              }
          }

          return forLine.toString();
      }

      /**
       * Produces the declaration statement '<type> <variable> = <prev>.get...(idx);' where the
       * accessor is chosen by getGetMethod(TypeCastingInformation) and javaFullType is the
       * declared type.
       */
      public String getAssignGetPart(String previousVariableName,
                                     TypeCastingInformation typeCastingInfo)
      {
          StringBuffer code = new StringBuffer();
          code
              .append(javaFullType)
              .append(" ")
              .append(getVariableName())
              .append(" = ")
              .append(previousVariableName)
              .append(".")
              .append(getGetMethod(typeCastingInfo))
              .append(";\n");
          return code.toString();
      }

      /**
       * Produces a complete statement that writes fromExpression into the element. It is either
       * <prev>.get<Content>(idx).clone( value ); or <prev>.set<Content>(idx, value);, chosen by
       * the same cloneOption test as getSetMethod(String). The accessor name comes from
       * capitalising content rather than from nameInMethod, and the value text is whatever
       * getParameterOfSetMethod returns.
       */
      public String getAssignSetPart(String previousVariableName, TypeCastingInformation typeCastingInfo,
                                     String fromExpression, Indentation indentation, String cloneOption)
      {
           StringBuffer code = new StringBuffer();
           StringBuffer forLine = new StringBuffer();
           if(!ExpressionConstants.javaTypeMap.containsValue(getJavaFullType())&&
              cloneOption != null && cloneOption.length() != 0&&
              !"default".equals(cloneOption)&&
              !"cloneAliasRefDto".equals(cloneOption))
           {
                code.append(previousVariableName)
                   .append(".get").append( NamingUtil.capitalize(content) )
                   .append( "(" );
                   for (int i = 0; i < arraySymbolList.size(); i++)
                   {
                          String arrayIndex=null;
                          ArraySymbol arraySymbol = (ArraySymbol)arraySymbolList.get(i);
                          if (arraySymbol instanceof RoundBracket)
                          {
                              RoundBracket bracket = (RoundBracket) arraySymbol;
                              // A member-array bracket passes its start expression as written,
                              // with no int coercion, unlike the getter builders; every other
                              // dimension passes its loop variable.
                              if(bracket.isMemberArray())
                              {
                                  arrayIndex = bracket.startIndexExpression.toGetCode();
                              }
                              else
                              {
                                  arrayIndex = arraySymbol.getForIndexVariable();
                              }
                          }
                          else
                          {
                              arrayIndex = arraySymbol.getForIndexVariable();
                          }

                          if (i != 0)
                          {
                            code.append(", ");
                          }
                          code.append( arrayIndex );
                   }
                   code.append( ").clone( " );
                   // The value goes inside clone( and the next line closes both that call and the
                   // statement.
                   code.append(super.getParameterOfSetMethod(typeCastingInfo, fromExpression));
                   code.append(");\n");
           }
           else
           {
                   code.append(previousVariableName)
                   .append(".set").append( NamingUtil.capitalize(content) )
                   .append( "(" );
                   for (int i = 0; i < arraySymbolList.size(); i++)
                   {
                       String arrayIndex = null;
                       ArraySymbol arraySymbol = (ArraySymbol) arraySymbolList.get(i);
                       if (arraySymbol instanceof RoundBracket)
                       {
                           RoundBracket bracket = (RoundBracket) arraySymbol;
                           if (bracket.isMemberArray())
                           {
                               arrayIndex = bracket.startIndexExpression.toGetCode();
                           }
                           else
                           {
                               arrayIndex = arraySymbol.getForIndexVariable();
                           }
                       }
                       else
                       {
                           arrayIndex = arraySymbol.getForIndexVariable();
                       }

                           if (i != 0)
                           {
                             code.append(", ");
                           }
                           code.append( arrayIndex );
                   }
                   code.append( ", " );
                   code.append(super.getParameterOfSetMethod(typeCastingInfo, fromExpression));
                   code.append(");\n");
           }




          return code.toString();
      }


      /**
       * Counts the dimensions that need a loop: every symbol except member-array RoundBrackets.
       * For example, a member-array bracket, an Asterisk and a ranged bracket give 2.
       */
      public int getForCount()
      {
          int j = 0;
          for (int i = 0; i < arraySymbolList.size(); i++)
          {
              ArraySymbol arraySymbol = (ArraySymbol) arraySymbolList.get(i);
              if (! ((arraySymbol instanceof RoundBracket)
                   &&
                   ((RoundBracket) arraySymbol).isMemberArray()))
              {
                  j++;
              }
          }
          return j;
      }

      /**
       * Stores the caller's list itself rather than a copy, so later changes to that list show up
       * here; its positions must line up with arraySymbolList.
       */
      public void setArraySizes(List arraySizes)
      {
          this.arraySizes = arraySizes;
      }

      /**
       * Returns the stored list itself, or null if none was set.
       */
      public List getArraySizes()
      {
          return arraySizes;
      }

}
