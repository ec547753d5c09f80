/*
 * Base for parsed results: subclasses supply error details, and success defaults to true.
 */
package com.common.framework.network.parser;

public abstract class ParsedResult {
	public abstract ErrorInfo getErrorInfo();
	public  boolean isSuccess(){
		return  true;
	}
}
