/*
 * Empty Serializable base type that CategoryModel and HistoryModel extend.
 */
package com.seltarel.timelogger.model;

import java.io.Serializable;

public class ModelInfo implements Serializable {
}
