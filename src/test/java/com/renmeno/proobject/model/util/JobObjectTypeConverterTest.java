/*
 * Builds a job whose entry reaches step1 both directly and through cond1, which leads to step1
 * again, with step1 going on to task1. It then converts the job into service metas. step1 must be
 * rewired to task1_part, and only three metas may come out: the second named NightJob_NORMAL_0 and
 * the third a partitioner, so the second path to step1 adds nothing.
 */
package com.renmeno.proobject.model.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renmeno.proobject.meta.servicegroup.BatchType;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.jobobject.BlockListType;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.taskobject.BlockType;
import com.renmeno.proobject.model.taskobject.ComponentType;
import com.renmeno.proobject.resource.flow.NextEntryType;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class JobObjectTypeConverterTest {

    @Test
    void stepReachedDirectlyAndThroughAConditionGetsOnePartitioner() {
        JobObjectType job = new JobObjectType();
        job.setPhysicalName("NightJob");
        job.setResourcePackage("sample.job");
        job.setTaskList(new BlockListType());
        // step1 is listed here and also reached through cond1, which gives the two paths.
        job.setNextEntry(next("step1", "cond1"));
        BlockType step = block("step1", ComponentType.STEP, next("task1"));
        job.getTaskList().getBlock().addAll(Arrays.asList(step,
                block("cond1", ComponentType.CONDITION, next("step1")),
                block("task1", ComponentType.NORMAL, new NextEntryType())));

        List<ServiceMeta> metas = JobObjectTypeConverter.jobTypeToServiceMetaList(job);

        // The converter rewrites the step's own next entries, so the BlockType built here shows
        // the change.
        assertEquals(Arrays.asList("task1_part"), step.getNextEntries().getId());
        // Three metas even though step1 is reached twice, so only one partitioner is made.
        assertEquals(3, metas.size());
        assertEquals("NightJob_NORMAL_0", metas.get(1).getName());
        assertEquals(BatchType.PARTITIONER, metas.get(2).getBatchType());
    }

    /**
     * Builds a NextEntryType that lists the ids in the given order.
     */
    private static NextEntryType next(String... ids) {
        NextEntryType next = new NextEntryType();
        next.getId().addAll(Arrays.asList(ids));
        return next;
    }

    /**
     * Builds a block with an id, a component type and its outgoing entries.
     */
    private static BlockType block(String id, ComponentType type, NextEntryType next) {
        BlockType block = new BlockType();
        block.setId(id);
        block.setBlockType(type);
        block.setNextEntries(next);
        return block;
    }
}
