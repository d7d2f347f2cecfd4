/*
 * Bundles what one batch request carries: the target node, a task service name, the TaskContext to
 * send and a WaitObject. The class only stores and returns these references, with no checks, so
 * any of them may be null until its setter has run.
 */
package com.renmeno.proobject.batch.context.wrapper;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.node.NodeInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;

public class BatchRequestWrapper {
    // NodeInfo를 가지며, 실제 Wait을 위한 WaitObject를 가진다.
    private NodeInfo nodeInfo;
    private String taskServiceName;
    private TaskContext taskContext;
    /**
     * Stored and returned as given; nothing in this class calls into it.
     */
    private WaitObject wo;

    public NodeInfo getNodeInfo() {
        return nodeInfo;
    }

    public void setNodeInfo(NodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public String getTaskServiceName() {
        return taskServiceName;
    }

    public void setTaskServiceName(String taskServiceName) {
        this.taskServiceName = taskServiceName;
    }

    public TaskContext getTaskContext() {
        return taskContext;
    }

    public void setTaskContext(TaskContext taskContext) {
        this.taskContext = taskContext;
    }

    /**
     * @return the wo
     */
    public WaitObject getWo() {
        return wo;
    }

    /**
     * @param wo
     *            the wo to set
     */
    public void setWo(WaitObject wo) {
        this.wo = wo;
    }

}
