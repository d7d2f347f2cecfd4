/*
 * Stand-in for the host application server's node identity, which is not served: the serializable
 * identity that group membership carries for each member.
 */
package com.renmeno.net.impl;

import java.io.Serializable;

public class NodeInfo implements Serializable {
}
