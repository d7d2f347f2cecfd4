/*
 * Keeps a static map from a guid to the root TraceWrapper of a trace tree and merges incoming
 * wrappers into that tree. putData stores the first wrapper seen for a guid as the root. A later
 * START wrapper is attached under the parent found by a depth-first search. Any other wrapper
 * locates its own node and marks it ended. Both searches skip nodes whose count is 0, so only
 * nodes with live traces below or at them are candidates.
 */
package com.renmeno.proobject.monitoring.demo.dataprocessing;

import com.renmeno.proobject.monitoring.demo.datastructure.Trace;
import com.renmeno.proobject.monitoring.demo.datastructure.TraceWrapper;

import java.util.HashMap;
import java.util.Map;

public class MonitoringNetworkThread {
    /**
     * Keyed by guid, and the value is that guid's root. Nothing in this class removes entries.
     */
    private static Map<Long, TraceWrapper> currentMonitoringServiceMap = new HashMap<>();

    /**
     * Returns the map itself, so callers read and can change the shared state directly.
     */
    public static Map<Long, TraceWrapper> getMap() {
        return currentMonitoringServiceMap;
    }

    public static TraceWrapper getRootTraceWrapper(long guid) {
        return currentMonitoringServiceMap.get(guid);
    }

    public static void putData(long guid, TraceWrapper input) throws Exception {
        // The first wrapper for a guid becomes the root whatever its state, and every later one is
        // merged into that root's tree.
        if (currentMonitoringServiceMap.containsKey(guid)) {
            TraceWrapper root = currentMonitoringServiceMap.get(guid);
            processingDataFromRootWrapper(root, input);
        } else {
            // 신규로 생성
            currentMonitoringServiceMap.put(guid, input);
        }
    }

    public static void processingDataFromRootWrapper(TraceWrapper root, TraceWrapper input) throws Exception {
        // Any state other than START is handled as the end of an existing trace.
        if (input.getTrace().getState() == Trace.State.START) {
            // 새로운 트레이스는 부모를 찾아 자식으로 추가한다.
            TraceWrapper parent = findParentWrapper(root, input);
            // No live node matched, for example because the root's count already dropped to 0, so
            // the input cannot be placed.
            if (parent == null) throw new TraceRootCountZeroException();
            parent.addChild(input);
        } else {
            // 기존꺼를 업데이트한다.
            TraceWrapper me = findMySelf(root, input);
            if (me == null) throw new TraceRootCountZeroException();
            // endOfTrace decrements this node's count and cascades to ancestors whose count
            // reaches 0, which hides them from later searches.
            me.endOfTrace();
        }
    }


    private static TraceWrapper findMySelf(TraceWrapper root, TraceWrapper input) {
        TraceWrapper result = null;
        if (root.getCount() != 0) {
            result = searchMySelfOnTree(root, input);
        }
        return result;
    }

    private static TraceWrapper searchMySelfOnTree(TraceWrapper node, TraceWrapper input) {
        TraceWrapper result = null;
        // A count of 0 is reached only after the node itself ended and every child subtree reached
        // 0, so the whole subtree is skipped.
        if (node.getCount() != 0) {
            if (node.getChildren() != null) {
                // 자식이 존재하면 오른쪽 자식부터 역순으로 탐색하고, 찾으면 바로 반환한다.
                for (int i = node.getChildren().size() - 1; i >= 0; i--) {
                    // addChild keeps children sorted by start time, so scanning from the end tries
                    // the latest-started subtrees first. Descendants are tested before the node
                    // itself.
                    result = searchMySelfOnTree(node.getChildren().get(i), input);
                    if (result != null) {
                        return result;
                    }
                }
            }

            // 날 찾으면 종료한다.
            if (isMe(node, input)) {
                return node;
            }

        }
        return result;
    }


    private static boolean isMe(TraceWrapper parentCandidate, TraceWrapper input) {
        boolean result = false;
        // euid, peuid, pseqid, seqid가 모두 같으면 자기 자신이다.
        if (parentCandidate.getEuid() == input.getEuid()
                && parentCandidate.getPeuid() == input.getPeuid()
                && parentCandidate.getPseqid() == input.getPseqid()
                && parentCandidate.getSeqid() == input.getSeqid()) {
            result = true;
        }
        return result;
    }

    private static TraceWrapper findParentWrapper(TraceWrapper root, TraceWrapper input) {
        TraceWrapper result = null;
        if (root.getCount() != 0) {
            result = searchParentOnTree(root, input);
        }
        return result;
    }

    private static TraceWrapper searchParentOnTree(TraceWrapper node, TraceWrapper input) {
        TraceWrapper result = null;
        if (node.getCount() != 0) {
            if (node.getChildren() != null) {
                // 자식이 존재하면 오른쪽 자식부터 역순으로 탐색하고, 찾으면 바로 반환한다.
                for (int i = node.getChildren().size() - 1; i >= 0; i--) {
                    result = searchParentOnTree(node.getChildren().get(i), input);
                    if (result != null) {
                        return result;
                    }
                }
            }

            // 부모차자면 종료한다.
            if (isParent(node, input)) {
                return node;
            }

        }
        return result;
    }


    /**
     * For input euid 5, peuid 3, pseqid 2, a match is either a candidate with euid 5, peuid 3,
     * seqid 2, or a candidate with euid 3, seqid 2. Either rule alone is enough.
     */
    private static boolean isParent(TraceWrapper parentCandidate, TraceWrapper input) {
        boolean result = false;
        // 같은 euid 안에서의 부모 확인
        if (parentCandidate.getEuid() == input.getEuid()
                && parentCandidate.getPeuid() == input.getPeuid()
                && parentCandidate.getSeqid() == input.getPseqid()) {
            result = true;
        }
            // 후보의 euid가 입력의 peuid와 같으면 다른 euid의 부모로 본다.
        if (parentCandidate.getEuid() == input.getPeuid()
                && parentCandidate.getSeqid() == input.getPseqid())
            result = true;
        return result;
    }


    /**
     * Thrown whenever no matching live node is found, for START and END inputs alike. The message
     * is fixed.
     */
    private static class TraceRootCountZeroException extends Exception {
        @Override
        public String getMessage() {
            return "TraceRootCount is 0. There is no alive trace on start state.";
        }
    }
}
