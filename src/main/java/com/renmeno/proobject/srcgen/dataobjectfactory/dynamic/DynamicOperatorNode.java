package com.renmeno.proobject.srcgen.dataobjectfactory.dynamic;

/**
 * A node that decides at run time whether or how its children are added (if, choose, trim,
 * foreach, bind).
 */
public abstract class DynamicOperatorNode extends DynamicNode {
}
