/*
 * Declares two accessors, each returning a QueryInfo, named pre and post.
 */
package com.renmeno.proobject.dataobject.mapper;

import com.renmeno.proobject.dataobject.factory.QueryInfo;

public interface BeforeImage {
    QueryInfo getBeforeImagePre();

    QueryInfo getBeforeImagePost();
}
