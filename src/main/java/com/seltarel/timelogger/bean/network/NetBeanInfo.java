/*
 * Empty Serializable base class that the response types here extend.
 */
package com.seltarel.timelogger.bean.network;

import java.io.Serializable;

public class NetBeanInfo implements Serializable {

}
