/*
 * A contract for writing an expression list to a string and reading one from a stream.
 */
package com.dorronex.sweetlover.activity2.chat.expression;

import java.io.InputStream;
import java.util.List;

/**
 * 表情解析工具类的接口
 * 
 */
public interface ExpressionParser {

	public String serialize(List<Expression> exprs) throws Exception;

	public List<Expression> parse(InputStream is) throws Exception;
}
